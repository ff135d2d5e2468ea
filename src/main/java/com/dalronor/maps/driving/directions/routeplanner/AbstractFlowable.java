package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.internal.subscribers.StrictSubscriber;

import java.util.Objects;

public abstract class AbstractFlowable<T> implements StreamPublisher<T> {
    public static final int BUFFER_SIZE;

    static {
        BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
    }

    public final void subscribeSafely(TypedObserver<? super T> typedObserver) {
        Objects.requireNonNull(typedObserver, "s is null");
        try {
            subscribeActual(typedObserver);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ScreenUtils.reportError(e);
            ScreenUtils.logError(e);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
    }

    public abstract void subscribeActual(StreamSubscriber<? super T> subscriber);

    @Override
    public final void subscribe(StreamSubscriber<? super T> s) {
        if (s instanceof TypedObserver) {
            subscribeSafely((TypedObserver) s);
        } else {
            Objects.requireNonNull(s, "s is null");
            subscribeSafely(new StrictSubscriber<>(s));
        }
    }
}
