package org.andengine.util;

import android.content.Context;

/** Stand-in for AndEngine's FileUtils. */
public class FileUtils {
	public static String getAbsolutePathOnExternalStorage(Context pContext, String pFilePath) {
		return pContext.getExternalFilesDir(null) + "/" + pFilePath;
	}
}
