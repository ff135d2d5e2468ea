/*
 * Mutable refresh and error flags, plus a JsonMessage created for each instance.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class StateHolder {

   public boolean isRefreshing;
   public boolean hasError;
   public JsonMessage store = new JsonMessage();
}
