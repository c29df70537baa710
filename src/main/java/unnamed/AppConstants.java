package unnamed;

import android.os.Environment;

import com.tornerio.miyun.ss.R;

/**
 * The miyun front's settings and process-wide values.
 */
public class AppConstants {

	/** The server base, …/shfw_api/; the JVM property miyun.server points it elsewhere. */
	public static final String SERVER = System.getProperty("miyun.server",
			"http://203.0.113.10:8082/shfw_api/");

	/** The weather source's base ({base}{cityCode}.html); the JVM property miyun.weather points it elsewhere. */
	public static final String WEATHER_SERVER = System.getProperty("miyun.weather",
			"http://m.weather.com.cn/data/");

	/** The air-quality source's base ({base}{cityCode}); the JVM property miyun.pm points it elsewhere. */
	public static final String PM_SERVER = System.getProperty("miyun.pm", SERVER + "pm25/");

	/** The update source's base ({base}version: the newest client); the JVM property miyun.update points it elsewhere. */
	public static final String UPDATE_SERVER = System.getProperty("miyun.update", SERVER + "Client/");

	/** Whether the guide pages (FirstHelpActivity) open on the first launch. */
	public static boolean FIRST_HELP_ENABLED = true;

	/** The screen diagonal in inches, measured at the first launch. */
	public static double screenSize = 0;

	/** Rows per page of the paged lists; the first launch sets it by the screen size. */
	public static int PAGE_SIZE = 10;

	/** The logged-in user's id where a screen keeps it here (0 = none). */
	public static int userId = 0;

	/** Where saved images go. */
	public static String imageDirectory = Environment.getExternalStorageDirectory()
			+ "/miyun/images/";

	/** Where voice records go. */
	public static String RECORD_PATH = Environment.getExternalStorageDirectory()
			+ "/miyun/records/";

	/** The first seller classes' icons by their position in getSellerFirstClassList(), which is their ic_id. */
	public static final Integer[] ICON_RESOURCE_IDS = { R.drawable.icon_class_medical,
			R.drawable.icon_class_shopping, R.drawable.icon_class_food, R.drawable.icon_class_life,
			R.drawable.icon_class_traffic, R.drawable.icon_class_info };

	/** The icons of the classes added to the common-use grid, by ic_id (their first class's). */
	public static final Integer[] CATEGORY_ICONS = ICON_RESOURCE_IDS;

	/** The common-use grid's built-in cells by ic_id: numbers, traffic, hotline, mobile service, add. */
	public static final Integer[] DEFAULT_ICONS = { R.drawable.icon_common_phone, R.drawable.icon_common_traffic,
			R.drawable.icon_common_hotline, R.drawable.icon_common_mobile, R.drawable.icon_common_add };

	/** The category picker's first-class icons by position, for search and for the common-use grid. */
	public static final Integer[] SEARCH_NORMAL_ICONS = ICON_RESOURCE_IDS;
	public static final Integer[] SEARCH_SELECTED_ICONS = { R.drawable.icon_class_medical_selected,
			R.drawable.icon_class_shopping_selected, R.drawable.icon_class_food_selected,
			R.drawable.icon_class_life_selected, R.drawable.icon_class_traffic_selected,
			R.drawable.icon_class_info_selected };
	public static final Integer[] COMMON_USE_NORMAL_ICONS = SEARCH_NORMAL_ICONS;
	public static final Integer[] COMMON_USE_SELECTED_ICONS = SEARCH_SELECTED_ICONS;
}
