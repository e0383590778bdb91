/*
 * Opens Play Store web pages through ACTION_VIEW, either an app's details page by package name or
 * a search for a publisher's apps.
 */
package gioi.developer.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UtilLib {
	public static void showDetailApp(Context context, String packageName) {
		view(context, "https://play.google.com/store/apps/details?id=" + packageName);
	}

	public static void nextMyListAppOnGooglePlay(Context context, String developer) {
		view(context, "https://play.google.com/store/search?q=pub:" + developer);
	}

	/**
	 * startActivity throws ActivityNotFoundException if no app on the device can open the link.
	 */
	static void view(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
