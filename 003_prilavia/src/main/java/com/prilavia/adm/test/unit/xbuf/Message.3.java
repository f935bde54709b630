package com.prilavia.adm.test.unit.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * Message flyweight for the Message type, backed by an xbuf field container.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM",  buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final Child2.ListField _fldChildArrayField;
    private final XbufSchema _schema = createSchema();

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;

    /**
     * Creates a new Message object instance from the specified serialized
     * XBuf container packet.
     * 
     * @param serializedPacket byte buffer containing data of serialized
     *            Message
     * 
     * @return instance of the now de-serialized Message.
     */
    public static Message createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new Message object instance from the specified serialized
     * XBuf container.
     * 
     * @param serializedContainer byte buffer containing data of serialized
     *            Message
     * 
     * @return instance of the now de-serialized Message.
     */
    public static Message createFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new Message object instance from the specified serialized
     * XBuf container.
     * 
     * @param serializedContainer byte buffer containing data of serialized
     *            Message
     * 
     * @return instance of the now de-serialized Message.
     */
    public static Message createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Create and initialize a Message flyweight using the specified raw JSON data.
     *
     * @param json JSON data
     *
     * @return The Message flyweight instance with the data contained in the supplied JSON.
     */
    public static Message createFromRawJson(String json)
    {
        return Factory.createMessageFromRawJson(json);
    }

    /**
     * Create and initialize a Message flyweight using the specified JSON data.
     *
     * @param json JSON data
     *
     * @return The Message flyweight instance with the data contained in the supplied JSON.
     */
    public static Message createFromJson(String json)
    {
        return Factory.createMessageFromJson(json);
    }

    /**
     * Convenience method for {@link #createFromSerializedXbufContainer(ByteBuffer)}
     */
    public static Message createFrom(ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Convenience method for {@link #createFromSerializedXbufContainer(byte[])}
     */
    public static Message createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Set the desync policy used when deserializing instances of this message flyweight.
     *
     * @param val XbufDesyncPolicy to use
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    /**
     * Get the desync policy used when deserializing instances of this message flyweight.
     *
     * @return XbufDesyncPolicy
     */
    public final static XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * Set the fields to materialize for deserialization. Must be called before the first
     * object of this class is instantiated.
     *
     * @param fieldIds list of field IDs
     */
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // The interest mask is rebuilt from scratch on every call, so field IDs left out of a
        // later call drop out of the mask; only fields listed in this call are materialized.
        _fieldInterestBitmask = new long[1];
        
    	// Bit 1 (xRogType, field id 1) is always set regardless of the list, so the type field is
    	// materialized even when the caller does not name it.
    	_fieldInterestBitmask[0] |= 1;
    	
        // Bits 2 through 16384 follow the order of the scalar fields in the JSON property order,
        // from enumField down to currencyField; the bit positions must match those tested in
        // syncFieldBitmask and desyncFieldBitmask.
        if (fieldIds.contains(32751)) _fieldInterestBitmask[0] |= 2;
		if (fieldIds.contains(32749)) _fieldInterestBitmask[0] |= 4;
		if (fieldIds.contains(32747)) _fieldInterestBitmask[0] |= 8;
		if (fieldIds.contains(32745)) _fieldInterestBitmask[0] |= 16;
		if (fieldIds.contains(32743)) _fieldInterestBitmask[0] |= 32;
		if (fieldIds.contains(32741)) _fieldInterestBitmask[0] |= 64;
		if (fieldIds.contains(32739)) _fieldInterestBitmask[0] |= 128;
		if (fieldIds.contains(32737)) _fieldInterestBitmask[0] |= 256;
		if (fieldIds.contains(32735)) _fieldInterestBitmask[0] |= 512;
		if (fieldIds.contains(32733)) _fieldInterestBitmask[0] |= 1024;
		if (fieldIds.contains(32731)) _fieldInterestBitmask[0] |= 2048;
		if (fieldIds.contains(32729)) _fieldInterestBitmask[0] |= 4096;
		// Field IDs are not contiguous with bit order here: 32724 maps to bit 8192 while 32728
		// through 32725 map to later bits, so the ID-to-bit pairing cannot be derived by
		// arithmetic and must be kept as listed.
		if (fieldIds.contains(32724)) _fieldInterestBitmask[0] |= 8192;
		if (fieldIds.contains(32722)) _fieldInterestBitmask[0] |= 16384;

		// Bits 32768 and up cover the array, string and date/currency array fields; for example
		// stringField (bit 134217728 = 2^27) and pooledStringField (bit 536870912 = 2^29) are the
		// same bits synced in syncFieldBitmask.
		if (fieldIds.contains(32750)) _fieldInterestBitmask[0] |= 32768;
		if (fieldIds.contains(32748)) _fieldInterestBitmask[0] |= 65536;
		if (fieldIds.contains(32746)) _fieldInterestBitmask[0] |= 131072;
		if (fieldIds.contains(32744)) _fieldInterestBitmask[0] |= 262144;
		if (fieldIds.contains(32742)) _fieldInterestBitmask[0] |= 524288;
		if (fieldIds.contains(32740)) _fieldInterestBitmask[0] |= 1048576;
		if (fieldIds.contains(32738)) _fieldInterestBitmask[0] |= 2097152;
		if (fieldIds.contains(32736)) _fieldInterestBitmask[0] |= 4194304;
		if (fieldIds.contains(32734)) _fieldInterestBitmask[0] |= 8388608;
		if (fieldIds.contains(32732)) _fieldInterestBitmask[0] |= 16777216;
		if (fieldIds.contains(32730)) _fieldInterestBitmask[0] |= 33554432;
		if (fieldIds.contains(32728)) _fieldInterestBitmask[0] |= 67108864;
		if (fieldIds.contains(32727)) _fieldInterestBitmask[0] |= 134217728;
		if (fieldIds.contains(32726)) _fieldInterestBitmask[0] |= 268435456;
		if (fieldIds.contains(32725)) _fieldInterestBitmask[0] |= 536870912;
		if (fieldIds.contains(32723)) _fieldInterestBitmask[0] |= 1073741824;
		// 2147483648 is 2^31 and needs the long suffix; as a plain int literal it would not
		// compile, and an int 0x80000000 would sign-extend and set all upper 32 bits.
		if (fieldIds.contains(32721)) _fieldInterestBitmask[0] |= 2147483648L;
        
    	// The two child fields also push the same ID list down to Child2, so the child flyweight's
    	// own interest mask is set from this call; either field being of interest is enough to do
    	// it.
    	if (fieldIds.contains(32720))
    	{
            _fieldInterestBitmask[0] |= 4294967296L;
            Child2.setFieldInterest(fieldIds);
    	}
    	if (fieldIds.contains(32719))
    	{
            _fieldInterestBitmask[0] |= 8589934592L;
            Child2.setFieldInterest(fieldIds);
    	}
    }

    /**
     * Binds this message to the xbuf container of the given packet and releases any previously bound packet.
     */
    private final void setContentContainer(PktPacket packet)
    {
    	// The packet is tagged with this message before the old packet is released, so the new
    	// packet points back here while the swap happens.
    	packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // The schema, desyncer and policy are installed only on a container seen for the first
        // time; a container that already has a schema keeps its existing setup and late-sync
        // boundary.
        if (_container.getSchema() == null)
        {
        	_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A freshly built container gets its type stamped; a container filled by desync already
        // carries the type read from the wire and is left untouched.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(3, packet);
        // The previous packet is untagged before disposal so it no longer refers back to this
        // message, then its reference is dropped.
        if (_packet != null) {
        	_packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This message takes its own reference on the new packet; dispose() releases it again when
        // the message's count reaches zero.
        packet.acquire();
    }

    private final void clearFieldReferences()
    {
		if (getChildField() != null) getChildField().dispose();
		// Child flyweights are disposed before the packet goes, so references held in nested
		// children are released together with this message.
		final XIterator<Child2> _usrChildArrayFieldIt = _fldChildArrayField.getValueIterator(true);
		if (_usrChildArrayFieldIt != null)
		{
		    while(_usrChildArrayFieldIt.hasNext())
		    {
		        final Child2 v = _usrChildArrayFieldIt.next();
		        if (v != null) v.dispose();
		    }
		}
	}

    public final void clearContent()
    {
        clearXRogType();
        clearEnumField();
        clearIntEnumField();
        clearCharEnumField();
        clearStringEnumField();
        clearBooleanField();
        clearByteField();
        clearCharField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCurrencyField();
        clearEnumArrayField();
        clearIntEnumArrayField();
        clearCharEnumArrayField();
        clearStringEnumArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearCharArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearStringArrayField();
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
		// Child content is cleared before the field itself is cleared, because once
		// clearChildField runs the child is no longer reachable through getChildField.
		if (getChildField() != null) getChildField().clearContent();
		clearChildField();
		XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
		while (_usrChildArrayFieldValues.hasNext())
		{
		    final Child2 v = _usrChildArrayFieldValues.next();
		    if (v != null)  v.clearContent();
		}
		clearChildArrayField();
    }

    // Only scalar and string fields are mirrored into the JSON bitmask; enums, arrays and child
    // fields are left to their own presence in JSON. Each bit is both set and cleared so the mask
    // reflects the current state exactly.
    public final void syncFieldBitmask() {    	
        if (hasXRogType()) _fieldBitmask[0] |= 1;
        else _fieldBitmask[0] &= ~1;
        if (hasBooleanField()) _fieldBitmask[0] |= 32;
        else _fieldBitmask[0] &= ~32;
        if (hasByteField()) _fieldBitmask[0] |= 64;
        else _fieldBitmask[0] &= ~64;
        if (hasCharField()) _fieldBitmask[0] |= 128;
        else _fieldBitmask[0] &= ~128;
        if (hasShortField()) _fieldBitmask[0] |= 256;
        else _fieldBitmask[0] &= ~256;
        if (hasIntField()) _fieldBitmask[0] |= 512;
        else _fieldBitmask[0] &= ~512;
        if (hasLongField()) _fieldBitmask[0] |= 1024;
        else _fieldBitmask[0] &= ~1024;
        if (hasFloatField()) _fieldBitmask[0] |= 2048;
        else _fieldBitmask[0] &= ~2048;
        if (hasDoubleField()) _fieldBitmask[0] |= 4096;
        else _fieldBitmask[0] &= ~4096;
        if (hasDateField()) _fieldBitmask[0] |= 8192;
        else _fieldBitmask[0] &= ~8192;
        if (hasCurrencyField()) _fieldBitmask[0] |= 16384;
        else _fieldBitmask[0] &= ~16384;
        if (hasStringField()) _fieldBitmask[0] |= 134217728;
        else _fieldBitmask[0] &= ~134217728;
        if (hasPooledStringField()) _fieldBitmask[0] |= 536870912;
        else _fieldBitmask[0] &= ~536870912;
    	if (getChildField() != null) getChildField().syncFieldBitmask();
		XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
		while (_usrChildArrayFieldValues.hasNext())
		{
		    Child2 v = _usrChildArrayFieldValues.next();
		    if (v != null)  v.syncFieldBitmask();
		}
    }

    // Inverse of syncFieldBitmask: after a JSON read, any scalar field whose bit is off is
    // cleared, so values absent from the mask do not survive even if present in JSON defaults.
    public final void desyncFieldBitmask() {
    	if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 32) == 0) clearBooleanField();
        if ((_fieldBitmask[0] & 64) == 0) clearByteField();
        if ((_fieldBitmask[0] & 128) == 0) clearCharField();
        if ((_fieldBitmask[0] & 256) == 0) clearShortField();
        if ((_fieldBitmask[0] & 512) == 0) clearIntField();
        if ((_fieldBitmask[0] & 1024) == 0) clearLongField();
        if ((_fieldBitmask[0] & 2048) == 0) clearFloatField();
        if ((_fieldBitmask[0] & 4096) == 0) clearDoubleField();
        if ((_fieldBitmask[0] & 8192) == 0) clearDateField();
        if ((_fieldBitmask[0] & 16384) == 0) clearCurrencyField();
        if ((_fieldBitmask[0] & 134217728) == 0 ) clearStringField();
        if ((_fieldBitmask[0] & 536870912) == 0) clearPooledStringField();
    	if (getChildField() != null) getChildField().desyncFieldBitmask();
		XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
		while (_usrChildArrayFieldValues.hasNext())
		{
		    Child2 v = _usrChildArrayFieldValues.next();
		    if (v != null)  v.desyncFieldBitmask();
		}
    }

    /**
     * Returns the buffer backing this message's xbuf container.
     * 
     * @return backing buffer
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }
    
    /**
     * Sets optimization hints for the flyweight.
     * Note: Optimizations must be set before the first object of this class is instantiated.
     *
     * @param val optimization hint
     */
    public final static void optimizeFor(int val)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
     * Gets the PktPacket containing this message.
     * 
     * @return packet containing this message flyweight
     */
    @JsonIgnore
    public final PktPacket getPacket()
    {
        return _packet;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
    	throw new UnsupportedOperationException();
    }
    
    public final String serializeToRawJson() 
    {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			// Jackson writes bytes to the stream, so they are decoded back as UTF-8 to produce the
			// string.
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Runtime exceptions are rethrown unchanged; only checked exceptions are wrapped.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	

    @Override
	public final String serializeToJson()
	{
        // The bitmask is synced first so the "_xFieldBitmask_" property written to JSON matches
        // the fields actually set.
        syncFieldBitmask();
        return serializeToRawJson();
	}

    @Override
	public final Message deserializeFromProtobuf(com.google.protobuf.Message message)
	{
		throw new UnsupportedOperationException();
	}

	public final Message deserializeFromRawJson(String json)
	{
        try {
            // Content is cleared before reading because the reader updates this object in place;
            // fields missing from the JSON would otherwise keep old values.
            clearContent();
        	Factory.mapper.reader().withValueToUpdate(this).readValue(json);
	        return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}


    @Override
	public final Message deserializeFromJson(String json)
	{
        deserializeFromRawJson(json);
        // The bitmask read from JSON is applied after the raw read, clearing fields the sender
        // marked as unset.
        desyncFieldBitmask();
        return this;
	}


	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getChildField() != null) getChildField().setAsReadOnly();
		XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
		while (_usrChildArrayFieldValues.hasNext())
		{
		    Child2 v = _usrChildArrayFieldValues.next();
		    if (v != null) v.setAsReadOnly();
		}
	}

    @Override
	public int dispose() {
		int count = super.dispose();
		// Field references, the packet and the bitmask are only released when the reference count
		// drops to zero; a nonzero count means others still hold this message.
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
        // Revival restamps the type the same way setContentContainer does, then reacquires the
        // packet that dispose released.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
    	_packet.acquire();
    }

    /**
     * Deserializes the given preserialized xbuf fields into this message.
     *
     * @param buffer serialized xbuf fields
     */
    public final void setPreserializedFields(PktBuffer buffer)
    {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            // The container's policy is swapped to FrameContainer only for this read and restored
            // in finally, so a failing deserialize does not leave the container on the wrong
            // policy.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
            	_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit is set to the reported length so only the filled part of the
                    // buffer is read, not any extra capacity.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    // The taken buffer is released even when deserialization throws.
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
        		// A zero-length input still runs a deserialize, from an empty array, under the
        		// same temporary policy.
        		deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
        	}
        	finally {
        		_container.setDesyncPolicy(desyncPolicy);
        	}
        }
    }

    /**
     * static field id getter for field xRogType.
     */
    public final static int getXRogTypeFieldId()
    {
        return 1;
    }

    /**
     * Setter for field xRogType
     *
     * @param val - the value being set
     */
    @JsonProperty("xRogType")
    public final  void setXRogType(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        _fldXRogType.setValue(val);
        _isDirty = true;
	
    }

    /**
     * Getter for field xRogType
     *
     * @return the stored value
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    /**
     * Direct field setter for field xRogType: copies the value from the source field.
     * 
     * @param val field value to copy
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
        
    }

    /**
     * Gets an underlying direct accessor object for field xRogType.
     *
     * @return Field accessor for field xRogType
     *
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }
    
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears data in field xRogType.
     *
     */
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /** static field id getter for field enumField */
    public final static int getEnumFieldFieldId() { return 32751; }

    /**
     * Setter for field enumField; a null value clears the field.
     *
     * @param val - the value being set
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null argument clears the field instead of storing a value, so getEnumField then
        // returns null again.
        if (val != null) _fldEnumField.setValue(val);
        else _fldEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Direct field setter for field enumField: copies the value from the source field.
     *
     * @param val field value to copy
     */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");

        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets an underlying direct accessor object for field enumField.
     *
     * @return Field accessor for field enumField
     */
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField()
    {
        return _fldEnumField;
    }

    /**
     * Fluent setter for field enumField.
     *
     * @param val - the value being set
     * @return this message
     */
    @JsonIgnore
    public final Message enumField(Enumeration val)
    {
        setEnumField(val);
        return this;
    }

    /**
     * Getter for field enumField
     *
     * @return the stored value, or null if not set
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        // Unset fields read as null here, which together with NON_NULL keeps them out of JSON
        // output.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        // Unlike getEnumField, an unset field throws rather than returning null.
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet)
    {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasEnumField()
    {
        return _fldEnumField.hasValue();
    }

    /**
     * Clears data in field enumField.
     */
    @Override
    public final void clearEnumField()
    {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    /** static field id getter for field intEnumField */
    public final static int getIntEnumFieldFieldId() { return 32749; }

    /**
     * Setter for field intEnumField; a null value clears the field.
     *
     * @param val - the value being set
     */
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldIntEnumField.setValue(val);
        else _fldIntEnumField.clearValue();
        _isDirty = true;
    }
	
}
