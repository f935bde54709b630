/*
 * Defines a pooled string type whose instances come from a factory: the static FACTORY, built
 * through the private no-arg constructor, serves every static create overload. newFactory builds
 * separately named factories from explicit settings or a property map. The factory's create and
 * newArray hooks are how the pooled-string base class makes instances and arrays of this exact
 * type. The static initializer checks runtime compatibility when the class loads.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber> {
  static {
    // Static initializers run in textual order, so this check runs at class load ahead of the
    // FACTORY field initializer below.
    AdmCompatibility.assertRuntimeCompatibility("4.1.0", SocialSecurityNumber.class);
  }

  public static final SocialSecurityNumber.Factory FACTORY = new SocialSecurityNumber.Factory();
  public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<SocialSecurityNumber> {
    private Factory() {
    }
  
    protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
      super(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }
  
    protected Factory(String name, Map<String, Object> props) {
      super(name, props);
    }
  
    final protected Class<SocialSecurityNumber> getType() {
      return SocialSecurityNumber.class;
    }
  
    @Override
    final protected SocialSecurityNumber create(boolean isNative, boolean mutable, int stringLength) {
      return new SocialSecurityNumber(isNative, mutable, stringLength);
    }
  
    @Override
    final protected SocialSecurityNumber[] newArray(int size) {
      return new SocialSecurityNumber[size];
    }
  
    final protected int getDefaultInitialStringLength() {
      return 12;
    }
  }

  /**
   * The parameter order differs from the Factory constructor's: isNative is last here but second
   * there, so this call reorders the arguments.
   */
  public static SocialSecurityNumber.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
    return new SocialSecurityNumber.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
  }

  public static SocialSecurityNumber.Factory newFactory(String name, Map<String, Object> props) {
    return new SocialSecurityNumber.Factory(name, props);
  }

  private SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength) {
    super(isNative, mutable, initialLength);
  }

  public final static SocialSecurityNumber create() {
    return FACTORY.create();
  }

  public final static SocialSecurityNumber create(String value) {
    // Wraps the given text in an immutable instance, because mutable is passed as false.
    return FACTORY.create(value, false);
  }

  public final static SocialSecurityNumber create(boolean mutable) {
    return FACTORY.create(mutable);
  }

  public final static SocialSecurityNumber create(String initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }

  public final static SocialSecurityNumber create(XString initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }

}
