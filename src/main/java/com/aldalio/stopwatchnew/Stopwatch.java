package com.aldalio.stopwatchnew;

/**
 * Times are epoch milliseconds; elapsedTime is time carried in before the current start interval.
 */
public class Stopwatch {
	
	private long startTime   = 0L;
	private long stopTime    = 0L;
	private long elapsedTime = 0L;
	private boolean running  = false; // is timing

    public Stopwatch(long elapsedTime,boolean running) {
    	this.elapsedTime = elapsedTime;
    	this.running = running;    	
	}
	
	public long getStartTime() {
		return startTime;
	}

	public long getStopTime() {
		return stopTime;
	}
	
	public boolean isRunning(){
		return this.running;
	}

	public Stopwatch() {
		this(false);
	}
	public Stopwatch(boolean running) {
		this(0 , running);
	}
		
	/**
	 * called to "start" the stop watch, sets the state to true, and assigns
	 * the start time (current time when 0 is passed)
	 */
	public void start(long startFrom) {
		// 0 means start now; any other value is a past start timestamp. Either way carried time is
		// kept, so the total becomes carried time plus now minus the start.
		if(startFrom == 0)
			this.startTime = System.currentTimeMillis();
		else{
			this.startTime = startFrom;
		}
		
		this.running   = true;
	}

	/**
	 * called to "stop" the stop watch, sets the running state to false, and updates
	 * the end timestamp
	 */
	public void stop() {
		this.stopTime = System.currentTimeMillis();
		this.running  = false;
	}
	
	public void reset(){
		elapsedTime = 0L;
		startTime = 0L;
		stopTime = 0L;
		// A running watch restarts from now, so it counts up from zero.
		if(running)
			start(0);
	}

	/**
	 * Running: carried time plus now minus start. Stopped: carried time plus the last
	 * start-to-stop span, which is 0 before any start or after reset.
	 */
	public long getElapsedTime() {
		long intervalTime = 0;
		if (running) {
			intervalTime = System.currentTimeMillis() - startTime;
		} else {
			intervalTime = stopTime - startTime;
		}
		
		return elapsedTime+intervalTime;
	}

	public long getElapsedTimeSecs() {
		// Integer division truncates: 1999 ms gives 1.
		return getElapsedTime() /1000;
	}
	
	
	
		/**
	 * Sample usage for this class
	 */
	public static void main(String[] args) {
		// create and start timer
		Stopwatch timer = new Stopwatch();
		timer.start(0);
		timer.stop();
		System.out.println("elapsed time in milliseconds: "
				+ timer.getElapsedTime());
	}
	
}
