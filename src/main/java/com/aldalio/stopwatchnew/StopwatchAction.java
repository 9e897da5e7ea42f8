package com.aldalio.stopwatchnew;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Instance of a Stopwatch which stores the start and end time of current stopwatch.
 * It also update UI 
 *  
 */

@SuppressLint("HandlerLeak")
public class StopwatchAction  {
	private static final int MSG_START_TIMER = 0;
	private static final int MSG_STOP_TIMER = 1;
	private static final int MSG_UPDATE_TIMER = 2;
	private static final int MSG_PAUSE_TIMER = 3;
	private static final int MSG_RESUME_TIMER = 4;
	private static final int MSG_RESET_TIMER = 5;
	/**
	 * Display refresh interval in milliseconds.
	 */
	private static final int REFRESH_RATE = 1000;

	private boolean active;
	private long startTime;
	private Stopwatch stopwatch = new Stopwatch();

	// UI Elements
	private ImageView activebar_bg_img;
	private ImageView start_img;
	
	private TextView hours_text;
	private TextView minutes_text;
	private TextView seconds_text;
	
	/**
	 * Handler() binds to the looper of the thread that creates this object, so that thread needs a
	 * looper. The public methods only post messages, and all view changes happen here.
	 */
	private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_START_TIMER:
                    // startTime 0 starts from now; a saved timestamp continues counting from it.
                    stopwatch.start(startTime);
                    // Starts the self-reposting update loop.
                    mHandler.sendEmptyMessage(MSG_UPDATE_TIMER);
                	start_img.setImageResource(R.drawable.pause);
                	activebar_bg_img.setVisibility(View.VISIBLE);
                    break;

                case MSG_UPDATE_TIMER:
                	StopwatchAction.updateStopwatch(stopwatch.getElapsedTime(), hours_text,minutes_text, seconds_text);
                    // The loop ends only when stop or pause removes pending MSG_UPDATE_TIMER
                    // messages.
                    mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIMER, REFRESH_RATE); // text view is updated every second,
                    break;													  // though the timer is still running
                case MSG_RESET_TIMER:
                	StopwatchAction.updateStopwatch(stopwatch.getElapsedTime(), hours_text,minutes_text, seconds_text);
                    break;
                
                case MSG_RESUME_TIMER:
                	// Resume only restarts the display loop; the Stopwatch itself is not touched.
                	mHandler.sendEmptyMessage(MSG_UPDATE_TIMER);
                	start_img.setImageResource(R.drawable.pause);
                	activebar_bg_img.setVisibility(View.VISIBLE);
                    break;

                case MSG_STOP_TIMER:
                    mHandler.removeMessages(MSG_UPDATE_TIMER); // no more updates.
                    stopwatch.stop();
                    start_img.setImageResource(R.drawable.start);
                    activebar_bg_img.setVisibility(View.INVISIBLE);
                    StopwatchAction.updateStopwatch(stopwatch.getElapsedTime(), hours_text,minutes_text, seconds_text);
                    break;
                
                case MSG_PAUSE_TIMER:
                    // Unlike stop, the Stopwatch is not stopped here; only the display freezes.
                    mHandler.removeMessages(MSG_UPDATE_TIMER); // no more updates.
                    start_img.setImageResource(R.drawable.start);
                    activebar_bg_img.setVisibility(View.INVISIBLE);
                    StopwatchAction.updateStopwatch(stopwatch.getElapsedTime(), hours_text,minutes_text, seconds_text);
                    break;

                default:
                    break;
            }
        }
    };
		

	/**
	 * Create stopwatch view for given view and stopwatch 
	 * 
	 * @param v
	 * @param sw
	 */
	public StopwatchAction(View v,Stopwatch sw){
		// Replaces the default Stopwatch created by the field initializer.
		stopwatch = sw;
		initialize(v);
	}
	/**
	 * Initialize elements needed for stopwatch
	 * @param v
	 */
	private void initialize(View v) {
		// The ids must exist inside v. resume(View) calls this again to rebind to a new layout.
		this.hours_text = (TextView) v.findViewById(R.id.hours_text);
		this.minutes_text = (TextView) v.findViewById(R.id.minutes_text);
		this.seconds_text = (TextView) v.findViewById(R.id.seconds_text);
		
		this.start_img = (ImageView) v.findViewById(R.id.start_img);
		this.activebar_bg_img = (ImageView) v.findViewById(R.id.activebar_bg_img);
	}
	
	/**
	 * Start stop watch from passed milliseconds
	 * @param time
	 * @return
	 */
	public Stopwatch start(long time){
		// Stored for MSG_START_TIMER to read when the handler runs it.
		this.startTime = time;
		active = true;
		mHandler.sendEmptyMessage(MSG_START_TIMER);
		return stopwatch;
	}
	
	public Stopwatch stop(){
		active = false;
		mHandler.sendEmptyMessage(MSG_STOP_TIMER);
		return stopwatch;
	}
	
	public void reset(){
		stopwatch.reset();
		// Redraw once: a pause message when stopped, a reset message when active, as the update
		// loop may itself be paused.
		if(!active){
			mHandler.sendEmptyMessage(MSG_PAUSE_TIMER);
		}
		else{
			mHandler.sendEmptyMessage(MSG_RESET_TIMER);
		}
	}
	
	/**
	 * Pause stop watch at current
	 */
	public void pause(){
		mHandler.sendEmptyMessage(MSG_PAUSE_TIMER);
	}
	
	/**
	 * Resume/restart stopped stopwatch and initialize elements again
	 * @param v
	 */
	public void resume(View v){
		initialize(v);
		mHandler.sendEmptyMessage(MSG_RESUME_TIMER);
	}
	
	/**
	 * Resume/restart stopped stopwatch 
	 */
	public void resume(){
		mHandler.sendEmptyMessage(MSG_RESUME_TIMER);
	}
	
	public boolean isActive(){
		return active;
	}

	/**
	 * Update stopwatch UI for given elapsed time and textview 
	 * 
	 * @param elapsedTime
	 * @param hours_text
	 * @param minutes_text
	 * @param seconds_text
	 */	
	public static void updateStopwatch(long elapsedTime,TextView hours_text,TextView minutes_text, TextView seconds_text){
		// Splits milliseconds into hours, minutes and seconds, with hours not wrapped at 24. E.g.
		// 3723500 ms gives 3723 s, then 62 min 3 s, then 1 h 2 min 3 s, shown as "01", "02", "03".
		// Below 1000 ms all three are zero.
		int hours = 0;
		int minutes = 0;
		int seconds = 0;

		if (elapsedTime >= 1000) {
			seconds = (int) Math.floor(elapsedTime / 1000);
			if (seconds >= 60) {
				minutes = (int) Math.floor(seconds / 60);
				seconds -= minutes * 60;
				if (minutes >= 60) {
					hours = (int) Math.floor(minutes / 60);
					minutes -= hours * 60;
				}
			}
		}
	// Display hours/minutes/seconds to the correct text view
		hours_text.setText(getFormattedNumber(hours));
		minutes_text.setText(getFormattedNumber(minutes));
		seconds_text.setText(getFormattedNumber(seconds));
	}
	
	/**
	 * Add 0 as prefix for single digit
	 * 
	 * @param number
	 * @return
	 */
	private static String getFormattedNumber(int number) {
		// Only pads to two digits; 100 prints as "100".
		return number < 10 ? "0" + number : "" + number;
	}
}
