package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the AdMob banner: a 50 dp strip saying "Ad". */
public class AdView extends TextView {
	public AdView(Context pContext) {
		super(pContext);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.LTGRAY);
		setHeight((int) (50 * pContext.getResources().getDisplayMetrics().density));
	}

	public void setAdUnitId(String pAdUnitId) {}
}
