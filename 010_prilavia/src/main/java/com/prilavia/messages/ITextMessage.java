/*
 * Defines the contract for a message whose payload is text. The payload can be read and written as
 * a java.lang.String, through XString objects or a factory, or set from a long handle. It can also
 * be cleared, tested for presence and copied into another TextMessage.
 */
package com.prilavia.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.IXStringFactory;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="5.0.0", admVersion="nvx-rumi-adm v4.0 (build 402)", date="2/3/22 3:12 AM", buildInfo="${build.version.string}")
public interface ITextMessage extends IRogNode, IRogMessage, IRogCopyableNode<ITextMessage> 
{
	void setPayload(java.lang.String payload);

	java.lang.String getPayload();

	@JsonIgnore
	void lendPayload(XString string);

	@JsonIgnore
	void setPayloadFrom(long handle);

	@JsonIgnore
	<T extends XString> T getPayloadTo(IXStringFactory<T> factory);

	@JsonIgnore
	void setPayloadFrom(XString string);

	@JsonIgnore
	void getPayloadTo(XString string);

	@JsonIgnore
	XString getPayloadUnsafe();

	void clearPayload();

	boolean hasPayload();

	TextMessage copy();

	void copyInto(TextMessage target);
}
