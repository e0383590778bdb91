/*
 * Exit confirmation: Exit finishes the given activity, and Cancel has no listener, so it only
 * closes the dialog.
 */
package gioi.developer.mylib;

import android.app.Activity;
import android.app.AlertDialog;

public class ShowDialogApp extends AlertDialog {
	public ShowDialogApp(final Activity activity) {
		super(activity);
		setMessage("Do you want to exit?");
		setButton(BUTTON_POSITIVE, "Exit", (dialog, which) -> activity.finish());
		setButton(BUTTON_NEGATIVE, "Cancel", (OnClickListener) null);
	}
}
