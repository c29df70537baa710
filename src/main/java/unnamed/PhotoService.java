package unnamed;

import com.google.gson.Gson;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/** The seller photos on the server. */
public class PhotoService {

	/**
	 * Uploads the picture file at localPath for seller sid with its title and description (either
	 * may be null). A failed request gives success false with the reason as message.
	 */
	public CorrectionResult pictureUpdate(int sid, String uid, String title, String description,
			String localPath) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("sid", String.valueOf(sid)));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("title", title));
		params.add(new BasicNameValuePair("description", description));
		try {
			return new Gson().fromJson(HttpUtil.httpClientPost(AppConstants.SERVER + "Seller/pictureAdd",
					params, "picture", localPath), CorrectionResult.class);
		} catch (Exception e) {
			CorrectionResult failed = new CorrectionResult();
			failed.setMessage(String.valueOf(e.getMessage()));
			return failed;
		}
	}

	/**
	 * Page pageIndex of pageSize photos of seller sid, oldest first, each pic a URL; a failed
	 * request gives an empty result.
	 */
	public PhotoListResult getOrgPicList(int sid, int pageIndex, int pageSize) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("sid", String.valueOf(sid)));
		params.add(new BasicNameValuePair("pageIndex", String.valueOf(pageIndex)));
		params.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
		try {
			PhotoListResult result = new Gson().fromJson(HttpUtil.httpClientPost(AppConstants.SERVER
					+ "Seller/pictureList", params), PhotoListResult.class);
			for (PhotoInfo photo : result.getList()) {
				photo.setPic(AppConstants.SERVER + photo.getPic());
			}
			return result;
		} catch (Exception e) {
			return new PhotoListResult();
		}
	}
}
