/*
 * Holds a five-field record in an Xbuf field container that lives in a packet body: a type stamp,
 * an event timestamp, a nested SrvMonXvmHeader, an event source string and a nested
 * SrvMonAppFlowInfo. Setters write into typed Xbuf field objects and mark the node dirty. sync
 * later writes those values into the container's backing buffer, and desync is called back by the
 * container to read fields out of received bytes in schema order, skipping fields outside a
 * class-wide interest mask. JSON goes through Jackson via the annotated getters and setters plus a
 * field bitmask, and string-keyed lookups go through the RogField accessors or UtlReflection.
 * Field interest and optimization hints must be set before the first instance exists, and the
 * packet and nested objects are reference counted through acquire and dispose.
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
import com.prilavia.server.mon.SrvMonAppFlowInfo;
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

@AdmGenerated(encoding = "Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonLifecycleFactory.class, vfid=34, ofid=34, typeId=307)
@JsonPropertyOrder({"xRogType","eventTimestamp","xvmHeader","eventSource","flowInfo"})
public final class SrvMonAppFlowCreateMessage extends RogNode implements ISrvMonAppFlowCreateMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
  public static final SrvMonAppFlowCreateMessage[] EMPTY_ARRAY = new SrvMonAppFlowCreateMessage[0];
  // Packet body type whose container holds this message's fields; 1118481 is the same packet type
  // constant that the no-argument constructor passes to PktFactory.
  public static final class PacketBody extends PktBodyXbufContainer {
    private PacketBody(Properties props, boolean direct) {
      super(1118481, props, direct);
    }

    public static PktBody create(Properties props) {
      // Public creation always asks for a direct body; the private constructor is the only way to
      // choose otherwise.
      return new PacketBody(props, true);
    }

    public static PktBody create() {
      // Passes null properties, so the container gets no extra configuration.
      return create(null);
    }
  }

  // Read once at class load from the "nv.rog.useFieldReflectors" runtime property, defaulting to
  // true when unset.
  static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
  // Accessor for field 1 used by name-based reflection; setting null clears the field instead of
  // storing a default.
  private static final RogField<SrvMonAppFlowCreateMessage, Short> _accXRogType = new RogField<SrvMonAppFlowCreateMessage, Short>(0, "xRogType", SrvMonAppFlowCreateMessage.class, "xRogType", Short.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(SrvMonAppFlowCreateMessage node, Short value) {
      if (value == null)
        node.clearXRogType();
      else
        node.setXRogType(value);
    }

    @Override public final Short getValue(SrvMonAppFlowCreateMessage node) {
      return node.getXRogType();
    }

    @Override public final boolean appendValueTo(SrvMonAppFlowCreateMessage node, XString target) {
      if (!node.hasXRogType()) {
        return false;
      }
      else {
        // Appends the short's digits, so an unset field contributes nothing and the caller learns
        // this from the false return.
        target.append(node.getXRogType());
        return true;
      }
    }

    @Override public final boolean isFieldSet(SrvMonAppFlowCreateMessage node) {
      return node.hasXRogType();
    }
  };

  private static final RogField<SrvMonAppFlowCreateMessage, Date> _accEventTimestamp = new RogField<SrvMonAppFlowCreateMessage, Date>(0, "eventTimestamp", SrvMonAppFlowCreateMessage.class, "eventTimestamp", Date.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(SrvMonAppFlowCreateMessage node, Date value) {
      if (value == null)
        node.clearEventTimestamp();
      else
        node.setEventTimestamp(value);
    }

    @Override public final Date getValue(SrvMonAppFlowCreateMessage node) {
      return node.getEventTimestamp();
    }

    @Override public final boolean appendValueTo(SrvMonAppFlowCreateMessage node, XString target) {
      if (!node.hasEventTimestamp()) {
        return false;
      }
      else {
        // Leaves formatting of the Date to the RogField base class once the field is known to be
        // set.
        return super.appendValueTo(node, target);
      }
    }

    @Override public final boolean isFieldSet(SrvMonAppFlowCreateMessage node) {
      return node.hasEventTimestamp();
    }
  };

  private static final RogField<SrvMonAppFlowCreateMessage, String> _accEventSource = new RogField<SrvMonAppFlowCreateMessage, String>(0, "eventSource", SrvMonAppFlowCreateMessage.class, "eventSource", String.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(SrvMonAppFlowCreateMessage node, String value) {
      if (value == null)
        node.clearEventSource();
      else
        node.setEventSource(value);
    }

    @Override public final String getValue(SrvMonAppFlowCreateMessage node) {
      return node.getEventSource();
    }

    @Override public final boolean appendValueTo(SrvMonAppFlowCreateMessage node, XString target) {
      if (!node.hasEventSource()) {
        return false;
      }
      else {
        // Reads the raw XString rather than the String getter, so a field that reports a value but
        // holds a null or uninitialized XString still yields false and appends nothing.
        final XString val = node._fldEventSource.getRawValue();
        if (val == null || !val.isInitialized()) 
          return false;
        target.append(val);
        return true;
      }
    }

    @Override public final boolean isFieldSet(SrvMonAppFlowCreateMessage node) {
      return node.hasEventSource();
    }
  };

  // Each of the three scalar fields is registered under both its capitalized and its camel-case
  // name, so either spelling resolves; XvmHeader and FlowInfo are not in this map and are reached
  // through UtlReflection.
  private final static HashMap<String, RogField<SrvMonAppFlowCreateMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppFlowCreateMessage, ?>>(3);

  static {
    reflectableFields.put("XRogType", _accXRogType);
    reflectableFields.put("xRogType", _accXRogType);
    reflectableFields.put("EventTimestamp", _accEventTimestamp);
    reflectableFields.put("eventTimestamp", _accEventTimestamp);
    reflectableFields.put("EventSource", _accEventSource);
    reflectableFields.put("eventSource", _accEventSource);
  }

  // Packet whose body holds the container; this node keeps one acquired reference, released in
  // dispose and by setContentContainer when a packet is replaced.
  private PktPacket _packet;
  private XbufFieldContainer _container;
  // Index of the first field that sync writes itself; set from the container only when this node
  // installs the schema, otherwise it keeps its default of 0 and sync may write every field.
  private int _lateSyncBoundary;

  private final XbufVariableShortField _fldXRogType;

  private final XbufVariableDateField _fldEventTimestamp;

  private final SrvMonXvmHeader.Field _fldXvmHeader;

  private final XbufStringField _fldEventSource;

  private final SrvMonAppFlowInfo.Field _fldFlowInfo;

  // Instance initializer runs before the constructor body, so the _fld lookups below can already
  // find their fields in this schema.
  private final XbufSchema _schema = createSchema();

  // One bit per top-level field (1 XRogType, 2 EventTimestamp, 4 XvmHeader, 8 EventSource, 16
  // FlowInfo), carried in JSON as "_xFieldBitmask_" to say which fields were set.
  @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;

  // Class-wide mask of fields to decode; null means no interest was set and desync decodes every
  // field.
  private static long[] _fieldInterestBitmask;

  // Set by the first constructor call; once true, setFieldInterest and optimizeFor throw, since
  // instances already carry the old settings.
  private static volatile boolean _objectInstantiated;
  // Set by every setter and clear method, cleared by deserialization and sync; sync does no work
  // while it is false unless optimization hint bit 1 is set.
  private boolean _isDirty;

  // Bit 1 makes sync delegate wholly to the container and makes desync return 0; bit 2 also makes
  // desync return 0.
  private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppFlowCreateMessage.class);

  private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppFlowCreateMessage.class);

  private static final OpenIntObjectHashMap fieldMapById;

  private static final Map<String, Integer> fieldMapByName;

  // Scratch holder that XbufField.fieldId and skip use when reading varint field ids; kept per
  // instance and reused on every desync.
  private final XbufField.VarintDesyncLength varintDesyncLength;
  static {
    // Maps wire field ids to schema indexes; the indexes 0 to 4 must match the positions of the
    // same fields in createSchema's array.
    fieldMapById = new OpenIntObjectHashMap(5, 0.0, 0.5);
    fieldMapByName = new HashMap<String, Integer>(5);
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);
    fieldMapById.put(6022, 1);
    fieldMapByName.put("EventTimestamp", 1);
    fieldMapById.put(6019, 2);
    fieldMapByName.put("XvmHeader", 2);
    fieldMapById.put(6021, 3);
    fieldMapByName.put("EventSource", 3);
    fieldMapById.put(317, 4);
    fieldMapByName.put("FlowInfo", 4);
  }

  SrvMonAppFlowCreateMessage() {
    // Builds a fresh packet and passes a null id to the full constructor.
    this(null, PktFactory.getInstance().createPacket(1118481));
  }

  SrvMonAppFlowCreateMessage(UUID id, PktPacket packet) {
    // Passes the class's factory ids and type id (34, 34, 307) to RogNode, matching the
    // AdmFactoryInfo annotation.
    super((short)34, (short)34, (short)307, id, false);
    this._fldXRogType = (XbufVariableShortField)this._schema.field("XRogType");

    this._fldEventTimestamp = (XbufVariableDateField)this._schema.field("EventTimestamp");

    this._fldXvmHeader = (SrvMonXvmHeader.Field)this._schema.field("XvmHeader");

    this._fldEventSource = (XbufStringField)this._schema.field("EventSource");

    this._fldFlowInfo = (SrvMonAppFlowInfo.Field)this._schema.field("FlowInfo");

    this._fieldBitmask = new long[1];
    // Marks the class as instantiated so later calls to setFieldInterest or optimizeFor throw.
    _objectInstantiated = true;
    varintDesyncLength = new XbufField.VarintDesyncLength();

    // Must come after the field lookups, because setContentContainer may call setXRogType, which
    // writes through _fldXRogType.
    setContentContainer(packet);
    setMessageReflector(this);
  }

  public static SrvMonAppFlowCreateMessage create() {
    return SrvMonLifecycleFactory.createSrvMonAppFlowCreateMessage();
  }

  public static SrvMonAppFlowCreateMessage create(com.eaio.uuid.UUID id) {
    return SrvMonLifecycleFactory.createSrvMonAppFlowCreateMessage(id);
  }

  public static SrvMonAppFlowCreateMessage createFromXbufContainerPacket(PktPacket packet) {
    return SrvMonLifecycleFactory.createSrvMonAppFlowCreateMessageFromXbufContainerPacket(packet);
  }

  public static SrvMonAppFlowCreateMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedBuf) {
    return SrvMonLifecycleFactory.createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(serializedBuf);
  }

  public static SrvMonAppFlowCreateMessage createFromSerializedXbufContainerPacket(byte[] serializedBuf) {
    return SrvMonLifecycleFactory.createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(serializedBuf);
  }

  public static SrvMonAppFlowCreateMessage createFromSerializedXbufContainer(ByteBuffer serializedBuf) {
    return SrvMonLifecycleFactory.createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(serializedBuf);
  }

  public static SrvMonAppFlowCreateMessage createFromSerializedXbufContainer(byte[] serializedBuf) {
    return SrvMonLifecycleFactory.createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(serializedBuf);
  }

  public static SrvMonAppFlowCreateMessage createFromRawJson(String json) {
    return SrvMonLifecycleFactory.createSrvMonAppFlowCreateMessageFromRawJson(json);
  }

  public static SrvMonAppFlowCreateMessage createFromJson(String json) {
    return SrvMonLifecycleFactory.createSrvMonAppFlowCreateMessageFromJson(json);
  }

  public static SrvMonAppFlowCreateMessage createFrom(ByteBuffer serializedBuf) {
    return createFromSerializedXbufContainer(serializedBuf);
  }

  public static SrvMonAppFlowCreateMessage createFrom(byte[] serializedBuf) {
    return createFromSerializedXbufContainer(serializedBuf);
  }

  public static final void setDesyncPolicy(XbufDesyncPolicy val) {
    _desyncPolicy = val;
  }

  public static final XbufDesyncPolicy getDesyncPolicy() {
    return _desyncPolicy;
  }

  // Builds the interest mask from wire field ids; XRogType's bit is always set. For example,
  // [6022, 317] gives 1|2|16 = 19. The same list is forwarded to the nested types whose ids are
  // present, so they filter their own fields.
  public static final void setFieldInterest(List<Integer> fieldIds) {
    if (_objectInstantiated)
      throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    _fieldInterestBitmask = new long[1];
    _fieldInterestBitmask[0] |= 1;
    if (fieldIds.contains(6022))
      _fieldInterestBitmask[0] |= 2;
    if (fieldIds.contains(6019)) {
      _fieldInterestBitmask[0] |= 4;
      SrvMonXvmHeader.setFieldInterest(fieldIds);
    }
    if (fieldIds.contains(6021))
      _fieldInterestBitmask[0] |= 8;
    if (fieldIds.contains(317)) {
      _fieldInterestBitmask[0] |= 16;
      SrvMonAppFlowInfo.setFieldInterest(fieldIds);
    }
  }

  private final void setContentContainer(PktPacket packet) {
    // Tags the packet's slot 3 with this node, and the old packet's tag is cleared below, so only
    // the current packet points back here.
    packet.setTag(3, this);
    this._container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
    // Only the first owner of a container installs the desyncer, policy and interest-filtered
    // schema; a container that already has a schema keeps them.
    if (this._container.getSchema() == null) {
      this._container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(this._schema.setFieldInterest(_fieldInterestBitmask));
      _lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
    }
    // A container that was not filled from received bytes gets field 1 stamped with the value from
    // getType(); a desync'd container keeps the type it was read with.
    if (!this._container.getWasDesyncd()) {
      setXRogType(getType());
    }
    setMessage(ENCODING_TYPE_XBUF, packet);
    // Releases the previous packet's reference before taking the new one; in the constructor
    // _packet is still null, so this is skipped.
    if (_packet != null) {
      _packet.setTag(3, null);
      _packet.dispose();
    }
    _packet = packet;
    // This node's own reference to the packet, released in dispose.
    packet.acquire();
  }

  // Disposes the nested objects this node owns, without clearing the fields, before the container
  // is reset or the node is released.
  private final void clearFieldReferences() {
    if (getXvmHeader() != null)
      getXvmHeader().dispose();
    if (getFlowInfo() != null)
      getFlowInfo().dispose();
  }

  public final void clearContent() {
    clearXRogType();
    clearEventTimestamp();
    // Nested content is cleared before clearXvmHeader disposes the nested object; the same order
    // is used for FlowInfo below.
    if (getXvmHeader() != null)
      getXvmHeader().clearContent();
    clearXvmHeader();
    clearEventSource();
    if (getFlowInfo() != null)
      getFlowInfo().clearContent();
    clearFlowInfo();
  }

  // Copies the has-value state of the three scalar fields into the bitmask before JSON output, and
  // asks the nested objects to sync their own masks.
  public final void syncFieldBitmask() {
    if (hasXRogType())
      _fieldBitmask[0] |= 1; 
    else
      _fieldBitmask[0] &= ~1; 
    if (hasEventTimestamp())
      _fieldBitmask[0] |= 2; 
    else
      _fieldBitmask[0] &= ~2; 
    if (getXvmHeader() != null)
      getXvmHeader().syncFieldBitmask();
    if (hasEventSource())
      _fieldBitmask[0] |= 8; 
    else
      _fieldBitmask[0] &= ~8; 
    if (getFlowInfo() != null)
      getFlowInfo().syncFieldBitmask();
  }

  // Applies a bitmask read from JSON: any scalar field whose bit is zero is cleared even if the
  // JSON set it, and the nested objects apply their own masks.
  public final void desyncFieldBitmask() {
    if ((_fieldBitmask[0] & 1) == 0)
      clearXRogType();
    if ((_fieldBitmask[0] & 2) == 0)
      clearEventTimestamp();
    if (getXvmHeader() != null)
      getXvmHeader().desyncFieldBitmask();
    if ((_fieldBitmask[0] & 8) == 0)
      clearEventSource();
    if (getFlowInfo() != null)
      getFlowInfo().desyncFieldBitmask();
  }

  @JsonIgnore
  public final PktBuffer getBackingBuffer() {
    return this._container.getBackingBuffer();
  }

  // Replaces the class-wide hints; see _optimizationHints for the bits that sync and desync test.
  public static final void optimizeFor(int val) {
    if (_objectInstantiated)
      throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    _optimizationHints = val;
  }

  @JsonIgnore
  public final PktPacket getPacket() {
    return this._packet;
  }

  // Protobuf is not supported by this type; this and deserializeFromProtobuf always throw.
  public final Message serializeToProtobuf() {
    throw new UnsupportedOperationException();
  }

  // Uses the factory's shared mapper and does not sync the field bitmask first; serializeToJson
  // does that. Checked exceptions are wrapped in RuntimeException, while runtime exceptions pass
  // through unchanged.
  public final String serializeToRawJson() {
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      SrvMonLifecycleFactory.mapper.writeValue(baos, this);
      return new String(baos.toByteArray(), "utf-8");
    }
    catch (Exception e) {
      if (e instanceof RuntimeException)
        throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
  }

  public final String serializeToJson() {
    syncFieldBitmask();
    return serializeToRawJson();
  }

  @Override public final SrvMonAppFlowCreateMessage deserializeFromProtobuf(Message message) {
    throw new UnsupportedOperationException();
  }

  public final SrvMonAppFlowCreateMessage deserializeFromRawJson(String json) {
    try {
      // Clears every field first so that fields missing from the JSON do not keep values from
      // before the call.
      clearContent();
      // Jackson updates this instance in place through the annotated setters instead of building a
      // new object.
      SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
      return this;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override public final SrvMonAppFlowCreateMessage deserializeFromJson(String json) {
    deserializeFromRawJson(json);
    // Applies the "_xFieldBitmask_" value that the JSON read into _fieldBitmask, clearing fields
    // whose bit is zero.
    desyncFieldBitmask();;
    return this;
  }

  // Read-only status is passed down to the nested objects that are present, so their setters
  // refuse changes as well.
  @Override public final void setAsReadOnly() {
    super.setAsReadOnly();
    if (getXvmHeader() != null)
      getXvmHeader().setAsReadOnly();
    if (getFlowInfo() != null)
      getFlowInfo().setAsReadOnly();
  }

  @Override public int dispose() {
    // Cleanup runs only when the base count reaches zero; at any other count the nested objects
    // and packet stay held.
    final int count = super.dispose();
    if (count == 0) {
      clearFieldReferences();
      _packet.dispose();
      // Zeroes the bitmask and dirty flag so a reused node starts with no fields marked set.
      Arrays.fill(_fieldBitmask, 0);
      _isDirty = false;
    }
    return count;
  }

  // Reverses dispose for reuse: restamps the type on a container not filled from bytes and takes
  // back the packet reference that dispose released.
  @Override public void undispose(UUID id) {
    super.undispose(id);
    if (!this._container.getWasDesyncd()) {
      this.setXRogType(getType());
    }
    _packet.acquire();
  }

  // Loads already-encoded field bytes into this message. The container's desync policy is switched
  // to FrameContainer for the load and always restored in a finally block, even when
  // deserialization throws.
  public final void setPreserializedFields(PktBuffer body) {
    final int length = body.getLength();
    if (length > 0) {
      final IOBuffer fieldBuffer = body.getIOBuffer();
      final ByteBuffer buffer = fieldBuffer.takeBuffer();
      final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
      try {
        this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        try {
          // Caps the buffer at the body length so bytes beyond it are not read as fields.
          buffer.limit(length);
          deserializeFromByteBuffer(buffer);
        }
        finally {
          // The inner finally returns the IOBuffer's ByteBuffer before the outer finally restores
          // the policy.
          fieldBuffer.releaseBuffer();
        }
      }
      finally {
        this._container.setDesyncPolicy(desyncPolicy);
      }
    }
    else {
      final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
      try {
        this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        // An empty body still goes through deserialization, which resets the container and so
        // clears every field.
        deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
      }
      finally {
        this._container.setDesyncPolicy(desyncPolicy);
      }
    }
  }

  // Wire id of field 1, the same id used in fieldMapById and createSchema.
  public static final int getXRogTypeFieldId() {
    return 1;
  }

  @JsonProperty("xRogType")
  public final void setXRogType(short val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    _fldXRogType.setValue(val);
    this._isDirty = true;
  }

  @JsonProperty("xRogType")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getXRogType() {
    return _fldXRogType.getValue();
  }

  @JsonIgnore
  public final void setXRogTypeFrom(XbufVariableShortField val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val == null)
      throw new IllegalArgumentException("val cannot be null");
    // Copies the value from another field object; a null argument is rejected rather than treated
    // as a clear.
    _fldXRogType.setValueFrom(val);
    this._isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableShortField getXRogTypeField() {
    return _fldXRogType;
  }

  public final boolean hasXRogType() {
    return _fldXRogType.hasValue();
  }

  // Unlike the setters, the clear methods do not check readOnly.
  public final void clearXRogType() {
    _fldXRogType.clearValue();
    this._isDirty = true;
  }

  public static final int getEventTimestampFieldId() {
    return 6022;
  }

  @Override
  @JsonProperty("eventTimestamp")
  public final void setEventTimestamp(Date val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    // negative times cannot be encoded, so they clear the field
    if (val != null && val.getTime() >= 0)
      _fldEventTimestamp.setValue(val);
    else
      _fldEventTimestamp.clearValue();
    this._isDirty = true;
  }

  @Override
  @JsonProperty("eventTimestamp")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final Date getEventTimestamp() {
    return _fldEventTimestamp.getValue();
  }

  @Override
  @JsonIgnore
  public final void setEventTimestampAsTimestamp(long val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val >= 0)
      _fldEventTimestamp.setValueAsTimestamp(val);
    else
      _fldEventTimestamp.clearValue();
    this._isDirty = true;
  }

  @Override
  @JsonIgnore
  public final long getEventTimestampAsTimestamp() {
    return _fldEventTimestamp.getValueAsTimestamp();
  }

  @JsonIgnore
  public final void setEventTimestampFrom(XbufVariableDateField val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val == null)
      throw new IllegalArgumentException("val cannot be null");
    _fldEventTimestamp.setValueFrom(val);
    this._isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableDateField getEventTimestampField() {
    return _fldEventTimestamp;
  }

  @Override
  public final boolean hasEventTimestamp() {
    return _fldEventTimestamp.hasValue();
  }

  @Override
  public final void clearEventTimestamp() {
    _fldEventTimestamp.clearValue();
    this._isDirty = true;
  }

  public static final int getXvmHeaderFieldId() {
    return 6019;
  }

  @Override
  @JsonProperty("xvmHeader")
  public final void setXvmHeader(final SrvMonXvmHeader val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    final SrvMonXvmHeader existing = getXvmHeader();
    if (existing != null && val != existing)
      existing.dispose();
    if (val != null)
      _fldXvmHeader.setValue(val);
    else
      _fldXvmHeader.clearValue();
    this._isDirty = true;
  }

  // Acquires first so that the node's field and the caller each hold a reference; the caller stays
  // responsible for its own dispose.
  @Override public final void lendXvmHeader(SrvMonXvmHeader val) {
    if (val != null)
      val.acquire();
    setXvmHeader(val);
  }

  @Override
  @JsonProperty("xvmHeader")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final SrvMonXvmHeader getXvmHeader() {
    return _fldXvmHeader.getValue();
  }

  @Override
  @JsonIgnore
  public final void getXvmHeaderTo(SrvMonXvmHeader to) {
    if (hasXvmHeader()) {
      getXvmHeader().copyInto(to);
    }
    else {
      to.clearContent();
    }
  }

  // The returned header carries an extra reference, which the caller must release with dispose.
  @Override public final SrvMonXvmHeader takeXvmHeader() {
    final SrvMonXvmHeader val = getXvmHeader();
    if (val != null)
      val.acquire();
    return val;
  }

  @Override
  public final boolean hasXvmHeader() {
    return _fldXvmHeader.hasValue();
  }

  // Disposes the current header before clearing, so the node gives up its reference along with the
  // field.
  @Override
  public final void clearXvmHeader() {
    final SrvMonXvmHeader existing = getXvmHeader();
    if (existing != null)
      existing.dispose();
    _fldXvmHeader.clearValue();
    this._isDirty = true;
  }

  public static final int getEventSourceFieldId() {
    return 6021;
  }

  @Override
  @JsonProperty("eventSource")
  public final void setEventSource(String val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val != null)
      _fldEventSource.setValue(val);
    else
      _fldEventSource.clearValue();
    this._isDirty = true;
  }

  @Override
  @JsonProperty("eventSource")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getEventSource() {
    return _fldEventSource.getValue();
  }

  @Override
  @JsonIgnore
  public final void lendEventSource(final XString val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    // Null, uninitialized or null-valued XStrings clear the field through setEventSource(null); a
    // mutable value is rejected with IllegalArgumentException.
    if (val == null || !val.isInitialized() || val.isNull()) {
      setEventSource((String)null);
        return;
    } else {
      if (!val.isImmutable())
        throw new IllegalArgumentException("value is mutable");
      _fldEventSource.setValue(val);
      this._isDirty = true;
    }
  }

  @Override
  @JsonIgnore
  public final void setEventSourceFrom(final long val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    _fldEventSource.setValueFrom(val);
    this._isDirty = true;
  }

  @Override
  @JsonIgnore
  public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
    if (_fldEventSource.hasValue()) {
      final T to = factory.create(false);
      _fldEventSource.getValueTo(to);
      return to;
    }
    else
      return null;
  }

  @Override
  @JsonIgnore
  public final void setEventSourceFrom(XString val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    // An XString that reports isNull clears the field just as a null reference does.
    if (val != null && !val.isNull())
      _fldEventSource.setValueFrom(val);
    else
      _fldEventSource.clearValue();
    this._isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void getEventSourceTo(XString val) {
    // Copies into the caller's XString without checking whether the field is set.
    _fldEventSource.getValueTo(val);
  }

  @Override
  @JsonIgnore
  public final XString getEventSourceUnsafe() {
    // Returns the field's raw XString as the field holds it, which may be null or uninitialized.
    return _fldEventSource.getRawValue();
  }

  @JsonIgnore
  public final void setEventSourceFrom(XbufStringField val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val == null)
      throw new IllegalArgumentException("val cannot be null");
    _fldEventSource.setValueFrom(val);
    this._isDirty = true;
  }

  @JsonIgnore
  public final XbufStringField getEventSourceField() {
    return _fldEventSource;
  }

  @Override
  public final boolean hasEventSource() {
    return _fldEventSource.hasValue();
  }

  @Override
  public final void clearEventSource() {
    _fldEventSource.clearValue();
    this._isDirty = true;
  }

  public static final int getFlowInfoFieldId() {
    return 317;
  }

  @Override
  @JsonProperty("flowInfo")
  public final void setFlowInfo(final SrvMonAppFlowInfo val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    final SrvMonAppFlowInfo existing = getFlowInfo();
    if (existing != null && val != existing)
      existing.dispose();
    if (val != null)
      _fldFlowInfo.setValue(val);
    else
      _fldFlowInfo.clearValue();
    this._isDirty = true;
  }

  // Acquires before setting so the caller keeps its own reference, as lendXvmHeader does.
  @Override public final void lendFlowInfo(SrvMonAppFlowInfo val) {
    if (val != null)
      val.acquire();
    setFlowInfo(val);
  }

  @Override
  @JsonProperty("flowInfo")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final SrvMonAppFlowInfo getFlowInfo() {
    return _fldFlowInfo.getValue();
  }

  @Override
  @JsonIgnore
  public final void getFlowInfoTo(SrvMonAppFlowInfo to) {
    if (hasFlowInfo()) {
      getFlowInfo().copyInto(to);
    }
    else {
      to.clearContent();
    }
  }

  // The caller receives an extra reference and must dispose it.
  @Override public final SrvMonAppFlowInfo takeFlowInfo() {
    final SrvMonAppFlowInfo val = getFlowInfo();
    if (val != null)
      val.acquire();
    return val;
  }

  @Override
  public final boolean hasFlowInfo() {
    return _fldFlowInfo.hasValue();
  }

  // Disposes the current flow info before clearing the field.
  @Override
  public final void clearFlowInfo() {
    final SrvMonAppFlowInfo existing = getFlowInfo();
    if (existing != null)
      existing.dispose();
    _fldFlowInfo.clearValue();
    this._isDirty = true;
  }

  public final boolean isDirty() {
    return this._isDirty;
  }

  // Array position is the field's schema index; it must match the indexes in fieldMapById and
  // fieldMapByName and the index checks in sync. The static maps are filled before any instance
  // exists, so they are ready when each instance builds its schema.
  public final static XbufSchema createSchema() {
    final XbufField[] fields = new XbufField[5];
    fields[0] = XbufVariableShortField.create((short)1, "XRogType");
    fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
    fields[2] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
    fields[3] = XbufStringField.create((short)6021, "EventSource");
    fields[4] = SrvMonAppFlowInfo.Field.create((short)317, "FlowInfo");
    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
  }

  @Override
  public final byte[] serializeToByteArray() {
    // Syncs first so the copied bytes include every field value set since the last sync.
    this.sync();
    final PktBuffer body = this._packet.getBody().getBuffer();
    final byte[] array = new byte[body.getLength()];
    body.getTo(0, array, 0, array.length);
    return array;
  }

  public final ByteBuffer serializeToByteBuffer() {
    this.sync();
    final PktBuffer body = this._packet.getBody().getBuffer();
    // Heap buffer sized to the body length exactly, so capacity equals the number of bytes copied.
    final ByteBuffer buffer = ByteBuffer.allocate(body.getLength());
    body.getTo(0, buffer, buffer.capacity());
    return buffer;
  }

  public final IOBuffer serializeToIOBuffer(boolean direct) {
    this.sync();
    final PktBuffer body = this._packet.getBody().getBuffer();
    // The caller owns the returned IOBuffer and is responsible for disposing it.
    final IOBuffer buffer = IOBuffer.create(body.getLength(), direct);
    body.getTo(0, buffer.getBufferUnsafe(), body.getLength());
    return buffer;
  }

  @Override
  public final PktPacket serializeToPacket() {
    this.sync();
    // Gives the caller a reference of its own to the node's packet, which the caller must dispose.
    this._packet.acquire();
    return this._packet;
  }

  @Override public final SrvMonAppFlowCreateMessage deserializeFromByteArray(byte[] array) {
    try {
      // Nested objects are disposed and the container reset before the new bytes are read, so no
      // values remain from the previous content.
      clearFieldReferences();
      this._container.reset();
      this._packet.getBody().deserialize(array, 0, array.length);
      this._isDirty = false;
      return this;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override public final SrvMonAppFlowCreateMessage deserializeFromByteBuffer(ByteBuffer buffer) {
    // mark and the reset in finally leave the caller's buffer position where it was, whether or
    // not deserialization succeeds.
    buffer.mark();
    try {
      clearFieldReferences();
      this._container.reset();
      this._packet.getBody().deserialize(buffer, buffer.remaining());
      this._isDirty = false;
      return this;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
    finally {
      buffer.reset();
    }
  }

  @Override public final SrvMonAppFlowCreateMessage deserializeFromPacket(PktPacket packet) {
    try {
      clearFieldReferences();
      this._container.reset();
      // Copies from the other packet's body into this node's own packet; the argument packet is
      // only read.
      this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
      this._isDirty = false;
      return this;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
    finally {
      // The caller's packet reference is consumed here, on success and on failure alike.
      packet.dispose();
    }
  }

  public final void sync() {
    // Hint bit 1 makes the container do the whole sync, whether or not this node is dirty.
    if ((_optimizationHints & 1) == 1) {
      this._container.sync();
      return;
    }
    if (!this._isDirty)
      return;
    final PktBuffer buffer = this._container.getBackingBuffer();
    // syncPrepare gives the write position at which the per-field writes below begin.
    int pos = this._container.syncPrepare();
    try {
      // A boundary of Integer.MAX_VALUE means no field is written here; the finally block still
      // closes the sync and clears the dirty flag.
      if (_lateSyncBoundary == Integer.MAX_VALUE)
        return;
      final boolean[] hasValues = this._container.getHasValues();

      // only fields at or past the late sync boundary are written here
      if (0 >= _lateSyncBoundary && hasValues[this._fldXRogType.index]) {
        pos += this._fldXRogType.sync(buffer, pos);
      }

      if (1 >= _lateSyncBoundary && hasValues[this._fldEventTimestamp.index]) {
        pos += this._fldEventTimestamp.sync(buffer, pos);
      }

      if (2 >= _lateSyncBoundary && hasValues[this._fldXvmHeader.index]) {
        pos += this._fldXvmHeader.sync(buffer, pos);
      }

      if (3 >= _lateSyncBoundary && hasValues[this._fldEventSource.index]) {
        pos += this._fldEventSource.sync(buffer, pos);
      }

      if (4 >= _lateSyncBoundary && hasValues[this._fldFlowInfo.index]) {
        pos += this._fldFlowInfo.sync(buffer, pos);
      }
    } finally {
      this._container.syncDone();
      this._isDirty = false;
    }
  }

  // A node counts as pooled only when it holds a packet and that packet has a pool.
  protected final boolean isPooled() {
    return _packet != null && _packet.getPool() != null;
  }


  // The copy comes from create(), so it is built through the factory like any other new instance.
  @Override public final SrvMonAppFlowCreateMessage copy() {
    final SrvMonAppFlowCreateMessage copy = create();
    copyInto(copy);
    return copy;
  }

  // Copies by serializing this node into a temporary direct buffer and deserializing those bytes
  // into the target, so the target gets its own nested objects instead of shared ones; a read-only
  // target throws before any work is done.
  @Override public final void copyInto(SrvMonAppFlowCreateMessage copy) {
    if (copy.readOnly)
      throw new IllegalStateException("copy target is read only");
    final IOBuffer buffer = serializeToIOBuffer(true);
    copy.deserializeFromByteBuffer(buffer.takeBuffer());
    // Returns the ByteBuffer and disposes the temporary IOBuffer before the remaining copyable
    // state is copied.
    buffer.releaseBuffer().dispose();
    copyCopyableFieldsToCopy(copy);
  }

  // Called back by the container to parse fields starting at pos, and returns the number of bytes
  // consumed. Either optimization hint bit makes it return 0 without reading anything.
  public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
    if ((_optimizationHints & 1) == 1)
      return 0;
    else if ((_optimizationHints & 2) == 2)
      return 0;
    final int limit = buffer.getLength();
    int len = 0;
    // Returns 0 when pos is already at or beyond the buffer length.
    if (pos + len >= limit)
      return len;
    // fields are read in schema order; those outside the field interest are skipped
    short fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    if (fieldId == 1) {
      // A skipped field still adds its length to len, so the next field id is read from the right
      // offset.
      len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0) ? this._fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
      if (pos + len >= limit)
        return len;
      fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // Each check runs only if the current id matches; otherwise it falls through to the next
    // expected id. For bytes holding 6022 then 317, the 1 check is skipped, 6022 is decoded, 317
    // is read and passes over the 6019 and 6021 checks, and is decoded last.
    if (fieldId == 6022) {
      len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0) ? this._fldEventTimestamp.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
      if (pos + len >= limit)
        return len;
      fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    if (fieldId == 6019) {
      len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4) != 0) ? this._fldXvmHeader.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
      if (pos + len >= limit)
        return len;
      fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    if (fieldId == 6021) {
      len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8) != 0) ? this._fldEventSource.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
      if (pos + len >= limit)
        return len;
      fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    if (fieldId == 317) {
      len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16) != 0) ? this._fldFlowInfo.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
      if (pos + len >= limit)
        return len;
      fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    // An id that matches none of the checks, or one that arrives out of schema order, ends the
    // parse, and only the bytes consumed up to that point are counted.
    return len;
  }

  public boolean needsSync() {
    return false;
  }

  // Names known to reflectableFields answer at once; any other name, including dotted paths into
  // nested objects, is checked with UtlReflection.hasPath on the message.
  public final boolean fieldExists(Object message, String fieldName) {
    if (fieldName == null)
      throw new IllegalArgumentException("name cannot be null");
    return reflectableFields.containsKey(fieldName) || UtlReflection.hasPath(message, fieldName);
  }

  // Registered scalar names are always reflectable; for any other name the unwrapped return type
  // decides: arrays and unknown paths give false, while enums, primitives, Date, Currency, String
  // and XString types give true.
  public final boolean isFieldReflectable(Object message, String fieldName) {
    if (fieldName == null)
      throw new IllegalArgumentException("name cannot be null");
    if (reflectableFields.containsKey(fieldName))
      return true;
    final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
    if (c == null || c.isArray())
      return false;
    if (c.isEnum() || c.isPrimitive())
      return true;
    if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
      return true;
    return false;
  }

  public final String getFieldValueAsString(Object message, String fieldName) {
    if (fieldName == null)
      throw new IllegalArgumentException("name cannot be null");
    // Splits on literal dots, so "flowInfo.x" becomes the two-part path ["flowInfo", "x"].
    return getFieldValueAsString(message, fieldName.split("\\."));
  }

  public final String getFieldValueAsString(Object message, String[] fieldName) {
    if (fieldName == null || fieldName.length == 0)
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    // A one-part name is read only through the registered accessors on this node; an unregistered
    // one-part name, such as "flowInfo", yields null.
    if (fieldName.length == 1) {
      final RogField<SrvMonAppFlowCreateMessage, ?> accessor = reflectableFields.get(fieldName[0]);
      if (accessor != null) {
        final Object val = accessor.getValue(this);
        if (val != null)
          return val.toString();
        else
          return null;
      }
      else {
        return null;
      }
    }
    else {
      // Multi-part paths are resolved by reflection on this node, starting at path index 0; a null
      // result becomes a null string rather than "null".
      final Object object = UtlReflection.getProperty(this, 0, fieldName);
      return object == null ? null : String.valueOf(object);
    }
  }

  public final XString getFieldValueAsRawString(Object message, String fieldName) {
    if (fieldName == null)
      throw new IllegalArgumentException("name cannot be null");
    return getFieldValueAsRawString(message, fieldName.split("\\."));
  }

  // Same lookup rules as getFieldValueAsString, but each result is wrapped in a new XString.
  public final XString getFieldValueAsRawString(Object message, String[] fieldName) {
    if (fieldName == null || fieldName.length == 0)
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    if (fieldName.length == 1) {
      final RogField<SrvMonAppFlowCreateMessage, ?> accessor = reflectableFields.get(fieldName[0]);
      if (accessor != null) {
        final Object val = accessor.getValue(this);
        if (val != null)
          return XString.create(val.toString());
        else
          return null;
      }
      else {
        return null;
      }
    }
    else {
      final Object object = UtlReflection.getProperty(this, 0, fieldName);
      return object == null ? null : XString.create(object.toString());
    }
  }

  public final boolean appendFieldValueTo(Object message, String fieldName, XString buffer) {
    if (fieldName == null)
      throw new IllegalArgumentException("name cannot be null");
    return appendFieldValueTo(message, fieldName.split("\\."), buffer);
  }

  public final boolean appendFieldValueTo(Object message, String[] fieldName, XString buffer) {
    if (fieldName == null || fieldName.length == 0)
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    if (fieldName.length == 1) {
      final RogField<SrvMonAppFlowCreateMessage, ?> accessor = reflectableFields.get(fieldName[0]);
      // The accessor reports false for an unset field; an unregistered name also gives false, and
      // the buffer is left as it was.
      return accessor != null ? accessor.appendValueTo(this, buffer) : false;
    }
    else {
      final Object object = UtlReflection.getProperty(this, 0, fieldName);
      // A null property on a path appends nothing and returns false.
      if (object == null)
        return false;
      buffer.append(object.toString());
      return true;
    }
  }

  public final IStoreObject.EncodingType getContentEncodingType() {
    return IStoreObject.EncodingType.Xbuf;
  }

  public final PktPacket serialize() {
    return serializeToPacket();
  }

  @Override public final SrvMonAppFlowCreateMessage deserialize(PktPacket packet) {
    return deserializeFromPacket(packet);
  }

  public final IStoreObject setFieldValue(int fieldId, Object value) {
    return this;
  }

  // Uses a fresh mapper that sees only annotated members, writes dates in GMT as
  // yyyyMMdd-HH:mm:ss.SSS and indents when "nv.indent.json" is true. With standard true and null
  // type and version, the unindented output is {"metadata":M, "data": {...}}, where M comes from
  // metadataToJsonString.
  public final String toJsonString(boolean standard, String type, String version) {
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
    .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
    mapper.configure(SerializationFeature.INDENT_OUTPUT, indent);
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      if (standard) {
        final StringBuffer sb = new StringBuffer();
        sb.append("{\"").append(type == null ? "metadata" : type).append("\":");
        sb.append(metadataToJsonString()).append(",");
        // Adds a newline when indenting and a space otherwise, after the comma and again after the
        // data key.
        sb.append(indent == true ? (char)10 : (char)32);
        sb.append("\"").append(version == null ? "data" : version).append("\":");
        sb.append(indent == true ? (char)10 : (char)32);
        baos.write(sb.toString().getBytes("utf-8"));
      }
      // The node's own JSON goes straight after the wrapper prefix in the same stream, and the
      // closing brace is added only in standard mode.
      mapper.writeValue(baos, this);
      if (standard) {
        baos.write((indent == true ? "\n}" : "}").getBytes("utf-8"));
      }
      return new String(baos.toByteArray(), "utf-8");
    }
    catch (Exception e) {
      if (e instanceof RuntimeException)
        throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
  }

  public final String toJsonString() {
    return toJsonString(false, null, null);
  }

  // Visits the five fields in the same order as the JsonPropertyOrder annotation, passing null for
  // unset objects.
  protected final void visitFields(RogGraphVisitor visitor) {
    visitField(visitor, "xRogType", getXRogType());
    visitField(visitor, "eventTimestamp", getEventTimestamp());
    visitField(visitor, "xvmHeader", getXvmHeader());
    visitField(visitor, "eventSource", getEventSource());
    visitField(visitor, "flowInfo", getFlowInfo());
  }


  @Override public final String toString() {
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    final StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(" {");
    // c++ makes the first set field print with no leading comma; with only EventSource and
    // FlowInfo set, the output ends {EventSource=...,FlowInfo=...}.
    int c = 0;
    if (hasXRogType())
      builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
    if (hasEventTimestamp())
      builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append((getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp())));
    if (hasXvmHeader())
      builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
    if (hasEventSource())
      builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
    if (hasFlowInfo())
      builder.append(0 == c++ ? "" : ",").append("FlowInfo=").append(getFlowInfo());
    builder.append("}");
    return builder.toString();
  }
}
