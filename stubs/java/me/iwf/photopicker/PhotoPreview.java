// Stand-in for me.iwf.photopicker (donglua PhotoPicker) PhotoPreview: builds the request for
// PhotoPagerActivity, which returns the photos left after deleting under
// PhotoPicker.KEY_SELECTED_PHOTOS with RESULT_OK to onActivityResult(REQUEST_CODE, ...).
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class PhotoPreview {
    public static final int REQUEST_CODE = 666;
    static final String EXTRA_CURRENT_ITEM = "current_item";
    static final String EXTRA_PHOTOS = "photos";

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private final Bundle mOptions = new Bundle();

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            mOptions.putStringArrayList(EXTRA_PHOTOS, photos);
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            mOptions.putInt(EXTRA_CURRENT_ITEM, currentItem);
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPagerActivity.class);
            intent.putExtras(mOptions);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
