/*
 * Models one monitoring message that carries a short type tag, an event time, a legacy long
 * timestamp, a nested SrvMonXvmHeader, an event source string and a member name. Values live in
 * Xbuf field objects inside a container that sits in a packet body. Setters write through those
 * fields and mark the node dirty; sync writes late-synced fields into the backing buffer before
 * any serialize call copies the body bytes. Parsing runs the other way, with desync reading fields
 * in a fixed id order and skipping the ones outside the static interest mask. Field interest and
 * optimization hints are static and must be set before the first instance is built; JSON output
 * pairs the shared mapper with a presence bitmask.
 */
package com.prilavia.server.mon.lifecycle;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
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
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Properties;

/**
 * The factory ids 34 and 34 and the type id 17 here are the same values the constructor passes to
 * RogNode, so the factory and the node agree on which type this is.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 17)
@JsonPropertyOrder({ "xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "memberName" })
public final class SrvMonAppStoreMemberDownMessage extends RogNode implements ISrvMonAppStoreMemberDownMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, IRogJsonizable
{
    // Shared zero-length array, so callers that need an empty result do not allocate a new array.
    public final static SrvMonAppStoreMemberDownMessage[] EMPTY_ARRAY = new SrvMonAppStoreMemberDownMessage[0];
	// Packet body type whose number, 1118191, is the same one the no-argument constructor passes
	// to PktFactory.createPacket, so factory-made packets carry this body.
	public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer 
    {
    	private PacketBody(Properties props, boolean direct)
    	{
    		// Passes the body type number, optional properties and the direct flag straight to the
    		// Xbuf container body.
    		super(1118191, props, direct);
    	}
    	
    	public static PktBody create(Properties props)
    	{
    		// Every body built through this method uses direct set to true.
    		return new PacketBody(props, true);
    	}
    
    	public static PktBody create()
    	{
    		// Builds a body with no properties.
    		return create(null);
    	}
    }	
    // Read once at class load from runtime configuration under "nv.rog.useFieldReflectors", with
    // true as the default.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Packet that this node currently holds a reference to; setContentContainer releases the
    // previous packet before it stores a new one.
    private PktPacket _packet;
    // Xbuf container taken from the packet body; every field read and write, and every sync, goes
    // through it.
    private XbufFieldContainer _container;
    // Schema position from which sync writes field bytes itself. Integer.MAX_VALUE makes sync
    // write nothing. It is only assigned when the container had no schema yet.
    private int _lateSyncBoundary;
    // Field handles are looked up by schema name in the constructor and are the only route to the
    // stored values.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    private final XbufStringField _fldMemberName;
    // Instance initializers run before the constructor body, so the schema already exists when the
    // constructor looks up the six fields by name.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    // One bit per field in schema order: 1 XRogType, 2 EventTimestamp, 4 Timestamp, 8 XvmHeader,
    // 16 EventSource, 32 MemberName. It is written to JSON as "_xFieldBitmask_" so a reader can
    // tell unset fields from defaults.
    @JsonProperty(value = "_xFieldBitmask_")	 
    private final long[] _fieldBitmask;    
    // Null means every field is fully decoded; when set, desync skips over the bytes of any field
    // whose bit is clear.
    private static long[] _fieldInterestBitmask;
    // Becomes true in the constructor of any instance, after which setFieldInterest and
    // optimizeFor throw IllegalStateException.
    private static volatile boolean _objectInstantiated = false;
    // Set by every setter and clear method; sync and the deserialize methods reset it, and sync
    // does no work while it is false unless hint bit 1 is set.
    private boolean _isDirty;
    // Hint bit 1 makes sync hand off to the container and makes desync return 0. Hint bit 2 also
    // makes desync return 0.
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStoreMemberDownMessage.class);
    // Static policy; it only reaches a container when setContentContainer installs the schema for
    // the first time.
    private static XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStoreMemberDownMessage.class); 
    // Maps a field id to its schema index (for example 6019 to 3); it is filled by the last static
    // block in this class.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(6, 0.0, 0.5);
    private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(6);
    // Scratch object reused by every fieldId and skip call in desync.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    // Builds a node with a null id around a freshly created packet of this body type.
    SrvMonAppStoreMemberDownMessage()
    {
        this((com.eaio.uuid.UUID)null, PktFactory.getInstance().createPacket(1118191));
    }
    SrvMonAppStoreMemberDownMessage(com.eaio.uuid.UUID id, PktPacket packet)
    {
        // Registers the node with vfid 34, ofid 34 and type 17, matching the class annotation.
        super((short)34, (short)34, (short)17, id, false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
        _fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldEventSource = (XbufStringField)_schema.field("EventSource");
        _fldMemberName = (XbufStringField)_schema.field("MemberName");
        // A single long is enough, because only six bits are used.
        _fieldBitmask = new long[1];
        // From here on the static configuration methods refuse changes, because an instance may
        // already have captured the interest mask and the policy.
        _objectInstantiated = true;
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        // Has to run after the field lookups, because it may call setXRogType, which writes
        // through _fldXRogType.
        setContentContainer(packet);
        // Registers this node as its own reflector, so the reflection methods further down serve
        // lookups on it.
        setMessageReflector(this);
    }
    // Creation is delegated to the lifecycle factory, which reaches the package-private
    // constructors.
    public static SrvMonAppStoreMemberDownMessage create()
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessage();
    }
    public static SrvMonAppStoreMemberDownMessage create(com.eaio.uuid.UUID id)
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessage(id);
    }
    // Each of these factory methods passes its packet, bytes or JSON straight to the matching
    // SrvMonLifecycleFactory method.
    public static SrvMonAppStoreMemberDownMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(packet);
    }
    public static SrvMonAppStoreMemberDownMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(serializedPacket);        
    }
    public static SrvMonAppStoreMemberDownMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
    	return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    public static SrvMonAppStoreMemberDownMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
    	return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(serializedContainer);        
    }
    public static SrvMonAppStoreMemberDownMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(serializedContainer);
    }
    public static SrvMonAppStoreMemberDownMessage createFromRawJson(String json)
    {
    	return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromRawJson(json);
    }
    public static SrvMonAppStoreMemberDownMessage createFromJson(String json)
    {
    	return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromJson(json);
    }
    // Short alias that treats the input as a serialized container rather than a full packet.
    public static SrvMonAppStoreMemberDownMessage createFrom(java.nio.ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    public static SrvMonAppStoreMemberDownMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }      
    // A new policy only affects containers that get their schema after this call; nodes that
    // already exist keep the policy set on their container.
    public final static void setDesyncPolicy(XbufDesyncPolicy val)
    {
    	_desyncPolicy = val;
    }
    public final static XbufDesyncPolicy getDesyncPolicy()
    { 
    	return _desyncPolicy;
    }
    // Builds the interest mask from wire field ids. For example, the list [20, 6019] gives 1|8|32
    // = 41 and also passes the list to the header class. A null list throws NullPointerException
    // at the first contains call.
    public final static void setFieldInterest(java.util.List<Integer> fieldIds)
    {
    	if (_objectInstantiated)
    	{
    		throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    	}
    	_fieldInterestBitmask = new long[1];
    	// The type field bit is always set, so XRogType is decoded whatever list is passed.
    	_fieldInterestBitmask[0] |= 1L;
    	if (fieldIds.contains(6022))
    	{
    		_fieldInterestBitmask[0] |= 2L;
    	}
    	if (fieldIds.contains(16))
    	{
    		_fieldInterestBitmask[0] |= 4L;
    	}
    	if (fieldIds.contains(6019))
    	{
    		_fieldInterestBitmask[0] |= 8L;
            // The nested header filters its own fields against the same id list.
            com.prilavia.server.mon.common.SrvMonXvmHeader.setFieldInterest(fieldIds);
    	}
    	if (fieldIds.contains(6021))
    	{
    		_fieldInterestBitmask[0] |= 16L;
    	}
    	if (fieldIds.contains(20))
    	{
    		_fieldInterestBitmask[0] |= 32L;
    	}
    }
    // Binds this node to a packet. Tag slot 3 points the packet back at the node, and the
    // container comes from the Xbuf body, so the packet body must be a PktBodyXbufContainer or the
    // cast fails.
    private final void setContentContainer(PktPacket packet)
    {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null)
        {
        	// The desyncer, policy and interest-filtered schema are only installed the first time;
        	// a container that already has a schema keeps its own settings.
        	_container.setDesyncer(this)
        			  .setDesyncPolicy(_desyncPolicy)
        			  .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        	_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that was not filled by desync gets the node's type stamped into XRogType, so
        // new messages always carry their type.
        if (!_container.getWasDesyncd())
        {
        	setXRogType(this.getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // A previously held packet is detached from this node and released before the new packet
        // is adopted.
        if (_packet != null)
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Takes a reference on the new packet; dispose releases it again when the node's count
        // reaches zero.
        packet.acquire();
    }
    // Releases the nested header before the container is reset or the node is disposed, so a
    // header is never left without an owner.
    private final void clearFieldReferences()
    {
        if (this.getXvmHeader() != null) this.getXvmHeader().dispose();
    }
    // Clears all six fields. The header's content is cleared first, and then clearXvmHeader
    // disposes it and drops the reference.
    public final void clearContent()
    {
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        if (this.getXvmHeader() != null)
        	this.getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
        clearMemberName();
    }
    // Copies each field's presence into the bitmask before a JSON write. Bit 8 is left untouched
    // here; the nested header updates its own mask instead.
    public final void syncFieldBitmask()
    {
    	if (this.hasXRogType())
    	{
    		_fieldBitmask[0] |= 1L;
    	}
    	else
    	{
    		_fieldBitmask[0] &= ~1L;
    	}
    	if (this.hasEventTimestamp())
    	{
    		_fieldBitmask[0] |= 2L;
    	}
    	else
    	{
    		_fieldBitmask[0] &= ~2L;
    	}
    	if (this.hasTimestamp())
    	{
    		_fieldBitmask[0] |= 4L;
    	}
    	else
    	{
    		_fieldBitmask[0] &= ~4L;
    	}
    	if (this.getXvmHeader() != null)
    	{
    		this.getXvmHeader().syncFieldBitmask();
    	}
    	if (this.hasEventSource())
    	{
    		_fieldBitmask[0] |= 16L;
    	}
    	else
    	{
    		_fieldBitmask[0] &= ~16L;
    	}
    	if (this.hasMemberName())
    	{
    		_fieldBitmask[0] |= 32L;
    	}
    	else
    	{
    		_fieldBitmask[0] &= ~32L;
    	}
    }
    // Runs after a JSON read and clears every field whose bit is 0. For example, a mask of 33
    // keeps XRogType and MemberName and clears EventTimestamp, Timestamp and EventSource.
    public final void desyncFieldBitmask()
    {
    	if ((_fieldBitmask[0] & 1L) == 0L)
    	{
            clearXRogType();
    	}
    	if ((_fieldBitmask[0] & 2L) == 0L)
    	{
            clearEventTimestamp();
    	}
    	if ((_fieldBitmask[0] & 4L) == 0L)
    	{
            clearTimestamp();
    	}
    	// The header receives the same treatment through its own mask, whatever bit 8 says.
    	if (this.getXvmHeader() != null)
    	{
    		this.getXvmHeader().desyncFieldBitmask();
    	}
    	if ((_fieldBitmask[0] & 16L) == 0L)
    	{
            clearEventSource();
    	}
    	if ((_fieldBitmask[0] & 32L) == 0L)
    	{
            clearMemberName();
    	}
    }
    // Exposes the container's buffer directly; after a setter call its bytes can be out of date
    // until sync runs.
    @JsonIgnore 
    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
    	return _container.getBackingBuffer();
    }
    // Sets the hint bits that sync and desync test; it throws once any instance exists.
    public final static void optimizeFor(int val)
    {
    	if (_objectInstantiated)
    	{
    		throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    	}
    	_optimizationHints = val;
    }
    @JsonIgnore
    public final PktPacket getPacket()
    {
        return _packet;
    }
    // There is no protobuf form of this type, so this always throws.
    public final Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }
    // Writes with the factory's shared mapper and decodes the bytes as UTF-8. It does not refresh
    // the bitmask first, so "_xFieldBitmask_" may not match the fields. Checked exceptions are
    // wrapped in RuntimeException.
    public final String serializeToRawJson()
    {
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();        
    	try 
    	{        	
    		com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.writeValue(baos, this);
			return  new String(baos.toByteArray(), "utf-8");
		} 
    	catch (Exception e) 
    	{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
    }
    public final String serializeToJson()
    {
    	// The bitmask is refreshed first so that the JSON records exactly which fields are
    	// present.
    	syncFieldBitmask();
    	return serializeToRawJson();
    }
    @Override
    public final SrvMonAppStoreMemberDownMessage deserializeFromProtobuf(Message message)
    {
        throw new UnsupportedOperationException();
    }
    public final SrvMonAppStoreMemberDownMessage deserializeFromRawJson(String json)
    {
    	try
    	{
	    	// Clearing first means any field missing from the JSON ends up unset rather than
	    	// keeping its old value. Every exception, runtime ones included, comes back wrapped.
	    	this.clearContent();
            // Jackson updates this instance in place through the annotated setters instead of
            // building a new object.
            com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
	    	return this;
    	}
    	catch (Exception e)
    	{
    		throw new RuntimeException(e);
    	}
    }  
    @Override
    public final SrvMonAppStoreMemberDownMessage deserializeFromJson(String json)
    {
    	deserializeFromRawJson(json);
    	// Applies the bitmask that was read, clearing fields whose presence bits are 0.
    	desyncFieldBitmask();
    	return this;    	
    }	
    @Override
    public final void setAsReadOnly()
    {
        // The read-only state also reaches the nested header, so its setters are locked as well.
        super.setAsReadOnly();
        if (this.getXvmHeader() != null)
        	this.getXvmHeader().setAsReadOnly();
    }
    @Override
    public int dispose()
    {
        // The cleanup below only runs when the reference count reaches zero; a count above zero
        // leaves everything as it is.
        int count = super.dispose();
        if (count == 0)
        {
            clearFieldReferences();
            // The packet is released but still referenced, so undispose can acquire it again.
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
	    }	    
	    return count;	    
    }
    @Override
    public void undispose(UUID id)
    {
    	// Revives a pooled node. The type is stamped again unless the container was filled by
    	// desync, and the packet reference that dispose released is taken back.
    	super.undispose(id);
    	if (!_container.getWasDesyncd())
    		setXRogType(getType());
    	_packet.acquire();
    }
    // Loads fields from bytes that were serialized earlier, using the FrameContainer policy for
    // the duration of the call. The previous policy is restored in a finally block, even if
    // parsing throws.
    public final void setPreserializedFields(PktBuffer buffer)
    {
        final int length = buffer.getLength();
        if (length > 0)
        {
	        final IOBuffer iobuf = buffer.getIOBuffer();
	        final ByteBuffer bytebuf = iobuf.takeBuffer();
	        final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
	        try 
	        {
		        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
		        try
		        {
		            // The limit cuts parsing off at the buffer's reported length, so bytes beyond
		            // it are not read.
		            bytebuf.limit(length);
		            deserializeFromByteBuffer(bytebuf);
		        }
		        finally
		        {
		        	// The IO buffer's ByteBuffer is handed back whether or not deserialization
		        	// succeeded.
		        	iobuf.releaseBuffer();
		        }	
	        }
	        finally
	        {
	        	_container.setDesyncPolicy(desyncPolicy);
	        }
        }
        else
        {
	        final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
	        try
	        {
	        	_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
	        	// A zero length still goes through deserialization with an empty array, which
	        	// resets the container and drops the header.
	        	deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
	        }
	        finally
	        {
	        	_container.setDesyncPolicy(desyncPolicy);
	        }	        
        }
    }
    // These field id getters return the same wire ids that createSchema, fieldMapById and desync
    // use: 1, 6022, 16, 6019, 6021 and 20.
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }
    // Every setter throws on a read-only node and sets the dirty flag so that the next sync
    // rewrites the buffer.
    @JsonProperty(value = "xRogType")
    public final void setXRogType(final short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    // Always written to JSON, even when it equals the default.
    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copying from a field object requires a non-null source; a null source throws
        // IllegalArgumentException.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }
    // Clear methods make no read-only check and always set the dirty flag.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    public static final int getEventTimestampFieldId()
    {
        return 6022;
    }
    @Override
    @JsonProperty(value = "eventTimestamp")
    public final void setEventTimestamp(final java.util.Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null date or one before the epoch clears the field. For example, new Date(-1) clears
        // it, while new Date(0) is stored.
        if (val != null && val.getTime() >= 0)
        _fldEventTimestamp.setValue(val);
        else _fldEventTimestamp.clearValue();
        _isDirty = true;
    }
    @Override
    @JsonProperty(value = "eventTimestamp")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final java.util.Date getEventTimestamp()
    {
        return _fldEventTimestamp.getValue();
    }
    @Override
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Uses the same rule on raw epoch milliseconds: -5 clears the field, and 0 is stored.
        if (val >= 0)
        _fldEventTimestamp.setValueAsTimestamp(val);
        else _fldEventTimestamp.clearValue();
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final long getEventTimestampAsTimestamp()
    {
        return _fldEventTimestamp.getValueAsTimestamp();
    }
    @JsonIgnore
    public final void setEventTimestampFrom(final XbufVariableDateField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField()
    {
        return _fldEventTimestamp;
    }
    @Override
    public final boolean hasEventTimestamp()
    {
        return _fldEventTimestamp.hasValue();
    }
    @Override
    public final void clearEventTimestamp()
    {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }
    public static final int getTimestampFieldId()
    {
        return 16;
    }
    @Override
    @Deprecated
    @JsonProperty(value = "timestamp")
    public final void setTimestamp(final long val)
    {
        // Unlike eventTimestamp, any long is accepted here, negative values included.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }
    @Override
    @Deprecated
    @JsonProperty(value = "timestamp")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getTimestamp()
    {
        return _fldTimestamp.getValue();
    }
    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(final XbufVariableLongField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }
    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }
    @Override
    @Deprecated
    public final boolean hasTimestamp()
    {
        return _fldTimestamp.hasValue();
    }
    @Override
    @Deprecated
    public final void clearTimestamp()
    {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }
    public static final int getXvmHeaderFieldId()
    {
        return 6019;
    }
    @Override
    @JsonProperty(value = "xvmHeader")
    public final void setXvmHeader(final com.prilavia.server.mon.common.SrvMonXvmHeader val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The old header is disposed unless the same instance is being set again, so setting a
        // header twice does not release it. After this call the node holds the reference that val
        // brought with it.
        final com.prilavia.server.mon.common.SrvMonXvmHeader existing = this.getXvmHeader();
        if (existing != null && val != existing) existing.dispose();
        if (val != null)
        _fldXvmHeader.setValue(val);
        else _fldXvmHeader.clearValue();
        _isDirty = true;
    }
    @Override
    public final void lendXvmHeader(final com.prilavia.server.mon.common.SrvMonXvmHeader val)
    {
        // An extra reference is taken first, so the caller keeps its own reference and the node
        // disposes only the one it holds.
        if (val != null) val.acquire();
        setXvmHeader(val);
    }
    @Override
    @JsonProperty(value = "xvmHeader")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.common.SrvMonXvmHeader getXvmHeader()
    {
        return _fldXvmHeader.getValue();
    }
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(final com.prilavia.server.mon.common.SrvMonXvmHeader val)
    {
        // val must not be null. It is filled from the header when one is set and cleared when none
        // is set.
        if (hasXvmHeader())
        getXvmHeader().copyInto(val);
        else val.clearContent();
    }
    @Override
    public final com.prilavia.server.mon.common.SrvMonXvmHeader takeXvmHeader()
    {
        // Hands the caller an extra reference to the header, or null if there is none; the caller
        // must dispose what it takes.
        com.prilavia.server.mon.common.SrvMonXvmHeader val = this.getXvmHeader();
        if (val != null) val.acquire();
        return val;
    }
    @Override
    public final boolean hasXvmHeader()
    {
        return _fldXvmHeader.hasValue();
    }
    @Override
    public final void clearXvmHeader()
    {
        // The header is disposed before the field is cleared, which releases the reference this
        // node held.
        com.prilavia.server.mon.common.SrvMonXvmHeader existing = this.getXvmHeader();
        if (existing != null) existing.dispose();
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }
    public static final int getEventSourceFieldId()
    {
        return 6021;
    }    
    @Override
    @JsonProperty(value = "eventSource")
    public final void setEventSource(final String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null string clears the field instead of storing a null.
        if (val != null)
        _fldEventSource.setValue(val);
        else _fldEventSource.clearValue();
        _isDirty = true;
    }
    @Override
    @JsonProperty(value = "eventSource")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getEventSource()
    {
        return _fldEventSource.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendEventSource(final XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Only an initialized, non-null XString is stored, and it must be immutable or an
        // IllegalArgumentException is thrown. A null, uninitialized or null-valued XString clears
        // the field through setEventSource(null).
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldEventSource.setValue(val);
            _isDirty = true;
        }
        else
        {
            this.setEventSource((String)null);
        }
    }
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The long is passed unchanged to the field's setValueFrom.
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getEventSourceTo(final XString.Factory<T> factory)
    {
        // Returns null when the field is unset; otherwise it makes an XString with
        // factory.create(false) and fills it from the field.
        if (_fldEventSource.hasValue())
        {
            final T val = factory.create(false);
            _fldEventSource.getValueTo(val);
            return val;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(final XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike lendEventSource, there is no immutability check here; a null or null-valued
        // XString clears the field.
        if (val != null && !val.isNull())
        _fldEventSource.setValueFrom(val);
        else _fldEventSource.clearValue();
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getEventSourceTo(final XString val)
    {
        _fldEventSource.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getEventSourceUnsafe()
    {
        // Returns the field's raw XString rather than filling one the caller supplies.
        return _fldEventSource.getRawValue();
    }
    @JsonIgnore
    public final void setEventSourceFrom(final XbufStringField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source field throws IllegalArgumentException.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getEventSourceField()
    {
        return _fldEventSource;
    }
    @Override
    public final boolean hasEventSource()
    {
        return _fldEventSource.hasValue();
    }
    @Override
    public final void clearEventSource()
    {
        _fldEventSource.clearValue();
        _isDirty = true;
    }
    public static final int getMemberNameFieldId()
    {
        return 20;
    }
    @Override
    @JsonProperty(value = "memberName")
    public final void setMemberName(final String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Member name follows the same null-clears rule as eventSource.
        if (val != null)
        _fldMemberName.setValue(val);
        else _fldMemberName.clearValue();
        _isDirty = true;
    }
    @Override
    @JsonProperty(value = "memberName")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getMemberName()
    {
        return _fldMemberName.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendMemberName(final XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Has the same preconditions as lendEventSource: an immutable, initialized, non-null
        // XString, or else the field is cleared.
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldMemberName.setValue(val);
            _isDirty = true;
        }
        else
        {
            this.setMemberName((String)null);
        }
    }
    @Override
    @JsonIgnore
    public final void setMemberNameFrom(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldMemberName.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getMemberNameTo(final XString.Factory<T> factory)
    {
        // Returns null when the field is unset; otherwise it fills a new XString made by the
        // factory.
        if (_fldMemberName.hasValue())
        {
            final T val = factory.create(false);
            _fldMemberName.getValueTo(val);
            return val;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setMemberNameFrom(final XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null or null-valued XString clears the member name.
        if (val != null && !val.isNull())
        _fldMemberName.setValueFrom(val);
        else _fldMemberName.clearValue();
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getMemberNameTo(final XString val)
    {
        _fldMemberName.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getMemberNameUnsafe()
    {
        return _fldMemberName.getRawValue();
    }
    @JsonIgnore
    public final void setMemberNameFrom(final XbufStringField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldMemberName.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getMemberNameField()
    {
        return _fldMemberName;
    }
    @Override
    public final boolean hasMemberName()
    {
        return _fldMemberName.hasValue();
    }
    @Override
    public final void clearMemberName()
    {
        _fldMemberName.clearValue();
        _isDirty = true;
    }
    public final boolean isDirty()
    {
    	return _isDirty;
    }
    // Field order sets the schema index, the bitmask bits and the order sync walks the fields in.
    // The indices 0 to 5 must match the fieldMapById entries in the final static block.
    public static final com.prilavia.xbuf.XbufSchema createSchema()
    {
		com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[6];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
		fields[2] = XbufVariableLongField.create((short)16, "Timestamp");
		fields[3] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
		fields[4] = XbufStringField.create((short)6021, "EventSource");
		fields[5] = XbufStringField.create((short)20, "MemberName");
	    return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    @Override
    public final byte[] serializeToByteArray()
    {
    	// Syncs first so that the copied body bytes include late-synced fields, then copies the
    	// whole body into an array sized to its length.
    	sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    public final ByteBuffer serializeToByteBuffer()
    {
    	sync();
    	final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // A heap buffer sized to the body length is filled with the synced body bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
    	sync();
    	final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative chooses whether the IO buffer is native; its length is the synced body length.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }    

    @Override
	public final PktPacket serializeToPacket()
	{
    	sync();
        // The caller gets its own reference to the node's packet and must dispose it.
        _packet.acquire();
	    return _packet;
	}  
    @Override
    public final SrvMonAppStoreMemberDownMessage deserializeFromByteArray(byte[] array)
    {
        try
        {
    		// The old header is released and the container reset before parsing, so no field from
    		// the earlier content survives.
    		clearFieldReferences();
    		_container.reset();
    	    _packet.getBody().deserialize(array, 0, array.length);
    	    _isDirty = false;
    	    return this;
        }
        catch (Exception e)
        {
        	throw new RuntimeException(e);
        }
    }
    @Override
    public final SrvMonAppStoreMemberDownMessage deserializeFromByteBuffer(ByteBuffer buffer)
    {
    	// mark and reset leave the caller's buffer position where it was, even when parsing fails;
    	// all remaining bytes are parsed.
    	buffer.mark();
        try
        {
    		clearFieldReferences();
    		_container.reset();
    	    _packet.getBody().deserialize(buffer, buffer.remaining());
    	    _isDirty = false;
    	    return this;
        }
        catch (Exception e)
        {
        	throw new RuntimeException(e);
        }
        finally
        {
        	buffer.reset();
        }
    }
	@Override
	public final SrvMonAppStoreMemberDownMessage deserializeFromPacket(PktPacket packet)
	{
        try
        {
    		clearFieldReferences();
    		_container.reset();
    	    // The given packet's body bytes are parsed into this node's own packet; the two
    	    // packets are not shared.
    	    _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
    	    _isDirty = false;
    	    return this;
        }
        catch (Exception e)
        {
        	throw new RuntimeException(e);
        }
        finally
        {
        	// The given packet is disposed in every case, so this call uses up the caller's
        	// reference.
        	packet.dispose();
        }
	}
    public final void sync()
    {
    	// With hint bit 1 set the container syncs everything, even if the node is not dirty.
    	if ((_optimizationHints & 1) == 1)
    	{
    		_container.sync();
    		return;
    	}	
    	// A node that is not dirty already matches its buffer, so nothing is written.
    	if (!_isDirty) return;
        final PktBuffer buffer = _container.getBackingBuffer();
	    int pos = _container.syncPrepare();
    	try
    	{
    		// only fields at or past the late sync boundary are written here
    		int fieldId = 0;
    		// Returning here still runs the finally block, so syncDone is called and the dirty
    		// flag is cleared.
    		if (_lateSyncBoundary == Integer.MAX_VALUE) return;
    		final boolean[] hasValues = _container.getHasValues();
    		// Each empty branch skips a field that sits before the boundary or has no value. For
    		// example, with a boundary of 4 only EventSource (position 4) and MemberName (position
    		// 5) are written, and pos moves on by each field's written length.
    		if (fieldId < _lateSyncBoundary || !hasValues[_fldXRogType.index])
    		{
    		}
    		else
    		{
    			pos += _fldXRogType.sync(buffer, pos);
    		}
    		if (++fieldId < _lateSyncBoundary || !hasValues[_fldEventTimestamp.index])
    		{
    		}
    		else
    		{
    			pos += _fldEventTimestamp.sync(buffer, pos);
    		}
    		if (++fieldId < _lateSyncBoundary || !hasValues[_fldTimestamp.index])
    		{
    		}
    		else
    		{
    			pos += _fldTimestamp.sync(buffer, pos);
    		}
    		if (++fieldId < _lateSyncBoundary || !hasValues[_fldXvmHeader.index])
    		{
    		}
    		else
    		{
    			pos += _fldXvmHeader.sync(buffer, pos);
    		}
    		if (++fieldId < _lateSyncBoundary || !hasValues[_fldEventSource.index])
    		{
    		}
    		else
    		{
    			pos += _fldEventSource.sync(buffer, pos);
    		}
    		if (++fieldId < _lateSyncBoundary || !hasValues[_fldMemberName.index])
    		{
    		}
    		else
    		{
    			pos += _fldMemberName.sync(buffer, pos);
    		}
    	}
    	finally
    	{
    		// The finally block balances syncPrepare and clears the dirty flag, even when a
    		// field's sync throws.
    		_container.syncDone();
    		_isDirty = false;
    	}
    }
    protected final boolean isPooled()
    {
        // True only when there is a packet and that packet came from a pool.
        return _packet != null && _packet.getPool() != null;
    }
    @Override
    public final SrvMonAppStoreMemberDownMessage copy()
    {
        // The copy is made through the factory and then filled from this node.
        final SrvMonAppStoreMemberDownMessage copy = SrvMonAppStoreMemberDownMessage.create();
        copyInto(copy);
        return copy;
    }
    @Override
    public final void copyInto(SrvMonAppStoreMemberDownMessage copy)
    {
        // A read-only target is refused before any serialization work starts.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
    	// Copies by round trip: this node is synced and serialized into a native IO buffer, which
    	// also clears its own dirty flag, and the copy parses those bytes.
    	final IOBuffer buffer = serializeToIOBuffer(true);
    	copy.deserializeFromByteBuffer(buffer.takeBuffer());
    	// The buffer is given back and disposed before the superclass copies the remaining
    	// copyable state.
    	buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }
    // Parses fields in the fixed order 1, 6022, 16, 6019, 6021, 20 and returns the bytes consumed.
    // A field is consumed only if its id comes next in that order. For example, if 20 comes before
    // 6021, the check for 6021 fails, 20 is read, and 6021 is left unread and not counted in the
    // result.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        // With hint bit 1 or bit 2 set, nothing is parsed here and 0 bytes are reported.
        if ((_optimizationHints & 1) == 1)
        {
          return 0;
        }
        if ((_optimizationHints & 2) == 2)
        {
          return 0;
        }
    	int len = 0;
    	final int limit = buffer.getLength();
    	// A start position at or past the end of the buffer consumes nothing.
    	if (pos + len >= limit) return len;
    	short id;
    	id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	if (id != 1)
    	{
    	}
    	else
    	{
    		// A null interest mask decodes the field. With a mask whose bit is clear, the field's
    		// bytes are skipped, so the offset still moves past them.
    		len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1L) != 0L) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
    		// Each step stops once the end of the buffer is reached, so no id is read past the
    		// end.
    		if (pos + len >= limit) return len;
    		id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id != 6022)
    	{
    	}
    	else
    	{
    		len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2L) != 0L) ? _fldEventTimestamp.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
    		if (pos + len >= limit) return len;
    		id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id != 16)
    	{
    	}
    	else
    	{
    		len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4L) != 0L) ? _fldTimestamp.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
    		if (pos + len >= limit) return len;
    		id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id != 6019)
    	{
    	}
    	else
    	{
    		len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8L) != 0L) ? _fldXvmHeader.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
    		if (pos + len >= limit) return len;
    		id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id != 6021)
    	{
    	}
    	else
    	{
    		len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16L) != 0L) ? _fldEventSource.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
    		if (pos + len >= limit) return len;
    		id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	if (id != 20)
    	{
    	}
    	else
    	{
    		len += _fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 32L) != 0L) ? _fldMemberName.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
    		if (pos + len >= limit) return len;
    		id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	return len;
    }
    public boolean needsSync()
    {
    	return false;
    }
    public final boolean fieldExists(final Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // The name can be a reflectable field name in either capitalization, or a property path
        // that reflection resolves on message.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // A direct accessor counts as reflectable. Other names, xvmHeader among them, since it has
        // no accessor, are judged by their return type.
        if (com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberDownMessage.reflectableFields.containsKey(name)) 
        {
        	return true;
        }
        // determine if the value is projectable
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // A name with no resolvable type, or one that resolves to an array, is not reflectable.
        if (c == null || c.isArray())
        {
            return false;
        }
        if (c.isEnum() || c.isPrimitive())
        {
            return true;
        }
        // Dates, currencies, strings and XString subtypes can be shown as text, so they count as
        // reflectable; any other class does not.
        if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || (XString.class).isAssignableFrom(c)) 
        {
        	return true;
        }
        return false;        
    }
    public final String getFieldValueAsString(final Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits the name on dots, so "xvmHeader.x" becomes two path parts and goes through
        // reflection.
        return getFieldValueAsString(message, name.split("\\."));
    }
    public final String getFieldValueAsString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A single part is looked up in the accessor map and read from this node, whatever message
        // is; an unknown name gives null.
        if (pathComponents.length == 1) 
        {
            final RogField<SrvMonAppStoreMemberDownMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                final Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            return null;
        }
        // Paths with more than one part are resolved by reflection starting at this node; a null
        // result comes back as null rather than "null".
        final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
    }
    public final XString getFieldValueAsRawString(final Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) 
        {
            final RogField<SrvMonAppStoreMemberDownMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                final Object val = accessor.getValue(this);
                // Wraps the accessor's toString text in a new XString; an unset String field gives
                // null.
                return val != null ? XString.create(val.toString()) : null;
            }
            return null;
        }
        final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }
    public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits the name on dots, as getFieldValueAsString does.
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) 
        {
            final RogField<SrvMonAppStoreMemberDownMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
            	// A single part is passed to the accessor, which returns false when the field is
            	// unset, so nothing is appended.
            	return accessor.appendValueTo(this, target);
            }
            return false;
        }
        final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
        // A missing nested value leaves target untouched and returns false.
        if (object == null) return false;
        target.append(object.toString());
        return true;
    }
    // Accessor used by reflection: a null value clears the field, and any other value goes through
    // the ordinary setter with its read-only check.
    private static final RogField<SrvMonAppStoreMemberDownMessage, Short> _accXRogType = new RogField<SrvMonAppStoreMemberDownMessage, Short>(0, "xRogType", SrvMonAppStoreMemberDownMessage.class, "xRogType", Short.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(final SrvMonAppStoreMemberDownMessage node, final Short value)
        {
        	if (value == null)
        	{
                node.clearXRogType();
            	return;
        	}
            node.setXRogType(value);
        }
        @Override public final Short getValue(final SrvMonAppStoreMemberDownMessage node)
        {
            return node.getXRogType();
        }
        @Override public final boolean appendValueTo(final SrvMonAppStoreMemberDownMessage node, final XString target)
        {
            // Appends only when the field is set, so an unset type adds nothing.
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
        @Override public final boolean isFieldSet(final SrvMonAppStoreMemberDownMessage node)
        {
            return node.hasXRogType();
        }
    };
    private static final RogField<SrvMonAppStoreMemberDownMessage, java.util.Date> _accEventTimestamp = new RogField<SrvMonAppStoreMemberDownMessage, java.util.Date>(0, "eventTimestamp", SrvMonAppStoreMemberDownMessage.class, "eventTimestamp", java.util.Date.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(final SrvMonAppStoreMemberDownMessage node, final java.util.Date value)
        {
        	if (value == null)
        	{
                node.clearEventTimestamp();
            	return;
        	}
            node.setEventTimestamp(value);
        }
        @Override public final java.util.Date getValue(final SrvMonAppStoreMemberDownMessage node)
        {
            return node.getEventTimestamp();
        }
        @Override public final boolean appendValueTo(final SrvMonAppStoreMemberDownMessage node, final XString target)
        {
            if (!node.hasEventTimestamp()) return false;
            // When the field is set, the date is formatted by RogField's default appendValueTo.
            return super.appendValueTo(node, target);
        }
        @Override public final boolean isFieldSet(final SrvMonAppStoreMemberDownMessage node)
        {
            return node.hasEventTimestamp();
        }
    };
    private static final RogField<SrvMonAppStoreMemberDownMessage, Long> _accTimestamp = new RogField<SrvMonAppStoreMemberDownMessage, Long>(0, "timestamp", SrvMonAppStoreMemberDownMessage.class, "timestamp", Long.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(final SrvMonAppStoreMemberDownMessage node, final Long value)
        {
        	if (value == null)
        	{
                node.clearTimestamp();
            	return;
        	}
            node.setTimestamp(value);
        }
        @Override public final Long getValue(final SrvMonAppStoreMemberDownMessage node)
        {
            return node.getTimestamp();
        }
        @Override public final boolean appendValueTo(final SrvMonAppStoreMemberDownMessage node, final XString target)
        {
            // An unset timestamp appends nothing and reports false.
            if (!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }
        @Override public final boolean isFieldSet(final SrvMonAppStoreMemberDownMessage node)
        {
            return node.hasTimestamp();
        }
    };    
    private static final RogField<SrvMonAppStoreMemberDownMessage, String> _accEventSource = new RogField<SrvMonAppStoreMemberDownMessage, String>(0, "eventSource", SrvMonAppStoreMemberDownMessage.class, "eventSource", String.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(final SrvMonAppStoreMemberDownMessage node, final String value)
        {
        	if (value == null)
        	{
                node.clearEventSource();
            	return;
            }
            node.setEventSource(value);
        }
        @Override public final String getValue(final SrvMonAppStoreMemberDownMessage node)
        {
            return node.getEventSource();
        }
        @Override public final boolean appendValueTo(final SrvMonAppStoreMemberDownMessage node, final XString target)
        {
            if (!node.hasEventSource()) return false;
        	// Appends the stored XString itself instead of going through a String; an unset or
        	// uninitialized value gives false.
        	final XString value = node._fldEventSource.getRawValue();
            if (value != null && value.isInitialized())
            {
            	target.append(value);
                return true;
            }
            return false;
        }
        @Override public final boolean isFieldSet(final SrvMonAppStoreMemberDownMessage node)
        {
            return node.hasEventSource();
        }
    };
    private static final RogField<SrvMonAppStoreMemberDownMessage, String> _accMemberName = new RogField<SrvMonAppStoreMemberDownMessage, String>(0, "memberName", SrvMonAppStoreMemberDownMessage.class, "memberName", String.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(final SrvMonAppStoreMemberDownMessage node, final String value)
        {
        	if (value == null)
        	{
                node.clearMemberName();
            	return;
            }
            node.setMemberName(value);
        }
        @Override public final String getValue(final SrvMonAppStoreMemberDownMessage node)
        {
            return node.getMemberName();
        }
        @Override public final boolean appendValueTo(final SrvMonAppStoreMemberDownMessage node, final XString target)
        {
            if (!node.hasMemberName()) return false;
        	// Works like the eventSource accessor: it appends the raw XString only when that value
        	// is set and initialized.
        	final XString value = node._fldMemberName.getRawValue();
            if (value != null && value.isInitialized())
            {
            	target.append(value);
                return true;
            }
            return false;
        }
        @Override public final boolean isFieldSet(final SrvMonAppStoreMemberDownMessage node)
        {
            return node.hasMemberName();
        }
    };
    // Maps both the capitalized and the lower-camel name of each scalar field to the same
    // accessor. The header has no entry here, so header lookups go through reflection.
    private static final HashMap<String, RogField<SrvMonAppStoreMemberDownMessage, ?>> reflectableFields;
    static
    {
    	reflectableFields = new HashMap<String, RogField<SrvMonAppStoreMemberDownMessage, ?>>(5);
    	reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
        reflectableFields.put("MemberName", _accMemberName);
        reflectableFields.put("memberName", _accMemberName);
    }
	public final IStoreObject.EncodingType getContentEncodingType()
	{
		// Always reports Xbuf, matching the encoding the container uses.
		return IStoreObject.EncodingType.Xbuf;
	}
    public final PktPacket serialize()
    {
    	// Same as serializeToPacket, so the caller gets its own packet reference and must dispose
    	// it.
    	return serializeToPacket();
    }
	@Override
	public final SrvMonAppStoreMemberDownMessage deserialize(PktPacket packet)
	{
		// Same as deserializeFromPacket, which disposes the packet it is given.
		return deserializeFromPacket(packet);
	}
	public final IStoreObject setFieldValue(int id, Object val)
	{
		// Ignores both arguments and returns this node unchanged.
		return this;
	}
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
		// Builds a new mapper on each call that only sees annotated properties. Output is indented
		// when the runtime option "nv.indent.json" is true, and dates are written as
		// yyyyMMdd-HH:mm:ss.SSS in GMT. The bitmask is not synced here.
		final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			  .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
	          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
	          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
	          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
	          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)                                   	    	  
	          .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
	          .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
	    	  .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();  		
        try
		{        	
        	// With metadata, the output becomes {"metadata": <metadata>, "data": <node>}, and any
        	// name passed as null falls back to those defaults.
        	if (includeMetadata)
            {
        		StringBuffer sb = new StringBuffer();
        		sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
        		sb.append(this.metadataToJsonString()).append(",");
        		sb.append(indent ? "\n" : " ");
        		sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
        		sb.append(indent ? "\n" : " ");
        		baos.write(sb.toString().getBytes("utf-8"));
            }
        	mapper.writeValue(baos, this);
        	if (includeMetadata)
        	{
        		// Closes the wrapper object, on a new line when indenting.
        		baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
        	}
			return  new String(baos.toByteArray(), "utf-8");
		} 
        catch (Exception e) 
        {
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
    }
    public final String toJsonString()
    {
    	// Writes the bare node with no metadata wrapper.
    	return toJsonString(false, null, null);
    }
    protected final void visitFields(final RogGraphVisitor visitor)
    {
        // Visits the fields in the same order as the JSON property order, passing null for object
        // fields that are not set.
        visitField(visitor, "xRogType", this.getXRogType());
        visitField(visitor, "eventTimestamp", this.getEventTimestamp());
        visitField(visitor, "timestamp", this.getTimestamp());
        visitField(visitor, "xvmHeader", this.getXvmHeader());
        visitField(visitor, "eventSource", this.getEventSource());
        visitField(visitor, "memberName", this.getMemberName());
    }
    @Override
    public final String toString()
    {
        // Lists only the fields that are set, separated by commas, for example
        // "{XRogType=<type>,MemberName=<name>}", with dates in GMT.
        java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (this.hasXRogType())
        {
        	// The counter puts a comma before every entry except the first one written.
        	builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
        }
        if (this.hasEventTimestamp())
        {
        	builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(this.getEventTimestamp() == null ? "null" : df.format(this.getEventTimestamp()));
        }
        if (this.hasTimestamp())
        {
        	builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(this.getTimestamp());
        }
        if (this.hasXvmHeader())
        {
        	builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(this.getXvmHeader());
        }
        if (this.hasEventSource())
        {
        	builder.append(0 == c++ ? "" : ",").append("EventSource=").append(this.getEventSource());
        }
        if (this.hasMemberName())
        {
        	builder.append(0 == c++ ? "" : ",").append("MemberName=").append(this.getMemberName());
        }
        builder.append("}");
        return builder.toString();
    }
    // Fills both lookup maps with the schema indices used in createSchema. Class initialization
    // finishes before any constructor runs, so the maps are complete by the time the first schema
    // is built.
    static
    {
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(6022, 1);
		fieldMapByName.put("EventTimestamp", 1);
		fieldMapById.put(16, 2);
		fieldMapByName.put("Timestamp", 2);
		fieldMapById.put(6019, 3);
		fieldMapByName.put("XvmHeader", 3);
		fieldMapById.put(6021, 4);
		fieldMapByName.put("EventSource", 4);
		fieldMapById.put(20, 5);
		fieldMapByName.put("MemberName", 5);
	}    
}
