package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * An <b>StoTypeFactory</b> encapsulates an implementation for constructing new instances of an <b>StoFieldContainer</b>. <br>
 * <p>
 * Each implemented {@link StoTypeFactory} MUST be assigned a globally unique type factory id (tfid). The first
 * {@code TFID_PLATFORM_STATIC_LAST} are reserved for the STO platform.
 * </p>
 */
public interface StoTypeFactory {

	/**
	 * The value for the NULL type factory
	 */
	short TFID_NULL = 0;

	/**
	 * The value for the rest of static type factories known by the platform
	 */
	short TFID_PLATFORM_STATIC_LAST = 31;

	/**
	 * Gets the globally unique type factry id assigned to this type factory.
	 * 
	 * @return The globally unique type factry id assigned to this type factory.
	 */
	short getTfid();

	/**
	 * Creates the instance of the compound type of the specified type implemented by the class identified by the type id.
	 * 
	 * @param typeid Type Id
	 * @param buffer The buffer in which to create the field container
	 * @param validate Validate the bufffer
	 * 
	 * @return The instance of the compound type.
	 */
	StoFieldContainer createCompoundType(short typeid, ByteBuffer buffer, boolean validate);

	/**
	 * Creates the instance of the compound type of the specified type implemented by the class identified by the type id.
	 * 
	 * @param typeid Type Id
	 * @param buffer The buffer in which to create the field container
	 * 
	 * @return The instance of the compound type.
	 */
	StoFieldContainer createCompoundType(short typeid, ByteBuffer buffer);

	/**
	 * Creates an array of empty instances of the compound type of the specified type implemented by the class identified by the type id.
	 * 
	 * @param typeid Type Id
	 * @param capacity The capacity of the array
	 * 
	 * @return An array of instances that implement <b>StoFieldContainer</b>.
	 */
	StoFieldContainer[] createCompoundArrayType(short typeid, int capacity);
}
