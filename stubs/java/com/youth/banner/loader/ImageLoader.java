// Stand-in for com.youth.banner (1.4 API) ImageLoader: the Banner creates one ImageView per page
// through createImageView and has the subclass fill it with the page's path object.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
