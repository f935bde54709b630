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
 * Command to start watching an application.
 */
@AdmGenerated(
				encoding="Xbuf"
	,compatLevel="4.1.0"
	, admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonCncFactory.class, vfid=36, ofid=36, typeId=16)
@JsonPropertyOrder({"xRogType", "correlationId", "adminClientId", "xvmName", "adminClientCompatLevel"})
public final class SrvMonStartAppWatchCommand extends RogNode implements ISrvMonStartAppWatchCommand, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
	
	public final static SrvMonStartAppWatchCommand[] EMPTY_ARRAY = new SrvMonStartAppWatchCommand[0];
	
	/**
	* Packet Body type for SrvMonStartAppWatchCommand message(s)
	*/
	public final static class PacketBody extends PktBodyXbufContainer {
		
		private PacketBody(Properties props, boolean direct) {
			super(1183724, props, direct);
		}
		
		/**
		* Creates and returns a PktBody for SrvMonStartAppWatchCommand message(s)
		* @param props properties for the pooled content buffer allocation
		* @return PktBody for SrvMonStartAppWatchCommand message(s)
		*/
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}
		
		/**
		* Creates and returns a PktBody for SrvMonStartAppWatchCommand message(s)
		* @return a PktBody for SrvMonStartAppWatchCommand message(s)
		*/
		public static PktBody create() {
			return create(null);
		}
	}	
	// Protected/package private fields.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Reflectable field accessors.
	/**
	 * Accessor for the <i>xrogtype</i> field that contains the node type.
	 */
	private static final RogField<SrvMonStartAppWatchCommand, Short> _accXRogType = new RogField<SrvMonStartAppWatchCommand, Short>(0L, "xRogType", SrvMonStartAppWatchCommand.class, "xRogType", Short.class, null) {

		private static final long serialVersionUID = 1L;
		
		@Override
		public final void setValue(SrvMonStartAppWatchCommand node, Short value) {
			// A null value clears the field, since the primitive setter cannot take null.
			if(value == null) node.clearXRogType();
			else node.setXRogType(value);
		}
		
		@Override
		public final Short getValue(SrvMonStartAppWatchCommand node) {
			return node.getXRogType();
		}
		
		@Override
		public final boolean appendValueTo(SrvMonStartAppWatchCommand node, XString target) {
			if(!node.hasXRogType()) return false;
			target.append(node.getXRogType());
			return true;
		}
		
		@Override
		public final boolean isFieldSet(SrvMonStartAppWatchCommand node) {
			return node.hasXRogType();
		}
	};
	
	/**
	 * Accessor for the correlationid field.
	 */
	private static final RogField<SrvMonStartAppWatchCommand, Long> _accCorrelationId = new RogField<SrvMonStartAppWatchCommand, Long>(0L, "correlationId", SrvMonStartAppWatchCommand.class, "correlationId", Long.class, null) {

		private static final long serialVersionUID = 1L;
		
		@Override
		public final void setValue(SrvMonStartAppWatchCommand node, Long value) {
			if(value == null) node.clearCorrelationId();
			else node.setCorrelationId(value);
		}
		
		@Override
		public final Long getValue(SrvMonStartAppWatchCommand node) {
			return node.getCorrelationId();
		}
		
		@Override
		public final boolean appendValueTo(SrvMonStartAppWatchCommand node, XString target) {
			if(!node.hasCorrelationId()) return false;
			target.append(node.getCorrelationId());
			return true;
		}
		
		@Override
		public final boolean isFieldSet(SrvMonStartAppWatchCommand node) {
			return node.hasCorrelationId();
		}
	};
	
	/**
	 * Accessor for the adminclientid field.
	 */
	private static final RogField<SrvMonStartAppWatchCommand, String> _accAdminClientId = new RogField<SrvMonStartAppWatchCommand, String>(0L, "adminClientId", SrvMonStartAppWatchCommand.class, "adminClientId", String.class, null) {

		private static final long serialVersionUID = 1L;
		
		@Override
		public final void setValue(SrvMonStartAppWatchCommand node, String value) {
			if(value == null) node.clearAdminClientId();
			else node.setAdminClientId(value);
		}
		
		@Override
		public final String getValue(SrvMonStartAppWatchCommand node) {
			return node.getAdminClientId();
		}
		
		@Override
		public final boolean appendValueTo(SrvMonStartAppWatchCommand node, XString target) {
			if(!node.hasAdminClientId()) return false;
			final XString value = node._fldAdminClientId.getRawValue();
			// An XString that is absent or uninitialized appends nothing, even when the field
			// reports a value.
			if(value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}
		
		@Override
		public final boolean isFieldSet(SrvMonStartAppWatchCommand node) {
			return node.hasAdminClientId();
		}
	};
	
	/**
	 * Accessor for the xvmname field.
	 */
	private static final RogField<SrvMonStartAppWatchCommand, String> _accXvmName = new RogField<SrvMonStartAppWatchCommand, String>(0L, "xvmName", SrvMonStartAppWatchCommand.class, "xvmName", String.class, null) {

		private static final long serialVersionUID = 1L;
		
		@Override
		public final void setValue(SrvMonStartAppWatchCommand node, String value) {
			if(value == null) node.clearXvmName();
			else node.setXvmName(value);
		}
		
		@Override
		public final String getValue(SrvMonStartAppWatchCommand node) {
			return node.getXvmName();
		}
		
		@Override
		public final boolean appendValueTo(SrvMonStartAppWatchCommand node, XString target) {
			if(!node.hasXvmName()) return false;
			final XString value = node._fldXvmName.getRawValue();
			if(value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}
		
		@Override
		public final boolean isFieldSet(SrvMonStartAppWatchCommand node) {
			return node.hasXvmName();
		}
	};
	
	/**
	 * Accessor for the adminclientcompatlevel field.
	 */
	private static final RogField<SrvMonStartAppWatchCommand, String> _accAdminClientCompatLevel = new RogField<SrvMonStartAppWatchCommand, String>(0L, "adminClientCompatLevel", SrvMonStartAppWatchCommand.class, "adminClientCompatLevel", String.class, null) {

		private static final long serialVersionUID = 1L;
		
		@Override
		public final void setValue(SrvMonStartAppWatchCommand node, String value) {
			if(value == null) node.clearAdminClientCompatLevel();
			else node.setAdminClientCompatLevel(value);
		}
		
		@Override
		public final String getValue(SrvMonStartAppWatchCommand node) {
			return node.getAdminClientCompatLevel();
		}
		
		@Override
		public final boolean appendValueTo(SrvMonStartAppWatchCommand node, XString target) {
			if(!node.hasAdminClientCompatLevel()) return false;
			final XString value = node._fldAdminClientCompatLevel.getRawValue();
			if(value == null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}
		
		@Override
		public final boolean isFieldSet(SrvMonStartAppWatchCommand node) {
			return node.hasAdminClientCompatLevel();
		}
	};
	
	/**
	 * Reflectable fields map
	 */
	private final static HashMap<String, RogField<SrvMonStartAppWatchCommand, ?>> reflectableFields = new HashMap<String, RogField<SrvMonStartAppWatchCommand, ?>>(5);
	static {
		// Each field is registered under both its capitalized and lower-camel name, so path
		// lookups accept either spelling.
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
	
	// Internal fields.
	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	// Fields.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldCorrelationId;
	private final XbufStringField _fldAdminClientId;
	private final XbufStringField _fldXvmName;
	private final XbufStringField _fldAdminClientCompatLevel;
	
	private final XbufSchema _schema = createSchema();
	// Field bitmask.
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonStartAppWatchCommand.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonStartAppWatchCommand.class);
	
	/**
	* Creates a SrvMonStartAppWatchCommand with default properties
	*/
	SrvMonStartAppWatchCommand() { this(null, PktFactory.getInstance().createPacket(1183724)); }
	
	SrvMonStartAppWatchCommand(UUID id, PktPacket packet) {
		// The three shorts must match the factory ids declared in the AdmFactoryInfo annotation
		// (vfid 36, ofid 36, typeId 16).
		super((short) 36, (short) 36, (short) 16, id, false);
		// Field lookups use the schema names registered in createSchema; a renamed field must
		// change both places or the cast target would be null.
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldCorrelationId = (XbufVariableLongField)_schema.field("CorrelationId");
		_fldAdminClientId = (XbufStringField)_schema.field("AdminClientId");
		_fldXvmName = (XbufStringField)_schema.field("XvmName");
		_fldAdminClientCompatLevel = (XbufStringField)_schema.field("AdminClientCompatLevel");
		_fieldBitmask = new long[1];
		// Once any instance is built, optimizeFor and setFieldInterest throw, because the schema
		// and hints are captured per container at construction.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		setContentContainer(packet);
		
		setMessageReflector(this);
	}
	
	/**
	* Creates a SrvMonStartAppWatchCommand message instance.
	* @return a new SrvMonStartAppWatchCommand message instance.
	*/
	public final static SrvMonStartAppWatchCommand create() {
		return SrvMonCncFactory.createSrvMonStartAppWatchCommand();
	}
	
	/**
	* Creates a SrvMonStartAppWatchCommand message instance with the given id.
	* @param id reference id to use for the created packet
	* @return a new SrvMonStartAppWatchCommand message instance.
	*/
	public final static SrvMonStartAppWatchCommand create(UUID id) {
		return SrvMonCncFactory.createSrvMonStartAppWatchCommand(id);
	}
	
	/**
	* Creates a SrvMonStartAppWatchCommand type message instance from the bytes in the given packet.
	* @param packet packet containing the serialized SrvMonStartAppWatchCommand message.
	* @return a new SrvMonStartAppWatchCommand message instance
	*/
	public final static SrvMonStartAppWatchCommand createFromXbufContainerPacket(PktPacket packet) {
		return SrvMonCncFactory.createSrvMonStartAppWatchCommandFromXbufContainerPacket(packet);
	}
	
	/**
	* Creates a SrvMonStartAppWatchCommand type message instance from the given serialized packet stored within the given byte buffer.
	* @param serializedPacket byte buffer containing a serialized SrvMonStartAppWatchCommand packet in serialized form.
	* @return a new SrvMonStartAppWatchCommand message instance.
	*/
	public final static SrvMonStartAppWatchCommand createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return SrvMonCncFactory.createSrvMonStartAppWatchCommandFromSerializedXbufContainerPacket(serializedPacket);
	}
	
	/**
	* Creates a SrvMonStartAppWatchCommand type message instance from the given serialized packet stored within the given byte array.
	* @param serializedPacket byte array containing a serialized SrvMonStartAppWatchCommand packet in serialized form.
	* @return a new SrvMonStartAppWatchCommand message instance.
	*/
	public final static SrvMonStartAppWatchCommand createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return SrvMonCncFactory.createSrvMonStartAppWatchCommandFromSerializedXbufContainerPacket(serializedPacket);
	}
	
	/**
	* Creates a SrvMonStartAppWatchCommand type message instance from the given serialized content stored within the given byte buffer.
	* @param serializedContainer byte buffer containing provided message content in serialized form.
	* @return a new SrvMonStartAppWatchCommand message instance.
	*/
	public final static SrvMonStartAppWatchCommand createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return SrvMonCncFactory.createSrvMonStartAppWatchCommandFromSerializedXbufContainer(serializedContainer);
	}
	
	/**
	* Creates a SrvMonStartAppWatchCommand type message instance from the given serialized content stored within the given byte array.
	* @param serializedContainer byte array containing provided message content in serialized form.
	* @return a new SrvMonStartAppWatchCommand message instance.
	*/
	public final static SrvMonStartAppWatchCommand createFromSerializedXbufContainer(byte[] serializedContainer) {
		return SrvMonCncFactory.createSrvMonStartAppWatchCommandFromSerializedXbufContainer(serializedContainer);
	}
	
	/**
	* Creates a new SrvMonStartAppWatchCommand message instance from the given json.
	 * @param json json to deserialize from
	 * @return a new SrvMonStartAppWatchCommand message instance
	 */
	public final static SrvMonStartAppWatchCommand createFromRawJson(String json) {
		return SrvMonCncFactory.createSrvMonStartAppWatchCommandFromRawJson(json);
	}
	
	/**
	* Creates a new SrvMonStartAppWatchCommand message instance from the given json.
	 * @param json json to deserialize from
	 * @return a new SrvMonStartAppWatchCommand message instance
	 */
	public final static SrvMonStartAppWatchCommand createFromJson(String json) {
		return SrvMonCncFactory.createSrvMonStartAppWatchCommandFromJson(json);
	}
	
	/**
	* Creates a SrvMonStartAppWatchCommand type message instance from the given serialized content stored within the given byte buffer.
	* @param serializedContainer byte buffer containing provided message content in serialized form.
	* @return a new SrvMonStartAppWatchCommand message instance.
	*/
	public final static SrvMonStartAppWatchCommand createFrom(ByteBuffer serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }
	
	/**
	* Creates a SrvMonStartAppWatchCommand type message instance from the given serialized content stored within the given byte array.
	* @param serializedContainer byte array containing provided message content in serialized form.
	* @return a new SrvMonStartAppWatchCommand message instance.
	*/
	public final static SrvMonStartAppWatchCommand createFrom(byte[] serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }
	
	/**
	* Sets the desync policy used by the containers of subsequently created instances of this message.
	* @param val the desync policy to use
	*/
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;		
	}
	
	/**
	* Gets the desync policy
	* @return the current desync policy
	*/
	public final static XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
	
	// Selects which fields desync decodes, by field id; ids other than 216 to 219 are ignored.
	public final static void setFieldInterest(List<Integer> fieldIds) {
		// The schema takes the interest mask when the first instance binds its container, so a
		// later change would not affect existing containers; this check rejects it once any
		// instance exists.
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// Bit 0 for XRogType is always set, so the type field is always decoded; the other bits
		// map field ids 217, 216, 218, 219 to bits 1 to 4, matching the masks tested in desync.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1;
		if (fieldIds.contains(217)) { _fieldInterestBitmask[0] |= 2; }
		if (fieldIds.contains(216)) { _fieldInterestBitmask[0] |= 4; }
		if (fieldIds.contains(218)) { _fieldInterestBitmask[0] |= 8; }
		if (fieldIds.contains(219)) { _fieldInterestBitmask[0] |= 16; }
	}
	
	// Binds this message to the packet's content container; the schema, desyncer and policy are
	// set only on a container that has none yet, so a reused container keeps its setup.
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3 /*PktBody.Tags.Content*/ , this);
		this._container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		if(_container.getSchema()==null) {
			_container
				.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// A freshly built container gets this node's type stamped in; a container that was
		// desynced keeps the type read from the wire.
		if(!_container.getWasDesyncd()) setXRogType(this.getType());		
		setMessage(ENCODING_TYPE_XBUF, packet);
		
		// Releases the previously bound packet, after clearing its back-reference, before taking
		// the new one, so the old packet is not leaked or left pointing at this message.
		if(_packet != null) {
			_packet.setTag(3 /*PktBody.Tags.Content*/, null);
			_packet.dispose();
		}
		_packet = packet;
		// This message holds one reference on its packet; dispose and undispose release and retake
		// it.
		packet.acquire();
		
	}
	
	private final void clearFieldReferences() {	
		
	}
	
	/**
	* Clears the content of this message. Note that some of the associated memory may be saved for performance 
	* reasons and as such this message will have a similar memory footprint before and after this call.
	*/
	public final void clearContent() {
		
		clearXRogType();
		
		clearCorrelationId();
		
		clearAdminClientId();
		
		clearXvmName();
		
		clearAdminClientCompatLevel();
		
	}
	
	// Bits 1, 2, 4, 8, 16 follow schema index order, not the field-interest id mapping.
	public final void syncFieldBitmask() {
		
		if(hasXRogType()) { _fieldBitmask[0] |= 1; }
		else _fieldBitmask[0] &= ~1;
		
		if(hasCorrelationId()) { _fieldBitmask[0] |= 2; }
		else _fieldBitmask[0] &= ~2;
		
		if(hasAdminClientId()) { _fieldBitmask[0] |= 4; }
		else _fieldBitmask[0] &= ~4;
		
		if(hasXvmName()) { _fieldBitmask[0] |= 8; }
		else _fieldBitmask[0] &= ~8;
		
		if(hasAdminClientCompatLevel()) { _fieldBitmask[0] |= 16; }
		else _fieldBitmask[0] &= ~16;
		
	}
	
	// Clears each field whose bit is unset; fields with a set bit keep whatever the JSON reader
	// assigned.
	public final void desyncFieldBitmask() {
		
		if((_fieldBitmask[0] & 1) == 0) clearXRogType();
		
		if((_fieldBitmask[0] & 2) == 0) clearCorrelationId();
		
		if((_fieldBitmask[0] & 4) == 0) clearAdminClientId();
		
		if((_fieldBitmask[0] & 8) == 0) clearXvmName();
		
		if((_fieldBitmask[0] & 16) == 0) clearAdminClientCompatLevel();
		
	}
	
	/**
	* Gets the buffer state for this message contents.
	* @return the buffer state for this message contents.
	*/
	@JsonIgnore
	public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }
	
	/**
	* Controls optimization of this SrvMonStartAppWatchCommand message. This is a static hint that will be used for
	* all subsequent instances of this message within this runtime.
	* <p>
	* Optimizations hints can be combined by for example passing <b><i>SrvMonStartAppWatchCommand.{OptimizeForX} | SrvMonStartAppWatchCommand.{OptimizeForY}</i></b>
	* @param val The optimization hint
	* 	<li>OptimizeForSyncOnWrite = 1
		<li>OptimizeForSyncOnRead = 2
	*/
	public final static void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}
	
	/**
	* Gets this SrvMonStartAppWatchCommand message's underlying packet. The caller should not hold onto this packet unless
	* they acquire via {@code packet.acquire()}.
	* 
	* @return packet this SrvMonStartAppWatchCommand message's underlying packet.
	*/
	@JsonIgnore
	public final PktPacket getPacket() { return _packet; }
	
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}
	
	public final String serializeToRawJson() {		
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonCncFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Runtime exceptions pass through unchanged; checked ones are wrapped.
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	* Serializes the message to json
	 * @return json representation of message
	 */
	public final String serializeToJson() {
		// Refreshes the has-value bitmask first so the JSON carries which fields are set.
		syncFieldBitmask();
		return serializeToRawJson();
	}
	
	@Override
	public final SrvMonStartAppWatchCommand deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}
	
	/**
	* De-serializes the message from json
	 * @param json to be deserialized
	 * @return deserialized and embedded message, never null
	 */
	public final SrvMonStartAppWatchCommand deserializeFromRawJson(String json) {
		try {
			// Clears all fields first so that fields absent from the JSON do not keep earlier
			// values.
			clearContent();
			SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public final SrvMonStartAppWatchCommand deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Applies the bitmask read from the JSON, clearing fields it marks as unset.
		desyncFieldBitmask();
		return this;
	}
	
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}
	
	@Override
	public int dispose() {
		// Cleanup runs only when the last reference is released; the packet, bitmask and dirty
		// flag stay intact while other holders remain.
		int refCount = super.dispose();
		if(refCount == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		
		return refCount;
	}
	
	@Override
	public void undispose(UUID id) {
		super.undispose(id);
		
		// Restamps the type on a reused message built locally, then retakes the packet reference
		// that dispose released.
		if(!_container.getWasDesyncd()) setXRogType(this.getType());		
		
		_packet.acquire();
	}	
	
	/**
	 * Pre-Serialized field interface methods
	 */
	public final void setPreserializedFields(PktBuffer buffer) {
		// A zero-length buffer resets the fields to defaults by deserializing an empty array
		// instead of reading the buffer.
		final int length = buffer.getLength();
		if (length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				// The container's policy is forced to FrameContainer only for this load and
				// restored in finally even if deserializing throws.
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				}
				finally {
					// The taken byte buffer is returned to the IOBuffer even if deserializing
					// fails.
					iobuf.releaseBuffer();
				}
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
		else {
			// set contents to default
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}
	
	/**
	* Returns the field ID for the xrogtype field.
	 * @return field ID
	 */
	public final static int getXRogTypeFieldId() { return 1; }
	
	/**
	* Sets the value of this short field.
	* @param val field value to set
	*/
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		
		_fldXRogType.setValue(val);
		_isDirty = true;
	}
	
	/**
	* Gets the value of this short field.
	* @return field value
	*/
	@JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() { return _fldXRogType.getValue(); }
	
	/**
	* Sets the value of this short field using the given value.
	* <p/>
	* This setter explicitly states the type of the field being set to avoid ambiguity in cases where multiple setters are defined with different field types.
	* @param val field value to set. Cannot be null
	*/
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	* Returns the field instance for the xrogtype field
	* @return field instance; never null
	*/
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}
	
	public final boolean hasXRogType() { return _fldXRogType.hasValue(); }
	
	/**
	* Clears the value for this short field.
	*/
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}
	
	/**
	* Returns the field ID for the correlationid field.
	 * @return field ID
	 */
	public final static int getCorrelationIdFieldId() { return 217; }
	
	/**
	* Sets the value of this variable long field.
	* @param val field value to set
	*/
	@Override
	@JsonProperty("correlationId")
	public final void setCorrelationId(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		
		_fldCorrelationId.setValue(val);
		_isDirty = true;
	}
	
	/**
	* Gets the value of this variable long field.
	* @return field value
	*/
	@Override
	@JsonProperty("correlationId") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getCorrelationId() { return _fldCorrelationId.getValue(); }
	
	/**
	* Sets the value of this variable long field using the given value.
	* <p/>
	* This setter explicitly states the type of the field being set to avoid ambiguity in cases where multiple setters are defined with different field types.
	* @param val field value to set. Cannot be null
	*/
	@JsonIgnore
	public final void setCorrelationIdFrom(XbufVariableLongField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldCorrelationId.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	* Returns the field instance for the correlationid field
	* @return field instance; never null
	*/
	@JsonIgnore
	public final XbufVariableLongField getCorrelationIdField() {
		return _fldCorrelationId;
	}
	
	@Override
	public final boolean hasCorrelationId() { return _fldCorrelationId.hasValue(); }
	
	/**
	* Clears the value for this variable long field.
	*/
	@Override
	public final void clearCorrelationId() {
		_fldCorrelationId.clearValue();
		_isDirty = true;
	}
	
	/**
	* Returns the field ID for the adminclientid field.
	 * @return field ID
	 */
	public final static int getAdminClientIdFieldId() { return 216; }
	
	/**
	* Sets the value of this string field.
	* @param val field value to set
	*/
	@Override
	@JsonProperty("adminClientId")
	public final void setAdminClientId(String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		
		if(val != null) _fldAdminClientId.setValue(val);
		else _fldAdminClientId.clearValue();
		_isDirty = true;
	}
	
	/**
	* Gets the value of this string field.
	* @return field value
	*/
	@Override
	@JsonProperty("adminClientId") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAdminClientId() { return _fldAdminClientId.getValue(); }
	
	/**
	* Lends the given XString object for the value of this string field.
	* @param val the value state to be copied into this string field. Cannot be mutable.
	*/
	@Override
	@JsonIgnore
	public final void lendAdminClientId(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// A null, uninitialized or null-valued XString clears the field instead of storing it.
		if(val == null || !val.isInitialized() || val.isNull()) setAdminClientId((String)null);
		else {
			// Only immutable values may be lent, because the field keeps the given XString rather
			// than copying it.
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			
			_fldAdminClientId.setValue(val);
			_isDirty = true;
		}
	}
	
	/**
	* Sets the value of the string field using the given long.
	 *
	* @param val a long value to be converted to a string and used as the value of this field.
	 */
	@Override
	@JsonIgnore
	public final void setAdminClientIdFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		
		_fldAdminClientId.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	* Gets the value of this string field into a new XString instance
	 *
	* @param factory A factory implementation that will be used to create a new XString instance.
	 * @return the new XString instance populated with the value of this string field, or null if the field has no value.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getAdminClientIdTo(XString.Factory<T> factory) {
		if(_fldAdminClientId.hasValue()) {
			final T to = factory.create(false);
			_fldAdminClientId.getValueTo(to);
			return to;
		}
		
		return null;		
	}
	
	/**
	* Sets the value of this string field using the given XString instance.
	 * <p/>
	* This setter explicitly states the type of the field being set to avoid ambiguity in cases where multiple setters are defined with different field types.
	 *
	* @param val the XString instance to used as the value of this string field. A null value clears the field.
	 */
	@Override
	@JsonIgnore
	public final void setAdminClientIdFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		
		// A null or null-valued XString clears the field rather than throwing.
		if(val == null || val.isNull()) _fldAdminClientId.clearValue();
		else _fldAdminClientId.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	* Gets this string field's value into the given XString object.
	* 
	* @param val the XString object into which the value of this string field is copied.
	*/
	@Override
	@JsonIgnore
	public final void getAdminClientIdTo(XString val) { _fldAdminClientId.getValueTo(val); }
	
	/**
	* Returns this string field's value without copy semantics.
	 *
	* @return the internal XString representation storing this field's value. May be null. The XString should not be retained for any significant period of time
	 */
	@Override
	@JsonIgnore
	public final XString getAdminClientIdUnsafe() { return _fldAdminClientId.getRawValue(); }
	
	/**
	* Sets the value of this string field using the given value.
	* <p/>
	* This setter explicitly states the type of the field being set to avoid ambiguity in cases where multiple setters are defined with different field types.
	* @param val field value to set. Cannot be null
	*/
	@JsonIgnore
	public final void setAdminClientIdFrom(XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldAdminClientId.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	* Returns the field instance for the adminclientid field
	* @return field instance; never null
	*/
	@JsonIgnore
	public final XbufStringField getAdminClientIdField() {
		return _fldAdminClientId;
	}
	
	@Override
	public final boolean hasAdminClientId() { return _fldAdminClientId.hasValue(); }
	
	/**
	* Clears the value for this string field.
	*/
	@Override
	public final void clearAdminClientId() {
		_fldAdminClientId.clearValue();
		_isDirty = true;
	}
	
	/**
	* Returns the field ID for the xvmname field.
	 * @return field ID
	 */
	public final static int getXvmNameFieldId() { return 218; }
	
	/**
	* Sets the value of this string field.
	* @param val field value to set
	*/
	@Override
	@JsonProperty("xvmName")
	public final void setXvmName(String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		
		if(val != null) _fldXvmName.setValue(val);
		else _fldXvmName.clearValue();
		_isDirty = true;
	}
	
	/**
	* Gets the value of this string field.
	* @return field value
	*/
	@Override
	@JsonProperty("xvmName") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getXvmName() { return _fldXvmName.getValue(); }
	
	/**
	* Lends the given XString object for the value of this string field.
	* @param val the value state to be copied into this string field. Cannot be mutable.
	*/
	@Override
	@JsonIgnore
	public final void lendXvmName(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null || !val.isInitialized() || val.isNull()) setXvmName((String)null);
		else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			
			_fldXvmName.setValue(val);
			_isDirty = true;
		}
	}
	
	/**
	* Sets the value of the string field using the given long.
	 *
	* @param val a long value to be converted to a string and used as the value of this field.
	 */
	@Override
	@JsonIgnore
	public final void setXvmNameFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		
		_fldXvmName.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	* Gets the value of this string field into a new XString instance
	 *
	* @param factory A factory implementation that will be used to create a new XString instance.
	 * @return the new XString instance populated with the value of this string field, or null if the field has no value.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getXvmNameTo(XString.Factory<T> factory) {
		if(_fldXvmName.hasValue()) {
			final T to = factory.create(false);
			_fldXvmName.getValueTo(to);
			return to;
		}
		
		return null;		
	}
	
	/**
	* Sets the value of this string field using the given XString instance.
	 * <p/>
	* This setter explicitly states the type of the field being set to avoid ambiguity in cases where multiple setters are defined with different field types.
	 *
	* @param val the XString instance to used as the value of this string field. A null value clears the field.
	 */
	@Override
	@JsonIgnore
	public final void setXvmNameFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		
		if(val == null || val.isNull()) _fldXvmName.clearValue();
		else _fldXvmName.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	* Gets this string field's value into the given XString object.
	* 
	* @param val the XString object into which the value of this string field is copied.
	*/
	@Override
	@JsonIgnore
	public final void getXvmNameTo(XString val) { _fldXvmName.getValueTo(val); }
	
	/**
	* Returns this string field's value without copy semantics.
	 *
	* @return the internal XString representation storing this field's value. May be null. The XString should not be retained for any significant period of time
	 */
	@Override
	@JsonIgnore
	public final XString getXvmNameUnsafe() { return _fldXvmName.getRawValue(); }
	
	/**
	* Sets the value of this string field using the given value.
	* <p/>
	* This setter explicitly states the type of the field being set to avoid ambiguity in cases where multiple setters are defined with different field types.
	* @param val field value to set. Cannot be null
	*/
	@JsonIgnore
	public final void setXvmNameFrom(XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldXvmName.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	* Returns the field instance for the xvmname field
	* @return field instance; never null
	*/
	@JsonIgnore
	public final XbufStringField getXvmNameField() {
		return _fldXvmName;
	}
	
	@Override
	public final boolean hasXvmName() { return _fldXvmName.hasValue(); }
	
	/**
	* Clears the value for this string field.
	*/
	@Override
	public final void clearXvmName() {
		_fldXvmName.clearValue();
		_isDirty = true;
	}
	
	/**
	* Returns the field ID for the adminclientcompatlevel field.
	 * @return field ID
	 */
	public final static int getAdminClientCompatLevelFieldId() { return 219; }
	
	/**
	* Sets the value of this string field.
	* @param val field value to set
	*/
	@Override
	@JsonProperty("adminClientCompatLevel")
	public final void setAdminClientCompatLevel(String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		
		if(val != null) _fldAdminClientCompatLevel.setValue(val);
		else _fldAdminClientCompatLevel.clearValue();
		_isDirty = true;
	}
	
	/**
	* Gets the value of this string field.
	* @return field value
	*/
	@Override
	@JsonProperty("adminClientCompatLevel") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAdminClientCompatLevel() { return _fldAdminClientCompatLevel.getValue(); }
	
	/**
	* Lends the given XString object for the value of this string field.
	* @param val the value state to be copied into this string field. Cannot be mutable.
	*/
	@Override
	@JsonIgnore
	public final void lendAdminClientCompatLevel(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null || !val.isInitialized() || val.isNull()) setAdminClientCompatLevel((String)null);
		else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			
			_fldAdminClientCompatLevel.setValue(val);
			_isDirty = true;
		}
	}
	
	/**
	* Sets the value of the string field using the given long.
	 *
	* @param val a long value to be converted to a string and used as the value of this field.
	 */
	@Override
	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		
		_fldAdminClientCompatLevel.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	* Gets the value of this string field into a new XString instance
	 *
	* @param factory A factory implementation that will be used to create a new XString instance.
	 * @return the new XString instance populated with the value of this string field, or null if the field has no value.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getAdminClientCompatLevelTo(XString.Factory<T> factory) {
		if(_fldAdminClientCompatLevel.hasValue()) {
			final T to = factory.create(false);
			_fldAdminClientCompatLevel.getValueTo(to);
			return to;
		}
		
		return null;		
	}
	
	/**
	* Sets the value of this string field using the given XString instance.
	 * <p/>
	* This setter explicitly states the type of the field being set to avoid ambiguity in cases where multiple setters are defined with different field types.
	 *
	* @param val the XString instance to used as the value of this string field. A null value clears the field.
	 */
	@Override
	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(XString val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		
		if(val == null || val.isNull()) _fldAdminClientCompatLevel.clearValue();
		else _fldAdminClientCompatLevel.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	* Gets this string field's value into the given XString object.
	* 
	* @param val the XString object into which the value of this string field is copied.
	*/
	@Override
	@JsonIgnore
	public final void getAdminClientCompatLevelTo(XString val) { _fldAdminClientCompatLevel.getValueTo(val); }
	
	/**
	* Returns this string field's value without copy semantics.
	 *
	* @return the internal XString representation storing this field's value. May be null. The XString should not be retained for any significant period of time
	 */
	@Override
	@JsonIgnore
	public final XString getAdminClientCompatLevelUnsafe() { return _fldAdminClientCompatLevel.getRawValue(); }
	
	/**
	* Sets the value of this string field using the given value.
	* <p/>
	* This setter explicitly states the type of the field being set to avoid ambiguity in cases where multiple setters are defined with different field types.
	* @param val field value to set. Cannot be null
	*/
	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(XbufStringField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		
		_fldAdminClientCompatLevel.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	* Returns the field instance for the adminclientcompatlevel field
	* @return field instance; never null
	*/
	@JsonIgnore
	public final XbufStringField getAdminClientCompatLevelField() {
		return _fldAdminClientCompatLevel;
	}
	
	@Override
	public final boolean hasAdminClientCompatLevel() { return _fldAdminClientCompatLevel.hasValue(); }
	
	/**
	* Clears the value for this string field.
	*/
	@Override
	public final void clearAdminClientCompatLevel() {
		_fldAdminClientCompatLevel.clearValue();
		_isDirty = true;
	}
	
	/**
	* Returns whether or not the content is dirty
	* @return whether or not the content is dirty
	*/
	public final boolean isDirty() { return _isDirty; }
	
	public final static XbufSchema createSchema() {
		final XbufField[] fields = new XbufField[5];
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = XbufVariableLongField.create((short) 217, "CorrelationId");
		fields[2] = XbufStringField.create((short) 216, "AdminClientId");
		fields[3] = XbufStringField.create((short) 218, "XvmName");
		fields[4] = XbufStringField.create((short) 219, "AdminClientCompatLevel");
		// Field order in this array is the index order used by fieldMapById, fieldMapByName and
		// the hasValues checks in sync; the maps are filled in a static block at the end of the
		// class.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}
	
	@Override
	public final byte [] serializeToByteArray() {
		// Syncs first so the copied bytes include any unsynced field changes.
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final byte [] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}
	
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}
	
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		
		// grab hold of the buffer
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		
		// store it in an IOBuffer
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}
	
	@Override
	public final PktPacket serializeToPacket() {
		sync();
		
		// The returned packet carries an extra reference that the caller must release.
		_packet.acquire();
		return _packet;
	}
	
	/**
	* De-serializes a provided byte array into this SrvMonStartAppWatchCommand message, reseting its contents.
	 * @param array byte array in serialized form to deserialize from
	 * @return this SrvMonStartAppWatchCommand message
	 */
	@Override
	public final SrvMonStartAppWatchCommand deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			
			// The container is reset before loading so no field state from the previous content
			// survives; the dirty flag is cleared because fields now match the bytes.
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	* De-serializes a provided byte buffer into this SrvMonStartAppWatchCommand message, reseting its contents.
	 * @param buffer byte buffer in serialized form to deserialize from
	 * @return this SrvMonStartAppWatchCommand message
	 */
	@Override
	public final SrvMonStartAppWatchCommand deserializeFromByteBuffer(ByteBuffer buffer) {
		// The buffer's position is restored afterwards, so callers see it unconsumed whether or
		// not deserializing succeeded.
		buffer.mark();
		try {
			clearFieldReferences();
			
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
	}
	
	@Override
	public final SrvMonStartAppWatchCommand deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			// The source packet is disposed in every case, so the caller hands over its reference
			// when calling this.
			packet.dispose();
		}
	}
	
	/**
	* Syncs all fields with the backing packet buffer
	*/
	public final void sync() {
		// With the sync-on-write hint (bit 1) the container is synced directly and the dirty flag
		// is neither checked nor cleared.
		if((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
		
		// Nothing changed since the last sync or deserialize, so the backing buffer already
		// matches the fields.
		if(!_isDirty) return;
		
		final PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// A boundary of Integer.MAX_VALUE means no field index qualifies, so no field is
			// written; the finally block still completes the sync and clears the dirty flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}
			boolean[] hasValues = _container.getHasValues();
			// A field is written only if its index is at or past the late-sync boundary and it has
			// a value; pos advances by the bytes each field writes, so the order here fixes the
			// wire order 1, 217, 216, 218, 219.
			if((0 >= _lateSyncBoundary) && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			if((1 >= _lateSyncBoundary) && hasValues[_fldCorrelationId.index]) pos += _fldCorrelationId.sync(buffer, pos);
			if((2 >= _lateSyncBoundary) && hasValues[_fldAdminClientId.index]) pos += _fldAdminClientId.sync(buffer, pos);
			if((3 >= _lateSyncBoundary) && hasValues[_fldXvmName.index]) pos += _fldXvmName.sync(buffer, pos);
			if((4 >= _lateSyncBoundary) && hasValues[_fldAdminClientCompatLevel.index]) pos += _fldAdminClientCompatLevel.sync(buffer, pos);
			
		} finally {
			// Runs even on early return or failure so the container always leaves the
			// sync-prepared state and the message is not left dirty.
			_container.syncDone();
			_isDirty = false;
		}
	}
	
	/**
	* Returns true if this message is the underlying packet is being managed by a pool.
	* @return	True if this message is pooled, false otherwise.
	*/
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}
	
	/**
	* Creates a new message and copies the content of this message into it.
	*/
	@Override
	public final SrvMonStartAppWatchCommand copy() {
		final SrvMonStartAppWatchCommand copy = SrvMonStartAppWatchCommand.create();
		copyInto(copy);
		return copy;
	}
	
	@Override
	public final void copyInto(SrvMonStartAppWatchCommand copy) {
		// Checked up front because deserializing into the target would otherwise bypass the
		// read-only setters.
		if(copy.readOnly) throw new IllegalStateException("copy target is read only");
		// Copies by serializing into a native IOBuffer and deserializing into the target, so the
		// target receives exactly the synced wire bytes.
		final IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		// The buffer taken for the target is returned before the IOBuffer is disposed.
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}	
	
	/**
	* De-serializes the message fields from buffer
	* @param buffer message buffer to de-serialize from
	* @param pos position in the buffer at which the fields start
	* @param frameOnly whether or not only the field framing is to be desyncd
	* @return number of bytes desyncd
	*/
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// nothing to desync when optimized to sync on write
		if((_optimizationHints & 1) == 1) return 0;
		// nothing to desync when optimized to sync on read
		if((_optimizationHints & 2) == 2)  {
			return 0;
		}
		
		final int limit = buffer.getLength();
		int len = 0;
		// Every step returns as soon as the running offset reaches the buffer length, so a message
		// carrying only its leading fields yields just the bytes of those fields.
		if ((pos+len) >= limit) return len;
		// Fields are read in the fixed wire order 1, 217, 216, 218, 219; each id is read once, so
		// a field out of this order is not consumed here and the returned length stops before it.
		short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		if (id==1) {
			// When a field-interest mask was set and this field's bit is clear, its bytes are
			// skipped rather than decoded, so the field stays unset after desync.
			len+=(_fieldInterestBitmask!=null&&(_fieldInterestBitmask[0]&1)==0)?XbufField.skip(buffer, pos+len, varintDesyncLength):_fldXRogType.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id==217) {
			len+=(_fieldInterestBitmask!=null&&(_fieldInterestBitmask[0]&2)==0)?XbufField.skip(buffer, pos+len, varintDesyncLength):_fldCorrelationId.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id==216) {
			len+=(_fieldInterestBitmask!=null&&(_fieldInterestBitmask[0]&4)==0)?XbufField.skip(buffer, pos+len, varintDesyncLength):_fldAdminClientId.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id==218) {
			len+=(_fieldInterestBitmask!=null&&(_fieldInterestBitmask[0]&8)==0)?XbufField.skip(buffer, pos+len, varintDesyncLength):_fldXvmName.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id==219) {
			len+=(_fieldInterestBitmask!=null&&(_fieldInterestBitmask[0]&16)==0)?XbufField.skip(buffer, pos+len, varintDesyncLength):_fldAdminClientCompatLevel.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}		
		return len;
	}	
	
	public boolean needsSync() { return false; }
	
	/**
	 * Returns true if the property with the dot or semi-dot delimited path exists on this node, false otherwise
	 * @param name name of property
	 * @return true if the property exists on this node, false otherwise
	 */
	public final boolean fieldExists(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Falls back to reflective path lookup when the name is not one of this message's own
		// fields.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}
	
	/**
	 * Return true if the value of the property with the dot or semi-dot delimited path on this node can be retrieved, false otherwise.
	 * @param name name of property
	 * @return true if the value of the property with the dot or semi-dot delimited path on this node can be retrieved, false otherwise
	 */
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) {
	    throw new IllegalArgumentException("name cannot be null");
		}
		if (reflectableFields.containsKey(name)) {
			return true;
		}
		// check for reflectable dot or semi dot delimited path. return true if this is an atom.
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		// Array types are never treated as reflectable, even when the path resolves.
		if (c==null || c.isArray()) {
			return false;
		}
		// Only single values are reflectable: enums, primitives, Date, Currency, String and
		// XString types.
		if (c.isEnum()||c.isPrimitive()||c==Date.class||c==Currency.class||c==String.class||XString.class.isAssignableFrom(c)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Get the String representation of the property with the dot or semi-dot delimited path on this node. Returns the result as a string object
	 * ready for serialization.
	 * @param name name of property
	 * @return String representation of this node's property
	 */
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// The name is split on dots only; a single-component name is looked up among this
		// message's own fields.
		return getFieldValueAsString(message, name.split("\\."));
	}
	
	/**
	 * Get the String representation of the property with the dot or semi-dot delimited path on this node. Returns the result as a string object
	 * ready for serialization.
	 * @param pathComponents List of path components
	 * @return String representation of this node's property
	 */
	@SuppressWarnings("unchecked")
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length == 1) {
			RogField<SrvMonStartAppWatchCommand, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				if (val != null) {
					return val.toString();
				}
			}
			// An unknown single name and an unset value both yield null.
			return null;
		}
		
		Object object = UtlReflection.getProperty(this, 0, pathComponents);
		if (object == null) {
			return null;
		}
		return String.valueOf(object);
	}
	
	/**
	 * Gets the String representation of the property with the dot or semi-dot delimited path on this node. Returns the result as an XString object 
	 * ready for serialization.
	 * @param name name of property
	 * @return String representation of this node's property
	 */
	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) {
	    throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}
	
	/**
	 * Gets the String representation of the property with the dot or semi-dot delimited path on this node. Returns the result as an XString object ready for serialization.
	 * @param pathComponents List of path components
	 * @return String representation of this node's property
	 */
	@SuppressWarnings("unchecked")
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length == 1) {
			RogField<SrvMonStartAppWatchCommand, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				if (val != null) {
					return XString.create(val.toString());
				}
			}
			return null;
		}
		
		Object object = UtlReflection.getProperty(this, 0, pathComponents);
		if (object == null) {
			return null;
		}
		return XString.create(object.toString());
	}
	
	/**
	 * Append the String representation of the property with the dot or semi-dot delimited path on this node to the provided XString target. Returns true
	 * if anything was appended, false if not.
	 * @param name name of property
	 * @param target XString to append to
	 * @return true if anything was appended to the target, false otherwise
	 */
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if (name == null) {
	    throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}
	
	/**
	 * Append the String representation of the property with the dot or semi-dot delimited path on this node to the provided XString target. Returns true
	 * if anything was appended, false if not.
	 *
	* @param node The current node being processed
	 * @param pathComponents List of path components of node to traverse to
	 * @param target XString to append to
	 * @return true if anything was appended to the target, false otherwise
	 */
	@SuppressWarnings("unchecked")
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		
		if (pathComponents.length == 1) {
			RogField<SrvMonStartAppWatchCommand, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				return accessor.appendValueTo(this, target);
			}
			else {
				return false;
			}
		}
		
		Object object = UtlReflection.getProperty(this, 0, pathComponents);
		if (object == null) {
			return false;
		}
		
		target.append(object.toString());
		return true;
	}
	
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}
	
	public final PktPacket serialize() { return serializeToPacket(); }
	
	@Override
	public final SrvMonStartAppWatchCommand deserialize(PktPacket packet) { return deserializeFromPacket(packet); }
	
	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}
	
	// A new mapper is built per call with auto-detection off, so only annotated properties are
	// written; dates use a GMT format with milliseconds.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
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
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata, the payload is wrapped as an object holding the metadata and the
			// payload under the given names, defaulting to metadata and data.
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
			if(e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}
	
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	protected final void visitFields(RogGraphVisitor visitor) {
		
		visitField(visitor, "xRogType", getXRogType());
		
		visitField(visitor, "correlationId", getCorrelationId());
		
		visitField(visitor, "adminClientId", getAdminClientId());
		
		visitField(visitor, "xvmName", getXvmName());
		
		visitField(visitor, "adminClientCompatLevel", getAdminClientCompatLevel());
		
	}
	
	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// The counter puts a comma before every listed field except the first; unset fields are
		// left out.
		int c = 0;
		
		if(hasXRogType()) builder.append(0==c++?"":",").append("XRogType=").append(getXRogType());
		
		if(hasCorrelationId()) builder.append(0==c++?"":",").append("CorrelationId=").append(getCorrelationId());
		
		if(hasAdminClientId()) builder.append(0==c++?"":",").append("AdminClientId=").append(getAdminClientId());
		
		if(hasXvmName()) builder.append(0==c++?"":",").append("XvmName=").append(getXvmName());
		
		if(hasAdminClientCompatLevel()) builder.append(0==c++?"":",").append("AdminClientCompatLevel=").append(getAdminClientCompatLevel());
		
		builder.append("}");
		return builder.toString();
	}
	
	// Maps wire field id to schema index, e.g. id 217 to index 1; it must agree with the array
	// order in createSchema.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(5);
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
	private final XbufField.VarintDesyncLength varintDesyncLength;
}
