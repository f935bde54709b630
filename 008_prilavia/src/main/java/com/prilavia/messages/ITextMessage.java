package com.prilavia.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.IXStringFactory;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Message carrying a text payload
 */
@AdmGenerated(compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 543)", date = "6/21/24 6:35 PM", buildInfo = "${build.version.string}")
public interface ITextMessage extends IRogNode, IRogMessage, IRogCopyableNode<ITextMessage> {

	// {START fields}

	// {START payload:Payload}

	/**
	 * Sets the payload
	 *
	 * @param payload A String type of Payload
	 */
	void setPayload(String payload);

	/**
	 * Gets the Payload
	 *
	 * @return The Payload or null if not defined
	 */
	String getPayload();

	/**
	 * Lends the payload to this field. This field cannot mutate this String.
	 *
	 * @param value The new String for this field.
	 */
	@JsonIgnore
	void lendPayload(XString value);

	/**
	 * Sets the payload from a long
	 *
	 * @param payload The payload source number
	 */
	@JsonIgnore
	void setPayloadFrom(long payload);

	/**
	 * Gets the Payload as an XString created by the given factory
	 *
	 * @param factory - The factory with which the returned XString will be created.
	 * @return The Payload or null if not defined.
	 */
	@JsonIgnore
	<T extends XString> T getPayloadTo(IXStringFactory<T> factory);

	/**
	 * Sets the payload
	 *
	 * @param payload The String type of Payload
	 */
	@JsonIgnore
	void setPayloadFrom(XString payload);

	/**
	 * Gets the Payload as an XString instance
	 *
	 * @param dest The destination XString into which to copy the payload
	 */
	@JsonIgnore
	void getPayloadTo(XString dest);

	/**
	 * Gets the Payload as an XString.  The instance of the XString returned can be used safely until this method
	 * is called again.
	 *
	 * @return The Payload or null if unset.
	 */
	@JsonIgnore
	XString getPayloadUnsafe();

	/**
	 * Clears the payload
	 */
	void clearPayload();

	/**
	 * Checks if the optional Payload has been set
	 *
	 * @return true if the optional Payload has been set
	 */
	boolean hasPayload();

	// {END payload}

	// {END fields}

	// {START serialization}

	// {START copy}
	/**
	 * Returns a copy of this TextMessage.
	 *
	 * @return The copy that was created.
	 */
	TextMessage copy();

	/**
	 * Copies this TextMessage into the specified message.
	 *
	 * @param destination  The message into which this message should be copied.
	 */
	void copyInto(TextMessage destination);
	// {END copy}

	// {END serialization}
}
