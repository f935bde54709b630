package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(
    compatLevel="3.4.0",
    admVersion="nvx-adm v3.5 (build 41)", 
    date="12/30/16 1:56 PM", 
    buildInfo="nvx-talon 3.5.0 (raven)"
)
public interface ISrvMonAppDuplicateAcknowledgementAlertMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppDuplicateAcknowledgementAlertMessage>, ITriggeringMessageMetadata {

    /**
     * <p>
     * Sets the Message Sequence Number of the message triggering this message propagation.
     *
     * @param value The value to set.
     */
    public void setTriggeringMessageMessageSno(long value);


    /**
     * <p>
     * Returns the Message Sequence Number of the message triggering this message propagation.
     *
     * @return The value.
     */
    public long getTriggeringMessageMessageSno();


    /**
     * <p>
     * Clears the Message Sequence Number of the message triggering this message propagation.
     *
     */
    public void clearTriggeringMessageMessageSno();


    /**
     * <p>
     * Returns if the Message Sequence Number of the message triggering this message propagation has been assigned.
     *
     * @return True if it has, false if it has not.
     */
    public boolean hasTriggeringMessageMessageSno();


    /**
     * <p>
     * Sets the Message Flow Id of the message triggering this message propagation.
     *
     * @param value The value to set.
     */
    public void setTriggeringMessageMessageFlowId(int value);


    /**
     * <p>
     * Returns the Message Flow Id of the message triggering this message propagation.
     *
     * @return The value.
     */
    public int getTriggeringMessageMessageFlowId();


    /**
     * <p>
     * Clears the Message Flow Id of the message triggering this message propagation.
     *
     */
    public void clearTriggeringMessageMessageFlowId();


    /**
     * <p>
     * Returns if the Message Flow Id of the message triggering this message propagation has been assigned.
     *
     * @return True if it has, false if it has not.
     */
    public boolean hasTriggeringMessageMessageFlowId();


    /**
     * <p>
     * Sets the Message Sender Id of the message triggering this message propagation.
     *
     * @param value The value to set.
     */
    public void setTriggeringMessageMessageSenderId(int value);


    /**
     * <p>
     * Returns the Message Sender Id of the message triggering this message propagation.
     *
     * @return The value.
     */
    public int getTriggeringMessageMessageSenderId();


    /**
     * <p>
     * Clears the Message Sender Id of the message triggering this message propagation.
     *
     */
    public void clearTriggeringMessageMessageSenderId();


    /**
     * <p>
     * Returns if the Message Sender Id of the message triggering this message propagation has been assigned.
     *
     * @return True if it has, false if it has not.
     */
    public boolean hasTriggeringMessageMessageSenderId();


    /**
     * <p>
     * Sets the Message Factory Id  of the message triggering this message propagation.
     *
     * @param value The value to set.
     */
    public void setTriggeringMessageMessageFactoryId(short value);


    /**
     * <p>
     * Returns the Message Factory Id  of the message triggering this message propagation.
     *
     * @return The value..
     */
    public short getTriggeringMessageMessageFactoryId();


    /**
     * <p>
     * Clears the Message Factory Id  of the message triggering this message propagation.
     *
     */
    public void clearTriggeringMessageMessageFactoryId();


    /**
     * <p>
     * Returns if the Message Factory Id  of the message triggering this message propagation has been assigned.
     *
     * @return True if it has, false if it has not.
     */
    public boolean hasTriggeringMessageMessageFactoryId();


    /**
     * <p>
     * Sets the Message View Id of the message triggering this message propagation.
     *
     * @param value The value to set.
     */
    public void setTriggeringMessageMessageViewId(short value);


    /**
     * <p>
     * Returns the Message View Id of the message triggering this message propagation.
     *
     * @return The value.
     */
    public short getTriggeringMessageMessageViewId();


    /**
     * <p>
     * Clears the Message View Id of the message triggering this message propagation.
     *
     */
    public void clearTriggeringMessageMessageViewId();


    /**
     * <p>
     * Returns if the Message View Id of the message triggering this message propagation has been assigned.
     *
     * @return True if it has, false if it has not.
     */
    public boolean hasTriggeringMessageMessageViewId();


    /**
     * <p>
     * Sets the Message Encoding Type of the message triggering this message propagation.
     *
     * @param value The value to set.
     */
    public void setTriggeringMessageMessageEncodingType(byte value);


    /**
     * <p>
     * Returns the Message Encoding Type of the message triggering this message propagation.
     *
     * @return The value.
     */
    public byte getTriggeringMessageMessageEncodingType();


    /**
     * <p>
     * Clears the Message Encoding Type of the message triggering this message propagation.
     *
     */
    public void clearTriggeringMessageMessageEncodingType();


    /**
     * <p>
     * Returns if the Message Encoding Type of the message triggering this message propagation has been assigned.
     *
     * @return True if it has, false if it has not.
     */
    public boolean hasTriggeringMessageMessageEncodingType();


    /**
     * <p>
     * Sets the Triggering Timestamp property
     *
     * @param value The value to set
     */
    public void setTimestamp(long value);


    /**
     * <p>
     * Returns the Triggering Timestamp property
     *
     * @return The value.
     */
    public long getTimestamp();


    /**
     * <p>
     * Clears the Triggering Timestamp property
     *
     */
    public void clearTimestamp();


    /**
     * <p>
     * Returns if the Triggering Timestamp property has been assigned.
     *
     * @return True if it has, false if it has not
     */
    public boolean hasTimestamp();


    /**
     * <p>
     * Sets the Message Bus Name of the message triggering this message propagation. 
     * <p>
     * Note: Either one of setTriggeringMessageMessageBusName, setTriggeringMessageMessageBusNameFrom or lendTriggeringMessageMessageBusName must be called to set a value.
     *
     * @param value The value to set.
     */
    public void setTriggeringMessageMessageBusName(String value);


    /**
     * <p>
     * Returns the Message Bus Name of the message triggering this message propagation.
     *
     * @return The value.
     */
    public String getTriggeringMessageMessageBusName();


    /**
     * <p>
     * Lends the Message Bus Name of the message triggering this message propagation, using a mutable XString instance managed by the caller.
     * <p>
     * Note that the native property is set directly without copying therefore any mutations to the value will directly the contents of the native 
     * property. Therefore, activities requiring the decoding of bytes in order to create the string value (eg. read()/readString()) should have no 
     * intermediate allocations except for the native value itself. Likewise setting a value for text (which requires encoding) should not copy the 
     * value either. If changing the value is required when encoding text into bytes, use calls to setXXXFrom() instead which require copying to/from 
     * mutable buffers but incur no allocations. 
     * <p>
     * Note: Either one of setTriggeringMessageMessageBusName, setTriggeringMessageMessageBusNameFrom or lendTriggeringMessageMessageBusName must be called to set a value.
     *
     * @param value The lent value.
     */
    @JsonIgnore
    public void lendTriggeringMessageMessageBusName(XString value);


    /**
     * <p>
     * Sets the Message Bus Name of the message triggering this message propagation using bytes from a byte segments contained in an io buffer.
     * <p>
     * This method mostly for internal use to provide optimal memory/performance capability to the setXXXFrom(XXX) methods not possible with the public API.
     *
     * @param data The data.
     */
    @JsonIgnore
    public void setTriggeringMessageMessageBusNameFrom(long data);


    /**
     * <p>
     * Writes the Message Bus Name of the message triggering this message propagation to an instance of a mutable XString type.
     *
     * @param factory The factory creating the mutable instance.
     * @return The instance.
     */
    @JsonIgnore
    public <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory);


    /**
     * <p>
     * Sets the Message Bus Name of the message triggering this message propagation using a mutable XString instance.
     *
     * @param value The copyable XString.
     */
    @JsonIgnore
    public void setTriggeringMessageMessageBusNameFrom(XString value);


    /**
     * <p>
     * Reads the Message Bus Name of the message triggering this message propagation to a mutable XString instance.
     *
     * @param value The target XString.
     */
    @JsonIgnore
    public void getTriggeringMessageMessageBusNameTo(XString value);


    /**
     * Returns an unsafe XString representation of the the Message Bus Name of the message triggering this message propagation.
     *
     * @return The boxed value, which should not be mutated. 
     *
     */
    @JsonIgnore
    public XString getTriggeringMessageMessageBusNameUnsafe();


    /**
     * <p>
     * Clears the Message Bus Name of the message triggering this message propagation.
     *
     */
    public void clearTriggeringMessageMessageBusName();


    /**
     * <p>
     * Returns if the Message Bus Name of the message triggering this message propagation has been assigned.
     *
     * @return True if assigned, false if it has not.
     */
    public boolean hasTriggeringMessageMessageBusName();


    /**
     * <p>
     * Sets the Message Channel Name of the message triggering this message propagation. 
     * <p>
     * Note: Either one of setTriggeringMessageMessageChannelName, setTriggeringMessageMessageChannelNameFrom or lendTriggeringMessageMessageChannelName must be called to set a value.
     *
     * @param value The value to set.
     */
    public void setTriggeringMessageMessageChannelName(String value);


    /**
     * <p>
     * Returns the Message Channel Name of the message triggering this message propagation.
     *
     * @return The value.
     */
    public String getTriggeringMessageMessageChannelName();


    /**
     * <p>
     * Lends the Message Channel Name of the message triggering this message propagation, using a mutable XString instance managed by the caller.
     * <p>
     * Note that the native property is set directly without copying therefore any mutations to the value will directly the contents of the native 
     * property. Therefore, activities requiring the decoding of bytes in order to create the string value (eg. read()/readString()) should have no 
     * intermediate allocations except for the native value itself. Likewise setting a value for text (which requires encoding) should not copy the 
     * value either. If changing the value is required when encoding text into bytes, use calls to setXXXFrom() instead which require copying to/from 
     * mutable buffers but incur no allocations. 
     * <p>
     * Note: Either one of setTriggeringMessageMessageChannelName, setTriggeringMessageMessageChannelNameFrom or lendTriggeringMessageMessageChannelName must be called to set a value.
     *
     * @param value The lent value.
     */
    @JsonIgnore
    public void lendTriggeringMessageMessageChannelName(XString value);


    /**
     * <p>
     * Sets the Message Channel Name of the message triggering this message propagation using bytes from a byte segments contained in an io buffer.
     * <p>
     * This method mostly for internal use to provide optimal memory/performance capability to the setXXXFrom(XXX) methods not possible with the public API.
     *
     * @param data The data.
     */
    @JsonIgnore
    public void setTriggeringMessageMessageChannelNameFrom(long data);


    /**
     * <p>
     * Writes the Message Channel Name of the message triggering this message propagation to an instance of a mutable XString type.
     *
     * @param factory The factory creating the mutable instance.
     * @return The instance.
     */
    @JsonIgnore
    public <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory);


    /**
     * <p>
     * Sets the Message Channel Name of the message triggering this message propagation using a mutable XString instance.
     *
     * @param value The copyable XString.
     */
    @JsonIgnore
    public void setTriggeringMessageMessageChannelNameFrom(XString value);


    /**
     * <p>
     * Reads the Message Channel Name of the message triggering this message propagation to a mutable XString instance.
     *
     * @param value The target XString.
     */
    @JsonIgnore
    public void getTriggeringMessageMessageChannelNameTo(XString value);


    /**
     * Returns an unsafe XString representation of the the Message Channel Name of the message triggering this message propagation.
     *
     * @return The boxed value, which should not be mutated. 
     *
     */
    @JsonIgnore
    public XString getTriggeringMessageMessageChannelNameUnsafe();


    /**
     * <p>
     * Clears the Message Channel Name of the message triggering this message propagation.
     *
     */
    public void clearTriggeringMessageMessageChannelName();


    /**
     * <p>
     * Returns if the Message Channel Name of the message triggering this message propagation has been assigned.
     *
     * @return True if assigned, false if it has not.
     */
    public boolean hasTriggeringMessageMessageChannelName();


    /**
     * <p>
     * Sets the Message Channel ID of the message triggering this message propagation. 
     * <p>
     * Note: Either one of setTriggeringMessageMessageChannelId, setTriggeringMessageMessageChannelIdFrom or lendTriggeringMessageMessageChannelId must be called to set a value.
     *
     * @param value The value to set.
     */
    public void setTriggeringMessageMessageChannelId(String value);


    /**
     * <p>
     * Returns the Message Channel ID of the message triggering this message propagation.
     *
     * @return The value.
     */
    public String getTriggeringMessageMessageChannelId();


    /**
     * <p>
     * Lends the Message Channel ID of the message triggering this message propagation, using a mutable XString instance managed by the caller.
     * <p>
     * Note that the native property is set directly without copying therefore any mutations to the value will directly the contents of the native 
     * property. Therefore, activities requiring the decoding of bytes in order to create the string value (eg. read()/readString()) should have no 
     * intermediate allocations except for the native value itself. Likewise setting a value for text (which requires encoding) should not copy the 
     * value either. If changing the value is required when encoding text into bytes, use calls to setXXXFrom() instead which require copying to/from 
     * mutable buffers but incur no allocations. 
     * <p>
     * Note: Either one of setTriggeringMessageMessageChannelId, setTriggeringMessageMessageChannelIdFrom or lendTriggeringMessageMessageChannelId must be called to set a value.
     *
     * @param value The lent value.
     */
    @JsonIgnore
    public void lendTriggeringMessageMessageChannelId(XString value);


    /**
     * <p>
     * Sets the Message Channel ID of the message triggering this message propagation using bytes from a byte segments contained in an io buffer.
     * <p>
     * This method mostly for internal use to provide optimal memory/performance capability to the setXXXFrom(XXX) methods not possible with the public API.
     *
     * @param data The data.
     */
    @JsonIgnore
    public void setTriggeringMessageMessageChannelIdFrom(long data);


    /**
     * <p>
     * Writes the Message Channel ID of the message triggering this message propagation to an instance of a mutable XString type.
     *
     * @param factory The factory creating the mutable instance.
     * @return The instance.
     */
    @JsonIgnore
    public <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory);


    /**
     * <p>
     * Sets the Message Channel ID of the message triggering this message propagation using a mutable XString instance.
     *
     * @param value The copyable XString.
     */
    @JsonIgnore
    public void setTriggeringMessageMessageChannelIdFrom(XString value);


    /**
     * <p>
     * Reads the Message Channel ID of the message triggering this message propagation to a mutable XString instance.
     *
     * @param value The target XString.
     */
    @JsonIgnore
    public void getTriggeringMessageMessageChannelIdTo(XString value);


    /**
     * Returns an unsafe XString representation of the the Message Channel ID of the message triggering this message propagation.
     *
     * @return The boxed value, which should not be mutated. 
     *
     */
    @JsonIgnore
    public XString getTriggeringMessageMessageChannelIdUnsafe();


    /**
     * <p>
     * Clears the Message Channel ID of the message triggering this message propagation.
     *
     */
    public void clearTriggeringMessageMessageChannelId();


    /**
     * <p>
     * Returns if the Message Channel ID of the message triggering this message propagation has been assigned.
     *
     * @return True if assigned, false if it has not.
     */
    public boolean hasTriggeringMessageMessageChannelId();


    /**
     * <p>
     * Sets the Message Key of the message triggering this message propagation. 
     * <p>
     * Note: Either one of setTriggeringMessageMessageKey, setTriggeringMessageMessageKeyFrom or lendTriggeringMessageMessageKey must be called to set a value.
     *
     * @param value The value to set.
     */
    public void setTriggeringMessageMessageKey(String value);


    /**
     * <p>
     * Returns the Message Key of the message triggering this message propagation.
     *
     * @return The value.
     */
    public String getTriggeringMessageMessageKey();


    /**
     * <p>
     * Lends the Message Key of the message triggering this message propagation, using a mutable XString instance managed by the caller.
     * <p>
     * Note that the native property is set directly without copying therefore any mutations to the value will directly the contents of the native 
     * property. Therefore, activities requiring the decoding of bytes in order to create the string value (eg. read()/readString()) should have no 
     * intermediate allocations except for the native value itself. Likewise setting a value for text (which requires encoding) should not copy the 
     * value either. If changing the value is required when encoding text into bytes, use calls to setXXXFrom() instead which require copying to/from 
     * mutable buffers but incur no allocations. 
     * <p>
     * Note: Either one of setTriggeringMessageMessageKey, setTriggeringMessageMessageKeyFrom or lendTriggeringMessageMessageKey must be called to set a value.
     *
     * @param value The lent value.
     */
    @JsonIgnore
    public void lendTriggeringMessageMessageKey(XString value);


    /**
     * <p>
     * Sets the Message Key of the message triggering this message propagation using bytes from a byte segments contained in an io buffer.
     * <p>
     * This method mostly for internal use to provide optimal memory/performance capability to the setXXXFrom(XXX) methods not possible with the public API.
     *
     * @param data The data.
     */
    @JsonIgnore
    public void setTriggeringMessageMessageKeyFrom(long data);


    /**
     * <p>
     * Writes the Message Key of the message triggering this message propagation to an instance of a mutable XString type.
     *
     * @param factory The factory creating the mutable instance.
     * @return The instance.
     */
    @JsonIgnore
    public <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory);


    /**
     * <p>
     * Sets the Message Key of the message triggering this message propagation using a mutable XString instance.
     *
     * @param value The copyable XString.
     */
    @JsonIgnore
    public void setTriggeringMessageMessageKeyFrom(XString value);


    /**
     * <p>
     * Reads the Message Key of the message triggering this message propagation to a mutable XString instance.
     *
     * @param value The target XString.
     */
    @JsonIgnore
    public void getTriggeringMessageMessageKeyTo(XString value);


    /**
     * Returns an unsafe XString representation of the the Message Key of the message triggering this message propagation.
     *
     * @return The boxed value, which should not be mutated. 
     *
     */
    @JsonIgnore
    public XString getTriggeringMessageMessageKeyUnsafe();


    /**
     * <p>
     * Clears the Message Key of the message triggering this message propagation.
     *
     */
    public void clearTriggeringMessageMessageKey();


    /**
     * <p>
     * Returns if the Message Key of the message triggering this message propagation has been assigned.
     *
     * @return True if assigned, false if it has not.
     */
    public boolean hasTriggeringMessageMessageKey();

    /**
     * Narrows the copy() return type to the concrete
     * SrvMonAppDuplicateAcknowledgementAlertMessage, so a caller holding only this interface gets
     * the concrete class back without a cast. Java lets an override only narrow a return type.
     * This declaration therefore compiles only while that class stays assignable to the return
     * type of every copy() inherited here, including the one from IRogCopyableNode parameterized
     * with this interface. Changing that type argument, or the class's place in the hierarchy,
     * breaks this line rather than silently changing behaviour. The result is a separate node from
     * the source, so later setters called on either one leave the other alone for fields that were
     * copied.
     */
    public SrvMonAppDuplicateAcknowledgementAlertMessage copy();

}
