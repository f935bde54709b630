/*
 * Declares the accessors of a message that asks for a schedule to be created. It carries a
 * schedule id, a dispatch flag, a factory id, a delay or interval, an object type, two byte-array
 * payloads and a high-availability policy string. Each of the five scalar fields has a set, get,
 * clear and has method. Each byte payload can be set whole, copied from an iterator or built one
 * byte at a time. The policy string can also be moved through XString holders.
 */
package com.prilavia.aep.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)", compatLevel = "3.4.0")
public interface IAepScheduleCreateMessage extends IRogNode, IRogMessage, IRogCopyableNode<IAepScheduleCreateMessage>
{
    void setScheduleId(long val);

    long getScheduleId();

    void clearScheduleId();

    boolean hasScheduleId();

    void setMessageDispatch(boolean val);

    boolean getMessageDispatch();

    void clearMessageDispatch();

    boolean hasMessageDispatch();

    void setFactoryId(short val);

    short getFactoryId();

    void clearFactoryId();

    boolean hasFactoryId();

    void setDelayOrInterval(int val);

    int getDelayOrInterval();

    void clearDelayOrInterval();

    boolean hasDelayOrInterval();

    void setObjectType(short val);

    short getObjectType();

    void clearObjectType();

    boolean hasObjectType();

    void setSerializedMessageMetadata(byte[] val);

    @JsonIgnore
    void setSerializedMessageMetadataFrom(XByteIterator val);

    @JsonIgnore
    void addSerializedMessageMetadata(byte val);

    @JsonIgnore
    XByteIterator getSerializedMessageMetadataIterator();

    byte[] getSerializedMessageMetadata();

    byte[] getSerializedMessageMetadataEmptyIfNull();

    void clearSerializedMessageMetadata();

    void setSerializedMessageOrObject(byte[] val);

    @JsonIgnore
    void setSerializedMessageOrObjectFrom(XByteIterator val);

    @JsonIgnore
    void addSerializedMessageOrObject(byte val);

    @JsonIgnore
    XByteIterator getSerializedMessageOrObjectIterator();

    byte[] getSerializedMessageOrObject();

    byte[] getSerializedMessageOrObjectEmptyIfNull();

    void clearSerializedMessageOrObject();

    void setHaPolicy(String val);

    String getHaPolicy();

    /**
     * All of the XString variants of the policy accessors are hidden from Jackson, which sees the
     * field only as a plain String.
     */
    @JsonIgnore
    void lendHaPolicy(com.prilavia.lang.XString reusableString);

    @JsonIgnore
    void setHaPolicyFrom(long address);

    @JsonIgnore
    <T extends XString> T getHaPolicyTo(XString.Factory<T> factory);

    @JsonIgnore
    void setHaPolicyFrom(XString val);

    @JsonIgnore
    void getHaPolicyTo(XString val);

    @JsonIgnore
    XString getHaPolicyUnsafe();

    void clearHaPolicy();

    boolean hasHaPolicy();

    /**
     * The covariant return narrows the generic copy to the concrete message class, so callers need
     * no cast.
     */
    @Override
    AepScheduleCreateMessage copy();
}
