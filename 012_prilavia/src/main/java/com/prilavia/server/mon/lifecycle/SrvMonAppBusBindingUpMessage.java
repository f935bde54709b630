package com.prilavia.server.mon.lifecycle;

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

@AdmGenerated(
	encoding="Xbuf", 
	compatLevel="4.1.0", 
	admVersion="Unknown Version", 
	buildInfo="nvx-talon 3.16 (raven)",
	date="3/6/24 11:24 PM"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
	factoryClass=com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class,
	typeId=11,
	ofid=34,
	vfid=34
) 
@JsonPropertyOrder({"xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "busBindingName"})
public final class SrvMonAppBusBindingUpMessage extends RogNode implements ISrvMonAppBusBindingUpMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
	public final static SrvMonAppBusBindingUpMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingUpMessage[0];

	/**
	 * Packet Body class for {@link SrvMonAppBusBindingUpMessage}
	 */
	final public static class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean pooled) { super(1118185, props, pooled); }
	    public static PktBody create(final Properties props) { return new PacketBody(props, true); }
	    public static PktBody create() { return PacketBody.create(null); } 
	}

	/** Fast field accessors are enabled by default. This behaviour can be overridden by setting the system property "nv.rog.useFieldReflectors" to false */
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	private static final HashMap<String, RogField<SrvMonAppBusBindingUpMessage,?>> reflectableFields = new HashMap<String, RogField<SrvMonAppBusBindingUpMessage,?>>(5);

	private static final RogField<SrvMonAppBusBindingUpMessage,Short> _accXRogType = new RogField<SrvMonAppBusBindingUpMessage,Short>(0L, "xRogType", SrvMonAppBusBindingUpMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;
		@Override @SuppressWarnings("javadoc") public final void setValue(SrvMonAppBusBindingUpMessage node, Short value) {
			if(value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(value);
			}
		}
		@Override @SuppressWarnings("javadoc") public final Short getValue(SrvMonAppBusBindingUpMessage node) { return node.getXRogType(); }
		@Override @SuppressWarnings("javadoc") public final boolean appendValueTo(SrvMonAppBusBindingUpMessage node, XString target) {
			if(!node.hasXRogType()) return false;
			target.append(node.getXRogType());
			return true;
		}
		@Override @SuppressWarnings("javadoc") public final boolean isFieldSet(SrvMonAppBusBindingUpMessage node) { return node.hasXRogType(); }
	};
 
	private static final RogField<SrvMonAppBusBindingUpMessage,Date> _accEventTimestamp = new RogField<SrvMonAppBusBindingUpMessage,Date>(0L, "eventTimestamp", SrvMonAppBusBindingUpMessage.class, "eventTimestamp", Date.class, null) {
		private static final long serialVersionUID = 1L;
		@Override @SuppressWarnings("javadoc") public final void setValue(SrvMonAppBusBindingUpMessage node, Date value) {
			if(value == null) {
				node.clearEventTimestamp();
			} else {
				node.setEventTimestamp(value);
			}
		}
		@Override @SuppressWarnings("javadoc") public final Date getValue(SrvMonAppBusBindingUpMessage node) { return node.getEventTimestamp(); }
		@Override @SuppressWarnings("javadoc") public final boolean appendValueTo(SrvMonAppBusBindingUpMessage node, XString target) {
			if(!node.hasEventTimestamp()) return false;
			// Formatting of the date is left to the base accessor.
			return super.appendValueTo(node, target);
		}
		@Override @SuppressWarnings("javadoc") public final boolean isFieldSet(SrvMonAppBusBindingUpMessage node) { return node.hasEventTimestamp(); }
	};
 
	private static final RogField<SrvMonAppBusBindingUpMessage,Long> _accTimestamp = new RogField<SrvMonAppBusBindingUpMessage,Long>(0L, "timestamp", SrvMonAppBusBindingUpMessage.class, "timestamp", Long.class, null) {
		private static final long serialVersionUID = 1L;
		@Override @SuppressWarnings("javadoc") public final void setValue(SrvMonAppBusBindingUpMessage node, Long value) {
			if(value == null) {
				node.clearTimestamp();
			} else {
				node.setTimestamp(value);
			}
		}
		@Override @SuppressWarnings("javadoc") public final Long getValue(SrvMonAppBusBindingUpMessage node) { return node.getTimestamp(); }
		@Override @SuppressWarnings("javadoc") public final boolean appendValueTo(SrvMonAppBusBindingUpMessage node, XString target) {
			if(!node.hasTimestamp()) return false;
			target.append(node.getTimestamp());
			return true;
		}
		@Override @SuppressWarnings("javadoc") public final boolean isFieldSet(SrvMonAppBusBindingUpMessage node) { return node.hasTimestamp(); }
	};

	private static final RogField<SrvMonAppBusBindingUpMessage,String> _accEventSource = new RogField<SrvMonAppBusBindingUpMessage,String>(0L, "eventSource", SrvMonAppBusBindingUpMessage.class, "eventSource", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override @SuppressWarnings("javadoc") public final void setValue(SrvMonAppBusBindingUpMessage node, String value) {
			if(value == null) {
				node.clearEventSource();
			} else {
				node.setEventSource(value);
			}
		}
		@Override @SuppressWarnings("javadoc") public final String getValue(SrvMonAppBusBindingUpMessage node) { return node.getEventSource(); }
		@Override @SuppressWarnings("javadoc") public final boolean appendValueTo(SrvMonAppBusBindingUpMessage node, XString target) {
			if(!node.hasEventSource()) return false;
			// A string that is set but has no initialized raw value appends nothing and reports
			// false.
			XString value = node._fldEventSource.getRawValue();
			if(value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}
		@Override @SuppressWarnings("javadoc") public final boolean isFieldSet(SrvMonAppBusBindingUpMessage node) { return node.hasEventSource(); }
	};

	private static final RogField<SrvMonAppBusBindingUpMessage,String> _accBusBindingName = new RogField<SrvMonAppBusBindingUpMessage,String>(0L, "busBindingName", SrvMonAppBusBindingUpMessage.class, "busBindingName", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override @SuppressWarnings("javadoc") public final void setValue(SrvMonAppBusBindingUpMessage node, String value) {
			if(value == null) {
				node.clearBusBindingName();
			} else {
				node.setBusBindingName(value);
			}
		}
		@Override @SuppressWarnings("javadoc") public final String getValue(SrvMonAppBusBindingUpMessage node) { return node.getBusBindingName(); }
		@Override @SuppressWarnings("javadoc") public final boolean appendValueTo(SrvMonAppBusBindingUpMessage node, XString target) {
			if(!node.hasBusBindingName()) return false;
			// A string that is set but has no initialized raw value appends nothing and reports
			// false.
			XString value = node._fldBusBindingName.getRawValue();
			if(value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}
		@Override @SuppressWarnings("javadoc") public final boolean isFieldSet(SrvMonAppBusBindingUpMessage node) { return node.hasBusBindingName(); }
	};

	static {
		// Each field is registered under both its capitalised and its camel-case name, so
		// reflection lookups accept either form.
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("EventTimestamp", _accEventTimestamp);
		reflectableFields.put("eventTimestamp", _accEventTimestamp);
		reflectableFields.put("Timestamp", _accTimestamp);
		reflectableFields.put("timestamp", _accTimestamp);
		reflectableFields.put("EventSource", _accEventSource);
		reflectableFields.put("eventSource", _accEventSource);
		reflectableFields.put("BusBindingName", _accBusBindingName);
		reflectableFields.put("busBindingName", _accBusBindingName);
	}

	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
 
	private final XbufVariableShortField _fldXRogType; 
	private final XbufVariableDateField _fldEventTimestamp; 
	private final XbufVariableLongField _fldTimestamp; 
	private final SrvMonXvmHeader.Field _fldXvmHeader; 
	private final XbufStringField _fldEventSource; 
	private final XbufStringField _fldBusBindingName; 

	// Each instance builds its own schema, so field objects are never shared between messages.
	private final XbufSchema _schema = createSchema();

	
	// One bit per field, in the same layout as the interest mask. It is written to JSON as
	// _xFieldBitmask_ so that deserializeFromJson can clear fields that were absent on the sender.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	// Null means no field filtering. It is set only through setFieldInterest, before the first
	// instance.
	private static long[] _fieldInterestBitmask = null;
	// Volatile so that the check in optimizeFor and setFieldInterest sees a flag set by a
	// constructor on another thread.
	private static volatile boolean _objectInstantiated = false;
	private boolean _isDirty;
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingUpMessage.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingUpMessage.class);

	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(6);

	private final XbufField.VarintDesyncLength varintDesyncLength;

	static {
		// Wire field id maps to a schema index. For example, id 6022 maps to index 1. The index
		// order must match the order in createSchema and the per-index checks in sync.
		fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0); // 0
		fieldMapById.put(6022, 1); fieldMapByName.put("EventTimestamp", 1); // 1
		fieldMapById.put(16, 2); fieldMapByName.put("Timestamp", 2); // 2
		fieldMapById.put(6019, 3); fieldMapByName.put("XvmHeader", 3); // 3
		fieldMapById.put(6021, 4); fieldMapByName.put("EventSource", 4); // 4
		fieldMapById.put(18, 5); fieldMapByName.put("BusBindingName", 5); // 5
	}

	SrvMonAppBusBindingUpMessage() {
		// The packet type is the same value that PacketBody passes to its container.
		this(null, PktFactory.getInstance().createPacket(1118185));
	}
	
	SrvMonAppBusBindingUpMessage(final UUID id, final PktPacket packet) { 
		// The same ofid, vfid and typeId as in the factory annotation, 34/34/11.
		super((short)34, (short)34, (short)11, id, false);

		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
		_fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
		_fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
		_fldEventSource = (XbufStringField)_schema.field("EventSource");
		_fldBusBindingName = (XbufStringField)_schema.field("BusBindingName");
		
		_fieldBitmask = new long[1];
		// Set on the first construction, which locks the hints and field interest for the class.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();

		setContentContainer(packet);
		setMessageReflector(this);
	}

	/**
	 * Creates a new {@link SrvMonAppBusBindingUpMessage} instance.
	 * @return A new instance of {@link SrvMonAppBusBindingUpMessage}
	 */
	public static SrvMonAppBusBindingUpMessage create() {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessage();
	}

	/**
	 * Creates a new {@link SrvMonAppBusBindingUpMessage} instance using the specified id
	 * @param id The {@link UUID} to set as the entity id of the new instance.
	 * @return A new instance of {@link SrvMonAppBusBindingUpMessage} initialized with the specified id
	 */
	public static SrvMonAppBusBindingUpMessage create(final UUID id) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessage(id);
	}

	/**
	 * Creates a new {@link SrvMonAppBusBindingUpMessage} instance from an {@link SrvMonAppBusBindingUpMessage} packet
	 * @param packet {@link PktPacket} object which contains a {@link SrvMonAppBusBindingUpMessage} object body
	 * @return A new {@link SrvMonAppBusBindingUpMessage} instance deserialized from <code>packet</code>
	 */
	public static SrvMonAppBusBindingUpMessage createFromXbufContainerPacket(final PktPacket packet) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(packet);
	}

	/**
	 * Creates a new {@link SrvMonAppBusBindingUpMessage} instance from a serialized {@link SrvMonAppBusBindingUpMessage} packet
	 * @param serializedPacket {@link ByteBuffer} object which contains a serialized {@link SrvMonAppBusBindingUpMessage} packet
	 * @return A new {@link SrvMonAppBusBindingUpMessage} instance deserialized from <code>serializedPacket</code>
	 */
	public static SrvMonAppBusBindingUpMessage createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	 * Creates a new {@link SrvMonAppBusBindingUpMessage} instance from a serialized {@link SrvMonAppBusBindingUpMessage} packet
	 * @param serializedPacket byte array object which contains a serialized {@link SrvMonAppBusBindingUpMessage} packet
	 * @return A new {@link SrvMonAppBusBindingUpMessage} instance deserialized from <code>serializedPacket</code>
	 */
	public static SrvMonAppBusBindingUpMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	 * Creates a new {@link SrvMonAppBusBindingUpMessage} instance from a serialized {@link SrvMonAppBusBindingUpMessage} object
	 * (see {@link #serializeToByteBuffer()})
	 * @param serializedContainer {@link ByteBuffer} object which contains a serialized {@link SrvMonAppBusBindingUpMessage} object
	 * @return A new {@link SrvMonAppBusBindingUpMessage} instance deserialized from <code>serializedContainer</code>
	 */
	public static SrvMonAppBusBindingUpMessage createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Creates a new {@link SrvMonAppBusBindingUpMessage} instance from a serialized {@link SrvMonAppBusBindingUpMessage} object
	 * (see {@link #serializeToByteArray()})
	 * @param serializedContainer byte array object which contains a serialized {@link SrvMonAppBusBindingUpMessage} object
	 * @return A new {@link SrvMonAppBusBindingUpMessage} instance deserialized from <code>serializedContainer</code>
	 */
	public static SrvMonAppBusBindingUpMessage createFromSerializedXbufContainer(final byte[] serializedContainer) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Creates a new {@link SrvMonAppBusBindingUpMessage} instance from a JSON serialized {@link SrvMonAppBusBindingUpMessage} object (see {@link #serializeToRawJson()})
	 * @param json Unwrapped JSON string representation of a {@link SrvMonAppBusBindingUpMessage} object
	 * @return A new {@link SrvMonAppBusBindingUpMessage} instance
	 */
	public static SrvMonAppBusBindingUpMessage createFromRawJson(final String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromRawJson(json);
	}

	/**
	 * Creates a new {@link SrvMonAppBusBindingUpMessage} instance from a JSON serialized {@link SrvMonAppBusBindingUpMessage} object (see {@link #serializeToJson()})
	 * @param json Wrapped JSON string representation of a {@link SrvMonAppBusBindingUpMessage}.
	 * @return A new {@link SrvMonAppBusBindingUpMessage} instance
	 */
	public static SrvMonAppBusBindingUpMessage createFromJson(final String json) {
		return SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromJson(json);
	}

	/**
	 * Creates a new {@link SrvMonAppBusBindingUpMessage} instance from a serialized {@link SrvMonAppBusBindingUpMessage} object
	 * (see {@link #serializeToByteBuffer()})
	 * <p>
	 * Equivalent to {@linkplain #createFromSerializedXbufContainer(ByteBuffer)}.
	 * <p>
	 * @param serializedContainer {@link ByteBuffer} object which contains a serialized {@link SrvMonAppBusBindingUpMessage} object
	 * @return A new {@link SrvMonAppBusBindingUpMessage} instance deserialized from <code>serializedContainer</code>
	 */
	public static SrvMonAppBusBindingUpMessage createFrom(final ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Creates a new {@link SrvMonAppBusBindingUpMessage} instance from a serialized {@link SrvMonAppBusBindingUpMessage} object
	 * (see {@link #serializeToByteArray()})
	 * <p>
	 * Equivalent to {@linkplain #createFromSerializedXbufContainer(byte[])}.
	 * <p>
	 * @param serializedContainer byte array object which contains a serialized {@link SrvMonAppBusBindingUpMessage} object
	 * @return A new {@link SrvMonAppBusBindingUpMessage} instance deserialized from <code>serializedContainer</code>
	 */
	public static SrvMonAppBusBindingUpMessage createFrom(final byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Sets the optimization hints for the message type.
	 * An exception will be thrown if this is invoked after the message type has been instantiated.
	 * @param val New optimization hints for the message type
	 */
	public final static void optimizeFor(final int val) {
		// Hints are read when instances are built and when they sync, so changing them after the
		// first instance throws instead.
		if(_objectInstantiated) throw(new IllegalStateException("optimizations must be set before the first object of this class has been instantiated"));
		_optimizationHints = val;
	}

	/**
	 * Set the desynchronization policy for new {@link SrvMonAppBusBindingUpMessage} instances.
	 * @param val The new desynchronization policy to apply to new {@link SrvMonAppBusBindingUpMessage} instances going forward.
	 */
	public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	/**
	 * Return the desynchronization policy currently configured in for instances of this message type.
	 * @return The desynchronization policy currently configured in for instances of this message type.
	 */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Set the field interest for the {@link SrvMonAppBusBindingUpMessage} class.
	 * <p>
	 * If called, this must be invoked before the first object of this class has been instantiated.
	 * @param fieldIds The fields to set or reset an interest for
	 */
	public final static void setFieldInterest(final List<Integer> fieldIds) {
		// Must run before any instance exists: the constructor hands the mask to the schema, and
		// desync reads it.
		if(_objectInstantiated) throw(new IllegalStateException("field interest must be set before the first object of this class has been instantiated"));

		// The mask is rebuilt from scratch on each call. Bit 1 (xRogType) is always set, so the
		// type field is never skipped. Bits: 2 eventTimestamp, 4 timestamp, 8 xvmHeader, 16
		// eventSource, 32 busBindingName. For example, ids [6022, 18] give 1|2|32 = 35.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1L;
		if(fieldIds.contains(6022)) // eventTimestamp
			_fieldInterestBitmask[0] |= 2L;
		if(fieldIds.contains(16)) // timestamp
			_fieldInterestBitmask[0] |= 4L;
		if(fieldIds.contains(6019)) { // xvmHeader
			_fieldInterestBitmask[0] |= 8L;
			// Interest in the header also forwards the whole id list, so the header can filter its
			// own fields.
			SrvMonXvmHeader.setFieldInterest(fieldIds);
		}
		if(fieldIds.contains(6021)) // eventSource
			_fieldInterestBitmask[0] |= 16L;
		if(fieldIds.contains(18)) // busBindingName
			_fieldInterestBitmask[0] |= 32L;
	}

	// Binds this message to the packet and tags it with slot 3 as a back reference. The schema and
	// desyncer are set only on a container that has no schema yet, so a reused container keeps its
	// late-sync boundary.
	private void setContentContainer(final PktPacket packet) {
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		if(_container.getSchema() == null) {
			_container.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();			
		}
		// A freshly built message stamps its own type into xRogType. A desynced one keeps the
		// value read from the wire.
		if(!_container.getWasDesyncd()) {
			setXRogType( // Set value from message type
				this.getType()
				);
		}
		this.setMessage(ENCODING_TYPE_XBUF, packet);
		// Any earlier packet is untagged and released before the new one is kept, and the new one
		// is acquired once. This keeps one reference per owning message.
		if(_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		packet.acquire();
	}

	// Only the nested header holds a disposable reference. The scalar and string fields need no
	// release.
	private final void clearFieldReferences() {
		if(getXvmHeader() != null) getXvmHeader().dispose();
	}

	// The header's content is cleared before it is disposed and unset.
	public final void clearContent() {
		clearXRogType();
		clearEventTimestamp();
		clearTimestamp();
		if(getXvmHeader() != null) getXvmHeader().clearContent();
		clearXvmHeader();
		clearEventSource();
		clearBusBindingName();
	}

	// Copies the has-value state of each field into the bitmask. Bit 8 is left alone because the
	// header keeps its own bitmask, to which this call is delegated.
	public final void syncFieldBitmask() {
		if(hasXRogType())
			_fieldBitmask[0] |= 1L;
		else _fieldBitmask[0] &= ~1L;
		if(hasEventTimestamp())
			_fieldBitmask[0] |= 2L;
		else _fieldBitmask[0] &= ~2L;
		if(hasTimestamp())
			_fieldBitmask[0] |= 4L;
		else _fieldBitmask[0] &= ~4L;
		if(getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
		if(hasEventSource())
			_fieldBitmask[0] |= 16L;
		else _fieldBitmask[0] &= ~16L;
		if(hasBusBindingName())
			_fieldBitmask[0] |= 32L;
		else _fieldBitmask[0] &= ~32L;
	}

	// The reverse of syncFieldBitmask: each field whose bit is 0 gets cleared. An all-zero bitmask
	// clears every field except the header, which is handled by its own bitmask.
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & 1L) == 0)
			clearXRogType();
		if((_fieldBitmask[0] & 2L) == 0)
			clearEventTimestamp();
		if((_fieldBitmask[0] & 4L) == 0)
			clearTimestamp();
		if(getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
		if((_fieldBitmask[0] & 16L) == 0)
			clearEventSource();
		if((_fieldBitmask[0] & 32L) == 0)
			clearBusBindingName();
	}

	/**
	 * Obtain the backing {@link PktBuffer} used to maintain the backing payload. This buffer should not be modified
	 * directly but can be useful in generic routing or forwarding scenarios.
	 * @return The backing buffer for this message.
	 */ 
	@JsonIgnore
	public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

	/**
	 * Obtain the {@link PktPacket} used to maintain the backing payload
	 * @return The packet used as holding a backing buffer for this message.
	 */ 
	@JsonIgnore
	public final PktPacket getPacket() { return _packet; }

	/**
	 * Protobuf serialization is not supported for this entity type.
	 */
	public final Message serializeToProtobuf() { throw(new UnsupportedOperationException()); }

	/**
	 * Encode {@link this} object into a JSON string <i>without</i> wrapping the payload with
	 * metadata (see {@link #serializeToJson()}).
	 * @return A JSON representation of this object
	 */
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonLifecycleFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			// Unchecked exceptions pass through as they are; checked ones are wrapped.
			if(e instanceof RuntimeException) throw (RuntimeException)e; else throw(new RuntimeException(e));
		}
	}
	
	/**
	 * Encode {@link this} object into a JSON string.  The payload will be written without any 
	 * metadata information captured. To include metadata, see {@link #toJsonString(boolean, String, String)}.
	 * Note that serializing to JSON will update the JSON field bitmask from the fields that are set.
	 * @return A JSON representation of this object
	 */
	public final String serializeToJson() {
		// The bitmask is refreshed first, so the JSON carries the current set of fields.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	/**
	 * Deserialization from protobuf is not supported for this entity
	 */
	@Override
	public final SrvMonAppBusBindingUpMessage deserializeFromProtobuf(final Message message) { 
		throw(new UnsupportedOperationException());
	}

	/**
	 * Decode {@link this} object from a JSON string <i>without</i> assuming the payload is wrapped with
	 * metadata (see {@link #deserializeFromJson(String)}).
	 * @return This object updated from the JSON representation specified.
	 */
	public final SrvMonAppBusBindingUpMessage deserializeFromRawJson(final String json) {
		try {
			// Raw JSON updates this object in place, so it is cleared first; fields missing from
			// the JSON stay unset.
			clearContent();
			SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch(Exception e) {
			// Unlike the serialize paths, every failure here is wrapped in a new RuntimeException,
			// including one that is already a RuntimeException.
			throw(new RuntimeException(e));
		}
	}
	
	/**
	 * Decode {@link this} object from a JSON string. The payload will be read without 
	 * consideration of any metadata information captured.
	 * Note that fields not flagged in the JSON field bitmask are cleared afterwards.
	 * @return This object updated from the JSON representation specified.
	 */
	@Override
	public final SrvMonAppBusBindingUpMessage deserializeFromJson(final String json) {
		// Fields whose bit is 0 in the received _xFieldBitmask_ are cleared after the JSON is
		// applied.
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Overrides the {@link RogNode} implementation to ensure all managed types are set as read-only.
	 * <p>
	 */
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if(getXvmHeader() != null) getXvmHeader().setAsReadOnly();
	}

	// Cleanup runs only when the reference count falls to 0. At that point the header and packet
	// are released, and the bitmask and dirty flag are reset for pooled reuse.
	@Override
    public int dispose() {
		int count = super.dispose();
		if(count == 0) {
			clearFieldReferences();
			_packet.dispose();
	    	Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
    	return count;
    }

    // Reuse after dispose: xRogType is re-stamped on an un-desynced container and the packet
    // reference given up in dispose is taken back.
    @Override
    public void undispose(final UUID id) {
    	super.undispose(id);
		if(!_container.getWasDesyncd()) {
			setXRogType( // Set value from message type
				this.getType()
				);
		}
		_packet.acquire();
    }

    // Decodes with the FrameContainer policy, and the caller's policy is restored even if decoding
    // throws. An empty buffer still runs a decode on an empty array, which resets the content.
    public final void setPreserializedFields(final PktBuffer buffer) {
    	// Deserialize!
    	final int length = buffer.getLength();
    	if(length > 0) {
    		IOBuffer iobuf = buffer.getIOBuffer();
    		ByteBuffer bytebuf = iobuf.takeBuffer();
    		XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
    		try {
    			_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
    			try {
    				// The limit caps the read at the buffer's stated length, so trailing bytes in
    				// the backing ByteBuffer are not parsed.
    				bytebuf.limit(length);
    				deserializeFromByteBuffer(bytebuf);
    			} finally {
    				// The buffer taken from the IOBuffer is released whether or not decoding
    				// succeeds.
    				iobuf.releaseBuffer();
    			}
    		} finally {
    			_container.setDesyncPolicy(desyncPolicy);
    		}
    	} else {
    		XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
    		try {
    			_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
    			deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
    		} finally {
    			_container.setDesyncPolicy(desyncPolicy);
    		}
    	}
    }

	/**
	 * Obtain the id for the field that is represented by "xRogType"
	 * @return The id for the field that is represented by "xRogType"
	 */
	public final static int getXRogTypeFieldId() {
		return 1;
	} 

	/**
	 * Update the value of the "xRogType" field
	 * @param val The value to set
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		_fldXRogType.setValue(val);
		_isDirty = true;
	}
	
	/**
	 * Obtain the value for the "xRogType" field 
	 * @return The field value.
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Set the value for the "xRogType" field from an specified field
	 * @param val The field to set the value from. The field should not be null, but its value may be empty or null.
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		if(val == null) throw(new IllegalArgumentException("val cannot be null"));
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtain the backing field for the "xRogType" field
	 * @return The backing field for the "xRogType" field
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}



	/**
	 * Determines whether the "xRogType" has a value
	 * @return true if the "xRogType" field has been set
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * Clears the value for the "xRogType" field
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}



	/**
	 * Obtain the id for the field that is represented by "eventTimestamp"
	 * @return The id for the field that is represented by "eventTimestamp"
	 */
	public final static int getEventTimestampFieldId() {
		return 6022;
	} 

	/**
	 * Update the value of the "eventTimestamp" field
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("eventTimestamp")
	public final void setEventTimestamp(final Date val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		// A null or negative time (before the epoch) unsets the field rather than storing it.
		if(val == null || val.getTime() < 0L) _fldEventTimestamp.clearValue();
 		else _fldEventTimestamp.setValue(val);
		_isDirty = true;
	}
	
	/**
	 * Obtain the value for the "eventTimestamp" field 
	 * @return The field value.
	 */
	@Override
	@JsonProperty("eventTimestamp")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getEventTimestamp() {
		return _fldEventTimestamp.getValue();
	}

	/**
	 * Update the value of the "eventTimestamp" field as a long value representing the number of milliseconds since Jan 01 1970 (UTC)
	 * @param val The timestamp value to set. Negative values will result in the field being unset.
	 */
	@Override
	@JsonIgnore
	public final void setEventTimestampAsTimestamp(final long val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		// For example, -1 clears the field and 0 stores the epoch.
		if(val < 0L) _fldEventTimestamp.clearValue();
 		else _fldEventTimestamp.setValueAsTimestamp(val);
		_isDirty = true;
	}
	
	/**
	 * Obtain the value for the "eventTimestamp" field as a long value representing the number of milliseconds since Jan 01 1970 (UTC) 
	 * @return The timestamp value.
	 */
	@Override
	@JsonIgnore
	public final long getEventTimestampAsTimestamp() {
		return _fldEventTimestamp.getValueAsTimestamp();
	}

	/**
	 * Set the value for the "eventTimestamp" field from an specified field
	 * @param val The field to set the value from. The field should not be null, but its value may be empty or null.
	 */
	@JsonIgnore
	public final void setEventTimestampFrom(final XbufVariableDateField val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		if(val == null) throw(new IllegalArgumentException("val cannot be null"));
		_fldEventTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtain the backing field for the "eventTimestamp" field
	 * @return The backing field for the "eventTimestamp" field
	 */
	@JsonIgnore
	public final XbufVariableDateField getEventTimestampField() {
		return _fldEventTimestamp;
	}



	/**
	 * Determines whether the "eventTimestamp" has a value
	 * @return true if the "eventTimestamp" field has been set
	 */
	@Override
	public final boolean hasEventTimestamp() {
		return _fldEventTimestamp.hasValue();
	}

	/**
	 * Clears the value for the "eventTimestamp" field
	 */
	@Override
	public final void clearEventTimestamp() {
		_fldEventTimestamp.clearValue();
		_isDirty = true;
	}



	/**
	 * Obtain the id for the field that is represented by "timestamp"
	 * @return The id for the field that is represented by "timestamp"
	 */
	public final static int getTimestampFieldId() {
		return 16;
	} 

	/**
	 * Update the value of the "timestamp" field
	 * @param val The value to set
	 */
	@Override
	@Deprecated
	@JsonProperty("timestamp")
	public final void setTimestamp(final long val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		_fldTimestamp.setValue(val);
		_isDirty = true;
	}
	
	/**
	 * Obtain the value for the "timestamp" field 
	 * @return The field value.
	 */
	@Override
	@Deprecated
	@JsonProperty("timestamp")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getTimestamp() {
		return _fldTimestamp.getValue();
	}

	/**
	 * Set the value for the "timestamp" field from an specified field
	 * @param val The field to set the value from. The field should not be null, but its value may be empty or null.
	 */
	@Deprecated
	@JsonIgnore
	public final void setTimestampFrom(final XbufVariableLongField val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		if(val == null) throw(new IllegalArgumentException("val cannot be null"));
		_fldTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtain the backing field for the "timestamp" field
	 * @return The backing field for the "timestamp" field
	 */
	@Deprecated
	@JsonIgnore
	public final XbufVariableLongField getTimestampField() {
		return _fldTimestamp;
	}



	/**
	 * Determines whether the "timestamp" has a value
	 * @return true if the "timestamp" field has been set
	 */
	@Override
	@Deprecated
	public final boolean hasTimestamp() {
		return _fldTimestamp.hasValue();
	}

	/**
	 * Clears the value for the "timestamp" field
	 */
	@Override
	@Deprecated
	public final void clearTimestamp() {
		_fldTimestamp.clearValue();
		_isDirty = true;
	}



	/**
	 * Obtain the id for the field that is represented by "xvmHeader"
	 * @return The id for the field that is represented by "xvmHeader"
	 */
	public final static int getXvmHeaderFieldId() {
		return 6019;
	} 

	/**
	 * Update the value of the "xvmHeader" field
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("xvmHeader")
	public final void setXvmHeader(final SrvMonXvmHeader val) {
		// A replaced header is disposed unless it is the same instance. Setting the current header
		// again therefore leaves its reference count unchanged.
		if(readOnly) throw(new IllegalStateException("node is read only"));
		final SrvMonXvmHeader existing = getXvmHeader();
		if(existing != null && val != existing) {
			existing.dispose();
		}
		if(val == null) _fldXvmHeader.clearValue();
		else _fldXvmHeader.setValue(val);
		_isDirty = true;
	}

	/**
	 * Lends the given {@link SrvMonXvmHeader} to the "xvmHeader" field: the value is acquired and then set,
	 * disposing the existing {@link SrvMonXvmHeader} if it is a different instance.
	 * @param val The new value for the "xvmHeader" field. May be null 
	 */
	@Override 
	public final void lendXvmHeader(final SrvMonXvmHeader val) {
		// Takes an extra reference first, so that a later dispose by this message leaves the
		// caller's reference intact.
		if(val != null) val.acquire();
		setXvmHeader(val); 
	}

	/**
	 * Obtain the value for the "xvmHeader" field 
	 * @return The field value. The returned object may be mutable.
	 */
	@Override
	@JsonProperty("xvmHeader")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonXvmHeader getXvmHeader() {
		return _fldXvmHeader.getValue();
	}

	/**
	 * Obtain the value for the "xvmHeader" field in an existing object
	 * @param to The {@link SrvMonXvmHeader} object to update with the 
	 * field value. Its content is cleared if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final void getXvmHeaderTo(final SrvMonXvmHeader to) {
		if(hasXvmHeader()) getXvmHeader().copyInto(to);
		else to.clearContent();
	}

	/**
	 * Obtain the value for the "xvmHeader" field if it exists and {@link SrvMonXvmHeader#acquire() acquire} it.
	 * <p>
	 * The caller takes full responsibility for {@link SrvMonXvmHeader#dispose() disposing} the returned object.
	 * @return The acquired field value. This value may be null if the field has not been set.
	 */
	@Override
	public final SrvMonXvmHeader takeXvmHeader() {
		// The returned header gains a reference and stays set on this message; the caller owns
		// only the extra reference.
		final SrvMonXvmHeader val = getXvmHeader();
		if(val != null) {
			val.acquire();
		}
		return val;
	}

	/**
	 * Determines whether the "xvmHeader" has a value
	 * @return true if the "xvmHeader" field has been set
	 */
	@Override
	public final boolean hasXvmHeader() {
		return _fldXvmHeader.hasValue();
	}

	/**
	 * Clears the value for the "xvmHeader" field
	 */
	@Override
	public final void clearXvmHeader() {
		// The header is disposed before the field is cleared, so this message's reference is
		// released.
		final SrvMonXvmHeader existing = getXvmHeader();
		if(existing != null) {
			existing.dispose();
		}
		_fldXvmHeader.clearValue();
		_isDirty = true;
	}



	/**
	 * Obtain the id for the field that is represented by "eventSource"
	 * @return The id for the field that is represented by "eventSource"
	 */
	public final static int getEventSourceFieldId() {
		return 6021;
	} 

	/**
	 * Update the value of the "eventSource" field
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("eventSource")
	public final void setEventSource(final String val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		if(val == null) _fldEventSource.clearValue();
 		else _fldEventSource.setValue(val);
		_isDirty = true;
	}
	
	/**
	 * Obtain the value for the "eventSource" field 
	 * @return The field value.
	 */
	@Override
	@JsonProperty("eventSource")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getEventSource() {
		return _fldEventSource.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendEventSource(final com.prilavia.lang.XString val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		// An empty or null XString clears the field. Only immutable strings are kept by reference;
		// a mutable one throws, because it could change under the field.
		if(val == null || !val.isInitialized() || val.isNull()) setEventSource((String)null);
		else if(val.isImmutable()) {
			_fldEventSource.setValue(val);
			_isDirty = true;
		} else
			throw(new IllegalArgumentException("value is mutable"));
	}

	/**
	 * Set the value for the "eventSource" field from a long value
	 * @param val The value to set
	 */
	@Override
	@JsonIgnore
	public final void setEventSourceFrom(final long val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
 		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtain the value for the "eventSource" field in a new {@link XString}
	 * @param factory A factory to create the XString instance to copy the value into.
	 * @return The new instance or null if not set
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getEventSourceTo(final XString.Factory<T> factory) {
		// Returns null and calls no factory when the field is unset.
		if(_fldEventSource.hasValue()) {
			final T to = factory.create(false);
			_fldEventSource.getValueTo(to);
			return to;
		}
		return null;
	}

	/**
	 * Set the value for the "eventSource" field from an specified field
	 * @param val The field to set the value from. A null value clears the field.
	 */
	@Override
	@JsonIgnore
	public final void setEventSourceFrom(final com.prilavia.lang.XString val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		// A null reference and a null XString both clear the field. Otherwise the value is copied
		// in.
		if(val == null || val.isNull()) _fldEventSource.clearValue();
 		else _fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtain the value for the "eventSource" field in an existing {@link XString}
	 * @param val The XString instance to update with the field value.
	 */
	@Override
	@JsonIgnore
	public final void getEventSourceTo(final com.prilavia.lang.XString val) {
		_fldEventSource.getValueTo(val);
	}

	/**
	 * Obtain the backing value for the "eventSource" field as an {@link XString}.
	 * <p>
	 * The returned object is the actual backing value instance, it must <b>never</b> be disposed.
	 * <p>
	 * @return The value for the field or null if the value has not been set.
	 */
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getEventSourceUnsafe() {
		return _fldEventSource.getRawValue();
	}

	/**
	 * Set the value for the "eventSource" field from an specified field
	 * @param val The field to set the value from. The field should not be null, but its value may be empty or null.
	 */
	@JsonIgnore
	public final void setEventSourceFrom(final XbufStringField val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		if(val == null) throw(new IllegalArgumentException("val cannot be null"));
		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtain the backing field for the "eventSource" field
	 * @return The backing field for the "eventSource" field
	 */
	@JsonIgnore
	public final XbufStringField getEventSourceField() {
		return _fldEventSource;
	}



	/**
	 * Determines whether the "eventSource" has a value
	 * @return true if the "eventSource" field has been set
	 */
	@Override
	public final boolean hasEventSource() {
		return _fldEventSource.hasValue();
	}

	/**
	 * Clears the value for the "eventSource" field
	 */
	@Override
	public final void clearEventSource() {
		_fldEventSource.clearValue();
		_isDirty = true;
	}



	/**
	 * Obtain the id for the field that is represented by "busBindingName"
	 * @return The id for the field that is represented by "busBindingName"
	 */
	public final static int getBusBindingNameFieldId() {
		return 18;
	} 

	/**
	 * Update the value of the "busBindingName" field
	 * @param val The value to set
	 */
	@Override
	@JsonProperty("busBindingName")
	public final void setBusBindingName(final String val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		if(val == null) _fldBusBindingName.clearValue();
 		else _fldBusBindingName.setValue(val);
		_isDirty = true;
	}
	
	/**
	 * Obtain the value for the "busBindingName" field 
	 * @return The field value.
	 */
	@Override
	@JsonProperty("busBindingName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getBusBindingName() {
		return _fldBusBindingName.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendBusBindingName(final com.prilavia.lang.XString val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		// Same rules as lendEventSource: empty clears, immutable is kept by reference, mutable
		// throws.
		if(val == null || !val.isInitialized() || val.isNull()) setBusBindingName((String)null);
		else if(val.isImmutable()) {
			_fldBusBindingName.setValue(val);
			_isDirty = true;
		} else
			throw(new IllegalArgumentException("value is mutable"));
	}

	/**
	 * Set the value for the "busBindingName" field from a long value
	 * @param val The value to set
	 */
	@Override
	@JsonIgnore
	public final void setBusBindingNameFrom(final long val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
 		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtain the value for the "busBindingName" field in a new {@link XString}
	 * @param factory A factory to create the XString instance to copy the value into.
	 * @return The new instance or null if not set
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getBusBindingNameTo(final XString.Factory<T> factory) {
		// Returns null and calls no factory when the field is unset.
		if(_fldBusBindingName.hasValue()) {
			final T to = factory.create(false);
			_fldBusBindingName.getValueTo(to);
			return to;
		}
		return null;
	}

	/**
	 * Set the value for the "busBindingName" field from an specified field
	 * @param val The field to set the value from. A null value clears the field.
	 */
	@Override
	@JsonIgnore
	public final void setBusBindingNameFrom(final com.prilavia.lang.XString val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		// A null reference and a null XString both clear the field. Otherwise the value is copied
		// in.
		if(val == null || val.isNull()) _fldBusBindingName.clearValue();
 		else _fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtain the value for the "busBindingName" field in an existing {@link XString}
	 * @param val The XString instance to update with the field value.
	 */
	@Override
	@JsonIgnore
	public final void getBusBindingNameTo(final com.prilavia.lang.XString val) {
		_fldBusBindingName.getValueTo(val);
	}

	/**
	 * Obtain the backing value for the "busBindingName" field as an {@link XString}.
	 * <p>
	 * The returned object is the actual backing value instance, it must <b>never</b> be disposed.
	 * <p>
	 * @return The value for the field or null if the value has not been set.
	 */
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getBusBindingNameUnsafe() {
		return _fldBusBindingName.getRawValue();
	}

	/**
	 * Set the value for the "busBindingName" field from an specified field
	 * @param val The field to set the value from. The field should not be null, but its value may be empty or null.
	 */
	@JsonIgnore
	public final void setBusBindingNameFrom(final XbufStringField val) {
		if(readOnly) throw(new IllegalStateException("node is read only"));
		if(val == null) throw(new IllegalArgumentException("val cannot be null"));
		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Obtain the backing field for the "busBindingName" field
	 * @return The backing field for the "busBindingName" field
	 */
	@JsonIgnore
	public final XbufStringField getBusBindingNameField() {
		return _fldBusBindingName;
	}



	/**
	 * Determines whether the "busBindingName" has a value
	 * @return true if the "busBindingName" field has been set
	 */
	@Override
	public final boolean hasBusBindingName() {
		return _fldBusBindingName.hasValue();
	}

	/**
	 * Clears the value for the "busBindingName" field
	 */
	@Override
	public final void clearBusBindingName() {
		_fldBusBindingName.clearValue();
		_isDirty = true;
	}



	/**
	 * Determines whether this object has been modified
	 * @return true if a field has been modified
	 */
	public final boolean isDirty() {
		return _isDirty;
	}

	/**
	 * Create a schema for this message
	 */
	public final static XbufSchema createSchema() {
		// The array order sets each field's index, 0 to 5. The static maps and sync depend on that
		// order.
		final XbufField[] fields = new XbufField[6];
		int index = 0;
	    fields[index++] = XbufVariableShortField.create((short)1, "XRogType");
	    fields[index++] = XbufVariableDateField.create((short)6022, "EventTimestamp");
	    fields[index++] = XbufVariableLongField.create((short)16, "Timestamp");
	    fields[index++] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
	    fields[index++] = XbufStringField.create((short)6021, "EventSource");
	    fields[index++] = XbufStringField.create((short)18, "BusBindingName");
	    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	 * Serialize the {@link PktPacket} to a byte array. Consider using {@link #serialize()}, {@link #serializeToByteBuffer()} 
	 * or {@link #serializeToIOBuffer(boolean)} to avoid the otherwise necessary memory allocation and copy to a new byte array.
	 */
	@Override
	public final byte[] serializeToByteArray() {
		// Sync first so the copied bytes include every pending field change.
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	 * Serialize the {@link PktPacket} to a new {@link ByteBuffer}.
	 * <p>
	 * @return A {@link ByteBuffer} containing the serialized packet. 
	 */
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	/**
	 * Create a new {@link IOBuffer} containing a copy of the contents of this entity's serialized packet.
	 * @param useNative Whether the new {@link IOBuffer} should be created as a native buffer.
	 * @return A new {@link IOBuffer} with a copy of the serialized contents of this entity.
	 */
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	/**
	 * Serialize to the backing {@link PktPacket}, acquiring it. It is the responsibility of the caller to {@link PktPacket#dispose()} it.
	 * <p> 
	 * @return the {@link PktPacket} backing this {@link SrvMonAppBusBindingUpMessage}
	 */
	@Override
	public final PktPacket serializeToPacket() {
		// The packet is acquired before it is returned, so each call adds one reference that the
		// caller must dispose.
		sync();
		_packet.acquire();
		return _packet;
	}

	/**
	 * Populate this object from the contents of the byte array
	 * @param array A byte array containing a serialized {@link SrvMonAppBusBindingUpMessage} object
	 * @return A reference to this object
	 */
	@Override
	public final SrvMonAppBusBindingUpMessage deserializeFromByteArray(byte[] array){
		// Field references are cleared and the container reset before decoding, so no value from
		// the earlier content survives. A completed decode leaves the object clean.
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw(new RuntimeException(e));
		}
	}

	/**
	 * Populate this object from the contents of the ByteBuffer. Note that this will adjust the {@link ByteBuffer#position()}
	 * over the operation, then reset the buffer position back to its starting value once done.
	 * @param buffer A ByteBuffer containing a serialized {@link SrvMonAppBusBindingUpMessage} object
	 * @return A reference to this object
	 */
	@Override
	public final SrvMonAppBusBindingUpMessage deserializeFromByteBuffer(ByteBuffer buffer) {
		// Mark and reset put the caller's position back after decoding, including on failure.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw(new RuntimeException(e));
		} finally {
			buffer.reset();
		}
	}

	/**
	 * Populate this object from the contents of the specified packet
	 * @param packet A {@link SrvMonAppBusBindingUpMessage} packet
	 * @return A reference to this object
	 */
	@Override
	public final SrvMonAppBusBindingUpMessage deserializeFromPacket(final PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw(new RuntimeException(e));
		} finally {
			// The source packet is always disposed here: the caller's reference is consumed, even
			// if decoding fails.
			packet.dispose();
		}
	}

	/**
	 * Force synchronization of field values with the content container. This is useful for ensuring the buffer
	 * has a consistent view of the message prior to some operation (like serialization).
	 */
	public final void sync() {
		// With hint bit 1 set, the container does the whole sync itself and the per-field pass
		// below is skipped, even when nothing is dirty.
		if((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
		// A clean object returns at once, so the buffer keeps its last synced bytes.
		if(!_isDirty) return;
		{
			final PktBuffer buffer = _container.getBackingBuffer();
			int pos = _container.syncPrepare();
			try {
				// Integer.MAX_VALUE as the late-sync boundary means no field is written here.
				// syncPrepare has already run, and the finally block still calls syncDone and
				// clears the dirty flag.
				if(_lateSyncBoundary == Integer.MAX_VALUE)
					return;
				final boolean[] hasValues = _container.getHasValues();
					// Each field is written only when its schema index is at or past the late-sync
					// boundary and it holds a value. pos advances by the bytes written, so fields
					// land in schema order: 0 XRogType through 5 BusBindingName.
					if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
						pos += _fldXRogType.sync(buffer, pos);
					if(1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index])
						pos += _fldEventTimestamp.sync(buffer, pos);
					if(2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index])
						pos += _fldTimestamp.sync(buffer, pos);
					if(3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index])
						pos += _fldXvmHeader.sync(buffer, pos);
					if(4 >= _lateSyncBoundary && hasValues[_fldEventSource.index])
						pos += _fldEventSource.sync(buffer, pos);
					if(5 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index])
						pos += _fldBusBindingName.sync(buffer, pos);
			} finally {
				_container.syncDone();
				_isDirty = false;
			}
		}
	}

	// Pooled means the backing packet came from a pool; with no packet, it is not pooled.
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

	@Override
	public final SrvMonAppBusBindingUpMessage copy() {
		SrvMonAppBusBindingUpMessage copy = create();
		copyInto(copy);
		return copy;
	}

	@Override
	public final void copyInto(SrvMonAppBusBindingUpMessage copy) {
		// Checked up front, so no buffer is allocated for a read-only target.
		if(copy.readOnly) throw(new IllegalStateException("copy target is read only"));
		// Copying works through a full serialize and deserialize round trip in a native IOBuffer,
		// which is disposed afterwards. Copyable non-wire fields follow in a separate step.
		IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}

	// Walks the buffer in fixed schema order (ids 1, 6022, 16, 6019, 6021, 18) and returns how
	// many bytes were consumed. A field that arrives out of that order is not recognised here, and
	// the walk ends on it.
	public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
		// Hint bit 1 or bit 2 turns off per-field desync; 0 bytes consumed is reported.
		if((_optimizationHints & 1) == 1) return 0;
		if((_optimizationHints & 2) == 2) return 0;
		final int limit = buffer.getLength();
		int len = 0;
		// An empty or fully consumed buffer yields 0 without reading a field id.
		if(pos + len >= limit) return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if(id == 1) {
			// With a field-interest mask set and this field's bit clear, the field is skipped
			// rather than decoded, though its length still counts toward len. A null mask means
			// every field is decoded.
			len +=
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L ?
				XbufField.skip(buffer, pos + len, varintDesyncLength) :
				_fldXRogType.desync(buffer, pos + len, frameOnly);
			// Stop once the consumed length reaches the buffer length, so no id is read past the
			// end.
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 6022) {
			len +=
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L ?
				XbufField.skip(buffer, pos + len, varintDesyncLength) :
				_fldEventTimestamp.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 16) {
			len +=
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L ?
				XbufField.skip(buffer, pos + len, varintDesyncLength) :
				_fldTimestamp.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 6019) {
			// The nested header gets its own interest mask from SrvMonXvmHeader.setFieldInterest;
			// here only the outer bit 8 decides skip or decode.
			len +=
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L ?
				XbufField.skip(buffer, pos + len, varintDesyncLength) :
				_fldXvmHeader.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 6021) {
			len +=
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0L ?
				XbufField.skip(buffer, pos + len, varintDesyncLength) :
				_fldEventSource.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 18) {
			len +=
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0L ?
				XbufField.skip(buffer, pos + len, varintDesyncLength) :
				_fldBusBindingName.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}

	public boolean needsSync() { return false; }
	
	// MessageReflector implementation

	public final boolean fieldExists(final Object message, final String name) {
		if(name == null) throw(new IllegalArgumentException("name cannot be null"));
		// A known accessor name answers directly. Any other name falls back to a reflective path
		// lookup.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	public final boolean isFieldReflectable(final Object message, final String name) {
		if(name == null) throw(new IllegalArgumentException("name cannot be null"));
		if(reflectableFields.containsKey(name)) return true;
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		// Arrays, and types that cannot be resolved, cannot be reflected. Enums, primitives,
		// dates, currencies and strings can.
		if(c == null || c.isArray()) return false;
		if(c.isEnum() || c.isPrimitive())
			return true;
		if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
			return true;
		return false;
	}

	public final String getFieldValueAsString(final Object message, final String name) {
		if(name == null) throw(new IllegalArgumentException("name cannot be null"));
		return getFieldValueAsString(message, name.split("\\."));
	}

	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) throw(new IllegalArgumentException("pathComponents cannot be null or 0 length"));
		// A single name is resolved only through the accessor table; an unknown name yields null.
		// Dotted paths use reflection instead.
		if(pathComponents.length == 1) {
			RogField<SrvMonAppBusBindingUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			}
			return null;
		} 
		Object object = UtlReflection.getProperty(this, 0, pathComponents);
		return object == null ? null : String.valueOf(object);
	}

	public final XString getFieldValueAsRawString(final Object message, final String name) {
		if(name == null) throw(new IllegalArgumentException("name cannot be null"));
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) throw(new IllegalArgumentException("pathComponents cannot be null or 0 length"));
		// Same single-name and dotted-path rules as getFieldValueAsString, with the result wrapped
		// in an XString.
		if(pathComponents.length == 1) {
			RogField<SrvMonAppBusBindingUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				Object val = accessor.getValue(this);
				return val != null ? XString.create(val.toString()) : null;
			}
			return null;
		} 
		Object object = UtlReflection.getProperty(this, 0, pathComponents);
		return object == null ? null : XString.create(object.toString());
	}

	public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
		if(name == null) throw(new IllegalArgumentException("name cannot be null"));
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	public final boolean appendFieldValueTo(final Object message, final String[] pathComponents, final XString target) {
		if(pathComponents == null || pathComponents.length == 0) throw(new IllegalArgumentException("pathComponents cannot be null or 0 length"));
		// A single unknown name appends nothing and returns false, as does a dotted path that
		// resolves to null.
		if(pathComponents.length == 1) {
			RogField<SrvMonAppBusBindingUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				return accessor.appendValueTo(this, target);
			}
			return false;
		} 
		Object object = UtlReflection.getProperty(this, 0, pathComponents);
		if(object == null) return false;
		target.append(object.toString());
		return true;
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	public final PktPacket serialize() { return serializeToPacket(); }
	@Override 
	public final SrvMonAppBusBindingUpMessage deserialize(final PktPacket packet) { return deserializeFromPacket(packet); }

	// The id and value are ignored, and this object is returned unchanged.
	public final IStoreObject setFieldValue(final int id, final Object val) {
		return this;
	} 

	/**
	 * Encode {@link this} object into a JSON formatted string, optionally writing metadata describing this object
	 * into the resulting JSON (e.g. {"metadata": $M, "data": $E} where $M represents a JSON object describing the schema 
	 * and $E along with the payload serialized to JSON).
	 * @return A JSON representation of this object
	 */
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		// A new mapper is built on every call, with auto-detection turned off, so only annotated
		// properties are written. Dates use a GMT format such as 20240101-12:00:00.000.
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

	    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	    mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
				// With metadata, output has the shape {"metadata": M, "data": E}, and a null name
				// falls back to those defaults.
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");				
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e; else throw(new RuntimeException(e));
		}
	}

	/**
	 * Encode {@link this} object into a JSON formatted string.  The payload will be written without any 
	 * metadata information captured. To include metadata, see {@link #toJsonString(boolean, String, String)}.
	 * @return A JSON representation of this object
	 */
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "eventTimestamp", getEventTimestamp());
		visitField(visitor, "timestamp", getTimestamp());
		visitField(visitor, "xvmHeader", getXvmHeader());
		visitField(visitor, "eventSource", getEventSource());
		visitField(visitor, "busBindingName", getBusBindingName());
	}

    @Override
    public final String toString() {
    	DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		int c = 0;
		// c counts the fields already written, so a comma goes before every field but the first.
		// Unset fields are left out.
		if(hasXRogType())
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		if(hasEventTimestamp())
			builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
		if(hasTimestamp())
			builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
		if(hasXvmHeader())
			builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
		if(hasEventSource())
			builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
		if(hasBusBindingName())
			builder.append(0 == c++ ? "" : ",").append("BusBindingName=").append(getBusBindingName());
		builder.append("}");
		return builder.toString();
	}
}
