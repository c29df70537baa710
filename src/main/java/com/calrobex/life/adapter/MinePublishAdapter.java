/*
 * Lists the goods the user has published, showing title, phone, address, category and first image.
 * A tap opens DetailsActivity, and a long press, once confirmed, deletes the entry. Deletion goes
 * through remove(position), which POSTs goodsId and the stored userId to DELETE_MYRELEASE. It
 * drops the entry from the list only when the reply is non-empty. A single SVProgressHUD owned by
 * the adapter covers every delete and is dismissed on both success and error.
 */
package com.calrobex.life.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calrobex.life.R;
import com.calrobex.life.activity.DetailsActivity;
import com.calrobex.life.activity.MinePublishActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.MinePublishBean;
import com.calrobex.life.model.UserInfo;
import com.calrobex.life.utils.UiUtils;
import com.calrobex.life.utils.UserUtil;
import com.calrobex.life.view.recyclerview.CommonAdapter;
import com.calrobex.life.view.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 我的发布
 */

public class MinePublishAdapter extends CommonAdapter<MinePublishBean.DataEntity> {

    /**
     * Set by casting the constructor's context, so this adapter can only be built from a
     * MinePublishActivity.
     */
    private MinePublishActivity activity;
    /**
     * Shared by all deletes; overlapping requests show and dismiss the same indicator.
     */
    private SVProgressHUD progress;

    public MinePublishAdapter(Context context, List<MinePublishBean.DataEntity> datas) {
        super(context, R.layout.item_mine_publish, datas);
        activity = (MinePublishActivity) context;
        progress = new SVProgressHUD(activity);
    }

    @Override
    public void convert(ViewHolder viewHolder, final MinePublishBean.DataEntity item, final int position) {
        viewHolder.setText(R.id.title, item.getGoodsTitle());
        viewHolder.setText(R.id.tel, item.getGoodsTelephone());
        viewHolder.setText(R.id.address, item.getGoodsAddress());
        // Unlike the collection list, published rows also display the goods category.
        viewHolder.setText(R.id.type, item.getGoodsCategory());
        // Only a non-null, non-empty image list sets the image, using its first path appended to
        // BASIC_URL_C.
        if (item.getGoodsImg() != null && item.getGoodsImg().size() > 0) {
            viewHolder.setImageByUrl(R.id.images, UrlCommon.BASIC_URL_C + item.getGoodsImg().get(0));
        }
        viewHolder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("goodsId", item.getGoodsId());
                intent.setClass(activity, DetailsActivity.class);
                activity.startActivity(intent);
            }
        });
        viewHolder.setOnLongClickListener(R.id.rl_item, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The dialog cannot be dismissed by Back or an outside touch; only OK triggers the
                // delete.
                new AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setMessage("确认删除吗?")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Uses the position bound with this row; it stays correct because
                                // each successful delete rebinds all rows.
                                remove(position);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null).show();
                // Consuming the long press keeps the tap handler from opening details as well.
                return true;
            }
        });
    }

    private void remove(final int position) {
        // Shows the spinner with an empty status text while the request runs.
        progress.showWithStatus("");
        RequestBean params = new RequestBean(UrlCommon.DELETE_MYRELEASE);
        UserInfo.DataEntity user = UserUtil.getUserInfo(mContext);
        // Without a stored user, only goodsId is sent.
        if (user != null) {
            params.addBodyParameter("userId", user.getUid());
        }
        // Captured before the request so the later removal targets this entry even if indices
        // shift meanwhile; an out-of-range position throws IndexOutOfBoundsException before
        // anything is posted.
        final MinePublishBean.DataEntity target = getDatas().get(position);
        params.addBodyParameter("goodsId", target.getGoodsId());
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onError(Exception ex) {
                super.onError(ex);
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                // Errors dismiss the spinner and show a "delete failed" toast, leaving the list as
                // is.
                UiUtils.showToast(mContext, "删除失败");
            }

            @Override
            public void onSuccess(String arg0) {
                // Any non-empty reply counts as success, and its content is not inspected. The
                // item removed is the one captured when the request was sent.
                if (!TextUtils.isEmpty(arg0)) {
                    mDatas.remove(target);
                    // notifyDataSetChanged rebinds every row, which refreshes the positions the
                    // long-press handlers captured.
                    notifyDataSetChanged();
                }
                if (progress.isShowing()) {
                    // Runs whether or not the reply was empty, so an empty reply ends silently
                    // with nothing removed.
                    progress.dismiss();
                }
            }
        });
    }
}
