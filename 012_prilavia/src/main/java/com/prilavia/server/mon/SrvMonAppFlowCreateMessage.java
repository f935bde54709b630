/*
 * Holds a monitoring message with an application name and a nested flow-info object, stored as
 * three fields of an Xbuf container inside a reference-counted packet. Setters write into the
 * schema's field objects and mark the node dirty. sync() encodes the set fields into the packet's
 * backing buffer, and desync() decodes them back, skipping any field left out of the class-wide
 * interest mask. The same content can be written to or read from JSON through the Jackson
 * annotations, and copy() works by serializing into a temporary buffer and decoding that into the
 * target. Class-wide settings (field interest, optimization hints) must be fixed before the first
 * instance is built, because the constructor sets a flag that makes those setters throw.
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
 * Instances come from the SrvMonFactory-backed static create methods, because both constructors
 * are package-private; JSON output lists xRogType, appName and flowInfo in that order.
 */
@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 10)
@JsonPropertyOrder({"xRogType", "appName", "flowInfo"})
public final class SrvMonAppFlowCreateMessage extends RogNode implements ISrvMonAppFlowCreateMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
  // Shared zero-length array, so callers needing an empty result do not allocate one.
  public static final SrvMonAppFlowCreateMessage[] EMPTY_ARRAY = new SrvMonAppFlowCreateMessage[0];

  // Packet body type whose payload is an Xbuf container; create(props) always asks for a direct
  // body, and create() passes null properties.
  public static final class PacketBody extends PktBodyXbufContainer
  {
    private PacketBody(Properties props, boolean direct)
    {
      super(1052650, props, direct);
    }

    public static PktBody create(Properties props)
    {
      return new PacketBody(props, true);
    }

    public static PktBody create()
    {
      return create(null);
    }
  }

  /**
   * Flag indicating whether or not to use field reflectors.
   */
  final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

  /**
   * Reflectors for primitive field getters and setters access.
   */
  private final static RogField<SrvMonAppFlowCreateMessage, Short> _accXRogType = new RogField<SrvMonAppFlowCreateMessage, Short>(0, "xRogType", SrvMonAppFlowCreateMessage.class, "xRogType", Short.class, null)
  {
    private static final long serialVersionUID = 1L;

    // A null value clears the field rather than storing anything, so a reflective set of null
    // leaves XRogType absent.
    @Override
    public final void setValue(SrvMonAppFlowCreateMessage node, Short val)
    {
      if (val == null) {
        node.clearXRogType();
      }
      else {
        node.setXRogType(val);
      }
    }

    @Override
    public final Short getValue(SrvMonAppFlowCreateMessage node)
    {
      return node.getXRogType();
    }

    // Returns false and leaves the sink untouched when the field is unset, so callers can tell
    // "absent" apart from an empty append.
    @Override
    public final boolean appendValueTo(SrvMonAppFlowCreateMessage node, XString sink)
    {
      if (!node.hasXRogType()) {
        return false;
      }
      else {
        sink.append(node.getXRogType());
        return true;
      }
    }

    @Override
    public final boolean isFieldSet(SrvMonAppFlowCreateMessage node)
    {
      return node.hasXRogType();
    }
  };
  private final static RogField<SrvMonAppFlowCreateMessage, String> _accAppName = new RogField<SrvMonAppFlowCreateMessage, String>(0, "appName", SrvMonAppFlowCreateMessage.class, "appName", String.class, null)
  {
    private static final long serialVersionUID = 1L;

    @Override
    public final void setValue(SrvMonAppFlowCreateMessage node, String val)
    {
      if (val == null) {
        node.clearAppName();
      }
      else {
        node.setAppName(val);
      }
    }

    @Override
    public final String getValue(SrvMonAppFlowCreateMessage node)
    {
      return node.getAppName();
    }

    @Override
    public final boolean appendValueTo(SrvMonAppFlowCreateMessage node, XString sink)
    {
      if (!node.hasAppName()) {
        return false;
      }
      else {
        // Appends the raw XString held by the field instead of decoding it to a String; an
        // uninitialized raw value is reported as absent even though hasAppName() returned true.
        final XString rawVal = node._fldAppName.getRawValue();
        if (rawVal == null || !rawVal.isInitialized()) {
          return false;
        }
        else {
          sink.append(rawVal);
          return true;
        }
      }
    }

    @Override
    public final boolean isFieldSet(SrvMonAppFlowCreateMessage node)
    {
      return node.hasAppName();
    }
  };

  /**
   * A map of any reflectable fields indexed by name.
   */
  private final static HashMap<String, RogField<SrvMonAppFlowCreateMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppFlowCreateMessage, ?>>(2);
  static {
    // Each accessor is registered under both its capitalised and its camel-case spelling, so
    // either spelling finds it; FlowInfo is not registered, so single-name lookups of it find no
    // accessor here.
    reflectableFields.put("XRogType", _accXRogType);
    reflectableFields.put("xRogType", _accXRogType);
    reflectableFields.put("AppName", _accAppName);
    reflectableFields.put("appName", _accAppName);
	}

  private PktPacket _packet;
  private XbufFieldContainer _container;
  // Ordinal of the first field that sync() writes itself; fields with a lower ordinal are skipped
  // there, and Integer.MAX_VALUE makes sync() write none.
  private int _lateSyncBoundary;
  final private XbufVariableShortField _fldXRogType;
  final private XbufStringField _fldAppName;
  final private SrvMonAppFlowInfo.Field _fldFlowInfo;
  final private XbufSchema _schema = createSchema();
  // Bit 1 marks XRogType present and bit 2 AppName; it is carried in JSON so that presence
  // survives a round trip through serializeToJson and deserializeFromJson.
  @JsonProperty("_xFieldBitmask_") final private long[] _fieldBitmask;
  // Null until setFieldInterest runs; while null, desync() decodes every field.
  private static long[] _fieldInterestBitmask;
  // Set by the constructor and checked by setFieldInterest and optimizeFor; volatile so a write
  // made by one thread is visible to another.
  private static volatile boolean _objectInstantiated;
  private boolean _isDirty;
  // Bit 1 hands sync() to the container and turns desync() into a no-op; bit 2 alone turns
  // desync() into a no-op.
  private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppFlowCreateMessage.class);
  private static  XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppFlowCreateMessage.class);

  private final static OpenIntObjectHashMap fieldMapById;
  private final static Map<String, Integer> fieldMapByName;
  static {
    // Maps wire field ids to schema ordinals and names to the same ordinals; for example, id 16
    // and the name "AppName" both resolve to ordinal 1. Both maps are filled in this static block
    // before any instance builds its schema.
    fieldMapById = new OpenIntObjectHashMap(3, 0.0, 0.5);
    fieldMapByName = new HashMap<String, Integer>(3);
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);
    fieldMapById.put(16, 1);
    fieldMapByName.put("AppName", 1);
    fieldMapById.put(17, 2);
    fieldMapByName.put("FlowInfo", 2);
  }

  // Per-instance holder passed to every fieldId and skip call made by desync().
  private final XbufField.VarintDesyncLength varintDesyncLength;

  // Builds a node with no id on a freshly created packet of this message's body type.
  SrvMonAppFlowCreateMessage()
  {
    this(null, PktFactory.getInstance().createPacket(1052650));
  }

  // The field references must be looked up in the schema before setContentContainer runs, because
  // that call may invoke setXRogType, which writes through _fldXRogType. Setting
  // _objectInstantiated here locks setFieldInterest and optimizeFor for the rest of the class's
  // life.
  SrvMonAppFlowCreateMessage(UUID id, PktPacket packet)
  {
    super((short) 32, (short) 32, (short) 10, id, false);
    _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
    _fldAppName = (XbufStringField) _schema.field("AppName");
    _fldFlowInfo = (SrvMonAppFlowInfo.Field) _schema.field("FlowInfo");
    _fieldBitmask = new long[1];
    _objectInstantiated = true;
    this.varintDesyncLength = new XbufField.VarintDesyncLength();
    this.setContentContainer(packet);
    setMessageReflector(this);
  }

  public static SrvMonAppFlowCreateMessage create()
  {
    return SrvMonFactory.createSrvMonAppFlowCreateMessage();
  }

  public static SrvMonAppFlowCreateMessage create(UUID id)
  {
    return SrvMonFactory.createSrvMonAppFlowCreateMessage(id);
  }

  public static SrvMonAppFlowCreateMessage createFromXbufContainerPacket(PktPacket packet)
  {
    return SrvMonFactory.createSrvMonAppFlowCreateMessageFromXbufContainerPacket(packet);
  }

  public static SrvMonAppFlowCreateMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
  {
    return SrvMonFactory.createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(serializedPacket);
  }

  public static SrvMonAppFlowCreateMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
  {
    return SrvMonFactory.createSrvMonAppFlowCreateMessageFromSerializedXbufContainerPacket(serializedPacket);
  }

  public static SrvMonAppFlowCreateMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
  {
    return SrvMonFactory.createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(serializedContainer);
  }

  public static SrvMonAppFlowCreateMessage createFromSerializedXbufContainer(byte[] serializedContainer)
  {
    return SrvMonFactory.createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(serializedContainer);
  }

  public static SrvMonAppFlowCreateMessage createFromRawJson(String json)
  {
    return SrvMonFactory.createSrvMonAppFlowCreateMessageFromRawJson(json);
  }

  public static SrvMonAppFlowCreateMessage createFromJson(String json)
  {
    return SrvMonFactory.createSrvMonAppFlowCreateMessageFromJson(json);
  }

  // Same as createFromSerializedXbufContainer; the byte[] overload below is the same shortcut.
  public static SrvMonAppFlowCreateMessage createFrom(ByteBuffer serializedContainer)
  {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  public static SrvMonAppFlowCreateMessage createFrom(byte[] serializedContainer)
  {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  // The policy is installed only when a container without a schema is attached, so a change does
  // not reach containers that are already set up.
  public final static void setDesyncPolicy(XbufDesyncPolicy val)
  {
    _desyncPolicy = val;
  }

  public final static XbufDesyncPolicy getDesyncPolicy()
  {
    return _desyncPolicy;
  }

  // Bit 1 is always set, so the type field is decoded whatever the list holds. For example, ids
  // [17] give a mask of 1 | 4 = 5, so AppName is skipped while FlowInfo is decoded, and the same
  // list is then passed on to SrvMonAppFlowInfo.
  public static final void setFieldInterest(List<Integer> fieldIds)
  {
    if (_objectInstantiated)
      throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    _fieldInterestBitmask = new long[1];
    _fieldInterestBitmask[0] |= 1L; // always on

    if (fieldIds.contains(16)) {
      _fieldInterestBitmask[0] |= 2L;
    }
    if (fieldIds.contains(17)) {
      _fieldInterestBitmask[0] |= 4L;
      SrvMonAppFlowInfo.setFieldInterest(fieldIds);
    }
  }

  // Tags the packet with this node, then takes over its container. A container that has no schema
  // yet is configured with this node as desyncer, the current policy and a schema restricted by
  // the interest mask.
  private final void setContentContainer(final PktPacket packet)
  {
    packet.setTag(3, this);
    _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();

    if (_container.getSchema() == null) {
      _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
      _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    // A container that has already been decoded keeps the type it read; only a fresh one is
    // stamped with this node's own type.
    if (!_container.getWasDesyncd()) {
      setXRogType(getType());
    }
    setMessage(ENCODING_TYPE_XBUF, packet);

    // Any previous packet is untagged and released before the new one is stored and acquired, so
    // this node holds exactly one reference to its current packet.
    if (_packet != null) {
      _packet.setTag(3, null);
      _packet.dispose();
    }
    _packet = packet;
    packet.acquire();
  }
  // Releases this node's reference to the nested flow-info object; called before each decode and
  // on final dispose, so the nested object is let go before the container is reset or the packet
  // released.
  private final void clearFieldReferences()
  {
    if (getFlowInfo() != null)
      getFlowInfo().dispose();
  }

  /**
   * clear the content of the node
   */
  public final void clearContent()
  {
    clearXRogType();
    clearAppName();
    if (getFlowInfo() != null)
      getFlowInfo().clearContent();
    clearFlowInfo();
  }

  // Copies field presence into the bitmask for JSON output; FlowInfo has no bit here, so the
  // nested object syncs its own mask instead.
  public final void syncFieldBitmask()
  {
    if (hasXRogType())
      _fieldBitmask[0] |= 1L;
    else
      _fieldBitmask[0] &= ~1L;
    if (hasAppName())
      _fieldBitmask[0] |= 2L;
    else
      _fieldBitmask[0] &= ~2L;
    if (getFlowInfo() != null)
      getFlowInfo().syncFieldBitmask();
  }

  // Reverses syncFieldBitmask after a JSON read: any field whose bit is zero is cleared. For
  // example, a mask of 1 keeps XRogType and clears AppName.
  public final void desyncFieldBitmask()
  {
    if ((_fieldBitmask[0] & 1) == 0)
      clearXRogType();
    if ((_fieldBitmask[0] & 2) == 0)
      clearAppName();
    if (getFlowInfo() != null)
      getFlowInfo().desyncFieldBitmask();
  }

  @JsonIgnore
  public final PktBuffer getBackingBuffer()
  {
    return _container.getBackingBuffer();
  }

  public final static void optimizeFor(int val)
  {
    if (_objectInstantiated)
      throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    _optimizationHints = val;
  }

  @JsonIgnore
  public final PktPacket getPacket()
  {
    return _packet;
  }


  public final Message serializeToProtobuf()
  {
    throw new UnsupportedOperationException();
  }

  // Uses the factory's shared mapper and does not refresh the bitmask first; checked exceptions
  // are wrapped in RuntimeException, and unchecked ones are rethrown as they are.
  public final String serializeToRawJson()
  {
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      SrvMonFactory.mapper.writeValue(baos, this);
      return new String(baos.toByteArray(), "utf-8");
    }
    catch (final Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      else throw new RuntimeException(e);
    }
  }

  // Refreshes the bitmask before writing, so the emitted "_xFieldBitmask_" matches the fields that
  // are actually present.
  public final String serializeToJson()
  {
    syncFieldBitmask();
    return serializeToRawJson();
  }

  @Override
  public final SrvMonAppFlowCreateMessage deserializeFromProtobuf(Message message)
  {
    throw new UnsupportedOperationException();
  }

  // Clears all content first, so a field missing from the JSON does not keep an old value; Jackson
  // then updates this instance in place rather than building a new one.
  public final SrvMonAppFlowCreateMessage deserializeFromRawJson(String json)
  {
    try {
      clearContent();
      SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
      return this;
    }
    catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public final SrvMonAppFlowCreateMessage deserializeFromJson(String json)
  {
    // After the read, any field whose bit is missing from the decoded mask is cleared.
    deserializeFromRawJson(json);
    desyncFieldBitmask();
    return this;
  }

  // Read-only state is passed down to the nested flow-info object as well.
  @Override
  public final void setAsReadOnly()
  {
    super.setAsReadOnly();
    if (getFlowInfo() != null)
      getFlowInfo().setAsReadOnly();
  }

  @Override
  /**
   * Disposes this object
   *
   * @return The resulting reference count value
   */
  public int dispose()
  {
    // Cleanup runs only when the reference count reaches zero: the nested object and the packet
    // are released, and the bitmask and dirty flag are reset so the pooled node starts clean.
    final int count = super.dispose();
    if (count == 0) {
      clearFieldReferences();
      _packet.dispose();
      Arrays.fill(_fieldBitmask, 0);
      _isDirty = false;
    }
    return count;
  }

  @Override
  /**
   * Brings this disposed object back into use under the given id.
   *
   * @param objectId The object's new id
   */
  public void undispose(UUID objectId)
  {
    // Re-acquires the packet that dispose() released, and restamps the type unless the container
    // holds decoded content.
    super.undispose(objectId);
    if (!_container.getWasDesyncd())
      setXRogType(getType());
    _packet.acquire();
  }

  // Decodes the given bytes into this node with the container's desync policy switched to
  // FrameContainer. The previous policy is restored in a finally block even if decoding throws. A
  // zero-length buffer decodes an empty array, which leaves the node empty.
  public final void setPreserializedFields(PktBuffer buffer)
  {
    final int length = buffer.getLength();
    if (length > 0) {
      final IOBuffer iobuf = buffer.getIOBuffer();
      final ByteBuffer bytebuf = iobuf.takeBuffer();

      final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try {
        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        try {
          // The limit keeps decoding inside the buffer's stated length.
          bytebuf.limit(length);
          this.deserializeFromByteBuffer(bytebuf);
        }
        finally {
          iobuf.releaseBuffer();
        }
      }
      finally {
        _container.setDesyncPolicy(desyncPolicy);
      }

    }
    else {
      final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try {
        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
      }
      finally {
        _container.setDesyncPolicy(desyncPolicy);
      }
    }
  }

  // The ids returned by these getters (1, 16 and 17) are the wire ids used in createSchema and
  // desync.
  public final static int getXRogTypeFieldId()
  {
    return 1;
  }

  @JsonProperty("xRogType")
  /**
   * Set the value of the XRogType field
   */
  public final void setXRogType(final short val)
  {
    // Read-only nodes reject every setter; clear methods do not perform this check.
    if (readOnly)
      throw new IllegalStateException("node is read only");

    _fldXRogType.setValue(val);

    _isDirty = true;
  }

  @JsonProperty("xRogType")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  /**
   * Get the value of the XRogType field
   */
  public final short getXRogType()
  {
    return _fldXRogType.getValue();
  }

  // Copies the value out of another field object; a null argument is rejected rather than treated
  // as a clear.
  @JsonIgnore
  public final void setXRogTypeFrom(final XbufVariableShortField val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val == null)
      throw new IllegalArgumentException("val cannot be null");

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

  public final void clearXRogType()
  {
    _fldXRogType.clearValue();

    _isDirty = true;
  }

  public final static int getAppNameFieldId()
  {
    return 16;
  }

  @Override
  @JsonProperty("appName")
  /**
   * Set the value of the AppName field
   */
  public final void setAppName(final String val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    // Null clears the field, so setAppName(null) and clearAppName() leave the same state, both
    // marking the node dirty.
    if (val != null)
      _fldAppName.setValue(val);
    else
      _fldAppName.clearValue();

    _isDirty = true;
  }

  @Override
  @JsonProperty("appName")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getAppName()
  {
    return _fldAppName.getValue();
  }

  @Override
  @JsonIgnore
  public final void lendAppName(XString val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val == null || !val.isInitialized() || val.isNull()) {
      setAppName((String) null);
    }
    else {
      if (!val.isImmutable()) {
        throw new IllegalArgumentException("value is mutable");
      }
      _fldAppName.setValue(val);
      _isDirty = true;
    }
  }

  @Override
  @JsonIgnore
  public final void setAppNameFrom(long val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    _fldAppName.setValueFrom(val);

    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final <T extends XString> T getAppNameTo(final XString.Factory<T> factory)
  {
    if (_fldAppName.hasValue()) {
      T out = factory.create(false);
      _fldAppName.getValueTo(out);
      return out;
    }
    return null;
  }

  @Override
  @JsonIgnore
  public final void setAppNameFrom(XString val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    // Unlike lendAppName, a mutable XString is accepted here, because its value is copied through
    // setValueFrom; a null or null-valued argument clears the field.
    if (val != null && !val.isNull()) {
      _fldAppName.setValueFrom(val);
    }
    else {
      _fldAppName.clearValue();
    }

    _isDirty = true;
  }


  @Override
  @JsonIgnore
  public final void getAppNameTo(XString out)
  {
    _fldAppName.getValueTo(out);
  }

  @Override
  @JsonIgnore
  public final XString getAppNameUnsafe()
  {
    return _fldAppName.getRawValue();
  }

  @JsonIgnore
  public final void setAppNameFrom(final XbufStringField val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");
    if (val == null)
      throw new IllegalArgumentException("val cannot be null");

    _fldAppName.setValueFrom(val);

    _isDirty = true;
  }

  @JsonIgnore
  public final XbufStringField getAppNameField()
  {
    return _fldAppName;
  }

  @Override
  public final boolean hasAppName()
  {
    return _fldAppName.hasValue();
  }

  @Override
  public final void clearAppName()
  {
    _fldAppName.clearValue();

    _isDirty = true;
  }

  public final static int getFlowInfoFieldId()
  {
    return 17;
  }

  @Override
  @JsonProperty("flowInfo")
  /**
   * Set the value of the FlowInfo field to the supplied object
   */
  public final void setFlowInfo(SrvMonAppFlowInfo val)
  {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    // A replaced nested object is disposed, but passing the instance already stored leaves its
    // count unchanged. The stored value is not acquired here, so the field takes over the caller's
    // reference; for example, after create() then setFlowInfo(v), later clearing the field
    // disposes v.
    SrvMonAppFlowInfo existing = getFlowInfo();
    if (existing != null && val != existing) {
      existing.dispose();
    }
    if (val != null)
      _fldFlowInfo.setValue(val);
    else
      _fldFlowInfo.clearValue();

    _isDirty = true;
  }

  @Override
  /**
   * Sets the object as the value of the FlowInfo field.
   */
  public final void lendFlowInfo(SrvMonAppFlowInfo val)
  {
    // Acquiring first means the caller keeps its own reference while the field holds another one,
    // which is released later by setFlowInfo, clearFlowInfo or dispose.
    if (val != null) {
      val.acquire();
    }
    setFlowInfo(val);
  }

  @Override
  @JsonProperty("flowInfo")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final SrvMonAppFlowInfo getFlowInfo()
  {
    return _fldFlowInfo.getValue();
  }

  @Override
  @JsonIgnore
  /**
   * Copies the object in the FlowInfo field into the supplied object.
   */
  public final void getFlowInfoTo(SrvMonAppFlowInfo out)
  {
    // When no nested object is present, the target is cleared so that none of its old content
    // remains.
    if (hasFlowInfo()) {
      getFlowInfo().copyInto(out);
    }
    else {
      out.clearContent();
    }
  }

  @Override
  /**
   * Returns the object in the FlowInfo. If not null, its acquire count is incremented by one. It is the callers responsibility to dispose of this object.
   */
  public final SrvMonAppFlowInfo takeFlowInfo()
  {
    final SrvMonAppFlowInfo val = getFlowInfo();
    if (val != null) {
      val.acquire();
    }
    return val;
  }

  @Override
  public final boolean hasFlowInfo()
  {
    return _fldFlowInfo.hasValue();
  }

  @Override
  public final void clearFlowInfo()
  {
    // The nested object is disposed before the field is emptied, releasing the reference the field
    // held.
    final SrvMonAppFlowInfo val = getFlowInfo();
    if (val != null) {
      val.dispose();
    }
    _fldFlowInfo.clearValue();

    _isDirty = true;
  }

  public final boolean isDirty()
  {
    return _isDirty;
  }

  // Static, but called from each instance's field initializer, so every node gets its own schema.
  // Array positions 0 to 2 match the ordinals recorded in fieldMapById.
  public final static XbufSchema createSchema()
  {
    XbufField fields[] = new XbufField[3];
    fields[0] = XbufVariableShortField.create((short)1, "XRogType");
    fields[1] = XbufStringField.create((short)16, "AppName");
    fields[2] = SrvMonAppFlowInfo.Field.create((short)17, "FlowInfo");
    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
  }

  @Override
  /**
   * Serializes this object
   *
   * @return A byte[] as the result of the serialization
   */
  public final byte[] serializeToByteArray()
  {
    // Encodes any pending changes first, then copies the whole body buffer into a new array of
    // exactly its length.
    sync();

    final PktBuffer buffer = _packet.getBody().getBuffer();
    final byte[] out = new byte[buffer.getLength()];
    buffer.getTo(0, out, 0, out.length);
    return out;
  }

  public final ByteBuffer serializeToByteBuffer() {
    sync();
    final PktBuffer buffer = _packet.getBody().getBuffer();
    final ByteBuffer out = ByteBuffer.allocate(buffer.getLength());
    buffer.getTo(0, out, out.capacity());
    return out;
  }

  // The caller owns the returned IOBuffer; copyInto, for example, releases and disposes it after
  // use.
  public final IOBuffer serializeToIOBuffer(boolean direct)
  {
    sync();

    final PktBuffer buffer = _packet.getBody().getBuffer();
    final IOBuffer out = IOBuffer.create(buffer.getLength(), direct);

    buffer.getTo(0, out.getBufferUnsafe(), buffer.getLength());
    return out;
  }

  @Override
  /**
   * Serializes this object
   *
   * @return The backing PktPacket, with its acquire count incremented
   */
  public final PktPacket serializeToPacket()
  {
    // The extra acquire belongs to the caller, who must dispose the returned packet.
    sync();
    _packet.acquire();
    return _packet;
  }


  @Override
  public final SrvMonAppFlowCreateMessage deserializeFromByteArray(final byte[] serializedContainer)
  {
    try {
      // Nested references are released and the container reset before decoding. After a successful
      // decode the buffer and fields agree, so the node is marked clean. Any failure is rethrown
      // wrapped in RuntimeException.
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
      _isDirty = false;
      return this;
    }
    catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public final SrvMonAppFlowCreateMessage deserializeFromByteBuffer(final ByteBuffer buffer)
  {
		// mark/reset returns the caller's buffer to its original position after decoding, whether
		// or not decoding succeeds.
		buffer.mark();
  	try {
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(buffer, buffer.remaining());
      _isDirty = false;
      return this;
    }
    catch (final Exception e) {
      throw new RuntimeException(e);
    }
  	finally {
			buffer.reset();
		}
  }

  @Override
  /**
   * Deserializes this object from the supplied packet, which is disposed afterwards
   *
   * @param packet The serialized representation
   * @return this
   */
  public final SrvMonAppFlowCreateMessage deserializeFromPacket(PktPacket packet)
  {
    // Decodes from the argument's body buffer into this node's own packet; the argument is
    // disposed in the finally block, even when decoding fails.
    try {
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
      _isDirty = false;
      return this;
    }
    catch (final Exception e) {
      throw new RuntimeException(e);
    }
    finally {
      packet.dispose();
    }
  }

  public final void sync()
  {
    // With optimization bit 1 set, the container encodes itself.
    if ((_optimizationHints & 1) == 1) {
      _container.sync();
    }
    else {
      // Otherwise, a clean node is skipped. syncPrepare supplies the write position, and each
      // field whose ordinal is at or above the late-sync boundary and that holds a value is
      // written there, with pos advancing by the bytes written. For example, with a boundary of 1,
      // XRogType is skipped and AppName is written first.
      if (!_isDirty)
        return;

      final PktBuffer buffer = _container.getBackingBuffer();
      final int start = _container.syncPrepare();
      int pos = start;

      try {
        // This early return still runs the finally block, so syncDone is called and the node is
        // marked clean.
        if (_lateSyncBoundary == Integer.MAX_VALUE)
          return;

        final boolean[] hasValues = _container.getHasValues();

        if (0 >= _lateSyncBoundary) {
          if (hasValues[_fldXRogType.index]) {
            pos += _fldXRogType.sync(buffer, pos);
          }
        }

        if (1 >= _lateSyncBoundary) {
          if (hasValues[_fldAppName.index]) {
            pos += _fldAppName.sync(buffer, pos);
          }
        }

        if (2 >= _lateSyncBoundary) {
          if (hasValues[_fldFlowInfo.index]) {
            pos += _fldFlowInfo.sync(buffer, pos);
          }
        }
      }
      finally {
        _container.syncDone();
        _isDirty = false;
      }
    }
  }

  protected final boolean isPooled()
  {
    // A node counts as pooled only when it holds a packet and that packet has a pool.
    return _packet != null && (_packet.getPool() != null);
  }

  @Override
  public final SrvMonAppFlowCreateMessage copy()
  {
    // The copy comes from the factory, then receives this node's content through copyInto.
    final SrvMonAppFlowCreateMessage copy = create();
    copyInto(copy);
    return copy;
  }

  @Override
  public final void copyInto(SrvMonAppFlowCreateMessage copy)
  {
    // A read-only target is rejected before any encoding takes place.
    if (copy.readOnly)
      throw new IllegalStateException("copy target is read only");
    // Content is copied by encoding into a direct buffer and decoding that into the target; the
    // buffer is released and disposed afterwards, and the inherited copyable fields are copied
    // last.
    final IOBuffer iobuf = serializeToIOBuffer(true);
    copy.deserializeFromByteBuffer(iobuf.takeBuffer());
    iobuf.releaseBuffer().dispose();
    copyCopyableFieldsToCopy(copy);
  }

  public final int desync(final PktBuffer buffer, final int start, final boolean isFrame)
  {
    // Optimization bits 1 and 2 each make desync consume nothing and return 0.
    if ((_optimizationHints & 1) == 1) {
      return 0;
    }
    else if ((_optimizationHints & 2) == 2) {
      return 0;
    }

    int result = 0;
    final int length = buffer.getLength();
    // Decodes fields in wire order 1, 16, 17 from start and returns the total bytes consumed. Each
    // branch reads the next field id only after consuming the current field, and it stops at the
    // end of the buffer. An id that is unknown or out of order ends the scan with the count so
    // far; an empty region returns 0.
    if (start + result >= length)
      return result;
    short fid = XbufField.fieldId(buffer, start + result, varintDesyncLength);

    if (fid == 1) { // XRogType
      // When an interest mask exists and this field's bit is clear, the field is skipped rather
      // than decoded, but its bytes still count toward the result.
      result +=
        ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1) == 0)) ?
          XbufField.skip(buffer, start + result, varintDesyncLength) :
          _fldXRogType.desync(buffer, start + result, isFrame);

      if (start + result >= length)
        return result;
      fid = XbufField.fieldId(buffer, start + result, varintDesyncLength);
    }

    // If XRogType was absent, fid still holds the first id read, so a buffer starting with AppName
    // is handled here.
    if (fid == 16) { // AppName
      result +=
        ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2) == 0)) ?
          XbufField.skip(buffer, start + result, varintDesyncLength) :
          _fldAppName.desync(buffer, start + result, isFrame);

      if (start + result >= length)
        return result;
      fid = XbufField.fieldId(buffer, start + result, varintDesyncLength);
    }

    if (fid == 17) { // FlowInfo
      result +=
        ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4) == 0)) ?
          XbufField.skip(buffer, start + result, varintDesyncLength) :
          _fldFlowInfo.desync(buffer, start + result, isFrame);

      if (start + result >= length)
        return result;
      fid = XbufField.fieldId(buffer, start + result, varintDesyncLength);
    }

    return result;
  }

  public boolean needsSync()
  {
    return false;
  }

  public final boolean fieldExists(final Object message, final String pathToField)
  {
    if (pathToField == null)
      throw new IllegalArgumentException("name cannot be null");
    // A path exists if it is a registered accessor name or if UtlReflection finds it on the
    // message object.
    return reflectableFields.containsKey(pathToField) || UtlReflection.hasPath(message, pathToField);
  }

  public final boolean isFieldReflectable(final Object message, final String pathToField)
  {
    if (pathToField == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    // Registered names are always reflectable. Any other path is judged by its unwrapped return
    // type: enums, primitives, Date, Currency, String and XString subtypes are accepted, while
    // arrays and unresolved paths are not.
    if (reflectableFields.containsKey(pathToField)) {
      return true;
    }
    else {
      final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), pathToField);
      if (c == null || c.isArray()) {
        return false;
      }
      if (c.isEnum() || c.isPrimitive()) {
        return true;
      }
      else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  public final String getFieldValueAsString(final Object message, final String pathToField)
  {
    if (pathToField == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    // The dotted path is split into components, so "a.b" becomes ["a", "b"].
    return getFieldValueAsString(message, pathToField.split("\\."));
  }

  public final String getFieldValueAsString(final Object message, final String[] pathComponents)
  {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
    // A path with more than one component is resolved through UtlReflection starting from this
    // node. A single name uses the accessor map, so an unregistered name such as "flowInfo" alone
    // yields null.
    if (pathComponents.length != 1) {
      final Object val = UtlReflection.getProperty(this, 0, pathComponents);
      return val == null ? null : String.valueOf(val);
    }
    final RogField<SrvMonAppFlowCreateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      final Object val = accessor.getValue(this);
      return val != null ? val.toString() : null;
    }
    return null;
  }

  public final XString getFieldValueAsRawString(final Object message, final String pathToField)
  {
    if (pathToField == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    return getFieldValueAsRawString(message, pathToField.split("\\."));
  }

  public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents)
  {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
    if (pathComponents.length != 1) {
      final Object val = UtlReflection.getProperty(this, 0, pathComponents);
      // Results are converted to text and wrapped in a new XString; absent values give null.
      return val == null ? null : XString.create(val.toString());
    }
    final RogField<SrvMonAppFlowCreateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      final Object val = accessor.getValue(this);
      return val != null ? XString.create(val.toString()) : null;
    }
    return null;
  }

  public final boolean appendFieldValueTo(final Object message, final String pathToField, final XString sink)
  {
    if (pathToField == null)
      throw new IllegalArgumentException("name cannot be null");
    return appendFieldValueTo(message, pathToField.split("\\."), sink);
  }

  public final boolean appendFieldValueTo(final Object message, final String pathComponents[], final XString sink)
  {
    if (pathComponents == null || pathComponents.length == 0)
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    // Returns whether anything was appended. A registered single name uses its accessor, which for
    // AppName appends the raw XString without decoding it.
    if (pathComponents.length != 1) {
      final Object val = UtlReflection.getProperty(this, 0, pathComponents);
      if (val == null) {
        return false;
      }
      else {
        sink.append(val.toString());
        return true;
      }
    }
    final RogField<SrvMonAppFlowCreateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      return accessor.appendValueTo(this, sink);
    }
    return false;
  }

  public final IStoreObject.EncodingType getContentEncodingType()
  {
    return IStoreObject.EncodingType.Xbuf;
  }

  // Aliases for the store-object interface that map onto the packet serialize and deserialize
  // methods.
  public final PktPacket serialize()
  {
    return serializeToPacket();
  }

  @Override
  public final SrvMonAppFlowCreateMessage deserialize(PktPacket packet)
  {
    return deserializeFromPacket(packet);
  }

  public final IStoreObject setFieldValue(int fid, Object value)
  {
    return this;
  }


  public final String toJsonString(boolean includeMetadata, String metadataName, String payloadName)
  {
    // A fresh mapper is built on every call, limited to annotated members, with indentation taken
    // from the nv.indent.json runtime setting and dates written in GMT.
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
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      // With metadata, the output is wrapped as {"metadata": <metadata>, "data": <this>}; either
      // key is replaced when a non-null name is passed. Unlike serializeToJson, the bitmask is not
      // refreshed first.
      if (includeMetadata) {
        StringBuffer header = new StringBuffer();
        header.append("{\"").append(metadataName != null ? metadataName : "metadata").append("\":");
        header.append(metadataToJsonString()).append(",");
        header.append(indent ? "\n" : " ");
        header.append("\"").append(payloadName != null ? payloadName : "data").append("\":");
        header.append(indent ? "\n" : " ");
        baos.write(header.toString().getBytes("utf-8"));
      }
      mapper.writeValue(baos, this);
      if (includeMetadata) {
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }
      return new String(baos.toByteArray(), "utf-8");
    }
    catch (final Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      else throw new RuntimeException(e);
    }
  }

  public final String toJsonString()
  {
    return toJsonString(false, null, null);
  }


  // Visits the three fields in schema order, passing the nested flow-info object itself rather
  // than a copy.
  protected final void visitFields(final RogGraphVisitor visitor)
  {
    visitField(visitor, "xRogType", getXRogType());
    visitField(visitor, "appName", getAppName());
    visitField(visitor, "flowInfo", getFlowInfo());
  }

  /**
   * Generate a string representation of this object
   *
   * @return A string representation of this object
   */
  @Override
  public final String toString()
  {
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

    final StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(" {");
    // Lists only the fields that are present; the counter puts a comma before every entry except
    // the first. For example, if only AppName is present, the result ends in " {AppName=...}".
    int c = 0;
    if (hasXRogType())
      builder.append((0 == c++ ? "" : ",")).append("XRogType=").append(getXRogType());
    if (hasAppName())
      builder.append((0 == c++ ? "" : ",")).append("AppName=").append(getAppName());
    if (hasFlowInfo())
      builder.append((0 == c++ ? "" : ",")).append("FlowInfo=").append(getFlowInfo());
    builder.append("}");
    return builder.toString();
  }
}
