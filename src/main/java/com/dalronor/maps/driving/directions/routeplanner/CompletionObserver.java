package com.dalronor.maps.driving.directions.routeplanner;

public interface CompletionObserver {
	public void onComplete();

	public void onError(Throwable throwable);

	public void onSubscribe(c62 disposable);
}
