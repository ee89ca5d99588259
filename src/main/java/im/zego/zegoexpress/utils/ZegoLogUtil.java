/*
 * Provides static helpers for logging. Three of them read the caller's source position from a
 * fresh stack trace, and two pick an app-specific directory for logs or temporary files. Directory
 * selection prefers app-specific external storage when it is mounted and falls back to internal
 * storage. It creates the directory if absent and returns null when there is no context or no
 * usable directory.
 */
package im.zego.zegoexpress.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class ZegoLogUtil {

	public static String getFileName() {
		Throwable ex = new Throwable();
		StackTraceElement[] stackElements = ex.getStackTrace();
		// Index 0 is this method itself, so index 1 is its direct caller. Calling through a
		// wrapper would report the wrapper instead.
		return stackElements[1].getFileName();
	}

	public static String getMethodName() {
		Throwable ex = new Throwable();
		StackTraceElement[] stackElements = ex.getStackTrace();
		return stackElements[1].getMethodName();
	}

	public static int getLineNumber() {
		Throwable ex = new Throwable();
		StackTraceElement[] stackElements = ex.getStackTrace();
		return stackElements[1].getLineNumber();
	}

	public static String getLogPath(Context context) {
		if (context == null)
			return null;

		File externalDir = null;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File fileDir = context.getExternalFilesDir(null);
			if (null != fileDir) {
				String path = fileDir.getAbsolutePath();
				if (!TextUtils.isEmpty(path)) {
					externalDir = new File(path);
				}
			}
		}
		if (externalDir == null) {
			File filesDir = context.getFilesDir();
			if (filesDir != null) {
				String path = filesDir.getAbsolutePath();
				if (!TextUtils.isEmpty(path)) {
					externalDir = new File(path);
				}
			}
		}
		if (externalDir == null)
			return null;

		// mkdirs can fail without throwing, so existence is checked again; null means the
		// directory could not be created.
		if (!externalDir.exists()) {
			externalDir.mkdirs();
			if (!externalDir.exists())
				return null;
		}
		return externalDir.getAbsolutePath().toString();
	}

	public static String getTemporaryFolder(Context context) {
		if (context == null)
			return null;

		File externalDir = null;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// This uses the same selection as getLogPath, but with the cache directories instead
			// of the files directories.
			File fileDir = context.getExternalCacheDir();
			if (null != fileDir) {
				String path = fileDir.getAbsolutePath();
				if (!TextUtils.isEmpty(path)) {
					externalDir = new File(path);
				}
			}
		}
		if (externalDir == null) {
			File filesDir = context.getCacheDir();
			if (filesDir != null) {
				String path = filesDir.getAbsolutePath();
				if (!TextUtils.isEmpty(path)) {
					externalDir = new File(path);
				}
			}
		}
		if (externalDir == null)
			return null;

		if (!externalDir.exists()) {
			externalDir.mkdirs();
			if (!externalDir.exists())
				return null;
		}
		return externalDir.getAbsolutePath().toString();
	}
}
