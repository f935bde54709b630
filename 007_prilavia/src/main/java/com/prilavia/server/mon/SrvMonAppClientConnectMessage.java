/*
 * Holds a message with three fields, XRogType (wire id 1), AppName (id 16) and a nested
 * SrvMonAppClientInfo called ClientInfo (id 17), in an Xbuf field container inside a
 * reference-counted PktPacket. Setters write into schema field objects and mark the message dirty.
 * sync() then encodes the set fields into the packet's backing buffer, and desync() decodes them
 * in id order from a buffer, skipping fields left out of the class-wide interest mask. The same
 * content can be reached as JSON through Jackson-annotated accessors, and by name through the
 * static reflectableFields accessors. Class-wide field interest and optimization hints must be set
 * before the first instance is constructed, and the packet and nested ClientInfo are held through
 * acquire and dispose.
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

@AdmGenerated(compatLevel = "3.4.0", encoding = "Xbuf", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, typeId = 8, vfid = 32, ofid = 32)
@JsonPropertyOrder( { "xRogType","appName","clientInfo" })
public final class SrvMonAppClientConnectMessage extends RogNode implements ISrvMonAppClientConnectMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
  // Shared zero-length array, usable wherever an empty array of this type is needed without
  // allocating a new one.
  public static final SrvMonAppClientConnectMessage EMPTY_ARRAY[] = new SrvMonAppClientConnectMessage[0];

  // Packet whose body holds _container; this message holds one acquired reference to it, released
  // in dispose() or when setContentContainer replaces it.
  private PktPacket _packet;
  private XbufFieldContainer _container;
  // Schema index from which sync() rewrites fields. It keeps Java's default 0, which rewrites
  // every field, unless it is read from a container that receives its schema in
  // setContentContainer.
  private int _lateSyncBoundary;

  // Field objects are looked up from this instance's own _schema in the constructor, and every
  // getter and setter goes through them.
  private final XbufVariableShortField _fldXRogType;
  private final XbufStringField _fldAppName;
  private final SrvMonAppClientInfo.Field _fldClientInfo;
  private final XbufSchema _schema;

  // Read once at class load from the runtime property, defaulting to true when it is not set.
  static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

  // By-name accessor for XRogType used by the reflection methods; a null value clears the field
  // instead of setting it.
  private static final RogField<SrvMonAppClientConnectMessage, Short> _accXRogType = new RogField<SrvMonAppClientConnectMessage, Short>(0, "xRogType", SrvMonAppClientConnectMessage.class, "xRogType", Short.class, null) {
    private static final long serialVersionUID = 1L;

    @Override
    public final void setValue(SrvMonAppClientConnectMessage node, Short value) {
      if (value == null) {
        node.clearXRogType();
      } else {
        node.setXRogType(value);
      }
    }

    @Override
    public final Short getValue(SrvMonAppClientConnectMessage node) {
      return node.getXRogType();
    }

    @Override
    public final boolean appendValueTo(SrvMonAppClientConnectMessage node, XString target) {
      // Returns false when unset, so callers can tell an absent field from an appended value.
      if (!node.hasXRogType()) return false;
      target.append(node.getXRogType());
      return true;
    }

    @Override
    public final boolean isFieldSet(SrvMonAppClientConnectMessage node) {
      return node.hasXRogType();
    }
  };

  private static final RogField<SrvMonAppClientConnectMessage, String> _accAppName = new RogField<SrvMonAppClientConnectMessage, String>(0, "appName", SrvMonAppClientConnectMessage.class, "appName", String.class, null) {
    private static final long serialVersionUID = 1L;

    @Override
    public final void setValue(SrvMonAppClientConnectMessage node, String value) {
      if (value == null) {
        node.clearAppName();
      } else {
        node.setAppName(value);
      }
    }

    @Override
    public final String getValue(SrvMonAppClientConnectMessage node) {
      return node.getAppName();
    }

    @Override
    public final boolean appendValueTo(SrvMonAppClientConnectMessage node, XString target) {
      if (!node.hasAppName()) return false;
      // Appends the stored XString directly rather than building a String; a null or uninitialized
      // raw value counts as absent.
      XString value = node._fldAppName.getRawValue();
      if (value == null || !value.isInitialized()) return false;
      target.append(value);
      return true;
    }

    @Override
    public final boolean isFieldSet(SrvMonAppClientConnectMessage node) {
      return node.hasAppName();
    }
  };

  /**
   * Map of fieldName -> SrvMonAppClientConnectMessage field accessor.
   */
  private static final HashMap<String, RogField<SrvMonAppClientConnectMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppClientConnectMessage, ?>>(2);
  static {
    // Capitalized and lower-case spellings map to the same accessor, so single-name lookups accept
    // either. ClientInfo has no entry here, so a single-name lookup of it finds no accessor.
    reflectableFields.put("XRogType", _accXRogType);
    reflectableFields.put("xRogType", _accXRogType);
    reflectableFields.put("AppName", _accAppName);
    reflectableFields.put("appName", _accAppName);
  }

  // Bit 0x1 marks XRogType and 0x2 marks AppName. It is written to and read from JSON under this
  // name, filled by syncFieldBitmask and applied by desyncFieldBitmask.
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask;
  // Class-wide mask of fields to decode, shared by all instances; while null, desync decodes every
  // field.
  private static long[] _fieldInterestBitmask;
  // Set by every constructor; once true, setFieldInterest and optimizeFor throw.
  private static volatile boolean _objectInstantiated;
  private boolean _isDirty;

  // Bit flags for optimizeFor that can be combined, for example 3 sets both.
  public static final int SPARSE_CONTENT = 1;
  public static final int SPARSE_INTEREST = 2;
  private static int _optimizationHints;

  // Applied to a container only when it first receives its schema in setContentContainer, so a
  // change affects only containers set up afterwards.
  private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

  // Maps wire id to schema index (1 to 0, 16 to 1, 17 to 2), and fieldMapByName maps names to the
  // same indexes; both go into every schema and must match the field order in createSchema.
  private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0, 0.5);
  private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);
  static {
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);
    fieldMapById.put(16, 1);
    fieldMapByName.put("AppName", 1);
    fieldMapById.put(17, 2);
    fieldMapByName.put("ClientInfo", 2);
  }

  // Creates a message with no id on a new packet from the shared packet factory.
  SrvMonAppClientConnectMessage() {
    this(null, PktFactory.getInstance().createPacket(1052648));
  }

  SrvMonAppClientConnectMessage(UUID id, PktPacket packet) {
    // These values match typeId 8, vfid 32 and ofid 32 in the factory annotation on this class.
    super((short) 32, (short) 32, (short) 8, id, false);

    // The schema must exist before the field lookups below; each cast relies on createSchema
    // putting that field type at that id.
    _schema = createSchema();
    _fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
    _fldAppName = (XbufStringField) _schema.field((short) 16);
    _fldClientInfo = (SrvMonAppClientInfo.Field) _schema.field((short) 17);

    _fieldBitmask = new long[1];
    // From here on, class-wide field interest and optimization hints are locked for the life of
    // the class.
    _objectInstantiated =  true;
    varintDesyncLength = new XbufField.VarintDesyncLength();
    // Binding to the packet comes after the field objects are assigned, because
    // setContentContainer may write XRogType through them.
    setContentContainer(packet);
    setMessageReflector(this);
  }

  /*
   * 
   * Factory Methods
   * 
   */

  public static SrvMonAppClientConnectMessage create()
  {
    return SrvMonFactory.createSrvMonAppClientConnectMessage();
  }

  public static SrvMonAppClientConnectMessage create(UUID id)
  {
    return SrvMonFactory.createSrvMonAppClientConnectMessage(id);
  }

  public static SrvMonAppClientConnectMessage createFromXbufContainerPacket(PktPacket packet)
  {
    return SrvMonFactory.createSrvMonAppClientConnectMessageFromXbufContainerPacket(packet);
  }

  public static SrvMonAppClientConnectMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
  {
    return SrvMonFactory.createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(serializedPacket);
  }

  public static SrvMonAppClientConnectMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
  {
    return SrvMonFactory.createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(serializedPacket);
  }

  public static SrvMonAppClientConnectMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
  {
    return SrvMonFactory.createSrvMonAppClientConnectMessageFromSerializedXbufContainer(serializedContainer);
  }

  public static SrvMonAppClientConnectMessage createFromSerializedXbufContainer(byte[] serializedContainer)
  {
    return SrvMonFactory.createSrvMonAppClientConnectMessageFromSerializedXbufContainer(serializedContainer);
  }

  public static SrvMonAppClientConnectMessage createFromRawJson(String json)
  {
    return SrvMonFactory.createSrvMonAppClientConnectMessageFromRawJson(json);
  }

  public static SrvMonAppClientConnectMessage createFromJson(String json)
  {
    return SrvMonFactory.createSrvMonAppClientConnectMessageFromJson(json);
  }

  public static SrvMonAppClientConnectMessage createFrom(java.nio.ByteBuffer serializedContainer)
  {
    return SrvMonAppClientConnectMessage.createFromSerializedXbufContainer(serializedContainer);
  }

  public static SrvMonAppClientConnectMessage createFrom(byte[] serializedContainer)
  {
    return SrvMonAppClientConnectMessage.createFromSerializedXbufContainer(serializedContainer);
  }

  /*
   * Static Methods
   */

  public static final void setDesyncPolicy(XbufDesyncPolicy val)
  {
    _desyncPolicy = val;
  }

  public static final XbufDesyncPolicy getDesyncPolicy()
  {
    return _desyncPolicy;
  }

  // Replaces any earlier mask. XRogType is always kept, AppName is kept if 16 is listed, and
  // ClientInfo if 17 is listed, which also passes the same list to SrvMonAppClientInfo. Example:
  // [17] gives 0x1 | 0x4 = 0x5, so AppName bytes are skipped when decoding.
  public static final void setFieldInterest(List<Integer> fieldIds)
  {
    if (_objectInstantiated) {
      throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    }

    _fieldInterestBitmask = new long[1];
    _fieldInterestBitmask[0] |= 0x1L;
    if (fieldIds.contains(16)) {
      _fieldInterestBitmask[0] |= 0x2L;
    }
    if (fieldIds.contains(17)) {
      _fieldInterestBitmask[0] |= 0x4L;
      SrvMonAppClientInfo.setFieldInterest(fieldIds);
    }
  }


  private final void setContentContainer(PktPacket packet)
  {
    // Tags slot 3 of the new packet with this message; the old packet's tag is cleared below
    // before it is released.
    packet.setTag(3, this);
    _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
    // Only a container with no schema yet is configured. A container that already has one keeps
    // its desyncer, policy and interest, and _lateSyncBoundary is not read again.
    if (_container.getSchema() == null) {
      _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
      _lateSyncBoundary =  _container.getLateSyncBoundaryFieldNumber();
    }

    // A container not filled by decoding gets XRogType stamped with this node's type, so new
    // messages carry their type in their content.
    if (!_container.getWasDesyncd()) {
      setXRogType(getType());
    }

    setMessage(ENCODING_TYPE_XBUF, packet);

    // The previous packet is released only after the new one is bound; on the first call from the
    // constructor _packet is still null.
    if (_packet != null) {
      _packet.setTag(3, null);
      _packet.dispose();
    }

    _packet = packet;
    // This acquire is balanced by the dispose in dispose() or by the release above when the packet
    // is replaced.
    _packet.acquire();
  }

  // Releases this message's reference to the nested ClientInfo without clearing the field itself;
  // it runs before decoding resets the container and on the final dispose.
  private final void clearFieldReferences()
  {
    if (getClientInfo() != null) getClientInfo().dispose();
  }

  public final void clearContent()
  {
    clearXRogType();
    clearAppName();
    // The nested object's content is wiped only when this message is its sole owner, so other
    // holders keep their data; clearClientInfo then drops this message's reference.
    if (getClientInfo() != null && getClientInfo().getOwnerCount() == 1) getClientInfo().clearContent();
    clearClientInfo();
  }

  // Copies the presence of the two scalar fields into _fieldBitmask. ClientInfo has no bit here
  // and syncs its own mask, so JSON output written after this call shows which fields were set.
  public final void syncFieldBitmask()
  {
    // XRogType
    if (hasXRogType()) {
      _fieldBitmask[0] |= 0x1L;
    } else {
      _fieldBitmask[0] &= ~0x1L;
    }

    // AppName
    if (hasAppName()) {
      _fieldBitmask[0] |= 0x2L;
    } else {
      _fieldBitmask[0] &= ~0x2L;
    }

    // ClientInfo
    if (getClientInfo() != null) {
      getClientInfo().syncFieldBitmask();
    }
  }

  // Inverse of syncFieldBitmask, used after reading JSON: any scalar whose bit is 0 is cleared.
  // For example, a mask of 0x1 clears AppName even if the JSON also supplied an appName value.
  public final void desyncFieldBitmask()
  {
    // XRogType
    if ((_fieldBitmask[0] & 0x1L) == 0L) {
      clearXRogType();
    }

    // AppName
    if ((_fieldBitmask[0] & 0x2L) == 0L) {
      clearAppName();
    }

    // ClientInfo
    if (getClientInfo() != null) {
      getClientInfo().desyncFieldBitmask();
    }
  }

  public final PktBuffer getBackingBuffer()
  {
    return _container.getBackingBuffer();
  }

  // Same lock as setFieldInterest; the new value replaces earlier hints rather than being OR-ed
  // into them.
  public static final void optimizeFor(int val)
  {
    if (_objectInstantiated) {
      throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    }
    _optimizationHints = val;
  }

  /*
   * 
   * IStoreObject
   * 
   */

  @Override
  public final PktPacket getPacket()
  {
    return _packet;
  }

  /*
   * 
   * IProtobufable
   * 
   */

  @Override
  public final Message serializeToProtobuf()
  {
    throw new UnsupportedOperationException();
  }

  /*
   * 
   * IJsonable
   * 
   */

  public final String serializeToRawJson()
  {
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      // Uses the factory's shared mapper; an unchecked exception is rethrown as is, while a
      // checked one is wrapped in RuntimeException.
      SrvMonFactory.mapper.writeValue(baos, this);
      return new String(baos.toByteArray(), "utf-8");
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else {
        throw new RuntimeException(e);
      }
    }
  }

  @Override
  public final String serializeToJson()
  {
    // Syncing first makes the written _xFieldBitmask_ match current field presence;
    // serializeToRawJson alone writes whatever mask was last synced.
    syncFieldBitmask();
    return serializeToRawJson();
  }

  @Override
  public final SrvMonAppClientConnectMessage deserializeFromProtobuf(Message message)
  {
    throw new UnsupportedOperationException();
  }

  public final SrvMonAppClientConnectMessage deserializeFromRawJson(String json)
  {
    try {
      // Content is cleared first so fields missing from the JSON keep no old values; Jackson then
      // updates this instance in place through its annotated setters. Any failure is wrapped in
      // RuntimeException.
      clearContent();
      SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public final SrvMonAppClientConnectMessage deserializeFromJson(String json)
  {
    // After the raw read, the bitmask taken from the JSON decides which scalar fields remain set.
    deserializeFromRawJson(json);
    desyncFieldBitmask();
    return this;
  }

  /*
   * 
   * IReadOnly
   * 
   */

  @Override
  public final void setAsReadOnly()
  {
    // Marks the nested ClientInfo read-only too, so its setters are locked along with this node's.
    super.setAsReadOnly();
    if (getClientInfo() != null) getClientInfo().setAsReadOnly();
  }

  /*
   * 
   * IDisposable
   * 
   */

  @Override
  public int dispose()
  {
    // super.dispose returns the remaining reference count. Only at 0 are the nested and packet
    // references released and the bitmask and dirty flag reset, leaving the instance ready for
    // undispose.
    int count = super.dispose();
    if (count == 0) {
      clearFieldReferences();
      _packet.dispose();
      Arrays.fill(_fieldBitmask, 0L);
      _isDirty = false;
    }
    return count;
  }

  @Override
  public void undispose(UUID id)
  {
    // Reverses a final dispose: XRogType is stamped again unless the content came from decoding,
    // and the packet released in dispose() is acquired again.
    super.undispose(id);
    if (!_container.getWasDesyncd()) {
      setXRogType(getType());
    }
    _packet.acquire();
  }

  /*
   * 
   * ISrvMonAppClientConnectMessage
   * 
   */

  public static final int getXRogTypeFieldId()
  {
    return 1;
  }

  @JsonProperty("xRogType")
  public final void setXRogType(short val)
  {
    // Throws on a read-only node; every successful set marks the message dirty so the next sync
    // rewrites the buffer.
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldXRogType.setValue(val);
    _isDirty = true;
  }

  // Included in JSON whatever the mapper's default inclusion rule is.
  @JsonProperty("xRogType")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getXRogType()
  {
    return _fldXRogType.getValue();
  }

  @JsonIgnore
  public final void setXRogTypeFrom(XbufVariableShortField val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Copies the value from another field of the same type; a null source is rejected rather than
    // treated as a clear.
    if (val == null) throw new IllegalArgumentException("val cannot be null");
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

  public static final int getAppNameFieldId()
  {
    return 16;
  }

  @JsonProperty("appName")
  @Override
  public final void setAppName(String val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // A null argument clears the field instead of storing null, so hasAppName then returns false.
    if (val != null) {
      _fldAppName.setValue(val);
    } else {
      _fldAppName.clearValue();
    }
    _isDirty = true;
  }

  @Override
  @JsonProperty("appName")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getAppName()
  {
    return _fldAppName.getValue();
  }

  /**
   * Stores the given immutable XString without copying it; an uninitialized or null value clears the field.
   */
  @Override
  @JsonIgnore
  public final void lendAppName(XString val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // The null or uninitialized case goes through setAppName, which clears and marks dirty. A
    // mutable XString is rejected because it would be stored by reference.
    if (!val.isInitialized() || val.isNull()) {
      setAppName((String)null);
    } else if (!val.isImmutable()) {
      throw new IllegalArgumentException("value is mutable");
    } else {
      _fldAppName.setValue(val);
      _isDirty = true;
    }
  }

  @Override
  @JsonIgnore
  public final void setAppNameFrom(long val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldAppName.setValueFrom(val);
    _isDirty = true;
  }

  @Override
  @SuppressWarnings("unchecked")
  @JsonIgnore
  public final <T extends XString> T getAppNameTo(XString.Factory<T> factory)
  {
    // Wraps the raw stored value through the caller's factory, and returns null when no raw value
    // is stored.
    final XString val = getAppNameUnsafe();
    if (val != null) {
      return factory.create(val, false);
    }
    return null;
  }

  @Override
  @JsonIgnore
  public final void setAppNameFrom(XString val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // A null or null-valued XString clears the field; otherwise the contents are copied in.
    if (val == null || val.isNull()) {
      _fldAppName.clearValue();
    } else {
      _fldAppName.setValueFrom(val);
    }
    _isDirty = true;
  }

  /**
   * The caller provides the XString target.
   * 
   * @param val The target XString.
   */
  @Override
  @JsonIgnore
  public final void getAppNameTo(XString val)
  {
    _fldAppName.getValueTo(val);
  }

  /**
   * Gets the stored XString value without copying the contents into a user provided XString. <b>Since the contents will not be copied, changes to the
   * retrieved XString value or using it after it goes out of scope will result in undefined behaviors.</b>
   */
  @Override
  @JsonIgnore
  public final XString getAppNameUnsafe()
  {
    return _fldAppName.getRawValue();
  }

  @JsonIgnore
  public final void setAppNameFrom(XbufStringField val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Copies from another string field; a null source is rejected rather than treated as a clear.
    if (val == null) throw new IllegalArgumentException("val cannot be null");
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

  public static final int getClientInfoFieldId()
  {
    return 17;
  }

  @JsonProperty("clientInfo")
  @Override
  public final void setClientInfo(SrvMonAppClientInfo val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // The stored value is not acquired here, so the caller's reference passes to this message. A
    // different existing value is disposed first, while re-setting the same instance leaves it
    // alone; null clears the field.
    final SrvMonAppClientInfo existing = getClientInfo();
    if (existing != null && val != existing) {
      existing.dispose();
    }
    if (val != null) {
      _fldClientInfo.setValue(val);
    } else {
      _fldClientInfo.clearValue();
    }
    _isDirty = true;
  }

  /**
   * Acquires a reference on the given value before storing it, so the caller keeps its own reference.
   */
  @Override
  public final void lendClientInfo(SrvMonAppClientInfo val)
  {
    if (val != null) val.acquire();
    setClientInfo(val);
  }

  @Override
  @JsonProperty("clientInfo")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final SrvMonAppClientInfo getClientInfo()
  {
    return _fldClientInfo.getValue();
  }

  /**
   * Returns the value with an acquired reference that the caller must dispose.
   */
  @Override
  public final SrvMonAppClientInfo takeClientInfo()
  {
    final SrvMonAppClientInfo val = getClientInfo();
    if (val != null) val.acquire();
    return val;
  }

  @Override
  public final boolean hasClientInfo()
  {
    return _fldClientInfo.hasValue();
  }

  @Override
  public final void clearClientInfo()
  {
    // Releases this message's reference before clearing, so the nested object is no longer held by
    // this owner.
    final SrvMonAppClientInfo existing = getClientInfo();
    if (existing != null) {
      existing.dispose();
    }
    _fldClientInfo.clearValue();
    _isDirty = true;
  }

  /**
   * Checks whether internal state is in a dirty state (I.e. has been modified since the last serialize or deserialize).
   */
  public final boolean isDirty()
  {
    return _isDirty;
  }

  /*
   * Xbuf serialization support and methods
   */

  /**
   * Creates an Xbuf schema for SrvMonAppClientConnectMessage fields.
   */
  public static final XbufSchema createSchema()
  {
    // Array order sets schema indexes 0, 1 and 2, which must match the static id and name maps and
    // the index order used in sync().
    XbufField fields[] = new XbufField[3];
    fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
    fields[1] = XbufStringField.create((short) 16, "AppName");
    fields[2] = SrvMonAppClientInfo.Field.create((short) 17, "ClientInfo");
    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
  }

  @Override
  public final byte[] serializeToByteArray()
  {
    // sync() runs first so the body reflects the latest field changes; then exactly the body's
    // length in bytes is copied out.
    sync();
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    final byte array[] = new byte[bodyBuffer.getLength()];
    bodyBuffer.getTo(0, array, 0, array.length);
    return array;
  }

  @Override
  public final java.nio.ByteBuffer serializeToByteBuffer()
  {
    sync();
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    // Allocates a heap buffer sized to the synced body and copies the body into it.
    final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
    bodyBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
  }

  @Override
  public final IOBuffer serializeToIOBuffer(boolean useNative)
  {
    sync();
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    // useNative is passed straight to IOBuffer.create; the caller owns the returned buffer.
    final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
    bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
    return ioBuffer;
  }

  @Override
  public final PktPacket serializeToPacket()
  {
    // The caller receives an extra acquired reference to the shared packet and must dispose it.
    sync();
    _packet.acquire();
    return _packet;
  }

  @Override
  public final SrvMonAppClientConnectMessage deserializeFromByteArray(byte array[])
  {
    try {
      // The nested reference is dropped and the container reset before decoding, so earlier
      // content does not survive. The dirty flag is cleared because the fields now match the
      // bytes, and any failure is wrapped in RuntimeException.
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(array, 0, array.length);
      _isDirty = false;
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public final SrvMonAppClientConnectMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
  {
    // Decoding reads buffer.remaining() bytes from the current position; mark and the reset in
    // finally restore the caller's position even when decoding fails.
    buffer.mark();
    try {
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(buffer, buffer.remaining());
      _isDirty = false;
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      buffer.reset();
    }
  }

  @Override
  public final SrvMonAppClientConnectMessage deserializeFromPacket(PktPacket packet)
  {
    try {
      clearFieldReferences();
      _container.reset();
      // Copies the given packet's body bytes into this message's own packet. The given packet is
      // disposed in finally whether or not decoding succeeds, so the caller hands over its
      // reference.
      _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
      _isDirty = false;
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      packet.dispose();
    }
  }

  @Override
  public final void sync()
  {
    // With SPARSE_CONTENT, all encoding is left to the container and the dirty flag is neither
    // checked nor cleared.
    if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
      _container.sync();
      return;
    }

    if (!_isDirty) return;
    final PktBuffer buffer = _container.getBackingBuffer();
    // syncPrepare gives the start position for field writes; the finally block still calls
    // syncDone and clears the dirty flag after the early return below.
    int pos = _container.syncPrepare();
    try {
      // A boundary of Integer.MAX_VALUE means no field is rewritten by this method.
      if (_lateSyncBoundary == Integer.MAX_VALUE) {
        return;
      }

      final boolean[] hasValues = _container.getHasValues();

      // The field at index i is written only when i >= boundary, and only if hasValues marks it
      // set, with pos advanced by the bytes written. For example, boundary 1 skips XRogType and
      // writes AppName, then ClientInfo.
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
        if (hasValues[_fldClientInfo.index]) {
          pos += _fldClientInfo.sync(buffer, pos);
        }
      }
    } finally {
      _container.syncDone();
      _isDirty = false;
    }
  }

  @Override
  protected final boolean isPooled()
  {
    // True only when a packet is bound and that packet came from a pool.
    return _packet != null && _packet.getPool() != null;
  }

  /**
   * 
   * Copying
   * 
   */

  @Override
  public final SrvMonAppClientConnectMessage copy()
  {
    // Copies by round trip: serialize into a native IOBuffer (which syncs), decode into a new
    // instance, release the buffer, then let copyCopyableFieldsToCopy carry over state outside the
    // encoded bytes.
    final IOBuffer buffer = serializeToIOBuffer(true);
    final SrvMonAppClientConnectMessage copy = SrvMonAppClientConnectMessage.create();
    copy.deserializeFromByteBuffer(buffer.getBuffer());
    buffer.dispose();
    copyCopyableFieldsToCopy(copy);
    return copy;
  }

  /*
   * Desync
   */

  private final XbufField.VarintDesyncLength varintDesyncLength;

  // Decodes fields in wire id order 1, 16, 17 from pos and returns the bytes consumed, or 0 under
  // either sparse hint. Each step handles the next id only if it matches, so absent fields are
  // passed over: a buffer holding ids 16 then 17 fails the id 1 check, decodes AppName, then
  // ClientInfo. Any other id ends decoding with the count so far.
  public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
  {
    if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
    if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

    int limit = buffer.getLength();
    int len = 0, id;
    // Decoding stops once consumed bytes reach the buffer's length; the same check follows each
    // field.
    if (pos + len >= limit) return len;
    id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    if (id == 1) {
      // With an interest mask whose bit is 0, the field's bytes are skipped rather than decoded;
      // with no mask set, every field is decoded.
      if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1L) == 0L) {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      } else {
        len += _fldXRogType.desync(buffer, pos + len, frameOnly);
		}
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 16) {
      if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2L) == 0L) {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      } else {
        len += _fldAppName.desync(buffer, pos + len, frameOnly);
		}
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 17) {
      if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4L) == 0L) {
        len += XbufField.skip(buffer, pos + len, varintDesyncLength);
      } else {
        len += _fldClientInfo.desync(buffer, pos + len, frameOnly);
		}
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    return len;
  }

  @Override
  public boolean needsSync()
  {
    return false;
  }

  /*
   * 
   * Automatic field reflection
   * 
   * These methods enable the node to be introspected as a Map
   * 
   */

  @Override
  public final boolean fieldExists(Object message, String name)
  {
    // Known accessor names answer directly; any other name or dotted path is checked through
    // UtlReflection on the message argument.
    if (name == null) throw new IllegalArgumentException("name cannot be null");

    if (reflectableFields.containsKey(name)) {
      return true;
    }

    return UtlReflection.hasPath(message, name);
  }

  @Override
  public final boolean isFieldReflectable(Object message, String name)
  {
    if (name == null) throw new IllegalArgumentException("name cannot be null");

    if (reflectableFields.containsKey(name)) {
      return true;
    }

    // Resolves the named property's return type. A null type or an array counts as not
    // reflectable, while enums, primitives, Date, Currency, String and any XString subtype count
    // as reflectable.
    Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
    if (c == null || c.isArray()) {
      return false;
    }

    if (c.isEnum() || c.isPrimitive()) {
      return true;
    } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final String getFieldValueAsString(Object message, String name)
  {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    // Splits on dots, so "clientInfo.appName" becomes two path components.
    return getFieldValueAsString(message, name.split("\\."));
  }

  @Override
  public final String getFieldValueAsString(Object message, String pathComponents[])
  {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }

    // A multi-component path is resolved through UtlReflection starting at component 0 on this
    // node, not on the message argument. A single component uses only reflectableFields and yields
    // null when no accessor exists or its value is null.
    if (pathComponents.length != 1) {
      Object object = UtlReflection.getProperty(this, 0, pathComponents);
      return object == null ? null : String.valueOf(object);
    }

    RogField<SrvMonAppClientConnectMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      Object val = accessor.getValue(this);
      if (val != null) {
        return val.toString();
      }
    }
    return null;
  }

  @Override
  public final XString getFieldValueAsRawString(Object message, String name)
  {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    return getFieldValueAsRawString(message, name.split("\\."));
  }

  @Override
  public final XString getFieldValueAsRawString(Object message, String pathComponents[])
  {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }

    if (pathComponents.length != 1) {
      Object object = UtlReflection.getProperty(this, 0, pathComponents);
      // The reflected object's toString() is wrapped in a new XString; an unresolved path yields
      // null.
      return object == null ? null : XString.create(object.toString());
    }

    RogField<SrvMonAppClientConnectMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      Object val = accessor.getValue(this);
      if (val != null) {
        return XString.create(val.toString());
      }
    }
    return null;
  }

  @Override
  public final boolean appendFieldValueTo(Object message, String name, XString target)
  {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    return appendFieldValueTo(message, name.split("\\."), target);
  }

  @Override
  public final boolean appendFieldValueTo(Object node, String pathComponents[], XString target)
  {
    if (pathComponents == null || pathComponents.length == 0) {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }

    if (pathComponents.length != 1) {
      // A multi-component path appends the reflected object's toString() and returns false when it
      // resolves to null.
      Object object = UtlReflection.getProperty(this, 0, pathComponents);
      if (object == null) {
        return false;
      } else {
        target.append(object.toString());
        return true;
      }
    }

    RogField<SrvMonAppClientConnectMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      // The accessor returns false when the field is unset, leaving target unchanged.
      return accessor.appendValueTo(this, target);
    } else {
      return false;
    }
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
  public final SrvMonAppClientConnectMessage deserialize(PktPacket packet)
  {
    return deserializeFromPacket(packet);
  }

  @SuppressWarnings("unused")
  @Override
  public final IStoreObject setFieldValue(int id, Object val)
  {
    return this;
  }

  @Override
  public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
    // Builds a new mapper on each call that sees only annotated members, so the output holds
    // exactly the @JsonProperty fields. Indentation comes from the nv.indent.json property
    // (default false), and dates use the given pattern in GMT.
    final ObjectMapper mapper = new ObjectMapper();
    boolean indent = XRuntime.getValue("nv.indent.json", false);
    mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
      .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
      .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
      .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
      .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
      .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
      .configure(SerializationFeature.INDENT_OUTPUT, indent)
      ;
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);

    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      // With metadata, the payload is wrapped; unindented with null names it gives {"metadata":M,
      // "data": P}, where M comes from metadataToJsonString() and P is this message's JSON.
      if (includeMetadata) {
        StringBuffer sb = new StringBuffer();
        sb
          .append("{\"")
          .append(metadataObjectName == null ? "metadata" : metadataObjectName)
          .append("\":");
        sb
          .append(metadataToJsonString())
          .append(",");
        sb.append(indent ? "\n" : " ");
        sb
          .append("\"")
          .append(payloadObjectName == null ? "data" : payloadObjectName)
          .append("\":");
        sb.append(indent ? "\n" : " ");

        baos.write(sb.toString().getBytes("utf-8"));
      }
      mapper.writeValue(baos, this);
      if (includeMetadata) {
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }
      return new String(baos.toByteArray(), "utf-8");
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else {
        throw new RuntimeException(e);
      }
    }
  }

  @Override
  public final String toJsonString()
  {
    return toJsonString(false, null, null);
  }

  // --------------------------------------------------
  // RogNode
  // --------------------------------------------------

  @Override
  protected final void visitFields(RogGraphVisitor visitor)
  {
    // Visits the three fields in schema order, with ClientInfo passed as the nested node.
    visitField(visitor, "xRogType", getXRogType());
    visitField(visitor, "appName", getAppName());
    visitField(visitor, "clientInfo", getClientInfo());
  }

  @Override
  public final String toString()
  {
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

    final StringBuilder builder = new StringBuilder();
    // The base node text is followed by the fields in braces, for example
    // {XRogType=<type>,AppName=null,ClientInfo=null} when only XRogType is set.
    builder.append(super.toString());
    builder.append(" {");
    builder.append("XRogType=").append(getXRogType());
    builder.append(",");
    builder.append("AppName=").append(getAppName());
    builder.append(",");
    builder.append("ClientInfo=").append(getClientInfo());
    builder.append("}");
    return builder.toString();
  }

  /*
   * 
   * PacketBody
   * 
   */

  public static final class PacketBody extends PktBodyXbufContainer
  {
    /**
     * Private, so instances come only from the create methods; create(props) always asks for a
     * direct body, and create() passes null properties.
     */
    private PacketBody(Properties props, boolean direct)
    {
      super(1052648, props, direct);
    }

    @SuppressWarnings("unused")
    public static PktBody create(Properties props)
    {
      return new PacketBody(props, true);
    }

    public static PktBody create()
    {
      return create(null);
    }
  }
}
