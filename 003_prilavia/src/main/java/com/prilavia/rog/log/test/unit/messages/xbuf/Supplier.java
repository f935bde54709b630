package com.prilavia.rog.log.test.unit.messages.xbuf;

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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
* 
* A sample test structure
* 
*/
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1000, ofid = -1000, typeId = 6)
@JsonPropertyOrder({ "xRogType", "supplierId", "ssn", "CreateDate", "LastModified",
	"AmbiguousField", "FirstName", "LastName", "Address" })
public final class Supplier extends RogNode implements ISupplier, IXbufDesyncer, IRogJsonizable {
	
	// Packet body
	public static final class PacketBody extends
	PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			super(-32767006, props, direct);
		}

		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			return create(null);
		}
	}
	
	public static final Supplier[] EMPTY_ARRAY = new Supplier[0];
	
	// Field indices
	static private final int _fidXRogType = 4;
	static private final int _fidSupplierId = 5;
	static private final int _fidSsn = 6;
	static private final int _fidCreateDate = 7;
	static private final int _fidLastModified = 8;
	static private final int _fidAmbiguousField = 9;
	static private final int _fidFirstName = 10;
	static private final int _fidLastName = 11;
	static private final int _fidAddress = 12;

	// Field holders
	static private final RogField<Supplier, Short> _idxXRogType = new RogField<Supplier, Short>(_fidXRogType, "xRogType", Supplier.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Supplier node, java.lang.Short value) {
			if (value == null) {
				node.clearXRogType();
			}
			else {
				node.setXRogType(value.shortValue());
			}
			
		}

		public final java.lang.Short getValue(Supplier node) {
			return node.getXRogType(); 
		}
	};
	
	static private final RogField<Supplier, Long> _idxSupplierId = new RogField<Supplier, Long>(_fidSupplierId, "supplierId", Supplier.class, "supplierId", Long.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Supplier node, java.lang.Long value) {
			if (value == null) {
				node.clearSupplierId();
			}
			else {
				node.setSupplierId(value.longValue());
			}
			
		}

		public final java.lang.Long getValue(Supplier node) {
			return node.getSupplierId(); 
		}
	};
	
	static private final RogField<Supplier, Integer> _idxSsn = new RogField<Supplier, Integer>(_fidSsn, "ssn", Supplier.class, "ssn", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Supplier node, java.lang.Integer value) {
			if (value == null) {
				node.clearSsn();
			}
			else {
				node.setSsn(value.intValue());
			}
			
		}

		public final java.lang.Integer getValue(Supplier node) {
			return node.getSsn(); 
		}
	};
	
	static private final RogField<Supplier, Date> _idxCreateDate = new RogField<Supplier, Date>(_fidCreateDate, "createDate", Supplier.class, "createDate", Date.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Supplier node, java.util.Date value) {
			if (value == null) {
				node.clearCreateDate();
			}
			else {
				node.setCreateDate(value);
			}
			
		}

		public final java.util.Date getValue(Supplier node) {
			return node.getCreateDate(); 
		}
	};
	
	static private final RogField<Supplier, Date> _idxLastModified = new RogField<Supplier, Date>(_fidLastModified, "lastModified", Supplier.class, "lastModified", Date.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Supplier node, java.util.Date value) {
			if (value == null) {
				node.clearLastModified();
			}
			else {
				node.setLastModified(value);
			}
			
		}

		public final java.util.Date getValue(Supplier node) {
			return node.getLastModified(); 
		}
	};
	
	static private final RogField<Supplier, Integer> _idxAmbiguousField = new RogField<Supplier, Integer>(_fidAmbiguousField, "ambiguousField", Supplier.class, "ambiguousField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Supplier node, java.lang.Integer value) {
			if (value == null) {
				node.clearAmbiguousField();
			}
			else {
				node.setAmbiguousField(value.intValue());
			}
			
		}

		public final java.lang.Integer getValue(Supplier node) {
			return node.getAmbiguousField(); 
		}
	};
	
	static private final RogField<Supplier, String> _idxFirstName = new RogField<Supplier, String>(_fidFirstName, "firstName", Supplier.class, "firstName", String.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Supplier node, java.lang.String value) {
			if (value == null) {
				node.clearFirstName();
			}
			else {
				node.setFirstName(value);
			}
			
		}

		public final java.lang.String getValue(Supplier node) {
			return node.getFirstName(); 
		}
	};
	
	static private final RogField<Supplier, String> _idxLastName = new RogField<Supplier, String>(_fidLastName, "lastName", Supplier.class, "lastName", String.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Supplier node, java.lang.String value) {
			if (value == null) {
				node.clearLastName();
			}
			else {
				node.setLastName(value);
			}
			
		}

		public final java.lang.String getValue(Supplier node) {
			return node.getLastName(); 
		}
	};
	
	static private final RogField<Supplier, Address> _idxAddress = new RogField<Supplier, Address>(_fidAddress, "address", Supplier.class, "address", Address.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Supplier node, Address value) {
			if (value == null) {
				node.clearAddress();
			}
			else {
				node.setAddress(value);
			}
			
		}

		public final Address getValue(Supplier node) {
			return node.getAddress(); 
		}
	};
	
	// Our collection of fields
	static private final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 9);

	static {
		fields.add(_idxXRogType);
		fields.add(_idxSupplierId);
		fields.add(_idxSsn);
		fields.add(_idxCreateDate);
		fields.add(_idxLastModified);
		fields.add(_idxAmbiguousField);
		fields.add(_idxFirstName);
		fields.add(_idxLastName);
		fields.add(_idxAddress);
	};

	// The packet backing this object
	private PktPacket _packet;

	// The container that houses our field buffers
	private XbufFieldContainer _container;
	
	// The late sync boundary field number
	private int _lateSyncBoundary;

	// Fields
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldSupplierId;
	private final XbufVariableIntField _fldSsn;
	private final XbufVariableDateField _fldCreateDate;
	private final XbufVariableDateField _fldLastModified;
	private final XbufVariableIntField _fldAmbiguousField;
	private final XbufStringField _fldFirstName;
	private final XbufStringField _fldLastName;
	private final Address.Field _fldAddress;

	// A master list of schema for each field
	private final XbufSchema _schema = createSchema();
	
	// The field bitmask
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	
	// The field interest bitmask
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;

	// Dirty indicator
	private boolean _isDirty;

	// Bitmask of optimization hints
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Supplier.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Supplier.class);
	
	// Field defs
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;
	static {
		// Both maps go from a field to its schema index, one keyed by wire id and one by name.
		// They must agree with createSchema.
		fieldMapById = new OpenIntObjectHashMap(9, 0d, 0.5d);
		fieldMapByName = new HashMap<String, Integer>(9);

		// XRogType Xbuf meta data
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);

		// SupplierId Xbuf meta data
		fieldMapById.put(32752, 1);
		fieldMapByName.put("SupplierId", 1);

		// Ssn Xbuf meta data
		fieldMapById.put(32751, 2);
		fieldMapByName.put("Ssn", 2);

		// CreateDate Xbuf meta data
		fieldMapById.put(32747, 3);
		fieldMapByName.put("CreateDate", 3);

		// LastModified Xbuf meta data
		fieldMapById.put(32746, 4);
		fieldMapByName.put("LastModified", 4);

		// AmbiguousField Xbuf meta data
		fieldMapById.put(32745, 5);
		fieldMapByName.put("AmbiguousField", 5);

		// FirstName Xbuf meta data
		fieldMapById.put(32750, 6);
		fieldMapByName.put("FirstName", 6);

		// LastName Xbuf meta data
		fieldMapById.put(32749, 7);
		fieldMapByName.put("LastName", 7);

		// Address Xbuf meta data
		fieldMapById.put(32748, 8);
		fieldMapByName.put("Address", 8);
}
	
	// Object field for desync'ing
	private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

	/**
	 * Creates a Supplier backed by a new packet
	 */
	Supplier() {
		// The packet is created with the same body type id as PacketBody.
		this((UUID)null, PktFactory.getInstance().createPacket(-32767006));
	}
	
	/**
	 * Creates a Supplier backed by the given packet
	 * 
	 * @param id The id
	 * @param packet The packet to use
	 */
	Supplier(UUID id, PktPacket packet) {
		// The factory and type ids passed here match those in the AdmFactoryInfo annotation.
		super((short)-1000, (short)-1000, (short)6, id, true);
		
		// Create fields
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldSupplierId = (XbufVariableLongField)_schema.field("SupplierId");
		_fldSsn = (XbufVariableIntField)_schema.field("Ssn");
		_fldCreateDate = (XbufVariableDateField)_schema.field("CreateDate");
		_fldLastModified = (XbufVariableDateField)_schema.field("LastModified");
		_fldAmbiguousField = (XbufVariableIntField)_schema.field("AmbiguousField");
		_fldFirstName = (XbufStringField)_schema.field("FirstName");
		_fldLastName = (XbufStringField)_schema.field("LastName");
		_fldAddress = (Address.Field)_schema.field("Address");
		
		// Set the field bitmask
		_fieldBitmask = new long[1];		
		
		// Set flag to indicate we've been instantiated
		_objectInstantiated = true;

		// Set the packet
		setContentContainer(packet);
	}

	// Constructors
	static public Supplier create() {
		return Factory.createSupplier();
	}
	
	static public Supplier create(UUID id) {
		return Factory.createSupplier(id);
	}
	
	static public Supplier createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createSupplierFromXbufContainerPacket(packet);
	}

	static public Supplier createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createSupplierFromSerializedXbufContainerPacket(serializedPacket);
	}
	
	static public Supplier createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createSupplierFromSerializedXbufContainerPacket(serializedPacket);
	}
	
	static public Supplier createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createSupplierFromSerializedXbufContainer(serializedContainer);
	}
	
	static public Supplier createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createSupplierFromSerializedXbufContainer(serializedContainer);
	}

	static public Supplier createFromRawJson(String json) {
		return Factory.createSupplierFromRawJson(json);
	}

	static public Supplier createFromJson(String json) {
		return Factory.createSupplierFromJson(json);
	}

	// Our from functions
	static public Supplier createFrom(ByteBuffer serializedContainer) {
		return Supplier.createFromSerializedXbufContainer(serializedContainer);
	}

	static public Supplier createFrom(byte[] serializedContainer) {
		return Supplier.createFromSerializedXbufContainer(serializedContainer);
	}

	// De-sync policy settings
	static public final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	static public final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	// Our field interest function
	static public final void setFieldInterest(java.util.List<Integer> fieldIds) {
		// Ensure we have not been instantiated yet
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

		// Init the bitmask
		_fieldInterestBitmask = new long[1];
		
		// Always include interest XRogType
		_fieldInterestBitmask[0] |= 1L;

		// Include interest SupplierId if requested
		if(fieldIds.contains(32752)) {
			_fieldInterestBitmask[0] |= 2L;
		}

		// Include interest Ssn if requested
		if(fieldIds.contains(32751)) {
			_fieldInterestBitmask[0] |= 4L;
		}

		// Include interest CreateDate if requested
		if(fieldIds.contains(32747)) {
			_fieldInterestBitmask[0] |= 8L;
		}

		// Include interest LastModified if requested
		if(fieldIds.contains(32746)) {
			_fieldInterestBitmask[0] |= 16L;
		}

		// Include interest AmbiguousField if requested
		if(fieldIds.contains(32745)) {
			_fieldInterestBitmask[0] |= 32L;
		}

		// Include interest FirstName if requested
		if(fieldIds.contains(32750)) {
			_fieldInterestBitmask[0] |= 64L;
		}

		// Include interest LastName if requested
		if(fieldIds.contains(32749)) {
			_fieldInterestBitmask[0] |= 128L;
		}

		// Include interest Address if requested
		if(fieldIds.contains(32748)) {
			// Requesting Address passes the same id list on to Address, so its own fields are
			// filtered the same way.
			_fieldInterestBitmask[0] |= 256L;
			Address.setFieldInterest(fieldIds);
		}
	}
	
	/**
	 * Sets the container
	 * 
	 * @param packet The packet to set this payload content on
	 */
    private final void setContentContainer(PktPacket packet) {
		// Find payload slot on packet and set ourselves as the payload
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		
		// We always get a new container for new packets
		if(_container.getSchema() == null) {

			// Set the desyncer
			_container.setDesyncer(this)
						.setDesyncPolicy(_desyncPolicy)
						.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			
			// Set the late sync boundary field number
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber(); 
		}
		
		// Default the XRogType to the type only if we were not created 
		// from a desynced object that may already have the field
		if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		
		// Set our packet
		this.setMessage(ENCODING_TYPE_XBUF, packet);

		// Clear off the old packet from this payload
		if(_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		
		// Clear old packet and set the new one
		_packet = packet;
		// The object holds its own reference to the packet; dispose releases it when the count
		// reaches zero.
		packet.acquire();
	}

	/**
	 * Clears all field references
	 */
	private final void clearFieldReferences() {
		if(getAddress() != null) {
			getAddress().dispose();
		}
	}
	
	/**
	 * Clears the contents of this object
	 */
	public final void clearContent() {
		clearXRogType();
		clearSupplierId();
		clearSsn();
		clearCreateDate();
		clearLastModified();
		clearAmbiguousField();
		clearFirstName();
		clearLastName();
		// The Address content is cleared before it is released, so other holders of that Address
		// also see it empty.
		if(getAddress() != null) {
			getAddress().clearContent();
		}
		clearAddress();
	}

	/**
	 * Calculates the field bitmask based on whether fields have values
	 * 
	 */
	public final void syncFieldBitmask() {
		// Check XRogType to see if it has been set
		if(hasXRogType()) {
			_fieldBitmask[0] |= 1L;
		}
		else {
			_fieldBitmask[0] &= ~(1L);
		}

		// Check SupplierId to see if it has been set
		if(hasSupplierId()) {
			_fieldBitmask[0] |= 2L;
		}
		else {
			_fieldBitmask[0] &= ~(2L);
		}

		// Check Ssn to see if it has been set
		if(hasSsn()) {
			_fieldBitmask[0] |= 4L;
		}
		else {
			_fieldBitmask[0] &= ~(4L);
		}

		// Check CreateDate to see if it has been set
		if(hasCreateDate()) {
			_fieldBitmask[0] |= 8L;
		}
		else {
			_fieldBitmask[0] &= ~(8L);
		}

		// Check LastModified to see if it has been set
		if(hasLastModified()) {
			_fieldBitmask[0] |= 16L;
		}
		else {
			_fieldBitmask[0] &= ~(16L);
		}

		// Check AmbiguousField to see if it has been set
		if(hasAmbiguousField()) {
			_fieldBitmask[0] |= 32L;
		}
		else {
			_fieldBitmask[0] &= ~(32L);
		}

		// Check FirstName to see if it has been set
		if(hasFirstName()) {
			_fieldBitmask[0] |= 64L;
		}
		else {
			_fieldBitmask[0] &= ~(64L);
		}

		// Check LastName to see if it has been set
		if(hasLastName()) {
			_fieldBitmask[0] |= 128L;
		}
		else {
			_fieldBitmask[0] &= ~(128L);
		}

		// Check Address if it has been set, and if so
		// sync field bitmask, otherwise bail
		if(getAddress() != null) {
			getAddress().syncFieldBitmask();
		}
	}
	
	/**
	 * De-syncs the bitmask into field that are marked as having values
	 */
	public final void desyncFieldBitmask() {
		// Check XRogType to see if it should be cleared
		if((_fieldBitmask[0] & 1L) == 0) {
			clearXRogType();
		}

		// Check SupplierId to see if it should be cleared
		if((_fieldBitmask[0] & 2L) == 0) {
			clearSupplierId();
		}

		// Check Ssn to see if it should be cleared
		if((_fieldBitmask[0] & 4L) == 0) {
			clearSsn();
		}

		// Check CreateDate to see if it should be cleared
		if((_fieldBitmask[0] & 8L) == 0) {
			clearCreateDate();
		}

		// Check LastModified to see if it should be cleared
		if((_fieldBitmask[0] & 16L) == 0) {
			clearLastModified();
		}

		// Check AmbiguousField to see if it should be cleared
		if((_fieldBitmask[0] & 32L) == 0) {
			clearAmbiguousField();
		}

		// Check FirstName to see if it should be cleared
		if((_fieldBitmask[0] & 64L) == 0) {
			clearFirstName();
		}

		// Check LastName to see if it should be cleared
		if((_fieldBitmask[0] & 128L) == 0) {
			clearLastName();
		}

		// Check Address if it has been set, and if so
		// desync field bitmask, otherwise bail
		if(getAddress() != null) {
			getAddress().desyncFieldBitmask();
		}
	}
	
	/**
	 * Returns the backing buffer
	 * 
	 * @return The backing buffer
	 */
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Optimization hints
	static public final void optimizeFor(int val) {
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}
	
	/**
	 * Returns a protocol buffer representation of the object
	 * 
	 * @return The protocol buffer representation of the object
	 */
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Returns a raw json string representation of the object
	 * 
	 * @return the json string
	 */
	public final String serializeToRawJson() {
		// Serialize
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		} 
	}

	/**
	 * Returns a json representation of the object
	 * populated with only the populated fields
	 * 
	 * @return the json string
	 */
	public final String serializeToJson() {
		// The bitmask is brought up to date before writing, so the JSON presence flags match the
		// fields.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	/**
	 * Deserializes the object from the supplied protocol buffer
	 * representation
	 * 
	 * @param message The protocol buffer representation of the object
	 */
	public final Supplier deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Deserializes the object from the specified json
	 * 
	 * @param json the json to deserialize from
	 * @throws RuntimeException if json cannot be properly deserialized
	 */
	public final Supplier deserializeFromRawJson(String json) {
		try {
			// The object is cleared first, so keys missing from the JSON end up unset rather than
			// stale.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * Deserializes the object from the specified json
	 * 
	 * @param json the json to deserialize from
	 * @throws RuntimeException if json cannot be properly deserialized
	 */
	public final Supplier deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Fields whose bit is clear in the JSON bitmask are cleared after reading.
		desyncFieldBitmask();
		return this;
	}

	// Last fid
	protected final int getLastFid() {
		// 12 is the highest fid, the one used by Address.
		return 12;
	}

	/**
	 * Sets this object as read only. Deep passes to child 
	 * objects so they are also read only
	 * 
	 */
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if(getAddress() != null) {
			getAddress().setAsReadOnly();
		}
	}
	
	@Override
	/**
	 * {@inheritDoc}
	 */
	public int dispose() {
		// Call the super
		int count = super.dispose();
		
		// If we hit zero, clear fields
		if(count == 0) {
			// Clear field refs for gc
			clearFieldReferences();

			// Clear out the packet
			_packet.dispose();
			
			// Clear out the field bitmask
			Arrays.fill(_fieldBitmask, 0);
			
			// Clear dirty flag
			_isDirty = false;
		}
	
		return count;
	}
	
	// This reverses dispose: the type is set again unless the content came from a desync, and the
	// packet reference is taken back.
	public void undispose(final UUID id) {
	    super.undispose(id);
        // Default the XRogType to the type only if we were not created 
        // from a desynced object that may already have the field
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
	}
	
	/**
	 * Sets the supplied fields buffer
	 * 
	 * @param buffer The buffer
	 */
	public final void setPreserializedFields(PktBuffer buffer) {
		// The container policy is switched to FrameContainer for this load and restored in
		// finally, even if decoding throws. An empty buffer still resets the content by decoding
		// an empty array.
		final int length = buffer.getLength();
		if(length > 0) {
			final IOBuffer iobuf = buffer.getIOBuffer();
			final ByteBuffer bytebuf = iobuf.takeBuffer();
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// The limit cuts the view to the valid length, because the taken buffer may be
					// larger than the data.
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
		}
		else {
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}
	
	// XRogType Getters
	static public final int getXRogTypeFieldId() {
		return 1;
	}
	
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Get existing value, if changed, record new value
		short existing = getXRogType();
		if(val != existing) {
			recordFieldUpdate(_idxXRogType, existing, val);
		}
		
		// Update
		_fldXRogType.setValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}
	
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");

		// Get existing value, if changed, record new value
		short existing = getXRogType();
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxXRogType, existing, val.getValue());
		}
		
		// Update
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

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}
	
	// SupplierId Getters
	static public final int getSupplierIdFieldId() {
		return 32752;
	}
	
	@JsonProperty("supplierId")
	public final void setSupplierId(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Get existing value, if changed, record new value
		long existing = getSupplierId();
		if(val != existing) {
			recordFieldUpdate(_idxSupplierId, existing, val);
		}
		
		// Update
		_fldSupplierId.setValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("supplierId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getSupplierId() {
		return _fldSupplierId.getValue();
	}
	
	@JsonIgnore
	public final void setSupplierIdFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");

		// Get existing value, if changed, record new value
		long existing = getSupplierId();
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxSupplierId, existing, val.getValue());
		}
		
		// Update
		_fldSupplierId.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableLongField getSupplierIdField() {
		return _fldSupplierId;
	}

	public final boolean hasSupplierId() {
		return _fldSupplierId.hasValue();
	}

	public final void clearSupplierId() {
		_fldSupplierId.clearValue();
		_isDirty = true;
	}
	
	
	// Ssn Getters
	static public final int getSsnFieldId() {
		return 32751;
	}
	
	@JsonProperty("ssn")
	public final void setSsn(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Get existing value, if changed, record new value
		int existing = getSsn();
		if(val != existing) {
			recordFieldUpdate(_idxSsn, existing, val);
		}
		
		// Update
		_fldSsn.setValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("ssn")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getSsn() {
		return _fldSsn.getValue();
	}
	
	@JsonIgnore
	public final void setSsnFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");

		// Get existing value, if changed, record new value
		int existing = getSsn();
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxSsn, existing, val.getValue());
		}
		
		// Update
		_fldSsn.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableIntField getSsnField() {
		return _fldSsn;
	}

	public final boolean hasSsn() {
		return _fldSsn.hasValue();
	}

	public final void clearSsn() {
		_fldSsn.clearValue();
		_isDirty = true;
	}
	
	
	// CreateDate Getters
	static public final int getCreateDateFieldId() {
		return 32747;
	}
	
	@JsonProperty("CreateDate")
	public final void setCreateDate(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Get existing value, if changed, record new value
		Date existing = getCreateDate();
		// A value equal to the current one records no update, but the field is still written and
		// marked dirty.
		if((val == null && val != existing) || (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxCreateDate, existing, val);
		}
		
		// Update time
		if(val == null || val.getTime() < 0) {
			_fldCreateDate.clearValue();
		}
		else {
			_fldCreateDate.setValue(val);
		}
		_isDirty = true;
	}
	
	@JsonProperty("CreateDate")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getCreateDate() {
		return _fldCreateDate.getValue();
	}
	
	@JsonIgnore
	public final void setCreateDateAsTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Get existing value, if changed, record new value
		long existing = getCreateDateAsTimestamp();
		if(val != existing) {
			// A negative timestamp is recorded as null and clears the field, matching the Date
			// setter.
			recordFieldUpdate(_idxCreateDate, existing < 0 ? null : new Date(existing), val < 0 ? null : new Date(val));
		}
		
		if(val >= 0) {
			_fldCreateDate.setValueAsTimestamp(val);
		}
		else {
			_fldCreateDate.clearValue();
		}
		_isDirty = true;
	}
	
	@JsonIgnore
	public final long getCreateDateAsTimestamp() {
		return _fldCreateDate.getValueAsTimestamp();
	}
	
	@JsonIgnore
	public final void setCreateDateFrom(XbufVariableDateField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");

		// Get existing value, if changed, record new value
		Date existing = getCreateDate();
		// This compares by reference, so an equal Date held in another object still records an
		// update.
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxCreateDate, existing, val.getValue());
		}
		
		// Update
		_fldCreateDate.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableDateField getCreateDateField() {
		return _fldCreateDate;
	}

	public final boolean hasCreateDate() {
		return _fldCreateDate.hasValue();
	}

	public final void clearCreateDate() {
		_fldCreateDate.clearValue();
		_isDirty = true;
	}
	
	
	// LastModified Getters
	static public final int getLastModifiedFieldId() {
		return 32746;
	}
	
	@JsonProperty("LastModified")
	public final void setLastModified(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Get existing value, if changed, record new value
		Date existing = getLastModified();
		if((val == null && val != existing) || (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxLastModified, existing, val);
		}
		
		// Update time
		if(val == null || val.getTime() < 0) {
			_fldLastModified.clearValue();
		}
		else {
			_fldLastModified.setValue(val);
		}
		_isDirty = true;
	}
	
	@JsonProperty("LastModified")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getLastModified() {
		return _fldLastModified.getValue();
	}
	
	@JsonIgnore
	public final void setLastModifiedAsTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Get existing value, if changed, record new value
		long existing = getLastModifiedAsTimestamp();
		if(val != existing) {
			recordFieldUpdate(_idxLastModified, existing < 0 ? null : new Date(existing), val < 0 ? null : new Date(val));
		}
		
		if(val >= 0) {
			_fldLastModified.setValueAsTimestamp(val);
		}
		else {
			_fldLastModified.clearValue();
		}
		_isDirty = true;
	}
	
	@JsonIgnore
	public final long getLastModifiedAsTimestamp() {
		return _fldLastModified.getValueAsTimestamp();
	}
	
	@JsonIgnore
	public final void setLastModifiedFrom(XbufVariableDateField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");

		// Get existing value, if changed, record new value
		Date existing = getLastModified();
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxLastModified, existing, val.getValue());
		}
		
		// Update
		_fldLastModified.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableDateField getLastModifiedField() {
		return _fldLastModified;
	}

	public final boolean hasLastModified() {
		return _fldLastModified.hasValue();
	}

	public final void clearLastModified() {
		_fldLastModified.clearValue();
		_isDirty = true;
	}
	
	
	// AmbiguousField Getters
	static public final int getAmbiguousFieldFieldId() {
		return 32745;
	}
	
	@JsonProperty("AmbiguousField")
	public final void setAmbiguousField(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Get existing value, if changed, record new value
		int existing = getAmbiguousField();
		if(val != existing) {
			recordFieldUpdate(_idxAmbiguousField, existing, val);
		}
		
		// Update
		_fldAmbiguousField.setValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("AmbiguousField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getAmbiguousField() {
		return _fldAmbiguousField.getValue();
	}
	
	@JsonIgnore
	public final void setAmbiguousFieldFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");

		// Get existing value, if changed, record new value
		int existing = getAmbiguousField();
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxAmbiguousField, existing, val.getValue());
		}
		
		// Update
		_fldAmbiguousField.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableIntField getAmbiguousFieldField() {
		return _fldAmbiguousField;
	}

	public final boolean hasAmbiguousField() {
		return _fldAmbiguousField.hasValue();
	}

	public final void clearAmbiguousField() {
		_fldAmbiguousField.clearValue();
		_isDirty = true;
	}
	
	
	// FirstName Getters
	static public final int getFirstNameFieldId() {
		return 32750;
	}
	
	@JsonProperty("FirstName")
	public final void setFirstName(java.lang.String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		String existing = getFirstName();
		if((val == null && val != existing) || (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxFirstName, existing, val);
		}
		if(val != null) {
			_fldFirstName.setValue(val);
		}
		else {
			_fldFirstName.clearValue();
		}
		_isDirty = true;
	}
	
	@JsonProperty("FirstName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.lang.String getFirstName() {
		return _fldFirstName.getValue();
	}
	
	@JsonIgnore
	public final void lendFirstName(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null, uninitialized or null-valued XString clears the field. Otherwise the XString
		// must be immutable, because it is stored by reference rather than copied.
		if(val == null || !val.isInitialized() || val.isNull()) {
			setFirstName((String)null);
		}
		else {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			// Get existing value, if changed, record new value
			XString existing = _fldFirstName.getRawValue();
			if(val != existing) {
				recordFieldUpdate(_idxFirstName, (existing != null ? existing.getValue() : null), (val != null ? val.getValue() : null));
			}
			_fldFirstName.setValue(val);
			_isDirty = true;
		}
	}
	
	@JsonIgnore
	public final void setFirstNameFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Get existing value, if changed, record new value
		XString existing = _fldFirstName.getRawValue();
		// The update is recorded if there is no current value, or if it differs from val as
		// decimal text.
		if((existing == null || existing.getValue() == null) || !String.valueOf(val).equals(existing.getValue())) {
			recordFieldUpdate(_idxFirstName, (existing != null ? existing.getValue() : null), String.valueOf(val));
		}
		
		// Set the value
		_fldFirstName.setValueFrom(val);
		_isDirty = true;
	}
	
	@SuppressWarnings("unchecked")
	@JsonIgnore
	public final <T extends XString> T getFirstNameTo(com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldFirstName.hasValue()) {
			T to = factory.create(false);
			_fldFirstName.getValueTo(to);
			return to;
		}
		return null;
	}
	
	@JsonIgnore
	public final void setFirstNameFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Get existing value, if changed, record new value
		XString existing = _fldFirstName.getRawValue();
		if(val != existing) {
			recordFieldUpdate(_idxFirstName, (existing != null ? existing.getValue(): null), (val != null ? val.getValue(): null));
		}	
		
		if(val == null || val.isNull()) {
			_fldFirstName.clearValue();
		}
		else {
			_fldFirstName.setValueFrom(val);
		}
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void getFirstNameTo(XString val) {
		_fldFirstName.getValueTo(val);
	}
	
	@JsonIgnore
	public final XString getFirstNameUnsafe() {
		return _fldFirstName.getRawValue();
	}
	
	@JsonIgnore
	public final void setFirstNameFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");

		// Get existing value, if changed, record new value
		String existing = getFirstName();
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxFirstName, existing, val.getValue());
		}
		
		// Update
		_fldFirstName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufStringField getFirstNameField() {
		return _fldFirstName;
	}

	public final boolean hasFirstName() {
		return _fldFirstName.hasValue();
	}

	public final void clearFirstName() {
		_fldFirstName.clearValue();
		_isDirty = true;
	}
	
	
	// LastName Getters
	static public final int getLastNameFieldId() {
		return 32749;
	}
	
	@JsonProperty("LastName")
	public final void setLastName(java.lang.String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		String existing = getLastName();
		if((val == null && val != existing) || (val != null && !val.equals(existing))) {
			recordFieldUpdate(_idxLastName, existing, val);
		}
		if(val != null) {
			_fldLastName.setValue(val);
		}
		else {
			_fldLastName.clearValue();
		}
		_isDirty = true;
	}
	
	@JsonProperty("LastName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.lang.String getLastName() {
		return _fldLastName.getValue();
	}
	
	@JsonIgnore
	public final void lendLastName(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null || !val.isInitialized() || val.isNull()) {
			setLastName((String)null);
		}
		else {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			// Get existing value, if changed, record new value
			XString existing = _fldLastName.getRawValue();
			if(val != existing) {
				recordFieldUpdate(_idxLastName, (existing != null ? existing.getValue() : null), (val != null ? val.getValue() : null));
			}
			_fldLastName.setValue(val);
			_isDirty = true;
		}
	}
	
	@JsonIgnore
	public final void setLastNameFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Get existing value, if changed, record new value
		XString existing = _fldLastName.getRawValue();
		if((existing == null || existing.getValue() == null) || !String.valueOf(val).equals(existing.getValue())) {
			recordFieldUpdate(_idxLastName, (existing != null ? existing.getValue() : null), String.valueOf(val));
		}
		
		// Set the value
		_fldLastName.setValueFrom(val);
		_isDirty = true;
	}
	
	@SuppressWarnings("unchecked")
	@JsonIgnore
	public final <T extends XString> T getLastNameTo(com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldLastName.hasValue()) {
			T to = factory.create(false);
			_fldLastName.getValueTo(to);
			return to;
		}
		return null;
	}
	
	@JsonIgnore
	public final void setLastNameFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Get existing value, if changed, record new value
		XString existing = _fldLastName.getRawValue();
		if(val != existing) {
			recordFieldUpdate(_idxLastName, (existing != null ? existing.getValue(): null), (val != null ? val.getValue(): null));
		}	
		
		if(val == null || val.isNull()) {
			_fldLastName.clearValue();
		}
		else {
			_fldLastName.setValueFrom(val);
		}
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void getLastNameTo(XString val) {
		_fldLastName.getValueTo(val);
	}
	
	@JsonIgnore
	public final XString getLastNameUnsafe() {
		return _fldLastName.getRawValue();
	}
	
	@JsonIgnore
	public final void setLastNameFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) throw new IllegalArgumentException("val cannot be null");

		// Get existing value, if changed, record new value
		String existing = getLastName();
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxLastName, existing, val.getValue());
		}
		
		// Update
		_fldLastName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufStringField getLastNameField() {
		return _fldLastName;
	}

	public final boolean hasLastName() {
		return _fldLastName.hasValue();
	}

	public final void clearLastName() {
		_fldLastName.clearValue();
		_isDirty = true;
	}
	
	
	// Address Getters
	static public final int getAddressFieldId() {
		return 32748;
	}
	
	@JsonProperty("Address")
	public final void setAddress(Address val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		Address existing = getAddress();
		// The replaced Address is disposed, and setting the same instance again does nothing.
		// After this call the field owns a reference to val.
		if(existing != null && (val != existing)) {
			existing.dispose();
		}
		if(val != existing) {
			recordFieldUpdate(_idxAddress, existing, val);
			if(val != null) {
				_fldAddress.setValue(val);
			}
			else {
				_fldAddress.clearValue();
			}
			_isDirty = true;
		}
	}
	
	// lendAddress takes an extra reference for the field, so the caller keeps its own reference
	// and must still release it.
	public final void lendAddress(Address val) {
		if(val != null) {
			val.acquire();
		}
		setAddress(val);
	}
	
	@JsonProperty("Address")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Address getAddress() {
		return _fldAddress.getValue();
	}
	
    @JsonIgnore
	public final void getAddressTo(Address to) {
		if(hasAddress()) {
			getAddress().copyInto(to);
		}
		else {
			to.clearContent();
		}
	}
	
	// The caller gets its own reference and must dispose it; the field keeps its own.
	public final Address takeAddress() {
		Address val = getAddress();
		if(val != null) {
			val.acquire();
		}
		return val;
	}
	
	public final boolean hasAddress() {
		return _fldAddress.hasValue();
	}

	public final void clearAddress() {
		// The held Address is released before the field is cleared, so the field no longer counts
		// as a reference to it.
		com.prilavia.rog.log.test.unit.messages.xbuf.Address existing = getAddress();
		if(existing != null) {
			existing.dispose();
		}
		_fldAddress.clearValue();
		_isDirty = true;
	}
	
	
	// Accessor for sync flag
	public final boolean isDirty() { return _isDirty; }
	
	// Schema creation
	static public final XbufSchema createSchema() {
		// The order of this array sets the schema indices 0 to 8 used by the bitmasks, by
		// hasValues and by the late sync boundary checks in sync.
		XbufField fields[] = new XbufField[9];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableLongField.create((short)32752, "SupplierId");
		fields[2] = XbufVariableIntField.create((short)32751, "Ssn");
		fields[3] = XbufVariableDateField.create((short)32747, "CreateDate");
		fields[4] = XbufVariableDateField.create((short)32746, "LastModified");
		fields[5] = XbufVariableIntField.create((short)32745, "AmbiguousField");
		fields[6] = XbufStringField.create((short)32750, "FirstName");
		fields[7] = XbufStringField.create((short)32749, "LastName");
		fields[8] = Address.Field.create((short)32748, "Address");

		// Create the schema
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	 * Serializes the object into a new byte array
	 * 
	 * @return The byte array
	 */
	public final byte[] serializeToByteArray() {
		// sync must run first, so the body buffer holds every pending field change before it is
		// copied.
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}
	
	/**
	 * Serializes the object into a new byte buffer
	 * 
	 * @return The byte buffer
	 */
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}
	
	/**
	 * Serializes the object into a managed IO Buffer
	 * 
	 * @return The IO buffer
	 */
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	/**
	 * Serializes the object into a packet
	 * 
	 * @return The packet
	 */
	public final PktPacket serializeToPacket() {
		// Sync
		sync();

		// Acquire packet
		_packet.acquire();

		// Leave caller to dispose
		return _packet;
	}

	/**
	 * Deserializes the object from the contents in a byte array
	 * 
	 * @param array The byte array
	 * @return The object deserialized
	 */
	public final Supplier deserializeFromByteArray(byte[] array) {
		try {
			// Child references are released and the container is reset before decoding, so no old
			// field values survive the load.
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Deserializes the object from the contents in a byte buffer
	 * 
	 * @param buffer The byte buffer
	 * @return The object deserialized
	 */
	public final Supplier deserializeFromByteBuffer(ByteBuffer buffer) {
		// Mark so we always reset the buffer to the position it was when we 
		// started so caller does not need to do so
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			// Reset regardless of what went on above
			buffer.reset();
		}
		return this;
	}

	/**
	 * Deserializes the object from the contents in a packet, this method
	 * disposes the packet passed in.
	 * 
	 * @param packet The packet
	 * @return The object deserialized
	 */
	public final Supplier deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			// The packet passed in is always disposed, including on failure, because only its
			// bytes are copied.
			packet.dispose();
		}
		return this;
	}

	/**
	 * Synchronizes field data into the container.
	 */
	public final void sync() {
		// Early out optimized by hint
		if((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
		
		// Check if we should sync self
		if(!_isDirty) {
			return;
		}
		
		// Get the backing buffer and prepare the container
		PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// Nothing to sync when there is no late sync boundary
			if(_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}

			// hasValues is indexed by schema index, 0 to 8.
			boolean[] hasValues = _container.getHasValues();

			// Sync each field that's marked as having a value

			// XRogType Xbuf serialization
			if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}

			// SupplierId Xbuf serialization
			if(1 >= _lateSyncBoundary && hasValues[_fldSupplierId.index]) {
				pos += _fldSupplierId.sync(buffer, pos);
			}

			// Ssn Xbuf serialization
			if(2 >= _lateSyncBoundary && hasValues[_fldSsn.index]) {
				pos += _fldSsn.sync(buffer, pos);
			}

			// CreateDate Xbuf serialization
			if(3 >= _lateSyncBoundary && hasValues[_fldCreateDate.index]) {
				pos += _fldCreateDate.sync(buffer, pos);
			}

			// LastModified Xbuf serialization
			if(4 >= _lateSyncBoundary && hasValues[_fldLastModified.index]) {
				pos += _fldLastModified.sync(buffer, pos);
			}

			// AmbiguousField Xbuf serialization
			if(5 >= _lateSyncBoundary && hasValues[_fldAmbiguousField.index]) {
				pos += _fldAmbiguousField.sync(buffer, pos);
			}

			// FirstName Xbuf serialization
			if(6 >= _lateSyncBoundary && hasValues[_fldFirstName.index]) {
				pos += _fldFirstName.sync(buffer, pos);
			}

			// LastName Xbuf serialization
			if(7 >= _lateSyncBoundary && hasValues[_fldLastName.index]) {
				pos += _fldLastName.sync(buffer, pos);
			}

			// Address Xbuf serialization
			if(8 >= _lateSyncBoundary && hasValues[_fldAddress.index]) {
				pos += _fldAddress.sync(buffer, pos);
			}
		}
		finally {
			_container.syncDone();
			_isDirty = false;
		}
	}
	
	/**
	 * @return True if pooled
	 */
	protected final boolean isPooled() {
		// A packet from a pool is what makes this object count as pooled.
		return _packet != null && _packet.getPool() != null;
	}

	/**
	 * De-serializes this object from the supplied buffer and returns
	 * the number of bytes referenced
	 */
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// Early out optimized by hint
		if((_optimizationHints & 1) == 1) {
			return 0;
		}

		// Early out optimized by hint
		if((_optimizationHints & 2) == 2) {
			return 0;
		}

		// Get the limit
		int limit = buffer.getLength();

		// The number of bytes referenced for this field
		int len = 0;

		// Check id fits before consuming
		if(pos + len >= limit) {
			return len;
		}

		// Get the next field id
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		// A null interest bitmask means every field is wanted. Otherwise a field whose bit is
		// clear is skipped over without being decoded, but its bytes still count in len.
		if(id == 1) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0) ? 
						_fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);

			// Check id fits before consuming
			if(pos + len >= limit) {
				return len;
			}

			// Get the next field id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if(id == 32752) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0) ? 
						_fldSupplierId.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);

			// Check id fits before consuming
			if(pos + len >= limit) {
				return len;
			}

			// Get the next field id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if(id == 32751) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0) ? 
						_fldSsn.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);

			// Check id fits before consuming
			if(pos + len >= limit) {
				return len;
			}

			// Get the next field id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if(id == 32747) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8L) != 0) ? 
						_fldCreateDate.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);

			// Check id fits before consuming
			if(pos + len >= limit) {
				return len;
			}

			// Get the next field id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if(id == 32746) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16L) != 0) ? 
						_fldLastModified.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);

			// Check id fits before consuming
			if(pos + len >= limit) {
				return len;
			}

			// Get the next field id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if(id == 32745) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32L) != 0) ? 
						_fldAmbiguousField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);

			// Check id fits before consuming
			if(pos + len >= limit) {
				return len;
			}

			// Get the next field id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if(id == 32750) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 64L) != 0) ? 
						_fldFirstName.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);

			// Check id fits before consuming
			if(pos + len >= limit) {
				return len;
			}

			// Get the next field id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if(id == 32749) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 128L) != 0) ? 
						_fldLastName.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);

			// Check id fits before consuming
			if(pos + len >= limit) {
				return len;
			}

			// Get the next field id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if(id == 32748) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 256L) != 0) ? 
						_fldAddress.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);

			// Check id fits before consuming
			if(pos + len >= limit) {
				return len;
			}

			// Get the next field id
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Return len desync'd
		return len;
	}
	
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}
	
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	public final Supplier deserialize(final PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	
	// Field setter
	public final IStoreObject setFieldValue(final int id, final Object val) {
		boolean processed = false;

		// XRogType setter
		if (!processed && id == 4) {
			// val must be the boxed type of the field; a wrong type throws ClassCastException, and
			// a null for a primitive field throws NullPointerException.
			_fldXRogType.setValue(((java.lang.Short)val).shortValue());
			processed = true;
		}

		// SupplierId setter
		if (!processed && id == 5) {
			_fldSupplierId.setValue(((java.lang.Long)val).longValue());
			processed = true;
		}

		// Ssn setter
		if (!processed && id == 6) {
			_fldSsn.setValue(((java.lang.Integer)val).intValue());
			processed = true;
		}

		// CreateDate setter
		if (!processed && id == 7) {
			_fldCreateDate.setValue(((java.util.Date)val));
			processed = true;
		}

		// LastModified setter
		if (!processed && id == 8) {
			_fldLastModified.setValue(((java.util.Date)val));
			processed = true;
		}

		// AmbiguousField setter
		if (!processed && id == 9) {
			_fldAmbiguousField.setValue(((java.lang.Integer)val).intValue());
			processed = true;
		}

		// FirstName setter
		if (!processed && id == 10) {
			_fldFirstName.setValue(((java.lang.String)val));
			processed = true;
		}

		// LastName setter
		if (!processed && id == 11) {
			_fldLastName.setValue(((java.lang.String)val));
			processed = true;
		}

		// Address setter
		if (!processed && id == 12) {
			_fldAddress.setValue(((Address)val));
			processed = true;
		}

		// Call super
		if (!processed)
            super.setFieldValue(id, val);
		return this;
	}
	
	// To json string methods
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		
		mapper
				.configure(MapperFeature.USE_ANNOTATIONS, true) 
				.configure(MapperFeature.AUTO_DETECT_GETTERS, false) 
				.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false) 
				.configure(MapperFeature.AUTO_DETECT_FIELDS, false) 
				.configure(MapperFeature.AUTO_DETECT_SETTERS, false) 
				.configure(MapperFeature.AUTO_DETECT_CREATORS, false) 
				.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true) 
				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false) 
				.configure(SerializationFeature.INDENT_OUTPUT, indent);
				
	    // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT; for example an epoch time of 0
	    // becomes 19700101-00:00:00.000.
	    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	    mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try{ 
			// With metadata, the output is wrapped as {"metadata": ..., "data": ...}, and those
			// two keys can be renamed by the arguments.
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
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
		} catch (Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		} 
	}
	
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	// Visit fields implementation
	protected final void visitFields(final RogGraphVisitor visitor)
	{
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "supplierId", getSupplierId());
		visitField(visitor, "ssn", getSsn());
		visitField(visitor, "CreateDate", getCreateDate());
		visitField(visitor, "LastModified", getLastModified());
		visitField(visitor, "AmbiguousField", getAmbiguousField());
		visitField(visitor, "FirstName", getFirstName());
		visitField(visitor, "LastName", getLastName());
		visitField(visitor, "Address", getAddress());
	}
	
	
	// Accessor for fields
	static public final List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}
	

	/**
	 * Returns a string describing this object
	 * 
	 * @return The string meeting the above description
	 */
	public final String toString() {
		// Format ISO date
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		// Create string builder
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
        builder.append(" {");
        int c = 0;
		// Only fields that have a value are printed, separated by commas; c counts how many have
		// been written so far.
		if(hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if(hasSupplierId()) {
			builder.append(0 == c++ ? "" : ",").append("SupplierId=").append(getSupplierId());
		}
		if(hasSsn()) {
			builder.append(0 == c++ ? "" : ",").append("Ssn=").append(getSsn());
		}
		if(hasCreateDate()) {
			builder.append(0 == c++ ? "" : ",").append("CreateDate=").append((getCreateDate() == null ? "null" : dateFormat.format(getCreateDate())));
		}
		if(hasLastModified()) {
			builder.append(0 == c++ ? "" : ",").append("LastModified=").append((getLastModified() == null ? "null" : dateFormat.format(getLastModified())));
		}
		if(hasAmbiguousField()) {
			builder.append(0 == c++ ? "" : ",").append("AmbiguousField=").append(getAmbiguousField());
		}
		if(hasFirstName()) {
			builder.append(0 == c++ ? "" : ",").append("FirstName=").append(getFirstName());
		}
		if(hasLastName()) {
			builder.append(0 == c++ ? "" : ",").append("LastName=").append(getLastName());
		}
		if(hasAddress()) {
			builder.append(0 == c++ ? "" : ",").append("Address=").append(getAddress());
		}
        builder.append("}");
        return builder.toString();
	}
}
