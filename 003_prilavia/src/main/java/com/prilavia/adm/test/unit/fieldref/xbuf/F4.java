package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date = "3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class F4 extends XAbstractPooledString<F4> {
	/**
	 * Supplies F4 instances and arrays to the pooled string factory base; the no-argument
	 * constructor is private, so only the shared FACTORY uses it.
	 */
	public static class Factory extends PooledStringFactory<F4> {
		private Factory() {
			super();
		}
		protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}
		protected Factory(String name, Map<String, Object> props) {
			super(name, props);
		}
		protected final Class<F4> getType() {
			return F4.class;
		}
		@Override
		protected final F4 create(boolean isNative, boolean mutable, int stringLength) {
			return new F4(isNative, mutable, stringLength);
		}
		@Override
		protected final F4[] newArray(int size) {
			return new F4[size];
		}
	}
	public static final Factory FACTORY;
	static {
		AdmCompatibility.assertRuntimeCompatibility("4.1.0", F4.class);
		FACTORY = new Factory();
	}
	/**
	 * Parameter order differs from the Factory constructor: pooled comes before isNative here, and
	 * the call reorders them.
	 */
	public static Factory newFactory(final String name, final int stringLength, final boolean pooled, final int preallocationCount, final boolean threaded, final boolean isNative) {
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}
	public static Factory newFactory(final String name, Map<String, Object> props) {
		return new Factory(name, props);
	}
	private F4(boolean isNative, boolean mutable, int initialLength) {
		super(isNative, mutable, initialLength);
	}
	/** 
	 * Creates a new unfrozen, mutable instance of F4 with default values.
	 */
	public static final F4 create() {
		return FACTORY.create();
	}
	/** 
	 * Creates a new frozen/persisted (immutable) instance of F4 with the specified value.
	 * @param value The initial value of the string.
	 */
	public static final F4 create(String value)
	{
		// Passes false, so a value given without a mutability flag always yields a frozen
		// instance.
		return FACTORY.create(value, false);
	}
	/** 
	 * Creates a new instance of F4, optionally frozen/persisted, with default values.
	 */
	public static final F4 create(boolean mutable) {
		return FACTORY.create(mutable);
	}
	/** 
	 * Creates a new instance of F4, optionally frozen/persisted, with the specified value.
	 * @param initialValue The initial value of the string.
	 * @param mutable A flag indicating whether the new instance will be mutable (set to false for frozen/persisted).
	 */
	public static final F4 create(String initialValue, boolean mutable)
	{
		return FACTORY.create(initialValue, mutable);
	}
	/** 
	 * Creates a new instance of F4, optionally frozen/persisted, with the specified value.
	 * @param initialValue The initial value of the string.
	 * @param mutable A flag indicating whether the new instance will be mutable (set to false for frozen/persisted).
	 */
	public static final F4 create(XString initialValue, boolean mutable)
	{
		return FACTORY.create(initialValue, mutable);
	}
}
