package com.prilavia.adm.test.unit.evo.v1.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

/**
 * A pooled string type whose instances come from a factory. The default factory is built once in
 * the static block, after the runtime compatibility check passes.
 */
@AdmGenerated(
  date="3/6/24 10:39 PM",
  buildInfo="${build.version.string}",
  compatLevel="4.1.0",
  admVersion="Unknown Version")
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber>
{
  /**
   * Builds SocialSecurityNumber instances for the pooled string base. Only create, newArray,
   * getType and the default length differ from the base factory.
   */
  public static class Factory extends XAbstractPooledString.PooledStringFactory<SocialSecurityNumber>
  {
    /**
     * Private, so this no-argument form is only used for the shared FACTORY; callers get other
     * factories through newFactory.
     */
    private Factory() {
      super();
    }

    protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
      super(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    protected Factory(String name, java.util.Map<String, Object> props) {
      super(name, props);
    }

    protected final Class<SocialSecurityNumber> getType() {
      return SocialSecurityNumber.class;
    }

    @Override
    protected final SocialSecurityNumber create(boolean isNative, boolean mutable, int stringLength) {
      return new SocialSecurityNumber(isNative, mutable, stringLength);
    }

    @Override
    protected final SocialSecurityNumber[] newArray(int size) {
      return new SocialSecurityNumber[size];
    }

    /**
     * The initial string length used when no length is given, so a default instance starts with
     * room for 12 characters.
     */
    protected final int getDefaultInitialStringLength() {
      return 12;
    }
  }

  public final static SocialSecurityNumber.Factory FACTORY;

  static
  {
    // Runs before FACTORY is assigned. If the check throws, the class fails to initialize and no
    // factory is ever created.
    AdmCompatibility.assertRuntimeCompatibility("4.1.0",SocialSecurityNumber.class);
    FACTORY = new Factory();
  }

  /**
   * Returns a factory for SocialSecurityNumber.
   * @return  A factory for SocialSecurityNumber.
   */
  public static SocialSecurityNumber.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative)
  {
    // The public parameter order (pooled, preallocationCount, threaded, isNative) differs from the
    // constructor order (isNative, pooled, preallocationCount, threaded), so keep this reordering
    // if either signature changes.
    return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
  }

  /**
   * Returns a factory for SocialSecurityNumber.
   * @return  A factory for SocialSecurityNumber.
   */
  public static SocialSecurityNumber.Factory newFactory(String name, java.util.Map<String, Object> props)
  {
    return new Factory(name, props);
  }

  /**
   * Private, so instances can only be made through a Factory.
   */
  private SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength) {
    super(isNative, mutable, initialLength);
  }

  /**
   * Creates a empty instance using the default factory.
   * @return  An empty instance of SocialSecurityNumber
   */
  public static final SocialSecurityNumber create() {
    return FACTORY.create();
  }

  /**
   * Creates an instance using its String value and using the default factory.
   * @param  initialValue  The initial value for the returned SocialSecurityNumber.
   * @return  An instance of SocialSecurityNumber
   */
  public static final SocialSecurityNumber create(String initialValue) {
    // The single-argument String form always yields an immutable instance (mutable is false).
    return FACTORY.create(initialValue, false);
  }

  /**
   * Creates a empty instance using the default factory.
   * @param  mutable  Set to <code>true</code> to create a mutable instance; <code>false</code>, otherwise.
   * @return  An empty instance of SocialSecurityNumber
   */
  public static final SocialSecurityNumber create(boolean mutable) {
    return FACTORY.create(mutable);
  }

  /**
   * Creates an instance using its String value and using the default factory.
   * @param  initialValue  The initial value for the returned SocialSecurityNumber.
   * @param  mutable  Set to <code>true</code> to create a mutable instance; <code>false</code>, otherwise.
   * @return  An instance of SocialSecurityNumber
   */
  public static final SocialSecurityNumber create(String initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }

  /**
   * Creates an instance using its String value and using the default factory.
   * @param  initialValue  The initial value for the returned SocialSecurityNumber.
   * @param  mutable  Set to <code>true</code> to create a mutable instance; <code>false</code>, otherwise.
   * @return  An instance of SocialSecurityNumber
   */
  public static final SocialSecurityNumber create(XString initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
}
