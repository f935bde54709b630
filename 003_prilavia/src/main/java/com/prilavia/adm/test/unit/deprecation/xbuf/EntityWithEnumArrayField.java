/*
 * Holds an entity whose content is a short type tag and a repeated enum field, stored in an Xbuf
 * field container inside a reference-counted packet rather than in Java fields. Each instance
 * binds to a packet in setContentContainer. Setters write through the two schema fields and set a
 * dirty flag, and sync encodes set fields into the container's backing buffer before any
 * serializeTo method copies the packet body. When the container decodes, it calls desync here to
 * walk the buffer field by field. Field interest, optimization hints and desync policy are static
 * and shared by all instances, and the first two may only change before the first instance is
 * built.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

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
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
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
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The typeId 1005 and the two -1 ids here match the values the constructor passes to RogNode.
 */
@AdmGenerated(
        encoding = "Xbuf",
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")
@JsonPropertyOrder({"xRogType", "enumArrayField"})
@AdmFactoryInfo(
    factoryClass=Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 1005
)

public final class EntityWithEnumArrayField extends RogNode implements IEntityWithEnumArrayField, IXbufDesyncer, IRogJsonizable {

    /** 
     * An empty <code>EntityWithEnumArrayField</code> array constant.
     */
    public final static EntityWithEnumArrayField[] EMPTY_ARRAY = new EntityWithEnumArrayField[0];
            
    // Packet body wrapping an Xbuf field container, built with the same packet type, -33772, that
    // the default constructor asks the packet factory for; the private constructor forces use of
    // create, which always passes direct as true.
    public final static class PacketBody extends PktBodyXbufContainer {

        private  PacketBody(final Properties props, final boolean direct) {
            super(-33772, props, direct);
        }
    
        public static PktBody create(final Properties props) {
            return new PacketBody(props, true);
        }
    
        public static PktBody create() {
            // A null property set is handed straight to the superclass, which decides what it
            // means.
            return create(null);
        }

    }

    // Converts Enumeration constants to and from the ints held in the buffer, with 0 standing for
    // null in both directions.
    static final XIntAdapter<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> _adpEnumArrayField = new XIntAdapter<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            // Accepts 0 and any int Enumeration.hasValue recognises, so canAdaptFrom(0) is true
            // even though adaptFrom(0) yields no constant.
            return from == 0 ? true : com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.hasValue(from);
        }
        public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration adaptFrom(int from) {
            // An unknown int maps to null instead of throwing, so a caller that skips canAdaptFrom
            // gets null both for 0 and for an unrecognised value.
            return from == 0 ? null : com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.hasValue(from) ? com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.fromValue(from) : null;
        }
        public final int adaptTo(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration to) {
            return to == null ? 0 : to.val;
        }
        @Override
        public final  com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] newArray(int size) {
            // Size 0 returns the shared empty array, so repeated empty reads reuse one instance.
            if(size == 0) return com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.EMPTY_ARRAY; 
            return new  com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[size];
        }
    };

    // RogField ids used by recordFieldUpdate, setFieldValue and getLastFid; these are separate
    // from the wire ids 1 and 32752 used by the schema and by desync.
    private final static int _fidXRogType = 4;
    private final static int _fidEnumArrayField = 5;
    
    // Generic accessor used when recording xRogType updates; a null value clears the field rather
    // than being unboxed into the short setter.
    private static final RogField<EntityWithEnumArrayField, Short> _idxXRogType = new RogField<EntityWithEnumArrayField, Short>(_fidXRogType, "xRogType", EntityWithEnumArrayField.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final EntityWithEnumArrayField node, final Short value) {
            if (value == null) node.clearXRogType();
            else node.setXRogType(value);
        }

        @Override
        public final Short getValue(final EntityWithEnumArrayField node) {
            return node.getXRogType();
        }
    };
    
    
    // Sized one past RogNode's field list; the static block adds only the xRogType accessor, and
    // getFields hands out this same list.
    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size()+1);
    // Packet currently bound to this node; setContentContainer disposes the previous one and
    // acquires the new one, and dispose releases it.
    private PktPacket _packet;
    private XbufFieldContainer _container;    
    // Set only when the container had no schema yet, otherwise it stays 0; sync writes only fields
    // whose index is at or past it and writes nothing when it is Integer.MAX_VALUE.
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumListField<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> _fldEnumArrayField;
    // Initialised per instance before the constructor body runs, so the constructor can look up
    // its fields in it.
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Null means no filter; when set, bit 0 selects xRogType and bit 1 the enum list, and desync
    // skips over any field whose bit is clear.
    private static long[] _fieldInterestBitmask;

    // Set by the first constructor call and never reset; once true, setFieldInterest and
    // optimizeFor throw.
    private static volatile boolean _objectInstantiated = false;
    private boolean _isDirty;
    // Bit 1 makes sync delegate to the container and desync return 0; bit 2 also makes desync
    // return 0.
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    
    /* package */ EntityWithEnumArrayField() {
        // Passes a null id and a fresh packet of this entity's packet type.
        this(null, PktFactory.getInstance().createPacket(-33772));
    }

    /* package */ EntityWithEnumArrayField(final UUID id, final PktPacket packet) {
        super((short) -1, (short) -1, (short) 1005, id, true);
        
        // The cast relies on createSchema registering XRogType as an XbufVariableShortField.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.class);
        // Freezes the static interest and optimization settings before the packet is bound.
        _objectInstantiated = true;        
        // Assigned before setContentContainer so it already exists when this node is installed as
        // the container's desyncer.
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        this.setContentContainer(packet);        
    }

    // Every create method delegates to Factory; the createFrom overloads below are aliases for the
    // serialized-container forms.
    public static EntityWithEnumArrayField create() {
        return Factory.createEntityWithEnumArrayField();
    }

    public static EntityWithEnumArrayField create(final UUID id) {
        return Factory.createEntityWithEnumArrayField(id);
    }

    public static EntityWithEnumArrayField createFromXbufContainerPacket(final PktPacket packet) {
        return Factory.createEntityWithEnumArrayFieldFromXbufContainerPacket(packet);
    }

    public static EntityWithEnumArrayField createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static EntityWithEnumArrayField createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static EntityWithEnumArrayField createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }

    public static EntityWithEnumArrayField createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }

    public static EntityWithEnumArrayField createFromRawJson(final String json) {
        return Factory.createEntityWithEnumArrayFieldFromRawJson(json);
    }

    public static EntityWithEnumArrayField createFromJson(final String json) {
        return Factory.createEntityWithEnumArrayFieldFromJson(json);
    }

    public static EntityWithEnumArrayField createFrom(final ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static EntityWithEnumArrayField createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    // The policy is read when a container first receives its schema in setContentContainer, so
    // containers already bound keep the policy they got then.
    public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    // fieldIds are wire ids; only 32752 is checked, while bit 0 for xRogType is always set. Throws
    // once any instance exists, because the mask is handed to the schema when a container is first
    // bound.
    public final static void setFieldInterest(final List<Integer> fieldIds) {
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // Each call replaces the mask rather than adding to it; for example, an empty list gives
        // mask 1, and a list containing 32752 gives 3.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;        if(fieldIds.contains(32752))  _fieldInterestBitmask[0] |= 2L;    }
        
    // Tags the packet with this node under tag 3 and takes its container; a container without a
    // schema gets this node as desyncer, plus the class policy and the schema with the interest
    // mask applied.
    private final void setContentContainer(final PktPacket packet) { 
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema is reused as it is, and _lateSyncBoundary keeps
        // its earlier value.
        if(_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Only for a container not marked as desynced is xRogType stamped with this node's type
        // from getType.
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);   
        // The old packet's back-reference tag is cleared before it is disposed, so it no longer
        // points at this node.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }        
        _packet = packet;
        // Takes a reference on the new packet, which dispose later releases.
        packet.acquire();
    }

    private final void clearFieldReferences() {
        
    }

    // Each clear marks the node dirty even if nothing was set, and neither clear records a field
    // update.
    public final void clearContent() {
        this.clearXRogType();
        this.clearEnumArrayField();
    }
     
    // Only xRogType has a bit; for example, with xRogType set the mask word goes from 0 to 1, and
    // after clearXRogType it returns to 0.
    public final void syncFieldBitmask() {
        
        if(hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~(1L);
        }
    }
    
    // Runs after JSON input: if bit 0 is clear, xRogType is cleared even when the parsed JSON set
    // a value, so the mask decides presence.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 1L) == 0L) {
            clearXRogType();
        }
    }
    
    public final @JsonIgnore PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    // Must run before any instance exists; the hints are read on every sync and desync call.
    public final static void optimizeFor(final int val) {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }     
    
    // Protobuf encoding is not supported here; both protobuf methods always throw.
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new java.lang.UnsupportedOperationException();
    }

    // Writes through Factory's shared mapper without refreshing the bitmask first; runtime
    // exceptions pass through unchanged and checked ones are wrapped.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos;
        
        baos = new ByteArrayOutputStream();
        try {
        	Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    // Refreshes the presence mask so the JSON carries the current state of xRogType.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final EntityWithEnumArrayField deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new java.lang.UnsupportedOperationException();
    }

    // Content is cleared first so properties missing from the JSON end up unset, then Jackson
    // updates this instance in place; if parsing fails the node stays cleared and the error is
    // wrapped.
    public final EntityWithEnumArrayField deserializeFromRawJson(final String json)  {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final EntityWithEnumArrayField deserializeFromJson(final String json)  {
        // Unlike the raw variant, this applies the presence mask afterwards and clears xRogType
        // when bit 0 is clear.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }    
       
    // Highest RogField id of this class, which is 5.
    protected final int getLastFid() {
        return _fidEnumArrayField;
    }

    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Only when the reference count reaches zero are the packet released and the mask and dirty
    // flag reset; _packet keeps pointing at the packet so undispose can acquire it again.
    public int dispose() {
        final int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    // Reverses dispose: restamps xRogType for a container not marked as desynced and takes back
    // the packet reference that dispose dropped.
    public void undispose(final UUID id) {
        super.undispose(id);
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Decodes pre-encoded field bytes into this node, forcing the FrameContainer policy during the
    // decode and restoring the previous policy afterwards, even on failure.
    public final void setPreserializedFields(final PktBuffer buffer) {
        final int length;
        
        length = buffer.getLength();
        if(length > 0) { 
            final IOBuffer iobuf;
            final ByteBuffer bytebuf;
            final XbufDesyncPolicy desyncPolicy;
            
            iobuf = buffer.getIOBuffer();
            // The borrowed ByteBuffer is released in the inner finally whether or not decoding
            // succeeds.
            bytebuf = iobuf.takeBuffer();
            desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {                   
                    // Caps the view at the buffer's logical length so spare capacity is not
                    // decoded; with length 12, bytes from index 12 onward are ignored.
                    bytebuf.limit(length);                
                    deserializeFromByteBuffer(bytebuf);  
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);                
            }
        } else {            
            // An empty buffer still resets the container by decoding a zero-length array, so
            // earlier content is dropped.
            final XbufDesyncPolicy desyncPolicy;
            desyncPolicy = _container.getDesyncPolicy();
            
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);                
            }
            
        }
    }
    
    
    // Wire id of xRogType in the schema, which is different from its RogField id 4.
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * @param val the new value
     * @see #getXRogType
     * @see #clearXRogType
     * @see #hasXRogType
     */
    @JsonProperty(value="xRogType")
    public final void setXRogType(final short val) {
        // Records an update only when the value changes, but always writes the field and marks the
        // node dirty, so setting the same value still makes the field present.
        if(readOnly) throw new IllegalStateException("node is read only");      
 
        final short existing = getXRogType();
        if (val != existing) {          
            recordFieldUpdate(_idxXRogType, existing, val);
        }
                
        _fldXRogType.setValue(val);
        
        _isDirty = true;
    }

    /**
     * @return the value
     * @see #setXRogType
     * @see #hasXRogType
     * @see #clearXRogType
     */
    @JsonProperty(
        value="xRogType"
    )

    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Annotated ALWAYS, so JSON output includes this property even when it is unset; presence
        // is carried by the field bitmask.
        return _fldXRogType.getValue();
    }    

    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        // Copies from another field object; a null argument is rejected instead of clearing the
        // field.
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final short existing = getXRogType();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogType, existing, val.getValue());
        }        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    public final @JsonIgnore XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    // Unlike the setters, this records no field update.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    public final static int getEnumArrayFieldFieldId() {
        return 32752;
    }
    
    // Builds a standalone buffer for the enum list under wire id 32752, using the same adapter and
    // Ignore null policy as the schema field.
    public final static XbufRepeatedEnumFieldBuffer<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> createEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32752, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }
    

    /**
     * @param val the new value
     * @see #getEnumArrayField
     * @see #clearEnumArrayField
     */
    @Override
    @JsonProperty(
        value="enumArrayField"
    )
    public final void setEnumArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        // Does nothing when both the new value and the current value are null or empty, so
        // clearing an empty field neither records an update nor sets dirty; otherwise the old
        // array is recorded before the change.
        if((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
            // Null input and zero-length input both clear the field.
            if (val != null && val.length > 0) {
                _fldEnumArrayField.setValues(val);
            } else {
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    /**
     * @param val the new value
     * @see #getEnumArrayField
     * @see #getEnumArrayFieldIterator
     * @see #clearEnumArrayField
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        // Unlike setEnumArrayField, this always records an update and marks the node dirty, even
        // when both sides are empty.
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * @param val the value to be added to this repeated field
     * @see #setEnumArrayField
     * @see #setEnumArrayFieldFrom
     * @see #getEnumArrayField
     * @see #getEnumArrayFieldIterator
     * @see #clearEnumArrayField
     * @see #enumArrayField
     */
    @Override
    @JsonProperty(
        value="enumArrayField"
    )
    public final void addEnumArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        // Records the whole previous array, or null if the list was empty, rather than just the
        // appended value.
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }    
    
    /**
     * <p>Variant of {@link #setEnumArrayField setEnumArrayField} that returns <code>this</code>.</p>
     * <p>This method is an alias to <code>setEnumArrayField(Enumeration[] val)</code> method.</p>
     * <p>See {@link #setEnumArrayField setEnumArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] val)} for full javadoc.</p>
     * @param val the new value
     * @return this EntityWithEnumArrayField instance.
     * @see #enumArrayField
     */
    @JsonIgnore
    public final EntityWithEnumArrayField enumArrayField(final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }
            
    /**
     * @param val the new value
     * @see #getEnumArrayField
     * @see #clearEnumArrayField
     * @deprecated use {@link #setEnumArrayField(com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[])} instead
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        // Follows the same no-op rule as the array setter; otherwise it records the old array,
        // clears the field and appends each element in list order.
        if((val != null && (!val.isEmpty())) || _fldEnumArrayField.getValues().size() != 0) {
            recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
            clearEnumArrayField();
            if (val != null && val.size() > 0) {
                final List<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> valList = val;
                for (int i = 0; i < valList.size(); i++) {
                    _fldEnumArrayField.addValue(valList.get(i));
                }
            }
            _isDirty = true;
        }
    }
    
    /**
     * @return the value
     * @see #setEnumArrayField
     * @see #clearEnumArrayField
     * @see #getEnumArrayFieldEmptyIfNull
     * @see #getEnumArrayFieldIterator
     * @see #getEnumArrayFieldList
     */
    @Override
    @JsonProperty(
        value="enumArrayField"
    )
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] getEnumArrayField() {                
        // Returns null rather than an empty array when no values are held; together with
        // NON_EMPTY, this leaves the property out of JSON.
        if(_fldEnumArrayField.getValues().size() > 0) {            
            return _fldEnumArrayField.getValuesAsArray();
        }
        
        return null;
    }

    /**
     * <p>Returns <code>enumArrayField</code> if not null, or an empty array otherwise.</p>
     * <p>See {@link #getEnumArrayField getEnumArrayField} for full javadoc.</p>
     * @return <code>enumArrayField</code> if not null, or an empty array otherwise
     * @see #getEnumArrayField
     */
    @Override
    public final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        // Turns the null of an empty field into the shared empty array.
        final com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[] val = getEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration.EMPTY_ARRAY;
    }

    /**
     * @return the value
     * @see #addEnumArrayField
     * @see #setEnumArrayFieldList
     * @see #getEnumArrayFieldIterator
     * @see #getEnumArrayField
     * @see #getEnumArrayFieldEmptyIfNull
     * @see #clearEnumArrayField
     */
    @Override
    public final @JsonIgnore XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumArrayFieldList() {
        final XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> rc;
        
        // A new list is built on each call, so adding to it or removing from it does not change
        // the field.
        rc = new XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration>();
        if(_fldEnumArrayField.getValues().size() > 0) {
            for(final XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> it = _fldEnumArrayField.getValueIterator(); it.hasNext(); ) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    /**
     * @return the value
     * @see #addEnumArrayField
     * @see #setEnumArrayField
     * @see #getEnumArrayFieldList
     * @see #setEnumArrayFieldFrom
     * @see #getEnumArrayField
     * @see #getEnumArrayFieldEmptyIfNull
     * @see #clearEnumArrayField
     */
    @Override
    public final @JsonIgnore XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumArrayFieldIterator() {
        // Unlike getEnumArrayFieldList, this hands out the field's own iterator instead of
        // building a list.
        return _fldEnumArrayField.getValueIterator();
    }

    /**
     * <p>Remove all values held within this field (sets the underlying value to null).</p>
     * @see #setEnumArrayField
     * @see #getEnumArrayField
     * @see #getEnumArrayFieldEmptyIfNull
     * @see #getEnumArrayFieldIterator
     * @see #getEnumArrayFieldList
     */
    @Override
    public final void clearEnumArrayField() {
        // Marks the node dirty even if the field was already empty, and records no update.
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }
        

    /**
     * Determine if the underlying fields are dirty.
     */
    public final boolean isDirty() {
        // Becomes true after any setter or clear and returns to false after a field-by-field sync,
        // a byte or packet decode, or a dispose that drops the count to zero.
        return _isDirty;
    }
    
    // Reads the static id and name maps, so it relies on the static block having filled them; the
    // maps give XRogType index 0 and EnumArrayField index 1, which is what sync indexes hasValues
    // by.
    public final static XbufSchema createSchema() {
        return XbufSchema.create(
            new XbufField[] {
                XbufVariableShortField.create((short)1, "XRogType"),
                XbufVariableEnumListField.create((short)32752, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore)
            },
            fieldMapByName, fieldMapById
        );
    }
    
    // Syncs pending changes, then copies the whole packet body into a new array of exactly the
    // body's length.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    // Syncs first, then copies the body into a heap buffer allocated to the body's length.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    // Syncs first; useNative selects the IOBuffer kind, and the copy is sized to the body's
    // length.
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer buffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, buffer.getBufferUnsafe(), bodyBuffer.getLength());           
        return buffer;
    }
    
    // Returns the bound packet itself rather than a copy, after acquiring it once more so the
    // caller holds a reference of its own.
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }
    
    // Resets the container before decoding so stale values do not survive; a failure is wrapped in
    // RuntimeException and may leave the node partly decoded.
    public final EntityWithEnumArrayField deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);     
            _isDirty = false;
            return this;
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }        
    }
    
    public final EntityWithEnumArrayField deserializeFromByteBuffer(ByteBuffer buffer) { 
        // mark and reset restore the caller's buffer position after decoding, whether it succeeds
        // or fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());            
            _isDirty = false;
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength()); 
            _isDirty = false;
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    } 

    public final void sync() {
        // With optimization bit 1 the container syncs itself and the dirty flag is left as it is;
        // otherwise a clean node returns at once.
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        } else if(!_isDirty) return;
        
        final PktBuffer buffer;
        final boolean[] hasValues;
        
        /*
         * Prepare to sync fields
         */
        buffer = _container.getBackingBuffer();
        // syncPrepare gives the start position; syncDone in the finally also runs on the early
        // return below, and the dirty flag is cleared there.
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            hasValues = _container.getHasValues();
            // A field is written only if it holds a value and its index is at or past the late
            // sync boundary; for example, boundary 1 skips XRogType and writes only
            // EnumArrayField.
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if(1 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }
    
    protected final boolean isPooled() {
        // A node counts as pooled only if it has a packet and that packet reports a pool.
        return _packet != null && _packet.getPool() != null;
    }

    // Reads fields from pos in schema order and returns the bytes consumed, stopping at the end of
    // the buffer or at an id that is neither 1 nor 32752 in its slot; a leading 32752 skips the
    // XRogType step.
    public final int desync(final PktBuffer buffer, int pos, boolean frameOnly) {
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;
        
        final int limit = buffer.getLength();
        
        int len = 0;
        // Nothing left to read returns 0 without reading an id.
        if(pos+len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if(id == 1) {
            // A field excluded by the interest mask is skipped rather than decoded, but its bytes
            // still count toward the return value; with mask 1, for example, the enum list is
            // skipped yet the length runs to its end.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L)
                ? XbufField.skip(buffer, pos+len, varintDesyncLength)
                : _fldXRogType.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 32752) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L)
                ? XbufField.skip(buffer, pos+len, varintDesyncLength)
                : _fldEnumArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        return len;
    } 

    // One per node, reused by every fieldId, skip and desync call it makes.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    
    public final IStoreObject.EncodingType getContentEncodingType() { 
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    
    public final EntityWithEnumArrayField deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    
    // Sets a field by RogField id 4 or 5, writing straight to the field without recording an
    // update or marking the node dirty; any other id goes to RogNode. A null value for id 4 throws
    // when unboxed.
    public final IStoreObject setFieldValue(final int id, final Object val) {
        boolean processed = false;
        if (!processed) {
            if (id == 4) {
                _fldXRogType.setValue((Short) val);
                processed = true;
            }
        }
        if (!processed) {
            if (id == 5) {
                _fldEnumArrayField.setValues((com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration[]) ((Object[])val));
                processed = true;
            }
        }
        if (!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }    

    // Uses its own mapper restricted to annotated members and can wrap the output; with indent off
    // and default names the text is {"metadata":M, "data": N}, where M is metadataToJsonString and
    // N is this node.
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        final ObjectMapper mapper;
        final boolean indent;
        final DateFormat dateFormat;
        final ByteArrayOutputStream baos;
        
        mapper = new ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json and is off by default.
        indent = XRuntime.getValue("nv.indent.json", false);

        mapper.configure(MapperFeature.USE_ANNOTATIONS, true);
        mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);
        mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT using the pattern shown.
        dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        baos = new ByteArrayOutputStream();
        try {            
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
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
        } catch (final Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
        
    // Visits both fields by their JSON names; the enum list is passed as null when empty.
    protected final void visitFields(RogGraphVisitor visitor) {
        this.visitField(visitor, "xRogType", getXRogType());
        this.visitField(visitor, "enumArrayField", getEnumArrayField());
    }

    // Returns the shared static list itself.
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    // No constraints are checked, so this is always true.
    public final boolean isValid() {
        return true
         ;
    }
    
    // Only a null results list is rejected; no errors are ever added.
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
             
    }

    // Both maps go from field to schema index; createSchema reads them when each instance is
    // built.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);

    static {
        fields.add(_idxXRogType);
        // Default hints and policy come from XbufHeuristics when the class loads; optimizeFor and
        // setDesyncPolicy can override them.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(EntityWithEnumArrayField.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(EntityWithEnumArrayField.class);

        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752, 1);
        fieldMapByName.put("EnumArrayField", 1);
    }
    
    // XRogType appears only when set and EnumArrayField always, printed as null when empty; for
    // example, type 7 with no values gives {XRogType=7,EnumArrayField=null} after the superclass
    // text.
    public final String toString() {
        final DateFormat dateFormat;
        final StringBuilder builder;
        
        dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
        
        if(this.hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
        }
        
        // The counter c puts a comma before every entry except the first.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
        
        
        
        builder.append("}");
        return builder.toString();
    } 
    
}
