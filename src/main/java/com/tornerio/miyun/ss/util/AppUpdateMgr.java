package com.tornerio.miyun.ss.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.AppConstants;
import unnamed.UpdateTask;

/**
 * Asks the update source (AppConstants.UPDATE_SERVER + "version") for the newest client and, when
 * its versionName is newer than this one's, offers its download.
 */
public class AppUpdateMgr {

	private final Context context;

	public AppUpdateMgr(Context context) {
		this.context = context;
	}

	/** manual: the user asked, so "already the newest" and a failed check are said as well. */
	public void check(final boolean manual) {
		new AsyncTask<Void, Void, JsonObject>() {
			@Override
			protected JsonObject doInBackground(Void... params) {
				try {
					return new JsonParser().parse(HttpUtil.httpGet(AppConstants.UPDATE_SERVER + "version"))
							.getAsJsonObject();
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(JsonObject version) {
				if (version == null || !version.has("versionName")) {
					if (manual) {
						Toast.makeText(context, "检测新版本失败，请稍后再试", Toast.LENGTH_SHORT).show();
					}
				} else if (newer(version.get("versionName").getAsString(), currentVersion())) {
					offer(version);
				} else if (manual) {
					Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}

	private void offer(final JsonObject version) {
		new AlertDialog.Builder(context).setTitle("发现新版本 " + version.get("versionName").getAsString())
				.setMessage(version.get("description").getAsString())
				.setPositiveButton("下载", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						new UpdateTask(context).execute(AppConstants.UPDATE_SERVER + version.get("url").getAsString());
					}
				}).setNegativeButton("以后再说", null).show();
	}

	public String currentVersion() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "0";
		}
	}

	/** Whether dotted version a (e.g. "1.10") is later than b (e.g. "1.9"). */
	static boolean newer(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
			if (p != q) {
				return p > q;
			}
		}
		return false;
	}

	/** The leading digits of one version part as a number, 0 when there are none. */
	private static int num(String s) {
		String d = s.replaceAll("(?s)^(\\d*).*", "$1");
		try {
			return Integer.parseInt(d);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
