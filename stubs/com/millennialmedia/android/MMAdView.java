// Stands in for the Millennial Media ad SDK, which no registry serves: a blank view that shows no ads.
package com.millennialmedia.android;

import android.content.Context;
import android.view.View;

public class MMAdView extends View {

	private String apid;
	private MMRequest request;
	private int adWidth;
	private int adHeight;

	public MMAdView(Context context) {
		super(context);
	}

	public void setApid(String apid) {
		this.apid = apid;
	}

	public void setMMRequest(MMRequest request) {
		this.request = request;
	}

	/** The placement width in dp that an ad would be asked for. */
	public void setWidth(int width) {
		adWidth = width;
	}

	/** The placement height in dp that an ad would be asked for. */
	public void setHeight(int height) {
		adHeight = height;
	}

	/** Would fetch an ad for the placement; this stand-in fetches and shows nothing. */
	public void getAd() {
	}
}
