/*
 * Lets a user post a star rating, a text comment and up to six photos for the goods whose id
 * arrives in the launching Intent. selectedPhotos holds the chosen photos followed by one "add
 * picture" placeholder entry. Tapping the grid opens the picker for the placeholder or a preview
 * for a photo, and onActivityResult rebuilds the list from the returned paths. A text watcher
 * swaps two submit buttons, and only the one shown for non-empty text is wired to postData.
 * postData uploads the fields and files and closes the screen on an "ok" reply.
 */
package com.calrobex.life.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calrobex.life.R;
import com.calrobex.life.adapter.PhotoAdapter;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.CustomGallery;
import com.calrobex.life.model.UserInfo;
import com.calrobex.life.utils.UiUtils;
import com.calrobex.life.utils.UserUtil;
import com.calrobex.life.view.TextWatcherAdapter;
import com.calrobex.life.view.recyclerview.RecyclerItemClickListener;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class CommentsActivity extends BaseActivity {

    @BindView(R.id.rb_info_main)
    RatingBar rbInfoMain;
    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.submit_nor)
    Button submitNor;
    @BindView(R.id.submit_pre)
    Button submitPre;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Real photos come first and the placeholder, which has only drawableRes set, is last. Both
     * initView and onActivityResult rebuild the list in that order, and the grid click handler
     * relies on it.
     */
    ArrayList<CustomGallery> selectedPhotos = new ArrayList<>();
    Button okPre;

    PhotoAdapter photoAdapter;
    private String goodsId;
    private String userId;
    private SVProgressHUD progress;


    /**
     * Runs on every edit. Empty text shows submitNor and hides submitPre, and any text does the
     * reverse. Only submitPre has a click handler here, so submitting is possible only while there
     * is text.
     */
    private TextWatcher watcher = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (TextUtils.isEmpty(feedbackContent.getText().toString())) {
                submitNor.setVisibility(View.VISIBLE);
                submitPre.setVisibility(View.GONE);
            } else {
                submitNor.setVisibility(View.GONE);
                submitPre.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        ButterKnife.bind(this);
        progress = new SVProgressHUD(this);
        setTitle("评论");
        // Null when the Intent carries no "goodsId" extra; postData sends it as it is.
        goodsId = getIntent().getStringExtra("goodsId");

        // userId stays null when no stored user is found, and postData sends it unchanged.
        UserInfo.DataEntity user = UserUtil.getUserInfo(mContext);
        if (user != null) {
            userId = user.getUid();
        }
        // Must follow ButterKnife.bind, since initView uses the bound recyclerView and
        // feedbackContent.
        initView();
    }

    public void initView() {

        selectedPhotos = new ArrayList<>();
        // Placeholder entry: it has a drawable but no sdcardPath, so every path-collecting loop
        // skips it.
        CustomGallery bean = new CustomGallery();
        bean.drawableRes = R.mipmap.add_pic;
        selectedPhotos.clear();
        selectedPhotos.add(bean);
        photoAdapter = new PhotoAdapter(this, selectedPhotos);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(photoAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // Only the last position is the placeholder. With three photos the list has
                    // four entries, so tapping position 3 opens the picker and positions 0 to 2
                    // open the preview.
                    if (selectedPhotos.size() == position + 1) {
                        ArrayList<String> photos = new ArrayList<>();
                        for (int i = 0; i < selectedPhotos.size(); i++) {
                            String scardPath = selectedPhotos.get(i).getSdcardPath();
                            if (!TextUtils.isEmpty(scardPath)) {
                                photos.add(scardPath);
                            }
                        }
                        // The current paths are passed as already selected, so the picker starts
                        // from the existing choice, capped at six.
                        PhotoPicker.builder()
                                .setSelected(photos)
                                .setPhotoCount(6)
                                .start(CommentsActivity.this);
                    } else {
                        ArrayList<String> photos = new ArrayList<>();
                        for (int i = 0; i < selectedPhotos.size(); i++) {
                            String scardPath = selectedPhotos.get(i).getSdcardPath();
                            if (!TextUtils.isEmpty(scardPath)) {
                                photos.add(scardPath);
                            }
                        }
                        // setCurrentItem can reuse the grid position because photos holds the same
                        // entries in the same order, minus the trailing placeholder.
                        PhotoPreview.builder()
                                .setPhotos(photos)
                                .setCurrentItem(position)
                                .start(CommentsActivity.this);
                    }
                } catch (Exception e) {
                    // A failure to start the picker or preview becomes a toast, and selectedPhotos
                    // is left unchanged.
                    UiUtils.showToast(mContext, "请前往设置设置权限");
                }
            }
        }));
        feedbackContent.addTextChangedListener(watcher);
    }

    private void postData(ArrayList<CustomGallery> selectedPhotos) {
        // Both callbacks below dismiss this HUD.
        progress.showWithStatus("");
        RequestBean requestBean = new RequestBean(UrlCommon.addComment);
        requestBean.addBodyParameter("userId", userId);
        // The rating is truncated to a whole number, so 3.5 stars is sent as "3".
        requestBean.addBodyParameter("commentStar", "" + (int) rbInfoMain.getRating());
        requestBean.addBodyParameter("commentContent", feedbackContent.getText().toString());
        requestBean.addBodyParameter("goodsId", goodsId);
        // Parts are named by list index. With two photos and the placeholder, the loop adds file0
        // and file1 and skips index 2, which has no path.
        for (int i = 0; i < selectedPhotos.size(); i++) {
            String sdcardPath = selectedPhotos.get(i).getSdcardPath();
            if (!TextUtils.isEmpty(sdcardPath)) {
                requestBean.addFile("file" + i, new File(sdcardPath));
            }
        }
        HttpUtil.post(requestBean, new CallbackAdapter() {
            @Override
            public void onError(Exception ex) {
                // A failed request leaves the form as it was, so the user can submit again after
                // the toast.
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                UiUtils.showToast(mContext, "评论提交失败，请稍后重试");
            }

            @Override
            public void onSuccess(String arg0) {
                // The screen closes only when the response contains the word "ok". Otherwise it
                // stays open with the input kept.
                if (!TextUtils.isEmpty(arg0) && arg0.matches("(?s).*\\bok\\b.*")) {
                    finish();
                }
                // Runs on both branches, so a non-matching reply leaves the form usable for
                // another submit.
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branch below needs an OK result from the picker or preview and a non-null path list.
        // A cancelled pick leaves selectedPhotos untouched. Results from the picker and the
        // preview are handled the same way: the list is rebuilt from the returned paths, not
        // merged with them.
        super.onActivityResult(requestCode, resultCode, data);
        // 监听照片库
        if (resultCode == RESULT_OK
                && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)
                && data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS) != null) {
            selectedPhotos.clear();
            for (String tempString : data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS)) {
                // Returned paths beyond six are dropped. For example, eight paths give six photos
                // plus the placeholder, seven entries in all.
                if (selectedPhotos.size() < 6) {
                    CustomGallery bean = new CustomGallery();
                    bean.sdcardPath = tempString;
                    selectedPhotos.add(bean);
                    Log.e("photo", tempString + "\n");
                }
            }

            // The placeholder is re-appended last so the grid still offers an add tile and the
            // last-position check in the click handler still holds.
            CustomGallery bean = new CustomGallery();
            bean.drawableRes = R.mipmap.add_pic;
            selectedPhotos.add(bean);

            // The list was changed in place, so the adapter is told to redraw every row.
            photoAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Bound to submitPre, which is visible only while the text is non-empty. The rating and the
     * photo list may still be empty.
     */
    @OnClick(R.id.submit_pre)
    public void onClick() {
        postData(selectedPhotos);
    }
}
