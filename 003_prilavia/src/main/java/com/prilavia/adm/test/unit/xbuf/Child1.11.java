package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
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

/**
 * Generated Xbuf container for type id 2. The JSON property order here fixes the order of JSON
 * output only; the order in which the wire is read is fixed by the sequence of id checks in
 * desync.
 */
@AdmGenerated(
   encoding = "Xbuf",
   compatLevel = "4.1.0",
   admVersion = "Unknown Version",
   date = "3/6/24 10:39 PM",
   buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
   factoryClass = Factory.class,
   vfid = -1,
   ofid = -1,
   typeId = 2
)
@JsonPropertyOrder({
   "xRogType",
   "enumField",
   "intEnumField",
   "charEnumField",
   "stringEnumField",
   "booleanField",
   "byteField",
   "charField",
   "shortField",
   "intField",
   "longField",
   "floatField",
   "doubleField",
   "dateField",
   "currencyField",
   "xRogLongKey",
   "xRogShortKey",
   "xRogDoubleKey",
   "xRogFloatKey",
   "xRogIntKey",
   "xRogByteKey",
   "xRogCharKey",
   "enumArrayField",
   "intEnumArrayField",
   "charEnumArrayField",
   "stringEnumArrayField",
   "booleanArrayField",
   "byteArrayField",
   "charArrayField",
   "shortArrayField",
   "intArrayField",
   "longArrayField",
   "floatArrayField",
   "doubleArrayField",
   "stringField",
   "stringArrayField",
   "pooledStringField",
   "dateArrayField",
   "currencyArrayField",
   "childField",
   "childArrayField",
   "longMapField",
   "childQueueField",
   "xRogStrKey"
})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {
   private final XbufVariableShortField _fldXRogType;
   private final XbufVariableEnumField<Enumeration> _fldEnumField;
   private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
   private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
   private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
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
   private final XbufVariableLongField _fldXRogLongKey;
   private final XbufVariableShortField _fldXRogShortKey;
   private final XbufDoubleField _fldXRogDoubleKey;
   private final XbufFloatField _fldXRogFloatKey;
   private final XbufVariableIntField _fldXRogIntKey;
   private final XbufVariableByteField _fldXRogByteKey;
   private final XbufVariableCharField _fldXRogCharKey;
   private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
   private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
   private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
   private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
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
   private final XbufStringField _fldPooledStringField;
   private final XbufVariableDateListField _fldDateArrayField;
   private final XbufCurrencyListField _fldCurrencyArrayField;
   private final Child2.Field _fldChildField;
   private final Child2.ListField _fldChildArrayField;
   private final XbufStringField _fldXRogStrKey;
   // Shared by every Child1 instance because it is static. Null means every field is desynced.
   // Otherwise only word 0 is read, and a cleared bit makes desync skip that field's bytes instead
   // of decoding them. Bits follow field declaration order, so bit 0 (0x1L) is XRogType and bit 40
   // (0x10000000000L) is ChildArrayField.
   private static long[] _fieldInterestBitmask;
   // Also static, so it applies to every instance. Only bits 0x1 and 0x2 are tested, both in
   // desync.
   private static int _optimizationHints;
   // This same instance is passed to every fieldId and skip call in desync.
   private final XbufField.VarintDesyncLength varintDesyncLength;
   /*
    * Walks the buffer field by field in serialization order, skipping each
    * field that is not set in the field interest bitmask and desyncing the rest.
    */
   public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
      // With either hint bit set, desync consumes nothing and returns 0. The buffer is then left
      // unread from pos onward.
      if ((_optimizationHints & 0x1) == 0x1) {
         return 0;
      }
      if ((_optimizationHints & 0x2) == 0x2) {
         return 0;
      }
      // The limit is the buffer's total length, not a length for this object. Desync stops as soon
      // as pos + len reaches it.
      final int limit = buffer.getLength();
      int len = 0;
      // Empty case: if pos is already at or past the end, 0 is returned without reading any field
      // id.
      if (pos + len >= limit) return len;
      // This reads the id at the current position. The skip or desync call that follows is what
      // advances len.
      short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      // Each step runs at most once and in this fixed order, and there is no loop back. An absent
      // field simply fails its check and falls through to the next id. A field written later than
      // its slot in this order is never matched.
      if (id == 1) {
         // With a non-null bitmask and bit 0 clear, the field's bytes are skipped but still
         // counted in len. Without that, the next fieldId call would read from inside this field.
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x1L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
         // This check follows every field, so a buffer that ends right after a field returns
         // without reading an id past the end.
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      // The ids are not checked in numeric order. After id 1 they run 32752, 32750, 32748 and so
      // on, because this sequence must match the order in which the fields are written.
      if (id == 32752) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x2L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32750) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x4L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32748) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x8L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32746) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x10L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32744) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x20L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32742) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x40L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32740) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x80L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32738) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x100L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32736) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x200L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32734) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x400L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32732) {
         // Float and double fields use XbufFloatField and XbufDoubleField rather than the
         // variable-length types. Their skip or desync still goes through the same path.
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x800L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32730) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x1000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      // The id jumps from 32730 to 32725 here. Ids 32729 through 32726 are handled later, with the
      // array and string fields.
      if (id == 32725) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x2000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32723) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x4000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      // The key fields use the highest ids, 32767 down to 32761, but are read after the scalar
      // fields. A key written earlier in the buffer would not be matched.
      if (id == 32767) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x8000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogLongKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32766) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x10000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogShortKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32765) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x20000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogDoubleKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32764) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x40000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogFloatKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32763) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x80000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogIntKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32762) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x100000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogByteKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32761) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x200000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogCharKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      // Array field ids sit one below their scalar counterparts, for example 32751 after the
      // scalar enum's 32752. Even so, every array is read only after all the keys.
      if (id == 32751) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x400000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32749) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x800000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32747) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x1000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32745) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x2000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32743) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x4000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32741) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x8000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32739) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x10000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32737) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x20000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32735) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x40000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      // The L suffix matters here. Without it, 0x80000000 is a negative int that sign-extends to
      // 0xFFFFFFFF80000000L. The test would then pass whenever any of bits 31 to 63 was set, not
      // just bit 31.
      if (id == 32733) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x80000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      // From bit 32 (0x100000000L) on, the masks only exist as long literals, which is why the
      // bitmask is a long array.
      if (id == 32731) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x100000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32729) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x200000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32728) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x400000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32727) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x800000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32726) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x1000000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32724) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x2000000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32722) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x4000000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32721) {
         // A nested Child2 is either skipped as a whole or handed to Child2.Field, which decodes
         // it at this position. frameOnly is passed through unchanged to every field.
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x8000000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32720) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x10000000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      // This field tests bit 43 (0x80000000000L), not the next bit after ChildArrayField's bit 40.
      // Bits 41 and 42 are not read by this method.
      if (id == 32760) {
         len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x80000000000L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogStrKey.desync(buffer, pos + len, frameOnly);
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      // len is the number of bytes consumed from pos. If an id matches none of the remaining
      // steps, every later check fails and len stops short of the limit, leaving the rest of the
      // buffer unread. For example, with bitmask word 0 = 0x3, only XRogType and EnumField are
      // decoded. Every other field present is skipped, but its bytes are still counted in len.
      return len;
   }

}
