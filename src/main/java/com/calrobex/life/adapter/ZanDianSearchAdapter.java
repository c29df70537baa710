/*
 * Mirrors LuxianSearchAdapter with the type test inverted, for rows inside ZanDianSearchActivity.
 * When type is "0" the "more" view is hidden and taps do nothing. For any other type a tap opens
 * LuxianSearchActivity with the entry's id. Together the two adapters link the two search screens
 * in one direction or the other, depending on type.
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

public class ZanDianSearchAdapter extends CommonAdapter<LuxianSearchBean.DataEntity.ContentEntity> {

    private ZanDianSearchActivity activity;

    public ZanDianSearchAdapter(Context context, List<LuxianSearchBean.DataEntity.ContentEntity> datas) {
        super(context, R.layout.item_luxian_search, datas);
        // The constructor's cast means only a ZanDianSearchActivity can host this adapter.
        activity = (ZanDianSearchActivity) context;
    }

    @Override
    public void convert(ViewHolder viewHolder, final LuxianSearchBean.DataEntity.ContentEntity item, final int position) {
        viewHolder.setText(R.id.name, item.getName());
        // Hidden exactly when type is "0", the case in which the tap handler below starts nothing.
        if (BaiduMarkerActivity.type.equals("0")) {
            viewHolder.setVisible(R.id.more, false);
        }
        viewHolder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                // Only the id is passed here; no "str_name" extra is added on this route.
                if (!BaiduMarkerActivity.type.equals("0")) {
                    intent.setClass(activity, LuxianSearchActivity.class);
                    activity.startActivity(intent);
                }
            }
        });
    }
}
