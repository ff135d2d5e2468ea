/*
 * Turns an iterator over ElementContainer.ElementHolder items into one over the elements they hold
 * by supplying transform to TransformingIterator. An item of any other type fails with
 * ClassCastException when next reaches it.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Iterator;

public class ElementIterator extends TransformingIterator {
    public ElementIterator(Iterator it) {
        super(it);
    }

    @Override // com.dalronor.maps.driving.directions.routeplanner.TransformingIterator
    public Object transform(Object obj) {
        return ((ElementContainer.ElementHolder) obj).getElement();
    }
}
