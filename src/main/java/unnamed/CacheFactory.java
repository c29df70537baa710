package unnamed;

import com.tornerio.miyun.ss.util.BaseApplication;

/** Hands out the offline draft stores by name ("feedbackcache", "commentcache", …). */
public class CacheFactory {

	public static FeedbackCache creator(String name) {
		return new FeedbackCache(BaseApplication.getInstance(), name);
	}
}
