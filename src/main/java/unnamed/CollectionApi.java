package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's collection on the server (Collection/add, list, delete). add and delete answer the
 * server's fields as text: success ("true" or "false") and message.
 */
public class CollectionApi {

	private final Context context;

	public CollectionApi(Context context) {
		this.context = context;
	}

	public Map<String, String> collectionAdd(String uid, String sid, String type, String title) {
		return post("Collection/add", "uid", uid, "sid", sid, "type", type, "title", title);
	}

	/** Null when the server cannot be asked. */
	public CollectionListResult getList(String uid, String pageNumber, String pageSize) {
		try {
			return new Gson().fromJson(HttpUtil.httpClientPost(AppConstants.SERVER + "Collection/list",
					params("uid", uid, "pageNumber", pageNumber, "pageSize", pageSize)), CollectionListResult.class);
		} catch (Exception e) {
			return null;
		}
	}

	/** Also forgets the device's copy of the collected seller once the server deleted it. */
	public Map<String, String> delete(String uid, String sid, String type) {
		Map<String, String> result = post("Collection/delete", "uid", uid, "sid", sid, "type", type);
		if ("true".equals(result.get("success"))) {
			new SellerDao(context).deleteSeller(Integer.parseInt(sid), Integer.parseInt(uid));
		}
		return result;
	}

	private static Map<String, String> post(String path, String... fields) {
		Map<String, String> result = new HashMap<String, String>();
		try {
			for (Map.Entry<String, JsonElement> e : new JsonParser().parse(HttpUtil.httpClientPost(
					AppConstants.SERVER + path, params(fields))).getAsJsonObject().entrySet()) {
				result.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
			}
		} catch (Exception e) {
			result.put("success", "false");
			result.put("message", "网络出错，请重试");
		}
		return result;
	}

	private static List<NameValuePair> params(String... fields) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (int i = 0; i < fields.length; i += 2) {
			params.add(new BasicNameValuePair(fields[i], fields[i + 1]));
		}
		return params;
	}
}
