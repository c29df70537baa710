/*
 * Turns guide items into list rows. onCreateViewHolder inflates a row and its ViewHolder caches
 * four child views. onBindViewHolder fills those views from the item, loads the image with Glide,
 * and sets a tap that opens GuideDetailActivity with the item's workid.
 */
package com.calrobex.life.ui.guide;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrobex.life.R;
import com.calrobex.life.view.recyclerview.BaseAdapter;
import com.calrobex.life.webservice.GuideList;

/**
 * Rows of the guide list: image, title, issuer and time. A tap opens the guide's detail.
 */
public class GuideAdapter extends BaseAdapter<GuideList.GuideItem, GuideAdapter.ViewHolder> {

    /**
     * Looks up each child view once per row, so binding does not search the row on every scroll.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView title;
        private TextView issuer;
        private TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            title = (TextView) itemView.findViewById(R.id.title);
            issuer = (TextView) itemView.findViewById(R.id.issuer);
            time = (TextView) itemView.findViewById(R.id.time);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params with attachToRoot false, because RecyclerView
        // adds the row to itself.
        View view = getLayoutInflater(parent.getContext()).inflate(R.layout.item_guide_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is taken at the holder's current adapter position rather than the position
        // argument.
        final GuideList.GuideItem item = getItem(holder.getAdapterPosition());
        // imgpath is an absolute URL, so it is loaded as it is.
        Glide.with(holder.imageView.getContext()).load(item.imgpath).into(holder.imageView);
        holder.title.setText(item.title);
        holder.issuer.setText(item.issuer);
        holder.time.setText(item.time);
        // A new listener replaces the old one on every bind. A recycled row therefore opens the
        // workid of the item it now shows, captured through the final item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GuideDetailActivity.startActivity(view.getContext(), item.workid);
            }
        });
    }
}
