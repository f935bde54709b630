/*
 * Declares a message type that carries one text field, val, with the same set, get, clear, has and
 * XString accessors as the node types' text fields. It narrows copy and copyInto to the concrete
 * InMessage, so callers get that class without casting.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:40 PM")
public interface IInMessage extends IRogNode, IRogMessage, IRogCopyableNode<IInMessage> {
	void setVal(String val);

	String getVal();

	@JsonIgnore
	void lendVal(XString val);

	@JsonIgnore
	void setValFrom(long handle);

	@JsonIgnore
	<T extends XString> T getValTo(XString.Factory<T> factory);

	@JsonIgnore
	void setValFrom(XString source);

	@JsonIgnore
	void getValTo(XString target);

	@JsonIgnore
	XString getValUnsafe();

	void clearVal();

	boolean hasVal();

	/**
	 * Returns InMessage rather than the interface type.
	 */
	public InMessage copy();

	public void copyInto(InMessage message);

}
