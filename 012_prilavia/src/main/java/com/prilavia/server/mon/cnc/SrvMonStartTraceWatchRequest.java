/*
 * Holds one monitoring request message with five fields (a type stamp, a correlation id, an admin
 * client id, an xvm name and an admin client compat level) whose values live in xbuf field objects
 * backed by a packet. Setters write into those field objects and mark the node dirty. sync then
 * writes dirty values into the packet buffer before any serialize call copies or hands out bytes,
 * while desync walks incoming bytes in schema order to fill the fields. JSON goes through Jackson
 * annotations plus a presence bitmask, and name-based reflection goes through a static table of
 * field accessors. Class-wide tuning (field interest, optimization hints, desync policy) is
 * static, and the first two must be set before the first instance is built.
 */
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

@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonCncFactory.class,vfid=36,ofid=36,typeId=3)
@JsonPropertyOrder(value={"xRogType","correlationId","adminClientId","xvmName","adminClientCompatLevel"})
public final class SrvMonStartTraceWatchRequest extends RogNode implements ISrvMonStartTraceWatchRequest, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
	// Shared zero-length array, so callers needing an empty result can reuse one instance instead
	// of allocating.
	public static final SrvMonStartTraceWatchRequest[] EMPTY_ARRAY = new SrvMonStartTraceWatchRequest[0];

	// Packet body type for this message: an xbuf field container created with the same body type
	// number that the no-argument constructor passes to PktFactory.createPacket.
	public final static class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			super(1183711, props, direct);
		}

		/**
		 * Always builds a direct body; the private constructor keeps callers on these factory
		 * methods.
		 */
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		/**
		 * Passes null properties and leaves any defaults to the superclass.
		 */
		public static PktBody create() {
			return create(null);
		}
	}

	// Read once at class load from the runtime setting nv.rog.useFieldReflectors, true when unset.
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// begin accessors
	private final static RogField<SrvMonStartTraceWatchRequest, Short> _accXRogType = new RogField<SrvMonStartTraceWatchRequest, Short>(0, "xRogType", SrvMonStartTraceWatchRequest.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		// A null value clears the field instead of being unboxed, so reflection can unset the type
		// stamp.
		@Override
		public final void setValue(SrvMonStartTraceWatchRequest node, Short value) {
			if (value == null) node.clearXRogType();
			else node.setXRogType(value.shortValue());
		}

		@Override
		public final Short getValue(SrvMonStartTraceWatchRequest node) {
			return node.getXRogType();
		}

		// Appends nothing and returns false when the field is unset, so callers can tell an absent
		// value from a stored one.
		@Override
		public final boolean appendValueTo(SrvMonStartTraceWatchRequest node, XString target) {
			if (!node.hasXRogType()) return false;
			target.append(node.getXRogType());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonStartTraceWatchRequest node) {
			return node.hasXRogType();
		}
	};
	// Same pattern as the type accessor, for the long correlation id; a null in setValue clears
	// the field rather than storing 0.
	private final static RogField<SrvMonStartTraceWatchRequest, Long> _accCorrelationId = new RogField<SrvMonStartTraceWatchRequest, Long>(0, "correlationId", SrvMonStartTraceWatchRequest.class, "correlationId", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonStartTraceWatchRequest node, Long value) {
			if (value == null) node.clearCorrelationId();
			else node.setCorrelationId(value.longValue());
		}

		@Override
		public final Long getValue(SrvMonStartTraceWatchRequest node) {
			return node.getCorrelationId();
		}

		@Override
		public final boolean appendValueTo(SrvMonStartTraceWatchRequest node, XString target) {
			if (!node.hasCorrelationId()) return false;
			target.append(node.getCorrelationId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonStartTraceWatchRequest node) {
			return node.hasCorrelationId();
		}
	};
	private final static RogField<SrvMonStartTraceWatchRequest, String> _accAdminClientId = new RogField<SrvMonStartTraceWatchRequest, String>(0, "adminClientId", SrvMonStartTraceWatchRequest.class, "adminClientId", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonStartTraceWatchRequest node, String value) {
			if (value == null) node.clearAdminClientId();
			else node.setAdminClientId(value);
		}

		@Override
		public final String getValue(SrvMonStartTraceWatchRequest node) {
			return node.getAdminClientId();
		}

		// Appends the raw XString held by the field rather than building a String; an unset field
		// or an uninitialized raw value both yield false with nothing appended.
		@Override
		public final boolean appendValueTo(SrvMonStartTraceWatchRequest node, XString target) {
			if (!node.hasAdminClientId()) return false;
			XString value = node._fldAdminClientId.getRawValue();
			if (value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonStartTraceWatchRequest node) {
			return node.hasAdminClientId();
		}
	};
	// Accessor for the xvm name, following the same null-clears and raw-append rules as the admin
	// client id accessor.
	private final static RogField<SrvMonStartTraceWatchRequest, String> _accXvmName = new RogField<SrvMonStartTraceWatchRequest, String>(0, "xvmName", SrvMonStartTraceWatchRequest.class, "xvmName", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonStartTraceWatchRequest node, String value) {
			if (value == null) node.clearXvmName();
			else node.setXvmName(value);
		}

		@Override
		public final String getValue(SrvMonStartTraceWatchRequest node) {
			return node.getXvmName();
		}

		@Override
		public final boolean appendValueTo(SrvMonStartTraceWatchRequest node, XString target) {
			if (!node.hasXvmName()) return false;
			XString value = node._fldXvmName.getRawValue();
			if (value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonStartTraceWatchRequest node) {
			return node.hasXvmName();
		}
	};
	// Accessor for the admin client compat level, with the same null-clears and raw-append rules
	// as the other string accessors.
	private final static RogField<SrvMonStartTraceWatchRequest, String> _accAdminClientCompatLevel = new RogField<SrvMonStartTraceWatchRequest, String>(0, "adminClientCompatLevel", SrvMonStartTraceWatchRequest.class, "adminClientCompatLevel", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonStartTraceWatchRequest node, String value) {
			if (value == null) node.clearAdminClientCompatLevel();
			else node.setAdminClientCompatLevel(value);
		}

		@Override
		public final String getValue(SrvMonStartTraceWatchRequest node) {
			return node.getAdminClientCompatLevel();
		}

		@Override
		public final boolean appendValueTo(SrvMonStartTraceWatchRequest node, XString target) {
			if (!node.hasAdminClientCompatLevel()) return false;
			XString value = node._fldAdminClientCompatLevel.getRawValue();
			if (value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonStartTraceWatchRequest node) {
			return node.hasAdminClientCompatLevel();
		}
	};

	// Maps names to accessors for getFieldValueAsString, appendFieldValueTo, fieldExists and
	// isFieldReflectable; each accessor is entered under both its capitalized schema name and its
	// camel-case JSON name, so "XvmName" and "xvmName" resolve alike.
	private final static HashMap<String,RogField<SrvMonStartTraceWatchRequest, ?>> reflectableFields = new HashMap<String,RogField<SrvMonStartTraceWatchRequest, ?>>(5);

	static {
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
	// end accessors

	private PktPacket _packet;
	// Xbuf field container inside the current packet's body; replaced whenever setContentContainer
	// adopts a packet.
	private XbufFieldContainer _container;
	// Position from which sync writes fields itself: positions 0 to 4 follow schema order, and
	// Integer.MAX_VALUE makes sync write none of them.
	private int _lateSyncBoundary;
	// Field objects looked up from _schema by name in the constructor; the casts must agree with
	// the types chosen in createSchema.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldCorrelationId;
	private final XbufStringField _fldAdminClientId;
	private final XbufStringField _fldXvmName;
	private final XbufStringField _fldAdminClientCompatLevel;

	// Each instance builds its own schema during field initialization, before the constructor body
	// looks its fields up.
	private final XbufSchema _schema = createSchema();

	// One presence bit per field in schema order (0x01 XRogType through 0x10
	// AdminClientCompatLevel). It reflects the fields only after syncFieldBitmask, drives them
	// only in desyncFieldBitmask, and travels in JSON under _xFieldBitmask_.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Class-wide decode filter built by setFieldInterest; null means every field is decoded,
	// otherwise a clear bit makes desync skip that field's bytes.
	private static long[] _fieldInterestBitmask;

	// Set by every constructor call; once true, setFieldInterest and optimizeFor throw.
	private static volatile boolean _objectInstantiated = false;

	// True after any setter or clear call since the last sync or deserialize; sync writes nothing
	// while it is false unless hint 0x01 is set.
	private boolean _isDirty = false;
	// Bit 0x01 makes sync delegate wholly to the container and desync return 0; bit 0x02 makes
	// desync return 0 as well.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonStartTraceWatchRequest.class);
	// Applied only to containers that have no schema yet when setContentContainer runs.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonStartTraceWatchRequest.class);

	// Starts from a fresh packet of this message's body type and no id.
	SrvMonStartTraceWatchRequest() {
		this(null, PktFactory.getInstance().createPacket(1183711));
	}

	// The field objects and the bitmask must exist before setContentContainer, which can write the
	// type stamp. varintDesyncLength is assigned before that call too, because the container gets
	// this object as its desyncer and desync reads it.
	SrvMonStartTraceWatchRequest(UUID id, PktPacket packet) {
		super((short)36, (short)36, (short)3, id, false);
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldCorrelationId = (XbufVariableLongField)_schema.field("CorrelationId");
		_fldAdminClientId = (XbufStringField)_schema.field("AdminClientId");
		_fldXvmName = (XbufStringField)_schema.field("XvmName");
		_fldAdminClientCompatLevel = (XbufStringField)_schema.field("AdminClientCompatLevel");
		// One long holds all five presence bits.
		_fieldBitmask = new long[1];
		// Marks the class as in use, so later setFieldInterest or optimizeFor calls throw instead
		// of leaving instances with differing settings.
		_objectInstantiated = true;

		this.varintDesyncLength = new XbufField.VarintDesyncLength();

		setContentContainer(packet);
		setMessageReflector(this);
	}

	// Delegates to SrvMonCncFactory; the constructors are package-private, so outside code creates
	// instances through these methods.
	public final static SrvMonStartTraceWatchRequest create() {
		return SrvMonCncFactory.createSrvMonStartTraceWatchRequest();
	}

	public final static SrvMonStartTraceWatchRequest create(UUID uuid) {
		return SrvMonCncFactory.createSrvMonStartTraceWatchRequest(uuid);
	}


	public final static SrvMonStartTraceWatchRequest createFromXbufContainerPacket(PktPacket packet) {
		return SrvMonCncFactory.createSrvMonStartTraceWatchRequestFromXbufContainerPacket(packet);
	}

	public final static SrvMonStartTraceWatchRequest createFromSerializedXbufContainerPacket(ByteBuffer bytes) {
		return SrvMonCncFactory.createSrvMonStartTraceWatchRequestFromSerializedXbufContainerPacket(bytes);
	}

	public final static SrvMonStartTraceWatchRequest createFromSerializedXbufContainerPacket(byte[] bytes) {
		return SrvMonCncFactory.createSrvMonStartTraceWatchRequestFromSerializedXbufContainerPacket(bytes);
	}

	public final static SrvMonStartTraceWatchRequest createFromSerializedXbufContainer(ByteBuffer bytes) {
		return SrvMonCncFactory.createSrvMonStartTraceWatchRequestFromSerializedXbufContainer(bytes);
	}

	public final static SrvMonStartTraceWatchRequest createFromSerializedXbufContainer(byte[] bytes) {
		return SrvMonCncFactory.createSrvMonStartTraceWatchRequestFromSerializedXbufContainer(bytes);
	}

	public final static SrvMonStartTraceWatchRequest createFromRawJson(String json) {
		return SrvMonCncFactory.createSrvMonStartTraceWatchRequestFromRawJson(json);
	}

	public final static SrvMonStartTraceWatchRequest createFromJson(String json) {
		return SrvMonCncFactory.createSrvMonStartTraceWatchRequestFromJson(json);
	}

	// Same as createFromSerializedXbufContainer: raw bytes are read as a bare container, not as a
	// packet.
	public final static SrvMonStartTraceWatchRequest createFrom(ByteBuffer bytes) {
		return SrvMonStartTraceWatchRequest.createFromSerializedXbufContainer(bytes);
	}

	public final static SrvMonStartTraceWatchRequest createFrom(byte[] bytes) {
		return SrvMonStartTraceWatchRequest.createFromSerializedXbufContainer(bytes);
	}

	// Affects only instances whose containers are set up after this call; see setContentContainer.
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		SrvMonStartTraceWatchRequest._desyncPolicy = val;
	}

	public final static XbufDesyncPolicy getDesyncPolicy() {
		return SrvMonStartTraceWatchRequest._desyncPolicy;
	}

	// Builds the decode filter from schema field ids, and always sets the type stamp bit 0x01 so
	// that field is never skipped. For example, ids [216, 219] give 0x01|0x04|0x10 = 0x15, so
	// desync decodes the type, admin client id and compat level and skips the correlation id and
	// xvm name. Ids not in the schema are ignored. Must run before the first instance exists.
	public final static void setFieldInterest(List<Integer> fieldIds) {
		if (SrvMonStartTraceWatchRequest._objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		SrvMonStartTraceWatchRequest._fieldInterestBitmask = new long[1];
		SrvMonStartTraceWatchRequest._fieldInterestBitmask[0] |= 0x01L;
		if (fieldIds.contains(217)) SrvMonStartTraceWatchRequest._fieldInterestBitmask[0] |= 0x02L;
		if (fieldIds.contains(216)) SrvMonStartTraceWatchRequest._fieldInterestBitmask[0] |= 0x04L;
		if (fieldIds.contains(218)) SrvMonStartTraceWatchRequest._fieldInterestBitmask[0] |= 0x08L;
		if (fieldIds.contains(219)) SrvMonStartTraceWatchRequest._fieldInterestBitmask[0] |= 0x10L;
	}

	// Adopts a packet as this node's storage. The packet is tagged with this node. Only when the
	// body's container has no schema yet does it get this node as desyncer plus the class policy,
	// schema and field interest, and only then is the late sync boundary cached. A container that
	// did not come from decoding gets the node type stamped into XRogType. The previous packet, if
	// any, is untagged and disposed only after the new one is in place, and the new one is
	// acquired so this node holds a reference.
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		if (_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(SrvMonStartTraceWatchRequest._desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary  = _container.getLateSyncBoundaryFieldNumber();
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

	private final void clearFieldReferences() {
	}

	// Clears all five fields, including the type stamp, and leaves the node dirty.
	public final void clearContent() {
		clearXRogType();
		clearCorrelationId();
		clearAdminClientId();
		clearXvmName();
		clearAdminClientCompatLevel();
	}

	// Copies current field presence into _fieldBitmask, setting or clearing each bit, so the JSON
	// written next records which fields were really set.
	public final void syncFieldBitmask() {
		if (hasXRogType()) _fieldBitmask[0] |= 0x01;
		else _fieldBitmask[0] &= ~0x01;
		if (hasCorrelationId()) _fieldBitmask[0] |= 0x02;
		else _fieldBitmask[0] &= ~0x02;
		if (hasAdminClientId()) _fieldBitmask[0] |= 0x04;
		else _fieldBitmask[0] &= ~0x04;
		if (hasXvmName()) _fieldBitmask[0] |= 0x08;
		else _fieldBitmask[0] &= ~0x08;
		if (hasAdminClientCompatLevel()) _fieldBitmask[0] |= 0x10;
		else _fieldBitmask[0] &= ~0x10;
	}

	// Clears every field whose bit is zero. xRogType and correlationId are always written to JSON,
	// so an unset correlation id still appears there and its setter would mark it set on read.
	// With bit 0x02 clear, the value read back is removed again.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x01) == 0) clearXRogType();
		if ((_fieldBitmask[0] & 0x02) == 0) clearCorrelationId();
		if ((_fieldBitmask[0] & 0x04) == 0) clearAdminClientId();
		if ((_fieldBitmask[0] & 0x08) == 0) clearXvmName();
		if ((_fieldBitmask[0] & 0x10) == 0) clearAdminClientCompatLevel();
	}

	// Raw buffer of the container; pending setter changes are written into it by sync.
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Stores hints read by sync and desync on every call; must be set before the first instance
	// exists.
	public final static void optimizeFor(int val) {
		if (SrvMonStartTraceWatchRequest._objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		SrvMonStartTraceWatchRequest._optimizationHints = val;
	}

	// Returns the packet without acquiring it, unlike serializeToPacket, so the caller gets no
	// reference of its own.
	@JsonIgnore
	public final PktPacket getPacket() {
		return _packet;
	}

	// Protobuf encoding is not supported for this message; only xbuf and JSON are.
	@Override
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// Writes whatever the node holds with the factory's shared mapper, including the bitmask as
	// last synced. Checked exceptions are wrapped in RuntimeException, and runtime ones are
	// rethrown as is.
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonCncFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			else throw new RuntimeException(ex);
		}
	}

	// Refreshes the bitmask first, so the JSON records which fields are set.
	@Override
	public final String serializeToJson() {
		this.syncFieldBitmask();
		return this.serializeToRawJson();
	}

	@Override
	public final SrvMonStartTraceWatchRequest deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}

	// Clears all fields, then lets Jackson update this object in place, so any field missing from
	// the JSON stays unset; the bitmask is not applied here.
	public final SrvMonStartTraceWatchRequest deserializeFromRawJson(String json) {
		try {
			this.clearContent();
			SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	// Applies the bitmask after reading, the counterpart of serializeToJson.
	@Override
	public final SrvMonStartTraceWatchRequest deserializeFromJson(String json) {
		this.deserializeFromRawJson(json);
		this.desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	// The superclass returns the remaining reference count. Only when it reaches 0 does the node
	// release its packet and reset the bitmask and dirty flag, leaving the object ready for reuse.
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

	// Reverses dispose: restamps the type when the container was not decoded, and acquires the
	// packet again to balance the release in dispose.
	@Override
	public void undispose(UUID resetLeaseId) {
		super.undispose(resetLeaseId);
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	// Loads already encoded field bytes into this node under the FrameContainer desync policy,
	// restoring the previous policy in finally even when decoding throws. The buffer's limit is
	// set to the PktBuffer length so only valid bytes are read, and the IOBuffer is released in
	// its own finally. With no bytes, an empty array is deserialized instead, which still resets
	// the container and clears the dirty flag.
	public final void setPreserializedFields(PktBuffer preserializedFields) {
		int remaining = preserializedFields.getLength();
		if (remaining > 0) {
			IOBuffer iob = preserializedFields.getIOBuffer();
			ByteBuffer bb = iob.takeBuffer();
			XbufDesyncPolicy oldPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					bb.limit(remaining);
					deserializeFromByteBuffer(bb);
				}
				finally {
					iob.releaseBuffer();
				}
			}
			finally {
				_container.setDesyncPolicy(oldPolicy);
			}
		}
		else {
			XbufDesyncPolicy oldPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally {
				_container.setDesyncPolicy(oldPolicy);
			}
		}
	}

	// Field ids returned here must match createSchema, setFieldInterest, desync and fieldMapById.
	public final static int getXRogTypeFieldId() {
		return 1;
	}

	// Every setter rejects writes on a read-only node and marks the node dirty, so the next sync
	// writes the value out.
	@JsonProperty("xRogType")
	public final void setXRogType(short value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(value);
		_isDirty = true;
	}

	// ALWAYS inclusion writes the type to JSON even when it is unset; syncFieldBitmask is what
	// tells readers whether it was set.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	// Copies from another field object; null is rejected rather than treated as a clear, unlike
	// the String setters.
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(value);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public final static int getCorrelationIdFieldId() {
		return 217;
	}

	@JsonProperty("correlationId")
	public final void setCorrelationId(long value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldCorrelationId.setValue(value);
		_isDirty = true;
	}

	// Like xRogType, always written to JSON; see desyncFieldBitmask for how an unset value
	// survives a round trip.
	@JsonProperty("correlationId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getCorrelationId() {
		return _fldCorrelationId.getValue();
	}

	@JsonIgnore
	public final void setCorrelationIdFrom(XbufVariableLongField value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value == null) throw new IllegalArgumentException("val cannot be null");
		_fldCorrelationId.setValueFrom(value);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getCorrelationIdField() {
		return _fldCorrelationId;
	}

	public final boolean hasCorrelationId() {
		return _fldCorrelationId.hasValue();
	}

	public final void clearCorrelationId() {
		_fldCorrelationId.clearValue();
		_isDirty = true;
	}

	public final static int getAdminClientIdFieldId() {
		return 216;
	}

	// A null String clears the field instead of storing it.
	@JsonProperty("adminClientId")
	public final void setAdminClientId(String value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value != null) _fldAdminClientId.setValue(value);
		else _fldAdminClientId.clearValue();
		_isDirty = true;
	}

	// NON_NULL inclusion leaves the property out of JSON when the getter returns null.
	@JsonProperty("adminClientId")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAdminClientId() {
		return _fldAdminClientId.getValue();
	}

	// Null, uninitialized or null-valued XStrings clear the field through setAdminClientId.
	// Otherwise only an immutable XString is accepted, and it is given to the field with setValue
	// rather than setValueFrom.
	@Override
	@JsonIgnore
	public final void lendAdminClientId(XString value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value == null || !value.isInitialized() || value.isNull()) {
			setAdminClientId((String)null);
			return;
		}
		if (!value.isImmutable()) throw new IllegalArgumentException("value is mutable");
		_fldAdminClientId.setValue(value);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setAdminClientIdFrom(long utcDateTime) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldAdminClientId.setValueFrom(utcDateTime);
		_isDirty = true;
	}

	// Creates a target only when the field is set, so an unset field returns null rather than an
	// empty XString.
	@Override
	@JsonIgnore
	public final <T extends XString> T getAdminClientIdTo(XString.Factory<T> stringFactory) {
		if (_fldAdminClientId.hasValue()) {
			T result = stringFactory.create(false);
			_fldAdminClientId.getValueTo(result);
			return result;
		}
		else return null;
	}

	@Override
	@JsonIgnore
	public final void setAdminClientIdFrom(XString value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value == null || value.isNull()) _fldAdminClientId.clearValue();
		else _fldAdminClientId.setValueFrom(value);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getAdminClientIdTo(XString target) {
		_fldAdminClientId.getValueTo(target);
	}

	@Override
	@JsonIgnore
	public final XString getAdminClientIdUnsafe() {
		return _fldAdminClientId.getRawValue();
	}

	// Null is rejected here, while the XString overload treats null as a clear.
	@JsonIgnore
	public final void setAdminClientIdFrom(XbufStringField value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value == null) throw new IllegalArgumentException("val cannot be null");
		_fldAdminClientId.setValueFrom(value);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getAdminClientIdField() {
		return _fldAdminClientId;
	}

	public final boolean hasAdminClientId() {
		return _fldAdminClientId.hasValue();
	}

	public final void clearAdminClientId() {
		_fldAdminClientId.clearValue();
		_isDirty = true;
	}

	public final static int getXvmNameFieldId() {
		return 218;
	}

	// Same null and read-only rules as setAdminClientId.
	@JsonProperty("xvmName")
	public final void setXvmName(String value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value != null) _fldXvmName.setValue(value);
		else _fldXvmName.clearValue();
		_isDirty = true;
	}

	@JsonProperty("xvmName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getXvmName() {
		return _fldXvmName.getValue();
	}

	// Same rules as lendAdminClientId: empty input clears, mutable input throws.
	@Override
	@JsonIgnore
	public final void lendXvmName(XString value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value == null || !value.isInitialized() || value.isNull()) {
			setXvmName((String)null);
			return;
		}
		if (!value.isImmutable()) throw new IllegalArgumentException("value is mutable");
		_fldXvmName.setValue(value);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setXvmNameFrom(long utcDateTime) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXvmName.setValueFrom(utcDateTime);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getXvmNameTo(XString.Factory<T> stringFactory) {
		if (_fldXvmName.hasValue()) {
			T result = stringFactory.create(false);
			_fldXvmName.getValueTo(result);
			return result;
		}
		else return null;
	}

	@Override
	@JsonIgnore
	public final void setXvmNameFrom(XString value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value == null || value.isNull()) _fldXvmName.clearValue();
		else _fldXvmName.setValueFrom(value);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getXvmNameTo(XString target) {
		_fldXvmName.getValueTo(target);
	}

	@Override
	@JsonIgnore
	public final XString getXvmNameUnsafe() {
		return _fldXvmName.getRawValue();
	}

	@JsonIgnore
	public final void setXvmNameFrom(XbufStringField value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value == null) throw new IllegalArgumentException("val cannot be null");
		_fldXvmName.setValueFrom(value);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getXvmNameField() {
		return _fldXvmName;
	}

	public final boolean hasXvmName() {
		return _fldXvmName.hasValue();
	}

	public final void clearXvmName() {
		_fldXvmName.clearValue();
		_isDirty = true;
	}

	public final static int getAdminClientCompatLevelFieldId() {
		return 219;
	}

	// Same null and read-only rules as setAdminClientId.
	@JsonProperty("adminClientCompatLevel")
	public final void setAdminClientCompatLevel(String value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value != null) _fldAdminClientCompatLevel.setValue(value);
		else _fldAdminClientCompatLevel.clearValue();
		_isDirty = true;
	}

	@JsonProperty("adminClientCompatLevel")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAdminClientCompatLevel() {
		return _fldAdminClientCompatLevel.getValue();
	}

	// Same rules as lendAdminClientId: empty input clears, mutable input throws.
	@Override
	@JsonIgnore
	public final void lendAdminClientCompatLevel(XString value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value == null || !value.isInitialized() || value.isNull()) {
			setAdminClientCompatLevel((String)null);
			return;
		}
		if (!value.isImmutable()) throw new IllegalArgumentException("value is mutable");
		_fldAdminClientCompatLevel.setValue(value);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(long utcDateTime) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldAdminClientCompatLevel.setValueFrom(utcDateTime);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getAdminClientCompatLevelTo(XString.Factory<T> stringFactory) {
		if (_fldAdminClientCompatLevel.hasValue()) {
			T result = stringFactory.create(false);
			_fldAdminClientCompatLevel.getValueTo(result);
			return result;
		}
		else return null;
	}

	@Override
	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(XString value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value == null || value.isNull()) _fldAdminClientCompatLevel.clearValue();
		else _fldAdminClientCompatLevel.setValueFrom(value);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getAdminClientCompatLevelTo(XString target) {
		_fldAdminClientCompatLevel.getValueTo(target);
	}

	@Override
	@JsonIgnore
	public final XString getAdminClientCompatLevelUnsafe() {
		return _fldAdminClientCompatLevel.getRawValue();
	}

	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(XbufStringField value) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (value == null) throw new IllegalArgumentException("val cannot be null");
		_fldAdminClientCompatLevel.setValueFrom(value);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getAdminClientCompatLevelField() {
		return _fldAdminClientCompatLevel;
	}

	public final boolean hasAdminClientCompatLevel() {
		return _fldAdminClientCompatLevel.hasValue();
	}

	public final void clearAdminClientCompatLevel() {
		_fldAdminClientCompatLevel.clearValue();
		_isDirty = true;
	}

	// Reports unsynced changes; reset by sync, by each deserializeFrom method and by dispose when
	// the count reaches 0.
	public final boolean isDirty() {
		return _isDirty;
	}

	// The order here fixes each field's position: 0 XRogType, 1 CorrelationId, 2 AdminClientId, 3
	// XvmName, 4 AdminClientCompatLevel. sync's boundary tests, desync's reading order and
	// fieldMapById all rely on these positions, so a reorder must change all of them together.
	public final static XbufSchema createSchema() {
		XbufField[] fields = new XbufField[5];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableLongField.create((short)217, "CorrelationId");
		fields[2] = XbufStringField.create((short)216, "AdminClientId");
		fields[3] = XbufStringField.create((short)218, "XvmName");
		fields[4] = XbufStringField.create((short)219, "AdminClientCompatLevel");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Syncs first so pending changes are in the buffer, then copies the whole body into a new
	// array.
	@Override
	public final byte[] serializeToByteArray() {
		this.sync();
		PktBuffer buffer = _packet.getBody().getBuffer();
		byte[] bytes = new byte[buffer.getLength()];
		buffer.getTo(0, bytes, 0, bytes.length);
		return bytes;
	}

	// Same as serializeToByteArray, but copies into a heap ByteBuffer sized to the body length.
	public final ByteBuffer serializeToByteBuffer() {
		this.sync();
		PktBuffer buffer = _packet.getBody().getBuffer();
		ByteBuffer bytes = ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0, bytes, bytes.capacity());
		return bytes;
	}

	// The caller owns the returned IOBuffer; nativeBuffer is passed straight to IOBuffer.create.
	public final IOBuffer serializeToIOBuffer(boolean nativeBuffer) {
		this.sync();
		PktBuffer buffer = _packet.getBody().getBuffer();
		IOBuffer iob = IOBuffer.create(buffer.getLength(), nativeBuffer);
		buffer.getTo(0, iob.getBufferUnsafe(), buffer.getLength());
		return iob;
	}

	// Acquires the packet before returning it, so the caller holds its own reference and must
	// dispose it while the node keeps its own.
	public final PktPacket serializeToPacket() {
		this.sync();
		this._packet.acquire();
		return this._packet;
	}

	// Resets the container and decodes the bytes into this node's own packet body, leaving the
	// node clean; any failure is wrapped in RuntimeException.
	@Override
	public final SrvMonStartTraceWatchRequest deserializeFromByteArray(byte[] bytes) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(bytes, 0, bytes.length);
			_isDirty = false;
			return this;
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	// mark and the reset in finally put the caller's buffer position back where it was, so the
	// same bytes can be read again, as copyInto and setPreserializedFields rely on.
	@Override
	public final SrvMonStartTraceWatchRequest deserializeFromByteBuffer(ByteBuffer bytes) {
		bytes.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(bytes, bytes.remaining());
			_isDirty = false;
			return this;
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
		finally {
			bytes.reset();
		}
	}

	// Copies the given packet's body into this node's packet, then disposes the given packet in
	// finally, even on failure, so the call takes over the caller's reference.
	@Override
	public final SrvMonStartTraceWatchRequest deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		}
		catch(Exception ex) {
			throw new RuntimeException(ex);
		}
		finally {
			packet.dispose();
		}
	}

	// Writes dirty fields into the container's buffer. With hint 0x01 the container syncs itself
	// and the dirty flag is left alone. Otherwise syncPrepare gives the start offset, and each set
	// field whose position is at or past _lateSyncBoundary is written there, with pos advancing by
	// its length. For a boundary of 2, only AdminClientId, XvmName and AdminClientCompatLevel are
	// written by these steps. syncDone and the dirty reset run in finally, including after the
	// early return for Integer.MAX_VALUE.
	public final void sync() {
		if ((_optimizationHints & 0x01) == 0x01) {
			_container.sync();
			return;
		}
		if (!_isDirty) return;
		PktBuffer container = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;
			boolean[] hasValues = _container.getHasValues();
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(container, pos);
			if (1 >= _lateSyncBoundary && hasValues[_fldCorrelationId.index]) pos += _fldCorrelationId.sync(container, pos);
			if (2 >= _lateSyncBoundary && hasValues[_fldAdminClientId.index]) pos += _fldAdminClientId.sync(container, pos);
			if (3 >= _lateSyncBoundary && hasValues[_fldXvmName.index]) pos += _fldXvmName.sync(container, pos);
			if (4 >= _lateSyncBoundary && hasValues[_fldAdminClientCompatLevel.index]) pos += _fldAdminClientCompatLevel.sync(container, pos);
		}
		finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	// True only when a packet is present and belongs to a pool.
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

	// Creates the new node through the factory before copying, so it has its own packet.
	@Override
	public final SrvMonStartTraceWatchRequest copy() {
		SrvMonStartTraceWatchRequest copy = SrvMonStartTraceWatchRequest.create();
		copyInto(copy);
		return copy;
	}

	// Copies by round-tripping through a native IOBuffer: serialize this node, decode into the
	// target, release and dispose the buffer, then pass the remaining state with
	// copyCopyableFieldsToCopy. Whatever the target held before is replaced.
	@Override
	public final void copyInto(SrvMonStartTraceWatchRequest copy) {
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");
		IOBuffer iobuf = this.serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(iobuf.takeBuffer());
		iobuf.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}

	// Decodes fields from buf starting at offset and returns the number of bytes consumed. Fields
	// are matched only in schema order 1, 217, 216, 218, 219, and each block runs only if the next
	// field id is the one it expects. Bytes holding 217 then 218 decode both, passing over the 216
	// step, while bytes holding 218 then 217 stop after 218 and return its length.
	public final int desync(PktBuffer buf, int offset, boolean simulateOnly) {
		if ((_optimizationHints & 0x01) == 0x01) return 0;
		if ((_optimizationHints & 0x02) == 0x02) return 0;
		int limit = buf.getLength();
		int len = 0;
		// An offset at or past the end leaves nothing to decode, so 0 is returned.
		if ((offset + len) >= limit) return len;
		short fieldId = XbufField.fieldId(buf, offset + len, this.varintDesyncLength);
		if (fieldId == 1) {
			// When an interest mask exists and its bit for this field is clear, the bytes are
			// skipped without decoding; with no mask, the field is always decoded. Each step also
			// stops the walk once offset plus len reaches the buffer length.
			len += (SrvMonStartTraceWatchRequest._fieldInterestBitmask != null && (SrvMonStartTraceWatchRequest._fieldInterestBitmask[0] & 0x01L) == 0) ? XbufField.skip(buf, offset + len, this.varintDesyncLength) : _fldXRogType.desync(buf, offset + len, simulateOnly);
			if ((offset + len) >= limit) return len;
			fieldId = XbufField.fieldId(buf, offset + len, this.varintDesyncLength);
		}
		if (fieldId == 217) {
			len += (SrvMonStartTraceWatchRequest._fieldInterestBitmask != null && (SrvMonStartTraceWatchRequest._fieldInterestBitmask[0] & 0x02L) == 0) ? XbufField.skip(buf, offset + len, this.varintDesyncLength) : _fldCorrelationId.desync(buf, offset + len, simulateOnly);
			if ((offset + len) >= limit) return len;
			fieldId = XbufField.fieldId(buf, offset + len, this.varintDesyncLength);
		}
		if (fieldId == 216) {
			len += (SrvMonStartTraceWatchRequest._fieldInterestBitmask != null && (SrvMonStartTraceWatchRequest._fieldInterestBitmask[0] & 0x04L) == 0) ? XbufField.skip(buf, offset + len, this.varintDesyncLength) : _fldAdminClientId.desync(buf, offset + len, simulateOnly);
			if ((offset + len) >= limit) return len;
			fieldId = XbufField.fieldId(buf, offset + len, this.varintDesyncLength);
		}
		if (fieldId == 218) {
			len += (SrvMonStartTraceWatchRequest._fieldInterestBitmask != null && (SrvMonStartTraceWatchRequest._fieldInterestBitmask[0] & 0x08L) == 0) ? XbufField.skip(buf, offset + len, this.varintDesyncLength) : _fldXvmName.desync(buf, offset + len, simulateOnly);
			if ((offset + len) >= limit) return len;
			fieldId = XbufField.fieldId(buf, offset + len, this.varintDesyncLength);
		}
		if (fieldId == 219) {
			len += (SrvMonStartTraceWatchRequest._fieldInterestBitmask != null && (SrvMonStartTraceWatchRequest._fieldInterestBitmask[0] & 0x10L) == 0) ? XbufField.skip(buf, offset + len, this.varintDesyncLength) : _fldAdminClientCompatLevel.desync(buf, offset + len, simulateOnly);
			if ((offset + len) >= limit) return len;
			fieldId = XbufField.fieldId(buf, offset + len, this.varintDesyncLength);
		}
		return len;
	}

	@Override
	public boolean needsSync() {
		return false;
	}

	// Checks the accessor table first, then falls back to a reflective path lookup on obj for any
	// other name.
	@Override
	public final boolean fieldExists(Object obj, String fieldName) {
		if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(fieldName)) return true;
		return UtlReflection.hasPath(obj, fieldName);
	}

	// Table names are always reflectable. Other names are judged by the getter's unwrapped return
	// type: arrays and unknown names are not, while enums, primitives, Date, Currency, String and
	// XString types are.
	@Override
	public final boolean isFieldReflectable(Object node, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) return true;
		Class<?> type = UtlReflection.getUnwrappedReturnType(node.getClass(), name);
		if (type == null || type.isArray()) return false;
		if (type.isEnum() || type.isPrimitive()) return true;
		if (type == Date.class || type == Currency.class || type == String.class || XString.class.isAssignableFrom(type)) return true;
		return false;
	}

	// Splits on dots, so "a.b" becomes a two-part path.
	@Override
	public final String getFieldValueAsString(Object node, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(node, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(Object node, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object value = UtlReflection.getProperty(this, 0, pathComponents);
			return value == null ? null : String.valueOf(value);
		}
		else {
			RogField<SrvMonStartTraceWatchRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				if (val != null) return val.toString();
				else return null;
			}
			else return null;
		}
	}

	@Override
	public final XString getFieldValueAsRawString(Object node, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(node, name.split("\\."));
	}

	// Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
	@Override
	public final XString getFieldValueAsRawString(Object node, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object value = UtlReflection.getProperty(this, 0, pathComponents);
			return value == null ? null : XString.create(value.toString());
		}
		else {
			RogField<SrvMonStartTraceWatchRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				if (val != null) return XString.create(val.toString());
				else return null;
			}
			else return null;
		}
	}

	@Override
	public final boolean appendFieldValueTo(Object node, String name, XString target) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(node, name.split("\\."), target);
	}

	// Single names use the accessor's appendValueTo, which for strings appends the raw XString;
	// multi-part paths append the reflected value's toString. Returns false when nothing was
	// appended.
	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object value = UtlReflection.getProperty(this, 0, pathComponents);
			if (value == null) return false;
			target.append(value.toString());
			return true;
		}
		else {
			RogField<SrvMonStartTraceWatchRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				return accessor.appendValueTo(this, target);
			}
			else return false;
		}
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	// Store-object entry point; same reference rule as serializeToPacket.
	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	// Store-object entry point; disposes the passed packet, as deserializeFromPacket does.
	@Override
	public final SrvMonStartTraceWatchRequest deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int fieldId, Object value) {
		return this;
	}

	// Builds a new mapper on every call that uses only annotated members and formats dates as
	// yyyyMMdd-HH:mm:ss.SSS in GMT; indentation follows nv.indent.json. With includeMetadata, the
	// output is wrapped as {"metadata": <metadata>, "data": <node>}, with the two names defaulting
	// to metadata and data when null. Without it, only the node JSON is returned.
	public final String toJsonString(boolean includeMetadata, String metadataFieldName, String dataFieldName) {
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
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (includeMetadata) {
				StringBuffer buf = new StringBuffer();
				// The wrapper is written by hand around the mapper output, so the closing brace
				// written after the node must match this opening one.
				buf.append("{\"").append(metadataFieldName == null ? "metadata" : metadataFieldName).append("\":");
				buf.append(this.metadataToJsonString()).append(",");
				buf.append(indent ? "\n" : " ");
				buf.append("\"").append(dataFieldName == null ? "data" : dataFieldName).append("\":");
				buf.append(indent ? "\n" : " ");
				baos.write(buf.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			else throw new RuntimeException(ex);
		}
	}

	public final String toJsonString() {
		return this.toJsonString(false, null, null);
	}

	// Visits the five values in JSON property order.
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "correlationId", getCorrelationId());
		visitField(visitor, "adminClientId", getAdminClientId());
		visitField(visitor, "xvmName", getXvmName());
		visitField(visitor, "adminClientCompatLevel", getAdminClientCompatLevel());
	}

	// Lists only the set fields after the superclass text. The c++ test puts a comma before every
	// field but the first, giving, for example, {CorrelationId=7,XvmName=vm1}.
	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		if (hasCorrelationId()) builder.append(0 == c++ ? "" : ",").append("CorrelationId=").append(getCorrelationId());
		if (hasAdminClientId()) builder.append(0 == c++ ? "" : ",").append("AdminClientId=").append(getAdminClientId());
		if (hasXvmName()) builder.append(0 == c++ ? "" : ",").append("XvmName=").append(getXvmName());
		if (hasAdminClientCompatLevel()) builder.append(0 == c++ ? "" : ",").append("AdminClientCompatLevel=").append(getAdminClientCompatLevel());
		builder.append("}");
		return builder.toString();
	}

	// Map schema field id to position and name to position for XbufSchema.create; they are filled
	// during class initialization, which finishes before any instance calls createSchema.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);
	private final static Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(5);
	static {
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

	// Length holder passed to XbufField.fieldId and skip during desync; one per instance, reused
	// by every desync call on this node.
	private final XbufField.VarintDesyncLength varintDesyncLength;
}
