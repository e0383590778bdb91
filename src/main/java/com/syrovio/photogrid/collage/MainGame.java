package com.syrovio.photogrid.collage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainGame extends Activity {
	// Columns and rows of each collage frame.
	static final int[][] FRAMES = { { 1, 2 }, { 2, 1 }, { 2, 2 }, { 3, 3 } };
	static final String EXTRA_FRAME = "frame";
	LinearLayout mGrid;
	ArrayList<ImageView> mCells = new ArrayList<ImageView>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int[] mFrame = FRAMES[getIntent().getIntExtra(EXTRA_FRAME, 0)];
		mGrid = new LinearLayout(this);
		mGrid.setOrientation(LinearLayout.VERTICAL);
		for (int row = 0; row < mFrame[1]; row++) {
			LinearLayout mRow = new LinearLayout(this);
			for (int column = 0; column < mFrame[0]; column++) {
				final int mIndex = mCells.size();
				ImageView mCell = new ImageView(this);
				mCell.setBackgroundColor(Color.LTGRAY);
				mCell.setScaleType(ImageView.ScaleType.CENTER_CROP);
				mCell.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), mIndex));
				LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(0, -1, 1);
				mParams.setMargins(4, 4, 4, 4);
				mRow.addView(mCell, mParams);
				mCells.add(mCell);
			}
			mGrid.addView(mRow, new LinearLayout.LayoutParams(-1, 0, 1));
		}
		Button mSave = new Button(this);
		mSave.setText("Save");
		mSave.setOnClickListener(v -> save());
		LinearLayout mRoot = new LinearLayout(this);
		mRoot.setOrientation(LinearLayout.VERTICAL);
		mRoot.addView(mGrid, new LinearLayout.LayoutParams(-1, 0, 1));
		mRoot.addView(mSave);
		setContentView(mRoot);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			try (InputStream mInputStream = getContentResolver().openInputStream(data.getData())) {
				mCells.get(requestCode).setImageBitmap(BitmapFactory.decodeStream(mInputStream));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	void save() {
		Bitmap mBitmap = Bitmap.createBitmap(mGrid.getWidth(), mGrid.getHeight(), Bitmap.Config.ARGB_8888);
		mGrid.draw(new Canvas(mBitmap));
		File mFile = new File(Config.PATH_FILE_ROOT, "collage_" + System.currentTimeMillis() + ".png");
		try (FileOutputStream mOutputStream = new FileOutputStream(mFile)) {
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, mOutputStream);
			Toast.makeText(this, "Saved to " + mFile, Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
		}
	}
}
