package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.ImageLoader;
import com.tornerio.miyun.ss.view.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

import unnamed.CategoryRepository;
import unnamed.InformationComparator;
import unnamed.InformationItem;
import unnamed.InformationRepository;

/**
 * 资讯信息显示窗口
 * 
 */
public class Information_Display_ListActivity extends Activity
{
	/**
	 * Extra keys shared with the detail and category screens.
	 */
	public final static String	INTENT_INFORMATION_EXTRA	= "ACTIVITY_INTENT_INFORMATION";
	public final static String	INTENT_TITLE_EXTRA			= "ACTIVITY_INTENT_TITLE";

	/**
	 * A separate static from the category screen's lastId, reset to -1 in onCreate.
	 */
	private static int		lastId				= -1;

	private ViewFlow			viewFlow			= null;
	private CircleFlowIndicator	flowIndicator		= null;
	private XListView			listView			= null;
	private Button				btnReturn			= null;
	private Button				btnColumn			= null;
	private TextView			titleText			= null;
	private LinearLayout		columnList			= null;
	private RelativeLayout		footerLayout		= null;

	private List				hotList				= null;
	private List				informationList		= null;

	private boolean				columnVisible		= false;
	boolean						isLoading			= false;
	private boolean				canLoadMore			= true;
	private BaseAdapter			listAdapter			= null;
	private BaseAdapter			flowAdapter			= null;
	private int					lastCount			= 0;
	private int					lastVisibleItem		= 0;
	private CategoryRepository	categoryRepo		= null;

	// 设置栏目界面的状态
	private void setColumnVisible(boolean flag)
	{
		if (!flag)
		{
			columnVisible = true;
			columnList.setVisibility(View.VISIBLE);
		} else
		{
			columnVisible = false;
			columnList.setVisibility(View.GONE);
		}
	}

	// 初始化数据
	private void initData()
	{
		informationList = new ArrayList();
		hotList = new ArrayList();
		categoryRepo = new CategoryRepository(this);
		listAdapter = new InformationAdapter();
		flowAdapter = new HotAdapter();
		listView.setAdapter(listAdapter);
		// The first load uses the type id of the first stored category. An empty category list
		// makes get(0) throw.
		new LoadInformationTask().execute(String.valueOf(categoryRepo.doGet().get(0).getType_id()));
	}

	// 初始化views
	private void initViews()
	{
		viewFlow = (ViewFlow) findViewById(R.id.viewflow);
		listView = (XListView) findViewById(R.id.listView_information);
		btnReturn = (Button) findViewById(R.id.button_return);
		btnColumn = (Button) findViewById(R.id.button_column);
		titleText = (TextView) findViewById(R.id.textView_information_name);
		columnList = (LinearLayout) findViewById(R.id.linearLayout_column_list);
		flowIndicator = (CircleFlowIndicator) findViewById(R.id.viewflowindic);
		footerLayout = (RelativeLayout) findViewById(R.id.relativeLayout_view_footer);
	}

	// 添加监听器
	private void bindListeners()
	{
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnScrollListener(new ScrollListener());
		listView.setonRefreshListener(new XListView.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				lastId = -1;
				new LoadInformationTask().execute("21");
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
		btnColumn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				setColumnVisible(columnVisible);
			}
		});
		viewFlow.setOnViewSwitchListener(new ViewFlow.ViewSwitchListener()
		{
			@Override
			public void onSwitched(View view, int position)
			{
				// The click opens the item at viewFlow's selected position, not the position
				// passed here.
				view.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						startActivity(new Intent(Information_Display_ListActivity.this, Information_DisplayActivity.class)
												.putExtra(Information_Display_ListActivity.INTENT_INFORMATION_EXTRA, (Serializable) hotList.get(viewFlow.getSelectedItemPosition())));
					}
				});
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		// Back closes an open column list first and only leaves the screen when it is already
		// hidden.
		if (columnVisible)
		{
			setColumnVisible(columnVisible);
		} else
		{
			super.onBackPressed();
		}
	}

	@SuppressWarnings("serial")
	private AdapterView.OnItemClickListener	itemClickListener	= new AdapterView.OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView parent, View view, int position, long id)
		{
			// Hides the column list before opening the item.
			setColumnVisible(true);
			// The index is position - 1, so this relies on the list view reporting item positions
			// one above their informationList index.
			startActivity(new Intent(Information_Display_ListActivity.this, Information_DisplayActivity.class)
									.putExtra(Information_Display_ListActivity.INTENT_INFORMATION_EXTRA, (Serializable) informationList.get(position - 1)));
		}
	};

	/**
	 * 点击栏目文字事件
	 * 
	 */
	public void onCategoryButtonClickListener(View view)
	{
		Button btn = (Button) view;
		switch (view.getId())
		{
			// The hot entry only toggles the list. Every other button opens the category screen
			// with its trimmed text as the title.
			case R.id.textView_column_information_hot:
				break;
			default:
				String title = btn.getText().toString().trim();
				startActivity(new Intent(this, Information_Display_CategoryActivity.class).putExtra(INTENT_TITLE_EXTRA, title));
				break;
		}
		setColumnVisible(columnVisible);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		lastId = -1;
		setContentView(R.layout.activity_information_display_list);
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

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Any touch-down that reaches the activity hides the column list.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			setColumnVisible(true);
		}
		return super.onTouchEvent(event);
	}

	// Hot的ViewFlow适配器类
	class HotAdapter extends BaseAdapter
	{
		private ImageView		imageView		= null;
		private ImageLoader		imageLoader		= null;
		private ImageLoader.ImageLoadCallback	imageCallback	= null;

		public HotAdapter()
		{
			imageLoader = BaseApplication.serviceHelper;
		}

		@Override
		public int getCount()
		{
			return hotList.size();
		}

		@Override
		public Object getItem(int position)
		{
			return hotList.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			// A new ImageView and callback are made per call, so a late bitmap lands on the view
			// it was requested for.
			imageView = new ImageView(Information_Display_ListActivity.this);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageCallback = new ImageViewCallback(imageView);
			// A bitmap returned at once is applied now. Otherwise ImageViewCallback applies it
			// when loaded.
			Bitmap bitmap = imageLoader.loadDrawable(((InformationItem) hotList.get(position)).getImgPath(), imageCallback);
			if (bitmap != null)
			{
				imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
			}
			imageView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					// Opens the item at the flow's selected position rather than this view's
					// position.
					startActivity(new Intent(Information_Display_ListActivity.this, Information_DisplayActivity.class)
											.putExtra(Information_Display_ListActivity.INTENT_INFORMATION_EXTRA, (Serializable) hotList.get(viewFlow.getSelectedItemPosition())));
				}
			});
			return imageView;
		}
	}

	// 资讯列表的适配器类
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
			convertView = LayoutInflater.from(Information_Display_ListActivity.this).inflate(R.layout.list_item_information, null);
			TextView nameText = (TextView) convertView.findViewById(R.id.textView_information_item_name);
			nameText.setText(((InformationItem) informationList.get(position)).getTopic());
			return convertView;
		}
	}

	// 监听滚动事件
	class ScrollListener implements AbsListView.OnScrollListener
	{
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
		{
			lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
			listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState)
		{
			// Same conditions as the category screen: lastId set, last visible position equal to
			// the previous count, idle, and no load pending.
			if (lastId != -1 && lastVisibleItem == lastCount && scrollState == SCROLL_STATE_IDLE && canLoadMore)
			{
				footerLayout.setVisibility(View.VISIBLE);
				new LoadInformationTask().execute("21");
				canLoadMore = false;
			}
		}
	}

	// 异步加载数据
	class LoadInformationTask extends AsyncTask<String, Void, Void>
	{
		private int	addedCount	= 0;
		/**
		 * lastId when this task was created on the UI thread; -1 marks a first load or refresh.
		 */
		private final int startId = lastId;
		private List fetchedList = null;

		@Override
		protected Void doInBackground(String... idls)
		{
			fetchedList = new ArrayList();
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
					if (!informationList.contains(fetchedList.get(i)))
					{
						addedCount++;
						informationList.add((InformationItem) fetchedList.get(i));
					}
				}
			}else
			{
				// Unlike the category screen, the toast appears only when the fetch itself is
				// empty, not when every fetched item was a duplicate.
				Toast.makeText(Information_Display_ListActivity.this, "暂无新数据", Toast.LENGTH_SHORT).show();
			}
			InformationComparator comparator = new InformationComparator();
			Collections.sort(informationList, comparator);
			if (addedCount > 0)
			{
				// Collects items with a non-empty image path, in sorted order, and stops once
				// hotList holds three or more.
				hotList.clear();
				for (int i = 0; i < informationList.size(); i++)
				{
					String imgPath = ((InformationItem) informationList.get(i)).getImgPath();
					if (imgPath != null && !imgPath.equals(""))
					{
						hotList.add((InformationItem) informationList.get(i));
					}
					if (hotList.size() >= 3)
					{
						break;
					}
				}
				if (hotList.size() > 0)
				{
					// The title shows the topic of the first hot item.
					titleText.setText(((InformationItem) hotList.get(0)).getTopic());
					viewFlow.setVisibility(View.VISIBLE);
					viewFlow.setFlowIndicator(flowIndicator);
					viewFlow.setAdapter(flowAdapter);
				} else
				{
					// With no image items the flow is hidden.
					viewFlow.setVisibility(View.GONE);
				}
				listAdapter.notifyDataSetChanged();
			}

			// startId holds lastId from when this load started, so -1 here means a first load or
			// refresh.
			if (startId != -1)
			{
				footerLayout.setVisibility(View.GONE);
			} else
			{
				listView.onRefreshComplete();
			}
			if (informationList.size() > 0)
			{
				// Id of the last item after sorting, passed with the next request.
				lastId = ((InformationItem) informationList.get(informationList.size() - 1)).getId();
			}
			lastCount = informationList.size();
			canLoadMore = true;
			super.onPostExecute(result);

		}
	}

	// 加载图片
	class ImageViewCallback implements ImageLoader.ImageLoadCallback
	{
		private ImageView	imageView	= null;

		public ImageViewCallback(ImageView imageView)
		{
			this.imageView = imageView;
		}

		@Override
		public void imageLoaded(Bitmap bitmap)
		{
			// A null bitmap leaves the view unchanged.
			if (bitmap != null)
			{
				imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
			}
		}
	}
}
