/*
 * Shows the text of the "Report" asset on a screen whose back button closes it. onCreate sets the
 * layout, then bindViews finds the back button and text view, and loadReport fills that text view,
 * so loadReport must run after bindViews.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 举报说明
 */
public class IC_Report_InfomationActivity extends Activity {
    private Button backButton = null;
    private TextView reportText = null;

    private void bindViews() {
        backButton = (Button) findViewById(R.id.button_ic_info_back);
        reportText = (TextView) findViewById(R.id.text_ic_info_report);
        ReportInfoClickListener infolistener = new ReportInfoClickListener();
        backButton.setOnClickListener(infolistener);
    }

    /**
     * Reads the text on each onCreate and places it in the view, so the fallback text appears if
     * the asset cannot be read.
     */
    private void loadReport() {
        reportText.setText(getTextFromAsset(getAssets(), "Report"));
    }

    /**
     * Joins the asset's lines with a trailing "\n" each, keeps any partial text after a logged
     * exception, and returns "暂无信息" only when nothing was read.
     */
    public String getTextFromAsset(AssetManager assetManager, String simple_name) {
        StringBuilder sb = new StringBuilder("");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(assetManager.open(simple_name), "UTF-8"))) {
            String str;
            while ((str = in.readLine()) != null) {
                sb.append(str).append("\n");
            }
        } catch (Exception e) {
            Log.e("getObject", "txtError");
        }
        String rtnVal = sb.toString();
        if ("".equals(rtnVal)) {
            rtnVal = "暂无信息";
        }
        return rtnVal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ic_report_info);
        bindViews();
        loadReport();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     *  响应事件
     */
    class ReportInfoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Only the back button is registered with this listener, so other ids fall to the
            // empty default.
            switch (view.getId()) {
                case R.id.button_ic_info_back:
                    IC_Report_InfomationActivity.this.finish();
                    break;

                default:
                    break;
            }
        }

    }
}
