package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Pooled XString type for Short-named fields.
 */
@AdmGenerated(
  compatLevel = "4.1.0",
  admVersion = "Unknown Version",
  date = "3/6/24 10:39 PM",
  buildInfo = "${build.version.string}"
  )
public final class ShortString extends XAbstractPooledString<ShortString> {

  static {
    // Runs when the class loads and checks the runtime against compat level 4.1.0.
    AdmCompatibility.assertRuntimeCompatibility("4.1.0", ShortString.class);
  }

  /**
   * The static factory instance to use for creating or providing ShortString
   */
  public static final Factory FACTORY = new Factory();

  /**
   * Subclasses build typed instances. The pooling itself lives in PooledStringFactory.
   */
  public static class Factory extends XAbstractPooledString.PooledStringFactory<ShortString> {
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

    protected final Class<ShortString> getType() {
      return ShortString.class;
    }


    @Override
    protected final ShortString create(boolean isNative, boolean mutable, int stringLength) {
      return new ShortString(isNative, mutable, stringLength);
    }

    @Override
    protected final ShortString[] newArray(int size) {
      return new ShortString[size];
    }
  }

  /**
   * Creates a new ShortString Factory with the passed in characteristics
   */
  public static ShortString.Factory newFactory(
    String name,
    int stringLength,
    boolean pooled,
    int preallocationCount,
    boolean threaded,
    boolean isNative) {
    // The public parameter order puts isNative last, while the constructor expects it third. The
    // arguments are reordered here to match.
    return new ShortString.Factory(name,
                                   stringLength,
                                   isNative,
                                   pooled,
                                   preallocationCount,
                                   threaded);
  }

  /**
   * Creates a new ShortString Factory with the passed in characteristics
   */
  public static ShortString.Factory newFactory(String name, Map<String, Object> props) {
    return new ShortString.Factory(name, props);
  }

  private ShortString(boolean isNative, boolean mutable, int initialLength) {
    super(isNative, mutable, initialLength);
  }

  /**
   * Creates a new ShortString with a default size
   */
  public static final ShortString create() {
    return FACTORY.create();
  }

  /**
   * Creates a new immutable ShortString and loads it with the passed in value
   * 
   * @param value
   *           the value to set into the XString instance
   */
  public static final ShortString create(String value) {
    // Always creates an immutable string. Use create(String, boolean) when a mutable one is
    // needed.
    return FACTORY.create(value, false);
  }

  /**
   * Creates a ShortString instance initialized to a default size, mutable as requested
   */
  public static final ShortString create(boolean mutable) {
    return FACTORY.create(mutable);
  }

  /**
   * Creates a ShortString instance initialized with the passed in value, mutable as requested
   */
  public static final ShortString create(String initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }

  /**
   * Creates a ShortString instance initialized with the passed in value, mutable as requested
   */
  public static final ShortString create(XString initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
}
