/*
 * Application class that starts continuous device location, sets up the map engine and an image
 * loader, and keeps app-wide state in static fields. Each location fix overwrites the static
 * latitude, longitude, address and radius. A screen that wants a fix calls setHandler and then
 * gets one message with what 17; it must call setHandler again to get the next one. It also keeps
 * a list of open activities so exitAllActivity can finish them together.
 */
package com.tornerio.miyun.ss.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class BaseApplication extends Application {
	public LocationClient locationClient;
	/**
	 * Created during field initialization so it exists before onCreate registers it with the
	 * client.
	 */
	public MyLocationListener locationListener = new MyLocationListener();
	public static String latitude = null;// 纬度
	public static String longitude = null;// 经度
	public static boolean hasLocation = false;// 是否已经获取地理位置
	private Handler handler;// 消息处理器
	/**
	 * Set by setHandler and cleared after one message is sent, so each setHandler call delivers at
	 * most one fix.
	 */
	private boolean handlerReady = false;// 消息处理器是否准备好了
	public static String address = null;// 地址
	public boolean keyValid = true;
	public BMapManager mapManager = null;

	public static float accuracyRadius = 0.0f;// 百度定位误差范围的半径
	public static ImageLoader serviceHelper;
	
	public static List<Activity> activityStack = new LinkedList<Activity>();
	private static BaseApplication instance = null;

	/**
	 * 自定义的定位listener，处理自己的业务逻辑
	 */
	public class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null fix leaves the previous static values and hasLocation unchanged.
			if (location != null) {
				longitude = String.valueOf(location.getLongitude());// 经度
				latitude = String.valueOf(location.getLatitude());// 纬度
				address = location.getAddrStr();// 得到地址信息
				accuracyRadius = location.getRadius();
				hasLocation = true;
			}
			// 将位置信息传递给设置的handler
			if (location != null && handler != null && handlerReady == true) {
				Message message = new Message();
				Bundle bundle = new Bundle();
				// The receiving handler must read the keys MAP_LONGITUDE, MAP_LATITUDE and
				// ADDRESS. String.valueOf turns a null address into the string "null".
				bundle.putString("MAP_LONGITUDE",
						String.valueOf(location.getLongitude()));
				bundle.putString("MAP_LATITUDE",
						String.valueOf(location.getLatitude()));
				bundle.putString("ADDRESS",
						String.valueOf(location.getAddrStr()));
				message.setData(bundle);
				message.what = 17;
				handler.sendMessage(message);
				handlerReady = false;
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	/**
	 * 设置定位参数并启动定位
	 */
	private void startLocation() {

		LocationClientOption option = new LocationClientOption();
		// 设置定位模式
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		// 返回的定位结果是百度经纬度
		option.setCoorType("bd09ll");
		// 返回的定位结果包含地址信息
		option.setIsNeedAddress(true);
		// 设置发起定位请求的间隔时间为5000ms
		option.setScanSpan(5000);
		// 返回的定位结果包含手机机头的方向
		option.setNeedDeviceDirect(true);

		locationClient.setLocOption(option);
		// The client keeps asking for fixes every 5000 ms until onTerminate stops it, and each
		// result goes to locationListener.
		locationClient.start();
	}

	/**
	 * 添加Activity到容器中
	 */
	public int addActivity(Activity activity) {
		// Finished activities are dropped before the new one is added.
		for (Iterator<Activity> it = activityStack.iterator(); it.hasNext();) {
			// Removing through the iterator avoids a ConcurrentModificationException. The returned
			// size includes the new activity: with two stored, one of them finishing, adding one
			// more returns 2.
			if (it.next().isFinishing()) {
				it.remove();
			}
		}
		activityStack.add(activity);
		return activityStack.size();
	}

	/**
	 * 遍历所有Activity并finish
	 */

	public int exitAllActivity() {
		int i = 0;
		try {
			// Counts only activities not already finishing. If an exception escapes, the list is
			// not cleared and the count reached so far is returned.
			for (Activity activity : activityStack) {
				if (!activity.isFinishing()) {
					activity.finish();
					i++;
				}
			}
			activityStack.clear();
		} catch (Exception e) {
			System.out.println("baseApplication Exception------" + e);
		}
		return i;

	}

	@Override
	public void onCreate() {
		// Set first because KeyVerifyListener and initEngineManager reach the application through
		// getInstance.
		instance = this;
		// 注册全局异常处理
		CrashHandler crashHandler = CrashHandler
				.getInstance();
		crashHandler.init(getApplicationContext());

		// 定位SDK的核心类
		locationClient = new LocationClient(this);
		// 定位SDK的核心类注册location监听函数
		locationClient.registerLocationListener(locationListener);
		// 设置定位参数
		startLocation();
		serviceHelper = new ImageLoader(this);
		initEngineManager(this);
		super.onCreate();
	}

	/**
	 * 传进来handler,是要向界面中传进来位置信息
	 * 
	 * @param handler
	 */
	public void setHandler(Handler handler) {
		this.handler = handler;
		handlerReady = true;
	}

	@Override
	public void onTerminate() {
		// 退出应用时调用locationClient的stop方法停止定位
		if (locationClient != null && locationClient.isStarted()) {
			locationClient.stop();
		}
		super.onTerminate();
	}

	/**
	 * 
	 * 地图引擎的网络状态与权限验证回调
	 */
	public static class KeyVerifyListener implements MKGeneralListener {

		@Override
		public void onGetNetworkState(int error) {
			// Only codes 2 and 3 produce a toast; any other value is ignored.
			if (error == 2) {
				Toast.makeText(
						BaseApplication.getInstance().getApplicationContext(),
						"您的网络出错啦！", Toast.LENGTH_LONG).show();
			} else if (error == 3) {
				Toast.makeText(
						BaseApplication.getInstance().getApplicationContext(),
						"输入正确的检索条件！", Toast.LENGTH_LONG).show();
			}
		}

		@Override
		public void onGetPermissionState(int iError) {
			// Any nonzero code sets keyValid false and zero sets it true, so the flag follows the
			// latest callback.
			if (iError != 0) {
				Toast.makeText(
						BaseApplication.getInstance().getApplicationContext(),
						"AndroidManifest.xml 文件输入正确的授权Key,并检查您的网络连接是否正常！error: "
								+ iError, Toast.LENGTH_LONG).show();
				BaseApplication.getInstance().keyValid = false;
			} else {
				BaseApplication.getInstance().keyValid = true;
				Toast.makeText(
						BaseApplication.getInstance().getApplicationContext(),
						"key认证成功", Toast.LENGTH_LONG).show();
			}
		}
	}

	public void initEngineManager(Context context) {
		// Reuses an existing manager, but init still runs on every call.
		if (mapManager == null) {
			mapManager = new BMapManager(context);
		}

		if (!mapManager.init(new KeyVerifyListener())) {
			Toast.makeText(
					BaseApplication.getInstance().getApplicationContext(),
					"BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
		}
	}

	public static BaseApplication getInstance() {
		return instance;
	}
}
