package com.tornerio.miyun.ss.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Gets a picture from the camera (request 4369) or the gallery (8738) and crops it (the caller's
 * request code, usually 13107). The crop writes croppedPhotoPath.
 */
public class PhotoPicker {

	public static final int CAMERA_REQUEST = 4369;
	public static final int PIC_LIB_REQUEST = 8738;
	public static final int CROP_REQUEST = 13107;

	/** Where the last crop writes its picture. */
	public static String croppedPhotoPath = null;

	private static final File FOLDER = new File(Environment.getExternalStorageDirectory(), "miyun/photos");

	private final Activity activity;
	/** Where the last camera shot goes. */
	private static String cameraPath = null;

	public PhotoPicker(Activity activity) {
		this.activity = activity;
	}

	/** Offers camera or gallery in a dialog (the argument is not used). */
	public void showGetPictureDialog(AlertDialog dialog) {
		new AlertDialog.Builder(activity).setTitle("添加图片")
				.setItems(new String[] { "手机拍照", "手机相册" }, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						if (which == 0) {
							getPicFromCamera(CAMERA_REQUEST);
						} else {
							getPicFromPicLib(PIC_LIB_REQUEST);
						}
					}
				}).setNegativeButton("取消", null).show();
	}

	public void getPicFromCamera(int requestCode) {
		FOLDER.mkdirs();
		cameraPath = new File(FOLDER, "camera_" + System.currentTimeMillis() + ".jpg").getPath();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraPath)));
		activity.startActivityForResult(intent, requestCode);
	}

	public void getPicFromPicLib(int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, requestCode);
	}

	/** The camera shot's path, or null when there is no such file. */
	public String resultFromCamera() {
		return cameraPath != null && new File(cameraPath).isFile() ? cameraPath : null;
	}

	/** The path of the picture the gallery returned, or null. */
	public String resultFromPicLib(Intent data) {
		if (data == null || data.getData() == null) {
			return null;
		}
		Uri uri = data.getData();
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = activity.getContentResolver().query(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	/** Starts the crop of the picture at path; the result goes to croppedPhotoPath. */
	public void cropPhoto(String path, int requestCode) {
		FOLDER.mkdirs();
		croppedPhotoPath = new File(FOLDER, "crop_" + System.currentTimeMillis() + ".jpg").getPath();
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(croppedPhotoPath)));
		activity.startActivityForResult(intent, requestCode);
	}
}
