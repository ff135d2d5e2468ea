/*
 * Result callback that reports cancellation and accepts a Disposable.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface CancellableCallback<T>
        extends ResultCallback<T> {
    boolean isCancelled();

    void setDisposable(Disposable cancellable);
}
