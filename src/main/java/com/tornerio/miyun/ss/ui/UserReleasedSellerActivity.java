/*
 * Shows the signed-in user's published sellers in a list, filled first from a process-wide cache
 * and then from the network. onCreate binds views, sets labels and the adapter, wires clicks and
 * starts loading. onResume loads again and onPause cancels the network task. CacheLoadTask and
 * SellerLoadTask each replace the shared sellers list and hasData flag on the UI thread, then call
 * refreshView to choose between the list and the empty message. A non-empty network result is
 * written back to the cache by CacheSaveTask, and SellerAdapter draws each entry with its audit
 * badge, avatar, contact details and class name.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.ImageLoader;
import com.tornerio.miyun.ss.util.NetworkUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.CacheList;
import unnamed.CacheProvider;
import unnamed.CacheProviderImpl;
import unnamed.Organization;
import unnamed.SellerClassDao;
import unnamed.SellerDao;
import unnamed.UserSession;

public class UserReleasedSellerActivity extends Activity{

	private ListView listView;
	private TextView emptyText;
	private Button publishButton, backButton;
	private TextView titleText;
	private SellerAdapter sellerAdapter;
	private ImageLoader imageLoader;
	/**
	 * Shared by the adapter, the click listener and all three tasks. Loads assign a new list
	 * reference rather than editing the old one, so whichever task posts its result last decides
	 * what is shown.
	 */
	private List<Organization> sellers;
	/**
	 * True only when the last applied load had at least one seller; refreshView reads it to pick
	 * the list or the empty message.
	 */
	private boolean hasData;
	private CacheProvider cacheProvider;
	private CacheList cachedSellers;
	/**
	 * Scratch slots for getView that hold the row bound most recently; they carry no meaning
	 * between calls.
	 */
	private Organization currentSeller;
	private String currentAvatar;
	private ProgressBar progressBar;
	private SellerLoadTask loadTask;
	private SellerClassDao classNameLookup;
	private Context context;
	private UserSession userSession;
	/** The published sellers' own cache: CacheProviderImpl's list holds the complaints. */
	private static final CacheList SELLER_CACHE=new CacheList();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection);

		// findViews must run first, because initData writes labels into the views it binds and
		// installs the adapter on listView.
		findViews();
		initData();
		setListeners();
		loadData();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Only the network task is cancelled. With cancel(true) its onPostExecute is skipped, so a
		// late result is not applied after the user leaves; the cache task still finishes.
		if(loadTask!=null){
			loadTask.cancel(true);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Android calls onResume right after onCreate, so a fresh start runs loadData twice, and
		// coming back from the publish screen reloads the list.
		loadData();
	}
	
	private void initData() {
		cacheProvider=new CacheProviderImpl();
		cachedSellers=SELLER_CACHE;
		
		titleText.setText("商家");
		publishButton.setText("发商家");
		emptyText.setText("您还没有发布商家信息，快去发布吧");
		
		imageLoader=BaseApplication.serviceHelper;
		sellers=new ArrayList<Organization>();
		
		sellerAdapter=new SellerAdapter();
		listView.setAdapter(sellerAdapter);
		progressBar.setVisibility(View.VISIBLE);
		context=UserReleasedSellerActivity.this;
		userSession=new UserSession(context);
	}

	private void findViews() {
		listView=(ListView) findViewById(R.id.listView_collection);
		emptyText=(TextView) findViewById(R.id.textView_noData);
		titleText=(TextView) findViewById(R.id.textView_title);
		publishButton=(Button) findViewById(R.id.button_manage);
		backButton=(Button) findViewById(R.id.button_collect_return);
		progressBar=(ProgressBar) findViewById(R.id.progressBar);
		publishButton.setBackgroundResource(R.drawable.button_three_background);
		
		classNameLookup=new SellerClassDao(this);
	}
	
	/**
	 * Runs after every applied load and after each item click. With no data, the message follows
	 * the connectivity at this moment, not the reason the load came back empty.
	 */
	private void refreshView() {
		progressBar.setVisibility(View.GONE);
		if(hasData){
			emptyText.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			sellerAdapter.notifyDataSetChanged();
		}
		else{
			if(NetworkUtil.isConect(UserReleasedSellerActivity.this)){
				emptyText.setText("您尚无任何已发布的商家，快去发布吧");
			}
			else
				emptyText.setText("您的网络出错了，请检查网络连接");
			emptyText.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
	}

	private void loadData() {
		CacheLoadTask cacheTask=new CacheLoadTask();
		cacheTask.execute();
		// The cache is always read, but the network is queried only when online and logged in.
		// Offline or logged-out users therefore see only cached sellers or the empty message.
		if(NetworkUtil.isConect(context)&&userSession.checkUserLogined()){
			loadTask = new SellerLoadTask();
			loadTask.execute();
		}
	}

	private void setListeners() {
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		publishButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(UserReleasedSellerActivity.this,Comsign_Activity.class));
			}
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// An out-of-range position throws from get and is caught and logged, so no detail
				// screen opens. Otherwise the Organization travels as a Serializable extra.
				try{
				startActivity(new Intent(UserReleasedSellerActivity.this, Organization_Result_DetailActivity.class)
				.putExtra("ACTIVITY_INTENT_OR_IAFO", (Serializable) sellers.get(position)).putExtra("ACTIVITY_FLAG", "COLLECTION_FLAG"));
				}catch(Exception e){
					Log.e("UserReleasedSellerActivity","listview----indexOfBounds");
				}
				refreshView();
			}
		});
	}

	private class CacheLoadTask extends AsyncTask<Void, Void, Void>{

		@Override
		protected Void doInBackground(Void... params) {
			return loadFromCache(params);
		}

		private List<Organization> loaded;

		protected Void loadFromCache(Void... params) {
			// Runs off the UI thread and only fills loaded; the fields the views read are assigned
			// later in showCache on the UI thread.
			loaded=(List<Organization>) cachedSellers.getList();
			return null;
		}
		
		protected void showCache(Void result){
		sellers=loaded;
		// A null or empty cache hides the list and leaves the message to refreshView; otherwise
		// the adapter is told its data changed.
		if(sellers==null||sellers.isEmpty()){
			hasData=false;
			listView.setVisibility(View.GONE);
		}else{
			hasData=true;
			emptyText.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			sellerAdapter.notifyDataSetChanged();
		}
		refreshView();
		}
		
		@Override
		protected void onPostExecute(Void result) {
			showCache(result);
		}
	}
	
	private class CacheSaveTask extends AsyncTask<Void, Void, Void>{

		@Override
		protected Void doInBackground(Void... params) {
			return saveToCache(params);
		}

		protected Void saveToCache(Void... params) {
			// Saves whatever sellers holds when this runs, which showSellers has just set to the
			// non-empty network result.
			cachedSellers.updateAll(sellers);
			return null;
		}
	}
	
	private class SellerLoadTask extends AsyncTask<Void, Void, List<Organization>>{

		@Override
		protected List<Organization> doInBackground(Void... params) {
			return fetchSellers(params);
		}
		
		@Override
		protected void onPostExecute(List<Organization> result) {
			showSellers(result);
		}
		
		protected List<Organization> fetchSellers(Void... params) {
			return SellerDao.searchReleasedSeller(userSession.getUserID());
		}

		protected void showSellers(List<Organization> result) {
			super.onPostExecute(result);
			// A null or empty result makes sellers a fresh empty list, which replaces any cached
			// entries already on screen, and leaves the cache unchanged. A non-empty result is
			// shown and also saved to the cache.
			if (result==null||result.isEmpty()) {
				hasData=false;
				result=new ArrayList<Organization>();
			}
			else{
				hasData=true;
				sellers=result;
				new CacheSaveTask().execute();
			}
			sellers=result;
			refreshView();
		}
	}

	private class SellerAdapter extends BaseAdapter{

		ImageView organizationImage;
		TextView nameText;
		TextView addressText;
		ImageView arrowImage;
		ImageView deleteImage;
		ImageView stateImage;
		TextView telephoneText;
		TextView classesText;
		
		@Override
		public int getCount() {
			// sellers can be null after showCache assigns a null cache list, which gives zero
			// rows.
			int count=sellers==null?0:sellers.size();
			return count;
		}

		@Override
		public Object getItem(int position) {
			return sellers.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call, so the view fields always point at the row
			// being built here.
			convertView=LayoutInflater.from(UserReleasedSellerActivity.this)
					.inflate(R.layout.list_item_collection, null);

			organizationImage=(ImageView)convertView.findViewById(R.id.imageView_organization_image);
			nameText=(TextView)convertView.findViewById(R.id.textView_name);
			addressText=(TextView)convertView.findViewById(R.id.textView_address);
			arrowImage=(ImageView)convertView.findViewById(R.id.imageView_arrow);
			deleteImage=(ImageView)convertView.findViewById(R.id.imageView_right_delete);
			stateImage=(ImageView)convertView.findViewById(R.id.imageView_seller_state);
			telephoneText=(TextView)convertView.findViewById(R.id.textView_telephone);
			classesText=(TextView)convertView.findViewById(R.id.textView_classes);
			
			deleteImage.setVisibility(View.GONE);
			arrowImage.setVisibility(View.GONE);
			
			// Audit values 0, 1 and 2 each choose a badge. Any other value leaves the badge with
			// the layout's image, but it is still made visible.
			switch(sellers.get(position).getAudit()){
			case 0:
				stateImage.setImageResource(R.drawable.seller_state_no_examine);
				break;
			case 1:
				stateImage.setImageResource(R.drawable.seller_state_examineing);
				break;
			case 2:
				stateImage.setImageResource(R.drawable.seller_state_examined);
				break;
			}
			stateImage.setVisibility(View.VISIBLE);
			
			currentSeller=sellers.get(position);
			currentAvatar=currentSeller.getAvatar();
			// Avatars that are null, empty, or the text null in either case are not loaded and
			// keep the layout's image. Otherwise a bitmap returned at once is shown now and a null
			// return shows the default image. The callback is bound to this row's ImageView, so a
			// bitmap delivered later lands on this row.
			if(currentAvatar!=null&&!currentAvatar.equals("")&&!currentAvatar.equals("null")&&!currentAvatar.equals("NULL")){
				ImageCallback callback=new ImageCallback(organizationImage);
				Bitmap bitmap=imageLoader.loadDrawable(currentAvatar, callback);
				if(bitmap!=null){
					Drawable d=new BitmapDrawable(bitmap);
					organizationImage.setBackgroundDrawable(d);
				}
				else
					organizationImage.setBackgroundResource(R.drawable.default_image);
			}
		    
			nameText.setText(sellers.get(position).getName());
			addressText.setText("地址："+sellers.get(position).getAddress());

			telephoneText.setText("电话："+sellers.get(position).getTel());
			classesText.setText("类别："+classNameLookup.getSellerClassNameById(sellers.get(position).getCid()));
			
			return convertView;
		}
	}
	
	private class ImageCallback implements ImageLoader.ImageLoadCallback{

		private ImageView imageView;
		
		public ImageCallback(ImageView imageView) {
			this.imageView=imageView;
		}
		
		@Override
		public void imageLoaded(Bitmap bitmap) {
			// Same rule as getView: a delivered bitmap becomes the background, and a null one
			// falls back to the default image.
			if(bitmap!=null){
				Drawable d=new BitmapDrawable(bitmap);
				imageView.setBackgroundDrawable(d);
				}
				else 
					imageView.setBackgroundResource(R.drawable.default_image);
		}
	}
}
