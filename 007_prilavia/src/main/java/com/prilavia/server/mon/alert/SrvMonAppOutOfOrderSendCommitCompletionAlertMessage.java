/*
 * Holds one alert message as sixteen typed fields (a short type tag, long, int, short and byte
 * numbers, and four strings) in an Xbuf field container inside a reference-counted packet, and
 * moves them between that container, raw bytes, packets and JSON. Setters write into per-instance
 * Xbuf field objects and raise a dirty flag. sync() then writes the set fields into the backing
 * buffer in schema-slot order, and desync() parses them back in that same order, skipping fields
 * outside a static interest mask. Static interest and optimization settings must be chosen before
 * the constructor first runs.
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", buildInfo = "nvx-talon 3.5.0 (raven)", date = "12/30/16 1:56 PM", admVersion = "nvx-adm v3.5 (build 41)")
@AdmFactoryInfo(vfid = 35, ofid = 35, typeId = 4, factoryClass = SrvMonAlertFactory.class)
@JsonPropertyOrder({ "xRogType", "triggeringMessageMessageSno", "triggeringMessageMessageFlowId",
        "triggeringMessageMessageSenderId", "triggeringMessageMessageFactoryId", "triggeringMessageMessageViewId",
        "triggeringMessageMessageEncodingType", "timestamp", "completedCommitTxnId", "firstReleasedCommitTxnId",
        "lastReleasedCommitTxnId", "firstIncompleteCommitTxnId", "triggeringMessageMessageBusName",
        "triggeringMessageMessageChannelName", "triggeringMessageMessageChannelId", "triggeringMessageMessageKey" })
public final class SrvMonAppOutOfOrderSendCommitCompletionAlertMessage extends RogNode
        implements ISrvMonAppOutOfOrderSendCommitCompletionAlertMessage, ILnkMessage, MessageReflector, IXbufDesyncer,
        IRogJsonizable {

    /** An empty SrvMonAppOutOfOrderSendCommitCompletionAlertMessage array */
    public final static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage[] EMPTY_ARRAY = new SrvMonAppOutOfOrderSendCommitCompletionAlertMessage[0];

    /** The backing packet */
    private PktPacket _packet;

    /** The container */
    private XbufFieldContainer _container;

    /** The late sync boundary */
    private int _lateSyncBoundary;

    /** The XRogType field */
    private final XbufVariableShortField _fldXRogType;

    /** The TriggeringMessageMessageSno field */
    private final XbufVariableLongField _fldTriggeringMessageMessageSno;

    /** The TriggeringMessageMessageFlowId field */
    private final XbufVariableIntField _fldTriggeringMessageMessageFlowId;

    /** The TriggeringMessageMessageSenderId field */
    private final XbufVariableIntField _fldTriggeringMessageMessageSenderId;

    /** The TriggeringMessageMessageFactoryId field */
    private final XbufVariableShortField _fldTriggeringMessageMessageFactoryId;

    /** The TriggeringMessageMessageViewId field */
    private final XbufVariableShortField _fldTriggeringMessageMessageViewId;

    /** The TriggeringMessageMessageEncodingType field */
    private final XbufVariableByteField _fldTriggeringMessageMessageEncodingType;

    /** The Timestamp field */
    private final XbufVariableLongField _fldTimestamp;

    /** The CompletedCommitTxnId field */
    private final XbufVariableLongField _fldCompletedCommitTxnId;

    /** The FirstReleasedCommitTxnId field */
    private final XbufVariableLongField _fldFirstReleasedCommitTxnId;

    /** The LastReleasedCommitTxnId field */
    private final XbufVariableLongField _fldLastReleasedCommitTxnId;

    /** The FirstIncompleteCommitTxnId field */
    private final XbufVariableLongField _fldFirstIncompleteCommitTxnId;

    /** The TriggeringMessageMessageBusName field */
    private final XbufStringField _fldTriggeringMessageMessageBusName;

    /** The TriggeringMessageMessageChannelName field */
    private final XbufStringField _fldTriggeringMessageMessageChannelName;

    /** The TriggeringMessageMessageChannelId field */
    private final XbufStringField _fldTriggeringMessageMessageChannelId;

    /** The TriggeringMessageMessageKey field */
    private final XbufStringField _fldTriggeringMessageMessageKey;

    /** Schema used by this class */
    private final XbufSchema _schema;

    /** Package private constructor (use the factory to create instances) */
    SrvMonAppOutOfOrderSendCommitCompletionAlertMessage() {
        // Asks PktFactory for a fresh packet with the type number that PacketBody also passes to
        // its superclass, and passes a null object id to the main constructor.
        this(null, PktFactory.getInstance().createPacket(1150945));
    }

    /** Package private constructor (use the factory to create instances) */
    SrvMonAppOutOfOrderSendCommitCompletionAlertMessage(UUID oid, PktPacket packet) {
        // The three shorts repeat the vfid, ofid and typeId of @AdmFactoryInfo, so the node and
        // the factory registration describe the same type.
        super((short) 35, (short) 35, (short) 4, oid, false);
        // Each instance builds its own schema and then looks up its sixteen field objects by Xbuf
        // id. Every id and cast here must match the field type that createSchema creates for that
        // id, or construction fails on the cast.
        _schema = createSchema();
        _fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
        _fldTriggeringMessageMessageSno = (XbufVariableLongField) _schema.field((short) 23);
        _fldTriggeringMessageMessageFlowId = (XbufVariableIntField) _schema.field((short) 24);
        _fldTriggeringMessageMessageSenderId = (XbufVariableIntField) _schema.field((short) 25);
        _fldTriggeringMessageMessageFactoryId = (XbufVariableShortField) _schema.field((short) 26);
        _fldTriggeringMessageMessageViewId = (XbufVariableShortField) _schema.field((short) 27);
        _fldTriggeringMessageMessageEncodingType = (XbufVariableByteField) _schema.field((short) 28);
        _fldTimestamp = (XbufVariableLongField) _schema.field((short) 16);
        _fldCompletedCommitTxnId = (XbufVariableLongField) _schema.field((short) 29);
        _fldFirstReleasedCommitTxnId = (XbufVariableLongField) _schema.field((short) 30);
        _fldLastReleasedCommitTxnId = (XbufVariableLongField) _schema.field((short) 31);
        _fldFirstIncompleteCommitTxnId = (XbufVariableLongField) _schema.field((short) 32);
        _fldTriggeringMessageMessageBusName = (XbufStringField) _schema.field((short) 19);
        _fldTriggeringMessageMessageChannelName = (XbufStringField) _schema.field((short) 20);
        _fldTriggeringMessageMessageChannelId = (XbufStringField) _schema.field((short) 21);
        _fldTriggeringMessageMessageKey = (XbufStringField) _schema.field((short) 22);

        // A single long holds all the presence bits, because the sixteen fields use bits 0 to 15,
        // numbered by schema slot.
        _fieldBitmask = new long[1];
        // Setting this static flag freezes setFieldInterest and optimizeFor. Both throw
        // IllegalStateException once any instance has been constructed, and the flag is never
        // reset, not even by dispose().
        _objectInstantiated = true;
        // Created before the packet is attached, because desync() passes it to every XbufField id,
        // skip and desync call it makes.
        _varintDesyncLength = new XbufField.VarintDesyncLength();
        // Attaching the packet comes last because setContentContainer hands _schema to the
        // container and may call setXRogType, so the schema and every field reference must already
        // be assigned.
        setContentContainer(packet);
        // Registers this object as its own MessageReflector, so string-path field lookups go
        // through reflectableFields and the reflection methods near the end of the class.
        this.setMessageReflector(this);
    }

    // Allocation goes through SrvMonAlertFactory, because both constructors are package private.
    public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage create() {
        return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage();
    }

    // Same as create(), with an object id supplied by the caller instead of none.
    public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage create(UUID uuid) {
        return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage(uuid);
    }

    // Delegates to the factory with an existing packet rather than a freshly built one.
    public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromXbufContainerPacket(
            PktPacket packet) {
        return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(
                packet);
    }

    // The ByteBuffer and byte[] overloads of this name take a whole serialized packet. They differ
    // from createFromSerializedXbufContainer only in which factory method they reach.
    public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromSerializedXbufContainerPacket(
            ByteBuffer serializedPacket) {
        return SrvMonAlertFactory
                .createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(
                        serializedPacket);
    }

    public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromSerializedXbufContainerPacket(
            byte[] serializedPacket) {
        return SrvMonAlertFactory
                .createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(
                        serializedPacket);
    }

    // Takes only serialized container bytes, without a packet around them. The createFrom
    // overloads below forward here unchanged.
    public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromSerializedXbufContainer(
            ByteBuffer serializedContainer) {
        return SrvMonAlertFactory
                .createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromSerializedXbufContainer(
            byte[] serializedContainer) {
        return SrvMonAlertFactory
                .createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(serializedContainer);
    }

    // Delegates to the factory. In the instance methods, the raw form and the plain form differ
    // only in the plain form also clearing fields whose bit in _xFieldBitmask_ is zero.
    public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromRawJson(String json) {
        return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromRawJson(json);
    }

    public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromJson(String json) {
        return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromJson(json);
    }

    // Alias that forwards unchanged to createFromSerializedXbufContainer(ByteBuffer).
    public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFrom(
            ByteBuffer serializedContainer) {
        return SrvMonAppOutOfOrderSendCommitCompletionAlertMessage
                .createFromSerializedXbufContainer(serializedContainer);
    }

    // Alias that forwards unchanged to createFromSerializedXbufContainer(byte[]).
    public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFrom(byte[] serializedContainer) {
        return SrvMonAppOutOfOrderSendCommitCompletionAlertMessage
                .createFromSerializedXbufContainer(serializedContainer);
    }

    /** Whether field reflectors are enabled */
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflection accessor for XRogType. setValue turns a null Short into clearXRogType instead of
    // unboxing it, and getValue boxes whatever the field holds. appendValueTo and isFieldSet both
    // consult hasXRogType first. reflectableFields registers it as both XRogType and xRogType, and
    // every accessor below follows the same pattern with its own typed methods.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Short> _accXRogType = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Short>(
            0, "xRogType", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "xRogType", Short.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, Short value) {
            // Null means unset at this level; passing it on to setXRogType(short) would throw
            // NullPointerException during unboxing.
            if (value == null) {
                parent.clearXRogType();
            } else {
                parent.setXRogType(value);
            }
        }

        @Override
        public final Short getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            // Returns a boxed value even when the field is unset, so getValue alone cannot tell
            // unset from a stored number; isFieldSet and appendValueTo can.
            return parent.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, XString target) {
            // Returning false for an unset field lets appendFieldValueTo report absence instead of
            // appending a default number.
            if (!parent.hasXRogType()) {
                return false;
            } else {
                target.append(parent.getXRogType());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasXRogType();
        }
    };

    // Accessor for TriggeringMessageMessageSno, a long with Xbuf id 23, schema slot 1 and bitmask
    // bit 0x2. It behaves like the XRogType accessor, with a null Long clearing the field.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Long> _accTriggeringMessageMessageSno = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Long>(
            0, "triggeringMessageMessageSno", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "triggeringMessageMessageSno", Long.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, Long value) {
            if (value == null) {
                parent.clearTriggeringMessageMessageSno();
            } else {
                parent.setTriggeringMessageMessageSno(value);
            }
        }

        @Override
        public final Long getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getTriggeringMessageMessageSno();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasTriggeringMessageMessageSno()) {
                return false;
            } else {
                target.append(parent.getTriggeringMessageMessageSno());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasTriggeringMessageMessageSno();
        }
    };

    // Accessor for TriggeringMessageMessageFlowId, an int with id 24, slot 2 and bit 0x4. A null
    // Integer clears the field rather than storing zero.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Integer> _accTriggeringMessageMessageFlowId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Integer>(
            0, "triggeringMessageMessageFlowId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "triggeringMessageMessageFlowId", Integer.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, Integer value) {
            if (value == null) {
                parent.clearTriggeringMessageMessageFlowId();
            } else {
                parent.setTriggeringMessageMessageFlowId(value);
            }
        }

        @Override
        public final Integer getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getTriggeringMessageMessageFlowId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasTriggeringMessageMessageFlowId()) {
                return false;
            } else {
                target.append(parent.getTriggeringMessageMessageFlowId());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasTriggeringMessageMessageFlowId();
        }
    };

    // Accessor for TriggeringMessageMessageSenderId, an int with id 25, slot 3 and bit 0x8, keyed
    // under both spellings in reflectableFields.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Integer> _accTriggeringMessageMessageSenderId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Integer>(
            0, "triggeringMessageMessageSenderId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "triggeringMessageMessageSenderId", Integer.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, Integer value) {
            if (value == null) {
                parent.clearTriggeringMessageMessageSenderId();
            } else {
                parent.setTriggeringMessageMessageSenderId(value);
            }
        }

        @Override
        public final Integer getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getTriggeringMessageMessageSenderId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasTriggeringMessageMessageSenderId()) {
                return false;
            } else {
                target.append(parent.getTriggeringMessageMessageSenderId());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasTriggeringMessageMessageSenderId();
        }
    };

    // Accessor for TriggeringMessageMessageFactoryId, a short with id 26, slot 4 and bit 0x10.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Short> _accTriggeringMessageMessageFactoryId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Short>(
            0, "triggeringMessageMessageFactoryId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "triggeringMessageMessageFactoryId", Short.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, Short value) {
            if (value == null) {
                parent.clearTriggeringMessageMessageFactoryId();
            } else {
                parent.setTriggeringMessageMessageFactoryId(value);
            }
        }

        @Override
        public final Short getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getTriggeringMessageMessageFactoryId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasTriggeringMessageMessageFactoryId()) {
                return false;
            } else {
                target.append(parent.getTriggeringMessageMessageFactoryId());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasTriggeringMessageMessageFactoryId();
        }
    };

    // Accessor for TriggeringMessageMessageViewId, a short with id 27, slot 5 and bit 0x20.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Short> _accTriggeringMessageMessageViewId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Short>(
            0, "triggeringMessageMessageViewId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "triggeringMessageMessageViewId", Short.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, Short value) {
            if (value == null) {
                parent.clearTriggeringMessageMessageViewId();
            } else {
                parent.setTriggeringMessageMessageViewId(value);
            }
        }

        @Override
        public final Short getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getTriggeringMessageMessageViewId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasTriggeringMessageMessageViewId()) {
                return false;
            } else {
                target.append(parent.getTriggeringMessageMessageViewId());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasTriggeringMessageMessageViewId();
        }
    };

    // Accessor for TriggeringMessageMessageEncodingType, a byte with id 28, slot 6 and bit 0x40.
    // appendValueTo appends the byte as a number.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Byte> _accTriggeringMessageMessageEncodingType = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Byte>(
            0, "triggeringMessageMessageEncodingType", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "triggeringMessageMessageEncodingType", Byte.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, Byte value) {
            if (value == null) {
                parent.clearTriggeringMessageMessageEncodingType();
            } else {
                parent.setTriggeringMessageMessageEncodingType(value);
            }
        }

        @Override
        public final Byte getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getTriggeringMessageMessageEncodingType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasTriggeringMessageMessageEncodingType()) {
                return false;
            } else {
                target.append(parent.getTriggeringMessageMessageEncodingType());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasTriggeringMessageMessageEncodingType();
        }
    };

    // Accessor for Timestamp, a long with id 16, slot 7 and bit 0x80. It has the lowest non-tag id
    // but sits in the middle of the wire order.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Long> _accTimestamp = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Long>(
            0, "timestamp", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "timestamp", Long.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, Long value) {
            if (value == null) {
                parent.clearTimestamp();
            } else {
                parent.setTimestamp(value);
            }
        }

        @Override
        public final Long getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasTimestamp()) {
                return false;
            } else {
                target.append(parent.getTimestamp());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasTimestamp();
        }
    };

    // Accessor for CompletedCommitTxnId, a long with id 29, slot 8 and bit 0x100.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Long> _accCompletedCommitTxnId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Long>(
            0, "completedCommitTxnId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "completedCommitTxnId", Long.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, Long value) {
            if (value == null) {
                parent.clearCompletedCommitTxnId();
            } else {
                parent.setCompletedCommitTxnId(value);
            }
        }

        @Override
        public final Long getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getCompletedCommitTxnId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasCompletedCommitTxnId()) {
                return false;
            } else {
                target.append(parent.getCompletedCommitTxnId());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasCompletedCommitTxnId();
        }
    };

    // Accessor for FirstReleasedCommitTxnId, a long with id 30, slot 9 and bit 0x200.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Long> _accFirstReleasedCommitTxnId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Long>(
            0, "firstReleasedCommitTxnId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "firstReleasedCommitTxnId", Long.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, Long value) {
            if (value == null) {
                parent.clearFirstReleasedCommitTxnId();
            } else {
                parent.setFirstReleasedCommitTxnId(value);
            }
        }

        @Override
        public final Long getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getFirstReleasedCommitTxnId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasFirstReleasedCommitTxnId()) {
                return false;
            } else {
                target.append(parent.getFirstReleasedCommitTxnId());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasFirstReleasedCommitTxnId();
        }
    };

    // Accessor for LastReleasedCommitTxnId, a long with id 31, slot 10 and bit 0x400.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Long> _accLastReleasedCommitTxnId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Long>(
            0, "lastReleasedCommitTxnId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "lastReleasedCommitTxnId", Long.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, Long value) {
            if (value == null) {
                parent.clearLastReleasedCommitTxnId();
            } else {
                parent.setLastReleasedCommitTxnId(value);
            }
        }

        @Override
        public final Long getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getLastReleasedCommitTxnId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasLastReleasedCommitTxnId()) {
                return false;
            } else {
                target.append(parent.getLastReleasedCommitTxnId());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasLastReleasedCommitTxnId();
        }
    };

    // Accessor for FirstIncompleteCommitTxnId, a long with id 32, slot 11 and bit 0x800. It is the
    // last numeric slot.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Long> _accFirstIncompleteCommitTxnId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, Long>(
            0, "firstIncompleteCommitTxnId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "firstIncompleteCommitTxnId", Long.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, Long value) {
            if (value == null) {
                parent.clearFirstIncompleteCommitTxnId();
            } else {
                parent.setFirstIncompleteCommitTxnId(value);
            }
        }

        @Override
        public final Long getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getFirstIncompleteCommitTxnId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasFirstIncompleteCommitTxnId()) {
                return false;
            } else {
                target.append(parent.getFirstIncompleteCommitTxnId());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasFirstIncompleteCommitTxnId();
        }
    };

    // Accessor for TriggeringMessageMessageBusName, a string with id 19, slot 12 and bit 0x1000.
    // Its appendValueTo works from the raw XString instead of the String getter.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, String> _accTriggeringMessageMessageBusName = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, String>(
            0, "triggeringMessageMessageBusName", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "triggeringMessageMessageBusName", String.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, String value) {
            if (value == null) {
                parent.clearTriggeringMessageMessageBusName();
            } else {
                parent.setTriggeringMessageMessageBusName(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getTriggeringMessageMessageBusName();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasTriggeringMessageMessageBusName()) {
                return false;
            } else {
                // Appends from the field's raw XString, so no java.lang.String is built. A raw
                // value that is null or not initialized counts as absent and returns false, even
                // though the has check passed.
                XString value = parent._fldTriggeringMessageMessageBusName.getRawValue();
                if (value == null || !value.isInitialized()) {
                    return false;
                } else {
                    target.append(value);
                    return true;
                }
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasTriggeringMessageMessageBusName();
        }
    };

    // Accessor for TriggeringMessageMessageChannelName, a string with id 20, slot 13 and bit
    // 0x2000. It uses the same raw-value append as the bus name.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, String> _accTriggeringMessageMessageChannelName = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, String>(
            0, "triggeringMessageMessageChannelName", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "triggeringMessageMessageChannelName", String.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, String value) {
            if (value == null) {
                parent.clearTriggeringMessageMessageChannelName();
            } else {
                parent.setTriggeringMessageMessageChannelName(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getTriggeringMessageMessageChannelName();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasTriggeringMessageMessageChannelName()) {
                return false;
            } else {
                XString value = parent._fldTriggeringMessageMessageChannelName.getRawValue();
                if (value == null || !value.isInitialized()) {
                    return false;
                } else {
                    target.append(value);
                    return true;
                }
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasTriggeringMessageMessageChannelName();
        }
    };

    // Accessor for TriggeringMessageMessageChannelId, a string with id 21, slot 14 and bit 0x4000.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, String> _accTriggeringMessageMessageChannelId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, String>(
            0, "triggeringMessageMessageChannelId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "triggeringMessageMessageChannelId", String.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, String value) {
            if (value == null) {
                parent.clearTriggeringMessageMessageChannelId();
            } else {
                parent.setTriggeringMessageMessageChannelId(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getTriggeringMessageMessageChannelId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasTriggeringMessageMessageChannelId()) {
                return false;
            } else {
                XString value = parent._fldTriggeringMessageMessageChannelId.getRawValue();
                if (value == null || !value.isInitialized()) {
                    return false;
                } else {
                    target.append(value);
                    return true;
                }
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasTriggeringMessageMessageChannelId();
        }
    };

    // Accessor for TriggeringMessageMessageKey, a string with id 22, the last slot 15 and bit
    // 0x8000.
    private final static RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, String> _accTriggeringMessageMessageKey = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, String>(
            0, "triggeringMessageMessageKey", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class,
            "triggeringMessageMessageKey", String.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent, String value) {
            if (value == null) {
                parent.clearTriggeringMessageMessageKey();
            } else {
                parent.setTriggeringMessageMessageKey(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.getTriggeringMessageMessageKey();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent,
                XString target) {
            if (!parent.hasTriggeringMessageMessageKey()) {
                return false;
            } else {
                XString value = parent._fldTriggeringMessageMessageKey.getRawValue();
                if (value == null || !value.isInitialized()) {
                    return false;
                } else {
                    target.append(value);
                    return true;
                }
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage parent) {
            return parent.hasTriggeringMessageMessageKey();
        }
    };

    // Maps each of the 16 fields under two spellings, the capitalized schema name and the
    // lower-camel JSON name, for 32 entries. Lookups are case sensitive, so a spelling such as
    // TIMESTAMP finds nothing and the reflection methods fall back or return null.
    private static final HashMap<String, RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, ?>> reflectableFields = new HashMap<>(
            16);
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
        reflectableFields.put("CompletedCommitTxnId", _accCompletedCommitTxnId);
        reflectableFields.put("completedCommitTxnId", _accCompletedCommitTxnId);
        reflectableFields.put("FirstReleasedCommitTxnId", _accFirstReleasedCommitTxnId);
        reflectableFields.put("firstReleasedCommitTxnId", _accFirstReleasedCommitTxnId);
        reflectableFields.put("LastReleasedCommitTxnId", _accLastReleasedCommitTxnId);
        reflectableFields.put("lastReleasedCommitTxnId", _accLastReleasedCommitTxnId);
        reflectableFields.put("FirstIncompleteCommitTxnId", _accFirstIncompleteCommitTxnId);
        reflectableFields.put("firstIncompleteCommitTxnId", _accFirstIncompleteCommitTxnId);
        reflectableFields.put("TriggeringMessageMessageBusName", _accTriggeringMessageMessageBusName);
        reflectableFields.put("triggeringMessageMessageBusName", _accTriggeringMessageMessageBusName);
        reflectableFields.put("TriggeringMessageMessageChannelName", _accTriggeringMessageMessageChannelName);
        reflectableFields.put("triggeringMessageMessageChannelName", _accTriggeringMessageMessageChannelName);
        reflectableFields.put("TriggeringMessageMessageChannelId", _accTriggeringMessageMessageChannelId);
        reflectableFields.put("triggeringMessageMessageChannelId", _accTriggeringMessageMessageChannelId);
        reflectableFields.put("TriggeringMessageMessageKey", _accTriggeringMessageMessageKey);
        reflectableFields.put("triggeringMessageMessageKey", _accTriggeringMessageMessageKey);
    }

    /** The current field bitmask (persisted via standard jackson serialization if set) */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    /** The fields to de-serialize for interest management */
    private static long[] _fieldInterestBitmask;

    /** The flag that indicates whether or not an instance of this class has been created */
    private static volatile boolean _objectInstantiated;

    /** The flag that indicates whether or not this object is in a dirty state (setters called after deserialize) */
    private boolean _isDirty;

    /** Content optimization hint */
    public final static int SPARSE_CONTENT = 1;

    /** Interest optimization hint */
    public final static int SPARSE_INTEREST = 2;

    /** The global set of optimizations */
    private static int _optimizationHints = 0;

    /** The desyncer policy */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    /**
     * Sets the desyncer policy.
     * 
     * @param val The new desyncer policy.
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        // Takes effect only for containers configured after the call, because setContentContainer
        // reads the policy only when a container has no schema yet. Unlike setFieldInterest and
        // optimizeFor, it has no guard against instances that already exist.
        _desyncPolicy = val;
    }

    /**
     * Gets the desyncer policy.
     * 
     * @return val The current desyncer policy.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Indicates to change the field interest to only include the provided field ids.
     * 
     * @param fieldIds The fields to include in interest.
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // Same freeze as optimizeFor, keyed on the static flag that every constructor sets.
        if (_objectInstantiated)
            throw new IllegalStateException(
                    "field interest must be set before the first object of this class has been instantiated");

        // A fresh array replaces any earlier mask instead of merging with it. Bit 0, the XRogType
        // slot, is always set, so the type tag is parsed whatever the list holds. Example:
        // fieldIds [16, 22] sets bits 0, 7 and 15, giving 0x8081 (32897), so desync decodes
        // XRogType, Timestamp and TriggeringMessageMessageKey and skips the other thirteen.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[(0)] |= (0x00000001 << 0);
        // Ids are matched with List.contains against boxed Integer values, so Long or Short
        // entries never match. Ids not handled here are ignored.
        if (fieldIds.contains(23))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 1);
        if (fieldIds.contains(24))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 2);
        if (fieldIds.contains(25))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 3);
        if (fieldIds.contains(26))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 4);
        if (fieldIds.contains(27))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 5);
        if (fieldIds.contains(28))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 6);
        if (fieldIds.contains(16))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 7);
        if (fieldIds.contains(29))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 8);
        if (fieldIds.contains(30))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 9);
        if (fieldIds.contains(31))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 10);
        if (fieldIds.contains(32))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 11);
        if (fieldIds.contains(19))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 12);
        if (fieldIds.contains(20))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 13);
        if (fieldIds.contains(21))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 14);
        if (fieldIds.contains(22))
            _fieldInterestBitmask[(0)] |= (0x00000001 << 15);
    }

    /**
     * Sets the content container.
     * 
     * @param packet The packet to set the content container on.
     */
    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 links the packet back to this object; the tag is set to null again when this
        // object lets go of the packet.
        packet.setTag(3, this);
        // The cast requires a packet whose body is a PktBodyXbufContainer, such as PacketBody; any
        // other body type fails with ClassCastException.
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // Only a container without a schema gets the desyncer, policy, interest-masked schema and
        // late sync boundary. A container that already has a schema keeps its own settings, and
        // _lateSyncBoundary then keeps its current value (0 on a new object), which lets sync
        // consider every slot.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy)
                    .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that has not desynced any bytes gets its type tag from getType(). A desynced
        // one already carries the tag it read.
        if (!_container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        // Registers the packet with RogNode as the Xbuf-encoded content of this message.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // A previously held packet is untagged and its reference released before the new packet is
        // adopted.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        // Each adopted packet gains one reference here, which the final dispose() gives back.
        _packet = packet;
        packet.acquire();
    }

    /**
     * Clears cached field references (none are held by this type).
     */
    private final void clearFieldReferences() {

    }

    // Clears all sixteen fields through their clear methods, which also set the dirty flag.
    // deserializeFromRawJson runs this first so that fields missing from the JSON end up unset.
    public final void clearContent() {
        clearXRogType();
        clearTriggeringMessageMessageSno();
        clearTriggeringMessageMessageFlowId();
        clearTriggeringMessageMessageSenderId();
        clearTriggeringMessageMessageFactoryId();
        clearTriggeringMessageMessageViewId();
        clearTriggeringMessageMessageEncodingType();
        clearTimestamp();
        clearCompletedCommitTxnId();
        clearFirstReleasedCommitTxnId();
        clearLastReleasedCommitTxnId();
        clearFirstIncompleteCommitTxnId();
        clearTriggeringMessageMessageBusName();
        clearTriggeringMessageMessageChannelName();
        clearTriggeringMessageMessageChannelId();
        clearTriggeringMessageMessageKey();

    }

    /**
     * Sync's the field bitmask
     */
    public final void syncFieldBitmask() {
        // Rebuilds bits 0 to 15 from the has methods, setting each bit for a set field and
        // clearing it otherwise, so no bit from an earlier state survives. serializeToJson calls
        // this so _xFieldBitmask_ matches the content. Example: with only XRogType and Timestamp
        // set, the word becomes 0x81.
        if (hasXRogType())
            _fieldBitmask[(0)] |= (0x00000001 << 0);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 0);
        if (hasTriggeringMessageMessageSno())
            _fieldBitmask[(0)] |= (0x00000001 << 1);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 1);
        if (hasTriggeringMessageMessageFlowId())
            _fieldBitmask[(0)] |= (0x00000001 << 2);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 2);
        if (hasTriggeringMessageMessageSenderId())
            _fieldBitmask[(0)] |= (0x00000001 << 3);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 3);
        if (hasTriggeringMessageMessageFactoryId())
            _fieldBitmask[(0)] |= (0x00000001 << 4);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 4);
        if (hasTriggeringMessageMessageViewId())
            _fieldBitmask[(0)] |= (0x00000001 << 5);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 5);
        if (hasTriggeringMessageMessageEncodingType())
            _fieldBitmask[(0)] |= (0x00000001 << 6);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 6);
        if (hasTimestamp())
            _fieldBitmask[(0)] |= (0x00000001 << 7);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 7);
        if (hasCompletedCommitTxnId())
            _fieldBitmask[(0)] |= (0x00000001 << 8);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 8);
        if (hasFirstReleasedCommitTxnId())
            _fieldBitmask[(0)] |= (0x00000001 << 9);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 9);
        if (hasLastReleasedCommitTxnId())
            _fieldBitmask[(0)] |= (0x00000001 << 10);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 10);
        if (hasFirstIncompleteCommitTxnId())
            _fieldBitmask[(0)] |= (0x00000001 << 11);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 11);
        if (hasTriggeringMessageMessageBusName())
            _fieldBitmask[(0)] |= (0x00000001 << 12);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 12);
        if (hasTriggeringMessageMessageChannelName())
            _fieldBitmask[(0)] |= (0x00000001 << 13);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 13);
        if (hasTriggeringMessageMessageChannelId())
            _fieldBitmask[(0)] |= (0x00000001 << 14);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 14);
        if (hasTriggeringMessageMessageKey())
            _fieldBitmask[(0)] |= (0x00000001 << 15);
        else
            _fieldBitmask[(0)] &= ~(0x00000001 << 15);
    }

    /**
     * Desync's the field bitmask
     */
    public final void desyncFieldBitmask() {
        // The reverse of syncFieldBitmask, run after a JSON read. Each zero bit clears its field,
        // while a one bit leaves the value Jackson set. With _xFieldBitmask_ 0x81 only XRogType
        // and Timestamp survive, even if the JSON held values for the other fields.
        if ((_fieldBitmask[(0)] & (0x00000001 << 0)) == 0)
            clearXRogType();
        if ((_fieldBitmask[(0)] & (0x00000001 << 1)) == 0)
            clearTriggeringMessageMessageSno();
        if ((_fieldBitmask[(0)] & (0x00000001 << 2)) == 0)
            clearTriggeringMessageMessageFlowId();
        if ((_fieldBitmask[(0)] & (0x00000001 << 3)) == 0)
            clearTriggeringMessageMessageSenderId();
        if ((_fieldBitmask[(0)] & (0x00000001 << 4)) == 0)
            clearTriggeringMessageMessageFactoryId();
        if ((_fieldBitmask[(0)] & (0x00000001 << 5)) == 0)
            clearTriggeringMessageMessageViewId();
        if ((_fieldBitmask[(0)] & (0x00000001 << 6)) == 0)
            clearTriggeringMessageMessageEncodingType();
        if ((_fieldBitmask[(0)] & (0x00000001 << 7)) == 0)
            clearTimestamp();
        if ((_fieldBitmask[(0)] & (0x00000001 << 8)) == 0)
            clearCompletedCommitTxnId();
        if ((_fieldBitmask[(0)] & (0x00000001 << 9)) == 0)
            clearFirstReleasedCommitTxnId();
        if ((_fieldBitmask[(0)] & (0x00000001 << 10)) == 0)
            clearLastReleasedCommitTxnId();
        if ((_fieldBitmask[(0)] & (0x00000001 << 11)) == 0)
            clearFirstIncompleteCommitTxnId();
        if ((_fieldBitmask[(0)] & (0x00000001 << 12)) == 0)
            clearTriggeringMessageMessageBusName();
        if ((_fieldBitmask[(0)] & (0x00000001 << 13)) == 0)
            clearTriggeringMessageMessageChannelName();
        if ((_fieldBitmask[(0)] & (0x00000001 << 14)) == 0)
            clearTriggeringMessageMessageChannelId();
        if ((_fieldBitmask[(0)] & (0x00000001 << 15)) == 0)
            clearTriggeringMessageMessageKey();
    }

    // Exposes the container's backing buffer directly; setter changes reach it only through
    // sync().
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets optimization hints for this class.
     * 
     * @param val The optimization hints to set
     */
    public final static void optimizeFor(int val) {
        // Same freeze as setFieldInterest. The new value replaces earlier hints rather than adding
        // to them, so pass SPARSE_CONTENT | SPARSE_INTEREST (3) to get both.
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class "
                    + "has been instantiated");

        _optimizationHints = val;
    }

    @Override
    public final PktPacket getPacket() {
        // Returns the held packet without acquiring a reference, unlike serializeToPacket.
        return _packet;
    }

    @Override
    public final Message serializeToProtobuf() {
        // Protobuf encoding is not offered for this type; both protobuf methods throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    // Writes through the factory's shared Jackson mapper and decodes the bytes as UTF-8. It does
    // not refresh _fieldBitmask, so _xFieldBitmask_ carries whatever the last syncFieldBitmask or
    // JSON read left there.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones such as IOException are
            // wrapped in RuntimeException.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // Refreshing the bitmask first lets a reader that uses deserializeFromJson tell unset
        // numeric fields apart from fields that hold a value.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserializeFromRawJson(String json) {
        try {
            // Clearing first makes the result depend only on the JSON. Jackson then updates this
            // same object through its annotated setters instead of building a new one. Any
            // failure, including a setter refusing a read-only node, surfaces as RuntimeException,
            // and fields cleared before the failure stay cleared.
            clearContent();
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserializeFromJson(String json) {
        // Reads like deserializeFromRawJson and then applies the _xFieldBitmask_ just read.
        // Numeric fields the writer had unset become unset again instead of keeping the values
        // their always-included getters emitted.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Only forwards to RogNode; every setter in this class then throws on the inherited
        // readOnly flag.
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        // Only the final release (count 0) frees resources. It gives back the packet reference
        // taken in setContentContainer or undispose, zeroes the bitmask and clears the dirty flag;
        // earlier releases leave everything intact.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID uuid) {
        // Reverses dispose for reuse under a new object id. It restores the type tag if the
        // container holds no desynced bytes, then acquires one packet reference to balance the one
        // dispose released.
        super.undispose(uuid);
        if (!_container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        _packet.acquire();
    }

    // Xbuf id of the type tag; the ids returned by these static methods are the numbers
    // createSchema and setFieldInterest use.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter refuses changes after setAsReadOnly, throwing IllegalStateException before
        // it touches the field.
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        // The dirty flag is what lets the next sync() write fields; without it sync returns early
        // and the buffer keeps its old bytes.
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // @JsonInclude ALWAYS writes this number to JSON whether or not the field is set, so
        // presence has to travel in _xFieldBitmask_.
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        // Copies from another field of the same Xbuf type instead of going through a Java short. A
        // null source throws IllegalArgumentException rather than clearing.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // Returns the live field object; writes made directly on it skip this class's readOnly
        // check and do not set _isDirty.
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        // Clearing has no readOnly check, so clearContent and desyncFieldBitmask can empty a
        // read-only node. It still marks the object dirty.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Id 23 sits in slot 1, right after the tag, although it is higher than Timestamp's 16: wire
    // order follows slots, not ids.
    public static final int getTriggeringMessageMessageSnoFieldId() {
        return 23;
    }

    @Override
    @JsonProperty("triggeringMessageMessageSno")
    public final void setTriggeringMessageMessageSno(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageSno.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("triggeringMessageMessageSno")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTriggeringMessageMessageSno() {
        // Like every numeric getter, returns the field's value without checking
        // hasTriggeringMessageMessageSno; call the has method to tell unset from set.
        return _fldTriggeringMessageMessageSno.getValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageSnoFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageSno.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getTriggeringMessageMessageSnoField() {
        return _fldTriggeringMessageMessageSno;
    }

    @Override
    public final boolean hasTriggeringMessageMessageSno() {
        return _fldTriggeringMessageMessageSno.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageSno() {
        _fldTriggeringMessageMessageSno.clearValue();
        _isDirty = true;
    }

    // Id 24 for the int in slot 2; setFieldInterest tests this same number to set bit 0x4.
    public static final int getTriggeringMessageMessageFlowIdFieldId() {
        return 24;
    }

    @Override
    @JsonProperty("triggeringMessageMessageFlowId")
    public final void setTriggeringMessageMessageFlowId(int val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageFlowId.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("triggeringMessageMessageFlowId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.getValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageFlowIdFrom(XbufVariableIntField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageFlowId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageFlowIdField() {
        return _fldTriggeringMessageMessageFlowId;
    }

    @Override
    public final boolean hasTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageFlowId() {
        _fldTriggeringMessageMessageFlowId.clearValue();
        _isDirty = true;
    }

    // Id 25 for the int in slot 3, bit 0x8.
    public static final int getTriggeringMessageMessageSenderIdFieldId() {
        return 25;
    }

    @Override
    @JsonProperty("triggeringMessageMessageSenderId")
    public final void setTriggeringMessageMessageSenderId(int val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageSenderId.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("triggeringMessageMessageSenderId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.getValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageSenderIdFrom(XbufVariableIntField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageSenderId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageSenderIdField() {
        return _fldTriggeringMessageMessageSenderId;
    }

    @Override
    public final boolean hasTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageSenderId() {
        _fldTriggeringMessageMessageSenderId.clearValue();
        _isDirty = true;
    }

    // Id 26 for the short in slot 4, bit 0x10.
    public static final int getTriggeringMessageMessageFactoryIdFieldId() {
        return 26;
    }

    @Override
    @JsonProperty("triggeringMessageMessageFactoryId")
    public final void setTriggeringMessageMessageFactoryId(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageFactoryId.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("triggeringMessageMessageFactoryId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.getValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageFactoryIdFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageFactoryId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageFactoryIdField() {
        return _fldTriggeringMessageMessageFactoryId;
    }

    @Override
    public final boolean hasTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageFactoryId() {
        _fldTriggeringMessageMessageFactoryId.clearValue();
        _isDirty = true;
    }

    // Id 27 for the short in slot 5, bit 0x20.
    public static final int getTriggeringMessageMessageViewIdFieldId() {
        return 27;
    }

    @Override
    @JsonProperty("triggeringMessageMessageViewId")
    public final void setTriggeringMessageMessageViewId(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageViewId.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("triggeringMessageMessageViewId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.getValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageViewIdFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageViewId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageViewIdField() {
        return _fldTriggeringMessageMessageViewId;
    }

    @Override
    public final boolean hasTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageViewId() {
        _fldTriggeringMessageMessageViewId.clearValue();
        _isDirty = true;
    }

    // Id 28 for the byte in slot 6, bit 0x40.
    public static final int getTriggeringMessageMessageEncodingTypeFieldId() {
        return 28;
    }

    @Override
    @JsonProperty("triggeringMessageMessageEncodingType")
    public final void setTriggeringMessageMessageEncodingType(byte val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageEncodingType.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("triggeringMessageMessageEncodingType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.getValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageEncodingTypeFrom(XbufVariableByteField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageEncodingType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getTriggeringMessageMessageEncodingTypeField() {
        return _fldTriggeringMessageMessageEncodingType;
    }

    @Override
    public final boolean hasTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageEncodingType() {
        _fldTriggeringMessageMessageEncodingType.clearValue();
        _isDirty = true;
    }

    // Id 16 belongs to slot 7, so in the encoded bytes Timestamp follows the encoding type and
    // precedes the commit transaction ids.
    public static final int getTimestampFieldId() {
        return 16;
    }

    @Override
    @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    @Override
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    @Override
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    // Id 29 for the long in slot 8, bit 0x100.
    public static final int getCompletedCommitTxnIdFieldId() {
        return 29;
    }

    @Override
    @JsonProperty("completedCommitTxnId")
    public final void setCompletedCommitTxnId(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldCompletedCommitTxnId.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("completedCommitTxnId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getCompletedCommitTxnId() {
        return _fldCompletedCommitTxnId.getValue();
    }

    @JsonIgnore
    public final void setCompletedCommitTxnIdFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldCompletedCommitTxnId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getCompletedCommitTxnIdField() {
        return _fldCompletedCommitTxnId;
    }

    @Override
    public final boolean hasCompletedCommitTxnId() {
        return _fldCompletedCommitTxnId.hasValue();
    }

    @Override
    public final void clearCompletedCommitTxnId() {
        _fldCompletedCommitTxnId.clearValue();
        _isDirty = true;
    }

    // Id 30 for the long in slot 9, bit 0x200.
    public static final int getFirstReleasedCommitTxnIdFieldId() {
        return 30;
    }

    @Override
    @JsonProperty("firstReleasedCommitTxnId")
    public final void setFirstReleasedCommitTxnId(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldFirstReleasedCommitTxnId.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("firstReleasedCommitTxnId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getFirstReleasedCommitTxnId() {
        return _fldFirstReleasedCommitTxnId.getValue();
    }

    @JsonIgnore
    public final void setFirstReleasedCommitTxnIdFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldFirstReleasedCommitTxnId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getFirstReleasedCommitTxnIdField() {
        return _fldFirstReleasedCommitTxnId;
    }

    @Override
    public final boolean hasFirstReleasedCommitTxnId() {
        return _fldFirstReleasedCommitTxnId.hasValue();
    }

    @Override
    public final void clearFirstReleasedCommitTxnId() {
        _fldFirstReleasedCommitTxnId.clearValue();
        _isDirty = true;
    }

    // Id 31 for the long in slot 10, bit 0x400.
    public static final int getLastReleasedCommitTxnIdFieldId() {
        return 31;
    }

    @Override
    @JsonProperty("lastReleasedCommitTxnId")
    public final void setLastReleasedCommitTxnId(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldLastReleasedCommitTxnId.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("lastReleasedCommitTxnId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLastReleasedCommitTxnId() {
        return _fldLastReleasedCommitTxnId.getValue();
    }

    @JsonIgnore
    public final void setLastReleasedCommitTxnIdFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldLastReleasedCommitTxnId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getLastReleasedCommitTxnIdField() {
        return _fldLastReleasedCommitTxnId;
    }

    @Override
    public final boolean hasLastReleasedCommitTxnId() {
        return _fldLastReleasedCommitTxnId.hasValue();
    }

    @Override
    public final void clearLastReleasedCommitTxnId() {
        _fldLastReleasedCommitTxnId.clearValue();
        _isDirty = true;
    }

    // Id 32, the highest id, in slot 11 with bit 0x800, the last numeric slot.
    public static final int getFirstIncompleteCommitTxnIdFieldId() {
        return 32;
    }

    @Override
    @JsonProperty("firstIncompleteCommitTxnId")
    public final void setFirstIncompleteCommitTxnId(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldFirstIncompleteCommitTxnId.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("firstIncompleteCommitTxnId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getFirstIncompleteCommitTxnId() {
        return _fldFirstIncompleteCommitTxnId.getValue();
    }

    @JsonIgnore
    public final void setFirstIncompleteCommitTxnIdFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldFirstIncompleteCommitTxnId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getFirstIncompleteCommitTxnIdField() {
        return _fldFirstIncompleteCommitTxnId;
    }

    @Override
    public final boolean hasFirstIncompleteCommitTxnId() {
        return _fldFirstIncompleteCommitTxnId.hasValue();
    }

    @Override
    public final void clearFirstIncompleteCommitTxnId() {
        _fldFirstIncompleteCommitTxnId.clearValue();
        _isDirty = true;
    }

    // Id 19 opens the string slots 12 to 15. String fields accept more forms than numeric ones: a
    // String, a lent or copied XString, a long, or another field.
    public static final int getTriggeringMessageMessageBusNameFieldId() {
        return 19;
    }

    @Override
    @JsonProperty("triggeringMessageMessageBusName")
    public final void setTriggeringMessageMessageBusName(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // A null String clears the field instead of storing null, so
        // hasTriggeringMessageMessageBusName becomes false.
        if (val != null) {
            _fldTriggeringMessageMessageBusName.setValue(val);
        } else {
            _fldTriggeringMessageMessageBusName.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("triggeringMessageMessageBusName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageBusName() {
        return _fldTriggeringMessageMessageBusName.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageBusName(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Only an initialized XString with a non-null value is stored, and it must be immutable or
        // IllegalArgumentException is thrown. Any other input clears the field through the String
        // setter, which also sets the dirty flag.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldTriggeringMessageMessageBusName.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageBusName((String) null);
        }
    }

    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Passes the long to the field's setValueFrom(long); unlike the XString form, this path
        // has no clearing case.
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory) {
        // Builds the result with the factory from the raw value, passing false as the second
        // argument. It returns null when the field yields no raw value.
        XString val = getTriggeringMessageMessageBusNameUnsafe();
        if (val != null)
            return factory.create(val, false);
        else
            return null;
    }

    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A null reference or a null-valued XString clears the field. Otherwise the field's
        // setValueFrom takes the content, and unlike lending, no immutability is required.
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageBusName.clearValue();
        } else {
            _fldTriggeringMessageMessageBusName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageBusNameTo(XString val) {
        // Writes the current value into the caller's XString instead of returning a new object.
        _fldTriggeringMessageMessageBusName.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageBusNameUnsafe() {
        // Returns whatever getRawValue yields, with no conversion to java.lang.String; the
        // reflection accessor's appendValueTo reads the same value.
        return _fldTriggeringMessageMessageBusName.getRawValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        // Field-to-field copy; a null source throws IllegalArgumentException instead of clearing.
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageBusNameField() {
        return _fldTriggeringMessageMessageBusName;
    }

    @Override
    public final boolean hasTriggeringMessageMessageBusName() {
        return _fldTriggeringMessageMessageBusName.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageBusName() {
        _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }

    // Id 20 for the string in slot 13, bit 0x2000; the methods below mirror the bus name group one
    // for one.
    public static final int getTriggeringMessageMessageChannelNameFieldId() {
        return 20;
    }

    @Override
    @JsonProperty("triggeringMessageMessageChannelName")
    public final void setTriggeringMessageMessageChannelName(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != null) {
            _fldTriggeringMessageMessageChannelName.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelName.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("triggeringMessageMessageChannelName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelName() {
        return _fldTriggeringMessageMessageChannelName.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageChannelName(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Same lending rule as for the bus name: only an immutable XString is stored, and empty or
        // null-valued input clears.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldTriggeringMessageMessageChannelName.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageChannelName((String) null);
        }
    }

    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageChannelNameUnsafe();
        if (val != null)
            return factory.create(val, false);
        else
            return null;
    }

    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageChannelName.clearValue();
        } else {
            _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageChannelNameTo(XString val) {
        _fldTriggeringMessageMessageChannelName.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageChannelNameUnsafe() {
        return _fldTriggeringMessageMessageChannelName.getRawValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelNameField() {
        return _fldTriggeringMessageMessageChannelName;
    }

    @Override
    public final boolean hasTriggeringMessageMessageChannelName() {
        return _fldTriggeringMessageMessageChannelName.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageChannelName() {
        _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }

    // Id 21 for the string in slot 14, bit 0x4000.
    public static final int getTriggeringMessageMessageChannelIdFieldId() {
        return 21;
    }

    @Override
    @JsonProperty("triggeringMessageMessageChannelId")
    public final void setTriggeringMessageMessageChannelId(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != null) {
            _fldTriggeringMessageMessageChannelId.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelId.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("triggeringMessageMessageChannelId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelId() {
        return _fldTriggeringMessageMessageChannelId.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageChannelId(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Lending rule as above: a mutable XString throws, and an uninitialized or null-valued one
        // clears the field.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldTriggeringMessageMessageChannelId.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageChannelId((String) null);
        }
    }

    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageChannelIdUnsafe();
        if (val != null)
            return factory.create(val, false);
        else
            return null;
    }

    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageChannelId.clearValue();
        } else {
            _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageChannelIdTo(XString val) {
        _fldTriggeringMessageMessageChannelId.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageChannelIdUnsafe() {
        return _fldTriggeringMessageMessageChannelId.getRawValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelIdField() {
        return _fldTriggeringMessageMessageChannelId;
    }

    @Override
    public final boolean hasTriggeringMessageMessageChannelId() {
        return _fldTriggeringMessageMessageChannelId.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageChannelId() {
        _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }

    // Id 22 is in the last slot 15 with bit 0x8000, so it is the final field sync writes and
    // desync reads.
    public static final int getTriggeringMessageMessageKeyFieldId() {
        return 22;
    }

    @Override
    @JsonProperty("triggeringMessageMessageKey")
    public final void setTriggeringMessageMessageKey(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != null) {
            _fldTriggeringMessageMessageKey.setValue(val);
        } else {
            _fldTriggeringMessageMessageKey.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("triggeringMessageMessageKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageKey() {
        return _fldTriggeringMessageMessageKey.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageKey(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Lending rule as above; the clearing path goes through setTriggeringMessageMessageKey,
        // which sets the dirty flag.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldTriggeringMessageMessageKey.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageKey((String) null);
        }
    }

    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageKeyUnsafe();
        if (val != null)
            return factory.create(val, false);
        else
            return null;
    }

    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageKey.clearValue();
        } else {
            _fldTriggeringMessageMessageKey.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageKeyTo(XString val) {
        _fldTriggeringMessageMessageKey.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageKeyUnsafe() {
        return _fldTriggeringMessageMessageKey.getRawValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageKeyField() {
        return _fldTriggeringMessageMessageKey;
    }

    @Override
    public final boolean hasTriggeringMessageMessageKey() {
        return _fldTriggeringMessageMessageKey.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageKey() {
        _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }

    /**
     * The flag that indicates whether or not this object is in a dirty state (setters called after deserialize)
     * 
     * @return boolean Returns <code>true</code> if the flag is set.
     */
    public final boolean isDirty() {
        // True after any setter or clear until sync(), a byte or packet deserialize, or the final
        // dispose resets it. JSON reads leave it true because they go through the clear methods
        // and setters.
        return _isDirty;
    }

    /**
     * Creates the schema.
     * 
     * @return The newly created schema.
     */
    public final static XbufSchema createSchema() {
        // Slot order in this array is the wire order: sync() writes and desync() expects fields in
        // slots 0 to 15, and slot numbers double as bitmask bits. Reordering entries changes the
        // encoding and must be matched in the maps below, sync, desync, setFieldInterest and both
        // bitmask methods.
        XbufField[] fields = new XbufField[16];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableLongField.create((short) 23, "TriggeringMessageMessageSno");
        fields[2] = XbufVariableIntField.create((short) 24, "TriggeringMessageMessageFlowId");
        fields[3] = XbufVariableIntField.create((short) 25, "TriggeringMessageMessageSenderId");
        fields[4] = XbufVariableShortField.create((short) 26, "TriggeringMessageMessageFactoryId");
        fields[5] = XbufVariableShortField.create((short) 27, "TriggeringMessageMessageViewId");
        fields[6] = XbufVariableByteField.create((short) 28, "TriggeringMessageMessageEncodingType");
        fields[7] = XbufVariableLongField.create((short) 16, "Timestamp");
        fields[8] = XbufVariableLongField.create((short) 29, "CompletedCommitTxnId");
        fields[9] = XbufVariableLongField.create((short) 30, "FirstReleasedCommitTxnId");
        fields[10] = XbufVariableLongField.create((short) 31, "LastReleasedCommitTxnId");
        fields[11] = XbufVariableLongField.create((short) 32, "FirstIncompleteCommitTxnId");
        fields[12] = XbufStringField.create((short) 19, "TriggeringMessageMessageBusName");
        fields[13] = XbufStringField.create((short) 20, "TriggeringMessageMessageChannelName");
        fields[14] = XbufStringField.create((short) 21, "TriggeringMessageMessageChannelId");
        fields[15] = XbufStringField.create((short) 22, "TriggeringMessageMessageKey");
        // Passes in the shared static maps so the schema can resolve names and ids to slots. They
        // are filled in class initialization, which constructs no instance, so they are complete
        // before any constructor calls this.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /** The XBuf field map based on ID */
    private final static OpenIntObjectHashMap fieldMapById;

    /** The XBuf field map based on name */
    private final static Map<String, Integer> fieldMapByName;
    static {
        // Colt open-addressing map from Xbuf id to slot, with initial capacity 16, minimum load 0
        // and maximum load 0.5.
        fieldMapById = new OpenIntObjectHashMap(16, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(16);
        // The id map reads fieldNumber before the name map's post-increment, so both maps give the
        // same slot. For example, id 16 and name Timestamp both map to 7, and id 19 maps to 12.
        int fieldNumber = 0;

        fieldMapById.put(1, fieldNumber);
        fieldMapByName.put("XRogType", fieldNumber++);
        fieldMapById.put(23, fieldNumber);
        fieldMapByName.put("TriggeringMessageMessageSno", fieldNumber++);
        fieldMapById.put(24, fieldNumber);
        fieldMapByName.put("TriggeringMessageMessageFlowId", fieldNumber++);
        fieldMapById.put(25, fieldNumber);
        fieldMapByName.put("TriggeringMessageMessageSenderId", fieldNumber++);
        fieldMapById.put(26, fieldNumber);
        fieldMapByName.put("TriggeringMessageMessageFactoryId", fieldNumber++);
        fieldMapById.put(27, fieldNumber);
        fieldMapByName.put("TriggeringMessageMessageViewId", fieldNumber++);
        fieldMapById.put(28, fieldNumber);
        fieldMapByName.put("TriggeringMessageMessageEncodingType", fieldNumber++);
        fieldMapById.put(16, fieldNumber);
        fieldMapByName.put("Timestamp", fieldNumber++);
        fieldMapById.put(29, fieldNumber);
        fieldMapByName.put("CompletedCommitTxnId", fieldNumber++);
        fieldMapById.put(30, fieldNumber);
        fieldMapByName.put("FirstReleasedCommitTxnId", fieldNumber++);
        fieldMapById.put(31, fieldNumber);
        fieldMapByName.put("LastReleasedCommitTxnId", fieldNumber++);
        fieldMapById.put(32, fieldNumber);
        fieldMapByName.put("FirstIncompleteCommitTxnId", fieldNumber++);
        fieldMapById.put(19, fieldNumber);
        fieldMapByName.put("TriggeringMessageMessageBusName", fieldNumber++);
        fieldMapById.put(20, fieldNumber);
        fieldMapByName.put("TriggeringMessageMessageChannelName", fieldNumber++);
        fieldMapById.put(21, fieldNumber);
        fieldMapByName.put("TriggeringMessageMessageChannelId", fieldNumber++);
        fieldMapById.put(22, fieldNumber);
        fieldMapByName.put("TriggeringMessageMessageKey", fieldNumber++);

    }

    /** The varint desync length */
    private final XbufField.VarintDesyncLength _varintDesyncLength;

    @Override
    public final byte[] serializeToByteArray() {
        // sync() runs first so that setter changes reach the body buffer. The bytes are then
        // copied into a new array of exactly getLength() bytes.
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        byte[] array = new byte[buffer.getLength()];
        buffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Same copy, into a new heap ByteBuffer whose capacity is the body length.
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, byteBuffer, byteBuffer.capacity());
        return byteBuffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // The flag chooses direct or heap allocation for the new IOBuffer; copy() disposes the one
        // it gets when done.
        IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0, ioBuffer.getBuffer(), buffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        // After syncing, hands out the held packet itself with one extra reference for the caller,
        // while this object keeps its own.
        sync();
        _packet.acquire();
        return _packet;
    }

    @Override
    public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserializeFromByteArray(byte[] array) {
        try {
            // Resetting the container first leaves nothing from the previous content. The bytes
            // are read into this object's own packet body, and a successful read leaves the object
            // clean.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
        } catch (Exception e) {
            // Failures are wrapped in RuntimeException after the container has already been reset,
            // so the earlier values are gone.
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark() here and reset() in the finally block put the caller's buffer position back where
        // it was, whether parsing succeeds or fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        return this;
    }

    @Override
    public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Copies the given packet's body bytes into this object's own packet. The given packet
            // is disposed in finally, so this call consumes the caller's reference even when
            // parsing fails.
            PktBuffer buffer = packet.getBody().getBuffer();
            _packet.getBody().deserialize(buffer, 0, buffer.getLength());
            _isDirty = false;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
        return this;
    }

    @Override
    public final void sync() {
        // With SPARSE_CONTENT the container syncs itself, and this method neither checks nor
        // clears the dirty flag.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        // Nothing has changed since the last sync or byte deserialize, so the buffer is already
        // current.
        if (!_isDirty) {
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the first write position and is paired with syncDone in finally,
        // which runs on every path, including the early return below.
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE excludes every slot from the writes below, since no
            // slot number reaches it.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // Fields are written in slot order, each only if its slot number is at least
            // _lateSyncBoundary and the container reports a value. Each sync returns its byte
            // count, which advances pos. Example: with boundary 12, only the four string fields
            // are written here, starting where syncPrepare pointed.
            boolean[] hasValues = _container.getHasValues();

            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSno.index]) {
                pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFlowId.index]) {
                pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSenderId.index]) {
                pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFactoryId.index]) {
                pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageViewId.index]) {
                pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageEncodingType.index]) {
                pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
                pos += _fldTimestamp.sync(buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldCompletedCommitTxnId.index]) {
                pos += _fldCompletedCommitTxnId.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldFirstReleasedCommitTxnId.index]) {
                pos += _fldFirstReleasedCommitTxnId.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldLastReleasedCommitTxnId.index]) {
                pos += _fldLastReleasedCommitTxnId.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldFirstIncompleteCommitTxnId.index]) {
                pos += _fldFirstIncompleteCommitTxnId.sync(buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusName.index]) {
                pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelName.index]) {
                pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelId.index]) {
                pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageKey.index]) {
                pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);
            }
        } finally {
            // Runs on every exit, including a thrown exception, and clears the dirty flag each
            // time.
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled() {
        // Counts as pooled only when there is a packet and that packet reports a pool.
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage copy() {
        // Copies by value: this object is synced and serialized into a direct IOBuffer, and the
        // bytes are deserialized into a new factory-made instance, which leaves the copy clean.
        // The temporary buffer is then freed, and RogNode's copyable fields are carried over.
        IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppOutOfOrderSendCommitCompletionAlertMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Parses fields from pos in the slot order 1, 23 to 28, 16, 29 to 32, 19 to 22 and returns the
    // bytes consumed. Each step compares the next id with the expected one; on a match the field
    // is skipped or decoded and the following id is read. A field that is absent simply fails its
    // check.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Either optimization hint makes this method consume nothing and return 0.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
        // Stops as soon as pos + len reaches the buffer length, so an empty range or a message
        // that ends after any field returns cleanly. Example: bytes holding only XRogType and
        // Timestamp decode the tag, read id 16, fail checks 23 to 28, decode Timestamp, then hit
        // the limit.
        int limit = buffer.getLength(), len = 0;
        if (pos + len >= limit)
            return len;
        short id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        if (id == 1) {
            // With no interest mask (null) every field is decoded. With a mask, a zero bit sends
            // the field to XbufField.skip, which still advances len past it so the next id is read
            // at the right place.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 0)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 23) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 1)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldTriggeringMessageMessageSno.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 24) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 2)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldTriggeringMessageMessageFlowId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 25) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 3)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldTriggeringMessageMessageSenderId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 26) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 4)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 27) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 5)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldTriggeringMessageMessageViewId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 28) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 6)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // Ids are matched only in this forward order: once Timestamp is read, a following id 23
        // matches no later check, and the method returns with those bytes unread.
        if (id == 16) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 7)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldTimestamp.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 29) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 8)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldCompletedCommitTxnId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 30) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 9)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldFirstReleasedCommitTxnId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 31) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 10)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldLastReleasedCommitTxnId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 32) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 11)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldFirstIncompleteCommitTxnId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 19) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 12)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 20) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 13)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 21) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 14)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        if (id == 22) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[(0)] & (0x00000001 << 15)) == 0
                    ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                    : _fldTriggeringMessageMessageKey.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // Reached after the key field or when the last id read matches none of the remaining
        // checks; len covers only what was consumed.
        return len;
    }

    @Override
    public boolean needsSync() {
        return false;
    }

    @Override
    public final boolean fieldExists(Object message, String field) {
        // A known name answers without reflection; any other name, including a dotted path, goes
        // to UtlReflection.hasPath on the message argument.
        if (field == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return reflectableFields.containsKey(field) || UtlReflection.hasPath(message, field);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String field) {
        if (field == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // Known names are always reflectable. Otherwise the result depends on the unwrapped return
        // type found by reflection on the message's class. An unknown path or an array is not
        // reflectable; an enum, a primitive, Date, Currency, String or an XString subtype is;
        // anything else is not.
        if (reflectableFields.containsKey(field)) {
            return true;
        } else {
            Class<?> type = UtlReflection.getUnwrappedReturnType(message.getClass(), field);
            if (type == null || type.isArray()) {
                return false;
            } else if (type.isEnum() || type.isPrimitive()) {
                return true;
            } else if (type == Date.class || type == Currency.class || type == String.class
                    || XString.class.isAssignableFrom(type)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final String getFieldValueAsString(Object message, String field) {
        if (field == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // A dotted name such as a.b splits into path components, and a name without dots becomes a
        // one-element array.
        return getFieldValueAsString(message, field.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] properties) {
        if (properties == null || properties.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // A single component is looked up only in reflectableFields, in either spelling, and its
        // value comes boxed from the accessor. An unset numeric field therefore still yields a
        // number string, and only string fields give null. A longer path goes through
        // UtlReflection.getProperty starting at this object, not at the message argument.
        if (properties.length == 1) {
            @SuppressWarnings("rawtypes")
            RogField property = reflectableFields.get(properties[0]);
            if (property != null) {
                Object val = property.getValue(this);
                return val != null ? val.toString() : null;
            } else {
                return null;
            }
        } else {
            Object property = UtlReflection.getProperty(this, 0, properties);
            return property != null ? String.valueOf(property) : null;
        }
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String field) {
        if (field == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return getFieldValueAsRawString(message, field.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String[] properties) {
        if (properties == null || properties.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (properties.length == 1) {
            @SuppressWarnings("rawtypes")
            RogField property = reflectableFields.get(properties[0]);
            if (property != null) {
                Object val = property.getValue(this);
                // Same lookup as getFieldValueAsString, but the text is wrapped in a new XString.
                return val != null ? XString.create(val.toString()) : null;
            } else {
                return null;
            }
        } else {
            Object property = UtlReflection.getProperty(this, 0, properties);
            return property != null ? XString.create(property.toString()) : null;
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String field, XString target) {
        if (field == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return appendFieldValueTo(message, field.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String[] properties, XString target) {
        if (properties == null || properties.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (properties.length == 1) {
            @SuppressWarnings("rawtypes")
            RogField property = reflectableFields.get(properties[0]);
            if (property != null) {
                // Unlike getFieldValueAsString, a known single name appends nothing and returns
                // false when the field is unset, because appendValueTo checks presence first.
                return property.appendValueTo(this, target);
            } else {
                return false;
            }
        } else {
            // For a dotted path, a null property appends nothing and returns false; otherwise its
            // toString() is appended.
            Object property = UtlReflection.getProperty(this, 0, properties);
            if (property != null) {
                target.append(property.toString());
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Matches ENCODING_TYPE_XBUF, which setContentContainer registers for the packet.
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        // IStoreObject serialization reuses serializeToPacket, so the caller receives an extra
        // packet reference to release.
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserialize(PktPacket packet) {
        // Reuses deserializeFromPacket, which disposes the given packet in every case.
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int field, Object value) {

        return this;

    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName,
            String payloadObjectName) {
        // Builds a new mapper on every call that writes only annotated members, because
        // auto-detection of getters, setters, fields and creators is off. Indentation follows the
        // runtime value nv.indent.json, false by default, and dates use yyyyMMdd-HH:mm:ss.SSS in
        // GMT.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).//
                configure(MapperFeature.AUTO_DETECT_GETTERS, false).//
                configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).//
                configure(MapperFeature.AUTO_DETECT_FIELDS, false).//
                configure(MapperFeature.AUTO_DETECT_SETTERS, false).//
                configure(MapperFeature.AUTO_DETECT_CREATORS, false).//
                configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).//
                configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)//
                .configure(SerializationFeature.INDENT_OUTPUT, indent);

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the payload is wrapped: with null names and indentation off the text
            // reads {"metadata":M, "data": P}, where M comes from metadataToJsonString and P from
            // the mapper. Unlike serializeToJson, syncFieldBitmask is not called first.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        // Plain payload JSON with no metadata wrapper and the default names unused.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Passes every field's getter value to the visitor, set or not; nothing tells the visitor
        // which numeric fields are actually present.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "triggeringMessageMessageSno", getTriggeringMessageMessageSno());
        visitField(visitor, "triggeringMessageMessageFlowId", getTriggeringMessageMessageFlowId());
        visitField(visitor, "triggeringMessageMessageSenderId", getTriggeringMessageMessageSenderId());
        visitField(visitor, "triggeringMessageMessageFactoryId", getTriggeringMessageMessageFactoryId());
        visitField(visitor, "triggeringMessageMessageViewId", getTriggeringMessageMessageViewId());
        visitField(visitor, "triggeringMessageMessageEncodingType", getTriggeringMessageMessageEncodingType());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "completedCommitTxnId", getCompletedCommitTxnId());
        visitField(visitor, "firstReleasedCommitTxnId", getFirstReleasedCommitTxnId());
        visitField(visitor, "lastReleasedCommitTxnId", getLastReleasedCommitTxnId());
        visitField(visitor, "firstIncompleteCommitTxnId", getFirstIncompleteCommitTxnId());
        visitField(visitor, "triggeringMessageMessageBusName", getTriggeringMessageMessageBusName());
        visitField(visitor, "triggeringMessageMessageChannelName", getTriggeringMessageMessageChannelName());
        visitField(visitor, "triggeringMessageMessageChannelId", getTriggeringMessageMessageChannelId());
        visitField(visitor, "triggeringMessageMessageKey", getTriggeringMessageMessageKey());
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Prints RogNode's description, then every field as Name=value in slot order separated by
        // commas. Unset strings print as null, and unset numbers print whatever their getters
        // return.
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
        builder.append("CompletedCommitTxnId=").append(getCompletedCommitTxnId());
        builder.append(",");
        builder.append("FirstReleasedCommitTxnId=").append(getFirstReleasedCommitTxnId());
        builder.append(",");
        builder.append("LastReleasedCommitTxnId=").append(getLastReleasedCommitTxnId());
        builder.append(",");
        builder.append("FirstIncompleteCommitTxnId=").append(getFirstIncompleteCommitTxnId());
        builder.append(",");
        builder.append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName());
        builder.append(",");
        builder.append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName());
        builder.append(",");
        builder.append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId());
        builder.append(",");
        builder.append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey());
        builder.append("}");
        return builder.toString();
    }

    /** The packet body for this message type */
    public final static class PacketBody extends PktBodyXbufContainer {

        /**
         * Constructor
         */
        private PacketBody(Properties poolProperties, boolean backingBuffer) {
            // Fixes the packet type number for this body; the no-argument message constructor asks
            // PktFactory for a packet with the same number.
            super(1150945, poolProperties, backingBuffer);
        }

        /**
         * Creates an instance of a PacketBody backed by a direct buffer.
         * 
         * @param poolProperties The properties to apply to the packet body.
         * @return PacketBody The created packet body instance
         */
        public static PktBody create(Properties poolProperties) {
            // Passes true as backingBuffer; the pool properties may be null, which is what
            // create() supplies.
            return new PacketBody(poolProperties, true);
        }

        /**
         * Creates an instance of a PacketBody.
         * 
         * @return PacketBody The created packet body instance
         */
        public static PktBody create() {
            // Shortcut for create(null), with no pool properties.
            return create(null);
        }
    }
}
