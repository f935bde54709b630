/*
 * Holds one monitoring message with four fields (a type tag, a timestamp, a last transaction id
 * and a member name) whose values live in an Xbuf field container inside a packet, not in plain
 * Java fields. Setters write into the schema's field objects and mark the node dirty; sync() then
 * writes dirty values back into the container's backing buffer, and each serializeTo* call syncs
 * before copying the packet body out. desync() reads fields from a buffer in fixed schema order
 * and skips any field missing from the class-wide interest bitmask. JSON goes through Jackson,
 * with a per-instance bitmask recording which fields were set, and lookups by field name go
 * through a static table of RogField accessors. Field interest and optimization hints are
 * class-wide and must be set before the first instance is built, because the instance initializer
 * sets a static flag that makes later calls throw.
 */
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
import com.prilavia.xbuf.XbufStringField;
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

/**
 * Registered with SrvMonLifecycleFactory under the ids in the next annotation, which are the same
 * three values the constructor passes to RogNode; the JSON property order lists the fields in
 * schema order.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 5)
@JsonPropertyOrder({"xRogType", "timestamp", "lastTransactionId", "memberName"})
public final class SrvMonAppStoreMemberInitCompleteMessage extends RogNode implements ISrvMonAppStoreMemberInitCompleteMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // Shared zero-length array, usable wherever an empty result of this type is wanted without a
    // new allocation.
    public static final SrvMonAppStoreMemberInitCompleteMessage [] EMPTY_ARRAY = new SrvMonAppStoreMemberInitCompleteMessage [0];
    // The packet whose body holds the container; this message keeps one acquire on it, released by
    // setContentContainer when a new packet replaces it or by dispose() when the reference count
    // reaches zero.
    private PktPacket _packet;
    // Container taken from the packet body; every field object reads and writes through it, and
    // sync() and the deserialize paths reset or flush it.
    private XbufFieldContainer _container;
    // Lowest field index that sync() writes itself; it is taken from the container only when the
    // container had no schema at attach time, and otherwise keeps its default 0, so every set
    // field is eligible. Integer.MAX_VALUE makes sync() write no fields.
    private int _lateSyncBoundary;
    
    // Field objects are looked up by schema id in the constructor, so each one belongs to this
    // instance's own schema.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTimestamp;
    private final XbufVariableLongField _fldLastTransactionId;
    private final XbufStringField _fldMemberName;
    // Field initializers run before the constructor body, so the schema already exists when the
    // constructor resolves the four field objects from it.
    private final XbufSchema _schema = createSchema();
    // Read once when the class loads, from the runtime property, defaulting to true when the
    // property is unset.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflection accessor for xRogType; setting null clears the field instead of storing zero, and
    // the first constructor argument and empty-named parent follow the same pattern as the other
    // three accessors.
    private static final RogField<SrvMonAppStoreMemberInitCompleteMessage, Short> _accXRogType = new RogField<SrvMonAppStoreMemberInitCompleteMessage, Short> (0, "xRogType", SrvMonAppStoreMemberInitCompleteMessage.class, "xRogType", Short.class, null)
    {

    	private static final long serialVersionUID = 1L;

		public final void setValue(final SrvMonAppStoreMemberInitCompleteMessage node, final Short value) 
    	{
			if (value == null) 
			{
				node.clearXRogType();
			} 
			else 
			{
				node.setXRogType(value.shortValue());
			}
    	}

    	public final Short getValue(final SrvMonAppStoreMemberInitCompleteMessage node) 
    	{
    		return node.getXRogType();
    	}

    	// Returns false without touching target when the field has no value, so callers can tell
    	// an unset field from a stored zero.
    	public final boolean appendValueTo(final SrvMonAppStoreMemberInitCompleteMessage node, final XString target) {
			if (! node.hasXRogType()) return false;
			target.append(node.getXRogType());
			return true;
    	}
        public final boolean isFieldSet(final SrvMonAppStoreMemberInitCompleteMessage node) { return node.hasXRogType(); }
    };
     
    // Accessor for timestamp; same null-clears rule, and appendValueTo reports false for an unset
    // field.
    private static final RogField<SrvMonAppStoreMemberInitCompleteMessage, Long> _accTimestamp = new RogField<SrvMonAppStoreMemberInitCompleteMessage, Long> (0, "timestamp", SrvMonAppStoreMemberInitCompleteMessage.class, "timestamp", Long.class, null)
    {

    	private static final long serialVersionUID = 1L;

		public final void setValue(final SrvMonAppStoreMemberInitCompleteMessage node, final Long value) 
    	{
			if (value == null) 
			{
				node.clearTimestamp();
			} 
			else 
			{
				node.setTimestamp(value.longValue());
			}
    	}

    	public final Long getValue(final SrvMonAppStoreMemberInitCompleteMessage node) 
    	{
    		return node.getTimestamp();
    	}

    	public final boolean appendValueTo(final SrvMonAppStoreMemberInitCompleteMessage node, final XString target) {
			if (! node.hasTimestamp()) return false;
			target.append(node.getTimestamp());
			return true;
    	}
        public final boolean isFieldSet(final SrvMonAppStoreMemberInitCompleteMessage node) { return node.hasTimestamp(); }
    };
     
    // Accessor for lastTransactionId, registered under the Java name even though JSON uses
    // storeInitLastTransactionId.
    private static final RogField<SrvMonAppStoreMemberInitCompleteMessage, Long> _accLastTransactionId = new RogField<SrvMonAppStoreMemberInitCompleteMessage, Long> (0, "lastTransactionId", SrvMonAppStoreMemberInitCompleteMessage.class, "lastTransactionId", Long.class, null)
    {

    	private static final long serialVersionUID = 1L;

		public final void setValue(final SrvMonAppStoreMemberInitCompleteMessage node, final Long value) 
    	{
			if (value == null) 
			{
				node.clearLastTransactionId();
			} 
			else 
			{
				node.setLastTransactionId(value.longValue());
			}
    	}

    	public final Long getValue(final SrvMonAppStoreMemberInitCompleteMessage node) 
    	{
    		return node.getLastTransactionId();
    	}

    	public final boolean appendValueTo(final SrvMonAppStoreMemberInitCompleteMessage node, final XString target) {
			if (! node.hasLastTransactionId()) return false;
			target.append(node.getLastTransactionId());
			return true;
    	}
        public final boolean isFieldSet(final SrvMonAppStoreMemberInitCompleteMessage node) { return node.hasLastTransactionId(); }
    };
     
    // Accessor for memberName; unlike the numeric accessors, appendValueTo copies the raw XString
    // instead of building a String.
    private static final RogField<SrvMonAppStoreMemberInitCompleteMessage, String> _accMemberName = new RogField<SrvMonAppStoreMemberInitCompleteMessage, String> (0, "memberName", SrvMonAppStoreMemberInitCompleteMessage.class, "memberName", String.class, null)
    {

    	private static final long serialVersionUID = 1L;

		public final void setValue(final SrvMonAppStoreMemberInitCompleteMessage node, final String value) 
    	{
			if (value == null) 
			{
				node.clearMemberName();
			} 
			else 
			{
				node.setMemberName(value);
			}
    	}

    	public final String getValue(final SrvMonAppStoreMemberInitCompleteMessage node) 
    	{
    		return node.getMemberName();
    	}

    	public final boolean appendValueTo(final SrvMonAppStoreMemberInitCompleteMessage node, final XString target) {
			if (! node.hasMemberName()) return false;
			// Reads the field's raw XString directly, so no String is created; a raw value that is
			// null or not initialized also yields false even though hasMemberName() was true.
			final XString value = node._fldMemberName.getRawValue();
			if (value != null && value.isInitialized()) 
			{
				target.append(value);
				return true;
			} 
			else 
			{
				return false;
			}
    	}
        public final boolean isFieldSet(final SrvMonAppStoreMemberInitCompleteMessage node) { return node.hasMemberName(); }
    };
     
    
    
    // Maps a field name to its accessor, used by getFieldValueAsString, getFieldValueAsRawString,
    // appendFieldValueTo, fieldExists and isFieldReflectable.
    private static final HashMap<String, RogField< SrvMonAppStoreMemberInitCompleteMessage, ?>> reflectableFields = new HashMap< String, RogField<SrvMonAppStoreMemberInitCompleteMessage, ?>>(4);
    
  
    
    
    // Static initializers run in textual order, so the four accessor fields above already exist
    // here and no null accessor is stored; each accessor goes in under both the capitalized schema
    // name and the camel-case Java name so either spelling resolves.
    static 
    {

		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("Timestamp", _accTimestamp);
		reflectableFields.put("timestamp", _accTimestamp);
		reflectableFields.put("LastTransactionId", _accLastTransactionId);
		reflectableFields.put("lastTransactionId", _accLastTransactionId);
		reflectableFields.put("MemberName", _accMemberName);
		reflectableFields.put("memberName", _accMemberName);
    	
    }
    
    // Per-instance record of set fields for JSON: bit 1 xRogType, 2 timestamp, 4
    // lastTransactionId, 8 memberName. serializeToJson fills it through syncFieldBitmask and
    // deserializeFromJson uses it to clear fields whose bit is 0.
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide interest mask using the same bit layout; null means every field is of interest,
    // which desync() checks before testing any bit.
    private static long[] _fieldInterestBitmask;
    // Set by the instance initializer of every new object; volatile so a thread calling
    // setFieldInterest or optimizeFor sees an instance built on another thread.
    private static volatile boolean _objectInstantiated;
    // True after any setter or clear, and false again after sync(), a byte or packet deserialize,
    // or a dispose that reaches zero; sync() returns early while it is false.
    private boolean _isDirty;
    
    // Hint bit: sync() hands the whole flush to the container and desync() consumes nothing.
    public static final int SPARSE_CONTENT = 1;

    // Hint bit: desync() consumes nothing; the two hints can be ORed together in optimizeFor.
    public static final int SPARSE_INTEREST = 2;

    private static int _optimizationHints;
    // Read only in setContentContainer when a fresh container gets its schema, so changing it
    // affects containers attached afterwards.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    
    /**
     * Creates a new instance
     */
    /* package */ SrvMonAppStoreMemberInitCompleteMessage() 
    {
        // Builds a new packet from the factory using the same body type id as PacketBody, with no
        // UUID.
        this(null, PktFactory.getInstance ().createPacket (1118179) );
    }
    
    /* package */ SrvMonAppStoreMemberInitCompleteMessage(UUID id, PktPacket packet) 
    {
        // The three ids match the factory annotation on the class.
        super((short)34, (short)34, (short)5, id, false);
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldTimestamp = (XbufVariableLongField)_schema.field((short)16);
        _fldLastTransactionId = (XbufVariableLongField)_schema.field((short)25);
        _fldMemberName = (XbufStringField)_schema.field((short)20);
        // Must follow the field lookups, because setContentContainer may call setXRogType, which
        // writes through _fldXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }
    
    // Construction goes through the factory; the constructors are package-private.
    public static SrvMonAppStoreMemberInitCompleteMessage create() 
    {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessage ();
    }

    public static SrvMonAppStoreMemberInitCompleteMessage create(UUID vm) 
    {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessage (vm);
    }

    public static SrvMonAppStoreMemberInitCompleteMessage createFromXbufContainerPacket(PktPacket packet) 
    {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket (packet);
    }
    
    public static SrvMonAppStoreMemberInitCompleteMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) 
    {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket (serializedPacket);
    }

    public static SrvMonAppStoreMemberInitCompleteMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) 
    {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket (serializedPacket);
    }

    public static SrvMonAppStoreMemberInitCompleteMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) 
    {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer (serializedContainer);
    }

    public static SrvMonAppStoreMemberInitCompleteMessage createFromSerializedXbufContainer(byte[] serializedContainer) 
    {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer (serializedContainer);
    }
    
    public static SrvMonAppStoreMemberInitCompleteMessage createFromRawJson(String rawJson) 
    {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromRawJson(rawJson);
    }
    
    public static SrvMonAppStoreMemberInitCompleteMessage createFromJson(String json) 
    {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromJson(json);
    }
    
    // Alias for createFromSerializedXbufContainer(ByteBuffer).
    public static SrvMonAppStoreMemberInitCompleteMessage createFrom(ByteBuffer serializedContainer) 
    {
    	return createFromSerializedXbufContainer(serializedContainer);
    }

    // Alias for createFromSerializedXbufContainer(byte[]).
    public static SrvMonAppStoreMemberInitCompleteMessage createFrom(byte [] serializedContainer) 
    {
    	return createFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Sets the desync policy to be used when instantiating instances of this class.
     * 
     * @param val the desync policy
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val)
    {
    	// Unlike setFieldInterest and optimizeFor, this does not check _objectInstantiated;
    	// instances already attached keep the policy they were given.
    	_desyncPolicy = val;
    }
    
    /**
     * Gets the desync policy currently set 
     * 
     * @return the desync policy
     */
	public final static XbufDesyncPolicy getDesyncPolicy()
    {
    	return _desyncPolicy;
    }
    
    /**
     * Sets the interest fields by id. This must be called before any objects of this 
     * type are instantiated.
     * The set of interest fields are applied to all objects of this type.
     * 
     * @param fieldIds the list of field ids that are of interest
     */
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
    	// Fails once any instance exists, because the mask is baked into each schema when its
    	// container is first attached.
    	if(_objectInstantiated) 
    	{
    		throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    	}
    	// The mask is rebuilt on every call, so a later call replaces an earlier one instead of
    	// adding to it. Example: fieldIds [16, 20] gives 1|2|8 = 11, so desync() skips
    	// lastTransactionId (bit 4); ids other than 16, 25 and 20 are ignored.
    	_fieldInterestBitmask = new long [ 1 ];
    	_fieldInterestBitmask[0] = 1l; // message type is always of interest
        if(fieldIds.contains(16))
        {
            _fieldInterestBitmask[0] |= 2l;
        }
        if(fieldIds.contains(25))
        {
            _fieldInterestBitmask[0] |= 4l;
        }
        if(fieldIds.contains(20))
        {
            _fieldInterestBitmask[0] |= 8l;
        }
    }
    
    
    private final void setContentContainer(PktPacket packet)
    {
        // Tags slot 3 of the packet with this message; the body must be a PktBodyXbufContainer or
        // the cast below throws.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container with no schema is fresh: it gets this message as desyncer, the current
        // class-wide policy and the schema carrying the interest mask, and only then is the
        // late-sync boundary read from it.
        if(_container.getSchema() == null)
        {
            _container.setDesyncer(this)
            		  .setDesyncPolicy(_desyncPolicy)
            		  .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            	
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();        
        }
        // Stamps the message type into xRogType only when the content was not read from a buffer,
        // so a received type tag is not overwritten.
        if(! _container.getWasDesyncd()) setXRogType(getType());
        setMessage(ENCODING_TYPE_XBUF, packet);

        // Releases the previous packet after the new one is wired in, clearing its tag first so it
        // no longer points back at this message; the new packet is then acquired to hold this
        // message's reference.
        if(_packet != null)
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }
    
    // Empty for this message; the byte, buffer and packet deserialize paths and dispose() still
    // call it before resetting the container.
    private final void clearFieldReferences()
    {

    }
    
    // Each clear also marks the node dirty; deserializeFromRawJson calls this first so properties
    // missing from the JSON stay unset rather than keeping old values.
    public final void clearContent() 
    {

    	clearXRogType();
    	clearTimestamp();
    	clearLastTransactionId();
    	clearMemberName();
    }

    // Rewrites each bit from the field's current state. Example: with only timestamp and
    // memberName set the mask becomes 2|8 = 10, whatever it held before.
    public final void syncFieldBitmask() {
    	if (hasXRogType()) _fieldBitmask[0] |= 1l;
	 	else _fieldBitmask[0] &= ~1l;
    	if (hasTimestamp()) _fieldBitmask[0] |= 2l;
	 	else _fieldBitmask[0] &= ~2l;
    	if (hasLastTransactionId()) _fieldBitmask[0] |= 4l;
	 	else _fieldBitmask[0] &= ~4l;
    	if (hasMemberName()) _fieldBitmask[0] |= 8l;
	 	else _fieldBitmask[0] &= ~8l;
    }
    
    // Only clears: fields whose bit is 0 are cleared and fields whose bit is 1 are left as the
    // JSON read set them. Example: mask 9 clears timestamp and lastTransactionId.
    public final void desyncFieldBitmask() 
    { 
    	if ((_fieldBitmask[0] & 1l) == 0l) clearXRogType();
	  	if ((_fieldBitmask[0] & 2l) == 0l) clearTimestamp();
	  	if ((_fieldBitmask[0] & 4l) == 0l) clearLastTransactionId();
	  	if ((_fieldBitmask[0] & 8l) == 0l) clearMemberName();
    	
    }
    
    /**
     * Gets the message's backing buffer. 
     * 
     * @return the message's backing buffer
     */
    public final PktBuffer getBackingBuffer()
    {
    	// Returns the container's buffer as is; changes since the last sync() are not in it yet.
    	return _container.getBackingBuffer();
    }
    
    /**
     * Establishes static optimization modes for the class, for example, by
     * sparse field population. This must be invoked before creating the first object
     * of this type, and only applies to this class, not objects of other types.
     * 
     * @param val optimization hints as defined by {@link #SPARSE_CONTENT}, {@link #SPARSE_INTEREST}.
     */
    public final static void optimizeFor(int val)
    {
    	// Replaces the hints instead of ORing them in; pass SPARSE_CONTENT | SPARSE_INTEREST to
    	// set both.
    	if(_objectInstantiated)
    	{
    		throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    	}
    	_optimizationHints = val;
    }
    
    /** 
     * {@inheritDoc}
     */
    public final PktPacket getPacket() 
    {
        // Returns the packet without acquiring it, unlike serializeToPacket.
        return _packet;
    }
    
    /**
     * {@inheritDoc}
     */
    public final Message serializeToProtobuf()
    {
		// Protobuf encoding is not supported for this message.
		throw new UnsupportedOperationException ();
    }
    
    /**
     * {@inheritDoc}
     */
    public final String serializeToRawJson()
    {
        // Uses the factory's shared mapper and does not refresh the field bitmask, so
        // _xFieldBitmask_ holds whatever the last sync or dispose left.
        try
        {
    		ByteArrayOutputStream baos = new ByteArrayOutputStream();
    		SrvMonLifecycleFactory.mapper.writeValue(baos, this);
    		return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e)
        {
        	// Runtime exceptions pass through unchanged; checked ones such as I/O errors are
        	// wrapped.
        	if(e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final String serializeToJson()
    {
    	// Refreshing the bitmask first makes the JSON record exactly which fields are set.
    	syncFieldBitmask();
    	return serializeToRawJson();
    }

    /**
     * {@inheritDoc}
     */
    public final SrvMonAppStoreMemberInitCompleteMessage deserializeFromProtobuf(Message message)
    {
		throw new UnsupportedOperationException ();
    }
    
    /**
     * {@inheritDoc}
     */
    public final SrvMonAppStoreMemberInitCompleteMessage deserializeFromRawJson(String json)
    {
    	// Clears every field, then lets Jackson update this object in place; the lastTransactionId
    	// value is read from the storeInitLastTransactionId property named in the setter's
    	// annotation.
    	try
    	{
    		this.clearContent();
    	    SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
    		return this;
    	}
    	catch (Exception e)
    	{
    		// Every failure is wrapped, including runtime exceptions, unlike serializeToRawJson;
    		// fields may be left partly filled.
    		throw new RuntimeException (e);
    	}
    }
    
    /**
     * {@inheritDoc}
     */
    public final SrvMonAppStoreMemberInitCompleteMessage deserializeFromJson(String json)
    {
    	// After the raw read, the bitmask from _xFieldBitmask_ clears any field whose bit is 0.
    	deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    public final void setAsReadOnly()
    {
    	super.setAsReadOnly ();
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public int dispose()
    {
        // Only the release that brings the count to zero frees the packet and resets the bitmask
        // and dirty flag; a positive count leaves all state in place.
        int count = super.dispose ();
        if(count == 0)
        {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0l);
            _isDirty = false;
        }
        return count;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void undispose(UUID id)
    {    	
    	// Reverses dispose(): restamps the type tag unless the content came from a buffer, then
    	// takes a new acquire on the packet.
    	super.undispose(id);    	
        if(! _container.getWasDesyncd()) setXRogType(getType()); 
        _packet.acquire();
    }
    
    
    // Schema id of xRogType, the same id createSchema uses and desync() tests for.
    public static final int getXRogTypeFieldId()
    {
    	return 1;
    }
    
    /**
     * Sets the value of xRogType.
     *
     * @param val the value of xRogType.
     */
    @JsonProperty(value="xRogType")
    public final void setXRogType(final short val)
    {
    	// The read-only check runs before any write, so a read-only node is never changed; the
    	// dirty flag then makes the next sync() write this value.
    	if(readOnly) 
    	{
    		throw new IllegalStateException("node is read only");
    	}
    	_fldXRogType.setValue(val);
        _isDirty = true;
    }
     
        
    
    
    /**
     * @return the value of xRogType.
     */
    @JsonProperty(value="xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
    	return _fldXRogType.getValue();
    }
    
    /**
     * Sets the value of xRogType using an memory efficient {@link XbufVariableShortField}.
     * This method is only exposed as way of optimizing field copies.
     * 
     * @param val the value of xRogType.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
    	if(readOnly) 
    	{
    		throw new IllegalStateException("node is read only");
    	}
    	// Copies from another field object, for example one returned by another message's
    	// getXRogTypeField(); null is rejected here, whereas setMemberName(null) clears.
    	if(val == null) 
    	{
    		throw new IllegalArgumentException("val cannot be null");
    	}       
    	_fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * @return an memory efficient {@link XbufVariableShortField} for the value xRogType.
     * this method is only exposed as way of optimizing field copies.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        // Returns the live field object, not a copy; changes made through it do not set _isDirty.
        return _fldXRogType;
    }
    
    /**
     * @return true if the field xRogType has been set, false otherwise.
     */
     public final boolean hasXRogType()
    {
    	return _fldXRogType.hasValue();
    }
    
    /**
     * Clears the value of xRogType removing any value that may have existed.
     */
     public final void clearXRogType()
    {
        // Clearing also counts as a change, so sync() runs afterwards.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    
    
    // Schema id of timestamp; it is second in schema order though its id is 16.
    public static final int getTimestampFieldId()
    {
    	return 16;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty(value="timestamp")
    public final void setTimestamp(final long val)
    {
    	if(readOnly) 
    	{
    		throw new IllegalStateException("node is read only");
    	}
    	_fldTimestamp.setValue(val);
        _isDirty = true;
    }
     
        
    
    
    /**
     *{@inheritDoc}
     */
    @Override
    @JsonProperty(value="timestamp")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final long getTimestamp()
    {
    	return _fldTimestamp.getValue();
    }
    
    /**
     * Sets the value of Timestamp using an memory efficient {@link XbufVariableLongField}.
     * This method is only exposed as way of optimizing field copies.
     * 
     * @param val the value of Timestamp.
     */
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val)
    {
    	if(readOnly) 
    	{
    		throw new IllegalStateException("node is read only");
    	}
    	if(val == null) 
    	{
    		throw new IllegalArgumentException("val cannot be null");
    	}       
    	_fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * @return an memory efficient {@link XbufVariableLongField} for the value Timestamp.
     * this method is only exposed as way of optimizing field copies.
     */
    @JsonIgnore
    public final XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }
    
    /**
     *{@inheritDoc}
     */
    @Override
    public final boolean hasTimestamp()
    {
    	return _fldTimestamp.hasValue();
    }
    
    /**
     *{@inheritDoc}
     */
    @Override
    public final void clearTimestamp()
    {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    
    
    // Schema id of lastTransactionId; ids are not in ascending order, and 25 comes before 20 in
    // the schema.
    public static final int getLastTransactionIdFieldId()
    {
    	return 25;
    }
    
    /**
     *{@inheritDoc}
     */
    @Override
    @JsonProperty(value="storeInitLastTransactionId")
    public final void setLastTransactionId(final long val)
    {
    	if(readOnly) 
    	{
    		throw new IllegalStateException("node is read only");
    	}
    	_fldLastTransactionId.setValue(val);
        _isDirty = true;
    }
     
        
    
    
    /**
     *{@inheritDoc}
     */
    @Override
    @JsonProperty(value="storeInitLastTransactionId")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final long getLastTransactionId()
    {
    	return _fldLastTransactionId.getValue();
    }
    
    /**
     * Sets the value of LastTransactionId using an memory efficient {@link XbufVariableLongField}.
     * This method is only exposed as way of optimizing field copies.
     * 
     * @param val the value of LastTransactionId.
     */
    @JsonIgnore
    public final void setLastTransactionIdFrom(XbufVariableLongField val)
    {
    	if(readOnly) 
    	{
    		throw new IllegalStateException("node is read only");
    	}
    	if(val == null) 
    	{
    		throw new IllegalArgumentException("val cannot be null");
    	}       
    	_fldLastTransactionId.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * @return an memory efficient {@link XbufVariableLongField} for the value LastTransactionId.
     * this method is only exposed as way of optimizing field copies.
     */
    @JsonIgnore
    public final XbufVariableLongField getLastTransactionIdField()
    {
        return _fldLastTransactionId;
    }
    
    /**
     *{@inheritDoc}
     */
    @Override
    public final boolean hasLastTransactionId()
    {
    	return _fldLastTransactionId.hasValue();
    }
    
    /**
     *{@inheritDoc}
     */
    @Override
    public final void clearLastTransactionId()
    {
        _fldLastTransactionId.clearValue();
        _isDirty = true;
    }

    
    
    // Schema id of memberName, the last field in schema order.
    public static final int getMemberNameFieldId()
    {
    	return 20;
    }
    
    /**
     *{@inheritDoc}
     */
    @Override
    @JsonProperty(value="memberName")
    public final void setMemberName(final String val)
    {
    	if(readOnly) 
    	{
    		throw new IllegalStateException("node is read only");
    	}
    	// A null argument clears the field instead of storing null, matching the accessor's
    	// setValue.
    	if(val != null)        
    	{
    		_fldMemberName.setValue(val);
    	}
    	else
    	{
    		_fldMemberName.clearValue();
    	}
        _isDirty = true;
    }
     
    /**
     *{@inheritDoc}
     */
    @Override
    @JsonProperty(value="memberName")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getMemberName()
    {
    	// Omitted from JSON output when this returns null, whereas the three numeric getters are
    	// always written.
    	return _fldMemberName.getValue();
    } 
     
	/**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
	public final void lendMemberName(XString val)
    {
    	if(readOnly)
    	{
    		throw new IllegalStateException("node is read only");
    	}
    	// An uninitialized or null-valued XString clears the field through setMemberName; any
    	// other value must be immutable or IllegalArgumentException is thrown.
    	if(!val.isInitialized() || val.isNull())
    	{
    		this.setMemberName((String)null);
    	}
    	else
    	{
    		if(!val.isImmutable())
    		{
    			throw new IllegalArgumentException("value is mutable");
    		}
        	_fldMemberName.setValue(val);
    		_isDirty = true;
    	}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
	public final void setMemberNameFrom(long val)
    {
    	if(readOnly)
    	{
    		throw new IllegalStateException("node is read only");
    	}
   		// Checks read-only and marks dirty like the other setters; converting the long is left to
   		// XbufStringField.setValueFrom.
   		_fldMemberName.setValueFrom(val);
		_isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
	public final <T extends XString> T getMemberNameTo(XString.Factory<T> factory)
    {
    	// Builds a new XString of the factory's type from the raw value, passing false as the
    	// factory's second argument; returns null when the field has no raw value.
    	final XString val = getMemberNameUnsafe();
    	if(val != null)
    	{
    		return factory.create(val, false);
    	}
    	else
    	{
    		return null;
    	}
    }
	
	/**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setMemberNameFrom(XString val)
    {
    	if(readOnly)
    	{
    		throw new IllegalStateException("node is read only");
    	}
    	// Null or null-valued input clears the field; unlike lendMemberName, a mutable XString is
    	// accepted here.
    	if(val == null || val.isNull())
    	{
    		_fldMemberName.clearValue();    		
    	}
    	else
    	{
    		_fldMemberName.setValueFrom(val);
    	}
		_isDirty = true;
    }
	
	/**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getMemberNameTo(XString val)
    {
    	// Writes the value into the caller's XString instead of returning a new object.
    	_fldMemberName.getValueTo(val);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XString getMemberNameUnsafe()
    {
    	// Returns the field's raw XString itself, the same object appendValueTo and
    	// getMemberNameTo read.
    	return _fldMemberName.getRawValue();
    }
    
    /**
     * Sets the value of MemberName using an memory efficient {@link XbufStringField}.
     * This method is only exposed as way of optimizing field copies.
     * 
     * @param val the value of MemberName.
     */
    @JsonIgnore
    public final void setMemberNameFrom(XbufStringField val)
    {
    	if(readOnly) 
    	{
    		throw new IllegalStateException("node is read only");
    	}
    	if(val == null) 
    	{
    		throw new IllegalArgumentException("val cannot be null");
    	}       
    	// Copies directly from another message's string field object; null is rejected rather than
    	// clearing.
    	_fldMemberName.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * @return an memory efficient {@link XbufStringField} for the value MemberName.
     * this method is only exposed as way of optimizing field copies.
     */
    @JsonIgnore
    public final XbufStringField getMemberNameField()
    {
        return _fldMemberName;
    }
    
    /**
     *{@inheritDoc}
     */
    @Override
    public final boolean hasMemberName()
    {
    	return _fldMemberName.hasValue();
    }
    
    /**
     *{@inheritDoc}
     */
    @Override
    public final void clearMemberName()
    {
        _fldMemberName.clearValue();
        _isDirty = true;
    }

    
    
 
    // Reports whether any setter or clear has run since the last sync() or deserialize.
    public final boolean isDirty()
    {
    	return _isDirty;
    }
    
    /**
     * Creates a schema instance
     */
    public final static XbufSchema createSchema()
    {
    	// Array order fixes each field's index (0 xRogType, 1 timestamp, 2 lastTransactionId, 3
    	// memberName), which must match fieldMapById, fieldMapByName, the sync() checks and the
    	// order desync() expects. It is called from an instance field initializer, after class
    	// initialization has filled both maps.
    	return XbufSchema.create 
    	(
    		new XbufField[]
    		{
    				// xRogType
    				XbufVariableShortField.create ((short)1, "XRogType"),
    				// timestamp
    				XbufVariableLongField.create ((short)16, "Timestamp"),
    				// storeInitLastTransactionId
    				XbufVariableLongField.create ((short)25, "LastTransactionId"),
    				// memberName
    				XbufStringField.create ((short)20, "MemberName"),
    		},
			fieldMapByName,
			fieldMapById
        );
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] serializeToByteArray()
    {
        // Syncs first so the copied bytes include every pending change, then copies the whole body
        // length into a new array.
        sync();
    	final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    	final byte [] array = new byte [bodyBuffer.getLength()];
    	bodyBuffer.getTo(0, array, 0, array.length);
    	return array;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    	// Heap buffer sized exactly to the body length, so one copy fills it.
    	final ByteBuffer buffer = ByteBuffer.allocate (bodyBuffer.getLength());
    	bodyBuffer.getTo (0, buffer, buffer.capacity());
    	return buffer;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    	// useNative picks the IOBuffer kind; the caller owns the result and must dispose it, as
    	// copy() does.
    	final IOBuffer ioBuffer = IOBuffer.create (bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
    	return ioBuffer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket serializeToPacket()
    {
    	// Acquires before returning, so the caller holds its own reference and must dispose it;
    	// deserializeFromPacket disposes the packet it is given.
    	sync();
    	_packet.acquire();
    	return _packet;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonAppStoreMemberInitCompleteMessage deserializeFromByteArray(byte[] array)
    {
        try
    	{
        	// The container is reset before the bytes are loaded so nothing from the previous
        	// content survives; dirty is cleared because fields now match the buffer.
        	clearFieldReferences();
        	_container.reset();
        	_packet.getBody().deserialize (array, 0, array.length);
        	_isDirty = false;
        	return this;
    	}
    	catch(Exception e)
    	{
    		throw new RuntimeException(e);
    	}
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonAppStoreMemberInitCompleteMessage deserializeFromByteBuffer(ByteBuffer buffer)
    {
    	// Marks the caller's position and resets to it in finally, so reading leaves the caller's
    	// ByteBuffer where it was even on failure.
    	buffer.mark();
        try
    	{
        	clearFieldReferences();
        	_container.reset();
        	_packet.getBody().deserialize (buffer, buffer.remaining());
        	_isDirty = false;
        	return this;
    	}
    	catch(Exception e)
    	{
    		throw new RuntimeException(e);
    	}
    	finally
    	{
    		buffer.reset();
    	}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonAppStoreMemberInitCompleteMessage deserializeFromPacket(PktPacket packet)
    {
        try
        {
        	clearFieldReferences();
        	_container.reset();
        	// Copies the argument's body bytes into this message's own packet instead of adopting
        	// the argument.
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
        	// The argument is disposed even when deserializing fails, so the caller gives up one
        	// reference on every call.
        	packet.dispose();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final void sync()
    {
        // With SPARSE_CONTENT the container does the whole flush, and the dirty flag is neither
        // checked nor cleared.
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
        {
            _container.sync();
            return;
        }
        
    	// nothing to write back if no field was updated since the last sync
    	if(! _isDirty) return;
    	final PktBuffer buffer = _container.getBackingBuffer();
    	// syncPrepare returns where the first field write starts; each field sync returns the
    	// bytes written, which advance pos.
    	int pos = _container.syncPrepare();
        try 
        {
            // The finally block still runs syncDone and clears dirty on this early return.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;
            
            final boolean[] hasValues = _container.getHasValues();

			// A field is written only when its index is at or above the boundary and the container
			// reports a value at that index. Example: boundary 2 with timestamp and memberName set
			// writes only memberName (index 3); timestamp (index 1) is not written here.
			if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			if(1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);
			if(2 >= _lateSyncBoundary && hasValues[_fldLastTransactionId.index]) pos += _fldLastTransactionId.sync(buffer, pos);
			if(3 >= _lateSyncBoundary && hasValues[_fldMemberName.index]) pos += _fldMemberName.sync(buffer, pos);
        }
        finally 
        {
            _container.syncDone();
        	_isDirty = false;
        }
    }
    
    protected final boolean isPooled()
    {
        // True only when the packet exists and came from a pool.
        return _packet != null && _packet.getPool () != null;
    }
    
    // Makes an independent copy by going through bytes: serialize to a native IOBuffer, load a
    // factory-made instance from it, then dispose the buffer, which is safe because deserialize
    // copies the bytes first. RogNode-level copyable fields are copied last.
    public final SrvMonAppStoreMemberInitCompleteMessage copy()
    {
    	IOBuffer buffer = this.serializeToIOBuffer (true);
    	SrvMonAppStoreMemberInitCompleteMessage copy = SrvMonAppStoreMemberInitCompleteMessage.create ();
    	copy.deserializeFromByteBuffer (buffer.getBuffer());
    	buffer.dispose ();
    	copyCopyableFieldsToCopy(copy);
    	return copy;
    }
    
    /**
     * {@inheritDoc}
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Either sparse hint makes this consume nothing and return 0.
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
        {
            return 0;
        }

        if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)
        {
            return 0;
        }
        
        // The limit is the whole buffer length, so pos + len is compared against an absolute end.
        final int limit = buffer.getLength();
        int len = 0;

        if((pos + len) >= limit) return len;
        
        // Fields must appear in schema order 1, 16, 25, 20, each optional; an id that does not
        // match the next expected one is checked against the ones after it, and an id out of order
        // ends the walk, with len covering only what was consumed.
        short id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        
		if(id == 1)
		{
			// A field outside the interest mask is skipped: its bytes count toward len but no
			// value is stored. Example: mask 11 lets timestamp and memberName load and skips
			// lastTransactionId.
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l) != 0l) 
						? _fldXRogType.desync(buffer, (pos + len), frameOnly) 
						: XbufField.skip(buffer, (pos + len), varintDesyncLength);
			// Stops as soon as the consumed bytes reach the end of the buffer, so no id is read
			// past the limit.
			if((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
        
		if(id == 16)
		{
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2l) != 0l) 
						? _fldTimestamp.desync(buffer, (pos + len), frameOnly) 
						: XbufField.skip(buffer, (pos + len), varintDesyncLength);
			if((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
        
		if(id == 25)
		{
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4l) != 0l) 
						? _fldLastTransactionId.desync(buffer, (pos + len), frameOnly) 
						: XbufField.skip(buffer, (pos + len), varintDesyncLength);
			if((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
        
		if(id == 20)
		{
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8l) != 0l) 
						? _fldMemberName.desync(buffer, (pos + len), frameOnly) 
						: XbufField.skip(buffer, (pos + len), varintDesyncLength);
			if((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
		}
        
        // Returns bytes consumed from pos, 0 when the buffer ends at pos or the first id is not
        // one of the four.
        return len;
    }
    
    public boolean needsSync()
    {
    	// Always reports that no sync is needed.
    	return false;
    }
    
    // for avoiding allocations
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    
    // object is constructed 
    {
        // Runs for every construction, including factory-made instances, before the constructor
        // body; once it has run, setFieldInterest and optimizeFor throw.
        _fieldBitmask = new long [ 1 ];
        _objectInstantiated = true;
    }
    
    /** 
     * {@inheritDoc}
     */
	public final boolean fieldExists(Object message, String name) 
	{
		// Checks the accessor table under either spelling, then falls back to a property path on
		// the message argument.
		if(name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

    /** 
     * {@inheritDoc}
     */
	public final boolean isFieldReflectable(Object message, String name)
	{
		// After the accessor table, inspects the return type reported for the message argument's
		// class: arrays are rejected, while enums, primitives, Date, Currency, String and any
		// XString subtype count as reflectable.
		if (name == null) {
			throw new IllegalArgumentException ("name cannot be null");
		}
		if (reflectableFields.containsKey(name)) {
			return true;
		}
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c != null && !c.isArray()) {
			if(c.isEnum() || c.isPrimitive()) {
				return true;
			}
			if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
				return true;
			}
		}
		return false;
	}

    /** 
     * {@inheritDoc}
     */
	public final String getFieldValueAsString(Object message, String name)
	{
		if (name == null) {
			throw new IllegalArgumentException ("name cannot be null");
		}
		// Dotted names become path components, so "memberName" uses the accessor table and "a.b"
		// goes through UtlReflection.
		return getFieldValueAsString(message, name.split("\\."));
	}

    // Packet body type registered with the same body type id the default constructor passes to
    // createPacket.
    public static final class PacketBody extends PktBodyXbufContainer
    {
    	private PacketBody(final Properties props, boolean direct)
    	{
    		super(1118179, props, direct);
    	}
    	
    	public static PktBody create(final Properties props)
    	{
    		// Creates a direct body; the no-argument create() passes null properties.
    		return new PacketBody(props, true);
    	}

    	public static PktBody create()
    	{
    		return create(null);
    	}
    }

    /** 
     * {@inheritDoc}
     */
	public final String getFieldValueAsString(Object message, String[] pathComponents) 
	{
		if(pathComponents == null || pathComponents.length == 0)
		{
			throw new IllegalArgumentException ("pathComponents cannot be null or 0 length");
		}
		// Paths with more than one component are resolved against this node through UtlReflection.
		if(pathComponents.length != 1)
		{
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}


    	// An unknown single name returns null, the same as a field whose value is null.
    	final RogField<SrvMonAppStoreMemberInitCompleteMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    	if(accessor != null)
    	{
    		final Object val = accessor.getValue(this);
    		return val != null ? val.toString() : null;
    	}
    	else
    	{
    		return null;
    	}
	}

    /** 
     * {@inheritDoc}
     */
	public final XString getFieldValueAsRawString(Object message, String name)
	{
		if (name == null) {
			throw new IllegalArgumentException ("name cannot be null");
		}
		 return getFieldValueAsRawString (message, name.split("\\."));
	}

	public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
	{
		if(pathComponents == null || pathComponents.length == 0)
		{
			throw new IllegalArgumentException ("pathComponents cannot be null or 0 length");
		}
		if(pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty (this, 0, pathComponents);
			// Multi-component paths produce a new XString built from the resolved value's
			// toString().
			return object == null ? null : XString.create (object.toString ());
		}

		final RogField<SrvMonAppStoreMemberInitCompleteMessage, ?> accessor = reflectableFields.get (pathComponents[0]);
		if (accessor != null) {
			final Object val = accessor.getValue (this);
			// Each call builds a new XString from toString(); appendFieldValueTo avoids this for
			// memberName.
			return val != null ? XString.create (val.toString ()) : null;
		} else {
			return null;
		}
	}

    /** 
     * {@inheritDoc}
     */
	public final boolean appendFieldValueTo(Object node, String name, XString target) 
	{
		if (name == null) {
			throw new IllegalArgumentException ("name cannot be null");
		}
		return appendFieldValueTo(node, name.split("\\."), target);
	}

	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
	{
		if(pathComponents == null || pathComponents.length == 0)
		{
			throw new IllegalArgumentException ("pathComponents cannot be null or 0 length");
		}

		// For a path, appends the resolved value's toString() and returns true, or false when it
		// resolves to null.
		if(pathComponents.length != 1)
		{
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if(object != null)
			{
				target.append(object.toString());
				return true;
			}
			return false;
		}

		final RogField<SrvMonAppStoreMemberInitCompleteMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null)
		{
			// For a single name, delegates to the accessor, which returns false and appends
			// nothing when the field is unset.
			return accessor.appendValueTo(this, target);
		}
		else
		{
			return false;
		}
	}

	public final IStoreObject.EncodingType getContentEncodingType()
	{
	    return IStoreObject.EncodingType.Xbuf;
	}
	
	// Same as serializeToPacket: the returned packet carries an acquire the caller must release.
	public final PktPacket serialize()
	{
		return serializeToPacket();
	}
	
	// Same as deserializeFromPacket: the argument packet is disposed.
	public final SrvMonAppStoreMemberInitCompleteMessage deserialize(PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}
	
	public final IStoreObject setFieldValue(final int id, final Object val)
	{
		// Ignores id and val and returns this unchanged.
		return this;
	}
	
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // Builds a new mapper on every call with all auto-detection off, so only members with
        // Jackson annotations appear; indentation comes from the runtime property, and dates use a
        // GMT format.
        final ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
    	mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			  .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			  .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			  .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			  .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			  .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
        	if(includeMetadata)
        	{
        		StringBuffer sb = new StringBuffer();
        		// Example with includeMetadata true, indent false and both names null: the output
        		// is {"metadata":M, "data": P} where M is metadataToJsonString() and P is the
        		// payload.
        		sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
        		sb.append(this.metadataToJsonString()).append(",");
        		sb.append(indent ? "\n" : " ");
        		sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
        		sb.append(indent ? "\n" : " ");
        		baos.write(sb.toString().getBytes("utf-8"));
        	}
        	// Unlike serializeToJson, the field bitmask is not refreshed before writing.
        	mapper.writeValue(baos, this);
        	if(includeMetadata)
        	{
        		baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
        	}
        	return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e)
        {
        	if(e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e);
        }
    }
    
	public final String toJsonString()
    {
    	return this.toJsonString (false, null, null);
    }
    
    // Passes each getter's value, boxed, under the Java field name, so numeric fields are visited
    // whether or not they are set.
    protected final void visitFields(RogGraphVisitor visitor) {    	
		visitField(visitor, "xRogType", Short.valueOf(getXRogType())); 
		visitField(visitor, "timestamp", Long.valueOf(getTimestamp())); 
		visitField(visitor, "lastTransactionId", Long.valueOf(getLastTransactionId())); 
		visitField(visitor, "memberName", getMemberName()); 
	}
    
	// Appends the RogNode string, then the four fields in schema order using the capitalized
	// schema names.
	public final String toString()
	{
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");        
			builder.append("XRogType=").append(getXRogType());
			builder.append(",");        
			builder.append("Timestamp=").append(getTimestamp());
			builder.append(",");        
			builder.append("LastTransactionId=").append(getLastTransactionId());
			builder.append(",");        
			builder.append("MemberName=").append(getMemberName());
		builder.append("}");

		return builder.toString();
	}


     
    	// fieldMapById maps a schema id to its index and fieldMapByName maps a schema name to its
    	// index; createSchema hands both to XbufSchema.create.
    	private static final OpenIntObjectHashMap fieldMapById;
    	private static final Map<String, Integer> fieldMapByName;
        
    static 
    {
    	// Colt map with initial capacity 4, minimum load factor 0 and maximum load factor 0.5; the
    	// id-to-index pairs must match the order of the createSchema array.
    	fieldMapById = new OpenIntObjectHashMap (4, 0f, 0.5f);
        fieldMapByName = new HashMap<String, Integer> (4);
    	fieldMapById.put(1, 0);
    	fieldMapByName.put("XRogType", 0);
    	fieldMapById.put(16, 1);
    	fieldMapByName.put("Timestamp", 1);
    	fieldMapById.put(25, 2);
    	fieldMapByName.put("LastTransactionId", 2);
    	fieldMapById.put(20, 3);
    	fieldMapByName.put("MemberName", 3);
    }
    
}
