/*
 * Implements one alert message type as a node over an Xbuf packet. Each of the sixteen schema
 * fields is a typed field handle whose values live in the packet body's field container, and the
 * nested XvmHeader is carried as a child node with its own reference count. The constructor binds
 * a packet through setContentContainer, and setters mark the node dirty. sync writes set fields
 * back into the backing buffer in schema order, and desync reads them out in that same order,
 * skipping fields left out of the class-wide interest bitmask. JSON goes through Jackson
 * annotations on the accessors plus a field bitmask, string-based reflection goes through a static
 * table of per-field accessors, and class-wide optimization hints and field interest must be fixed
 * before the first instance is created.
 */
package com.prilavia.server.mon.alert;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * This class represents an instance of the <code>com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage</code> Xbuf type.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(
    factoryClass=com.prilavia.server.mon.alert.SrvMonAlertFactory.class,
    vfid=35,
    ofid=35,
    typeId=3)
@JsonPropertyOrder({"xRogType","eventTimestamp","triggeringMessageMessageSno","triggeringMessageMessageFlowId","triggeringMessageMessageSenderId","triggeringMessageMessageFactoryId","triggeringMessageMessageViewId","triggeringMessageMessageEncodingType","timestamp","xvmHeader","eventSource","triggeringMessageMessageBusName","triggeringMessageMessageChannelName","triggeringMessageMessageChannelId","triggeringMessageMessageKey","exception"})
public final class SrvMonAppOutboundLogExceptionMessage extends RogNode
                       implements ISrvMonAppOutboundLogExceptionMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    /**
     * This class represents the packet body which wraps this type.
     */
    public static final class PacketBody extends PktBodyXbufContainer {
        
        /**
         * Private so that bodies come only from the static create factories below; direct is
         * handed straight to the PktBodyXbufContainer superclass.
         */
        private PacketBody(final Properties props, final boolean direct) {
            // The first argument is the same packet type number that the no-argument node
            // constructor passes to PktFactory.createPacket, so bodies built here and packets
            // built there carry the same type.
            super(1150944, props, direct);
        }

        /**
         * Creates a new packet body of this class.
         */
        public static PktBody create(final Properties props) {
            // Every body built through this factory asks for direct=true; props may be null, as
            // the no-argument overload below shows.
            return new PacketBody(props, true);
        }

        /**
         * Creates a new packet body of this class.
         */
        public static PktBody create() {
            // Same as create(props) with no properties supplied.
            return create(null);
        }
    }

    /**
     * An immutable empty instance of this class.
     */
    public static final SrvMonAppOutboundLogExceptionMessage[] EMPTY_ARRAY = new SrvMonAppOutboundLogExceptionMessage[0];

    /**
     * This flag is used to control the use of field accessors
     */
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Message fields
    private static final RogField<SrvMonAppOutboundLogExceptionMessage, Short> _accXRogType = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, Short>(0L, "xRogType", SrvMonAppOutboundLogExceptionMessage.class, "xRogType", Short.class, null) {
            private static final long serialVersionUID = 1L;
            // A null value maps to clear rather than set, so reflective callers can unset the
            // field; unboxing a null Short into setXRogType would otherwise throw
            // NullPointerException.
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, Short val) { if (val == null) node.clearXRogType(); else node.setXRogType(val); };
            // The getter returns a primitive that is then boxed, so this never yields null even
            // for an unset field; callers that need to tell unset from zero must ask isFieldSet.
            public final Short getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getXRogType(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                // An unset field appends nothing and reports false, which lets appendFieldValueTo
                // tell an absent field apart from one that holds zero.
                if (!node.hasXRogType()) return false;
                // Appends the number directly to the XString instead of building a String through
                // toString first.
                target.append(node.getXRogType()); 
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasXRogType(); };
        };

    // Each RogField below adapts one schema field to lookup by name: setValue, getValue,
    // appendValueTo and isFieldSet all route to this node's own typed accessors, and the type
    // token matches the Java type of the getter.
    private static final RogField<SrvMonAppOutboundLogExceptionMessage, Date> _accEventTimestamp = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, Date>(0L, "eventTimestamp", SrvMonAppOutboundLogExceptionMessage.class, "eventTimestamp", Date.class, null) {
            private static final long serialVersionUID = 1L;
            // Null clears the field, and setEventTimestamp also clears for dates before the epoch,
            // so setValue(node, new Date(-1)) leaves the field unset.
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, Date val) { if (val == null) node.clearEventTimestamp(); else node.setEventTimestamp(val); };
            public final Date getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getEventTimestamp(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                // Unlike the numeric accessors, the date accessor does not append the value
                // itself; once the field is known to be set it defers to the base RogField
                // formatting.
                return node.hasEventTimestamp() ? super.appendValueTo(node, target) : false;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasEventTimestamp(); };
        };

    private static final RogField<SrvMonAppOutboundLogExceptionMessage, Long> _accTriggeringMessageMessageSno = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, Long>(0L, "triggeringMessageMessageSno", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageSno", Long.class, null) {
            private static final long serialVersionUID = 1L;
            // Same null-to-clear mapping as the other numeric accessors; without it, unboxing a
            // null Long into setTriggeringMessageMessageSno would throw.
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, Long val) { if (val == null) node.clearTriggeringMessageMessageSno(); else node.setTriggeringMessageMessageSno(val); };
            public final Long getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getTriggeringMessageMessageSno(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                // The has-check comes first so an unset sequence number appends nothing, even
                // though its getter would still return a number.
                if (!node.hasTriggeringMessageMessageSno()) return false;
                target.append(node.getTriggeringMessageMessageSno()); 
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageSno(); };
        };

    private static final RogField<SrvMonAppOutboundLogExceptionMessage, Integer> _accTriggeringMessageMessageFlowId = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, Integer>(0L, "triggeringMessageMessageFlowId", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageFlowId", Integer.class, null) {
            private static final long serialVersionUID = 1L;
            // The int accessors follow the short and long pattern: a null Integer clears, any
            // other value is unboxed and set.
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, Integer val) { if (val == null) node.clearTriggeringMessageMessageFlowId(); else node.setTriggeringMessageMessageFlowId(val); };
            public final Integer getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getTriggeringMessageMessageFlowId(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                if (!node.hasTriggeringMessageMessageFlowId()) return false;
                target.append(node.getTriggeringMessageMessageFlowId()); 
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageFlowId(); };
        };

    private static final RogField<SrvMonAppOutboundLogExceptionMessage, Integer> _accTriggeringMessageMessageSenderId = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, Integer>(0L, "triggeringMessageMessageSenderId", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageSenderId", Integer.class, null) {
            private static final long serialVersionUID = 1L;
            // Sender id uses the same int pattern as flow id, with its own has-check and clear.
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, Integer val) { if (val == null) node.clearTriggeringMessageMessageSenderId(); else node.setTriggeringMessageMessageSenderId(val); };
            public final Integer getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getTriggeringMessageMessageSenderId(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                if (!node.hasTriggeringMessageMessageSenderId()) return false;
                target.append(node.getTriggeringMessageMessageSenderId()); 
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageSenderId(); };
        };

    private static final RogField<SrvMonAppOutboundLogExceptionMessage, Short> _accTriggeringMessageMessageFactoryId = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, Short>(0L, "triggeringMessageMessageFactoryId", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageFactoryId", Short.class, null) {
            private static final long serialVersionUID = 1L;
            // Factory id is a short field; a null Short clears it instead of being unboxed.
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, Short val) { if (val == null) node.clearTriggeringMessageMessageFactoryId(); else node.setTriggeringMessageMessageFactoryId(val); };
            public final Short getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getTriggeringMessageMessageFactoryId(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                if (!node.hasTriggeringMessageMessageFactoryId()) return false;
                target.append(node.getTriggeringMessageMessageFactoryId()); 
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageFactoryId(); };
        };

    private static final RogField<SrvMonAppOutboundLogExceptionMessage, Short> _accTriggeringMessageMessageViewId = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, Short>(0L, "triggeringMessageMessageViewId", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageViewId", Short.class, null) {
            private static final long serialVersionUID = 1L;
            // View id is also a short field and follows the same set, clear and append rules.
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, Short val) { if (val == null) node.clearTriggeringMessageMessageViewId(); else node.setTriggeringMessageMessageViewId(val); };
            public final Short getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getTriggeringMessageMessageViewId(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                if (!node.hasTriggeringMessageMessageViewId()) return false;
                target.append(node.getTriggeringMessageMessageViewId()); 
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageViewId(); };
        };

    private static final RogField<SrvMonAppOutboundLogExceptionMessage, Byte> _accTriggeringMessageMessageEncodingType = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, Byte>(0L, "triggeringMessageMessageEncodingType", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageEncodingType", Byte.class, null) {
            private static final long serialVersionUID = 1L;
            // The encoding type is stored as a byte; a null Byte clears, any other value is set as
            // is.
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, Byte val) { if (val == null) node.clearTriggeringMessageMessageEncodingType(); else node.setTriggeringMessageMessageEncodingType(val); };
            public final Byte getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getTriggeringMessageMessageEncodingType(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                if (!node.hasTriggeringMessageMessageEncodingType()) return false;
                target.append(node.getTriggeringMessageMessageEncodingType()); 
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageEncodingType(); };
        };

    private static final RogField<SrvMonAppOutboundLogExceptionMessage, Long> _accTimestamp = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, Long>(0L, "timestamp", SrvMonAppOutboundLogExceptionMessage.class, "timestamp", Long.class, null) {
            private static final long serialVersionUID = 1L;
            // The deprecated Timestamp field still gets a full accessor, so name-based reads and
            // writes reach it like the current fields.
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, Long val) { if (val == null) node.clearTimestamp(); else node.setTimestamp(val); };
            public final Long getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getTimestamp(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                if (!node.hasTimestamp()) return false;
                target.append(node.getTimestamp()); 
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasTimestamp(); };
        };

    private static final RogField<SrvMonAppOutboundLogExceptionMessage, String> _accEventSource = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, String>(0L, "eventSource", SrvMonAppOutboundLogExceptionMessage.class, "eventSource", String.class, null) {
            private static final long serialVersionUID = 1L;
            // A null String clears, matching setEventSource's own null handling, so both paths
            // leave the field unset.
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, String val) { if (val == null) node.clearEventSource(); else node.setEventSource(val); };
            public final String getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getEventSource(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                if (!node.hasEventSource()) return false;
                // Reads the field's raw XString rather than getEventSource, so no java.lang.String
                // is built just to append it.
                XString val = node._fldEventSource.getRawValue();
                // A field that reports a value but whose raw XString is null or not initialized
                // still appends nothing and returns false.
                if (val == null || !val.isInitialized()) return false; 
                target.append(val);
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasEventSource(); };
        };

    private static final RogField<SrvMonAppOutboundLogExceptionMessage, String> _accTriggeringMessageMessageBusName = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, String>(0L, "triggeringMessageMessageBusName", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageBusName", String.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, String val) { if (val == null) node.clearTriggeringMessageMessageBusName(); else node.setTriggeringMessageMessageBusName(val); };
            public final String getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getTriggeringMessageMessageBusName(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                if (!node.hasTriggeringMessageMessageBusName()) return false;
                // Bus name appends from the raw XString, the same as the other string accessors.
                XString val = node._fldTriggeringMessageMessageBusName.getRawValue();
                if (val == null || !val.isInitialized()) return false; 
                target.append(val);
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageBusName(); };
        };

    private static final RogField<SrvMonAppOutboundLogExceptionMessage, String> _accTriggeringMessageMessageChannelName = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, String>(0L, "triggeringMessageMessageChannelName", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageChannelName", String.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, String val) { if (val == null) node.clearTriggeringMessageMessageChannelName(); else node.setTriggeringMessageMessageChannelName(val); };
            public final String getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getTriggeringMessageMessageChannelName(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                if (!node.hasTriggeringMessageMessageChannelName()) return false;
                // Channel name follows the same raw append path; the has-check runs before the raw
                // value is fetched.
                XString val = node._fldTriggeringMessageMessageChannelName.getRawValue();
                if (val == null || !val.isInitialized()) return false; 
                target.append(val);
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageChannelName(); };
        };

    private static final RogField<SrvMonAppOutboundLogExceptionMessage, String> _accTriggeringMessageMessageChannelId = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, String>(0L, "triggeringMessageMessageChannelId", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageChannelId", String.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, String val) { if (val == null) node.clearTriggeringMessageMessageChannelId(); else node.setTriggeringMessageMessageChannelId(val); };
            public final String getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getTriggeringMessageMessageChannelId(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                if (!node.hasTriggeringMessageMessageChannelId()) return false;
                // Channel id is text, not a number, so it uses the string accessor pattern with
                // the raw XString.
                XString val = node._fldTriggeringMessageMessageChannelId.getRawValue();
                if (val == null || !val.isInitialized()) return false; 
                target.append(val);
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageChannelId(); };
        };

    private static final RogField<SrvMonAppOutboundLogExceptionMessage, String> _accTriggeringMessageMessageKey = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, String>(0L, "triggeringMessageMessageKey", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageKey", String.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, String val) { if (val == null) node.clearTriggeringMessageMessageKey(); else node.setTriggeringMessageMessageKey(val); };
            public final String getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getTriggeringMessageMessageKey(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                if (!node.hasTriggeringMessageMessageKey()) return false;
                // The key field appends from the raw value and reports false when there is nothing
                // to append.
                XString val = node._fldTriggeringMessageMessageKey.getRawValue();
                if (val == null || !val.isInitialized()) return false; 
                target.append(val);
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageKey(); };
        };

    private static final RogField<SrvMonAppOutboundLogExceptionMessage, String> _accException = 
        new RogField<SrvMonAppOutboundLogExceptionMessage, String>(0L, "exception", SrvMonAppOutboundLogExceptionMessage.class, "exception", String.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(SrvMonAppOutboundLogExceptionMessage node, String val) { if (val == null) node.clearException(); else node.setException(val); };
            public final String getValue(SrvMonAppOutboundLogExceptionMessage node) { return node.getException(); };
            public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage node, XString target) {
                if (!node.hasException()) return false;
                // The exception text is appended from the raw XString without building a String
                // first.
                XString val = node._fldException.getRawValue();
                if (val == null || !val.isInitialized()) return false; 
                target.append(val);
                return true;
            };
            public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage node) { return node.hasException(); };
        };


    // The reflectable fields in this node       
    private static final HashMap<String, RogField<SrvMonAppOutboundLogExceptionMessage, ?>> reflectableFields =
        new HashMap<String, RogField<SrvMonAppOutboundLogExceptionMessage, ?>>(15);

    static {
        // Each accessor is registered under both the capitalized schema name and the lower-camel
        // JSON name, so lookups accept either spelling; fifteen accessors give thirty keys, and
        // the nested header has no entry here.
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
        // The last pair registers Exception, matching the order of the accessors above.
        reflectableFields.put("Exception", _accException);
        reflectableFields.put("exception", _accException);
    };

    // Pointer to the contained packet
    private PktPacket _packet;

    // Pointer to the packet direct buffer's field container
    private XbufFieldContainer _container;

    // The late sync boundary
    private int _lateSyncBoundary;

    // Declare the fields
    private final XbufVariableShortField _fldXRogType;
    // Field handles are fetched from this instance's own schema in the constructor, so each node
    // has its own set; each handle's index addresses the container's has-value array during sync.
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTriggeringMessageMessageSno;
    private final XbufVariableIntField _fldTriggeringMessageMessageFlowId;
    private final XbufVariableIntField _fldTriggeringMessageMessageSenderId;
    private final XbufVariableShortField _fldTriggeringMessageMessageFactoryId;
    private final XbufVariableShortField _fldTriggeringMessageMessageViewId;
    private final XbufVariableByteField _fldTriggeringMessageMessageEncodingType;
    private final XbufVariableLongField _fldTimestamp;
    // The header field wraps a nested node type; its lifetime is reference counted through acquire
    // and dispose in the header accessors below.
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    // String fields hold XString values: the lend setters accept only immutable XStrings, and the
    // raw getters return the XString the field holds.
    private final XbufStringField _fldEventSource;
    private final XbufStringField _fldTriggeringMessageMessageBusName;
    private final XbufStringField _fldTriggeringMessageMessageChannelName;
    private final XbufStringField _fldTriggeringMessageMessageChannelId;
    private final XbufStringField _fldTriggeringMessageMessageKey;
    private final XbufStringField _fldException;


    // The schema, created per instance
    private final XbufSchema _schema = createSchema();


    // The field bitmask for serialization
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    
    // Bitmask indicating fields of interest
    private static long[] _fieldInterestBitmask;
    
    // Flag indicating whether the object has been instantiated 
    private static volatile boolean _objectInstantiated;
    
    // Flag indicating whether this node has unsynced changes
    private boolean _isDirty;

    // Optimization hints
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppOutboundLogExceptionMessage.class);
    
    // Desyncronization policy
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppOutboundLogExceptionMessage.class);

    // Maps
    private static final OpenIntObjectHashMap fieldMapById;
    // fieldMapById maps a wire field id to the schema array index, and fieldMapByName maps the
    // capitalized name to the same index; both go into XbufSchema.create, so ids and indices here
    // must agree with createSchema.
    private static final Map<String, Integer> fieldMapByName;

    // Mutable int for desync of variable length integral fields
	private final XbufField.VarintDesyncLength varintDesyncLength;

    // Static initializer
    static {
        // Field maps
        fieldMapById = new OpenIntObjectHashMap(16, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(16);

        // XRogType has id 1 and index 0, which is bit 0x0001 in the field bitmask and in the
        // interest bitmask.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);

        // Example of the index rule: id 6022 maps to index 1, the slot EventTimestamp takes in
        // createSchema and the bit 0x0002 in both bitmasks.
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

        // Timestamp has id 16 yet sits at index 8, so ids do not follow index order; going from id
        // to slot needs the map, not arithmetic.
        fieldMapById.put(16, 8);
        fieldMapByName.put("Timestamp", 8);

        // The header's id 6019 maps to index 9, which is bit 0x0200 in the interest bitmask.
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

        // Exception, id 17, takes the last index, 15, which is bit 0x8000, the highest bit either
        // bitmask uses.
        fieldMapById.put(17, 15);
        fieldMapByName.put("Exception", 15);

    };
    
    /**
     * Constructor
     */
    SrvMonAppOutboundLogExceptionMessage() {
        // Allocates a fresh packet of this type from the shared packet factory and passes a null
        // id to the main constructor.
        this(null, PktFactory.getInstance().createPacket(1150944));
    }
    
    /**
     * Constructor
     */
    SrvMonAppOutboundLogExceptionMessage(final UUID id, final PktPacket packet) {
        // The three shorts match the factory annotation's vfid, ofid and typeId values of 35, 35
        // and 3.
        super((short)35, (short)35, (short)3, id, false);
        
        // Initialize the fields
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        // Each cast must match the field class created for that name in createSchema; a mismatch
        // fails here with ClassCastException while the node is being built.
        _fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
        _fldTriggeringMessageMessageSno = (XbufVariableLongField)_schema.field("TriggeringMessageMessageSno");
        _fldTriggeringMessageMessageFlowId = (XbufVariableIntField)_schema.field("TriggeringMessageMessageFlowId");
        _fldTriggeringMessageMessageSenderId = (XbufVariableIntField)_schema.field("TriggeringMessageMessageSenderId");
        _fldTriggeringMessageMessageFactoryId = (XbufVariableShortField)_schema.field("TriggeringMessageMessageFactoryId");
        _fldTriggeringMessageMessageViewId = (XbufVariableShortField)_schema.field("TriggeringMessageMessageViewId");
        _fldTriggeringMessageMessageEncodingType = (XbufVariableByteField)_schema.field("TriggeringMessageMessageEncodingType");
        _fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
        // The header field is looked up by name like the others but cast to the nested type's
        // Field wrapper.
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldEventSource = (XbufStringField)_schema.field("EventSource");
        _fldTriggeringMessageMessageBusName = (XbufStringField)_schema.field("TriggeringMessageMessageBusName");
        _fldTriggeringMessageMessageChannelName = (XbufStringField)_schema.field("TriggeringMessageMessageChannelName");
        _fldTriggeringMessageMessageChannelId = (XbufStringField)_schema.field("TriggeringMessageMessageChannelId");
        _fldTriggeringMessageMessageKey = (XbufStringField)_schema.field("TriggeringMessageMessageKey");
        _fldException = (XbufStringField)_schema.field("Exception");

        // Initialize the field bitmask
        _fieldBitmask = new long[1];
        
        // Set instantiated flag
        _objectInstantiated = true;
 
        // The bitmask above is a single long because sixteen fields need only sixteen bits, and
        // raising _objectInstantiated makes later optimizeFor and setFieldInterest calls throw.
        // After this holder exists, the packet is bound through setContentContainer and the node
        // registers itself as its own message reflector.
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // Set content container
        setContentContainer(packet);
        
        // Set the message reflector
        setMessageReflector(this);
    }
    
    /**
     * Returns a new instance of this class
     */
    public static SrvMonAppOutboundLogExceptionMessage create() {
        // Creation goes through the factory class rather than the package-private constructor.
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessage();
    }
    
    /**
     * Returns a new instance of this class with the given id
     */
    public static SrvMonAppOutboundLogExceptionMessage create(final UUID id) {
        // Same as create() but the factory gives the node the supplied id.
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessage(id);
    }

    /**
     * Creates a new instance of this class from an Xbuf container packet.
     */
    public static SrvMonAppOutboundLogExceptionMessage createFromXbufContainerPacket(final PktPacket packet) {
        // Wraps an existing container packet instead of allocating a new one.
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(packet);
    }

    /**
     * An overload to create a new instance of this class from an Xbuf container packet contained within the given byte buffer. Used when the packet has been
     * serialized and needs to be deserialized into a usable type.
     */
    public static SrvMonAppOutboundLogExceptionMessage createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        // For a packet that was serialized to bytes; the factory restores the packet first and
        // then builds the node on it.
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * An overload to create a new instance of this class by deserializing the given byte array into an Xbuf container packet.
     */
    public static SrvMonAppOutboundLogExceptionMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        // Byte-array form of the packet restore above.
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * An overload to create a new instance of this class from the contents contained within the given byte buffer. Used when the contents have been
     * serialized and needs to be deserialized into a usable type.
     */
    public static SrvMonAppOutboundLogExceptionMessage createFromSerializedXbufContainer(final ByteBuffer buffer) {
        // Unlike the packet forms, this takes only the container's serialized contents.
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(buffer);
    }
    
    /**
     * An overload to create a new instance of this class by deserializing the given byte array into an Xbuf container.
     */
    public static SrvMonAppOutboundLogExceptionMessage createFromSerializedXbufContainer(final byte[] bytes) {
        // Byte-array form of the container restore.
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(bytes);
    }

    /**
     * Creates a new instance of this class with the given raw json.
     */
    public static SrvMonAppOutboundLogExceptionMessage createFromRawJson(final String json) {
        // Raw JSON means the input is read without applying the field bitmask afterward.
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromRawJson(json);
    }
    
    /**
     * Creates a new instance of this class with the given json.
     */
    public static SrvMonAppOutboundLogExceptionMessage createFromJson(final String json) {
        // The bitmask variant: the factory path is expected to honour _xFieldBitmask_, as
        // deserializeFromJson does on an existing node.
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromJson(json);
    }
    
    /**
     * Creates an instance of this class from the given serialized byte buffer.
     */
    public static SrvMonAppOutboundLogExceptionMessage createFrom(final ByteBuffer buffer) {
        // This shortcut uses the container variant, not the container-packet variant.
        return createFromSerializedXbufContainer(buffer);
    }

    /**
     * Creates an instance of this class from the given serialized byte array.
     */
    public static SrvMonAppOutboundLogExceptionMessage createFrom(final byte[] bytes) {
        // Byte-array shortcut to the same container variant.
        return createFromSerializedXbufContainer(bytes);
    }

    /**
     * Set the desync policy for the node
     * 
     * @param val The policy
     */
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
        // The policy is class-wide and is read only when setContentContainer binds a container
        // that has no schema yet; containers already bound keep the policy they were given, and no
        // instantiation guard applies here.
        _desyncPolicy = val;
    }

    /**
     * Returns the desync policy for this node
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        // Returns the class-wide policy, which may differ from the policy a bound container
        // currently uses.
        return _desyncPolicy;
    }
    
    /**
     * Set the field of interest for the class
     */
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // Interest is class-wide and handed to the schema when a container is bound, so changing
        // it after any instance exists is refused; nothing in this class resets the instantiated
        // flag.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // A fresh mask replaces any earlier one, so each call must list every field wanted, and
        // bit i stands for schema index i. Example: ids [23, 17] give 0x0001 | 0x0004 | 0x8000 =
        // 0x8005, with XRogType's bit always set.
        _fieldInterestBitmask = new long[1];
        // Lets ensure we have the mandatory fields first
        _fieldInterestBitmask[0] |= 0x0001;
        //EventTimestamp
        if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= 0x0002;
        //TriggeringMessageMessageSno
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 0x0004;
        //TriggeringMessageMessageFlowId
        if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 0x0008;
        //TriggeringMessageMessageSenderId
        if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 0x0010;
        //TriggeringMessageMessageFactoryId
        if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 0x0020;
        //TriggeringMessageMessageViewId
        if (fieldIds.contains(27)) _fieldInterestBitmask[0] |= 0x0040;
        //TriggeringMessageMessageEncodingType
        if (fieldIds.contains(28)) _fieldInterestBitmask[0] |= 0x0080;
        //Timestamp
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 0x0100;
        //XvmHeader
        if (fieldIds.contains(6019)) {
            // Selecting the header also passes the same id list down to the header type, so its
            // own fields are filtered by ids in this list.
            _fieldInterestBitmask[0] |= 0x0200;
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        //EventSource
        if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= 0x0400;
        //TriggeringMessageMessageBusName
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 0x0800;
        //TriggeringMessageMessageChannelName
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 0x1000;
        //TriggeringMessageMessageChannelId
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 0x2000;
        //TriggeringMessageMessageKey
        if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 0x4000;
        //Exception
        if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 0x8000;
    }
    
    /*
     * Sets the content container of this node from the given packet.
     */
    private final void setContentContainer(final PktPacket packet) {
        // Tag slot 3 points the packet back at this node; the previous packet's tag is cleared
        // below when that packet is released.
        packet.setTag(3, this);
        // The packet body must be a PktBodyXbufContainer, or this cast throws.
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Schema, desyncer and policy are installed only on a container that has none; for a
        // container that already has a schema they are left in place and _lateSyncBoundary keeps
        // its previous value.
        if (_container.getSchema() == null) { 
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // The boundary read here controls which fields sync rewrites; a value of
            // Integer.MAX_VALUE makes sync skip writing fields.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that was not filled by desync gets the node's type stamped into XRogType;
        // one that was filled keeps the value it already carries.
        if (!_container.getWasDesyncd()) setXRogType(this.getType());
        // Registers the packet as this node's message with Xbuf encoding before any previous
        // packet is released.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // When rebinding, the old packet is untagged before dispose so it no longer points at this
        // node.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
       }
        // The node holds its own reference on the new packet; dispose() releases it when the
        // node's count reaches zero.
        _packet = packet;
        packet.acquire();
    } 
    
    /*
     * Clears object references to fields.
     */
    private final void clearFieldReferences() {
        // The header is the one field released here, ahead of a container reset or node disposal,
        // so its reference does not outlive the content it belonged to.
        if (getXvmHeader() != null) getXvmHeader().dispose();
    }

    /**
     * {@inheritDoc}
     */
    public final void clearContent() {
        // Clears every schema field in declaration order, and each clear marks the node dirty.
        clearXRogType();
        clearEventTimestamp();
        clearTriggeringMessageMessageSno();
        clearTriggeringMessageMessageFlowId();
        clearTriggeringMessageMessageSenderId();
        clearTriggeringMessageMessageFactoryId();
        clearTriggeringMessageMessageViewId();
        clearTriggeringMessageMessageEncodingType();
        clearTimestamp();
        // The header's own content is cleared first; clearXvmHeader then disposes it and empties
        // the field.
        if (getXvmHeader() != null) getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
        clearTriggeringMessageMessageBusName();
        clearTriggeringMessageMessageChannelName();
        clearTriggeringMessageMessageChannelId();
        clearTriggeringMessageMessageKey();
        clearException();
    }

    // Rebuilds _fieldBitmask from the has-flags, with bit i set when schema field i holds a value.
    // Example: only XRogType and Exception set gives 0x0001 | 0x8000 = 0x8001.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 0x0001; else  _fieldBitmask[0] &= ~0x0001;
        if (hasEventTimestamp()) _fieldBitmask[0] |= 0x0002; else  _fieldBitmask[0] &= ~0x0002;
        if (hasTriggeringMessageMessageSno()) _fieldBitmask[0] |= 0x0004; else  _fieldBitmask[0] &= ~0x0004;
        if (hasTriggeringMessageMessageFlowId()) _fieldBitmask[0] |= 0x0008; else  _fieldBitmask[0] &= ~0x0008;
        if (hasTriggeringMessageMessageSenderId()) _fieldBitmask[0] |= 0x0010; else  _fieldBitmask[0] &= ~0x0010;
        if (hasTriggeringMessageMessageFactoryId()) _fieldBitmask[0] |= 0x0020; else  _fieldBitmask[0] &= ~0x0020;
        if (hasTriggeringMessageMessageViewId()) _fieldBitmask[0] |= 0x0040; else  _fieldBitmask[0] &= ~0x0040;
        if (hasTriggeringMessageMessageEncodingType()) _fieldBitmask[0] |= 0x0080; else  _fieldBitmask[0] &= ~0x0080;
        if (hasTimestamp()) _fieldBitmask[0] |= 0x0100; else  _fieldBitmask[0] &= ~0x0100;
        // For the header, the call goes to the header's own mask; bit 0x0200 of this mask is not
        // changed here.
        if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
        if (hasEventSource()) _fieldBitmask[0] |= 0x0400; else  _fieldBitmask[0] &= ~0x0400;
        if (hasTriggeringMessageMessageBusName()) _fieldBitmask[0] |= 0x0800; else  _fieldBitmask[0] &= ~0x0800;
        if (hasTriggeringMessageMessageChannelName()) _fieldBitmask[0] |= 0x1000; else  _fieldBitmask[0] &= ~0x1000;
        if (hasTriggeringMessageMessageChannelId()) _fieldBitmask[0] |= 0x2000; else  _fieldBitmask[0] &= ~0x2000;
        if (hasTriggeringMessageMessageKey()) _fieldBitmask[0] |= 0x4000; else  _fieldBitmask[0] &= ~0x4000;
        if (hasException()) _fieldBitmask[0] |= 0x8000; else  _fieldBitmask[0] &= ~0x8000;
    }

    // Inverse of syncFieldBitmask after JSON reading: any field whose bit is 0 is cleared.
    // Example: a mask of 0x0001 clears every field here except XRogType, while the header applies
    // its own mask.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x0001) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 0x0002) == 0) clearEventTimestamp();
        if ((_fieldBitmask[0] & 0x0004) == 0) clearTriggeringMessageMessageSno();
        if ((_fieldBitmask[0] & 0x0008) == 0) clearTriggeringMessageMessageFlowId();
        if ((_fieldBitmask[0] & 0x0010) == 0) clearTriggeringMessageMessageSenderId();
        if ((_fieldBitmask[0] & 0x0020) == 0) clearTriggeringMessageMessageFactoryId();
        if ((_fieldBitmask[0] & 0x0040) == 0) clearTriggeringMessageMessageViewId();
        if ((_fieldBitmask[0] & 0x0080) == 0) clearTriggeringMessageMessageEncodingType();
        if ((_fieldBitmask[0] & 0x0100) == 0) clearTimestamp();
        // The header clears its own fields from its own mask; its field slot in this node is left
        // as read.
        if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
        if ((_fieldBitmask[0] & 0x0400) == 0) clearEventSource();
        if ((_fieldBitmask[0] & 0x0800) == 0) clearTriggeringMessageMessageBusName();
        if ((_fieldBitmask[0] & 0x1000) == 0) clearTriggeringMessageMessageChannelName();
        if ((_fieldBitmask[0] & 0x2000) == 0) clearTriggeringMessageMessageChannelId();
        if ((_fieldBitmask[0] & 0x4000) == 0) clearTriggeringMessageMessageKey();
        if ((_fieldBitmask[0] & 0x8000) == 0) clearException();
    }

    /**
     * Get the backing PktBuffer for direct access
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() { 
        // Exposes the live buffer that the container reads from and syncs into; writing through it
        // does not touch this node's dirty flag.
        return _container.getBackingBuffer(); 
    }

    /**
     * Set the optimization preference for the node
     * 
     * @param val The optimization preference
     * @throws IllegalStateException if the object has already been instantiated 
     */
    public static final void optimizeFor(final int val) {
        // Hints are read by sync and desync on every call: bit 1 hands syncing to the container
        // and makes desync return 0, and bit 2 also makes desync return 0.
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /*
     * Returns the packet backing this node
     */
    @JsonIgnore
    public final PktPacket getPacket() {
        // Returns the node's own packet without acquiring it, unlike serializeToPacket.
        return _packet;
    }

    /**
     * Not supported for this type.
     */
    public final Message serializeToProtobuf() {
        // Protobuf encoding is not offered for this type; both protobuf directions throw.
        throw new UnsupportedOperationException();
     }

    /**
     * Serializes the contents of this instance to an uncategorized json string with
     * no custom formatting that matches the schema in this version of the library
     */
    public final String serializeToRawJson() {
        // Raw JSON uses the factory's shared mapper and writes the bitmask as it stands, without
        // refreshing it first.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            // The mapper's bytes are decoded as UTF-8; the checked encoding exception that
            // decoding can raise is wrapped below.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions propagate unchanged, and checked ones are wrapped in a
            // RuntimeException.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * {@inheritDoc}.
     * Additionally, prior to serialization, the field bitmask is synced with the set fields.
     */
    public final String serializeToJson() {
        // The mask is refreshed first so that the serialized _xFieldBitmask_ matches the fields
        // actually set.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    
    /** 
     * Not supported for this type.
     */
    public final SrvMonAppOutboundLogExceptionMessage deserializeFromProtobuf(final Message message) {
        // Throws for the same reason as serializeToProtobuf.
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes the contents of the node from an uncategorized json object
     * with no custom formatting into this instance..
     */
    public final SrvMonAppOutboundLogExceptionMessage deserializeFromRawJson(final String json) {
        try {
            // Content is cleared before reading, so properties missing from the JSON end up unset
            // rather than keeping old values; Jackson then updates this same instance.
            clearContent();
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            // Every failure, checked or runtime, is wrapped in a new RuntimeException, unlike
            // serializeToRawJson, which rethrows runtime exceptions as they are.
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * Note: fields not set in the deserialized field bitmask are cleared 
     */
    public final SrvMonAppOutboundLogExceptionMessage deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        // The mask read from _xFieldBitmask_ then clears any field whose bit is 0, even if the
        // JSON also supplied a value for it.
        desyncFieldBitmask();
        return this;
    }
   
    /**
     * {@inheritDoc}
     */
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        // The nested header is made read-only too, so its setters reject changes as well.
        if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
    }

    /**
     * {@inheritDoc}
     */
    public int dispose() {
        // The superclass returns the remaining reference count, and cleanup runs only when that
        // count reaches zero.
        int count = super.dispose();
        if (count == 0) {
            // At zero the header is released, the packet reference taken in setContentContainer or
            // undispose is dropped, the JSON mask is zeroed and the dirty flag reset, leaving the
            // node ready for undispose.
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    /**
     * {@inheritDoc}
     */
    public void undispose(final UUID id) {
        super.undispose(id);
        // Reuse path: the type stamp is written again unless the container was filled by desync,
        // and the packet is acquired again to balance the dispose in dispose().
        if (!_container.getWasDesyncd()) setXRogType(this.getType());
        _packet.acquire();
    }
 

    /* 
     * A method to faster initialize preserialized fields
     */
    public final void setPreserializedFields(final PktBuffer buffer) {
        // A positive length means preserialized bytes exist; they are parsed from the buffer's
        // underlying ByteBuffer, cut to that length.
        int ser = buffer.getLength();
        if (ser > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            // The container's current policy is saved and FrameContainer is forced for the parse,
            // then restored in finally even if deserialization throws.
            XbufDesyncPolicy policy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit caps the parse at the preserialized length; a length of 40 stops
                    // parsing at byte 40 even if the underlying ByteBuffer holds more.
                    bytebuf.limit(ser);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The IOBuffer's ByteBuffer is released before the outer finally restores the
                    // policy.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(policy);
            }
        } else {
            // With no preserialized bytes, an empty array still drives a deserialize under
            // FrameContainer, so the container is reset instead of keeping old content.
            XbufDesyncPolicy policy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(policy);
            }
        }
    }



    /**
     * Returns the id of the field in the schema with the name xRogType.
     */    
    public static final int getXRogTypeFieldId () {
        // The ids these getters return match the ids in createSchema, the id map and desync, so
        // all four must change together.
        return 1;
    }
    
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        // Each setter checks readOnly first, so a read-only node throws before any field is
        // touched.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        // Marking dirty makes the next sync write fields out instead of returning early.
        _isDirty = true;
    }
    
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Reads straight from the field handle; for an unset field this is whatever the handle
        // reports, so pair it with hasXRogType.
        return _fldXRogType.getValue();
    }
    
    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The From variants copy from another handle of the same field class; null is refused
        // here, not taken as a clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasXRogType() {
       // Presence comes from the field handle itself, which is also what syncFieldBitmask and the
       // accessors consult.
       return _fldXRogType.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearXRogType() {
        // Clearing also marks dirty, since sync must rewrite the buffer without this field.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name eventTimestamp.
     */    
    public static final int getEventTimestampFieldId () {
        return 6022;
    }
    
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(final Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or a date before the epoch clears the field instead of storing it; new Date(-5)
        // leaves hasEventTimestamp false.
        if (val == null || val.getTime() < 0) _fldEventTimestamp.clearValue();
        else _fldEventTimestamp.setValue(val);
        _isDirty = true;
    }
    
    // NON_NULL keeps the property out of JSON when the getter yields null, unlike the numeric
    // getters marked ALWAYS.
    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp() {
        return _fldEventTimestamp.getValue();
    }
    
    /**
     * Sets the field from a long which is in UTC as Milliseconds past the Java epoch.
     * A negative value clears the field.
     */
    @JsonIgnore 
    public final void setEventTimestampAsTimestamp(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Negative millis clear the field, the same rule as setEventTimestamp; zero is kept and
        // means the epoch itself.
        if (val < 0) _fldEventTimestamp.clearValue();
        else _fldEventTimestamp.setValueAsTimestamp(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field value as a long which is in UTC and Milliseconds past the
     * Java epoch
     */
    @JsonIgnore
    public final long getEventTimestampAsTimestamp() {
        // Returns the millisecond value from the field handle without building a Date.
        return _fldEventTimestamp.getValueAsTimestamp();
    }
    
    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setEventTimestampFrom(final XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField() {
        return _fldEventTimestamp;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasEventTimestamp() {
       return _fldEventTimestamp.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearEventTimestamp() {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name triggeringMessageMessageSno.
     */    
    public static final int getTriggeringMessageMessageSnoFieldId () {
        return 23;
    }
    
    @JsonProperty("triggeringMessageMessageSno")
    public final void setTriggeringMessageMessageSno(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The sequence number is a variable-length long field; any long is accepted, negative
        // values included.
        _fldTriggeringMessageMessageSno.setValue(val);
        _isDirty = true;
    }
    
    // ALWAYS includes the property in JSON even when unset, so an unset sequence number still
    // appears with the getter's value.
    @JsonProperty("triggeringMessageMessageSno")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTriggeringMessageMessageSno() {
        return _fldTriggeringMessageMessageSno.getValue();
    }
    
    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setTriggeringMessageMessageSnoFrom(final XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copying from a handle of the same class avoids the boxing that the reflective accessor
        // would need.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageSno.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufVariableLongField getTriggeringMessageMessageSnoField() {
        return _fldTriggeringMessageMessageSno;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasTriggeringMessageMessageSno() {
       // hasValue distinguishes an unset sequence number from one set to 0, which the getter alone
       // cannot.
       return _fldTriggeringMessageMessageSno.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearTriggeringMessageMessageSno() {
        _fldTriggeringMessageMessageSno.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name triggeringMessageMessageFlowId.
     */    
    public static final int getTriggeringMessageMessageFlowIdFieldId () {
        return 24;
    }
    
    @JsonProperty("triggeringMessageMessageFlowId")
    public final void setTriggeringMessageMessageFlowId(final int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Flow id is a variable-length int; setting it marks the node dirty like every other
        // setter.
        _fldTriggeringMessageMessageFlowId.setValue(val);
        _isDirty = true;
    }
    
    // Written to JSON even when unset, as with the other numeric getters.
    @JsonProperty("triggeringMessageMessageFlowId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.getValue();
    }
    
    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setTriggeringMessageMessageFlowIdFrom(final XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source handle is an error here, never a clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageFlowId.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageFlowIdField() {
        return _fldTriggeringMessageMessageFlowId;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasTriggeringMessageMessageFlowId() {
       return _fldTriggeringMessageMessageFlowId.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearTriggeringMessageMessageFlowId() {
        // Clearing flow id keeps its slot but drops the has-value flag, so sync skips it.
        _fldTriggeringMessageMessageFlowId.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name triggeringMessageMessageSenderId.
     */    
    public static final int getTriggeringMessageMessageSenderIdFieldId () {
        return 25;
    }
    
    @JsonProperty("triggeringMessageMessageSenderId")
    public final void setTriggeringMessageMessageSenderId(final int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Sender id follows the same int storage and dirty rules as flow id.
        _fldTriggeringMessageMessageSenderId.setValue(val);
        _isDirty = true;
    }
    
    @JsonProperty("triggeringMessageMessageSenderId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.getValue();
    }
    
    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setTriggeringMessageMessageSenderIdFrom(final XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Rejects a null handle before any state changes, so the dirty flag stays as it was.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageSenderId.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageSenderIdField() {
        return _fldTriggeringMessageMessageSenderId;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasTriggeringMessageMessageSenderId() {
       return _fldTriggeringMessageMessageSenderId.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearTriggeringMessageMessageSenderId() {
        // After this call the has-check for sender id is false and syncFieldBitmask clears bit
        // 0x0010.
        _fldTriggeringMessageMessageSenderId.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name triggeringMessageMessageFactoryId.
     */    
    public static final int getTriggeringMessageMessageFactoryIdFieldId () {
        return 26;
    }
    
    @JsonProperty("triggeringMessageMessageFactoryId")
    public final void setTriggeringMessageMessageFactoryId(final short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Factory id is a short; values outside short range cannot reach here because the
        // parameter type prevents them.
        _fldTriggeringMessageMessageFactoryId.setValue(val);
        _isDirty = true;
    }
    
    @JsonProperty("triggeringMessageMessageFactoryId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.getValue();
    }
    
    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setTriggeringMessageMessageFactoryIdFrom(final XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies the value from another short field handle.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageFactoryId.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageFactoryIdField() {
        return _fldTriggeringMessageMessageFactoryId;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasTriggeringMessageMessageFactoryId() {
       return _fldTriggeringMessageMessageFactoryId.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearTriggeringMessageMessageFactoryId() {
        // Clearing factory id drops bit 0x0020 at the next syncFieldBitmask.
        _fldTriggeringMessageMessageFactoryId.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name triggeringMessageMessageViewId.
     */    
    public static final int getTriggeringMessageMessageViewIdFieldId () {
        return 27;
    }
    
    @JsonProperty("triggeringMessageMessageViewId")
    public final void setTriggeringMessageMessageViewId(final short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // View id is another short field, set and marked dirty like factory id.
        _fldTriggeringMessageMessageViewId.setValue(val);
        _isDirty = true;
    }
    
    @JsonProperty("triggeringMessageMessageViewId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.getValue();
    }
    
    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setTriggeringMessageMessageViewIdFrom(final XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same null refusal as the other From copies.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageViewId.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageViewIdField() {
        return _fldTriggeringMessageMessageViewId;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasTriggeringMessageMessageViewId() {
       return _fldTriggeringMessageMessageViewId.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearTriggeringMessageMessageViewId() {
        // Clearing view id drops bit 0x0040 at the next syncFieldBitmask.
        _fldTriggeringMessageMessageViewId.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name triggeringMessageMessageEncodingType.
     */    
    public static final int getTriggeringMessageMessageEncodingTypeFieldId () {
        return 28;
    }
    
    @JsonProperty("triggeringMessageMessageEncodingType")
    public final void setTriggeringMessageMessageEncodingType(final byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Encoding type is stored as a single byte; the setter accepts any byte value without
        // checking it.
        _fldTriggeringMessageMessageEncodingType.setValue(val);
        _isDirty = true;
    }
    
    @JsonProperty("triggeringMessageMessageEncodingType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.getValue();
    }
    
    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setTriggeringMessageMessageEncodingTypeFrom(final XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies from another byte field handle; null is refused.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageEncodingType.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufVariableByteField getTriggeringMessageMessageEncodingTypeField() {
        return _fldTriggeringMessageMessageEncodingType;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasTriggeringMessageMessageEncodingType() {
       return _fldTriggeringMessageMessageEncodingType.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearTriggeringMessageMessageEncodingType() {
        // Clearing encoding type drops bit 0x0080 at the next syncFieldBitmask.
        _fldTriggeringMessageMessageEncodingType.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name timestamp.
     */    
    public static final int getTimestampFieldId () {
        return 16;
    }
    
    /**
     * @deprecated
     * Sets the field.
     */
    @Deprecated
    @JsonProperty("timestamp")
    public final void setTimestamp(final long val) {
        // Though deprecated, the field is still bound to the JSON property timestamp and to id 16,
        // so it is read and written like the others.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }
    
    /**
     * @deprecated
     * Returns the value of the field.
     */
    @Deprecated
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        // Included in JSON even when unset, like the other numeric getters.
        return _fldTimestamp.getValue();
    }
    
    /**
     * Sets the field from another field with the same type.
     */
    @Deprecated
    @JsonIgnore 
    public final void setTimestampFrom(final XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Deprecated copy that keeps the usual null refusal.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }
 
    /**
     * Returns true if the field is set.
     */
    @Deprecated
    public final boolean hasTimestamp() {
       // Presence of the deprecated field still feeds bit 0x0100 in syncFieldBitmask.
       return _fldTimestamp.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    @Deprecated
    public final void clearTimestamp() {
        // Clearing the deprecated field marks the node dirty like any other clear.
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name xvmHeader.
     */    
    public static final int getXvmHeaderFieldId () {
        return 6019;
    }
    
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(final SrvMonXvmHeader val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Replacing the header disposes the previous one unless it is the same instance; val is
        // not acquired here, so the caller's reference passes to the node.
        SrvMonXvmHeader _old = getXvmHeader();
        if (_old != null && val != _old) _old.dispose();
        // A null argument empties the field after the old header has been released.
        if (val != null) _fldXvmHeader.setValue(val);
        else _fldXvmHeader.clearValue();
        _isDirty = true;
    }
    
    @Override
    public final void lendXvmHeader(final SrvMonXvmHeader val) {
        // Lending acquires first, so the node's later dispose of the header leaves the caller's
        // own reference intact.
        if (val != null) val.acquire();
        setXvmHeader(val);
    }
    
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(final SrvMonXvmHeader to) {
        // Copies into the caller's header, or clears it when this node has none, so the target
        // reflects this node's state either way.
        if (hasXvmHeader()) getXvmHeader().copyInto(to);
        else to.clearContent();
    }
    
    @Override
    public final SrvMonXvmHeader takeXvmHeader() {
        SrvMonXvmHeader val = getXvmHeader();
        // Hands back the header with an extra reference that the caller must dispose; returns null
        // when there is no header.
        if (val != null) val.acquire();
        return val;
    }

 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasXvmHeader() {
       return _fldXvmHeader.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearXvmHeader() {
        SrvMonXvmHeader _old = getXvmHeader();
        // The old header is disposed before the field is emptied, so clearing also releases the
        // node's reference.
        if (_old != null) _old.dispose();
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name eventSource.
     */    
    public static final int getEventSourceFieldId () {
        return 6021;
    }
    
    @JsonProperty("eventSource")
    public final void setEventSource(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears, so setting null and clearing have the same effect.
        if (val != null) _fldEventSource.setValue(val);
        else _fldEventSource.clearValue();
        _isDirty = true;
    }
    
    @JsonProperty("eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource() {
        return _fldEventSource.getValue();
    }
 
    @Override
    @JsonIgnore
    public final void lendEventSource(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null, uninitialized or null-valued XString clears the field through
        // setEventSource(null).
        if (val == null || !val.isInitialized() || val.isNull())  setEventSource((String)null);
        else {
            // Lending accepts only an immutable XString; a mutable one is refused with
            // IllegalArgumentException and the field is left unchanged.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldEventSource.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The long overload also marks dirty; how the long becomes field content is up to the
        // field handle.
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getEventSourceTo(final XString.Factory<T> factory) {
        if (_fldEventSource.hasValue()) {
            // Returns null when unset; otherwise the factory creates a new XString with argument
            // false and the value is copied into it.
            T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        } else return null;
    }

    @Override
    @JsonIgnore
    public final void setEventSourceFrom(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike lend, this path accepts a mutable XString and skips the isInitialized test; null
        // or a null-valued XString clears.
        if (val == null || val.isNull()) _fldEventSource.clearValue();
        else _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getEventSourceTo(final XString val) {
        // Copies into the caller's XString; the node is only read, so the dirty flag is not
        // touched.
        _fldEventSource.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getEventSourceUnsafe() {
        // Returns the XString the field itself holds, the same object the reflective accessors
        // append from.
        return _fldEventSource.getRawValue();
    }

    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setEventSourceFrom(final XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies from another string field handle; null is refused rather than clearing.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufStringField getEventSourceField() {
        return _fldEventSource;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasEventSource() {
       return _fldEventSource.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearEventSource() {
        // Clearing the event source drops bit 0x0400 at the next syncFieldBitmask.
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name triggeringMessageMessageBusName.
     */    
    public static final int getTriggeringMessageMessageBusNameFieldId () {
        return 19;
    }
    
    @JsonProperty("triggeringMessageMessageBusName")
    public final void setTriggeringMessageMessageBusName(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Bus name uses the same rule as the other string setters: null clears.
        if (val != null) _fldTriggeringMessageMessageBusName.setValue(val);
        else _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }
    
    @JsonProperty("triggeringMessageMessageBusName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageBusName() {
        return _fldTriggeringMessageMessageBusName.getValue();
    }
 
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageBusName(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Lending an empty or null-valued XString clears the bus name.
        if (val == null || !val.isInitialized() || val.isNull())  setTriggeringMessageMessageBusName((String)null);
        else {
            // A mutable XString is refused before the field is touched.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldTriggeringMessageMessageBusName.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Sets the bus name from a long and marks the node dirty.
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageBusNameTo(final XString.Factory<T> factory) {
        if (_fldTriggeringMessageMessageBusName.hasValue()) {
            // A new XString from the factory receives the copy; null means the bus name is unset.
            T to = factory.create(false);
            _fldTriggeringMessageMessageBusName.getValueTo(to);
            return to;
        } else return null;
    }

    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Accepts mutable input, which is copied; null or a null-valued XString clears.
        if (val == null || val.isNull()) _fldTriggeringMessageMessageBusName.clearValue();
        else _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageBusNameTo(final XString val) {
        _fldTriggeringMessageMessageBusName.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageBusNameUnsafe() {
        // Returns the bus name's own XString.
        return _fldTriggeringMessageMessageBusName.getRawValue();
    }

    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setTriggeringMessageMessageBusNameFrom(final XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageBusNameField() {
        return _fldTriggeringMessageMessageBusName;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasTriggeringMessageMessageBusName() {
       return _fldTriggeringMessageMessageBusName.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearTriggeringMessageMessageBusName() {
        // Clearing the bus name drops bit 0x0800 at the next syncFieldBitmask.
        _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name triggeringMessageMessageChannelName.
     */    
    public static final int getTriggeringMessageMessageChannelNameFieldId () {
        return 20;
    }
    
    @JsonProperty("triggeringMessageMessageChannelName")
    public final void setTriggeringMessageMessageChannelName(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Channel name follows the same string setter rule, with null clearing the field.
        if (val != null) _fldTriggeringMessageMessageChannelName.setValue(val);
        else _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }
    
    @JsonProperty("triggeringMessageMessageChannelName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelName() {
        return _fldTriggeringMessageMessageChannelName.getValue();
    }
 
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageChannelName(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An uninitialized or null-valued XString clears the channel name instead of being lent.
        if (val == null || !val.isInitialized() || val.isNull())  setTriggeringMessageMessageChannelName((String)null);
        else {
            // Only immutable XStrings can be lent; a mutable one throws IllegalArgumentException.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldTriggeringMessageMessageChannelName.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(final XString.Factory<T> factory) {
        if (_fldTriggeringMessageMessageChannelName.hasValue()) {
            // The caller gets a new XString only when a channel name is set, and null otherwise.
            T to = factory.create(false);
            _fldTriggeringMessageMessageChannelName.getValueTo(to);
            return to;
        } else return null;
    }

    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies from any XString, mutable or not; a null-valued XString clears.
        if (val == null || val.isNull()) _fldTriggeringMessageMessageChannelName.clearValue();
        else _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageChannelNameTo(final XString val) {
        _fldTriggeringMessageMessageChannelName.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageChannelNameUnsafe() {
        return _fldTriggeringMessageMessageChannelName.getRawValue();
    }

    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setTriggeringMessageMessageChannelNameFrom(final XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelNameField() {
        return _fldTriggeringMessageMessageChannelName;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasTriggeringMessageMessageChannelName() {
       return _fldTriggeringMessageMessageChannelName.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearTriggeringMessageMessageChannelName() {
        // Clearing the channel name drops bit 0x1000 at the next syncFieldBitmask.
        _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name triggeringMessageMessageChannelId.
     */    
    public static final int getTriggeringMessageMessageChannelIdFieldId () {
        return 21;
    }
    
    @JsonProperty("triggeringMessageMessageChannelId")
    public final void setTriggeringMessageMessageChannelId(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Channel id is stored as text; null clears it.
        if (val != null) _fldTriggeringMessageMessageChannelId.setValue(val);
        else _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }
    
    @JsonProperty("triggeringMessageMessageChannelId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelId() {
        return _fldTriggeringMessageMessageChannelId.getValue();
    }
 
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageChannelId(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same lend rules: empty or null-valued input clears, mutable input is refused below.
        if (val == null || !val.isInitialized() || val.isNull())  setTriggeringMessageMessageChannelId((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldTriggeringMessageMessageChannelId.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(final XString.Factory<T> factory) {
        if (_fldTriggeringMessageMessageChannelId.hasValue()) {
            // Returns a new XString copy of the channel id, or null when unset.
            T to = factory.create(false);
            _fldTriggeringMessageMessageChannelId.getValueTo(to);
            return to;
        } else return null;
    }

    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies from the given XString; null or a null-valued XString clears.
        if (val == null || val.isNull()) _fldTriggeringMessageMessageChannelId.clearValue();
        else _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageChannelIdTo(final XString val) {
        _fldTriggeringMessageMessageChannelId.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageChannelIdUnsafe() {
        return _fldTriggeringMessageMessageChannelId.getRawValue();
    }

    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setTriggeringMessageMessageChannelIdFrom(final XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelIdField() {
        return _fldTriggeringMessageMessageChannelId;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasTriggeringMessageMessageChannelId() {
       return _fldTriggeringMessageMessageChannelId.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearTriggeringMessageMessageChannelId() {
        // Clearing the channel id drops bit 0x2000 at the next syncFieldBitmask.
        _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name triggeringMessageMessageKey.
     */    
    public static final int getTriggeringMessageMessageKeyFieldId () {
        return 22;
    }
    
    @JsonProperty("triggeringMessageMessageKey")
    public final void setTriggeringMessageMessageKey(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The key setter treats null as a clear, like the other string fields.
        if (val != null) _fldTriggeringMessageMessageKey.setValue(val);
        else _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }
    
    @JsonProperty("triggeringMessageMessageKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageKey() {
        return _fldTriggeringMessageMessageKey.getValue();
    }
 
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageKey(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An empty or null-valued XString clears the key; any other value must be immutable to be
        // lent.
        if (val == null || !val.isInitialized() || val.isNull())  setTriggeringMessageMessageKey((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldTriggeringMessageMessageKey.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageKeyTo(final XString.Factory<T> factory) {
        if (_fldTriggeringMessageMessageKey.hasValue()) {
            // The factory's new XString receives the key; null means no key is set.
            T to = factory.create(false);
            _fldTriggeringMessageMessageKey.getValueTo(to);
            return to;
        } else return null;
    }

    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies the key from any XString; null or a null-valued XString clears.
        if (val == null || val.isNull()) _fldTriggeringMessageMessageKey.clearValue();
        else _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageKeyTo(final XString val) {
        _fldTriggeringMessageMessageKey.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageKeyUnsafe() {
        return _fldTriggeringMessageMessageKey.getRawValue();
    }

    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setTriggeringMessageMessageKeyFrom(final XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageKeyField() {
        return _fldTriggeringMessageMessageKey;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasTriggeringMessageMessageKey() {
       return _fldTriggeringMessageMessageKey.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearTriggeringMessageMessageKey() {
        // Clearing the key drops bit 0x4000 at the next syncFieldBitmask.
        _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the id of the field in the schema with the name exception.
     */    
    public static final int getExceptionFieldId () {
        return 17;
    }
    
    @JsonProperty("exception")
    public final void setException(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The exception text is stored as a string field; null clears it.
        if (val != null) _fldException.setValue(val);
        else _fldException.clearValue();
        _isDirty = true;
    }
    
    @JsonProperty("exception")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getException() {
        return _fldException.getValue();
    }
 
    @Override
    @JsonIgnore
    public final void lendException(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An empty or null-valued XString clears the exception text.
        if (val == null || !val.isInitialized() || val.isNull())  setException((String)null);
        else {
            // A mutable XString is refused; only immutable values can be lent.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldException.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setExceptionFrom(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldException.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getExceptionTo(final XString.Factory<T> factory) {
        if (_fldException.hasValue()) {
            // Returns a new XString holding the exception text, or null when unset.
            T to = factory.create(false);
            _fldException.getValueTo(to);
            return to;
        } else return null;
    }

    @Override
    @JsonIgnore
    public final void setExceptionFrom(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies the text from any XString; null or a null-valued XString clears.
        if (val == null || val.isNull()) _fldException.clearValue();
        else _fldException.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getExceptionTo(final XString val) {
        _fldException.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getExceptionUnsafe() {
        // Returns the exception field's own XString, as the exception accessor uses when
        // appending.
        return _fldException.getRawValue();
    }

    /**
     * Sets the field from another field with the same type.
     */
    @JsonIgnore 
    public final void setExceptionFrom(final XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldException.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Returns the field.
     */
    @JsonIgnore
    public final XbufStringField getExceptionField() {
        return _fldException;
    }
 
    /**
     * Returns true if the field is set.
     */
    public final boolean hasException() {
       return _fldException.hasValue();
    }

    /**
     * Resets the field so its value is undefined.
     */
    public final void clearException() {
        // Clearing the exception drops bit 0x8000 at the next syncFieldBitmask.
        _fldException.clearValue();
        _isDirty = true;
    }
 
    /**
     * Returns true if the node has unsynced changes
     */
    public final boolean isDirty() {
        // True after any setter or clear until sync, a deserialize or a final dispose resets it.
        return _isDirty;
    }
 
    /**
     * Creates the schema (for internal use)
     */
    public final static XbufSchema createSchema() { 
        // Sixteen fields in fixed order: the array index is the schema index, the short is the
        // wire id, and the name is the key used by fieldMapByName and the constructor's lookups.
        XbufField[] fields = new XbufField[16];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[2] = XbufVariableLongField.create((short)23, "TriggeringMessageMessageSno");
        fields[3] = XbufVariableIntField.create((short)24, "TriggeringMessageMessageFlowId");
        fields[4] = XbufVariableIntField.create((short)25, "TriggeringMessageMessageSenderId");
        fields[5] = XbufVariableShortField.create((short)26, "TriggeringMessageMessageFactoryId");
        fields[6] = XbufVariableShortField.create((short)27, "TriggeringMessageMessageViewId");
        fields[7] = XbufVariableByteField.create((short)28, "TriggeringMessageMessageEncodingType");
        fields[8] = XbufVariableLongField.create((short)16, "Timestamp");
        // The header slot holds the nested type's Field wrapper, which the constructor casts back
        // to that type.
        fields[9] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[10] = XbufStringField.create((short)6021, "EventSource");
        fields[11] = XbufStringField.create((short)19, "TriggeringMessageMessageBusName");
        fields[12] = XbufStringField.create((short)20, "TriggeringMessageMessageChannelName");
        fields[13] = XbufStringField.create((short)21, "TriggeringMessageMessageChannelId");
        fields[14] = XbufStringField.create((short)22, "TriggeringMessageMessageKey");
        fields[15] = XbufStringField.create((short)17, "Exception");
        // The maps are passed along, so a schema built before the static initializer has run would
        // see them unset; instance creation after class loading avoids that.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    /**
     * {@inheritDoc}
     * 
     * <p>
     * Implementation note: the node is synced into its packet first and the
     * packet body is then copied into a new array.
     */
    public final byte[] serializeToByteArray() {
        // Syncing first writes pending setter changes into the body buffer, so the copy includes
        // them.
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // Copies exactly buffer.getLength() bytes into a new array owned by the caller.
        final byte[] array = new byte[buffer.getLength()];
        buffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    /**
     * {@inheritDoc}
     * 
     * <p>
     * Implementation note: the node is synced into its packet first and the
     * packet body is then copied into a new heap buffer.
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // The heap buffer's capacity equals the body length, and the body is copied into it in one
        // call.
        final ByteBuffer bytes = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, bytes, bytes.capacity());
        return bytes;
    }

    /**
     * {@inheritDoc}
     * 
     * <p>
     * Implementation note: the node is synced into its packet first and the
     * packet body is then copied into a new IOBuffer.
     */
    public final IOBuffer serializeToIOBuffer(final boolean directIfPossible) {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // directIfPossible is handed to IOBuffer.create; the caller owns the result and must
        // dispose it, as copyInto does.
        final IOBuffer bytes = IOBuffer.create(buffer.getLength(), directIfPossible);
        buffer.getTo(0, bytes.getBufferUnsafe(), buffer.getLength());
        return bytes;
    }

    /**
     * {@inheritDoc}
     * 
     * <p>
     * Implementation note: the node is synced and its own packet is returned
     * with an additional reference acquired.
     */
    public final PktPacket serializeToPacket() { 
        sync();
        // Returns the node's own packet rather than a copy, with an added reference the caller
        // must release; the node keeps its own reference.
        _packet.acquire();
        return _packet;
    }
    
    // Replaces the content with the bytes in buffer: the header is released, the container reset,
    // and the packet body re-read from the whole array. Any exception, including the
    // NullPointerException from a null buffer, comes out wrapped in RuntimeException.
    public final SrvMonAppOutboundLogExceptionMessage deserializeFromByteArray(final byte[] buffer) {
        try {
            // Free the references
            clearFieldReferences();

            // reset the container
            _container.reset();

            // Deserialize into packet and signal to the container that the buffer may have changed
            _packet.getBody().deserialize(buffer, 0, buffer.length);

            // The freshly loaded state matches the buffer, so no sync is pending.
            _isDirty = false;

            // Return!
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public final SrvMonAppOutboundLogExceptionMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
        // The buffer's position is marked up front and reset in finally, so the caller's position
        // is unchanged afterward whether or not parsing succeeds; all remaining bytes are read.
        buffer.mark();
        try {
            // Free the references
            clearFieldReferences();

            // reset the container
            _container.reset();

            // Deserialize into packet and signal to the container that the buffer may have changed
            _packet.getBody().deserialize(buffer, buffer.remaining());

            _isDirty = false;

            // Return!
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    public final SrvMonAppOutboundLogExceptionMessage deserializeFromPacket(final PktPacket packet) {
        // Copies the given packet's body into this node's own packet, then disposes the given
        // packet in finally, so the caller's reference is used up even if the copy fails.
        try {
            // Free the references
            clearFieldReferences();

            // reset the container
            _container.reset();

            // copy the buffer directly into this
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

            _isDirty = false;

            // Return this node
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    public final void sync() {
        // With optimization bit 1, syncing is left to the container, and the dirty flag is neither
        // checked nor cleared.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) return; // already synced
        // A clean node returns above without preparing anything; past this point the container is
        // prepared and syncDone always runs.
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the position where field writing starts; each field's sync returns
        // the bytes it wrote, and that count moves the position along.
        int bufferPosition = _container.syncPrepare();
        try {
            // Bail early if it's a deserialized packet that hasn't been touched
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
    
            // Get has values
            boolean[] hasValues = _container.getHasValues();
            
            // Sync each field
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) bufferPosition += _fldXRogType.sync(buffer, bufferPosition);
            // A field at schema index i is written only when i is at or past _lateSyncBoundary and
            // its has-value flag is set. Example: with a boundary of 10, indices 0 to 9 are left
            // as they are, and EventSource onward are rewritten if set.
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) bufferPosition += _fldEventTimestamp.sync(buffer, bufferPosition);
            if (2 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSno.index]) bufferPosition += _fldTriggeringMessageMessageSno.sync(buffer, bufferPosition);
            if (3 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFlowId.index]) bufferPosition += _fldTriggeringMessageMessageFlowId.sync(buffer, bufferPosition);
            if (4 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSenderId.index]) bufferPosition += _fldTriggeringMessageMessageSenderId.sync(buffer, bufferPosition);
            if (5 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFactoryId.index]) bufferPosition += _fldTriggeringMessageMessageFactoryId.sync(buffer, bufferPosition);
            if (6 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageViewId.index]) bufferPosition += _fldTriggeringMessageMessageViewId.sync(buffer, bufferPosition);
            if (7 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageEncodingType.index]) bufferPosition += _fldTriggeringMessageMessageEncodingType.sync(buffer, bufferPosition);
            if (8 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) bufferPosition += _fldTimestamp.sync(buffer, bufferPosition);
            // The header is written as one field at the current position, and the position moves
            // by the length its Field wrapper reports.
            if (9 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) bufferPosition += _fldXvmHeader.sync(buffer, bufferPosition);
            if (10 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) bufferPosition += _fldEventSource.sync(buffer, bufferPosition);
            if (11 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusName.index]) bufferPosition += _fldTriggeringMessageMessageBusName.sync(buffer, bufferPosition);
            if (12 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelName.index]) bufferPosition += _fldTriggeringMessageMessageChannelName.sync(buffer, bufferPosition);
            if (13 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelId.index]) bufferPosition += _fldTriggeringMessageMessageChannelId.sync(buffer, bufferPosition);
            if (14 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageKey.index]) bufferPosition += _fldTriggeringMessageMessageKey.sync(buffer, bufferPosition);
            // Exception is the last field, so the position after it is the end of the synced
            // content.
            if (15 >= _lateSyncBoundary && hasValues[_fldException.index]) bufferPosition += _fldException.sync(buffer, bufferPosition);
        } finally {
            // syncDone and the dirty reset run in finally, also on the MAX_VALUE early return, so
            // the node reads as clean after any sync attempt, even one that throws.
            _container.syncDone();  
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        // A node counts as pooled only when it has a packet and that packet reports a pool.
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * Returns a copy of this instance.
     */
    public final SrvMonAppOutboundLogExceptionMessage copy() {
        final SrvMonAppOutboundLogExceptionMessage copy = create();
        // The copy comes from the factory and is filled by a serialize and deserialize round trip,
        // so it has its own packet bytes.
        copyInto(copy);
        return copy;
    }
    
    public final void copyInto(final SrvMonAppOutboundLogExceptionMessage copy) {
        // The target must be writable; the source is synced, which also clears its dirty flag, and
        // serialized into an IOBuffer, direct where possible.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        // The IOBuffer is released and disposed before the superclass copies its extra copyable
        // fields into the target.
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    public final int desync(final PktBuffer buffer, final int startOffset, final boolean keepData) {
        // With optimization bit 1 or 2 set, desync reads nothing and reports 0 bytes consumed.
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;
        final int limit = buffer.getLength();
        int offset = 0;
        // offset counts bytes consumed from startOffset; reaching the buffer length at any point
        // ends the parse with what was consumed so far.
        if (startOffset + offset >= limit) return offset;
    
        // varintDesyncLength is one holder per node, reused by every fieldId and skip call rather
        // than allocated for each field.
        short fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        // Fields are expected in createSchema order and each is optional: a missing id falls
        // through to the next check, but a field that appears after a later one in this sequence
        // is never reached.
        if (fieldId == 1) {
            // A null interest mask decodes every field; otherwise a field whose bit is clear is
            // skipped without decoding. Example: with mask 0x8005, EventTimestamp (id 6022) is
            // skipped but the sequence number (id 23) is decoded.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0001) != 0) ? _fldXRogType.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 6022) {
            // The event timestamp is decoded only if bit 0x0002 is set in the interest mask;
            // otherwise its bytes are skipped.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0002) != 0) ? _fldEventTimestamp.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 23) {
            // Sequence number uses bit 0x0004; the limit check right after stops the parse once
            // the buffer is used up.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0004) != 0) ? _fldTriggeringMessageMessageSno.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 24) {
            // Flow id uses bit 0x0008 and follows the same decode-or-skip rule.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0008) != 0) ? _fldTriggeringMessageMessageFlowId.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 25) {
            // Sender id uses bit 0x0010.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0010) != 0) ? _fldTriggeringMessageMessageSenderId.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 26) {
            // Factory id uses bit 0x0020.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0020) != 0) ? _fldTriggeringMessageMessageFactoryId.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 27) {
            // View id uses bit 0x0040.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0040) != 0) ? _fldTriggeringMessageMessageViewId.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 28) {
            // Encoding type uses bit 0x0080.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0080) != 0) ? _fldTriggeringMessageMessageEncodingType.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 16) {
            // The deprecated Timestamp field uses bit 0x0100 and is still decoded when selected.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0100) != 0) ? _fldTimestamp.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 6019) {
            // With bit 0x0200 set, the header's Field decodes the nested node from this position;
            // otherwise the whole header is skipped as one field.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0200) != 0) ? _fldXvmHeader.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 6021) {
            // Event source uses bit 0x0400.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0400) != 0) ? _fldEventSource.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 19) {
            // Bus name uses bit 0x0800.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0800) != 0) ? _fldTriggeringMessageMessageBusName.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 20) {
            // Channel name uses bit 0x1000.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1000) != 0) ? _fldTriggeringMessageMessageChannelName.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 21) {
            // Channel id uses bit 0x2000.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2000) != 0) ? _fldTriggeringMessageMessageChannelId.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 22) {
            // Key uses bit 0x4000.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4000) != 0) ? _fldTriggeringMessageMessageKey.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
        if (fieldId == 17) {
            // Exception uses bit 0x8000, the last check in the sequence.
            offset += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8000) != 0) ? _fldException.desync(buffer, startOffset+offset, keepData) : XbufField.skip(buffer, startOffset + offset, varintDesyncLength);
            if (startOffset + offset >= limit) return offset;
            fieldId = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        } 
    
        // Returns the bytes consumed from startOffset, counting both decoded and skipped fields.
        return offset;
    }

    /**
     * Return whether this XbufNode needs to be sync'd back to a lwDirect byte buffer
     * before it can be used as an XbufContainer for a message
     */
    public boolean needsSync() {
       // This type reports that it never needs a sync back before it is used as a container.
       return false;
    }

    public final boolean fieldExists(final Object message, final String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        // Known names are answered from the accessor table; any other name, dotted paths included,
        // is checked by UtlReflection against the given message object.
        return reflectableFields.containsKey(fieldName) ? true : UtlReflection.hasPath(message, fieldName); 
    }
    
    public final boolean isFieldReflectable(final Object message, final String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        // A table entry counts as reflectable at once; otherwise the unwrapped return type of the
        // named getter on the message's class decides.
        if (reflectableFields.containsKey(fieldName)) return true;
        Class<?> returnClzz = UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
        // No getter found, or an array type, means not reflectable.
        if (returnClzz == null || returnClzz.isArray()) return false;
        if (returnClzz.isEnum() || returnClzz.isPrimitive()) return true;
        // Date, Currency, String and any XString subtype count as reflectable, alongside enums and
        // primitives; other object types do not.
        if (returnClzz == Date.class || returnClzz == Currency.class || returnClzz == String.class || XString.class.isAssignableFrom(returnClzz)) return true;
        return false;
    }

    public final String getFieldValueAsString(final Object message, final String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        // A dotted name is split into path components, so "a.b" becomes two components and goes
        // through UtlReflection.
        return getFieldValueAsString(message, fieldName.split("\\."));
    }
    
    public final String getFieldValueAsString(final Object message, final String[] fieldPathComponents) {
        if (fieldPathComponents == null || fieldPathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (fieldPathComponents.length != 1) {
            // A multi-part path is resolved by UtlReflection starting at this node, not at the
            // message argument; a single name uses the accessor table.
            Object val = UtlReflection.getProperty(this, 0, fieldPathComponents);
            return val == null ? null : String.valueOf(val);
        }
        final RogField<SrvMonAppOutboundLogExceptionMessage, ?> accessor = reflectableFields.get(fieldPathComponents[0]);
        if (accessor != null) {
            // A single name missing from the table yields null, the same as a value that is null;
            // unset numeric fields still return their getter's number.
            Object val = accessor.getValue(this); 
            return val != null ? val.toString() : null;
        }
        return null;
    }

    public final XString getFieldValueAsRawString(final Object message, final String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        // Splits the name on dots the same way as getFieldValueAsString.
        return getFieldValueAsRawString(message, fieldName.split("\\."));
    }

    public final XString getFieldValueAsRawString(final Object message, final String[] fieldPathComponents) {
        if (fieldPathComponents == null || fieldPathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (fieldPathComponents.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, fieldPathComponents);
            // The resolved value's toString text is wrapped in a new XString.
            return val == null ? null :XString.create(val.toString());
        }
        final RogField<SrvMonAppOutboundLogExceptionMessage, ?> accessor = reflectableFields.get(fieldPathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this); 
            // Table values are converted through toString into a new XString, so each call builds
            // a new object.
            return val != null ? XString.create(val.toString()) : null;
        }
        return null;
    }

    public final boolean appendFieldValueTo(final Object message, final String fieldName, final XString target) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on dots and forwards to the path form.
        return appendFieldValueTo(message, fieldName.split("\\."), target);
    }
    
    public final boolean appendFieldValueTo(final Object message, final String[] fieldPathComponents, final XString target) {
        if (fieldPathComponents == null || fieldPathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (fieldPathComponents.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, fieldPathComponents);
            // Returns false and appends nothing when the path resolves to null.
            if (val == null) return false;
            target.append(val.toString());
            return true;
         }
        final RogField<SrvMonAppOutboundLogExceptionMessage, ?> accessor = reflectableFields.get(fieldPathComponents[0]);
        // Delegates to the accessor, which returns false for unset fields; names not in the table
        // return false as well.
        if (accessor != null) return accessor.appendValueTo(this, target);
        return false;
    }
    /**
     * @return EncodingType.Xbuf
     */
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Store objects of this type report Xbuf as their content encoding.
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() { 
        // Store serialization is packet serialization, so the reference-count rules of
        // serializeToPacket apply.
        return serializeToPacket();
    }
    public final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage deserialize(PktPacket packet) {
        // Store deserialization copies the packet's body and, through deserializeFromPacket,
        // disposes the packet passed in.
        return deserializeFromPacket(packet);
    }
    
    public final IStoreObject setFieldValue(int id, Object val) {
        // Ignores both arguments and returns this node unchanged.
        return this;
    }
 
    public final String toJsonString(boolean wrap, String metadataObjectName, String dataObjectName) {
        // A new mapper per call, set to use annotations only: auto-detection of getters, setters,
        // fields and creators is off, so only annotated accessors are written.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the nv.indent.json runtime value, which defaults to false.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);           
        // Dates print in GMT with this pattern; epoch millis 0, for example, prints as
        // 19700101-00:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Wrapping produces {"metadata": <metadata>, "data": <message>}, where a null name
            // falls back to metadata or data.
            if (wrap) {
                StringBuffer meta = new StringBuffer();
                meta.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                meta.append(metadataToJsonString()).append(",");
                meta.append(indent ? "\n" : " ");
                meta.append("\"").append(dataObjectName == null ? "data" : dataObjectName).append("\":");
                meta.append(indent ? "\n" : " ");
                // The prefix is written to the stream before the message so that the mapper output
                // lands after the data key.
                baos.write(meta.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Only the wrapped form needs a closing brace, placed on its own line when indenting.
            if (wrap) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    public final String toJsonString() {
        // Unwrapped JSON of the message alone, with default names unused.
        return toJsonString(false, null, null);
    }
    
    protected final void visitFields(final RogGraphVisitor visitor) {
        // Visits fields in JSON property order, passing getter values, so unset numeric fields are
        // visited with whatever their getters return.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "triggeringMessageMessageSno", getTriggeringMessageMessageSno());
        visitField(visitor, "triggeringMessageMessageFlowId", getTriggeringMessageMessageFlowId());
        visitField(visitor, "triggeringMessageMessageSenderId", getTriggeringMessageMessageSenderId());
        visitField(visitor, "triggeringMessageMessageFactoryId", getTriggeringMessageMessageFactoryId());
        visitField(visitor, "triggeringMessageMessageViewId", getTriggeringMessageMessageViewId());
        visitField(visitor, "triggeringMessageMessageEncodingType", getTriggeringMessageMessageEncodingType());
        visitField(visitor, "timestamp", getTimestamp());
        // The header is visited as a nested node value, or null when it is unset.
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "triggeringMessageMessageBusName", getTriggeringMessageMessageBusName());
        visitField(visitor, "triggeringMessageMessageChannelName", getTriggeringMessageMessageChannelName());
        visitField(visitor, "triggeringMessageMessageChannelId", getTriggeringMessageMessageChannelId());
        visitField(visitor, "triggeringMessageMessageKey", getTriggeringMessageMessageKey());
        visitField(visitor, "exception", getException());
    }
    
    /**
     * {@inheritDoc}
     */
    public final String toString() {
        // Only set fields are printed, comma-separated after the superclass text; with XRogType 3
        // and Exception "x" set, " {XRogType=3,Exception=x}" is appended.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder b = new StringBuilder();
        b.append(super.toString());
        b.append(" {");
        int c = 0;
        // c counts appended fields; 0 == c++ holds only for the first, which gets no leading
        // comma.
        if (hasXRogType()) b.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        // The event time uses the same GMT pattern as toJsonString.
        if (hasEventTimestamp()) b.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        if (hasTriggeringMessageMessageSno()) b.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSno=").append(getTriggeringMessageMessageSno());
        if (hasTriggeringMessageMessageFlowId()) b.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFlowId=").append(getTriggeringMessageMessageFlowId());
        if (hasTriggeringMessageMessageSenderId()) b.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSenderId=").append(getTriggeringMessageMessageSenderId());
        if (hasTriggeringMessageMessageFactoryId()) b.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFactoryId=").append(getTriggeringMessageMessageFactoryId());
        if (hasTriggeringMessageMessageViewId()) b.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageViewId=").append(getTriggeringMessageMessageViewId());
        if (hasTriggeringMessageMessageEncodingType()) b.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageEncodingType=").append(getTriggeringMessageMessageEncodingType());
        if (hasTimestamp()) b.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
        // The header is printed through its own toString, nested inside this node's braces.
        if (hasXvmHeader()) b.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        if (hasEventSource()) b.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
        if (hasTriggeringMessageMessageBusName()) b.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName());
        if (hasTriggeringMessageMessageChannelName()) b.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName());
        if (hasTriggeringMessageMessageChannelId()) b.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId());
        if (hasTriggeringMessageMessageKey()) b.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey());
        // Exception text is printed as is, with no quoting or escaping of commas.
        if (hasException()) b.append(0 == c++ ? "" : ",").append("Exception=").append(getException());
        b.append("}");
        return b.toString();
    }
}
