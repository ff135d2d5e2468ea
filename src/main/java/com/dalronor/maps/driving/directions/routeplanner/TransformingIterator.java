/*
 * Wraps a non-null iterator and passes each element through the abstract transform as next()
 * returns it. hasNext and remove go straight to the source, so remove deletes the source element
 * last taken by next.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> source;

    public TransformingIterator(Iterator<? extends F> it) {
        Objects.requireNonNull(it);
        this.source = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override // java.util.Iterator
    public final T next() {
        return transform(this.source.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.source.remove();
    }

    public abstract T transform(F from);
}
