/*
 * A portrait start menu for an AndEngine activity: onCreate prepares working folders and a temp
 * file, onCreateEngineOptions records the screen size in ConfigScreen, and createScene uses that
 * size to lay out the background, title, settings button, a large photo and four bottom buttons.
 * Every interactive sprite uses the same press pattern: shrink on down, cancel when the finger
 * leaves the area, act on up. The shared isClickButton flag stops the bottom buttons once Start or
 * Album has launched another activity, and onResume clears it. A repeating handler chain shows a
 * sticker every two minutes while the activity lives.
 */
package com.syrovio.photogrid.collage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.syrovio.photogrid.collage.dialog.DialogAbout;
import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.baselib.myinterface.IHandler;
import com.baselib.mylog.Log;

import gioi.developer.mylib.ShowDialogApp;
import gioi.developer.util.UtilLib;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.FileUtils;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * Resources from createResources must be loaded before createScene reads their sizes; every
 * created sprite hangs under mRectangle so unLoadResource can drop the whole menu at once.
 */
public class StartScene extends BaseGame {
	Rectangle mRectangle;
	ITextureRegion txtArt;
	ITextureRegion bg;
	ITextureRegion btnStart;
	ITextureRegion btnRate;
	ITextureRegion btnMore;
	ITextureRegion btnAlbum;
	ITextureRegion btnSetting;
	ITextureRegion photo;
	ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	ProgressDialog mProgressDialog;
	public static int PW = 0;
	ShowDialogApp mShowDialogApp;
	/**
	 * The two flags are set before super.onCreate runs.
	 */
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		setAdmob(true);
		setMobilecore(true);
		super.onCreate(pSavedInstanceState);
		mShowDialogApp = new ShowDialogApp(this);
		/**
		 * Create dir
		 */
		File mFile = new File(Config.PATH_FILE_ROOT);
		// mkdirs is tried on the root; if the folder still does not exist afterwards, the
		// app-specific external storage path replaces both root and temp paths.
		if (!mFile.isDirectory()) {
			mFile.mkdirs();
		}
		mFile = new File(Config.PATH_FILE_ROOT);
		if (mFile.exists()) {
			mFile = new File(Config.PATH_FILE_TMP);
			if (!mFile.isDirectory()) {
				mFile.mkdirs();
			}
		} else {
			String pathSD = FileUtils.getAbsolutePathOnExternalStorage(this, "");
			Config.PATH_FILE_ROOT = pathSD;
			Config.PATH_FILE_TMP = pathSD;
			mFile = new File(pathSD);
			if (!mFile.isDirectory()) {
				mFile.mkdirs();
			}
		}
		/**
		 * Create file
		 */
		String pathNewFile = Config.PATH_FILE_TMP + Config.NAME_FILE_TMP_DOWNLOAD;
		mFile = new File(pathNewFile);
		if (!mFile.exists()) {
			try {
				mFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The first sticker appears after 30000 ms (30 s); showStickeeHandler then reschedules
		// itself.
		showStickeeHandler(30000);
	}

	@Override
	protected void onSetContentView() {
		super.onSetContentView();
		// The banner sits at the screen bottom, which is why PH_ADMOB is reserved below the bottom
		// button row.
		addAdmob(Config.keyAdmob, Gravity.BOTTOM);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		setMultiTouch(true);
		mHud = new HUD();
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		// These statics feed the camera, the resolution policy and the entire layout in
		// createScene.
		ConfigScreen.SCREENHEIGHT = display.getHeight();
		ConfigScreen.SCREENWIDTH = display.getWidth();
		Log.e("", "ConfigScreen.SCREENWIDTH = "+ConfigScreen.SCREENWIDTH+" ConfigScreen.SCREENHEIGHT = "+ConfigScreen.SCREENHEIGHT);	
		// The camera matches the display in pixels, so every scene coordinate below is a screen
		// pixel.
		mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH,ConfigScreen.SCREENHEIGHT);
		ConfigScreen.mRatioResolutionPolicy = new RatioResolutionPolicy(ConfigScreen.SCREENWIDTH,ConfigScreen.SCREENHEIGHT);
		ConfigScreen.mScreenOrientation = ScreenOrientation.PORTRAIT_FIXED;
		mEngineOptions = new EngineOptions(true, ConfigScreen.mScreenOrientation,
				ConfigScreen.mRatioResolutionPolicy, mCamera);
		mEngineOptions.getAudioOptions().setNeedsSound(true);
		mEngineOptions.getAudioOptions().setNeedsMusic(true);
		mEngineOptions.getTouchOptions().setNeedsMultiTouch(isMultiTouch);
		mEngineOptions.getRenderOptions().setDithering(true);
		mEngineOptions.getRenderOptions().setMultiSampling(true);
		Log.e("", "onCreateEngineOptions");
		return mEngineOptions;
	}

	@Override
	public void createScene() {
		isClickButton = false;
		// With binding on action-down, move and up events keep reaching the sprite that got the
		// down even after the finger leaves it; the move branches rely on this to spot a drag off
		// the button.
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		mainScene.setOnAreaTouchTraversalFrontToBack();
		mRectangle = new Rectangle(0, 0, ConfigScreen.SCREENWIDTH,
				ConfigScreen.SCREENHEIGHT, getVertexBufferObjectManager());
		mRectangle.setColor(Color.TRANSPARENT);
		mainScene.attachChild(mRectangle);

		Sprite bg_SP = new Sprite(0, 0, bg, getVertexBufferObjectManager());
		bg_SP.setWidth(ConfigScreen.SCREENWIDTH);
		bg_SP.setHeight(ConfigScreen.SCREENHEIGHT);
		mRectangle.attachChild(bg_SP);

		// Setting button is 96/720 of the screen width and square; e.g. width 1080 gives 144 by
		// 144 at x = 1080 - 144 - 5 = 931, y = 5.
		float pWidth = ConfigScreen.SCREENWIDTH * 96 / 720;
		float pHeight = 96f * pWidth
				/ 96f;
		float pY = 5;
		float pX = ConfigScreen.SCREENWIDTH - pWidth - 5;
		Sprite btnSetting_SP = new Sprite(pX, pY, pWidth, pHeight, btnSetting,
				getVertexBufferObjectManager()) {
			// Armed on down and cleared when the finger drags out, so releasing elsewhere does
			// nothing.
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					setScale(0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					setScale(1.0f);
					if (isUp) {
						// This button does not check isClickButton, so it still opens the about
						// dialog after Start or Album set the flag.
						handlerDoWork(new IHandler() {

							@Override
							public void doWork() {
								DialogAbout mDialogAbout = new DialogAbout(
										StartScene.this);
								mDialogAbout.show();
							}
						});
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					// Leaving a 1-pixel inset of the sprite counts as leaving it: the scale resets
					// and the pending click is cancelled.
					if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1 || pTouchAreaLocalY > getHeight() - 1) {
						setScale(1.0f);
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnSetting_SP);
		mRectangle.attachChild(btnSetting_SP);
		// Title keeps its aspect ratio at a width scaled from a 720-wide layout; for a 390x47
		// region on a 1080 screen, width 585 and height 70.5, and y = 144/2 - 70.5/2 = 36.75
		// centres it on the settings button.
		pWidth = ConfigScreen.SCREENWIDTH * txtArt.getWidth() / 720f;
		pHeight = txtArt.getHeight() * pWidth / txtArt.getWidth();
		pX = 10;
		pY = btnSetting_SP.getHeight() / 2 - pHeight / 2;
		Sprite txtArt_SP = new Sprite(pX, pY, pWidth, pHeight, txtArt,
				getVertexBufferObjectManager());
		mRectangle.attachChild(txtArt_SP);
		
		// 50 dp in pixels, e.g. 150 at density 3; the bottom buttons are lifted by this much.
		PH_ADMOB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				50, getResources().getDisplayMetrics());
		// Full-width square photo placed directly below the settings button.
		pWidth = ConfigScreen.SCREENWIDTH;
		pHeight = pWidth;
		pX = 0;
		pY = btnSetting_SP.getHeight();
		Sprite photo_SP = new Sprite(pX, pY, pWidth, pHeight, photo,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					if (isUp) {
						// No scaling on press here; the click plays animationClick instead, which
						// ignores taps while any modifier is registered on the photo.
						animationClick(this);
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1 || pTouchAreaLocalY > getHeight() - 1) {
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			}
		};
		mainScene.registerTouchArea(photo_SP);
		// Starts invisible; animationStartPhoto fades it in.
		photo_SP.setAlpha(0);
		mRectangle.attachChild(photo_SP);
		animationStartPhoto(photo_SP);
		
		/**
		 * Create Button Rate And More
		 */
		pWidth = ConfigScreen.SCREENWIDTH / 2;
		pHeight = btnRate.getHeight() * pWidth / btnRate.getWidth();
		pX = 0;
		pY = ConfigScreen.SCREENHEIGHT - PH_ADMOB - pHeight;
		Sprite btnRate_SP = new Sprite(pX, pY, pWidth, pHeight, btnRate,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Returning false while another screen is being opened leaves the touch unconsumed
				// and ignores the press.
				if(isClickButton) return false;
				if (pSceneTouchEvent.isActionDown()) {
					setScale(0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					setScale(1.0f);
					if (isUp) {
						UtilLib.showDetailApp(StartScene.this, getPackageName());
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1 || pTouchAreaLocalY > getHeight() - 1) {
						setScale(1.0f);
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnRate_SP);
		mRectangle.attachChild(btnRate_SP);

		// More takes the right half of the same row as Rate, reusing pWidth and pHeight.
		pX = btnRate_SP.getWidth();
		pY = btnRate_SP.getY();
		Sprite btnMore_SP = new Sprite(pX, pY, pWidth, pHeight, btnMore,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(isClickButton) return false;
				if (pSceneTouchEvent.isActionDown()) {
					setScale(0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					setScale(1.0f);
					if (isUp) {
						nextApplicationOther();
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1 || pTouchAreaLocalY > getHeight() - 1) {
						setScale(1.0f);
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnMore_SP);
		mRectangle.attachChild(btnMore_SP);

		/**
		 * Create Button Start and Album
		 */
		pX = 0;
		// Start and Album form a second row directly above Rate and More, e.g. y = 1596.5 - 173.5
		// = 1423.
		pY = btnMore_SP.getY() - btnMore_SP.getHeight();
		Sprite btnStart_SP = new Sprite(pX, pY, pWidth, pHeight, btnStart,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(isClickButton) return false;
				if (pSceneTouchEvent.isActionDown()) {
					setScale(0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					setScale(1.0f);
					if (isUp) {
						// Set before launching so further presses on the four bottom buttons are
						// blocked until onResume clears it.
						isClickButton = true;
						nextSelectFrame();
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1 || pTouchAreaLocalY > getHeight() - 1) {
						setScale(1.0f);
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnStart_SP);
		mRectangle.attachChild(btnStart_SP);

		pX = btnStart_SP.getWidth();
		pY = btnStart_SP.getY();
		Sprite btnAlbum_SP = new Sprite(pX, pY, pWidth, pHeight, btnAlbum,
				getVertexBufferObjectManager()) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(isClickButton) return false;
				if (pSceneTouchEvent.isActionDown()) {
					setScale(0.8f);
					isUp = true;
				} else if (pSceneTouchEvent.isActionUp()) {
					setScale(1.0f);
					if (isUp) {
						isClickButton = true;
						nextMyPhoto();
					}
				} else if (pSceneTouchEvent.isActionMove()) {
					if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > getWidth() - 1
							|| pTouchAreaLocalY < 1 || pTouchAreaLocalY > getHeight() - 1) {
						setScale(1.0f);
						isUp = false;
					}
				} else if (pSceneTouchEvent.isActionOutside()) {

				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnAlbum_SP);
		mRectangle.attachChild(btnAlbum_SP);
	}

	float PH_ADMOB = 0f;
	/**
	 * One second of waiting, then one second fading alpha from 0 to 1, so the photo is fully
	 * visible two seconds after the scene is built.
	 */
	public void animationStartPhoto(Sprite mSprite) {
		float pDuration = 1.0f;
		AlphaModifier mAlphaModifier = new AlphaModifier(pDuration, 0.0f,
				1.0f);
		DelayModifier mDelayModifier = new DelayModifier(pDuration);
		SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(
				mDelayModifier, mAlphaModifier);
		mSprite.registerEntityModifier(mSequenceEntityModifier);
	}

	public void animationClick(Sprite mSprite) {
		// Skips the click while an earlier click animation or the opening fade is still registered
		// on the sprite, so repeated taps cannot stack sequences.
		if (mSprite.getEntityModifierCount() == 0) {
			float pDuration = 0.5f;
			ScaleModifier mScaleModifier1 = new ScaleModifier(pDuration, 1.0f,
					0.7f);
			ScaleModifier mScaleModifier2 = new ScaleModifier(pDuration, 0.7f,
					1.0f);

			// After the 0.5 s shrink and 0.5 s regrow, a 2 s two-turn bounce spin runs; only when
			// it ends is the store list opened, about 3 s after the tap.
			RotationModifier mRotationModifier = new RotationModifier(2, 0f,
					720f, EaseBounceOut.getInstance()) {
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					// The store call goes through handlerDoWork rather than running directly
					// inside the modifier callback.
					handlerDoWork(new IHandler() {

						@Override
						public void doWork() {
							UtilLib.nextMyListAppOnGooglePlay(StartScene.this,
									"Sample+Studio");
						}
					});

				}
			};

			SequenceEntityModifier mSequence = new SequenceEntityModifier(
					mScaleModifier1, mScaleModifier2, mRotationModifier);
			mSprite.registerEntityModifier(mSequence);
		}

	}
	
	@Override
	public void showStickeeHandler(int timeDelay) {
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				/**
				 * If activity not finish show sticker
				 */
				if(!isFinishing()){
					showStickee();
					showStickeeHandler(2*60*1000);
				}
			}
		}, timeDelay);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Coming back from SelectFrame or MyPhoto re-enables the bottom buttons.
		isClickButton = false;
	}

	boolean isClickButton = false;

	@Override
	public void createResources() {
		// Each atlas is collected in this list so unLoadResource can unload all of them.
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
		bg = loadTextureRegion("menu/", "bg.png", 720, 1280, mListBitmapTextureAtlas);
		btnStart = loadTextureRegion("menu/", "btnStart.png", 361, 116, mListBitmapTextureAtlas);
		btnAlbum = loadTextureRegion("menu/", "btnAlbum.png", 361, 116, mListBitmapTextureAtlas);
		btnRate = loadTextureRegion("menu/", "btnRate.png", 361, 116, mListBitmapTextureAtlas);
		btnMore = loadTextureRegion("menu/", "btnMore.png", 361, 116, mListBitmapTextureAtlas);
		photo = loadTextureRegion("menu/", "photo.png", 681, 681, mListBitmapTextureAtlas);
		btnSetting = loadTextureRegion("menu/", "btnMenu.png", 92, 92, mListBitmapTextureAtlas);
		txtArt = loadTextureRegion("menu/", "txtArt.png", 390, 47, mListBitmapTextureAtlas);
	}

	public void showLoading() {
		IHandler mIHandler = new IHandler() {

			@Override
			public void doWork() {
				// Any dialog still showing is dismissed first, so at most one loading dialog is
				// referenced at a time.
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
				mProgressDialog = new ProgressDialog(StartScene.this);
				// Not cancelable: it stays up until dismissLoading runs.
				mProgressDialog.setCancelable(false);
				mProgressDialog.setMessage("Loading...");
				mProgressDialog.show();
			}
		};
		handlerDoWork(mIHandler);
	}

	public void dismissLoading() {
		IHandler mIHandler = new IHandler() {

			@Override
			public void doWork() {
				// Null check makes repeated or unmatched calls harmless.
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
		};
		handlerDoWork(mIHandler);
	}

	public void unLoadResource() {
		// Unloads every atlas and empties the list, then removes mRectangle, which carries all
		// menu sprites.
		for (BitmapTextureAtlas mAtlas : mListBitmapTextureAtlas) {
			mAtlas.unload();
		}
		mListBitmapTextureAtlas.clear();
		removeEntity(mRectangle);
	}

	public void nextSelectFrame() {
		Intent mIntent = new Intent(StartScene.this, SelectFrame.class);
		startActivity(mIntent);
	}

	public void nextMainGame() {
		Intent mIntent = new Intent(StartScene.this, MainGame.class);
		startActivity(mIntent);
	}

	public void nextMyPhoto() {
		Intent mIntent = new Intent(StartScene.this, MyPhoto.class);
		startActivity(mIntent);
	}

	public void nextApplicationOther() {
		// Any exception from starting the view intent, such as no app able to handle it, is
		// swallowed and the tap does nothing.
		try {
			Intent marketIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
			startActivity(marketIntent);
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		// The back key only shows the app's dialog; this method does not finish the activity.
		mShowDialogApp.show();
	}
}
