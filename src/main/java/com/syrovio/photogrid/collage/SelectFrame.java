/*
 * Lists the names in MainGame.FRAMES. Tapping one starts MainGame with the tapped position as the
 * frame extra, and MainGame uses that position to index the same array.
 */
package com.syrovio.photogrid.collage;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class SelectFrame extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, MainGame.FRAMES));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(this, MainGame.class).putExtra(MainGame.EXTRA_FRAME, position));
	}
}
