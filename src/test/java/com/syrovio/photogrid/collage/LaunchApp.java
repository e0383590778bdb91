package com.syrovio.photogrid.collage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

// Starts the manifest's launcher activity as a phone does, runs 5 s of the app's clock and prints its log.
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	@Test
	public void launch() throws Exception {
		ShadowLog.stream = System.out;
		Context mContext = RuntimeEnvironment.getApplication();
		Intent mIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(mContext.getPackageName());
		String mName = mContext.getPackageManager().queryIntentActivities(mIntent, 0).get(0).activityInfo.name;
		Robolectric.buildActivity(Class.forName(mName).asSubclass(Activity.class)).setup();
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}
}
