/*
 * Shows each stored stopwatch as a row in a vertical list. Records are read from DBHelper on a
 * background thread, and the row views are added on the UI thread. Each record is a comma-joined
 * string that FIELD_SEPARATOR splits into id, name, started time, elapsed time and active flag.
 * Running stopwatches are driven by StopwatchAction objects kept in StopwatchManager by id, and
 * the saved state lives in DBHelper. A tap toggles a row, a long press opens a rename/reset/delete
 * menu, and every change is written back to the database; onPause pauses the active actions and
 * onResume re-attaches them to the row views.
 */
package com.aldalio.stopwatchnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldalio.stopwatchnew.db.DBHelper;
import com.aldalio.stopwatchnew.db.IDBConstants;
import com.google.ads.AdView;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;

import java.util.ArrayList;
import java.util.List;

public class MainLayoutActivity extends Activity implements OnClickListener{

	/**
	 * Holds one row view per stopwatch, each tagged with its id; resumeAllStopwatch parses that
	 * tag on every child.
	 */
	private LinearLayout list_layout;
	private ImageView add_img;
	private ImageView settings_img;
	private DBHelper dbHelper;
	private Runnable viewElements;	 
	/**
	 * Replaced by the list from dbHelper.getAllStopwatch() on the background thread, then read by
	 * returnRes on the UI thread.
	 */
	private ArrayList<String> m_elements;
	/**
	 * Fetched again in openDialog, which reads and writes the ISDIALOGSHOWN flag through it.
	 */
	private SharedPreferences prefs = null;
	
	/**
	 * Positions of the fields in the array produced by splitting a record with FIELD_SEPARATOR.
	 */
	private static final int ID_INDEX = 0;
	private static final int STOPWATCH_NAME_INDEX = 1;
	private static final int STARTED_TIME_INDEX = 2;
	private static final int ELAPSED_TIME_INDEX = 3;
	private static final int ACTIVE_INDEX = 4;
	// A name may hold commas, so a record splits only after the id and at its last three commas.
	private static final String FIELD_SEPARATOR = "(?<=^\\d{1,10}),|,(?=(?:[^,]*,){0,2}[^,]*$)";
	
	/**
	 * Banner sizes in dp; canFit converts each width to pixels before comparing it with the screen
	 * width.
	 */
	private static final int IAB_LEADERBOARD_WIDTH = 728;
	private static final int IAB_LEADERBOARD_HEIGHT = 90;
	private static final int MED_BANNER_WIDTH = 480;
	private static final int MED_BANNER_HEIGHT = 60;
	private static final int BANNER_AD_WIDTH = 320;
	private static final int BANNER_AD_HEIGHT = 50;
	
	/**
	 * Container that holds the ad view, centered horizontally.
	 */
	private RelativeLayout adBannerRelative;
	private AdView adView;
	private MMAdView madView;
	/**
	 * Set true only once returnRes has added at least one row; resumeAllStopwatch does nothing
	 * until then.
	 */
	private boolean isLoaded;
	/**
	 * Posted to the UI thread by getListRows, because row views are added there; it adds one row
	 * per record, in list order.
	 */
	private Runnable returnRes = new Runnable() {
        public void run() {           
            if(m_elements != null && m_elements.size() > 0){               
                for(int i = 0; i < m_elements.size(); i++)
                   list_layout.addView(getView(m_elements.get(i)));

                isLoaded = true;
            }          
        }
    };
	
	/**
	 * Runs from onCreate after setContentView, so the findViewById lookups find the main layout's
	 * views. m_elements and viewElements are set before loadListView starts the thread that uses
	 * them.
	 */
	private void initialize(){
		adBannerRelative = (RelativeLayout)findViewById(R.id.ad_banner_relative);
		showAdmobAdvertisement();
		
		list_layout = (LinearLayout) findViewById(R.id.list_layout);		
		add_img = (ImageView) findViewById(R.id.add_img);
		add_img.setOnClickListener(this);
		settings_img = (ImageView) findViewById(R.id.settings_img);
		settings_img.setOnClickListener(this);
		
		dbHelper = new DBHelper(this);
		
		m_elements = new ArrayList<String>();
		
		// Runs on the background thread; if the database read throws, the message is printed and
		// no rows appear.
		viewElements = new Runnable(){
	           public void run() {
	               try 
	               {
	            	   getElements();
	               }
	               catch(Exception e)
	               {
	            	   System.out.println(e.getMessage());
	               }
	           }
	       };
		
		loadListView();
		
	}
	
	private void loadListView()
	{
		// The query runs off the UI thread; its results return through runOnUiThread in
		// getListRows.
		Thread thread =  new Thread(null, viewElements, "ListViewBackground");
        thread.start();     
	}
	
	private void getElements() throws Exception
    {
       getListRows();      
    }

	private void getListRows() throws Exception
    {
        List<String> stopwatchList = dbHelper.getAllStopwatch();
        m_elements = (ArrayList<String>)stopwatchList;

        runOnUiThread(returnRes); 
    }
	
	/**
	 * Builds one row view from a record string, shows its label and elapsed time, and wires the
	 * tap, long press and reset handlers. Returns null for a null record.
	 */
	private View getView(final String data){
		
		LayoutInflater inflater = null;
    	View v = null;
	           
        if (data == null)
            return null;

        inflater = (LayoutInflater) getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        v = inflater.inflate (R.layout.stopwatch_row, null);		    
				        
        TextView hours_text = (TextView) v.findViewById(R.id.hours_text);			        	                                
        TextView minutes_text = (TextView) v.findViewById(R.id.minutes_text);	   
        TextView seconds_text = (TextView) v.findViewById(R.id.seconds_text);	   
        TextView stopwatch_name_text = (TextView) v.findViewById(R.id.stopwatch_name_text);	   
        ImageView resetImg = (ImageView)v.findViewById(R.id.reset_img);
        
        // For example, "7,Run, lap,1500,300,1" splits into "7", "Run, lap", "1500", "300", "1".
        // The comma inside "Run, lap" has three more commas after it, so it stays in the name.
        String vals[] = data.split(FIELD_SEPARATOR);	
        final int stopwatchId = Integer.parseInt(vals[ID_INDEX]);
        String stopwatchName = vals[STOPWATCH_NAME_INDEX];
        long startedTime = Long.parseLong(vals[STARTED_TIME_INDEX]);
        long elapsedTime = Long.parseLong(vals[ELAPSED_TIME_INDEX]);
        boolean active;
        // Only the string "1" counts as active; any other value means stopped.
        if(vals[ACTIVE_INDEX].equals("1"))
			active = true;
		else			
			active = false;
        
        // Both the reset image and the row carry the id, and the handlers read it back with
        // parseInt on the tag's text.
        resetImg.setTag(stopwatchId);
        v.setTag(stopwatchId);
        
        /** set name of the stopwatch	 */
        if(stopwatchName.equals(IDBConstants.DEFAULT_STOPWATCH_NAME))
        	stopwatch_name_text.setText(stopwatchName + " " + stopwatchId);
        else 
        	stopwatch_name_text.setText(stopwatchName);
        
        /** set elapsed time of stopwatch	 */
        StopwatchAction.updateStopwatch(elapsedTime, hours_text, minutes_text, seconds_text);
        
        // If StopwatchManager already holds an action for this id, it is re-attached to this new
        // row view with resume(v). Otherwise a new action starts from the saved started time and
        // is registered, so later taps, resets and deletes find it. Stopped records get no action
        // and show only the text set above.
        if(active){
        	StopwatchAction action = StopwatchManager.getInstance().get(stopwatchId);
        	    	
        	if(action != null){
        		action.resume(v);
        	}
        	else{
        		Stopwatch stopwatch = new Stopwatch(elapsedTime, active);        	
        		action = (new StopwatchAction(v, stopwatch));
        		action.start(startedTime);
        	
        		StopwatchManager.getInstance().add(stopwatchId, action);
        	}
        }        
        
        final View view1 = v;
        resetImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Reads the id from the row's tag rather than from the image's; both hold the same
				// value.
				int stopwatchId = Integer.parseInt(view1.getTag().toString());
				resetStopwatch(stopwatchId, view1);				
			}
		});
        
        v.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The database record, not the row's display, decides whether this tap stops or
				// starts the stopwatch.
				if(v.getTag() != null){
					int stopwatchId = Integer.parseInt(v.getTag().toString());
					
					String data = dbHelper.getStopwatch(stopwatchId);
					if(data != null){
						String vals[] = data.split(FIELD_SEPARATOR);	
				        String stopwatchName = vals[STOPWATCH_NAME_INDEX];				        
				        long elapsedTime = Long.parseLong(vals[ELAPSED_TIME_INDEX]);
				        boolean active;
				        if(vals[ACTIVE_INDEX].equals("1"))
							active = true;
						else			
							active = false;
				        
				        Stopwatch stopwatch = new Stopwatch(elapsedTime, active);
				       				        
				        // When running, the action's stop() supplies the final elapsed time. With
				        // no registered action, the stored elapsed time is saved unchanged. The
				        // record is saved as stopped with started time 0.
				        if(active){
				        	StopwatchAction action = StopwatchManager.getInstance().get(stopwatchId);		        	
				        	if(action != null){
				        		stopwatch = action.stop();	   
				        		StopwatchManager.getInstance().remove(stopwatchId);
				        	}
				        	
				        	dbHelper.updateStopwatch(stopwatchId, stopwatchName, 0, stopwatch.getElapsedTime(), 0);
				        }
				        else{
				        	// When stopped, a new action starts and the record is saved as active
				        	// with started time now. getView passes that started time to start()
				        	// when the list is rebuilt.
				        	StopwatchAction action = new StopwatchAction(v, stopwatch);
				        	stopwatch = action.start(0);
				        	
				        	StopwatchManager.getInstance().add(stopwatchId, action);
				        	
				        	dbHelper.updateStopwatch(stopwatchId, stopwatchName, System.currentTimeMillis(), stopwatch.getElapsedTime(), 1);
				        	// Pauses every active action, then calls resume on each listed row's
				        	// action, the same pair that onPause and onResume run.
				        	pauseAllStopwatch();
				        	resumeAllStopwatch();
				        }				       			        	
					}					
				}				
			}
		});
        
        v.setOnLongClickListener(new OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				if(v.getTag() != null){					
					int stopwatchId = Integer.parseInt(v.getTag().toString());
					dialogForStopwatchMenu(stopwatchId, v);
				}
				// Returning true consumes the long press, so lifting the finger does not also
				// deliver the row's click.
				return true;
			}
		});
               
        return v;
	}
	
	/**
	 * Opens a text prompt prefilled with the current label. For a default-named stopwatch the
	 * field shows the name plus the id, so confirming it unchanged saves that longer text as the
	 * name.
	 */
	private void dialogForEditName(final int stopwatchId, final View view){
		
		String data = dbHelper.getStopwatch(stopwatchId);
		if(data != null){
			String vals[] = data.split(FIELD_SEPARATOR);
			String stopwatchName = vals[STOPWATCH_NAME_INDEX];
			
			LayoutInflater factory = LayoutInflater.from(this);
            final View layoutView = factory.inflate(R.layout.dialog_edit_name, null);
            final EditText name_text = (EditText)layoutView.findViewById(R.id.name_text);
            
            if(stopwatchName.equals(IDBConstants.DEFAULT_STOPWATCH_NAME))
            	name_text.setText(stopwatchName + " " + stopwatchId);
            else 
            	name_text.setText(stopwatchName);
            
            AlertDialog customPromptDialog = new AlertDialog.Builder(this)
            .setTitle("Stopwatch Label")
            .setView(layoutView)
            .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.cancel();
                }
            })
            .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // An empty label leaves the record and the row unchanged.
                    if(name_text.getText().toString().length() > 0){
                    	editStopwatchName(stopwatchId, name_text.getText().toString(), view);
                    	dialog.cancel();
                    }                    
                }
            })
            .create();

            customPromptDialog.show();
		}
	}
	
	/**
	 * Long-press menu for one row. The title shows the label the same way the row does, and each
	 * entry acts on the passed row view and then closes the menu.
	 */
	private void dialogForStopwatchMenu(final int stopwatchId, final View view){
		String vals[];
		String data = dbHelper.getStopwatch(stopwatchId);
		
		if(data != null){
			vals = data.split(FIELD_SEPARATOR);	
	        String stopwatchName = vals[STOPWATCH_NAME_INDEX];
	        final Dialog dialog = new Dialog(this);
	        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        dialog.setContentView(R.layout.stopwatch_menu);
	        
	        TextView stopwatch_name_text = (TextView)dialog.findViewById(R.id.stopwatch_name_text);
	        RelativeLayout rename_relative = (RelativeLayout)dialog.findViewById(R.id.rename_relative);
	        RelativeLayout reset_relative = (RelativeLayout)dialog.findViewById(R.id.reset_relative);
	        RelativeLayout delete_relative = (RelativeLayout)dialog.findViewById(R.id.delete_relative);
	        
	        if(stopwatchName.equals(IDBConstants.DEFAULT_STOPWATCH_NAME))
	        	stopwatch_name_text.setText(stopwatchName + " " + stopwatchId);
	        else 
	        	stopwatch_name_text.setText(stopwatchName);
	        
	        rename_relative.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialogForEditName(stopwatchId, view);
					dialog.cancel();					
				}
			});
	        
	        reset_relative.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					resetStopwatch(stopwatchId, view);
					dialog.cancel();					
				}
			});
	        
	        delete_relative.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					deleteStopwatch(stopwatchId, view);
					dialog.cancel();					
				}
			});	        				
	        
	        dialog.show();
		}		
	}
	
	/**
	 * Rewrites the record with the new name and its other fields as read, then updates only the
	 * row's label; the counters and any running action are untouched.
	 */
	private void editStopwatchName(int stopwatchId, String newName, View v){
		String vals[];		
		String data = dbHelper.getStopwatch(stopwatchId);
		
		if(data != null){
			vals = data.split(FIELD_SEPARATOR);
			long startedTime = Long.parseLong(vals[STARTED_TIME_INDEX]);
			long elapsedTime = Long.parseLong(vals[ELAPSED_TIME_INDEX]);
			int active = Integer.parseInt(vals[ACTIVE_INDEX]);
			
			dbHelper.updateStopwatch(stopwatchId, newName, startedTime, elapsedTime, active);			
			
			TextView stopwatch_name_text = (TextView)v.findViewById(R.id.stopwatch_name_text);	   
	        stopwatch_name_text.setText(newName);
		}
		
	}
	
	/**
	 * Removes the database record and the row view, then stops any registered action and drops it
	 * from StopwatchManager.
	 */
	private void deleteStopwatch(int stopwatchId, View v){
		dbHelper.deleteStopwatch(stopwatchId);
		list_layout.removeView(v);
		
		StopwatchAction action = StopwatchManager.getInstance().get(stopwatchId);
    	if(action != null){
    		action.stop();
    		StopwatchManager.getInstance().remove(stopwatchId);
    	}
	}
	
	private void resetStopwatch(int stopwatchId, View v){
		String vals[];
		String data = dbHelper.getStopwatch(stopwatchId);
		vals = data.split(FIELD_SEPARATOR);	
        String stopwatchName = vals[STOPWATCH_NAME_INDEX];
        int active = Integer.parseInt(vals[ACTIVE_INDEX]);
        
		// Reset clears elapsed time and keeps the active flag. A running stopwatch keeps running
		// from zero, so its started time becomes now; a stopped one saves started time 0.
		dbHelper.updateStopwatch(stopwatchId, stopwatchName, active == 1 ? System.currentTimeMillis() : 0 , 0, active);		
		// A registered action resets itself; a row without one has its three counters set to "00"
		// directly.
		StopwatchAction action = StopwatchManager.getInstance().get(stopwatchId);
		if(action != null)
			action.reset();
		else{
			TextView hours_text = (TextView)v.findViewById(R.id.hours_text);			        	                                
	        TextView minutes_text = (TextView)v.findViewById(R.id.minutes_text);	   
	        TextView seconds_text = (TextView)v.findViewById(R.id.seconds_text);	  
	        
	        hours_text.setText("00");
	        minutes_text.setText("00");
	        seconds_text.setText("00");
		}		
	}
	
	/**
	 * Inserts a record, then reads it back by its returned id so the new row is built from the
	 * same record format as loaded rows.
	 */
	private void insertStopwatch(){
		int stopwatchId = dbHelper.insertStopwatch();		
		list_layout.addView(getView(dbHelper.getStopwatch(stopwatchId)));
	}
	
	/**
	 * Only actions whose isActive() is true are paused; the others are left as they are.
	 */
	private void pauseAllStopwatch(){
		for(StopwatchAction a : StopwatchManager.getInstance().getAll()){
			if(a.isActive()){
				a.pause();
			}
		}
	}
	
	/**
	 * Re-attaches each row's registered action to its current view; rows whose id has no action
	 * are skipped.
	 */
	private void resumeAllStopwatch() {
		if (isLoaded) {
			int childcount = list_layout.getChildCount();
			for (int i = 0; i < childcount; i++) {
				View v = list_layout.getChildAt(i);
				StopwatchAction action = StopwatchManager.getInstance().get(
						Integer.parseInt(v.getTag().toString()));

				if (action != null) {
					action.resume(v);
				}
			}
		}
	}
	
	private void showAdmobAdvertisement(){
		showMADAdvertisement();
	}
	
	/**
	 * Picks the widest size that fits. For example, on a 1080-pixel screen at density 2.0, 728 dp
	 * needs 1456 px and fails, while 480 dp needs 960 px and fits, so the 480 by 60 banner is
	 * used.
	 */
	private void showMADAdvertisement() {
		int placementWidth;
		int placementHeight;
		
		// pick the widest banner size that fits the screen
		if (canFit(IAB_LEADERBOARD_WIDTH)) {
			placementWidth = IAB_LEADERBOARD_WIDTH;
			placementHeight = IAB_LEADERBOARD_HEIGHT;
		} else if (canFit(MED_BANNER_WIDTH)) {
			placementWidth = MED_BANNER_WIDTH;
			placementHeight = MED_BANNER_HEIGHT;
		} else {
			placementWidth = BANNER_AD_WIDTH;
			placementHeight = BANNER_AD_HEIGHT;
		}
		
		madView = new MMAdView(this);
		madView.setApid("YOUR_MM_APID");
		MMRequest request = new MMRequest();
		madView.setMMRequest(request);
		madView.setId(MMSDK.getDefaultAdId());
		madView.setWidth(placementWidth);
		madView.setHeight(placementHeight);

		// The ad view's size is given in dp, but RelativeLayout.LayoutParams take pixels, so both
		// dimensions are converted with the screen density.
		int layoutWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, placementWidth, this
						.getResources().getDisplayMetrics());
		int layoutHeight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, placementHeight, this
						.getResources().getDisplayMetrics());
		
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(layoutWidth, layoutHeight);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
		madView.setLayoutParams(layoutParams);
		// Clears the container first so the new ad view is its only child.
		adBannerRelative.removeAllViews();
		adBannerRelative.addView(madView);

		madView.getAd();
	}
	
	/**
	 * True when the screen width in pixels is at least adWidth dp converted to pixels.
	 */
	protected boolean canFit(int adWidth) {
		int adWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adWidth, getResources().getDisplayMetrics());
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return metrics.widthPixels >= adWidthPx; 
	}
	
	/**
	 * The layout must be set before initialize looks up its views; the info dialog opens while the
	 * list is still loading in the background.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_layout);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
		initialize();
		openDialog();
	}

	/**
	 * Matches by identity against the two header images registered in initialize.
	 */
	@Override
	public void onClick(View v) {
		if(v == add_img)
			insertStopwatch();
		else if(v == settings_img)
			startActivity(new Intent(MainLayoutActivity.this, SettingsActivity.class));
	}
	
	/**
	 * Active actions are paused before the activity leaves the foreground; onResume re-attaches
	 * them after super.onResume().
	 */
	@Override
	protected void onPause() {
		pauseAllStopwatch();
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		resumeAllStopwatch();
	}
	
	/**
	 * Any failure to open the page, such as no app handling the intent, is caught and ignored.
	 */
	private void showMoreApps(){
		try{
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.handster.com/free_catalog.php?vendor_id=YOUR_VENDOR_ID"));
			startActivity(i);
		}catch(Exception e){}
	}
	
	/**
	 * Shows the info dialog only on the first launch. The ISDIALOGSHOWN flag is committed before
	 * the dialog is shown, so it will not appear again even if this launch ends before it is
	 * closed.
	 */
	private void openDialog() {
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		boolean isShown = prefs.getBoolean("ISDIALOGSHOWN", false);
		if (isShown == false) {
			LayoutInflater li = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = li.inflate(R.layout.ratedialogtext, null);
			
			final AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(layout);
			
			prefs.edit().putBoolean("ISDIALOGSHOWN", true).commit();
			final AlertDialog dialog = builder.create();
		
			TextView linkText = (TextView)layout.findViewById(R.id.websiteText);
			int color = Color.rgb(23, 86, 157);
			linkText.setTextColor(color);
			linkText.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example/")));
					} catch(Exception e) { }
				}
			});
			linkText.setMovementMethod(LinkMovementMethod.getInstance());
			
			// Not cancelable, so Back or a touch outside does not close it; only its buttons do.
			dialog.setCancelable(false);
			dialog.setButton("More Apps", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						showMoreApps();
					} catch (Exception e) { }
				}
			});
			dialog.setButton3("Help", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example/support/")));
					} catch (Exception e) { }
				}
			});
			dialog.setButton2("Close", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) { 
					dialog.dismiss(); 
				}
			});
			dialog.show();
		} // end if
	}
}
