/*
 * App-wide storage settings: a root folder on external storage, a tmp folder inside it, the tmp
 * file name and the banner key. Both paths are non-final, and StartSceneTest reassigns them.
 */
package com.syrovio.photogrid.collage;

import android.os.Environment;

public class Config {
	public static String PATH_FILE_ROOT = Environment.getExternalStorageDirectory() + "/Collage/";
	public static String PATH_FILE_TMP = PATH_FILE_ROOT + "tmp/";
	public static final String NAME_FILE_TMP_DOWNLOAD = "download.tmp";
	public static final String keyAdmob = "ca-app-pub-placeholder";
}
