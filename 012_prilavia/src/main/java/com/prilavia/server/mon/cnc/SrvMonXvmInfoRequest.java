package com.prilavia.server.mon.cnc;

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
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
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
 * ADM Generated Message SrvMonXvmInfoRequest
 *
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@JsonPropertyOrder({"xRogType", "correlationId", "adminClientId", "xvmName", "adminClientCompatLevel"})
@AdmFactoryInfo(vfid=36, ofid=36, typeId=8, factoryClass=SrvMonCncFactory.class)
public final class SrvMonXvmInfoRequest extends RogNode implements ISrvMonXvmInfoRequest, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
	/**
	 * Empty array.
	 */
	public static final SrvMonXvmInfoRequest[] EMPTY_ARRAY = new SrvMonXvmInfoRequest[0];

	/**
	 * SrvMonXvmInfoRequest packet body
	 */
	public final static class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			super(
				1183716,
				props,
				direct
			);
		}

		/**
		 * @param props
		 * @return a new SrvMonXvmInfoRequest packet instance
		 */
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		/**
		 * @return a new SrvMonXvmInfoRequest packet instance using default properties
		 */
		public static PktBody create() {
			return PacketBody.create(null);
		}
	}

	//
	// Field Reflectors
	//
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	/**
	 * xRogType Field Reflector
	 *
	 */
	private static final RogField<SrvMonXvmInfoRequest, Short> _accXRogType = new RogField<SrvMonXvmInfoRequest, Short>(
		0L,
		"xRogType",
		SrvMonXvmInfoRequest.class,
		"xRogType",
		Short.class,
		null
	) {
		private final static long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonXvmInfoRequest node, Short value) {
			// A null value clears the field, because the primitive setter cannot take null.
			if(value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(value);
			}
		}

		@Override
		public final Short getValue(SrvMonXvmInfoRequest node) {
			return node.getXRogType();
		}

		@Override
		public final boolean appendValueTo(SrvMonXvmInfoRequest node, XString target) {
			// Appends nothing and returns false when the field is unset, so callers can tell an
			// absent value from an appended one.
			if(!node.hasXRogType()) return false;
			target.append(node.getXRogType());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonXvmInfoRequest node) {
			return node.hasXRogType();
		}
	};

	/**
	 * correlationId Field Reflector
	 *
	 */
	private static final RogField<SrvMonXvmInfoRequest, Long> _accCorrelationId = new RogField<SrvMonXvmInfoRequest, Long>(
		0L,
		"correlationId",
		SrvMonXvmInfoRequest.class,
		"correlationId",
		Long.class,
		null
	) {
		private final static long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonXvmInfoRequest node, Long value) {
			if(value == null) {
				node.clearCorrelationId();
			} else {
				node.setCorrelationId(value);
			}
		}

		@Override
		public final Long getValue(SrvMonXvmInfoRequest node) {
			return node.getCorrelationId();
		}

		@Override
		public final boolean appendValueTo(SrvMonXvmInfoRequest node, XString target) {
			if(!node.hasCorrelationId()) return false;
			target.append(node.getCorrelationId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonXvmInfoRequest node) {
			return node.hasCorrelationId();
		}
	};

	/**
	 * adminClientId Field Reflector
	 *
	 */
	private static final RogField<SrvMonXvmInfoRequest, String> _accAdminClientId = new RogField<SrvMonXvmInfoRequest, String>(
		0L,
		"adminClientId",
		SrvMonXvmInfoRequest.class,
		"adminClientId",
		String.class,
		null
	) {
		private final static long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonXvmInfoRequest node, String value) {
			if(value == null) {
				node.clearAdminClientId();
			} else {
				node.setAdminClientId(value);
			}
		}

		@Override
		public final String getValue(SrvMonXvmInfoRequest node) {
			return node.getAdminClientId();
		}

		@Override
		public final boolean appendValueTo(SrvMonXvmInfoRequest node, XString target) {
			if(!node.hasAdminClientId()) return false;
			// Uses the raw XString to avoid building a String. A field reported as set but holding
			// no initialized raw value appends nothing and returns false.
			final XString value = node._fldAdminClientId.getRawValue();
			if(value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonXvmInfoRequest node) {
			return node.hasAdminClientId();
		}
	};

	/**
	 * xvmName Field Reflector
	 *
	 */
	private static final RogField<SrvMonXvmInfoRequest, String> _accXvmName = new RogField<SrvMonXvmInfoRequest, String>(
		0L,
		"xvmName",
		SrvMonXvmInfoRequest.class,
		"xvmName",
		String.class,
		null
	) {
		private final static long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonXvmInfoRequest node, String value) {
			if(value == null) {
				node.clearXvmName();
			} else {
				node.setXvmName(value);
			}
		}

		@Override
		public final String getValue(SrvMonXvmInfoRequest node) {
			return node.getXvmName();
		}

		@Override
		public final boolean appendValueTo(SrvMonXvmInfoRequest node, XString target) {
			if(!node.hasXvmName()) return false;
			final XString value = node._fldXvmName.getRawValue();
			if(value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonXvmInfoRequest node) {
			return node.hasXvmName();
		}
	};

	/**
	 * adminClientCompatLevel Field Reflector
	 *
	 */
	private static final RogField<SrvMonXvmInfoRequest, String> _accAdminClientCompatLevel = new RogField<SrvMonXvmInfoRequest, String>(
		0L,
		"adminClientCompatLevel",
		SrvMonXvmInfoRequest.class,
		"adminClientCompatLevel",
		String.class,
		null
	) {
		private final static long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonXvmInfoRequest node, String value) {
			if(value == null) {
				node.clearAdminClientCompatLevel();
			} else {
				node.setAdminClientCompatLevel(value);
			}
		}

		@Override
		public final String getValue(SrvMonXvmInfoRequest node) {
			return node.getAdminClientCompatLevel();
		}

		@Override
		public final boolean appendValueTo(SrvMonXvmInfoRequest node, XString target) {
			if(!node.hasAdminClientCompatLevel()) return false;
			final XString value = node._fldAdminClientCompatLevel.getRawValue();
			if(value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonXvmInfoRequest node) {
			return node.hasAdminClientCompatLevel();
		}
	};

	/**
	 * Field reflectors for this message type
	 *
	 */
	private final static HashMap<String, RogField<SrvMonXvmInfoRequest, ?>> reflectableFields = new HashMap<String, RogField<SrvMonXvmInfoRequest, ?>>(5);
	static {
		// Each field is registered under both its capitalised schema name and its lower-camel JSON
		// name, so lookups by either spelling reach the same accessor. The map holds 10 entries
		// although it is sized for 5.
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("CorrelationId", _accCorrelationId);
		reflectableFields.put("correlationId", _accCorrelationId);
		reflectableFields.put("AdminClientId", _accAdminClientId);
		reflectableFields.put("adminClientId", _accAdminClientId);
		reflectableFields.put("XvmName", _accXvmName);
		reflectableFields.put("xvmName", _accXvmName);
		reflectableFields.put("AdminClientCompatLevel", _accAdminClientCompatLevel);
		reflectableFields.put("adminClientCompatLevel", _accAdminClientCompatLevel);
	}

	/**
	 * Create a new instance of SrvMonXvmInfoRequest
	 *
	 */
	public static SrvMonXvmInfoRequest create() {
		return SrvMonCncFactory.createSrvMonXvmInfoRequest();
	}

	/**
	 * Create a new instance of SrvMonXvmInfoRequest using the specified UUID
	 *
	 * @param id the UUID to use for the new instance.
	 */
	public static SrvMonXvmInfoRequest create(UUID id) {
		return SrvMonCncFactory.createSrvMonXvmInfoRequest(id);
	}

	/**
	 * Instantiate a SrvMonXvmInfoRequest from a packet in packet form (will keep packet)
	 *
	 * @param packet
	 *            the packet
	 * @return SrvMonXvmInfoRequest
	 */
	public static SrvMonXvmInfoRequest createFromXbufContainerPacket(PktPacket packet) {
		return SrvMonCncFactory.createSrvMonXvmInfoRequestFromXbufContainerPacket(packet);
	}

	/**
	 * Instantiate a SrvMonXvmInfoRequest from serialized xbuf container packet in direct byte buffer form (will deserialize)
	 *
	 * @param serializedPacket
	 *            the serialized packet bytes
	 * @return SrvMonXvmInfoRequest
	 */
	public static SrvMonXvmInfoRequest createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return SrvMonCncFactory.createSrvMonXvmInfoRequestFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	 * Instantiate a SrvMonXvmInfoRequest from serialized xbuf container packet in byte array form (will deserialize)
	 *
	 * @param serializedPacket
	 *            the serialized packet bytes
	 * @return SrvMonXvmInfoRequest
	 */
	public static SrvMonXvmInfoRequest createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return SrvMonCncFactory.createSrvMonXvmInfoRequestFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	 * Instantiate a SrvMonXvmInfoRequest from a serialized xbuf container in direct byte buffer form (will deserialize)
	 *
	 * @param serializedContainer
	 *            the serialized container bytes
	 * @return SrvMonXvmInfoRequest
	 */
	public static SrvMonXvmInfoRequest createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return SrvMonCncFactory.createSrvMonXvmInfoRequestFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Instantiate a SrvMonXvmInfoRequest from a serialized xbuf container in byte array form (will deserialize)
	 *
	 * @param serializedContainer
	 *            the serialized container bytes
	 * @return SrvMonXvmInfoRequest
	 */
	public static SrvMonXvmInfoRequest createFromSerializedXbufContainer(byte[] serializedContainer) {
		return SrvMonCncFactory.createSrvMonXvmInfoRequestFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Instantiate a SrvMonXvmInfoRequest from the specified raw uncompressed json string (no metadata wrapper)
	 *
	 * @param json
	 *            the json string
	 * @return SrvMonXvmInfoRequest
	 */
	public static SrvMonXvmInfoRequest createFromRawJson(String json) {
		return SrvMonCncFactory.createSrvMonXvmInfoRequestFromRawJson(json);
	}

	/**
	 * Instantiate a SrvMonXvmInfoRequest from a json string (no metadata wrapper)
	 *
	 * @param json
	 *            the json string
	 * @return SrvMonXvmInfoRequest
	 */
	public static SrvMonXvmInfoRequest createFromJson(String json) {
		return SrvMonCncFactory.createSrvMonXvmInfoRequestFromJson(json);
	}

	/*
	 * Static Utility Methods
	 */

	/**
	 * Instantiate a SrvMonXvmInfoRequest from a serialized xbuf container in direct byte buffer form (will deserialize)
	 *
	 * @param serializedContainer
	 *            the serialized container bytes in direct buffer form
	 *
	 * @return SrvMonXvmInfoRequest
	 */
	public static SrvMonXvmInfoRequest createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Instantiate a SrvMonXvmInfoRequest from a serialized xbuf container in byte array form (will deserialize)
	 *
	 * @param serializedContainer
	 *            the serialized container bytes
	 *
	 * @return SrvMonXvmInfoRequest
	 */
	public static SrvMonXvmInfoRequest createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Set the XbufDesyncPolicy to use for all SrvMonXvmInfoRequest objects.
	 * <p>
	 * NOTE - This is expected to be called at startup if used. Non-thread safe changing the desync policy on the fly.
	 *
	 * @param val
	 *            The desync policy to use
	 */
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	/**
	 * Gets the global default XbufDesyncPolicy for all SrvMonXvmInfoRequest objects
	 *
	 * @return XbufDesyncPolicy
	 */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Set Xbuf Field Interest which allows developers to indicate which fields are of interest within the \@ADMGenerated class definition.
	 * This must be called before the first object of this class has been instantiated.
	 *
	 * <p> NOTE: This must be called before the first object of this class is instantiated otherwise it will throw an exception.
	 *
	 * @param fieldIds
	 *            the list of field ids found to be of interest
	 */
	public final static void setFieldInterest(List<Integer> fieldIds) {
		// Interest must be fixed before any instance exists because each container captures the
		// bitmask when its schema is set. After the first constructor has run, this throws
		// instead.
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// Each call builds a new mask rather than adding to the old one. Bit 0 (xRogType) is
		// always set, whatever ids are passed. Bits 1 to 4 follow schema index order. For example,
		// passing [218] gives a mask of 0b01001 = 9.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= (1L << 0);
		// contains() compares boxed Integers, so the list must hold the ids as Integer values such
		// as 217, not Short values.
		if(fieldIds.contains(SrvMonXvmInfoRequest.getCorrelationIdFieldId())) {
			_fieldInterestBitmask[0] |= (1L << 1);
		}
		if(fieldIds.contains(SrvMonXvmInfoRequest.getAdminClientIdFieldId())) {
			_fieldInterestBitmask[0] |= (1L << 2);
		}
		if(fieldIds.contains(SrvMonXvmInfoRequest.getXvmNameFieldId())) {
			_fieldInterestBitmask[0] |= (1L << 3);
		}
		if(fieldIds.contains(SrvMonXvmInfoRequest.getAdminClientCompatLevelFieldId())) {
			_fieldInterestBitmask[0] |= (1L << 4);
		}
	}

	// The order of steps matters. The packet is tagged and its container adopted first. The
	// schema, desyncer and policy are attached only on the container's first use, which keeps the
	// settings of a reused container. Only after that is any previously held packet untagged and
	// disposed. The new packet is then acquired, so this message holds one reference to it.
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		this._container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		// The late sync boundary is read only when the schema is attached here. A container that
		// already has a schema keeps the boundary this object already holds.
		if(this._container.getSchema() == null) {
			this._container
				.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// The type is stamped into xRogType only when the container was not filled from received
		// bytes, so a decoded type is not overwritten.
		if(!_container.getWasDesyncd()){
			this.setXRogType(getType());
		}
		setMessage(ENCODING_TYPE_XBUF, packet);
		// The previous packet is untagged before it is disposed, so it no longer points back at
		// this message.
		if(this._packet != null) {
			this._packet.setTag(3, null);
			this._packet.dispose();
		}
		this._packet = packet;
		packet.acquire();
	}

	private final void clearFieldReferences() {
	}

	public final void clearContent() {
		clearXRogType();
		clearCorrelationId();
		clearAdminClientId();
		clearXvmName();
		clearAdminClientCompatLevel();
	}

	/**
	 * Utility field used to track set/clear state of fields when serializing into json so that clear values can be suppressed.
	 * Only used when doing manual json serialization to obtain a raw uncompressed JSON representation of the underlying model.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;

	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	private boolean _isDirty;
	private static int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldCorrelationId;
	private final XbufStringField _fldAdminClientId;
	private final XbufStringField _fldXvmName;
	private final XbufStringField _fldAdminClientCompatLevel;
	// This is an instance field, so each message gets its own schema and field objects from
	// createSchema. The _fld* fields are looked up from it by name in the constructor.
	private final XbufSchema _schema = createSchema();
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;
	private final XbufField.VarintDesyncLength varintDesyncLength;

	static {
		_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonXvmInfoRequest.class);
		_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonXvmInfoRequest.class);
		// Field id / field name to schema index mappings
		fieldMapById = new OpenIntObjectHashMap(5, 0.0, 0.5);
		fieldMapByName = new HashMap<String, Integer>(5);
		// Maps wire field id to schema index and name to schema index. The indexes must match the
		// array positions in createSchema and the bit positions used by the bitmasks. Id 217 sits
		// at index 1 and 216 at index 2, so indexes do not follow id order.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(217, 1);
		fieldMapByName.put("CorrelationId", 1);
		fieldMapById.put(216, 2);
		fieldMapByName.put("AdminClientId", 2);
		fieldMapById.put(218, 3);
		fieldMapByName.put("XvmName", 3);
		fieldMapById.put(219, 4);
		fieldMapByName.put("AdminClientCompatLevel", 4);
	}

	/**
	 * Create a new SrvMonXvmInfoRequest backed by a newly created packet.
	 */
	SrvMonXvmInfoRequest() {
		// This constructor always creates a fresh packet and passes a null id to the main
		// constructor.
		this(null, PktFactory.getInstance().createPacket(1183716));
	}

	/**
	 * Create a new SrvMonXvmInfoRequest using the specified UUID
	 * <p>
	 * This method should only be used if the id passed is known to be unique
	 *
	 * @param id the UUID to use
	 * @param packet
	 *            the packet buffer
	 */
	SrvMonXvmInfoRequest(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		// The three shorts are the same vfid, ofid and type id given in AdmFactoryInfo.
		super((short) 36, (short) 36, (short) 8, id, false);
		this._fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
		this._fldCorrelationId = (XbufVariableLongField) _schema.field("CorrelationId");
		this._fldAdminClientId = (XbufStringField) _schema.field("AdminClientId");
		this._fldXvmName = (XbufStringField) _schema.field("XvmName");
		this._fldAdminClientCompatLevel = (XbufStringField) _schema.field("AdminClientCompatLevel");
		this._fieldBitmask = new long[1];
		// Set before the container is configured. From here on, setFieldInterest and optimizeFor
		// throw for this class.
		_objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();

		// Must run after the fields and bitmask are assigned, because setContentContainer may call
		// setXRogType.
		setContentContainer(packet);
		setMessageReflector(this);
	}

	/**
	 * @return the packet associated with this message
	 */
	@JsonIgnore
	public final PktPacket getPacket() {
		return this._packet;
	}

	/**
	 * @return the backing buffer of the packet associated with this message
	 */
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Control optimization of the underlying xbuf container
	 *
	 * @param val
	 *            one or more bitwise OR'd optimization hint flags
	 */
	public final static void optimizeFor(int val) {
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonCncFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			// Runtime exceptions are rethrown as they are. Checked ones are wrapped.
			if(e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public final String serializeToJson() {
		// The bitmask must be refreshed before writing, or the JSON would carry a stale
		// _xFieldBitmask_.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final SrvMonXvmInfoRequest deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}

	public final SrvMonXvmInfoRequest deserializeFromRawJson(String json) {
		try {
			// Clears all fields before reading, so fields absent from the JSON stay unset. Every
			// failure is wrapped in a RuntimeException.
			clearContent();
			SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final SrvMonXvmInfoRequest deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// The raw read sets fields first. The bitmask read from the same JSON then decides which
		// of them stay set.
		desyncFieldBitmask();
		return this;
	}

	/**
	 * Syncs field bitmask used for manual json serialization
	 */
	public final void syncFieldBitmask() {
		// Mirrors the has-state of each field into the JSON bitmask, one bit per schema index. For
		// example, only xRogType and xvmName set gives 0b01001 = 9. Cleared fields then travel in
		// the JSON as 0 bits.
		if(hasXRogType()) {
			_fieldBitmask[0] |= (1L << 0);
		} else {
			_fieldBitmask[0] &= ~(1L << 0);
		}
		if(hasCorrelationId()) {
			_fieldBitmask[0] |= (1L << 1);
		} else {
			_fieldBitmask[0] &= ~(1L << 1);
		}
		if(hasAdminClientId()) {
			_fieldBitmask[0] |= (1L << 2);
		} else {
			_fieldBitmask[0] &= ~(1L << 2);
		}
		if(hasXvmName()) {
			_fieldBitmask[0] |= (1L << 3);
		} else {
			_fieldBitmask[0] &= ~(1L << 3);
		}
		if(hasAdminClientCompatLevel()) {
			_fieldBitmask[0] |= (1L << 4);
		} else {
			_fieldBitmask[0] &= ~(1L << 4);
		}
	}

	/**
	 * Desyncs field bitmask used for manual json serialization - usually done after explicit json deserialization
	 */
	public final void desyncFieldBitmask() {
		// Applied after a JSON read: any field whose bit is 0 is cleared again, even if the JSON
		// also carried a value for it.
		if((_fieldBitmask[0] & (1L << 0)) == 0) {
			clearXRogType();
		}
		if((_fieldBitmask[0] & (1L << 1)) == 0) {
			clearCorrelationId();
		}
		if((_fieldBitmask[0] & (1L << 2)) == 0) {
			clearAdminClientId();
		}
		if((_fieldBitmask[0] & (1L << 3)) == 0) {
			clearXvmName();
		}
		if((_fieldBitmask[0] & (1L << 4)) == 0) {
			clearAdminClientCompatLevel();
		}
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	public int dispose() {
		// Cleanup runs only when the base class reports a count of 0. The packet is disposed and
		// the JSON bitmask and dirty flag are reset so that a reused instance starts out empty.
		int count = super.dispose();
		if(count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			this._isDirty = false;
		}
		return count;
	}

	// Re-stamps the type unless the content came from received bytes, then re-acquires the packet
	// that dispose released.
	@Override
	public void undispose(com.eaio.uuid.UUID id) {
		super.undispose(id);
		if(!_container.getWasDesyncd()){
			this.setXRogType(getType());
		}
		_packet.acquire();
	}

	/**
	 *  Special method for those instances when the message object
	 *  itself is pre-serialized from deeply nested messages, and
	 *  copied in directly to the message field.
	 *
	 * @param buffer
	 *            the buffer to read field data from
	 */
	public final void setPreserializedFields(PktBuffer buffer) {
		// When there are bytes, they are read under the FrameContainer policy. The container's
		// previous policy is restored in finally, even if deserialization throws. The IOBuffer's
		// ByteBuffer is limited to the PktBuffer length so that no bytes past that length are
		// parsed.
		int length = buffer.getLength();
		if(length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// The limit is set on the buffer taken from the IOBuffer. It is released back
					// in the inner finally before the policy is restored.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			// No preserialized data: deserialize an empty container.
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
	 * @return the field Id for xRogType
	 */
	public final static int getXRogTypeFieldId() {
		return 1;
	}

	/**
	 * Set xRogType
	 *
	 * @param val new value for xRogType
	 *
	 * @throws IllegalStateException if this node is read only.
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._fldXRogType.setValue(val);
		this._isDirty = true;
	}

	/**
	 * Get xRogType
	 *
	 * @return the xRogType value
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType(){
		return _fldXRogType.getValue();
	}

	/**
	 * Set xRogType from the given XbufVariableShortField
	 *
	 * @param val the field to get value from to set on this field
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		this._fldXRogType.setValueFrom(val);
		this._isDirty = true;
	}

	/**
	 * Get a field accessor to xRogType
	 *
	 * @return xRogType field accessor for advanced use cases.
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/**
	 * Test if xRogType exists
	 *
	 * @return true if the xRogType has been set.
	 */
	public final boolean hasXRogType(){
		return _fldXRogType.hasValue();
	}

	/**
	 * Clear xRogType
	 */
	public final void clearXRogType(){
		this._fldXRogType.clearValue();
		this._isDirty = true;
	}

	/**
	 * @return the field Id for correlationId
	 */
	public final static int getCorrelationIdFieldId() {
		return 217;
	}

	/**
	 * Set correlationId
	 *
	 * @param val new value for correlationId
	 *
	 * @throws IllegalStateException if this node is read only.
	 */
	@Override
	@JsonProperty("correlationId")
	public final void setCorrelationId(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._fldCorrelationId.setValue(val);
		this._isDirty = true;
	}

	/**
	 * Get correlationId
	 *
	 * @return the correlationId value
	 */
	@Override
	@JsonProperty("correlationId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getCorrelationId(){
		return _fldCorrelationId.getValue();
	}

	/**
	 * Set correlationId from the given XbufVariableLongField
	 *
	 * @param val the field to get value from to set on this field
	 */
	@JsonIgnore
	public final void setCorrelationIdFrom(XbufVariableLongField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		this._fldCorrelationId.setValueFrom(val);
		this._isDirty = true;
	}

	/**
	 * Get a field accessor to correlationId
	 *
	 * @return correlationId field accessor for advanced use cases.
	 */
	@JsonIgnore
	public final XbufVariableLongField getCorrelationIdField() {
		return _fldCorrelationId;
	}

	/**
	 * Test if correlationId exists
	 *
	 * @return true if the correlationId has been set.
	 */
	@Override
	public final boolean hasCorrelationId(){
		return _fldCorrelationId.hasValue();
	}

	/**
	 * Clear correlationId
	 */
	@Override
	public final void clearCorrelationId(){
		this._fldCorrelationId.clearValue();
		this._isDirty = true;
	}

	/**
	 * @return the field Id for adminClientId
	 */
	public final static int getAdminClientIdFieldId() {
		return 216;
	}

	/**
	 * Set adminClientId
	 *
	 * @param val new value for adminClientId, null clears the field
	 *
	 * @throws IllegalStateException if this node is read only.
	 */
	@Override
	@JsonProperty("adminClientId")
	public final void setAdminClientId(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldAdminClientId.setValue(val);
		} else {
			_fldAdminClientId.clearValue();
		}
		this._isDirty = true;
	}

	/**
	 * Get adminClientId
	 *
	 * @return the adminClientId value
	 */
	@Override
	@JsonProperty("adminClientId")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAdminClientId() {
		return _fldAdminClientId.getValue();
	}

	/**
	 * Lend this String field's underlying rawvalue to the given XString .
	 * Passing null unsets the non primitive field.
	 *
	 * @param val the value to lend this field value to
	 *
	 *@throws IllegalArgumentException if the value is not immutable
	 */
	@Override
	@JsonIgnore
	public final void lendAdminClientId(XString val) {
		// Null, uninitialized or null-valued XStrings clear the field. Otherwise the XString must
		// be immutable, or this throws.
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null || !val.isInitialized() || val.isNull()) {
			this.setAdminClientId((String) null);
		} else if(val.isImmutable()) {
			// The field takes the given XString object itself rather than a copy, so it must stay
			// immutable.
			_fldAdminClientId.setValue(val);
			this._isDirty = true;
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

	/**
	 * Set adminClientId from the given long
	 * @param val the long to get value from to set this field on.
	 */
	@Override
	@JsonIgnore
	public final void setAdminClientIdFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldAdminClientId.setValueFrom(val);
		this._isDirty = true;
	}

	/**
	 * Copy the value of this field into a new XString created by the given factory.
	 *
	 * @param factory
	 *            the factory used to create the XString to copy the field value into
	 * @return the new XString, or null if the field is not set
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getAdminClientIdTo(XString.Factory<T> factory) {
		if(_fldAdminClientId.hasValue()) {
			// A new XString is created only when the field is set. Otherwise null is returned and
			// the factory is not called.
			T to = factory.create(false);
			_fldAdminClientId.getValueTo(to);
			return to;
		}
		return null;
	}

	/**
	 * Set adminClientId from the given XString
	 *
	 * @param val the field to get value from to set on this field, null clears the field
	 * @throws IllegalStateException if this node is read only.
	 */
	@Override
	@JsonIgnore
	public final void setAdminClientIdFrom(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike the XbufStringField overload, a null argument clears the field here instead of
		// throwing.
		if(val == null || val.isNull()) {
			_fldAdminClientId.clearValue();
		} else {
			_fldAdminClientId.setValueFrom(val);
		}
		this._isDirty = true;
	}

	/**
	 * Copy the value of this field into the given XString
	 *
	 * @param val the XString to copy field value into
	 */
	@Override
	@JsonIgnore
	public final void getAdminClientIdTo(XString val) {
		_fldAdminClientId.getValueTo(val);
	}

	/**
	 * Get the internal rawstring value of this field directly - for internal use.
	 * Note: Callers should never attempt to change the state of the XString.
	 *
	 * @return the rawvalue of this field
	 */
	@Override
	@JsonIgnore
	public final XString getAdminClientIdUnsafe() {
		return _fldAdminClientId.getRawValue();
	}

	/**
	 * Set adminClientId from the given XbufStringField
	 *
	 * @param val the field to get value from to set on this field
	 */
	@JsonIgnore
	public final void setAdminClientIdFrom(XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null source field is rejected rather than treated as a clear.
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		this._fldAdminClientId.setValueFrom(val);
		this._isDirty = true;
	}

	/**
	 * Get a field accessor to adminClientId
	 *
	 * @return adminClientId field accessor for advanced use cases.
	 */
	@JsonIgnore
	public final XbufStringField getAdminClientIdField() {
		return _fldAdminClientId;
	}

	/**
	 * Test if adminClientId exists
	 *
	 * @return true if the adminClientId has been set.
	 */
	@Override
	public final boolean hasAdminClientId(){
		return _fldAdminClientId.hasValue();
	}

	/**
	 * Clear adminClientId
	 */
	@Override
	public final void clearAdminClientId(){
		this._fldAdminClientId.clearValue();
		this._isDirty = true;
	}

	/**
	 * @return the field Id for xvmName
	 */
	public final static int getXvmNameFieldId() {
		return 218;
	}

	/**
	 * Set xvmName
	 *
	 * @param val new value for xvmName, null clears the field
	 *
	 * @throws IllegalStateException if this node is read only.
	 */
	@Override
	@JsonProperty("xvmName")
	public final void setXvmName(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldXvmName.setValue(val);
		} else {
			_fldXvmName.clearValue();
		}
		this._isDirty = true;
	}

	/**
	 * Get xvmName
	 *
	 * @return the xvmName value
	 */
	@Override
	@JsonProperty("xvmName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getXvmName() {
		return _fldXvmName.getValue();
	}

	/**
	 * Lend this String field's underlying rawvalue to the given XString .
	 * Passing null unsets the non primitive field.
	 *
	 * @param val the value to lend this field value to
	 *
	 *@throws IllegalArgumentException if the value is not immutable
	 */
	@Override
	@JsonIgnore
	public final void lendXvmName(XString val) {
		// Same rules as lendAdminClientId: empty input clears the field, and mutable input is
		// rejected with IllegalArgumentException.
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null || !val.isInitialized() || val.isNull()) {
			this.setXvmName((String) null);
		} else if(val.isImmutable()) {
			_fldXvmName.setValue(val);
			this._isDirty = true;
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

	/**
	 * Set xvmName from the given long
	 * @param val the long to get value from to set this field on.
	 */
	@Override
	@JsonIgnore
	public final void setXvmNameFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldXvmName.setValueFrom(val);
		this._isDirty = true;
	}

	/**
	 * Copy the value of this field into a new XString created by the given factory.
	 *
	 * @param factory
	 *            the factory used to create the XString to copy the field value into
	 * @return the new XString, or null if the field is not set
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getXvmNameTo(XString.Factory<T> factory) {
		if(_fldXvmName.hasValue()) {
			T to = factory.create(false);
			_fldXvmName.getValueTo(to);
			return to;
		}
		return null;
	}

	/**
	 * Set xvmName from the given XString
	 *
	 * @param val the field to get value from to set on this field, null clears the field
	 * @throws IllegalStateException if this node is read only.
	 */
	@Override
	@JsonIgnore
	public final void setXvmNameFrom(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null || val.isNull()) {
			_fldXvmName.clearValue();
		} else {
			_fldXvmName.setValueFrom(val);
		}
		this._isDirty = true;
	}

	/**
	 * Copy the value of this field into the given XString
	 *
	 * @param val the XString to copy field value into
	 */
	@Override
	@JsonIgnore
	public final void getXvmNameTo(XString val) {
		_fldXvmName.getValueTo(val);
	}

	/**
	 * Get the internal rawstring value of this field directly - for internal use.
	 * Note: Callers should never attempt to change the state of the XString.
	 *
	 * @return the rawvalue of this field
	 */
	@Override
	@JsonIgnore
	public final XString getXvmNameUnsafe() {
		return _fldXvmName.getRawValue();
	}

	/**
	 * Set xvmName from the given XbufStringField
	 *
	 * @param val the field to get value from to set on this field
	 */
	@JsonIgnore
	public final void setXvmNameFrom(XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		this._fldXvmName.setValueFrom(val);
		this._isDirty = true;
	}

	/**
	 * Get a field accessor to xvmName
	 *
	 * @return xvmName field accessor for advanced use cases.
	 */
	@JsonIgnore
	public final XbufStringField getXvmNameField() {
		return _fldXvmName;
	}

	/**
	 * Test if xvmName exists
	 *
	 * @return true if the xvmName has been set.
	 */
	@Override
	public final boolean hasXvmName(){
		return _fldXvmName.hasValue();
	}

	/**
	 * Clear xvmName
	 */
	@Override
	public final void clearXvmName(){
		this._fldXvmName.clearValue();
		this._isDirty = true;
	}

	/**
	 * @return the field Id for adminClientCompatLevel
	 */
	public final static int getAdminClientCompatLevelFieldId() {
		return 219;
	}

	/**
	 * Set adminClientCompatLevel
	 *
	 * @param val new value for adminClientCompatLevel, null clears the field
	 *
	 * @throws IllegalStateException if this node is read only.
	 */
	@Override
	@JsonProperty("adminClientCompatLevel")
	public final void setAdminClientCompatLevel(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldAdminClientCompatLevel.setValue(val);
		} else {
			_fldAdminClientCompatLevel.clearValue();
		}
		this._isDirty = true;
	}

	/**
	 * Get adminClientCompatLevel
	 *
	 * @return the adminClientCompatLevel value
	 */
	@Override
	@JsonProperty("adminClientCompatLevel")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAdminClientCompatLevel() {
		return _fldAdminClientCompatLevel.getValue();
	}

	/**
	 * Lend this String field's underlying rawvalue to the given XString .
	 * Passing null unsets the non primitive field.
	 *
	 * @param val the value to lend this field value to
	 *
	 *@throws IllegalArgumentException if the value is not immutable
	 */
	@Override
	@JsonIgnore
	public final void lendAdminClientCompatLevel(XString val) {
		// Same rules as lendAdminClientId: empty input clears the field, and mutable input is
		// rejected with IllegalArgumentException.
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null || !val.isInitialized() || val.isNull()) {
			this.setAdminClientCompatLevel((String) null);
		} else if(val.isImmutable()) {
			_fldAdminClientCompatLevel.setValue(val);
			this._isDirty = true;
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

	/**
	 * Set adminClientCompatLevel from the given long
	 * @param val the long to get value from to set this field on.
	 */
	@Override
	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldAdminClientCompatLevel.setValueFrom(val);
		this._isDirty = true;
	}

	/**
	 * Copy the value of this field into a new XString created by the given factory.
	 *
	 * @param factory
	 *            the factory used to create the XString to copy the field value into
	 * @return the new XString, or null if the field is not set
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getAdminClientCompatLevelTo(XString.Factory<T> factory) {
		if(_fldAdminClientCompatLevel.hasValue()) {
			T to = factory.create(false);
			_fldAdminClientCompatLevel.getValueTo(to);
			return to;
		}
		return null;
	}

	/**
	 * Set adminClientCompatLevel from the given XString
	 *
	 * @param val the field to get value from to set on this field, null clears the field
	 * @throws IllegalStateException if this node is read only.
	 */
	@Override
	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null || val.isNull()) {
			_fldAdminClientCompatLevel.clearValue();
		} else {
			_fldAdminClientCompatLevel.setValueFrom(val);
		}
		this._isDirty = true;
	}

	/**
	 * Copy the value of this field into the given XString
	 *
	 * @param val the XString to copy field value into
	 */
	@Override
	@JsonIgnore
	public final void getAdminClientCompatLevelTo(XString val) {
		_fldAdminClientCompatLevel.getValueTo(val);
	}

	/**
	 * Get the internal rawstring value of this field directly - for internal use.
	 * Note: Callers should never attempt to change the state of the XString.
	 *
	 * @return the rawvalue of this field
	 */
	@Override
	@JsonIgnore
	public final XString getAdminClientCompatLevelUnsafe() {
		return _fldAdminClientCompatLevel.getRawValue();
	}

	/**
	 * Set adminClientCompatLevel from the given XbufStringField
	 *
	 * @param val the field to get value from to set on this field
	 */
	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		this._fldAdminClientCompatLevel.setValueFrom(val);
		this._isDirty = true;
	}

	/**
	 * Get a field accessor to adminClientCompatLevel
	 *
	 * @return adminClientCompatLevel field accessor for advanced use cases.
	 */
	@JsonIgnore
	public final XbufStringField getAdminClientCompatLevelField() {
		return _fldAdminClientCompatLevel;
	}

	/**
	 * Test if adminClientCompatLevel exists
	 *
	 * @return true if the adminClientCompatLevel has been set.
	 */
	@Override
	public final boolean hasAdminClientCompatLevel(){
		return _fldAdminClientCompatLevel.hasValue();
	}

	/**
	 * Clear adminClientCompatLevel
	 */
	@Override
	public final void clearAdminClientCompatLevel(){
		this._fldAdminClientCompatLevel.clearValue();
		this._isDirty = true;
	}

	/**
	 * Helper method to answer the question - has this message been modified since it was last synced/desynced.
	 *
	 * @return true if the message has been modified.
	 */
	public final boolean isDirty(){
		return _isDirty;
	}

	// The array position of each field is its schema index. The sync and desync paths and both
	// bitmask methods rely on this order, so fields must not be reordered here alone.
	public final static XbufSchema createSchema() {
		XbufField fields[] = new XbufField[5];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableLongField.create((short)217, "CorrelationId");
		fields[2] = XbufStringField.create((short)216, "AdminClientId");
		fields[3] = XbufStringField.create((short)218, "XvmName");
		fields[4] = XbufStringField.create((short)219, "AdminClientCompatLevel");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	 * Serialize this SrvMonXvmInfoRequest into a newly created byte array.
	 *
	 * @return byte[] the serialized bytes of this message.
	 */
	@Override
	public final byte[] serializeToByteArray() {
		// Syncs pending field changes into the container first, so the bytes copied out reflect
		// every setter call. The result is a copy; later changes do not affect it.
		sync();
		PktBuffer buffer = this._packet.getBody().getBuffer();
		final byte[] array = new byte[ buffer.getLength() ];
		buffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	 * Serialize this SrvMonXvmInfoRequest into a newly created byte buffer.
	 *
	 * @return ByteBuffer the serialized bytes of this message.
	 */
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer buffer = this._packet.getBody().getBuffer();
		// This is a heap buffer despite the variable name.
		final ByteBuffer direct = ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0, direct, direct.capacity());
		return direct;
	}

	/**
	 * Serialize this SrvMonXvmInfoRequest into a newly created IOBuffer.
	 *
	 * @param useNative whether or not to place serialized bytes into an unmanaged native buffer.
	 *
	 * @return IOBuffer the serialized bytes of this message.
	 */
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		final PktBuffer buffer = this._packet.getBody().getBuffer();
		IOBuffer iobuffer = IOBuffer.create(buffer.getLength(), useNative);
		buffer.getTo(0, iobuffer.getBufferUnsafe(), buffer.getLength());
		return iobuffer;
	}

	/**
	 * Serialize this SrvMonXvmInfoRequest into a packet which may be passed to
	 * deserializeFromPacket() method later on.
	 *
	 * @return the packet that contains the serialized bytes of this message
	 */
	@Override
	public final PktPacket serializeToPacket() {
		sync();
		// Returns this message's own packet with an extra reference acquired. The caller owns that
		// reference and must dispose it.
		_packet.acquire();
		return _packet;
	}

	/**
	 * Deserialize (or initialize) this SrvMonXvmInfoRequest from the given byte array.
	 *
	 * @param array the byte array that contains data to deserialize
	 *
	 * @return this deserialized message for convenience
	 */
	@Override
	public final SrvMonXvmInfoRequest deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			this._container.reset();
			this._packet.getBody().deserialize(array, 0, array.length);
			this._isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Deserialize (or initialize) this SrvMonXvmInfoRequest from the given byte buffer.
	 *
	 * @param buffer the byte buffer that contains data to deserialize
	 *
	 * @return this deserialized message for convenience
	 */
	@Override
	public final SrvMonXvmInfoRequest deserializeFromByteBuffer(ByteBuffer buffer) {
		// Mark and reset leave the caller's buffer position unchanged, whether deserialization
		// succeeds or fails.
		buffer.mark();
		try {
			clearFieldReferences();
			this._container.reset();
			// Reads everything from the current position to the limit.
			this._packet.getBody().deserialize(buffer, buffer.remaining());
			this._isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
	}

	/**
	 * Deserialize (or initialize) this SrvMonXvmInfoRequest from the given packet. This call
	 * will steal the content of the packet and dispose the packet upon
	 * returning.
	 *
	 * @param packet
	 *            the packet whose content to use to deserialize from
	 *
	 * @return this deserialized message for convenience
	 */
	@Override
	public final SrvMonXvmInfoRequest deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			this._container.reset();
			// This copies the bytes out of the given packet into this message's own packet. The
			// given packet is always disposed in finally, even on failure, so the caller must not
			// use it afterwards.
			this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			this._isDirty = false;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
		return this;
	}

	/**
	 * Syncs the container with the accessed or set fields of this object.
	 */
	public final void sync() {
		// When hint bit 0x1 is set, the container syncs itself and the dirty flag is neither
		// checked nor cleared.
		if((_optimizationHints & 1) == 1){
			_container.sync();
			return;
		}

		if(!_isDirty){
			return;
		}
		PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare returns the buffer position where field bytes start. Each field's sync
		// returns its byte count, which moves pos on to the next field.
		int pos = this._container.syncPrepare();
		try {
			// The return inside the try still runs the finally block, so syncDone is called and
			// the dirty flag is cleared even when no field is written.
			if(_lateSyncBoundary == Integer.MAX_VALUE) return;

			final boolean[] hasValues = _container.getHasValues();

			// The late sync boundary is a schema index. Only fields whose index is at or past it
			// are written here; earlier fields are left to the container's own syncPrepare. A
			// boundary of Integer.MAX_VALUE (checked above) means nothing is written field by
			// field.
			if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}
			if(1 >= _lateSyncBoundary && hasValues[_fldCorrelationId.index]) {
				pos += _fldCorrelationId.sync(buffer, pos);
			}
			if(2 >= _lateSyncBoundary && hasValues[_fldAdminClientId.index]) {
				pos += _fldAdminClientId.sync(buffer, pos);
			}
			if(3 >= _lateSyncBoundary && hasValues[_fldXvmName.index]) {
				pos += _fldXvmName.sync(buffer, pos);
			}
			if(4 >= _lateSyncBoundary && hasValues[_fldAdminClientCompatLevel.index]) {
				pos += _fldAdminClientCompatLevel.sync(buffer, pos);
			}
		} finally {
			this._container.syncDone();
			this._isDirty = false;
		}
	}

	// Pooled means the backing packet came from a pool. A message without a packet is not pooled.
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

	/**
	 *  Copy this SrvMonXvmInfoRequest into the supplied empty object.
	 *  <p>
	 *  @param copy copy target
	 */
	@Override
	public final void copyInto(SrvMonXvmInfoRequest copy) {
		// The check is on the target. This object may itself be read only.
		if(copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}

		// The copy travels through serialization into a native IOBuffer. The buffer is taken, read
		// by the target and then released and disposed. Fields the base class marks as copyable
		// are copied afterwards, because they are not part of the serialized bytes.
		IOBuffer buffer = this.serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();

		copyCopyableFieldsToCopy(copy);
	}

	@Override
	public final SrvMonXvmInfoRequest copy() {
		// The target comes from the factory, so it has a fresh packet and is not a shared
		// instance.
		SrvMonXvmInfoRequest copy = SrvMonXvmInfoRequest.create();
		copyInto(copy);
		return copy;
	}

	/**
	 * Desyncs the fields of this message from the given buffer.
	 *
	 * @param buffer
	 *            the buffer to read field data from
	 * @param pos
	 *            the position in the buffer to start reading field data from
	 * @param frameOnly
	 *            if true the container will be framed and fields not read
	 * @return the number of bytes consumed
	 */
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// Hint bits 0x1 and 0x2 both make this desyncer consume nothing and report 0 bytes.
		if((_optimizationHints & 1) == 1) {
			return 0;
		}

		if((_optimizationHints & 2) == 2) return 0;
		int limit = buffer.getLength();
		int len = 0;

		// Each read is checked against the buffer length first. An empty buffer, or one that ends
		// right after a field, returns the bytes consumed so far without reading a further id.
		if((pos + len) >= limit) return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		// Fields are read in schema order; fields not of interest are skipped
		if(id == 1){
			// Fields are matched in schema order (1, 217, 216, 218, 219), not in ascending id
			// order. Each branch runs only if the next id read equals that field's id, so a field
			// that appears out of this order in the buffer is not read by this method. A cleared
			// interest bit skips the field's bytes instead of decoding them. Either way, len
			// advances past the field.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 0)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 217){
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 1)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCorrelationId.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 216){
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 2)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAdminClientId.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 218){
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 3)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmName.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 219){
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 4)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAdminClientCompatLevel.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}

	/*
	 * IXbufDesyncer Interface Methods
	 */

	/**
	 * IXbufDesyncer.needsSync implementation
	 *
	 * @return false
	 */
	public boolean needsSync(){
		// Always returns false, so the container never asks this desyncer to sync.
		return false;
	}

	// --------------------
	// Field Reflection
	// --------------------

	public final boolean fieldExists(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// A name counts as a field if it is one of the registered accessors or a property path
		// that UtlReflection can resolve on the given message.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	public final boolean isFieldReflectable(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if(reflectableFields.containsKey(name)) {
			return true;
		}
		// Returns true only for scalar-like types: enums, primitives, Date, Currency, String and
		// XString subtypes. Arrays and unresolved paths return false.
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c == null || c.isArray()) {
			return false;
		}
		if(c.isEnum() || c.isPrimitive()) {
			return true;
		}
		if(c == Date.class || c == Currency.class || c == String.class) {
			return true;
		}
		if(XString.class.isAssignableFrom(c)) {
			return true;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	public final String getFieldValueAsString(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Dotted names are split into path components. A single component uses the registered
		// accessors, and longer paths go through UtlReflection.
		return getFieldValueAsString(message, name.split("\\."));
	}

	@SuppressWarnings("unchecked")
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if(pathComponents.length == 1) {
			RogField<SrvMonXvmInfoRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				// A single component is read from this object, not from the message argument.
				// Unknown names return null rather than throwing.
				final Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			} else {
				return null;
			}
		} else {
			// Multi-component paths resolve against this object, starting at component 0.
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
	}

	@SuppressWarnings("unchecked")
	public final XString getFieldValueAsRawString(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	@SuppressWarnings("unchecked")
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if(pathComponents.length == 1) {
			RogField<SrvMonXvmInfoRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				final Object val = accessor.getValue(this);
				// Builds a new XString from the value's string form. Null means the name is
				// unknown or the value is null.
				return val != null ? XString.create(val.toString()) : null;
			} else {
				return null;
			}
		} else {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
	}
	@SuppressWarnings("unchecked")
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@SuppressWarnings("unchecked")
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if(pathComponents.length == 1) {
			RogField<SrvMonXvmInfoRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				// Delegates to the accessor, which returns false for an unset field.
				return accessor.appendValueTo(this, target);
			} else {
				return false;
			}
		} else {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if(object == null) return false;

			target.append(object.toString());
			return true;
		}
	}

	// -----------------------------------
	// IStoreObject Implementation Methods
	// -----------------------------------

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	/**
	 * IStoreObject.serialize
	 *
	 * @return packet
	 */
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	/**
	 * IStoreObject.deserialize
	 *
	 * @param packet
	 */
	@Override
	public final SrvMonXvmInfoRequest deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Ignores both arguments and returns this object unchanged.
	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	// Builds a new mapper on every call. Only annotated properties are serialized, because
	// auto-detection is turned off. Dates are written in GMT with the pattern below. With
	// includeMetadata, the output is wrapped as {"metadata": ..., "data": ...}, or under the given
	// names when they are not null.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		// Read on every call, so the runtime setting controls indentation of both the payload and
		// the wrapper.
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
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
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
			if(e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	// --------------------
	// RogGraph
	// --------------------

	protected final void visitFields(RogGraphVisitor visitor) {
		// Visits every field through its getter, whether set or not.
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "correlationId", getCorrelationId());
		visitField(visitor, "adminClientId", getAdminClientId());
		visitField(visitor, "xvmName", getXvmName());
		visitField(visitor, "adminClientCompatLevel", getAdminClientCompatLevel());
	}

	/**
	 * Return a human readable identification string
	 *
	 * @return the string
	 */
	@Override
	public final String toString() {
		// This formatter is created but never used when building the string.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// Counts the fields appended so far, so a comma is written only before the second and
		// later ones. Unset fields are left out entirely.
		int c = 0;
		if(hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if(hasCorrelationId()) {
			builder.append(0 == c++ ? "" : ",").append("CorrelationId=").append(getCorrelationId());
		}
		if(hasAdminClientId()) {
			builder.append(0 == c++ ? "" : ",").append("AdminClientId=").append(getAdminClientId());
		}
		if(hasXvmName()) {
			builder.append(0 == c++ ? "" : ",").append("XvmName=").append(getXvmName());
		}
		if(hasAdminClientCompatLevel()) {
			builder.append(0 == c++ ? "" : ",").append("AdminClientCompatLevel=").append(getAdminClientCompatLevel());
		}
		builder.append("}");
		return builder.toString();
	}
}
