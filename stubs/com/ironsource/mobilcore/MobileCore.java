package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

/** Stand-in for MobileCore's sticker: it only logs that it was asked to show. */
public class MobileCore {
	public static void showStickee(Activity pActivity) {
		Log.i("MobileCore", "showStickee");
	}
}
