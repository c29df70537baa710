/*
 * Shows a crash report handed over in the launching intent. One button cycles through two states
 * kept only in its label: the first press reveals the report, and the second copies it to the
 * clipboard and closes the screen. A separate close button finishes without copying. startActivity
 * is the entry point and puts the report under the same extra key onCreate reads.
 */
package com.calrobex.life.crashreport;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.calrobex.life.R;

public class CrashReportActivity extends Activity {

	private static final String STATE_STRING_VIEW_LOG = "日志详情";
	private static final String STATE_STRING_POST_LOG = "复制日志";
	private static final String EXTRA_CRASH_REPORT = "crash_report";

	private String mCrashReport;
	private TextView mLogReportText;
	private Button mViewOrPostLogBtn;
	private Button mCloseBtn;
	private HorizontalScrollView mReportDetailContainer;

	public static void startActivity(Context context, String crashReport){

		Intent intent = new Intent(context, CrashReportActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// NEW_TASK lets a non-activity context start this screen. Combined with CLEAR_TASK, it
		// becomes the only activity in a fresh task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra(EXTRA_CRASH_REPORT, crashReport);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle icicle) {

		super.onCreate(icicle);
		setContentView(R.layout.activity_crash_report);

		// Null when the intent carries no report under this key.
		mCrashReport = getIntent().getStringExtra(EXTRA_CRASH_REPORT);

		mReportDetailContainer = (HorizontalScrollView) findViewById(R.id.hsv_report_detail);
		// The detail area stays hidden until the user asks to view the log.
		mReportDetailContainer.setVisibility(View.GONE);

		mLogReportText = (TextView) findViewById(R.id.tv_report_detail);
		// Selectable text lets the user copy part of the report by hand.
		mLogReportText.setTextIsSelectable(true);

		mViewOrPostLogBtn = (Button) findViewById(R.id.btn_view_or_post);
		mViewOrPostLogBtn.setText(STATE_STRING_VIEW_LOG);
		mViewOrPostLogBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The button's current label is the state. Changing either label constant, or
				// setting the text elsewhere, changes which branch runs.
				if (mViewOrPostLogBtn.getText().toString().equals(STATE_STRING_VIEW_LOG)) {
					mReportDetailContainer.setVisibility(View.VISIBLE);
					mLogReportText.setVisibility(View.VISIBLE);
					mLogReportText.setText(mCrashReport);
					mViewOrPostLogBtn.setText(STATE_STRING_POST_LOG);
				} else {
						ClipboardManager mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
						ClipData clip;
						// Trimmed so surrounding blank lines are not copied.
						clip = ClipData.newPlainText("Crash report", mCrashReport.trim());
						mClipboard.setPrimaryClip(clip);
						Toast.makeText(getApplicationContext(), "错误日志已经复制到剪切板", Toast.LENGTH_SHORT).show();
					// Closing right after copying makes the second press a final action.
					finish();
				}
			}
		});

		mCloseBtn = (Button) findViewById(R.id.btn_close);
		mCloseBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
	}

}
