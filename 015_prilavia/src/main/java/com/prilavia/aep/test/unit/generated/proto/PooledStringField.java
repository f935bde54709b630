/*
 * A pooled, possibly native-backed string type whose instances are made by one shared Factory. The
 * static block checks runtime compatibility when the class loads. The factory supplies the
 * XAbstractPooledString base with new instances, typed arrays and a default initial length.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;

@AdmGenerated(
	compatLevel="4.1.0",
	admVersion="Unknown Version",
	date="3/6/24 10:40 PM",
	buildInfo="${build.version.string}"
)
public final class PooledStringField extends XAbstractPooledString<PooledStringField> {

	static {
		AdmCompatibility.assertRuntimeCompatibility("4.1.0", PooledStringField.class);
	}

	public static class Factory extends XAbstractPooledString.PooledStringFactory<PooledStringField> {
		private Factory() {
			super();
		}

		protected final Class<PooledStringField> getType() {
			return PooledStringField.class;
		}

		@Override
		protected final PooledStringField create(final boolean isNative, final boolean mutable, final int stringLength) {
			return new PooledStringField(isNative, mutable, stringLength);
		}

		@Override
		protected final PooledStringField[] newArray(final int size) {
			return new PooledStringField[size];
		}

		protected final int getDefaultInitialStringLength() {
			// The default initial string length for new instances.
			return 32;
		}
	}

	/**
	 * The single shared factory; with both constructors private, it is the only way to build
	 * instances.
	 */
	public final static PooledStringField.Factory FACTORY = new PooledStringField.Factory();

	private PooledStringField(final boolean isNative, final boolean mutable, final int initialLength) {
		super(isNative, mutable, initialLength);
	}

	public final static PooledStringField create(final String initialValue, final boolean mutable) {
		// Delegates to the base factory's String-based create, passing the requested mutability.
		return FACTORY.create(initialValue, mutable);
	}
}
