/*
 * Holds one monitoring alert that records an exception raised while logging an inbound message: a
 * timestamp, the exception text, the triggering message's sequence number, flow, sender, factory,
 * view and encoding ids, its bus, channel name, channel id and key, plus an xRogType tag. All
 * thirteen values live in Xbuf field objects bound to a container inside a PktPacket; setters
 * write those fields and mark the node dirty, sync() encodes set fields into the packet's backing
 * buffer, and desync() decodes them back in the same fixed order. JSON output goes through Jackson
 * annotations, with a per-node bitmask recording which fields are set. Single-name reflective
 * reads go through static RogField accessors. The static setFieldInterest and optimizeFor settings
 * must be called before the first instance is constructed.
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
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableByteField;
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
 * The typeId 2 and the two ids of 35 here are the same values passed to the superclass
 * constructor. The JSON property order lists the fields in schema position order, the same order
 * that sync, desync and the field bitmask use.
 */
@AdmFactoryInfo(factoryClass=SrvMonAlertFactory.class, typeId=2, vfid=35, ofid=35) 
@AdmGenerated(admVersion="nvx-adm v3.5 (build 41)", buildInfo="nvx-talon 3.5.0 (raven)", compatLevel="3.4.0", date="12/30/16 1:56 PM", encoding="Xbuf")
@JsonPropertyOrder(value={
        "xRogType",
        "triggeringMessageMessageSno",
        "triggeringMessageMessageFlowId",
        "triggeringMessageMessageSenderId",
        "triggeringMessageMessageFactoryId",
        "triggeringMessageMessageViewId",
        "triggeringMessageMessageEncodingType",
        "timestamp",
        "triggeringMessageMessageBusName",
        "triggeringMessageMessageChannelName",
        "triggeringMessageMessageChannelId",
        "triggeringMessageMessageKey",
        "exception"
        })
public final class SrvMonAppInboundLogExceptionMessage 
        extends RogNode 
        implements ISrvMonAppInboundLogExceptionMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // Shared zero-length array, so callers needing an empty array of this type need not allocate
    // one.
    public static final SrvMonAppInboundLogExceptionMessage[] EMPTY_ARRAY = new SrvMonAppInboundLogExceptionMessage[0];

    // Packet that owns the encoded body. setContentContainer acquires it and disposes any packet
    // it replaces. dispose releases it once the reference count reaches zero, and undispose
    // acquires it again.
    private PktPacket _packet;
    // Xbuf container taken from the packet body. sync writes into its backing buffer, and its
    // getHasValues array tells sync which schema positions currently hold a value.
    private XbufFieldContainer _container;
    // Schema position from which sync writes fields. It is read from the container only when this
    // node installs the schema, and otherwise keeps its default of 0, so sync considers every
    // position. Integer.MAX_VALUE makes sync write no fields at all.
    private int _lateSyncBoundary;

    // Field objects are bound once in the constructor by looking up the schema by field id. Every
    // getter, setter, has and clear method works through them, so a node's values live in its own
    // schema and container.
    private final XbufVariableShortField        _fldXRogType;
    private final XbufVariableLongField         _fldTriggeringMessageMessageSno;
    private final XbufVariableIntField          _fldTriggeringMessageMessageFlowId;
    private final XbufVariableIntField          _fldTriggeringMessageMessageSenderId;
    private final XbufVariableShortField        _fldTriggeringMessageMessageFactoryId;
    private final XbufVariableShortField        _fldTriggeringMessageMessageViewId;
    private final XbufVariableByteField         _fldTriggeringMessageMessageEncodingType;
    private final XbufVariableLongField         _fldTimestamp;
    private final XbufStringField               _fldTriggeringMessageMessageBusName;
    private final XbufStringField               _fldTriggeringMessageMessageChannelName;
    private final XbufStringField               _fldTriggeringMessageMessageChannelId;
    private final XbufStringField               _fldTriggeringMessageMessageKey;
    private final XbufStringField               _fldException;

    // Each node builds its own schema. Instance field initializers run before the constructor
    // body, so the schema already exists when the constructor looks fields up in it.
    private final XbufSchema _schema = createSchema();

    // Read once at class load from the runtime setting nv.rog.useFieldReflectors, with a default
    // of true.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Static accessor used by the reflection methods for single-name lookups. setValue maps null
    // to clear, getValue boxes the primitive getter, appendValueTo appends only a set value, and
    // isFieldSet mirrors the has method. The numeric accessors that follow have the same shape.
    private static final RogField<SrvMonAppInboundLogExceptionMessage,Short> _accXRogType =
            new RogField<SrvMonAppInboundLogExceptionMessage,Short>(0, "xRogType", SrvMonAppInboundLogExceptionMessage.class, "xRogType", Short.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppInboundLogExceptionMessage node, Short value) {
            // Mapping null to clear means a reflective write of null leaves the field unset
            // instead of storing some value.
            if (value == null) node.clearXRogType();
            else node.setXRogType(value);
        }
        @Override
        public final Short getValue(SrvMonAppInboundLogExceptionMessage node) { return node.getXRogType(); }
        @Override
        public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target) {
            // Boxing a primitive never yields null, so the has check is the only way this accessor
            // can report that there is no value. It returns false and leaves the target untouched.
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node) { return node.hasXRogType(); }
    };
    // Long-valued accessor for the triggering sequence number. An unset field makes appendValueTo
    // return false, not append a number.
    private static final RogField<SrvMonAppInboundLogExceptionMessage,Long> _accTriggeringMessageMessageSno =
            new RogField<SrvMonAppInboundLogExceptionMessage,Long>(0, "triggeringMessageMessageSno", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageSno", Long.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppInboundLogExceptionMessage node, Long value) {
            if (value == null) node.clearTriggeringMessageMessageSno();
            else node.setTriggeringMessageMessageSno(value);
        }
        @Override
        public final Long getValue(SrvMonAppInboundLogExceptionMessage node) { return node.getTriggeringMessageMessageSno(); }
        @Override
        public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageSno()) return false;
            target.append(node.getTriggeringMessageMessageSno());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageSno(); }
    };
    // The flow id and sender id accessors box to Integer; apart from the type they behave like the
    // xRogType accessor.
    private static final RogField<SrvMonAppInboundLogExceptionMessage,Integer> _accTriggeringMessageMessageFlowId =
            new RogField<SrvMonAppInboundLogExceptionMessage,Integer>(0, "triggeringMessageMessageFlowId", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageFlowId", Integer.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppInboundLogExceptionMessage node, Integer value) {
            if (value == null) node.clearTriggeringMessageMessageFlowId();
            else node.setTriggeringMessageMessageFlowId(value);
        }
        @Override
        public final Integer getValue(SrvMonAppInboundLogExceptionMessage node) { return node.getTriggeringMessageMessageFlowId(); }
        @Override
        public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageFlowId()) return false;
            target.append(node.getTriggeringMessageMessageFlowId());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageFlowId(); }
    };
    private static final RogField<SrvMonAppInboundLogExceptionMessage,Integer> _accTriggeringMessageMessageSenderId =
            new RogField<SrvMonAppInboundLogExceptionMessage,Integer>(0, "triggeringMessageMessageSenderId", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageSenderId", Integer.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppInboundLogExceptionMessage node, Integer value) {
            if (value == null) node.clearTriggeringMessageMessageSenderId();
            else node.setTriggeringMessageMessageSenderId(value);
        }
        @Override
        public final Integer getValue(SrvMonAppInboundLogExceptionMessage node) { return node.getTriggeringMessageMessageSenderId(); }
        @Override
        public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageSenderId()) return false;
            target.append(node.getTriggeringMessageMessageSenderId());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageSenderId(); }
    };
    // The factory id and view id accessors box to Short, matching the short setters they call.
    private static final RogField<SrvMonAppInboundLogExceptionMessage,Short> _accTriggeringMessageMessageFactoryId =
            new RogField<SrvMonAppInboundLogExceptionMessage,Short>(0, "triggeringMessageMessageFactoryId", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageFactoryId", Short.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppInboundLogExceptionMessage node, Short value) {
            if (value == null) node.clearTriggeringMessageMessageFactoryId();
            else node.setTriggeringMessageMessageFactoryId(value);
        }
        @Override
        public final Short getValue(SrvMonAppInboundLogExceptionMessage node) { return node.getTriggeringMessageMessageFactoryId(); }
        @Override
        public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageFactoryId()) return false;
            target.append(node.getTriggeringMessageMessageFactoryId());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageFactoryId(); }
    };
    private static final RogField<SrvMonAppInboundLogExceptionMessage,Short> _accTriggeringMessageMessageViewId =
            new RogField<SrvMonAppInboundLogExceptionMessage,Short>(0, "triggeringMessageMessageViewId", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageViewId", Short.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppInboundLogExceptionMessage node, Short value) {
            if (value == null) node.clearTriggeringMessageMessageViewId();
            else node.setTriggeringMessageMessageViewId(value);
        }
        @Override
        public final Short getValue(SrvMonAppInboundLogExceptionMessage node) { return node.getTriggeringMessageMessageViewId(); }
        @Override
        public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageViewId()) return false;
            target.append(node.getTriggeringMessageMessageViewId());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageViewId(); }
    };
    // The encoding type accessor boxes to Byte and calls the byte setter on write.
    private static final RogField<SrvMonAppInboundLogExceptionMessage,Byte> _accTriggeringMessageMessageEncodingType =
            new RogField<SrvMonAppInboundLogExceptionMessage,Byte>(0, "triggeringMessageMessageEncodingType", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageEncodingType", Byte.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppInboundLogExceptionMessage node, Byte value) {
            if (value == null) node.clearTriggeringMessageMessageEncodingType();
            else node.setTriggeringMessageMessageEncodingType(value);
        }
        @Override
        public final Byte getValue(SrvMonAppInboundLogExceptionMessage node) { return node.getTriggeringMessageMessageEncodingType(); }
        @Override
        public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageEncodingType()) return false;
            target.append(node.getTriggeringMessageMessageEncodingType());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageEncodingType(); }
    };
    // Timestamp accessor; it carries the raw long held in field 16 with no date conversion.
    private static final RogField<SrvMonAppInboundLogExceptionMessage,Long> _accTimestamp =
            new RogField<SrvMonAppInboundLogExceptionMessage,Long>(0, "timestamp", SrvMonAppInboundLogExceptionMessage.class, "timestamp", Long.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppInboundLogExceptionMessage node, Long value) {
            if (value == null) node.clearTimestamp();
            else node.setTimestamp(value);
        }
        @Override
        public final Long getValue(SrvMonAppInboundLogExceptionMessage node) { return node.getTimestamp(); }
        @Override
        public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target) {
            if (!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node) { return node.hasTimestamp(); }
    };
    // The string accessors differ from the numeric ones in appendValueTo, which appends the raw
    // XString held by the field instead of converting it to a String first.
    private static final RogField<SrvMonAppInboundLogExceptionMessage,String> _accTriggeringMessageMessageBusName =
            new RogField<SrvMonAppInboundLogExceptionMessage,String>(0, "triggeringMessageMessageBusName", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageBusName", String.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppInboundLogExceptionMessage node, String value) {
            if (value == null) node.clearTriggeringMessageMessageBusName();
            else node.setTriggeringMessageMessageBusName(value);
        }
        @Override
        public final String getValue(SrvMonAppInboundLogExceptionMessage node) { return node.getTriggeringMessageMessageBusName(); }
        @Override
        public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageBusName()) return false;
            // The has check alone is not enough here. A raw value that is missing or not
            // initialized also returns false, so a caller never gets an appended empty or null
            // marker for this field.
            XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
            if (value != null && value.isInitialized()) {
                // don't allow null values to be appended.
                target.append(value);
                return true;
            }
            else return false;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageBusName(); }
    };
    // Channel name accessor; a null reflective write clears field 20.
    private static final RogField<SrvMonAppInboundLogExceptionMessage,String> _accTriggeringMessageMessageChannelName =
            new RogField<SrvMonAppInboundLogExceptionMessage,String>(0, "triggeringMessageMessageChannelName", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageChannelName", String.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppInboundLogExceptionMessage node, String value) {
            if (value == null) node.clearTriggeringMessageMessageChannelName();
            else node.setTriggeringMessageMessageChannelName(value);
        }
        @Override
        public final String getValue(SrvMonAppInboundLogExceptionMessage node) { return node.getTriggeringMessageMessageChannelName(); }
        @Override
        public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageChannelName()) return false;
            XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
            if (value != null && value.isInitialized()) {
                // don't allow null values to be appended.
                target.append(value);
                return true;
            }
            else return false;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageChannelName(); }
    };
    // Channel id accessor over field 21, with the same raw-XString append as the bus name.
    private static final RogField<SrvMonAppInboundLogExceptionMessage,String> _accTriggeringMessageMessageChannelId =
            new RogField<SrvMonAppInboundLogExceptionMessage,String>(0, "triggeringMessageMessageChannelId", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageChannelId", String.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppInboundLogExceptionMessage node, String value) {
            if (value == null) node.clearTriggeringMessageMessageChannelId();
            else node.setTriggeringMessageMessageChannelId(value);
        }
        @Override
        public final String getValue(SrvMonAppInboundLogExceptionMessage node) { return node.getTriggeringMessageMessageChannelId(); }
        @Override
        public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageChannelId()) return false;
            XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
            if (value != null && value.isInitialized()) {
                // don't allow null values to be appended.
                target.append(value);
                return true;
            }
            else return false;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageChannelId(); }
    };
    // Key accessor over field 22; appendValueTo returns true only after appending an initialized
    // raw value.
    private static final RogField<SrvMonAppInboundLogExceptionMessage,String> _accTriggeringMessageMessageKey =
            new RogField<SrvMonAppInboundLogExceptionMessage,String>(0, "triggeringMessageMessageKey", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageKey", String.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppInboundLogExceptionMessage node, String value) {
            if (value == null) node.clearTriggeringMessageMessageKey();
            else node.setTriggeringMessageMessageKey(value);
        }
        @Override
        public final String getValue(SrvMonAppInboundLogExceptionMessage node) { return node.getTriggeringMessageMessageKey(); }
        @Override
        public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageKey()) return false;
            XString value = node._fldTriggeringMessageMessageKey.getRawValue();
            if (value != null && value.isInitialized()) {
                // don't allow null values to be appended.
                target.append(value);
                return true;
            }
            else return false;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node) { return node.hasTriggeringMessageMessageKey(); }
    };
    // Exception text accessor over field 17, the last schema position.
    private static final RogField<SrvMonAppInboundLogExceptionMessage,String> _accException =
            new RogField<SrvMonAppInboundLogExceptionMessage,String>(0, "exception", SrvMonAppInboundLogExceptionMessage.class, "exception", String.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppInboundLogExceptionMessage node, String value) {
            if (value == null) node.clearException();
            else node.setException(value);
        }
        @Override
        public final String getValue(SrvMonAppInboundLogExceptionMessage node) { return node.getException(); }
        @Override
        public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target) {
            if (!node.hasException()) return false;
            XString value = node._fldException.getRawValue();
            if (value != null && value.isInitialized()) {
                // don't allow null values to be appended.
                target.append(value);
                return true;
            }
            else return false;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node) { return node.hasException(); }
    };

    
    // Lookup table for the reflection methods, holding 26 entries that point at the 13 accessors.
    private static final HashMap<String,RogField<SrvMonAppInboundLogExceptionMessage,?>> reflectableFields = new HashMap<String,RogField<SrvMonAppInboundLogExceptionMessage,?>>(13);

    static {
        // Each accessor is registered under both its capitalized schema name and its lower-camel
        // JSON name. For example, "Timestamp" and "timestamp" both resolve to _accTimestamp; any
        // other spelling finds nothing.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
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
    }

    // The static create methods all delegate to SrvMonAlertFactory, which decides how instances
    // are obtained.
    public static SrvMonAppInboundLogExceptionMessage create() { return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessage(); }
    public static SrvMonAppInboundLogExceptionMessage create(UUID id) { return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessage(id); }
    public static SrvMonAppInboundLogExceptionMessage createFromXbufContainerPacket(PktPacket packet) { return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(packet); }
    public static SrvMonAppInboundLogExceptionMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(serializedPacket); }
    public static SrvMonAppInboundLogExceptionMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) { return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(serializedPacket); }
    public static SrvMonAppInboundLogExceptionMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) { return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(serializedContainer); }
    public static SrvMonAppInboundLogExceptionMessage createFromSerializedXbufContainer(byte[] serializedContainer) { return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(serializedContainer); }
    public static SrvMonAppInboundLogExceptionMessage createFromRawJson(String json) { return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromRawJson(json); }
    public static SrvMonAppInboundLogExceptionMessage createFromJson(String json) { return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromJson(json); }
    // The createFrom overloads are shorthands for createFromSerializedXbufContainer.
    public static SrvMonAppInboundLogExceptionMessage createFrom(ByteBuffer serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }
    public static SrvMonAppInboundLogExceptionMessage createFrom(byte[] serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }

    // Package-private constructor that passes a null id and a fresh packet of body type 1150943.
    // That is the same type number the nested PacketBody passes to its superclass.
    SrvMonAppInboundLogExceptionMessage() {
        this(null, PktFactory.getInstance().createPacket(1150943));
    }

    // One long with one bit per schema position: 0x1 for xRogType up to 0x1000 for exception. It
    // is written to JSON as "_xFieldBitmask_" so a reader can tell set fields from default values.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static and shared by all instances. It stays null until setFieldInterest runs, and desync
    // treats null as interest in every field.
    private static long[] _fieldInterestBitmask;
    // Set to true by every constructor. Because it is volatile, the guards in setFieldInterest and
    // optimizeFor see the write from any thread.
    private static volatile boolean _objectInstantiated = false;
    // True after any setter or clear call, and false after sync, a binary deserialize or a final
    // dispose. sync returns early when it is false.
    private boolean _isDirty;

    // Turns field ids into bits of the interest mask. For example, calling it with [16, 17] yields
    // 0x1 | 0x80 | 0x1000 = 0x1081, so desync decodes only xRogType, timestamp and exception and
    // skips over the rest. Ids that are not in the schema are ignored.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A new array replaces any earlier mask, so repeated calls do not accumulate interests.
        _fieldInterestBitmask = new long[1];
        // id 1 is always included.
        _fieldInterestBitmask[0] |= 0x1L;
        // Bits follow schema position, not id order. Id 23 is position 1, so it gets 0x2, while id
        // 16 sits at position 7 and gets 0x80.
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 0x2L;
        if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 0x4L;
        if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 0x8L;
        if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 0x10L;
        if (fieldIds.contains(27)) _fieldInterestBitmask[0] |= 0x20L;
        if (fieldIds.contains(28)) _fieldInterestBitmask[0] |= 0x40L;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 0x80L;
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 0x100L;
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 0x200L;
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 0x400L;
        if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 0x800L;
        if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 0x1000L;
    }

    // With SPARSE_CONTENT, sync hands the work to the container and desync returns 0 at once.
    // SPARSE_INTEREST makes only desync return 0.
    public static final int SPARSE_CONTENT = 0x1;
    public static final int SPARSE_INTEREST = 0x2;

    // Bit set of the SPARSE_ flags, set through optimizeFor and read on every sync and desync
    // call.
    private static int _optimizationHints;
    // Applied to a container only when setContentContainer installs this class's schema on it. A
    // later change therefore reaches only containers set up after that change.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // Unlike setFieldInterest and optimizeFor, this setter has no instantiation guard, so it may
    // be changed at any time.
    public final static void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }
    public final static XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    // Main constructor. It passes the view and owner factory ids (35) and type id (2) to the
    // superclass, binds the field objects, marks the class as instantiated and then attaches the
    // packet.
    SrvMonAppInboundLogExceptionMessage(UUID id, PktPacket packet) {
        super((short)35,
            (short)35,
            (short)2,
            id,
            false);

        // Each cast must match the field kind that createSchema creates for that id; a mismatch
        // fails with ClassCastException here. Adding a field means changing both places.
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldTriggeringMessageMessageSno = (XbufVariableLongField)_schema.field((short)23);
        _fldTriggeringMessageMessageFlowId = (XbufVariableIntField)_schema.field((short)24);
        _fldTriggeringMessageMessageSenderId = (XbufVariableIntField)_schema.field((short)25);
        _fldTriggeringMessageMessageFactoryId = (XbufVariableShortField)_schema.field((short)26);
        _fldTriggeringMessageMessageViewId = (XbufVariableShortField)_schema.field((short)27);
        _fldTriggeringMessageMessageEncodingType = (XbufVariableByteField)_schema.field((short)28);
        _fldTimestamp = (XbufVariableLongField)_schema.field((short)16);
        _fldTriggeringMessageMessageBusName = (XbufStringField)_schema.field((short)19);
        _fldTriggeringMessageMessageChannelName = (XbufStringField)_schema.field((short)20);
        _fldTriggeringMessageMessageChannelId = (XbufStringField)_schema.field((short)21);
        _fldTriggeringMessageMessageKey = (XbufStringField)_schema.field((short)22);
        _fldException = (XbufStringField)_schema.field((short)17);
        // One long is enough because the schema has 13 positions, well under 64 bits.
        _fieldBitmask = new long[1];
        // From here on, setFieldInterest and optimizeFor throw IllegalStateException for this
        // class.
        _objectInstantiated = true;
        // The packet and container must be attached before anything reads or writes fields.
        // Registering this node as its own message reflector comes last.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // setup the packet as content container.
    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 links the packet back to this node. The slot is cleared on a replaced packet
        // below, so a stale packet no longer points here.
        packet.setTag(3, this);
        // The cast assumes the packet body is an Xbuf container body; any other body type throws
        // ClassCastException.
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // The schema, desyncer and policy are installed only on a container that has no schema
        // yet. A reused container keeps its existing setup, and _lateSyncBoundary then keeps its
        // current value.
        if (_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Captured once, because sync consults it on every call.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container filled by desync keeps the xRogType read from its buffer. Otherwise the
        // node's own type is stamped in, so the encoded body always carries it.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
    
        setMessage(ENCODING_TYPE_XBUF, packet);

        // Any previously held packet is untagged and disposed before the new one is stored. This
        // keeps exactly one acquired packet per node.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This acquire is the reference that dispose releases once the count reaches zero.
        packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    // Clears all thirteen fields, and each clear marks the node dirty. deserializeFromRawJson
    // relies on this so that keys missing from the JSON leave their fields unset.
    public final void clearContent() {
        clearXRogType();
        clearTriggeringMessageMessageSno();
        clearTriggeringMessageMessageFlowId();
        clearTriggeringMessageMessageSenderId();
        clearTriggeringMessageMessageFactoryId();
        clearTriggeringMessageMessageViewId();
        clearTriggeringMessageMessageEncodingType();
        clearTimestamp();
        clearTriggeringMessageMessageBusName();
        clearTriggeringMessageMessageChannelName();
        clearTriggeringMessageMessageChannelId();
        clearTriggeringMessageMessageKey();
        clearException();
    }

    // Rebuilds every bit from the matching has method, so bits left over from earlier calls are
    // removed. For example, if only timestamp and exception are set, the mask becomes 0x80 |
    // 0x1000 = 0x1080.
    public final void syncFieldBitmask()
    {
        if (hasXRogType()) _fieldBitmask[0] |= 0x1L;
        else _fieldBitmask[0] &= ~0x1L;
        if (hasTriggeringMessageMessageSno()) _fieldBitmask[0] |= 0x2L;
        else _fieldBitmask[0] &= ~0x2L;
        if (hasTriggeringMessageMessageFlowId()) _fieldBitmask[0] |= 0x4L;
        else _fieldBitmask[0] &= ~0x4L;
        if (hasTriggeringMessageMessageSenderId()) _fieldBitmask[0] |= 0x8L;
        else _fieldBitmask[0] &= ~0x8L;
        if (hasTriggeringMessageMessageFactoryId()) _fieldBitmask[0] |= 0x10L;
        else _fieldBitmask[0] &= ~0x10L;
        if (hasTriggeringMessageMessageViewId()) _fieldBitmask[0] |= 0x20L;
        else _fieldBitmask[0] &= ~0x20L;
        if (hasTriggeringMessageMessageEncodingType()) _fieldBitmask[0] |= 0x40L;
        else _fieldBitmask[0] &= ~0x40L;
        if (hasTimestamp()) _fieldBitmask[0] |= 0x80L;
        else _fieldBitmask[0] &= ~0x80L;
        if (hasTriggeringMessageMessageBusName()) _fieldBitmask[0] |= 0x100L;
        else _fieldBitmask[0] &= ~0x100L;
        if (hasTriggeringMessageMessageChannelName()) _fieldBitmask[0] |= 0x200L;
        else _fieldBitmask[0] &= ~0x200L;
        if (hasTriggeringMessageMessageChannelId()) _fieldBitmask[0] |= 0x400L;
        else _fieldBitmask[0] &= ~0x400L;
        if (hasTriggeringMessageMessageKey()) _fieldBitmask[0] |= 0x800L;
        else _fieldBitmask[0] &= ~0x800L;
        if (hasException()) _fieldBitmask[0] |= 0x1000L;
        else _fieldBitmask[0] &= ~0x1000L;
    }

    // Only clears fields; it never sets one. After reading JSON whose mask is 0x81, every field
    // except xRogType and timestamp is cleared, even if the JSON carried values for them, because
    // primitive getters are always written out.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 0x1L) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 0x2L) == 0) clearTriggeringMessageMessageSno();
        if ((_fieldBitmask[0] & 0x4L) == 0) clearTriggeringMessageMessageFlowId();
        if ((_fieldBitmask[0] & 0x8L) == 0) clearTriggeringMessageMessageSenderId();
        if ((_fieldBitmask[0] & 0x10L) == 0) clearTriggeringMessageMessageFactoryId();
        if ((_fieldBitmask[0] & 0x20L) == 0) clearTriggeringMessageMessageViewId();
        if ((_fieldBitmask[0] & 0x40L) == 0) clearTriggeringMessageMessageEncodingType();
        if ((_fieldBitmask[0] & 0x80L) == 0) clearTimestamp();
        if ((_fieldBitmask[0] & 0x100L) == 0) clearTriggeringMessageMessageBusName();
        if ((_fieldBitmask[0] & 0x200L) == 0) clearTriggeringMessageMessageChannelName();
        if ((_fieldBitmask[0] & 0x400L) == 0) clearTriggeringMessageMessageChannelId();
        if ((_fieldBitmask[0] & 0x800L) == 0) clearTriggeringMessageMessageKey();
        if ((_fieldBitmask[0] & 0x1000L) == 0) clearException();
    }

    // Exposes the container's buffer directly, without syncing first. Call sync beforehand if
    // pending setter changes must be visible in it.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // force optimization mode. must be called before the first object of this class
    // is instantiated.
    public final static void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        // The value replaces any earlier hints. For example, optimizeFor(SPARSE_CONTENT |
        // SPARSE_INTEREST) stores 3 and enables both shortcuts.
        _optimizationHints = val;
    }

    @Override
    public final PktPacket getPacket() { return _packet; }

    // This type has no protobuf form; both protobuf directions throw
    // UnsupportedOperationException.
    @Override
    public final Message serializeToProtobuf() { throw new UnsupportedOperationException(); }

    // Writes through the shared factory mapper without refreshing _fieldBitmask, so
    // "_xFieldBitmask_" carries whatever the mask last held. Checked exceptions are wrapped in
    // RuntimeException, and runtime ones are rethrown as they are.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    // Refreshes the bitmask first, so the JSON tells a reader exactly which fields were set at
    // this moment.
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppInboundLogExceptionMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears content first, then lets Jackson update this node in place through its annotated
    // setters. Every failure, including a setter's read-only IllegalStateException, surfaces
    // wrapped in RuntimeException.
    public final SrvMonAppInboundLogExceptionMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonAlertFactory
                .mapper
                .reader()
                .withValueToUpdate(this)
                .readValue(json);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // After the raw read, fields whose bit is 0 in the parsed mask are cleared again. This undoes
    // the values that always-included primitive getters wrote for fields that were unset on the
    // writing side.
    @Override
    public final SrvMonAppInboundLogExceptionMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Delegates to the superclass, which sets the readOnly flag checked by every setter.
        super.setAsReadOnly();
    }

    // The superclass returns the remaining reference count. Only when it reaches zero is the
    // packet released, the bitmask zeroed and the dirty flag reset.
    @Override
    public int dispose()
    {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Reverses dispose for reuse under a new id. It restamps xRogType unless the content came from
    // desync, and re-acquires the packet that dispose released.
    @Override
    public void undispose(UUID id)
    {
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Field id getters return schema ids. Id 1 is xRogType at schema position 0 and bit 0x1.
    public final static int getXRogTypeFieldId () { return (short)1; }
    // Every primitive setter follows this pattern: reject a read-only node, write through the
    // field object, then mark the node dirty.
    @JsonProperty("xRogType") 
    public final void setXRogType(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    // ALWAYS inclusion means an unset number still appears in JSON, carrying whatever the field's
    // getValue returns. Only the bitmask tells a reader it was unset.
    @JsonProperty("xRogType") @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getXRogType() { return _fldXRogType.getValue(); }
    // Copies the value from another field object of the same kind. A null argument is rejected
    // with IllegalArgumentException.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    // Returns the live field object, so writes made through it bypass the readOnly check and the
    // dirty flag.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }
    public final boolean hasXRogType() { return _fldXRogType.hasValue(); }
    // Clearing needs no value and marks the node dirty, so the next sync rewrites the buffer.
    public final void clearXRogType() { _fldXRogType.clearValue(); _isDirty = true; }
    // Id 23 sits at schema position 1 and uses bit 0x2.
    public final static int getTriggeringMessageMessageSnoFieldId () { return (short)23; }
    @JsonProperty("triggeringMessageMessageSno") 
    public final void setTriggeringMessageMessageSno(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageSno.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("triggeringMessageMessageSno") @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final long getTriggeringMessageMessageSno() { return _fldTriggeringMessageMessageSno.getValue(); }
    @JsonIgnore
    public final void setTriggeringMessageMessageSnoFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageSno.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableLongField getTriggeringMessageMessageSnoField() { return _fldTriggeringMessageMessageSno; }
    public final boolean hasTriggeringMessageMessageSno() { return _fldTriggeringMessageMessageSno.hasValue(); }
    public final void clearTriggeringMessageMessageSno() { _fldTriggeringMessageMessageSno.clearValue(); _isDirty = true; }
    // Id 24 sits at schema position 2 and uses bit 0x4.
    public final static int getTriggeringMessageMessageFlowIdFieldId () { return (short)24; }
    @JsonProperty("triggeringMessageMessageFlowId") 
    public final void setTriggeringMessageMessageFlowId(int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageFlowId.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("triggeringMessageMessageFlowId") @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageFlowId() { return _fldTriggeringMessageMessageFlowId.getValue(); }
    @JsonIgnore
    public final void setTriggeringMessageMessageFlowIdFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageFlowId.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageFlowIdField() { return _fldTriggeringMessageMessageFlowId; }
    public final boolean hasTriggeringMessageMessageFlowId() { return _fldTriggeringMessageMessageFlowId.hasValue(); }
    public final void clearTriggeringMessageMessageFlowId() { _fldTriggeringMessageMessageFlowId.clearValue(); _isDirty = true; }
    // Id 25 sits at schema position 3 and uses bit 0x8.
    public final static int getTriggeringMessageMessageSenderIdFieldId () { return (short)25; }
    @JsonProperty("triggeringMessageMessageSenderId") 
    public final void setTriggeringMessageMessageSenderId(int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageSenderId.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("triggeringMessageMessageSenderId") @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageSenderId() { return _fldTriggeringMessageMessageSenderId.getValue(); }
    @JsonIgnore
    public final void setTriggeringMessageMessageSenderIdFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageSenderId.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageSenderIdField() { return _fldTriggeringMessageMessageSenderId; }
    public final boolean hasTriggeringMessageMessageSenderId() { return _fldTriggeringMessageMessageSenderId.hasValue(); }
    public final void clearTriggeringMessageMessageSenderId() { _fldTriggeringMessageMessageSenderId.clearValue(); _isDirty = true; }
    // Id 26 sits at schema position 4 and uses bit 0x10.
    public final static int getTriggeringMessageMessageFactoryIdFieldId () { return (short)26; }
    @JsonProperty("triggeringMessageMessageFactoryId") 
    public final void setTriggeringMessageMessageFactoryId(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageFactoryId.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("triggeringMessageMessageFactoryId") @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageFactoryId() { return _fldTriggeringMessageMessageFactoryId.getValue(); }
    @JsonIgnore
    public final void setTriggeringMessageMessageFactoryIdFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageFactoryId.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageFactoryIdField() { return _fldTriggeringMessageMessageFactoryId; }
    public final boolean hasTriggeringMessageMessageFactoryId() { return _fldTriggeringMessageMessageFactoryId.hasValue(); }
    public final void clearTriggeringMessageMessageFactoryId() { _fldTriggeringMessageMessageFactoryId.clearValue(); _isDirty = true; }
    // Id 27 sits at schema position 5 and uses bit 0x20.
    public final static int getTriggeringMessageMessageViewIdFieldId () { return (short)27; }
    @JsonProperty("triggeringMessageMessageViewId") 
    public final void setTriggeringMessageMessageViewId(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageViewId.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("triggeringMessageMessageViewId") @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageViewId() { return _fldTriggeringMessageMessageViewId.getValue(); }
    @JsonIgnore
    public final void setTriggeringMessageMessageViewIdFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageViewId.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageViewIdField() { return _fldTriggeringMessageMessageViewId; }
    public final boolean hasTriggeringMessageMessageViewId() { return _fldTriggeringMessageMessageViewId.hasValue(); }
    public final void clearTriggeringMessageMessageViewId() { _fldTriggeringMessageMessageViewId.clearValue(); _isDirty = true; }
    // Id 28 sits at schema position 6 and uses bit 0x40.
    public final static int getTriggeringMessageMessageEncodingTypeFieldId () { return (short)28; }
    @JsonProperty("triggeringMessageMessageEncodingType") 
    public final void setTriggeringMessageMessageEncodingType(byte val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageEncodingType.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("triggeringMessageMessageEncodingType") @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final byte getTriggeringMessageMessageEncodingType() { return _fldTriggeringMessageMessageEncodingType.getValue(); }
    @JsonIgnore
    public final void setTriggeringMessageMessageEncodingTypeFrom(XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageEncodingType.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableByteField getTriggeringMessageMessageEncodingTypeField() { return _fldTriggeringMessageMessageEncodingType; }
    public final boolean hasTriggeringMessageMessageEncodingType() { return _fldTriggeringMessageMessageEncodingType.hasValue(); }
    public final void clearTriggeringMessageMessageEncodingType() { _fldTriggeringMessageMessageEncodingType.clearValue(); _isDirty = true; }
    // Id 16 sits at schema position 7 and uses bit 0x80, so ids do not rise with position.
    public final static int getTimestampFieldId () { return (short)16; }
    @JsonProperty("timestamp") 
    public final void setTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("timestamp") @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final long getTimestamp() { return _fldTimestamp.getValue(); }
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() { return _fldTimestamp; }
    public final boolean hasTimestamp() { return _fldTimestamp.hasValue(); }
    public final void clearTimestamp() { _fldTimestamp.clearValue(); _isDirty = true; }

    // Id 19 sits at schema position 8 and uses bit 0x100.
    public final static int getTriggeringMessageMessageBusNameFieldId () { return (short)19; }
    
    // For string fields a null argument clears the field instead of storing a value; either way
    // the node is marked dirty.
    @JsonProperty("triggeringMessageMessageBusName") 
    public final void setTriggeringMessageMessageBusName(String val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldTriggeringMessageMessageBusName.setValue(val);
        else _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }
    
    // NON_NULL inclusion omits a null string from JSON. Unlike the numeric fields, a missing key
    // here already means unset.
    @JsonProperty("triggeringMessageMessageBusName") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final String getTriggeringMessageMessageBusName() { return _fldTriggeringMessageMessageBusName.getValue(); }
    
    // Accepts only an immutable XString when it is initialized and non-null; a mutable one throws
    // IllegalArgumentException. An uninitialized or null XString clears the field through the
    // String setter.
    @Override @JsonIgnore
    public final void lendTriggeringMessageMessageBusName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageBusName.setValue(val);
            _isDirty = true;
        }
        else setTriggeringMessageMessageBusName((String)null);
    }
    
    // Passes the long straight to the field's setValueFrom; only the read-only state is checked.
    @Override @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }
    
    // Builds a new XString through the given factory from the raw value, and returns null when the
    // field holds no raw value.
    @SuppressWarnings("unchecked")
    @Override @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageBusNameUnsafe();
        if (val != null) return factory.create(val, false);
        else return null;
    }
    
    // A null reference or a null-valued XString clears the field; anything else is copied in
    // through setValueFrom.
    @Override @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val != null) && !val.isNull()) { 
            _fldTriggeringMessageMessageBusName.setValueFrom(val);
        }
        else _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }
    
    // Writes the field's value into the caller's XString, so the caller can reuse one object
    // across reads.
    @Override @JsonIgnore
    public final void getTriggeringMessageMessageBusNameTo(XString val) { _fldTriggeringMessageMessageBusName.getValueTo(val); }
    
    // Hands back the field's own raw XString rather than a new one, which the append accessors and
    // the factory getter build on.
    @Override @JsonIgnore
    public final XString getTriggeringMessageMessageBusNameUnsafe() { return _fldTriggeringMessageMessageBusName.getRawValue(); }
    
    // Copies from another string field object; a null argument throws IllegalArgumentException.
    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageBusNameField() { return _fldTriggeringMessageMessageBusName; }
    public final boolean hasTriggeringMessageMessageBusName() { return _fldTriggeringMessageMessageBusName.hasValue(); }
    public final void clearTriggeringMessageMessageBusName() { _fldTriggeringMessageMessageBusName.clearValue(); _isDirty = true; }
    // Id 20 sits at schema position 9 and uses bit 0x200.
    public final static int getTriggeringMessageMessageChannelNameFieldId () { return (short)20; }
    
    @JsonProperty("triggeringMessageMessageChannelName") 
    public final void setTriggeringMessageMessageChannelName(String val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldTriggeringMessageMessageChannelName.setValue(val);
        else _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }
    
    @JsonProperty("triggeringMessageMessageChannelName") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final String getTriggeringMessageMessageChannelName() { return _fldTriggeringMessageMessageChannelName.getValue(); }
    
    @Override @JsonIgnore
    public final void lendTriggeringMessageMessageChannelName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageChannelName.setValue(val);
            _isDirty = true;
        }
        else setTriggeringMessageMessageChannelName((String)null);
    }
    
    @Override @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @Override @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageChannelNameUnsafe();
        if (val != null) return factory.create(val, false);
        else return null;
    }
    
    @Override @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val != null) && !val.isNull()) { 
            _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        }
        else _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }
    
    @Override @JsonIgnore
    public final void getTriggeringMessageMessageChannelNameTo(XString val) { _fldTriggeringMessageMessageChannelName.getValueTo(val); }
    
    @Override @JsonIgnore
    public final XString getTriggeringMessageMessageChannelNameUnsafe() { return _fldTriggeringMessageMessageChannelName.getRawValue(); }
    
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelNameField() { return _fldTriggeringMessageMessageChannelName; }
    public final boolean hasTriggeringMessageMessageChannelName() { return _fldTriggeringMessageMessageChannelName.hasValue(); }
    public final void clearTriggeringMessageMessageChannelName() { _fldTriggeringMessageMessageChannelName.clearValue(); _isDirty = true; }
    // Id 21 sits at schema position 10 and uses bit 0x400.
    public final static int getTriggeringMessageMessageChannelIdFieldId () { return (short)21; }
    
    @JsonProperty("triggeringMessageMessageChannelId") 
    public final void setTriggeringMessageMessageChannelId(String val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldTriggeringMessageMessageChannelId.setValue(val);
        else _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }
    
    @JsonProperty("triggeringMessageMessageChannelId") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final String getTriggeringMessageMessageChannelId() { return _fldTriggeringMessageMessageChannelId.getValue(); }
    
    @Override @JsonIgnore
    public final void lendTriggeringMessageMessageChannelId(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageChannelId.setValue(val);
            _isDirty = true;
        }
        else setTriggeringMessageMessageChannelId((String)null);
    }
    
    @Override @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @Override @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageChannelIdUnsafe();
        if (val != null) return factory.create(val, false);
        else return null;
    }
    
    @Override @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val != null) && !val.isNull()) { 
            _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        }
        else _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }
    
    @Override @JsonIgnore
    public final void getTriggeringMessageMessageChannelIdTo(XString val) { _fldTriggeringMessageMessageChannelId.getValueTo(val); }
    
    @Override @JsonIgnore
    public final XString getTriggeringMessageMessageChannelIdUnsafe() { return _fldTriggeringMessageMessageChannelId.getRawValue(); }
    
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelIdField() { return _fldTriggeringMessageMessageChannelId; }
    public final boolean hasTriggeringMessageMessageChannelId() { return _fldTriggeringMessageMessageChannelId.hasValue(); }
    public final void clearTriggeringMessageMessageChannelId() { _fldTriggeringMessageMessageChannelId.clearValue(); _isDirty = true; }
    // Id 22 sits at schema position 11 and uses bit 0x800.
    public final static int getTriggeringMessageMessageKeyFieldId () { return (short)22; }
    
    @JsonProperty("triggeringMessageMessageKey") 
    public final void setTriggeringMessageMessageKey(String val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldTriggeringMessageMessageKey.setValue(val);
        else _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }
    
    @JsonProperty("triggeringMessageMessageKey") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final String getTriggeringMessageMessageKey() { return _fldTriggeringMessageMessageKey.getValue(); }
    
    @Override @JsonIgnore
    public final void lendTriggeringMessageMessageKey(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageKey.setValue(val);
            _isDirty = true;
        }
        else setTriggeringMessageMessageKey((String)null);
    }
    
    @Override @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @Override @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageKeyUnsafe();
        if (val != null) return factory.create(val, false);
        else return null;
    }
    
    @Override @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val != null) && !val.isNull()) { 
            _fldTriggeringMessageMessageKey.setValueFrom(val);
        }
        else _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }
    
    @Override @JsonIgnore
    public final void getTriggeringMessageMessageKeyTo(XString val) { _fldTriggeringMessageMessageKey.getValueTo(val); }
    
    @Override @JsonIgnore
    public final XString getTriggeringMessageMessageKeyUnsafe() { return _fldTriggeringMessageMessageKey.getRawValue(); }
    
    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageKeyField() { return _fldTriggeringMessageMessageKey; }
    public final boolean hasTriggeringMessageMessageKey() { return _fldTriggeringMessageMessageKey.hasValue(); }
    public final void clearTriggeringMessageMessageKey() { _fldTriggeringMessageMessageKey.clearValue(); _isDirty = true; }
    // Id 17 sits at schema position 12 and uses bit 0x1000, the highest bit used.
    public final static int getExceptionFieldId () { return (short)17; }
    
    @JsonProperty("exception") 
    public final void setException(String val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldException.setValue(val);
        else _fldException.clearValue();
        _isDirty = true;
    }
    
    @JsonProperty("exception") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final String getException() { return _fldException.getValue(); }
    
    @Override @JsonIgnore
    public final void lendException(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldException.setValue(val);
            _isDirty = true;
        }
        else setException((String)null);
    }
    
    @Override @JsonIgnore
    public final void setExceptionFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldException.setValueFrom(val);
        _isDirty = true;
    }
    
    @SuppressWarnings("unchecked")
    @Override @JsonIgnore
    public final <T extends XString> T getExceptionTo(XString.Factory<T> factory) {
        XString val = getExceptionUnsafe();
        if (val != null) return factory.create(val, false);
        else return null;
    }
    
    @Override @JsonIgnore
    public final void setExceptionFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val != null) && !val.isNull()) { 
            _fldException.setValueFrom(val);
        }
        else _fldException.clearValue();
        _isDirty = true;
    }
    
    @Override @JsonIgnore
    public final void getExceptionTo(XString val) { _fldException.getValueTo(val); }
    
    @Override @JsonIgnore
    public final XString getExceptionUnsafe() { return _fldException.getRawValue(); }
    
    @JsonIgnore
    public final void setExceptionFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldException.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getExceptionField() { return _fldException; }
    public final boolean hasException() { return _fldException.hasValue(); }
    public final void clearException() { _fldException.clearValue(); _isDirty = true; }
    
    // Reports whether setters or clears ran since the last sync or binary deserialize.
    public final boolean isDirty() { return _isDirty; }

    // The array index is the schema position, and it must agree with fieldMapById, fieldMapByName,
    // both bitmasks and the order used by sync and desync.
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[13];

        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)23, "TriggeringMessageMessageSno");
        fields[2] = XbufVariableIntField.create((short)24, "TriggeringMessageMessageFlowId");
        fields[3] = XbufVariableIntField.create((short)25, "TriggeringMessageMessageSenderId");
        fields[4] = XbufVariableShortField.create((short)26, "TriggeringMessageMessageFactoryId");
        fields[5] = XbufVariableShortField.create((short)27, "TriggeringMessageMessageViewId");
        fields[6] = XbufVariableByteField.create((short)28, "TriggeringMessageMessageEncodingType");
        fields[7] = XbufVariableLongField.create((short)16, "Timestamp");
        fields[8] = XbufStringField.create((short)19, "TriggeringMessageMessageBusName");
        fields[9] = XbufStringField.create((short)20, "TriggeringMessageMessageChannelName");
        fields[10] = XbufStringField.create((short)21, "TriggeringMessageMessageChannelId");
        fields[11] = XbufStringField.create((short)22, "TriggeringMessageMessageKey");
        fields[12] = XbufStringField.create((short)17, "Exception");

        // Both lookup maps are filled by a static block at class initialization. That finishes
        // before any constructor runs and calls this method.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first, so pending setter changes reach the body buffer. It then copies the body's full
    // length into a new array.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        // Uses the same sync-then-copy order as the array form, but into a newly allocated heap
        // ByteBuffer sized to the body length.
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // The caller owns the returned IOBuffer and must dispose it, as copy() does.
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Returns this node's own packet rather than a copy. The extra acquire gives the caller a
    // reference of its own to dispose.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Resets the container before decoding, so fields missing from the bytes do not keep old
    // values. The dirty flag is then cleared, because the fields now match the buffer.
    @Override
    public final SrvMonAppInboundLogExceptionMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppInboundLogExceptionMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark and the reset in finally put the caller's buffer back at its starting position
        // whether decoding succeeds or fails. copy() relies on this.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
    }

    // Copies the other packet's body into this node's own packet. The finally block disposes the
    // passed packet even on failure, so this call consumes the caller's reference.
    @Override
    public final SrvMonAppInboundLogExceptionMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            packet.dispose();
        }
    }

    // Writes set fields into the backing buffer in schema order, advancing pos by each field's
    // encoded length. Unless SPARSE_CONTENT is set, a clean node returns at once.
    @Override
    public final void sync()
    {
        // Under SPARSE_CONTENT the container does the whole sync and the dirty flag is neither
        // checked nor cleared.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        else if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();

        // syncPrepare returns the offset at which field writing starts. The finally block pairs
        // every prepare with syncDone.
        int pos = _container.syncPrepare();
        try
        {
            // This early return still runs the finally block, so syncDone is called and the node
            // becomes clean.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            final boolean[] hasValues = _container.getHasValues();

            // Each position is written only when it is at or above the boundary and holds a value.
            // With a boundary of 8, only bus name, channel name, channel id, key and exception are
            // written here.
            if (0 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            }
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageSno.index]) {
                    pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);
                }
            }
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageFlowId.index]) {
                    pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
                }
            }
            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageSenderId.index]) {
                    pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
                }
            }
            if (4 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageFactoryId.index]) {
                    pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
                }
            }
            if (5 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageViewId.index]) {
                    pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);
                }
            }
            if (6 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageEncodingType.index]) {
                    pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
                }
            }
            if (7 >= _lateSyncBoundary) {
                if (hasValues[_fldTimestamp.index]) {
                    pos += _fldTimestamp.sync(buffer, pos);
                }
            }
            if (8 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageBusName.index]) {
                    pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);
                }
            }
            if (9 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageChannelName.index]) {
                    pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
                }
            }
            if (10 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageChannelId.index]) {
                    pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
                }
            }
            if (11 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageKey.index]) {
                    pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);
                }
            }
            if (12 >= _lateSyncBoundary) {
                if (hasValues[_fldException.index]) {
                    pos += _fldException.sync(buffer, pos);
                }
            }
        }
        finally {
            // Runs on every exit, including an exception from a field's sync, so the dirty flag is
            // cleared even when writing failed.
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled() {
        // A node counts as pooled only when it holds a packet that came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    // Deep copy through a binary round trip: serialize to a native IOBuffer, decode it into a
    // fresh instance, then dispose the buffer.
    @Override
    public final SrvMonAppInboundLogExceptionMessage copy() {
        IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppInboundLogExceptionMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        // Runs after decoding so the superclass can add the state that the binary body does not
        // carry.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Scratch object reused by every fieldId and skip call that desync makes on this node.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Decodes fields starting at pos and returns the number of bytes consumed. Fields are expected
    // in schema order, any of them may be absent, and decoding stops at the buffer limit.
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

        // bypass desync if content sparse 
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

        // Decoding stops at this length before every field-id read.
        final int limit = buffer.getLength();
        int len = 0;

        // When pos is already at or past the limit, nothing is read and 0 is returned.
        if (pos+len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        if (id == 1) {
            // A field is decoded when no interest mask exists or its bit is set; otherwise skip
            // advances past it without storing it. With mask 0x1081, field 23 would be skipped.
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x1L) != 0)) ? _fldXRogType.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // Each block checks the id read after the previous step, so an absent field just falls
        // through to the next expected id.
        if (id == 23) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x2L) != 0)) ? _fldTriggeringMessageMessageSno.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 24) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x4L) != 0)) ? _fldTriggeringMessageMessageFlowId.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 25) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x8L) != 0)) ? _fldTriggeringMessageMessageSenderId.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 26) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x10L) != 0)) ? _fldTriggeringMessageMessageFactoryId.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 27) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x20L) != 0)) ? _fldTriggeringMessageMessageViewId.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 28) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x40L) != 0)) ? _fldTriggeringMessageMessageEncodingType.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // Id 16 is checked after 28, because the order follows schema position, not numeric id.
        if (id == 16) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x80L) != 0)) ? _fldTimestamp.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 19) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x100L) != 0)) ? _fldTriggeringMessageMessageBusName.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 20) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x200L) != 0)) ? _fldTriggeringMessageMessageChannelName.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 21) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x400L) != 0)) ? _fldTriggeringMessageMessageChannelId.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 22) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x800L) != 0)) ? _fldTriggeringMessageMessageKey.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 17) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x1000L) != 0)) ? _fldException.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // If an id matches none of the thirteen, its bytes are not consumed. The returned length
        // covers only the fields decoded before it.
        return len;
    }


    @Override
    public boolean needsSync() { return false; }

    // True for any name in the accessor table; otherwise UtlReflection decides whether the dotted
    // path exists on the given message. A null name throws.
    @Override
    public final boolean fieldExists(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Names in the accessor table are always reflectable. Other names are reflectable when their
    // unwrapped return type is not an array and is an enum, a primitive, Date, Currency, String or
    // an XString type.
    @Override
    public final boolean isFieldReflectable(Object message, String name) 
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        else {
            Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (c == null) return false;
            else if (!c.isArray()) {
                if (c.isEnum() || c.isPrimitive()) return true;
                else if (c == Date.class || c == Currency.class || c == String.class  || XString.class.isAssignableFrom(c)) return true;
                else return false;
            }
            else return false;
        }
    }

    // Splits the name on dots. For example, "timestamp" takes the single-component accessor route.
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        // A single name is looked up only in the accessor table, so an unknown name gives null.
        // Unset numeric fields still yield their getter value as text, since the boxed value is
        // never null.
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length == 1) { // fast use the static field accessors.
            @SuppressWarnings({ "unchecked" })
            RogField<SrvMonAppInboundLogExceptionMessage,?> accessor = (RogField<SrvMonAppInboundLogExceptionMessage,?>)reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) return val.toString();
                else return null;
            }
            else return null;
        }
        else {
            // Paths with several parts are resolved against this node through UtlReflection, and a
            // null property gives null.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString, but the text is wrapped in a new XString.
    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        {
            if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
            else if (pathComponents.length == 1) { // fast use the static field accessors.
                @SuppressWarnings({ "unchecked" })
                RogField<SrvMonAppInboundLogExceptionMessage,?> accessor = (RogField<SrvMonAppInboundLogExceptionMessage,?>)reflectableFields.get(pathComponents[0]);
                if (accessor != null) {
                    Object val = accessor.getValue(this);
                    if (val != null) return XString.create(val.toString());
                    else return null;
                }
                else return null;
            }
            else {
                Object object = UtlReflection.getProperty(this, 0, pathComponents);
                return object == null ? null : XString.create(object.toString());
            }
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // For a single name it uses the accessor's appendValueTo, which returns false for unset
    // fields. For a path it appends the property's toString, returning false only when the
    // property is null.
    @SuppressWarnings({ "unchecked" })
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length == 1) { // fast use the static field accessors.
            RogField<SrvMonAppInboundLogExceptionMessage,?> accessor = (RogField<SrvMonAppInboundLogExceptionMessage,Object>)reflectableFields.get(pathComponents[0]);
            if (accessor != null) return ((RogField<SrvMonAppInboundLogExceptionMessage,Object>)accessor).appendValueTo(this, target);
            else return false;
        }
        else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            else {
                target.append(object.toString());
                return true;
            }
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Tells the store that content is Xbuf-encoded, matching ENCODING_TYPE_XBUF given to
        // setMessage.
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        // Store-facing name for serializeToPacket, so the caller gets an acquired reference to
        // this node's packet.
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppInboundLogExceptionMessage deserialize(PktPacket packet) {
        // Store-facing name for deserializeFromPacket, which disposes the packet it is given.
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a new mapper per call that uses only annotations and auto-detects nothing, so only
    // @JsonProperty members are written. Unlike serializeToJson, it does not refresh the bitmask.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the runtime setting nv.indent.json, with a default of false.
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

        // Dates are formatted in GMT with millisecond precision.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Wraps the payload in an outer object. With null names and no indent the result reads
            // {"metadata":M, "data": {...}}, where M is the output of metadataToJsonString.
            if (includeMetadata) {	
                StringBuffer sb = new StringBuffer();

                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");

                // serialize data. 
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            // The payload is written after the prefix bytes into the same stream, so the prefix,
            // payload and closing brace form one UTF-8 document.
            mapper.writeValue(baos, this);

            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) 
    {
        // Passes each getter's current value to the visitor in schema order; unset numeric fields
        // are visited with their getter's value.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "triggeringMessageMessageSno", getTriggeringMessageMessageSno());
        visitField(visitor, "triggeringMessageMessageFlowId", getTriggeringMessageMessageFlowId());
        visitField(visitor, "triggeringMessageMessageSenderId", getTriggeringMessageMessageSenderId());
        visitField(visitor, "triggeringMessageMessageFactoryId", getTriggeringMessageMessageFactoryId());
        visitField(visitor, "triggeringMessageMessageViewId", getTriggeringMessageMessageViewId());
        visitField(visitor, "triggeringMessageMessageEncodingType", getTriggeringMessageMessageEncodingType());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "triggeringMessageMessageBusName", getTriggeringMessageMessageBusName());
        visitField(visitor, "triggeringMessageMessageChannelName", getTriggeringMessageMessageChannelName());
        visitField(visitor, "triggeringMessageMessageChannelId", getTriggeringMessageMessageChannelId());
        visitField(visitor, "triggeringMessageMessageKey", getTriggeringMessageMessageKey());
        visitField(visitor, "exception", getException());
    }

    // Appends each field as Name=value after the superclass text, using schema names and order.
    @Override public final String toString() 
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());

        builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("TriggeringMessageMessageSno=").append(getTriggeringMessageMessageSno());
        builder.append(",");
        builder.append("TriggeringMessageMessageFlowId=").append(getTriggeringMessageMessageFlowId());
        builder.append(",");
        builder.append("TriggeringMessageMessageSenderId=").append(getTriggeringMessageMessageSenderId());
        builder.append(",");
        builder.append("TriggeringMessageMessageFactoryId=").append(getTriggeringMessageMessageFactoryId());
        builder.append(",");
        builder.append("TriggeringMessageMessageViewId=").append(getTriggeringMessageMessageViewId());
        builder.append(",");
        builder.append("TriggeringMessageMessageEncodingType=").append(getTriggeringMessageMessageEncodingType());
        builder.append(",");
        builder.append("Timestamp=").append(getTimestamp());
        builder.append(",");
        builder.append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName());
        builder.append(",");
        builder.append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName());
        builder.append(",");
        builder.append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId());
        builder.append(",");
        builder.append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey());
        builder.append(",");
        builder.append("Exception=").append(getException());
        builder.append("}");
        return builder.toString();
    }

    // Maps each field id and each schema name to its array position in createSchema. For example,
    // id 16 and "Timestamp" both map to position 7.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(13, 0.0, 0.5);
    private final static Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(13);

    static {
        // Each put pair must agree with the index used in createSchema and with the bit order of
        // the bitmasks.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(23, 1);
        fieldMapByName.put("TriggeringMessageMessageSno", 1);
        fieldMapById.put(24, 2);
        fieldMapByName.put("TriggeringMessageMessageFlowId", 2);
        fieldMapById.put(25, 3);
        fieldMapByName.put("TriggeringMessageMessageSenderId", 3);
        fieldMapById.put(26, 4);
        fieldMapByName.put("TriggeringMessageMessageFactoryId", 4);
        fieldMapById.put(27, 5);
        fieldMapByName.put("TriggeringMessageMessageViewId", 5);
        fieldMapById.put(28, 6);
        fieldMapByName.put("TriggeringMessageMessageEncodingType", 6);
        fieldMapById.put(16, 7);
        fieldMapByName.put("Timestamp", 7);
        fieldMapById.put(19, 8);
        fieldMapByName.put("TriggeringMessageMessageBusName", 8);
        fieldMapById.put(20, 9);
        fieldMapByName.put("TriggeringMessageMessageChannelName", 9);
        fieldMapById.put(21, 10);
        fieldMapByName.put("TriggeringMessageMessageChannelId", 10);
        fieldMapById.put(22, 11);
        fieldMapByName.put("TriggeringMessageMessageKey", 11);
        fieldMapById.put(17, 12);
        fieldMapByName.put("Exception", 12);
    }

    // Packet body type for this message, registered under type number 1150943, the same number the
    // no-arg constructor uses to create its packet.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(1150943, props, direct);
        }

        /**
         * The properties are passed through unchanged, and the direct flag is set to true.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        /**
         * Shorthand for create with no properties.
         */
        public static PktBody create() {
            return create(null);
        }
    }
}
