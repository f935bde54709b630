package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.util.Currency;
import java.util.Date;

/**
 * The JSON property order below lists childEntityField, but no such field is declared in this
 * class, while desync and setFieldValue cover every other listed name.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0",
    admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 6)
@JsonPropertyOrder({"xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childEntityField", "childField", "xRogStrKeyField"})
public final class ChildEntity extends RogContainerNode implements IChildEntity, IXbufDesyncer, IRogJsonizable
{
  private final XbufVariableShortField _fldXRogType;
  private final XbufVariableEnumField<Enumeration> _fldEnumField;
  private final XbufVariableBooleanField _fldBooleanField;
  private final XbufVariableByteField _fldByteField;
  private final XbufVariableCharField _fldCharField;
  private final XbufVariableShortField _fldShortField;
  private final XbufVariableIntField _fldIntField;
  private final XbufVariableLongField _fldLongField;
  private final XbufFloatField _fldFloatField;
  private final XbufDoubleField _fldDoubleField;
  private final XbufVariableDateField _fldDateField;
  private final XbufCurrencyField _fldCurrencyField;
  private final XbufVariableLongField _fldXRogLongKeyField;
  private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
  private final XbufVariableBooleanListField _fldBooleanArrayField;
  private final XbufVariableByteListField _fldByteArrayField;
  private final XbufVariableCharListField _fldCharArrayField;
  private final XbufVariableShortListField _fldShortArrayField;
  private final XbufVariableIntListField _fldIntArrayField;
  private final XbufVariableLongListField _fldLongArrayField;
  private final XbufFloatListField _fldFloatArrayField;
  private final XbufDoubleListField _fldDoubleArrayField;
  private final XbufStringField _fldStringField;
  private final XbufStringListField _fldStringArrayField;
  private final XbufVariableDateListField _fldDateArrayField;
  private final XbufCurrencyListField _fldCurrencyArrayField;
  private final Child2.Field _fldChildField;
  private final XbufStringField _fldXRogStrKeyField;
  // Static, so one mask applies to every instance of this class. Null means every field is
  // decoded. Otherwise, word 0 holds one bit per field in scan order, for example 0x1 for the type
  // field and 0x2 for the enum field, and a clear bit means the field is skipped.
  private static long[] _fieldInterestBitmask;
  // Static bit flags shared by all instances. Bit value 1 or 2 makes desync return 0 at once.
  private static int _optimizationHints;
  // Scratch holder passed to fieldId and skip. It is kept per instance, so one instance must not
  // be desynced from two threads at once.
  private final XbufField.VarintDesyncLength varintDesyncLength;

  // Decodes the fields of this entity from buffer starting at pos and returns the number of bytes
  // consumed. When _optimizationHints has bit 1 or bit 2 set, nothing is read and 0 is returned.
  // The frameOnly flag is passed unchanged to every field decoder.
  public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
  {
    // Either optimization hint disables desyncing
    if ((_optimizationHints & 1) == 1)
    {
      return 0;
    }

    if ((_optimizationHints & 2) == 2)
    {
      return 0;
    }

    // The limit is the buffer's total length, not a per-object length. Decoding of this object
    // ends either here or at the first id that does not fit the expected sequence.
    int limit = buffer.getLength();
    int len = 0;
    // An empty buffer, or a pos already at or beyond the limit, returns 0 without reading an id.
    if (pos+len >= limit) return len;

    // Fields are matched strictly in the sequence of the if-blocks below. An id that matches no
    // later block ends the scan, and whatever remains in the buffer is left untouched. Reordering
    // these blocks would change which encoded layouts are accepted.
    short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    if (id == 1) // XRogType
    {
      // Each field in the wire order follows one pattern. If a field-interest bitmask is installed
      // and this field's bit is clear, its bytes are skipped unread, otherwise the field decodes
      // itself. Either way, len grows by the bytes consumed so the next id is read at the right
      // offset.
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000001L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldXRogType.desync(buffer, pos+len, frameOnly);
      // Stop as soon as the cursor reaches the buffer length, so a trailing field is never
      // followed by a read past the end. The returned len is then the exact count of bytes
      // consumed from pos.
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32752) // EnumField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000002L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldEnumField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32750) // BooleanField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000004L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldBooleanField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32748) // ByteField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000008L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldByteField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32746) // CharField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000010L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldCharField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32744) // ShortField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000020L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldShortField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32742) // IntField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000040L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldIntField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32740) // LongField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000080L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldLongField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32738) // FloatField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000100L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldFloatField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32736) // DoubleField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000200L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldDoubleField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32732) // DateField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000400L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldDateField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32730) // CurrencyField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000800L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldCurrencyField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    // The wire ids are not ordered by value. The long key field uses id 32766 yet is checked after
    // the currency field (32730), and its mask bit is 0x1000, the thirteenth bit, matching its
    // place in the scan rather than its id.
    if (id == 32766) // XRogLongKeyField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000001000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldXRogLongKeyField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32751) // EnumArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000002000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldEnumArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32749) // BooleanArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000004000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldBooleanArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32747) // ByteArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000008000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldByteArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32745) // CharArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000010000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldCharArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32743) // ShortArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000020000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldShortArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32741) // IntArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000040000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldIntArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32739) // LongArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000080000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldLongArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32737) // FloatArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000100000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldFloatArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32735) // DoubleArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000200000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldDoubleArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32734) // StringField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000400000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldStringField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32733) // StringArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000800000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldStringArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32731) // DateArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000001000000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldDateArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32729) // CurrencyArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000002000000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldCurrencyArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    // The child field's mask bit is 0x08000000, not the next bit after the currency array's
    // 0x02000000. Bit 0x04000000 is not consulted anywhere in this method.
    if (id == 32727) // ChildField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000008000000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldChildField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    // The string key field, id 32767, is the last field checked. Any bytes after it are not
    // consumed by this method.
    if (id == 32767) // XRogStrKeyField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000010000000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldXRogStrKeyField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      // The id read after the last field is not used further. Only the length consumed so far is
      // returned.
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }

    return len;
  }

  @Override
  public final IStoreObject.EncodingType getContentEncodingType ()
  {
    // This class always reports Xbuf as its content encoding, matching the encoding named in its
    // annotation.
    return IStoreObject.EncodingType.Xbuf;
  }

  @Override
  public final PktPacket serialize()
  {
    // Serialization is delegated to the inherited packet routine. This method only narrows the
    // public entry point.
    return serializeToPacket();
  }

  @Override
  public final ChildEntity deserialize(PktPacket packet)
  { 
    // Deserialization is delegated to the inherited packet routine, and the result is returned as
    // this class's type.
    return deserializeFromPacket(packet);
  }

  // Sets one field by its numeric field id, which is a different numbering from the wire ids used
  // in desync. For example, id 4 is the type field here but 1 on the wire. The value is cast to
  // the field's Java type, so a value of the wrong type throws ClassCastException.
  @Override
  public final IStoreObject setFieldValue (int id , Object val)
  {
    // At most one branch runs. An id that matches none of them is passed to the superclass.
    boolean processed = false;
    if (! processed && id == 4) // XRogType
    {
      // The value is cast to Short, a boxed type, so a null val passes the cast and reaches
      // setValue unchanged.
      _fldXRogType.setValue((Short) val);
      processed = true;
    }
    if (! processed && id == 5) // EnumField
    {
      _fldEnumField.setValue((Enumeration) val);
      processed = true;
    }
    if (! processed && id == 6) // BooleanField
    {
      _fldBooleanField.setValue((Boolean) val);
      processed = true;
    }
    if (! processed && id == 7) // ByteField
    {
      _fldByteField.setValue((Byte) val);
      processed = true;
    }
    if (! processed && id == 8) // CharField
    {
      _fldCharField.setValue((Character) val);
      processed = true;
    }
    if (! processed && id == 9) // ShortField
    {
      _fldShortField.setValue((Short) val);
      processed = true;
    }
    if (! processed && id == 10) // IntField
    {
      _fldIntField.setValue((Integer) val);
      processed = true;
    }
    if (! processed && id == 11) // LongField
    {
      _fldLongField.setValue((Long) val);
      processed = true;
    }
    if (! processed && id == 12) // FloatField
    {
      _fldFloatField.setValue((Float) val);
      processed = true;
    }
    if (! processed && id == 13) // DoubleField
    {
      _fldDoubleField.setValue((Double) val);
      processed = true;
    }
    if (! processed && id == 14) // DateField
    {
      _fldDateField.setValue((Date) val);
      processed = true;
    }
    if (! processed && id == 15) // CurrencyField
    {
      _fldCurrencyField.setValue((Currency) val);
      processed = true;
    }
    if (! processed && id == 16) // XRogLongKeyField
    {
      _fldXRogLongKeyField.setValue((Long) val);
      processed = true;
    }
    if (! processed && id == 17) // EnumArrayField
    {
      // Array fields take the whole array through setValues. The numbering jumps from 29 to 31,
      // and id 30 falls through to the superclass.
      _fldEnumArrayField.setValues((Enumeration[]) val);
      processed = true;
    }
    if (! processed && id == 18) // BooleanArrayField
    {
      _fldBooleanArrayField.setValues((boolean[]) val);
      processed = true;
    }
    if (! processed && id == 19) // ByteArrayField
    {
      _fldByteArrayField.setValues((byte[]) val);
      processed = true;
    }
    if (! processed && id == 20) // CharArrayField
    {
      _fldCharArrayField.setValues((char[]) val);
      processed = true;
    }
    if (! processed && id == 21) // ShortArrayField
    {
      _fldShortArrayField.setValues((short[]) val);
      processed = true;
    }
    if (! processed && id == 22) // IntArrayField
    {
      _fldIntArrayField.setValues((int[]) val);
      processed = true;
    }
    if (! processed && id == 23) // LongArrayField
    {
      _fldLongArrayField.setValues((long[]) val);
      processed = true;
    }
    if (! processed && id == 24) // FloatArrayField
    {
      _fldFloatArrayField.setValues((float[]) val);
      processed = true;
    }
    if (! processed && id == 25) // DoubleArrayField
    {
      _fldDoubleArrayField.setValues((double[]) val);
      processed = true;
    }
    if (! processed && id == 26) // StringField
    {
      _fldStringField.setValue((String) val);
      processed = true;
    }
    if (! processed && id == 27) // StringArrayField
    {
      _fldStringArrayField.setValues((String[]) val);
      processed = true;
    }
    if (! processed && id == 28) // DateArrayField
    {
      _fldDateArrayField.setValues((Date[]) val);
      processed = true;
    }
    if (! processed && id == 29) // CurrencyArrayField
    {
      _fldCurrencyArrayField.setValues((Currency[]) val);
      processed = true;
    }
    if (! processed && id == 31) // ChildField
    {
      // The child field accepts a Child2 instance through its own Field type.
      _fldChildField.setValue((Child2) val);
      processed = true;
    }
    if (! processed && id == 32) // XRogStrKeyField
    {
      _fldXRogStrKeyField.setValue((String) val);
      processed = true;
    }
    // Ids not handled here, including 30 and anything below 4 or above 32, are delegated so
    // inherited fields can still be set.
    if ( ! processed )
    {
      super.setFieldValue(id, val);
    }
    // Returns this to allow chained calls, whether the id was handled here or by the superclass.
    return this;
  }
}
