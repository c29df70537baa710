package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.tauth.QQSignIn;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user accounts on the server: login, register, account check, profile, password, avatar and
 * the counters of the My page. Each answer's members come back as a map of texts (success "true"
 * or "false", uid, username, message, …); null when the server cannot be asked.
 */
public class UserService {

	public UserService(Context context) {
	}

	/** type "normal" (account and password) or "tencent" (account = the QQ openId). */
	public Map<String, String> Login(String account, String pwd, String type, String lng, String lat) {
		return post("User/login", "account", account, "password", pwd, "type", type, "lng", lng, "lat", lat);
	}

	public Map<String, String> Register(String account, String pwd, String type) {
		return post("User/register", "account", account, "password", pwd, "type", type);
	}

	/** result "true" when the account name is free, "false" when taken. */
	public Map<String, String> Check(String account, String type) {
		return post("User/check", "account", account, "type", type);
	}

	/** The QQ profile of the user signed in last: username = the QQ nickname. */
	public Map<String, String> getUserQQInfo() {
		if (QQSignIn.getNickname() == null) {
			return null;
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("username", QQSignIn.getNickname());
		return map;
	}

	/** The user's profile, or null. */
	public User getUserInfo(String uid) {
		try {
			return new Gson().fromJson(HttpUtil.httpClientPost(AppConstants.SERVER + "User/info",
					params("uid", uid)), User.class);
		} catch (Exception e) {
			return null;
		}
	}

	public Map<String, String> updateUserInfo(User user) {
		return post("User/update", "uid", String.valueOf(user.getUid()), "username", user.getUsername(),
				"realname", user.getRealname(), "sex", String.valueOf(user.getSex()), "phone", user.getPhone(),
				"mobile", user.getMobile(), "email", user.getEmail(), "workaddress", user.getWorkaddress(),
				"worklng", user.getWorklng(), "worklat", user.getWorklat(), "lifeaddress", user.getLifeaddress(),
				"lifelng", user.getLifelng(), "lifelat", user.getLifelat());
	}

	public Map<String, String> updateUserPwd(String uid, String oldPwd, String newPwd) {
		return post("User/updatePwd", "uid", uid, "oldpwd", oldPwd, "newpwd", newPwd);
	}

	/** Uploads the picture file as the user's avatar. */
	public Map<String, String> iconUpdate(String uid, String localImagePath) {
		try {
			return map(HttpUtil.httpClientPost(AppConstants.SERVER + "User/avatar", params("uid", uid),
					"avatar", localImagePath));
		} catch (Exception e) {
			return null;
		}
	}

	public int getCollectSellerNum(int uid) {
		return count(uid, "collect");
	}

	public int getReleasedSellerNum(int uid) {
		return count(uid, "seller");
	}

	public int getReleasedAppealNum(int uid) {
		return count(uid, "appeal");
	}

	/** How many collections, published sellers or released appeals the user has; 0 on failure. */
	private int count(int uid, String type) {
		Map<String, String> map = post("User/count", "uid", String.valueOf(uid), "type", type);
		return map == null || map.get("count") == null ? 0 : Integer.parseInt(map.get("count"));
	}

	private Map<String, String> post(String path, String... keyValues) {
		try {
			return map(HttpUtil.httpClientPost(AppConstants.SERVER + path, params(keyValues)));
		} catch (Exception e) {
			return null;
		}
	}

	static List<NameValuePair> params(String... keyValues) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (int i = 0; i < keyValues.length; i += 2) {
			params.add(new BasicNameValuePair(keyValues[i], keyValues[i + 1]));
		}
		return params;
	}

	/** The answer's plain members as texts. */
	static Map<String, String> map(String json) {
		Map<String, String> map = new HashMap<String, String>();
		for (Map.Entry<String, JsonElement> e : new JsonParser().parse(json).getAsJsonObject().entrySet()) {
			if (e.getValue().isJsonPrimitive()) {
				map.put(e.getKey(), e.getValue().getAsString());
			}
		}
		return map;
	}
}
