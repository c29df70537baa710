/*
 * Settings screen with a single weather-warning switch stored through SettingSharedPreferences.
 * One listener serves the return button, the whole row and the toggle, and tells them apart by
 * view identity. A row tap inverts the switch and saves the new state. A tap on the toggle itself
 * saves the state it has already switched to. onCreate binds views and loads the stored flag
 * before the listeners are attached.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.tornerio.miyun.ss.R;

import unnamed.SettingSharedPreferences;

public class SettingActivity extends Activity {
	private Button returnButton = null;// 返回按钮
	private ToggleButton weatherWarnToggle;// 天气预警
	private RelativeLayout weatherSetLayout = null;

	private SettingSharedPreferences settingPreferences = null;// 获取Setting中数据

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v == returnButton) {
				finish();
			} else if (v == weatherSetLayout) {
				
				// The current state is inverted and saved before the toggle is updated, so the
				// stored flag and the switch end up equal.
				if (weatherWarnToggle.isChecked()) {
					settingPreferences.setWeatherWarnBoolean(false);
					weatherWarnToggle.setChecked(false);
				} else {
					settingPreferences.setWeatherWarnBoolean(true);
					weatherWarnToggle.setChecked(true);
				}
			} else if(v== weatherWarnToggle) {
				// 点击开关时其状态已切换，直接保存
				settingPreferences.setWeatherWarnBoolean(weatherWarnToggle.isChecked());
			}
		}
	};
	/**
	 * Reads the stored flag, writes the same value back, and shows it on the toggle. setChecked
	 * does not fire the click listener, so loading causes no extra save.
	 */
	private void initWeatherSetting() {
		settingPreferences = new SettingSharedPreferences(SettingActivity.this);
		Boolean isChecked = settingPreferences.getWeatherWarnBoolean();
		settingPreferences.setWeatherWarnBoolean(isChecked);
		weatherWarnToggle.setChecked(isChecked);
	}
	
	private void bindViews() {
		returnButton = (Button) findViewById(R.id.button_about_return);
		weatherSetLayout = (RelativeLayout) findViewById(R.id.weather_set);
		weatherWarnToggle = (ToggleButton) findViewById(R.id.wether_button);
	}

	private void bindListeners() {
		returnButton.setOnClickListener(clickListener);
		weatherSetLayout.setOnClickListener(clickListener);
		weatherWarnToggle.setOnClickListener(clickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		bindViews();
		initWeatherSetting();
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
