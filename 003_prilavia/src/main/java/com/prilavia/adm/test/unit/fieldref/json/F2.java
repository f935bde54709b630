/*
 * Defines F2, a pooled string type on XAbstractPooledString, and its nested Factory, which
 * supplies the pooled-string base with F2 instances and F2 arrays. The static block builds a
 * single shared FACTORY that all static create overloads use. The newFactory methods return
 * separate named factories, set up from a property map or from explicit length, pooling,
 * preallocation, threading and native settings.
 */
package com.prilavia.adm.test.unit.fieldref.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class F2 extends XAbstractPooledString<F2> {

	public final static Factory FACTORY;

	static {
		// FACTORY is assigned only after this check passes; if the check throws, F2 fails class
		// initialization.
		AdmCompatibility.assertRuntimeCompatibility("4.1.0", F2.class);
		FACTORY = new Factory();
	}

	public static class Factory extends PooledStringFactory<F2> {

		/**
		 * Private, so in this code only the static block calls it, for the default FACTORY.
		 */
		private Factory() {
			super();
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

		protected final Class<F2> getType() {
			return F2.class;
		}

		@Override
		protected final F2 create(boolean isNative, boolean mutable, int stringLength) {
			return new F2(isNative, mutable, stringLength);
		}

		@Override
		protected final F2[] newArray(int size) {
			return new F2[size];
		}

	}

	public static Factory newFactory(String name, Map<String, Object> props) {
		return new F2.Factory(name, props);
	}

	public static Factory newFactory(
			String name,
			int stringLength,
			boolean canDynamicallyAllocate,
			int preallocatedInstances,
			boolean enableThreadSafety,
			boolean isNativePooled
			) {
		// The arguments are reordered to match the constructor: isNativePooled goes to isNative,
		// canDynamicallyAllocate to pooled, preallocatedInstances to preallocationCount and
		// enableThreadSafety to threaded.
		return new F2.Factory(
			name, 
			stringLength,
			isNativePooled,
			canDynamicallyAllocate,
			preallocatedInstances,
			enableThreadSafety
		);
	}

	/**
	 * Private, so F2 objects are made only by the nested Factory's create(isNative, mutable,
	 * stringLength).
	 */
	private F2(boolean isNative, boolean mutable, int initialLength) {
		super(isNative, mutable, initialLength);
	}

	/**
	 * Creates a pooled instance of F2
	 */
	public final static F2 create() {
		return FACTORY.create();
	}

	/**
	 * Creates a string from another string
	 */
	public final static F2 create(String initialValue) {
		// Passes false for the mutable flag, matching create(String, boolean) with false.
		return FACTORY.create(initialValue, false);
	}

	/**
	 * Creates a mutable or immutable pooled instance of F2
	 */
	public final static F2 create(boolean mutable) {
		return FACTORY.create(mutable);
	}

	/**
	 * Creates a mutable or immutable pooled instance of F2
	 * with an initial value
	 */
	public final static F2 create(String initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}

	/**
	 * Creates a mutable or immutable pooled instance of F2
	 * with an initial value
	 */
	public final static F2 create(XString initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}
}
