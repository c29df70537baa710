package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;

import java.util.ArrayList;

/** The server's current client campaign (Client/activity) and the one this device already knows. */
public class ClientService {

	private final SharedPreferences preferences;

	public ClientService(Context context) {
		preferences = context.getSharedPreferences("CLIENT", Context.MODE_PRIVATE);
	}

	/** The server's current campaign when this device does not know it yet, else null; throws when the server cannot be read. */
	public ClientActivity getNewClientActivity() throws Exception {
		ClientActivity current = fetch();
		return current == null || current.id == preferences.getInt("activityId", 0) ? null : current;
	}

	/** Keeps the server's current campaign (none: 0) as the known one; false when the server cannot be read. */
	public boolean updateClientActivity() {
		try {
			ClientActivity current = fetch();
			preferences.edit().putInt("activityId", current == null ? 0 : current.id).commit();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private ClientActivity fetch() throws Exception {
		JsonObject answer = new JsonParser().parse(HttpUtil.httpClientPost(AppConstants.SERVER + "Client/activity",
				new ArrayList<NameValuePair>())).getAsJsonObject();
		return answer.has("activity") ? new Gson().fromJson(answer.get("activity"), ClientActivity.class) : null;
	}
}
