/*
 * Shows the splash screen and runs startup as a fixed chain. ClientFetchTask asks ClientService
 * for the newest client activity, and when it finishes PrepareDataTask runs DataPreparer. After
 * that, a returning user goes straight to enterApp, while a first launch (open count zero) must
 * first accept a notice dialog. enterApp starts a background client update and, after a three
 * second delay, opens FirstHelpActivity or MainActivity.
 */
package com.tornerio.miyun.ss.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseActicity;
import com.tornerio.miyun.ss.util.NetworkUtil;
import com.tornerio.miyun.ss.util.ScreenHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import unnamed.AppConstants;
import unnamed.ClientActivity;
import unnamed.ClientService;
import unnamed.DataPreparer;
import unnamed.UserSession;

/**
 * 应用的启动界面，在应用启动时展示。
 *
 */
public class StartActivity extends BaseActicity {
	private ClientService clientService = null;//声明客户端信息服务
	/**
	 * Gates enterApp, and lets the dialog listeners tell an accepted notice apart from a dismissed
	 * one.
	 */
	private boolean readyToEnter = false;
	/**
	 * Set to true when DataPreparer reports a failure or throws; enterApp then shows an SD card
	 * message and closes the activity.
	 */
	private boolean sdCardError = false;
	private boolean firstLaunch = false;
	private UserSession preferences = null;
	private class ClientFetchTask extends AsyncTask<Void,Void,ClientActivity > {
		protected ClientActivity  doInBackground(Void... params) {
			ClientActivity clientActivity = null;
			try {
					clientActivity = clientService.getNewClientActivity();
			} catch (Exception e) {
				Log.e("StartActivity", "startDrawableErr");
			}
			return clientActivity;
		}
		
		@Override
		protected void onPostExecute(ClientActivity  result) {
			onClientLoaded(result);
		}

		/**
		 * The fetched result is not used here; the fetch affects startup only through ordering,
		 * since data preparation starts after the fetch ends.
		 */
		protected void onClientLoaded(ClientActivity result) {
			PrepareDataTask dataTask = new PrepareDataTask();
			dataTask.execute(new Void[]{null});
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clientService = new ClientService(this);
		 
		setContentView(R.layout.activity_start);
		preferences = new UserSession("SOCIAL", this);
		ClientFetchTask clientTask = new ClientFetchTask();
		clientTask.execute(new Void[] { null });
	}
	private void enterApp() {  
		if (readyToEnter) {
			if (sdCardError) {
				Toast.makeText(this, "您的SD卡无法被识别,请检查", Toast.LENGTH_SHORT).show();
				finish();
			} else {
				new ClientUpdateTask().execute();
			new Handler().postDelayed(new Runnable() {
			public void run() {
			Intent intent = new Intent();
			// The help screen is shown only when this is the first launch and the AppConstants
			// flag allows it.
			if(firstLaunch && AppConstants.FIRST_HELP_ENABLED){
				intent.setClass(StartActivity.this, FirstHelpActivity.class);
			}else{
				intent.setClass(StartActivity.this, MainActivity.class);
			}
			StartActivity.this.startActivity(intent);
			StartActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);  
			StartActivity.this.finish();
			}}, 3000); //跳转前等待毫秒数
			}
		}
	}
	private class ClientUpdateTask extends AsyncTask<Void,Void,Void> {
		protected Void doInBackground(Void... params) {
						// Skipped entirely when there is no network; the update uses
						// BaseActicity.currentContext rather than this activity.
						if(NetworkUtil.isConect(StartActivity.this)){
					clientService = new ClientService(BaseActicity.currentContext);
					clientService.updateClientActivity();
					}
			return null;
		}
	}
	private class PrepareDataTask extends AsyncTask<Void,Void,Boolean> {
		protected Boolean doInBackground(Void... params) {			
			try {
				sdCardError = DataPreparer.prepareData(StartActivity.this);
			} catch (Exception e) {
				sdCardError = true;
				Log.e("StartActivity", "DoInBackgroundErr");
			}
			return sdCardError;
		}
		@Override
		protected void onPostExecute(Boolean result) {
			onDataPrepared(result);		
		}
		
		protected void onDataPrepared(Boolean result) {
			// A non-zero open count is written by the home page on each start, so it means the app
			// has been entered before.
			if(preferences.getActivityOpenCount() != 0){
				firstLaunch = false;
				readyToEnter = true;
				enterApp();
			}else{
				//-------测试版本提示框-----------------------
			    	firstLaunch = true;
    				String myTxtString = getTextFromAsset(getAssets(), "demo");
					dialogBuilder = new AlertDialog.Builder(StartActivity.this);
					dialogBuilder.setTitle("测试版提示");
					dialogBuilder.setMessage(myTxtString);
					dialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
				    	// readyToEnter is set before the dialog closes, so the dismiss listener
				    	// that runs afterwards does not finish the activity.
				    	readyToEnter = true;
				    	AppConstants.screenSize = ScreenHelper.getScreenSize(getApplicationContext());
				    	// Screens up to 5.0 get 10 items a page and larger ones get 20; for
				    	// example, 4.7 gives 10. These values are set here, on the first-launch
				    	// path.
				    	if(AppConstants.screenSize <= 5.0){ 
				    		AppConstants.PAGE_SIZE = 10 ;
				    	}else{
				    		AppConstants.PAGE_SIZE = 20 ;
				    	}
						enterApp();
						}
					});
					
					dialog = dialogBuilder.create();
					dialog.setOnDismissListener(new OnDismissListener(){
						@Override
						public void onDismiss(DialogInterface dialog) {
							// Closing the dialog any other way leaves readyToEnter false and ends
							// the app.
							if(!readyToEnter){
								finish();
							}
						}	
					});
					dialog.setOnCancelListener(new DialogInterface.OnCancelListener(){
						@Override
						public void onCancel(DialogInterface dialog) {
							if(!readyToEnter){
								finish();
							}
						}	
					});
					// Touching outside the dialog cannot close it; only the button or the back key
					// can.
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
		}
	}
}

	
	//传入文本一个文件路径，返回文本的字符串内容
	  public String getTextFromAsset(AssetManager assetManager,String fileName){
	  // Each line is appended with a trailing newline, so lines "a" and "b" give "a\nb\n". The
	  // try-with-resources block closes the reader even when reading fails.
	  String result="";
	  try(BufferedReader bReader = new BufferedReader(
	             new InputStreamReader(assetManager.open(fileName),
	               "UTF-8"))){
	         String temStr = "";
	         while ((temStr = bReader.readLine()) != null) {
	          result+=temStr+"\n";
	         }
	  }
	  catch(Exception e){
	   Log.e("getObject","txtError");
	   }
	  // A missing, unreadable or empty asset all leave the empty string here, and each is replaced
	  // by a fallback notice.
	  if(result.equals(""))result="暂无信息";
	  return result;
	         }
}
