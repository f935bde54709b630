package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Pooled XString type for Long-named fields.
 */
@AdmGenerated(
  compatLevel = "4.1.0",
  admVersion = "Unknown Version",
  date = "3/6/24 10:39 PM",
  buildInfo = "${build.version.string}"
  )
public final class LongString extends XAbstractPooledString<LongString> {

  static {
    // Runs when the class loads and checks the runtime against compat level 4.1.0.
    AdmCompatibility.assertRuntimeCompatibility("4.1.0", LongString.class);
  }

  /**
   * The static factory instance to use for creating or providing LongString
   */
  public static final Factory FACTORY = new Factory();

  /**
   * Subclasses build typed instances. The pooling itself lives in PooledStringFactory.
   */
  public static class Factory extends XAbstractPooledString.PooledStringFactory<LongString> {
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

    protected final Class<LongString> getType() {
      return LongString.class;
    }


    @Override
    protected final LongString create(boolean isNative, boolean mutable, int stringLength) {
      return new LongString(isNative, mutable, stringLength);
    }

    @Override
    protected final LongString[] newArray(int size) {
      return new LongString[size];
    }
  }

  /**
   * Creates a new LongString Factory with the passed in characteristics
   */
  public static LongString.Factory newFactory(
    String name,
    int stringLength,
    boolean pooled,
    int preallocationCount,
    boolean threaded,
    boolean isNative) {
    // The public parameter order puts isNative last, while the constructor expects it third. The
    // arguments are reordered here to match.
    return new LongString.Factory(name,
                                  stringLength,
                                  isNative,
                                  pooled,
                                  preallocationCount,
                                  threaded);
  }

  /**
   * Creates a new LongString Factory with the passed in characteristics
   */
  public static LongString.Factory newFactory(String name, Map<String, Object> props) {
    return new LongString.Factory(name, props);
  }

  private LongString(boolean isNative, boolean mutable, int initialLength) {
    super(isNative, mutable, initialLength);
  }

  /**
   * Creates a new LongString with a default size
   */
  public static final LongString create() {
    return FACTORY.create();
  }

  /**
   * Creates a new immutable LongString and loads it with the passed in value
   * 
   * @param value
   *           the value to set into the XString instance
   */
  public static final LongString create(String value) {
    // Always creates an immutable string. Use create(String, boolean) when a mutable one is
    // needed.
    return FACTORY.create(value, false);
  }

  /**
   * Creates a LongString instance initialized to a default size, mutable as requested
   */
  public static final LongString create(boolean mutable) {
    return FACTORY.create(mutable);
  }

  /**
   * Creates a LongString instance initialized with the passed in value, mutable as requested
   */
  public static final LongString create(String initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }

  /**
   * Creates a LongString instance initialized with the passed in value, mutable as requested
   */
  public static final LongString create(XString initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
}
