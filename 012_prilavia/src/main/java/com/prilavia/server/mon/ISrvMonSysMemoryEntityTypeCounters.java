package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * A ADM model type for entity type counters.
 *
 */
@AdmGenerated(compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 424)", date = "8/3/22 2:47 AM", buildInfo = "nvx-rumi-server 4.0 (raven)")
public interface ISrvMonSysMemoryEntityTypeCounters extends IRogValidatable {

	/**
	 * Set the value for the liveCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setLiveCount(final long value);

	/**
	 * Get the value for the liveCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getLiveCount();

	/**
	 * Clears the value of the liveCount property.
	 */
	void clearLiveCount();

	/**
	 * Does the object have a value for liveCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasLiveCount();


	/**
	 * Set the value for the pooledCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setPooledCount(final long value);

	/**
	 * Get the value for the pooledCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getPooledCount();

	/**
	 * Clears the value of the pooledCount property.
	 */
	void clearPooledCount();

	/**
	 * Does the object have a value for pooledCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasPooledCount();


	/**
	 * Set the value for the createAllocCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setCreateAllocCount(final long value);

	/**
	 * Get the value for the createAllocCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getCreateAllocCount();

	/**
	 * Clears the value of the createAllocCount property.
	 */
	void clearCreateAllocCount();

	/**
	 * Does the object have a value for createAllocCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasCreateAllocCount();


	/**
	 * Set the value for the poolAllocCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setPoolAllocCount(final long value);

	/**
	 * Get the value for the poolAllocCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getPoolAllocCount();

	/**
	 * Clears the value of the poolAllocCount property.
	 */
	void clearPoolAllocCount();

	/**
	 * Does the object have a value for poolAllocCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasPoolAllocCount();


	/**
	 * Set the value for the gCDisposeCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setGCDisposeCount(final long value);

	/**
	 * Get the value for the gCDisposeCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getGCDisposeCount();

	/**
	 * Clears the value of the gCDisposeCount property.
	 */
	void clearGCDisposeCount();

	/**
	 * Does the object have a value for gCDisposeCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasGCDisposeCount();


	/**
	 * Set the value for the poolDisposeCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setPoolDisposeCount(final long value);

	/**
	 * Get the value for the poolDisposeCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getPoolDisposeCount();

	/**
	 * Clears the value of the poolDisposeCount property.
	 */
	void clearPoolDisposeCount();

	/**
	 * Does the object have a value for poolDisposeCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasPoolDisposeCount();


	/**
	 * Set the value for the poolLeakCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setPoolLeakCount(final long value);

	/**
	 * Get the value for the poolLeakCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getPoolLeakCount();

	/**
	 * Clears the value of the poolLeakCount property.
	 */
	void clearPoolLeakCount();

	/**
	 * Does the object have a value for poolLeakCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasPoolLeakCount();


	/**
	 * Set the value for the pojoLiveCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setPojoLiveCount(final long value);

	/**
	 * Get the value for the pojoLiveCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getPojoLiveCount();

	/**
	 * Clears the value of the pojoLiveCount property.
	 */
	void clearPojoLiveCount();

	/**
	 * Does the object have a value for pojoLiveCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasPojoLiveCount();


	/**
	 * Set the value for the pojoPooledCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setPojoPooledCount(final long value);

	/**
	 * Get the value for the pojoPooledCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getPojoPooledCount();

	/**
	 * Clears the value of the pojoPooledCount property.
	 */
	void clearPojoPooledCount();

	/**
	 * Does the object have a value for pojoPooledCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasPojoPooledCount();


	/**
	 * Set the value for the pojoCreateAllocCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setPojoCreateAllocCount(final long value);

	/**
	 * Get the value for the pojoCreateAllocCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getPojoCreateAllocCount();

	/**
	 * Clears the value of the pojoCreateAllocCount property.
	 */
	void clearPojoCreateAllocCount();

	/**
	 * Does the object have a value for pojoCreateAllocCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasPojoCreateAllocCount();


	/**
	 * Set the value for the pojoPoolAllocCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setPojoPoolAllocCount(final long value);

	/**
	 * Get the value for the pojoPoolAllocCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getPojoPoolAllocCount();

	/**
	 * Clears the value of the pojoPoolAllocCount property.
	 */
	void clearPojoPoolAllocCount();

	/**
	 * Does the object have a value for pojoPoolAllocCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasPojoPoolAllocCount();


	/**
	 * Set the value for the pojoGCDisposeCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setPojoGCDisposeCount(final long value);

	/**
	 * Get the value for the pojoGCDisposeCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getPojoGCDisposeCount();

	/**
	 * Clears the value of the pojoGCDisposeCount property.
	 */
	void clearPojoGCDisposeCount();

	/**
	 * Does the object have a value for pojoGCDisposeCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasPojoGCDisposeCount();


	/**
	 * Set the value for the pojoPoolDisposeCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setPojoPoolDisposeCount(final long value);

	/**
	 * Get the value for the pojoPoolDisposeCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getPojoPoolDisposeCount();

	/**
	 * Clears the value of the pojoPoolDisposeCount property.
	 */
	void clearPojoPoolDisposeCount();

	/**
	 * Does the object have a value for pojoPoolDisposeCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasPojoPoolDisposeCount();


	/**
	 * Set the value for the pojoPoolLeakCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setPojoPoolLeakCount(final long value);

	/**
	 * Get the value for the pojoPoolLeakCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getPojoPoolLeakCount();

	/**
	 * Clears the value of the pojoPoolLeakCount property.
	 */
	void clearPojoPoolLeakCount();

	/**
	 * Does the object have a value for pojoPoolLeakCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasPojoPoolLeakCount();


	/**
	 * Set the value for the serializerLiveCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setSerializerLiveCount(final long value);

	/**
	 * Get the value for the serializerLiveCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getSerializerLiveCount();

	/**
	 * Clears the value of the serializerLiveCount property.
	 */
	void clearSerializerLiveCount();

	/**
	 * Does the object have a value for serializerLiveCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasSerializerLiveCount();


	/**
	 * Set the value for the serializerPooledCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setSerializerPooledCount(final long value);

	/**
	 * Get the value for the serializerPooledCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getSerializerPooledCount();

	/**
	 * Clears the value of the serializerPooledCount property.
	 */
	void clearSerializerPooledCount();

	/**
	 * Does the object have a value for serializerPooledCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasSerializerPooledCount();


	/**
	 * Set the value for the serializerCreateAllocCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setSerializerCreateAllocCount(final long value);

	/**
	 * Get the value for the serializerCreateAllocCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getSerializerCreateAllocCount();

	/**
	 * Clears the value of the serializerCreateAllocCount property.
	 */
	void clearSerializerCreateAllocCount();

	/**
	 * Does the object have a value for serializerCreateAllocCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasSerializerCreateAllocCount();


	/**
	 * Set the value for the serializerPoolAllocCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setSerializerPoolAllocCount(final long value);

	/**
	 * Get the value for the serializerPoolAllocCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getSerializerPoolAllocCount();

	/**
	 * Clears the value of the serializerPoolAllocCount property.
	 */
	void clearSerializerPoolAllocCount();

	/**
	 * Does the object have a value for serializerPoolAllocCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasSerializerPoolAllocCount();


	/**
	 * Set the value for the serializerGCDisposeCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setSerializerGCDisposeCount(final long value);

	/**
	 * Get the value for the serializerGCDisposeCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getSerializerGCDisposeCount();

	/**
	 * Clears the value of the serializerGCDisposeCount property.
	 */
	void clearSerializerGCDisposeCount();

	/**
	 * Does the object have a value for serializerGCDisposeCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasSerializerGCDisposeCount();


	/**
	 * Set the value for the serializerPoolDisposeCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setSerializerPoolDisposeCount(final long value);

	/**
	 * Get the value for the serializerPoolDisposeCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getSerializerPoolDisposeCount();

	/**
	 * Clears the value of the serializerPoolDisposeCount property.
	 */
	void clearSerializerPoolDisposeCount();

	/**
	 * Does the object have a value for serializerPoolDisposeCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasSerializerPoolDisposeCount();


	/**
	 * Set the value for the serializerPoolLeakCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setSerializerPoolLeakCount(final long value);

	/**
	 * Get the value for the serializerPoolLeakCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getSerializerPoolLeakCount();

	/**
	 * Clears the value of the serializerPoolLeakCount property.
	 */
	void clearSerializerPoolLeakCount();

	/**
	 * Does the object have a value for serializerPoolLeakCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasSerializerPoolLeakCount();


	/**
	 * Set the value for the deserializerLiveCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDeserializerLiveCount(final long value);

	/**
	 * Get the value for the deserializerLiveCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDeserializerLiveCount();

	/**
	 * Clears the value of the deserializerLiveCount property.
	 */
	void clearDeserializerLiveCount();

	/**
	 * Does the object have a value for deserializerLiveCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDeserializerLiveCount();


	/**
	 * Set the value for the deserializerPooledCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDeserializerPooledCount(final long value);

	/**
	 * Get the value for the deserializerPooledCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDeserializerPooledCount();

	/**
	 * Clears the value of the deserializerPooledCount property.
	 */
	void clearDeserializerPooledCount();

	/**
	 * Does the object have a value for deserializerPooledCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDeserializerPooledCount();


	/**
	 * Set the value for the deserializerCreateAllocCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDeserializerCreateAllocCount(final long value);

	/**
	 * Get the value for the deserializerCreateAllocCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDeserializerCreateAllocCount();

	/**
	 * Clears the value of the deserializerCreateAllocCount property.
	 */
	void clearDeserializerCreateAllocCount();

	/**
	 * Does the object have a value for deserializerCreateAllocCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDeserializerCreateAllocCount();


	/**
	 * Set the value for the deserializerPoolAllocCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDeserializerPoolAllocCount(final long value);

	/**
	 * Get the value for the deserializerPoolAllocCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDeserializerPoolAllocCount();

	/**
	 * Clears the value of the deserializerPoolAllocCount property.
	 */
	void clearDeserializerPoolAllocCount();

	/**
	 * Does the object have a value for deserializerPoolAllocCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDeserializerPoolAllocCount();


	/**
	 * Set the value for the deserializerGCDisposeCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDeserializerGCDisposeCount(final long value);

	/**
	 * Get the value for the deserializerGCDisposeCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDeserializerGCDisposeCount();

	/**
	 * Clears the value of the deserializerGCDisposeCount property.
	 */
	void clearDeserializerGCDisposeCount();

	/**
	 * Does the object have a value for deserializerGCDisposeCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDeserializerGCDisposeCount();


	/**
	 * Set the value for the deserializerPoolDisposeCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDeserializerPoolDisposeCount(final long value);

	/**
	 * Get the value for the deserializerPoolDisposeCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDeserializerPoolDisposeCount();

	/**
	 * Clears the value of the deserializerPoolDisposeCount property.
	 */
	void clearDeserializerPoolDisposeCount();

	/**
	 * Does the object have a value for deserializerPoolDisposeCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDeserializerPoolDisposeCount();


	/**
	 * Set the value for the deserializerPoolLeakCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDeserializerPoolLeakCount(final long value);

	/**
	 * Get the value for the deserializerPoolLeakCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDeserializerPoolLeakCount();

	/**
	 * Clears the value of the deserializerPoolLeakCount property.
	 */
	void clearDeserializerPoolLeakCount();

	/**
	 * Does the object have a value for deserializerPoolLeakCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDeserializerPoolLeakCount();


	/**
	 * Set the value for the metadataLiveCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setMetadataLiveCount(final long value);

	/**
	 * Get the value for the metadataLiveCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getMetadataLiveCount();

	/**
	 * Clears the value of the metadataLiveCount property.
	 */
	void clearMetadataLiveCount();

	/**
	 * Does the object have a value for metadataLiveCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasMetadataLiveCount();


	/**
	 * Set the value for the metadataLiveBytes property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setMetadataLiveBytes(final long value);

	/**
	 * Get the value for the metadataLiveBytes property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getMetadataLiveBytes();

	/**
	 * Clears the value of the metadataLiveBytes property.
	 */
	void clearMetadataLiveBytes();

	/**
	 * Does the object have a value for metadataLiveBytes property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasMetadataLiveBytes();


	/**
	 * Set the value for the metadataAllocCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setMetadataAllocCount(final long value);

	/**
	 * Get the value for the metadataAllocCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getMetadataAllocCount();

	/**
	 * Clears the value of the metadataAllocCount property.
	 */
	void clearMetadataAllocCount();

	/**
	 * Does the object have a value for metadataAllocCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasMetadataAllocCount();


	/**
	 * Set the value for the metadataAllocBytes property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setMetadataAllocBytes(final long value);

	/**
	 * Get the value for the metadataAllocBytes property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getMetadataAllocBytes();

	/**
	 * Clears the value of the metadataAllocBytes property.
	 */
	void clearMetadataAllocBytes();

	/**
	 * Does the object have a value for metadataAllocBytes property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasMetadataAllocBytes();


	/**
	 * Set the value for the metadataGCDisposeCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setMetadataGCDisposeCount(final long value);

	/**
	 * Get the value for the metadataGCDisposeCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getMetadataGCDisposeCount();

	/**
	 * Clears the value of the metadataGCDisposeCount property.
	 */
	void clearMetadataGCDisposeCount();

	/**
	 * Does the object have a value for metadataGCDisposeCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasMetadataGCDisposeCount();


	/**
	 * Set the value for the metadataGCDisposeBytes property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setMetadataGCDisposeBytes(final long value);

	/**
	 * Get the value for the metadataGCDisposeBytes property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getMetadataGCDisposeBytes();

	/**
	 * Clears the value of the metadataGCDisposeBytes property.
	 */
	void clearMetadataGCDisposeBytes();

	/**
	 * Does the object have a value for metadataGCDisposeBytes property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasMetadataGCDisposeBytes();


	/**
	 * Set the value for the metadataPoolDisposeCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setMetadataPoolDisposeCount(final long value);

	/**
	 * Get the value for the metadataPoolDisposeCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getMetadataPoolDisposeCount();

	/**
	 * Clears the value of the metadataPoolDisposeCount property.
	 */
	void clearMetadataPoolDisposeCount();

	/**
	 * Does the object have a value for metadataPoolDisposeCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasMetadataPoolDisposeCount();


	/**
	 * Set the value for the metadataPoolDisposeBytes property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setMetadataPoolDisposeBytes(final long value);

	/**
	 * Get the value for the metadataPoolDisposeBytes property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getMetadataPoolDisposeBytes();

	/**
	 * Clears the value of the metadataPoolDisposeBytes property.
	 */
	void clearMetadataPoolDisposeBytes();

	/**
	 * Does the object have a value for metadataPoolDisposeBytes property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasMetadataPoolDisposeBytes();


	/**
	 * Set the value for the dataLiveCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDataLiveCount(final long value);

	/**
	 * Get the value for the dataLiveCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDataLiveCount();

	/**
	 * Clears the value of the dataLiveCount property.
	 */
	void clearDataLiveCount();

	/**
	 * Does the object have a value for dataLiveCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDataLiveCount();


	/**
	 * Set the value for the dataLiveBytes property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDataLiveBytes(final long value);

	/**
	 * Get the value for the dataLiveBytes property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDataLiveBytes();

	/**
	 * Clears the value of the dataLiveBytes property.
	 */
	void clearDataLiveBytes();

	/**
	 * Does the object have a value for dataLiveBytes property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDataLiveBytes();


	/**
	 * Set the value for the dataAllocCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDataAllocCount(final long value);

	/**
	 * Get the value for the dataAllocCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDataAllocCount();

	/**
	 * Clears the value of the dataAllocCount property.
	 */
	void clearDataAllocCount();

	/**
	 * Does the object have a value for dataAllocCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDataAllocCount();


	/**
	 * Set the value for the dataAllocBytes property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDataAllocBytes(final long value);

	/**
	 * Get the value for the dataAllocBytes property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDataAllocBytes();

	/**
	 * Clears the value of the dataAllocBytes property.
	 */
	void clearDataAllocBytes();

	/**
	 * Does the object have a value for dataAllocBytes property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDataAllocBytes();


	/**
	 * Set the value for the dataGCDisposeCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDataGCDisposeCount(final long value);

	/**
	 * Get the value for the dataGCDisposeCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDataGCDisposeCount();

	/**
	 * Clears the value of the dataGCDisposeCount property.
	 */
	void clearDataGCDisposeCount();

	/**
	 * Does the object have a value for dataGCDisposeCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDataGCDisposeCount();


	/**
	 * Set the value for the dataGCDisposeBytes property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDataGCDisposeBytes(final long value);

	/**
	 * Get the value for the dataGCDisposeBytes property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDataGCDisposeBytes();

	/**
	 * Clears the value of the dataGCDisposeBytes property.
	 */
	void clearDataGCDisposeBytes();

	/**
	 * Does the object have a value for dataGCDisposeBytes property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDataGCDisposeBytes();


	/**
	 * Set the value for the dataPoolDisposeCount property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDataPoolDisposeCount(final long value);

	/**
	 * Get the value for the dataPoolDisposeCount property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDataPoolDisposeCount();

	/**
	 * Clears the value of the dataPoolDisposeCount property.
	 */
	void clearDataPoolDisposeCount();

	/**
	 * Does the object have a value for dataPoolDisposeCount property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDataPoolDisposeCount();


	/**
	 * Set the value for the dataPoolDisposeBytes property.
	 *
	 * @param value
	 *           the value to set the property to
	 */
	void setDataPoolDisposeBytes(final long value);

	/**
	 * Get the value for the dataPoolDisposeBytes property.
	 *
	 * @return the value of the property.
	 *
	 */
	long getDataPoolDisposeBytes();

	/**
	 * Clears the value of the dataPoolDisposeBytes property.
	 */
	void clearDataPoolDisposeBytes();

	/**
	 * Does the object have a value for dataPoolDisposeBytes property.
	 *
	 * @return true if the property has a non-null value, otherwise false.
	 */
	boolean hasDataPoolDisposeBytes();

}
