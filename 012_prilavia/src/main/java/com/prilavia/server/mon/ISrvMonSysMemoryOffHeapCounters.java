package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * A ADM model type for off-heap memory counters.
 *
 */
@AdmGenerated(compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 424)", date = "8/3/22 2:47 AM", buildInfo = "nvx-rumi-server 4.0 (raven)")
public interface ISrvMonSysMemoryOffHeapCounters extends IRogValidatable {

	/**
	 * Set the value for the allocCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setAllocCount(final long value);

	/**
	 * Get the value for the allocCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getAllocCount();

	/**
	 * Clears the value of the allocCount property.
	 */
	void clearAllocCount();

	/**
	 * Does the object have a value for allocCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasAllocCount();


	/**
	 * Set the value for the allocBytes property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setAllocBytes(final long value);

	/**
	 * Get the value for the allocBytes property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getAllocBytes();

	/**
	 * Clears the value of the allocBytes property.
	 */
	void clearAllocBytes();

	/**
	 * Does the object have a value for allocBytes property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasAllocBytes();


	/**
	 * Set the value for the reallocCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setReallocCount(final long value);

	/**
	 * Get the value for the reallocCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getReallocCount();

	/**
	 * Clears the value of the reallocCount property.
	 */
	void clearReallocCount();

	/**
	 * Does the object have a value for reallocCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasReallocCount();


	/**
	 * Set the value for the reallocBytes property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setReallocBytes(final long value);

	/**
	 * Get the value for the reallocBytes property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getReallocBytes();

	/**
	 * Clears the value of the reallocBytes property.
	 */
	void clearReallocBytes();

	/**
	 * Does the object have a value for reallocBytes property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasReallocBytes();


	/**
	 * Set the value for the freeCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setFreeCount(final long value);

	/**
	 * Get the value for the freeCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getFreeCount();

	/**
	 * Clears the value of the freeCount property.
	 */
	void clearFreeCount();

	/**
	 * Does the object have a value for freeCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasFreeCount();


	/**
	 * Set the value for the freeBytes property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setFreeBytes(final long value);

	/**
	 * Get the value for the freeBytes property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getFreeBytes();

	/**
	 * Clears the value of the freeBytes property.
	 */
	void clearFreeBytes();

	/**
	 * Does the object have a value for freeBytes property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasFreeBytes();

}
