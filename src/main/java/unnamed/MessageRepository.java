package unnamed;

import android.content.Context;

import com.google.gson.JsonParser;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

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
}
