/*
 * Shows the settings screen: it places a banner ad, opens a catalog web page, offers a plain-text
 * share, and closes when the back image is tapped. onCreate inflates the layout, then
 * initializeElements finds the views, builds the ad and registers this activity as the one click
 * listener for the three tappable views. The ad size is the widest of three fixed placements whose
 * width, converted from dp to pixels, fits the screen width.
 */
package com.aldalio.stopwatchnew;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.ads.AdView;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;

public class SettingsActivity extends Activity implements View.OnClickListener{

	// banner ads
	private static final int IAB_LEADERBOARD_WIDTH = 728;
	private static final int IAB_LEADERBOARD_HEIGHT = 90;
	private static final int MED_BANNER_WIDTH = 480;
	private static final int MED_BANNER_HEIGHT = 60;
	private static final int BANNER_AD_WIDTH = 320;
	private static final int BANNER_AD_HEIGHT = 50;
	
	/**
	 * Created anew in showMADAdvertisement on each call and attached as the only child of
	 * addbannerRelative.
	 */
	private MMAdView madView;
	private AdView adView;
	
	private RelativeLayout addbannerRelative;
	
	
	private RelativeLayout moreAppsRelative, shareRelative;
	
	private ImageView backImg;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		
		initializeElements();
	}

	/**
	 * Must run after setContentView, because findViewById searches the inflated settings layout.
	 */
	private void initializeElements() {
		addbannerRelative = (RelativeLayout) findViewById(R.id.addbanner);
		showAdmobAdvertisement();
		
		moreAppsRelative = (RelativeLayout) findViewById(R.id.settingSeeMore);
		shareRelative = (RelativeLayout) findViewById(R.id.settingShare);
		
		moreAppsRelative.setOnClickListener(this);
		shareRelative.setOnClickListener(this);
		
		backImg = (ImageView) findViewById(R.id.backImg);
		backImg.setOnClickListener(this);
		
	}
	
	//show banner advertisement
	private void showAdmobAdvertisement() {
		showMADAdvertisement();
	}

	//show mad advertisement
	private void showMADAdvertisement(){
		int placementWidth, placementHeight;

		// Placements are tried widest first, so the first that fits wins; at density 2.0 on a 1080
		// px wide screen, 728 dp is 1456 px and fails, while 480 dp is 960 px and fits, giving the
		// 480x60 banner.
		if (canFit(IAB_LEADERBOARD_WIDTH)) {
		    // Use leaderboard placement.
		    placementWidth = IAB_LEADERBOARD_WIDTH;
		    placementHeight = IAB_LEADERBOARD_HEIGHT;
		}
		else if (canFit(MED_BANNER_WIDTH)) {
		    // Use medium banner placement.
		    placementWidth = MED_BANNER_WIDTH;
		    placementHeight = MED_BANNER_HEIGHT;
		}
		else {
		    // Use standard banner placement.
		    placementWidth = BANNER_AD_WIDTH;
		    placementHeight = BANNER_AD_HEIGHT;
		}

		madView = new MMAdView(this);
		madView.setApid("YOUR_APID");
		MMRequest request = new MMRequest();
		madView.setMMRequest(request);
		madView.setId(MMSDK.getDefaultAdId());
		// The ad view is told its size in dp, while the layout params below get the same size in
		// pixels.
		madView.setWidth(placementWidth);
		madView.setHeight(placementHeight);

		// Generate layout parameters using converted density pixels.
		int layoutWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, placementWidth, getResources().getDisplayMetrics());
		int layoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, placementHeight, getResources().getDisplayMetrics());

		// center the banner horizontally
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
		        layoutWidth, layoutHeight);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		madView.setLayoutParams(layoutParams);

		// Clearing the container first keeps one ad view in it even if this method runs again.
		addbannerRelative.removeAllViews();
        addbannerRelative.addView(madView);
        // The ad is requested only after the view is attached with its size set.
        madView.getAd();
	}
	
	protected boolean canFit(final int adWidth) {
		// The same dp-to-pixel conversion as the layout params, so the fit test matches the size
		// actually laid out.
		int adWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adWidth, getResources().getDisplayMetrics());
		DisplayMetrics metrics = getResources().getDisplayMetrics();

		return metrics.widthPixels >= adWidthPx;
	}
	
	@Override
	public void onClick(View view) {
		// Views are matched by identity against the three registered in initializeElements; any
		// other view is ignored.
		if(view == shareRelative){
			shareWithFriends();
		}else if(view == moreAppsRelative){
			showMoreApps();
		}else if(view == backImg){
			finish();
		}
	}

	private void showMoreApps() {
		try{
			// If no activity can handle the intent, the exception is caught and the tap does
			// nothing.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.handster.com/free_catalog.php?vendor_id=YOUR_VENDOR_ID")));
		}catch(Exception e){
			
		}
	}

	private void shareWithFriends() {
		try{
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_TEXT, "http://www.devstudio.example");
			// The chooser lets the user pick any app that accepts plain text.
			startActivity(Intent.createChooser(i, "Share with your friends!"));	
		}catch(Exception e){
			
		}
	}
}
