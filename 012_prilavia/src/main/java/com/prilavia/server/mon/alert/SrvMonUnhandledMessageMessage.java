/*
 * Carries one alert record that describes a triggering message (sequence number, flow, sender,
 * bus, channel, key, metadata and payload bytes) together with exception text, and keeps all
 * twenty values as typed field objects inside an Xbuf container that lives in a reference-counted
 * packet. Setters write into those field objects and mark the object dirty; sync later writes set
 * fields into the packet's backing buffer, and desync walks the bytes back into the fields in
 * schema order, skipping fields the class-wide interest mask excludes. The object holds a packet
 * reference and owns the nested XvmHeader reference, so acquire, dispose, lend and take calls have
 * to stay balanced. JSON goes through Jackson with a field bitmask that records which fields are
 * set, and a reflection layer answers lookups by field name or dotted path. Class-wide settings
 * (field interest, optimization hints) can only be changed before the first instance is
 * constructed.
 */
package com.prilavia.server.mon.alert;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBody;
import com.prilavia.rog.impl.RogField;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.XbufField;

import java.util.Currency;
import java.util.Date;
import java.util.Properties;

/**
 * The factory ids in this annotation (35, 35 and 13) are the same shorts the constructor hands to
 * the base node, and the JSON property order lists the twenty fields in the same order as the
 * schema indices 0 to 19, so JSON output, toString, visitFields and sync all walk the fields in
 * one sequence.
 */
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.server.mon.alert.SrvMonAlertFactory.class, ofid=35, vfid=35, typeId=13)
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "eventTimestamp", "triggeringMessageMessageSno", "triggeringMessageMessageFlowId", "triggeringMessageMessageSenderId", "triggeringMessageMessageFactoryId", "triggeringMessageMessageViewId", "triggeringMessageMessageEncodingType", "timestamp", "xvmHeader", "eventSource", "triggeringMessageMessageBusName", "triggeringMessageMessageChannelName", "triggeringMessageMessageChannelId", "triggeringMessageMessageKey", "exception", "triggeringMessageSMATransportMessageId", "triggeringMessageSMAMessageMetadataBlob", "triggeringMessageSMAMessagePayloadBlob", "triggeringMessageMessageBusType"})
public final class SrvMonUnhandledMessageMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
    // Shared zero-length array, so code that needs an empty array of this type can return this one
    // instead of allocating a new one each time.
    public final static SrvMonUnhandledMessageMessage[] EMPTY_ARRAY = new SrvMonUnhandledMessageMessage[0];

    // Packet body type that holds this message's Xbuf container; the type value passed to the
    // super constructor is the same one the default message constructor asks PktFactory for, so
    // bodies made here and packets made there agree.
    public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        /**
         * Private, so bodies are only built through the create methods; props may be null, as the
         * no-argument create passes it.
         */
        private PacketBody(Properties props, boolean isLocalSource)
        {
            super(1150954, props, isLocalSource);
        }

        /**
         * Shortcut for a body with no properties.
         */
        public static PktBody create()
        {
            return PacketBody.create(null);
        }
        
        /**
         * Always passes true for isLocalSource, so every body built through this class is marked
         * as locally sourced.
         */
        public static PktBody create(Properties props)
        {
            return new PacketBody(props, true);
        }
    }

    // Read once at class load from the runtime setting nv.rog.useFieldReflectors, defaulting to
    // true when the setting is absent; being static final, later changes to the setting do not
    // reach this class.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflection accessor for xRogType, reached through reflectableFields by the MessageReflector
    // methods. Every accessor in this block follows the same rules: setValue with null clears the
    // field instead of storing a value, getValue reads through the typed getter, appendValueTo
    // writes nothing and returns false when the field is unset, and isFieldSet reports the
    // matching has method.
    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Short> _accXRogType = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Short>(0,"xRogType", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        // A non-null Short is unboxed into the primitive setter, so passing null is the only way
        // to clear the field through this accessor.
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, Short value) { if (value == null) { node.clearXRogType(); } else { node.setXRogType(value); } }
        public final Short getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getXRogType(); }
        // Returning false for an unset field lets appendFieldValueTo tell its caller that nothing
        // was appended; a field that is set to zero is still appended.
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) { if (!node.hasXRogType()) { return false; } target.append(node.getXRogType()); return true; }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasXRogType(); }
    };

    // Accessor for eventTimestamp; setValue still routes through setEventTimestamp, so a Date
    // before the epoch ends up clearing the field rather than being stored.
    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.util.Date> _accEventTimestamp = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.util.Date>(0,"eventTimestamp", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "eventTimestamp", java.util.Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, java.util.Date value) { if (value == null) { node.clearEventTimestamp(); } else { node.setEventTimestamp(value); } }
        public final java.util.Date getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getEventTimestamp(); }
        // Unlike the numeric accessors, formatting of the Date is left to the base
        // RogField.appendValueTo once the field is known to be set.
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) { if (!node.hasEventTimestamp()) { return false; } return super.appendValueTo(node, target); }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasEventTimestamp(); }
    };

    // Accessor for the long sequence-number field with schema id 23; the same null-clears rule
    // applies.
    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Long> _accTriggeringMessageMessageSno = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Long>(0,"triggeringMessageMessageSno", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageSno", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, Long value) { if (value == null) { node.clearTriggeringMessageMessageSno(); } else { node.setTriggeringMessageMessageSno(value); } }
        public final Long getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getTriggeringMessageMessageSno(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) { if (!node.hasTriggeringMessageMessageSno()) { return false; } target.append(node.getTriggeringMessageMessageSno()); return true; }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasTriggeringMessageMessageSno(); }
    };

    // Accessors for the two int fields (ids 24 and 25) follow; a null Integer passed to setValue
    // clears the field rather than storing zero.
    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Integer> _accTriggeringMessageMessageFlowId = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Integer>(0,"triggeringMessageMessageFlowId", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageFlowId", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, Integer value) { if (value == null) { node.clearTriggeringMessageMessageFlowId(); } else { node.setTriggeringMessageMessageFlowId(value); } }
        public final Integer getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getTriggeringMessageMessageFlowId(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) { if (!node.hasTriggeringMessageMessageFlowId()) { return false; } target.append(node.getTriggeringMessageMessageFlowId()); return true; }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasTriggeringMessageMessageFlowId(); }
    };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Integer> _accTriggeringMessageMessageSenderId = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Integer>(0,"triggeringMessageMessageSenderId", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageSenderId", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, Integer value) { if (value == null) { node.clearTriggeringMessageMessageSenderId(); } else { node.setTriggeringMessageMessageSenderId(value); } }
        public final Integer getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getTriggeringMessageMessageSenderId(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) { if (!node.hasTriggeringMessageMessageSenderId()) { return false; } target.append(node.getTriggeringMessageMessageSenderId()); return true; }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasTriggeringMessageMessageSenderId(); }
    };

    // Accessors for the two short fields (ids 26 and 27) and, after them, the byte field with id
    // 28; all unbox non-null values into the primitive setters.
    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Short> _accTriggeringMessageMessageFactoryId = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Short>(0,"triggeringMessageMessageFactoryId", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageFactoryId", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, Short value) { if (value == null) { node.clearTriggeringMessageMessageFactoryId(); } else { node.setTriggeringMessageMessageFactoryId(value); } }
        public final Short getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getTriggeringMessageMessageFactoryId(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) { if (!node.hasTriggeringMessageMessageFactoryId()) { return false; } target.append(node.getTriggeringMessageMessageFactoryId()); return true; }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasTriggeringMessageMessageFactoryId(); }
    };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Short> _accTriggeringMessageMessageViewId = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Short>(0,"triggeringMessageMessageViewId", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageViewId", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, Short value) { if (value == null) { node.clearTriggeringMessageMessageViewId(); } else { node.setTriggeringMessageMessageViewId(value); } }
        public final Short getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getTriggeringMessageMessageViewId(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) { if (!node.hasTriggeringMessageMessageViewId()) { return false; } target.append(node.getTriggeringMessageMessageViewId()); return true; }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasTriggeringMessageMessageViewId(); }
    };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Byte> _accTriggeringMessageMessageEncodingType = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Byte>(0,"triggeringMessageMessageEncodingType", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageEncodingType", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, Byte value) { if (value == null) { node.clearTriggeringMessageMessageEncodingType(); } else { node.setTriggeringMessageMessageEncodingType(value); } }
        public final Byte getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getTriggeringMessageMessageEncodingType(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) { if (!node.hasTriggeringMessageMessageEncodingType()) { return false; } target.append(node.getTriggeringMessageMessageEncodingType()); return true; }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasTriggeringMessageMessageEncodingType(); }
    };

    // Accessor for the long field with id 16, whose own getters and setters carry Deprecated;
    // reflection still reaches it under both spellings of its name.
    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Long> _accTimestamp = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, Long>(0,"timestamp", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "timestamp", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, Long value) { if (value == null) { node.clearTimestamp(); } else { node.setTimestamp(value); } }
        public final Long getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getTimestamp(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) { if (!node.hasTimestamp()) { return false; } target.append(node.getTimestamp()); return true; }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasTimestamp(); }
    };

    // String accessors differ in appendValueTo: they append the field's raw XString from
    // getRawValue rather than going through the String getter.
    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String> _accEventSource = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String>(0,"eventSource", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "eventSource", java.lang.String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, java.lang.String value) { if (value == null) { node.clearEventSource(); } else { node.setEventSource(value); } }
        public final java.lang.String getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getEventSource(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) {
            // hasEventSource alone is not enough here: the raw XString may still be null or not
            // initialized, and both cases report false without appending anything.
            if (!node.hasEventSource()) { return false; } com.prilavia.lang.XString value = node._fldEventSource.getRawValue();
            if (value == null || !value.isInitialized()) { return false; }
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasEventSource(); }
    };

    // Same raw-XString append path for the bus name; each of the remaining string accessors
    // repeats it for its own field.
    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String> _accTriggeringMessageMessageBusName = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String>(0,"triggeringMessageMessageBusName", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageBusName", java.lang.String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, java.lang.String value) { if (value == null) { node.clearTriggeringMessageMessageBusName(); } else { node.setTriggeringMessageMessageBusName(value); } }
        public final java.lang.String getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getTriggeringMessageMessageBusName(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageBusName()) { return false; } com.prilavia.lang.XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
            if (value == null || !value.isInitialized()) { return false; }
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasTriggeringMessageMessageBusName(); }
    };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String> _accTriggeringMessageMessageChannelName = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String>(0,"triggeringMessageMessageChannelName", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageChannelName", java.lang.String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, java.lang.String value) { if (value == null) { node.clearTriggeringMessageMessageChannelName(); } else { node.setTriggeringMessageMessageChannelName(value); } }
        public final java.lang.String getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getTriggeringMessageMessageChannelName(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageChannelName()) { return false; } com.prilavia.lang.XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
            if (value == null || !value.isInitialized()) { return false; }
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasTriggeringMessageMessageChannelName(); }
    };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String> _accTriggeringMessageMessageChannelId = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String>(0,"triggeringMessageMessageChannelId", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageChannelId", java.lang.String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, java.lang.String value) { if (value == null) { node.clearTriggeringMessageMessageChannelId(); } else { node.setTriggeringMessageMessageChannelId(value); } }
        public final java.lang.String getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getTriggeringMessageMessageChannelId(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageChannelId()) { return false; } com.prilavia.lang.XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
            if (value == null || !value.isInitialized()) { return false; }
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasTriggeringMessageMessageChannelId(); }
    };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String> _accTriggeringMessageMessageKey = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String>(0,"triggeringMessageMessageKey", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageKey", java.lang.String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, java.lang.String value) { if (value == null) { node.clearTriggeringMessageMessageKey(); } else { node.setTriggeringMessageMessageKey(value); } }
        public final java.lang.String getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getTriggeringMessageMessageKey(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageKey()) { return false; } com.prilavia.lang.XString value = node._fldTriggeringMessageMessageKey.getRawValue();
            if (value == null || !value.isInitialized()) { return false; }
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasTriggeringMessageMessageKey(); }
    };

    // Accessor for the exception text, id 17; reflection lookups by "exception" and by "Exception"
    // both land on this object.
    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String> _accException = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String>(0,"exception", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "exception", java.lang.String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, java.lang.String value) { if (value == null) { node.clearException(); } else { node.setException(value); } }
        public final java.lang.String getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getException(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) {
            if (!node.hasException()) { return false; } com.prilavia.lang.XString value = node._fldException.getRawValue();
            if (value == null || !value.isInitialized()) { return false; }
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasException(); }
    };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String> _accTriggeringMessageSMATransportMessageId = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String>(0,"triggeringMessageSMATransportMessageId", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "triggeringMessageSMATransportMessageId", java.lang.String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, java.lang.String value) { if (value == null) { node.clearTriggeringMessageSMATransportMessageId(); } else { node.setTriggeringMessageSMATransportMessageId(value); } }
        public final java.lang.String getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getTriggeringMessageSMATransportMessageId(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageSMATransportMessageId()) { return false; } com.prilavia.lang.XString value = node._fldTriggeringMessageSMATransportMessageId.getRawValue();
            if (value == null || !value.isInitialized()) { return false; }
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasTriggeringMessageSMATransportMessageId(); }
    };

    // Last accessor. The XvmHeader field and the two byte blobs have none, so single-name
    // reflection calls for them find no entry and return null or false.
    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String> _accTriggeringMessageMessageBusType = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, java.lang.String>(0,"triggeringMessageMessageBusType", com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageBusType", java.lang.String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, java.lang.String value) { if (value == null) { node.clearTriggeringMessageMessageBusType(); } else { node.setTriggeringMessageMessageBusType(value); } }
        public final java.lang.String getValue(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.getTriggeringMessageMessageBusType(); }
        public final boolean appendValueTo(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageBusType()) { return false; } com.prilavia.lang.XString value = node._fldTriggeringMessageMessageBusType.getRawValue();
            if (value == null || !value.isInitialized()) { return false; }
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage node) { return node.hasTriggeringMessageMessageBusType(); }
    };

    // Name-to-accessor table behind the MessageReflector methods. Each of the 17 accessors is
    // registered twice, under the leading-capital schema name and under the lower-camel JSON name,
    // giving 34 keys, so "Exception" and "exception" resolve to the same accessor.
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, ?>>(17);
    static
    {
        // Keys are case-sensitive, so only these two exact spellings match; "XROGTYPE", for
        // example, finds nothing.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("TriggeringMessageMessageSno", _accTriggeringMessageMessageSno);
        reflectableFields.put("triggeringMessageMessageSno", _accTriggeringMessageMessageSno);
        reflectableFields.put("TriggeringMessageMessageFlowId", _accTriggeringMessageMessageFlowId);
        reflectableFields.put("triggeringMessageMessageFlowId", _accTriggeringMessageMessageFlowId);
        reflectableFields.put("TriggeringMessageMessageSenderId", _accTriggeringMessageMessageSenderId);
        reflectableFields.put("triggeringMessageMessageSenderId", _accTriggeringMessageMessageSenderId);
        reflectableFields.put("TriggeringMessageMessageFactoryId", _accTriggeringMessageMessageFactoryId);
        reflectableFields.put("triggeringMessageMessageFactoryId", _accTriggeringMessageMessageFactoryId);
        reflectableFields.put("TriggeringMessageMessageViewId", _accTriggeringMessageMessageViewId);
        reflectableFields.put("triggeringMessageMessageViewId", _accTriggeringMessageMessageViewId);
        reflectableFields.put("TriggeringMessageMessageEncodingType", _accTriggeringMessageMessageEncodingType);
        reflectableFields.put("triggeringMessageMessageEncodingType", _accTriggeringMessageMessageEncodingType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
        reflectableFields.put("TriggeringMessageMessageBusName", _accTriggeringMessageMessageBusName);
        reflectableFields.put("triggeringMessageMessageBusName", _accTriggeringMessageMessageBusName);
        reflectableFields.put("TriggeringMessageMessageChannelName", _accTriggeringMessageMessageChannelName);
        reflectableFields.put("triggeringMessageMessageChannelName", _accTriggeringMessageMessageChannelName);
        reflectableFields.put("TriggeringMessageMessageChannelId", _accTriggeringMessageMessageChannelId);
        reflectableFields.put("triggeringMessageMessageChannelId", _accTriggeringMessageMessageChannelId);
        reflectableFields.put("TriggeringMessageMessageKey", _accTriggeringMessageMessageKey);
        reflectableFields.put("triggeringMessageMessageKey", _accTriggeringMessageMessageKey);
        reflectableFields.put("Exception", _accException);
        reflectableFields.put("exception", _accException);
        reflectableFields.put("TriggeringMessageSMATransportMessageId", _accTriggeringMessageSMATransportMessageId);
        reflectableFields.put("triggeringMessageSMATransportMessageId", _accTriggeringMessageSMATransportMessageId);
        reflectableFields.put("TriggeringMessageMessageBusType", _accTriggeringMessageMessageBusType);
        reflectableFields.put("triggeringMessageMessageBusType", _accTriggeringMessageMessageBusType);
    }

    // Packet currently holding this message's bytes. The object holds one acquired reference to
    // it, taken in setContentContainer and given up when dispose brings the node count to 0.
    private com.prilavia.pkt.PktPacket _packet;
    // Xbuf container taken from the packet body; the field objects keep their values in it, and
    // sync writes into its backing buffer.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Schema index from which sync writes fields: lower indices are skipped and Integer.MAX_VALUE
    // skips all of them. It is only read from the container when that container had no schema yet;
    // otherwise it keeps its default of 0, which lets every index through.
    private int _lateSyncBoundary;

    // Typed handles to the twenty schema fields, filled by name lookup in the constructor; each
    // handle's index into the container's hasValues array is what sync checks.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableDateField _fldEventTimestamp;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTriggeringMessageMessageSno;
    private final com.prilavia.xbuf.XbufVariableIntField _fldTriggeringMessageMessageFlowId;
    private final com.prilavia.xbuf.XbufVariableIntField _fldTriggeringMessageMessageSenderId;
    private final com.prilavia.xbuf.XbufVariableShortField _fldTriggeringMessageMessageFactoryId;
    private final com.prilavia.xbuf.XbufVariableShortField _fldTriggeringMessageMessageViewId;
    private final com.prilavia.xbuf.XbufVariableByteField _fldTriggeringMessageMessageEncodingType;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    // The nested header field holds a reference-counted SrvMonXvmHeader, which is why
    // setXvmHeader, clearXvmHeader, clearFieldReferences and dispose release it explicitly.
    private final com.prilavia.server.mon.common.SrvMonXvmHeader.Field _fldXvmHeader;
    private final com.prilavia.xbuf.XbufStringField _fldEventSource;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageMessageBusName;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageMessageChannelName;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageMessageChannelId;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageMessageKey;
    private final com.prilavia.xbuf.XbufStringField _fldException;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageSMATransportMessageId;
    // Byte-list fields; every whole-array setter clears them first, so the result of a set does
    // not depend on what was stored before.
    private final com.prilavia.xbuf.XbufVariableByteListField _fldTriggeringMessageSMAMessageMetadataBlob;
    private final com.prilavia.xbuf.XbufVariableByteListField _fldTriggeringMessageSMAMessagePayloadBlob;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageMessageBusType;
    // Built per instance by createSchema as a field initializer, which runs before the constructor
    // body, so the schema exists when the constructor looks fields up by name; each message
    // therefore has its own field objects.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

    // One long whose bits record which fields are set, written to and read from JSON as
    // _xFieldBitmask_. Bit values match setFieldInterest: 1 for xRogType, 2 for eventTimestamp, 4
    // for the sequence number, doubling per schema index up to 524288 for the bus type.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide mask of the fields desync should decode. Null, its starting value, means every
    // field is decoded; setFieldInterest builds it, and setContentContainer hands it to each new
    // container's schema.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once true, setFieldInterest and optimizeFor throw, so class-wide
    // settings cannot change after any instance exists. Volatile, so a flag set on one thread is
    // seen by those setters on another.
    private static volatile boolean _objectInstantiated;

    // True after any setter or clear; sync returns early when it is false (unless optimization bit
    // 1 is set), and sync, each deserializeFrom method and the final dispose reset it.
    private boolean _isDirty;
    // Bit flags read on every sync and desync: bit 1 makes sync delegate to the container and
    // makes desync return 0; bit 2 also makes desync return 0. Starts from the XbufHeuristics
    // default in the static block.
    private static int _optimizationHints;
    // Policy handed to each new container in setContentContainer; changing it later only affects
    // containers configured after the change.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;

    // All public creation goes through SrvMonAlertFactory rather than the package-private
    // constructors below, so every instance is built by the factory.
    public static SrvMonUnhandledMessageMessage create()
    {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonUnhandledMessageMessage();
    }

    // Passes the caller's id on to the factory.
    public static SrvMonUnhandledMessageMessage create(com.eaio.uuid.UUID id)
    {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonUnhandledMessageMessage(id);
    }
    // Wraps an existing packet via the factory rather than copying bytes out of it here.
    public static SrvMonUnhandledMessageMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromXbufContainerPacket(packet);
    }

    // Overloads for serialized packet bytes as a ByteBuffer or a byte array, both handled by the
    // factory.
    public static SrvMonUnhandledMessageMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
        
    public static SrvMonUnhandledMessageMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
        
    public static SrvMonUnhandledMessageMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonUnhandledMessageMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonUnhandledMessageMessage createFromRawJson(String json)
    {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromRawJson(json);
    }

    public static SrvMonUnhandledMessageMessage createFromJson(String json)
    {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromJson(json);
    }

    // The createFrom overloads are shorthand for the container variants, not the packet variants.
    public static SrvMonUnhandledMessageMessage createFrom(java.nio.ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonUnhandledMessageMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // No instantiation check, unlike setFieldInterest: the value is read when each new instance
    // configures its container, so existing instances keep the policy they started with.
    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Builds the class-wide interest mask from schema field ids. Bit 1 (xRogType) is always set;
    // every other id found in fieldIds sets the bit for its schema index, so a list of [23, 6019]
    // gives 1 | 4 | 512 = 517. Ids this class does not know are ignored, and the method throws
    // once any instance exists.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        if (_objectInstantiated)
            throw new java.lang.IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // A fresh array on every call, so a second call replaces the earlier interest instead of
        // merging with it.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
            if (fieldIds.contains(6022))
                _fieldInterestBitmask[0] |= 2L;
            if (fieldIds.contains(23))
                _fieldInterestBitmask[0] |= 4L;
            if (fieldIds.contains(24))
                _fieldInterestBitmask[0] |= 8L;
            if (fieldIds.contains(25))
                _fieldInterestBitmask[0] |= 16L;
            if (fieldIds.contains(26))
                _fieldInterestBitmask[0] |= 32L;
            if (fieldIds.contains(27))
                _fieldInterestBitmask[0] |= 64L;
            if (fieldIds.contains(28))
                _fieldInterestBitmask[0] |= 128L;
            if (fieldIds.contains(16))
                _fieldInterestBitmask[0] |= 256L;
            // Interest in the nested header also forwards the whole id list to SrvMonXvmHeader, so
            // the header's own fields are filtered by the same list.
            if (fieldIds.contains(6019))
            {
                _fieldInterestBitmask[0] |= 512L;
                com.prilavia.server.mon.common.SrvMonXvmHeader.setFieldInterest(fieldIds);
            }
            if (fieldIds.contains(6021))
                _fieldInterestBitmask[0] |= 1024L;
            if (fieldIds.contains(19))
                _fieldInterestBitmask[0] |= 2048L;
            if (fieldIds.contains(20))
                _fieldInterestBitmask[0] |= 4096L;
            if (fieldIds.contains(21))
                _fieldInterestBitmask[0] |= 8192L;
            if (fieldIds.contains(22))
                _fieldInterestBitmask[0] |= 16384L;
            if (fieldIds.contains(17))
                _fieldInterestBitmask[0] |= 32768L;
            if (fieldIds.contains(42))
                _fieldInterestBitmask[0] |= 65536L;
            if (fieldIds.contains(44))
                _fieldInterestBitmask[0] |= 131072L;
            if (fieldIds.contains(43))
                _fieldInterestBitmask[0] |= 262144L;
            if (fieldIds.contains(45))
                _fieldInterestBitmask[0] |= 524288L;
    }

    // Binds this message to a packet: tags the packet with this object, takes the body's Xbuf
    // container and configures it only when it has no schema yet, stamps xRogType for fresh
    // content, registers the packet with the base node as Xbuf-encoded, and finally swaps packet
    // references, releasing any old packet before acquiring the new one.
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet)
    {
        // Tag 3 stores this message on the packet, and the old packet's tag is reset to null
        // before that packet is released.
        packet.setTag(3, this);

        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema has been configured before, so its desyncer,
        // policy, schema and late-sync boundary are left as they are.
        if (_container.getSchema() == null)
        {
            // The schema receives the class interest mask here, which is why setFieldInterest has
            // to run before the first instance.
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // Content that the container reports as already desynced keeps its own xRogType; only
        // other content is stamped with getType().
        if(!_container.getWasDesyncd())
            setXRogType(getType());

        setMessage(ENCODING_TYPE_XBUF, packet);

        // This method is private and called only from the constructor, where _packet is still
        // null, so this branch is skipped there.
        if (_packet != null)
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // The message holds its own reference to the packet; dispose gives it up when the node
        // count reaches 0.
        _packet.acquire();
    }

    // Releases the nested header's reference ahead of a container reset or final dispose; the
    // header field itself is not cleared here.
    private final void clearFieldReferences()
    {
        if (getXvmHeader() != null) getXvmHeader().dispose();
    }

    // Clears all twenty fields in schema order and marks the object dirty. The header first has
    // its content cleared and is then released and detached by clearXvmHeader.
    // deserializeFromRawJson runs this first so fields absent from the JSON end up unset.
    public final void clearContent()
    {
        clearXRogType();
        clearEventTimestamp();
        clearTriggeringMessageMessageSno();
        clearTriggeringMessageMessageFlowId();
        clearTriggeringMessageMessageSenderId();
        clearTriggeringMessageMessageFactoryId();
        clearTriggeringMessageMessageViewId();
        clearTriggeringMessageMessageEncodingType();
        clearTimestamp();
        if (getXvmHeader() != null) getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
        clearTriggeringMessageMessageBusName();
        clearTriggeringMessageMessageChannelName();
        clearTriggeringMessageMessageChannelId();
        clearTriggeringMessageMessageKey();
        clearException();
        clearTriggeringMessageSMATransportMessageId();
        clearTriggeringMessageSMAMessageMetadataBlob();
        clearTriggeringMessageSMAMessagePayloadBlob();
        clearTriggeringMessageMessageBusType();
    }

    // Copies each field's set or unset state into _fieldBitmask before JSON output: set fields
    // turn their bit on and unset ones turn it off, so bits left from earlier content do not carry
    // over. The header syncs its own bitmask instead of getting a bit here, and bits 512, 131072
    // and 262144 are not touched. With only xRogType and exception set, bits 1 and 32768 end on
    // and every other bit handled here ends off.
    public final void syncFieldBitmask()
    {
        // xRogType
        if (hasXRogType())
            _fieldBitmask[0] |= 1;
        else
            _fieldBitmask[0] &= ~1;
        // eventTimestamp
        if (hasEventTimestamp())
            _fieldBitmask[0] |= 2;
        else
            _fieldBitmask[0] &= ~2;
        // triggeringMessageMessageSno
        if (hasTriggeringMessageMessageSno())
            _fieldBitmask[0] |= 4;
        else
            _fieldBitmask[0] &= ~4;
        // triggeringMessageMessageFlowId
        if (hasTriggeringMessageMessageFlowId())
            _fieldBitmask[0] |= 8;
        else
            _fieldBitmask[0] &= ~8;
        // triggeringMessageMessageSenderId
        if (hasTriggeringMessageMessageSenderId())
            _fieldBitmask[0] |= 16;
        else
            _fieldBitmask[0] &= ~16;
        // triggeringMessageMessageFactoryId
        if (hasTriggeringMessageMessageFactoryId())
            _fieldBitmask[0] |= 32;
        else
            _fieldBitmask[0] &= ~32;
        // triggeringMessageMessageViewId
        if (hasTriggeringMessageMessageViewId())
            _fieldBitmask[0] |= 64;
        else
            _fieldBitmask[0] &= ~64;
        // triggeringMessageMessageEncodingType
        if (hasTriggeringMessageMessageEncodingType())
            _fieldBitmask[0] |= 128;
        else
            _fieldBitmask[0] &= ~128;
        // timestamp
        if (hasTimestamp())
            _fieldBitmask[0] |= 256;
        else
            _fieldBitmask[0] &= ~256;
        // xvmHeader
        if (getXvmHeader() != null)
            getXvmHeader().syncFieldBitmask();
        // eventSource
        if (hasEventSource())
            _fieldBitmask[0] |= 1024;
        else
            _fieldBitmask[0] &= ~1024;
        // triggeringMessageMessageBusName
        if (hasTriggeringMessageMessageBusName())
            _fieldBitmask[0] |= 2048;
        else
            _fieldBitmask[0] &= ~2048;
        // triggeringMessageMessageChannelName
        if (hasTriggeringMessageMessageChannelName())
            _fieldBitmask[0] |= 4096;
        else
            _fieldBitmask[0] &= ~4096;
        // triggeringMessageMessageChannelId
        if (hasTriggeringMessageMessageChannelId())
            _fieldBitmask[0] |= 8192;
        else
            _fieldBitmask[0] &= ~8192;
        // triggeringMessageMessageKey
        if (hasTriggeringMessageMessageKey())
            _fieldBitmask[0] |= 16384;
        else
            _fieldBitmask[0] &= ~16384;
        // exception
        if (hasException())
            _fieldBitmask[0] |= 32768;
        else
            _fieldBitmask[0] &= ~32768;
        // triggeringMessageSMATransportMessageId
        if (hasTriggeringMessageSMATransportMessageId())
            _fieldBitmask[0] |= 65536;
        else
            _fieldBitmask[0] &= ~65536;
        // triggeringMessageMessageBusType
        if (hasTriggeringMessageMessageBusType())
            _fieldBitmask[0] |= 524288;
        else
            _fieldBitmask[0] &= ~524288;
    }

    // Reverse step after JSON input: each field whose bit is 0 gets cleared. Primitive getters are
    // written with JsonInclude ALWAYS, so a field unset on the writing side still appears in the
    // JSON, and reading it calls the setter, which marks it set; this step undoes that. A bitmask
    // of 5 (1 | 4) keeps xRogType and the sequence number and clears eventTimestamp, the flow id
    // and the rest; the header delegates to its own method and the blobs have no check.
    public final void desyncFieldBitmask()
    {
        // xRogType
        if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
        // eventTimestamp
        if ((_fieldBitmask[0] & 2) == 0) clearEventTimestamp();
        // triggeringMessageMessageSno
        if ((_fieldBitmask[0] & 4) == 0) clearTriggeringMessageMessageSno();
        // triggeringMessageMessageFlowId
        if ((_fieldBitmask[0] & 8) == 0) clearTriggeringMessageMessageFlowId();
        // triggeringMessageMessageSenderId
        if ((_fieldBitmask[0] & 16) == 0) clearTriggeringMessageMessageSenderId();
        // triggeringMessageMessageFactoryId
        if ((_fieldBitmask[0] & 32) == 0) clearTriggeringMessageMessageFactoryId();
        // triggeringMessageMessageViewId
        if ((_fieldBitmask[0] & 64) == 0) clearTriggeringMessageMessageViewId();
        // triggeringMessageMessageEncodingType
        if ((_fieldBitmask[0] & 128) == 0) clearTriggeringMessageMessageEncodingType();
        // timestamp
        if ((_fieldBitmask[0] & 256) == 0) clearTimestamp();
        // xvmHeader
        if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
        // eventSource
        if ((_fieldBitmask[0] & 1024) == 0) clearEventSource();
        // triggeringMessageMessageBusName
        if ((_fieldBitmask[0] & 2048) == 0) clearTriggeringMessageMessageBusName();
        // triggeringMessageMessageChannelName
        if ((_fieldBitmask[0] & 4096) == 0) clearTriggeringMessageMessageChannelName();
        // triggeringMessageMessageChannelId
        if ((_fieldBitmask[0] & 8192) == 0) clearTriggeringMessageMessageChannelId();
        // triggeringMessageMessageKey
        if ((_fieldBitmask[0] & 16384) == 0) clearTriggeringMessageMessageKey();
        // exception
        if ((_fieldBitmask[0] & 32768) == 0) clearException();
        // triggeringMessageSMATransportMessageId
        if ((_fieldBitmask[0] & 65536) == 0) clearTriggeringMessageSMATransportMessageId();
        // triggeringMessageMessageBusType
        if ((_fieldBitmask[0] & 524288) == 0) clearTriggeringMessageMessageBusType();
    }

    // Hands out the container's buffer directly; setter changes reach it only when sync writes
    // them.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Sets the hint bits described at _optimizationHints and throws once an instance exists. The
    // value replaces earlier hints rather than being OR-ed into them.
    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated)
            throw new java.lang.IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Returns the packet without acquiring it, unlike serializeToPacket, so the caller gets no
    // reference of its own and must not dispose it.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktPacket getPacket()
    {
        return _packet;
    }

    // Protobuf is not supported by this type; both protobuf methods always throw
    // UnsupportedOperationException.
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    // Writes this object with the factory's shared Jackson mapper into memory and decodes the
    // bytes as UTF-8. The bitmask is written as it stands, without syncing, so use serializeToJson
    // when the reader will run desyncFieldBitmask. Runtime exceptions pass through unchanged;
    // checked ones are wrapped in RuntimeException.
    public final String serializeToRawJson()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            com.prilavia.server.mon.alert.SrvMonAlertFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;

            throw new RuntimeException(e);
        }
    }

    // Syncing the bitmask before writing is what lets deserializeFromJson on the reading side
    // clear fields that were unset here.
    public final String serializeToJson()
    {
        // Sync the Jackson bitmask
        syncFieldBitmask();

        // Serialize
        return serializeToRawJson();
    }

    public final SrvMonUnhandledMessageMessage deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    // Clears every field and then lets Jackson update this same object through its annotated
    // setters, so fields absent from the JSON stay cleared. Every failure, runtime or checked,
    // comes back wrapped in a new RuntimeException. The bitmask is not applied here;
    // deserializeFromJson adds that step.
    public final SrvMonUnhandledMessageMessage deserializeFromRawJson(String json)
    {
        try
        {
            clearContent();
            com.prilavia.server.mon.alert.SrvMonAlertFactory.mapper
                .reader()
                .withValueToUpdate(this)
                .readValue(json);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

        return this;
    }

    // Pairs with serializeToJson: after the raw read, fields whose bits are 0 are cleared again.
    public final SrvMonUnhandledMessageMessage deserializeFromJson(String json)
    {
        // Deserialize
        deserializeFromRawJson(json);

        // Desync fields following deserialization
        desyncFieldBitmask();

        return this;
    }

    // The nested header is marked read-only along with this node.
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
    }

    // Only the call that brings the base node's count to 0 releases resources: the header
    // reference, this object's packet reference, the JSON bitmask bits and the dirty flag. Earlier
    // calls only return the count from the base class.
    @Override
    public int dispose()
    {
        int count = super.dispose();
        if (count == 0)
        {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Revives a disposed node under a new id: stamps xRogType again unless the container reports
    // it was desynced, and acquires the packet reference that dispose gave up.
    @Override
    public void undispose(com.eaio.uuid.UUID id)
    {
        super.undispose(id);

        if(!_container.getWasDesyncd())
            setXRogType(getType());

        _packet.acquire();
    }

    /**
     * @param buffer
     *            May contain zero-bytes
     */
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer)
    {
        // Decodes a buffer of fields into this message under the FrameContainer desync policy and
        // restores the previous policy afterwards, even when decoding throws. With bytes present,
        // the IOBuffer's ByteBuffer is taken, limited to the buffer's length, decoded and
        // released; an empty buffer still runs the decode path on the empty byte array.
        int length = buffer.getLength();
        if (length > 0)
        {
            final com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                // deserialize under the frame container policy, restoring the previous policy afterwards
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try
                {
                    // Setting the limit first makes deserializeFromByteBuffer see exactly length
                    // bytes as remaining.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    // Released in its own finally so the buffer goes back even when decoding
                    // throws; the outer finally then restores the policy.
                    iobuf.releaseBuffer();
                }
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else
        {
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                // Zero bytes still run the full deserialize path, so the header reference is
                // released and the container reset.
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }

    }

    // Wire id 1, schema index 0, interest bit 1; this bit is always in the interest mask, and
    // fresh content is stamped from getType().
    public final static int getXRogTypeFieldId() { return 1; }

    // Every value setter in this class has this shape: throw IllegalStateException when the node
    // is read-only, write the field, then mark the object dirty so the next sync writes it.
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    public final void setXRogType(short val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Written to JSON even when unset (Include.ALWAYS), which is why the bitmask round trip
    // matters for this and the other primitive fields.
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    // The From setters copy from another field object of the same Xbuf type; unlike the value
    // setters, a null argument throws IllegalArgumentException instead of clearing.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // The Field getters return the live field object; writes made through it do not pass the
    // read-only check here and do not set _isDirty.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Wire id 6022, schema index 1, interest and bitmask bit 2.
    public final static int getEventTimestampFieldId() { return 6022; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setEventTimestamp(java.util.Date) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="eventTimestamp")
    public final void setEventTimestamp(java.util.Date val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Null and any Date before the epoch both clear the field: new Date(-1) leaves
        // hasEventTimestamp() false, while new Date(0) is stored.
        if (val == null || val.getTime() < 0)
            _fldEventTimestamp.clearValue();
        else
            _fldEventTimestamp.setValue(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getEventTimestamp() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="eventTimestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getEventTimestamp()
    {
        // Returns null when unset, and JSON omits it then (Include.NON_NULL), unlike the primitive
        // fields.
        return _fldEventTimestamp.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventTimestampAsTimestamp(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Same cut-off in epoch milliseconds: -1 clears the field, while 0 and above are stored.
        if (val < 0)
            _fldEventTimestamp.clearValue();
        else
            _fldEventTimestamp.setValueAsTimestamp(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getEventTimestampAsTimestamp() */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getEventTimestampAsTimestamp()
    {
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventTimestampFrom(com.prilavia.xbuf.XbufVariableDateField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableDateField getEventTimestampField()
    {
        return _fldEventTimestamp;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasEventTimestamp() */
    public final boolean hasEventTimestamp()
    {
        return _fldEventTimestamp.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearEventTimestamp() */
    public final void clearEventTimestamp()
    {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    // Wire id 23, schema index 2, bit 4.
    public final static int getTriggeringMessageMessageSnoFieldId() { return 23; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageSno(long) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageSno")
    public final void setTriggeringMessageMessageSno(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageSno.setValue(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageSno() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageSno")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getTriggeringMessageMessageSno()
    {
        // The primitive return cannot signal absence, so check hasTriggeringMessageMessageSno to
        // tell an unset field from a stored value.
        return _fldTriggeringMessageMessageSno.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageSnoFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageSno.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTriggeringMessageMessageSnoField()
    {
        return _fldTriggeringMessageMessageSno;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasTriggeringMessageMessageSno() */
    public final boolean hasTriggeringMessageMessageSno()
    {
        return _fldTriggeringMessageMessageSno.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageMessageSno() */
    public final void clearTriggeringMessageMessageSno()
    {
        _fldTriggeringMessageMessageSno.clearValue();
        _isDirty = true;
    }

    // Wire id 24, schema index 3, bit 8.
    public final static int getTriggeringMessageMessageFlowIdFieldId() { return 24; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageFlowId(int) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageFlowId")
    public final void setTriggeringMessageMessageFlowId(int val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageFlowId.setValue(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageFlowId() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageFlowId")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageFlowId()
    {
        return _fldTriggeringMessageMessageFlowId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageFlowIdFrom(com.prilavia.xbuf.XbufVariableIntField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageFlowId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getTriggeringMessageMessageFlowIdField()
    {
        return _fldTriggeringMessageMessageFlowId;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasTriggeringMessageMessageFlowId() */
    public final boolean hasTriggeringMessageMessageFlowId()
    {
        return _fldTriggeringMessageMessageFlowId.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageMessageFlowId() */
    public final void clearTriggeringMessageMessageFlowId()
    {
        _fldTriggeringMessageMessageFlowId.clearValue();
        _isDirty = true;
    }

    // Wire id 25, schema index 4, bit 16.
    public final static int getTriggeringMessageMessageSenderIdFieldId() { return 25; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageSenderId(int) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageSenderId")
    public final void setTriggeringMessageMessageSenderId(int val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageSenderId.setValue(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageSenderId() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageSenderId")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageSenderId()
    {
        return _fldTriggeringMessageMessageSenderId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageSenderIdFrom(com.prilavia.xbuf.XbufVariableIntField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageSenderId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getTriggeringMessageMessageSenderIdField()
    {
        return _fldTriggeringMessageMessageSenderId;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasTriggeringMessageMessageSenderId() */
    public final boolean hasTriggeringMessageMessageSenderId()
    {
        return _fldTriggeringMessageMessageSenderId.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageMessageSenderId() */
    public final void clearTriggeringMessageMessageSenderId()
    {
        _fldTriggeringMessageMessageSenderId.clearValue();
        _isDirty = true;
    }

    // Wire id 26, schema index 5, bit 32.
    public final static int getTriggeringMessageMessageFactoryIdFieldId() { return 26; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageFactoryId(short) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageFactoryId")
    public final void setTriggeringMessageMessageFactoryId(short val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageFactoryId.setValue(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageFactoryId() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageFactoryId")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageFactoryId()
    {
        return _fldTriggeringMessageMessageFactoryId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageFactoryIdFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageFactoryId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getTriggeringMessageMessageFactoryIdField()
    {
        return _fldTriggeringMessageMessageFactoryId;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasTriggeringMessageMessageFactoryId() */
    public final boolean hasTriggeringMessageMessageFactoryId()
    {
        return _fldTriggeringMessageMessageFactoryId.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageMessageFactoryId() */
    public final void clearTriggeringMessageMessageFactoryId()
    {
        _fldTriggeringMessageMessageFactoryId.clearValue();
        _isDirty = true;
    }

    // Wire id 27, schema index 6, bit 64.
    public final static int getTriggeringMessageMessageViewIdFieldId() { return 27; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageViewId(short) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageViewId")
    public final void setTriggeringMessageMessageViewId(short val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageViewId.setValue(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageViewId() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageViewId")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageViewId()
    {
        return _fldTriggeringMessageMessageViewId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageViewIdFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageViewId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getTriggeringMessageMessageViewIdField()
    {
        return _fldTriggeringMessageMessageViewId;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasTriggeringMessageMessageViewId() */
    public final boolean hasTriggeringMessageMessageViewId()
    {
        return _fldTriggeringMessageMessageViewId.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageMessageViewId() */
    public final void clearTriggeringMessageMessageViewId()
    {
        _fldTriggeringMessageMessageViewId.clearValue();
        _isDirty = true;
    }

    // Wire id 28, schema index 7, bit 128; the value is a single byte.
    public final static int getTriggeringMessageMessageEncodingTypeFieldId() { return 28; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageEncodingType(byte) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageEncodingType")
    public final void setTriggeringMessageMessageEncodingType(byte val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageEncodingType.setValue(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageEncodingType() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageEncodingType")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final byte getTriggeringMessageMessageEncodingType()
    {
        return _fldTriggeringMessageMessageEncodingType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageEncodingTypeFrom(com.prilavia.xbuf.XbufVariableByteField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageEncodingType.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableByteField getTriggeringMessageMessageEncodingTypeField()
    {
        return _fldTriggeringMessageMessageEncodingType;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasTriggeringMessageMessageEncodingType() */
    public final boolean hasTriggeringMessageMessageEncodingType()
    {
        return _fldTriggeringMessageMessageEncodingType.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageMessageEncodingType() */
    public final void clearTriggeringMessageMessageEncodingType()
    {
        _fldTriggeringMessageMessageEncodingType.clearValue();
        _isDirty = true;
    }

    // Wire id 16, schema index 8, bit 256; all accessors of this field carry Deprecated but still
    // take part in sync, desync, JSON and toString.
    public final static int getTimestampFieldId() { return 16; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTimestamp(long) */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty(value="timestamp")
    public final void setTimestamp(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTimestamp() */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty(value="timestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getTimestamp()
    {
        return _fldTimestamp.getValue();
    }

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasTimestamp() */
    @Deprecated
    public final boolean hasTimestamp()
    {
        return _fldTimestamp.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTimestamp() */
    @Deprecated
    public final void clearTimestamp()
    {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    // Wire id 6019, schema index 9, bit 512; setFieldInterest also forwards the id list to the
    // header class when this id is present.
    public final static int getXvmHeaderFieldId() { return 6019; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="xvmHeader")
    public final void setXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Replacing the header releases the old one, but storing the same object again does not,
        // so re-setting never disposes the value being stored.
        com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null && val != existing)
            existing.dispose();

        // This method does not acquire val itself; lendXvmHeader acquires before calling it, so
        // the caller keeps a reference of its own.
        if (val != null)
            _fldXvmHeader.setValue(val);
        else
            _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#lendXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader) */
    public final void lendXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val)
    {
        // Acquiring before setXvmHeader gives the message its own reference, so the caller still
        // holds one and must dispose it when done.
        if (val != null) val.acquire();
        setXvmHeader(val);
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getXvmHeader() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="xvmHeader")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.common.SrvMonXvmHeader getXvmHeader()
    {
        // Returns the header without acquiring it; use takeXvmHeader for a reference that outlives
        // this message's hold on it.
        return _fldXvmHeader.getValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getXvmHeaderTo(com.prilavia.server.mon.common.SrvMonXvmHeader) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getXvmHeaderTo(com.prilavia.server.mon.common.SrvMonXvmHeader to)
    {
        // Copies into a caller-owned header, or clears it when this message has none, so the
        // target never keeps content from before the call.
        if (hasXvmHeader())
            getXvmHeader().copyInto(to);
        else
            to.clearContent();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#takeXvmHeader() */
    public final com.prilavia.server.mon.common.SrvMonXvmHeader takeXvmHeader()
    {
        // The header stays in this message; the caller gets an extra reference and must dispose
        // it. Returns null when unset.
        com.prilavia.server.mon.common.SrvMonXvmHeader val = getXvmHeader();
        if (val != null) val.acquire();
        return val;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasXvmHeader() */
    public final boolean hasXvmHeader()
    {
        return _fldXvmHeader.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearXvmHeader() */
    public final void clearXvmHeader()
    {
        // The header is released before the slot is cleared, since afterwards this message no
        // longer reaches it.
        com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) existing.dispose();

        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    // Wire id 6021, schema index 10, bit 1024.
    public final static int getEventSourceFieldId() { return 6021; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setEventSource(java.lang.String) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="eventSource")
    public final void setEventSource(java.lang.String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Null clears the field instead of being stored; every String setter in this class follows
        // this rule.
        if (val != null)
            _fldEventSource.setValue(val);
        else
            _fldEventSource.clearValue();
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getEventSource() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="eventSource")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getEventSource()
    {
        return _fldEventSource.getValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#lendEventSource(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendEventSource(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // The XString object itself is passed to the field, so it must be immutable: a null,
        // uninitialized or null-valued XString clears the field instead, and a mutable one throws
        // IllegalArgumentException. The same rule holds for every lend method below.
        if (val == null || !val.isInitialized() || val.isNull())
            setEventSource((String)null);
        else if (val.isImmutable())
        {
            _fldEventSource.setValue(val);
            _isDirty = true;
        }
        else
            throw new IllegalArgumentException("value is mutable");
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setEventSourceFrom(long) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventSourceFrom(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getEventSourceTo(com.prilavia.lang.XString.Factory) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        // The factory is only called when the field is set, so an unset field returns null without
        // creating anything; every such getter here calls create(false).
        if (_fldEventSource.hasValue())
        {
            final T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        }
        return null;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setEventSourceFrom(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventSourceFrom(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Goes through setValueFrom with no immutability check; a null reference or a null-valued
        // XString clears the field.
        if (val == null || val.isNull())
            _fldEventSource.clearValue();
        else
            _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getEventSourceTo(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getEventSourceTo(com.prilavia.lang.XString val)
    {
        // Writes into the caller's XString with no hasValue check; what an unset field leaves in
        // val is up to getValueTo.
        _fldEventSource.getValueTo(val);
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getEventSourceUnsafe() */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getEventSourceUnsafe()
    {
        // Returns getRawValue() directly; it can be null or uninitialized, the same cases the
        // reflection accessor checks before appending.
        return _fldEventSource.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventSourceFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getEventSourceField()
    {
        return _fldEventSource;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasEventSource() */
    public final boolean hasEventSource()
    {
        return _fldEventSource.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearEventSource() */
    public final void clearEventSource()
    {
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    // Wire id 19, schema index 11, bit 2048.
    public final static int getTriggeringMessageMessageBusNameFieldId() { return 19; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageBusName(java.lang.String) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageBusName")
    public final void setTriggeringMessageMessageBusName(java.lang.String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != null)
            _fldTriggeringMessageMessageBusName.setValue(val);
        else
            _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageBusName() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageBusName")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getTriggeringMessageMessageBusName()
    {
        return _fldTriggeringMessageMessageBusName.getValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#lendTriggeringMessageMessageBusName(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageBusName(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Clearing here goes through the String setter with null, so the read-only check runs once
        // more and the dirty flag is set there.
        if (val == null || !val.isInitialized() || val.isNull())
            setTriggeringMessageMessageBusName((String)null);
        else if (val.isImmutable())
        {
            _fldTriggeringMessageMessageBusName.setValue(val);
            _isDirty = true;
        }
        else
            throw new IllegalArgumentException("value is mutable");
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageBusNameFrom(long) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString.Factory) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        // Returns null for an unset field without touching the factory.
        if (_fldTriggeringMessageMessageBusName.hasValue())
        {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageBusName.getValueTo(to);
            return to;
        }
        return null;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageBusNameFrom(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Same null rules as setEventSourceFrom: a null reference or a null-valued XString clears.
        if (val == null || val.isNull())
            _fldTriggeringMessageMessageBusName.clearValue();
        else
            _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageMessageBusName.getValueTo(val);
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageBusNameUnsafe() */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageBusNameUnsafe()
    {
        return _fldTriggeringMessageMessageBusName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageBusNameField()
    {
        return _fldTriggeringMessageMessageBusName;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasTriggeringMessageMessageBusName() */
    public final boolean hasTriggeringMessageMessageBusName()
    {
        return _fldTriggeringMessageMessageBusName.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageMessageBusName() */
    public final void clearTriggeringMessageMessageBusName()
    {
        _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }

    // Wire id 20, schema index 12, bit 4096.
    public final static int getTriggeringMessageMessageChannelNameFieldId() { return 20; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageChannelName(java.lang.String) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageChannelName")
    public final void setTriggeringMessageMessageChannelName(java.lang.String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != null)
            _fldTriggeringMessageMessageChannelName.setValue(val);
        else
            _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageChannelName() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageChannelName")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getTriggeringMessageMessageChannelName()
    {
        return _fldTriggeringMessageMessageChannelName.getValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#lendTriggeringMessageMessageChannelName(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageChannelName(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Same lend rules: only immutable XStrings are stored, empty-like ones clear, mutable ones
        // throw.
        if (val == null || !val.isInitialized() || val.isNull())
            setTriggeringMessageMessageChannelName((String)null);
        else if (val.isImmutable())
        {
            _fldTriggeringMessageMessageChannelName.setValue(val);
            _isDirty = true;
        }
        else
            throw new IllegalArgumentException("value is mutable");
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageChannelNameFrom(long) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString.Factory) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (_fldTriggeringMessageMessageChannelName.hasValue())
        {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageChannelName.getValueTo(to);
            return to;
        }
        return null;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageChannelNameFrom(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null || val.isNull())
            _fldTriggeringMessageMessageChannelName.clearValue();
        else
            _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageMessageChannelName.getValueTo(val);
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageChannelNameUnsafe() */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageChannelNameUnsafe()
    {
        return _fldTriggeringMessageMessageChannelName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageChannelNameField()
    {
        return _fldTriggeringMessageMessageChannelName;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasTriggeringMessageMessageChannelName() */
    public final boolean hasTriggeringMessageMessageChannelName()
    {
        return _fldTriggeringMessageMessageChannelName.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageMessageChannelName() */
    public final void clearTriggeringMessageMessageChannelName()
    {
        _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }

    // Wire id 21, schema index 13, bit 8192; despite the name this is a string field.
    public final static int getTriggeringMessageMessageChannelIdFieldId() { return 21; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageChannelId(java.lang.String) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageChannelId")
    public final void setTriggeringMessageMessageChannelId(java.lang.String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != null)
            _fldTriggeringMessageMessageChannelId.setValue(val);
        else
            _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageChannelId() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageChannelId")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getTriggeringMessageMessageChannelId()
    {
        return _fldTriggeringMessageMessageChannelId.getValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#lendTriggeringMessageMessageChannelId(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageChannelId(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Same lend rules as the other string fields.
        if (val == null || !val.isInitialized() || val.isNull())
            setTriggeringMessageMessageChannelId((String)null);
        else if (val.isImmutable())
        {
            _fldTriggeringMessageMessageChannelId.setValue(val);
            _isDirty = true;
        }
        else
            throw new IllegalArgumentException("value is mutable");
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageChannelIdFrom(long) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString.Factory) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (_fldTriggeringMessageMessageChannelId.hasValue())
        {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageChannelId.getValueTo(to);
            return to;
        }
        return null;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageChannelIdFrom(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null || val.isNull())
            _fldTriggeringMessageMessageChannelId.clearValue();
        else
            _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageMessageChannelId.getValueTo(val);
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageChannelIdUnsafe() */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageChannelIdUnsafe()
    {
        return _fldTriggeringMessageMessageChannelId.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageChannelIdField()
    {
        return _fldTriggeringMessageMessageChannelId;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasTriggeringMessageMessageChannelId() */
    public final boolean hasTriggeringMessageMessageChannelId()
    {
        return _fldTriggeringMessageMessageChannelId.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageMessageChannelId() */
    public final void clearTriggeringMessageMessageChannelId()
    {
        _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }

    // Wire id 22, schema index 14, bit 16384.
    public final static int getTriggeringMessageMessageKeyFieldId() { return 22; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageKey(java.lang.String) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageKey")
    public final void setTriggeringMessageMessageKey(java.lang.String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != null)
            _fldTriggeringMessageMessageKey.setValue(val);
        else
            _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageKey() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageKey")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getTriggeringMessageMessageKey()
    {
        return _fldTriggeringMessageMessageKey.getValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#lendTriggeringMessageMessageKey(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageKey(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Same lend rules as the other string fields.
        if (val == null || !val.isInitialized() || val.isNull())
            setTriggeringMessageMessageKey((String)null);
        else if (val.isImmutable())
        {
            _fldTriggeringMessageMessageKey.setValue(val);
            _isDirty = true;
        }
        else
            throw new IllegalArgumentException("value is mutable");
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageKeyFrom(long) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString.Factory) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (_fldTriggeringMessageMessageKey.hasValue())
        {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageKey.getValueTo(to);
            return to;
        }
        return null;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageKeyFrom(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null || val.isNull())
            _fldTriggeringMessageMessageKey.clearValue();
        else
            _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageMessageKey.getValueTo(val);
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageKeyUnsafe() */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageKeyUnsafe()
    {
        return _fldTriggeringMessageMessageKey.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageKeyField()
    {
        return _fldTriggeringMessageMessageKey;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasTriggeringMessageMessageKey() */
    public final boolean hasTriggeringMessageMessageKey()
    {
        return _fldTriggeringMessageMessageKey.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageMessageKey() */
    public final void clearTriggeringMessageMessageKey()
    {
        _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }

    // Wire id 17, schema index 15, bit 32768.
    public final static int getExceptionFieldId() { return 17; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setException(java.lang.String) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="exception")
    public final void setException(java.lang.String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != null)
            _fldException.setValue(val);
        else
            _fldException.clearValue();
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getException() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="exception")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getException()
    {
        return _fldException.getValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#lendException(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendException(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Same lend rules as the other string fields.
        if (val == null || !val.isInitialized() || val.isNull())
            setException((String)null);
        else if (val.isImmutable())
        {
            _fldException.setValue(val);
            _isDirty = true;
        }
        else
            throw new IllegalArgumentException("value is mutable");
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setExceptionFrom(long) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setExceptionFrom(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        _fldException.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getExceptionTo(com.prilavia.lang.XString.Factory) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getExceptionTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (_fldException.hasValue())
        {
            final T to = factory.create(false);
            _fldException.getValueTo(to);
            return to;
        }
        return null;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setExceptionFrom(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setExceptionFrom(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null || val.isNull())
            _fldException.clearValue();
        else
            _fldException.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getExceptionTo(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getExceptionTo(com.prilavia.lang.XString val)
    {
        _fldException.getValueTo(val);
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getExceptionUnsafe() */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getExceptionUnsafe()
    {
        return _fldException.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setExceptionFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldException.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getExceptionField()
    {
        return _fldException;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasException() */
    public final boolean hasException()
    {
        return _fldException.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearException() */
    public final void clearException()
    {
        _fldException.clearValue();
        _isDirty = true;
    }

    // Wire id 42, schema index 16, bit 65536.
    public final static int getTriggeringMessageSMATransportMessageIdFieldId() { return 42; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageSMATransportMessageId(java.lang.String) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageSMATransportMessageId")
    public final void setTriggeringMessageSMATransportMessageId(java.lang.String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != null)
            _fldTriggeringMessageSMATransportMessageId.setValue(val);
        else
            _fldTriggeringMessageSMATransportMessageId.clearValue();
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageSMATransportMessageId() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageSMATransportMessageId")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getTriggeringMessageSMATransportMessageId()
    {
        return _fldTriggeringMessageSMATransportMessageId.getValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#lendTriggeringMessageSMATransportMessageId(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageSMATransportMessageId(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Same lend rules as the other string fields.
        if (val == null || !val.isInitialized() || val.isNull())
            setTriggeringMessageSMATransportMessageId((String)null);
        else if (val.isImmutable())
        {
            _fldTriggeringMessageSMATransportMessageId.setValue(val);
            _isDirty = true;
        }
        else
            throw new IllegalArgumentException("value is mutable");
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageSMATransportMessageIdFrom(long) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageSMATransportMessageIdFrom(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageSMATransportMessageId.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageSMATransportMessageIdTo(com.prilavia.lang.XString.Factory) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getTriggeringMessageSMATransportMessageIdTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (_fldTriggeringMessageSMATransportMessageId.hasValue())
        {
            final T to = factory.create(false);
            _fldTriggeringMessageSMATransportMessageId.getValueTo(to);
            return to;
        }
        return null;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageSMATransportMessageIdFrom(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageSMATransportMessageIdFrom(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null || val.isNull())
            _fldTriggeringMessageSMATransportMessageId.clearValue();
        else
            _fldTriggeringMessageSMATransportMessageId.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageSMATransportMessageIdTo(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageSMATransportMessageIdTo(com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageSMATransportMessageId.getValueTo(val);
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageSMATransportMessageIdUnsafe() */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageSMATransportMessageIdUnsafe()
    {
        return _fldTriggeringMessageSMATransportMessageId.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageSMATransportMessageIdFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageSMATransportMessageId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageSMATransportMessageIdField()
    {
        return _fldTriggeringMessageSMATransportMessageId;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasTriggeringMessageSMATransportMessageId() */
    public final boolean hasTriggeringMessageSMATransportMessageId()
    {
        return _fldTriggeringMessageSMATransportMessageId.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageSMATransportMessageId() */
    public final void clearTriggeringMessageSMATransportMessageId()
    {
        _fldTriggeringMessageSMATransportMessageId.clearValue();
        _isDirty = true;
    }

    // Wire id 44, schema index 17, bit 131072. The schema lists id 44 before id 43, so desync
    // expects the metadata blob before the payload blob.
    public final static int getTriggeringMessageSMAMessageMetadataBlobFieldId() { return 44; }

    // Builds a standalone field buffer tagged with id 44; initialBufferLength and isNative are
    // passed through unchanged.
    public final static com.prilavia.xbuf.XbufRepeatedByteFieldBuffer createTriggeringMessageSMAMessageMetadataBlobFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return com.prilavia.xbuf.XbufVariableByteListField.createFieldBuffer((short)44, initialBufferLength, isNative);
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageSMAMessageMetadataBlob(byte[]) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageSMAMessageMetadataBlob")
    public final void setTriggeringMessageSMAMessageMetadataBlob(byte[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Clearing first means null or a zero-length array leaves the field unset: passing new
        // byte[0] makes the getter return null, not an empty array.
        _fldTriggeringMessageSMAMessageMetadataBlob.clearValue();
        if (val != null && val.length > 0)
            _fldTriggeringMessageSMAMessageMetadataBlob.setValues(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageSMAMessageMetadataBlobFrom(com.prilavia.lang.XByteIterator) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageSMAMessageMetadataBlobFrom(XByteIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageSMAMessageMetadataBlob.clearValue();
        // toFirst() rewinds the iterator before hasNext() tests it, so an iterator already
        // advanced past its bytes still counts as non-empty and is copied from its start.
        if (val != null && val.toFirst().hasNext())
            _fldTriggeringMessageSMAMessageMetadataBlob.setValuesFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#addTriggeringMessageSMAMessageMetadataBlob(byte) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addTriggeringMessageSMAMessageMetadataBlob(byte val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Appends one byte to whatever is already stored; nothing is cleared first.
        _fldTriggeringMessageSMAMessageMetadataBlob.addValue(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageSMAMessageMetadataBlob() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageSMAMessageMetadataBlob")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getTriggeringMessageSMAMessageMetadataBlob()
    {
        // getValuesOrNullIfNotSet only decides between null and an array; the returned array comes
        // from getValuesAsArray. JSON omits the field when this is null or empty
        // (Include.NON_EMPTY).
        if (_fldTriggeringMessageSMAMessageMetadataBlob.getValuesOrNullIfNotSet() != null)
            return _fldTriggeringMessageSMAMessageMetadataBlob.getValuesAsArray();
        return null;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageSMAMessageMetadataBlobEmptyIfNull() */
    public final byte[] getTriggeringMessageSMAMessageMetadataBlobEmptyIfNull()
    {
        // Never returns null; the unset case returns the shared AdmRuntime.EMPTY_BYTE_ARRAY, which
        // callers must not write into.
        byte[] val = getTriggeringMessageSMAMessageMetadataBlob();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageSMAMessageMetadataBlobIterator() */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XByteIterator getTriggeringMessageSMAMessageMetadataBlobIterator()
    {
        return _fldTriggeringMessageSMAMessageMetadataBlob.getValueIterator();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageSMAMessageMetadataBlob() */
    public final void clearTriggeringMessageSMAMessageMetadataBlob()
    {
        _fldTriggeringMessageSMAMessageMetadataBlob.clearValue();
        _isDirty = true;
    }

    // Wire id 43, schema index 18, bit 262144.
    public final static int getTriggeringMessageSMAMessagePayloadBlobFieldId() { return 43; }

    public final static com.prilavia.xbuf.XbufRepeatedByteFieldBuffer createTriggeringMessageSMAMessagePayloadBlobFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return com.prilavia.xbuf.XbufVariableByteListField.createFieldBuffer((short)43, initialBufferLength, isNative);
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageSMAMessagePayloadBlob(byte[]) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageSMAMessagePayloadBlob")
    public final void setTriggeringMessageSMAMessagePayloadBlob(byte[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageSMAMessagePayloadBlob.clearValue();
        // Same clear-then-set rule as the metadata blob: null or an empty array leaves the field
        // unset.
        if (val != null && val.length > 0)
            _fldTriggeringMessageSMAMessagePayloadBlob.setValues(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageSMAMessagePayloadBlobFrom(com.prilavia.lang.XByteIterator) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageSMAMessagePayloadBlobFrom(XByteIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageSMAMessagePayloadBlob.clearValue();
        // The iterator is rewound with toFirst() before the emptiness test, as for the metadata
        // blob.
        if (val != null && val.toFirst().hasNext())
            _fldTriggeringMessageSMAMessagePayloadBlob.setValuesFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#addTriggeringMessageSMAMessagePayloadBlob(byte) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addTriggeringMessageSMAMessagePayloadBlob(byte val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageSMAMessagePayloadBlob.addValue(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageSMAMessagePayloadBlob() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageSMAMessagePayloadBlob")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getTriggeringMessageSMAMessagePayloadBlob()
    {
        // Null when unset; otherwise a byte array from getValuesAsArray.
        if (_fldTriggeringMessageSMAMessagePayloadBlob.getValuesOrNullIfNotSet() != null)
            return _fldTriggeringMessageSMAMessagePayloadBlob.getValuesAsArray();
        return null;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageSMAMessagePayloadBlobEmptyIfNull() */
    public final byte[] getTriggeringMessageSMAMessagePayloadBlobEmptyIfNull()
    {
        // Falls back to the shared empty array, which must not be written into.
        byte[] val = getTriggeringMessageSMAMessagePayloadBlob();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageSMAMessagePayloadBlobIterator() */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XByteIterator getTriggeringMessageSMAMessagePayloadBlobIterator()
    {
        return _fldTriggeringMessageSMAMessagePayloadBlob.getValueIterator();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageSMAMessagePayloadBlob() */
    public final void clearTriggeringMessageSMAMessagePayloadBlob()
    {
        _fldTriggeringMessageSMAMessagePayloadBlob.clearValue();
        _isDirty = true;
    }

    // Wire id 45, schema index 19, bit 524288, the highest bit used, so one long holds the whole
    // bitmask.
    public final static int getTriggeringMessageMessageBusTypeFieldId() { return 45; }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageBusType(java.lang.String) */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageBusType")
    public final void setTriggeringMessageMessageBusType(java.lang.String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val != null)
            _fldTriggeringMessageMessageBusType.setValue(val);
        else
            _fldTriggeringMessageMessageBusType.clearValue();
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageBusType() */
    @com.fasterxml.jackson.annotation.JsonProperty(value="triggeringMessageMessageBusType")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getTriggeringMessageMessageBusType()
    {
        return _fldTriggeringMessageMessageBusType.getValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#lendTriggeringMessageMessageBusType(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageBusType(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Same lend rules as the other string fields.
        if (val == null || !val.isInitialized() || val.isNull())
            setTriggeringMessageMessageBusType((String)null);
        else if (val.isImmutable())
        {
            _fldTriggeringMessageMessageBusType.setValue(val);
            _isDirty = true;
        }
        else
            throw new IllegalArgumentException("value is mutable");
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageBusTypeFrom(long) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusTypeFrom(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageBusType.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageBusTypeTo(com.prilavia.lang.XString.Factory) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageBusTypeTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (_fldTriggeringMessageMessageBusType.hasValue())
        {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageBusType.getValueTo(to);
            return to;
        }
        return null;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#setTriggeringMessageMessageBusTypeFrom(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusTypeFrom(com.prilavia.lang.XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        if (val == null || val.isNull())
            _fldTriggeringMessageMessageBusType.clearValue();
        else
            _fldTriggeringMessageMessageBusType.setValueFrom(val);
        _isDirty = true;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageBusTypeTo(com.prilavia.lang.XString) */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageBusTypeTo(com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageMessageBusType.getValueTo(val);
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#getTriggeringMessageMessageBusTypeUnsafe() */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageBusTypeUnsafe()
    {
        return _fldTriggeringMessageMessageBusType.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusTypeFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageBusType.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageBusTypeField()
    {
        return _fldTriggeringMessageMessageBusType;
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#hasTriggeringMessageMessageBusType() */
    public final boolean hasTriggeringMessageMessageBusType()
    {
        return _fldTriggeringMessageMessageBusType.hasValue();
    }

    /** @see com.prilavia.server.mon.alert.ISrvMonUnhandledMessageMessage#clearTriggeringMessageMessageBusType() */
    public final void clearTriggeringMessageMessageBusType()
    {
        _fldTriggeringMessageMessageBusType.clearValue();
        _isDirty = true;
    }

    // Reflects setter and clear calls made through this class; writes through the raw field
    // objects from the Field getters do not set it.
    public final boolean isDirty()
    {
        return _isDirty;
    }

    // Builds a new schema with one field object per slot; the array position is the schema index
    // that sync, desync, the bitmask bits and fieldMapById all agree on, with bit value 1 << index
    // (index 10, id 6021, is 1024). The maps passed in are filled by the static block, which has
    // run by the time any instance calls this.
    public static final com.prilavia.xbuf.XbufSchema createSchema()
    {
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[20];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[2] = com.prilavia.xbuf.XbufVariableLongField.create((short)23, "TriggeringMessageMessageSno");
        fields[3] = com.prilavia.xbuf.XbufVariableIntField.create((short)24, "TriggeringMessageMessageFlowId");
        fields[4] = com.prilavia.xbuf.XbufVariableIntField.create((short)25, "TriggeringMessageMessageSenderId");
        fields[5] = com.prilavia.xbuf.XbufVariableShortField.create((short)26, "TriggeringMessageMessageFactoryId");
        fields[6] = com.prilavia.xbuf.XbufVariableShortField.create((short)27, "TriggeringMessageMessageViewId");
        fields[7] = com.prilavia.xbuf.XbufVariableByteField.create((short)28, "TriggeringMessageMessageEncodingType");
        fields[8] = com.prilavia.xbuf.XbufVariableLongField.create((short)16, "Timestamp");
        fields[9] = com.prilavia.server.mon.common.SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[10] = com.prilavia.xbuf.XbufStringField.create((short)6021, "EventSource");
        fields[11] = com.prilavia.xbuf.XbufStringField.create((short)19, "TriggeringMessageMessageBusName");
        fields[12] = com.prilavia.xbuf.XbufStringField.create((short)20, "TriggeringMessageMessageChannelName");
        fields[13] = com.prilavia.xbuf.XbufStringField.create((short)21, "TriggeringMessageMessageChannelId");
        fields[14] = com.prilavia.xbuf.XbufStringField.create((short)22, "TriggeringMessageMessageKey");
        fields[15] = com.prilavia.xbuf.XbufStringField.create((short)17, "Exception");
        fields[16] = com.prilavia.xbuf.XbufStringField.create((short)42, "TriggeringMessageSMATransportMessageId");
        fields[17] = com.prilavia.xbuf.XbufVariableByteListField.create((short)44, "TriggeringMessageSMAMessageMetadataBlob");
        fields[18] = com.prilavia.xbuf.XbufVariableByteListField.create((short)43, "TriggeringMessageSMAMessagePayloadBlob");
        fields[19] = com.prilavia.xbuf.XbufStringField.create((short)45, "TriggeringMessageMessageBusType");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    // Syncs first so pending field changes are in the body buffer, then copies the whole body into
    // a new array of exactly its length.
    public final byte[] serializeToByteArray()
    {
        sync();

        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    // Same as the array form but into a newly allocated heap ByteBuffer of the body length.
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        sync();

        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    // The caller owns the returned IOBuffer and must dispose it, as copyInto does.
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();

        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }
    // Returns this message's own packet with an extra reference rather than a copy; the caller
    // must dispose that reference, and later changes to this message reach the same packet on the
    // next sync.
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        sync();
        _packet.acquire();       
        return _packet;
    }
    // Releases the header reference, resets the container, then decodes the bytes into this
    // message's packet body; dirty is cleared because the fields now come from the bytes. Any
    // failure comes back wrapped in RuntimeException.
    public final SrvMonUnhandledMessageMessage deserializeFromByteArray(byte[] array)
    {
        try
        {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public final SrvMonUnhandledMessageMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        // mark here and reset in finally put the caller's buffer position back, so the same
        // ByteBuffer can be read again; remaining() sets how many bytes are decoded.
        buffer.mark();
        try
        {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }
    }
    // Copies the bytes of packet's body into this message's own packet; packet itself is not kept.
    public final SrvMonUnhandledMessageMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;

        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            // packet is disposed in every case, including failure, so the caller hands over one
            // reference and must not use packet afterwards.
            packet.dispose();
        }
    }
    // Writes set fields into the container's backing buffer. With optimization bit 1 the container
    // does the whole sync and the dirty flag is neither checked nor cleared. Otherwise it returns
    // at once when nothing changed; syncPrepare gives the start position and each field's sync
    // returns the bytes written, which move pos on. Only fields at or past _lateSyncBoundary that
    // have a value are written: with a boundary of 17 only indices 17 to 19 (the two blobs and the
    // bus type) are.
    public final void sync()
    {
        if ((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }

        if (!_isDirty) return;

        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try
        {
            // Returning inside the try still runs finally, so syncDone is called and dirty cleared
            // even when no field is written.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // Each check compares the field's schema index with the boundary; with a boundary of 0
            // every field that has a value passes.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index])
                pos += _fldEventTimestamp.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSno.index])
                pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFlowId.index])
                pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSenderId.index])
                pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFactoryId.index])
                pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
            if (6 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageViewId.index])
                pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);
            if (7 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageEncodingType.index])
                pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
            if (8 >= _lateSyncBoundary && hasValues[_fldTimestamp.index])
                pos += _fldTimestamp.sync(buffer, pos);
            if (9 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index])
                pos += _fldXvmHeader.sync(buffer, pos);
            if (10 >= _lateSyncBoundary && hasValues[_fldEventSource.index])
                pos += _fldEventSource.sync(buffer, pos);
            if (11 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusName.index])
                pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);
            if (12 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelName.index])
                pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
            if (13 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelId.index])
                pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
            if (14 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageKey.index])
                pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);
            if (15 >= _lateSyncBoundary && hasValues[_fldException.index])
                pos += _fldException.sync(buffer, pos);
            if (16 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageSMATransportMessageId.index])
                pos += _fldTriggeringMessageSMATransportMessageId.sync(buffer, pos);
            if (17 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageSMAMessageMetadataBlob.index])
                pos += _fldTriggeringMessageSMAMessageMetadataBlob.sync(buffer, pos);
            if (18 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageSMAMessagePayloadBlob.index])
                pos += _fldTriggeringMessageSMAMessagePayloadBlob.sync(buffer, pos);
            if (19 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusType.index])
                pos += _fldTriggeringMessageMessageBusType.sync(buffer, pos);
        }
        finally
        {
            // Runs on every exit, including an exception from a field's sync, so the container
            // always sees syncDone and the object reads as clean afterwards.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when this message has a packet and that packet reports a pool.
    protected final boolean isPooled()
    {
        return _packet != null && _packet.getPool() != null;
    }
    // Fresh instance from the factory, filled through copyInto.
    public final SrvMonUnhandledMessageMessage copy()
    {
        com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage copy = create();
        copyInto(copy);
        return copy;
    }

    // Copies by round-tripping through serialized bytes: this message is synced and written to a
    // native IOBuffer, the target decodes those bytes (dropping its previous content and header
    // reference), the buffer is released and disposed, and copyCopyableFieldsToCopy then runs on
    // the target. The target must not be read-only.
    public final void copyInto(com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage copy)
    {
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");

        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        
        copyCopyableFieldsToCopy(copy);
    }
    // Decodes fields from buffer starting at pos and returns how many bytes it consumed. Either
    // optimization bit 1 or 2 turns it into a no-op returning 0. Fields are taken in schema order;
    // a buffer holding ids 1 then 23 decodes xRogType, fails the 6022 check, then decodes the
    // sequence number and returns at the limit.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;
        int limit = buffer.getLength();
        int len = 0;
        // Input that is already at the limit consumes nothing and returns 0.
        if (pos + len >= limit) return len;
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        // Each block handles one id in schema order: decode the field when no interest mask exists
        // or its bit is set, otherwise skip its bytes, then stop at the limit or read the next id.
        // An id that does not match falls through to later checks, so absent fields cost nothing,
        // but an id that arrives after its check has been passed is not reached.
        if (id == 1)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1) != 0) ? _fldXRogType.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6022)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2) != 0) ? _fldEventTimestamp.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 23)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4) != 0) ? _fldTriggeringMessageMessageSno.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 24)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8) != 0) ? _fldTriggeringMessageMessageFlowId.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 25)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16) != 0) ? _fldTriggeringMessageMessageSenderId.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 26)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 32) != 0) ? _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 27)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 64) != 0) ? _fldTriggeringMessageMessageViewId.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 28)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 128) != 0) ? _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 256) != 0) ? _fldTimestamp.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6019)
        {
            // The header is decoded by its nested field object, or skipped as a whole when bit 512
            // is off.
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 512) != 0) ? _fldXvmHeader.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6021)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1024) != 0) ? _fldEventSource.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2048) != 0) ? _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4096) != 0) ? _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8192) != 0) ? _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16384) != 0) ? _fldTriggeringMessageMessageKey.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 32768) != 0) ? _fldException.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 42)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 65536) != 0) ? _fldTriggeringMessageSMATransportMessageId.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 44)
        {
            // Id 44 is checked before 43, matching the schema order of the two blobs.
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 131072) != 0) ? _fldTriggeringMessageSMAMessageMetadataBlob.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 43)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 262144) != 0) ? _fldTriggeringMessageSMAMessagePayloadBlob.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 45)
        {
            len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 524288) != 0) ? _fldTriggeringMessageMessageBusType.desync(buffer, pos + len, frameOnly) :
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The result is a count from pos, not a new position; bytes after the last matched field
        // stay unread.
        return len;
    }

    // Always reports false.
    public boolean needsSync()
    {
        return false;
    }

    //
    //
    //     MessageReflector support
    //
    //
    public final boolean fieldExists(final Object message, final String name)
    {
        // Known accessor names answer without reflection; anything else, including dotted paths,
        // is checked with UtlReflection.hasPath on message.
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(final Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        // Names outside the table fall back to the getter's return type: arrays, such as the byte
        // blobs, are rejected; enums, primitives, Date, Currency, String and XString subclasses
        // are accepted; any other type, such as the nested header, is rejected.
        if (reflectableFields.containsKey(name)) return true;

        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;

        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;

        return false;
    }

    public final String getFieldValueAsString(final Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        // Splits on literal dots: "xvmHeader.x" becomes two components and goes through
        // reflection, while "exception" stays a single table lookup.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final String getFieldValueAsString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // A single name uses only the accessor table, never reflection, so "xvmHeader" alone or an
        // unknown name returns null. Longer paths are resolved against this object by
        // UtlReflection.getProperty starting at component 0.
        if (pathComponents.length == 1)
        {
            RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                Object val = accessor.getValue(this);
                // The accessor's getValue does not check whether the field is set, so an unset
                // numeric field still yields its getter value as text; only object-typed fields
                // such as eventSource can give null.
                return (val != null) ? val.toString() : null;
            }
            else
            {
                return null;
            }
        }

        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return (object == null ? null : String.valueOf(object));
    }

    public final XString getFieldValueAsRawString(final Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length == 1)
        {
            RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                Object val = accessor.getValue(this);
                // Same as the String form but wraps the text with XString.create on each call.
                return (val != null) ? XString.create(val.toString()) : null;
            }
            else
            {
                return null;
            }
        }

        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return (object == null ? null : XString.create(object.toString()));
    }

    public final boolean appendFieldValueTo(final Object message, final String name, final XString target)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length == 1)
        {
            RogField<com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            // Here the accessor decides: an unset field, or a string field whose raw value is null
            // or uninitialized, returns false and leaves target untouched.
            if (accessor != null)
                return accessor.appendValueTo(this, target);
            else
                return false;
        }

        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        if (object == null) return false;

        // For nested paths any non-null property is appended through toString.
        target.append(object.toString());
        return true;
    }

    //
    // Store Object support
    //
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        // Reports Xbuf, matching the encoding registered with the packet in setContentContainer.
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Serialize the message object
     */
    public final com.prilavia.pkt.PktPacket serialize()
    {
        // create a serialized packet
        return serializeToPacket();
    }

    // Delegates to deserializeFromPacket, so pkt is disposed by this call.
    public final SrvMonUnhandledMessageMessage deserialize(com.prilavia.pkt.PktPacket pkt)
    {
        return deserializeFromPacket(pkt);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldNumber, Object value)
    {
        return this;
    }  

    // Builds a new ObjectMapper on each call that formats dates as yyyyMMdd-HH:mm:ss.SSS in GMT
    // and indents when nv.indent.json is true. With metadata the message is wrapped as
    // {"metadata": metadataToJsonString(), "data": message}, using the given names when they are
    // non-null. The field bitmask is written as it stands, without syncing.
    public final String toJsonString(boolean withMetaData, String metadataName, String contentName)
    {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is switched off so only members carrying JsonProperty annotations are
        // serialized, and getters may stand in as setters.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // A new SimpleDateFormat on every call; that class is not thread-safe, so calls on
        // different threads do not share one.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            if(withMetaData)
            {
                StringBuffer sb = new StringBuffer();
                // With default names and no indentation the result reads {"metadata":M, "data":D};
                // with indentation the separators after the comma and colon become newlines.
                sb.append("{\"").append((metadataName == null) ? "metadata" : metadataName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");

                sb.append("\"").append((contentName == null) ? "data" : contentName).append("\":");
                sb.append(indent ? "\n" : " ");

                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            // The closing brace is written only when the opening wrapper was.
            if(withMetaData)                    
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));

            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;

            throw new RuntimeException(e);
        }

    }

    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    // Visits all twenty fields in schema order with their getter values whether set or not, so
    // unset objects are visited as null and unset primitives with whatever the getter returns.
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "triggeringMessageMessageSno", getTriggeringMessageMessageSno());
        visitField(visitor, "triggeringMessageMessageFlowId", getTriggeringMessageMessageFlowId());
        visitField(visitor, "triggeringMessageMessageSenderId", getTriggeringMessageMessageSenderId());
        visitField(visitor, "triggeringMessageMessageFactoryId", getTriggeringMessageMessageFactoryId());
        visitField(visitor, "triggeringMessageMessageViewId", getTriggeringMessageMessageViewId());
        visitField(visitor, "triggeringMessageMessageEncodingType", getTriggeringMessageMessageEncodingType());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "triggeringMessageMessageBusName", getTriggeringMessageMessageBusName());
        visitField(visitor, "triggeringMessageMessageChannelName", getTriggeringMessageMessageChannelName());
        visitField(visitor, "triggeringMessageMessageChannelId", getTriggeringMessageMessageChannelId());
        visitField(visitor, "triggeringMessageMessageKey", getTriggeringMessageMessageKey());
        visitField(visitor, "exception", getException());
        visitField(visitor, "triggeringMessageSMATransportMessageId", getTriggeringMessageSMATransportMessageId());
        visitField(visitor, "triggeringMessageSMAMessageMetadataBlob", getTriggeringMessageSMAMessageMetadataBlob());
        visitField(visitor, "triggeringMessageSMAMessagePayloadBlob", getTriggeringMessageSMAMessagePayloadBlob());
        visitField(visitor, "triggeringMessageMessageBusType", getTriggeringMessageMessageBusType());
    }

    // Lists set fields as Name=value, comma-separated inside braces after the base node's text;
    // the event timestamp uses the same GMT pattern as toJsonString.
    @Override
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");

        // c counts entries; 0 == c++ is true only for the first, so no leading comma. With only
        // XRogType (say 5) and Exception (say "boom") set the braces hold
        // XRogType=5,Exception=boom followed by the two blob entries.
        int c = 0;
        if (hasXRogType())
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasEventTimestamp())
            builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        if (hasTriggeringMessageMessageSno())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSno=").append(getTriggeringMessageMessageSno());
        if (hasTriggeringMessageMessageFlowId())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFlowId=").append(getTriggeringMessageMessageFlowId());
        if (hasTriggeringMessageMessageSenderId())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSenderId=").append(getTriggeringMessageMessageSenderId());
        if (hasTriggeringMessageMessageFactoryId())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFactoryId=").append(getTriggeringMessageMessageFactoryId());
        if (hasTriggeringMessageMessageViewId())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageViewId=").append(getTriggeringMessageMessageViewId());
        if (hasTriggeringMessageMessageEncodingType())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageEncodingType=").append(getTriggeringMessageMessageEncodingType());
        if (hasTimestamp())
            builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
        if (hasXvmHeader())
            builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        if (hasEventSource())
            builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
        if (hasTriggeringMessageMessageBusName())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName());
        if (hasTriggeringMessageMessageChannelName())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName());
        if (hasTriggeringMessageMessageChannelId())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId());
        if (hasTriggeringMessageMessageKey())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey());
        if (hasException())
            builder.append(0 == c++ ? "" : ",").append("Exception=").append(getException());
        if (hasTriggeringMessageSMATransportMessageId())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageSMATransportMessageId=").append(getTriggeringMessageSMATransportMessageId());
        // The two blob entries have no has-check, so they always appear, and Arrays.toString
        // prints null for an unset blob.
        builder.append(0 == c++ ? "" : ",").append("TriggeringMessageSMAMessageMetadataBlob=").append(java.util.Arrays.toString(getTriggeringMessageSMAMessageMetadataBlob()));
        builder.append(0 == c++ ? "" : ",").append("TriggeringMessageSMAMessagePayloadBlob=").append(java.util.Arrays.toString(getTriggeringMessageSMAMessagePayloadBlob()));
        if (hasTriggeringMessageMessageBusType())
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageBusType=").append(getTriggeringMessageMessageBusType());
        builder.append("}");
        return builder.toString();

    }
    
    // Per-instance scratch passed to every fieldId and skip call in desync, so instances do not
    // share it.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Schema id to schema index (6022 maps to 1, for example); Colt map with initial capacity 20,
    // minimum load factor 0.0 and maximum load factor 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(20, 0.0, 0.5);
    // Capitalized schema name to schema index, the same names the constructor passes to
    // _schema.field.
    private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(20);
    static
    {
        // Hints and policy start from the XbufHeuristics defaults for this class; optimizeFor and
        // setDesyncPolicy can replace them before instances are made.
        _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonUnhandledMessageMessage.class);
        _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonUnhandledMessageMessage.class);
        // Each pair maps a wire id and its name to the same schema index as the slot createSchema
        // fills, e.g. id 1 and "XRogType" to 0.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(6022, 1);
        fieldMapByName.put("EventTimestamp", 1);
        fieldMapById.put(23, 2);
        fieldMapByName.put("TriggeringMessageMessageSno", 2);
        fieldMapById.put(24, 3);
        fieldMapByName.put("TriggeringMessageMessageFlowId", 3);
        fieldMapById.put(25, 4);
        fieldMapByName.put("TriggeringMessageMessageSenderId", 4);
        fieldMapById.put(26, 5);
        fieldMapByName.put("TriggeringMessageMessageFactoryId", 5);
        fieldMapById.put(27, 6);
        fieldMapByName.put("TriggeringMessageMessageViewId", 6);
        fieldMapById.put(28, 7);
        fieldMapByName.put("TriggeringMessageMessageEncodingType", 7);
        fieldMapById.put(16, 8);
        fieldMapByName.put("Timestamp", 8);
        fieldMapById.put(6019, 9);
        fieldMapByName.put("XvmHeader", 9);
        fieldMapById.put(6021, 10);
        fieldMapByName.put("EventSource", 10);
        fieldMapById.put(19, 11);
        fieldMapByName.put("TriggeringMessageMessageBusName", 11);
        fieldMapById.put(20, 12);
        fieldMapByName.put("TriggeringMessageMessageChannelName", 12);
        fieldMapById.put(21, 13);
        fieldMapByName.put("TriggeringMessageMessageChannelId", 13);
        fieldMapById.put(22, 14);
        fieldMapByName.put("TriggeringMessageMessageKey", 14);
        fieldMapById.put(17, 15);
        fieldMapByName.put("Exception", 15);
        fieldMapById.put(42, 16);
        fieldMapByName.put("TriggeringMessageSMATransportMessageId", 16);
        fieldMapById.put(44, 17);
        fieldMapByName.put("TriggeringMessageSMAMessageMetadataBlob", 17);
        fieldMapById.put(43, 18);
        fieldMapByName.put("TriggeringMessageSMAMessagePayloadBlob", 18);
        fieldMapById.put(45, 19);
        fieldMapByName.put("TriggeringMessageMessageBusType", 19);
    }

    // Package-private; creates its own packet from PktFactory with the same type value PacketBody
    // uses, and passes a null id.
    SrvMonUnhandledMessageMessage()
    {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1150954));
    }    

    // Order matters: the base node is set up with the factory ids 35, 35 and 13 from the class
    // annotation, the field handles are looked up in this instance's schema, class-wide settings
    // are frozen, and only then is the packet bound, because setContentContainer writes xRogType
    // through _fldXRogType and hands the schema and interest mask to the container.
    SrvMonUnhandledMessageMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        super((short)35, (short)35, (short)13, id, false); 
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        _fldEventTimestamp = (com.prilavia.xbuf.XbufVariableDateField)_schema.field("EventTimestamp");
        _fldTriggeringMessageMessageSno = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("TriggeringMessageMessageSno");
        _fldTriggeringMessageMessageFlowId = (com.prilavia.xbuf.XbufVariableIntField)_schema.field("TriggeringMessageMessageFlowId");
        _fldTriggeringMessageMessageSenderId = (com.prilavia.xbuf.XbufVariableIntField)_schema.field("TriggeringMessageMessageSenderId");
        _fldTriggeringMessageMessageFactoryId = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("TriggeringMessageMessageFactoryId");
        _fldTriggeringMessageMessageViewId = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("TriggeringMessageMessageViewId");
        _fldTriggeringMessageMessageEncodingType = (com.prilavia.xbuf.XbufVariableByteField)_schema.field("TriggeringMessageMessageEncodingType");
        _fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("Timestamp");
        _fldXvmHeader = (com.prilavia.server.mon.common.SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldEventSource = (com.prilavia.xbuf.XbufStringField)_schema.field("EventSource");
        _fldTriggeringMessageMessageBusName = (com.prilavia.xbuf.XbufStringField)_schema.field("TriggeringMessageMessageBusName");
        _fldTriggeringMessageMessageChannelName = (com.prilavia.xbuf.XbufStringField)_schema.field("TriggeringMessageMessageChannelName");
        _fldTriggeringMessageMessageChannelId = (com.prilavia.xbuf.XbufStringField)_schema.field("TriggeringMessageMessageChannelId");
        _fldTriggeringMessageMessageKey = (com.prilavia.xbuf.XbufStringField)_schema.field("TriggeringMessageMessageKey");
        _fldException = (com.prilavia.xbuf.XbufStringField)_schema.field("Exception");
        _fldTriggeringMessageSMATransportMessageId = (com.prilavia.xbuf.XbufStringField)_schema.field("TriggeringMessageSMATransportMessageId");
        _fldTriggeringMessageSMAMessageMetadataBlob = (com.prilavia.xbuf.XbufVariableByteListField)_schema.field("TriggeringMessageSMAMessageMetadataBlob");
        _fldTriggeringMessageSMAMessagePayloadBlob = (com.prilavia.xbuf.XbufVariableByteListField)_schema.field("TriggeringMessageSMAMessagePayloadBlob");
        _fldTriggeringMessageMessageBusType = (com.prilavia.xbuf.XbufStringField)_schema.field("TriggeringMessageMessageBusType");
        // One long is enough, since the highest bit used is 524288 (bit 19).
        _fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw, since this instance's container is
        // about to take the current interest mask.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        // Makes this object its own MessageReflector, so the reflection methods defined in this
        // class serve lookups on it.
        setMessageReflector(this);
    }
}
