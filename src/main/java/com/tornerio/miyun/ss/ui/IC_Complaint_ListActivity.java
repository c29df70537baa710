/*
 * Shows two tabbed lists of complaints and a notice dialog that leads to writing a new complaint.
 * onCreate inflates the layout, then bindViews wires the back and function buttons to one shared
 * listener and fetches the TabHost. setupTabs must come after bindViews because it adds tabs to
 * that TabHost. Each tab runs IC_BaseListViewActivity with "from" set to "complaint" and "type"
 * set to "true" or "false", and a tab-change listener swaps colours between the two indicator
 * buttons. The function button loads the "Complaint_simple" asset into a dialog whose confirm
 * button opens IC_Send_ComplaintActivity.
 */
package com.tornerio.miyun.ss.ui;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import unnamed.ComplaintEntity;

/**
 * 投诉
 */
public class IC_Complaint_ListActivity extends TabActivity {
    private Button backButton = null;
    private Button functionButton = null;
    private TabHost tabHost = null;
    /**
     * Both indicator views come from the same tabhost_sign layout, so each holds its own
     * imag_tabsign button, found in setupTabs.
     */
    private View unpublishedIndicator = null;
    private View publishedIndicator = null;
    private Button unpublishedTab = null;
    private Button publishedTab = null;
    private AlertDialog.Builder dialogBuilder = null;
    private AlertDialog dialog = null;
    /**
     * One drawable is shared as the background of whichever indicator is not current; the current
     * one gets a plain colour instead.
     */
    private Drawable titleBackground = null;

    private void bindViews() {
        backButton = (Button) findViewById(R.id.button_ic_complaint_back);
        functionButton = (Button) findViewById(R.id.button_ic_complaint_function);
        tabHost = this.getTabHost();
        ComplaintClickListener complaintonclicklistener = new ComplaintClickListener();
        backButton.setOnClickListener(complaintonclicklistener);
        functionButton.setOnClickListener(complaintonclicklistener);
    }

    private void setupTabs() {
        titleBackground = getResources().getDrawable(R.drawable.tabhost_title_middle);
        unpublishedIndicator = this.getLayoutInflater().inflate(R.layout.tabhost_sign, null);
        publishedIndicator = this.getLayoutInflater().inflate(R.layout.tabhost_sign, null);
        unpublishedTab = (Button) unpublishedIndicator.findViewById(R.id.imag_tabsign);
        publishedTab = (Button) publishedIndicator.findViewById(R.id.imag_tabsign);
        unpublishedTab.setText("未发布");
        publishedTab.setText("已发布");
        unpublishedTab.setBackgroundDrawable(titleBackground);
        publishedTab.setBackgroundColor(getResources().getColor(R.color.tabhost_selected));
        unpublishedTab.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
        publishedTab.setTextColor(getResources().getColor(R.color.white));
        // The "tab2" spec is added first, so it is index 0 and is the tab shown by
        // setCurrentTab(0); the colours set just above match that tab being selected.
        tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator(publishedIndicator).setContent(new Intent(this, IC_BaseListViewActivity.class).putExtra("from", "complaint").putExtra("type", "true")));
        tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator(unpublishedIndicator).setContent(new Intent(this, IC_BaseListViewActivity.class).putExtra("from", "complaint").putExtra("type", "false")));
        tabHost.setCurrentTab(0);
        // The listener is registered after setCurrentTab(0), so it does not run for the first
        // selection; the starting colours above cover that case.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // tabId is the tag passed to newTabSpec, and any tag other than "tab1" or "tab2"
                // leaves the colours as they are.
                if (tabId.equals("tab1")) {
                    unpublishedTab.setBackgroundColor(getResources().getColor(R.color.tabhost_selected));
                    publishedTab.setBackgroundDrawable(titleBackground);
                    unpublishedTab.setTextColor(getResources().getColor(R.color.white));
                    publishedTab.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
                } else if (tabId.equals("tab2")) {
                    unpublishedTab.setBackgroundDrawable(titleBackground);
                    publishedTab.setBackgroundColor(getResources().getColor(R.color.tabhost_selected));
                    unpublishedTab.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
                    publishedTab.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    /**
     * Reads the named asset as UTF-8, line by line, appending "\n" after every line, so a file
     * holding "a" and "b" on two lines yields "a\nb\n". On any exception the error is logged and
     * whatever was read so far is kept, and try-with-resources closes the reader either way.
     */
    public String getTextFromAsset(AssetManager assetManager, String simple_name) {
        StringBuilder sb = new StringBuilder("");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(assetManager.open(simple_name), "UTF-8"))) {
            String str;
            while ((str = in.readLine()) != null) {
                sb.append(str).append("\n");
            }
        } catch (Exception e) {
            Log.e("getObject", "txtError");
        }
        String rtnVal = sb.toString();
        // Only when no line at all was read (missing asset or zero-length file) is the text empty;
        // a file with one blank line still gives "\n", which skips the fallback.
        if ("".equals(rtnVal)) {
            rtnVal = "暂无信息";
        }
        return rtnVal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ic_complaint_list);
        // Order matters: setupTabs dereferences tabHost, which bindViews assigns.
        bindViews();
        setupTabs();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 点击事件
     */
    class ComplaintClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // A single listener instance serves both buttons, so the view id picks the action.
            switch (view.getId()) {
                case R.id.button_ic_complaint_back:
                    IC_Complaint_ListActivity.this.finish();
                    break;
                case R.id.button_ic_complaint_function:
                    // Each click builds a new builder and dialog, overwriting both fields.
                    dialogBuilder = new AlertDialog.Builder(IC_Complaint_ListActivity.this);
                    dialogBuilder.setTitle("投诉须知");
                    dialogBuilder.setView(createPresentationView(getTextFromAsset(getAssets(), "Complaint_simple")));
                    dialogBuilder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int whichButton) {
                            Intent intent = new Intent(IC_Complaint_ListActivity.this, IC_Send_ComplaintActivity.class);
                            // A freshly constructed ComplaintEntity is sent under the
                            // "SHOW_REPORT_FLAG" key.
                            intent.putExtra("SHOW_REPORT_FLAG", new ComplaintEntity());
                            startActivity(intent);
                            // Here dialog is the callback parameter, which shadows the field of
                            // the same name.
                            dialog.cancel();
                        }
                    });
                    dialog = dialogBuilder.create();
                    // Touches outside the dialog do not dismiss it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 生成显示指定文字的对话框内容视图
     */
    private View createPresentationView(String simple) {
        // The content view spans the dialog's width and wraps its height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Inflated with no parent, so layout params are set on the view explicitly.
        View viewPresentation = LayoutInflater.from(this).inflate(R.layout.view_presentation, null);
        viewPresentation.setLayoutParams(params);

        TextView reportText = (TextView) viewPresentation.findViewById(R.id.text_message);
        reportText.setText(simple);
        return viewPresentation;
    }

}
