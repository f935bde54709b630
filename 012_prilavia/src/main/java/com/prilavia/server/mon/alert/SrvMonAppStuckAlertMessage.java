/*
 * Holds one alert message of ten fields (a short type code, an event date, three long timestamps,
 * an int count, a nested header and three strings), whose values live in an Xbuf field container
 * inside a packet body. Setters write into typed field objects and mark the node dirty. sync()
 * later writes the set fields into the packet's backing buffer, and desync() reads them back in
 * schema order, skipping fields left out of the class-wide interest mask. Class-wide settings
 * (field interest, optimization hints) must be set before the first instance is built, because
 * every constructor raises a shared flag that then makes those setters throw. JSON goes through
 * Jackson and a per-object bitmask of present fields, while dotted-path reflection uses a static
 * name-to-accessor table.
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
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

@AdmFactoryInfo(factoryClass = SrvMonAlertFactory.class, vfid = 35, ofid = 35, typeId = 7)
@JsonPropertyOrder({
    "xRogType",
    "eventTimestamp",
    "timestamp",
    "lastEventProcessedTimestamp",
    "lastCommitCompletionTimestamp",
    "incompleteCommitCount",
    "xvmHeader",
    "eventSource",
    "reason",
    "description"
    })
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public final class SrvMonAppStuckAlertMessage extends RogNode implements ISrvMonAppStuckAlertMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

// Shared zero-length array, so callers can return "no messages" without allocating a new array
// each time.
public final static SrvMonAppStuckAlertMessage[] EMPTY_ARRAY = new SrvMonAppStuckAlertMessage[0];

// Packet body that wraps an Xbuf container. The constructor is private, so bodies come only from
// create(), and both create overloads ask for a direct body; the no-argument form passes null
// properties.
public final static class PacketBody extends PktBodyXbufContainer {

    private PacketBody(java.util.Properties props, boolean direct) {
        // The no-argument constructor of the outer class passes this same type number to
        // PktFactory.createPacket, and setContentContainer casts the resulting body to
        // PktBodyXbufContainer.
        super(1150948, props, direct);
    }
    
    public static PktBody create(java.util.Properties props) {
        return new PacketBody(props, true);
    }
    
    public static PktBody create() {
        return create(null);
    }
}

	// Read once, when the class loads, from the runtime setting named here; it is true when the
	// setting is absent.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	
	// Wire id of the type field. The same number appears in createSchema, fieldMapById,
	// setFieldInterest and desync, so all five places must change together.
	public final static int getXRogTypeFieldId() {
		return 1;
	}
	
	// Reflective accessor used by the string-path lookups. setValue(null) clears the field instead
	// of storing a value. appendValueTo returns false and leaves target untouched when the field
	// is unset.
	private final static RogField<SrvMonAppStuckAlertMessage, Short> _accXRogType = new RogField<SrvMonAppStuckAlertMessage, Short>(0L, "xRogType", SrvMonAppStuckAlertMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;
	
		public final void setValue(SrvMonAppStuckAlertMessage node, Short value) {
	        if (value == null) {
	            node.clearXRogType();
	        } else {
	            node.setXRogType(value);
	        }
	    }
	
	    public final Short getValue(SrvMonAppStuckAlertMessage node) {
	        return node.getXRogType();
	    }
	    
	    public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) {
	        if (!node.hasXRogType()) {
	        	return false;
	        }
	        target.append(node.getXRogType());
	        return true;
	   	}
	
	    public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) {
	        return node.hasXRogType();
	    }
	};
	
	public final static int getEventTimestampFieldId() {
		return 6022;
	}
	
	// Date accessor. After the has-check, appendValueTo hands formatting to the RogField base
	// class instead of appending a primitive itself.
	private final static RogField<SrvMonAppStuckAlertMessage, java.util.Date> _accEventTimestamp = new RogField<SrvMonAppStuckAlertMessage, java.util.Date>(0L, "eventTimestamp", SrvMonAppStuckAlertMessage.class, "eventTimestamp", java.util.Date.class, null) {
		private static final long serialVersionUID = 1L;
	
		public final void setValue(SrvMonAppStuckAlertMessage node, java.util.Date value) {
	        if (value == null) {
	            node.clearEventTimestamp();
	        } else {
	            node.setEventTimestamp(value);
	        }
	    }
	
	    public final java.util.Date getValue(SrvMonAppStuckAlertMessage node) {
	        return node.getEventTimestamp();
	    }
	    
	    public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) {
	        if (!node.hasEventTimestamp()) {
	        	return false;
	        }
	        // Reached only when the date is set, so the base formatting never sees an unset field.
	        return super.appendValueTo(node, target);
	   	}
	
	    public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) {
	        return node.hasEventTimestamp();
	    }
	};
	
	public final static int getTimestampFieldId() {
		return 16;
	}
	
	// The Long from setValue is unboxed by setTimestamp, which is why null is routed to
	// clearTimestamp first instead of throwing a NullPointerException.
	private final static RogField<SrvMonAppStuckAlertMessage, Long> _accTimestamp = new RogField<SrvMonAppStuckAlertMessage, Long>(0L, "timestamp", SrvMonAppStuckAlertMessage.class, "timestamp", Long.class, null) {
		private static final long serialVersionUID = 1L;
	
		public final void setValue(SrvMonAppStuckAlertMessage node, Long value) {
	        if (value == null) {
	            node.clearTimestamp();
	        } else {
	            node.setTimestamp(value);
	        }
	    }
	
	    public final Long getValue(SrvMonAppStuckAlertMessage node) {
	        return node.getTimestamp();
	    }
	    
	    public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) {
	        if (!node.hasTimestamp()) {
	        	return false;
	        }
	        target.append(node.getTimestamp());
	        return true;
	   	}
	
	    public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) {
	        return node.hasTimestamp();
	    }
	};
	
	public final static int getLastEventProcessedTimestampFieldId() {
		return 38;
	}
	
	// Same pattern as the timestamp accessor. Note that getValue reads the getter even when the
	// field is unset, whereas appendValueTo checks hasLastEventProcessedTimestamp first.
	private final static RogField<SrvMonAppStuckAlertMessage, Long> _accLastEventProcessedTimestamp = new RogField<SrvMonAppStuckAlertMessage, Long>(0L, "lastEventProcessedTimestamp", SrvMonAppStuckAlertMessage.class, "lastEventProcessedTimestamp", Long.class, null) {
		private static final long serialVersionUID = 1L;
	
		public final void setValue(SrvMonAppStuckAlertMessage node, Long value) {
	        if (value == null) {
	            node.clearLastEventProcessedTimestamp();
	        } else {
	            node.setLastEventProcessedTimestamp(value);
	        }
	    }
	
	    public final Long getValue(SrvMonAppStuckAlertMessage node) {
	        return node.getLastEventProcessedTimestamp();
	    }
	    
	    public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) {
	        if (!node.hasLastEventProcessedTimestamp()) {
	        	return false;
	        }
	        target.append(node.getLastEventProcessedTimestamp());
	        return true;
	   	}
	
	    public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) {
	        return node.hasLastEventProcessedTimestamp();
	    }
	};
	
	public final static int getLastCommitCompletionTimestampFieldId() {
		return 39;
	}
	
	// Long accessor with the same null-clears and unset-returns-false rules as the other numeric
	// accessors.
	private final static RogField<SrvMonAppStuckAlertMessage, Long> _accLastCommitCompletionTimestamp = new RogField<SrvMonAppStuckAlertMessage, Long>(0L, "lastCommitCompletionTimestamp", SrvMonAppStuckAlertMessage.class, "lastCommitCompletionTimestamp", Long.class, null) {
		private static final long serialVersionUID = 1L;
	
		public final void setValue(SrvMonAppStuckAlertMessage node, Long value) {
	        if (value == null) {
	            node.clearLastCommitCompletionTimestamp();
	        } else {
	            node.setLastCommitCompletionTimestamp(value);
	        }
	    }
	
	    public final Long getValue(SrvMonAppStuckAlertMessage node) {
	        return node.getLastCommitCompletionTimestamp();
	    }
	    
	    public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) {
	        if (!node.hasLastCommitCompletionTimestamp()) {
	        	return false;
	        }
	        target.append(node.getLastCommitCompletionTimestamp());
	        return true;
	   	}
	
	    public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) {
	        return node.hasLastCommitCompletionTimestamp();
	    }
	};
	
	public final static int getIncompleteCommitCountFieldId() {
		return 40;
	}
	
	// Int accessor. A null Integer clears the field; any other value is unboxed into
	// setIncompleteCommitCount.
	private final static RogField<SrvMonAppStuckAlertMessage, Integer> _accIncompleteCommitCount = new RogField<SrvMonAppStuckAlertMessage, Integer>(0L, "incompleteCommitCount", SrvMonAppStuckAlertMessage.class, "incompleteCommitCount", Integer.class, null) {
		private static final long serialVersionUID = 1L;
	
		public final void setValue(SrvMonAppStuckAlertMessage node, Integer value) {
	        if (value == null) {
	            node.clearIncompleteCommitCount();
	        } else {
	            node.setIncompleteCommitCount(value);
	        }
	    }
	
	    public final Integer getValue(SrvMonAppStuckAlertMessage node) {
	        return node.getIncompleteCommitCount();
	    }
	    
	    public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) {
	        if (!node.hasIncompleteCommitCount()) {
	        	return false;
	        }
	        target.append(node.getIncompleteCommitCount());
	        return true;
	   	}
	
	    public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) {
	        return node.hasIncompleteCommitCount();
	    }
	};
	
	// The header field has no RogField accessor and no entry in reflectableFields, so a
	// single-name lookup of "xvmHeader" finds nothing. Only dotted paths that go through
	// UtlReflection can reach into it.
	public final static int getXvmHeaderFieldId() {
		return 6019;
	}
	
	public final static int getEventSourceFieldId() {
		return 6021;
	}
	
	// String accessor that appends the field's raw XString instead of building a java String.
	private final static RogField<SrvMonAppStuckAlertMessage, String> _accEventSource = new RogField<SrvMonAppStuckAlertMessage, String>(0L, "eventSource", SrvMonAppStuckAlertMessage.class, "eventSource", String.class, null) {
		private static final long serialVersionUID = 1L;
	
		public final void setValue(SrvMonAppStuckAlertMessage node, String value) {
	        if (value == null) {
	            node.clearEventSource();
	        } else {
	            node.setEventSource(value);
	        }
	    }
	
	    public final String getValue(SrvMonAppStuckAlertMessage node) {
	        return node.getEventSource();
	    }
	    
	    public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) {
	        if (!node.hasEventSource()) {
	        	return false;
	        }
	        // hasEventSource can be true while the raw value is null or uninitialized; that case
	        // also returns false, so callers cannot assume "set" means "appended".
	        XString value = node._fldEventSource.getRawValue();
	        if (value != null && value.isInitialized()) {
	        	target.append(value);
	        	return true;
	        }
	        return false;
	   	}
	
	    public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) {
	        return node.hasEventSource();
	    }
	};
	
	public final static int getReasonFieldId() {
		return 37;
	}
	
	// Same raw-XString append rules as the eventSource accessor, applied to reason.
	private final static RogField<SrvMonAppStuckAlertMessage, String> _accReason = new RogField<SrvMonAppStuckAlertMessage, String>(0L, "reason", SrvMonAppStuckAlertMessage.class, "reason", String.class, null) {
		private static final long serialVersionUID = 1L;
	
		public final void setValue(SrvMonAppStuckAlertMessage node, String value) {
	        if (value == null) {
	            node.clearReason();
	        } else {
	            node.setReason(value);
	        }
	    }
	
	    public final String getValue(SrvMonAppStuckAlertMessage node) {
	        return node.getReason();
	    }
	    
	    public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) {
	        if (!node.hasReason()) {
	        	return false;
	        }
	        XString value = node._fldReason.getRawValue();
	        if (value != null && value.isInitialized()) {
	        	target.append(value);
	        	return true;
	        }
	        return false;
	   	}
	
	    public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) {
	        return node.hasReason();
	    }
	};
	
	public final static int getDescriptionFieldId() {
		return 41;
	}
	
	// Same raw-XString append rules as the eventSource accessor, applied to description.
	private final static RogField<SrvMonAppStuckAlertMessage, String> _accDescription = new RogField<SrvMonAppStuckAlertMessage, String>(0L, "description", SrvMonAppStuckAlertMessage.class, "description", String.class, null) {
		private static final long serialVersionUID = 1L;
	
		public final void setValue(SrvMonAppStuckAlertMessage node, String value) {
	        if (value == null) {
	            node.clearDescription();
	        } else {
	            node.setDescription(value);
	        }
	    }
	
	    public final String getValue(SrvMonAppStuckAlertMessage node) {
	        return node.getDescription();
	    }
	    
	    public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) {
	        if (!node.hasDescription()) {
	        	return false;
	        }
	        XString value = node._fldDescription.getRawValue();
	        if (value != null && value.isInitialized()) {
	        	target.append(value);
	        	return true;
	        }
	        return false;
	   	}
	
	    public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) {
	        return node.hasDescription();
	    }
	};
	
	// Each of the nine accessors is stored under both its capitalized and its camel-case name,
	// giving eighteen entries. The capacity 9 only sizes the HashMap at first; it grows as entries
	// are added.
	private final static HashMap<String, RogField<SrvMonAppStuckAlertMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppStuckAlertMessage, ?>>(9);
	static {

		reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
		reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
		reflectableFields.put("LastEventProcessedTimestamp", _accLastEventProcessedTimestamp);
        reflectableFields.put("lastEventProcessedTimestamp", _accLastEventProcessedTimestamp);
		reflectableFields.put("LastCommitCompletionTimestamp", _accLastCommitCompletionTimestamp);
        reflectableFields.put("lastCommitCompletionTimestamp", _accLastCommitCompletionTimestamp);
		reflectableFields.put("IncompleteCommitCount", _accIncompleteCommitCount);
        reflectableFields.put("incompleteCommitCount", _accIncompleteCommitCount);
		reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
		reflectableFields.put("Reason", _accReason);
        reflectableFields.put("reason", _accReason);
		reflectableFields.put("Description", _accDescription);
        reflectableFields.put("description", _accDescription);
		
	}
	
// Packet currently backing this node. setContentContainer takes a reference to it with acquire()
// and disposes the previous one; dispose() releases it once the node's count reaches zero.
private PktPacket _packet;	
// Container taken from the packet body; every _fld field reads and writes its value through it,
// and sync and desync work on its backing buffer.
private XbufFieldContainer _container;	
// Field index from which sync writes fields itself: a field is written only if its index is
// greater than or equal to this value. Integer.MAX_VALUE makes sync write none. It is set only
// when the container had no schema yet; otherwise a fresh node keeps the default 0.
private int _lateSyncBoundary;	
private final XbufVariableShortField _fldXRogType;
private final XbufVariableDateField _fldEventTimestamp;
private final XbufVariableLongField _fldTimestamp;
private final XbufVariableLongField _fldLastEventProcessedTimestamp;
private final XbufVariableLongField _fldLastCommitCompletionTimestamp;
private final XbufVariableIntField _fldIncompleteCommitCount;
private final SrvMonXvmHeader.Field _fldXvmHeader;
private final XbufStringField _fldEventSource;
private final XbufStringField _fldReason;
private final XbufStringField _fldDescription;
// Each instance builds its own schema. Instance initializers run before the rest of the
// constructor body, so the _schema.field lookups in the constructor can rely on it being there.
private final XbufSchema _schema = createSchema();
// One long whose bit 1<<index marks a field as present. It is brought in line with the fields only
// by syncFieldBitmask and applied back only by desyncFieldBitmask, around the JSON calls.
@JsonProperty("_xFieldBitmask_")
private final long[] _fieldBitmask;
// Class-wide. Null means every field is decoded. Otherwise bit 1<<index chooses which fields
// desync decodes and which it skips; the mask is handed to each new container's schema in
// setContentContainer.
private static long[] _fieldInterestBitmask;
// Set true by the constructor and never reset. From then on setFieldInterest and optimizeFor
// throw; volatile makes the flag visible to those static setters on other threads.
private static volatile boolean _objectInstantiated;
// True after any setter or clear call; reset by sync and by the deserialize methods, whose fields
// then match the buffer. dispose resets it as well.
private boolean _isDirty;
// Bit 1 makes sync hand everything to the container and makes desync return 0. Bit 2 makes desync
// return 0 as well.
private static int _optimizationHints;
// Class-wide desync policy, installed only on containers that have no schema when a node first
// attaches to them.
private static XbufDesyncPolicy _desyncPolicy;
// Field id to schema index. With fieldMapByName it is passed to XbufSchema.create in createSchema.
private final static OpenIntObjectHashMap fieldMapById;
private final static Map<String, Integer> fieldMapByName;
static {
	// Defaults are looked up per class, before any instance exists; optimizeFor and
	// setDesyncPolicy can replace them later.
	_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStuckAlertMessage.class);
	_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStuckAlertMessage.class);
	// Colt map with initial capacity 10, minimum load factor 0 and maximum load factor 0.5.
	fieldMapById = new OpenIntObjectHashMap(10, 0, 0.5);
	fieldMapByName = new HashMap<String, Integer>(10);

	// The index assigned here is the position used in createSchema, in sync's write order and in
	// the bitmask bits. The ids themselves are not in ascending order (1, 6022, 16, 38, ...).
	fieldMapById.put(1, 0);
	fieldMapByName.put("XRogType", 0);
	fieldMapById.put(6022, 1);
	fieldMapByName.put("EventTimestamp", 1);
	fieldMapById.put(16, 2);
	fieldMapByName.put("Timestamp", 2);
	fieldMapById.put(38, 3);
	fieldMapByName.put("LastEventProcessedTimestamp", 3);
	fieldMapById.put(39, 4);
	fieldMapByName.put("LastCommitCompletionTimestamp", 4);
	fieldMapById.put(40, 5);
	fieldMapByName.put("IncompleteCommitCount", 5);
	fieldMapById.put(6019, 6);
	fieldMapByName.put("XvmHeader", 6);
	fieldMapById.put(6021, 7);
	fieldMapByName.put("EventSource", 7);
	fieldMapById.put(37, 8);
	fieldMapByName.put("Reason", 8);
	fieldMapById.put(41, 9);
	fieldMapByName.put("Description", 9);
}
	// Per-instance scratch object that XbufField.fieldId and XbufField.skip fill during desync; it
	// is reused on every call instead of being allocated per field.
	private final XbufField.VarintDesyncLength varintDesyncLength;	
	
/**
 * Create a new instance.
 */
SrvMonAppStuckAlertMessage() {
	// Null id and a fresh packet of this message's body type.
	this(null, PktFactory.getInstance().createPacket(1150948));
}

/**
 * Create a new instance using an existing packet.
 */
SrvMonAppStuckAlertMessage(UUID id, PktPacket packet) {
	// Factory and type ids matching @AdmFactoryInfo. The final false is passed through to RogNode
	// unchanged.
	super((short)35, (short)35, (short)7, id, false);
	// Each cast must match the field class that createSchema registers under the same name, or
	// construction fails with a ClassCastException.
	_fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
	_fldEventTimestamp = (XbufVariableDateField) _schema.field("EventTimestamp");
	_fldTimestamp = (XbufVariableLongField) _schema.field("Timestamp");
	_fldLastEventProcessedTimestamp = (XbufVariableLongField) _schema.field("LastEventProcessedTimestamp");
	_fldLastCommitCompletionTimestamp = (XbufVariableLongField) _schema.field("LastCommitCompletionTimestamp");
	_fldIncompleteCommitCount = (XbufVariableIntField) _schema.field("IncompleteCommitCount");
	_fldXvmHeader = (SrvMonXvmHeader.Field) _schema.field("XvmHeader");
	_fldEventSource = (XbufStringField) _schema.field("EventSource");
	_fldReason = (XbufStringField) _schema.field("Reason");
	_fldDescription = (XbufStringField) _schema.field("Description");
	// One long is enough because there are only ten field bits, 1L through 512L.
	_fieldBitmask = new long[1];
	// From here on setFieldInterest and optimizeFor throw for every caller, because the flag is
	// class-wide.
	_objectInstantiated = true;
	varintDesyncLength = new XbufField.VarintDesyncLength();
	// Runs after every _fld field is assigned, because it may call setXRogType, which writes
	// through _fldXRogType.
	setContentContainer(packet);
	setMessageReflector(this);
}

/**
 * Create a new instance through the factory.
 */
public static SrvMonAppStuckAlertMessage create() {
	// Instances are obtained through SrvMonAlertFactory; the constructors are package-private.
	return SrvMonAlertFactory.createSrvMonAppStuckAlertMessage();
}

/**
 * Create a new instance with the given ID through the factory.
 */
public static SrvMonAppStuckAlertMessage create(UUID id) {
	return SrvMonAlertFactory.createSrvMonAppStuckAlertMessage(id);
}

/**
 * Create a new instance from an XbufContainer packet.
 */
public static SrvMonAppStuckAlertMessage createFromXbufContainerPacket(PktPacket packet) {
	return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromXbufContainerPacket(packet);
}

/**
 * Create a new instance from an XbufContainer serialized in a PktPacket.
 */
public static SrvMonAppStuckAlertMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
	return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(serializedPacket);
}

/**
 * Create a new instance from an XbufContainer serialized in a PktPacket.
 */
public static SrvMonAppStuckAlertMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
	return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(serializedPacket);
}

/**
 * Create a new instance from a serialized XbufContainer.
 */
public static SrvMonAppStuckAlertMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
	return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(serializedContainer);
}

/**
 * Create a new instance from a serialized XbufContainer.
 */
public static SrvMonAppStuckAlertMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
	return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(serializedContainer);
}

/**
 * Create a new instance from a raw JSON document.
 */
public static SrvMonAppStuckAlertMessage createFromRawJson(String json) {
	return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromRawJson(json);
}

/**
 * Create a new instance from a JSON document.
 */
public static SrvMonAppStuckAlertMessage createFromJson(String json) {
	return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromJson(json);
}

/**
 * Create a new instance from a serialized XbufContainer.
 */
public static SrvMonAppStuckAlertMessage createFrom(ByteBuffer serializedContainer) {
	// Treats the buffer as a bare container, not as a whole serialized packet.
	return createFromSerializedXbufContainer(serializedContainer);
}

/**
 * Create a new instance from a serialized XbufContainer.
 */
public static SrvMonAppStuckAlertMessage createFrom(byte[] serializedContainer) {
	return createFromSerializedXbufContainer(serializedContainer);
}

/**
 * Defines the {@link XbufDesyncPolicy} to use for all objects of this class.
 */
public static final void setDesyncPolicy(XbufDesyncPolicy val) {
	 // Applies only to containers that receive their schema later in setContentContainer.
	 // Containers already set up keep the policy they were given.
	 _desyncPolicy = val;
}

/**
 * Retrieves the {@link XbufDesyncPolicy} to use for all objects of this class.
 */
public static final XbufDesyncPolicy getDesyncPolicy() {
	 return _desyncPolicy;
}

/**
 * Sets the only fields that this content node will be interested in when deserializing.
 */
public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
	// The check comes before the mask is built, so a rejected call leaves the previous mask
	// unchanged.
	if (_objectInstantiated) 	
		throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated"); 
	// A new mask on every call, so a later call replaces an earlier one instead of adding to it.
	_fieldInterestBitmask = new long[1];
	// Bit 0, the type field, is always of interest. For example, fieldIds [16, 41] give 1 | 4 |
	// 512 = 517, so only XRogType, Timestamp and Description are decoded.
	_fieldInterestBitmask[0] |= 1L;
	if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= 2L;
	if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 4L;
	if (fieldIds.contains(38)) _fieldInterestBitmask[0] |= 8L;
	if (fieldIds.contains(39)) _fieldInterestBitmask[0] |= 16L;
	if (fieldIds.contains(40)) _fieldInterestBitmask[0] |= 32L;
	// The same id list is also passed to SrvMonXvmHeader, so the nested header filters its own
	// fields with it.
	if (fieldIds.contains(6019)) {
		_fieldInterestBitmask[0] |= 64L;
		SrvMonXvmHeader.setFieldInterest(fieldIds);
	}
	if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= 128L;
	if (fieldIds.contains(37)) _fieldInterestBitmask[0] |= 256L;
	if (fieldIds.contains(41)) _fieldInterestBitmask[0] |= 512L;
}
// Attaches this node to a packet and makes it the node's single backing packet.
private final void setContentContainer(PktPacket packet) {
	// Tag slot 3 points back to this node. The old packet's slot is cleared below before that
	// packet is disposed.
	packet.setTag(3, this);
	_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
	// Policy, schema and interest mask are installed once per container. A container that already
	// has a schema keeps them, and this node then keeps its current _lateSyncBoundary.
	if (_container.getSchema() == null) {
		_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}
	// A container not filled by desync is a fresh message, so the type field is stamped from
	// getType(). Decoded messages keep the type that was read.
	if (!_container.getWasDesyncd()) setXRogType(getType());
	setMessage(ENCODING_TYPE_XBUF, packet);
	
	// Dispose old packet
	if (_packet != null) {
		_packet.setTag(3, null);
		_packet.dispose();
	}
	
	_packet = packet;
	// The node holds its own reference to the packet; dispose() at count zero and undispose() pair
	// with it.
	packet.acquire();
}

// Disposes the nested header, if any. The deserialize methods call this before they reset the
// container, and dispose calls it when the count reaches zero.
private final void clearFieldReferences() {
	if (getXvmHeader() != null) getXvmHeader().dispose();
}

// None of the clear methods checks readOnly, so this also empties read-only nodes.
public final void clearContent() {
	clearXRogType();
	clearEventTimestamp();
	clearTimestamp();
	clearLastEventProcessedTimestamp();
	clearLastCommitCompletionTimestamp();
	clearIncompleteCommitCount();
	// The header is emptied first, and clearXvmHeader then disposes it and clears the field.
	if (getXvmHeader() != null) getXvmHeader().clearContent();
	clearXvmHeader();
	clearEventSource();
	clearReason();
	clearDescription();
}

// Builds the JSON bitmask from the has-checks, one bit per field. For example, with only type and
// reason set, bits 1 | 256 = 257 remain set.
public final void syncFieldBitmask() {
	if (hasXRogType())
		_fieldBitmask[0] |= 1L;
	else 
		_fieldBitmask[0] &= ~1L;
	if (hasEventTimestamp())
		_fieldBitmask[0] |= 2L;
	else 
		_fieldBitmask[0] &= ~2L;
	if (hasTimestamp())
		_fieldBitmask[0] |= 4L;
	else 
		_fieldBitmask[0] &= ~4L;
	if (hasLastEventProcessedTimestamp())
		_fieldBitmask[0] |= 8L;
	else 
		_fieldBitmask[0] &= ~8L;
	if (hasLastCommitCompletionTimestamp())
		_fieldBitmask[0] |= 16L;
	else 
		_fieldBitmask[0] &= ~16L;
	if (hasIncompleteCommitCount())
		_fieldBitmask[0] |= 32L;
	else 
		_fieldBitmask[0] &= ~32L;
	// The header field does not set or clear bit 64 here; the call refreshes the header's own
	// bitmask instead.
	if ((getXvmHeader() != null))
	     getXvmHeader().syncFieldBitmask();
	if (hasEventSource())
		_fieldBitmask[0] |= 128L;
	else 
		_fieldBitmask[0] &= ~128L;
	if (hasReason())
		_fieldBitmask[0] |= 256L;
	else 
		_fieldBitmask[0] &= ~256L;
	if (hasDescription())
		_fieldBitmask[0] |= 512L;
	else 
		_fieldBitmask[0] &= ~512L;
}

// Applies the bitmask after a JSON read by clearing every field whose bit is 0. It never sets a
// value, so a bit of 1 with no value in the JSON still leaves that field absent.
public final void desyncFieldBitmask() {
	if ((_fieldBitmask[0] & 1L) == 0) {
		clearXRogType();
	}
	if ((_fieldBitmask[0] & 2L) == 0) {
		clearEventTimestamp();
	}
	if ((_fieldBitmask[0] & 4L) == 0) {
		clearTimestamp();
	}
	if ((_fieldBitmask[0] & 8L) == 0) {
		clearLastEventProcessedTimestamp();
	}
	if ((_fieldBitmask[0] & 16L) == 0) {
		clearLastCommitCompletionTimestamp();
	}
	if ((_fieldBitmask[0] & 32L) == 0) {
		clearIncompleteCommitCount();
	}
	// The nested header applies its own bitmask; bit 64 of this node is not consulted.
	if ((getXvmHeader() != null))
	     getXvmHeader().desyncFieldBitmask();
	if ((_fieldBitmask[0] & 128L) == 0) {
		clearEventSource();
	}
	if ((_fieldBitmask[0] & 256L) == 0) {
		clearReason();
	}
	if ((_fieldBitmask[0] & 512L) == 0) {
		clearDescription();
	}
}

// The container's buffer that sync writes into and the serialize methods copy from.
@JsonIgnore
public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }	

// Class-wide and allowed only before the first instance exists. Bit 1 and bit 2 are the only bits
// sync and desync test.
public final static void optimizeFor(int val) {
	if (_objectInstantiated) 	
		throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated"); 
	_optimizationHints = val;
}

@JsonIgnore
public final PktPacket getPacket() {
	return _packet;
}

// Protobuf is not used for this message's Xbuf encoding; both protobuf methods throw.
public final com.google.protobuf.Message serializeToProtobuf() {
	throw new UnsupportedOperationException();
}

// Uses the factory's shared mapper. It does not refresh _fieldBitmask first; serializeToJson does
// that.
public final String 	serializeToRawJson() {
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	try {
		SrvMonAlertFactory.mapper.writeValue(baos, this);
		return new String(baos.toByteArray(), "utf-8");
	} catch (Exception e) {
		// Runtime exceptions pass through unchanged, while checked ones such as IOException are
		// wrapped.
		if (e instanceof RuntimeException) {
			throw (RuntimeException)e;
		}
		throw new RuntimeException(e);
	}
}

// Refreshes the bitmask first, so the _xFieldBitmask_ property written to JSON matches the fields
// that are set.
public final String serializeToJson() {
	syncFieldBitmask();
	return serializeToRawJson();
}

public final SrvMonAppStuckAlertMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
	throw new UnsupportedOperationException();
}

// clearContent runs first, so fields missing from the JSON end up unset. Jackson then updates this
// same object through its annotated setters; on a read-only node those setters throw, and every
// exception is wrapped in a RuntimeException.
public final SrvMonAppStuckAlertMessage deserializeFromRawJson(String json)  {
	try {
		clearContent();
		SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
		return this;
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

// After the raw read, any field whose bit in _fieldBitmask is 0 is cleared by desyncFieldBitmask.
public final SrvMonAppStuckAlertMessage deserializeFromJson(String json)  {
	deserializeFromRawJson(json);
	desyncFieldBitmask();
	return this;
}

/**
 * {@inheritDoc}
 */
public final void setAsReadOnly() {
	// The nested header is made read-only along with this node.
	super.setAsReadOnly();
	if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
}

/**
 * {@inheritDoc}
 */
@Override
public int dispose() {
	// Only the call that brings the count to zero releases the header and the packet and resets
	// the bitmask and the dirty flag. _packet keeps its reference so that undispose can acquire it
	// again.
	int count = super.dispose();
	if (count == 0) {
		clearFieldReferences();
		_packet.dispose();
    	java.util.Arrays.fill(_fieldBitmask, 0L);
    	_isDirty = false;
	}
	return count;
}

/**
 * {@inheritDoc}
 */
@Override
public void undispose(UUID id) {
	// Reverses the count-zero dispose: the type is stamped again for a fresh container, and the
	// packet reference released in dispose is taken back.
	super.undispose(id);
	if (!_container.getWasDesyncd()) setXRogType(getType());
	_packet.acquire();
}

// Loads bytes that are already encoded into this node. The container's policy is switched to
// FrameContainer for the load and restored in finally, even if decoding throws.
public final void setPreserializedFields(PktBuffer buffer) {
	int length = buffer.getLength();
	if (length > 0) {
		IOBuffer iobuf = buffer.getIOBuffer();
		ByteBuffer bytebuf = iobuf.takeBuffer();
		XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
		try {
			_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
			try {
				// Limits the view to the buffer's valid length, so bytes past it are never
				// decoded.
				bytebuf.limit(length);
				deserializeFromByteBuffer(bytebuf);
			} finally {
				// Returned in the inner finally, so the IOBuffer gets its ByteBuffer back before
				// the policy is restored.
				iobuf.releaseBuffer();
			}
		} finally {
			_container.setDesyncPolicy(desyncPolicy);
		}
	} else {
		XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
		try {
			_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
			// An empty input still goes through deserialize, so the header is disposed and the
			// container reset, exactly as for a non-empty one.
			deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
		} finally {
			_container.setDesyncPolicy(desyncPolicy);
		}
	}
}

@JsonProperty("xRogType")
public final void setXRogType(final short val) {
	// Every setter checks readOnly first and changes nothing when it throws.
	if (readOnly) throw new IllegalStateException("node is read only"); 

	_fldXRogType.setValue(val);
	_isDirty = true;
}

// Include.ALWAYS writes the key even when the field is unset; the getter's value is used then.
@JsonProperty("xRogType")
@JsonInclude(JsonInclude.Include.ALWAYS)
public final short getXRogType() {
	return _fldXRogType.getValue();
}

// Takes the value from another field of the same type; a null argument is rejected instead of
// clearing.
@JsonIgnore
public final void setXRogTypeFrom(final XbufVariableShortField val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null) throw new IllegalArgumentException("val cannot be null");
	_fldXRogType.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableShortField getXRogTypeField() {
	return _fldXRogType;
}

public final boolean hasXRogType() {
	return _fldXRogType.hasValue();
}

// The clear methods do not check readOnly, unlike the setters.
public final void clearXRogType() {

	_fldXRogType.clearValue();
	_isDirty = true;
}

@Override
@JsonProperty("eventTimestamp")
public final void setEventTimestamp(final java.util.Date val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null || val.getTime() < 0) {	_fldEventTimestamp.clearValue(); } else {

	_fldEventTimestamp.setValue(val);
}
	_isDirty = true;
}

@Override
@JsonProperty("eventTimestamp")
@JsonInclude(JsonInclude.Include.NON_NULL)
public final java.util.Date getEventTimestamp() {
	return _fldEventTimestamp.getValue();
}

@Override
@JsonIgnore
public final void setEventTimestampAsTimestamp(final long val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val < 0) {	_fldEventTimestamp.clearValue(); } else {

	_fldEventTimestamp.setValueAsTimestamp(val);
}
	_isDirty = true;
}

@Override
@JsonIgnore
public final long getEventTimestampAsTimestamp() {
	return _fldEventTimestamp.getValueAsTimestamp();
}

@JsonIgnore
public final void setEventTimestampFrom(final XbufVariableDateField val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null) throw new IllegalArgumentException("val cannot be null");
	_fldEventTimestamp.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableDateField getEventTimestampField() {
	return _fldEventTimestamp;
}

@Override
public final boolean hasEventTimestamp() {
	return _fldEventTimestamp.hasValue();
}

@Override
public final void clearEventTimestamp() {

	_fldEventTimestamp.clearValue();
	_isDirty = true;
}

@Override
@JsonProperty("timestamp")
@Deprecated
public final void setTimestamp(final long val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 

	_fldTimestamp.setValue(val);
	_isDirty = true;
}

// Deprecated, yet still always written to JSON because of Include.ALWAYS.
@Override
@JsonProperty("timestamp")
@JsonInclude(JsonInclude.Include.ALWAYS)
@Deprecated
public final long getTimestamp() {
	return _fldTimestamp.getValue();
}

@JsonIgnore
@Deprecated
public final void setTimestampFrom(final XbufVariableLongField val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null) throw new IllegalArgumentException("val cannot be null");
	_fldTimestamp.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
@Deprecated
public final XbufVariableLongField getTimestampField() {
	return _fldTimestamp;
}

@Override
@Deprecated
public final boolean hasTimestamp() {
	return _fldTimestamp.hasValue();
}

@Override
@Deprecated
public final void clearTimestamp() {

	_fldTimestamp.clearValue();
	_isDirty = true;
}

@Override
@JsonProperty("lastEventProcessedTimestamp")
public final void setLastEventProcessedTimestamp(final long val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 

	_fldLastEventProcessedTimestamp.setValue(val);
	_isDirty = true;
}

@Override
@JsonProperty("lastEventProcessedTimestamp")
@JsonInclude(JsonInclude.Include.ALWAYS)
public final long getLastEventProcessedTimestamp() {
	return _fldLastEventProcessedTimestamp.getValue();
}

@JsonIgnore
public final void setLastEventProcessedTimestampFrom(final XbufVariableLongField val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null) throw new IllegalArgumentException("val cannot be null");
	_fldLastEventProcessedTimestamp.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableLongField getLastEventProcessedTimestampField() {
	return _fldLastEventProcessedTimestamp;
}

@Override
public final boolean hasLastEventProcessedTimestamp() {
	return _fldLastEventProcessedTimestamp.hasValue();
}

@Override
public final void clearLastEventProcessedTimestamp() {

	_fldLastEventProcessedTimestamp.clearValue();
	_isDirty = true;
}

@Override
@JsonProperty("lastCommitCompletionTimestamp")
public final void setLastCommitCompletionTimestamp(final long val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 

	_fldLastCommitCompletionTimestamp.setValue(val);
	_isDirty = true;
}

@Override
@JsonProperty("lastCommitCompletionTimestamp")
@JsonInclude(JsonInclude.Include.ALWAYS)
public final long getLastCommitCompletionTimestamp() {
	return _fldLastCommitCompletionTimestamp.getValue();
}

@JsonIgnore
public final void setLastCommitCompletionTimestampFrom(final XbufVariableLongField val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null) throw new IllegalArgumentException("val cannot be null");
	_fldLastCommitCompletionTimestamp.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableLongField getLastCommitCompletionTimestampField() {
	return _fldLastCommitCompletionTimestamp;
}

@Override
public final boolean hasLastCommitCompletionTimestamp() {
	return _fldLastCommitCompletionTimestamp.hasValue();
}

@Override
public final void clearLastCommitCompletionTimestamp() {

	_fldLastCommitCompletionTimestamp.clearValue();
	_isDirty = true;
}

@Override
@JsonProperty("incompleteCommitCount")
public final void setIncompleteCommitCount(final int val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 

	_fldIncompleteCommitCount.setValue(val);
	_isDirty = true;
}

@Override
@JsonProperty("incompleteCommitCount")
@JsonInclude(JsonInclude.Include.ALWAYS)
public final int getIncompleteCommitCount() {
	return _fldIncompleteCommitCount.getValue();
}

@JsonIgnore
public final void setIncompleteCommitCountFrom(final XbufVariableIntField val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null) throw new IllegalArgumentException("val cannot be null");
	_fldIncompleteCommitCount.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufVariableIntField getIncompleteCommitCountField() {
	return _fldIncompleteCommitCount;
}

@Override
public final boolean hasIncompleteCommitCount() {
	return _fldIncompleteCommitCount.hasValue();
}

@Override
public final void clearIncompleteCommitCount() {

	_fldIncompleteCommitCount.clearValue();
	_isDirty = true;
}

@Override
@JsonProperty("xvmHeader")
public final void setXvmHeader(final SrvMonXvmHeader val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	final SrvMonXvmHeader existing = getXvmHeader();
	if (existing != null && val != existing) {
		existing.dispose();
	}

	if (val != null) {
		_fldXvmHeader.setValue(val);
	} else {
		_fldXvmHeader.clearValue();
	}
	_isDirty = true;
}

// Acquires first, so when this node later disposes the header on replace or clear, the caller's
// own reference survives.
@Override
public final void lendXvmHeader(final SrvMonXvmHeader val) {
	
	if (val != null) val.acquire();
	setXvmHeader(val);
}

@Override
@JsonProperty("xvmHeader")
@JsonInclude(JsonInclude.Include.NON_NULL)
public final SrvMonXvmHeader getXvmHeader() {
	return _fldXvmHeader.getValue();
}

@Override
@JsonIgnore
public final void getXvmHeaderTo(SrvMonXvmHeader to) {
	if (hasXvmHeader()) {
		getXvmHeader().copyInto(to);
	} else {
		to.clearContent();
	}
}

// The header stays in this node; the extra acquire gives the caller a reference that the caller
// must dispose.
@Override
public final SrvMonXvmHeader takeXvmHeader() {

	final SrvMonXvmHeader val = getXvmHeader();
	if (val != null) val.acquire();
	return val;
}

@Override
public final boolean hasXvmHeader() {
	return _fldXvmHeader.hasValue();
}

// Disposes the held header before clearing the field, matching setXvmHeader's ownership rule.
@Override
public final void clearXvmHeader() {
	final SrvMonXvmHeader existing = getXvmHeader();
	if (existing != null) {
		existing.dispose();
	}
	_fldXvmHeader.clearValue();
	_isDirty = true;
}

@Override
@JsonProperty("eventSource")
public final void setEventSource(final String val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val != null) {

	_fldEventSource.setValue(val);
} else {	_fldEventSource.clearValue(); }
	_isDirty = true;
}

@Override
@JsonProperty("eventSource")
@JsonInclude(JsonInclude.Include.NON_NULL)
public final String getEventSource() {
	return _fldEventSource.getValue();
}

@Override
@JsonIgnore
public final void lendEventSource(XString val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null || !val.isInitialized() || val.isNull()) {
		setEventSource((String)null);
		return;
	}
	if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
	_fldEventSource.setValue(val);
	_isDirty = true;
}

@Override
@JsonIgnore
public final void setEventSourceFrom(long val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	_fldEventSource.setValueFrom(val);
	_isDirty = true;
}

@Override
@JsonIgnore
public final <T extends XString>T getEventSourceTo(XString.Factory<T> factory) {
	if (_fldEventSource.hasValue()) {
		T to = factory.create(false);
		_fldEventSource.getValueTo(to);
		return to;
	}
	return null;
}

@Override
@JsonIgnore
public final void setEventSourceFrom(XString val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null || val.isNull()) { _fldEventSource.clearValue(); } else { _fldEventSource.setValueFrom(val); }
	_isDirty = true;
}

@Override
@JsonIgnore
public final void getEventSourceTo(XString val) {
	// Fills the caller's XString, with no has-check, so the result for an unset field depends on
	// the field's getValueTo.
	_fldEventSource.getValueTo(val);
}

@Override
@JsonIgnore
public final XString getEventSourceUnsafe() {
	return _fldEventSource.getRawValue();
}

@JsonIgnore
public final void setEventSourceFrom(final XbufStringField val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null) throw new IllegalArgumentException("val cannot be null");
	_fldEventSource.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufStringField getEventSourceField() {
	return _fldEventSource;
}

@Override
public final boolean hasEventSource() {
	return _fldEventSource.hasValue();
}

@Override
public final void clearEventSource() {

	_fldEventSource.clearValue();
	_isDirty = true;
}

@Override
@JsonProperty("reason")
public final void setReason(final String val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val != null) {

	_fldReason.setValue(val);
} else {	_fldReason.clearValue(); }
	_isDirty = true;
}

@Override
@JsonProperty("reason")
@JsonInclude(JsonInclude.Include.NON_NULL)
public final String getReason() {
	return _fldReason.getValue();
}

@Override
@JsonIgnore
public final void lendReason(XString val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null || !val.isInitialized() || val.isNull()) {
		setReason((String)null);
		return;
	}
	if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
	_fldReason.setValue(val);
	_isDirty = true;
}

@Override
@JsonIgnore
public final void setReasonFrom(long val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	_fldReason.setValueFrom(val);
	_isDirty = true;
}

@Override
@JsonIgnore
public final <T extends XString>T getReasonTo(XString.Factory<T> factory) {
	if (_fldReason.hasValue()) {
		T to = factory.create(false);
		_fldReason.getValueTo(to);
		return to;
	}
	return null;
}

@Override
@JsonIgnore
public final void setReasonFrom(XString val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null || val.isNull()) { _fldReason.clearValue(); } else { _fldReason.setValueFrom(val); }
	_isDirty = true;
}

@Override
@JsonIgnore
public final void getReasonTo(XString val) {
	_fldReason.getValueTo(val);
}

@Override
@JsonIgnore
public final XString getReasonUnsafe() {
	return _fldReason.getRawValue();
}

@JsonIgnore
public final void setReasonFrom(final XbufStringField val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null) throw new IllegalArgumentException("val cannot be null");
	_fldReason.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufStringField getReasonField() {
	return _fldReason;
}

@Override
public final boolean hasReason() {
	return _fldReason.hasValue();
}

@Override
public final void clearReason() {

	_fldReason.clearValue();
	_isDirty = true;
}

@Override
@JsonProperty("description")
public final void setDescription(final String val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val != null) {

	_fldDescription.setValue(val);
} else {	_fldDescription.clearValue(); }
	_isDirty = true;
}

@Override
@JsonProperty("description")
@JsonInclude(JsonInclude.Include.NON_NULL)
public final String getDescription() {
	return _fldDescription.getValue();
}

@Override
@JsonIgnore
public final void lendDescription(XString val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null || !val.isInitialized() || val.isNull()) {
		setDescription((String)null);
		return;
	}
	if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
	_fldDescription.setValue(val);
	_isDirty = true;
}

@Override
@JsonIgnore
public final void setDescriptionFrom(long val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	_fldDescription.setValueFrom(val);
	_isDirty = true;
}

@Override
@JsonIgnore
public final <T extends XString>T getDescriptionTo(XString.Factory<T> factory) {
	if (_fldDescription.hasValue()) {
		T to = factory.create(false);
		_fldDescription.getValueTo(to);
		return to;
	}
	return null;
}

@Override
@JsonIgnore
public final void setDescriptionFrom(XString val) {
	// Null or null-valued input clears description; anything else goes through setValueFrom.
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null || val.isNull()) { _fldDescription.clearValue(); } else { _fldDescription.setValueFrom(val); }
	_isDirty = true;
}

@Override
@JsonIgnore
public final void getDescriptionTo(XString val) {
	_fldDescription.getValueTo(val);
}

@Override
@JsonIgnore
public final XString getDescriptionUnsafe() {
	return _fldDescription.getRawValue();
}

@JsonIgnore
public final void setDescriptionFrom(final XbufStringField val) {
	if (readOnly) throw new IllegalStateException("node is read only"); 
	if (val == null) throw new IllegalArgumentException("val cannot be null");
	_fldDescription.setValueFrom(val);
	_isDirty = true;
}

@JsonIgnore
public final XbufStringField getDescriptionField() {
	return _fldDescription;
}

@Override
public final boolean hasDescription() {
	return _fldDescription.hasValue();
}

@Override
public final void clearDescription() {

	_fldDescription.clearValue();
	_isDirty = true;
}

// Tells whether fields have changed since the last sync or deserialize; sync skips its work when
// this is false, unless hint bit 1 is set.
public final boolean isDirty() { return _isDirty; }

// The array position of each field is its schema index, and it must agree with fieldMapByName and
// fieldMapById, which the static block fills before any instance can call this.
public final static XbufSchema createSchema() {
	final XbufField[] fields = new XbufField[10];
	fields[0] = XbufVariableShortField.create((short)1, "XRogType");
	fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
	fields[2] = XbufVariableLongField.create((short)16, "Timestamp");
	fields[3] = XbufVariableLongField.create((short)38, "LastEventProcessedTimestamp");
	fields[4] = XbufVariableLongField.create((short)39, "LastCommitCompletionTimestamp");
	fields[5] = XbufVariableIntField.create((short)40, "IncompleteCommitCount");
	fields[6] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
	fields[7] = XbufStringField.create((short)6021, "EventSource");
	fields[8] = XbufStringField.create((short)37, "Reason");
	fields[9] = XbufStringField.create((short)41, "Description");
	return XbufSchema.create(fields, fieldMapByName, fieldMapById);
}

@Override
public final byte[] serializeToByteArray() {
	// Brings the buffer up to date first, so the copy reflects the latest setter calls.
	sync();	
	final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
	// A new array sized to the body length, independent of the packet's buffer.
	byte[] array = new byte[bodyBuffer.getLength()];
	bodyBuffer.getTo(0, array, 0, array.length);		
	return array;
}

public final ByteBuffer serializeToByteBuffer() {
	sync();	
	final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
	// A heap buffer with exactly the body length as its capacity.
	ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());	
	bodyBuffer.getTo(0, buffer, buffer.capacity());
	return buffer;
}

public final IOBuffer serializeToIOBuffer(boolean useNative) {
	sync();
	final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
	// The IOBuffer returned belongs to the caller; copyInto, for example, releases and disposes
	// it.
	IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
	bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());		
	return ioBuffer;
}

@Override
public final PktPacket serializeToPacket() {
	sync();	
	// Acquires the packet so the caller holds its own reference and must dispose it.
	_packet.acquire();
	return _packet;
}

@Override
public final SrvMonAppStuckAlertMessage deserializeFromByteArray(byte[] array) {
	try {
		// Disposes the old header and resets the container before decoding, so no field from the
		// previous content survives. Every exception, runtime or checked, is wrapped in a new
		// RuntimeException.
		clearFieldReferences();
		_container.reset();
		_packet.getBody().deserialize(array, 0, array.length);
		// The fields now match the decoded bytes, so nothing needs syncing.
		_isDirty = false;
		return this;
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

@Override public final SrvMonAppStuckAlertMessage deserializeFromByteBuffer(ByteBuffer buffer) {
	// mark() with reset() in finally leaves the caller's buffer position unchanged, whether
	// decoding of the buffer.remaining() bytes succeeds or fails.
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

@Override
public final SrvMonAppStuckAlertMessage deserializeFromPacket(PktPacket packet) {
	try {
		clearFieldReferences();
		_container.reset();
		// Copies the argument packet's body into this node's own packet instead of adopting it.
		_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
		_isDirty = false;
		return this;
	} catch (Exception e) {
		throw new RuntimeException(e);
	} finally {
		// The argument packet is disposed even on failure, so the caller hands over its reference.
		packet.dispose();
	}
}

public final void sync() {
	// With hint bit 1 the container syncs itself, even when the node is not dirty.
	if ((_optimizationHints & 1) == 1) {
		_container.sync();
		return;
	}
	if (!_isDirty) return;
	
	final PktBuffer buffer = _container.getBackingBuffer(); 	
	// syncPrepare gives the write position; each set field from _lateSyncBoundary onward is
	// written there, and pos advances by the bytes written. For example, with boundary 7 and only
	// reason set, only Reason (index 8) is written.
	int pos = _container.syncPrepare();
	try {
		// Returning here still runs the finally block, so syncDone is called and the dirty flag is
		// cleared.
		if (_lateSyncBoundary == Integer.MAX_VALUE) return;
		final boolean[] hasValues = _container.getHasValues();
	
		if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
	
		if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) pos += _fldEventTimestamp.sync(buffer, pos);
	
		if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);
	
		if (3 >= _lateSyncBoundary && hasValues[_fldLastEventProcessedTimestamp.index]) pos += _fldLastEventProcessedTimestamp.sync(buffer, pos);
	
		if (4 >= _lateSyncBoundary && hasValues[_fldLastCommitCompletionTimestamp.index]) pos += _fldLastCommitCompletionTimestamp.sync(buffer, pos);
	
		if (5 >= _lateSyncBoundary && hasValues[_fldIncompleteCommitCount.index]) pos += _fldIncompleteCommitCount.sync(buffer, pos);
	
		if (6 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) pos += _fldXvmHeader.sync(buffer, pos);
	
		if (7 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) pos += _fldEventSource.sync(buffer, pos);
	
		if (8 >= _lateSyncBoundary && hasValues[_fldReason.index]) pos += _fldReason.sync(buffer, pos);
	
		if (9 >= _lateSyncBoundary && hasValues[_fldDescription.index]) pos += (_fldDescription.sync(buffer, pos));
	} finally {
		// Runs even if a field sync throws, so the container is never left in its prepare state.
		_container.syncDone();
		_isDirty = false;
	}
}

protected final boolean isPooled() {
	// A packet that belongs to a pool makes the node count as pooled; a node with no packet does
	// not.
	return (_packet != null && _packet.getPool() != null);
}
	
@Override
public final SrvMonAppStuckAlertMessage copy() {
	// The copy comes from the factory, so it gets its own fresh packet.
	final SrvMonAppStuckAlertMessage copy = create();
	copyInto(copy);
	return copy;
}

@Override
public final void copyInto(SrvMonAppStuckAlertMessage copy) {
	// Checked before any work is done, so a read-only target is left untouched.
	if (copy.readOnly) throw new IllegalStateException("copy target is read only");
	// Copies by round-tripping through the encoded bytes; copyCopyableFieldsToCopy then carries
	// over node-level state that the bytes do not hold.
	final IOBuffer buffer = serializeToIOBuffer(true);
	copy.deserializeFromByteBuffer(buffer.takeBuffer());
	buffer.releaseBuffer().dispose();
	copyCopyableFieldsToCopy(copy);
}

// Decodes fields in schema order and returns the number of bytes consumed. Each id is read once
// and compared with the expected fields in order. For example, with ids 1 then 37, XRogType is
// consumed, and 37 then falls past the checks for 6022 through 6021 and reaches Reason. An id that
// matches no remaining field ends decoding, and the bytes consumed so far are returned.
public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
	// Both hint bits make this return 0 without touching the buffer.
	if ((_optimizationHints & 1) == 1) {
		return 0;
	}
	if ((_optimizationHints & 2) == 2) {
		return 0;
	}
	final int limit = buffer.getLength();
	int len = 0;
	
	// An empty remainder, where pos is already at the limit, returns 0.
	if (pos + len >= limit) return len;

	short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	if (id == 1) { // XRogType
		// With a null mask or the field's bit set, the field is decoded; otherwise XbufField.skip
		// steps over its bytes so the following fields still line up.
		len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0) ?
			_fldXRogType.desync(buffer, pos + len, frameOnly) :
			XbufField.skip(buffer, pos + len, varintDesyncLength);

		// Stops once the buffer is used up, so fieldId is never read past the limit.
		if (pos + len >= limit) return len;

		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if (id == 6022) { // EventTimestamp
		len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0) ?
			_fldEventTimestamp.desync(buffer, pos + len, frameOnly) :
			XbufField.skip(buffer, pos + len, varintDesyncLength);

		if (pos + len >= limit) return len;

		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if (id == 16) { // Timestamp
		len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0) ?
			_fldTimestamp.desync(buffer, pos + len, frameOnly) :
			XbufField.skip(buffer, pos + len, varintDesyncLength);

		if (pos + len >= limit) return len;

		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if (id == 38) { // LastEventProcessedTimestamp
		len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8L) != 0) ?
			_fldLastEventProcessedTimestamp.desync(buffer, pos + len, frameOnly) :
			XbufField.skip(buffer, pos + len, varintDesyncLength);

		if (pos + len >= limit) return len;

		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if (id == 39) { // LastCommitCompletionTimestamp
		len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16L) != 0) ?
			_fldLastCommitCompletionTimestamp.desync(buffer, pos + len, frameOnly) :
			XbufField.skip(buffer, pos + len, varintDesyncLength);

		if (pos + len >= limit) return len;

		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if (id == 40) { // IncompleteCommitCount
		len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32L) != 0) ?
			_fldIncompleteCommitCount.desync(buffer, pos + len, frameOnly) :
			XbufField.skip(buffer, pos + len, varintDesyncLength);

		if (pos + len >= limit) return len;

		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if (id == 6019) { // XvmHeader
		// When the header is outside the interest mask, its whole encoded body is skipped, not
		// only its id.
		len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 64L) != 0) ?
			_fldXvmHeader.desync(buffer, pos + len, frameOnly) :
			XbufField.skip(buffer, pos + len, varintDesyncLength);

		if (pos + len >= limit) return len;

		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if (id == 6021) { // EventSource
		len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 128L) != 0) ?
			_fldEventSource.desync(buffer, pos + len, frameOnly) :
			XbufField.skip(buffer, pos + len, varintDesyncLength);

		if (pos + len >= limit) return len;

		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if (id == 37) { // Reason
		len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 256L) != 0) ?
			_fldReason.desync(buffer, pos + len, frameOnly) :
			XbufField.skip(buffer, pos + len, varintDesyncLength);

		if (pos + len >= limit) return len;

		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	if (id == 41) { // Description
		len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 512L) != 0) ?
			_fldDescription.desync(buffer, pos + len, frameOnly) :
			XbufField.skip(buffer, pos + len, varintDesyncLength);

		if (pos + len >= limit) return len;

		id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
	}

	return len;	
}

public boolean needsSync() { return false; }

// Names in the table are found without looking at message; any other name is checked as a
// reflection path on message.
public final boolean fieldExists(Object message, String name) {
	if (name == null) throw new IllegalArgumentException("name cannot be null");
	return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
}

// For names outside the table, the unwrapped return type decides: no type or an array type gives
// false; enums, primitives, Date, Currency, String and any XString type give true; every other
// type gives false.
public final boolean isFieldReflectable(Object message, String name) {
	if (name == null) throw new IllegalArgumentException("name cannot be null");
	if (reflectableFields.containsKey(name)) return true;
	final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
	if (c == null || c.isArray()) return false;
	if (c.isEnum() || c.isPrimitive()) return true;
	if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
	return false;
}

 @SuppressWarnings("unchecked")
public final String getFieldValueAsString(Object message, String name) {
	if (name == null) throw new IllegalArgumentException("name cannot be null");
	// Dots separate path parts, so "a.b" becomes two components and is resolved by reflection.
	return getFieldValueAsString(message, name.split("\\."));	
}

@SuppressWarnings("unchecked")
public final String getFieldValueAsString(Object message, String[] pathComponents) {
	if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
	int idx = 0;
	if (pathComponents.length != 1) {
		Object val = UtlReflection.getProperty(this, idx, pathComponents);
		if (val == null) {
			return null;
		}
		return String.valueOf(val);
	}
	final RogField<SrvMonAppStuckAlertMessage, ?> accessor = reflectableFields.get(pathComponents[idx]);
	if (accessor != null) {
		// getValue does not check the has-methods, so an unset long field still returns what its
		// getter gives.
		final Object val = accessor.getValue(this);
		if (val != null) {
			return val.toString();
		}
	}
	return null;
}

@SuppressWarnings("unchecked")
public final XString getFieldValueAsRawString(Object message, String name) {
	if (name == null) throw new IllegalArgumentException("name cannot be null");
	return getFieldValueAsRawString(message, name.split("\\."));	
}

@SuppressWarnings("unchecked")
public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
	if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
	int idx = 0;
	if (pathComponents.length != 1) {
		Object val = UtlReflection.getProperty(this, idx, pathComponents);
		if (val == null) {
			return null;
		}
		return XString.create(val.toString());
	}
	final RogField<SrvMonAppStuckAlertMessage, ?> accessor = reflectableFields.get(pathComponents[idx]);
	if (accessor != null) {
		final Object val = accessor.getValue(this);
		if (val != null) {
			return XString.create(val.toString());
		}
	}
	return null;
}

@SuppressWarnings("unchecked")
public final boolean appendFieldValueTo(Object message, String name, XString target) {
	if (name == null) throw new IllegalArgumentException("name cannot be null");
	return appendFieldValueTo(message, name.split("\\."), target);	
}

@SuppressWarnings("unchecked")
public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
	if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
	int idx = 0;
	if (pathComponents.length != 1) {
		Object val = UtlReflection.getProperty(this, idx, pathComponents);
		if (val == null) {
			return false;
		}
		target.append(val.toString());
		return true;
	}
	final RogField<SrvMonAppStuckAlertMessage, ?> accessor = reflectableFields.get(pathComponents[idx]);
	if (accessor != null) {
		return accessor.appendValueTo(this, target);
	}
	return false;
}

// Matches the Xbuf container this node stores its fields in.
public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Xbuf; }

public final PktPacket serialize() { return serializeToPacket(); }

@Override
public final SrvMonAppStuckAlertMessage deserialize(PktPacket packet) { return deserializeFromPacket(packet); }

@SuppressWarnings("unchecked")
public final IStoreObject setFieldValue(int id, Object val) {
	return this;
}

public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
	// Builds a new mapper on every call that uses annotations only. Automatic detection of
	// getters, setters, fields and creators is turned off, and indentation comes from a runtime
	// setting.
	ObjectMapper mapper = new ObjectMapper();
	final boolean indent = XRuntime.getValue("nv.indent.json", false);
	mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, indent);
	// Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS, the same format toString uses.
	java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
	mapper.setDateFormat(dateFormat);			
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	try {
		// With metadata, names null and no indent, the output is {"metadata":M, "data": P}, where
		// M is metadataToJsonString() and P is this node's JSON. Unlike serializeToJson,
		// _fieldBitmask is not refreshed first.
		if (includeMetadata) {
			StringBuffer sb = new StringBuffer(); 
			sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
			sb.append(metadataToJsonString()).append(",");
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
		if (e instanceof RuntimeException) {
			throw (RuntimeException)e;
		}
		throw new RuntimeException(e);
	}	
}

public final String toJsonString() {
	return toJsonString(false, null, null);
}

// Every field is visited with its getter value, whether it is set or not.
protected final void visitFields(RogGraphVisitor visitor) {
	visitField(visitor, "xRogType", getXRogType());
	visitField(visitor, "eventTimestamp",	getEventTimestamp());
	visitField(visitor, "timestamp", getTimestamp());
	visitField(visitor, "lastEventProcessedTimestamp", getLastEventProcessedTimestamp());
	visitField(visitor, "lastCommitCompletionTimestamp", getLastCommitCompletionTimestamp());
	visitField(visitor, "incompleteCommitCount", getIncompleteCommitCount());
	visitField(visitor, "xvmHeader", getXvmHeader());
	visitField(visitor, "eventSource",	getEventSource());
	visitField(visitor, "reason",	getReason());
	visitField(visitor, "description",	getDescription());
}

// Appends only the fields that are set; c puts a comma before every entry except the first. For
// example, with type and reason set, the output is "<super> {XRogType=7,Reason=...}".
public final String toString() {
	java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
	StringBuilder builder = new StringBuilder();
	builder.append(super.toString()).append(" {");
	int c = 0;
	if (hasXRogType())
		builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
	if (hasEventTimestamp()) 
		builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
	if (hasTimestamp())
		builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
	if (hasLastEventProcessedTimestamp())
		builder.append(0 == c++ ? "" : ",").append("LastEventProcessedTimestamp=").append(getLastEventProcessedTimestamp());
	if (hasLastCommitCompletionTimestamp())
		builder.append(0 == c++ ? "" : ",").append("LastCommitCompletionTimestamp=").append(getLastCommitCompletionTimestamp());
	if (hasIncompleteCommitCount())
		builder.append(0 == c++ ? "" : ",").append("IncompleteCommitCount=").append(getIncompleteCommitCount());
	if (hasXvmHeader()) 
		builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
	if (hasEventSource())
		builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
	if (hasReason())
		builder.append(0 == c++ ? "" : ",").append("Reason=").append(getReason());
	if (hasDescription())
		builder.append(0 == c++ ? "" : ",").append("Description=").append(getDescription());
	builder.append("}");
	return builder.toString();
}
	
}
