/*
 * Shows filtered list results in the same item_my_read_circle layout as the read-circle list,
 * mapping name to title, phone to tel and host to address. A tap opens DetailsActivity, passing
 * the result's id under the "goodsId" key.
 */
package com.calrobex.life.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calrobex.life.R;
import com.calrobex.life.activity.DetailsActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.model.ScreeningListBean;
import com.calrobex.life.view.recyclerview.CommonAdapter;
import com.calrobex.life.view.recyclerview.base.ViewHolder;

import java.util.List;

public class ScreeningAdapter extends CommonAdapter<ScreeningListBean.DataEntity> {

    private Activity activity;

    /**
     * Takes an Activity directly, so no cast is needed and any activity can host it.
     */
    public ScreeningAdapter(Activity activity, List<ScreeningListBean.DataEntity> datas) {
        super(activity, R.layout.item_my_read_circle, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder viewHolder, final ScreeningListBean.DataEntity item, int position) {
        viewHolder.setText(R.id.title, item.getName());
        viewHolder.setText(R.id.tel, item.getPhone());
        viewHolder.setText(R.id.address, item.getHost());
        // thumb is a single path rather than a list; only a null value skips the image.
        if (item.getThumb() != null) {
            viewHolder.setImageByUrl(R.id.images, UrlCommon.BASIC_URL_C + item.getThumb());
        }
        viewHolder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The result's id is sent under the same "goodsId" key the other adapters use for
                // DetailsActivity.
                intent.putExtra("goodsId", item.getId());
                intent.setClass(activity, DetailsActivity.class);
                activity.startActivity(intent);
            }
        });
    }
}
