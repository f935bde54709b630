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

@AdmGenerated(encoding = "Xbuf",
              compatLevel = "3.4.0",
              admVersion = "nvx-adm v3.5 (build 41)",
              date = "12/30/16 1:56 PM",
              buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonAlertFactory.class,
                vfid = 35,
                ofid = 35,
                typeId = 11)
@JsonPropertyOrder(value = {"xRogType", "triggeringMessageMessageSno", "triggeringMessageMessageFlowId",
                            "triggeringMessageMessageSenderId", "triggeringMessageMessageFactoryId", "triggeringMessageMessageViewId",
                            "triggeringMessageMessageEncodingType", "timestamp", "triggeringMessageMessageBusName",
                            "triggeringMessageMessageChannelName", "triggeringMessageMessageChannelId", "triggeringMessageMessageKey",
                            "exception"})
public final class SrvMonAppExceptionMessage extends RogNode implements ISrvMonAppExceptionMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // A shared zero-length array, for use when a method needs to return no messages.
    public static final SrvMonAppExceptionMessage[] EMPTY_ARRAY = new SrvMonAppExceptionMessage[0];

    // the packet for the block content
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    // fields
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
    private final XbufSchema _schema = SrvMonAppExceptionMessage.createSchema();
    // Read once, when the class loads, from the nv.rog.useFieldReflectors runtime setting. It
    // defaults to true.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflection accessors, one per field. A null value clears the field. appendValueTo returns
    // false and appends nothing when the field has no value.
    private static final RogField<SrvMonAppExceptionMessage, Short> _accXRogType = new RogField<SrvMonAppExceptionMessage, Short>(0, "xRogType", SrvMonAppExceptionMessage.class, "xRogType", Short.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppExceptionMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType((short) value);
            }
        }

        public final Short getValue(SrvMonAppExceptionMessage node) {
            return node.getXRogType();
        }

        public final boolean appendValueTo(SrvMonAppExceptionMessage node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            } else {
                target.append(node.getXRogType());
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonAppExceptionMessage node) {
            return node.hasXRogType();
        }

    };
    private static final RogField<SrvMonAppExceptionMessage, Long> _accTriggeringMessageMessageSno = new RogField<SrvMonAppExceptionMessage, Long>(0, "triggeringMessageMessageSno", SrvMonAppExceptionMessage.class, "triggeringMessageMessageSno", Long.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppExceptionMessage node, Long value) {
            if (value == null) {
                node.clearTriggeringMessageMessageSno();
            } else {
                node.setTriggeringMessageMessageSno((long) value);
            }
        }

        public final Long getValue(SrvMonAppExceptionMessage node) {
            return node.getTriggeringMessageMessageSno();
        }

        public final boolean appendValueTo(SrvMonAppExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageSno()) {
                return false;
            } else {
                target.append(node.getTriggeringMessageMessageSno());
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonAppExceptionMessage node) {
            return node.hasTriggeringMessageMessageSno();
        }

    };
    private static final RogField<SrvMonAppExceptionMessage, Integer> _accTriggeringMessageMessageFlowId = new RogField<SrvMonAppExceptionMessage, Integer>(0, "triggeringMessageMessageFlowId", SrvMonAppExceptionMessage.class, "triggeringMessageMessageFlowId", Integer.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppExceptionMessage node, Integer value) {
            if (value == null) {
                node.clearTriggeringMessageMessageFlowId();
            } else {
                node.setTriggeringMessageMessageFlowId((int) value);
            }
        }

        public final Integer getValue(SrvMonAppExceptionMessage node) {
            return node.getTriggeringMessageMessageFlowId();
        }

        public final boolean appendValueTo(SrvMonAppExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageFlowId()) {
                return false;
            } else {
                target.append(node.getTriggeringMessageMessageFlowId());
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonAppExceptionMessage node) {
            return node.hasTriggeringMessageMessageFlowId();
        }

    };
    private static final RogField<SrvMonAppExceptionMessage, Integer> _accTriggeringMessageMessageSenderId = new RogField<SrvMonAppExceptionMessage, Integer>(0, "triggeringMessageMessageSenderId", SrvMonAppExceptionMessage.class, "triggeringMessageMessageSenderId", Integer.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppExceptionMessage node, Integer value) {
            if (value == null) {
                node.clearTriggeringMessageMessageSenderId();
            } else {
                node.setTriggeringMessageMessageSenderId((int) value);
            }
        }

        public final Integer getValue(SrvMonAppExceptionMessage node) {
            return node.getTriggeringMessageMessageSenderId();
        }

        public final boolean appendValueTo(SrvMonAppExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageSenderId()) {
                return false;
            } else {
                target.append(node.getTriggeringMessageMessageSenderId());
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonAppExceptionMessage node) {
            return node.hasTriggeringMessageMessageSenderId();
        }

    };
    private static final RogField<SrvMonAppExceptionMessage, Short> _accTriggeringMessageMessageFactoryId = new RogField<SrvMonAppExceptionMessage, Short>(0, "triggeringMessageMessageFactoryId", SrvMonAppExceptionMessage.class, "triggeringMessageMessageFactoryId", Short.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppExceptionMessage node, Short value) {
            if (value == null) {
                node.clearTriggeringMessageMessageFactoryId();
            } else {
                node.setTriggeringMessageMessageFactoryId((short) value);
            }
        }

        public final Short getValue(SrvMonAppExceptionMessage node) {
            return node.getTriggeringMessageMessageFactoryId();
        }

        public final boolean appendValueTo(SrvMonAppExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageFactoryId()) {
                return false;
            } else {
                target.append(node.getTriggeringMessageMessageFactoryId());
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonAppExceptionMessage node) {
            return node.hasTriggeringMessageMessageFactoryId();
        }

    };
    private static final RogField<SrvMonAppExceptionMessage, Short> _accTriggeringMessageMessageViewId = new RogField<SrvMonAppExceptionMessage, Short>(0, "triggeringMessageMessageViewId", SrvMonAppExceptionMessage.class, "triggeringMessageMessageViewId", Short.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppExceptionMessage node, Short value) {
            if (value == null) {
                node.clearTriggeringMessageMessageViewId();
            } else {
                node.setTriggeringMessageMessageViewId((short) value);
            }
        }

        public final Short getValue(SrvMonAppExceptionMessage node) {
            return node.getTriggeringMessageMessageViewId();
        }

        public final boolean appendValueTo(SrvMonAppExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageViewId()) {
                return false;
            } else {
                target.append(node.getTriggeringMessageMessageViewId());
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonAppExceptionMessage node) {
            return node.hasTriggeringMessageMessageViewId();
        }

    };
    private static final RogField<SrvMonAppExceptionMessage, Byte> _accTriggeringMessageMessageEncodingType = new RogField<SrvMonAppExceptionMessage, Byte>(0, "triggeringMessageMessageEncodingType", SrvMonAppExceptionMessage.class, "triggeringMessageMessageEncodingType", Byte.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppExceptionMessage node, Byte value) {
            if (value == null) {
                node.clearTriggeringMessageMessageEncodingType();
            } else {
                node.setTriggeringMessageMessageEncodingType((byte) value);
            }
        }

        public final Byte getValue(SrvMonAppExceptionMessage node) {
            return node.getTriggeringMessageMessageEncodingType();
        }

        public final boolean appendValueTo(SrvMonAppExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageEncodingType()) {
                return false;
            } else {
                target.append(node.getTriggeringMessageMessageEncodingType());
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonAppExceptionMessage node) {
            return node.hasTriggeringMessageMessageEncodingType();
        }

    };
    private static final RogField<SrvMonAppExceptionMessage, Long> _accTimestamp = new RogField<SrvMonAppExceptionMessage, Long>(0, "timestamp", SrvMonAppExceptionMessage.class, "timestamp", Long.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppExceptionMessage node, Long value) {
            if (value == null) {
                node.clearTimestamp();
            } else {
                node.setTimestamp((long) value);
            }
        }

        public final Long getValue(SrvMonAppExceptionMessage node) {
            return node.getTimestamp();
        }

        public final boolean appendValueTo(SrvMonAppExceptionMessage node, XString target) {
            if (!node.hasTimestamp()) {
                return false;
            } else {
                target.append(node.getTimestamp());
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonAppExceptionMessage node) {
            return node.hasTimestamp();
        }

    };
    private static final RogField<SrvMonAppExceptionMessage, String> _accTriggeringMessageMessageBusName = new RogField<SrvMonAppExceptionMessage, String>(0, "triggeringMessageMessageBusName", SrvMonAppExceptionMessage.class, "triggeringMessageMessageBusName", String.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppExceptionMessage node, String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageBusName();
            } else {
                node.setTriggeringMessageMessageBusName(value);
            }
        }

        public final String getValue(SrvMonAppExceptionMessage node) {
            return node.getTriggeringMessageMessageBusName();
        }

        public final boolean appendValueTo(SrvMonAppExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageBusName()) {
                return false;
            } else {
                // String fields append the raw XString. A value that is present but not
                // initialized is treated as absent.
                XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
        }

        public final boolean isFieldSet(SrvMonAppExceptionMessage node) {
            return node.hasTriggeringMessageMessageBusName();
        }

    };
    private static final RogField<SrvMonAppExceptionMessage, String> _accTriggeringMessageMessageChannelName = new RogField<SrvMonAppExceptionMessage, String>(0, "triggeringMessageMessageChannelName", SrvMonAppExceptionMessage.class, "triggeringMessageMessageChannelName", String.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppExceptionMessage node, String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageChannelName();
            } else {
                node.setTriggeringMessageMessageChannelName(value);
            }
        }

        public final String getValue(SrvMonAppExceptionMessage node) {
            return node.getTriggeringMessageMessageChannelName();
        }

        public final boolean appendValueTo(SrvMonAppExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageChannelName()) {
                return false;
            } else {
                XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
        }

        public final boolean isFieldSet(SrvMonAppExceptionMessage node) {
            return node.hasTriggeringMessageMessageChannelName();
        }

    };
    private static final RogField<SrvMonAppExceptionMessage, String> _accTriggeringMessageMessageChannelId = new RogField<SrvMonAppExceptionMessage, String>(0, "triggeringMessageMessageChannelId", SrvMonAppExceptionMessage.class, "triggeringMessageMessageChannelId", String.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppExceptionMessage node, String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageChannelId();
            } else {
                node.setTriggeringMessageMessageChannelId(value);
            }
        }

        public final String getValue(SrvMonAppExceptionMessage node) {
            return node.getTriggeringMessageMessageChannelId();
        }

        public final boolean appendValueTo(SrvMonAppExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageChannelId()) {
                return false;
            } else {
                XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
        }

        public final boolean isFieldSet(SrvMonAppExceptionMessage node) {
            return node.hasTriggeringMessageMessageChannelId();
        }

    };
    private static final RogField<SrvMonAppExceptionMessage, String> _accTriggeringMessageMessageKey = new RogField<SrvMonAppExceptionMessage, String>(0, "triggeringMessageMessageKey", SrvMonAppExceptionMessage.class, "triggeringMessageMessageKey", String.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppExceptionMessage node, String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageKey();
            } else {
                node.setTriggeringMessageMessageKey(value);
            }
        }

        public final String getValue(SrvMonAppExceptionMessage node) {
            return node.getTriggeringMessageMessageKey();
        }

        public final boolean appendValueTo(SrvMonAppExceptionMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageKey()) {
                return false;
            } else {
                XString value = node._fldTriggeringMessageMessageKey.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
        }

        public final boolean isFieldSet(SrvMonAppExceptionMessage node) {
            return node.hasTriggeringMessageMessageKey();
        }

    };
    private static final RogField<SrvMonAppExceptionMessage, String> _accException = new RogField<SrvMonAppExceptionMessage, String>(0, "exception", SrvMonAppExceptionMessage.class, "exception", String.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonAppExceptionMessage node, String value) {
            if (value == null) {
                node.clearException();
            } else {
                node.setException(value);
            }
        }

        public final String getValue(SrvMonAppExceptionMessage node) {
            return node.getException();
        }

        public final boolean appendValueTo(SrvMonAppExceptionMessage node, XString target) {
            if (!node.hasException()) {
                return false;
            } else {
                XString value = node._fldException.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
        }

        public final boolean isFieldSet(SrvMonAppExceptionMessage node) {
            return node.hasException();
        }

    };
    // The keys are both the capitalised field name and the lower-camel JSON name, so reflection
    // lookups accept either form. The map holds 26 entries, so the initial capacity of 13 will
    // grow.
    private final static HashMap<String, RogField<SrvMonAppExceptionMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppExceptionMessage, ?>>(13);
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
    }
    // Presence bits for the 13 fields, one word wide, written to and read from JSON as
    // _xFieldBitmask_.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Null means no filtering, so every field is decoded. It is shared by all instances and fixed
    // once the first instance exists.
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;

    // content sparsity / optimizations
    public final static int SPARSE_CONTENT = 1;
    public final static int SPARSE_INTEREST = 2;
    // A bit set of SPARSE_CONTENT and SPARSE_INTEREST. It changes how sync and desync behave for
    // every instance.
    private static int _optimizationHints;

    // Read only when a container is first configured, so a change made after that point does not
    // affect containers that are already configured.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    // Maps wire id to schema index, for example 16 to 7 and 17 to 12. The schema resolves fields
    // through this map and fieldMapByName, so all three tables and createSchema must stay in
    // agreement.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(13, 0D, 0.5D);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(13);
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
    }

    /**
     * Constructor
     */
    SrvMonAppExceptionMessage() {
        // The packet type number must equal the one used in PacketBody so that the packet carries
        // an xbuf container body of this class's kind.
        this(((UUID) null), PktFactory.getInstance().createPacket(1150952));
    }

    /**
     * Constructor
     */
    SrvMonAppExceptionMessage(UUID id, PktPacket packet) {
        // Factory id 35, view id 35 and type id 11 match the values declared in the AdmFactoryInfo
        // annotation on this class.
        super(((short) 35), ((short) 35), ((short) 11), id, false);
        // Field objects are looked up by wire id in this instance's own schema, so every message
        // has its own field instances and values.
        _fldXRogType = (XbufVariableShortField) _schema.field(((short) 1));
        _fldTriggeringMessageMessageSno = (XbufVariableLongField) _schema.field(((short) 23));
        _fldTriggeringMessageMessageFlowId = (XbufVariableIntField) _schema.field(((short) 24));
        _fldTriggeringMessageMessageSenderId = (XbufVariableIntField) _schema.field(((short) 25));
        _fldTriggeringMessageMessageFactoryId = (XbufVariableShortField) _schema.field(((short) 26));
        _fldTriggeringMessageMessageViewId = (XbufVariableShortField) _schema.field(((short) 27));
        _fldTriggeringMessageMessageEncodingType = (XbufVariableByteField) _schema.field(((short) 28));
        _fldTimestamp = (XbufVariableLongField) _schema.field(((short) 16));
        _fldTriggeringMessageMessageBusName = (XbufStringField) _schema.field(((short) 19));
        _fldTriggeringMessageMessageChannelName = (XbufStringField) _schema.field(((short) 20));
        _fldTriggeringMessageMessageChannelId = (XbufStringField) _schema.field(((short) 21));
        _fldTriggeringMessageMessageKey = (XbufStringField) _schema.field(((short) 22));
        _fldException = (XbufStringField) _schema.field(((short) 17));
        _fieldBitmask = new long[1];
        // From here on, setFieldInterest and optimizeFor throw IllegalStateException. The flag is
        // never reset.
        SrvMonAppExceptionMessage._objectInstantiated = true;
        // The packet is bound only after every field reference has been assigned, because binding
        // may decode content into those fields.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Instances come from the alert factory, which may pool them. The constructors are
    // package-private.
    public static SrvMonAppExceptionMessage create() {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessage();
    }

    public static SrvMonAppExceptionMessage create(UUID id) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessage(id);
    }

    public static SrvMonAppExceptionMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppExceptionMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppExceptionMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppExceptionMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppExceptionMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppExceptionMessage createFromRawJson(String json) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromRawJson(json);
    }

    public static SrvMonAppExceptionMessage createFromJson(String json) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromJson(json);
    }

    /**
     * Creates a new message from the deserialized version of the specified
     * serializedContainer.
     * @param serializedContainer
     * @return a new message instance
     */
    public static SrvMonAppExceptionMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new message from the deserialized version of the specified
     * serializedContainer.
     * @param serializedContainer
     * @return a new message instance
     */
    public static SrvMonAppExceptionMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Overrides the default desync policy used by this message. Note that this
     * method must be called prior to creating instances of this message.
     * @param val
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // Not checked against _objectInstantiated, unlike setFieldInterest. A later call still
        // reaches only containers that have not been configured yet.
        _desyncPolicy = val;
    }

    /**
     * Gets the current desync policy used by this message
     * @return current desync policy.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Restricts this message field interest to the specified set of field ids.
     * Note that this method must be called before any objects of this type are
     * created
     * @param fieldIds
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call replaces the mask rather than adding to it.
        SrvMonAppExceptionMessage._fieldInterestBitmask = new long[1];
        // The type field (bit 1) is always of interest, whatever ids are passed, so a decoded
        // message still knows its type.
        SrvMonAppExceptionMessage._fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(23)) {
            SrvMonAppExceptionMessage._fieldInterestBitmask[0] |= 2;
        }
        if (fieldIds.contains(24)) {
            SrvMonAppExceptionMessage._fieldInterestBitmask[0] |= 4;
        }
        if (fieldIds.contains(25)) {
            SrvMonAppExceptionMessage._fieldInterestBitmask[0] |= 8;
        }
        if (fieldIds.contains(26)) {
            SrvMonAppExceptionMessage._fieldInterestBitmask[0] |= 16;
        }
        if (fieldIds.contains(27)) {
            SrvMonAppExceptionMessage._fieldInterestBitmask[0] |= 32;
        }
        if (fieldIds.contains(28)) {
            SrvMonAppExceptionMessage._fieldInterestBitmask[0] |= 64;
        }
        if (fieldIds.contains(16)) {
            SrvMonAppExceptionMessage._fieldInterestBitmask[0] |= 128;
        }
        if (fieldIds.contains(19)) {
            SrvMonAppExceptionMessage._fieldInterestBitmask[0] |= 256;
        }
        if (fieldIds.contains(20)) {
            SrvMonAppExceptionMessage._fieldInterestBitmask[0] |= 512;
        }
        if (fieldIds.contains(21)) {
            SrvMonAppExceptionMessage._fieldInterestBitmask[0] |= 1024;
        }
        if (fieldIds.contains(22)) {
            SrvMonAppExceptionMessage._fieldInterestBitmask[0] |= 2048;
        }
        if (fieldIds.contains(17)) {
            SrvMonAppExceptionMessage._fieldInterestBitmask[0] |= 4096;
        }
    }

    // Binds this message to a packet. It tags the packet with this object, takes the packet's xbuf
    // container, and releases any packet that was bound before. The new packet is acquired last,
    // so this object holds exactly one reference to its current packet.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // Only a container without a schema is configured. A container reused from a pool keeps
        // the desyncer, policy, interest mask and late-sync boundary it was given before.
        if (_container.getSchema() == null) {
            // The interest mask is read from the static field at this moment. This is why
            // setFieldInterest must run before the first instance exists.
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A freshly built container gets its type id stamped. A container that was filled by
        // decoding keeps the type it arrived with.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet is untagged before it is disposed, so that the packet does not keep a
        // reference back to this message.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    // Clears all 13 fields. This marks the message dirty but leaves _fieldBitmask unchanged.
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

    // Copies the presence of each field into _fieldBitmask, using bit (1 << index). This is the
    // mask that JSON output writes as _xFieldBitmask_. For example, a message that has only the
    // type and the timestamp set gives 1 | 128 = 129.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
        if (hasTriggeringMessageMessageSno()) {
            _fieldBitmask[0] |= 2;
        } else {
            _fieldBitmask[0] &= ~2;
        }
        if (hasTriggeringMessageMessageFlowId()) {
            _fieldBitmask[0] |= 4;
        } else {
            _fieldBitmask[0] &= ~4;
        }
        if (hasTriggeringMessageMessageSenderId()) {
            _fieldBitmask[0] |= 8;
        } else {
            _fieldBitmask[0] &= ~8;
        }
        if (hasTriggeringMessageMessageFactoryId()) {
            _fieldBitmask[0] |= 16;
        } else {
            _fieldBitmask[0] &= ~16;
        }
        if (hasTriggeringMessageMessageViewId()) {
            _fieldBitmask[0] |= 32;
        } else {
            _fieldBitmask[0] &= ~32;
        }
        if (hasTriggeringMessageMessageEncodingType()) {
            _fieldBitmask[0] |= 64;
        } else {
            _fieldBitmask[0] &= ~64;
        }
        if (hasTimestamp()) {
            _fieldBitmask[0] |= 128;
        } else {
            _fieldBitmask[0] &= ~128;
        }
        if (hasTriggeringMessageMessageBusName()) {
            _fieldBitmask[0] |= 256;
        } else {
            _fieldBitmask[0] &= ~256;
        }
        if (hasTriggeringMessageMessageChannelName()) {
            _fieldBitmask[0] |= 512;
        } else {
            _fieldBitmask[0] &= ~512;
        }
        if (hasTriggeringMessageMessageChannelId()) {
            _fieldBitmask[0] |= 1024;
        } else {
            _fieldBitmask[0] &= ~1024;
        }
        if (hasTriggeringMessageMessageKey()) {
            _fieldBitmask[0] |= 2048;
        } else {
            _fieldBitmask[0] &= ~2048;
        }
        if (hasException()) {
            _fieldBitmask[0] |= 4096;
        } else {
            _fieldBitmask[0] &= ~4096;
        }
    }

    // The reverse of syncFieldBitmask. After JSON input it clears every field whose bit is 0, so
    // that a field the mask marked absent does not keep a value the JSON put into it. For example,
    // a mask of 129 keeps only the type and the timestamp.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2) == 0) {
            clearTriggeringMessageMessageSno();
        }
        if ((_fieldBitmask[0] & 4) == 0) {
            clearTriggeringMessageMessageFlowId();
        }
        if ((_fieldBitmask[0] & 8) == 0) {
            clearTriggeringMessageMessageSenderId();
        }
        if ((_fieldBitmask[0] & 16) == 0) {
            clearTriggeringMessageMessageFactoryId();
        }
        if ((_fieldBitmask[0] & 32) == 0) {
            clearTriggeringMessageMessageViewId();
        }
        if ((_fieldBitmask[0] & 64) == 0) {
            clearTriggeringMessageMessageEncodingType();
        }
        if ((_fieldBitmask[0] & 128) == 0) {
            clearTimestamp();
        }
        if ((_fieldBitmask[0] & 256) == 0) {
            clearTriggeringMessageMessageBusName();
        }
        if ((_fieldBitmask[0] & 512) == 0) {
            clearTriggeringMessageMessageChannelName();
        }
        if ((_fieldBitmask[0] & 1024) == 0) {
            clearTriggeringMessageMessageChannelId();
        }
        if ((_fieldBitmask[0] & 2048) == 0) {
            clearTriggeringMessageMessageKey();
        }
        if ((_fieldBitmask[0] & 4096) == 0) {
            clearException();
        }
    }

    // The buffer that sync writes into. Its content is current only after sync.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets content optimization hints specific to the implementation. Note that
     * calls to this method must be made before any object creation.
     * @param val One of the SPARSE_* contants (bitwise)
     */
    public static final void optimizeFor(int val) {
        // Throws once any instance exists, because every instance's sync and desync read these
        // hints.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * @return the packet this object was attached to or created with.
     */
    @Override
    public final PktPacket getPacket() {
        return _packet;
    }

    // Protobuf encoding is not supported by this class and always throws.
    @Override
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * @return json representation of this message
     */
    public final String serializeToRawJson() {
        // Writes the message through the factory's shared mapper without refreshing the field mask
        // first. Use serializeToJson when the mask has to match the field values.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // A RuntimeException is rethrown unchanged. Checked exceptions, such as the
            // IOException or UnsupportedEncodingException declared by the calls above, are
            // wrapped.
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final String serializeToJson() {
        // The mask has to be refreshed before writing, or the JSON would carry presence bits that
        // no longer match the field values.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Not supported.
     * @param message
     * @throws UnsupportedOperationException always
     */
    @Override
    public final SrvMonAppExceptionMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reinitializes this message and it's children from the given json
     * serialized string
     * @param json
     * @return this message
     */
    public final SrvMonAppExceptionMessage deserializeFromRawJson(String json) {
        try {
            // Clears every field first, so the JSON result holds only the values present in the
            // input and not values left from before.
            clearContent();
            // Updates this instance in place through the factory's shared mapper. Any failure,
            // including a parse error, is wrapped in a RuntimeException.
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppExceptionMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // The mask is applied after the JSON has been read, because the mask arrives as one of the
        // JSON properties.
        desyncFieldBitmask();
        return this;
    }

    /**
     * Marks this node as read only.
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Releases one reference. Only when the count reaches 0 are the packet released and the field
    // mask and dirty flag reset. The instance may then be reused through undispose.
    @Override
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Brings a disposed instance back with a new id. The type is stamped again for a container
    // that was not filled by decoding, and the packet is acquired again to balance the release in
    // dispose.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // field access for: XRogType
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Sets XRogType
     * @param val
     */
    @JsonProperty(value = "xRogType")
    public final void setXRogType(short val) {
        // Every setter and clear marks the message dirty, so that the next sync encodes the
        // change. Setters on a read-only node throw IllegalStateException.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns XRogType
     * @return the value
     */
    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets XRogType from an existing field
     * @param val
     */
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

    /**
     * Returns the reusable field for XRogType
     * @return XbufVariableShortField read/write field
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * @return true if XRogType has been assigned a value (or not).
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the value for the field
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // field access for: TriggeringMessageMessageSno
    public final static int getTriggeringMessageMessageSnoFieldId() {
        return 23;
    }

    /**
     * Sets TriggeringMessageMessageSno unique sno of the field
     * @param val
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageSno")
    public final void setTriggeringMessageMessageSno(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageSno.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns TriggeringMessageMessageSno unique sno of the field
     * @return the value
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageSno")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getTriggeringMessageMessageSno() {
        return _fldTriggeringMessageMessageSno.getValue();
    }

    /**
     * Sets TriggeringMessageMessageSno unique sno of the field from an existing
     * field
     * @param val
     */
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

    /**
     * Returns the reusable field for TriggeringMessageMessageSno unique sno of
     * the field
     * @return XbufVariableLongField read/write field
     */
    @JsonIgnore
    public final XbufVariableLongField getTriggeringMessageMessageSnoField() {
        return _fldTriggeringMessageMessageSno;
    }

    /**
     * @return true if TriggeringMessageMessageSno unique sno of the field has
     * been assigned a value (or not).
     */
    @Override
    public final boolean hasTriggeringMessageMessageSno() {
        return _fldTriggeringMessageMessageSno.hasValue();
    }

    /**
     * Clears the value for the field
     */
    @Override
    public final void clearTriggeringMessageMessageSno() {
        _fldTriggeringMessageMessageSno.clearValue();
        _isDirty = true;
    }

    // field access for: TriggeringMessageMessageFlowId
    public final static int getTriggeringMessageMessageFlowIdFieldId() {
        return 24;
    }

    /**
     * Sets TriggeringMessageMessageFlowId flow id of the sender application
     * @param val
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageFlowId")
    public final void setTriggeringMessageMessageFlowId(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageFlowId.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns TriggeringMessageMessageFlowId flow id of the sender application
     * @return the value
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageFlowId")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.getValue();
    }

    /**
     * Sets TriggeringMessageMessageFlowId flow id of the sender application
     * from an existing field
     * @param val
     */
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

    /**
     * Returns the reusable field for TriggeringMessageMessageFlowId flow id of
     * the sender application
     * @return XbufVariableIntField read/write field
     */
    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageFlowIdField() {
        return _fldTriggeringMessageMessageFlowId;
    }

    /**
     * @return true if TriggeringMessageMessageFlowId flow id of the sender
     * application has been assigned a value (or not).
     */
    @Override
    public final boolean hasTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.hasValue();
    }

    /**
     * Clears the value for the field
     */
    @Override
    public final void clearTriggeringMessageMessageFlowId() {
        _fldTriggeringMessageMessageFlowId.clearValue();
        _isDirty = true;
    }

    // field access for: TriggeringMessageMessageSenderId
    public final static int getTriggeringMessageMessageSenderIdFieldId() {
        return 25;
    }

    /**
     * Sets TriggeringMessageMessageSenderId identifier for the sender of the
     * message containing the field
     * @param val
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageSenderId")
    public final void setTriggeringMessageMessageSenderId(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageSenderId.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns TriggeringMessageMessageSenderId identifier for the sender of
     * the message containing the field
     * @return the value
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageSenderId")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.getValue();
    }

    /**
     * Sets TriggeringMessageMessageSenderId identifier for the sender of the
     * message containing the field from an existing field
     * @param val
     */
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

    /**
     * Returns the reusable field for TriggeringMessageMessageSenderId
     * identifier for the sender of the message containing the field
     * @return XbufVariableIntField read/write field
     */
    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageSenderIdField() {
        return _fldTriggeringMessageMessageSenderId;
    }

    /**
     * @return true if TriggeringMessageMessageSenderId identifier for the
     * sender of the message containing the field has been assigned a value (or
     * not).
     */
    @Override
    public final boolean hasTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.hasValue();
    }

    /**
     * Clears the value for the field
     */
    @Override
    public final void clearTriggeringMessageMessageSenderId() {
        _fldTriggeringMessageMessageSenderId.clearValue();
        _isDirty = true;
    }

    // field access for: TriggeringMessageMessageFactoryId
    public final static int getTriggeringMessageMessageFactoryIdFieldId() {
        return 26;
    }

    /**
     * Sets TriggeringMessageMessageFactoryId xbuf factory id of the message
     * @param val
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageFactoryId")
    public final void setTriggeringMessageMessageFactoryId(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageFactoryId.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns TriggeringMessageMessageFactoryId xbuf factory id of the message
     * @return the value
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageFactoryId")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.getValue();
    }

    /**
     * Sets TriggeringMessageMessageFactoryId xbuf factory id of the message
     * from an existing field
     * @param val
     */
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

    /**
     * Returns the reusable field for TriggeringMessageMessageFactoryId xbuf
     * factory id of the message
     * @return XbufVariableShortField read/write field
     */
    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageFactoryIdField() {
        return _fldTriggeringMessageMessageFactoryId;
    }

    /**
     * @return true if TriggeringMessageMessageFactoryId xbuf factory id of the
     * message has been assigned a value (or not).
     */
    @Override
    public final boolean hasTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.hasValue();
    }

    /**
     * Clears the value for the field
     */
    @Override
    public final void clearTriggeringMessageMessageFactoryId() {
        _fldTriggeringMessageMessageFactoryId.clearValue();
        _isDirty = true;
    }

    // field access for: TriggeringMessageMessageViewId
    public final static int getTriggeringMessageMessageViewIdFieldId() {
        return 27;
    }

    /**
     * Sets TriggeringMessageMessageViewId xbuf view id of the message
     * @param val
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageViewId")
    public final void setTriggeringMessageMessageViewId(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageViewId.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns TriggeringMessageMessageViewId xbuf view id of the message
     * @return the value
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageViewId")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.getValue();
    }

    /**
     * Sets TriggeringMessageMessageViewId xbuf view id of the message from an
     * existing field
     * @param val
     */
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

    /**
     * Returns the reusable field for TriggeringMessageMessageViewId xbuf view
     * id of the message
     * @return XbufVariableShortField read/write field
     */
    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageViewIdField() {
        return _fldTriggeringMessageMessageViewId;
    }

    /**
     * @return true if TriggeringMessageMessageViewId xbuf view id of the
     * message has been assigned a value (or not).
     */
    @Override
    public final boolean hasTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.hasValue();
    }

    /**
     * Clears the value for the field
     */
    @Override
    public final void clearTriggeringMessageMessageViewId() {
        _fldTriggeringMessageMessageViewId.clearValue();
        _isDirty = true;
    }

    // field access for: TriggeringMessageMessageEncodingType
    public final static int getTriggeringMessageMessageEncodingTypeFieldId() {
        return 28;
    }

    /**
     * Sets TriggeringMessageMessageEncodingType the encoding type of this
     * field as defined by EncodingType encoding types
     * @param val
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageEncodingType")
    public final void setTriggeringMessageMessageEncodingType(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageEncodingType.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns TriggeringMessageMessageEncodingType the encoding type of this
     * field as defined by EncodingType encoding types
     * @return the value
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageEncodingType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final byte getTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.getValue();
    }

    /**
     * Sets TriggeringMessageMessageEncodingType the encoding type of this
     * field as defined by EncodingType encoding types from an existing field
     * @param val
     */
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

    /**
     * Returns the reusable field for TriggeringMessageMessageEncodingType the
     * encoding type of this field as defined by EncodingType encoding types
     * @return XbufVariableByteField read/write field
     */
    @JsonIgnore
    public final XbufVariableByteField getTriggeringMessageMessageEncodingTypeField() {
        return _fldTriggeringMessageMessageEncodingType;
    }

    /**
     * @return true if TriggeringMessageMessageEncodingType the encoding type
     * of this field as defined by EncodingType encoding types has been assigned
     * a value (or not).
     */
    @Override
    public final boolean hasTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.hasValue();
    }

    /**
     * Clears the value for the field
     */
    @Override
    public final void clearTriggeringMessageMessageEncodingType() {
        _fldTriggeringMessageMessageEncodingType.clearValue();
        _isDirty = true;
    }

    // field access for: Timestamp
    public final static int getTimestampFieldId() {
        return 16;
    }

    /**
     * Sets Timestamp
     * @param val
     */
    @Override
    @JsonProperty(value = "timestamp")
    public final void setTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns Timestamp
     * @return the value
     */
    @Override
    @JsonProperty(value = "timestamp")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    /**
     * Sets Timestamp from an existing field
     * @param val
     */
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

    /**
     * Returns the reusable field for Timestamp
     * @return XbufVariableLongField read/write field
     */
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    /**
     * @return true if Timestamp has been assigned a value (or not).
     */
    @Override
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    /**
     * Clears the value for the field
     */
    @Override
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    // field access for: TriggeringMessageMessageBusName
    public final static int getTriggeringMessageMessageBusNameFieldId() {
        return 19;
    }

    /**
     * Sets TriggeringMessageMessageBusName message bus name of the message
     * containing the field
     * @param val may be null, in which case, it is equivalent to calling the
     * clear<name> method
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageBusName")
    public final void setTriggeringMessageMessageBusName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldTriggeringMessageMessageBusName.setValue(val);
        } else {
            _fldTriggeringMessageMessageBusName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns TriggeringMessageMessageBusName message bus name of the message
     * containing the field
     * @return the value
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageBusName")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageBusName() {
        return _fldTriggeringMessageMessageBusName.getValue();
    }

    /**
     * Sets TriggeringMessageMessageBusName message bus name of the message
     * containing the field from an existing immutable XString
     * @param val if this value is not initialized or is null, it is
     * equivalent to calling the clear<name> method
     */
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageBusName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // val must not be null, because isInitialized is called on it directly. An uninitialized
        // or null-valued XString clears the field. A mutable one is rejected, because it is stored
        // by reference rather than copied.
        if (!val.isInitialized() || val.isNull()) {
            setTriggeringMessageMessageBusName((String) null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldTriggeringMessageMessageBusName.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets TriggeringMessageMessageBusName message bus name of the message
     * containing the field from the specified raw value
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets a copy of the TriggeringMessageMessageBusName message bus name of
     * the message containing the field created by the specified factory.
     * @param factory
     * @return the copy, or null if there is no value
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageBusNameUnsafe();
        if (val != null) {
            // The false argument is passed to the factory's create method with the live value. A
            // null result means the field holds no string.
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /**
     * Sets TriggeringMessageMessageBusName message bus name of the message
     * containing the field from an existing XString instance..
     * @param val if the value is null or does not have a value, it's as if the
     * clear<name> was called.
     */
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the lend variant, this accepts a Java null and takes the value from val, so later
        // changes to val are not seen here.
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageBusName.clearValue();
        } else {
            _fldTriggeringMessageMessageBusName.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets TriggeringMessageMessageBusName message bus name of the message
     * containing the field to the specified XString.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageBusNameTo(XString val) {
        _fldTriggeringMessageMessageBusName.getValueTo(val);
    }

    /**
     * Gets TriggeringMessageMessageBusName message bus name of the message
     * containing the field returning the internal reference. Note that changes
     * to the returned value will affect this message.
     * @return the internal value
     */
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageBusNameUnsafe() {
        // Returns the field's own XString. Changing it changes this message without marking it
        // dirty, so a following sync can skip the change.
        return _fldTriggeringMessageMessageBusName.getRawValue();
    }

    /**
     * Sets TriggeringMessageMessageBusName message bus name of the message
     * containing the field from an existing field
     * @param val
     */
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

    /**
     * Returns the reusable field for TriggeringMessageMessageBusName message
     * bus name of the message containing the field
     * @return XbufStringField read/write field
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageBusNameField() {
        return _fldTriggeringMessageMessageBusName;
    }

    /**
     * @return true if TriggeringMessageMessageBusName message bus name of the
     * message containing the field has been assigned a value (or not).
     */
    @Override
    public final boolean hasTriggeringMessageMessageBusName() {
        return _fldTriggeringMessageMessageBusName.hasValue();
    }

    /**
     * Clears the value for the field
     */
    @Override
    public final void clearTriggeringMessageMessageBusName() {
        _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }

    // field access for: TriggeringMessageMessageChannelName
    public final static int getTriggeringMessageMessageChannelNameFieldId() {
        return 20;
    }

    /**
     * Sets TriggeringMessageMessageChannelName message channel name of the
     * message containing the field
     * @param val may be null, in which case, it is equivalent to calling the
     * clear<name> method
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageChannelName")
    public final void setTriggeringMessageMessageChannelName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldTriggeringMessageMessageChannelName.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns TriggeringMessageMessageChannelName message channel name of the
     * message containing the field
     * @return the value
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageChannelName")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelName() {
        return _fldTriggeringMessageMessageChannelName.getValue();
    }

    /**
     * Sets TriggeringMessageMessageChannelName message channel name of the
     * message containing the field from an existing immutable XString
     * @param val if this value is not initialized or is null, it is
     * equivalent to calling the clear<name> method
     */
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageChannelName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            setTriggeringMessageMessageChannelName((String) null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldTriggeringMessageMessageChannelName.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets TriggeringMessageMessageChannelName message channel name of the
     * message containing the field from the specified raw value
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets a copy of the TriggeringMessageMessageChannelName message channel
     * name of the message containing the field created by the specified
     * factory.
     * @param factory
     * @return the copy, or null if there is no value
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageChannelNameUnsafe();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /**
     * Sets TriggeringMessageMessageChannelName message channel name of the
     * message containing the field from an existing XString instance..
     * @param val if the value is null or does not have a value, it's as if the
     * clear<name> was called.
     */
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageChannelName.clearValue();
        } else {
            _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets TriggeringMessageMessageChannelName message channel name of the
     * message containing the field to the specified XString.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageChannelNameTo(XString val) {
        _fldTriggeringMessageMessageChannelName.getValueTo(val);
    }

    /**
     * Gets TriggeringMessageMessageChannelName message channel name of the
     * message containing the field returning the internal reference. Note that
     * changes to the returned value will affect this message.
     * @return the internal value
     */
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageChannelNameUnsafe() {
        return _fldTriggeringMessageMessageChannelName.getRawValue();
    }

    /**
     * Sets TriggeringMessageMessageChannelName message channel name of the
     * message containing the field from an existing field
     * @param val
     */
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

    /**
     * Returns the reusable field for TriggeringMessageMessageChannelName
     * message channel name of the message containing the field
     * @return XbufStringField read/write field
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelNameField() {
        return _fldTriggeringMessageMessageChannelName;
    }

    /**
     * @return true if TriggeringMessageMessageChannelName message channel name
     * of the message containing the field has been assigned a value (or not).
     */
    @Override
    public final boolean hasTriggeringMessageMessageChannelName() {
        return _fldTriggeringMessageMessageChannelName.hasValue();
    }

    /**
     * Clears the value for the field
     */
    @Override
    public final void clearTriggeringMessageMessageChannelName() {
        _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }

    // field access for: TriggeringMessageMessageChannelId
    public final static int getTriggeringMessageMessageChannelIdFieldId() {
        return 21;
    }

    /**
     * Sets TriggeringMessageMessageChannelId message channel id of the message
     * containing the field
     * @param val may be null, in which case, it is equivalent to calling the
     * clear<name> method
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageChannelId")
    public final void setTriggeringMessageMessageChannelId(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldTriggeringMessageMessageChannelId.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelId.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns TriggeringMessageMessageChannelId message channel id of the
     * message containing the field
     * @return the value
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageChannelId")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelId() {
        return _fldTriggeringMessageMessageChannelId.getValue();
    }

    /**
     * Sets TriggeringMessageMessageChannelId message channel id of the message
     * containing the field from an existing immutable XString
     * @param val if this value is not initialized or is null, it is
     * equivalent to calling the clear<name> method
     */
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageChannelId(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            setTriggeringMessageMessageChannelId((String) null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldTriggeringMessageMessageChannelId.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets TriggeringMessageMessageChannelId message channel id of the message
     * containing the field from the specified raw value
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets a copy of the TriggeringMessageMessageChannelId message channel id
     * of the message containing the field created by the specified factory.
     * @param factory
     * @return the copy, or null if there is no value
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageChannelIdUnsafe();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /**
     * Sets TriggeringMessageMessageChannelId message channel id of the message
     * containing the field from an existing XString instance..
     * @param val if the value is null or does not have a value, it's as if the
     * clear<name> was called.
     */
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageChannelId.clearValue();
        } else {
            _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets TriggeringMessageMessageChannelId message channel id of the message
     * containing the field to the specified XString.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageChannelIdTo(XString val) {
        _fldTriggeringMessageMessageChannelId.getValueTo(val);
    }

    /**
     * Gets TriggeringMessageMessageChannelId message channel id of the message
     * containing the field returning the internal reference. Note that changes
     * to the returned value will affect this message.
     * @return the internal value
     */
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageChannelIdUnsafe() {
        return _fldTriggeringMessageMessageChannelId.getRawValue();
    }

    /**
     * Sets TriggeringMessageMessageChannelId message channel id of the message
     * containing the field from an existing field
     * @param val
     */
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

    /**
     * Returns the reusable field for TriggeringMessageMessageChannelId message
     * channel id of the message containing the field
     * @return XbufStringField read/write field
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelIdField() {
        return _fldTriggeringMessageMessageChannelId;
    }

    /**
     * @return true if TriggeringMessageMessageChannelId message channel id of
     * the message containing the field has been assigned a value (or not).
     */
    @Override
    public final boolean hasTriggeringMessageMessageChannelId() {
        return _fldTriggeringMessageMessageChannelId.hasValue();
    }

    /**
     * Clears the value for the field
     */
    @Override
    public final void clearTriggeringMessageMessageChannelId() {
        _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }

    // field access for: TriggeringMessageMessageKey
    public final static int getTriggeringMessageMessageKeyFieldId() {
        return 22;
    }

    /**
     * Sets TriggeringMessageMessageKey message key of the message containing
     * the field
     * @param val may be null, in which case, it is equivalent to calling the
     * clear<name> method
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageKey")
    public final void setTriggeringMessageMessageKey(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldTriggeringMessageMessageKey.setValue(val);
        } else {
            _fldTriggeringMessageMessageKey.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns TriggeringMessageMessageKey message key of the message containing
     * the field
     * @return the value
     */
    @Override
    @JsonProperty(value = "triggeringMessageMessageKey")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageKey() {
        return _fldTriggeringMessageMessageKey.getValue();
    }

    /**
     * Sets TriggeringMessageMessageKey message key of the message containing
     * the field from an existing immutable XString
     * @param val if this value is not initialized or is null, it is
     * equivalent to calling the clear<name> method
     */
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageKey(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            setTriggeringMessageMessageKey((String) null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldTriggeringMessageMessageKey.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets TriggeringMessageMessageKey message key of the message containing
     * the field from the specified raw value
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets a copy of the TriggeringMessageMessageKey message key of the
     * message containing the field created by the specified factory.
     * @param factory
     * @return the copy, or null if there is no value
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageKeyUnsafe();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /**
     * Sets TriggeringMessageMessageKey message key of the message containing
     * the field from an existing XString instance..
     * @param val if the value is null or does not have a value, it's as if the
     * clear<name> was called.
     */
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageKey.clearValue();
        } else {
            _fldTriggeringMessageMessageKey.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets TriggeringMessageMessageKey message key of the message containing
     * the field to the specified XString.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageKeyTo(XString val) {
        _fldTriggeringMessageMessageKey.getValueTo(val);
    }

    /**
     * Gets TriggeringMessageMessageKey message key of the message containing
     * the field returning the internal reference. Note that changes to the
     * returned value will affect this message.
     * @return the internal value
     */
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageKeyUnsafe() {
        return _fldTriggeringMessageMessageKey.getRawValue();
    }

    /**
     * Sets TriggeringMessageMessageKey message key of the message containing
     * the field from an existing field
     * @param val
     */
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

    /**
     * Returns the reusable field for TriggeringMessageMessageKey message key of
     * the message containing the field
     * @return XbufStringField read/write field
     */
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageKeyField() {
        return _fldTriggeringMessageMessageKey;
    }

    /**
     * @return true if TriggeringMessageMessageKey message key of the message
     * containing the field has been assigned a value (or not).
     */
    @Override
    public final boolean hasTriggeringMessageMessageKey() {
        return _fldTriggeringMessageMessageKey.hasValue();
    }

    /**
     * Clears the value for the field
     */
    @Override
    public final void clearTriggeringMessageMessageKey() {
        _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }

    // field access for: Exception
    public final static int getExceptionFieldId() {
        return 17;
    }

    /**
     * Sets Exception
     * @param val may be null, in which case, it is equivalent to calling the
     * clear<name> method
     */
    @Override
    @JsonProperty(value = "exception")
    public final void setException(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldException.setValue(val);
        } else {
            _fldException.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns Exception
     * @return the value
     */
    @Override
    @JsonProperty(value = "exception")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getException() {
        return _fldException.getValue();
    }

    /**
     * Sets Exception from an existing immutable XString
     * @param val if this value is not initialized or is null, it is
     * equivalent to calling the clear<name> method
     */
    @Override
    @JsonIgnore
    public final void lendException(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            setException((String) null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldException.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets Exception from the specified raw value
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setExceptionFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldException.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets a copy of the Exception created by the specified factory.
     * @param factory
     * @return the copy, or null if there is no value
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getExceptionTo(XString.Factory<T> factory) {
        XString val = getExceptionUnsafe();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /**
     * Sets Exception from an existing XString instance..
     * @param val if the value is null or does not have a value, it's as if the
     * clear<name> was called.
     */
    @Override
    @JsonIgnore
    public final void setExceptionFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldException.clearValue();
        } else {
            _fldException.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets Exception to the specified XString.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void getExceptionTo(XString val) {
        _fldException.getValueTo(val);
    }

    /**
     * Gets Exception returning the internal reference. Note that changes to the
     * returned value will affect this message.
     * @return the internal value
     */
    @Override
    @JsonIgnore
    public final XString getExceptionUnsafe() {
        return _fldException.getRawValue();
    }

    /**
     * Sets Exception from an existing field
     * @param val
     */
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

    /**
     * Returns the reusable field for Exception
     * @return XbufStringField read/write field
     */
    @JsonIgnore
    public final XbufStringField getExceptionField() {
        return _fldException;
    }

    /**
     * @return true if Exception has been assigned a value (or not).
     */
    @Override
    public final boolean hasException() {
        return _fldException.hasValue();
    }

    /**
     * Clears the value for the field
     */
    @Override
    public final void clearException() {
        _fldException.clearValue();
        _isDirty = true;
    }

    // Set by any setter or clear, and cleared only by sync, decoding, or dispose when the
    // reference count reaches 0.
    public final boolean isDirty() {
        return _isDirty;
    }

    // The array order sets each field's index, and that index is used by the bit masks, the
    // late-sync boundary and the desync order. The wire ids are fixed by the encoding. Reordering
    // entries changes the bit meanings and the encoded layout, not just the code.
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[13];
        fields[0] = XbufVariableShortField.create(((short) 1), "XRogType");
        fields[1] = XbufVariableLongField.create(((short) 23), "TriggeringMessageMessageSno");
        fields[2] = XbufVariableIntField.create(((short) 24), "TriggeringMessageMessageFlowId");
        fields[3] = XbufVariableIntField.create(((short) 25), "TriggeringMessageMessageSenderId");
        fields[4] = XbufVariableShortField.create(((short) 26), "TriggeringMessageMessageFactoryId");
        fields[5] = XbufVariableShortField.create(((short) 27), "TriggeringMessageMessageViewId");
        fields[6] = XbufVariableByteField.create(((short) 28), "TriggeringMessageMessageEncodingType");
        fields[7] = XbufVariableLongField.create(((short) 16), "Timestamp");
        fields[8] = XbufStringField.create(((short) 19), "TriggeringMessageMessageBusName");
        fields[9] = XbufStringField.create(((short) 20), "TriggeringMessageMessageChannelName");
        fields[10] = XbufStringField.create(((short) 21), "TriggeringMessageMessageChannelId");
        fields[11] = XbufStringField.create(((short) 22), "TriggeringMessageMessageKey");
        fields[12] = XbufStringField.create(((short) 17), "Exception");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so that the returned bytes include every pending change. The result is a new
    // array that holds only the packet body.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // The returned buffer is a fresh heap buffer sized to the body length.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // Creates a new IOBuffer that the caller owns and must dispose.
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Syncs the message and returns the message's own packet with one more reference held. The
    // caller must dispose the packet once for that reference.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Replaces this message's content with the bytes in the array, decoding them into the current
    // packet body. The result is marked clean, because the encoded bytes match the fields.
    @Override
    public final SrvMonAppExceptionMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            // The container is reset first so that values from the previous content do not survive
            // when the input leaves out a field.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppExceptionMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // The buffer's position is restored in the finally block, so the caller's buffer looks
        // untouched even when decoding fails.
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

    // Decodes the other packet's body bytes into this message's own packet and then disposes the
    // packet that was passed in, even on failure. The caller gives up its reference to that
    // packet.
    @Override
    public final SrvMonAppExceptionMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    // Encodes any changed field values into the backing buffer. With sparse content the container
    // does all of the work. Otherwise nothing happens unless a setter or clear has marked the
    // message dirty.
    @Override
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write position where field encoding starts. Every field that is
        // written advances pos by its encoded length, so the fields must be written in schema
        // order.
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field is late-synced here. The finally
            // block still completes the sync and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            boolean[] hasValues = _container.getHasValues();
            // Only fields whose index is at or above the late-sync boundary are written by this
            // method. For example, with a boundary of 8, only the four string fields (index 8 to
            // 11) and the exception text (index 12) are encoded here, and fields below index 8 are
            // left to the container.
            if ((0 >= _lateSyncBoundary) && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if ((1 >= _lateSyncBoundary) && hasValues[_fldTriggeringMessageMessageSno.index]) {
                pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);
            }
            if ((2 >= _lateSyncBoundary) && hasValues[_fldTriggeringMessageMessageFlowId.index]) {
                pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
            }
            if ((3 >= _lateSyncBoundary) && hasValues[_fldTriggeringMessageMessageSenderId.index]) {
                pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
            }
            if ((4 >= _lateSyncBoundary) && hasValues[_fldTriggeringMessageMessageFactoryId.index]) {
                pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
            }
            if ((5 >= _lateSyncBoundary) && hasValues[_fldTriggeringMessageMessageViewId.index]) {
                pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);
            }
            if ((6 >= _lateSyncBoundary) && hasValues[_fldTriggeringMessageMessageEncodingType.index]) {
                pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
            }
            if ((7 >= _lateSyncBoundary) && hasValues[_fldTimestamp.index]) {
                pos += _fldTimestamp.sync(buffer, pos);
            }
            if ((8 >= _lateSyncBoundary) && hasValues[_fldTriggeringMessageMessageBusName.index]) {
                pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);
            }
            if ((9 >= _lateSyncBoundary) && hasValues[_fldTriggeringMessageMessageChannelName.index]) {
                pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
            }
            if ((10 >= _lateSyncBoundary) && hasValues[_fldTriggeringMessageMessageChannelId.index]) {
                pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
            }
            if ((11 >= _lateSyncBoundary) && hasValues[_fldTriggeringMessageMessageKey.index]) {
                pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);
            }
            if ((12 >= _lateSyncBoundary) && hasValues[_fldException.index]) {
                pos += _fldException.sync(buffer, pos);
            }
        } finally {
            // Runs even on the early return or on an exception, so the container is never left
            // half prepared. A failure inside a field sync still clears the dirty flag.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // An instance counts as pooled only when its packet came from a pool.
    @Override
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // Makes a deep copy by syncing and encoding this message, decoding the bytes into a new
    // instance, and then copying the fields the base node marks as copyable. The temporary native
    // buffer is released before returning.
    @Override
    public final SrvMonAppExceptionMessage copy() {
        IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppExceptionMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Walks the encoded fields in the one order the schema writes them (ids 1, 23, 24, 25, 26, 27,
    // 28, 16, 19, 20, 21, 22, 17), not in id order. Each branch handles an id only if it comes
    // next in that order. An id that is out of order or unknown matches no later branch, so the
    // walk stops there and returns the bytes consumed so far. For example, a buffer that holds
    // only ids 1 and 16 desyncs id 1, skips the checks for 23 to 28, and then desyncs 16. Returns
    // the number of bytes consumed from pos, or 0 when a sparse hint is set.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // With sparse content the container handles decoding by itself, so this walk reports that
        // it consumed nothing.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        // Sparse interest also turns off the eager walk. The container is then left to handle the
        // fields this class would otherwise filter.
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
        int limit = buffer.getLength();
        int len = 0;
        short id;
        // An empty remainder (pos at or past the buffer length) returns 0 before any field id is
        // read.
        if ((pos + len) >= limit) {
            return len;
        }
        // Reads the id of the next field without consuming it. The same length holder is reused
        // for every call, which is why this method is not safe to run on two threads at once for
        // the same instance.
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A field that is outside the interest mask is skipped over rather than decoded, so
            // len still advances past its bytes. With no interest mask set, every field is
            // decoded.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldXRogType.desync(buffer, pos + len, frameOnly);
            // Stops as soon as the end of the buffer is reached, so a message that carries only a
            // prefix of the fields decodes cleanly.
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 23) {
            // Bit 2 is field index 1, the sequence number. Bit masks throughout this class use bit
            // (1 << index), where index is the position in createSchema and not the wire id.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldTriggeringMessageMessageSno.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 24) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldTriggeringMessageMessageFlowId.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 25) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldTriggeringMessageMessageSenderId.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 26) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 27) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldTriggeringMessageMessageViewId.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 28) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The timestamp has wire id 16 but index 7, so its interest bit is 128. It is written
        // after the id 28 field because that is its slot in the schema.
        if (id == 16) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldTimestamp.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldTriggeringMessageMessageKey.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The exception text has wire id 17 and is the last field at index 12, bit 4096.
        if (id == 17) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldException.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    // Always false for this message type.
    @Override
    public boolean needsSync() {
        return false;
    }

    // True for a name in the accessor map or for any property path that UtlReflection resolves on
    // the given message. A null name throws.
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        // Names outside the accessor map count as reflectable only if they resolve to a scalar
        // type: an enum, a primitive, a Date, a Currency, a String or an XString. Arrays and other
        // objects do not count.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()) {
            if (c.isEnum() || c.isPrimitive()) {
                return true;
            } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // The name is split on dots, so "a.b" becomes the path ["a", "b"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A single-segment path is looked up only in the accessor map, and an unknown name returns
        // null. A dotted path is resolved by UtlReflection against this message, not against the
        // message argument.
        if (pathComponents.length == 1) {
            RogField<SrvMonAppExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return (val != null) ? val.toString() : null;
            }
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : String.valueOf(object);
        }
        return null;
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length == 1) {
            RogField<SrvMonAppExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                // Each call creates a new XString from the value's text form.
                return (val != null) ? XString.create(val.toString()) : null;
            }
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : XString.create(object.toString());
        }
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length == 1) {
            RogField<SrvMonAppExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            // A value found through a dotted path is appended as its toString text.
            target.append(object.toString());
            return true;
        }
        return false;
    }

    // The content of this message is always xbuf encoded.
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Same as serializeToPacket, so the caller owns one reference to the returned packet.
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Same as deserializeFromPacket, so the packet passed in is disposed.
    @Override
    public final SrvMonAppExceptionMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Uses a fresh mapper that reads annotations only, with no auto-detected getters, setters or
    // fields, so only the JsonProperty members are written. Dates use GMT in yyyyMMdd-HH:mm:ss.SSS
    // format. With metadata, the output is wrapped as {"metadata": ..., "data": ...} using the
    // given names, or these defaults when a name is null.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Read on every call, so a change to nv.indent.json applies to the next call.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(((metadataObjectName == null) ? "metadata" : metadataObjectName)).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent) ? "\n" : " ");
                sb.append("\"").append(((payloadObjectName == null) ? "data" : payloadObjectName)).append("\":");
                sb.append((indent) ? "\n" : " ");
                // The wrapper's opening text is written first, so the payload JSON follows the
                // data key directly and the closing brace is appended after it.
                baos.write(sb.toString().getBytes("utf-8"));

            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Visits all 13 fields in schema order. Numeric fields pass their getter value even when
    // unset.
    @Override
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
    }

    /**
     * Generates and returns a debug string representing the
     * SrvMonAppExceptionMessage object
     * @return the string
     */
    @Override
    public final String toString() {
        // Prints every field, including unset ones, in schema order after the base node's text.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType").append("=").append(getXRogType());
        builder.append(",");
        builder.append("TriggeringMessageMessageSno").append("=").append(getTriggeringMessageMessageSno());
        builder.append(",");
        builder.append("TriggeringMessageMessageFlowId").append("=").append(getTriggeringMessageMessageFlowId());
        builder.append(",");
        builder.append("TriggeringMessageMessageSenderId").append("=").append(getTriggeringMessageMessageSenderId());
        builder.append(",");
        builder.append("TriggeringMessageMessageFactoryId").append("=").append(getTriggeringMessageMessageFactoryId());
        builder.append(",");
        builder.append("TriggeringMessageMessageViewId").append("=").append(getTriggeringMessageMessageViewId());
        builder.append(",");
        builder.append("TriggeringMessageMessageEncodingType").append("=").append(getTriggeringMessageMessageEncodingType());
        builder.append(",");
        builder.append("Timestamp").append("=").append(getTimestamp());
        builder.append(",");
        builder.append("TriggeringMessageMessageBusName").append("=").append(getTriggeringMessageMessageBusName());
        builder.append(",");
        builder.append("TriggeringMessageMessageChannelName").append("=").append(getTriggeringMessageMessageChannelName());
        builder.append(",");
        builder.append("TriggeringMessageMessageChannelId").append("=").append(getTriggeringMessageMessageChannelId());
        builder.append(",");
        builder.append("TriggeringMessageMessageKey").append("=").append(getTriggeringMessageMessageKey());
        builder.append(",");
        builder.append("Exception").append("=").append(getException());
        builder.append("}");
        return builder.toString();
    }

    // The packet body type that carries this message's xbuf container. The number passed to super
    // must match the one used in the no-argument constructor.
    public static final class PacketBody extends PktBodyXbufContainer {

        private PacketBody(Properties props, boolean direct) {
            super(1150952, props, direct);
        }

        public static PktBody create(Properties props) {
            // Bodies made here are always direct.
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }

    }
}
