/*
 * Defines a string type built on the library's pooled-string base, whose private constructor is
 * reached only through its nested factory. A default factory is held in FACTORY and every static
 * create overload delegates to it, while newFactory builds further named factories from explicit
 * settings or a property map. The factory supplies the concrete class, the instance constructor,
 * typed arrays and a default initial length of 32.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(
	compatLevel="4.1.0", 
	admVersion="Unknown Version", 
	date="3/6/24 10:40 PM", 
	buildInfo="${build.version.string}"
)
public final class PooledStringField extends XAbstractPooledString<PooledStringField> {

	static {
		// This block sits above the FACTORY field, and static initialisers run in textual order,
		// so the compatibility check happens before the default factory is built; moving it below
		// would construct FACTORY first.
		AdmCompatibility.assertRuntimeCompatibility("4.1.0", PooledStringField.class);
	}

	public static class Factory extends XAbstractPooledString.PooledStringFactory<PooledStringField> {
		/**
		 * Used here only to build FACTORY; the no-argument super call leaves all settings to the
		 * base class.
		 */
		private Factory() {
			super();
		}

		protected Factory(
		  final String name, 
		  final int stringLength, 
		  final boolean isNative, 
		  final boolean pooled, 
		  final int preallocationCount, 
		  final boolean threaded
		) {
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}

		protected Factory(final String name, final Map<String,Object> props) {
			super(name, props);
		}
		
		protected final Class<PooledStringField> getType() {
			return PooledStringField.class;
		}

		/**
		 * The only call to the private constructor, which keeps instance creation inside the
		 * factory.
		 */
		@Override
		protected final PooledStringField create(final boolean isNative, final boolean mutable, final int stringLength) {
			return new PooledStringField(isNative, mutable, stringLength);
		}

		@Override
		protected final PooledStringField[] newArray(final int size) {
			return new PooledStringField[size];
		}

		/**
		 * Supplies 32 to the base factory as the default initial string length.
		 */
		protected final int getDefaultInitialStringLength() {
			return 32;
		}
	}

	public final static PooledStringField.Factory FACTORY = new PooledStringField.Factory();		

	/**
	 * The parameter order differs from the Factory constructor: isNative comes last here and moves
	 * to third place when forwarded, so any change to either signature must keep this mapping.
	 */
	public static PooledStringField.Factory newFactory(
	  final String name,
	  final int stringLength,
	  final boolean pooled,
	  final int preallocationCount,
	  final boolean threaded,
	  final boolean isNative
	) {
		return new PooledStringField.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
	}

	public static PooledStringField.Factory newFactory(final String name, final Map<String,Object> props) {
		return new PooledStringField.Factory(name, props);
	}

	/**
	 * Creates a new <code>PooledStringField</code>
	 * 
	 * @param isNative true if the type stores its attribute data natively 
	 * @param mutable true if the type instance's initial state is mutable
	 * @param initialLength the initial length to set on the string backing
	 */
	private PooledStringField(final boolean isNative, final boolean mutable, final int initialLength) {
		super(isNative, mutable, initialLength);
	}

	public final static PooledStringField create() {
		// All instances come from the shared default FACTORY.
		return FACTORY.create();
	}

	/**
	 * Passes false for mutable, the flag that the two-argument overloads below let the caller
	 * choose.
	 */
	public final static PooledStringField create(final String value) {
		return FACTORY.create(value, false);
	}

	public final static PooledStringField create(final boolean mutable) {
		return FACTORY.create(mutable);
	}

	public final static PooledStringField create(final String initialValue, final boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}

	public final static PooledStringField create(final XString initialValue, final boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}	

}
