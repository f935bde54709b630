/*
 * Holds a monitoring message with six fields: a type code, an event date, a long timestamp, a
 * nested header, an event source string and a bus binding name. The values live in an Xbuf field
 * container inside a reference-counted packet. Setters write through to field objects bound to the
 * schema and mark the message dirty. sync() then encodes the set fields into the packet's backing
 * buffer in schema order, and desync() decodes them back by reading field ids in that same order.
 * The class-wide field interest mask and optimization hints must be fixed before the first
 * instance is built, because each instance reads them. String-keyed reflection, Jackson JSON
 * mapping and disposal of the packet and header by reference count complete the type.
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
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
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
 * The factory annotation carries the ids 34, 34 and 8, the same triple the constructor passes to
 * RogNode. The property order fixes the key order Jackson writes, starting with xRogType.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 8)
@JsonPropertyOrder({ "xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "busBindingName" })
@SuppressWarnings("all")
public final class SrvMonAppBusBindingOpenedMessage extends RogNode
implements ISrvMonAppBusBindingOpenedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // A shared zero-length array, so callers that return no messages need not allocate one.
    public static final SrvMonAppBusBindingOpenedMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingOpenedMessage[0];

    // The packet body wraps an Xbuf container. The number it passes to its superclass is the same
    // one the no-argument message constructor passes to PktFactory.createPacket, so bodies and
    // packets made for this message agree on it.
    public final static class PacketBody extends PktBodyXbufContainer {

    private PacketBody(Properties props, boolean direct) {
            super(1118182, props, direct);
    }

        /**
         * This overload passes true for the direct flag.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
    }

        /**
         * Creates the body with null properties, so the superclass gets no property overrides.
         */
        public static PktBody create() {
        return create(null);
    }
    }

	// Read once, at class load, from the runtime key nv.rog.useFieldReflectors, and it defaults to
	// true when the key is absent.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// A reflection accessor for the type code. Setting null clears the field instead of storing
	// zero. appendValueTo returns false when the field is unset, so callers can tell an absent
	// value from a zero.
	private final static RogField<SrvMonAppBusBindingOpenedMessage, Short> _accXRogType =
		new RogField<SrvMonAppBusBindingOpenedMessage, Short>(0, "xRogType", SrvMonAppBusBindingOpenedMessage.class, "xRogType", Short.class, null) 
		{
  	    private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppBusBindingOpenedMessage node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }

        @Override
        public final Short getValue(SrvMonAppBusBindingOpenedMessage node) { return node.getXRogType(); }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingOpenedMessage node, com.prilavia.lang.XString target) {
		  if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
		  return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingOpenedMessage node) {
            return node.hasXRogType();
        }
    };
	// The date accessor checks presence first and then leaves formatting to RogField's default
	// appendValueTo.
	private final static RogField<SrvMonAppBusBindingOpenedMessage, Date> _accEventTimestamp =
		new RogField<SrvMonAppBusBindingOpenedMessage, Date>(0, "eventTimestamp", SrvMonAppBusBindingOpenedMessage.class, "eventTimestamp", Date.class, null) 
		{
  	    private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppBusBindingOpenedMessage node, Date value) { if (value == null) node.clearEventTimestamp(); else node.setEventTimestamp(value); }

        @Override
        public final Date getValue(SrvMonAppBusBindingOpenedMessage node) { return node.getEventTimestamp(); }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingOpenedMessage node, com.prilavia.lang.XString target) {
		  if(!node.hasEventTimestamp()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingOpenedMessage node) {
            return node.hasEventTimestamp();
        }
    };
	// The accessor for the legacy long timestamp. An unset field appends nothing and reports
	// false.
	private final static RogField<SrvMonAppBusBindingOpenedMessage, Long> _accTimestamp =
		new RogField<SrvMonAppBusBindingOpenedMessage, Long>(0, "timestamp", SrvMonAppBusBindingOpenedMessage.class, "timestamp", Long.class, null) 
		{
  	    private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppBusBindingOpenedMessage node, Long value) { if (value == null) node.clearTimestamp(); else node.setTimestamp(value); }

        @Override
        public final Long getValue(SrvMonAppBusBindingOpenedMessage node) { return node.getTimestamp(); }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingOpenedMessage node, com.prilavia.lang.XString target) {
		  if(!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
		  return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingOpenedMessage node) {
            return node.hasTimestamp();
        }
    };
	// The accessor appends the field's raw XString directly instead of building a String through
	// getEventSource.
	private final static RogField<SrvMonAppBusBindingOpenedMessage, String> _accEventSource =
		new RogField<SrvMonAppBusBindingOpenedMessage, String>(0, "eventSource", SrvMonAppBusBindingOpenedMessage.class, "eventSource", String.class, null) 
		{
  	    private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppBusBindingOpenedMessage node, String value) { if (value == null) node.clearEventSource(); else node.setEventSource(value); }

        @Override
        public final String getValue(SrvMonAppBusBindingOpenedMessage node) { return node.getEventSource(); }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingOpenedMessage node, com.prilavia.lang.XString target) {
            if(!node.hasEventSource()) return false;
            com.prilavia.lang.XString value = node._fldEventSource.getRawValue();
            // A field can report a value while its raw XString is null or uninitialized. Both
            // cases return false, so nothing is appended to the target.
            if(value == null || !value.isInitialized()) return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingOpenedMessage node) {
            return node.hasEventSource();
        }
    };
	// Behaves like the event source accessor. The raw XString is appended only when the field is
	// set and initialized.
	private final static RogField<SrvMonAppBusBindingOpenedMessage, String> _accBusBindingName =
		new RogField<SrvMonAppBusBindingOpenedMessage, String>(0, "busBindingName", SrvMonAppBusBindingOpenedMessage.class, "busBindingName", String.class, null) 
		{
  	    private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppBusBindingOpenedMessage node, String value) { if (value == null) node.clearBusBindingName(); else node.setBusBindingName(value); }

        @Override
        public final String getValue(SrvMonAppBusBindingOpenedMessage node) { return node.getBusBindingName(); }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingOpenedMessage node, com.prilavia.lang.XString target) {
            if(!node.hasBusBindingName()) return false;
            com.prilavia.lang.XString value = node._fldBusBindingName.getRawValue();
            if(value == null || !value.isInitialized()) return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingOpenedMessage node) {
            return node.hasBusBindingName();
        }
    };
	// Each accessor is stored under its capitalized schema name and under its camel-case JSON
	// name, so ten keys lead to five accessors. The header has no entry. A single-segment lookup
	// of it finds no accessor, while dotted paths go through UtlReflection.
	private final static HashMap<String, RogField<SrvMonAppBusBindingOpenedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppBusBindingOpenedMessage, ?>>(5);

	static {
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("EventTimestamp", _accEventTimestamp);
		reflectableFields.put("eventTimestamp", _accEventTimestamp);
		reflectableFields.put("Timestamp", _accTimestamp);
		reflectableFields.put("timestamp", _accTimestamp);
		reflectableFields.put("EventSource", _accEventSource);
		reflectableFields.put("eventSource", _accEventSource);
		reflectableFields.put("BusBindingName", _accBusBindingName);
		reflectableFields.put("busBindingName", _accBusBindingName);
	}

    // The packet that holds the encoded bytes. This object keeps one acquired reference to it,
    // released in dispose or when setContentContainer replaces it with another packet.
    private PktPacket _packet;
    // The Xbuf container inside the packet body. Every field object below reads and writes its
    // values through it.
    private XbufFieldContainer _container;
    // The schema index of the first field that sync() re-encodes. Fields with a lower index are
    // skipped, and Integer.MAX_VALUE skips them all. It is set only when the container had no
    // schema, otherwise it keeps its default of 0, which means every field.
    private int _lateSyncBoundary;

	// The field objects are fetched by name from this instance's schema in the constructor. They
	// are the only handles the accessors use.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableDateField _fldEventTimestamp;
	private final XbufVariableLongField _fldTimestamp;
	private final SrvMonXvmHeader.Field _fldXvmHeader;
	private final XbufStringField _fldEventSource;
	private final XbufStringField _fldBusBindingName;

	// Built for each instance. Field initializers run after the superclass constructor and before
	// the constructor body, so the schema already exists when the body looks up fields in it.
	private final XbufSchema _schema = createSchema();

	// A single long whose bits 1, 2, 4, 16 and 32 mirror the presence of the five non-header
	// fields. Bit 8 belongs to the header, which keeps its own bitmask, and is never set here.
	// Jackson writes it under _xFieldBitmask_ so that a JSON reader can restore which fields were
	// absent.
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    // A class-wide mask of the fields desync() should decode, indexed like the schema. While null,
    // every field is decoded.
    private static long[] _fieldInterestBitmask;
    // Set to true by the first constructor call and never reset. setFieldInterest and optimizeFor
    // refuse to run after that.
    private static volatile boolean _objectInstantiated;

    // Every mutator sets this flag. sync, each deserialize method and dispose clear it. sync()
    // returns early for a clean message without a header.
    private boolean _isDirty;

    // Bit 1 makes sync() hand all encoding to the container and makes desync() return 0. Bit 2
    // alone makes desync() return 0.
    private static int _optimizationHints = XbufHeuristics
        .getDefaultOptimizationHints(SrvMonAppBusBindingOpenedMessage.class);
    
    // Copied onto a container only when setContentContainer first attaches a schema to it.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics
        .getDefaultDesyncPolicy(SrvMonAppBusBindingOpenedMessage.class);

    // Builds a message with a null id around a new packet created for this message type.
    SrvMonAppBusBindingOpenedMessage() {
        this(null, PktFactory.getInstance().createPacket(1118182));
    }

    // The order matters. The fields are looked up and the bitmask allocated first, and the
    // instantiation flag is set before setContentContainer attaches the schema with the class-wide
    // interest mask. The message then registers itself as its own reflector.
    SrvMonAppBusBindingOpenedMessage(UUID id, PktPacket packet) {
        super((short)34, (short)34, (short)8, id, false);

		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
		_fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
		_fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
		_fldEventSource = (XbufStringField)_schema.field("EventSource");
		_fldBusBindingName = (XbufStringField)_schema.field("BusBindingName");

        _fieldBitmask = new long[1];
        _objectInstantiated = true;

        setContentContainer(packet);
        setMessageReflector(this);
    }
   
    // The constructors are package-private, so code outside the package obtains instances through
    // these factory delegates.
    public static SrvMonAppBusBindingOpenedMessage create() {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessage();
    }

    public static SrvMonAppBusBindingOpenedMessage create(UUID xid) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessage(xid);
    }

    public static SrvMonAppBusBindingOpenedMessage createFromXbufContainerPacket(PktPacket packet) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppBusBindingOpenedMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer buf) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(buf);
    }

    public static SrvMonAppBusBindingOpenedMessage createFromSerializedXbufContainerPacket(byte[] buf) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainerPacket(buf);
    }

    public static SrvMonAppBusBindingOpenedMessage createFromSerializedXbufContainer(java.nio.ByteBuffer buf) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(buf);
    }

    public static SrvMonAppBusBindingOpenedMessage createFromSerializedXbufContainer(byte[] buf) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(buf);
    }

	public static SrvMonAppBusBindingOpenedMessage createFromRawJson(java.lang.String buf) {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromRawJson(buf);
    }

	public static SrvMonAppBusBindingOpenedMessage createFromJson(java.lang.String buf) {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenedMessageFromJson(buf);
    }

    // Shorthands for the container-only deserializing factories, one for a ByteBuffer and one for
    // a byte array.
    public static SrvMonAppBusBindingOpenedMessage createFrom(ByteBuffer buf) { return createFromSerializedXbufContainer(buf); }

    public static SrvMonAppBusBindingOpenedMessage createFrom(byte[] buf) { return createFromSerializedXbufContainer(buf); }

    // Unlike field interest and optimization hints, this setting can change at any time. Only
    // containers that get their schema after the change pick up the new policy.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the class-wide decode mask, whose bits follow schema index: 1 for xRogType, 2 for id
    // 6022, 4 for id 16, 8 for id 6019, 16 for id 6021 and 32 for id 18. For example, the list
    // [16, 18] gives 1|4|32 = 37. It throws once any instance exists, because each schema takes
    // the mask when its container is attached.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        _fieldInterestBitmask = new long[1];
        // The type code bit is set unconditionally, so desync() decodes the type code whatever the
        // list holds.
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(6022)) {
            _fieldInterestBitmask[0] |= 2;
        }
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 4;
        }
        if (fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= 8;
            // The same id list is passed on, so the nested header applies its own interest mask
            // for these ids.
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(6021)) {
            _fieldInterestBitmask[0] |= 16;
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 32;
        }
    }

    // Tags slot 3 of the packet with this message, binds to the packet body's container, and makes
    // the packet the one this object holds.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema is left as it is. The desyncer, policy and
        // interest mask are applied only at its first attach, and in that case _lateSyncBoundary
        // keeps its default of 0.
        if (_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(
                    _schema.setFieldInterest(_fieldInterestBitmask)
                );
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // set the xRogType value if not already set
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        setMessage(ENCODING_TYPE_XBUF, packet);
        // The previously held packet loses its back-reference tag and its reference before the new
        // packet replaces it.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This is the reference that dispose() and the next swap release.
        packet.acquire();
    }
    
    // Disposes the nested header so that decoding over it or disposing this message releases the
    // header's reference.
    private final void clearFieldReferences()
    {
		if (getXvmHeader() != null) getXvmHeader().dispose();
    }

    // The header's own content is cleared first. clearXvmHeader then disposes the header and
    // unsets the field.
    public final void clearContent() {
    	clearXRogType();
    	clearEventTimestamp();
    	clearTimestamp();
        if (getXvmHeader() != null) getXvmHeader().clearContent();
    	clearXvmHeader();
    	clearEventSource();
    	clearBusBindingName();
    }

    // Rebuilds the presence bits from the fields and lets the header refresh its own mask. For
    // example, with only the type code and bus binding name set, the mask becomes 1|32 = 33.
    public final void syncFieldBitmask()
    {
    	if(hasXRogType()) _fieldBitmask[0] |= 1; else _fieldBitmask[0] &= ~1;
    	if(hasEventTimestamp()) _fieldBitmask[0] |= 2; else _fieldBitmask[0] &= ~2;
    	if(hasTimestamp()) _fieldBitmask[0] |= 4; else _fieldBitmask[0] &= ~4;
        if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
    	if(hasEventSource()) _fieldBitmask[0] |= 16; else _fieldBitmask[0] &= ~16;
    	if(hasBusBindingName()) _fieldBitmask[0] |= 32; else _fieldBitmask[0] &= ~32;
    }

    // The reverse of syncFieldBitmask: every field whose bit is zero is cleared. With a mask of
    // 33, the event date, timestamp and event source are cleared, while the type code and binding
    // name keep what the JSON supplied.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 2) == 0) clearEventTimestamp();
        if ((_fieldBitmask[0] & 4) == 0) clearTimestamp();
        if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
        if ((_fieldBitmask[0] & 16) == 0) clearEventSource();
        if ((_fieldBitmask[0] & 32) == 0) clearBusBindingName();
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }
    /**
     * Sets the content optimization hints for this class.
     *
     * @param val
     *   The optimization hints to use.
     *
     */
    public final static void optimizeFor(int val) {
        // Hints are fixed for the class once an instance exists, because sync() and desync() read
        // them on every call.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        _optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket() 
    {
        return _packet;
    }

    // Protobuf encoding is not supported for this type, so this method always throws.
    public final Message serializeToProtobuf() 
    {
        throw new UnsupportedOperationException();
    }

    // Uses the factory's shared mapper and does not refresh the presence bitmask first, so the
    // JSON carries whatever mask was last synced.
    public final String serializeToRawJson() 
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
		com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.writeValue(baos, this);
    	return new String(baos.toByteArray(), "utf-8");
        } 
        catch (Exception e) {
            // Unchecked exceptions pass through unchanged, and checked ones are wrapped in a
            // RuntimeException.
            if (e instanceof RuntimeException) throw (RuntimeException)e;  
            throw new RuntimeException(e);
        } 
    }

    // Refreshes _fieldBitmask from the current fields so the JSON records which fields are
    // present.
    public final String serializeToJson() 
    {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final SrvMonAppBusBindingOpenedMessage deserializeFromProtobuf(Message m) 
    {
        throw new UnsupportedOperationException();
    }

    // Clears all content first, so any field missing from the JSON ends up unset. Jackson then
    // updates this object in place instead of creating a new one.
    public final SrvMonAppBusBindingOpenedMessage deserializeFromRawJson(String m) 
    {
        try {
            clearContent();
            com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(m);
            return this;
        } 
        catch (Exception e) {
            throw new RuntimeException(e); 
        }
    }

    // After the JSON is read, the decoded bitmask clears every field it marks as absent.
    public final SrvMonAppBusBindingOpenedMessage deserializeFromJson(String m) 
    {
        deserializeFromRawJson(m);
        desyncFieldBitmask();
        return this;
    }

	// The read-only state is passed down to the nested header, so its setters refuse writes too.
	public final void setAsReadOnly()
	{
        super.setAsReadOnly();
        if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
	}

    // The header and packet are released and the bitmask and dirty flag reset only when the
    // reference count reaches zero. A nonzero count leaves every field as it was.
    @Override
    public int dispose() {
        int refCnt = super.dispose();
        if (refCnt == 0) {
            // clear fields refs from graph
            clearFieldReferences();

            // dispose the packet
            _packet.dispose();

            // clear field bitmask
            Arrays.fill(_fieldBitmask, 0);

            // clear sync flag
            _isDirty = false;
        }

        return refCnt;
    }

    // Reverses dispose: the type code is stamped again for content that was not decoded, and the
    // packet released in dispose is acquired again.
    @Override
    public void undispose(UUID xid) {
        super.undispose(xid);
        // set the xRogType value if not already set
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // acquire packet
        _packet.acquire();
    }

    // Decodes the given bytes into this message under the FrameContainer policy and restores the
    // previous policy afterwards. An empty buffer still goes through decoding, as an empty array,
    // which resets the container and disposes the header.
    public final void setPreserializedFields(PktBuffer fields)
    {
        final int length = fields.getLength();
        if (length > 0) {
            final IOBuffer iobuf = fields.getIOBuffer();
            final ByteBuffer buf = iobuf.takeBuffer();
            final XbufDesyncPolicy oldpolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limiting the buffer to the fields' length stops decoding at their end. The
                    // buffer taken from the IOBuffer is handed back in the inner finally, even if
                    // decoding throws.
                    buf.limit(length);
                    deserializeFromByteBuffer(buf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                _container.setDesyncPolicy(oldpolicy);
            }
        }
        else {
            final XbufDesyncPolicy oldpolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(oldpolicy);
            }
        }
    }

	// Field ids returned here match the ids given to createSchema and tested by setFieldInterest
	// and desync.
	public final static int getXRogTypeFieldId()
	{
		return 1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(short val)
	{
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// Always included in JSON, so an unset type code is still written from whatever the getter
	// returns.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType()
	{
		return _fldXRogType.getValue();
	}

    @JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val)
	{
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}
    @JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}

	// Reports presence in the container, which is distinct from the value itself: a set zero
	// counts as present.
	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType()
	{
        _fldXRogType.clearValue();
		_isDirty = true;
	}

	public final static int getEventTimestampFieldId()
	{
		return 6022;
	}

	// A null date or one before the epoch clears the field. For example, new Date(-1) leaves
	// hasEventTimestamp() false.
	@JsonProperty("eventTimestamp")
	public final void setEventTimestamp(Date val)
	{
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
        if(val == null || val.getTime() < 0) _fldEventTimestamp.clearValue();
        else _fldEventTimestamp.setValue(val);
        _isDirty = true;
	}

	// Left out of the JSON when the getter returns null.
	@JsonProperty("eventTimestamp")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getEventTimestamp()
	{
		return _fldEventTimestamp.getValue();
	}

	// A negative value clears the field, which matches setEventTimestamp's rule for dates before
	// the epoch.
	@JsonIgnore
	public final void setEventTimestampAsTimestamp(long val)
	{
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
        if(val < 0) _fldEventTimestamp.clearValue();
        else _fldEventTimestamp.setValueAsTimestamp(val);
        _isDirty = true;
	}

    @JsonIgnore
	public final long getEventTimestampAsTimestamp()
	{
		return _fldEventTimestamp.getValueAsTimestamp();
	}

    // Copies the value from another field of the same kind. Unlike the plain setter, a null
    // argument throws instead of clearing.
    @JsonIgnore
	public final void setEventTimestampFrom(XbufVariableDateField val)
	{
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
		_fldEventTimestamp.setValueFrom(val);
		_isDirty = true;
	}
    @JsonIgnore
	public final XbufVariableDateField getEventTimestampField()
	{
		return _fldEventTimestamp;
	}

	public final boolean hasEventTimestamp()
	{
		return _fldEventTimestamp.hasValue();
	}

	public final void clearEventTimestamp()
	{
        _fldEventTimestamp.clearValue();
		_isDirty = true;
	}

	public final static int getTimestampFieldId()
	{
		return 16;
	}

	// The legacy long timestamp stores any long value, negative ones included, unlike the event
	// date setters.
	@Deprecated
	@JsonProperty("timestamp")
	public final void setTimestamp(long val)
	{
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
		_fldTimestamp.setValue(val);
		_isDirty = true;
	}

	// Always included in JSON, like the type code.
	@Deprecated
	@JsonProperty("timestamp")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getTimestamp()
	{
		return _fldTimestamp.getValue();
	}

	@Deprecated
    @JsonIgnore
	public final void setTimestampFrom(XbufVariableLongField val)
	{
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
		_fldTimestamp.setValueFrom(val);
		_isDirty = true;
	}
	@Deprecated
    @JsonIgnore
	public final XbufVariableLongField getTimestampField()
	{
		return _fldTimestamp;
	}

	@Deprecated
	public final boolean hasTimestamp()
	{
		return _fldTimestamp.hasValue();
	}

	@Deprecated
	public final void clearTimestamp()
	{
        _fldTimestamp.clearValue();
		_isDirty = true;
	}

	public final static int getXvmHeaderFieldId()
	{
		return 6019;
	}

	// Takes over the caller's reference to val. Any different header held before is disposed
	// first. Passing the header already held keeps it alive, and null just clears the field.
	@JsonProperty("xvmHeader")
	public final void setXvmHeader(SrvMonXvmHeader val)
	{
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
    final SrvMonXvmHeader existing = getXvmHeader();
      if(existing != null && val != existing) {
        existing.dispose();
      }
        if(val != null) _fldXvmHeader.setValue(val);
        else _fldXvmHeader.clearValue();
        _isDirty = true;
	}

	// Acquires an extra reference first, so the caller keeps its own reference after this message
	// takes one.
	public final void lendXvmHeader(SrvMonXvmHeader val)
	{
        if(val != null) val.acquire();
		setXvmHeader(val);
	}

	@JsonProperty("xvmHeader")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonXvmHeader getXvmHeader()
	{
		return _fldXvmHeader.getValue();
	}

    // Copies the header into the target, or clears the target when there is no header, so the
    // target never keeps stale content.
    @JsonIgnore
	public final void getXvmHeaderTo(SrvMonXvmHeader to)
	{
		if(hasXvmHeader()) getXvmHeader().copyInto(to);
		else to.clearContent();
	}

	// Returns the header with one added reference, which the caller must release with dispose.
	public final SrvMonXvmHeader takeXvmHeader()
	{
		SrvMonXvmHeader val = getXvmHeader();
		if(val != null) val.acquire();
		return val;
	}

	public final boolean hasXvmHeader()
	{
		return _fldXvmHeader.hasValue();
	}

	// Unlike a plain field clear, this also disposes the header, releasing the reference this
	// message held.
	public final void clearXvmHeader()
	{
    final SrvMonXvmHeader existing = getXvmHeader();
      if(existing != null) {
        existing.dispose();
      }
        _fldXvmHeader.clearValue();
		_isDirty = true;
	}

	public final static int getEventSourceFieldId()
	{
		return 6021;
	}

	// A null argument clears the field, so hasEventSource() reports false afterwards.
	@JsonProperty("eventSource")
	public final void setEventSource(String val)
	{
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
        if(val != null) _fldEventSource.setValue(val);
        else _fldEventSource.clearValue();
        _isDirty = true;
	}

	@JsonProperty("eventSource")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getEventSource()
	{
		return _fldEventSource.getValue();
	}

    // A null, uninitialized or null-valued XString clears the field. Any other value must be
    // immutable, or an IllegalArgumentException is thrown before anything is stored.
    @JsonIgnore
    public final void lendEventSource(XString val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || !val.isInitialized() || val.isNull()) {
            setEventSource((String)null);
        }
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldEventSource.setValue(val);
            _isDirty = true;
        }
    }
    @JsonIgnore
	public final void setEventSourceFrom(long val)
	{
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}
    // Returns null when the field is unset. Otherwise it returns a new XString from the factory,
    // created with false and filled from the field.
    @JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> factory)
	{
		if(_fldEventSource.hasValue()) {
  	       final T to = factory.create(false);
           _fldEventSource.getValueTo(to);
           return to;
       }
		return null;
	}

    // A null or null-valued XString clears the field. Unlike lendEventSource, there is no
    // immutability check.
    @JsonIgnore
    public final void setEventSourceFrom(XString val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.isNull())  _fldEventSource.clearValue();
        else _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void getEventSourceTo(XString val)
	{
		_fldEventSource.getValueTo(val);
	}

    // Returns the field's raw XString as the field holds it, the same object the reflection
    // accessor appends.
    @JsonIgnore
    public final XString getEventSourceUnsafe()
    {
        return _fldEventSource.getRawValue();
    }

    @JsonIgnore
	public final void setEventSourceFrom(XbufStringField val)
	{
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}
    @JsonIgnore
	public final XbufStringField getEventSourceField()
	{
		return _fldEventSource;
	}

	public final boolean hasEventSource()
	{
		return _fldEventSource.hasValue();
	}

	public final void clearEventSource()
	{
        _fldEventSource.clearValue();
		_isDirty = true;
	}

	public final static int getBusBindingNameFieldId()
	{
		return 18;
	}

	// A null argument clears the field, the same as for the event source.
	@JsonProperty("busBindingName")
	public final void setBusBindingName(String val)
	{
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
        if(val != null) _fldBusBindingName.setValue(val);
        else _fldBusBindingName.clearValue();
        _isDirty = true;
	}

	@JsonProperty("busBindingName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getBusBindingName()
	{
		return _fldBusBindingName.getValue();
	}

    // Follows lendEventSource's rule: empty or null values clear the field, and a mutable XString
    // throws.
    @JsonIgnore
    public final void lendBusBindingName(XString val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || !val.isInitialized() || val.isNull()) {
            setBusBindingName((String)null);
        }
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldBusBindingName.setValue(val);
            _isDirty = true;
        }
    }
    @JsonIgnore
	public final void setBusBindingNameFrom(long val)
	{
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}
    // Returns null when the field is unset. Otherwise it returns a new XString from the factory
    // filled with the name.
    @JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> factory)
	{
		if(_fldBusBindingName.hasValue()) {
  	       final T to = factory.create(false);
           _fldBusBindingName.getValueTo(to);
           return to;
       }
		return null;
	}

    // A null or null-valued XString clears the field, with no immutability check.
    @JsonIgnore
    public final void setBusBindingNameFrom(XString val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.isNull())  _fldBusBindingName.clearValue();
        else _fldBusBindingName.setValueFrom(val);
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
	    if(readOnly) {
	        throw new IllegalStateException("node is read only");
	    }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}
    @JsonIgnore
	public final XbufStringField getBusBindingNameField()
	{
		return _fldBusBindingName;
	}

	public final boolean hasBusBindingName()
	{
		return _fldBusBindingName.hasValue();
	}

	public final void clearBusBindingName()
	{
        _fldBusBindingName.clearValue();
		_isDirty = true;
	}

	// True after any setter or clear call, until the next sync or deserialize.
	public final boolean isDirty()
	{
		return _isDirty;
	}

	// Each field's array position is its schema index. That index is used by hasValues,
	// _lateSyncBoundary and the bitmask bits, and fieldMapById and fieldMapByName must map to the
	// same positions.
	public static final XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[6];

        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[2] = XbufVariableLongField.create((short)16, "Timestamp");
        fields[3] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[4] = XbufStringField.create((short)6021, "EventSource");
        fields[5] = XbufStringField.create((short)18, "BusBindingName");

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Encodes pending changes and then copies the whole body buffer, so the returned array does
    // not share memory with the packet.
    public final byte[] serializeToByteArray() 
    {
        sync();
        final PktBuffer buf = _packet.getBody().getBuffer();
        byte[] array = new byte[buf.getLength()];
        buf.getTo(0, array, 0, array.length);
        return array;
    }

    // Allocates a heap buffer sized to the encoded length and copies the body into it after
    // syncing.
    public final ByteBuffer serializeToByteBuffer() 
    {
        sync();
        final PktBuffer buf = _packet.getBody().getBuffer();
        ByteBuffer result = ByteBuffer.allocate(buf.getLength());
        buf.getTo(0, result, result.capacity());
        return result;
    }

    // The caller owns the returned IOBuffer and must dispose it.
    public final IOBuffer serializeToIOBuffer(boolean direct) 
    {
        sync();
        final PktBuffer buf = _packet.getBody().getBuffer();
        final IOBuffer result = IOBuffer.create(buf.getLength(), direct);
        buf.getTo(0, result.getBufferUnsafe(), buf.getLength());
        return result;
    }

    // Hands out the message's own packet with one added reference, which the caller must release.
    public final PktPacket serializeToPacket() 
    {
        sync();
        _packet.acquire();
        return _packet;
    }

	// Disposes the header and resets the container before decoding, so no value from earlier
	// content survives. Any failure is wrapped in a RuntimeException.
	public final SrvMonAppBusBindingOpenedMessage deserializeFromByteArray(byte[] data) {
        try {
            clearFieldReferences();
            _container.reset();

            _packet.getBody().deserialize(data, 0, data.length);
	    _isDirty = false;
	    return this;
        } 
        catch (Exception e) {
            throw new RuntimeException(e); 
        }
    }

	public final SrvMonAppBusBindingOpenedMessage deserializeFromByteBuffer(ByteBuffer data)
	{
        // Marking here and resetting in finally leaves the caller's buffer position where it was,
        // whether decoding succeeds or not.
        data.mark();
        try {
            clearFieldReferences();
            _container.reset();

		    _packet.getBody().deserialize(data, data.remaining());
		    _isDirty = false;
		    return this;
        } 
        catch (Exception e) {
            throw new RuntimeException(e); 
        }
        finally {
            data.reset();
        }
    }

    // Decodes the other packet's whole body buffer through this message's own body. The argument
    // packet is disposed in finally, so the caller gives up its reference even when decoding
    // fails.
    public final SrvMonAppBusBindingOpenedMessage deserializeFromPacket(PktPacket packet)
    {
        try {
            clearFieldReferences();
            _container.reset();

            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } 
        catch (Exception e) {
            throw new RuntimeException(e); 
        }
        finally {
            packet.dispose();
        }
    }

    // Writes the current field values into the container's backing buffer so that every serialize
    // method sees them.
    public final void sync()
	{
        // Hint bit 1 hands all encoding to the container and skips the steps below, including the
        // reset of the dirty flag.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // A clean message without a header keeps its existing backing buffer untouched. The
        // header may have changed through its getter.
        if (!_isDirty && !hasXvmHeader()) return;

        final PktBuffer buf = _container.getBackingBuffer();
        int offset = _container.syncPrepare();

        try
        {
        
			// With this boundary no field is re-encoded, but the finally block still calls
			// syncDone and clears the dirty flag.
			if(_lateSyncBoundary == Integer.MAX_VALUE) return;

            // hasValues is indexed by schema index. Each present field is written at the running
            // offset, which grows by the byte count its sync returns.
            final boolean[] hasValues = _container.getHasValues();

			// A field is re-encoded when its index is at or past the boundary. For example, a
			// boundary of 3 re-encodes only the header, event source and binding name.
			if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				offset += _fldXRogType.sync(buf, offset);
			}

			if(1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
				offset += _fldEventTimestamp.sync(buf, offset);
			}

			if(2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
				offset += _fldTimestamp.sync(buf, offset);
			}

			if(3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
				offset += _fldXvmHeader.sync(buf, offset);
			}

			if(4 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
				offset += _fldEventSource.sync(buf, offset);
			}

			if(5 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) {
				offset += _fldBusBindingName.sync(buf, offset);
			}
        }
        finally {
            // synchronize
            _container.syncDone();
            // The dirty flag is cleared even if a field's sync throws, because this runs in
            // finally.
            _isDirty = false;
        }
    }

    protected final boolean isPooled()
    {
        // True only when the message holds a packet and that packet reports a pool.
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final SrvMonAppBusBindingOpenedMessage copy()
    {
        // A fresh instance comes from the factory and is filled by copyInto.
        final SrvMonAppBusBindingOpenedMessage copy = SrvMonAppBusBindingOpenedMessage.create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(SrvMonAppBusBindingOpenedMessage copy)
    {
        // Copies by encoding this message into a direct IOBuffer and decoding that into the
        // target. The temporary buffer is then handed back and disposed, and
        // copyCopyableFieldsToCopy carries over whatever the base class copies.
        if(copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        final IOBuffer content = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(content.takeBuffer());
        content.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // Decodes one frame by testing field ids in schema order, each id once, and returns the bytes
    // consumed. For example, ids 1 then 18 decode both, but 18 then 1 decodes only 18 and stops.
    public final int desync(PktBuffer buffer, int offset, boolean copy)
    {
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;

        int frameLength = 0;
        int length = buffer.getLength();

        // An offset already at the end of the buffer returns 0 before any id is read.
        if(offset + frameLength >= length) return frameLength;
        short fvid = XbufField.fieldId(buffer, offset + frameLength, varintDesyncLength);

        if(fvid == 1) {
            // A field outside a non-null interest mask is skipped by its encoded length, not
            // decoded, so the offset still advances correctly.
            frameLength += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] &  1) == 0 ?
                XbufField.skip(buffer, offset + frameLength, varintDesyncLength) :
                _fldXRogType.desync(buffer, offset + frameLength, copy);
            if(offset + frameLength >= length) return frameLength;
            fvid = XbufField.fieldId(buffer, offset + frameLength, varintDesyncLength);
        }

        if(fvid == 6022) {
            frameLength += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] &  2) == 0 ?
                XbufField.skip(buffer, offset + frameLength, varintDesyncLength) :
                _fldEventTimestamp.desync(buffer, offset + frameLength, copy);
            if(offset + frameLength >= length) return frameLength;
            fvid = XbufField.fieldId(buffer, offset + frameLength, varintDesyncLength);
        }

        if(fvid == 16) {
            frameLength += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] &  4) == 0 ?
                XbufField.skip(buffer, offset + frameLength, varintDesyncLength) :
                _fldTimestamp.desync(buffer, offset + frameLength, copy);
            if(offset + frameLength >= length) return frameLength;
            fvid = XbufField.fieldId(buffer, offset + frameLength, varintDesyncLength);
        }

        if(fvid == 6019) {
            frameLength += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] &  8) == 0 ?
                XbufField.skip(buffer, offset + frameLength, varintDesyncLength) :
                _fldXvmHeader.desync(buffer, offset + frameLength, copy);
            if(offset + frameLength >= length) return frameLength;
            fvid = XbufField.fieldId(buffer, offset + frameLength, varintDesyncLength);
        }

        if(fvid == 6021) {
            frameLength += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] &  16) == 0 ?
                XbufField.skip(buffer, offset + frameLength, varintDesyncLength) :
                _fldEventSource.desync(buffer, offset + frameLength, copy);
            if(offset + frameLength >= length) return frameLength;
            fvid = XbufField.fieldId(buffer, offset + frameLength, varintDesyncLength);
        }

        if(fvid == 18) {
            frameLength += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] &  32) == 0 ?
                XbufField.skip(buffer, offset + frameLength, varintDesyncLength) :
                _fldBusBindingName.desync(buffer, offset + frameLength, copy);
            if(offset + frameLength >= length) return frameLength;
            fvid = XbufField.fieldId(buffer, offset + frameLength, varintDesyncLength);
        }

        return frameLength;
    }

    public boolean needsSync() {
        // Always false.
        return false;
    }

    // reflection
    public final boolean fieldExists(Object node, String fieldName) {
        if (fieldName == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		// Known names answer without reflection. Any other name, dotted paths included, is checked
		// by UtlReflection.hasPath on node.
		return reflectableFields.containsKey(fieldName) || UtlReflection.hasPath(node, fieldName);
    }

    public final boolean isFieldReflectable(Object node, String fieldName) {
        if (fieldName == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		
        if( reflectableFields.containsKey(fieldName) ) return true;
        // Names with no accessor are judged by the unwrapped return type found by reflection.
        // Enums, primitives, Date, Currency, String and XString subtypes count as reflectable,
        // while arrays and other objects do not.
        Class<?> type = UtlReflection.getUnwrappedReturnType(node.getClass(), fieldName);
        if(type == null || type.isArray()) return false;
		if( type.isEnum() || type.isPrimitive()) return true;
        if( type == Date.class || type == Currency.class || type == String.class || XString.class.isAssignableFrom(type)) return true;
        return false;
    }

    public final String getFieldValueAsString(Object node, String fieldName) {
        if (fieldName == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
        // Splits on dots, so a name like xvmHeader.someField becomes a two-segment path.
        return getFieldValueAsString(node, fieldName.split("\\."));
    }

    public final String getFieldValueAsString(Object node, String[] fieldPath) {
        if (fieldPath == null || fieldPath.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		
        Object val;
    	// Values are read from this object, not from the node argument. One segment uses the
    	// accessor map, and longer paths use reflection from this.
    	if(fieldPath.length == 1) {
    		RogField<SrvMonAppBusBindingOpenedMessage, ?> accessor = reflectableFields.get(fieldPath[0]);
    		if(accessor == null) return null;
    		val = accessor.getValue(this);
    	}
    	else {
    		val = UtlReflection.getProperty(this, 0, fieldPath);
    	}
	    return val == null ? null : String.valueOf(val);
    }

    public final XString getFieldValueAsRawString(Object node, String fieldName) {
        if (fieldName == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
        return getFieldValueAsRawString(node, fieldName.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object node, String[] fieldPath) {
        if (fieldPath == null || fieldPath.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		
        Object val;
    	if(fieldPath.length == 1) {
    		RogField<SrvMonAppBusBindingOpenedMessage, ?> accessor = reflectableFields.get(fieldPath[0]);
    		if(accessor == null) return null;
    		val = accessor.getValue(this);
    	}
    	else {
    		val = UtlReflection.getProperty(this, 0, fieldPath);
    	}
	    // Wraps the value's toString in a new XString, or returns null when there is no accessor
	    // or the value is null.
	    return val == null ? null : XString.create(val.toString());
    }

    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(Object node, String fieldName, XString target) {
        if (fieldName == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
        return appendFieldValueTo(node, fieldName.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node, String[] fieldPath, XString target) {
        if (fieldPath == null || fieldPath.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		
        // One segment goes through the accessor's appendValueTo, which reports false for unset
        // fields. Longer paths append toString of the reflected value.
        if(fieldPath.length == 1) {
            final RogField<SrvMonAppBusBindingOpenedMessage, ?> accessor = reflectableFields.get(fieldPath[0]);
    		if(accessor == null) return false;
    		return accessor.appendValueTo(this, target);
    	}
        else {
            final Object val = UtlReflection.getProperty(this, 0, fieldPath);
            if(val == null) return false;
            target.append(val.toString());
            return true;
        }
    }

    // IStoreObject
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // The caller receives an acquired packet and must dispose it.
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    
    // The packet argument is disposed by deserializeFromPacket, so the caller hands over its
    // reference.
    public final SrvMonAppBusBindingOpenedMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @SuppressWarnings("unchecked")
    public final IStoreObject setFieldValue(int fieldId, java.lang.Object obj) 
    {
        // Ignores both arguments and returns this, so fields cannot be set by id.
        return this; // fields not writable
    }

    // IRogJsonizable
    public final String toJsonString(boolean enableRogModel, String topMetdataNodeName, String topPayloadNodeName) 
    {
    // A new mapper is built for each call and sees only annotated members. Dates are written in
    // GMT as yyyyMMdd-HH:mm:ss.SSS, and the runtime key nv.indent.json turns on indentation.
    final boolean indent = XRuntime.getValue("nv.indent.json", false);
        final ObjectMapper mapper = new ObjectMapper();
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
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Without indentation the wrapped output reads {"metadata":M, "data": P}, with M from
            // metadataToJsonString and P the message.
            if (enableRogModel) {
	            final StringBuffer topNodes = new StringBuffer();
	            // A null node name falls back to metadata, and a null payload name falls back to
	            // data.
	            topNodes.append("{\"").append(topMetdataNodeName == null ? "metadata" : topMetdataNodeName).append("\":");
	            topNodes.append(metadataToJsonString()).append(",");
	            topNodes.append(indent ? "\n" : " ");
	            topNodes.append("\"").append(topPayloadNodeName == null ? "data" : topPayloadNodeName).append("\":");
                topNodes.append(indent ? "\n" : " ");
	            baos.write(topNodes.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (enableRogModel) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
        } 
        catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;  
            throw new RuntimeException(e);
        } 
    }

    public final String toJsonString() 
    {
        // Plain message JSON, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

	protected final void visitFields(RogGraphVisitor visitor) {
		// Visits all six fields in schema order under their JSON names, passing the getter values
		// whether the fields are set or not.
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "eventTimestamp", getEventTimestamp());
		visitField(visitor, "timestamp", getTimestamp());
		visitField(visitor, "xvmHeader", getXvmHeader());
		visitField(visitor, "eventSource", getEventSource());
		visitField(visitor, "busBindingName", getBusBindingName());
	}

    // Object
    public final String toString()
    {
		// Lists only set fields, separated by commas with the counter c. With only the type code
		// and binding name set, the output ends {XRogType=n,BusBindingName=b}.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
		int c = 0;
		if(hasXRogType()) builder.append( 0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		if(hasEventTimestamp()) builder.append( 0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
		if(hasTimestamp()) builder.append( 0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
		if(hasXvmHeader()) builder.append( 0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
		if(hasEventSource()) builder.append( 0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
		if(hasBusBindingName()) builder.append( 0 == c++ ? "" : ",").append("BusBindingName=").append(getBusBindingName());
        return builder.append("}").toString();
    }

	// xbuf field ids to index
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0.0, 0.5);
	// Mirrors the id map. Both give each field's index in createSchema's array, so id 6019 and the
	// name XvmHeader both give 3.
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(6);
	static {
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
		fieldMapById.put(18, 5);
        fieldMapByName.put("BusBindingName", 5);
	}

	// A scratch object passed to every fieldId and skip call in desync. There is one per instance,
	// so decoding does not create it per call.
	private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

}
