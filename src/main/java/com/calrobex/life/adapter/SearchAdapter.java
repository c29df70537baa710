/*
 * Lists search suggestions by name inside BaiduMarkerActivity and routes taps by the type flag. An
 * entry with a non-empty id opens LuxianSearchActivity when type is "0". For any other type it
 * opens ZanDianSearchActivity, which also receives the name. Entries whose id is null or empty
 * ignore taps.
 */
package com.calrobex.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.calrobex.life.R;
import com.calrobex.life.activity.BaiduMarkerActivity;
import com.calrobex.life.activity.LuxianSearchActivity;
import com.calrobex.life.activity.ZanDianSearchActivity;
import com.calrobex.life.model.SearchBean;
import com.calrobex.life.view.recyclerview.CommonAdapter;
import com.calrobex.life.view.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 搜索
 */

public class SearchAdapter extends CommonAdapter<SearchBean.DataEntity> {

    private BaiduMarkerActivity activity;

    public SearchAdapter(Context context, List<SearchBean.DataEntity> datas) {
        super(context, R.layout.item_search, datas);
        // The cast requires a BaiduMarkerActivity host; any other context throws
        // ClassCastException.
        activity = (BaiduMarkerActivity) context;
    }

    @Override
    public void convert(ViewHolder viewHolder, final SearchBean.DataEntity item, int position) {
        viewHolder.setText(R.id.name, item.getName());
        viewHolder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // TextUtils.isEmpty covers both null and "", so such entries never navigate.
                if (!TextUtils.isEmpty(item.getId())) {
                    intent.putExtra("id", item.getId());
                    // activity.type is the static field the other adapters read as
                    // BaiduMarkerActivity.type, reached here through the instance.
                    if (activity.type.equals("0")) {
                        intent.setClass(activity, LuxianSearchActivity.class);
                        activity.startActivity(intent);
                    } else {
                        // Only this branch adds str_name; the LuxianSearchActivity path gets the
                        // id alone.
                        intent.putExtra("str_name", item.getName());
                        intent.setClass(activity, ZanDianSearchActivity.class);
                        activity.startActivity(intent);
                    }
                }
            }
        });
    }
}
