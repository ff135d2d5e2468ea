/*
 * Base for a reactive-streams Publisher that sends every subscription through one guarded entry
 * point before handing it to the subclass's subscribeActual. Plain Subscribers are first wrapped
 * in StrictSubscriber. Failures thrown during subscription are reported to RxJavaPlugins and
 * rethrown as NullPointerException.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.internal.subscribers.StrictSubscriber;

import java.util.Objects;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import io.reactivex.FlowableSubscriber;

public abstract class AbstractFlowable<T> implements Publisher<T> {
    public static final int BUFFER_SIZE;

    static {
        // Read from the rx2.buffer-size system property, defaulting to 128; Math.max clamps a zero
        // or negative setting to 1.
        BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
    }

    public final void subscribeSafely(FlowableSubscriber<? super T> typedObserver) {
        Objects.requireNonNull(typedObserver, "s is null");
        try {
            subscribeActual(typedObserver);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown by throwIfFatal; any other error goes to the global
            // RxJavaPlugins handler and is then wrapped with its cause kept, because Reactive
            // Streams lets subscribe throw only NullPointerException.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
    }

    public abstract void subscribeActual(Subscriber<? super T> subscriber);

    @Override
    public final void subscribe(Subscriber<? super T> s) {
        // A FlowableSubscriber is passed straight through; any other Subscriber is null-checked
        // and wrapped in StrictSubscriber.
        if (s instanceof FlowableSubscriber) {
            subscribeSafely((FlowableSubscriber) s);
        } else {
            Objects.requireNonNull(s, "s is null");
            subscribeSafely(new StrictSubscriber<>(s));
        }
    }
}
