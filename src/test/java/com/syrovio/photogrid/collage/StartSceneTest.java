/*
 * Robolectric tests of the StartScene menu and the screens it opens, run on a 360x640 dp xxhdpi
 * screen (1080x1920 px) with native graphics. Before each test the Config paths move into the
 * app's cache folder and a fresh StartScene is fully set up. A tap is sent as raw down and up
 * MotionEvents to the first content view at pixel points on the sprites. Activities started in
 * response are popped from the shadow's queue and launched by open. idle advances the main looper
 * in virtual time, which drives scene updates, fades and delayed posts.
 */
package com.syrovio.photogrid.collage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.google.android.gms.ads.AdView;
import com.syrovio.photogrid.collage.dialog.DialogAbout;

import gioi.developer.mylib.ShowDialogApp;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSceneTest {
	// Points on the menu's sprites at 1080 x 1920 px.
	static final float[] SETTING = { 1000, 70 }, PHOTO = { 540, 600 }, START = { 270, 1500 }, ALBUM = { 810, 1500 },
			RATE = { 270, 1680 }, MORE = { 810, 1680 };
	ActivityController<StartScene> mController;
	StartScene mGame;

	@Before
	public void start() {
		// Set before setup, since the startup code reads these paths to make its folders and tmp
		// file.
		Config.PATH_FILE_ROOT = RuntimeEnvironment.getApplication().getCacheDir() + "/collage/";
		Config.PATH_FILE_TMP = Config.PATH_FILE_ROOT + "tmp/";
		mController = Robolectric.buildActivity(StartScene.class).setup();
		mGame = mController.get();
	}

	static void idle(long pMillis) {
		// Virtual time: idleFor runs every task that falls due within the span, including
		// repeating update posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	static Intent next(Activity pActivity) {
		// Pops the oldest started intent, or gives null if none is queued, so each call consumes
		// one.
		return shadowOf(pActivity).getNextStartedActivity();
	}

	static <T extends Activity> T open(Class<T> pClass, Intent pIntent) {
		// Fails unless the intent targets pClass, then builds and fully sets up that activity from
		// the intent.
		assertEquals(pClass.getName(), pIntent.getComponent().getClassName());
		return Robolectric.buildActivity(pClass, pIntent).setup().get();
	}

	void touch(int pAction, float... pAt) {
		ViewGroup mContent = mGame.findViewById(android.R.id.content);
		// Down time and event time are 0 and coordinates are view pixels, the same units as the
		// point arrays above.
		mContent.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, pAction, pAt[0], pAt[1], 0));
	}

	Intent tap(float[] pAt) {
		touch(MotionEvent.ACTION_DOWN, pAt);
		touch(MotionEvent.ACTION_UP, pAt);
		// Whatever the tap started, or null.
		return next(mGame);
	}

	@Test
	public void startupMakesFoldersAndTmpFile() {
		assertTrue(new File(Config.PATH_FILE_TMP + Config.NAME_FILE_TMP_DOWNLOAD).isFile());
	}

	@Test
	public void rootThatCannotBeMadeFallsBackToExternalStorage() {
		// A folder inside a file cannot be made.
		Config.PATH_FILE_ROOT = Config.PATH_FILE_TMP + Config.NAME_FILE_TMP_DOWNLOAD + "/collage/";
		// Setup must fall back to the app's external files folder for both the root and tmp paths.
		String mPath = Robolectric.buildActivity(StartScene.class).setup().get().getExternalFilesDir(null) + "/";
		assertEquals(mPath, Config.PATH_FILE_ROOT);
		assertEquals(mPath, Config.PATH_FILE_TMP);
		assertTrue(new File(mPath + Config.NAME_FILE_TMP_DOWNLOAD).isFile());
	}

	@Test
	public void menuIsLaidOutAboveBannerStripAndPhotoFadesIn() {
		// Settings, title, photo, Rate, Album: child index, x, y, width, height.
		float[][] mBounds = { { 1, 931, 5, 144, 144 }, { 2, 10, 36.75f, 585, 70.5f }, { 3, 0, 144, 1080, 1080 },
				{ 4, 0, 1596.48f, 540, 173.52f }, { 7, 540, 1422.96f, 540, 173.52f } };
		// The lowest row ends at 1596.48 + 173.52 = 1770, leaving 150 px below it, which is a 50
		// dp banner at 3x density.
		for (float[] b : mBounds) {
			var mSprite = mGame.mRectangle.getChildByIndex((int) b[0]);
			assertArrayEquals(b, new float[] { b[0], mSprite.getX(), mSprite.getY(), mSprite.getWidth(), mSprite.getHeight() }, 0.01f);
		}
		// The photo's alpha is still 0 at 990 ms and reaches 1 by 2090 ms.
		idle(990);
		assertEquals(0, mGame.mRectangle.getChildByIndex(3).getAlpha(), 0);
		idle(1100);
		assertEquals(1, mGame.mRectangle.getChildByIndex(3).getAlpha(), 0);
	}

	@Test
	public void settingsOpensAbout() {
		tap(SETTING);
		assertTrue(ShadowDialog.getLatestDialog() instanceof DialogAbout);
	}

	@Test
	public void photoSpinsThenOpensDevelopersAppsIgnoringTapsWhileAnimating() {
		tap(PHOTO);
		idle(2100);
		tap(PHOTO);
		tap(PHOTO);
		idle(2900);
		// Nothing has opened 5000 ms after the first tap, one link opens by 5200 ms, and the two
		// taps at 2100 ms start nothing later.
		assertNull(next(mGame));
		idle(200);
		assertEquals("https://play.google.com/store/search?q=pub:Sample+Studio", next(mGame).getDataString());
		idle(5000);
		assertNull(next(mGame));
	}

	@Test
	public void rateAndMoreOpenTheStoreUnlessDraggedOff() {
		touch(MotionEvent.ACTION_DOWN, RATE);
		// Pressed, Rate is scaled 0.8 about its centre: x 485.5 is local x 539.375, within 1 px of its edge.
		touch(MotionEvent.ACTION_MOVE, 485.5f, 1680);
		touch(MotionEvent.ACTION_UP, 485.5f, 1680);
		// A release at that point starts nothing, though the point lies inside Rate's 540 px
		// width.
		assertNull(next(mGame));
		assertEquals("https://play.google.com/store/apps/details?id=com.syrovio.photogrid.collage", tap(RATE).getDataString());
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", tap(MORE).getDataString());
	}

	@Test
	public void startOpensFramesAndLocksBottomButtonsUntilResume() {
		ListActivity mSelect = open(SelectFrame.class, tap(START));
		// While the frame list is open, the bottom buttons start nothing.
		assertNull(tap(RATE));
		shadowOf(mSelect.getListView()).performItemClick(2);
		// Item 2 is the 2x2 frame, giving 4 cells.
		assertEquals(4, open(MainGame.class, next(mSelect)).mGrid.getChildCount());
		// Pausing and resuming the menu unlocks the buttons again, so Album opens.
		mController.pause().resume();
		open(MyPhoto.class, tap(ALBUM));
	}

	@Test
	public void backAsksBeforeLeaving() {
		mGame.onBackPressed();
		// Back shows the exit dialog instead of finishing.
		assertFalse(mGame.isFinishing());
		AlertDialog mDialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(mDialog instanceof ShowDialogApp);
		mDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// One tick lets the click reach the Exit listener.
		idle(1);
		assertTrue(mGame.isFinishing());
	}

	@Test
	public void bannerSitsAtTheBottomUnlessAdmobIsOff() {
		ViewGroup mContent = mGame.findViewById(android.R.id.content);
		// Child 0 is the engine's view and child 1 is the banner that addAdmob added.
		AdView mBanner = (AdView) mContent.getChildAt(1);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) mBanner.getLayoutParams()).gravity);
		mGame.setAdmob(false);
		mGame.addAdmob(Config.keyAdmob, Gravity.BOTTOM);
		// With the flag off, addAdmob adds nothing, so the content keeps its 2 children.
		assertEquals(2, mContent.getChildCount());
	}

	@Test
	public void stickerShowsAfter30sThenEvery2MinutesUntilFinished() {
		idle(29_900);
		assertEquals(0, ShadowLog.getLogsForTag("MobileCore").size());
		idle(200);
		assertEquals(1, ShadowLog.getLogsForTag("MobileCore").size());
		idle(120_000);
		// By 150.1 s the second show, due at 150 s, has run. After finish, the shows due at 270 s
		// and 390 s must not appear.
		mGame.finish();
		idle(240_000);
		assertEquals(2, ShadowLog.getLogsForTag("MobileCore").size());
	}

	@Test
	public void loadingShowsOneFixedDialogAtMost() {
		mGame.showLoading();
		ProgressDialog mFirst = mGame.mProgressDialog;
		mGame.showLoading();
		ProgressDialog mSecond = mGame.mProgressDialog;
		// The second showLoading replaced the first dialog and hid it.
		assertFalse(mFirst.isShowing());
		assertFalse(shadowOf(mSecond).isCancelable());
		assertEquals("Loading...", shadowOf(mSecond).getMessage());
		mGame.dismissLoading();
		assertFalse(mSecond.isShowing());
	}

	@Test
	public void unLoadResourceFreesAtlasesAndMenuThenMainGameOpens() {
		// The atlases are copied first, because unLoadResource empties this list.
		var mAtlases = new ArrayList<>(mGame.mListBitmapTextureAtlas);
		mGame.unLoadResource();
		for (var mAtlas : mAtlases) {
			assertFalse(mAtlas.isLoadedToHardware());
		}
		assertTrue(mGame.mListBitmapTextureAtlas.isEmpty());
		assertFalse(mGame.mRectangle.hasParent());
		mGame.nextMainGame();
		open(MainGame.class, next(mGame));
	}

	@Test
	public void collageOfPickedPhotoIsSavedAndShownFromAlbum() throws Exception {
		// No frame extra means index 0, the 1x2 frame with two cells.
		MainGame mMain = Robolectric.buildActivity(MainGame.class).setup().get();
		assertEquals(2, mMain.mGrid.getChildCount());
		// Cell 0 gets a photo; the pick for cell 1 is cancelled.
		for (int i = 0; i < 2; i++) {
			mMain.mGrid.getChildAt(i).performClick();
			Intent mPick = next(mMain);
			assertEquals(Intent.ACTION_PICK, mPick.getAction());
			// i - 1 is the result code: -1 is RESULT_OK for cell 0, and 0 is RESULT_CANCELED for
			// cell 1.
			shadowOf(mMain).receiveResult(mPick, i - 1, new Intent().setData(Uri.fromFile(new File("src/main/assets/menu/photo.png"))));
			assertEquals(i == 0, ((ImageView) mMain.mGrid.getChildAt(i)).getDrawable() != null);
		}
		// Runs pending main-looper work before Save is clicked.
		idle(1);
		((ViewGroup) mMain.mGrid.getParent()).getChildAt(1).performClick();
		// Album is tapped on the menu, which is still running. The saved PNG must be the only
		// entry.
		ListActivity mAlbum = open(MyPhoto.class, tap(ALBUM));
		assertEquals(1, mAlbum.getListAdapter().getCount());
		File mSaved = new File(Config.PATH_FILE_ROOT, (String) mAlbum.getListAdapter().getItem(0));
		// The saved image must have the grid's laid-out pixel size.
		assertEquals(mMain.mGrid.getWidth(), ImageIO.read(mSaved).getWidth());
		assertEquals(mMain.mGrid.getHeight(), ImageIO.read(mSaved).getHeight());
		shadowOf(mAlbum.getListView()).performItemClick(0);
		assertEquals(Uri.fromFile(mSaved), next(mAlbum).getData());
	}
}
