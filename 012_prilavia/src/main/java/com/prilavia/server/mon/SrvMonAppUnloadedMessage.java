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
 * Message for a notification that an app has been unloaded
 */
@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 11)
@JsonPropertyOrder({
	"xRogType",
	"appName"
})
public final class SrvMonAppUnloadedMessage extends RogNode
	implements ISrvMonAppUnloadedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	public static final SrvMonAppUnloadedMessage[] EMPTY_ARRAY = new SrvMonAppUnloadedMessage[0];

	/**
	* The PktBody for this object.
	*/
	public static final class PacketBody extends PktBodyXbufContainer {

		private PacketBody(Properties props, boolean useExistingXbufContainer) {
			// The body type id matches the packet type passed to PktFactory in the default
			// constructor.
			super(1052651, props, useExistingXbufContainer);
		}

		/**
		* Creates a new packet body of this type
		* @param props The properties to use to allocate this packet body
		*/
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		/**
		* Creates a new packet body of this type
		*/
		public static PktBody create() {
			return create((Properties) null);
		}

	}

	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	/**
	* Field accessor for the field named "xRogType".
	*/
	private static final RogField<SrvMonAppUnloadedMessage, Short> _accXRogType = new RogField<SrvMonAppUnloadedMessage, Short>(0L, "xRogType", SrvMonAppUnloadedMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SrvMonAppUnloadedMessage _node, Short val) {
			// A null passed through reflection clears the field, because a primitive short cannot
			// hold null.
			if (val == null) {
				_node.clearXRogType();
			}
			else {
				_node.setXRogType(val);
			}
		}
		@Override
		public final Short getValue(SrvMonAppUnloadedMessage _node) {
			return _node.getXRogType();
		}
		@Override
		public final boolean appendValueTo(SrvMonAppUnloadedMessage _node, XString _sb) {
			if (!_node.hasXRogType()) return false;
			_sb.append(_node.getXRogType());
			return true;
		}
		@Override
		public final boolean isFieldSet(SrvMonAppUnloadedMessage _node) {
			return _node.hasXRogType();
		}
	};

	/**
	* Field accessor for the field named "appName".
	*/
	private static final RogField<SrvMonAppUnloadedMessage, String> _accAppName = new RogField<SrvMonAppUnloadedMessage, String>(0L, "appName", SrvMonAppUnloadedMessage.class, "appName", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(SrvMonAppUnloadedMessage _node, String val) {
			if (val == null) {
				_node.clearAppName();
			}
			else {
				_node.setAppName(val);
			}
		}
		@Override
		public final String getValue(SrvMonAppUnloadedMessage _node) {
			return _node.getAppName();
		}
		@Override
		public final boolean appendValueTo(SrvMonAppUnloadedMessage _node, XString _sb) {
			if (!_node.hasAppName()) return false;
			XString val = _node._fldAppName.getRawValue();
			// A set field whose raw XString is null or uninitialized counts as not appendable, so
			// nothing is written.
			if (val == null || !val.isInitialized()) return false;
			_sb.append(val);
			return true;
		}
		@Override
		public final boolean isFieldSet(SrvMonAppUnloadedMessage _node) {
			return _node.hasAppName();
		}
	};

	// Each field is stored under both its capitalized and its lower-case name, so both spellings
	// resolve to the same accessor.
	private final static HashMap<String, RogField<SrvMonAppUnloadedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppUnloadedMessage, ?>>(2);
	static {
		// Field: XRogType, getters: [XRogType, xRogType]
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		// Field: AppName, getters: [AppName, appName]
		reflectableFields.put("AppName", _accAppName);
		reflectableFields.put("appName", _accAppName);
	}

	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufStringField _fldAppName;
	// Set by its initializer before the constructor body runs, so _schema.field lookups in the
	// constructor see a filled schema.
	private final XbufSchema _schema = createSchema();
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;

	/**
	* Constructs an object backed by a newly created packet.
	*/
	SrvMonAppUnloadedMessage() {
		this(null, PktFactory.getInstance().createPacket(1052651));
	}

	/**
	* Constructs an object with the given id and packet.
	*
	* @param id The universal id for this object
	* @param packet The backing packet
	*/
	SrvMonAppUnloadedMessage(UUID id, PktPacket packet) {
		// The values 32, 32 and 11 match the vfid, ofid and typeId in @AdmFactoryInfo.
		super((short)32, (short)32, (short)11, id, false);
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldAppName = (XbufStringField)_schema.field("AppName");
		_fieldBitmask = new long[1];
		// Freezes the static settings: setFieldInterest and optimizeFor throw from now on. The
		// flag is never reset.
		_objectInstantiated = true;
		// Must be assigned before setContentContainer, because desync, which uses it, can run
		// while the container is bound.
		this.varintDesyncLength = new XbufField.VarintDesyncLength();
		setContentContainer(packet);
		setMessageReflector(this);
	}

	/**
	* Creates a new instance of this class.
	*/
	public static SrvMonAppUnloadedMessage create() {
		return SrvMonFactory.createSrvMonAppUnloadedMessage();
	}

	/**
	* Creates a new instance of this class.
	*/
	public static SrvMonAppUnloadedMessage create(UUID id) {
		return SrvMonFactory.createSrvMonAppUnloadedMessage(id);
	}

	/**
	* Factory method to create a new instance of this class from a packet
	* @param packet A packet whose body is of type Xbuf
	* @return a new instance of this class
	*/
	public static SrvMonAppUnloadedMessage createFromXbufContainerPacket(PktPacket packet) {
		return SrvMonFactory.createSrvMonAppUnloadedMessageFromXbufContainerPacket(packet);
	}

	/**
	* Factory method to create a new instance of this class from a serialized packet
	* @param serializedPacket buffer containing the serialized packet
	* @return a new instance of this class
	*/
	public static SrvMonAppUnloadedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return SrvMonFactory.createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	* Factory method to create a new instance of this class from a serialized packet
	* @param serializedPacket byte array containing the serialized packet
	* @return a new instance of this class
	*/
	public static SrvMonAppUnloadedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return SrvMonFactory.createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	* Factory method to create a new instance of this class from a serialized container (does not inspect PacketHeader).
	* @param serializedContainer buffer containing the serialized container
	* @return a new instance of this class
	*/
	public static SrvMonAppUnloadedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return SrvMonFactory.createSrvMonAppUnloadedMessageFromSerializedXbufContainer(serializedContainer);
	}

	/**
	* Factory method to create a new instance of this class from a serialized container (does not inspect PacketHeader).
	* @param serializedContainer byte array containing the serialized packet
	* @return a new instance of this class
	*/
	public static SrvMonAppUnloadedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
		return SrvMonFactory.createSrvMonAppUnloadedMessageFromSerializedXbufContainer(serializedContainer);
	}

	/**
	* Creates a new instance of this class by parsing the given JSON string
	* @param json The JSON string
	* @return a new instance of this class
	*/
	public static SrvMonAppUnloadedMessage createFromRawJson(String json) {
		return SrvMonFactory.createSrvMonAppUnloadedMessageFromRawJson(json);
	}

	/**
	* Creates a new instance of this class by parsing the given JSON string
	* @param json The JSON string
	* @return a new instance of this class
	*/
	public static SrvMonAppUnloadedMessage createFromJson(String json) {
		return SrvMonFactory.createSrvMonAppUnloadedMessageFromJson(json);
	}

	/**
	 * Factory method to create a new instance of this class from a serialized container (does not inspect PacketHeader).
	 *
	 * This is an alias of {@link #createFromSerializedXbufContainer(byte[])}
	 *
	 * @see #createFromSerializedXbufContainer(byte[])
	 */
	public static SrvMonAppUnloadedMessage createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Factory method to create a new instance of this class from a serialized container (does not inspect PacketHeader).
	 *
	 * This is an alias of {@link #createFromSerializedXbufContainer(ByteBuffer)}
	 *
	 * @see #createFromSerializedXbufContainer(ByteBuffer)
	 */
	public static SrvMonAppUnloadedMessage createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	// Read once per instance-facing call; optimizeFor may change it only before the first instance
	// is built.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppUnloadedMessage.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppUnloadedMessage.class);
	/**
	* Sets the default desync policy that will be set for subsequently created instances of this
	* class.
	*
	* @param val The desync policy value to set
	*/
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	/**
	* Gets the desync policy that will be set for subsequently created instances of this class.
	*
	* @return The default desync policy value set for this class
	*/
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	* Sets the default interest set that will be set for subsequently created instances of this
	* class. Fields not specifically mentioned in the provided field id list will be not be hydrated 
	* at deserialization.
	* <p/>
	* Must be set before the instantiation of the first instance of this class.
	*
	* @param fieldIds The list of ids of fields that should be hydrated at deserialization.
	*/
	public static final void setFieldInterest(List<Integer> fieldIds) {
		// The interest bitmask is bound into the schema when the first instance is built, so later
		// changes would not reach existing containers.
		if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

		_fieldInterestBitmask = new long[1];
		// Bit 0x1 (XRogType) is always set, so the type field is always hydrated whatever ids are
		// passed.
		_fieldInterestBitmask[0] |= 0x1L;
		// Only field id 16 (AppName) is checked; other ids in the list have no effect. An empty
		// list keeps only XRogType.
		if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 0x2L;
	}

	/**
	* Sets the underying serialized container.
	*
	* @param packet The container packet
	*/
	private final void setContentContainer(PktPacket packet) {
		// Tag 3 links the packet back to this object; the old packet's tag is cleared further
		// down, when ownership moves.
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

		// Only a container that has no schema yet gets this object's desyncer, policy and schema;
		// a container that already has a schema keeps its settings, and _lateSyncBoundary then
		// stays at 0.
		if (_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// A fresh object, one not filled from received bytes, is stamped with its type id so the
		// encoded form always carries XRogType.
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}

		setMessage(ENCODING_TYPE_XBUF, packet);

		// Release the previously bound packet before taking the new one, so each object holds
		// exactly one packet reference.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// This object holds its own reference to the packet; dispose() releases it when the node's
		// reference count drops to 0.
		packet.acquire();
	}

	/**
	* Clears any and all references to any field objects currently held.
	*/
	private final void clearFieldReferences() {
	}

	/**
	* Clears the contents of this instance 
	*/
	public final void clearContent() {
		clearXRogType();
		clearAppName();
	}

	/**
	* Synchronizes the field bitmask from the fields' set flags. This is an internal method which
	* will need to be called immediately before serialization.
	*/
	public final void syncFieldBitmask() {
		if (hasXRogType()) _fieldBitmask[0] |= 0x1L;
		else _fieldBitmask[0] &= ~0x1L;
		if (hasAppName()) _fieldBitmask[0] |= 0x2L;
		else _fieldBitmask[0] &= ~0x2L;
	}

	/**
	* Clears any fields which are not set in the field bitmask.
	* This is an internal method which will need to be called immediately after deserialization.
	*/
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x1L) == 0) clearXRogType();
		if ((_fieldBitmask[0] & 0x2L) == 0) clearAppName();
	}

	/**
	* Returns the backing packet buffer for this object. Caller should only inspect contents.
	*
	* @return packet buffer
	*/
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	* Sets optimization hints for all instances of this class instantiated after the
	* call to this method.
	*
	* @param val The optimization flags
	*/
	public static final void optimizeFor(int val) {
		if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	/**
	* Returns the packet that holds this object.
	*
	* @return the packet bound to this object
	*/
	@JsonIgnore
	public final PktPacket getPacket() {
		return _packet;
	}

	/**
	* Gets a protobuf representation for this object
	*
	* @return a protobuf representation
	*/
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	/**
	* Gets a JSON representation for this object
	*
	* @return a JSON representation
	*/
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonFactory.mapper.writeValue(baos, this);
		   return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Runtime exceptions are rethrown as they are; checked ones (I/O, encoding) are
			// wrapped.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw (new RuntimeException(e));
		}
	}

	/**
	* Gets a JSON representation for this object
	*
	* @return a JSON representation
	*/
	public final String serializeToJson() {
		// Brings the field bitmask up to date so the serialized _xFieldBitmask_ matches which
		// fields are set.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	/**
	* Hydrates this object's state from the protobuf message
	*
	* @param message protobuf message to use to hydrate object state
	*/
	@Override
	public final SrvMonAppUnloadedMessage deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}

	/**
	* Hydrates this object's state from a JSON representation
	*
	* @param json JSON message to use to hydrate object state
	*
	* @return this object
	*/
	public final SrvMonAppUnloadedMessage deserializeFromRawJson(String json) {
		try {
			// Clears the fields first, so fields missing from the JSON do not keep old values.
			clearContent();
			SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	/**
	* Hydrates this object's state from a JSON representation
	*
	* @param json JSON message to use to hydrate object state
	*
	* @return this object
	*/
	@Override
	public final SrvMonAppUnloadedMessage deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// After a JSON read, fields whose bits are clear in _xFieldBitmask_ are cleared, so
		// presence follows the bitmask rather than the JSON keys.
		desyncFieldBitmask();
		return this;
	}

	/**
	* Marks this object as being read-only. Any attempts to write or modify the state
	* of this object will result in an exception being thrown.
	*/
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public int dispose() {
		int ret = super.dispose();
		// The packet and bitmask are released only when the last reference goes; a non-zero count
		// leaves the state unchanged.
		if (ret == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return ret;
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public void undispose(UUID id) {
		super.undispose(id);
		// Restores the type stamp on reuse, as setContentContainer does, and takes the packet
		// reference back that dispose() let go.
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	/**
	* Forces the deserialization of the preserialized field and directly binds the field
	* to that serialized buffer the next time the containing packet is serialized.
	*
	* @param buffer packet buffer
	*/
	public final void setPreserializedFields(PktBuffer buffer) {
		int length = buffer.getLength();
		if (length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			// The caller's desync policy is saved and put back in the finally, even if
			// deserialization throws.
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Limits the view to the preserialized length, so bytes after it in the pooled
					// buffer are not parsed.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				}
				finally {
					iobuf.releaseBuffer();
				}
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {    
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
	* Returns the field id used to represent the field "XRogType".
	*
	* @return 1
	*/
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	/**
	* Sets the attribute "XRogType" to the provided value.
	*
	* @param val The value for the field
	* @see #hasXRogType()
	* @see #clearXRogType()
	* @see #getXRogType()
	*/
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	* Returns the value of the field "XRogType".
	* Check that the field has been set before calling get.
	*
	* @return the value of the field
	* @see #hasXRogType()
	* @see #clearXRogType()
	* @see #setXRogType(short)
	*/
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	* Sets the attribute "XRogType" to the provided value. The value's
	* value of the given value will be coppied into this node's container.
	*
	* @param val The value
	* @throws IllegalArgumentException if val is null
	*/
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	* Returns the field holding the value of attribute "XRogType".
	*
	* @return the field
	* @see #hasXRogType()
	* @see #clearXRogType()
	* @see #setXRogType(short)
	*/
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/**
	* Indicates whether a value has been set for the field "XRogType".
	*
	* @return true if a value has been set for the field, false otherwise
	* @see #setXRogType(short)
	* @see #clearXRogType()
	* @see #getXRogType()
	*/
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	* Removes any value that has been set for the attribute "XRogType".
	* After a call to this method, the field "XRogType" is flagged as not set.
	*
	* @see #setXRogType(short)
	* @see #hasXRogType()
	* @see #getXRogType()
	*/
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	/**
	* Returns the field id used to represent the field "AppName".
	*
	* @return 16
	*/
	public static final int getAppNameFieldId() {
		return 16;
	}

	/**
	* Sets the attribute "AppName" to the provided value. To remove a value that has been
	* previously set, call clearAppName() or setAppName with null.
	*
	* @param val The value for the field, null to remove any previously set value
	* @see #hasAppName()
	* @see #clearAppName()
	* @see #getAppName()
	*/
	@Override
	@JsonProperty("appName")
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
	* Returns the value of the field "AppName".
	* Check that the field has been set before calling get.
	*
	* @return the value of the field
	* @see #hasAppName()
	* @see #clearAppName()
	* @see #setAppName(String)
	*/
	@Override
	@JsonProperty("appName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAppName() {
		return _fldAppName.getValue();
	}

	/**
	* Sets the attribute "AppName" to the given value.
	* <p/>
	* <b>Contracted to have taken ownership of the value passed to it,
	* and will become the new owner of the value stored by the field.</b>
	*
	* @param val The value
	* @throws IllegalArgumentException if val is mutable
	* @see #setAppName(String)
	*/
	@Override
	@JsonIgnore
	public final void lendAppName(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null, uninitialized or null-valued XStrings clear the field instead of storing an empty
		// value.
		if (val == null || !val.isInitialized() || val.isNull()){
			setAppName((String)null);
			return;
		}
		// Only immutable values are taken by reference; this keeps the stored value from changing
		// under the field.
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		_fldAppName.setValue(val);
		_isDirty = true;
	}

	/**
	* Sets the attribute "AppName" to the given value. The value's
	* value will be coppied into this node's container.
	*
	* @param val The value
	*/
	@Override
	@JsonIgnore
	public final void setAppNameFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldAppName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	* Copies the value of the field "AppName" into a new XString created
	* by the given factory.
	*
	* @param factory A static factory that creates an instance of the intended XString subtype
	* @return the new XString holding the value, or null if the field is not set
	*/
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getAppNameTo(XString.Factory<T> factory) {
		if (_fldAppName.hasValue()) {
			// A new instance is made only when the field is set; otherwise null is returned and
			// the factory is not called.
			T val = factory.create(false);
			_fldAppName.getValueTo(val);
			return val;
		}
		return null;
	}

	/**
	* Sets the attribute "AppName" to the given value. The value's
	* value will be coppied into this node's container.
	*
	* @param val The value
	*/
	@Override
	@JsonIgnore
	public final void setAppNameFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null or null-valued XString clears the field, the same as setAppName(null).
		if (val != null && !val.isNull()) {
			_fldAppName.setValueFrom(val);
		}
		else {
			_fldAppName.clearValue();
		}
		_isDirty = true;
	}

	/**
	* Copies the value of the field "AppName" into the given target.
	*
	* @param val The target
	*/
	@Override
	@JsonIgnore
	public final void getAppNameTo(XString val) {
		_fldAppName.getValueTo(val);
	}

	/**
	* Gets the value of the field "AppName" as an immutable XString.
	* The value returned by this method should not be modified.
	* Check that a value has been set before getting the value.
	*
	* @return the value of the field
	* @see #hasAppName()
	* @see #clearAppName()
	* @see #setAppName(String)
	*/
	@Override
	@JsonIgnore
	public final XString getAppNameUnsafe() {
		return _fldAppName.getRawValue();
	}

	/**
	* Sets the attribute "AppName" to the value of the given field.
	*
	* @param val The field to copy the value from
	* @throws IllegalArgumentException if val is null
	*/
	@JsonIgnore
	public final void setAppNameFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldAppName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	* Returns the field holding the value of attribute "AppName".
	*
	* @return the field
	* @see #hasAppName()
	* @see #clearAppName()
	* @see #setAppName(String)
	*/
	@JsonIgnore
	public final XbufStringField getAppNameField() {
		return _fldAppName;
	}

	/**
	* Indicates whether a value has been set for the field "AppName".
	*
	* @return true if a value has been set for the field, false otherwise
	* @see #setAppName(String)
	* @see #clearAppName()
	* @see #getAppName()
	*/
	@Override
	public final boolean hasAppName() {
		return _fldAppName.hasValue();
	}

	/**
	* Removes any value that has been set for the attribute "AppName".
	* After a call to this method, the field "AppName" is flagged as not set.
	*
	* @see #setAppName(String)
	* @see #hasAppName()
	* @see #getAppName()
	*/
	@Override
	public final void clearAppName() {
		_fldAppName.clearValue();
		_isDirty = true;
	}

	/**
	* Determines if the SrvMonAppUnloadedMessage needs to be synced before serializing the message.
	* If this returns false, the SrvMonAppUnloadedMessage data has not changed and can be directly
	* forwarded bypassing the cost of serializing this message.
	*
	* @return true if the SrvMonAppUnloadedMessage needs to be synced
	*/
	public final boolean isDirty() {
		return _isDirty;
	}

	/**
	* Creates a new schema for use with this class. Typically has no reason to be called directly.
	*
	* @return A new schema
	*/
	public static final XbufSchema createSchema() {
		XbufField[] fields = new XbufField[2];
		((Object[])fields)[0] = XbufVariableShortField.create((short)1, "XRogType");
		((Object[])fields)[1] = XbufStringField.create((short)16, "AppName");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	* Returns the serialized byte array representation of this object. Changes to this object
	* following a call to this method may or may not be reflected in the serialized on the next
	* call to this method!
	*
	* @return The serialized byte array representation of this object
	*/
	@Override
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// The result is a new array, so later changes to this object do not alter it.
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	* Gets the serialized bytes of this object inyto the returned byte buffer. Changes to this object
	* following a call to this method may or may not be reflected in the serialized on the next
	* call to this method!
	*
	* @return A new byte buffer holding the serialized bytes of this object
	*/
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	/**
	* Returns the serialized bytes of this object in the returned buffer. If it is a native io buffer
	* the caller is responsible for ensuring that it is disposed, otherwise disposing it is optional.
	*
	* @param useNative true if the caller requires a native buffer, false if a heap allocated buffer is sufficient
	* @return The serialized byte array representation of this object as a new IOBuffer
	*/
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	/**
	* Returns the serialized packet for this object. Changes to this object following
	* a call to this method may or may not be reflected in the serialized on the next
	* call to this method!
	*
	* @return The serialized packet
	*/
	@Override
	public final PktPacket serializeToPacket() {
		sync();
		// The caller gets its own reference to the packet and is expected to dispose it, alongside
		// this object's reference.
		_packet.acquire();
		return _packet;
	}

	/**
	* Deserializes this object from the given serialized form.
	*
	* @param array The serialized bytes to use
	* throws RuntimeException if deserialization fails
	* @return this object
	*/
	@Override
	public final SrvMonAppUnloadedMessage deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			_container.reset();
			// A null array throws NullPointerException, which is wrapped in RuntimeException like
			// any other parse failure.
			_packet.getBody().deserialize(array, 0, array.length);
			// Freshly loaded bytes match the backing buffer, so the next sync has nothing to
			// re-encode.
			_isDirty = false;
		} catch (Exception e) {
			throw(new RuntimeException(e));
		}

		return this;
	}

	/**
	* Deserializes this object from the given serialized form.
	*
	* @param buffer A buffer whose position is set to the
	*               beginning of an serialized SrvMonAppUnloadedMessage
	* throws RuntimeException if deserialization fails
	* @return this object
	*/
	@Override
	public final SrvMonAppUnloadedMessage deserializeFromByteBuffer(ByteBuffer buffer) {
		// The buffer position is restored in finally, so the caller's buffer looks unread whether
		// or not parsing succeeds.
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

	/**
	* Deserializes this object from the given packet. The given packet is disposed.
	*
	* @param packet A packet holding a serialized SrvMonAppUnloadedMessage
	* throws RuntimeException if deserialization fails
	* @return this object
	*/
	@Override
	public final SrvMonAppUnloadedMessage deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The source packet is disposed even on failure; its bytes are copied into this
			// object's own packet, not shared.
			packet.dispose();
		}
	}

	/**
	* Syncs all fields into the backing packet.
	*/
	public final void sync() {
		// With bit 1 set the container syncs everything itself, even when the object is not dirty,
		// and _isDirty is left as it is.
		if ((SrvMonAppUnloadedMessage._optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		// A clean object keeps its existing backing bytes, so serializing or forwarding it costs
		// no re-encoding.
		if (!_isDirty) return;

		PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// A boundary of Integer.MAX_VALUE means no field lies at or after the boundary, so
			// nothing is re-encoded, but the finally block still calls syncDone and clears the
			// dirty flag.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				 return;
			}
			boolean[] hasValues = _container.getHasValues();
			// Fields are written only at or after the late-sync boundary; earlier fields are taken
			// as already present in the backing buffer from the last desync, so only the tail is
			// re-encoded.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}
			// The boundary is compared with the field's schema index (0 or 1), not its wire id (1
			// or 16).
			if (1 >= _lateSyncBoundary && hasValues[_fldAppName.index]) {
				pos += _fldAppName.sync(buffer, pos);
			}
		} finally {
			// Runs even on the early return, so the container is never left in the prepared state
			// and the object always ends up clean.
			_container.syncDone();
			_isDirty = false;
		}
	}

	/**
	* Is this object pooled?
	*
	* @return true of this object is pooled, false otherwise.
	*/
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

	/**
	* Copies the state of this object to a new instance.
	*
	* @return a new instance of the SrvMonAppUnloadedMessage class
	*/
	@Override
	public final SrvMonAppUnloadedMessage copy() {
		SrvMonAppUnloadedMessage copy = create();
		copyInto(copy);
		return copy;
	}

	/**
	* Copies the state of this object to the provided copy.
	*
	* @param the copy target (must not be read-only)
	*
	* throws NullPointerException if copy is null
	* throws RuntimeException if copy is read-only
	*/
	@Override
	public final void copyInto(SrvMonAppUnloadedMessage copy) {
		// Checked first, so a read-only target is left untouched and no buffer is allocated.
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");
		// Copies by serializing into a native buffer and parsing it into the target; the native
		// buffer is released and disposed afterwards.
		IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}

	/**
	* {@inheritDoc IXbufDesyncer#desync}
	*/
	public final int desync(PktBuffer buffer, int pos, boolean isForwarding) {
		// Bit 1 of the optimization hints makes the container do all the work, matching the short
		// path in sync(); no per-field desync happens here.
		if ((SrvMonAppUnloadedMessage._optimizationHints & 1) == 1) {
			return 0;
		}

		// Bit 2 of the optimization hints also turns off per-field desync, but unlike bit 1 it
		// does not change how sync() behaves.
		if ((SrvMonAppUnloadedMessage._optimizationHints & 2) == 2) {
			return 0;
		}

		int limit = buffer.getLength();
		int len = 0;

		if (pos + len >= limit) {
			return len;
		}

		// Fields are read in ascending id order, 1 then 16; an id that matches neither falls
		// through both checks and ends the desync with the length consumed so far.
		short id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);

		if (id == 1) {
			// A null interest bitmask means every field is hydrated; only an explicit interest set
			// with the bit cleared makes the field be skipped.
			if (!(SrvMonAppUnloadedMessage._fieldInterestBitmask != null && (SrvMonAppUnloadedMessage._fieldInterestBitmask[0] & 0x1L) == 0)) {
				len += _fldXRogType.desync(buffer, pos + len, isForwarding);
			}
			else {
				// A skipped field still advances len past its encoded bytes so the next field id
				// is read from the right position.
				len += XbufField.skip(buffer, pos + len, this.varintDesyncLength);
			}

			if (pos + len >= limit) {
				return len;
			}

			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}

		if (id == 16) {
			if (!(SrvMonAppUnloadedMessage._fieldInterestBitmask != null && (SrvMonAppUnloadedMessage._fieldInterestBitmask[0] & 0x2L) == 0)) {
				len += _fldAppName.desync(buffer, pos + len, isForwarding);
			}
			else {
				len += XbufField.skip(buffer, pos + len, this.varintDesyncLength);
			}

			if (pos + len >= limit) {
				return len;
			}

			// The id read here has no further use; the method returns len right after.
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}

		return len;
	}

	/**
	* Indicates whether this message needs to be synced; always false for this type.
	*
	* @return false
	*/
	public boolean needsSync() {
		// This type never needs a sync before it is sent.
		return false;
	}

	/**
	* A convenience method to check if a field is present in this type.
	*
	* @param message The message to determine field presence on
	* @param name The name of the field
	*
	* @return true if the field is present
	*/
	public final boolean fieldExists(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) {
			return true;
		} else {
			// Names not in the accessor table are checked by reflection on the given object, which
			// may be something other than this.
			return UtlReflection.hasPath(message, name);
		}
	}

	/**
	* A convenience method to check if a field value can be retrieved using
	* the following methods:
	* 
	* <ol>
	* <li>{@link #getFieldValueAsString(Object, String)}</li>
	* <li>{@link #appendFieldValueTo(Object, String[], XString)}</li>
	* </ol>
	*
	* @param message The message to determine field reflectability on
	* @param name The name of the field
	*
	* @return true if the field is reflectable
	*/
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) {
			return true;
		} else {
			Class<?> cl = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
			// Arrays and unresolved types are never reflectable; enums, primitives, Date,
			// Currency, String and XString subtypes are.
			if (cl == null || cl.isArray()) return false;
			if (cl.isEnum() || cl.isPrimitive()) return true;
			if (cl == Date.class || cl == Currency.class || cl == String.class || XString.class.isAssignableFrom(cl)) return true;
			return false;
		}
	}

	/**
	* Extracts the value of a field as a string.
	*
	* @param message The message to extract the field from
	* @param name The name of the field
	*
	* @return The value of the field
	*/
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// Dotted names are split into path parts; one part uses the accessor table, deeper paths
		// use reflection.
		return getFieldValueAsString(message, name.split("\\."));
	}

	/**
	* Extracts the value of a field as a string.
	*
	* @param message The message to extract the field from
	* @param pathComponents The name components of the path to the field
	*
	* @return The value of the field
	*/
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		switch (pathComponents.length) {
		case 1:
			RogField<SrvMonAppUnloadedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			}
			return null;
		default:
			// Deeper paths are always read from this object; the message argument is not used.
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
	}

	/**
	* Extracts the value of a field as a raw string. This method
	* returns a mutable XString instance enclosing the value of
	* the field. The caller should not modify this instance.
	*
	* This method should <b>not</b> be used unless you know what you are doing
	* (even then use {@link #appendFieldValueTo(Object, String, XString)} instead
	* if possible).
	*
	* @param message The message to extract the field from
	* @param name The name of the field
	*
	* @return The value of the field
	*/
	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	/**
	* Extracts the value of a field as a raw string. This method
	* returns a mutable XString instance enclosing the value of
	* the field. The caller should not modify this instance.
	*
	* This method should <b>not</b> be used unless you know what you are doing
	* (even then use {@link #appendFieldValueTo(Object, String[], XString)} instead
	* if possible).
	*
	* @param message The message to extract the field from
	* @param pathComponents The name components of the path to the field
	*
	* @return The value of the field
	*/
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		switch (pathComponents.length) {
		case 1:
			RogField<SrvMonAppUnloadedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				return val != null ? XString.create(val.toString()) : null;
			}
			return null;
		default:
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
	}

	/**
	* Appends the value of a field to a target <tt>XString</tt>.
	*
	* @param message The message to extract the field from
	* @param name The name of the field
	* @param sb The target <tt>XString</tt>
	*
	* @return true if the field value was appended, false if the field was unset
	*/
	public final boolean appendFieldValueTo(Object message, String name, XString sb) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), sb);
	}

	/**
	* Appends the value of a field to a target <tt>XString</tt>.
	*
	* @param message The message to extract the field from
	* @param pathComponents The name components of the path to the field
	* @param sb The target <tt>XString</tt>
	*
	* @return true if the field value was appended, false if the field was unset
	*/
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString sb) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		switch (pathComponents.length) {
		case 1:
			RogField<SrvMonAppUnloadedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				return accessor.appendValueTo(this, sb);
			}
			return false;
		default:
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) return false;
			sb.append(object.toString());
			return true;
		}
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final SrvMonAppUnloadedMessage deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Ignores both arguments and changes nothing.
	public final com.prilavia.ods.IStoreObject setFieldValue(int fieldNumber, Object value) {
		return this;
	}

	// A new mapper is built on every call, with auto-detection turned off so that only annotated
	// members appear in the output.
	public final String toJsonString(boolean useAdmNames, String admObjectKey, String contentModelObjectKey) {
		ObjectMapper mapper = new ObjectMapper();
		boolean indentOutput = XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indentOutput)
		;
		// Dates are written in GMT with millisecond precision, for example 20240101-00:00:00.000.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (useAdmNames) {
				StringBuffer sb = new StringBuffer();
				// With ADM names, the output is wrapped as {"metadata": ..., "data": ...}; null
				// keys fall back to those defaults.
				sb.append("{\"").append(admObjectKey != null ? admObjectKey : "metadata").append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indentOutput ? "\n" : " ");
				sb.append("\"").append(contentModelObjectKey != null ? contentModelObjectKey : "data").append("\":");
				sb.append(indentOutput ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (useAdmNames) {
				baos.write((indentOutput ? "\n}" : "}").getBytes("utf-8"));
			}
		   return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw (new RuntimeException(e));
		}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	/**
	* {@inheritDoc}
	*/
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", this.getXRogType());
		visitField(visitor, "appName", this.getAppName());
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append(" {");
		// The counter puts commas only between fields that are present, so a message with no set
		// fields prints as {}.
		int c = 0;
		if (this.hasXRogType()) {
			sb.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if (this.hasAppName()) {
			sb.append(0 == c++ ? "" : ",").append("AppName=").append(getAppName());
		}
		sb.append("}");
		return sb.toString();
	}

	// These maps feed createSchema() and are filled in the static block below. Id 1 maps to index
	// 0 and id 16 to index 1.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);
	static {
		fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1); fieldMapByName.put("AppName", 1);
	}
	private final XbufField.VarintDesyncLength varintDesyncLength;
}
