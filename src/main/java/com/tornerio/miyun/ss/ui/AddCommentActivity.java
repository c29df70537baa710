/*
 * Lets a logged-in user score a seller and write a review, then sends it to the server or, when
 * there is no network, saves it as a JSON draft. onCreate binds the views, then loadData reads the
 * category and seller ids from the intent, starts LoadPropertiesTask to fetch the category's
 * properties in the background, and refills the form from any cached draft. The shared properties
 * list drives setupPropertyBars, which shows and labels up to three rating rows and the spending
 * field, and buildComment, which reads those widgets back into a SellerComment. A submit either
 * runs SubmitCommentTask, which clears the draft and finishes on success, or stores the draft
 * under commentKey.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.EditTextHelper;
import com.tornerio.miyun.ss.util.NetworkUtil;

import java.util.List;

import unnamed.CacheFactory;
import unnamed.CommentService;
import unnamed.CorrectionResult;
import unnamed.FeedbackCache;
import unnamed.Individuation;
import unnamed.PropertyService;
import unnamed.SellerClassProperty;
import unnamed.SellerComment;
import unnamed.UserSession;

/**
 * 商家点评 发表商家新点评
 */
public class AddCommentActivity extends Activity {
	
	/*静态参数*/
	public static final String a = "SPE_DATA";
	
	/*数据模型*/
	private Intent intent;
	private EditTextHelper editTextHelper;						// 对editText工具类
	private SellerComment sellerComment;						//商家评论类
	private UserSession userSession;							//用户session对象 --  current user info
	private String consumeName;									//消费性  属性名称
	private List<SellerClassProperty> properties;				//属性集集合
	private CommentService commentService;						//评论服务
	private PropertyService propertyService;					//属性服务
	private ProgressDialog progressDialog;						//动画指示器
	
	private int cid = 0;
	private int sid = 0;
	
	/*视图控件*/
	private Button submitButton;										//提交评论
	private Button returnButton;										//返回
	private EditText commentEdit;										//评论内容编辑框
	private EditText consumeEdit;										//消费性金额编辑框
	private RatingBar totalRatingBar;									//总评分条
	/**
	 * Parallel arrays: index i gives the row layout, name label and rating bar for the i-th
	 * property, so only three scored properties can have widgets.
	 */
	private int [] barIds = {R.id.relativeLayout_sp_1_bar,R.id.relativeLayout_sp_2_bar,R.id.relativeLayout_sp_3_bar};				// 属性条
	private int [] nameIds = {R.id.textView_sp_1_name,R.id.textView_sp_2_name,R.id.textView_sp_3_name};								//属性名
	private int [] ratingIds = {R.id.sp_1_ratingBar,R.id.sp_2_ratingBar,R.id.sp_3_ratingBar};
	private ImageButton voiceButton;									//语音输入按钮
	
	/**
	 * Counted once per load in LoadPropertiesTask and used as the number of rating rows to show.
	 */
	private int typeOneCount = 0;										//标识分数属性的个数
	
	/**
	 * Draft store, read in loadData and written or cleared under commentKey on submit.
	 */
	FeedbackCache commentCache = CacheFactory.creator("commentcache");
	
	
	/*
	 * 加载数据
	 */
	private void loadData(){
		intent = getIntent();
		// Both ids fall back to 0 when the caller does not put them in the intent.
		cid = intent.getIntExtra("cid", 0);
		sid = intent.getIntExtra("sid", 0);
		
		propertyService = new PropertyService(this);
		commentService = new CommentService(this);
		sellerComment = new SellerComment();
		userSession = new UserSession(this);
		
		// Properties arrive asynchronously, so the draft below can be filled in before the rows
		// are labelled or shown.
		LoadPropertiesTask loadTask = new LoadPropertiesTask();
		loadTask.execute();
		
		// Draft key is the user id, seller id and a literal 4 joined as text, e.g. user 12 and
		// seller 34 give "12344"; onStart rebuilds the same key.
		commentKey =userSession.getUserID()+""+ sid+"4";
		String commentInfo = commentCache.findInfo(commentKey);
		if(commentInfo != null){
			System.out.println("has");
			Gson gson = new Gson();
			SellerComment sellerCommont = new SellerComment();
			sellerCommont = gson.fromJson(commentInfo, SellerComment.class);
			System.out.println("--------------------sellerCommont--------------------\n"+sellerCommont);
			// Works only because onCreate runs initViews before loadData, so the widgets exist.
			fillComment(sellerCommont);
		}else{
			System.out.println("no has");
		}
	}
	
	/**
	 * 初始化控件
	 */
	private void initViews(){
		returnButton = (Button)findViewById(R.id.button_comment_return);
		submitButton = (Button)findViewById(R.id.button_submit);
		totalRatingBar = (RatingBar)findViewById(R.id.total_point_ratingBar);
		consumeEdit = (EditText)findViewById(R.id.edittext_consume);
		commentEdit = (EditText)findViewById(R.id.editText_comment);
		voiceButton = (ImageButton)findViewById(R.id.imageButton_comment_voice);
		
		editTextHelper = new EditTextHelper();
	}
	
	/**
	 * Reads the form into a new SellerComment with one Individuation per property, in list order.
	 * Scores are stored doubled and rounded: a bar at 3.5 stars gives Math.round(7.0) = 7. A
	 * type-1 property at index i reads rating bar i, so it lines up with the labelled row only
	 * when scored properties come first in the list, since setupPropertyBars labels rows 0 to
	 * count-1 from the list's head. A type-2 property takes the spending field as an integer and
	 * skips setValue when the field is blank.
	 */
	private SellerComment buildComment(){
		SellerComment ss = new SellerComment();
		Individuation individuations[];
		// Before the properties have loaded the list is null, which gives an empty array.
		int size = properties == null ? 0 : properties.size();
		individuations = new Individuation[size];
		for(int i=0;i<size;i++){
			SellerClassProperty p = properties.get(i); 
			individuations[i] = new Individuation();
			if(p.getType() == 1){
				RatingBar tempRatingBar = (RatingBar)findViewById(ratingIds[i]);
				individuations[i].setValue(Math.round(tempRatingBar.getRating()*2));
			}
			if(p.getType() == 2){
				String consume = consumeEdit.getText().toString().trim();
				if(!consume.equals("")){
					individuations[i].setValue(Integer.parseInt(consume));
				}
			}
			individuations[i].setProperty(p);
		}
		ss.setUid(userSession.getUserID());
		ss.setSid(sid);
		ss.setTotalpoint(Math.round(totalRatingBar.getRating()*2));
		ss.setContent(commentEdit.getText().toString().trim());
		ss.setIndividuations(individuations);
		return ss;
	}
	

	/**
	 * Inverse of buildComment: a stored score of 7 becomes 7 / 2.0 = 3.5 stars. Individuation i
	 * writes to rating bar i, with the same ordering rule, and a type-2 value is written back as
	 * its digits.
	 */
	private void fillComment(SellerComment comment){
		totalRatingBar.setRating(comment.getTotalpoint()/2.0f);
		commentEdit.setText(comment.getContent());
		Individuation[] individuations = comment.getIndividuations();
		// A draft without individuations restores only the total score and the text.
		if(individuations == null || individuations.length == 0)
			return;
		
		for(int i=0;i<individuations.length;i++){
			SellerClassProperty p = individuations[i].getProperty();
			int type = p.getType();
			int result = individuations[i].getValue();
			if(type == 1){
				RatingBar tempRatingBar = (RatingBar)findViewById(ratingIds[i]);
				tempRatingBar.setRating(result/2.0f);
			}
			if(type == 2){
				consumeEdit.setText(String.valueOf(result));
			}
		}
	}
	
	
	/**
	 * 绑定监听器
	 */
	private void bindListeners(){
		returnButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				AddCommentActivity.this.finish();
			}
		});
		
		voiceButton.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
			}
		});
		
		submitButton.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				// trim() never returns null, so the length test does the work, rejecting blank
				// text and text such as "good" (4 characters).
				String content = commentEdit.getText().toString().trim();
				
				if(content == null || content.equals("") || content.length()<5){
					Toast.makeText(AddCommentActivity.this,"请输入5字以上的评论信息", Toast.LENGTH_SHORT).show();
					return;
				}
				
				if(userSession.checkUserLogined()){
					// Built once here and handed to SubmitCommentTask through the sellerComment
					// field.
					sellerComment = buildComment();
					if(NetworkUtil.isConect(AddCommentActivity.this)){
						// Kept in a field so onPause and the task can dismiss it; the last
						// argument lets the back key cancel it.
						progressDialog= ProgressDialog.show(AddCommentActivity.this, null, "请稍后...", false,true);
						new SubmitCommentTask().execute(userSession.getUserID()+"");
						
					}else{
						Gson gson = new Gson();
						String info = gson.toJson(sellerComment);
						// Overwrites any earlier draft under the key loadData reads, so the next
						// visit refills the form.
						commentCache.insertOrUpdateNetworkdowndata(info, commentKey);
						Toast.makeText(AddCommentActivity.this, "当前网络出现问题，数据已保存！", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(AddCommentActivity.this, "请您登录后发布评论", Toast.LENGTH_SHORT).show();
					// The login screen opens on top, and this activity stays open with the typed
					// text.
					startActivity(new Intent(AddCommentActivity.this,UserLoginActivity.class));
				}
			}
		});
	}
	
	
	/**
	 * 异步加载属性 数据
	 *
	 */
	class LoadPropertiesTask extends AsyncTask<Void, Integer, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			// Runs off the UI thread and fills the shared properties field that onPostExecute and
			// later buildComment read on the UI thread.
			properties = propertyService.getSellerClassPropertyListByCid(cid);
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			// With no properties, setupPropertyBars is never called, so rows and the spending
			// field keep their layout visibility.
			if(properties==null || properties.size() <= 0){
				typeOneCount = 0;
			}else{
				int size = properties.size();
				// Counts type-1 properties and keeps the name of the last type-2 one; other types
				// are ignored.
				for(int i=0;i<size;i++){
					if(properties.get(i).getType() == 1){
						typeOneCount++;
					}else if(properties.get(i).getType() == 2){
						consumeName = properties.get(i).getName();
					}
				}
				setupPropertyBars(typeOneCount,properties);
			}
			super.onPostExecute(result);
		}
	}
	
	/**
	 * 异步提交 点评 数据
	 * 
	 */
	class SubmitCommentTask extends AsyncTask<String, Integer, Void> {
		/**
		 * Set in the background and read in onPostExecute.
		 */
		CorrectionResult correctionResult;
		@Override
		protected Void doInBackground(String... params) {
			System.out.println(sellerComment);
			correctionResult = commentService.sendOrgaComment(params[0], sellerComment);
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			// The dialog is dismissed before either result toast.
			progressDialog.cancel();
			if(correctionResult.isSuccess()){
				Toast.makeText(AddCommentActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
				// The draft is removed only after a successful send; a failure leaves the cache as
				// it was.
				commentCache.deleteInfo(commentKey);
				Intent it = new Intent();
				// Tells the caller that one comment was added.
				AddCommentActivity.this.setResult(RESULT_OK, it.putExtra("comment_count", 1));
				AddCommentActivity.this.finish();
			}else{
				Toast.makeText(AddCommentActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
			}
			super.onPostExecute(result);
		}
	}

	/*
	 * 通过属性的个数改变属性条的样式
	 */
	private void setupPropertyBars(int count,List<SellerClassProperty> list){
		
		// Picks row backgrounds so the shown rows look like one group: a single standalone piece,
		// or top, middle and foot pieces; other counts keep the layout's backgrounds.
		switch(count){
			case 1:
				((RelativeLayout)findViewById(barIds[0])).setBackgroundResource(R.drawable.edit_text_input);
				break;
			case 2:
				((RelativeLayout)findViewById(barIds[0])).setBackgroundResource(R.drawable.appeal_top);
				((RelativeLayout)findViewById(barIds[1])).setBackgroundResource(R.drawable.appeal_foot);
				break;
			case 3:
				((RelativeLayout)findViewById(barIds[0])).setBackgroundResource(R.drawable.appeal_top);
				((RelativeLayout)findViewById(barIds[1])).setBackgroundResource(R.drawable.appeal_mid);
				((RelativeLayout)findViewById(barIds[2])).setBackgroundResource(R.drawable.appeal_foot);
				break;
			default:
				break;
		}
		
		RelativeLayout consumeBar = ((RelativeLayout)findViewById(R.id.relativeLayout_consume_bar));
		// The spending field shows only when LoadPropertiesTask found a type-2 property with a
		// non-empty name.
		if(consumeName == null || consumeName.equals("")){
			consumeBar.setVisibility(View.GONE);
		}else{
			consumeBar.setVisibility(View.VISIBLE);
		}
		
		// Makes the first count rows visible and labels them from the first count list entries.
		for(int i=0;i<count;i++){
			((TextView)findViewById(nameIds[i])).setText(list.get(i).getName());
			findViewById(barIds[i]).setVisibility(View.VISIBLE);
		}
	}
	
	
	/* 
	 *  继承类
	 */
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_comment);
		
		// Views first because loadData may fill them from a draft; listeners last because they use
		// the services loadData creates.
		initViews();
		loadData();
		bindListeners();
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Null until the first online submit.
		if(progressDialog != null){
			progressDialog.cancel();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Starts as "" and is set in loadData, then set again in onStart.
	 */
	private String commentKey = "";
	@Override
	protected void onStart() {
		// userSession exists here because onCreate, which calls loadData, runs before onStart.
		commentKey = userSession.getUserID()+""+ sid+"4";
		super.onStart();
	}
}
