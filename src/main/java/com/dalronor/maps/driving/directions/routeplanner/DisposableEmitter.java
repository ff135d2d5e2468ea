package com.dalronor.maps.driving.directions.routeplanner;

public interface DisposableEmitter<T> extends Emitter<T> {

  void setDisposable(Disposable d);

  void setCancellable(Cancellable c);

  boolean isDisposed();
}
