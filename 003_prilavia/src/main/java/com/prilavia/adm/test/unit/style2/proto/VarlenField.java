/*
 * Defines a pooled string type whose instances come only from its nested Factory, since the
 * constructor is private. At class load the 4.1.0 runtime compatibility check runs first, and then
 * the shared FACTORY is created. All static create overloads go through FACTORY. Callers who need
 * other name, length, pooling, preallocation or threading settings build their own factory with
 * newFactory.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
public final class VarlenField extends XAbstractPooledString<VarlenField>{

  static {
    AdmCompatibility.assertRuntimeCompatibility("4.1.0", VarlenField.class);
  }
  
  /**
   * Pooled string factory for {@link VarlenField}s.
   */
  public static class Factory extends XAbstractPooledString.PooledStringFactory<VarlenField> {
    
    
    
    /**
     * Reached only from the FACTORY initializer below; configured factories are made through
     * newFactory instead.
     */
    private Factory() {
      super();
    }
    
    protected Factory(String name, int stringLength,  boolean isNative,  boolean pooled, int preallocationCount, boolean threaded) {
      super(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }
    
    protected Factory(String name, Map<String, Object> props) {
      super(name, props);
    }
     
    
    protected final Class<VarlenField> getType() {
      return VarlenField.class;
    }
    
        @Override
        protected final VarlenField create(boolean isNative, boolean mutable, int stringLength) {
          // Hook the factory uses to allocate a fresh instance via the private constructor, which
          // only this nested class can call.
          return new VarlenField(isNative, mutable, stringLength);
        }
        @Override
        protected final VarlenField[] newArray(int size) { return new VarlenField[size]; } 
    
  }
  public static Factory newFactory(final String name, final int stringLength,final boolean pooled,final int preallocationCount, final boolean threaded, final boolean isNative) {
          // Parameter order differs from the constructor: isNative comes last here but is passed
          // third.
          return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
  }
  public static Factory newFactory(final String name, final Map<String, Object> props) {
          return new Factory(name, props);
  }
  
  private VarlenField(boolean isNative, boolean mutable, int initialLength) {
    super(isNative, mutable, initialLength);
  }
  
  /**
   * Statically-typed factory create.
   */
  public final static VarlenField create() {
    return FACTORY.create();
  }
  
  /**
   * Statically-typed factory create of an immutable string.
   */
  public final static VarlenField create(String s) {
    return FACTORY.create(s, false);
  }
  
  /**
   * Statically-typed factory create.
   */
  public final static VarlenField create(boolean mutable) {
    return FACTORY.create(mutable);
  }
  
  /**
   * Statically-typed factory create.
   */
  public final static VarlenField create(String s, boolean mutable) {
    return FACTORY.create(s, mutable);
  }
  
  /**
   * Statically-typed factory create.
   */
  public final static VarlenField create(XString s, boolean mutable) {
    return FACTORY.create(s, mutable);
  }
  
  /**
   * Built after the static compatibility check above, because static initializers run in the order
   * they appear.
   */
  public final static VarlenField.Factory FACTORY; static { FACTORY = new Factory(); }
  
}
