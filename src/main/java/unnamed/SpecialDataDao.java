/*
 * Posts the seller id to the server's specialData endpoint and has Gson turn the "list" member of
 * the JSON answer into SpecialData objects.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tornerio.miyun.ss.util.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.Collections;
import java.util.List;

/** A seller's property averages from the server (Seller/specialData). */
public class SpecialDataDao {

	/** Null when the server cannot be asked. */
	public static List<SpecialData> getSpecialData(int sid) {
		// The request carries only the "sid" parameter, and a singleton list cannot be changed
		// afterwards.
		List<NameValuePair> params = Collections.<NameValuePair>singletonList(
				new BasicNameValuePair("sid", String.valueOf(sid)));
		try {
			// If the answer has no "list" member, Gson is given a null element and returns null
			// too.
			return new Gson().fromJson(new JsonParser().parse(HttpUtil.httpClientPost(AppConstants.SERVER
					+ "Seller/specialData", params)).getAsJsonObject().get("list"),
					new TypeToken<List<SpecialData>>() {
					}.getType());
		} catch (Exception e) {
			return null;
		}
	}
}
