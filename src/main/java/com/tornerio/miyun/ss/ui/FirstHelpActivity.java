/*
 * Shows the guide images in a swipeable ViewFlow with a circle indicator, and opens MainActivity
 * when the last image is tapped. ImageAdapter supplies one ImageView per image ID. The switch
 * listener attaches a click handler to each view as it becomes current, and only a view shown at
 * the final index starts the main screen and finishes this one.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tornerio.miyun.ss.R;

import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

/**  首次开启的引导页
 */
public class FirstHelpActivity extends Activity {
    
    //图片id集合
    public static final int[] imageIds = {
            R.drawable.image_help_1,
            R.drawable.image_help_2,
            R.drawable.image_help_3,
            R.drawable.image_help_4
    };
    
    private ViewFlow viewFlow;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_help);
        // 设置引导图片的ViewFlow
        setupViewFlow();
    }
    
	/**
	 * The adapter takes the static imageIds array, so both the page count and the last-index check
	 * follow that array's length.
	 */
	private void setupViewFlow() {
		ImageAdapter imageAdapter = new ImageAdapter(this, imageIds);

		viewFlow = (ViewFlow) findViewById(R.id.viewflow);
		
		viewFlow.setAdapter(imageAdapter);
		CircleFlowIndicator indic = (CircleFlowIndicator) findViewById(R.id.viewflowindic);
		viewFlow.setFlowIndicator(indic);
		
		//设置view跳转监听器，对最后一张图需要加响应
		viewFlow.setOnViewSwitchListener(new ViewFlow.ViewSwitchListener() {
			@Override
			public void onSwitched(View view, final int index) {
				// A new click listener is set each time a view becomes current. index is captured
				// as final, so a click compares the position at which that view was shown; with
				// four images only index 3 opens MainActivity.
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//最后一张图点击进入主页
						if(index == (imageIds.length - 1)){
							// finish removes the guide from the back stack, so pressing back on
							// the main screen does not return here.
							FirstHelpActivity.this.startActivity(new Intent(FirstHelpActivity.this, MainActivity.class));
							FirstHelpActivity.this.finish();
						}
					}
				});
			}
		});
	}
	
	/**内部类，设置图片集（图片id和上下文）
     */
    public class ImageAdapter extends BaseAdapter {
        /**
         * This field hides the outer static array of the same name; the adapter reads only what
         * its constructor received.
         */
        private int[] imageIds; 
        private Context context;

        public ImageAdapter(Context context, int[] imageIds) {
            this.imageIds = imageIds;
            this.context = context;
        }

        @Override
        public int getCount() {
            return this.imageIds.length;
        }

        @Override
        public Object getItem(int position) {
            return imageIds[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the stable ID because the image list never changes after
            // construction.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) { 
            // 设置图片id并返回图片视图
            ImageView imageView;
            // A recycled view is reused and only its image is swapped; a new ImageView is made
            // only when there is nothing to recycle.
            if (convertView == null) {
                imageView = new ImageView(context);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                imageView = (ImageView) convertView;
            }

            imageView.setImageResource(imageIds[position]);
            return imageView;
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }
}
