package unnamed;

import com.google.gson.Gson;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/** Error reports on a seller (Seller/errorAdd). */
public class CorrectionService {

	/** Reports an error of the type with a contact and text; a failed request gives success false. */
	public CorrectionResult errorCorrection(String sid, String uid, String type, String tel, String content) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("sid", sid));
		params.add(new BasicNameValuePair("uid", uid));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("clienttype", "android"));
		params.add(new BasicNameValuePair("tel", tel));
		params.add(new BasicNameValuePair("opinion", content));
		try {
			return new Gson().fromJson(HttpUtil.httpClientPost(AppConstants.SERVER + "Seller/errorAdd", params),
					CorrectionResult.class);
		} catch (Exception e) {
			CorrectionResult failed = new CorrectionResult();
			failed.setMessage(String.valueOf(e.getMessage()));
			return failed;
		}
	}
}
