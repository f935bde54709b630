/*
 * Defines a pooled string type whose instances come from a factory. The static create methods all
 * delegate to the single FACTORY instance, which builds objects through the private constructor
 * via its create(isNative, isMutable, length) override. The static block runs the runtime
 * compatibility check when the class loads, before FACTORY is constructed. Factories built with
 * newFactory carry their own size and pooling settings, separate from FACTORY.
 */
package com.prilavia.adm.test.unit.evo.v2.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Social security number. Extends a BaseTypeString and inherits length=12.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class SocialSecurityNumber extends XAbstractPooledString<com.prilavia.adm.test.unit.evo.v2.xbuf.SocialSecurityNumber> {
	static {
		// Static initializers run in source order, so this check runs ahead of the FACTORY field
		// initializer below.
		AdmCompatibility.assertRuntimeCompatibility("4.1.0", SocialSecurityNumber.class);
	}

	/*
	 * factory
	 */
	public static class Factory extends XAbstractPooledString.PooledStringFactory<com.prilavia.adm.test.unit.evo.v2.xbuf.SocialSecurityNumber> {
		/*
		 * default construction
		 */
		private Factory() {}

		/*
		 * construct via props
		 */
		protected Factory(
			String typeName,
			Map<String, Object> props) {

			super(typeName, props);
		}

		/*
		 * construct via args
		 */
		protected Factory(
			String typeName,
			int stringSize,
			boolean canBeNative,
			boolean objectPoolingEnabled,
			int maxPreallocatedObjects,
			boolean preallocateObjectsPerThread) {

			super(typeName, stringSize, canBeNative, objectPoolingEnabled, maxPreallocatedObjects, preallocateObjectsPerThread);
		}

		/*
		 * factory impl
		 */
		protected final Class<SocialSecurityNumber> getType() {
			return SocialSecurityNumber.class;
		}

		/*
		 * factory impl
		 */
		@Override
		protected final SocialSecurityNumber create(
			boolean isNative,
			boolean isMutable,
			int length) {

			// The base factory calls this hook with the nativeness, mutability and length it has
			// chosen; this is the one place where instances are actually constructed.
			return new SocialSecurityNumber(isNative, isMutable, length);
		}

		/*
		 * factory impl
		 */
		@Override
		protected final SocialSecurityNumber[] newArray(int size) {
			return new SocialSecurityNumber[size];
		}

		protected final int getDefaultInitialStringLength() {
			// Gives the base factory a default initial length of 12 characters, matching the
			// length stated in the class comment.
			return 12;
		}
	}

	/**
	 * Constructs a new SocialSecurityNumber factory using the provided parameters.
	 */
	public static Factory newFactory(
		String typeName,
		int stringSize,
		boolean objectPoolingEnabled,
		int maxPreallocatedObjects,
		boolean preallocateObjectsPerThread,
		boolean canBeNative) {

		// newFactory takes canBeNative last but the constructor takes it third, so the arguments
		// are reordered here; keep both orders in step when editing either signature.
		return new Factory(
			typeName,
			stringSize,
			canBeNative,
			objectPoolingEnabled,
			maxPreallocatedObjects,
			preallocateObjectsPerThread);
	}

	/**
	 * Constructs a new SocialSecurityNumber factory using the provided properties.
	 */
	public static Factory newFactory(
		String typeName,
		Map<String, Object> props) {

		return new Factory(
			typeName,
			props);
	}

	/**
	 * Built with the no-argument constructor; every static create method below goes through this
	 * one instance.
	 */
	public final static Factory FACTORY = new Factory();

	/**
	 * Private, so only code inside this class, such as Factory.create, can construct instances.
	 */
	private SocialSecurityNumber(
		boolean isNative,
		boolean isMutable,
		int length) {
		super(isNative, isMutable, length);
	}

	/**
	 * Poolable & Mutable instance factory method
	 */
	public static final SocialSecurityNumber create() {
		return FACTORY.create();
	}

	/**
	 * Poolable, Immutable instance factory method
	 */
	public static final SocialSecurityNumber create(
		String val) {
		// Fixes mutable to false; the overloads below let callers choose mutability.
		return FACTORY.create(val, false);
	}

	/**
	 * Poolable instance factory method
	 */
	public static final SocialSecurityNumber create(
		boolean mutable) {
		return FACTORY.create(mutable);
	}

	/**
	 * Poolable instance factory method
	 */
	public static final SocialSecurityNumber create(
		String val,
		boolean mutable) {
		return FACTORY.create(val, mutable);
	}

	/**
	 * Poolable instance factory method
	 */
	public static final SocialSecurityNumber create(
		XString val,
		boolean mutable) {
		return FACTORY.create(val, mutable);
	}
}
