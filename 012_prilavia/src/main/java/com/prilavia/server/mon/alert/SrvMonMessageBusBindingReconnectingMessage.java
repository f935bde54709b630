package com.prilavia.server.mon.alert;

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
 * Messaging bus binding event message
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 11:24 PM",
    buildInfo = "nvx-talon 3.16 (raven)"
)
@AdmFactoryInfo(
    factoryClass = SrvMonAlertFactory.class,
    vfid = 35,
    ofid = 35,
    typeId = 9
)
@JsonPropertyOrder({"xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "busName"})
public final class SrvMonMessageBusBindingReconnectingMessage extends RogNode implements ISrvMonMessageBusBindingReconnectingMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
  public final static SrvMonMessageBusBindingReconnectingMessage[] EMPTY_ARRAY = new SrvMonMessageBusBindingReconnectingMessage[0];
  
  /**
   * A packet body for {@link SrvMonMessageBusBindingReconnectingMessage} messages.
   */
  public final static class PacketBody extends PktBodyXbufContainer {
    private PacketBody(Properties props, boolean direct) {
      // This type id must match the one used when creating packets for this message.
      super(1150950, props, direct);
    }
    
    /**
     * @param props the packet body properties
     * @return a new instance of this packet body.
     */
    public static PktBody create(Properties props) {
      return new PacketBody(props, true);
    }
    
    /**
     * @return a new instance of this packet body.
     */
    public static PktBody create() {
      return create(null);
    }
  }
  // Read once from the runtime configuration, with a default of true.
  static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
  
  private final static RogField<SrvMonMessageBusBindingReconnectingMessage, Short> _accXRogType = new RogField<SrvMonMessageBusBindingReconnectingMessage, Short>(0, "xRogType", SrvMonMessageBusBindingReconnectingMessage.class, "xRogType", Short.class, null) {
    private static final long serialVersionUID = 1L;
    
    @Override
    public final void setValue(SrvMonMessageBusBindingReconnectingMessage node, Short value) {
      // A null value clears the field, because the primitive setter cannot take null.
      if (value == null) {
        node.clearXRogType();
      } else {
        node.setXRogType(value);
      }
    }
    
    @Override
    public final Short getValue(SrvMonMessageBusBindingReconnectingMessage node) {
      return node.getXRogType();
    }
    
    @Override
    public final boolean appendValueTo(SrvMonMessageBusBindingReconnectingMessage node, XString target) {
      if (!node.hasXRogType()) {
        return false;
      }
      target.append(node.getXRogType());
      return true;
    }
    
    @Override
    public final boolean isFieldSet(SrvMonMessageBusBindingReconnectingMessage node) {
      return node.hasXRogType();
    }
  };
  
  private final static RogField<SrvMonMessageBusBindingReconnectingMessage, Date> _accEventTimestamp = new RogField<SrvMonMessageBusBindingReconnectingMessage, Date>(0, "eventTimestamp", SrvMonMessageBusBindingReconnectingMessage.class, "eventTimestamp", Date.class, null) {
    private static final long serialVersionUID = 1L;
    
    @Override
    public final void setValue(SrvMonMessageBusBindingReconnectingMessage node, Date value) {
      if(value == null) {
        node.clearEventTimestamp();
      } else {
        node.setEventTimestamp(value);
      }
    }
    
    @Override
    public final Date getValue(SrvMonMessageBusBindingReconnectingMessage node) {
      return node.getEventTimestamp();
    }
    
    @Override
    public final boolean appendValueTo(SrvMonMessageBusBindingReconnectingMessage node, XString target) {
      if (!node.hasEventTimestamp()) {
        return false;
      }
      // Dates are formatted by the base field's code. Only the presence check is done here.
      return super.appendValueTo(node, target);
    }
    
    @Override
    public final boolean isFieldSet(SrvMonMessageBusBindingReconnectingMessage node) {
      return node.hasEventTimestamp();
    }
  };
  
  private final static RogField<SrvMonMessageBusBindingReconnectingMessage, Long> _accTimestamp = new RogField<SrvMonMessageBusBindingReconnectingMessage, Long>(0, "timestamp", SrvMonMessageBusBindingReconnectingMessage.class, "timestamp", Long.class, null) {
    private static final long serialVersionUID = 1L;
    
    @Override
    public final void setValue(SrvMonMessageBusBindingReconnectingMessage node, Long value) {
      if (value == null) {
        node.clearTimestamp();
      } else {
        node.setTimestamp(value);
      }
    }
    
    @Override
    public final Long getValue(SrvMonMessageBusBindingReconnectingMessage node) {
      return node.getTimestamp();
    }
    
    @Override
    public final boolean appendValueTo(SrvMonMessageBusBindingReconnectingMessage node, XString target) {
      if (!node.hasTimestamp()) {
        return false;
      }
      target.append(node.getTimestamp());
      return true;
    }
    
    @Override
    public final boolean isFieldSet(SrvMonMessageBusBindingReconnectingMessage node) {
      return node.hasTimestamp();
    }
  };
  
  private final static RogField<SrvMonMessageBusBindingReconnectingMessage, String> _accEventSource = new RogField<SrvMonMessageBusBindingReconnectingMessage, String>(0, "eventSource", SrvMonMessageBusBindingReconnectingMessage.class, "eventSource", String.class, null) {
    private static final long serialVersionUID = 1L;
    
    @Override
    public final void setValue(SrvMonMessageBusBindingReconnectingMessage node, String value) {
      if (value == null) {
        node.clearEventSource();
      } else {
        node.setEventSource(value);
      }
    }
    
    @Override
    public final String getValue(SrvMonMessageBusBindingReconnectingMessage node) {
      return node.getEventSource();
    }
    
    @Override
    public final boolean appendValueTo(SrvMonMessageBusBindingReconnectingMessage node, XString target) {
      if (!node.hasEventSource()) {
        return false;
      }
      // Appends the raw XString so no String is created. A field that is present but uninitialised
      // appends nothing and returns false.
      XString value = node._fldEventSource.getRawValue();
      if (value != null && value.isInitialized()) {
        target.append(value);
        return true;
      }
      return false;
    }
    
    @Override
    public final boolean isFieldSet(SrvMonMessageBusBindingReconnectingMessage node) {
      return node.hasEventSource();
    }
  };
  
  private final static RogField<SrvMonMessageBusBindingReconnectingMessage, String> _accBusName = new RogField<SrvMonMessageBusBindingReconnectingMessage, String>(0, "busName", SrvMonMessageBusBindingReconnectingMessage.class, "busName", String.class, null) {
    private static final long serialVersionUID = 1L;
    
    @Override
    public final void setValue(SrvMonMessageBusBindingReconnectingMessage node, String value) {
      if (value == null) {
        node.clearBusName();
      } else {
        node.setBusName(value);
      }
    }
    
    @Override
    public final String getValue(SrvMonMessageBusBindingReconnectingMessage node) {
      return node.getBusName();
    }
    
    @Override
    public final boolean appendValueTo(SrvMonMessageBusBindingReconnectingMessage node, XString target) {
      if (!node.hasBusName()) {
        return false;
      }
      // Appends the raw XString so no String is created. A field that is present but uninitialised
      // appends nothing and returns false.
      XString value = node._fldBusName.getRawValue();
      if (value != null && value.isInitialized()) {
        target.append(value);
        return true;
      }
      return false;
    }
    
    @Override
    public final boolean isFieldSet(SrvMonMessageBusBindingReconnectingMessage node) {
      return node.hasBusName();
    }
  };
  
  private PktPacket _packet;
  private XbufFieldContainer _container;
  private int _lateSyncBoundary;
  
  private final XbufVariableShortField _fldXRogType;
  private final XbufVariableDateField _fldEventTimestamp;
  private final XbufVariableLongField _fldTimestamp;
  private final SrvMonXvmHeader.Field _fldXvmHeader;
  private final XbufStringField _fldEventSource;
  private final XbufStringField _fldBusName;
  // Each instance gets its own schema. Its field objects hold this instance's values.
  private final XbufSchema _schema = createSchema();
  @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
  private static long[] _fieldInterestBitmask;
  private static volatile boolean _objectInstantiated;
  private boolean _isDirty;
  
  /**
   * Constructor.
   */
  SrvMonMessageBusBindingReconnectingMessage() {
    // Takes a new packet from the shared packet factory using the same body type id as PacketBody.
    this(null, PktFactory.getInstance().createPacket(1150950));
  }
  
  /**
   * Constructor.
   */
  SrvMonMessageBusBindingReconnectingMessage(UUID node, PktPacket packet) {
    // The three numbers match vfid, ofid and typeId in the factory annotation on this class.
    super((short)35, (short)35, (short)9, node, false);
    // The names passed here must match the names in createSchema(). The casts depend on each name
    // mapping to the field type created there.
    _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
    _fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
    _fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
    _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
    _fldEventSource = (XbufStringField)_schema.field("EventSource");
    _fldBusName = (XbufStringField)_schema.field("BusName");
    // One long holds all six presence bits.
    _fieldBitmask = new long[1];
    // From here on, setFieldInterest() and optimizeFor() throw. The flag is never reset.
    _objectInstantiated = true;
    varintDesyncLength = new XbufField.VarintDesyncLength();
    // Must run after the fields and the desync length helper are assigned, because it may stamp
    // the type id and set up desyncing through this object.
    this.setContentContainer(packet);
    this.setMessageReflector(this);
  }
  
  /**
   * Creates a new instance of this message.
   *
   * @return A new instance of this message.
   */
  public static SrvMonMessageBusBindingReconnectingMessage create() {
    return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessage();
  }
  
  /**
   * Creates a new instance of this message.
   *
   * @param node The UUID for this node on the object graph.
   * @return A new instance of this message.
   */
  public static SrvMonMessageBusBindingReconnectingMessage create(UUID node) {
    return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessage(node);
  }
  
  /**
   * Creates a new instance of this message from an XbufContainerPacket.
   *
   * @param packet A {@link com.prilavia.pkt.PktPacket} which must have a {@link PktBodyXbufContainer} body.
   * @return A new instance of this message.
   */
  public static SrvMonMessageBusBindingReconnectingMessage createFromXbufContainerPacket(PktPacket packet) {
    return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(packet);
  }
  
  /**
   * Creates a new instance of this message from a ByteBuffer encoded with the Xbuf serialization format.
   *
   * @param serializedPacket The XbufContainerPacket encoded in a ByteBuffer.
   * @return A new instance of this message.
   */
  public static SrvMonMessageBusBindingReconnectingMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
    return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(serializedPacket);
  }
  
  /**
   * Creates a new instance of this message from a byte array encoded with the Xbuf serialization format.
   *
   * @param serializedPacket The XbufContainerPacket encoded as a byte array.
   * @return A new instance of this message.
   */
  public static SrvMonMessageBusBindingReconnectingMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
    return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(serializedPacket);
  }
  
  /**
   * Creates a new instance of this message from a ByteBuffer encoded with the Xbuf serialization format.
   *
   * @param serializedContainer The XbufContainer encoded in a ByteBuffer.
   * @return A new instance of this message.
   */
  public static SrvMonMessageBusBindingReconnectingMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
    return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(serializedContainer);
  }
  
  /**
   * Creates a new instance of this message from a byte array encoded with the Xbuf serialization format.
   *
   * @param serializedContainer The XbufContainer encoded as a byte array.
   * @return A new instance of this message.
   */
  public static SrvMonMessageBusBindingReconnectingMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
    return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(serializedContainer);
  }
  
  /**
   * Creates a new instance of this message from a JSON string.
   *
   * @param json the serialized message as JSON
   * @return A new instance of this message.
   */
  public static SrvMonMessageBusBindingReconnectingMessage createFromRawJson(String json) {
    return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromRawJson(json);
  }
  
  /**
   * Creates a new instance of this message from a JSON string including metadata.
   *
   * @param json the serialized message as JSON
   * @return A new instance of this message.
   */
  public static SrvMonMessageBusBindingReconnectingMessage createFromJson(String json) {
    return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromJson(json);
  }
  
  /**
   * Creates a new instance of this message from a ByteBuffer encoded with the Xbuf serialization format.
   *
   * @param serializedContainer The XbufContainer encoded in a ByteBuffer.
   * @return A new instance of this message.
   */
  public static SrvMonMessageBusBindingReconnectingMessage createFrom(ByteBuffer serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
  }
  
  /**
   * Creates a new instance of this message from a byte array encoded with the Xbuf serialization format.
   *
   * @param serializedContainer The XbufContainer encoded as a byte array.
   * @return A new instance of this message.
   */
  public static SrvMonMessageBusBindingReconnectingMessage createFrom(byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
  }
  
  /**
   * Sets the desynchronization policy to be used for new instances of this message type.
   *
   * @param val the desired desync policy
   * @see XbufDesyncPolicy
   */
  public final static void setDesyncPolicy(XbufDesyncPolicy val) {
    _desyncPolicy = val;
  }
  
  /**
   * @return the desynchronization policy to be used for new instances of this message type.
   * @see #setDesyncPolicy
   */
  public final static XbufDesyncPolicy getDesyncPolicy() {
    return _desyncPolicy;
  }
  
  /**
   * Sets the fields of interest. Fields not in the interest list are skipped when desyncing.
   *
   * @param fieldIds A collection of field ids designating the interesting fields.
   * @throws IllegalStateException If instances of this object have already been created, i.e. it is
   *                               too late to set the field interest list.
   */
  public final static void setFieldInterest(List<Integer> fieldIds) {
    // The interest mask is applied to the schema when each instance's container is first set up.
    // Changing it after any instance exists would leave older instances with a different mask, so
    // this is refused. The flag is static and is never reset.
    if (_objectInstantiated) {
      throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    }
    // A new mask replaces any earlier one rather than merging with it. XRogType is always of
    // interest because it identifies the message type.
    _fieldInterestBitmask = new long[1];
    // XRogType
    _fieldInterestBitmask[0] |= 1L;
    // Ids here must match the ids in createSchema(). Bit values follow schema positions: position
    // 0 is 1, 1 is 2, 2 is 4, 3 is 8, 4 is 16 and 5 is 32.
    if (fieldIds.contains(6022)) {
        // EventTimestamp
        _fieldInterestBitmask[0] |= 2L;
    }
    if (fieldIds.contains(16)) {
        // Timestamp
        _fieldInterestBitmask[0] |= 4L;
    }
    if (fieldIds.contains(6019)) {
        // XvmHeader
        _fieldInterestBitmask[0] |= 8L;
        // The header type gets the same id list, so the fields of interest inside the nested
        // header are chosen by the same call.
        SrvMonXvmHeader.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(6021)) {
        // EventSource
        _fieldInterestBitmask[0] |= 16L;
    }
    if (fieldIds.contains(18)) {
        // BusName
        _fieldInterestBitmask[0] |= 32L;
    }
  }
  
  // Ties this message to the packet. The packet's tag 3 points back to this object, and this
  // object holds one reference to the packet.
  private final void setContentContainer(PktPacket packet) {
    packet.setTag(3, this);
    _container = packet.<PktBodyXbufContainer>getBody().getContainer();
    // Schema, desyncer, policy and interest mask are applied only to a container with no schema
    // yet. A container that already has a schema keeps its own settings, and _lateSyncBoundary is
    // then left at its default of 0.
    if (_container.getSchema() == null) {
      _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
      _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    // A freshly built container gets its type id stamped in. A container filled by desync keeps
    // the type id it read.
    if (!_container.getWasDesyncd()) {
      setXRogType(getType());
    }
    setMessage(ENCODING_TYPE_XBUF, packet);
    // A replaced packet is first untagged, so it no longer refers back to this message, and then
    // released.
    if (_packet != null) {
      _packet.setTag(3, null);
      _packet.dispose();
    }
    _packet = packet;
    // The reference taken here is released in dispose() and retaken in undispose().
    packet.acquire();
  }
  
  // Releases the reference held on the nested header before new content replaces it. The field
  // itself is not cleared here.
  private final void clearFieldReferences() {
    if (getXvmHeader() != null) {
      getXvmHeader().dispose();
    }
  }
  
  /**
   * Clears the content of this message.
   */
  public final void clearContent() {
    // The header's content is cleared before clearXvmHeader() disposes it and empties the field.
    clearXRogType();
    clearEventTimestamp();
    clearTimestamp();
    if (getXvmHeader() != null) {
      getXvmHeader().clearContent();
    }
    clearXvmHeader();
    clearEventSource();
    clearBusName();
  }
  
  /**
   * Synchronizes our field bitmask to the container. This method should be used when
   * building fully formed objects graphs that will be serialized to JSON in order to
   * ensure that all values that are set in the graph will be serialized.
   */
  public final void syncFieldBitmask() {
    // Each bit is set or cleared so that it reflects whether its field holds a value right now.
    // The header has no bit of its own here, because it syncs its own bitmask.
    if (hasXRogType()) {
      _fieldBitmask[0] |= 1L;
    } else {
      _fieldBitmask[0] &= ~1L;
    }
    if (hasEventTimestamp()) {
      _fieldBitmask[0] |= 2L;
    } else {
      _fieldBitmask[0] &= ~2L;
    }
    if (hasTimestamp()) {
      _fieldBitmask[0] |= 4L;
    } else {
      _fieldBitmask[0] &= ~4L;
    }
    // Bit 8 is left unchanged for the header, whose own bitmask records its fields.
    if (getXvmHeader() != null) {
      getXvmHeader().syncFieldBitmask();
    }
    if (hasEventSource()) {
      _fieldBitmask[0] |= 16L;
    } else {
      _fieldBitmask[0] &= ~16L;
    }
    if (hasBusName()) {
      _fieldBitmask[0] |= 32L;
    } else {
      _fieldBitmask[0] &= ~32L;
    }
  }
  
  /**
   * Called when deserializing this message from a JSON source. When this method is
   * called, the values in our field bitmask indicate which values were actually present in the
   * serialized form. Those values are the only ones that should remain set after deserialization
   * since their respective setters will have been invoked. All other fields are returned to a
   * cleared state.
   */
  public final void desyncFieldBitmask() {
    // After JSON reading, only fields whose bit the JSON input set stay set. Every other field is
    // cleared, which includes any type id stamped at construction.
    if ((_fieldBitmask[0] & 1L) == 0L) {
       clearXRogType();
    }
    if ((_fieldBitmask[0] & 2L) == 0L) {
       clearEventTimestamp();
    }
    if ((_fieldBitmask[0] & 4L) == 0L) {
       clearTimestamp();
    }
    if (getXvmHeader() != null) {
      getXvmHeader().desyncFieldBitmask();
    }
    if ((_fieldBitmask[0] & 16L) == 0L) {
       clearEventSource();
    }
    if ((_fieldBitmask[0] & 32L) == 0L) {
       clearBusName();
    }
  }
  
  /**
   * Returns the backing buffer for this container.
   *
   * @return the backing buffer for this container.
   */
  @JsonIgnore
  public final PktBuffer getBackingBuffer() {
    return _container.getBackingBuffer();
  }
  
  /**
   * Sets the optimization hints to be used for new instances of this message type.
   * <p>
   * Note that this method cannot be called once instances have been instantiated.
   *
   * @param val the desired optimization hints
   */
  public final static void optimizeFor(int val) {
    if (_objectInstantiated) {
      throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    }
    _optimizationHints = val;
  }
  
  /**
   * @return The packet object to which this container node is attached.
   */
  @JsonIgnore
  public final PktPacket getPacket() {
    return _packet;
  }
  
  /**
   * Serializes this message as a protobuf message.
   *
   * @return The resulting protobuf message instance.
   */
  public final Message serializeToProtobuf() {
    // Protobuf is not supported for this message. Both protobuf methods always throw.
    throw new UnsupportedOperationException();
  }
  
  /**
   * Serializes this message as a JSON string.
   *
   * @return The resulting JSON encoded message.
   */
  public final String serializeToRawJson() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      SrvMonAlertFactory.mapper.writeValue(baos, this);
      // Errors are rethrown unchecked. Runtime exceptions are passed through as they are, and
      // others are wrapped.
      return new String(baos.toByteArray(), "utf-8");
    } catch(Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException)ex;
      } else {
        throw new RuntimeException(ex);
      }
    }
  }
  
  /**
   * Serializes this message as a JSON string after syncing the field bitmask.
   *
   * @return The resulting JSON encoded message.
   */
  public final String serializeToJson() {
    // The bitmask is refreshed first, so the "_xFieldBitmask_" property written with the JSON
    // matches the current field values.
    syncFieldBitmask();
    return serializeToRawJson();
  }
  
  /**
   * Deserializes a standard protobuf instance of this message into our content.
   *
   * @param message The protobuf message instance
   * @return this instance
   */
  @Override
  public final SrvMonMessageBusBindingReconnectingMessage deserializeFromProtobuf(Message message) {
    throw new UnsupportedOperationException();
  }
  
  /**
   * Deserializes a JSON encoded representation of this message into our content.
   *
   * @param json The JSON encoded input.
   * @return this instance
   */
  public final SrvMonMessageBusBindingReconnectingMessage deserializeFromRawJson(String json) {
    try {
      // Content is cleared before reading, so fields absent from the JSON do not keep earlier
      // values. Checked exceptions and runtime exceptions are both wrapped.
      clearContent();
      SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
      return this;
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  /**
   * Deserializes a JSON encoded representation of this message into our content.
   *
   * @param json The JSON encoded input.
   * @return this instance
   */
  @Override
  public final SrvMonMessageBusBindingReconnectingMessage deserializeFromJson(String json) {
    // This is the metadata form. The bitmask read from the JSON then decides which fields remain
    // set.
    deserializeFromRawJson(json);
    desyncFieldBitmask();
    return this;
  }
  
  /**
   * Sets the read only state of this object.
   */
  @Override
  public final void setAsReadOnly() {
    super.setAsReadOnly();
    if (getXvmHeader() != null) {
      getXvmHeader().setAsReadOnly();    }
  }
  
  /**
   * Disposes of the persistent information referenced by this object
   *
   * @return The count of disposals
   */
  @Override
  public int dispose() {
    // Cleanup runs only when the last reference goes, which is when super.dispose() returns 0.
    // While other holders remain, the header, packet and bitmask are left untouched.
    int count = super.dispose();
    if (0 == count) {
      clearFieldReferences();
      _packet.dispose();
      // A zeroed bitmask means an undisposed instance starts with no fields marked present for
      // JSON.
      Arrays.fill(_fieldBitmask, 0);
      _isDirty = false;
    }
    return count;
  }
  
  /**
   * Un-disposes this message
   */
  @Override
  public void undispose(UUID newNode) {
    super.undispose(newNode);
    // The type id is stamped again only for locally built content, as in setContentContainer, and
    // the packet is reacquired to balance the release in dispose().
    if (!_container.getWasDesyncd()) {
      setXRogType(getType());
    }
    _packet.acquire();
  }
  
  /**
   * Sets fields pre-serialized in the given buffer.
   *
   * @param buffer the buffer containing the pre-serialized field data
   */
  public final void setPreserializedFields(PktBuffer buffer) {
    // The buffer is parsed with the FrameContainer desync policy, and the container's previous
    // policy is restored in the finally block, even if parsing throws. A zero length parses an
    // empty array, which leaves the content cleared.
    int length = buffer.getLength();
    if (length > 0) {
      IOBuffer iobuf = buffer.getIOBuffer();
      ByteBuffer bytebuf = iobuf.takeBuffer();
      XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try {
        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        try {
          // The limit is set so that bytes past the given length are not parsed. The borrowed
          // ByteBuffer is given back before the policy is restored.
          bytebuf.limit(length);
          deserializeFromByteBuffer(bytebuf);
        } finally {
          iobuf.releaseBuffer();
        }
      } finally {
        _container.setDesyncPolicy(desyncPolicy);
      }
    } else {
      XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try {
        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
      } finally {
        _container.setDesyncPolicy(desyncPolicy);
      }
    }
  }
  
  /**
   * @return the ID number of the XRogType field ({@value 1}).
   */
  public final static int getXRogTypeFieldId() {
    return 1;
  }
  
  /**
   * Sets this field's value.
   *
   * @param val The value of this field
   * @throws IllegalStateException if this node is read only
   */
  @JsonProperty("xRogType")
  public final void setXRogType(short val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldXRogType.setValue(val);
    _isDirty = true;
  }
  
  /**
   * Gets the value from this field.
   *
   * @return The value of this field
   * @see #setXRogType(short)
   */
  @JsonProperty("xRogType")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getXRogType() {
    return _fldXRogType.getValue();
  }
  
  /**
   * Sets the XRogType field using the value from the given source field.
   *
   * @param val the source field containing the value to set
   */
  @JsonIgnore
  public final void setXRogTypeFrom(XbufVariableShortField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldXRogType.setValueFrom(val);
    _isDirty = true;
  }
  
  /**
   * @return the field container for this field.
   */
  @JsonIgnore
  public final XbufVariableShortField getXRogTypeField() {
    return _fldXRogType;
  }
  
  /**
   * Checks if this field has a value.
   *
   * @return <code>true</code> if a value exists for this field; <code>false</code> otherwise
   */
  public final boolean hasXRogType() {
    return _fldXRogType.hasValue();
  }
  
  /**
   * Clears the value of this field.
   *
   * @see #getXRogType()
   * @see #setXRogType(short)
   */
  public final void clearXRogType() {
    _fldXRogType.clearValue();
    _isDirty = true;
  }
  
  /**
   * @return the ID number of the EventTimestamp field ({@value 6022}).
   */
  public final static int getEventTimestampFieldId() {
    return 6022;
  }
  
  /**
   * Sets this field's value. A null value or a value before the epoch clears the field.
   *
   * @param val The value of this field
   */
  @Override
  @JsonProperty("eventTimestamp")
  public final void setEventTimestamp(Date val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A negative time, meaning any instant before 1970-01-01 UTC, is treated like null and clears
    // the field instead of storing it.
    if (val == null || val.getTime() < 0) {
      _fldEventTimestamp.clearValue();
    } else {
      _fldEventTimestamp.setValue(val);
    }
    _isDirty = true;
  }
  
  /**
   * Gets the value from this field.
   *
   * @return The value of this field
   * @see #setEventTimestamp(Date)
   */
  @Override
  @JsonProperty("eventTimestamp")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final Date getEventTimestamp() {
    return _fldEventTimestamp.getValue();
  }
  
  /**
   * Sets this field's value. A negative value clears the field.
   *
   * @param val The value of this field
   */
  @Override
  @JsonIgnore
  public final void setEventTimestampAsTimestamp(long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Zero is kept as a value, namely the epoch. Only negative values clear the field.
    if (val >= 0) {
      _fldEventTimestamp.setValueAsTimestamp(val);
    } else {
      _fldEventTimestamp.clearValue();
    }
    _isDirty = true;
  }
  
  /**
   * Gets the value from this field.
   *
   * @return The value of this field
   * @see #setEventTimestampAsTimestamp(long)
   */
  @Override
  @JsonIgnore
  public final long getEventTimestampAsTimestamp() {
    return _fldEventTimestamp.getValueAsTimestamp();
  }
  
  /**
   * Sets the EventTimestamp field using the value from the given source field.
   *
   * @param val the source field containing the value to set
   */
  @JsonIgnore
  public final void setEventTimestampFrom(XbufVariableDateField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldEventTimestamp.setValueFrom(val);
    _isDirty = true;
  }
  
  /**
   * @return the field container for this field.
   */
  @JsonIgnore
  public final XbufVariableDateField getEventTimestampField() {
    return _fldEventTimestamp;
  }
  
  /**
   * Checks if this field has a value.
   *
   * @return <code>true</code> if a value exists for this field; <code>false</code> otherwise
   */
  @Override
  public final boolean hasEventTimestamp() {
    return _fldEventTimestamp.hasValue();
  }
  
  /**
   * Clears the value of this field.
   *
   * @see #getEventTimestamp()
   * @see #setEventTimestamp(Date)
   */
  @Override
  public final void clearEventTimestamp() {
    _fldEventTimestamp.clearValue();
    _isDirty = true;
  }
  
  /**
   * @return the ID number of the Timestamp field ({@value 16}).
   */
  public final static int getTimestampFieldId() {
    return 16;
  }
  
  /**
   * Sets this field's value.
   *
   * @param val The value of this field
   * @throws IllegalStateException if this node is read only
   */
  @Override
  @Deprecated
  @JsonProperty("timestamp")
  public final void setTimestamp(long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldTimestamp.setValue(val);
    _isDirty = true;
  }
  
  /**
   * Gets the value from this field.
   *
   * @return The value of this field
   * @see #setTimestamp(long)
   */
  @Override
  @Deprecated
  @JsonProperty("timestamp")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final long getTimestamp() {
    return _fldTimestamp.getValue();
  }
  
  /**
   * Sets the Timestamp field using the value from the given source field.
   *
   * @param val the source field containing the value to set
   */
  @Deprecated
  @JsonIgnore
  public final void setTimestampFrom(XbufVariableLongField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldTimestamp.setValueFrom(val);
    _isDirty = true;
  }
  
  /**
   * @return the field container for this field.
   */
  @Deprecated
  @JsonIgnore
  public final XbufVariableLongField getTimestampField() {
    return _fldTimestamp;
  }
  
  /**
   * Checks if this field has a value.
   *
   * @return <code>true</code> if a value exists for this field; <code>false</code> otherwise
   */
  @Override
  @Deprecated
  public final boolean hasTimestamp() {
    return _fldTimestamp.hasValue();
  }
  
  /**
   * Clears the value of this field.
   *
   * @see #getTimestamp()
   * @see #setTimestamp(long)
   */
  @Override
  @Deprecated
  public final void clearTimestamp() {
    _fldTimestamp.clearValue();
    _isDirty = true;
  }
  
  /**
   * @return the ID number of the XvmHeader field ({@value 6019}).
   */
  public final static int getXvmHeaderFieldId() {
    return 6019;
  }
  
  /**
   * Sets this field's value. A null value clears the field.
   *
   * @param val The value of this field
   */
  @Override
  @JsonProperty("xvmHeader")
  public final void setXvmHeader(SrvMonXvmHeader val) {
    // The read-only check comes before the old header is disposed, so a refused call leaves the
    // existing value intact.
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    SrvMonXvmHeader existing = getXvmHeader();
    // Setting the same header again does not dispose it. Any other previous header is disposed,
    // which releases this message's reference to it.
    if (existing != null && val != existing) {
      existing.dispose();
    }
    if (val != null) {
      _fldXvmHeader.setValue(val);
    } else {
      _fldXvmHeader.clearValue();
    }
    _isDirty = true;
  }
  
  /**
   * Sets this field's value, acquiring a reference to the given value first.
   *
   * @param val The value of this field
   */
  @Override
  public final void lendXvmHeader(SrvMonXvmHeader val) {
    // The caller keeps its own reference. This method takes one more, which this message then owns
    // and releases when the header is replaced or cleared.
    if (val != null) {
      val.acquire();
    }
    setXvmHeader(val);
  }
  
  /**
   * Gets the value from this field.
   *
   * @return The value of this field
   * @see #setXvmHeader(SrvMonXvmHeader)
   */
  @Override
  @JsonProperty("xvmHeader")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final SrvMonXvmHeader getXvmHeader() {
    return _fldXvmHeader.getValue();
  }
  
  /**
   * Copies {@code this.xvmHeader} into {@code to}.  If this field has no value then {@code to} is cleared.
   */
  @Override
  @JsonIgnore
  public final void getXvmHeaderTo(SrvMonXvmHeader to) {
    // Copies the content into the given header. With no header present, the target is cleared
    // instead, so the target never keeps stale values.
    if (hasXvmHeader())
      getXvmHeader().copyInto(to);
    else
      to.clearContent();
  }
  
  /**
   * Takes ownership of the value from this field.
   *
   * @return The value of this field
   * @see #setXvmHeader(SrvMonXvmHeader)
   * @see #getXvmHeader()
   */
  @Override
  public final SrvMonXvmHeader takeXvmHeader() {
    // The returned header carries an extra reference for the caller, who must dispose it. The
    // field still holds its value.
    SrvMonXvmHeader val = getXvmHeader();
    if (val != null) {
      val.acquire();
    }
    return val;
  }
  
  /**
   * Checks if this field has a value.
   *
   * @return <code>true</code> if a value exists for this field; <code>false</code> otherwise
   */
  @Override
  public final boolean hasXvmHeader() {
    return _fldXvmHeader.hasValue();
  }
  
  /**
   * Clears the value of this field.
   *
   * @see #getXvmHeader()
   * @see #setXvmHeader(SrvMonXvmHeader)
   */
  @Override
  public final void clearXvmHeader() {
    // The held reference is released before the field is emptied. Without this, clearing would
    // leak the header's reference.
    SrvMonXvmHeader existing = getXvmHeader();
    if (existing != null) {
      existing.dispose();
    }
    _fldXvmHeader.clearValue();
    _isDirty = true;
  }
  
  /**
   * @return the ID number of the EventSource field ({@value 6021}).
   */
  public final static int getEventSourceFieldId() {
    return 6021;
  }
  
  /**
   * Sets this field's value. A null value clears the field.
   *
   * @param val The value of this field
   */
  @Override
  @JsonProperty("eventSource")
  public final void setEventSource(String val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val != null) {
      _fldEventSource.setValue(val);
    } else {
      _fldEventSource.clearValue();
    }
    _isDirty = true;
  }
  
  /**
   * Gets the value from this field.
   *
   * @return The value of this field
   * @see #setEventSource(String)
   */
  @Override
  @JsonProperty("eventSource")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getEventSource() {
    return _fldEventSource.getValue();
  }
  
  /**
   * Sets this field's value such that this object "owns" the reference to the given value.
   *
   * @param val the value of this field
   */
  @Override
  @JsonIgnore
  public final void lendEventSource(XString val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null, uninitialised or null-valued XString clears the field. A present value must be
    // immutable, because it is held without being copied.
    if (val != null && val.isInitialized() && !val.isNull()) {
      if (!val.isImmutable()) {
        // Attempting to lend a mutable value. Clone instead.
        throw new IllegalArgumentException("value is mutable");
      }
      _fldEventSource.setValue(val);
      _isDirty = true;
    } else {
      setEventSource((String)null);
    }
  }
  
  /**
   * Sets this field's value.
   *
   * @param val The value of this field
   */
  @Override
  @JsonIgnore
  public final void setEventSourceFrom(long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldEventSource.setValueFrom(val);
    _isDirty = true;
  }
  
  /**
   * Gets a copy of the value of this field created with the given factory.
   *
   * @return The copy of this field's value, or null if no value exists.
   */
  @SuppressWarnings("unchecked")
  @Override
  @JsonIgnore
  public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
    if (_fldEventSource.hasValue()) {
      // Returns null, not an empty string, when the field is unset. The factory is called only
      // when there is a value to copy.
      T to = factory.create(false);
      _fldEventSource.getValueTo(to);
      return to;
    }
    return null;
  }
  
  /**
   * Sets this field's value by copying the given field's value.
   *
   * @param val the value to set
   */
  @Override
  @JsonIgnore
  public final void setEventSourceFrom(XString val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null reference and an XString holding null both clear the field.
    if (val == null || val.isNull()) {
      _fldEventSource.clearValue();
    } else {
      _fldEventSource.setValueFrom(val);
    }
    _isDirty = true;
  }
  
  /**
   * Copies the value of this field to the given receiver.
   *
   * @param val The copy receiver.
   */
  @Override
  @JsonIgnore
  public final void getEventSourceTo(XString val) {
    _fldEventSource.getValueTo(val);
  }
  
  /**
   * Gets the raw value of this field.  No copying is performed so clients should not dispose the returned <code>XString</code>.
   *
   * @return The raw value of this field.
   */
  @SuppressWarnings("unchecked")
  @Override
  @JsonIgnore
  public final XString getEventSourceUnsafe() {
    return _fldEventSource.getRawValue();
  }
  
  /**
   * Sets the EventSource field using the value from the given source field.
   *
   * @param val the source field containing the value to set
   */
  @JsonIgnore
  public final void setEventSourceFrom(XbufStringField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldEventSource.setValueFrom(val);
    _isDirty = true;
  }
  
  /**
   * @return the field container for this field.
   */
  @JsonIgnore
  public final XbufStringField getEventSourceField() {
    return _fldEventSource;
  }
  
  /**
   * Checks if this field has a value.
   *
   * @return <code>true</code> if a value exists for this field; <code>false</code> otherwise
   */
  @Override
  public final boolean hasEventSource() {
    return _fldEventSource.hasValue();
  }
  
  /**
   * Clears the value of this field.
   *
   * @see #getEventSource()
   * @see #setEventSource(String)
   */
  @Override
  public final void clearEventSource() {
    _fldEventSource.clearValue();
    _isDirty = true;
  }
  
  /**
   * @return the ID number of the BusName field ({@value 18}).
   */
  public final static int getBusNameFieldId() {
    return 18;
  }
  
  /**
   * Sets this field's value. A null value clears the field.
   *
   * @param val The value of this field
   */
  @Override
  @JsonProperty("busName")
  public final void setBusName(String val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val != null) {
      _fldBusName.setValue(val);
    } else {
      _fldBusName.clearValue();
    }
    _isDirty = true;
  }
  
  /**
   * Gets the value from this field.
   *
   * @return The value of this field
   * @see #setBusName(String)
   */
  @Override
  @JsonProperty("busName")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getBusName() {
    return _fldBusName.getValue();
  }
  
  /**
   * Sets this field's value such that this object "owns" the reference to the given value.
   *
   * @param val the value of this field
   */
  @Override
  @JsonIgnore
  public final void lendBusName(XString val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null, uninitialised or null-valued XString clears the field. A present value must be
    // immutable, because it is held without being copied.
    if (val != null && val.isInitialized() && !val.isNull()) {
      if (!val.isImmutable()) {
        // Attempting to lend a mutable value. Clone instead.
        throw new IllegalArgumentException("value is mutable");
      }
      _fldBusName.setValue(val);
      _isDirty = true;
    } else {
      setBusName((String)null);
    }
  }
  
  /**
   * Sets this field's value.
   *
   * @param val The value of this field
   */
  @Override
  @JsonIgnore
  public final void setBusNameFrom(long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldBusName.setValueFrom(val);
    _isDirty = true;
  }
  
  /**
   * Gets a copy of the value of this field created with the given factory.
   *
   * @return The copy of this field's value, or null if no value exists.
   */
  @SuppressWarnings("unchecked")
  @Override
  @JsonIgnore
  public final <T extends XString> T getBusNameTo(XString.Factory<T> factory) {
    if (_fldBusName.hasValue()) {
      // Returns null, not an empty string, when the field is unset. The factory is called only
      // when there is a value to copy.
      T to = factory.create(false);
      _fldBusName.getValueTo(to);
      return to;
    }
    return null;
  }
  
  /**
   * Sets this field's value by copying the given field's value.
   *
   * @param val the value to set
   */
  @Override
  @JsonIgnore
  public final void setBusNameFrom(XString val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null reference and an XString holding null both clear the field.
    if (val == null || val.isNull()) {
      _fldBusName.clearValue();
    } else {
      _fldBusName.setValueFrom(val);
    }
    _isDirty = true;
  }
  
  /**
   * Copies the value of this field to the given receiver.
   *
   * @param val The copy receiver.
   */
  @Override
  @JsonIgnore
  public final void getBusNameTo(XString val) {
    _fldBusName.getValueTo(val);
  }
  
  /**
   * Gets the raw value of this field.  No copying is performed so clients should not dispose the returned <code>XString</code>.
   *
   * @return The raw value of this field.
   */
  @SuppressWarnings("unchecked")
  @Override
  @JsonIgnore
  public final XString getBusNameUnsafe() {
    return _fldBusName.getRawValue();
  }
  
  /**
   * Sets the BusName field using the value from the given source field.
   *
   * @param val the source field containing the value to set
   */
  @JsonIgnore
  public final void setBusNameFrom(XbufStringField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldBusName.setValueFrom(val);
    _isDirty = true;
  }
  
  /**
   * @return the field container for this field.
   */
  @JsonIgnore
  public final XbufStringField getBusNameField() {
    return _fldBusName;
  }
  
  /**
   * Checks if this field has a value.
   *
   * @return <code>true</code> if a value exists for this field; <code>false</code> otherwise
   */
  @Override
  public final boolean hasBusName() {
    return _fldBusName.hasValue();
  }
  
  /**
   * Clears the value of this field.
   *
   * @see #getBusName()
   * @see #setBusName(String)
   */
  @Override
  public final void clearBusName() {
    _fldBusName.clearValue();
    _isDirty = true;
  }
  
  /**
   * Gets whether this message object has pending modifications to field values that not yet been synchronized to its serialized form in our container.
   *
   * @return true if the message is dirty and can be synchronized
   */
  public final boolean isDirty() {
    // Set by every setter and clearer. Reset by sync() and by each deserialize method.
    return _isDirty;
  }
  
  /**
   * @return The schema for this object.
   */
  public final static XbufSchema createSchema() {
    // Array index is the schema position used by sync(), desync() and the interest bit values. The
    // maps built in the static block must use the same position for each id and name.
    XbufField[] fields = new XbufField[6];
    fields[0] = XbufVariableShortField.create((short)1, "XRogType");
    fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
    fields[2] = XbufVariableLongField.create((short)16, "Timestamp");
    fields[3] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
    fields[4] = XbufStringField.create((short)6021, "EventSource");
    fields[5] = XbufStringField.create((short)18, "BusName");
    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
  }
  /**
   * Serializes this message to a byte array.
   *
   * @return A byte array containing the serialized form of this message.
   */
  @Override
  public final byte[] serializeToByteArray() {
    // sync() must come first, because the body buffer holds the serialized form and setters only
    // mark the message dirty.
    sync();
    final PktBuffer bodyBuffer = _packet.<PktBodyXbufContainer>getBody().getBuffer();
    byte[] array = new byte[bodyBuffer.getLength()];
    bodyBuffer.getTo(0, array, 0, array.length);
    return array;
  }
  
  /**
   * Serializes this message to a newly allocated heap ByteBuffer.
   *
   * @return A buffer containing the serialized form of this message.
   */
  public final ByteBuffer serializeToByteBuffer() {
    sync();
    final PktBuffer bodyBuffer = _packet.<PktBodyXbufContainer>getBody().getBuffer();
    final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
    bodyBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
  }
  
  /**
   * Serializes this message to a new {@link IOBuffer}. The client must dispose the returned buffer.
   *
   * @param useNative whether to create a native buffer
   * @return An {@link IOBuffer} containing the serialized form of this message.
   */
  public final IOBuffer serializeToIOBuffer(boolean useNative) {
    sync();
    final PktBuffer bodyBuffer = _packet.<PktBodyXbufContainer>getBody().getBuffer();
    final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
    bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
    return ioBuffer;
  }
  
  /**
   * Serializes this message to a packet.
   *
   * @return The resulting packet
   */
  @Override
  public final PktPacket serializeToPacket() {
    sync();
    // The caller receives an extra reference to this message's own packet and must dispose it.
    // Fields are synced first, so the packet holds the current values.
    _packet.acquire();
    return _packet;
  }
  
  /**
   * Deserializes this message from a serialized byte array.
   *
   * @param array A byte array containing a serialized instance of this message
   * @return this instance
   */
  @Override
  public final SrvMonMessageBusBindingReconnectingMessage deserializeFromByteArray(byte[] array) {
    try {
      // Any held header is released and the container reset before new bytes are parsed, so no
      // field from the previous content survives. Parsed content matches the buffer, so it is not
      // dirty.
      clearFieldReferences();
      _container.reset();
      _packet.<PktBodyXbufContainer>getBody().deserialize(array, 0, array.length);
      _isDirty = false;
      return this;
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  /**
   * Deserializes this message from the given buffer.
   *
   * @param buffer The buffer from which to read
   * @return this instance
   */
  @Override
  public final SrvMonMessageBusBindingReconnectingMessage deserializeFromByteBuffer(ByteBuffer buffer) {
    // mark() and reset() leave the caller's buffer position where it was, so the same buffer can
    // be read again, as copyInto() does.
    buffer.mark();
    try {
      clearFieldReferences();
      _container.reset();
      _packet.<PktBodyXbufContainer>getBody().deserialize(buffer, buffer.remaining());
      _isDirty = false;
      return this;
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    } finally {
      buffer.reset();
    }
  }
  
  /**
   * Deserializes our content from the given active packet. The packet is disposed.
   *
   * @param packet the packet to deserialize from
   * @return this instance
   */
  @Override
  public final SrvMonMessageBusBindingReconnectingMessage deserializeFromPacket(PktPacket packet) {
    try {
      clearFieldReferences();
      _container.reset();
      // The bytes are parsed into this message's own packet. The source packet's buffer is not
      // adopted.
      _packet.<PktBodyXbufContainer>getBody().deserialize(packet.<PktBodyXbufContainer>getBody().getBuffer(), 0, packet.<PktBodyXbufContainer>getBody().getBuffer().getLength());
      _isDirty = false;
      return this;
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    } finally {
      // The source packet is always disposed, whether or not parsing succeeded. The caller must
      // not use it afterwards.
      packet.dispose();
    }
  }
  
  /**
   * Synchronizes all fields to the backing buffer if they are marked as dirty. This method must be called immediately before the backing buffer is transmitted to ensure that latest values are stored.
   */
  public final void sync() {
    // optimization hint 1: always let the container sync
    if ((_optimizationHints & 1) == 1) {
      _container.sync();
      return;
    }
    // A clean message has nothing to write, so the buffer is left as is.
    if (!_isDirty) {
      return;
    }
    final PktBuffer buffer = _container.getBackingBuffer();
    // syncPrepare() gives the offset where the first field to be written starts. Each field's
    // sync() returns the bytes it wrote, and that count moves pos forward for the next field.
    int pos = _container.syncPrepare();
    try {
      // The container reports Integer.MAX_VALUE for the late-sync boundary when no field needs
      // syncing here. The early return still passes through the finally block, so syncDone() runs
      // and the dirty flag is reset.
      if (_lateSyncBoundary == Integer.MAX_VALUE) {
        return;
      }
      final boolean[] hasValues = _container.getHasValues();
      // Each field is written only if its schema position (0 through 5) is at or past the
      // late-sync boundary and the container shows it has a value. Example: with a boundary of 3,
      // only XvmHeader, EventSource and BusName are written from the position syncPrepare()
      // returned. The order of these blocks must match the schema order in createSchema().
      if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) { /* SERIALIZE XRogType */
        pos += _fldXRogType.sync(buffer, pos);
      }
      if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) { /* SERIALIZE EventTimestamp */
        pos += _fldEventTimestamp.sync(buffer, pos);
      }
      if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) { /* SERIALIZE Timestamp */
        pos += _fldTimestamp.sync(buffer, pos);
      }
      if (3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) { /* SERIALIZE XvmHeader */
        pos += _fldXvmHeader.sync(buffer, pos);
      }
      if (4 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) { /* SERIALIZE EventSource */
        pos += _fldEventSource.sync(buffer, pos);
      }
      if (5 >= _lateSyncBoundary && hasValues[_fldBusName.index]) { /* SERIALIZE BusName */
        pos += _fldBusName.sync(buffer, pos);
      }
    } finally {
      _container.syncDone();
      _isDirty = false;
    }
  }
  
  /**
   * @return true if this object is bound to a pooled packet.
   */
  protected final boolean isPooled() {
    // A message with no packet, or whose packet has no pool, counts as not pooled.
    return _packet != null && _packet.getPool() != null;
  }
  
  /**
   * Creates a copy of this message.
   *
   * @return The resulting copy.
   */
  @Override
  public final SrvMonMessageBusBindingReconnectingMessage copy() {
    SrvMonMessageBusBindingReconnectingMessage copy = create();
    this.copyInto(copy);
    return copy;
  }
  
  /**
   * Copies the fields of this message into the given message.
   *
   * @param copy The message into which this message's fields should be copied.
   */
  @Override
  public final void copyInto(SrvMonMessageBusBindingReconnectingMessage copy) {
    // This check must precede serialization, so a read-only target fails before any work is done.
    if (copy.readOnly) {
      throw new IllegalStateException("copy target is read only");
    }
    // Copy the serialized form
    final IOBuffer buffer = this.serializeToIOBuffer(true);
    copy.deserializeFromByteBuffer(buffer.takeBuffer());
    buffer.releaseBuffer().dispose();
    // Copy any copyable fields
    super.copyCopyableFieldsToCopy(copy);
  }
  
  /**
   * Desyncs the fields serialized in the given buffer starting at the given position.
   *
   * @param buffer    The buffer from which to desync the fields.
   * @param pos       The offset in {@code buffer} from which to start reading.
   * @param frameOnly Only expose the length of fields but do not desync them.
   * @return The number of bytes read from the buffer.
   */
  public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
    // optimization hints 1 and 2 disable desyncing here
    if ((_optimizationHints & 1) == 1) {
      return 0;
    }
    if ((_optimizationHints & 2) == 2) {
      return 0;
    }
    final int limit = buffer.getLength();
    int len = 0;
    // Stops as soon as the read position reaches the buffer length, so a shorter buffer yields a
    // partial length rather than an error.
    if (pos + len >= limit) {
      return len;
    }
    // Fields are read in schema order. Each block handles its id only if that id is next in the
    // buffer, then reads the following id. A field that is absent, or that appears out of this
    // order, is not consumed here, and the method returns the bytes consumed so far.
    short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    if (id == 1) {
      // XRogType bit 1 is always set in any interest mask, so this field is skipped only if the
      // mask was somehow built without it. When no mask is set, every field is desynced.
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
      if (pos + len >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 6022) {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos + len, frameOnly);
      if (pos + len >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 16) {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, frameOnly);
      if (pos + len >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 6019) {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, frameOnly);
      if (pos + len >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 6021) {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventSource.desync(buffer, pos + len, frameOnly);
      if (pos + len >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 18) {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBusName.desync(buffer, pos + len, frameOnly);
      if (pos + len >= limit) {
        return len;
      }
      // No field follows BusName, so this id is read but never examined.
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    return len;
  }
  
  // Always false for this type.
  public boolean needsSync() {
    return false;
  }
  
  // Each accessor is stored under both its schema name and its JSON name, so either spelling
  // resolves to the same field. XvmHeader has no entry, so it is reached only through the
  // dotted-path lookup.
  private final static HashMap<String, RogField<SrvMonMessageBusBindingReconnectingMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonMessageBusBindingReconnectingMessage, ?>>(5);
  
  static {
    reflectableFields.put("XRogType", _accXRogType);
    reflectableFields.put("xRogType", _accXRogType);
    reflectableFields.put("EventTimestamp", _accEventTimestamp);
    reflectableFields.put("eventTimestamp", _accEventTimestamp);
    reflectableFields.put("Timestamp", _accTimestamp);
    reflectableFields.put("timestamp", _accTimestamp);
    reflectableFields.put("EventSource", _accEventSource);
    reflectableFields.put("eventSource", _accEventSource);
    reflectableFields.put("BusName", _accBusName);
    reflectableFields.put("busName", _accBusName);
  }
  
  /**
   * Checks to see if the field with the given name exists.
   *
   * @param name specifies the field to check.
   * @return <code>true</code> if the field exists; <code>false</code> otherwise.
   * @throws IllegalArgumentException if <code>name</code> is <code>null</code>.
   */
  @SuppressWarnings("unchecked")
  public final boolean fieldExists(Object message, String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    // A name that is not a direct field falls back to reflective path lookup on the given message.
    return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
  }
  
  /**
   * Checks to see if the field with the given name can be reflected. This method returns <code>true</code> if the field is a known field, or its type is an enum, a primitive,
   * <code>String</code>, <code>XString</code>, <code>Date</code>, or <code>Currency</code>.
   *
   * @param name specifies the field to check.
   * @return <code>true</code> if the field is reflectable; <code>false</code> otherwise.
   * @throws IllegalArgumentException if <code>name</code> is <code>null</code>.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final boolean isFieldReflectable(Object message, String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    if (reflectableFields.containsKey(name)) {
      return true;
    }
    // Arrays are rejected, even arrays of the accepted element types.
    Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
    if (c == null || c.isArray()) {
      return false;
    }
    if (c.isEnum() || c.isPrimitive()) {
      return true;
    }
    if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
      return true;
    }
    return false;
  }
  
  /**
   * Gets the field value at the given dot separated path as a string. If the field does not exist or has no value then <code>null</code> is returned.
   *
   * @param name specifies the field path.
   * @return the value or <code>null</code>.
   * @throws IllegalArgumentException if <code>name</code> is <code>null</code>.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final String getFieldValueAsString(Object message, String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    return getFieldValueAsString(message, name.split("\\."));
  }
  
  /**
   * Gets the field value at the given path as a string. If the field does not exist or has no value then <code>null</code> is returned.
   *
   * @param pathComponents specifies the field path.
   * @return the value or <code>null</code>.
   * @throws IllegalArgumentException if <code>pathComponents</code> is <code>null</code> or empty.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final String getFieldValueAsString(Object message, String[] pathComponents) {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
    // A multi-part path such as "xvmHeader.x" is resolved by reflection starting from this
    // message. Note that it uses this message, not the message argument. A single name uses the
    // accessor table, and an unknown name returns null.
    if (pathComponents.length != 1) {
      Object object = UtlReflection.getProperty(this, 0, pathComponents);
      return object == null ? null : String.valueOf(object);
    }
    RogField accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      // A set primitive field always yields a non-null boxed value, so null here means an unknown
      // name or an unset object field.
      Object val = accessor.getValue(this);
      if (val != null) {
        return val.toString();
      }
    }
    return null;
  }
  
  /**
   * Gets the field value at the given dot separated path as a raw string. If the field does not exist or has no value then <code>null</code> is returned.
   *
   * @param name specifies the field path.
   * @return the value or <code>null</code>.
   * @throws IllegalArgumentException if <code>name</code> is <code>null</code>.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final XString getFieldValueAsRawString(Object message, String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    return getFieldValueAsRawString(message, name.split("\\."));
  }
  
  /**
   * Gets the field value at the given path as a raw string. If the field does not exist or has no value then <code>null</code> is returned.
   *
   * @param pathComponents specifies the field path.
   * @return the value or <code>null</code>.
   * @throws IllegalArgumentException if <code>pathComponents</code> is <code>null</code> or empty.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
    if (pathComponents.length != 1) {
      Object object = UtlReflection.getProperty(this, 0, pathComponents);
      return object == null ? null : XString.create(object.toString());
    }
    RogField accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      Object val = accessor.getValue(this);
      if (val != null) {
        return XString.create(val.toString());
      }
    }
    return null;
  }
  
  /**
   * Appends the value of the field at the given dot separated path to the given <code>XString</code>.
   *
   * @param name   specifies the field path.
   * @param target the target <code>XString</code>.
   * @return <code>true</code> if the value was appended; <code>false</code> otherwise.
   * @throws IllegalArgumentException if <code>name</code> is <code>null</code>.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final boolean appendFieldValueTo(Object message, String name, XString target) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    return appendFieldValueTo(message, name.split("\\."), target);
  }
  
  /**
   * Appends the value of the field at the given path to the given <code>XString</code>.
   *
   * @param pathComponents specifies the field path.
   * @param target         the target <code>XString</code>.
   * @return <code>true</code> if the value was appended; <code>false</code> otherwise.
   * @throws IllegalArgumentException if <code>pathComponents</code> is <code>null</code> or empty.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
    if (pathComponents.length != 1) {
      // For a multi-part path, false means the resolved property was null. Otherwise its
      // toString() form is appended.
      Object object = UtlReflection.getProperty(this, 0, pathComponents);
      if (object == null) {
        return false;
      }
      target.append(object.toString());
      return true;
    }
    RogField accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      // A single known name appends through the accessor, which returns false when the field is
      // unset.
      return accessor.appendValueTo(this, target);
    }
    return false;
  }
  
  final private XbufField.VarintDesyncLength varintDesyncLength;
  
  public final IStoreObject.EncodingType getContentEncodingType() {
    return IStoreObject.EncodingType.Xbuf;
  }
  
  public final PktPacket serialize() {
    return serializeToPacket();
  }
  
  @Override
  public final SrvMonMessageBusBindingReconnectingMessage deserialize(PktPacket packet) {
    return deserializeFromPacket(packet);
  }
  
  // Accepts any field id and value but changes nothing. It returns this message.
  public final IStoreObject setFieldValue(int fieldId, Object fieldValue) {
    return this;
  }
  
  public final String toJsonString(boolean includeEnvelope, String jsonEnvelopeMetaObject, String jsonEnvelopePayloadObject) {
    // A new mapper is built on every call. Only annotated properties are used, and dates are
    // written as GMT in the form yyyyMMdd-HH:mm:ss.SSS, for example 20240101-00:00:00.000. Setting
    // nv.indent.json turns on indented output.
    final ObjectMapper mapper = new ObjectMapper();
    final boolean indent = XRuntime.getValue("nv.indent.json", false);
    mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      // With an envelope, the output is an object holding metadata first and then this message.
      // The property names default to "metadata" and "data" when none are given.
      if (includeEnvelope) {
        final StringBuffer sb = new StringBuffer();
        sb.append('{').append('\"').append(jsonEnvelopeMetaObject == null ? "metadata" : jsonEnvelopeMetaObject).append("\":");
        sb.append(this.metadataToJsonString()).append(",");
        sb.append(indent ? '\n' : ' ');
        sb.append('\"').append(jsonEnvelopePayloadObject == null ? "data" : jsonEnvelopePayloadObject).append("\":");
        sb.append(indent ? '\n' : ' ');
        baos.write(sb.toString().getBytes("utf-8"));
      }
      mapper.writeValue(baos, this);
      if (includeEnvelope) {
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }
      return new String(baos.toByteArray(), "utf-8");
    } catch(Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException)ex;
      } else {
        throw new RuntimeException(ex);
      }
    }
  }
  
  public final String toJsonString() {
    return toJsonString(false, null, null);
  }
  
  /**
   * Visits the fields on this object.
   *
   * @param visitor the visitor on which to invoke <i>visit*()</i> calls.
   */
  protected final void visitFields(RogGraphVisitor visitor) {
    this.<Short>visitField(visitor, "xRogType", getXRogType());
    this.<java.util.Date>visitField(visitor, "eventTimestamp", getEventTimestamp());
    this.<Long>visitField(visitor, "timestamp", getTimestamp());
    this.<SrvMonXvmHeader>visitField(visitor, "xvmHeader", getXvmHeader());
    this.<String>visitField(visitor, "eventSource", getEventSource());
    this.<String>visitField(visitor, "busName", getBusName());
  }
  
  /**
   * @return A string listing the fields of this node that have values
   */
  @Override
  public final String toString() {
    // Only fields that hold values are listed, separated by commas. The event timestamp uses the
    // same GMT date format as the JSON output.
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    final StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(" {");
    int c = 0;
    if (hasXRogType()) {
      builder.append(0 == (c++) ? "" : ",").append("XRogType=").append(getXRogType());
    }
    if (hasEventTimestamp()) {
      builder.append(0 == (c++) ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
    }
    if (hasTimestamp()) {
      builder.append(0 == (c++) ? "" : ",").append("Timestamp=").append(getTimestamp());
    }
    if (hasXvmHeader()) {
      builder.append(0 == (c++) ? "" : ",").append("XvmHeader=").append(getXvmHeader());
    }
    if (hasEventSource()) {
      builder.append(0 == (c++) ? "" : ",").append("EventSource=").append(getEventSource());
    }
    if (hasBusName()) {
      builder.append(0 == (c++) ? "" : ",").append("BusName=").append(getBusName());
    }
    builder.append("}");
    return builder.toString();
  }
  
  // Read once, when the class is initialised. Bit 1 makes sync() hand all work to the container
  // and makes desync() return 0. Bit 2 also makes desync() return 0. optimizeFor() may replace the
  // value only until the first instance exists.
  private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonMessageBusBindingReconnectingMessage.class);
  
  private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonMessageBusBindingReconnectingMessage.class);
  
  // Maps a wire id to a schema position, for example 6019 to 3. These maps must agree with
  // createSchema().
  final static private OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0, 0.5);
  
  final static private Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(6);
  
  static {
    // Each id and name pair must point to the same position as in createSchema().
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
    fieldMapByName.put("BusName", 5);
  }
  
}
