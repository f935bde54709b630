package com.prilavia.aep.test.unit.generated.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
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
 * Generated Xbuf-encoded node. The JSON property order below follows the same field sequence that
 * desync walks, with the xRogType first and the xRogStrKeyField last.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 100)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField",
        "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField",
        "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField",
        "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField",
        "dateArrayField", "charArrayField", "currencyArrayField", "child2Field", "child2ArrayField", "child3Field",
        "child3ArrayField", "xRogStrKeyField"})
final public class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    // One field object per schema field, declared in desync order. Each field's position in this
    // list gives its bit in _fieldInterestBitmask[0]: xRogType is bit 0 and xRogStrKeyField is bit
    // 32.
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
    private final Child2.Field _fldChild2Field;
    private final Child2.ListField _fldChild2ArrayField;
    private final Child3.Field _fldChild3Field;
    private final Child3.ListField _fldChild3ArrayField;
    private final XbufStringField _fldXRogStrKeyField;

    // Static, so it applies to every Child1 instance. When it is null, every field is decoded.
    // When it is set, only word [0] is read, which is enough for the 33 fields here. A clear bit
    // makes desync skip that field's bytes instead of decoding them.
    private static long[] _fieldInterestBitmask;
    // Static and shared by all instances. If bit 1 or bit 2 is set, desync returns at once without
    // reading the buffer.
    private static int _optimizationHints;
    // Scratch holder passed to every fieldId and skip call, so it is shared state and calls to
    // desync on one instance should not run at the same time.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Decodes fields starting at pos and returns the number of bytes consumed. The return value is
    // 0 if pos is already at or past the buffer length. Field ids are matched in one fixed
    // sequence and never revisited. An id that does not match the next expected field falls
    // through every later check, so decoding stops there, and a field encoded out of this order is
    // not consumed. The frameOnly flag is passed unchanged to each field's own desync.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

        // Check optimization hints
        if ((_optimizationHints & 1) == 1) {
            // Returning 0 means no bytes were consumed, so a caller that advances by the result
            // stays at pos.
            return 0;
        } else if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // The limit is taken once, so bytes appended to the buffer during this call are not seen.
        final int limit = buffer.getLength();
        int len = 0;
        // This guard comes before the first fieldId read, so an empty remainder is never parsed as
        // an id.
        if (pos + len >= limit) {
            return len;
        }

        // Walk the fields in encoding order; fields without a set interest bit are skipped
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        // Each block follows the same three steps. First it decodes the field or skips it. Then it
        // stops if the limit has been reached. Otherwise it reads the next id. Both paths add the
        // field's encoded length to len, so skipping keeps later offsets correct.
        if (id == 1) {
            // The mask test covers two cases. A null mask means the caller is interested in
            // everything. A zero bit means the field is skipped.
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldXRogType.desync(buffer, pos + len, frameOnly);
            }

            // Returning here is normal when the message ends after this field. Reading an id at
            // the limit would run past the buffer.
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Scalar ids are odd and their list counterparts use the next even id, for example
        // enumField 17 and enumArrayField 18. The scalars are all checked before the lists, so the
        // wire order is not ascending by id.
        if (id == 17) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldEnumField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 19) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldEnumWithZeroField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 21) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldBooleanField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 23) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldByteField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 25) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldShortField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 27) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldIntField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 29) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldLongField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 31) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldFloatField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // doubleField (33) is followed directly by dateField (43). Ids 35 to 42 are handled
        // further down, after the scalar group.
        if (id == 33) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldDoubleField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 43) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldDateField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 45) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldCharField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 47) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // The list fields start here at bit 13, which is 8192 = 1L << 13.
        if (id == 18) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 20) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldEnumWithZeroArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 22) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 24) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 26) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 28) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 30) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 32) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 34) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // stringField is checked in the sequence after the numeric lists but before
        // pooledStringField, even though its id is lower than the date and char ids that come
        // later.
        if (id == 35) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldStringField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // pooledStringField sits between ids 35 and 36 in the wire order despite its large id. Its
        // bit is 23, which is 8388608 = 1L << 23.
        if (id == 32733) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 36) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 44) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 46) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 48) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Child2 and Child3 use nested Field and ListField types, and their desync consumes the
        // whole embedded value. A skipped child also advances past its full encoding.
        if (id == 39) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldChild2Field.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 40) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 536870912L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldChild2ArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 41) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1073741824L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldChild3Field.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 42) {
            // Bit 31 is 2147483648. This literal must keep its L suffix, because as an int
            // constant it would be negative and would test the wrong bits.
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2147483648L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldChild3ArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // The string key field is always checked last. Anything after it in the buffer is left
        // unread and is not counted in the returned length.
        if (id == 32767) {
            // Bit 32 is 4294967296 = 1L << 32. It lies above the int range, so this field is only
            // reachable because the mask word is a long.
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4294967296L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldXRogStrKeyField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) {
                return len;
            }
            // This final id is read but not used. Its bytes are not added to len.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // len is the number of bytes decoded or skipped. It can be less than limit - pos if an
        // unexpected id ended the walk.
        return len;
    }


    // Always Xbuf, which matches the encoding named in the class annotation.
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Delegates to the packet serializer inherited from RogNode.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // The return type is narrowed to Child1, so callers get the concrete type from the packet
    // without a cast.
    @Override
    public final Child1 deserialize(PktPacket pkt) {
        return deserializeFromPacket(pkt);
    }
}
