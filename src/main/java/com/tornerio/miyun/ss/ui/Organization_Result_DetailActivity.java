/*
 * Shows one seller's detail screen, built from an Organization passed as a Serializable intent
 * extra, and lets the user collect it, check in, comment, upload photos, report errors, share,
 * dial its numbers and open it on a map. onCreate runs bindViews, then initData, then
 * setListeners, because initData writes into the views and the listeners read the fields initData
 * fills. initData calls loadSellerDetail, which copies the organization into fields and starts
 * background tasks for special ratings and the newest comment. Those tasks, and the check-in and
 * correction tasks, fill activity fields on a worker thread that their onPostExecute then reads on
 * the UI thread. organization and mIntentOrganization hold the same object.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.FileHelper;
import com.tornerio.miyun.ss.util.HttpUtil;
import com.tornerio.miyun.ss.util.ImageLoader;
import com.tornerio.miyun.ss.util.NetworkUtil;
import com.tornerio.miyun.ss.util.PhotoPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.CommentDao;
import unnamed.Comment;
import unnamed.CommentPage;
import unnamed.CollectionApi;
import unnamed.CorrectionResult;
import unnamed.CorrectionService;
import unnamed.Organization;
import unnamed.OneLineTextAdapter;
import unnamed.SellerClassDao;
import unnamed.SellerDao;
import unnamed.SpecialData;
import unnamed.SpecialDataDao;
import unnamed.UserSession;

/**
 * The suppressed warnings come from the raw AsyncTask subclasses CollectTask and SignInTask and
 * the casts of their Object parameters and results.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Organization_Result_DetailActivity extends Activity {
	// Extra key under which initData reads the Serializable Organization this screen shows.
	public static final String ACTIVITY_INTENT_OR_IAFO = "ACTIVITY_INTENT_OR_IAFO";
	// Compared with fromFlag in loadImage. When they match, the downloaded avatar is not written
	// to storage and the organization's avatar path is left as it was.
	public static final String COLLECTION_FLAG = "COLLECTION_FLAG";
	// Extra key read into fromFlag in initData.
	public static final String ACTIVITY_FLAG = "ACTIVITY_FLAG";
	public final static String SEARCH_FLAG = "SEARCH_FLAG";

	private String name;
	private String address;
	private String tel;
	private String avatar;
	private int cid;
	private String lng;
	// Starts as the organization's aveconsume and is replaced by the avgvalue of a type 2 entry
	// when showSpecialData finds one.
	private double mPrice = 0;

	private CollectTask collectTask;

	private RelativeLayout mCommentButton;
	private RelativeLayout mSignInButton;
	private RelativeLayout mUploadPicBtn;

	// Used for both the add-comment and the comment-list activities. onActivityResult has no case
	// for it, so those results go to the default branch.
	public static final int COMMENT_REQUEST_CODE = 0x777;
	// 来自哪个activity代码
	private String fromFlag;
	private String tempImgPath;
	// 签到接口返回的原始数据
	private String checkinResponse;

	private ImageLoader mImageLoader;
	private ImageView mAvatar;
	private ImageView mStateimg;
	private RelativeLayout mCollectButton;
	private FileHelper mFileHelper;
	private PhotoPicker mPicker;
	// Filled from the local database in loadSellerDetail, and set to true in CollectTask after the
	// server accepts a collect.
	private boolean isCollect = false;
	private String distance;
	private LinearLayout bottom;
	// Audit state from the organization. initData's switch treats 0 and 1 as not yet approved,
	// which hides the bottom menu, and 2 as approved.
	private int auditFlag;
	private String sScope;
	private SellerDao sellerDao;

	private Organization mIntentOrganization;
	private ProgressBar progressBar;
	private RatingBar total_rating;
	private RelativeLayout location;

	private RelativeLayout relaytiveLayoutCommentBar;

	private CorrectionResult correctionResult;
	private String lat;
	private Organization organization;
	private UserSession usersession;
	// 记录本界面打开次数，用于新手引导
	private UserSession collectSession;

	// Text views filled in order by each type 1 special data entry; showSpecialData moves to the
	// next id after each such entry.
	private int[] itemID = { R.id.textView_or_special1_comment,
			R.id.textView_or_special2_comment, R.id.textView_or_special3_comment };

	private int userId;
	private String userName;

	/** 签到 **/
	private String checkinMessage;
	// Holds the numbers split from tel on "|"; only the first two are shown.
	private String[] phone = null;

	// Count of past openings of an approved seller, read from the "COLLECT" session and used to
	// show the guide overlay the first time.
	private int activityOpenCount = 0;

	private RelativeLayout newPeopleHelpLayout;
	private Button newPeopleHelpButton;

	private TextView phones;
	private TextView phones2;
	private TextView textviewOrCategory;
	private TextView textviewMoney;
	private TextView name_dianhua;
	private TextView address_zhezhao;
	private TextView textView_orcomment;
	private RelativeLayout relaytiveLayoutPhonebar;
	private RelativeLayout relaytiveLayoutPhotobar;
	private RelativeLayout relaytiveLayoutPhonebar2;

	private Button correctButton;
	private Button shareButton;
	private RelativeLayout moreButton;
	private RelativeLayout relalayoutDetailMore;
	private Button allScreenButton;
	private Button mReturnButton;

	// Seller id used by every request and child activity. It must be set before SpecialDataTask
	// and CommentLoadTask run, because both read this field in the background.
	private int sellerid;

	private TextView textViewPrompt;

	// Index 0 is the user name view, 1 the date view and 2 the content view, as used by
	// showComment.
	private int[] commentTextID = { R.id.text_commentlist_userName,
			R.id.text_commentlist_date, R.id.text_commentlist_mes };
	private int[] commentRatingBarID = { R.id.rating_commentlistratingBar };

	private RatingBar ratingCommentlist;

	private ToggleButton CollectToggleButton;

	private SellerClassDao sellerClassDao;

	// Type 2 entries set the price line: 0 shows "--", and 45.6 is rounded to show 46元. Type 1
	// entries turn a 10-point average into 5 stars with one decimal: 7.3 gives 7.3*10/2 = 36.5,
	// Math.round gives 37, and 37/10.0 shows "name  3.7". Other types are ignored. If no type 2
	// entry is found, the price line is hidden.
	private void showSpecialData(int datasize, int[] specialTypeCommentTextID,
			List<SpecialData> list) {
		boolean and = false;
		if (datasize == 0) {
			return;
		} else {
			int countTypeNumber = 0;
			for (int i = 0; i < datasize; i++) {
				if (list.get(i).getType() == 2) {
					and = true;
					mPrice = list.get(i).getAvgvalue();
					String specialName = list.get(i).getName();
					if (mPrice == 0) {
						textviewMoney.setText(specialName
								+ "：" + " --");
					} else {
						textviewMoney.setText(specialName
								+ "：" + Math.round(mPrice) + "元");
					}
					textviewMoney.setVisibility(View.VISIBLE);

				} else if (list.get(i).getType() == 1) {
					TextView labelTitleView = (TextView) findViewById(specialTypeCommentTextID[countTypeNumber]);
					double avgvalue = list.get(i).getAvgvalue();
					float star = Math.round(avgvalue * 10 / 2);
					labelTitleView.setText(list.get(i).getName() + "  "
							+ (float) (star / 10.0));
					labelTitleView.setVisibility(View.VISIBLE);
					countTypeNumber++;
				}
			}
			if (!and) {
				textviewMoney.setVisibility(View.GONE);
			}
		}
	}

	// Loads the special ratings for sellerid off the UI thread. Only a non-empty list reaches
	// showSpecialData, so an empty or null result leaves those views as the layout set them.
	private class SpecialDataTask extends
			AsyncTask<Void, Void, Void> {
		private List<SpecialData> list;

		@Override
		protected Void doInBackground(Void... params) {
			// Reads the sellerid field when the task runs, so it depends on loadSellerDetail
			// having set it first.
			list = SpecialDataDao.getSpecialData(sellerid);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			if (list != null && list.size() > 0) {
				showSpecialData(list.size(), itemID, list);
			}
		}
	}

	/** 显示详细数据 **/
	private void loadSellerDetail() {
		// Set before either task starts, because both read sellerid on their worker threads.
		sellerid = mIntentOrganization.getSid();
		SpecialDataTask task = new SpecialDataTask();
		task.execute();
		// 没有评分时默认显示3星
		mScore = mIntentOrganization.getAvetotalpoint() / 2f;
		if (mScore == 0) {
			mScore = 3;
		}
		sScope = String.valueOf(mIntentOrganization.getScope());

		name = mIntentOrganization.getName();
		address = mIntentOrganization.getAddress();
		tel = mIntentOrganization.getTel();
		avatar = mIntentOrganization.getAvatar();

		cid = mIntentOrganization.getCid();

		auditFlag = mIntentOrganization.getAudit();
		lng = mIntentOrganization.getLng();
		lat = mIntentOrganization.getLat();
		mPrice = mIntentOrganization.getAveconsume();
		commentCount = mIntentOrganization.getCommentcount();
		sellerClassDao = new SellerClassDao(
				Organization_Result_DetailActivity.this);
		// Despite its name, mScoreLabel receives the seller class name for cid. It is shown as the
		// category and passed to getShareMessage.
		mScoreLabel = sellerClassDao.getSellerClassNameById(cid);
		// sellerDao and usersession must already exist here; initData creates both before it calls
		// this method.
		isCollect = sellerDao.isCollected(sellerid, usersession.getUserID());
		new CommentLoadTask()
				.execute();
	}

	/** 先得到个人信息 **/
	private void loadUserInfo() {
		userId = usersession.getUserID();
		mIntentOrganization.setSid(sellerid);
		userName = mIntentOrganization.getName();
	}

	// Creates usersession and sellerDao before loadSellerDetail needs them. The guide overlay
	// appears only when the stored count is 0 and the seller is approved. For example, the count
	// goes 0, so the overlay shows and 1 is stored; on the next opening the count is 1 and it
	// stays hidden. Openings of unapproved sellers are not counted.
	private void initData() {
		collectTask = new CollectTask();
		Intent intent = getIntent();
		fromFlag = intent.getStringExtra(ACTIVITY_FLAG);
		mFileHelper = new FileHelper();
		usersession = new UserSession(this);
		mPicker = new PhotoPicker(this);
		sellerDao = new SellerDao(this);
		organization = (Organization) intent
				.getSerializableExtra(ACTIVITY_INTENT_OR_IAFO);
		mIntentOrganization = organization;
		loadSellerDetail();

		collectSession = new UserSession("COLLECT",
				Organization_Result_DetailActivity.this);

		activityOpenCount = collectSession.getActivityOpenCount();
		if (activityOpenCount == 0 && auditFlag == 2) {
			newPeopleHelpLayout.setVisibility(View.VISIBLE);
			newPeopleHelpButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					newPeopleHelpLayout.setVisibility(View.GONE);
				}
			});
		} else {
			newPeopleHelpLayout.setVisibility(View.GONE);
		}
		if (auditFlag == 2) {
			activityOpenCount = activityOpenCount + 1;
			collectSession.addActivityOpenCount(activityOpenCount);
		}

		CollectToggleButton.setChecked(isCollect);
		name_dianhua.setText(name);
		textviewOrCategory.setText("类别：" + mScoreLabel);
		// String.valueOf gives "null" when the scope is a null object. distance keeps the bare
		// number without "米" and is passed to the map. It stays null when there is no scope.
		if (sScope == null || sScope.equals("") || sScope.equals("null")) {
			sScope = "--";
		} else {
			distance = sScope;
			sScope = sScope + "米";
		}
		// Shows the count stored with the organization. CommentLoadTask replaces it with the
		// server's total once comments load.
		textView_orcomment.setText("评论 （共" + commentCount + "条）");

		int state = auditFlag;
		switch (state) {

		case 0:// 添加未过审核
			mStateimg.setVisibility(View.VISIBLE);
			bottom.setVisibility(View.GONE);
			mStateimg.setImageResource(R.drawable.seller_state_no_examine);

			break;

		case 1:// 添加审核中
			mStateimg.setVisibility(View.VISIBLE);
			bottom.setVisibility(View.GONE);
			mStateimg.setImageResource(R.drawable.seller_state_examineing);

			break;

		case 2:// 审核过
			bottom.setVisibility(View.VISIBLE);
			mStateimg.setVisibility(View.GONE);
			break;

		default:
			break;
		}

		// "a|b" gives two numbers and shows the second phone bar. A number without "|" fills only
		// the first bar. An empty, "null" or "NULL" tel hides the first bar.
		if (tel != null && !tel.equals("") && !tel.equals("null")
				&& !tel.equals("NULL")) {
			int telCount = tel.split("\\|").length;

			if (telCount > 1) {
				relaytiveLayoutPhonebar2.setVisibility(View.VISIBLE);
				phone = new String[telCount];
				phone = tel.split("\\|");
				phones.setText(phone[0]);
				phones2.setText(phone[1]);
			} else {
				phone = new String[1];
				phone[0] = tel;
				phones.setText(phone[0]);
			}
		} else {
			relaytiveLayoutPhonebar.setVisibility(View.GONE);
		}

		// An address that is empty, "null" or "NULL" hides the whole location bar, so the map
		// cannot be opened from it.
		if (address != null && !address.equals("") && !address.equals("null")
				&& !address.equals("NULL")) {
			address_zhezhao.setText(address);
		} else {
			location.setVisibility(View.GONE);
		}
		total_rating.setRating(mScore);

		loadImage(isCollect, avatar);

	}

	/** 绑定所有View**/
	private void bindViews() {
		moreButton = (RelativeLayout) findViewById(R.id.relativeLayout_more_button);
		allScreenButton = (Button) findViewById(R.id.button_allScreen);

		mCollectButton = (RelativeLayout) findViewById(R.id.relativeLayout_collect_button);
		CollectToggleButton = (ToggleButton) findViewById(R.id.button_collect);

		mSignInButton = (RelativeLayout) findViewById(R.id.relativeLayout_signIn_button);
		mCommentButton = (RelativeLayout) findViewById(R.id.relativeLayout_comment_button);
		mUploadPicBtn = (RelativeLayout) findViewById(R.id.relativeLayout_upload_photo_button);
		bottom = (LinearLayout) findViewById(R.id.linearLayout_bottom_menu);

		mAvatar = (ImageView) findViewById(R.id.imageView_organization_image);
		location = (RelativeLayout) findViewById(R.id.relativeLayout_location_bar);
		relaytiveLayoutPhotobar = (RelativeLayout) findViewById(R.id.relativeLayout_photo_bar);
		relaytiveLayoutPhonebar = (RelativeLayout) findViewById(R.id.relativeLayout_phone_bar);
		relaytiveLayoutPhonebar2 = (RelativeLayout) findViewById(R.id.relativeLayout_phone_bar_2);
		textviewOrCategory = (TextView) findViewById(R.id.textView_or_category);

		name_dianhua = (TextView) findViewById(R.id.textView_or_name);

		phones = (TextView) findViewById(R.id.textView_or_phone);
		phones2 = (TextView) findViewById(R.id.textView_or_phone_2);
		mStateimg = (ImageView) findViewById(R.id.imageView_state);
		textviewMoney = (TextView) findViewById(R.id.textView_money);

		address_zhezhao = (TextView) findViewById(R.id.textView_or_location);

		relaytiveLayoutCommentBar = (RelativeLayout) findViewById(R.id.relaytiveLayout_comment_bar);
		total_rating = (RatingBar) findViewById(R.id.ratingBar_total_rating);
		textViewPrompt = (TextView) findViewById(R.id.textViewPrompt);
		progressBar = (ProgressBar) findViewById(R.id.progressBar_loadComment);

		newPeopleHelpLayout = (RelativeLayout) findViewById(R.id.relativeLayout_new_people_help);
		newPeopleHelpButton = (Button) findViewById(R.id.button_new_people_help);

		textView_orcomment = (TextView) findViewById(R.id.textView_comment_tag);

		correctButton = (Button) findViewById(R.id.button_detail_more_correctError);
		shareButton = (Button) findViewById(R.id.button_detail_more_Share);

		relalayoutDetailMore = (RelativeLayout) findViewById(R.id.relalayout_detail_more);

		mReturnButton = (Button) findViewById(R.id.button_return);

		// The image loader is the instance held by BaseApplication, so it is not created per
		// screen.
		mImageLoader = BaseApplication.serviceHelper;

	}

	// A null name, date or content leaves that view's current text unchanged. The date keeps the
	// first 10 characters of createtime. totalpoint is halved for the star bar: 7 gives 3.5.
	private void showComment(Comment com) {
		if (com.getUsername() != null) {
			TextView text_commentlist_userName = (TextView) findViewById(commentTextID[0]);
			text_commentlist_userName.setText(com.getUsername());
		}

		if (com.getCreatetime() != null) {
			TextView text_commentlist_date = (TextView) findViewById(commentTextID[1]);
			String time = com.getCreatetime();
			text_commentlist_date.setText(time.substring(0, 10));
		}
		if (com.getContent() != null) {
			TextView text_commentlist_mes = (TextView) findViewById(commentTextID[2]);
			text_commentlist_mes.setText(com.getContent());
		}

		ratingCommentlist = (RatingBar) findViewById(commentRatingBarID[0]);
		int totalpoint = com.getTotalpoint();
		ratingCommentlist.setRating((float) totalpoint / 2);
	}

	/** 加载图片 **/
	private void loadImage(boolean isCollect, String imageUrl) {
		if (imageUrl == null || imageUrl.equals("")) {
			return;
		}
		Bitmap defaultBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.default_image);

		mAvatar.setBackgroundDrawable(new BitmapDrawable(defaultBitmap));
		Bitmap isloadDrawable = mImageLoader.loadDrawable(imageUrl,
				new ImageLoader.ImageLoadCallback() {

					@Override
					public void imageLoaded(final Bitmap imageDrawable) {
						mAvatar.setBackgroundDrawable(new BitmapDrawable(
								imageDrawable));
						if (!fromFlag.equals(COLLECTION_FLAG)) {
							String randomName = DateFormat.format(
									"yyyyMMddkkmmss", new Date()) + ".jpg";
							mIntentOrganization.setAvatar(AppConstants.imageDirectory
									+ randomName);
							mFileHelper.wirteImage2SD(imageDrawable,
									AppConstants.imageDirectory, randomName);
						}
					}
				});
		if (isloadDrawable != null) {
			mAvatar.setBackgroundDrawable(new BitmapDrawable(isloadDrawable));
		}
	}

	/** 注册监听器。 **/
	private void setListeners() {
		// 返回上一界面
		mReturnButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 收藏
		mCollectButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// Checks the network on the UI thread before starting the task, and CollectTask
				// checks it again on its worker thread.
				if (NetworkUtil.isConect(Organization_Result_DetailActivity.this)) {
					// This fills userId and userName before the request array is built. The fourth
					// value is the name taken from the organization.
					loadUserInfo();
					if (usersession.checkUserLogined()) {

						collectTask = new CollectTask();
						// The array order user id, seller id, "seller", name matches the four
						// arguments that collect passes to collectionAdd.
						collectTask
								.execute(new String[] { String.valueOf(userId),
										String.valueOf(sellerid), "seller",
										userName });
					} else {
						Toast.makeText(Organization_Result_DetailActivity.this,
								"请您登录后进行操作", Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(
								Organization_Result_DetailActivity.this,
								UserLoginActivity.class);
						startActivity(intent);
					}
				} else {
					Toast.makeText(Organization_Result_DetailActivity.this,
							"您的网络出错了，请检查网络连接", Toast.LENGTH_SHORT).show();
				}
			}
		});
		// 发表评论
		mCommentButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(
						Organization_Result_DetailActivity.this,
						AddCommentActivity.class).putExtra("cid", cid)
						.putExtra("sid", sellerid);
				startActivityForResult(intent, COMMENT_REQUEST_CODE);
			}
		});
		// 签到
		mSignInButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// The dropdown menu is hidden first, whatever the outcome of the check-in.
				relalayoutDetailMore.setVisibility(View.INVISIBLE);
				if (usersession.checkUserLogined()) {
					if (NetworkUtil.isConect(Organization_Result_DetailActivity.this)) {
						String latitude = null;
						String longitude = null;
						String mCurrentAddress = "";
						// Without a location fix, latitude and longitude stay null and the address
						// stays "" when they are sent.
						if (BaseApplication.hasLocation) {
							latitude = BaseApplication.latitude;
							longitude = BaseApplication.longitude;
							mCurrentAddress = BaseApplication.address;
							if (latitude == null || latitude == ""
									|| longitude == null || longitude == "") {
								Toast.makeText(
										Organization_Result_DetailActivity.this,
										"签到失败", Toast.LENGTH_SHORT).show();
							}
						}
						SignInTask task = new SignInTask();
						// The order user id, seller id, longitude, latitude, address and an empty
						// comment matches postCheckin's parameters.
						task.execute(new String[] { String.valueOf(usersession.getUserID()),
								String.valueOf(sellerid), longitude, latitude,
								mCurrentAddress, "" });
					} else {
						Toast.makeText(Organization_Result_DetailActivity.this,
								"网络出现问题，签到失败", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(Organization_Result_DetailActivity.this,
							"请您登录后进行签到", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(
							Organization_Result_DetailActivity.this,
							UserLoginActivity.class);
					startActivity(intent);
				}
			}
		});
		/** 上传图片 **/
		mUploadPicBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(
						Organization_Result_DetailActivity.this,
						UploadOrganizationPicture_Activity.class).putExtra(
						"sid", sellerid);
				startActivity(intent);
			}

		});

		// Toggles the menu and the full-screen catcher together. From INVISIBLE both become
		// VISIBLE, and from VISIBLE both become INVISIBLE. A menu that is GONE is left unchanged.
		moreButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (relalayoutDetailMore.getVisibility() != View.INVISIBLE) {
					if (relalayoutDetailMore.getVisibility() == View.VISIBLE) {
						relalayoutDetailMore.setVisibility(View.INVISIBLE);
						allScreenButton.setVisibility(View.INVISIBLE);
					}
				} else {
					relalayoutDetailMore.setVisibility(View.VISIBLE);
					allScreenButton.setVisibility(View.VISIBLE);
				}
			}
		});

		// ACTION_DIAL opens the dialer with the number filled in and does not place the call.
		relaytiveLayoutPhonebar.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri
						.parse("tel:" + phones.getText())));
			}
		});

		relaytiveLayoutPhonebar2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri
						.parse("tel:" + phones2.getText())));
			}
		});

		relaytiveLayoutPhotobar.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(
						Organization_Result_DetailActivity.this,
						Organization_PhotosActivity.class).putExtra("sid",
						sellerid);
				startActivity(intent);

			}
		});

		location.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both coordinates must be non-empty, contain a dot and not be "0.0". For example
				// "116.4" passes, while "0" and "0.0" fail. distance may still be null when the
				// scope was missing.
				if (lat != null && !lat.equals("") && lat.contains(".")
						&& lng != null && !lng.equals("") && lng.contains(".")
						&& !lng.equals("0.0") && !lat.equals("0.0")) {
					Intent intent = new Intent(
							Organization_Result_DetailActivity.this,
							BusLineMap.class);
					intent.putExtra("longitude", lng);
					intent.putExtra("latitude", lat);
					intent.putExtra("name", name);
					intent.putExtra("orgMapDis", distance);
					intent.putExtra("type", "detail");
					startActivity(intent);

				} else {
					Toast.makeText(Organization_Result_DetailActivity.this,
							"无法确定位置", Toast.LENGTH_SHORT).show();
				}
			}
		});

		relaytiveLayoutCommentBar.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(
						Organization_Result_DetailActivity.this,
						CommentListActivity.class).putExtra("sid",
						mIntentOrganization.getSid()).putExtra("cid",
						mIntentOrganization.getCid());
				startActivityForResult(intent, COMMENT_REQUEST_CODE);
			}
		});

		// Touching anywhere on the full-screen button hides the menu. Returning false leaves the
		// touch unconsumed, so it still goes on to the normal click handling.
		allScreenButton.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					relalayoutDetailMore.setVisibility(View.INVISIBLE);
					allScreenButton.setVisibility(View.INVISIBLE);
				}
				return false;
			}
		});

		correctButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				relalayoutDetailMore.setVisibility(View.INVISIBLE);

				// The labels come from the same array as the dialog adapter, so which selects the
				// label the user tapped.
				final String[] aryshop = getResources().getStringArray(
						R.array.str_errortapy);
				AlertDialog.Builder builder = new AlertDialog.Builder(
						Organization_Result_DetailActivity.this);
				builder.setTitle("选择错误类型");

				builder.setAdapter(
						new OneLineTextAdapter(
								Organization_Result_DetailActivity.this,
								getResources().getStringArray(
										R.array.str_errortapy)),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								if (usersession.checkUserLogined()) {
									// Index 4 opens the correction form and index 1 opens the
									// position editor with the current coordinates. Every other
									// index sends its label straight to the server as the error
									// type.
									if (which == 4) {
										Intent intent = new Intent(
												Organization_Result_DetailActivity.this,
												Organization_Result_CorrectionActivity.class)
												.putExtra("sid",
														organization.getSid());
										startActivity(intent);
									} else if (which == 1) {
										System.out.println("发的坐标：lon" + lng + ","
												+ lat);
										Intent intent = new Intent(
												Organization_Result_DetailActivity.this,
												ChangeGeoPosition_Activity.class)
												.putExtra("sid",
														organization.getSid())
												.putExtra("longitude", lng)
												.putExtra("latitude", lat);
										startActivity(intent);

									} else {
										CorrectionTask task = new CorrectionTask();
										task.execute(aryshop[which]);
									}
								} else {
									Toast.makeText(
											Organization_Result_DetailActivity.this,
											"请您登录后进行操作", Toast.LENGTH_SHORT)
											.show();
									Intent intent = new Intent(
											Organization_Result_DetailActivity.this,
											UserLoginActivity.class);
									startActivity(intent);
								}

							}
						});

				builder.setNegativeButton("取消", null);

				AlertDialog alert = builder.create();

				// The dialog must be created before getListView returns its list.
				alert.getListView().setCacheColorHint(
						android.R.color.white);
				alert.setCanceledOnTouchOutside(false);
				alert.show();

			}

		});

		shareButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				relalayoutDetailMore.setVisibility(View.INVISIBLE);

				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain"); // 纯文本
				intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
				intent.putExtra(Intent.EXTRA_TEXT,
						mIntentOrganization.getShareMessage(mScoreLabel));
				startActivity(intent);
			}
		});

	}

	/** 签到 **/
	private Boolean postCheckin(String uid, String sid, String lng, String lat,
			String address, String comments) {
		String url = AppConstants.SERVER + "Seller/checkinAdd";
		Boolean isSucceed = false;
		try {
			HttpUtil httpClient = new HttpUtil();

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("uid", uid));
			params.add(new BasicNameValuePair("sid", sid));
			params.add(new BasicNameValuePair("lng", lng));
			params.add(new BasicNameValuePair("lat", lat));
			params.add(new BasicNameValuePair("address", address));
			params.add(new BasicNameValuePair("comments", comments));

			checkinResponse = httpClient.httpClientPost(url, params);
			JSONObject jsonObj = new JSONObject(checkinResponse);
			String message = jsonObj.getString("message");
			// checkinMessage takes the server text once "message" parses. On any failure a
			// generic failure text is shown instead.
			checkinMessage = message;

			isSucceed = jsonObj.getBoolean("success");
		} catch (Exception e) {
			e.printStackTrace();
			checkinMessage = "签到失败";
			isSucceed = false;
		}
		return isSucceed;

	}

	/**
	 * 自定收藏线程
	 * 
	 */
	private class CollectTask extends
			AsyncTask {

		/**
		 * 收藏结果
		 */
		Map<String, String> collectResult = new HashMap<String, String>();

		/**
		 * 是否联网
		 */
		boolean connected = false;

		/**
		 * execute receives the String[] itself as its Object... argument, so the cast back to
		 * String[] succeeds.
		 */
		@Override
		protected Map<String, String> doInBackground(Object[] params) {
			return collect((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			onCollectResult((Map<String, String>) result);
		}

		/**
		 * When there is no network, collectResult stays the empty map it was created as, and
		 * connected stays false for onCollectResult.
		 */
		protected Map<String, String> collect(String... params) {

			// 1.判断设备是否联网
			if (NetworkUtil
					.isConect(Organization_Result_DetailActivity.this)) {
				connected = true;

				// 2.提交收藏请求
				CollectionApi collectionApi = new CollectionApi(
						Organization_Result_DetailActivity.this);
				collectResult = collectionApi.collectionAdd(params[0], params[1],
						params[2], params[3]);
			} else {
				connected = false;
			}

			return collectResult;
		}

		/**
		 * The toast shows the "message" value on every path, after the success update when there
		 * is one.
		 */
		protected void onCollectResult(Map<String, String> result) {
			super.onPostExecute(result);

			if (!connected) {
				Toast.makeText(Organization_Result_DetailActivity.this,
						"您的网络出错了，请检查网络连接", Toast.LENGTH_SHORT).show();
			} else {
				// The server must return the string "true" under "success". Only then is the
				// seller stored locally for userId and the toggle checked.
				if (result != null && "true".equals(result.get("success"))) {
					isCollect = true;
					organization.setIsCollected(1);
					sellerDao.insertSeller(organization, userId);
					CollectToggleButton.setChecked(isCollect);
				}
			}
			Toast.makeText(Organization_Result_DetailActivity.this,
					result.get("message"), Toast.LENGTH_SHORT).show();

		}
	}

	/**
	 * 签到task
	 * 
	 */
	private class SignInTask extends
			AsyncTask {
		/**
		 * As in CollectTask, the String[] passed to execute arrives as the params array, so the
		 * cast holds.
		 */
		@Override
		protected Object doInBackground(Object[] params) {
			return checkin((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			onCheckinResult((Boolean) result);
		}

		protected Boolean checkin(String... params) {

			// 1.提交签到请求
			Boolean success = postCheckin(params[0], params[1], params[2],
					params[3], params[4], params[5]);
			return success;
		}

		/**
		 * postCheckin returns a Boolean it assigned itself, so the unboxing here meets no null.
		 * Both branches show checkinMessage, the server text or the failure text.
		 */
		protected void onCheckinResult(Boolean result) {
			super.onPostExecute(result);

			if (!result) {
				if (result == false) {
					Toast.makeText(Organization_Result_DetailActivity.this,
							checkinMessage, Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(Organization_Result_DetailActivity.this,
						checkinMessage, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// The camera result gives a file path, which is sent on to cropping. An empty or null path
		// shows a failure toast instead.
		case PhotoPicker.CAMERA_REQUEST:// 拍照获得图片
			tempImgPath = mPicker.resultFromCamera();
			if (tempImgPath != null && !tempImgPath.equals("")) {
				mPicker.cropPhoto(tempImgPath,
						PhotoPicker.CROP_REQUEST);
			} else {
				Toast.makeText(Organization_Result_DetailActivity.this, "添加图片失败",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case PhotoPicker.PIC_LIB_REQUEST:// 从图库选择图片
			// The gallery path is read from the returned intent before cropping.
			tempImgPath = mPicker.resultFromPicLib(data);
			if (tempImgPath != null && !tempImgPath.equals("")) {
				mPicker.cropPhoto(tempImgPath,
						PhotoPicker.CROP_REQUEST);
			} else {
				Toast.makeText(Organization_Result_DetailActivity.this, "添加图片失败",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case PhotoPicker.CROP_REQUEST:// 裁剪图片
			if (data != null) {
				// GET_IMAGE_WAY carries requestCode, which is always 13107 in this branch. The
				// cropped file path comes from PhotoPicker.croppedPhotoPath.
				startActivity(new Intent(
						Organization_Result_DetailActivity.this,
						UploadOrganizationPicture_Activity.class)
						.putExtra("IMAGE_PATH_FLAG",
								PhotoPicker.croppedPhotoPath)
						.putExtra("GET_IMAGE_WAY", requestCode).putExtra("sid", sellerid));
			}
			break;
		default:
			break;
		}
	}

	// The order of the three calls matters: views first, then data, then listeners.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_organization_result_detail);
		bindViews();
		initData();
		setListeners();

	}

	/** 重写键盘事件 **/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (relalayoutDetailMore.getVisibility() == View.VISIBLE) {
				relalayoutDetailMore.setVisibility(View.INVISIBLE);
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private String mScoreLabel;
	// Half of avetotalpoint, or 3 when that is 0. It is set in loadSellerDetail and shown in
	// total_rating by initData.
	private float mScore = 0;
	private int commentCount;

	/**
	 * 载入商家评论
	 */
	private class CommentLoadTask extends
			AsyncTask<Void, Void, Void> {

		/**
		 * Created with the task, on the UI thread, before execute is called.
		 */
		private CommentDao dao = new CommentDao(
				Organization_Result_DetailActivity.this);
		private List<Comment> list;
		private int size = 0;
		private CommentPage commentPage;

		@Override
		protected Void doInBackground(Void... params) {

			// Requests page 1 with two comments. Only the first one is shown, and the total for
			// the header comes from the page.
			int index = 1, pageSize = 2;
			commentPage = dao.getSellerComments(String.valueOf(sellerid),
					String.valueOf(index), String.valueOf(pageSize));

			// 本地刚取出的评论
			if (commentPage != null) {
				list = commentPage.getList();

				if (list != null) {
					// size stays 0 when the page or its list is null, so onPostExecute shows the
					// hint instead of the comment card.
					size = list.size();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// 如果存在评论，则显示最近评论
			if (size > 0) {
				textView_orcomment.setText("评论 （共"
						+ commentPage.getTotalCount() + "条）");
				showComment(list.get(0));
				setLoadingVisibility(View.GONE, View.VISIBLE, View.GONE);
			} else {
				// 不存在评论，则显示提示语
				setLoadingVisibility(View.GONE, View.GONE, View.VISIBLE);
			}

			super.onPostExecute(result);
		}

		/**
		 * 控制评论卡片的显示
		 * 
		 * @param bar
		 *            进度条
		 * @param textBar
		 *            评论卡片
		 * @param hint
		 *            提示语
		 */
		private void setLoadingVisibility(int bar, int textBar, int hint) {
			// Arguments are the visibility of the spinner, the comment card and the hint, in that
			// order.
			progressBar.setVisibility(bar);
			relaytiveLayoutCommentBar.setVisibility(textBar);
			textViewPrompt.setVisibility(hint);

		}

	}

	/**
	 * 载入纠错结果
	 */
	private class CorrectionTask extends
			AsyncTask<String, String, Void> {

		/**
		 * Sends the seller id, user id and chosen error label, with two empty trailing arguments,
		 * and keeps the reply in the correctionResult field.
		 */
		@Override
		protected Void doInBackground(String... params) {
			CorrectionService service = new CorrectionService();
			correctionResult = service.errorCorrection(String.valueOf(organization.getSid()),
					String.valueOf(usersession.getUserID()), params[0], "", "");
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// correctionResult is written on the background thread and read here after
			// doInBackground returns.
			if (correctionResult.isSuccess()) {
				Toast.makeText(Organization_Result_DetailActivity.this,
						"感谢您对商家信息的反馈，我们会尽快核实，谢谢", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(Organization_Result_DetailActivity.this,
						"纠错失败，请重试", Toast.LENGTH_SHORT).show();
			}
			super.onPostExecute(result);
		}

	}

	// Hides the dropdown menu so it is not open when the user returns to this screen.
	@Override
	protected void onPause() {
		super.onPause();
		relalayoutDetailMore.setVisibility(View.INVISIBLE);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
