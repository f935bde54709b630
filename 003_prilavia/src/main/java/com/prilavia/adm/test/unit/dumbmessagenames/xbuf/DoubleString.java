/*
 * Defines a final pooled string type that adds nothing to XAbstractPooledString beyond its own
 * construction path. The nested Factory, a PooledStringFactory subclass, supplies the concrete
 * class, new instances and typed arrays to the generic pool machinery. A shared FACTORY, built in
 * the static initializer only after a runtime compatibility check, backs every static create
 * overload, while newFactory builds separate factories with their own encoding, length and pool
 * settings.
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
public final class DoubleString extends XAbstractPooledString<DoubleString> {
    public static class Factory extends PooledStringFactory<DoubleString> {

    	private Factory() {
    		super();
    	}

    	protected Factory(String encodingScheme, int length, boolean fixed, boolean pooled, int poolPreallocation, boolean selfSynchronizedPool) {
    		super(encodingScheme, length, fixed, pooled, poolPreallocation, selfSynchronizedPool);
    	}

    	protected Factory(String encodingScheme, Map<String, Object> config) {
    		super(encodingScheme, config);
    	}

		protected final Class<DoubleString> getType() {
			return DoubleString.class;
		}

		@Override
		protected final DoubleString create(boolean fixed, boolean isBlessedID,
				int maxByteLength) {
			// The fixed flag handed in by the superclass becomes the new string's isNative flag.
			return new DoubleString(fixed, isBlessedID, maxByteLength);
		}

		@Override
		protected final DoubleString[] newArray(int size) {
			// Lets the generic superclass get DoubleString arrays, which it cannot create itself
			// because of type erasure.
			return new DoubleString[size];
		}
    }

    // Factory instance
    public final static Factory FACTORY;

    public static Factory newFactory(String encodingScheme, int maxByteLength, boolean pooled, int poolPreallocation, boolean selfSynchronizedPool, boolean isNative) {
    	// The isNative argument is passed into the Factory's fixed slot, so the constructor's
    	// argument order differs from this method's parameter order.
    	return new Factory(encodingScheme, maxByteLength, isNative, pooled, poolPreallocation, selfSynchronizedPool);
    }

    public static Factory newFactory(String encodingScheme, Map<String, Object> config) {
    	return new Factory(encodingScheme, config);
    }

    // Construct a DoubleString.
    private DoubleString(boolean isNative, boolean isBlessedID, int maxByteLength) {
    	super(isNative, isBlessedID, maxByteLength);
    }

    // Factory methods for DoubleString.
    public final static DoubleString create() {
        return FACTORY.create();
    }
    public final static DoubleString create(String initialValue) {
        // A plain String initial value always yields an instance that is not a blessed ID.
        return FACTORY.create(initialValue, false);
    }
    public final static DoubleString create(boolean isBlessedID) {
        return FACTORY.create(isBlessedID);
    }
    public final static DoubleString create(String initialValue, boolean isBlessedID) {
        return FACTORY.create(initialValue, isBlessedID);
    }
    public final static DoubleString create(XString initialValue, boolean isBlessedID) {
        return FACTORY.create(initialValue, isBlessedID);
    }

    static {
		// Runs before FACTORY is assigned; if it throws, class initialization fails and none of
		// the static create methods can be used.
		AdmCompatibility.assertRuntimeCompatibility("4.1.0", DoubleString.class);
		FACTORY = new Factory();
	}	
}
