package com.calrobex.life.version;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import com.calrobex.life.constant.UrlCommon;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Checks the server's app version and downloads and installs a newer APK.
 */
public class UpdateInfoService {

    private Context mContext;
    private UpdateInfo mUpdateInfo;

    public UpdateInfoService(Context context) {
        mContext = context;
    }

    /**
     * Blocking: POSTs to GET_VERSION, so call it off the main thread. Throws when the server gives
     * no version, so the caller shows nothing.
     */
    public UpdateInfo getUpDateInfo() throws IOException {
        Request request = new Request.Builder().url(UrlCommon.GET_VERSION)
                .post(new FormBody.Builder().build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            UpdateInfo info = UpdateInfo.objectFromData(body == null ? "" : body.string());
            if (info == null || info.getData() == null || info.getData().getVersionNumber() == null) {
                throw new IOException("no version in reply of " + UrlCommon.GET_VERSION);
            }
            mUpdateInfo = info;
            return info;
        }
    }

    /**
     * True when the server's versionNumber (shown as "版本X") is higher than the app's
     * versionName, comparing the dot-separated numbers, e.g. "1.10" > "1.9".
     */
    public boolean isNeedUpdate() {
        String current;
        try {
            current = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        String[] server = mUpdateInfo.getData().getVersionNumber().trim().split("\\.");
        String[] app = current == null ? new String[0] : current.trim().split("\\.");
        for (int i = 0; i < Math.max(server.length, app.length); i++) {
            long s = part(server, i);
            long a = part(app, i);
            if (s != a) {
                return s > a;
            }
        }
        return false;
    }

    /**
     * The number in one dot-separated part, ignoring other characters ("2-beta" → 2); 0 when
     * missing.
     */
    private static long part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * Downloads the APK on a worker thread into external storage, shows the progress in KB on pd,
     * then dismisses pd and opens the installer, or on a failure dismisses pd and shows "下载失败".
     * Both last steps are posted to handler as Runnables, so they never reach its handleMessage,
     * which in MineActivity is the version check's.
     */
    public void downLoadFile(final String url, final ProgressDialog pd, final Handler handler) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            failed(pd);
            return;
        }
        new Thread() {
            @Override
            public void run() {
                final File file = new File(Environment.getExternalStorageDirectory(), "calrobex_life.apk");
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    // ProgressDialog's setMax and setProgress may be called from this thread.
                    long length = body.contentLength();
                    if (length > 0) {
                        pd.setMax((int) (length / 1024));
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long total = 0;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            total += n;
                            pd.setProgress((int) (total / 1024));
                        }
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            failed(pd);
                        }
                    });
                }
            }
        }.start();
    }

    private void failed(ProgressDialog pd) {
        pd.dismiss();
        Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
    }
}
