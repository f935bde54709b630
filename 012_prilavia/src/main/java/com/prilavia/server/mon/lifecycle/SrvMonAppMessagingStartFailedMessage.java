/*
 * Holds one monitoring lifecycle message with six fields (XRogType, EventTimestamp, Timestamp,
 * XvmHeader, EventSource, Cause) in an Xbuf field container inside a packet that the message holds
 * a reference to. The constructor builds a per-instance schema, binds its typed field objects, and
 * attaches the packet through setContentContainer. Setters write into those field objects and set
 * a dirty flag. sync pushes the values into the packet's backing buffer before any serialize call
 * copies or hands out that buffer, and desync reads fields back from a buffer in schema order,
 * skipping fields left out of the static interest bitmask. Static tuning (field interest,
 * optimization hints) is shared by all instances and is locked once the first instance is built,
 * while reflection lookups go through a name-to-accessor map and JSON goes through Jackson
 * annotations.
 */
package com.prilavia.server.mon.lifecycle;

import java.util.List;

/**
 * The factory info values below (34, 34, 14) are the same three shorts passed to the RogNode
 * superclass constructor; change both places together or the type reported by the annotation and
 * by the node will differ.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
	encoding="Xbuf", 
	compatLevel = "4.1.0", 
	admVersion = "Unknown Version", 
	date = "3/6/24 11:24 PM", 
	buildInfo = "nvx-talon 3.16 (raven)"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
	factoryClass=com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class,
	vfid=34,
	ofid=34,
	typeId=14
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "cause" })
public final class SrvMonAppMessagingStartFailedMessage extends com.prilavia.rog.impl.RogNode implements ISrvMonAppMessagingStartFailedMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {

	// Shared zero-length array, so callers that need an empty result don't have to allocate one;
	// having no elements, it has nothing to change.
	public static final SrvMonAppMessagingStartFailedMessage[] EMPTY_ARRAY = new SrvMonAppMessagingStartFailedMessage[0];

	// Packet body type for this message: its constructor passes 1118188, the same packet type
	// value the no-argument message constructor hands to PktFactory.createPacket.
	public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
		private PacketBody(java.util.Properties props, boolean direct) {
			super(1118188, props, direct);
		}
	
		/**
		 * Always builds the body with direct set to true; the no-argument overload below just
		 * passes null properties through this method.
		 */
		public static com.prilavia.pkt.PktBody create(java.util.Properties props) {
			return new PacketBody(props, true);
		}
	
		public static com.prilavia.pkt.PktBody create() {
			return create(null);
		}
	}

	// Read once, when the class loads, from the runtime setting with a default of true, so
	// changing the setting later has no effect on this constant.
	final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Reflection accessor for XRogType. setValue turns a null Short into clearXRogType and
	// otherwise unboxes it, and appendValueTo returns false without writing when the field is
	// unset, so a caller can tell "no value" apart from a written value.
	private final static com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage,Short> _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage,Short>(0, "xRogType", SrvMonAppMessagingStartFailedMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;
		@Override 
		public final void setValue(SrvMonAppMessagingStartFailedMessage node, Short value) {
			if (value == null) 
				node.clearXRogType();
			else 
				node.setXRogType((short)value);
		}
	
		@Override 
		public final Short getValue(SrvMonAppMessagingStartFailedMessage node) {
			return node.getXRogType();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppMessagingStartFailedMessage node, com.prilavia.lang.XString target) {
			if (!node.hasXRogType()) return false;
			target.append(node.getXRogType());
			return true;
		}
	
		@Override
		public final boolean isFieldSet(SrvMonAppMessagingStartFailedMessage node) {
			return node.hasXRogType();
		}
	};

	// Reflection accessor for EventTimestamp; once the field is set, appendValueTo leaves the
	// formatting of the Date to the RogField superclass instead of appending it here.
	private final static com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage,java.util.Date> _accEventTimestamp = new com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage,java.util.Date>(0, "eventTimestamp", SrvMonAppMessagingStartFailedMessage.class, "eventTimestamp", java.util.Date.class, null) {
		private static final long serialVersionUID = 1L;
		@Override 
		public final void setValue(SrvMonAppMessagingStartFailedMessage node, java.util.Date value) {
			if (value == null) 
				node.clearEventTimestamp();
			else 
				node.setEventTimestamp(value);
		}
	
		@Override 
		public final java.util.Date getValue(SrvMonAppMessagingStartFailedMessage node) {
			return node.getEventTimestamp();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppMessagingStartFailedMessage node, com.prilavia.lang.XString target) {
			if (!node.hasEventTimestamp()) return false;
			return super.appendValueTo(node, target);
		}
	
		@Override
		public final boolean isFieldSet(SrvMonAppMessagingStartFailedMessage node) {
			return node.hasEventTimestamp();
		}
	};

	// Reflection accessor for the Timestamp long, built like the XRogType accessor: null clears,
	// otherwise unboxed, and nothing is appended when unset.
	private final static com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage,Long> _accTimestamp = new com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage,Long>(0, "timestamp", SrvMonAppMessagingStartFailedMessage.class, "timestamp", Long.class, null) {
		private static final long serialVersionUID = 1L;
		@Override 
		public final void setValue(SrvMonAppMessagingStartFailedMessage node, Long value) {
			if (value == null) 
				node.clearTimestamp();
			else 
				node.setTimestamp((long)value);
		}
	
		@Override 
		public final Long getValue(SrvMonAppMessagingStartFailedMessage node) {
			return node.getTimestamp();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppMessagingStartFailedMessage node, com.prilavia.lang.XString target) {
			if (!node.hasTimestamp()) return false;
			target.append(node.getTimestamp());
			return true;
		}
	
		@Override
		public final boolean isFieldSet(SrvMonAppMessagingStartFailedMessage node) {
			return node.hasTimestamp();
		}
	};

	// Reflection accessor for EventSource. appendValueTo appends the field's raw XString instead
	// of building a String, and returns false when the raw value is null or not initialized even
	// if hasEventSource reported true.
	private final static com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage,String> _accEventSource = new com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage,String>(0, "eventSource", SrvMonAppMessagingStartFailedMessage.class, "eventSource", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override 
		public final void setValue(SrvMonAppMessagingStartFailedMessage node, String value) {
			if (value == null) 
				node.clearEventSource();
			else 
				node.setEventSource(value);
		}
	
		@Override 
		public final String getValue(SrvMonAppMessagingStartFailedMessage node) {
			return node.getEventSource();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppMessagingStartFailedMessage node, com.prilavia.lang.XString target) {
			if (!node.hasEventSource()) return false;
			com.prilavia.lang.XString value = node._fldEventSource.getRawValue();
			if (value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}
	
		@Override
		public final boolean isFieldSet(SrvMonAppMessagingStartFailedMessage node) {
			return node.hasEventSource();
		}
	};

	// Reflection accessor for Cause; it matches the EventSource accessor step for step, reading
	// _fldCause instead.
	private final static com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage,String> _accCause = new com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage,String>(0, "cause", SrvMonAppMessagingStartFailedMessage.class, "cause", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override 
		public final void setValue(SrvMonAppMessagingStartFailedMessage node, String value) {
			if (value == null) 
				node.clearCause();
			else 
				node.setCause(value);
		}
	
		@Override 
		public final String getValue(SrvMonAppMessagingStartFailedMessage node) {
			return node.getCause();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppMessagingStartFailedMessage node, com.prilavia.lang.XString target) {
			if (!node.hasCause()) return false;
			com.prilavia.lang.XString value = node._fldCause.getRawValue();
			if (value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}
	
		@Override
		public final boolean isFieldSet(SrvMonAppMessagingStartFailedMessage node) {
			return node.hasCause();
		}
	};

	// Each accessor is registered under both its capitalized schema name and its lower-camel JSON
	// name, so getFieldValueAsString("Cause") and ("cause") resolve to the same accessor.
	// XvmHeader has no entry and is reached only through the dotted-path reflection branch.
	private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage, ?>>(5);
	static {
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("EventTimestamp", _accEventTimestamp);
		reflectableFields.put("eventTimestamp", _accEventTimestamp);
		reflectableFields.put("Timestamp", _accTimestamp);
		reflectableFields.put("timestamp", _accTimestamp);
		reflectableFields.put("EventSource", _accEventSource);
		reflectableFields.put("eventSource", _accEventSource);
		reflectableFields.put("Cause", _accCause);
		reflectableFields.put("cause", _accCause);
	}

	// The packet that currently holds this message's content. The message keeps one acquire on it,
	// taken in setContentContainer and undispose and released in dispose or when
	// setContentContainer replaces it.
	private com.prilavia.pkt.PktPacket _packet;
	// Field container taken from the packet body; every field object below reads and writes
	// through it, and sync and desync operate on its backing buffer.
	private com.prilavia.xbuf.XbufFieldContainer _container;
	// Schema index from which sync rewrites fields: only fields whose index is at least this value
	// are synced, and Integer.MAX_VALUE syncs none. It is loaded only when setContentContainer
	// configures a fresh container, and otherwise keeps the int default of 0, which syncs all six.
	private int _lateSyncBoundary;

	// field accessors
	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	// Typed views onto the schema's fields, cast by name in the constructor; each cast must match
	// the class that createSchema uses for the same name.
	private final com.prilavia.xbuf.XbufVariableDateField _fldEventTimestamp;
	private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
	private final com.prilavia.server.mon.common.SrvMonXvmHeader.Field _fldXvmHeader;
	private final com.prilavia.xbuf.XbufStringField _fldEventSource;
	private final com.prilavia.xbuf.XbufStringField _fldCause;
	// Built per instance by an instance initializer, which runs before the constructor body, so
	// the constructor can already look fields up in it.
	private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Null until setFieldInterest runs; while null, desync treats every field as wanted. It is
	// static, so one call affects every instance.
	private static long[] _fieldInterestBitmask;
	// Volatile so a constructor running on one thread is seen by setFieldInterest or optimizeFor
	// on another, which then refuse to change the shared settings.
	private static volatile boolean _objectInstantiated = false;

	// Set by every setter and clear method and reset by sync, the deserialize methods and the
	// final dispose; sync returns at once when it is false, unless the write hint is on.
	private boolean _isDirty;

	// optimization settings
	private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonAppMessagingStartFailedMessage.class);
	// Default desync policy for this class; setContentContainer applies it only to containers that
	// don't yet have a schema, so a change reaches only containers configured after it.
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppMessagingStartFailedMessage.class);
	
	// Maps wire field id to schema index; fieldMapByName maps schema name to the same index, and
	// createSchema passes both maps into the schema.
	private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(6, 0, 0.5);
	private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(6);

	// Static field number resolution cache
	static {
		// The index is advanced after each name entry so that id and name land on the same
		// position, and that position must equal the slot in createSchema's fields array: for
		// example id 6019 and "XvmHeader" both map to 3, and fields[3] is the XvmHeader field.
		int index = 0;
		fieldMapById.put(1, index);
		fieldMapByName.put("XRogType", index++);
		fieldMapById.put(6022, index);
		fieldMapByName.put("EventTimestamp", index++);
		fieldMapById.put(16, index);
		fieldMapByName.put("Timestamp", index++);
		fieldMapById.put(6019, index);
		fieldMapByName.put("XvmHeader", index++);
		fieldMapById.put(6021, index);
		fieldMapByName.put("EventSource", index++);
		fieldMapById.put(17, index);
		fieldMapByName.put("Cause", index++);
	}

	// desyncer state

	 private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

	// Starts with no publication id and a fresh packet of this message's type, then runs the full
	// constructor below.
	SrvMonAppMessagingStartFailedMessage() {
		this((com.eaio.uuid.UUID)null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118188 /* SrvMonAppMessagingStartFailedMessage#1118188 */));
	}

	SrvMonAppMessagingStartFailedMessage(com.eaio.uuid.UUID publicationId, com.prilavia.pkt.PktPacket packet) {
		// Passes the factory and type ids from the factory info annotation to the node, together
		// with the publication id; the trailing false is handed on unchanged.
		super((short)34, (short)34, (short)14, publicationId, false);

		// Names looked up here must match the names in createSchema exactly.
		_fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("XRogType");
		_fldEventTimestamp = (com.prilavia.xbuf.XbufVariableDateField) _schema.field("EventTimestamp");
		_fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("Timestamp");
		_fldXvmHeader = (com.prilavia.server.mon.common.SrvMonXvmHeader.Field) _schema.field("XvmHeader");
		_fldEventSource = (com.prilavia.xbuf.XbufStringField) _schema.field("EventSource");
		_fldCause = (com.prilavia.xbuf.XbufStringField) _schema.field("Cause");
		// One long has room for all six presence bits.
		_fieldBitmask = new long[1];

		// Set before the packet is bound, so from this point setFieldInterest and optimizeFor
		// throw for every later caller.
		_objectInstantiated = true;
		varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
		// The container must be bound before the reflector is set, because setContentContainer may
		// call setXRogType, which needs the field objects bound above.
		setContentContainer(packet);
		setMessageReflector(this);
	}

	public static SrvMonAppMessagingStartFailedMessage create() {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessage();
	}

	public static SrvMonAppMessagingStartFailedMessage create(com.eaio.uuid.UUID publicationId) {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessage(publicationId);
	}

	public static SrvMonAppMessagingStartFailedMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(packet);
	}

	public static SrvMonAppMessagingStartFailedMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppMessagingStartFailedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppMessagingStartFailedMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppMessagingStartFailedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppMessagingStartFailedMessage createFromRawJson(String json) {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromRawJson(json);
	}

	public static SrvMonAppMessagingStartFailedMessage createFromJson(String json) {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromJson(json);
	}

	public static SrvMonAppMessagingStartFailedMessage createFrom(java.nio.ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppMessagingStartFailedMessage createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Specifies the fields that this type is interested in. By default all fields are of interest. For message types
	 * that have many fields it may be more efficient to specify the fields of interest if they do not require most fields.
	 * This should be set once upfront before any instances of this type are instantiated.
	 *
	 * @param fieldIds
	 *            The fields this type is interested in
	 */
	public static final void setFieldInterest(List<Integer> fieldIds) {
		// Field interest is copied into each container's schema when the container is first
		// configured, so a change after any instance exists would not reach those instances.
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

		// Replaces any earlier interest set, and bit 1 (XRogType) is always set, so the type field
		// is read whatever the list holds. For example, fieldIds [16, 17] give 1 | 4 | 32 = 37.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1L;

		if (fieldIds.contains(6022)) {
			_fieldInterestBitmask[0] |= 2L;
		}

		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 4L;
		}

		// Besides marking bit 8, the same id list is forwarded to the nested header type so it can
		// pick out its own field ids.
		if (fieldIds.contains(6019)) {
			_fieldInterestBitmask[0] |= 8L;
			//
			// Forward to nested fields
			//
			com.prilavia.server.mon.common.SrvMonXvmHeader.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(6021)) {
			_fieldInterestBitmask[0] |= 16L;
		}

		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 32L;
		}

	}

	// Binds a packet as this message's storage: registers this message on the packet, configures
	// the container the first time, stamps the type when the content is new, then swaps the held
	// packet reference.
	private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
		// Records this message in tag slot 3 of the packet; the old packet's slot is set back to
		// null below before that packet is released.
		packet.setTag(
			3,
			this
		);
		_container = ((com.prilavia.pkt.types.PktBodyXbufContainer) packet.getBody()).getContainer();
		// Only a container without a schema is configured; a container that already has one keeps
		// its desyncer, policy, schema and boundary, and _lateSyncBoundary then stays at its
		// default.
		if (_container.getSchema() == null) {
			_container
				.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// When the container was not filled by a desync, the node's own type is written into
		// XRogType; this also sets the dirty flag, so the next sync writes the type.
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}

		// The new packet is registered with the node first; only then is the old packet untagged
		// and released. In the constructor _packet is still null, so nothing is released there.
		setMessage(ENCODING_TYPE_XBUF, packet);
		if (_packet != null) {
			_packet.setTag(
				3,
				null
			);
			_packet.dispose();
		}
		_packet = packet;
		// This acquire belongs to the message and is balanced by the dispose in dispose or in the
		// next setContentContainer call.
		packet.acquire();
	}

	// Releases the nested header object, if any. Callers run this before the container is reset
	// and refilled, and in the final dispose.
	private final void clearFieldReferences() {
		if (getXvmHeader() != null) {
			getXvmHeader().dispose();
		}
	}

	// Resets every field to unset. The header's own content is cleared first, and clearXvmHeader
	// then disposes the header and clears the reference to it.
	public final void clearContent() {
		clearXRogType();
		clearEventTimestamp();
		clearTimestamp();
		if (getXvmHeader() != null) {
			getXvmHeader().clearContent();
		}
		clearXvmHeader();
		clearEventSource();
		clearCause();
	}

	// Writes the current presence of each field into _fieldBitmask so JSON output can carry it.
	// For XvmHeader it calls the nested header's own syncFieldBitmask and leaves bit 8 as it is.
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			this._fieldBitmask[0] |= 1L;
		} else {
			this._fieldBitmask[0] &= ~1L;
		}
		if (hasEventTimestamp()) {
			this._fieldBitmask[0] |= 2L;
		} else {
			this._fieldBitmask[0] &= ~2L;
		}
		if (hasTimestamp()) {
			this._fieldBitmask[0] |= 4L;
		} else {
			this._fieldBitmask[0] &= ~4L;
		}
		if (this.getXvmHeader() != null) {
			this.getXvmHeader().syncFieldBitmask();
		}
		if (hasEventSource()) {
			this._fieldBitmask[0] |= 16L;
		} else {
			this._fieldBitmask[0] &= ~16L;
		}
		if (hasCause()) {
			this._fieldBitmask[0] |= 32L;
		} else {
			this._fieldBitmask[0] &= ~32L;
		}
	}

	// Reverse of syncFieldBitmask: clears each field whose bit is 0. For example, a bitmask of 33
	// (1 + 32) keeps XRogType and Cause and clears EventTimestamp, Timestamp and EventSource; the
	// header is handed to its own desyncFieldBitmask.
	public final void desyncFieldBitmask() {
		if ((this._fieldBitmask[0] & 1L) == 0) {
			clearXRogType();
		}
		if ((this._fieldBitmask[0] & 2L) == 0) {
			clearEventTimestamp();
		}
		if ((this._fieldBitmask[0] & 4L) == 0) {
			clearTimestamp();
		}
		if (this.getXvmHeader() != null) {
			this.getXvmHeader().desyncFieldBitmask();
		}
		if ((this._fieldBitmask[0] & 16L) == 0) {
			clearEventSource();
		}
		if ((this._fieldBitmask[0] & 32L) == 0) {
			clearCause();
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Specifies the behaviour for sync operation optimizations.
	 *
	 * By default, behaviour is specified by
	 * {@link com.prilavia.xbuf.XbufHeuristics#getDefaultOptimizationHints(Class)}.
	 *
	 * When changing optimization hints, it is highly recommended to benchmark the new
	 * configuration under the likely operating conditions.
	 *
	 * @param val
	 *            0 = optimize for read
	 *            1 = optimize for write
	 *            2 = optimize for memory
	 */
	public static final void optimizeFor(int val) {
		// Hints are read as bit flags by sync and desync: bit 1 makes sync write the whole
		// container and makes desync return 0, and bit 2 makes desync return 0 as well.
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.pkt.PktPacket getPacket() {
		return _packet;
	}

	public final com.google.protobuf.Message serializeToProtobuf() {
		// Protobuf encoding is not supported for this Xbuf message; deserializeFromProtobuf below
		// throws the same way.
		throw new UnsupportedOperationException();
	}

	// Writes with the factory's shared mapper and does not refresh _fieldBitmask first.
	// RuntimeExceptions are rethrown as they are and checked exceptions are wrapped.
	public final String serializeToRawJson() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch ( Exception ex ) {
			if (ex instanceof RuntimeException) throw (RuntimeException) ex;
			throw new RuntimeException(ex);
		}
	}
	
	public final String serializeToJson() {
		// Refreshes the bitmask before writing so the _xFieldBitmask_ in the JSON matches the
		// fields that are actually set.
		syncFieldBitmask();
		return serializeToRawJson();
	}
	
	@Override
	public final SrvMonAppMessagingStartFailedMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	public final SrvMonAppMessagingStartFailedMessage deserializeFromRawJson(String json) {
		try {
			// Clearing first means any field missing from the JSON ends up unset instead of
			// keeping its old value. Jackson then updates this same object through the annotated
			// setters, and every exception, runtime or checked, comes back wrapped in a new
			// RuntimeException.
			clearContent();
			com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public final SrvMonAppMessagingStartFailedMessage deserializeFromJson(String json) {
		// After the raw read, desyncFieldBitmask clears the fields whose bit is 0 in the bitmask
		// that came with the JSON.
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		// Read-only is passed on to the nested header, so it cannot be changed through
		// getXvmHeader either.
		super.setAsReadOnly();
		if (getXvmHeader() != null) {
			getXvmHeader().setAsReadOnly();
		}
	}

	@Override
	public int dispose() {
		// The superclass returns the remaining reference count; only when it reaches 0 are the
		// header and packet released and the bitmask and dirty flag reset. At any other count the
		// message keeps its content.
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			java.util.Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	@Override
	public void undispose(com.eaio.uuid.UUID publicationId) {
		super.undispose(publicationId);
		// Mirrors setContentContainer: restamps XRogType when the content was not desynced, and
		// takes back the packet reference that the final dispose released.
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	// Loads pre-encoded field bytes with the container's policy switched to FrameContainer for the
	// duration; the previous policy is restored in a finally block even if deserializing throws.
	public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
		int length = buffer.getLength();
		if (length > 0) {
			com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
			java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();

			com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
				try {
					// Limits the view to the buffer's reported length so only those bytes are
					// read; the inner finally hands the ByteBuffer back to the IOBuffer whether or
					// not decoding succeeds.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally  {
				_container.setDesyncPolicy(desyncPolicy);
			}

		} else {
			com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
				// A zero-length buffer still runs a deserialize, from an empty array, so the
				// container is reset and the fields end up unset.
				deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	// Field ids returned by these getters must match the ids in createSchema, setFieldInterest and
	// the desync branches.
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// Every setter refuses a read-only node; the clear methods have no such check.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getEventTimestampFieldId() {
		return 6022;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp")
	public final void setEventTimestamp(java.util.Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null or a negative epoch time clears the field instead of storing it: new Date(-1)
		// leaves EventTimestamp unset, while new Date(0) is stored.
		if (val != null && val.getTime() >= 0) {
			_fldEventTimestamp.setValue(val);
		} else {
			_fldEventTimestamp.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Date getEventTimestamp() {
		return _fldEventTimestamp.getValue();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEventTimestampAsTimestamp(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same rule for the raw millisecond form: -1 clears the field, and 0 or any larger value
		// is stored.
		if (val >= 0) {
			_fldEventTimestamp.setValueAsTimestamp(val);
		} else {
			_fldEventTimestamp.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getEventTimestampAsTimestamp() {
		return _fldEventTimestamp.getValueAsTimestamp();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEventTimestampFrom(com.prilavia.xbuf.XbufVariableDateField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEventTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableDateField getEventTimestampField() {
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

	public static final int getTimestampFieldId() {
		return 16;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("timestamp")
	@Deprecated
	public final void setTimestamp(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTimestamp.setValue(val);
		_isDirty = true;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("timestamp")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Deprecated
	public final long getTimestamp() {
		return _fldTimestamp.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Deprecated
	public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Deprecated
	public final com.prilavia.xbuf.XbufVariableLongField getTimestampField() {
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

	public static final int getXvmHeaderFieldId() {
		return 6019;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
	public final void setXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Disposes the previous header unless the same object is set again. The new header is
		// stored without an acquire, so the caller's reference passes to this message;
		// lendXvmHeader acquires first so the caller keeps its own.
		com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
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

	@Override
	public final void lendXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val) {
		if (val != null) val.acquire();
		setXvmHeader(val);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final com.prilavia.server.mon.common.SrvMonXvmHeader getXvmHeader() {
		return _fldXvmHeader.getValue();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getXvmHeaderTo(com.prilavia.server.mon.common.SrvMonXvmHeader to) {
		// Copies the header into a caller-owned object, or clears that object when no header is
		// set, so the target never keeps stale content.
		if (hasXvmHeader()) {
			getXvmHeader().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	@Override
	public final com.prilavia.server.mon.common.SrvMonXvmHeader takeXvmHeader() {
		// Acquires before returning, so the caller holds its own reference and must dispose it;
		// the message keeps its reference as well.
		com.prilavia.server.mon.common.SrvMonXvmHeader val = getXvmHeader();
		if (val != null) val.acquire();
		return val;
	}

	@Override
	public final boolean hasXvmHeader() {
		return _fldXvmHeader.hasValue();
	}

	@Override
	public final void clearXvmHeader() {
		// Disposes the held header before unsetting the field, so the message's reference is
		// released.
		com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
		if (existing != null) {
			existing.dispose();
		}
		_fldXvmHeader.clearValue();
		_isDirty = true;
	}

	public static final int getEventSourceFieldId() {
		return 6021;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("eventSource")
	public final void setEventSource(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null string clears the field instead of storing an empty value.
		if (val != null) {
			_fldEventSource.setValue(val);
		} else {
			_fldEventSource.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("eventSource")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getEventSource() {
		return _fldEventSource.getValue();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendEventSource(com.prilavia.lang.XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null, uninitialized or null-valued XString clears the field through
		// setEventSource(null). Otherwise only an immutable XString is stored, through setValue,
		// and a mutable one throws IllegalArgumentException.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setEventSource((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldEventSource.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEventSourceFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The long is handed to the field's setValueFrom; XbufStringField decides how it is
		// stored.
		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> factory) {
		// Returns null when unset; otherwise a new XString from factory.create(false) is filled
		// from the field, so each call allocates one.
		if (_fldEventSource.hasValue()) {
			T to = factory.create(false);
			_fldEventSource.getValueTo(to);
			return to;
		}
		return null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEventSourceFrom(com.prilavia.lang.XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike lendEventSource, no immutability is required: the value goes through
		// setValueFrom, and a null or null-valued XString clears the field.
		if (val == null || val.isNull()) {
			_fldEventSource.clearValue();
		} else {
			_fldEventSource.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getEventSourceTo(com.prilavia.lang.XString val) {
		// Writes into the caller's XString without checking whether the field is set;
		// XbufStringField decides what an unset field writes.
		_fldEventSource.getValueTo(val);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getEventSourceUnsafe() {
		// Returns the field's raw XString instead of a String; the reflection accessor's
		// appendValueTo reads the same raw value, which may be null.
		return _fldEventSource.getRawValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEventSourceFrom(com.prilavia.xbuf.XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getEventSourceField() {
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

	public static final int getCauseFieldId() {
		return 17;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("cause")
	public final void setCause(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldCause.setValue(val);
		} else {
			_fldCause.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("cause")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getCause() {
		return _fldCause.getValue();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendCause(com.prilavia.lang.XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setCause((String) null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldCause.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCauseFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCause.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getCauseTo(com.prilavia.lang.XString.Factory<T> factory) {
		if (_fldCause.hasValue()) {
			T to = factory.create(false);
			_fldCause.getValueTo(to);
			return to;
		}
		return null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCauseFrom(com.prilavia.lang.XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldCause.clearValue();
		} else {
			_fldCause.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getCauseTo(com.prilavia.lang.XString val) {
		_fldCause.getValueTo(val);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getCauseUnsafe() {
		return _fldCause.getRawValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCauseFrom(com.prilavia.xbuf.XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCause.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getCauseField() {
		return _fldCause;
	}

	@Override
	public final boolean hasCause() {
		return _fldCause.hasValue();
	}

	@Override
	public final void clearCause() {
		_fldCause.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty() {
		// True after any setter or clear method until the next sync, deserialize or final dispose.
		return _isDirty;
	}

	/**
	 * Schema creation
	 */
	public static final com.prilavia.xbuf.XbufSchema createSchema() {
		// The array position of each field is its schema index, which must equal the index given
		// by fieldMapById and fieldMapByName, the checks in sync, and the branch order in desync.
		// Ids are cast to short, and the largest, 6022, fits.
		final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[6];
		fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = com.prilavia.xbuf.XbufVariableDateField.create((short) 6022, "EventTimestamp");
		fields[2] = com.prilavia.xbuf.XbufVariableLongField.create((short) 16, "Timestamp");
		fields[3] = com.prilavia.server.mon.common.SrvMonXvmHeader.Field.create((short) 6019, "XvmHeader");
		fields[4] = com.prilavia.xbuf.XbufStringField.create((short) 6021, "EventSource");
		fields[5] = com.prilavia.xbuf.XbufStringField.create((short) 17, "Cause");
		return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	@Override
	public final byte[] serializeToByteArray() {
		// Ensure the packet is in sync before serializing from the backing buffer
		sync();

		// Copies exactly the body buffer's length, which after sync holds the encoded fields.
		com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final java.nio.ByteBuffer serializeToByteBuffer() {
		// Ensure the packet is in sync before serializing from the backing buffer
		sync();

		com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// Allocates a heap buffer sized to the synced body and copies the whole body into it.
		final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;

	}

	public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
		// Ensure the packet is in sync before serializing from the backing buffer
		sync();

		com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// The caller receives a new IOBuffer sized to the body and is responsible for releasing
		// and disposing it, as copyInto does.
		final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		// Ensure the packet is in sync before serializing from the backing buffer
		sync();

		// Acquire and return the packet
		_packet.acquire();
		// The acquire above gives the caller its own reference, which the caller must dispose; the
		// message keeps the one it already holds.
		return _packet;
	}

	@Override
	public final SrvMonAppMessagingStartFailedMessage deserializeFromByteArray(byte[] array) {
		try {
	
			// Releases the header before the container is reset and refilled; the dirty flag is
			// then cleared because the fields now match the bytes just read. Any exception comes
			// back wrapped.
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
	
			return this;
	
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final SrvMonAppMessagingStartFailedMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// Marks the buffer so the finally block can restore its position, leaving the caller's
		// buffer where it was; all remaining bytes are read.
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
	public final SrvMonAppMessagingStartFailedMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		try {
	
			clearFieldReferences();
			_container.reset();
			// Copies the given packet's body into this message's own packet instead of adopting
			// it; the finally block then disposes the argument, so the call consumes the caller's
			// reference even when decoding fails.
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
	
			return this;
	
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Synchronizes the contents of the backing buffer
	 */
	public final void sync() {
		// hint bit 1: optimize for write
		if ((_optimizationHints & 1) == 1) {
			// With the write hint on, the whole container is synced and the dirty flag is neither
			// checked nor cleared.
			_container.sync();
			return;
		}

		if (!_isDirty) {
			return;
		}

		final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare returns the position where field data starts; the finally block always calls
		// syncDone and clears the dirty flag, including the early return when the boundary is
		// Integer.MAX_VALUE.
		int pos = _container.syncPrepare();

		try {
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}

			// Fields are written in schema order, and each sync returns its byte count, which
			// advances pos. For example, with a boundary of 3 only XvmHeader, EventSource and
			// Cause are written, starting at the position syncPrepare gave, and only if each has a
			// value.
			final boolean[] hasValues = _container.getHasValues();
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
			if (5 >= _lateSyncBoundary && hasValues[_fldCause.index]) {
				pos += _fldCause.sync(buffer, pos);
			}

		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	protected final boolean isPooled() {
		// Pooled only when a packet is held and that packet reports a pool.
		return _packet != null && _packet.getPool() != null;
	}

	/**
	 * Creates and returns a deep copy of this message
	 *
	 * @return A deep copy of this message
	 *
	 * @see SrvMonAppMessagingStartFailedMessage#copyInto(SrvMonAppMessagingStartFailedMessage)
	 */
	@Override
	public final SrvMonAppMessagingStartFailedMessage copy() {
		// Gets a new instance from the factory and fills it through copyInto, so the copy has its
		// own packet.
		final SrvMonAppMessagingStartFailedMessage copy = create();
		copyInto(copy);
		return copy;
	}

	/**
	 * Copies the contents of this message into the specified copy
	 *
	 * @param copy
	 *            The message to copy the content to
	 */
	@Override
	public final void copyInto(SrvMonAppMessagingStartFailedMessage copy) {
		// Copies by round-tripping through the encoded form: serializeToIOBuffer syncs this
		// message, the target deserializes from that buffer, and the buffer is then released and
		// disposed. Fields the superclass copies outside the encoding are copied last.
		if (copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		final com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();

		copyCopyableFieldsToCopy(copy);
	}

	/**
	 * Desyncs the fields of this message from the given buffer, in schema order.
	 *
	 * @param buffer The buffer to desync from
	 * @param pos The position in the buffer to start at
	 * @param frameOnly Passed through to each field's desync
	 * @return The number of bytes consumed
	 */
	public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
		// hint bit 1: optimize for write
		if ((_optimizationHints & 1) == 1) {
			// With the write hint on, this method consumes nothing and returns 0; the memory hint
			// below does the same.
			return 0;
		}

		// hint bit 2: optimize for memory
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}

		// Reads fields in schema id order, advancing len by what each consumes and stopping once
		// pos + len reaches the buffer length. An id that is not the one expected is checked
		// against the later branches, so fields may be absent but not reordered. For example, ids
		// 1 then 17 are both read, but ids 16 then 1 stop after 16 and return only its length.
		int length = buffer.getLength();
		int len = 0;
		if (pos + len >= length) {
			return len;
		}

		short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		if (id == 1) {
			// A field whose interest bit is 0 is skipped by its encoded length instead of decoded;
			// a null interest bitmask decodes every field.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);
			if (pos + len >= length) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 6022) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos+len, frameOnly);
			if (pos + len >= length) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 16) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldTimestamp.desync(buffer, pos+len, frameOnly);
			if (pos + len >= length) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 6019) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos+len, frameOnly);
			if (pos + len >= length) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 6021) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEventSource.desync(buffer, pos+len, frameOnly);
			if (pos + len >= length) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 17) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCause.desync(buffer, pos+len, frameOnly);
			if (pos + len >= length) {
				return len;
			}
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		return len;
	}

	/**
	 * This type never reports that it needs syncing.
	 *
	 * @return Always false
	 */
	public boolean needsSync() {
		return false;
	}

	public final boolean fieldExists(Object message, String name) {
		// A name counts as present if it is in the accessor map, under either spelling, or if
		// UtlReflection finds it as a path on the given message.
		if ( name == null )
			throw new IllegalArgumentException("name cannot be null");
	
		return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
	}

	public final boolean isFieldReflectable(Object message, String name) {
		if ( name == null )
			throw new IllegalArgumentException("name cannot be null");
	
		// Outside the accessor map, a name is reflectable only when its unwrapped return type on
		// the message's class is an enum, a primitive, Date, Currency, String or an XString type;
		// arrays and unresolved names give false.
		if ( reflectableFields.containsKey(name) ) return true;
	
		Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if ( c == null || c.isArray() ) return false;
	
		if ( c.isEnum() || c.isPrimitive() ) return true;	
		if ( c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c) ) return true;
		
		return false;
	}

	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Splits on dots, so "xvmHeader.x" becomes a two-part path and goes through reflection,
		// while "cause" uses the accessor map.
		return getFieldValueAsString(message, name.split("\\."));
	}

	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
	
		if ( pathComponents.length != 1 ) {
			// Dotted paths are resolved by UtlReflection from this message; a null result gives
			// null.
			final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}

		final com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if ( accessor != null ) {
			final Object val = accessor.getValue(this);
			// A single name not in the map gives null, as does an accessor whose value is null;
			// otherwise the value's toString is returned.
			return val == null ? null : val.toString();
		}
	
		return null;
	}

	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		if ( pathComponents.length != 1 ) {
			final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			// Same lookup as getFieldValueAsString, but each result is wrapped in a new XString
			// created from its toString.
			return object == null ? null : com.prilavia.lang.XString.create(object.toString());
		}

		final com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if ( accessor != null ) {
			final Object val = accessor.getValue(this);
			return val == null ? null : com.prilavia.lang.XString.create(val.toString());
		}

		return null;

	}
	public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
		if ( pathComponents == null || pathComponents.length == 0 ) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		if ( pathComponents.length != 1 ) {
			final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			// For a dotted path that resolves to null, nothing is appended and false is returned.
			if ( object == null ) return false;
			target.append(object.toString());
			return true;
		}
		
		final com.prilavia.rog.impl.RogField<SrvMonAppMessagingStartFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		// Single names go to the accessor's appendValueTo, which appends nothing and returns false
		// when the field is unset; unknown names also return false.
		if ( accessor != null ) return accessor.appendValueTo(this, target);
	
		return false;
	}

	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
	}

	public final com.prilavia.pkt.PktPacket serialize() {
		// Returns an acquired packet through serializeToPacket, so the caller must dispose it.
		return serializeToPacket();
	}

	@Override
	public final SrvMonAppMessagingStartFailedMessage deserialize(com.prilavia.pkt.PktPacket packet) {
		// Consumes the caller's packet reference, as deserializeFromPacket does.
		return deserializeFromPacket(packet);
	}

	public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A new mapper is built on each call with auto-detection off, so only members with Jackson
		// annotations are written; dates use a fixed GMT pattern, and indenting follows the
		// nv.indent.json runtime setting.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
		;

		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata on and no indent or names given, the output is {"metadata":M, "data":
			// P}, where M comes from metadataToJsonString and P is this message; the closing brace
			// is written after the payload.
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
		} catch ( Exception ex ) {
			if (ex instanceof RuntimeException) throw (RuntimeException) ex;
			throw new RuntimeException(ex);
		}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Every field is visited under its JSON name, whether or not it is set.
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "eventTimestamp", getEventTimestamp());
		visitField(visitor, "timestamp", getTimestamp());
		visitField(visitor, "xvmHeader", getXvmHeader());
		visitField(visitor, "eventSource", getEventSource());
		visitField(visitor, "cause", getCause());
	}

	@Override
	public final String toString() {
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");

		// The counter c puts a comma before every listed field but the first, and only set fields
		// are listed: with XRogType 5 and Cause "x" set, the text after the node's own string is "
		// {XRogType=5,Cause=x}". EventTimestamp uses the same GMT pattern as toJsonString.
		int c = 0;
		if (hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}

		if (hasEventTimestamp()) {
			builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
		}

		if (hasTimestamp()) {
			builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
		}

		if (hasXvmHeader()) {
			builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
		}

		if (hasEventSource()) {
			builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
		}

		if (hasCause()) {
			builder.append(0 == c++ ? "" : ",").append("Cause=").append(getCause());
		}

		builder.append("}");
		return builder.toString();
	}
}
