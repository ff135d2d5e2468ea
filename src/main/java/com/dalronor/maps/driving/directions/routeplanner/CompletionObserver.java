/*
 * Receives the subscription handle, then either completion or an error, as RxJava observers do.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.rxjava3.disposables.Disposable;

public interface CompletionObserver {
	public void onComplete();

	public void onError(Throwable throwable);

	public void onSubscribe(Disposable disposable);
}
