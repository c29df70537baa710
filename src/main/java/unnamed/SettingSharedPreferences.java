package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The settings store: the weather-warning switch, on until the user turns it off. */
public class SettingSharedPreferences {

	private final SharedPreferences preferences;

	public SettingSharedPreferences(Context context) {
		preferences = context.getSharedPreferences("SETTING", Context.MODE_PRIVATE);
	}

	public Boolean getWeatherWarnBoolean() {
		return preferences.getBoolean("weatherWarn", true);
	}

	public void setWeatherWarnBoolean(boolean on) {
		preferences.edit().putBoolean("weatherWarn", on).commit();
	}
}
