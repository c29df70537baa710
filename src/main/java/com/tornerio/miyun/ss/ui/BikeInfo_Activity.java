/*
 * Shows an accordion screen of eight collapsible sections: one sign section and seven detail
 * sections, each made of a header button, a content panel, a plus/minus icon and a row used as a
 * scroll target. A single shared click listener toggles the tapped section. Opening a section
 * first collapses every section, then expands the chosen one and scrolls the outer scroll view so
 * that section's row sits at the top. Every tap on a section button also records that button's
 * text under one fixed map key. The return button closes the activity.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.tornerio.miyun.ss.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields come in parallel groups of eight: the sign group plus detail groups 1 to 7. A button,
 * panel, icon and row with the same number always belong to the same section, and the click
 * handler relies on that pairing.
 */
public class BikeInfo_Activity extends Activity {
	private Button returnButton;
	private Button signButton;
	private Button detailButton1;
	private Button detailButton2;
	private Button detailButton3;
	private Button detailButton4;
	private Button detailButton5;
	private Button detailButton6;
	private Button detailButton7;
	/**
	 * Content panels are expanded or collapsed with VISIBLE and GONE. GONE also frees their space,
	 * so the rows below them move up.
	 */
	private LinearLayout signPanel;
	private LinearLayout detailPanel1;
	private LinearLayout detailPanel2;
	private LinearLayout detailPanel3;
	private LinearLayout detailPanel4;
	private LinearLayout detailPanel5;
	private LinearLayout detailPanel6;
	private LinearLayout detailPanel7;
	/**
	 * An icon shows the minus drawable while its panel is open and the add drawable while it is
	 * closed.
	 */
	private ImageView signIcon;
	private ImageView detailIcon1;
	private ImageView detailIcon2;
	private ImageView detailIcon3;
	private ImageView detailIcon4;
	private ImageView detailIcon5;
	private ImageView detailIcon6;
	private ImageView detailIcon7;
	/**
	 * Rows are only read for getTop(), their offset inside the scroll content, which the click
	 * handler scrolls to.
	 */
	private RelativeLayout signRow;
	private RelativeLayout detailRow1;
	private RelativeLayout detailRow2;
	private RelativeLayout detailRow3;
	private RelativeLayout detailRow4;
	private RelativeLayout detailRow5;
	private RelativeLayout detailRow6;
	private RelativeLayout detailRow7;
	private ScrollView infoScroll;
	/**
	 * Only ever holds the single key "Item", which each section tap overwrites with the tapped
	 * button's text. It is created in bindViews, so no click may be handled before that runs.
	 */
	private Map<String,String> selectedItems;
	Runnable scrollTask;
	/**
	 * A ScrollView variant whose only change is a slower fling. Its three constructors just
	 * forward to the matching ScrollView constructors.
	 */
	public class SlowScrollView extends ScrollView{
		public SlowScrollView(Context context,AttributeSet attrs,int defStyle) {
			super(context,attrs,defStyle);
		}
		public SlowScrollView(Context context,AttributeSet attrs) {
			super(context,attrs);
		}
		public SlowScrollView(Context context) {
			super(context);
		}
		@Override
		public void fling(int velocityY){
			// Integer division truncates toward zero. For example, 1000 becomes 250 and -7 becomes
			// -1, so any fling below 4 in magnitude becomes 0.
			velocityY/=4;
			super.fling(velocityY);
		}
	}
	/**
	 * 复位各面板和图标
	 */
	private void resetPanels(){
		// Collapses all eight sections. Openers call it before expanding their own section, so an
		// open click leaves only that section expanded.
		this.signPanel.setVisibility(View.GONE);
		this.detailPanel1.setVisibility(View.GONE);
		this.detailPanel2.setVisibility(View.GONE);
		this.detailPanel3.setVisibility(View.GONE);
		this.detailPanel4.setVisibility(View.GONE);
		this.detailPanel5.setVisibility(View.GONE);
		this.detailPanel6.setVisibility(View.GONE);
		this.detailPanel7.setVisibility(View.GONE);
		this.signIcon.setBackgroundResource(R.drawable.add);
		this.detailIcon1.setBackgroundResource(R.drawable.add);
		this.detailIcon2.setBackgroundResource(R.drawable.add);
		this.detailIcon3.setBackgroundResource(R.drawable.add);
		this.detailIcon4.setBackgroundResource(R.drawable.add);
		this.detailIcon5.setBackgroundResource(R.drawable.add);
		this.detailIcon6.setBackgroundResource(R.drawable.add);
		this.detailIcon7.setBackgroundResource(R.drawable.add);
		
	}
	/*
	 * 为组件绑定活动监听
	 */
	private void bindViews(){
		// Layout ids are numbered one past the field numbers: sign uses l1, r1 and i1,
		// detailPanel1 uses l2, and detailPanel7 uses l8. Keep that offset when adding a section.
		this.returnButton = (Button)this.findViewById(R.id.button_bikeInfo_return);
		this.signButton = (Button)this.findViewById(R.id.button_bickInfo_sign);
		this.detailButton1 = (Button)this.findViewById(R.id.button_bickInfo_b1);
		this.detailButton2 = (Button)this.findViewById(R.id.button_bickInfo_b2);
		this.detailButton3 = (Button)this.findViewById(R.id.button_bickInfo_b3);
		this.detailButton4 = (Button)this.findViewById(R.id.button_bickInfo_b4);
		this.detailButton5 = (Button)this.findViewById(R.id.button_bickInfo_b5);
		this.detailButton6 = (Button)this.findViewById(R.id.button_bickInfo_b6);
		this.detailButton7 = (Button)this.findViewById(R.id.button_bickInfo_b7);
		this.signPanel = (LinearLayout)this.findViewById(R.id.linear_bikeinfo_l1);
		this.detailPanel1 = (LinearLayout)this.findViewById(R.id.linear_bikeinfo_l2);
		this.detailPanel2 = (LinearLayout)this.findViewById(R.id.linear_bikeinfo_l3);
		this.detailPanel3 = (LinearLayout)this.findViewById(R.id.linear_bikeinfo_l4);
		this.detailPanel4 = (LinearLayout)this.findViewById(R.id.linear_bikeinfo_l5);
		this.detailPanel5 = (LinearLayout)this.findViewById(R.id.linear_bikeinfo_l6);
		this.detailPanel6 = (LinearLayout)this.findViewById(R.id.linear_bikeinfo_l7);
		this.detailPanel7 = (LinearLayout)this.findViewById(R.id.linear_bikeinfo_l8);
		this.signRow = (RelativeLayout)this.findViewById(R.id.relat_bickinfo_r1);
		this.detailRow1 = (RelativeLayout)this.findViewById(R.id.relat_bickinfo_r2);
		this.detailRow2 = (RelativeLayout)this.findViewById(R.id.relat_bickinfo_r3);
		this.detailRow3 = (RelativeLayout)this.findViewById(R.id.relat_bickinfo_r4);
		this.detailRow4 = (RelativeLayout)this.findViewById(R.id.relat_bickinfo_r5);
		this.detailRow5 = (RelativeLayout)this.findViewById(R.id.relat_bickinfo_r6);
		this.detailRow6 = (RelativeLayout)this.findViewById(R.id.relat_bickinfo_r7);
		this.detailRow7 = (RelativeLayout)this.findViewById(R.id.relat_bickinfo_r8);
		this.signIcon = (ImageView)this.findViewById(R.id.img_bickInfo_i1);
		this.detailIcon1 = (ImageView)this.findViewById(R.id.img_bickInfo_i2);
		this.detailIcon2 = (ImageView)this.findViewById(R.id.img_bickInfo_i3);
		this.detailIcon3 = (ImageView)this.findViewById(R.id.img_bickInfo_i4);
		this.detailIcon4 = (ImageView)this.findViewById(R.id.img_bickInfo_i5);
		this.detailIcon5 = (ImageView)this.findViewById(R.id.img_bickInfo_i6);
		this.detailIcon6 = (ImageView)this.findViewById(R.id.img_bickInfo_i7);
		this.detailIcon7 = (ImageView)this.findViewById(R.id.img_bickInfo_i8);
		this.selectedItems = new HashMap<String,String>();
		this.infoScroll = (ScrollView)this.findViewById(R.id.scroll_bikeInfo_info);
		this.infoScroll.fling(0);
		// One listener instance serves all nine buttons and picks the action from the clicked
		// view's id.
		InfoClickListener cl = new InfoClickListener();
		this.returnButton.setOnClickListener(cl);
		this.signButton.setOnClickListener(cl);
		this.detailButton1.setOnClickListener(cl);
		this.detailButton2.setOnClickListener(cl);
		this.detailButton3.setOnClickListener(cl);
		this.detailButton4.setOnClickListener(cl);
		this.detailButton5.setOnClickListener(cl);
		this.detailButton6.setOnClickListener(cl);
		this.detailButton7.setOnClickListener(cl);
		// The screen starts with the sign section already expanded and its icon set to minus,
		// matching the opened state used by the click handler.
		this.signPanel.setVisibility(View.VISIBLE);
		this.signIcon.setBackgroundResource(R.drawable.minus);
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before bindViews. Until then findViewById finds nothing,
		// and the listener wiring would fail on null references.
		setContentView(R.layout.activity_bikeinfomation);
		bindViews();
	}
	/**
	 * 组件点击事件监听类
	 * 
	 */
	class InfoClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// Each section case follows the same pattern. If its panel is visible, it collapses
			// only that panel. Otherwise it collapses all panels, queues a scroll to its row and
			// expands its own panel. Either way it then records its button text.
			switch(v.getId()){
			case R.id.button_bikeInfo_return:
				// The return button only finishes the activity and records nothing in
				// selectedItems.
				BikeInfo_Activity.this.finish();
				break;
			case R.id.button_bickInfo_sign:
				// A second tap on an open section closes just that section. No other panel changes
				// and no scroll happens.
				if(BikeInfo_Activity.this.signPanel.getVisibility() == View.VISIBLE){
					BikeInfo_Activity.this.signPanel.setVisibility(View.GONE);
					BikeInfo_Activity.this.signIcon.setBackgroundResource(R.drawable.add);
				}else{
					BikeInfo_Activity.this.resetPanels();
					// The scroll is posted rather than run now, so the row's top is read later on
					// the UI thread, after the panels collapsed here can be laid out. Read
					// immediately, getTop() would still include the heights of the panels above
					// that are closing. Because the runnable runs later anyway, its place before
					// the setVisibility calls does not matter.
					BikeInfo_Activity.this.infoScroll.post(new Runnable() {
						
						@Override
						public void run() {
							infoScroll.scrollTo(0, signRow.getTop());
						}
					});
					BikeInfo_Activity.this.signPanel.setVisibility(View.VISIBLE);
					BikeInfo_Activity.this.signIcon.setBackgroundResource(R.drawable.minus);
				}
				// The text is stored on both opening and closing taps, so the map reflects the
				// last tapped section, not the open one.
				BikeInfo_Activity.this.selectedItems.put("Item", BikeInfo_Activity.this.signButton.getText().toString());
				break;
			// Detail section 1 uses detailPanel1, detailIcon1, detailRow1 and detailButton1, and
			// the remaining cases follow the same numbering.
			case R.id.button_bickInfo_b1:
				if(BikeInfo_Activity.this.detailPanel1.getVisibility() == View.VISIBLE){
					BikeInfo_Activity.this.detailPanel1.setVisibility(View.GONE);
					BikeInfo_Activity.this.detailIcon1.setBackgroundResource(R.drawable.add);
				}else{
					BikeInfo_Activity.this.resetPanels();
					BikeInfo_Activity.this.infoScroll.post(new Runnable() {	
						@Override
						public void run() {
							// detailRow1 is the row with layout id r2, one past its field number.
							infoScroll.scrollTo(0, detailRow1.getTop());
						}
					});
					BikeInfo_Activity.this.detailPanel1.setVisibility(View.VISIBLE);
					BikeInfo_Activity.this.detailIcon1.setBackgroundResource(R.drawable.minus);
				}
				BikeInfo_Activity.this.selectedItems.put("Item", BikeInfo_Activity.this.detailButton1.getText().toString());
				break;
			case R.id.button_bickInfo_b2:
				if(BikeInfo_Activity.this.detailPanel2.getVisibility() == View.VISIBLE){
					BikeInfo_Activity.this.detailPanel2.setVisibility(View.GONE);
					BikeInfo_Activity.this.detailIcon2.setBackgroundResource(R.drawable.add);
				}else{
					BikeInfo_Activity.this.resetPanels();
					BikeInfo_Activity.this.infoScroll.post(new Runnable() {
						
						@Override
						public void run() {
							infoScroll.scrollTo(0, detailRow2.getTop());
						}
					});
					BikeInfo_Activity.this.detailPanel2.setVisibility(View.VISIBLE);
					BikeInfo_Activity.this.detailIcon2.setBackgroundResource(R.drawable.minus);
				}
				BikeInfo_Activity.this.selectedItems.put("Item", BikeInfo_Activity.this.detailButton2.getText().toString());
				break;
			case R.id.button_bickInfo_b3:
				if(BikeInfo_Activity.this.detailPanel3.getVisibility() == View.VISIBLE){
					BikeInfo_Activity.this.detailPanel3.setVisibility(View.GONE);
					BikeInfo_Activity.this.detailIcon3.setBackgroundResource(R.drawable.add);
				}else{
					BikeInfo_Activity.this.resetPanels();
					BikeInfo_Activity.this.infoScroll.post(new Runnable() {
						
						@Override
						public void run() {
							infoScroll.scrollTo(0, detailRow3.getTop());
						}
					});
					BikeInfo_Activity.this.detailPanel3.setVisibility(View.VISIBLE);
					BikeInfo_Activity.this.detailIcon3.setBackgroundResource(R.drawable.minus);
				}
				BikeInfo_Activity.this.selectedItems.put("Item", BikeInfo_Activity.this.detailButton3.getText().toString());
				break;
			case R.id.button_bickInfo_b4:
				if(BikeInfo_Activity.this.detailPanel4.getVisibility() == View.VISIBLE){
					BikeInfo_Activity.this.detailPanel4.setVisibility(View.GONE);
					BikeInfo_Activity.this.detailIcon4.setBackgroundResource(R.drawable.add);
				}else{
					BikeInfo_Activity.this.resetPanels();
					BikeInfo_Activity.this.infoScroll.post(new Runnable() {
						
						@Override
						public void run() {
							infoScroll.scrollTo(0, detailRow4.getTop());
						}
					});
					BikeInfo_Activity.this.detailPanel4.setVisibility(View.VISIBLE);
					BikeInfo_Activity.this.detailIcon4.setBackgroundResource(R.drawable.minus);
				}
				BikeInfo_Activity.this.selectedItems.put("Item", BikeInfo_Activity.this.detailButton4.getText().toString());
				break;
			case R.id.button_bickInfo_b5:
				if(BikeInfo_Activity.this.detailPanel5.getVisibility() == View.VISIBLE){
					BikeInfo_Activity.this.detailPanel5.setVisibility(View.GONE);
					BikeInfo_Activity.this.detailIcon5.setBackgroundResource(R.drawable.add);
				}else{
					BikeInfo_Activity.this.resetPanels();
					BikeInfo_Activity.this.infoScroll.post(new Runnable() {
						
						@Override
						public void run() {
							infoScroll.scrollTo(0, detailRow5.getTop());
						}
					});
					BikeInfo_Activity.this.detailPanel5.setVisibility(View.VISIBLE);
					BikeInfo_Activity.this.detailIcon5.setBackgroundResource(R.drawable.minus);
				}
				BikeInfo_Activity.this.selectedItems.put("Item", BikeInfo_Activity.this.detailButton5.getText().toString());
				break;
			case R.id.button_bickInfo_b6:
				if(BikeInfo_Activity.this.detailPanel6.getVisibility() == View.VISIBLE){
					BikeInfo_Activity.this.detailPanel6.setVisibility(View.GONE);
					BikeInfo_Activity.this.detailIcon6.setBackgroundResource(R.drawable.add);
				}else{
					BikeInfo_Activity.this.resetPanels();
					BikeInfo_Activity.this.infoScroll.post(new Runnable() {
						
						@Override
						public void run() {
							infoScroll.scrollTo(0, detailRow6.getTop());
						}
					});
					BikeInfo_Activity.this.detailPanel6.setVisibility(View.VISIBLE);
					BikeInfo_Activity.this.detailIcon6.setBackgroundResource(R.drawable.minus);
				}
				BikeInfo_Activity.this.selectedItems.put("Item", BikeInfo_Activity.this.detailButton6.getText().toString());
				break;
			case R.id.button_bickInfo_b7:
				if(BikeInfo_Activity.this.detailPanel7.getVisibility() == View.VISIBLE){
					BikeInfo_Activity.this.detailPanel7.setVisibility(View.GONE);
					BikeInfo_Activity.this.detailIcon7.setBackgroundResource(R.drawable.add);
				}else{
					BikeInfo_Activity.this.resetPanels();
					BikeInfo_Activity.this.infoScroll.post(new Runnable() {
						
						@Override
						public void run() {
							// Section 7 has the lowest row in the scroll content. ScrollView
							// clamps scrollTo to its scroll range, so this row may end up below
							// the top edge if the content beneath it is short.
							infoScroll.scrollTo(0, detailRow7.getTop());
						}
					});
					BikeInfo_Activity.this.detailPanel7.setVisibility(View.VISIBLE);
					BikeInfo_Activity.this.detailIcon7.setBackgroundResource(R.drawable.minus);
				}
				BikeInfo_Activity.this.selectedItems.put("Item", BikeInfo_Activity.this.detailButton7.getText().toString());
				break;
			}
		}
		
	}
	@Override
	protected void onPause() {
		// Lifecycle overrides only call through to Activity, so no state is saved or restored
		// here. Panel states and selectedItems live only while this instance exists.
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	
}
