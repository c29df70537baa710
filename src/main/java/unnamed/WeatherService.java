package unnamed;

import android.widget.ImageView;

import com.google.gson.Gson;
import com.tornerio.miyun.ss.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** The forecast from the weather source (AppConstants.WEATHER_SERVER) and its icons. */
public class WeatherService {

	/** The forecast of the city (e.g. 101011300, Miyun); throws when the source cannot be read. */
	public static WeatherResponse getWeatherDate(String cityCode) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(AppConstants.WEATHER_SERVER + cityCode
				+ ".html").openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return new Gson().fromJson(body.toString("UTF-8"), WeatherResponse.class);
		} finally {
			connection.disconnect();
		}
	}

	/** Shows the icon of the weather named by imgTitle (e.g. "晴", "多云", "小雨"). */
	public static void setImg(ImageView view, String imgTitle) {
		view.setImageResource(icon(imgTitle));
	}

	/** The same icon for a large view. */
	public static void setImgBig(ImageView view, String imgTitle) {
		view.setImageResource(icon(imgTitle));
	}

	private static int icon(String title) {
		if (title == null) {
			return R.drawable.weather_sunny;
		} else if (title.contains("雪")) {
			return R.drawable.weather_snow;
		} else if (title.contains("雨")) {
			return R.drawable.weather_rain;
		} else if (title.contains("阴")) {
			return R.drawable.weather_overcast;
		} else if (title.contains("云")) {
			return R.drawable.weather_cloudy;
		}
		return R.drawable.weather_sunny;
	}
}
