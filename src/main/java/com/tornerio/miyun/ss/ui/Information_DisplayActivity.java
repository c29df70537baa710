package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.ImageLoader;

import unnamed.InformationItem;

public class Information_DisplayActivity extends Activity
{
	private ImageView	imageHot;
	private TextView	nameText;
	private TextView	sourceText;
	private TextView	timeText;
	private TextView	dataText;
	private Button		btnReturn;

	private Intent				intent;
	private InformationItem		information;
	private String				imgPath;

	/**
	 * Fills the views from the item passed under INTENT_INFORMATION_EXTRA. It must run after
	 * bindViews so that the view fields are set.
	 */
	private void showInformation()
	{
		intent = getIntent();
		// The extra is required. Without it, information is null and the next line throws.
		information = (InformationItem) intent.getSerializableExtra(Information_Display_ListActivity.INTENT_INFORMATION_EXTRA);
		imgPath = information.getImgPath();
		if (imgPath != null && !imgPath.equals(""))
		{
			// loadDrawable may return the bitmap at once. Otherwise the callback sets the same
			// background when the image arrives later.
			Bitmap bitmap = BaseApplication.serviceHelper.loadDrawable(imgPath, new ImageLoader.ImageLoadCallback()
			{
				@Override
				public void imageLoaded(Bitmap bitmap)
				{
					imageHot.setBackgroundDrawable(new BitmapDrawable(bitmap));
				}
			});
			if (bitmap != null)
			{
				imageHot.setBackgroundDrawable(new BitmapDrawable(bitmap));
			}
		} else
		{
			// With no image path, the image view is removed from the layout instead of being left
			// blank.
			imageHot.setVisibility(View.GONE);
		}
		{
			nameText.setText(information.getTopic());
			sourceText.setText("来源：" + information.getSource());
			timeText.setText("时间：" + information.getDateTime());
			dataText.setText(information.getContent());
		}
	}

	private void bindViews()
	{
		imageHot = (ImageView) findViewById(R.id.imageView_hot_show);
		nameText = (TextView) findViewById(R.id.textView_information_name);
		sourceText = (TextView) findViewById(R.id.textView_information_source);
		timeText = (TextView) findViewById(R.id.textView_information_time);
		dataText = (TextView) findViewById(R.id.textView_information_data);
		btnReturn = (Button) findViewById(R.id.button_return);
	}

	private void bindListeners()
	{
		btnReturn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				finish();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information_display);
		bindViews();
		showInformation();
		bindListeners();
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
}
