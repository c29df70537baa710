package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Seller searches on the server (Seller/search), AppConstants.PAGE_SIZE sellers a page, nearest
 * first. geoPoint is "longitude|latitude" in decimal degrees; each seller's scope is its distance
 * from there in metres. A distance of 999999999 means any; area 5 the whole county. The result is
 * null when the server cannot be asked.
 */
public class SearchService {

	public static List<Organization> searchFromCategory(String geoPoint, String cid, int page) throws JSONException {
		return search(page, "geoPoint", geoPoint, "cid", cid);
	}

	public static List<Organization> searchFromCommon(String keyword, String geoPoint, int page) throws JSONException {
		return search(page, "keyword", keyword, "geoPoint", geoPoint);
	}

	public static List<Organization> searchFromAdvance(String keyword, String geoPoint, String cid,
			String distance, int page) throws JSONException {
		return search(page, "keyword", keyword, "geoPoint", geoPoint, "cid", cid, "distance", distance);
	}

	public static List<Organization> searchFromFilter(String geoPoint, String cid, String distance,
			String areaId, int page) throws JSONException {
		return search(page, "geoPoint", geoPoint, "cid", cid, "distance", distance, "areaId", areaId);
	}

	private static List<Organization> search(int page, String... fields) throws JSONException {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (int i = 0; i < fields.length; i += 2) {
			params.add(new BasicNameValuePair(fields[i], fields[i + 1]));
		}
		params.add(new BasicNameValuePair("pageIndex", String.valueOf(page)));
		params.add(new BasicNameValuePair("pageSize", String.valueOf(AppConstants.PAGE_SIZE)));
		String answer;
		try {
			answer = HttpUtil.httpClientPost(AppConstants.SERVER + "Seller/search", params);
		} catch (IOException e) {
			return null;
		}
		return new Gson().fromJson(new JSONObject(answer).getJSONArray("list").toString(),
				new TypeToken<List<Organization>>() {
				}.getType());
	}
}
