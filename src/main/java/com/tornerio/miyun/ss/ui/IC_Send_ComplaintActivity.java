/*
 * Shows a form for filing a consumer complaint, prefilled from a ComplaintEntity passed in the
 * launching intent under "SHOW_REPORT_FLAG", and publishes it. onCreate runs initViews, then
 * initData, then bindListeners; initData writes into the views, so it must come after initViews.
 * One shared click listener opens choice dialogs, date pickers, a map point picker or the publish
 * flow. Publishing builds a new entity from the fields, validates it with checkInfos and hands it
 * to a background task that sends it or, failing that, saves it locally. After a successful send,
 * the stored copy this form was opened from is deleted through removeReport.
 */
package com.tornerio.miyun.ss.ui;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseActicity;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.EditTextHelper;
import com.tornerio.miyun.ss.util.LocationHelper;
import com.tornerio.miyun.ss.util.LocationUtil;
import com.tornerio.miyun.ss.util.NetworkUtil;
import com.tornerio.miyun.ss.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.CacheList;
import unnamed.CacheProvider;
import unnamed.CacheProviderImpl;
import unnamed.ComplaintDao;
import unnamed.ComplaintEntity;
import unnamed.MessageRepository;
import unnamed.UserSession;

public class IC_Send_ComplaintActivity extends BaseActicity {

	private Button returnButton;
	private Button publishButton;
	private Button infoButton;
	private ImageButton locationButton;
	/**
	 * One listener instance serves every clickable view and dispatches on the view id.
	 */
	ComplaintClickListener clickListener;
	private ImageButton voiceButton;

	private EditText selfNameInput;
	private EditText telInput;
	private TextView sexView;

	private ImageView arrowImage;
	private TextView demandView;

	private EditText productNameInput;
	private EditText sellerNameInput;
	private EditText addressInput;
	private EditText brandInput;

	private EditText contentInput;
	private TextView buyTimeView;

	private TextView happenTimeView;
	private EditText certificateInput;
	private EditText moneyInput;
	/**
	 * Entity received from the intent; its icid is copied into each built report, and removeReport
	 * reads its icid and type.
	 */
	private ComplaintEntity sourceEntity;
	private ComplaintDao complaintDao;
	private MessageRepository reportSender;
	private UserSession userManager;
	private ProgressDialog progressDialog;
	/**
	 * Integer coordinates returned by the map picker under request code 33, before they are
	 * converted into targetLat and targetLng.
	 */
	private int pointLongitude = 0;
	private int pointLatitude = 0;
	/**
	 * A value of 0 means no target point is known yet; buildReport then substitutes the
	 * application's current location.
	 */
	private double targetLng = 0;
	private double targetLat = 0;

	/**
	 * The option texts double as stored values: buildReport maps 男/女 to "1"/"2" and 有/无 to 1/0 by
	 * comparing these exact strings, so changing them breaks that mapping.
	 */
	private String[] sexOptions = new String[] { "男", "女" };
	private String[] certificateOptions = new String[] { "无", "有" };
	private String[] demandOptions = new String[] { "退货", "换货", "修理", "退款", "其他" };
	/**
	 * Set by the publish click just before SendReportTask starts, and read by that task.
	 */
	private ComplaintEntity complaintEntity;
	CacheProvider cacheProvider;
	CacheList cacheList;
	private Intent intent;
	private EditTextHelper inputHelper;

	/**
	 * Receives the address-lookup result started in onActivityResult.
	 */
	public Handler messageHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only message 21 is handled; its bundle carries the address text under ROUTE_TITLE.
			if (msg.what == 21) {
				Bundle bd = msg.getData();
				addressInput.setText(bd.getString("ROUTE_TITLE"));
			}
		}
	};

	/**
	 * Deletes the stored copy of the given entity: type 0 goes to the complaint table and type 1
	 * to the report table. An icid of 0 means there is no stored copy, so nothing is deleted.
	 */
	private void removeReport(ComplaintEntity sourceEntity2) {
		int userid = new UserSession(this).getUserID();
		if (sourceEntity2.getIcid() != 0 && sourceEntity2.getType() == 0) {
			complaintDao.deleteIc_ComplaintById(sourceEntity2.getIcid(), userid, false);
		} else if (sourceEntity2.getIcid() != 0 && sourceEntity2.getType() == 1) {
			complaintDao.deleteIc_ReportById(sourceEntity2.getIcid(), userid, false);
		}

	}

	/**
	 * Creates the helpers and copies every non-empty field of the passed entity into the views,
	 * which initViews must already have found.
	 */
	private void initData() {
		clickListener = new ComplaintClickListener();
		complaintDao = new ComplaintDao(this);
		reportSender = new MessageRepository(this);
		userManager = new UserSession(this);
		cacheProvider = new CacheProviderImpl();
		cacheList = cacheProvider.getCacheList();
		intent = getIntent();
		if (intent != null) {
			// The caller must put a ComplaintEntity under this key, because the lines below
			// dereference it without a null check.
			sourceEntity = (ComplaintEntity) intent.getSerializableExtra("SHOW_REPORT_FLAG");
			System.out.println("获取到的数据：" + sourceEntity.toString());

			// Each text field is set only when its stored value is non-null and non-empty;
			// otherwise the view keeps its layout content.
			if (sourceEntity.getName() != null && !sourceEntity.getName().equals("")) {
				selfNameInput.setText(sourceEntity.getName());
			}

			if (sourceEntity.getTel() != null && !sourceEntity.getTel().equals("")) {
				telInput.setText(sourceEntity.getTel());
			}

			if (sourceEntity.getTo_name() != null && !sourceEntity.getTo_name().equals("")) {
				sellerNameInput.setText(sourceEntity.getTo_name());
			}

			if (sourceEntity.getTo_address() != null && !sourceEntity.getTo_address().equals("")) {
				addressInput.setText(sourceEntity.getTo_address());

			}
			if (sourceEntity.getContent() != null && !sourceEntity.getContent().equals("")) {

				contentInput.setText(sourceEntity.getContent());

			}

			if (sourceEntity.getTo_productname() != null && !sourceEntity.getTo_productname().equals("")) {

				productNameInput.setText(sourceEntity.getTo_productname());

			}
			if (sourceEntity.getTo_brand() != null && !sourceEntity.getTo_brand().equals("")) {

				brandInput.setText(sourceEntity.getTo_brand());

			}
			// Any certificate value other than 0 shows as 有, which buildReport turns back into 1.
			if (sourceEntity.getCertificate() == 0) {

				certificateInput.setText("无");

			} else {
				certificateInput.setText("有");

			}

			if (sourceEntity.getMoney() != 0.0) {

				moneyInput.setText(sourceEntity.getMoney() + "");

			}
			if (sourceEntity.getBuytime() != null && !sourceEntity.getBuytime().equals("")) {

				buyTimeView.setText(sourceEntity.getBuytime());

			}

			if (sourceEntity.getHappenedtime() != null && !sourceEntity.getHappenedtime().equals("")) {

				happenTimeView.setText(sourceEntity.getHappenedtime());

			}

			if (sourceEntity.getSex() != null && !sourceEntity.getSex().equals("")) {

				// "1" shows as 男 and "2" as 女; "0" (neither chosen) leaves the field empty.
				if (sourceEntity.getSex().equals("1")) { // 男
					sexView.setText("男");

				} else if (sourceEntity.getSex().equals("2")) {
					sexView.setText("女");

				}
			}

			if (sourceEntity.getDemand() != null && !sourceEntity.getDemand().equals("")) {

				demandView.setText(sourceEntity.getDemand());

			}

			// Stored coordinates are used only when both latitude and longitude are non-empty.
			// Otherwise the current location is used if the application has one; if not, both stay
			// 0 and buildReport tries again at publish time.
			if ((sourceEntity.getTo_lat() != null && !sourceEntity.getTo_lat().equals(""))
					&& (sourceEntity.getTo_lng() != null && !sourceEntity.getTo_lng().equals(""))) {

				// Double.parseDouble throws NumberFormatException if the stored text is not
				// numeric.
				targetLat = Double.parseDouble(sourceEntity.getTo_lat());
				targetLng = Double.parseDouble(sourceEntity.getTo_lng());

			} else {
				if (BaseApplication.hasLocation) {

					targetLat = LocationUtil.formatLat(BaseApplication.latitude);
					targetLng = LocationUtil.formatLon(BaseApplication.longitude);

				}
			}

		}

	}

	/**
	 * Looks up every view and attaches the watcher that limits the amount to two decimal places.
	 */
	private void initViews() {
		infoButton = (Button) findViewById(R.id.button_ic_complaint_infomation);
		selfNameInput = (EditText) findViewById(R.id.editText_ic_complaint_self_name);
		telInput = (EditText) findViewById(R.id.editText_ic_complaint_self_tel);
		sellerNameInput = (EditText) findViewById(R.id.editText_ic_complaint_bussness_name);
		addressInput = (EditText) findViewById(R.id.editText_ic_complaint_bussness_adssress);

		contentInput = (EditText) findViewById(R.id.editText_complaint_content);

		productNameInput = (EditText) findViewById(R.id.editText_ic_complaint_name);

		brandInput = (EditText) findViewById(R.id.editText_ic_complaint_brand);

		certificateInput = (EditText) findViewById(R.id.editText_ic_complaint_consumptionvoucher);
		moneyInput = (EditText) findViewById(R.id.editText_ic_complaint_money);
		buyTimeView = (TextView) findViewById(R.id.editText_ic_complaint_buy_time);

		happenTimeView = (TextView) findViewById(R.id.editText_ic_complaint_happen_time);

		sexView = (TextView) findViewById(R.id.edit_ic_complaint_self_sex);
		demandView = (TextView) findViewById(R.id.text_ic_complaint_require);

		publishButton = (Button) findViewById(R.id.button_complaint_publish);
		returnButton = (Button) findViewById(R.id.button_ic_complaint_return);
		locationButton = (ImageButton) findViewById(R.id.imagebutton_ic_complaint_location);

		arrowImage = (ImageView) findViewById(R.id.imageView_arrow_down_3);
		voiceButton = (ImageButton) findViewById(R.id.imageButton_complaint_voice);
		inputHelper = new EditTextHelper();

		// 金额最多保留两位小数
		moneyInput.addTextChangedListener(new TextWatcher() {

			// Example: "12.345" splits into "12" and "345", and the field is reset to "12.34".
			// That setText fires this watcher again, but the second pass finds two decimals and
			// changes nothing.
			@Override
			public void afterTextChanged(Editable editable) {
				String temp = editable.toString();

				try {
					if (temp != null && !temp.equals("")) {
						String[] tempArray = temp.split("\\.");
						if (tempArray.length >= 2 && tempArray[1].length() > 2) {

							tempArray[1] = tempArray[1].substring(0, 2);

							moneyInput.setText(tempArray[0] + "." + tempArray[1]);

						}
					}
				} catch (Exception e) {
					System.out.println(e.toString());
				}

				// setText moves the cursor to the start, so it is put back at the end; this also
				// runs on edits that needed no trimming.
				moneyInput.setSelection(moneyInput.length());

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
		});

	}

	/**
	 * Builds a fresh entity from the current field contents, always with type 0, keeping the
	 * source icid and stamping the time with TimeUtil.getTime().
	 */
	private ComplaintEntity buildReport() {
		ComplaintEntity reportEntity = new ComplaintEntity();
		reportEntity.setIcid(sourceEntity.getIcid());
		reportEntity.setType(0);
		reportEntity.setName(selfNameInput.getText().toString());

		// Sex text maps back to "1" for 男, "2" for 女 and "0" when nothing was picked.
		if (sexView.getText().toString().equals("男")) { // 男
			reportEntity.setSex("1");
		}
		else if (sexView.getText().toString().equals("女")) { // 女
			reportEntity.setSex("2");
		} else {
			reportEntity.setSex("0");
		}

		reportEntity.setTel(telInput.getText().toString());
		reportEntity.setDemand(demandView.getText().toString());

		reportEntity.setTo_name(sellerNameInput.getText().toString());
		reportEntity.setTo_address(addressInput.getText().toString());
		reportEntity.setContent(contentInput.getText().toString());
		reportEntity.setTo_brand(brandInput.getText().toString());
		reportEntity.setTo_productname(productNameInput.getText().toString());

		reportEntity.setBuytime(buyTimeView.getText().toString());
		reportEntity.setHappenedtime(happenTimeView.getText().toString());
		reportEntity.setTime(TimeUtil.getTime());

		// If either coordinate is still 0, both are replaced by the application's current latitude
		// and longitude, whether or not a location is known.
		if (targetLat == 0 || targetLng == 0) {
			targetLat = LocationUtil.formatLat(BaseApplication.latitude);
			targetLng = LocationUtil.formatLon(BaseApplication.longitude);
		}
		reportEntity.setTo_lat(targetLat + "");
		reportEntity.setTo_lng(targetLng + "");

		// If the field holds neither option text, setCertificate is not called and the entity
		// keeps whatever value it was created with.
		if (certificateInput.getText().toString().equals("有")) {
			reportEntity.setCertificate(1);

		} else if (certificateInput.getText().toString().equals("无")) {
			reportEntity.setCertificate(0);

		}
		// Example: "12.5" is sent as 12.5, and "" becomes 0.0.
		String moneyText = moneyInput.getText().toString();
		// An empty or unparsable amount is sent as 0.0, and on load a zero amount leaves the field empty.
		double money;
		try {
			money = moneyText.equals("") ? 0.0 : Double.parseDouble(moneyText);
		} catch (NumberFormatException e) {
			money = 0.0;
		}
		reportEntity.setMoney(money);
		return reportEntity;

	}

	/**
	 * Routes clicks from every interactive view to the shared ComplaintClickListener.
	 */
	private void bindListeners() {
		publishButton.setOnClickListener(clickListener);
		returnButton.setOnClickListener(clickListener);
		sexView.setOnClickListener(clickListener);
		demandView.setOnClickListener(clickListener);
		buyTimeView.setOnClickListener(clickListener);
		happenTimeView.setOnClickListener(clickListener);
		certificateInput.setOnClickListener(clickListener);
		infoButton.setOnClickListener(clickListener);
		locationButton.setOnClickListener(clickListener);
		arrowImage.setOnClickListener(clickListener);

	}

	/**
	 * Handles the point chosen on the map screen, which is started with request code 33. Results
	 * with no data intent are ignored.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bundle bundle = new Bundle();
		if (data != null) {
			switch (requestCode) {
			case 33:
				bundle = data.getExtras();
				// The picker returns the coordinates as strings of whole numbers; Integer.parseInt
				// throws if they are anything else.
				pointLongitude = Integer.parseInt(bundle.getString("POINT_LONGITUDE"));
				pointLatitude = Integer.parseInt(bundle.getString("POINT_LATITUDE"));
				// GeoPoint takes latitude first, then longitude.
				GeoPoint point = new GeoPoint(pointLatitude, pointLongitude);

				targetLat = LocationUtil.formatLat(String.valueOf(pointLatitude));
				targetLng = LocationUtil.formatLon(String.valueOf(pointLongitude));

				// The lookup reports back through messageHandler, whose message 21 fills the
				// address field.
				LocationHelper locationHelper = new LocationHelper((BaseApplication) getApplication(), this,
						messageHandler, -19);
				locationHelper.doSearchAddress(point);

				break;

			default:
				break;
			}
		}

	}

	/**
	 * Order matters: the views must exist before initData fills them and before bindListeners
	 * attaches to them.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ic_complaint);
		initViews();
		initData();
		bindListeners();

	}

	/**
	 * Cancels any open progress dialog when the screen is paused; onPostExecute cancels the same
	 * dialog again later.
	 */
	protected void onPause() {
		if (progressDialog != null) {
			progressDialog.cancel();

		}
		super.onPause();
	}

	protected void onResume() {

		super.onResume();
	}

	/**
	 * Dispatches clicks by view id. The date pickers default to today, and each choice dialog
	 * writes its selected option text into the matching view.
	 */
	class ComplaintClickListener implements View.OnClickListener {

		public void onClick(View v) {

			// cal is final so the date callbacks can set it; time supplies today's date as the
			// picker default, and like DatePicker it counts months from 0.
			final Calendar cal = Calendar.getInstance();
			Time time = new Time();
			time.setToNow(); // 取得系统时间。

			switch (v.getId()) {

			case R.id.button_complaint_publish:
				// Publishing requires a logged-in user; otherwise a toast is shown and the login
				// screen opens with the form left as it is.
				if (userManager.checkUserLogined()) {
					complaintEntity = buildReport();
					String result = complaintEntity.checkInfos();
					// checkInfos returns the string "true" when the entity is valid, or a message
					// that is shown to the user.
					if (result.equals("true")) {
						// The last argument makes the dialog cancelable, but cancelling it does
						// not stop SendReportTask.
						progressDialog = ProgressDialog.show(IC_Send_ComplaintActivity.this, null, "请稍后...", false, true);
						new SendReportTask().execute();
					} else {
						showShortToast(result);
					}

				} else {
					showShortToast("请您先行登录");
					startActivity(new Intent(IC_Send_ComplaintActivity.this, UserLoginActivity.class));

				}

				break;
			case R.id.button_ic_complaint_infomation:

				Intent intent = new Intent(IC_Send_ComplaintActivity.this, IC_Complaint_InfomationActivity.class);

				startActivity(intent);

				break;

			case R.id.imagebutton_ic_complaint_location:

				Intent intent2 = new Intent(IC_Send_ComplaintActivity.this, Line_MapActivity.class);
				// The "33" extra asks the map screen to pick a point; request code 33 matches the
				// case in onActivityResult.
				intent2.putExtra("TYPE_SELECT_POINT", "33");
				startActivityForResult(intent2, 33);

				break;

			case R.id.button_ic_complaint_return:
				IC_Send_ComplaintActivity.this.finish();
				break;

			// The arrow image and the demand text open the same demand dialog.
			case R.id.imageView_arrow_down_3:

				showTextItemDialog("您的要求", demandOptions, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						demandView.setText(demandOptions[which]);
						dialog.dismiss();
					}
				});

				break;

			case R.id.text_ic_complaint_require:

				showTextItemDialog("您的要求", demandOptions, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						demandView.setText(demandOptions[which]);
						dialog.dismiss();
					}
				});

				break;

			case R.id.edit_ic_complaint_self_sex:

				showTextItemDialog("选择性别", sexOptions, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						sexView.setText(sexOptions[which]);
						dialog.dismiss();
					}

				});

				break;

			case R.id.editText_ic_complaint_buy_time:

				new DatePickerDialog(IC_Send_ComplaintActivity.this, new DatePickerDialog.OnDateSetListener() {

					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

						cal.set(Calendar.YEAR, year);

						cal.set(Calendar.MONTH, monthOfYear);

						cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

						// The date is written as yyyy-MM-dd, which buildReport sends unchanged.
						buyTimeView.setText(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));

					}

				}, time.year, time.month, time.monthDay).show();

				break;

			case R.id.editText_ic_complaint_happen_time:

				new DatePickerDialog(IC_Send_ComplaintActivity.this, new DatePickerDialog.OnDateSetListener() {

					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

						cal.set(Calendar.YEAR, year);

						cal.set(Calendar.MONTH, monthOfYear);

						cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

						happenTimeView.setText(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));

					}

				}, time.year, time.month, time.monthDay).show();

				break;

			case R.id.editText_ic_complaint_consumptionvoucher:

				showTextItemDialog("是否有消费凭证？", certificateOptions, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						certificateInput.setText(certificateOptions[which]);
						dialog.dismiss();
					}
				});
				break;
			default:
				break;
			}
		}

		/**
		 * 发布报料
		 */
		class SendReportTask extends AsyncTask<Void, Void, Void> {
			/**
			 * sendSucceeded is set only when the network check passes; remoteSent holds what
			 * SendReport returned.
			 */
			private boolean sendSucceeded = false;
			private boolean remoteSent = false;

			@Override
			protected Void doInBackground(Void... params) {
				// When it was not sent (no network, or the server did not take it) the complaint
				// is written to the local store instead, keyed by the current user.
				if (NetworkUtil.isConect(BaseActicity.currentContext)) {
					sendSucceeded = true;
					// The user id is passed as a string.
					remoteSent = reportSender.SendReport(userManager.getUserID() + "", complaintEntity);
				}
				// This is also true when there was no network, because remoteSent then stays
				// false.
				if (!remoteSent) {
					sendSucceeded = false;
					complaintDao.insertIC_Complaint(complaintEntity, userManager.getUserID());
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				progressDialog.cancel();

				// Only a send the server accepted counts as success; the local-save branch has
				// already reset sendSucceeded to false.
				if (sendSucceeded && remoteSent) {
					showShortToast("发布成功");
					// Removes the stored copy this form was opened from, since it has now been
					// sent.
					removeReport(sourceEntity);

				} else {
					showShortToast("网络有误，内容已存至本地");

				}

				// The screen closes in both cases, whether the complaint was sent or saved
				// locally.
				IC_Send_ComplaintActivity.this.finish();
			}

		}

	}
}
