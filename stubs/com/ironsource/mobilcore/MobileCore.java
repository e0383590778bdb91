package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

/** Stand-in for MobileCore: the sticker only logs. */
public class MobileCore {
	public static void showStickee(Activity pActivity) {
		Log.i("MobileCore", "showStickee");
	}
}
