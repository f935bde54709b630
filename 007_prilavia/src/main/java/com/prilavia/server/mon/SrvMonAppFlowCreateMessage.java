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

@AdmGenerated(date = "12/30/16 1:56 PM", compatLevel = "3.4.0", buildInfo = "nvx-talon 3.5.0 (raven)", encoding = "Xbuf", admVersion = "nvx-adm v3.5 (build 41)")
@JsonPropertyOrder({"xRogType", "appName", "flowInfo"})
@AdmFactoryInfo(typeId = 10, ofid = 32, vfid = 32, factoryClass = SrvMonFactory.class)
@SuppressWarnings("unused")
public final class SrvMonAppFlowCreateMessage extends RogNode implements ISrvMonAppFlowCreateMessage,
		ILnkMessage,
		MessageReflector,
		IXbufDesyncer,
		IRogJsonizable {
	// A shared zero-length array, so callers do not need to allocate one for each empty result.
	public final static SrvMonAppFlowCreateMessage[] EMPTY_ARRAY = new SrvMonAppFlowCreateMessage[0];

	// container members
	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;

	// field definitions
	private final XbufVariableShortField _fldXRogType;

	private final XbufStringField _fldAppName;

	private final SrvMonAppFlowInfo.Field _fldFlowInfo;
	private final XbufSchema _schema = SrvMonAppFlowCreateMessage.createSchema();
	
	// field accessibility
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	private final static RogField<SrvMonAppFlowCreateMessage, Short> _accXRogType = new RogField<SrvMonAppFlowCreateMessage, Short>(
			0,
			"xRogType",
			SrvMonAppFlowCreateMessage.class,
			"xRogType",
			Short.class,
			null) {
		
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppFlowCreateMessage node, Short value) {
			if(value==null) { 
				node.clearXRogType();
			} else {
				node.setXRogType(value);
			}
		}
		
		@Override
		public final Short getValue(SrvMonAppFlowCreateMessage node) {
			return node.getXRogType();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppFlowCreateMessage node, XString target) {
			if(!node.hasXRogType()) return false;
			target.append(node.getXRogType());
			return true;
		}
		
		@Override
		public final boolean isFieldSet(SrvMonAppFlowCreateMessage node) {
			return node.hasXRogType();
		}
	};

	private final static RogField<SrvMonAppFlowCreateMessage, String> _accAppName = new RogField<SrvMonAppFlowCreateMessage, String>(
			0,
			"appName",
			SrvMonAppFlowCreateMessage.class,
			"appName",
			String.class,
			null) {
		
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonAppFlowCreateMessage node, String value) {
			if(value==null) { 
				node.clearAppName();
			} else {
				node.setAppName(value);
			}
		}
		
		@Override
		public final String getValue(SrvMonAppFlowCreateMessage node) {
			return node.getAppName();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppFlowCreateMessage node, XString target) {
			if(!node.hasAppName()) return false;
			XString value = node._fldAppName.getRawValue();
			if(value==null || !value.isInitialized()) return false;
			target.append(value);
			return true;
		}
		
		@Override
		public final boolean isFieldSet(SrvMonAppFlowCreateMessage node) {
			return node.hasAppName();
		}
	};

	// Only XRogType and AppName are reflectable by accessor, each under both an upper-case and a
	// lower-case name. FlowInfo is absent, so it is reached only through the reflection path
	// lookup.
	private final static HashMap<String, RogField<SrvMonAppFlowCreateMessage, ?>> reflectableFields = 
			new HashMap<String, RogField<SrvMonAppFlowCreateMessage, ?>>(2);
	static {
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
	}

	static {
		reflectableFields.put("AppName", _accAppName);
		reflectableFields.put("appName", _accAppName);
	}
	
	// Bit 0x1 is XRogType and 0x2 is AppName; FlowInfo keeps its own bitmask. The bitmask is
	// written into JSON so that a reader can tell unset fields from default ones.
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	// Volatile so that a static setter called on one thread sees an instance that was created on
	// another.
	private static volatile boolean _objectInstantiated;
	
	// dirty flag, only used if _optimizationHints != SPARSE_CONTENT
	private boolean _isDirty;
	
	// optimization flags
	public final static int SPARSE_CONTENT = 0x1;
	public final static int SPARSE_INTEREST = 0x2;
	private static int _optimizationHints;

	// desynchronization policy
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	// field id and name to field index maps
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0.0, 0.5);
	// Maps field id and field name to the schema index: id 1 is index 0, id 16 is index 1, id 17
	// is index 2. The indexes must match the order of the array in createSchema.
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);
	static {fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);}
	static {fieldMapById.put(16, 1); fieldMapByName.put("AppName", 1);}
	static {fieldMapById.put(17, 2); fieldMapByName.put("FlowInfo", 2);}

	// Hidden constructor
	SrvMonAppFlowCreateMessage() {
		// The default constructor never passes an id and builds a fresh packet of this body type.
		this(null, PktFactory.getInstance().createPacket(1052650));
	}

	// Builds the field handles from this instance's schema by field id (1, 16, 17). It also marks
	// the class as instantiated, which locks field interest and optimization hints from then on.
	SrvMonAppFlowCreateMessage(UUID id, PktPacket packet) {
		super((short)32, (short)32, (short)10, id, false);
		this._fldXRogType = (XbufVariableShortField)_schema.field((short)1);

		this._fldAppName = (XbufStringField)_schema.field((short)16);

		this._fldFlowInfo = (SrvMonAppFlowInfo.Field)_schema.field((short)17);
		this._fieldBitmask = new long[1];
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		setContentContainer(packet);
		setMessageReflector(this);
	}
	
	/**
	 * Creates a new instance.
	 *  
	 * @return 
	 *  	A new SrvMonAppFlowCreateMessage
	 */
	public final static SrvMonAppFlowCreateMessage create() {
		return SrvMonFactory.createSrvMonAppFlowCreateMessage();
	}

	/**
	 * Creates a new instance.
	 * 
	 * @param id 
	 *  	The ID of the instance to create. 
	 *  
	 * @return 
	 *  	A new SrvMonAppFlowCreateMessage
	 */
	public final static SrvMonAppFlowCreateMessage create(final UUID id) {
		return SrvMonFactory.createSrvMonAppFlowCreateMessage(id);
	}

	public final static SrvMonAppFlowCreateMessage createFromXbufContainerPacket(final PktPacket packet) {
		return SrvMonFactory.createSrvMonAppFlowCreateMessageFromXbufContainerPacket(packet);
	}
	
	public final static SrvMonAppFlowCreateMessage createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
		return SrvMonFactory.createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(serializedPacket);
	}
	
	public final static SrvMonAppFlowCreateMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
		return SrvMonFactory.createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(serializedPacket);
	}	

	public final static SrvMonAppFlowCreateMessage createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
		return SrvMonFactory.createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(serializedContainer);
	}

	public final static SrvMonAppFlowCreateMessage createFromSerializedXbufContainer(final byte[] serializedContainer) {
		return SrvMonFactory.createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(serializedContainer);
	}

	public final static SrvMonAppFlowCreateMessage createFromRawJson(String json) {
		return SrvMonFactory.createSrvMonAppFlowCreateMessageFromRawJson(json);
	}
	
	public final static SrvMonAppFlowCreateMessage createFromJson(String json) {
		return SrvMonFactory.createSrvMonAppFlowCreateMessageFromJson(json);
	}

	public static SrvMonAppFlowCreateMessage createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppFlowCreateMessage createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Static and one-shot: calling this after any instance exists throws IllegalStateException.
	// Each call replaces the bitmask. XRogType (bit 0x1) is always included; AppName (id 16) sets
	// 0x2 and FlowInfo (id 17) sets 0x4. The same id list is passed on to the nested type's own
	// interest setup.
	public static final void setFieldInterest(List<Integer> fieldIds) {

		// field interest can only be set before any instance of this class exists
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
	    }

		// the type field is always of interest
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= (0x1 << 0);
		if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= (0x1 << 1);
		if(fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= (0x1 << 2);
			SrvMonAppFlowInfo.setFieldInterest(fieldIds);
		}
	}

	// Binds this node to the packet. Order matters: the schema is installed only on a fresh
	// container, the type id is written only when the container was not filled by desync, and the
	// new packet is recorded before the old one is untagged and disposed. The new packet is
	// acquired last so it stays alive for as long as this node holds it.
	private final void setContentContainer(PktPacket packet) {

		// tag the packet as owned by this node
		packet.setTag(3, this);

		// obtain the field container from the 
		// packet body and initialize if not already done
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// The schema, desyncer and policy are set once per container; a container that already has
		// a schema keeps its settings and the current late sync boundary.
		if(_container.getSchema() == null) {
			// The field interest bitmask is read here, which is why setFieldInterest must run
			// before the first instance is built.
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// only set the type id if the container was not populated by desynchronization
		if(!_container.getWasDesyncd()) {

			{ setXRogType(getType());  }

		}

		// store a reference to the new associated packet
		setMessage(ENCODING_TYPE_XBUF, packet);
        // Releases the previously held packet and clears its owner tag so it no longer points back
        // to this node.
        if(_packet!=null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
		_packet = packet;
		
		// hold a reference to this new packet so the content cannot 
		// get released, at least until this SrvMonAppFlowCreateMessage
		// has its reference count decremented to 0
		packet.acquire();
	}

	private final void clearFieldReferences() {

		// dispose of the nested FlowInfo reference (if any)
		if(getFlowInfo()!=null) getFlowInfo().dispose();
	}
	
	/**
	 * Clears all fields to their defaults.
	 */
	public final void clearContent() {					
		clearXRogType();
		clearAppName();
		// The nested FlowInfo is cleared and then cleared from the field, which disposes it
		// through clearFlowInfo.
		if(getFlowInfo()!=null) getFlowInfo().clearContent();
		clearFlowInfo();
	}

	/**
	 * Updates the field bitmask s.t. existing fields that are set are 
	 * reflected in the bitmask.
	 */
	public final void syncFieldBitmask() {					
		if(hasXRogType()) _fieldBitmask[0] |= 0x1;
		else _fieldBitmask[0] &= ~0x1;
		if(hasAppName()) _fieldBitmask[0] |= 0x2;
		else _fieldBitmask[0] &= ~0x2;
		if(getFlowInfo()!=null) getFlowInfo().syncFieldBitmask();
	}

	/**
	 * Usually used after this object is deserialized from JSON. This 
	 * ensures the fields not set in the bitmask are cleared.
	 */
	public final void desyncFieldBitmask() {					
		// A clear bit clears the matching field; a set bit leaves the field's current value alone.
		if((_fieldBitmask[0] & 0x1) == 0) clearXRogType();
		if((_fieldBitmask[0] & 0x2) == 0) clearAppName();
		if(getFlowInfo()!=null) getFlowInfo().desyncFieldBitmask();
	}

	/**
	 * Obtains the buffer associated with this object.
	 * 
	 * @return 
	 *  	The PktBuffer that backs this object.
	 */
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Optimizes based on client defined needs and usage patterns.
	 * 
	 * @param val 
	 *  	A bitmask of the values to optimize for. This may contain values such as SPARSE_CONTENT and SPARSE_INTEREST
	 */
	public static final void optimizeFor(int val) {

		// optimizations can only be set before any instance of this class exists
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
	    }

	    // set the optimization hints
	    _optimizationHints = val;
	}

	/**
	 * @see com.prilavia.link.ILnkMessage#getPacket()
	 */
	@Override
	public final PktPacket getPacket() {
		return _packet;
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#serializeToProtobuf()
	 */
	@Override
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#serializeToRawJson()
	 */
	public final String serializeToRawJson() {
		// Bytes are decoded as UTF-8. Checked exceptions are wrapped in RuntimeException;
		// unchecked ones are rethrown as they are.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try{
			SrvMonFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#serializeToJson()
	 */
	@Override
	public final String serializeToJson() {
		// Brings the bitmask up to date before writing, so the JSON bitmask matches the fields
		// that are actually set.
		syncFieldBitmask();
		return serializeToRawJson();
	}
	
	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#deserializeFromProtobuf(com.google.protobuf.Message)
	 */
	@Override
	public final SrvMonAppFlowCreateMessage deserializeFromProtobuf(final Message message) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#deserializeFromRawJson(java.lang.String)
	 */
	public final SrvMonAppFlowCreateMessage deserializeFromRawJson(String json) {
		try {
			// Content is cleared first, so any field missing from the JSON is left unset rather
			// than keeping its old value. The reader updates this instance in place.
			clearContent();
			SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch(Exception e) { 
			throw new RuntimeException(e);
		}
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#deserializeFromJson(java.lang.String)
	 */
	@Override
	public final SrvMonAppFlowCreateMessage deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Runs after the JSON read so the bitmask that came in the JSON can clear any field it
		// marks as unset.
		desyncFieldBitmask();
		return this;
	}
	
	/**
	 * @see com.prilavia.rog.impl.RogNode#setAsReadOnly()
	 */
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if(getFlowInfo()!=null) getFlowInfo().setAsReadOnly();
	}

	/**
	 * Disposes this instance and its associated packet.
	 * 
	 * @return 
	 *  	value of reference count after disposal
	 */
	@Override
	public int dispose() {
		// Field references and the packet are released only when the reference count reaches zero;
		// an earlier dispose just decrements the count. The bitmask and dirty flag are reset as
		// well, so a reused instance starts clean.
		int count = super.dispose();
		if(count==0) {
			clearFieldReferences();
			_packet.dispose();					
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	/**
	 * @see com.prilavia.rog.IRogEntity#undispose(com.eaio.uuid.UUID)
	 */
	@Override
	public void undispose(UUID id) {
		// Reverses dispose: the type id is written again unless the content came from desync, and
		// the packet is re-acquired to balance the release done in dispose.
		super.undispose(id);
		if(!_container.getWasDesyncd()) {

			{ setXRogType(getType());  }

		}
		_packet.acquire();
	}

	//***** XRogType ******//

	public static final int getXRogTypeFieldId() { return 1; }

    /**
	 * Sets the value of the XRogType field and marks its bitmask.
	 * 
	 * @param val 
	 *  	The value to set
	 */
	 @JsonProperty("xRogType")
	public final void setXRogType(short val) {

		// check that we're not read only
        if(readOnly) throw new IllegalStateException("node is read only");

		_fldXRogType.setValue(val);
		_isDirty = true;	}

	/**
	 * Gets the value of the XRogType field.
	 * 
	 * @return 
	 *  	The value of the field
	 */
	@JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField)
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {

		// check that we're not read only
        if(readOnly) throw new IllegalStateException("node is read only");

		// validate and set
		if(val==null) throw new IllegalArgumentException("val cannot be null");
		this._fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#getXRogTypeField()
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
	 * Clears the value of the XRogType field.
	 */
    public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;	}


	//***** AppName ******//

	public static final int getAppNameFieldId() { return 16; }

    /**
	 * Setter for the AppName field. Note: For advanced applications to minimize garbage collection, 
	 * consider using the lendAppName method.
	 * 
	 * @param val 
	 *  	The value to set
	 */
	@Override
	@JsonProperty("appName")
	public final void setAppName(String val) {

		// check that we're not read only
        if(readOnly) throw new IllegalStateException("node is read only");

		// set the value directly on the underlying buffer if it is non-null, else clear it
		if(val!=null) {
			_fldAppName.setValue(val);
		} else {
			_fldAppName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#getAppName()
	 */
	@Override
	@JsonProperty("appName") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAppName() {
		return _fldAppName.getValue();
	}

	/**
	 * Lends the AppName field the given instance of XString in its internal state. No object 
	 * allocations are required in order to set the value.  
	 * 
	 * IMPORTANT: It is the responsibility of the caller to manage the supplied instance and set 
	 * or clear the referenced object as needed since that instance will continue to be referenced 
	 * by the message.
	 * 
	 * @param val 
	 *  	The instance to use as the value of the field.
	 */
	@Override
	@JsonIgnore
	public final void lendAppName(XString val) {

		// check that we're not read only
        if(readOnly) throw new IllegalStateException("node is read only");
		// An uninitialized or null XString clears the field instead of lending it. Only immutable
		// values are lent, since the message keeps the instance itself rather than a copy.
		if(val.isInitialized() && !val.isNull()) {

			// check that the value is immutable
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");

			// lend to underlying field
			_fldAppName.setValue(val);

			// mark the node as dirty
			_isDirty = true;
		} else {
			setAppName((String)null);
		}
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#setAppNameFrom(long)
	 */
	@Override
	@JsonIgnore
	public final void setAppNameFrom(long val) {

		// check that we're not read only
        if(readOnly) throw new IllegalStateException("node is read only");

		// set the value
		_fldAppName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#getAppNameTo(com.prilavia.lang.XString.Factory)
	 */
	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getAppNameTo(XString.Factory<T> factory) {
		// Returns null when the field has no raw value; otherwise the factory builds the result
		// from the raw value.
		XString val = getAppNameUnsafe();
		if(val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#setAppNameFrom(com.prilavia.lang.XString)
	 */
	@Override
	@JsonIgnore
	public final void setAppNameFrom(XString val) {

		// check that we're not read only
        if(readOnly) throw new IllegalStateException("node is read only");

		// set the value directly on the message if it is non-null, else clear it
		if(val!=null && !val.isNull()) {
			_fldAppName.setValueFrom(val);
		} else {
			_fldAppName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#getAppNameTo(com.prilavia.lang.XString)
	 */
	@Override
	@JsonIgnore
	public final void getAppNameTo(XString val) {
		_fldAppName.getValueTo(val);
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#getAppNameUnsafe()
	 */
	@Override
	@JsonIgnore
	public final XString getAppNameUnsafe() {
		return _fldAppName.getRawValue();
	}


	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#setAppNameFrom(com.prilavia.xbuf.XbufStringField)
	 */
	@JsonIgnore
	public final void setAppNameFrom(XbufStringField val) {

		// check that we're not read only
        if(readOnly) throw new IllegalStateException("node is read only");

		// validate and set
		if(val==null) throw new IllegalArgumentException("val cannot be null");
		this._fldAppName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#getAppNameField()
	 */
	@JsonIgnore
	public final XbufStringField getAppNameField() {
		return _fldAppName;
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#hasAppName()
	 */
	@Override
	public final boolean hasAppName() {
		return _fldAppName.hasValue();
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#clearAppName()
	 */
	@Override
	public final void clearAppName() {
		_fldAppName.clearValue();
		_isDirty = true;
	}


	//***** FlowInfo ******//

	public static final int getFlowInfoFieldId() { return 17; }

    /**
	 * Sets the value of a container field.
	 * 
	 * @param val 
	 *  	The value to set
	 */
	@Override
	@JsonProperty("flowInfo") 
	public final void setFlowInfo(SrvMonAppFlowInfo val) {

		// check that we're not read only
        if(readOnly) throw new IllegalStateException("node is read only");

		// dispose of the existing value (if any) if not the same
		SrvMonAppFlowInfo existing = getFlowInfo();
		// The old value is disposed only when a different object replaces it, so setting the same
		// instance again does not release it.
		if(existing!=null && val!= existing) {

			// dispose of the existing value
			existing.dispose();
		}

		// set the value directly on the underlying buffer if it is non-null, else clear it
		if(val!=null) {
			_fldFlowInfo.setValue(val);
		} else {
			_fldFlowInfo.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#lendFlowInfo(com.prilavia.server.mon.SrvMonAppFlowInfo)
	 */
	@Override
	public final void lendFlowInfo(SrvMonAppFlowInfo val) {
		// The extra acquire balances the reference this message takes on, so the caller's own
		// reference survives the value being replaced or cleared later.
		if(val!=null) {

			// take a reference to the supplied value so it
			// doesn't get disposed when set
			val.acquire();
		}

		// then set it
		setFlowInfo(val);
	}

	/**
	 * Returns the value of a container field.
	 * 
	 * @return 
	 *  	The value of the field
	 */
	@Override
	@JsonProperty("flowInfo") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonAppFlowInfo getFlowInfo() {
		return _fldFlowInfo.getValue();
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#takeFlowInfo()
	 */
	@Override
	public final SrvMonAppFlowInfo takeFlowInfo() {
		// The returned value stays set in this message; the caller gets its own reference and must
		// dispose it.
		SrvMonAppFlowInfo val = getFlowInfo();
		if(val!=null) {

			// acquire a reference on behalf of the caller
			val.acquire();
		}
		return val;
	}

	/**
	 * Checks if the FlowInfo field has a value.
	 * 
	 * @return 
	 *  	True if the field has a value, false otherwise.
	 */
	@Override
	public final boolean hasFlowInfo() {
		return _fldFlowInfo.hasValue();
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#clearFlowInfo()
	 */
	@Override
	public final void clearFlowInfo() {

		// release the reference (if any).
		SrvMonAppFlowInfo existing = getFlowInfo();
		if(existing!=null) existing.dispose();

		// clear the underlying field
		_fldFlowInfo.clearValue();
		_isDirty = true;
	}

	/**
	 * Optimization hint - allows users to determine if late synchronization is required.
	 * 
	 * @return 
	 *  	True if the content has been modified since the last invocation of {@link com.prilavia.ods.IStoreObject#sync() }, false otherwise
	 */
	public final boolean isDirty() {
		return _isDirty;
	}

	// create schema
	public final static XbufSchema createSchema() {
		return XbufSchema.create(new XbufField[] {
				XbufVariableShortField.create((short)1, "XRogType"),
				XbufStringField.create((short)16, "AppName"),
				SrvMonAppFlowInfo.Field.create((short)17, "FlowInfo"),
		}, fieldMapByName, fieldMapById);
	}

	//*****************************************
	// Serialization methods
	//*****************************************

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#serializeToByteArray()
	 */
	@Override
	public final byte[] serializeToByteArray() {		
		// Syncs before copying, so the bytes include any changes not yet written to the buffer.
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array; 
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#serializeToByteBuffer()
	 */
	@Override
	public final ByteBuffer serializeToByteBuffer() {		
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer; 
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#serializeToIOBuffer(boolean)
	 */
	@Override
	public final IOBuffer serializeToIOBuffer(boolean useNative) {		
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		IOBuffer buffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, buffer.getBuffer(), bodyBuffer.getLength());
		return buffer; 
	}
	
	@Override
	public final PktPacket serializeToPacket() {

		// sync
		sync();
		
		// acquire the packet to ensure it cannot be released and 
		// thus reused until its reference count drops to 0
		_packet.acquire();

		// return packet
		return _packet;
	}
	
	//*****************************************
	// Deserialization methods
	//*****************************************

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#deserializeFromByteArray(byte[])
	 */
	@Override
	public final SrvMonAppFlowCreateMessage deserializeFromByteArray(byte[] array) {		
		// Existing nested references are released and the container is reset before new bytes are
		// read, so no old field values survive into the result. The dirty flag is cleared because
		// the content now matches the buffer.
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this; 
		} catch(Exception e) { 
			throw new RuntimeException(e);
		}
	}

	/**
	 * @see com.prilavia.server.mon.ISrvMonAppFlowCreateMessage#deserializeFromByteBuffer(java.nio.ByteBuffer)
	 */
	@Override
	public final SrvMonAppFlowCreateMessage deserializeFromByteBuffer(ByteBuffer buffer) {		
		// Marks the buffer and resets it in finally, so the caller's buffer position is unchanged
		// whether the read succeeds or fails.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this; 
		} catch(Exception e) { 
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	@Override
	public final SrvMonAppFlowCreateMessage deserializeFromPacket(PktPacket packet) {		
		// Copies the given packet's body into this message's own packet. The argument is always
		// disposed, even on failure, so the caller gives up its reference by calling this.
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this; 
		} catch(Exception e) { 
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
	}
	
	//*****************************************
	// Assumed by adm generation
	//*****************************************
	
	@Override
	public final void sync() {

		// if content is sparse, defer to the container; 
		// otherwise bail out if nothing changed
		if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		} 
		if(!_isDirty) return;

		// trigger prep for late sync
		PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		
		// syncDone and the dirty reset sit in finally, so the container always leaves its prepared
		// state, even on the early return when no late sync is needed or when a field sync throws.
		try {
			// if no late sync necessary, we're done. 
			if(_lateSyncBoundary==Integer.MAX_VALUE) return;
			
			// initialize locals
			boolean[] hasValues = _container.getHasValues();
			
			// ensure runtime synchronization of each field if up to late sync
			// boundary.
			if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			if(1 >= _lateSyncBoundary && hasValues[_fldAppName.index]) pos += _fldAppName.sync(buffer, pos);
			if(2 >= _lateSyncBoundary && hasValues[_fldFlowInfo.index]) pos += _fldFlowInfo.sync(buffer, pos);
		} finally {
			
			// mark prep as completed
			_container.syncDone();

			// and mark as clean
			_isDirty = false;
		}
	}
	
	@Override
	protected final boolean isPooled() {
		// An instance counts as pooled only when it holds a packet and that packet belongs to a
		// pool.
		return _packet != null && _packet.getPool() != null;
	}

	/**
	 * Creates a copy of this object into another disposable buffer.
	 */
	@Override
	public final SrvMonAppFlowCreateMessage copy() {
		// Copies by serializing into a temporary native buffer and reading it into a new instance;
		// the temporary buffer is disposed before the copyable fields are copied over.
		IOBuffer buffer = serializeToIOBuffer(true);

		SrvMonAppFlowCreateMessage copy = SrvMonAppFlowCreateMessage.create();
		copy.deserializeFromByteBuffer(buffer.getBuffer());
		buffer.dispose();

		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	private final XbufField.VarintDesyncLength varintDesyncLength;
	// Walks the serialized fields in schema order (1, 16, 17) starting at pos and returns how many
	// bytes were consumed; a field id that is out of order or unknown stops the walk, and the
	// length consumed so far is returned. Each step re-reads the next field id only while pos+len
	// is still below the buffer length, so a buffer that ends after any field returns cleanly.
	public final int desync(final PktBuffer buffer, int pos, final boolean frameOnly) {
		// With sparse content or sparse interest this class does no eager desync and reports zero
		// bytes consumed, leaving the container to handle the fields.
		if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
		if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
		final int limit = buffer.getLength();
		int len = 0;
		if(pos+len>=limit) return len;
		short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		if(id==1) {
			// A field is skipped without being decoded only when an interest bitmask was set and
			// its bit is clear; with no bitmask every field is desynced. Bit 0x1 is XRogType, 0x2
			// AppName and 0x4 FlowInfo, matching the bits built in setFieldInterest.
			len += _fieldInterestBitmask!=null && (_fieldInterestBitmask[0] & 0x1)==0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);
			if(pos+len>=limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);		}
		if(id==16) {
			len += _fieldInterestBitmask!=null && (_fieldInterestBitmask[0] & 0x2)==0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldAppName.desync(buffer, pos+len, frameOnly);
			if(pos+len>=limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);		}
		if(id==17) {
			len += _fieldInterestBitmask!=null && (_fieldInterestBitmask[0] & 0x4)==0 ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldFlowInfo.desync(buffer, pos+len, frameOnly);
			if(pos+len>=limit) return len;
			// This read of the next id is not used by a later branch; the walk ends here whatever
			// id follows.
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);		}
		return len;
	}

	@Override
	public boolean needsSync() {
		return false;
	}

	//**********************************
	// Implementation of MessageReflector
	//**********************************

	// Directly reflectable field names:
	// XRogType
	// xRogType
	// AppName
	// appName

    @Override
	public final boolean fieldExists(final Object message, final String name) {
		if(name==null) throw new IllegalArgumentException("name cannot be null");
		if(reflectableFields.containsKey(name)) return true;
		return UtlReflection.hasPath(message, name);
	}

	@Override
	public final boolean isFieldReflectable(final Object message, final String name) {
		if(name==null) throw new IllegalArgumentException("name cannot be null");
		if(reflectableFields.containsKey(name)) return true;
		// when going through reflection, get the Class for the last element of the path 
		// and see if its type is a reflectable type
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c==null) return false;
		if(c.isArray()) return false;
		if(c.isEnum()) return true;
		if(c.isPrimitive()) return true;
		if(c==Date.class || c==Currency.class || c==String.class) return true;
		if(XString.class.isAssignableFrom(c)) return true;
		return false;
	}

	@Override
	public final String getFieldValueAsString(final Object message, final String name) {
		if(name==null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	@SuppressWarnings("unchecked")
	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
		if(pathComponents==null||pathComponents.length==0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// a direct field is read through its accessor, avoiding the reflection call
		if(pathComponents.length!=1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object==null ? null : String.valueOf(object);
		}
		RogField<SrvMonAppFlowCreateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor!=null) {
			Object val = accessor.getValue(this);
			return val!= null ? val.toString() : null;
		}
		return null;
	}

	@Override
	public final XString getFieldValueAsRawString(final Object message, final String name) {
		if(name==null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	@Override
	@SuppressWarnings("unchecked")
	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
		if(pathComponents==null||pathComponents.length==0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// a direct field is read through its accessor, avoiding the reflection call
		if(pathComponents.length!=1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object==null ? null : XString.create(object.toString());
		}
		RogField<SrvMonAppFlowCreateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor!=null) {
			Object val = accessor.getValue(this);
			return val != null ? XString.create(val.toString()) : null;
		}
		return null;
	}

	@Override
	public final boolean appendFieldValueTo(final Object message, final String name, XString target) {
		if(name==null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, XString target) {
		if(pathComponents==null||pathComponents.length==0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// a direct field is read through its accessor, avoiding the reflection call
		if(pathComponents.length!=1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if(object==null) return false;
			target.append(object.toString());
			return true;
		}
		RogField<SrvMonAppFlowCreateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor!=null) {
			return accessor.appendValueTo(this, target);
		}
		return false;
	}

	//*****************************************
	// IStoreObject
	//*****************************************	
	
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final SrvMonAppFlowCreateMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Always ignores the id and value and returns this instance unchanged.
	@Override
	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}
	
	//*****************************************
	// IRogJsonizable
	//*****************************************	

    /**
	 * Serializes this message to JSON. 
	 * 
	 * @param includeMetadata 
	 * 		Indicates whether or not metadata should be included in the JSON serialization. 
	 * 
	 * @param metadataObjectName 
	 * 		The name of the metadata object. Defaults to metadata if null is supplied. This value is 
	 * 		only interpreted if metadata is included.
	 * 
	 * @param payloadObjectName 
	 * 		The name of the payload object. Defaults to data if null is supplied. This value is 
	 * 		only interpreted if metadata is included.
	 * 
	 * @return 
	 *  	A valid JSON representation as a String
	 */
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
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
       
        // configure date format
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are written in GMT, so the output does not depend on the host's time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
            // The metadata and payload names default to "metadata" and "data". The payload is
            // written directly after the hand-built prefix, and the closing brace is added only
            // when metadata was included.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                .append(metadataObjectName == null ? "metadata" : metadataObjectName)
                .append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                .append(payloadObjectName == null ? "data" : payloadObjectName)
                .append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
			mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}    
	/**
	 * Convenience method for {@link #toJsonString(boolean, String, String)} 
	 * with default parameters (no metadata included). 
	 * 
	 * @return 
	 *  	A valid JSON representation as a String
	 */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    @Override
	protected final void visitFields(RogGraphVisitor visitor) {         
		visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
		visitField(visitor, "appName", getAppName());
		visitField(visitor, "flowInfo", getFlowInfo());
	}

	/**
	* Generates a trace representation.
	*/
	@Override
	public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()); builder.append(" {");
		builder.append("XRogType").append("="); builder.append(getXRogType());
		builder.append(",");
		builder.append("AppName").append("="); builder.append(getAppName());
		builder.append(",");
		builder.append("FlowInfo").append("="); builder.append(getFlowInfo());
		builder.append("}");
		return builder.toString();
	}

    //*****************************************
    // PktBodyXbufContainer factory
    //*****************************************

    public final static class PacketBody extends PktBodyXbufContainer {

        /**
         * The body type is shared with the default constructor; direct is always true through
         * create.
         */
        private PacketBody(Properties props, boolean direct) {
            super(1052650, props, direct);
        }
        
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }
}
