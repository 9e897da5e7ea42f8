// Stands in for the Millennial Media ad SDK, which no registry serves: a blank view that shows no ads.
package com.millennialmedia.android;

import android.content.Context;
import android.view.View;

/** Takes the placement the app sets up and, having no ad to fetch, keeps nothing of it. */
public class MMAdView extends View {

	public MMAdView(Context context) {
		super(context);
	}

	public void setApid(String apid) {
	}

	public void setMMRequest(MMRequest request) {
	}

	public void setWidth(int width) {
	}

	public void setHeight(int height) {
	}

	public void getAd() {
	}
}
