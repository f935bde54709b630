/*
 * Static factory that hands out RawUUID holders by delegating to RawUUIDImpl.create.
 */
package com.prilavia.raw;

import com.prilavia.raw.impl.RawUUIDImpl;

/**
 * Creates raw data holders.
 */
public final class RawDataFactory {
	private RawDataFactory() {}

	public static RawUUID createRawUUID(boolean mutable) {
		return RawUUIDImpl.create(mutable);
	}
}
