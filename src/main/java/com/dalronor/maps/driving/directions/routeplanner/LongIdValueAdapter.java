/*
 * Encodes and decodes com.tapjoy.internal.p0 values, passing 3 as its first superclass argument.
 * The size comes from the value's own b(). decode first reads a length from the buffer and then
 * passes it to the source's a, and encode gives the value unchanged to the sink's n.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class LongIdValueAdapter extends ValueAdapter {
    public LongIdValueAdapter() {
        super(3, com.tapjoy.internal.p0.class);
    }

    @Override // com.dalronor.maps.driving.directions.routeplanner.ValueAdapter
    public final int encodedSize(Object obj) {
        return ((com.tapjoy.internal.p0) obj).b();
    }

    @Override // com.dalronor.maps.driving.directions.routeplanner.ValueAdapter
    public final Object decode(ReadBuffer readBuffer) {
        long length = readBuffer.readLength();
        return readBuffer.source.a(length);
    }

    @Override // com.dalronor.maps.driving.directions.routeplanner.ValueAdapter
    public final void encode(WriteBuffer writeBuffer, Object obj) {
        com.tapjoy.internal.p0 value = (com.tapjoy.internal.p0) obj;
        writeBuffer.sink.n(value);
    }
}
