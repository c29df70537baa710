package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/** The information articles on the server. */
public class InformationRepository {

	/**
	 * A page (PAGE_SIZE) of the column's articles, newest first: the newest when lastId is -1, else
	 * those older than lastId. Empty when the server cannot be asked.
	 */
	public static List<InformationItem> getInformationsByCategoryId(String categoryId, int lastId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("cid", categoryId));
		params.add(new BasicNameValuePair("lastId", String.valueOf(lastId)));
		params.add(new BasicNameValuePair("size", String.valueOf(AppConstants.PAGE_SIZE)));
		try {
			return new Gson().fromJson(new JsonParser().parse(HttpUtil.httpClientPost(AppConstants.SERVER
					+ "Information/list", params)).getAsJsonObject().get("list"),
					new TypeToken<List<InformationItem>>() {}.getType());
		} catch (Exception e) {
			return new ArrayList<InformationItem>();
		}
	}
}
