// Stands in for the Millennial Media ad SDK, which no registry serves; it shows no ads.
package com.millennialmedia.android;

public class MMSDK {

	/** Outside the app's 0x7f resource ids, so the ad view's id clashes with none of R's. */
	private static final int DEFAULT_AD_ID = 0x00ad0001;

	public static int getDefaultAdId() {
		return DEFAULT_AD_ID;
	}
}
