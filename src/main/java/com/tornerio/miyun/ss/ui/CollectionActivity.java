/*
 * Shows the logged-in user's collected sellers as a paged list and lets the user remove them one
 * at a time, with all network work done in background tasks through CollectionApi. onCreate builds
 * the views, then the state, then the listeners. Each onResume goes back to page 1 and starts a
 * LoadCollectionTask. Its onListLoaded turns each CollectionItem into an Organization and passes
 * the page to showSellers. The adapter reads the sellers field that showSellers keeps, and
 * selectMode switches rows between opening a detail screen (0) and showing a delete icon (1).
 */
package com.tornerio.miyun.ss.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseActicity;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.CollectionHelper;
import com.tornerio.miyun.ss.util.ImageLoader;
import com.tornerio.miyun.ss.util.NetworkUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CollectionApi;
import unnamed.CollectionItem;
import unnamed.CollectionListResult;
import unnamed.Organization;
import unnamed.SellerClassDao;
import unnamed.UserSession;

public class CollectionActivity extends BaseActicity
{
	private UserSession userSession;
	/**
	 * Set on each resume so that the next page to arrive replaces the rows instead of being
	 * appended; showSellers clears the flag once it has used it.
	 */
	private boolean needsRefresh;
	/**
	 * True while the accumulated list is non-empty; the manage button ignores clicks while it is
	 * false.
	 */
	private boolean hasData;
	private List<Organization> sellers;
	/**
	 * The most recent page of sellers; onListLoaded sets it to null before parsing, so a failed
	 * request passes null to showSellers.
	 */
	private List<Organization> pageSellers;
	private SellerClassDao classDao;
	private ListView listView;
	private CollectionAdapter collectionAdapter;
	private TextView emptyText;
	private Button manageButton;
	private Button returnButton;
	private ImageView maskImage;
	private ImageLoader imageLoader;
	/**
	 * 0 is browse mode and 1 is delete mode; the adapter, item clicks, the back key, onPause and
	 * the return button all branch on it.
	 */
	private int selectMode = 0;
	private ProgressBar progressBar;
	private int userId;
	Organization currentSeller;

	public static final String INTENT_EXTRA_KEY = "ACTIVITY_INTENT_OR_IAFO";

	private CollectionHelper helper;

	List<CollectionItem> collections;

	private View footerView;
	private LinearLayout footerLayout;
	private Button loadMoreButton;
	static int instanceCount = 0;
	private int pageNumber = 1;
	/**
	 * pageSize and totalCount stay at -1 until a response arrives; with pageSize below 500,
	 * updateLoadMore keeps the load-more button hidden.
	 */
	private int pageSize = -1;
	private int totalCount = -1;
	private CollectionApi collectionApi;
	private LoadCollectionTask loadTask;
	private CollectionListResult listResult;
	public RadioButton modeRadioButton;

	/**
	 * Must run after initViews, because it sets the adapter on listView and shows progressBar, and
	 * both are looked up there.
	 */
	private void initState()
	{
		helper = new CollectionHelper();
		currentContext = this;
		imageLoader = BaseApplication.serviceHelper;
		classDao = new SellerClassDao(this);
		userSession = new UserSession(this);
		sellers = new ArrayList<Organization>();
		collections = new ArrayList<CollectionItem>();
		// The adapter ignores the list passed here and reads the sellers field, so assigning a new
		// list to that field later still feeds the list view.
		collectionAdapter = new CollectionAdapter(this, sellers);
		listView.setAdapter(collectionAdapter);
		progressBar.setVisibility(View.VISIBLE);
		collectionApi = new CollectionApi(this);
	}

	private void initViews()
	{
		listView = (ListView) findViewById(R.id.listView_collection);
		emptyText = (TextView) findViewById(R.id.textView_noData);
		manageButton = (Button) findViewById(R.id.button_manage);
		returnButton = (Button) findViewById(R.id.button_collect_return);
		maskImage = (ImageView) findViewById(R.id.imageView_mask);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		// 初始化
		footerView = LayoutInflater.from(this).inflate(R.layout.view_listfooter_2, null);
		loadMoreButton = (Button) footerView.findViewById(R.id.loadButton);
		footerLayout = (LinearLayout) footerView.findViewById(R.id.linearlayout);
		// The footer is added before initState sets the adapter; its spinner layout and load-more
		// button start hidden.
		listView.addFooterView(footerView);
		footerLayout.setVisibility(View.GONE);
		loadMoreButton.setVisibility(View.GONE);

	}

	/**
	 * With fromPage true, the page is appended to the accumulated list and load-more is checked
	 * again. With fromPage false, the argument replaces the field; every caller passes the field
	 * itself, only to redraw rows after a mode change. Example: a resume sets needsRefresh, then a
	 * page of 3 arrives, so the list is cleared and then holds 3.
	 */
	private void showSellers(List<Organization> sellers, boolean fromPage)
	{
		if (needsRefresh)
		{
			this.sellers.clear();
			needsRefresh = false;
		}
		if (fromPage)
		{
			pageSellers = sellers;
			if (pageSellers != null && pageSellers.size() > 0)
			{
				this.sellers.addAll(pageSellers);
				updateLoadMore(totalCount);
			}
		}
		else
		{
			this.sellers = sellers;
		}
		progressBar.setVisibility(View.GONE);
		// This tests the accumulated list, so an empty page does not hide rows already shown.
		if (this.sellers != null && !this.sellers.isEmpty())
		{
			hasData = true;
			collectionAdapter.notifyDataSetChanged();
			manageButton.setClickable(true);
			manageButton.setVisibility(View.VISIBLE);
			emptyText.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
		else
		{
			// The empty state also leaves delete mode, resetting the button label and hiding the
			// mask, so no stale delete controls remain.
			hasData = false;
			emptyText.setText("您尚未收藏任何商家，快去收藏吧");
			emptyText.setVisibility(View.VISIBLE);
			manageButton.setText("删除");
			selectMode = 0;
			manageButton.setClickable(false);
			manageButton.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			maskImage.setVisibility(View.GONE);
		}
	}

	private void bindListeners()
	{
		// The return button and the back key follow the same rule: in delete mode they leave it,
		// otherwise they finish the activity.
		returnButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (selectMode == 1)
				{
					selectMode = 0;
					manageButton.setText("删除");
					maskImage.setVisibility(View.GONE);
					showSellers(sellers, false);
				}
				else
				{
					finish();
				}
				return;
			}
		});
		manageButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (hasData)
				{
					// The button's own label holds the mode here: "删除" enters delete mode and any
					// other label leaves it; showSellers then redraws so getView shows or hides
					// the delete icons.
					if (manageButton.getText().equals("删除"))
					{
						manageButton.setText("取消");
						selectMode = 1;
						maskImage.setVisibility(View.VISIBLE);

					}
					else
					{
						manageButton.setText("删除");
						selectMode = 0;
						maskImage.setVisibility(View.GONE);
					}
					showSellers(sellers, false);
				}
				else
				{
					return;
				}
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView parent, View view, int index, long id)
			{
				// The check against sellers.size() keeps the footer row, whose position equals the
				// list size, from opening a detail screen. The seller is sent as a Serializable
				// under INTENT_EXTRA_KEY, together with a flag that names this screen as the
				// source.
				if (selectMode == 0 && index < sellers.size())
				{
					startActivity(new Intent(CollectionActivity.this, Organization_Result_DetailActivity.class)
							.putExtra(INTENT_EXTRA_KEY, (Serializable) sellers.get(index))
							.putExtra("ACTIVITY_FLAG", "COLLECTION_FLAG"));
				}
				String tag = "ConllectionActivity";
				Log.e(tag, "indexOfBounds");
				showSellers(sellers, false);
			}
		});

		loadMoreButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// pageNumber is raised only when online, and onListLoaded overwrites it with the
				// page number the server returns.
				if (NetworkUtil.isConect(CollectionActivity.this))
				{
					pageNumber += 1;
					loadTask = new LoadCollectionTask();
					// Requests the next page with a page size of "500"; the footer spinner stays
					// visible until onListLoaded hides it.
					loadTask.execute(new String[] { userId + "", pageNumber + "", "500" });
					footerLayout.setVisibility(View.VISIBLE);
					loadMoreButton.setVisibility(View.GONE);
				}
				else
				{
					footerLayout.setVisibility(View.GONE);
					Toast.makeText(CollectionActivity.this, "您的网络出错了，请检查网络连接", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Shows the load-more button only when the server's page size is at least 500 and the total is
	 * larger than the rows the pages so far cover. Example: pageNumber 1, pageSize 500 and
	 * totalCount 1200 give 1200 > 500, so the button shows; on page 3, 1200 > 1500 is false and it
	 * stays hidden. Returns whether the button was shown.
	 */
	private boolean updateLoadMore(int totalCount)
	{
		boolean had = false;
		if (pageSize >= 500)
		{
			if (totalCount > pageNumber * pageSize && (pageNumber * pageSize > 0) && (totalCount > 0))
			{
				loadMoreButton.setVisibility(View.VISIBLE);
				had = true;
			}
			else if (totalCount <= pageNumber + pageSize)
			{
				loadMoreButton.setVisibility(View.GONE);
			}
			else
			{
				loadMoreButton.setVisibility(View.GONE);
			}
		}
		else
		{
			loadMoreButton.setVisibility(View.GONE);
		}

		return had;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The order matters: initViews looks up the views that initState and bindListeners then
		// use.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection);
		initViews();
		initState();
		bindListeners();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is consumed in both modes; only other keys reach the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (selectMode == 1)
			{
				selectMode = 0;
				manageButton.setText("删除");
				maskImage.setVisibility(View.GONE);
				showSellers(sellers, false);
			}
			else
			{
				finish();
			}
			return true;
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onPause()
	{
		// Leaves delete mode and resets the label, so the screen always comes back in browse mode.
		super.onPause();
		progressBar.setVisibility(View.GONE);
		manageButton.setText("删除");
		if (selectMode == 1)
		{
			selectMode = 0;
			maskImage.setVisibility(View.GONE);
			showSellers(this.sellers, false);
		}
	}

	/**
	 * Runs on first display and on every return, so the list is fetched again from page 1 each
	 * time. When the user is not logged in or is offline, only the message is shown and the list
	 * view is not touched.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		progressBar.setVisibility(View.GONE);
		pageNumber = 1;
		if (userSession.checkUserLogined())
		{

			userId = userSession.getUserID();
			needsRefresh = true;
			// 创建新的请求
			if (NetworkUtil.isConect(this))
			{
				progressBar.setVisibility(View.VISIBLE);
				LoadCollectionTask task = new LoadCollectionTask();
				task.execute(new String[] { String.valueOf(userId), String.valueOf(pageNumber), "500" });
			}
			else
			{
				emptyText.setText("您的网络出错了，请检查网络连接");
				emptyText.setVisibility(View.VISIBLE);
				footerLayout.setVisibility(View.GONE);
				loadMoreButton.setVisibility(View.GONE);
			}
		}
		else
		{
			emptyText.setText("请您先行登录");
			emptyText.setVisibility(View.VISIBLE);
			footerLayout.setVisibility(View.GONE);
			loadMoreButton.setVisibility(View.GONE);
		}
	}

	/**
	 * getCount, getItem and getView all read the outer sellers field, so rows follow whatever list
	 * showSellers stored last.
	 */
	private class CollectionAdapter extends BaseAdapter
	{
		private LayoutInflater inflater = null;

		public CollectionAdapter(Context context, List items)
		{
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount()
		{
			return sellers.size();
		}

		@Override
		public Object getItem(int position)
		{
			return sellers.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			// A fresh row is inflated on every call, ignoring convertView, so each row's delete
			// listener and icon visibility come from the current selectMode.
			convertView = inflater.inflate(R.layout.list_item_collection, null);

			ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView_organization_image);
			ImageView arrowImageView = (ImageView) convertView.findViewById(R.id.imageView_arrow);
			ImageView rightDeleteImageView = (ImageView) convertView.findViewById(R.id.imageView_right_delete);
			TextView collectionTextView = (TextView) convertView.findViewById(R.id.textView_name);
			TextView addressTextView = (TextView) convertView.findViewById(R.id.textView_address);
			TextView mobileTextView = (TextView) convertView.findViewById(R.id.textView_telephone);
			TextView typeNameTextView = (TextView) convertView.findViewById(R.id.textView_classes);

			final Organization seller = sellers.get(position);
			SellerImageCallback imageCallback = new SellerImageCallback(imageView);

			// The loader may return a cached bitmap straight away; otherwise the callback sets the
			// image later on the ImageView captured for this row.
			Bitmap bitmap = imageLoader.loadDrawable(seller.getAvatar(), imageCallback);
			if (bitmap != null)
			{
				imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
			}

			int typeId = seller.getCid();

			collectionTextView.setText(seller.getName());

			addressTextView.setText("地址：" + seller.getAddress());
			mobileTextView.setText("电话：" + seller.getTel());

			collectionTextView.setText(seller.getName());

			// The category label is looked up locally through SellerClassDao by the seller's class
			// id.
			typeNameTextView.setText("类别：" + classDao.getSellerClassNameById(typeId));

			if (selectMode == 1)
			{
				rightDeleteImageView.setVisibility(View.VISIBLE);
				arrowImageView.setVisibility(View.INVISIBLE);
				rightDeleteImageView.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (NetworkUtil.isConect(CollectionActivity.this))
						{
							// The row is removed and redrawn before the server call. The captured
							// seller, not the position, supplies the id that is sent, with
							// "seller" as the entity type.
							sellers.remove(position);
							collectionAdapter.notifyDataSetChanged();
							DeleteCollectionTask task = new DeleteCollectionTask();
							task.execute(new String[] { userId + "", seller.getSid() + "", "seller" });

						}
						else
						{
							Toast.makeText(CollectionActivity.this, "您的网络出错了，请检查网络连接", Toast.LENGTH_SHORT)
									.show();
						}

					}
				});
			}
			else
			{
				rightDeleteImageView.setVisibility(View.GONE);
				arrowImageView.setVisibility(View.VISIBLE);
			}
			return convertView;
		}

		/**
		 * Row clicks are disabled in delete mode, so only the delete icon responds.
		 */
		@Override
		public boolean isEnabled(int position)
		{
			if (selectMode == 1)
				return false;
			return true;
		}

		/**
		 * Keeps the row's ImageView so that a bitmap loaded later lands on the row that asked for
		 * it.
		 */
		class SellerImageCallback implements ImageLoader.ImageLoadCallback
		{

			private ImageView imageView;

			public SellerImageCallback(ImageView imageView)
			{
				this.imageView = imageView;
			}

			@Override
			public void imageLoaded(Bitmap bitmap)
			{
				if (bitmap != null)
				{
					imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
				}

			}
		}
	}

	/**
	 * Wraps a list so it can be carried in a Bundle as one Serializable value.
	 */
	private class SellerListHolder implements Serializable
	{
		private static final long serialVersionUID = 1L;
		private List sellers;

		public List getSellers()
		{
			return sellers;
		}

		public void setSellers(List sellers)
		{
			this.sellers = sellers;
		}

		public SellerListHolder(List sellers)
		{
			this.sellers = sellers;
		}
	}

	/**
	 * Holds the activity weakly, so a pending message does not keep it alive; handleMessage
	 * returns early once the activity has been collected.
	 */
	private static class ActivityMessageHandler extends Handler
	{
		private WeakReference activityRef = null;

		public ActivityMessageHandler(CollectionActivity activity)
		{
			this.activityRef = new WeakReference(activity);

		}

		@Override
		public void handleMessage(Message msg)
		{
			CollectionActivity activity = (CollectionActivity) this.activityRef.get();
			super.handleMessage(msg);
			if (activity == null) {
				return;
			}
			Bundle data = msg.getData();
			// Expects a SellerListHolder under "key" and a Boolean in msg.obj, which becomes the
			// fromPage flag for showSellers.
			SellerListHolder result = (SellerListHolder) data.getSerializable("key");
			activity.showSellers(result.getSellers(), (Boolean) msg.obj);

		}
	}

	/**
	 * The parameters are user id, page number and page size as strings; fetchList runs off the
	 * main thread and onListLoaded runs on it.
	 */
	private class LoadCollectionTask extends AsyncTask
	{

		@Override
		protected Object doInBackground(Object[] params)
		{
			return fetchList((String[]) params);
		}

		@Override
		protected void onPostExecute(Object obj)
		{
			onListLoaded((CollectionListResult) obj);
		}

		protected CollectionListResult fetchList(String... params)
		{

			// The result is also stored in the activity's listResult field.
			listResult = collectionApi.getList(params[0], params[1], params[2]);
			return listResult;
		}

		/**
		 * The server's paging values overwrite the local ones, so updateLoadMore works from what
		 * was actually returned. A null result or a null list leaves pageSellers null; showSellers
		 * then shows the empty state only if no rows have accumulated.
		 */
		protected void onListLoaded(CollectionListResult listResult)
		{
			footerLayout.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			pageSellers = null;
			if (listResult != null)
			{
				pageNumber = listResult.getPageNumber();
				pageSize = listResult.getPageSize();
				totalCount = listResult.getTotalCount();
				collections = listResult.getList();
				if (collections != null)
				{
					pageSellers = new ArrayList<Organization>();
					for (CollectionItem item : collections)
					{
						currentSeller = new Organization();
						currentSeller.setSid(item.getId());
						currentSeller.setUid(item.getUid());
						currentSeller.setCid(item.getClassid());
						currentSeller.setName(item.getTitle());
						currentSeller.setAvatar(item.getAvatar());

						// A missing phone number is shown as "--".
						if (item.getTel() != null)
							currentSeller.setTel(item.getTel());
						else
							currentSeller.setTel("--");
						currentSeller.setAddress(item.getAddress());
						currentSeller.setAvetotalpoint(item.getAvetotalpoint());
						currentSeller.setTags(item.getTags());
						currentSeller.setCreatetime(item.getCreatetime());
						currentSeller.setStatus(item.getStatus());
						currentSeller.setAudit(item.getAudit());
						pageSellers.add(currentSeller);
					}
				}
			}
			showSellers(pageSellers, true);

			super.onPostExecute(listResult);
		}

	}

	/**
	 * The parameters are user id, seller id and entity type; connectivity is checked again in the
	 * background.
	 */
	private class DeleteCollectionTask extends AsyncTask
	{
		boolean deleteSuccess;
		Map<String, String> resultMap;
		String entityType;

		@Override
		protected Object doInBackground(Object[] params)
		{
			return deleteCollection((String[]) params);
		}

		@Override
		protected void onPostExecute(Object obj)
		{

			onDeleteResult((Map<String, String>) obj);
		}

		protected Map<String, String> deleteCollection(String... params)
		{
			if (NetworkUtil.isConect(CollectionActivity.this))
			{
				deleteSuccess = true;
				resultMap = collectionApi.delete(params[0], params[1], params[2]);
			}
			else
			{
				deleteSuccess = false;
			}
			// When offline, resultMap is never assigned, so this task returns null and
			// onDeleteResult shows the network toast.
			return resultMap;
		}

		protected void onDeleteResult(Map<String, String> result)
		{

			super.onPostExecute(result);
			if (!deleteSuccess)
			{
				Toast.makeText(CollectionActivity.this, "您的网络出错了，请检查网络连接", Toast.LENGTH_SHORT).show();
				return;

			}
			else
			{
				// On success the list is redrawn. The row removed at click time stays removed
				// locally whatever the server answers, until the next onResume fetches the list
				// again.
				if (result != null && result.get("success").equals("true"))
				{
					try
					{
						showSellers(sellers, false);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				if (result != null)
				{
					// The server's message is shown whether or not the delete succeeded.
					Toast.makeText(CollectionActivity.this, result.get("message"), Toast.LENGTH_SHORT).show();
				}
			}

		}
	}

}
