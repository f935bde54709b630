/*
 * Defines a final pooled string type that only specializes XAbstractPooledString with its own
 * construction path. The nested Factory, extending PooledStringFactory, gives the generic pool
 * code the concrete class, fresh instances and typed arrays. Every static create overload goes
 * through the shared FACTORY, which the static initializer builds only after the runtime
 * compatibility check passes, and newFactory creates independent factories with their own
 * encoding, length and pool settings.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel="4.1.0",
  admVersion="Unknown Version",
  date="3/6/24 10:39 PM",
  buildInfo="${build.version.string}")
public final class FloatString extends XAbstractPooledString<FloatString> {
    public static class Factory extends PooledStringFactory<FloatString> {

    	private Factory() {
    		super();
    	}

    	protected Factory(String encodingScheme, int length, boolean fixed, boolean pooled, int poolPreallocation, boolean selfSynchronizedPool) {
    		super(encodingScheme, length, fixed, pooled, poolPreallocation, selfSynchronizedPool);
    	}

    	protected Factory(String encodingScheme, Map<String, Object> config) {
    		super(encodingScheme, config);
    	}

		protected final Class<FloatString> getType() {
			return FloatString.class;
		}

		@Override
		protected final FloatString create(boolean fixed, boolean isBlessedID,
				int maxByteLength) {
			// The fixed flag chosen by the superclass is stored as this string's isNative flag.
			return new FloatString(fixed, isBlessedID, maxByteLength);
		}

		@Override
		protected final FloatString[] newArray(int size) {
			// Supplies FloatString arrays to the generic superclass, which cannot create them
			// itself under type erasure.
			return new FloatString[size];
		}
    }

    // Factory instance
    public final static Factory FACTORY;

    public static Factory newFactory(String encodingScheme, int maxByteLength, boolean pooled, int poolPreallocation, boolean selfSynchronizedPool, boolean isNative) {
    	// isNative is forwarded as the Factory's fixed argument, in a different position from this
    	// method's own parameter list.
    	return new Factory(encodingScheme, maxByteLength, isNative, pooled, poolPreallocation, selfSynchronizedPool);
    }

    public static Factory newFactory(String encodingScheme, Map<String, Object> config) {
    	return new Factory(encodingScheme, config);
    }

    // Construct a FloatString.
    private FloatString(boolean isNative, boolean isBlessedID, int maxByteLength) {
    	super(isNative, isBlessedID, maxByteLength);
    }

    // Factory methods for FloatString.
    public final static FloatString create() {
        return FACTORY.create();
    }
    public final static FloatString create(String initialValue) {
        // With only a String value, the instance is always created as not a blessed ID.
        return FACTORY.create(initialValue, false);
    }
    public final static FloatString create(boolean isBlessedID) {
        return FACTORY.create(isBlessedID);
    }
    public final static FloatString create(String initialValue, boolean isBlessedID) {
        return FACTORY.create(initialValue, isBlessedID);
    }
    public final static FloatString create(XString initialValue, boolean isBlessedID) {
        return FACTORY.create(initialValue, isBlessedID);
    }

    static {
		// Checked before FACTORY is set; a failure aborts class initialization, so no create
		// overload can run.
		AdmCompatibility.assertRuntimeCompatibility("4.1.0", FloatString.class);
		FACTORY = new Factory();
	}	
}
