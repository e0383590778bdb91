/*
 * Collage editor built from the frame index in its launch intent: a grid of equal grey image cells
 * above a Save button. Tapping a cell starts an image picker, using the cell's index as the
 * request code, and a picked image fills that cell. Save draws the grid as laid out into a bitmap
 * and writes it as a PNG into Config's root folder.
 */
package com.syrovio.photogrid.collage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainGame extends Activity {
	// Columns x rows of each collage frame.
	static final String[] FRAMES = { "1x2", "2x1", "2x2", "3x3" };
	static final String EXTRA_FRAME = "frame";
	GridLayout mGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra gives index 0, the 1x2 frame. An index outside FRAMES throws
		// ArrayIndexOutOfBoundsException.
		String mFrame = FRAMES[getIntent().getIntExtra(EXTRA_FRAME, 0)];
		// Columns come from the first character and rows from the third, so "2x1" gives 2 columns
		// and 1 row. Each side must be a single digit.
		int mColumns = mFrame.charAt(0) - '0', mRows = mFrame.charAt(2) - '0';
		mGrid = new GridLayout(this);
		mGrid.setColumnCount(mColumns);
		for (int i = 0; i < mColumns * mRows; i++) {
			final int mIndex = i;
			ImageView mCell = new ImageView(this);
			mCell.setBackgroundColor(Color.LTGRAY);
			// The request code is the cell's child index, which lets onActivityResult find the
			// cell again.
			mCell.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), mIndex));
			GridLayout.LayoutParams mParams = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
					GridLayout.spec(GridLayout.UNDEFINED, 1f));
			// A size of 0 with weight 1 makes every row and column share the grid's space equally.
			mParams.width = mParams.height = 0;
			mParams.setMargins(4, 4, 4, 4);
			mGrid.addView(mCell, mParams);
		}
		Button mSave = new Button(this);
		mSave.setText("Save");
		mSave.setOnClickListener(v -> save());
		LinearLayout mRoot = new LinearLayout(this);
		mRoot.setOrientation(LinearLayout.VERTICAL);
		// A height of 0 with weight 1 gives the grid all the height left above the button.
		mRoot.addView(mGrid, new LinearLayout.LayoutParams(-1, 0, 1));
		mRoot.addView(mSave);
		setContentView(mRoot);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick leaves the cell as it was.
		if (resultCode == RESULT_OK) {
			((ImageView) mGrid.getChildAt(requestCode)).setImageURI(data.getData());
		}
	}

	void save() {
		// The bitmap takes the grid's current laid-out pixel size, including the cell margins.
		Bitmap mBitmap = Bitmap.createBitmap(mGrid.getWidth(), mGrid.getHeight(), Bitmap.Config.ARGB_8888);
		mGrid.draw(new Canvas(mBitmap));
		// The millisecond timestamp keeps file names apart between saves. The root folder must
		// already exist for the stream to open.
		File mFile = new File(Config.PATH_FILE_ROOT, "collage_" + System.currentTimeMillis() + ".png");
		try (FileOutputStream mOutputStream = new FileOutputStream(mFile)) {
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, mOutputStream);
			Toast.makeText(this, "Saved to " + mFile, Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
