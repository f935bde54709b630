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

@AdmGenerated(
	encoding="Xbuf", 
	compatLevel="3.4.0", 
	buildInfo="nvx-talon 3.5.0 (raven)",
	date="12/30/16 1:56 PM",
	admVersion="nvx-adm v3.5 (build 41)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=1)
@JsonPropertyOrder({"xRogType","appInfo"})
@SuppressWarnings("all")
public final class SrvMonAppLoadedMessage 
	extends RogNode 
	implements 
		// base interfaces 
		ISrvMonAppLoadedMessage, ILnkMessage,  MessageReflector, IXbufDesyncer, IRogJsonizable 
{
	// Instance vars
	private PktPacket _packet;
	private XbufFieldContainer _container;

	// Field members
	private final XbufVariableShortField _fldXRogType;
	private final SrvMonAppInfo.Field _fldAppInfo;
	// Schema instance
	private final XbufSchema _schema = createSchema();
	
	// Field reflector setting read from the runtime configuration
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Field Reflectors
	private static final RogField<SrvMonAppLoadedMessage, Short> _accXRogType = new RogField<SrvMonAppLoadedMessage, Short>(0, "xRogType", SrvMonAppLoadedMessage.class, "xRogType", Short.class, null) {
			private static final long serialVersionUID = 1L;
			@Override 
			public final void setValue(SrvMonAppLoadedMessage node, Short value) {
				// A null value clears the field, because the primitive setter cannot hold null.
				if (value == null) {
					node.clearXRogType();
				} else {
					node.setXRogType(value);
				}
			}
			@Override
			public final Short getValue(SrvMonAppLoadedMessage node) {
				return node.getXRogType();
			}
			@Override
			public final boolean appendValueTo(SrvMonAppLoadedMessage node, XString target) {
				// This returns false and appends nothing when the field is unset, so callers can
				// tell "absent" from a value.
				if (!node.hasXRogType()) {
					return false;
				}
				else {
					target.append(node.getXRogType());
					return true;
				}
			}
			@Override
			public final boolean isFieldSet(SrvMonAppLoadedMessage node) {
				return node.hasXRogType();
			}
		};
	
	// Both capitalizations map to the same accessor, so reflective lookups accept either name.
	// AppInfo is not listed, so it is resolved through the property-path fallback.
	private static final HashMap<String, RogField<SrvMonAppLoadedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppLoadedMessage, ?>>(1);
	static {
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
	}	
	
	public final static SrvMonAppLoadedMessage[] EMPTY_ARRAY = new SrvMonAppLoadedMessage[0];
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;
	// Dirty flag
	private boolean _isDirty;
		
	// Sparse options
	public final static int SPARSE_CONTENT = 0x1;
	public final static int SPARSE_INTEREST = 0x2;
	
	// Static optimization hints
	private static int _optimizationHints = 0;
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	
	// Field maps
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5d);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);
	static {
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("AppInfo", 1);
	}	
	
	private final XbufField.VarintDesyncLength varintDesyncLength;
			
	// The packet body type id 1052641 matches the one PacketBody passes to its container.
	SrvMonAppLoadedMessage() {
		this(null, PktFactory.getInstance().createPacket(1052641));
	}

	SrvMonAppLoadedMessage(UUID id, PktPacket packet) {
		// The factory ids 32/32 and type id 1 match the AdmFactoryInfo annotation on this class.
		super((short) 32, (short) 32, (short) 1, id, false);
		_fldXRogType = (XbufVariableShortField)_schema.field((short) 1);
		_fldAppInfo = (SrvMonAppInfo.Field)_schema.field((short) 16);
		_fieldBitmask = new long[1];
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		setContentContainer(packet);
		setMessageReflector(this);
	}

    /**
     * Factory method for creating a new SrvMonAppLoadedMessage
     */
	public static SrvMonAppLoadedMessage create() {
		return SrvMonFactory.createSrvMonAppLoadedMessage();
	}

    /**
     * Factory method for creating a new SrvMonAppLoadedMessage 
     * @param id the unique object id of the object.
     */
	public static SrvMonAppLoadedMessage create(UUID id) {
		return SrvMonFactory.createSrvMonAppLoadedMessage(id);
	}
	
    /**
     * Factory method for creating a new SrvMonAppLoadedMessage from the 
     * body of the given serial xbuf packet.
     * 
     * @param packet a SerialXbufContainer packet with the desired type id
     */
	public static SrvMonAppLoadedMessage createFromXbufContainerPacket(PktPacket packet) {
		return SrvMonFactory.createSrvMonAppLoadedMessageFromXbufContainerPacket(packet);
	}
	
    /**
     * Factory method for creating a new SrvMonAppLoadedMessage from the 
     * given serialized xbuf packet. The bytes are expected to start at the
     * pkt packet header offset, and not the body.
     *
     * @param serializedPacket nio buffer containing at least a serialized packet.
     */
	public static SrvMonAppLoadedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return SrvMonFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

    /**
     * Factory method for creating a new SrvMonAppLoadedMessage from the 
     * given serialized xbuf byte array. The bytes are expected to start at the
     * pkt packet header offset, and not the body.
     *
     * @param serializedPacket array containing at least a serialized packet.
     */
	public static SrvMonAppLoadedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return SrvMonFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

    /**
     * Factory method for creating a new SrvMonAppLoadedMessage from the 
     * given serialized xbuf nio buffer. The bytes are expected to start at the
     * body offset. 
     *
     * @param serializedContainer nio buffer containing at least a serialized container.
     */
	public static SrvMonAppLoadedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return SrvMonFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainer(serializedContainer);
	}


	public static SrvMonAppLoadedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
		return SrvMonFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainer(serializedContainer);
	}
	
	/**
	 * Factory method for creating a new SrvMonAppLoadedMessage from the given raw json string.
	 * 
	 * @param json the string to de-serialize from 
	 * @see IRogJsonizable
	 * @see #createFromJson(String)
	 */
	public static SrvMonAppLoadedMessage createFromRawJson(String json) {
		return SrvMonFactory.createSrvMonAppLoadedMessageFromRawJson(json);
	}	

	/**
	 * Factory method for creating a new SrvMonAppLoadedMessage from the given json string.
	 * 
	 * @param json the string to de-serialize from 
	 * @see IRogJsonizable
	 * @see #createFromRawJson(String)
	 */
	public static SrvMonAppLoadedMessage createFromJson(String json) {
		return SrvMonFactory.createSrvMonAppLoadedMessageFromJson(json);
	}
	
    /**
     * Factory method for creating a new SrvMonAppLoadedMessage from the 
     * given serialized xbuf nio buffer.
     *
     * @param serializedContainer nio buffer containing at least a serialized container.
     */
	public static SrvMonAppLoadedMessage createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}


    /**
     * Factory method for creating a new SrvMonAppLoadedMessage from the 
     * given serialized xbuf byte array.
     *
     * @param serializedContainer array containing at least a serialized container.
     */
	public static SrvMonAppLoadedMessage createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	
	/**
	 * Desync policy for all instances of this class
	 * @param val the xbuf policy to use
	 * @see com.prilavia.xbuf.XbufDesyncPolicy
	 */
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}
	
	/**
	 * Returns the desync policy in use.
	 */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	/**
	 * Specifies the desired fields of interest. 
	 * 
	 * Interest must be set before any instances of this class are instantiated.
	 * The header field is always of interest; the AppInfo field's interest is
	 * passed on to SrvMonAppInfo.
	 *
	 * @param fieldIds the field ids of interest
	 * @throws IllegalStateException if called after an instance of this class has been instantiated
	 */
	public final static void setFieldInterest(List<Integer> fieldIds) {
		// This is checked against a static flag that every constructor sets, so the call fails
		// once any instance exists. Schemas already built have applied the old mask.
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");		
		}
		_fieldInterestBitmask = new long[1];
		// Bit 0, xRogType, is always of interest. Bit 1 maps to field id 16. Example: a list
		// containing 16 gives a mask of 3, and any other list gives 1.
		_fieldInterestBitmask[0] |= 1;
		// When 16 is absent, the method returns before the list is passed on, so SrvMonAppInfo
		// keeps its own interest setting.
		if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2;
		else return;
			
		SrvMonAppInfo.setFieldInterest(fieldIds);
	}

	// The order matters here. The packet is tagged with this node, and the schema and desyncer are
	// installed only on a container that has none yet. xRogType is stamped only on content that
	// did not come from a desync, so received bytes keep their own type. Only then is any previous
	// packet untagged and released, and the new one acquired.
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		if (_container.getSchema() == null) {
			_container
				.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			// The late sync boundary is cached once with the schema. sync() compares each field's
			// index against it to decide which fields to write through.
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		// The reference to the new packet is recorded before the old one is released, so the node
		// is never left without a backing packet.
		setMessage(ENCODING_TYPE_XBUF, packet);
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		packet.acquire();

	}
	
	// This releases the reference to AppInfo without clearing the field. The deserialize methods
	// run it just before resetting the container.
	private final void clearFieldReferences() {
		if (getAppInfo() != null) getAppInfo().dispose();

	}
	
	// The nested AppInfo content is cleared before the field releases it, in case other holders
	// still reference that instance.
	public final void clearContent() {
		clearXRogType();
		if (getAppInfo() != null) getAppInfo().clearContent();
		clearAppInfo();

	}
	
	// This copies presence into the JSON bitmask. Bit 0 tracks xRogType, and AppInfo keeps its own
	// bitmask, which is synced recursively.
	public final void syncFieldBitmask() {
		if (hasXRogType()) _fieldBitmask[0] |= 0x1;
		else _fieldBitmask[0] &= 0xFFFFFFFE;

		if (getAppInfo() != null) {
			getAppInfo().syncFieldBitmask();
		}
	}

	// This is the reverse of syncFieldBitmask. After JSON is read, a clear bit 0 removes any
	// xRogType that the reader set.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x1) == 0) clearXRogType();

		if (getAppInfo() != null) {
			getAppInfo().desyncFieldBitmask();
		}
	}
	
	/**
	 * Accessor to get the backing PktBuffer used for this message.
	 * @return the PktBuffer used to back this message.
	 */
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}	

	/**
	 * Specifies static optimization hints. 
	 * 
	 * These must be set before any instances of this class are instantiated.
	 *
	 * @param hints the hints to set (a bitwise or of the static SPARSE_* hints)
	 * @throws IllegalStateException if called after an instance of this class has been instantiated
	 */
	public final static void optimizeFor(int hints) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");		
		}
		_optimizationHints = hints;
	}

	@Override
	public final PktPacket getPacket() {
		return _packet;
	}

// Start types
	public static final class PacketBody extends PktBodyXbufContainer {
	    private PacketBody(Properties props, boolean direct) {
	        super(1052641, props, direct);
	    }
	    public static PktBody create(Properties props) {
	        return new PacketBody(props, true);
	    }
	    public static PktBody create() {
	        return create(null);
	    }
	}
// End Types

	
	/**
	 * Overridden serializeToProtobuf as protocol buffer encoding is not supported for this class type. 	
	 */ 
    @Override
	public final Message serializeToProtobuf() {
		// Protobuf encoding is not supported for this type, so both directions throw.
		throw new UnsupportedOperationException();
	}		

	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
    @Override
	public final String serializeToJson() {
		// The bitmask must reflect current presence before serializing, because it is written out
		// as the _xFieldBitmask_ property.
		syncFieldBitmask();
		return serializeToRawJson();
	}

    @Override
	public final SrvMonAppLoadedMessage deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}
		
	public final SrvMonAppLoadedMessage deserializeFromRawJson(String json) {
		try {
			// Content is cleared first so that properties missing from the JSON do not keep
			// earlier values.
			clearContent();
			SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    @Override
	public final SrvMonAppLoadedMessage deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Applying the bitmask after reading drops fields that the sender marked absent.
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		// Read-only status is passed on to the nested AppInfo as well.
		if (getAppInfo() != null) getAppInfo().setAsReadOnly();
	}
		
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
	
	@Override
	public void undispose(UUID id) {
		super.undispose(id);
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	public final static int getXRogTypeFieldId() {
		return 1;
	}
	

	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// Every mutator rejects changes on a read-only node and marks the node dirty so sync()
		// writes it through.
		if (readOnly) throw new IllegalStateException("node is read only");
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
		if (val == null) throw new IllegalArgumentException("val cannot be null");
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
	
	public final static int getAppInfoFieldId() {
		return 16;
	}
    
    @Override
    @JsonProperty("appInfo")
	public final void setAppInfo(SrvMonAppInfo val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// release the value being replaced
		SrvMonAppInfo existing = getAppInfo();
		if (existing != null && val != existing) {
			existing.dispose();
		}		
		if (val != null) {
			_fldAppInfo.setValue(val);
		}
		else {
			_fldAppInfo.clearValue();
		}
		_isDirty = true;
	}
    
    @Override
	public final void lendAppInfo(SrvMonAppInfo val) {
		if (val != null) {
			val.acquire();
		}
		setAppInfo(val);
	}

    @Override
    @JsonProperty("appInfo")
    @JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonAppInfo getAppInfo() {
		return _fldAppInfo.getValue();
	}
		
    @Override
	public final SrvMonAppInfo takeAppInfo() {
		SrvMonAppInfo val = getAppInfo();
		if (val != null) {
			val.acquire();
		}
		return val;
	}
    
    @Override
    public final boolean hasAppInfo() {
		return _fldAppInfo.hasValue();
	}	
    
    @Override
	public final void clearAppInfo() {
		SrvMonAppInfo existing = getAppInfo();
		if (existing != null) {
			existing.dispose();	
		}
		_fldAppInfo.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty() {
		return _isDirty;
	}

	// Schema creator
	public final static XbufSchema createSchema() {
		XbufField[] fields = new XbufField[2];

		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = SrvMonAppInfo.Field.create((short)16, "AppInfo");

		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	@Override
	public final byte[] serializeToByteArray() {
		// Pending field changes are written to the backing buffer first, so the copied bytes match
		// the getters.
		sync(); // ensure any modifications are written through 
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync(); // ensure any modifications are written through 
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();		
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}
	
	@Override
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync(); // ensure any modifications are written through 
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();		
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
		return ioBuffer;
	}
	
	@Override
	public final PktPacket serializeToPacket() {
		// The returned packet is acquired for the caller, who must dispose it. This node keeps its
		// own reference.
		sync(); // ensure any modifications are written through 
		_packet.acquire();
		return _packet;
	}


	@Override
	public final SrvMonAppLoadedMessage deserializeFromByteArray(byte[] array) {
		try {
			// clear all fields so that we don't leak
			clearFieldReferences();
		
			// reset container
			_container.reset();

			// reload from buffer
			_packet.getBody().deserialize(array, 0, array.length);
			
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	
	}


	@Override
	public final SrvMonAppLoadedMessage deserializeFromByteBuffer(ByteBuffer buffer) {
		// The buffer position is restored in finally, so the caller's buffer looks unread whether
		// or not parsing succeeds.
		buffer.mark();
		try {
			// clear all fields so that we don't leak
			clearFieldReferences();
		
			// reset container
			_container.reset();

			// reload from buffer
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
	public final SrvMonAppLoadedMessage deserializeFromPacket(PktPacket packet) {
		try {
			// clear all fields so that we don't leak
			clearFieldReferences();
		
			// reset container
			_container.reset();

			// reload from buffer
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
	
	}


	// With SPARSE_CONTENT, the container syncs itself and the dirty flag is not consulted.
	// Otherwise a clean node does no work. Integer.MAX_VALUE as the boundary means no field needs
	// a late write.
	@Override
	public final void sync() {
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}
		if (!_isDirty) return;
		PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try  {
			if (_lateSyncBoundary != Integer.MAX_VALUE) {
				boolean[] hasValues = _container.getHasValues();
				
				// XRogType
				if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
				// AppInfo
				if (1 >= _lateSyncBoundary && hasValues[_fldAppInfo.index]) pos += _fldAppInfo.sync(buffer, pos);
			}
		} finally {
			// syncDone runs and the dirty flag is cleared even when a field write throws.
			_container.syncDone();
			_isDirty = false;
		}
	}
		
	@Override
	protected final boolean isPooled() {
		// Only a packet that came from a pool counts as pooled. A node with no packet is not
		// pooled.
		return _packet != null && _packet.getPool() != null;
	}
			

	@Override
	public final SrvMonAppLoadedMessage copy() {
		IOBuffer buffer = serializeToIOBuffer(true);
		SrvMonAppLoadedMessage copy = create();
		copy.deserializeFromByteBuffer(buffer.getBuffer());
		buffer.dispose();
		copyCopyableFieldsToCopy(copy);
		return copy;
	}
	
	private int _lateSyncBoundary;
	
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// With either sparse hint set, nothing is decoded here and 0 bytes are reported as
		// consumed.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0; // no content
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0; // no interest

		final int limit = buffer.getLength();
		int len = 0;
		
		// return if no data
		if (pos + len >= limit) return len;
		
		// Fields are matched in ascending id order, 1 then 16, with one peek per step. An id that
		// is out of order or unknown ends the scan, and the bytes read so far are returned.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		
		// XRogType
		if (id == 1) {
	        // An xRogType with a field interest bitmask whose bit 0 is clear is skipped rather
	        // than decoded. setFieldInterest always sets that bit, so the skip path applies only
	        // when the mask was filled some other way.
	        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
	        if (pos + len >= limit) return len; 
	        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// AppInfo
		if (id == 16) {
	        // With interest set, AppInfo is decoded only when field 16 was requested (bit 1).
	        // Otherwise its bytes are skipped, so getAppInfo stays unset for this packet.
	        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAppInfo.desync(buffer, pos + len, frameOnly);
	        if (pos + len >= limit) return len; 
	        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		return len;
	}
	
	@Override
	public boolean needsSync() {
		return false;
	}

	@Override
	public final boolean fieldExists(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}
	
	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) {
			return true;
		}
		else {
			// A name not in the accessor table is reflectable only if it resolves to a scalar-like
			// type: enum, primitive, Date, Currency, String or XString. Arrays and unresolved
			// names are rejected.
			Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
			if (c == null || c.isArray()) {
				// indexed, mapped, unknown or recurring property reference
				return false;
			}
			else if (c.isEnum() || c.isPrimitive()) {
				return true;
			}
			else if (c == Date.class || c == Currency.class || c == String.class
					|| XString.class.isAssignableFrom(c)) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		// A dotted path with more than one part goes through reflection from this node. A single
		// name uses only the listed accessors and returns null for any other name.
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);			
		}
		else {
			// use simple field accessors
			RogField<SrvMonAppLoadedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				if (val != null) return val.toString();
				else return null;
			}
			else return null;
		}
	}

	@Override
	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	@Override
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());			
		}
		else {
			// use simple field accessors
			RogField<SrvMonAppLoadedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				if (val != null) return XString.create(val.toString());
				else return null;
			}
			else return null;
		}
	}

	@Override
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) return false;
			target.append(object.toString());
			return true;
		}
		else {
			// use simple field accessors
			RogField<SrvMonAppLoadedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) return accessor.appendValueTo(this, target);
			return false;
		}
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}	

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final SrvMonAppLoadedMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	
	@Override
	public final IStoreObject setFieldValue(int id, Object val) { 
		return this;
	}
	

	/**
	 * Creates a json stream
	 * @param includeMetadata boolean indicating if metadata should
	 * be included with the json stream
	 * @param metadataObjectName the name of the metadata root node if metadata is included
	 * @param payloadObjectName the name of the payload root node if metadata is included
	 * @return json string
	 */
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A fresh mapper is built on every call and uses only annotated properties. Dates are
		// formatted in GMT. Indentation follows nv.indent.json.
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
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));		
		mapper.setDateFormat(dateFormat);		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata, the output is wrapped as {"metadata": ..., "data": <this>}. A null
			// name falls back to those defaults, and the closing brace is written after the
			// payload.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append((metadataObjectName == null ? "metadata" : metadataObjectName)).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append((payloadObjectName == null ? "data" : payloadObjectName)).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));				
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
    @Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
    @Override
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "appInfo", getAppInfo());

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
		builder.append("AppInfo=").append(getAppInfo());
		builder.append("}");
		return builder.toString();
	}

}
