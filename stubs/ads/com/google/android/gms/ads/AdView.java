// Stand-in for the ad service's banner view, which is not to be had here: it lays out as an
// empty view, and loadAd shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the SDK view, no AdListener can be attached, so loadAd reports neither a load nor a
 * failure.
 */
public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
