package com.caldevik.util;

import android.util.Log;

import com.caldevik.client.ApiException;

/**
 * Static wrappers over android.util.Log with the fixed tag "CALDEVIK". Every call swallows its
 * own exceptions, so logging never throws into the caller.
 */
public class Logger {

	
	public static void log(String message){
		try {
			Log.i("CALDEVIK", message);
		} catch (Exception e){
			
		}
	}
	
	public static void error(String message, Exception exception){
		try {
			
			Log.e("CALDEVIK", message, exception);
		} catch (Exception e){
			
		}
	}
    public static void error(Exception exception){
        error(exception, false);

    }
	public static void error(Exception exception, boolean report){
		try {
			if(report || exception instanceof ApiException){
				
			}
			Log.e("CALDEVIK", exception.getMessage(), exception);
			
		} catch (Exception e){
			
		}
	}
}
