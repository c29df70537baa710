package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tornerio.miyun.ss.util.HttpUtil;

import java.util.List;
import java.util.Map;

/** The appeals on the server: the user's list and sending one with its photo and recording. */
public class AppealSender {

	public AppealSender(Context context) {
	}

	/** The appeals the user released, with their audit and answer; null when the server cannot be asked. */
	public List<AppealData> getAppealList(int uid) {
		try {
			return new Gson().fromJson(new JsonParser().parse(HttpUtil.httpClientPost(
					AppConstants.SERVER + "Appeal/list", UserService.params("uid", String.valueOf(uid))))
					.getAsJsonObject().get("list"), new TypeToken<List<AppealData>>() {
					}.getType());
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Sends the appeal with its photo file, then its recording file when there is one; "true" when
	 * the server took both, otherwise the server's message or "false".
	 */
	public String sendAppeal(AppealData a) {
		try {
			Map<String, String> answer = UserService.map(HttpUtil.httpClientPost(AppConstants.SERVER
					+ "Appeal/send", UserService.params("uid", String.valueOf(a.getUid()), "cid",
					String.valueOf(a.getCid()), "type", a.getType(), "classname", a.getClassname(), "content",
					a.getContent(), "name", a.getName(), "tel", a.getTel(), "address", a.getAddress(),
					"createtime", a.getCreatetime()), "photo", a.getPhoto()));
			if ("true".equals(answer.get("success")) && a.getAudio() != null && a.getAudio().length() > 0) {
				answer = UserService.map(HttpUtil.httpClientPost(AppConstants.SERVER + "Appeal/audio",
						UserService.params("id", answer.get("id"), "uid", String.valueOf(a.getUid())),
						"audio", a.getAudio()));
			}
			return "true".equals(answer.get("success")) ? "true" : String.valueOf(answer.get("message"));
		} catch (Exception e) {
			return "false";
		}
	}
}
