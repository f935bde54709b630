/*
 * Declares a message carrying one string attribute, payload, held either as a Java String or
 * through XString forms. Those forms are lent, copied from or into an XString, set from a long, or
 * built by a caller-supplied XString factory. hasPayload and clearPayload test and reset it, and
 * copy/copyInto return the concrete TextMessage.
 */
package com.prilavia.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(admVersion = "nvx-rumi-adm v4.0 (build 566)", compatLevel = "5.0.0", buildInfo = "${build.version.string}", date = "12/15/24 9:58 PM")
public interface ITextMessage extends IRogNode, IRogMessage, IRogCopyableNode<ITextMessage> {


    /**
     * Attribute "payload"
     */
    void setPayload(java.lang.String val);


    java.lang.String getPayload();


    @JsonIgnore
    void lendPayload(com.prilavia.lang.XString payload);


    @JsonIgnore
    void setPayloadFrom(long val);


    @JsonIgnore
    <T extends XString> T getPayloadTo(com.prilavia.lang.IXStringFactory<T> factory);


    @JsonIgnore
    void setPayloadFrom(com.prilavia.lang.XString text);


    @JsonIgnore
    void getPayloadTo(com.prilavia.lang.XString dst);


    @JsonIgnore
    com.prilavia.lang.XString getPayloadUnsafe();


    void clearPayload();


    boolean hasPayload();
    @Override
    TextMessage copy();
    void copyInto(TextMessage s);
}
