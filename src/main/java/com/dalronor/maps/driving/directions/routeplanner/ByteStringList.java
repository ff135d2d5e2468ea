/*
 * Contract for a raw List that also offers typed access: matching add, set and get methods for
 * each of the two element forms, bulk adds, merging from another such list, raw element access,
 * and views typed as either form or unmodifiable.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.google.protobuf.ByteString;

import java.util.Collection;
import java.util.List;

/** A list whose elements can be read and written as {@link ByteString}s or byte arrays. */
public interface ByteStringList extends List {
  void add(ByteString element);

  boolean addAllByteString(Collection<? extends ByteString> element);

  boolean addAllByteArray(Collection<byte[]> c);

  void set(int index, ByteString element);

  ByteString getByteString(int index);

  byte[] getByteArray(int index);

  void add(byte[] element);

  void set(int index, byte[] element);

  List<?> getUnderlyingElements();

  List<ByteString> asByteStringList();

  List<byte[]> asByteArrayList();

  ByteStringList getUnmodifiableView();

  void mergeFrom(ByteStringList other);

  Object getRaw(int index);
}
