/*
 * Defines a pooled string value type whose instances are made only through its nested factory: the
 * private constructor is reachable only from Factory.create, and every static create method
 * forwards to the shared FACTORY instance. The static block checks runtime compatibility when the
 * class loads, before FACTORY or any instance exists.
 */
package com.prilavia.adm.test.unit.evo.v2.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber> {
  static {
    AdmCompatibility.assertRuntimeCompatibility("4.1.0", SocialSecurityNumber.class);
  }

  /**
   * Supplies the pooled-string base with this type's class, constructor, array allocation and
   * default length; its no-argument constructor is private, so outside code gets further factories
   * through newFactory.
   */
  public static class Factory extends XAbstractPooledString.PooledStringFactory<SocialSecurityNumber> {

    private Factory() {}

    @SuppressWarnings({"hiding","unchecked"})
    protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
      super(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    @SuppressWarnings({"hiding","unchecked"})
    protected Factory(String name, Map<String, Object> props) {
      super(name, props);
    }

    @SuppressWarnings("unchecked")
    protected final Class<SocialSecurityNumber> getType() {
      return SocialSecurityNumber.class;
    }

    @Override
    protected final SocialSecurityNumber create(boolean isNative, boolean mutable, int stringLength) {
      return new SocialSecurityNumber(isNative, mutable, stringLength);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final SocialSecurityNumber[] newArray(int size) {
      return new SocialSecurityNumber[size];
    }

    protected final int getDefaultInitialStringLength() {
      // Returns 12 as the default initial string length the base factory falls back on.
      return 12;
    }
  }

  /**
   * Takes isNative last but passes it second to the constructor, so callers must follow this
   * method's argument order, not the constructor's.
   */
  public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
    return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
  }

  public static Factory newFactory(String name, Map<String, Object> props) {
    return new Factory(name, props);
  }

  /**
   * Shared default factory behind all static create methods; it is built after the compatibility
   * check because static initializers run in textual order.
   */
  public static final Factory FACTORY  = new Factory();

  private SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength) {
    super(isNative, mutable, initialLength);
  }

  public static final SocialSecurityNumber create() {
    return FACTORY.create();
  }

  /**
   * Creates a new (non-mutable) SocialSecurityNumber instance whose contents are copied from a Java string.
   * Equivalent to calling {@code FACTORY.create(value, false)}. Instances created using this method
   * cannot be modified.
   *
   * @param value The `SocialSecurityNumber` instances value
   */
  public static final SocialSecurityNumber create(String value) {
    return FACTORY.create(value, false);
  }

  public static final SocialSecurityNumber create(boolean mutable) {
    return FACTORY.create(mutable);
  }

  /**
   * Forwards both the text and the mutability flag, unlike create(String), which fixes the flag to
   * false.
   */
  public static final SocialSecurityNumber create(String initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }

  public static final SocialSecurityNumber create(XString initialValue, boolean mutable) {
    return FACTORY.create(initialValue, mutable);
  }
}
