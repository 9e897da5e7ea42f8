/*
 * Keeps one eagerly created, process-wide registry of StopwatchAction objects keyed by integer id.
 * Adding under an existing id replaces the old entry, and get returns null for an unknown id.
 */
package com.aldalio.stopwatchnew;

import java.util.Collection;
import java.util.Hashtable;

public class StopwatchManager {
	Hashtable<Integer, StopwatchAction> stopwatchList ;
	private static final StopwatchManager INSTANCE = new StopwatchManager();

	private StopwatchManager(){
		stopwatchList = new Hashtable<Integer, StopwatchAction>();
	}
	
	public final static StopwatchManager getInstance() {
		return INSTANCE;
	}
	
	public Collection<StopwatchAction> getAll(){
		// The returned collection is backed by the table, so later adds and removes show through
		// it.
		return stopwatchList.values();
	}
	
	public StopwatchAction get(Integer id){
		return stopwatchList.get(id);
	}
	
	public void add(Integer id, StopwatchAction stopwatch){
		stopwatchList.put(id, stopwatch);
	}
	
	public void remove(Integer id){
		stopwatchList.remove(id);
	}
}
