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
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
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
import com.prilavia.server.mon.SrvMonAppState;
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
import com.prilavia.xbuf.XbufVariableEnumField;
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
 * The message sent when an app transitions from one app state to another.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonLifecycleFactory.class, vfid=34,ofid=34,typeId=302)
@JsonPropertyOrder({"xRogType","eventTimestamp","appState","xvmHeader","eventSource"})
public final class SrvMonAppStateChangeMessage extends RogNode implements ISrvMonAppStateChangeMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
	/**
	 * Empty array of SrvMonAppStateChangeMessage.
	 */
	public static final SrvMonAppStateChangeMessage[] EMPTY_ARRAY = new SrvMonAppStateChangeMessage[0];

	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties properties, boolean pooled) {
			super(
				1118476,
				properties,
				pooled
			);
		}

		/**
		 * Factory method to create a packet body instance that can contain an xbuf container of the type expected by SrvMonAppStateChangeMessage instances
		 * @param properties Properties passed to the xbuf container, may be null.
		 * @return Newly created packet body instance.
		 */
		public static PktBody create(Properties properties) {
			return new PacketBody(properties, true);
		}

		/**
		 * Factory method to create a packet body instance that can contain an xbuf container of the type expected by SrvMonAppStateChangeMessage instances
		 * @return Newly created packet body instance.
		 */
		public static PktBody create() {
			return create(null);
		}
	}
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	private static final RogField<SrvMonAppStateChangeMessage, Short> _accXRogType = new RogField<SrvMonAppStateChangeMessage, Short>(0, "xRogType", SrvMonAppStateChangeMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(SrvMonAppStateChangeMessage node, Short value) {
			if(value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(value);
			}
		}

		public final Short getValue(SrvMonAppStateChangeMessage node) {
			return node.getXRogType();
		}

		public final boolean appendValueTo(SrvMonAppStateChangeMessage node, XString target) {
			if(!node.hasXRogType()) return false;
			target.append(node.getXRogType());
			return true;
		}

		public final boolean isFieldSet(SrvMonAppStateChangeMessage node) {
			return node.hasXRogType();
		}
	};

	private static final RogField<SrvMonAppStateChangeMessage, Date> _accEventTimestamp = new RogField<SrvMonAppStateChangeMessage, Date>(0, "eventTimestamp", SrvMonAppStateChangeMessage.class, "eventTimestamp", Date.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(SrvMonAppStateChangeMessage node, Date value) {
			if(value == null) {
				node.clearEventTimestamp();
			} else {
				node.setEventTimestamp(value);
			}
		}

		public final Date getValue(SrvMonAppStateChangeMessage node) {
			return node.getEventTimestamp();
		}

		public final boolean appendValueTo(SrvMonAppStateChangeMessage node, XString target) {
			if(!node.hasEventTimestamp()) return false;
			return super.appendValueTo(node, target);
		}

		public final boolean isFieldSet(SrvMonAppStateChangeMessage node) {
			return node.hasEventTimestamp();
		}
	};

	private static final RogField<SrvMonAppStateChangeMessage, SrvMonAppState> _accAppState = new RogField<SrvMonAppStateChangeMessage, SrvMonAppState>(0, "appState", SrvMonAppStateChangeMessage.class, "appState", SrvMonAppState.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(SrvMonAppStateChangeMessage node, SrvMonAppState value) {
			if(value == null) {
				node.clearAppState();
			} else {
				node.setAppState(value);
			}
		}

		public final SrvMonAppState getValue(SrvMonAppStateChangeMessage node) {
			return node.getAppState();
		}

		public final boolean appendValueTo(SrvMonAppStateChangeMessage node, XString target) {
			if(!node.hasAppState()) return false;
			SrvMonAppState value = node.getAppState();
			// The extra null check covers a field that has a value flag set but resolves to no
			// enum constant.
			if(value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}

		public final boolean isFieldSet(SrvMonAppStateChangeMessage node) {
			return node.hasAppState();
		}
	};

	private static final RogField<SrvMonAppStateChangeMessage, String> _accEventSource = new RogField<SrvMonAppStateChangeMessage, String>(0, "eventSource", SrvMonAppStateChangeMessage.class, "eventSource", String.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(SrvMonAppStateChangeMessage node, String value) {
			if(value == null) {
				node.clearEventSource();
			} else {
				node.setEventSource(value);
			}
		}

		public final String getValue(SrvMonAppStateChangeMessage node) {
			return node.getEventSource();
		}

		public final boolean appendValueTo(SrvMonAppStateChangeMessage node, XString target) {
			if(!node.hasEventSource()) return false;
			// Appends the stored XString directly rather than converting it to a String first.
			XString value = node._fldEventSource.getRawValue();
			if(value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		public final boolean isFieldSet(SrvMonAppStateChangeMessage node) {
			return node.hasEventSource();
		}
	};

	/**
	 * Static map for reflectable fields.
	 */
	private static final HashMap<String,RogField<SrvMonAppStateChangeMessage,?>> reflectableFields = new HashMap<String,RogField<SrvMonAppStateChangeMessage,?>>(4);
	static {
		// Each field is registered under both its capitalized and lower-camel name, so either
		// spelling resolves in reflection calls.
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("EventTimestamp", _accEventTimestamp);
		reflectableFields.put("eventTimestamp", _accEventTimestamp);
		reflectableFields.put("AppState", _accAppState);
		reflectableFields.put("appState", _accAppState);
		reflectableFields.put("EventSource", _accEventSource);
		reflectableFields.put("eventSource", _accEventSource);
	}

	/**
	 * Active or embedded xbuf adapter: AppState.
	 */
	static final XIntAdapter<SrvMonAppState> _adpAppState;
	static {
		// Active xbuf adapter AppState
		_adpAppState = new XIntAdapter<SrvMonAppState>() {
			// Zero is accepted and maps to null, the unset enum. Any other value must be a known
			// SrvMonAppState.
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : SrvMonAppState.hasValue(from);
			}

			@SuppressWarnings("unchecked")
			public final SrvMonAppState adaptFrom(int from) {
				// An unknown nonzero value also becomes null instead of throwing.
				return from == 0 ? null : SrvMonAppState.hasValue(from) ? SrvMonAppState.fromValue(from) : null;
			}

			public final int adaptTo(SrvMonAppState to) {
				// Null is written as 0, so it reads back as null.
				return to == null ? 0 : to.val;
			}

			@SuppressWarnings("unchecked")
			public final SrvMonAppState[] newArray(int size) {
				// Size 0 reuses the shared empty array instead of allocating a new one.
				if(size == 0) {
					return SrvMonAppState.EMPTY_ARRAY;
				} else {
					return new SrvMonAppState[size];
				}
			}
		};
	}

	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableDateField _fldEventTimestamp;
	private final XbufVariableEnumField<SrvMonAppState> _fldAppState;
	private final SrvMonXvmHeader.Field _fldXvmHeader;
	private final XbufStringField _fldEventSource;
	private final XbufSchema _schema = createSchema();

	/**
	 * Bitmask of the fields that are set, carried in JSON form.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	/**
	 * Mask that contains which fields must be made available during deserialize.
	 */
	private static long[] _fieldInterestBitmask;

	/**
	 * Indicates whether or not the first node of this type has been instantiated.
	 */
	private static volatile boolean _objectInstantiated;

	private boolean _isDirty;
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStateChangeMessage.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStateChangeMessage.class);

	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String,Integer> fieldMapByName;
	static {
		// Field ids map to schema indexes 0 through 4. The name map must list the same indexes,
		// and sync, desync and the bitmask bits all rely on this order.
		fieldMapById = new OpenIntObjectHashMap(5,0.0d,0.5d);
		fieldMapByName = new HashMap<String,Integer>(5);

		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(6022, 1);
		fieldMapByName.put("EventTimestamp", 1);
		fieldMapById.put(315, 2);
		fieldMapByName.put("AppState", 2);
		fieldMapById.put(6019, 3);
		fieldMapByName.put("XvmHeader", 3);
		fieldMapById.put(6021, 4);
		fieldMapByName.put("EventSource", 4);
	}

	private final XbufField.VarintDesyncLength varintDesyncLength;


	/**
	 * Constructor; this constructor will create the message with a new backing packet; external packet can be attached via the deserialize methods.
	 */
	SrvMonAppStateChangeMessage() {
		// A fresh packet uses the same body type id as PacketBody, so its body can hold this
		// message's container.
		this(null, PktFactory.getInstance().createPacket(1118476));
	}

	/**
	 * Constructor.
	 *
	 * @param packet Packet to be used as backing store;
	 */
	SrvMonAppStateChangeMessage(UUID uuid, PktPacket packet) {
		// The three shorts must match the vfid, ofid and typeId in the factory annotation.
		super((short)34,(short)34,(short)302, uuid, false);

		this._fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
		this._fldEventTimestamp = (com.prilavia.xbuf.XbufVariableDateField)_schema.field("EventTimestamp");
		this._fldAppState = _schema.variableLengthEnumField("AppState", SrvMonAppState.class);
		this._fldXvmHeader = (com.prilavia.server.mon.common.SrvMonXvmHeader.Field)_schema.field("XvmHeader");
		this._fldEventSource = (com.prilavia.xbuf.XbufStringField)_schema.field("EventSource");
		// One long is enough to hold a bit for each of the five fields.
		this._fieldBitmask = new long[1];

		SrvMonAppStateChangeMessage._objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();

		setContentContainer(packet);
		setMessageReflector(this);
	}

	/**
	 * Creates a new automanaged SrvMonAppStateChangeMessage instance.
	 *
	 * @return New SrvMonAppStateChangeMessage instance.
	 */
	public static SrvMonAppStateChangeMessage create() {
		return SrvMonLifecycleFactory.createSrvMonAppStateChangeMessage();
	}

	/**
	 * Creates a new SrvMonAppStateChangeMessage instance with the specified uuid.
	 *
	 * @return New SrvMonAppStateChangeMessage instance.
	 */
	public static SrvMonAppStateChangeMessage create(UUID uuid) {
		return SrvMonLifecycleFactory.createSrvMonAppStateChangeMessage(uuid);
	}

	/**
	 * Creates a new automanaged SrvMonAppStateChangeMessage instance from the specified packet.
	 *
	 * @param packet Packet to deserialize and use as backing store for SrvMonAppStateChangeMessage instance.
	 *
	 * @return New SrvMonAppStateChangeMessage instance.
	 */
	public static SrvMonAppStateChangeMessage createFromXbufContainerPacket(PktPacket packet) {
		return SrvMonLifecycleFactory.createSrvMonAppStateChangeMessageFromXbufContainerPacket(packet);
	}

	/**
	 * Creates a new automanaged SrvMonAppStateChangeMessage instance by deserializing the specified buffer.
	 *
	 * @param buffer Buffer containing a packet with content to deserialize and use as backing store for the SrvMonAppStateChangeMessage instance.
	 *
	 * @return New SrvMonAppStateChangeMessage instance.
	 */
	public static SrvMonAppStateChangeMessage createFromSerializedXbufContainerPacket(ByteBuffer buffer) {
		return SrvMonLifecycleFactory.createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(buffer);
	}

	/**
	 * Creates a new automanaged SrvMonAppStateChangeMessage instance by deserializing the specified buffer.
	 *
	 * @param buffer Buffer containing a packet with content to deserialize and use as backing store for the SrvMonAppStateChangeMessage instance.
	 *
	 * @return New SrvMonAppStateChangeMessage instance.
	 */
	public static SrvMonAppStateChangeMessage createFromSerializedXbufContainerPacket(byte[] buffer) {
		return SrvMonLifecycleFactory.createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(buffer);
	}

	/**
	 * Creates a new automanaged SrvMonAppStateChangeMessage instance by using the specified buffer as backing store.
	 *
	 * @param buffer Buffer containing the contents of the xbuf container for this SrvMonAppStateChangeMessage instance.
	 *
	 * @return New SrvMonAppStateChangeMessage instance.
	 */
	public static SrvMonAppStateChangeMessage createFromSerializedXbufContainer(ByteBuffer buffer) {
		return SrvMonLifecycleFactory.createSrvMonAppStateChangeMessageFromSerializedXbufContainer(buffer);
	}

	/**
	 * Creates a new automanaged SrvMonAppStateChangeMessage instance by using the specified buffer as backing store.
	 *
	 * @param buffer Buffer containing the contents of the xbuf container for this SrvMonAppStateChangeMessage instance.
	 *
	 * @return New SrvMonAppStateChangeMessage instance.
	 */
	public static SrvMonAppStateChangeMessage createFromSerializedXbufContainer(byte[] buffer) {
		return SrvMonLifecycleFactory.createSrvMonAppStateChangeMessageFromSerializedXbufContainer(buffer);
	}

	/**
	 * Creates a new automanaged SrvMonAppStateChangeMessage instance by deserializing the specified json.
	 *
	 * @param json Json containing the serialized contents for this SrvMonAppStateChangeMessage instance.
	 *
	 * @return New SrvMonAppStateChangeMessage instance.
	 */
	public static SrvMonAppStateChangeMessage createFromRawJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppStateChangeMessageFromRawJson(json);
	}

	/**
	 * Creates a new automanaged SrvMonAppStateChangeMessage instance by deserializing the specified json.
	 *
	 * @param json Json containing the serialized contents for this SrvMonAppStateChangeMessage instance.
	 *
	 * @return New SrvMonAppStateChangeMessage instance.
	 */
	public static SrvMonAppStateChangeMessage createFromJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppStateChangeMessageFromJson(json);
	}

	/**
	 * Creates a new automanaged SrvMonAppStateChangeMessage instance by deserializing the specified buffer.
	 *
	 * @param buffer Buffer containing the contents of the xbuf container for this SrvMonAppStateChangeMessage instance.
	 *
	 * @return New SrvMonAppStateChangeMessage instance.
	 */
	public static SrvMonAppStateChangeMessage createFrom(ByteBuffer buffer) {
		return createFromSerializedXbufContainer(buffer);
	}

	/**
	 * Creates a new automanaged SrvMonAppStateChangeMessage instance by deserializing the specified buffer.
	 *
	 * @param buffer Buffer containing the contents of the xbuf container for this SrvMonAppStateChangeMessage instance.
	 *
	 * @return New SrvMonAppStateChangeMessage instance.
	 */
	public static SrvMonAppStateChangeMessage createFrom(byte[] buffer) {
		return createFromSerializedXbufContainer(buffer);
	}

	/**
	 * Sets the desync policy for the message type.
	 * @param val Desync policy
	 */
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		SrvMonAppStateChangeMessage._desyncPolicy = val;
	}

	/**
	 * Retrieves the desync policy for the message type.
	 */
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return SrvMonAppStateChangeMessage._desyncPolicy;
	}

	/**
	 * Sets the field ids in which this component is interested.
	 * @param fieldIds List of field ids to honor.
	 */
	public static final void setFieldInterest(List<Integer> fieldIds) {

		// Field interest is baked into the schema when the first instance is built. A later change
		// would leave existing instances using a mask that no longer matches.
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

		// The mask is rebuilt from scratch on every call. Bit 0 (XRogType) is always set, whatever
		// ids are passed. The remaining bits follow schema order: 0x2 for 6022, 0x4 for 315, 0x8
		// for 6019 and 0x10 for 6021. If the list lacks these ids, only the type field is
		// desynced.
		SrvMonAppStateChangeMessage._fieldInterestBitmask = new long[1];

		SrvMonAppStateChangeMessage._fieldInterestBitmask[0] |= 0x00000001L;
		if(fieldIds.contains(6022)) {
			SrvMonAppStateChangeMessage._fieldInterestBitmask[0] |= 0x00000002L;
		}
		if(fieldIds.contains(315)) {
			SrvMonAppStateChangeMessage._fieldInterestBitmask[0] |= 0x00000004L;
		}
		if(fieldIds.contains(6019)) {
			SrvMonAppStateChangeMessage._fieldInterestBitmask[0] |= 0x00000008L;
			// The header's own field interest comes from the same id list, but only when the
			// header field itself is wanted.
			com.prilavia.server.mon.common.SrvMonXvmHeader.setFieldInterest(fieldIds);
		}
		if(fieldIds.contains(6021)) {
			SrvMonAppStateChangeMessage._fieldInterestBitmask[0] |= 0x00000010L;
		}
	}

	/**
	 * Changes the underlying container's backing store.
	 */
	private final void setContentContainer(PktPacket packet) {

		// Tag 3 links the packet back to this node. When an older packet is replaced, its tag is
		// cleared before that packet is disposed.
		packet.setTag(3, this);
		this._container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// Schema, desyncer and policy are set only on a container that has no schema yet. A
		// container that already has one keeps its settings, and in that case the late-sync
		// boundary is not read here.
		if(this._container.getSchema() == null) {
			this._container.setDesyncer(this).setDesyncPolicy(SrvMonAppStateChangeMessage._desyncPolicy).setSchema(_schema.setFieldInterest(SrvMonAppStateChangeMessage._fieldInterestBitmask));
			this._lateSyncBoundary  = this._container.getLateSyncBoundaryFieldNumber();
		}
		// The type field is stamped only on content that was not desynced from incoming bytes.
		// Desynced content keeps the value it was read with.
		if(!this._container.getWasDesyncd()) {
			setXRogType(getType());
		}

		// The new packet is registered first. Only then is the previous packet, if any, detached
		// and released. Finally this node takes its own reference to the new packet.
		setMessage(ENCODING_TYPE_XBUF, packet);
		if(this._packet != null) {
			this._packet.setTag(3, null);
			this._packet.dispose();
		}
		this._packet = packet;
		packet.acquire();
	}

	private final void clearFieldReferences() {

		if(getXvmHeader() != null) getXvmHeader().dispose();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#clearContent()
	 */
	public final void clearContent() {

		clearXRogType();
		clearEventTimestamp();
		clearAppState();

		// The header's content is cleared before clearXvmHeader disposes it and empties the field.
		if(getXvmHeader() != null) {
			getXvmHeader().clearContent();
		}
		clearXvmHeader();
		clearEventSource();
	}

	/**
	 * Synchronizes the field bitmask based on the content value states.
	 */
	public final void syncFieldBitmask() {

		if(hasXRogType()) {
			this._fieldBitmask[0] |= 0x00000001L;
		} else {
			this._fieldBitmask[0] &= ~0x00000001L;
		}
		if(hasEventTimestamp()) {
			this._fieldBitmask[0] |= 0x00000002L;
		} else {
			this._fieldBitmask[0] &= ~0x00000002L;
		}
		if(getXvmHeader() != null) {
			getXvmHeader().syncFieldBitmask();
		}
		if(hasEventSource()) {
			this._fieldBitmask[0] |= 0x00000010L;
		} else {
			this._fieldBitmask[0] &= ~0x00000010L;
		}
	}

	/**
	 * Synchronizes the content value states based on the field bitmask.
	 */
	public final void desyncFieldBitmask() {

		if((this._fieldBitmask[0] & 0x00000001L) == 0) clearXRogType();
		if((this._fieldBitmask[0] & 0x00000002L) == 0) clearEventTimestamp();
		if(getXvmHeader() != null) {
			getXvmHeader().desyncFieldBitmask();
		}
		if((this._fieldBitmask[0] & 0x00000010L) == 0) clearEventSource();
	}

	/**
	 * Accesses the backing buffer
	 *
	 * @return The backing packet buffer
	 */
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return this._container.getBackingBuffer();
	}

	/**
	 * Provides hints to the generated class to help it manage
	 * deserialized instances in the most efficient manner for the use case.
	 * @param hint Optimization hint flags to be used by all future instances of this class.
	 */
	public static final void optimizeFor(int hint) {
		// The hints are read on every sync and desync of every instance. They must be fixed before
		// any instance exists so that all instances behave the same way.
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		SrvMonAppStateChangeMessage._optimizationHints = hint;
	}

	/**
	 * Retrieves the backing packet for this node.
	 *
	 * @return SrvMonAppStateChangeMessage backing packet
	 */
	@JsonIgnore
	public final PktPacket getPacket() {
		return _packet;
	}

	// 
	// Xbuf Serialization/deserialization
	//

	/**
	 * Serializes this message to protobuf message.
	 * @return Serialized protobuf message for this message.
	 */
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Serializes this node to json and returns the string equivalent
	 * @return JSON string representation of this node
	 */
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonLifecycleFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Serializes this node to json and returns the string equivalent
	 * @return JSON string representation of this node
	 */
	public final String serializeToJson() {
		// The bitmask is brought up to date before writing, so the JSON carries which fields are
		// set. AppState has no bit here, so its bit 0x4 is never updated by this method.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	/**
	 * Deserializes this message from the specified protobuf message.
	 * @param message Protobuf message that this message should be deserialized from.
	 * @return This message, deserialized.
	 */
	public final SrvMonAppStateChangeMessage deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Deserializes this node from JSON and returns itself.
	 * @param json The JSON to deserialize
	 * @return The deserialized node
	 */
	public final SrvMonAppStateChangeMessage deserializeFromRawJson(String json) {
		try {
			// The node is cleared first because the reader updates this instance in place. Without
			// the clear, stale values would survive any field that is absent from the input.
			clearContent();
			SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Deserializes this node from JSON and returns itself.
	 * @param json The JSON to deserialize
	 * @return The deserialized node
	 */
	public final SrvMonAppStateChangeMessage deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Raw reading does not clear fields that are missing from the JSON. The bitmask that was
		// read in is applied to clear any field whose bit is off.
		desyncFieldBitmask();
		return this;
	}

	/**
	 * Sets this node as read only
	 */
	public final void setAsReadOnly() {

		super.setAsReadOnly();
		if(getXvmHeader() != null) {
			getXvmHeader().setAsReadOnly();
		}
	}

	/**
	 * Disposes of this object. Once the reference count drops to 0, field references
	 * are released and the backing packet is disposed.
	 *
	 * @return Current reference count.
	 * @see #acquire()
	 */
	public int dispose() {
		// Field references and the packet are released only when the last reference goes away. A
		// return value above zero means other holders still share this node.
		int count = super.dispose();
		if(count == 0) {
			clearFieldReferences();
			this._packet.dispose();
			// The bitmask and dirty flag are reset so that a later undispose starts from a clean
			// state.
			Arrays.fill(this._fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}

	/**
	 * Brings a disposed node back into use with the specified uuid.
	 */
	public void undispose(UUID uuid) {
		super.undispose(uuid);
		// As on first attachment, the type field is restamped only when the content was not
		// desynced.
		if(!this._container.getWasDesyncd()) {
			setXRogType(getType());
		}
		// Takes back the packet reference that dispose released when the count reached zero.
		this._packet.acquire();
	}

	/**
	 * Sets any preserialized message fields on the node from the packets.
	 * @param pendingSerialization Buffer containing preserialized data.
	 */
	public final void setPreserializedFields(PktBuffer pendingSerialization) {

		// A zero length still goes through deserialization, using an empty array, so the container
		// is reset either way.
		int length = pendingSerialization.getLength();
		if(length > 0) {
			IOBuffer iobuf = pendingSerialization.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				// During this call the desync policy is forced to FrameContainer. The caller's
				// policy is put back in a finally block, even if deserialization throws.
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// The limit caps the read at the preserialized length, so that any bytes in
					// the buffer past that point are not read.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					// The borrowed buffer is returned to its IOBuffer before the policy is
					// restored.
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

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getXRogTypeFieldId()
	 */
	public static final int getXRogTypeFieldId() { 
		return 1;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#setXRogType(short)
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getXRogType()
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#setXRogTypeFrom(XbufVariableShortField)
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getXRogTypeField()
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#hasXRogType()
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#clearXRogType()
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getEventTimestampFieldId()
	 */
	public static final int getEventTimestampFieldId() { 
		return 6022;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#setEventTimestamp(Date)
	 */
	@JsonProperty("eventTimestamp")
	public final void setEventTimestamp(Date val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Null, or any time before the epoch, clears the field instead of storing a value.
		if(val == null || val.getTime() < 0) {
			_fldEventTimestamp.clearValue();
		} else {
			_fldEventTimestamp.setValue(val);
		}
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getEventTimestamp()
	 */
	@JsonProperty("eventTimestamp")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getEventTimestamp() {
		return _fldEventTimestamp.getValue();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#setEventTimestampAsTimestamp(long)
	 */
	@JsonIgnore
	public final void setEventTimestampAsTimestamp(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Negative millisecond values clear the field, the same rule as for the Date setter.
		if(val < 0) {
			_fldEventTimestamp.clearValue();
		} else {
			_fldEventTimestamp.setValueAsTimestamp(val);
		}
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getEventTimestampAsTimestamp()
	 */
	@JsonIgnore
	public final long getEventTimestampAsTimestamp() {
		return _fldEventTimestamp.getValueAsTimestamp();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#setEventTimestampFrom(XbufVariableDateField)
	 */
	@JsonIgnore
	public final void setEventTimestampFrom(XbufVariableDateField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldEventTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getEventTimestampField()
	 */
	@JsonIgnore
	public final XbufVariableDateField getEventTimestampField() {
		return _fldEventTimestamp;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#hasEventTimestamp()
	 */
	public final boolean hasEventTimestamp() {
		return _fldEventTimestamp.hasValue();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#clearEventTimestamp()
	 */
	public final void clearEventTimestamp() {
		_fldEventTimestamp.clearValue();
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getAppStateFieldId()
	 */
	public static final int getAppStateFieldId() { 
		return 315;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#setAppState(SrvMonAppState)
	 */
	@JsonProperty("appState")
	public final void setAppState(SrvMonAppState val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if(val != null) {
			_fldAppState.setValue(val);
		} else {
			_fldAppState.clearValue();
		}
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#setAppStateFrom(XbufVariableEnumField<SrvMonAppState>)
	 */
	@JsonIgnore
	public final void setAppStateFrom(XbufVariableEnumField<SrvMonAppState> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldAppState.setValueFrom(val);
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getAppStateField()
	 */
	@JsonIgnore
	public final XbufVariableEnumField<SrvMonAppState> getAppStateField() {
		return _fldAppState;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getAppState()
	 */
	@JsonProperty("appState")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonAppState getAppState() {
		// Reports null for an unset field rather than whatever the enum field holds.
		return _fldAppState.hasValue() ? _fldAppState.getValue() : null;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#hasAppState()
	 */
	public final boolean hasAppState() {
		return _fldAppState.hasValue();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#clearAppState()
	 */
	public final void clearAppState() {
		_fldAppState.clearValue();
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getXvmHeaderFieldId()
	 */
	public static final int getXvmHeaderFieldId() { 
		return 6019;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#setXvmHeader(SrvMonXvmHeader)
	 */
	@JsonProperty("xvmHeader")
	public final void setXvmHeader(SrvMonXvmHeader val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// The previous header is disposed only when a different header replaces it. Setting the
		// same instance again keeps it alive.
		SrvMonXvmHeader existing = getXvmHeader();
		if(existing != null && val != existing) existing.dispose();
		if(val != null) {
			_fldXvmHeader.setValue(val);
		} else {
			_fldXvmHeader.clearValue();
		}
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#lendXvmHeader(SrvMonXvmHeader)
	 */
	public final void lendXvmHeader(SrvMonXvmHeader val) {
		// Takes a reference for the node before storing the header. The caller's own reference is
		// left unchanged.
		if(val != null) val.acquire();
		setXvmHeader(val);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getXvmHeader()
	 */
	@JsonProperty("xvmHeader")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonXvmHeader getXvmHeader() {
		return _fldXvmHeader.getValue();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getXvmHeaderTo(SrvMonXvmHeader)
	 */
	@JsonIgnore
	public final void getXvmHeaderTo(SrvMonXvmHeader to) {
		// When the header is unset, the target is cleared instead of being left with its old
		// content.
		if(hasXvmHeader()) {
			getXvmHeader().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#takeXvmHeader()
	 */
	public final SrvMonXvmHeader takeXvmHeader() {
		SrvMonXvmHeader val = getXvmHeader();
		// The returned header carries a reference of its own, which the caller must dispose.
		if(val != null) val.acquire();
		return val;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#hasXvmHeader()
	 */
	public final boolean hasXvmHeader() {
		return _fldXvmHeader.hasValue();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#clearXvmHeader()
	 */
	public final void clearXvmHeader() {
		// The header is disposed before the field is cleared, so its reference is not left held.
		SrvMonXvmHeader existing = getXvmHeader();
		if(existing != null) existing.dispose();

		_fldXvmHeader.clearValue();
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getEventSourceFieldId()
	 */
	public static final int getEventSourceFieldId() { 
		return 6021;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#setEventSource(String)
	 */
	@JsonProperty("eventSource")
	public final void setEventSource(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if(val != null) {
			_fldEventSource.setValue(val);
		} else {
			_fldEventSource.clearValue();
		}
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getEventSource()
	 */
	@JsonProperty("eventSource")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getEventSource() {
		return _fldEventSource.getValue();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#lendEventSource(XString)
	 */
	@JsonIgnore
	public final void lendEventSource(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// An absent, uninitialized or null XString clears the field. A value that is kept is
		// stored without a copy, so it must be immutable.
		if(val == null || !val.isInitialized() || val.isNull()) {
			setEventSource((String)null);
		} else {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldEventSource.setValue(val);
			_isDirty = true;
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#setEventSourceFrom(long)
	 */
	@JsonIgnore
	public final void setEventSourceFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getEventSourceTo(XString.Factory<T>)
	 */
	@JsonIgnore
	public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
		// Returns null when the field is unset, and in that case the factory is never called.
		if(_fldEventSource.hasValue()) {
			T to = factory.create(false);
			_fldEventSource.getValueTo(to);
			return to;
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#setEventSourceFrom(XString)
	 */
	@JsonIgnore
	public final void setEventSourceFrom(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// A null or null-valued XString clears the field instead of throwing.
		if(val != null && !val.isNull()) {
			_fldEventSource.setValueFrom(val);
		} else {
			_fldEventSource.clearValue();
		}
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getEventSourceTo(XString)
	 */
	@JsonIgnore
	public final void getEventSourceTo(XString val) {
		_fldEventSource.getValueTo(val);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getEventSourceUnsafe()
	 */
	@JsonIgnore
	public final XString getEventSourceUnsafe() {
		return _fldEventSource.getRawValue();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#setEventSourceFrom(XbufStringField)
	 */
	@JsonIgnore
	public final void setEventSourceFrom(XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getEventSourceField()
	 */
	@JsonIgnore
	public final XbufStringField getEventSourceField() {
		return _fldEventSource;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#hasEventSource()
	 */
	public final boolean hasEventSource() {
		return _fldEventSource.hasValue();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#clearEventSource()
	 */
	public final void clearEventSource() {
		_fldEventSource.clearValue();
		_isDirty = true;
	}

	/**
	 * Determines if this object has any unsynchronized field
	 * values.
	 *
	 * @return True if this object contents have been modified and not yet synchronized, false otherwise.
	 */
	public final boolean isDirty() {
		return this._isDirty;
	}

	/**
	 * Creates and returns this class' xbuf schema instance.
	 *
	 * @return instance of XbufSchema used by this class.
	 */
	public static final XbufSchema createSchema() {

		return XbufSchema.create(new XbufField[] {
			XbufVariableShortField.create((short)1, "XRogType"),
			XbufVariableDateField.create((short)6022, "EventTimestamp"),
			XbufVariableEnumField.create((short)315, "AppState", _adpAppState),
			SrvMonXvmHeader.Field.create((short)6019, "XvmHeader"),
			XbufStringField.create((short)6021, "EventSource"),
		}, fieldMapByName, fieldMapById);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#serializeToByteArray()
	 */
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	 * Serializes this node to a byte buffer.
	 * @return ByteBuffer containing serialized bytes for this node
	 */
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	/**
	 * Serializes this node to an IOBuffer.
	 * @param isNative True if IOBuffer should use native memory to hold serialized bytes.
	 * @return IOBuffer containing serialized content of this node.
	 */
	public final IOBuffer serializeToIOBuffer(boolean isNative) {
		sync();
		PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), isNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	/**
	 * Serializes this node to a packet and returns the packet.
	 * @return Packet containing serialized content of this node.
	 */
	public final PktPacket serializeToPacket() {
		sync();
		// The caller receives its own reference to the backing packet and must dispose it.
		this._packet.acquire();
		return this._packet;
	}

	/**
	 * Deserializes the specified byte[] into the backing container
	 * for this message node and returns the node.
	 * @param array Byte array backing-store for contents of this node.
	 * @return SrvMonAppStateChangeMessage Current message node instance, containing specified content.
	 */
	public final SrvMonAppStateChangeMessage deserializeFromByteArray(byte[] array) {
		try {

			// The header reference is released before the container is reset and refilled, so the
			// old header is not left held.
			clearFieldReferences();

			this._container.reset();
			this._packet.getBody().deserialize(array, 0, array.length);
			// Fresh content counts as synchronized. A sync straight after this writes nothing
			// unless hint bit 1 is set.
			this._isDirty = false;

			return this;

		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Accepts a byte buffer from which content can be deserialized into the backing container
	 * for this message node and returns the node.
	 * @param buffer Byte buffer backing-store for contents of this node.
	 *
	 * @return SrvMonAppStateChangeMessage Current message node instance, containing deserialized byte buffer contents.
	 */
	public final SrvMonAppStateChangeMessage deserializeFromByteBuffer(ByteBuffer buffer) {
		// The buffer position is restored in the finally block, even on failure. The caller sees
		// the buffer unmoved whether or not deserialization succeeds.
		buffer.mark();
		try {

			clearFieldReferences();

			this._container.reset();
			this._packet.getBody().deserialize(buffer, buffer.remaining());
			this._isDirty = false;

			return this;

		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	/**
	 * Accepts a packet that provides a byte buffer as a backing store for this message node's contents. The packet's
	 * byte buffer is deserialized into the backing container for this message node and the node is
	 * returned.
	 * 
	 * Note that this method will dispose the packet when deserialization completes.
	 *
	 * @param packet Packet containing content to by deserialized by this node.
	 *
	 * @return SrvMonAppStateChangeMessage Current message node instance, containing deserialized content.
	 */
	public final SrvMonAppStateChangeMessage deserializeFromPacket(PktPacket packet) {
		try {

			clearFieldReferences();

			this._container.reset();
			this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			this._isDirty = false;

			return this;

		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The passed packet is always disposed, whether deserialization succeeds or fails.
			// Callers must not use it afterwards unless they hold their own reference.
			packet.dispose();
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#sync()
	*/
	public final void sync() {
		// Optimization hint bit 1 hands the whole job to the container and skips the dirty check.
		// desync also returns 0 under that bit.
		if((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		// A clean node has nothing pending, so the backing buffer is left as it is.
		if(!this._isDirty) {
			return;
		}

		//
		// Fields must be synchronized in schema order
		//
		PktBuffer buffer = this._container.getBackingBuffer();
		// syncPrepare returns the offset where field bytes begin. Each field's sync returns the
		// number of bytes it wrote, and pos moves forward by that amount. This is why the fields
		// must go out in schema order.
		int pos = this._container.syncPrepare();
		try {

			// A boundary of Integer.MAX_VALUE means no field lies past it, so nothing is written.
			// The finally block still calls syncDone and clears the dirty flag.
			if(this._lateSyncBoundary == Integer.MAX_VALUE) return;
			boolean[] hasValues = this._container.getHasValues();

			// Each field is written only if its schema index is at or past the late-sync boundary
			// and it holds a value. Fields below the boundary are taken to be in the buffer
			// already. With a boundary of 2, only AppState, XvmHeader and EventSource are
			// rewritten.
			if(0 >= this._lateSyncBoundary && hasValues[this._fldXRogType.index]) {

				pos += this._fldXRogType.sync(buffer, pos);
			}
			if(1 >= this._lateSyncBoundary && hasValues[this._fldEventTimestamp.index]) {

				pos += this._fldEventTimestamp.sync(buffer, pos);
			}
			if(2 >= this._lateSyncBoundary && hasValues[this._fldAppState.index]) {

				pos += this._fldAppState.sync(buffer, pos);
			}
			if(3 >= this._lateSyncBoundary && hasValues[this._fldXvmHeader.index]) {

				pos += this._fldXvmHeader.sync(buffer, pos);
			}
			if(4 >= this._lateSyncBoundary && hasValues[this._fldEventSource.index]) {

				pos += this._fldEventSource.sync(buffer, pos);
			}
		} finally {
			this._container.syncDone();
			this._isDirty = false;
		}
	}

	/**
	 * Determines whether or not the node is pooled 
	 *
	 * @return true if node is pooled, false otherwise
	 */
	protected final boolean isPooled() {
		return this._packet != null && this._packet.getPool() != null;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#copy()
	 */
	public final SrvMonAppStateChangeMessage copy() {
		SrvMonAppStateChangeMessage copy = SrvMonAppStateChangeMessage.create();
		copyInto(copy);
		return copy;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#copyInto(SrvMonAppStateChangeMessage)
	 */
	public final void copyInto(SrvMonAppStateChangeMessage copy) {
		if(copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}

		// The copy goes through a serialize and deserialize round trip in native memory. The
		// temporary buffer is disposed before the copyable fields are carried over.
		IOBuffer buffer = this.serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();

		copyCopyableFieldsToCopy(copy);
	}

	/**
	 * Desyncs the message content from the specified packet.
	 * @param buffer Packet buffer from which to desync field content
	 * @param startOffset Offset at which field desyncing should start.
	 * @param isFrameOnly If true, the desync operation should only frame fields so they can be retrieved later.
	 * @return number of bytes desynced
	 */
	public final int desync(PktBuffer buffer, int startOffset, boolean isFrameOnly) {

		//
		// Nothing to desync when either of these optimization hints is set
		//
		if(((_optimizationHints & 1) == 1)) {
			return 0;
		}

		// Hint bit 2 also leaves the fields undesynced. That holds even when bit 1 is clear.
		if(((_optimizationHints & 2) == 2)
		) {
			return 0;
		}

		int limit                                = buffer.getLength();
		int length                               = 0;
		if(startOffset + length >= limit) return length;
		// Fields are read in schema order: 1, 6022, 315, 6019, 6021. Each step runs only if the id
		// just read matches. An id that appears out of order, or an unknown id, ends the walk, and
		// the byte count so far is returned.
		short id = XbufField.fieldId(buffer, startOffset + length, varintDesyncLength);

		if(id == 1) {

			// With no interest mask set, every field is desynced. Otherwise a field whose interest
			// bit is clear is skipped, but its bytes still count toward length, so the next id is
			// read from the right offset.
			length += this._fieldInterestBitmask == null || (this._fieldInterestBitmask[0] & 0x00000001L) != 0 ? this._fldXRogType.desync(buffer, startOffset + length, isFrameOnly) : XbufField.skip(buffer, startOffset + length, varintDesyncLength);
			// Stop once the offset reaches the buffer length, so no id is read past the end. An
			// empty buffer, or a startOffset at or past the limit, returns 0.
			if(startOffset + length >= limit) return length;
			id = XbufField.fieldId(buffer, startOffset + length, varintDesyncLength);
		}

		if(id == 6022) {

			length += this._fieldInterestBitmask == null || (this._fieldInterestBitmask[0] & 0x00000002L) != 0 ? this._fldEventTimestamp.desync(buffer, startOffset + length, isFrameOnly) : XbufField.skip(buffer, startOffset + length, varintDesyncLength);
			if(startOffset + length >= limit) return length;
			id = XbufField.fieldId(buffer, startOffset + length, varintDesyncLength);
		}

		if(id == 315) {

			length += this._fieldInterestBitmask == null || (this._fieldInterestBitmask[0] & 0x00000004L) != 0 ? this._fldAppState.desync(buffer, startOffset + length, isFrameOnly) : XbufField.skip(buffer, startOffset + length, varintDesyncLength);
			if(startOffset + length >= limit) return length;
			id = XbufField.fieldId(buffer, startOffset + length, varintDesyncLength);
		}

		if(id == 6019) {

			length += this._fieldInterestBitmask == null || (this._fieldInterestBitmask[0] & 0x00000008L) != 0 ? this._fldXvmHeader.desync(buffer, startOffset + length, isFrameOnly) : XbufField.skip(buffer, startOffset + length, varintDesyncLength);
			if(startOffset + length >= limit) return length;
			id = XbufField.fieldId(buffer, startOffset + length, varintDesyncLength);
		}

		if(id == 6021) {

			length += this._fieldInterestBitmask == null || (this._fieldInterestBitmask[0] & 0x00000010L) != 0 ? this._fldEventSource.desync(buffer, startOffset + length, isFrameOnly) : XbufField.skip(buffer, startOffset + length, varintDesyncLength);
			if(startOffset + length >= limit) return length;
			id = XbufField.fieldId(buffer, startOffset + length, varintDesyncLength);
		}

		return length;
	}


	/**
	 * Determines if this message requires synchronization.
	 * @return true if message requires synchronization, otherwise false.
	 */
	public boolean needsSync() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#fieldExists(java.lang.Object, java.lang.String)
	 */
	public final boolean fieldExists(Object message, String fieldName) {
		if(fieldName == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		if(reflectableFields.containsKey(fieldName)) {
			return true;
		}

		return UtlReflection.hasPath(message, fieldName);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#isFieldReflectable(java.lang.Object, java.lang.String)
	 */
	public final boolean isFieldReflectable(Object message, String fieldName) {
		if(fieldName == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		if(reflectableFields.containsKey(fieldName)) {
			return true;
		}

		// Non-table names count as reflectable only if they resolve to a scalar-like type. Unknown
		// paths and arrays are refused.
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
		if(c == null || c.isArray()) {
			return false;
		}

		if(c.isEnum() || c.isPrimitive() ) {
			return true;
		}

		return  (
			c == Date.class ||
			c == Currency.class ||
			c == String.class ||
			XString.class.isAssignableFrom(c)
		);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(java.lang.Object, java.lang.String)
	 */
	public final String getFieldValueAsString(Object message, String fieldName) {
		if(fieldName == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsString(message, fieldName.split("\\."));
	}

	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(java.lang.Object, java.lang.String[])
	 */
	public final String getFieldValueAsString(Object message, String [] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		//
		// Nested paths defer to reflection glue
		//
		if(pathComponents.length != 1) {
			// Dotted paths with more than one part are resolved through general reflection. Single
			// names use the accessor table.
			Object property = UtlReflection.getProperty(this, 0, pathComponents);
			return property == null ? null : String.valueOf(property);
		}

		//
		// Otherwise use direct mapping and invocation
		//
		@SuppressWarnings("rawtypes")
		RogField<SrvMonAppStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		// Names not in the table give null rather than an exception.
		if(accessor == null) {
			return null;
		}

		Object val = accessor.getValue(this);
		if(val == null) {
			return null;
		} else {
			return val.toString();
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(java.lang.Object, java.lang.String)
	 */
	public final XString getFieldValueAsRawString(Object message, String fieldName) {
		if(fieldName == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, fieldName.split("\\."));
	}

	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(java.lang.Object, java.lang.String[])
	 */
	public final XString getFieldValueAsRawString(Object message, String [] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		//
		// Nested paths defer to reflection glue
		//
		if(pathComponents.length != 1) {
			Object property = UtlReflection.getProperty(this, 0, pathComponents);
			return property == null ? null : XString.create(property.toString());
		}

		//
		// Otherwise use direct mapping and invocation
		//
		@SuppressWarnings("rawtypes")
		RogField<SrvMonAppStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor == null) {
			return null;
		}

		Object val = accessor.getValue(this);
		if(val == null) {
			return null;
		} else {
			return XString.create(val.toString());
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String, com.prilavia.lang.XString)
	 */
	public final boolean appendFieldValueTo(Object message, String fieldName, XString target) {
		if(fieldName == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, fieldName.split("\\."), target);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String[], com.prilavia.lang.XString)
	 */
	public final boolean appendFieldValueTo(Object message, String [] pathComponents, XString target) {

		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		//
		// Nested paths defer to reflection glue
		//
		if(pathComponents.length != 1) {
			Object property = UtlReflection.getProperty(this, 0, pathComponents);
			if(property == null) return false;
			target.append(property.toString());
			return true;
		}

		//
		// Otherwise use direct mapping and invocation
		//
		@SuppressWarnings("rawtypes")
		RogField<SrvMonAppStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		// Returns false for unknown names, and also when the field is unset.
		if(accessor == null) return false;
		return accessor.appendValueTo(this, target);
	}

	// 
	// RogNode SERIALIZATION SUPPORT
	//
	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#getContentEncodingType()
	 */
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#serialize()
	 */
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#deserialize(com.prilavia.pkt.PktPacket)
	 */
	public final SrvMonAppStateChangeMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	/**
	 * Sets the specified value on the named field, returning this node.
	 * @param id ID of field to set
	 * @param val Value to set
	 * @return This node
	 */
	public final IStoreObject setFieldValue(int id, Object val) {


		return this;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.server.mon.lifecycle.ISrvMonAppStateChangeMessage#toJsonString(boolean, String, String)
	 */
	public final String toJsonString(boolean publishingFormat, String metadataObjectName, String payloadObjectName) {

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

		// JSON dates here use a fixed GMT pattern, for example 20240101-00:00:00.000, with
		// indentation taken from nv.indent.json.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if(publishingFormat) {
				StringBuffer sb = new StringBuffer();
				// In publishing form the output is wrapped as an object with a metadata member and
				// a payload member. These default to "metadata" and "data" when no names are
				// given.
				sb.append("\u007B\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(publishingFormat) {
		    	baos.write((indent ? "\n\u007D" : "\u007D").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.prilavia.rog.IRogJsonizable#toJsonString()
	 */
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	/**
	 * Visits each field of this node with the specified visitor.
	 */
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "eventTimestamp", getEventTimestamp());
		visitField(visitor, "appState", getAppState());
		visitField(visitor, "xvmHeader", getXvmHeader());
		visitField(visitor, "eventSource", getEventSource());
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public final String toString() {

		// toString lists only the fields that are set, separated by commas, with dates in the same
		// GMT pattern used for JSON.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		int c = 0;
		if(hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if(hasEventTimestamp()) {
			builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append((getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp())));
		}
		if(hasAppState()) {
			builder.append(0 == c++ ? "" : ",").append("AppState=").append(getAppState());
		}
		if(hasXvmHeader()) {
			builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
		}
		if(hasEventSource()) {
			builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
		}
		builder.append("}");
		return builder.toString();
	}

}
