/*
 * Loads a merchant's photo list in the background, shows the photos as thumbnails in a grid, and
 * opens a full-screen overlay with the large image and its description when a thumbnail is tapped.
 * onCreate runs initViews, then initData, which binds the adapter and starts LoadPhotosTask, then
 * bindListeners. The shared photos list feeds the adapter, the overlay and the fling handler.
 * currentPosition, dialogShown and hasPhotos decide which photo the overlay shows and whether
 * horizontal flings move between photos. Image loads finish through callbacks that drop results
 * which are no longer wanted.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.BitmapUtil;
import com.tornerio.miyun.ss.util.ImageLoader;
import com.tornerio.miyun.ss.util.NetworkUtil;
import com.tornerio.miyun.ss.util.TimeoutChecker;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoInfo;
import unnamed.PhotoListResult;
import unnamed.PhotoService;

/**
 * 显示商家的所有照片
 */
public class Organization_PhotosActivity extends Activity {

	private Intent intent = null;

	// 用来显示所有图片的GridView
	private GridView photoGrid = null;
	// 页面加载信息显示
	private TextView noDataView = null;
	// 点击按钮进入图片上传
	private Button uploadButton = null;

	// 大图的Dialog，点击一个遮罩
	private RelativeLayout imageDialog = null;
	// 大图显示
	private ImageView pictureView = null;
	// 大图加载进度条
	private ProgressBar loadingBar = null;
	// 大图片的描述
	private TextView describeView = null;

	/**
	 * Raw list of PhotoInfo. The load task replaces it with the service's list, and the adapter
	 * always reads this field, so getCount sees the replacement.
	 */
	private List photos;
	private PhotoService photoService;
	private PhotoAdapter photoAdapter;
	private ImageLoader imageLoader;
	private TimeoutChecker timer;
	private PhotoListResult photoListResult;

	// 商家id
	private int organizationId = 0;
	public  final static int REQUEST_CODE = 0x99;
	public int pageIndex = 0;

	/**
	 * Set by the load task and by refreshGrid; flings are ignored while it is false.
	 */
	private boolean hasPhotos = false;

	/**
	 * True once the overlay has started showing a photo, and reset by back; flings only act while
	 * it is true.
	 */
	private boolean dialogShown = false;

	// 手势识别相关，响应图片的切换（上一张、下一张）
	private GestureDetector gestureDetector;

	/**
	 * Index into photos of the overlay's photo: set by a grid tap, moved by flings, reset to 0
	 * when the overlay closes.
	 */
	int currentPosition = 0;

	/**
	 * Whatever message it gets, its only action is to hide the large-image progress bar, so a load
	 * that never finishes does not leave the spinner up.
	 */
	private static class LoadingHandler extends Handler {
		Organization_PhotosActivity activity = null;

		@Override
		public void handleMessage(Message msg) {
			// 超时；关闭进度条
			activity.loadingBar.setVisibility(View.GONE);
			super.handleMessage(msg);
		}

		public LoadingHandler(Organization_PhotosActivity activity) {
			this.activity = activity;
		}
	}

	/**
	 * 
	 * 描述：图片适配器
	 * 
	 */
	private class PhotoAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private ViewHolder holder;

		public PhotoAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return photos.size();
		}

		public Object getItem(int position) {
			return photos.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses the holder stored on a recycled row and tags that row's ImageView with its
		 * picture name, so late load callbacks can tell whether the row still shows the same
		 * photo.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null || convertView.getTag() == null) {
				convertView = inflater.inflate(
						R.layout.grid_item_organization_picture, null);
				holder = new ViewHolder();
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.imageView_organization);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			String pictureName = ((PhotoInfo) photos.get(position)).getPic();
			// Reset to the placeholder first so a recycled row never shows the previous item's
			// bitmap while the new one loads.
			holder.imageView.setImageResource(R.drawable.default_image);
			holder.imageView.setTag(R.id.imageView_organization, pictureName);

			// A null or empty picture name skips loading and leaves the placeholder.
			if (pictureName != null && !"".equals(pictureName)) {

				ImageLoadedCallback callback = new ImageLoadedCallback(
						holder.imageView);
				// A non-null return is shown at once; otherwise the picture is left for the
				// callback to set.
				Bitmap image = imageLoader.loadDrawable(pictureName, callback);

				if (image != null) {
					holder.imageView.setImageBitmap(image);
				}

			}
			return convertView;
		}

		/**
		 * 
		 * 描述：保存item中的视图
		 * 
		 */
		class ViewHolder {
			ImageView imageView = null;
		}

		/**
		 * 
		 * 描述：图片加载完成后的回调
		 * 
		 */
		class ImageLoadedCallback implements
				com.tornerio.miyun.ss.util.ImageLoader.ImageLoadCallback {
			private ImageView imageView;
			private Object expectedTag;

			public ImageLoadedCallback(ImageView imageView) {
				this.imageView = imageView;
				// Captured right after getView set the tag, so it holds this row's picture name at
				// request time.
				this.expectedTag = imageView.getTag(R.id.imageView_organization);
			}

			public void imageLoaded(Bitmap bitmap) {
				// If the row was recycled for another picture, the tags differ and the bitmap is
				// dropped. For example, a row requested "a.jpg", then was reused for "b.jpg", so
				// "a.jpg" arriving late is ignored.
				if (expectedTag != null && expectedTag.equals(imageView.getTag(R.id.imageView_organization))) {
					imageView.setImageBitmap(bitmap);
				}
			}
		}
	}

	/**
	 * Must run after initViews, because it binds the adapter to photoGrid.
	 */
	private void initData() {

		// 手势的绑定
		gestureDetector = new GestureDetector(new FlingListener());

		intent = getIntent();
		photoService = new PhotoService();
		photos = new ArrayList();
		photoAdapter = new PhotoAdapter(Organization_PhotosActivity.this);
		
		// 绑定适配器数据源
		photoGrid.setAdapter(photoAdapter);
		// 获取页面传值
		organizationId = intent.getIntExtra("sid", 0);

		// 获取图片加载器
		imageLoader = BaseApplication.serviceHelper;
		// 开启异步加载照片列表任务
		new LoadPhotosTask().execute();
	}

	private void initViews() {

		photoGrid = (GridView) findViewById(R.id.gridView_orga_photo);
		noDataView = (TextView) findViewById(R.id.textView_organization_result_no_data);
		noDataView.setText("正在加载图片...");
		uploadButton = (Button) findViewById(R.id.button_uploadpicture);

		// 大图显示
		imageDialog = (RelativeLayout) findViewById(R.id.relativeLayoutImageDialog);
		pictureView = (ImageView) findViewById(R.id.imageView_picture);
		describeView = (TextView) findViewById(R.id.textView_describe);
		loadingBar = (ProgressBar) findViewById(R.id.progressBar_loading_picture);	
	}

	private void showImage(ImageView imageView, Bitmap image) {
		// 将Bitmap放入到软引用中，方便释放
		SoftReference<Bitmap> imageSoft = new SoftReference<Bitmap>(image);
		// 这里对Bitmap进行一次缩放（可去），不要放的太大
		imageView.setImageBitmap(BitmapUtil.zoomDriverBitmap(imageSoft.get()));
		imageView.setVisibility(View.VISIBLE);

	}

	/**
	 * Switches between the grid and the empty-list message according to the list size, and
	 * recomputes hasPhotos to match.
	 */
	private void refreshGrid() {
        if(photos.size()>0){
        	hasPhotos = true;
    		noDataView.setVisibility(View.GONE);
    		photoGrid.setVisibility(View.VISIBLE);
    		// 刷新表格
    		photoAdapter.notifyDataSetChanged();
        }else{
        	hasPhotos = false;
    		noDataView.setVisibility(View.VISIBLE);
    		noDataView.setText("该商家还没有照片，我来传照片");
    		photoGrid.setVisibility(View.GONE);
        }		
	}

	/**
	 * 显示商家的照片
	 */
	private void showCurrentPhoto() {
		// Set before loading starts, so flings work even while the image is still loading.
		dialogShown = true;
		loadingBar.setVisibility(View.VISIBLE);

		// 获取照片的描述
		String description = ((PhotoInfo) photos.get(currentPosition))
				.getDescription();
		String imgUrl = ((PhotoInfo) photos.get(currentPosition)).getPic();

		// 根据照片是否有描述来显示相应图片信息
		if (description == null || description.equals("")
				|| description.equals("null")) {
			description = "暂无描述";
		}
		describeView.setText(description);
		describeView.setVisibility(View.VISIBLE);

		// 30后停止
		timer = new TimeoutChecker(new LoadingHandler(this), 30);
		timer.start();

		// 构造图片加载完成后的回调
		final int requestedPosition = currentPosition;
		com.tornerio.miyun.ss.util.ImageLoader.ImageLoadCallback callback = new ImageLoader.ImageLoadCallback() {
			public void imageLoaded(Bitmap image) {
				if (requestedPosition != currentPosition) {
					return;
				}
				// 加载完成后，关闭进度条
				loadingBar.setVisibility(View.GONE);
				showImage(pictureView, image);

			}
		};

		// 设置背景默认图片，以免出现因图片加载失败而出现空白现象
		pictureView.setBackgroundResource(R.drawable.default_image);
		pictureView.setImageDrawable(null);

		// 用来将图片处理成Bitmap，并进行缓冲
		Bitmap image = imageLoader.loadDrawable(imgUrl, callback);

		if (image != null) {
			loadingBar.setVisibility(View.GONE);
			showImage(pictureView, image);

		}

	}

	/**
	 * 监听
	 */
	private void bindListeners() {

		// 返回
		((Button) findViewById(R.id.button_return))
				.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						finish();
					}
				});

		// 点击按钮进入上传页面
		uploadButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(Organization_PhotosActivity.this,
						UploadOrganizationPicture_Activity.class).putExtra(
						"sid", organizationId));
			}
		});

		// Records the tapped index before opening the overlay, because showCurrentPhoto reads
		// currentPosition.
		photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				currentPosition = position;
				showImageDialog();
			}
		});
	}

	/**
	 * 显示大图
	 */
	private void showImageDialog() {
		imageDialog.setVisibility(View.VISIBLE);
		showCurrentPhoto();
	}

	/**
	 * 
	 * 描述：手势识别监听器
	 * 
	 */
	private class FlingListener extends GestureDetector.SimpleOnGestureListener {
		/**
		 * A horizontal travel above 120 pixels counts as a swipe. For example, x going from 400 to
		 * 200 gives 200 > 120, which means the next photo. At either end a toast is shown and the
		 * index stays, but the current photo is still reloaded.
		 */
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {

			//如果有照片并且图片dialog打开
			if (hasPhotos && dialogShown) {
				
				//如果手指从右到左滑动，则下一张
				if (e1.getX() - e2.getX() > 120) {
					
					if (currentPosition < photos.size() - 1) {
						currentPosition++;
					} else {
						Toast.makeText(Organization_PhotosActivity.this, "已到最后一张",0).show();
					}
				//如果手指从左到右滑动，则上一张
				} else if (e2.getX() - e1.getX() > 120) {

					if (currentPosition > 0) {
						currentPosition--;
					} else {
						Toast.makeText(Organization_PhotosActivity.this, "已到第一张",0).show();
					}
				}
				//显示当前编号的照片
				showCurrentPhoto();
			}
			// Returning false reports the fling as not consumed, so dispatchTouchEvent does not
			// cancel the event.
			return false;
		}
	}

	/**
	 * 
	 * 描述：异步加载数据，显示图片列表
	 * 
	 */
	private class LoadPhotosTask extends AsyncTask<Void, Void, Void> {

		/**
		 * Reflects only the connectivity check, not whether the service call returned photos.
		 */
		boolean loadOk = false;

		@Override
		protected Void doInBackground(Void... params) {

			if (NetworkUtil.isConect(Organization_PhotosActivity.this)) {
				loadOk = true;

				// 获取照片集合
				photoListResult = photoService.getOrgPicList(
						organizationId, 1, 5000);
				// 清空集合，防止出错
				photos.clear();
				
				//如果有照片
				if (photoListResult.getTotalCount() > 0) {
					
					//设置加载成功
					hasPhotos = true;
					photos = photoListResult.getList();
				} else {
					//设置图片集合为空
					hasPhotos = false;
				}

			} else {
				// 失败
				loadOk = false;
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Runs on the UI thread; without a network it shows the error text instead of the
			// grid.
			if (!loadOk) {
				noDataView.setVisibility(View.VISIBLE);
				noDataView.setText("您的网络出错了，请检查网络连接");
				photoGrid.setVisibility(View.GONE);
			} else {
				refreshGrid();
			}
		}

	}

	
	
	/**
	 * 手势被识别时取消该事件，阻断其继续传递
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// When the detector reports the event as handled, it is turned into a cancel so child
		// views such as the grid do not also act on it.
		if (gestureDetector.onTouchEvent(ev))
			ev.setAction(MotionEvent.ACTION_CANCEL);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 控制关闭大图显示
	 */
	@Override
	public void onBackPressed() {
		//如果图片显示，则隐藏
		if (imageDialog.getVisibility() == View.VISIBLE) {
			// Back first closes an open overlay and resets the navigation state; only otherwise
			// does it leave the screen.
			dialogShown = false;
			currentPosition = 0;
			imageDialog.setVisibility(View.GONE);
		} else {
			//关闭当前
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews looks up views, and initViews must run before
		// initData and bindListeners use them.
		setContentView(R.layout.activity_organization_photos);

		// 初始化视图
		initViews();
		// 数据初始化
		initData();
		// 绑定监听器
		bindListeners();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
