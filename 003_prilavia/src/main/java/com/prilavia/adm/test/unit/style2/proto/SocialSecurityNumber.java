/*
 * Defines a pooled string type whose instances come only from its nested Factory, a
 * PooledStringFactory subclass. A default FACTORY serves the static create methods, and newFactory
 * builds further factories from explicit settings or a property map. The runtime compatibility
 * check in the first static block runs when the class is initialized.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Map;

/**
    ADM generated pooled string type
*/
@AdmGenerated(compatLevel = "4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class SocialSecurityNumber extends com.prilavia.lang.XAbstractPooledString<SocialSecurityNumber>{
   static { com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", SocialSecurityNumber.class); }

   /**
    * The default factory, built with the private no-argument constructor so its settings come from
    * the superclass.
    */
   public static final Factory FACTORY;

   static {
      FACTORY = new Factory();
   }

   /**
    * The parameter order differs from the constructor's: isNative is last here but third there,
    * and this method reorders the arguments to match.
    */
   public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
      return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
   }

   public static Factory newFactory(String name, Map<String, Object> props) {
      return new Factory(name, props);
   }

   public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<SocialSecurityNumber> {

      private Factory() {
      }

      protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
         super(name, stringLength, isNative, pooled, preallocationCount, threaded);
      }
      protected Factory(String name, Map<String, Object> props) {
         super(name, props);
      }

      /**
       * Tells the superclass which element class it produces.
       */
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

      protected final int getDefaultInitialStringLength() {
         // Default initial string length used by the superclass.
         return 12;
      }
   }

   private SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength) {
      super(isNative, mutable, initialLength);
   }

   //static methods that delegate to the factory type
   public static final SocialSecurityNumber create() { return FACTORY.create(); }
   /**
    * Passes false for mutable, so a string created from a plain value is not mutable.
    */
   public static final SocialSecurityNumber create(String value) { return FACTORY.create(value, false); }
   public static final SocialSecurityNumber create(boolean mutable) { return FACTORY.create(mutable); }
   public static final SocialSecurityNumber create(String initialValue, boolean mutable) { return FACTORY.create(initialValue, mutable); }
   public static final SocialSecurityNumber create(com.prilavia.lang.XString initialValue, boolean mutable) { return FACTORY.create(initialValue, mutable); }
}
