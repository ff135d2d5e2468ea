package com.dalronor.maps.driving.directions.routeplanner;

import com.google.protobuf.ProtoSyntax;

/**
 * A {@link MessageInfo} backed by an encoded info string whose leading characters hold the flags.
 */
public final class MessageInfoImpl implements MessageInfo {
  private final DefaultMessage defaultInstance;
  private final String info;
  private final Object[] objects;
  private final int flags;

  public MessageInfoImpl(DefaultMessage defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
    // An empty info string throws StringIndexOutOfBoundsException.
    final char first = info.charAt(0);
    int flags;
    if (first < 0xD800) {
      flags = (int) first;
    } else {
      // Values of 0xD800 and above carry 13 bits each and continue into the next character.
      int result = first & 0x1FFF;
      int shift = 13;
      int index = 1;
      char c;
      // Reading stops at the first character below 0xD800; a string ending before one throws.
      while ((c = info.charAt(index++)) >= 0xD800) {
        result |= (c & 0x1FFF) << shift;
        shift += 13;
      }
      // The final character adds its bits unmasked; e.g. 0xE001 then 0x0002 gives 1 | (2 << 13) =
      // 16385.
      flags = result | (c << shift);
    }
    this.flags = flags;
  }

  @Override
  public boolean isMessageSetWireFormat() {
    // Flag bit 2 marks the message-set wire format.
    return (flags & 2) == 2;
  }

  @Override
  public ProtoSyntax getSyntax() {
    // Flag bit 1 selects proto2; without it the syntax is proto3.
    return (flags & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
  }

  @Override
  public DefaultMessage getDefaultInstance() {
    return defaultInstance;
  }

  public String getStringInfo() {
    return info;
  }

  public Object[] getObjects() {
    return objects;
  }
}
