package com.prilavia.adm.test.unit.style2.xbuf;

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
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(
	encoding="Xbuf",
	compatLevel="4.1.0",
	admVersion="Unknown Version",
	date="3/6/24 10:39 PM",
	buildInfo="${build.version.string}"
)
@AdmFactoryInfo(
	factoryClass = Factory.class,
	vfid = -1,
	ofid = -1,
	typeId = 5
)
@JsonPropertyOrder({"xRogType","fixlenField","varlenField","entityField","queueField","stringMapField","longMapField","noFieldLongMap"})
public final class Parent extends com.prilavia.rog.impl.RogRootNode implements IParent, IXbufDesyncer, IRogJsonizable {
  	
  	// ---------------------------------------------------------------------
	// Static members
	// ---------------------------------------------------------------------
	public final static Parent[] EMPTY_ARRAY = new Parent[0];
	
	// ---------------------------------------------------------------------
	// Field Ids
	// ---------------------------------------------------------------------
	private static final int _fidXRogType = 4;
	private static final int _fidFixlenField = 5;
	private static final int _fidVarlenField = 6;
	private static final int _fidEntityField = 7;
	private static final int _fidQueueField = 8;
	private static final int _fidStringMapField = 9;
	private static final int _fidLongMapField = 10;
	private static final int _fidNoFieldLongMap = 11;
	
	/**
	 * Defines the body of this object's pool and protocol packet.
	 */
	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			super(-32772, props, direct);
		}
		
		/**
		 * Factory method to create a new packet body layout for one of these objects
		 */
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}
		
		public static PktBody create() {
			return create(null);
		}
	}
	
	// ---------------------------------------------------------------------
	// Field indexes
	// ---------------------------------------------------------------------
	/**
	 * <i>Index for "XRogType" (id=4) field</i>
	 */
	private static final com.prilavia.rog.impl.RogField<Parent,Short> _idxXRogType = new com.prilavia.rog.impl.RogField<Parent,Short>(4L, "xRogType", Parent.class, "xRogType", Short.class, null) { 
		private static final long serialVersionUID = 1L;
		public final void setValue(Parent obj, Short value) { if(null==value) { obj.clearXRogType(); } else { obj.setXRogType(value); } }
		public final Short getValue(Parent obj) { return obj.getXRogType(); }
	};
	
	/**
	 * <i>Index for "FixlenField" (id=5) field</i>
	 */
	private static final com.prilavia.rog.impl.RogField<Parent,Integer> _idxFixlenField = new com.prilavia.rog.impl.RogField<Parent,Integer>(5L, "fixlenField", Parent.class, "fixlenField", Integer.class, null) { 
		private static final long serialVersionUID = 1L;
		public final void setValue(Parent obj, Integer value) { if(null==value) { obj.clearFixlenField(); } else { obj.setFixlenField(value); } }
		public final Integer getValue(Parent obj) { return obj.getFixlenField(); }
	};
	
	/**
	 * <i>Index for "VarlenField" (id=6) field</i>
	 */
	private static final com.prilavia.rog.impl.RogField<Parent,String> _idxVarlenField = new com.prilavia.rog.impl.RogField<Parent,String>(6L, "varlenField", Parent.class, "varlenField", String.class, null) { 
		private static final long serialVersionUID = 1L;
		public final void setValue(Parent obj, String value) { if(null==value) { obj.clearVarlenField(); } else { obj.setVarlenField(value); } }
		public final String getValue(Parent obj) { return obj.getVarlenField(); }
	};
	
	// Capacity is the base RogNode fields plus this class's three scalar fields, which the static
	// block below adds.
	private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size()+3);
	
	//---------------------------------------------------------------------------
	
	// Backing packet for the xbuf content container.
	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	// Field Values -- Fields
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntField _fldFixlenField;
	private final XbufStringField _fldVarlenField;
	// The xbuf schema
	private final XbufSchema _schema = createSchema();
  	// The field bitmask
	@JsonProperty("_xFieldBitmask_")
	private final long _fieldBitmask[];
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;
	// is Dirty flag
	private boolean _isDirty;
  	
  	// ---------------------------------------------------------------------
	// Static members
	// ---------------------------------------------------------------------
	private static int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy;
  	
  	static {
  		fields.add(_idxXRogType);
  		fields.add(_idxFixlenField);
  		fields.add(_idxVarlenField);
  		_optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(Parent.class);
  		_desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(Parent.class);
	}
	
	// ---------------------------------------------------------------------
	// Field Map by id and name
	// ---------------------------------------------------------------------
	private final static cern.colt.map.OpenIntObjectHashMap fieldMapById;
	private final static Map<String,Integer> fieldMapByName;

	static {
		// The colt map is initialised with capacity 8, a minimum load factor of 0.0 and a maximum
		// load factor of 0.5.
		fieldMapById = new cern.colt.map.OpenIntObjectHashMap(8, 0.0, 0.5);
		fieldMapByName = new HashMap<String,Integer>(8);
		// Maps wire field ids to schema indexes: 1 to 0, 32752 to 1 and 32751 to 2. These indexes
		// must match the array order in createSchema.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32752, 1);
		fieldMapByName.put("FixlenField", 1);
		fieldMapById.put(32751, 2);
		fieldMapByName.put("VarlenField", 2);
	}
  	
  	// ---------------------------------------------------------------------
	// Internal instance members
	// ---------------------------------------------------------------------
  	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
  	
	Parent() {
		// Uses grid id -1 and no snapshot id, and takes a fresh packet from the factory that is
		// typed with the same body id as PacketBody.
		this(-1, null, PktFactory.getInstance().createPacket(-32772));
	}
	
	//---------------------------------------------------------------------------

	/**
	 * Main constructor
	 */
	Parent(int gridId, com.eaio.uuid.UUID snapshotId, PktPacket packet) {
		// Type id 5 matches typeId in AdmFactoryInfo, and both -1 values match vfid and ofid.
		super((short)-1, (short)-1, (short)5, snapshotId, true, gridId);
		// Field lookups are by name, so the names must match those registered in createSchema.
		this._fldXRogType = (XbufVariableShortField)this._schema.field("XRogType");
		this._fldFixlenField = (XbufVariableIntField)this._schema.field("FixlenField");
		this._fldVarlenField = (XbufStringField)this._schema.field("VarlenField");
		// Initialize internal fields
		this._fieldBitmask = new long[1];
		// Do some housekeeping to support instance field interest
		_objectInstantiated = true;
		// Save off rarely accessed internal members
		varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
		// Wire up to packet object manager
		setContentContainer(packet);
	}
	
	// ---------------------------------------------------------------------
	// Object instance policy methods
	// ---------------------------------------------------------------------
	/**
	 * Acquires an instance of Parent
	 */
	public static Parent create(int containerId) {
		return Factory.createParent(containerId);
	}
	
	/**
	 * Acquires an instance of Parent
	 * @param objectId the object id
	 */
	public static Parent create(int containerId, com.eaio.uuid.UUID objectId) {
		return Factory.createParent(containerId, objectId);
	}
	
	/**
	 * Obtains an instance from a pooled container packet
	 * @param packet the packet to obtain from
	 */
	public static Parent createFromXbufContainerPacket(int containerId, PktPacket packet) {
		return Factory.createParentFromXbufContainerPacket(containerId, packet);
	}

	/**
	 * Obtains an instance from a serialized container packet
	 * @param serializedPacket the serialized packet to obtain from
	 */
	public static Parent createFromSerializedXbufContainerPacket(int containerId, ByteBuffer serializedPacket) {
		return Factory.createParentFromSerializedXbufContainerPacket(containerId, serializedPacket);
	}

	/**
	 * Obtains an instance from a serialized container packet
	 * @param serializedPacket the serialized packet to obtain from
	 */
	public static Parent createFromSerializedXbufContainerPacket(int containerId, byte[] serializedPacket) {
		return Factory.createParentFromSerializedXbufContainerPacket(containerId, serializedPacket);
	}
	
	/**
	 * Obtains an instance from a xbuf serialized using a packet container
	 * @param buffer the serialized container to obtain from
	 */
	public static Parent createFromSerializedXbufContainer(int containerId, ByteBuffer buffer) {
		return Factory.createParentFromSerializedXbufContainer(containerId, buffer);
	}
	
	/**
	 * Obtains an instance from a xbuf serialized using a packet container
	 * @param bytes the serialized container to obtain from
	 */
	public static Parent createFromSerializedXbufContainer(int containerId, byte[] bytes) {
		return Factory.createParentFromSerializedXbufContainer(containerId, bytes);
	}
	
	/**
	 * Create a new instance from a raw json string. 
	 * Note that RuntimeExceptions can be thrown deserialization
	 * @param containerId the containerId to set
	 * @param data the json data to deserialize
	 * @return the deserialialized object
	 */
	public static Parent createFromRawJson(int containerId, String data) {
		return Factory.createParentFromRawJson(containerId, data);
	}

	/**
	 * Create a new instance from a json string
	 * Note that RuntimeExceptions can be thrown deserialization
	 * @param containerId the containerId to set
	 * @param data the json data to deserialize
	 * @return the deserialialized object
	 */
	public static Parent createFromJson(int containerId, String data) {
		return Factory.createParentFromJson(containerId, data);
	}
	
	/**
	 * Create a new instance from a serialized xbuf container byte array. Equivalent
	 * to {@link #createFromSerializedXbufContainer}. 
	 * @param containerId the containerId to set
	 * @param bytes the serialized buffer
	 * @return the deserialized object
	 */
	public static Parent createFrom(int containerId, byte[] bytes) {
		return createFromSerializedXbufContainer(containerId, bytes);
	}
	
	/**
	 * Create a new instance from a serialized xbuf container bytebuffer. Equivalent
	 * to {@link #createFromSerializedXbufContainer}. 
	 * @param containerId the containerId to set
	 * @param buffer the serialized buffer
	 * @return the deserialized object
	 */
	public static Parent createFrom(int containerId, ByteBuffer buffer) {
		return createFromSerializedXbufContainer(containerId, buffer);
	}
	
	// ---------------------------------------------------------------------
	// Static methods
	// ---------------------------------------------------------------------
	/**
	 * Sets the desync policy for this object type.
	 * @param val the policy to set
	 */
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		Parent._desyncPolicy = val;
	}
	
	/**
	 * Gets the desync policy for this object type
	 * @return the desyncPolicy
	 */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return Parent._desyncPolicy;
	}
	
	/**
	 * Sets the field interest, limiting the fields that get desynchronized on a per
	 * class basis. The XRogType field is always of interest.
	 * @param fieldIds the ids of the fields to desynchronize. <strong>Must be called
	 * 		  before any instance of this class is created, otherwise an
	 * 		  IllegalStateException is thrown.</strong>
	 */
	public final static void setFieldInterest(List<Integer> fieldIds) {
  		// Every constructor sets _objectInstantiated, so the mask can be changed only before the
  		// first instance exists. After that, each container's schema already holds the mask.
  		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

  		// Each call replaces the previous mask rather than adding to it.
  		_fieldInterestBitmask = new long[1];
  		// Bit 1 (XRogType) is always set, regardless of the ids passed. The remaining ids map to
  		// bits 2, 4, 8 and so on in descending id order: 32752 to 2 and 32751 to 4. Ids 32750 down
  		// to 32746 also get bits, though desync consults only bits 1, 2 and 4.
  		_fieldInterestBitmask[0] |= 1;
		if(fieldIds.contains(32752)) {
			_fieldInterestBitmask[0] |= 2;
		}
		if(fieldIds.contains(32751)) {
			_fieldInterestBitmask[0] |= 4;
		}
		if(fieldIds.contains(32750)) {
			_fieldInterestBitmask[0] |= 8;
		}
		if(fieldIds.contains(32749)) {
			_fieldInterestBitmask[0] |= 16;
		}
		if(fieldIds.contains(32748)) {
			_fieldInterestBitmask[0] |= 32;
		}
		if(fieldIds.contains(32747)) {
			_fieldInterestBitmask[0] |= 64;
		}
		if(fieldIds.contains(32746)) {
			_fieldInterestBitmask[0] |= 128;
		}
	}

	private final void setContentContainer(PktPacket packet) {
  		// Tag this so we can detect it
		packet.setTag(3, this);
  		
		// Wire up the container
		this._container = (((PktBodyXbufContainer)packet.getBody()).getContainer());
		// A pooled packet whose container already has a schema keeps its existing desyncer,
		// policy, schema and late-sync boundary. Only a fresh container is configured here.
		if(this._container.getSchema() == null) {
			this._container
				// Assign the desync policy
				.setDesyncer(this)
				.setDesyncPolicy(Parent._desyncPolicy)
				// Assign the schema
				.setSchema(this._schema.setFieldInterest(Parent._fieldInterestBitmask));
		
			// Figure out the save boundary
			this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
		}
		
  		// If we didn't desync anything up till now, the XRogType field is not used
  		// so set it
  		if(!this._container.getWasDesyncd()) {
  			this.setXRogType(this.getType());
  		}
  		
  		// Save this off for serialization
		setMessage(ENCODING_TYPE_XBUF, packet);
		// Maintain backing store
		if(this._packet != null) {
			this._packet.setTag(3, null);
			this._packet.dispose();
		}
		this._packet = packet;
		// This reference is the one released in dispose(), and re-acquired by undispose().
		packet.acquire();
	}
	
	private final void clearFieldReferences() {
	}
	
	/**
	 * Clears all field values.
	 */
	public final void clearContent() {
		clearXRogType();
		clearFixlenField();
		clearVarlenField();
	}
	
	/**
	 * Used internally to sync the bitmask with has* methods on fields
	 */ 
	public final void syncFieldBitmask() {
		// Sync field bitmask
		if(hasXRogType()) { this._fieldBitmask[0] |= 1; } else { this._fieldBitmask[0] &= ~1; }
		// Bit layout is XRogType = 1, FixlenField = 2 and VarlenField = 4. desyncFieldBitmask must
		// use the same bits.
		if(hasFixlenField()) { this._fieldBitmask[0] |= 2; } else { this._fieldBitmask[0] &= ~2; }
		if(hasVarlenField()) { this._fieldBitmask[0] |= 4; } else { this._fieldBitmask[0] &= ~4; }
	}

	/**
	 * Used internally to desync the bitmask with has* methods on fields
	 */
	public final void desyncFieldBitmask() {
		// Desync field bitmask
		if((this._fieldBitmask[0] & 1) == 0) clearXRogType();
		if((this._fieldBitmask[0] & 2) == 0) clearFixlenField();
		if((this._fieldBitmask[0] & 4) == 0) clearVarlenField();
	}
	
	/**
	 * Gets the backing buffer of the content container.
	 */
	@JsonIgnore
	public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
		return this._container.getBackingBuffer();
	}
	
	/**
	 * Instructs xbuf to use the optimization hints specified. Must be called
	 * before the first instance of this class is created.
	 * 
	 * @param hint the hints to apply
	 */
	public final static void optimizeFor(int hint) {
		if(Parent._objectInstantiated) {
			throw new java.lang.IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		Parent._optimizationHints = hint;
	}
	
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() { 
		throw new UnsupportedOperationException();
	}
	
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
		try {
			// Writes with the factory mapper as is, without syncing the field bitmask first;
			// serializeToJson does that sync.
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public final String serializeToJson() {
		// Sync the field bitmask
		syncFieldBitmask();

		// Serialize to the json stream
		return serializeToRawJson();
	}
	
	@Override
	public final Parent deserializeFromProtobuf(com.google.protobuf.Message msg) {
		throw new UnsupportedOperationException();
	}
	
	
	public final Parent deserializeFromRawJson(String data) {
		try {
			// Clear current field values.
			clearContent();
			
			// Use the factory's object mapper to deserialize
			Factory.mapper.reader()
				.withValueToUpdate(this)
				.readValue(data);
			
			// All done.
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Deserializes an object from the provided json string
	 * @param data the json data to deserialize
	 */
	@Override
	public final Parent deserializeFromJson(String data) {
		deserializeFromRawJson(data);
		// Desync the field bitmask
		desyncFieldBitmask();
		return this;
	}
	
	//---------------------------------------------------------------------------
	
	@Override protected final int getLastFid() { return 11; }
	
  	@Override
	public final void setAsReadOnly() {
  		super.setAsReadOnly();
	}
	
	@Override
	public int dispose() {
		int rc = super.dispose();
		// Resources are released only when the base dispose returns 0. A nonzero count leaves the
		// packet, bitmask and dirty flag untouched.
		if(0==rc) {
			clearFieldReferences();
			this._packet.dispose();
			java.util.Arrays.fill(this._fieldBitmask, 0L);
			this._isDirty = false;
		}

		return rc;
	}

	@Override
	public void undispose(com.eaio.uuid.UUID objectId) {
		super.undispose(objectId);
		// Set the XRogType field if nothing was desynced
		if(!this._container.getWasDesyncd()) {
			this.setXRogType(this.getType());
		}
		// Re-acquire the packet
		this._packet.acquire();
	}
	
	//---------------------------------------------------------------------------
	
	
	@Override
	protected final void onChildAddRollback(com.prilavia.rog.impl.RogNode child) {
	}
	
	@Override
	protected final void onChildRemoveRollback(com.prilavia.rog.impl.RogNode child) {
	}

    //---------------------------------------------------------------------------
    
    @Override
	public final void addChild(com.prilavia.rog.IRogNode fld) { 
		// Children are matched by runtime type to the fixed child field ids 7 to 11. The first
		// match wins, and any other type is rejected.
		boolean handled = false;
		if(!handled && fld instanceof com.prilavia.adm.test.unit.style2.xbuf.Child1) {
			setChild(7, (com.prilavia.adm.test.unit.style2.xbuf.Child1)fld);
			handled = true;
		}
		if(!handled && fld instanceof com.prilavia.adm.test.unit.style2.xbuf.ChildQueue) {
			setChild(8, (com.prilavia.adm.test.unit.style2.xbuf.ChildQueue)fld);
			handled = true;
		}
		if(!handled && fld instanceof com.prilavia.adm.test.unit.style2.xbuf.ChildStringMap) {
			setChild(9, (com.prilavia.adm.test.unit.style2.xbuf.ChildStringMap)fld);
			handled = true;
		}
		if(!handled && fld instanceof com.prilavia.adm.test.unit.style2.xbuf.ChildLongMap) {
			setChild(10, (com.prilavia.adm.test.unit.style2.xbuf.ChildLongMap)fld);
			handled = true;
		}
		if(!handled && fld instanceof com.prilavia.adm.test.unit.style2.xbuf.NoFieldLongMap) {
			setChild(11, (com.prilavia.adm.test.unit.style2.xbuf.NoFieldLongMap)fld);
			handled = true;
		}
			
		// Throw an exception if we didn't find the child
		if(!handled) {
			throw new IllegalArgumentException("node '" + fld + "' is not a child of this object");
		}
	}
	
	@Override
	public final void removeChild(com.prilavia.rog.IRogNode fld) { 
		boolean handled = false;
		if(!handled && fld instanceof com.prilavia.adm.test.unit.style2.xbuf.Child1) {
			// Removal is by type alone; whatever occupies that slot is cleared, even a different
			// instance.
			setChild(7, null);
			handled = true;
		}
		if(!handled && fld instanceof com.prilavia.adm.test.unit.style2.xbuf.ChildQueue) {
			setChild(8, null);
			handled = true;
		}
		if(!handled && fld instanceof com.prilavia.adm.test.unit.style2.xbuf.ChildStringMap) {
			setChild(9, null);
			handled = true;
		}
		if(!handled && fld instanceof com.prilavia.adm.test.unit.style2.xbuf.ChildLongMap) {
			setChild(10, null);
			handled = true;
		}
		if(!handled && fld instanceof com.prilavia.adm.test.unit.style2.xbuf.NoFieldLongMap) {
			setChild(11, null);
			handled = true;
		}
			
		// Throw an exception if we didn't find the child
		if(!handled) {
			throw new IllegalArgumentException("node '" + fld + "' is not a child of this object");
		}
	}

    //---------------------------------------------------------------------------
    
    public final void setPreserializedFields(PktBuffer buffer) {
        int totalLength = buffer.getLength(); 
		// Read data from a preserialized buffer using the frame container desync policy.
		if (totalLength > 0) {
			final IOBuffer iob = buffer.getIOBuffer();
			final ByteBuffer buf = iob.takeBuffer();
			final XbufDesyncPolicy oldPolicy = this._container.getDesyncPolicy();
			try {
				// FrameContainer policy is applied only for this read. The caller's policy is
				// restored even if deserialization throws.
				this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Caps the borrowed buffer at the valid length before decoding. The buffer is
					// released before the policy is restored.
					buf.limit(totalLength);
					deserializeFromByteBuffer(buf);
				} finally {
					iob.releaseBuffer();
				}
			} finally {
				this._container.setDesyncPolicy(oldPolicy);	
			}
		} else {
			final XbufDesyncPolicy oldPolicy = this._container.getDesyncPolicy();
			try {
				this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				this._container.setDesyncPolicy(oldPolicy);	
			}
		}
    }

	
	
	// ---------------------------------------------------------------------
	// Field Method Implementation: xRogType
	// ---------------------------------------------------------------------
	
	/**
	 * Gets the field id for the "XRogType" field
	 * @return the values field id
	 */
	public final static int getXRogTypeFieldId() { return 1; }
	
	/**
	 * Sets the value of the "XRogType" field
	 * @param xRogType the value of the field
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short xRogType) {
		if (readOnly) {throw new java.lang.IllegalStateException("node is read only");}
		
		final short oldXRogType = getXRogType();
		// A change record is made only when the value actually changes, but the field is always
		// written and marked dirty.
		if(xRogType != oldXRogType) {
			recordFieldUpdate(_idxXRogType, oldXRogType, xRogType);
		}
		
		_fldXRogType.setValue(xRogType);
		_isDirty = true;
	}
	
	/**
	 * Gets the value of the "XRogType" field.
	 * @return the value of this field
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}
	
	/**
  	 * Sets the value of "xRogType" field.
  	 * @param value the field to set value from. This cannot be
  	 * null and is copied. To set to null call clearXRogType().
  	 */
	@JsonIgnore
  	public final void setXRogTypeFrom(XbufVariableShortField value) {
		if (readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
		if(value == null) { throw new java.lang.IllegalArgumentException("val cannot be null"); }

		final short oldXRogType = getXRogType();
		if(value.getValue() != oldXRogType) {
			recordFieldUpdate(_idxXRogType, oldXRogType, value.getValue());
		}
		_fldXRogType.setValueFrom(value);
		_isDirty = true;
  	}
  	
  	/**
  	 * Gets the underlying value of "xRogType" field.
  	 * @return the field
  	 */
  	@JsonIgnore
  	public final XbufVariableShortField getXRogTypeField() {
  		return _fldXRogType;
  	}
    
    /**
	 * Tests if the "XRogType" field is set.
	 * @return true if the field is set
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}
	
	/**
	 * Clears the value of "xRogType" field
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// ---------------------------------------------------------------------
	// Field Method Implementation: fixlenField
	// ---------------------------------------------------------------------
	
	/**
	 * Gets the field id for the "FixlenField" field
	 * @return the values field id
	 */
	public final static int getFixlenFieldFieldId() { return 32752; }
	
	/**
	 * Sets the value of the "FixlenField" field
	 * @param fixlenField the value of the field
	 */
	@Override
	@JsonProperty("fixlenField")
	public final void setFixlenField(int fixlenField) {
		if (readOnly) {throw new java.lang.IllegalStateException("node is read only");}
		
		final int oldFixlenField = getFixlenField();
		if(fixlenField != oldFixlenField) {
			recordFieldUpdate(_idxFixlenField, oldFixlenField, fixlenField);
		}
		
		_fldFixlenField.setValue(fixlenField);
		_isDirty = true;
	}
	
	/**
	 * Chainable method to set the value of this field 
	 */
	@JsonIgnore
	public final Parent fixlenField(int value) {
		setFixlenField(value);
		return this;
	}
	
	/**
	 * Gets the value of the "FixlenField" field.
	 * @return the value of this field
	 */
	@Override
	@JsonProperty("fixlenField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getFixlenField() {
		return _fldFixlenField.getValue();
	}
	
	/**
  	 * Sets the value of "fixlenField" field.
  	 * @param value the field to set value from. This cannot be
  	 * null and is copied. To set to null call clearFixlenField().
  	 */
	@JsonIgnore
  	public final void setFixlenFieldFrom(XbufVariableIntField value) {
		if (readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
		if(value == null) { throw new java.lang.IllegalArgumentException("val cannot be null"); }

		final int oldFixlenField = getFixlenField();
		if(value.getValue() != oldFixlenField) {
			recordFieldUpdate(_idxFixlenField, oldFixlenField, value.getValue());
		}
		_fldFixlenField.setValueFrom(value);
		_isDirty = true;
  	}
  	
  	/**
  	 * Gets the underlying value of "fixlenField" field.
  	 * @return the field
  	 */
  	@JsonIgnore
  	public final XbufVariableIntField getFixlenFieldField() {
  		return _fldFixlenField;
  	}
    
    /**
	 * Gets the value of the "fixlenField" or throws an exception if it hasn't been set.
	 * @return the value
	 */
	@JsonIgnore
	@Override
	public final int getFixlenFieldOrThrow() {
		if(!hasFixlenField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} 
		return getFixlenField();
	}
	
	/**
	 * Gets the value of the "FixlenField" field or returns the value passed in if it hasn't been set
	 * @param valueIfNotSet the value to set the retured value to if the field hasn't been set yet
	 * @return the value of the field or valueIfNotSet if it hasn't been set yet
	 */
	public final int getFixlenField(int valueIfNotSet) {
		return hasFixlenField() ? getFixlenField() : valueIfNotSet;
	}
	
	/**
	 * Tests if the "FixlenField" field is set.
	 * @return true if the field is set
	 */
	@Override
	public final boolean hasFixlenField() {
		return _fldFixlenField.hasValue();
	}
	
	@Override
	/**
	 * Clears the value of "fixlenField" field
	 */
	public final void clearFixlenField() {
		_fldFixlenField.clearValue();
		_isDirty = true;
	}

	// ---------------------------------------------------------------------
	// Field Method Implementation: varlenField
	// ---------------------------------------------------------------------
	
	/**
	 * Gets the field id for the "VarlenField" field
	 * @return the values field id
	 */
	public final static int getVarlenFieldFieldId() { return 32751; }
	
	/**
	 * Sets the value of the "VarlenField" field
	 * @param varlenField the value of the field
	 */
	@Override
	@JsonProperty("varlenField")
	public final void setVarlenField(String varlenField) {
		if (readOnly) {throw new java.lang.IllegalStateException("node is read only");}
		
		final String oldVarlenField = getVarlenField();
		// For a null new value, the update is recorded only when the old value was non-null. For a
		// non-null value, the comparison is by equals.
		if((varlenField == null && varlenField != oldVarlenField) || (varlenField != null && !varlenField.equals(oldVarlenField))) {
			recordFieldUpdate(_idxVarlenField, oldVarlenField, varlenField);
		}
		
		// A null value clears the field rather than storing null.
		if(varlenField != null) {
			_fldVarlenField.setValue(varlenField);
		} else {
			_fldVarlenField.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Chainable method to set the value of this field 
	 */
	@JsonIgnore
	public final Parent varlenField(String value) {
		setVarlenField(value);
		return this;
	}
	
	/**
	 * Chainable method to set the value of this field from an XString.
	 * @param value the string value to set; a null value clears the field.
	 */
	@JsonIgnore
	public final Parent varlenField(XString value) {
		setVarlenFieldFrom(value);
		return this;
	}
	
	/**
	 * Gets the value of the "VarlenField" field or null if it is not set.
	 * @return the value of this field
	 */
	@Override
	@JsonProperty("varlenField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getVarlenField() {
		return _fldVarlenField.getValue();
	}
	
	@Override
	@JsonIgnore
	public final void lendVarlenField(XString value) {
		if(this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Null, uninitialised and null-valued XStrings all clear the field. Any other value must
		// be immutable, because it is stored without being copied.
		if(value == null || !value.isInitialized() || value.isNull()) {
			setVarlenField((String)null);
		} else {
			if (!value.isImmutable()) {
				throw new java.lang.IllegalArgumentException("value is mutable");
			}
			final XString oldVal = _fldVarlenField.getRawValue();
			// Compared by reference, so an equal but distinct XString is still recorded as an
			// update.
			if (value != oldVal) {
				recordFieldUpdate(_idxVarlenField, oldVal != null ? oldVal.getValue() : null, value != null ? value.getValue() : null);
			}
			_fldVarlenField.setValue(value);
			_isDirty = true;	
		}
	}
	
	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(long value) {
		if (readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
		final XString oldVal = _fldVarlenField.getRawValue();
		// The current value, when present, is compared with value as decimal text.
		if (oldVal == null || oldVal.getValue() == null || !String.valueOf(value).equals(oldVal.getValue())) { 
			recordFieldUpdate(_idxVarlenField, oldVal != null ? oldVal.getValue() : null, String.valueOf(value)); 
		}
		_fldVarlenField.setValueFrom(value);
		_isDirty = true;
	}
  	
	@Override
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory) {
		if(_fldVarlenField.hasValue()) {
			final T str = factory.create(false);
			_fldVarlenField.getValueTo(str);
			return str;
		} else {
			return null;
		}
	}
  	
	@Override
	@JsonIgnore
  	public final void setVarlenFieldFrom(XString value) {
		if (readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
		final XString oldVal = _fldVarlenField.getRawValue();
		// Compared by reference, so a new XString instance with the same text is still recorded as
		// an update.
		if (value != oldVal) {
			recordFieldUpdate(_idxVarlenField, oldVal != null ? oldVal.getValue() : null, value != null ? value.getValue() : null);
		}
		
		// Null, or an XString whose value is null, clears the field.
		if(value != null && !value.isNull()) {
			_fldVarlenField.setValueFrom(value);
		} else {
			_fldVarlenField.clearValue();
		}
		_isDirty = true;
  	}
  	
  	@Override
  	@JsonIgnore
  	public final void getVarlenFieldTo(XString value) {
  		_fldVarlenField.getValueTo(value);
  	}
  	
  	@Override
	@JsonIgnore
  	public final XString getVarlenFieldUnsafe() {
  		return _fldVarlenField.getRawValue();
  	}
  	
  	/**
  	 * Sets the value of "varlenField" field.
  	 * @param value the field to set value from. This cannot be
  	 * null and is copied. To set to null call clearVarlenField().
  	 */
	@JsonIgnore
  	public final void setVarlenFieldFrom(XbufStringField value) {
		if (readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
		if(value == null) { throw new java.lang.IllegalArgumentException("val cannot be null"); }

		final String oldVarlenField = getVarlenField();
		// Compares strings by reference, so equal text held in different instances is still
		// recorded as an update.
		if(value.getValue() != oldVarlenField) {
			recordFieldUpdate(_idxVarlenField, oldVarlenField, value.getValue());
		}
		_fldVarlenField.setValueFrom(value);
		_isDirty = true;
  	}
  	
  	/**
  	 * Gets the underlying value of "varlenField" field.
  	 * @return the field
  	 */
  	@JsonIgnore
  	public final XbufStringField getVarlenFieldField() {
  		return _fldVarlenField;
  	}
    
    /**
	 * Gets the value of the "varlenField" or throws an exception if it hasn't been set.
	 * @return the value
	 */
	@JsonIgnore
	@Override
	public final String getVarlenFieldOrThrow() {
		if(!hasVarlenField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} 
		return getVarlenField();
	}
	
	/**
	 * Gets the value of the "varlenField" or throws an exception if it hasn't been set.
	 * @param factory the factory used to create the returned value
	 */
	@JsonIgnore
	@Override
  	public final <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory) {
		if(!hasVarlenField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} 
		return getVarlenFieldTo(factory);
	}
  	
	@JsonIgnore
	@Override
  	public final void getVarlenFieldToOrThrow(XString value) {
  		if(!hasVarlenField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
  		getVarlenFieldTo(value);
  	}
  	
  	@JsonIgnore
  	@Override
  	public XString getVarlenFieldUnsafeOrThrow() {
  		if(!hasVarlenField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getVarlenFieldUnsafe();
  	}
  	
	/**
	 * Gets the value of the "VarlenField" field or returns the value passed in if it hasn't been set
	 * @param valueIfNotSet the value to set the retured value to if the field hasn't been set yet
	 * @return the value of the field or valueIfNotSet if it hasn't been set yet
	 */
	@JsonIgnore
	public final String getVarlenField(String valueIfNotSet) {
		return hasVarlenField() ? getVarlenField() : valueIfNotSet;
	}
	
	@JsonIgnore
	@Override
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T valueIfNotSet) {
		return !hasVarlenField() ? valueIfNotSet : getVarlenFieldTo(factory);
	}
	
	@JsonIgnore
	@Override
	public final void getVarlenFieldTo(XString value, XString valueIfNotSet) {
		if(hasVarlenField()) {
			getVarlenFieldTo(value);
		} else {
			// Copies the fallback into the caller's XString when the field is unset.
			value.setValue(valueIfNotSet);
		}
	}
	
	@JsonIgnore
	@Override
	public final XString getVarlenFieldUnsafe(XString valueIfNotSet) {
		return hasVarlenField() ? getVarlenFieldUnsafe() : valueIfNotSet;
	}
	
	/**
	 * Tests if the "VarlenField" field is set.
	 * @return true if the field is set
	 */
	@Override
	public final boolean hasVarlenField() {
		return _fldVarlenField.hasValue();
	}
	
	@Override
	/**
	 * Clears the value of "varlenField" field
	 */
	public final void clearVarlenField() {
		_fldVarlenField.clearValue();
		_isDirty = true;
	}

	
	// ---------------------------------------------------------------------
	// Field Method Implementation: entityField
	// ---------------------------------------------------------------------
	
	/**
	 * Gets the field id for the "EntityField" field
	 * @return the values field id
	 */
	public final static int getEntityFieldFieldId() { return 32750; }
	
	/**
	 * Sets the value of the "EntityField" field
	 * @param entityField the value of the field
	 */
	@Override
	public final void setEntityField(Child1 entityField) {
		if (readOnly) {throw new java.lang.IllegalStateException("node is read only");}
		// Setting the same instance again is a no-op. Null detaches the current child.
		if(entityField != getEntityField()) setChild(_fidEntityField, entityField);
	}
	
	/**
	 * Chainable method to set the value of this field 
	 */
	@JsonIgnore
	public final Parent entityField(Child1 value) {
		setEntityField(value);
		return this;
	}
	
	/**
	 * Gets the value of "entityField" or null if this field has not been set
	 * @return the value of this field
	 */
	@Override
	public final Child1 getEntityField() {
		return (Child1)getChild(_fidEntityField);
	}
    
    /**
	 * Gets the value of the "entityField" or throws an exception if it hasn't been set.
	 * @return the value
	 */
	@JsonIgnore
	public final Child1 getEntityFieldOrThrow() {
		if(!hasEntityField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		} 
		return getEntityField();
	}
	
	/**
	 * Gets the value of the "EntityField" field or returns the value passed in if it hasn't been set
	 * @param valueIfNotSet the value to set the retured value to if the field hasn't been set yet
	 * @return the value of the field or valueIfNotSet if it hasn't been set yet
	 */
	@JsonIgnore
	public final Child1 getEntityField(Child1 valueIfNotSet) {
		return hasEntityField() ? getEntityField() : valueIfNotSet;
	}
	
	/**
	 * Tests if the "EntityField" field is set.
	 * @return true if the field is set
	 */
	@Override
	public final boolean hasEntityField() {
		return getChild(_fidEntityField) != null;
	}
	
	/**
	 * Clears the value of "entityField". This removes the child tree in the graph.
	 */
	@Override
	public final void clearEntityField() {
		setEntityField((Child1)null);
	}

	// ---------------------------------------------------------------------
	// Collection Method Implementation: queueField
	// ---------------------------------------------------------------------
	
	/**
	 * Gets the field id for the "QueueField" field
	 * @return the values field id
	 */
	public final static int getQueueFieldFieldId() { return 32749; }
	
	/**
	 * Gets the "queueField" collection, creating it if it hasn't been set.
	 * @return the collection
	 */
	@Override
	public final ChildQueue getQueueField() {
		ChildQueue fld = (ChildQueue)getChild(_fidQueueField);
		// Lazily creates and attaches an empty queue, so the getter never returns null. Reading it
		// therefore changes the object graph.
		if (null==fld) { setChild(_fidQueueField, (fld = ChildQueue.create()));}
		return fld;
	}

	// ---------------------------------------------------------------------
	// Collection Method Implementation: stringMapField
	// ---------------------------------------------------------------------
	
	/**
	 * Gets the field id for the "StringMapField" field
	 * @return the values field id
	 */
	public final static int getStringMapFieldFieldId() { return 32748; }
	
	/**
	 * Gets the "stringMapField" collection, creating it if it hasn't been set.
	 * @return the collection
	 */
	@Override
	public final ChildStringMap getStringMapField() {
		ChildStringMap fld = (ChildStringMap)getChild(_fidStringMapField);
		if (null==fld) { setChild(_fidStringMapField, (fld = ChildStringMap.create()));}
		return fld;
	}

	// ---------------------------------------------------------------------
	// Collection Method Implementation: longMapField
	// ---------------------------------------------------------------------
	
	/**
	 * Gets the field id for the "LongMapField" field
	 * @return the values field id
	 */
	public final static int getLongMapFieldFieldId() { return 32747; }
	
	/**
	 * Gets the "longMapField" collection, creating it if it hasn't been set.
	 * @return the collection
	 */
	@Override
	public final ChildLongMap getLongMapField() {
		ChildLongMap fld = (ChildLongMap)getChild(_fidLongMapField);
		if (null==fld) { setChild(_fidLongMapField, (fld = ChildLongMap.create()));}
		return fld;
	}

	// ---------------------------------------------------------------------
	// Collection Method Implementation: noFieldLongMap
	// ---------------------------------------------------------------------
	
	/**
	 * Gets the field id for the "NoFieldLongMap" field
	 * @return the values field id
	 */
	public final static int getNoFieldLongMapFieldId() { return 32746; }
	
	/**
	 * Gets the "noFieldLongMap" collection, creating it if it hasn't been set.
	 * @return the collection
	 */
	@Override
	public final NoFieldLongMap getNoFieldLongMap() {
		NoFieldLongMap fld = (NoFieldLongMap)getChild(_fidNoFieldLongMap);
		if (null==fld) { setChild(_fidNoFieldLongMap, (fld = NoFieldLongMap.create()));}
		return fld;
	}


	
	public final boolean isDirty() {
		return _isDirty;
	}

	public final static XbufSchema createSchema() {
		// Array order defines the field indexes, 0 to 2, that fieldMapById and the sync and desync
		// steps rely on.
		final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[3];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableIntField.create((short)32752, "FixlenField");
		fields[2] = XbufStringField.create((short)32751, "VarlenField");
		return XbufSchema.create(fields, Parent.fieldMapByName, Parent.fieldMapById);
	}

	public final byte[] serializeToByteArray() {
		// Syncs first so the copied bytes include any unsynced field values.
		this.sync();
		final com.prilavia.pkt.PktBody body = this._packet.getBody();
		final com.prilavia.pkt.PktBuffer buf = body.getBuffer(); 
		// Copies out the entire body buffer, so the caller owns an independent array.
		byte[] bytes = new byte[buf.getLength()];
		buf.getTo(0, bytes, 0, bytes.length);
		return bytes;
	}

	public final ByteBuffer serializeToByteBuffer() {
		this.sync();
		final com.prilavia.pkt.PktBody body = this._packet.getBody();
		final com.prilavia.pkt.PktBuffer buf = body.getBuffer(); 
		// The returned buffer's position is left wherever getTo leaves it.
		final ByteBuffer bytes = ByteBuffer.allocate(buf.getLength());
		buf.getTo(0, bytes, bytes.capacity());
		return bytes;
	}

	public final IOBuffer serializeToIOBuffer(boolean useDirect) {
		this.sync();
		final com.prilavia.pkt.PktBody body = this._packet.getBody();
		final com.prilavia.pkt.PktBuffer buf = body.getBuffer(); 
		final IOBuffer bytes = IOBuffer.create(buf.getLength(), useDirect);
		buf.getTo(0, bytes.getBufferUnsafe(), buf.getLength());
		return bytes;
	}

	public final PktPacket serializeToPacket() {
		this.sync();
		// Takes an extra reference on the backing packet. The caller must dispose the returned
		// packet.
		this._packet.acquire();
		return this._packet;
	}

	public final Parent deserializeFromByteArray(byte[] bytes) {
		try {
			clearFieldReferences();
			// Resets the container before loading new bytes so that values from earlier content do
			// not survive.
			this._container.reset();
			this._packet.getBody().deserialize(bytes, 0, bytes.length);
			// The freshly decoded content matches the buffer, so there is nothing to sync.
			this._isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final Parent deserializeFromByteBuffer(ByteBuffer buffer) {
		// The buffer's position is restored afterwards, so this call does not consume the caller's
		// buffer.
		buffer.mark();
		try {
			clearFieldReferences();
			this._container.reset();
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

	public final Parent deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			this._container.reset();
			this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			this._isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			// The source packet is disposed even when decoding fails, so ownership passes to this
			// call.
			packet.dispose();
		}
	}

	public final void sync() {
		// With optimization hint bit 1 set, the container does the whole sync itself, and the
		// dirty flag and late-sync boundary are not consulted.
		if((Parent._optimizationHints & 1) == 1) {
			this._container.sync();
			return;
		}

		// A clean object has nothing to write. Every setter and clear method sets _isDirty, and
		// deserialization resets it.
		if(!this._isDirty) {
			return;
		}

		final PktBuffer buf = this._container.getBackingBuffer();
		int pos = this._container.syncPrepare();
		try {

			// Return early if no fields require saving
			if(this._lateSyncBoundary == Integer.MAX_VALUE)  {
				return;
			}

			final boolean hasValue[] = this._container.getHasValues();

			// Sync each field that falls within the sync boundary.			
			if(0 >= this._lateSyncBoundary && hasValue[_fldXRogType.index]) {
				pos += this._fldXRogType.sync(buf, pos);
			}
			if(1 >= this._lateSyncBoundary && hasValue[_fldFixlenField.index]) {
				pos += this._fldFixlenField.sync(buf, pos);
			}
			if(2 >= this._lateSyncBoundary && hasValue[_fldVarlenField.index]) {
				pos += this._fldVarlenField.sync(buf, pos);
			}
		} finally {
			// Runs even after the early return, so every syncPrepare is paired with syncDone.
			this._container.syncDone();
			this._isDirty = false;

		}
	}
	
	protected final boolean isPooled() {
		return this._packet != null && this._packet.getPool() != null;
	}

	public final int desync(PktBuffer buf, int pos, boolean supportPooledObjects) {

		// Nothing to desync when optimization hint 1 is set
		if((Parent._optimizationHints & 1) == 1) {
			return 0;
		}

		// Nothing to desync when optimization hint 2 is set
		if((Parent._optimizationHints & 2) == 2) {
			return 0;
		}

		final int max = buf.getLength();
		int offset = 0;

		// No fields -- return early
		if(pos + offset >= max) return offset;

		short fid = XbufField.fieldId(buf, pos+offset, varintDesyncLength);

		// Step 1 -- XRogType
		if(fid == 1) {
			// Desync walks fields in ascending schema order: XRogType (id 1), then FixlenField
			// (32752), then VarlenField (32751). Each step consumes a field only if the next id in
			// the buffer matches, so absent fields are skipped without error. A field outside the
			// interest mask is still stepped over with skip(), which keeps the offset aligned for
			// the fields after it.
			offset += this._fieldInterestBitmask == null || (this._fieldInterestBitmask[0] & 1) != 0
                    ? this._fldXRogType.desync(buf, pos+offset, supportPooledObjects)
					: XbufField.skip(buf, pos+offset, varintDesyncLength);

			// Stop as soon as the buffer is exhausted so fieldId is never read past the buffer
			// length.
			if(pos + offset >= max) {
				return offset;
			}

			fid = XbufField.fieldId(buf, pos+offset, varintDesyncLength);

		}

		// Step 2 -- FixlenField
		if(fid == 32752) {
			// Interest bit 2 maps to FixlenField. The whole mask is ignored, and every field
			// decoded, when setFieldInterest was never called.
			offset += this._fieldInterestBitmask == null || (this._fieldInterestBitmask[0] & 2) != 0
                    ? this._fldFixlenField.desync(buf, pos+offset, supportPooledObjects)
					: XbufField.skip(buf, pos+offset, varintDesyncLength);

			if(pos + offset >= max) {
				return offset;
			}

			fid = XbufField.fieldId(buf, pos+offset, varintDesyncLength);

		}

		// Step 3 -- VarlenField
		if(fid == 32751) {
			// Interest bit 4 maps to VarlenField. Any field ids left past this point are not
			// consumed, so the returned offset stops at the last recognised field.
			offset += this._fieldInterestBitmask == null || (this._fieldInterestBitmask[0] & 4) != 0
                    ? this._fldVarlenField.desync(buf, pos+offset, supportPooledObjects)
					: XbufField.skip(buf, pos+offset, varintDesyncLength);

			if(pos + offset >= max) {
				return offset;
			}

			fid = XbufField.fieldId(buf, pos+offset, varintDesyncLength);

		}

		return offset;
	}
	
	
  	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}
	
	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}
	
	@Override
	public final Parent deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	
	public final IStoreObject setFieldValue(int fidx, Object value) {
		boolean set = false;
		// Writes directly to the xbuf field, with no read-only check, update record or dirty flag.
		// The value must be of the matching boxed type or a ClassCastException follows. Unmatched
		// ids go to the superclass.
		if(!set && fidx == _fidXRogType) {
			this._fldXRogType.setValue(((Short)value).shortValue());
			set = true;
		} 
		if(!set && fidx == _fidFixlenField) {
			this._fldFixlenField.setValue(((Integer)value).intValue());
			set = true;
		} 
		if(!set && fidx == _fidVarlenField) {
			this._fldVarlenField.setValue((String)value);
			set = true;
		} 
		if(!set) {
			super.setFieldValue(fidx, value);
		}
		return this;
	}

	@Override
	public final String toJsonString(boolean writeMetadata, String metadataName, String dataName) {
		// Uses a new mapper on every call. With auto-detection off, only annotated properties are
		// written. Dates are in GMT with millisecond precision.
		final ObjectMapper mapper = new ObjectMapper();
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

		final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(df);
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
		try {
			if(writeMetadata) {
				StringBuffer sb = new StringBuffer();
				// Wraps the output as {"metadata": ..., "data": ...} when the names are null, and
				// closes the object after the body.
				sb.append("{\"").append(metadataName == null ? "metadata" : metadataName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(dataName == null ? "data" : dataName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(writeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", this.getXRogType());
		visitField(visitor, "fixlenField", this.getFixlenField());
		visitField(visitor, "varlenField", this.getVarlenField());
		visitField(visitor, "entityField", this.getEntityField());
		visitField(visitor, "queueField", this.getQueueField());
		visitField(visitor, "stringMapField", this.getStringMapField());
		visitField(visitor, "longMapField", this.getLongMapField());
		visitField(visitor, "noFieldLongMap", this.getNoFieldLongMap());
	}
	
	public final static List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
		return fields;
	}

	// ---------------------------------------------------------------------
	// Validation
	// ---------------------------------------------------------------------
	@Override
	public final boolean isValid() {
		return true;
	}
	
	@Override
	public final void getValidationErrors(List<XString> results, String lastEntityName) {
		if(results == null) {
			throw new java.lang.IllegalStateException("Results list cannot be null.");
		}
	}

	@Override
	public final String toString() { 
		final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
	    final StringBuilder sb = new StringBuilder();
	    sb.append(super.toString()).append(" {");
	    
	    int i = 0;
		if(hasXRogType()) {
			sb.append((0 == i++ ? "" : ",")).append("XRogType=").append(getXRogType());
		}
		if(hasFixlenField()) {
			sb.append((0 == i++ ? "" : ",")).append("FixlenField=").append(getFixlenField());
		}
		if(hasVarlenField()) {
			sb.append((0 == i++ ? "" : ",")).append("VarlenField=").append(getVarlenField());
		}
		// Child fields
		if(hasEntityField()) {
			sb.append((0 == i++ ? "" : ",")).append("EntityField=").append(getEntityField());
		}
		// Child collections
		sb.append((0 == i++ ? "" : ",")).append("QueueField=").append(getQueueField().size());
		sb.append((0 == i++ ? "" : ",")).append("StringMapField=").append(getStringMapField().size());
		sb.append((0 == i++ ? "" : ",")).append("LongMapField=").append(getLongMapField().size());
		sb.append((0 == i++ ? "" : ",")).append("NoFieldLongMap=").append(getNoFieldLongMap().size());
		sb.append("}");
		return sb.toString();
	}
	
}
