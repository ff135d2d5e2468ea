package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscriber;

/**
 * A subscriber that can also be disposed.
 *
 * @param <T> the value type
 */
public interface DisposableSubscriber<T> extends Subscriber<T>, Disposable {

}
