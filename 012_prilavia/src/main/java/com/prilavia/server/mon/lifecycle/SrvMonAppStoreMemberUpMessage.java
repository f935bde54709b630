/*
 * Holds one monitoring message with six fields (a type code, an event date, a long timestamp, a
 * nested SrvMonXvmHeader, an event source and a member name), each stored in an Xbuf schema field
 * inside the container of a packet body. Setters write into those schema fields and mark the
 * object dirty. The serialize methods call sync() first, which encodes the dirty state into the
 * container's backing buffer. The deserialize methods reset the container and pass the bytes to
 * the packet body, which calls back into desync() to decode the fields in schema order. The static
 * field interest, optimization hints and desync policy are shared by all instances, and
 * setFieldInterest and optimizeFor must be called before the first instance is built; JSON goes
 * through Jackson, and name-based field access goes through the reflectableFields map.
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
 * The factory info names SrvMonLifecycleFactory with ids 34, 34 and 4, the same three shorts the
 * constructor passes to RogNode. The JSON property order lists xRogType first and then the
 * remaining fields in schema order.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 4)
@JsonPropertyOrder({ "xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "memberName" })
public final class SrvMonAppStoreMemberUpMessage extends RogNode implements ISrvMonAppStoreMemberUpMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    //
    // ---------------------------------------------------------------------------
    // Constants
    // ---------------------------------------------------------------------------
    //
    final public static SrvMonAppStoreMemberUpMessage[] EMPTY_ARRAY = new SrvMonAppStoreMemberUpMessage[0];

    //
    // ---------------------------------------------------------------------------
    // Creational Factory Methods
    // ---------------------------------------------------------------------------
    //
    public static SrvMonAppStoreMemberUpMessage create() {
        // The constructors are package-private, so code outside this package cannot call them and
        // gets instances through these static methods, each of which delegates to
        // SrvMonLifecycleFactory.
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessage();
    }

    public static SrvMonAppStoreMemberUpMessage create(final UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessage(id);
    }

    // Builds the message from a packet whose body is already an Xbuf container, as opposed to the
    // serialized-bytes overloads below.
    public static SrvMonAppStoreMemberUpMessage createFromXbufContainerPacket(final PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(packet);
    }

    // Takes the bytes of a whole serialized packet. The createFromSerializedXbufContainer variants
    // take only the container bytes.
    public static SrvMonAppStoreMemberUpMessage createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppStoreMemberUpMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppStoreMemberUpMessage createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppStoreMemberUpMessage createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(serializedContainer);
    }

    // Compare the instance methods deserializeFromRawJson and deserializeFromJson below: the
    // non-raw form also applies the _xFieldBitmask_ array to clear fields that were not set.
    public static SrvMonAppStoreMemberUpMessage createFromRawJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromRawJson(json);
    }

    public static SrvMonAppStoreMemberUpMessage createFromJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromJson(json);
    }

    // Shorthand for the container form, not the packet form, of the serialized input.
    public static SrvMonAppStoreMemberUpMessage createFrom(final ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppStoreMemberUpMessage createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    //
    // ---------------------------------------------------------------------------
    // Message metadata
    // ---------------------------------------------------------------------------
    //
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    //
    // ---------------------------------------------------------------------------
    // PacketBody
    // ---------------------------------------------------------------------------
    //
    final static public class PacketBody extends PktBodyXbufContainer {
        /**
         * The body type constant is the same one the no-arg constructor passes to createPacket.
         */
        private PacketBody(final Properties props, final boolean direct) {
            super(1118178, props, direct);
        }

        /**
         * Every body built here uses direct = true; only the properties vary.
         */
        public static PktBody create(final Properties props) {
            return new PacketBody(props, true);
        }

        /**
         * No properties are supplied; null is passed through to the superclass.
         */
        public static PktBody create() {
            return create(null);
        }
    }

    //
    // ---------------------------------------------------------------------------
    // Field accessors
    // ---------------------------------------------------------------------------
    //
    private static final RogField<SrvMonAppStoreMemberUpMessage, Short> _accXRogType = new RogField<SrvMonAppStoreMemberUpMessage, Short>(
            0,
            "xRogType",
            SrvMonAppStoreMemberUpMessage.class, 
            "xRogType",
            Short.class, 
            null) {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(final SrvMonAppStoreMemberUpMessage node, final Short value) {
            // A null value clears the field instead of being stored, so a reflective set with null
            // leaves hasXRogType() false.
            if(value == null)
                node.clearXRogType();
            else
                node.setXRogType(value);
        }

        @Override
        final public Short getValue(final SrvMonAppStoreMemberUpMessage node) {
            return node.getXRogType();
        }

        @Override
        final public boolean appendValueTo(final SrvMonAppStoreMemberUpMessage node, final XString target) {
            // Returns false for an unset field so the caller can tell "no value" apart from an
            // empty append.
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override
        final public boolean isFieldSet(final SrvMonAppStoreMemberUpMessage node) {
            return node.hasXRogType();
        }
    };

    private static final RogField<SrvMonAppStoreMemberUpMessage, Date> _accEventTimestamp = new RogField<SrvMonAppStoreMemberUpMessage, Date>(
            0,
            "eventTimestamp",
            SrvMonAppStoreMemberUpMessage.class, 
            "eventTimestamp",
            Date.class, 
            null) {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(final SrvMonAppStoreMemberUpMessage node, final Date value) {
            // As with the other accessors, null maps to clearEventTimestamp. A non-null date still
            // passes through setEventTimestamp's own rule, which clears negative times.
            if(value == null)
                node.clearEventTimestamp();
            else
                node.setEventTimestamp(value);
        }

        @Override
        final public Date getValue(final SrvMonAppStoreMemberUpMessage node) {
            return node.getEventTimestamp();
        }

        @Override
        final public boolean appendValueTo(final SrvMonAppStoreMemberUpMessage node, final XString target) {
            if(!node.hasEventTimestamp()) return false;
            // Dates are not appended directly. Once the field is known to be set, formatting is
            // left to the RogField superclass.
            return super.appendValueTo(node, target);
        }

        @Override
        final public boolean isFieldSet(final SrvMonAppStoreMemberUpMessage node) {
            return node.hasEventTimestamp();
        }
    };

    private static final RogField<SrvMonAppStoreMemberUpMessage, Long> _accTimestamp = new RogField<SrvMonAppStoreMemberUpMessage, Long>(
            0,
            "timestamp",
            SrvMonAppStoreMemberUpMessage.class, 
            "timestamp",
            Long.class, 
            null) {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(final SrvMonAppStoreMemberUpMessage node, final Long value) {
            // Null clears. Any other Long is unboxed and stored through the deprecated
            // setTimestamp.
            if(value == null)
                node.clearTimestamp();
            else
                node.setTimestamp(value);
        }

        @Override
        final public Long getValue(final SrvMonAppStoreMemberUpMessage node) {
            return node.getTimestamp();
        }

        @Override
        final public boolean appendValueTo(final SrvMonAppStoreMemberUpMessage node, final XString target) {
            if(!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        final public boolean isFieldSet(final SrvMonAppStoreMemberUpMessage node) {
            return node.hasTimestamp();
        }
    };

    private static final RogField<SrvMonAppStoreMemberUpMessage, String> _accEventSource = new RogField<SrvMonAppStoreMemberUpMessage, String>(
            0,
            "eventSource",
            SrvMonAppStoreMemberUpMessage.class, 
            "eventSource",
            String.class, 
            null) {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(final SrvMonAppStoreMemberUpMessage node, final String value) {
            if(value == null)
                node.clearEventSource();
            else
                node.setEventSource(value);
        }

        @Override
        final public String getValue(final SrvMonAppStoreMemberUpMessage node) {
            return node.getEventSource();
        }

        @Override
        final public boolean appendValueTo(final SrvMonAppStoreMemberUpMessage node, final XString target) {
            if(!node.hasEventSource()) return false;
            // Appends the raw XString held by the schema field, so no java.lang.String is built. A
            // raw value that is null or not initialized counts as unset and returns false.
            final XString value = node._fldEventSource.getRawValue();
            if(value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        final public boolean isFieldSet(final SrvMonAppStoreMemberUpMessage node) {
            return node.hasEventSource();
        }
    };

    private static final RogField<SrvMonAppStoreMemberUpMessage, String> _accMemberName = new RogField<SrvMonAppStoreMemberUpMessage, String>(
            0,
            "memberName",
            SrvMonAppStoreMemberUpMessage.class, 
            "memberName",
            String.class, 
            null) {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(final SrvMonAppStoreMemberUpMessage node, final String value) {
            if(value == null)
                node.clearMemberName();
            else
                node.setMemberName(value);
        }

        @Override
        final public String getValue(final SrvMonAppStoreMemberUpMessage node) {
            return node.getMemberName();
        }

        @Override
        final public boolean appendValueTo(final SrvMonAppStoreMemberUpMessage node, final XString target) {
            if(!node.hasMemberName()) return false;
            // Same raw-XString path as eventSource: nothing is appended unless the field has a
            // value and its raw XString is initialized.
            final XString value = node._fldMemberName.getRawValue();
            if(value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        final public boolean isFieldSet(final SrvMonAppStoreMemberUpMessage node) {
            return node.hasMemberName();
        }
    };

   
    // Field name to accessor, filled in the static block under both capitalized and lower-camel
    // spellings. XvmHeader is not registered, so a single-component lookup of it finds no
    // accessor, and nested paths go through UtlReflection instead.
    private static final HashMap<String, RogField<SrvMonAppStoreMemberUpMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppStoreMemberUpMessage, ?>>(5);

    //
    // ---------------------------------------------------------------------------
    // Instance State
    // ---------------------------------------------------------------------------
    //
    private PktPacket _packet;
    // The Xbuf container inside the current packet's body. setContentContainer replaces it each
    // time a packet is adopted.
    private XbufFieldContainer _container;
    // sync() writes only fields whose schema index is at or above this value. With 3, only
    // XvmHeader, EventSource and MemberName are written, and Integer.MAX_VALUE writes none. It is
    // read only when the container arrives without a schema; otherwise it keeps its default of 0,
    // which writes all fields.
    private int _lateSyncBoundary;

    // References to the six fields of this instance's _schema, looked up by name in the
    // constructor. Values live in these objects, so setters and getters go through them.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    private final XbufStringField _fldMemberName;
    // Each instance builds its own schema, and therefore its own field objects. The initializer
    // runs before the constructor body, so the schema exists when the constructor looks up fields
    // in it.
    private final XbufSchema _schema = createSchema();

    // One bit per schema index (1, 2, 4, 8, 16, 32). It is written to JSON as _xFieldBitmask_ so
    // that a JSON round trip can record which fields were set; see syncFieldBitmask and
    // desyncFieldBitmask.
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Shared by all instances. When null, desync decodes every field; otherwise a field whose bit
    // is 0 is skipped instead of decoded.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor call and never reset here. After that, setFieldInterest and
    // optimizeFor throw.
    private static volatile boolean _objectInstantiated;

    // Set by every setter and clear method, and cleared by sync and the binary deserialize
    // methods. sync() returns at once while it is false, unless optimization bit 1 is set.
    private boolean _isDirty;
    // Bit 1 makes sync delegate the whole encoding to the container and makes desync return 0. Bit
    // 2 makes desync return 0 as well.
    private static int _optimizationHints;
    // Default policy for new containers. It is applied only when setContentContainer finds a
    // container without a schema, so changing it does not affect containers already set up.
    private static XbufDesyncPolicy _desyncPolicy;

    // Map from wire field id to schema index (for example, 6022 maps to 1), and from field name to
    // the same index. Both are handed to XbufSchema.create.
    private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String, Integer> fieldMapByName;
    // Per-instance object passed to XbufField.fieldId and XbufField.skip during desync. It is not
    // shared between instances.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {
        // Each accessor is registered under both spellings, so "MemberName" and "memberName"
        // resolve alike.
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
        
        // Defaults are read once at class load. optimizeFor and setDesyncPolicy can replace them
        // later.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStoreMemberUpMessage.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStoreMemberUpMessage.class);
        
        // field id -> schema index, field name -> schema index
        fieldMapById = new OpenIntObjectHashMap(6, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(6);
        // The indexes here must match the array positions in createSchema, because sync and desync
        // use field.index and fixed bit values that depend on them.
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

    //
    // ---------------------------------------------------------------------------
    // Constructors
    // ---------------------------------------------------------------------------
    //
    SrvMonAppStoreMemberUpMessage() {
        // No id is given, and a fresh packet is created for this message.
        this(null, PktFactory.getInstance().createPacket(1118178));
    }

    SrvMonAppStoreMemberUpMessage(final UUID id, final PktPacket packet) {
        // The three shorts match the ids in the AdmFactoryInfo annotation on the class.
        super((short)34, (short)34, (short)4, id, false);
        // These casts hold only because createSchema creates the field under each name with these
        // exact types.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
        _fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldEventSource = (XbufStringField)_schema.field("EventSource");
        _fldMemberName = (XbufStringField)_schema.field("MemberName");
        
        // A single long is enough for six fields, one bit each.
        _fieldBitmask = new long[1];
        
        // From here on, setFieldInterest and optimizeFor throw IllegalStateException for every
        // instance of this class.
        SrvMonAppStoreMemberUpMessage._objectInstantiated = true;
        
        varintDesyncLength = new XbufField.VarintDesyncLength();
        
        // Must run after the field lookups above, because setContentContainer may call
        // setXRogType, which writes _fldXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    //
    // ---------------------------------------------------------------------------
    // Content accessors
    // ---------------------------------------------------------------------------
    //
    
    final static public void setDesyncPolicy(final XbufDesyncPolicy val) {
        // Affects only containers that receive their schema afterwards in setContentContainer;
        // already prepared containers keep their policy.
        _desyncPolicy = val;
    }

    final static public XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Bit 1 (XRogType) is always set, so the type code is always decoded. Each other field gets
    // its bit only if its wire id is in the list: for [20] the mask becomes 1 | 32 = 33, so only
    // XRogType and MemberName are decoded. Including 6019 also passes the same list to
    // SrvMonXvmHeader.
    final static public void setFieldInterest(final List<Integer> fieldIds) {
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    
        _fieldInterestBitmask = new long[1];
        
        _fieldInterestBitmask[0] |= 1L;
        
        if(fieldIds.contains(6022))
            _fieldInterestBitmask[0] |= 2L;
        
        if(fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 4L;
        
        if(fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= 8L;
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        
        if(fieldIds.contains(6021))
            _fieldInterestBitmask[0] |= 16L;
        
        if(fieldIds.contains(20))
            _fieldInterestBitmask[0] |= 32L;
        
    }

    // Tags the packet with this object in slot 3 and takes its body's container. A container that
    // has no schema yet gets this object as desyncer, the current policy, and the schema filtered
    // by the interest mask; the late sync boundary is read from it at that point.
    final private void setContentContainer(final PktPacket packet) {
        packet.setTag(3, this);
        this._container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (this._container.getSchema() == null) {
            this._container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
        }
        
        // A container that did not come from desync holds no decoded type code, so the node's own
        // type is stamped in. A desynced container keeps the value it carried.
        if(!this._container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The previous packet is released only after the new one has been installed with
        // setMessage: its tag is cleared so it no longer points at this object, and it is then
        // disposed.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Balances the _packet.dispose() calls in dispose() and in the next setContentContainer.
        packet.acquire();
    }

    // Disposes the nested header before the container is reset or the object disposed. It does not
    // clear the field value itself.
    final private void clearFieldReferences() {
        if(getXvmHeader() != null) getXvmHeader().dispose();
    }
    
    // The header's content is cleared before clearXvmHeader disposes it. XRogType is cleared too,
    // so after this call the type code is unset until something sets it again.
    public final void clearContent() {
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        if(getXvmHeader() != null) getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
        clearMemberName();
        
    }
    
    // Copies each field's has-state into its bit. With only XRogType and MemberName set, the mask
    // becomes 1 | 32 = 33. For XvmHeader the call goes down into the nested header's own bitmask
    // instead of setting bit 8 here.
    public final void syncFieldBitmask() {
        if(hasXRogType()) {
            this._fieldBitmask[0] |= 1L;
        } else {
            this._fieldBitmask[0] &= ~1L;
        }
        if(hasEventTimestamp()) {
            this._fieldBitmask[0] |= 2L;
        } else {
            this._fieldBitmask[0] &= ~2L;
        }
        if(hasTimestamp()) {
            this._fieldBitmask[0] |= 4L;
        } else {
            this._fieldBitmask[0] &= ~4L;
        }
        if(getXvmHeader() != null) {
            getXvmHeader().syncFieldBitmask();
        }
        if(hasEventSource()) {
            this._fieldBitmask[0] |= 16L;
        } else {
            this._fieldBitmask[0] &= ~16L;
        }
        if(hasMemberName()) {
            this._fieldBitmask[0] |= 32L;
        } else {
            this._fieldBitmask[0] &= ~32L;
        }
        
    }
    
    // The reverse of syncFieldBitmask. It never sets fields; it only clears those whose bit is 0,
    // so with a mask of 33 it clears EventTimestamp, Timestamp and EventSource. XvmHeader is
    // handed to the nested header's own bitmask.
    public final void desyncFieldBitmask() {
        if((this._fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
        if((this._fieldBitmask[0] & 2L) == 0) {
            clearEventTimestamp();
        }
        if((this._fieldBitmask[0] & 4L) == 0) {
            clearTimestamp();
        }
        if(getXvmHeader() != null) {
            getXvmHeader().desyncFieldBitmask();
        }
        if((this._fieldBitmask[0] & 16L) == 0) {
            clearEventSource();
        }
        if((this._fieldBitmask[0] & 32L) == 0) {
            clearMemberName();
        }
        
    }
    
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return this._container.getBackingBuffer();
    }

    // Hints are shared by every instance and are read by sync and desync on each call.
    final static public void optimizeFor(int val) {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    @JsonIgnore 
    public final PktPacket getPacket() {
        return this._packet;
    }

    public final Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }
    
    // Uses the factory's shared mapper. It does not refresh the field bitmask, so _xFieldBitmask_
    // shows the state from the last sync or desync of the mask. Runtime exceptions are rethrown
    // unchanged and checked ones are wrapped.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Refreshes the bitmask first, so the _xFieldBitmask_ in the output matches the fields that
    // are set.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }
    
    @Override
    public final SrvMonAppStoreMemberUpMessage deserializeFromProtobuf(final Message message) {
        throw new UnsupportedOperationException();
    }
    
    // Clears all content and then lets Jackson update this object in place rather than building a
    // new one. Every exception, including runtime ones, comes back wrapped in RuntimeException.
    public final SrvMonAppStoreMemberUpMessage deserializeFromRawJson(final String json) {
        try {
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    
        return this;
    }
    
    @Override
    public final SrvMonAppStoreMemberUpMessage deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        // After Jackson has set the fields named in the JSON, any field whose bit in the read
        // _xFieldBitmask_ is 0 is cleared again.
        desyncFieldBitmask();
        return this;
    }
    
    @Override
    public final void setAsReadOnly() {
        // Read-only status is passed down to the nested header as well, so its setters refuse
        // changes too.
        super.setAsReadOnly();
    
        if(getXvmHeader() != null)
            getXvmHeader().setAsReadOnly();
        
    }

    @Override
    public int dispose() {
        // Cleanup runs only when the superclass returns a count of zero. At that point the header
        // and the packet are disposed, the bitmask is zeroed and the dirty flag dropped; any other
        // count leaves the state untouched.
        final int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
       
        return count;
    }

    @Override
    public void undispose(final UUID id) {
        super.undispose(id);
        
        // The same rule as in setContentContainer: a container that was not filled by desync gets
        // the node type stamped back in.
        if(!_container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        
        // Reacquires the packet that dispose() released when the count reached zero.
        _packet.acquire();
    }

    // Decodes pre-encoded field bytes into this message with the container's policy switched to
    // FrameContainer for the duration. The previous policy is restored in finally even if decoding
    // throws. A zero length still goes through deserializeFromByteArray with an empty array, which
    // resets the container and so drops all field values.
    public final void setPreserializedFields(final PktBuffer buffer) {
        final int length = buffer.getLength();
        if(length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the taken ByteBuffer to the PktBuffer's reported length, so bytes
                    // past it are not decoded.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    
    // Wire id of XRogType, matching fieldMapById and createSchema.
    public final static int getXRogTypeFieldId() { return 1; }
    
    @JsonProperty(value="xRogType")
    final public void setXRogType(final short val) {
        // Every setter follows the same order: refuse when read-only, write the field, then mark
        // dirty so the next sync encodes the change.
        if (readOnly) throw new IllegalStateException("node is read only");
        this._fldXRogType.setValue(val);
        this._isDirty = true;
    }
    
    @JsonProperty(value="xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    final public short getXRogType() {
        return this._fldXRogType.getValue();
    }
    
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the plain setters, where null clears the field, the From variants reject null
        // with IllegalArgumentException.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }
    
    @JsonIgnore
    final public XbufVariableShortField getXRogTypeField() {
        return this._fldXRogType;
    }
    
    final public boolean hasXRogType() {
        return this._fldXRogType.hasValue();
    }
    
    final public void clearXRogType() {
        this._fldXRogType.clearValue();
        this._isDirty = true;
    }
    
    
    // Wire id of EventTimestamp.
    public final static int getEventTimestampFieldId() { return 6022; }
    
    @Override
    @JsonProperty(value="eventTimestamp")
    final public void setEventTimestamp(final Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null date or a time before the epoch clears the field instead of storing it: new
        // Date(-1) leaves hasEventTimestamp() false, while new Date(0) is kept.
        if (val == null || val.getTime() < 0)
            this._fldEventTimestamp.clearValue();
        else
            this._fldEventTimestamp.setValue(val);
        this._isDirty = true;
    }
    
    @Override
    @JsonProperty(value="eventTimestamp")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    final public Date getEventTimestamp() {
        return this._fldEventTimestamp.getValue();
    }
    
    @Override
    @JsonIgnore
    final public void setEventTimestampAsTimestamp(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The same rule applied to raw milliseconds: -1 clears the field, 0 is stored.
        if (val < 0)
            this._fldEventTimestamp.clearValue();
        else
            this._fldEventTimestamp.setValueAsTimestamp(val);
        this._isDirty = true;
    }
    
    @Override
    @JsonIgnore
    final public long getEventTimestampAsTimestamp() {
        return this._fldEventTimestamp.getValueAsTimestamp();
    }
    
    @JsonIgnore
    public final void setEventTimestampFrom(final XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldEventTimestamp.setValueFrom(val);
        this._isDirty = true;
    }
    
    @JsonIgnore
    final public XbufVariableDateField getEventTimestampField() {
        return this._fldEventTimestamp;
    }
    
    @Override
    final public boolean hasEventTimestamp() {
        return this._fldEventTimestamp.hasValue();
    }
    
    @Override
    final public void clearEventTimestamp() {
        this._fldEventTimestamp.clearValue();
        this._isDirty = true;
    }
    
    
    // Wire id of the deprecated long Timestamp field. It is still encoded and, through ALWAYS,
    // still written to JSON.
    public final static int getTimestampFieldId() { return 16; }
    
    @Override
    @Deprecated
    @JsonProperty(value="timestamp")
    final public void setTimestamp(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._fldTimestamp.setValue(val);
        this._isDirty = true;
    }
    
    @Override
    @Deprecated
    @JsonProperty(value="timestamp")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    final public long getTimestamp() {
        return this._fldTimestamp.getValue();
    }
    
    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(final XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldTimestamp.setValueFrom(val);
        this._isDirty = true;
    }
    
    @Deprecated
    @JsonIgnore
    final public XbufVariableLongField getTimestampField() {
        return this._fldTimestamp;
    }
    
    @Override
    @Deprecated
    final public boolean hasTimestamp() {
        return this._fldTimestamp.hasValue();
    }
    
    @Override
    @Deprecated
    final public void clearTimestamp() {
        this._fldTimestamp.clearValue();
        this._isDirty = true;
    }
    
    
    // Wire id of the nested XvmHeader.
    public final static int getXvmHeaderFieldId() { return 6019; }
    
    @Override
    @JsonProperty(value="xvmHeader")
    final public void setXvmHeader(final SrvMonXvmHeader val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        
        // A different header replacing the current one disposes the current one. Setting the same
        // object again does not, and the new value is stored without an acquire here.
        final SrvMonXvmHeader existing = getXvmHeader();
        if(existing != null && val != existing) existing.dispose();
        if (val != null) this._fldXvmHeader.setValue(val);
        else this._fldXvmHeader.clearValue();
        this._isDirty = true;
    }
    
    @Override
    final public void lendXvmHeader(final SrvMonXvmHeader val) {
        // Acquires first, so the field holds its own reference while the caller keeps the one it
        // had.
        if (val != null) val.acquire();
        setXvmHeader(val);
    }
    
    @Override
    @JsonProperty(value="xvmHeader")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    final public SrvMonXvmHeader getXvmHeader() {
        return this._fldXvmHeader.getValue();
    }
    
    @Override
    @JsonIgnore
    final public void getXvmHeaderTo(final SrvMonXvmHeader to) {
        // The target must not be null. It receives a copy of the header, or has its content
        // cleared when no header is set.
        if(hasXvmHeader())
            getXvmHeader().copyInto(to);
        else
            to.clearContent();
    }
        
    @Override
    final public SrvMonXvmHeader takeXvmHeader() {
        // Acquires before returning, so the caller gets its own reference and must dispose it.
        // Returns null when no header is set.
        final SrvMonXvmHeader val = getXvmHeader();
        if(val != null) val.acquire();
        return val;
    }
    
    @Override
    final public boolean hasXvmHeader() {
        return this._fldXvmHeader.hasValue();
    }
    
    @Override
    final public void clearXvmHeader() {
        final SrvMonXvmHeader existing = getXvmHeader();
        // Disposes the held header before clearing the field.
        if(existing != null) existing.dispose();
        this._fldXvmHeader.clearValue();
        this._isDirty = true;
    }
    
    
    // Wire id of EventSource.
    public final static int getEventSourceFieldId() { return 6021; }
    
    @Override
    @JsonProperty(value="eventSource")
    final public void setEventSource(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null string clears the field, so hasEventSource() becomes false rather than holding an
        // empty value.
        if (val != null)
            this._fldEventSource.setValue(val);
        else
            this._fldEventSource.clearValue();
        this._isDirty = true;
    }
    
    @Override
    @JsonProperty(value="eventSource")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    final public String getEventSource() {
        return this._fldEventSource.getValue();
    }
    
    @Override
    @JsonIgnore
    final public void lendEventSource(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null, uninitialized or null-valued XString clears the field through setEventSource.
        // Otherwise a mutable XString is rejected with IllegalArgumentException before the value
        // is stored.
        if (val == null || !val.isInitialized() || val.isNull())
            setEventSource((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            this._fldEventSource.setValue(val);
            this._isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    final public void setEventSourceFrom(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._fldEventSource.setValueFrom(val);
        this._isDirty = true;
    }
    
    @Override
    @JsonIgnore
    final public <T extends XString> T getEventSourceTo(final XString.Factory<T> factory) {
        // Returns null for an unset field. Otherwise it builds a target with factory.create(false)
        // and fills it.
        if (this._fldEventSource.hasValue()) {
            final T to = factory.create(false);
            this._fldEventSource.getValueTo(to);
            return to;
        }
        else
            return null;
    }
    
    @Override
    @JsonIgnore
    final public void setEventSourceFrom(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Clears on null or isNull(). There is no immutability check here, unlike lendEventSource.
        if (val == null || val.isNull())
            this._fldEventSource.clearValue();
        else
            this._fldEventSource.setValueFrom(val);
        this._isDirty = true;
    }
    
    @Override
    @JsonIgnore
    final public void getEventSourceTo(final XString val) {
        // No hasValue() check is made here, unlike the factory overload above; the target is
        // passed straight to getValueTo.
        this._fldEventSource.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    final public XString getEventSourceUnsafe() {
        // Returns the field's own raw XString, the same object the reflective appendValueTo reads.
        return this._fldEventSource.getRawValue();
    }
    
    @JsonIgnore
    public final void setEventSourceFrom(final XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldEventSource.setValueFrom(val);
        this._isDirty = true;
    }
    
    @JsonIgnore
    final public XbufStringField getEventSourceField() {
        return this._fldEventSource;
    }
    
    @Override
    final public boolean hasEventSource() {
        return this._fldEventSource.hasValue();
    }
    
    @Override
    final public void clearEventSource() {
        this._fldEventSource.clearValue();
        this._isDirty = true;
    }
    
    
    // Wire id of MemberName. Its methods follow the same rules as EventSource.
    public final static int getMemberNameFieldId() { return 20; }
    
    @Override
    @JsonProperty(value="memberName")
    final public void setMemberName(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
            this._fldMemberName.setValue(val);
        else
            this._fldMemberName.clearValue();
        this._isDirty = true;
    }
    
    @Override
    @JsonProperty(value="memberName")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    final public String getMemberName() {
        return this._fldMemberName.getValue();
    }
    
    @Override
    @JsonIgnore
    final public void lendMemberName(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null, uninitialized or null-valued input clears the field; a mutable XString is
        // rejected.
        if (val == null || !val.isInitialized() || val.isNull())
            setMemberName((String)null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            this._fldMemberName.setValue(val);
            this._isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    final public void setMemberNameFrom(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._fldMemberName.setValueFrom(val);
        this._isDirty = true;
    }
    
    @Override
    @JsonIgnore
    final public <T extends XString> T getMemberNameTo(final XString.Factory<T> factory) {
        // Null for an unset field; otherwise a new target from the factory, filled from the field.
        if (this._fldMemberName.hasValue()) {
            final T to = factory.create(false);
            this._fldMemberName.getValueTo(to);
            return to;
        }
        else
            return null;
    }
    
    @Override
    @JsonIgnore
    final public void setMemberNameFrom(final XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or isNull() clears the field. Otherwise setValueFrom is called without the
        // immutability check lendMemberName applies.
        if (val == null || val.isNull())
            this._fldMemberName.clearValue();
        else
            this._fldMemberName.setValueFrom(val);
        this._isDirty = true;
    }
    
    @Override
    @JsonIgnore
    final public void getMemberNameTo(final XString val) {
        this._fldMemberName.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    final public XString getMemberNameUnsafe() {
        return this._fldMemberName.getRawValue();
    }
    
    @JsonIgnore
    public final void setMemberNameFrom(final XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldMemberName.setValueFrom(val);
        this._isDirty = true;
    }
    
    @JsonIgnore
    final public XbufStringField getMemberNameField() {
        return this._fldMemberName;
    }
    
    @Override
    final public boolean hasMemberName() {
        return this._fldMemberName.hasValue();
    }
    
    @Override
    final public void clearMemberName() {
        this._fldMemberName.clearValue();
        this._isDirty = true;
    }
    
     
    

    // True after any setter or clear call since the last sync or binary deserialize.
    final public boolean isDirty() {
        return this._isDirty;
    }

    //
    // ---------------------------------------------------------------------------
    // Serialization layer
    // ---------------------------------------------------------------------------
    //
    static final public XbufSchema createSchema() {
        // Each array position becomes the field's schema index. It must agree with fieldMapById,
        // fieldMapByName, the casts in the constructor, the bit values, and the order in which
        // sync and desync handle fields.
        final XbufField [] fields = new XbufField[6];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[2] = XbufVariableLongField.create((short)16, "Timestamp");
        fields[3] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[4] = XbufStringField.create((short)6021, "EventSource");
        fields[5] = XbufStringField.create((short)20, "MemberName");
        
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Encodes pending changes first, so the copied body bytes reflect the current field
        // values.
        sync();

        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();

        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The heap buffer is sized to the body length after sync, and the body is copied into it.
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();

        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The caller receives a new IOBuffer, native if useNative is true, holding a copy of the
        // body bytes.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // Acquires before handing the packet out, so the caller owns one reference and must
        // dispose it while this message keeps its own.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final SrvMonAppStoreMemberUpMessage deserializeFromByteArray(final byte[] array) {
        try {
            // Old nested header references are disposed before the reset. Decoding the body then
            // calls back into desync, and dirty is cleared because the fields now match the bytes.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
        
        return this;
    }

    @Override
    public final SrvMonAppStoreMemberUpMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark and reset in finally put the caller's buffer position back, even on failure. All
        // remaining bytes are decoded.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }

        return this;
    }

    @Override
    public final SrvMonAppStoreMemberUpMessage deserializeFromPacket(final PktPacket packet) {
        // Copies the bytes out of the given packet's body into this message's own packet. The
        // given packet is disposed in finally, so the caller's reference is used up even when
        // decoding fails.
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }

        return this;
    }

    public final void sync() {
        // With hint bit 1, the container encodes everything itself and the dirty flag is neither
        // checked nor reset.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        if (!_isDirty) return;
        
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the start position. Each written field returns its encoded length,
        // which advances pos, so fields are laid out in schema order.
        int pos = _container.syncPrepare();
        try {
            // A MAX_VALUE boundary writes no field, but the finally block still calls syncDone and
            // drops the dirty flag.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;

            final boolean [] hasValues = _container.getHasValues();

            // A field is written only when its index is at or above the boundary and its value is
            // set. With boundary 4 and both strings set, EventSource and then MemberName are
            // written.
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            
            if(1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index])
                pos += _fldEventTimestamp.sync(buffer, pos);
            
            if(2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index])
                pos += _fldTimestamp.sync(buffer, pos);
            
            if(3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index])
                pos += _fldXvmHeader.sync(buffer, pos);
            
            if(4 >= _lateSyncBoundary && hasValues[_fldEventSource.index])
                pos += _fldEventSource.sync(buffer, pos);
            
            if(5 >= _lateSyncBoundary && hasValues[_fldMemberName.index])
                pos += _fldMemberName.sync(buffer, pos);
            
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }
    
    @Override
    public final SrvMonAppStoreMemberUpMessage copy() {
        final SrvMonAppStoreMemberUpMessage copy = SrvMonAppStoreMemberUpMessage.create();
        copyInto(copy);
        return copy;
    }
    
    @Override
    public final void copyInto(final SrvMonAppStoreMemberUpMessage copy) {
        // Copies by encoding into a native IOBuffer and decoding that into the target, which also
        // disposes the target's old header. The temporary buffer is released and disposed before
        // the copyable fields are copied across.
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        
        copyCopyableFieldsToCopy(copy);
        

    }

    // Called back while the container decodes. It returns the number of bytes consumed, or 0 when
    // optimization bit 1 or bit 2 is set. Fields are recognized only in schema order: after the id
    // at the current position is read, each check runs once, so an id that matches no later check
    // ends the walk and the returned length stops before it.
    public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;

        int len = 0;
        final int limit = buffer.getLength();
        // A position already at or past the buffer length yields 0 and reads nothing.
        if (pos + len >= limit)
            return len;
    
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        
        if(id == 1) {
            // With no interest mask, or with the field's bit set, the field is decoded; otherwise
            // skip steps over its bytes. Either way len grows by the bytes used, and the walk
            // stops once the limit is reached.
            len += ((_fieldInterestBitmask != null && (this._fieldInterestBitmask[0] & 1) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 6022) {
            len += ((_fieldInterestBitmask != null && (this._fieldInterestBitmask[0] & 2) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 16) {
            len += ((_fieldInterestBitmask != null && (this._fieldInterestBitmask[0] & 4) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 6019) {
            // Bit 8 guards the nested header, whose own decoding follows the interest list given
            // to SrvMonXvmHeader.setFieldInterest.
            len += ((_fieldInterestBitmask != null && (this._fieldInterestBitmask[0] & 8) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 6021) {
            len += ((_fieldInterestBitmask != null && (this._fieldInterestBitmask[0] & 16) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventSource.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 20) {
            len += ((_fieldInterestBitmask != null && (this._fieldInterestBitmask[0] & 32) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldMemberName.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        

        // Also reached when the last id read is not MemberName's, leaving those bytes unconsumed.
        return len;
    }

    public boolean needsSync() {
        return false;
    }

    // A name counts as a field if it is registered here, or if UtlReflection finds it as a path on
    // the given object.
    public final boolean fieldExists(final Object message, final String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Registered names are reflectable. Any other path is judged by its resolved return type:
    // unresolved types and arrays are not; enums, primitives, Date, Currency, String and XString
    // subtypes are.
    public final boolean isFieldReflectable(final Object message, final String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        
        if(reflectableFields.containsKey(name))
            return true;
    
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) return false;
        if(c.isEnum() || c.isPrimitive()) return true;
        if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    public final String getFieldValueAsString(final Object message, final String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on dots, so "xvmHeader.something" becomes two components and is resolved by
        // UtlReflection.
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    public final String getFieldValueAsString(final Object message, final String [] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths are resolved against this object, not against the message argument. A
        // single name must be registered, so an unknown single name, including xvmHeader, returns
        // null.
        if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        final RogField<SrvMonAppStoreMemberUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            // Goes through the accessor's getValue, so unset fields come back as whatever the
            // field's getter returns.
            final Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        return null;
    }
    
    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    public final XString getFieldValueAsRawString(final Object message, final String [] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Same resolution as getFieldValueAsString, with each result wrapped in a new XString.
        if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        final RogField<SrvMonAppStoreMemberUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            final Object val = accessor.getValue(this);
            return val != null ? XString.create(val.toString()) : null;
        }
        return null;
    }
    
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    public final boolean appendFieldValueTo(final Object node, final String [] pathComponents, final XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths append toString() of the resolved property, and a null property returns
        // false.
        if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null)
                return false;
            target.append(object.toString());
            return true;
        }
        final RogField<SrvMonAppStoreMemberUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        // A single registered name uses the accessor's appendValueTo, which returns false when the
        // field is unset and appends raw XStrings for the two string fields.
        if(accessor != null)
            return accessor.appendValueTo(this, target);
    
        return false;
    }
    
    
    
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Same as serializeToPacket, so the returned packet has been acquired for the caller.
    public final PktPacket serialize() { 
        return serializeToPacket();
    }

    // Same as deserializeFromPacket, so the given packet is disposed when this returns.
    @Override
    public final SrvMonAppStoreMemberUpMessage deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(final int id, final Object val) {
        return this;
    }
    
    
    

    //
    // ---------------------------------------------------------------------------
    // Misc methods
    // ---------------------------------------------------------------------------
    //

    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // A new mapper is built on each call. With auto-detection off, only members annotated with
        // JsonProperty are written, and dates use the GMT pattern below. Indentation follows the
        // nv.indent.json setting, which defaults to false.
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
        
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Wraps the payload as {"metadata": <metadata>, "data": <payload>}, using those two
            // default names when either name argument is null. The closing brace is added after
            // the payload is written.
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{").append("\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) 
                baos.write((indent?"\n}":"}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch(final RuntimeException e) {
            throw e;
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    // Payload only, with no metadata wrapper.
    final public String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Visits all six fields in schema order under their lower-camel names, whether set or not.
    final protected void visitFields(final RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "memberName", getMemberName());
        
    }

    @Override
    final public String toString() {
        
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
        
        // Only set fields are appended. The counter c adds a comma before every field after the
        // first, so with only XRogType and MemberName set the result ends in
        // {XRogType=<type>,MemberName=<name>}.
        if (hasXRogType())
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        
        if (hasEventTimestamp())
            builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        
        if (hasTimestamp())
            builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
        
        if (hasXvmHeader())
            builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        
        if (hasEventSource())
            builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
        
        if (hasMemberName())
            builder.append(0 == c++ ? "" : ",").append("MemberName=").append(getMemberName());
        
        
        builder.append("}");
        return builder.toString();
    }
}
