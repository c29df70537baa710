package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.AppUpdateMgr;

/** 关于: the program's name and version, read from the package, on the statement screen's layout. */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statement);

		//返回键
		findViewById(R.id.button_statement_return).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.textView_disclaimer_body)).setText(getApplicationInfo().loadLabel(getPackageManager())
				+ "\n版本 " + new AppUpdateMgr(this).currentVersion());
	}
}
