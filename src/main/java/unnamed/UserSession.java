package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A SharedPreferences store. The default one, new UserSession(context), is the login session:
 * user id (0 = nobody logged in), user name and account type ("normal" or "tencent"). A named one,
 * new UserSession("SOCIAL", context), keeps how often a screen was opened.
 */
public class UserSession {

	public static final String LOGIN_STORE = "USER_SESSION";

	private final SharedPreferences preferences;

	public UserSession(Context context) {
		this(LOGIN_STORE, context);
	}

	public UserSession(String storeName, Context context) {
		preferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
	}

	public int getActivityOpenCount() {
		return preferences.getInt("openCount", 0);
	}

	/** Stores the count given (callers pass the count after this open). */
	public void addActivityOpenCount(int count) {
		preferences.edit().putInt("openCount", count).commit();
	}

	public int getUserID() {
		return preferences.getInt("userID", 0);
	}

	public void addUserID(int userID) {
		preferences.edit().putInt("userID", userID).commit();
	}

	public String getUserName() {
		return preferences.getString("userName", null);
	}

	public void addUserName(String userName) {
		preferences.edit().putString("userName", userName).commit();
	}

	public String getAccountType() {
		return preferences.getString("accountType", null);
	}

	public void addAccountType(String accountType) {
		preferences.edit().putString("accountType", accountType).commit();
	}

	public boolean checkUserLogined() {
		return getUserID() > 0;
	}

	/** Logs out: forgets id, name and account type. */
	public void clearUserInfo() {
		preferences.edit().clear().commit();
	}
}
