/*
 * Violation lookup form. On the search button it checks that the plate, engine number and VIN
 * fields are filled. It posts them with a car type code taken from the radio buttons. A successful
 * response is handed whole to ViolationListActivity; otherwise the server's message is shown as a
 * toast.
 */
package com.calrobex.life.ui.violation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrobex.life.R;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.utils.UiUtils;
import com.calrobex.life.webservice.ViolationList;
import com.google.gson.Gson;

/**
 * 违法查询
 */

public class ViolationInquiryActivity extends BaseActivity {

    @BindView(R.id.plateNumber)
    EditText mPlateNumber;

    @BindView(R.id.carType)
    RadioGroup mCarType;

    @BindView(R.id.engineNo)
    EditText mEngineNo;

    @BindView(R.id.vin)
    EditText mVin;

    @BindView(R.id.search)
    Button search;

    @BindView(R.id.small)
    RadioButton smallButton;

    @BindView(R.id.big)
    RadioButton bigButton;

    public static void startActivity(Context context){
        Intent intent = new Intent(context, ViolationInquiryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violation_inquiry);
        ButterKnife.bind(this);

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

    }

    /**
     * Fields are checked in order plate, engine number, VIN. The first empty one shows its own
     * prompt toast and stops without any request.
     */
    private void loadData(){
        String plateNumber = mPlateNumber.getText().toString();
        if(TextUtils.isEmpty(plateNumber)){
            UiUtils.showToast(mContext, "请输入车牌号");
            return;
        }

        String engineNo = mEngineNo.getText().toString();
        if(TextUtils.isEmpty(engineNo)){
            UiUtils.showToast(mContext, "请输入发动机号");
            return;
        }

        String vin = mVin.getText().toString();
        if(TextUtils.isEmpty(vin)){
            UiUtils.showToast(mContext, "请输入车架号");
            return;
        }

        RequestBean params = new RequestBean(UrlCommon.GET_VIOLATION_LIST);
        // A fixed prefix character is prepended, so the user enters only the rest of the plate.
        params.addBodyParameter("plateNumber", "京"+plateNumber);
        params.addBodyParameter("engineNo", engineNo);
        params.addBodyParameter("vin", vin);
        // The small button maps to "02" and the big button to "01". If neither is checked, "03" is
        // sent.
        String type;
        if(smallButton.isChecked()){
            type = "02";
        }else if(bigButton.isChecked()){
            type = "01";
        }else{
            type = "03";
        }

        params.addBodyParameter("carType", type);

        HttpUtil.post(params, new CallbackAdapter(){
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                // Gson returns null for an empty body, which the check below turns into a silent
                // return.
                ViolationList.Response response = new Gson().fromJson(json, ViolationList.Response.class);
                if(response == null){
                    return;
                }
                if(response.success){
                    // The whole response object goes into the intent, so it must be serializable
                    // for ViolationListActivity to read it back.
                    ViolationListActivity.startActivity(mContext, response);
                }else{
                    UiUtils.showToast(mContext, response.message);
                }
            }
        });
    }
}
