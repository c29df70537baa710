package unnamed;

import android.content.Context;

import com.tornerio.miyun.ss.util.HttpUtil;

import java.util.Map;

/** Publishes a seller a user adds (Comsign_Activity) to the server. */
public class BusinessReleaser {

	public BusinessReleaser(Context context) {
	}

	/**
	 * Sends the seller; the answer's success ("true"/"false"), sid of the new seller and message,
	 * or null when the server cannot be asked. scope and avatar go as given (the screen sends "").
	 */
	public Map<String, String> release(String uid, String name, String cid, String aid, String address,
			String lng, String lat, String scope, String avatar, String tags, String tel) {
		try {
			return UserService.map(HttpUtil.httpClientPost(AppConstants.SERVER + "Seller/add",
					UserService.params("uid", uid, "name", name, "cid", cid, "aid", aid, "address", address,
							"lng", lng, "lat", lat, "scope", scope, "avatar", avatar, "tags", tags, "tel", tel)));
		} catch (Exception e) {
			return null;
		}
	}
}
