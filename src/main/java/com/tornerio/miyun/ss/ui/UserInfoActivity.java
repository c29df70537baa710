/*
 * Shows the user's profile screen: avatar, nickname, phone and five counters, with one layout for
 * a logged-in user and one for a logged-out user. Each onResume calls refreshLoginState, which
 * reads UserSession and starts UserDbLoadTask for the locally stored profile; when online it also
 * starts UserFetchTask for the remote profile and CountLoadTask for the counters. These tasks
 * share userProfile and the count fields, and their onPostExecute handlers refresh the text views.
 * A new avatar goes through chained activity results (camera or gallery, then crop, then
 * AvatarUploadTask), and a successful upload fetches the profile again.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.CollectionHelper;
import com.tornerio.miyun.ss.util.FileHelper;
import com.tornerio.miyun.ss.util.ImageLoader;
import com.tornerio.miyun.ss.util.NetworkUtil;
import com.tornerio.miyun.ss.util.PhotoPicker;
import com.tornerio.miyun.ss.util.TimeoutChecker;

import java.util.Map;

import unnamed.AppealRepository;
import unnamed.MessageRepository;
import unnamed.User;
import unnamed.UserDao;
import unnamed.UserService;
import unnamed.UserSession;

public class UserInfoActivity extends Activity {

	private ImageLoader imageLoader = null;// 图片加载
	private Button fullScreenButton = null;// 全屏
	private Button manageButton;// 管理按钮
	private Context context = null;
	private ProgressDialog loadingDialog = null;
	private CollectionHelper exitGuard = null;
	private FileHelper fileHelper = null;
	private PhotoPicker photoPicker = null;
	MessageRepository messageRepository = null;
	private ImageView avatarView = null;// 头像
	private ImageView notLoginView = null;
	private String mobile = "";
	private AppealRepository appealRepository = null;
	private UserDao userDao = null;
	private UserSession userSession = null;
	private String photoPath = null;
	private ProgressDialog uploadDialog = null;
	private RelativeLayout manageMenu = null;// 管理菜单
	private RelativeLayout appealLayout = null;// 民意诉求
	private RelativeLayout collectionLayout = null;// 收藏夹
	private RelativeLayout releaseSellerLayout = null;// 发布的商家
	private RelativeLayout baseInfoLayout = null;// 基本信息布局
	private RelativeLayout titleLayout = null;// 表头
	private RelativeLayout userInfoLayout = null;// 用户信息布局
	private RelativeLayout moreLayout = null;// 更多
	/**
	 * onResume shows the "请稍候" dialog only while this is zero. Only that method changes it, by
	 * incrementing, so the dialog appears at most once per activity instance.
	 */
	private int loadingShownCount = 0;// 加载次数
	private TextView appealText = null;// 民意诉求数量
	private TextView collectionText = null;// 收藏数量
	private TextView complaintText = null;
	private TextView reportText = null;
	private TextView sellerText = null;// 发布数量
	private TextView nickNameText = null;// 昵称
	private TextView phoneText = null;// 手机号文本
	private TimeoutChecker uploadTimeout = null;
	/**
	 * A new task is built for every crop result because an AsyncTask can execute only once. The
	 * upload dialog's cancel listener cancels whichever task is stored here.
	 */
	public AvatarUploadTask avatarUploadTask = null;
	private int complaintCount;
	private int reportCount;
	/**
	 * Background tasks replace this field and other code reads it: CountLoadTask writes counts
	 * into it, and the edit-profile and change-password intents send it. initViews starts it as an
	 * empty User.
	 */
	private User userProfile = null;
	private UserService userRemote = null;
	public String lastSource = null;
	/**
	 * Copied from the session by refreshLoginState and stays 0 until then. UserDbLoadTask and the
	 * fetch after an upload read it.
	 */
	private int userId = 0;
	private String nickName = "";
	public int appealCount;
	public int collectCount;
	public int releasedSellerCount;
	private Button editProfileButton;
	private Button changePasswordButton;
	private Button logoutButton;
	/**
	 * Records whether the photo came from the camera or the gallery. The crop result reads it to
	 * decide whether to delete the source file.
	 */
	private int pendingRequestCode;

	// 初始化控件
	private void initViews() {
		// Must run after setContentView because every findViewById resolves against the inflated
		// layout. The helpers built below are used by bindListeners and the lifecycle methods, so
		// onCreate calls this before bindListeners.
		manageButton = (Button) findViewById(R.id.button_user_info_exit);
		collectionLayout = (RelativeLayout) findViewById(R.id.relativeLayout_collection);
		releaseSellerLayout = (RelativeLayout) findViewById(R.id.relativeLayout_release_seller);
		appealLayout = (RelativeLayout) findViewById(R.id.relativeLayout_appeal);
		moreLayout = (RelativeLayout) findViewById(R.id.relativeLayout_more);
		avatarView = (ImageView) findViewById(R.id.imageView_user_avatar);
		avatarView.setBackgroundResource(R.drawable.default_user_head);
		appealText = (TextView) findViewById(R.id.textView_user_appeal);
		collectionText = (TextView) findViewById(R.id.textView_user_collection);
		sellerText = (TextView) findViewById(R.id.textView_user_publish_seller);
		reportText = (TextView) findViewById(R.id.textView_ic_prefecture_tag_report);
		complaintText = (TextView) findViewById(R.id.textView_ic_prefecture_tag_complaint);
		nickNameText = (TextView) findViewById(R.id.textView_user_nickName);
		phoneText = (TextView) findViewById(R.id.textView_user_phone);
		notLoginView = (ImageView) findViewById(R.id.imageView_user_not_login);
		baseInfoLayout = (RelativeLayout) findViewById(R.id.relativeLayout_user_baseInfo);
		manageMenu = (RelativeLayout) findViewById(R.id.relativeLayout_manage);
		titleLayout = (RelativeLayout) findViewById(R.id.relativeLayout_user_info_title);
		userInfoLayout = (RelativeLayout) findViewById(R.id.relative_userinfo);
		editProfileButton = (Button) findViewById(R.id.button_Edit_Profile);
		changePasswordButton = (Button) findViewById(R.id.button_change_Pass);
		logoutButton = (Button) findViewById(R.id.button_user_exit);
		fullScreenButton = (Button) findViewById(R.id.button_fullScreen);
		manageMenu.setVisibility(View.GONE);
		exitGuard = new CollectionHelper();
		context = this;
		userProfile = new User();
		messageRepository = new MessageRepository(context);
		userDao = new UserDao(context);
		appealRepository = new AppealRepository(context);
		photoPicker = new PhotoPicker(this);
		userSession = new UserSession(context);
		userRemote = new UserService(this);
		imageLoader = BaseApplication.serviceHelper;
		fileHelper = new FileHelper();
		// The Handler is created on the main thread, so its timeout toast runs on the UI thread.
		// onActivityResult starts this checker just before each upload, and AvatarUploadTask
		// consults it when the upload finishes.
		uploadTimeout = new TimeoutChecker(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				Toast.makeText(UserInfoActivity.this, "上传超时", Toast.LENGTH_SHORT).show();
				super.handleMessage(msg);
			}
		}, 60);
	}

	private void handleBackPress() {
		// Two-step exit. The first press shows a toast and arms exitGuard. A later press finishes
		// the activity only while isExit returns true.
		if (exitGuard.isExit()) {
			finish();
		} else {
			Toast.makeText(getApplicationContext(), "再按一次将退出程序", Toast.LENGTH_SHORT).show();
			exitGuard.doExitInOneSecond();
		}
	}

	/**
	 * 监测用户登录状态
	 */
	private void refreshLoginState() {
		if (userSession.checkUserLogined()) {// 用户已登录
			manageButton.setText("管理");
			baseInfoLayout.setVisibility(View.VISIBLE);// 显示信息
			notLoginView.setVisibility(View.GONE);// 隐藏头像
			avatarView.setClickable(true);
			userId = userSession.getUserID();
			String accountType = userSession.getAccountType();
			// The change-password button stays visible when the account type is null or "normal".
			// Any other type hides it.
			if (accountType != null && !accountType.equals("normal")) {
				changePasswordButton.setVisibility(View.GONE);
			} else {
				changePasswordButton.setVisibility(View.VISIBLE);
			}
			// 加载用户数据
			new UserDbLoadTask().execute();
			// The local database load above runs whether or not the device is online, so stored
			// data can still appear offline. The remote fetch and the counters need both a
			// connection and a login.
			if (NetworkUtil.isConect(context) && userSession.checkUserLogined()) {// 判断网络和用户登录状态
				// The id goes to UserFetchTask as a string. The username is passed too, but
				// doInBackground reads only params[0].
				new UserFetchTask().execute(userId + "", userSession.getUserName());
				// 统计工商举报投诉数
				new CountLoadTask().execute();
			} else {
				Toast.makeText(this, "您的网络出错了，请检查网络连接", Toast.LENGTH_SHORT).show();
			}
		} else {
			// The logged-out branch resets only the visible texts to zero. The count fields keep
			// their old values until the next load overwrites them.
			manageButton.setText("登录");
			notLoginView.setVisibility(View.VISIBLE);// 显示头像
			baseInfoLayout.setVisibility(View.GONE);// 隐藏信息
			avatarView.setBackgroundResource(R.drawable.default_user_head_unlogined);
			avatarView.setClickable(false);
			collectionText.setText("您共有 0 条收藏");
			sellerText.setText("您共发布 0 个商家");
			appealText.setText("您共有 0 条民意诉求");
			reportText.setText("您共发布 0 条工商举报");
			complaintText.setText("您共发布 0 条工商投诉");
		}
	}

	/**
	 * 加载头像通过远程加载
	 * 
	 * @param url
	 */
	private void loadAvatar(String url) {
		// A null or empty URL shows the default head. Otherwise a non-null bitmap returned at once
		// is applied now, and the callback applies a bitmap, or the default head on null, whenever
		// the loader invokes it.
		if (url != null && !url.equals("")) {
			Bitmap bmp = imageLoader.loadDrawable(url, new ImageLoader.ImageLoadCallback() {

				@Override
				public void imageLoaded(Bitmap bitmap) {
					if (bitmap != null) {
						avatarView.setBackgroundDrawable(new BitmapDrawable(bitmap));
					} else {
						avatarView.setBackgroundResource(R.drawable.default_user_head);
					}
				}
			});
			if (bmp != null) {
				avatarView.setBackgroundDrawable(new BitmapDrawable(bmp));
			}

		} else {
			avatarView.setBackgroundResource(R.drawable.default_user_head);
		}
	}

	/**
	 * 显示用户信息
	 * 
	 * @param user
	 */
	private void showUserInfo(User user) {
		loadAvatar(user.getAvatar());
		// Falls back to the account only when the username is null. An empty username is shown as
		// it is.
		if (user.getUsername() == null) {
			nickName = user.getAccount();

		} else {
			nickName = user.getUsername();
		}
		nickNameText.setText(nickName);
		mobile = user.getMobile();
		phoneText.setText(mobile);
		// Counters come from the shared fields, so they show whatever the last DB load or
		// CountLoadTask stored.
		collectionText.setText("您共有 " + collectCount + " 条收藏");
		sellerText.setText("您共发布 " + releasedSellerCount + " 个商家");
		appealText.setText("您共有 " + appealCount + " 条民意诉求");
		reportText.setText("您共发布 " + reportCount + " 条工商举报");
		complaintText.setText("您共发布 " + complaintCount + " 条工商投诉");
		// Closes the loading dialog opened in onResume, whichever task finishes first.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.cancel();
		}
	}

	private void bindListeners() {
		// 上方触摸页面时取消菜单的显示
		userInfoLayout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (manageMenu.getVisibility() == View.VISIBLE)
						manageMenu.setVisibility(View.GONE);
				}
				// Returning true consumes every touch on this area, not only the ACTION_DOWN that
				// hides the menu.
				return true;
			}

		});
		// 标题栏触摸页面时取消菜单的显示
		titleLayout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					manageMenu.setVisibility(View.GONE);
				}
				return true;
			}

		});
		// 标题栏按钮单击显示菜单
		manageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// When logged in, the button toggles the menu and shows fullScreenButton, which
				// hides both when tapped. When logged out, the login screen opens for
				// REQUEST_QUIT, so returning refreshes the login state.
				if (userSession.checkUserLogined()) {
					if (manageMenu.getVisibility() == View.GONE) {
						manageMenu.setVisibility(View.VISIBLE);
						fullScreenButton.setVisibility(View.VISIBLE);
					} else {
						manageMenu.setVisibility(View.GONE);
					}
				} else {
					startActivityForResult(new Intent(context, UserLoginActivity.class), UserInfoActivity.REQUEST_QUIT);
				}

			}
		});
		avatarView.setOnClickListener(new OnClickListener() {
			AlertDialog pictureDialog = null;

			@Override
			public void onClick(View arg0) {
				photoPicker.showGetPictureDialog(pictureDialog);
			}
		});
		appealLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				manageMenu.setVisibility(View.GONE);
				startActivity(new Intent(context, UserAppealManageActivity.class));
			}
		});
		collectionLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Collections require a login. Otherwise the login screen opens without a request
				// code, and onResume then does the refresh.
				if (userSession.checkUserLogined())
					startActivity(new Intent(context, CollectionActivity.class));
				else {
					Toast.makeText(UserInfoActivity.this, "请您登录后进行操作", Toast.LENGTH_SHORT).show();
					startActivity(new Intent(UserInfoActivity.this, UserLoginActivity.class));
				}

			}
		});

		releaseSellerLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(context, UserReleasedSellerActivity.class));
			}
		});

		moreLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(context, MoreActivity.class));
			}
		});

		editProfileButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Sends the current userProfile as "User" and marks the caller with "From".
				// Returning with REQUEST_QUIT reloads the screen.
				startActivityForResult(new Intent(getBaseContext(), UserExtraInfoActivity.class).putExtra("From", "UserInfoActivity").putExtra("User", userProfile),
						UserInfoActivity.REQUEST_QUIT);
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
				manageMenu.setVisibility(View.GONE);
			}
		});

		changePasswordButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(getBaseContext(), ChangePasswordActivity.class).putExtra("User", userProfile), UserInfoActivity.REQUEST_QUIT);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
				manageMenu.setVisibility(View.GONE);
			}
		});

		findViewById(R.id.relativeLayout_ic_prefecture_report).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(UserInfoActivity.this, IC_Report_ListActivity.class));
			}
		});

		findViewById(R.id.relativeLayout_ic_prefecture_complaint).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(UserInfoActivity.this, IC_Complaint_ListActivity.class));
			}
		});

		logoutButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Builder builder = new AlertDialog.Builder(context);
				// The session is cleared only after the user confirms. Cancelling leaves
				// everything unchanged.
				builder.setMessage("确认注销该账号吗？").setPositiveButton("注销", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int id) {
						new LogoutTask().execute();
						manageMenu.setVisibility(View.GONE);
					}

				}).setNegativeButton("取消", null).create().show();
			}
		});

		fullScreenButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				manageMenu.setVisibility(View.GONE);
				fullScreenButton.setVisibility(View.GONE);

			}
		});
	}

	/**
	 * The request codes must differ from each other because onActivityResult dispatches on them in
	 * a single switch.
	 */
	public static final int REQUEST_QUIT = 2184;
	public static final int REQUEST_CAMERA = 0x1111;
	public static final int REQUEST_GETPIC = 0x2222;
	public static final int REQUEST_CropImg = 0x3333;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// The result code is not checked here, so any return from login, profile editing or
		// password change refreshes the screen. The nickname is then replaced with the session's
		// username.
		case REQUEST_QUIT:
			refreshLoginState();
			nickNameText.setText(userSession.getUserName());
			break;
		case REQUEST_CAMERA:
			// The result code is not checked here either. A null or empty path from
			// resultFromCamera ends the chain before cropping.
			photoPath = photoPicker.resultFromCamera();
			pendingRequestCode = REQUEST_CAMERA;
			if (photoPath == null || photoPath.equals(""))
				break;
			photoPicker.cropPhoto(photoPath, REQUEST_CropImg);
			break;
		case REQUEST_GETPIC:
			pendingRequestCode = REQUEST_GETPIC;
			// The gallery path is read only on RESULT_OK. The crop request below reuses
			// REQUEST_CropImg, so the next result lands in the crop case.
			if (resultCode == RESULT_OK) {
				photoPath = photoPicker.resultFromPicLib(data);
				if (photoPath == null || photoPath.equals(""))
					break;
				photoPicker.cropPhoto(photoPath, REQUEST_CropImg);
			}
			break;
		case REQUEST_CropImg:
			// A null Intent ends the chain. The source file is deleted only when it came from the
			// camera, so a gallery picture stays where it is.
			if (data != null) {
				if (pendingRequestCode == REQUEST_CAMERA) {
					fileHelper.deleteFile(photoPath);
				}
				// The cropped file path comes from the static PhotoPicker.croppedPhotoPath, not from
				// the returned Intent.
				String croppedPath = PhotoPicker.croppedPhotoPath;
				if (croppedPath != null && !croppedPath.equals("")) {
					avatarUploadTask = new AvatarUploadTask();
					// The dialog is cancelable, and cancelling it calls cancel(true) on the upload
					// task. The timeout is started right before execute, so it measures this
					// upload.
					uploadDialog = ProgressDialog.show(this, null, "正在上传...", false, true, new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							avatarUploadTask.cancel(true);
						}
					});
					this.uploadTimeout.start();
					// The user id string and the cropped path arrive in doInBackground as
					// params[0] and params[1].
					avatarUploadTask.execute(userSession.getUserID() + "", croppedPath);
				}
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initViews, and initViews must fill the fields before
		// bindListeners attaches handlers to them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info);
		initViews();
		bindListeners();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back first closes an open menu and its overlay. Only when the menu is hidden does the
		// two-step exit run. Other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (manageMenu.getVisibility() == View.VISIBLE) {
				manageMenu.setVisibility(View.GONE);
				fullScreenButton.setVisibility(View.GONE);
			} else {
				handleBackPress();
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen hides the menu and overlay and closes the loading dialog, so none of
		// them is still showing on return.
		manageMenu.setVisibility(View.GONE);
		fullScreenButton.setVisibility(View.GONE);
		if (loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.cancel();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The dialog needs a connection, a login and a zero count. refreshLoginState then runs on
		// every resume, so returning from any screen reloads the data.
		if (NetworkUtil.isConect(context) && userSession.checkUserLogined() && loadingShownCount <= 0) {
			loadingDialog = ProgressDialog.show(this, null, "请稍候...", false, true);
			loadingShownCount++;
		}
		refreshLoginState();
	}

	/**
	 * 从数据库加载用户数据
	 * 
	 */
	class UserDbLoadTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			try {
				// Uses its own UserDao instead of the field. An exception is only logged, and
				// userProfile keeps its previous value.
				UserDao userDao = new UserDao(context);
				userProfile = userDao.getUserByID(userId);
			} catch (Exception e) {
				Log.v("UserInfoActivity", "AsyncGetUserFromDB--" + e.toString());
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Only the seller and appeal counts come from the stored profile. The collection count
			// keeps its last value.
			if (userProfile != null) {
				releasedSellerCount = userProfile.getReleaseSellerNum();
				appealCount = userProfile.getAppealNum();
				showUserInfo(userProfile);
			}
		}
	}

	/**
	 * 统计数据加载
	 * 
	 */
	class CountLoadTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			// Each count is read from the remote service or a local repository. appealCount adds
			// the remote released appeals to the locally unreleased ones; for example, 3 released
			// and 2 unreleased show as 5.
			collectCount = userRemote.getCollectSellerNum(userSession.getUserID());
			releasedSellerCount = userRemote.getReleasedSellerNum(userSession.getUserID());
			appealCount = userRemote.getReleasedAppealNum(userSession.getUserID()) + appealRepository.getNotReleasedAppealNum();
			// The second argument selects the kind: "1" is counted as reports and "0" as
			// complaints.
			reportCount = messageRepository.getSendCount(String.valueOf(userSession.getUserID()), "1");
			complaintCount = messageRepository.getSendCount(String.valueOf(userSession.getUserID()), "0");
			// The counts are written back into the shared profile, so later intents that send
			// userProfile carry them.
			if (userProfile != null) {
				userProfile.setCollectNum(collectCount);
				userProfile.setReleaseSellerNum(releasedSellerCount);
				userProfile.setAppealNum(appealCount);
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			collectionText.setText("您共有 " + collectCount + " 条收藏");
			sellerText.setText("您共发布 " + releasedSellerCount + " 个商家");
			appealText.setText("您共有 " + appealCount + " 条民意诉求");
			reportText.setText("您共发布 " + reportCount + " 条工商举报");
			complaintText.setText("您共发布 " + complaintCount + " 条工商投诉");
			// Closes the loading dialog opened in onResume if showUserInfo has not already done
			// so.
			if (loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.cancel();
			super.onPostExecute(result);
		}
	}

	/**
	 * 提交头像
	 * 
	 */
	class AvatarUploadTask extends AsyncTask<String, Void, Map<String, String>> {
		@Override
		protected Map<String, String> doInBackground(String... params) {
			// Returns the service's result map, which onPostExecute inspects.
			return userRemote.iconUpdate(params[0], params[1]);
		}

		@Override
		protected void onPostExecute(Map<String, String> result) {
			super.onPostExecute(result);
			// The upload dialog always closes. The result is handled only when
			// uploadTimeout.check() returns true; otherwise no success or failure toast is shown.
			uploadDialog.cancel();
			if (uploadTimeout.check()) {
				if (result != null) {
					// Success requires the map's "success" value to equal the string "true". A
					// missing key, any other value or a null map shows the failure toast.
					if ("true".equals(result.get("success"))) {
						Toast.makeText(context, "上传成功", Toast.LENGTH_SHORT).show();
						// Shows the cropped file straight from its path, then fetches the profile
						// again so the stored copy matches the server.
						avatarView.setBackgroundDrawable(new BitmapDrawable(PhotoPicker.croppedPhotoPath));
						UserFetchTask localFetchTask = new UserFetchTask();
						localFetchTask.execute(new String[] { String.valueOf(userId), userSession.getUserName() });
					} else {
						Toast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	/**
	 * 注销
	 * 
	 */
	class LogoutTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			// Clears the session and the cached name and phone fields. The UI is redrawn only in
			// onPostExecute, on the main thread.
			userSession.clearUserInfo();
			nickName = "";
			mobile = "";
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// With the session cleared, this redraw takes the logged-out branch and zeroes the
			// counter texts.
			refreshLoginState();
		}
	}

	/**
	 * 用户数据加载，远程加载
	 * 
	 */
	class UserFetchTask extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... params) {
			// Only the user id is used. A null result leaves the screen unchanged in
			// onPostExecute.
			userProfile = userRemote.getUserInfo(params[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (userProfile != null) {
				showUserInfo(userProfile);
				// The remote profile is shown first, then stored through UserDao, so the next
				// UserDbLoadTask can display it.
				userDao.insertUser(userProfile);
			}
		}
	}
}
