package com.prilavia.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XByteIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Message carrying a byte array payload
 */
@AdmGenerated(compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 543)", date = "6/21/24 6:35 PM", buildInfo = "${build.version.string}")
public interface IBytesMessage extends IRogNode, IRogMessage, IRogCopyableNode<IBytesMessage> {

	// {START fields}

	// {START payload:Payload}

	/**
	 * Sets the payload
	 *
	 * @param payload A byte type of Payload
	 */
	void setPayload(byte[] payload);

	/**
	 * Sets the payload
	 *
	 * @param payload A byte type of Payload
	 */
	@JsonIgnore
	void setPayloadFrom(XByteIterator payload);

	/**
	 * Sets the payload
	 *
	 * @param buffer A IOBuffer from which to set the payload
	 * @param offset The offset from which to set the payload
	 * @param length The length (number of bytes) with which to set the payload
	 */
	@JsonIgnore
	void setPayloadFrom(IOBuffer buffer, int offset, int length);

	/**
	 * Adds a payload
	 *
	 * @param value The Payload to add
	 */
	@JsonIgnore
	void addPayload(byte value);

	/**
	 * Gets the an iterator over all Payload
	 *
	 * @return The iterator
	 */
	@JsonIgnore
	XByteIterator getPayloadIterator();

	/**
	 * Gets the Payload count
	 *
	 * @return The number of items in the collection
	 */
	int getPayloadCount();

	/**
	 * Gets the Payload
	 *
	 * @return The Payload or null if not defined
	 */
	byte[] getPayload();

	/**
	 * Gets the Payload or an empty array if undefined
	 *
	 * @return The Payload or an empty array if not defined
	 */
	byte[] getPayloadEmptyIfNull();

	/**
	 * Gets the Payload into the specified IOBuffer
	 *
	 * @param buffer The buffer into which to retrieve the payload
	 * @param offset The offset within the buffer into which to retrieve the payload
	 */
	void getPayloadTo(IOBuffer buffer, int offset);

	/**
	 * Clears the payload
	 */
	void clearPayload();

	// {END payload}

	// {END fields}

	// {START serialization}

	// {START copy}
	/**
	 * Returns a copy of this BytesMessage.
	 *
	 * @return The copy that was created.
	 */
	BytesMessage copy();

	/**
	 * Copies this BytesMessage into the specified message.
	 *
	 * @param destination  The message into which this message should be copied.
	 */
	void copyInto(BytesMessage destination);
	// {END copy}

	// {END serialization}
}
