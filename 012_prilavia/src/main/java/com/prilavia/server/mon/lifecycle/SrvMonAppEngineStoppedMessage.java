/*
 * Holds one lifecycle monitoring message whose six fields (XRogType, EventTimestamp, Timestamp,
 * XvmHeader, EventSource, Cause) live in an Xbuf field container inside a reference-counted
 * packet, and converts it to and from bytes, packets and JSON. Setters write into the container's
 * typed fields and mark the node dirty. sync() then encodes changed content into the backing
 * buffer in schema order, while desync() walks an incoming buffer field by field, decoding or
 * skipping each one according to the static field-interest bitmask. Class-wide settings (interest
 * bitmask, optimization hints) must be set before the first instance is built, because the
 * constructor sets a flag that makes later changes throw. Name-based reflection helpers read
 * fields through per-field accessor objects, and a per-instance presence bitmask carries field
 * presence across JSON round trips.
 */
package com.prilavia.server.mon.lifecycle;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

/**
 * Jackson writes properties in the order the JsonPropertyOrder annotation lists. The ids 34, 34
 * and 23 in the factory annotation are the same values the constructor passes to the node
 * superclass.
 */
@AdmGenerated(buildInfo = "nvx-talon 3.16 (raven)", admVersion = "Unknown Version", compatLevel = "4.1.0", date = "3/6/24 11:24 PM", encoding = "Xbuf")
@AdmFactoryInfo(typeId = 23, ofid = 34, factoryClass = com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class, vfid = 34)
@JsonPropertyOrder({ "xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "cause" })
public final class SrvMonAppEngineStoppedMessage extends RogNode implements ISrvMonAppEngineStoppedMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
  // A shared zero-length array, so callers that need an empty result of this type can reuse it
  // instead of allocating.
  public final static SrvMonAppEngineStoppedMessage[] EMPTY_ARRAY = new SrvMonAppEngineStoppedMessage[0];

  // Packet body
  // ---------------------------------------------------------------
  public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
  {
    /**
     * Private, so bodies come only from the create methods. The type id passed up is the same one
     * the no-argument message constructor gives the packet factory, which ties body and packet to
     * this message type.
     */
    private PacketBody(java.util.Properties props, boolean pooled)
    {
      super(1118197, props, pooled);
    }

    /**
     * Always builds a pooled body; props may be null, as the no-argument overload shows.
     */
    public static com.prilavia.pkt.PktBody create(java.util.Properties props)
    {
      return new PacketBody(props, true);
    }

    public static com.prilavia.pkt.PktBody create()
    {
      return create(null);
    }
  }

  // Read once at class load from the runtime configuration key nv.rog.useFieldReflectors, with
  // true as the supplied default.
  static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

  // Reflective accessor for XRogType, used by the name-based lookup methods. A null passed to
  // setValue clears the field, because the primitive short setter cannot take null.
  private static final com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,Short> _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,Short>(0, "xRogType", SrvMonAppEngineStoppedMessage.class, "xRogType", Short.class, null) {
    private static final long serialVersionUID = 0x1L;

    @Override
    public final void setValue(SrvMonAppEngineStoppedMessage node, Short value)
    {
      if (value == null)
      {
        node.clearXRogType();
      }
      else
      {
        node.setXRogType(value);
      }
    }

    @Override
    public final Short getValue(SrvMonAppEngineStoppedMessage node)
    {
      return node.getXRogType();
    }

    @Override
    public final boolean appendValueTo(SrvMonAppEngineStoppedMessage node, com.prilavia.lang.XString target)
    {
      // Returns false without touching target when the field is unset, so callers can tell an
      // absent value from an appended one.
      if (!node.hasXRogType()) return false;
      target.append(node.getXRogType());
      return true;
    }

    @Override
    public final boolean isFieldSet(SrvMonAppEngineStoppedMessage node)
    {
      return node.hasXRogType();
    }
  };

  // Accessor for EventTimestamp. Null clears the field, and a non-null date still goes through
  // setEventTimestamp's rule against negative times.
  private static final com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,java.util.Date> _accEventTimestamp = new com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,java.util.Date>(0, "eventTimestamp", SrvMonAppEngineStoppedMessage.class, "eventTimestamp", java.util.Date.class, null) {
    private static final long serialVersionUID = 0x1L;

    @Override
    public final void setValue(SrvMonAppEngineStoppedMessage node, java.util.Date value)
    {
      if (value == null)
      {
        node.clearEventTimestamp();
      }
      else
      {
        node.setEventTimestamp(value);
      }
    }

    @Override
    public final java.util.Date getValue(SrvMonAppEngineStoppedMessage node)
    {
      return node.getEventTimestamp();
    }

    @Override
    public final boolean appendValueTo(SrvMonAppEngineStoppedMessage node, com.prilavia.lang.XString target)
    {
      if (!node.hasEventTimestamp()) return false;
      // Only the presence check is done here; formatting the date into target is left to the base
      // RogField implementation.
      return super.appendValueTo(node, target);
    }

    @Override
    public final boolean isFieldSet(SrvMonAppEngineStoppedMessage node)
    {
      return node.hasEventTimestamp();
    }
  };

  // Accessor for Timestamp that boxes the primitive long getter. As with XRogType, null clears the
  // field.
  private static final com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,Long> _accTimestamp = new com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,Long>(0, "timestamp", SrvMonAppEngineStoppedMessage.class, "timestamp", Long.class, null) {
    private static final long serialVersionUID = 0x1L;

    @Override
    public final void setValue(SrvMonAppEngineStoppedMessage node, Long value)
    {
      if (value == null)
      {
        node.clearTimestamp();
      }
      else
      {
        node.setTimestamp(value);
      }
    }

    @Override
    public final Long getValue(SrvMonAppEngineStoppedMessage node)
    {
      return node.getTimestamp();
    }

    @Override
    public final boolean appendValueTo(SrvMonAppEngineStoppedMessage node, com.prilavia.lang.XString target)
    {
      if (!node.hasTimestamp()) return false;
      target.append(node.getTimestamp());
      return true;
    }

    @Override
    public final boolean isFieldSet(SrvMonAppEngineStoppedMessage node)
    {
      return node.hasTimestamp();
    }
  };

  private static final com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,String> _accEventSource = new com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,String>(0, "eventSource", SrvMonAppEngineStoppedMessage.class, "eventSource", String.class, null) {
    private static final long serialVersionUID = 0x1L;

    @Override
    public final void setValue(SrvMonAppEngineStoppedMessage node, String value)
    {
      if (value == null)
      {
        node.clearEventSource();
      }
      else
      {
        node.setEventSource(value);
      }
    }

    @Override
    public final String getValue(SrvMonAppEngineStoppedMessage node)
    {
      return node.getEventSource();
    }

    @Override
    public final boolean appendValueTo(SrvMonAppEngineStoppedMessage node, com.prilavia.lang.XString target)
    {
      if (!node.hasEventSource()) return false;
      // Reads the raw XString behind the field rather than converting it to String. An
      // uninitialized raw value appends nothing and returns false, even though hasEventSource was
      // true.
      com.prilavia.lang.XString value = node._fldEventSource.getRawValue();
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

    @Override
    public final boolean isFieldSet(SrvMonAppEngineStoppedMessage node)
    {
      return node.hasEventSource();
    }
  };

  private static final com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,String> _accCause = new com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,String>(0, "cause", SrvMonAppEngineStoppedMessage.class, "cause", String.class, null) {
    private static final long serialVersionUID = 0x1L;

    @Override
    public final void setValue(SrvMonAppEngineStoppedMessage node, String value)
    {
      if (value == null)
      {
        node.clearCause();
      }
      else
      {
        node.setCause(value);
      }
    }

    @Override
    public final String getValue(SrvMonAppEngineStoppedMessage node)
    {
      return node.getCause();
    }

    @Override
    public final boolean appendValueTo(SrvMonAppEngineStoppedMessage node, com.prilavia.lang.XString target)
    {
      if (!node.hasCause()) return false;
      // Same raw-XString path as EventSource: an uninitialized raw value gives false even when
      // hasCause() is true.
      com.prilavia.lang.XString value = node._fldCause.getRawValue();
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

    @Override
    public final boolean isFieldSet(SrvMonAppEngineStoppedMessage node)
    {
      return node.hasCause();
    }
  };

  // Maps both the capitalized schema name and the camel-case JSON name of each field to the same
  // accessor, so lookups work with either spelling. For example, both "Cause" and "cause" resolve
  // to _accCause.
  private static final java.util.HashMap<String,com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,?>> reflectableFields = new java.util.HashMap<String,com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,?>>(5);
  static { 
    reflectableFields.put("XRogType", _accXRogType);
    reflectableFields.put("xRogType", _accXRogType);
    reflectableFields.put("EventTimestamp", _accEventTimestamp);
    reflectableFields.put("eventTimestamp", _accEventTimestamp);
    reflectableFields.put("Timestamp", _accTimestamp);
    reflectableFields.put("timestamp", _accTimestamp);
    reflectableFields.put("EventSource", _accEventSource);
    reflectableFields.put("eventSource", _accEventSource);
    reflectableFields.put("Cause", _accCause);
    reflectableFields.put("cause", _accCause);
  }

  // Backing buffer and container fields
  private com.prilavia.pkt.PktPacket _packet;
  // The Xbuf container taken from the current packet's body in setContentContainer. It is replaced
  // whenever a new packet is attached.
  private com.prilavia.xbuf.XbufFieldContainer _container;
  // Index of the first schema field that sync() writes; fields with a lower index are skipped. It
  // is read from the container only when this node installs the container's schema. Otherwise it
  // keeps its default of 0, so sync() considers every field. Integer.MAX_VALUE makes sync() write
  // nothing.
  private int _lateSyncBoundary;

  // Schema and Fields
  // ---------------------------------------------------------------
  // Field XRogType
  private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;

  // Field EventTimestamp
  private final com.prilavia.xbuf.XbufVariableDateField _fldEventTimestamp;

  // Field Timestamp
  private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;

  // Field XvmHeader
  private final com.prilavia.server.mon.common.SrvMonXvmHeader.Field _fldXvmHeader;

  // Field EventSource
  private final com.prilavia.xbuf.XbufStringField _fldEventSource;

  // Field Cause
  private final com.prilavia.xbuf.XbufStringField _fldCause;
  // Each instance builds its own schema. Because this is a field initializer, it runs before the
  // constructor body, which then looks up the typed field objects by name from it.
  private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

  // Field bitmask support
  @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
  private final long[] _fieldBitmask;
  // Null until setFieldInterest is called, and while it is null desync decodes every field. Bit
  // positions follow the schema index: Timestamp at index 2 is bit 0x4, and EventSource at index 4
  // is bit 0x10.
  private static long[] _fieldInterestBitmask;
  // Internal state
  private static volatile boolean _objectInstantiated;
  // Set by every setter and clear method, and reset by sync() and by each byte or packet
  // deserialize method. sync() returns early while it is false, unless hint bit 1 is set.
  private boolean _isDirty;

  // Schema optimizations
  private static int _optimizationHints;
  // Class-wide policy copied into a container only when setContentContainer finds the container
  // without a schema. Changing it later therefore affects only containers configured afterwards.
  private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;
  // Maps wire field id to schema index; together with fieldMapByName it goes into every schema
  // that createSchema builds. For example, id 6021 maps to index 4, EventSource.
  private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0.0, 0.5);
  private final static java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(6);
  static {
    // XbufVariableShortField ->Short
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);

    // XbufVariableDateField ->Date
    fieldMapById.put(6022, 1);
    fieldMapByName.put("EventTimestamp", 1);

    // XbufVariableLongField ->Long
    fieldMapById.put(16, 2);
    fieldMapByName.put("Timestamp", 2);

    // SrvMonXvmHeader.Field ->XvmHeader
    fieldMapById.put(6019, 3);
    fieldMapByName.put("XvmHeader", 3);

    // XbufStringField ->String
    fieldMapById.put(6021, 4);
    fieldMapByName.put("EventSource", 4);

    // XbufStringField ->String
    fieldMapById.put(17, 5);
    fieldMapByName.put("Cause", 5);
    // Default hints and policy are derived per class. optimizeFor and setDesyncPolicy can replace
    // them, and optimizeFor may do so only before the first instance exists.
    _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonAppEngineStoppedMessage.class);
    _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppEngineStoppedMessage.class);
  }

  // Constructor
  // ---------------------------------------------------------------
  SrvMonAppEngineStoppedMessage()
  {
    // Gets a fresh packet of this message type from the packet factory, with no id, and then runs
    // the full constructor.
    this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118197));
  }

  SrvMonAppEngineStoppedMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
  {
    super(((short)34), ((short)34), ((short)23), id, false);
    // Each cast must match the field type given to the same name in createSchema; a mismatch would
    // throw ClassCastException on every construction.
    _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
    _fldEventTimestamp = (com.prilavia.xbuf.XbufVariableDateField)_schema.field("EventTimestamp");
    _fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("Timestamp");
    _fldXvmHeader = (com.prilavia.server.mon.common.SrvMonXvmHeader.Field)_schema.field("XvmHeader");
    _fldEventSource = (com.prilavia.xbuf.XbufStringField)_schema.field("EventSource");
    _fldCause = (com.prilavia.xbuf.XbufStringField)_schema.field("Cause");
    // One long is enough for six fields, using bits 0x1 through 0x20.
    _fieldBitmask = new long[1];
    // mark object instantiation
    _objectInstantiated = true;
    // Assigned before setContentContainer registers this node as the container's desyncer, so the
    // holder is in place for any desync call made after that.
    varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
    // Attaches the packet and installs the schema if the container has none. The reflector
    // registration after it points the base node's reflection at this instance.
    setContentContainer(packet);
    setMessageReflector(this);
  }

  // Static Factory Methods
  // ---------------------------------------------------------------
  public static SrvMonAppEngineStoppedMessage create()
  {
    // Every create method delegates to the lifecycle factory rather than calling the
    // package-private constructors.
    return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessage();
  }

  public static SrvMonAppEngineStoppedMessage create(com.eaio.uuid.UUID id)
  {
    return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessage(id);
  }

  public static SrvMonAppEngineStoppedMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
  {
    return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(packet);
  }

  // This overload and its byte[] twin differ only in input type; both hand the serialized packet
  // to the factory.
  public static SrvMonAppEngineStoppedMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
  {
    return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(serializedPacket);
  }

  public static SrvMonAppEngineStoppedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
  {
    return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainerPacket(serializedPacket);
  }

  public static SrvMonAppEngineStoppedMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
  {
    return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(serializedContainer);
  }

  public static SrvMonAppEngineStoppedMessage createFromSerializedXbufContainer(byte[] serializedContainer)
  {
    return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(serializedContainer);
  }

  public static SrvMonAppEngineStoppedMessage createFromRawJson(String json)
  {
    return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromRawJson(json);
  }

  public static SrvMonAppEngineStoppedMessage createFromJson(String json)
  {
    return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppedMessageFromJson(json);
  }

  // Convenience Factory Methods
  // ---------------------------------------------------------------
  public static SrvMonAppEngineStoppedMessage createFrom(java.nio.ByteBuffer serializedContainer)
  {
    // Shorthand that treats its input as a serialized container, not as a serialized packet.
    return createFromSerializedXbufContainer(serializedContainer);
  }

  public static SrvMonAppEngineStoppedMessage createFrom(byte[] serializedContainer)
  {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  // Desync Policy
  // ---------------------------------------------------------------
  public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
  {
    // Static and unguarded, unlike optimizeFor. It only reaches containers that
    // setContentContainer configures after the call.
    _desyncPolicy = val;
  }

  public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
  {
    return _desyncPolicy;
  }

  // Field Interest Support
  // ---------------------------------------------------------------
  public final static void setFieldInterest(java.util.List<Integer> fieldIds)
  {
    // Fails once any instance has been constructed. The flag is never reset in this class, so
    // interest has to be set up front.
    if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    // Builds a new array on each call, so earlier interest is replaced rather than merged.
    _fieldInterestBitmask = new long[1];
    // XRogType is always of interest, whatever the list holds.
    _fieldInterestBitmask[0] |= 0x1l;
    // Example: a list of [16, 17] yields 0x1 | 0x4 | 0x20 = 0x25, so desync decodes XRogType,
    // Timestamp and Cause and skips the other fields.
    if (fieldIds.contains(6022))
    {
      _fieldInterestBitmask[0] |= 0x2l;
    }
    if (fieldIds.contains(16))
    {
      _fieldInterestBitmask[0] |= 0x4l;
    }
    if (fieldIds.contains(6019))
    {
      _fieldInterestBitmask[0] |= 0x8l;
      // The header type gets the same id list so that its own nested fields are filtered too. This
      // happens only when the header itself is of interest.
      com.prilavia.server.mon.common.SrvMonXvmHeader.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(6021))
    {
      _fieldInterestBitmask[0] |= 0x10l;
    }
    if (fieldIds.contains(17))
    {
      _fieldInterestBitmask[0] |= 0x20l;
    }
  }

  private final void setContentContainer(com.prilavia.pkt.PktPacket packet)
  {
    // Tag slot 3 links the packet back to this node. The same slot is cleared on the previous
    // packet below before that packet is released.
    packet.setTag(3, this);
    _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
    // A container that already has a schema keeps its existing desyncer, policy and schema. In
    // that case the late sync boundary is not read again.
    if (_container.getSchema() == null)
    {
      _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
      _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    // A freshly built container gets its type field written from the node type. A container filled
    // by desync keeps the type it decoded.
    if (!_container.getWasDesyncd())
    {
      setXRogType(this.getType());
    }
    setMessage(ENCODING_TYPE_XBUF, packet);
    // When packets are swapped, the old one is detached from this node and disposed first. The new
    // one is then stored and acquired, so this node owns a reference to it.
    if (_packet != null)
    {
      _packet.setTag(3, null);
      _packet.dispose();
    }
    _packet = packet;
    packet.acquire();
  }

  // XvmHeader is the only object-valued field, so it is the one released before the container is
  // reset or the node is disposed.
  private final void clearFieldReferences()
  {
    if (null != this.getXvmHeader())
      this.getXvmHeader().dispose();
  }

  // Clears each field in schema order. The header's content is emptied before clearXvmHeader
  // disposes it.
  public final void clearContent()
  {
    clearXRogType();
    clearEventTimestamp();
    clearTimestamp();
    if (null != this.getXvmHeader())
    {
      this.getXvmHeader().clearContent();
    }
    clearXvmHeader();
    clearEventSource();
    clearCause();
  }

  // Copies each field's present or absent state into _fieldBitmask so it can be emitted as the
  // _xFieldBitmask_ JSON property. Bit 0x8 is not touched here; the header syncs its own bitmask
  // instead. Example: with only Timestamp and Cause set, the word becomes 0x24.
  public final void syncFieldBitmask()
  {
    if (this.hasXRogType())
    {
      _fieldBitmask[0] |= 0x1l;
    }
    else
    {
      _fieldBitmask[0] &= ~0x1l;
    }
    if (this.hasEventTimestamp())
    {
      _fieldBitmask[0] |= 0x2l;
    }
    else
    {
      _fieldBitmask[0] &= ~0x2l;
    }
    if (this.hasTimestamp())
    {
      _fieldBitmask[0] |= 0x4l;
    }
    else
    {
      _fieldBitmask[0] &= ~0x4l;
    }
    if (null != this.getXvmHeader())
    {
      this.getXvmHeader().syncFieldBitmask();
    }
    if (this.hasEventSource())
    {
      _fieldBitmask[0] |= 0x10l;
    }
    else
    {
      _fieldBitmask[0] &= ~0x10l;
    }
    if (this.hasCause())
    {
      _fieldBitmask[0] |= 0x20l;
    }
    else
    {
      _fieldBitmask[0] &= ~0x20l;
    }
  }

  // The inverse of syncFieldBitmask, used after reading JSON. Any field whose bit is 0 is cleared,
  // even if the JSON supplied a value for it, and set bits never add values. The header applies
  // its own bitmask.
  public final void desyncFieldBitmask()
  {
    if ((_fieldBitmask[0] & 0x1l) == 0x0l)
    {
      this.clearXRogType();
    }
    if ((_fieldBitmask[0] & 0x2l) == 0x0l)
    {
      this.clearEventTimestamp();
    }
    if ((_fieldBitmask[0] & 0x4l) == 0x0l)
    {
      this.clearTimestamp();
    }
    if (null != this.getXvmHeader())
    {
      this.getXvmHeader().desyncFieldBitmask();
    }
    if ((_fieldBitmask[0] & 0x10l) == 0x0l)
    {
      this.clearEventSource();
    }
    if ((_fieldBitmask[0] & 0x20l) == 0x0l)
    {
      this.clearCause();
    }
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.pkt.PktBuffer getBackingBuffer()
  {
    // Returns the container's buffer without calling sync(), so its bytes may not yet reflect
    // values set since the last sync.
    return _container.getBackingBuffer();
  }

  // Optimizations
  // ---------------------------------------------------------------
  public final static void optimizeFor(int val)
  {
    // Hints are read on every sync and desync call, but they may be changed only before the first
    // instance exists.
    if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    _optimizationHints = val;
  }

  // Serialization Support
  // ---------------------------------------------------------------
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.pkt.PktPacket getPacket()
  {
    // Unlike serializeToPacket, this does not acquire, so the caller is only borrowing the packet.
    return _packet;
  }

  public final com.google.protobuf.Message serializeToProtobuf()
  {
    throw new UnsupportedOperationException();
  }

  // Uses the factory's shared mapper with the presence bitmask as it currently stands. Runtime
  // exceptions propagate unchanged; checked ones are wrapped.
  public final String serializeToRawJson()
  {
    final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    try
    {
      com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.writeValue(baos, this);
      return new String(baos.toByteArray(), "utf-8");
    }
    catch(Exception e)
    {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      throw new RuntimeException(e);
    }
  }

  public final String serializeToJson()
  {
    // Refreshes the presence bits first so that the _xFieldBitmask_ property matches the fields
    // actually set.
    syncFieldBitmask();
    return serializeToRawJson();
  }

  public final SrvMonAppEngineStoppedMessage deserializeFromProtobuf(com.google.protobuf.Message message)
  {
    throw new UnsupportedOperationException();
  }

  public final SrvMonAppEngineStoppedMessage deserializeFromRawJson(String json)
  {
    try
    {
      // Clearing first means fields absent from the JSON end up unset instead of keeping old
      // values. Jackson then updates this same instance through the annotated setters.
      clearContent();
      com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
      return this;

    }
    catch(Exception e) { throw new RuntimeException(e); }
  }

  public final SrvMonAppEngineStoppedMessage deserializeFromJson(String json)
  {
    deserializeFromRawJson(json);
    // Applied after reading, so fields whose bit is clear in the incoming _xFieldBitmask_ are
    // dropped.
    desyncFieldBitmask();
    return this;
  }

  public final void setAsReadOnly()
  {
    // The header is marked read-only as well, so the message cannot be changed through its nested
    // object.
    super.setAsReadOnly();
    if (null != this.getXvmHeader())
    {
      this.getXvmHeader().setAsReadOnly();
    }
  }

  @Override
  public int dispose()
  {
    // Cleanup runs only when the base reference count reaches zero; earlier dispose calls just
    // return the lower count.
    int count = super.dispose();
    if (count == 0) 
    {
      clearFieldReferences();
      // Releases the packet reference taken in setContentContainer or undispose. The _packet field
      // is kept so undispose can reuse it.
      _packet.dispose();
      java.util.Arrays.fill(_fieldBitmask, 0);
      _isDirty = false;
    }
    return count;
  }

  @Override
  public void undispose(com.eaio.uuid.UUID newId)
  {
    // Counterpart of the zero-count branch in dispose: it rewrites the type field for a container
    // that was not filled by desync and reacquires the packet released there.
    super.undispose(newId);
    if (!_container.getWasDesyncd())
    {
      setXRogType(this.getType());
    }
    _packet.acquire();
  }

  public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buf)
  {
    // Switches the container to the FrameContainer desync policy while the bytes are decoded, and
    // restores the previous policy in finally even if decoding throws.
    int buflen = buf.getLength();
    if (buflen > 0)
    {
      com.prilavia.io.IOBuffer iobuf = buf.getIOBuffer();
      // The ByteBuffer is borrowed from the IOBuffer and given back in finally. Its limit is cut
      // to buflen so only the valid bytes are decoded.
      java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
      com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try
      {
        _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
        try
        {
          bytebuf.limit(buflen);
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
      // With no bytes, the empty-array deserialize still releases the header and resets the
      // container, under the same temporary policy.
      com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try
      {
        _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
        deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
      }
      finally
      {
        _container.setDesyncPolicy(desyncPolicy);
      }
    }
  }

  // Get field id
  public final static int getXRogTypeFieldId() { return 1; }

  // Set field scalar value
  @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
  public final void setXRogType(short val)
  {
    // Every setter checks readOnly before touching the field and sets _isDirty afterwards, so
    // sync() knows the buffer must be rewritten.
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldXRogType.setValue(val);
    _isDirty = true;
  }

  // Get field scalar value
  @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final short getXRogType()
  {
    // Annotated with Include.ALWAYS, so it is written to JSON even when the field has no value.
    return _fldXRogType.getValue();
  }

  // Set field from field
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
  {
    // Copies from another field of the same type. A null argument is rejected, not treated as a
    // clear.
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldXRogType.setValueFrom(val);
    _isDirty = true;
  }

  // Get raw field
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
  {
    return _fldXRogType;
  }

  // Does the field have a value?
  public final boolean hasXRogType()
  {
    return _fldXRogType.hasValue();
  }

  // Clear the field value
  public final void clearXRogType()
  {
    // Also marks the node dirty when the field was already empty.
    _fldXRogType.clearValue();
    _isDirty = true;
  }

  // Get field id
  public final static int getEventTimestampFieldId() { return 6022; }

  // Set field scalar value
  @com.fasterxml.jackson.annotation.JsonProperty(value="eventTimestamp")
  public final void setEventTimestamp(java.util.Date val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Null and negative times both clear the field, so a date before the epoch cannot be stored.
    // For example, new Date(-1) leaves it unset, while new Date(0) is kept.
    if (val == null || val.getTime() < 0)
      _fldEventTimestamp.clearValue();
    else
      _fldEventTimestamp.setValue(val);
    _isDirty = true;
  }

  // Get field scalar value
  @com.fasterxml.jackson.annotation.JsonProperty(value="eventTimestamp")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final java.util.Date getEventTimestamp()
  {
    return _fldEventTimestamp.getValue();
  }

  // Set field scalar value
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEventTimestampAsTimestamp(long val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // The same rule applies to raw milliseconds: -5 clears the field, while 0 and above are
    // stored.
    if (val < 0)
      _fldEventTimestamp.clearValue();
    else
      _fldEventTimestamp.setValueAsTimestamp(val);
    _isDirty = true;
  }

  // Get field scalar value
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final long getEventTimestampAsTimestamp()
  {
    // Returns the field's millisecond value directly; what comes back when the field is unset is
    // decided by the field type.
    return _fldEventTimestamp.getValueAsTimestamp();
  }

  // Set field from field
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEventTimestampFrom(com.prilavia.xbuf.XbufVariableDateField val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldEventTimestamp.setValueFrom(val);
    _isDirty = true;
  }

  // Get raw field
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufVariableDateField getEventTimestampField()
  {
    return _fldEventTimestamp;
  }

  // Does the field have a value?
  public final boolean hasEventTimestamp()
  {
    return _fldEventTimestamp.hasValue();
  }

  // Clear the field value
  public final void clearEventTimestamp()
  {
    _fldEventTimestamp.clearValue();
    _isDirty = true;
  }

  // Get field id
  public final static int getTimestampFieldId() { return 16; }

  // Set field scalar value
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonProperty(value="timestamp")
  public final void setTimestamp(long val)
  {
    // Marked deprecated but still a full field: it is JSON-mapped, synced, desynced and reflected
    // like the others.
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldTimestamp.setValue(val);
    _isDirty = true;
  }

  // Get field scalar value
  @com.fasterxml.jackson.annotation.JsonProperty(value="timestamp")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  @Deprecated
  public final long getTimestamp()
  {
    return _fldTimestamp.getValue();
  }

  // Set field from field
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldTimestamp.setValueFrom(val);
    _isDirty = true;
  }

  // Get raw field
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufVariableLongField getTimestampField()
  {
    return _fldTimestamp;
  }

  // Does the field have a value?
  @Deprecated
  public final boolean hasTimestamp()
  {
    return _fldTimestamp.hasValue();
  }

  // Clear the field value
  @Deprecated
  public final void clearTimestamp()
  {
    _fldTimestamp.clearValue();
    _isDirty = true;
  }

  // Get field id
  public final static int getXvmHeaderFieldId() { return 6019; }

  // Set object value
  // NOTE: Will dispose any existing instance
  @com.fasterxml.jackson.annotation.JsonProperty(value="xvmHeader")
  public final void setXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val)
  {
    // Disposes the current header before replacing it, except when the same instance is set again,
    // which would otherwise dispose the value being kept. Passing null clears the field.
    if (readOnly) throw new IllegalStateException("node is read only");
    com.prilavia.server.mon.common.SrvMonXvmHeader existing = this.getXvmHeader();
    if (existing != null && val != existing) existing.dispose();
    if (val != null)
      _fldXvmHeader.setValue(val);
    else
      _fldXvmHeader.clearValue();
    _isDirty = true;
  }

  // Lend object value
  public final void lendXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val)
  {
    // Acquires an extra reference before storing, so the caller keeps its own reference and must
    // still dispose it later.
    if (val != null) val.acquire();
    setXvmHeader(val);
  }

  // Get object value
  @com.fasterxml.jackson.annotation.JsonProperty(value="xvmHeader")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final com.prilavia.server.mon.common.SrvMonXvmHeader getXvmHeader()
  {
    return _fldXvmHeader.getValue();
  }

  // Get a copy of the object value
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getXvmHeaderTo(com.prilavia.server.mon.common.SrvMonXvmHeader to)
  {
    // Copies into a caller-owned header, or clears that header when none is set, so afterwards to
    // matches this node's state either way.
    if (hasXvmHeader())
      this.getXvmHeader().copyInto(to);
    else
      to.clearContent();
  }

  // Take object value.
  // NOTE: Returned object is acquired and it is the caller responsibility to dispose
  public final com.prilavia.server.mon.common.SrvMonXvmHeader takeXvmHeader()
  {
    // The extra acquire pays for the dispose the caller owes. Null comes back unchanged when no
    // header is set.
    com.prilavia.server.mon.common.SrvMonXvmHeader val = getXvmHeader();
    if (val != null) val.acquire();
    return val;
  }

  // Does the field have a value?
  public final boolean hasXvmHeader()
  {
    return _fldXvmHeader.hasValue();
  }

  // Clear the field value
  public final void clearXvmHeader()
  {
    // Disposes the stored header before clearing the field, releasing this node's reference.
    com.prilavia.server.mon.common.SrvMonXvmHeader existing = this.getXvmHeader();
    if (existing != null) existing.dispose();
    _fldXvmHeader.clearValue();
    _isDirty = true;
  }

  // Get field id
  public final static int getEventSourceFieldId() { return 6021; }

  // Set field scalar value
  @com.fasterxml.jackson.annotation.JsonProperty(value="eventSource")
  public final void setEventSource(String val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // A null String clears the field instead of storing null.
    if (val != null)
      _fldEventSource.setValue(val);
    else
      _fldEventSource.clearValue();
    _isDirty = true;
  }

  // Get field scalar value
  @com.fasterxml.jackson.annotation.JsonProperty(value="eventSource")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final String getEventSource()
  {
    return _fldEventSource.getValue();
  }

  // Set field scalar value
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void lendEventSource(com.prilavia.lang.XString val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Null, uninitialized and null-content XStrings all clear the field through
    // setEventSource(null). Any other value must be immutable, or IllegalArgumentException is
    // thrown.
    if (val == null || !val.isInitialized() || val.isNull())
    {
      setEventSource((String)null);
    }
    else
    {
      if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
      _fldEventSource.setValue(val);
      _isDirty = true;
    }
  }

  // Set field scalar value
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEventSourceFrom(long val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Unlike the XString overloads, this has no clearing path; the number is always written
    // through the field's setValueFrom.
    _fldEventSource.setValueFrom(val);
    _isDirty = true;
  }

  // Get a copy of the object value
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> factory)
  {
    // Returns null when unset. Otherwise it allocates a new XString from the factory, passing
    // false, and copies the value into it.
    if (_fldEventSource.hasValue())
    {
      T to = factory.create(false);
      _fldEventSource.getValueTo(to);
      return to;
    }
    else
    {
      return null;
    }
  }

  // Set field from scalar
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEventSourceFrom(com.prilavia.lang.XString val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Differs from lendEventSource: there is no immutability requirement, and an uninitialized
    // XString is not treated as null here.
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

  // Get field into a scalar value holder
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getEventSourceTo(com.prilavia.lang.XString val)
  {
    // Copies into the caller's holder without first checking whether the field is set.
    _fldEventSource.getValueTo(val);
  }

  // Get internal raw scalar value.
  // NOTE: use of this method should be reserved for when the value is known to be temporal
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XString getEventSourceUnsafe()
  {
    return _fldEventSource.getRawValue();
  }

  // Set field from field
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEventSourceFrom(com.prilavia.xbuf.XbufStringField val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    // Null is rejected here, while the XString overload treats null as a clear.
    _fldEventSource.setValueFrom(val);
    _isDirty = true;
  }

  // Get raw field
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufStringField getEventSourceField()
  {
    return _fldEventSource;
  }

  // Does the field have a value?
  public final boolean hasEventSource()
  {
    return _fldEventSource.hasValue();
  }

  // Clear the field value
  public final void clearEventSource()
  {
    _fldEventSource.clearValue();
    _isDirty = true;
  }

  // Get field id
  public final static int getCauseFieldId() { return 17; }

  // Set field scalar value
  @com.fasterxml.jackson.annotation.JsonProperty(value="cause")
  public final void setCause(String val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Same null-clears rule as setEventSource.
    if (val != null)
      _fldCause.setValue(val);
    else
      _fldCause.clearValue();
    _isDirty = true;
  }

  // Get field scalar value
  @com.fasterxml.jackson.annotation.JsonProperty(value="cause")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final String getCause()
  {
    return _fldCause.getValue();
  }

  // Set field scalar value
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void lendCause(com.prilavia.lang.XString val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Same rules as lendEventSource: empty inputs clear the field, and mutable XStrings are
    // rejected.
    if (val == null || !val.isInitialized() || val.isNull())
    {
      setCause((String)null);
    }
    else
    {
      if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
      _fldCause.setValue(val);
      _isDirty = true;
    }
  }

  // Set field scalar value
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setCauseFrom(long val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldCause.setValueFrom(val);
    _isDirty = true;
  }

  // Get a copy of the object value
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getCauseTo(com.prilavia.lang.XString.Factory<T> factory)
  {
    // Returns null when Cause is unset; otherwise a new factory-made XString holding a copy.
    if (_fldCause.hasValue())
    {
      T to = factory.create(false);
      _fldCause.getValueTo(to);
      return to;
    }
    else
    {
      return null;
    }
  }

  // Set field from scalar
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setCauseFrom(com.prilavia.lang.XString val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Clears on null or null content, and copies any other value with no immutability check.
    if (val == null || val.isNull())
    {
      _fldCause.clearValue();
    }
    else
    {
      _fldCause.setValueFrom(val);
    }
    _isDirty = true;
  }

  // Get field into a scalar value holder
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getCauseTo(com.prilavia.lang.XString val)
  {
    _fldCause.getValueTo(val);
  }

  // Get internal raw scalar value.
  // NOTE: use of this method should be reserved for when the value is known to be temporal
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XString getCauseUnsafe()
  {
    return _fldCause.getRawValue();
  }

  // Set field from field
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setCauseFrom(com.prilavia.xbuf.XbufStringField val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldCause.setValueFrom(val);
    _isDirty = true;
  }

  // Get raw field
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufStringField getCauseField()
  {
    return _fldCause;
  }

  // Does the field have a value?
  public final boolean hasCause()
  {
    return _fldCause.hasValue();
  }

  // Clear the field value
  public final void clearCause()
  {
    _fldCause.clearValue();
    _isDirty = true;
  }

  // Sync/Desync
  // ---------------------------------------------------------------
  public final boolean isDirty()
  {
    // True after any setter or clear call since the last sync or byte or packet deserialize.
    return _isDirty;
  }

  // Schema methods
  // ---------------------------------------------------------------
  public final static com.prilavia.xbuf.XbufSchema createSchema()
  { 
    // The array order fixes each field's index (0 to 5). That index must match the values in
    // fieldMapById and fieldMapByName, the bitmask bits, and the order in which sync() and
    // desync() handle fields.
    return 
      com.prilavia.xbuf.XbufSchema.create(
        new com.prilavia.xbuf.XbufField [] {
          com.prilavia.xbuf.XbufVariableShortField.create(((short)1), "XRogType"),
          com.prilavia.xbuf.XbufVariableDateField.create(((short)6022), "EventTimestamp"),
          com.prilavia.xbuf.XbufVariableLongField.create(((short)16), "Timestamp"),
          com.prilavia.server.mon.common.SrvMonXvmHeader.Field.create(((short)6019), "XvmHeader"),
          com.prilavia.xbuf.XbufStringField.create(((short)6021), "EventSource"),
          com.prilavia.xbuf.XbufStringField.create(((short)17), "Cause")
        },
        fieldMapByName, 
        fieldMapById
      );
  }

  public final byte[] serializeToByteArray()
  {
    // Syncs first so the copied bytes include recent field changes. The result is a fresh array
    // sized to the body length.
    this.sync();
    com.prilavia.pkt.PktBuffer buf = _packet.getBody().getBuffer();
    byte[] array = new byte[buf.getLength()];
    buf.getTo(0, array, 0, array.length);
    return array;
  }

  public final java.nio.ByteBuffer serializeToByteBuffer()
  {
    this.sync();
    com.prilavia.pkt.PktBuffer buf = _packet.getBody().getBuffer();
    // A heap buffer sized exactly to the synced body.
    java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(buf.getLength());
    buf.getTo(0, bytes, bytes.capacity());
    return bytes;
  }

  public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean direct)
  {
    this.sync();
    com.prilavia.pkt.PktBuffer buf = _packet.getBody().getBuffer();
    // direct selects a direct or heap IOBuffer. The caller owns the result and must dispose it, as
    // copyInto does.
    com.prilavia.io.IOBuffer iobuf = com.prilavia.io.IOBuffer.create(buf.getLength(), direct);
    buf.getTo(0, iobuf.getBufferUnsafe(), buf.getLength());
    return iobuf;
  }

  public final com.prilavia.pkt.PktPacket serializeToPacket()
  {
    this.sync();
    // Acquires before returning, so the caller holds its own reference and must dispose it.
    _packet.acquire();
    return _packet;
  }

  public final SrvMonAppEngineStoppedMessage deserializeFromByteArray(byte[] array)
  {
    try
    {
      // Each deserialize path first releases the header and resets the container so nothing from
      // the previous content survives. It then marks the node clean, since the fields now match
      // the bytes.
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

  public final SrvMonAppEngineStoppedMessage deserializeFromByteBuffer(java.nio.ByteBuffer bytes)
  {
    // mark and reset leave the caller's buffer position where it was, even when decoding fails.
    bytes.mark();
    try
    {
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(bytes, bytes.remaining());
      _isDirty = false;
      return this;

    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
    finally
    {
      bytes.reset();
    }
  }

  public final SrvMonAppEngineStoppedMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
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
      // The passed packet is disposed even when decoding fails, so the call uses up one reference
      // held by the caller.
      packet.dispose();
    }
  }

  // Writes changed field values into the backing buffer, starting at the position syncPrepare
  // returns and advancing by each field's encoded length. syncDone in finally always closes the
  // sync and clears dirty, including on the early return for Integer.MAX_VALUE.
  public final void sync()
  {
    // hint bit 1: container syncs itself
    if ((_optimizationHints & 1) == 1)
    {
      // In container-managed mode the container does all the work, and _isDirty is neither checked
      // nor reset.
      _container.sync();
      return;
    }

    // Nothing has changed since the last sync or deserialize, so the buffer is already current.
    if (!_isDirty) return;

    com.prilavia.pkt.PktBuffer buf = _container.getBackingBuffer();
    int pos = _container.syncPrepare();

    try
    {
      if (_lateSyncBoundary == Integer.MAX_VALUE)
      {
        return;
      }

      boolean[] hasValues = _container.getHasValues();
  {
    // Example: with _lateSyncBoundary at 3, only XvmHeader, EventSource and Cause (indices 3 to 5)
    // are written, and each only if hasValues marks it set.
    if (0 >= _lateSyncBoundary)
    {
      if (hasValues[_fldXRogType.index])
      {
        // sync returns the number of bytes written, which moves pos to where the next field
        // starts.
        int xRogTypelen = _fldXRogType.sync(buf, pos);
        pos += xRogTypelen;
      }
    }
    if (1 >= _lateSyncBoundary)
    {
      if (hasValues[_fldEventTimestamp.index])
      {
        int eventTimestamplen = _fldEventTimestamp.sync(buf, pos);
        pos += eventTimestamplen;
      } 
    }
    if (2 >= _lateSyncBoundary)
    {
      if (hasValues[_fldTimestamp.index])
      {
        int timestamplen = _fldTimestamp.sync(buf, pos);
        pos += timestamplen;
      } 
    }
    if (3 >= _lateSyncBoundary)
    {
      if (hasValues[_fldXvmHeader.index])
      {
        int xvmHeaderlen = _fldXvmHeader.sync(buf, pos);
        pos += xvmHeaderlen;
      } 
    }
    if (4 >= _lateSyncBoundary)
    {
      if (hasValues[_fldEventSource.index])
      {
        int eventSourcelen = _fldEventSource.sync(buf, pos);
        pos += eventSourcelen;
      } 
    }
    if (5 >= _lateSyncBoundary)
    {
      if (hasValues[_fldCause.index])
      {
        int causelen = _fldCause.sync(buf, pos);
        pos += causelen;
      } 
    }
}
    }
    finally
    {
      _container.syncDone();
      _isDirty = false;
    }
  }

  protected final boolean isPooled()
  {
    // Pooled only when a packet is attached and that packet reports a pool.
    return _packet != null && _packet.getPool() != null;
  }

  public final SrvMonAppEngineStoppedMessage copy()
  {
    // Creates a new message through the factory path, then copies serialized content into it.
    SrvMonAppEngineStoppedMessage copy = this.create();
    this.copyInto(copy);
    return copy;
  }

  public final void copyInto(SrvMonAppEngineStoppedMessage copy)
  {
    // Copies by a round trip: serialize into a direct IOBuffer, decode its ByteBuffer into the
    // target, then release and dispose the temporary buffer. The target's previous content is
    // discarded by that decode.
    if (copy.readOnly) throw new IllegalStateException("copy target is read only");
    final com.prilavia.io.IOBuffer buf = serializeToIOBuffer(true);
    copy.deserializeFromByteBuffer(buf.takeBuffer());
    buf.releaseBuffer().dispose();
    copyCopyableFieldsToCopy(copy);
  }

  // Decodes fields from buffer starting at pos, expecting them in schema order, and returns the
  // number of bytes consumed. A missing field simply goes unmatched, and checking moves on to the
  // next id. For example, ids 1, 16, 17 in that order are all read, but 17 followed by 16 reads
  // only 17 and stops.
  public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean desyncCopy)
  {
    // hint bits 1 and 2 both disable desync
    if ((_optimizationHints & 1) == 1)
    {
      return 0;
    }
    // Hint bit 2 also disables desync, just like hint bit 1 above; in both cases no bytes are
    // consumed.
    if ((_optimizationHints & 2) == 2)
    {
      return 0;
    }
    // Each step returns as soon as pos + len reaches the buffer length, so reaching the end stops
    // decoding cleanly.
    int limit = buffer.getLength();
    int len = 0;
    if (pos + len >= limit)
    {
      return len;
    }
    short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    if (id == 1)
    {
      // A field outside the interest bitmask is skipped by length instead of decoded. With no
      // bitmask, every field is decoded. setFieldInterest always sets 0x1, so XRogType is decoded
      // either way.
      len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1l) == 0x0l) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, desyncCopy));
      if (pos + len >= limit)
      {
        return len;
      }
      id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 6022)
    {
      len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2l) == 0x0l) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos + len, desyncCopy));
      if (pos + len >= limit)
      {
        return len;
      }
      id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 16)
    {
      len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4l) == 0x0l) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, desyncCopy));
      if (pos + len >= limit)
      {
        return len;
      }
      id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 6019)
    {
      len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8l) == 0x0l) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, desyncCopy));
      if (pos + len >= limit)
      {
        return len;
      }
      id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 6021)
    {
      len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10l) == 0x0l) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventSource.desync(buffer, pos + len, desyncCopy));
      if (pos + len >= limit)
      {
        return len;
      }
      id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 17)
    {
      len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20l) == 0x0l) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCause.desync(buffer, pos + len, desyncCopy));
      if (pos + len >= limit)
      {
        return len;
      }
      id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    return len;
  }

  public boolean needsSync()
  {
    // Always false here.
    return false;
  }

  // Object reflector methods
  // ---------------------------------------------------------------
  public final boolean fieldExists(Object message, String name)
  {
    // True for any name in reflectableFields, in either spelling, or for any path the reflection
    // utility can resolve on message.
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
  }

  public final boolean isFieldReflectable(Object message, java.lang.String name)
  {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    if (reflectableFields.containsKey(name)) return true;
    // For names not in the map, the decision rests on the property's unwrapped type. Enums,
    // primitives, Date, Currency, String and XString types are reflectable; arrays and names that
    // resolve to no type are not.
    Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
    if (c == null || c.isArray()) return false;
    else if (c.isEnum() || c.isPrimitive()) return true;
    else if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
    else return false;
  }

  public final String getFieldValueAsString(Object message, String name)
  {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    // Dotted names are split into path segments, so "a.b" becomes two segments.
    return getFieldValueAsString(message, name.split("\\."));
  }

  public final String getFieldValueAsString(Object message, String[] fields)
  {
    if (fields == null || fields.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    // Paths with several segments are resolved by reflection starting from this node. A single
    // segment uses the accessor map and returns null for unknown names or unset values.
    if (fields.length != 1)
    {
      Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, fields);
      return (object == null ? null : String.valueOf(object));
    }
    com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,?> accessor = reflectableFields.get(fields[0]);
    if (accessor != null)
    {
      Object val = accessor.getValue(this);
      if (val != null)
      {
        return val.toString();
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
  }

  public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
  {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    return getFieldValueAsRawString(message, name.split("\\."));
  }

  public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] fields)
  {
    if (fields == null || fields.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    if (fields.length != 1)
    {
      Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, fields);
      // Wraps the value's string form in a new XString.
      return (object == null ? null : com.prilavia.lang.XString.create(object.toString()));
    }
    com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,?> accessor = reflectableFields.get(fields[0]);
    if (accessor != null)
    {
      Object val = accessor.getValue(this);
      if (val != null)
      {
        return com.prilavia.lang.XString.create(val.toString());
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
  }

  public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target)
  {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    return appendFieldValueTo(message, name.split("\\."), target);
  }

  // Returns whether anything was appended. A single name delegates to the accessor's
  // appendValueTo, which appends nothing for unset fields.
  public final boolean appendFieldValueTo(Object node, String[] fields, com.prilavia.lang.XString target)
  {
    if (fields == null || fields.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    if (fields.length != 1)
    {
      Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, fields);
      if (object == null) return false;
      target.append(object.toString());
      return true;
    }
    com.prilavia.rog.impl.RogField<SrvMonAppEngineStoppedMessage,?> accessor = reflectableFields.get(fields[0]);
    if (accessor != null)
    {
      return accessor.appendValueTo(this, target);
    }
    else
    {
      return false;
    }
  }

  // Node hooks
  // ---------------------------------------------------------------
  public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
  {
    return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
  }

  public final com.prilavia.pkt.PktPacket serialize()
  {
    // These node hooks route to packet serialization: serialize hands back an acquired packet, and
    // deserialize disposes the packet it is given.
    return this.serializeToPacket();
  }

  @Override
  public final SrvMonAppEngineStoppedMessage deserialize(com.prilavia.pkt.PktPacket packet)
  {
    return this.deserializeFromPacket(packet);
  }

  public final com.prilavia.ods.IStoreObject setFieldValue(int i, Object val)
  {
    // Ignores both arguments and returns this unchanged.
    return this;
  }

  // ToJsonString interface
  // ---------------------------------------------------------------
  public final String toJsonString(boolean includeMetadata, String metadataName, String dataName)
  {
    // Builds a new mapper on each call, configured to use only annotated properties, so the JSON
    // shape follows the JsonProperty annotations. Dates are written in GMT as
    // yyyyMMdd-HH:mm:ss.SSS.
    final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
    final boolean indent  = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
    mapper
      .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS,false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS,false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS,false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS,false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS,false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
      .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
      .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
    java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    try
    {
      // With metadata, the output becomes {"metadata":M, "data": {...}}, using the given names or
      // these defaults, where M comes from metadataToJsonString.
      if (includeMetadata)
      {
        final StringBuffer sb = new StringBuffer();
        sb.append("{\"").append(metadataName == null ? "metadata" : metadataName).append("\":");
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append("\"").append(dataName == null ? "data" : dataName).append("\":");
        sb.append(indent ? "\n" : " ");
        baos.write(sb.toString().getBytes("utf-8"));
      }
      mapper.writeValue(baos, this);
      if (includeMetadata)
      {
        // Closes the wrapper object opened above.
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }
      return new String(baos.toByteArray(), "utf-8");
    }
    catch(Exception e)
    {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      throw new RuntimeException(e);
    }
  }

  public final String toJsonString()
  {
    return toJsonString(false, null, null);
  }

  protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
  {
    // Visits fields in schema order, passing each getter's value even when the field is unset.
    visitField(visitor, "xRogType", getXRogType());
    visitField(visitor, "eventTimestamp", getEventTimestamp());
    visitField(visitor, "timestamp", getTimestamp());
    visitField(visitor, "xvmHeader", getXvmHeader());
    visitField(visitor, "eventSource", getEventSource());
    visitField(visitor, "cause", getCause());
  }

  @Override
  public final String toString()
  {
    java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(" {");
    // c counts the fields written so far, so only the first one omits the leading comma. For
    // example, Timestamp 5 and Cause "x" give {Timestamp=5,Cause=x} after the base text.
    int c = 0;
    if (hasXRogType())
    {
      builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
    }
    if (hasEventTimestamp())
    {
      builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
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
    if (hasCause())
    {
      builder.append(0 == c++ ? "" : ",").append("Cause=").append(getCause());
    }
    builder.append("}");
    return builder.toString();
  }

  // One holder per instance, reused by every fieldId and skip call in desync.
  private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
}
