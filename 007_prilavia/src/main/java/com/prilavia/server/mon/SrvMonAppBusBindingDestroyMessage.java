/*
 * Holds one message with a short type tag and two strings (appName, busBindingName), whose values
 * live in Xbuf fields inside a container carried by a PktPacket. Construction binds a packet
 * through setContentContainer, which installs this object as the container's desyncer, so reading
 * a buffer calls back into desync to fill the fields. Setters write the field objects and mark the
 * message dirty. sync then writes the changed fields into the backing buffer before any byte,
 * buffer or packet form is produced. JSON goes through Jackson annotations, with a per-field
 * bitmask recording which fields are set, and named lookups go through the RogField accessors in
 * reflectableFields. Static settings (field interest, optimization hints) must be made before the
 * first instance is constructed.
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

/**
 * Final node type that serves as the Jackson bean (properties in the order xRogType, appName,
 * busBindingName), the Xbuf desyncer and the field reflector for itself. Instances are obtained
 * through SrvMonFactory and each one holds its own reference on its packet.
 */
@AdmGenerated(encoding = "Xbuf"
    ,compatLevel = "3.4.0"
    ,admVersion = "nvx-adm v3.5 (build 41)"
    ,date = "12/30/16 1:56 PM"
    ,buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 5)
@JsonPropertyOrder({ "xRogType", "appName", "busBindingName" })
public final class SrvMonAppBusBindingDestroyMessage
    extends RogNode 
    implements ISrvMonAppBusBindingDestroyMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // Shared zero-length array, so callers that need an empty result do not allocate one.
    public final static SrvMonAppBusBindingDestroyMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingDestroyMessage[0];
    // Packet body backed by an Xbuf container. The number passed to the superclass is the same one
    // the no-arg constructor asks PktFactory for.
    public static final class PacketBody extends PktBodyXbufContainer {
	    
	        private PacketBody(Properties props, boolean direct) {
            super(1052645, props, direct);
        }

        /**
         * Always builds a body with the direct flag true. The properties may be null, as create()
         * shows.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }

    }
    
    // Packet whose body holds _container. This object acquires a reference to it, released in
    // dispose or when setContentContainer replaces it.
    private PktPacket _packet;
    // Container from the packet body: sync writes into its backing buffer, and it calls desync
    // when parsing.
    private XbufFieldContainer _container;
    // sync writes only fields whose index is at or above this value; Integer.MAX_VALUE makes it
    // write none. It is read from the container when this object installs the container's schema.
    private int _lateSyncBoundary;
    
    // Looked up from this instance's schema by id in the constructor, so each field's index
    // matches the container's hasValues array used in sync.
    private final XbufVariableShortField _fldXRogType;
    private final XbufStringField _fldAppName;
    private final XbufStringField _fldBusBindingName;
    
    private final XbufSchema _schema;
    
        static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
// Accessor for the type tag: setting null clears the field instead of storing a value, and
// appendValueTo appends nothing and returns false while the field is unset.
private static final RogField<SrvMonAppBusBindingDestroyMessage,Short> _accXRogType = new RogField<SrvMonAppBusBindingDestroyMessage,Short>(0, "xRogType", SrvMonAppBusBindingDestroyMessage.class, "xRogType", Short.class, null) {
			private static final long serialVersionUID = 1L;
		
			public final void setValue(SrvMonAppBusBindingDestroyMessage node, Short value) {
	            if(value == null) node.clearXRogType();
	            else node.setXRogType(value);
	        }

			public final Short getValue(SrvMonAppBusBindingDestroyMessage node) {
	            return node.getXRogType();
	        }

			public final boolean appendValueTo(SrvMonAppBusBindingDestroyMessage node, XString target) {
	        	if(node.hasXRogType()) {
	        		target.append(node.getXRogType());
	        		return true;
    			}
				return false;
	        }

			public final boolean isFieldSet(SrvMonAppBusBindingDestroyMessage node) {
	        	return node.hasXRogType();
	        }
	    };
// Accessor for appName. appendValueTo appends the raw XString held by the field instead of a
// converted String, and returns false when the field is unset or the raw value is null or
// uninitialized.
private static final RogField<SrvMonAppBusBindingDestroyMessage,String> _accAppName = new RogField<SrvMonAppBusBindingDestroyMessage,String>(0, "appName", SrvMonAppBusBindingDestroyMessage.class, "appName", String.class, null) {
			private static final long serialVersionUID = 1L;
		
			public final void setValue(SrvMonAppBusBindingDestroyMessage node, String value) {
	            if(value == null) node.clearAppName();
	            else node.setAppName(value);
	        }

			public final String getValue(SrvMonAppBusBindingDestroyMessage node) {
	            return node.getAppName();
	        }

			public final boolean appendValueTo(SrvMonAppBusBindingDestroyMessage node, XString target) {
	        	if(node.hasAppName()) {
					XString value = node._fldAppName.getRawValue();
					if(value != null && value.isInitialized()) {
	        			target.append(value);
	        			return true;
					}
    			}
				return false;
	        }

			public final boolean isFieldSet(SrvMonAppBusBindingDestroyMessage node) {
	        	return node.hasAppName();
	        }
	    };
// Accessor for busBindingName, with the same null and append rules as the appName accessor.
private static final RogField<SrvMonAppBusBindingDestroyMessage,String> _accBusBindingName = new RogField<SrvMonAppBusBindingDestroyMessage,String>(0, "busBindingName", SrvMonAppBusBindingDestroyMessage.class, "busBindingName", String.class, null) {
			private static final long serialVersionUID = 1L;
		
			public final void setValue(SrvMonAppBusBindingDestroyMessage node, String value) {
	            if(value == null) node.clearBusBindingName();
	            else node.setBusBindingName(value);
	        }

			public final String getValue(SrvMonAppBusBindingDestroyMessage node) {
	            return node.getBusBindingName();
	        }

			public final boolean appendValueTo(SrvMonAppBusBindingDestroyMessage node, XString target) {
	        	if(node.hasBusBindingName()) {
					XString value = node._fldBusBindingName.getRawValue();
					if(value != null && value.isInitialized()) {
	        			target.append(value);
	        			return true;
					}
    			}
				return false;
	        }

			public final boolean isFieldSet(SrvMonAppBusBindingDestroyMessage node) {
	        	return node.hasBusBindingName();
	        }
	    };
// Name-to-accessor table. Each static block below registers one accessor under a capitalized key
// and a lower-camel key, so "AppName" and "appName" resolve to the same accessor.
private final static HashMap<String, RogField<SrvMonAppBusBindingDestroyMessage,?>> reflectableFields = new HashMap<String, RogField<SrvMonAppBusBindingDestroyMessage,?>>(3);
static 
{
reflectableFields.put("XRogType", _accXRogType);
reflectableFields.put("xRogType", _accXRogType);
}
static 
{
reflectableFields.put("AppName", _accAppName);
reflectableFields.put("appName", _accAppName);
}
static 
{
reflectableFields.put("BusBindingName", _accBusBindingName);
reflectableFields.put("busBindingName", _accBusBindingName);
}

private final void clearFieldReferences()
{
    
}
    
        // One bit per field: 0x01 type tag, 0x02 appName, 0x04 busBindingName. It travels in JSON
        // as "_xFieldBitmask_", so a reader can tell a cleared field from one never sent.
        @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Interest mask shared by every instance. It stays null until setFieldInterest runs, and while
    // it is null desync reads every field.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor call; after that, setFieldInterest and optimizeFor throw
    // IllegalStateException. It is volatile so the change is seen across threads.
    private static volatile boolean _objectInstantiated = false;

    // Set by every setter and clear method, and cleared by sync, the byte and packet deserializers
    // and a final dispose. sync returns at once while it is false.
    private boolean _isDirty;
        
// Uses a null id and a fresh packet created by PktFactory with this body's number.
SrvMonAppBusBindingDestroyMessage()
{
        this(null, PktFactory.getInstance().createPacket(1052645));
}
    
// The schema and field lookups must precede setContentContainer, which may write the type tag
// through _fldXRogType. varintDesyncLength is likewise assigned first because setContentContainer
// makes this object the desyncer, and desync reads that field.
SrvMonAppBusBindingDestroyMessage(UUID id, PktPacket packet)
{
    super((short)32, (short)32, (short)5, id, false);

        _schema = createSchema();
    _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
    _fldAppName = (XbufStringField)_schema.field((short)16);
    _fldBusBindingName = (XbufStringField)_schema.field((short)17);

    this._fieldBitmask = new long[1];
    // From here on, setFieldInterest and optimizeFor refuse to run.
    _objectInstantiated = true;
    
    	varintDesyncLength = new XbufField.VarintDesyncLength();
	        
	    setContentContainer(packet);
    setMessageReflector(this);
    
}
    
    // Each static create method hands off to the matching SrvMonFactory method; the overloads
    // differ only in the input they take: nothing, an id, a packet, a serialized packet or
    // container as ByteBuffer or byte array, or JSON.
    public static SrvMonAppBusBindingDestroyMessage create()
    {
            	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessage();
    }
    public static SrvMonAppBusBindingDestroyMessage create(UUID id)
    {
            	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessage(id);
    }
    public static SrvMonAppBusBindingDestroyMessage createFromXbufContainerPacket(PktPacket packet)
    {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromXbufContainerPacket(packet);
    }
    public static SrvMonAppBusBindingDestroyMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
    {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    public static SrvMonAppBusBindingDestroyMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    public static SrvMonAppBusBindingDestroyMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(serializedContainer);
    }
    public static SrvMonAppBusBindingDestroyMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromSerializedXbufContainer(serializedContainer);
    }
    public static SrvMonAppBusBindingDestroyMessage createFromRawJson(String json)
    {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromRawJson(json);
    }
    public static SrvMonAppBusBindingDestroyMessage createFromJson(String json)
    {
    	return SrvMonFactory.createSrvMonAppBusBindingDestroyMessageFromJson(json);
    } 	    
	// Shorthands for createFromSerializedXbufContainer.
	public static SrvMonAppBusBindingDestroyMessage createFrom(ByteBuffer serializedContainer)
	{
	    return createFromSerializedXbufContainer(serializedContainer);
	}
	
	
	public static SrvMonAppBusBindingDestroyMessage createFrom(byte[] serializedContainer)
	{
	    return createFromSerializedXbufContainer(serializedContainer);
	}
	
	
	// Handed to a container only when setContentContainer installs a schema on it. A change
	// therefore reaches containers set up afterwards, not ones already configured. The default is
	// Copy.
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	
    
public static final void setDesyncPolicy(XbufDesyncPolicy val)
{
    _desyncPolicy = val;
}

public static final XbufDesyncPolicy getDesyncPolicy()
{
    return _desyncPolicy;
}

    
// Limits desync to the listed field ids and must run before any instance exists. Bit 0x01 for the
// type tag is always set; 16 adds 0x02 and 17 adds 0x04, so [17] gives 0x05 and an empty list
// gives 0x01. Other ids are ignored, and each call replaces the previous mask instead of adding to
// it.
public static final void setFieldInterest(List<Integer> fieldIds)
{
    if (_objectInstantiated) {
        throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    }
    
           SrvMonAppBusBindingDestroyMessage._fieldInterestBitmask = new long[1];

		SrvMonAppBusBindingDestroyMessage._fieldInterestBitmask[0] |= (long)0x01;
					                if (fieldIds.contains(16))
                    SrvMonAppBusBindingDestroyMessage._fieldInterestBitmask[0] |= (long)0x02;
			                if (fieldIds.contains(17))
                    SrvMonAppBusBindingDestroyMessage._fieldInterestBitmask[0] |= (long)0x04;
		    }
    
// Tags slot 3 of the packet with this message and takes its container. The desyncer, policy and
// interest-filtered schema are installed only when the container has no schema yet, so a container
// already set up keeps its settings. A container not yet desync'd gets the type tag from
// getType(). Any earlier packet is untagged before it is disposed, and only then is the new packet
// acquired.
private final void setContentContainer(PktPacket packet)
{
    // Tag the packet with this message so it can be referenced back from the packet.
    packet.setTag(3, this);
    
    _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
    if(_container.getSchema() == null)
    {
                        _container.setDesyncer(this)
                                    .setDesyncPolicy(_desyncPolicy)
                                    .setSchema(_schema.setFieldInterest(SrvMonAppBusBindingDestroyMessage._fieldInterestBitmask));
                        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
        if(!_container.getWasDesyncd()) { setXRogType(getType()); }
    
    setMessage(ENCODING_TYPE_XBUF, packet);
    
    if(_packet != null)
    {
        _packet.setTag(3, null);
        _packet.dispose();
    }
    _packet = packet;
	_packet.acquire();
}

// Clears all three fields and marks the message dirty. deserializeFromRawJson calls it so that
// fields absent from the JSON do not keep old values.
public final void clearContent()
{
    clearXRogType();
    clearAppName();
    clearBusBindingName();

    
}

// Rewrites each bit from the field's has-value state, setting or clearing it. Example: with only
// appName set, the mask becomes 0x02 whatever it held before.
public final void syncFieldBitmask()
{
        
    if (hasXRogType())
        _fieldBitmask[0] |= (long) 0x01;
    else
        _fieldBitmask[0] &= ~(long) 0x01;
        
    if (hasAppName())
        _fieldBitmask[0] |= (long) 0x02;
    else
        _fieldBitmask[0] &= ~(long) 0x02;
        
    if (hasBusBindingName())
        _fieldBitmask[0] |= (long) 0x04;
    else
        _fieldBitmask[0] &= ~(long) 0x04;
    
}
// Reverse of syncFieldBitmask: clears each field whose bit is 0 and leaves the rest alone. It
// never sets a value. Example: mask 0x03 clears only busBindingName.
public final void desyncFieldBitmask()
{
        
    if((_fieldBitmask[0] & ((long) 0x01)) == 0)
        clearXRogType();
        
    if((_fieldBitmask[0] & ((long) 0x02)) == 0)
        clearAppName();
        
    if((_fieldBitmask[0] & ((long) 0x04)) == 0)
        clearBusBindingName();
        
}

public final PktBuffer getBackingBuffer()
{
	return _container.getBackingBuffer();
}

// Hint bits for optimizeFor. SPARSE_CONTENT makes sync delegate to the container and makes desync
// read nothing; SPARSE_INTEREST makes desync read nothing.
public final static int SPARSE_CONTENT = 0x01;
public final static int SPARSE_INTEREST = 0x02;
private static int _optimizationHints = 0x0;

// Replaces all hints at once, and only before the first instance is constructed.
public static final void optimizeFor(int val)
{
    if (_objectInstantiated) {
        throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    }
    _optimizationHints = val;
}


public final PktPacket getPacket()
{
    return _packet;
}

// There is no protobuf form: this method and deserializeFromProtobuf both throw
// UnsupportedOperationException.
public final Message serializeToProtobuf()
{
    throw new UnsupportedOperationException();
}

// Writes with the factory's shared mapper and decodes the bytes as UTF-8. Runtime exceptions pass
// through and checked ones are wrapped in RuntimeException. The bitmask is written as it stands.
public final String serializeToRawJson()
{
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    try {
	    	SrvMonFactory.mapper.writeValue(baos, this);
	    	return new String(baos.toByteArray(), "utf-8");
	    } catch(Exception ex) {
	    	if(ex instanceof RuntimeException) throw (RuntimeException)ex;
	        throw new RuntimeException(ex);
	    }
}

// Refreshes the bitmask first, so "_xFieldBitmask_" in the output matches the fields actually
// written.
public final String serializeToJson()
{
    syncFieldBitmask();
    return serializeToRawJson();
}

public final SrvMonAppBusBindingDestroyMessage deserializeFromProtobuf(Message message)
{
    throw new UnsupportedOperationException();
}

// Clears first, then has the mapper update this instance in place instead of building a new one.
// Any failure, checked or not, is wrapped in RuntimeException.
public final SrvMonAppBusBindingDestroyMessage deserializeFromRawJson(String json)
{
    	try {
		    clearContent();
    		SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
    		return this;
    	} catch(Exception ex) {
    		throw new RuntimeException(ex);
    	}
}

// Applying the bitmask afterwards clears every field whose bit the resulting mask leaves at 0.
public final SrvMonAppBusBindingDestroyMessage deserializeFromJson(String json)
{
    deserializeFromRawJson(json);
    desyncFieldBitmask();
    return this;
}

public final void setAsReadOnly()
{
super.setAsReadOnly();
}

// Drops a reference through super and returns the remaining count. Only when that count reaches
// zero does it dispose the packet, zero the bitmask and clear the dirty flag, so a message still
// referenced elsewhere keeps its state.
public int dispose()
{
    int count = super.dispose();
    if(count == 0)
    {
        clearFieldReferences();
                _packet.dispose();
        Arrays.fill(this._fieldBitmask, 0);
		_isDirty = false;
	    }
    return count;
}

// Readies the object for reuse under a new id. It rewrites the type tag when the container was not
// desync'd and takes back the packet reference that the final dispose released.
public void undispose(UUID id)
{
            super.undispose(id);
        if(!_container.getWasDesyncd()) { setXRogType(getType()); }
    _packet.acquire();
}

public static final int getXRogTypeFieldId() { return 1; }

// Like every setter here, this throws IllegalStateException on a read-only node and marks the
// message dirty, so the next sync rewrites the buffer.
@JsonProperty("xRogType")
public final void setXRogType(short val)
{
	if(readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
    _fldXRogType.setValue(val);
    _isDirty = true;
}

// ALWAYS puts the type tag in the JSON even when it is unset, unlike the string getters, which use
// NON_NULL.
@JsonProperty("xRogType")
@JsonInclude(JsonInclude.Include.ALWAYS)
public final short getXRogType()
{
    return _fldXRogType.getValue();
}

// Copies from another field of the same kind; a null argument is rejected with
// IllegalArgumentException.
@JsonIgnore
public final void setXRogTypeFrom(XbufVariableShortField val)
{
	if(readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
    if(val == null) { throw new java.lang.IllegalArgumentException("val cannot be null"); }
    _fldXRogType.setValueFrom(val);
    _isDirty = true;
}

// Returns the same field object that sync and desync use, not a copy.
@JsonIgnore
public final XbufVariableShortField getXRogTypeField()
{
    return _fldXRogType;
}

public final boolean hasXRogType() { return _fldXRogType.hasValue(); }

public final void clearXRogType()
{
    _fldXRogType.clearValue();
    _isDirty = true;
}

// Id 16 is both the schema id and the value setFieldInterest looks for.
public static final int getAppNameFieldId() { return 16; }
	
// Null clears the field instead of storing a value, so hasAppName turns false and the JSON omits
// the property.
@JsonProperty("appName")
public final void setAppName(final String val)
{
        if(readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
            

    if(val != null) {_fldAppName.setValue(val); } else {
        _fldAppName.clearValue(); }

    _isDirty = true;
}

@JsonProperty("appName")
@JsonInclude(JsonInclude.Include.NON_NULL)
public final String getAppName()
{
    return _fldAppName.getValue();
}
	
// Input that is uninitialized or null-valued clears the field. Any other input must be immutable
// or IllegalArgumentException is thrown. The XString itself goes to setValue, whereas
// setAppNameFrom(XString) calls setValueFrom.
@JsonIgnore
public final void lendAppName(XString val)
{
    if(readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
        
    if(!val.isInitialized() || val.isNull()){setAppName((String)null);
        }else {
    
        if(!val.isImmutable()) { throw new java.lang.IllegalArgumentException("value is mutable"); }
        _fldAppName.setValue(val);
        _isDirty = true;
    
	}
	}

// Forwards the long unchanged to the field's setValueFrom overload, after the read-only check, and
// marks the message dirty.
@JsonIgnore
public final void setAppNameFrom(long val)
{
    if(readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
        
    _fldAppName.setValueFrom(val);
    _isDirty = true;
}
	
// Returns null when the raw value is null; otherwise it returns a factory-built instance created
// from the raw value with the flag false.
@JsonIgnore
public final <T extends XString> T getAppNameTo(final XString.Factory<T> factory)
{
	final XString val = getAppNameUnsafe();
	return val != null ? factory.create(val, false) : null;
}
	
// A null or null-valued argument clears the field. Unlike lendAppName, it makes no immutability or
// initialization check.
@JsonIgnore
public final void setAppNameFrom(XString val)
{
    if(readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
        
    if(val != null && !val.isNull()) { _fldAppName.setValueFrom(val); } else {

        _fldAppName.clearValue(); }

    _isDirty = true; 
}

// Writes the value into the caller's XString through the field's getValueTo.
@JsonIgnore
public final void getAppNameTo(XString val)
{
	_fldAppName.getValueTo(val);
}

// Returns what getRawValue gives, with no String conversion. getAppNameTo and the appName accessor
// read through this path.
@JsonIgnore
public final XString getAppNameUnsafe()
{
    return _fldAppName.getRawValue();
}
    // Copies from another string field; a null argument is rejected with IllegalArgumentException.
    @JsonIgnore
public final void setAppNameFrom(XbufStringField val)
{
    if(readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
    if(val == null) { throw new java.lang.IllegalArgumentException("val cannot be null"); }
    _fldAppName.setValueFrom(val);
    _isDirty = true;
}

@JsonIgnore
public final XbufStringField getAppNameField()
{
    return _fldAppName;
}

public final boolean hasAppName() { return _fldAppName.hasValue(); }

// Marks the message dirty even when the field was already empty.
public final void clearAppName()
{
    _fldAppName.clearValue();
    _isDirty = true;
}

// busBindingName uses id 17 and offers the same setter, lend, copy and raw-access methods as
// appName, with the same null and read-only rules.
public static final int getBusBindingNameFieldId() { return 17; }
	
@JsonProperty("busBindingName")
public final void setBusBindingName(final String val)
{
        if(readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
            

    if(val != null) {_fldBusBindingName.setValue(val); } else {
        _fldBusBindingName.clearValue(); }

    _isDirty = true;
}

@JsonProperty("busBindingName")
@JsonInclude(JsonInclude.Include.NON_NULL)
public final String getBusBindingName()
{
    return _fldBusBindingName.getValue();
}
	
@JsonIgnore
public final void lendBusBindingName(XString val)
{
    if(readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
        
    if(!val.isInitialized() || val.isNull()){setBusBindingName((String)null);
        }else {
    
        if(!val.isImmutable()) { throw new java.lang.IllegalArgumentException("value is mutable"); }
        _fldBusBindingName.setValue(val);
        _isDirty = true;
    
	}
	}

@JsonIgnore
public final void setBusBindingNameFrom(long val)
{
    if(readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
        
    _fldBusBindingName.setValueFrom(val);
    _isDirty = true;
}
	
@JsonIgnore
public final <T extends XString> T getBusBindingNameTo(final XString.Factory<T> factory)
{
	final XString val = getBusBindingNameUnsafe();
	return val != null ? factory.create(val, false) : null;
}
	
@JsonIgnore
public final void setBusBindingNameFrom(XString val)
{
    if(readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
        
    if(val != null && !val.isNull()) { _fldBusBindingName.setValueFrom(val); } else {

        _fldBusBindingName.clearValue(); }

    _isDirty = true; 
}

@JsonIgnore
public final void getBusBindingNameTo(XString val)
{
	_fldBusBindingName.getValueTo(val);
}

@JsonIgnore
public final XString getBusBindingNameUnsafe()
{
    return _fldBusBindingName.getRawValue();
}
    @JsonIgnore
public final void setBusBindingNameFrom(XbufStringField val)
{
    if(readOnly) { throw new java.lang.IllegalStateException("node is read only"); }
    if(val == null) { throw new java.lang.IllegalArgumentException("val cannot be null"); }
    _fldBusBindingName.setValueFrom(val);
    _isDirty = true;
}

@JsonIgnore
public final XbufStringField getBusBindingNameField()
{
    return _fldBusBindingName;
}

public final boolean hasBusBindingName() { return _fldBusBindingName.hasValue(); }

public final void clearBusBindingName()
{
    _fldBusBindingName.clearValue();
    _isDirty = true;
}


// True after any setter or clear since the last sync, byte or packet deserialize, or final
// dispose.
public final boolean isDirty()
{
    return _isDirty;
}


// Ids 1, 16 and 17 sit at array positions 0, 1 and 2. These must agree with fieldMapById and
// fieldMapByName in the static block below, which class initialization fills before any instance
// calls this method.
public final static XbufSchema createSchema()
{
	final XbufField[] fields = new XbufField[3];
	fields[0] = XbufVariableShortField.create((short)1, "XRogType");
	fields[1] = XbufStringField.create((short)16, "AppName");
	fields[2] = XbufStringField.create((short)17, "BusBindingName");
	return XbufSchema.create(fields, fieldMapByName, fieldMapById);
}

// True only when a packet is bound and that packet reports a pool.
final protected boolean isPooled() {
    return _packet != null && _packet.getPool() != null;
}

// Each serializeTo method syncs first so pending edits reach the body buffer, then copies that
// buffer's full length into a new destination.
public byte[] serializeToByteArray()
{
    sync();
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    final byte [] array = new byte[bodyBuffer.getLength()];
    bodyBuffer.getTo(0, array, 0, array.length);
    return array;
}
// The ByteBuffer is heap-allocated to exactly the body length.
public ByteBuffer serializeToByteBuffer()
{
    sync();
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
    bodyBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
}
// useNative goes to IOBuffer.create. The caller owns the returned buffer, as copy() shows by
// disposing it.
public IOBuffer serializeToIOBuffer(boolean useNative)
{
	sync();    
	final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
    bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
    return ioBuffer;
}
// Acquires an extra reference before returning the packet, so the caller disposes it once while
// this message keeps its own.
public PktPacket serializeToPacket()
{
    sync();
    _packet.acquire();
    return _packet;
}
// Resets the container and parses the bytes into this message's own packet body. The dirty flag is
// then cleared because the fields match the buffer. Parse errors are wrapped in RuntimeException.
public SrvMonAppBusBindingDestroyMessage deserializeFromByteArray(byte[] array)
{
    try {
        clearFieldReferences();
		_container.reset();
                _packet.getBody().deserialize(array, 0, array.length);
        _isDirty = false;
        return this;
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}
// Reads buffer.remaining() bytes. The mark and the reset in finally restore the caller's buffer
// position whether the parse succeeds or throws.
public SrvMonAppBusBindingDestroyMessage deserializeFromByteBuffer(ByteBuffer buffer)
{
	buffer.mark();
    try {
        clearFieldReferences();
				_container.reset();
        _packet.getBody().deserialize(buffer, buffer.remaining());
        _isDirty = false;
        return this;
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    } finally {
    	buffer.reset();
    }
}
// Copies the other packet's body bytes into this message's own packet. It always disposes the
// given packet, even on failure, so the caller hands over its reference.
public SrvMonAppBusBindingDestroyMessage deserializeFromPacket(PktPacket packet)
{
    try {
        clearFieldReferences();
				_container.reset();
        _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
        _isDirty = false;
        return this;
    } catch (Exception ex) {
        throw new RuntimeException(ex);
	    } finally {
	    	packet.dispose();
    }
}
// With SPARSE_CONTENT the container syncs itself; otherwise a clean message returns at once.
// Between syncPrepare and syncDone, each field that has a value and whose index is at or above
// _lateSyncBoundary is written at pos, and pos advances by the bytes written. Example: a boundary
// of 1 skips the type tag (index 0) and writes appName, then busBindingName, if set. The finally
// block runs syncDone and clears the dirty flag even on early return or exception.
public final void sync()
{
     
    if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
    {
        _container.sync();
        return;
    }

    if(!_isDirty) return;
    		
    PktBuffer buffer = _container.getBackingBuffer();
    int pos = _container.syncPrepare();
    try {
                // MAX_VALUE puts every field below the boundary, so nothing is written, though
                // syncDone still runs.
                if(_lateSyncBoundary == Integer.MAX_VALUE){
			    	return;
    	    }

        	    boolean[] hasValues = _container.getHasValues();
	
        if((0 >= _lateSyncBoundary) &&
            hasValues[_fldXRogType.index])
        {
            pos += _fldXRogType.sync(buffer, pos);
	    }
        
        if((1 >= _lateSyncBoundary) &&
            hasValues[_fldAppName.index])
        {
            pos += _fldAppName.sync(buffer, pos);
	    }
        
        if((2 >= _lateSyncBoundary) &&
            hasValues[_fldBusBindingName.index])
        {
            pos += _fldBusBindingName.sync(buffer, pos);
	    }
        
		    } finally {
    	_container.syncDone();
		_isDirty = false;
	}
}

// Makes a copy through the byte form: serialize into a native IOBuffer, create a fresh message
// through the factory and parse into it. The buffer is disposed once the copy has parsed it into
// its own packet, and the inherited copyCopyableFieldsToCopy step follows.
public SrvMonAppBusBindingDestroyMessage copy()
{
    final IOBuffer buffer = serializeToIOBuffer(true);

    final SrvMonAppBusBindingDestroyMessage copy = create();
    copy.deserializeFromByteBuffer(buffer.getBuffer());
        
    buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
}

// Scratch object handed to XbufField.fieldId and XbufField.skip during desync; one per instance.
private final XbufField.VarintDesyncLength varintDesyncLength;
// Field id to array index, and field name to index; createSchema receives both maps.
private static final OpenIntObjectHashMap fieldMapById;
private static final Map<String, Integer> fieldMapByName;
static {
    // Colt's map takes initial capacity, minimum load factor and maximum load factor, here 3, 0.0
    // and 0.5.
    fieldMapById = new OpenIntObjectHashMap(3, 0.0, 0.5);
    fieldMapByName = new HashMap<String, Integer>(3);
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);
    fieldMapById.put(16, 1);
    fieldMapByName.put("AppName", 1);
    fieldMapById.put(17, 2);
    fieldMapByName.put("BusBindingName", 2);
}
// Called by the container to read fields from buffer at pos; returns the number of bytes consumed.
// Either hint bit makes it read nothing. Fields are taken in id order 1, 16, 17. Each step peeks
// the next id without moving pos and acts only when it matches, so a missing field is passed over,
// and an id that matches no later step ends the scan. Example: a buffer holding fields 1 and 17
// reads 1, does nothing at the 16 step, then reads 17.
public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
{
     
    if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
    if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
    
    // For each field we read the next field ID without advancing the construct position
    // as we do this, IF the ID matches the field being desync'd we tell the field to
    // desync its data in the provided buffer.
    final int limit = buffer.getLength();
    int len = 0;
    
    // Is there anything left to desync?
    if(pos + len >= limit) return len;
    
    short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
	        if(id == 1)
    {
        // When the interest mask exists and lacks this field's bit, the field is skipped by its
        // length instead of desynced. Both calls return bytes passed over, and frameOnly is
        // forwarded unchanged.
        len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)0x01) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly));
        if(pos + len >= limit) return len;
        id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    
	        if(id == 16)
    {
        len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)0x02) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldAppName.desync(buffer, pos+len, frameOnly));
        if(pos + len >= limit) return len;
        id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    
	        if(id == 17)
    {
        len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (long)0x04) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldBusBindingName.desync(buffer, pos+len, frameOnly));
        if(pos + len >= limit) return len;
        id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    
	    return len;
}

// Always returns false.
public boolean needsSync()
{
    return false; 
}

// Accessor names in either case form are found without reflection. Any other name, including a
// dotted path, is checked with UtlReflection.hasPath on the given message.
public final boolean fieldExists(final Object message, final String name)
{
	if (name == null) throw new IllegalArgumentException("name cannot be null");
	return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
}

// Accessor names give true. Otherwise the reflected return type decides: null or an array gives
// false; an enum, primitive, Date, Currency, String or XString subtype gives true; anything else
// gives false.
public final boolean isFieldReflectable(final Object message, final String name)
{
			if (name == null) throw new IllegalArgumentException("name cannot be null");

	if(reflectableFields.containsKey(name))
	{
		return true;
	}
	else
	{
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c == null || c.isArray()) return false;
		if(c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
		return false;
	}
    }

	// Splits the name on dots: "appName" yields one component, "a.b" yields two.
	@Override
	public final String getFieldValueAsString(final Object message, final String name)
	{
			if (name == null) throw new IllegalArgumentException("name cannot be null");
			return getFieldValueAsString(message, name.split("\\."));
    }
	
	// A single component goes to reflectableFields, and an unknown name or unset value gives null.
	// Several components go to UtlReflection.getProperty starting from this at index 0, with a
	// non-null result turned into a String by String.valueOf.
	public final String getFieldValueAsString(final Object message, final String[] pathComponents)
	{
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		
        		if(pathComponents.length != 1)
		{
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
        
        		final RogField<SrvMonAppBusBindingDestroyMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null)
		{
			final Object val = accessor.getValue(this);
			if(val != null) {
				return val.toString();
			}
		    }
        
		        return null;
	}

	@Override
	public final XString getFieldValueAsRawString(final Object message, final String name)
	{
			if (name == null) throw new IllegalArgumentException("name cannot be null");
			return getFieldValueAsRawString(message, name.split("\\."));
    }
	
	// Same rules as getFieldValueAsString, but non-null results are wrapped by XString.create.
	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents)
	{
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		
        		if(pathComponents.length != 1)
		{
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
        
        		final RogField<SrvMonAppBusBindingDestroyMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null)
		{
			final Object val = accessor.getValue(this);
			if(val != null) {
				return XString.create(val.toString());
			}
		    }
        
		        return null;
	}

	@Override
	public final boolean appendFieldValueTo(final Object message, final String name, final XString target)
	{
			if (name == null) throw new IllegalArgumentException("name cannot be null");
				return appendFieldValueTo(message, name.split("\\."), target);
    }
	
	// Several components go through reflection: a null result returns false, anything else appends
	// its toString. A single component uses the accessor's appendValueTo, and an unknown name
	// returns false with nothing appended.
	@Override
	public final boolean appendFieldValueTo(final Object node, String[] pathComponents, final XString target)
	{
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		
        		if(pathComponents.length != 1)
		{
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if(object == null) { return false; }
			target.append(object.toString());
			return true;
		}
        
        		final RogField<SrvMonAppBusBindingDestroyMessage,?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null)
		{
			return accessor.appendValueTo(this, target);
		}
        
		        return false;
	}

@Override
public final IStoreObject.EncodingType getContentEncodingType()
{
    return IStoreObject.EncodingType.Xbuf;
}

// serialize and deserialize are aliases with the same ownership rules: serialize hands out an
// acquired packet, and deserialize disposes the packet it receives.
public final PktPacket serialize()
{
    return serializeToPacket();
}

public final SrvMonAppBusBindingDestroyMessage deserialize(final PktPacket packet)
{
    return deserializeFromPacket(packet);
}

    public final IStoreObject setFieldValue(final int id, final Object val)
    { 
        return this;
    }
    
		// Builds a fresh mapper on each call with auto-detection off, so only annotated members
		// are written. Indentation comes from the runtime value nv.indent.json, which defaults to
		// false. Dates are formatted as yyyyMMdd-HH:mm:ss.SSS in GMT. With includeMetadata, the
		// payload is wrapped as {"metadata":M, "data": P}, and null names fall back to those two
		// keys. Example: names "m" and "d" without indent give {"m":M, "d": P}.
		public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
		{
			// Build an object mapper configured for JSON serialization.
			final ObjectMapper mapper = new ObjectMapper();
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
			
			DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
			dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
			mapper.setDateFormat(dateFormat);
			
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try {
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
			} catch(Exception ex) {
				if(ex instanceof RuntimeException) throw (RuntimeException)ex;
				throw new RuntimeException(ex);
			}
		}

		// Writes the payload alone, with no metadata wrapper.
		public final String toJsonString() {
			return toJsonString(false, null, null); 
		}
	    	

	// Visits the three fields in JSON property order, passing each getter's current value.
	@Override

	protected final void visitFields(RogGraphVisitor visitor)
    {
                visitField(visitor, "xRogType", getXRogType());
                visitField(visitor, "appName", getAppName());
                visitField(visitor, "busBindingName", getBusBindingName());
            }
	
	// Appends the superclass text, then " {XRogType=…,AppName=…,BusBindingName=…}" built from the
	// getters; a null getter result prints as null.
	@Override
    public final String toString()
	{
	    
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		
		StringBuilder builder = new StringBuilder();
		
		builder.append(super.toString());
		builder.append(" {");
		
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("AppName=").append(getAppName());
		builder.append(",");
		builder.append("BusBindingName=").append(getBusBindingName());
		    		
		builder.append("}");
		return builder.toString();
	    
	    }

	    }
