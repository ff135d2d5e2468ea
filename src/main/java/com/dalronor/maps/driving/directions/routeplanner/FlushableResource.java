/*
 * Implements Closeable and Flushable, with close and flush each raising a NullPointerException
 * through throw null instead of returning.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public class FlushableResource implements Closeable, Flushable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        throw null;
    }

    @Override // java.io.Flushable
    public void flush() throws IOException {
        throw null;
    }
}
