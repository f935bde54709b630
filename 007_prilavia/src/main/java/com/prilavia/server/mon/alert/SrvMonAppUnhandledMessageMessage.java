/*
 * Holds an alert message made of twelve xbuf fields inside a packet: a type tag, a timestamp, and
 * ten values that describe a triggering message. Setters write through per-instance field objects
 * taken from the node's own schema and mark the node dirty. sync() later writes the set fields
 * into the container's backing buffer, and desync() reads them back in schema index order.
 * Class-wide settings (field interest, optimization hints, desync policy) are read when containers
 * are set up or parsed, and field interest and hints cannot be changed once any instance has been
 * constructed. Static RogField accessors give name-based access, and Jackson annotations drive
 * JSON conversion.
 */
package com.prilavia.server.mon.alert;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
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
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

/**
 * The JSON property order follows the same field order as the array in createSchema and the bit
 * positions in the field bitmasks. The factory annotation's ids 35 and 8 are the same values the
 * constructor passes to RogNode.
 */
@AdmGenerated(admVersion = "nvx-adm v3.5 (build 41)", compatLevel = "3.4.0", encoding = "Xbuf", buildInfo = "nvx-talon 3.5.0 (raven)", date = "12/30/16 1:56 PM")
@AdmFactoryInfo(factoryClass = SrvMonAlertFactory.class, ofid = 35, typeId = 8, vfid = 35)
@JsonPropertyOrder({"xRogType", "triggeringMessageMessageSno", "triggeringMessageMessageFlowId",
        "triggeringMessageMessageSenderId", "triggeringMessageMessageFactoryId", "triggeringMessageMessageViewId",
        "triggeringMessageMessageEncodingType", "timestamp", "triggeringMessageMessageBusName",
        "triggeringMessageMessageChannelName", "triggeringMessageMessageChannelId", "triggeringMessageMessageKey"})
final public class SrvMonAppUnhandledMessageMessage extends RogNode implements ISrvMonAppUnhandledMessageMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    
    
    /** Pre-populated empty dynamic array ready for re-use. */
    public final static SrvMonAppUnhandledMessageMessage[] EMPTY_ARRAY = new SrvMonAppUnhandledMessageMessage[0];

    
    // The packet whose body holds the serialized fields. This node holds one acquire on it, which
    // is released when setContentContainer swaps in a new packet or when dispose drops the
    // refcount to zero.
    private PktPacket _packet;
    // The xbuf container taken from the packet body. sync, desync, getBackingBuffer and the
    // deserialize methods all work through it, and it is replaced whenever setContentContainer
    // binds a new packet.
    private XbufFieldContainer _container;
    // Index of the first field that sync() rewrites, read from the container only when this node
    // installs the schema. On a node whose container already had a schema it stays 0, so every
    // field is considered. Integer.MAX_VALUE makes sync write no field after syncPrepare.
    private int _lateSyncBoundary;

    // Each message field has one typed field object, bound in the constructor by wire id. Its
    // index member selects its slot in the container's hasValues array during sync. Wire ids and
    // indexes differ: xRogType is id 1 at index 0, and timestamp is id 16 at index 7.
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

    // Built per instance, so no two nodes share field objects. Instance initializers run before
    // the rest of the constructor body, so _schema already exists when the constructor calls
    // _schema.field for each id.
    private final XbufSchema _schema = createSchema();

    /**
     * Whether field reflectors are enabled, read from the nv system property
     * {@code nv.rog.useFieldReflectors}.
     */
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // The name-based accessor for xRogType, registered in reflectableFields. setValue(null) clears
    // the field instead of unboxing null, and appendValueTo leaves the target untouched and
    // returns false when the field is unset. The other eleven accessors follow this contract for
    // their own fields.
    private final static RogField<SrvMonAppUnhandledMessageMessage,Short> _accXRogType = new RogField<SrvMonAppUnhandledMessageMessage,Short>(0, "xRogType", SrvMonAppUnhandledMessageMessage.class, "xRogType", Short.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(SrvMonAppUnhandledMessageMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else { 
                node.setXRogType(value);
            }
        }
        public final Short getValue(SrvMonAppUnhandledMessageMessage node) {
            return node.getXRogType();
        }

        public final boolean appendValueTo(SrvMonAppUnhandledMessageMessage node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }

        public final boolean isFieldSet(SrvMonAppUnhandledMessageMessage node) {
            return node.hasXRogType();
        }
    };

    // The sequence-number accessor. A Long argument is unboxed only on the non-null branch, so a
    // null passed by reflective callers becomes clearTriggeringMessageMessageSno rather than a
    // NullPointerException.
    private final static RogField<SrvMonAppUnhandledMessageMessage,Long> _accTriggeringMessageMessageSno = new RogField<SrvMonAppUnhandledMessageMessage,Long>(0, "triggeringMessageMessageSno", SrvMonAppUnhandledMessageMessage.class, "triggeringMessageMessageSno", Long.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(SrvMonAppUnhandledMessageMessage node, Long value) {
            if (value == null) {
                node.clearTriggeringMessageMessageSno();
            } else { 
                node.setTriggeringMessageMessageSno(value);
            }
        }
        public final Long getValue(SrvMonAppUnhandledMessageMessage node) {
            return node.getTriggeringMessageMessageSno();
        }

        public final boolean appendValueTo(SrvMonAppUnhandledMessageMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageSno()) {
                return false;
            }
            target.append(node.getTriggeringMessageMessageSno());
            return true;
        }

        public final boolean isFieldSet(SrvMonAppUnhandledMessageMessage node) {
            return node.hasTriggeringMessageMessageSno();
        }
    };

    // The flow-id accessor. getValue boxes whatever the getter returns and does not ask
    // hasTriggeringMessageMessageFlowId first, so only appendValueTo and isFieldSet tell an unset
    // field apart from a stored value.
    private final static RogField<SrvMonAppUnhandledMessageMessage,Integer> _accTriggeringMessageMessageFlowId = new RogField<SrvMonAppUnhandledMessageMessage,Integer>(0, "triggeringMessageMessageFlowId", SrvMonAppUnhandledMessageMessage.class, "triggeringMessageMessageFlowId", Integer.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(SrvMonAppUnhandledMessageMessage node, Integer value) {
            if (value == null) {
                node.clearTriggeringMessageMessageFlowId();
            } else { 
                node.setTriggeringMessageMessageFlowId(value);
            }
        }
        public final Integer getValue(SrvMonAppUnhandledMessageMessage node) {
            return node.getTriggeringMessageMessageFlowId();
        }

        public final boolean appendValueTo(SrvMonAppUnhandledMessageMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageFlowId()) {
                return false;
            }
            target.append(node.getTriggeringMessageMessageFlowId());
            return true;
        }

        public final boolean isFieldSet(SrvMonAppUnhandledMessageMessage node) {
            return node.hasTriggeringMessageMessageFlowId();
        }
    };

    // The sender-id accessor. Callers that need to know whether the value is real should call
    // isFieldSet, which delegates to the has-method, before trusting getValue.
    private final static RogField<SrvMonAppUnhandledMessageMessage,Integer> _accTriggeringMessageMessageSenderId = new RogField<SrvMonAppUnhandledMessageMessage,Integer>(0, "triggeringMessageMessageSenderId", SrvMonAppUnhandledMessageMessage.class, "triggeringMessageMessageSenderId", Integer.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(SrvMonAppUnhandledMessageMessage node, Integer value) {
            if (value == null) {
                node.clearTriggeringMessageMessageSenderId();
            } else { 
                node.setTriggeringMessageMessageSenderId(value);
            }
        }
        public final Integer getValue(SrvMonAppUnhandledMessageMessage node) {
            return node.getTriggeringMessageMessageSenderId();
        }

        public final boolean appendValueTo(SrvMonAppUnhandledMessageMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageSenderId()) {
                return false;
            }
            target.append(node.getTriggeringMessageMessageSenderId());
            return true;
        }

        public final boolean isFieldSet(SrvMonAppUnhandledMessageMessage node) {
            return node.hasTriggeringMessageMessageSenderId();
        }
    };

    // The factory-id accessor, typed as Short to match the variable short field. appendValueTo
    // writes the number's text into the caller's XString only when the field is present.
    private final static RogField<SrvMonAppUnhandledMessageMessage,Short> _accTriggeringMessageMessageFactoryId = new RogField<SrvMonAppUnhandledMessageMessage,Short>(0, "triggeringMessageMessageFactoryId", SrvMonAppUnhandledMessageMessage.class, "triggeringMessageMessageFactoryId", Short.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(SrvMonAppUnhandledMessageMessage node, Short value) {
            if (value == null) {
                node.clearTriggeringMessageMessageFactoryId();
            } else { 
                node.setTriggeringMessageMessageFactoryId(value);
            }
        }
        public final Short getValue(SrvMonAppUnhandledMessageMessage node) {
            return node.getTriggeringMessageMessageFactoryId();
        }

        public final boolean appendValueTo(SrvMonAppUnhandledMessageMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageFactoryId()) {
                return false;
            }
            target.append(node.getTriggeringMessageMessageFactoryId());
            return true;
        }

        public final boolean isFieldSet(SrvMonAppUnhandledMessageMessage node) {
            return node.hasTriggeringMessageMessageFactoryId();
        }
    };

    // The view-id accessor. It has the same presence rules as the other numeric accessors: a null
    // set clears, and an unset field appends nothing.
    private final static RogField<SrvMonAppUnhandledMessageMessage,Short> _accTriggeringMessageMessageViewId = new RogField<SrvMonAppUnhandledMessageMessage,Short>(0, "triggeringMessageMessageViewId", SrvMonAppUnhandledMessageMessage.class, "triggeringMessageMessageViewId", Short.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(SrvMonAppUnhandledMessageMessage node, Short value) {
            if (value == null) {
                node.clearTriggeringMessageMessageViewId();
            } else { 
                node.setTriggeringMessageMessageViewId(value);
            }
        }
        public final Short getValue(SrvMonAppUnhandledMessageMessage node) {
            return node.getTriggeringMessageMessageViewId();
        }

        public final boolean appendValueTo(SrvMonAppUnhandledMessageMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageViewId()) {
                return false;
            }
            target.append(node.getTriggeringMessageMessageViewId());
            return true;
        }

        public final boolean isFieldSet(SrvMonAppUnhandledMessageMessage node) {
            return node.hasTriggeringMessageMessageViewId();
        }
    };

    // The encoding-type accessor. Its value type is Byte, so reflective setters must pass a Byte,
    // not an Integer, or the generic cast fails at the call site.
    private final static RogField<SrvMonAppUnhandledMessageMessage,Byte> _accTriggeringMessageMessageEncodingType = new RogField<SrvMonAppUnhandledMessageMessage,Byte>(0, "triggeringMessageMessageEncodingType", SrvMonAppUnhandledMessageMessage.class, "triggeringMessageMessageEncodingType", Byte.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(SrvMonAppUnhandledMessageMessage node, Byte value) {
            if (value == null) {
                node.clearTriggeringMessageMessageEncodingType();
            } else { 
                node.setTriggeringMessageMessageEncodingType(value);
            }
        }
        public final Byte getValue(SrvMonAppUnhandledMessageMessage node) {
            return node.getTriggeringMessageMessageEncodingType();
        }

        public final boolean appendValueTo(SrvMonAppUnhandledMessageMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageEncodingType()) {
                return false;
            }
            target.append(node.getTriggeringMessageMessageEncodingType());
            return true;
        }

        public final boolean isFieldSet(SrvMonAppUnhandledMessageMessage node) {
            return node.hasTriggeringMessageMessageEncodingType();
        }
    };

    // The timestamp accessor. The value is a plain long, and getValue hands it back boxed without
    // any date conversion.
    private final static RogField<SrvMonAppUnhandledMessageMessage,Long> _accTimestamp = new RogField<SrvMonAppUnhandledMessageMessage,Long>(0, "timestamp", SrvMonAppUnhandledMessageMessage.class, "timestamp", Long.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(SrvMonAppUnhandledMessageMessage node, Long value) {
            if (value == null) {
                node.clearTimestamp();
            } else { 
                node.setTimestamp(value);
            }
        }
        public final Long getValue(SrvMonAppUnhandledMessageMessage node) {
            return node.getTimestamp();
        }

        public final boolean appendValueTo(SrvMonAppUnhandledMessageMessage node, XString target) {
            if (!node.hasTimestamp()) {
                return false;
            }
            target.append(node.getTimestamp());
            return true;
        }

        public final boolean isFieldSet(SrvMonAppUnhandledMessageMessage node) {
            return node.hasTimestamp();
        }
    };

    // The bus-name accessor. For string fields, appendValueTo reads the raw XString rather than
    // calling the String getter, so no java.lang.String is built on this path.
    private final static RogField<SrvMonAppUnhandledMessageMessage,String> _accTriggeringMessageMessageBusName = new RogField<SrvMonAppUnhandledMessageMessage,String>(0, "triggeringMessageMessageBusName", SrvMonAppUnhandledMessageMessage.class, "triggeringMessageMessageBusName", String.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(SrvMonAppUnhandledMessageMessage node, String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageBusName();
            } else { 
                node.setTriggeringMessageMessageBusName(value);
            }
        }
        public final String getValue(SrvMonAppUnhandledMessageMessage node) {
            return node.getTriggeringMessageMessageBusName();
        }

        public final boolean appendValueTo(SrvMonAppUnhandledMessageMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageBusName()) {
                return false;
            }
            // The has-check passed, but the raw value can still be null or uninitialized. In that
            // case the method reports false and appends nothing.
            XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(SrvMonAppUnhandledMessageMessage node) {
            return node.hasTriggeringMessageMessageBusName();
        }
    };

    // The channel-name accessor. Its append path also copies from the raw XString and returns
    // false for a null or uninitialized raw value.
    private final static RogField<SrvMonAppUnhandledMessageMessage,String> _accTriggeringMessageMessageChannelName = new RogField<SrvMonAppUnhandledMessageMessage,String>(0, "triggeringMessageMessageChannelName", SrvMonAppUnhandledMessageMessage.class, "triggeringMessageMessageChannelName", String.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(SrvMonAppUnhandledMessageMessage node, String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageChannelName();
            } else { 
                node.setTriggeringMessageMessageChannelName(value);
            }
        }
        public final String getValue(SrvMonAppUnhandledMessageMessage node) {
            return node.getTriggeringMessageMessageChannelName();
        }

        public final boolean appendValueTo(SrvMonAppUnhandledMessageMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageChannelName()) {
                return false;
            }
            XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(SrvMonAppUnhandledMessageMessage node) {
            return node.hasTriggeringMessageMessageChannelName();
        }
    };

    // The channel-id accessor. It follows the same null-clears and raw-append rules as the other
    // string accessors.
    private final static RogField<SrvMonAppUnhandledMessageMessage,String> _accTriggeringMessageMessageChannelId = new RogField<SrvMonAppUnhandledMessageMessage,String>(0, "triggeringMessageMessageChannelId", SrvMonAppUnhandledMessageMessage.class, "triggeringMessageMessageChannelId", String.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(SrvMonAppUnhandledMessageMessage node, String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageChannelId();
            } else { 
                node.setTriggeringMessageMessageChannelId(value);
            }
        }
        public final String getValue(SrvMonAppUnhandledMessageMessage node) {
            return node.getTriggeringMessageMessageChannelId();
        }

        public final boolean appendValueTo(SrvMonAppUnhandledMessageMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageChannelId()) {
                return false;
            }
            XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(SrvMonAppUnhandledMessageMessage node) {
            return node.hasTriggeringMessageMessageChannelId();
        }
    };

    // The key accessor, the last entry in the field order, at index 11.
    private final static RogField<SrvMonAppUnhandledMessageMessage,String> _accTriggeringMessageMessageKey = new RogField<SrvMonAppUnhandledMessageMessage,String>(0, "triggeringMessageMessageKey", SrvMonAppUnhandledMessageMessage.class, "triggeringMessageMessageKey", String.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(SrvMonAppUnhandledMessageMessage node, String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageKey();
            } else { 
                node.setTriggeringMessageMessageKey(value);
            }
        }
        public final String getValue(SrvMonAppUnhandledMessageMessage node) {
            return node.getTriggeringMessageMessageKey();
        }

        public final boolean appendValueTo(SrvMonAppUnhandledMessageMessage node, XString target) {
            if (!node.hasTriggeringMessageMessageKey()) {
                return false;
            }
            XString value = node._fldTriggeringMessageMessageKey.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(SrvMonAppUnhandledMessageMessage node) {
            return node.hasTriggeringMessageMessageKey();
        }
    };

    /** Hashmap containing the reflectable fields of the node. */
    private static final HashMap<String, RogField<SrvMonAppUnhandledMessageMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppUnhandledMessageMessage, ?>>(12);
    static {
        // Each accessor is registered under two keys, the capitalized name and the camel-case
        // name, so lookups by either spelling resolve. The map therefore holds 24 entries,
        // although it starts with capacity 12.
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
    }

    // One long holds a presence bit per field index, with value 1 << index; for example, timestamp
    // at index 7 is bit 128. Jackson reads and writes it under the _xFieldBitmask_ key.
    // syncFieldBitmask fills it before JSON output, and desyncFieldBitmask applies it after JSON
    // input.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[];

    // The class-wide interest mask built by setFieldInterest. While it is null, desync reads every
    // field. Once set, a zero bit makes desync skip that field's bytes. It is also handed to the
    // schema when a container is first set up.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call and never reset here. Once it is true, setFieldInterest and
    // optimizeFor throw IllegalStateException. It is volatile, so a constructor run on one thread
    // is seen by a thread that later tries to configure the class.
    private static volatile boolean _objectInstantiated;
    // The per-instance change flag. Setters, clear methods and the lend methods that store a value
    // set it. sync, the three deserializeFrom methods and the final dispose clear it. Without it,
    // sync skips its field-writing pass unless SPARSE_CONTENT is on.
    private boolean _isDirty;

    // Bit flags for optimizeFor, tested with mask-equals checks, so they can be combined (1 | 2 =
    // 3). SPARSE_CONTENT sends sync straight to the container and makes desync return 0.
    // SPARSE_INTEREST also makes desync return 0.
    public final static int SPARSE_CONTENT = 1;
    public final static int SPARSE_INTEREST = 2;
    // The class-wide hints, 0 until optimizeFor runs. sync and desync read them on every call.
    private static int _optimizationHints;
    // The class-wide desync policy, defaulting to Copy. It is handed only to containers that this
    // node sets up, that is, ones without a schema yet. Containers set up earlier keep whatever
    // policy they were given.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // Two lookup tables passed to XbufSchema.create. One maps a wire field id to an array index,
    // the other maps the capitalized field name to the same index. For example, id 16 and the name
    // Timestamp both map to index 7.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private static final java.util.Map<String, Integer> fieldMapByName;
    static {
        // This is a colt open-addressing int map created with capacity 12, minimum load factor 0
        // and maximum load factor 0.5. Its values are boxed Integer indexes.
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(12, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(12);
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
    }
    
    // A scratch holder passed to every XbufField.fieldId and skip call in desync. It is created
    // once per instance rather than on every parse.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    
    /**
     * Default constructor.
     */
    SrvMonAppUnhandledMessageMessage() {
        // Builds a node with no permanent id on a new packet from the shared packet factory. The
        // packet body type number here is the same one PacketBody passes to its superclass.
        this(null, PktFactory.getInstance().createPacket(1150949));
    }

    /**
     * Constructor.
     * @param id An optional permanent id.
     */
    SrvMonAppUnhandledMessageMessage(UUID id, PktPacket packet) {
        // Passes the ids 35, 35 and 8 to RogNode. The factory annotation on the class carries the
        // same values as vfid/ofid and typeId.
        super((short)35, (short)35, (short)8, id, false);
        // Field objects are fetched by wire id, not by index, so the order of these lines does not
        // matter. The ids used here are the ones createSchema registers.
        _fldXRogType = _schema.field((short)1);
        _fldTriggeringMessageMessageSno = _schema.field((short)23);
        _fldTriggeringMessageMessageFlowId = _schema.field((short)24);
        _fldTriggeringMessageMessageSenderId = _schema.field((short)25);
        _fldTriggeringMessageMessageFactoryId = _schema.field((short)26);
        _fldTriggeringMessageMessageViewId = _schema.field((short)27);
        _fldTriggeringMessageMessageEncodingType = _schema.field((short)28);
        _fldTimestamp = _schema.field((short)16);
        _fldTriggeringMessageMessageBusName = _schema.field((short)19);
        _fldTriggeringMessageMessageChannelName = _schema.field((short)20);
        _fldTriggeringMessageMessageChannelId = _schema.field((short)21);
        _fldTriggeringMessageMessageKey = _schema.field((short)22);
        // A single long is enough because the twelve field indexes need bits 1 through 2048 only.
        _fieldBitmask = new long[1];
        // Set before the container is bound. From this point on, setFieldInterest and optimizeFor
        // are locked for the rest of the run.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Order matters: setContentContainer relies on _schema and the field objects bound above.
        // setMessageReflector then registers this node as its own reflector for name-based access.
        setContentContainer(packet);
        setMessageReflector(this);
    }


    /**
     * Create a new instance.
     * 
     * @return A new instance.
     */
    public static SrvMonAppUnhandledMessageMessage create() {
        // The constructors are package-private, so code outside this package gets instances
        // through these static methods, each of which delegates to the alert factory.
        return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessage();
    }


    /**
     * Create a new instance with a permanent id.
     * 
     * @param id The permanent id.
     * @return A new instance.
     */
    public static SrvMonAppUnhandledMessageMessage create(UUID id) {
        return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessage(id);
    }

    /**
     * Create a new instance from an xbuf container packet.
     * 
     * @param packet The packet.
     * @return The untyped vertex.
     */
    public static SrvMonAppUnhandledMessageMessage createFromXbufContainerPacket(PktPacket packet) {
        // Builds the message around an existing packet through the factory; the instance side of
        // that binding is setContentContainer.
        return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(packet);
    }

    // The serialized-packet overloads take either a ByteBuffer or a byte array and forward to the
    // matching factory method.
    public static SrvMonAppUnhandledMessageMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppUnhandledMessageMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Create a new instance from a serialized xbuf container.
     * 
     * @param serializedContainer The serialized container.
     * 
     * @return The untyped vertex.
     */
    public static SrvMonAppUnhandledMessageMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        // Builds a node from serialized container bytes rather than a whole packet; the byte-array
        // overload below does the same for a byte[].
        return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Create a new instance from a serialized xbuf container.
     * 
     * @param serializedContainer The serialized container.
     * 
     * @return The untyped vertex.
     */
    public static SrvMonAppUnhandledMessageMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppUnhandledMessageMessage createFromRawJson(String json) {
        return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromRawJson(json);
    }

    public static SrvMonAppUnhandledMessageMessage createFromJson(String json) {
        return SrvMonAlertFactory.createSrvMonAppUnhandledMessageMessageFromJson(json);
    }

    /**
     * Create a new instance from the specified buffer.
     * 
     * @param serializedContainer The serialized container to create from.
     * 
     * @return The new instance (or the instance passed in).
     * 
     * @see #createFromSerializedXbufContainer(ByteBuffer)
     */
    public static SrvMonAppUnhandledMessageMessage createFrom(ByteBuffer serializedContainer) {
        // createFrom is an alias for createFromSerializedXbufContainer. How the ByteBuffer's
        // position is treated is decided by that path.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Create a new instance from the specified buffer.
     * 
     * @param serializedContainer The serialized container to create from.
     * 
     * @return The new instance (or the instance passed in).
     * 
     * @see #createFromSerializedXbufContainer(ByteBuffer)
     */
    public static SrvMonAppUnhandledMessageMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /** 
     * Set the xbuf container deserialization policy to be used for this message class.
     * 
     * @param val The policy. Defaults to {@link XbufDesyncPolicy#Copy}
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        // Affects only containers set up after the call, because setContentContainer reads the
        // policy only for a container with no schema. Unlike optimizeFor, it can still be called
        // after the first instance exists.
        _desyncPolicy = val;
    }
    
    /** 
     * @return The desync policy.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        // Returns the class-wide policy currently held, which may differ from the one given to
        // containers set up earlier.
        return _desyncPolicy;
    }
    
    /**
     * Adds the specified field to the interest list.
     * 
     * @param fieldIds The field ids.
     *
     * @throws IllegalStateException If an instance of this class has already been instantiated.
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // Throws once any instance has been constructed, because _objectInstantiated is never
        // cleared.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call builds a new mask rather than adding to the previous one. Bit 1, xRogType, is
        // set unconditionally, so the mask never causes desync to skip the type tag.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        // Each listed wire id sets bit 1 << index of its field. For example, fieldIds [16, 22]
        // gives 1 | 128 | 2048 = 2177. Ids that belong to no field of this message are ignored,
        // and contains() matches boxed Integer values.
        if (fieldIds.contains(23)) {
            _fieldInterestBitmask[0] |= 2;
        }
        if (fieldIds.contains(24)) {
            _fieldInterestBitmask[0] |= 4;
        }
        if (fieldIds.contains(25)) {
            _fieldInterestBitmask[0] |= 8;
        }
        if (fieldIds.contains(26)) {
            _fieldInterestBitmask[0] |= 16;
        }
        if (fieldIds.contains(27)) {
            _fieldInterestBitmask[0] |= 32;
        }
        if (fieldIds.contains(28)) {
            _fieldInterestBitmask[0] |= 64;
        }
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 128;
        }
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= 256;
        }
        if (fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= 512;
        }
        if (fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= 1024;
        }
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= 2048;
        }
    }

    // Binds this node to a packet. It tags the packet with this node and takes its container. The
    // first time, it installs the schema and desyncer. It writes the type tag for content not read
    // from a buffer. Finally it releases any earlier packet and acquires the new one.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        // The cast requires a PktBodyXbufContainer body, such as PacketBody below; any other body
        // type throws ClassCastException here.
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema keeps its desyncer, policy and schema, and
        // _lateSyncBoundary is not read from it.
        if (_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // The boundary is captured once per container setup; sync compares every field index
            // against it.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // The type tag is written only for content not filled by desync, so a parsed message keeps
        // the tag it arrived with.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // Registers the packet with the base node as this message's xbuf-encoded content.
        setMessage(ENCODING_TYPE_XBUF, packet);

        // When a packet is replaced, its tag is cleared so it no longer points at this node, and
        // this node's reference is dropped. On the first call _packet is still null and this
        // branch is skipped.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This acquire matches the dispose in the replacement branch above and in dispose(), so
        // each packet carries one reference held by this node.
        packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    // Clears all twelve fields, which also sets _isDirty. deserializeFromRawJson calls it first,
    // so fields missing from the JSON end up unset rather than keeping old values.
    final public void clearContent() {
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
    }

    /**
     * Synchronize the fieldbitmask with the populated field bits.
     *
     * This method is called automatically prior to JSON serialization.
     */
    final public void syncFieldBitmask() {
        // Sets or clears one bit per field from its has-method, so afterwards the mask exactly
        // mirrors which fields are present. With only xRogType and timestamp set, the mask becomes
        // 1 | 128 = 129.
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
    }
    
    /**
     * Desync the fieldbitmask.
     *
     * This method is called automatically after JSON deserialization.
     */
    public final void desyncFieldBitmask() {
        // Only clears fields whose bit is 0; it never sets a field, since values come from the
        // JSON properties themselves. With a mask of 129 it keeps xRogType and timestamp and
        // clears the other ten.
        if ((_fieldBitmask[0] & 1l) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2l) == 0) {
            clearTriggeringMessageMessageSno();
        }
        if ((_fieldBitmask[0] & 4l) == 0) {
            clearTriggeringMessageMessageFlowId();
        }
        if ((_fieldBitmask[0] & 8l) == 0) {
            clearTriggeringMessageMessageSenderId();
        }
        if ((_fieldBitmask[0] & 16l) == 0) {
            clearTriggeringMessageMessageFactoryId();
        }
        if ((_fieldBitmask[0] & 32l) == 0) {
            clearTriggeringMessageMessageViewId();
        }
        if ((_fieldBitmask[0] & 64l) == 0) {
            clearTriggeringMessageMessageEncodingType();
        }
        if ((_fieldBitmask[0] & 128l) == 0) {
            clearTimestamp();
        }
        if ((_fieldBitmask[0] & 256l) == 0) {
            clearTriggeringMessageMessageBusName();
        }
        if ((_fieldBitmask[0] & 512l) == 0) {
            clearTriggeringMessageMessageChannelName();
        }
        if ((_fieldBitmask[0] & 1024l) == 0) {
            clearTriggeringMessageMessageChannelId();
        }
        if ((_fieldBitmask[0] & 2048l) == 0) {
            clearTriggeringMessageMessageKey();
        }
    }
    

    /** @inheritDoc */
    public final PktBuffer getBackingBuffer() {
        // Returns the container's buffer as is, without calling sync first, unlike the serializeTo
        // methods.
        return _container.getBackingBuffer();
    }

    
    /**
     * Sets the optimization flags for this class, such as {@link #SPARSE_CONTENT}.
     * 
     * @param val The optimization flags.
     *
     * @throws IllegalStateException If an instance of this class has already been instantiated.
     */
    final public static void optimizeFor(int val) {
        // Replaces all hints at once; pass SPARSE_CONTENT | SPARSE_INTEREST (3) to get both. Like
        // setFieldInterest, it throws once any instance has been constructed.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        } 
        _optimizationHints = val;
    }

    /** @inheritDoc */
    final public PktPacket getPacket() {
        return _packet;
    }

    /** @inheritDoc */
    @Override
    final public com.google.protobuf.Message serializeToProtobuf() {
        // This xbuf-encoded type has no protobuf form; deserializeFromProtobuf below throws
        // UnsupportedOperationException as well.
        throw new UnsupportedOperationException();
    }

    final public String serializeToRawJson() {
        // Writes with the factory's shared mapper without refreshing the field bitmask, so
        // _xFieldBitmask_ holds whatever the mask last contained; serializeToJson refreshes it
        // first.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            // Decodes the bytes Jackson wrote as UTF-8; a checked encoding exception from here
            // lands in the catch below.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions are rethrown unchanged, and checked ones such as IOException are
            // wrapped in RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /** @inheritDoc */
    public final String serializeToJson() {
        // Refreshing the mask first makes the JSON's _xFieldBitmask_ list exactly the fields that
        // are set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /** @inheritDoc */
    @Override
    final public SrvMonAppUnhandledMessageMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    public final SrvMonAppUnhandledMessageMessage deserializeFromRawJson(String json) {
        try {
            // Clearing first means properties missing from the JSON leave their fields unset
            // instead of keeping values from before.
            clearContent();
            // withValueToUpdate makes Jackson fill this existing node through its annotated
            // setters rather than build a new object.
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            // Every failure is wrapped, including runtime ones, whereas serializeToRawJson
            // rethrows RuntimeException unchanged.
            throw new RuntimeException(e);
        }
    }

    /** @inheritDoc */
    public final SrvMonAppUnhandledMessageMessage deserializeFromJson(String json) {
        // The bitmask is applied after the properties are read. When the JSON carries
        // _xFieldBitmask_, a field whose bit is 0 is cleared even if its property appeared.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    /** @inheritDoc */
    @Override
    final public void setAsReadOnly() {
        super.setAsReadOnly();
    }
    
    /**
     * Dispose of the message.
     * 
     * @return The updated refcount.
     */
    @Override
    public int dispose() {
        // Only the last release, refcount 0, tears down state: it releases the packet, zeroes the
        // mask and clears the dirty flag, so a later undispose starts clean. Earlier releases just
        // return the remaining count.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    /** @inheritDoc */
    @Override
    public void undispose(UUID id) {
        // After the base undispose, content not filled by desync gets its type tag back, and the
        // packet released in dispose is acquired again.
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Wire field ids are the numbers desync and the schema match on. They differ from array
    // indexes: xRogType is id 1 at index 0, bit 1.
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    final public void setXRogType(short val) {
        // Every set and lend method checks the inherited readOnly flag first and throws
        // IllegalStateException for a read-only node.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Marking the node dirty after the write is what gives sync() work to do on its next call.
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public short getXRogType() {
        // Reads the value through the field object; check hasXRogType to tell an unset field from
        // a stored one.
        return _fldXRogType.getValue();
    }

    // Copies from another field object of the same kind. A null source throws
    // IllegalArgumentException, whereas the accessor's setValue(null) clears.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object, not a copy. Writes made through it skip this class's readOnly
    // check and do not set _isDirty.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /** @inheritDoc */
    final public boolean hasXRogType() {
        // Reports presence, not value. The getter returns a short even when the field is unset, so
        // this is how callers tell unset apart from zero.
        return _fldXRogType.hasValue();
    }

    /** @inheritDoc */
    final public void clearXRogType() {
        // Clearing counts as a change, so the next sync runs its write pass.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Sequence number: wire id 23, index 1, bitmask value 2.
    public final static int getTriggeringMessageMessageSnoFieldId() {
        return 23;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSno")
    final public void setTriggeringMessageMessageSno(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stored in a variable-length long field, so the whole long range is accepted.
        _fldTriggeringMessageMessageSno.setValue(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSno")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public long getTriggeringMessageMessageSno() {
        // JsonInclude ALWAYS writes this number even when the field is unset, so JSON cannot show
        // absence by omission; the _xFieldBitmask_ entry carries presence instead.
        return _fldTriggeringMessageMessageSno.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageSnoFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from a same-typed long field object and marks the node dirty like the plain
        // setter.
        _fldTriggeringMessageMessageSno.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XbufVariableLongField getTriggeringMessageMessageSnoField() {
        return _fldTriggeringMessageMessageSno;
    }

    /** @inheritDoc */
    final public boolean hasTriggeringMessageMessageSno() {
        return _fldTriggeringMessageMessageSno.hasValue();
    }

    /** @inheritDoc */
    final public void clearTriggeringMessageMessageSno() {
        _fldTriggeringMessageMessageSno.clearValue();
        _isDirty = true;
    }

    // Flow id: wire id 24, index 2, bitmask value 4.
    public final static int getTriggeringMessageMessageFlowIdFieldId() {
        return 24;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFlowId")
    final public void setTriggeringMessageMessageFlowId(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stored in a variable-length int field.
        _fldTriggeringMessageMessageFlowId.setValue(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFlowId")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public int getTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageFlowIdFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageFlowId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XbufVariableIntField getTriggeringMessageMessageFlowIdField() {
        return _fldTriggeringMessageMessageFlowId;
    }

    /** @inheritDoc */
    final public boolean hasTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.hasValue();
    }

    /** @inheritDoc */
    final public void clearTriggeringMessageMessageFlowId() {
        _fldTriggeringMessageMessageFlowId.clearValue();
        _isDirty = true;
    }

    // Sender id: wire id 25, index 3, bitmask value 8.
    public final static int getTriggeringMessageMessageSenderIdFieldId() {
        return 25;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSenderId")
    final public void setTriggeringMessageMessageSenderId(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageSenderId.setValue(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSenderId")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public int getTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageSenderIdFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageSenderId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XbufVariableIntField getTriggeringMessageMessageSenderIdField() {
        return _fldTriggeringMessageMessageSenderId;
    }

    /** @inheritDoc */
    final public boolean hasTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.hasValue();
    }

    /** @inheritDoc */
    final public void clearTriggeringMessageMessageSenderId() {
        _fldTriggeringMessageMessageSenderId.clearValue();
        _isDirty = true;
    }

    // Factory id: wire id 26, index 4, bitmask value 16, stored as a variable-length short.
    public final static int getTriggeringMessageMessageFactoryIdFieldId() {
        return 26;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFactoryId")
    final public void setTriggeringMessageMessageFactoryId(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageFactoryId.setValue(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFactoryId")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public short getTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageFactoryIdFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageFactoryId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XbufVariableShortField getTriggeringMessageMessageFactoryIdField() {
        return _fldTriggeringMessageMessageFactoryId;
    }

    /** @inheritDoc */
    final public boolean hasTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.hasValue();
    }

    /** @inheritDoc */
    final public void clearTriggeringMessageMessageFactoryId() {
        _fldTriggeringMessageMessageFactoryId.clearValue();
        _isDirty = true;
    }

    // View id: wire id 27, index 5, bitmask value 32.
    public final static int getTriggeringMessageMessageViewIdFieldId() {
        return 27;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageViewId")
    final public void setTriggeringMessageMessageViewId(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageViewId.setValue(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageViewId")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public short getTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageViewIdFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageViewId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XbufVariableShortField getTriggeringMessageMessageViewIdField() {
        return _fldTriggeringMessageMessageViewId;
    }

    /** @inheritDoc */
    final public boolean hasTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.hasValue();
    }

    /** @inheritDoc */
    final public void clearTriggeringMessageMessageViewId() {
        _fldTriggeringMessageMessageViewId.clearValue();
        _isDirty = true;
    }

    // Encoding type: wire id 28, index 6, bitmask value 64, held in a variable-length byte field.
    public final static int getTriggeringMessageMessageEncodingTypeFieldId() {
        return 28;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageEncodingType")
    final public void setTriggeringMessageMessageEncodingType(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageEncodingType.setValue(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageEncodingType")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public byte getTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageEncodingTypeFrom(XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageEncodingType.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XbufVariableByteField getTriggeringMessageMessageEncodingTypeField() {
        return _fldTriggeringMessageMessageEncodingType;
    }

    /** @inheritDoc */
    final public boolean hasTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.hasValue();
    }

    /** @inheritDoc */
    final public void clearTriggeringMessageMessageEncodingType() {
        _fldTriggeringMessageMessageEncodingType.clearValue();
        _isDirty = true;
    }

    // Timestamp: wire id 16, index 7, bitmask value 128. Its id is lower than those before it, but
    // desync expects fields in index order, so it is read after id 28.
    public final static int getTimestampFieldId() {
        return 16;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    final public void setTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    final public long getTimestamp() {
        // Returns the raw long; nothing here converts it to a date.
        return _fldTimestamp.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTimestampFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    /** @inheritDoc */
    final public boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    /** @inheritDoc */
    final public void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    // Bus name: wire id 19, index 8, bitmask value 256.
    public final static int getTriggeringMessageMessageBusNameFieldId() {
        return 19;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageBusName")
    final public void setTriggeringMessageMessageBusName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears the field instead of storing anything, so has-methods report
        // absence for a null name.
        if (val != null) {
            _fldTriggeringMessageMessageBusName.setValue(val);
        } else {
            _fldTriggeringMessageMessageBusName.clearValue();
        }
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageBusName")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    final public String getTriggeringMessageMessageBusName() {
        // String getters use NON_NULL, so a null return is left out of the JSON, unlike the
        // numeric fields.
        return _fldTriggeringMessageMessageBusName.getValue();
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void lendTriggeringMessageMessageBusName(XString val) {
        // When the XString carries a value, only an immutable one is accepted, and a mutable one
        // throws IllegalArgumentException. An uninitialized or null-valued XString clears the
        // field through the String setter, which also marks the node dirty.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageBusName.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageBusName((String)null);
        }
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageBusNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Fills the string field from a long through the field's own setValueFrom(long) and marks
        // the node dirty.
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory) {
        // Builds a new XString of the caller's chosen type from the raw value through
        // factory.create(val, false), and returns null when the raw value is null.
        XString val = getTriggeringMessageMessageBusNameUnsafe();
        if (val != null)  {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageBusNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Both a null reference and an XString whose isNull() is true clear the field; anything
        // else is copied in.
        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageBusName.clearValue();
        } else {
            _fldTriggeringMessageMessageBusName.setValueFrom(val);
        }
        _isDirty = true;
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void getTriggeringMessageMessageBusNameTo(XString val) {
        // Fills the caller's XString instead of allocating a result.
        _fldTriggeringMessageMessageBusName.getValueTo(val);
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XString getTriggeringMessageMessageBusNameUnsafe() {
        // Returns the field's raw XString rather than a String; it is the same object the
        // name-based appendValueTo reads.
        return _fldTriggeringMessageMessageBusName.getRawValue();
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageBusNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XbufStringField getTriggeringMessageMessageBusNameField() {
        return _fldTriggeringMessageMessageBusName;
    }

    /** @inheritDoc */
    @Override
    final public boolean hasTriggeringMessageMessageBusName() {
        return _fldTriggeringMessageMessageBusName.hasValue();
    }

    /** @inheritDoc */
    final public void clearTriggeringMessageMessageBusName() {
        _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }

    // Channel name: wire id 20, index 9, bitmask value 512.
    public final static int getTriggeringMessageMessageChannelNameFieldId() {
        return 20;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelName")
    final public void setTriggeringMessageMessageChannelName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Same null handling as the bus name: a null argument clears and still marks the node
            // dirty.
            _fldTriggeringMessageMessageChannelName.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelName.clearValue();
        }
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelName")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    final public String getTriggeringMessageMessageChannelName() {
        return _fldTriggeringMessageMessageChannelName.getValue();
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void lendTriggeringMessageMessageChannelName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            // Same immutability rule as lendTriggeringMessageMessageBusName.
            _fldTriggeringMessageMessageChannelName.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageChannelName((String)null);
        }
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageChannelNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageChannelNameUnsafe();
        if (val != null)  {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageChannelNameFrom(XString val) {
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

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void getTriggeringMessageMessageChannelNameTo(XString val) {
        _fldTriggeringMessageMessageChannelName.getValueTo(val);
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XString getTriggeringMessageMessageChannelNameUnsafe() {
        return _fldTriggeringMessageMessageChannelName.getRawValue();
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageChannelNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XbufStringField getTriggeringMessageMessageChannelNameField() {
        return _fldTriggeringMessageMessageChannelName;
    }

    /** @inheritDoc */
    @Override
    final public boolean hasTriggeringMessageMessageChannelName() {
        return _fldTriggeringMessageMessageChannelName.hasValue();
    }

    /** @inheritDoc */
    final public void clearTriggeringMessageMessageChannelName() {
        _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }

    // Channel id: wire id 21, index 10, bitmask value 1024.
    public final static int getTriggeringMessageMessageChannelIdFieldId() {
        return 21;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelId")
    final public void setTriggeringMessageMessageChannelId(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldTriggeringMessageMessageChannelId.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelId.clearValue();
        }
        // Dirty is set on both branches, since clearing changes the encoded content too.
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelId")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    final public String getTriggeringMessageMessageChannelId() {
        return _fldTriggeringMessageMessageChannelId.getValue();
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void lendTriggeringMessageMessageChannelId(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageChannelId.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageChannelId((String)null);
        }
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageChannelIdFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageChannelIdUnsafe();
        if (val != null)  {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageChannelIdFrom(XString val) {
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

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void getTriggeringMessageMessageChannelIdTo(XString val) {
        _fldTriggeringMessageMessageChannelId.getValueTo(val);
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XString getTriggeringMessageMessageChannelIdUnsafe() {
        return _fldTriggeringMessageMessageChannelId.getRawValue();
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageChannelIdFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XbufStringField getTriggeringMessageMessageChannelIdField() {
        return _fldTriggeringMessageMessageChannelId;
    }

    /** @inheritDoc */
    @Override
    final public boolean hasTriggeringMessageMessageChannelId() {
        return _fldTriggeringMessageMessageChannelId.hasValue();
    }

    /** @inheritDoc */
    final public void clearTriggeringMessageMessageChannelId() {
        _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }

    // Key: wire id 22, index 11, bitmask value 2048, the last field in every ordered pass.
    public final static int getTriggeringMessageMessageKeyFieldId() {
        return 22;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageKey")
    final public void setTriggeringMessageMessageKey(String val) {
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

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageKey")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    final public String getTriggeringMessageMessageKey() {
        return _fldTriggeringMessageMessageKey.getValue();
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void lendTriggeringMessageMessageKey(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageKey.setValue(val);
            _isDirty = true;
        } else {
            // An uninitialized or null-valued XString ends up here and clears the key.
            setTriggeringMessageMessageKey((String)null);
        }
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageKeyFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory) {
        XString val = getTriggeringMessageMessageKeyUnsafe();
        if (val != null)  {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageKeyFrom(XString val) {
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

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void getTriggeringMessageMessageKeyTo(XString val) {
        _fldTriggeringMessageMessageKey.getValueTo(val);
    }

    /** @inheritDoc */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XString getTriggeringMessageMessageKeyUnsafe() {
        return _fldTriggeringMessageMessageKey.getRawValue();
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setTriggeringMessageMessageKeyFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    /** @inheritDoc */
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public XbufStringField getTriggeringMessageMessageKeyField() {
        return _fldTriggeringMessageMessageKey;
    }

    /** @inheritDoc */
    @Override
    final public boolean hasTriggeringMessageMessageKey() {
        return _fldTriggeringMessageMessageKey.hasValue();
    }

    /** @inheritDoc */
    final public void clearTriggeringMessageMessageKey() {
        _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }

    // True from any setter, clear or value-storing lend until the next sync, deserializeFrom call
    // or final dispose.
    final public boolean isDirty() {
        return _isDirty;
    }

    public final static XbufSchema createSchema() {
        // Array position fixes each field's index, which is shared by the name and id maps, the
        // bitmasks, sync order and desync order. Both static maps are filled by the class's static
        // initializers, which finish before any instance initializer calls this.
        XbufField[] fields;
        fields = new XbufField[12];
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
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }


    /** @inheritDoc */
    final public byte[] serializeToByteArray() {
        // Syncs first so the body buffer holds every set field, then copies the whole body into a
        // new array of exactly its length; the node keeps its packet.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();        
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    
    /** @inheritDoc */
    final public ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // A heap buffer of exactly the body length, filled by getTo from the start of the body.
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    
    /** @inheritDoc */
    final public IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative is passed through to IOBuffer.create. The caller owns the returned buffer;
        // copy() disposes its own after use.
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /** @inheritDoc */
    final public PktPacket serializeToPacket() {
        // Returns the node's own packet, not a copy, with one extra acquire that the caller
        // balances by disposing it.
        sync();
        _packet.acquire();
        return _packet;
    }

    /** @inheritDoc */
    final public SrvMonAppUnhandledMessageMessage deserializeFromByteArray(byte[] array) {
        // Resets the container, then lets the packet body parse the bytes. Dirty is cleared
        // because the fields now match what was just read. Any exception is wrapped in
        // RuntimeException.
        try { 
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /** @inheritDoc */
    final public SrvMonAppUnhandledMessageMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark() together with the reset() in finally puts the caller's buffer back at its
        // starting position, even when parsing throws. Exactly buffer.remaining() bytes are handed
        // to the body.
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

    /** @inheritDoc */
    final public SrvMonAppUnhandledMessageMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Parses the other packet's whole body into this node's own packet. The source packet
            // is disposed in finally, so the caller gives up that reference whether or not parsing
            // succeeds.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
        return this;
    }

    /** @inheritDoc */
    @Override
    final public void sync() {
        // With SPARSE_CONTENT the container syncs itself, and the dirty check and the ordered
        // write below are skipped.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        // Nothing has changed since the last sync or deserialize, so the write pass is skipped.
        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare supplies the start offset. Each field's sync returns the bytes it wrote, and
        // pos advances by that, so written fields sit back to back in index order.
        int pos = _container.syncPrepare();
        try {
            // This return still runs the finally, so syncDone is called and dirty cleared even
            // though no field is written.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Indexed by field index; an unset field is skipped and adds nothing to pos.
            final boolean[] hasValues = _container.getHasValues();

            // A field is written only when its index is at or past _lateSyncBoundary. For example,
            // a boundary of 8 leaves indexes 0 to 7 alone and writes only the four string fields,
            // starting at the position syncPrepare returned.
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
        } finally {
            // The finally keeps syncPrepare and syncDone paired and clears dirty even if a field's
            // sync throws.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /** @inheritDoc */
    @Override
    final protected boolean isPooled() {
        // A node counts as pooled only when it has a packet and that packet reports a pool.
        return _packet != null && _packet.getPool() != null;
    }

    /** @inheritDoc */
    @Override
    @SuppressWarnings("deprecation")
    final public SrvMonAppUnhandledMessageMessage copy() {
        // Copies by round trip through bytes. It syncs and serializes into a native IOBuffer,
        // parses that into a new instance, frees the buffer, and then calls
        // copyCopyableFieldsToCopy on the new node.
        IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppUnhandledMessageMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    /** @inheritDoc */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // With either sparse hint set, this field-by-field parse is bypassed and reports 0 bytes
        // consumed.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
        // Returns how many bytes were consumed from pos, stopping as soon as pos + len reaches the
        // buffer length.
        int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit) return len;

        // Fields are expected in schema index order: ids 1, 23 to 28, 16, then 19 to 22. Each
        // block runs only when the next id matches, so absent fields are passed over. An id that
        // arrives out of this order ends the parse with the bytes read so far.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A null interest mask reads every field. With a mask, a zero bit skips the field's
            // bytes without storing a value. For example, mask 129 reads xRogType and timestamp
            // and skips the other ten.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1l) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength) 
                : _fldXRogType.desync(buffer, pos + len, frameOnly);
            // Checked after each field so that reading the next id never starts at or past the end
            // of the buffer.
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 23) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2l) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength) 
                : _fldTriggeringMessageMessageSno.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 24) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4l) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength) 
                : _fldTriggeringMessageMessageFlowId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 25) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8l) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength) 
                : _fldTriggeringMessageMessageSenderId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 26) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16l) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength) 
                : _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 27) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32l) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength) 
                : _fldTriggeringMessageMessageViewId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 28) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64l) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength) 
                : _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Timestamp is handled after id 28 because the order follows field index, not id value.
        if (id == 16) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128l) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength) 
                : _fldTimestamp.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256l) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength) 
                : _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512l) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength) 
                : _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024l) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength) 
                : _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048l) == 0)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength) 
                : _fldTriggeringMessageMessageKey.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    /** @inheritDoc */
    public boolean needsSync() {
        return false;
    }

    /** {@inheritDoc} */
    @Override
    final public boolean fieldExists(Object message, String name) {
        // Known names in either spelling answer true at once. Any other name, including a dotted
        // path, falls back to reflection on the message argument.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }
    
    /** {@inheritDoc} */
    @Override
    final public boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A name outside the map is reflectable only if reflection finds a non-array return type
        // that is an enum, a primitive, Date, Currency, String or an XString subtype. Anything
        // else, or no such property, gives false.
        if (reflectableFields.containsKey(name)) {
            return true;
        } else {
            Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            // null, ie not found, is considered non-reflectable
            if (c == null || c.isArray()) {
                return false;
            } else if (c.isEnum() || c.isPrimitive()) {
                return true;
            } else if (c == Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                return true;
            }
            return false;
        }
    }
    
    /** {@inheritDoc} */
    @Override
    final public String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on literal dots, so "a.b" becomes ["a", "b"] and takes the reflective path, while
        // a name without dots stays a single component.
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    /** {@inheritDoc} */
    @Override
    final public String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            // nested path, resolved reflectively
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // A multi-part path is resolved reflectively starting from this node; a null result
            // gives null rather than the text "null".
            return object == null ? null : String.valueOf(object);

        } else {
            // should be a local property
            RogField<SrvMonAppUnhandledMessageMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            // A single name goes through the accessor map, and an unknown name returns null rather
            // than throwing. Numeric accessors return their getter's value even for unset fields,
            // so those yield a number string.
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            } else {
                return null;
            }
        }
    }
    
    /** {@inheritDoc} */
    @Override
    final public XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    /** {@inheritDoc} */
    @Override
    final public XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            // nested path, resolved reflectively
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // Same lookup as getFieldValueAsString, but the text is wrapped in a new XString.
            return object == null ? null : XString.create(object.toString());

        } else {
            // should be a local property
            RogField<SrvMonAppUnhandledMessageMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            } else {
                return null;
            }
        }
    }
    
    /** {@inheritDoc} */
    @Override
    final public boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    /** {@inheritDoc} */
    @Override
    final public boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            // nested path, resolved reflectively
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // A null reflective result appends nothing and reports false, so callers can tell that
            // nothing was written.
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        } else {
            // should be a local property
            RogField<SrvMonAppUnhandledMessageMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // For a single name the accessor decides, and it appends only fields that are set.
                return accessor.appendValueTo(this, target);
            } else {
                return false;
            }
        }
    }
    
    final public EncodingType getContentEncodingType() {
        return EncodingType.Xbuf;
    }

    final public PktPacket serialize() {
        // serialize returns an acquired packet, and deserialize disposes the packet it is given,
        // following serializeToPacket and deserializeFromPacket.
        return serializeToPacket();
    }
    
    final public SrvMonAppUnhandledMessageMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    
    /** {@inheritDoc} */
    @Override
    final public IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new mapper on each call with all auto-detection off, so only annotated members
        // are written. Indentation follows the nv.indent.json runtime property, which defaults to
        // false.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
          .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
          .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are formatted in GMT with this pattern. The timestamp field is a long, so it is
        // written as a number, not through this format.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as {"metadata": <metadata JSON>, "data":
            // <payload JSON>}, and those default names are used when the given ones are null. For
            // example, names "m" and "p" give {"m": ..., "p": ...}.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // syncFieldBitmask is not called here, so _xFieldBitmask_ is written as it was last
            // synced.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }    
    }

    /** {@inheritDoc} */
    @Override
    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }

    /** {@inheritDoc} */
    @Override
    final protected void visitFields(RogGraphVisitor visitor) {
        // Numeric fields are visited as boxed getter results regardless of presence, and string
        // fields pass whatever their getters return.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "triggeringMessageMessageSno", Long.valueOf(getTriggeringMessageMessageSno()));
        visitField(visitor, "triggeringMessageMessageFlowId", Integer.valueOf(getTriggeringMessageMessageFlowId()));
        visitField(visitor, "triggeringMessageMessageSenderId", Integer.valueOf(getTriggeringMessageMessageSenderId()));
        visitField(visitor, "triggeringMessageMessageFactoryId", Short.valueOf(getTriggeringMessageMessageFactoryId()));
        visitField(visitor, "triggeringMessageMessageViewId", Short.valueOf(getTriggeringMessageMessageViewId()));
        visitField(visitor, "triggeringMessageMessageEncodingType", Byte.valueOf(getTriggeringMessageMessageEncodingType()));
        visitField(visitor, "timestamp", Long.valueOf(getTimestamp()));
        visitField(visitor, "triggeringMessageMessageBusName", getTriggeringMessageMessageBusName());
        visitField(visitor, "triggeringMessageMessageChannelName", getTriggeringMessageMessageChannelName());
        visitField(visitor, "triggeringMessageMessageChannelId", getTriggeringMessageMessageChannelId());
        visitField(visitor, "triggeringMessageMessageKey", getTriggeringMessageMessageKey());
    }

    /** {@inheritDoc} */
    @Override
    final public String toString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Starts with the base node's text, then lists every field as Name=value in index order,
        // unset ones included.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(this.getXRogType());
        builder.append(",");
        builder.append("TriggeringMessageMessageSno=").append(this.getTriggeringMessageMessageSno());
        builder.append(",");
        builder.append("TriggeringMessageMessageFlowId=").append(this.getTriggeringMessageMessageFlowId());
        builder.append(",");
        builder.append("TriggeringMessageMessageSenderId=").append(this.getTriggeringMessageMessageSenderId());
        builder.append(",");
        builder.append("TriggeringMessageMessageFactoryId=").append(this.getTriggeringMessageMessageFactoryId());
        builder.append(",");
        builder.append("TriggeringMessageMessageViewId=").append(this.getTriggeringMessageMessageViewId());
        builder.append(",");
        builder.append("TriggeringMessageMessageEncodingType=").append(this.getTriggeringMessageMessageEncodingType());
        builder.append(",");
        builder.append("Timestamp=").append(this.getTimestamp());
        builder.append(",");
        builder.append("TriggeringMessageMessageBusName=").append(this.getTriggeringMessageMessageBusName());
        builder.append(",");
        builder.append("TriggeringMessageMessageChannelName=").append(this.getTriggeringMessageMessageChannelName());
        builder.append(",");
        builder.append("TriggeringMessageMessageChannelId=").append(this.getTriggeringMessageMessageChannelId());
        builder.append(",");
        builder.append("TriggeringMessageMessageKey=").append(this.getTriggeringMessageMessageKey());
        builder.append("}");
        return builder.toString();
    }

    
    /**
     * Body class used by SrvMonAppUnhandledMessageMessage instances.
     */
    final public static class PacketBody extends PktBodyXbufContainer {

        private PacketBody(Properties props, boolean direct) {
            // Uses the same body type number as the default constructor's createPacket call, so
            // bodies made here are of the kind this message binds to.
            super(1150949, props, direct);
        }

        /**
         * Create a packet body that is likely to be compatible with SrvMonAppUnhandledMessageMessage instances.
         * 
         * @param props Options to configure the packet body.
         * @return A packet body.
         */
        public static PktBody create(Properties props) {
            // create(props) passes true for the direct flag, and create() forwards null properties
            // to it.
            return new PacketBody(props, true);
        }

        /**
         * Create a packet body that is likely to be compatible with SrvMonAppUnhandledMessageMessage instances. 
         * 
         * @return A packet body.
         */
        public static PktBody create() {
            return create(null);
        }
    }
    
}
