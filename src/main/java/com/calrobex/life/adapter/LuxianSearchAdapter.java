/*
 * Shows each search result's name in an item_luxian_search row hosted by a LuxianSearchActivity,
 * and decides both row look and tap behaviour from the static BaiduMarkerActivity.type flag. When
 * type is "0" a tap opens ZanDianSearchActivity with the entry's id and name. For any other type
 * the "more" view is hidden and taps do nothing.
 */
package com.calrobex.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calrobex.life.R;
import com.calrobex.life.activity.BaiduMarkerActivity;
import com.calrobex.life.activity.LuxianSearchActivity;
import com.calrobex.life.activity.ZanDianSearchActivity;
import com.calrobex.life.model.LuxianSearchBean;
import com.calrobex.life.view.recyclerview.CommonAdapter;
import com.calrobex.life.view.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 搜索
 */

public class LuxianSearchAdapter extends CommonAdapter<LuxianSearchBean.DataEntity.ContentEntity> {

    private LuxianSearchActivity activity;

    public LuxianSearchAdapter(Context context, List<LuxianSearchBean.DataEntity.ContentEntity> datas) {
        super(context, R.layout.item_luxian_search, datas);
        // The cast ties this adapter to LuxianSearchActivity; constructing it with any other
        // Context throws ClassCastException here.
        this.activity = (LuxianSearchActivity) context;
    }

    @Override
    public void convert(ViewHolder viewHolder, LuxianSearchBean.DataEntity.ContentEntity item, int position) {
        viewHolder.setText(R.id.name, item.getName());
        // "more" is hidden for exactly the type values under which the click handler below
        // launches nothing.
        if (!BaiduMarkerActivity.type.equals("0")) {
            viewHolder.setVisible(R.id.more, false);
        }
        viewHolder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                // The id is put on the intent first, but the intent is only used when type is "0";
                // otherwise it is dropped.
                if (BaiduMarkerActivity.type.equals("0")) {
                    intent.putExtra("str_name", item.getName());
                    intent.setClass(activity, ZanDianSearchActivity.class);
                    activity.startActivity(intent);
                }
            }
        });
    }
}
