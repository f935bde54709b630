package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.impl.RogNode;

@AdmGenerated(
        encoding="Xbuf",
        compatLevel="3.4.0",
        admVersion="nvx-adm v3.5 (build 41)",
        date="12/30/16 1:56 PM",
        buildInfo="nvx-talon 3.5.0 (raven)"
)
@AdmFactoryInfo(factoryClass= com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class, vfid=34, ofid=34, typeId=11)
@JsonPropertyOrder({"xRogType", "timestamp", "busBindingName"})
public final class SrvMonAppBusBindingUpMessage extends RogNode implements com.prilavia.server.mon.lifecycle.ISrvMonAppBusBindingUpMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
    public static final com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage[] EMPTY_ARRAY = new com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage[0];

    private com.prilavia.pkt.PktPacket _packet;
    private com.prilavia.xbuf.XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    private final com.prilavia.xbuf.XbufStringField _fldBusBindingName;
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingUpMessage,Short> _accXRogType;
    static {
        _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingUpMessage,Short>(0,"xRogType",SrvMonAppBusBindingUpMessage.class,"xRogType",Short.class,  null) {
            private static final long serialVersionUID = 1L;
            @Override public final void setValue(SrvMonAppBusBindingUpMessage node, Short value) {
                if (value==null) { node.clearXRogType(); } else { node.setXRogType(value); }
            }
            @Override public final Short getValue(SrvMonAppBusBindingUpMessage node) {
                return node.getXRogType();
            }
            @Override public final boolean appendValueTo(SrvMonAppBusBindingUpMessage node, com.prilavia.lang.XString target) {
                if (! node.hasXRogType()) return false;
                target.append(node.getXRogType());
                return true;
            }
            @Override public final boolean isFieldSet(SrvMonAppBusBindingUpMessage node) {
                return node.hasXRogType();
            }
        };
    }
    private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingUpMessage,Long> _accTimestamp;
    static {
        _accTimestamp = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingUpMessage,Long>(0,"timestamp",SrvMonAppBusBindingUpMessage.class,"timestamp",Long.class,  null) {
            private static final long serialVersionUID = 1L;
            @Override public final void setValue(SrvMonAppBusBindingUpMessage node, Long value) {
                if (value==null) { node.clearTimestamp(); } else { node.setTimestamp(value); }
            }
            @Override public final Long getValue(SrvMonAppBusBindingUpMessage node) {
                return node.getTimestamp();
            }
            @Override public final boolean appendValueTo(SrvMonAppBusBindingUpMessage node, com.prilavia.lang.XString target) {
                if (! node.hasTimestamp()) return false;
                target.append(node.getTimestamp());
                return true;
            }
            @Override public final boolean isFieldSet(SrvMonAppBusBindingUpMessage node) {
                return node.hasTimestamp();
            }
        };
    }
    private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingUpMessage,String> _accBusBindingName;
    static {
        _accBusBindingName = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingUpMessage,String>(0,"busBindingName",SrvMonAppBusBindingUpMessage.class,"busBindingName",String.class,  null) {
            private static final long serialVersionUID = 1L;
            @Override public final void setValue(SrvMonAppBusBindingUpMessage node, String value) {
                if (value==null) { node.clearBusBindingName(); } else { node.setBusBindingName(value); }
            }
            @Override public final String getValue(SrvMonAppBusBindingUpMessage node) {
                return node.getBusBindingName();
            }
            @Override public final boolean appendValueTo(SrvMonAppBusBindingUpMessage node, com.prilavia.lang.XString target) {
                if (! node.hasBusBindingName()) return false;
                // A field can be flagged set yet hold a raw value that is null or uninitialized;
                // nothing is appended in that case and false is returned.
                com.prilavia.lang.XString value = node._fldBusBindingName.getRawValue();
                if (value!=null&&value.isInitialized()) {
                    target.append(value);
                    return true;
                }
                return false;
            }
            @Override public final boolean isFieldSet(SrvMonAppBusBindingUpMessage node) {
                return node.hasBusBindingName();
            }
        };
    }
    // Each field is registered under both its capitalized name and its JSON name, so lookups
    // succeed in either form. The initial capacity of 3 is below the six entries, so the map
    // resizes.
    private static final java.util.HashMap<String,com.prilavia.rog.impl.RogField<SrvMonAppBusBindingUpMessage, ?>> reflectableFields;
    static {
        reflectableFields = new java.util.HashMap<String,com.prilavia.rog.impl.RogField<SrvMonAppBusBindingUpMessage, ?>>(3);
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);
    }
    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    private static int _optimizationHints;
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    /**
     * Ordinal Field Id / Index to index
     */
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
    /**
     * Canonical Field Name to index
     */
    private static final java.util.Map<String,Integer> fieldMapByName;
    static {
        // These maps link field id to schema index and name to index: 1 to 0, 16 to 1, 18 to 2.
        // The bit positions in the masks follow the same indices.
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(3, 0.0, 0.5);
        fieldMapByName = new java.util.HashMap<String,Integer>(3);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Timestamp", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("BusBindingName", 2);
    }
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    SrvMonAppBusBindingUpMessage()
    {
        // A fresh packet body of type 1118185 is created. PacketBody uses the same type number.
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118185));
    }

    SrvMonAppBusBindingUpMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        // The three shorts are the factory and type ids, matching the AdmFactoryInfo annotation
        // values 34, 34 and 11.
        super((short)34, (short)34, (short)11, id, false);
        
        this._fldXRogType = ((com.prilavia.xbuf.XbufVariableShortField) _schema.field((short)1));
        this._fldTimestamp = ((com.prilavia.xbuf.XbufVariableLongField) _schema.field((short)16));
        this._fldBusBindingName = ((com.prilavia.xbuf.XbufStringField) _schema.field((short)18));

        this._fieldBitmask = new long[1];
        // Once this is set, setFieldInterest and optimizeFor throw for the rest of the JVM's life.
        _objectInstantiated = true;
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        this.setContentContainer(packet);
        this.setMessageReflector(this);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage create()
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessage();
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage create(com.eaio.uuid.UUID id)
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessage(id);
    }
    
    public static com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(packet);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage createFromRawJson(String json)
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromRawJson(json);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage createFromJson(String json)
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingUpMessageFromJson(json);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage createFrom(java.nio.ByteBuffer serializedContainer)
    { 
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    public static com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage createFrom(byte[] serializedContainer)
    { 
        return createFromSerializedXbufContainer(serializedContainer);
    }
    /**
     * Set the desync policy used by this node when deserializing/desyncing fields.
     */
    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }
    /**
     * Get the desync policy used by this node when deserializing/desyncing fields.
     * @return The desync policy to use.
     */
    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * Specifies the intersection of fields (by Ordinal Id) of interest.
     * The XRogType field is always of interest.
     *
     * Note: calls to this method fail if any instances of this class have been instantiated.
     *
     * @param fieldIds List of field Ids to set as interest.
     */
    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        // The interest mask is bound into the shared schema when the first instance is built, so
        // later changes would not reach existing instances. The flag is set in every constructor
        // and never reset.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Bit 0 (XRogType) is always set; bit 1 is Timestamp (id 16) and bit 2 is BusBindingName
        // (id 18). For example, an input of [18] gives a mask of 0b101. Ids outside these are
        // ignored.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= (1L<<0);
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= (1L<<1);
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= (1L<<2);
        }
    }

    private final void setContentContainer(com.prilavia.pkt.PktPacket packet)
    {
        // The packet is tagged with this node before the container is read, so the packet can find
        // its owning node.
        packet.setTag(3, this);
        this._container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // The desyncer, policy and schema are wired only into a container that has no schema yet.
        // A reused container keeps its earlier wiring and the boundary it set before.
        if (this._container.getSchema()==null) {
            _container.setDesyncer(this).setDesyncPolicy(SrvMonAppBusBindingUpMessage._desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
        }
        // A freshly created container gets its type stamped. A container that was desynced from
        // wire data keeps the XRogType it carried.
        if (!this._container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        this.setMessage(ENCODING_TYPE_XBUF, packet);
        // When a packet is replaced, the old one is untagged and disposed before the new one is
        // stored and acquired, so exactly one packet reference is held per node.
        if (this._packet != null) {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        this._packet = packet;
        packet.acquire();
    }

    private final void clearFieldReferences()
    {
    }

    public final void clearContent()
    {
        clearXRogType();
        clearTimestamp();
        clearBusBindingName();
    }
    
    // This copies each field's presence into bits 0..2 of the bitmask that JSON writes as
    // _xFieldBitmask_, so presence survives a JSON round trip.
    public final void syncFieldBitmask()
    {
        if (hasXRogType()) {
            _fieldBitmask[0] |= (1L<<0);
        } else {
            _fieldBitmask[0] &= ~(1L<<0);
        }
        if (hasTimestamp()) {
            _fieldBitmask[0] |= (1L<<1);
        } else {
            _fieldBitmask[0] &= ~(1L<<1);
        }
        if (hasBusBindingName()) {
            _fieldBitmask[0] |= (1L<<2);
        } else {
            _fieldBitmask[0] &= ~(1L<<2);
        }
    }

    // Any field whose bit is clear is cleared, undoing defaults that JSON binding may have set for
    // absent fields.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] &(1L<<0)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] &(1L<<1)) == 0) {
            clearTimestamp();
        }
        if ((_fieldBitmask[0] &(1L<<2)) == 0) {
            clearBusBindingName();
        }
    }
    
    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
       return _container.getBackingBuffer();
    }

    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
    
    /**
     * Returns the contained pkt packet.
     * @return The contained pkt packet.
     */

    @Override
    public final com.prilavia.pkt.PktPacket getPacket()
    {
        return this._packet;
    }

    /**
     * Serialization to Protobuf is not supported for XbufContainer payload types; this always throws.
     */

    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Serializes this message to Json.
     *
     * @return the serialized Json form of the message.
     */
    public final String serializeToRawJson()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Serializes this message to Json.
     *
     * @return the serialized Json form of the message.
     */

    @Override
    public final String serializeToJson()
    {
        // The bitmask is refreshed first so the JSON reflects current field presence;
        // serializeToRawJson alone may write a stale mask.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Deserialization from Protobuf is not supported for XbufContainer payload types; this always throws.
     * @param message Input Protobuf message.
     */

    @Override
    public final  com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Deserialize the message from Json.
     * @param json A String containing the JSON document
     * @return the deserialized form of the message.
     */
    public final  com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage deserializeFromRawJson(final String json)
    {
        try {
            // All fields are cleared first, so fields missing from the JSON end up unset rather
            // than left over from the previous content.
            clearContent();
            com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserialize the message from Json.
     * @param json A String containing the JSON document
     * @return the deserialized form of the message.
     */

    @Override
    public final  com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage deserializeFromJson(final String json)
    {
        // The bitmask arrives from the JSON and is then applied to clear fields that were absent
        // from the source.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }
    
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }
    
    @Override
    public int dispose()
    {
        // Resources are released only when the reference count from the superclass reaches zero; a
        // nonzero count means other holders remain.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            // The packet is disposed here but the reference is kept, so undispose can reacquire it
            // on reuse.
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            this._isDirty = false;
        }
        return count;
    }
    
    @Override
    public void undispose(com.eaio.uuid.UUID id)
    {
        // This mirrors setContentContainer on reuse: the type is restamped unless the content came
        // from a desync, and the packet is reacquired to balance the dispose.
        super.undispose(id);
        if (!this._container.getWasDesyncd()) {
            this.setXRogType(getType());
        }

        _packet.acquire();
    }

    /*
     * ************** Methods from com.prilavia.server.mon.lifecycle.ISrvMonAppBusBindingUpMessage **************
     */
    /**
     * Returns the field identifier for the field XRogType.
     * 
     * @return The identifier value for XRogType (0x0001).
     */
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }    
    /**
     * Set the XRogType field with the specified value. (required)
     * 
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    public final void setXRogType(short val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldXRogType.setValue(val);
        this._isDirty = true;
    }    
    /**
     * Get the XRogType field value.
     * @return The XRogType field value.
     */
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return this._fldXRogType.getValue();
    }
    /**
     * Sets the backing field for XRogType.
     *
     * @param val The field value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val==null) { throw new IllegalArgumentException("val cannot be null"); }

        this._fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }
    /**
     * Get the backing XRogType field.
     * @return The field value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return this._fldXRogType;
    }
    /**
     * Indicates whether or not the XRogType field has been set.
     * @return true if the XRogType field is set, false otherwise.
     */

    public final boolean hasXRogType()
    {
        return this._fldXRogType.hasValue();
    }
    /**
     * Removes the field and its value.
     */

    public final void clearXRogType()
    {
        this._fldXRogType.clearValue();
        this._isDirty = true;
    }
    /**
     * Returns the field identifier for the field Timestamp.
     * 
     * @return The identifier value for Timestamp (0x0010).
     */
    public static final int getTimestampFieldId()
    {
        return 16;
    }    
    /**
     * Set the Timestamp field with the specified value. (required)
     * 
     * @param val The value to set.
     */

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="timestamp")
    public final void setTimestamp(long val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldTimestamp.setValue(val);
        this._isDirty = true;
    }    
    /**
     * Get the Timestamp field value.
     * @return The Timestamp field value.
     */

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="timestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getTimestamp()
    {
        return this._fldTimestamp.getValue();
    }
    /**
     * Sets the backing field for Timestamp.
     *
     * @param val The field value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val==null) { throw new IllegalArgumentException("val cannot be null"); }

        this._fldTimestamp.setValueFrom(val);
        this._isDirty = true;
    }
    /**
     * Get the backing Timestamp field.
     * @return The field value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTimestampField()
    {
        return this._fldTimestamp;
    }
    /**
     * Indicates whether or not the Timestamp field has been set.
     * @return true if the Timestamp field is set, false otherwise.
     */

    @Override
    public final boolean hasTimestamp()
    {
        return this._fldTimestamp.hasValue();
    }
    /**
     * Removes the field and its value.
     */

    @Override
    public final void clearTimestamp()
    {
        this._fldTimestamp.clearValue();
        this._isDirty = true;
    }
    /**
     * Returns the field identifier for the field BusBindingName.
     * 
     * @return The identifier value for BusBindingName (0x0012).
     */
    public static final int getBusBindingNameFieldId()
    {
        return 18;
    }    
    /**
     * Set the BusBindingName field with the specified value. (required)
     * 
     * @param val The value to set.
     */

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="busBindingName")
    public final void setBusBindingName(String val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null value clears the field rather than storing null, so hasBusBindingName reports
        // false afterwards.
        if(val != null) {
            this._fldBusBindingName.setValue(val);
        } else {
            this._fldBusBindingName.clearValue();
        }
        this._isDirty = true;
    }    /**
     * Get the BusBindingName field value.
     *
     * This field can return null if it doesn't have a value for the field.
     *
     * @return The BusBindingName field value, or null
     */

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="busBindingName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getBusBindingName()
    {
        return this._fldBusBindingName.getValue();
    }

    /**
     * Sets the backing field for BusBindingName using a pre-frozen/immutable
     * com.prilavia.lang.XString where that field value is an com.prilavia.lang.XString.
     * This method is used to set the value of the field without incurring a copy of the
     * value. Mutable values are rejected.
     *
     * @param val The field value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendBusBindingName(com.prilavia.lang.XString val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An uninitialized or null XString clears the field. Any other value must be immutable
        // because it is stored without copying, and a mutable one is rejected with an exception.
        if(!val.isInitialized() || val.isNull()) {
            this.setBusBindingName((String)null);
        } else {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            this._fldBusBindingName.setValue(val);
            this._isDirty = true;
        }
    }

    /**
     * Sets the backing field for BusBindingName using an long where that field value
     * is a com.prilavia.lang.XString*.
     *
     * @param val The field value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(long val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldBusBindingName.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Get the BusBindingName field value as an instance derived from com.prilavia.lang.XString.
     *
     * This field can return null if it doesn't have a value for the field.
     *
     * @param factory A com.prilavia.lang.XString factory implementation that can create instances of T.
     * @return The BusBindingName field value, or null.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        com.prilavia.lang.XString val = this.getBusBindingNameUnsafe();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }
    /**
     * Sets the backing field for BusBindingName using an com.prilavia.lang.XString where that field value
     * is an com.prilavia.lang.XString.
     *
     * @param val The field value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(com.prilavia.lang.XString val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or a null XString clears the field.
        if(val != null && !val.isNull()) {
            this._fldBusBindingName.setValueFrom(val);
        } else {
            this._fldBusBindingName.clearValue();
        }
        this._isDirty = true;
    }
    /**
     * Fills a provided XString buffer with the value of a given field.
     *
     * @param dest Destination XString buffer.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getBusBindingNameTo(com.prilavia.lang.XString dest)
    {
        this._fldBusBindingName.getValueTo(dest);
    }
    /**
     * This accessor is used internally to implementor classes (such as the JMS layer) to access the internal
     * fields of this class in an optimal fashion.
     * <p>
     * From the user's perspective it has undetermined behavior and should never be used.
     * <p>
     *
     * @return The field value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getBusBindingNameUnsafe()
    {
        return this._fldBusBindingName.getRawValue();
    }
    /**
     * Sets the backing field for BusBindingName.
     *
     * @param val The field value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val==null) { throw new IllegalArgumentException("val cannot be null"); }

        this._fldBusBindingName.setValueFrom(val);
        this._isDirty = true;
    }
    /**
     * Get the backing BusBindingName field.
     * @return The field value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getBusBindingNameField()
    {
        return this._fldBusBindingName;
    }
    /**
     * Indicates whether or not the BusBindingName field has been set.
     * @return true if the BusBindingName field is set, false otherwise.
     */

    @Override
    public final boolean hasBusBindingName()
    {
        return this._fldBusBindingName.hasValue();
    }
    /**
     * Removes the field and its value.
     */

    @Override
    public final void clearBusBindingName()
    {
        this._fldBusBindingName.clearValue();
        this._isDirty = true;
    }
    /**
     * Indicates whether or not any field in this node has been modified since the last sync.
     *
     * @return true if a field has been modified, false otherwise.
     */

    public final boolean isDirty()
    {
        return this._isDirty;
    }
    /**
     * Creates the schema for this type.
     * @return The schema for this type.
     */
    public final static com.prilavia.xbuf.XbufSchema createSchema()
    {
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[3];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short)16, "Timestamp");
        fields[2] = com.prilavia.xbuf.XbufStringField.create((short)18, "BusBindingName");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    /**
     * Serializes this node into a byte array.
     * @return the serialized form.
     */

    @Override
    public final byte[] serializeToByteArray()
    {
        // Unsynced field changes are flushed into the body buffer first; without this the copied
        // bytes could miss recent sets.
        this.sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    /**
     * Serializes this node into a ByteBuffer.
     * @return the serialized form.
     */
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        this.sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    /**
     *
     * @param nativeBuffer True if the buffer should be allocated out of native memory, false otherwise.
     * @return the serialized form (an IOBuffer *must* be consumed before the source instance of
     * 			the class implementing IXbufEncoded has been disposed).
     */

    @Override
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean nativeBuffer)
    {
        this.sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        com.prilavia.io.IOBuffer buffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), nativeBuffer);
        bodyBuffer.getTo(0, buffer.getBuffer(), bodyBuffer.getLength());
        return buffer;
    }
    /**
     *
     * @return the pkt packet corresponding to this node (a PktPacket *must* be consumed before the source instance of
     * 			the class implementing IXbufEncoded has been disposed).
     */

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        this.sync();
        // An extra reference is acquired for the caller, so the node and the caller each release
        // the packet separately.
        this._packet.acquire();
        return this._packet;
    }
    /**
     * Deserializes the node from the contents of a byte array.
     * @param array Input Array.
     * @return  com.prilavia.server.mon.lifecycle.ISrvMonAppBusBindingUpMessage
     */

    @Override
    public final  com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage deserializeFromByteArray(byte[] array)
    {
        try {
            this.clearFieldReferences();
            // The container is reset before the bytes are loaded, and the dirty flag is cleared
            // afterwards, because the content now matches the buffer.
            _container.reset();
            this._packet.getBody().deserialize(array, 0, array.length);
            this._isDirty = false;

            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Deserializes the node from the contents of a ByteBuffer.
     * @param buffer Input ByteBuffer.
     * @return  com.prilavia.server.mon.lifecycle.ISrvMonAppBusBindingUpMessage
     */

    @Override
    public final  com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        // The buffer's position is restored in finally, so the caller's ByteBuffer is never
        // advanced, even on failure.
        buffer.mark();
        try {
            this.clearFieldReferences();
            _container.reset();
            this._packet.getBody().deserialize(buffer, buffer.remaining());
            this._isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }
    /**
     * Fill this object out from a packet - deserialize any lazily deserialized information
     * @param packet Input Packet.
     * @return  com.prilavia.server.mon.lifecycle.ISrvMonAppBusBindingUpMessage
     */

    @Override
    public final  com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        try {
            this.clearFieldReferences();
            _container.reset();
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            this._isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // The input packet is disposed whether or not deserializing succeeds, so the caller
            // gives up its reference by calling this.
            packet.dispose();
        }
    }
    
    /**
     * Syncs and any dirty fields in this node.
     */
    @Override
    public final void sync()
    {
        // With SPARSE_CONTENT the container syncs itself and the dirty check is bypassed, so a
        // sync happens even when no setter ran.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        // A clean node skips the sync entirely, so the backing buffer is left as it was after the
        // last sync or deserialize.
        if (!_isDirty) {
            return;
        }
        com.prilavia.pkt.PktBuffer buffer = this._container.getBackingBuffer();
        int pos = this._container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field lies at or past the late-sync
            // boundary, so nothing is written here; the finally block still completes the sync and
            // clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            boolean[] hasValues = this._container.getHasValues();
            // Each field index is compared with the late-sync boundary, and a field is written
            // only when it is set. Positions advance by the bytes each field writes, so the order
            // must match the schema order 0, 1, 2.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                 pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
                 pos += _fldTimestamp.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) {
                 pos += _fldBusBindingName.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            this._isDirty = false;
        }
    }
    /**
     * Returns true if this node/message is acquirable/holdable by message pooling.
     */
    @Override
    protected final boolean isPooled()
    {
        return (_packet!=null&&_packet.getPool()!=null);
    }

    /*
     * ************** Methods from com.prilavia.sma.Message **************
     */
    /**
     * Creates a copy of this message. (The copy will not be disposed.)
     *
     * @return a copy of this message.
     */
    @Override
    public final com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage copy()
    {
        // A native buffer is used for the round trip and is released once the copy has read it.
        // Copyable fields that sit outside the serialized body are then copied over separately.
        IOBuffer buffer = serializeToIOBuffer(true);
        com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage copy = com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage.create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        this.copyCopyableFieldsToCopy(copy);
        return copy;
    }

    /*
     * ************** Methods from com.prilavia.xbuf.IXbufDesyncer **************
     */
    /**
     * Desync the fields from a given packet.
     * @param buffer Input PktBuffer.
     * @param pos position representing the start of the field to desync.
     * @param frameOnly flag indicating whether only the fields size shall be desyced as opposed to their values.
     * @return The number of bytes desynced.
     */
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Under either sparse hint this desyncer decodes nothing and reports zero bytes, leaving
        // field access to the container.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
        final int limit = buffer.getLength();
        int len = 0;
        // With pos already at or past the buffer length there is nothing to read, and zero bytes
        // are reported as desynced.
        if (pos+len >= limit) return len; // end of buffer
        // Fields are read in ascending id order (1, 16, 18); an id that does not match the next
        // expected field falls through every branch, so the remaining bytes are left undesynced
        // and only the length consumed so far is returned.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if (id == 1) {
            // A field excluded by the interest bitmask is skipped over rather than decoded, so its
            // bytes are still counted in len and the next id lands on the correct offset. A null
            // bitmask means every field is of interest.
            len += (_fieldInterestBitmask!=null&&(_fieldInterestBitmask[0]&(1L<<0))==0)?com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength):_fldXRogType.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len; // end of buffer
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 16) {
            len += (_fieldInterestBitmask!=null&&(_fieldInterestBitmask[0]&(1L<<1))==0)?com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength):_fldTimestamp.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len; // end of buffer
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 18) {
            len += (_fieldInterestBitmask!=null&&(_fieldInterestBitmask[0]&(1L<<2))==0)?com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength):_fldBusBindingName.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len; // end of buffer
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        return len;
    }

    @Override
    public boolean needsSync() {
        return false;
    }

    /**
     * Returns a boolean indicating whether or not a field exists given its name.
     *
     * @param message An optional message argument used to retrieve property descriptors when the RogField reflective accessor cannot be used.
     * @param name the name of the field (as declared in its corresponding STU file).
     * @return true if the field exists, false otherwise.
     */

    @Override
    public final boolean fieldExists(Object message, String name)
    {
        if (name==null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    /**
     * Returns a boolean indicating whether or not a field value can be reflected, by calling getFieldValueAsString (the field value
     * will only be returned if the implementor has implemented support for it).
     *
     * @param message An optional message argument used to retrieve property descriptors when the RogField reflective accessor cannot be used.
     * @param name the name of the field (as declared in its corresponding STU file).
     * @return true if the field exists and can be reflected upon, false otherwise.
     */

    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name==null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // Names outside the table are checked by their reflected return type; only non-array
        // enums, primitives, Date, Currency, String and XString types count as reflectable.
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()) {
            if (c.isEnum()) return true;
            if (c.isPrimitive()) return true;
            if (c==java.util.Date.class) return true;
            if (c==java.util.Currency.class) return true;
            if (c==String.class) return true;
            if (com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
        }
        return false;
    }

    /**
     * Returns the provided field value as a string.
     *
     * Note that this method does not use getters directly, but is rather a general mechanism for fast field access. If the
     * field name isn't reachable, this method will return null.
     *
     * @param message An optional message argument used to retrieve property descriptors when the RogField reflective accessor cannot be used.
     * @param name the name of the field (as declared in its corresponding STU file).
     * @return The field's value as a string.
     */

    @Override
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name==null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * Returns the provided field value as a string.
     *
     * Note that this method does not use getters directly, but is rather a general mechanism for fast field access. If the
     * field name isn't reachable, this method will return null.
     *
     * @param message An optional message argument used to retrieve property descriptors when the RogField reflective accessor cannot be used.
     * @param pathComponents the name of the field (as declared in its corresponding STU file) split into components ("foo.bar" -&gt; ["foo", "bar"]).
     * @return The field's value as a string.
     */

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents==null||pathComponents.length==0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A dotted path such as "a.b" is resolved by reflection; a single name uses the accessor
        // table, and an unknown single name yields null.
        if (pathComponents.length!=1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return (object==null)?null:String.valueOf(object);
        }
        com.prilavia.rog.impl.RogField<SrvMonAppBusBindingUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return (val==null)?null:val.toString();
        } else {
            return null;
        }
    }

    /**
     * Returns the provided field value as a raw string (no quotes injected around a string value).
     *
     * Note that this method does not use getters directly, but is rather a general mechanism for fast field access. If the
     * field name isn't reachable, this method will return null.
     *
     * @param message An optional message argument used to retrieve property descriptors when the RogField reflective accessor cannot be used.
     * @param name the name of the field (as declared in its corresponding STU file).
     * @return The field's value as a raw string (no quotes injected around a string value).
     */

    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
    {
        if (name==null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Returns the provided field value as a raw string (no quotes injected around a string value).
     *
     * Note that this method does not use getters directly, but is rather a general mechanism for fast field access. If the
     * field name isn't reachable, this method will return null.
     *
     * @param message An optional message argument used to retrieve property descriptors when the RogField reflective accessor cannot be used.
     * @param pathComponents the name of the field (as declared in its corresponding STU file) split into components ("foo.bar" -&gt; ["foo", "bar"]).
     * @return The field's value as a raw string (no quotes injected around a string value).
     */

    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents==null||pathComponents.length==0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return (object==null)?null:com.prilavia.lang.XString.create(object.toString());
        }
        com.prilavia.rog.impl.RogField<SrvMonAppBusBindingUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return (val==null)?null:com.prilavia.lang.XString.create(val.toString());
        } else {
            return null;
        }
    }

    /**
     * Appends the provided field value (as a raw string) to an supplied com.prilavia.lang.XString instance.
     *
     * Note that this method does not use getters directly, but is rather a general mechanism for fast field access. If the
     * field name isn't reachable, this method will return false.
     *
     * @param message An optional message argument used to retrieve property descriptors when the RogField reflective accessor cannot be used.
     * @param name the name of the field (as declared in its corresponding STU file).
     * @param target com.prilavia.lang.XString instance to append text to.
     * @return true if the field value was appended to the provided target string, false otherwise.
     */

    @Override
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target)
    {
        if (name==null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Appends the provided field value (as a raw string) to an supplied com.prilavia.lang.XString instance.
     *
     * Note that this method does not use RIBS or any type of data binding, but is rather a general mechanism for fast field access. If the
     * field name isn't reachable, this method will return false.
     *
     * @param node An optional message argument used to retrieve property descriptors when the RogField reflective accessor cannot be used.
     * @param pathComponents the name of the field (as declared in its corresponding STU file) split into components ("foo.bar" -&gt; ["foo", "bar"]).
     * @param target com.prilavia.lang.XString instance to append text to.
     * @return true if the field value was appended to the provided target string, false otherwise.
     */

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target)
    {
        if (pathComponents==null||pathComponents.length==0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object==null) return false;
            target.append(object.toString());
            return true;
        }
        com.prilavia.rog.impl.RogField<SrvMonAppBusBindingUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        } else {
            return false;
        }
    }

    /*
     * ************** Methods from com.prilavia.ods.IStoreObject **************
     */
    /**
     * Returns the encoding type used.
     *
     * @return the encoding type used (protocol buffers/xbuf).
     */
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }
    /**
     * Serialize this store object to a packet.
     *
     * @return the store object as a pkt packet.
     */

    @Override
    public final com.prilavia.pkt.PktPacket serialize()
    {
        return this.serializeToPacket();
    }
    /**
     * Deserialize this store object from a packet.
     *
     * @param  packet the pkt packet to deserialize from
     * @return SrvMonAppBusBindingUpMessage version of this message
     */

    @Override
    public final com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage deserialize(com.prilavia.pkt.PktPacket packet)
    {
        return this.deserializeFromPacket(packet);
    }
    /**
     * Does nothing; setting individual fields by id is not supported.
     *
     * @param id field Id in store-object schema-object
     * @param val field Value
     * @return store object
     */

    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val)
    {
        // This accepts any id and value and returns the node unchanged.
        return this;
    }

    /**
     * Returns a json string for this node, optionally surrounded by a metadata object.
     *
     * @param includeMetadata Specifies whether the resulting JSON document should be surrounded by metadata context.
     * @param metadataObjectName Specifies the name of metadata section (if null, defaults to 'metadata')
     * @param payloadObjectName Specifies the name of the object representing the message content (if null, defaults to 'data').
     * @return A json string representation of this object.
     */
    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName)
    {
        // A new mapper is built on every call, with auto-detection off, so only annotated
        // properties are written. Dates are formatted in GMT.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // The metadata wrapper is written as raw text around the mapper output, so the two
            // names are inserted without JSON escaping.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"" + (metadataObjectName == null ? "metadata" : metadataObjectName) + "\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n": " ");
                sb.append("\"" + (payloadObjectName == null ? "data" : payloadObjectName) + "\":");
                sb.append(indent? "\n": " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");

        } catch(Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a json string for this node, not surrounded by any type of metadata.
     *
     * @return A json string representation of this object.
     */
    @Override
    public final String toJsonString()
    {
       return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", this.getXRogType());
        visitField(visitor, "timestamp", this.getTimestamp());
        visitField(visitor, "busBindingName", this.getBusBindingName());
    }

    /**
     * Returns a string representing the contents of this node.
     * @return a string representing the contents of this node.
     */

    @Override
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=");
        builder.append(this.getXRogType());
        builder.append(",");
        builder.append("Timestamp=");
        builder.append(this.getTimestamp());
        builder.append(",");
        builder.append("BusBindingName=");
        builder.append(this.getBusBindingName());
        builder.append("}");
        return builder.toString();
    }

    public static final class PacketBody extends PktBodyXbufContainer {

        private PacketBody(java.util.Properties props, boolean direct)
        {
            super(1118185, props, direct);
        }

        public static PktBody create(java.util.Properties props)
        {
            return new PacketBody(props, true);
        }

        public static PktBody create()
        {
            return PacketBody.create(null);
        }
    }
}
