package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/** The sellers of a topic page on the server (Page/detail). */
public class PageDataSource {

	public PageDataSource(Context context) {
	}

	/** Page {@code pageIndex} of {@code pageSize} sellers; null when the server cannot be asked. */
	public PageResult detail(int pageId, int pageIndex, int pageSize) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("pageId", String.valueOf(pageId)));
		params.add(new BasicNameValuePair("pageIndex", String.valueOf(pageIndex)));
		params.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
		try {
			return new Gson().fromJson(HttpUtil.httpClientPost(AppConstants.SERVER + "Page/detail", params),
					PageResult.class);
		} catch (Exception e) {
			return null;
		}
	}
}
