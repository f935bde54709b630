package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Pooled XString type for the field that shares its name with the message type.
 */
@AdmGenerated(
  compatLevel = "4.1.0",
  admVersion = "Unknown Version",
  date = "3/6/24 10:39 PM",
  buildInfo = "${build.version.string}"
  )
public final class MessageWithFieldsMatchingPrimitiveString extends
  XAbstractPooledString<MessageWithFieldsMatchingPrimitiveString> {

  static {
    // Runs when the class loads and checks the runtime against compat level 4.1.0.
    AdmCompatibility.assertRuntimeCompatibility("4.1.0", MessageWithFieldsMatchingPrimitiveString.class);
  }

  /**
   * The static factory instance to use for creating or providing MessageWithFieldsMatchingPrimitiveString
   */
  public static final Factory FACTORY = new Factory();

  /**
   * Subclasses build typed instances. The pooling itself lives in PooledStringFactory.
   */
  public static class Factory extends XAbstractPooledString.PooledStringFactory<MessageWithFieldsMatchingPrimitiveString> {
    private Factory() {
    }


    protected Factory(
      String name,
      int stringLength,
      boolean isNative,
      boolean pooled,
      int preallocationCount,
      boolean threaded) {
      super(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    protected Factory(String name, Map<String, Object> props) {
      super(name, props);
    }

    protected final Class<MessageWithFieldsMatchingPrimitiveString> getType() {
      return MessageWithFieldsMatchingPrimitiveString.class;
    }


    @Override
    protected final MessageWithFieldsMatchingPrimitiveString create(
      boolean isNative,
      boolean mutable,
      int stringLength) {
      return new MessageWithFieldsMatchingPrimitiveString(isNative,
                                                          mutable,
                                                          stringLength);
    }

    @Override
    protected final MessageWithFieldsMatchingPrimitiveString[] newArray(int size) {
      return new MessageWithFieldsMatchingPrimitiveString[size];
    }
  }

  /**
   * Creates a new MessageWithFieldsMatchingPrimitiveString Factory with the passed in characteristics
   */
  public static MessageWithFieldsMatchingPrimitiveString.Factory newFactory(
    String name,
    int stringLength,
    boolean pooled,
    int preallocationCount,
    boolean threaded,
    boolean isNative) {
    // The public parameter order puts isNative last, while the constructor expects it third. The
    // arguments are reordered here to match.
    return new MessageWithFieldsMatchingPrimitiveString.Factory(name,
                                                                stringLength,
                                                                isNative,
                                                                pooled,
                                                                preallocationCount,
                                                                threaded);
  }

  /**
   * Creates a new MessageWithFieldsMatchingPrimitiveString Factory with the passed in characteristics
   */
  public static MessageWithFieldsMatchingPrimitiveString.Factory newFactory(
    String name,
    Map<String, Object> props) {
    return new MessageWithFieldsMatchingPrimitiveString.Factory(name, props);
  }

  private MessageWithFieldsMatchingPrimitiveString(
    boolean isNative,
    boolean mutable,
    int initialLength) {
    super(isNative, mutable, initialLength);
  }

  /**
   * Creates a new MessageWithFieldsMatchingPrimitiveString with a default size
   */
  public static final MessageWithFieldsMatchingPrimitiveString create() {
    return FACTORY.create();
  }

  /**
   * Creates a new immutable MessageWithFieldsMatchingPrimitiveString and loads it with the passed in
   * value
   * 
   * @param value
   *           the value to set into the XString instance
   */
  public static final MessageWithFieldsMatchingPrimitiveString create(String value) {
    // Always creates an immutable string. Use create(String, boolean) when a mutable one is
    // needed.
    return FACTORY.create(value, false);
  }

  /**
   * Creates a MessageWithFieldsMatchingPrimitiveString instance initialized to a default size,
   * mutable as requested
   */
  public static final MessageWithFieldsMatchingPrimitiveString create(boolean mutable) {
    return FACTORY.create(mutable);
  }

  /**
   * Creates a MessageWithFieldsMatchingPrimitiveString instance initialized with the passed in
   * value, mutable as requested
   */
  public static final MessageWithFieldsMatchingPrimitiveString create(
    String initialValue,
    boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }

  /**
   * Creates a MessageWithFieldsMatchingPrimitiveString instance initialized with the passed in
   * value, mutable as requested
   */
  public static final MessageWithFieldsMatchingPrimitiveString create(
    XString initialValue,
    boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
}
