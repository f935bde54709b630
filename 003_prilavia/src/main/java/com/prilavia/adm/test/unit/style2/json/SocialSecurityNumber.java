package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Class implementation for ADM itemstring type SocialSecurityNumber
 */
@AdmGenerated(
	date="3/6/24 10:39 PM", 
	admVersion="Unknown Version", 
	compatLevel="4.1.0",
    buildInfo="${build.version.string}"
)
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber> {

    /**
     * The default dynamic factory
     */
    public static final Factory FACTORY;
    static {
		// The compatibility check runs before FACTORY is assigned, so an incompatible runtime
		// fails class initialization and no factory is ever published.
		AdmCompatibility.assertRuntimeCompatibility("4.1.0", SocialSecurityNumber.class);
		FACTORY = new Factory();
    }

    /**
     * Each created instance is typed SocialSecurityNumber through create and newArray, so pooled
     * instances from this factory are never a different string class.
     */
    public static class Factory extends PooledStringFactory<SocialSecurityNumber> {

        private Factory() {
			super();
		}
        protected Factory(String name, Map<String,Object> props) {
    		super(name, props);
		}
        protected Factory(
            String name, 
            int stringLength, 
            boolean isNative, 
            boolean pooled,
            int preallocationCount,
            boolean threaded
        ) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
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
		 * Used as the default initial length of 12 characters when no explicit length is given.
		 */
		protected final int getDefaultInitialStringLength() {
			return 12;
		}
    }
	/**
	 * Creates a new static factory
	 * 
     * @param name The name of the factory
     * @param stringLength The max length of the string
     * @param pooled Whether or not the string is pooled
     * @param preallocationCount The number of instances to preallocate
     * @param threaded Whether or not the factory is used by multiple threads
     * @param isNative Whether or not the string is native (i.e using off heap memory)
	 */
	public static Factory newFactory(
		String name,
        int stringLength, 
        boolean pooled,
        int preallocationCount,
        boolean threaded,
        boolean isNative
	) {
		// The public parameter order differs from the constructor's: isNative moves from last to
		// second, so arguments are reordered here.
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}
	/**
	 * Creates a new static factory from the provided string properties
	 * 
     * @param name The name of the factory
	 * @param props String properties
	 */
	public static Factory newFactory(String name, Map<String,Object> props) {
		return new Factory(name, props);
	}

	/**
	 * Creates a new string
	 * 
	 * @param isNative Whether or not the string is native
	 * @param mutable Whether or not the instance is mutable
	 * @param initialLength The initial length for the string
	 */
    private SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength) {
    	super(isNative, mutable, initialLength);
    }
    
	/**
     * Create a new instance using the default initial value if specified 
     * 
     * @return The new instance
     */
    public static final SocialSecurityNumber create() {
        // All static create methods go through the shared FACTORY, so they share its pooling and
        // length settings.
        return FACTORY.create();
    }
	/**
	 * Create a new immutable instance
	 * 
	 * @param value The initial value of the new instance
     * @return The new instance
	 */
    public static final SocialSecurityNumber create(String value) {
        // Always produces an immutable instance; use the two-argument form for a mutable one.
        return FACTORY.create(value, false);
    }
	/**
	 * Create a new instance using the default initial value if specified 
     * 
	 * @param mutable Whether or not the instance is mutable
     * @return The new instance
	 */
    public static final SocialSecurityNumber create(boolean mutable) {
    	return FACTORY.create(mutable);
    }
	/**
	 * Create a new instance 
	 * 
	 * @param initialValue The initial value of the new instance
	 * @param mutable Whether or not the instance is mutable
     * 
     * @return The new instance
	 */
    public static final SocialSecurityNumber create(String initialValue, boolean mutable) {
    	return FACTORY.create(initialValue, mutable);
    }
	/**
	 * Create a new instance 
	 * 
	 * @param initialValue The initial value of the new instance
	 * @param mutable Whether or not the instance is mutable
     * 
     * @return The new instance
	 */
    public static final SocialSecurityNumber create(XString initialValue, boolean mutable) {
    	return FACTORY.create(initialValue, mutable);
    }
}
