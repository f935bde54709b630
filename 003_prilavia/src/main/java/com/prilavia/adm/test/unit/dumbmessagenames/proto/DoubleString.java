package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public final class DoubleString extends XAbstractPooledString<DoubleString> {
    static {
        // Runs once at class load, before any instance or factory is used, so a runtime that does
        // not match compat level 4.1.0 fails here rather than later.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", DoubleString.class);
    }

	/** DoubleString StringFactory */
    public static class Factory extends XAbstractPooledString.PooledStringFactory<DoubleString> {

		/**
		 * Default factory behind FACTORY; settings come from the no-argument base constructor.
		 */
		private Factory() {
			super();
		}

		protected final Class<DoubleString> getType() {
			return  DoubleString.class;
		}

		/**
		 * Argument order here is isNative before pooled, unlike newFactory, which takes pooled
		 * first and isNative last.
		 */
		protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}

		protected Factory(String name, Map<String,Object> props) {
			super(name, props);
		}

		/**
		 * Called by the base factory whenever it needs a new instance, pooled or not, since only
		 * this nested class can reach the private constructor.
		 */
		@Override
		protected final DoubleString create(boolean isNative, boolean mutable, int stringLength) {
			return new DoubleString(isNative, mutable, stringLength);
		}

		/**
		 * Lets the generic base factory build typed arrays, which Java cannot do from the type
		 * parameter alone.
		 */
		@Override
		protected final DoubleString[] newArray(int size) {
			return new DoubleString[size];
		}
    }


	public final static Factory FACTORY = new Factory();

	/**
	 * Creates a DoubleString StringFactory
     * @param name StringFactory name used for diagnostics
     * @param stringLength the length of strings created by the <code>StringFactory</code>
     * @param pooled <code>true</code> to create a pooled instance; <code>false</code> otherwise.
     * @param preallocationCount the number of instances to preallocate if this is a pooled <code>StringFactory</code>.
	 * @return A suitable DoubleString StringFactory.
	 */
	public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
		// Reorders the arguments into the constructor's order; swapping isNative and pooled here
		// would silently mix up two booleans.
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}

	/**
	 * Creates a DoubleString StringFactory based from the specified set of properties
     * @param name StringFactory name used for diagnostics
     * @param props properties used to create the StringFactory
	 * @return A suitable DoubleString StringFactory.
	 */
	public static Factory newFactory(String name, Map<String,Object> props) {
		return new Factory(name, props);
	}

	/** Private constructor; use DoubleString.FACTORY to create instances */
	private DoubleString(boolean isNative, boolean mutable, int initialLength) {
		super(isNative, mutable, initialLength);
	}

	/** Returns an instance of DoubleString created using the DoubleString.FACTORY */
	public final static DoubleString create() {
		return DoubleString.FACTORY.create();
	}

	/** Returns an instance of DoubleString created using the DoubleString.FACTORY */
	public final static DoubleString create(String value) {
		// A single String argument yields an immutable instance; use the two-argument form for a
		// mutable one.
		return DoubleString.FACTORY.create(value, false);
	}

	/** Returns an instance of DoubleString created using the DoubleString.FACTORY */
	public final static DoubleString create(boolean mutable) {
		return DoubleString.FACTORY.create(mutable);
	}

	/** Returns an instance of DoubleString created using the DoubleString.FACTORY */
	public final static DoubleString create(String initialValue, boolean mutable) {
		return DoubleString.FACTORY.create(initialValue, mutable);
	}

	/** Returns an instance of DoubleString created using the DoubleString.FACTORY */
	public final static DoubleString create(XString initialValue, boolean mutable) {
		return DoubleString.FACTORY.create(initialValue, mutable);
	}
}
