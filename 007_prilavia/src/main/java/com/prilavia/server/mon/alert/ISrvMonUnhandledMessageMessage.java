/*
 * Declares the accessor contract for an unhandled-message alert message. It extends three
 * com.prilavia.rog types and ITriggeringMessageMetadata, and adds its own Timestamp, Exception,
 * SMA transport id, bus type and two byte-array blob properties. Scalar and string properties
 * follow a set/get/clear/has pattern, and string properties add XString overloads. Blob properties
 * add byte-level and iterator access in place of a has method. Because copy declares the concrete
 * SrvMonUnhandledMessageMessage as its return type, callers of copy get the class type without a
 * cast.
 */
package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * The TriggeringMessage* members below have the same signatures as in ITriggeringMessageMetadata,
 * so Java treats each pair as one abstract method. Changing only a parameter type in one interface
 * would create an overload that implementers must also supply. Changing only a return type would
 * not compile.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(admVersion = "nvx-adm v3.5 (build 41)", compatLevel = "3.4.0", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonUnhandledMessageMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<ISrvMonUnhandledMessageMessage>, ITriggeringMessageMetadata {
    // property: TriggeringMessageMessageSno
    public void setTriggeringMessageMessageSno(long triggeringMessageMessageSno);
    /**
     * The getter returns a primitive long, so it cannot signal an unset value by itself.
     * hasTriggeringMessageMessageSno is the declared way to tell an unset field from one
     * explicitly set to 0.
     */
    public long getTriggeringMessageMessageSno();
    public void clearTriggeringMessageMessageSno();
    public boolean hasTriggeringMessageMessageSno();

    // property: TriggeringMessageMessageFlowId
    public void setTriggeringMessageMessageFlowId(int triggeringMessageMessageFlowId);
    /**
     * Flow and sender ids are int, factory and view ids are short, and the encoding type is byte.
     * An int passed to a narrower setter needs an explicit cast, which keeps only the low bits:
     * (short)70000 stores 4464.
     */
    public int getTriggeringMessageMessageFlowId();
    public void clearTriggeringMessageMessageFlowId();
    public boolean hasTriggeringMessageMessageFlowId();

    // property: TriggeringMessageMessageSenderId
    public void setTriggeringMessageMessageSenderId(int triggeringMessageMessageSenderId);
    public int getTriggeringMessageMessageSenderId();
    public void clearTriggeringMessageMessageSenderId();
    public boolean hasTriggeringMessageMessageSenderId();

    // property: TriggeringMessageMessageFactoryId
    public void setTriggeringMessageMessageFactoryId(short triggeringMessageMessageFactoryId);
    public short getTriggeringMessageMessageFactoryId();
    public void clearTriggeringMessageMessageFactoryId();
    public boolean hasTriggeringMessageMessageFactoryId();

    // property: TriggeringMessageMessageViewId
    public void setTriggeringMessageMessageViewId(short triggeringMessageMessageViewId);
    public short getTriggeringMessageMessageViewId();
    public void clearTriggeringMessageMessageViewId();
    public boolean hasTriggeringMessageMessageViewId();

    // property: TriggeringMessageMessageEncodingType
    public void setTriggeringMessageMessageEncodingType(byte triggeringMessageMessageEncodingType);
    /**
     * A byte holds -128 to 127. Code that treats the encoding type as unsigned must mask with
     * 0xFF: (byte)200 reads back as -56, and -56 & 0xFF gives 200.
     */
    public byte getTriggeringMessageMessageEncodingType();
    public void clearTriggeringMessageMessageEncodingType();
    public boolean hasTriggeringMessageMessageEncodingType();

    // property: Timestamp
    public void setTimestamp(long timestamp);
    /**
     * Timestamp is not declared in ITriggeringMessageMetadata, so code holding only that type
     * cannot read or set it.
     */
    public long getTimestamp();
    public void clearTimestamp();
    public boolean hasTimestamp();

    // property: TriggeringMessageMessageBusName
    public void setTriggeringMessageMessageBusName(String triggeringMessageMessageBusName);
    public String getTriggeringMessageMessageBusName();
    @JsonIgnore public void lendTriggeringMessageMessageBusName(com.prilavia.lang.XString triggeringMessageMessageBusName);
    @JsonIgnore public void setTriggeringMessageMessageBusNameFrom(long address);
    /**
     * T is bound to the factory's type argument, so the caller chooses the XString subtype that
     * comes back.
     */
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setTriggeringMessageMessageBusNameFrom(com.prilavia.lang.XString triggeringMessageMessageBusName);
    /**
     * This overload returns void, so it can deliver a result only through the XString it is
     * passed.
     */
    @JsonIgnore public void getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString triggeringMessageMessageBusName);
    @JsonIgnore public com.prilavia.lang.XString getTriggeringMessageMessageBusNameUnsafe();
    public void clearTriggeringMessageMessageBusName();
    /**
     * String properties keep the same has/clear pair as the scalars, which gives one presence test
     * across every non-blob property.
     */
    public boolean hasTriggeringMessageMessageBusName();

    // property: TriggeringMessageMessageChannelName
    public void setTriggeringMessageMessageChannelName(String triggeringMessageMessageChannelName);
    public String getTriggeringMessageMessageChannelName();
    @JsonIgnore public void lendTriggeringMessageMessageChannelName(com.prilavia.lang.XString triggeringMessageMessageChannelName);
    @JsonIgnore public void setTriggeringMessageMessageChannelNameFrom(long address);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setTriggeringMessageMessageChannelNameFrom(com.prilavia.lang.XString triggeringMessageMessageChannelName);
    @JsonIgnore public void getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString triggeringMessageMessageChannelName);
    @JsonIgnore public com.prilavia.lang.XString getTriggeringMessageMessageChannelNameUnsafe();
    public void clearTriggeringMessageMessageChannelName();
    public boolean hasTriggeringMessageMessageChannelName();

    // property: TriggeringMessageMessageChannelId
    public void setTriggeringMessageMessageChannelId(String triggeringMessageMessageChannelId);
    public String getTriggeringMessageMessageChannelId();
    @JsonIgnore public void lendTriggeringMessageMessageChannelId(com.prilavia.lang.XString triggeringMessageMessageChannelId);
    @JsonIgnore public void setTriggeringMessageMessageChannelIdFrom(long address);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setTriggeringMessageMessageChannelIdFrom(com.prilavia.lang.XString triggeringMessageMessageChannelId);
    @JsonIgnore public void getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString triggeringMessageMessageChannelId);
    @JsonIgnore public com.prilavia.lang.XString getTriggeringMessageMessageChannelIdUnsafe();
    public void clearTriggeringMessageMessageChannelId();
    public boolean hasTriggeringMessageMessageChannelId();

    // property: TriggeringMessageMessageKey
    public void setTriggeringMessageMessageKey(String triggeringMessageMessageKey);
    public String getTriggeringMessageMessageKey();
    @JsonIgnore public void lendTriggeringMessageMessageKey(com.prilavia.lang.XString triggeringMessageMessageKey);
    @JsonIgnore public void setTriggeringMessageMessageKeyFrom(long address);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setTriggeringMessageMessageKeyFrom(com.prilavia.lang.XString triggeringMessageMessageKey);
    @JsonIgnore public void getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString triggeringMessageMessageKey);
    @JsonIgnore public com.prilavia.lang.XString getTriggeringMessageMessageKeyUnsafe();
    public void clearTriggeringMessageMessageKey();
    public boolean hasTriggeringMessageMessageKey();

    // property: Exception
    public void setException(String exception);
    /**
     * Exception is declared as a String, not a Throwable, and follows the same XString and
     * has/clear pattern as the name properties above.
     */
    public String getException();
    @JsonIgnore public void lendException(com.prilavia.lang.XString exception);
    @JsonIgnore public void setExceptionFrom(long address);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getExceptionTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setExceptionFrom(com.prilavia.lang.XString exception);
    @JsonIgnore public void getExceptionTo(com.prilavia.lang.XString exception);
    @JsonIgnore public com.prilavia.lang.XString getExceptionUnsafe();
    public void clearException();
    public boolean hasException();

    // property: TriggeringMessageSMATransportMessageId
    public void setTriggeringMessageSMATransportMessageId(String triggeringMessageSMATransportMessageId);
    /**
     * The SMA transport id, both SMA blobs, Timestamp, Exception and bus type exist only on this
     * interface and not on ITriggeringMessageMetadata.
     */
    public String getTriggeringMessageSMATransportMessageId();
    @JsonIgnore public void lendTriggeringMessageSMATransportMessageId(com.prilavia.lang.XString triggeringMessageSMATransportMessageId);
    @JsonIgnore public void setTriggeringMessageSMATransportMessageIdFrom(long address);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getTriggeringMessageSMATransportMessageIdTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setTriggeringMessageSMATransportMessageIdFrom(com.prilavia.lang.XString triggeringMessageSMATransportMessageId);
    @JsonIgnore public void getTriggeringMessageSMATransportMessageIdTo(com.prilavia.lang.XString triggeringMessageSMATransportMessageId);
    @JsonIgnore public com.prilavia.lang.XString getTriggeringMessageSMATransportMessageIdUnsafe();
    public void clearTriggeringMessageSMATransportMessageId();
    public boolean hasTriggeringMessageSMATransportMessageId();

    // property: TriggeringMessageSMAMessageMetadataBlob
    public void setTriggeringMessageSMAMessageMetadataBlob(byte[] triggeringMessageSMAMessageMetadataBlob);
    /**
     * A blob can be set as a whole array or from an XByteIterator, or built one byte at a time
     * with add. Unlike every other property here, neither blob declares a has method.
     */
    @JsonIgnore public void setTriggeringMessageSMAMessageMetadataBlobFrom(com.prilavia.lang.XByteIterator byteIterator);
    @JsonIgnore public void addTriggeringMessageSMAMessageMetadataBlob(byte value);
    @JsonIgnore public com.prilavia.lang.XByteIterator getTriggeringMessageSMAMessageMetadataBlobIterator();
    public byte[] getTriggeringMessageSMAMessageMetadataBlob();
    /**
     * Two array getters are declared, the plain one and the EmptyIfNull one. This interface fixes
     * nothing about their results on an unset blob, so check the implementation before relying on
     * null or empty.
     */
    public byte[] getTriggeringMessageSMAMessageMetadataBlobEmptyIfNull();
    public void clearTriggeringMessageSMAMessageMetadataBlob();

    // property: TriggeringMessageSMAMessagePayloadBlob
    public void setTriggeringMessageSMAMessagePayloadBlob(byte[] triggeringMessageSMAMessagePayloadBlob);
    @JsonIgnore public void setTriggeringMessageSMAMessagePayloadBlobFrom(com.prilavia.lang.XByteIterator byteIterator);
    @JsonIgnore public void addTriggeringMessageSMAMessagePayloadBlob(byte value);
    /**
     * The payload blob declares the same seven accessors as the metadata blob, including the
     * iterator, add and EmptyIfNull variants.
     */
    @JsonIgnore public com.prilavia.lang.XByteIterator getTriggeringMessageSMAMessagePayloadBlobIterator();
    public byte[] getTriggeringMessageSMAMessagePayloadBlob();
    public byte[] getTriggeringMessageSMAMessagePayloadBlobEmptyIfNull();
    public void clearTriggeringMessageSMAMessagePayloadBlob();

    // property: TriggeringMessageMessageBusType
    public void setTriggeringMessageMessageBusType(String triggeringMessageMessageBusType);
    /**
     * Bus type has the full string-property member set, yet unlike bus name it is not part of
     * ITriggeringMessageMetadata.
     */
    public String getTriggeringMessageMessageBusType();
    @JsonIgnore public void lendTriggeringMessageMessageBusType(com.prilavia.lang.XString triggeringMessageMessageBusType);
    @JsonIgnore public void setTriggeringMessageMessageBusTypeFrom(long address);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageBusTypeTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setTriggeringMessageMessageBusTypeFrom(com.prilavia.lang.XString triggeringMessageMessageBusType);
    @JsonIgnore public void getTriggeringMessageMessageBusTypeTo(com.prilavia.lang.XString triggeringMessageMessageBusType);
    @JsonIgnore public com.prilavia.lang.XString getTriggeringMessageMessageBusTypeUnsafe();
    public void clearTriggeringMessageMessageBusType();
    public boolean hasTriggeringMessageMessageBusType();
    /**
     * Create a new message containing a copy of the state of this message.
     * @return the copied message.
     */
    public SrvMonUnhandledMessageMessage copy();
}
