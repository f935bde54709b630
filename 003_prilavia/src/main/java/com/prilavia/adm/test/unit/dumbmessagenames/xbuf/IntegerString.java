package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Pooled XString type for Integer-named fields.
 */
@AdmGenerated(
  compatLevel = "4.1.0",
  admVersion = "Unknown Version",
  date = "3/6/24 10:39 PM",
  buildInfo = "${build.version.string}"
  )
public final class IntegerString extends XAbstractPooledString<IntegerString> {

  static {
    // Runs when the class loads and checks the runtime against compat level 4.1.0.
    AdmCompatibility.assertRuntimeCompatibility("4.1.0", IntegerString.class);
  }

  /**
   * The static factory instance to use for creating or providing IntegerString
   */
  public static final Factory FACTORY = new Factory();

  /**
   * Subclasses build typed instances. The pooling itself lives in PooledStringFactory.
   */
  public static class Factory extends XAbstractPooledString.PooledStringFactory<IntegerString> {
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

    protected final Class<IntegerString> getType() {
      return IntegerString.class;
    }


    @Override
    protected final IntegerString create(boolean isNative, boolean mutable, int stringLength) {
      return new IntegerString(isNative, mutable, stringLength);
    }

    @Override
    protected final IntegerString[] newArray(int size) {
      return new IntegerString[size];
    }
  }

  /**
   * Creates a new IntegerString Factory with the passed in characteristics
   */
  public static IntegerString.Factory newFactory(
    String name,
    int stringLength,
    boolean pooled,
    int preallocationCount,
    boolean threaded,
    boolean isNative) {
    // The public parameter order puts isNative last, while the constructor expects it third. The
    // arguments are reordered here to match.
    return new IntegerString.Factory(name,
                                     stringLength,
                                     isNative,
                                     pooled,
                                     preallocationCount,
                                     threaded);
  }

  /**
   * Creates a new IntegerString Factory with the passed in characteristics
   */
  public static IntegerString.Factory newFactory(String name, Map<String, Object> props) {
    return new IntegerString.Factory(name, props);
  }

  private IntegerString(boolean isNative, boolean mutable, int initialLength) {
    super(isNative, mutable, initialLength);
  }

  /**
   * Creates a new IntegerString with a default size
   */
  public static final IntegerString create() {
    return FACTORY.create();
  }

  /**
   * Creates a new immutable IntegerString and loads it with the passed in value
   * 
   * @param value
   *           the value to set into the XString instance
   */
  public static final IntegerString create(String value) {
    // Always creates an immutable string. Use create(String, boolean) when a mutable one is
    // needed.
    return FACTORY.create(value, false);
  }

  /**
   * Creates an IntegerString instance initialized to a default size, mutable as requested
   */
  public static final IntegerString create(boolean mutable) {
    return FACTORY.create(mutable);
  }

  /**
   * Creates an IntegerString instance initialized with the passed in value, mutable as requested
   */
  public static final IntegerString create(String initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }

  /**
   * Creates an IntegerString instance initialized with the passed in value, mutable as requested
   */
  public static final IntegerString create(XString initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
}
