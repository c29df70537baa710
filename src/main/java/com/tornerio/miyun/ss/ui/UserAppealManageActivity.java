/*
 * Shows the user's appeals in two tabs. Tab 0 lists unpublished appeals read from the local
 * AppealRepository. Tab 1 lists published appeals, read first from a local cache and then, when
 * the device is online and the user is logged in, from the server through AppealSender.
 * loadAppeals starts the AsyncTask for the current tab, and each task posts its result to
 * AppealHandler tagged with a Boolean that is true for tab 1 sources. The handler drops results
 * whose tag no longer matches currentTab, replaces or clears appeals, and calls updateList to
 * choose between the list, the empty hint and the progress bar.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.FileTypeUtil;
import com.tornerio.miyun.ss.util.NetworkUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppealData;
import unnamed.AppealRepository;
import unnamed.AppealSender;
import unnamed.CacheList;
import unnamed.CacheProvider;
import unnamed.LocalCacheProvider;
import unnamed.OneLineTextAdapter;
import unnamed.UserSession;

public class UserAppealManageActivity extends Activity {

	private int notSelectedColor = 0;
	private int selectedColor = 0;
	private Button notReleasedButton;
	private Button releasedButton;
	private Button returnButton;
	private Button newAppealButton;
	private ListView listView;
	private TextView emptyTextView;
	private ProgressBar progressBar;
	private Drawable tabBackgroundDrawable;
	private CacheProvider cacheProvider;
	private CacheList cacheList;
	/**
	 * Raw list shared by the handler, the click listeners and the adapter's getView; each
	 * delivered result replaces it, so list view positions index straight into it.
	 */
	private List appeals;
	AppealRepository appealRepository;
	private AppealSender appealSender;
	private AppealAdapter adapter;
	View.OnTouchListener touchListener;
	private Context activityContext;
	/**
	 * 0 for the unpublished tab, 1 for the published tab; each incoming message's Boolean tag is
	 * compared against it so that results for a tab the user has left are dropped.
	 */
	private int currentTab;
	/**
	 * Id of the appeal last long-pressed, read later by the dialog's delete-one choice.
	 */
	private int selectedAppealId;
	private UserSession session;
	private AppealHandler handler;
	/**
	 * Message codes switched on in AppealHandler; only their being distinct matters.
	 */
	public static final int MSG_EMPTY_LIST = 1911;
	public static final int MSG_APPEAL_LIST = 2184;
	public static final String STATUS_NOT_RELEASED = "NOTRELEASED";
	public static final String STATUS_RELEASED = "RELEASED";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_appeal_manage);
		initViews();
		setListeners();
	}

	/**
	 * 初始化视图控件
	 */
	private void initViews() {
		tabBackgroundDrawable = getResources().getDrawable(
				R.drawable.tabhost_title_middle);
		returnButton = (Button) findViewById(R.id.button_appeal_return);
		notReleasedButton = (Button) findViewById(R.id.button_appeal_not_released);
		releasedButton = (Button) findViewById(R.id.button_appeal_released);
		newAppealButton = (Button) findViewById(R.id.button_new_appeal);
		listView = (ListView) findViewById(R.id.listview_appeal);
		emptyTextView = (TextView) findViewById(R.id.textView_no_appeal);
		progressBar = (ProgressBar) findViewById(R.id.progressbar_appeal);

		selectedColor = getResources().getColor(R.color.tabhost_selected);
		notSelectedColor = getResources()
				.getColor(R.color.tabhost_not_selected);

		// Styles the published tab as selected because currentTab starts at 1 a few lines below.
		releasedButton.setBackgroundColor(selectedColor);
		notReleasedButton.setBackgroundDrawable(tabBackgroundDrawable);
		releasedButton.setTextColor(getResources().getColor(R.color.white));
		notReleasedButton.setTextColor(getResources().getColor(
				R.color.tabhost_not_selected_text));
		activityContext = this;
		cacheProvider = new LocalCacheProvider();
		cacheList = cacheProvider.getCacheList();
		appeals = new ArrayList();
		appealSender = new AppealSender(activityContext);
		session = new UserSession(activityContext);
		// Created on the main thread here, so messages sent from the tasks' onPostExecute are
		// handled on that thread.
		handler = new AppealHandler(this);
		appealRepository = new AppealRepository(activityContext);
		adapter = new AppealAdapter();
		listView.setAdapter(adapter);
		currentTab = 1;
		initAlertDailog();

	}

	private AlertDialog.Builder dialogBuilder;
	public AlertDialog optionsDialog;
	private OneLineTextAdapter optionsAdapter;

	/**
	 * 初始化弹出的管理选项菜单
	 */
	private void initAlertDailog() {
		dialogBuilder = new AlertDialog.Builder(this).setTitle("选择您的操作")
				.setNegativeButton("取消", null);
		// The order of these two rows fixes the which values handled in the click listener below.
		optionsAdapter = new OneLineTextAdapter(activityContext,
				new String[] { "删除本条诉求", "清空所有诉求" });
		dialogBuilder.setAdapter(optionsAdapter,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the tapped row: 0 deletes the long-pressed appeal by
						// selectedAppealId, 1 deletes all appeals through deleteAppeal.
						switch (which) {
						case 0:
							appealRepository.deleteAppealById(selectedAppealId);
							// loadAppeals only starts a task, so this notify runs on the old data;
							// the refreshed list arrives later through the handler.
							loadAppeals();
							adapter.notifyDataSetChanged();
							break;
						case 1:
							appealRepository.deleteAppeal();
							loadAppeals();
							adapter.notifyDataSetChanged();
							break;
						}

					}
				});
		optionsDialog = dialogBuilder.create();
		// Touching outside the dialog does not dismiss it.
		optionsDialog.setCanceledOnTouchOutside(false);
		optionsDialog.getListView().setCacheColorHint(
				getResources().getColor(android.R.color.white));
	}

	/**
	 * 更新诉求列表
	 */
	private void updateList(boolean fromServer) {
		try {
			progressBar.setVisibility(View.GONE);
			if (appeals == null || appeals.isEmpty()) {
				if (this.currentTab == 0) {
					emptyTextView.setText("您尚无任何未发布诉求，快去发布吧");
				} else if (this.currentTab == 1) {
					if (NetworkUtil.isConect(activityContext)) {
						emptyTextView.setText("您可以随时反映身边遇到的各类问题，它将及时反馈到相关政府部门");
					} else {
						emptyTextView.setText("您的网络出错了，请检查网络连接");
					}
				}
				emptyTextView.setVisibility(View.VISIBLE);
			} else if (fromServer && this.currentTab == 0) {
				return;
			} else if (!fromServer && this.currentTab == 1) {
				return;
			} else {
				emptyTextView.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				// The adapter takes the same list reference as appeals, so its count matches the
				// rows that getView reads from appeals.
				adapter.setList(appeals);
				adapter.notifyDataSetChanged();
			}

		} catch (Exception e) {
			Log.v("UserAppealManageAc", " notifyView--- " + e.toString());
		}
	}

	/**
	 * 加载诉求数据列表
	 */
	private void loadAppeals() {
		emptyTextView.setText("");
		listView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		if (currentTab == 0) {
			new NotReleasedLoadTask().execute();
		}
		if (currentTab == 1) {
			new CacheLoadTask().execute();
		}

	}

	/**
	 *设置视图控件的事件监听器
	 */
	private void setListeners() {
		notReleasedButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Clicking the tab that is already selected does nothing; otherwise the two
				// buttons swap selected styling and the new tab's data is loaded.
				if (currentTab != 0) {
					notReleasedButton.setBackgroundColor(selectedColor);
					notReleasedButton.setTextColor(getResources().getColor(
							R.color.white));
					releasedButton
							.setBackgroundDrawable(tabBackgroundDrawable);
					releasedButton
							.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
					currentTab = 0;
					UserAppealManageActivity.this.loadAppeals();
				}
			}
		});
		releasedButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (currentTab != 1) {
					releasedButton.setBackgroundColor(selectedColor);
					releasedButton.setTextColor(getResources().getColor(
							R.color.white));
					notReleasedButton
							.setBackgroundDrawable(tabBackgroundDrawable);
					notReleasedButton
							.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
					currentTab = 1;
					UserAppealManageActivity.this.loadAppeals();
				}
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Opens the release screen in manage mode with the tapped appeal serialized under
				// BundleAppeal.
				Bundle extraDataBundle = new Bundle();
				extraDataBundle.putSerializable("BundleAppeal",
						(Serializable) appeals.get(position));

				startActivity(new Intent(activityContext,
						UserAppealReleaseActivity.class).putExtra("APPEAL",
						"Manage").putExtras(extraDataBundle));

			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> adapterview,
					View view, int position, long id) {
				// The id is recorded on either tab, but the options dialog opens only for
				// unpublished appeals; returning true consumes the long press so the item click
				// does not also fire.
				selectedAppealId = ((AppealData) appeals.get(position)).getId();
				if (currentTab == 0) {
					optionsDialog.show();
				}
				return true;
			}
		});
		returnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				UserAppealManageActivity.this.finish();
			}
		});
		newAppealButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Same target screen as an item tap, but with the NewAppeal extra and no appeal
				// bundle.
				startActivity(new Intent(activityContext,
						UserAppealReleaseActivity.class)
						.putExtra("APPEAL", "NewAppeal"));

			}
		});
	}

	@Override
	protected void onPause() {
		// A task still running when the screen pauses would otherwise leave the spinner showing;
		// onResume starts a fresh load anyway.
		progressBar.setVisibility(View.GONE);
		super.onPause();
	}

	@Override
	protected void onResume() {
		try {
			// Runs on every return to this screen, including after the release screen closes, so
			// edited or new appeals show up.
			loadAppeals();
		} catch (Exception e) {
			Log.e("UserAppealManageActivity", "onResume---" + e.toString());
		}
		super.onResume();
	}

	/**
	 * 获取未发布诉求信息的异步调用类
	 * 
	 */
	private class NotReleasedLoadTask extends
			AsyncTask<Void, Void, List<AppealData>> {
		@Override
		protected List<AppealData> doInBackground(Void... params) {

			return loadInBackground(params);
		}

		@Override
		protected void onPostExecute(List<AppealData> result) {
			handleResult(result);
		}

		protected List<AppealData> loadInBackground(Void... params) {
			// Reads unpublished appeals from local storage on the background thread.
			return appealRepository.getNotReleasedAppealsList();
		}

		protected void handleResult(List<AppealData> list) {
			if (list != null && !list.isEmpty()) {
				Message msg = new Message();
				Bundle bundle = new Bundle();
				// The holder wraps the list so it can travel in the message Bundle through
				// putSerializable under APPEALLIST.
				AppealListHolder holder = new AppealListHolder();
				holder.setAppeals(list);
				bundle.putSerializable("APPEALLIST", (Serializable) holder);
				msg.setData(bundle);
				// false tags this as a tab 0 result, so the handler drops it if the user has
				// switched to tab 1 meanwhile.
				msg.obj = false;
				msg.what = MSG_APPEAL_LIST;
				handler.sendMessage(msg);
			} else {
				Message msg = new Message();
				msg.obj = false;
				msg.what = MSG_EMPTY_LIST;
				handler.sendMessage(msg);
			}
			super.onPostExecute(list);
		}

	}

	/**
	 * 获取缓存的诉求信息的异步调用类
	 * 
	 */
	private class CacheLoadTask extends
			AsyncTask<Void, Void, List<AppealData>> {

		@Override
		protected List<AppealData> doInBackground(Void... params) {
			return loadInBackground(params);
		}

		@Override
		protected void onPostExecute(List<AppealData> result) {

			handleResult(result);
		}

		protected List<AppealData> loadInBackground(Void... params) {
			// Reads the cached published appeals from the list obtained from LocalCacheProvider in
			// initViews.
			return cacheList.getList();
		}

		protected void handleResult(List<AppealData> list) {
			// The server fetch is chained after the cache read, and only when online and logged
			// in; the cache result is still posted below, so tab 1 shows cached data first and is
			// then refreshed by the server result.
			if (NetworkUtil.isConect(activityContext)
					&& session.checkUserLogined()) {
				new ServerLoadTask().execute();
			}
			if (list != null && !list.isEmpty()) {
				Message msg = new Message();
				Bundle bundle = new Bundle();
				AppealListHolder holder = new AppealListHolder();
				holder.setAppeals(list);
				bundle.putSerializable("APPEALLIST", (Serializable) holder);
				msg.setData(bundle);
				msg.obj = true;
				msg.what = MSG_APPEAL_LIST;
				handler.sendMessage(msg);
			} else {
				Message msg = new Message();
				msg.obj = true;
				msg.what = MSG_EMPTY_LIST;
				handler.sendMessage(msg);
			}
			super.onPostExecute(list);
		}
	}

	/**
	 * 通过访问网络服务器获取诉求信息的异步调用类
	 * 
	 */
	private class ServerLoadTask extends
			AsyncTask<Void, Void, List<AppealData>> {

		@Override
		protected List<AppealData> doInBackground(Void... params) {
			return loadInBackground(params);
		}

		@Override
		protected void onPostExecute(List<AppealData> result) {

			handleResult(result);
		}

		protected List<AppealData> loadInBackground(Void... params) {
			// Fetches the logged-in user's appeals from the server on the background thread.
			return appealSender.getAppealList(session.getUserID());

		}

		/**
		 * 处理异步任务的执行的返回数据
		 */
		protected void handleResult(List<AppealData> list) {
			if (list != null && !list.isEmpty()) {
				// Only a non-empty server list overwrites the cache, so an empty or null response
				// leaves the cached appeals for the next load.
				cacheList.updateAll(list);
				Message msg = new Message();
				Bundle bundle = new Bundle();
				AppealListHolder holder = new AppealListHolder();
				holder.setAppeals(list);
				bundle.putSerializable("APPEALLIST", (Serializable) holder);
				msg.setData(bundle);
				msg.obj = true;
				msg.what = MSG_APPEAL_LIST;
				handler.sendMessage(msg);
			} else {
				Message msg = new Message();
				// An empty server result still clears the shown list on tab 1, even if the cache
				// had items a moment earlier.
				msg.obj = true;
				msg.what = MSG_EMPTY_LIST;
				handler.sendMessage(msg);
			}
			super.onPostExecute(list);
		}
	}

	/**
	 * 诉求信息列表适配器类
	 * 
	 */
	private class AppealAdapter extends BaseAdapter {
		/**
		 * setList points this at the same list as appeals; getCount uses it while getView reads
		 * rows from appeals.
		 */
		private List<AppealData> items = new ArrayList<AppealData>();
		TextView typeText;
		TextView timeText;
		TextView contentText;
		ImageView photoIcon;
		ImageView audioIcon;
		ImageView auditIcon;

		@Override
		public int getCount() {

			return items.size();
		}

		@Override
		public Object getItem(int position) {

			return items.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a new row on every call rather than reusing convertView, and stores the
			// row's views in the adapter fields.
			View layoutView = LayoutInflater.from(activityContext).inflate(
					R.layout.list_item_appeal, null);
			typeText = (TextView) layoutView
					.findViewById(R.id.textView_appeal_type);
			contentText = (TextView) layoutView
					.findViewById(R.id.textView_appeal_content);
			timeText = (TextView) layoutView
					.findViewById(R.id.textView_appeal_time);
			audioIcon = (ImageView) layoutView
					.findViewById(R.id.imageView_appeal_audio);
			photoIcon = (ImageView) layoutView
					.findViewById(R.id.imageView_appeal_photo);
			auditIcon = (ImageView) layoutView
					.findViewById(R.id.imageView_appeal_audit);

			try {

				if (appeals != null && !appeals.isEmpty()) {
					AppealData data = ((AppealData) appeals.get(position));
					typeText.setText(data.getClassname());
					contentText.setText(data.getContent());
					timeText.setText(data.getCreatetime());
					// The photo and audio icons appear only when a path is present and
					// FileTypeUtil recognises its file type.
					if (data.getPhoto() != null
							&& FileTypeUtil.isImageFileType(data.getPhoto())) {
						photoIcon.setVisibility(View.VISIBLE);
					} else {
						photoIcon.setVisibility(View.GONE);
					}
					if (data.getAudio() != null
							&& FileTypeUtil.isAudioFileType(data.getAudio())) {
						audioIcon.setVisibility(View.VISIBLE);
					} else {
						audioIcon.setVisibility(View.GONE);
					}
					// Audit status "2" shows the report icon; any other or null status hides the
					// icon.
					if (data.getAudit() != null && data.getAudit().equals("2")) {
						auditIcon.setBackgroundDrawable(getResources()
								.getDrawable(R.drawable.ic_report_1));
					} else {
						auditIcon.setVisibility(View.GONE);
					}
				} else {
					emptyTextView.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				Log.e("UserAppealManageActivity", "AppealAdapter getView()---"
						+ e.toString());
			}
			return layoutView;
		}

		public void setList(List<AppealData> list) {
			this.items = list;
		}

	}

	/**
	 * 用于处理UI线程消息的handler
	 * 
	 */
	private class AppealHandler extends Handler {
		/**
		 * The weak reference lets a message that arrives after the activity has been collected
		 * find null and be ignored.
		 */
		private WeakReference<UserAppealManageActivity> activityRef;

		public AppealHandler(UserAppealManageActivity activity) {
			activityRef = new WeakReference<UserAppealManageActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			UserAppealManageActivity activity = (UserAppealManageActivity) activityRef
					.get();
			if (activity == null) {
				return;
			}
			// Drops results for the other tab: a server list tagged true arriving while currentTab
			// is 0 gives true != false and returns.
			if ((Boolean) msg.obj != (activity.currentTab == 1)) {
				return;
			}
			switch (msg.what) {
			case MSG_EMPTY_LIST:
				// Empties the current list in place before updateList shows the empty hint.
				activity.appeals.clear();
				activity.adapter.notifyDataSetChanged();
				break;
			case MSG_APPEAL_LIST:
				Bundle bundle = msg.getData();
				AppealListHolder holder = (AppealListHolder) bundle
						.getSerializable("APPEALLIST");
				// The delivered list replaces appeals wholesale; updateList then hands it to the
				// adapter.
				activity.appeals = holder.getAppeals();
				break;
			}
			// msg.obj is always set to a Boolean by the three load tasks; a list for the other tab
			// is dropped above, and appeals is replaced or cleared before this call.
			updateList((Boolean) msg.obj);
		}
	}

	/**
	 * 用于存放诉求信息的序列化类
	 * 
	 */
	private class AppealListHolder implements Serializable {
		private static final long serialVersionUID = 1L;
		private List<AppealData> appeals;

		public List<AppealData> getAppeals() {
			return appeals;
		}

		public void setAppeals(List<AppealData> appeals) {
			this.appeals = appeals;
		}
	}
}
