package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/** Sellers' comments on the server: pages of them (Seller/commentList) and new ones (Seller/commentAdd). */
public class CommentService {

	private final Context context;

	public CommentService(Context context) {
		this.context = context;
	}

	public CommentService(Context context, Resources resources) {
		this(context);
	}

	/** Page {@code page} of {@code size} comments of the seller; null when the server cannot be asked. */
	public CommentListResult getSellerComments(String sid, String page, String size) {
		return getSellerComments(sid, page, size, CommentListResult.class);
	}

	<T extends CommentListResult> T getSellerComments(String sid, String page, String size, Class<T> type) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("sid", sid));
		params.add(new BasicNameValuePair("pageNumber", page));
		params.add(new BasicNameValuePair("pageSize", size));
		try {
			return new Gson().fromJson(HttpUtil.httpClientPost(AppConstants.SERVER + "Seller/commentList", params), type);
		} catch (Exception e) {
			return null;
		}
	}

	/** Sends the comment under the user's id and name; a failed request gives success false. */
	public CorrectionResult sendOrgaComment(String uid, SellerComment comment) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("username", new UserSession(context).getUserName()));
		params.add(new BasicNameValuePair("sid", String.valueOf(comment.getSid())));
		params.add(new BasicNameValuePair("totalpoint", String.valueOf(comment.getTotalpoint())));
		params.add(new BasicNameValuePair("content", comment.getContent()));
		params.add(new BasicNameValuePair("individuations", new Gson().toJson(comment.getIndividuations())));
		try {
			return new Gson().fromJson(HttpUtil.httpClientPost(AppConstants.SERVER + "Seller/commentAdd", params),
					CorrectionResult.class);
		} catch (Exception e) {
			CorrectionResult failed = new CorrectionResult();
			failed.setMessage(String.valueOf(e.getMessage()));
			return failed;
		}
	}
}
