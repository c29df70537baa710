/*
 * Profile screen. It shows the signed-in user's name and avatar from locally stored user info and
 * routes each menu row to its screen, sending signed-out users to login first. It also handles
 * avatar upload, logout and update checks. refreshLoginStatus redraws the header from the user
 * stored by UserUtil. The network callbacks in loadData and initImage write server values into
 * that stored user before redrawing. Results from the photo picker, the name editor and the login
 * screen arrive in onActivityResult, which starts an upload or a profile reload. The update check
 * runs on a background thread and reports back through updateHandler.
 */
package com.calrobex.life.ui.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrobex.life.R;
import com.calrobex.life.activity.FeedBackActivity;
import com.calrobex.life.activity.LoginActivity;
import com.calrobex.life.activity.MineCollectionActivity;
import com.calrobex.life.activity.MinePublishActivity;
import com.calrobex.life.activity.ModifyNameActivity;
import com.calrobex.life.activity.WebViewActivity;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.CommonBean2;
import com.calrobex.life.model.PersonInfo;
import com.calrobex.life.model.UserInfo;
import com.calrobex.life.utils.UiUtils;
import com.calrobex.life.utils.UserUtil;
import com.calrobex.life.version.UpdateInfo;
import com.calrobex.life.version.UpdateInfoService;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class MineActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MineActivity.class));
    }

    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.ll_mine_name)
    LinearLayout llMineName;
    @BindView(R.id.person_announce)
    LinearLayout personAnnounce;
    @BindView(R.id.person_collect)
    LinearLayout personCollect;
    @BindView(R.id.person_yiian)
    LinearLayout personYiian;
    @BindView(R.id.person_gengxin)
    LinearLayout personGengxin;
    @BindView(R.id.person_about)
    LinearLayout personAbout;
    @BindView(R.id.person_exit)
    LinearLayout personExit;

    /**
     * Request codes for the name editor and the login screen; onActivityResult reloads the profile
     * when either returns RESULT_OK.
     */
    private static final int REQUEST_CODE_MODIFY_USERNAME = 101;
    private static final int REQUEST_CODE_LOGIN = 102;
    /**
     * Created by the background thread in checkUpdate; handleMessage, showUpdateDialog and
     * downFile all use it afterwards, so they depend on a check having run first.
     */
    private UpdateInfoService updateInfoService;
    /**
     * Filled by the same thread; showUpdateDialog reads the version number and the download url
     * from it.
     */
    private UpdateInfo info;
    private ProgressDialog progressDialog;

    /**
     * This field is initialized while the activity is constructed on the main thread, so its
     * messages run on that thread, where dialogs and toasts can be shown. Every message, whatever
     * its what value, runs the need-update check.
     */
    @SuppressLint("HandlerLeak")
    private Handler updateHandler = new Handler() {
        // 子类必须重写此方法,接受数据
        @Override
        public void handleMessage(Message msg) {
            // The choice rests only on updateInfoService; info is read later, when the dialog is
            // built.
            if (updateInfoService.isNeedUpdate()) {
                showUpdateDialog();
            } else {
                Toast.makeText(mContext, "此版本已是最新版本", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_mine);
        ButterKnife.bind(this);
        refreshLoginStatus();
    }

    /**
     * Builds the header from the stored user. The display name falls back to the username when
     * name is empty, e.g. name "" and username "abc" shows "abc". The avatar url is BASIC_URL_C
     * followed by the stored thumb path. With no user, it shows a login prompt and the launcher
     * icon and hides the logout row.
     */
    private void refreshLoginStatus() {
        UserInfo.DataEntity user = UserUtil.getUserInfo(mContext);
        if (user != null) {
            mineName.setText(TextUtils.isEmpty(user.getName()) ? user.getUsername() : user.getName());
            Glide.with(mContext)
                    .load(UrlCommon.BASIC_URL_C + user.getThumb())
                    .into(headImg);
            personExit.setVisibility(View.VISIBLE);

        } else {
            mineName.setText("请登录");
            headImg.setImageResource(R.mipmap.ic_launcher);
            personExit.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the profile and copies the nickname and avatar into the stored user, then redraws.
     * With no stored user, the request is sent without userId and the reply only triggers a
     * redraw.
     */
    private void loadData() {
        RequestBean params = new RequestBean(UrlCommon.GET_PERSONINFO);
        UserInfo.DataEntity user = UserUtil.getUserInfo(mContext);
        if (user != null) {
            params.addBodyParameter("userId", user.getUid());
        }
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                if (!TextUtils.isEmpty(arg0)) {
                    PersonInfo personInfo = PersonInfo.objectFromData(arg0);
                    // The user is read again instead of reused from before the request, so only
                    // the name and thumb are overwritten in whatever is stored now.
                    UserInfo.DataEntity user = UserUtil.getUserInfo(mContext);
                    if (user != null) {
                        user.setName(personInfo.getData().getNickName());
                        user.setThumb(personInfo.getData().getUserImg());
                        UserUtil.setUserInfo(mContext, user);
                    }
                    refreshLoginStatus();
                }

            }
        });
    }

    /**
     * Uploads the chosen image as "file" along with the userId. The header already shows the local
     * image, set by onActivityResult. An "ok" result replaces the stored thumb with the server's
     * url, so later redraws load the uploaded copy.
     */
    private void initImage(String image_path) {
        RequestBean params = new RequestBean(UrlCommon.UPDATE_IMAGE);
        UserInfo.DataEntity user = UserUtil.getUserInfo(mContext);
        if (user != null) {
            params.addBodyParameter("userId", user.getUid());
        }
        // A failure to attach the file is only logged, and the request is still sent.
        try {
            params.addFile("file", new File(image_path));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                if (!TextUtils.isEmpty(arg0)) {
                    CommonBean2 commonBean = CommonBean2.objectFromData(arg0);
                    // Only the result "ok" updates the stored avatar; any other result leaves the
                    // locally shown image until the next redraw.
                    if (commonBean.getResult().equals("ok")) {
                        UserInfo.DataEntity user = UserUtil.getUserInfo(mContext);
                        if (user != null) {
                            user.setThumb(commonBean.getData().getHeadImageUrl());
                            UserUtil.setUserInfo(mContext, user);
                        }
                        refreshLoginStatus();
                    }
                }
            }
        });
    }

    /**
     * One handler serves all eight rows. Each protected row checks login and otherwise starts
     * LoginActivity with REQUEST_CODE_LOGIN, so a successful login then reloads the profile.
     */
    @OnClick({R.id.head_img, R.id.ll_mine_name, R.id.person_announce, R.id.person_collect, R.id.person_yiian, R.id.person_gengxin, R.id.person_about, R.id.person_exit})
    public void onClick(View view) {
        // Only the name and about cases use this shared intent; the other cases build their own.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.head_img:
                // Any exception while starting the picker is turned into a toast asking the user
                // to grant the permission in settings.
                try {
                    if (UserUtil.isLogin(mContext)) {
                        PhotoPicker.builder().setPhotoCount(1).start(this);
                    } else {
                        LoginActivity.startActivityForResult(this, REQUEST_CODE_LOGIN);
                    }
                } catch (Exception e) {
                    UiUtils.showToast(mContext, "请前往设置设置权限");
                }
                break;
            case R.id.ll_mine_name:
                if (UserUtil.isLogin(mContext)) {
                    intent.putExtra("title", "昵称");
                    intent.setClass(mContext, ModifyNameActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_MODIFY_USERNAME);
                } else {
                    LoginActivity.startActivityForResult(this, REQUEST_CODE_LOGIN);
                }
                break;
            case R.id.person_announce:
                if (UserUtil.isLogin(mContext)) {
                    startActivity(new Intent(mContext, MinePublishActivity.class));
                } else {
                    LoginActivity.startActivityForResult(this, REQUEST_CODE_LOGIN);
                }
                break;
            case R.id.person_collect:
                if (UserUtil.isLogin(mContext)) {
                    startActivity(new Intent(mContext, MineCollectionActivity.class));
                } else {
                    LoginActivity.startActivityForResult(this, REQUEST_CODE_LOGIN);
                }
                break;
            case R.id.person_yiian:
                if (UserUtil.isLogin(mContext)) {
                    startActivity(new Intent(mContext, FeedBackActivity.class));
                } else {
                    LoginActivity.startActivityForResult(this, REQUEST_CODE_LOGIN);
                }
                break;
            case R.id.person_gengxin:
                checkUpdate();
                break;
            case R.id.person_about:
                intent.setClass(mContext, WebViewActivity.class);
                // The about page is a bundled asset shown in WebViewActivity.
                intent.putExtra("url", "file:///android_asset/aboutUs.html");
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
            case R.id.person_exit:
                new AlertDialog.Builder(mContext)
                        .setMessage("确认退出登录吗")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Clearing the stored user signs out, and the redraw then shows
                                // the signed-out header.
                                UserUtil.setUserInfo(mContext, null);
                                refreshLoginStatus();
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 233 or 666 with RESULT_OK is treated as a photo pick. The first path in
        // "SELECTED_PHOTOS" is shown at once and then uploaded.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            if (data != null) {
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos.size() > 0) {
                    String headImage = photos.get(0);
                    Glide.with(mContext)
                            .load(headImage)
                            .into(headImg);
                    initImage(headImage);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_MODIFY_USERNAME) {
            // After a name change the profile is reloaded, so the header shows the server's
            // nickname.
            loadData();
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_LOGIN) {
            // After login the profile is fetched for the new user, so the header shows the
            // server's name and avatar.
            loadData();
        }


    }

    /**
     * 检查更新
     */

    private void checkUpdate() {
        // Network work runs off the main thread, and the handler message brings the outcome back.
        // If fetching throws, no message is sent, so neither a dialog nor a toast appears.
        new Thread() {
            @Override
            public void run() {
                try {
                    updateInfoService = new UpdateInfoService(
                            mContext);
                    info = updateInfoService.getUpDateInfo();
                    // The message is sent only after info is assigned, so the dialog it leads to
                    // can read the update details.
                    updateHandler.sendEmptyMessage(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }.start();
    }

    /**
     * Builds a non-cancelable dialog naming the new version. Confirming downloads the package when
     * external storage is mounted; otherwise a toast reports that the SD card is unavailable.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("请升级APP至版本" + info.getData().getVersionNumber());
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    // A url containing "http" is used as given; any other value is treated as a
                    // path under the base url, so a path p becomes BASIC_URL_C + p.
                    if (info.getData().getVersionUrl().contains("http"))
                        downFile(info.getData().getVersionUrl());
                    else
                        downFile(UrlCommon.BASIC_URL_C + info.getData().getVersionUrl());
                } else {
                    Toast.makeText(mContext, "SD卡不可用，请插入SD卡",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();

    }

    /**
     * 下载apk
     */
    private void downFile(String url) {
        // A horizontal progress dialog starting at 0 is shown, then passed with updateHandler to
        // downLoadFile for use during the download.
        progressDialog = new ProgressDialog(mContext);

        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍候...");
        progressDialog.setProgress(0);
        progressDialog.show();

        updateInfoService.downLoadFile(url, progressDialog, updateHandler);
    }
}
