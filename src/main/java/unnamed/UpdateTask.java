/*
 * Reads the url's body on a background thread into a file in the app's external cache. Back on the
 * main thread it either shows a failure toast or starts an activity that views the file as an
 * Android package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a client package from the url given to execute() and opens the installer on it. */
public class UpdateTask extends AsyncTask<String, Void, File> {

	private final Context context;

	public UpdateTask(Context context) {
		this.context = context;
	}

	@Override
	protected File doInBackground(String... urls) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			// The file is named after the text following the url's last slash, so ".../miyun.apk"
			// becomes miyun.apk, and an existing file with that name is overwritten.
			File file = new File(context.getExternalCacheDir(), urls[0].substring(urls[0].lastIndexOf('/') + 1));
			try (InputStream in = connection.getInputStream();
					OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
			} finally {
				connection.disconnect();
			}
			return file;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(File file) {
		// A null file stands for any exception in doInBackground, whether in connecting, timing
		// out after 15 seconds, reading or writing.
		if (file == null) {
			Toast.makeText(context, "新版本下载失败", Toast.LENGTH_SHORT).show();
		} else {
			context.startActivity(new Intent(Intent.ACTION_VIEW)
					.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}
}
