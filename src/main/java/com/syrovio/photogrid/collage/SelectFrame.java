package com.syrovio.photogrid.collage;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class SelectFrame extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<String> mNames = new ArrayList<String>();
		for (int[] mFrame : MainGame.FRAMES) {
			mNames.add(mFrame[0] + "x" + mFrame[1]);
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mNames));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(this, MainGame.class).putExtra(MainGame.EXTRA_FRAME, position));
	}
}
