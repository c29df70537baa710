/*
 * Shows two tabbed lists of reports and a notice dialog that leads to writing a new report.
 * onCreate sets the layout, then bindViews fetches the TabHost and hooks both buttons to one
 * listener, and setupTabs must come after it because it uses that TabHost. Both tabs run
 * IC_BaseListViewActivity with "from" set to "report" and "type" set to "true" or "false", and a
 * tab-change listener recolours the two indicator buttons. The function button puts the
 * "Report_simple" asset into a dialog whose confirm button opens IC_Send_ReportActivity.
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
 * 举报
 */
public class IC_Report_ListActivity extends TabActivity {
    private Button backButton = null;
    private Button functionButton = null;
    private AlertDialog.Builder dialogBuilder = null;
    private AlertDialog dialog = null;
    private TabHost tabHost = null;
    /**
     * Each indicator is a separate inflation of tabhost_sign, and its imag_tabsign button is kept
     * in the matching Button field.
     */
    private View unpublishedIndicator = null;
    private View publishedIndicator = null;
    private Button unpublishedTab = null;
    private Button publishedTab = null;
    /**
     * The unselected background, shared by whichever indicator is not current.
     */
    private Drawable titleBackground = null;


    private void bindViews() {
        backButton = (Button) findViewById(R.id.button_ic_report_back);
        functionButton = (Button) findViewById(R.id.button_ic_report_function);
        ReportListClickListener reportonclicklistener = new ReportListClickListener();
        tabHost = this.getTabHost();
        backButton.setOnClickListener(reportonclicklistener);
        functionButton.setOnClickListener(reportonclicklistener);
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
        // Added first, "tab2" becomes index 0, so setCurrentTab(0) shows it, matching the selected
        // colours given to publishedTab above.
        tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator(publishedIndicator).setContent(new Intent(this, IC_BaseListViewActivity.class).putExtra("from", "report").putExtra("type", "true")));
        tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator(unpublishedIndicator).setContent(new Intent(this, IC_BaseListViewActivity.class).putExtra("from", "report").putExtra("type", "false")));
        tabHost.setCurrentTab(0);
        // Registered after setCurrentTab(0), so this listener is not called for the initial tab.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Matches the tags given to newTabSpec; an unknown tag changes nothing.
                if (tabId.equals("tab1")) {
                    unpublishedTab.setBackgroundColor(getResources().getColor(R.color.tabhost_selected));
                    unpublishedTab.setTextColor(getResources().getColor(R.color.white));
                    publishedTab.setBackgroundDrawable(titleBackground);
                    publishedTab.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
                } else if (tabId.equals("tab2")) {
                    unpublishedTab.setBackgroundDrawable(titleBackground);
                    unpublishedTab.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
                    publishedTab.setBackgroundColor(getResources().getColor(R.color.tabhost_selected));
                    publishedTab.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    /**
     * Builds the asset text line by line in UTF-8 with "\n" after each line. For example, lines
     * "x" and "y" give "x\ny\n". Exceptions are logged and the partial text is kept, while an
     * empty result becomes "暂无信息".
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
        if ("".equals(rtnVal)) {
            rtnVal = "暂无信息";
        }
        return rtnVal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ic_report_list);
        // bindViews first, because setupTabs needs the tabHost it sets.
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
    class ReportListClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The view id chooses between the two buttons sharing this listener.
            switch (view.getId()) {
                case R.id.button_ic_report_back:
                    IC_Report_ListActivity.this.finish();
                    break;
                case R.id.button_ic_report_function:
                    // The builder and dialog fields are replaced on every click.
                    dialogBuilder = new AlertDialog.Builder(IC_Report_ListActivity.this);
                    dialogBuilder.setTitle("举报须知");
                    dialogBuilder.setView(createPresentationView(getTextFromAsset(getAssets(), "Report_simple")));
                    dialogBuilder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int whichButton) {

                            // Passes a new ComplaintEntity under "SHOW_REPORT_FLAG", the same key
                            // and type the complaint screen uses.
                            Intent intent = new Intent(IC_Report_ListActivity.this, IC_Send_ReportActivity.class).putExtra("SHOW_REPORT_FLAG", new ComplaintEntity());
                            startActivity(intent);
                            // The dialog parameter shadows the dialog field; cancelling it closes
                            // the notice after the next screen is started.
                            dialog.cancel();

                        }
                    });
                    dialog = dialogBuilder.create();
                    // Outside touches will not close the notice.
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
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // No parent is given when inflating, so the params created above are applied by hand
        // before the text is set.
        View viewPresentation = LayoutInflater.from(this).inflate(R.layout.view_presentation, null);
        viewPresentation.setLayoutParams(params);

        TextView reportText = (TextView) viewPresentation.findViewById(R.id.text_message);
        reportText.setText(simple);
        return viewPresentation;
    }
}
