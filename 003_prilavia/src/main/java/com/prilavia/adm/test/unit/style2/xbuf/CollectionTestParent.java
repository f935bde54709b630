/*
 * A tree-root record whose one scalar value (xRogType, a short) lives in an Xbuf field container
 * inside a pooled packet, while eleven child nodes (ten maps and one Child1 entity) hang off
 * numbered child slots. The constructor binds a packet through setContentContainer, and the
 * instance then acts as the container's desyncer: sync writes the dirty scalar into the backing
 * buffer and desync reads it back field by field. JSON goes through Jackson, either the shared
 * Factory mapper or a fresh annotation-only mapper in toJsonString, with a presence bitmask that
 * is filled before writing and applied after reading. The static tuning calls setFieldInterest and
 * optimizeFor must run before the first instance exists.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 205)
@JsonPropertyOrder({"xRogType","stringMapField","longMapField","byteXMapField","charXMapField","shortXMapField","intXMapField","longXMapField","floatXMapField","doubleXMapField","stringXMapField","entityField"})
public final class CollectionTestParent extends RogRootNode implements ICollectionTestParent, IXbufDesyncer, IRogJsonizable
{
  // A shared zero-length array, so callers needing an empty result don't allocate one.
  public static final CollectionTestParent[] EMPTY_ARRAY = new CollectionTestParent[0];

  // Packet body type for this record; both factory methods pass true for the direct flag, and the
  // no-argument form passes null properties.
  public static final class PacketBody extends PktBodyXbufContainer
  {
    private PacketBody(final Properties props, final boolean direct)
    {
      super(-32972, props, direct);
    }
    public static PktBody create(final Properties props)
    {
      return new PacketBody(props, true);
    }
    public static PktBody create()
    {
      return create(null);
    }
  }

  // Child-slot and field numbers used with getChild/setChild and setFieldValue; they differ from
  // the public ids returned by the get...FieldId methods (1 and 32752 down to 32742).
  private static final int _fidXRogType = 4;
  private static final int _fidStringMapField = 5;
  private static final int _fidLongMapField = 6;
  private static final int _fidByteXMapField = 7;
  private static final int _fidCharXMapField = 8;
  private static final int _fidShortXMapField = 9;
  private static final int _fidIntXMapField = 10;
  private static final int _fidLongXMapField = 11;
  private static final int _fidFloatXMapField = 12;
  private static final int _fidDoubleXMapField = 13;
  private static final int _fidStringXMapField = 14;
  private static final int _fidEntityField = 15;

  // Reflective accessor for xRogType: a null value clears the field instead of storing, and reads
  // box the current short.
  private static final RogField<CollectionTestParent,Short> _idxXRogType = new RogField<CollectionTestParent,Short>(_fidXRogType, "xRogType", CollectionTestParent.class, "xRogType", Short.class, null) {
    private static final long serialVersionUID = 1l;
    public final void setValue(final CollectionTestParent node, final Short val) {
      if(val == null) {
        node.clearXRogType();
      } else {
        node.setXRogType(val.shortValue());
      }
    }
    public final Short getValue(final CollectionTestParent node) { return node.getXRogType(); }
  };

  // Holds only the xRogType accessor, added in the static block, although it is sized for the base
  // node's fields plus one.
  private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 1);

  // The packet currently backing this node; setContentContainer acquires it and releases the one
  // it replaces, and dispose releases it once the reference count reaches zero.
  private PktPacket _packet;
  private XbufFieldContainer _container;
  // First field number that sync must not write; Integer.MAX_VALUE makes sync write nothing, and
  // it stays 0 when the bound container already had a schema.
  private int _lateSyncBoundary;

  private final XbufVariableShortField _fldXRogType;
  private final XbufSchema _schema = createSchema();

  // One bit per scalar field marking presence, for JSON only: bit 0 is xRogType.
  @JsonProperty(value="_xFieldBitmask_")
  private final long[] _fieldBitmask;
  // Null until setFieldInterest runs; while null, desync reads every field.
  private static long[] _fieldInterestBitmask;
  // Set by the constructor and never reset, so once any instance exists the static tuning setters
  // throw.
  private static volatile boolean _objectInstantiated = false;

  private boolean _isDirty;

  // Bit value 1 hands the whole of sync to the container and makes desync a no-op; bit value 2
  // only makes desync a no-op.
  private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(CollectionTestParent.class);
  private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(CollectionTestParent.class);
  // Both lookups map the schema field id 1 or the name "XRogType" to index 0 in the schema's field
  // array; each instance's schema shares these two maps.
  private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(12, 0d, 0.5d);
  private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(12);
  static {
    fields.add(_idxXRogType);
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);
  }
  // Per-instance scratch that fieldId and skip fill with the length of each varint they read, so
  // instances don't share it.
  private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

  // Package-private default: grid -1, no id, and a fresh packet of this record's body type.
  CollectionTestParent()
  {
    this(-1, null, PktFactory.getInstance().createPacket(-32972));
  }
  CollectionTestParent(final int grid, final UUID id, final PktPacket packet)
  {
    // The field initializer for _schema runs after this call and before the body, so the schema
    // exists when the field is looked up below.
    super((short)-1, (short)-1, (short) 205, id, true, grid);
    _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
    _fieldBitmask = new long[1];
    // Flagged before the packet is bound, which freezes setFieldInterest and optimizeFor from here
    // on.
    _objectInstantiated = true;
    setContentContainer(packet);

    }    public static CollectionTestParent create(final int grid)
    {
      return Factory.createCollectionTestParent(grid);
    }    public static CollectionTestParent create(final int grid, final UUID id)
    {
      return Factory.createCollectionTestParent(grid, id);
    }
  public static CollectionTestParent createFromXbufContainerPacket(final int grid, final PktPacket packet)
  {
    return Factory.createCollectionTestParentFromXbufContainerPacket(grid, packet);
  }
  public static CollectionTestParent createFromSerializedXbufContainerPacket(final int grid, final ByteBuffer serializedPacket)
  {
    return Factory.createCollectionTestParentFromSerializedXbufContainerPacket(grid, serializedPacket);
  }
  public static CollectionTestParent createFromSerializedXbufContainerPacket(final int grid, final byte[] serializedPacket)
  {
    return Factory.createCollectionTestParentFromSerializedXbufContainerPacket(grid, serializedPacket);
  }
  public static CollectionTestParent createFromSerializedXbufContainer(final int grid, final ByteBuffer serializedContainer)
  {
    return Factory.createCollectionTestParentFromSerializedXbufContainer(grid, serializedContainer);
  }
  public static CollectionTestParent createFromSerializedXbufContainer(final int grid, final byte[] serializedContainer)
  {
    return Factory.createCollectionTestParentFromSerializedXbufContainer(grid, serializedContainer);
  }    public static CollectionTestParent createFromRawJson(final int grid, final String json)
    {
      return Factory.createCollectionTestParentFromRawJson(grid, json);
    }    public static CollectionTestParent createFromJson(final int grid, final String json)
    {
      return Factory.createCollectionTestParentFromJson(grid, json);
    }
  public static CollectionTestParent createFrom(final int grid, final byte[] serializedContainer)
  {
    return createFromSerializedXbufContainer(grid, serializedContainer);
  }
  public static CollectionTestParent createFrom(final int grid, final ByteBuffer serializedContainer)
  {
    return createFromSerializedXbufContainer(grid, serializedContainer);
  }
  public final static void setDesyncPolicy(final XbufDesyncPolicy val)
  {
    _desyncPolicy = val;
  }
  public final static XbufDesyncPolicy getDesyncPolicy()
  {
    return _desyncPolicy;
  }

  // Builds the interest mask from public field ids: bit 0 (xRogType) is always set and ids 32752
  // down to 32742 map to bits 1 to 11. For example, [32750] gives bits 0 and 3, mask value 9. A
  // null list throws NullPointerException at the first contains call.
  public final static void setFieldInterest(final List<Integer> fieldIds)
  {
    if(_objectInstantiated) {
      throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    }
    _fieldInterestBitmask = new long[1];
    _fieldInterestBitmask[0] |= (1l << 0);
    if(fieldIds.contains(32752)) {
      _fieldInterestBitmask[0] |= (1l << 1);
    }
    if(fieldIds.contains(32751)) {
      _fieldInterestBitmask[0] |= (1l << 2);
    }
    if(fieldIds.contains(32750)) {
      _fieldInterestBitmask[0] |= (1l << 3);
    }
    if(fieldIds.contains(32749)) {
      _fieldInterestBitmask[0] |= (1l << 4);
    }
    if(fieldIds.contains(32748)) {
      _fieldInterestBitmask[0] |= (1l << 5);
    }
    if(fieldIds.contains(32747)) {
      _fieldInterestBitmask[0] |= (1l << 6);
    }
    if(fieldIds.contains(32746)) {
      _fieldInterestBitmask[0] |= (1l << 7);
    }
    if(fieldIds.contains(32745)) {
      _fieldInterestBitmask[0] |= (1l << 8);
    }
    if(fieldIds.contains(32744)) {
      _fieldInterestBitmask[0] |= (1l << 9);
    }
    if(fieldIds.contains(32743)) {
      _fieldInterestBitmask[0] |= (1l << 10);
    }
    if(fieldIds.contains(32742)) {
      _fieldInterestBitmask[0] |= (1l << 11);
    }

  }
  // Binds this node to a packet: tags slot 3 of the packet with this node, takes the packet body's
  // container and, when it has no schema yet, installs this node as desyncer with the current
  // policy and the interest-filtered schema. A container that was not filled from bytes gets
  // xRogType stamped with the node type. The previous packet loses its tag and is disposed only
  // after the new one is in place; the new packet is then acquired.
  private final void setContentContainer(final PktPacket packet)
  {
    packet.setTag(3, this);
    _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

    if(_container.getSchema() == null) {
      _container
        .setDesyncer(this)
        .setDesyncPolicy(_desyncPolicy)
        .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
      _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    if(!_container.getWasDesyncd()) {
      setXRogType(getType());
    }

    setMessage(ENCODING_TYPE_XBUF, packet);
    if(_packet != null) {
      _packet.setTag(3, null);
      _packet.dispose();
    }

    _packet = packet;
    packet.acquire();
  }

  private final void clearFieldReferences()
  {
  }

  // Only the scalar is cleared; the child slots are left untouched.
  public final void clearContent()
  {
    clearXRogType();
  }

  // Copies presence into the JSON bitmask: set bit 0 when xRogType has a value, clear it
  // otherwise.
  public final void syncFieldBitmask()
  {
    if(hasXRogType()) {
      _fieldBitmask[0] |= (1l << 0);
    } else {
      _fieldBitmask[0] &= ~(1l << 0);
    }
  }

  // Inverse of syncFieldBitmask, applied after reading JSON: a clear bit 0 removes xRogType even
  // if the JSON carried a value.
  public final void desyncFieldBitmask()
  {
    if((_fieldBitmask[0] & (1l << 0)) == 0) {clearXRogType();}
  }

  @JsonIgnore
  public final PktBuffer getBackingBuffer()
  {
    return _container.getBackingBuffer();
  }
  // Stores the hint bits read by sync and desync; it throws once an instance exists.
  public final static void optimizeFor(int val)
  {
    if(_objectInstantiated) {
      throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    }
    _optimizationHints = val;
  }

  @Override
  public final com.google.protobuf.Message serializeToProtobuf()
  {
    throw new UnsupportedOperationException();
  }
  // Writes with the shared Factory mapper without refreshing the presence bitmask, so that bitmask
  // may be stale. Checked exceptions are wrapped in RuntimeException and unchecked ones pass
  // through unchanged.
  public final String serializeToRawJson()
  {
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      Factory.mapper.writeValue(baos, this);
      return new String(baos.toByteArray(), "utf-8");
    } catch(Exception e) {
      if(e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new RuntimeException(e);
    }
  }
  @Override
  public final String serializeToJson()
  {
    // The bitmask must be current before writing, because _xFieldBitmask_ is part of the output.
    syncFieldBitmask();
    return serializeToRawJson();
  }

  @Override
  public final CollectionTestParent deserializeFromProtobuf(com.google.protobuf.Message message)
  {
    throw new UnsupportedOperationException();
  }
  // Clears the scalar first, then lets Jackson update this same instance in place, so any property
  // missing from the JSON stays cleared.
  public final CollectionTestParent deserializeFromRawJson(final String json)
  {
    try {
      clearContent();
      Factory.mapper.reader().withValueToUpdate(this).readValue(json);
      return this;
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }
  @Override
  public final CollectionTestParent deserializeFromJson(final String json)
  {
    deserializeFromRawJson(json);
    // Runs after reading so the incoming bitmask can drop xRogType when bit 0 is off.
    desyncFieldBitmask();
    return this;
  }

  @Override
  protected final int getLastFid()
  {
    // The highest child slot number, 15 for entityField.
    return _fidEntityField;
  }

  @Override
  public final void setAsReadOnly()
  {
    super.setAsReadOnly();
  }

  // The base class returns the remaining reference count; only when it reaches 0 is the packet
  // released and the bitmask and dirty flag reset.
  @Override
  public int dispose()
  {
    final int count = super.dispose();
    if(count == 0) {
      clearFieldReferences();
      _packet.dispose();
      Arrays.fill(_fieldBitmask, 0l);
      _isDirty = false;
    }
    return count;
  }

  // Revives a disposed node: restores the type stamp unless the content came from bytes, and
  // reacquires the packet released in dispose.
  @Override
  public void undispose(final UUID id)
  {
    super.undispose(id);
    if(!_container.getWasDesyncd()) {
      setXRogType(getType());
    }
    _packet.acquire();
  }

  @Override
  protected final void onChildAddRollback(final RogNode node)
  {
  }

  @Override
  protected final void onChildRemoveRollback(final RogNode node)
  {
  }

  // Tests the node type in a fixed order and stores the node in the first matching slot; a node
  // matching several types only reaches the earliest listed one, and Child1 is tested last. Any
  // other type throws IllegalArgumentException.
  @Override
  public final void addChild(final IRogNode node)
  {
    boolean processed = false;
    if(!processed && node instanceof ChildStringMap)
    {
      setChild(_fidStringMapField, ((ChildStringMap)node));
      processed = true;
    }
    if(!processed && node instanceof ChildLongMap)
    {
      setChild(_fidLongMapField, ((ChildLongMap)node));
      processed = true;
    }
    if(!processed && node instanceof Child1XByteMap)
    {
      setChild(_fidByteXMapField, ((Child1XByteMap)node));
      processed = true;
    }
    if(!processed && node instanceof Child1XCharMap)
    {
      setChild(_fidCharXMapField, ((Child1XCharMap)node));
      processed = true;
    }
    if(!processed && node instanceof Child1XShortMap)
    {
      setChild(_fidShortXMapField, ((Child1XShortMap)node));
      processed = true;
    }
    if(!processed && node instanceof Child1XIntMap)
    {
      setChild(_fidIntXMapField, ((Child1XIntMap)node));
      processed = true;
    }
    if(!processed && node instanceof Child1XLongMap)
    {
      setChild(_fidLongXMapField, ((Child1XLongMap)node));
      processed = true;
    }
    if(!processed && node instanceof Child1XFloatMap)
    {
      setChild(_fidFloatXMapField, ((Child1XFloatMap)node));
      processed = true;
    }
    if(!processed && node instanceof Child1XDoubleMap)
    {
      setChild(_fidDoubleXMapField, ((Child1XDoubleMap)node));
      processed = true;
    }
    if(!processed && node instanceof Child1XStringMap)
    {
      setChild(_fidStringXMapField, ((Child1XStringMap)node));
      processed = true;
    }
    if(!processed && node instanceof Child1)
    {
      setChild(_fidEntityField, ((Child1)node));
      processed = true;
    }
    if(!processed) {
       throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }
  }

  // Clears the slot chosen by the node's type alone; it does not compare the node with the one
  // currently in that slot. The type order and exception match addChild.
  @Override
  public final void removeChild(final IRogNode node)
  {
    boolean processed = false;
    if(!processed && node instanceof ChildStringMap)
    {
      setChild(_fidStringMapField, (ChildStringMap)null);
      processed = true;
    }
    if(!processed && node instanceof ChildLongMap)
    {
      setChild(_fidLongMapField, (ChildLongMap)null);
      processed = true;
    }
    if(!processed && node instanceof Child1XByteMap)
    {
      setChild(_fidByteXMapField, (Child1XByteMap)null);
      processed = true;
    }
    if(!processed && node instanceof Child1XCharMap)
    {
      setChild(_fidCharXMapField, (Child1XCharMap)null);
      processed = true;
    }
    if(!processed && node instanceof Child1XShortMap)
    {
      setChild(_fidShortXMapField, (Child1XShortMap)null);
      processed = true;
    }
    if(!processed && node instanceof Child1XIntMap)
    {
      setChild(_fidIntXMapField, (Child1XIntMap)null);
      processed = true;
    }
    if(!processed && node instanceof Child1XLongMap)
    {
      setChild(_fidLongXMapField, (Child1XLongMap)null);
      processed = true;
    }
    if(!processed && node instanceof Child1XFloatMap)
    {
      setChild(_fidFloatXMapField, (Child1XFloatMap)null);
      processed = true;
    }
    if(!processed && node instanceof Child1XDoubleMap)
    {
      setChild(_fidDoubleXMapField, (Child1XDoubleMap)null);
      processed = true;
    }
    if(!processed && node instanceof Child1XStringMap)
    {
      setChild(_fidStringXMapField, (Child1XStringMap)null);
      processed = true;
    }
    if(!processed && node instanceof Child1)
    {
      setChild(_fidEntityField, (Child1)null);
      processed = true;
    }
    if(!processed) {
       throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }
  }

  // Loads fields from an already encoded buffer. The desync policy is switched to FrameContainer
  // for the load and restored in finally even on failure; the IOBuffer is released in an inner
  // finally, and the limit keeps reading to the first length bytes. A zero-length buffer still
  // resets the container by decoding an empty array.
  public final void setPreserializedFields(final PktBuffer buffer)
  {
    final int length = buffer.getLength();
    if(length > 0) {
      final IOBuffer iobuf = buffer.getIOBuffer();
      final ByteBuffer bytebuf = iobuf.takeBuffer();
      final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
      try {
        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
        try {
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
  public final static int getXRogTypeFieldId() { return 1; }

  @JsonProperty(value="xRogType")
  public final void setXRogType(final short val)
  {
    if(readOnly)
    {
      throw new IllegalStateException("node is read only");
    }
    final short existing = getXRogType();
    if(val != existing)
    {
      recordFieldUpdate(_idxXRogType, Short.valueOf(existing), Short.valueOf(val));
    }
    
    _fldXRogType.setValue(val);
    _isDirty = true;
  }
  @JsonProperty(value="xRogType")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final short getXRogType() { return _fldXRogType.getValue(); }
  // Same rules as setXRogType, taking the value from another field; null throws
  // IllegalArgumentException.
  @JsonIgnore
  public final void setXRogTypeFrom(final XbufVariableShortField val) {
    if(readOnly)
    {
      throw new IllegalStateException("node is read only");
    }
    if(val == null)
    {
      throw new IllegalArgumentException("val cannot be null");
    }
    final short existing = getXRogType();
    if(val.getValue() != existing)
    {
      recordFieldUpdate(_idxXRogType, Short.valueOf(existing), Short.valueOf(val.getValue()));
    }
    _fldXRogType.setValueFrom(val);
    _isDirty = true;
  }
  @JsonIgnore
  public final XbufVariableShortField getXRogTypeField()
  {
    return _fldXRogType;
  }
  public final boolean hasXRogType() { return _fldXRogType.hasValue(); }
  // Unlike the setters, this neither checks read-only nor records a field update; it still marks
  // the node dirty.
  public final void clearXRogType()
  {

    
    _fldXRogType.clearValue();
    _isDirty = true;
  }
  public final static int getStringMapFieldFieldId() { return 32752; }
  // The map getters from here on attach a new empty map to the slot on first read, so even a
  // read-only call such as toString or visitFields fills every map slot.
  @Override
  public final ChildStringMap getStringMapField() { 
            ChildStringMap val = (ChildStringMap)getChild(_fidStringMapField);
            if (val == null) {
              setChild(_fidStringMapField, val = ChildStringMap.create());
            }
            return val;
          }  public final static int getLongMapFieldFieldId() { return 32751; }
  @Override
  public final ChildLongMap getLongMapField() { 
            ChildLongMap val = (ChildLongMap)getChild(_fidLongMapField);
            if (val == null) {
              setChild(_fidLongMapField, val = ChildLongMap.create());
            }
            return val;
          }  public final static int getByteXMapFieldFieldId() { return 32750; }
  @Override
  public final Child1XByteMap getByteXMapField() { 
            Child1XByteMap val = (Child1XByteMap)getChild(_fidByteXMapField);
            if (val == null) {
              setChild(_fidByteXMapField, val = Child1XByteMap.create());
            }
            return val;
          }  public final static int getCharXMapFieldFieldId() { return 32749; }
  @Override
  public final Child1XCharMap getCharXMapField() { 
            Child1XCharMap val = (Child1XCharMap)getChild(_fidCharXMapField);
            if (val == null) {
              setChild(_fidCharXMapField, val = Child1XCharMap.create());
            }
            return val;
          }  public final static int getShortXMapFieldFieldId() { return 32748; }
  @Override
  public final Child1XShortMap getShortXMapField() { 
            Child1XShortMap val = (Child1XShortMap)getChild(_fidShortXMapField);
            if (val == null) {
              setChild(_fidShortXMapField, val = Child1XShortMap.create());
            }
            return val;
          }  public final static int getIntXMapFieldFieldId() { return 32747; }
  @Override
  public final Child1XIntMap getIntXMapField() { 
            Child1XIntMap val = (Child1XIntMap)getChild(_fidIntXMapField);
            if (val == null) {
              setChild(_fidIntXMapField, val = Child1XIntMap.create());
            }
            return val;
          }  public final static int getLongXMapFieldFieldId() { return 32746; }
  @Override
  public final Child1XLongMap getLongXMapField() { 
            Child1XLongMap val = (Child1XLongMap)getChild(_fidLongXMapField);
            if (val == null) {
              setChild(_fidLongXMapField, val = Child1XLongMap.create());
            }
            return val;
          }  public final static int getFloatXMapFieldFieldId() { return 32745; }
  @Override
  public final Child1XFloatMap getFloatXMapField() { 
            Child1XFloatMap val = (Child1XFloatMap)getChild(_fidFloatXMapField);
            if (val == null) {
              setChild(_fidFloatXMapField, val = Child1XFloatMap.create());
            }
            return val;
          }  public final static int getDoubleXMapFieldFieldId() { return 32744; }
  @Override
  public final Child1XDoubleMap getDoubleXMapField() { 
            Child1XDoubleMap val = (Child1XDoubleMap)getChild(_fidDoubleXMapField);
            if (val == null) {
              setChild(_fidDoubleXMapField, val = Child1XDoubleMap.create());
            }
            return val;
          }  public final static int getStringXMapFieldFieldId() { return 32743; }
  @Override
  public final Child1XStringMap getStringXMapField() { 
            Child1XStringMap val = (Child1XStringMap)getChild(_fidStringXMapField);
            if (val == null) {
              setChild(_fidStringXMapField, val = Child1XStringMap.create());
            }
            return val;
          }  public final static int getEntityFieldFieldId() { return 32742; }
  // Only a different reference is stored, so passing the current entity again does nothing; null
  // empties the slot.
  @Override
  public final void setEntityField(final Child1 val)
  {
    if(readOnly)
    {
      throw new IllegalStateException("node is read only");
    }
    if (val != getEntityField())
    {
      setChild(_fidEntityField, val);
    }
  }

  @JsonIgnore()
  public final CollectionTestParent entityField(final Child1 val) { setEntityField(val); return this; }

  @Override
  public final Child1 getEntityField() { return (Child1)getChild(_fidEntityField); }
  // Throws ERogFieldNotSetException instead of returning null when the slot is empty.
  @Override
  @JsonIgnore
  public final Child1 getEntityFieldOrThrow() {
    if (!hasEntityField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getEntityField();
  }
  @Override
  @JsonIgnore
  public final Child1 getEntityField(final Child1 defaultIfNotSet)
  {
    return hasEntityField() ? getEntityField() : defaultIfNotSet;
  }

  @Override
  public final boolean hasEntityField() { return getChild(_fidEntityField) != null; }

  // Goes through setEntityField, so on a read-only node this throws as well.
  @Override
  public final void clearEntityField() { setEntityField(null); }
  public final boolean isDirty()
  {
    return _isDirty;
  }
  // Each call builds a new single-field schema (id 1, "XRogType") over the shared id and name
  // maps; each instance calls it once through the _schema initializer.
  public final static XbufSchema createSchema()
  {
    final XbufField[] fields = new XbufField[1];
    fields[0] = XbufVariableShortField.create((short)1, "XRogType");
    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
  }
  // Each serialize method first syncs dirty fields into the buffer, then copies exactly
  // getLength() bytes of the packet body.
  @Override
  public final byte[] serializeToByteArray()
  {
    sync();
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    final byte[] array = new byte[bodyBuffer.getLength()];
    bodyBuffer.getTo(0, array, 0, array.length);
    return array;
  }

  @Override
  public final ByteBuffer serializeToByteBuffer()
  {
    sync();
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
    bodyBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
  }

  @Override
  public final IOBuffer serializeToIOBuffer(final boolean useNative)
  {
    sync();
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
    bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
    return ioBuffer;
  }

  // Hands out this node's own packet with one more reference; the caller must dispose it.
  @Override
  public final PktPacket serializeToPacket()
  {
    sync();
    _packet.acquire();
    return _packet;
  }

  // Resets the container before decoding so no field from earlier content survives; the node is
  // not dirty afterwards because its fields now match the bytes.
  @Override
  public final CollectionTestParent deserializeFromByteArray(final byte[] array)
  {
    try {
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(array, 0, array.length);
      _isDirty = false;
      return this;
    } catch(final Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public final CollectionTestParent deserializeFromByteBuffer(final ByteBuffer buffer)
  {
    // mark and reset leave the caller's buffer position where it was, whether decoding succeeds or
    // fails.
    buffer.mark();
    try {
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(buffer, buffer.remaining());
      _isDirty = false;
      return this;
    } catch(final Exception e) {
      throw new RuntimeException(e);
    } finally {
      buffer.reset();
    }
  }

  // Copies the bytes of the given packet into this node's own packet, then disposes the given
  // packet in finally, so the caller's reference is always consumed, even on failure.
  @Override
  public final CollectionTestParent deserializeFromPacket(final PktPacket packet)
  {
    try {
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
      _isDirty = false;
      return this;
    } catch(final Exception e) {
      throw new RuntimeException(e);
    } finally {
      packet.dispose();
    }
  }
  // Writes dirty scalar fields into the backing buffer starting at the position syncPrepare
  // returns. syncDone and the dirty reset run in finally even when the boundary is
  // Integer.MAX_VALUE and nothing is written. xRogType (index 0) is written only if the boundary
  // is at most 0 and the container marks the field as having a value.
  @Override
  public final void sync()
  {
    if((_optimizationHints & 1) == 1) {
      _container.sync();
      return;
    }
    if(!_isDirty) {return;}

    final PktBuffer buffer = _container.getBackingBuffer();

    int pos = _container.syncPrepare();
    try {
      if(_lateSyncBoundary == Integer.MAX_VALUE) {return;}

      final boolean[] hasValues = _container.getHasValues();

      if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
        pos += _fldXRogType.sync(buffer, pos);
      }

    } finally {
      _container.syncDone();
      _isDirty = false;
    }
  }
  // True only when a packet is bound and it came from a pool.
  protected final boolean isPooled() {
    return _packet != null && _packet.getPool() != null;
  }  public final int desync(final PktBuffer buffer, int pos, final boolean frameOnly)
  {
    if((_optimizationHints & 1) == 1) {
      return 0;
    }
    if((_optimizationHints & 2) == 2) {
      return 0;
    }

    final int limit = buffer.getLength();
    int len = 0;
    if(pos + len >= limit) {
      return len;
    }
    short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    if(id == 1)
    {
      len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1l << 0)) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
      if(pos + len >= limit) {return len;}
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }

    return len;
  }

  @Override
  public final IStoreObject.EncodingType getContentEncodingType()
  {
    return IStoreObject.EncodingType.Xbuf;
  }

  @Override
  public final PktPacket serialize()
  {
    return serializeToPacket();
  }

  @Override
  public final CollectionTestParent deserialize(final PktPacket packet)
  {
    return deserializeFromPacket(packet);
  }

  // Matches id against the child-slot number 4 rather than the public field id 1; any other id
  // goes to the base class.
  public final IStoreObject setFieldValue(final int id, final Object val)
  {
    boolean processed = false;
    if(!processed && id == _fidXRogType) { _fldXRogType.setValue((Short)val); processed = true; }
    if(!processed) {
      super.setFieldValue(id, val);
    }
    return this;
  }
  // Uses a fresh mapper per call with auto-detection off, so only annotated members are written.
  // With metadata and no indent the result is {"metadata":M, "data": P}, where null names fall
  // back to "metadata" and "data". Dates use yyyyMMdd-HH:mm:ss.SSS in GMT, and non-runtime
  // exceptions are wrapped.
  @Override
  public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName)
  {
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
      if(includeMetadata) {
        final StringBuffer sb = new StringBuffer();
        sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
        sb.append(indent ? "\n" : " ");
        baos.write(sb.toString().getBytes("utf-8"));
      }
      mapper.writeValue(baos, this);
      if(includeMetadata) {
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }
      return new String(baos.toByteArray(), "utf-8");
    } catch(final Exception e) {
      if(e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new RuntimeException(e);
    }
  }

  @Override
  public final String toJsonString()
  {
    return toJsonString(false, null, null);
  }

  // Visits the scalar and the eleven children in JSON property order; reading the map getters
  // creates any missing maps.
  @Override
  protected final void visitFields(final RogGraphVisitor visitor)
  {
    visitField(visitor, "xRogType", getXRogType());
    visitField(visitor, "stringMapField", getStringMapField());
    visitField(visitor, "longMapField", getLongMapField());
    visitField(visitor, "byteXMapField", getByteXMapField());
    visitField(visitor, "charXMapField", getCharXMapField());
    visitField(visitor, "shortXMapField", getShortXMapField());
    visitField(visitor, "intXMapField", getIntXMapField());
    visitField(visitor, "longXMapField", getLongXMapField());
    visitField(visitor, "floatXMapField", getFloatXMapField());
    visitField(visitor, "doubleXMapField", getDoubleXMapField());
    visitField(visitor, "stringXMapField", getStringXMapField());
    visitField(visitor, "entityField", getEntityField());
  }

  public final static List<RogField<? extends RogNode, ?>> getFields()
  {
    return fields;
  }

  @Override
  public final boolean isValid()
  {
    return true;
  }

  // No constraints are checked, so the list is left unchanged; only a null list throws.
  @Override
  public final void getValidationErrors(final List<XString> results, final String errorPrefix)
  {
    if(results == null)
    {
      throw new IllegalStateException("Results list cannot be null.");
    }
    
  }
  // xRogType and entityField appear only when set, while the ten maps always appear as their
  // sizes. The counter c puts a comma before every entry except the first; with xRogType unset,
  // StringMapField=0 comes first with no comma.
  @Override
  public final String toString()
  {
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(" {");
    int c = 0;
    if(hasXRogType())
    {
      builder.append(0 == c++ ? "" : ",").append("XRogType").append('=').append(getXRogType());
    }
    builder.append(0 == c++ ? "" : ",").append("StringMapField").append('=').append(getStringMapField().size());
    builder.append(0 == c++ ? "" : ",").append("LongMapField").append('=').append(getLongMapField().size());
    builder.append(0 == c++ ? "" : ",").append("ByteXMapField").append('=').append(getByteXMapField().size());
    builder.append(0 == c++ ? "" : ",").append("CharXMapField").append('=').append(getCharXMapField().size());
    builder.append(0 == c++ ? "" : ",").append("ShortXMapField").append('=').append(getShortXMapField().size());
    builder.append(0 == c++ ? "" : ",").append("IntXMapField").append('=').append(getIntXMapField().size());
    builder.append(0 == c++ ? "" : ",").append("LongXMapField").append('=').append(getLongXMapField().size());
    builder.append(0 == c++ ? "" : ",").append("FloatXMapField").append('=').append(getFloatXMapField().size());
    builder.append(0 == c++ ? "" : ",").append("DoubleXMapField").append('=').append(getDoubleXMapField().size());
    builder.append(0 == c++ ? "" : ",").append("StringXMapField").append('=').append(getStringXMapField().size());
    if(hasEntityField())
    {
      builder.append(0 == c++ ? "" : ",").append("EntityField").append('=').append(getEntityField());
    }

    builder.append("}");
    return builder.toString();
  }
}
