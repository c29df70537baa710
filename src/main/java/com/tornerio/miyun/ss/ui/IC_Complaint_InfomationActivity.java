/*
 * Shows the text of the "Complaint" asset in a text view, and the back button closes the screen.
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
import java.io.InputStreamReader;

public class IC_Complaint_InfomationActivity extends Activity {
	private	Button		backButton			= null;
	private TextView	complaintText		= null;

	private void initViews()
	{
		backButton = (Button)findViewById(R.id.button_ic_info_back);
		complaintText = (TextView)findViewById(R.id.text_ic_info_complaint);
		
		BackClickListener backListener = new BackClickListener();
		
		backButton.setOnClickListener(backListener);	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ic_complaint_info);
		
		initViews();
		loadComplaintText();
	}
	
	class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch(v.getId()){
				case R.id.button_ic_info_back:
					finish();
					break;
			}
		}
	}

	@Override
	protected void onPause()
	{		
		super.onPause();
	}
	@Override
	protected void onResume()
	{
		
		super.onResume();
	}
	
	//读取assets里面的数据
		public String getTextFromAsset(AssetManager assetManager,String asset)
		{ 
		    // Each line read gets a trailing newline; on a read error, whatever was read so far is
		    // kept, and if nothing was read, a fixed placeholder text is returned instead of an
		    // empty string.
		    StringBuilder sb=new StringBuilder("");  
		    // try-with-resources closes the reader, and with it the asset stream, whether or not
		    // reading fails.
		    try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(asset),"UTF-8")))
		    {  
		         String data=""; 
		         while ((data = br.readLine()) != null) 
		         { 
		              sb.append(data).append("\n");  
		         }         
		    }
		    
		    catch(Exception e)  
		    {  
		         Log.e("getObject", "txtError");
		    } 
		    String rtn = sb.toString();
		    return "".equals(rtn)?"暂无信息":rtn;   
		}
		
		private void loadComplaintText()
		{
			String text = getTextFromAsset(getAssets(), "Complaint");			
			complaintText.setText(text);
		}
}
