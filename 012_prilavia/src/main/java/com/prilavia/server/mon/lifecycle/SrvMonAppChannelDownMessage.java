/*
 * Defines a message node with seven fields: a short type code, an event timestamp, a deprecated
 * long timestamp, a nested SrvMonXvmHeader node, and three strings (event source, bus binding
 * name, channel name). Field values live in an Xbuf field container inside a reference-counted
 * packet. Setters write into the container's field objects and mark the node dirty; sync writes
 * dirty fields into the backing buffer; desync parses a buffer back into fields in a fixed
 * field-id order. Field interest and optimization hints are class-wide statics that must be set
 * before the first instance is built. Name-keyed RogField accessors back the MessageReflector path
 * lookups, and Jackson annotations drive JSON conversion.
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
 * The Jackson property order fixes the JSON key sequence to the schema index order, with xvmHeader
 * placed between timestamp and eventSource. The factory ids 34, 34 and 19 equal the three shorts
 * passed to the RogNode constructor, so a change to one side must be mirrored on the other.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM",
              buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 19)
@JsonPropertyOrder(value = {
                            "xRogType",
                            "eventTimestamp",
                            "timestamp",
                            "xvmHeader",
                            "eventSource",
                            "busBindingName",
                            "channelName"
})
public final class SrvMonAppChannelDownMessage
       extends RogNode
       implements
          ISrvMonAppChannelDownMessage,
          ILnkMessage,
          MessageReflector,
          IXbufDesyncer,
          IRogJsonizable {

    // Shared zero-length array, so callers can return an empty result of this type without
    // allocating a new one.
    public final static SrvMonAppChannelDownMessage[] EMPTY_ARRAY = new SrvMonAppChannelDownMessage[0];

    /**
     * Xbuf container packet body for this node type.
     */
    public static final class PacketBody
           extends PktBodyXbufContainer
    {

        /**
         * The constructor is private, so bodies are only made through create, and create always
         * asks for a direct buffer.
         */
        private PacketBody(
                           Properties serializationProperties,
                           boolean isDirectBuffer)
        {
            // The no-argument node constructor passes the same packet type code to
            // PktFactory.createPacket, so packets built either way carry a body of this kind.
            super(
                  1118193,
                  serializationProperties,
                  isDirectBuffer);
        }

        public static PktBody create(Properties serializationProperties)
        {
            return new PacketBody(
                                  serializationProperties,
                                  true);
        }

        /**
         * Shorthand for create(null): no serialization properties, still a direct buffer.
         */
        public static PktBody create()
        {
            return create(null);
        }
    }

    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue(
                                                                  "nv.rog.useFieldReflectors",
                                                                  true);

    /**
     * Generated rog field used for reflective field access<br/>
     * <field ofid="1" name="xRogType" type="short" />
     */
    private static final RogField<SrvMonAppChannelDownMessage, Short> _accXRogType = new RogField<SrvMonAppChannelDownMessage, Short>(
                                                                                                                                      0,
                                                                                                                                      "xRogType",
                                                                                                                                      SrvMonAppChannelDownMessage.class,
                                                                                                                                      "xRogType",
                                                                                                                                      Short.class,
                                                                                                                                      null)
    {

        private static final long serialVersionUID = 1;

        // A null value clears the field instead of storing a null, so reflective writers can unset
        // a field. Every accessor in this class follows the same pattern.
        @Override
        public final void setValue(
                                   SrvMonAppChannelDownMessage node,
                                   Short fieldValue)
        {
            if (fieldValue == null)
            {
                node.clearXRogType();
            }
            else
            {
                node.setXRogType(fieldValue);
            }
        }

        @Override
        public final Short getValue(
                                    SrvMonAppChannelDownMessage node)
        {
            return node.getXRogType();
        }

        // Returns false and leaves target untouched when the field is unset; otherwise appends the
        // short value and reports true.
        @Override
        public final boolean appendValueTo(
                                           SrvMonAppChannelDownMessage node,
                                           XString target)
        {
            if (!node.hasXRogType())
            {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(
                                        SrvMonAppChannelDownMessage node)
        {
            return node.hasXRogType();
        }
    };

    /**
     * Generated rog field used for reflective field access<br/>
     * <field ofid="6022" name="eventTimestamp" type="Date" />
     */
    private static final RogField<SrvMonAppChannelDownMessage, Date> _accEventTimestamp = new RogField<SrvMonAppChannelDownMessage, Date>(
                                                                                                                                          0,
                                                                                                                                          "eventTimestamp",
                                                                                                                                          SrvMonAppChannelDownMessage.class,
                                                                                                                                          "eventTimestamp",
                                                                                                                                          Date.class,
                                                                                                                                          null)
    {

        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(
                                   SrvMonAppChannelDownMessage node,
                                   Date fieldValue)
        {
            if (fieldValue == null)
            {
                node.clearEventTimestamp();
            }
            else
            {
                node.setEventTimestamp(fieldValue);
            }
        }

        @Override
        public final Date getValue(
                                   SrvMonAppChannelDownMessage node)
        {
            return node.getEventTimestamp();
        }

        @Override
        public final boolean appendValueTo(
                                           SrvMonAppChannelDownMessage node,
                                           XString target)
        {
            // Unlike the other accessors, the set case defers to RogField's own appendValueTo for
            // the Date, so the text format comes from that base implementation.
            if (!node.hasEventTimestamp())
            {
                return false;
            }
            return super.appendValueTo(
                                       node,
                                       target);
        }

        @Override
        public final boolean isFieldSet(
                                        SrvMonAppChannelDownMessage node)
        {
            return node.hasEventTimestamp();
        }
    };

    /**
     * Generated rog field used for reflective field access<br/>
     * <field ofid="16" name="timestamp" type="long" deprecated="true" />
     */
    private static final RogField<SrvMonAppChannelDownMessage, Long> _accTimestamp = new RogField<SrvMonAppChannelDownMessage, Long>(
                                                                                                                                    0,
                                                                                                                                    "timestamp",
                                                                                                                                    SrvMonAppChannelDownMessage.class,
                                                                                                                                    "timestamp",
                                                                                                                                    Long.class,
                                                                                                                                    null)
    {

        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(
                                   SrvMonAppChannelDownMessage node,
                                   Long fieldValue)
        {
            if (fieldValue == null)
            {
                node.clearTimestamp();
            }
            else
            {
                node.setTimestamp(fieldValue);
            }
        }

        @Override
        public final Long getValue(
                                   SrvMonAppChannelDownMessage node)
        {
            return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(
                                           SrvMonAppChannelDownMessage node,
                                           XString target)
        {
            // An unset deprecated timestamp appends nothing and returns false, so callers can tell
            // absence apart from a stored zero.
            if (!node.hasTimestamp())
            {
                return false;
            }
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        public final boolean isFieldSet(
                                        SrvMonAppChannelDownMessage node)
        {
            return node.hasTimestamp();
        }
    };

    /**
     * Generated rog field used for reflective field access<br/>
     * <field ofid="6021" name="eventSource" type="String" />
     */
    private static final RogField<SrvMonAppChannelDownMessage, String> _accEventSource = new RogField<SrvMonAppChannelDownMessage, String>(
                                                                                                                                            0,
                                                                                                                                            "eventSource",
                                                                                                                                            SrvMonAppChannelDownMessage.class,
                                                                                                                                            "eventSource",
                                                                                                                                            String.class,
                                                                                                                                            null)
    {

        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(
                                   SrvMonAppChannelDownMessage node,
                                   String fieldValue)
        {
            if (fieldValue == null)
            {
                node.clearEventSource();
            }
            else
            {
                node.setEventSource(fieldValue);
            }
        }

        @Override
        public final String getValue(
                                     SrvMonAppChannelDownMessage node)
        {
            return node.getEventSource();
        }

        @Override
        public final boolean appendValueTo(
                                           SrvMonAppChannelDownMessage node,
                                           XString target)
        {
            if (!node.hasEventSource())
            {
                return false;
            }
            // Reads the raw XString straight from the field rather than building a
            // java.lang.String. A raw value that is null or not initialized still reports false,
            // even though hasEventSource returned true.
            XString value = node._fldEventSource.getRawValue();
            if (value != null && value.isInitialized())
            {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(
                                        SrvMonAppChannelDownMessage node)
        {
            return node.hasEventSource();
        }
    };

    /**
     * Generated rog field used for reflective field access<br/>
     * <field ofid="18" name="busBindingName" type="String" />
     */
    private static final RogField<SrvMonAppChannelDownMessage, String> _accBusBindingName = new RogField<SrvMonAppChannelDownMessage, String>(
                                                                                                                                                0,
                                                                                                                                                "busBindingName",
                                                                                                                                                SrvMonAppChannelDownMessage.class,
                                                                                                                                                "busBindingName",
                                                                                                                                                String.class,
                                                                                                                                                null)
    {

        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(
                                   SrvMonAppChannelDownMessage node,
                                   String fieldValue)
        {
            if (fieldValue == null)
            {
                node.clearBusBindingName();
            }
            else
            {
                node.setBusBindingName(fieldValue);
            }
        }

        @Override
        public final String getValue(
                                     SrvMonAppChannelDownMessage node)
        {
            return node.getBusBindingName();
        }

        @Override
        public final boolean appendValueTo(
                                           SrvMonAppChannelDownMessage node,
                                           XString target)
        {
            if (!node.hasBusBindingName())
            {
                return false;
            }
            // Same raw-value path as eventSource: no String conversion, and an uninitialized raw
            // value yields false.
            XString value = node._fldBusBindingName.getRawValue();
            if (value != null && value.isInitialized())
            {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(
                                        SrvMonAppChannelDownMessage node)
        {
            return node.hasBusBindingName();
        }
    };

    /**
     * Generated rog field used for reflective field access<br/>
     * <field ofid="19" name="channelName" type="String" />
     */
    private static final RogField<SrvMonAppChannelDownMessage, String> _accChannelName = new RogField<SrvMonAppChannelDownMessage, String>(
                                                                                                                                            0,
                                                                                                                                            "channelName",
                                                                                                                                            SrvMonAppChannelDownMessage.class,
                                                                                                                                            "channelName",
                                                                                                                                            String.class,
                                                                                                                                            null)
    {

        private static final long serialVersionUID = 1;

        @Override
        public final void setValue(
                                   SrvMonAppChannelDownMessage node,
                                   String fieldValue)
        {
            if (fieldValue == null)
            {
                node.clearChannelName();
            }
            else
            {
                node.setChannelName(fieldValue);
            }
        }

        @Override
        public final String getValue(
                                     SrvMonAppChannelDownMessage node)
        {
            return node.getChannelName();
        }

        @Override
        public final boolean appendValueTo(
                                           SrvMonAppChannelDownMessage node,
                                           XString target)
        {
            if (!node.hasChannelName())
            {
                return false;
            }
            // Appends the channel name's raw XString directly; the result is true only when that
            // raw value exists and is initialized.
            XString value = node._fldChannelName.getRawValue();
            if (value != null && value.isInitialized())
            {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(
                                        SrvMonAppChannelDownMessage node)
        {
            return node.hasChannelName();
        }
    };

    // field name to field mapping for use with field api
    private static final HashMap<String, RogField<SrvMonAppChannelDownMessage, ?>> reflectableFields;

    // Each accessor is registered under both its capitalized schema name and its camel-case JSON
    // name, so path lookups accept either form; for example "ChannelName" and "channelName"
    // resolve to the same accessor. XvmHeader has no entry, so a one-segment path naming it falls
    // through to the reflective checks or yields null.
    static
    {
        reflectableFields = new HashMap<String, RogField<SrvMonAppChannelDownMessage, ?>>(6);
        reflectableFields.put(
                              "XRogType",
                              _accXRogType);
        reflectableFields.put(
                              "xRogType",
                              _accXRogType);
        reflectableFields.put(
                              "EventTimestamp",
                              _accEventTimestamp);
        reflectableFields.put(
                              "eventTimestamp",
                              _accEventTimestamp);
        reflectableFields.put(
                              "Timestamp",
                              _accTimestamp);
        reflectableFields.put(
                              "timestamp",
                              _accTimestamp);
        reflectableFields.put(
                              "EventSource",
                              _accEventSource);
        reflectableFields.put(
                              "eventSource",
                              _accEventSource);
        reflectableFields.put(
                              "BusBindingName",
                              _accBusBindingName);
        reflectableFields.put(
                              "busBindingName",
                              _accBusBindingName);
        reflectableFields.put(
                              "ChannelName",
                              _accChannelName);
        reflectableFields.put(
                              "channelName",
                              _accChannelName);
    }

    // The packet whose Xbuf body holds this node's container. It is replaced and acquired in
    // setContentContainer and released when the node's own reference count reaches zero.
    private PktPacket _packet; // content packet
    // Every field object reads and writes through this container; getBackingBuffer and sync work
    // on its buffer.
    private XbufFieldContainer _container; // content container
    // Schema index from which sync rewrites fields. Sync only writes a field whose index is at or
    // above this value, and Integer.MAX_VALUE makes sync write none. It is read from the container
    // only when the container's schema is first set.
    private int _lateSyncBoundary; // late sync boundary for _container fid
    // The seven field handles are looked up from _schema by name in the constructor. Their index
    // values are the schema positions 0 to 6 used by sync, by the bitmasks and by the id and name
    // maps.
    private final XbufVariableShortField _fldXRogType; // 1 XRogType
    private final XbufVariableDateField _fldEventTimestamp; // 6022 EventTimestamp
    private final XbufVariableLongField _fldTimestamp; // 16 Timestamp
    private final SrvMonXvmHeader.Field _fldXvmHeader; // 6019 XvmHeader
    private final XbufStringField _fldEventSource; // 6021 EventSource
    private final XbufStringField _fldBusBindingName; // 18 BusBindingName
    private final XbufStringField _fldChannelName; // 19 ChannelName

    // Each instance builds its own schema. The field initializer runs before the constructor body,
    // so _schema is ready when the field handles are looked up by name.
    private final XbufSchema _schema = createSchema();
    // Per-instance presence bits, exposed in JSON under _xFieldBitmask_. Bit n stands for schema
    // index n; for example 0x20 is BusBindingName at index 5. Only syncFieldBitmask and
    // desyncFieldBitmask translate between this mask and the fields.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide interest bits in the same layout as _fieldBitmask. It is null until
    // setFieldInterest runs, and while it is null desync loads every field instead of skipping
    // any.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call; once it is true, setFieldInterest and optimizeFor throw. It
    // is volatile so that a write made by a constructor on one thread is visible to a later check
    // on another thread.
    private static volatile boolean _objectInstantiated;
    // Set by every mutator and cleared by sync, by the deserialize methods and by dispose. While
    // it is false, sync does no work unless optimization hint bit 1 is set.
    private boolean _isDirty;
    // Bit 1 makes sync delegate wholly to the container and makes desync return at once; bit 2
    // also makes desync return at once. Both bits are read on each call, not cached per instance.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppChannelDownMessage.class);
    // Applied to a container only when setContentContainer finds that container without a schema,
    // so a change affects only containers configured afterwards.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppChannelDownMessage.class);
    // Map each fid to its schema index, and each capitalized name to its schema index. The same
    // maps are shared by every schema that createSchema builds.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    // Scratch holder passed to XbufField.fieldId and XbufField.skip during desync, kept per
    // instance so parsing does not allocate one per call.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Colt's OpenIntObjectHashMap takes an initial capacity of 7, a minimum load factor of 0.0 and
    // a maximum of 0.5. Both maps give each field the same index as its slot in createSchema; for
    // example fid 6019 and the name XvmHeader both map to 3. A new field needs matching entries
    // here, in createSchema, in the bitmask code and in desync.
    static
    {
        fieldMapById = new OpenIntObjectHashMap(
                                                7,
                                                0.0,
                                                0.5);
        fieldMapByName = new HashMap<String, Integer>(7);
        fieldMapById.put(
                         1,
                         0);
        fieldMapByName.put(
                           "XRogType",
                           0);
        fieldMapById.put(
                         6022,
                         1);
        fieldMapByName.put(
                           "EventTimestamp",
                           1);
        fieldMapById.put(
                         16,
                         2);
        fieldMapByName.put(
                           "Timestamp",
                           2);
        fieldMapById.put(
                         6019,
                         3);
        fieldMapByName.put(
                           "XvmHeader",
                           3);
        fieldMapById.put(
                         6021,
                         4);
        fieldMapByName.put(
                           "EventSource",
                           4);
        fieldMapById.put(
                         18,
                         5);
        fieldMapByName.put(
                           "BusBindingName",
                           5);
        fieldMapById.put(
                         19,
                         6);
        fieldMapByName.put(
                           "ChannelName",
                           6);
    }

    // Starts from a fresh packet of this body type taken from the packet factory, with no instance
    // id.
    SrvMonAppChannelDownMessage()
    {
        this(
             null,
             PktFactory.getInstance().createPacket(1118193));
    }

    SrvMonAppChannelDownMessage(
                                final UUID typeInstanceId,
                                final PktPacket contentPacket)
    {
        super(
              (short) 34,
              (short) 34,
              (short) 19,
              typeInstanceId,
              false);
        // The casts assume createSchema put a field of the matching class under each name; a
        // mismatch fails here with ClassCastException.
        this._fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        this._fldEventTimestamp = (XbufVariableDateField) _schema.field("EventTimestamp");
        this._fldTimestamp = (XbufVariableLongField) _schema.field("Timestamp");
        this._fldXvmHeader = (SrvMonXvmHeader.Field) _schema.field("XvmHeader");
        this._fldEventSource = (XbufStringField) _schema.field("EventSource");
        this._fldBusBindingName = (XbufStringField) _schema.field("BusBindingName");
        this._fldChannelName = (XbufStringField) _schema.field("ChannelName");
        // A single long holds all seven presence bits, since the highest bit used is 0x40.
        _fieldBitmask = new long[1];

        // Marks the class as instantiated before the container is configured, which closes the
        // window for setFieldInterest and optimizeFor.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // Must run after the field handles and varintDesyncLength are assigned, because it may
        // stamp XRogType through _fldXRogType and it registers this node as the container's
        // desyncer.
        setContentContainer(contentPacket);
        // The node serves as its own MessageReflector, so path lookups go through the reflector
        // methods further down in this class.
        setMessageReflector(this);
    }

    /**
     * Creates an instance of SrvMonAppChannelDownMessage using the xbuf binary serializer.
     * 
     * @return A new instance.
     */
    public final static SrvMonAppChannelDownMessage create()
    {
        // The create and createFrom methods all delegate to SrvMonLifecycleFactory; how an
        // instance is obtained and loaded is decided there.
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessage();
    }

    /**
     * Creates an instance of SrvMonAppChannelDownMessage using the xbuf binary serializer.
     * 
     * @param id
     *            UUID for the new object.
     * @return A new instance.
     */
    public static SrvMonAppChannelDownMessage create(
                                                          UUID id)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessage(id);
    }

    /**
     * Creates an instance of SrvMonAppChannelDownMessage from an existing SrvMonAppChannelDownMessage packet that was serialized using
     * the xbuf serializer.
     * 
     * @param serializedContainerPacket
     *            packet to deserialize.
     * @return A new instance.
     */
    public static SrvMonAppChannelDownMessage createFromXbufContainerPacket(
                                                                                 PktPacket serializedContainerPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromXbufContainerPacket(serializedContainerPacket);
    }

    /**
     * Creates an instance of SrvMonAppChannelDownMessage from an existing SrvMonAppChannelDownMessage that was serialized using the
     * xbuf serializer and wrapped in a packet.
     * 
     * @param serializedPacket
     *            buffer containing the bytes of a serialized packet to deserialize.
     * @return A new instance.
     */
    public static SrvMonAppChannelDownMessage createFromSerializedXbufContainerPacket(
                                                                                           ByteBuffer serializedPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates an instance of SrvMonAppChannelDownMessage from an existing SrvMonAppChannelDownMessage packet that was serialized using
     * the xbuf serializer.
     * 
     * @param serializedPacket
     *            bytes of a serialized packet to deserialize.
     * @return A new instance.
     */
    public static SrvMonAppChannelDownMessage createFromSerializedXbufContainerPacket(
                                                                                           byte[] serializedPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates an instance of SrvMonAppChannelDownMessage from an existing IOStoreObject that was serialized using the xbuf serializer.
     * 
     * @param serializedContainer
     *            buffer containing the bytes of a serialized packet to deserialize.
     * @return A new instance.
     */
    public static SrvMonAppChannelDownMessage createFromSerializedXbufContainer(
                                                                                     ByteBuffer serializedContainer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates an instance of SrvMonAppChannelDownMessage from an existing IOStoreObject that was serialized using the xbuf serializer.
     * 
     * @param serializedContainer
     *            bytes of a serialized packet to deserialize.
     * @return A new instance.
     */
    public static SrvMonAppChannelDownMessage createFromSerializedXbufContainer(
                                                                                     byte[] serializedContainer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Converts the raw json to an instance of this class.
     * 
     * @param json
     *            The raw serialized json to deserialize.
     */
    public static SrvMonAppChannelDownMessage createFromRawJson(
                                                                     String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromRawJson(json);
    }

    /**
     * Converts the json to an instance of this class.
     * 
     * @param json
     *            The serialized json to deserialize.
     */
    public static SrvMonAppChannelDownMessage createFromJson(
                                                                  String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromJson(json);
    }

    /**
     * Convenience alias for createFromSerializedXbufContainer.
     * 
     * @param serializedContainer
     *            The buffer to deserialize.
     * @return A new instance.
     */
    public static SrvMonAppChannelDownMessage createFrom(
                                                              ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Convenience alias for createFromSerializedXbufContainer.
     * 
     * @param serializedContainer
     *            The buffer to deserialize.
     * @return A new instance.
     */
    public static SrvMonAppChannelDownMessage createFrom(
                                                              byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Used to configure desync behavior for xbuf serialized content.
     * 
     * @param val
     *            The desync policy to use for future instances.
     */
    public final static void setDesyncPolicy(
                                             XbufDesyncPolicy val)
    {
        // Only containers configured after this call pick up the new policy, because
        // setContentContainer reads it only when a container has no schema yet. There is no
        // instantiation check here, unlike setFieldInterest.
        _desyncPolicy = val;
    }

    /**
     * @return Returns the current desync policy.
     */
    public final static XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Builds the class-wide interest mask from a list of field ids, and must be called before any
    // instance exists, because the mask is bound into each schema at construction. Example: ids
    // [18, 6019] give 0x1 | 0x8 | 0x20 = 0x29, and because 6019 is listed the whole list is also
    // forwarded to SrvMonXvmHeader.
    public final static void setFieldInterest(
                                              List<Integer> fieldIds)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // Replaces any earlier mask instead of merging with it, so the last call wins.
        _fieldInterestBitmask = new long[1];
        // XRogType is always marked as of interest, whether or not fid 1 is in the list.
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(6022))
        {
            _fieldInterestBitmask[0] |= 0x2;
        }
        if (fieldIds.contains(16))
        {
            _fieldInterestBitmask[0] |= 0x4;
        }
        if (fieldIds.contains(6019))
        {
            _fieldInterestBitmask[0] |= 0x8;
            // The nested header gets its own interest settings only when its fid is listed;
            // otherwise SrvMonXvmHeader's interest is left as it was.
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(6021))
        {
            _fieldInterestBitmask[0] |= 0x10;
        }
        if (fieldIds.contains(18))
        {
            _fieldInterestBitmask[0] |= 0x20;
        }
        if (fieldIds.contains(19))
        {
            _fieldInterestBitmask[0] |= 0x40;
        }
    }

    // Binds this node to a content packet in several steps. It tags the packet with this node and
    // takes the container from the packet body. It configures the container on first use. It then
    // swaps the packet reference, disposing any previous packet. It is called from the constructor
    // while _packet is still null, so on that path the disposal branch does nothing.
    private void setContentContainer(
                                     PktPacket contentPacket)
    {
        // create xbuf container
        contentPacket.setTag(
                             0x3,
                             this);
        // The packet body must be a PktBodyXbufContainer, otherwise this cast throws.
        _container = ((PktBodyXbufContainer) contentPacket.getBody()).getContainer();
        // A container that already has a schema keeps its desyncer, policy and schema. In that
        // case _lateSyncBoundary keeps its default of 0, so sync considers every field.
        if (_container.getSchema() == null)
        {
            // The schema receives the current class-wide interest mask here, which is why
            // setFieldInterest has to run before the first instance.
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that has not parsed any bytes holds new content, so it is stamped with this
        // node's type; content that was desynced keeps the type it carried.
        if (!_container.getWasDesyncd())
        {
            // Set the xRogType field on new instances
            this.setXRogType(this.getType());
        }

        // register ourselves as a message
        this.setMessage(
                        0x3,
                        contentPacket);

        // dispose existing packet if present
        if (_packet != null)
        {
            // The old packet's tag is cleared before disposal so that packet no longer points back
            // at this node.
            _packet.setTag(
                           0x3,
                           null);
            _packet.dispose();
        }
        // acquire packet
        _packet = contentPacket;
        // The node holds its own reference to the packet; dispose releases it.
        contentPacket.acquire();
    }

    /**
     * Helper that disposes the child node fields of this node.
     */
    private void clearFieldReferences()
    {

        // Releases the nested header through dispose but leaves the field slot as it is. The
        // deserialize methods call this first, so the header held by the old content is disposed
        // before the container is reset.
        if (getXvmHeader() != null)
        {
            getXvmHeader().dispose();
        }
    }

    /**
     * Clears the content of the container
     */
    public final void clearContent()
    {

        // Clears every field, and each clear marks the node dirty. The header's own content is
        // cleared before clearXvmHeader disposes it and empties the slot.
        clearXRogType();

        clearEventTimestamp();

        clearTimestamp();

        if (getXvmHeader() != null)
        {
            getXvmHeader().clearContent();
        }
        clearXvmHeader();

        clearEventSource();

        clearBusBindingName();

        clearChannelName();
    }

    // Copies presence from the fields into _fieldBitmask before JSON output: each set field turns
    // its bit on and each unset field turns it off. Bit 0x8 is never touched here; the header is
    // asked to sync its own mask instead.
    public final void syncFieldBitmask()
    {
        if (hasXRogType())
        {
            _fieldBitmask[0] |= 0x1;
        }
        else
        {
            _fieldBitmask[0] &= ~0x1;
        }
        if (hasEventTimestamp())
        {
            _fieldBitmask[0] |= 0x2;
        }
        else
        {
            _fieldBitmask[0] &= ~0x2;
        }
        if (hasTimestamp())
        {
            _fieldBitmask[0] |= 0x4;
        }
        else
        {
            _fieldBitmask[0] &= ~0x4;
        }
        if (getXvmHeader() != null)
        {
            getXvmHeader().syncFieldBitmask();
        }
        if (hasEventSource())
        {
            _fieldBitmask[0] |= 0x10;
        }
        else
        {
            _fieldBitmask[0] &= ~0x10;
        }
        if (hasBusBindingName())
        {
            _fieldBitmask[0] |= 0x20;
        }
        else
        {
            _fieldBitmask[0] &= ~0x20;
        }
        if (hasChannelName())
        {
            _fieldBitmask[0] |= 0x40;
        }
        else
        {
            _fieldBitmask[0] &= ~0x40;
        }
    }

    // Reverse of syncFieldBitmask, used after JSON input. Fields whose bit is clear are cleared,
    // and fields whose bit is set keep what the JSON reader wrote. Example: mask 0x41 keeps
    // XRogType and ChannelName and clears EventTimestamp, Timestamp, EventSource and
    // BusBindingName.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 0x1) == 0)
        {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x2) == 0)
        {
            clearEventTimestamp();
        }
        if ((_fieldBitmask[0] & 0x4) == 0)
        {
            clearTimestamp();
        }
        // This node's bit 0x8 never clears the header; only the header's own mask is applied to
        // the header's fields.
        if (getXvmHeader() != null)
        {
            getXvmHeader().desyncFieldBitmask();
        }

        if ((_fieldBitmask[0] & 0x10) == 0)
        {
            clearEventSource();
        }

        if ((_fieldBitmask[0] & 0x20) == 0)
        {
            clearBusBindingName();
        }

        if ((_fieldBitmask[0] & 0x40) == 0)
        {
            clearChannelName();
        }
    }

    /**
     * Retrieves the buffer backing the serialized form of this container.
     * 
     * @return PktBuffer containing the current serialized form of this container. May return a null reference.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Replaces the class-wide hints, and throws once any instance exists. Bits 1 and 2 change sync
    // and desync as described at _optimizationHints.
    public final static void optimizeFor(
                                         int optimizationHints)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = optimizationHints;
    }

    @JsonIgnore
    public final PktPacket getPacket()
    {
        // Returns the packet without acquiring it, unlike serializeToPacket, so the caller does
        // not get a reference of its own.
        return _packet;
    }

    public final Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return The content of this object as raw json.
     */
    public final String serializeToRawJson()
    {
        // Writes with the factory's shared mapper, which follows the Jackson annotations on this
        // class. _fieldBitmask is written exactly as it stands, so callers that want current
        // presence bits use serializeToJson.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            SrvMonLifecycleFactory.mapper.writeValue(
                                                     baos,
                                                     this);
            return new String(
                              baos.toByteArray(),
                              "utf-8");
        }
        catch (Exception e)
        {
            // Runtime exceptions pass through unchanged; checked ones, such as an IOException from
            // writeValue or from the UTF-8 decode, are wrapped.
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // Refreshes the presence bits first, so the _xFieldBitmask_ value in the output matches the
    // fields.
    public final String serializeToJson()
    {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppChannelDownMessage deserializeFromProtobuf(
                                                                          Message msg)
    {
        throw new UnsupportedOperationException();
    }

    // Clears all fields first, then lets the mapper update this instance in place, so properties
    // missing from the JSON stay unset. Every exception, runtime or not, is wrapped in a new
    // RuntimeException.
    public final SrvMonAppChannelDownMessage deserializeFromRawJson(
                                                                         String json)
    {
        try
        {
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(
                                       e);
        }
    }

    /**
     * Deserializes the json into this instance.
     * 
     * @param json
     *            The serialized json to deserialize.
     * @return this object
     */
    @Override
    public final SrvMonAppChannelDownMessage deserializeFromJson(
                                                                      String json)
    {
        // After the raw read, fields whose bit is clear in _fieldBitmask are cleared, using
        // whatever value the mask holds once the JSON has been applied.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    /**
     * Put this node and child nodes in readonly mode.
     */
    @Override
    public final void setAsReadOnly()
    {
        // Read-only state is pushed down to the nested header so that its setters refuse writes as
        // well.
        super.setAsReadOnly();
        if (getXvmHeader() != null)
        {
            getXvmHeader().setAsReadOnly();
        }
    }

    // Releases one reference through RogNode. Only when the count reaches zero does it release the
    // header and the packet, zero the presence bits and clear the dirty flag. undispose restores
    // the packet reference and the type stamp.
    @Override
    public int dispose()
    {
        int ref = super.dispose();
        if (ref == 0)
        {
            // Break the container from this node
            clearFieldReferences();
            // Balances the acquire taken in setContentContainer or in undispose.
            _packet.dispose();
            Arrays.fill(
                        _fieldBitmask,
                        0);
            _isDirty = false;
        }
        return ref;
    }

    // Revives a disposed node under a new id. It re-stamps the type on content that was not
    // desynced, and reacquires the packet that dispose released.
    @Override
    public void undispose(
                          UUID id)
    {
        super.undispose(id);
        if (!_container.getWasDesyncd())
        {
            // Set the xRogType field on new instances
            this.setXRogType(this.getType());
        }
        _packet.acquire();
    }

    // Loads content from an already serialized buffer. The container's desync policy is forced to
    // FrameContainer for the duration and restored afterwards, even if deserialization throws. A
    // zero-length buffer resets the content by deserializing an empty array.
    public final void setPreserializedFields(
                                             PktBuffer serializedBuffer)
    {
        final int length = serializedBuffer.getLength();
        if (length > 0)
        {
            final IOBuffer iobuf = serializedBuffer.getIOBuffer();
            // takeBuffer is paired with releaseBuffer in the inner finally, so the IOBuffer is
            // returned even when parsing fails.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try
                {
                    // Limits the view to the serialized length, so bytes beyond it in the taken
                    // buffer are not parsed.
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
                // The outer finally restores the caller's policy after the inner finally has
                // returned the buffer.
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else
        {
            // reset the content (if any)
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // Clears header references, resets the container and parses zero bytes.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * @return The fid associated with the XRogType field.
     */
    public final static int getXRogTypeFieldId()
    {
        return 1;
    }

    /**
     * Sets the XRogType field to the specified value.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(
                                  short val)
    {
        // Every mutator checks readOnly first, so a read-only node throws IllegalStateException
        // before any field changes.
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        // Each successful mutation sets _isDirty, which is what lets sync skip nodes that have not
        // changed.
        _isDirty = true;
    }

    /**
     * @return The value of the XRogType field.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        // For an unset field this returns whatever the field object reports as its value; use
        // hasXRogType to tell absence apart from a stored value.
        return _fldXRogType.getValue();
    }

    /**
     * Sets the XRogType field from the specified field.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(
                                      XbufVariableShortField val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * @return The internal XRogType field.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    /**
     * Determines if the XRogType field has been set.
     * 
     * @return true if set. false otherwise.
     */
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the value of the XRogType field.
     */
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * @return The fid associated with the EventTimestamp field.
     */
    public final static int getEventTimestampFieldId()
    {
        return 6022;
    }

    /**
     * Sets the EventTimestamp field to the specified value.
     */
    @Override
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(
                                        Date val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Null and pre-epoch dates both clear the field instead of storing. Example: new Date(-1)
        // has getTime() of -1, so the field is cleared, while new Date(0) is stored.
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

    /**
     * @return The value of the EventTimestamp field, or null if not set.
     */
    @Override
    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp()
    {
        return _fldEventTimestamp.getValue();
    }

    /**
     * Sets the EventTimestamp field from the specified timestamp. A negative value clears the field.
     */
    @Override
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(
                                                   long val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Same rule applied to raw millisecond values: 0 is stored, while -5 clears the field.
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

    /**
     * @return The value of the EventTimestamp field as a timestamp.
     */
    @Override
    @JsonIgnore
    public final long getEventTimestampAsTimestamp()
    {
        // For an unset field the result comes from the field object, so check hasEventTimestamp to
        // tell absence apart from a stored time.
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    /**
     * Sets the EventTimestamp field from the specified field.
     */
    @JsonIgnore
    public final void setEventTimestampFrom(
                                            XbufVariableDateField val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * @return The internal EventTimestamp field.
     */
    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField()
    {
        return _fldEventTimestamp;
    }

    /**
     * Determines if the EventTimestamp field has been set.
     * 
     * @return true if set. false otherwise.
     */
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

    /**
     * @return The fid associated with the Timestamp field.
     */
    public final static int getTimestampFieldId()
    {
        return 16;
    }

    /**
     * Sets the Timestamp field to the specified value.
     */
    @Deprecated
    @Override
    @JsonProperty("timestamp")
    public final void setTimestamp(
                                   long val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // There is no range check here, unlike EventTimestamp: negative longs are stored as given.
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    /**
     * @return The value of the Timestamp field.
     */
    @Deprecated
    @Override
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp()
    {
        return _fldTimestamp.getValue();
    }

    /**
     * Sets the Timestamp field from the specified field.
     */
    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(
                                       XbufVariableLongField val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * @return The internal Timestamp field.
     */
    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }

    /**
     * Determines if the Timestamp field has been set.
     * 
     * @return true if set. false otherwise.
     */
    @Deprecated
    @Override
    public final boolean hasTimestamp()
    {
        return _fldTimestamp.hasValue();
    }

    @Deprecated
    @Override
    public final void clearTimestamp()
    {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    /**
     * @return The fid associated with the XvmHeader field.
     */
    public final static int getXvmHeaderFieldId()
    {
        return 6019;
    }

    /**
     * Sets the XvmHeader field to the specified value.
     */
    @Override
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(
                                   SrvMonXvmHeader val)
    {
        // Ownership swap: a different existing header is disposed before the new one is stored,
        // which releases this node's reference to it. Setting the same header again disposes
        // nothing. Passing null empties the slot after disposing the old header.
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null && val != existing)
        {
            existing.dispose();
        }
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

    /**
     * Lends the XvmHeader field to the specified value.
     */
    @Override
    public final void lendXvmHeader(
                                    SrvMonXvmHeader val)
    {
        // Takes an extra reference on the value before storing it, so the caller keeps its own
        // reference and this node owns the new one.
        if (val != null)
        {
            val.acquire();
        }
        setXvmHeader(val);
    }

    /**
     * @return The value of the XvmHeader field, or null if not set.
     */
    @Override
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader()
    {
        return _fldXvmHeader.getValue();
    }

    /**
     * Copies the XvmHeader value into the specified instance, or clears it if the field is not set.
     */
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(
                                     SrvMonXvmHeader to)
    {
        // Copies into a header owned by the caller. When this field is unset the target is cleared
        // instead, so it keeps no earlier content. The argument must not be null.
        if (hasXvmHeader())
        {
            getXvmHeader().copyInto(to);
        }
        else
        {
            to.clearContent();
        }
    }

    /**
     * Returns the SrvMonXvmHeader value held by this field with an acquired reference.
     */
    @Override
    public final SrvMonXvmHeader takeXvmHeader()
    {
        // Adds a reference for the caller, who then owns it; the node keeps its own reference.
        // Returns null when the field is unset.
        SrvMonXvmHeader val = getXvmHeader();
        if (val != null)
        {
            val.acquire();
        }
        return val;
    }

    /**
     * Determines if the XvmHeader field has been set.
     * 
     * @return true if set. false otherwise.
     */
    @Override
    public final boolean hasXvmHeader()
    {
        return _fldXvmHeader.hasValue();
    }

    @Override
    public final void clearXvmHeader()
    {
        // Disposes the held header before emptying the slot, releasing the reference this node
        // held.
        final SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null)
        {
            existing.dispose();
        }
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    /**
     * @return The fid associated with the EventSource field.
     */
    public final static int getEventSourceFieldId()
    {
        return 6021;
    }

    /**
     * Sets the EventSource field to the specified value.
     */
    @Override
    @JsonProperty("eventSource")
    public final void setEventSource(
                                     String val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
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

    /**
     * @return The value of the EventSource field, or null if not set.
     */
    @Override
    @JsonProperty("eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource()
    {
        return _fldEventSource.getValue();
    }

    /**
     * Lends the value of the EventSource field.
     */
    @Override
    @JsonIgnore
    public final void lendEventSource(
                                      XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString clears the field through
        // setEventSource(null). Otherwise only an immutable XString is accepted and handed to
        // setValue; a mutable one throws IllegalArgumentException.
        if (val == null || !val.isInitialized() || val.isNull())
        {
            setEventSource((String) null);
        }
        else
        {
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldEventSource.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * Projects the specified value into the EventSource field.
     */
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(
                                         long val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // The long goes straight to the field's setValueFrom(long); there is no null or range
        // handling here.
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getEventSourceTo(
                                                        XString.Factory<T> factory)
    {
        // Returns null when the field is unset; otherwise returns a new XString from
        // factory.create(false), filled with the value.
        if (_fldEventSource.hasValue())
        {
            T to;
            to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Projects the specified value into the EventSource field.
     */
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(
                                         XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Unlike lendEventSource, an uninitialized XString is not treated as empty here; only null
        // or isNull clears the field.
        if (val == null || val.isNull())
        {
            _fldEventSource.clearValue();
        }
        else
        {
            _fldEventSource.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Copies the EventSource field into the specified value.
     */
    @Override
    @JsonIgnore
    public final void getEventSourceTo(
                                       XString val)
    {
        // No presence check: the target receives whatever getValueTo writes when the field is
        // unset.
        _fldEventSource.getValueTo(val);
    }

    /**
     * @return The raw value of the EventSource field.
     * @exclude
     */
    @Override
    @JsonIgnore
    public final XString getEventSourceUnsafe()
    {
        // Exposes the field's internal raw XString, the same value the reflective appendValueTo
        // reads.
        return _fldEventSource.getRawValue();
    }

    /**
     * Sets the EventSource field from the specified field.
     */
    @JsonIgnore
    public final void setEventSourceFrom(
                                         XbufStringField val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * @return The internal EventSource field.
     */
    @JsonIgnore
    public final XbufStringField getEventSourceField()
    {
        return _fldEventSource;
    }

    /**
     * Determines if the EventSource field has been set.
     * 
     * @return true if set. false otherwise.
     */
    @Override
    public final boolean hasEventSource()
    {
        return _fldEventSource.hasValue();
    }

    /**
     * Clears the value of the EventSource field.
     */
    @Override
    public final void clearEventSource()
    {
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    /**
     * Name of channel's business binding
     * 
     * @return The fid associated with the BusBindingName field.
     */
    public final static int getBusBindingNameFieldId()
    {
        return 18;
    }

    /**
     * Sets the BusBindingName field to the specified value.
     */
    @Override
    @JsonProperty("busBindingName")
    public final void setBusBindingName(
                                        String val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
        {
            _fldBusBindingName.setValue(val);
        }
        else
        {
            _fldBusBindingName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * @return The value of the BusBindingName field, or null if not set.
     */
    @Override
    @JsonProperty("busBindingName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getBusBindingName()
    {
        return _fldBusBindingName.getValue();
    }

    /**
     * Lends the value of the BusBindingName field.
     */
    @Override
    @JsonIgnore
    public final void lendBusBindingName(
                                         XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Same lend rules as EventSource: empty input clears the field, and mutable input throws.
        if (val == null || !val.isInitialized() || val.isNull())
        {
            setBusBindingName((String) null);
        }
        else
        {
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldBusBindingName.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * Projects the specified value into the BusBindingName field.
     */
    @Override
    @JsonIgnore
    public final void setBusBindingNameFrom(
                                            long val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getBusBindingNameTo(
                                                           XString.Factory<T> factory)
    {
        // Returns a factory-made copy as for EventSource, or null when the field is unset.
        if (_fldBusBindingName.hasValue())
        {
            T to;
            to = factory.create(false);
            _fldBusBindingName.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Projects the specified value into the BusBindingName field.
     */
    @Override
    @JsonIgnore
    public final void setBusBindingNameFrom(
                                            XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Clears on null or isNull, otherwise projects the value; the dirty flag is set in both
        // cases.
        if (val == null || val.isNull())
        {
            _fldBusBindingName.clearValue();
        }
        else
        {
            _fldBusBindingName.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Copies the BusBindingName field into the specified value.
     */
    @Override
    @JsonIgnore
    public final void getBusBindingNameTo(
                                          XString val)
    {
        _fldBusBindingName.getValueTo(val);
    }

    /**
     * @return The raw value of the BusBindingName field.
     * @exclude
     */
    @Override
    @JsonIgnore
    public final XString getBusBindingNameUnsafe()
    {
        return _fldBusBindingName.getRawValue();
    }

    /**
     * Sets the BusBindingName field from the specified field.
     */
    @JsonIgnore
    public final void setBusBindingNameFrom(
                                            XbufStringField val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * @return The internal BusBindingName field.
     */
    @JsonIgnore
    public final XbufStringField getBusBindingNameField()
    {
        return _fldBusBindingName;
    }

    /**
     * Determines if the BusBindingName field has been set.
     * 
     * @return true if set. false otherwise.
     */
    @Override
    public final boolean hasBusBindingName()
    {
        return _fldBusBindingName.hasValue();
    }

    /**
     * Clears the value of the BusBindingName field.
     */
    @Override
    public final void clearBusBindingName()
    {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    /**
     * Name of the channel.
     * 
     * @return The fid associated with the ChannelName field.
     */
    public final static int getChannelNameFieldId()
    {
        return 19;
    }

    /**
     * Sets the ChannelName field to the specified value.
     */
    @Override
    @JsonProperty("channelName")
    public final void setChannelName(
                                     String val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
        {
            _fldChannelName.setValue(val);
        }
        else
        {
            _fldChannelName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * @return The value of the ChannelName field, or null if not set.
     */
    @Override
    @JsonProperty("channelName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getChannelName()
    {
        return _fldChannelName.getValue();
    }

    /**
     * Lends the value of the ChannelName field.
     */
    @Override
    @JsonIgnore
    public final void lendChannelName(
                                      XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull())
        {
            // Clearing goes through setChannelName(null), which also sets the dirty flag.
            setChannelName((String) null);
        }
        else
        {
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldChannelName.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * Projects the specified value into the ChannelName field.
     */
    @Override
    @JsonIgnore
    public final void setChannelNameFrom(
                                         long val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _fldChannelName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getChannelNameTo(
                                                        XString.Factory<T> factory)
    {
        if (_fldChannelName.hasValue())
        {
            T to;
            to = factory.create(false);
            _fldChannelName.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Projects the specified value into the ChannelName field.
     */
    @Override
    @JsonIgnore
    public final void setChannelNameFrom(
                                         XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Same projection rules as BusBindingName: null or isNull clears, anything else is passed
        // to setValueFrom.
        if (val == null || val.isNull())
        {
            _fldChannelName.clearValue();
        }
        else
        {
            _fldChannelName.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Copies the ChannelName field into the specified value.
     */
    @Override
    @JsonIgnore
    public final void getChannelNameTo(
                                       XString val)
    {
        _fldChannelName.getValueTo(val);
    }

    /**
     * @return The raw value of the ChannelName field.
     * @exclude
     */
    @Override
    @JsonIgnore
    public final XString getChannelNameUnsafe()
    {
        return _fldChannelName.getRawValue();
    }

    /**
     * Sets the ChannelName field from the specified field.
     */
    @JsonIgnore
    public final void setChannelNameFrom(
                                         XbufStringField val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldChannelName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * @return The internal ChannelName field.
     */
    @JsonIgnore
    public final XbufStringField getChannelNameField()
    {
        return _fldChannelName;
    }

    /**
     * Determines if the ChannelName field has been set.
     * 
     * @return true if set. false otherwise.
     */
    @Override
    public final boolean hasChannelName()
    {
        return _fldChannelName.hasValue();
    }

    /**
     * Clears the value of the ChannelName field.
     */
    @Override
    public final void clearChannelName()
    {
        _fldChannelName.clearValue();
        _isDirty = true;
    }

    /**
     * @return true if the content is dirty (ie. sync is required), false otherwise.
     */
    public final boolean isDirty()
    {
        // True after any mutation until the next sync or deserialize; dispose also resets it.
        return _isDirty;
    }

    /**
     * @return A schema implementation that describes the fields available in this object.
     */
    public static final XbufSchema createSchema()
    {
        // Each array position is the field's schema index, matching fieldMapById, fieldMapByName
        // and the bit positions in both bitmasks. Example: slot 5 holds fid 18, BusBindingName,
        // which is bit 0x20. This runs once per instance through the _schema initializer.
        final XbufField[] fieldsById = new XbufField[7];

        fieldsById[0] = XbufVariableShortField.create(
                                                      (short) 1,
                                                      "XRogType");

        fieldsById[1] = XbufVariableDateField.create(
                                                     (short) 6022,
                                                     "EventTimestamp");

        fieldsById[2] = XbufVariableLongField.create(
                                                     (short) 16,
                                                     "Timestamp");

        fieldsById[3] = SrvMonXvmHeader.Field.create(
                                                          (short) 6019,
                                                          "XvmHeader");

        fieldsById[4] = XbufStringField.create(
                                               (short) 6021,
                                               "EventSource");

        fieldsById[5] = XbufStringField.create(
                                               (short) 18,
                                               "BusBindingName");

        fieldsById[6] = XbufStringField.create(
                                               (short) 19,
                                               "ChannelName");

        // The shared static maps are handed to every schema, so all instances resolve names and
        // fids the same way.
        return XbufSchema.create(
                                 fieldsById,
                                 fieldMapByName,
                                 fieldMapById);
    }

    /**
     * Serializes this object into a byte array.
     * 
     * @return A byte array containing the content of this object.
     */
    @Override
    public final byte[] serializeToByteArray()
    {
        // Syncs pending writes first, then copies exactly getLength bytes of the packet body into
        // a new array.
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[buffer.getLength()];
        buffer.getTo(
                     0,
                     array,
                     0,
                     array.length);
        return array;
    }

    /**
     * @return A byte buffer containing the content of this object.
     */
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        // A new heap buffer sized to the body length, filled from offset 0 of the packet body.
        final ByteBuffer array = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(
                     0,
                     array,
                     array.capacity());
        return array;
    }

    /**
     * @return An IOBuffer containing the content of this object.
     * @param preferDirectBuffer
     *        whether a direct buffer is preferable.
     */
    public final IOBuffer serializeToIOBuffer(
                                              boolean preferDirectBuffer)
    {
        this.sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        // The IOBuffer is new and belongs to the caller; copyInto shows one being released and
        // disposed after use.
        final IOBuffer apiBuffer = IOBuffer.create(
                                                   buffer.getLength(),
                                                   preferDirectBuffer);
        buffer.getTo(
                     0,
                     apiBuffer.getBufferUnsafe(),
                     buffer.getLength());
        return apiBuffer;
    }

    /**
     * Serializes the container into the internal packet
     * 
     * @return A packet with the contents of this container.
     */
    @Override
    public final PktPacket serializeToPacket()
    {
        sync();
        // Adds a reference to the node's own packet for the caller; the node keeps its own
        // reference, and the caller disposes only the one it received.
        _packet.acquire();
        return _packet;
    }

    /**
     * Deserializes an object from a byte array.
     * 
     * @param array
     *            A byte array containing the content to deserialize.
     * @return this object
     */
    @Override
    public final SrvMonAppChannelDownMessage deserializeFromByteArray(
                                                                           byte[] array)
    {
        try
        {
            // Clearing header references first disposes the header held by the old content before
            // the container forgets it.
            clearFieldReferences();
            // The reset comes before deserialize so that fields from earlier content do not
            // survive into the new bytes.
            _container.reset();
            _packet.getBody().deserialize(
                                          array,
                                          0,
                                          array.length);
            // Freshly loaded content matches its buffer, so sync has nothing to write until a
            // field changes.
            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(
                                       e);
        }
    }

    /**
     * Deserializes an object from a byte buffer.
     * 
     * @param buffer
     *            A buffer containing the array to deserialize.
     * @return this object
     */
    @Override
    public final SrvMonAppChannelDownMessage deserializeFromByteBuffer(
                                                                            ByteBuffer buffer)
    {
        // mark, together with the reset in finally, leaves the caller's buffer position where it
        // was whether or not parsing succeeds. The bytes read are those from the position up to
        // the limit.
        buffer.mark();
        try
        {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(
                                          buffer,
                                          buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(
                                       e);
        }
        finally
        {
            buffer.reset();
        }
    }

    /**
     * Deserializes an object from a binary packet.
     * 
     * @param packet
     *            A packet containing the array to deserialize. The packet is disposed once deserialized.
     * @return this object
     */
    @Override
    public final SrvMonAppChannelDownMessage deserializeFromPacket(
                                                                        PktPacket packet)
    {
        try
        {
            // Reads the source packet's body buffer into this node's own packet body; this node
            // keeps its own packet.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(
                                          packet.getBody().getBuffer(),
                                          0,
                                          packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(
                                       e);
        }
        finally
        {
            // The source packet is disposed in every case, even when deserialization throws, so
            // the caller gives up its reference by calling this.
            packet.dispose();
        }
    }

    /**
     * Sync any on-demand (de)serialization and finalize the contents.
     */
    public final void sync()
    {
        // Hint bit 1 hands the whole sync to the container, whatever the dirty flag says.
        if ((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }
        if (!_isDirty)
        {
            return;
        }

        // syncPrepare returns the starting position for field writes. Each field's sync returns
        // the number of bytes it wrote, which moves pos on for the next field. Example: if
        // syncPrepare returns 0 and XRogType writes 3 bytes, EventTimestamp is written starting at
        // 3.
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try
        {
            // With a boundary of Integer.MAX_VALUE no field index reaches it, so nothing is
            // written; the finally block still calls syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE)
            {
                return;
            }
            // Only fields flagged in hasValues are written, in ascending schema index order.
            final boolean[] hasValues = _container.getHasValues();
            // Each guard compares a field's schema index with the boundary. Example: with boundary
            // 3, indexes 0 to 2 are not rewritten, while XvmHeader, EventSource, BusBindingName
            // and ChannelName are written if they hold values.
            if (0 >= _lateSyncBoundary)
            {
                if (hasValues[_fldXRogType.index])
                {
                    pos += _fldXRogType.sync(
                                             buffer,
                                             pos);
                }
            }
            if (1 >= _lateSyncBoundary)
            {
                if (hasValues[_fldEventTimestamp.index])
                {
                    pos += _fldEventTimestamp.sync(
                                                   buffer,
                                                   pos);
                }
            }
            if (2 >= _lateSyncBoundary)
            {
                if (hasValues[_fldTimestamp.index])
                {
                    pos += _fldTimestamp.sync(
                                              buffer,
                                              pos);
                }
            }
            if (3 >= _lateSyncBoundary)
            {
                if (hasValues[_fldXvmHeader.index])
                {
                    pos += _fldXvmHeader.sync(
                                              buffer,
                                              pos);
                }
            }
            if (4 >= _lateSyncBoundary)
            {
                if (hasValues[_fldEventSource.index])
                {
                    pos += _fldEventSource.sync(
                                                buffer,
                                                pos);
                }
            }
            if (5 >= _lateSyncBoundary)
            {
                if (hasValues[_fldBusBindingName.index])
                {
                    pos += _fldBusBindingName.sync(
                                                   buffer,
                                                   pos);
                }
            }
            if (6 >= _lateSyncBoundary)
            {
                if (hasValues[_fldChannelName.index])
                {
                    pos += _fldChannelName.sync(
                                                buffer,
                                                pos);
                }
            }
        }
        finally
        {
            // syncDone always follows syncPrepare, and the node counts as clean afterwards even if
            // a field's sync threw.
            _container.syncDone();
            this._isDirty = false;
        }
    }

    /**
     * @return True if this node is pooled, false otherwise.
     */
    protected final boolean isPooled()
    {
        // True only when the node holds a packet whose getPool returns a pool.
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * @return A copy of this instance.
     */
    @Override
    public final SrvMonAppChannelDownMessage copy()
    {
        // The copy comes from create(), so it is obtained through the factory like any other new
        // instance.
        final SrvMonAppChannelDownMessage copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies content of this instance into the instance provided.
     */
    @Override
    public final void copyInto(
                               SrvMonAppChannelDownMessage copy)
    {
        // Checked before anything is serialized, so a read-only target fails without touching
        // either node.
        if (copy.readOnly)
        {
            throw new IllegalStateException("copy target is read only");
        }
        // The copy goes through the serialized bytes: this node is synced into a direct IOBuffer
        // and the target parses those bytes, replacing its own content. The buffer is then
        // released and disposed.
        final IOBuffer iobuf = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(iobuf.takeBuffer());
        iobuf.releaseBuffer().dispose();
        // Runs after the byte copy, so whatever it transfers is applied on top of the freshly
        // parsed content.
        copyCopyableFieldsToCopy(copy);
    }

    @Override
    public final int desync(
                            PktBuffer buf,
                            int bufOffset,
                            boolean eagerInstantiate)
    {
        // Hint bit 1 or bit 2 turns parsing off; returning 0 reports that no bytes were consumed.
        if ((_optimizationHints & 1) == 1)
        {
            return 0;
        }

        if ((_optimizationHints & 2) == 2)
        {
            return 0;
        }
        // Counts returned are relative to bufOffset. limit is the buffer's total length, so
        // parsing stops at the end of the buffer rather than at a length supplied by the caller.
        final int offset = bufOffset;
        final int limit = buf.getLength();

        int pos;
        short fid;

        pos = 0;
        // An offset already at or past the end gives 0, with nothing parsed.
        if (offset + pos >= limit)
        {
            return pos;
        }

        // Field ids are expected in schema index order: 1, 6022, 16, 6019, 6021, 18, 19. Each
        // block consumes one field only if the current id matches, then reads the next id. An
        // absent field just fails its check, so later ones can still match. An id that appears out
        // of this order is not consumed, and parsing ends at it. Example: ids 18 then 19 fail the
        // first five checks and consume both fields.
        fid = XbufField.fieldId(
                                buf,
                                offset + pos,
                                varintDesyncLength);
        if (fid == 1)
        {
            // With no interest mask every field is desynced. With a mask, a field whose bit is
            // clear is skipped: pos moves past its encoded bytes without loading it.
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1) == 0 ? XbufField.skip(
                                                                                                           buf,
                                                                                                           offset
                                                                                                                + pos,
                                                                                                           varintDesyncLength)
                                                                                         : _fldXRogType.desync(
                                                                                                               buf,
                                                                                                               offset
                                                                                                                    + pos,
                                                                                                               eagerInstantiate);
            // Stops as soon as the consumed bytes reach the end of the buffer; a buffer holding
            // only XRogType returns after one field.
            if (offset + pos >= limit)
            {
                return pos;
            }
            fid = XbufField.fieldId(
                                    buf,
                                    offset + pos,
                                    varintDesyncLength);
        }
        if (fid == 6022)
        {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2) == 0 ? XbufField.skip(
                                                                                                           buf,
                                                                                                           offset
                                                                                                                + pos,
                                                                                                           varintDesyncLength)
                                                                                         : _fldEventTimestamp.desync(
                                                                                                                     buf,
                                                                                                                     offset
                                                                                                                          + pos,
                                                                                                                     eagerInstantiate);
            if (offset + pos >= limit)
            {
                return pos;
            }
            fid = XbufField.fieldId(
                                    buf,
                                    offset + pos,
                                    varintDesyncLength);
        }
        if (fid == 16)
        {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4) == 0 ? XbufField.skip(
                                                                                                           buf,
                                                                                                           offset
                                                                                                                + pos,
                                                                                                           varintDesyncLength)
                                                                                         : _fldTimestamp.desync(
                                                                                                                buf,
                                                                                                                offset
                                                                                                                     + pos,
                                                                                                                eagerInstantiate);
            if (offset + pos >= limit)
            {
                return pos;
            }
            fid = XbufField.fieldId(
                                    buf,
                                    offset + pos,
                                    varintDesyncLength);
        }
        // Bit 0x8 governs the nested header as a whole: it is either desynced through its Field or
        // skipped entirely.
        if (fid == 6019)
        {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8) == 0 ? XbufField.skip(
                                                                                                           buf,
                                                                                                           offset
                                                                                                                + pos,
                                                                                                           varintDesyncLength)
                                                                                         : _fldXvmHeader.desync(
                                                                                                                buf,
                                                                                                                offset
                                                                                                                     + pos,
                                                                                                                eagerInstantiate);
            if (offset + pos >= limit)
            {
                return pos;
            }
            fid = XbufField.fieldId(
                                    buf,
                                    offset + pos,
                                    varintDesyncLength);
        }
        if (fid == 6021)
        {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10) == 0 ? XbufField.skip(
                                                                                                            buf,
                                                                                                            offset
                                                                                                                 + pos,
                                                                                                            varintDesyncLength)
                                                                                          : _fldEventSource.desync(
                                                                                                                   buf,
                                                                                                                   offset
                                                                                                                        + pos,
                                                                                                                   eagerInstantiate);
            if (offset + pos >= limit)
            {
                return pos;
            }
            fid = XbufField.fieldId(
                                    buf,
                                    offset + pos,
                                    varintDesyncLength);
        }
        if (fid == 18)
        {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20) == 0 ? XbufField.skip(
                                                                                                            buf,
                                                                                                            offset
                                                                                                                 + pos,
                                                                                                            varintDesyncLength)
                                                                                          : _fldBusBindingName.desync(
                                                                                                                      buf,
                                                                                                                      offset
                                                                                                                           + pos,
                                                                                                                      eagerInstantiate);
            if (offset + pos >= limit)
            {
                return pos;
            }
            fid = XbufField.fieldId(
                                    buf,
                                    offset + pos,
                                    varintDesyncLength);
        }
        // ChannelName is the last expected id; if it comes earlier than the fields before it in
        // this order, those later fields are not consumed.
        if (fid == 19)
        {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40) == 0 ? XbufField.skip(
                                                                                                            buf,
                                                                                                            offset
                                                                                                                 + pos,
                                                                                                            varintDesyncLength)
                                                                                          : _fldChannelName.desync(
                                                                                                                   buf,
                                                                                                                   offset
                                                                                                                        + pos,
                                                                                                                   eagerInstantiate);
            if (offset + pos >= limit)
            {
                return pos;
            }
            // The id after ChannelName is read, but no field follows in this order, so any bytes
            // from pos onward stay unconsumed.
            fid = XbufField.fieldId(
                                    buf,
                                    offset + pos,
                                    varintDesyncLength);
        }
        // The result counts bytes consumed from bufOffset, stopping at the buffer end or at the
        // first id that does not fit the expected order.
        return pos;
    }

    @Override
    public boolean needsSync()
    {
        return false;
    }

    // //////////////////////////////////////////////////////////////////
    // MessageReflector interface
    // //////////////////////////////////////////////////////////////////
    @Override
    public final boolean fieldExists(
                                     Object message,
                                     String path)
    {
        // Checks the accessor names first, then falls back to UtlReflection.hasPath on the message
        // argument.
        if (path == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(path) || UtlReflection.hasPath(
                                                                            message,
                                                                            path);
    }

    @Override
    public final boolean isFieldReflectable(
                                            Object message,
                                            String path)
    {
        if (path == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(path))
        {
            return true;
        }

        // For names outside the accessor map, reflection finds the property's return type; a null
        // type or an array type reports false.
        Class<?> type = UtlReflection.getUnwrappedReturnType(
                                                             message.getClass(),
                                                             path);
        if (type == null || type.isArray())
        {
            return false;
        }
        // Enums, primitives, Date, Currency, String and any XString subtype count as reflectable
        // values; any other class returns false.
        if (type.isEnum() || type.isPrimitive())
        {
            return true;
        }
        return (type == Date.class || type == Currency.class || type == String.class || XString.class.isAssignableFrom(type));
    }

    @Override
    public final String getFieldValueAsString(
                                              Object message,
                                              String path)
    {
        if (path == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Dotted paths are split into segments; for example "xvmHeader.x" becomes two segments and
        // takes the reflective route.
        return getFieldValueAsString(
                                     message,
                                     path.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(
                                              Object message,
                                              String[] path)
    {
        if (path == null || path.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // Multi-segment paths are resolved by reflection starting at this node, not at the message
        // argument. A null result gives null; anything else gives its String.valueOf text.
        if (path.length != 1)
        {
            Object obj = UtlReflection.getProperty(
                                                   this,
                                                   0,
                                                   path);
            return obj == null ? null : String.valueOf(obj);
        }

        // A single segment must name an accessor, in either capitalized or camel-case form.
        // Unknown names give null, as do object-typed fields whose getter returns null. Primitive
        // fields always give text, even when unset, because their getters return a value.
        RogField<SrvMonAppChannelDownMessage, ?> accessor = reflectableFields.get(path[0]);
        if (accessor != null)
        {
            Object val = accessor.getValue(this);
            if (val != null)
            {
                return val.toString();
            }
            return null;
        }
        return null;
    }

    @Override
    public final XString getFieldValueAsRawString(
                                                  Object message,
                                                  String path)
    {
        if (path == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(
                                        message,
                                        path.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(
                                                  Object message,
                                                  String[] path)
    {
        if (path == null || path.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (path.length != 1)
        {
            Object obj = UtlReflection.getProperty(
                                                   this,
                                                   0,
                                                   path);
            // Same routing as getFieldValueAsString, except each non-null result is wrapped in a
            // new XString built from its toString text.
            return obj == null ? null : XString.create(obj.toString());
        }

        RogField<SrvMonAppChannelDownMessage, ?> accessor = reflectableFields.get(path[0]);
        if (accessor != null)
        {
            Object val = accessor.getValue(this);
            if (val != null)
            {
                return XString.create(val.toString());
            }
            return null;
        }
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(
                                            Object message,
                                            String path,
                                            XString value)
    {
        if (path == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(
                                  message,
                                  path.split("\\."),
                                  value);
    }

    @Override
    public final boolean appendFieldValueTo(
                                            Object message,
                                            String[] path,
                                            XString value)
    {
        if (path == null || path.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // On the reflective route the toString text is appended and true is reported; a null
        // property appends nothing and reports false.
        if (path.length != 1)
        {
            Object obj = UtlReflection.getProperty(
                                                   this,
                                                   0,
                                                   path);
            if (obj == null)
            {
                return false;
            }

            value.append(obj.toString());
            return true;
        }
        RogField<SrvMonAppChannelDownMessage, ?> accessor = reflectableFields.get(path[0]);
        if (accessor != null)
        {
            // One-segment paths use the accessor's appendValueTo, which returns false for unset
            // fields. So an unset primitive appends nothing here, unlike getFieldValueAsString,
            // which returns its value as text.
            return accessor.appendValueTo(
                                          this,
                                          value);
        }
        return false;
    }

    // //////////////////////////////////////////////////////////////////
    // IStoreObject interface
    // //////////////////////////////////////////////////////////////////
    /**
     * @return The encoding type of the content.
     */
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Serializes the container into the internal packet.
     * 
     * @return A packet with the contents of this container.
     */
    @Override
    public final PktPacket serialize()
    {
        // Same as serializeToPacket: the returned packet carries an extra reference for the
        // caller.
        return serializeToPacket();
    }

    /**
     * Deserializes the contents of the specified packet into this container.
     * 
     * @return this object
     */
    @Override
    public final SrvMonAppChannelDownMessage deserialize(
                                                              PktPacket contentPacket)
    {
        // Same as deserializeFromPacket, so contentPacket is disposed afterwards.
        return deserializeFromPacket(contentPacket);
    }

    public final IStoreObject setFieldValue(
                                            int fieldId,
                                            Object value)
    {
        return this;
    }

    /**
     * Converts this object to a json string, optionally wrapped together with its metadata.
     */
    public final String toJsonString(
                                     boolean includeMetadata,
                                     String metadataObjectName,
                                     String payloadObjectName)
    {
        // Builds a new mapper on every call instead of using the factory's shared one. All
        // auto-detection is turned off, so only annotated getters and setters take part. Empty
        // beans do not fail. Indentation follows the nv.indent.json runtime setting, which
        // defaults to off.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue(
                                                 "nv.indent.json",
                                                 false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT using the pattern yyyyMMdd-HH:mm:ss.SSS, the same pattern
        // toString uses.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // With metadata, and with indentation off, the payload is wrapped as {"metadata":M,
            // "data": P}, where M comes from metadataToJsonString. The two keys fall back to
            // metadata and data when the given names are null.
            if (includeMetadata)
            {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(
                              baos,
                              this);
            if (includeMetadata)
            {
                // Closes the wrapper object that was opened before the payload.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(
                              baos.toByteArray(),
                              "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString()
    {
        return toJsonString(
                            false,
                            null,
                            null);
    }

    protected final void visitFields(
                                     RogGraphVisitor visitor)
    {
        // Visits all seven fields in schema order, passing the getter values. Primitive fields are
        // passed even when unset, and the header may be null.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "busBindingName", getBusBindingName());
        visitField(visitor, "channelName", getChannelName());
    }

    @Override
    public final String toString()
    {
        // Lists only the fields that are set, comma separated after RogNode's own text, with dates
        // shown in GMT. Example: with XRogType holding 7 and ChannelName holding b, and nothing
        // else set, the tail is " {XRogType=7,ChannelName=b}".
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasXRogType())
        {
            // c counts the fields already written, so only the first field present gets no leading
            // comma.
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasEventTimestamp())
        {
            builder.append(0 == c++ ? "" : ",").append("EventTimestamp=")
                   .append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        }
        if (hasTimestamp())
        {
            builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
        }
        if (hasXvmHeader())
        {
            builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        }
        if (hasEventSource())
        {
            builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
        }
        if (hasBusBindingName())
        {
            builder.append(0 == c++ ? "" : ",").append("BusBindingName=").append(getBusBindingName());
        }
        if (hasChannelName())
        {
            builder.append(0 == c++ ? "" : ",").append("ChannelName=").append(getChannelName());
        }
        builder.append("}");
        return builder.toString();
    }

}
