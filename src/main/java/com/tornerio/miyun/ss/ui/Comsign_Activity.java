/*
 * Collects a new shopping point's name, category, address, phone and up to four photos, then
 * publishes it in the background. onCreate runs init before setListener, and onResume restores a
 * JSON draft cached under the user's key. Publishing copies the form into an Organization and runs
 * ReleaseTask; on success it starts one UploadPicTask per stored photo path and closes the screen.
 * Without a network the form is saved as a draft instead. The four photo slots and four delete
 * marks share indices: a slot is free while its view is GONE, and picList holds the paths shown in
 * the used slots.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.google.gson.Gson;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.BitmapUtil;
import com.tornerio.miyun.ss.util.ImageLoader;
import com.tornerio.miyun.ss.util.LocationHelper;
import com.tornerio.miyun.ss.util.NetworkUtil;
import com.tornerio.miyun.ss.util.PhotoPicker;
import com.tornerio.miyun.ss.util.TimeoutChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.BusinessCacheEntity;
import unnamed.BusinessReleaser;
import unnamed.CacheFactory;
import unnamed.CorrectionResult;
import unnamed.FeedbackCache;
import unnamed.UserDao;
import unnamed.UserSession;
import unnamed.Organization;
import unnamed.OneLineTextAdapter;
import unnamed.PhotoService;
import unnamed.User;

/*
 * 发布购物点
 * */
public class Comsign_Activity extends Activity {
	private UserSession usersession = null;
	private EditText editText_Business_name = null; // 购物点名称
	private EditText editText_Business_sort = null; // 购物点分类
	private EditText editText_Business_address = null; // 购物点地址

	private EditText editText_Business_phone = null; // 购物点电话

	private Button button_releaseBusiness = null;
	private ReleaseTask releasetask = null;
	private ImageButton addressButton = null;// 指定地点
	/**
	 * Set from the map result (request 33); while null, addBusiness falls back to the
	 * application's stored coordinates.
	 */
	GeoPoint geo = null;
	private ScrollView mScrollView = null;

	private ImageView imageView_poto1 = null; // 添加照片的ImagViwe
	private ImageView imageView_poto2 = null;
	private ImageView imageView_poto3 = null;
	private ImageView imageView_poto4 = null;

	private ImageView[] photoImageViews = null; // 存放照片的ImageView
	/**
	 * Set in catchBitmap to the one-based number of the slot just filled, so slot 2 (index 1)
	 * gives 2; used only to tag that slot with its path.
	 */
	private int picNum = 0; // 照片数量

	private ImageView imageView_delete_comsignClass1 = null;

	private ImageView imageView_delete_comsignClass2 = null;

	private ImageView imageView_delete_comsignClass3 = null;

	private ImageView imageView_delete_comsignClass4 = null;

	private ImageView[] deleteImageView = null;
	private PhotoPicker photoPicker = null;
	private Button addPic = null;
	private Button buttonBack = null;

	private String longitude;
	private String latitude;
	private String sellerName;
	private int aid;
	private String sellerAdress;
	private String tag;
	private ProgressDialog progressDialog;
	/**
	 * Category id chosen in the category screen (request 1) or restored from the draft; 0 means
	 * none chosen and blocks publishing.
	 */
	private int firstClassid = 0;
	private TimeoutChecker timeoutChecker = null;
	private String sellerPhone = null;
	/**
	 * Paths of the photos on show, each equal to its slot's tag; delete removes by that tag, the
	 * draft stores the whole list, and a successful release uploads each entry.
	 */
	private List<String> picList = null;// 此处用来记录上传图片的路径

	public static final int PHOTO_GRAPH = 0;
	private Map myMap;

	private int uid;
	private Organization organization;
	public int releaseSellerNum;

	/**
	 * Request codes for onActivityResult; the camera, album and crop codes (0x1111, 0x2222,
	 * 0x3333) stay distinct from the 1 and 33 used for category and map.
	 */
	public static final int HANDLE_ROUTINE_RESULT = 105;
	public static final int HANDLE_ADDRESS_RESULT = 104;
	public static final int PICTURE_GRAPH = 0x3333;
	public static final int CAMERA_TAKE_PHOTO = 0X1111; // 相机启动标志
	public static final int CAMERA_FROM_ALBUM = 0X2222; // 相册启动标志

	/**
	 * progress is fed by getcache in onProgressDialog and pushed into the dialog by the handler's
	 * message 17.
	 */
	int progress = 0;
	int count = 0;
	/**
	 * getcache writes one random digit per call at the slot given by count, so its ten entries
	 * match the loop in onProgressDialog that stops once progress reaches 10.
	 */
	private int[] cache = new int[10];// 测试存储结构numb
	private ImageLongClickListener myImageLongClickListener = null;
	private DeletePhotoListener deleteListener = null;

	FeedbackCache addBusinesscache = CacheFactory.creator("addBusinesscache");// 网络状态缓存
	/**
	 * Set in judgeAddBusinessCache to the user id followed by "3", so user 42 gives "423"; the
	 * offline save and the post-release delete both use it.
	 */
	private String loginname = "";// 缓存的key
	/**
	 * Keeps the draft from being restored again on later onResume calls during the same activity.
	 */
	private boolean draftRestored = false;

	/**
	 * Created on the main thread, so messages run there. TIMEOUT hides the release button, what 21
	 * writes the ROUTE_TITLE extra into the address field, and what 17 shows the current progress
	 * value.
	 */
	public Handler netWorkHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == TimeoutChecker.TIMEOUT) {
				button_releaseBusiness.setVisibility(View.GONE);
				Toast.makeText(Comsign_Activity.this, "网络环境不佳，请在WI-FI环境下上传", Toast.LENGTH_SHORT).show();
			} else if (msg.what == 21) {
				Bundle bundle = msg.getData();
				editText_Business_address.setText(bundle.getString("ROUTE_TITLE"));
			} else if (msg.what == 17) {
				progressDialog.setProgress(progress);
			}
		}
	};

	// 若图片足够4张，则添加照片按钮隐藏，否则显示
	private void judgeButtonVisible() {
		// Any GONE slot means there is room, so the add button shows; only four visible slots hide
		// it. Visible, visible, gone, visible leaves it shown.
		for (int i = 0; i < photoImageViews.length; i++) {
			if (photoImageViews[i].getVisibility() == View.GONE) {
				addPic.setVisibility(View.VISIBLE);
				return;
			}
		}
		addPic.setVisibility(View.GONE);
	}

	// 找出当前没有放置图片的ImageView，方便集中图片
	private int fillImageViewPosition() {
		// Returns the lowest free index, so a slot emptied by delete is refilled before later
		// ones; -1 when all four hold photos.
		for (int i = 0; i < photoImageViews.length; i++) {
			if (photoImageViews[i].getVisibility() == View.GONE) {
				return i;
			}
		}
		return -1;
	}

	// 实现删除按钮的显示
	private void deleteButtonVisible() {
		// Only marks whose slot holds a photo become visible; marks over empty slots keep their
		// state.
		for (int i = 0; i < photoImageViews.length; i++) {
			if (photoImageViews[i].getVisibility() == View.VISIBLE) {
				deleteImageView[i].setVisibility(View.VISIBLE);
			}
		}
	}

	// 将删除按钮隐藏
	private void deleteButtonGone() {
		for (int i = 0; i < deleteImageView.length; i++) {
			deleteImageView[i].setVisibility(View.GONE);
		}
	}

	/**
	 * Stores a random digit from 0 to 9 at cache[count], bumps count and sleeps 10 ms; the n-th
	 * call returns n, so ten calls take progress from 1 to 10.
	 */
	private int getcache() {
		cache[count++] = (int) (Math.random() * 10);
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return count;
	}

	/**
	 * Reads the form into fields and into organization; aid is always 5 and tag always empty. The
	 * release click runs this before reading these fields for the task's parameters.
	 */
	private void addBusiness() {
		uid = usersession.getUserID();
		sellerName = editText_Business_name.getText().toString();
		aid = 5;
		sellerAdress = editText_Business_address.getText().toString();
		// A point picked on the map (request 33) wins over the app's current location. GeoPoint
		// values are degrees times one million and are sent in degrees, as the location is.
		if (geo != null) {
			// For example a longitude of 116404000 divided by 1E6 is 116.404, and joining it with
			// "" gives the string "116.404".
			longitude = geo.getLongitudeE6() / 1E6 + "";
			latitude = geo.getLatitudeE6() / 1E6 + "";
		} else {
			longitude = BaseApplication.longitude + "";
			latitude = BaseApplication.latitude + "";
		}
		tag = "";

		sellerPhone = editText_Business_phone.getText().toString();

		organization.setUid(uid);
		organization.setName(sellerName);
		organization.setAid(aid);
		organization.setAddress(sellerAdress);

		organization.setLat(latitude);
		organization.setLng(longitude);
		organization.setTags(tag);
		organization.setTel(sellerPhone);
	}

	// 判断离线商家数据
	private void judgeAddBusinessCache() {
		// The key is recomputed here from the session, so a user who logs in elsewhere gets their
		// own key when the screen resumes.
		loginname = usersession.getUserID() + "3";
		String writebusiness = addBusinesscache.findInfo(loginname);
		// Restores only when a draft exists and none was restored yet; the entity built on the
		// next lines is replaced by the one Gson parses.
		if (writebusiness != null && !draftRestored) {
			draftRestored = true;
			BusinessCacheEntity entity = new BusinessCacheEntity();
			Gson gson = new Gson();
			entity = gson.fromJson(writebusiness, BusinessCacheEntity.class);
			editText_Business_name.setText(entity.getBusinessName());
			editText_Business_address.setText(entity.getBusinessAdd());
			editText_Business_sort.setText(entity.getBusinessCategory());
			editText_Business_phone.setText(entity
					.getBusinessPhone());
			// Assumes at most four cached paths, one per photo slot in order.
			firstClassid = entity.getBusinessCategoryId();
			int size = entity.getBusinessPicList().size();
			ImageView[] ImgView = { imageView_poto1, imageView_poto2,
					imageView_poto3, imageView_poto4 };
			// Four cached paths hide the add button at once; judgeButtonVisible at the end still
			// recomputes it from the slots actually filled.
			if (size == 4) {
				addPic.setVisibility(View.GONE);
			}
			for (int i = 0; i < size; i++) {
				Drawable drawable = Drawable.createFromPath(entity
						.getBusinessPicList().get(i));
				// A path that no longer yields a drawable is skipped: its slot stays hidden and
				// the path is not added to picList, so it is neither shown nor uploaded.
				if (drawable == null) {
					continue;
				}
				// 取出SD卡中的图片
				picList.add(entity.getBusinessPicList().get(i));// 上传图片的路径
				Bitmap brm = ((BitmapDrawable) drawable).getBitmap();
				// 显示图片
				ImgView[i].setImageBitmap(BitmapUtil.zoomBitmap(brm, 90.0F, 90.0F));
				ImgView[i].setVisibility(View.VISIBLE);
				// The tag lets DeletePhotoListener find this path in picList.
				ImgView[i].setTag(entity.getBusinessPicList().get(i));
			}
			judgeButtonVisible();
		}

	}

	/**
	 * Must run after setContentView, because every view lookup here reads the inflated layout.
	 */
	private void init() {
		usersession = new UserSession(Comsign_Activity.this);
		releasetask = new ReleaseTask();
		photoPicker = new PhotoPicker(Comsign_Activity.this);
		myMap = new HashMap();
		addressButton = (ImageButton) findViewById(R.id.imagebutton_comsign_address); // 指定景点
		editText_Business_name = (EditText) findViewById(R.id.editText_comsign_name); // 购物点名
		editText_Business_sort = (EditText) findViewById(R.id.editText_comsign_sort); // 购物点分类
		editText_Business_address = (EditText) findViewById(R.id.editText_comsign_address); // 购物点地址
		button_releaseBusiness = (Button) findViewById(R.id.button_comsign_release); // 发布商家
		editText_Business_phone = (EditText) findViewById(R.id.editText_comsign_phone);
		mScrollView = (ScrollView) findViewById(R.id.scrollview_release_seller); // 设置商家的触摸事件
		imageView_poto1 = (ImageView) findViewById(R.id.imageView_comsign_poto1);
		imageView_poto2 = (ImageView) findViewById(R.id.imageView_comsign_poto2);
		imageView_poto3 = (ImageView) findViewById(R.id.imageView_comsign_poto3);
		imageView_poto4 = (ImageView) findViewById(R.id.imageView_comsign_poto4);

		// Slot i pairs with delete mark i below; DeletePhotoListener and deleteButtonVisible rely
		// on this shared order.
		photoImageViews = new ImageView[4];
		photoImageViews[0] = imageView_poto1;
		photoImageViews[1] = imageView_poto2;
		photoImageViews[2] = imageView_poto3;
		photoImageViews[3] = imageView_poto4;

		imageView_delete_comsignClass1 = (ImageView) findViewById(R.id.imageView_delete_comsignClass1);
		imageView_delete_comsignClass2 = (ImageView) findViewById(R.id.imageView_delete_comsignClass2);
		imageView_delete_comsignClass3 = (ImageView) findViewById(R.id.imageView_delete_comsignClass3);
		imageView_delete_comsignClass4 = (ImageView) findViewById(R.id.imageView_delete_comsignClass4);

		deleteImageView = new ImageView[4];
		deleteImageView[0] = imageView_delete_comsignClass1;
		deleteImageView[1] = imageView_delete_comsignClass2;
		deleteImageView[2] = imageView_delete_comsignClass3;
		deleteImageView[3] = imageView_delete_comsignClass4;

		addPic = (Button) findViewById(R.id.button_comsign_addphoto);

		buttonBack = (Button) findViewById(R.id.button_statement_return);
		// Not focusable by touch, so a tap opens the category screen through its click listener
		// instead of the keyboard.
		editText_Business_sort.setFocusableInTouchMode(false);

		myImageLongClickListener = new ImageLongClickListener(); // 长按事件
		deleteListener = new DeletePhotoListener(); // 删除某张图片
		organization = new Organization();
		// Its timeout message goes to netWorkHandler, which then hides the release button.
		timeoutChecker = new TimeoutChecker(netWorkHandler, 60);
		picList = new ArrayList<String>(); // 存放图片
	}

	private void setListener() {
		buttonBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Comsign_Activity.this.finish();
			}
		});

		editText_Business_sort.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Request code 1 returns the category name and id to onActivityResult.
				Intent intent = new Intent(Comsign_Activity.this,
						OrganizationCategoriesActivity.class);
				intent.putExtra("CATEGORY_FLAG", "CommonUse");
				startActivityForResult(intent, 1);

			}
		});

		// 选择地址-调用地图_如果原来有的地址，新的地址会覆盖原来的地址
		addressButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request code 33 returns the picked point as E6 coordinate strings, which replace
				// any earlier point.
				Intent intent = new Intent(Comsign_Activity.this,
						Line_MapActivity.class);
				intent.putExtra("TYPE_SELECT_POINT", "33");
				startActivityForResult(intent, 33);
			}
		});

		// 发布商家
		button_releaseBusiness.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// addBusiness runs before the login and network checks, so fields and organization
				// are refreshed even when the release does not start.
				deleteButtonGone();
				addBusiness();
				for (int i = 0; i < deleteImageView.length; i++) {
					deleteImageView[i].setVisibility(View.GONE);
				}
				// Three outcomes: not logged in opens the login screen, offline saves a draft,
				// online validates and starts ReleaseTask.
				if (usersession.checkUserLogined()) {
					if (NetworkUtil.isConect(Comsign_Activity.this)) {
						String uid = usersession.getUserID() + "";
						String buildingName = editText_Business_name.getText()
								.toString();
						// jscg turns false if any character of the name is a space, so "Tea Shop"
						// blocks publishing while "TeaShop" passes; the address is not scanned.
						boolean jscg = true;
						int lengths = editText_Business_name.getText().length();
						for (int i = 0; i <= lengths - 1; i++) {
							String strtest = String.valueOf(buildingName
									.charAt(i));
							if (strtest.equals(" ")) {
								jscg = false;
							}
						}

						/**
						 * 商家名称不能为空格
						 */
						if (editText_Business_name.getText().length() > 0
								&& editText_Business_name.getText() != null
								&& firstClassid != 0
								&& editText_Business_address.getText().length() > 0
								&& sellerAdress != null) {
							if (jscg) {
								releasetask = new ReleaseTask();
								// Eleven strings in the order release reads them: uid, name,
								// category id, aid, address, longitude, latitude, two empty
								// strings, tag and phone, indexes 0 to 10.
								releasetask.execute(new String[] { uid, sellerName,
										firstClassid + "", aid + "", sellerAdress,
										longitude, latitude, "", "", tag,
										sellerPhone });
								// Shown after execute and cancelled in onReleaseResult; the user
								// may also cancel it with back, which leaves the task running.
								progressDialog = ProgressDialog.show(
										Comsign_Activity.this, null,
										"正在发布，请稍候...", true, true);
							} else {
								Toast.makeText(Comsign_Activity.this,
										"商家名称、地址不能存在空格",
										Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(Comsign_Activity.this, "商家信息填写不完整",
									Toast.LENGTH_SHORT).show();
						}
					} else {
						// 保存此次操作的离线数据
						BusinessCacheEntity entity = new BusinessCacheEntity();
						entity.setBusinessName(editText_Business_name.getText()
								.toString());
						entity.setBusinessCategory(editText_Business_sort
								.getText().toString());
						entity.setBusinessAdd(editText_Business_address
								.getText().toString());
						entity.setBusinessPhone(editText_Business_phone.getText()
								.toString());
						entity.setBusinessPicList(picList);
						entity.setBusinessCategoryId(firstClassid);

						Gson gson = new Gson();
						String writer = gson.toJson(entity);
						addBusinesscache.insertOrUpdateNetworkdowndata(writer,
								loginname);
						Toast.makeText(Comsign_Activity.this, "网络出问题，已保存到本地",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(Comsign_Activity.this, "请您登录后发布商家",
							Toast.LENGTH_SHORT).show();
					startActivity(new Intent(Comsign_Activity.this,
							UserLoginActivity.class));
				}
			}
		});

		// 添加图片
		addPic.setOnClickListener(new OnClickListener() {
			/** 选择图库还是拍照的dialog */
			AlertDialog addPhotoDialog;

			@Override
			public void onClick(View v) {
				deleteButtonGone(); // 将删除按钮隐藏
				android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
						Comsign_Activity.this);
				builder.setTitle("选择图片位置");

				// The list index reaches the listener as which: 0 is the camera and 1 the album,
				// each answered in onActivityResult under its own request code.
				builder.setAdapter(
						new OneLineTextAdapter(Comsign_Activity.this,
								new String[] { "手机拍照", "手机相册" }),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								switch (which) {
								case 0:// 拍照
									addPhotoDialog.dismiss();
									photoPicker
											.getPicFromCamera(CAMERA_TAKE_PHOTO);
									break;
								case 1:// 从相册
									addPhotoDialog.dismiss();
									photoPicker
											.getPicFromPicLib(CAMERA_FROM_ALBUM);

									break;
								}

							}
						});
				builder.setNegativeButton("取消", null);
				// The field is set before show, so the item listener above can dismiss the same
				// dialog when an item is picked.
				addPhotoDialog = builder.create();
				ListView lv = addPhotoDialog.getListView();
				lv.setCacheColorHint(getResources().getColor(android.R.color.white));
				addPhotoDialog.setCanceledOnTouchOutside(false);
				addPhotoDialog.show();
			}
		});

		// 图片长按事件，即可以删除此图片
		imageView_poto1.setOnLongClickListener(myImageLongClickListener);
		imageView_poto2.setOnLongClickListener(myImageLongClickListener);
		imageView_poto3.setOnLongClickListener(myImageLongClickListener);
		imageView_poto4.setOnLongClickListener(myImageLongClickListener);

		// 删除图片
		imageView_delete_comsignClass1.setOnClickListener(deleteListener);
		imageView_delete_comsignClass2.setOnClickListener(deleteListener);
		imageView_delete_comsignClass3.setOnClickListener(deleteListener);
		imageView_delete_comsignClass4.setOnClickListener(deleteListener);

		// 触摸屏幕
		mScrollView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A press anywhere in the scroll view hides the delete marks opened by a long
				// press.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					deleteButtonGone();
					break;
				}
				// Returning false lets the ScrollView still handle the touch.
				return false;
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Camera and album results both go through cropPhoto with PICTURE_GRAPH, so each photo
		// reaches a slot only through the crop case.
		switch (requestCode) {

		case 33:// 选择地址行程
			// The result code is not checked here; any returned intent is read. Extras are integer
			// strings, latitude first as the GeoPoint constructor takes them.
			if (intent != null) {
				Bundle bundle = intent.getExtras();
				geo = new GeoPoint(Integer.parseInt(bundle
						.getString("POINT_LATITUDE")), Integer.parseInt(bundle
						.getString("POINT_LONGITUDE")));
				GeoPoint mGeoPoint = new GeoPoint(Integer.parseInt(bundle
						.getString("POINT_LATITUDE")), Integer.parseInt(bundle
						.getString("POINT_LONGITUDE")));
				System.out.println("进行地址转换的坐标点：" + mGeoPoint.toString());
				// The lookup gets netWorkHandler so it can report back to this screen.
				LocationHelper helper = new LocationHelper(
						(BaseApplication) getApplication(),
						Comsign_Activity.this, netWorkHandler, -19);
				helper.doSearchAddress(mGeoPoint);

			}
			break;

		case 1:
			// Only a confirmed choice counts: the display name comes from "secondClassName" and
			// the id that validation checks from "FIRST".
			if (resultCode == RESULT_OK && intent != null) {
				Bundle categoryBundle = new Bundle();
				categoryBundle = intent.getExtras();
				editText_Business_sort.setText(categoryBundle
						.getString("secondClassName"));
				firstClassid = categoryBundle.getInt("FIRST");
				myMap.put("类型", editText_Business_sort.getText().toString());

			}
			break;

		case CAMERA_TAKE_PHOTO: // 相机
			String fromCamera = photoPicker.resultFromCamera();
			if (fromCamera != null) {
				File file = new File(fromCamera);
				if (file != null && file.exists()) {
					photoPicker.cropPhoto(fromCamera, PICTURE_GRAPH);

				}
			}

			break;
		case CAMERA_FROM_ALBUM: // 相册
			String fromPicLib = photoPicker.resultFromPicLib(intent);
			if (fromPicLib != null) {
				photoPicker.cropPhoto(fromPicLib, PICTURE_GRAPH);
			}

			break;

		case PICTURE_GRAPH: // 裁剪后的图片

			// The crop result is read from PhotoPicker's static path, not from the returned
			// intent, and used only if that file exists.
			final String fromCrop = PhotoPicker.croppedPhotoPath;
			File picFile = new File(fromCrop);
			if (picFile != null && picFile.exists()) {
				catchBitmap(fromCrop);
				judgeButtonVisible();
			}
			break;
		}
	}

	/**
	 * An empty path is ignored. The bitmap loads asynchronously, so the slot is chosen only when
	 * it arrives; with slots 0 and 2 filled it lands in slot 1, picNum becomes 2, and slot 1 is
	 * tagged with the path that is appended to picList.
	 */
	public void catchBitmap(final String photoPath) {
		if (!photoPath.equals("")) {
			BaseApplication.serviceHelper.loadDrawable(photoPath,
					new ImageLoader.ImageLoadCallback() {

						@Override
						public void imageLoaded(Bitmap bitmap) {
							switch (fillImageViewPosition()) {
							case 0:
								photoImageViews[0].setImageBitmap(BitmapUtil
										.zoomBitmap(bitmap, 90.0F, 90.0F));
								photoImageViews[0].setVisibility(View.VISIBLE);
								picNum = 1;
								judgeButtonVisible();
								break;

							case 1:
								photoImageViews[1].setImageBitmap(BitmapUtil
										.zoomBitmap(bitmap, 90.0F, 90.0F));
								photoImageViews[1].setVisibility(View.VISIBLE);
								picNum = 2;
								judgeButtonVisible();
								break;

							case 2:
								photoImageViews[2].setImageBitmap(BitmapUtil
										.zoomBitmap(bitmap, 90.0F, 90.0F));
								photoImageViews[2].setVisibility(View.VISIBLE);
								picNum = 3;
								judgeButtonVisible();
								break;

							case 3:
								photoImageViews[3].setImageBitmap(BitmapUtil
										.zoomBitmap(bitmap, 90.0F, 90.0F));
								photoImageViews[3].setVisibility(View.VISIBLE);
								picNum = 4;
								judgeButtonVisible();
								break;
							}
							photoImageViews[picNum - 1].setTag(photoPath);
							picList.add(photoPath);// 添加之后就保存路径
						}
					});
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before init looks up views, and init must build the listeners and
		// arrays that setListener attaches.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comsign);
		init();
		setListener();
	}

	@Override
	public Dialog onCreateDialog(int id, Bundle args) {

		// Only id 0 builds a new spinner dialog; every id returns whatever progressDialog
		// currently holds.
		switch (id) {

		case 0:

			progressDialog = new ProgressDialog(this);
			progressDialog.setMax(100);
			progressDialog.setMessage("正在发布商家请稍候");
			progressDialog.setCancelable(false);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setIndeterminate(false);

			break;
		default:
			break;
		}
		return progressDialog;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * For id 0 the dialog's progress drops to zero by adding minus its current value; a background
	 * thread then calls getcache until progress reaches 10, sending a what 0 message per step, and
	 * dismisses the dialog.
	 */
	public void onProgressDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {

		case 0:

			progressDialog.incrementProgressBy(-progressDialog.getProgress());
			Thread thread = new Thread() {
				public void run() {
					while (progress < 10) {
						progress = getcache();
						Message m = new Message();
						m.what = 0;
						netWorkHandler.sendMessage(m);
					}
					if (progress >= 10) {
						progressDialog.dismiss();
					}
				}
			};
			thread.start();
			break;
		default:
		}
	}

	@Override
	protected void onResume() {
		// Restores a saved draft the first time the screen comes to the front, then hides the
		// delete marks.
		judgeAddBusinessCache();
		deleteButtonGone();
		super.onResume();
	}

	/**
	 * Raw AsyncTask: the Object array holds the eleven strings from the release click, and the
	 * result is the response map.
	 */
	@SuppressWarnings("rawtypes")
	class ReleaseTask extends AsyncTask {

		boolean isConnect = false;
		Map data = new HashMap();

		@Override
		protected Object doInBackground(Object[] params) {

			return releaseBusiness((String[]) params);
		}

		/**
		 * 发布商家信息
		 * 
		 * @param params
		 * @return
		 */
		protected Map releaseBusiness(String... params) {
			// Checks the network again on the worker thread; isConnect tells onReleaseResult which
			// branch to take, and data stays an empty map when offline.
			if (NetworkUtil.isConect(Comsign_Activity.this)) {
				isConnect = true;
				BusinessReleaser releaser = new BusinessReleaser(
						Comsign_Activity.this);
				data = releaser.release(params[0], params[1], params[2], params[3],
						params[4], params[5], params[6], params[7], params[8],
						params[9], params[10]);
			} else {
				isConnect = false;
			}

			return data;
		}

		@Override
		protected void onPostExecute(Object result) {
			onReleaseResult((Map) result);
		}

		/**
		 * 通知UI层处理结果
		 * 
		 * @param data
		 */
		protected void onReleaseResult(Map data) {
			// The dialog closes before any branch, so every outcome ends with it gone.
			super.onPostExecute(data);
			progressDialog.cancel();
			if (isConnect) {
				if (data != null) {
					// Success is the string "true" under "success"; the new shop's id under "sid"
					// becomes each photo's second upload parameter.
					String success = (String) data.get("success");
					if (success.equals("true")) {
						UserDao userDao = new UserDao(Comsign_Activity.this);
						// Uses the uid field set by addBusiness from the session.
						User user = userDao.getUserByID(uid);
						if (user != null) {
							releaseSellerNum = user.getReleaseSellerNum();
							// The local publish count grows by one and is written back, so a count
							// of 3 is stored as 4.
							releaseSellerNum++;
							user.setReleaseSellerNum(releaseSellerNum);
							userDao.insertUser(user);
						}

						// Uploads every path in picList, one task per photo, all tagged with the
						// new sid. The screen closes at once, with or without photos.
						if (!picList.isEmpty()) {
							for (int i = 0; i < picList.size(); i++) {
								UploadPicTask uploadPic = new UploadPicTask();
								uploadPic.execute(new String[] { picList.get(i),
										(String) data.get("sid") });
							}
						}
						Comsign_Activity.this.finish();
						Toast.makeText(Comsign_Activity.this, "发布成功",
								Toast.LENGTH_SHORT).show();
						// The draft is dropped only after a successful release, so failed or
						// offline attempts keep it for the next visit.
						addBusinesscache.deleteInfo(loginname);// 删除缓存

					} else {
						Toast.makeText(Comsign_Activity.this,
								"发布商家信息失败，请重试", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(Comsign_Activity.this, "发布商家信息失败，请重试",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(Comsign_Activity.this, "您的网络出错了，请检查网络连接",
						Toast.LENGTH_SHORT).show();

			}
		}
	}

	/**
	 * Raw AsyncTask taking a photo path and the shop's sid; each photo runs its own task with its
	 * own result.
	 */
	@SuppressWarnings("rawtypes")
	class UploadPicTask extends AsyncTask {

		CorrectionResult pictureResult;

		@Override
		protected Object doInBackground(Object[] params) {
			return uploadPicture((String[]) params);
		}

		/**
		 * 发布照片信息
		 * 
		 * @param params
		 *            照片路径和照片所属的sid
		 * @return
		 */
		protected Void uploadPicture(String... params) {
			// The sid is parsed as an int and the path sent with the uid field; any exception is
			// logged and leaves pictureResult null, which reads as a failed upload.
			PhotoService photoService = new PhotoService();
			try {
				pictureResult = photoService.pictureUpdate(Integer.parseInt(params[1]),
						uid + "", null, null, params[0]);
			} catch (Exception e) {
				Log.e("Comsign_Activity", e.toString());
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			onUploadResult((Void) result);
		}

		/**
		 * Reports only when timeoutChecker.check() is true; a successful result shows the success
		 * toast and finishes the activity, otherwise a failure toast appears.
		 */
		protected void onUploadResult(Void result) {
			if (timeoutChecker.check()) {
				if (pictureResult != null && pictureResult.isSuccess()) {
					Toast.makeText(Comsign_Activity.this, "发布成功",
							Toast.LENGTH_SHORT).show();
					Comsign_Activity.this.finish();
				} else {
					Toast.makeText(Comsign_Activity.this, "照片上传失败",
							Toast.LENGTH_SHORT).show();
				}
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Attached to all four photo slots, so a long press on any of them shows every mark over a
	 * filled slot.
	 */
	class ImageLongClickListener implements OnLongClickListener {
		// 长按时显示删除按钮
		@Override
		public boolean onLongClick(View v) {
			deleteButtonVisible();// 将删除按钮显示
			// True consumes the long press, so no click follows it.
			return true;
		}
	}

	/**
	 * 删除图片监听事件
	 */
	class DeletePhotoListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			for (int i = 0; i < deleteImageView.length; i++) {
				// Delete marks and photo slots share indices, so a matching id hides the slot at
				// the same position and drops the path the slot holds.
				if (v.getId() == deleteImageView[i].getId()) {
					photoImageViews[i].setVisibility(View.GONE);
					deleteImageView[i].setVisibility(View.GONE);
					// List.remove(Object) drops the first entry equal to the slot's path, keeping
					// picList in step with the visible slots.
					picList.remove(photoImageViews[i].getTag()); // 移除此条记录
					judgeButtonVisible();
				}
			}
		}
	}
}
