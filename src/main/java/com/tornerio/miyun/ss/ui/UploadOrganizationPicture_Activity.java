/*
 * Lets a user collect photos with descriptions and upload them for the server id passed in the
 * launching intent. onCreate runs initViews, initData and bindListeners in that order. initData
 * either restores a Gson list from a local cache keyed by user id, sid and "1", or opens the photo
 * picker when nothing is cached. onActivityResult sends camera and gallery results through a crop
 * step and appends the cropped path to pictureItems, the list that the adapter shows and edits.
 * Confirm either starts UploadTask together with a timeout checker or, when there is no network,
 * writes the list back to the cache.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.BitmapUtil;
import com.tornerio.miyun.ss.util.FileHelper;
import com.tornerio.miyun.ss.util.FileTypeUtil;
import com.tornerio.miyun.ss.util.ImageLoader;
import com.tornerio.miyun.ss.util.ListViewUtil;
import com.tornerio.miyun.ss.util.NetworkUtil;
import com.tornerio.miyun.ss.util.PhotoPicker;
import com.tornerio.miyun.ss.util.TimeoutChecker;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CacheFactory;
import unnamed.CorrectionResult;
import unnamed.FeedbackCache;
import unnamed.PhotoInfo;
import unnamed.PhotoService;
import unnamed.PictureCacheItem;
import unnamed.UserSession;

/** 商家上传照片界面 */
public class UploadOrganizationPicture_Activity extends Activity {
	
    /**
     * Intent extra keys read by initData: the image path, and which source it came from; when the
     * way extra is missing, initData falls back to the library request code.
     */
    public static final String IMAGE_PATH_EXTRA = "IMAGE_PATH_FLAG";
    public static final String IMAGE_WAY_EXTRA = "GET_IMAGE_WAY";
    /**
     * Request codes handed to the picker; onActivityResult switches on them, and both camera and
     * library results continue into a crop request with CROP_REQUEST_CODE.
     */
    public static final int CAMERA_REQUEST_CODE = 4369;
    public static final int PIC_LIB_REQUEST_CODE = 8738;
    public static final int CROP_REQUEST_CODE = 13107;

    private Button returnButton;//返回按钮
    private Button cancelButton;
    private Button addPhotoButton;// 添加图片
    private Button confirmButton;//完成按鈕
    /**
     * Started right after UploadTask is executed; onPostExecute reports the outcome only when
     * check() returns true, and its handler shows a Wi-Fi warning on TIMEOUT.
     */
    TimeoutChecker timeoutWatcher;// 上传时做计时器
    private ListView pictureListView;

    private FileHelper fileHelper;
    private String imagePath;
    private int imageWay = 0;
    private Intent intent;
    private PhotoService pictureService = new PhotoService();
    private WifiWarningHandler wifiHandler;
    private String description;
    private PictureAdapter pictureAdapter; 
    private ProgressDialog uploadProgressDialog;
    UploadTask uploadTask;
    /**
     * Cap on listed photos; getCount and the crop branch hide the add button once the list reaches
     * it, so no more can be added through the picker.
     */
    private static int MAX_PICTURE_COUNT = 4;
    private int serverId = 0;
    private String picturePath;// 拍照或选取后获得的照片路径
    private PhotoPicker photoPicker;
    AlertDialog alertDialog;
    private BitmapLoadListener imageCallback;
    /**
     * Each entry maps "uploadPhotoPath" to the file path and "describeCentent" to the user's text;
     * the adapter edits these maps in place, the cache writers serialize them, and UploadTask
     * copies the list before reading it.
     */
    private List<Map<String, String>> pictureItems = new ArrayList<Map<String, String>>();
    private UserSession loginManager;/** 用户登录实体 **/
    FeedbackCache cacheDatabase = CacheFactory.creator("businessphotocache");/** 网络故障时保存未上传的照片数据 **/ 
    /**
     * For example, user id 7 and sid 12 give the key "7121"; initData and onResume both rebuild it
     * the same way.
     */
    private String cacheKey = "";/** 缓存key = USER + SID + type **/
    ImageLoader imageLoader = BaseApplication.serviceHelper;
    
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == confirmButton) {

                // An empty list only shows a toast; UploadTask is never started with nothing to
                // send.
                if ( pictureItems.size() == 0) {
                    Toast.makeText(UploadOrganizationPicture_Activity.this,
                            "您还没有拍照", Toast.LENGTH_SHORT).show();
                } else {
                	// When not logged in, the login screen is opened and the list is left as it
                	// is, so the user can return and confirm again.
                	if(loginManager.checkUserLogined()==false)
                	{
                		Toast.makeText(UploadOrganizationPicture_Activity.this, "请您登录后上传照片",
                                Toast.LENGTH_SHORT).show();
                		Intent intent = new Intent(UploadOrganizationPicture_Activity.this, UserLoginActivity.class);
                        startActivity(intent);
                       
                	}else{
	                    if (NetworkUtil.isConect(UploadOrganizationPicture_Activity.this)) {
	                    	// The dialog is cancelable (last argument true); it is dismissed in
	                    	// onPostExecute and cancelled in onPause.
	                    	uploadProgressDialog = ProgressDialog.show(UploadOrganizationPicture_Activity.this, null,
	                                "正在上传...", false, true);
	                        uploadTask = new UploadTask();
	                        uploadTask.execute();
	                        
	                        timeoutWatcher.start();
	                        
	                        // Sets RESULT_OK immediately, without waiting for the upload; the
	                        // PhotoInfo carries imagePath from the launching intent, not the
	                        // listed photos.
	                        returnPictureResult();
	                    } else {
	                    	/** 网络故障存储到本地 **/
		                    List<PictureCacheItem> picturelist = new ArrayList<PictureCacheItem>();
		                	// Converts each map into a PictureCacheItem so Gson writes a typed
		                	// list that initData can read back with a TypeToken.
		                	for(int i= 0; i < pictureItems.size(); i++)
		                	{
		                		PictureCacheItem item = new PictureCacheItem();
		                		item.setPicture_path(pictureItems.get(i).get("uploadPhotoPath"));
		                		item.setPicture_describe(pictureItems.get(i).get("describeCentent"));
		                		picturelist.add(item);
		                	}
		                	
		                	Gson gson = new Gson();
		                	String jsonCacheData = gson.toJson(picturelist);
		                	// Uses the same key initData reads, so reopening this screen for the
		                	// same user and sid restores these photos.
		                	cacheDatabase.insertOrUpdateNetworkdowndata(jsonCacheData, cacheKey);
		                	
		        			Toast.makeText(UploadOrganizationPicture_Activity.this, "网络出问题，已保存到本地", Toast.LENGTH_SHORT).show();
	                        
	                    }
                	}
                }
                
            } else if (v == addPhotoButton) {

            	// A new picker is made on each tap; onActivityResult calls the most recent
            	// photoPicker, so this field must be set before any picker result arrives.
            	photoPicker = new PhotoPicker(UploadOrganizationPicture_Activity.this);
                photoPicker.showGetPictureDialog(alertDialog);
	               
            } else if (v == cancelButton) {// 取消上传，并删除已经添加的照片
            	
            	cancelUploadPic();
            	
            } else if (v == returnButton) {
            	
            	cancelUploadPic();
            	
            }
        }
    };

    /**
     * Static so it holds no reference to the activity other than the Context passed in.
     */
    public static class WifiWarningHandler extends Handler {

        private Context context;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message is ignored; only TIMEOUT produces the Wi-Fi warning.
            if (msg.what == TimeoutChecker.TIMEOUT) {
                Toast.makeText(context, "网络环境不佳，请在WI-FI环境下上传", Toast.LENGTH_SHORT)
                        .show();
                
            }
        }

        public WifiWarningHandler(Context context) {
            super();
            this.context = context;
        }
    }

    /**
     * Callback for images that loadDrawable delivers later; it sets the bitmap on the view given
     * at construction, without the rounded corners that loadThumbnail adds on the immediate path.
     */
    private class BitmapLoadListener implements ImageLoader.ImageLoadCallback {

        private ImageView imageView;

        @Override
        public void imageLoaded(Bitmap bitmap) {
            // The reference is read back at once, while the parameter still holds the bitmap
            // strongly, so get() returns that bitmap.
            SoftReference<Bitmap> bitmapReference = new SoftReference<Bitmap>(
                    bitmap);
            Bitmap loadedBitmap = bitmapReference.get();
            imageView.setImageBitmap(loadedBitmap);
        }

        public BitmapLoadListener(ImageView imageView) {
            super();
            this.imageView = imageView;
        }
    }
    
    /**
     * Renders pictureItems as rows containing a thumbnail, an editable description and a delete
     * icon.
     */
    class PictureAdapter extends BaseAdapter {
        LayoutInflater inflater = null;

        SparseArray sparseCache = new SparseArray();
        ImageView photoView = null;
        ImageView thumbnailView = null;
        EditText describeEdit = null;

        /**
         * Position of the last description the user touched; getView restores focus to it after
         * rows are re-rendered, and -1 means none.
         */
        private int selectedPosition = -1;// 选中的位置

        /**
         * Writes the text into the row's map in place, so later cache writes and UploadTask see
         * the edit.
         */
        void updateDescription(String edt_describetContent, int position) {
            if (position <= pictureItems.size()) {
            	Map<String, String> map = pictureItems.get(position);
            	map.put("describeCentent", edt_describetContent);
            }
        }

        /**
         * Runs on every refresh, so it also hides the list when it is empty and hides the add
         * button at four or more items.
         */
        @Override
        public int getCount() {
            if (pictureItems.size() > 0) {
                pictureListView.setVisibility(View.VISIBLE);
            } else {
                pictureListView.setVisibility(View.GONE);
            }
            addPhotoButton.setVisibility(pictureItems.size() >= MAX_PICTURE_COUNT ? View.GONE : View.VISIBLE);
            return pictureItems.size();
        }

        @Override
        public Object getItem(int position) {
            return pictureItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                ViewGroup parent) {
            final ItemViewHolder holder;

            // Only new rows get a watcher; it reads the row position from the EditText tag when
            // the event fires, because a recycled row may show a different item.
            if (convertView == null) {
                holder = new ItemViewHolder();

                convertView = inflater
                        .inflate(
                                R.layout.list_item_upload_organization_result,
                                null);

                holder.photoView = (ImageView) convertView
                        .findViewById(R.id.imageView_upload_organization_image);
                holder.deleteButton = (ImageView) convertView
                        .findViewById(R.id.imageView_organization_delete);
                holder.descriptionEdit = (EditText) convertView
                        .findViewById(R.id.editText_picture_describe);
                
                holder.descriptionEdit.addTextChangedListener(new DescribeTextWatcher(
                        holder) {
                    @Override
                    public void afterTextChanged(Editable s,
                            ItemViewHolder holder) {
                        updateDescription(s.toString(),
                                (Integer) holder.descriptionEdit
                                        .getTag());
                    }
                });

                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            // The tag is set before setText, so the watcher that setText triggers writes the text
            // back to this row's own map entry and not to the row's previous item.
            holder.descriptionEdit.setTag(position);
            loadThumbnail(pictureItems.get(position).get("uploadPhotoPath"), holder.photoView);
            holder.descriptionEdit.setText(pictureItems.get(position).get("describeCentent"));

            // Records the touched row on ACTION_UP and returns false, so the EditText still
            // handles the touch and shows the cursor.
            holder.descriptionEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        selectedPosition = position;
                    }

                    return false;
                }
            });

            // Recycled views may keep focus from another row, so focus is cleared first and
            // requested only for the selected position.
            holder.descriptionEdit.clearFocus();
            if (selectedPosition != -1 && selectedPosition == position) {
                holder.descriptionEdit.requestFocus();
            }
            
            // Removes the item, refreshes the list and its height, then rewrites the cache, or
            // deletes the key when no photos remain, so the cache always matches the list after a
            // delete.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					List<PictureCacheItem> picturelist = new ArrayList<PictureCacheItem>();
					removePicture(position);
					pictureAdapter.notifyDataSetChanged();
					ListViewUtil.setListViewHeightBasedOnChildren(pictureListView);
					if(pictureItems.size() > 0)
					{
						for(int i= 0; i < pictureItems.size(); i++)
						{
							PictureCacheItem item = new PictureCacheItem();
							item.setPicture_path(pictureItems.get(i).get("uploadPhotoPath"));
							item.setPicture_describe(pictureItems.get(i).get("describeCentent"));
							picturelist.add(item);
						}
						
						Gson gson = new Gson();
						String jsonCacheData = gson.toJson(picturelist);
						cacheDatabase.insertOrUpdateNetworkdowndata(jsonCacheData, cacheKey);
					}else{
						cacheDatabase.deleteInfo(cacheKey);
					}
				}
			});
            
            return convertView;
        }

        public PictureAdapter(Context context) {
            super();
            inflater = LayoutInflater.from(context);
        }

        class ItemViewHolder {
            public EditText descriptionEdit;
            public ImageView deleteButton;
            public ImageView photoView;
        }

        /**
         * Adapts TextWatcher so subclasses receive the row holder along with the edited text; the
         * other two callbacks do nothing.
         */
        abstract class DescribeTextWatcher implements TextWatcher {

            private ItemViewHolder viewHolder;

            @Override
            public void afterTextChanged(Editable s) {
                afterTextChanged(s, viewHolder);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

            }

            public DescribeTextWatcher(ItemViewHolder viewHolder) {
                super();
                this.viewHolder = viewHolder;
            }

            public abstract void afterTextChanged(Editable s,
                    ItemViewHolder viewHolder);
        }
    }

    /**
     * When loadDrawable returns a bitmap right away, it is given rounded corners of radius 5 and
     * shown; when it returns null, only the callback can set the image.
     */
    private void loadThumbnail(String path, ImageView imageView) {
        if (path == null || imageView == null) {
            return;
        }

        // The field is replaced on each call, but each listener keeps its own ImageView, so
        // earlier pending loads still target their own rows.
        imageCallback = new BitmapLoadListener(imageView);
        Bitmap localBitmap = BaseApplication.serviceHelper.loadDrawable(path, imageCallback);

        if (localBitmap != null) {
        	SoftReference<Bitmap> bitmapReference = new SoftReference<Bitmap>(
        			BitmapUtil.getRoundedCornerBitmap(localBitmap, 5f));
        	Bitmap drawable = bitmapReference.get();

        	imageView.setImageBitmap(drawable);
        }

    }
    
    /**
     * Looks the entry up by index and removes that object from the list.
     */
    private void removePicture(int index){
    	pictureItems.remove(pictureItems.get(index));
    }

    /**
     * Needs initViews to have run first, because it sets the adapter on pictureListView and
     * resizes it.
     */
    private void initData() {
        intent = getIntent();
        loginManager = new UserSession(UploadOrganizationPicture_Activity.this);
        serverId = intent.getIntExtra("sid", 0);
        
        cacheKey = loginManager.getUserID() + "" + serverId + "1";
        
        /** 查询是有缓存图片 **/
        String cachePhotoList = cacheDatabase.findInfo(cacheKey);
        // With nothing cached, the picker dialog opens straight away so the user can add a first
        // photo.
        if(cachePhotoList == null)//没有缓存图片
        {
        	photoPicker = new PhotoPicker(UploadOrganizationPicture_Activity.this);
        	photoPicker.showGetPictureDialog(alertDialog);
        }else{//取出缓存图片
        	Gson photoList = new Gson();
            List<PictureCacheItem> photopeople = photoList.fromJson(cachePhotoList,
                    new TypeToken<List<PictureCacheItem>>() {
                    }.getType());
            
            // Rebuilds each map with the same two keys the adapter and UploadTask read.
            for(PictureCacheItem item : photopeople)
            {
            	Map<String, String> cacheItem = new HashMap<String, String>();
            	cacheItem.put("describeCentent", item.getPicture_describe());
            	cacheItem.put("uploadPhotoPath", item.getPicture_path());
            	pictureItems.add(cacheItem);
            }
            
        }
        wifiHandler = new WifiWarningHandler(UploadOrganizationPicture_Activity.this);
        // Timeout value 60 with wifiHandler as the target for the TIMEOUT message.
        timeoutWatcher = new TimeoutChecker(wifiHandler, 60);
        imagePath = intent.getStringExtra(IMAGE_PATH_EXTRA);
        imageWay = intent.getIntExtra(IMAGE_WAY_EXTRA, PIC_LIB_REQUEST_CODE);
        fileHelper = new FileHelper();
        
        // The adapter is set after the cache has been restored, so cached photos appear on first
        // layout.
        pictureAdapter = new PictureAdapter(UploadOrganizationPicture_Activity.this);
        pictureListView.setAdapter(pictureAdapter);
        // Sets the list height from its children; this is repeated after every add or delete so
        // all rows stay visible.
        ListViewUtil.setListViewHeightBasedOnChildren(pictureListView);
    }

    private void initViews() {
        returnButton = (Button) findViewById(R.id.button_upload_picture_return);
        pictureListView = (ListView) findViewById(R.id.listView_uploadPhoto);
        addPhotoButton = (Button) findViewById(R.id.button_addPhoto);
        confirmButton = (Button) findViewById(R.id.button_confirm);
    }

    /**
     * Builds the PhotoInfo returned to the caller from the login id, sid, imagePath and
     * description fields.
     */
    private void returnPictureResult() {
        PhotoInfo picture = new PhotoInfo();
        picture.setUid(loginManager.getUserID());
        picture.setSid(serverId);
        picture.setPic(imagePath);
        picture.setDescription(description);

        Intent data = new Intent();
        data.putExtra("picture", picture);
        setResult(RESULT_OK, data);
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(clickListener);
        returnButton.setOnClickListener(clickListener);
        addPhotoButton.setOnClickListener(clickListener);
    }

    /**
     * Uploads each picture in order on a background thread. The loop stops at the first failed
     * upload, so a failure reaches onPostExecute.
     */
    private class UploadTask extends AsyncTask<String, Void, Void> {
    	CorrectionResult uploadResult;
        /**
         * Snapshot of pictureItems taken when the task is created, so rows deleted during the
         * upload do not change the loop.
         */
        private final List<Map<String, String>> uploadItems = new ArrayList<Map<String, String>>(pictureItems);
        private String uploadTag;

        @Override
        protected Void doInBackground(String... params) {

        	int size = uploadItems.size();
            for (int i =0; i < size; i++ )
            {
                // Sends one photo at a time with its description, the sid and the user id as a
                // string; uploadResult keeps the last result for onPostExecute.
                uploadResult = pictureService.pictureUpdate(serverId,
                        String.valueOf(loginManager.getUserID()), null, uploadItems.get(i).get("describeCentent"),
                        uploadItems.get(i).get("uploadPhotoPath"));
                if (!uploadResult.isSuccess()) {
                    break;
                }
            }
            
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (uploadProgressDialog != null) {
                uploadProgressDialog.dismiss();
            }
            // A result toast is shown only when check() is true; in either case the progress
            // dialog has already been dismissed.
            if (timeoutWatcher.check()) {

                // On success the cache entry is removed so the uploaded photos are not restored
                // next time, and the screen closes; on failure the list and cache stay for a
                // retry.
                if (uploadResult.isSuccess()) {
                    Toast.makeText(UploadOrganizationPicture_Activity.this, "上传成功",
                            Toast.LENGTH_SHORT).show();
                    cacheDatabase.deleteInfo(cacheKey);
                    finish();
                    
                } else {
                    Toast.makeText(UploadOrganizationPicture_Activity.this, "上传失败，请重试",
                            Toast.LENGTH_SHORT).show();
                }
            }

            super.onPostExecute(result);
        }
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Camera and library results both lead to a crop request, and only the crop result adds a
		// photo to the list.
		switch (requestCode){
		
			case CAMERA_REQUEST_CODE://拍照
				
				//将拍照后得到的图片输入到目标路径图片中
				picturePath = photoPicker.resultFromCamera();
				
				//判断目标图片存在与否
				if(picturePath == null){
					Toast.makeText(UploadOrganizationPicture_Activity.this, "添加图片失败", Toast.LENGTH_SHORT).show();
				}else{
					photoPicker.cropPhoto(picturePath, CROP_REQUEST_CODE);
				}

				break;
			
			case PIC_LIB_REQUEST_CODE://相册
				
				// Reads the chosen image from the returned intent; a null path is handled the same
				// way as the camera case.
				picturePath = photoPicker.resultFromPicLib(data);
				
				if(picturePath == null){
					Toast.makeText(UploadOrganizationPicture_Activity.this, "添加图片失败", Toast.LENGTH_SHORT).show();
				}else{
					photoPicker.cropPhoto(picturePath, CROP_REQUEST_CODE);
				}	
				
				break;
				
			case CROP_REQUEST_CODE://裁剪
				
				//裁剪后图片处理
				if(data != null){
					// The cropped path comes from the static PhotoPicker field, not from data;
					// data only has to be non-null for this branch to run.
					picturePath = PhotoPicker.croppedPhotoPath;

					// Only image files are added, with an empty description that the user can fill
					// in on the row.
					if(picturePath != null && FileTypeUtil.isImageFileType(picturePath)){
						Map<String, String> map = new HashMap<String, String>();
	                    map.put("describeCentent", "");
	                    map.put("uploadPhotoPath", picturePath);
	                    pictureItems.add(map);
						
						pictureAdapter.notifyDataSetChanged();
			            ListViewUtil.setListViewHeightBasedOnChildren(pictureListView);
					}else{
			             Toast.makeText(UploadOrganizationPicture_Activity.this, "请选择图片文件", Toast.LENGTH_SHORT).show();
					}
		            
		            // Hides the add button when exactly four photos are listed; getCount makes the
		            // same check on the next refresh.
		            if(pictureItems.size() == MAX_PICTURE_COUNT){
		                addPhotoButton.setVisibility(View.GONE);
		            }
					
				}
				
				break;
				
		}
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_organization_picture);

        initViews();
        initData();
        bindListeners();
    }

	/**
	 * Deletes imagePath only when the launching intent said it came from the camera, then closes
	 * without uploading.
	 */
	public void cancelUploadPic() {

		if (imageWay == CAMERA_REQUEST_CODE) {
			fileHelper.deleteFile(imagePath);
		}
		
		finish();
	}

    /**
     * Only the dialog is cancelled; a running UploadTask keeps going and still reports in
     * onPostExecute.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (uploadProgressDialog != null) {
            uploadProgressDialog.cancel();
        }
    }

	@Override
	protected void onResume() {
		// Rebuilt on each resume so that, after logging in through UserLoginActivity, cache reads
		// and writes use the new user id.
		cacheKey = loginManager.getUserID() + "" + serverId + "1";
		super.onResume();
	}
    
}
