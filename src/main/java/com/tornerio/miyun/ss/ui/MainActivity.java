/*
 * Hosts four child activities in a TabHost and keeps them in step with a bottom RadioGroup and
 * with horizontal flings. A radio check selects a tab by tag. A fling steps currentTabIndex, calls
 * setCurrentTab by index, then checks the matching radio, whose listener recolors the labels and
 * reselects the tab by tag. currentTabIndex is the state both paths share. Every touch reaches the
 * gesture detector in dispatchTouchEvent before child views get it, and the back key needs two
 * presses to finish.
 */
package com.tornerio.miyun.ss.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.AppUpdateMgr;
import com.tornerio.miyun.ss.util.CollectionHelper;

@SuppressWarnings("deprecation")
public class MainActivity extends TabActivity {
	
	/**
	 * Minimum horizontal travel in pixels between the fling's first and last events that counts as
	 * a tab swipe; vertical travel is not checked.
	 */
	private static final int FLING_DISTANCE_THRESHOLD = 120;
	
	// TabHost中标签Tag名字
	public static final String TAB_HOME_TAG     = "tabHome";
	public static final String TAB_COMMON_TAG   = "tabCommon";
	public static final String TAB_FIND_TAG     = "tabFind";
	public static final String TAB_MY_TAG 		= "tabMy";
	
	private TabHost  tabHost;
	private RadioGroup mainRadioGroup;
	/**
	 * Index of the last tab; with the four tabs added in onCreate the valid indices run from 0 to
	 * 3.
	 */
	private static int MAX_TAB_INDEX = 3;
	/**
	 * Written by both the radio listener and the fling listener; it must follow the tab order
	 * added in onCreate because flings select tabs by index.
	 */
	int currentTabIndex = 0;
	private GestureDetector gestureDetector;
	View.OnTouchListener  touchListener;

	private CollectionHelper exitHelper = null; 
	
	/**
	 *  封装通过点击返回键进行的退出功能
	 */
	private void handleBackExit(){
		// The first press shows the prompt and arms exitHelper through doExitInOneSecond; the
		// activity finishes only on a press when isExit() reports true.
		if(exitHelper.isExit()){
			finish();
		}else{
			Toast.makeText(getApplicationContext(),
					"再按一次将退出程序", Toast.LENGTH_SHORT).show();
			exitHelper.doExitInOneSecond();
		}
	}
	
	public RadioButton homeRadioButton = null;
	
	/**
	 * Resets all four labels to grey 0xff959595, then paints only the checked one white, so the
	 * checked label ends white and the rest grey.
	 */
	private void highlightRadioButton(int checkedId){
	    int[] radio_ids=new int[]{R.id.radio_button_home,R.id.radio_button_common,R.id.radio_button_find,R.id.radio_button_my};
		for(int i=0;i<radio_ids.length;i++){
		     RadioButton r=(RadioButton) findViewById(radio_ids[i]);
		     r.setTextColor(0xff959595);
		 }
		((RadioButton)findViewById(checkedId)).setTextColor(0xffffffff); 
	}
	
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { 
        // Runs on every touch before any child view gets it, so a swipe made over a child tab's
        // content still reaches the detector.
        if (gestureDetector.onTouchEvent(ev))  { 
            //如果事件在左右方向的滑动,给它一个cancle动作不让子控件处理此事件 
            ev.setAction(MotionEvent.ACTION_CANCEL); 
        } 
        return super.dispatchTouchEvent(ev); 
    } 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_main);
		// check(false) runs at startup here, while MoreActivity calls check(true) when the user
		// asks for a check.
		AppUpdateMgr appUpdateMgr = new AppUpdateMgr(this);
        appUpdateMgr.check(false);
        exitHelper = new CollectionHelper();
		
		// 设置mainRadioGroup的选择监听器
		mainRadioGroup = (RadioGroup) findViewById(R.id.main_radio);
        homeRadioButton = (RadioButton) findViewById(R.id.radio_button_home);
		
		// 设置TabHost
		tabHost = getTabHost();
		// Tabs are added in index order 0 home, 1 common, 2 find, 3 my; the fling listener and the
		// radio switch both rely on this order.
		tabHost.addTab(tabHost.newTabSpec(TAB_HOME_TAG).setIndicator(TAB_HOME_TAG).setContent(new Intent(this, SocialService_PageActivity.class)));
		tabHost.addTab(tabHost.newTabSpec(TAB_COMMON_TAG).setIndicator(TAB_COMMON_TAG).setContent(new Intent(this, Common_UseActivity.class)));
		tabHost.addTab(tabHost.newTabSpec(TAB_FIND_TAG).setIndicator(TAB_FIND_TAG).setContent(new Intent(this, Page_Result_ListActivity.class)));
		tabHost.addTab(tabHost.newTabSpec(TAB_MY_TAG).setIndicator(TAB_MY_TAG).setContent(new Intent(this, UserInfoActivity.class)));
		
        tabHost.setCurrentTab(0);
        
        ((RadioButton)findViewById(R.id.radio_button_home)).setTextColor(0xffffffff); 
		
		mainRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
        		// Recolors first, then shows the tab by tag and records its index, so a later
        		// fling steps from the right place.
        		highlightRadioButton(checkedId);
                switch (checkedId) {
                    case R.id.radio_button_home: 
                        tabHost.setCurrentTabByTag(TAB_HOME_TAG);
                        currentTabIndex = 0;
                        break;
                        
                    case R.id.radio_button_common: 
                        tabHost.setCurrentTabByTag(TAB_COMMON_TAG);
                        currentTabIndex = 1;
                        break;
                    case R.id.radio_button_find: 
                        tabHost.setCurrentTabByTag(TAB_FIND_TAG);
                        currentTabIndex = 2;
                        break;
                    case R.id.radio_button_my: 
                        tabHost.setCurrentTabByTag(TAB_MY_TAG);
                        currentTabIndex = 3;
                        break;
                }
            }
        });
		
        gestureDetector = new GestureDetector(new FlingGestureListener());
        
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 所有触摸事件都交给手势检测器, 并始终消费该事件
                gestureDetector.onTouchEvent(event);
                return true;
            }
        };
	}
	
	private class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // handle right to left
            TabHost tabhost = getTabHost();
            // Example: at index 1, a fling from x=400 to x=200 travels 200 > 120, so the index
            // becomes 2; at index 3 it stays 3 and tab 3 is selected again.
            if(e1.getX() - e2.getX() > FLING_DISTANCE_THRESHOLD) {
            	if(currentTabIndex != MAX_TAB_INDEX) {
                	currentTabIndex ++;
            	} 
            	tabhost.setCurrentTab(currentTabIndex);
            } 
            else {
            	// handle left to right
            	if(e2.getX() - e1.getX() > FLING_DISTANCE_THRESHOLD) {
            		// The left-to-right case mirrors the one above and stops at index 0.
            		if(currentTabIndex != 0) {
                		currentTabIndex --;
            		} 
            		tabhost.setCurrentTab(currentTabIndex);
            	}
            	
            }
            
            // 根据选中的Tab设置RadioButton选中状态
            switch(currentTabIndex){
            // When the index changed, checking its radio fires onCheckedChanged, which recolors
            // the labels and selects the same tab again by tag.
            case 0:
           	  mainRadioGroup.check(R.id.radio_button_home);
           	  break;
             case 1:
           	  mainRadioGroup.check(R.id.radio_button_common);
           	  break;
            case 2:
            	 mainRadioGroup.check(R.id.radio_button_find);
            	 break;
             case 3:
               mainRadioGroup.check(R.id.radio_button_my);
           	   break;
            }
            return false;
        }
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed by returning true, so the default back handling does not close the
		// activity; other keys go to the superclass.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			handleBackExit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
