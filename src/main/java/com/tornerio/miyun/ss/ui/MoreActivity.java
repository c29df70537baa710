/*
 * Shows a menu screen whose bars are routed by view id in onButtonClickListener. Four of the bars
 * open other activities with an explicit Intent, and the version bar shows a toast and runs
 * AppUpdateMgr.check(true). A return button finishes the screen, and onPause cancels updateTask
 * when one is held.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.AppUpdateMgr;
import com.tornerio.miyun.ss.util.CollectionHelper;

import unnamed.UpdateTask;

public class MoreActivity extends Activity {
    public static final int ITEM_FIRST  = 0;
    public static final int ITEM_SECOND = 1;
    public static final int ITEM_THIRD  = 2;
    
    // 更新
    private UpdateTask updateTask = null;
    
    // 退出
    private CollectionHelper exitHelper = null;

    private Button returnButton;
    
    /**
     * 封装通过点击返回键进行的退出功能
     */
    private void handleBackExit() {
    	// Finishes only when exitHelper.isExit() is true; otherwise shows the prompt and arms the
    	// helper with doExitInOneSecond so that a second press can exit.
    	if (exitHelper.isExit()) {
    		finish();
    	} else {
    		Toast.makeText(getApplicationContext(), "再按一次将退出程序", Toast.LENGTH_SHORT).show();
    		exitHelper.doExitInOneSecond();
    	}
    }
    
    /**
     * Dispatches on the clicked view's id; ids outside the five bars fall through the switch and
     * do nothing.
     */
    public void onButtonClickListener(View view) {
        int id = view.getId();
        
        switch (id) { 
         // 关于
        case R.id.relativeLayout_about_bar:
            Intent aboutIntent =  new Intent(MoreActivity.this, AboutActivity.class);
            startActivity(aboutIntent);
        	break;
        // 反馈
        case R.id.relativeLayout_opinion_feedback_bar:
        	Intent feedbackIntent = new Intent(MoreActivity.this, FeedbackActivity.class);
        	startActivity(feedbackIntent); 
        	break;
        	
         // 版本更新
        case R.id.relativeLayout_version_update_bar:
        	Toast.makeText(MoreActivity.this, "正在检测新版本", Toast.LENGTH_SHORT).show();
        	// A fresh AppUpdateMgr is built on each click; it is called with check(true), unlike
        	// the check(false) MainActivity runs at startup.
        	AppUpdateMgr appUpdateMgr = new AppUpdateMgr(MoreActivity.this);
            appUpdateMgr.check(true); 
            break;	
            
        // 声明
        case R.id.relativeLayout_statement_bar:
        	Intent statementIntent = new Intent(MoreActivity.this, StatementActivity.class);
        	startActivity(statementIntent); 
            break;
        // 设置
        case R.id.relativeLayout_set_bar:
        	Intent settingIntent = new Intent(MoreActivity.this, SettingActivity.class);
        	startActivity(settingIntent); 
            break;	 
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        
        exitHelper = new CollectionHelper();
				
        returnButton = (Button) findViewById(R.id.button_statement_return);
        returnButton.setOnClickListener(new View.OnClickListener() {	
        	@Override
        	public void onClick(View view) { 	 
        		MoreActivity.this.finish();
        	}
        });
    }
    
    @Override
    protected void onPause() {
    	// The task is cancelled with true before super.onPause when one exists; a null updateTask
    	// skips this step.
    	if (updateTask != null) {
    		updateTask.cancel(true);
    	}
    	super.onPause();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    }
}
