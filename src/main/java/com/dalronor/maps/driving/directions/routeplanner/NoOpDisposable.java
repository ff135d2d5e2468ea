/*
 * Disposable whose dispose does nothing and whose isDisposed always returns false, even after
 * dispose.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.disposables.Disposable;

public final class NoOpDisposable<T> implements Disposable {
    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return false;
    }
}
