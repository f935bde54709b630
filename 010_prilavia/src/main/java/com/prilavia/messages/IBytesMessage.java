/*
 * Defines the contract for a message whose payload is a byte array. The payload can be set from an
 * array or an iterator, grown one byte at a time, read back as an array or an iterator, cleared,
 * and copied into another message.
 */
package com.prilavia.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XByteIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="5.0.0", admVersion="nvx-rumi-adm v4.0 (build 402)", date="2/3/22 3:12 AM", buildInfo="${build.version.string}")
public interface IBytesMessage extends IRogNode, IRogMessage, IRogCopyableNode<IBytesMessage> 
{
	void setPayload(byte [] payload);

	@JsonIgnore
	void setPayloadFrom(XByteIterator iterator);

	@JsonIgnore
    void addPayload(byte value);

    @JsonIgnore
    XByteIterator getPayloadIterator();

	byte [] getPayload();

	byte [] getPayloadEmptyIfNull();

	void clearPayload();

	BytesMessage copy();

	void copyInto(BytesMessage target);
}
