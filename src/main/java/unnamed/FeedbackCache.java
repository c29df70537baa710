package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * An offline draft store: text (usually JSON) under a key, kept on the device until deleted.
 * CacheFactory.creator(name) gives the store of that name.
 */
public class FeedbackCache {

	private final SharedPreferences preferences;

	FeedbackCache(Context context, String name) {
		preferences = context.getSharedPreferences("cache_" + name, Context.MODE_PRIVATE);
	}

	/** The text under the key, or null. */
	public String findInfo(String key) {
		return preferences.getString(key, null);
	}

	public void insertOrUpdateNetworkdowndata(String data, String key) {
		preferences.edit().putString(key, data).commit();
	}

	public void deleteInfo(String key) {
		preferences.edit().remove(key).commit();
	}
}
