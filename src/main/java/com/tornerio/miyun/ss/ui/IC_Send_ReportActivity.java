/*
 * Lets a logged-in user fill in and publish a report about a business, starting either from an
 * entity passed in the launching Intent or from defaults. onCreate finds the views, then initData
 * copies the passed entity and its coordinates into the form, then bindListeners attaches one
 * shared click listener. Publishing builds a fresh entity from the form, checks it, and runs
 * SendReportTask in the background; that task posts to the server or, failing that, stores the
 * report locally. A map picker returns a point through onActivityResult, and ReportHandler writes
 * a looked-up address and the chosen demands back into the form.
 */
package com.tornerio.miyun.ss.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseActicity;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.EditTextHelper;
import com.tornerio.miyun.ss.util.LocationHelper;
import com.tornerio.miyun.ss.util.LocationUtil;
import com.tornerio.miyun.ss.util.NetworkUtil;
import com.tornerio.miyun.ss.util.TimeUtil;

import java.lang.ref.WeakReference;

import unnamed.ReportCacheProviderImpl;
import unnamed.CacheList;
import unnamed.CacheProvider;
import unnamed.CheckBoxAdapter;
import unnamed.ComplaintDao;
import unnamed.ComplaintEntity;
import unnamed.MessageRepository;
import unnamed.UserSession;

public class IC_Send_ReportActivity extends BaseActicity {

	private EditText nameEdit = null;
	private EditText telEdit = null;
	private EditText toNameEdit = null;
	private EditText toAddressEdit = null;
	private EditText contentEdit = null;
	private TextView sexText = null;
	private TextView demandText = null;
	private Button publishButton = null;
	private Button returnButton = null;

	private Button infoButton = null;
	private ImageButton locationButton = null;
	/**
	 * Integer coordinates of the point picked on the map, as parsed from the picker's result; lat
	 * and lng below hold the converted values that are actually sent.
	 */
	private int longitude = 0;
	private int latitude = 0;

	/**
	 * Decimal coordinates sent with the report; a 0 in either one means no position is set, and
	 * buildReportEntity then falls back to the app's current location.
	 */
	private double lng = 0;
	private double lat = 0;
	
	private String[] sexOptions = new String[] { "男", "女" };
	private String[] demandOptions = new String[] { "查处", "保密", "举报人协助调查",
			"查处结果沟通", "奖励", "其他" };
	/**
	 * Checked state for each entry of demandOptions at the same index, with the first two checked
	 * at the start; ReportHandler replaces the whole array with the one the checkbox dialog sends
	 * back.
	 */
	private boolean[] demandChecked = new boolean[] { true, true, false, false,
			false, false };

	private ReportHandler reportHandler = null;
	private ComplaintEntity reportEntity = null;
	private ActionClickListener clickListener = null;
	private ComplaintDao reportDbHelper = null;
	private Intent intent = null;
	private ComplaintEntity reportData = null;

	private MessageRepository serverApi = null;
	private ProgressDialog progressDialog = null;
	private UserSession userInfo = null;

	private ImageButton voiceButton = null;

	private EditTextHelper pointHelper = null;

	// 缓存列表
	CacheList cacheList = null;
	CacheProvider  cacheManager=null;

	/**
	 * Removes the locally stored copy of a report once it has been published. An icid of 0 deletes
	 * nothing; type 0 goes through the complaint delete and type 1 through the report delete, both
	 * limited to the logged-in user's id.
	 */
	private void deleteReport(ComplaintEntity delEntity) {
		int user_id = new UserSession(this).getUserID();
		if (delEntity.getIcid() != 0 && delEntity.getType() == 0) {
			reportDbHelper.deleteIc_ComplaintById(delEntity.getIcid(), user_id,
					false);
		} else if (delEntity.getIcid() != 0 && delEntity.getType() == 1) {
			reportDbHelper.deleteIc_ReportById(delEntity.getIcid(), user_id,
					false);
		}

	}

	/**
	 * Must run after initViews, because it writes into the edit fields. It reads the entity passed
	 * under SHOW_REPORT_FLAG and copies only its non-empty fields into the form, so empty ones
	 * keep the layout's text.
	 */
	private void initData() {
		reportHandler = new ReportHandler(this);
		reportDbHelper = new ComplaintDao(this);
		clickListener = new ActionClickListener();
		serverApi = new MessageRepository(this);
		userInfo = new UserSession(this);
		 cacheManager = new ReportCacheProviderImpl();
		 cacheList = cacheManager.getCacheList();
		
		intent = getIntent();

		if (intent != null) {
			reportData = (ComplaintEntity) intent
					.getSerializableExtra("SHOW_REPORT_FLAG");
			System.out.println("获取到的数据：" + reportData.toString());

			if (reportData.getName() != null
					&& !reportData.getName().equals("")) {
				nameEdit.setText(reportData.getName());
			}

			if (reportData.getTel() != null && !reportData.getTel().equals("")) {
				telEdit.setText(reportData.getTel());
			}

			if (reportData.getTo_name() != null
					&& !reportData.getTo_name().equals("")) {
				toNameEdit.setText(reportData.getTo_name());
			}
			if (reportData.getTo_address() != null
					&& !reportData.getTo_address().equals("")) {
				toAddressEdit.setText(reportData.getTo_address());
			}

			if (reportData.getContent() != null
					&& !reportData.getContent().equals("")) {
				contentEdit.setText(reportData.getContent());
			}
			if (reportData.getSex() != null && !reportData.getSex().equals("")) {
				// "1" shows 男 and "2" 女; "0" (neither chosen) leaves the field empty.
				if (reportData.getSex().equals("1")) {
					sexText.setText("男");
				} else if (reportData.getSex().equals("2")) {
					sexText.setText("女");
				}
			}
			if (reportData.getDemand() != null
					&& !reportData.getDemand().equals("")) {
				demandText.setText(reportData.getDemand());
			}
			// Coordinates stored with the passed entity win when both are non-empty; otherwise the
			// app-wide location is used, but only when BaseApplication.hasLocation is set, else
			// lat and lng stay 0.
			if ((reportData.getTo_lat() != null && !reportData.getTo_lat()
					.equals(""))
					&& (reportData.getTo_lng() != null && !reportData.getTo_lng()
							.equals(""))) {
				lat = Double.parseDouble(reportData.getTo_lat());
				lng = Double.parseDouble(reportData.getTo_lng());

			} else {
				if (BaseApplication.hasLocation) {
					lat = LocationUtil.formatLat(BaseApplication.latitude);
					lng = LocationUtil.formatLon(BaseApplication.longitude);
				}
			}
		}

	}

	private void initViews() {
		nameEdit = (EditText) findViewById(R.id.editText_ic_report_self_name);
		telEdit = (EditText) findViewById(R.id.editText_ic_report_self_tel);
		toNameEdit = (EditText) findViewById(R.id.editText_ic_report_bussness_name);
		toAddressEdit = (EditText) findViewById(R.id.editText_ic_report_bussness_adssress);
		contentEdit = (EditText) findViewById(R.id.editText_report_content);

		sexText = (TextView) findViewById(R.id.text_ic_report_self_sex);
		demandText = (TextView) findViewById(R.id.text_ic_report_demand);

		publishButton = (Button) findViewById(R.id.button_ic_report_publish);
		returnButton = (Button) findViewById(R.id.button_ic_report_return);
	
		infoButton = (Button) findViewById(R.id.button_ic_report_info);

		locationButton = (ImageButton) findViewById(R.id.imagebutton_ic_report_location);
		voiceButton = (ImageButton) findViewById(R.id.imageButton_report_voice);

		pointHelper = new EditTextHelper();

	}

	/**
	 * Builds the entity to publish from the current form. It keeps the icid of the passed-in
	 * report, so that deleteReport can later find the matching local row, and it fixes the type at
	 * 1. Example: a sex shown as 女 gives "2", and a sex never chosen gives "0".
	 */
	private ComplaintEntity buildReportEntity() {
		ComplaintEntity postEntity = new ComplaintEntity();
		postEntity.setIcid(reportData.getIcid());
		postEntity.setType(1);
		postEntity.setName(nameEdit.getText().toString().trim());
		if (sexText.getText().toString().equals("男")) {
			postEntity.setSex("1");
		} else if (sexText.getText().toString().equals("女")) {
			postEntity.setSex("2");
		} else {
			postEntity.setSex("0");
		}

		postEntity.setTel(telEdit.getText().toString().trim());
		postEntity.setDemand(demandText.getText().toString().trim());
		postEntity.setTo_name(toNameEdit.getText().toString().trim());
		postEntity.setTo_address(toAddressEdit.getText().toString().trim());
		postEntity.setContent(contentEdit.getText().toString().trim());

		// 如果用户没有标注地理位置，则自动获取当前位置
		if (lat == 0 || lng == 0) {
			// The fallback also overwrites the fields, so a second publish from the same screen
			// reuses this location.
			lat = LocationUtil.formatLat(BaseApplication.latitude);
			lng = LocationUtil.formatLon(BaseApplication.longitude);
		}

		// Coordinates travel as strings built by concatenation, for example 40.37 becomes "40.37".
		postEntity.setTo_lat(lat + "");
		postEntity.setTo_lng(lng + "");
		// 设置发布时间
		postEntity.setTime(TimeUtil.getTime());
		postEntity.setCreatetime(TimeUtil.getTime());
		return postEntity;

	}

	/**
	 * Every clickable view shares the single ActionClickListener, which tells them apart by view
	 * id.
	 */
	private void bindListeners() {
		sexText.setOnClickListener(clickListener);
		demandText.setOnClickListener(clickListener);
		publishButton.setOnClickListener(clickListener);
		returnButton.setOnClickListener(clickListener);
	
		infoButton.setOnClickListener(clickListener);
	
		sexText.setOnClickListener(clickListener);
		demandText.setOnClickListener(clickListener);
		locationButton.setOnClickListener(clickListener);
	}

	/**
	 * Dispatches clicks by view id. Sex and demand open choice dialogs, the location button opens
	 * the map picker with request code 33, publish validates and sends, and the remaining buttons
	 * close the screen or open the info page.
	 */
	class ActionClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.text_ic_report_self_sex:
				showTextItemDialog("选择性别", sexOptions, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case 0:
							sexText.setText("男");
							// The dialog is dismissed only when one of the two options is chosen.
							dialog.dismiss();
							break;
						case 1:
							sexText.setText("女");
							dialog.dismiss();
							break;
						default:
							break;
						}
					}
				});
				break;

			case R.id.text_ic_report_demand:
				// The current checked array is passed in, so reopening the dialog shows the
				// earlier choices; changes come back through reportHandler as CHECKS_CHANGED.
				showCheckBoxDialog("选择举报要求", demandOptions, demandChecked,
						null, reportHandler);
				break;

			case R.id.imagebutton_ic_report_location:
				// 选择地点
				Intent mapIntent = new Intent(IC_Send_ReportActivity.this,
						Line_MapActivity.class);
				// Request code 33 must match the case in onActivityResult that reads the returned
				// point.
				mapIntent.putExtra("TYPE_SELECT_POINT", "33");
				IC_Send_ReportActivity.this.startActivityForResult(mapIntent,
						33);
				break;
		
			case R.id.button_ic_report_publish:

				// 判断用户的登录状态，若是未登录则提示登录
				if (userInfo.checkUserLogined()) {
					reportEntity = buildReportEntity();
					// 发布数据检测
					String check = reportEntity.checkInfos();
					// checkInfos yields "true" when the entity passes its checks, and otherwise a
					// message that is shown as a toast instead of sending.
					if (check.trim().equals("true")) {
						// This dialog is cancelled in SendReportTask.onPostExecute and also in
						// onPause.
						progressDialog = ProgressDialog.show(
								IC_Send_ReportActivity.this, null, "请稍后...",
								false, true);
						// The task reads the reportEntity field set just above, so the entity must
						// be built before execute.
						new SendReportTask().execute();
					} else {
						showShortToast(check);
					}
				} else {
					Toast.makeText(IC_Send_ReportActivity.this, "请您先行登录",
							Toast.LENGTH_SHORT).show();
					intent = new Intent(IC_Send_ReportActivity.this,
							UserLoginActivity.class);
					startActivity(intent);
				}
				break;

			case R.id.button_ic_report_return:
				IC_Send_ReportActivity.this.finish();
				break;

		
			case R.id.button_ic_report_info:
				Intent intent5 = new Intent(IC_Send_ReportActivity.this,
						IC_Report_InfomationActivity.class);
				startActivity(intent5);
				break;
		

			default:
				break;
			}
		}
	}

	/**
	 * Only request code 33 is handled. The picker returns the point as integer strings, which
	 * LocationUtil converts into the lat and lng that are sent. LocationHelper is then given
	 * reportHandler, so an address found for the point can reach the address field.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Without result data nothing changes, and lat and lng keep their previous values.
		if (data != null) {
			switch (requestCode) {
			case 33:
				Bundle point = data.getExtras();
				longitude = Integer.parseInt(point.getString("POINT_LONGITUDE"));
				latitude = Integer.parseInt(point.getString("POINT_LATITUDE"));
				GeoPoint gp = new GeoPoint(latitude, longitude);
				// 获取当前点的经纬度
				lat = LocationUtil.formatLat(String.valueOf(latitude));
				lng = LocationUtil.formatLon(String.valueOf(longitude));
				// 获取当前选择点的地址
				LocationHelper doSearchs = new LocationHelper(
						((BaseApplication) getApplication()),
						IC_Send_ReportActivity.this, reportHandler,
						33);
				doSearchs.doSearchAddress(gp);
				break;

		
			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ic_report);
		initViews();
		initData();
		bindListeners();
	}

	@Override
	protected void onPause() {
		// Only the dialog is closed here; a send that is already running carries on in the
		// background.
		if (progressDialog != null) {
			progressDialog.cancel();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Holds the activity only through a weak reference; a message that arrives after the activity
	 * is gone is dropped by the null check.
	 */
	private static class ReportHandler extends Handler {

		public WeakReference activityRef = null;

		public ReportHandler(IC_Send_ReportActivity currentActivity) {
			activityRef = new WeakReference(currentActivity);
		}

		@Override
		public void handleMessage(Message msg) {
			IC_Send_ReportActivity currentActivity = (IC_Send_ReportActivity) activityRef
					.get();
			if (currentActivity == null) {
				return;
			}

			// what 21 carries the looked-up address under ROUTE_TITLE, which replaces the business
			// address field.
			if (msg.what == 21) {
				Bundle bundle = msg.getData();
				currentActivity.toAddressEdit.setText(bundle
						.getString("ROUTE_TITLE"));

			} else if (msg.what == CheckBoxAdapter.CHECKS_CHANGED) {
				currentActivity.demandChecked = msg.getData().getBooleanArray(
						"key");
				// Joins the checked labels, each followed by 、, then cuts the last 、 off: checks
				// on entries 0 and 4 give "查处、奖励". With nothing checked the string stays empty and
				// the hint text is shown instead.
				String chooseResult = "";
				for (int i = 0; i < currentActivity.demandOptions.length; i++) {
					if (currentActivity.demandChecked[i]) {
						chooseResult += currentActivity.demandOptions[i] + "、";
					}
				}
				if (chooseResult.length() > 1) {
					currentActivity.demandText.setText(chooseResult.substring(
							0, chooseResult.length() - 1));
				} else {
					currentActivity.demandText.setText("点击选择要求");
				}
			}
			super.handleMessage(msg);
		}
	}

	/**
	 * Sends reportEntity off the UI thread and falls back to local storage. isOnline and
	 * sendResult carry the outcome to onPostExecute, where success needs both of them.
	 */
	class SendReportTask extends AsyncTask<Void, Void, Void> {

		private boolean isOnline = false;
		private boolean sendResult = false;

		@Override
		protected Void doInBackground(Void... arg0) {
			// 请求网络接口进行提交

			if (NetworkUtil.isConect(BaseActicity.currentContext)) {
				isOnline = true;
				sendResult = serverApi
						.SendReport(userInfo.getUserID() + "", reportEntity);
			}
			if (!sendResult) {
				// When it was not sent (no connection, or the server did not take it) the report
				// is saved locally for the current user.
				isOnline = false;
				reportDbHelper.insertIC_Report(reportEntity,
						userInfo.getUserID());
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// 隐藏对话对话框
			progressDialog.cancel();
			super.onPostExecute(result);
			// On success the stored copy of the report the screen was opened with is removed; in
			// either case the screen closes afterwards.
			if (isOnline && sendResult) {
				showShortToast("发布成功");
				deleteReport(reportData);
			} else {
				showShortToast("网络有误，内容已存至本地");
			}
			IC_Send_ReportActivity.this.finish();
		}
	}
}
