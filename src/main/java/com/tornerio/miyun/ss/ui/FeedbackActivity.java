/*
 * Collects feedback text and submits it in the background, keeping a cached draft for each user.
 * onStart builds the cache key from the user ID and loads any cached draft into the editor. Commit
 * checks for non-blank text, a logged-in user and a network connection. It then either runs
 * SubmitTask behind a cancellable progress dialog or, when offline, saves the text to the cache.
 * SubmitTask's result string decides whether the draft is deleted, and the activity finishes
 * whenever its post-execute step runs.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.NetworkUtil;

import unnamed.CacheFactory;
import unnamed.FeedbackCache;
import unnamed.FeedbackService;
import unnamed.UserSession;

public class FeedbackActivity extends Activity{
    private Button backButton;
    private Button commitButton;
    private EditText contentEdit;
    private String phoneNumber = "";
    private String cacheKey =""; 
    private String feedbackContent = "";
    private ProgressDialog progressDialog;
    private String submitResult ="";
    private SubmitTask submitTask;
    /**
     * A single cache object is used for restoring, for saving while offline and for deleting after
     * a successful submit, always under cacheKey.
     */
    FeedbackCache feedbackCache = CacheFactory.creator("feedbackcache");
    private UserSession userSession;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_feedback);
		TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		// getLine1Number may return null or an empty value; whatever it returns is sent with the
		// feedback unchanged.
		phoneNumber = tm.getLine1Number();
		//创建一个UserSession对象，用于获取当前用户
		userSession = new UserSession(this);
		this.bindViews();
		this.setListeners();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if(progressDialog != null){
			// Dismissing here keeps the dialog from outliving the paused window.
			progressDialog.dismiss();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The dialog is shown again only while the task is still running and not cancelled, since
		// onPause dismissed it.
		if(progressDialog != null && !progressDialog.isShowing() && submitTask != null
				&& submitTask.getStatus() == AsyncTask.Status.RUNNING && !submitTask.isCancelled()){
			progressDialog.show();
		}
	}
	
	@Override
	protected void onStart() {
		// The key is the user ID with "2" appended, so user 15 gets "152". It is rebuilt on every
		// start, after onCreate has created userSession.
		cacheKey = String.valueOf(String.valueOf(userSession.getUserID())) + "2";
		this.restoreDraft();
		super.onStart();;
	}
	
	/**
	 * 获取id为key的缓存结果 如果查出结果，则直接利用反馈内容初始化编辑框
	 */
	private void restoreDraft(){
		// A null result means no draft. A found draft replaces the editor text on every start.
		String contentString = feedbackCache.findInfo(cacheKey);
		if(contentString != null){
			contentEdit.setText(contentString);
		}
	}

	/**
	 * 初始化页面控件
	 */
	private void bindViews(){
		backButton = (Button)this.findViewById(R.id.button_feedback_return);
		commitButton = (Button)this.findViewById(R.id.button_feedback_commit);
		contentEdit = (EditText)this.findViewById(R.id.editText_feedback_content);
	}
	
	private void setListeners(){
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FeedbackActivity.this.finish();
			}
		});
		
		commitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				//获取用户编辑框内容及用户id 
				feedbackContent = contentEdit.getText().toString();
				//若为空提示用户填写反馈内容
				if(feedbackContent == null|| feedbackContent.trim().equals("")){
					Toast.makeText(FeedbackActivity.this, "请您填写反馈信息", Toast.LENGTH_SHORT).show();
				}else{
					//创建一个UserSession对象，用于获取当前用户
					userSession = new UserSession(FeedbackActivity.this);
					if(userSession.checkUserLogined()){
						if(NetworkUtil.isConect(FeedbackActivity.this)){
							//访问后台系统，进行反馈内容提交
							submitTask = new SubmitTask();
							// The dialog can be cancelled; cancelling it cancels the task with
							// interruption, and then onPostExecute does not run.
							progressDialog = ProgressDialog.show(FeedbackActivity.this,null,"正在提交，请稍候...", false, true, new DialogInterface.OnCancelListener() {

								@Override
								public void onCancel(DialogInterface dialog) {
									submitTask.cancel(true);
								}
								
							});
							submitTask.execute();
						}else{
							// Offline text is stored under cacheKey and appears again in the
							// editor at the next onStart.
							feedbackCache.insertOrUpdateNetworkdowndata(FeedbackActivity.this.feedbackContent, FeedbackActivity.this.cacheKey);
							Toast.makeText(FeedbackActivity.this, "当前网络出现问题，数据已保存！", Toast.LENGTH_SHORT).show();
						}
					}else{
						Toast.makeText(FeedbackActivity.this, "请您登录后提交意见", Toast.LENGTH_SHORT).show();
						FeedbackActivity.this.startActivity(new Intent(FeedbackActivity.this, UserLoginActivity.class));
					}
				}
			}
		});
	}
	
	/**
	 * 异步反馈内容提交到服务端
	 *
	 */
	private class SubmitTask extends AsyncTask<Void, Integer, Void>{

		@Override
		protected Void doInBackground(Void... params) {
			// Runs off the main thread and leaves its answer in submitResult for onPostExecute to
			// read.
			submitResult = FeedbackService.feedbackToNetwork(String.valueOf(userSession.getUserID()),
					feedbackContent, phoneNumber);
			return null;
		}
		
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if(progressDialog != null){
				progressDialog.cancel();
			}
			// Only "true" counts as success and deletes the draft. Any other non-null string shows
			// no toast and keeps the draft; null shows the failure toast.
			if(submitResult != null){
				if(submitResult.equals("true")){
					Toast.makeText(FeedbackActivity.this, "您的反馈提交成功，谢谢", Toast.LENGTH_SHORT).show();
					//缓存删除说明信息提交成功
					feedbackCache.deleteInfo(FeedbackActivity.this.cacheKey);
				}
			}else{
				Toast.makeText(FeedbackActivity.this, "您的反馈提交失败，请重试", Toast.LENGTH_SHORT).show();
			}
			FeedbackActivity.this.finish();
		}
	}
}
