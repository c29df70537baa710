/*
 * Sends form and multipart POSTs and plain GETs over HttpURLConnection and returns the response
 * body decoded as UTF-8. Each POST takes its connection from open, writes the whole body and
 * closes the stream, then hands the connection to answer. answer checks the status, reads the body
 * and disconnects. A failed write goes through failed instead, which closes the stream and the
 * connection before the exception is rethrown.
 */
package com.tornerio.miyun.ss.util;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Posts to the miyun server and returns the answer's body as text. An HTTP error status or a
 * failed connection throws IOException.
 */
public class HttpUtil {

	/**
	 * Milliseconds, used for both the connect and the read timeout of every request.
	 */
	private static final int TIMEOUT = 15000;

	/** Posts the fields as application/x-www-form-urlencoded (UTF-8). */
	public static String httpClientPost(String url, List<NameValuePair> params) throws IOException {
		StringBuilder form = new StringBuilder();
		for (NameValuePair pair : params) {
			if (form.length() > 0) {
				form.append('&');
			}
			// Each pair becomes encodedName=encodedValue, joined by '&', and a null value is sent
			// empty, so the pairs (a b, null) and (x, 1) give "a+b=&x=1".
			form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
					.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
		}
		HttpURLConnection connection = open(url);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		OutputStream out = connection.getOutputStream();
		try {
			out.write(form.toString().getBytes("UTF-8"));
			// Closing the stream finishes the request body before answer asks for the response.
			out.close();
		} catch (IOException e) {
			throw failed(connection, out, e);
		}
		return answer(connection);
	}

	/**
	 * Posts the fields and, when filePath names a file, that file under fileField as
	 * multipart/form-data.
	 */
	public static String httpClientPost(String url, List<NameValuePair> params, String fileField,
			String filePath) throws IOException {
		// The current time makes it unlikely that the boundary appears inside the field values or
		// file bytes it separates.
		String boundary = "----miyun" + System.currentTimeMillis();
		HttpURLConnection connection = open(url);
		connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		DataOutputStream out = new DataOutputStream(connection.getOutputStream());
		try {
			for (NameValuePair pair : params) {
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + pair.getName()
						+ "\"\r\n\r\n" + (pair.getValue() == null ? "" : pair.getValue()) + "\r\n").getBytes("UTF-8"));
			}
			// A null path, or one that is not a regular file, sends the fields without a file
			// part.
			if (filePath != null && new File(filePath).isFile()) {
				File file = new File(filePath);
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField
						+ "\"; filename=\"" + file.getName()
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
				InputStream in = new FileInputStream(file);
				try {
					copy(in, out);
				} finally {
					in.close();
				}
				out.write("\r\n".getBytes("UTF-8"));
			}
			// The closing delimiter adds "--" after the boundary to end the multipart body.
			out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			throw failed(connection, out, e);
		}
		return answer(connection);
	}

	/** Reads the answer to a GET of the url as text. */
	public static String httpGet(String url) throws IOException {
		// Without setRequestMethod or setDoOutput, the connection stays a GET with no body.
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(TIMEOUT);
		connection.setReadTimeout(TIMEOUT);
		return answer(connection);
	}

	/** Closes the stream and the connection after a failed write; the failure, to be thrown. */
	private static IOException failed(HttpURLConnection connection, OutputStream out, IOException e) {
		try {
			out.close();
		} catch (IOException ignored) {
		}
		connection.disconnect();
		return e;
	}

	private static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(TIMEOUT);
		connection.setReadTimeout(TIMEOUT);
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		return connection;
	}

	private static String answer(HttpURLConnection connection) throws IOException {
		try {
			int status = connection.getResponseCode();
			// Any status other than 200, including other 2xx codes, fails as an IOException such
			// as "HTTP 404".
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + status);
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			InputStream in = connection.getInputStream();
			try {
				copy(in, body);
			} finally {
				in.close();
			}
			return body.toString("UTF-8");
		} finally {
			// Runs whether the status check, the read or the decoding fails, so every connection
			// handed here is released.
			connection.disconnect();
		}
	}

	static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int n;
		// read returns -1 at the end of the stream, which stops the loop.
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
	}
}
