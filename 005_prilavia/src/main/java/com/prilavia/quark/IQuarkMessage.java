/*
 * Exposes a message's serialized buffer and its serialized buffer length.
 */
package com.prilavia.quark;

public interface IQuarkMessage {
  QuarkBuffer getSerializedBuffer();

  int getSerializedBufferLength();
}
