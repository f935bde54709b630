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
import com.prilavia.lang.XByteIterator;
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
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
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
 * Message indicating an unhandled message status event has occurred
 */
//
// NOTE: THIS CLASS IS MACHINE GENERATED! DO NOT MODIFY!
//
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", buildInfo = "nvx-talon 3.5.0 (raven)", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM")
@AdmFactoryInfo(vfid = 35, ofid = 35, typeId = 13, factoryClass = SrvMonAlertFactory.class)
@JsonPropertyOrder(value = { "xRogType", "triggeringMessageMessageSno", "triggeringMessageMessageFlowId", "triggeringMessageMessageSenderId", "triggeringMessageMessageFactoryId", "triggeringMessageMessageViewId", "triggeringMessageMessageEncodingType", "timestamp", "triggeringMessageMessageBusName", "triggeringMessageMessageChannelName", "triggeringMessageMessageChannelId", "triggeringMessageMessageKey", "exception", "triggeringMessageSMATransportMessageId", "triggeringMessageSMAMessageMetadataBlob", "triggeringMessageSMAMessagePayloadBlob", "triggeringMessageMessageBusType" })
public final class SrvMonUnhandledMessageMessage extends RogNode implements ISrvMonUnhandledMessageMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

     //************************************************************************
     // Public Constant Values
     //************************************************************************
     /**
      * An array of {@link SrvMonUnhandledMessageMessage} of 0 length.
      */
    public static final SrvMonUnhandledMessageMessage[] EMPTY_ARRAY = new SrvMonUnhandledMessageMessage[0];

    //************************************************************************
    // Private Member Variables
    //************************************************************************
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTriggeringMessageMessageSno;
    private final XbufVariableIntField _fldTriggeringMessageMessageFlowId;
    private final XbufVariableIntField _fldTriggeringMessageMessageSenderId;
    private final XbufVariableShortField _fldTriggeringMessageMessageFactoryId;
    private final XbufVariableShortField _fldTriggeringMessageMessageViewId;
    private final XbufVariableByteField _fldTriggeringMessageMessageEncodingType;
    private final XbufVariableLongField _fldTimestamp;
    private final XbufStringField _fldTriggeringMessageMessageBusName;
    private final XbufStringField _fldTriggeringMessageMessageChannelName;
    private final XbufStringField _fldTriggeringMessageMessageChannelId;
    private final XbufStringField _fldTriggeringMessageMessageKey;
    private final XbufStringField _fldException;
    private final XbufStringField _fldTriggeringMessageSMATransportMessageId;
    private final XbufVariableByteListField _fldTriggeringMessageSMAMessageMetadataBlob;
    private final XbufVariableByteListField _fldTriggeringMessageSMAMessagePayloadBlob;
    private final XbufStringField _fldTriggeringMessageMessageBusType;
     //************************************************************************
     // Private Constant Values
     //************************************************************************
     private final XbufSchema _schema = createSchema();

    //************************************************************************
    // Field Reflection Constant Values
    //************************************************************************
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // The accessors let reflection read and write fields without calling methods by name. A null
    // value clears the field rather than storing a default.
    private static final RogField<SrvMonUnhandledMessageMessage,Short> _accXRogType = new RogField<SrvMonUnhandledMessageMessage, Short>(0, "xRogType", SrvMonUnhandledMessageMessage.class, "xRogType", Short.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, Short value) {
        // Setting a value goes through the node's setter, so a read-only node still throws and the
        // dirty flag is still raised.
        if (value == null) node.clearXRogType();
        else node.setXRogType(value.shortValue());
    }

    @Override
    public final Short getValue(SrvMonUnhandledMessageMessage node) {
        // getValue boxes the current field value even when the field is unset, so an unset numeric
        // field reads as whatever the field reports, not null.
        return node.getXRogType();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        // Nothing is appended for an unset field, and false tells the caller so. This differs from
        // getValue, which returns a value either way.
        if (!node.hasXRogType()) return false;
        else target.append(node.getXRogType());
        return true;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasXRogType();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,Long> _accTriggeringMessageMessageSno = new RogField<SrvMonUnhandledMessageMessage, Long>(0, "triggeringMessageMessageSno", SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageSno", Long.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, Long value) {
        if (value == null) node.clearTriggeringMessageMessageSno();
        else node.setTriggeringMessageMessageSno(value.longValue());
    }

    @Override
    public final Long getValue(SrvMonUnhandledMessageMessage node) {
        return node.getTriggeringMessageMessageSno();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasTriggeringMessageMessageSno()) return false;
        else target.append(node.getTriggeringMessageMessageSno());
        return true;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasTriggeringMessageMessageSno();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,Integer> _accTriggeringMessageMessageFlowId = new RogField<SrvMonUnhandledMessageMessage, Integer>(0, "triggeringMessageMessageFlowId", SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageFlowId", Integer.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, Integer value) {
        if (value == null) node.clearTriggeringMessageMessageFlowId();
        else node.setTriggeringMessageMessageFlowId(value.intValue());
    }

    @Override
    public final Integer getValue(SrvMonUnhandledMessageMessage node) {
        return node.getTriggeringMessageMessageFlowId();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasTriggeringMessageMessageFlowId()) return false;
        else target.append(node.getTriggeringMessageMessageFlowId());
        return true;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasTriggeringMessageMessageFlowId();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,Integer> _accTriggeringMessageMessageSenderId = new RogField<SrvMonUnhandledMessageMessage, Integer>(0, "triggeringMessageMessageSenderId", SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageSenderId", Integer.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, Integer value) {
        if (value == null) node.clearTriggeringMessageMessageSenderId();
        else node.setTriggeringMessageMessageSenderId(value.intValue());
    }

    @Override
    public final Integer getValue(SrvMonUnhandledMessageMessage node) {
        return node.getTriggeringMessageMessageSenderId();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasTriggeringMessageMessageSenderId()) return false;
        else target.append(node.getTriggeringMessageMessageSenderId());
        return true;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasTriggeringMessageMessageSenderId();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,Short> _accTriggeringMessageMessageFactoryId = new RogField<SrvMonUnhandledMessageMessage, Short>(0, "triggeringMessageMessageFactoryId", SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageFactoryId", Short.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, Short value) {
        if (value == null) node.clearTriggeringMessageMessageFactoryId();
        else node.setTriggeringMessageMessageFactoryId(value.shortValue());
    }

    @Override
    public final Short getValue(SrvMonUnhandledMessageMessage node) {
        return node.getTriggeringMessageMessageFactoryId();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasTriggeringMessageMessageFactoryId()) return false;
        else target.append(node.getTriggeringMessageMessageFactoryId());
        return true;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasTriggeringMessageMessageFactoryId();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,Short> _accTriggeringMessageMessageViewId = new RogField<SrvMonUnhandledMessageMessage, Short>(0, "triggeringMessageMessageViewId", SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageViewId", Short.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, Short value) {
        if (value == null) node.clearTriggeringMessageMessageViewId();
        else node.setTriggeringMessageMessageViewId(value.shortValue());
    }

    @Override
    public final Short getValue(SrvMonUnhandledMessageMessage node) {
        return node.getTriggeringMessageMessageViewId();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasTriggeringMessageMessageViewId()) return false;
        else target.append(node.getTriggeringMessageMessageViewId());
        return true;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasTriggeringMessageMessageViewId();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,Byte> _accTriggeringMessageMessageEncodingType = new RogField<SrvMonUnhandledMessageMessage, Byte>(0, "triggeringMessageMessageEncodingType", SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageEncodingType", Byte.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, Byte value) {
        if (value == null) node.clearTriggeringMessageMessageEncodingType();
        else node.setTriggeringMessageMessageEncodingType(value.byteValue());
    }

    @Override
    public final Byte getValue(SrvMonUnhandledMessageMessage node) {
        return node.getTriggeringMessageMessageEncodingType();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasTriggeringMessageMessageEncodingType()) return false;
        else target.append(node.getTriggeringMessageMessageEncodingType());
        return true;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasTriggeringMessageMessageEncodingType();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,Long> _accTimestamp = new RogField<SrvMonUnhandledMessageMessage, Long>(0, "timestamp", SrvMonUnhandledMessageMessage.class, "timestamp", Long.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, Long value) {
        if (value == null) node.clearTimestamp();
        else node.setTimestamp(value.longValue());
    }

    @Override
    public final Long getValue(SrvMonUnhandledMessageMessage node) {
        return node.getTimestamp();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasTimestamp()) return false;
        else target.append(node.getTimestamp());
        return true;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasTimestamp();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,String> _accTriggeringMessageMessageBusName = new RogField<SrvMonUnhandledMessageMessage, String>(0, "triggeringMessageMessageBusName", SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageBusName", String.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, String value) {
        if (value == null) node.clearTriggeringMessageMessageBusName();
        else node.setTriggeringMessageMessageBusName(value);
    }

    @Override
    public final String getValue(SrvMonUnhandledMessageMessage node) {
        return node.getTriggeringMessageMessageBusName();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasTriggeringMessageMessageBusName()) return false;
        // Appends from the raw XString, so no String is built. A field marked as set whose raw
        // value is missing or not initialised appends nothing and returns false.
        XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
        if (value != null && value.isInitialized()) {
            target.append(value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasTriggeringMessageMessageBusName();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,String> _accTriggeringMessageMessageChannelName = new RogField<SrvMonUnhandledMessageMessage, String>(0, "triggeringMessageMessageChannelName", SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageChannelName", String.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, String value) {
        if (value == null) node.clearTriggeringMessageMessageChannelName();
        else node.setTriggeringMessageMessageChannelName(value);
    }

    @Override
    public final String getValue(SrvMonUnhandledMessageMessage node) {
        return node.getTriggeringMessageMessageChannelName();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasTriggeringMessageMessageChannelName()) return false;
        XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
        if (value != null && value.isInitialized()) {
            target.append(value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasTriggeringMessageMessageChannelName();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,String> _accTriggeringMessageMessageChannelId = new RogField<SrvMonUnhandledMessageMessage, String>(0, "triggeringMessageMessageChannelId", SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageChannelId", String.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, String value) {
        if (value == null) node.clearTriggeringMessageMessageChannelId();
        else node.setTriggeringMessageMessageChannelId(value);
    }

    @Override
    public final String getValue(SrvMonUnhandledMessageMessage node) {
        return node.getTriggeringMessageMessageChannelId();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasTriggeringMessageMessageChannelId()) return false;
        XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
        if (value != null && value.isInitialized()) {
            target.append(value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasTriggeringMessageMessageChannelId();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,String> _accTriggeringMessageMessageKey = new RogField<SrvMonUnhandledMessageMessage, String>(0, "triggeringMessageMessageKey", SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageKey", String.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, String value) {
        if (value == null) node.clearTriggeringMessageMessageKey();
        else node.setTriggeringMessageMessageKey(value);
    }

    @Override
    public final String getValue(SrvMonUnhandledMessageMessage node) {
        return node.getTriggeringMessageMessageKey();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasTriggeringMessageMessageKey()) return false;
        XString value = node._fldTriggeringMessageMessageKey.getRawValue();
        if (value != null && value.isInitialized()) {
            target.append(value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasTriggeringMessageMessageKey();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,String> _accException = new RogField<SrvMonUnhandledMessageMessage, String>(0, "exception", SrvMonUnhandledMessageMessage.class, "exception", String.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, String value) {
        if (value == null) node.clearException();
        else node.setException(value);
    }

    @Override
    public final String getValue(SrvMonUnhandledMessageMessage node) {
        return node.getException();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasException()) return false;
        XString value = node._fldException.getRawValue();
        if (value != null && value.isInitialized()) {
            target.append(value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasException();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,String> _accTriggeringMessageSMATransportMessageId = new RogField<SrvMonUnhandledMessageMessage, String>(0, "triggeringMessageSMATransportMessageId", SrvMonUnhandledMessageMessage.class, "triggeringMessageSMATransportMessageId", String.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, String value) {
        if (value == null) node.clearTriggeringMessageSMATransportMessageId();
        else node.setTriggeringMessageSMATransportMessageId(value);
    }

    @Override
    public final String getValue(SrvMonUnhandledMessageMessage node) {
        return node.getTriggeringMessageSMATransportMessageId();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasTriggeringMessageSMATransportMessageId()) return false;
        XString value = node._fldTriggeringMessageSMATransportMessageId.getRawValue();
        if (value != null && value.isInitialized()) {
            target.append(value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasTriggeringMessageSMATransportMessageId();
    }
    };

    private static final RogField<SrvMonUnhandledMessageMessage,String> _accTriggeringMessageMessageBusType = new RogField<SrvMonUnhandledMessageMessage, String>(0, "triggeringMessageMessageBusType", SrvMonUnhandledMessageMessage.class, "triggeringMessageMessageBusType", String.class, null) {
    private static final long serialVersionUID = 1L;
    @Override
    public final void setValue(SrvMonUnhandledMessageMessage node, String value) {
        if (value == null) node.clearTriggeringMessageMessageBusType();
        else node.setTriggeringMessageMessageBusType(value);
    }

    @Override
    public final String getValue(SrvMonUnhandledMessageMessage node) {
        return node.getTriggeringMessageMessageBusType();
    }

    @Override
    public final boolean appendValueTo(SrvMonUnhandledMessageMessage node, XString target) {
        if (!node.hasTriggeringMessageMessageBusType()) return false;
        XString value = node._fldTriggeringMessageMessageBusType.getRawValue();
        if (value != null && value.isInitialized()) {
            target.append(value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isFieldSet(SrvMonUnhandledMessageMessage node) {
        return node.hasTriggeringMessageMessageBusType();
    }
    };
    // Each field is registered under both a capitalised name and a lower-camel name, so lookups
    // accept either spelling. The two blob fields have no accessor and are absent from this map;
    // single-name lookups of them return null or false.
    private static final HashMap<String, RogField<SrvMonUnhandledMessageMessage,?>> reflectableFields = new HashMap<>(15);
    static {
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
        reflectableFields.put("TriggeringMessageSMATransportMessageId", _accTriggeringMessageSMATransportMessageId);
        reflectableFields.put("triggeringMessageSMATransportMessageId", _accTriggeringMessageSMATransportMessageId);
        reflectableFields.put("TriggeringMessageMessageBusType", _accTriggeringMessageMessageBusType);
        reflectableFields.put("triggeringMessageMessageBusType", _accTriggeringMessageMessageBusType);
    }

    // The bitmask is written to JSON under this name, so readers can tell unset fields from fields
    // that hold default values.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Stays null until setFieldInterest is called. desync treats null as interest in every field.
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    // Set by every setter, clear and lend. It is cleared only by sync, deserialize and dispose,
    // and sync uses it to skip unchanged nodes.
    private boolean _isDirty;

    // Builds an instance on a new packet of body type 1150954 with no UUID. This is the same
    // number that PacketBody passes to its container.
    SrvMonUnhandledMessageMessage() {
         this(null, PktFactory.getInstance().createPacket(1150954));
    }

    SrvMonUnhandledMessageMessage(com.eaio.uuid.UUID uuid, PktPacket packet) {
        // The three shorts match the vfid, ofid and typeId in @AdmFactoryInfo. Changing one
        // without the others makes the node disagree with its factory registration.
        super((short)35, (short)35, (short)13, uuid, false);
        // Each cast relies on the schema holding the field type created for that id in
        // createSchema. A mismatch fails here with ClassCastException.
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
        _fldTriggeringMessageSMATransportMessageId = (XbufStringField)_schema.field((short)42);
        _fldTriggeringMessageSMAMessageMetadataBlob = (XbufVariableByteListField)_schema.field((short)44);
        _fldTriggeringMessageSMAMessagePayloadBlob = (XbufVariableByteListField)_schema.field((short)43);
        _fldTriggeringMessageMessageBusType = (XbufStringField)_schema.field((short)45);
        // One long holds one bit per field; the 17 fields use bits 0 to 16, which fits in a single
        // long.
        _fieldBitmask = new long[1];
        // After this first construction, setFieldInterest and optimizeFor throw
        // IllegalStateException. The flag is volatile so that threads calling those methods see
        // it.
        _objectInstantiated = true;
        // Must be created before setContentContainer, since attaching the container may lead to
        // desync, which uses this holder.
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        // Registered last, after every field and the container are in place, so field reflection
        // never sees a half-built node.
        super.setMessageReflector(this);
    }

    /**
     * Creates a new instance of an {@link SrvMonUnhandledMessageMessage} with a
     * random {@link com.eaio.uuid.UUID}.
     *
     * @return
     *      The created instance of {@link SrvMonUnhandledMessageMessage}
     */
    public static SrvMonUnhandledMessageMessage create() {
        return SrvMonAlertFactory.createSrvMonUnhandledMessageMessage();
    }

    /**
     * Creates a new instance of an {@link SrvMonUnhandledMessageMessage} with the
     * specified {@link com.eaio.uuid.UUID}.
     *
     * @param uuid
     *      The {@link com.eaio.uuid.UUID} to assign to the instance.
     *
     * @return
     *      The created instance of {@link SrvMonUnhandledMessageMessage}
     */
    public static SrvMonUnhandledMessageMessage create(com.eaio.uuid.UUID uuid) {
        return SrvMonAlertFactory.createSrvMonUnhandledMessageMessage(uuid);
    }

    /**
     * Creates a new instance of an {@link SrvMonUnhandledMessageMessage} from
     * the given serialized {@link PktPacket} backed by a
     * {@link SrvMonUnhandledMessageMessage.PacketBody} xbuf body.
     *
     * @param packet
     *      The serialized Xbuf Packet from which the {@link SrvMonUnhandledMessageMessage}
     *      is to be created.
     * @return
     *      The created instance.
     */
    public static SrvMonUnhandledMessageMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromXbufContainerPacket(packet);
    }

    /**
     * Creates a new instance of an {@link SrvMonUnhandledMessageMessage} from
     * the given {@link ByteBuffer} containing a serialized {@link PktPacket},
     * with a {@link SrvMonUnhandledMessageMessage.PacketBody} xbuf body.
     *
     * @param serializedPacket
     *      The serialized Xbuf Packet from which the {@link SrvMonUnhandledMessageMessage}
     *      is to be created.
     * @return
     *      The created instance.
     */
    public static SrvMonUnhandledMessageMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new instance of an {@link SrvMonUnhandledMessageMessage} from
     * the given byte-array containing a serialized {@link PktPacket},
     * with a {@link SrvMonUnhandledMessageMessage.PacketBody} xbuf body.
     *
     * @param serializedPacket
     *      The serialized Xbuf Packet from which the {@link SrvMonUnhandledMessageMessage}
     *      is to be created.
     * @return
     *      The created instance.
     */
    public static SrvMonUnhandledMessageMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new instance of an {@link SrvMonUnhandledMessageMessage} from
     * the given {@link ByteBuffer} containing a serialized Xbuf container,
     * with a {@link SrvMonUnhandledMessageMessage.PacketBody} xbuf body.
     *
     * @param serializedContainer
     *      The serialized Xbuf container from which the {@link SrvMonUnhandledMessageMessage}
     *      is to be created.
     * @return
     *      The created instance.
     */
    public static SrvMonUnhandledMessageMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new instance of an {@link SrvMonUnhandledMessageMessage} from
     * the given byte-array containing a serialized Xbuf container,
     * with a {@link SrvMonUnhandledMessageMessage.PacketBody} xbuf body.
     *
     * @param serializedContainer
     *      The serialized Xbuf container from which the {@link SrvMonUnhandledMessageMessage}
     *      is to be created.
     *
     * @return
     *      The created instance.
     */
    public static SrvMonUnhandledMessageMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new instance of an {@link SrvMonUnhandledMessageMessage} from
     * the given raw JSON text string.
     *
     * @param json
     *      The JSON text string from which the {@link SrvMonUnhandledMessageMessage} is
     *      to be deserialized.
     *
     * @return
     *      The created instance.
     */
    public static SrvMonUnhandledMessageMessage createFromRawJson(String json) {
        return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromRawJson(json);
    }

    /**
     * Creates a new instance of an {@link SrvMonUnhandledMessageMessage} from
     * the given JSON text string.
     *
     * @param json
     *      The JSON text string from which the {@link SrvMonUnhandledMessageMessage} is
     *      to be deserialized.
     *
     * @return
     *      The created instance.
     */
    public static SrvMonUnhandledMessageMessage createFromJson(String json) {
        return SrvMonAlertFactory.createSrvMonUnhandledMessageMessageFromJson(json);
    }

    /**
     * Creates a new instance of an {@link SrvMonUnhandledMessageMessage} from
     * the given {@link ByteBuffer}, as though it were a serialized Xbuf container.
     *
     * @param serializedContainer
     *      The serialized Xbuf container from which the {@link SrvMonUnhandledMessageMessage}
     *      is to be created.
     * @return
     *      The created instance.
     */
    public static SrvMonUnhandledMessageMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new instance of an {@link SrvMonUnhandledMessageMessage} from
     * the given byte-array, containing a serialized Xbuf container.
     *
     * @param serializedContainer
     *      The serialized Xbuf container from which the {@link SrvMonUnhandledMessageMessage} is
     *      to be created.
     *
     * @return
     *      The created instance.
     */
    public static SrvMonUnhandledMessageMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the message desync policy to apply to all messages of type {@link SrvMonUnhandledMessageMessage}.
     * <p>
     * This method is not thread-safe.
     *
     * @param val
     *      The {@link XbufDesyncPolicy} for {@link SrvMonUnhandledMessageMessage}.
     *      objects. Defaults to {@link XbufDesyncPolicy#Copy}
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        // Applies only to containers whose schema is set after this call, because
        // setContentContainer passes the policy only when it attaches a new schema. It is a plain
        // static write, so other threads may not see it without outside ordering.
        _desyncPolicy = val;
    }

    /**
     * Gets the {@link XbufDesyncPolicy} used for {@link SrvMonUnhandledMessageMessage}.
     *
     * @return
     *      The {@link XbufDesyncPolicy} used for {@link SrvMonUnhandledMessageMessage}.
     *      objects.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

   /**
    * Sets the field interest to be applied to all messages of type
    * {@link SrvMonUnhandledMessageMessage}.
    * <p>
    * This method is not thread-safe and must be called before the first instance of
    * {@link SrvMonUnhandledMessageMessage} has been instantiated or an
    * {@link IllegalStateException} will be thrown.
    *
    * @param fieldIds
    *      A list of field Ids identifying the fields desired for instances of
    *      {@link SrvMonUnhandledMessageMessage}. All other fields will be filtered from the
    *      underlying message.
    */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // Field interest is read once, when the schema is attached in setContentContainer.
        // Changing it after any instance exists would leave earlier containers with a different
        // filter, so a call after the first instance is rejected.
        if (_objectInstantiated)
            throw new IllegalStateException(
                "field interest must be set before the first object of this class has been instantiated"
            );
        // Each call builds a fresh mask, so ids from an earlier call are dropped, not merged.
        _fieldInterestBitmask = new long[1];
         // Bit 0x1 (xRogType, field id 1) is always set, so the type field is kept whatever the
         // caller lists. An empty list therefore filters out every field except the type.
         _fieldInterestBitmask[0] |= 0x1L;
        // Field ids map to bits by schema index: index n uses bit 1L << n. For example, id 16 is
        // index 7, so it uses 0x80. A null list throws NullPointerException after the mask has
        // already been replaced with a fresh one holding only the type bit.
        if (fieldIds.contains(23))
             _fieldInterestBitmask[0] |= 0x2L;
        if (fieldIds.contains(24))
             _fieldInterestBitmask[0] |= 0x4L;
        if (fieldIds.contains(25))
             _fieldInterestBitmask[0] |= 0x8L;
        if (fieldIds.contains(26))
             _fieldInterestBitmask[0] |= 0x10L;
        if (fieldIds.contains(27))
             _fieldInterestBitmask[0] |= 0x20L;
        if (fieldIds.contains(28))
             _fieldInterestBitmask[0] |= 0x40L;
        if (fieldIds.contains(16))
             _fieldInterestBitmask[0] |= 0x80L;
        if (fieldIds.contains(19))
             _fieldInterestBitmask[0] |= 0x100L;
        if (fieldIds.contains(20))
             _fieldInterestBitmask[0] |= 0x200L;
        if (fieldIds.contains(21))
             _fieldInterestBitmask[0] |= 0x400L;
        if (fieldIds.contains(22))
             _fieldInterestBitmask[0] |= 0x800L;
        if (fieldIds.contains(17))
             _fieldInterestBitmask[0] |= 0x1000L;
        if (fieldIds.contains(42))
             _fieldInterestBitmask[0] |= 0x2000L;
        if (fieldIds.contains(44))
             _fieldInterestBitmask[0] |= 0x4000L;
        if (fieldIds.contains(43))
             _fieldInterestBitmask[0] |= 0x8000L;
        if (fieldIds.contains(45))
             _fieldInterestBitmask[0] |= 0x10000L;
    }

    // Binds this node to packet and releases any packet it held before. The order matters: the new
    // packet is tagged and taken in before the old one is untagged and disposed.
    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 links the packet back to this node. The old packet's slot is cleared below,
        // so only the current packet points here.
        packet.setTag(3, this);
        // The packet body must be a PktBodyXbufContainer, or the cast throws ClassCastException.
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();

        // The schema, desyncer and policy are attached only the first time this container is seen.
        // A container that already has a schema keeps its settings, and _lateSyncBoundary is then
        // left as it was.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
                _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // A freshly built container gets its type field stamped from getType(). A container filled
        // by desync keeps the type value read from the wire.
        if (!_container.getWasDesyncd()) {
            setXRogType(
                getType()
            );
        }

        setMessage(ENCODING_TYPE_XBUF, packet);

        // When packet is the same object already held, it is untagged and disposed here, after it
        // was tagged and acquired above.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This node takes its own reference on the packet. dispose releases it when the node's
        // count reaches zero.
        packet.acquire();
    }

    // Holds no per-field references to drop. It is still called before every deserialize and on
    // dispose, so there is one place for such cleanup.
    private final void clearFieldReferences() {
    }

    /**
     * Clears all of the fields in this message instance.
     */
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
        clearTriggeringMessageSMATransportMessageId();
        clearTriggeringMessageSMAMessageMetadataBlob();
        clearTriggeringMessageSMAMessagePayloadBlob();
        clearTriggeringMessageMessageBusType();
    }

   /**
    * Syncs the field bitmask with the fields of the message that are currently set.
    * <p>
    * Note: any subsequent call to a fields setter or clear method will alter the bitmask
    *       requiring it be re-synced.
    * <p>
    * This method is called by {@link #serializeToJson()} before serializing.
    */
    public final void syncFieldBitmask() {
        // Each bit follows the schema index: bit n is set when the field at index n has a value.
        // For example, a node with only the timestamp and exception set ends with mask 0x80 |
        // 0x1000 = 0x1080.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1L;
        } else {
            _fieldBitmask[0] &= ~0x1L;
        }
        if (hasTriggeringMessageMessageSno()) {
            _fieldBitmask[0] |= 0x2L;
        } else {
            _fieldBitmask[0] &= ~0x2L;
        }
        if (hasTriggeringMessageMessageFlowId()) {
            _fieldBitmask[0] |= 0x4L;
        } else {
            _fieldBitmask[0] &= ~0x4L;
        }
        if (hasTriggeringMessageMessageSenderId()) {
            _fieldBitmask[0] |= 0x8L;
        } else {
            _fieldBitmask[0] &= ~0x8L;
        }
        if (hasTriggeringMessageMessageFactoryId()) {
            _fieldBitmask[0] |= 0x10L;
        } else {
            _fieldBitmask[0] &= ~0x10L;
        }
        if (hasTriggeringMessageMessageViewId()) {
            _fieldBitmask[0] |= 0x20L;
        } else {
            _fieldBitmask[0] &= ~0x20L;
        }
        if (hasTriggeringMessageMessageEncodingType()) {
            _fieldBitmask[0] |= 0x40L;
        } else {
            _fieldBitmask[0] &= ~0x40L;
        }
        if (hasTimestamp()) {
            _fieldBitmask[0] |= 0x80L;
        } else {
            _fieldBitmask[0] &= ~0x80L;
        }
        if (hasTriggeringMessageMessageBusName()) {
            _fieldBitmask[0] |= 0x100L;
        } else {
            _fieldBitmask[0] &= ~0x100L;
        }
        if (hasTriggeringMessageMessageChannelName()) {
            _fieldBitmask[0] |= 0x200L;
        } else {
            _fieldBitmask[0] &= ~0x200L;
        }
        if (hasTriggeringMessageMessageChannelId()) {
            _fieldBitmask[0] |= 0x400L;
        } else {
            _fieldBitmask[0] &= ~0x400L;
        }
        if (hasTriggeringMessageMessageKey()) {
            _fieldBitmask[0] |= 0x800L;
        } else {
            _fieldBitmask[0] &= ~0x800L;
        }
        if (hasException()) {
            _fieldBitmask[0] |= 0x1000L;
        } else {
            _fieldBitmask[0] &= ~0x1000L;
        }
        if (hasTriggeringMessageSMATransportMessageId()) {
            _fieldBitmask[0] |= 0x2000L;
        } else {
            _fieldBitmask[0] &= ~0x2000L;
        }
        // The blob bits 0x4000 and 0x8000 are neither set nor cleared here, so they keep whatever
        // value they had.
        if (hasTriggeringMessageMessageBusType()) {
            _fieldBitmask[0] |= 0x10000L;
        } else {
            _fieldBitmask[0] &= ~0x10000L;
        }
    }

   /**
    * Syncs the fields of the message with the field bitmask that is currently set,
    * clearing each field whose bit is not set.
    * <p>
    * This method is called by {@link #deserializeFromJson(String)} after the JSON
    * text has been deserialized.
    * <p>
    * Note: any subsequent call to a fields setter or clear method will not be synced with
    *       the bitmask.
    */
    public final void desyncFieldBitmask() {
        // Clears every field whose bit is zero, and leaves set bits alone. A field present in the
        // JSON but with its bit clear is cleared again here.
        if ((_fieldBitmask[0] & 0x1L) == 0L) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x2L) == 0L) {
            clearTriggeringMessageMessageSno();
        }
        if ((_fieldBitmask[0] & 0x4L) == 0L) {
            clearTriggeringMessageMessageFlowId();
        }
        if ((_fieldBitmask[0] & 0x8L) == 0L) {
            clearTriggeringMessageMessageSenderId();
        }
        if ((_fieldBitmask[0] & 0x10L) == 0L) {
            clearTriggeringMessageMessageFactoryId();
        }
        if ((_fieldBitmask[0] & 0x20L) == 0L) {
            clearTriggeringMessageMessageViewId();
        }
        if ((_fieldBitmask[0] & 0x40L) == 0L) {
            clearTriggeringMessageMessageEncodingType();
        }
        if ((_fieldBitmask[0] & 0x80L) == 0L) {
            clearTimestamp();
        }
        if ((_fieldBitmask[0] & 0x100L) == 0L) {
            clearTriggeringMessageMessageBusName();
        }
        if ((_fieldBitmask[0] & 0x200L) == 0L) {
            clearTriggeringMessageMessageChannelName();
        }
        if ((_fieldBitmask[0] & 0x400L) == 0L) {
            clearTriggeringMessageMessageChannelId();
        }
        if ((_fieldBitmask[0] & 0x800L) == 0L) {
            clearTriggeringMessageMessageKey();
        }
        if ((_fieldBitmask[0] & 0x1000L) == 0L) {
            clearException();
        }
        if ((_fieldBitmask[0] & 0x2000L) == 0L) {
            clearTriggeringMessageSMATransportMessageId();
        }
        // As in syncFieldBitmask, the blob bits are not consulted, so the blob fields keep what
        // the JSON gave them.
        if ((_fieldBitmask[0] & 0x10000L) == 0L) {
            clearTriggeringMessageMessageBusType();
        }
    }

    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Optimization hints
    private static int _optimizationHints;
     // Message Constants
     public static final int SPARSE_CONTENT = 0x01;
     // Hint bits combined by OR in optimizeFor; the two values must stay distinct powers of two.
     public static final int SPARSE_INTEREST = 0x02;

    // Desync policy
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    /**
     * Controls optimization hints for {@link SrvMonUnhandledMessageMessage}.
     * <p>
     * This method must be called before the first instance of {@link SrvMonUnhandledMessageMessage}
     * has been instantiated or an {@link IllegalStateException} will be thrown.
     *
     * @param val
     *      A mask of hints to optimize the behavior {@link SrvMonUnhandledMessageMessage}
     *      usage. These are bitmask OR'd together:
     *      <ul>
     *          <li>{@link SrvMonUnhandledMessageMessage#SPARSE_CONTENT}
     *              indicating that the message will only have a few field
     *              values set on it.</li>
     *          <li>{@link SrvMonUnhandledMessageMessage#SPARSE_INTEREST}
     *              indicating that the message will only have a few
     *              fields of interest.</li>
     *          </ul>
     */
    public final static void optimizeFor(int val) {
        // Hints are read on every sync and desync, but containers set up under the old hints would
        // behave differently. Changes are therefore refused once any instance exists.
        if (_objectInstantiated)
            throw new IllegalStateException(
                "optimizations must be set before the first object of this class has been instantiated"
            );
        // Replaces any earlier hints; it does not OR into them.
        _optimizationHints = val;
    }

    /**
     * Retrieves the underlying packet wrapping the {@link SrvMonUnhandledMessageMessage}
     * contents.
     *
     * @return
     *      The Xbuf packet backing this node. The packet is not acquired
     *      by this call and must not be disposed by the caller.
     */
    @Override
    public final PktPacket getPacket() {
        return _packet;
    }

    /**
     * Protobuf serialization is not supported for {@link SrvMonUnhandledMessageMessage}.
     *
     * @throws UnsupportedOperationException
     *      always.
     */
    @Override
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes a {@link SrvMonUnhandledMessageMessage} to a JSON text string
     * without syncing the field bitmask.
     *
     * @return
     *      The JSON text.
     */
    public final String serializeToRawJson() {
        // Uses the factory's shared mapper and does not touch the bitmask. Unless syncFieldBitmask
        // was called first, the written mask may not match the fields.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            // Checked exceptions, such as an I/O error from the mapper, are wrapped in
            // RuntimeException. Runtime exceptions pass through unchanged.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Serializes a {@link SrvMonUnhandledMessageMessage} to a JSON text string.
     * <p>
     * This method synchronizes the field bitmask with the fields of the
     * message that are currently set and calls through to {@link #serializeToRawJson()}.
     *
     * @return
     *      The JSON text.
     *
     * @see #serializeToRawJson()
     */
    @Override
    public final String serializeToJson() {
        // Syncs the bitmask first so the JSON carries an up-to-date record of which fields are
        // set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Protobuf deserialization is not supported for {@link SrvMonUnhandledMessageMessage}.
     *
     * @param message
     *      Ignored.
     *
     * @throws UnsupportedOperationException
     *      always.
     */
    @Override
    public final SrvMonUnhandledMessageMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes a {@link SrvMonUnhandledMessageMessage} from a JSON text string.
     * <p>
     * The content of this message is cleared first. The field bitmask is not
     * applied, so all provided fields will be set in the deserialized node.
     *
     * @param json
     *      The JSON text string from which the {@link SrvMonUnhandledMessageMessage} is
     *      to be deserialized.
     *
     * @return
     *      The deserialized instance.
     */
    public final SrvMonUnhandledMessageMessage deserializeFromRawJson(String json) {
        try {
            // Clears first so that fields missing from the JSON do not keep old values. On a
            // read-only node this throws at the first setter it reaches.
            clearContent();
            // Updates this instance in place rather than building a new one, so identity, packet
            // and UUID are kept.
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            // Every failure, including runtime ones, comes back wrapped in RuntimeException,
            // unlike serializeToRawJson. Fields already read before the failure stay set.
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes a {@link SrvMonUnhandledMessageMessage} from a JSON text string.
     * <p>
     * This method deserializes JSON text using a call to {@link #deserializeFromRawJson(String)}
     * followed by a call to {@link #desyncFieldBitmask()}.
     *
     * @param json
     *      The JSON text string from which the {@link SrvMonUnhandledMessageMessage} is
     *      to be deserialized.
     *
     * @return
     *      The deserialized instance.
     *
     * @see #serializeToRawJson()
     */
    @Override
    public final SrvMonUnhandledMessageMessage deserializeFromJson(String json) {
        // The raw read sets fields and the bitmask; desync then clears the fields whose bit was
        // clear in the JSON.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Releases the node. Only when super.dispose() brings the count to zero are the packet
    // reference and the JSON bitmask dropped, and the dirty flag cleared. Higher counts leave all
    // of them in place.
    @Override
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            // Balances the acquire made in setContentContainer or undispose. The packet object is
            // kept, because undispose acquires it again.
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Brings a disposed node back into use with a new UUID. It stamps the type again unless the
    // container was filled by desync, and takes back the packet reference that dispose gave up.
    @Override
    public void undispose(com.eaio.uuid.UUID newid) {
        super.undispose(newid);
        if (!_container.getWasDesyncd()) {
            setXRogType(
                getType()
            );
        }
        _packet.acquire();
    }

     //************************************************************************
     // Property Setters and Getters
     //************************************************************************
     /**
      * Gets the fieldId of {@link #getXRogType()}
      *
      * @return
      *     1
      */
     public static final int getXRogTypeFieldId() {
         return 1;
     }

    /**
     * Sets the value of {@link #getXRogType()} to the specified
     * value.
     *
     * @param val
     *      The value to which {@link #getXRogType()} is to be assigned.
     */
     @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every mutator checks readOnly first, so a read-only node throws before the field or the
        // dirty flag changes.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Retrieves the value of {@link #getXRogType()}.
     *
     * @return
     *      The value of {@link #getXRogType()}.
     */
     @JsonProperty("xRogType")
     @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets the value of {@link #getXRogType()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getXRogType()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufVariableShortField} is null.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the String setters, a null source field is rejected rather than treated as a
        // clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getXRogType()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getXRogType()}.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * @return whether or not the field identified by {@link #getXRogType()} is set.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the value of the field identified by {@link #getXRogType()}.
     */
    public final void clearXRogType() {
        // Clearing does not check readOnly, so the clear methods, and clearContent through them,
        // still change a read-only node.
        _fldXRogType.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageMessageSno()}
     *
     * @return
     *     23
     */
     public static final int getTriggeringMessageMessageSnoFieldId() {
         return 23;
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageSno()} to the specified
     * value.
     *
     * @param val
     *      The value to which {@link #getTriggeringMessageMessageSno()} is to be assigned.
     */
     @Override
     @JsonProperty("triggeringMessageMessageSno")
    public final void setTriggeringMessageMessageSno(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageSno.setValue(val);
        _isDirty = true;
    }

    /**
     * Retrieves the value of {@link #getTriggeringMessageMessageSno()}.
     *
     * @return
     *      The value of {@link #getTriggeringMessageMessageSno()}.
     */
     @Override
     @JsonProperty("triggeringMessageMessageSno")
     @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTriggeringMessageMessageSno() {
        return _fldTriggeringMessageMessageSno.getValue();
    }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageSno()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageSno()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufVariableLongField} is null.
     */
    @JsonIgnore
    public final void setTriggeringMessageMessageSnoFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageSno.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getTriggeringMessageMessageSno()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getTriggeringMessageMessageSno()}.
     */
    @JsonIgnore
    public final XbufVariableLongField getTriggeringMessageMessageSnoField() {
        return _fldTriggeringMessageMessageSno;
    }

    /**
     * @return whether or not the field identified by {@link #getTriggeringMessageMessageSno()} is set.
     */
    @Override
    public final boolean hasTriggeringMessageMessageSno() {
        return _fldTriggeringMessageMessageSno.hasValue();
    }

    /**
     * Clears the value of the field identified by {@link #getTriggeringMessageMessageSno()}.
     */
    @Override
    public final void clearTriggeringMessageMessageSno() {
        _fldTriggeringMessageMessageSno.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageMessageFlowId()}
     *
     * @return
     *     24
     */
     public static final int getTriggeringMessageMessageFlowIdFieldId() {
         return 24;
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageFlowId()} to the specified
     * value.
     *
     * @param val
     *      The value to which {@link #getTriggeringMessageMessageFlowId()} is to be assigned.
     */
     @Override
     @JsonProperty("triggeringMessageMessageFlowId")
    public final void setTriggeringMessageMessageFlowId(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageFlowId.setValue(val);
        _isDirty = true;
    }

    /**
     * Retrieves the value of {@link #getTriggeringMessageMessageFlowId()}.
     *
     * @return
     *      The value of {@link #getTriggeringMessageMessageFlowId()}.
     */
     @Override
     @JsonProperty("triggeringMessageMessageFlowId")
     @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.getValue();
    }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageFlowId()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageFlowId()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufVariableIntField} is null.
     */
    @JsonIgnore
    public final void setTriggeringMessageMessageFlowIdFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageFlowId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getTriggeringMessageMessageFlowId()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getTriggeringMessageMessageFlowId()}.
     */
    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageFlowIdField() {
        return _fldTriggeringMessageMessageFlowId;
    }

    /**
     * @return whether or not the field identified by {@link #getTriggeringMessageMessageFlowId()} is set.
     */
    @Override
    public final boolean hasTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.hasValue();
    }

    /**
     * Clears the value of the field identified by {@link #getTriggeringMessageMessageFlowId()}.
     */
    @Override
    public final void clearTriggeringMessageMessageFlowId() {
        _fldTriggeringMessageMessageFlowId.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageMessageSenderId()}
     *
     * @return
     *     25
     */
     public static final int getTriggeringMessageMessageSenderIdFieldId() {
         return 25;
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageSenderId()} to the specified
     * value.
     *
     * @param val
     *      The value to which {@link #getTriggeringMessageMessageSenderId()} is to be assigned.
     */
     @Override
     @JsonProperty("triggeringMessageMessageSenderId")
    public final void setTriggeringMessageMessageSenderId(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageSenderId.setValue(val);
        _isDirty = true;
    }

    /**
     * Retrieves the value of {@link #getTriggeringMessageMessageSenderId()}.
     *
     * @return
     *      The value of {@link #getTriggeringMessageMessageSenderId()}.
     */
     @Override
     @JsonProperty("triggeringMessageMessageSenderId")
     @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.getValue();
    }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageSenderId()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageSenderId()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufVariableIntField} is null.
     */
    @JsonIgnore
    public final void setTriggeringMessageMessageSenderIdFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageSenderId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getTriggeringMessageMessageSenderId()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getTriggeringMessageMessageSenderId()}.
     */
    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageSenderIdField() {
        return _fldTriggeringMessageMessageSenderId;
    }

    /**
     * @return whether or not the field identified by {@link #getTriggeringMessageMessageSenderId()} is set.
     */
    @Override
    public final boolean hasTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.hasValue();
    }

    /**
     * Clears the value of the field identified by {@link #getTriggeringMessageMessageSenderId()}.
     */
    @Override
    public final void clearTriggeringMessageMessageSenderId() {
        _fldTriggeringMessageMessageSenderId.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageMessageFactoryId()}
     *
     * @return
     *     26
     */
     public static final int getTriggeringMessageMessageFactoryIdFieldId() {
         return 26;
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageFactoryId()} to the specified
     * value.
     *
     * @param val
     *      The value to which {@link #getTriggeringMessageMessageFactoryId()} is to be assigned.
     */
     @Override
     @JsonProperty("triggeringMessageMessageFactoryId")
    public final void setTriggeringMessageMessageFactoryId(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageFactoryId.setValue(val);
        _isDirty = true;
    }

    /**
     * Retrieves the value of {@link #getTriggeringMessageMessageFactoryId()}.
     *
     * @return
     *      The value of {@link #getTriggeringMessageMessageFactoryId()}.
     */
     @Override
     @JsonProperty("triggeringMessageMessageFactoryId")
     @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.getValue();
    }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageFactoryId()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageFactoryId()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufVariableShortField} is null.
     */
    @JsonIgnore
    public final void setTriggeringMessageMessageFactoryIdFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageFactoryId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getTriggeringMessageMessageFactoryId()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getTriggeringMessageMessageFactoryId()}.
     */
    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageFactoryIdField() {
        return _fldTriggeringMessageMessageFactoryId;
    }

    /**
     * @return whether or not the field identified by {@link #getTriggeringMessageMessageFactoryId()} is set.
     */
    @Override
    public final boolean hasTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.hasValue();
    }

    /**
     * Clears the value of the field identified by {@link #getTriggeringMessageMessageFactoryId()}.
     */
    @Override
    public final void clearTriggeringMessageMessageFactoryId() {
        _fldTriggeringMessageMessageFactoryId.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageMessageViewId()}
     *
     * @return
     *     27
     */
     public static final int getTriggeringMessageMessageViewIdFieldId() {
         return 27;
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageViewId()} to the specified
     * value.
     *
     * @param val
     *      The value to which {@link #getTriggeringMessageMessageViewId()} is to be assigned.
     */
     @Override
     @JsonProperty("triggeringMessageMessageViewId")
    public final void setTriggeringMessageMessageViewId(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageViewId.setValue(val);
        _isDirty = true;
    }

    /**
     * Retrieves the value of {@link #getTriggeringMessageMessageViewId()}.
     *
     * @return
     *      The value of {@link #getTriggeringMessageMessageViewId()}.
     */
     @Override
     @JsonProperty("triggeringMessageMessageViewId")
     @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.getValue();
    }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageViewId()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageViewId()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufVariableShortField} is null.
     */
    @JsonIgnore
    public final void setTriggeringMessageMessageViewIdFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageViewId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getTriggeringMessageMessageViewId()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getTriggeringMessageMessageViewId()}.
     */
    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageViewIdField() {
        return _fldTriggeringMessageMessageViewId;
    }

    /**
     * @return whether or not the field identified by {@link #getTriggeringMessageMessageViewId()} is set.
     */
    @Override
    public final boolean hasTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.hasValue();
    }

    /**
     * Clears the value of the field identified by {@link #getTriggeringMessageMessageViewId()}.
     */
    @Override
    public final void clearTriggeringMessageMessageViewId() {
        _fldTriggeringMessageMessageViewId.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageMessageEncodingType()}
     *
     * @return
     *     28
     */
     public static final int getTriggeringMessageMessageEncodingTypeFieldId() {
         return 28;
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageEncodingType()} to the specified
     * value.
     *
     * @param val
     *      The value to which {@link #getTriggeringMessageMessageEncodingType()} is to be assigned.
     */
     @Override
     @JsonProperty("triggeringMessageMessageEncodingType")
    public final void setTriggeringMessageMessageEncodingType(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageEncodingType.setValue(val);
        _isDirty = true;
    }

    /**
     * Retrieves the value of {@link #getTriggeringMessageMessageEncodingType()}.
     *
     * @return
     *      The value of {@link #getTriggeringMessageMessageEncodingType()}.
     */
     @Override
     @JsonProperty("triggeringMessageMessageEncodingType")
     @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.getValue();
    }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageEncodingType()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageEncodingType()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufVariableByteField} is null.
     */
    @JsonIgnore
    public final void setTriggeringMessageMessageEncodingTypeFrom(XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageEncodingType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getTriggeringMessageMessageEncodingType()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getTriggeringMessageMessageEncodingType()}.
     */
    @JsonIgnore
    public final XbufVariableByteField getTriggeringMessageMessageEncodingTypeField() {
        return _fldTriggeringMessageMessageEncodingType;
    }

    /**
     * @return whether or not the field identified by {@link #getTriggeringMessageMessageEncodingType()} is set.
     */
    @Override
    public final boolean hasTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.hasValue();
    }

    /**
     * Clears the value of the field identified by {@link #getTriggeringMessageMessageEncodingType()}.
     */
    @Override
    public final void clearTriggeringMessageMessageEncodingType() {
        _fldTriggeringMessageMessageEncodingType.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the fieldId of {@link #getTimestamp()}
     *
     * @return
     *     16
     */
     public static final int getTimestampFieldId() {
         return 16;
     }

    /**
     * Sets the value of {@link #getTimestamp()} to the specified
     * value.
     *
     * @param val
     *      The value to which {@link #getTimestamp()} is to be assigned.
     */
     @Override
     @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    /**
     * Retrieves the value of {@link #getTimestamp()}.
     *
     * @return
     *      The value of {@link #getTimestamp()}.
     */
     @Override
     @JsonProperty("timestamp")
     @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    /**
     * Sets the value of {@link #getTimestamp()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getTimestamp()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufVariableLongField} is null.
     */
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getTimestamp()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getTimestamp()}.
     */
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    /**
     * @return whether or not the field identified by {@link #getTimestamp()} is set.
     */
    @Override
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    /**
     * Clears the value of the field identified by {@link #getTimestamp()}.
     */
    @Override
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageMessageBusName()}
     *
     * @return
     *     19
     */
     public static final int getTriggeringMessageMessageBusNameFieldId() {
         return 19;
     }

     /**
      * Sets the value of {@link #getTriggeringMessageMessageBusName()} to the specified
      * value.
      *
      * @param val
      *      The value to which {@link #getTriggeringMessageMessageBusName()} is to be assigned.
      */
      @Override
      @JsonProperty("triggeringMessageMessageBusName")
     public final void setTriggeringMessageMessageBusName(String val) {
         if (readOnly) throw new IllegalStateException("node is read only");
         // A null String clears the field instead of storing a null value, so
         // hasTriggeringMessageMessageBusName() is false afterwards.
         if (val != null) _fldTriggeringMessageMessageBusName.setValue(val);
         else _fldTriggeringMessageMessageBusName.clearValue();
         _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageMessageBusName()}.
      *
      * @return
      *      The value of {@link #getTriggeringMessageMessageBusName()}.
      *
      * @see #getTriggeringMessageMessageBusNameTo(XString.Factory)
      * @see #setTriggeringMessageMessageBusNameFrom(XString)
      */
     @Override
     @JsonProperty("triggeringMessageMessageBusName")
     @JsonInclude(JsonInclude.Include.NON_NULL)
     public final String getTriggeringMessageMessageBusName() {
         return _fldTriggeringMessageMessageBusName.getValue();
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageBusName()} by lending a
     * pre-initialized instance.
     *
     * @param val
     *      The instance to lend.
     *
     * @throws IllegalArgumentException
     *      if the instance is initialized and mutable.
     *
     * @see #getTriggeringMessageMessageBusNameTo(XString)
     */
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageBusName(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An uninitialised or null XString clears the field. The initialised test comes first, so
        // a null reference, as opposed to an XString holding null, throws NullPointerException.
        if (!val.isInitialized() || val.isNull()) {
            setTriggeringMessageMessageBusName((String)null);
            return;
        }
        // Only immutable values may be lent. The field keeps the caller's instance, so a mutable
        // one could change under the node.
        if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        // Stores the lent instance itself; the caller must not reuse it for other content.
        _fldTriggeringMessageMessageBusName.setValue(val);
        _isDirty = true;
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageBusName()} from
     * the specified value.
     *
     * @param val
     *      The value from which {@link #getTriggeringMessageMessageBusName()} is to be
     *      set.
     *
     * @see #setTriggeringMessageMessageBusNameFrom(XString)
     */
     @Override
     @JsonIgnore
     public final void setTriggeringMessageMessageBusNameFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies from a long-valued source the field accepts. This path has no null or clearing
        // case.
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageMessageBusName()}.
      * <p>
      * Note: The value retrieved is a clone of the underlying value obtained by calling
      * {@link #getTriggeringMessageMessageBusNameUnsafe()}.
      *
      * @param factory
      *      The {@link XString.Factory} used to create the cloned value instance.
      *
      * @return
      *      The cloned instance of the underlying {@link XString} value.
      *
      * @see #getTriggeringMessageMessageBusNameUnsafe()
      * @see #setTriggeringMessageMessageBusNameFrom(long)
      */
      @Override
      @JsonIgnore
      public final <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory) {
          XString val = getTriggeringMessageMessageBusNameUnsafe();
          // Returns null only when the raw value is null. An uninitialised raw value is still
          // passed to the factory.
          if (val != null) return factory.create(val, false);
          return null;
      }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageBusName()} from
     * the corresponding value in the source object. A null value clears the field.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageBusName()} is to be
     *      read.
     *
     * @see #setTriggeringMessageMessageBusNameFrom(long)
     */
     @Override
     @JsonIgnore
     public final void setTriggeringMessageMessageBusNameFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null reference or an XString holding null clears the field. The dirty flag is set in
        // both branches.
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageBusName.clearValue();
            _isDirty = true;
            return;
        }
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
     }

    /**
     * Retrieves the value of {@link #getTriggeringMessageMessageBusName()}.
     *
     * @param val
     *      The {@link XString} object into which the value is to be copied.
     *
     * @see #setTriggeringMessageMessageBusNameFrom(long)
     */
    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageBusNameTo(XString val) {
        _fldTriggeringMessageMessageBusName.getValueTo(val);
    }

    /**
     * Retrieves an unsafe reference to the value of {@link #getTriggeringMessageMessageBusName()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *       <p>
     * Note: the value retrieved may not be {@link com.prilavia.lang.XString#isInitialized() initialized}
     *
     * @return
     *      The raw value of {@link #getTriggeringMessageMessageBusName()}.
     *
     * @see #setTriggeringMessageMessageBusNameFrom(long)
     */
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageBusNameUnsafe() {
        return _fldTriggeringMessageMessageBusName.getRawValue();
    }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageBusName()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageBusName()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufStringField} is null.
     */
    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getTriggeringMessageMessageBusName()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getTriggeringMessageMessageBusName()}.
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageBusNameField() {
        return _fldTriggeringMessageMessageBusName;
    }

     /**
      * @return whether or not the field identified by {@link #getTriggeringMessageMessageBusName()} is set.
      */
     @Override
     public final boolean hasTriggeringMessageMessageBusName() {
         return _fldTriggeringMessageMessageBusName.hasValue();
     }

     /**
      * Clears the value of the field identified by {@link #getTriggeringMessageMessageBusName()}.
      */
     @Override
     public final void clearTriggeringMessageMessageBusName() {
         _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
     }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageMessageChannelName()}
     *
     * @return
     *     20
     */
     public static final int getTriggeringMessageMessageChannelNameFieldId() {
         return 20;
     }

     /**
      * Sets the value of {@link #getTriggeringMessageMessageChannelName()} to the specified
      * value.
      *
      * @param val
      *      The value to which {@link #getTriggeringMessageMessageChannelName()} is to be assigned.
      */
      @Override
      @JsonProperty("triggeringMessageMessageChannelName")
     public final void setTriggeringMessageMessageChannelName(String val) {
         if (readOnly) throw new IllegalStateException("node is read only");
         if (val != null) _fldTriggeringMessageMessageChannelName.setValue(val);
         else _fldTriggeringMessageMessageChannelName.clearValue();
         _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageMessageChannelName()}.
      *
      * @return
      *      The value of {@link #getTriggeringMessageMessageChannelName()}.
      *
      * @see #getTriggeringMessageMessageChannelNameTo(XString.Factory)
      * @see #setTriggeringMessageMessageChannelNameFrom(XString)
      */
     @Override
     @JsonProperty("triggeringMessageMessageChannelName")
     @JsonInclude(JsonInclude.Include.NON_NULL)
     public final String getTriggeringMessageMessageChannelName() {
         return _fldTriggeringMessageMessageChannelName.getValue();
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageChannelName()} by lending a
     * pre-initialized instance.
     *
     * @param val
     *      The instance to lend.
     *
     * @throws IllegalArgumentException
     *      if the instance is initialized and mutable.
     *
     * @see #getTriggeringMessageMessageChannelNameTo(XString)
     */
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageChannelName(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setTriggeringMessageMessageChannelName((String)null);
            return;
        }
        if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        _fldTriggeringMessageMessageChannelName.setValue(val);
        _isDirty = true;
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageChannelName()} from
     * the specified value.
     *
     * @param val
     *      The value from which {@link #getTriggeringMessageMessageChannelName()} is to be
     *      set.
     *
     * @see #setTriggeringMessageMessageChannelNameFrom(XString)
     */
     @Override
     @JsonIgnore
     public final void setTriggeringMessageMessageChannelNameFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageMessageChannelName()}.
      * <p>
      * Note: The value retrieved is a clone of the underlying value obtained by calling
      * {@link #getTriggeringMessageMessageChannelNameUnsafe()}.
      *
      * @param factory
      *      The {@link XString.Factory} used to create the cloned value instance.
      *
      * @return
      *      The cloned instance of the underlying {@link XString} value.
      *
      * @see #getTriggeringMessageMessageChannelNameUnsafe()
      * @see #setTriggeringMessageMessageChannelNameFrom(long)
      */
      @Override
      @JsonIgnore
      public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory) {
          XString val = getTriggeringMessageMessageChannelNameUnsafe();
          if (val != null) return factory.create(val, false);
          return null;
      }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageChannelName()} from
     * the corresponding value in the source object. A null value clears the field.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageChannelName()} is to be
     *      read.
     *
     * @see #setTriggeringMessageMessageChannelNameFrom(long)
     */
     @Override
     @JsonIgnore
     public final void setTriggeringMessageMessageChannelNameFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageChannelName.clearValue();
            _isDirty = true;
            return;
        }
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
     }

    /**
     * Retrieves the value of {@link #getTriggeringMessageMessageChannelName()}.
     *
     * @param val
     *      The {@link XString} object into which the value is to be copied.
     *
     * @see #setTriggeringMessageMessageChannelNameFrom(long)
     */
    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageChannelNameTo(XString val) {
        _fldTriggeringMessageMessageChannelName.getValueTo(val);
    }

    /**
     * Retrieves an unsafe reference to the value of {@link #getTriggeringMessageMessageChannelName()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *       <p>
     * Note: the value retrieved may not be {@link com.prilavia.lang.XString#isInitialized() initialized}
     *
     * @return
     *      The raw value of {@link #getTriggeringMessageMessageChannelName()}.
     *
     * @see #setTriggeringMessageMessageChannelNameFrom(long)
     */
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageChannelNameUnsafe() {
        return _fldTriggeringMessageMessageChannelName.getRawValue();
    }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageChannelName()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageChannelName()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufStringField} is null.
     */
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getTriggeringMessageMessageChannelName()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getTriggeringMessageMessageChannelName()}.
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelNameField() {
        return _fldTriggeringMessageMessageChannelName;
    }

     /**
      * @return whether or not the field identified by {@link #getTriggeringMessageMessageChannelName()} is set.
      */
     @Override
     public final boolean hasTriggeringMessageMessageChannelName() {
         return _fldTriggeringMessageMessageChannelName.hasValue();
     }

     /**
      * Clears the value of the field identified by {@link #getTriggeringMessageMessageChannelName()}.
      */
     @Override
     public final void clearTriggeringMessageMessageChannelName() {
         _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
     }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageMessageChannelId()}
     *
     * @return
     *     21
     */
     public static final int getTriggeringMessageMessageChannelIdFieldId() {
         return 21;
     }

     /**
      * Sets the value of {@link #getTriggeringMessageMessageChannelId()} to the specified
      * value.
      *
      * @param val
      *      The value to which {@link #getTriggeringMessageMessageChannelId()} is to be assigned.
      */
      @Override
      @JsonProperty("triggeringMessageMessageChannelId")
     public final void setTriggeringMessageMessageChannelId(String val) {
         if (readOnly) throw new IllegalStateException("node is read only");
         if (val != null) _fldTriggeringMessageMessageChannelId.setValue(val);
         else _fldTriggeringMessageMessageChannelId.clearValue();
         _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageMessageChannelId()}.
      *
      * @return
      *      The value of {@link #getTriggeringMessageMessageChannelId()}.
      *
      * @see #getTriggeringMessageMessageChannelIdTo(XString.Factory)
      * @see #setTriggeringMessageMessageChannelIdFrom(XString)
      */
     @Override
     @JsonProperty("triggeringMessageMessageChannelId")
     @JsonInclude(JsonInclude.Include.NON_NULL)
     public final String getTriggeringMessageMessageChannelId() {
         return _fldTriggeringMessageMessageChannelId.getValue();
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageChannelId()} by lending a
     * pre-initialized instance.
     *
     * @param val
     *      The instance to lend.
     *
     * @throws IllegalArgumentException
     *      if the instance is initialized and mutable.
     *
     * @see #getTriggeringMessageMessageChannelIdTo(XString)
     */
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageChannelId(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setTriggeringMessageMessageChannelId((String)null);
            return;
        }
        if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        _fldTriggeringMessageMessageChannelId.setValue(val);
        _isDirty = true;
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageChannelId()} from
     * the specified value.
     *
     * @param val
     *      The value from which {@link #getTriggeringMessageMessageChannelId()} is to be
     *      set.
     *
     * @see #setTriggeringMessageMessageChannelIdFrom(XString)
     */
     @Override
     @JsonIgnore
     public final void setTriggeringMessageMessageChannelIdFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageMessageChannelId()}.
      * <p>
      * Note: The value retrieved is a clone of the underlying value obtained by calling
      * {@link #getTriggeringMessageMessageChannelIdUnsafe()}.
      *
      * @param factory
      *      The {@link XString.Factory} used to create the cloned value instance.
      *
      * @return
      *      The cloned instance of the underlying {@link XString} value.
      *
      * @see #getTriggeringMessageMessageChannelIdUnsafe()
      * @see #setTriggeringMessageMessageChannelIdFrom(long)
      */
      @Override
      @JsonIgnore
      public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory) {
          XString val = getTriggeringMessageMessageChannelIdUnsafe();
          if (val != null) return factory.create(val, false);
          return null;
      }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageChannelId()} from
     * the corresponding value in the source object. A null value clears the field.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageChannelId()} is to be
     *      read.
     *
     * @see #setTriggeringMessageMessageChannelIdFrom(long)
     */
     @Override
     @JsonIgnore
     public final void setTriggeringMessageMessageChannelIdFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageChannelId.clearValue();
            _isDirty = true;
            return;
        }
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
     }

    /**
     * Retrieves the value of {@link #getTriggeringMessageMessageChannelId()}.
     *
     * @param val
     *      The {@link XString} object into which the value is to be copied.
     *
     * @see #setTriggeringMessageMessageChannelIdFrom(long)
     */
    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageChannelIdTo(XString val) {
        _fldTriggeringMessageMessageChannelId.getValueTo(val);
    }

    /**
     * Retrieves an unsafe reference to the value of {@link #getTriggeringMessageMessageChannelId()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *       <p>
     * Note: the value retrieved may not be {@link com.prilavia.lang.XString#isInitialized() initialized}
     *
     * @return
     *      The raw value of {@link #getTriggeringMessageMessageChannelId()}.
     *
     * @see #setTriggeringMessageMessageChannelIdFrom(long)
     */
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageChannelIdUnsafe() {
        return _fldTriggeringMessageMessageChannelId.getRawValue();
    }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageChannelId()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageChannelId()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufStringField} is null.
     */
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getTriggeringMessageMessageChannelId()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getTriggeringMessageMessageChannelId()}.
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelIdField() {
        return _fldTriggeringMessageMessageChannelId;
    }

     /**
      * @return whether or not the field identified by {@link #getTriggeringMessageMessageChannelId()} is set.
      */
     @Override
     public final boolean hasTriggeringMessageMessageChannelId() {
         return _fldTriggeringMessageMessageChannelId.hasValue();
     }

     /**
      * Clears the value of the field identified by {@link #getTriggeringMessageMessageChannelId()}.
      */
     @Override
     public final void clearTriggeringMessageMessageChannelId() {
         _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
     }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageMessageKey()}
     *
     * @return
     *     22
     */
     public static final int getTriggeringMessageMessageKeyFieldId() {
         return 22;
     }

     /**
      * Sets the value of {@link #getTriggeringMessageMessageKey()} to the specified
      * value.
      *
      * @param val
      *      The value to which {@link #getTriggeringMessageMessageKey()} is to be assigned.
      */
      @Override
      @JsonProperty("triggeringMessageMessageKey")
     public final void setTriggeringMessageMessageKey(String val) {
         if (readOnly) throw new IllegalStateException("node is read only");
         if (val != null) _fldTriggeringMessageMessageKey.setValue(val);
         else _fldTriggeringMessageMessageKey.clearValue();
         _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageMessageKey()}.
      *
      * @return
      *      The value of {@link #getTriggeringMessageMessageKey()}.
      *
      * @see #getTriggeringMessageMessageKeyTo(XString.Factory)
      * @see #setTriggeringMessageMessageKeyFrom(XString)
      */
     @Override
     @JsonProperty("triggeringMessageMessageKey")
     @JsonInclude(JsonInclude.Include.NON_NULL)
     public final String getTriggeringMessageMessageKey() {
         return _fldTriggeringMessageMessageKey.getValue();
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageKey()} by lending a
     * pre-initialized instance.
     *
     * @param val
     *      The instance to lend.
     *
     * @throws IllegalArgumentException
     *      if the instance is initialized and mutable.
     *
     * @see #getTriggeringMessageMessageKeyTo(XString)
     */
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageKey(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setTriggeringMessageMessageKey((String)null);
            return;
        }
        if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        _fldTriggeringMessageMessageKey.setValue(val);
        _isDirty = true;
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageKey()} from
     * the specified value.
     *
     * @param val
     *      The value from which {@link #getTriggeringMessageMessageKey()} is to be
     *      set.
     *
     * @see #setTriggeringMessageMessageKeyFrom(XString)
     */
     @Override
     @JsonIgnore
     public final void setTriggeringMessageMessageKeyFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageMessageKey()}.
      * <p>
      * Note: The value retrieved is a clone of the underlying value obtained by calling
      * {@link #getTriggeringMessageMessageKeyUnsafe()}.
      *
      * @param factory
      *      The {@link XString.Factory} used to create the cloned value instance.
      *
      * @return
      *      The cloned instance of the underlying {@link XString} value.
      *
      * @see #getTriggeringMessageMessageKeyUnsafe()
      * @see #setTriggeringMessageMessageKeyFrom(long)
      */
      @Override
      @JsonIgnore
      public final <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory) {
          XString val = getTriggeringMessageMessageKeyUnsafe();
          if (val != null) return factory.create(val, false);
          return null;
      }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageKey()} from
     * the corresponding value in the source object. A null value clears the field.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageKey()} is to be
     *      read.
     *
     * @see #setTriggeringMessageMessageKeyFrom(long)
     */
     @Override
     @JsonIgnore
     public final void setTriggeringMessageMessageKeyFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageKey.clearValue();
            _isDirty = true;
            return;
        }
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
     }

    /**
     * Retrieves the value of {@link #getTriggeringMessageMessageKey()}.
     *
     * @param val
     *      The {@link XString} object into which the value is to be copied.
     *
     * @see #setTriggeringMessageMessageKeyFrom(long)
     */
    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageKeyTo(XString val) {
        _fldTriggeringMessageMessageKey.getValueTo(val);
    }

    /**
     * Retrieves an unsafe reference to the value of {@link #getTriggeringMessageMessageKey()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *       <p>
     * Note: the value retrieved may not be {@link com.prilavia.lang.XString#isInitialized() initialized}
     *
     * @return
     *      The raw value of {@link #getTriggeringMessageMessageKey()}.
     *
     * @see #setTriggeringMessageMessageKeyFrom(long)
     */
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageKeyUnsafe() {
        return _fldTriggeringMessageMessageKey.getRawValue();
    }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageKey()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageKey()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufStringField} is null.
     */
    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getTriggeringMessageMessageKey()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getTriggeringMessageMessageKey()}.
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageKeyField() {
        return _fldTriggeringMessageMessageKey;
    }

     /**
      * @return whether or not the field identified by {@link #getTriggeringMessageMessageKey()} is set.
      */
     @Override
     public final boolean hasTriggeringMessageMessageKey() {
         return _fldTriggeringMessageMessageKey.hasValue();
     }

     /**
      * Clears the value of the field identified by {@link #getTriggeringMessageMessageKey()}.
      */
     @Override
     public final void clearTriggeringMessageMessageKey() {
         _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
     }


    /**
     * Gets the fieldId of {@link #getException()}
     *
     * @return
     *     17
     */
     public static final int getExceptionFieldId() {
         return 17;
     }

     /**
      * Sets the value of {@link #getException()} to the specified
      * value.
      *
      * @param val
      *      The value to which {@link #getException()} is to be assigned.
      */
      @Override
      @JsonProperty("exception")
     public final void setException(String val) {
         if (readOnly) throw new IllegalStateException("node is read only");
         if (val != null) _fldException.setValue(val);
         else _fldException.clearValue();
         _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getException()}.
      *
      * @return
      *      The value of {@link #getException()}.
      *
      * @see #getExceptionTo(XString.Factory)
      * @see #setExceptionFrom(XString)
      */
     @Override
     @JsonProperty("exception")
     @JsonInclude(JsonInclude.Include.NON_NULL)
     public final String getException() {
         return _fldException.getValue();
     }

    /**
     * Sets the value of {@link #getException()} by lending a
     * pre-initialized instance.
     *
     * @param val
     *      The instance to lend.
     *
     * @throws IllegalArgumentException
     *      if the instance is initialized and mutable.
     *
     * @see #getExceptionTo(XString)
     */
    @Override
    @JsonIgnore
    public final void lendException(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setException((String)null);
            return;
        }
        if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        _fldException.setValue(val);
        _isDirty = true;
     }

    /**
     * Sets the value of {@link #getException()} from
     * the specified value.
     *
     * @param val
     *      The value from which {@link #getException()} is to be
     *      set.
     *
     * @see #setExceptionFrom(XString)
     */
     @Override
     @JsonIgnore
     public final void setExceptionFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldException.setValueFrom(val);
        _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getException()}.
      * <p>
      * Note: The value retrieved is a clone of the underlying value obtained by calling
      * {@link #getExceptionUnsafe()}.
      *
      * @param factory
      *      The {@link XString.Factory} used to create the cloned value instance.
      *
      * @return
      *      The cloned instance of the underlying {@link XString} value.
      *
      * @see #getExceptionUnsafe()
      * @see #setExceptionFrom(long)
      */
      @Override
      @JsonIgnore
      public final <T extends XString> T getExceptionTo(XString.Factory<T> factory) {
          XString val = getExceptionUnsafe();
          if (val != null) return factory.create(val, false);
          return null;
      }

    /**
     * Sets the value of {@link #getException()} from
     * the corresponding value in the source object. A null value clears the field.
     *
     * @param val
     *      The object from which the value of {@link #getException()} is to be
     *      read.
     *
     * @see #setExceptionFrom(long)
     */
     @Override
     @JsonIgnore
     public final void setExceptionFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldException.clearValue();
            _isDirty = true;
            return;
        }
        _fldException.setValueFrom(val);
        _isDirty = true;
     }

    /**
     * Retrieves the value of {@link #getException()}.
     *
     * @param val
     *      The {@link XString} object into which the value is to be copied.
     *
     * @see #setExceptionFrom(long)
     */
    @Override
    @JsonIgnore
    public final void getExceptionTo(XString val) {
        _fldException.getValueTo(val);
    }

    /**
     * Retrieves an unsafe reference to the value of {@link #getException()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *       <p>
     * Note: the value retrieved may not be {@link com.prilavia.lang.XString#isInitialized() initialized}
     *
     * @return
     *      The raw value of {@link #getException()}.
     *
     * @see #setExceptionFrom(long)
     */
    @Override
    @JsonIgnore
    public final XString getExceptionUnsafe() {
        return _fldException.getRawValue();
    }

    /**
     * Sets the value of {@link #getException()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getException()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufStringField} is null.
     */
    @JsonIgnore
    public final void setExceptionFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldException.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getException()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getException()}.
     */
    @JsonIgnore
    public final XbufStringField getExceptionField() {
        return _fldException;
    }

     /**
      * @return whether or not the field identified by {@link #getException()} is set.
      */
     @Override
     public final boolean hasException() {
         return _fldException.hasValue();
     }

     /**
      * Clears the value of the field identified by {@link #getException()}.
      */
     @Override
     public final void clearException() {
         _fldException.clearValue();
        _isDirty = true;
     }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageSMATransportMessageId()}
     *
     * @return
     *     42
     */
     public static final int getTriggeringMessageSMATransportMessageIdFieldId() {
         return 42;
     }

     /**
      * Sets the value of {@link #getTriggeringMessageSMATransportMessageId()} to the specified
      * value.
      *
      * @param val
      *      The value to which {@link #getTriggeringMessageSMATransportMessageId()} is to be assigned.
      */
      @Override
      @JsonProperty("triggeringMessageSMATransportMessageId")
     public final void setTriggeringMessageSMATransportMessageId(String val) {
         if (readOnly) throw new IllegalStateException("node is read only");
         if (val != null) _fldTriggeringMessageSMATransportMessageId.setValue(val);
         else _fldTriggeringMessageSMATransportMessageId.clearValue();
         _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageSMATransportMessageId()}.
      *
      * @return
      *      The value of {@link #getTriggeringMessageSMATransportMessageId()}.
      *
      * @see #getTriggeringMessageSMATransportMessageIdTo(XString.Factory)
      * @see #setTriggeringMessageSMATransportMessageIdFrom(XString)
      */
     @Override
     @JsonProperty("triggeringMessageSMATransportMessageId")
     @JsonInclude(JsonInclude.Include.NON_NULL)
     public final String getTriggeringMessageSMATransportMessageId() {
         return _fldTriggeringMessageSMATransportMessageId.getValue();
     }

    /**
     * Sets the value of {@link #getTriggeringMessageSMATransportMessageId()} by lending a
     * pre-initialized instance.
     *
     * @param val
     *      The instance to lend.
     *
     * @throws IllegalArgumentException
     *      if the instance is initialized and mutable.
     *
     * @see #getTriggeringMessageSMATransportMessageIdTo(XString)
     */
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageSMATransportMessageId(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setTriggeringMessageSMATransportMessageId((String)null);
            return;
        }
        if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        _fldTriggeringMessageSMATransportMessageId.setValue(val);
        _isDirty = true;
     }

    /**
     * Sets the value of {@link #getTriggeringMessageSMATransportMessageId()} from
     * the specified value.
     *
     * @param val
     *      The value from which {@link #getTriggeringMessageSMATransportMessageId()} is to be
     *      set.
     *
     * @see #setTriggeringMessageSMATransportMessageIdFrom(XString)
     */
     @Override
     @JsonIgnore
     public final void setTriggeringMessageSMATransportMessageIdFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageSMATransportMessageId.setValueFrom(val);
        _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageSMATransportMessageId()}.
      * <p>
      * Note: The value retrieved is a clone of the underlying value obtained by calling
      * {@link #getTriggeringMessageSMATransportMessageIdUnsafe()}.
      *
      * @param factory
      *      The {@link XString.Factory} used to create the cloned value instance.
      *
      * @return
      *      The cloned instance of the underlying {@link XString} value.
      *
      * @see #getTriggeringMessageSMATransportMessageIdUnsafe()
      * @see #setTriggeringMessageSMATransportMessageIdFrom(long)
      */
      @Override
      @JsonIgnore
      public final <T extends XString> T getTriggeringMessageSMATransportMessageIdTo(XString.Factory<T> factory) {
          XString val = getTriggeringMessageSMATransportMessageIdUnsafe();
          if (val != null) return factory.create(val, false);
          return null;
      }

    /**
     * Sets the value of {@link #getTriggeringMessageSMATransportMessageId()} from
     * the corresponding value in the source object. A null value clears the field.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageSMATransportMessageId()} is to be
     *      read.
     *
     * @see #setTriggeringMessageSMATransportMessageIdFrom(long)
     */
     @Override
     @JsonIgnore
     public final void setTriggeringMessageSMATransportMessageIdFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldTriggeringMessageSMATransportMessageId.clearValue();
            _isDirty = true;
            return;
        }
        _fldTriggeringMessageSMATransportMessageId.setValueFrom(val);
        _isDirty = true;
     }

    /**
     * Retrieves the value of {@link #getTriggeringMessageSMATransportMessageId()}.
     *
     * @param val
     *      The {@link XString} object into which the value is to be copied.
     *
     * @see #setTriggeringMessageSMATransportMessageIdFrom(long)
     */
    @Override
    @JsonIgnore
    public final void getTriggeringMessageSMATransportMessageIdTo(XString val) {
        _fldTriggeringMessageSMATransportMessageId.getValueTo(val);
    }

    /**
     * Retrieves an unsafe reference to the value of {@link #getTriggeringMessageSMATransportMessageId()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *       <p>
     * Note: the value retrieved may not be {@link com.prilavia.lang.XString#isInitialized() initialized}
     *
     * @return
     *      The raw value of {@link #getTriggeringMessageSMATransportMessageId()}.
     *
     * @see #setTriggeringMessageSMATransportMessageIdFrom(long)
     */
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageSMATransportMessageIdUnsafe() {
        return _fldTriggeringMessageSMATransportMessageId.getRawValue();
    }

    /**
     * Sets the value of {@link #getTriggeringMessageSMATransportMessageId()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageSMATransportMessageId()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufStringField} is null.
     */
    @JsonIgnore
    public final void setTriggeringMessageSMATransportMessageIdFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageSMATransportMessageId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getTriggeringMessageSMATransportMessageId()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getTriggeringMessageSMATransportMessageId()}.
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageSMATransportMessageIdField() {
        return _fldTriggeringMessageSMATransportMessageId;
    }

     /**
      * @return whether or not the field identified by {@link #getTriggeringMessageSMATransportMessageId()} is set.
      */
     @Override
     public final boolean hasTriggeringMessageSMATransportMessageId() {
         return _fldTriggeringMessageSMATransportMessageId.hasValue();
     }

     /**
      * Clears the value of the field identified by {@link #getTriggeringMessageSMATransportMessageId()}.
      */
     @Override
     public final void clearTriggeringMessageSMATransportMessageId() {
         _fldTriggeringMessageSMATransportMessageId.clearValue();
        _isDirty = true;
     }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageSMAMessageMetadataBlob()}
     *
     * @return
     *     44
     */
     public static final int getTriggeringMessageSMAMessageMetadataBlobFieldId() {
         return 44;
     }


     // Makes a standalone buffer for field id 44. isNative picks the storage kind, and the initial
     // length is only a starting size.
     public final static XbufRepeatedByteFieldBuffer createTriggeringMessageSMAMessageMetadataBlobFieldBuffer(int initialBufferLength, boolean isNative) {
         return XbufVariableByteListField.createFieldBuffer((short)44, initialBufferLength, isNative);
     }
     /**
      * Sets the value of {@link #getTriggeringMessageSMAMessageMetadataBlob()} by clearing
      * its contents and copying the value specified.
      *
      * @param val
      *      The value to set.
      *
      * @see #getTriggeringMessageSMAMessageMetadataBlob()
      * @see #getTriggeringMessageSMAMessageMetadataBlobIterator()
      */
      @Override
      @JsonProperty("triggeringMessageSMAMessageMetadataBlob")
     public final void setTriggeringMessageSMAMessageMetadataBlob(byte[] val) {
         if (readOnly) throw new IllegalStateException("node is read only");
         // Clears first, so a null or zero-length array leaves the field empty rather than keeping
         // the old bytes.
         _fldTriggeringMessageSMAMessageMetadataBlob.clearValue();
         if (val != null && val.length>0)
         _fldTriggeringMessageSMAMessageMetadataBlob.setValues(val);
         _isDirty = true;
     }
     /**
      * Sets the value of {@link #getTriggeringMessageSMAMessageMetadataBlob()} by clearing
      * its contents and copying the value from the iterator passed in.
      *
      * @param val
      *      The iterator from which the value is to be set.
      */
      @Override
      @JsonIgnore
      public final void setTriggeringMessageSMAMessageMetadataBlobFrom(XByteIterator val) {
         if (readOnly) throw new IllegalStateException("node is read only");
         _fldTriggeringMessageSMAMessageMetadataBlob.clearValue();
         // toFirst() rewinds the iterator, so the whole source is copied even if it was partly
         // read. An empty iterator leaves the field cleared.
         if (val != null && val.toFirst().hasNext())
         _fldTriggeringMessageSMAMessageMetadataBlob.setValuesFrom(val);
         _isDirty = true;
      }

   /**
    * Adds the specified value to the end of the field's value.
    *
    * @param val
    *      The value to add.
    */
   @Override
   @JsonIgnore
   public final void addTriggeringMessageSMAMessageMetadataBlob(byte val) {
       if (readOnly) throw new IllegalStateException("node is read only");
       // Appends one byte to whatever the field already holds; it does not replace the content.
       _fldTriggeringMessageSMAMessageMetadataBlob.addValue(val);
        _isDirty = true;
   }
     /**
      * Retrieves the value of {@link #getTriggeringMessageSMAMessageMetadataBlob()}
      * as a byte[].
      * <p>
      * Note: If no value is set, <code>null</code> is returned.
      * <p>
      * Note: Modifying the element of the array returned does not modify this field's value.
      *
      * @return
      *      The value as a byte[] or <code>null</code> if no value is set.
      *
      * @see #setTriggeringMessageSMAMessageMetadataBlob(byte[])
      */
      @Override
      @JsonProperty("triggeringMessageSMAMessageMetadataBlob")
      @JsonInclude(JsonInclude.Include.NON_EMPTY)
      public final byte[] getTriggeringMessageSMAMessageMetadataBlob() {
         // A field never set reads as null. A set field is returned as a fresh array, so changes
         // to the result do not reach the field.
         if (_fldTriggeringMessageSMAMessageMetadataBlob.getValuesOrNullIfNotSet() != null)
            return _fldTriggeringMessageSMAMessageMetadataBlob.getValuesAsArray();
         else return null;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageSMAMessageMetadataBlob()}
      * as a byte[], or an empty array if the value is null.
      * <p>
      * Note: Modifying the element of the array returned does not modify this field's value.
      *
      * @return
      *      The value as a byte[] or an empty array if the value is null.
      *
      * @see #setTriggeringMessageSMAMessageMetadataBlob(byte[])
      * @see #getTriggeringMessageSMAMessageMetadataBlob()
      */
      @Override
      public final byte[] getTriggeringMessageSMAMessageMetadataBlobEmptyIfNull() {
         byte[] val = getTriggeringMessageSMAMessageMetadataBlob();
         // The shared empty array is returned in place of null. Callers must not write into it,
         // since every caller receives the same instance.
         return (val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY);
     }

   /**
    * Returns a byte iterator over the value of {@link #getTriggeringMessageSMAMessageMetadataBlob()}.
    *
    * @return
    *      The iterator.
    *
    * @see #setTriggeringMessageSMAMessageMetadataBlobFrom(XByteIterator)
    */
    @Override
    @JsonIgnore
    public final XByteIterator getTriggeringMessageSMAMessageMetadataBlobIterator() {
        return _fldTriggeringMessageSMAMessageMetadataBlob.getValueIterator();
    }

     /**
      * Clears the values of the field identified by {@link #getTriggeringMessageSMAMessageMetadataBlob()}.
      */
     @Override
     public final void clearTriggeringMessageSMAMessageMetadataBlob() {
         _fldTriggeringMessageSMAMessageMetadataBlob.clearValue();
        _isDirty = true;
     }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageSMAMessagePayloadBlob()}
     *
     * @return
     *     43
     */
     public static final int getTriggeringMessageSMAMessagePayloadBlobFieldId() {
         return 43;
     }


     public final static XbufRepeatedByteFieldBuffer createTriggeringMessageSMAMessagePayloadBlobFieldBuffer(int initialBufferLength, boolean isNative) {
         return XbufVariableByteListField.createFieldBuffer((short)43, initialBufferLength, isNative);
     }
     /**
      * Sets the value of {@link #getTriggeringMessageSMAMessagePayloadBlob()} by clearing
      * its contents and copying the value specified.
      *
      * @param val
      *      The value to set.
      *
      * @see #getTriggeringMessageSMAMessagePayloadBlob()
      * @see #getTriggeringMessageSMAMessagePayloadBlobIterator()
      */
      @Override
      @JsonProperty("triggeringMessageSMAMessagePayloadBlob")
     public final void setTriggeringMessageSMAMessagePayloadBlob(byte[] val) {
         if (readOnly) throw new IllegalStateException("node is read only");
         _fldTriggeringMessageSMAMessagePayloadBlob.clearValue();
         if (val != null && val.length>0)
         _fldTriggeringMessageSMAMessagePayloadBlob.setValues(val);
         _isDirty = true;
     }
     /**
      * Sets the value of {@link #getTriggeringMessageSMAMessagePayloadBlob()} by clearing
      * its contents and copying the value from the iterator passed in.
      *
      * @param val
      *      The iterator from which the value is to be set.
      */
      @Override
      @JsonIgnore
      public final void setTriggeringMessageSMAMessagePayloadBlobFrom(XByteIterator val) {
         if (readOnly) throw new IllegalStateException("node is read only");
         _fldTriggeringMessageSMAMessagePayloadBlob.clearValue();
         if (val != null && val.toFirst().hasNext())
         _fldTriggeringMessageSMAMessagePayloadBlob.setValuesFrom(val);
         _isDirty = true;
      }

   /**
    * Adds the specified value to the end of the field's value.
    *
    * @param val
    *      The value to add.
    */
   @Override
   @JsonIgnore
   public final void addTriggeringMessageSMAMessagePayloadBlob(byte val) {
       if (readOnly) throw new IllegalStateException("node is read only");
       _fldTriggeringMessageSMAMessagePayloadBlob.addValue(val);
        _isDirty = true;
   }
     /**
      * Retrieves the value of {@link #getTriggeringMessageSMAMessagePayloadBlob()}
      * as a byte[].
      * <p>
      * Note: If no value is set, <code>null</code> is returned.
      * <p>
      * Note: Modifying the element of the array returned does not modify this field's value.
      *
      * @return
      *      The value as a byte[] or <code>null</code> if no value is set.
      *
      * @see #setTriggeringMessageSMAMessagePayloadBlob(byte[])
      */
      @Override
      @JsonProperty("triggeringMessageSMAMessagePayloadBlob")
      @JsonInclude(JsonInclude.Include.NON_EMPTY)
      public final byte[] getTriggeringMessageSMAMessagePayloadBlob() {
         if (_fldTriggeringMessageSMAMessagePayloadBlob.getValuesOrNullIfNotSet() != null)
            return _fldTriggeringMessageSMAMessagePayloadBlob.getValuesAsArray();
         else return null;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageSMAMessagePayloadBlob()}
      * as a byte[], or an empty array if the value is null.
      * <p>
      * Note: Modifying the element of the array returned does not modify this field's value.
      *
      * @return
      *      The value as a byte[] or an empty array if the value is null.
      *
      * @see #setTriggeringMessageSMAMessagePayloadBlob(byte[])
      * @see #getTriggeringMessageSMAMessagePayloadBlob()
      */
      @Override
      public final byte[] getTriggeringMessageSMAMessagePayloadBlobEmptyIfNull() {
         byte[] val = getTriggeringMessageSMAMessagePayloadBlob();
         return (val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY);
     }

   /**
    * Returns a byte iterator over the value of {@link #getTriggeringMessageSMAMessagePayloadBlob()}.
    *
    * @return
    *      The iterator.
    *
    * @see #setTriggeringMessageSMAMessagePayloadBlobFrom(XByteIterator)
    */
    @Override
    @JsonIgnore
    public final XByteIterator getTriggeringMessageSMAMessagePayloadBlobIterator() {
        return _fldTriggeringMessageSMAMessagePayloadBlob.getValueIterator();
    }

     /**
      * Clears the values of the field identified by {@link #getTriggeringMessageSMAMessagePayloadBlob()}.
      */
     @Override
     public final void clearTriggeringMessageSMAMessagePayloadBlob() {
         _fldTriggeringMessageSMAMessagePayloadBlob.clearValue();
        _isDirty = true;
     }


    /**
     * Gets the fieldId of {@link #getTriggeringMessageMessageBusType()}
     *
     * @return
     *     45
     */
     public static final int getTriggeringMessageMessageBusTypeFieldId() {
         return 45;
     }

     /**
      * Sets the value of {@link #getTriggeringMessageMessageBusType()} to the specified
      * value.
      *
      * @param val
      *      The value to which {@link #getTriggeringMessageMessageBusType()} is to be assigned.
      */
      @Override
      @JsonProperty("triggeringMessageMessageBusType")
     public final void setTriggeringMessageMessageBusType(String val) {
         if (readOnly) throw new IllegalStateException("node is read only");
         if (val != null) _fldTriggeringMessageMessageBusType.setValue(val);
         else _fldTriggeringMessageMessageBusType.clearValue();
         _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageMessageBusType()}.
      *
      * @return
      *      The value of {@link #getTriggeringMessageMessageBusType()}.
      *
      * @see #getTriggeringMessageMessageBusTypeTo(XString.Factory)
      * @see #setTriggeringMessageMessageBusTypeFrom(XString)
      */
     @Override
     @JsonProperty("triggeringMessageMessageBusType")
     @JsonInclude(JsonInclude.Include.NON_NULL)
     public final String getTriggeringMessageMessageBusType() {
         return _fldTriggeringMessageMessageBusType.getValue();
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageBusType()} by lending a
     * pre-initialized instance.
     *
     * @param val
     *      The instance to lend.
     *
     * @throws IllegalArgumentException
     *      if the instance is initialized and mutable.
     *
     * @see #getTriggeringMessageMessageBusTypeTo(XString)
     */
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageBusType(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setTriggeringMessageMessageBusType((String)null);
            return;
        }
        if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        _fldTriggeringMessageMessageBusType.setValue(val);
        _isDirty = true;
     }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageBusType()} from
     * the specified value.
     *
     * @param val
     *      The value from which {@link #getTriggeringMessageMessageBusType()} is to be
     *      set.
     *
     * @see #setTriggeringMessageMessageBusTypeFrom(XString)
     */
     @Override
     @JsonIgnore
     public final void setTriggeringMessageMessageBusTypeFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageBusType.setValueFrom(val);
        _isDirty = true;
     }

     /**
      * Retrieves the value of {@link #getTriggeringMessageMessageBusType()}.
      * <p>
      * Note: The value retrieved is a clone of the underlying value obtained by calling
      * {@link #getTriggeringMessageMessageBusTypeUnsafe()}.
      *
      * @param factory
      *      The {@link XString.Factory} used to create the cloned value instance.
      *
      * @return
      *      The cloned instance of the underlying {@link XString} value.
      *
      * @see #getTriggeringMessageMessageBusTypeUnsafe()
      * @see #setTriggeringMessageMessageBusTypeFrom(long)
      */
      @Override
      @JsonIgnore
      public final <T extends XString> T getTriggeringMessageMessageBusTypeTo(XString.Factory<T> factory) {
          XString val = getTriggeringMessageMessageBusTypeUnsafe();
          if (val != null) return factory.create(val, false);
          return null;
      }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageBusType()} from
     * the corresponding value in the source object. A null value clears the field.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageBusType()} is to be
     *      read.
     *
     * @see #setTriggeringMessageMessageBusTypeFrom(long)
     */
     @Override
     @JsonIgnore
     public final void setTriggeringMessageMessageBusTypeFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageBusType.clearValue();
            _isDirty = true;
            return;
        }
        _fldTriggeringMessageMessageBusType.setValueFrom(val);
        _isDirty = true;
     }

    /**
     * Retrieves the value of {@link #getTriggeringMessageMessageBusType()}.
     *
     * @param val
     *      The {@link XString} object into which the value is to be copied.
     *
     * @see #setTriggeringMessageMessageBusTypeFrom(long)
     */
    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageBusTypeTo(XString val) {
        _fldTriggeringMessageMessageBusType.getValueTo(val);
    }

    /**
     * Retrieves an unsafe reference to the value of {@link #getTriggeringMessageMessageBusType()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *       <p>
     * Note: the value retrieved may not be {@link com.prilavia.lang.XString#isInitialized() initialized}
     *
     * @return
     *      The raw value of {@link #getTriggeringMessageMessageBusType()}.
     *
     * @see #setTriggeringMessageMessageBusTypeFrom(long)
     */
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageBusTypeUnsafe() {
        return _fldTriggeringMessageMessageBusType.getRawValue();
    }

    /**
     * Sets the value of {@link #getTriggeringMessageMessageBusType()} from
     * the corresponding value in the source object.
     *
     * @param val
     *      The object from which the value of {@link #getTriggeringMessageMessageBusType()} is to be
     *      read.
     *
     * @throws IllegalArgumentException
     *      if the specified {@link XbufStringField} is null.
     */
    @JsonIgnore
    public final void setTriggeringMessageMessageBusTypeFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageBusType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Retrieves raw value of {@link #getTriggeringMessageMessageBusType()}.
     * <p>
     * Note: modifying the value contained in this field will effectively change the
     *       value of the field on the underlying xbuf buffer.
     *
     * @return
     *      The  raw value of {@link #getTriggeringMessageMessageBusType()}.
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageBusTypeField() {
        return _fldTriggeringMessageMessageBusType;
    }

     /**
      * @return whether or not the field identified by {@link #getTriggeringMessageMessageBusType()} is set.
      */
     @Override
     public final boolean hasTriggeringMessageMessageBusType() {
         return _fldTriggeringMessageMessageBusType.hasValue();
     }

     /**
      * Clears the value of the field identified by {@link #getTriggeringMessageMessageBusType()}.
      */
     @Override
     public final void clearTriggeringMessageMessageBusType() {
         _fldTriggeringMessageMessageBusType.clearValue();
        _isDirty = true;
     }


    /**
     * @return whether or not the this {@link SrvMonUnhandledMessageMessage} node is dirty.
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Creates the schema for this message
     */
   public static final XbufSchema createSchema() {
        // The array index of each field is its schema index. sync, desync, the field maps and
        // every bit mask all assume this order, and the wire ids deliberately do not follow it (16
        // and 17 come late, 44 before 43).
        @SuppressWarnings("unchecked")
        XbufField[] fields = new XbufField[17];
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
        fields[13] = XbufStringField.create((short)42, "TriggeringMessageSMATransportMessageId");
        fields[14] = XbufVariableByteListField.create((short)44, "TriggeringMessageSMAMessageMetadataBlob");
        fields[15] = XbufVariableByteListField.create((short)43, "TriggeringMessageSMAMessagePayloadBlob");
        fields[16] = XbufStringField.create((short)45, "TriggeringMessageMessageBusType");
        // Runs during instance construction, through the _schema initializer, so each instance
        // builds its own schema objects. It reads the static maps, which are filled when the class
        // is initialised, before any instance exists.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Maps a wire field id to its index in the schema array, with 17 initial slots, a minimum load
    // of 0.0 and a maximum load of 0.5. Its entries must stay in step with createSchema and with
    // fieldMapByName.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(
                17,
                0.0,
                0.5);

    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(17);

     static {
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
        fieldMapById.put(42, 13);
        fieldMapByName.put("TriggeringMessageSMATransportMessageId", 13);
        fieldMapById.put(44, 14);
        fieldMapByName.put("TriggeringMessageSMAMessageMetadataBlob", 14);
        fieldMapById.put(43, 15);
        fieldMapByName.put("TriggeringMessageSMAMessagePayloadBlob", 15);
        fieldMapById.put(45, 16);
        fieldMapByName.put("TriggeringMessageMessageBusType", 16);
     }

    private final XbufField.VarintDesyncLength varintDesyncLength;

     // sync runs first, so fields set since the last write are in the buffer before it is copied.
     // The array is sized exactly to the body length, for example 40 bytes of body give a 40-byte
     // array.
     @Override
     public final byte[] serializeToByteArray() {
        sync();
        PktBuffer _buffer = _packet.getBody().getBuffer();
        byte[] b = new byte[_buffer.getLength()];
        _buffer.getTo(0, b, 0, b.length);
        return b;
     }

     @Override
     public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer _buffer = _packet.getBody().getBuffer();
        // A heap buffer of exactly the body length. Its position after the copy is left to
        // PktBuffer.getTo.
        ByteBuffer b = ByteBuffer.allocate(_buffer.getLength());
        _buffer.getTo(0, b, b.capacity());
        return b;
     }

     // Like serializeToByteArray, but into a new IOBuffer, direct or heap as useDirect says. The
     // caller owns the returned IOBuffer and must dispose it.
     @Override
     public final IOBuffer serializeToIOBuffer(boolean useDirect) {
        sync();
        PktBuffer _buffer = _packet.getBody().getBuffer();
        IOBuffer b = IOBuffer.create(_buffer.getLength(), useDirect);
        _buffer.getTo(0, b.getBuffer(), _buffer.getLength());
        return b;
     }

     // Hands out the node's own packet with one more reference taken, so the caller's dispose does
     // not release the node's copy. The caller must dispose it once.
     @Override
     public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
     }

     // Replaces this node's content with the buffer's bytes, from offset 0 to the array length.
     // The container is reset first so that no old field values survive a partial read.
     @Override
     public final SrvMonUnhandledMessageMessage deserializeFromByteArray(byte[] buffer) {
         try {
             clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, 0, buffer.length);
            // Content just read matches the buffer, so there is nothing to sync. Any failure is
            // wrapped in RuntimeException, and the node is left in the reset state.
            _isDirty = false;
            return this;
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     @Override
     public final SrvMonUnhandledMessageMessage deserializeFromByteBuffer(ByteBuffer buffer) {
         // The caller's buffer position is marked here and restored in finally, so the ByteBuffer
         // reads as unread afterwards whether or not deserialize throws. A mark the caller set
         // earlier is overwritten.
         buffer.mark();
         try {
             clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
         } catch (Exception e) {
            throw new RuntimeException(e);
         } finally {
             buffer.reset();
         }
     }

     // Copies the content of packet into this node's own packet and then always disposes packet,
     // on success or failure. The caller gives up its reference and must not use packet after this
     // call.
     @Override
     public final SrvMonUnhandledMessageMessage deserializeFromPacket(PktPacket packet) {
         try {
             clearFieldReferences();
            _container.reset();
            // Reads the whole source buffer from offset 0 to its length. The source packet is not
            // adopted; its bytes are deserialized into this node's own packet.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
         } catch (Exception e) {
             throw new RuntimeException(e) ;
         } finally {
            packet.dispose();
         }
     }

     // Writes the in-memory field values back into the backing buffer so that the serialize
     // methods see current content. Under the SPARSE_CONTENT hint the container does the whole
     // sync itself, and the per-field steps below are skipped. Otherwise a node that is not dirty
     // returns early, because its buffer already matches its fields.
     @Override
     public final void sync() {
         if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
         }
         if (!_isDirty) return;
         PktBuffer buffer = _container.getBackingBuffer();
         // syncPrepare gives the buffer position where field writes start. Each field's sync
         // returns the bytes it wrote, and that count moves pos forward, so fields land in schema
         // order with no gaps.
         int pos = _container.syncPrepare();
         // The finally block always runs syncDone and clears the dirty flag, even on the early
         // return for an unset boundary or when a field write throws. After a failed write the
         // node therefore reads as clean.
         try {
             // Integer.MAX_VALUE means no field index can reach the boundary, so there is nothing
             // for this loop to write.
             if (_lateSyncBoundary == Integer.MAX_VALUE) return;
             final boolean[] hasValues = _container.getHasValues();
             // only fields at or after the late sync boundary are written
             if (0>=_lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
             // The literal on the left of each test is the field's index in createSchema and in
             // the field maps. Reordering the schema array without changing these literals would
             // write fields past or short of the boundary. For example, a boundary of 8 writes
             // only the fields at indexes 8 to 16, from the bus name onward, and then only those
             // whose hasValues slot is set.
             if (1>=_lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSno.index])
                pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);
             if (2>=_lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFlowId.index])
                pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
             if (3>=_lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSenderId.index])
                pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
             if (4>=_lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFactoryId.index])
                pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
             if (5>=_lateSyncBoundary && hasValues[_fldTriggeringMessageMessageViewId.index])
                pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);
             if (6>=_lateSyncBoundary && hasValues[_fldTriggeringMessageMessageEncodingType.index])
                pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
             if (7>=_lateSyncBoundary && hasValues[_fldTimestamp.index])
                pos += _fldTimestamp.sync(buffer, pos);
             if (8>=_lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusName.index])
                pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);
             if (9>=_lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelName.index])
                pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
             if (10>=_lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelId.index])
                pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
             if (11>=_lateSyncBoundary && hasValues[_fldTriggeringMessageMessageKey.index])
                pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);
             if (12>=_lateSyncBoundary && hasValues[_fldException.index])
                pos += _fldException.sync(buffer, pos);
             if (13>=_lateSyncBoundary && hasValues[_fldTriggeringMessageSMATransportMessageId.index])
                pos += _fldTriggeringMessageSMATransportMessageId.sync(buffer, pos);
             if (14>=_lateSyncBoundary && hasValues[_fldTriggeringMessageSMAMessageMetadataBlob.index])
                pos += _fldTriggeringMessageSMAMessageMetadataBlob.sync(buffer, pos);
             if (15>=_lateSyncBoundary && hasValues[_fldTriggeringMessageSMAMessagePayloadBlob.index])
                pos += _fldTriggeringMessageSMAMessagePayloadBlob.sync(buffer, pos);
             if (16>=_lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusType.index])
                pos += _fldTriggeringMessageMessageBusType.sync(buffer, pos);
        }
        finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // A node counts as pooled only when it holds a packet and that packet came from a pool. A node
    // with no packet reports false.
    @Override
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // Copies by a full round trip through bytes, so the copy shares no buffer with this node. The
    // temporary direct buffer is disposed once the copy has read it.
    @Override
    public final SrvMonUnhandledMessageMessage copy() {
        IOBuffer buffer = serializeToIOBuffer(true);
        // create() goes through the factory, so the copy gets a fresh UUID, not this node's.
        SrvMonUnhandledMessageMessage copy = SrvMonUnhandledMessageMessage.create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();

        // copy copyable fields
        copyCopyableFieldsToCopy(copy);

        return copy;
    }

    // Reads fields out of the serialized buffer starting at pos and returns the number of bytes
    // consumed. Fields are matched in the same fixed order as createSchema, one pass only. A field
    // id that appears out of that order, or an id not in the schema, stops the walk, and the
    // length so far is returned.
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean isNestedSupported) {
        // Under either sparse hint this node consumes nothing, and 0 is returned. The container
        // must then hold the content some other way.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        // p stays at the starting position. length grows by each field's encoded size, and p +
        // length is the read cursor checked against limit after every field.
        int length, limit = buffer.getLength(), p = pos + (length = 0);
        // An empty remainder (pos at or past the buffer length) yields 0 and reads no field id.
        if (p >= limit) return length;
        short id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        // When a field-interest mask exists and this field's bit is clear, the field is skipped,
        // not decoded. Its bytes still count toward length, so the cursor stays aligned for the
        // next field. With no mask set (null), every field is decoded.
        if (id == (short)1) {
            /* XRogType(offset=0) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldXRogType.desync(buffer, pos + length, isNestedSupported);
            // Stops once the cursor reaches the end of the buffer, so no field id is read past
            // limit.
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        // Bit 0x2 pairs with field id 23. This same id-to-bit pairing must match setFieldInterest
        // and the two field-bitmask methods.
        if (id == (short)23) {
            /* TriggeringMessageMessageSno(offset=1) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageMessageSno.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        if (id == (short)24) {
            /* TriggeringMessageMessageFlowId(offset=2) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageMessageFlowId.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        if (id == (short)25) {
            /* TriggeringMessageMessageSenderId(offset=3) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageMessageSenderId.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        if (id == (short)26) {
            /* TriggeringMessageMessageFactoryId(offset=4) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        if (id == (short)27) {
            /* TriggeringMessageMessageViewId(offset=5) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageMessageViewId.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        if (id == (short)28) {
            /* TriggeringMessageMessageEncodingType(offset=6) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        if (id == (short)16) {
            /* Timestamp(offset=7) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTimestamp.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        if (id == (short)19) {
            /* TriggeringMessageMessageBusName(offset=8) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageMessageBusName.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        if (id == (short)20) {
            /* TriggeringMessageMessageChannelName(offset=9) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageMessageChannelName.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        if (id == (short)21) {
            /* TriggeringMessageMessageChannelId(offset=10) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageMessageChannelId.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        if (id == (short)22) {
            /* TriggeringMessageMessageKey(offset=11) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageMessageKey.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        if (id == (short)17) {
            /* Exception(offset=12) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldException.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        if (id == (short)42) {
            /* TriggeringMessageSMATransportMessageId(offset=13) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageSMATransportMessageId.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        // Field 44 comes before 43 in both the schema and this walk, so a buffer written in the
        // other order stops here.
        if (id == (short)44) {
            /* TriggeringMessageSMAMessageMetadataBlob(offset=14) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageSMAMessageMetadataBlob.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        if (id == (short)43) {
            /* TriggeringMessageSMAMessagePayloadBlob(offset=15) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageSMAMessagePayloadBlob.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        // The last field in schema order. After it the id is read only to keep the pattern
        // uniform, and any id still left is not consumed.
        if (id == (short)45) {
            /* TriggeringMessageMessageBusType(offset=16) */
            length += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000L) == 0x0L) ?
                       XbufField.skip(buffer, pos + length, varintDesyncLength):
                       _fldTriggeringMessageMessageBusType.desync(buffer, pos + length, isNestedSupported);
            if (p + length >= limit) return length;
            id = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }
        // Returns the bytes consumed so far, which may be less than the buffer holds if an id was
        // out of order.
        return length;
    }

    @Override
    public boolean needsSync() { return false; }

    @Override
    public final boolean fieldExists(Object message, String fieldName) {
        // The shown accessors answer directly. Any other name falls back to reflection on the
        // given message, including dotted paths.
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(fieldName) || UtlReflection.hasPath(message, fieldName);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(fieldName)) return true;
        // Only scalar-like types count as reflectable: enums, primitives, dates, currencies,
        // String and XString. Arrays and unknown names are not reflectable.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        // Dots split the name into a path; for example "a.b" becomes {"a", "b"}.
        return getFieldValueAsString(message, fieldName.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] fieldPathComponents) {
        if (fieldPathComponents == null || fieldPathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A single component is looked up only among this node's accessors. An unknown name
        // returns null here without trying reflection.
        if (fieldPathComponents.length == 1) {
            RogField<SrvMonUnhandledMessageMessage,?> accessor = reflectableFields.get(fieldPathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return (val != null ? val.toString() : null);
            }
            return null;
        }
        // Paths of two or more components are resolved by reflection from this node, not from the
        // message argument.
        Object object = UtlReflection.getProperty(this, 0, fieldPathComponents);
        return object == null ? null : String.valueOf(object);
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, fieldName.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String[] fieldPathComponents) {
        if (fieldPathComponents == null || fieldPathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (fieldPathComponents.length == 1) {
            RogField<SrvMonUnhandledMessageMessage,?> accessor = reflectableFields.get(fieldPathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                // Builds a new XString from toString(), so the result does not share storage with
                // the field.
                return (val != null ? XString.create(val.toString()) : null);
            }
            return null;
        }
        Object object = UtlReflection.getProperty(this, 0, fieldPathComponents);
        return object == null ? null : XString.create(object.toString());
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String fieldName, XString target) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, fieldName.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String[] fieldPathComponents, XString target) {
        if (fieldPathComponents == null || fieldPathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (fieldPathComponents.length == 1) {
            RogField<SrvMonUnhandledMessageMessage,?> accessor = reflectableFields.get(fieldPathComponents[0]);
            // For a registered string field whose raw value is not initialised, false is returned
            // even though the field is set.
            if (accessor != null) return accessor.appendValueTo(this, target);
            return false;
        }
        Object object = UtlReflection.getProperty(this, 0, fieldPathComponents);
        if (object == null) return false;
        target.append(object.toString());
        return true;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final IStoreObject setFieldValue(int fieldId, Object fieldValue) {
        // Accepts any id and value, changes nothing, and returns this node.
        return this;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final SrvMonUnhandledMessageMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataPropertyName, String contentPayloadPropertyName) {
        // Builds a new mapper on each call, with annotations only and no auto-detection, so only
        // the @JsonProperty members appear. Its output may differ from the factory mapper used by
        // serializeToRawJson.
        final ObjectMapper m = new ObjectMapper();
        // Indentation is read from runtime config on every call, so both the layout and the
        // newline separators below follow it.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        m.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // A new SimpleDateFormat is made per call because that class is not thread-safe. Dates are
        // written in GMT, for example "20240102-03:04:05.006".
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        m.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as {"metadata": <meta>, "data": <node>}; null
            // property names fall back to those two names. The opening part is written before the
            // node and the closing brace after it.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataPropertyName == null ? "metadata" : metadataPropertyName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(contentPayloadPropertyName == null ? "data" : contentPayloadPropertyName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            m.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        // Writes the node alone, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    // Visits every field, set or not, in schema order. Unset string and blob fields are visited as
    // null.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected final void visitFields(RogGraphVisitor visitor) {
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
        visitField(visitor, "triggeringMessageSMATransportMessageId", getTriggeringMessageSMATransportMessageId());
        visitField(visitor, "triggeringMessageSMAMessageMetadataBlob", getTriggeringMessageSMAMessageMetadataBlob());
        visitField(visitor, "triggeringMessageSMAMessagePayloadBlob", getTriggeringMessageSMAMessagePayloadBlob());
        visitField(visitor, "triggeringMessageMessageBusType", getTriggeringMessageMessageBusType());
    }

     @Override
     public final String toString() {
         // This formatter is set up but never used; every value is appended in its own default
         // text form.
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
         builder.append(",");
         builder.append("TriggeringMessageSMATransportMessageId=").append(getTriggeringMessageSMATransportMessageId());
         builder.append(",");
         // Arrays.toString prints an unset blob as "null" and a set one as a list such as "[1,
         // 2]".
         builder.append("TriggeringMessageSMAMessageMetadataBlob=").append(Arrays.toString(getTriggeringMessageSMAMessageMetadataBlob()));
         builder.append(",");
         builder.append("TriggeringMessageSMAMessagePayloadBlob=").append(Arrays.toString(getTriggeringMessageSMAMessagePayloadBlob()));
         builder.append(",");
         builder.append("TriggeringMessageMessageBusType=").append(getTriggeringMessageMessageBusType());
         builder.append("}");
         return builder.toString();
     }

     /**
      * Packet Body for {@link SrvMonUnhandledMessageMessage}
      */
     public static final class PacketBody extends PktBodyXbufContainer {

         /**
          * Creates the body.
          *
          * @param props
          *      The properties to pass to the body container.
          */
         private PacketBody(java.util.Properties props, boolean direct) {
             // 1150954 is the body type this container registers under. It must match the value
             // used to create the packet in the no-arg constructor.
             super(1150954, props, direct);
         }

         /**
          * Creates a body.
          *
          * @param props
          *      The properties to pass to the body container.
          *
          * @return
          *      The created packet body.
          */
         static public PktBody create(Properties props) {
             // Bodies made through create always use direct storage.
             return new PacketBody(props, true);
         }

         /**
          * Creates a body.
          *
          * @return
          *      The created packet body.
          */
         static public PktBody create() {
             return create(null);
         }
     }

}
