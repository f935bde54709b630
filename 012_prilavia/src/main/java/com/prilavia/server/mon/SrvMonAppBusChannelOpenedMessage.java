/*
 * Holds a monitoring message with an application name, a bus binding name and a nested
 * SrvMonAppBusChannelInfo, stored as fields of an xbuf container inside a reference-counted
 * PktPacket. Setters and clears write into typed field objects taken from this instance's schema
 * and mark the message dirty. sync writes those fields into the container's backing buffer, and
 * the serialize methods then copy or hand out the packet body. Incoming bytes go through the
 * deserialize methods, which reset the container; this object is registered as the container's
 * desyncer, and its desync reads fields in id order, honouring a static field-interest mask.
 * Static tuning through setFieldInterest and optimizeFor must happen before the first instance is
 * constructed, and JSON and string-path reflection build on the same getters and setters.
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
 * ADM managed message object
 *
 */
@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = (short)32, ofid = (short) 32, typeId = (short) 6)
@JsonPropertyOrder({"xRogType","appName","busBindingName","busChannelInfo"})
public final class SrvMonAppBusChannelOpenedMessage extends RogNode
      implements ISrvMonAppBusChannelOpenedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
      // Shared zero-length array, so callers needing an empty array of this type need not allocate
      // one.
      public static final SrvMonAppBusChannelOpenedMessage [] EMPTY_ARRAY = new SrvMonAppBusChannelOpenedMessage [0];
      // Packet body type for this message: an xbuf container body created with the same body type
      // id the default constructor passes to PktFactory, so packets built from it can be bound by
      // setContentContainer.
      public static final class PacketBody extends PktBodyXbufContainer
      {
            private PacketBody(Properties props, boolean pool)
            {
                  super(1052646, props, pool);
            }
            
            public static PktBody create(Properties props)
            {
                  // Bodies made through these factories always pass true for the pool flag; the
                  // no-argument form passes null properties.
                  return new PacketBody(props, true);
            }
            
            public static PktBody create()
            {
                  return create(null);
            }
      }

      // Read once at class load from the runtime setting nv.rog.useFieldReflectors, and true when
      // that setting is absent.
      static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
     
      // Reflection accessor for xRogType: setting null clears the field, and appendValueTo writes
      // nothing and returns false when the field is unset, so callers can tell an absent value
      // from a written one.
      @SuppressWarnings("rawtypes")
       private static final RogField<SrvMonAppBusChannelOpenedMessage, Short> _accXRogType = new RogField<SrvMonAppBusChannelOpenedMessage, Short>(0, "xRogType", SrvMonAppBusChannelOpenedMessage.class, "xRogType", Short.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(SrvMonAppBusChannelOpenedMessage node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }@Override public final Short getValue(SrvMonAppBusChannelOpenedMessage node) { return node.getXRogType(); }@Override public final boolean appendValueTo(SrvMonAppBusChannelOpenedMessage node, com.prilavia.lang.XString target) { if (!node.hasXRogType()) return false; target.append(node.getXRogType()); return true; } @Override public final boolean isFieldSet(SrvMonAppBusChannelOpenedMessage node) { return node.hasXRogType(); }};
      // String accessors append the field's raw XString rather than a decoded String, and return
      // false when the field is unset or its raw value is null or not initialized.
      @SuppressWarnings("rawtypes")
       private static final RogField<SrvMonAppBusChannelOpenedMessage, String> _accAppName = new RogField<SrvMonAppBusChannelOpenedMessage, String>(0, "appName", SrvMonAppBusChannelOpenedMessage.class, "appName", String.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(SrvMonAppBusChannelOpenedMessage node, String value) { if (value == null) node.clearAppName(); else node.setAppName(value); }@Override public final String getValue(SrvMonAppBusChannelOpenedMessage node) { return node.getAppName(); }@Override public final boolean appendValueTo(SrvMonAppBusChannelOpenedMessage node, com.prilavia.lang.XString target) { if (!node.hasAppName()) return false; com.prilavia.lang.XString value = node._fldAppName.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; } @Override public final boolean isFieldSet(SrvMonAppBusChannelOpenedMessage node) { return node.hasAppName(); }};
      @SuppressWarnings("rawtypes")
       private static final RogField<SrvMonAppBusChannelOpenedMessage, String> _accBusBindingName = new RogField<SrvMonAppBusChannelOpenedMessage, String>(0, "busBindingName", SrvMonAppBusChannelOpenedMessage.class, "busBindingName", String.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(SrvMonAppBusChannelOpenedMessage node, String value) { if (value == null) node.clearBusBindingName(); else node.setBusBindingName(value); }@Override public final String getValue(SrvMonAppBusChannelOpenedMessage node) { return node.getBusBindingName(); }@Override public final boolean appendValueTo(SrvMonAppBusChannelOpenedMessage node, com.prilavia.lang.XString target) { if (!node.hasBusBindingName()) return false; com.prilavia.lang.XString value = node._fldBusBindingName.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; } @Override public final boolean isFieldSet(SrvMonAppBusChannelOpenedMessage node) { return node.hasBusBindingName(); }};
      // Name lookup used by the reflection methods below. It holds the three scalar fields, each
      // under both its schema spelling and its JSON spelling, so "AppName" and "appName" resolve
      // to the same accessor.
      private static final HashMap<String, RogField<SrvMonAppBusChannelOpenedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppBusChannelOpenedMessage, ?>>(3);
      static
      {
             reflectableFields.put("XRogType", _accXRogType);
             reflectableFields.put("xRogType", _accXRogType);
             reflectableFields.put("AppName", _accAppName);
             reflectableFields.put("appName", _accAppName);
             reflectableFields.put("BusBindingName", _accBusBindingName);
             reflectableFields.put("busBindingName", _accBusBindingName);
      }
      
    // Packet currently backing this message; this object holds one acquired reference to it,
    // released in dispose or when setContentContainer binds another packet.
    private PktPacket _packet;
    // Xbuf container taken from the packet body; sync, desync and the serialize methods all work
    // through it.
    private XbufFieldContainer _container;
    // Index of the first field sync writes; fields with a lower index are skipped by sync. It is
    // read from the container only when this message installs the schema there; otherwise it keeps
    // its default 0, which lets sync write every set field. Integer.MAX_VALUE makes sync write
    // none.
    private int _lateSyncBoundary;
    private final XbufVariableShortField  _fldXRogType;
    private final XbufStringField  _fldAppName;
    private final XbufStringField  _fldBusBindingName;
    private final SrvMonAppBusChannelInfo.Field  _fldBusChannelInfo;
    // Built per instance by createSchema during field initialization, which runs before the
    // constructor body looks the fields up in it by name.
    private final XbufSchema _schema = createSchema();
    // Presence bits carried through JSON as _xFieldBitmask_: bit 1 is xRogType, 2 is appName and 4
    // is busBindingName; the nested busChannelInfo keeps its own mask.
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static mask of the fields desync decodes, using the same bit layout plus 8 for
    // busChannelInfo. While it is null, desync decodes every field.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once true, setFieldInterest and optimizeFor throw. It is volatile
    // so that a flag set on one thread is seen by another thread calling those setters.
    private static volatile boolean _objectInstantiated;
    // True after any setter or clear since the last deserialize, sync or dispose; sync reads it to
    // skip work when nothing changed.
    private boolean _isDirty;
    // Bit 1 makes sync defer to the container and makes desync read nothing. Bit 2 also makes
    // desync read nothing but keeps the field-by-field sync.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusChannelOpenedMessage.class);
    // Copied into a container only when setContentContainer installs this class's schema there, so
    // a change affects messages bound afterwards.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusChannelOpenedMessage.class);
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String,Integer> fieldMapByName;
    // Both maps give each field its position in the schema's field array: wire ids 1, 16, 17 and
    // 18 map to indices 0 to 3, and names map to the same indices. createSchema hands both maps to
    // XbufSchema.create.
    static
    {
        // Colt arguments are initial capacity 4, minimum load factor 0 and maximum load factor
        // 0.5.
        fieldMapById = new OpenIntObjectHashMap(4, 0, 0.5);
        fieldMapByName = new HashMap(4);
            fieldMapById.put(1, 0);
            fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
            fieldMapByName.put("AppName", 1);
        fieldMapById.put(17, 2);
            fieldMapByName.put("BusBindingName", 2);
        fieldMapById.put(18, 3);
            fieldMapByName.put("BusChannelInfo", 3);
    }
    // One per message, reused by every desync call when reading field ids and skipping fields.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    
    /**
     * Default constructor
     */
    SrvMonAppBusChannelOpenedMessage()
    {
        // Creates a fresh packet with this message's body type and no UUID; the two-argument
        // constructor then binds it.
        this(null, PktFactory.getInstance().createPacket(1052646));
    }
    
    SrvMonAppBusChannelOpenedMessage(UUID id, PktPacket packet)
    {
        // These three shorts match the vfid, ofid and typeId in the class's factory annotation.
        super((short) 32, (short) 32, (short) 6, id, false);
        // Field objects are fetched by name from this instance's own schema, so each message has
        // its own field objects.
        this._fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        this._fldAppName = (XbufStringField) _schema.field("AppName");
        this._fldBusBindingName = (XbufStringField) _schema.field("BusBindingName");
        this._fldBusChannelInfo = (SrvMonAppBusChannelInfo.Field) _schema.field("BusChannelInfo");

        // A single long is enough for the presence bits, since only bits 1, 2 and 4 are used.
        _fieldBitmask = new long[1];
        // From here on, setFieldInterest and optimizeFor throw IllegalStateException.
        _objectInstantiated = true;
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        // Binding has to come after the field objects are assigned, because setContentContainer
        // may call setXRogType on a fresh container.
        this.setContentContainer(packet);
        // Registers this instance as its own MessageReflector, the interface whose path-lookup
        // methods appear further down.
        setMessageReflector(this);

    }

    /**
     * Creates a new SrvMonAppBusChannelOpenedMessage.
     * 
     * @return a new SrvMonAppBusChannelOpenedMessage.
     */
    public static SrvMonAppBusChannelOpenedMessage create()
    {
        // Each static creator delegates to SrvMonFactory rather than calling the package-private
        // constructors directly.
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessage();
    }

    /**
     * Creates a new SrvMonAppBusChannelOpenedMessage with the given UUID.
     * 
     * @return a new SrvMonAppBusChannelOpenedMessage.
     */
    public static SrvMonAppBusChannelOpenedMessage create(UUID id)
    {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessage(id);
    }
    
    /**
     * Creates a new SrvMonAppBusChannelOpenedMessage from an xbuf container packet backed by an 
     * SrvMonAppBusChannelOpenedMessage packet body.
     * 
     * @return a new SrvMonAppBusChannelOpenedMessage.
     */
    public static SrvMonAppBusChannelOpenedMessage createFromXbufContainerPacket(final PktPacket packet)
    {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(packet);
    }
    
    /**
     * Creates a new SrvMonAppBusChannelOpenedMessage by deserializing a serialized xbuf packet
     * backed by an SrvMonAppBusChannelOpenedMessage packet body.
     * 
     * @return a new SrvMonAppBusChannelOpenedMessage.
     */
    public static SrvMonAppBusChannelOpenedMessage createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * Creates a new SrvMonAppBusChannelOpenedMessage by deserializing a serialized xbuf packet
     * backed by an SrvMonAppBusChannelOpenedMessage packet body.
     * 
     * @return a new SrvMonAppBusChannelOpenedMessage.
     */
    public static SrvMonAppBusChannelOpenedMessage createFromSerializedXbufContainerPacket(final byte [] serializedPacket)
    {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * Creates a new SrvMonAppBusChannelOpenedMessage by deserializing a serialized xbuf container.
     * 
     * @return a new SrvMonAppBusChannelOpenedMessage.
     */
    public static SrvMonAppBusChannelOpenedMessage createFromSerializedXbufContainer(final ByteBuffer serializedContainer)
    {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Creates a new SrvMonAppBusChannelOpenedMessage by deserializing a serialized xbuf container.
     * 
     * @return a new SrvMonAppBusChannelOpenedMessage.
     */
    public static SrvMonAppBusChannelOpenedMessage createFromSerializedXbufContainer(final byte [] serializedContainer)
    {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new SrvMonAppBusChannelOpenedMessage by deserializing a raw json string.
     * 
     * @return a new SrvMonAppBusChannelOpenedMessage.
     */
    public static SrvMonAppBusChannelOpenedMessage createFromRawJson(final String json)
    {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromRawJson(json);
    }

    /**
     * Creates a new SrvMonAppBusChannelOpenedMessage by deserializing a json string.
     * 
     * @return a new SrvMonAppBusChannelOpenedMessage.
     */
    public static SrvMonAppBusChannelOpenedMessage createFromJson(final String json)
    {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromJson(json);
    }

    /**
     * Creates a new SrvMonAppBusChannelOpenedMessage by invoking {@link #createFromSerializedXbufContainer(ByteBuffer)}.
     * 
     * @return a new SrvMonAppBusChannelOpenedMessage.
     * 
     * @see #createFromSerializedXbufContainer(ByteBuffer)
     */
    public static SrvMonAppBusChannelOpenedMessage createFrom(final ByteBuffer serialized)
    {
        // Treats the bytes as a serialized xbuf container, not as a whole serialized packet.
        return createFromSerializedXbufContainer(serialized);
    }
    
    /**
     * Creates a new SrvMonAppBusChannelOpenedMessage by invoking {@link #createFromSerializedXbufContainer(byte[])}.
     * 
     * @see #createFromSerializedXbufContainer(byte[])
     * 
     * @return a new SrvMonAppBusChannelOpenedMessage.
     */
    public static SrvMonAppBusChannelOpenedMessage createFrom(final byte[] serialized)
    {
        return createFromSerializedXbufContainer(serialized);
    }
    
    // Unlike setFieldInterest and optimizeFor, this can be changed at any time. A container
    // receives the policy only when its schema is installed, and setPreserializedFields overrides
    // it only for the length of its own call.
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }
    
    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }
    
    // Builds the mask from wire ids: xRogType's bit is always set, and the others are added when
    // their id is listed. For example, [16, 18] gives 1|2|8 = 11 and passes the same list on to
    // SrvMonAppBusChannelInfo, which is only done when 18 is present.
    public static final void setFieldInterest(final List<Integer> fieldIds)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 2L;
        if (fieldIds.contains(17))
            _fieldInterestBitmask[0] |= 4L;
        if (fieldIds.contains(18))
        {
            _fieldInterestBitmask[0] |= 8L;
            SrvMonAppBusChannelInfo.setFieldInterest(fieldIds);
        }
    }
           
    // Binds a packet as this message's storage. It tags the packet with this object in slot 3 and
    // takes its container. It configures the container only if the container has no schema yet, so
    // a container that is already set up keeps its own desyncer, policy and schema.
    private final void setContentContainer(PktPacket packet)
    {
        packet.setTag(3, this);
        this._container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        if (this._container.getSchema() == null)
        {
            this._container.
                setDesyncer(this).
                setDesyncPolicy(_desyncPolicy).
                setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that was not filled by desync gets xRogType set to this node's type, so new
        // messages carry their type.
        if (!this._container.getWasDesyncd())
        {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // A previously bound packet, if there is one, is untagged and released before the new one
        // is stored and acquired for this message.
        if (this._packet != null)
        {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        this._packet = packet;
        this._packet.acquire();
    }
            
    // Releases this message's reference to the nested busChannelInfo. The deserialize methods call
    // this before resetting the container, and dispose calls it when the last reference goes.
    private final void clearFieldReferences()
    {
         if ((getBusChannelInfo() != null)) getBusChannelInfo().dispose();
    }

    
    // Clears the nested object's content before clearBusChannelInfo disposes it and empties the
    // field.
    public final void clearContent()
    {
         clearXRogType();
         clearAppName();
         clearBusBindingName();
         if ((getBusChannelInfo() != null)) getBusChannelInfo().clearContent();
         clearBusChannelInfo();
    }

    // Copies field presence into the bitmask before JSON output. For example, with only xRogType
    // and appName set the word becomes 3, and a stale 4 from busBindingName is cleared; the nested
    // object updates its own mask.
    public final void syncFieldBitmask()
    {
        if (hasXRogType())
            _fieldBitmask[0] |= 1L;
        else
            _fieldBitmask[0] &=  ~1L;
        if (hasAppName())
            _fieldBitmask[0] |= 2L;
        else
            _fieldBitmask[0] &=  ~2L;
        if (hasBusBindingName())
            _fieldBitmask[0] |= 4L;
        else
            _fieldBitmask[0] &=  ~4L;
        if ((getBusChannelInfo() != null))
            getBusChannelInfo().syncFieldBitmask();
    }
    
    // Inverse of syncFieldBitmask, applied after JSON input: any field whose bit is 0 is cleared
    // even if the JSON gave it a value. For example, a mask of 3 keeps xRogType and appName and
    // drops busBindingName.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1L) == 0)
            clearXRogType();
        if ((_fieldBitmask[0] & 2L) == 0)
            clearAppName();
        if ((_fieldBitmask[0] & 4L) == 0)
            clearBusBindingName();
        if ((getBusChannelInfo() != null))
            getBusChannelInfo().desyncFieldBitmask();
    }

    // The same buffer that sync writes fields into.
    @JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Stored as a static hint shared by all instances; _optimizationHints describes the bits this
    // class reads.
    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Returns the bound packet without acquiring it, unlike serializeToPacket, so the caller holds
    // no reference of its own.
    @JsonIgnore
    public final PktPacket getPacket()
    {
        return _packet;
    }
    
    @Override
    public final Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }
            
    // Uses the factory's shared mapper and decodes the bytes as UTF-8. Checked exceptions are
    // wrapped in RuntimeException, while unchecked ones pass through unchanged. The bitmask is
    // written as it stands, without syncing.
    public final String serializeToRawJson()
    {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        { 
            SrvMonFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(),"utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }


    // Syncs the presence bitmask first, so _xFieldBitmask_ in the output matches the fields
    // actually set.
    @Override
    public final String serializeToJson()
    {
        syncFieldBitmask();
        return serializeToRawJson();
    }
        
    @Override
    public final SrvMonAppBusChannelOpenedMessage deserializeFromProtobuf(Message message)
    {
        throw new UnsupportedOperationException();
    }

    // Clears every field first, so fields absent from the JSON end up unset. Jackson then updates
    // this instance in place through the annotated setters. Any failure, checked or not, is
    // wrapped in RuntimeException.
    public final SrvMonAppBusChannelOpenedMessage deserializeFromRawJson(String json)
    {
        try
        {
            this.clearContent();
            SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
        catch(Exception e)
        {
           throw new RuntimeException(e);
        }
        return this;
    }

        
    // After reading, fields whose bit is 0 in the incoming _xFieldBitmask_ are cleared.
    @Override
    public final SrvMonAppBusChannelOpenedMessage deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Read-only status is pushed down to the nested busChannelInfo as well, when one is set.
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        if ((getBusChannelInfo() != null)) getBusChannelInfo().setAsReadOnly();
    }
            
    // Only when the reference count reaches 0 are the nested object and the packet released and
    // the bitmask and dirty flag reset. A nonzero count leaves all state in place.
    @Override
    public int dispose()
    {
        final int count = super.dispose();
        if (count == 0)
        {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            this._isDirty = false;
        }
        return count;
    }
    
    // Revives a disposed message: it restores xRogType on a container not filled by desync and
    // reacquires the packet that dispose released.
    @Override
    public void undispose(UUID id)
    {
        super.undispose(id);
        if (!this._container.getWasDesyncd())
        {
            setXRogType(getType());
        }
        this._packet.acquire();
    }

    // Loads preformed field bytes into this message under the FrameContainer policy, restoring the
    // container's previous policy afterwards even on failure.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer)
    {
        // A length of zero goes to the else branch, which deserializes an empty array and so
        // leaves the message reset with no fields.
        final int length = buffer.getLength();
        if (length > 0)
        {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try
            {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try
                {
                    // Limits the buffer to the valid length so parsing stops at the end of the
                    // fields. The taken buffer is released in the inner finally, before the policy
                    // is restored in the outer one.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    iobuf.releaseBuffer();
                }
            }
            finally
            {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
        else
        {
            XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try
            {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }


      
        /**
         * Returns the id for field xRogType
         * 
         * @return the id for field xRogType
         */

         public static final int getXRogTypeFieldId()
         {
             // Wire id 1, matching the key in fieldMapById and the first id desync checks.
             return 1;
         }
        
        /**
         * Sets the <i>xRogType</i> field value.
         * 
         * @param val the value to set into the <i>xRogType</i> field of type short.
         */
         
        @JsonProperty(value="xRogType")
        public final void setXRogType(short val)
        {
            // Like every setter here, it refuses changes on a read-only node and marks the message
            // dirty so the next sync runs.
            if (readOnly) throw new IllegalStateException("node is read only");
            
            _fldXRogType.setValue(val);
            _isDirty = true;
        }
        
        /**
         * Gets the <i>xRogType</i> field value.
         * 
         * @return the value of the <i>xRogType</i> field of type short.
         */
        @JsonProperty(value="xRogType")
        @JsonInclude(JsonInclude.Include.ALWAYS)
        public final short getXRogType()
        {
            return _fldXRogType.getValue();
        }
        
        /**
         * Sets the <i>xRogType</i> field value from a value of the same type.
         * 
         * @param val the value to set into the <i>xRogType</i> field of type short.
         */
        @JsonIgnore
        public final void setXRogTypeFrom(XbufVariableShortField val)
        {
            // Copies the value from another field of the same kind; null is rejected rather than
            // treated as a clear.
            if (readOnly) throw new IllegalStateException("node is read only");
            if (val == null) throw new IllegalArgumentException("val cannot be null");
            
            _fldXRogType.setValueFrom(val);
            _isDirty = true;
        }
        
        /**
         * Gets the <i>xRogType</i> XbufVariableShortField field.
         *
         */
        @JsonIgnore
        public final XbufVariableShortField getXRogTypeField()
        {
            return _fldXRogType;
        }
        
        
        /**
         * Checks if the <i>xRogType</i> field is set.
         * 
         * @return true if the <i>xRogType</i> field is set, false otherwise.
         */
        public final boolean hasXRogType()
        {
            return _fldXRogType.hasValue();
        }
        
        /**
         * Cleares the <i>xRogType</i> field.
         */
        public final void clearXRogType()
        {
            // Clearing also marks the message dirty, so the next sync is not skipped.
            _fldXRogType.clearValue();
            _isDirty = true;
        }
      
        /**
         * Returns the id for field appName
         * 
         * @return the id for field appName
         */

        public static final int getAppNameFieldId()
        {
            // Wire id 16, mapped to schema index 1.
            return 16;
        }
        
        /**
         * Sets the <i>appName</i> field value.
         * 
         * @param val the value to set into the <i>appName</i> field of type String.
         */
        @Override
        @JsonProperty(value="appName")
        public final void setAppName(String val)
        {
            // A null value clears the field instead of storing a null string.
            if (readOnly) throw new IllegalStateException("node is read only");
            
            if (val != null)
                _fldAppName.setValue(val);
            else
                _fldAppName.clearValue();
            _isDirty = true;
        }
        
        /**
         * Gets the <i>appName</i> field value.
         * 
         * @return the value of the <i>appName</i> field of type String.
         */
        @Override
        @JsonProperty(value="appName")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public final String getAppName()
        {
            // With NON_NULL, appName is left out of the JSON output whenever this returns null.
            return _fldAppName.getValue();
        }
        
        /**
         * Lends an XString value to the <i>appName</i> field.
         * 
         * @param val the XString value to lend to the <i>appName</i> field.
         */
        @Override
        @JsonIgnore
        public final void lendAppName(com.prilavia.lang.XString val)
        {
            // A mutable XString is rejected with IllegalArgumentException. A null, uninitialized
            // or null-valued XString instead clears the field through setAppName(null).
            if (readOnly) throw new IllegalStateException("node is read only");
            if (val != null && val.isInitialized() && !val.isNull())
            {
                if (!val.isImmutable())
                    throw new IllegalArgumentException("value is mutable");

                _fldAppName.setValue(val);
                _isDirty = true;
                return;
            }
            setAppName(
                (String) null);
        }
        
        /**
         * Sets the <i>appName</i> field value from a primitive type value.
         * 
         * @param val the long value to set into the <i>appName</i> field.
         */
        
        @Override
        @JsonIgnore
        public final void setAppNameFrom(final long val)
        {
            // Passes the number straight to the field's setValueFrom overload for long values;
            // there is no null case to handle.
            if (readOnly) throw new IllegalStateException("node is read only");

            _fldAppName.setValueFrom(val);
            _isDirty = true;
        }
        
        /**
         * Gets the <i>appName</i> field value to create from an XString factory.
         * 
         * @param factory the factory to use to create the target XString.
         * 
         * @return an XString value of the <i>appName</i> field of type String.
         */
        @Override
        @JsonIgnore
        public final <T extends com.prilavia.lang.XString> T getAppNameTo(com.prilavia.lang.XString.Factory<T> factory)
        {
            // Returns null when unset without calling the factory; otherwise it creates the target
            // with create(false) and copies the value into it.
            if (_fldAppName.hasValue())
            {
                final T to = factory.create(false);
                _fldAppName.getValueTo(to);
                return to;
            }
            return null;
        }

        /**
         * Sets the <i>appName</i> field value from a XString value.
         * 
         * @param val the value to set into the <i>appName</i> field of type com.prilavia.lang.XString.
         */
        @Override
        @JsonIgnore
        public final void setAppNameFrom(com.prilavia.lang.XString val)
        {
            // A null or null-valued XString clears the field. Unlike lendAppName, this method
            // accepts mutable values.
            if (readOnly) throw new IllegalStateException("node is read only");
            
            if (val != null && !val.isNull())
                _fldAppName.setValueFrom(val);
            else
                _fldAppName.clearValue();
            _isDirty = true;
        }
           
        /**
         * Gets the <i>appName</i> field value into another XString.
         * 
         * @param val the XString where the <i>appName</i> field value is to be copied.
         */        
        @Override
        @JsonIgnore
        public final void getAppNameTo(com.prilavia.lang.XString val)
        {
            _fldAppName.getValueTo(val);
        }
        
        /**
         * Returns the raw XString backing the <i>appName</i> field.
         * 
         * @return the raw XString value of the <i>appName</i> field.
         */ 
        @Override
        @JsonIgnore
        public final com.prilavia.lang.XString getAppNameUnsafe()
        {
            // Returns the field's raw XString, the same object the reflection accessor reads in
            // appendValueTo.
            return _fldAppName.getRawValue();
        }
        
        /**
          * Sets the <i>appName</i> field from a XbufStringField value.
          * 
          * @param val the value to set into the <i>appName</i> field of type String.
        */
          @JsonIgnore
          public final void setAppNameFrom(XbufStringField val)
          {
              // null is rejected with IllegalArgumentException rather than clearing the field.
              if (readOnly) throw new IllegalStateException("node is read only");
              if (val == null) throw new IllegalArgumentException("val cannot be null");
              
              _fldAppName.setValueFrom(val);
              _isDirty = true;
          }
     
          /**
          * Gets the <i>appName</i> XbufStringField field.
          *
          */
          @JsonIgnore
          public final XbufStringField getAppNameField()
          {
              return _fldAppName;
          }
          
        /**
         * Checks if the <i>appName</i> field is set.
         * 
         * @return true if the <i>appName</i> field is set, false otherwise.
         */
        @Override
        public final boolean hasAppName()
        {
            return _fldAppName.hasValue();
        }
        
        /**
         * Cleares the <i>appName</i> field.
         */
        @Override
        public final void clearAppName()
        {
            _fldAppName.clearValue();
            _isDirty = true;
        }
      
        /**
         * Returns the id for field busBindingName
         * 
         * @return the id for field busBindingName
         */

        public static final int getBusBindingNameFieldId()
        {
            // Wire id 17, mapped to schema index 2.
            return 17;
        }
        
        /**
         * Sets the <i>busBindingName</i> field value.
         * 
         * @param val the value to set into the <i>busBindingName</i> field of type String.
         */
        @Override
        @JsonProperty(value="busBindingName")
        public final void setBusBindingName(String val)
        {
            // Same null-clears rule as setAppName.
            if (readOnly) throw new IllegalStateException("node is read only");
            
            if (val != null)
                _fldBusBindingName.setValue(val);
            else
                _fldBusBindingName.clearValue();
            _isDirty = true;
        }
        
        /**
         * Gets the <i>busBindingName</i> field value.
         * 
         * @return the value of the <i>busBindingName</i> field of type String.
         */
        @Override
        @JsonProperty(value="busBindingName")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public final String getBusBindingName()
        {
            return _fldBusBindingName.getValue();
        }
        
        /**
         * Lends an XString value to the <i>busBindingName</i> field.
         * 
         * @param val the XString value to lend to the <i>busBindingName</i> field.
         */
        @Override
        @JsonIgnore
        public final void lendBusBindingName(com.prilavia.lang.XString val)
        {
            // Same rules as lendAppName: a mutable value is rejected, and a null, uninitialized or
            // null-valued value clears the field.
            if (readOnly) throw new IllegalStateException("node is read only");
            if (val != null && val.isInitialized() && !val.isNull())
            {
                if (!val.isImmutable())
                    throw new IllegalArgumentException("value is mutable");

                _fldBusBindingName.setValue(val);
                _isDirty = true;
                return;
            }
            setBusBindingName(
                (String) null);
        }
        
        /**
         * Sets the <i>busBindingName</i> field value from a primitive type value.
         * 
         * @param val the long value to set into the <i>busBindingName</i> field.
         */
        
        @Override
        @JsonIgnore
        public final void setBusBindingNameFrom(final long val)
        {
            if (readOnly) throw new IllegalStateException("node is read only");

            _fldBusBindingName.setValueFrom(val);
            _isDirty = true;
        }
        
        /**
         * Gets the <i>busBindingName</i> field value to create from an XString factory.
         * 
         * @param factory the factory to use to create the target XString.
         * 
         * @return an XString value of the <i>busBindingName</i> field of type String.
         */
        @Override
        @JsonIgnore
        public final <T extends com.prilavia.lang.XString> T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> factory)
        {
            // Returns null when unset without touching the factory.
            if (_fldBusBindingName.hasValue())
            {
                final T to = factory.create(false);
                _fldBusBindingName.getValueTo(to);
                return to;
            }
            return null;
        }

        /**
         * Sets the <i>busBindingName</i> field value from a XString value.
         * 
         * @param val the value to set into the <i>busBindingName</i> field of type com.prilavia.lang.XString.
         */
        @Override
        @JsonIgnore
        public final void setBusBindingNameFrom(com.prilavia.lang.XString val)
        {
            // A null or null-valued XString clears the field; mutable values are accepted.
            if (readOnly) throw new IllegalStateException("node is read only");
            
            if (val != null && !val.isNull())
                _fldBusBindingName.setValueFrom(val);
            else
                _fldBusBindingName.clearValue();
            _isDirty = true;
        }
           
        /**
         * Gets the <i>busBindingName</i> field value into another XString.
         * 
         * @param val the XString where the <i>busBindingName</i> field value is to be copied.
         */        
        @Override
        @JsonIgnore
        public final void getBusBindingNameTo(com.prilavia.lang.XString val)
        {
            _fldBusBindingName.getValueTo(val);
        }
        
        /**
         * Returns the raw XString backing the <i>busBindingName</i> field.
         * 
         * @return the raw XString value of the <i>busBindingName</i> field.
         */ 
        @Override
        @JsonIgnore
        public final com.prilavia.lang.XString getBusBindingNameUnsafe()
        {
            return _fldBusBindingName.getRawValue();
        }
        
        /**
          * Sets the <i>busBindingName</i> field from a XbufStringField value.
          * 
          * @param val the value to set into the <i>busBindingName</i> field of type String.
        */
          @JsonIgnore
          public final void setBusBindingNameFrom(XbufStringField val)
          {
              // null is rejected rather than clearing the field.
              if (readOnly) throw new IllegalStateException("node is read only");
              if (val == null) throw new IllegalArgumentException("val cannot be null");
              
              _fldBusBindingName.setValueFrom(val);
              _isDirty = true;
          }
     
          /**
          * Gets the <i>busBindingName</i> XbufStringField field.
          *
          */
          @JsonIgnore
          public final XbufStringField getBusBindingNameField()
          {
              return _fldBusBindingName;
          }
          
        /**
         * Checks if the <i>busBindingName</i> field is set.
         * 
         * @return true if the <i>busBindingName</i> field is set, false otherwise.
         */
        @Override
        public final boolean hasBusBindingName()
        {
            return _fldBusBindingName.hasValue();
        }
        
        /**
         * Cleares the <i>busBindingName</i> field.
         */
        @Override
        public final void clearBusBindingName()
        {
            _fldBusBindingName.clearValue();
            _isDirty = true;
        }
      
        /**
         * Returns the id for field busChannelInfo
         * 
         * @return the id for field busChannelInfo
         */

         public static final int getBusChannelInfoFieldId()
         {
             // Wire id 18; the nested object's own field ids belong to SrvMonAppBusChannelInfo.
             return 18;
         }
        
        /**
         * Sets the <i>busChannelInfo</i> field value.
         * 
         * @param val the value to set into the <i>busChannelInfo</i> field of type SrvMonAppBusChannelInfo.
         */
         @Override
        @JsonProperty(value="busChannelInfo")
        public final void setBusChannelInfo(SrvMonAppBusChannelInfo val)
        {
            // Releases the reference held on the old nested object unless the same object is being
            // set again, then stores the new one, or clears the field for null. The stored
            // object's reference now belongs to this message.
            if (readOnly) throw new IllegalStateException("node is read only");
            final SrvMonAppBusChannelInfo existing = getBusChannelInfo();
            if (existing != null && val != existing)
                existing.dispose();
            if (val != null)
                _fldBusChannelInfo.setValue(val);
            else
                _fldBusChannelInfo.clearValue();
            _isDirty = true;
        }
        
        @Override
        public final void lendBusChannelInfo(SrvMonAppBusChannelInfo val)
        {
            // Acquires first, so the message holds its own reference while the caller keeps
            // theirs.
            if (val != null) val.acquire();
            setBusChannelInfo(val);
        }
        
        /**
         * Gets the <i>busChannelInfo</i> field value.
         * 
         * @return the value of the <i>busChannelInfo</i> field of type SrvMonAppBusChannelInfo.
         */
         @Override
         @JsonProperty(value="busChannelInfo")
         @JsonInclude(JsonInclude.Include.NON_NULL)
         public final SrvMonAppBusChannelInfo getBusChannelInfo()
         {
             return _fldBusChannelInfo.getValue();
         }
        
        /**
         * Returns the <i>busChannelInfo</i> field value to the given SrvMonAppBusChannelInfo.
         * 
         * @param to copies the <i>busChannelInfo</i> field value to the given SrvMonAppBusChannelInfo.
         */
        @Override
        @JsonIgnore
        public final void getBusChannelInfoTo(SrvMonAppBusChannelInfo to)
        {
            // Copies into the caller's object, or clears that object's content when the field is
            // unset.
            if (hasBusChannelInfo())
                getBusChannelInfo().copyInto(to);
            else
                to.clearContent();
        }
        
        @Override
        public final SrvMonAppBusChannelInfo takeBusChannelInfo()
        {
            // Acquires before returning, so the caller owns a reference it must dispose while the
            // message keeps its own.
            SrvMonAppBusChannelInfo get1stClass = getBusChannelInfo();
            if (get1stClass != null) get1stClass.acquire();
            return get1stClass;
        }
        
        /**
         * Checks if the <i>busChannelInfo</i> field is set.
         * 
         * @return true if the <i>busChannelInfo</i> field is set, false otherwise.
         */
        @Override
        public final boolean hasBusChannelInfo()
        {
            return _fldBusChannelInfo.hasValue();
        }
        
        /**
         * Cleares the <i>busChannelInfo</i> field.
         */
        @Override
        public final void clearBusChannelInfo()
        {
            // Disposes the held nested object before emptying the field, releasing this message's
            // reference.
            SrvMonAppBusChannelInfo get1stClass = getBusChannelInfo();
            if (get1stClass != null) get1stClass.dispose();
            _fldBusChannelInfo.clearValue();
            _isDirty = true;
        }
   
        /**
         * Returns whether this message is dirty or not.
         * 
         * @return whether this message is dirty or not.
         */
        public final boolean isDirty()
        {
            return _isDirty;
        }
        
        /**
         * Creates the schema for SrvMonAppBusChannelOpenedMessage.
         * 
         * @return the schema for SrvMonAppBusChannelOpenedMessage.
         */
        public static final XbufSchema createSchema()
        {
            // Array positions 0 to 3 must agree with the indices in fieldMapById and
            // fieldMapByName and with the index checks in sync.
            final XbufField [] fields = new XbufField[4];
            fields[0] = XbufVariableShortField.create((short)1, "XRogType");
            fields[1] = XbufStringField.create((short)16, "AppName");
            fields[2] = XbufStringField.create((short)17, "BusBindingName");
            fields[3] = SrvMonAppBusChannelInfo.Field.create((short)18, "BusChannelInfo");
            return XbufSchema.create(fields, fieldMapByName, fieldMapById);
        }

        @Override
        public final byte[] serializeToByteArray()
        {
            // Syncs first so pending edits reach the body buffer, then copies the whole body into
            // a new array of exactly its length.
            this.sync();
            com.prilavia.pkt.PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
            byte[] array = new byte[bodyBuffer.getLength()];
            bodyBuffer.getTo(0, array, 0, array.length);
            return array;
        }
        
        @Override
        public final java.nio.ByteBuffer serializeToByteBuffer()
        {
            this.sync();
            com.prilavia.pkt.PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
            // Allocates a heap buffer sized to the body and copies the synced body into it.
            java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
            bodyBuffer.getTo(0, buffer, buffer.capacity());
            return buffer;
        }

        @Override
        public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean direct)
        {
            this.sync();
            com.prilavia.pkt.PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
            // The caller owns the returned IOBuffer; direct chooses between a direct and a heap
            // allocation.
            com.prilavia.io.IOBuffer buffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), direct);
            bodyBuffer.getTo(0, buffer.getBufferUnsafe(), bodyBuffer.getLength());
            return buffer;
        }

        @Override
        public final PktPacket serializeToPacket()
        {
            // Hands out the bound packet itself after syncing. It acquires the packet so that the
            // caller's dispose does not release this message's reference.
            this.sync();
            this._packet.acquire();
            return this._packet;
        }
            
        @Override
        public final SrvMonAppBusChannelOpenedMessage deserializeFromByteArray(byte[] array)
        {
            try
            {
                // Order matters here. The nested reference is released and the container reset
                // before new bytes are parsed, so fields absent from the input end up unset. The
                // dirty flag is then cleared because container and fields agree. Any failure is
                // wrapped in RuntimeException.
                this.clearFieldReferences();
                this._container.reset();
                this._packet.getBody().deserialize(array, 0, array.length);
                _isDirty = false;
                return this;
            }
            catch (Exception exp)
            {
                throw new RuntimeException(exp);
            }
        }

        @Override
        public final SrvMonAppBusChannelOpenedMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
        {
            // mark here and reset in finally leave the caller's buffer position where it was,
            // whether parsing succeeds or fails; all remaining bytes are parsed.
            buffer.mark();
            try
            {
                this.clearFieldReferences();
                this._container.reset();
                this._packet.getBody().deserialize(buffer, buffer.remaining());
                _isDirty = false;
                return this;
            }
            catch (Exception exp)
            {
                throw new RuntimeException(exp);
            }
            finally
            {
                buffer.reset();
            }
        }

        @Override
        public final SrvMonAppBusChannelOpenedMessage deserializeFromPacket(PktPacket packet)
        {
            try
            {
                // Copies the given packet's body bytes into this message's own packet, then
                // disposes the given packet in finally. The caller's reference is therefore
                // consumed even on failure.
                this.clearFieldReferences();
                this._container.reset();
                this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
                _isDirty = false;
                return this;
            }
            catch (Exception exp)
            {
                throw new RuntimeException(exp);
            }
            finally
            {
                packet.dispose();
            }
        }


        @Override
        public final void sync()
        {
            // With hint bit 1 set, the container syncs itself; otherwise fields are written here
            // one by one.
            if ((_optimizationHints & 1) == 1)
            {
                 _container.sync(); 
            }
            else
            {
               // Nothing is written unless a setter or clear has marked the message dirty since
               // the last sync or deserialize, or a nested busChannelInfo is set, since it can be
               // edited through its getter without marking this message.
               if (!this._isDirty && !hasBusChannelInfo()) return;
                // syncPrepare returns the position where field writing begins, and each field's
                // sync returns the bytes it wrote, which advances pos. syncDone in finally closes
                // the pass and clears the dirty flag, even on the early return or a failure.
                final PktBuffer buffer = _container.getBackingBuffer();
                int pos = _container.syncPrepare();
                try
                {
                    // A boundary of Integer.MAX_VALUE means this loop writes no field.
                    if (_lateSyncBoundary == Integer.MAX_VALUE)
                        return;
                    boolean [] hasValues = _container.getHasValues();
                    // A field is written only if its index is at or above the late-sync boundary
                    // and it has a value. For example, with boundary 2 and all fields set, only
                    // busBindingName and busChannelInfo are written, in index order.
                    if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                     pos += _fldXRogType.sync(buffer, pos);
                    if (1 >= _lateSyncBoundary && hasValues[_fldAppName.index])
                     pos += _fldAppName.sync(buffer, pos);
                    if (2 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index])
                     pos += _fldBusBindingName.sync(buffer, pos);
                    if (3 >= _lateSyncBoundary && hasValues[_fldBusChannelInfo.index])
                     pos += _fldBusChannelInfo.sync(buffer, pos);
                }
                finally
                {
                    _container.syncDone();
                    this._isDirty = false;
                }
            }
        }
        protected final boolean isPooled()
        {
            // True only when a packet is bound and that packet belongs to a pool.
            return _packet != null && _packet.getPool() != null;
        }

        @Override
        public final SrvMonAppBusChannelOpenedMessage copy()
        {
            // The copy is made through the factory and then filled by copyInto.
            final SrvMonAppBusChannelOpenedMessage copy = SrvMonAppBusChannelOpenedMessage.create();
            copyInto(copy);
            return copy;
        }

        @Override
        public final void copyInto(SrvMonAppBusChannelOpenedMessage copy)
        {
            // Copies by serializing this message into a direct IOBuffer and deserializing those
            // bytes into the target, then releasing and disposing the buffer. The target's
            // previous content is replaced, and the target must not be read-only.
            if (copy.readOnly) throw new IllegalStateException("copy target is read only");
            final com.prilavia.io.IOBuffer buffer  = this.serializeToIOBuffer(true);
            copy.deserializeFromByteBuffer(buffer.takeBuffer());
            buffer.releaseBuffer().dispose();
            copyCopyableFieldsToCopy(copy);
        }
        
        @Override
        public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean copy)
        {
            // Receives the position of the field data and returns how many bytes it consumed.
            // Either optimization hint bit makes it consume nothing.
            if ((_optimizationHints & 1) == 1)
                return 0;
            else if ((_optimizationHints & 2) == 2)
                return 0;
            else
            {
                // Fields are read in the fixed order 1, 16, 17, 18. Each step runs only if the
                // current id matches, and then reads the next id unless the buffer is exhausted.
                // For input with ids 1, 16 and 18, the 17 step is passed over and 18 is still
                // read. An id that matches no later step ends the scan, which returns the bytes
                // consumed so far.
                int len = 0;
                final int limit = buffer.getLength();
                if (pos + len >= limit)
                    return len;
                short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
                if (id == 1)
                {
                    // A field left out of the interest mask is skipped rather than decoded, but
                    // its bytes still count toward len. For example, with mask 9 (ids 1 and 18),
                    // appName and busBindingName are skipped.
                    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0)
                        ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength)
                        : _fldXRogType.desync(buffer, pos + len, copy);
                    if (pos + len >= limit)
                        return len;
                    id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);;
                }
                if (id == 16)
                {
                    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0)
                        ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength)
                        : _fldAppName.desync(buffer, pos + len, copy);
                    if (pos + len >= limit)
                        return len;
                    id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);;
                }
                if (id == 17)
                {
                    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0)
                        ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength)
                        : _fldBusBindingName.desync(buffer, pos + len, copy);
                    if (pos + len >= limit)
                        return len;
                    id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);;
                }
                if (id == 18)
                {
                    len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0)
                        ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength)
                        : _fldBusChannelInfo.desync(buffer, pos + len, copy);
                    if (pos + len >= limit)
                        return len;
                    id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);;
                }
                return len;
            }
        }

        @Override
        public boolean needsSync()
        {
             return false;
        }
                
        @Override
        public final boolean fieldExists(Object object, String name)
        {
            // A name counts as existing if it is one of the reflectable field spellings, or a path
            // that UtlReflection can resolve on the given object.
            if (name == null)
                throw new IllegalArgumentException("name cannot be null");
            return reflectableFields.containsKey(name) ||
            		UtlReflection.hasPath(object, name);
        }

        @Override
        public final boolean isFieldReflectable(Object object, String name)
        {
            if (name == null)
                throw new IllegalArgumentException("name cannot be null");
            if (reflectableFields.containsKey(name))
                return true;

            // Other names are judged by the unwrapped return type UtlReflection finds for them.
            // Arrays and unresolved names are not reflectable, while enums, primitives, Date,
            // Currency, String and XString types are.
            Class<?> c = UtlReflection.getUnwrappedReturnType(object.getClass(), name);
            if (c == null || c.isArray())
                return false;

            if (c.isEnum() || c.isPrimitive())
                return true;

            if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
                return true;

            return false;
        }

        @Override
        public final String getFieldValueAsString(Object object, String name)
        {
            if (name == null)
                throw new IllegalArgumentException("name cannot be null");
            // Dotted names are split into path components, so "busChannelInfo.x" becomes two
            // components and is resolved through reflection.
            return getFieldValueAsString(object, name.split("\\."));
        }

        @Override
        public final String getFieldValueAsString(Object object, String[] pathComponents)
        {
            if (pathComponents == null || pathComponents.length == 0)
                throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

            // A single component is looked up only among the reflectable fields and read from this
            // message; an unknown single name gives null rather than falling back to reflection.
            // Longer paths are resolved with UtlReflection, starting at component 0.
            if (pathComponents.length == 1)
            {
                RogField<SrvMonAppBusChannelOpenedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);

                if (accessor != null)
                {
                    Object val = accessor.getValue(SrvMonAppBusChannelOpenedMessage.this);
                    return val != null ? val.toString() : null;
                }

                return null;
            }

           Object leaf = UtlReflection.getProperty(this,0, pathComponents);
           return (leaf != null) ? String.valueOf(leaf) : null;
        }
        
        @Override
        public final XString getFieldValueAsRawString(Object object, String name)
        {
            if (name == null)
                throw new IllegalArgumentException("name cannot be null");
            // Same lookup as getFieldValueAsString, but each non-null result is wrapped in a newly
            // created XString.
            return getFieldValueAsRawString(object, name.split("\\."));
        }

        @Override
        public final XString getFieldValueAsRawString(Object object, String[] pathComponents)
        {
            if (pathComponents == null || pathComponents.length == 0)
                throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

            if (pathComponents.length == 1)
            {
                RogField<SrvMonAppBusChannelOpenedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);

                if (accessor != null)
                {
                    Object val = accessor.getValue(SrvMonAppBusChannelOpenedMessage.this);
                    return val != null ? XString.create(val.toString()) : null;
                }

                return null;
            }

            Object leaf = UtlReflection.getProperty(this,0, pathComponents);
            return (leaf != null) ? XString.create(leaf.toString()) : null;
        }

        @Override
        public final boolean appendFieldValueTo(Object object, String name, XString target)
        {
            if (name == null)
                throw new IllegalArgumentException("name cannot be null");
            return appendFieldValueTo(object, name.split("\\."), target);
        }

        @Override
        public final boolean appendFieldValueTo(Object object, String[] pathComponents, XString target)
        {
            if (pathComponents == null || pathComponents.length == 0)
                throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

            if (pathComponents.length == 1)
            {
                // Single names delegate to the accessor's appendValueTo, which appends nothing and
                // returns false when the field is unset. Deeper paths append the leaf's toString
                // and return false only for a null leaf.
                RogField<SrvMonAppBusChannelOpenedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);

                if (accessor != null)
                    return accessor.appendValueTo(SrvMonAppBusChannelOpenedMessage.this, target);

                return false;
            }

            final Object leaf = UtlReflection.getProperty(this,0, pathComponents);
            if (leaf == null)
                return false;

            target.append(leaf.toString());
            return true;
        }

        @Override
        public final IStoreObject.EncodingType getContentEncodingType()
        {
            // Matches the xbuf encoding given to setMessage in setContentContainer.
            return IStoreObject.EncodingType.Xbuf;
        }

        @Override
        public final PktPacket serialize()
        {
            // Store serialization goes through serializeToPacket, so the returned packet carries
            // an acquired reference for the caller.
            return serializeToPacket();
        }

        @Override
        public final SrvMonAppBusChannelOpenedMessage deserialize(PktPacket buffer)
        {
            // Store deserialization consumes the passed packet, which deserializeFromPacket
            // disposes.
            return deserializeFromPacket(buffer);
        }

        public final IStoreObject setFieldValue(int id, Object val)
        {
            return this;
        }

        public final String toJsonString(boolean addWrapper, String metadataObjectName, String payloadObjectName)
        {
            // A new mapper is built on every call. Only annotated properties are used, empty beans
            // do not fail, and indentation follows the nv.indent.json runtime setting.
            final ObjectMapper mapper = new ObjectMapper();
            final boolean indent = XRuntime.getValue("nv.indent.json", false);
            mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
            // Dates are written in GMT in the form yyyyMMdd-HH:mm:ss.SSS.
            final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            mapper.setDateFormat(dateFormat);
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try
            { 
                // With addWrapper, the payload is nested under a key next to the
                // metadataToJsonString output. With null names and no indentation the result has
                // the form {"metadata":M, "data": P}.
                if (addWrapper)
                {
                    final StringBuffer sb = new StringBuffer();
                    sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                    sb.append(metadataToJsonString()).append(",");
                    sb.append(indent ? "\n" : " ");
                    sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                    sb.append(indent ? "\n" : " ");                    
                    baos.write(sb.toString().getBytes("utf-8"));
                }
                mapper.writeValue(baos, this);
                if (addWrapper)
                {
                     baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
                }
                return new String(baos.toByteArray(),"utf-8");
            }
            catch (Exception e)
            {
                if (e instanceof RuntimeException)
                    throw (RuntimeException)e;
                throw new RuntimeException(e);
            }       
        }
        
        public final String toJsonString()
        {
            // Plain JSON, without the metadata wrapper.
            return toJsonString(false, null, null);
        }

        @Override
        protected final void visitFields(final RogGraphVisitor visitor)
        {
            // Reports the four fields to the visitor in schema order, including the nested
            // busChannelInfo object.
            visitField(visitor, "xRogType", getXRogType());
            visitField(visitor, "appName", getAppName());
            visitField(visitor, "busBindingName", getBusBindingName());
            visitField(visitor, "busChannelInfo", getBusChannelInfo());
        }

		@Override
		public final String toString()
		{
            final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            final StringBuilder builder = new StringBuilder();
			builder.append(super.toString()).append(" {");
            // c counts the fields appended so far, so only the second and later ones get a leading
            // comma. If only appName "a" and busBindingName "b" are set, the tail reads
            // {AppName=a,BusBindingName=b}.
            int c = 0;
            if (hasXRogType())
                builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());

            if (hasAppName())
                builder.append(0 == c++ ? "" : ",").append("AppName=").append(this.getAppName());

            if (hasBusBindingName())
                builder.append(0 == c++ ? "" : ",").append("BusBindingName=").append(this.getBusBindingName());

            if (hasBusChannelInfo())
                builder.append(0 == c++ ? "" : ",").append("BusChannelInfo=").append(this.getBusChannelInfo());

            builder.append("}");

			return builder.toString();
		}
   
}
