/*
 * Sends POST requests through OkHttp and delivers each outcome on the main thread. post builds
 * either a URL-encoded form or, when files are attached, a multipart body, then enqueues the call
 * on a new OkHttpClient. OkHttp invokes OkHttpCallback on a background thread. It packs the text
 * and the caller's Callback into a TaskResult and sends it to InternalHandler. That handler, bound
 * to the main looper, calls onSuccess or onError. Callers therefore may touch views in their
 * callbacks but must not expect a result before post returns.
 */
package com.calrobex.life.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtil {

    private static final String TAG = "http";
    private static final int MESSAGE_POST_ERROR = 1;
    private static final int MESSAGE_POST_RESULT = 2;
    /**
     * Created when the class loads and tied to the main looper whatever thread that happens on, so
     * every callback runs on the UI thread.
     */
    private static InternalHandler sInternalHandler = new InternalHandler();

    public static void post(RequestBean requestBean, Callback callback) {

        Log.d(TAG, "Start   ----> url: " + requestBean.getUrl()
                + " params: " + requestBean.getMap().toString());

        OkHttpClient client = new OkHttpClient();
        // form 表单形式上传
        RequestBody requestBody;

        // With no files, a plain form is enough. Any file forces multipart so the file parts can
        // be sent alongside the fields.
        if (requestBean.getFileMap().isEmpty()) {
            FormBody.Builder formBody = new FormBody.Builder();
            for (Map.Entry<String, String> entry : requestBean.getMap().entrySet()) {
                // Null values become empty strings, so the key is still sent.
                formBody.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            requestBody = formBody.build();
        } else {
            MultipartBody.Builder multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);

            for (Map.Entry<String, String> entry : requestBean.getMap().entrySet()) {
                multipartBody.addFormDataPart(entry.getKey(), entry.getValue() == null ? ""  : entry .getValue());
            }

            for (Map.Entry<String, File> entry : requestBean.getFileMap().entrySet()) {
                File file = entry.getValue();
                // A file entry whose value is null is left out entirely, unlike a null string
                // field, which is sent empty.
                if (file != null) {
                    multipartBody.addFormDataPart(entry.getKey(), file.getName(), RequestBody
                            .create(MediaType.parse("file/*"), file));
                }
            }
            requestBody = multipartBody.build();
        }

        Request request = new Request.Builder().url(requestBean.getUrl()).post(requestBody).build();

        // enqueue returns at once, and the result reaches the callback later through the handler.
        client.newCall(request).enqueue(new OkHttpCallback(requestBean.getUrl(), callback));
    }

    public interface Callback {

        void onSuccess(String result);

        void onError(Exception ex);
    }

    private static class TaskResult {

        private String result;

        private Callback mCallback;

        public TaskResult(String result, Callback callback) {
            this.result = result;
            mCallback = callback;
        }
    }

    private static class InternalHandler extends Handler {

        private InternalHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // Only OkHttpCallback posts to this handler, and always with a TaskResult as obj.
            TaskResult taskResult = (TaskResult) msg.obj;
            // A null callback means the result is dropped without notice.
            if (taskResult.mCallback != null) {
                switch (msg.what) {
                    case MESSAGE_POST_ERROR:
                        // The text becomes the exception message. A 404 response with body "not
                        // found" gives "error 404 not found".
                        taskResult.mCallback.onError(new Exception("error " + taskResult.result));
                    break;
                    case MESSAGE_POST_RESULT:
                        taskResult.mCallback.onSuccess(taskResult.result);
                    break;
                    default:
                    break;
                }
            }

        }
    }

    private static class OkHttpCallback implements okhttp3.Callback {

        private Callback callback;
        private String url;

        private OkHttpCallback(String url, Callback callback) {
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            Log.e(TAG, "Error ----> url: " + url + " " + e.getMessage());
            sInternalHandler.obtainMessage(MESSAGE_POST_ERROR,
                    new TaskResult(e.getMessage(), callback)).sendToTarget();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            ResponseBody responseBody = response.body();
            // Stays empty when the response has no body, so success then reports "".
            String result = "";
            if (responseBody != null) {
                try {
                    result = responseBody.string();
                } catch (IOException e) {
                    // A failed body read goes through the same error path as a network failure.
                    // The return stops a second delivery.
                    onFailure(call, e);
                    return;
                }
            }
            // Any non-2xx code counts as an error even when a body arrived. The code is put in
            // front of the body, as in "500 " + body.
            if (!response.isSuccessful()) {
                Log.e(TAG, "Error ----> url: " + url + " code: " + response.code());
                sInternalHandler.obtainMessage(MESSAGE_POST_ERROR,
                        new TaskResult(response.code() + " " + result, callback)).sendToTarget();
                return;
            }
            Log.d(TAG, "Success ----> url: " + url + " result: " + result);
            sInternalHandler.obtainMessage(MESSAGE_POST_RESULT,
                    new TaskResult(result, callback)).sendToTarget();
        }
    }
}
