package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornerio.miyun.ss.util.HttpUtil;

import java.util.List;

/** Miyun's air quality from the air-quality source (AppConstants.PM_SERVER). */
public class PmService {

	public static final String CITY_CODE = "101011300";

	/** The readings, newest first; throws when the source cannot be read. */
	public List<Pm25Info> getPM25Info() throws Exception {
		return new Gson().fromJson(HttpUtil.httpGet(AppConstants.PM_SERVER + CITY_CODE),
				new TypeToken<List<Pm25Info>>() {
				}.getType());
	}
}
