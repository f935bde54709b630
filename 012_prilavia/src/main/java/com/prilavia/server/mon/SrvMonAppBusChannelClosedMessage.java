package com.prilavia.server.mon;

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
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * A topic for application bus channel closed events.
 */
@Deprecated
@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(typeId = 7,vfid = 32, ofid = 32, factoryClass = SrvMonFactory.class)  @JsonPropertyOrder({"xRogType","appName","busBindingName","busChannelName"})public final class SrvMonAppBusChannelClosedMessage extends RogNode implements ISrvMonAppBusChannelClosedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
	
	public final static SrvMonAppBusChannelClosedMessage[] EMPTY_ARRAY = new SrvMonAppBusChannelClosedMessage[0];
	/**
	 * Body
	 */
	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			super(1052647, props, direct);
		}
		public static PktBody create(Properties props) { return new PacketBody(props, true); }
		public static PktBody create() { return create(null);}
	}
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	
	// XRogType
	private static final RogField<SrvMonAppBusChannelClosedMessage, Short> _accXRogType = new RogField<SrvMonAppBusChannelClosedMessage, Short>(0, "xRogType", SrvMonAppBusChannelClosedMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonAppBusChannelClosedMessage node, Short value) { if (value == null) { node.clearXRogType(); } else { node.setXRogType(value); } }
		public final Short getValue(SrvMonAppBusChannelClosedMessage node) { return node.getXRogType(); }
		public final boolean appendValueTo(SrvMonAppBusChannelClosedMessage node, XString target) { if (!node.hasXRogType()) return false; target.append(node.getXRogType()); return true; }
		public final boolean isFieldSet(SrvMonAppBusChannelClosedMessage node) { return node.hasXRogType(); }
	};
	
	// AppName
	private static final RogField<SrvMonAppBusChannelClosedMessage, String> _accAppName = new RogField<SrvMonAppBusChannelClosedMessage, String>(0, "appName", SrvMonAppBusChannelClosedMessage.class, "appName", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonAppBusChannelClosedMessage node, String value) { if (value == null) { node.clearAppName(); } else { node.setAppName(value); } }
		public final String getValue(SrvMonAppBusChannelClosedMessage node) { return node.getAppName(); }
		public final boolean appendValueTo(SrvMonAppBusChannelClosedMessage node, XString target) { if (!node.hasAppName()) return false; XString value = node._fldAppName.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
		public final boolean isFieldSet(SrvMonAppBusChannelClosedMessage node) { return node.hasAppName(); }
	};
	
	// BusBindingName
	private static final RogField<SrvMonAppBusChannelClosedMessage, String> _accBusBindingName = new RogField<SrvMonAppBusChannelClosedMessage, String>(0, "busBindingName", SrvMonAppBusChannelClosedMessage.class, "busBindingName", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonAppBusChannelClosedMessage node, String value) { if (value == null) { node.clearBusBindingName(); } else { node.setBusBindingName(value); } }
		public final String getValue(SrvMonAppBusChannelClosedMessage node) { return node.getBusBindingName(); }
		public final boolean appendValueTo(SrvMonAppBusChannelClosedMessage node, XString target) { if (!node.hasBusBindingName()) return false; XString value = node._fldBusBindingName.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
		public final boolean isFieldSet(SrvMonAppBusChannelClosedMessage node) { return node.hasBusBindingName(); }
	};
	
	// BusChannelName
	private static final RogField<SrvMonAppBusChannelClosedMessage, String> _accBusChannelName = new RogField<SrvMonAppBusChannelClosedMessage, String>(0, "busChannelName", SrvMonAppBusChannelClosedMessage.class, "busChannelName", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(SrvMonAppBusChannelClosedMessage node, String value) { if (value == null) { node.clearBusChannelName(); } else { node.setBusChannelName(value); } }
		public final String getValue(SrvMonAppBusChannelClosedMessage node) { return node.getBusChannelName(); }
		public final boolean appendValueTo(SrvMonAppBusChannelClosedMessage node, XString target) { if (!node.hasBusChannelName()) return false; XString value = node._fldBusChannelName.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
		public final boolean isFieldSet(SrvMonAppBusChannelClosedMessage node) { return node.hasBusChannelName(); }
	};
	
	// Each field is registered under both its capitalized and its JSON name, so reflective lookups
	// accept either spelling.
	private final static HashMap<String, RogField<SrvMonAppBusChannelClosedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppBusChannelClosedMessage, ?>>(4);
	static {
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("AppName", _accAppName);
		reflectableFields.put("appName", _accAppName);
		reflectableFields.put("BusBindingName", _accBusBindingName);
		reflectableFields.put("busBindingName", _accBusBindingName);
		reflectableFields.put("BusChannelName", _accBusChannelName);
		reflectableFields.put("busChannelName", _accBusChannelName);
	}

	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufStringField _fldAppName;
	private final XbufStringField _fldBusBindingName;
	private final XbufStringField _fldBusChannelName;
	private final XbufSchema _schema = createSchema();
	@JsonProperty(value="_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusChannelClosedMessage.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusChannelClosedMessage.class);
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4, 0, 0.5);
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(4);
	static {
		// Maps wire field ids to schema indexes; the ids 1, 16, 17, 18 must match createSchema and
		// the id checks in desync.
		fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);  // com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage.xRogType
		fieldMapById.put(16, 1); fieldMapByName.put("AppName", 1);  // com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.appName
		fieldMapById.put(17, 2); fieldMapByName.put("BusBindingName", 2);  // com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.busBindingName
		fieldMapById.put(18, 3); fieldMapByName.put("BusChannelName", 3);  // com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.busChannelName
	}
	private final XbufField.VarintDesyncLength varintDesyncLength;

	/**
	 * Reserved for use by nv*. Use {@link SrvMonAppBusChannelClosedMessage#create()} instead.
	 */
	SrvMonAppBusChannelClosedMessage() {
		this(null, PktFactory.getInstance().createPacket(1052647));
	}
	/**
	 * Reserved for use by nv*. Use {@link SrvMonAppBusChannelClosedMessage#create()} instead.
	 */
	SrvMonAppBusChannelClosedMessage(UUID id, PktPacket packet) {
		// The shorts match the factory ids declared on the class annotation.
		super((short)32, (short)32, (short)7, id, false);
		this._fldXRogType = (XbufVariableShortField)this._schema.field("XRogType");
		this._fldAppName = (XbufStringField)this._schema.field("AppName");
		this._fldBusBindingName = (XbufStringField)this._schema.field("BusBindingName");
		this._fldBusChannelName = (XbufStringField)this._schema.field("BusChannelName");
		// One long covers the four fields, one bit each.
		this._fieldBitmask = new long[1];
		// Once this is set, setFieldInterest and optimizeFor throw IllegalStateException.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		setContentContainer(packet);
		setMessageReflector(this);
	}
	/**
	 * A topic for application bus channel closed events.
	 *
	 * Object is provided in a cleared state.
	 */
	public static SrvMonAppBusChannelClosedMessage create() {
		return SrvMonFactory.createSrvMonAppBusChannelClosedMessage();
	}
	public static SrvMonAppBusChannelClosedMessage create(UUID id) {
		return SrvMonFactory.createSrvMonAppBusChannelClosedMessage(id);
	}
	/**
	 * Created a deserialized instance from the supplied argument.
	 *
	 * @param packet the packet to deserialize from.
	 *
	 * @return
	 *     a deserialized instance of SrvMonAppBusChannelClosedMessage.
	 */
	public static SrvMonAppBusChannelClosedMessage createFromXbufContainerPacket(PktPacket packet) {
		return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(packet);
	}
	/**
	 * Created a deserialized instance from the supplied argument.
	 *
	 * @param serializedPacket the buffer to deserialize from.
	 *
	 * @return
	 *     a deserialized instance of SrvMonAppBusChannelClosedMessage.
	 */
	public static SrvMonAppBusChannelClosedMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
		return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}
	/**
	 * Created a deserialized instance from the supplied argument.
	 *
	 * @param serializedPacket the buffer to deserialize from.
	 *
	 * @return
	 *     a deserialized instance of SrvMonAppBusChannelClosedMessage.
	 */
	public static SrvMonAppBusChannelClosedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}
	/**
	 * Created a deserialized instance from the supplied argument.
	 *
	 * @param serializedContainer the buffer to deserialize from.
	 *
	 * @return
	 *     a deserialized instance of SrvMonAppBusChannelClosedMessage.
	 */
	public static SrvMonAppBusChannelClosedMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
		return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(serializedContainer);
	}
	/**
	 * Created a deserialized instance from the supplied argument.
	 *
	 * @param serializedContainer the buffer to deserialize from.
	 *
	 * @return
	 *     a deserialized instance of SrvMonAppBusChannelClosedMessage.
	 */
	public static SrvMonAppBusChannelClosedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
		return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(serializedContainer);
	}
	/**
	 * Created a deserialized instance from the supplied argument.
	 *
	 * @param json the json to deserialize from.
	 *
	 * @return
	 *     a deserialized instance of SrvMonAppBusChannelClosedMessage.
	 */
	public static SrvMonAppBusChannelClosedMessage createFromRawJson(String json) {
		return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromRawJson(json);
	}
	/**
	 * Created a deserialized instance from the supplied argument.
	 *
	 * @param json the json to deserialize from.
	 *
	 * @return
	 *     a deserialized instance of SrvMonAppBusChannelClosedMessage.
	 */
	public static SrvMonAppBusChannelClosedMessage createFromJson(String json) {
		return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromJson(json);
	}
	/**
	 * Created a deserialized instance from the supplied argument.
	 *
	 * @param serializedContainer the buffer to deserialize from.
	 *
	 * @return
	 *     a deserialized instance of SrvMonAppBusChannelClosedMessage.
	 */
	public static SrvMonAppBusChannelClosedMessage createFrom(java.nio.ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	/**
	 * Created a deserialized instance from the supplied argument.
	 *
	 * @param serializedContainer the buffer to deserialize from.
	 *
	 * @return
	 *     a deserialized instance of SrvMonAppBusChannelClosedMessage.
	 */
	public static SrvMonAppBusChannelClosedMessage createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	/**
	 * Sets the desync policy applied to the containers of messages of this class.
	 *
	 * @param val 
	 *               The desync policy to use.
	 */
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}
	/**
	 * The desync policy applied to the containers of messages of this class.
	 *
	 * @return val
	 *               Returns the desync policy.
	 */
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	/**
	 * Sets the fields that are retained when this object is deserialized.
	 * <p>
	 * Enables lazy deserialization of fields.
	 *
	 * @param fieldIds
	 *               The fields to deserialize.
	 */
	public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
		// Interest is fixed once any instance exists, since each instance hands the mask to its
		// schema in setContentContainer.
		if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		_fieldInterestBitmask = new long[1];
		// Bit 1 (XRogType) is always kept, so the type field is decoded whatever ids are passed.
		// For example, ids [16, 18] give a mask of 1|2|8 = 11.
		_fieldInterestBitmask[0] |= 1;
		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 2;
		}
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 4;
		}
		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 8;
		}
	}
	private final void setContentContainer(PktPacket packet) {
		// Tag 3 binds this message to the packet; it is cleared on the old packet below before
		// that packet is released.
		packet.setTag(3, this);
		this._container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// Only a fresh container gets the desyncer, policy and schema; a container that already
		// has a schema keeps its own, and the late sync boundary then keeps its prior value.
		if (_container.getSchema() == null) {
			this._container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(this._schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
		}
		// A container that was filled by desync already carries its type field, so the type is
		// written only for new content.
		if (!this._container.getWasDesyncd()) {
			setXRogType(getType());
		}
		setMessage(ENCODING_TYPE_XBUF, packet);
		// The previous packet is detached and released before the new one is taken, so each
		// instance holds exactly one reference, to its current packet.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// Takes this instance's own reference, which dispose() gives back when the node's count
		// reaches zero.
		packet.acquire();
	}
	private final void clearFieldReferences() {
	}
	public final void clearContent() {
		clearXRogType();
		clearAppName();
		clearBusBindingName();
		clearBusChannelName();
	}
	public final void syncFieldBitmask() {
		// Mirrors each field's presence into one bit: XRogType 1, AppName 2, BusBindingName 4,
		// BusChannelName 8. For example, a message with only XRogType and AppName set gives a mask
		// of 3.
		if (hasXRogType()) { _fieldBitmask[0] |= 1; } else { _fieldBitmask[0] &= ~1; }
		if (hasAppName()) { _fieldBitmask[0] |= 2; } else { _fieldBitmask[0] &= ~2; }
		if (hasBusBindingName()) { _fieldBitmask[0] |= 4; } else { _fieldBitmask[0] &= ~4; }
		if (hasBusChannelName()) { _fieldBitmask[0] |= 8; } else { _fieldBitmask[0] &= ~8; }
	}
	public final void desyncFieldBitmask() {
		// The reverse of syncFieldBitmask: any field whose bit is clear is cleared, so JSON
		// carrying a mask can unset fields.
		if ((_fieldBitmask[0] & 1) == 0) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & 2) == 0) {
			clearAppName();
		}
		if ((_fieldBitmask[0] & 4) == 0) {
			clearBusBindingName();
		}
		if ((_fieldBitmask[0] & 8) == 0) {
			clearBusChannelName();
		}
	}
	@JsonIgnore
	public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}
	/**
	 * Sets optimization hints that affect synchronization of this class.
	 * Must be called before the first object of this class has been instantiated.
	 */
	public final static void optimizeFor(int val) {
		if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}
	@JsonIgnore
	public final PktPacket getPacket() {
		return this._packet;
	}
	/**
	 * Serializes the content into a Protocol Buffer.
	 * <p>
	 * Not supported. An exception is thrown.
	 */
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}
	/**
	 * Serializes this object to JSON.
	 *
	 * The json does not contain any metadata.
	 */
	public final String serializeToRawJson() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception ex) {
			// Runtime exceptions pass through unchanged; checked ones are wrapped.
			if (ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			}
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Serializes this object to JSON.
	 *
	 * The json does not contain any metadata. Fully synchronizes any field bitmask state.
	 *
	 * @see #serializeToRawJson()
	 */
	public final String serializeToJson() {
		// The mask is refreshed before writing so the _xFieldBibitmask_ JSON property matches the
		// current field presence.
		this.syncFieldBitmask();
		return this.serializeToRawJson();
	}
	/**
	 * Deserialize a Xbuf object from a Protocol Buffer
	 * <p>
	 * Not supported. An exception is thrown.
	 */
	@Override
	public final com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}
	/**
	 * Deserialize a SrvMonAppBusChannelClosedMessage from a JSON
	 *
	 * @param json the json to deserialize from.
	 *
	 * @return
	 *      that instance of SrvMonAppBusChannelClosedMessage
	 */
	public final com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage deserializeFromRawJson(final String json) {
		try {
			// Existing values are cleared first so fields missing from the JSON do not keep old
			// values.
			clearContent();
			SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return this;
	}
	/**
	 * Deserialize a SrvMonAppBusChannelClosedMessage from a JSON
	 * <p>
	 * Fully synchronizes any field bitmask state.
	 *
	 * @param json the json to deserialize from.
	 *
	 * @return
	 *      that instance of SrvMonAppBusChannelClosedMessage
	 *
	 * @see #deserializeFromRawJson(String)
	 */
	@Override
	public final com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage deserializeFromJson(final String json) {
		deserializeFromRawJson(json);
		// Applied after reading so that fields whose bit is clear in the JSON's bitmask end up
		// unset.
		desyncFieldBitmask();
		return this;
	}
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}
	@Override
	public int dispose() {
		int count = super.dispose();
		// Packet and bitmask state are released only when the last reference to this node is
		// dropped.
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0l);
			_isDirty = false;
		}
		return count;
	}
	@Override
	public void undispose(UUID id) { 
		super.undispose(id);
		// A reused node gets its type field back unless its container was filled by desync,
		// matching setContentContainer.
		if (!this._container.getWasDesyncd()) {
			setXRogType(getType());
		}
		// Takes back the packet reference that dispose() released.
		_packet.acquire();
	}	
	public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
		int length = buffer.getLength();
		IOBuffer iobuf = null;
		java.nio.ByteBuffer bytebuf = null;
		// The container's policy is swapped to FrameContainer only while these preserialized bytes
		// are read, and the finally blocks restore the caller's policy even if deserialization
		// throws.
		XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();	
		if (length > 0) {
			iobuf = buffer.getIOBuffer();
			bytebuf = iobuf.takeBuffer();
			try {
				this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				// Limits the read to the buffer's reported length so bytes past it are not parsed.
				bytebuf.limit(length);
				deserializeFromByteBuffer(bytebuf);
			}
			finally {
				if (iobuf != null) {
					iobuf.releaseBuffer();
				}
				this._container.setDesyncPolicy(desyncPolicy);
			}
		}
		else {
			// A zero-length buffer still resets the content, by deserializing an empty array under
			// the same temporary policy.
			try {
				this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally {
				this._container.setDesyncPolicy(desyncPolicy);
			}
		}
	}
	public final static int getXRogTypeFieldId() {
		return 1; 
	}
	@JsonProperty(value="xRogType")
	public final void setXRogType(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}
	/**
	 * com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage.xRogType
	 *
	 * @return
	 *      The current value or null if the field has not received a value yet.
	 *      Fields without values will be defaulted to zero/null.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@JsonProperty(value="xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}
	/**
	 * Sets <code>this.xRogType</code> from <code>val</code>.
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Provides access to the underlying field wrapper.
	 * Primarily useful for copying between objects.
	 *
	 * @return
	 *      The actual field.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return this._fldXRogType;
	}
	/**
	 * com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage.xRogType
	 *
	 * @return
	 *      true if the field has a value, otherwise false.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}
	/**
	 * com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage.xRogType
	 *
	 * @see com.prilavia.xbuf.XbufField
	 */
	 
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}
	public final static int getAppNameFieldId() {
		return 16; 
	}
	@Override
	@JsonProperty(value="appName")
	public final void setAppName(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldAppName.setValue(val);
		}
		else {
			_fldAppName.clearValue();
		}
		_isDirty = true;
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.appName
	 *
	 * @return
	 *      The current value or null if the field has not received a value yet.
	 *      Fields without values will be defaulted to zero/null.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@Override
	@JsonProperty(value="appName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAppName() {
		return _fldAppName.getValue();
	}
	/**
	 * Lends an immutable value to <code>this.appName</code>; a null or uninitialized value clears the field.
	 */
	@Override
	@JsonIgnore
	public final void lendAppName(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null, uninitialized or null-valued string clears the field rather than being stored.
		if (val == null || !val.isInitialized() || val.isNull()) {setAppName((String)null); return;}
		// Only immutable strings may be lent, since the field keeps the given instance instead of
		// copying it.
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		_fldAppName.setValue(val);
		_isDirty = true;
	}
	/**
	 * Sets <code>this.appName</code> from a long.
	 */
	@Override
	@JsonIgnore
	public final void setAppNameFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldAppName.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.appName
	 *
	 * @return
	 *      The current value or null if the field has not received a value yet.
	 *      Fields without values will be defaulted to zero/null.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getAppNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
		if (_fldAppName.hasValue()) {
			// Returns null, not an empty string, when the field has no value.
			final T to = factory.create(false);
			_fldAppName.getValueTo(to);
			return to;
		}
		return null;
	}
	/**
	 * Sets <code>this.appName</code> from <code>val</code>.
	 */
	@Override
	@JsonIgnore
	public final void setAppNameFrom(final com.prilavia.lang.XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null argument or null-valued string clears the field; XbufStringField overloads reject
		// null instead.
		if (val == null || val.isNull()) _fldAppName.clearValue();
		else _fldAppName.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Extracts <code>this.appName</code> to <code>val</code>.
	 */
	@Override
	@JsonIgnore
	public final void getAppNameTo(final com.prilavia.lang.XString val) {
		_fldAppName.getValueTo(val);
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.appName.
	 *
	 * Provides access to the underlying string value.
	 * <p>
	 * <b>CAUTION: The underlying value should not be modified directly. Any
	 * changes made by the use of this method are not guaranteed to be part of an valid Rog
	 * transaction and may not be logged, replicated or observable. Additionally, the value obtained should not be
	 * modified in any way potentially making it no longer immutable. No guarantees can be made
	 * as to what the effects of doing so will be on system behavior.</b>
	 * </p>
	 *
	 * @return Unsafe value directly backed by the underlying packet. Returns null if value is null.
	 */
	 
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getAppNameUnsafe() {
		return _fldAppName.getRawValue();
	}
	/**
	 * Sets <code>this.appName</code> from <code>val</code>.
	 */
	@JsonIgnore
	public final void setAppNameFrom(final XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldAppName.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Provides access to the underlying field wrapper.
	 * Primarily useful for copying between objects.
	 *
	 * @return
	 *      The actual field.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@JsonIgnore
	public final XbufStringField getAppNameField() {
		return this._fldAppName;
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.appName
	 *
	 * @return
	 *      true if the field has a value, otherwise false.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@Override
	public final boolean hasAppName() {
		return _fldAppName.hasValue();
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.appName
	 *
	 * @see com.prilavia.xbuf.XbufField
	 */
	 
	@Override
	public final void clearAppName() {
		_fldAppName.clearValue();
		_isDirty = true;
	}
	public final static int getBusBindingNameFieldId() {
		return 17; 
	}
	@Override
	@JsonProperty(value="busBindingName")
	public final void setBusBindingName(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldBusBindingName.setValue(val);
		}
		else {
			_fldBusBindingName.clearValue();
		}
		_isDirty = true;
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.busBindingName
	 *
	 * @return
	 *      The current value or null if the field has not received a value yet.
	 *      Fields without values will be defaulted to zero/null.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@Override
	@JsonProperty(value="busBindingName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getBusBindingName() {
		return _fldBusBindingName.getValue();
	}
	/**
	 * Lends an immutable value to <code>this.busBindingName</code>; a null or uninitialized value clears the field.
	 */
	@Override
	@JsonIgnore
	public final void lendBusBindingName(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {setBusBindingName((String)null); return;}
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		_fldBusBindingName.setValue(val);
		_isDirty = true;
	}
	/**
	 * Sets <code>this.busBindingName</code> from a long.
	 */
	@Override
	@JsonIgnore
	public final void setBusBindingNameFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.busBindingName
	 *
	 * @return
	 *      The current value or null if the field has not received a value yet.
	 *      Fields without values will be defaulted to zero/null.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getBusBindingNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
		if (_fldBusBindingName.hasValue()) {
			final T to = factory.create(false);
			_fldBusBindingName.getValueTo(to);
			return to;
		}
		return null;
	}
	/**
	 * Sets <code>this.busBindingName</code> from <code>val</code>.
	 */
	@Override
	@JsonIgnore
	public final void setBusBindingNameFrom(final com.prilavia.lang.XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) _fldBusBindingName.clearValue();
		else _fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Extracts <code>this.busBindingName</code> to <code>val</code>.
	 */
	@Override
	@JsonIgnore
	public final void getBusBindingNameTo(final com.prilavia.lang.XString val) {
		_fldBusBindingName.getValueTo(val);
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.busBindingName.
	 *
	 * Provides access to the underlying string value.
	 * <p>
	 * <b>CAUTION: The underlying value should not be modified directly. Any
	 * changes made by the use of this method are not guaranteed to be part of an valid Rog
	 * transaction and may not be logged, replicated or observable. Additionally, the value obtained should not be
	 * modified in any way potentially making it no longer immutable. No guarantees can be made
	 * as to what the effects of doing so will be on system behavior.</b>
	 * </p>
	 *
	 * @return Unsafe value directly backed by the underlying packet. Returns null if value is null.
	 */
	 
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getBusBindingNameUnsafe() {
		return _fldBusBindingName.getRawValue();
	}
	/**
	 * Sets <code>this.busBindingName</code> from <code>val</code>.
	 */
	@JsonIgnore
	public final void setBusBindingNameFrom(final XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Provides access to the underlying field wrapper.
	 * Primarily useful for copying between objects.
	 *
	 * @return
	 *      The actual field.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@JsonIgnore
	public final XbufStringField getBusBindingNameField() {
		return this._fldBusBindingName;
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.busBindingName
	 *
	 * @return
	 *      true if the field has a value, otherwise false.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@Override
	public final boolean hasBusBindingName() {
		return _fldBusBindingName.hasValue();
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.busBindingName
	 *
	 * @see com.prilavia.xbuf.XbufField
	 */
	 
	@Override
	public final void clearBusBindingName() {
		_fldBusBindingName.clearValue();
		_isDirty = true;
	}
	public final static int getBusChannelNameFieldId() {
		return 18; 
	}
	@Override
	@JsonProperty(value="busChannelName")
	public final void setBusChannelName(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldBusChannelName.setValue(val);
		}
		else {
			_fldBusChannelName.clearValue();
		}
		_isDirty = true;
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.busChannelName
	 *
	 * @return
	 *      The current value or null if the field has not received a value yet.
	 *      Fields without values will be defaulted to zero/null.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@Override
	@JsonProperty(value="busChannelName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getBusChannelName() {
		return _fldBusChannelName.getValue();
	}
	/**
	 * Lends an immutable value to <code>this.busChannelName</code>; a null or uninitialized value clears the field.
	 */
	@Override
	@JsonIgnore
	public final void lendBusChannelName(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {setBusChannelName((String)null); return;}
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		_fldBusChannelName.setValue(val);
		_isDirty = true;
	}
	/**
	 * Sets <code>this.busChannelName</code> from a long.
	 */
	@Override
	@JsonIgnore
	public final void setBusChannelNameFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldBusChannelName.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.busChannelName
	 *
	 * @return
	 *      The current value or null if the field has not received a value yet.
	 *      Fields without values will be defaulted to zero/null.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getBusChannelNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
		if (_fldBusChannelName.hasValue()) {
			final T to = factory.create(false);
			_fldBusChannelName.getValueTo(to);
			return to;
		}
		return null;
	}
	/**
	 * Sets <code>this.busChannelName</code> from <code>val</code>.
	 */
	@Override
	@JsonIgnore
	public final void setBusChannelNameFrom(final com.prilavia.lang.XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) _fldBusChannelName.clearValue();
		else _fldBusChannelName.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Extracts <code>this.busChannelName</code> to <code>val</code>.
	 */
	@Override
	@JsonIgnore
	public final void getBusChannelNameTo(final com.prilavia.lang.XString val) {
		_fldBusChannelName.getValueTo(val);
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.busChannelName.
	 *
	 * Provides access to the underlying string value.
	 * <p>
	 * <b>CAUTION: The underlying value should not be modified directly. Any
	 * changes made by the use of this method are not guaranteed to be part of an valid Rog
	 * transaction and may not be logged, replicated or observable. Additionally, the value obtained should not be
	 * modified in any way potentially making it no longer immutable. No guarantees can be made
	 * as to what the effects of doing so will be on system behavior.</b>
	 * </p>
	 *
	 * @return Unsafe value directly backed by the underlying packet. Returns null if value is null.
	 */
	 
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getBusChannelNameUnsafe() {
		return _fldBusChannelName.getRawValue();
	}
	/**
	 * Sets <code>this.busChannelName</code> from <code>val</code>.
	 */
	@JsonIgnore
	public final void setBusChannelNameFrom(final XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldBusChannelName.setValueFrom(val);
		_isDirty = true;
	}
	/**
	 * Provides access to the underlying field wrapper.
	 * Primarily useful for copying between objects.
	 *
	 * @return
	 *      The actual field.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@JsonIgnore
	public final XbufStringField getBusChannelNameField() {
		return this._fldBusChannelName;
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.busChannelName
	 *
	 * @return
	 *      true if the field has a value, otherwise false.
	 *      
	 *      @see com.prilavia.xbuf.XbufField
	 */
	 
	@Override
	public final boolean hasBusChannelName() {
		return _fldBusChannelName.hasValue();
	}
	/**
	 * com.prilavia.server.mon.ISrvMonAppBusChannelClosedMessage.busChannelName
	 *
	 * @see com.prilavia.xbuf.XbufField
	 */
	 
	@Override
	public final void clearBusChannelName() {
		_fldBusChannelName.clearValue();
		_isDirty = true;
	}
	public final boolean isDirty() {
		return _isDirty;
	}
	public final static XbufSchema createSchema() {
		final XbufField[] fields = new XbufField[4];
		// XRogType
		((Object[])fields)[0] = XbufVariableShortField.create((short)1, "XRogType");
		// AppName
		((Object[])fields)[1] = XbufStringField.create((short)16, "AppName");
		// BusBindingName
		((Object[])fields)[2] = XbufStringField.create((short)17, "BusBindingName");
		// BusChannelName
		((Object[])fields)[3] = XbufStringField.create((short)18, "BusChannelName");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}
	/**
	 * Serializes the content into a byte array.
	 *
	 * @return
	 *     The serialized byte array.
	 *
	 */
	@Override
	public final byte[] serializeToByteArray() {
		sync();
		final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// The returned array holds only the body bytes, sized to the buffer's current length after
		// sync.
		final byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	 * Serializes the content into a byte buffer.
	 *
	 * @return
	 *     The serialized byte buffer.
	 *
	 */
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		sync();
		final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean isDirect) {
		sync();
		final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), isDirect);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}
	/**
	 * Serializes the content into a packet.
	 * On return the packet's reference count is incremented.
	 * The caller is responsible to call dispose() on the packet
	 * to properly manage the packet's reference count.
	 *
	 * @return
	 *     The serialized packet.
	 *
	 */
	@Override
	public final PktPacket serializeToPacket() {
		// Syncs the fields into the packet, then adds a reference for the caller; the caller must
		// dispose the returned packet.
		sync();
		_packet.acquire();
		return _packet;
	}
	/**
	 * Deserializes the content from a byte array.
	 *
	 * @param array the array to deserialize from.
	 *
	 * @return
	 *      that instance of SrvMonAppBusChannelClosedMessage
	 *
	 */
	@Override
	public final com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage deserializeFromByteArray(byte[] array) {
		try {
			this.clearFieldReferences();
			this._container.reset();
			this._packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

		return this;
	}

	/**
	 * Deserializes the content from a byte buffer.
	 *
	 * @param buffer the buffer to deserialize from.
	 *
	 * @return
	 *      that instance of SrvMonAppBusChannelClosedMessage
	 *
	 */
	@Override
	public final com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// The mark and reset in finally leave the caller's buffer position unchanged, whether
		// deserialization succeeds or fails.
		buffer.mark();
		try {
			this.clearFieldReferences();
			this._container.reset();
			this._packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			buffer.reset();
		}

		return this;
	}
	/**
	 * Deserializes the content from a packet.
	 *
	 * @param packet the packet to deserialize from.
	 *
	 * @return
	 *      that instance of SrvMonAppBusChannelClosedMessage
	 *
	 */
	@Override
	public final com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage deserializeFromPacket(PktPacket packet) {
		try {
			this.clearFieldReferences();
			this._container.reset();
			this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			// The supplied packet is always disposed, even on failure; its bytes are copied into
			// this node's own packet, not adopted.
			packet.dispose();
		}
		
		return this;
	}
	public final void sync() {
		// With hint bit 1 set, the container does the whole sync itself and the dirty flag is
		// ignored and left unchanged.
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
		// Nothing is written when no setter or clear has run since the last sync or deserialize.
		if (!_isDirty) return;
		final com.prilavia.pkt.PktBuffer buffer = this._container.getBackingBuffer();
		int pos = this._container.syncPrepare();
		try {
			// A boundary of Integer.MAX_VALUE means no field is synced here; the finally block
			// still calls syncDone and clears the dirty flag, so the container is always released
			// from its prepared state.
			if (this._lateSyncBoundary == Integer.MAX_VALUE) { return; }
			final boolean[] hasValues = this._container.getHasValues();
			// Each field is written only when its index is at or past the late sync boundary and
			// the container reports it has a value; pos advances by the bytes written, so the
			// fields go out in schema order 0..3 and reordering these lines would change the byte
			// layout.
			if ((0 >= this._lateSyncBoundary) &&  hasValues[this._fldXRogType.index]) { pos += this._fldXRogType.sync(buffer, pos); }
			if ((1 >= this._lateSyncBoundary) &&  hasValues[this._fldAppName.index]) { pos += this._fldAppName.sync(buffer, pos); }
			if ((2 >= this._lateSyncBoundary) &&  hasValues[this._fldBusBindingName.index]) { pos += this._fldBusBindingName.sync(buffer, pos); }
			if ((3 >= this._lateSyncBoundary) &&  hasValues[this._fldBusChannelName.index]) { pos += this._fldBusChannelName.sync(buffer, pos); }
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}
	protected final boolean isPooled() {
		// A node counts as pooled only when its packet exists and belongs to a pool.
		return _packet != null && _packet.getPool() != null;
	}
	/**
	 * Provides a copy of this SrvMonAppBusChannelClosedMessage.
	 *
	 * Customized copy logic may be applied selectively for copyable and unreferenced fields.
	 */
	@Override
	public final com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage copy() {
		com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage copy = SrvMonAppBusChannelClosedMessage.create();
		copyInto(copy);
		return copy;
	}
	/**
	 * Copies this SrvMonAppBusChannelClosedMessage deeply into another SrvMonAppBusChannelClosedMessage.
	 *
	 * Customized copy logic may be applied selectively for copyable and unreferenced fields.
	 *
	 * @param copy other instance to copy into
	 */
	@Override
	public final void copyInto(com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage copy) {
		// Checked first, so a read-only target is left untouched.
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");
		// Do a raw copy
		IOBuffer buffer = serializeToIOBuffer(true);
		// The copy is made by serializing to a direct buffer and deserializing it into the target;
		// the temporary buffer is released and disposed afterwards.
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();
		// Do customized copies of the referenced/copyable fields
		copyCopyableFieldsToCopy(copy);
	}
	// Reads fields in the fixed id order 1, 16, 17, 18, advancing len past each one; a field out
	// of that order stops the scan, and len is returned as the bytes consumed from pos.
	public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameValues) {
		// Hint bits 1 and 2 both turn off this per-field desync, returning zero bytes consumed.
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}
		else if ((_optimizationHints & 2) == 2) {
			return 0;
		}
		final int limit = buffer.getLength();
		int len = 0;
		short id;
		// Stops at the end of the buffer before reading the next field id, so an empty or fully
		// consumed buffer returns the bytes read so far.
		if (pos + len >= limit) { return len; }
		id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		// When a field interest mask is set and lacks this field's bit, the field is skipped
		// rather than decoded; a null mask means every field is decoded.
		if (id == 1) { len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l) != 0) ? this._fldXRogType.desync(buffer, pos+len, frameValues) : com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength); if (pos + len >= limit) { return len; } id = XbufField.fieldId(buffer, pos+len, varintDesyncLength); }
		if (id == 16) { len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2l) != 0) ? this._fldAppName.desync(buffer, pos+len, frameValues) : com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength); if (pos + len >= limit) { return len; } id = XbufField.fieldId(buffer, pos+len, varintDesyncLength); }
		if (id == 17) { len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4l) != 0) ? this._fldBusBindingName.desync(buffer, pos+len, frameValues) : com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength); if (pos + len >= limit) { return len; } id = XbufField.fieldId(buffer, pos+len, varintDesyncLength); }
		if (id == 18) { len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8l) != 0) ? this._fldBusChannelName.desync(buffer, pos+len, frameValues) : com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength); if (pos + len >= limit) { return len; } id = XbufField.fieldId(buffer, pos+len, varintDesyncLength); }
		return len;
	}
	@Override
	public boolean needsSync() {
		// Always false, so callers are never told this node needs a sync through this method.
		return false;
	}
	@Override
	public final boolean fieldExists(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (SrvMonAppBusChannelClosedMessage.reflectableFields.containsKey(name)) return true;
		// Last ditch effort through reflection
		return com.prilavia.util.UtlReflection.hasPath(message, name);
	}
	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (SrvMonAppBusChannelClosedMessage.reflectableFields.containsKey(name)) return true;
		final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) return false;
		if (c.isEnum() || c.isPrimitive()) return true;
		if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
		return false;
	}
	@Override
	@SuppressWarnings({"rawtypes","java:S6908"})
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// Dotted names are split into a path; a single component uses the field accessors, longer
		// paths go through reflection.
		return getFieldValueAsString(message, name.split("\\."));
	}
	@Override
	@SuppressWarnings({"rawtypes"})
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		else if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
		// Unknown single names return null rather than throwing.
		final RogField<SrvMonAppBusChannelClosedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return (val != null) ? val.toString() : null;
		}
		return null;
	}
	@Override
	@SuppressWarnings({"rawtypes","java:S6908"})
	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}
	@Override
	@SuppressWarnings({"rawtypes"})
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		else if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(String.valueOf(object));
		}
		final RogField<SrvMonAppBusChannelClosedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return (val != null) ? XString.create(val.toString()) : null;
		}
		return null;
	}
	@Override
	@SuppressWarnings({"rawtypes","java:S6908"})
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}
	@Override
	@SuppressWarnings({"rawtypes"})
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		else if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) return false;
			target.append(String.valueOf(object));
			return true;
		}
		final RogField<SrvMonAppBusChannelClosedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			return accessor.appendValueTo(this, target);
		}
		return false;
	}
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Xbuf; }
	@Override
	public final com.prilavia.pkt.PktPacket serialize() {	return this.serializeToPacket(); }
	@Override
	public final com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage deserialize(com.prilavia.pkt.PktPacket packet) {	return this.deserializeFromPacket(packet); }
	public final IStoreObject setFieldValue(int fieldId, Object val) { return this; }
	/**
	 * Serializes this object to JSON.
	 * 
	 * Optionally the JSON output can include metadata. Pretty printing is controlled by the nv.indent.json setting.
	 *
	 * @param  format              If true, the metadata object is written before the data object.
	 * @param  metadataObjectName  The name to give the metadata object. Defaults to metadata when format is true.
	 * @param  payloadObjectName   The name to give the data object. Defaults to data when format is true. 
	 * 
	 * @return a String representing this object in JSON
	 */
	public final String toJsonString(boolean format, String metadataObjectName, String payloadObjectName) {
		com.fasterxml.jackson.databind.ObjectMapper mapper = new ObjectMapper();
		// A fresh mapper is built on every call, using annotations only, so only the @JsonProperty
		// members are written; the indent setting is read each time.
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		
		// Configure the object mapper
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);

		// Dates are written in <yyyyMMdd-HH:mm:ss.SSS> format in GMT
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		// Perform serialization
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With format set, output is wrapped as {"metadata": ..., "data": ...}, using the
			// given names when they are not null.
			if (format) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}

			mapper.writeValue(baos, this);

			if (format) {
				// Closes the wrapping object opened before the payload.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}

			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception ex) {
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Serializes this object to JSON.
	 * 
	 * The json does not contain any metadata.
	 *
	 * @see #toJsonString(boolean, String, String)
	 */
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "appName", getAppName());
		visitField(visitor, "busBindingName", getBusBindingName());
		visitField(visitor, "busChannelName", getBusChannelName());
	}
	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		if (this.hasXRogType()) {
			builder.append(0==c++?"":",").append("XRogType").append("=").append(getXRogType());
		}	if (this.hasAppName()) {
			builder.append(0==c++?"":",").append("AppName").append("=").append(getAppName());
		}	if (this.hasBusBindingName()) {
			builder.append(0==c++?"":",").append("BusBindingName").append("=").append(getBusBindingName());
		}	if (this.hasBusChannelName()) {
			builder.append(0==c++?"":",").append("BusChannelName").append("=").append(getBusChannelName());
		}	
		builder.append("}");
		return builder.toString();
	}
}
