/*
 * RxJava Emitter that can also be given a Disposable or a Cancellable and asked whether it has
 * been disposed.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.Emitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface DisposableEmitter<T> extends Emitter<T> {

  void setDisposable(Disposable d);

  void setCancellable(Cancellable c);

  boolean isDisposed();
}
