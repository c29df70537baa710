package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The complaints (type "0") and reports (type "1") to the market authority, on the server. */
public class MessageRepository {

	private final Context context;

	public MessageRepository(Context context) {
		this.context = context;
	}

	/** How many of the type the user sent; 0 when the server cannot be asked. */
	public int getSendCount(String uid, String type) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("type", type));
		try {
			return new JsonParser().parse(HttpUtil.httpClientPost(AppConstants.SERVER + "Complaint/sendCount",
					params)).getAsJsonObject().get("count").getAsInt();
		} catch (Exception e) {
			return 0;
		}
	}

	/** The user's published complaints (type 0) or reports (type 1), newest first; null on failure. */
	public List getReportList(int uid, int type, int page, int size) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		params.add(new BasicNameValuePair("type", String.valueOf(type)));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("size", String.valueOf(size)));
		try {
			return new Gson().fromJson(new JsonParser().parse(HttpUtil.httpClientPost(AppConstants.SERVER
					+ "Complaint/list", params)).getAsJsonObject().get("list"),
					new TypeToken<List<ComplaintEntity>>() {}.getType());
		} catch (Exception e) {
			return null;
		}
	}

	/** Publishes the complaint or report (its type) as the user's; true when the server took it. */
	public boolean SendReport(String uid, ComplaintEntity entity) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		for (Map.Entry<String, JsonElement> field : new Gson().toJsonTree(entity).getAsJsonObject().entrySet()) {
			params.add(new BasicNameValuePair(field.getKey(), field.getValue().getAsString()));
		}
		try {
			return new JsonParser().parse(HttpUtil.httpClientPost(AppConstants.SERVER + "Complaint/add", params))
					.getAsJsonObject().get("success").getAsBoolean();
		} catch (Exception e) {
			return false;
		}
	}

	/** The replies to the user's complaint or report icid of the type; empty on failure. */
	public List<AnswerEntity> getAnswer(String uid, String icid, String type, String page, String size) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("icid", icid));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("page", page));
		params.add(new BasicNameValuePair("size", size));
		try {
			return new Gson().fromJson(new JsonParser().parse(HttpUtil.httpClientPost(AppConstants.SERVER
					+ "Complaint/answerList", params)).getAsJsonObject().get("list"),
					new TypeToken<List<AnswerEntity>>() {}.getType());
		} catch (Exception e) {
			return new ArrayList<AnswerEntity>();
		}
	}
}
