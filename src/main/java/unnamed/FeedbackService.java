package unnamed;

import com.google.gson.JsonParser;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/** Sends the user's feedback on the app to the server. */
public class FeedbackService {

	/** "true" when the server took it, null when it did not or could not be asked. */
	public static String feedbackToNetwork(String uid, String content, String phone) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("content", content));
		params.add(new BasicNameValuePair("phone", phone));
		try {
			return new JsonParser().parse(HttpUtil.httpClientPost(AppConstants.SERVER + "Feedback/add", params))
					.getAsJsonObject().get("success").getAsBoolean() ? "true" : null;
		} catch (Exception e) {
			return null;
		}
	}
}
