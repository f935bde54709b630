/*
 * Holds a monitoring message with five fields: a type code, an event date, a deprecated long
 * timestamp, a nested header and an event-source string. The content lives in an Xbuf field
 * container inside a packet that the node acquires and disposes. Setters write into the schema's
 * field objects and mark the node dirty. sync() encodes dirty fields into the container's backing
 * buffer before any serialize call copies the bytes or hands out the packet. Incoming bytes are
 * decoded through desync(), which walks fields in schema order and skips those outside the
 * class-wide field-interest bitmask. Field interest and optimization hints must be set before the
 * first instance is constructed. The JSON and reflection paths reach the same fields through
 * Jackson annotations and the RogField accessors.
 */
package com.prilavia.server.mon.lifecycle;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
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
 * The JsonPropertyOrder list matches the schema order in createSchema, so JSON keys come out in
 * the same order as the encoded fields.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonLifecycleFactory.class, vfid=34, ofid=34, typeId=15)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource"})
public final class SrvMonAppEngineActiveMessage
    extends com.prilavia.rog.impl.RogNode
    implements ISrvMonAppEngineActiveMessage, ILnkMessage, com.prilavia.sma.MessageReflector, IXbufDesyncer, IRogJsonizable
{
	// Packet body whose content is an Xbuf field container. The no-argument constructor below asks
	// the packet factory for this same body type number, so packets it allocates carry this body.
	public static final class PacketBody extends PktBodyXbufContainer
	{
	    private PacketBody(Properties props, boolean direct)
	    {
			super(1118189, props, direct);
		}
	    /**
	     * Always builds a direct body. The props argument may be null, which is exactly what the
	     * no-argument overload passes.
	     */
	    public static PktBody create(Properties props)
	    {
	    	return new PacketBody(props, true);
	    }
	    public static PktBody create()
	    {
	    	return create(null);
	    }
	}
    // Shared zero-length array, so callers need not allocate an empty result.
    public static final SrvMonAppEngineActiveMessage[] EMPTY_ARRAY = new SrvMonAppEngineActiveMessage[0];
    // Read once at class load from the runtime setting, with true as the default.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflective accessor for the type code. A null value clears the field instead of unboxing,
    // and appendValueTo reports false when the field is unset so callers can tell "absent" from
    // "empty".
    private static final RogField<SrvMonAppEngineActiveMessage, Short> _accXRogType = new RogField<SrvMonAppEngineActiveMessage, Short>(0, "xRogType", SrvMonAppEngineActiveMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppEngineActiveMessage node, Short value) {
            if (value == null) node.clearXRogType();
            else node.setXRogType(value);
        }

        @Override
        public final Short getValue(SrvMonAppEngineActiveMessage node) {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppEngineActiveMessage node, XString target) {
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet( SrvMonAppEngineActiveMessage node) {
        	return node.hasXRogType();
        }
    };
    // Accessor for the event date. Text formatting is left to the RogField superclass, and only a
    // set field is appended.
    private static final RogField<SrvMonAppEngineActiveMessage, java.util.Date> _accEventTimestamp = new RogField<SrvMonAppEngineActiveMessage, java.util.Date>(0, "eventTimestamp", SrvMonAppEngineActiveMessage.class, "eventTimestamp", java.util.Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppEngineActiveMessage node, java.util.Date value) {
            if (value == null) node.clearEventTimestamp();
            else node.setEventTimestamp(value);
        }

        @Override
        public final java.util.Date getValue(SrvMonAppEngineActiveMessage node) {
            return node.getEventTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppEngineActiveMessage node, XString target) {
            if (!node.hasEventTimestamp()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet( SrvMonAppEngineActiveMessage node) {
        	return node.hasEventTimestamp();
        }
    };
    // Accessor for the long timestamp. appendValueTo writes the primitive directly, with no
    // intermediate String.
    private static final RogField<SrvMonAppEngineActiveMessage, java.lang.Long> _accTimestamp = new RogField<SrvMonAppEngineActiveMessage, java.lang.Long>(0, "timestamp", SrvMonAppEngineActiveMessage.class, "timestamp", java.lang.Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppEngineActiveMessage node, java.lang.Long value) {
            if (value == null) node.clearTimestamp();
            else node.setTimestamp(value);
        }

        @Override
        public final java.lang.Long getValue(SrvMonAppEngineActiveMessage node) {
            return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppEngineActiveMessage node, XString target) {
            if (!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        public final boolean isFieldSet( SrvMonAppEngineActiveMessage node) {
        	return node.hasTimestamp();
        }
    };
    // Accessor for the event source. Appending reads the field's raw XString, so no String is
    // built. It still returns false when the raw value is null or uninitialized, even though
    // hasEventSource was true.
    private static final RogField<SrvMonAppEngineActiveMessage, String> _accEventSource = new RogField<SrvMonAppEngineActiveMessage, String>(0, "eventSource", SrvMonAppEngineActiveMessage.class, "eventSource", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppEngineActiveMessage node, String value) {
            if (value == null) node.clearEventSource();
            else node.setEventSource(value);
        }

        @Override
        public final String getValue(SrvMonAppEngineActiveMessage node) {
            return node.getEventSource();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppEngineActiveMessage node, XString target) {
            if (!node.hasEventSource()) return false;
            XString value = node._fldEventSource.getRawValue();
            if (value != null && value.isInitialized()) {
            	target.append(value);
            	return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet( SrvMonAppEngineActiveMessage node) {
        	return node.hasEventSource();
        }
    };
    // Each accessor is registered under both its capitalised and camel-case name, giving eight
    // entries. Because xvmHeader has no entry, single-name lookups for it fail, and dotted paths
    // into it go through UtlReflection.
    private static final HashMap<String, RogField<SrvMonAppEngineActiveMessage, ?>> reflectableFields;
    static {
        reflectableFields = new HashMap<String, RogField<SrvMonAppEngineActiveMessage, ?>>(4);
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
    }
    // The packet currently backing this node. setContentContainer swaps it, releasing the old one,
    // and dispose releases it.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Field index from which sync re-encodes fields; fields below it are left to the container.
    // Integer.MAX_VALUE makes the manual sync write nothing.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
	// Built per instance by the field initializer, which runs before the constructor body that
	// looks up the field objects by name.
	private final XbufSchema _schema = createSchema();
    // Presence bits carried through JSON under _xFieldBitmask_. Bit values 1, 2, 4 and 16 map to
    // schema indices 0, 1, 2 and 4. Bit 8 is never set here, because the header syncs its own
    // bitmask.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long [] _fieldBitmask;
	// Class-wide set of fields to decode, using the same bit layout as _fieldBitmask. While it is
	// null, desync decodes every field.
	private static long [] _fieldInterestBitmask;
	// Set by every constructor. Once true, setFieldInterest and optimizeFor throw, so both must
	// run before the first instance exists.
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
    // Bit 1 makes sync delegate to the container and makes desync consume nothing. Bit 2 also
    // makes desync consume nothing.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppEngineActiveMessage.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppEngineActiveMessage.class);
    // Both maps resolve to a schema index, for example wire id 6022 or the name "EventTimestamp"
    // to index 1. They must stay in step with the array order in createSchema.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    static {
        fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(5);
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
    }
    // Allocates a fresh packet of this body type and passes a null id.
    SrvMonAppEngineActiveMessage()
    {
	    this(null, PktFactory.getInstance().createPacket(1118189));
	}

    // The field objects are fetched from the schema before setContentContainer runs, because that
    // call can write the type code through _fldXRogType. The final varintDesyncLength must
    // likewise be assigned before the container can call desync.
    SrvMonAppEngineActiveMessage(UUID id, PktPacket packet)
    {
        super((short) 34, (short) 34, (short) 15, id, false);
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldEventTimestamp = (XbufVariableDateField) _schema.field("EventTimestamp");
        _fldTimestamp = (XbufVariableLongField) _schema.field("Timestamp");
        _fldXvmHeader = (SrvMonXvmHeader.Field) _schema.field("XvmHeader");
        _fldEventSource = (XbufStringField) _schema.field("EventSource");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
    	setMessageReflector((MessageReflector) this);
    }

    // Each static factory below delegates to SrvMonLifecycleFactory, which decides how the
    // instance and its packet are obtained.
    public static SrvMonAppEngineActiveMessage create()
    {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessage();
    }

    public static SrvMonAppEngineActiveMessage create(UUID id)
    {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessage(id);
    }

    public static SrvMonAppEngineActiveMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppEngineActiveMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppEngineActiveMessage createFromSerializedXbufContainerPacket(byte [] serializedPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppEngineActiveMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppEngineActiveMessage createFromSerializedXbufContainer(byte [] serializedContainer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppEngineActiveMessage createFromRawJson(String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromRawJson(json);
    }

    public static SrvMonAppEngineActiveMessage createFromJson(String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromJson(json);
    }

    // Short aliases for building from a serialized container, not from a whole serialized packet.
    public static SrvMonAppEngineActiveMessage createFrom(java.nio.ByteBuffer serializedContainer)
    {
    	return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppEngineActiveMessage createFrom(byte [] serializedContainer)
    {
    	return createFromSerializedXbufContainer(serializedContainer);
    }

 	// setContentContainer reads the policy only when a container has no schema yet, so a change
 	// affects only containers configured after it.
 	public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
    	_desyncPolicy = val;
    }

	public static final XbufDesyncPolicy getDesyncPolicy()
    {
    	return _desyncPolicy;
    }

	// The type-code bit is always set, so the type is decoded whatever the list holds. For
	// example, ids [16, 6021] give 1|4|16 = 21. Listing the header id also forwards the list to
	// SrvMonXvmHeader. A fresh array replaces any earlier interest.
	public static final void setFieldInterest(List<Integer> fieldIds)
    {
    	if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
       	_fieldInterestBitmask[0] |= 1;
       	if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= 2;
       	if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 4;
       	if (fieldIds.contains(6019))
       	{
       		 _fieldInterestBitmask[0] |= 8;
       		 SrvMonXvmHeader.setFieldInterest(fieldIds);
       	}
       	if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= 16;
     }

    // Tags slot 3 of the packet with this node. The container is configured only once, on first
    // sight with no schema: this node becomes its desyncer, and the late-sync boundary is
    // recorded. The type code is written only when content was not decoded from bytes. The
    // previous packet is untagged and disposed before the new one is acquired.
    private final void setContentContainer(PktPacket packet)
    {
    	packet.setTag(3, this);
	    _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
    	if (_container.getSchema() == null)
    	{
		    _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		    _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    	}
    	if (!_container.getWasDesyncd())
    	{
	        setXRogType(getType());
    	}
        setMessage(ENCODING_TYPE_XBUF, packet);
        if (_packet != null)
        {
        	_packet.setTag(3, null);
        	_packet.dispose();
        }
    	_packet = packet;
    	packet.acquire();
    }

    // Drops this node's hold on the header before content is replaced or the node is freed.
    private final void clearFieldReferences()
    {
        if (getXvmHeader() != null) getXvmHeader().dispose();
    }

    // Clears the header's content before clearXvmHeader disposes the reference, so an object
    // shared elsewhere is emptied too.
    public final void clearContent()
    {
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        if (getXvmHeader() != null) getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
    }

    // Copies current field presence into the bitmask that JSON carries. A set field turns its bit
    // on and an unset field turns it off. The header keeps its own mask.
    public final void syncFieldBitmask()
    {
		if (hasXRogType()) _fieldBitmask[0] |= 1;
		else _fieldBitmask[0] &= ~1;
  		if (hasEventTimestamp()) _fieldBitmask[0] |= 2;
		else _fieldBitmask[0] &= ~2;
  		if (hasTimestamp()) _fieldBitmask[0] |= 4;
		else _fieldBitmask[0] &= ~4;
		if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
  		if (hasEventSource()) _fieldBitmask[0] |= 16;
		else _fieldBitmask[0] &= ~16;
    }

    // Inverse of syncFieldBitmask: clears every field whose bit is 0. It never sets a field,
    // because values come from the JSON itself.
    public final void desyncFieldBitmask()
    {
  		if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
  		if ((_fieldBitmask[0] & 2) == 0) clearEventTimestamp();
  		if ((_fieldBitmask[0] & 4) == 0) clearTimestamp();
		if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
  		if ((_fieldBitmask[0] & 16) == 0) clearEventSource();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
    	// Gives direct access to the container's buffer; only bytes already synced reflect recent
    	// setter calls.
    	return _container.getBackingBuffer();
    }

	// Same guard as setFieldInterest: hints are fixed once any instance exists.
	public static final void optimizeFor(int val)
    {
    	if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    	_optimizationHints = val;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktPacket getPacket()
    {
    	return _packet;
    }

    // Protobuf encoding is not offered for this type.
    public final Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    // Uses the factory's shared mapper and writes the bitmask as it stands. Checked exceptions are
    // wrapped, and runtime ones are rethrown unchanged.
    public final String serializeToRawJson()
    {
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
        	throw new RuntimeException(e);
        }
    }

    // Refreshes the bitmask first so the JSON's _xFieldBitmask_ matches the fields actually set.
    public final String serializeToJson()
    {
    	syncFieldBitmask();
    	return serializeToRawJson();
    }

    @Override
    public final SrvMonAppEngineActiveMessage deserializeFromProtobuf(Message message)
    {
        throw new UnsupportedOperationException();
    }

    // Clears all content, then has Jackson update this same instance in place through the
    // annotated setters. Every exception, runtime or not, is wrapped.
    public final SrvMonAppEngineActiveMessage deserializeFromRawJson(String json)
    {
        try
        {
        	clearContent();
			SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
    		return this;
        }
        catch (Exception e)
        {
        	throw new RuntimeException(e);
        }
    }

    // After reading, any field whose bit is 0 is cleared. For example, a mask of 5 keeps the type
    // code and timestamp but clears the event date and source even if the JSON held them.
    @Override
    public final SrvMonAppEngineActiveMessage deserializeFromJson(String json)
    {
    	deserializeFromRawJson(json);
    	desyncFieldBitmask();
    	return this;
    }

    // Propagates read-only state to the nested header so it cannot be changed through this node
    // either.
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
    }

    // super.dispose returns the remaining reference count. Only at zero are the header and packet
    // released and the bitmask and dirty flag reset, so a reused instance starts clean.
    @Override
    public int dispose()
    {
    	int count = super.dispose();
        if (count == 0)
        {
        	clearFieldReferences();
        	_packet.dispose();
        	Arrays.fill(_fieldBitmask, 0);
        	_isDirty = false;
        }
        return count;
    }

    // Re-acquires the packet that dispose released and restores the type code unless the content
    // came from decoded bytes.
    @Override
    public void undispose(UUID id)
    {
        super.undispose(id);
    	if (!_container.getWasDesyncd())
    	{
	        setXRogType(getType());
    	}
    	_packet.acquire();
    }

    // Parses exactly length bytes from the buffer under the FrameContainer policy. Both finally
    // blocks run even if parsing throws, so the IOBuffer is released and the previous policy is
    // restored. A zero-length buffer instead deserializes an empty array, which resets the
    // container.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer)
    {
	    int length = buffer.getLength();
	    if (length > 0)
	    {
	    	com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
	    	java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
	    	com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
	    	try
	    	{
	    		_container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
	    		try
	    		{
		    		bytebuf.limit(length);
		    		deserializeFromByteBuffer(bytebuf);
	    		}
	    		finally
	    		{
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
	    	com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
	    	try
	    	{
	    		_container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
	    		deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
	    	}
	    	finally
	    	{
	    		_container.setDesyncPolicy(desyncPolicy);
	    	}
	    }
    }

    // Field ids returned by these getters match the wire ids in createSchema, fieldMapById and
    // desync.
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    // Jackson writes through this setter as well, so read-only nodes also reject JSON updates.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
    	_fldXRogType.setValue(val);
    	_isDirty = true;
    }

    // Always emitted in JSON, even when unset, in which case it shows the field's default.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    // Copies from another field object. A null source throws instead of clearing.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
    	_isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType()
    {
    	_fldXRogType.clearValue();
    	_isDirty = true;
    }

    public static final int getEventTimestampFieldId()
    {
        return 6022;
    }

	// A null date or one before the epoch clears the field. For example, new Date(-1) leaves
	// hasEventTimestamp false, while new Date(0) is stored.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp")
    public final void setEventTimestamp(java.util.Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
    	if (val != null && val.getTime() >= 0)
    	{
	    	_fldEventTimestamp.setValue(val);
    	}
    	else
    	{
    		_fldEventTimestamp.clearValue();
    	}
    	_isDirty = true;
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getEventTimestamp()
    {
        return _fldEventTimestamp.getValue();
    }

	// Same rule in epoch milliseconds: 0 is stored and -5 clears the field.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventTimestampAsTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
    	if (val >= 0)
    	{
	    	_fldEventTimestamp.setValueAsTimestamp(val);
    	}
    	else
    	{
    		_fldEventTimestamp.clearValue();
    	}
    	_isDirty = true;
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final long getEventTimestampAsTimestamp()
    {
        // Returns the stored value as epoch milliseconds.
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    // Copies another field object's value. The argument must not be null.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventTimestampFrom(XbufVariableDateField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(val);
    	_isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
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

	// The timestamp is deprecated but still encoded and always emitted in JSON.
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    public final void setTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
    	_fldTimestamp.setValue(val);
    	_isDirty = true;
    }

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getTimestamp()
    {
        return _fldTimestamp.getValue();
    }

	// Field-object copy for the deprecated timestamp; null is rejected.
	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
    	_isDirty = true;
    }

	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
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

    // Wire id of the nested header, also used to forward field interest.
    public static final int getXvmHeaderFieldId()
    {
        return 6019;
    }

	// The previously held header is disposed unless the same object is set again, so the node owns
	// exactly one reference. Passing null clears the field after disposing the old value.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null && val != existing) existing.dispose();
        if (val != null)
        {
	    	_fldXvmHeader.setValue(val);
        }
        else
        {
        	_fldXvmHeader.clearValue();
        }
    	_isDirty = true;
    }

	// Acquires first, so the caller keeps its own reference while the node takes one for itself.
	@Override
	public final void lendXvmHeader(SrvMonXvmHeader val)
	{
		if (val != null) val.acquire();
		setXvmHeader(val);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader()
    {
        return _fldXvmHeader.getValue();
    }

	// Copies the header into the target, or clears the target when no header is set, so the target
	// never keeps stale content.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to)
    {
        if (hasXvmHeader())
        {
        	getXvmHeader().copyInto(to);
        }
        else
        {
        	to.clearContent();
        }
    }

    // Acquires before returning, so the caller holds a reference of its own and must dispose it.
    @Override
    public final SrvMonXvmHeader takeXvmHeader()
    {
        SrvMonXvmHeader val = getXvmHeader();
        if (val != null) val.acquire();
        return val;
    }

    @Override
    public final boolean hasXvmHeader()
    {
        return _fldXvmHeader.hasValue();
    }

    // Disposes the held header before clearing the field so its reference is not lost.
    @Override
    public final void clearXvmHeader()
    {
        SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) existing.dispose();
    	_fldXvmHeader.clearValue();
    	_isDirty = true;
    }

    public static final int getEventSourceFieldId()
    {
        return 6021;
    }

	// Null clears the field instead of storing an empty value.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("eventSource")
    public final void setEventSource(String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
        {
        	_fldEventSource.setValue(val);
        }
        else
        {
        	_fldEventSource.clearValue();
        }
    	_isDirty = true;
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("eventSource")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getEventSource()
    {
        return _fldEventSource.getValue();
    }

	// The XString is handed to the field's setValue rather than setValueFrom, and only immutable
	// values are accepted. Null, uninitialized or null-valued input falls back to clearing the
	// field.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendEventSource(XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && !val.isNull())
        {
        	if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        	_fldEventSource.setValue(val);
        	_isDirty = true;
        }
        else
        {
        	setEventSource((String) null);
        }
    }

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventSourceFrom(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
    	_fldEventSource.setValueFrom(val);
    	_isDirty = true;
    }

	// Creates a target through the factory only when a value is present; otherwise it returns null
	// without creating one.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory)
    {
        if (_fldEventSource.hasValue())
        {
        	T to = factory.create(false);
        	_fldEventSource.getValueTo((XString) to);
        	return to;
        }
        return null;
    }

	// Null or a null-valued XString clears the field; anything else is copied in through
	// setValueFrom.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventSourceFrom(XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
    	if (val != null && !val.isNull())
    	{
        	_fldEventSource.setValueFrom(val);
    	}
    	else
    	{
    		_fldEventSource.clearValue();
    	}
    	_isDirty = true;
    }

	// Writes the field into the caller's XString with no presence check.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final void getEventSourceTo(XString val)
    {
    	_fldEventSource.getValueTo(val);
    }

	// Returns the field's raw XString, the same object the eventSource accessor appends from.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getEventSourceUnsafe()
    {
    	return _fldEventSource.getRawValue();
    }

	// Field-object copy for the event source; null is rejected.
	@com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventSourceFrom(XbufStringField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(val);
    	_isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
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

    // True after any setter or clear call since the last sync or deserialize.
    public final boolean isDirty()
    {
    	return _isDirty;
    }

    // Array position defines each field's schema index. That index drives the bit values, the sync
    // order and the name and id maps, and desync checks wire ids in this same order. Reordering
    // entries means changing all of them together.
    public static final XbufSchema createSchema()
    {
        XbufField [] fields = new XbufField[5];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableDateField.create((short) 6022, "EventTimestamp");
        fields[2] = XbufVariableLongField.create((short) 16, "Timestamp");
        fields[3] = SrvMonXvmHeader.Field.create((short) 6019, "XvmHeader");
        fields[4] = XbufStringField.create((short) 6021, "EventSource");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Encodes pending changes before copying, so the bytes include recent setter calls.
    @Override
    public final byte [] serializeToByteArray()
    {
        sync();
    	PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    	byte [] array = new byte[bodyBuffer.getLength()];
    	bodyBuffer.getTo(0, array, 0, array.length);
    	return array;
    }

    // The buffer is allocated to the exact body length.
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        sync();
    	PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    	java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
    	bodyBuffer.getTo(0, buffer, buffer.capacity());
    	return buffer;
    }

    // The new IOBuffer belongs to the caller. useNative is passed straight to IOBuffer.create.
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
    	PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    	com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
    	bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
    	return ioBuffer;
    }

    // Acquires before returning, so the caller gets its own reference to dispose while the node
    // keeps its own.
    @Override
    public final PktPacket serializeToPacket()
    {
		sync();
		_packet.acquire();
		return _packet;
    }

	// Releases the header reference and resets the container before parsing into this node's own
	// packet. Afterwards the node counts as clean, because its content equals the bytes.
	@Override
	public final SrvMonAppEngineActiveMessage deserializeFromByteArray(byte [] array)
    {
    	try
    	{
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

	// mark and reset in finally restore the caller's buffer position even on failure; all
	// remaining bytes are parsed.
	@Override
	public final SrvMonAppEngineActiveMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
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

	// Copies the argument's body bytes into this node's packet, then disposes the argument in
	// finally, so the call always consumes the caller's reference, even on failure.
	@Override
	public final SrvMonAppEngineActiveMessage deserializeFromPacket(PktPacket packet)
	{
    	try
    	{
    		clearFieldReferences();
    		_container.reset();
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
    		packet.dispose();
    	}
	}

    // With hint bit 1, the container syncs itself. Otherwise a clean node returns at once.
    // syncPrepare returns the start offset, and each set field at or above the boundary is written
    // in schema order, advancing pos by its size. For example, boundary 2 writes only the
    // timestamp, header and source. The finally block runs even on the early return, so syncDone
    // always follows syncPrepare.
    public final void sync()
    {
    	if ((_optimizationHints & 1) == 1)
    	{
    		_container.sync();
    	}
    	else
    	{
    		if (!_isDirty) return;
	    	PktBuffer buffer = _container.getBackingBuffer();
	    	int pos = _container.syncPrepare();
	    	try
	    	{
	    		if (_lateSyncBoundary == Integer.MAX_VALUE) return;
		    	boolean [] hasValues = _container.getHasValues();
		    	if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
		    	{
		    		pos += _fldXRogType.sync(buffer,  pos);
		    	}
		    	if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index])
		    	{
		    		pos += _fldEventTimestamp.sync(buffer,  pos);
		    	}
		    	if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index])
		    	{
		    		pos += _fldTimestamp.sync(buffer,  pos);
		    	}
		    	if (3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index])
		    	{
		    		pos += _fldXvmHeader.sync(buffer,  pos);
		    	}
		    	if (4 >= _lateSyncBoundary && hasValues[_fldEventSource.index])
		    	{
		    		pos += _fldEventSource.sync(buffer,  pos);
		    	}
	    	}
	    	finally
	    	{
	    		_container.syncDone();
	    		_isDirty = false;
	    	}
    	}
    }

    // Pooled means the current packet reports a pool.
    protected final boolean isPooled()
    {
    	return (_packet != null) && (_packet.getPool() != null); 
    }

    // Builds the copy through the factory, then fills it by serialization in copyInto.
    @Override
    public final SrvMonAppEngineActiveMessage copy()
    {
    	SrvMonAppEngineActiveMessage copy = create();
        copyInto(copy);
        return copy;
    }

	// Copies by round trip: the content is serialized into a native IOBuffer and decoded into the
	// target, then the buffer is released and disposed. The superclass copies the remaining
	// copyable fields. A read-only target is rejected before any work.
	@Override
	public final void copyInto(SrvMonAppEngineActiveMessage copy)
    {
    	if (copy.readOnly) throw new IllegalStateException("copy target is read only");
    	IOBuffer buffer = serializeToIOBuffer(true);
    	copy.deserializeFromByteBuffer((ByteBuffer) buffer.takeBuffer());
    	buffer.releaseBuffer().dispose();
    	copyCopyableFieldsToCopy(copy);
    }

    // Returns the number of bytes consumed from pos; it returns 0 when hint bit 1 or 2 is set.
    // Wire ids are matched only in schema order 1, 6022, 16, 6019, 6021, so an id appearing after
    // a later one ends the walk. Each matched field is decoded if interest allows, or else
    // skipped. The walk stops once the buffer limit is reached.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        if ((_optimizationHints & 1) == 1)
        {
        	return 0;
        }
        if ((_optimizationHints & 2) == 2)
        {
        	return 0;
        }
        int limit = buffer.getLength();
        int len = 0;
        if ((pos + len) >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1)
        {
        	len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0) ? _fldXRogType.desync(buffer, pos + len,frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6022)
        {
        	len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0) ? _fldEventTimestamp.desync(buffer, pos + len,frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16)
        {
        	len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4) != 0) ? _fldTimestamp.desync(buffer, pos + len,frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6019)
        {
        	len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8) != 0) ? _fldXvmHeader.desync(buffer, pos + len,frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6021)
        {
        	len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16) != 0) ? _fldEventSource.desync(buffer, pos + len,frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

	public boolean needsSync()
	{
        return false;
    }

    // Scratch holder reused by every fieldId and skip call in desync, so decoding allocates
    // nothing per field.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // True for any registered accessor name, or any property path UtlReflection finds on the given
    // message.
    public final boolean fieldExists(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return (SrvMonAppEngineActiveMessage.reflectableFields.containsKey(name)
        || UtlReflection.hasPath(message, name));
    }

    // Accepts registered names directly. Otherwise it resolves the property's unwrapped type,
    // rejecting missing types and arrays and allowing only enums, primitives, Date, Currency,
    // String and XString subtypes.
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (SrvMonAppEngineActiveMessage.reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType((Class<?>) message.getClass(), name);
        if (c == null || c.isArray()) return false;
        if (!(c.isEnum() || c.isPrimitive()))
        {
        	if (!(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))) return false;
        }
        return true;
    }

    // Dots split the name into path components, for example "xvmHeader.x" into two.
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single component is looked up in the accessor map, so "xvmHeader" alone yields null.
    // Longer paths are read by reflection starting from this node. An unset field or missing
    // property yields null.
    public final String getFieldValueAsString(Object message, String [] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
    	else if (pathComponents.length == 1)
        {
    		RogField<SrvMonAppEngineActiveMessage,?> accessor = SrvMonAppEngineActiveMessage.reflectableFields.get(pathComponents[0]);
    		if (accessor != null)
    		{
    			Object val = accessor.getValue(this);
    			if (val != null) return val.toString();
    		}
    		return null;
        }
        else
        {
            Object object = UtlReflection.getProperty((Object) this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as the String variant, with the result wrapped through XString.create.
    public final XString getFieldValueAsRawString(Object message,  String [] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
    	else if (pathComponents.length == 1)
        {
    		RogField<SrvMonAppEngineActiveMessage,?> accessor = SrvMonAppEngineActiveMessage.reflectableFields.get(pathComponents[0]);
    		if (accessor != null)
    		{
    			Object val = accessor.getValue(this);
    			if (val != null) return XString.create(val.toString());
    		}
    		return null;
        }
        else
        {
            Object object = UtlReflection.getProperty((Object) this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // A single component uses the accessor's appendValueTo, which appends nothing for unset
    // fields. Longer paths append the reflected value's toString. The return value tells whether
    // anything was appended.
    public final boolean appendFieldValueTo(Object node, String [] pathComponents, XString target)
    {
        if (pathComponents == null || pathComponents.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
    	else if (pathComponents.length == 1)
        {
    		RogField<SrvMonAppEngineActiveMessage,?> accessor = SrvMonAppEngineActiveMessage.reflectableFields.get(pathComponents[0]);
    		if (accessor != null)
    		{
    			return accessor.appendValueTo(this, target);
    		}
    		return false;
        }
        else
        {
            Object object = UtlReflection.getProperty((Object) this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }


    // Alias for serializeToPacket; the caller owns the returned reference.
    public final PktPacket serialize()
    {
    	return serializeToPacket();
    }

    // Alias for deserializeFromPacket, which disposes the packet passed in.
    @Override
    public final SrvMonAppEngineActiveMessage deserialize(PktPacket packet)
    {
    	return deserializeFromPacket(packet);
	}

    public final IStoreObject setFieldValue(int id, Object val)
    {
    	return this;
    }

	// Builds a fresh mapper on each call that sees only annotated members, so output matches the
	// JsonProperty set. Unlike serializeToJson, it does not refresh the bitmask. With metadata the
	// result reads {"metadata": <metadata>, "data": <payload>}, with those default names replacing
	// null arguments.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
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
        // Dates are written in GMT using the year-month-day, hyphen,
        // hours-minutes-seconds-milliseconds pattern.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            if (includeMetadata)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                // A newline when indenting, otherwise a space, so both layouts stay valid JSON.
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)
            {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
	}

	public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    // Visits all five fields in schema order, passing whatever each getter returns, even for unset
    // fields.
    protected final void visitFields(RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
    }

    // Lists only the fields that are set, in schema order. The counter c suppresses the comma
    // before the first entry, giving output such as "{Timestamp=42,EventSource=abc}" after the
    // superclass text. Dates use the same GMT pattern as the JSON output.
    @Override
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasEventTimestamp()) builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format((java.lang.Object) getEventTimestamp()));
        if (hasTimestamp()) builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
        if (hasXvmHeader()) builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        if (hasEventSource()) builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
        builder.append("}");
        return builder.toString();
    }

}
