/*
 * Holds one monitoring event with six fields: a short type tag, an event date, a long timestamp, a
 * nested SrvMonXvmHeader and two strings. Their values live in an Xbuf field container inside a
 * reference-counted PktPacket. Setters write through typed XbufField objects taken from the
 * per-instance schema and mark the node dirty. sync() then encodes changed fields into the packet
 * body, and the container calls desync() back to decode fields from a buffer in schema order. The
 * serialize and deserialize methods move the packet bytes to and from arrays, ByteBuffers,
 * IOBuffers, packets and JSON, and the static reflectableFields map lets callers read fields by
 * name or dotted path. Static settings such as field interest and optimization hints are shared by
 * all instances and must be set before the first one is built; instances are normally obtained
 * through SrvMonLifecycleFactory.
 */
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 16)
@JsonPropertyOrder({"xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "role"})
public final class SrvMonAppStoreBindingRoleChangedMessage extends RogNode implements ISrvMonAppStoreBindingRoleChangedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{

	// Shared zero-length array, so callers needing an empty array of this type need not allocate
	// one.
	public static final SrvMonAppStoreBindingRoleChangedMessage[] EMPTY_ARRAY = new SrvMonAppStoreBindingRoleChangedMessage[0];

	// Packet body for this message type; the constant passed to super is the same packet type id
	// the no-argument constructor passes to PktFactory.createPacket, so both build bodies of the
	// same kind.
	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			super(1118190, props, direct);
		}

		/**
		 * Builds a body with the direct flag set to true; the no-argument variant passes null
		 * properties.
		 */
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			return create(null);
		}
	}

	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Name-based accessor for the type tag, used by the reflection methods below; a null value
	// clears the field instead of setting it, and appendValueTo writes nothing and returns false
	// when the field is unset.
	private static final RogField<SrvMonAppStoreBindingRoleChangedMessage, Short> _accXRogType = new RogField<SrvMonAppStoreBindingRoleChangedMessage, Short>(0L, "xRogType", SrvMonAppStoreBindingRoleChangedMessage.class, "xRogType", Short.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppStoreBindingRoleChangedMessage node, Short value)
		{
			if (value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(value);
			}
		}

		@Override
		public final Short getValue(SrvMonAppStoreBindingRoleChangedMessage node)
		{
			return node.getXRogType();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppStoreBindingRoleChangedMessage node, XString target)
		{
			if (!node.hasXRogType()) {
				return false;
			}
			target.append(node.getXRogType());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppStoreBindingRoleChangedMessage node)
		{
			return node.hasXRogType();
		}
	};

	// Accessor for the event date; once the field is known to be set, appendValueTo leaves the
	// text form to RogField's default.
	private static final RogField<SrvMonAppStoreBindingRoleChangedMessage, Date> _accEventTimestamp = new RogField<SrvMonAppStoreBindingRoleChangedMessage, Date>(0L, "eventTimestamp", SrvMonAppStoreBindingRoleChangedMessage.class, "eventTimestamp", Date.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppStoreBindingRoleChangedMessage node, Date value)
		{
			if (value == null) {
				node.clearEventTimestamp();
			} else {
				node.setEventTimestamp(value);
			}
		}

		@Override
		public final Date getValue(SrvMonAppStoreBindingRoleChangedMessage node)
		{
			return node.getEventTimestamp();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppStoreBindingRoleChangedMessage node, XString target)
		{
			if (!node.hasEventTimestamp()) {
				return false;
			}
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(SrvMonAppStoreBindingRoleChangedMessage node)
		{
			return node.hasEventTimestamp();
		}
	};

	// Accessor for the long timestamp; appendValueTo appends the long through XString.append only
	// when the field is set.
	private static final RogField<SrvMonAppStoreBindingRoleChangedMessage, Long> _accTimestamp = new RogField<SrvMonAppStoreBindingRoleChangedMessage, Long>(0L, "timestamp", SrvMonAppStoreBindingRoleChangedMessage.class, "timestamp", Long.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppStoreBindingRoleChangedMessage node, Long value)
		{
			if (value == null) {
				node.clearTimestamp();
			} else {
				node.setTimestamp(value);
			}
		}

		@Override
		public final Long getValue(SrvMonAppStoreBindingRoleChangedMessage node)
		{
			return node.getTimestamp();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppStoreBindingRoleChangedMessage node, XString target)
		{
			if (!node.hasTimestamp()) {
				return false;
			}
			target.append(node.getTimestamp());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppStoreBindingRoleChangedMessage node)
		{
			return node.hasTimestamp();
		}
	};

	// Accessor for eventSource; appendValueTo appends the field's raw XString rather than building
	// a String, and returns false if that raw value is null or not initialized even though
	// hasEventSource reported a value.
	private static final RogField<SrvMonAppStoreBindingRoleChangedMessage, String> _accEventSource = new RogField<SrvMonAppStoreBindingRoleChangedMessage, String>(0L, "eventSource", SrvMonAppStoreBindingRoleChangedMessage.class, "eventSource", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppStoreBindingRoleChangedMessage node, String value)
		{
			if (value == null) {
				node.clearEventSource();
			} else {
				node.setEventSource(value);
			}
		}

		@Override
		public final String getValue(SrvMonAppStoreBindingRoleChangedMessage node)
		{
			return node.getEventSource();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppStoreBindingRoleChangedMessage node, XString target)
		{
			if (!node.hasEventSource()) {
				return false;
			}
			XString value = node._fldEventSource.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppStoreBindingRoleChangedMessage node)
		{
			return node.hasEventSource();
		}
	};

	// Same contract as the eventSource accessor, applied to the role field.
	private static final RogField<SrvMonAppStoreBindingRoleChangedMessage, String> _accRole = new RogField<SrvMonAppStoreBindingRoleChangedMessage, String>(0L, "role", SrvMonAppStoreBindingRoleChangedMessage.class, "role", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppStoreBindingRoleChangedMessage node, String value)
		{
			if (value == null) {
				node.clearRole();
			} else {
				node.setRole(value);
			}
		}

		@Override
		public final String getValue(SrvMonAppStoreBindingRoleChangedMessage node)
		{
			return node.getRole();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppStoreBindingRoleChangedMessage node, XString target)
		{
			if (!node.hasRole()) {
				return false;
			}
			XString value = node._fldRole.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppStoreBindingRoleChangedMessage node)
		{
			return node.hasRole();
		}
	};


	// Maps field names to accessors; each accessor is stored under both its capitalized and its
	// lower-camel name, such as "Role" and "role", so lookups accept either spelling.
	private static final HashMap<String, RogField<SrvMonAppStoreBindingRoleChangedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppStoreBindingRoleChangedMessage, ?>>(5);
	// INTERNAL CONTEXT
	private PktPacket _packet;
	// Field container of the current packet body; every typed field below reads and writes through
	// it.
	private XbufFieldContainer _container;
	// Schema index from which sync() encodes fields itself; it is read from the container once,
	// when the schema is installed, and Integer.MAX_VALUE means sync() encodes none of them here.
	private int _lateSyncBoundary;
	// Typed views of the six schema fields, bound by name in the constructor.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableDateField _fldEventTimestamp;
	private final XbufVariableLongField _fldTimestamp;
	private final SrvMonXvmHeader.Field _fldXvmHeader;
	private final XbufStringField _fldEventSource;
	private final XbufStringField _fldRole;
	// Built per instance at field initialization, which runs before the constructor body, so the
	// casts in the constructor find every field; it relies on the static maps filled in the static
	// block.
	private final XbufSchema _schema = createSchema();
	// One presence bit per top-level field, exchanged in JSON as "_xFieldBitmask_" so a JSON
	// reader can tell unset fields apart; see syncFieldBitmask and desyncFieldBitmask.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Static interest mask set by setFieldInterest; while it is null every field is decoded,
	// otherwise fields with a zero bit are skipped in desync.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor; once true, setFieldInterest and optimizeFor throw
	// IllegalStateException.
	private static volatile boolean _objectInstantiated;
	// True after any setter or clear since the last sync or deserialize, which lets sync() return
	// early.
	private boolean _isDirty;
	// Bit 1 hands encoding to the container's own sync and makes desync a no-op; bit 2 also makes
	// desync a no-op.
	private static int _optimizationHints;
	// Applied to a container only when it receives its schema in setContentContainer.
	private static XbufDesyncPolicy _desyncPolicy;
	// Maps a wire field id to a schema index, for example id 6022 to index 1; fieldMapByName maps
	// schema names to the same indexes.
	private final static OpenIntObjectHashMap fieldMapById;
	private final static Map<String, Integer> fieldMapByName;
	// Passed to every XbufField.fieldId and skip call in desync; one instance is reused for the
	// node's lifetime.
	private final XbufField.VarintDesyncLength varintDesyncLength;


	static {
		// Fills the reflection map and the id and name maps. createSchema needs fieldMapByName and
		// fieldMapById, and static initialization guarantees this block has run before any
		// instance builds its schema.
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("EventTimestamp", _accEventTimestamp);
		reflectableFields.put("eventTimestamp", _accEventTimestamp);
		reflectableFields.put("Timestamp", _accTimestamp);
		reflectableFields.put("timestamp", _accTimestamp);
		reflectableFields.put("EventSource", _accEventSource);
		reflectableFields.put("eventSource", _accEventSource);
		reflectableFields.put("Role", _accRole);
		reflectableFields.put("role", _accRole);

		// Class defaults from XbufHeuristics, which optimizeFor and setDesyncPolicy may replace
		// before the first instance exists.
		_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStoreBindingRoleChangedMessage.class);
		_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStoreBindingRoleChangedMessage.class);
		fieldMapById = new OpenIntObjectHashMap(6, 0.0D, 0.5D);
		fieldMapByName = new HashMap<String, Integer>(6);
		// Ids and indexes must agree with createSchema, where index i is fields[i]; for example id
		// 21 is index 5, the Role field.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(6022, 1);
		fieldMapByName.put("EventTimestamp", 1);
		fieldMapById.put(16, 2);
		fieldMapByName.put("Timestamp", 2);
		fieldMapById.put(6019, 3);
		fieldMapByName.put("XvmHeader", 3);
		fieldMapById.put(6021, 4);
		fieldMapByName.put("EventSource", 4);
		fieldMapById.put(21, 5);
		fieldMapByName.put("Role", 5);
	}

	// Builds a node with no id around a new packet of this message's packet type.
	SrvMonAppStoreBindingRoleChangedMessage() {
		this(null, PktFactory.getInstance().createPacket(1118190));
	}

	// The three shorts match vfid 34, ofid 34 and typeId 16 of the AdmFactoryInfo annotation. The
	// field lookups by name must come before setContentContainer, which may write the type tag
	// through _fldXRogType.
	SrvMonAppStoreBindingRoleChangedMessage(final UUID id, final PktPacket packet) {
		super((short)34, (short)34, (short)16, id, false);
		_fldXRogType = ((XbufVariableShortField)_schema.field("XRogType"));
		_fldEventTimestamp = ((XbufVariableDateField)_schema.field("EventTimestamp"));
		_fldTimestamp = ((XbufVariableLongField)_schema.field("Timestamp"));
		_fldXvmHeader = ((SrvMonXvmHeader.Field)_schema.field("XvmHeader"));
		_fldEventSource = ((XbufStringField)_schema.field("EventSource"));
		_fldRole = ((XbufStringField)_schema.field("Role"));
		// (1 + 63) >> 6 = 1, so a single long holds the bits for all six fields.
		_fieldBitmask = new long[(1 + 63) >> 6];
		// The static flag is written through this; from here on, static configuration calls are
		// rejected.
		this._objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// The packet is attached last, after every field reference exists.
		setContentContainer(packet);
		setMessageReflector(this);
	}

	// Instances come from SrvMonLifecycleFactory; these static methods only forward to it.
	public static SrvMonAppStoreBindingRoleChangedMessage create()
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessage();
	}

	public static SrvMonAppStoreBindingRoleChangedMessage create(final UUID id)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessage(id);
	}

	public static SrvMonAppStoreBindingRoleChangedMessage createFromXbufContainerPacket(final PktPacket packet)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(packet);
	}

	public static SrvMonAppStoreBindingRoleChangedMessage createFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedPacket)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppStoreBindingRoleChangedMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppStoreBindingRoleChangedMessage createFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainer)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppStoreBindingRoleChangedMessage createFromSerializedXbufContainer(final byte[] serializedContainer)
	{
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppStoreBindingRoleChangedMessage createFromRawJson(final String json) {
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromRawJson(json);
	}

	public static SrvMonAppStoreBindingRoleChangedMessage createFromJson(final String json) {
		return SrvMonLifecycleFactory.createSrvMonAppStoreBindingRoleChangedMessageFromJson(json);
	}

	// Short aliases for createFromSerializedXbufContainer.
	public static SrvMonAppStoreBindingRoleChangedMessage createFrom(final ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppStoreBindingRoleChangedMessage createFrom(final byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Affects containers that install their schema afterwards; containers already set up keep the
	// policy they were given.
	public static final void setDesyncPolicy(final XbufDesyncPolicy val)
	{
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy()
	{
		return _desyncPolicy;
	}

	// Builds the static interest mask from wire field ids. Bit 1 (the type tag) is always set, and
	// ids 6022, 16, 6019, 6021 and 21 add 2, 4, 8, 0x10 and 0x20. For example [16, 21] gives 1 | 4
	// | 0x20 = 0x25, so desync decodes the type tag, Timestamp and Role and skips the rest. Id
	// 6019 also forwards the whole list to SrvMonXvmHeader. Throws IllegalStateException once any
	// instance exists.
	public static final void setFieldInterest(final List<Integer> fieldIds)
	{
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1L;
		if (fieldIds.contains(6022)) {
			_fieldInterestBitmask[0] |= 2L;
		}
		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 4L;
		}
		if (fieldIds.contains(6019)) {
			_fieldInterestBitmask[0] |= 8L;
			SrvMonXvmHeader.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(6021)) {
			_fieldInterestBitmask[0] |= 0x10L;
		}
		if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= 0x20L;
		}
	}

	// Binds this node to a packet by tagging slot 3 of the packet with this node and taking the
	// body's container. On first use it installs the schema, desyncer and policy. A container that
	// was not decoded from bytes gets the type tag stamped. The previous packet's tag is cleared
	// and that packet is disposed before the new one is acquired, so the node keeps one reference
	// to its current packet.
	private final void setContentContainer(PktPacket packet)
	{
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		if (_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		setMessage(ENCODING_TYPE_XBUF, packet);
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		packet.acquire();
	}

	// Disposes the nested header, if any; the deserialize methods call this before resetting the
	// container, and dispose calls it before releasing the packet.
	private final void clearFieldReferences()
	{
		if (getXvmHeader() != null) {
			getXvmHeader().dispose();
		}
	}

	// Clears the nested header's content before clearXvmHeader disposes it.
	public final void clearContent()
	{
		clearXRogType();
		clearEventTimestamp();
		clearTimestamp();
		if (getXvmHeader() != null) {
			getXvmHeader().clearContent();
		}
		clearXvmHeader();
		clearEventSource();
		clearRole();
	}

	// Copies presence into the bitmask: a set field sets its bit and an unset one clears it. Bit 8
	// for XvmHeader is not touched here; the header updates its own mask. Called before JSON
	// output.
	public final void syncFieldBitmask()
	{
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
		}
		if (hasEventTimestamp()) {
			_fieldBitmask[0] |= 2L;
		} else {
			_fieldBitmask[0] &= ~2L;
		}
		if (hasTimestamp()) {
			_fieldBitmask[0] |= 4L;
		} else {
			_fieldBitmask[0] &= ~4L;
		}
		if (getXvmHeader() != null) {
			getXvmHeader().syncFieldBitmask();
		}
		if (hasEventSource()) {
			_fieldBitmask[0] |= 0x10L;
		} else {
			_fieldBitmask[0] &= ~0x10L;
		}
		if (hasRole()) {
			_fieldBitmask[0] |= 0x20L;
		} else {
			_fieldBitmask[0] &= ~0x20L;
		}
	}

	// Reverse of syncFieldBitmask, used after JSON input: each field whose bit is 0 is cleared, so
	// a mask of 0x21 keeps only the type tag and Role. The header applies its own mask instead of
	// bit 8.
	public final void desyncFieldBitmask()
	{
		if ((_fieldBitmask[0] & 1L) == 0L) clearXRogType();
		if ((_fieldBitmask[0] & 2L) == 0L) clearEventTimestamp();
		if ((_fieldBitmask[0] & 4L) == 0L) clearTimestamp();
		if (getXvmHeader() != null) {
			getXvmHeader().desyncFieldBitmask();
		}
		if ((_fieldBitmask[0] & 0x10L) == 0L) clearEventSource();
		if ((_fieldBitmask[0] & 0x20L) == 0L) clearRole();
	}

	@JsonIgnore
	public final PktBuffer getBackingBuffer()
	{
		return _container.getBackingBuffer();
	}

	// Stores the hint bits read by sync and desync (see _optimizationHints); allowed only before
	// the first instance exists.
	public static final void optimizeFor(final int val)
	{
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	@JsonIgnore
	public final PktPacket getPacket()
	{
		return _packet;
	}

	// Protobuf is not supported for this type; this always throws.
	public final Message serializeToProtobuf()
	{
		throw new UnsupportedOperationException();
	}

	// Writes this node with the factory's shared mapper and decodes the bytes as UTF-8; checked
	// exceptions are wrapped in RuntimeException, and unchecked ones are rethrown as they are.
	public final String serializeToRawJson()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonLifecycleFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// Refreshes the presence bitmask first, so the JSON carries an "_xFieldBitmask_" that matches
	// the current fields.
	public final String serializeToJson()
	{
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage deserializeFromProtobuf(final Message message)
	{
		throw new UnsupportedOperationException();
	}

	// Clears all fields first, so a field missing from the JSON does not keep its old value, then
	// lets the mapper update this node in place.
	public final SrvMonAppStoreBindingRoleChangedMessage deserializeFromRawJson(final String json)
	{
		try {
			clearContent();
			SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// After reading, desyncFieldBitmask clears each field whose bit in the mask read from the JSON
	// is 0.
	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage deserializeFromJson(final String json)
	{
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	// Extends the read-only state to the nested header, if one is set.
	@Override
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();
		if (getXvmHeader() != null) {
			getXvmHeader().setAsReadOnly();
		}
	}

	// super.dispose returns the remaining count. Only when it reaches 0 are the header and packet
	// released and the mask and dirty flag reset, so a node still referenced elsewhere keeps its
	// data.
	@Override
	public int dispose()
	{
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	// Reverses dispose for reuse under a new id: it restamps the type tag on a container that was
	// not decoded from bytes and re-acquires the packet that dispose released.
	@Override
	public void undispose(final UUID id)
	{
		super.undispose(id);
		if (!_container.getWasDesyncd()) {
			setXRogType(this.getType());
		}
		_packet.acquire();
	}

	// Decodes the first length bytes of buffer into this node while the container temporarily uses
	// the FrameContainer policy. The IOBuffer's ByteBuffer is released first, and the previous
	// policy is then restored in finally even if decoding throws. A length of 0 decodes an empty
	// byte array under the same temporary policy.
	public final void setPreserializedFields(final PktBuffer buffer)
	{
		int length = buffer.getLength();
		if (length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	// Wire id of the type tag; each getXxxFieldId method below returns the id that field uses in
	// createSchema and desync.
	public final static int getXRogTypeFieldId()
	{
		return 1;
	}

	// Each setter checks readOnly first and sets _isDirty, so the next sync re-encodes the node.
	@JsonProperty("xRogType")
	public final void setXRogType(short val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType()
	{
		return _fldXRogType.getValue();
	}

	// Copies the value from another field of the same kind; null is rejected with
	// IllegalArgumentException rather than treated as a clear.
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}

	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType()
	{
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public final static int getEventTimestampFieldId()
	{
		return 6022;
	}

	// A null date, or one before the epoch (getTime() < 0), clears the field; for example new
	// Date(-1) leaves hasEventTimestamp() false.
	@Override
	@JsonProperty("eventTimestamp")
	public final void setEventTimestamp(Date val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && val.getTime() >= 0) {
			_fldEventTimestamp.setValue(val);
		} else {
			_fldEventTimestamp.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("eventTimestamp")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getEventTimestamp()
	{
		return _fldEventTimestamp.getValue();
	}

	// Applies the same rule as setEventTimestamp to a raw long: 0 is stored and -5 clears the
	// field.
	@Override
	@JsonIgnore
	public final void setEventTimestampAsTimestamp(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val >= 0) {
			_fldEventTimestamp.setValueAsTimestamp(val);
		} else {
			_fldEventTimestamp.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final long getEventTimestampAsTimestamp()
	{
		return _fldEventTimestamp.getValueAsTimestamp();
	}

	@JsonIgnore
	public final void setEventTimestampFrom(final XbufVariableDateField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEventTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableDateField getEventTimestampField()
	{
		return _fldEventTimestamp;
	}

	@Override
	public final boolean hasEventTimestamp()
	{
		return _fldEventTimestamp.hasValue();
	}

	@Override
	public final void clearEventTimestamp()
	{
		_fldEventTimestamp.clearValue();
		_isDirty = true;
	}

	public final static int getTimestampFieldId()
	{
		return 16;
	}

	// Unlike the date field, any long is stored, negative values included.
	@Override
	@Deprecated
	@JsonProperty("timestamp")
	public final void setTimestamp(long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTimestamp.setValue(val);
		_isDirty = true;
	}

	@Override
	@Deprecated
	@JsonProperty("timestamp")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getTimestamp()
	{
		return _fldTimestamp.getValue();
	}

	@Deprecated
	@JsonIgnore
	public final void setTimestampFrom(final XbufVariableLongField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	@Deprecated
	@JsonIgnore
	public final XbufVariableLongField getTimestampField()
	{
		return _fldTimestamp;
	}

	@Override
	@Deprecated
	public final boolean hasTimestamp()
	{
		return _fldTimestamp.hasValue();
	}

	@Override
	@Deprecated
	public final void clearTimestamp()
	{
		_fldTimestamp.clearValue();
		_isDirty = true;
	}

	public final static int getXvmHeaderFieldId()
	{
		return 6019;
	}

	// Replacing the header disposes the old one when val is a different object, and setting the
	// same object again keeps it; null clears the field. The node then holds val, and
	// clearXvmHeader, a later replacement or clearFieldReferences disposes it.
	@Override
	@JsonProperty("xvmHeader")
	public final void setXvmHeader(SrvMonXvmHeader val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonXvmHeader existing = getXvmHeader();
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

	// Acquires val before storing it, so the caller keeps its own reference and must still dispose
	// it.
	@Override
	public final void lendXvmHeader(SrvMonXvmHeader val)
	{
		if (val != null) {
			val.acquire();
		}
		setXvmHeader(val);
	}

	@Override
	@JsonProperty("xvmHeader")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonXvmHeader getXvmHeader()
	{
		return _fldXvmHeader.getValue();
	}

	// Copies the header into to, or clears to when no header is set.
	@Override
	@JsonIgnore
	public final void getXvmHeaderTo(SrvMonXvmHeader to)
	{
		if (hasXvmHeader()) {
			getXvmHeader().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	// Returns the header with one extra reference acquired, which the caller must dispose; returns
	// null when no header is set.
	@Override
	public final SrvMonXvmHeader takeXvmHeader()
	{
		SrvMonXvmHeader val = getXvmHeader();
		if (val != null) {
			val.acquire();
		}
		return val;
	}

	@Override
	public final boolean hasXvmHeader()
	{
		return _fldXvmHeader.hasValue();
	}

	// Disposes the stored header before clearing the field, releasing the node's hold on it.
	@Override
	public final void clearXvmHeader()
	{
		SrvMonXvmHeader existing = getXvmHeader();
		if (existing != null) {
			existing.dispose();
		}
		_fldXvmHeader.clearValue();
		_isDirty = true;
	}

	public final static int getEventSourceFieldId()
	{
		return 6021;
	}

	// Null clears the field instead of storing an empty value.
	@Override
	@JsonProperty("eventSource")
	public final void setEventSource(String val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldEventSource.setValue(val);
		} else {
			_fldEventSource.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("eventSource")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getEventSource()
	{
		return _fldEventSource.getValue();
	}

	// Accepts only an immutable XString. Null, uninitialized or null-valued input clears the
	// field, and a mutable XString is rejected with IllegalArgumentException.
	@Override
	@JsonIgnore
	public final void lendEventSource(XString val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else if (val == null || !val.isInitialized() || val.isNull()) {
			setEventSource((String)null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			_fldEventSource.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setEventSourceFrom(final long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	// Returns null when the field is unset; otherwise creates a new XString with
	// factory.create(false) and fills it with the value.
	@Override
	@JsonIgnore
	public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory)
	{
		if (_fldEventSource.hasValue()) {
			T to = factory.create(false);
			_fldEventSource.getValueTo(to);
			return to;
		}
		return null;
	}

	// A null or null-valued XString clears the field instead of being copied.
	@Override
	@JsonIgnore
	public final void setEventSourceFrom(final XString val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldEventSource.clearValue();
		} else {
			_fldEventSource.setValueFrom(val);
		}
		_isDirty = true;
	}

	// Fills the caller's XString with the field value.
	@Override
	@JsonIgnore
	public final void getEventSourceTo(XString val)
	{
		_fldEventSource.getValueTo(val);
	}

	// Returns the field's raw XString, as the reflection accessor does, instead of converting it
	// to a String.
	@Override
	@JsonIgnore
	public final XString getEventSourceUnsafe()
	{
		return _fldEventSource.getRawValue();
	}

	@JsonIgnore
	public final void setEventSourceFrom(final XbufStringField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getEventSourceField()
	{
		return _fldEventSource;
	}

	@Override
	public final boolean hasEventSource()
	{
		return _fldEventSource.hasValue();
	}

	@Override
	public final void clearEventSource()
	{
		_fldEventSource.clearValue();
		_isDirty = true;
	}

	public final static int getRoleFieldId()
	{
		return 21;
	}

	// Bound to the JSON property "clusterRole"; reflection lookups use "Role" or "role".
	@Override
	@JsonProperty("clusterRole")
	public final void setRole(String val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldRole.setValue(val);
		} else {
			_fldRole.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("clusterRole")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getRole()
	{
		return _fldRole.getValue();
	}

	// Follows the same contract as lendEventSource.
	@Override
	@JsonIgnore
	public final void lendRole(XString val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else if (val == null || !val.isInitialized() || val.isNull()) {
			setRole((String)null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			_fldRole.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setRoleFrom(final long val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldRole.setValueFrom(val);
		_isDirty = true;
	}

	// Follows the same contract as getEventSourceTo: null when unset, otherwise a new XString from
	// the factory.
	@Override
	@JsonIgnore
	public final <T extends XString> T getRoleTo(XString.Factory<T> factory)
	{
		if (_fldRole.hasValue()) {
			T to = factory.create(false);
			_fldRole.getValueTo(to);
			return to;
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setRoleFrom(final XString val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldRole.clearValue();
		} else {
			_fldRole.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getRoleTo(XString val)
	{
		_fldRole.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getRoleUnsafe()
	{
		return _fldRole.getRawValue();
	}

	@JsonIgnore
	public final void setRoleFrom(final XbufStringField val)
	{
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldRole.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getRoleField()
	{
		return _fldRole;
	}

	@Override
	public final boolean hasRole()
	{
		return _fldRole.hasValue();
	}

	@Override
	public final void clearRole()
	{
		_fldRole.clearValue();
		_isDirty = true;
	}

	// True when a setter or clear has run since the last sync or deserialize.
	public final boolean isDirty()
	{
		return _isDirty;
	}

	// Field order here fixes each field's schema index (XRogType 0 through Role 5), which sync,
	// desync and the bitmask bits all rely on. Names must match the constructor lookups, and ids
	// must match fieldMapById.
	public final static XbufSchema createSchema()
	{
		XbufField[] fields = new XbufField[6];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
		fields[2] = XbufVariableLongField.create((short)16, "Timestamp");
		fields[3] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
		fields[4] = XbufStringField.create((short)6021, "EventSource");
		fields[5] = XbufStringField.create((short)21, "Role");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Syncs pending changes first, then copies the whole packet body into a new array of exactly
	// the body's length.
	@Override
	public final byte[] serializeToByteArray()
	{
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	// Heap ByteBuffer variant of serializeToByteArray, sized to the body length after the sync.
	public final java.nio.ByteBuffer serializeToByteBuffer()
	{
		sync();

		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// useNative is passed to IOBuffer.create; the caller owns the returned IOBuffer.
	public final IOBuffer serializeToIOBuffer(final boolean useNative)
	{
		sync();

		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	// Acquires the packet before returning it, so the caller gets its own reference and must
	// dispose it while the node keeps its own.
	@Override
	public final PktPacket serializeToPacket()
	{
		sync();
		_packet.acquire();
		return _packet;
	}

	// Disposes the nested header and resets the container before decoding, so no value from the
	// previous content survives, and a decoded node is not dirty. Any failure is wrapped in
	// RuntimeException.
	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage deserializeFromByteArray(final byte[] array)
	{
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// mark() and reset() in finally return the caller's buffer to its original position after
	// success or failure, while all remaining bytes are decoded.
	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
	{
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

	// Decodes the given packet's body bytes into this node's own packet, then disposes the given
	// packet in finally, so the call consumes one reference to it even when decoding fails.
	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage deserializeFromPacket(final PktPacket packet)
	{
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

	// With hint bit 1 the container's own sync is used and the rest is skipped. Otherwise nothing
	// happens unless the node is dirty. syncPrepare returns the write position, and each set field
	// whose index is at or after _lateSyncBoundary is written there, advancing pos by the bytes
	// written. For example, with a boundary of 4 only EventSource and Role are written here.
	// syncDone and the dirty reset run in finally, including on the Integer.MAX_VALUE early
	// return.
	public final void sync()
	{
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
		if (!_isDirty) {
			return;
		}
		PktBuffer buffer = this._container.getBackingBuffer();
		int pos = this._container.syncPrepare();
		try {
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}
			boolean[] hasValues = _container.getHasValues();
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}
			if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
				pos += _fldEventTimestamp.sync(buffer, pos);
			}
			if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
				pos += _fldTimestamp.sync(buffer, pos);
			}
			if (3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
				pos += _fldXvmHeader.sync(buffer, pos);
			}
			if (4 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
				pos += _fldEventSource.sync(buffer, pos);
			}
			if (5 >= _lateSyncBoundary && hasValues[_fldRole.index]) {
				pos += _fldRole.sync(buffer, pos);
			}
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	// True when the packet came from a pool.
	protected final boolean isPooled()
	{
		return _packet != null && _packet.getPool() != null;
	}

	// Creates a new node through the factory and fills it with copyInto.
	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage copy()
	{
		SrvMonAppStoreBindingRoleChangedMessage copy = create();
		copyInto(copy);
		return copy;
	}

	// Copies by round trip after rejecting a read-only target. It encodes this node into a native
	// IOBuffer, decodes that into copy, then releases and disposes the buffer. Finally
	// copyCopyableFieldsToCopy copies the remaining fields it handles.
	@Override
	public final void copyInto(final SrvMonAppStoreBindingRoleChangedMessage copy)
	{
		if (copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}

	// Called back by the container to decode fields from pos; returns the number of bytes
	// consumed. Fields are matched only in schema order (1, 6022, 16, 6019, 6021, 21). Each
	// matching id is decoded, or skipped when an interest mask exists and its bit is 0, and then
	// the next id is read. Decoding stops at the buffer length or at the first id that matches no
	// later field, so for ids 16 then 1 only field 16 is consumed. Hint bits 1 or 2 make it return
	// 0 without reading.
	public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly)
	{
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}
		int limit = buffer.getLength();
		int len = 0;
		if (pos + len >= limit) return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (id == 1) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) ? XbufField.skip(buffer, pos + len,varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 6022) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) ? XbufField.skip(buffer, pos + len,varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 16) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L) ? XbufField.skip(buffer, pos + len,varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 6019) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L) ? XbufField.skip(buffer, pos + len,varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 6021) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10L) == 0L) ? XbufField.skip(buffer, pos + len,varintDesyncLength) : _fldEventSource.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 21) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20L) == 0L) ? XbufField.skip(buffer, pos + len,varintDesyncLength) : _fldRole.desync(buffer, pos + len, frameOnly);
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}

	public boolean needsSync()
	{
		return false;
	}

	// True for names in reflectableFields or for any path that UtlReflection finds on message.
	public final boolean fieldExists(final Object message, final String name)
	{
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	// Names in reflectableFields are reflectable. For other names the unwrapped return type
	// decides: enums, primitives, Date, Currency, String and XString types pass, while arrays and
	// unresolved names fail.
	public final boolean isFieldReflectable(final Object message, final String name)
	{
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if (reflectableFields.containsKey(name)) {
			return true;
		}
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) {
			return false;
		}
		if (c.isEnum() || c.isPrimitive()) {
			return true;
		}
		if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
			return true;
		}
		return false;
	}

	// A dotted name is split on "." and handled by the array form, so "xvmHeader.x" becomes two
	// components.
	public final String getFieldValueAsString(final Object message, final String name)
	{
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsString(message, name.split("\\."));
	}

	// A single component is looked up in reflectableFields, giving null when the name is unknown
	// or the value is null. Two or more components go through UtlReflection.getProperty starting
	// from this node.
	public final String getFieldValueAsString(final Object message, final String [] pathComponents)
	{
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length == 1) {
			final RogField<SrvMonAppStoreBindingRoleChangedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				if (val != null) {
					return val.toString();
				}
			}
		} else {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
		return null;
	}

	public final XString getFieldValueAsRawString(final Object message, final String name)
	{
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	// Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
	public final XString getFieldValueAsRawString(final Object message, final String [] pathComponents)
	{
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length == 1) {
			final RogField<SrvMonAppStoreBindingRoleChangedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				if (val != null) {
					return XString.create(val.toString());
				}
			}
		} else {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
		return null;
	}

	public final boolean appendFieldValueTo(final Object message, final String name, final XString target)
	{
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	// A single known field uses its accessor's appendValueTo, and a path appends the found
	// object's toString(). Returns false when nothing was appended.
	public final boolean appendFieldValueTo(final Object node, final String [] pathComponents, final XString target)
	{
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length == 1) {
			final RogField<SrvMonAppStoreBindingRoleChangedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				return accessor.appendValueTo(this, target);
			}
		} else {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) {
				return false;
			}
			target.append(object.toString());
			return true;
		}
		return false;
	}

	public final IStoreObject.EncodingType getContentEncodingType()
	{
		return IStoreObject.EncodingType.Xbuf;
	}

	// Alias for serializeToPacket, so the same reference rule applies.
	public final PktPacket serialize()
	{
		return serializeToPacket();
	}

	// Alias for deserializeFromPacket, so the given packet is disposed here.
	@Override
	public final SrvMonAppStoreBindingRoleChangedMessage deserialize(final PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(final int id, final Object val)
	{
		return this;
	}

	// Uses a fresh mapper limited to annotated members, writes dates in GMT as
	// yyyyMMdd-HH:mm:ss.SSS, and takes indentation from nv.indent.json. With includeMetadata the
	// payload is wrapped as {"metadata": <metadataToJsonString()>, "data": <payload>}, with the
	// given names used when they are not null.
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName)
	{
		final ObjectMapper mapper = new ObjectMapper();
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
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (includeMetadata) {
				final StringBuffer sb = new StringBuffer();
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

	public final String toJsonString()
	{
		return toJsonString(false, null, null);
	}

	// Passes each top-level field, the header included, to the visitor under its lower-camel name.
	protected final void visitFields(final RogGraphVisitor visitor)
	{
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "eventTimestamp", getEventTimestamp());
		visitField(visitor, "timestamp", getTimestamp());
		visitField(visitor, "xvmHeader", getXvmHeader());
		visitField(visitor, "eventSource", getEventSource());
		visitField(visitor, "role", getRole());
	}

	// Lists only set fields; c counts the fields already written, so a comma precedes each one but
	// the first, as in " {Timestamp=5,Role=backup}" after the base text.
	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		int c = 0;
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		if (hasXRogType()) {
			builder.append((0 == c++? "" : ",")).append("XRogType=").append(getXRogType());
		}
		if (hasEventTimestamp()) {
			builder.append((0 == c++? "" : ",")).append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
		}
		if (hasTimestamp()) {
			builder.append((0 == c++? "" : ",")).append("Timestamp=").append(getTimestamp());
		}
		if (hasXvmHeader()) {
			builder.append((0 == c++? "" : ",")).append("XvmHeader=").append(getXvmHeader());
		}
		if (hasEventSource()) {
			builder.append((0 == c++? "" : ",")).append("EventSource=").append(getEventSource());
		}
		if (hasRole()) {
			builder.append((0 == c++? "" : ",")).append("Role=").append(getRole());
		}
		builder.append("}");
		return builder.toString();
	}
}
