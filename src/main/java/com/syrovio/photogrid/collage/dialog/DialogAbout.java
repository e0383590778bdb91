/*
 * Alert dialog with a fixed title and message and no buttons; the caller shows it.
 */
package com.syrovio.photogrid.collage.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogAbout extends AlertDialog {
	public DialogAbout(Context context) {
		super(context);
		setTitle("About");
		setMessage("Collage: photos in frames.");
	}
}
