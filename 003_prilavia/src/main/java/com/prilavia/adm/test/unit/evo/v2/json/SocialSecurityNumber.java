/*
 * Defines a pooled string type and its factory, and routes every static create overload through
 * the shared FACTORY instance. The static block checks runtime compatibility when the class
 * initializes, before FACTORY is built, because static initializers run in source order. Instances
 * come only from a factory, since the constructor is private and Factory.create is what calls it.
 */
package com.prilavia.adm.test.unit.evo.v2.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(admVersion="Unknown Version",compatLevel="4.1.0",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber> {
	static {
		AdmCompatibility.assertRuntimeCompatibility("4.1.0", SocialSecurityNumber.class);
	}
	/**
	 * Named factories come from newFactory; the private no-argument constructor is used only to
	 * build FACTORY.
	 */
	public static class Factory extends PooledStringFactory<SocialSecurityNumber> {
		private Factory() {}
		protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}
		protected Factory(String name, Map<String, Object> props) {
			super(name, props);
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
		protected final int getDefaultInitialStringLength() {
			return 12;
		}
	}
	/**
	 * The argument order differs from the Factory constructor: isNative comes last here and moves
	 * to second place when passed on, so callers must follow this method's order.
	 */
	public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}
	public static Factory newFactory(String name, Map<String, Object> props) {
		return new Factory(name, props);
	}
	public static final Factory FACTORY = new Factory();
	private SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength) {
		super(isNative, mutable, initialLength);
	}
	public static final SocialSecurityNumber create() {
		return FACTORY.create();
	}
	/**
	 * Fixes the mutable flag to false; use create(String, boolean) to choose it.
	 */
	public static final SocialSecurityNumber create(String value) {
		return FACTORY.create(value, false);
	}
	public static final SocialSecurityNumber create(boolean mutable) {
		return FACTORY.create(mutable);
	}
	public static final SocialSecurityNumber create(String initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}
	public static final SocialSecurityNumber create(XString initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}
}
