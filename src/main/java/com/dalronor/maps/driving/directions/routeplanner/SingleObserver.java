/*
 * Callbacks for a single-value result: a Disposable on subscribe, and then a value or a Throwable.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.disposables.Disposable;

public interface SingleObserver<T> {
    void onError(Throwable th);

    void onSubscribe(Disposable disposable);

    void onSuccess(T t);
}
