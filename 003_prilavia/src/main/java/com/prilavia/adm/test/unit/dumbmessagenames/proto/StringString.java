package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
* StringString (StringString)
*
*/
@AdmGenerated(
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "3/6/24 10:39 PM",
	buildInfo = "${build.version.string}"
)
public final class StringString extends XAbstractPooledString<com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString> {

	static {
		// Runs once at class load, before FACTORY is assigned, so a failed compatibility check
		// leaves the class unusable rather than half-initialised.
		AdmCompatibility.assertRuntimeCompatibility("4.1.0", com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString.class);
	}
	
	/**
	* Represents a factory for producing instances of StringString
	*/
	public static class Factory extends PooledStringFactory<com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString> {
		
		/**
		* Default initializing constructor.
		*/
		private Factory() {}
	
		/**
            * Constructor invoked by reflection.
            * @param name Optional name for the factory (or null)
            * @param stringLength String length
            * @param isNative Is string native
            * @param pooled Is pooled
            * @param preallocationCount Pre-allocation count
            * @param threaded Is thread-safe
            */
		protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
			// All pooling and sizing behaviour is left to PooledStringFactory; this class only
			// supplies the concrete type.
			super(name, stringLength, isNative, pooled, preallocationCount, threaded);
		}
	
		/**
		* Constructor invoked by reflection to create factory using given optional name and properties (or null). 
		* @param name Optional name for the factory (or null)
		* @param props Optional properties for the name (or null)
		*/
		protected Factory(String name, Map<String, Object> props) {
			// A null name or null props is passed through unchanged for the base factory to
			// handle.
			super(name, props);
		}
	
		/**
		 * Lets the base factory see the concrete class without reflection on the generic
		 * parameter.
		 */
		protected final Class<com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString> getType() {
			return com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString.class;
		}

		@Override
		protected final com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString create(boolean isNative, boolean mutable, int stringLength) {
			// The only path to the private StringString constructor, so every instance comes from
			// a factory.
			return new com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString(isNative, mutable, stringLength);
		}

		@Override
		protected final com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString[] newArray(int size) {
			// Typed array creation, which the generic base class cannot do itself because of
			// erasure.
			return new com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString[size];
		}
	}

	/**
	* Create a new factory for StringString factory
	 * @param name Optional name for the factory (or null)
	 * @param stringLength String length
	 * @param pooled Is pooled
	 * @param preallocationCount Pre-allocation count
	 * @param threaded Is thread-safe
	 * @param isNative Is string native
	* @return factory
	*/
	public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) { 
		// Argument order differs from the constructor: isNative moves from last here to third
		// there, so keep both lists in step when editing.
		return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded); 
	}

	/**
	* Create a new factory for StringString factory
	 * @param name Optional name for the factory (or null)
	 * @param props Optional factory properties (or null)
	* @return factory
	*/
	public static Factory newFactory(String name, Map<String, Object> props) { 
		return new Factory(name, props); 
	}

	/**
	 * Private so that instances are obtained only through a Factory, which keeps them under pool
	 * control.
	 */
	private StringString(boolean isNative, boolean mutable, int initialLength) {
		super(isNative, mutable, initialLength);
	}

	/**
	* Create an instance.
	*
	* @return instance
	*/
	public static final com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString create() {
		return FACTORY.create();
	}

	/**
	* Create an instance.
	*
	* @param value Value to set
	* @return instance
	*/
	public static final com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString create(String value) {
		// Always creates an immutable instance; use create(String, boolean) when the value must
		// change later.
		return FACTORY.create(value, false);
	}

	/**
	* Create an instance.
	*
	* @param mutable Is mutable
	* @return instance
	*/
	public static final com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString create(boolean mutable) {
		return FACTORY.create(mutable);
	}

	/**
	* Create an instance.
	*
	* @param initialValue Value to set
	* @param mutable Is mutable
	* @return instance
	*/
	public static final com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString create(String initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}

	/**
	* Create an instance.
	*
	* @param initialValue Value to set
	* @param mutable Is mutable
	* @return instance
	*/
	public static final com.prilavia.adm.test.unit.dumbmessagenames.proto.StringString create(XString initialValue, boolean mutable) {
		return FACTORY.create(initialValue, mutable);
	}

	/**
	 * Declared after the static block, so it is assigned only once the compatibility check has
	 * passed.
	 */
	public static final Factory FACTORY = new Factory();
}
