/*
 * Holds one monitoring message with four values, a short type tag, a bus binding state enum and
 * two strings, whose data lives in an Xbuf field container inside a reference-counted packet
 * rather than in plain Java fields. Setters write through the schema's field objects and set a
 * dirty flag. sync writes dirty fields into the packet's backing buffer before byte, buffer or
 * packet output, and the container calls desync to parse fields back out when bytes are
 * deserialized. Static settings (field interest, desync policy, optimization hints) must be fixed
 * before the first instance is built. JSON, name-based reflection and a graph visitor read the
 * same field objects.
 */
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
import com.prilavia.lang.XIntAdapter;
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
import com.prilavia.xbuf.XbufVariableEnumField;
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
 * The factory ids and type id here (32, 32, 4) are the same values the constructor passes to
 * RogNode, and the JSON property order puts xRogType first.
 */
@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 4)
@JsonPropertyOrder({"xRogType", "busBindingState", "appName", "busBindingName"})
public final class SrvMonAppBusBindingStateChangeMessage extends RogNode implements ISrvMonAppBusBindingStateChangeMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // Shared zero-length array, so callers that need an empty result do not allocate one each
    // time.
    public static final SrvMonAppBusBindingStateChangeMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingStateChangeMessage[0];
    /*package*/ final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Name-to-accessor table filled by the static block below; each field is entered under both
    // its schema name and its JSON name, so it ends up with eight entries.
    private static final HashMap<String, RogField<SrvMonAppBusBindingStateChangeMessage, ?>> reflectableFields = new HashMap(4);

    // Packet body type for this message; the id 1052644 is the same one the no-argument
    // constructor asks PktFactory for.
    public final static class PacketBody extends PktBodyXbufContainer { 
        private PacketBody(Properties props, boolean direct) { super(1052644, props, direct); }
        /**
         * Bodies made through create are always built with direct set to true.
         */
        public static PktBody create(Properties props) { return new PacketBody(props, true); }
        public static PktBody create() { return create(null); }        
    }

    // Reflective accessor for xRogType, used by the name lookups in the reflection methods near
    // the end of the class.
    private final static RogField<SrvMonAppBusBindingStateChangeMessage, Short> _accXRogType = new RogField<SrvMonAppBusBindingStateChangeMessage, Short>(0L, "xRogType", SrvMonAppBusBindingStateChangeMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;                
        @Override
        public final void setValue(SrvMonAppBusBindingStateChangeMessage node, Short value) {
            // A null Short cannot reach the primitive setter, so null is treated as a request to
            // clear the field.
            if (value==null) node.clearXRogType(); else node.setXRogType(value);
        }
        @Override
        public final Short getValue(SrvMonAppBusBindingStateChangeMessage node) {
            return node.getXRogType();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingStateChangeMessage node, XString target) {
            // Returning false lets callers tell an unset field apart from one that was appended.
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }          
        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingStateChangeMessage node) {
            return node.hasXRogType();
        }
    };
    // Reflective accessor for busBindingState; a null value clears the field and appended text is
    // the enum constant's name.
    private final static RogField<SrvMonAppBusBindingStateChangeMessage, SrvMonAppBusBindingState> _accBusBindingState = new RogField<SrvMonAppBusBindingStateChangeMessage, SrvMonAppBusBindingState>(0L, "busBindingState", SrvMonAppBusBindingStateChangeMessage.class, "busBindingState", SrvMonAppBusBindingState.class, null) {
        private static final long serialVersionUID = 1L;                
        @Override
        public final void setValue(SrvMonAppBusBindingStateChangeMessage node, SrvMonAppBusBindingState value) {
            if (value==null) node.clearBusBindingState(); else node.setBusBindingState(value);
        }
        @Override
        public final SrvMonAppBusBindingState getValue(SrvMonAppBusBindingStateChangeMessage node) {
            return node.getBusBindingState();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingStateChangeMessage node, XString target) {
            if(!node.hasBusBindingState()) return false;
            SrvMonAppBusBindingState value = node.getBusBindingState();
            if(value!=null) {
                // Appends the constant's name, not its numeric wire code from the adapter below.
                target.append(value.name());
                return true;
            }  else return false;
        }          
        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingStateChangeMessage node) {
            return node.hasBusBindingState();
        }
    };
    // Reflective accessor for appName; a null value clears the field.
    private final static RogField<SrvMonAppBusBindingStateChangeMessage, String> _accAppName = new RogField<SrvMonAppBusBindingStateChangeMessage, String>(0L, "appName", SrvMonAppBusBindingStateChangeMessage.class, "appName", String.class, null) {
        private static final long serialVersionUID = 1L;                
        @Override
        public final void setValue(SrvMonAppBusBindingStateChangeMessage node, String value) {
            if (value==null) node.clearAppName(); else node.setAppName(value);
        }
        @Override
        public final String getValue(SrvMonAppBusBindingStateChangeMessage node) {
            return node.getAppName();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingStateChangeMessage node, XString target) {
            if(!node.hasAppName()) return false;
            // Reads the raw XString from the field instead of going through getAppName; a set
            // field whose raw value is null or not initialized still yields false.
            XString value = node._fldAppName.getRawValue();
            if(value!=null && value.isInitialized()) {
                target.append(value);
                return true;
            }  else return false;
        }          
        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingStateChangeMessage node) {
            return node.hasAppName();
        }
    };
    // Reflective accessor for busBindingName, with the same null and raw-value rules as appName.
    private final static RogField<SrvMonAppBusBindingStateChangeMessage, String> _accBusBindingName = new RogField<SrvMonAppBusBindingStateChangeMessage, String>(0L, "busBindingName", SrvMonAppBusBindingStateChangeMessage.class, "busBindingName", String.class, null) {
        private static final long serialVersionUID = 1L;                
        @Override
        public final void setValue(SrvMonAppBusBindingStateChangeMessage node, String value) {
            if (value==null) node.clearBusBindingName(); else node.setBusBindingName(value);
        }
        @Override
        public final String getValue(SrvMonAppBusBindingStateChangeMessage node) {
            return node.getBusBindingName();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingStateChangeMessage node, XString target) {
            if(!node.hasBusBindingName()) return false;
            XString value = node._fldBusBindingName.getRawValue();
            if(value!=null && value.isInitialized()) {
                target.append(value);
                return true;
            }  else return false;
        }          
        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingStateChangeMessage node) {
            return node.hasBusBindingName();
        }
    };

    static {
        // Both spellings map to one accessor, so a lookup by schema name such as "AppName" and by
        // JSON name such as "appName" reach the same field.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("BusBindingState", _accBusBindingState);
        reflectableFields.put("busBindingState", _accBusBindingState);
        reflectableFields.put("AppName", _accAppName);
        reflectableFields.put("appName", _accAppName);
        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);
    }
    
    // Converts between the enum and its int wire code; code 0 stands for no value, so
    // adaptTo(null) gives 0 and adaptFrom(0) gives null.
    final static XIntAdapter<SrvMonAppBusBindingState> _adpBusBindingState = new XIntAdapter<SrvMonAppBusBindingState>() {
        // Code 0 is always accepted; any other code is accepted only when the enum reports it as a
        // known value.
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : SrvMonAppBusBindingState.hasValue(from); }
        // A nonzero code the enum does not know becomes null instead of throwing.
        @Override public final SrvMonAppBusBindingState adaptFrom(int from) { return (from == 0 ? null : (SrvMonAppBusBindingState.hasValue(from) ? SrvMonAppBusBindingState.fromValue(from) : null)); }
        @Override public final int adaptTo(SrvMonAppBusBindingState to) { return (to == null ? 0 : to.val); }
        // A size of 0 returns the enum's shared empty array rather than a new one.
        @Override public final SrvMonAppBusBindingState[] newArray(int size) { return (size == 0 ? SrvMonAppBusBindingState.EMPTY_ARRAY : new SrvMonAppBusBindingState[size]); }
    };
 
    // The packet this object holds a reference on; setContentContainer acquires it and dispose or
    // a later replacement releases it.
    private PktPacket _packet;   
    // The Xbuf container taken from the packet body; every field object reads and writes through
    // it.
    private XbufFieldContainer _container;
    // Lowest field index sync writes itself: a field at index i is written only when i >= this
    // value. It is read from the container only when the schema is first set, so otherwise it
    // stays 0 and all four fields are eligible.
    private int _lateSyncBoundary;
    // Field objects looked up from this instance's schema by schema name; their index values (0 to
    // 3) select hasValues entries in sync.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<SrvMonAppBusBindingState> _fldBusBindingState;
    private final XbufStringField _fldAppName;
    private final XbufStringField _fldBusBindingName;
    // Builds a fresh packet of the PacketBody type with no id.
    SrvMonAppBusBindingStateChangeMessage() { this(null, PktFactory.getInstance().createPacket(1052644)); }  
    // Field lookups need _schema, which its instance initializer has already built by the time
    // this body runs after super; setContentContainer needs the fields because it may call
    // setXRogType.
    SrvMonAppBusBindingStateChangeMessage(UUID id, PktPacket packet) { 
        super((short) 32, (short) 32, (short) 4, id, false);  
        _fldXRogType = ((XbufVariableShortField) _schema.field("XRogType"));
        _fldBusBindingState = _schema.variableLengthEnumField("BusBindingState", SrvMonAppBusBindingState.class);  
        _fldAppName = ((XbufStringField) _schema.field("AppName"));
        _fldBusBindingName = ((XbufStringField) _schema.field("BusBindingName"));
        // One long is enough: the four fields use bits 0 to 3, one per schema index.
        _fieldBitmask = new long[1];
        // Set before the container is wired, so from now on setFieldInterest and optimizeFor throw
        // for the whole class.
        _objectInstantiated = true;
        setContentContainer(packet);
        setMessageReflector(this);
    }    

    // Each static factory method delegates to SrvMonFactory rather than calling a constructor
    // directly.
    public static SrvMonAppBusBindingStateChangeMessage create() { return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessage(); }
    public static SrvMonAppBusBindingStateChangeMessage create(UUID id) { return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessage(id); }
    public static SrvMonAppBusBindingStateChangeMessage createFromXbufContainerPacket(PktPacket packet) {  return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(packet); }
    public static SrvMonAppBusBindingStateChangeMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(serializedPacket); }
    public static SrvMonAppBusBindingStateChangeMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) { return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(serializedPacket); }
    public static SrvMonAppBusBindingStateChangeMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) { return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(serializedContainer); }
    public static SrvMonAppBusBindingStateChangeMessage createFromSerializedXbufContainer(byte[] serializedContainer) { return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(serializedContainer); }
    public static SrvMonAppBusBindingStateChangeMessage createFromRawJson(String json) { return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromRawJson(json); }
    public static SrvMonAppBusBindingStateChangeMessage createFromJson(String json) { return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromJson(json); }
    // createFrom is an alias for createFromSerializedXbufContainer with the same argument.
    public static SrvMonAppBusBindingStateChangeMessage createFrom(ByteBuffer  serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    public static SrvMonAppBusBindingStateChangeMessage createFrom(byte[] serializedContainer) { 
        return createFromSerializedXbufContainer(serializedContainer);
    }

    //
    // IXbufDesyncer
    //
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingStateChangeMessage.class); 
    // Only containers whose schema is still unset when an instance attaches pick up this policy,
    // so a change affects later attachments, not containers already configured.
    public final static void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }
    public final static XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
    
    //
    // Field Interest  
    //
    private static long[] _fieldInterestBitmask = null;
    // Bit positions are schema indices, not field ids: id 18 maps to bit 1, 16 to bit 2 and 17 to
    // bit 3. For example, fieldIds [16] gives 1 | 4 = 5. A null list throws from contains, and
    // duplicate ids just set the same bit again.
    public static final void setFieldInterest(List<Integer> fieldIds) { 
        //  xrog type always needs to be set
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");        
        _fieldInterestBitmask = new long[1]; 
        // Bit 0 is always set so the type tag is always parsed.
        _fieldInterestBitmask[0] |= (1L << 0);  // field 1 (xRogType)
        if(fieldIds.contains(18)) _fieldInterestBitmask[0] |= (1L << 1);
        if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= (1L << 2);
        if(fieldIds.contains(17)) _fieldInterestBitmask[0] |= (1L << 3);
    }
        
    // Attaches this object to a packet's container, writes the type tag if needed, then swaps
    // ownership from any earlier packet to the new one.
    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 points the packet back at this object; the old packet's slot is cleared
        // before it is released below.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // Desyncer, policy and interest-filtered schema are installed only once per container, so
        // a container that already has a schema keeps its earlier settings.
        if(_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();

        }
        // A container that was filled from bytes already carries its own type tag, so it is only
        // written for fresh content.
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());     
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet is released only after the new container is in place, and the new one is
        // acquired last so this object holds exactly one reference.
        if(_packet!=null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }

    private final void clearFieldReferences() {
    }
    
    //
    // APIS
    //
    public final void clearContent() {
        // Each clear also marks the object dirty; deserializeFromRawJson calls this first so
        // properties absent from the JSON end up unset.
        clearXRogType();
        clearBusBindingState();
        clearAppName();
        clearBusBindingName();
    }
    
    // Field bitmask
    @JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Records current presence in the bitmask by schema index for xRogType (bit 0), appName (bit
	// 2) and busBindingName (bit 3). For example, with xRogType and appName set and busBindingName
	// unset the value becomes 1 | 4 = 5.
	public final void syncFieldBitmask() {
		if(hasXRogType())_fieldBitmask[0] |= (1L << 0); else _fieldBitmask[0] &= ~(1L << 0);
		if(hasAppName())_fieldBitmask[0] |= (1L << 2); else _fieldBitmask[0] &= ~(1L << 2);
		if(hasBusBindingName())_fieldBitmask[0] |= (1L << 3); else _fieldBitmask[0] &= ~(1L << 3);
	}
	// Inverse of syncFieldBitmask after a JSON read: a field whose bit is zero is cleared even if
	// the JSON gave it a value. With a mask of 5, busBindingName is cleared.
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & (1L << 0)) == 0) clearXRogType();
		if((_fieldBitmask[0] & (1L << 2)) == 0) clearAppName();
		if((_fieldBitmask[0] & (1L << 3)) == 0) clearBusBindingName();
	}

    // Buffer that sync writes field bytes into; getBackingBuffer is not synced first.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }
    
    // Optimizations 
    private static volatile boolean _objectInstantiated = false;
    // Hint bit value 1 makes sync delegate to the container and desync return 0; bit value 2 also
    // makes desync return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingStateChangeMessage.class);
    // Throws once any instance exists, because hints read in sync and desync must stay fixed for
    // all instances.
    public final static void optimizeFor(int val) { if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");  _optimizationHints=val; }
    @JsonIgnore
    public final PktPacket getPacket() { return _packet; }
    
    //
    //  Protobuf serialization methods
    //
    public final Message serializeToProtobuf() { throw new UnsupportedOperationException();  }
    // Both protobuf paths always throw UnsupportedOperationException.
    @Override
    public final SrvMonAppBusBindingStateChangeMessage deserializeFromProtobuf(Message message) { throw new UnsupportedOperationException(); }

    //
    //  Json serialization methods
    //
    public final String serializeToRawJson() {
        // Writes with the factory's shared mapper without syncing the bitmask, so _xFieldBitmask_
        // carries whatever was last synced. Runtime exceptions pass through unchanged and checked
        // ones are wrapped.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
              throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }       
    }
    // Refreshes the bitmask first so the JSON records which fields are present.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }
    // Updates this object in place through Jackson's withValueToUpdate after clearing all fields.
    // If reading fails the fields are already cleared and may hold part of the JSON, and every
    // exception is wrapped, including runtime ones.
    public final SrvMonAppBusBindingStateChangeMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);            
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }               
    }
    // Applies the bitmask after reading, so a field marked absent in _xFieldBitmask_ is cleared
    // again.
    @Override
    public final SrvMonAppBusBindingStateChangeMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);  
        desyncFieldBitmask();
        return this;
    }
    @Override
    public final void setAsReadOnly() { 
        super.setAsReadOnly();
    }  
    @Override
    public int dispose() { 
        // super returns the remaining reference count; the packet and flags are reset only when it
        // reaches 0. The packet reference is kept so undispose can acquire it again.
        int count = super.dispose();
        if(count==0){
            clearFieldReferences();
            _packet.dispose();   
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;        
        }    
        return count;
    }
    @Override
    public void undispose(UUID id) { 
        // Pairs with dispose: the packet released there is acquired again, and the type tag is
        // rewritten unless the container holds deserialized data.
        super.undispose(id);
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());             
        }           
        _packet.acquire();
    }
    
    // Loads pre-encoded field bytes with the container's desync policy temporarily set to
    // FrameContainer; the finally blocks restore the earlier policy even when deserialization
    // throws.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        XbufDesyncPolicy desyncPolicy;
        if(length>0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the view to the buffer's reported length so trailing bytes in the
                    // taken ByteBuffer are not parsed.
                    bytebuf.limit(length);
                    // The inner finally hands the ByteBuffer back to the IOBuffer before the outer
                    // one restores the policy.
                    deserializeFromByteBuffer(bytebuf);                    
                } finally { iobuf.releaseBuffer(); }  
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty buffer still goes through deserialization, which resets the container
                // and leaves the fields empty.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);                
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }      

    //
    // Field: xRogType (id: 1)
    //
    public final static int getXRogTypeFieldId() { return 1; }  
    // Setters check the readOnly flag and throw before touching the field.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val); _isDirty = true;
    }  
    // ALWAYS inclusion keeps xRogType in every JSON output.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() { return _fldXRogType.getValue(); }
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val==null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val); _isDirty = true;
    }  
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }  
    public final boolean hasXRogType() { return _fldXRogType.hasValue(); }  
    public final void clearXRogType() { _fldXRogType.clearValue(); _isDirty = true; }

    //
    // Field: busBindingState (id: 18)
    //
    public final static int getBusBindingStateFieldId() { return 18; }  
    // Null clears the field instead of storing a null constant.
    @Override
    @JsonProperty("busBindingState")
    public final void setBusBindingState(SrvMonAppBusBindingState val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val!=null) _fldBusBindingState.setValue(val); else _fldBusBindingState.clearValue(); 
        _isDirty = true;
    }  
    @JsonIgnore
    public final void setBusBindingStateFrom(XbufVariableEnumField<SrvMonAppBusBindingState> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val==null) throw new IllegalArgumentException("val cannot be null");
        _fldBusBindingState.setValueFrom(val); _isDirty = true;
    }  
    @JsonIgnore
    public final XbufVariableEnumField<SrvMonAppBusBindingState> getBusBindingStateField() { return _fldBusBindingState; }
    // Returns null when unset so NON_NULL inclusion drops the property from JSON.
    @Override
    @JsonProperty("busBindingState")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppBusBindingState getBusBindingState() { return _fldBusBindingState.hasValue() ? _fldBusBindingState.getValue() : null; }
    @Override
    public final boolean hasBusBindingState() { return _fldBusBindingState.hasValue(); }
    @Override
    public final void clearBusBindingState() { _fldBusBindingState.clearValue(); _isDirty = true; }

    //
    // Field: appName (id: 16)
    //
    public final static int getAppNameFieldId() { return 16; }  
    @Override
    @JsonProperty("appName")
    public final void setAppName(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val!=null) _fldAppName.setValue(val); else _fldAppName.clearValue(); 
        _isDirty = true;
    }  
    // NON_NULL inclusion omits appName from JSON when this returns null.
    @Override
    @JsonProperty("appName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAppName() { return _fldAppName.getValue(); }
    // A null, uninitialized or null-valued XString clears the field through setAppName, and only
    // an immutable XString is accepted; a mutable one throws IllegalArgumentException.
    @Override
    @JsonIgnore
    public final void lendAppName(XString val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val==null || !val.isInitialized() || val.isNull()) setAppName((String) null);
        else if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        else {
            _fldAppName.setValue(val);
            _isDirty = true;
        }           
    }
    @Override
    @JsonIgnore
    public final void setAppNameFrom(long val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldAppName.setValueFrom(val); 
        _isDirty = true;
    }    
    @Override
    @JsonIgnore
    public final <T extends XString> T getAppNameTo(XString.Factory<T> factory) { 
        if(_fldAppName.hasValue()) {
            T to = factory.create(false);
            _fldAppName.getValueTo(to);
            return to;
        } else return null; 
    }  
    @Override
    @JsonIgnore
    public final void setAppNameFrom(XString val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val!=null && !val.isNull()) _fldAppName.setValueFrom(val); else _fldAppName.clearValue(); 
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getAppNameTo(XString val) {
        _fldAppName.getValueTo(val); 
    }
    @Override
    @JsonIgnore
    public final XString getAppNameUnsafe() { return _fldAppName.getRawValue(); }
    @JsonIgnore
    public final void setAppNameFrom(XbufStringField val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val==null) throw new IllegalArgumentException("val cannot be null");
        _fldAppName.setValueFrom(val); _isDirty = true;
    }  
    @JsonIgnore
    public final XbufStringField getAppNameField() { return _fldAppName; }
    @Override
    public final boolean hasAppName() { return _fldAppName.hasValue(); }
    @Override
    public final void clearAppName() { _fldAppName.clearValue(); _isDirty = true; }

    //
    // Field: busBindingName (id: 17)
    //
    public final static int getBusBindingNameFieldId() { return 17; }  
    @Override
    @JsonProperty("busBindingName")
    public final void setBusBindingName(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val!=null) _fldBusBindingName.setValue(val); else _fldBusBindingName.clearValue(); 
        _isDirty = true;
    }  
    @Override
    @JsonProperty("busBindingName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getBusBindingName() { return _fldBusBindingName.getValue(); }
    @Override
    @JsonIgnore
    public final void lendBusBindingName(XString val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val==null || !val.isInitialized() || val.isNull()) setBusBindingName((String) null);
        else if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        else {
            _fldBusBindingName.setValue(val);
            _isDirty = true;
        }           
    }
    @Override
    @JsonIgnore
    public final void setBusBindingNameFrom(long val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldBusBindingName.setValueFrom(val); 
        _isDirty = true;
    }    
    @Override
    @JsonIgnore
    public final <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory) { 
        if(_fldBusBindingName.hasValue()) {
            T to = factory.create(false);
            _fldBusBindingName.getValueTo(to);
            return to;
        } else return null; 
    }  
    @Override
    @JsonIgnore
    public final void setBusBindingNameFrom(XString val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val!=null && !val.isNull()) _fldBusBindingName.setValueFrom(val); else _fldBusBindingName.clearValue(); 
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getBusBindingNameTo(XString val) {
        _fldBusBindingName.getValueTo(val); 
    }
    @Override
    @JsonIgnore
    public final XString getBusBindingNameUnsafe() { return _fldBusBindingName.getRawValue(); }
    @JsonIgnore
    public final void setBusBindingNameFrom(XbufStringField val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val==null) throw new IllegalArgumentException("val cannot be null");
        _fldBusBindingName.setValueFrom(val); _isDirty = true;
    }  
    @JsonIgnore
    public final XbufStringField getBusBindingNameField() { return _fldBusBindingName; }
    @Override
    public final boolean hasBusBindingName() { return _fldBusBindingName.hasValue(); }
    @Override
    public final void clearBusBindingName() { _fldBusBindingName.clearValue(); _isDirty = true; }
 
    // Set when a field is changed; cleared after a sync or a deserialize.
    private boolean _isDirty;
    // Tells callers whether sync has pending field writes.
    public final boolean isDirty() { return _isDirty; }
    
    // Creates the schema for this object type.
    private final XbufSchema _schema = createSchema();
    // The array order sets each field's schema index (XRogType 0, BusBindingState 1, AppName 2,
    // BusBindingName 3), which must match the static id and name maps and the bitmask bits. It
    // runs per instance after class initialization, so those maps are already filled.
    public final static XbufSchema createSchema() {
        return XbufSchema.create(new XbufField[] {
            XbufVariableShortField.create((short) 1, "XRogType"),
            XbufVariableEnumField.create((short) 18, "BusBindingState", _adpBusBindingState),
            XbufStringField.create((short) 16, "AppName"),
            XbufStringField.create((short) 17, "BusBindingName")
        }, fieldMapByName, fieldMapById);
    }
    
    @Override
    public final byte[] serializeToByteArray() { 
        // Syncs first so the copied bytes reflect the latest setter calls; the returned array is
        // separate from the packet's buffer.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        // Syncs, then copies the body bytes into a new heap buffer sized to the body length.
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        // Syncs, then copies into a new IOBuffer; copyInto shows the release pattern of takeBuffer
        // followed by releaseBuffer().dispose().
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // Returns this object's own packet after taking one more reference, so the caller must
        // release the reference it receives.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final SrvMonAppBusBindingStateChangeMessage deserializeFromByteArray(byte[] array) {
        // Resets the container before parsing so no earlier field values remain; the dirty flag is
        // cleared because the fields now match the bytes. Any exception is wrapped in
        // RuntimeException.
        try { clearFieldReferences(); _container.reset(); _packet.getBody().deserialize(array, 0, array.length); _isDirty=false; return this;
        } catch(Exception e) { throw new RuntimeException(e); }
    }
    @Override
    public final SrvMonAppBusBindingStateChangeMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and the finally reset restore the caller's buffer position, even when parsing
        // fails.
        buffer.mark();
        try { clearFieldReferences(); _container.reset(); _packet.getBody().deserialize(buffer, buffer.remaining()); _isDirty=false; return this;
        } catch(Exception e) { throw new RuntimeException(e); }
        finally { buffer.reset(); }
    }
    @Override
    public final SrvMonAppBusBindingStateChangeMessage deserializeFromPacket(PktPacket packet) {
        // Copies the other packet's body bytes into this object's own packet rather than adopting
        // it, and the finally disposes the passed packet, consuming the caller's reference even on
        // failure.
        try { clearFieldReferences(); _container.reset(); _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength()); _isDirty=false; return this;
        } catch(Exception e) { throw new RuntimeException(e); }
        finally { packet.dispose(); }
    }
    
    public final void sync() {   
        // With hint bit value 1 the container does the whole sync, and the dirty flag is left as
        // it is.
        if ((_optimizationHints & 1) == 1) { _container.sync(); return; }
        if (!_isDirty) { return; }
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write position; each written field adds its byte count to pos so
        // the next one follows it.
        int pos = _container.syncPrepare();
        try {    
            // Returning inside try still runs the finally, so syncDone is called and the dirty
            // flag is cleared even when this class writes no fields.
            if(_lateSyncBoundary==Integer.MAX_VALUE) return;         
            boolean[] hasValues = _container.getHasValues();        
            // With a boundary of 2, only AppName (index 2) and BusBindingName (index 3) are
            // written here, each only if hasValues marks it set.
            if(0>=_lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if(1>=_lateSyncBoundary && hasValues[_fldBusBindingState.index]) pos += _fldBusBindingState.sync(buffer, pos);
            if(2>=_lateSyncBoundary && hasValues[_fldAppName.index]) pos += _fldAppName.sync(buffer, pos);
            if(3>=_lateSyncBoundary && hasValues[_fldBusBindingName.index]) pos += _fldBusBindingName.sync(buffer, pos);
        } finally { _container.syncDone(); _isDirty = false; } 
    }
    // True only when a packet is attached and that packet reports a pool.
    protected final boolean isPooled() { return _packet != null && _packet.getPool() != null; }
    
    //
    // Copyable    
    //
    @Override
    public final SrvMonAppBusBindingStateChangeMessage copy() { SrvMonAppBusBindingStateChangeMessage copy = create(); copyInto(copy); return copy; }
    @Override
    public final void copyInto(SrvMonAppBusBindingStateChangeMessage copy) {
        // Copies by a byte round trip: serialize syncs this object into a native IOBuffer, the
        // target parses it, then the buffer is released and disposed.
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        IOBuffer buffer = serializeToIOBuffer(true);           
        copy.deserializeFromByteBuffer(buffer.takeBuffer()); buffer.releaseBuffer().dispose();
        // Non-wire state is copied after the bytes, so the byte deserialization does not overwrite
        // it.
        copyCopyableFieldsToCopy(copy);
    }

    //
    // Backdoor serialization and deserialization 
    //
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4, 0.0, 0.5);
    // Schema name to index map, passed to XbufSchema.create together with the id map.
    private final static Map<String, Integer> fieldMapByName = new HashMap(4);
    static {
        // Maps wire field id to schema index; for example id 18 maps to index 1, which is
        // BusBindingState.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(18, 1);
        fieldMapByName.put("BusBindingState", 1);
        fieldMapById.put(16, 2);
        fieldMapByName.put("AppName", 2);
        fieldMapById.put(17, 3);
        fieldMapByName.put("BusBindingName", 3);
    }
    // Parses fields starting at pos and returns the number of bytes consumed. Fields are matched
    // only in the order 1, 18, 16, 17 and any may be absent, so ids 1 then 16 are both read. If
    // ids arrive as 16 then 1, 16 is read but 1 does not match the remaining check for 17, so
    // those bytes are left unconsumed.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Either optimization hint makes desync consume nothing.
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;
        
        int limit = buffer.getLength();        
        int len = 0;        
        // A start at or past the buffer length consumes 0 bytes.
        if(pos+len>=limit) return len;
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        
        if(id==1) {
            // With no interest mask every field is parsed; a field outside the mask is skipped
            // over so the following ids still line up.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 0)) != 0) ? _fldXRogType.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if(pos+len>=limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id==18) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 1)) != 0) ? _fldBusBindingState.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if(pos+len>=limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id==16) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 2)) != 0) ? _fldAppName.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if(pos+len>=limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id==17) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 3)) != 0) ? _fldBusBindingName.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
            if(pos+len>=limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        return len;
    }
    // Per-instance helper passed to every fieldId and skip call in desync.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    // Always false here.
    public boolean needsSync() { return false; }
    
    
    //
    // Reflection
    //
    public final boolean fieldExists(Object message, String name) { 
        // A name is known if it is in the accessor table or UtlReflection finds the path on the
        // passed message.
        if(name==null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) 
                || UtlReflection.hasPath(message, name);      
    }
    // Names in the accessor table are always reflectable. Other names are judged by their
    // unwrapped return type: enums, primitives, Date, Currency, String and XString subtypes pass,
    // while arrays or an unresolved type do not.
    public final boolean isFieldReflectable(Object message, String name) {
        if(name==null) throw new IllegalArgumentException("name cannot be null");
        else if(reflectableFields.containsKey(name)) return true;
        else {
            Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if(c == null || c.isArray()) return false;
            else if(c.isEnum() || c.isPrimitive() ) return true;
            else if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
            else return false;
        }
    }
    
    // Splits on dots, so "a.b" becomes ["a", "b"].
    public final String getFieldValueAsString(Object message, String name) {
        if(name==null) throw new IllegalArgumentException("name cannot be null");
        else return getFieldValueAsString(message, name.split("\\."));
    }
    
    // A path of more than one component is walked from this object, not from the message argument.
    // A single name uses the accessor table, and an unknown name or unset value gives null; for
    // example "appName" returns getAppName().
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents==null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        else {
            RogField<SrvMonAppBusBindingStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                if(val != null) return val.toString(); else return null;
            } else return null;    
        }
    }
    
    public final XString getFieldValueAsRawString(Object message, String name) {
        if(name==null) throw new IllegalArgumentException("name cannot be null");
        else return getFieldValueAsRawString(message, name.split("\\."));
    }
    // Same lookup as getFieldValueAsString, with the result wrapped in a new XString.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents==null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        else {
            RogField<SrvMonAppBusBindingStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                if(val != null) return XString.create(val.toString()); else return null;
            } else return null;
        }
    }
    // Splits on dots and delegates to the path form.
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if(name==null) throw new IllegalArgumentException("name cannot be null");
        else return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    // Single names append through the accessor, so enums append their name and strings their raw
    // XString; the result is false for an unknown name or an unset field.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if(pathComponents==null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) {
                return false;
            } else {         
                target.append(object.toString());
                return true;
            }
        } else {
            RogField<SrvMonAppBusBindingStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) return accessor.appendValueTo(this, target); else return false;
        }
    }
    
    // Encoding
    public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Xbuf; }
    // Same as serializeToPacket, so the caller receives an acquired reference.
    public final PktPacket serialize() { return serializeToPacket(); }
    @Override
    public final SrvMonAppBusBindingStateChangeMessage deserialize(PktPacket packet) { 
        return deserializeFromPacket(packet);
    }
    
    // Ignore set value requests
    public final IStoreObject setFieldValue(int id, Object val) { return this; }
        
    // Json
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a fresh mapper per call with auto-detection turned off, so only annotated members
        // such as the @JsonProperty fields appear. Dates use the GMT pattern below, and
        // indentation comes from the runtime property nv.indent.json.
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
            // Without indentation and with null names the output is {"metadata":M, "data": P},
            // where M is metadataToJsonString and P is this object's JSON.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n": " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n": " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Closes the wrapping object opened in the metadata prefix, only when that prefix was
            // written.
            if(includeMetadata) baos.write(( indent ? "\n}" : "}" ).getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
              throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    public final String toJsonString() { return toJsonString(false, null, null); }

    // Passes each field's getter value under its JSON name, so unset busBindingState reaches the
    // visitor as null.
    protected final void visitFields(RogGraphVisitor visitor) {                       
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "busBindingState", getBusBindingState());
        visitField(visitor, "appName", getAppName());
        visitField(visitor, "busBindingName", getBusBindingName());
    }    

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Appends only fields that are set, under their schema names, with commas between them,
        // for example " {XRogType=…,AppName=…}".
        builder.append(super.toString()).append(" {");
        // c counts the fields appended so far, so only the first one gets no leading comma.
        int c = 0;        
        if(hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if(hasBusBindingState()) builder.append(0 == c++ ? "" : ",").append("BusBindingState=").append(getBusBindingState());
        if(hasAppName()) builder.append(0 == c++ ? "" : ",").append("AppName=").append(getAppName());
        if(hasBusBindingName()) builder.append(0 == c++ ? "" : ",").append("BusBindingName=").append(getBusBindingName());
        builder.append("}");
        return builder.toString();
    }
}
