/*
 * Screen for composing, editing or viewing a user appeal: a category, a name, a phone number, free
 * text, an address, and an optional recorded audio clip and photo, which are published over the
 * network or kept locally. onCreate reads the "APPEAL" extra to pick the layout, then runs
 * bindViews, initFromIntent and setListeners in that order, because each step needs what the one
 * before it set up. Pressing release copies the form into appealData, validates it and checks
 * login and network. It then either runs SendAppealTask or stores the appeal as unreleased, and
 * saveAppealAndFinish inserts or updates it through AppealRepository. The fields audioPath,
 * photoPath, appealData, mediaRecorder and mediaPlayer are shared by the click handlers, the
 * record timer and the lifecycle callbacks.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.BitmapUtil;
import com.tornerio.miyun.ss.util.FileHelper;
import com.tornerio.miyun.ss.util.FileTypeUtil;
import com.tornerio.miyun.ss.util.ImageLoader;
import com.tornerio.miyun.ss.util.LocationHelper;
import com.tornerio.miyun.ss.util.NetworkUtil;
import com.tornerio.miyun.ss.util.PhotoPicker;
import com.tornerio.miyun.ss.util.StorageUtil;
import com.tornerio.miyun.ss.util.TimeoutChecker;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AppConstants;
import unnamed.AppealData;
import unnamed.AppealRepository;
import unnamed.AppealSender;
import unnamed.User;
import unnamed.UserDao;
import unnamed.UserSession;

public class UserAppealReleaseActivity extends Activity {

    private Button returnButton;
    private Button releaseButton;
    private Button audioPlayButton;
    private TextView appealerTypeTextView;
    private ImageView arrowDownImageView;
    private ImageView photoImageView;
    private ImageView audioDeleteImageView;
    private ImageView photoDeleteImageView;
    private ScrollView scrollView;
    private ImageButton addAudioButton;
    private ImageButton addPhotoButton;
    private EditText nameEditText;
    private EditText telEditText;
    private EditText contentEditText;
    private EditText addressEditText;
    private ProgressDialog progressDialog;

    private MediaRecorder mediaRecorder;
    private MediaPlayer mediaPlayer;
    /**
     * A new timer is created for each recording, and the record dialog's buttons cancel it so its
     * onFinish does not fire after the dialog has closed.
     */
    private RecordCountdownTimer recordTimer;

    private File recordFile;
    private String photoPath;
    /**
     * Starts as "" rather than null. After an audio delete it becomes null, and checkAppealContent
     * treats both values as having no audio.
     */
    private String audioPath = "";
    /**
     * Holds the "APPEAL" extra. Only the values "Manage" and "NewAppeal" are acted on, here and in
     * initFromIntent and saveAppealAndFinish.
     */
    private String appealMode;
    private ImageButton addressButton;
    private String name;
    private String tel;
    private String content;
    private String address;

    /**
     * Request code for AppealCategoriesActivity, matched in onActivityResult to read back the
     * chosen category.
     */
    public static final int REQUEST_APPEAL_CATEGORY = 7476102;
    /**
     * This field and the two tag views below are bound only in "Manage" mode, so they stay null
     * for a new appeal and are touched only in the Manage branch of initFromIntent.
     */
    private LinearLayout feedbackLayout;
    private TextView infoTagTextView;
    private TextView feedbackTagTextView;
    private AppealRepository appealStore;

    private RelativeLayout appealTypeLayout;
    private RelativeLayout photoBackgroundLayout;
    private AlertDialog recordDialog;
    private TextView recordingTextView;
    private AlertDialog.Builder dialogBuilder;
    private TextView lineTextView;

    private AppealData appealData;
    private PhotoPicker photoPicker;
    private FileHelper fileUtil;
    private Intent launchIntent;
    /**
     * Two UserSession instances share the same context: loginSession checks login on release, and
     * userSession supplies the user ID.
     */
    private UserSession loginSession;
    private UserSession userSession;
    private AppealSender appealSender;
    private TimeoutChecker requestTimeoutChecker;
    private Context activityContext = UserAppealReleaseActivity.this;
    private ImageLoader imageLoader;

    private String logTag = "UserAppealReleaseActivity";

    /**
     * Defaults used until a category is picked. The value 12 is also the fallback when the
     * category result carries no id.
     */
    private String firstClassName = "其他诉求";
    private String secondClassName = "其他诉求";
    private int categoryId = 12;

    // dismiss progress dialog handler
    Handler dismissHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (progressDialog != null) {
                progressDialog.cancel();
            }
            super.handleMessage(msg);
        }
    };


    //地图地址
    public Handler addressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 21) {
                Bundle data = msg.getData();
                addressEditText.setText(data.getString("ROUTE_TITLE"));
                // Moves the cursor to the end of the new address so further typing appends to it.
                addressEditText.setSelection(addressEditText.getText().toString().length());
            }
        }
    };

    /****
     * 创建反馈项
     */
    private View createFeedbackItem(String content) {
        LinearLayout.LayoutParams params;
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Inflated with a null root, so the layout params are set explicitly on the next line.
        View view = LayoutInflater.from(this).inflate(R.layout.list_item_appeal_feedback_show, null);
        view.setLayoutParams(params);

        TextView text = (TextView) view.findViewById(R.id.text_item_appeal_feedback_show);
        text.setText(content);

        return view;
    }

    /****
     * 填充诉求对象数据
     */
    private void fillAppealData() {
        // Re-stores the existing id unchanged, so an appeal loaded in Manage mode keeps the id it
        // was saved under.
        appealData.setId(appealData.getId());
        appealData.setUid(userSession.getUserID());
        appealData.setCid(categoryId);
        // Type and classname both take the displayed second-level category name, while cid carries
        // the numeric id from the category result.
        appealData.setType(appealerTypeTextView.getText().toString());
        appealData.setClassname(appealerTypeTextView.getText().toString());
        appealData.setContent(contentEditText.getText().toString());
        appealData.setName(nameEditText.getText().toString());
        appealData.setTel(telEditText.getText().toString());
        appealData.setAddress(addressEditText.getText().toString());
        appealData.setAudio(audioPath);
        appealData.setPhoto(photoPath);
        // The creation time is stamped at each release attempt in 24-hour year-month-day
        // hour:minute:second form, so an update replaces the earlier time.
        appealData.setCreatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis())));
    }

    /****
     * 界面控件初始化
     */
    private void bindViews() {
        returnButton = (Button) findViewById(R.id.button_appeal_return);
        releaseButton = (Button) findViewById(R.id.button_release_appeal);
        appealerTypeTextView = (TextView) findViewById(R.id.editText_appealer_type);
        arrowDownImageView = (ImageView) findViewById(R.id.imageView_arrow_down);
        nameEditText = (EditText) findViewById(R.id.editText_appealer_name);
        appealTypeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_appeal_type);
        telEditText = (EditText) findViewById(R.id.editText_appealer_tel);
        contentEditText = (EditText) findViewById(R.id.editText_appeal_content);
        addressEditText = (EditText) findViewById(R.id.editText_appealer_address);
        addAudioButton = (ImageButton) findViewById(R.id.imagebutton_addAudio);
        addPhotoButton = (ImageButton) findViewById(R.id.imagebutton_addPhoto);
        scrollView = (ScrollView) findViewById(R.id.scrollView_appeal_release);
        audioPlayButton = (Button) findViewById(R.id.imageButton_audio_play);
        // The tag is the playback state: "PLAY" means idle and "STOP" means playing. The play
        // button's listener and the completion handlers switch it.
        audioPlayButton.setTag("PLAY");
        photoImageView = (ImageView) findViewById(R.id.imageView_photo_play);
        photoBackgroundLayout = (RelativeLayout) findViewById(R.id.relativeLayout_photo_background);
        audioDeleteImageView = (ImageView) findViewById(R.id.imageView_audio_delete);
        photoDeleteImageView = (ImageView) findViewById(R.id.imageView_photo_delete);
        appealStore = new AppealRepository(activityContext);
        addressButton = (ImageButton) findViewById(R.id.imagebutton_appealer_address);
        lineTextView = (TextView) findViewById(R.id.text_appealer_line);

        appealData = new AppealData();
        photoPicker = new PhotoPicker(this);
        fileUtil = new FileHelper();
        progressDialog = new ProgressDialog(activityContext);
        loginSession = new UserSession(activityContext);
        imageLoader = BaseApplication.serviceHelper;
        mediaPlayer = new MediaPlayer();
        // The checker gets the dismiss handler so it can close the progress dialog. It is started
        // after a send and checked when the result arrives, and again on pause and destroy.
        requestTimeoutChecker = new TimeoutChecker(dismissHandler, 120);
        dialogBuilder = new AlertDialog.Builder(activityContext);
        appealSender = new AppealSender(activityContext);
        userSession = new UserSession(activityContext);
    }

    /****
     * 刷新音频、图片文件视图
     */
    private void refreshMediaViews() {
        if (audioPath != null
                && FileTypeUtil.isAudioFileType(FileTypeUtil.getFileTypeForMimeType(audioPath))) {
            audioPlayButton.setVisibility(View.VISIBLE);
        } else {
            audioPlayButton.setVisibility(View.GONE);
        }

        if (photoPath != null
                && FileTypeUtil.isImageFileType(FileTypeUtil.getFileTypeForMimeType(photoPath))) {

            // loadDrawable may return a bitmap at once or return null and deliver it later through
            // the callback. Both paths apply the same view updates.
            Bitmap photoBitmap = imageLoader.loadDrawable(photoPath,
                    new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void imageLoaded(Bitmap imageDrawable) {

                            photoImageView
                                    .setBackgroundDrawable(new BitmapDrawable(
                                            imageDrawable));
                            photoBackgroundLayout.setVisibility(View.VISIBLE);
                            photoImageView.setVisibility(View.VISIBLE);
                        }
                    });
            if (photoBitmap != null) {
                photoImageView.setBackgroundDrawable(new BitmapDrawable(
                        photoBitmap));
                photoBackgroundLayout.setVisibility(View.VISIBLE);
                photoImageView.setVisibility(View.VISIBLE);
            }
        } else {
            // Only the background layout is hidden here. photoImageView keeps whatever visibility
            // it had.
            photoBackgroundLayout.setVisibility(View.GONE);
        }

    }

    /****
     * 显示图片异步获取
     */
    private void showPhoto(ProgressBar loadingProgressBar,
                           ImageView photoImageView, Bitmap imageBitmap) {

        loadingProgressBar.setVisibility(View.GONE);
        SoftReference<Bitmap> softReference = new SoftReference<Bitmap>(
                imageBitmap);
        Bitmap bitmap = softReference.get();
        photoImageView.setImageBitmap(BitmapUtil.zoomDriverBitmap(bitmap));
        photoImageView.setVisibility(View.VISIBLE);
    }

    /****
     * 保存并关闭界面
     */
    private void saveAppealAndFinish() {
        if (appealMode.equals("NewAppeal")) {
            appealStore.insertAppeal(appealData);
        } else if (appealMode.equals("Manage")) {
            appealStore.updateAppeal(appealData);
        }
        finish();
    }


    /**
     * In Manage mode, replaces appealData with the "BundleAppeal" extra and fills the form from
     * it. The hasReleased flag then picks either a read-only view ("true") or an editable one with
     * the release button ("false"). In NewAppeal mode, only the name is prefilled from the
     * logged-in user's real name.
     */
    private void initFromIntent() {
        if (appealMode.equals("Manage")) {
            appealData = (AppealData) launchIntent.getExtras().get("BundleAppeal");
            audioPath = appealData.getAudio();
            photoPath = appealData.getPhoto();
            address = appealData.getAddress();
            content = appealData.getContent();
            name = appealData.getName();
            tel = appealData.getTel();

            // Carries the stored category id forward so a re-release keeps the same cid unless a
            // new category is chosen.
            categoryId = appealData.getCid();

            appealerTypeTextView.setText(appealData.getClassname());
            nameEditText.setText(name);
            telEditText.setText(tel);
            contentEditText.setText(content);
            addressEditText.setText(address);
            if (appealData.getHasReleased() != null) {
                if (appealData.getHasReleased().equals("true")) {
                    infoTagTextView.setVisibility(View.VISIBLE);
                    feedbackTagTextView.setVisibility(View.VISIBLE);

                    // For a released appeal, empty fields drop their hints so the read-only form
                    // shows no input prompts, and empty content hides its whole row.
                    if (name == null || name.trim().equals("")) {
                        nameEditText.setHint("");
                    }
                    if (tel == null || tel.trim().equals("")) {
                        telEditText.setHint("");
                    }
                    if (content == null || content.trim().equals("")) {
                        findViewById(R.id.relativeLayout_appealer_content)
                                .setVisibility(View.GONE);
                    }
                    if (address == null || address.trim().equals("")) {
                        addressEditText.setHint("");
                    }
                    // A released appeal cannot be changed: the release, media and address controls
                    // are hidden, and the inputs are disabled.
                    releaseButton.setVisibility(View.GONE);

                    addAudioButton.setVisibility(View.GONE);
                    addPhotoButton.setVisibility(View.GONE);
                    arrowDownImageView.setVisibility(View.GONE);
                    addressButton.setVisibility(View.GONE);
                    lineTextView.setVisibility(View.GONE);
                    appealTypeLayout.setEnabled(false);
                    appealerTypeTextView.setEnabled(false);
                    nameEditText.setEnabled(false);
                    telEditText.setEnabled(false);
                    contentEditText.setEnabled(false);
                    addressEditText.setEnabled(false);
                    addressButton.setEnabled(false);
                    String audit = appealData.getAudit();
                    // Audit value "2" shows the stored message as one feedback row, with a null
                    // message shown as empty. Any other value hides the feedback area.
                    if (audit != null && audit.equals("2")) {
                        String message = appealData.getMessage();
                        if (message == null || message.equals("")) {
                            message = "";
                        }
                        View feedbackView = createFeedbackItem(message);
                        feedbackLayout.addView(feedbackView);
                    } else {
                        feedbackLayout.setVisibility(View.GONE);
                    }
                } else if (appealData.getHasReleased().equals("false")) {
                    infoTagTextView.setVisibility(View.GONE);
                    feedbackTagTextView.setVisibility(View.GONE);
                    releaseButton.setVisibility(View.VISIBLE);
                }

                // Runs only when hasReleased is non-null, so a record without that flag never
                // shows its audio or photo controls.
                refreshMediaViews();
            }
        } else if (appealMode.equals("NewAppeal")) {
            // When logged in, reads the user record by the session's ID. The name is set only when
            // the record exists and its real name is non-empty.
            if (new UserSession(this).checkUserLogined()) {
                User currentUser = new UserDao(this).getUserByID(
                        userSession.getUserID());
                if (currentUser != null) {
                    name = currentUser.getRealname();
                    if (name != null && !name.equals("")) {
                        nameEditText.setText(name);
                    }
                }
            }
        }
    }

    private void setListeners() {
        //返回
        returnButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        //诉求类型
        appealTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(activityContext, AppealCategoriesActivity.class), REQUEST_APPEAL_CATEGORY);
            }
        });

        //发布
        releaseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The form is copied first so that appealData is current for both the network send
                // and the offline save below.
                fillAppealData();

                if (checkAppealContent()) {
                    if (loginSession.checkUserLogined()) {
                        if (NetworkUtil.isConect(activityContext)) {
                            // Replaces the dialog created in bindViews with a cancelable
                            // indeterminate one, which the dismiss handler or onSendResult later
                            // cancels.
                            progressDialog = ProgressDialog.show(
                                    activityContext, null, "正在发布诉求...",
                                    true, true);
                            // The send runs on a worker thread, and the timeout checker is started
                            // right after it.
                            new SendAppealTask().execute();
                            requestTimeoutChecker.start();
                        } else {
                            Toast.makeText(
                                    UserAppealReleaseActivity.this,
                                    "由于无网络，您的诉求已保存在未发布中", Toast.LENGTH_LONG)
                                    .show();
                            // Without a network, the appeal is stored as unreleased ("false"),
                            // inserted or updated by mode, and the screen closes.
                            appealData.setHasReleased("false");
                            saveAppealAndFinish();
                        }

                    } else {
                        Toast.makeText(activityContext, "请您登录后再发布诉求",
                                Toast.LENGTH_SHORT).show();
                        // The login screen opens without saving the appeal, and this screen stays
                        // open.
                        startActivity(new Intent(activityContext,
                                UserLoginActivity.class));
                    }

                } else {
                    Toast.makeText(UserAppealReleaseActivity.this,
                            "信息不完整", Toast.LENGTH_SHORT).show();
                }

            }

        });

        //添加图片
        addPhotoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // recordDialog is passed as it stands, which is still null if no recording has
                // been started on this screen.
                photoPicker.showGetPictureDialog(recordDialog);
            }
        });

        //录音
        addAudioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any playback is stopped first and the button reset to its play state, so the
                // player and recorder are not used together.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    stopAudio();
                    audioPlayButton.setTag("PLAY");
                    audioPlayButton
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.audio_play));
                }

                // Gives 60 s in 1 s ticks, matching the recorder's 60000 ms maximum. Recording
                // starts before the timer, and if startRecord fails, mediaRecorder stays null and
                // the later stopRecord calls do nothing.
                recordTimer = new RecordCountdownTimer(60000L, 1000L);
                startRecord();
                recordTimer.start();

                View recordView = LayoutInflater.from(activityContext).inflate(R.layout.view_record_dialog, null);
                recordingTextView = (TextView) recordView.findViewById(R.id.textView_recording);
                // The same builder is reused on every press. A freshly inflated view replaces the
                // previous one, so recordingTextView always points at the visible dialog.
                dialogBuilder
                        .setTitle("提示")
                        .setView(recordView)
                        .setPositiveButton(
                                "确定",
                                new DialogInterface.OnClickListener() {

                                    public void onClick(
                                            DialogInterface dialog,
                                            int which
                                    ) {
                                        // Confirm cancels the timer so onFinish cannot run later,
                                        // stores the file through stopRecord, and shows the play
                                        // button.
                                        recordTimer.cancel();
                                        stopRecord();
                                        audioPlayButton.setVisibility(View.VISIBLE);
                                        audioPlayButton.setEnabled(true);
                                        audioDeleteImageView.setVisibility(View.GONE);
                                    }
                                }
                        )
                        .setNegativeButton(
                                "取消",
                                new DialogInterface.OnClickListener() {

                                    public void onClick(
                                            DialogInterface dialog,
                                            int which
                                    ) {
                                        // Cancel also goes through stopRecord, so audioPath and
                                        // appealData keep the file just recorded. Only the play
                                        // button is left as it was.
                                        recordTimer.cancel();
                                        stopRecord();
                                    }
                                }
                        )
                        .setCancelable(false);
                recordDialog = dialogBuilder.create();
                recordDialog.show();
            }
        });

        //音频播放、暂停
        audioPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles on the tag. An unplayable file is caught in playAudio, which resets the
                // tag through onPlayFailed.
                if (audioPlayButton.getTag().equals("PLAY")) {
                    audioPlayButton.setTag("STOP");
                    audioPlayButton
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.audio_pause));
                    playAudio(audioPath);
                } else {
                    audioPlayButton.setTag("PLAY");
                    audioPlayButton
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.audio_play));
                    stopAudio();
                }
            }
        });

        addressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map picker. Request code 33 is matched in onActivityResult, and the
                // same number goes along as a string in "TYPE_SELECT_POINT".
                Intent intent = new Intent(UserAppealReleaseActivity.this, Line_MapActivity.class);
                intent.putExtra("TYPE_SELECT_POINT", String.valueOf(33));
                startActivityForResult(intent, 33);
            }
        });

        // 长按出现删除音频文件按钮
        audioPlayButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {

                // Released appeals never show the delete icon. Otherwise the icon shows and play
                // is disabled until a delete or a touch on the scroll view re-enables it.
                if (appealData.getHasReleased() != null
                        && appealData.getHasReleased().equals("true")) {
                    audioDeleteImageView.setVisibility(View.GONE);
                } else {
                    audioDeleteImageView.setVisibility(View.VISIBLE);
                    audioPlayButton.setEnabled(false);
                }
                // Returning true consumes the long press, so the normal click does not also start
                // playback.
                return true;
            }

        });

        // 查看大图
        photoImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showPictureDialog(photoPath);
            }

        });

        // 长按出现删除图片文件按钮
        photoImageView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                if (appealData.getHasReleased() != null
                        && appealData.getHasReleased().equals("true")) {
                    photoDeleteImageView.setVisibility(View.GONE);
                } else {
                    photoDeleteImageView.setVisibility(View.VISIBLE);
                }
                return true;
            }

        });

        // 删除音频文件
        audioDeleteImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Playback is stopped before the file is removed. The path becomes null, and
                // appealData is cleared to match.
                stopAudio();
                fileUtil.deleteFile(audioPath);
                audioPath = null;
                appealData.setAudio(audioPath);
                audioPlayButton.setVisibility(View.GONE);
                audioDeleteImageView.setVisibility(View.GONE);
                audioPlayButton.setEnabled(true);
            }

        });

        // 删除图片文件
        photoDeleteImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Deletes the photo file, clears the path in both the field and appealData, and
                // hides the whole photo area.
                fileUtil.deleteFile(photoPath);
                photoPath = null;
                appealData.setPhoto(photoPath);
                photoImageView.setVisibility(View.GONE);
                photoBackgroundLayout.setVisibility(View.GONE);
                photoDeleteImageView.setVisibility(View.GONE);
            }

        });

        // 点击空白位置消失删除音频文件按钮和删除图片文件按钮
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            // Any touch-down on the form hides both delete icons and re-enables play. Returning
            // false lets the scroll view handle the touch as usual.
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        photoDeleteImageView.setVisibility(View.GONE);
                        audioDeleteImageView.setVisibility(View.GONE);
                        audioPlayButton.setEnabled(true);
                        break;
                }
                return false;
            }

        });

    }

    /**
     * The dialog is shown before the image loads, so its spinner stays visible until showPhoto
     * runs from the immediate result or the callback.
     */
    private void showPictureDialog(String photoPath) {
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setTitle(null);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.view_show_picture_dialog, null);
        dialog.setContentView(view);
        dialog.show();

        final ImageView imageView = (ImageView) view.findViewById(R.id.imageView_picture);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar_loading_picture);

        Bitmap photoBitmap = imageLoader.loadDrawable(photoPath, new ImageLoader.ImageLoadCallback() {
            @Override
            public void imageLoaded(Bitmap imageDrawable) {
                showPhoto(progressBar, imageView, imageDrawable);
            }
        });

        if (photoBitmap != null) {
            showPhoto(progressBar, imageView, photoBitmap);
        }
    }

    // 播放音乐
    private void playAudio(String url) {
        // Each play releases the previous player and builds a new one, so a player stopped by
        // stopAudio is never restarted. Any of the four caught exceptions ends in onPlayFailed.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            mediaPlayer.start();

            // When playback finishes, the button returns to its play state so the next press plays
            // again.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    audioPlayButton.setTag("PLAY");
                    audioPlayButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.audio_play));
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            onPlayFailed();
        } catch (SecurityException e) {
            e.printStackTrace();
            onPlayFailed();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            onPlayFailed();
        } catch (IOException e) {
            e.printStackTrace();
            onPlayFailed();
        }
    }

    /**
     * Leaves mediaPlayer null. The null checks in stopAudio, onPause, playAudio and onDestroy
     * depend on that.
     */
    private void onPlayFailed() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        audioPlayButton.setTag("PLAY");
        audioPlayButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.audio_play));
        Toast.makeText(activityContext, "音频播放失败", Toast.LENGTH_SHORT).show();
    }

    // 停止音频播放
    private void stopAudio() {
        // Stops without releasing. The next playAudio or onDestroy releases the player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Returns false when the category or the name is blank. It also returns false when there is no
     * usable photo (null, blank or not an image), no usable audio and no content text. For
     * example, a name, "" audio, a null photo and content "  " give false, while the same form
     * with a valid image path gives true.
     */
    public boolean checkAppealContent() {
        boolean flag = true;
        if (appealerTypeTextView.getText() == null
                || appealerTypeTextView.getText().toString().trim().equals("")
                || nameEditText.getText() == null
                || nameEditText.getText().toString().trim().equals("")) {
            flag = false;
        } else if (
                (photoPath == null
                        || photoPath.trim().equals("")
                        || !FileTypeUtil.isImageFileType(FileTypeUtil.getFileTypeForMimeType(photoPath)))
                        && (audioPath == null
                        || audioPath.trim().equals("")
                        || !FileTypeUtil.isAudioFileType(FileTypeUtil.getFileTypeForMimeType(audioPath)))
                        && (contentEditText.getText() == null
                        || contentEditText.getText().toString().trim().equals("")
                )
                ) {
            flag = false;
        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //选择诉求分类
            case REQUEST_APPEAL_CATEGORY:
                // Ignored unless the category screen returned RESULT_OK with data. The id falls
                // back to 12 when the extra is missing.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        firstClassName = data.getStringExtra("APPEALFIRSTCLASS");
                        secondClassName = data.getStringExtra("APPEALSECONDCLASS");
                        categoryId = data.getIntExtra("APPEALCLASSID", 12);
                        appealerTypeTextView.setText(secondClassName);
                    }
                }
                break;

            //拍照获取要上传的的图片文件
            case PhotoPicker.CAMERA_REQUEST:
                // Both the camera and gallery paths pass a non-empty file straight to cropping,
                // and the crop result comes back as CROP_REQUEST.
                photoPath = photoPicker.resultFromCamera();
                if (photoPath != null && !photoPath.trim().equals("")) {
                    photoPicker.cropPhoto(photoPath, PhotoPicker.CROP_REQUEST);
                } else {
                    Toast.makeText(this, "添加图片失败", Toast.LENGTH_SHORT).show();
                }
                break;

            //获取图片库中的图片文件
            case PhotoPicker.PIC_LIB_REQUEST:
                photoPath = photoPicker.resultFromPicLib(data);
                if (photoPath != null && !photoPath.trim().equals("")) {
                    photoPicker.cropPhoto(photoPath, PhotoPicker.CROP_REQUEST);
                } else {
                    Toast.makeText(this, "添加图片失败", Toast.LENGTH_SHORT).show();
                }
                break;

            //对获取的图片进行裁剪
            case PhotoPicker.CROP_REQUEST:
                // The cropped path comes from PhotoPicker's static croppedPhotoPath. With null
                // data, photoPath keeps the uncropped path set by the earlier step.
                if (data != null) {
                    photoPath = PhotoPicker.croppedPhotoPath;

                    if (photoPath != null) {
                        // A path that is not an image is left in photoPath but hidden, and
                        // checkAppealContent then does not count it as a photo.
                        if (FileTypeUtil.isImageFileType(FileTypeUtil.getFileTypeForMimeType(photoPath))) {
                            appealData.setPhoto(photoPath);

                            Bitmap bitmap = imageLoader.loadDrawable(photoPath,
                                    new ImageLoader.ImageLoadCallback() {
                                        @Override
                                        public void imageLoaded(Bitmap imageDrawable) {
                                            photoImageView
                                                    .setBackgroundDrawable(new BitmapDrawable(
                                                            imageDrawable));
                                            photoImageView.setVisibility(View.VISIBLE);
                                            photoBackgroundLayout.setVisibility(View.VISIBLE);
                                        }
                                    });
                            if (bitmap != null) {
                                photoImageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
                                photoBackgroundLayout.setVisibility(View.VISIBLE);
                                photoImageView.setVisibility(View.VISIBLE);
                            }

                        } else {
                            Toast.makeText(activityContext, "请选择图片文件", Toast.LENGTH_SHORT).show();
                            photoImageView.setVisibility(View.GONE);
                        }
                    } else {
                        photoImageView.setVisibility(View.GONE);
                    }
                }
                break;

            //从地图坐标点反向获取到地址
            case 33:
                // The map returns coordinates as strings of integers for GeoPoint. LocationHelper
                // looks up the address and delivers it to addressHandler.
                if (data != null) {
                    data.getExtras();
                    Bundle bundle = data.getExtras();
                    int latitude = Integer.parseInt(bundle.getString("POINT_LATITUDE"));
                    int longitude = Integer.parseInt(bundle.getString("POINT_LONGITUDE"));
                    GeoPoint point = new GeoPoint(latitude, longitude);
                    LocationHelper locationHelper = new LocationHelper(getApplication(), UserAppealReleaseActivity.this, addressHandler, -19);
                    locationHelper.doSearchAddress(point);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchIntent = getIntent();

        // The "APPEAL" extra picks the layout. The Manage layout also provides the tag and
        // feedback views that initFromIntent needs.
        appealMode = launchIntent.getStringExtra("APPEAL");
        if (appealMode.equals("Manage")) {
            setContentView(R.layout.activity_show_user_appeal);
            infoTagTextView = (TextView) findViewById(R.id.textView_show_user_appeal_info_tag);
            feedbackTagTextView = (TextView) findViewById(R.id.textView_show_user_appeal_feedback_tag);
            feedbackLayout = (LinearLayout) findViewById(R.id.linear_feedback_info);
        } else if (appealMode.equals("NewAppeal")) {
            setContentView(R.layout.activity_user_appeal_release);
        }

        bindViews();

        initFromIntent();

        setListeners();

    }

    @Override
    protected void onDestroy() {
        requestTimeoutChecker.check();
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        stopRecord();

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            audioPlayButton.setTag("PLAY");
            audioPlayButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.audio_play));
        }

        if (progressDialog != null) {
            progressDialog.cancel();
        }

        requestTimeoutChecker.check();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 开始录音
    public void startRecord() {
        try {
            if (StorageUtil.isSdCardAvailable()) {
                File dir = new File(AppConstants.RECORD_PATH);
                // If the directory cannot be made, createTempFile throws, and the catch below
                // handles it.
                dir.mkdirs();
                // Each recording gets a new uniquely named .amr file in the record directory, so
                // earlier files are not overwritten.
                recordFile = File.createTempFile("record", ".amr", dir);

                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
                mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
                mediaRecorder.setMaxDuration(60000);

                // audioPath is set only after start succeeds. If prepare or start throws, the
                // recorder is released and audioPath keeps its previous value.
                mediaRecorder.prepare();
                mediaRecorder.start();
                audioPath = recordFile.getAbsolutePath();
            } else {
                Toast.makeText(activityContext, "请检查您的SD卡", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
    }

    // 停止录音
    public void stopRecord() {
        // The null check means repeated calls (from the dialog buttons, the timer and onPause) do
        // nothing after the first, and each call that does stop the recorder stores audioPath in
        // appealData.
        if (mediaRecorder != null) {
            mediaRecorder.stop();
            appealData.setAudio(audioPath);
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    // 录音倒计时
    private class RecordCountdownTimer extends CountDownTimer {

        public RecordCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            stopRecord();
            recordDialog.dismiss();
            Toast.makeText(activityContext, "录音结束", Toast.LENGTH_SHORT).show();
            audioPlayButton.setVisibility(View.VISIBLE);
            appealData.setAudio(audioPath);
        }

        @Override
        public void onTick(final long millisUntilFinished) {
            runOnUiThread(new Runnable() {
                public void run() {
                    recordingTextView.setText("正在录音...     还剩" + millisUntilFinished / 1000 + "秒");
                }
            });
        }
    }

    //异步发布诉求
    private class SendAppealTask extends AsyncTask<Void, Integer, String> {

        @Override
        protected String doInBackground(Void... params) {
            return sendInBackground(params);
        }

        @Override
        protected void onPostExecute(String response) {
            onSendResult(response);
        }

        protected String sendInBackground(Void... params) {
            return appealSender.sendAppeal(appealData);
        }

        @SuppressWarnings("deprecation")
        protected void onSendResult(String response) {
            // Nothing happens, not even the save, unless the timeout checker's check returns true.
            if (requestTimeoutChecker.check()) {
                if (progressDialog != null) {
                    progressDialog.cancel();
                }
                // Only a trimmed "true" response counts as published. Null or any other text marks
                // the appeal unreleased, and it is saved in both cases.
                if (response != null && response.trim().equals("true")) {
                    appealData.setHasReleased("true");
                    Toast.makeText(activityContext, "您的民意诉求已发布成功", Toast.LENGTH_SHORT).show();
                } else {
                    appealData.setHasReleased("false");
                    Toast.makeText(activityContext, "您的民意诉求发送失败，请重试", Toast.LENGTH_SHORT).show();
                }

                saveAppealAndFinish();
            }
        }
    }
}
