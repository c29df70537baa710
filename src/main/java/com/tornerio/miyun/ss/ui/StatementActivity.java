/*
 * Shows a disclaimer screen. onCreate loads the layout, makes the return button close the
 * activity, and fills the body text view with the contents of the "dis" asset, which
 * getTextFromAsset reads.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StatementActivity extends Activity {
	
	private Button returnButton;
	private TextView disclaimerText = null;//免责声明
	
	/**
	 * Reads the asset as UTF-8, one line at a time, and adds a newline after every line, including
	 * the last. The try-with-resources closes the stream. On a read error the lines read so far
	 * are kept.
	 */
	public String getTextFromAsset(AssetManager am, String fileName){//获取免责声明内容

		String txtObject = "";
		String txtObjectline = "";
		try (InputStream inputStream = am.open(fileName)) {
		    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
		    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		    while ((txtObjectline = bufferedReader.readLine()) != null)   {
		    	txtObject += txtObjectline+"\n";//添加换行
		    }
		} catch (Exception e) {
			Log.e("getObject", "txtError");
		}
		// An empty asset and a file that fails before any line is read both end up here, so the
		// caller gets the placeholder message instead of an empty string.
		if("".equals(txtObject)){
			txtObject = "暂无信息";
		}
		return txtObject;
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statement);

		//返回键
		returnButton = (Button) findViewById(R.id.button_statement_return);
		disclaimerText = (TextView) findViewById(R.id.textView_disclaimer_body);

		//对应触发事件
		returnButton.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {  
				finish(); //直接摧毁当前Activity，退回到前一个界面
			}
		});
		
		disclaimerText.setText(getTextFromAsset(this.getAssets(), "dis"));
	}

	@Override
	protected void onPause(){
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
