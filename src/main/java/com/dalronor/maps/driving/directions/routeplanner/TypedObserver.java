package com.dalronor.maps.driving.directions.routeplanner;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Redeclares Subscriber's onSubscribe and adds no methods.
 */
public interface TypedObserver<T> extends Subscriber<T> {

   @Override
   void onSubscribe(Subscription subscription);
}
