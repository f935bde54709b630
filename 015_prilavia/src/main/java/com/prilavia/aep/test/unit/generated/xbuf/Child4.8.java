package com.prilavia.aep.test.unit.generated.xbuf;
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

/**
 * Generated Xbuf message type whose desync walks the encoded fields in the fixed id order below.
 * The annotation values tie it to its factory and type id, so they must stay in step with the
 * factory.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 107)
@JsonPropertyOrder({
    "xRogType",
    "enumField",
    "enumWithZeroField",
    "booleanField",
    "byteField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "charField",
    "currencyField",
    "xRogLongKeyField",
    "enumArrayField",
    "enumWithZeroArrayField",
    "booleanArrayField",
    "byteArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "pooledStringField",
    "stringArrayField",
    "dateArrayField",
    "charArrayField",
    "currencyArrayField",
    "child1Field",
    "child2Field",
    "child2ArrayField"
})
public final class Child4 extends RogContainerNode implements IChild4, IXbufDesyncer, IRogJsonizable {
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufVariableCharField _fldCharField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableLongField _fldXRogLongKeyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringField _fldPooledStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final com.prilavia.aep.test.unit.generated.xbuf.Child2.Field _fldChild2Field;
    private final com.prilavia.aep.test.unit.generated.xbuf.Child2.ListField _fldChild2ArrayField;
    // One bit per field, in the order the fields are tested in desync, starting with bit 1 for
    // _fldXRogType. When null, every field present is desynced. When set, a field whose bit is
    // clear is skipped over without being decoded.
    private static long[] _fieldInterestBitmask;
    // Read only by the early exits at the top of desync.
    private static int _optimizationHints;
    // Shared by every fieldId, skip and field desync call in desync, so those calls must run one
    // after another on this instance.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    // Decodes fields starting at pos and returns how many bytes were consumed; all offsets are
    // pos+l. Each block runs only when the current id equals its expected id, and no block is
    // revisited. An id that is unknown, or that comes after a later block has already been passed,
    // ends the walk and returns the bytes read so far. For example, with ids 1 then 18 in the
    // buffer, blocks 17 through 32767 do not match, 18 is decoded, and a following 1 is left
    // unread. Reordering these blocks changes which encodings are fully read.
    public final int desync(com.prilavia.pkt.PktBuffer in, int pos, boolean frameOnly) {
        int l = 0;
        // hint bits 1 and 2: nothing to desync
        if ((_optimizationHints & 1) == 1) return l;
        if ((_optimizationHints & 2) == 2) return l;
        // Reads stop at the buffer's length, not at any per-message bound. If pos is already at or
        // past the limit, 0 is returned.
        int limit = in.getLength();
        if (pos+l >= limit) return l;
        // The id is read once here. Every later read happens only after the bounds check that
        // follows each field, so fieldId is never called at or past the limit.
        short fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        if (fid == 1) {
            // This is the pattern used by every block. When the interest mask exists and this
            // field's bit is clear, skip advances past the encoded field. Otherwise the field
            // decodes itself and reports its length, which is added to l before the next id is
            // read.
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 1L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldXRogType.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        // Scalar fields use the odd ids 1 and 17–33, then 43–47. List fields use the even ids
        // 18–34, 44–48 and 40. Each block's mask bit is taken in sequence rather than derived from
        // its id.
        if (fid == 17) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 2L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldEnumField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 19) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 4L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldEnumWithZeroField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 21) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 8L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldBooleanField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 23) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x10L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldByteField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 25) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x20L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldShortField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 27) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x40L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldIntField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 29) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x80L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldLongField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 31) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x100L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldFloatField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 33) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x200L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldDoubleField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 43) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x400L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldDateField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 45) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x800L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldCharField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 47) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x1000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldCurrencyField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        // This id sits between the scalar and list fields in the expected order, so it is decoded
        // only if it follows the scalars and comes before any list field.
        if (fid == 32767) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x2000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldXRogLongKeyField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 18) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x4000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldEnumArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 20) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x8000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldEnumWithZeroArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 22) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x10000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldBooleanArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 24) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x20000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldByteArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 26) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x40000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldShortArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 28) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x80000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldIntArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 30) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x100000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldLongArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 32) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x200000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldFloatArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 34) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x400000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldDoubleArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 35) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x800000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldStringField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        // This id is expected between the string field (35) and the string list field (36). It is
        // matched by position in the walk, not by numeric order.
        if (fid == 32733) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x1000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldPooledStringField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 36) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x2000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldStringArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 44) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x4000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldDateArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 46) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x8000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldCharArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 48) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x10000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldCurrencyArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        // The nested Child2 field desyncs through its own Field wrapper. Its consumed length is
        // added to l like any scalar's.
        if (fid == 39) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x40000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldChild2Field.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        if (fid == 40) {
            l += (null != _fieldInterestBitmask) && (_fieldInterestBitmask[0] & 0x80000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(in, pos+l, varintDesyncLength) : _fldChild2ArrayField.desync(in, pos+l, frameOnly);
            if (pos+l >= limit) return l;
            fid = com.prilavia.xbuf.XbufField.fieldId(in, pos+l, varintDesyncLength);
        }
        // Reached when the last block has run or the next id matched no remaining block. l never
        // exceeds limit - pos by more than the final field's own length.
        return l;
    }

    // Constant, so callers can choose the Xbuf codec without inspecting the bytes.
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Delegates to the container's packet serialization. Any encoding it produces must keep the
    // field order desync expects.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Returns the inherited packet deserialization result with the narrower Child4 type.
    @Override
    public final Child4 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

}
