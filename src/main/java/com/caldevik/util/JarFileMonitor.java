/*
 * Every minute, closes and removes entries for this app's own APK from a static jar cache inside
 * the platform's jar URL connection class, reached by reflection. start creates one instance under
 * the class lock, and stop sets its flag and clears it. If the field cannot be found, no thread
 * starts and nothing is done.
 */
package com.caldevik.util;

import android.content.Context;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

public class JarFileMonitor {
	
	private static final long CHECK_INTERVAL = 60000; // 1 minute
	private static JarFileMonitor sInstance;
	public volatile boolean stop;
	private Field jarCacheField;
	private Pattern pat;
	
	public static synchronized void start(Context context){
		if(sInstance == null){
			sInstance = new JarFileMonitor(context);
		}
	}
	
	public static synchronized void stop(){
		if(sInstance!=null){
			sInstance.stop = true;
			sInstance = null;
		}
	}
	
	private JarFileMonitor(Context context){
		
		try {
			Class<?> clz = Class.forName("libcore.net.url.JarURLConnectionImpl");
			jarCacheField = clz.getDeclaredField("jarCache");
			jarCacheField.setAccessible(true);
		}
		catch (Exception e) {}
		
		if(jarCacheField!=null){
			// Matches paths ending in "/" plus the package name, a dash, anything, then ".apk".
			pat = Pattern.compile("^.*/" + context.getPackageName() + "-.*\\.apk$");
			new Thread("JarURLMonitor") {
				@Override
				public void run() {
					try{
					// The flag is volatile so this thread sees stop; it can still sleep up to a
					// minute before exiting, and any exception ends the loop silently.
					while(!stop){
						checkJarCache();
						Thread.sleep(CHECK_INTERVAL);
					}
					}catch(Exception e){}
				}
			}.start();
		}
	}
	
	private void checkJarCache() throws Exception{
		HashMap<URL, JarFile> jarCache = (HashMap<URL, JarFile>) jarCacheField.get(null);
		// The map is locked while it is iterated, so removals happen only while the lock is held.
		synchronized(jarCache){
		Iterator<Entry<URL, JarFile>> iter = jarCache.entrySet().iterator();
		Entry<URL,JarFile> entry;
		JarFile jf;
		String name;
		while(iter.hasNext()){
			entry = iter.next();
			jf = entry.getValue();
			name = jf.getName();
			if(pat.matcher(name).matches()){
				try{
					// If close throws, the entry is not removed and is tried again on the next
					// pass.
					jf.close();
					iter.remove();						
				}catch(Exception e){}
			}
			
		}
		}
	}

}
