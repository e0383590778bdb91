/*
 * Robolectric smoke test. It asks the package manager for the app's launcher activity, runs that
 * activity through a full setup, then lets the main looper run five seconds of posted work. The
 * test passes if nothing throws, and log output is copied to standard out.
 */
package com.syrovio.photogrid.collage;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	@Test
	public void launch() throws Exception {
		ShadowLog.stream = System.out;
		Intent mIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.syrovio.photogrid.collage");
		String mName = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(mIntent, 0).activityInfo.name;
		Robolectric.buildActivity(Class.forName(mName).asSubclass(Activity.class)).setup();
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}
}
