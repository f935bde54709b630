package com.prilavia.adm.test.unit.xbuf;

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
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.ERogFieldNotSetException;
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
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 300)
@JsonPropertyOrder({"xRogType","salary","ssn"})
public final class EmployeeSalarayUpdateMessage extends RogNode implements IEmployeeSalarayUpdateMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    public static final EmployeeSalarayUpdateMessage[] EMPTY_ARRAY = new EmployeeSalarayUpdateMessage[0];

    public static final class PacketBody extends PktBodyXbufContainer
    {
        private PacketBody(java.util.Properties props, boolean direct)
        {
            super(-33067, props, direct);
        }

        public static PktBody create(java.util.Properties props)
        {
            PacketBody body = new PacketBody(props, true);
            return body;
        }

        public static PktBody create()
        {
            return create(null);
        }
    }

    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    private static final RogField<EmployeeSalarayUpdateMessage,Short> _accXRogType = new RogField<EmployeeSalarayUpdateMessage, Short>(0, "xRogType", EmployeeSalarayUpdateMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(EmployeeSalarayUpdateMessage node, Short value) {
            if(value == null) { node.clearXRogType(); } else { node.setXRogType(value); }        }
        @Override public final Short getValue(EmployeeSalarayUpdateMessage node) { return node.getXRogType(); }
        @Override public final boolean appendValueTo(EmployeeSalarayUpdateMessage node, com.prilavia.lang.XString target)  { if(!node.hasXRogType()) return false; target.append(node.getXRogType()); return true; }
        @Override public final boolean isFieldSet(EmployeeSalarayUpdateMessage node) { return node.hasXRogType(); }
    };
    private static final RogField<EmployeeSalarayUpdateMessage,Float> _accSalary = new RogField<EmployeeSalarayUpdateMessage, Float>(0, "salary", EmployeeSalarayUpdateMessage.class, "salary", Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(EmployeeSalarayUpdateMessage node, Float value) {
            if(value == null) { node.clearSalary(); } else { node.setSalary(value); }        }
        @Override public final Float getValue(EmployeeSalarayUpdateMessage node) { return node.getSalary(); }
        @Override public final boolean appendValueTo(EmployeeSalarayUpdateMessage node, com.prilavia.lang.XString target)  { if(!node.hasSalary()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(EmployeeSalarayUpdateMessage node) { return node.hasSalary(); }
    };
    private static final RogField<EmployeeSalarayUpdateMessage,String> _accSsn = new RogField<EmployeeSalarayUpdateMessage, String>(0, "ssn", EmployeeSalarayUpdateMessage.class, "ssn", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(EmployeeSalarayUpdateMessage node, String value) {
            if(value == null) { node.clearSsn(); } else { node.setSsn(value); }        }
        @Override public final String getValue(EmployeeSalarayUpdateMessage node) { return node.getSsn(); }
        // Appends only an initialised raw value. A set field whose raw XString is uninitialised
        // yields false and appends nothing.
        @Override public final boolean appendValueTo(EmployeeSalarayUpdateMessage node, com.prilavia.lang.XString target)  { if(!node.hasSsn()) return false; com.prilavia.lang.XString value = node._fldSsn.getRawValue(); if(value != null && value.isInitialized()) { target.append(value); return true; } return false; }
        @Override public final boolean isFieldSet(EmployeeSalarayUpdateMessage node) { return node.hasSsn(); }
    };

    // Each field is registered under both its capitalised schema name and its lowercase JSON name,
    // so lookups accept either spelling.
    private static final java.util.HashMap<String,RogField<EmployeeSalarayUpdateMessage,?>> reflectableFields = new java.util.HashMap<String,RogField<EmployeeSalarayUpdateMessage,?>>(3);
    static
    {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Salary", _accSalary);
        reflectableFields.put("salary", _accSalary);
        reflectableFields.put("Ssn", _accSsn);
        reflectableFields.put("ssn", _accSsn);
    }

    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufFloatField _fldSalary;
    private final XbufStringField _fldSsn;

    private final XbufSchema _schema = createSchema();

    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;

    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(EmployeeSalarayUpdateMessage.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(EmployeeSalarayUpdateMessage.class);

    // Maps wire field id to schema index. It must agree with createSchema and with the hard-coded
    // ids in desync and setFieldInterest.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(3,0,0.5);
    private static final java.util.Map<String,Integer> fieldMapByName = new java.util.HashMap<String,Integer>(3);

    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32751, 1);
        fieldMapByName.put("Salary", 1);
        fieldMapById.put(32752, 2);
        fieldMapByName.put("Ssn", 2);
    }

    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    /*
     * Internal
     */
    EmployeeSalarayUpdateMessage()
    {
        this(null, PktFactory.getInstance().createPacket(-33067));
    }

    /*
     * Internal
     */
    EmployeeSalarayUpdateMessage(com.eaio.uuid.UUID id, PktPacket packet)
    {
        super((short)-1, (short)-1, (short)300, id, false);
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldSalary = (XbufFloatField)_schema.field("Salary");
		_fldSsn = (XbufStringField)_schema.field("Ssn");

        _fieldBitmask = new long[1];
        // Setting this flag locks setFieldInterest and optimizeFor for the whole class.
        _objectInstantiated = true;
        setContentContainer(packet);
        setMessageReflector(this);
    }

    /**
     * Factory method to create an empty EmployeeSalarayUpdateMessage object.
     *
     * @return EmployeeSalarayUpdateMessage
     */
    public static EmployeeSalarayUpdateMessage create()
    {
        return Factory.createEmployeeSalarayUpdateMessage();
    }

    /**
     * Factory method to create an empty EmployeeSalarayUpdateMessage object with the
     * specified id.
     *
     * @param id The id to assign to the created message.
     *
     * @return EmployeeSalarayUpdateMessage
     */
    public static EmployeeSalarayUpdateMessage create(com.eaio.uuid.UUID id)
    {
        return Factory.createEmployeeSalarayUpdateMessage(id);
    }

    /**
     * Factory method to construct an EmployeeSalarayUpdateMessage instance from a packet containing a serialized root object.
     *
     * @return The constructed root object instance.
     * @param packet The packet containing the serialized message.
     */
    public static EmployeeSalarayUpdateMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return Factory.createEmployeeSalarayUpdateMessageFromXbufContainerPacket(packet);
    }

    /**
     * Factory method to construct an EmployeeSalarayUpdateMessage instance from a serialized packet containing a serialized root object.
     *
     * @return The constructed root object instance.
     * @param serializedPacket The serialized packet that contains the serialized object.
     */
    public static EmployeeSalarayUpdateMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return Factory.createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Factory method to construct an EmployeeSalarayUpdateMessage instance from a serialized packet containing a serialized root object.
     *
     * @return The constructed root object instance.
     * @param serializedPacket The serialized packet that contains the serialized object.
     */
    public static EmployeeSalarayUpdateMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return Factory.createEmployeeSalarayUpdateMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Factory method to construct an EmployeeSalarayUpdateMessage instance from a serialized container.
     *
     * @return The constructed root object instance.
     * @param serializedContainer The serialized container that contains the serialized object.
     */
    public static EmployeeSalarayUpdateMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return Factory.createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Factory method to construct an EmployeeSalarayUpdateMessage instance from a serialized container.
     *
     * @return The constructed root object instance.
     * @param serializedContainer The serialized container that contains the serialized object.
     */
    public static EmployeeSalarayUpdateMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return Factory.createEmployeeSalarayUpdateMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Factory method to construct an EmployeeSalarayUpdateMessage instance from a raw (simple) json string
     * @return The constructed root object instance.
     * @param json The serialized object.
     */
    public static EmployeeSalarayUpdateMessage createFromRawJson(String json)
    {
        return Factory.createEmployeeSalarayUpdateMessageFromRawJson(json);
    }

    /**
     * Factory method to construct an EmployeeSalarayUpdateMessage instance from a json string
     * @return The constructed root object instance.
     * @param json The serialized object.
     */
    public static EmployeeSalarayUpdateMessage createFromJson(String json)
    {
        return Factory.createEmployeeSalarayUpdateMessageFromJson(json);
    }

    /**
     * Factory method to construct an EmployeeSalarayUpdateMessage instance directly from bytes.
     *
     * @return The constructed root object instance.
     * @param serializedContainer The serialized object.
     */
    public static EmployeeSalarayUpdateMessage createFrom(java.nio.ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Factory method to construct an EmployeeSalarayUpdateMessage instance directly from bytes.
     *
     * @return The constructed root object instance.
     * @param serializedContainer The serialized object.
     */
    public static EmployeeSalarayUpdateMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy for this class
     * @param val The desync policy for this class
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy for this class
     * @return The desync policy for this class
     */
    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * Sets the field interest for this class.
     * This method must be called prior to creating an instance of this class.
     * @param fieldIds The field ids to declare interest in.
     */
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        // Interest is frozen once any instance exists, because setContentContainer hands the
        // bitmask to the schema when a container first gets its schema.
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        // Bit 0 (XRogType) is always set, whatever ids are passed. Salary maps to bit 1 and Ssn to
        // bit 2, matching the field indexes in createSchema. For example, passing [32752] gives
        // the mask 0b101.
        _fieldInterestBitmask[0] |= (1L << 0);
        if(fieldIds.contains(32751)) { _fieldInterestBitmask[0] |= (1L << 1); }
        if(fieldIds.contains(32752)) { _fieldInterestBitmask[0] |= (1L << 2); }
    }

    // Binds this message to the packet: it tags the packet with this object, takes the packet's
    // container, and only the first binding of a container installs the schema, desyncer and
    // desync policy.
    private final void setContentContainer(PktPacket packet)
    {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();

        // only assign the schema if the container does not have one yet
        if(_container.getSchema() == null)
        {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // The type field is stamped only when the container was not filled by a desync. This keeps
        // a decoded type value from being overwritten.
        if(!_container.getWasDesyncd()) setXRogType(getType());
        setMessage(ENCODING_TYPE_XBUF, packet);

        // Any previously bound packet is untagged and released before the new one is taken. The
        // new packet is then acquired, so this object holds one reference to it.
        if(_packet != null) { _packet.setTag(3, null); _packet.dispose(); }

        _packet = packet;
        packet.acquire();
    }

    private final void clearFieldReferences()
    {
    }

    public final void clearContent()
    {
        clearXRogType();
        clearSalary();
        clearSsn();
    }

    /**
     * Internal
     */
    public final void syncFieldBitmask()
    {
        // Mirrors field presence into the bitmask that is serialized to JSON as _xFieldBitmask_,
        // with one bit per field index.
        if(hasXRogType()) { _fieldBitmask[0] |= (1L << 0); } else { _fieldBitmask[0] &= ~(1L << 0); }
        if(hasSalary()) { _fieldBitmask[0] |= (1L << 1); } else { _fieldBitmask[0] &= ~(1L << 1); }
        if(hasSsn()) { _fieldBitmask[0] |= (1L << 2); } else { _fieldBitmask[0] &= ~(1L << 2); }
    }

    /**
     * Internal
     */
    public final void desyncFieldBitmask()
    {
        // Runs after a JSON read and clears every field whose bit is zero. A value set by JSON is
        // cleared when the bitmask marks that field unset.
        if((_fieldBitmask[0] & (1L << 0)) == 0L) clearXRogType();
        if((_fieldBitmask[0] & (1L << 1)) == 0L) clearSalary();
        if((_fieldBitmask[0] & (1L << 2)) == 0L) clearSsn();
    }

    @JsonIgnore public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization hints for this class. Must be called prior to
     * instantiating the first object of this class.
     * @param val The or'd hints.
     */
    public final static void optimizeFor(int val)
    {
        if(_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    @JsonIgnore public final PktPacket getPacket()
    {
        return _packet;
    }

    /**
     * Serializes this object to a protobuf backed message. This capability is not supported for ROG_XBUF.
     * @return The serialized instance of this message.
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes this object to a raw json string.
     * @return The serialized instance of this object (without headers)
     */
    public final String serializeToRawJson()
    {
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	try
    	{
    		Factory.mapper.writeValue(baos, this);
    		return new String(baos.toByteArray(), "utf-8");
    	}
		catch(Exception ex)
		{
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
    }

    /**
     * Serializes this object to a json string.
     * @return The serialized instance of this object (without headers)
     */
    @Override
    public final String serializeToJson()
    {
    	// The bitmask is synced before writing, so the JSON carries the current set or unset
    	// state. serializeToRawJson alone may emit a stale mask.
    	syncFieldBitmask();
    	return serializeToRawJson();
    }

    /**
     * Deserializes this object from the specified protobuf based message. This capability is not supported for ROG_XBUF.
     * @return The instance of the deserialized message.
     * @param message The protobuf message to deserialize this object from.
     */
    @Override
    public final EmployeeSalarayUpdateMessage deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes this object from the specific raw (simple) json string
     * @param json The json string to reconstruct this object from.
     * @return The instance of the deserialized message.
     */
    public final EmployeeSalarayUpdateMessage deserializeFromRawJson(String json)
    {
    	try
    	{
    		// Content is cleared first, so fields missing from the JSON end up unset instead of
    		// keeping their old values.
    		clearContent();
        	Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        	return this;
    	}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
    }

    /**
     * Deserializes this object from the specific json string
     * @param json The json string to reconstruct this object from.
     * @return The instance of the deserialized message.
     */
    @Override
    public final EmployeeSalarayUpdateMessage deserializeFromJson(String json)
    {
    	// The raw read is followed by applying the JSON bitmask to the fields.
    	deserializeFromRawJson(json);
    	desyncFieldBitmask();
        return this;
    }

    /**
     * Sets this and any child objects as read only.
     */
    @Override public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    /**
     * Internal
     */
    @Override public int dispose()
    {
        // Field state and the packet reference are released only when the base dispose reports
        // zero remaining references.
        int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    /**
     * Internal.
     */
    @Override public void undispose(com.eaio.uuid.UUID newId)
    {
    	super.undispose(newId);
        // Mirrors setContentContainer: the type is restamped unless the content came from a
        // desync, and the packet reference released by dispose is taken again.
        if(!_container.getWasDesyncd()) setXRogType(getType());
        _packet.acquire();
    }

    /**
     * Internal
     */
    public final void setPreserializedFields(PktBuffer buffer)
    {
		int length = buffer.getLength();
        if(length > 0)
        {
    		IOBuffer iobuf = buffer.getIOBuffer();
    		ByteBuffer bytebuf = iobuf.takeBuffer();
    		final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
    		try {
    			_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
	    		try {
		    		// The limit is set to the declared length so decoding does not read past the
		    		// valid bytes. The buffer taken from the IOBuffer is always released.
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
        else
        {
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

    public static final int getXRogTypeFieldId() { return 1; }

    /**
     * Sets the type of this object.
     *
     * @param val the new value to set
     */
    @JsonProperty("xRogType") public final void setXRogType(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the type of this object.
     *
     * @return the value
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    @JsonIgnore public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType() { return _fldXRogType.hasValue(); }

    public final void clearXRogType() { _fldXRogType.clearValue(); _isDirty = true; }

    public static final int getSalaryFieldId() { return 32751; }

    /**
     * @param val the new value to set
     */
    @Override
    @JsonProperty("salary") public final void setSalary(float val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldSalary.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the field value and returns this instance. This allows constructor style access.
     *
     * @param val the new value to set
     * @return This instance (i.e. instance.salary(val).ssn(whatever)....)
     */
    @JsonIgnore public final EmployeeSalarayUpdateMessage salary(float val) { setSalary(val); return this; }


    /**
     * @return the value
     */
    @Override
    @JsonProperty("salary")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getSalary()
    {
        return _fldSalary.getValue();
    }

    @JsonIgnore public final void setSalaryFrom(XbufFloatField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");

        _fldSalary.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore public final XbufFloatField getSalaryField()
    {
        return _fldSalary;
    }
    @Override @JsonIgnore public final float getSalaryOrThrow() { if(!hasSalary()) throw new ERogFieldNotSetException("Field has not been set"); return getSalary(); }
    @Override @JsonIgnore public final float getSalary(float defaultIfNotSet) { return hasSalary() ? getSalary() : defaultIfNotSet; }
    @Override public final boolean hasSalary() { return _fldSalary.hasValue(); }

    @Override public final void clearSalary() { _fldSalary.clearValue(); _isDirty = true; }

    public static final int getSsnFieldId() { return 32752; }

    /**
     * @param val the new value to set
     */
    @Override
    @JsonProperty("ssn") public final void setSsn(String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null value clears the field instead of storing it.
        if(val != null)
        {
            _fldSsn.setValue(val);
        }
        else
        {
            _fldSsn.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the field value and returns this instance. This allows constructor style access.
     *
     * @param val the new value to set
     * @return This instance (i.e. instance.salary(val).ssn(whatever)....)
     */
    @JsonIgnore public final EmployeeSalarayUpdateMessage ssn(String val) { setSsn(val); return this; }

    /**
     * Sets the field value and returns this instance. This allows constructor style access.
     *
     * @param val the new value to set
     * @return This instance (i.e. instance.salary(val).ssn(whatever)....)
     */
    @JsonIgnore public final EmployeeSalarayUpdateMessage ssn(XString val) { setSsnFrom(val); return this; }

    /**
     * @return the value
     */
    @Override
    @JsonProperty("ssn")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSsn()
    {
        return _fldSsn.getValue();
    }

    @Override @JsonIgnore public final void lendSsn(XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null, uninitialised or null-valued XString clears the field. Anything else must be
        // immutable, because it is stored as given rather than copied into the field.
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldSsn.setValue(val);
            _isDirty = true;
        } else {
            setSsn((String)null);
        }
    }

    @Override @JsonIgnore public final void setSsnFrom(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        _fldSsn.setValueFrom(val);
        _isDirty = true;
    }

    @Override @JsonIgnore public final <T extends XString> T getSsnTo(XString.Factory<T> factory)
    {
        // Returns null when unset; otherwise a new instance is created from the factory and filled
        // with the value.
        if(_fldSsn.hasValue())
        {
            T to = factory.create(false);
            _fldSsn.getValueTo(to);
            return to;
        }
        else
        {
            return null;
        }
    }

    @Override @JsonIgnore public final void setSsnFrom(XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null XString or one holding a null value clears the field. Otherwise the field's value
        // is set from it.
        if (val != null && !val.isNull())
        {
        	_fldSsn.setValueFrom(val);
        }
        else
        {
        	_fldSsn.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Internal
     * @param val the target XString instance into which the field will be serialized to
     */
    @Override @JsonIgnore public final void getSsnTo(XString val)
    {
    	_fldSsn.getValueTo(val);
    }

    /**
     * Internal
     * @return the embedded XString instance
     */
    @Override @JsonIgnore public final XString getSsnUnsafe()
    {
        return _fldSsn.getRawValue();
    }

    @JsonIgnore public final void setSsnFrom(XbufStringField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");

        _fldSsn.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore public final XbufStringField getSsnField()
    {
        return _fldSsn;
    }
    @Override @JsonIgnore public final String getSsnOrThrow() { if(!hasSsn()) throw new ERogFieldNotSetException("Field has not been set"); return getSsn(); }
    @Override @JsonIgnore public final <T extends XString> T getSsnToOrThrow(XString.Factory<T> factory) { if(!hasSsn()) throw new ERogFieldNotSetException("Field has not been set"); return getSsnTo(factory); }
    @Override @JsonIgnore public final void getSsnToOrThrow(XString val) { if(!hasSsn()) throw new ERogFieldNotSetException("Field has not been set"); getSsnTo(val); }
    @Override @JsonIgnore public XString getSsnUnsafeOrThrow() { if(!hasSsn()) throw new ERogFieldNotSetException("Field has not been set"); return getSsnUnsafe(); }
    @Override @JsonIgnore public final String getSsn(String defaultIfNotSet) { return hasSsn() ? getSsn() : defaultIfNotSet; }
    @Override @JsonIgnore public final <T extends XString> T getSsnTo(XString.Factory<T> factory, T defaultIfNotSet) { if(!hasSsn()) return defaultIfNotSet; return getSsnTo(factory); }
    // When the field is unset, the default's value is copied into val instead of returning the
    // default.
    @Override @JsonIgnore public final void getSsnTo(XString val, XString defaultIfNotSet) { if(!hasSsn()) val.setValue(defaultIfNotSet); else getSsnTo(val); }
    @Override @JsonIgnore public final XString getSsnUnsafe(XString defaultIfNotSet) { return hasSsn() ? getSsnUnsafe() : defaultIfNotSet; }
    @Override public final boolean hasSsn() { return _fldSsn.hasValue(); }

    @Override public final void clearSsn() { _fldSsn.clearValue(); _isDirty = true; }

    public final boolean isDirty()
    {
        return _isDirty;
    }

    // Array position is the field index used by the bitmasks and sync. Reordering the array needs
    // matching changes in the id maps, the bit shifts, sync and desync.
    public static final XbufSchema createSchema()
    {
        XbufField[] fields = new XbufField[3];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufFloatField.create((short)32751, "Salary", false);
        fields[2] = XbufStringField.create((short)32752, "Ssn");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override public final byte[] serializeToByteArray()
    {
        // Every serializeTo variant syncs first, so pending field changes reach the body buffer
        // before it is copied.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer buffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, buffer.getBufferUnsafe(), bodyBuffer.getLength());
        return buffer;
    }

    @Override public final PktPacket  serializeToPacket()
    {
        sync();
        // An extra reference is acquired for the caller, who must dispose the returned packet.
        // This object keeps its own reference.
        _packet.acquire();
        return _packet;
    }

    @Override public final EmployeeSalarayUpdateMessage deserializeFromByteArray(byte[] array)
    {
        try {
        	clearFieldReferences();
        	_container.reset();
        	_packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    @Override public final EmployeeSalarayUpdateMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        // mark and reset leave the caller's buffer position unchanged, whether decoding succeeds
        // or fails.
        buffer.mark();
        try {
        	clearFieldReferences();
        	_container.reset();
        	_packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        finally
        {
            buffer.reset();
        }
    }

    @Override public final EmployeeSalarayUpdateMessage deserializeFromPacket(PktPacket packet)
    {
        try {
        	clearFieldReferences();
        	_container.reset();
        	_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        finally
        {
            // The supplied packet is always disposed, even when decoding fails, so the caller
            // passes its reference to this method.
            packet.dispose();
        }
    }

    @Override public final void sync()
    {
        // Hint bit 1 hands the whole sync to the container and ignores the dirty flag. Without
        // that bit, an unmodified message skips re-encoding entirely.
        if((_optimizationHints & 1) == 1) { _container.sync(); return; }
        if(!_isDirty) return;

        PktBuffer buffer = _container.getBackingBuffer();

        int pos = _container.syncPrepare();
        try {
            // Integer.MAX_VALUE as the late-sync boundary means no field is written here; syncDone
            // and the dirty reset still run in the finally block.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // A field is re-encoded only when its schema index is at or past the late-sync
            // boundary and it holds a value. Each write advances pos by the bytes written, so the
            // fields land in index order 0, 1, 2.
            if(0  >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if(1  >= _lateSyncBoundary && hasValues[_fldSalary.index]) pos += _fldSalary.sync(buffer, pos);
            if(2  >= _lateSyncBoundary && hasValues[_fldSsn.index]) pos += _fldSsn.sync(buffer, pos);
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled()
    {
        return (_packet != null && _packet.getPool() != null);
    }

    @Override public final EmployeeSalarayUpdateMessage copy()
    {
        EmployeeSalarayUpdateMessage copy = create();
        copyInto(copy);
        return copy;
    }

    // The copy goes through a serialize and decode round trip rather than copying field by field.
    // The temporary native buffer is released and disposed afterwards.
    @Override public final void copyInto(EmployeeSalarayUpdateMessage copy)
    {
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();

        copyCopyableFieldsToCopy(copy);
    }

    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // With hint bit 1 or bit 2 set, this desyncer reads nothing and reports zero bytes
        // consumed.
        if((_optimizationHints & 1) == 1) { return 0; }
        if((_optimizationHints & 2) == 2) { return 0; }

        final int limit = buffer.getLength();
        int len = 0;
        // Fields are read in the fixed order 1, 32751, 32752, each test falling through to the
        // next. An id that is out of order or unknown stops the scan, and the bytes read so far
        // are returned. Reaching the buffer limit after any field also ends the scan.
        if((pos+len) >=  limit) return len;
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if(id == 1) {
            // Unless field interest has been declared and this field's bit is clear, the field is
            // decoded. When the bit is clear, the field is skipped over, so it still counts toward
            // len while no value is read into it.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 0)) == 0L ?
                XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);
            if((pos+len) >=  limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 32751) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 1)) == 0L ?
                XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSalary.desync(buffer, pos+len, frameOnly);
            if((pos+len) >=  limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 32752) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 2)) == 0L ?
                XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSsn.desync(buffer, pos+len, frameOnly);
            if((pos+len) >=  limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        return len;
    }

    public boolean needsSync()
    {
        return false;
    }

	@Override
	public final boolean fieldExists(Object message, String name)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		// True when the name is one of the registered accessor names, or when reflection finds it
		// as a property path on message.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) return true;
        // A name outside the accessor map is reflectable only if it resolves to a non-array scalar
        // type: an enum, a primitive, Date, Currency, String or an XString subtype.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) return false;
        if(c.isEnum() || c.isPrimitive() || c == java.util.Date.class || c == java.util.Currency.class
        		|| c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }

	@Override
	public final String getFieldValueAsString(Object message, String name)
	{
        if(name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents)
	{
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A single name is looked up among the accessors on this object. A dotted path is resolved
        // by reflection starting from this object. An unknown single name yields null.
        if(pathComponents.length == 1)
        {
        	RogField<EmployeeSalarayUpdateMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        	if(accessor != null)
        	{
        		Object val = accessor.getValue(this);
        		return val != null ? val.toString() : null;
        	}
        	else return null;
        }
        else
        {
        	Object object = UtlReflection.getProperty(this, 0, pathComponents);
        	return object == null ? null : String.valueOf(object);
        }
	}

    /**
     * Internal
     */
	public final XString getFieldValueAsRawString(Object message, String name)
	{
        if(name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

    /**
     * Internal
     */
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
	{
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length == 1)
        {
        	RogField<EmployeeSalarayUpdateMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        	if(accessor != null)
        	{
        		Object val = accessor.getValue(this);
        		return val != null ? XString.create(val.toString()) : null;
        	}
        	else return null;
        }
        else
        {
        	Object object = UtlReflection.getProperty(this, 0, pathComponents);
        	return object == null ? null : XString.create(object.toString());
        }
	}

	@Override
	public final boolean appendFieldValueTo(Object message, String name, XString target)
	{
        if(name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length == 1)
        {
        	RogField<EmployeeSalarayUpdateMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        	// For a set field, the accessor's appendValueTo appends and returns true. For an unset
        	// field, it appends nothing and returns false.
        	if(accessor != null) return accessor.appendValueTo(this, target);
        	else return false;
        }
        else
        {
        	Object object = UtlReflection.getProperty(this, 0, pathComponents);
        	if(object == null) return false;
            target.append(object.toString());
            return true;
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }

	@Override
	public final PktPacket serialize()
	{
		return serializeToPacket();
	}

	@Override
	public final EmployeeSalarayUpdateMessage deserialize(PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int fieldNumber, Object val)
	{
		return this;
	}

	/**
	 * Returns a representation of this object in JSON format.
	 * @param includeMetadata Controls whether or not the metadata contained in this object is included.
	 * @param metadataObjectName Provides a custom name for the metdata object in the generated json. If null, the default "metadata" value is used.
	 * @param payloadObjectName Provides a custom name for the payload object in the generated json. If null, the default "data" value is used.
	 * @return The JSON representation of this object.
	 */
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
		// A new mapper is built on every call. Auto-detection is turned off, so only the annotated
		// properties are written. Dates are formatted in GMT.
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
    	try
    	{
    		// With metadata on, the payload is wrapped as {"metadata": ..., "data": ...}. A null
    		// name falls back to "metadata" or "data". The closing brace is written after the
    		// payload.
    		if(includeMetadata)
    		{
    			StringBuffer sb = new StringBuffer();
    			sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
    			sb.append(metadataToJsonString()).append(",");
    			sb.append(indent ? "\n" : " ");
    			sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
    			sb.append(indent ? "\n" : " ");
    			baos.write(sb.toString().getBytes("utf-8"));
    		}
    		mapper.writeValue(baos, this);
    		if(includeMetadata)
    		{
    			baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
    		}
    		return new String(baos.toByteArray(), "utf-8");
    	}
		catch(Exception ex)
		{
			if(ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			else
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns this object in JSON format. This is equivalent to toJsonString(false, null, null).
	 * @return The JSON representation of this object.
	 */
	@Override
	public final String toJsonString()
	{
		return toJsonString(false, null, null);
	}

	@Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
    	visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
    	visitField(visitor, "salary", Float.valueOf(getSalary()));
    	visitField(visitor, "ssn", getSsn());
    }

    /**
     * Convenience method to determine if this object is valid. Validation is assumed valid when all required fields are set. When all validations
     * pass this method returns true otherwise it returns false. If false is returned, the validation errors can be retrieved using the
     * getValidationErrors method.
     *
     * @return returns true when there are no validation errors, otherwise false.
     * @see #getValidationErrors(List, String)
     */
    @Override
    public final boolean isValid()
    {
        // Salary and Ssn are required; XRogType is not checked.
        if(!hasSalary()) return false;
        if(!hasSsn()) return false;
        return true;
    }

    /**
     * This method populates validation error details to the provides results list in XString form.
     * @param results A pre-allocated list to which validation runs will be added.
     * @param errorPrefix If not null, this value will be used as the validation error prefix. Otherwise this method assumes no prefix.
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        if(results == null) throw new IllegalStateException("Results list cannot be null.");
        if(!hasSalary())
        {
            // The capacity is the message length plus the prefix length; "salary is not set" is 17
            // characters.
            XString error = XString.create(17 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) error.append(errorPrefix);
            error.append("salary is not set");
            results.add(error);
        }
        if(!hasSsn())
        {
            // "ssn is not set" is 14 characters, which is added to the prefix length.
            XString error = XString.create(14 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) error.append(errorPrefix);
            error.append("ssn is not set");
            results.add(error);
        }
    }

    @Override
    public final String toString()
    {
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
        // c counts the fields written so far, so a comma separates fields but never comes before
        // the first one.
        if(hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if(hasSalary()) builder.append(0 == c++ ? "" : ",").append("Salary=").append(getSalary());
        if(hasSsn()) builder.append(0 == c++ ? "" : ",").append("Ssn=").append(getSsn());
        builder.append("}");
        return builder.toString();
    }
}
