/*
 * Declares a message whose one attribute, payload, is a byte array. The payload can be set whole,
 * from an XByteIterator, from a region of an IOBuffer, or appended one byte at a time. It can be
 * read back as an array, an iterator, a count, or written into a buffer at an offset. copy and
 * copyInto narrow the copyable contract to the concrete BytesMessage.
 */
package com.prilavia.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(admVersion = "nvx-rumi-adm v4.0 (build 566)", compatLevel = "5.0.0", buildInfo = "${build.version.string}", date = "12/15/24 9:58 PM")
public interface IBytesMessage extends IRogNode, IRogMessage, IRogCopyableNode<IBytesMessage> {


    /**
     * Attribute "payload"
     */
    void setPayload(byte[] val);


    /**
     * JsonIgnore, repeated on the other alternate accessors below, keeps these variants from being
     * bound as JSON properties.
     */
    @JsonIgnore
    void setPayloadFrom(com.prilavia.lang.XByteIterator iterator);


    @JsonIgnore
    void setPayloadFrom(com.prilavia.io.IOBuffer buf, int offset, int length);


    @JsonIgnore
    void addPayload(byte val);


    @JsonIgnore
    com.prilavia.lang.XByteIterator getPayloadIterator();


    int getPayloadCount();


    byte[] getPayload();


    byte[] getPayloadEmptyIfNull();


    void getPayloadTo(IOBuffer buf, int offset);


    void clearPayload();
    @Override
    BytesMessage copy();
    void copyInto(BytesMessage s);
}
