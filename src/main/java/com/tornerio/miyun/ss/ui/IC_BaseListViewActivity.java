/*
 * Shows a user's complaints or reports in a list, chosen by the "from" extra, either unpublished
 * entries from the local database or published ones from a cache that a network load then
 * refreshes. onResume starts the background tasks. Their results reach the main thread through
 * ReportHandler messages: MSG_LOAD_LIST carries the list plus a from-network flag into updateList,
 * and MSG_CLEAR_LIST clears it. ReportAdapter draws dataList once updateList hands it over. A long
 * press on an unpublished row opens a dialog that deletes that row or all rows, then reloads from
 * the database.
 */
package com.tornerio.miyun.ss.ui;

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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseActicity;
import com.tornerio.miyun.ss.util.NetworkUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.UserSession;
import unnamed.ComplaintEntity;
import unnamed.CacheProviderImpl;
import unnamed.ReportCacheProviderImpl;
import unnamed.CacheList;
import unnamed.CacheProvider;
import unnamed.MessageRepository;
import unnamed.ComplaintDao;

public class IC_BaseListViewActivity extends BaseActicity {
	public static final String				FROM_REPORT						= "report";
	public static final String				FROM_COMPLAINT					= "complaint";
	public static final String				FLAG_TRUE						= "true";
	public static final String				FLAG_FALSE						= "false";
	private static final int				MSG_LOAD_LIST					= 110;
	private static final int				MSG_CLEAR_LIST					= 111;
	private ListView						listView						= null;
	private Intent							intent							= null;
	private ComplaintDao					dbService						= null;
	private List							dataList						= null;
	private MessageRepository				reportService					= null;
	private UserSession						userSession						= null;
	private int								userId;
	private TextView						emptyView						= null;
	/**
	 * Dialog choices: index 0 deletes the selected row and index 1 deletes all rows; the switch in
	 * showDeleteDialog depends on this order.
	 */
	private String							dialogItems[]					= {"删除本条内容", "删除全部内容"};
	private ReportAdapter					reportAdapter						= null;
	private ReportHandler					handler							= null;
	private ProgressBar						progressBar						= null;
	private String							TAG								= "IC_BaseListViewActivity";
	private String							fromType						= null;
	private String							listType						= null;
	/**
	 * Row state icons, indexed directly by an entity's state value; filled by loadStateDrawables
	 * before the adapter exists.
	 */
	private Drawable[]						states							= null;
	/**
	 * Static, so every instance of this activity shares it; -1 means no row is selected, and the
	 * dialog handler resets it to that after each choice.
	 */
	private static int						selectedPosition				= -1;
	CacheList								reportCache						= null;
	CacheProvider							reportCacheManager				= null;
	CacheList								complaintCache					= null;
	CacheProvider							complaintCacheManager			= null;

	/**
	 * Only rows whose published flag is "false" can be deleted. Such a press is consumed, so it
	 * does not also open the row; any other press is left unconsumed.
	 */
	AdapterView.OnItemLongClickListener	deleteListener	=new AdapterView.OnItemLongClickListener() {
		@Override
		public boolean onItemLongClick(AdapterView<?> arg0, View arg1,int arg2, long arg3)
		{
			if (((ComplaintEntity)dataList.get(arg2)).getIsPublished().equals("false")){
				selectedPosition=arg2;
				showDeleteDialog();	
				reportAdapter.notifyDataSetChanged();	
				return true;
			}
			return false;
		}
	};
	/**
	 * Runs after deleteListener has stored selectedPosition, which both cases rely on to find the
	 * row.
	 */
	private void showDeleteDialog()
	{
		showTextItemDialog("选择操作", dialogItems, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id)
		{
		
				switch(id)
				{	
					case 0:
						try
						{
							// A single delete goes through the DAO by the row's icid and user,
							// then reloads the whole list from the database rather than removing
							// the row in place; type code 0 is complaints and 1 is reports, as in
							// every load task.
							if (fromType.equals(FROM_COMPLAINT)) {
								dbService.deleteIc_ComplaintById(((ComplaintEntity)dataList.get(selectedPosition)).getIcid(), userId, false);
								DbLoadTask dbLoadTask = new DbLoadTask();
								dbLoadTask.execute(new Integer[] {0});
							} else if (fromType.equals(FROM_REPORT)) {
								dbService.deleteIc_ReportById(((ComplaintEntity)dataList.get(selectedPosition)).getIcid(), userId, false);
								DbLoadTask dbLoadTask = new DbLoadTask();
								dbLoadTask.execute(new Integer[] {1});
							}
							
							// Dismissed only on success; if the delete throws, the dialog stays
							// open and a toast is shown instead.
							IC_BaseListViewActivity.this.dialog.dismiss();
						}
						catch(Exception e)
						{
							Log.e(TAG, "delete  single  -"+ e.toString());
							Toast.makeText(IC_BaseListViewActivity.this, "无法删除该条信息", Toast.LENGTH_SHORT).show();
						}
						break;
					case 1:
						try
						{
							// The on-screen list is emptied before the database delete, so a
							// failing delete still leaves the list blank until the next reload.
							dataList.clear();
							reportAdapter.notifyDataSetChanged();
							if (fromType.equals(FROM_COMPLAINT)) {
								dbService.deleteAllIc_Complaint(false);	
								emptyView.setText("没有可显示的投诉内容");
								emptyView.setVisibility(View.VISIBLE);
							} else if (fromType.equals(FROM_REPORT)) {
								dbService.deleteAllIc_Report(false);
								emptyView.setText("没有可显示的举报内容");
								emptyView.setVisibility(View.VISIBLE);
							}
							

							IC_BaseListViewActivity.this.dialog.dismiss();
						}
						catch(Exception e)
						{			
							Log.e(TAG, "delete  all  -"+ e.toString());
							Toast.makeText(IC_BaseListViewActivity.this, "无法删除全部信息", Toast.LENGTH_SHORT).show();
						}
						break;
				}
				
			
				selectedPosition=-1;
	
			}
				
		});
	
	}
	
	/**
	 * The list type decides the screen: "false" opens the matching send screen with the entity,
	 * and any other value opens the answer screen with the entity plus a "from" extra. Each entity
	 * is passed as a Serializable under "SHOW_REPORT_FLAG".
	 */
	AdapterView.OnItemClickListener		itemClickListener	=new AdapterView.OnItemClickListener() {	
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
		long id)
		{	
			if (fromType.equals(FROM_COMPLAINT)) {
				if(listType.equals(FLAG_FALSE)){
					Intent i=new Intent(IC_BaseListViewActivity.this,
					IC_Send_ComplaintActivity.class);			
					i.putExtra("SHOW_REPORT_FLAG", (Serializable)dataList
					.get(position));
			
					startActivity(i);	
				}else{
					Intent i=new Intent(IC_BaseListViewActivity.this,
					IC_Show_AnswerActivity.class);
	
					i.putExtra("SHOW_REPORT_FLAG", (Serializable)dataList
					.get(position));
					i.putExtra("from", FROM_COMPLAINT);
					startActivity(i);					
				}
			} else if (fromType.equals(FROM_REPORT)) {
				if (listType.equals(FLAG_FALSE)) {
					Intent i = new Intent(IC_BaseListViewActivity.this, IC_Send_ReportActivity.class);
					i.putExtra("SHOW_REPORT_FLAG", (Serializable)dataList.get(position));
					startActivity(i);						
				} else {
					Intent i = new Intent(IC_BaseListViewActivity.this, IC_Show_AnswerActivity.class);
					i.putExtra("SHOW_REPORT_FLAG", (Serializable)dataList.get(position));
					i.putExtra("from", FROM_REPORT);
					startActivity(i);	
				}				
			}		
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_baselistview);
		reportCacheManager = new ReportCacheProviderImpl();
		reportCache = reportCacheManager.getCacheList();
		complaintCacheManager = new CacheProviderImpl();
		complaintCache = complaintCacheManager.getCacheList();
		emptyView = ((TextView)findViewById(R.id.text_ic_nodata));
		listView = ((ListView)findViewById(R.id.listview_ic_complaint));
		progressBar = (ProgressBar)findViewById(R.id.progressBar);
		intent = getIntent();	
		// Both extras are compared with equals throughout, so they must be present; values other
		// than the constants select no branch.
		fromType = intent.getStringExtra("from");
		listType = intent.getStringExtra("type");
		dbService=new ComplaintDao(IC_BaseListViewActivity.this);		
		userSession=new UserSession(IC_BaseListViewActivity.this);
		reportService = new MessageRepository(this);
		dataList=new ArrayList();
		loadStateDrawables();
		reportAdapter=new ReportAdapter();
		// Created here on the main thread, so its messages, and through them every updateList
		// call, run on that thread.
		handler = new ReportHandler(this);
		userId=userSession.getUserID();
		listView.setAdapter(reportAdapter);
		listView.setOnItemClickListener(itemClickListener);	
		listView.setOnItemLongClickListener(deleteListener);

	}
	/**
	 * A non-empty list becomes dataList and the adapter's list, so both share one object. Only
	 * network results are marked published and replace the matching cache wholesale. An empty or
	 * null list clears dataList, and from the network it also empties the cache and shows the empty
	 * text.
	 */
	private void updateList(final boolean fromNetwork, final List temList)
	{
		if (temList != null && !temList.isEmpty()) {
			dataList = temList;
			emptyView.setVisibility(View.GONE);
			int size = temList.size();
			if (fromNetwork) {
				if (fromType.equals(FROM_COMPLAINT)) {
					complaintCache.clearAll();
					for (int i = 0; i < size; i++) {
						final ComplaintEntity complaintEntity = (ComplaintEntity)dataList.get(i);
						complaintEntity.setIsPublished(FLAG_TRUE);
						complaintCache.insert(complaintEntity);
					}
				} else if (fromType.equals(FROM_REPORT)) {
					reportCache.clearAll();
					for (int i = 0; i < size; i++) {
						final ComplaintEntity reportEntity = (ComplaintEntity)dataList.get(i);
						reportEntity.setIsPublished(FLAG_TRUE);
						reportCache.insert(reportEntity);
					}
				}
			}	
			reportAdapter.setList(temList);
			reportAdapter.notifyDataSetChanged();
		} else {
			dataList.clear();
			reportAdapter.notifyDataSetChanged();
			if (fromNetwork) {
				if (fromType.equals(FROM_COMPLAINT)) {
					complaintCache.clearAll();
					emptyView.setText("没有可显示的投诉内容");
				} else if (fromType.equals(FROM_REPORT)) {
					reportCache.clearAll();
					emptyView.setText("没有可显示的举报内容");
				}			
				emptyView.setVisibility(View.VISIBLE);
			}
		}
	}
	/**
	 * Hides the spinner so a load still running when the screen leaves does not leave it visible
	 * on return.
	 */
	@Override
	protected void onPause()
	{
		progressBar.setVisibility(View.GONE);
		super.onPause();
	}

	/**
	 * Every resume reloads: type "false" reads unpublished rows from the database; any other type
	 * shows the cache first and then asks the network.
	 */
	@Override
	protected void onResume()
	{
		emptyView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		if (fromType.equals(FROM_COMPLAINT)) {
			if(listType.equals(FLAG_FALSE)){
				DbLoadTask dbLoadTask = new DbLoadTask();
				dbLoadTask.execute(new Integer[] {0});
			}else{
				CacheLoadTask cacheLoadTask = new CacheLoadTask();
				cacheLoadTask.execute(new Integer[] {0});
			}
		} else if (fromType.equals(FROM_REPORT)) {
			if(listType.equals(FLAG_FALSE)){
				DbLoadTask dbLoadTask = new DbLoadTask();
				dbLoadTask.execute(new Integer[] {1});
			}else{
				CacheLoadTask cacheLoadTask = new CacheLoadTask();
				cacheLoadTask.execute(new Integer[] {1});
			}
		}
		super.onResume();
	}

	
	/**
	 * Wraps a list so it can be put in a message Bundle under the key "key"; ReportHandler reads
	 * it back from there.
	 */
	class ReportListHolder implements Serializable{
	  
		private static final long serialVersionUID = 1L;
		private List ic_Reports;

		public List getIc_Reports()
		{
			return ic_Reports;
		}

		public void setIc_Reports(List ic_Reports)
		{
			this.ic_Reports = ic_Reports;
		}

	}
	
	/**
	 * Holds the activity only weakly, so a message that arrives after the activity has been
	 * collected is dropped.
	 */
	static class ReportHandler extends Handler{
		private WeakReference activityRef=null;

		public ReportHandler(IC_BaseListViewActivity parent)
		{
			super();
			activityRef=new WeakReference(parent);
			
		}

		@Override
		public void handleMessage(Message msg)
		{
			IC_BaseListViewActivity parent=(IC_BaseListViewActivity) activityRef.get();
			if (parent == null) {
				return;
			}
			if (msg.what == MSG_CLEAR_LIST) {
				parent.dataList.clear();
				parent.reportAdapter.notifyDataSetChanged();
			} else if(msg.what==MSG_LOAD_LIST) {
				ReportListHolder holder = (ReportListHolder) msg
						.getData().getSerializable("key");
				List temList = holder.getIc_Reports();
				// msg.obj carries the from-network flag: true only from NetworkLoadTask, which
				// decides whether updateList marks rows published and rewrites the cache.
				parent.updateList((Boolean) msg.obj, temList);
			}
			super.handleMessage(msg);
		}
	}
	
	/**
	 * Reads from its own list reference, which updateList points at dataList; until then it uses
	 * an empty list.
	 */
	class ReportAdapter extends BaseAdapter{

		private List	items	= new ArrayList();
		@Override
		public int getCount()
		{			
			return items.size();
		}
		public void setList(List list)
		{
			items=list;
		}
		@Override
		public Object getItem(int arg0)
		{
			
			return items.get(arg0);
		}

		@Override
		public long getItemId(int arg0)
		{
			// The row position doubles as the id, so ids change when rows are removed.
			return arg0;
		}

		@Override
		public View getView(int arg0, View convertView, ViewGroup arg2)
		{
			// A new row view is inflated on every call and convertView is ignored.
			LayoutInflater inflater = LayoutInflater.from(IC_BaseListViewActivity.this);
			View item = inflater.inflate(R.layout.list_item_ic_report_list, null);
			TextView	infoName			= (TextView) item
					.findViewById(R.id.text_info_name);
			TextView	infoTime			= (TextView) item
					.findViewById(R.id.text_info_time);
			TextView	infoMessage		= (TextView) item
					.findViewById(R.id.text_info_message);
			ImageView	stateImage		= (ImageView) item
					.findViewById(R.id.img_info_state);
			final ComplaintEntity reportEntity 
					= (ComplaintEntity) items.get(arg0);
			// Null or empty text fields are left as the layout's default text, not overwritten
			// with blanks.
			if(reportEntity.getTo_name()!=null
					&&!reportEntity.getTo_name().equals(""))
			{
				infoName.setText(reportEntity
						.getTo_name());
			}
			if(reportEntity.getTime()!=null
					&&!reportEntity.getTime().equals(""))
			{
				infoTime.setText(reportEntity
						.getTime());
			}
			if(reportEntity.getContent()!=null
					&&!reportEntity.getContent().equals(""))
			{
				infoMessage.setText(reportEntity
						.getContent());
			}
			// A state outside 0 to 2 throws an out-of-bounds exception, which is caught and
			// logged, so that row shows no state icon; for example, state 3 leaves the image
			// unset.
			try{
				final Drawable drawable = states[reportEntity
			                    .getState()];
				if (drawable != null)
				{
					stateImage.setBackgroundDrawable(drawable);
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
				Log.e("IC_BASELISTVIEW", "Drawable drawable = states[reportEntity.getState()]");
			}

			return item;
		}	
	}
	/**
	 * Shows the cached list at once if it is non-empty, and always starts a network load with the
	 * same type code. If the cache is empty, the progress bar stays until the network task
	 * finishes. The cached list goes to the front of the queue, ahead of a network result that
	 * may already wait there.
	 */
	class CacheLoadTask extends AsyncTask{

		private List cachedItems;
		Map requestParams;
		String requestTag;
		
		public CacheLoadTask() {
		}
		
		@Override
		protected Object doInBackground(Object[] params)
		{
			List result = loadFromCache((Integer[])params);
			return result;
		}
		
		
		protected void onPostExecute(Object cacheResult) {
			handleCacheResult((List)cacheResult);
		}
		
		protected List loadFromCache(Integer... params) {
			if (params[0] == 0) {
				cachedItems = complaintCache.getList();
			} else if (params[0] == 1) {
				cachedItems = reportCache.getList();
			}
			return cachedItems;
		}
		
		protected void handleCacheResult(List cacheResult) {
			super.onPostExecute(cacheResult);
			if (fromType.equals(FROM_COMPLAINT)) {
				final NetworkLoadTask networkLoadTask = new NetworkLoadTask();
				networkLoadTask.execute(new Integer[] {0});
				if (cacheResult != null && !cacheResult.isEmpty()) {
					progressBar.setVisibility(View.GONE);
					Message msg = new Message();
					Bundle b = new Bundle();
					ReportListHolder holder = new ReportListHolder();
					holder.setIc_Reports(cacheResult);
					b.putSerializable("key", holder);
					
					msg.setData(b);
					msg.obj = false;
					msg.what = MSG_LOAD_LIST;
					handler.sendMessageAtFrontOfQueue(msg);
				}		
			} else if (fromType.equals(FROM_REPORT)) {
				final NetworkLoadTask networkLoadTask = new NetworkLoadTask();
				networkLoadTask.execute(new Integer[] {1});
				if (cacheResult != null && !cacheResult.isEmpty()) {
					progressBar.setVisibility(View.GONE);
					Message msg = new Message();
					Bundle b = new Bundle();
					ReportListHolder holder = new ReportListHolder();
					holder.setIc_Reports(cacheResult);
					b.putSerializable("key", holder);
		
					msg.setData(b);
					msg.what = MSG_LOAD_LIST;
					msg.obj = false;
					handler.sendMessageAtFrontOfQueue(msg);
				}
			}
		}
		
	}
	
	/**
	 * Loads the unpublished rows for the current user from the database, off the main thread, and
	 * posts them as non-network data, so the cache is never touched.
	 */
	class DbLoadTask extends AsyncTask{

		private List loadedItems;
				
		
		@Override
		protected Object doInBackground(Object[] params){
			List result = loadFromDb((Integer[])params);
			return result;
		}
		
		
		protected void onPostExecute(Object dbResult){
			showDbResult((List)dbResult);		
		}
		
		/**
		 * Code 0 reads complaints and 1 reads reports; any other code returns null and so takes
		 * the empty branch.
		 */
		protected List loadFromDb(Integer... params) {		
			if (params[0] == 0) {
				loadedItems = dbService.getIC_Complaint(userId, false);
			} else if (params[0] == 1) {
				loadedItems = dbService.getIC_Report(userId, false);
			}
			
			return loadedItems;
		}
		
		protected void showDbResult(List dbResult) {
			super.onPostExecute(dbResult);
			progressBar.setVisibility(View.GONE);
			// Sent with the normal queue order and obj false, so updateList shows the rows but
			// neither marks them published nor caches them.
			if (dbResult != null&&!dbResult.isEmpty()) {

				Message msg = new Message();
				Bundle b = new Bundle();
				ReportListHolder holder = new ReportListHolder();
				holder.setIc_Reports(dbResult);
				b.putSerializable("key", holder);
				
				msg.setData(b);
				msg.obj = false;
				msg.what = MSG_LOAD_LIST;
				handler.sendMessage(msg);
			} else {
				if (fromType.equals(FROM_COMPLAINT)) {
					emptyView.setText("没有可显示的投诉内容");
					emptyView.setVisibility(View.VISIBLE);
				} else if (fromType
						.equals(FROM_REPORT)) {
					emptyView.setText("没有可显示的举报内容");
					emptyView.setVisibility(View.VISIBLE);
				}
				// Clearing goes through the handler too, keeping every change to dataList on the
				// main thread.
				handler.sendEmptyMessage(MSG_CLEAR_LIST);
			}
		}		
}
	/**
	 * Fetches the user's list from the server with the same type code and posts it as network
	 * data. A missing connection is recorded in the connected flag so the result step can tell an
	 * offline run from an empty reply.
	 */
	class NetworkLoadTask extends AsyncTask{

		private List loadedList;
		Map requestParams;
		String requestTag;
		boolean connected;
		
		@Override
		protected Object doInBackground(Object[] params)
		{
			List result = loadFromNetwork((Integer[])params);
			return result;
		}
		
		
		protected void onPostExecute(Object netResult) {
			handleNetworkResult((List)netResult);
		}
		
		protected List loadFromNetwork(Integer... params)
		{
			// Offline, loadedList keeps its initial null and connected stays false, so
			// handleNetworkResult sends nothing while rows are shown.
			if (!NetworkUtil.isConect(IC_BaseListViewActivity.this)) {
				connected = false;
			} else {
				// The type code is passed through as the second argument; the last two arguments
				// are fixed.
				loadedList = reportService.getReportList(userId, params[0], 1, 1000);
				connected = true;
			}
			return loadedList;
		}
		
		protected void handleNetworkResult(List netResult) {
			super.onPostExecute(netResult);
			progressBar.setVisibility(View.GONE);
			// A result is applied only when connected and answered; a failed request keeps the
			// cached list. An empty server reply while items are shown still reaches updateList,
			// which clears the list and the cache.
			if ((netResult != null&&!netResult.isEmpty())
					|| (dataList != null&&!dataList.isEmpty())) {
				if (connected && netResult != null) {
					Message msg = new Message();
					Bundle b = new Bundle();
					ReportListHolder holder = new ReportListHolder();
					holder.setIc_Reports(netResult);
					b.putSerializable("key", holder);
					
							msg.setData(b);
							msg.obj = true;
							msg.what = MSG_LOAD_LIST;
							handler.sendMessage(msg);
				}
			} else {
				// Reached when neither the reply nor the shown list has rows, including when
				// offline with an empty cache, so the empty text is shown.
				if (fromType.equals(FROM_COMPLAINT)) {
					emptyView.setText("没有可显示的投诉内容");
					emptyView.setVisibility(View.VISIBLE);
				} else if (fromType
						.equals(FROM_REPORT)) {
					emptyView.setText("没有可显示的举报内容");
					emptyView.setVisibility(View.VISIBLE);
				}
				handler.sendEmptyMessage(MSG_CLEAR_LIST);
			}
		}
		
	}	
	
	
	/**
	 * Loads three drawables for state values 0, 1 and 2; the adapter's index lookup relies on this
	 * size and order.
	 */
	private void loadStateDrawables()
	{
		states=new Drawable[3];
		
		states[0]
				= getResources().getDrawable(
						R.drawable.ic_report_0);
		states[1]
				= getResources().getDrawable(
						R.drawable.ic_report_1);
		states[2]
				= getResources().getDrawable(
						R.drawable.ic_report_2);

	}

}
