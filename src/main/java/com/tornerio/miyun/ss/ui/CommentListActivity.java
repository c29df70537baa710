/*
 * Shows one shop's comments page by page, using the shop and category ids passed in as the "sid"
 * and "cid" extras. Each resume resets the page state and starts a LoadCommentsTask for page 1,
 * and the load-more footer button starts one for the next page. The task fetches a
 * CommentListResult off the main thread. onPostExecute then passes it through getData, which
 * records the total and page and toggles the no-data view via showData; addData, which fills the
 * shared comments list behind commentAdapter; and showMore, which decides whether the button
 * appears. Counts returned by AddCommentActivity are summed and handed back to the caller on back.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.Comment;
import unnamed.CommentAdapter;
import unnamed.CommentListResult;
import unnamed.CommentService;

public class CommentListActivity extends Activity {
	static int status = 0;
	private Intent intent;
	/**
	 * Backing list shared with commentAdapter; addData changes it in place and then notifies the
	 * adapter, so it must not be swapped for a new list object.
	 */
	private List<Comment> comments; 
	private CommentAdapter commentAdapter;
	private int categoryId =0;
	private int commentCount =0;
	/**
	 * -1 means no page is loaded yet, and onPostExecute treats any value up to 0 as a first-page
	 * load that clears the list; after a load it holds the page number the server reported.
	 */
	private int pageNumber = -1;
	/**
	 * Number of comments in the most recently received page, used by showMore to tell a full page
	 * from a final partial one.
	 */
	private int pageSize =-1;
	private int shopId =0;
	private int totalCount =-1;
	
	private Button backButton;
	private Button addButton;
	private ListView listView;
	private Button loadMoreButton;
	private TextView noDataText;
	private View footerView;
	private LinearLayout footerLayout;
	
	private CommentService commentService;
	private LoadCommentsTask loadTask;
	
	/**
	 * Stays 0 until AddCommentActivity returns RESULT_OK; onBackPressed passes it back as this
	 * activity's result code.
	 */
	private int lastResultCode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commentlist);
		init();
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        // Resetting to -1 makes the page-1 load started next replace the list instead of appending
        // to it, so coming back from AddCommentActivity shows a fresh list.
        pageNumber = -1;  
        setDefaultdata();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pageNumber = -1;  
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == Activity.RESULT_OK){
			lastResultCode = resultCode;
			// Sums across several additions, e.g. two successful adds each returning 1 give 2,
			// which onBackPressed reports.
			commentCount += data.getIntExtra("comment_count", 0);
		} else {
			// Only the code handed to the superclass changes; commentCount and lastResultCode keep
			// their earlier values.
			resultCode = 99;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		setResult(lastResultCode,new Intent().putExtra("comment_count", commentCount ));
		super.onBackPressed();
	}
	
	public void init() {
		intent = getIntent();
		shopId = intent.getIntExtra("sid",0);
		categoryId = intent.getIntExtra("cid",0);
		commentService = new CommentService(this,getResources());
		comments = new ArrayList<Comment>();
		listView = (ListView)findViewById(R.id.listView_commentlist_mes);
		footerView = LayoutInflater.from(this).inflate(R.layout.view_listfooter_2, null);
		loadMoreButton = (Button)footerView.findViewById(R.id.loadButton);
		footerLayout = (LinearLayout) footerView.findViewById(R.id.linearlayout);
		// The footer is attached before setAdapter, which older Android versions require for
		// addFooterView; footerLayout is its loading indicator and loadMoreButton its trigger.
		listView.addFooterView(footerView);
		footerLayout.setVisibility(View.GONE);
		loadMoreButton.setVisibility(View.GONE);
		commentAdapter =new CommentAdapter(this, comments);
		commentAdapter.setList(comments);
		listView.setAdapter(commentAdapter);
		backButton = (Button)this.findViewById(R.id.button_commentlist_back);
		addButton = (Button)this.findViewById(R.id.button_commentlist_add);
		noDataText = (TextView)this.findViewById(R.id.text_commentlist_nodata);
		noDataText.setVisibility(View.GONE);
		addButton.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(CommentListActivity.this, AddCommentActivity.class)
						.putExtra("sid", shopId)
						.putExtra("cid", categoryId), 1911);
			}
		});
		
		backButton.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				onBackPressed();			
			}
		});
		
		loadMoreButton.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				shopId = intent.getIntExtra("sid",0);
				if(NetworkUtil.isConect(CommentListActivity.this)){
					// pageNumber holds the page the server last reported, so after page 1 has
					// loaded this requests page 2.
					pageNumber++;
					loadTask = new LoadCommentsTask(); 
					loadTask.execute(String.valueOf(shopId),String.valueOf(pageNumber),String.valueOf(AppConstants.PAGE_SIZE));	
					footerLayout.setVisibility(View.VISIBLE);
					loadMoreButton.setVisibility(View.GONE);
				} else{
					Toast.makeText(CommentListActivity.this, "您的网络出错了，请检查网络连接", Toast.LENGTH_SHORT).show();
				}						
			}
		});
	}

	public void setDefaultdata(){
		if(NetworkUtil.isConect(this)){
			loadTask = new LoadCommentsTask();   
			loadTask.execute(shopId+"","1",AppConstants.PAGE_SIZE+"");
			footerLayout.setVisibility(View.VISIBLE);
			loadMoreButton.setVisibility(View.GONE);
		} else{
			Toast.makeText(CommentListActivity.this, "您的网络出错了，请检查网络连接", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Returns the page's comments, an empty list when showData rejects the total (zero or
	 * negative), or null for a null result, in which case addData changes nothing.
	 */
	public List<Comment> getData(CommentListResult result){
		List<Comment> comments = new ArrayList<Comment>();	
		if (result != null) {
			totalCount = result.getTotalCount();
			pageNumber = result.getPageNumber();
			
			if(showData(totalCount)){
				comments=result.getList();
				pageSize=comments.size();
			} 
		} else {
			comments=null;
		}
		return comments;
	}
		
	/**
	 * Acts only when both lists are non-null: when refresh is true newData, which is the comments
	 * field itself in onPostExecute, is emptied first, then the page is appended and the adapter
	 * redrawn; returns the adapter, or null if nothing was added.
	 */
	public CommentAdapter addData(List<Comment> newData,List<Comment> comList,boolean refresh){ 
		CommentAdapter adapter=null;
        if(newData!=null && comList!=null){  
            if (refresh)  {
            	newData.clear();              
            } 
            comments.addAll(comList); 
            commentAdapter.notifyDataSetChanged(); 
            adapter = commentAdapter;
        }   
        return adapter;  
    }
	
	/**
	 * Zero and negative totals both show the no-data text and hide the list; only a positive total
	 * returns true.
	 */
	public boolean showData(int totalCount){
		boolean isShowData = false;		
		if (totalCount == 0) {
			noDataText.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			loadMoreButton.setVisibility(View.GONE);	
		} else if (totalCount < 0) {
			noDataText.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			loadMoreButton.setVisibility(View.GONE);	
		} else {
			noDataText.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			isShowData = true;
		}
		return isShowData;
	}
	
	/**
	 * The button shows only after a full page and while more items remain, e.g. with pages of 10,
	 * page 2 and a total of 25 give 20 < 25 and the button shows, while a total of 20 hides it.
	 */
	public boolean showMore(){
		boolean isShowMore = false;
		if(pageSize >= AppConstants.PAGE_SIZE){	
			if (totalCount > (pageNumber*pageSize) && (pageNumber*pageSize)>0 && totalCount > 0) {
				loadMoreButton.setVisibility(View.VISIBLE);
				isShowMore = true;
			} else if (totalCount <= (pageNumber*pageSize)) {	
				loadMoreButton.setVisibility(View.GONE);
			} else {
				loadMoreButton.setVisibility(View.GONE);
			}					
		} else{
			loadMoreButton.setVisibility(View.GONE);
		}	
		return isShowMore;
	}
	
	class LoadCommentsTask extends AsyncTask<String, Void, CommentListResult> {
		private CommentListResult result;
		/**
		 * 获取卖家评论信息
		 */
		@Override
		protected CommentListResult doInBackground(String... params) {		
			result = new CommentListResult();		
			// Runs on a worker thread; the three strings are shop id, page number and page size,
			// in that order.
			result= commentService.getSellerComments(params[0], params[1], params[2]);				
			if(result!=null){
				totalCount = result.getTotalCount();
			}
			return result;
		}
		/**
		 * 卖家评论信息加载完成
		 */
		@Override
		protected void onPostExecute(CommentListResult result) {	
			if(result!=null){
				super.onPostExecute(result);
				footerLayout.setVisibility(View.GONE);
				//在getData更新页码之前判断是否为第一页
				boolean refresh = (pageNumber<=0);
				// getData runs as an argument before addData's body, so the total, page number and
				// no-data view are updated before the list changes.
				addData(comments,getData(result),refresh);
	            showMore();
			} else{
				Toast.makeText(CommentListActivity.this, "未获得评论信息", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
}
