/*
 * Renders read-circle discovery entries into item_my_read_circle rows with title, phone, address
 * and first image. A tap opens DetailsActivity with the entry's goodsId. It keeps no activity
 * field and starts the screen through the base class's mContext, so it accepts any Context.
 */
package com.calrobex.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calrobex.life.R;
import com.calrobex.life.activity.DetailsActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.model.FindBean;
import com.calrobex.life.view.recyclerview.CommonAdapter;
import com.calrobex.life.view.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 发现阅览-阅览圈
 */

public class MyReadCircleAdapter extends CommonAdapter<FindBean.DataEntity> {


    public MyReadCircleAdapter(Context context, List<FindBean.DataEntity> datas) {
        super(context, R.layout.item_my_read_circle, datas);
    }

    @Override
    public void convert(ViewHolder viewHolder, final FindBean.DataEntity item, int position) {
        viewHolder.setText(R.id.title, item.getGoodsTitle());
        viewHolder.setText(R.id.tel, item.getGoodsTelephone());
        viewHolder.setText(R.id.address, item.getGoodsAddress());
        // The image is set only when the list is non-null and non-empty, taking its first path
        // appended to BASIC_URL_C.
        if (item.getGoodsImg() != null && item.getGoodsImg().size() > 0) {
            viewHolder.setImageByUrl(R.id.images, UrlCommon.BASIC_URL_C + item.getGoodsImg().get(0));
        }
        viewHolder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("goodsId", item.getGoodsId());
                // Launches from whatever Context the adapter was constructed with, with no cast to
                // a specific activity.
                intent.setClass(mContext, DetailsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
