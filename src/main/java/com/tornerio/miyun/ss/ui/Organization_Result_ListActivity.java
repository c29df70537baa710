/*
 * Shows paged search results for organizations and lets the user narrow them by category, distance
 * and region. onCreate runs initViews, initData and bindListeners in that order: initData writes
 * to views and sets the list adapter, so the views must exist first, and it then loads the first
 * page. Each filter change sets searchType to 4 (filter search) and calls loadPage with a reset.
 * loadPage runs a SearchTask, which fetches one page in the background and appends it to the
 * shared organizations list on the main thread. The adapter, the item click handler and the footer
 * state all read that list, along with pageIndex and hasMore.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.ImageLoader;
import com.tornerio.miyun.ss.util.TimeoutChecker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import unnamed.AppConstants;
import unnamed.AreaHelper;
import unnamed.Category;
import unnamed.OneLineTextAdapter;
import unnamed.Organization;
import unnamed.SearchService;
import unnamed.SellerClassDao;

// 这个是搜索后的界面
public class Organization_Result_ListActivity extends Activity {
	/**
	 * The two modes loadPage understands; the listeners also pass the literals 0 and 1 with the
	 * same meaning.
	 */
	static final int PAGE_RESET = 0;
	static final int PAGE_LOAD_MORE = 1;
	public final static String ORGINFO_INTENT_FLAG = "ACTIVITY_ORGINFO_INTENT_FLAG";

	/**
	 * Started on every load; its TIMEOUT message goes to messageHandler, and SearchTask calls
	 * check() to decide whether a finished page is kept.
	 */
	TimeoutChecker searchTimer;
	private ListView listView;
	private View footerView;
	
	private Intent intent;
	/**
	 * All pages loaded so far, in order. Adapter positions map straight onto indexes in this list,
	 * and a reset clears it.
	 */
	private List<Organization> organizations;

	private List<Category> areaList;
	private SellerClassDao categoryManager;
	private AreaHelper areaManager;
	private OrganizationAdapter organizationAdapter;

	private TextView titleTextView;
	private TextView noDataTextView;
	private Button categoryButton, distanceButton, rangeButton, returnButton, loadMoreButton;
	private LinearLayout loadingLayout;

	private String titleText = "搜索结果", keyword = "", geoPoint = "";
	private Bundle extras;
	/**
	 * 999999999 is the value paired with the all-range label throughout. A location of 0 is
	 * replaced by 5, and pageIndex starts at 1.
	 */
	private int categoryId = 1, distance = 999999999, 
			location = 5, pageIndex = 1, searchType;
	private String locationName = "全密云县";
	/**
	 * Read at the end of each load to decide whether the load-more button is shown.
	 */
	private boolean hasMore = true;
	private SearchTask searchTask;

	ImageLoader imageLoader = BaseApplication.serviceHelper;

	/**
	 * On timeout, hides both the load button and the spinner, so the footer shows nothing until
	 * the next loadPage, and toasts the user.
	 */
	public Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == TimeoutChecker.TIMEOUT) {
				// 超时出错
				loadMoreButton.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.GONE);
				Toast.makeText(Organization_Result_ListActivity.this, "网络状况差，请重试", Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Initially fill in the data
	 */
	private void initData() {
		// Reads the search parameters, labels the filter buttons and triggers the first load; it
		// needs the views from initViews.
		categoryManager = new SellerClassDao(this);
		searchTimer = new TimeoutChecker(messageHandler,
				12);
		intent = getIntent();
		extras = intent.getExtras();

		// With no extras, only searchType is set, and the other parameters keep their field
		// defaults. With extras, a missing int key reads as 0, which is why location and distance
		// are normalised below.
		if (extras != null) {
			// A missing SEARCH_FLAG falls back to 4, the filter search.
			searchType = extras.getInt("SEARCH_FLAG", 4);
			keyword = extras.getString("KEY");
			geoPoint = extras.getString("GEOPOINT");
			categoryId = extras.getInt("CATEGORY");
			distance = extras.getInt("RANGE");
			location = extras.getInt("LOCATION");
			if (location == 0)
				location = 5;
		} else {
			searchType = 4;
		}
		organizations = new ArrayList<Organization>();

		// Set the title (category)
		titleText = intent.getStringExtra("ACTIVITY_INTENT_FLAG");
		if (titleText != null) {
			categoryButton.setText(titleText);
			titleTextView.setText(titleText);
		} else {
			// Only an advanced search (type 3) names its category from SellerClassDao; other types
			// show the all-categories label.
			if (searchType == 3) {
				categoryButton.setText(categoryManager.getSellerClassNameById(categoryId));
			} else {
				categoryButton.setText("全部分类");
			}

			titleTextView.setText("搜索结果");
		}

		// Get various regions
		areaManager = new AreaHelper(this);
		areaList = areaManager.getAreaList();

		// A distance of 0 (no RANGE extra) and the sentinel both become the sentinel with the
		// all-range label. For example, RANGE=1000 shows "1000米".
		if (distance != 0 && distance != 999999999) {
			distanceButton.setText(distance + "米");
		} else {
			distance = 999999999;
			distanceButton.setText("全部范围");
		}

		// The adapter must exist before loadPage(PAGE_RESET), because the reset clears its view
		// cache.
		organizationAdapter = new OrganizationAdapter(this);
		listView.setAdapter(organizationAdapter);

		// Load the first page
		loadPage(PAGE_RESET);
	}

	/**
	 * Loading View
	 */
	private void initViews() {
		// The footer holds the load-more button and a loading layout; both stay hidden until
		// loadPage runs.
		footerView = LayoutInflater.from(this).inflate(
				R.layout.view_listfooter_2, null);
		loadMoreButton = (Button) footerView.findViewById(R.id.loadButton);
		loadingLayout = (LinearLayout) footerView.findViewById(R.id.linearlayout);

		returnButton = (Button) this.findViewById(R.id.button_return);
		titleTextView = (TextView) this.findViewById(R.id.textView_orgList_title);
		listView = (ListView) this.findViewById(R.id.listView_organization_result);
		rangeButton = (Button) this.findViewById(R.id.button_all_range);
		categoryButton = (Button) this.findViewById(R.id.button_all_category);
		distanceButton = (Button) this.findViewById(R.id.button_all_distance);

		noDataTextView = (TextView) this.findViewById(R.id.textView_organization_result_no_data);
		loadMoreButton.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.GONE);
		// Adding the footer here, before initData calls setAdapter, meets the older Android rule
		// that footers come before the adapter.
		listView.addFooterView(footerView);
	}

	/**
	 * 说明：实现分页加载，根据类型分页0为刷新
	 */

	private void loadPage(int index) {
		// Shows the spinner and hides the button while a request is in flight.
		loadMoreButton.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);

		switch (index) {
		// Load-more moves to the next page number, for example from 1 to 2, and
		// searchOrganizations then sends it.
		case PAGE_LOAD_MORE:
			pageIndex++;
			break;
		// A reset empties both the list and the per-position view cache. Cached rows are keyed
		// only by position, so without clearing the cache they would keep showing the old
		// organizations.
		case PAGE_RESET:
			organizations.clear();
			organizationAdapter.clearSparseArray();
			organizationAdapter.notifyDataSetChanged();
			pageIndex = 1;
			break;
		default:
			break;
		}
		// Cancelling the previous task means its onPostExecute never runs, so a slower earlier
		// response cannot be appended after the new one.
		if (searchTask != null)
			searchTask.cancel(true);
		searchTask = new SearchTask();
		searchTask.execute();
		searchTimer.start();
	}

	/**
	 * Chooses the SearchService call by searchType, using the current parameters and pageIndex.
	 * Any type outside 1–4 returns an empty list, which onPostExecute treats as no results.
	 */
	private List<Organization> searchOrganizations() throws JSONException {
		List<Organization> rtnList = new ArrayList<Organization>();
		if (searchType == 1) {
			// Category search
			rtnList = SearchService.searchFromCategory(geoPoint,
					String.valueOf(categoryId), pageIndex);
		} else if (searchType == 2) {
			// General search
			rtnList = SearchService.searchFromCommon(keyword, geoPoint, pageIndex);
		} else if (searchType == 3) {
			// Advanced search
			rtnList = SearchService.searchFromAdvance(keyword, geoPoint,
					String.valueOf(categoryId), String.valueOf(distance),
					pageIndex);
		} else if (searchType == 4) {
			// Filter search
			rtnList = SearchService.searchFromFilter(geoPoint, String.valueOf(categoryId),
					String.valueOf(distance), String.valueOf(location),
					pageIndex);
		}
		return rtnList;
	}

	private void bindListeners() {
		returnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// The catch covers a click on the footer. Its position equals
				// organizations.size(), so get throws, and the click only logs.
				if (!organizations.isEmpty())
					try {
						// Jump to information.
						Intent intent = new Intent(
								Organization_Result_ListActivity.this,
								Organization_Result_DetailActivity.class)
								.putExtra("ACTIVITY_INTENT_OR_IAFO",
										(Serializable) organizations.get(position))
								.putExtra("ACTIVITY_FLAG", "SEARCH_FLAG");
						startActivity(intent);
					} catch (Exception e) {
						Log.e("OrgListActivity", "indexOfBounds");
					}

			}
		});

		categoryButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Request code 1 is the one onActivityResult checks for the category picker.
				startActivityForResult(new Intent(
						Organization_Result_ListActivity.this,
						OrganizationCategoriesActivity.class).putExtra(
						"CATEGORY_FLAG", "Search"), 1);
			}
		});

		// distance is set
		distanceButton.setOnClickListener(new View.OnClickListener() {

			AlertDialog dialog;
			AlertDialog.Builder builder;
			// The listener instance lives as long as the button, so index keeps the last choice
			// between dialogs. It starts at 4, the all-range item.
			int index = 4;

			@Override
			public void onClick(View v) {
				builder = new AlertDialog.Builder(
						Organization_Result_ListActivity.this);
				builder.setTitle("设置搜索范围");
				String[] items = new String[] { "500米", "1000米", "2000米", "5000米",
						"全部范围" };
				OneLineTextAdapter adapter = new OneLineTextAdapter(
						Organization_Result_ListActivity.this, items);
				builder.setSingleChoiceItems(adapter, index,
						new AlertDialog.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialogInterface,
									int which) {
								index = which;
								// Maps the chosen item to metres, so item 2 gives 2000; item 4
								// restores the all-range sentinel.
								switch (which) {
								case 0:
									distance = 500;
									break;
								case 1:
									distance = 1000;
									break;
								case 2:
									distance = 2000;
									break;
								case 3:
									distance = 5000;
									break;
								case 4:
									distance = 999999999;
									break;
								default:
									break;
								}
								// Picking a distance switches to filter search while keeping the
								// current categoryId and location.
								searchType = 4; // Filter
								if (distance == 999999999) {
									distanceButton.setText("全部范围");
								} else {
									distanceButton.setText(distance + "米");
								}
								// dialog is assigned before show(), so it is set by the time an
								// item can be clicked.
								dialog.dismiss();
								loadPage(0);
							}
						});
				builder.setNegativeButton("取消", null);
				dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
		});

		rangeButton.setOnClickListener(new View.OnClickListener() {
			AlertDialog dialog;
			AlertDialog.Builder builder;

			@Override
			public void onClick(View v) {
				// get the region
				builder = new AlertDialog.Builder(
						Organization_Result_ListActivity.this);
				builder.setTitle("设置搜索区域");

				RegionAdapter adapter = new RegionAdapter(
						Organization_Result_ListActivity.this);
				builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						searchType = 4; // Filter
						// which indexes areaList directly, because RegionAdapter lists areaList in
						// the same order.
						location = areaList.get(which).getAid();
						locationName = areaList.get(which).getName();
						rangeButton.setText(locationName);
						dialog.dismiss();
						loadPage(0);
					}
				});
				builder.setNegativeButton("取消", null);

				dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();

			}
		});

		loadMoreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadPage(1);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a result from the category picker (request 1) that was confirmed reloads the list.
		if (requestCode == 1 && resultCode == RESULT_OK) {

			categoryId = data.getIntExtra("CATEGORY", 1);

			categoryButton.setText(data.getStringExtra("secondClassName").toString());
			titleTextView.setText(data.getStringExtra("secondClassName").toString());

			// set filter type
			location = areaManager.getAreaIdByName(rangeButton.getText().toString());
			if (location == 0) {
				location = 5;
			}

			try {
				// The distance is recovered from the button label: "2000米" splits to "2000" and
				// gives 2000. The all-range label contains no 米, so parsing fails and the sentinel
				// is used.
				distance = Integer.valueOf(distanceButton.getText().toString().split("米")[0]);
			} catch (Exception e) {
				distance = 999999999;
			}

			// A category pick always reruns as a filter search from page 1.
			searchType = 4;
			loadPage(PAGE_RESET);
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_organization_result_list);
		initViews();
		initData();
		bindListeners();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		organizationAdapter.notifyDataSetChanged();
	}

	/**
	 * Fetches one page off the main thread; onPostExecute then updates the list and footer on the
	 * main thread.
	 */
	private class SearchTask extends AsyncTask<Void, Void, Void> {
		private List<Organization> searchOrganizations;

		protected Void doInBackground(Void... arg0) {
			try {
				// After a JSONException the field stays null, and onPostExecute handles that the
				// same as an empty page.
				searchOrganizations = searchOrganizations();
			} catch (JSONException e) {
				Log.e("Org_Result_List_Activity", e.getMessage());
			}
			return null;
		}

		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			if (searchOrganizations != null && !searchOrganizations.isEmpty()) {
				// Results are added only when searchTimer.check() is true; otherwise this page is
				// dropped, its page number is taken back and the footer is updated.
				if (searchTimer.check()) {
					// A short page marks the end. A final page of exactly PAGE_SIZE items keeps
					// the button, and one more request then comes back empty.
					if (searchOrganizations.size() < AppConstants.PAGE_SIZE)
						hasMore = false;
					else
						hasMore = true;

					organizations.addAll(searchOrganizations);
					listView.setVisibility(View.VISIBLE);
					noDataTextView.setVisibility(View.GONE);
					organizationAdapter.notifyDataSetChanged();
				} else if (pageIndex > 1) {
					// The next load-more requests the dropped page again.
					pageIndex--;
				}
			} else {
				// An empty page stops paging. The no-data text replaces the list only when page 1
				// is empty, so earlier pages stay visible.
				hasMore = false;
				if (pageIndex == 1) {
					listView.setVisibility(View.GONE);
					noDataTextView.setVisibility(View.VISIBLE);
				}
			}

			// Whatever the outcome, the spinner is hidden; the button shows only while more pages
			// may exist.
			if (hasMore) {
				loadMoreButton.setVisibility(View.VISIBLE);
				loadingLayout.setVisibility(View.GONE);
			} else {
				loadMoreButton.setVisibility(View.GONE);
				loadingLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Builds each row once and caches it by position in viewCache, ignoring convertView. A row's
	 * content is fixed until clearSparseArray runs on reset.
	 */
	private class OrganizationAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private SparseArray<View> viewCache = new SparseArray<View>();

		public OrganizationAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}
		public void clearSparseArray(){
			viewCache.clear();	
		}

		@Override
		public int getCount() {
			return organizations.size();
		}

		@Override
		public Object getItem(int position) {
			return organizations.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A cached row is returned unchanged, so data is bound only when the row is first
			// built.
			View rtvView = viewCache.get(position);
			if(rtvView == null){
				rtvView = inflater.inflate(R.layout.list_item_organization_result, null);
				ImageView imageView = (ImageView) rtvView.findViewById(R.id.imageView_organization_image);
				TextView nameTextView = (TextView) rtvView.findViewById(R.id.textView_name);
				TextView addressTextView = (TextView) rtvView.findViewById(R.id.textView_address);
				TextView telephoneTextView = (TextView) rtvView.findViewById(R.id.textView_telephone);
				TextView distanceTextView = (TextView) rtvView.findViewById(R.id.textView_distance);

				// telephone, address and distance are adapter fields reused as scratch values for
				// each row being built.
				telephone = organizations.get(position).getTel();
				address = organizations.get(position).getAddress();
				// The scope is rounded to whole metres: 152.6 becomes "153", shown as "<153米>".
				distance = String.valueOf(Math.round(organizations.get(position).getScope()));

				if (telephone == null || "".equals(telephone)
						|| "null".equals(telephone) || "NULL".equals(telephone)) {
					telephone = "  --";
				} else {
					// Only the first of several pipe-separated numbers is shown: "123|456" shows
					// "123". The input "|" splits to an empty array, so index 0 throws and the
					// dash placeholder is used.
					String[] telephones=telephone.split("\\|");
					try{
						telephone=telephones[0];
					}
					catch(Exception ex){
						telephone="  --";
					}
				}
				if (address == null || "".equals(address)
						|| "null".equals(address) || address.equals("NULL"))
					address = "  --";
				if (distance == null || "".equals(distance)
						|| "null".equals(distance) || "NULL".equals(distance)) {
					distance = "未知";
				} else {
					distance += "米";
				}


				nameTextView.setText(organizations.get(position).getName());
				addressTextView.setText(address);
				distanceTextView.setText("<" + distance + ">");
				distance = "未知";
				telephoneTextView.setText(telephone);

				// Each callback holds its own row's ImageView. Rows are never recycled, so a late
				// image lands on the right row.
				ImageCallback imageCallback = new ImageCallback(imageView);

				if (organizations.get(position).getAvatar() != null
						&& !"".equals(organizations.get(position).getAvatar())
						&& !"null".equals(organizations.get(position).getAvatar())
						&& !"NULL".equals(organizations.get(position).getAvatar())) {

					// A non-null return is applied at once; otherwise the image appears only when
					// imageLoaded runs.
					Bitmap bitmap = imageLoader.loadDrawable(organizations.get(position).getAvatar(), imageCallback);

					if (bitmap != null) {
						imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
					}
				}  
				viewCache.put(position, rtvView);
			}
			return rtvView;    
		}

		private String telephone;
		private String address;
		private String distance;

		private class ImageCallback implements ImageLoader.ImageLoadCallback {
			private ImageView imageView;
			@Override
			public void imageLoaded(Bitmap imageDrawable) {
				if(imageDrawable != null){
					imageView.setBackgroundDrawable(new BitmapDrawable(imageDrawable));
				}
			}

			public ImageCallback(ImageView imageView) {
				this.imageView = imageView;
			}
		}
	}

	/**
	 * Lists the regions from areaList for the region dialog, reusing convertView with a ViewHolder
	 * kept in the view's tag.
	 */
	private class RegionAdapter extends BaseAdapter {
		LayoutInflater inflater;

		public RegionAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return areaList.size();
		}

		@Override
		public Object getItem(int position) {
			return areaList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.list_item_one_line_text, null);
				holder = new ViewHolder();
				holder.nameText = (TextView) convertView
						.findViewById(R.id.textView_one_line);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.nameText.setText(areaList.get(position).getName());
			return convertView;
		}

		private class ViewHolder {
			TextView nameText;
		}
	}
}
