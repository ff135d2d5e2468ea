package com.dalronor.maps.driving.directions.routeplanner;

import com.tapjoy.internal.p0;

public abstract class BaseRequestHolder {
    public WriteBuffer buffer;
    public RequestBuilder request;

    /**
     * Returns the bytes read from a copy of the buffer, or the empty value when there is no buffer.
     */
    public final p0 toProto() {
        WriteBuffer buffer = this.buffer;
        // A null buffer gives p0.e rather than null.
        if (buffer == null) return p0.e;
        // Reads go through clone() rather than the held buffer.
        WriteBuffer clone = buffer.clone();
        return new p0(clone.readBytes());
    }
}
