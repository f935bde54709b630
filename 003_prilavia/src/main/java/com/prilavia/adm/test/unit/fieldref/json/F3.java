package com.prilavia.adm.test.unit.fieldref.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings("unused")
public final class F3 extends XAbstractPooledString<F3> {
    /* Compatibility Check */
    static {
        // Runs once when the class is loaded, before FACTORY is built, so a runtime below the
        // 4.1.0 compatibility level fails at class load rather than at first use.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F3.class);
    }

    /* The Factory used to create instances of this type */
    public static final F3.Factory FACTORY = new F3.Factory();

    @SuppressWarnings("synthetic-access")
    public static class Factory extends XAbstractPooledString.PooledStringFactory<F3> {
        /**
         * Private so the shared FACTORY below is the only instance made with default settings;
         * other factories go through newFactory.
         */
        private Factory(){
            super();
        }

        protected Factory(String id, int size, boolean isNative, boolean pooled, int count, boolean threaded){
            super(id, size, isNative, pooled, count, threaded);
        }

        protected Factory(String id, Map<String, Object> retentionAnnotationProperties){
            super(id, retentionAnnotationProperties);
        }

        protected final Class<F3> getType() {
            return F3.class;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final F3 create(boolean isNative, boolean mutable, int size) {
            // The only place instances are constructed, since the F3 constructor is private; every
            // pooled F3 comes through this factory method.
            return new F3(isNative, mutable, size);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final F3[] newArray(int length) {
            // Typed array creation lets the base factory hold pooled F3 instances without generic
            // array casts.
            return new F3[length];
        }
    }

    /**
     * Creates a new pooled string factory.
     *
     * @param id
     *          The factory id
     * @param size
     *          The initial size of the string
     * @param pooled
     *          Indicates if instances are pooled
     * @param count
     *          The number of instances to preallocate
     * @param threaded
     *          Indicates if the factory is threaded
     * @param isNative
     *          Indicates if the strings are native
     *          
     * @return
     *          The factory instance
     */
    public static F3.Factory newFactory(String id, int size, boolean pooled, int count, boolean threaded, boolean isNative){
        // Argument order differs from the Factory constructor: isNative moves from last here to
        // third there.
        return new F3.Factory(id, size, isNative, pooled, count, threaded);
    }

    /**
     * Creates a new factory from a property map.
     * 
     * @param id
     *          The factory id
     * @param retentionAnnotationProperties
     *          The factory properties
     * @return
     *          The factory instance
     */
    public static F3.Factory newFactory(String id, Map<String, Object> retentionAnnotationProperties){
        return new F3.Factory(id, retentionAnnotationProperties);
    }
    private F3(boolean isNative, boolean mutable, int initialValueJavaStringlength) {
        super(isNative, mutable, initialValueJavaStringlength);
    }

    public static final F3 create(){
        // All static create overloads draw from the shared FACTORY, not from any factory made by
        // newFactory.
        return FACTORY.create();
    }

    public static final F3 create(String javaStringValue){
        // The one-argument form always yields an immutable string; pass true through the
        // two-argument overload to get a mutable one.
        return FACTORY.create(javaStringValue, false);
    }

    public static final F3 create(boolean mutable){
        return FACTORY.create(mutable);
    }

    public static final F3 create(String javaStringValue, boolean mutable){
        return FACTORY.create(javaStringValue, mutable);
    }

    public static final F3 create(com.prilavia.lang.XString nativeStringValue, boolean mutable){
        return FACTORY.create(nativeStringValue, mutable);
    }
}
