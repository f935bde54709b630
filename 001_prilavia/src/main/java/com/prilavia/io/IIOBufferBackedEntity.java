package com.prilavia.io;

/**
 * An entity whose serialized form is held in an {@link IOBuffer}.
 */
public interface IIOBufferBackedEntity {
	/**
	 * Gets the buffer holding the entity's serialized form.
	 */
	public IOBuffer getSerializedBuffer();

	/**
	 * Gets the length of the entity's serialized form in that buffer.
	 */
	public int getSerializedBufferLength();
}
