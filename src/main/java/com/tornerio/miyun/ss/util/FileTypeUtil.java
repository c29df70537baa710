package com.tornerio.miyun.ss.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Tells image and audio files apart by their content or their name. */
public class FileTypeUtil {

	private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp");
	private static final List<String> AUDIO_TYPES = Arrays.asList("amr", "mp3", "wav", "3gp", "aac", "m4a");

	/** The type a path or type name names: the text after its last dot, in lower case. */
	private static String type(String pathOrType) {
		if (pathOrType == null) {
			return "";
		}
		return pathOrType.substring(pathOrType.lastIndexOf('.') + 1).toLowerCase(Locale.US);
	}

	public static boolean isImageFileType(String pathOrType) {
		return IMAGE_TYPES.contains(type(pathOrType));
	}

	public static boolean isAudioFileType(String pathOrType) {
		return AUDIO_TYPES.contains(type(pathOrType));
	}

	/**
	 * The file's type name ("jpg", "png", "gif", "bmp", "amr", "mp3", "wav") read from its first
	 * bytes; when they tell nothing, the type its name gives.
	 */
	public static String getFileTypeForMimeType(String path) {
		byte[] head = new byte[12];
		try {
			InputStream in = new FileInputStream(path);
			try {
				in.read(head);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return type(path);
		}
		String text = new String(head, 0, 6, java.nio.charset.StandardCharsets.ISO_8859_1);
		if ((head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8) {
			return "jpg";
		} else if ((head[0] & 0xff) == 0x89 && text.startsWith("\u0089PNG")) {
			return "png";
		} else if (text.startsWith("GIF8")) {
			return "gif";
		} else if (text.startsWith("BM")) {
			return "bmp";
		} else if (text.startsWith("#!AMR")) {
			return "amr";
		} else if (text.startsWith("ID3") || ((head[0] & 0xff) == 0xff && (head[1] & 0xe0) == 0xe0)) {
			return "mp3";
		} else if (text.startsWith("RIFF")) {
			return "wav";
		}
		return type(path);
	}
}
