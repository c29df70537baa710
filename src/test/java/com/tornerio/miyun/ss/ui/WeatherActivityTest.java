/*
 * Shows the weather screen's data flow from the test server: the screen loads a forecast and an
 * air-quality reading separately, and weather() waits for both before tests read the views. The
 * tests check the displayed texts and the shared text, the temperature-jump warning and its
 * setting, and what the screen shows when the forecast is missing or the device is offline.
 * FORECAST is the server's first forecast row, shared by all tests, so any test that edits it or
 * removes it puts it back in a finally block.
 */
package com.tornerio.miyun.ss.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import unnamed.SettingSharedPreferences;

import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    static {
        MiyunTestSupport.SERVER.port();
    }

    /**
     * The same object the server answers from, so changing its fields changes what the next screen
     * loads.
     */
    static final JsonObject FORECAST = MiyunTestSupport.SERVER.table("forecasts").get(0);

    /** The weather screen as the home tab's weather icon opens it, once forecast and air quality are in. */
    static WeatherActivity weather() throws Exception {
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeatherActivity.class)).setup().get();
        // The forecast layout and the PM2.5 view turn visible on separate loads, so both are
        // awaited.
        MiyunTestSupport.waitUntil(() -> weather.findViewById(R.id.relativeLayout_weather).getVisibility() == View.VISIBLE
                && weather.findViewById(R.id.textView_weather_pm25).getVisibility() == View.VISIBLE);
        return weather;
    }

    /** Today, two more days and the newest air reading of Miyun; share sends them as text. */
    @Test
    public void weatherShowsForecastAndAirQualityAndShares() throws Exception {
        WeatherActivity weather = weather();
        // The texts come back in layout order: today's block, the air readings, then tomorrow and
        // the day after.
        List<String> texts = MiyunTestSupport.texts(weather.findViewById(R.id.relativeLayout_weather));
        assertEquals(Arrays.asList("14℃~1℃", "晴", "14℃~1℃", "北风 3-4级", "天气较凉，建议着厚外套加毛衣等春秋服装。",
                "紫外线强度：中等", "空气质量：良", "PM2.5：75ug/m3", "PM10：98ug/m3", "SO2：12ug/m3", "NO2：40ug/m3",
                "明天", "多云", "16℃~3℃", "后天", "小雨", "12℃~0℃"), texts);
        assertEquals("密云", text(weather, R.id.textView_weather_city));
        // Today's spread is 14 - 1 = 13 ℃, under 15, so no warning button.
        assertEquals(View.GONE, weather.findViewById(R.id.button_weather_warn_info).getVisibility());

        weather.findViewById(R.id.button_weather_info_share).performClick();
        Intent share = shadowOf(weather).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("密云今日天气：\n晴\n气温：14℃~1℃\n风力：北风 3-4级\nPM2.5：75ug/m3\n空气质量：良\n紫外线强度：中等\n"
                + "天气较凉，建议着厚外套加毛衣等春秋服装。", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A spread of 15 ℃ or more shows the temperature-jump button, which opens the warning page of that day. */
    @Test
    public void temperatureJumpOpensTheWarningPage() throws Exception {
        // 20 - 3 = 17 ℃ is a spread of 15 or more, so the temperature-jump button appears.
        FORECAST.addProperty("temp1", "20℃~3℃");
        try {
            WeatherActivity weather = weather();
            assertEquals("气温突变提醒", text(weather, R.id.button_weather_warn_info));
            weather.findViewById(R.id.button_weather_warn_info).performClick();
            WeatherWarnInfoActivity warn = next(weather, WeatherWarnInfoActivity.class);
            ListView list = warn.findViewById(R.id.warn_list);
            assertEquals(Arrays.asList("气温突变提醒", "2014年3月20日发布", "今日最高与最低气温相差15℃以上，请注意及时增减衣物，预防感冒。"),
                    MiyunTestSupport.texts(list.getChildAt(0)));
            warn.findViewById(R.id.button_weather_warn_info_return).performClick();
            assertTrue(warn.isFinishing());

            // With the weather warning setting off, the button stays hidden even for the 17 ℃
            // spread.
            new SettingSharedPreferences(RuntimeEnvironment.getApplication()).setWeatherWarnBoolean(false);
            assertEquals(View.GONE, weather().findViewById(R.id.button_weather_warn_info).getVisibility());
        } finally {
            // Puts the spread back to 13 ℃ for the other tests.
            FORECAST.addProperty("temp1", "14℃~1℃");
        }
    }

    /** No forecast to share (BaseActicity's short toast), and the offline notice. */
    @Test
    public void withoutForecastOrNetworkTheScreenSaysSo() throws Exception {
        List<JsonObject> forecasts = MiyunTestSupport.SERVER.table("forecasts");
        // Without any forecast row, air quality still loads (the PM2.5 view turns visible) while
        // the forecast fails with a toast and its layout stays invisible.
        forecasts.remove(FORECAST);
        try {
            WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
            MiyunTestSupport.waitUntil(() -> weather.findViewById(R.id.textView_weather_pm25).getVisibility() == View.VISIBLE);
            MiyunTestSupport.waitUntil(() -> ShadowToast.showedToast("天气信息加载失败"));
            assertEquals(View.INVISIBLE, weather.findViewById(R.id.progressBar1).getVisibility());
            weather.findViewById(R.id.button_weather_info_share).performClick();
            // Sharing before the forecast has loaded shows a toast instead of starting a share.
            assertEquals("天气信息尚未加载成功", ShadowToast.getTextOfLatestToast());
            assertEquals(View.INVISIBLE, weather.findViewById(R.id.relativeLayout_weather).getVisibility());
        } finally {
            // Re-inserted at index 0 because FORECAST was taken with get(0).
            forecasts.add(0, FORECAST);
        }
        // With no active network the screen shows its offline notice and hides the share button.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        WeatherActivity offline = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.networkdown_text).getVisibility());
        assertEquals(View.INVISIBLE, offline.findViewById(R.id.button_weather_info_share).getVisibility());
    }
}
