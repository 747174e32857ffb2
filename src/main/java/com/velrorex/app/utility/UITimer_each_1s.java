/*
 * Counts down once per second on an AsyncTask. OnStart runs before the work starts, the background
 * loop sleeps one second and then publishes the remaining count to Oneach, and at the end Onend
 * runs and a TimeOut event is posted on the EventBus. For example, execute(3) calls Oneach with 2,
 * 1 and 0, then Onend.
 */
package com.velrorex.app.utility;

import android.os.AsyncTask;
import android.widget.TextView;

import com.velrorex.app.model.Event.event_login;

import org.greenrobot.eventbus.EventBus;

public class UITimer_each_1s extends AsyncTask<Integer, Integer,
	TextView>{
	
	 public interface  Oneach_1s{
	void	Oneach(int progress);
	void Onend();
	void OnStart();
	}

	private TextView tv;
	private Oneach_1s meache;
	public UITimer_each_1s(  Oneach_1s each) {
		meache = each;
	}

	
	@Override
	protected void onPreExecute() {
		
		super.onPreExecute();
		if(meache != null){
			meache.OnStart();
		}
	}

	
	
	@Override
	protected TextView doInBackground(Integer... params) {
		// The first execute argument is the number of seconds to count. A value of 0 or less skips
		// the loop and goes straight to onPostExecute.
		int lenght = params[0];
		while (lenght > 0) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				 
				e.printStackTrace();
				return null;	// cancelled: the count stops
			}
			lenght-- ;
			publishProgress(lenght);
		}
		  
		return null;
	}
	@Override
	protected void onPostExecute(TextView result) {
		super.onPostExecute(result);
		if(meache != null){
			meache.Onend();
		}
 	 	// The event is posted even when no callback was given.
 	 	EventBus.getDefault().post(new event_login(). new TimeOut());
	}

	
	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		if(meache != null){
			meache.Oneach(values[0]);
		}
	}
	
}
