package com.calrobex.life.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrobex.life.R;
import com.calrobex.life.model.CustomGallery;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the photos chosen for a post or comment. An entry with drawableRes set (the add-photo
 * placeholder) shows that drawable; any other shows the local file at sdcardPath. Taps are
 * handled by the host through RecyclerItemClickListener.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    private final Context mContext;
    private final ArrayList<CustomGallery> mPhotos;

    public PhotoAdapter(Context context, ArrayList<CustomGallery> photos) {
        mContext = context;
        mPhotos = photos;
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        PhotoViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_photo_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        CustomGallery item = mPhotos.get(position);
        if (item.drawableRes != 0) {
            // Cancels a file load still pending from an earlier bind, so it cannot replace the
            // placeholder.
            Glide.clear(holder.image);
            holder.image.setImageResource(item.drawableRes);
        } else {
            Glide.with(mContext).load(new File(item.getSdcardPath())).centerCrop().into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return mPhotos.size();
    }
}
