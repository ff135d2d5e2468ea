/*
 * Mutable holder for the parts of a service binding: context, helper, connection, and a callback
 * whose onServiceBound receives the service and this binder.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.content.ServiceConnection;

public class ServiceBinder {
	
	public interface Callback2<T> {
		public void onServiceBound(T service, ServiceBinder serviceBinder);
	}
	
	public Context context;
	public ServiceHelper helper;
	public ServiceConnection conn;
	public Callback2 callback;
	
	public ServiceBinder() {
		context = null;
		callback = null;			
	}
}
