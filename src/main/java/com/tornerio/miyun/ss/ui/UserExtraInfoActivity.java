/*
 * Lets a user fill in or edit profile details (nickname, real name, sex, phones, email, work and
 * life addresses, and an icon) and sends them to the server. onCreate reads the launching intent,
 * initViews binds the widgets to one shared ClickHandler, and loadData fills them from a User
 * passed in from UserInfoActivity or starts a blank User after registration. Map picks come back
 * through onActivityResult as coordinates, are stored on the static currentUser, and are turned
 * into address text by LocationHelper, whose reply reaches the handler. Save and skip both run
 * UpdateUserTask behind a cancellable progress dialog; on success the User is written locally
 * through UserDao and the screen closes.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.EditTextHelper;
import com.tornerio.miyun.ss.util.ImageLoader;
import com.tornerio.miyun.ss.util.LocationHelper;
import com.tornerio.miyun.ss.util.NetworkUtil;
import com.tornerio.miyun.ss.util.PhotoPicker;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.OneLineTextAdapter;
import unnamed.UserDao;
import unnamed.UserService;
import unnamed.User;
import unnamed.UserSession;

public class UserExtraInfoActivity extends Activity {
	
	/**
	 * Set to the application context in initViews, so it stays unset until this activity has been
	 * created once.
	 */
	public static  Context appContext=null;
	UserSession session;	//封装了userID
	UserDao userDao;	//用来保存用户信息
	/**
	 * Static, so it is shared by every instance; initViews replaces it with a new User and
	 * loadData may replace it again with the intent's User.
	 */
	private static User currentUser=null;	//current user
	private UserService userService;
	private EditText nicknameEdit;
	private EditText realNameEdit;
	private EditText mobileEdit;
	private EditText sexEdit;
	private EditText phoneEdit;
	private EditText emailEdit;
	
	private Button backButton;
	private ImageButton workAreaButton;	//工作地点button
	private ImageButton homeAreaButton;	//生活地点button
	private Button saveButton;
	private ImageButton userIconButton;
	private ProgressDialog progressDialog;
	private Button jumpButton;
	private EditText workAddressEdit;
	private EditText lifeAddressEdit;
	String pendingValue;
	Intent intent;
	private PhotoPicker photoPicker;
	private EditTextHelper editTextHelper;
	private UpdateUserTask updateTask;
	
	
	
	/**
	 * Receives the address found for a picked map point and writes it both to the matching text
	 * field and to currentUser.
	 */
	public Handler  handler = new Handler() //接受地图选取点的地址查询结果
	{
		@Override
		public void handleMessage(Message msg) {
			// Only messages with what 21 are handled; any other message is ignored.
			if (msg.what == 21) {				    				
				
				Bundle b = msg.getData();
				// Cases 33 and 34 match the codes this activity passes to LocationHelper for the
				// work point and the life point.
				switch (b.getInt("type"))
				{
				case 33:
					workAddressEdit.setText(b.getString("ROUTE_TITLE"));
					currentUser.setWorkaddress(b.getString("ROUTE_TITLE"));
					break;
				case 34:
					lifeAddressEdit.setText(b.getString("ROUTE_TITLE"));
					currentUser.setLifeaddress(b.getString("ROUTE_TITLE"));
					break;
				}		
				
			}
			
		}		
	};
	
	/**
	 * Must run after setContentView, since every findViewById here looks up that layout, and
	 * before loadData, which uses the widgets and intent.
	 */
	private void initViews(){
		appContext=getApplicationContext();
		userService=new UserService(this);
		currentUser= new User();
        this.session = new UserSession(this);
        userDao=new UserDao(this);
        
        backButton=(Button) this.findViewById(R.id.button_userExtraInfo_back);
        jumpButton=(Button) this.findViewById(R.id.button_userExtraInfo_jump);
        homeAreaButton=(ImageButton) this.findViewById(R.id.imagebutton_userExtraInfo_homearea);
        workAreaButton=(ImageButton) this.findViewById(R.id.imagebutton_userExtraInfo_workarea);
        nicknameEdit=(EditText) this.findViewById(R.id.edit_userExtraInfo_nickname);
        realNameEdit=(EditText) this.findViewById(R.id.edit_userExtraInfo_realname);
        sexEdit=(EditText) this.findViewById(R.id.edit_userExtraInfo_sex);
        phoneEdit=(EditText) this.findViewById(R.id.edit_userExtraInfo_phone);
        mobileEdit=(EditText) this.findViewById(R.id.edit_userExtraInfo_mobile);
        emailEdit=(EditText) this.findViewById(R.id.edit_userExtraInfo_mail);
        workAddressEdit=(EditText) this.findViewById(R.id.edit_userExtraInfo_workarea);
        lifeAddressEdit=(EditText) this.findViewById(R.id.edit_userExtraInfo_homearea);
        saveButton=(Button) this.findViewById(R.id.button_userExtraInfo_save);
        userIconButton=(ImageButton) this.findViewById(R.id.imaButton_userExtraInfo_userIcoImg);
        // One listener serves every clickable view and tells them apart by view id in onClick.
        ClickHandler myextralistener=new ClickHandler();
        backButton.setOnClickListener(myextralistener);
        jumpButton.setOnClickListener(myextralistener);
        sexEdit.setOnClickListener(myextralistener);
        workAreaButton.setOnClickListener(myextralistener);
        homeAreaButton.setOnClickListener(myextralistener);
        saveButton.setOnClickListener(myextralistener);
        userIconButton.setOnClickListener(myextralistener);
	}
	
	public boolean isEmail(String strEmail) {		
	    String emailRegex="^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
		Pattern pattern=Pattern.compile(emailRegex);
		Matcher matcher=pattern.matcher(strEmail);
		return matcher.matches();
	}

	//设置显示用户数据
	public boolean loadData()
	{
		// Stays false when the intent names neither known source or carries no User.
		boolean loaded=false;	//是否加载成功	
		editTextHelper=new EditTextHelper();
		// The intent must carry a "From" extra; if it is absent, getStringExtra returns null and
		// equals throws NullPointerException.
		if(intent.getStringExtra("From").equals("UserInfoActivity")){	//详情页面发出，更新用户信息	
			jumpButton.setVisibility(View.GONE);
			currentUser=(User) intent.getSerializableExtra("User");
			if(currentUser!=null){	//如果获取数据不为空
				loaded=true;
				// The nickname falls back to the account name when no username is set; if both are
				// null the field keeps its layout text.
				if(currentUser.getUsername()!=null){
					nicknameEdit.setText(currentUser.getUsername());
					nicknameEdit.setSelection(currentUser.getUsername().length());
				}
				else{
					if(currentUser.getAccount()!=null){
						nicknameEdit.setText(currentUser.getAccount());
						nicknameEdit.setSelection(currentUser.getAccount().length());
					}
				}
				//设置光标到editText最后一个字符后
				editTextHelper.setSelectionToEnd(nicknameEdit);
				if(currentUser.getRealname()!=null)
					realNameEdit.setText(currentUser.getRealname());
				// Sex is coded 1 for 男 and 2 for 女; any other value, such as 0, is shown as 男.
				if(currentUser.getSex()==1)
					sexEdit.setText("男");
				else if(currentUser.getSex()==2){
					sexEdit.setText("女");
				}else{			//默认为男
					sexEdit.setText("男");
				}				
				if(currentUser.getPhone()!=null)
					phoneEdit.setText(currentUser.getPhone());
				if(currentUser.getMobile()!=null)
					mobileEdit.setText(currentUser.getMobile());
				if(currentUser.getEmail()!=null)
					emailEdit.setText(currentUser.getEmail());
				if(currentUser.getLifeaddress()!=null)
					lifeAddressEdit.setText(currentUser.getLifeaddress());
				if(currentUser.getWorkaddress()!=null)
					workAddressEdit.setText(currentUser.getWorkaddress());
			}else{
				loaded=false;
			}
			
		}else if(intent.getStringExtra("From").equals("UserRegisterActivity")){
			//初始化，等待补充用户信息
			jumpButton.setVisibility(0);	//默认为0，不隐藏。
			nicknameEdit.setText(intent.getStringExtra("name"));
			// Replaces the User made in initViews; only the nickname field is filled, from the
			// "name" extra.
			currentUser=new User();
			loaded=true;
		}
		return loaded;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// With no result data nothing below runs, except the camera return, which needs no data.
		if(data!=null||requestCode==PhotoPicker.CAMERA_REQUEST){
			// 33 and 34 are the request codes passed to startActivityForResult for the work and
			// life map picks.
			switch(requestCode){
			case 34:  	//生活地点
				Bundle bundleS=data.getExtras();
                currentUser.setLifelng(bundleS.getString("POINT_LONGITUDE"));	//保存经度值
                currentUser.setLifelat(bundleS.getString("POINT_LATITUDE"));  //保存纬度值
				
				// GeoPoint takes latitude first, then longitude, as integers, so both extras must
				// hold integer strings; a decimal string makes parseInt throw
				// NumberFormatException.
				GeoPoint  poS=new GeoPoint(Integer.parseInt(bundleS.getString("POINT_LATITUDE")),Integer.parseInt(bundleS.getString("POINT_LONGITUDE")));						
				// The last argument, 34, travels back to handler as the type that selects the life
				// address field.
				LocationHelper helperS = new LocationHelper( (BaseApplication) getApplication(), this, this.handler, 34);					
				helperS.doSearchAddress(poS);			
				
	            break;
			case 33:	 //工作地点
				Bundle bundle=data.getExtras();
                currentUser.setWorklng(bundle.getString("POINT_LONGITUDE"));	//保存经度值
                currentUser.setWorklat(bundle.getString("POINT_LATITUDE"));  //保存纬度值
				
				GeoPoint  po=new GeoPoint(Integer.parseInt(bundle.getString("POINT_LATITUDE")),Integer.parseInt(bundle.getString("POINT_LONGITUDE")));						
				// Same as the life point, with 33 so the found address lands in the work address
				// field.
				LocationHelper helper = new LocationHelper( (BaseApplication) getApplication(), this, this.handler, 33);					
				helper.doSearchAddress(po);				
	            break;
			case PhotoPicker.CAMERA_REQUEST:	//拍照返回
				// The camera result is read from photoPicker rather than from data, which is why
				// this request passes the null check above.
				String path=photoPicker.resultFromCamera();
				// A null or empty path means no picture was captured, so cropping is skipped and a
				// failure message is shown.
				if(path!=null&&!path.equals("")){
					// Both photo sources end in a crop whose result comes back here under
					// CROP_REQUEST.
					photoPicker.cropPhoto(path,PhotoPicker.CROP_REQUEST);
				}else{
					Toast.makeText(UserExtraInfoActivity.this, "添加图片失败", Toast.LENGTH_SHORT).show();
				}
				break;
			case PhotoPicker.PIC_LIB_REQUEST:	//相册返回
				String path2=photoPicker.resultFromPicLib(data);
				if(path2!=null&&!path2.equals("")){
					photoPicker.cropPhoto(path2,PhotoPicker.CROP_REQUEST);
				}else{
					Toast.makeText(UserExtraInfoActivity.this, "添加图片失败", Toast.LENGTH_SHORT).show();
				}
				break;
			case PhotoPicker.CROP_REQUEST:	//裁剪返回
				// loadDrawable returns a Bitmap when one is ready at once and also takes a
				// callback for a later load; both paths set the same background, so the icon
				// updates either way.
				Bitmap img = BaseApplication.serviceHelper.loadDrawable(PhotoPicker.croppedPhotoPath,
	                    new ImageLoader.ImageLoadCallback() {
	                        @Override
	                        public void imageLoaded(Bitmap img) {
	                        	SoftReference<Bitmap> imagRef=new SoftReference<Bitmap>(img);
	                            userIconButton.setBackgroundDrawable(new BitmapDrawable(imagRef.get()));
	                        }
	                    });
	            // A null return means the image was not ready yet, and only the callback will set
	            // the icon.
	            if (img != null) {
	            	SoftReference<Bitmap> imageRef=new SoftReference<Bitmap>(img);
	                userIconButton.setBackgroundDrawable(new BitmapDrawable(imageRef.get()));
	            } 
				break;
			}		//switch结束
		
		} 
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userextrainfo);
		intent=this.getIntent();
		initViews();
		loadData();//初始化页面加载数据
	}

	@Override
	protected void onPause() {
		super.onPause();		
		// Dismissing, not cancelling, so the dialog's cancel listener leaves a running update
		// alone; onResume shows the dialog again while it runs.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The dialog is shown again only while an update task is still running and has not been
		// cancelled; a finished task leaves it hidden.
		if(progressDialog != null && !progressDialog.isShowing() && updateTask != null
				&& updateTask.getStatus() == AsyncTask.Status.RUNNING && !updateTask.isCancelled()){
			progressDialog.show();
		}
	}
		
	class ClickHandler implements android.view.View.OnClickListener{
		/**
		 * The builder is recreated on each click, so no dialog settings carry over from an earlier
		 * click.
		 */
		AlertDialog.Builder builder;
		/**
		 * Kept as a field so the sex choice listener can dismiss the dialog it belongs to through
		 * ClickHandler.this.dialog.
		 */
		AlertDialog dialog;  	//显示性别选择对话框
		Intent mapIntent;
		@Override
		public void onClick(View v) {
			builder=new AlertDialog.Builder(UserExtraInfoActivity.this);
			switch(v.getId()){
				case R.id.button_userExtraInfo_back:
					finish();
					break;
				case R.id.imaButton_userExtraInfo_userIcoImg:	//上传用户头像
					// A new PhotoPicker is made on each icon click; onActivityResult later reads
					// the paths from this same instance.
					photoPicker=new PhotoPicker(UserExtraInfoActivity.this);
					builder=new AlertDialog.Builder(UserExtraInfoActivity.this);
					builder.setTitle("上传照片");
					builder.setItems(new String[] { "手机拍照", "手机相册" }, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							switch (which) {
							case 0:
								dialog.dismiss();
								photoPicker.getPicFromCamera(PhotoPicker.CAMERA_REQUEST);
								break;
							case 1:
								dialog.dismiss();
								photoPicker.getPicFromPicLib(PhotoPicker.PIC_LIB_REQUEST);
								break;
							}
						}
					});
					builder.setNegativeButton("取消", null);
					dialog = builder.create();
					dialog.setCanceledOnTouchOutside(false);	//点击提示框外不让消失
					dialog.show();
					break;
				case R.id.button_userExtraInfo_jump:
					//只更新昵称
					currentUser.setUid(session.getUserID());
					currentUser.setUsername(nicknameEdit.getText().toString());					
					boolean is=NetworkUtil.isConect(UserExtraInfoActivity.this);
					// Offline, skip closes the screen without saving anything.
					if(is){
						updateTask=new UpdateUserTask(currentUser);
						// The dialog is cancelable; cancelling it stops the running update through
						// cancel(true).
						progressDialog=ProgressDialog.show(UserExtraInfoActivity.this, null, "请稍候...", false, true, new DialogInterface.OnCancelListener() {
							
							@Override
							public void onCancel(DialogInterface arg0) {
								updateTask.cancel(true);								
							}
						});
						// execute receives the String array itself as its varargs array, which is
						// why doInBackground can cast its Object array to String[].
						updateTask.execute(new String[]{"update"});
					}else{
						UserExtraInfoActivity.this.finish();
					}
					break;
				case R.id.edit_userExtraInfo_sex:
					// Item 0 is 男 and item 1 is 女, matching the sex codes 1 and 2 set below.
					OneLineTextAdapter adapter=new OneLineTextAdapter(UserExtraInfoActivity.this, new String[]{"男","女"});
					builder.setTitle("选择性别");
					// The first item starts checked whatever the current sex value is.
					builder.setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if(which==0){
								sexEdit.setText("男");
								currentUser.setSex(1);	//1即男
								
								ClickHandler.this.dialog.dismiss();
							}else if(which==1){
								sexEdit.setText("女");
								currentUser.setSex(2);	//2即女
							
								ClickHandler.this.dialog.dismiss();
							}
						}
					});
					builder.setNegativeButton("取消", null);
					dialog=builder.create();
					dialog.getListView().setCacheColorHint(getResources().getColor(android.R.color.white));
					dialog.setCanceledOnTouchOutside(false);	//点击提示框外不让消失
					dialog.show();
					break;
				case R.id.button_userExtraInfo_save:
					boolean isConnect=NetworkUtil.isConect(UserExtraInfoActivity.this);
					if(isConnect){
						// Every text field is copied into currentUser before the email check, so
						// an invalid email still leaves the other edits on the User.
						currentUser.setUid(session.getUserID());
						currentUser.setUsername(nicknameEdit.getText().toString());
						currentUser.setRealname(realNameEdit.getText().toString());
						currentUser.setMobile(mobileEdit.getText().toString());
						//设置用户的工作地点以及生活地点						
						currentUser.setWorkaddress(workAddressEdit.getText().toString().trim());		//工作地点
						currentUser.setLifeaddress(lifeAddressEdit.getText().toString().trim());		//生活地点
						currentUser.setPhone(phoneEdit.getText().toString());
						// An empty email field leaves the User's existing email as it was instead
						// of clearing it.
						if(emailEdit.getText()!=null&&!emailEdit.getText().toString().equals("")){
							String email=emailEdit.getText().toString();
							boolean success=isEmail(email);	//验证邮箱格式
							if(!success){
								Toast.makeText(UserExtraInfoActivity.this, "邮箱格式不正确", Toast.LENGTH_SHORT).show();
								// This break leaves the switch, so no update task starts until the
								// email is fixed.
								break;
							}
							else
								currentUser.setEmail(emailEdit.getText().toString());
						}						
						updateTask=new UpdateUserTask(currentUser);	//执行完成后给出提示框
						progressDialog=ProgressDialog.show(UserExtraInfoActivity.this, null, "请稍候...", false, true, new DialogInterface.OnCancelListener() {
							
							@Override
							public void onCancel(DialogInterface arg0) {
								updateTask.cancel(true);								
							}
						});
						updateTask.execute(new String[]{"update"});
						
					}else{
						Toast.makeText(UserExtraInfoActivity.this, "您的网络出错了，请检查网络连接", Toast.LENGTH_SHORT).show();
					}
					
					break;
				case R.id.imagebutton_userExtraInfo_workarea:
					//设置选点类型，返回值为线路经纬度值
					mapIntent = new Intent(UserExtraInfoActivity.this, Line_MapActivity.class);
	                mapIntent.putExtra("TYPE_SELECT_POINT",String.valueOf(33));
	                startActivityForResult(mapIntent, 33);
					break;
				case R.id.imagebutton_userExtraInfo_homearea:
					//设置选点类型，返回值为线路经纬度值
					mapIntent = new Intent(UserExtraInfoActivity.this, Line_MapActivity.class);
	                mapIntent.putExtra("TYPE_SELECT_POINT",String.valueOf(34));
	                startActivityForResult(mapIntent, 34);
					break;
					
			}
		}
		
	}
	
	//异步更新用户信息
	class UpdateUserTask extends AsyncTask{
		/**
		 * Filled only by the "get" request; the "update" path used by this activity leaves it
		 * unchanged.
		 */
		User result=new User();
		User user;
		String label;
		public UpdateUserTask(User user){
			this.user=user;
		}
		/**
		 * Starts empty, so a "get" request, or an unknown command, returns an empty map.
		 */
		Map<String,String> resultMap=new HashMap<String,String>();
		@Override
		protected Map<String,String> doInBackground(Object... arg0) {
			String[] args=(String[]) arg0;
			return request(args);
		}
		
		protected Map<String,String> request(String...strings){
			// strings[0] selects the action; "get" also reads strings[1] as the argument to
			// getUserInfo.
			if(strings[0].equals("get")){
				result=userService.getUserInfo(strings[1]);
			}
			else if(strings[0].equals("update")){
				resultMap=userService.updateUserInfo(user);				
			}
			return resultMap;
		}
		
		@Override
		protected void onPostExecute(Object result) {
			handleResult((Map<String,String>) result);
		}
		
		protected void handleResult(Map<String,String> result){
			
			super.onPostExecute(result);
			// The task has finished by now, so the dialog's cancel listener calling cancel(true)
			// has no effect on it.
			progressDialog.cancel();
			if(result!=null){
				// The map must contain a "success" key; if it is missing, get returns null and
				// equals throws NullPointerException.
				if(result.get("success").equals("true")){
					// The User is stored locally only after the server reports success, then the
					// screen closes; on failure the server's message is shown and the screen stays
					// open.
					userDao.insertUser(user);		//保存到本地
					UserExtraInfoActivity.this.finish();
				}else{
					Toast.makeText(UserExtraInfoActivity.this, result.get("message"), Toast.LENGTH_SHORT).show();			//显示message
				}
			}
			
		}		
		
	}
}
