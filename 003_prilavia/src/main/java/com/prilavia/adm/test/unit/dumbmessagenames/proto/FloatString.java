package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public final class FloatString extends XAbstractPooledString<FloatString> {
    static {
        // Runs once at class load, before any instance or factory is used, so a runtime that does
        // not match compat level 4.1.0 fails here rather than later.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", FloatString.class);
    }

	/** FloatString StringFactory */
    public static class Factory extends XAbstractPooledString.PooledStringFactory<FloatString> {

		/**
		 * Default factory behind FACTORY; settings come from the no-argument base constructor.
		 */
		private Factory() {
			super();
		}

		protected final Class<FloatString> getType() {
			return  FloatString.class;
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
		 * Called by the base factory whenever it needs a new instance, since only this nested
		 * class can reach the private constructor.
		 */
		@Override
		protected final FloatString create(boolean isNative, boolean mutable, int stringLength) {
			return new FloatString(isNative, mutable, stringLength);
		}

		/**
		 * Lets the generic base factory build typed arrays, which Java cannot do from the type
		 * parameter alone.
		 */
		@Override
		protected final FloatString[] newArray(int size) {
			return new FloatString[size];
		}
    }


	public final static Factory FACTORY = new Factory();

	/**
	 * Creates a FloatString StringFactory
     * @param name StringFactory name used for diagnostics
     * @param stringLength the length of strings created by the <code>StringFactory</code>
     * @param pooled <code>true</code> to create a pooled instance; <code>false</code> otherwise.
     * @param preallocationCount the number of instances to preallocate if this is a pooled <code>StringFactory</code>.
	 * @return A suitable FloatString StringFactory.
	 */
	public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
		// Reorders the arguments into the constructor's order; swapping isNative and pooled here
		// would silently mix up two booleans.
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}

	/**
	 * Creates a FloatString StringFactory based from the specified set of properties
     * @param name StringFactory name used for diagnostics
     * @param props properties used to create the StringFactory
	 * @return A suitable FloatString StringFactory.
	 */
	public static Factory newFactory(String name, Map<String,Object> props) {
		return new Factory(name, props);
	}

	/** Private constructor; use FloatString.FACTORY to create instances */
	private FloatString(boolean isNative, boolean mutable, int initialLength) {
		super(isNative, mutable, initialLength);
	}

	/** Returns an instance of FloatString created using the FloatString.FACTORY */
	public final static FloatString create() {
		return FloatString.FACTORY.create();
	}

	/** Returns an instance of FloatString created using the FloatString.FACTORY */
	public final static FloatString create(String value) {
		// A single String argument yields an immutable instance; use the two-argument form for a
		// mutable one.
		return FloatString.FACTORY.create(value, false);
	}

	/** Returns an instance of FloatString created using the FloatString.FACTORY */
	public final static FloatString create(boolean mutable) {
		return FloatString.FACTORY.create(mutable);
	}

	/** Returns an instance of FloatString created using the FloatString.FACTORY */
	public final static FloatString create(String initialValue, boolean mutable) {
		return FloatString.FACTORY.create(initialValue, mutable);
	}

	/** Returns an instance of FloatString created using the FloatString.FACTORY */
	public final static FloatString create(XString initialValue, boolean mutable) {
		return FloatString.FACTORY.create(initialValue, mutable);
	}
}
