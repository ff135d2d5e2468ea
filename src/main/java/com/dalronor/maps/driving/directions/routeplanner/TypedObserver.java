package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Redeclares StreamSubscriber's onSubscribe and adds no methods.
 */
public interface TypedObserver<T> extends StreamSubscriber<T> {

   @Override
   void onSubscribe(Disposable disposable);
}
