/*
 * Holds one stuck-application alert as seven optional fields encoded in a binary Xbuf container
 * inside a packet, and converts it to and from bytes, packets and JSON. Setters write into field
 * codecs taken from a schema built per instance and mark the node dirty; sync later encodes
 * present fields into the container's backing buffer, and desync walks wire bytes back into the
 * same codecs while honouring a class-wide field-interest mask. A one-bit-per-field presence mask
 * is carried through JSON so unset numeric fields survive a round trip. The class-wide settings
 * setFieldInterest and optimizeFor must be called before the first instance is constructed, and
 * the packet's reference count is kept balanced through acquire and dispose.
 */
package com.prilavia.server.mon.alert;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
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
import com.prilavia.xbuf.XbufVariableIntField;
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
 * Payload of an alert indicating that the application appears to be "stuck". It carries the last
 * event processed timestamp, the last commit completion timestamp and the incomplete commit count,
 * with a "Reason" and "Description" describing the most likely cause.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", buildInfo="nvx-talon 3.5.0 (raven)", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM")
@AdmFactoryInfo(factoryClass=SrvMonAlertFactory.class, vfid=35, ofid=35, typeId=7)
@JsonPropertyOrder(value={"xRogType","timestamp","lastEventProcessedTimestamp","lastCommitCompletionTimestamp","incompleteCommitCount","reason","description"})
public final class SrvMonAppStuckAlertMessage extends RogNode implements ISrvMonAppStuckAlertMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable  {
  // Shared zero-length array, so callers that need an empty result of this type do not have to
  // allocate one.
  public final static SrvMonAppStuckAlertMessage[] EMPTY_ARRAY = new SrvMonAppStuckAlertMessage[0];

  // Packet that owns the encoded bytes; this node holds one acquired reference to it, which
  // setContentContainer releases when the packet is replaced and dispose releases when the node's
  // count reaches zero.
  private PktPacket _packet;
  // Container taken from the packet body; it supplies the backing buffer, the has-value flags read
  // by sync, and the late-sync boundary.
  private XbufFieldContainer _container; 
  // Field index from which sync writes values itself. It is read from the container only when this
  // node first installs its schema there; otherwise it keeps Java's default of zero, so every
  // field index passes the test. Integer.MAX_VALUE makes sync write no fields.
  private int _lateSyncBoundary;

  // Field codecs looked up from this instance's schema by wire id. Every accessor below reads and
  // writes through them, so they must be assigned before setContentContainer stamps the type
  // field.
  private final XbufVariableShortField _fldXRogType;
  private final XbufVariableLongField _fldTimestamp;
  private final XbufVariableLongField _fldLastEventProcessedTimestamp;
  private final XbufVariableLongField _fldLastCommitCompletionTimestamp;
  private final XbufVariableIntField _fldIncompleteCommitCount;
  private final XbufStringField _fldReason;
  private final XbufStringField _fldDescription;

  // Built per instance by createSchema, and given the class's field-interest mask when it is first
  // installed on a container.
  private final XbufSchema _schema;
  static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);


  // Reflection accessor for index 0. Setting null clears the field instead of storing a value, and
  // appendValueTo returns false without touching target when the field is unset.
  private static final RogField<SrvMonAppStuckAlertMessage, Short> _accXRogType = new RogField<SrvMonAppStuckAlertMessage, Short>(0, "xRogType", SrvMonAppStuckAlertMessage.class, "xRogType", Short.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(SrvMonAppStuckAlertMessage node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }
    @Override public final Short getValue(SrvMonAppStuckAlertMessage node) { return node.getXRogType(); }
    @Override public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) { if (!node.hasXRogType()) return false; target.append(node.getXRogType()); return true; }
    @Override public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) { return node.hasXRogType(); }
  };
  // Same accessor pattern for Timestamp; the long is boxed on read and unboxed on write.
  private static final RogField<SrvMonAppStuckAlertMessage, Long> _accTimestamp = new RogField<SrvMonAppStuckAlertMessage, Long>(0, "timestamp", SrvMonAppStuckAlertMessage.class, "timestamp", Long.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(SrvMonAppStuckAlertMessage node, Long value) { if (value == null) node.clearTimestamp(); else node.setTimestamp(value); }
    @Override public final Long getValue(SrvMonAppStuckAlertMessage node) { return node.getTimestamp(); }
    @Override public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) { if (!node.hasTimestamp()) return false; target.append(node.getTimestamp()); return true; }
    @Override public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) { return node.hasTimestamp(); }
  };
  private static final RogField<SrvMonAppStuckAlertMessage, Long> _accLastEventProcessedTimestamp = new RogField<SrvMonAppStuckAlertMessage, Long>(0, "lastEventProcessedTimestamp", SrvMonAppStuckAlertMessage.class, "lastEventProcessedTimestamp", Long.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(SrvMonAppStuckAlertMessage node, Long value) { if (value == null) node.clearLastEventProcessedTimestamp(); else node.setLastEventProcessedTimestamp(value); }
    @Override public final Long getValue(SrvMonAppStuckAlertMessage node) { return node.getLastEventProcessedTimestamp(); }
    @Override public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) { if (!node.hasLastEventProcessedTimestamp()) return false; target.append(node.getLastEventProcessedTimestamp()); return true; }
    @Override public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) { return node.hasLastEventProcessedTimestamp(); }
  };
  private static final RogField<SrvMonAppStuckAlertMessage, Long> _accLastCommitCompletionTimestamp = new RogField<SrvMonAppStuckAlertMessage, Long>(0, "lastCommitCompletionTimestamp", SrvMonAppStuckAlertMessage.class, "lastCommitCompletionTimestamp", Long.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(SrvMonAppStuckAlertMessage node, Long value) { if (value == null) node.clearLastCommitCompletionTimestamp(); else node.setLastCommitCompletionTimestamp(value); }
    @Override public final Long getValue(SrvMonAppStuckAlertMessage node) { return node.getLastCommitCompletionTimestamp(); }
    @Override public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) { if (!node.hasLastCommitCompletionTimestamp()) return false; target.append(node.getLastCommitCompletionTimestamp()); return true; }
    @Override public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) { return node.hasLastCommitCompletionTimestamp(); }
  };
  // IncompleteCommitCount is the only int field, so its accessor boxes to Integer.
  private static final RogField<SrvMonAppStuckAlertMessage, Integer> _accIncompleteCommitCount = new RogField<SrvMonAppStuckAlertMessage, Integer>(0, "incompleteCommitCount", SrvMonAppStuckAlertMessage.class, "incompleteCommitCount", Integer.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(SrvMonAppStuckAlertMessage node, Integer value) { if (value == null) node.clearIncompleteCommitCount(); else node.setIncompleteCommitCount(value); }
    @Override public final Integer getValue(SrvMonAppStuckAlertMessage node) { return node.getIncompleteCommitCount(); }
    @Override public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) { if (!node.hasIncompleteCommitCount()) return false; target.append(node.getIncompleteCommitCount()); return true; }
    @Override public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) { return node.hasIncompleteCommitCount(); }
  };
  private static final RogField<SrvMonAppStuckAlertMessage, String> _accReason = new RogField<SrvMonAppStuckAlertMessage, String>(0, "reason", SrvMonAppStuckAlertMessage.class, "reason", String.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(SrvMonAppStuckAlertMessage node, String value) { if (value == null) node.clearReason(); else node.setReason(value); }
    @Override public final String getValue(SrvMonAppStuckAlertMessage node) { return node.getReason(); }
    // Text is appended from the codec's raw XString rather than through getReason, and an
    // uninitialized or null raw value also returns false even when hasReason reported true.
    @Override public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) { if (!node.hasReason()) return false; XString value = node._fldReason.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
    @Override public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) { return node.hasReason(); }
  };
  private static final RogField<SrvMonAppStuckAlertMessage, String> _accDescription = new RogField<SrvMonAppStuckAlertMessage, String>(0, "description", SrvMonAppStuckAlertMessage.class, "description", String.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(SrvMonAppStuckAlertMessage node, String value) { if (value == null) node.clearDescription(); else node.setDescription(value); }
    @Override public final String getValue(SrvMonAppStuckAlertMessage node) { return node.getDescription(); }
    @Override public final boolean appendValueTo(SrvMonAppStuckAlertMessage node, XString target) { if (!node.hasDescription()) return false; XString value = node._fldDescription.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
    @Override public final boolean isFieldSet(SrvMonAppStuckAlertMessage node) { return node.hasDescription(); }
  };

  // Each field is reachable under its capitalized schema name and its camel-case JSON name, so
  // "Reason" and "reason" give the same accessor; any other spelling misses and callers fall back
  // to reflection or null.
  private final static HashMap<String, RogField<SrvMonAppStuckAlertMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppStuckAlertMessage, ?>>(7);
  static {
    reflectableFields.put("XRogType", _accXRogType);
    reflectableFields.put("xRogType", _accXRogType);
    reflectableFields.put("Timestamp", _accTimestamp);
    reflectableFields.put("timestamp", _accTimestamp);
    reflectableFields.put("LastEventProcessedTimestamp", _accLastEventProcessedTimestamp);
    reflectableFields.put("lastEventProcessedTimestamp", _accLastEventProcessedTimestamp);
    reflectableFields.put("LastCommitCompletionTimestamp", _accLastCommitCompletionTimestamp);
    reflectableFields.put("lastCommitCompletionTimestamp", _accLastCommitCompletionTimestamp);
    reflectableFields.put("IncompleteCommitCount", _accIncompleteCommitCount);
    reflectableFields.put("incompleteCommitCount", _accIncompleteCommitCount);
    reflectableFields.put("Reason", _accReason);
    reflectableFields.put("reason", _accReason);
    reflectableFields.put("Description", _accDescription);
    reflectableFields.put("description", _accDescription);
  }

  // One bit per schema index, bit 0 for XRogType through bit 6 for Description, telling which
  // fields were set. It travels through JSON as _xFieldBitmask_ and changes only through
  // syncFieldBitmask, desync of JSON into it, and dispose.
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask;
  // Class-wide mask of fields desync should decode, built by setFieldInterest. Null means every
  // field is decoded; once built, bit 0 is always set so the type field is never skipped.
  private static long[] _fieldInterestBitmask;
  // Set by the first constructor call and never cleared; from then on setFieldInterest and
  // optimizeFor throw IllegalStateException. Volatile so the check sees a constructor call made on
  // another thread.
  private static volatile boolean _objectInstantiated;
  // True after any setter or clear since the last sync, byte or packet deserialize, or dispose;
  // sync returns early when it is false unless SPARSE_CONTENT is hinted.
  private boolean _isDirty;

  // Bit flags for optimizeFor; they can be combined, so a hint of 3 enables both.
  public final static int SPARSE_CONTENT = 1;
  public final static int SPARSE_INTEREST = 2;
  private static int _optimizationHints;
  // Copied onto a container only when that container receives this class's schema, so a change
  // affects containers bound afterwards and not ones already set up.
  private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
  // Wire id to schema index and schema name to index. Both maps are passed into every schema, so
  // the field array order in createSchema must agree with them.
  private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0, 0.5);
  private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(7);

  static {
    // Index order is the encoding order, not id order: Reason has id 37 yet index 5, after
    // IncompleteCommitCount with id 40 and index 4. Looking up id 38 gives index 2.
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);
    fieldMapById.put(16, 1);
    fieldMapByName.put("Timestamp", 1);
    fieldMapById.put(38, 2);
    fieldMapByName.put("LastEventProcessedTimestamp", 2);
    fieldMapById.put(39, 3);
    fieldMapByName.put("LastCommitCompletionTimestamp", 3);
    fieldMapById.put(40, 4);
    fieldMapByName.put("IncompleteCommitCount", 4);
    fieldMapById.put(37, 5);
    fieldMapByName.put("Reason", 5);
    fieldMapById.put(41, 6);
    fieldMapByName.put("Description", 6);
  }

  // Constructors
  SrvMonAppStuckAlertMessage() { this(null, PktFactory.getInstance().createPacket(1150948)); }
  
  // Passes the same three ids as the factory annotation (35, 35, 7) to the base node, builds the
  // schema, binds the codecs, and only then attaches the packet, because attaching may write the
  // type field through its codec.
  SrvMonAppStuckAlertMessage(UUID id, PktPacket packet) { 
    super((short)35, (short)35, (short)7, id, false);
    _schema = createSchema();
    
    _fldXRogType = (XbufVariableShortField)_schema.field((short)1); 
    _fldTimestamp = (XbufVariableLongField)_schema.field((short)16); 
    _fldLastEventProcessedTimestamp = (XbufVariableLongField)_schema.field((short)38); 
    _fldLastCommitCompletionTimestamp = (XbufVariableLongField)_schema.field((short)39); 
    _fldIncompleteCommitCount = (XbufVariableIntField)_schema.field((short)40); 
    _fldReason = (XbufStringField)_schema.field((short)37); 
    _fldDescription = (XbufStringField)_schema.field((short)41); 
    // A single long covers the seven fields, using bits 0 to 6.
    _fieldBitmask = new long[1]; 
    // Locks the class-wide interest and optimization settings for all later calls.
    _objectInstantiated = true;
    
    setContentContainer(packet);
    setMessageReflector(this);
  }
  
  // Factory methods
  public static SrvMonAppStuckAlertMessage create() { return SrvMonAlertFactory.createSrvMonAppStuckAlertMessage(); }
  
  // Every static create method delegates to SrvMonAlertFactory; the constructors themselves are
  // package-private.
  public static SrvMonAppStuckAlertMessage create(UUID id) { return SrvMonAlertFactory.createSrvMonAppStuckAlertMessage(id); }
  
  public static SrvMonAppStuckAlertMessage createFromXbufContainerPacket(PktPacket packet) { return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromXbufContainerPacket(packet); }
  
  public static SrvMonAppStuckAlertMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(serializedPacket); }
  
  public static SrvMonAppStuckAlertMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) { return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(serializedPacket); }
  
  // Creates an SrvMonAppStuckAlertMessage object from the raw json string supplied, 
  // in the format generated by @see #serializeToRawJson(). 
  public static SrvMonAppStuckAlertMessage createFromRawJson(String json) { return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromRawJson(json); }
  
  // Creates an SrvMonAppStuckAlertMessage object from the json string supplied. 
  public static SrvMonAppStuckAlertMessage createFromJson(String json) { return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromJson(json); }
  
  // The plain createFrom overloads treat their input as a serialized container, not a serialized
  // packet; packet bytes go through createFromSerializedXbufContainerPacket.
  public static SrvMonAppStuckAlertMessage createFrom(ByteBuffer serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }
  
  public static SrvMonAppStuckAlertMessage createFrom(byte[] serializedContainer) 	         { return createFromSerializedXbufContainer(serializedContainer);    }
  
  public static SrvMonAppStuckAlertMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) { return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(serializedContainer); }
  
  public static SrvMonAppStuckAlertMessage createFromSerializedXbufContainer(byte[] serializedContainer) { return SrvMonAlertFactory.createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(serializedContainer); }
  
  // Because setContentContainer copies the policy only onto a container that has no schema yet,
  // this setting does not reach containers already bound.
  public final static void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }
  
  public final static XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
  
  // Builds the decode mask from wire ids: each listed id sets the bit of its schema index, and ids
  // this class does not define are ignored. For example [38, 41] sets bits 0, 2 and 6, giving 1 +
  // 4 + 64 = 69. A null list fails on the first contains call.
  public final static void setFieldInterest(List<Integer> fieldIds) {
    if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
  	_fieldInterestBitmask = new long[1];
  	_fieldInterestBitmask[0] |= (1L << 0);
  	if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= (1L << 1);
  	if (fieldIds.contains(38)) _fieldInterestBitmask[0] |= (1L << 2);
  	if (fieldIds.contains(39)) _fieldInterestBitmask[0] |= (1L << 3);
  	if (fieldIds.contains(40)) _fieldInterestBitmask[0] |= (1L << 4);
  	if (fieldIds.contains(37)) _fieldInterestBitmask[0] |= (1L << 5);
  	if (fieldIds.contains(41)) _fieldInterestBitmask[0] |= (1L << 6);
  }
  
  // Binds this node to a packet: records the back-reference, picks up the container, installs the
  // schema on first use, stamps the type unless the content was decoded, re-registers the packet
  // with the base node, and swaps ownership from any earlier packet. The final acquire balances
  // the dispose done when this packet is later replaced or the node is disposed.
  private final void setContentContainer(PktPacket packet) {
    // set a pointer to the current object in the packet's tag
    packet.setTag(3, this);
    
    // get a reference to the schema container
    this._container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
    
    // set back-mapping if the container's schema is unset 
    if (_container.getSchema() == null) {
      // The schema takes the interest mask as it stands now, so a container bound before
      // setFieldInterest ran keeps the earlier mask.
      _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
      // Read only on this branch, so a container that already had a schema leaves the boundary at
      // zero.
      _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // set the type if container wasn't desynced
    if (!_container.getWasDesyncd()) {
      // Decoded content keeps the type that came with it; only fresh containers get the node's own
      // type written.
      this.setXRogType(getType());
    }
    
    // now re-set the message type in the packet
    setMessage(ENCODING_TYPE_XBUF, packet);
    
    // dispose of the current content (holder) packet if any
    if (this._packet != null) {
      // The old packet's tag is cleared before dispose so it no longer points back at this node.
      this._packet.setTag(3, null);
      this._packet.dispose();
    }
    
    // save a reference to the given packet, acquiring it
    this._packet = packet;
    packet.acquire();
  }

  private final void clearFieldReferences() {
  }
  
  // Clears every field through its clear method, which marks the node dirty; the presence mask is
  // left as it was until syncFieldBitmask runs.
  public final void clearContent() {
    clearXRogType();
    clearTimestamp();
    clearLastEventProcessedTimestamp();
    clearLastCommitCompletionTimestamp();
    clearIncompleteCommitCount();
    clearReason();
    clearDescription();
  }
  
  // Rebuilds the presence mask from the fields: each set field sets its bit and each unset field
  // clears it. With only XRogType, Timestamp and Reason set, the mask becomes 1 + 2 + 32 = 35.
  public final void syncFieldBitmask() {
    if (this.hasXRogType()) {
      _fieldBitmask[0] |= (1L << 0);
    } else {
      _fieldBitmask[0] &= ~(1L << 0);
    }
    if (this.hasTimestamp()) {
      _fieldBitmask[0] |= (1L << 1);
    } else {
      _fieldBitmask[0] &= ~(1L << 1);
    }
    if (this.hasLastEventProcessedTimestamp()) {
      _fieldBitmask[0] |= (1L << 2);
    } else {
      _fieldBitmask[0] &= ~(1L << 2);
    }
    if (this.hasLastCommitCompletionTimestamp()) {
      _fieldBitmask[0] |= (1L << 3);
    } else {
      _fieldBitmask[0] &= ~(1L << 3);
    }
    if (this.hasIncompleteCommitCount()) {
      _fieldBitmask[0] |= (1L << 4);
    } else {
      _fieldBitmask[0] &= ~(1L << 4);
    }
    if (this.hasReason()) {
      _fieldBitmask[0] |= (1L << 5);
    } else {
      _fieldBitmask[0] &= ~(1L << 5);
    }
    if (this.hasDescription()) {
      _fieldBitmask[0] |= (1L << 6);
    } else {
      _fieldBitmask[0] &= ~(1L << 6);
    }
  }

  // Inverse of syncFieldBitmask: clears each field whose bit is zero and leaves fields whose bit
  // is set alone, even when they hold no value. A mask of 35 keeps XRogType, Timestamp and Reason
  // and clears the other four.
  public final void desyncFieldBitmask() {
    if ((_fieldBitmask[0] & (1L << 0)) == 0) {
      clearXRogType();
    }
    if ((_fieldBitmask[0] & (1L << 1)) == 0) {
      clearTimestamp();
    }
    if ((_fieldBitmask[0] & (1L << 2)) == 0) {
      clearLastEventProcessedTimestamp();
    }
    if ((_fieldBitmask[0] & (1L << 3)) == 0) {
      clearLastCommitCompletionTimestamp();
    }
    if ((_fieldBitmask[0] & (1L << 4)) == 0) {
      clearIncompleteCommitCount();
    }
    if ((_fieldBitmask[0] & (1L << 5)) == 0) {
      clearReason();
    }
    if ((_fieldBitmask[0] & (1L << 6)) == 0) {
      clearDescription();
    }
  }

  // Exposes the container's buffer directly; its content reflects setter changes only after sync
  // has run.
  public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }
  
  // Stores SPARSE_CONTENT and SPARSE_INTEREST as class-wide hints that sync and desync read on
  // every call; like setFieldInterest it is refused once an instance exists.
  public final static void optimizeFor(int val) {
  	if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
  	_optimizationHints = val;
  }

  // Returns the packet without acquiring it, unlike serializeToPacket, so the caller does not gain
  // a reference to release.
  public final PktPacket getPacket() { return _packet; }

  // Protobuf (de)serialization support
  public final Message serializeToProtobuf() { throw new UnsupportedOperationException(); }

  //JSON (de)serialization support
  public final String serializeToRawJson() {
    // Writes this node with the factory's shared mapper. The presence mask is written as last
    // computed, which is why serializeToJson refreshes it first. Runtime exceptions pass through;
    // checked ones are wrapped.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      SrvMonAlertFactory.mapper.writeValue(baos, this);
      return new String(baos.toByteArray(), "utf-8");
    } catch (Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      throw new RuntimeException(e);
    }
	}

  // Refreshing the mask first makes _xFieldBitmask_ in the output match the fields actually set.
  public final String serializeToJson() {
  	syncFieldBitmask();
  	return serializeToRawJson();
  }
  
  public final SrvMonAppStuckAlertMessage deserializeFromProtobuf(Message message) { throw new UnsupportedOperationException(); }
  
  // Clears all fields, then lets the shared mapper update this object in place through the
  // annotated setters, so properties missing from the JSON stay cleared. Every failure, runtime or
  // checked, is wrapped in a new RuntimeException, and properties read before the failure remain
  // set.
  public final SrvMonAppStuckAlertMessage deserializeFromRawJson(String json) {
    try {
      clearContent();
      SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // Numeric properties are always written out, so the mask is what tells which of them were unset;
  // desyncFieldBitmask clears those after the raw read.
  public final SrvMonAppStuckAlertMessage deserializeFromJson(String json) {
  	deserializeFromRawJson(json);
  	desyncFieldBitmask();
  	return this;
  }
  
  // RogNode overrides
  public final void setAsReadOnly() { super.setAsReadOnly(); }

  // Releases state only when the base count reaches zero: the packet reference is disposed and the
  // mask and dirty flag reset. A non-zero count leaves everything in place for the other holders.
  public int dispose() {
    int count = super.dispose();
    if (count == 0) {
      clearFieldReferences();
      _packet.dispose();
      Arrays.fill(_fieldBitmask, 0);
      _isDirty = false;
    }
    return count;
  }
  
  // Counterpart of dispose: restores the base node under the given id, re-stamps the type for
  // containers that were not decoded, and re-acquires the packet reference that dispose released.
  public void undispose(UUID id) {
    super.undispose(id);
    
    // set the type if container wasn't desynced
    if (!_container.getWasDesyncd()) {
      this.setXRogType(getType());
    }
    _packet.acquire();
  }
  
  // Wire id of the type field, which has index 0 and mask bit 0.
  public static final int getXRogTypeFieldId() { return 1; }
      
  // Each setter throws IllegalStateException on a read-only node and marks the node dirty so the
  // next sync writes the change.
  @JsonProperty("xRogType")
  public final void setXRogType(short val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    _fldXRogType.setValue(val);
    _isDirty = true;
  }

  // Included in JSON whether or not the field is set, which is why JSON round trips rely on the
  // presence mask.
  @JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getXRogType() { return _fldXRogType.getValue(); }

  // Copies from another codec of the same kind; null is rejected with IllegalArgumentException
  // rather than treated as a clear.
  @JsonIgnore
  public final void setXRogTypeFrom(XbufVariableShortField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldXRogType.setValueFrom(val);
    _isDirty = true;
  }

  // Returns the live codec held by this node, not a copy.
  @JsonIgnore
  public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }

  public final boolean hasXRogType() { return _fldXRogType.hasValue(); }

  // Marks the node dirty so the next sync runs even though no value is stored.
  public final void clearXRogType() {
    _fldXRogType.clearValue();
    _isDirty = true;
  }
      
  // Wire id 16, schema index and mask bit 1.
  public static final int getTimestampFieldId() { return 16; }
      
  @JsonProperty("timestamp")
  public final void setTimestamp(long val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    _fldTimestamp.setValue(val);
    _isDirty = true;
  }

  @JsonProperty("timestamp") @JsonInclude(JsonInclude.Include.ALWAYS)
  public final long getTimestamp() { return _fldTimestamp.getValue(); }

  @JsonIgnore
  public final void setTimestampFrom(XbufVariableLongField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldTimestamp.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableLongField getTimestampField() { return _fldTimestamp; }

  public final boolean hasTimestamp() { return _fldTimestamp.hasValue(); }

  public final void clearTimestamp() {
    _fldTimestamp.clearValue();
    _isDirty = true;
  }
      
  // Wire id 38, schema index and mask bit 2.
  public static final int getLastEventProcessedTimestampFieldId() { return 38; }
      
  @JsonProperty("lastEventProcessedTimestamp")
  public final void setLastEventProcessedTimestamp(long val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    _fldLastEventProcessedTimestamp.setValue(val);
    _isDirty = true;
  }

  @JsonProperty("lastEventProcessedTimestamp") @JsonInclude(JsonInclude.Include.ALWAYS)
  public final long getLastEventProcessedTimestamp() { return _fldLastEventProcessedTimestamp.getValue(); }

  @JsonIgnore
  public final void setLastEventProcessedTimestampFrom(XbufVariableLongField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldLastEventProcessedTimestamp.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableLongField getLastEventProcessedTimestampField() { return _fldLastEventProcessedTimestamp; }

  public final boolean hasLastEventProcessedTimestamp() { return _fldLastEventProcessedTimestamp.hasValue(); }

  public final void clearLastEventProcessedTimestamp() {
    _fldLastEventProcessedTimestamp.clearValue();
    _isDirty = true;
  }
      
  // Wire id 39, schema index and mask bit 3.
  public static final int getLastCommitCompletionTimestampFieldId() { return 39; }
      
  @JsonProperty("lastCommitCompletionTimestamp")
  public final void setLastCommitCompletionTimestamp(long val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    _fldLastCommitCompletionTimestamp.setValue(val);
    _isDirty = true;
  }

  @JsonProperty("lastCommitCompletionTimestamp") @JsonInclude(JsonInclude.Include.ALWAYS)
  public final long getLastCommitCompletionTimestamp() { return _fldLastCommitCompletionTimestamp.getValue(); }

  @JsonIgnore
  public final void setLastCommitCompletionTimestampFrom(XbufVariableLongField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldLastCommitCompletionTimestamp.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableLongField getLastCommitCompletionTimestampField() { return _fldLastCommitCompletionTimestamp; }

  public final boolean hasLastCommitCompletionTimestamp() { return _fldLastCommitCompletionTimestamp.hasValue(); }

  public final void clearLastCommitCompletionTimestamp() {
    _fldLastCommitCompletionTimestamp.clearValue();
    _isDirty = true;
  }
      
  // Wire id 40, schema index and mask bit 4.
  public static final int getIncompleteCommitCountFieldId() { return 40; }
      
  @JsonProperty("incompleteCommitCount")
  public final void setIncompleteCommitCount(int val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    _fldIncompleteCommitCount.setValue(val);
    _isDirty = true;
  }

  @JsonProperty("incompleteCommitCount") @JsonInclude(JsonInclude.Include.ALWAYS)
  public final int getIncompleteCommitCount() { return _fldIncompleteCommitCount.getValue(); }

  @JsonIgnore
  public final void setIncompleteCommitCountFrom(XbufVariableIntField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldIncompleteCommitCount.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableIntField getIncompleteCommitCountField() { return _fldIncompleteCommitCount; }

  public final boolean hasIncompleteCommitCount() { return _fldIncompleteCommitCount.hasValue(); }

  public final void clearIncompleteCommitCount() {
    _fldIncompleteCommitCount.clearValue();
    _isDirty = true;
  }
      
  // Wire id 37, schema index and mask bit 5, so Reason is encoded after IncompleteCommitCount
  // despite its lower id.
  public static final int getReasonFieldId() { return 37; }
      
  // A null argument clears the field instead of storing null, so hasReason then returns false.
  @JsonProperty("reason")
  public final void setReason(String val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val != null) {
      _fldReason.setValue(val);
    } else {
      _fldReason.clearValue();
    }
    _isDirty = true;
  }

  // Unlike the numeric getters this one is left out of JSON when null, so absent text reads back
  // as a cleared field.
  @JsonProperty("reason") @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getReason() { return _fldReason.getValue(); }

  // Accepts only immutable text, throwing IllegalArgumentException for a mutable value. An
  // uninitialized or null-valued XString clears the field through setReason, and a null reference
  // fails on its first call.
  @JsonIgnore
  public final void lendReason(XString val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val.isInitialized() && !val.isNull()) {
      if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
      _fldReason.setValue(val);
      _isDirty = true;
    } else {
      setReason((String) null);
    }
  }

  @JsonIgnore
  public final void setReasonFrom(long val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    _fldReason.setValueFrom(val);
    _isDirty = true;
  }

  // Builds a new XString through the factory from the raw value, passing false as the second
  // argument, or returns null when there is no raw value.
  @JsonIgnore
  public final <T extends XString> T getReasonTo(XString.Factory<T> factory) {
    XString val = getReasonUnsafe();
    if (val != null) return factory.create(val, false);
    return null;
  }

  // A null reference or null-valued source clears the field, whereas the XbufStringField overload
  // rejects null with an exception.
  @JsonIgnore
  public final void setReasonFrom(XString val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val != null && !val.isNull()) {
      _fldReason.setValueFrom(val);
    } else {
      _fldReason.clearValue();
    }
    _isDirty = true;
  }

  // Writes into the caller's XString instead of returning a value.
  @JsonIgnore
  public final void getReasonTo(XString val) {
    _fldReason.getValueTo(val);
  }

  // Returns the codec's raw XString, which may be null; getReasonTo and the reason accessor build
  // on it.
  @JsonIgnore
  public final XString getReasonUnsafe() { return _fldReason.getRawValue(); }

  @JsonIgnore
  public final void setReasonFrom(XbufStringField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldReason.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufStringField getReasonField() { return _fldReason; }

  public final boolean hasReason() { return _fldReason.hasValue(); }

  public final void clearReason() {
    _fldReason.clearValue();
    _isDirty = true;
  }
      
  // Wire id 41, schema index and mask bit 6, the last field that sync writes and desync reads.
  public static final int getDescriptionFieldId() { return 41; }
      
  // Same null-clears rule as setReason.
  @JsonProperty("description")
  public final void setDescription(String val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val != null) {
      _fldDescription.setValue(val);
    } else {
      _fldDescription.clearValue();
    }
    _isDirty = true;
  }

  @JsonProperty("description") @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getDescription() { return _fldDescription.getValue(); }

  // Same rules as lendReason: immutable text is required, and uninitialized or null-valued input
  // clears the field.
  @JsonIgnore
  public final void lendDescription(XString val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val.isInitialized() && !val.isNull()) {
      if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
      _fldDescription.setValue(val);
      _isDirty = true;
    } else {
      setDescription((String) null);
    }
  }

  @JsonIgnore
  public final void setDescriptionFrom(long val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    _fldDescription.setValueFrom(val);
    _isDirty = true;
  }

  // Returns null when the raw value is null; otherwise the factory builds the result from it.
  @JsonIgnore
  public final <T extends XString> T getDescriptionTo(XString.Factory<T> factory) {
    XString val = getDescriptionUnsafe();
    if (val != null) return factory.create(val, false);
    return null;
  }

  // Null or null-valued input clears the field rather than throwing.
  @JsonIgnore
  public final void setDescriptionFrom(XString val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val != null && !val.isNull()) {
      _fldDescription.setValueFrom(val);
    } else {
      _fldDescription.clearValue();
    }
    _isDirty = true;
  }

  @JsonIgnore
  public final void getDescriptionTo(XString val) {
    _fldDescription.getValueTo(val);
  }

  @JsonIgnore
  public final XString getDescriptionUnsafe() { return _fldDescription.getRawValue(); }

  @JsonIgnore
  public final void setDescriptionFrom(XbufStringField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldDescription.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufStringField getDescriptionField() { return _fldDescription; }

  public final boolean hasDescription() { return _fldDescription.hasValue(); }

  public final void clearDescription() {
    _fldDescription.clearValue();
    _isDirty = true;
  }
      
  // Reports whether sync has pending work under the default hints.
  public final boolean isDirty() { return _isDirty; }
  
  // Builds a fresh schema whose array order fixes the indices used by the masks, sync and desync;
  // it must agree with fieldMapById and fieldMapByName, which are passed along.
  public final static XbufSchema createSchema() {
    XbufField[] fields = new XbufField[7];
    fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
    fields[1] = XbufVariableLongField.create((short) 16, "Timestamp");
    fields[2] = XbufVariableLongField.create((short) 38, "LastEventProcessedTimestamp");
    fields[3] = XbufVariableLongField.create((short) 39, "LastCommitCompletionTimestamp");
    fields[4] = XbufVariableIntField.create((short) 40, "IncompleteCommitCount");
    fields[5] = XbufStringField.create((short) 37, "Reason");
    fields[6] = XbufStringField.create((short) 41, "Description");
    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
  }
          
  // Syncs first so pending setter changes reach the buffer, then copies the whole body buffer into
  // a new array of exactly its length.
  public final byte[] serializeToByteArray() {
  	sync();
    final PktBuffer buffer = _packet.getBody().getBuffer();
    final byte[] array = new byte[buffer.getLength()];
    buffer.getTo(0, array, 0, array.length);
    return array;
  }
  
  // Same as serializeToByteArray but into a newly allocated heap ByteBuffer sized to the body
  // length.
  public final ByteBuffer serializeToByteBuffer() {
  	sync();
    final PktBuffer buffer = _packet.getBody().getBuffer();
    final ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.getLength());
    buffer.getTo(0, byteBuffer, byteBuffer.capacity());
    return byteBuffer;
  }
  
  // useNative selects the kind of IOBuffer created; the caller receives a new buffer and disposes
  // it when done, as copy does.
  public final IOBuffer serializeToIOBuffer(boolean useNative) {
  	sync();
    final PktBuffer buffer = _packet.getBody().getBuffer();
    final IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(), useNative);
    buffer.getTo(0, ioBuffer.getBuffer(), buffer.getLength());
    return ioBuffer;
  }
  
  // Acquires before returning, so the caller holds its own reference and must dispose it.
  public final PktPacket serializeToPacket() {
  	sync();
    _packet.acquire();
    return _packet;
  }

  // Resets the container and decodes the array into this node's own packet body; the dirty flag is
  // cleared because the decoded bytes are now the current encoding. Any failure is wrapped in a
  // RuntimeException.
  public final SrvMonAppStuckAlertMessage deserializeFromByteArray(byte[] array) {
    try {
      clearFieldReferences();    
      _container.reset();
      _packet.getBody().deserialize(array, 0, array.length);
      _isDirty = false;
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  // Decodes from the buffer's position through its remaining bytes; mark and reset restore the
  // caller's position whether decoding succeeds or fails.
  public final SrvMonAppStuckAlertMessage deserializeFromByteBuffer(ByteBuffer buffer) {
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
  
  // Copies the given packet's body bytes into this node's own packet and disposes the given packet
  // in every case, so the caller hands over its reference.
  public final SrvMonAppStuckAlertMessage deserializeFromPacket(PktPacket packet) {
    try {
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(
        packet.getBody().getBuffer(), 
        0, 
        packet.getBody().getBuffer().getLength()
      );
      _isDirty = false;
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      packet.dispose();
    }
  }
  
  // Writes present fields into the container's backing buffer. With SPARSE_CONTENT the container
  // syncs itself and the dirty flag is neither checked nor cleared; otherwise a clean node returns
  // at once.
  public final void sync() {
  	if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
  		_container.sync();
      return;
    }
    
  	if (!_isDirty) return;
  	
    PktBuffer buffer = _container.getBackingBuffer();
    // syncPrepare returns the write position. Each present field whose index is at or beyond the
    // late-sync boundary is written there in index order, and the position advances by the bytes
    // it wrote. With a boundary of 3, only LastCommitCompletionTimestamp, IncompleteCommitCount,
    // Reason and Description are written here.
    int pos = _container.syncPrepare();
    try {
      // Returning here still runs the finally block, so syncDone is called and the dirty flag is
      // cleared even though no field was written.
      if (_lateSyncBoundary == Integer.MAX_VALUE) return;
      boolean[] hasValues = _container.getHasValues();
      if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
      if (1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);
      if (2 >= _lateSyncBoundary && hasValues[_fldLastEventProcessedTimestamp.index]) pos += _fldLastEventProcessedTimestamp.sync(buffer, pos);
      if (3 >= _lateSyncBoundary && hasValues[_fldLastCommitCompletionTimestamp.index]) pos += _fldLastCommitCompletionTimestamp.sync(buffer, pos);
      if (4 >= _lateSyncBoundary && hasValues[_fldIncompleteCommitCount.index]) pos += _fldIncompleteCommitCount.sync(buffer, pos);
      if (5 >= _lateSyncBoundary && hasValues[_fldReason.index]) pos += _fldReason.sync(buffer, pos);
      if (6 >= _lateSyncBoundary && hasValues[_fldDescription.index]) pos += _fldDescription.sync(buffer, pos);
    } finally {
      _container.syncDone();
      _isDirty = false;
    }
  }

  // True only when a packet is attached and that packet came from a pool.
  protected final boolean isPooled() { return _packet != null && _packet.getPool() != null; }
  
  // Copies through bytes: serializes into a native IOBuffer, decodes it into a new instance
  // obtained from create, disposes the buffer, then lets the base node copy its copyable fields
  // onto the new instance.
  public final SrvMonAppStuckAlertMessage copy() {
  	IOBuffer buffer = serializeToIOBuffer(true);
  	SrvMonAppStuckAlertMessage copy = create();
  	copy.deserializeFromByteBuffer(buffer.getBuffer());
  	buffer.dispose();
  	copyCopyableFieldsToCopy(copy);
  	return copy;
  }
  
  // Decodes fields from buffer starting at pos and returns the bytes consumed. Either sparse hint
  // makes it consume nothing. Fields are matched only in schema order (ids 1, 16, 38, 39, 40, 37,
  // 41); an id that appears after a later field in this order is left unconsumed, along with
  // everything after it. Each matched field is decoded when the interest mask is null or has its
  // bit, and skipped by length otherwise.
  public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
  	if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
  	if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
    int limit = buffer.getLength();
    int len = 0;
    // Empty input, or pos at or past the buffer length, consumes nothing.
    if (pos + len >= limit) return len;
    short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    
    // -- Field XRogType
    if (id == 1) {
      len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 0)) != 0 ? _fldXRogType.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    
    // -- Field Timestamp
    if (id == 16) {
      // With an interest mask of 69 (bits 0, 2 and 6), Timestamp is skipped here while XRogType,
      // LastEventProcessedTimestamp and Description are decoded.
      len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 1)) != 0 ? _fldTimestamp.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    
    // -- Field LastEventProcessedTimestamp
    if (id == 38) {
      len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 2)) != 0 ? _fldLastEventProcessedTimestamp.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    
    // -- Field LastCommitCompletionTimestamp
    if (id == 39) {
      len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 3)) != 0 ? _fldLastCommitCompletionTimestamp.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    
    // -- Field IncompleteCommitCount
    if (id == 40) {
      len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 4)) != 0 ? _fldIncompleteCommitCount.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    
    // -- Field Reason
    if (id == 37) {
      // Reason is checked after IncompleteCommitCount to follow index order, matching the order
      // sync writes fields.
      len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 5)) != 0 ? _fldReason.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    
    // -- Field Description
    if (id == 41) {
      len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 6)) != 0 ? _fldDescription.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
      if (pos + len >= limit) return len;
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    
    // After Description no further id is matched, so trailing fields are left for the caller.
    return len;
  }
  
  // Scratch state reused by every fieldId and skip call in this instance's desync.
  private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
  
  public boolean needsSync() { return false; }
  
  // MessageReflector interface implementation
  public final boolean fieldExists(Object message, String name) {
    // A name exists when it is one of the fourteen accessor keys or a property path UtlReflection
    // can resolve on message.
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
  }
  
  // Accessor names are always reflectable. Other names are judged by the unwrapped return type:
  // enums, primitives, Date, Currency, String and XString types pass, while arrays, unresolved
  // names and any other type fail.
  public final boolean isFieldReflectable(Object message, String name) {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    if (reflectableFields.containsKey(name)) return true;
    
    Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
    if (c == null || c.isArray()) return false;
    if (c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
    return false;
  }
  
  public final String getFieldValueAsString(Object message, String name) {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    // A dotted name such as "a.b" is split into components and resolved as a property path.
    return getFieldValueAsString(message, name.split("\\."));
  }
      
  // Paths with more than one component are resolved by UtlReflection on this node rather than on
  // message. A single component goes through the accessor table: "timestamp" returns the long as
  // decimal text, and an unknown name returns null.
  public final String getFieldValueAsString(Object message, String[] pathComponents) {
    if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    if (pathComponents.length != 1) {
      Object object = UtlReflection.getProperty(this, 0, pathComponents);
      return object == null ? null : String.valueOf(object);
    }
    RogField<SrvMonAppStuckAlertMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      Object val = accessor.getValue(this);
      return val != null ? val.toString() : null;
    } else {
      return null;
    }
  }
    
  public final XString getFieldValueAsRawString(Object message, String name) {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    return getFieldValueAsRawString(message, name.split("\\."));
  }
      
  // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
  public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
    if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    if (pathComponents.length != 1) {
      Object object = UtlReflection.getProperty(this, 0, pathComponents);
      return object == null ? null : XString.create(object.toString());
    }
    RogField<SrvMonAppStuckAlertMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      Object val = accessor.getValue(this);
      return val != null ? XString.create(val.toString()) : null;
    } else {
      return null;
    }
  }
  
  public final boolean appendFieldValueTo(Object message, String name, XString target) {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    return appendFieldValueTo(message, name.split("\\."), target);
  }
  
  // Returns false and leaves target unchanged when a path resolves to null or a single name has no
  // accessor; single names append through the accessor, which also returns false for unset fields.
  public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
    if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    if (pathComponents.length != 1) {
      Object object = UtlReflection.getProperty(this, 0, pathComponents);
      if (object == null) return false;
      target.append(object.toString());
      return true;
    }
    RogField<SrvMonAppStuckAlertMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
      return accessor.appendValueTo(this, target);
    } else {
      return false;
    }
  }
  
  public final IStoreObject.EncodingType getContentEncodingType()                     { return IStoreObject.EncodingType.Xbuf; }
  public final PktPacket serialize()                                                  { return serializeToPacket();     }
  public final SrvMonAppStuckAlertMessage deserialize(PktPacket packet)                      { return deserializeFromPacket(packet); }
  public final IStoreObject setFieldValue(int id, Object val)                         { return this;                    }
  
  // Builds a new mapper on every call that sees only annotated members, formats dates as
  // yyyyMMdd-HH:mm:ss.SSS in GMT, and indents according to the nv.indent.json runtime value. With
  // includeMetadata the output is {"metadata":<metadata>, "data": <payload>}, with the given names
  // used in place of metadata and data when not null.
  public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
    com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
    
    boolean indent = XRuntime.getValue("nv.indent.json", false);
    
    mapper
      .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false) 
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false) 
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
      .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
      .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
  
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      if (includeMetadata) {
        StringBuffer sb = new StringBuffer();
        sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
        sb.append(indent ? "\n" : " ");
        baos.write(sb.toString().getBytes("utf-8"));
      }
      // Unlike serializeToJson, the presence mask is not refreshed, so _xFieldBitmask_ holds
      // whatever was last computed.
      mapper.writeValue(baos, this);
      // The closing brace balances the opening one written with the metadata prefix.
      if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      return new String(baos.toByteArray(), "utf-8");
    } catch (Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      throw new RuntimeException(e);
    }
  }

  public final String toJsonString() { return toJsonString(false, null, null); }

  // Hands every field to the visitor in schema order, set or not, boxing the numbers and passing
  // text as its getter returns it.
  protected final void visitFields(RogGraphVisitor visitor) {
    visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
    visitField(visitor, "timestamp", Long.valueOf(getTimestamp()));
    visitField(visitor, "lastEventProcessedTimestamp", Long.valueOf(getLastEventProcessedTimestamp()));
    visitField(visitor, "lastCommitCompletionTimestamp", Long.valueOf(getLastCommitCompletionTimestamp()));
    visitField(visitor, "incompleteCommitCount", Integer.valueOf(getIncompleteCommitCount()));
    visitField(visitor, "reason", getReason());
    visitField(visitor, "description", getDescription());
  }
  
  // Produces the base node's text followed by Name=value pairs for all seven fields in schema
  // order, separated by commas and enclosed in braces, whether or not each field is set.
  public final String toString() {
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    
    StringBuilder builder = new StringBuilder();
    builder.append(super.toString()).append(" {");
    builder.append("XRogType").append("=").append(getXRogType()).append(",");
    builder.append("Timestamp").append("=").append(getTimestamp()).append(",");
    builder.append("LastEventProcessedTimestamp").append("=").append(getLastEventProcessedTimestamp()).append(",");
    builder.append("LastCommitCompletionTimestamp").append("=").append(getLastCommitCompletionTimestamp()).append(",");
    builder.append("IncompleteCommitCount").append("=").append(getIncompleteCommitCount()).append(",");
    builder.append("Reason").append("=").append(getReason()).append(",");
    builder.append("Description").append("=").append(getDescription());
    builder.append("}");
    return builder.toString();
  }

  // Packet body carrying an Xbuf container under the same body type id that the no-argument
  // constructor passes to PktFactory; both create methods request a direct buffer, and the
  // no-argument one passes null properties.
  public static final class PacketBody extends PktBodyXbufContainer {
    private PacketBody(Properties props, boolean direct) {
      super(1150948, props, direct);
    }
    
    public static PktBody create(Properties props) { return new PacketBody(props, true); }
    
    public static PktBody create() { return create(null); }
  }
}
