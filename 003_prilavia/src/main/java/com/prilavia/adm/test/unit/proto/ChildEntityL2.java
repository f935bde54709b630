/*
 * Holds one node of a record graph whose content lives in a protobuf Model.ChildEntityL2 that
 * switches between an immutable built message and a mutable builder. Writes go through builder(),
 * reads go through messageOrBuilder(), and message() builds on demand. Repeated fields and the
 * nested Child2 are also held as plain Java values in the _usr fields; these are filled lazily
 * from the protobuf data and reset on every deserialization. The setXxx methods reject writes on a
 * read-only node, report changes through recordFieldUpdate, and convert values to wire form: dates
 * as epoch milliseconds, currencies as code strings, small integers as ints. Byte, buffer, packet
 * and protobuf output first runs sync() so edits made inside the child reach the builder, while
 * JSON output uses Jackson annotations plus a field bitmask that records which primitive fields
 * were set.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The factory info links this class to Factory and gives it type id 14, the same type value handed
 * to the RogNode constructor below. The property order makes Jackson write the xRogType tag before
 * the field values.
 */
@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=14)
@JsonPropertyOrder({"xRogType","enumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField"})
public final class ChildEntityL2 extends RogNode implements IChildEntityL2, IRogJsonizable {


  // A shared zero-length array, so callers needing an empty result do not allocate one each time.
  public static final ChildEntityL2[] EMPTY_ARRAY = new ChildEntityL2[0];

  
  // Enum Field
  // #define field id
  private static final int _fidEnumField = 4;
  // A descriptor that lets generic code read and write this field without knowing the class. In
  // setValue a null value clears the field instead of setting it, and getValue reads through the
  // normal getter, so every conversion rule of the typed accessors still applies.
  private static final RogField<ChildEntityL2,Enumeration> _idxEnumField = new RogField<ChildEntityL2,Enumeration>(_fidEnumField, "enumField", ChildEntityL2.class, "enumField", Enumeration.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(ChildEntityL2 node, Enumeration val) { if (val == null) node.clearEnumField(); else node.setEnumField(val); }
    @Override public final Enumeration getValue(ChildEntityL2 node) { return node.getEnumField(); }
   };
  // Boolean Field
  // #define field id
  private static final int _fidBooleanField = 5;
  // Same pattern as the enum descriptor. For a primitive field the null branch is the only way
  // generic code can mark the field unset, because the typed setter takes a plain boolean.
  private static final RogField<ChildEntityL2,Boolean> _idxBooleanField = new RogField<ChildEntityL2,Boolean>(_fidBooleanField, "booleanField", ChildEntityL2.class, "booleanField", Boolean.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(ChildEntityL2 node, Boolean val) { if (val == null) node.clearBooleanField(); else node.setBooleanField(val); }
    @Override public final Boolean getValue(ChildEntityL2 node) { return node.getBooleanField(); }
   };
  // Byte Field
  // #define field id
  private static final int _fidByteField = 6;
  private static final RogField<ChildEntityL2,Byte> _idxByteField = new RogField<ChildEntityL2,Byte>(_fidByteField, "byteField", ChildEntityL2.class, "byteField", Byte.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(ChildEntityL2 node, Byte val) { if (val == null) node.clearByteField(); else node.setByteField(val); }
    @Override public final Byte getValue(ChildEntityL2 node) { return node.getByteField(); }
   };
  // Char Field
  // #define field id
  private static final int _fidCharField = 7;
  private static final RogField<ChildEntityL2,Character> _idxCharField = new RogField<ChildEntityL2,Character>(_fidCharField, "charField", ChildEntityL2.class, "charField", Character.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(ChildEntityL2 node, Character val) { if (val == null) node.clearCharField(); else node.setCharField(val); }
    @Override public final Character getValue(ChildEntityL2 node) { return node.getCharField(); }
   };
  // Short Field
  // #define field id
  private static final int _fidShortField = 8;
  private static final RogField<ChildEntityL2,Short> _idxShortField = new RogField<ChildEntityL2,Short>(_fidShortField, "shortField", ChildEntityL2.class, "shortField", Short.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(ChildEntityL2 node, Short val) { if (val == null) node.clearShortField(); else node.setShortField(val); }
    @Override public final Short getValue(ChildEntityL2 node) { return node.getShortField(); }
   };
  // Int Field
  // #define field id
  private static final int _fidIntField = 9;
  private static final RogField<ChildEntityL2,Integer> _idxIntField = new RogField<ChildEntityL2,Integer>(_fidIntField, "intField", ChildEntityL2.class, "intField", Integer.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(ChildEntityL2 node, Integer val) { if (val == null) node.clearIntField(); else node.setIntField(val); }
    @Override public final Integer getValue(ChildEntityL2 node) { return node.getIntField(); }
   };
  // Long Field
  // #define field id
  private static final int _fidLongField = 10;
  private static final RogField<ChildEntityL2,Long> _idxLongField = new RogField<ChildEntityL2,Long>(_fidLongField, "longField", ChildEntityL2.class, "longField", Long.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(ChildEntityL2 node, Long val) { if (val == null) node.clearLongField(); else node.setLongField(val); }
    @Override public final Long getValue(ChildEntityL2 node) { return node.getLongField(); }
   };
  // Float Field
  // #define field id
  private static final int _fidFloatField = 11;
  private static final RogField<ChildEntityL2,Float> _idxFloatField = new RogField<ChildEntityL2,Float>(_fidFloatField, "floatField", ChildEntityL2.class, "floatField", Float.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(ChildEntityL2 node, Float val) { if (val == null) node.clearFloatField(); else node.setFloatField(val); }
    @Override public final Float getValue(ChildEntityL2 node) { return node.getFloatField(); }
   };
  // Double Field
  // #define field id
  private static final int _fidDoubleField = 12;
  private static final RogField<ChildEntityL2,Double> _idxDoubleField = new RogField<ChildEntityL2,Double>(_fidDoubleField, "doubleField", ChildEntityL2.class, "doubleField", Double.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(ChildEntityL2 node, Double val) { if (val == null) node.clearDoubleField(); else node.setDoubleField(val); }
    @Override public final Double getValue(ChildEntityL2 node) { return node.getDoubleField(); }
   };
  // Date Field
  // #define field id
  private static final int _fidDateField = 13;
  // Works in Date objects although the field is stored as epoch milliseconds. The typed setter and
  // getter do the conversion in both directions.
  private static final RogField<ChildEntityL2,Date> _idxDateField = new RogField<ChildEntityL2,Date>(_fidDateField, "dateField", ChildEntityL2.class, "dateField", Date.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(ChildEntityL2 node, Date val) { if (val == null) node.clearDateField(); else node.setDateField(val); }
    @Override public final Date getValue(ChildEntityL2 node) { return node.getDateField(); }
   };
  // Currency Field
  // #define field id
  private static final int _fidCurrencyField = 14;
  // Works in Currency objects. The typed setter stores only the currency code, and the getter
  // turns it back with Currency.getInstance.
  private static final RogField<ChildEntityL2,Currency> _idxCurrencyField = new RogField<ChildEntityL2,Currency>(_fidCurrencyField, "currencyField", ChildEntityL2.class, "currencyField", Currency.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(ChildEntityL2 node, Currency val) { if (val == null) node.clearCurrencyField(); else node.setCurrencyField(val); }
    @Override public final Currency getValue(ChildEntityL2 node) { return node.getCurrencyField(); }
   };
  // EnumArray Field
  // #define field id
  private static final int _fidEnumArrayField = 15;

  // BooleanArray Field
  // #define field id
  private static final int _fidBooleanArrayField = 16;

  // ByteArray Field
  // #define field id
  private static final int _fidByteArrayField = 17;

  // CharArray Field
  // #define field id
  private static final int _fidCharArrayField = 18;

  // ShortArray Field
  // #define field id
  private static final int _fidShortArrayField = 19;

  // IntArray Field
  // #define field id
  private static final int _fidIntArrayField = 20;

  // LongArray Field
  // #define field id
  private static final int _fidLongArrayField = 21;

  // FloatArray Field
  // #define field id
  private static final int _fidFloatArrayField = 22;

  // DoubleArray Field
  // #define field id
  private static final int _fidDoubleArrayField = 23;

  // String Field
  // #define field id
  private static final int _fidStringField = 24;
  // Same as the other scalar descriptors: a null value clears the string field, and anything else
  // goes through setStringField, which records the change.
  private static final RogField<ChildEntityL2,String> _idxStringField = new RogField<ChildEntityL2,String>(_fidStringField, "stringField", ChildEntityL2.class, "stringField", String.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(ChildEntityL2 node, String val) { if (val == null) node.clearStringField(); else node.setStringField(val); }
    @Override public final String getValue(ChildEntityL2 node) { return node.getStringField(); }
   };
  // StringArray Field
  // #define field id
  private static final int _fidStringArrayField = 25;

  // DateArray Field
  // #define field id
  private static final int _fidDateArrayField = 26;

  // CurrencyArray Field
  // #define field id
  private static final int _fidCurrencyArrayField = 27;

  // Child Field
  // #define field id
  private static final int _fidChildField = 28;
  // A descriptor for the nested Child2 node. Setting null clears both the builder field and the
  // cached wrapper through clearChildField.
  private static final RogField<ChildEntityL2,Child2> _idxChildField = new RogField<ChildEntityL2,Child2>(_fidChildField, "childField", ChildEntityL2.class, "childField", Child2.class, null) {
    private static final long serialVersionUID = 1L;
    @Override public final void setValue(ChildEntityL2 node, Child2 val) { if (val == null) node.clearChildField(); else node.setChildField(val); }
    @Override public final Child2 getValue(ChildEntityL2 node) { return node.getChildField(); }
   };

  // The capacity is the base node's field count plus 13, one slot for each descriptor added in the
  // static block below. The array-typed fields have no descriptor and are not in this list.
  private static final ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList<RogField<? extends RogNode,?>>( RogNode.getFields().size() + 13);

  static {
    // The descriptors are added in declaration order, which is the order getFields() exposes to
    // its callers.
    fields.add(_idxEnumField);
    fields.add(_idxBooleanField);
    fields.add(_idxByteField);
    fields.add(_idxCharField);
    fields.add(_idxShortField);
    fields.add(_idxIntField);
    fields.add(_idxLongField);
    fields.add(_idxFloatField);
    fields.add(_idxDoubleField);
    fields.add(_idxDateField);
    fields.add(_idxCurrencyField);
    fields.add(_idxStringField);
    fields.add(_idxChildField);
  }

  // One word of presence bits for the primitive and scalar fields, carried in JSON under the name
  // _xFieldBitmask_. Each bit is 1 << (field id - 4): booleanField (id 5) uses 2, and stringField
  // (id 24) uses 1 << 20 = 1048576.
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];

  // At most one of these two normally drives reads. The message is an immutable snapshot that can
  // be handed out or serialized, and the builder is the editable form. builder() and message()
  // move the content between the two.
  private Model.ChildEntityL2 _protoMessage;
  // Non-null whenever the node has been edited since the last build or deserialization. isDirty()
  // treats its presence as a change.
  private Model.ChildEntityL2.Builder _protoBuilder;

  // Caches of the repeated fields in Java form. A null cache means "inflate from the protobuf list
  // on the next get". A setter keeps the caller's array itself here, while copying the elements
  // into the builder.
  private Enumeration[] _usrEnumArrayField;
  private boolean[] _usrBooleanArrayField;
  private byte[] _usrByteArrayField;
  private char[] _usrCharArrayField;
  private short[] _usrShortArrayField;
  private int[] _usrIntArrayField;
  private long[] _usrLongArrayField;
  private float[] _usrFloatArrayField;
  private double[] _usrDoubleArrayField;
  private String[] _usrStringArrayField;
  private Date[] _usrDateArrayField;
  private Currency[] _usrCurrencyArrayField;
  // The wrapper for the nested message. After the first getChildField() call it is reused, so
  // edits made through it are later pushed into the builder by sync().
  private Child2 _usrChildField;

  // Package-private and only reachable through the factory. With no id and no message, the node
  // starts empty.
  ChildEntityL2() {
    this(null, null);
  }

  // A supplied message becomes the node's content at once, and the child wrapper is inflated from
  // it. Without one, the base class is told that no encoded message is held yet.
  ChildEntityL2(com.eaio.uuid.UUID id, Model.ChildEntityL2 protoMessage) {
    // Passes 14 as the node type, matching typeId in the factory annotation. getType() returns
    // this value when the type tag is written into each new builder.
    super((short) -1, (short) -1, (short) 14, id, true);
    if (protoMessage != null) {
      // message(protoMessage) also drops any builder and registers the message with the base class
      // as the current encoded form.
      message(protoMessage);
    } else {
      // Records the protobuf encoding with no message. The first read then creates a fresh builder
      // through messageOrBuilder().
      setMessage(ENCODING_TYPE_PROTOBUF, null);
    }
  }

  // Convenience constructors
  public static ChildEntityL2 create() {
    // The static creators all defer to Factory, which calls the package-private constructors.
    // Calling them here keeps creation in one place.
    return Factory.createChildEntityL2();
  }
  public static ChildEntityL2 create(com.eaio.uuid.UUID id) {
    return Factory.createChildEntityL2(id);
  }
  // Protobuf-based serialization constructors
  public static ChildEntityL2 createFromProtoMessage(Model.ChildEntityL2 protoMessage) {
    return Factory.createChildEntityL2FromProtoMessage(protoMessage);
  }
  // Three overloads accept the same serialized protobuf bytes as a ByteBuffer, a byte array or a
  // packet. Each one hands them to the matching factory method.
  public static ChildEntityL2 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
    return Factory.createChildEntityL2FromSerializedProtoMessage(serializedProtoMessage);
  }
  public static ChildEntityL2 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
    return Factory.createChildEntityL2FromSerializedProtoMessage(serializedProtoMessage);
  }
  public static ChildEntityL2 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
    return Factory.createChildEntityL2FromSerializedProtoMessage(serializedProtoMessage);
  }
  // A short alias for the byte-array protobuf creator.
  public static ChildEntityL2 createFrom(byte[] serializedProtoMessage) {
    return createFromSerializedProtoMessage(serializedProtoMessage);
  }

  // Json-based serialization constructors
  public static ChildEntityL2 createFromRawJson(String json) {
    // Raw JSON is read without the bitmask step. createFromJson below goes through the factory
    // path that, judging by the instance methods, also applies the bitmask.
    return Factory.createChildEntityL2FromRawJson(json);
  }
  public static ChildEntityL2 createFromJson(String json) {
    return Factory.createChildEntityL2FromJson(json);
  }
  
  // Exposed to Jackson only. It is always included, so every JSON document starts with the node's
  // type value under xRogType.
  @JsonProperty("xRogType")
  @JsonInclude(Include.ALWAYS)
  private final short getXRogType() {
    return getType();
  }

  // Getters inflate a cache only while it is null, so a newly installed message would be hidden
  // behind arrays and a child wrapper taken from the old one. Every deserialize path calls this
  // before message(val) for that reason.
  private final void clearCachedFieldValues() {
        _usrEnumArrayField = null;
        _usrBooleanArrayField = null;
        _usrByteArrayField = null;
        _usrCharArrayField = null;
        _usrShortArrayField = null;
        _usrIntArrayField = null;
        _usrLongArrayField = null;
        _usrFloatArrayField = null;
        _usrDoubleArrayField = null;
        _usrStringArrayField = null;
        _usrDateArrayField = null;
        _usrCurrencyArrayField = null;
        _usrChildField = null;
  }

  // Clears every field through its clear method, which also drops that field's cache. Each clear
  // goes through builder(), so afterwards the node is in builder state and isDirty() returns true.
  public final void clearContent() {
    clearEnumField();
    clearBooleanField();
    clearByteField();
    clearCharField();
    clearShortField();
    clearIntField();
    clearLongField();
    clearFloatField();
    clearDoubleField();
    clearDateField();
    clearCurrencyField();
        clearEnumArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearCharArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
    clearStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCurrencyArrayField();
    // The child's own content is cleared before the reference is dropped. Any other holder of the
    // same Child2 wrapper therefore sees it emptied too.
    if (getChildField() != null)
      getChildField().clearContent();
    clearChildField();
  }

  // Copies field presence into the bitmask just before JSON output, because JSON alone cannot tell
  // a primitive set to 0 or false from one never set. The bits for the nested node are kept in the
  // child's own bitmask.
  public final void syncFieldBitmask() {
    // Example: if only intField is set, this pass leaves the word at 32. Every other bit is
    // cleared, including bits left over from an earlier sync.
    if (hasBooleanField())
      _fieldBitmask[0] |= 2L;
    else
      _fieldBitmask[0] &= ~2L;
    if (hasByteField())
      _fieldBitmask[0] |= 4L;
    else
      _fieldBitmask[0] &= ~4L;
    if (hasCharField())
      _fieldBitmask[0] |= 8L;
    else
      _fieldBitmask[0] &= ~8L;
    if (hasShortField())
      _fieldBitmask[0] |= 16L;
    else
      _fieldBitmask[0] &= ~16L;
    if (hasIntField())
      _fieldBitmask[0] |= 32L;
    else
      _fieldBitmask[0] &= ~32L;
    if (hasLongField())
      _fieldBitmask[0] |= 64L;
    else
      _fieldBitmask[0] &= ~64L;
    if (hasFloatField())
      _fieldBitmask[0] |= 128L;
    else
      _fieldBitmask[0] &= ~128L;
    if (hasDoubleField())
      _fieldBitmask[0] |= 256L;
    else
      _fieldBitmask[0] &= ~256L;
    if (hasDateField())
      _fieldBitmask[0] |= 512L;
    else
      _fieldBitmask[0] &= ~512L;
    if (hasCurrencyField())
      _fieldBitmask[0] |= 1024L;
    else
      _fieldBitmask[0] &= ~1024L;
    // The string field's bit sits far above the others because its id is 24, and 1 << (24 - 4) =
    // 1048576.
    if (hasStringField())
      _fieldBitmask[0] |= 1048576L;
    else
      _fieldBitmask[0] &= ~1048576L;
    // Recurses so that the whole subtree has current masks before Jackson writes it.
    if (getChildField() != null)
      getChildField().syncFieldBitmask();
  }

  // The reverse of syncFieldBitmask, applied after JSON has been read. Jackson calls the setters
  // for every primitive present in the text, including ones written as 0 or false only because
  // they were unset. Fields whose bit is 0 are cleared again here.
  public final void desyncFieldBitmask() {
    // Example: JSON carrying booleanField=false with a mask of 0 first sets booleanField through
    // the setter, making it present. This line then clears it, so hasBooleanField() returns false
    // as it did before serialization.
    if ((_fieldBitmask[0] & 2L) == 0L)
      clearBooleanField();
    if ((_fieldBitmask[0] & 4L) == 0L)
      clearByteField();
    if ((_fieldBitmask[0] & 8L) == 0L)
      clearCharField();
    if ((_fieldBitmask[0] & 16L) == 0L)
      clearShortField();
    if ((_fieldBitmask[0] & 32L) == 0L)
      clearIntField();
    if ((_fieldBitmask[0] & 64L) == 0L)
      clearLongField();
    if ((_fieldBitmask[0] & 128L) == 0L)
      clearFloatField();
    if ((_fieldBitmask[0] & 256L) == 0L)
      clearDoubleField();
    if ((_fieldBitmask[0] & 512L) == 0L)
      clearDateField();
    if ((_fieldBitmask[0] & 1024L) == 0L)
      clearCurrencyField();
    if ((_fieldBitmask[0] & 1048576L) == 0L)
      clearStringField();
    // Applies the child's own mask to the child's fields.
    if (getChildField() != null)
      getChildField().desyncFieldBitmask();
  }

  // Returns the mutable builder, turning a held message into a builder and dropping the message
  private final Model.ChildEntityL2.Builder builder() {
    // A builder that already exists is the current content. A message held next to it was built
    // from it by message(), so the message is dropped and the base class is told that no encoded
    // form exists, because the caller is about to edit.
    if(_protoBuilder!=null) {
      if (_protoMessage != null) {
        _protoMessage = null;
        // Leaving the old message registered would let getMessage() return content that no longer
        // matches the builder after the pending edit.
        setMessage(ENCODING_TYPE_PROTOBUF,null);
      }
      return _protoBuilder;
    }
    // First edit after deserialization or a build: the message is copied into a new builder and
    // then dropped. Without the copy, a single setter call would discard every other field.
    if(_protoMessage!=null) {
      // Init protobuf builder from message and clear message
      _protoBuilder = Model.ChildEntityL2.newBuilder();
      _protoBuilder.mergeFrom(_protoMessage);
      // Stamps the node's type after the merge, so the builder carries this node's type value even
      // if the incoming message had none or a different one.
      _protoBuilder.setXRogType(getType());
      _protoMessage = null;
      setMessage(ENCODING_TYPE_PROTOBUF,null);
      return _protoBuilder;
    }
    // Neither form exists, so editing starts from an empty builder that carries only the type tag.
    _protoBuilder = Model.ChildEntityL2.newBuilder();
    _protoBuilder.setXRogType(getType());
    return _protoBuilder;
  }

  // Returns the immutable snapshot and builds one from the builder if needed. Callers such as
  // sync() and serializeToByteArray rely on it to freeze the current content.
  public final Model.ChildEntityL2 message() {
    if(_protoMessage!=null) {
      return _protoMessage;
    }
    // The builder is kept after building, so both forms exist until the next builder() call. That
    // call then discards this message, and that is how the serializers return to builder state.
    if(_protoBuilder!=null)  {
      _protoMessage = _protoBuilder.build();
      return _protoMessage;
    }
    // Init new builder
    _protoBuilder = Model.ChildEntityL2.newBuilder();
    // With no content at all, a builder is used only to create a message holding the type tag and
    // is then dropped. The node ends in message state and isDirty() reports false.
    _protoBuilder.setXRogType(getType());
    _protoMessage = _protoBuilder.build();
    _protoBuilder = null;
    return _protoMessage;
  }

  // Reads go to whichever form exists without converting between them. A read never turns a
  // message into a builder, which would copy every field.
  private final Model.ChildEntityL2OrBuilder messageOrBuilder() {
    // Preferred low-level access to avoid incurring overhead of builder conversion
    if(_protoBuilder!=null) {
      // The builder is checked first, because when both forms exist the builder is at least as
      // recent as the message.
      return _protoBuilder;
    }
    if(_protoMessage!=null) {
      return _protoMessage;
    }
    // Init new builder
    _protoBuilder = Model.ChildEntityL2.newBuilder();
    // An empty node gets a builder on its first read, so even a getter on a fresh node leaves it
    // in builder state.
    _protoBuilder.setXRogType(getType());
    return _protoBuilder;
  }

  // Installs a parsed or supplied message as the whole content and discards any pending builder
  // edits.
  private final void message(Model.ChildEntityL2 val) {
    _protoMessage = val;
    _protoBuilder = null;
    // Called for its side effect: if the message has a child, its wrapper is created now and
    // stored in _usrChildField.
    getChildField(); // Go through inflation while we're at it
    // Registers the same message with the base class as the node's current encoded form.
    setMessage(ENCODING_TYPE_PROTOBUF,val);
  }

  // True after any edit, because edits create a builder, and also when no message exists yet.
  // Example: right after deserializeFromByteArray the builder is null and the message is set, so
  // the result is false. One setter call makes it true.
  public final boolean isDirty() {
    return _protoBuilder!=null || _protoMessage==null;
  }

  // Runs sync() first, so the returned message includes child edits and matches what getMessage()
  // holds.
  @Override
  public final Model.ChildEntityL2 serializeToProtobuf() {
    sync();

    // sync() just stored message() with the base class, so this cast returns that same snapshot.
    Model.ChildEntityL2 message = (Model.ChildEntityL2)getMessage();

    // Return to builder state after serializing
    builder();

    // The message stays valid for the caller even though the node has moved back to builder state
    // and dropped its own reference to it.
    return message;
  }

  // Uses the shared Factory.mapper and does not touch the bitmask, so primitive fields that are
  // unset appear with their default values. Checked exceptions are wrapped in RuntimeException,
  // and unchecked ones pass through unchanged.
  public final String serializeToRawJson() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      Factory.mapper.writeValue(baos, this);
      // Jackson writes UTF-8 bytes, so they are decoded with the same charset.
      return new String(baos.toByteArray(),"utf-8");
    } catch(Exception e) {
      if(e instanceof RuntimeException)
        throw (RuntimeException)e;
      throw new RuntimeException(e);
    }
  }
  
  // Refreshes the presence bits for this node and its child before writing, so the mask in the
  // output matches the fields actually set.
  @Override
  public final String serializeToJson() {
    syncFieldBitmask();
    return serializeToRawJson();
  }
  
  // The argument must be a Model.ChildEntityL2, or the cast throws ClassCastException. The caches
  // are cleared before the message is installed so that getters inflate from the new data.
  @Override
  public final ChildEntityL2 deserializeFromProtobuf(com.google.protobuf.Message message) {
    clearCachedFieldValues();
    message((Model.ChildEntityL2) message);
    return this;
  }

  // The node is updated in place through Jackson's withValueToUpdate, which calls the annotated
  // setters for each property found in the text.
  public final ChildEntityL2 deserializeFromRawJson(String json) {
    try {
      // Clears first so that fields missing from the JSON do not keep values from before the call.
      clearContent();
      // Every exception, checked or not, is wrapped in a new RuntimeException.
      Factory.mapper.reader().withValueToUpdate(this).readValue(json);
      return this;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // Reads the fields and then clears those that the incoming mask marks as unset, undoing the
  // default values Jackson wrote for them.
  @Override
  public final ChildEntityL2 deserializeFromJson(String json) {
    deserializeFromRawJson(json);
    // Depends on the mask from the JSON already being in _fieldBitmask. If the JSON has no mask,
    // the word is left at zero by the clearContent-and-read step above, and every masked field is
    // cleared.
    desyncFieldBitmask();
    return this;
  }

  
  // Marks the child read-only along with this node, so its setters throw as well.
  @Override
  public final void setAsReadOnly() {
    super.setAsReadOnly();
    if (getChildField() != null) {
      getChildField().setAsReadOnly();
    }
  }

  // Enum Field
  public static final int getEnumFieldFieldId() {
    // The public field id getters return values distinct from the private _fid constants that
    // setFieldValue and the bitmask use. For example, this one returns 32737 while _fidEnumField
    // is 4.
    return 32737;
  }
  // Unlike the primitive setters, this one touches the builder only when the value changes.
  // Setting the same constant twice leaves the node's dirty state as it was.
  @Override
  @JsonProperty("enumField")
  public final void setEnumField(Enumeration val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    Enumeration old = getEnumField();
    // Enum constants are compared by identity, which for Java enums is the same as equality.
    if (val != old) {
      this.<Enumeration>recordFieldUpdate(_idxEnumField, old, val);

      // Converts through the Java enum's val number into the protobuf enum.
      // Model.Enumeration.valueOf does the mapping, and getEnumField reverses it by number.
      if (val != null)
        builder().setEnumField(Model.Enumeration.valueOf(val.val));
      else
        builder().clearEnumField();
    }
  }
  // A fluent form for chained construction: it sets the field and returns this node.
  @JsonIgnore
  public final ChildEntityL2 enumField(Enumeration val) { setEnumField(val); return this; }
  @Override
  @JsonProperty("enumField")
  @JsonInclude(Include.NON_NULL)
  public final Enumeration getEnumField() {
    // Presence is checked first because a protobuf getter returns the enum's default constant when
    // the field is unset, and this method must return null in that case.
    Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
    // Maps back by the protobuf number, so a round trip set(X) then get() returns X as long as
    // both enums agree on the numbers.
    return val == null ? null : Enumeration.fromValue(val.getNumber());
    }
  // Unlike getEnumField, which returns null when unset, this throws ERogFieldNotSetException so
  // callers can insist that the field is present.
  @Override
  @JsonIgnore
  public final Enumeration getEnumFieldOrThrow()  {
    if (!hasEnumField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getEnumField();
  }
  // Returns the caller's default only when the field is absent. A field that is set is returned
  // even if it holds the enum's default constant.
  @Override
  @JsonIgnore
  public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
    return hasEnumField() ? getEnumField() : defaultIfNotSet;
  }
  // Clearing goes through builder(), so even clearing an unset field moves a message-state node
  // into builder state.
  @Override
  public final void clearEnumField() {
    builder().clearEnumField();
  }
  @Override
  public final boolean hasEnumField() {
    return messageOrBuilder().hasEnumField();
  }

  // Boolean Field
  public static final int getBooleanFieldFieldId() {
    return 32735;
  }
  // The old value comes from the getter, which reports false when unset. Setting false on an unset
  // field therefore records no update, but the builder write still makes the field present.
  @Override
  @JsonProperty("booleanField")
  public final void setBooleanField(boolean val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    // An unset field and a field holding false look the same here; hasBooleanField is what tells
    // them apart.
    boolean old = getBooleanField();
    if (val != old) {
      this.<Boolean>recordFieldUpdate(_idxBooleanField, old, val);
    }
    // Written even when the value is unchanged, so that the field becomes present. This is what
    // syncFieldBitmask later reports.
    builder().setBooleanField(val);
  }
  @JsonIgnore
  public final ChildEntityL2 booleanField(boolean val) { setBooleanField(val); return this; }
  @Override
  @JsonProperty("booleanField")
  @JsonInclude(Include.ALWAYS)
  public final boolean getBooleanField() {
    // Returns false rather than throwing when unset. Use hasBooleanField or the OrThrow form to
    // tell unset from false.
    return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }
  @Override
  @JsonIgnore
  public final boolean getBooleanFieldOrThrow()  {
    if (!hasBooleanField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getBooleanField();
  }
  @Override
  @JsonIgnore
  public final boolean getBooleanField(boolean defaultIfNotSet) {
    return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
  }
  @Override
  public final void clearBooleanField() {
    builder().clearBooleanField();
  }
  @Override
  public final boolean hasBooleanField() {
    return messageOrBuilder().hasBooleanField();
  }

  // Byte Field
  public static final int getByteFieldFieldId() {
    return 32733;
  }
  // The byte is widened to the protobuf field's int storage by builder().setByteField.
  // getByteField narrows it back with a cast, so -5 survives the round trip as -5.
  @Override
  @JsonProperty("byteField")
  public final void setByteField(byte val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    byte old = getByteField();
    if (val != old) {
      this.<Byte>recordFieldUpdate(_idxByteField, old, val);
    }
    builder().setByteField(val);
  }
  @JsonIgnore
  public final ChildEntityL2 byteField(byte val) { setByteField(val); return this; }
  @Override
  @JsonProperty("byteField")
  @JsonInclude(Include.ALWAYS)
  public final byte getByteField() {
    // The cast back to byte is what restores negative values and keeps the result within the byte
    // range.
    return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : (byte)0;
    }
  @Override
  @JsonIgnore
  public final byte getByteFieldOrThrow()  {
    if (!hasByteField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getByteField();
  }
  @Override
  @JsonIgnore
  public final byte getByteField(byte defaultIfNotSet) {
    return hasByteField() ? getByteField() : defaultIfNotSet;
  }
  @Override
  public final void clearByteField() {
    builder().clearByteField();
  }
  @Override
  public final boolean hasByteField() {
    return messageOrBuilder().hasByteField();
  }

  // Char Field
  public static final int getCharFieldFieldId() {
    return 32731;
  }
  // The char is stored by its numeric code, for example 'A' as 65, and cast back to char on read.
  @Override
  @JsonProperty("charField")
  public final void setCharField(char val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    char old = getCharField();
    if (val != old) {
      this.<Character>recordFieldUpdate(_idxCharField, old, val);
    }
    builder().setCharField(val);
  }
  @JsonIgnore
  public final ChildEntityL2 charField(char val) { setCharField(val); return this; }
  @Override
  @JsonProperty("charField")
  @JsonInclude(Include.ALWAYS)
  public final char getCharField() {
    // Returns char 0 when unset. That cannot be told apart from a stored '\0' without
    // hasCharField.
    return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : (char)0;
    }
  @Override
  @JsonIgnore
  public final char getCharFieldOrThrow()  {
    if (!hasCharField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getCharField();
  }
  @Override
  @JsonIgnore
  public final char getCharField(char defaultIfNotSet) {
    return hasCharField() ? getCharField() : defaultIfNotSet;
  }
  @Override
  public final void clearCharField() {
    builder().clearCharField();
  }
  @Override
  public final boolean hasCharField() {
    return messageOrBuilder().hasCharField();
  }

  // Short Field
  public static final int getShortFieldFieldId() {
    return 32729;
  }
  // Same pattern as the byte field: short values are written through the builder and narrowed back
  // with a cast on read.
  @Override
  @JsonProperty("shortField")
  public final void setShortField(short val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    short old = getShortField();
    if (val != old) {
      this.<Short>recordFieldUpdate(_idxShortField, old, val);
    }
    builder().setShortField(val);
  }
  @JsonIgnore
  public final ChildEntityL2 shortField(short val) { setShortField(val); return this; }
  @Override
  @JsonProperty("shortField")
  @JsonInclude(Include.ALWAYS)
  public final short getShortField() {
    // The cast back to short restores the original value, including negative ones.
    return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : (short)0;
    }
  @Override
  @JsonIgnore
  public final short getShortFieldOrThrow()  {
    if (!hasShortField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getShortField();
  }
  @Override
  @JsonIgnore
  public final short getShortField(short defaultIfNotSet) {
    return hasShortField() ? getShortField() : defaultIfNotSet;
  }
  @Override
  public final void clearShortField() {
    builder().clearShortField();
  }
  @Override
  public final boolean hasShortField() {
    return messageOrBuilder().hasShortField();
  }

  // Int Field
  public static final int getIntFieldFieldId() {
    return 32727;
  }
  // Same pattern as the other primitive setters. A change is recorded only when the value differs
  // from the current one (0 if unset), but the builder is always written.
  @Override
  @JsonProperty("intField")
  public final void setIntField(int val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    int old = getIntField();
    if (val != old) {
      this.<Integer>recordFieldUpdate(_idxIntField, old, val);
    }
    builder().setIntField(val);
  }
  @JsonIgnore
  public final ChildEntityL2 intField(int val) { setIntField(val); return this; }
  @Override
  @JsonProperty("intField")
  @JsonInclude(Include.ALWAYS)
  public final int getIntField() {
    return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }
  @Override
  @JsonIgnore
  public final int getIntFieldOrThrow()  {
    if (!hasIntField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getIntField();
  }
  @Override
  @JsonIgnore
  public final int getIntField(int defaultIfNotSet) {
    return hasIntField() ? getIntField() : defaultIfNotSet;
  }
  @Override
  public final void clearIntField() {
    builder().clearIntField();
  }
  @Override
  public final boolean hasIntField() {
    return messageOrBuilder().hasIntField();
  }

  // Long Field
  public static final int getLongFieldFieldId() {
    return 32725;
  }
  // Same pattern as the int setter, with 0L as the value reported when the field is unset.
  @Override
  @JsonProperty("longField")
  public final void setLongField(long val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    long old = getLongField();
    if (val != old) {
      this.<Long>recordFieldUpdate(_idxLongField, old, val);
    }
    builder().setLongField(val);
  }
  @JsonIgnore
  public final ChildEntityL2 longField(long val) { setLongField(val); return this; }
  @Override
  @JsonProperty("longField")
  @JsonInclude(Include.ALWAYS)
  public final long getLongField() {
    return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }
  @Override
  @JsonIgnore
  public final long getLongFieldOrThrow()  {
    if (!hasLongField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getLongField();
  }
  @Override
  @JsonIgnore
  public final long getLongField(long defaultIfNotSet) {
    return hasLongField() ? getLongField() : defaultIfNotSet;
  }
  @Override
  public final void clearLongField() {
    builder().clearLongField();
  }
  @Override
  public final boolean hasLongField() {
    return messageOrBuilder().hasLongField();
  }

  // Float Field
  public static final int getFloatFieldFieldId() {
    return 32723;
  }
  // Comparison uses the primitive !=. Setting NaN therefore always records an update, because NaN
  // is never equal to itself, while -0.0f and 0.0f count as equal and record none.
  @Override
  @JsonProperty("floatField")
  public final void setFloatField(float val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    float old = getFloatField();
    // Example: with the field unset, old is 0.0f, so setFloatField(0.0f) records nothing but still
    // makes the field present.
    if (val != old) {
      this.<Float>recordFieldUpdate(_idxFloatField, old, val);
    }
    builder().setFloatField(val);
  }
  @JsonIgnore
  public final ChildEntityL2 floatField(float val) { setFloatField(val); return this; }
  @Override
  @JsonProperty("floatField")
  @JsonInclude(Include.ALWAYS)
  public final float getFloatField() {
    return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
    }
  @Override
  @JsonIgnore
  public final float getFloatFieldOrThrow()  {
    if (!hasFloatField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getFloatField();
  }
  @Override
  @JsonIgnore
  public final float getFloatField(float defaultIfNotSet) {
    return hasFloatField() ? getFloatField() : defaultIfNotSet;
  }
  @Override
  public final void clearFloatField() {
    builder().clearFloatField();
  }
  @Override
  public final boolean hasFloatField() {
    return messageOrBuilder().hasFloatField();
  }

  // Double Field
  public static final int getDoubleFieldFieldId() {
    return 32721;
  }
  // Same float comparison rules as setFloatField, applied to double values.
  @Override
  @JsonProperty("doubleField")
  public final void setDoubleField(double val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    double old = getDoubleField();
    if (val != old) {
      this.<Double>recordFieldUpdate(_idxDoubleField, old, val);
    }
    builder().setDoubleField(val);
  }
  @JsonIgnore
  public final ChildEntityL2 doubleField(double val) { setDoubleField(val); return this; }
  @Override
  @JsonProperty("doubleField")
  @JsonInclude(Include.ALWAYS)
  public final double getDoubleField() {
    return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
    }
  @Override
  @JsonIgnore
  public final double getDoubleFieldOrThrow()  {
    if (!hasDoubleField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getDoubleField();
  }
  @Override
  @JsonIgnore
  public final double getDoubleField(double defaultIfNotSet) {
    return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
  }
  @Override
  public final void clearDoubleField() {
    builder().clearDoubleField();
  }
  @Override
  public final boolean hasDoubleField() {
    return messageOrBuilder().hasDoubleField();
  }

  // Date Field
  public static final int getDateFieldFieldId() {
    return 32717;
  }
  // The field is stored as epoch milliseconds, so only the Date's time value is kept. Later
  // changes to the caller's Date object do not affect the field.
  @Override
  @JsonProperty("dateField")
  public final void setDateField(Date val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    Date old = getDateField();
    // A change is reported when the new value is null and the old one is not, or when a non-null
    // new value is not equal to the old one. Two Date objects with the same millisecond count are
    // equal, so no update is recorded.
    if (val == null && val != old || val != null && !val.equals(old)) {
      this.<Date>recordFieldUpdate(_idxDateField, old, val);
    }
    // A null Date clears the field instead of storing a value, so hasDateField then returns false.
    if (val != null)
      builder().setDateField(val.getTime());
    else
      builder().clearDateField();
  }
  @JsonIgnore
  public final ChildEntityL2 dateField(Date val) { setDateField(val); return this; }
  @Override
  @JsonProperty("dateField")
  @JsonInclude(Include.NON_NULL)
  public final Date getDateField() {
    // Builds a new Date on each call, so callers may modify the returned object without affecting
    // the node.
    return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }
  // Negative arguments mean "no date": -1 clears the field. The recorded change uses null for
  // negative values on either side, matching the -1 that getDateFieldAsTimestamp returns when
  // unset.
  @Override
  public final void setDateFieldAsTimestamp(long val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    // Example: on an unset field old is -1. setDateFieldAsTimestamp(-1) records nothing and
    // clears, while setDateFieldAsTimestamp(1000) records null to Date(1000) and stores 1000.
    long old = getDateFieldAsTimestamp();
    if (val != old) {
      this.<Date>recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, val >= 0 ? new Date(val) : null);
    }
    // Values of zero and above are stored as given, so 0 is a real stored timestamp, not unset.
    if (val >= 0)
      builder().setDateField(val);
    else
      builder().clearDateField();
  }
  @Override
  public final long getDateFieldAsTimestamp() {
    // -1 marks an unset field. This setter cannot store a negative timestamp, but a negative value
    // set through setDateField or a parsed message is returned as-is.
    return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
  }
  @Override
  @JsonIgnore
  public final Date getDateFieldOrThrow()  {
    if (!hasDateField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getDateField();
  }
  // Throws ERogFieldNotSetException when unset, so callers do not have to test for the -1 marker.
  @Override
  @JsonIgnore
  public final long getDateFieldAsTimestampOrThrow()  {
    if (!hasDateField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getDateFieldAsTimestamp();
  }
  @Override
  @JsonIgnore
  public final Date getDateField(Date defaultIfNotSet) {
    return hasDateField() ? getDateField() : defaultIfNotSet;
  }
  @Override
  @JsonIgnore
  public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
    return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
  }
  @Override
  public final void clearDateField() {
    builder().clearDateField();
  }
  @Override
  public final boolean hasDateField() {
    return messageOrBuilder().hasDateField();
  }

  // Currency Field
  public static final int getCurrencyFieldFieldId() {
    return 32715;
  }
  // The value is stored through getCurrencyCode, as a code string such as an ISO 4217 code. Only
  // the code is kept, so a Currency is rebuilt on each read.
  @Override
  @JsonProperty("currencyField")
  public final void setCurrencyField(Currency val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    Currency old = getCurrencyField();
    // Currency instances are compared with equals. Setting the same currency again therefore
    // records no update, although the code is still written to the builder.
    if (val == null && val != old || val != null && !val.equals(old)) {
      this.<Currency>recordFieldUpdate(_idxCurrencyField, old, val);
    }
    // Null clears the stored code, so hasCurrencyField returns false afterwards.
    if (val != null)
      builder().setCurrencyField(val.getCurrencyCode());
    else
      builder().clearCurrencyField();
  }
  @JsonIgnore
  public final ChildEntityL2 currencyField(Currency val) { setCurrencyField(val); return this; }
  @Override
  @JsonProperty("currencyField")
  @JsonInclude(Include.NON_NULL)
  public final Currency getCurrencyField() {
    // Currency.getInstance throws IllegalArgumentException for a code it does not recognize. A
    // message whose stored code is not a valid currency makes this getter fail.
    return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }
  @Override
  @JsonIgnore
  public final Currency getCurrencyFieldOrThrow()  {
    if (!hasCurrencyField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getCurrencyField();
  }
  @Override
  @JsonIgnore
  public final Currency getCurrencyField(Currency defaultIfNotSet) {
    return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
  }
  @Override
  public final void clearCurrencyField() {
    builder().clearCurrencyField();
  }
  @Override
  public final boolean hasCurrencyField() {
    return messageOrBuilder().hasCurrencyField();
  }

  // EnumArray Field
  public static final int getEnumArrayFieldFieldId() { return 32736; }
  // Only a new array reference counts as a change. Passing back the same array the getter returned
  // is a no-op, even after its elements have been edited.
  @Override
  @JsonProperty("enumArrayField")
  public final void setEnumArrayField(Enumeration[] val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    // The getter is called first so that the comparison is made against the inflated cache rather
    // than a null placeholder.
    if (val != getEnumArrayField()) {
      // Arrays have no RogField descriptor, so the change is reported through the overload that
      // takes the field id and the old array.
      recordFieldUpdate(_fidEnumArrayField,getEnumArrayField());

      // The caller's array is kept by reference as the cached value, and its elements are copied
      // into the builder below. Later writes into that array show up in the getter but not in
      // serialized output.
      _usrEnumArrayField = val;

      // Clears the repeated field before adding, so the builder ends with exactly the elements of
      // val. A null val leaves the field empty.
      builder().clearEnumArrayField();
      if (val != null) {
        for (int i = 0; i < val.length; i++) {
          final Enumeration v = val[i];
          // Null elements are skipped when copied into the builder.
          if (v != null)
            builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
        }
      }
    }
  }

  // Reads the whole iterator into an array and hands it to setEnumArrayField, so the change is
  // recorded and cached the same way as a direct set.
  @Override
  @JsonIgnore
  public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val == null) {
      setEnumArrayField((Enumeration[])null);
      return;
    }
    // Rewinds first, so a partly consumed iterator is still read from its start.
    val.toFirst();
    if (!val.hasNext()) {
          // An empty iterator stores a zero-length array, not null. The getter then returns that
          // empty array, which JSON output omits because of NON_EMPTY.
          setEnumArrayField(new Enumeration[0]);
      return;
    }
    Enumeration[] vArray;
    // Fast path: the iterator's backing array is used directly, which avoids copying element by
    // element.
    if (val instanceof XArrayIterator) {
      XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
          vArray = arrayIterator.array();
      // Copies only when the iterator views part of its backing array. Example: a backing array of
      // 10 with offset 2 and length 3 yields a new 3-element array copied from indexes 2 to 4.
      // When the lengths match, the backing array itself is stored.
      if (vArray.length != arrayIterator.length()) {
            vArray = new Enumeration[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
    } else {
      // General iterators have no known size, so a first pass counts the elements and a second
      // pass fills an array of exactly that length.
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }
          vArray = new Enumeration[len];
      val.toFirst();
      for (int i = 0; i < len; i++) {
            vArray[i] = val.next();
      }
      // Rewinds once more, so the caller gets the iterator back at its start.
      val.toFirst();
    }
    setEnumArrayField(vArray);
  }

  // Null values are ignored. Anything else produces a new array one element longer, which goes
  // through setEnumArrayField.
  @Override
  @JsonIgnore
  public final void addEnumArrayField(Enumeration val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    // Returns without recording or changing anything.
    if (val == null)
      return;

    Enumeration[] vArray;
    // The getter call also inflates _usrEnumArrayField from the builder. That is why the else
    // branch can read the cache directly.
    if (getEnumArrayField() == null) {
          vArray = new Enumeration[1];
          vArray[0] = val;
        } else {
          vArray = new Enumeration[_usrEnumArrayField.length + 1];
          System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
          vArray[vArray.length - 1] = val;
        }
    // The new array is always a different reference, so the setter records the update and replaces
    // both the cache and the builder's list.
    setEnumArrayField(vArray);
  }
  @JsonIgnore
  public final ChildEntityL2 enumArrayField(Enumeration[] val) { setEnumArrayField(val); return this; }
  
  // Unlike the array setter, this one records an update on every call, even when the list holds
  // the same values.
  @Override
  @JsonIgnore
  public final void setEnumArrayFieldList(List<Enumeration> val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    // The old value is read before anything changes, so the recorded update carries the previous
    // contents.
    recordFieldUpdate(_fidEnumArrayField,getEnumArrayField());

    // The cache is dropped rather than built from the list, so the next get inflates an array from
    // the builder, with nulls skipped as below.
    _usrEnumArrayField = null;

    builder().clearEnumArrayField();
    if (val != null) {
      for (int i = 0; i < val.size(); i++) {
        final Enumeration v = val.get(i);
        if (v != null) 
         builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
      }
    }
  }
  
  
  // Inflates the cache from the protobuf list on first use and then returns the same array on
  // later calls. An empty repeated field leaves the cache null, so the getter returns null rather
  // than an empty array.
  @Override
  @JsonProperty("enumArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final Enumeration[] getEnumArrayField() {
    // The inflation runs only when nothing is cached and the protobuf list has elements. An
    // explicitly set empty array is already cached and is returned unchanged.
    if (_usrEnumArrayField == null && this.messageOrBuilder().getEnumArrayFieldCount() > 0) {
      _usrEnumArrayField = new Enumeration[this.messageOrBuilder().getEnumArrayFieldCount()];
      int i=0;
      for(Model.Enumeration val : this.messageOrBuilder().getEnumArrayFieldList()) {
        _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
      }
    }
    return _usrEnumArrayField;
  }
  // Spares callers a null check by returning the shared Enumeration.EMPTY_ARRAY when no array is
  // held.
  @Override
  public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
    Enumeration[] val = getEnumArrayField();
    return val != null ? val : Enumeration.EMPTY_ARRAY;
  }
  // Builds a new XIndexedList on each call, so adding to or removing from it does not change the
  // node. An unset field gives an empty list rather than null.
  @Override
  @JsonIgnore
  public final XIndexedList<Enumeration> getEnumArrayFieldList() {
     getEnumArrayField();
     XIndexedList<Enumeration> list = null;
     if(_usrEnumArrayField!=null) {
        list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
        for (int i=0; i<_usrEnumArrayField.length; i++) {
          list.add(_usrEnumArrayField[i]);
       }
     } else {
       list = new XIndexedList<Enumeration>(0);
     }
     return list;
  }
  // The iterator walks the array held at the time of the call, or an empty array, so it is never
  // created over null.
  @Override
  @JsonIgnore
  public final XIterator<Enumeration> getEnumArrayFieldIterator() {
    return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
  }
  // Both the builder list and the cache must be cleared. Leaving the cache would make the getter
  // keep returning the old array.
  @Override
  public final void clearEnumArrayField() {
    builder().clearEnumArrayField();
    _usrEnumArrayField = null;
  }

  // BooleanArray Field
  public static final int getBooleanArrayFieldFieldId() { return 32734; }
  // Same reference and caching rules as setEnumArrayField. Each element is boxed before it is
  // added to the builder.
  @Override
  @JsonProperty("booleanArrayField")
  public final void setBooleanArrayField(boolean[] val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    // The identity check against the inflated getter result makes passing the same array instance
    // a no-op.
    if (val != getBooleanArrayField()) {
      recordFieldUpdate(_fidBooleanArrayField,getBooleanArrayField());

      _usrBooleanArrayField = val;

      builder().clearBooleanArrayField();
      if (val != null) {
        for (final boolean v : val) {
          // Unlike the String, Date and Currency arrays, primitive arrays cannot hold nulls, so no
          // null check is needed.
          builder().addBooleanArrayField(new Boolean(v));
        }
      }
    }
  }

  // Array-backed iterators go through the setter. Other iterators stream straight into the builder
  // without building an intermediate array.
  @Override
  @JsonIgnore
  public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val == null) {
      setBooleanArrayField((boolean[])null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
          // A non-null but empty iterator stores the shared empty boolean array, so the getter
          // returns a zero-length array, not null.
          setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
      return;
    }
    if (val instanceof XBooleanArrayIterator) {
      XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
          boolean[] vArray = arrayIterator.array();
      // Same slicing rule as the enum version: a copy is made only when the iterator covers part
      // of its backing array.
      if (vArray.length != arrayIterator.length()) {
            vArray = new boolean[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setBooleanArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
      _usrBooleanArrayField = null;
      builder().clearBooleanArrayField();
      while (val.hasNext()) {
        final boolean v = val.next();
        builder().addBooleanArrayField(new Boolean(v));
      }
      val.toFirst();
    }
  }

  // Appends directly to the builder. The cache is dropped, so the next get allocates and fills a
  // new array from the whole list.
  @Override
  @JsonIgnore
  public final void addBooleanArrayField(boolean v) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
    _usrBooleanArrayField = null;
    // The value is appended after the update has been recorded, so the recorded old value does not
    // include it.
    builder().addBooleanArrayField(new Boolean(v));
  }

  @JsonIgnore
  public final ChildEntityL2 booleanArrayField(boolean[] val) { setBooleanArrayField(val); return this; }
  
  // Same lazy inflation as getEnumArrayField: each Boolean in the protobuf list is unboxed into
  // the cached array.
  @Override
  @JsonProperty("booleanArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final boolean[] getBooleanArrayField() {
    // When the cache has been dropped, for example after an add, this check sees the updated list
    // count and rebuilds the array.
    if (_usrBooleanArrayField == null && this.messageOrBuilder().getBooleanArrayFieldCount() > 0) {
      _usrBooleanArrayField = new boolean[this.messageOrBuilder().getBooleanArrayFieldCount()];
      int i=0;
      for(Boolean val : this.messageOrBuilder().getBooleanArrayFieldList()) {
        _usrBooleanArrayField[i++] = val.booleanValue();
      }
    }
    return _usrBooleanArrayField;
  }
  @Override
  public final boolean[] getBooleanArrayFieldEmptyIfNull() {
    boolean[] val = getBooleanArrayField();
    return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
  }
  @Override
  @JsonIgnore
  public final XBooleanIterator getBooleanArrayFieldIterator() {
    return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
  }
  @Override
  public final void clearBooleanArrayField() {
    builder().clearBooleanArrayField();
    _usrBooleanArrayField = null;
  }

  // ByteArray Field
  public static final int getByteArrayFieldFieldId() { return 32732; }
  // Same rules as the boolean array setter. Each byte is widened to an Integer in the builder, so
  // -1 is stored as -1.
  @Override
  @JsonProperty("byteArrayField")
  public final void setByteArrayField(byte[] val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val != getByteArrayField()) {
      recordFieldUpdate(_fidByteArrayField,getByteArrayField());

      _usrByteArrayField = val;

      builder().clearByteArrayField();
      if (val != null) {
        for (final byte v : val) {
          // The Integer keeps the byte's sign. The getter's cast to byte restores the same value.
          builder().addByteArrayField(new Integer(v));
        }
      }
    }
  }

  @Override
  @JsonIgnore
  public final void setByteArrayFieldFrom(XByteIterator val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val == null) {
      setByteArrayField((byte[])null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
          setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
      return;
    }
    if (val instanceof XByteArrayIterator) {
      XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
          byte[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length()) {
            vArray = new byte[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setByteArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(_fidByteArrayField, getByteArrayField());
      _usrByteArrayField = null;
      builder().clearByteArrayField();
      while (val.hasNext()) {
        final byte v = val.next();
        builder().addByteArrayField(new Integer(v));
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addByteArrayField(byte v) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    recordFieldUpdate(_fidByteArrayField, getByteArrayField());
    _usrByteArrayField = null;
    builder().addByteArrayField(new Integer(v));
  }

  @JsonIgnore
  public final ChildEntityL2 byteArrayField(byte[] val) { setByteArrayField(val); return this; }
  
  @Override
  @JsonProperty("byteArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final byte[] getByteArrayField() {
    if (_usrByteArrayField == null && this.messageOrBuilder().getByteArrayFieldCount() > 0) {
      _usrByteArrayField = new byte[this.messageOrBuilder().getByteArrayFieldCount()];
      int i=0;
      for(Integer val : this.messageOrBuilder().getByteArrayFieldList()) {
        // The narrowing cast turns each stored int back into a byte. Values written by this class
        // always fit.
        _usrByteArrayField[i++] = (byte) val.intValue();
      }
    }
    return _usrByteArrayField;
  }
  @Override
  public final byte[] getByteArrayFieldEmptyIfNull() {
    byte[] val = getByteArrayField();
    return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
  }
  @Override
  @JsonIgnore
  public final XByteIterator getByteArrayFieldIterator() {
    return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
  }
  @Override
  public final void clearByteArrayField() {
    builder().clearByteArrayField();
    _usrByteArrayField = null;
  }

  // CharArray Field
  public static final int getCharArrayFieldFieldId() { return 32730; }
  // Same rules as the other array setters. Each char is stored as an Integer holding its code, for
  // example 'A' as 65.
  @Override
  @JsonProperty("charArrayField")
  public final void setCharArrayField(char[] val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val != getCharArrayField()) {
      recordFieldUpdate(_fidCharArrayField,getCharArrayField());

      _usrCharArrayField = val;

      builder().clearCharArrayField();
      if (val != null) {
        for (final char v : val) {
          // Widening a char to int never produces a negative value, so the codes stored here run
          // from 0 to 65535.
          builder().addCharArrayField(new Integer(v));
        }
      }
    }
  }

  @Override
  @JsonIgnore
  public final void setCharArrayFieldFrom(XCharIterator val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val == null) {
      setCharArrayField((char[])null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
          setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
      return;
    }
    if (val instanceof XCharArrayIterator) {
      XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
          char[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length()) {
            vArray = new char[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setCharArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(_fidCharArrayField, getCharArrayField());
      _usrCharArrayField = null;
      builder().clearCharArrayField();
      while (val.hasNext()) {
        final char v = val.next();
        builder().addCharArrayField(new Integer(v));
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addCharArrayField(char v) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    recordFieldUpdate(_fidCharArrayField, getCharArrayField());
    _usrCharArrayField = null;
    builder().addCharArrayField(new Integer(v));
  }

  @JsonIgnore
  public final ChildEntityL2 charArrayField(char[] val) { setCharArrayField(val); return this; }
  
  @Override
  @JsonProperty("charArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final char[] getCharArrayField() {
    if (_usrCharArrayField == null && this.messageOrBuilder().getCharArrayFieldCount() > 0) {
      _usrCharArrayField = new char[this.messageOrBuilder().getCharArrayFieldCount()];
      int i=0;
      for(Integer val : this.messageOrBuilder().getCharArrayFieldList()) {
        // The cast back to char restores the original character from its code.
        _usrCharArrayField[i++] = (char) val.intValue();
      }
    }
    return _usrCharArrayField;
  }
  @Override
  public final char[] getCharArrayFieldEmptyIfNull() {
    char[] val = getCharArrayField();
    return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
  }
  @Override
  @JsonIgnore
  public final XCharIterator getCharArrayFieldIterator() {
    return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
  }
  @Override
  public final void clearCharArrayField() {
    builder().clearCharArrayField();
    _usrCharArrayField = null;
  }

  // ShortArray Field
  public static final int getShortArrayFieldFieldId() { return 32728; }
  // Same pattern as the byte array: shorts are widened to Integer on write and cast back on read.
  @Override
  @JsonProperty("shortArrayField")
  public final void setShortArrayField(short[] val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val != getShortArrayField()) {
      recordFieldUpdate(_fidShortArrayField,getShortArrayField());

      _usrShortArrayField = val;

      builder().clearShortArrayField();
      if (val != null) {
        for (final short v : val) {
          builder().addShortArrayField(new Integer(v));
        }
      }
    }
  }

  @Override
  @JsonIgnore
  public final void setShortArrayFieldFrom(XShortIterator val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val == null) {
      setShortArrayField((short[])null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
          setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
      return;
    }
    if (val instanceof XShortArrayIterator) {
      XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
          short[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length()) {
            vArray = new short[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setShortArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(_fidShortArrayField, getShortArrayField());
      _usrShortArrayField = null;
      builder().clearShortArrayField();
      while (val.hasNext()) {
        final short v = val.next();
        builder().addShortArrayField(new Integer(v));
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addShortArrayField(short v) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    recordFieldUpdate(_fidShortArrayField, getShortArrayField());
    _usrShortArrayField = null;
    builder().addShortArrayField(new Integer(v));
  }

  @JsonIgnore
  public final ChildEntityL2 shortArrayField(short[] val) { setShortArrayField(val); return this; }
  
  @Override
  @JsonProperty("shortArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final short[] getShortArrayField() {
    if (_usrShortArrayField == null && this.messageOrBuilder().getShortArrayFieldCount() > 0) {
      _usrShortArrayField = new short[this.messageOrBuilder().getShortArrayFieldCount()];
      int i=0;
      for(Integer val : this.messageOrBuilder().getShortArrayFieldList()) {
        _usrShortArrayField[i++] = (short) val.intValue();
      }
    }
    return _usrShortArrayField;
  }
  @Override
  public final short[] getShortArrayFieldEmptyIfNull() {
    short[] val = getShortArrayField();
    return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
  }
  @Override
  @JsonIgnore
  public final XShortIterator getShortArrayFieldIterator() {
    return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
  }
  @Override
  public final void clearShortArrayField() {
    builder().clearShortArrayField();
    _usrShortArrayField = null;
  }

  // IntArray Field
  public static final int getIntArrayFieldFieldId() { return 32726; }
  // Same reference and caching rules as the other array setters. Ints are boxed into the builder
  // without conversion.
  @Override
  @JsonProperty("intArrayField")
  public final void setIntArrayField(int[] val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val != getIntArrayField()) {
      recordFieldUpdate(_fidIntArrayField,getIntArrayField());

      _usrIntArrayField = val;

      builder().clearIntArrayField();
      if (val != null) {
        for (final int v : val) {
          builder().addIntArrayField(new Integer(v));
        }
      }
    }
  }

  @Override
  @JsonIgnore
  public final void setIntArrayFieldFrom(XIntIterator val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val == null) {
      setIntArrayField((int[])null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
          setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
      return;
    }
    if (val instanceof XIntArrayIterator) {
      XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
          int[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length()) {
            vArray = new int[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setIntArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(_fidIntArrayField, getIntArrayField());
      _usrIntArrayField = null;
      builder().clearIntArrayField();
      while (val.hasNext()) {
        final int v = val.next();
        builder().addIntArrayField(new Integer(v));
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addIntArrayField(int v) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    recordFieldUpdate(_fidIntArrayField, getIntArrayField());
    _usrIntArrayField = null;
    builder().addIntArrayField(new Integer(v));
  }

  @JsonIgnore
  public final ChildEntityL2 intArrayField(int[] val) { setIntArrayField(val); return this; }
  
  @Override
  @JsonProperty("intArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final int[] getIntArrayField() {
    if (_usrIntArrayField == null && this.messageOrBuilder().getIntArrayFieldCount() > 0) {
      _usrIntArrayField = new int[this.messageOrBuilder().getIntArrayFieldCount()];
      int i=0;
      for(Integer val : this.messageOrBuilder().getIntArrayFieldList()) {
        _usrIntArrayField[i++] = (int) val;
      }
    }
    return _usrIntArrayField;
  }
  @Override
  public final int[] getIntArrayFieldEmptyIfNull() {
    int[] val = getIntArrayField();
    return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
  }
  @Override
  @JsonIgnore
  public final XIntIterator getIntArrayFieldIterator() {
    return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
  }
  @Override
  public final void clearIntArrayField() {
    builder().clearIntArrayField();
    _usrIntArrayField = null;
  }

  // LongArray Field
  public static final int getLongArrayFieldFieldId() { return 32724; }
  // Same pattern as setIntArrayField, with each element boxed as a Long.
  @Override
  @JsonProperty("longArrayField")
  public final void setLongArrayField(long[] val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val != getLongArrayField()) {
      recordFieldUpdate(_fidLongArrayField,getLongArrayField());

      _usrLongArrayField = val;

      builder().clearLongArrayField();
      if (val != null) {
        for (final long v : val) {
          builder().addLongArrayField(new Long(v));
        }
      }
    }
  }

  @Override
  @JsonIgnore
  public final void setLongArrayFieldFrom(XLongIterator val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val == null) {
      setLongArrayField((long[])null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
          setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
      return;
    }
    if (val instanceof XLongArrayIterator) {
      XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
          long[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length()) {
            vArray = new long[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setLongArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(_fidLongArrayField, getLongArrayField());
      _usrLongArrayField = null;
      builder().clearLongArrayField();
      while (val.hasNext()) {
        final long v = val.next();
        builder().addLongArrayField(new Long(v));
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addLongArrayField(long v) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    recordFieldUpdate(_fidLongArrayField, getLongArrayField());
    _usrLongArrayField = null;
    builder().addLongArrayField(new Long(v));
  }

  @JsonIgnore
  public final ChildEntityL2 longArrayField(long[] val) { setLongArrayField(val); return this; }
  
  @Override
  @JsonProperty("longArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final long[] getLongArrayField() {
    if (_usrLongArrayField == null && this.messageOrBuilder().getLongArrayFieldCount() > 0) {
      _usrLongArrayField = new long[this.messageOrBuilder().getLongArrayFieldCount()];
      int i=0;
      for(Long val : this.messageOrBuilder().getLongArrayFieldList()) {
        _usrLongArrayField[i++] = (long) val;
      }
    }
    return _usrLongArrayField;
  }
  @Override
  public final long[] getLongArrayFieldEmptyIfNull() {
    long[] val = getLongArrayField();
    return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
  }
  @Override
  @JsonIgnore
  public final XLongIterator getLongArrayFieldIterator() {
    return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
  }
  @Override
  public final void clearLongArrayField() {
    builder().clearLongArrayField();
    _usrLongArrayField = null;
  }

  // FloatArray Field
  public static final int getFloatArrayFieldFieldId() { return 32722; }
  // Same pattern as the other array setters. Each float is boxed, and NaN values are copied like
  // any other value.
  @Override
  @JsonProperty("floatArrayField")
  public final void setFloatArrayField(float[] val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val != getFloatArrayField()) {
      recordFieldUpdate(_fidFloatArrayField,getFloatArrayField());

      _usrFloatArrayField = val;

      builder().clearFloatArrayField();
      if (val != null) {
        for (final float v : val) {
          builder().addFloatArrayField(new Float(v));
        }
      }
    }
  }

  @Override
  @JsonIgnore
  public final void setFloatArrayFieldFrom(XFloatIterator val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val == null) {
      setFloatArrayField((float[])null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
          setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
      return;
    }
    if (val instanceof XFloatArrayIterator) {
      XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
          float[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length()) {
            vArray = new float[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setFloatArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
      _usrFloatArrayField = null;
      builder().clearFloatArrayField();
      while (val.hasNext()) {
        final float v = val.next();
        builder().addFloatArrayField(new Float(v));
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addFloatArrayField(float v) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
    _usrFloatArrayField = null;
    builder().addFloatArrayField(new Float(v));
  }

  @JsonIgnore
  public final ChildEntityL2 floatArrayField(float[] val) { setFloatArrayField(val); return this; }
  
  @Override
  @JsonProperty("floatArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final float[] getFloatArrayField() {
    if (_usrFloatArrayField == null && this.messageOrBuilder().getFloatArrayFieldCount() > 0) {
      _usrFloatArrayField = new float[this.messageOrBuilder().getFloatArrayFieldCount()];
      int i=0;
      for(Float val : this.messageOrBuilder().getFloatArrayFieldList()) {
        _usrFloatArrayField[i++] = (float) val;
      }
    }
    return _usrFloatArrayField;
  }
  @Override
  public final float[] getFloatArrayFieldEmptyIfNull() {
    float[] val = getFloatArrayField();
    return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
  }
  @Override
  @JsonIgnore
  public final XFloatIterator getFloatArrayFieldIterator() {
    return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
  }
  @Override
  public final void clearFloatArrayField() {
    builder().clearFloatArrayField();
    _usrFloatArrayField = null;
  }

  // DoubleArray Field
  public static final int getDoubleArrayFieldFieldId() { return 32720; }
  // Same pattern as setFloatArrayField for double values.
  @Override
  @JsonProperty("doubleArrayField")
  public final void setDoubleArrayField(double[] val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val != getDoubleArrayField()) {
      recordFieldUpdate(_fidDoubleArrayField,getDoubleArrayField());

      _usrDoubleArrayField = val;

      builder().clearDoubleArrayField();
      if (val != null) {
        for (final double v : val) {
          builder().addDoubleArrayField(new Double(v));
        }
      }
    }
  }

  @Override
  @JsonIgnore
  public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val == null) {
      setDoubleArrayField((double[])null);
      return;
    }
    val.toFirst();
    if (!val.hasNext()) {
          setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
      return;
    }
    if (val instanceof XDoubleArrayIterator) {
      XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
          double[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length()) {
            vArray = new double[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setDoubleArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
      _usrDoubleArrayField = null;
      builder().clearDoubleArrayField();
      while (val.hasNext()) {
        final double v = val.next();
        builder().addDoubleArrayField(new Double(v));
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addDoubleArrayField(double v) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
    _usrDoubleArrayField = null;
    builder().addDoubleArrayField(new Double(v));
  }

  @JsonIgnore
  public final ChildEntityL2 doubleArrayField(double[] val) { setDoubleArrayField(val); return this; }
  
  @Override
  @JsonProperty("doubleArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final double[] getDoubleArrayField() {
    if (_usrDoubleArrayField == null && this.messageOrBuilder().getDoubleArrayFieldCount() > 0) {
      _usrDoubleArrayField = new double[this.messageOrBuilder().getDoubleArrayFieldCount()];
      int i=0;
      for(Double val : this.messageOrBuilder().getDoubleArrayFieldList()) {
        _usrDoubleArrayField[i++] = (double) val;
      }
    }
    return _usrDoubleArrayField;
  }
  @Override
  public final double[] getDoubleArrayFieldEmptyIfNull() {
    double[] val = getDoubleArrayField();
    return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
  }
  @Override
  @JsonIgnore
  public final XDoubleIterator getDoubleArrayFieldIterator() {
    return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
  }
  @Override
  public final void clearDoubleArrayField() {
    builder().clearDoubleArrayField();
    _usrDoubleArrayField = null;
  }

  // String Field
  public static final int getStringFieldFieldId() {
    return 32719;
  }
  // Strings are compared with equals, so setting an equal string records no update. A null string
  // clears the field instead of storing a value.
  @Override
  @JsonProperty("stringField")
  public final void setStringField(String val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    String old = getStringField();
    // Example: old "a" and val "a" record nothing; old null and val "" record a change; old "a"
    // and val null record a change, and the field is cleared.
    if (val == null && val != old || val != null && !val.equals(old)) {
      this.<String>recordFieldUpdate(_idxStringField, old, val);
    }
    if (val != null)
      builder().setStringField(val);
    else
      builder().clearStringField();
  }
  @JsonIgnore
  public final ChildEntityL2 stringField(String val) { setStringField(val); return this; }
  // A fluent form that copies the XString's current value through setStringFieldFrom; a null
  // XString clears the field.
  @JsonIgnore
  public final ChildEntityL2 stringField(XString val) { setStringFieldFrom(val); return this; }
  @Override
  @JsonProperty("stringField")
  @JsonInclude(Include.NON_NULL)
  public final String getStringField() {
    return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }
  // A null, uninitialized or null-valued XString clears the field. An immutable one has its value
  // copied in, and a mutable one is rejected with IllegalArgumentException.
  @Override
  @JsonIgnore
  public final void lendStringField(XString val) {
    // The checks run in order, so a null reference never reaches isInitialized().
    if (val == null || !val.isInitialized() || val.isNull()) {
      setStringField((String)null);
    } else if (val.isImmutable()) {
      // Immutable values are accepted because the copied string cannot later drift from the
      // source.
      setStringField(val.getValue());
    } else {
      // Rejects the mutable case and leaves the field unchanged.
      throw new IllegalArgumentException("value is mutable");
    }
  }
  // Stores the decimal text of the number. For example, 42 is stored as "42" and -7 as "-7".
  @Override
  @JsonIgnore
  public final void setStringFieldFrom(long val) {
    setStringField(String.valueOf(val));
  }
  // Returns a new XString from the caller's factory, marked as writable, or null when the field is
  // unset.
  @Override
  @JsonIgnore
  public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
      String val = getStringField();
      if (val != null) {
        // The second argument passes readOnly=false, so the caller may modify the returned XString
        // without affecting this node.
        return factory.create(val, /*readOnly=*/false);
      } else {
        return null;
      }
  }
  @Override
  @JsonIgnore
  public final void setStringFieldFrom(XString val) {
    setStringField(val != null ? val.getValue() : null);
  }
  // Writes into the caller's XString. When the field is unset, the value written is null.
  @Override
  @JsonIgnore
  public final void getStringFieldTo(XString val) {
    // The target must not be null. It is dereferenced without a check.
    val.setValue(getStringField());
  }
  // Wraps the current string in a new XString on each call. An unset field produces a wrapper
  // around null rather than a null result.
  @Override
  @JsonIgnore
  public final XString getStringFieldUnsafe() {
    return XString.create(getStringField());
  }
  @Override
  @JsonIgnore
  public final String getStringFieldOrThrow()  {
    if (!hasStringField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getStringField();
  }
  @Override
  @JsonIgnore
  public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)  {
    if (!hasStringField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getStringFieldTo(factory);
  }
  @Override
  @JsonIgnore
  public final void getStringFieldToOrThrow(XString val)  {
    if (!hasStringField())
      throw new ERogFieldNotSetException("Field has not been set");
    getStringFieldTo(val);
  }
  @Override
  @JsonIgnore
  public XString getStringFieldUnsafeOrThrow()  {
    if (!hasStringField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getStringFieldUnsafe();
  }
  @Override
  @JsonIgnore
  public final String getStringField(String defaultIfNotSet) {
    return hasStringField() ? getStringField() : defaultIfNotSet;
  }
  // The factory is called only when the field is set. Otherwise the caller's default is returned
  // unchanged.
  @Override
  @JsonIgnore
  public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
    if (!hasStringField()) {
      return defaultIfNotSet;
    } else {
      return getStringFieldTo(factory);
    }
  }
  // When the field is unset, the default XString is copied into val through setValue, and the
  // field itself is left unset.
  @Override
  @JsonIgnore
  public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
    if (hasStringField()) {
      getStringFieldTo(val);
    } else {
      // The target receives the default's value, not a reference to the default object.
      val.setValue(defaultIfNotSet);
    }
  }
  @Override
  @JsonIgnore
  public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
    return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
  }
  @Override
  public final void clearStringField() {
    builder().clearStringField();
  }
  @Override
  public final boolean hasStringField() {
    return messageOrBuilder().hasStringField();
  }

  // StringArray Field
  public static final int getStringArrayFieldFieldId() { return 32718; }
  // Rejects a null element with NullPointerException before anything changes, so a bad array
  // leaves the field, the cache and the recorded updates untouched.
  @Override
  @JsonProperty("stringArrayField")
  public final void setStringArrayField(String[] val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    // Example: {"a", null} throws on index 1 before any update is recorded. A null or empty array
    // passes this check.
    if (val != null && val.length > 0) {
      for (int i = 0; i < val.length; i++) {
        if (val[i] == null)
          throw new NullPointerException("Can't add a null value to an array field.");
      }
    }
    // Past this point the rules match the enum array setter: only a new reference counts as a
    // change, the array is kept as the cache, and the builder receives copies.
    if (val != getStringArrayField()) {
      recordFieldUpdate(_fidStringArrayField,getStringArrayField());

      _usrStringArrayField = val;

      builder().clearStringArrayField();
      if (val != null) {
        for (final String v : val) {
          // Each element is copied into a new String before it is added to the builder.
          builder().addStringArrayField(new String(v));
        }
      }
    }
  }

  // The whole iterator is scanned for nulls before anything changes. A null element throws
  // NullPointerException and leaves the field as it was.
  @Override
  @JsonIgnore
  public final void setStringArrayFieldFrom(XIterator<String> val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val == null) {
      setStringArrayField((String[])null);
      return;
    }
    // toFirst() returns the iterator, so the rewind and the emptiness test happen in one
    // expression.
    if (val.toFirst().hasNext()) {
      while (val.hasNext()) {
        if (val.next() == null)
          throw new NullPointerException("Can't add a null value to an array field.");
      }
      // Rewinds after the scan so that the loading passes below start from the first element.
      val.toFirst();
    }
    // This extra rewind also covers the case where the scan above never ran.
    val.toFirst();
    if (!val.hasNext()) {
          setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
      return;
    }
    // Same fast and streaming paths as the primitive array setters, now safe because nulls have
    // already been ruled out.
    if (val instanceof XStringArrayIterator) {
      XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
          String[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length()) {
            vArray = new String[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setStringArrayField(vArray);
      val.toFirst();
    } else {
      // The streaming path records the update and drops the cache, because it bypasses
      // setStringArrayField.
      recordFieldUpdate(_fidStringArrayField, getStringArrayField());
      _usrStringArrayField = null;
      builder().clearStringArrayField();
      while (val.hasNext()) {
        final String v = val.next();
        builder().addStringArrayField(new String(v));
      }
      val.toFirst();
    }
  }

  // Appends one string to the builder. A null value throws before anything is recorded.
  @Override
  @JsonIgnore
  public final void addStringArrayField(String v) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    // Unlike addEnumArrayField, which ignores a null, the String, Date and Currency adders throw
    // NullPointerException.
    if (v == null)
      throw new NullPointerException("Can't add a null value to an array field.");
    recordFieldUpdate(_fidStringArrayField, getStringArrayField());
    _usrStringArrayField = null;
    builder().addStringArrayField(new String(v));
  }

  @JsonIgnore
  public final ChildEntityL2 stringArrayField(String[] val) { setStringArrayField(val); return this; }
  
  @Override
  @JsonProperty("stringArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final String[] getStringArrayField() {
    if (_usrStringArrayField == null && this.messageOrBuilder().getStringArrayFieldCount() > 0) {
      _usrStringArrayField = new String[this.messageOrBuilder().getStringArrayFieldCount()];
      int i=0;
      for(String val : this.messageOrBuilder().getStringArrayFieldList()) {
        _usrStringArrayField[i++] = val;
      }
    }
    return _usrStringArrayField;
  }
  @Override
  public final String[] getStringArrayFieldEmptyIfNull() {
    String[] val = getStringArrayField();
    return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
  }
  @Override
  @JsonIgnore
  public final XStringIterator getStringArrayFieldIterator() {
    return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
  }
  @Override
  public final void clearStringArrayField() {
    builder().clearStringArrayField();
    _usrStringArrayField = null;
  }

  // DateArray Field
  public static final int getDateArrayFieldFieldId() { return 32716; }
  // Same null check and reference rules as setStringArrayField. Each Date is stored as its epoch
  // milliseconds.
  @Override
  @JsonProperty("dateArrayField")
  public final void setDateArrayField(Date[] val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val != null && val.length > 0) {
      for (int i = 0; i < val.length; i++) {
        if (val[i] == null)
          throw new NullPointerException("Can't add a null value to an array field.");
      }
    }
    if (val != getDateArrayField()) {
      recordFieldUpdate(_fidDateArrayField,getDateArrayField());

      _usrDateArrayField = val;

      builder().clearDateArrayField();
      if (val != null) {
        for (final Date v : val) {
          // Only getTime() is stored, so the Date objects in the cached array remain the caller's
          // own instances.
          builder().addDateArrayField(v.getTime());
        }
      }
    }
  }

  @Override
  @JsonIgnore
  public final void setDateArrayFieldFrom(XIterator<Date> val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val == null) {
      setDateArrayField((Date[])null);
      return;
    }
    if (val.toFirst().hasNext()) {
      while (val.hasNext()) {
        if (val.next() == null)
          throw new NullPointerException("Can't add a null value to an array field.");
      }
      val.toFirst();
    }
    val.toFirst();
    if (!val.hasNext()) {
          setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
      return;
    }
    if (val instanceof XDateArrayIterator) {
      XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
          Date[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length()) {
            vArray = new Date[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setDateArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(_fidDateArrayField, getDateArrayField());
      _usrDateArrayField = null;
      builder().clearDateArrayField();
      while (val.hasNext()) {
        final Date v = val.next();
        builder().addDateArrayField(v.getTime());
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addDateArrayField(Date v) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (v == null)
      throw new NullPointerException("Can't add a null value to an array field.");
    recordFieldUpdate(_fidDateArrayField, getDateArrayField());
    _usrDateArrayField = null;
    builder().addDateArrayField(v.getTime());
  }

  @JsonIgnore
  public final ChildEntityL2 dateArrayField(Date[] val) { setDateArrayField(val); return this; }
  
  @Override
  @JsonProperty("dateArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final Date[] getDateArrayField() {
    if (_usrDateArrayField == null && this.messageOrBuilder().getDateArrayFieldCount() > 0) {
      _usrDateArrayField = new Date[this.messageOrBuilder().getDateArrayFieldCount()];
      int i=0;
      // Each stored millisecond value becomes a new Date, so an inflated array never shares
      // objects with the caller who set them.
      for(long val : this.messageOrBuilder().getDateArrayFieldList()) {
        _usrDateArrayField[i++] = new Date(val);
      }
    }
    return _usrDateArrayField;
  }
  @Override
  public final Date[] getDateArrayFieldEmptyIfNull() {
    Date[] val = getDateArrayField();
    return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
  }
  @Override
  @JsonIgnore
  public final XDateIterator getDateArrayFieldIterator() {
    return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
  }
  @Override
  public final void clearDateArrayField() {
    builder().clearDateArrayField();
    _usrDateArrayField = null;
  }

  // CurrencyArray Field
  public static final int getCurrencyArrayFieldFieldId() { return 32714; }
  // Same null check and reference rules as the other object arrays. Each Currency is stored as its
  // currency code.
  @Override
  @JsonProperty("currencyArrayField")
  public final void setCurrencyArrayField(Currency[] val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val != null && val.length > 0) {
      for (int i = 0; i < val.length; i++) {
        if (val[i] == null)
          throw new NullPointerException("Can't add a null value to an array field.");
      }
    }
    if (val != getCurrencyArrayField()) {
      recordFieldUpdate(_fidCurrencyArrayField,getCurrencyArrayField());

      _usrCurrencyArrayField = val;

      builder().clearCurrencyArrayField();
      if (val != null) {
        for (final Currency v : val) {
          // Only the code is stored. The getter rebuilds the objects with Currency.getInstance.
          builder().addCurrencyArrayField(v.getCurrencyCode());
        }
      }
    }
  }

  @Override
  @JsonIgnore
  public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (val == null) {
      setCurrencyArrayField((Currency[])null);
      return;
    }
    if (val.toFirst().hasNext()) {
      while (val.hasNext()) {
        if (val.next() == null)
          throw new NullPointerException("Can't add a null value to an array field.");
      }
      val.toFirst();
    }
    val.toFirst();
    if (!val.hasNext()) {
          setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
      return;
    }
    // No dedicated Currency iterator type exists here, so the generic XArrayIterator is the
    // fast-path case.
    if (val instanceof XArrayIterator) {
      XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>)val;
          Currency[] vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length()) {
            vArray = new Currency[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
      setCurrencyArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
      _usrCurrencyArrayField = null;
      builder().clearCurrencyArrayField();
      while (val.hasNext()) {
        final Currency v = val.next();
        builder().addCurrencyArrayField(v.getCurrencyCode());
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addCurrencyArrayField(Currency v) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    if (v == null)
      throw new NullPointerException("Can't add a null value to an array field.");
    recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
    _usrCurrencyArrayField = null;
    builder().addCurrencyArrayField(v.getCurrencyCode());
  }

  @JsonIgnore
  public final ChildEntityL2 currencyArrayField(Currency[] val) { setCurrencyArrayField(val); return this; }
  
  @Override
  @JsonProperty("currencyArrayField")
  @JsonInclude(Include.NON_EMPTY)
  public final Currency[] getCurrencyArrayField() {
    if (_usrCurrencyArrayField == null && this.messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
      _usrCurrencyArrayField = new Currency[this.messageOrBuilder().getCurrencyArrayFieldCount()];
      int i=0;
      for(String val : this.messageOrBuilder().getCurrencyArrayFieldList()) {
        // Currency.getInstance throws IllegalArgumentException for an unknown code, so inflation
        // fails on a stored code that is not a valid currency.
        _usrCurrencyArrayField[i++] = Currency.getInstance(val);
      }
    }
    return _usrCurrencyArrayField;
  }
  @Override
  public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
    Currency[] val = getCurrencyArrayField();
    return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
  }
  @Override
  @JsonIgnore
  public final XIterator<Currency> getCurrencyArrayFieldIterator() {
    return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
  }
  @Override
  public final void clearCurrencyArrayField() {
    builder().clearCurrencyArrayField();
    _usrCurrencyArrayField = null;
  }

  // Child Field
  public static final int getChildFieldFieldId() {
    return 32713;
  }
  // Stores the child's message in the builder and keeps the wrapper itself as the cached child.
  // Edits made to that wrapper later reach the builder only when sync() runs.
  @Override
  @JsonProperty("childField")
  public final void setChildField(Child2 val) {
    if (readOnly)
      throw new IllegalStateException("node is read only");

    Child2 old = getChildField();
    // Children are compared by reference, so setting the same wrapper again records nothing and
    // skips the builder write.
    if (val != old) {
      this.<Child2>recordFieldUpdate(_idxChildField, old, val);

      // The wrapper is cached before the builder write, so getChildField returns this exact object
      // afterwards.
      _usrChildField = val;

      // val.message() freezes the child's current content into the builder. A null child clears
      // both the field and, through the branch below, the builder entry.
      if (val != null)
        builder().setChildField(val.message());
      else
        builder().clearChildField();
    }
  }
  // Behaves exactly like setChildField. The passed child becomes shared with this node.
  @Override
  public final void lendChildField(Child2 val) {
    setChildField(val);
  }
  @JsonIgnore
  public final ChildEntityL2 childField(Child2 val) { setChildField(val); return this; }
  @Override
  @JsonProperty("childField")
  @JsonInclude(Include.NON_NULL)
  public final Child2 getChildField() {
    // Creates the wrapper once from the stored child message. Later calls return the same object,
    // so changes made through it are what sync() later writes back.
    if (_usrChildField == null && messageOrBuilder().hasChildField())  {
      _usrChildField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
    }
    return _usrChildField;
  }
  // Copies the child's content into the caller's node, or clears the target when no child is set,
  // so the target always matches this field afterwards.
  @Override
  @JsonIgnore
  public final void getChildFieldTo(Child2 to) {
    if (hasChildField()) {
      getChildField().copyInto(to);
    } else {
      // The target's content is cleared, not replaced with null, so the caller's object stays
      // usable.
      to.clearContent();
    }
  }
  // Returns the same cached wrapper as getChildField. The child stays attached to this node.
  @Override
  public final Child2 takeChildField() {
    return getChildField();
  }
  @Override
  @JsonIgnore
  public final Child2 getChildFieldOrThrow()  {
    if (!hasChildField())
      throw new ERogFieldNotSetException("Field has not been set");
    return getChildField();
  }
  @Override
  @JsonIgnore
  public final void getChildFieldToOrThrow(Child2 val)  {
    if (!hasChildField())
      throw new ERogFieldNotSetException("Field has not been set");
    getChildFieldTo(val);
  }
  @Override
  @JsonIgnore
  public final Child2 takeChildFieldOrThrow()  {
    if (!hasChildField())
      throw new ERogFieldNotSetException("Field has not been set");
    return takeChildField();
  }
  @Override
  @JsonIgnore
  public final Child2 getChildField(Child2 defaultIfNotSet) {
    return hasChildField() ? getChildField() : defaultIfNotSet;
  }
  @Override
  @JsonIgnore
  public Child2 takeChildField(Child2 defaultIfNotSet) {
    return hasChildField() ? takeChildField() : defaultIfNotSet;
  }
  // The cache must be dropped as well, or getChildField would keep returning the removed child.
  @Override
  public final void clearChildField() {
    builder().clearChildField();
    _usrChildField = null;
  }
  @Override
  public final boolean hasChildField() {
    return messageOrBuilder().hasChildField();
  }



  // Brings child edits into the builder, builds the message, encodes it with protobuf, and then
  // returns the node to builder state.
  @Override
  public final byte[] serializeToByteArray() {
    sync();
    // message() builds from the builder that sync() just updated, so the encoded bytes include
    // changes made through the child wrapper.
    byte[] bytes = message().toByteArray();

    // Return to builder state after serializing
    builder();

    return bytes;
  }

  // Wraps the byte array without copying it. The buffer's position is 0 and its limit is the
  // encoded length.
  @Override
  public final ByteBuffer serializeToByteBuffer() {
    return ByteBuffer.wrap(serializeToByteArray());
  }

  // Encodes the node and loads the bytes into the body of a new packet from PktFactory. Exceptions
  // other than RuntimeException are wrapped.
  @Override
  public final PktPacket serializeToPacket() {
    sync();
    // serializeToByteBuffer runs sync() again and leaves the node in builder state. The sync call
    // above is therefore repeated, with the same result.
    ByteBuffer serializedMessage = serializeToByteBuffer();
    // The deserialize context reads from the same buffer whose remaining byte count is passed as
    // the body length below.
    PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
    try {
      // The packet type number is fixed here. Packets built this way are read back by
      // deserializeFromPacket, which parses the body as this message type.
      PktPacket packet = PktFactory.getInstance().createPacket(257);
      // remaining() equals the full encoded length, because the wrapped buffer has not been read
      // yet.
      packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
      // Return to builder state after serializing
      builder();
      return packet;
    } catch (Exception e) {
      if (e instanceof RuntimeException)
        throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
  }

  // Parses first and touches the node only after parsing succeeds, so a malformed array leaves the
  // node unchanged. The checked parse exception is wrapped in RuntimeException.
  @Override
  public final ChildEntityL2 deserializeFromByteArray(byte[] array) {
    Model.ChildEntityL2 val;
    try {
      // Throws InvalidProtocolBufferException on bytes that are not a valid encoding of this
      // message.
      val = Model.ChildEntityL2.parseFrom(array);
    } catch(InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    }

    // The caches are dropped before the new message is installed, so getters inflate from it
    // instead of returning arrays left over from the old content.
    clearCachedFieldValues();
    message(val);

    return this;
  }

  // Reads from the buffer's current position. The position is restored afterwards, so the caller
  // sees the buffer unchanged whether or not parsing succeeds.
  @Override
  public final ChildEntityL2 deserializeFromByteBuffer(ByteBuffer buffer) {
    // Marks the start so that the finally block can rewind to it.
    buffer.mark();
    Model.ChildEntityL2 val;
    try {
      val = Model.ChildEntityL2.parseFrom(UtlBuffer.inputStream(buffer));
    } catch(InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      // Runs on success and on failure alike, so the caller can retry or pass the buffer on.
      buffer.reset(); // no state change at end of life for ths method.
    }

    clearCachedFieldValues();
    message(val);

    return this;
  }

  // Parses the packet body from offset 0 of its buffer. The node changes only after a successful
  // parse.
  @Override
  public final ChildEntityL2 deserializeFromPacket(PktPacket packet) {
    Model.ChildEntityL2 val;
    try {
      // Reading through an input stream over the body buffer avoids copying the body into an array
      // first.
      val = Model.ChildEntityL2.parseFrom(packet.getBody().getBuffer().inputStream(0));
    } catch(InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }

    clearCachedFieldValues();
    message(val);

    return this;
  }

  // Pushes edits made inside the child wrapper into this node's builder, then builds the current
  // message and registers it with the base class.
  @Override
  public final void sync() {
    // Without a cached wrapper, the child in the builder or message is already current, so there
    // is nothing to push.
    if (this._usrChildField != null) {
      this._usrChildField.sync();
      // The child syncs itself first, including its own children. Only a child that reports itself
      // dirty is rebuilt into the builder.
      if (this._usrChildField.isDirty()) {
        builder().setChildField(this._usrChildField.message());
      }
    }
    // message() builds from the builder when one exists, so after sync() the base class holds a
    // message matching the whole subtree.
    setMessage(ENCODING_TYPE_PROTOBUF, message());
  }


  // Always protobuf, matching the ENCODING_TYPE_PROTOBUF tag passed to setMessage throughout the
  // class.
  @Override
  public final IStoreObject.EncodingType getContentEncodingType() {
    return IStoreObject.EncodingType.Protobuf;
  }

  @Override
  public final PktPacket serialize() {
    return serializeToPacket();
  }

  @Override
  public final ChildEntityL2 deserialize(PktPacket packet) {
    return deserializeFromPacket(packet);
  }

  // A generic setter keyed by the internal _fid ids. It writes straight to the builder or cache
  // without the read-only check and without recordFieldUpdate. Ids it does not handle are passed
  // to the base class.
  public final IStoreObject setFieldValue(int id, Object val)
  {
    boolean processed = false;
    // The processed flag makes this a chain of mutually exclusive cases: at most one branch runs,
    // and only an unmatched id reaches super.setFieldValue.
    if (!processed && id == _fidEnumField) {
      if (val != null) {
        builder().setEnumField(Model.Enumeration.valueOf(((Enumeration)val).val));
      } else {
        builder().clearEnumField();
      }
      processed = true;
    }
    if (!processed && id == _fidBooleanField) {
      // The primitive branches unbox val directly, so they expect the boxed type that matches the
      // field, for example Boolean here.
      builder().setBooleanField((Boolean)val);
      processed = true;
    }
    if (!processed && id == _fidByteField) {
      builder().setByteField(((Byte)val).byteValue());
      processed = true;
    }
    if (!processed && id == _fidCharField) {
      builder().setCharField(((Character)val).charValue());
      processed = true;
    }
    if (!processed && id == _fidShortField) {
      builder().setShortField(((Short)val).shortValue());
      processed = true;
    }
    if (!processed && id == _fidIntField) {
      builder().setIntField((Integer)val);
      processed = true;
    }
    if (!processed && id == _fidLongField) {
      builder().setLongField((Long)val);
      processed = true;
    }
    if (!processed && id == _fidFloatField) {
      builder().setFloatField((Float)val);
      processed = true;
    }
    if (!processed && id == _fidDoubleField) {
      builder().setDoubleField((Double)val);
      processed = true;
    }
    if (!processed && id == _fidDateField) {
      // Clears before setting, so a null value leaves the date field unset rather than stored.
      builder().clearDateField();
      if (val != null) {
        builder().setDateField(((Date)val).getTime());
      }
      processed = true;
    }
    if (!processed && id == _fidCurrencyField) {
      builder().clearCurrencyField();
      if (val != null) {
        builder().setCurrencyField(((Currency)val).getCurrencyCode());
      }
      processed = true;
    }
    // The array branches behave like the typed setters without the identity check: the given array
    // becomes the cache, and its elements are copied into a cleared builder list.
    if (!processed && id == _fidEnumArrayField) {
      // The cast fails with ClassCastException if val is not an Enumeration array. The same holds
      // for each array type below.
      _usrEnumArrayField = (Enumeration[])val;
      builder().clearEnumArrayField();
      if (val != null) {
        for (final Enumeration v : (Enumeration[])val) {
          builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
        }
      }
      processed = true;
    }
    if (!processed && id == _fidBooleanArrayField) {
      _usrBooleanArrayField = (boolean[])val;
      builder().clearBooleanArrayField();
      if (val != null) {
        for (final boolean v : (boolean[])val) {
          builder().addBooleanArrayField(new Boolean(v));
        }
      }
      processed = true;
    }
    if (!processed && id == _fidByteArrayField) {
      _usrByteArrayField = (byte[])val;
      builder().clearByteArrayField();
      if (val != null) {
        for (final byte v : (byte[])val) {
          builder().addByteArrayField(new Integer(v));
        }
      }
      processed = true;
    }
    if (!processed && id == _fidCharArrayField) {
      _usrCharArrayField = (char[])val;
      builder().clearCharArrayField();
      if (val != null) {
        for (final char v : (char[])val) {
          builder().addCharArrayField(new Integer(v));
        }
      }
      processed = true;
    }
    if (!processed && id == _fidShortArrayField) {
      _usrShortArrayField = (short[])val;
      builder().clearShortArrayField();
      if (val != null) {
        for (final short v : (short[])val) {
          builder().addShortArrayField(new Integer(v));
        }
      }
      processed = true;
    }
    if (!processed && id == _fidIntArrayField) {
      _usrIntArrayField = (int[])val;
      builder().clearIntArrayField();
      if (val != null) {
        for (final int v : (int[])val) {
          builder().addIntArrayField(new Integer(v));
        }
      }
      processed = true;
    }
    if (!processed && id == _fidLongArrayField) {
      _usrLongArrayField = (long[])val;
      builder().clearLongArrayField();
      if (val != null) {
        for (final long v : (long[])val) {
          builder().addLongArrayField(new Long(v));
        }
      }
      processed = true;
    }
    if (!processed && id == _fidFloatArrayField) {
      _usrFloatArrayField = (float[])val;
      builder().clearFloatArrayField();
      if (val != null) {
        for (final float v : (float[])val) {
          builder().addFloatArrayField(new Float(v));
        }
      }
      processed = true;
    }
    if (!processed && id == _fidDoubleArrayField) {
      _usrDoubleArrayField = (double[])val;
      builder().clearDoubleArrayField();
      if (val != null) {
        for (final double v : (double[])val) {
          builder().addDoubleArrayField(new Double(v));
        }
      }
      processed = true;
    }
    if (!processed && id == _fidStringField) {
      if (val != null) {
        builder().setStringField((String)val);
      } else {
        builder().clearStringField();
      }
      processed = true;
    }
    if (!processed && id == _fidStringArrayField) {
      _usrStringArrayField = (String[])val;
      builder().clearStringArrayField();
      if (val != null) {
        for (final String v : (String[])val) {
          builder().addStringArrayField(new String(v));
        }
      }
      processed = true;
    }
    if (!processed && id == _fidDateArrayField) {
      _usrDateArrayField = (Date[])val;
      builder().clearDateArrayField();
      if (val != null) {
        for (final Date v : (Date[])val) {
          builder().addDateArrayField(v.getTime());
        }
      }
      processed = true;
    }
    if (!processed && id == _fidCurrencyArrayField) {
      _usrCurrencyArrayField = (Currency[])val;
      builder().clearCurrencyArrayField();
      if (val != null) {
        for (final Currency v : (Currency[])val) {
          builder().addCurrencyArrayField(v.getCurrencyCode());
        }
      }
      processed = true;
    }
    if (!processed && id == _fidChildField) {
      // The wrapper is cached and its current message is copied into the builder. A null value
      // clears both.
      _usrChildField = (Child2)val;
      if (val != null) {
        builder().setChildField(((Child2)val).message());
      } else {
        builder().clearChildField();
      }
      processed = true;
    }

    // Only ids that match none of this class's fields reach the base class implementation.
    if (!processed)
      super.setFieldValue(id, val);

    return this;
  }

  // Builds its own ObjectMapper on each call instead of using Factory.mapper, so its settings
  // apply only to this output. Optionally the payload is wrapped in an object next to the node's
  // metadata.
  @Override
  public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
    // A new mapper per call keeps the configuration below from affecting any other Jackson user.
    ObjectMapper mapper = new ObjectMapper();
    // Indentation is read from the runtime setting nv.indent.json and defaults to off.
    boolean indent = XRuntime.<Boolean>getValue("nv.indent.json", false);
    mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
    // Dates are written as a four-digit year, month and day, a dash, then
    // hours:minutes:seconds.milliseconds.
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    // Fixed to GMT, so the output does not depend on the machine's default time zone.
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      // With metadata and no indentation, the output has the form {"metadata":M, "data": P}, where
      // M comes from metadataToJsonString() and P is the node. A null name falls back to
      // "metadata" or "data".
      if (includeMetadata) {
        StringBuffer sb = new StringBuffer();
        // The names are inserted as given, without JSON escaping.
        sb.append("{\"").append(metadataObjectName==null ? "metadata" : metadataObjectName).append("\":");
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append("\"").append(payloadObjectName==null ? "data" : payloadObjectName).append("\":");
        sb.append(indent ? "\n" : " ");
        baos.write(sb.toString().getBytes("utf-8"));
      }
      // Writes the node itself. Because auto-detection is off, only the annotated properties
      // appear.
      mapper.writeValue(baos, this);
      if (includeMetadata) {
        // Closes the wrapper object opened before the metadata, adding a newline first when
        // indenting.
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }
      return new String(baos.toByteArray(),"utf-8");
    } catch(Exception e) {
      if(e instanceof RuntimeException)
        throw (RuntimeException)e;
      throw new RuntimeException(e);
    }
  }
  // Produces the bare node JSON with no metadata wrapper.
  @Override
  public final String toJsonString() {
    return toJsonString(false, null, null);
  }
  

  // Passes all 25 fields to the visitor by name in declaration order, the child last. Unset
  // primitives are passed with their default values, and unset arrays are passed as null.
  @Override
  protected final void visitFields(RogGraphVisitor visitor) {
    this.<Enumeration>visitField(visitor, "enumField", getEnumField());
    this.<Boolean>visitField(visitor, "booleanField", getBooleanField());
    this.<Byte>visitField(visitor, "byteField", getByteField());
    this.<Character>visitField(visitor, "charField", getCharField());
    this.<Short>visitField(visitor, "shortField", getShortField());
    this.<Integer>visitField(visitor, "intField", getIntField());
    this.<Long>visitField(visitor, "longField", getLongField());
    this.<Float>visitField(visitor, "floatField", getFloatField());
    this.<Double>visitField(visitor, "doubleField", getDoubleField());
    this.<Date>visitField(visitor, "dateField", getDateField());
    this.<Currency>visitField(visitor, "currencyField", getCurrencyField());
    this.<Enumeration[]>visitField(visitor, "enumArrayField", getEnumArrayField());
    this.<boolean[]>visitField(visitor, "booleanArrayField", getBooleanArrayField());
    this.<byte[]>visitField(visitor, "byteArrayField", getByteArrayField());
    this.<char[]>visitField(visitor, "charArrayField", getCharArrayField());
    this.<short[]>visitField(visitor, "shortArrayField", getShortArrayField());
    this.<int[]>visitField(visitor, "intArrayField", getIntArrayField());
    this.<long[]>visitField(visitor, "longArrayField", getLongArrayField());
    this.<float[]>visitField(visitor, "floatArrayField", getFloatArrayField());
    this.<double[]>visitField(visitor, "doubleArrayField", getDoubleArrayField());
    this.<String>visitField(visitor, "stringField", getStringField());
    this.<String[]>visitField(visitor, "stringArrayField", getStringArrayField());
    this.<Date[]>visitField(visitor, "dateArrayField", getDateArrayField());
    this.<Currency[]>visitField(visitor, "currencyArrayField", getCurrencyArrayField());
    this.<Child2>visitField(visitor, "childField", getChildField());
  }

  // Returns the shared static list itself. Its 13 descriptors cover the scalar, string and child
  // fields only.
  public static final List<RogField<? extends RogNode,?>> getFields() {
    return fields;
  }

  // The only rule checked is the child's own validity, so a node without a child is always valid.
  @Override
  public final boolean isValid() {
        if (this.hasChildField() && !this.getChildField().isValid())
          return false;
    return true;
  }

  // Collects errors only from an invalid child. Each error path is prefixed with the caller's
  // prefix followed by "childField.".
  @Override
  public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix) {
    // A null list is rejected up front with IllegalStateException.
    if (results == null)
      throw new IllegalStateException("Results list cannot be null.");
        // Example: the prefix "order." makes the child report under "order.childField.", and a
        // null prefix gives just "childField.".
        if (this.hasChildField() && !this.getChildField().isValid())
          this.getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
  }

  // Lists the scalar fields only when they are present. The array fields are listed every time,
  // with Arrays.toString showing an unset array as null.
  @Override
  public final String toString() {
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(" {");
    // The counter puts a comma before every entry except the first, so the text reads {A=1,B=2}
    // with no leading comma.
    int c = 0;
        // The entry names start with a capital letter, for example EnumField, which differs from
        // the JSON property names.
        if (hasEnumField())
          builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasBooleanField())
          builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField())
          builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if (hasCharField())
          builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if (hasShortField())
          builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if (hasIntField())
          builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if (hasLongField())
          builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if (hasFloatField())
          builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField())
          builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        // Dates use the same GMT pattern as toJsonString, so both texts show identical timestamps.
        if (hasDateField())
          builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if (hasCurrencyField())
          builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
          // The array entries have no presence test, so every array field is printed, for example
          // EnumArrayField=null when unset.
          builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
          builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
          builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
          builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
          builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
          builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
          builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
          builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
          builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField())
          builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
          builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
          builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
          builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        // The child's entry comes from Child2's own toString, nested inside these braces.
        if (hasChildField())
          builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
    builder.append("}");
    return builder.toString();
  }
  
}
