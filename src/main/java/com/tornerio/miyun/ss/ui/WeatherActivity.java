/*
 * Shows current weather, a three-day forecast and air-quality readings, and lets the user share a
 * text summary. onCreate binds views and hides the weather panel behind a progress bar, then
 * starts PmTask and WeatherTask independently. Each task fetches in the background and fills its
 * own views on the UI thread. WeatherTask stores weatherInfo and date, which the share and warning
 * buttons read later. PmTask stores pm25Info, which the share text includes when present, and a
 * temperature warning appears only for a wide daily range while the setting allows it.
 */
package com.tornerio.miyun.ss.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseActicity;
import com.tornerio.miyun.ss.util.NetworkUtil;

import java.util.List;

import unnamed.Pm25Info;
import unnamed.PmService;
import unnamed.SettingSharedPreferences;
import unnamed.WeatherInfo;
import unnamed.WeatherService;

/**
 * 天气预报信息界面
 */
public class WeatherActivity extends BaseActicity{
	private TextView cityText, todayText, todayTemperature, todayAdvise, todayWind, tomorrowTemperature, tomorrowMain,
			 tomorrowDate, afterTomorrowDate, afterTomorrowTemperature, afterTomorrowMain, temperatureText, ultravioletText;
	private Button returnButton, warnButton, shareButton;
	private PmService pmService;
	private ImageView iconView, tomorrowIcon, afterTomorrowIcon;
	
	private RelativeLayout weatherLayout = null, warnLayout;
	/**
	 * Set from the weather data and forwarded to the warning screen; it stays null until a weather
	 * load succeeds.
	 */
	private String date = null;
	private TextView networkDownText = null;
	private TextView so2Text;
	private TextView no2Text;
	private TextView pm10Text;
	private TextView pm25Text;
	private TextView qualityText;
	private TextView sunriseText;
	private TextView sundownText;
	/**
	 * First entry of the PM list; the share text adds PM2.5 and quality only when this is set.
	 */
	private Pm25Info pm25Info = null;
	private ProgressBar progressBar = null;
	private String shareText = null;
	/**
	 * Null until WeatherTask's fetch succeeds; the share button checks it before building any
	 * text.
	 */
	private WeatherInfo weatherInfo = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weather);
		initViews();
		loadData();
		setListeners();
	}

	private void initViews() {
		weatherLayout = (RelativeLayout)findViewById(R.id.relativeLayout_weather);
		networkDownText = (TextView)findViewById(R.id.networkdown_text);
		shareButton = (Button)findViewById(R.id.button_weather_info_share);
		progressBar = (ProgressBar)findViewById(R.id.progressBar1);
		progressBar.setVisibility(View.VISIBLE);
		weatherLayout.setVisibility(View.INVISIBLE);
		
		// When offline, the notice replaces the spinner and share button. loadData still runs both
		// tasks, and whatever they produce is still applied.
		if(!NetworkUtil.isConect(WeatherActivity.this)){
			networkDownText.setVisibility(View.VISIBLE);
			shareButton.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
		}
		returnButton=(Button) findViewById(R.id.button_weather_return);
		//获取城市名
		cityText=(TextView) findViewById(R.id.textView_weather_city);
		//获取温度
		temperatureText=(TextView)findViewById(R.id.textView_weather_temperature);
		//图标
		iconView=(ImageView) findViewById(R.id.imageView_weather_icon);
		//天气主导
		todayText=(TextView) findViewById(R.id.textView_weather_today);
		todayTemperature=(TextView) findViewById(R.id.textView_weather_today_temperature);
		todayWind=(TextView) findViewById(R.id.textView_weather_today_wind);
		todayAdvise=(TextView) findViewById(R.id.textView_weather_today_advise);
		warnButton=(Button) findViewById(R.id.button_weather_warn_info);
		warnLayout=(RelativeLayout) findViewById(R.id.relativeLayout_weather_warn_info);
		qualityText=(TextView)findViewById(R.id.textView_weather_quality);
		so2Text=(TextView)findViewById(R.id.textView_weather_so2);
		pm25Text=(TextView)findViewById(R.id.textView_weather_pm25);
		sunriseText=(TextView)findViewById(R.id.textView_weather_sunrise);
		ultravioletText=(TextView)findViewById(R.id.textView_weather_ultraviolet_rays);
		
		no2Text=(TextView)findViewById(R.id.textView_weather_no2);
		pm10Text=(TextView)findViewById(R.id.textView_weather_pm10);
		sundownText=(TextView)findViewById(R.id.textView_weather_sundown);
		
		//预报
		tomorrowDate=(TextView) findViewById(R.id.textView_weather_tomorrow_date);
		tomorrowTemperature=(TextView) findViewById(R.id.textView_weather_tomorrow_temperature);
		tomorrowMain=(TextView) findViewById(R.id.textView_weather_tomorrow_main);
		tomorrowIcon=(ImageView) findViewById(R.id.imageView_weather_tomorrow_icon);
		
		afterTomorrowDate=(TextView) findViewById(R.id.textView_weather_after_tomorrow_date);
		afterTomorrowTemperature=(TextView) findViewById(R.id.textView_weather_after_tomorrow_temperature);
		afterTomorrowMain=(TextView) findViewById(R.id.textView_weather_after_tomorrow_main);
		afterTomorrowIcon=(ImageView) findViewById(R.id.imageView_weather_after_tomorrow_icon);
		// The warning controls start hidden and only showWeather can reveal them. Nothing in this
		// class shows the sunrise or sundown rows again.
		warnLayout.setVisibility(View.GONE);
		warnButton.setVisibility(View.GONE);
		sunriseText.setVisibility(View.GONE);
		sundownText.setVisibility(View.GONE);
	}

	private void setListeners() {
		warnButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(WeatherActivity.this, WeatherWarnInfoActivity.class)
				.putExtra("date", date));
			}
		});
		shareButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The text is rebuilt from the loaded data on each tap, replacing the value
				// showWeather stored. It holds city, weather, temperature and wind, then PM2.5 and
				// quality only when pm25Info exists, then UV and the index_d text.
				if(weatherInfo != null){
					shareText = weatherInfo.getCity() +"今日天气："+"\n"+
							 weatherInfo.getWeather1() +"\n"+
							"气温："+weatherInfo.getTemp1()+"\n"+
							"风力："+weatherInfo.getFx1()+" "+weatherInfo.getFl1();
					
					if(pm25Info != null){
						shareText = shareText + "\n"+"PM2.5："+pm25Info.getPm25()+"ug/m3"+"\n"+"空气质量："+pm25Info.getQuality();
					}
					shareText = shareText + "\n"+"紫外线强度："+weatherInfo.getIndex_uv()+"\n"+
							weatherInfo.getIndex_d();
					// A plain-text ACTION_SEND lets the user pick any app that accepts shared
					// text.
					Intent intent=new Intent(Intent.ACTION_SEND);  
	       	     	intent.setType("text/plain");  
	       	     	intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
	       	     	intent.putExtra(Intent.EXTRA_TEXT,shareText);
	       	     	startActivity(intent);  
				}else{
					showShortToast("天气信息尚未加载成功");
				}
			}
		});
		returnButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}


	private void loadData() {
		// The two tasks are independent: either may finish first, and each writes only its own
		// views and field.
		new PmTask().execute();
		new WeatherTask().execute();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public class WeatherTask extends AsyncTask<Void, Void, Void> {
		private boolean success = true;
		
		@Override
		protected Void doInBackground(Void... params) {
			return fetchWeather(params);
		}
		
		@Override
		protected void onPostExecute(Void result) {
			showWeather(result);
		}
		
		protected Void fetchWeather(Void... params) {
			// Any exception keeps the previous weatherInfo and marks failure, so showWeather
			// only hides the progress bar and reports the failure.
			try {
				weatherInfo = WeatherService.getWeatherDate("101011300").getWeatherinfo();
				success = true;
			} catch (Exception e) {
				success = false;
			}
			return null;
		}
		
		protected void showWeather(Void result) {
			if (weatherInfo!=null && success) {
				shareText = weatherInfo.getSharedContent();
				cityText.setText(weatherInfo.getCity());
				// Kept for the warning button, which passes it to WeatherWarnInfoActivity as the
				// date extra.
				date = weatherInfo.getDate_y();
				 
				temperatureText.setText(weatherInfo.getTemp1());
				// For a temp1 such as "20℃ ~ 5℃", splitting on ~ and stripping ℃ gives 20 and 5,
				// whose difference of 15 meets the threshold. A value without ~ gives one piece
				// and skips the check.
				String[] str=weatherInfo.getTemp1().split("~");
				if(str.length>1){
					String im=str[0].trim().replace("℃", "");
					String ix=str[1].trim().replace("℃", "");
					
					// a spread of 15 degrees or more between the two temperatures triggers a warning while the settings keep it on
					if(Math.abs(Integer.valueOf(im)-Integer.valueOf(ix))>=15 && new SettingSharedPreferences(WeatherActivity.this).getWeatherWarnBoolean()){
						warnLayout.setVisibility(View.VISIBLE);
						warnButton.setVisibility(View.VISIBLE);
						warnButton.setText("气温突变提醒");
					}
				}
				todayTemperature.setText(weatherInfo.getTemp1());
				// Today uses image title 1, tomorrow 3 and the day after 5; each goes straight to
				// WeatherService.setImgBig.
				WeatherService.setImgBig(iconView, weatherInfo.getImg_title1());
				todayText.setText(weatherInfo.getWeather1());
				todayAdvise.setText(weatherInfo.getIndex_d());
				todayWind.setText(weatherInfo.getFx1()+" "+weatherInfo.getFl1());
				
				ultravioletText.setText("紫外线强度："+weatherInfo.getIndex_uv());
				
				tomorrowDate.setText("明天");
				tomorrowTemperature.setText(weatherInfo.getTemp2());
				tomorrowMain.setText(weatherInfo.getWeather2());
				WeatherService.setImgBig(tomorrowIcon, weatherInfo.getImg_title3());
				
				afterTomorrowDate.setText("后天");
				afterTomorrowTemperature.setText(weatherInfo.getTemp3());
				afterTomorrowMain.setText(weatherInfo.getWeather3());
				// The progress bar hides after every fetch; the layout appears only after a successful one.
				progressBar.setVisibility(View.INVISIBLE);
				weatherLayout.setVisibility(View.VISIBLE);
				
				WeatherService.setImgBig(afterTomorrowIcon, weatherInfo.getImg_title5());
			} else {
				progressBar.setVisibility(View.INVISIBLE);
				showShortToast("天气信息加载失败");
			}
		}
	}
	
	class PmTask extends AsyncTask<Void, Void, Void>{
		private boolean success = true;
		private List<Pm25Info> pmList = null;
		public PmTask() {
			// The constructor creates the PmService that fetchPm25 calls, so each task brings its
			// own service before it runs.
			pmService = new PmService();
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			return fetchPm25(params);
		}
		
		@Override
		protected void onPostExecute(Void result) {
			showPm25(result);
		}
		
		protected Void fetchPm25(Void... params){
			try {

				pmList = pmService.getPM25Info();
				success = true;
			} catch (Exception e) {
				success = false;
			}
			return null;
		}
		
		protected void showPm25(Void result){
			if ((pmList!=null)&&success) {
				
			}
			// A null or empty list makes this line throw before pm25Info is assigned. The catch
			// logs it, pm25Info keeps its earlier value, and the pollutant views stay as the
			// layout set them.
			try {
				pm25Info=pmList.get(0);
				
				if(pm25Info!=null){
					// Each reading is shown only when it is non-zero, so a zero leaves its view
					// untouched; quality needs a non-empty string.
					if(pm25Info.getPm25()!=0){
						pm25Text.setText("PM2.5："+pm25Info.getPm25()+"ug/m3");
						pm25Text.setVisibility(View.VISIBLE);
					}
					if(pm25Info.getPm10()!=0){
						pm10Text.setText("PM10："+pm25Info.getPm10()+"ug/m3");
						pm10Text.setVisibility(View.VISIBLE);
					}
					if(pm25Info.getSo2()!=0){
						so2Text.setText("SO2："+pm25Info.getSo2()+"ug/m3");
						so2Text.setVisibility(View.VISIBLE);
					}
					if(pm25Info.getNo2()!=0){
						no2Text.setText("NO2："+pm25Info.getNo2()+"ug/m3");
						no2Text.setVisibility(View.VISIBLE);
					}
					if(pm25Info.getQuality()!=null&&
							!pm25Info.getQuality().equals("")){
						qualityText.setText("空气质量："+pm25Info.getQuality());
						qualityText.setVisibility(View.VISIBLE);
					}
					
				}
			} catch (Exception e) {
				Log.v("WeatherActivity", "AsyncPM25--"+e.toString());
			}
			
		}
	}
	
}
