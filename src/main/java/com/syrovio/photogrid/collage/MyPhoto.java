/*
 * List of the .png and .jpg file names in Config's root folder, in whatever order File.list
 * returns them. Tapping a name asks any image viewer to open that file through ACTION_VIEW.
 */
package com.syrovio.photogrid.collage;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;

public class MyPhoto extends ListActivity {
	String[] mNames;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mNames = new File(Config.PATH_FILE_ROOT).list((dir, name) -> name.endsWith(".png") || name.endsWith(".jpg"));
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mNames));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// position indexes mNames, the same array the adapter shows, so the tapped row maps to its
		// file.
		Uri mUri = Uri.fromFile(new File(Config.PATH_FILE_ROOT, mNames[position]));
		startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(mUri, "image/*"));
	}
}
