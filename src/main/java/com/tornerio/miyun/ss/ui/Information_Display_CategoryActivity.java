package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.view.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Category2;
import unnamed.CategoryRepository;
import unnamed.InformationComparator;
import unnamed.InformationItem;
import unnamed.InformationRepository;

/**
 * 显示分类下的资讯信息
 * 
 */
public class Information_Display_CategoryActivity extends Activity
{
	/**
	 * Shared by every instance of this screen because it is static; reset on each start. -1 marks
	 * a first load or a refresh. Any other value is the id of the last item in the sorted list,
	 * and it is passed to the repository with the category.
	 */
	private static int lastId = -1;

	private Button btnReturn = null;
	private XListView listView = null;
	private TextView titleText = null;
	private RelativeLayout footerLayout = null;

	private Intent intent = null;
	private List informationList = null;
	boolean isLoading = false;
	private boolean canLoadMore = true;
	private BaseAdapter adapter = null;
	private int lastCount = 0;
	private int lastVisibleItem = 0;
	private String title = null;

	/**
	 * The column loaded: the one whose name is the title extra, else "21".
	 */
	private String categoryId = "21";

	// 初始化数据
	private void initData()
	{
		intent = getIntent();
		title = intent.getStringExtra(Information_Display_ListActivity.INTENT_TITLE_EXTRA);
		titleText.setText(title);
		for (Category2 column : new CategoryRepository(this).doGet()) if (column.getName().equals(title)) categoryId = String.valueOf(column.getType_id());
		lastId = -1;
		informationList = new ArrayList();
		adapter = new InformationAdapter();
		listView.setAdapter(adapter);
		new LoadInformationTask().execute(categoryId);
	}

	// 初始化views
	private void initViews()
	{
		btnReturn = (Button) findViewById(R.id.button_return);
		listView = (XListView) findViewById(R.id.listView_information);
		titleText = (TextView) findViewById(R.id.textView_title);
		footerLayout = (RelativeLayout) findViewById(R.id.relativeLayout_view_footer);
	}

	// 添加监听器
	@SuppressWarnings("serial")
	private void bindListeners()
	{
		listView.setOnScrollListener(new ScrollListener());
		listView.setonRefreshListener(new XListView.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				// Resetting lastId makes this a refresh, so updateList calls onRefreshComplete
				// instead of hiding the footer.
				lastId = -1;
				new LoadInformationTask().execute(categoryId);
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id)
			{
				// The index is position - 1, so this relies on the list view reporting item
				// positions one above their informationList index.
				startActivity(new Intent(Information_Display_CategoryActivity.this, Information_DisplayActivity.class)
										.putExtra(Information_Display_ListActivity.INTENT_INFORMATION_EXTRA, (Serializable) informationList.get(position - 1)));
			}
		});
		btnReturn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				finish();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information_display_list_category);
		initViews();
		initData();
		bindListeners();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	// 分类下的资讯信息适配器类
	class InformationAdapter extends BaseAdapter
	{
		@Override
		public int getCount()
		{
			return informationList.size();
		}

		@Override
		public Object getItem(int position)
		{
			return informationList.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// A new row is inflated on every call; convertView is not reused.
			convertView = LayoutInflater.from(Information_Display_CategoryActivity.this).inflate(R.layout.list_item_category_information, null);
			TextView nameText = (TextView) convertView.findViewById(R.id.textView_information_item_name);
			TextView dataText = (TextView) convertView.findViewById(R.id.textView_information_item_data);
			nameText.setText(((InformationItem) informationList.get(position)).getTopic());
			dataText.setText(((InformationItem) informationList.get(position)).getContent());
			return convertView;
		}
	}
	
	// 监听滚动事件
	class ScrollListener implements AbsListView.OnScrollListener
	{
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
		{
			// Position of the last visible row, e.g. first 5 with 4 visible gives 8.
			lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
			listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState)
		{
			// Loads more only after a first load has set lastId, when the last visible position
			// equals the count from the previous load, and when scrolling has stopped. canLoadMore
			// is cleared here and set again in updateList, so scrolling starts one load at a time.
			if (lastId != -1 && lastVisibleItem == lastCount && scrollState == SCROLL_STATE_IDLE && canLoadMore)
			{
				footerLayout.setVisibility(View.VISIBLE);
				new LoadInformationTask().execute(categoryId);
				canLoadMore = false;
			}
		}
	}

	// 异步加载数据
	class LoadInformationTask extends AsyncTask<String, Void, Void>
	{
		/**
		 * Each execute uses a new task, so the count starts at 0 for every load.
		 */
		private int addedCount = 0;
		/**
		 * lastId when this task was created on the UI thread; -1 marks a first load or refresh.
		 */
		private final int startId = lastId;
		private List fetchedList = null;

		@Override
		protected Void doInBackground(String... idls)
		{
			fetchedList = new ArrayList();
			// Runs off the UI thread. fetchedList is read back in onPostExecute on the UI thread.
			fetchedList = InformationRepository.getInformationsByCategoryId(idls[0], startId);
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			updateList(result);
		}

		protected void updateList(Void result)
		{
			final int fetchedListSize = fetchedList.size();
			if (fetchedListSize > 0)
			{
				for (int i = 0; i < fetchedListSize; i++)
				{
					// Items already present by equals are skipped, so overlapping results do not
					// duplicate rows.
					if (!informationList.contains(fetchedList.get(i)))
					{
						addedCount++;
						informationList.add((InformationItem) fetchedList.get(i));
					}
				}
			}
			InformationComparator comparator = new InformationComparator();
			// Sorting after every merge means the last element, used for lastId, follows
			// InformationComparator order.
			Collections.sort(informationList, comparator);

			if (addedCount > 0)
			{
				adapter.notifyDataSetChanged();
			}else
			{
				// Shown whenever nothing new was added, including an empty fetch.
				Toast.makeText(Information_Display_CategoryActivity.this, "暂无新数据", Toast.LENGTH_SHORT).show();
			}

			// startId holds lastId from when this load started, so -1 here identifies a first
			// load or refresh.
			if (startId != -1)
			{
				footerLayout.setVisibility(View.GONE);
			} else
			{
				listView.onRefreshComplete();
			}
			if (informationList.size() > 0)
			{
				// On an empty list lastId keeps its value, so after an empty first load scroll
				// loading stays disabled.
				lastId = ((InformationItem) informationList.get(informationList.size() - 1)).getId();
			}
			lastCount = informationList.size();
			canLoadMore = true;
			super.onPostExecute(result);

		}
	}
}
