/*
 * Resolves the absolute path of the shared external-storage directory for the given type.
 */
package com.talrilia.sensi.ia;

import android.os.Environment;

public class FileUtil {
	
	public static String getPublicDir(String type) {
		return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
	}
}
