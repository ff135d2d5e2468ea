/*
 * Extends ProtobufList with ByteString-based element access, a raw view of the stored elements and
 * an unmodifiable view of the same type.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public interface ByteStringList2 extends ProtobufList {
    void addByteString(ByteString byteString);

    ByteString getByteString(int index);

    List<?> getUnderlyingElements();

    ByteStringList2 getUnmodifiableView();
}
