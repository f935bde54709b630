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

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass  = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 12)
@JsonPropertyOrder({ "xRogType", "timestamp" })
public final class SrvMonAppMessagingPrestartMessage extends RogNode implements ISrvMonAppMessagingPrestartMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	public final static SrvMonAppMessagingPrestartMessage[] EMPTY_ARRAY = new SrvMonAppMessagingPrestartMessage[0];

	// Packet and containers.
	private PktPacket _packet;
	private XbufFieldContainer _container;
	private int _lateSyncBoundary;
	
    // Fields.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTimestamp;
    private final XbufSchema _schema;
    
	// Whether field reflectors are used.
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Field accessors for RogJsonized fields.
    private final static RogField<SrvMonAppMessagingPrestartMessage, Short> _accXRogType = new RogField<SrvMonAppMessagingPrestartMessage, Short>(0, "xRogType", SrvMonAppMessagingPrestartMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
        public final void setValue(SrvMonAppMessagingPrestartMessage node, Short value) {
        	if(value == null) node.clearXRogType();
        	else node.setXRogType(value);
        }
        @Override
        public final Short getValue(SrvMonAppMessagingPrestartMessage node) {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppMessagingPrestartMessage node, XString  target) {
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppMessagingPrestartMessage node) {
            return node.hasXRogType();
        }
    };
    private final static RogField<SrvMonAppMessagingPrestartMessage, Long> _accTimestamp = new RogField<SrvMonAppMessagingPrestartMessage, Long>(0, "timestamp", SrvMonAppMessagingPrestartMessage.class, "timestamp", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
        public final void setValue(SrvMonAppMessagingPrestartMessage node, Long value) {
        	if(value == null) node.clearTimestamp();
        	else node.setTimestamp(value);
        }
        @Override
        public final Long getValue(SrvMonAppMessagingPrestartMessage node) {
            return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppMessagingPrestartMessage node, XString  target) {
            if(!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppMessagingPrestartMessage node) {
            return node.hasTimestamp();
        }
    };
    // Reflection map
    private final static HashMap<String, RogField<SrvMonAppMessagingPrestartMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppMessagingPrestartMessage, ?>>(2);
    static {
    	reflectableFields.put("XRogType", _accXRogType);
    	reflectableFields.put("xRogType", _accXRogType);
    	reflectableFields.put("Timestamp", _accTimestamp);
    	reflectableFields.put("timestamp", _accTimestamp);
    }
    // RogJson packet bitmask
    @JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    
	// Object instantiation flag for interest declaration.
	private static volatile boolean _objectInstantiated;
	
    // Dirty content flag.	
	private boolean _isDirty;
	
    public static final int SPARSE_CONTENT = 1;
	public static final int SPARSE_INTEREST = 2;
	
	static private int _optimizationHints;
	
	static private XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);
	private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);

	static {
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("Timestamp", 1);
	}

 	/*
	 * Constructor for factory
	 */
	SrvMonAppMessagingPrestartMessage() {
		// Factory path starts with no id and a fresh packet whose body type is the same number
		// PacketBody passes to its base class, so the body can be cast to PktBodyXbufContainer in
		// setContentContainer.
		this(null, PktFactory.getInstance().createPacket(1118186));
	}

	/*
	 * Constructor with ID parameter
	 */
	SrvMonAppMessagingPrestartMessage(UUID id, PktPacket packet) {
		// Schema and field accessors are built per instance, before setContentContainer, because
		// that method hands _schema to the container and may write XRogType through _fldXRogType.
		super((short)34, (short)34, (short)12, id, false);
		_schema = createSchema();
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		_fldTimestamp = (XbufVariableLongField)_schema.field((short)16);
		_fieldBitmask = new long[1];
		
			// Once any instance exists, setFieldInterest and optimizeFor throw
			// IllegalStateException, since the container schemas already carry the interest mask
			// and hints read at that moment.
			SrvMonAppMessagingPrestartMessage._objectInstantiated = true;
		setContentContainer(packet);
		setMessageReflector(this);
	}

	/**
	 * @return A new SrvMonAppMessagingPrestartMessage instance.
	 */
	public static SrvMonAppMessagingPrestartMessage create() {
		return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessage();
		
	}
	/**
	 * @param pUUID - A user specified UUID
	 * @return A new SrvMonAppMessagingPrestartMessage instance.
	 */
	public static SrvMonAppMessagingPrestartMessage create(UUID pUUID) {
		return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessage(pUUID);
	}

	/**
	 * @return A new SrvMonAppMessagingPrestartMessage instance from pktPacket. No offset is applied.
	 */
	public static SrvMonAppMessagingPrestartMessage createFromXbufContainerPacket(PktPacket pktPacket) {
		return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(pktPacket);
	}

	/**
	 * @param serializedXbufPacket - ByteBuffer Xbuf packet
	 * @return A new SrvMonAppMessagingPrestartMessage instance.
	 */
	public static SrvMonAppMessagingPrestartMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedXbufPacket) {
		return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(serializedXbufPacket);
	}

	/**
	 * @param serializedXbufPacket - byte[] Xbuf packet
	 * @return A new SrvMonAppMessagingPrestartMessage instance.
	 */
	public static SrvMonAppMessagingPrestartMessage createFromSerializedXbufContainerPacket(byte[] serializedXbufPacket) {
		return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(serializedXbufPacket);
	}

	/**
	 * @param xbufMessage - ByteBuffer Xbuf message
	 * @return A new SrvMonAppMessagingPrestartMessage instance.
	 */
	public static SrvMonAppMessagingPrestartMessage createFromSerializedXbufContainer(ByteBuffer xbufMessage) {
		return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(xbufMessage);
	}

	/**
	 * @param xbufMessage - byte[] Xbuf message
	 * @return A new SrvMonAppMessagingPrestartMessage instance.
	 */
	public static SrvMonAppMessagingPrestartMessage createFromSerializedXbufContainer(byte[] xbufMessage) {
		return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(xbufMessage);
	}

	/**
	 * @param rawJson - String Raw JSON message
	 * @return A new SrvMonAppMessagingPrestartMessage instance.
	 */
	public static SrvMonAppMessagingPrestartMessage createFromRawJson(String rawJson) {
		return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromRawJson(rawJson);
	}

	/**
	 * @param json - String JSON message
	 * @return A new SrvMonAppMessagingPrestartMessage instance.
	 */
	public static SrvMonAppMessagingPrestartMessage createFromJson(String json) {
		return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromJson(json);
	}

	/**
	 * @param message - ByteBuffer Xbuf message
	 * @return A new SrvMonAppMessagingPrestartMessage instance.
	 */
	static public SrvMonAppMessagingPrestartMessage createFrom(ByteBuffer message) {
		return createFromSerializedXbufContainer(message);
	}

	/**
	 * @param  message - byte[] Xbuf message
	 * @return A new SrvMonAppMessagingPrestartMessage instance.
	 */
	static public SrvMonAppMessagingPrestartMessage createFrom(byte[] message) {
		return createFromSerializedXbufContainer(message);
	}

	/**
	 * Set the desync policy.
	 * 
	 * @param val - XbufDesyncPolicy 
	 */
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		SrvMonAppMessagingPrestartMessage._desyncPolicy = val;
	}

	/**
	 * @return XbufDesyncPolicy The desync policy. 
	 */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Set the field interest list that identifies which fields should be synced vs. desynced. 
	 * 
	 * @param fieldIds - List of Integer.
	 */
	public final static void setFieldInterest(List<Integer> fieldIds) {
		// Interest is captured into a container's schema when the container is first attached, so
		// it must be fixed before the first instance is built.
		if(SrvMonAppMessagingPrestartMessage._objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		// Bit 0 is XRogType and is always kept; bit 1 is Timestamp and is kept only if its field
		// id 16 is listed. Example: [16] gives mask 0b11, an empty list gives 0b01.
		SrvMonAppMessagingPrestartMessage._fieldInterestBitmask = new long[1];
		SrvMonAppMessagingPrestartMessage._fieldInterestBitmask[0] |= (1L << 0);
		// A null list throws NullPointerException here, after the mask has already been reset to
		// XRogType only.
		if(fieldIds.contains(16))
			SrvMonAppMessagingPrestartMessage._fieldInterestBitmask[0] |= (1L << 1);
	}

    /*
	 * Set the content container during creation and when the underlying packet payload replaced.
	 */
	private final void setContentContainer(PktPacket packet) {
		// A container with no schema yet is wired to this object as desyncer, with the current
		// policy and interest mask, and its late sync boundary is cached for sync(); a container
		// that already has a schema keeps its existing setup.
		packet.setTag(3, this);
		this._container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		if(this._container.getSchema() == null) {
			this._container.setDesyncer(this)
						  .setDesyncPolicy(SrvMonAppMessagingPrestartMessage._desyncPolicy)
						  .setSchema(this._schema.setFieldInterest(SrvMonAppMessagingPrestartMessage._fieldInterestBitmask));
			_lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
		}
		// Type is stamped into XRogType only when the content did not come from desyncing received
		// bytes, so inbound type values are never overwritten.
		if(!this._container.getWasDesyncd()) this.setXRogType(getType());
		setMessage(ENCODING_TYPE_XBUF, packet);
		// The old packet is released only after the new one is registered, and its tag is cleared
		// first so the old packet no longer points at this message.
		if(_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// This node holds one reference on its packet; dispose() releases it and undispose() takes
		// it again.
		packet.acquire();
	}

	private final void clearFieldReferences() {
	
	}

	public final void clearContent() {
		clearXRogType();
		clearTimestamp();
	}

	public final void syncFieldBitmask() {
		// Bit positions match the field order in the schema: bit 0 is XRogType, bit 1 is
		// Timestamp. The mask is serialized as "_xFieldBitmask_" so JSON readers can tell unset
		// fields from default values.
		if(hasXRogType()) _fieldBitmask[0] |= (1L << 0);
		else _fieldBitmask[0] &= ~(1L << 0);
		if(hasTimestamp()) _fieldBitmask[0] |= (1L << 1);
		else _fieldBitmask[0] &= ~(1L << 1);

	}
	public final void desyncFieldBitmask() {
		// Runs after a JSON read: a field whose bit is clear is cleared, because JSON always
		// writes both getters (Include.ALWAYS) and would otherwise leave default values looking
		// set.
		if((_fieldBitmask[0] & (1L << 0)) == 0) clearXRogType();
		if((_fieldBitmask[0] & (1L << 1)) == 0) clearTimestamp();

	}
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}
	
	public final static void optimizeFor(int val) {
		// Hints are read on every sync and desync with no locking, so they may only change before
		// any instance exists.
		if(SrvMonAppMessagingPrestartMessage._objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		SrvMonAppMessagingPrestartMessage._optimizationHints = val;
	}

	final public PktPacket getPacket() {
		return this._packet;
	}

	/**
	 * Not supported since an XbufContainer does not support protobuf serialization.
	 * 
	 */
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @return This SrvMonAppMessagingPrestartMessage instance serialized as raw JSON.
	 */
	public final String serializeToRawJson() {
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// The shared factory mapper is used here without syncing the bitmask, so
			// "_xFieldBitmask_" may be stale; serializeToJson syncs it first.
			SrvMonLifecycleFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		} 
	}

	/* (non-Javadoc)
	* @see com.prilavia.rog.IRogJsonizable#serializeToJson()
    */
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	/**
	 * Not supported since an XbufContainer does not support protobuf deserialization.
	 * 
	 * @param message In the Protobuf wire format.
	 * @return This SrvMonAppMessagingPrestartMessage instance.
	 * 
	 */
	public final SrvMonAppMessagingPrestartMessage deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @param rawJsonMessage In the raw JSON wire format.
	 * @return This SrvMonAppMessagingPrestartMessage instance.
	 * 
	 */
	public final SrvMonAppMessagingPrestartMessage deserializeFromRawJson(String rawJsonMessage) {
		try {
			// Content is cleared first so fields missing from the JSON end up unset instead of
			// keeping their earlier values.
			clearContent();
			SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(rawJsonMessage);
			
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}

	/* (non-Javadoc)
	 * @see com.prilavia.rog.IRogJsonizable#deserializeFromJson(java.lang.String)
	 */
	public final SrvMonAppMessagingPrestartMessage deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Bitmask handling comes after the raw read because the mask itself is filled in by that
		// same read.
		desyncFieldBitmask();
		return this;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#setAsReadOnly()
	 */
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#dispose()
	 */
	@Override
	public int dispose() {
		int count = super.dispose();
		// Cleanup runs only when the last reference is released (count 0); an earlier dispose only
		// lowers the count.
		if(count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}	
	
	@Override
	public void undispose(UUID uuid) {
		super.undispose(uuid);
		// This mirrors setContentContainer: the type is restamped and the packet reference is
		// taken again, balancing the release done in dispose().
		if(!_container.getWasDesyncd()) this.setXRogType(getType());
		_packet.acquire();
	}	

	/**
    * @return The field id of field <code>XRogType</code> in this message.
    */
	final public static int getXRogTypeFieldId() {
		return 1;
	}

	/**
	 * Sets the value of the <code>XRogType</code> field in this message.
	 * 
	 * @param val - The value for field <code>XRogType</code>.
	 */
	
	@JsonProperty("xRogType")
	final public void setXRogType(short val) {
		// Every mutator checks readOnly first and marks the node dirty, so the next sync() writes
		// the change to the buffer.
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * @return The value of the <code>XRogType</code> field in this message.
	 * If this field is currently unset this method will return its default value.
	 */
	
	@JsonProperty("xRogType")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	final public short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Set the value of the <code>XRogType</code> field in this message.
	 * 
	 * @param val - The field to copy the value from.  The state of <code>val</code> is unchanged by this method. 
	 */
	
	@JsonIgnore
	final public void setXRogTypeFrom(XbufVariableShortField val) {
		if(readOnly) throw new IllegalStateException("node is read only");		
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * @return The internal <code>XRogType</code> field of this message. It is not a copy;
	 * as such subsequent changes to internal state of this message will be reflected in
	 * it even after the field accessor is returned. Equally; changes to the internal
	 * state of the returned field accessor will be reflected in this message.
	 */
	
	@JsonIgnore
	final public XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/**
	 * @return true if the <code>XRogType</code> field is currently set in this message. 
	 */
	
	final public boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * Clears the value of the <code>XRogType</code> field in this message. 
	 */
	
	final public void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	/**
    * @return The field id of field <code>Timestamp</code> in this message.
    */
	final public static int getTimestampFieldId() {
		return 16;
	}

	/**
	 * Sets the value of the <code>Timestamp</code> field in this message.
	 * 
	 * @param val - The value for field <code>Timestamp</code>.
	 */
	@Override
	@JsonProperty("timestamp")
	final public void setTimestamp(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_fldTimestamp.setValue(val);
		_isDirty = true;
	}

	/**
	 * @return The value of the <code>Timestamp</code> field in this message.
	 * If this field is currently unset this method will return its default value.
	 */
	@Override
	@JsonProperty("timestamp")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	final public long getTimestamp() {
		return _fldTimestamp.getValue();
	}

	/**
	 * Set the value of the <code>Timestamp</code> field in this message.
	 * 
	 * @param val - The field to copy the value from.  The state of <code>val</code> is unchanged by this method. 
	 */
	@JsonIgnore
	final public void setTimestampFrom(XbufVariableLongField val) {
		if(readOnly) throw new IllegalStateException("node is read only");		
		if(val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * @return The internal <code>Timestamp</code> field of this message. It is not a copy;
	 * as such subsequent changes to internal state of this message will be reflected in
	 * it even after the field accessor is returned. Equally; changes to the internal
	 * state of the returned field accessor will be reflected in this message.
	 */
	@JsonIgnore
	final public XbufVariableLongField getTimestampField() {
		return _fldTimestamp;
	}

	/**
	 * @return true if the <code>Timestamp</code> field is currently set in this message. 
	 */
	@Override
	final public boolean hasTimestamp() {
		return _fldTimestamp.hasValue();
	}

	/**
	 * Clears the value of the <code>Timestamp</code> field in this message. 
	 */
	@Override
	final public void clearTimestamp() {
		_fldTimestamp.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty() { 
		return _isDirty;
	}
	
	public final static XbufSchema createSchema() {	
		// Field ids 1 and 16 must match the two static maps and the id checks in desync, where
		// index 0 is XRogType and index 1 is Timestamp.
		return XbufSchema.create(
			new XbufField[] {
    	    XbufVariableShortField.create(
    	    	(short)1,
                "XRogType"),
    	    XbufVariableLongField.create(
    	    	(short)16,
                "Timestamp")
			},
			fieldMapByName,
			fieldMapById
		);
	}
	/**
	 * @return A byte array that contains this SrvMonAppMessagingPrestartMessage instance serialized in the Xbuf wire format.
	 */
	public final byte[] serializeToByteArray() {
		// sync() runs first so pending field changes reach the body buffer before its bytes are
		// copied out.
		sync();
		com.prilavia.pkt.PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	/**
	 * @return A ByteBuffer that contains this SrvMonAppMessagingPrestartMessage instance serialized in the Xbuf wire format.
	 */
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		com.prilavia.pkt.PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		// The ByteBuffer is filled but not flipped; getTo writes buffer.capacity() bytes, which is
		// the full body length.
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	/**
	 * @param useNativeMemory Indicates whether the returned IOBuffer instance must use native memory.
	 * @return An IOBuffer that contains this SrvMonAppMessagingPrestartMessage instance serialized in the Xbuf wire format.
	 */
	public final IOBuffer serializeToIOBuffer(boolean useNativeMemory) {
		sync();
		com.prilavia.pkt.PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNativeMemory);
		bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
		return ioBuffer;
	}

	/**
	 * @return The packet payload for this SrvMonAppMessagingPrestartMessage instance.
	 */
	public final PktPacket serializeToPacket() {
		sync();
		// The caller gets its own reference and must dispose it; this node keeps its own
		// reference.
		_packet.acquire();
		return _packet;
	}

	/**
	 * @param payload A byte array that contains a serialized SrvMonAppMessagingPrestartMessage instance in the Xbuf wire format.
	 * @return This SrvMonAppMessagingPrestartMessage instance. 
	 */
	public final SrvMonAppMessagingPrestartMessage deserializeFromByteArray(byte[] payload) {
		try {
			clearFieldReferences();
			// The container is reset before new bytes are loaded so values decoded from the
			// previous payload do not remain.
			_container.reset();
			_packet.getBody().deserialize(payload, 0, payload.length);
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}

	/**
	 * @param payload A ByteBuffer that contains a serialized SrvMonAppMessagingPrestartMessage instance in the Xbuf wire format.
	 * @return This SrvMonAppMessagingPrestartMessage instance. 
	 */
	public final SrvMonAppMessagingPrestartMessage deserializeFromByteBuffer(ByteBuffer payload) {
		// mark/reset leaves the caller's position where it was, even when decoding throws.
		payload.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(payload, payload.remaining());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			payload.reset();
		}
	}

	/**
	 * @param packet A packet that contains this SrvMonAppMessagingPrestartMessage instance.
	 * @return This SrvMonAppMessagingPrestartMessage instance. 
	 */
	public final SrvMonAppMessagingPrestartMessage deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			// Bytes are copied into this node's own packet; the passed packet is always disposed
			// in finally, on success and on failure.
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
	 * Writes the dirty field values of this SrvMonAppMessagingPrestartMessage instance to its backing buffer.
	 */
	public final void sync() {
	    // With SPARSE_CONTENT the container syncs itself and the dirty flag is left unchanged;
	    // otherwise fields are written here only when something changed.
	    if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
	    }
		if(!_isDirty) return;
		final PktBuffer buffer = _container.getBackingBuffer();
		// Every syncPrepare is matched by syncDone in finally, and _isDirty is cleared even when
		// the boundary check returns early.
		int pos = _container.syncPrepare();
		try {
			
			// nop
			if(_lateSyncBoundary == Integer.MAX_VALUE) return;
			
			final boolean[] hasValues = _container.getHasValues();

            // A field is written only if its index is at or after the late sync boundary and it
            // has a value. Example: with boundary 1, only Timestamp is rewritten; with
            // Integer.MAX_VALUE, nothing is.
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if(1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);
		}
		finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	@Override
	final protected boolean isPooled() {
		// A node counts as pooled only while it holds a packet that belongs to a pool.
		return (_packet != null && _packet.getPool() != null);
	}	

	final public SrvMonAppMessagingPrestartMessage copy() {
		// The copy goes through the wire format, so only serialized fields carry over;
		// copyCopyableFieldsToCopy then adds the node-level state.
		IOBuffer buffer = serializeToIOBuffer(true);
		SrvMonAppMessagingPrestartMessage copy = SrvMonAppMessagingPrestartMessage.create(); 
		copy.deserializeFromByteBuffer(buffer.getBuffer());
		// The temporary native buffer is released once the copy has decoded it; if deserialization
		// throws, this line is never reached.
		buffer.dispose();
		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	public final int desync(PktBuffer buffer, int pos, boolean framingOnly) {
	    // Under either sparse hint this node does no field decoding, and 0 consumed bytes is
	    // reported.
	    if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
	    if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
	    
		int buflen = buffer.getLength();
		int len = 0;
		
		// Fields must appear in ascending id order (1, then 16). Each step returns the byte count
		// so far as soon as the buffer ends, so an empty or truncated tail yields a short length,
		// not an error.
		if(pos + len >= buflen) return len;
	        
		short fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		
		if(fieldId == 1) {
   		 	// A field left out of the interest mask has its bytes skipped, not decoded. A null
   		 	// mask means setFieldInterest was never called, and then every field is decoded.
   		 	len += SrvMonAppMessagingPrestartMessage._fieldInterestBitmask != null && (SrvMonAppMessagingPrestartMessage._fieldInterestBitmask[0] & (1L << 0)) == 0 ?
            		XbufField.skip(buffer, pos + len, varintDesyncLength) :
					_fldXRogType.desync(buffer, pos + len, framingOnly);
            	
            if(pos + len >=  buflen) return len;
            
            fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

      if(fieldId == 16) {
   		 	len += SrvMonAppMessagingPrestartMessage._fieldInterestBitmask != null && (SrvMonAppMessagingPrestartMessage._fieldInterestBitmask[0] & (1L << 1)) == 0 ?
            		XbufField.skip(buffer, pos + len, varintDesyncLength) :
					_fldTimestamp.desync(buffer, pos + len, framingOnly);
            	
            if(pos + len >=  buflen) return len;
            
            fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

        return len;
	}

	public boolean needsSync() {
		return false;
	}

	@Override
	final public boolean fieldExists(Object node, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		// Names are checked against the top-level accessor map first, and only then resolved
		// through reflection on the given node.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(node, name);
	}
	@Override
	final public boolean isFieldReflectable(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		// optimize top level fields
		if(reflectableFields.containsKey(name)) return true;
		// Paths whose type cannot be found, or that resolve to arrays, are not reflectable; enums,
		// primitives, dates, currencies and strings are.
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c == null || c.isArray()) return false;
		if(c.isEnum() || c.isPrimitive()) return true;
		return c == Date.class || 
			   c == Currency.class ||
			   c == String.class ||
			   XString.class.isAssignableFrom(c);
	}
	@Override
	final public String getFieldValueAsString(Object node, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(node, name.split("\\."));
	}
	@Override
	final public String getFieldValueAsString(Object node, String[] pathComponentNames) {
		// A path with one part uses the accessor map only and returns null for unknown names; a
		// path with more parts uses reflection on this instance, not on the node argument.
		if(pathComponentNames == null || pathComponentNames.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponentNames.length == 1) {
			RogField<SrvMonAppMessagingPrestartMessage, ?> accessor = reflectableFields.get(pathComponentNames[0]);
			if(accessor != null) {
				// The accessors return boxed getter values, so an unset field yields its default
				// value here, not null.
				Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			}
			return null;
		}
		else {
			// try raw property resolution
			Object o = UtlReflection.getProperty(this, 0, pathComponentNames);
			return o == null ? null : String.valueOf(o);
		}
	}
	@Override
	final public XString getFieldValueAsRawString(Object node, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(node, name.split("\\."));
	}
	@Override
	final public XString getFieldValueAsRawString(Object node, String[] pathComponentNames) {
		if(pathComponentNames == null || pathComponentNames.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponentNames.length == 1) {
			RogField<SrvMonAppMessagingPrestartMessage, ?> accessor = reflectableFields.get(pathComponentNames[0]);
			if(accessor != null) {
				Object val = accessor.getValue(this);
				return val != null ? XString.create(val.toString()) : null;
			}
			return null;
		}
		else {
			// try raw property resolution
			Object o = UtlReflection.getProperty(this, 0, pathComponentNames);
			return o == null ? null : XString.create(o.toString());
		}
	}
	@Override
	final public boolean appendFieldValueTo(Object node, String name, XString target) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(node, name.split("\\."), target);
	}
	@Override
	final public boolean appendFieldValueTo(Object node, String[] pathComponentNames, XString target) {
		if(pathComponentNames == null || pathComponentNames.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponentNames.length == 1) {
			RogField<SrvMonAppMessagingPrestartMessage, ?> accessor = reflectableFields.get(pathComponentNames[0]);
			// Unlike getValue, appendValueTo returns false and appends nothing when the field is
			// unset.
			return accessor != null ? accessor.appendValueTo(this, target) : false;
		}
		else {
			// try raw property resolution
			Object o = UtlReflection.getProperty(this, 0, pathComponentNames);
			if(o == null) return false;
			target.append(o.toString());
		}
		return true;
	}
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	@Override
	final public PktPacket serialize() {
		return serializeToPacket();
	}
	@Override
	public final SrvMonAppMessagingPrestartMessage deserialize(PktPacket payload) {
		return deserializeFromPacket(payload);
	}
	@Override
	public final IStoreObject setFieldValue(int fldId, Object val) {
		// Setting a field by id is not done here; the call returns this unchanged.
		return this;
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A new mapper is built on every call so the nv.indent.json setting is read each time;
		// only annotated properties are included.
		ObjectMapper mapper = new ObjectMapper();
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
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
				// With metadata, the output is wrapped as {"metadata": ..., "data": ...}, using
				// those names when none are given; the closing brace is added after the payload.
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
		visitField(visitor, "timestamp", Long.valueOf(getTimestamp()));
	}

	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("Timestamp=").append(getTimestamp());
		builder.append("}");
		return builder.toString();
	}

    public static final class PacketBody extends PktBodyXbufContainer {

    	private PacketBody(Properties properties, boolean direct) {
			// The body type number must match the one in the no-argument constructor, since the
			// factory builds packets for this class from it.
			super(1118186, properties, direct);
		}

		public static PktBody create(Properties properties) {
			return new PacketBody(properties, true);
		}

		public static PktBody create() {
            return create(null);
		}
	}
	
	// This is reusable scratch state for varint field decoding and is shared by every desync call
	// on this instance, so desync is not reentrant per instance.
	final private XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
}
