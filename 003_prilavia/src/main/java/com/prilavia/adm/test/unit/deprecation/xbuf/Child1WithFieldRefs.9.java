package com.prilavia.adm.test.unit.deprecation.xbuf;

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
 * The class implements IXbufDesyncer, so desync below can read the fields of an encoded Xbuf
 * buffer one by one.
 */
@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1101)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "child2ArrayField", "longMapField"})
public final class Child1WithFieldRefs extends RogContainerNode implements IChild1WithFieldRefs, IXbufDesyncer, IRogJsonizable 
{
    /* fields [start] */
    private final XbufVariableShortField _fldXRogType;
    // Each field below has a desync step and an interest bit in desync, matched to the order of
    // its declaration: bit 0 is _fldXRogType, bit 1 this field, up to bit 32 for
    // _fldChild2ArrayField.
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
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChild2ArrayField;
    // Shared by all instances. When null, every field is desynced. When set, only word [0] is
    // read, and a clear bit makes desync skip that field's bytes rather than decode them.
    private static long[] _fieldInterestBitmask;
    // Shared by all instances. Bit 1 or bit 2 being set makes desync return 0 before it reads the
    // buffer.
    private static int _optimizationHints;
    // One instance per object is passed to every fieldId and skip call, so desync cannot run on
    // the same object from two threads at once.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Walks the encoded fields in id order, skipping those not set in the interest bitmask.
    public final int desync (final PktBuffer buffer, int pos, boolean frameOnly)
    {

        // With either hint bit set, nothing is read and 0 is returned, so the caller sees zero
        // bytes consumed.
        if ((((Child1WithFieldRefs._optimizationHints) & 1) == (1)))
        {
            return 0;
        }
        if ((((Child1WithFieldRefs._optimizationHints) & 2) == (2)))
        {
            return 0;
        }

        // The limit is the whole buffer length, not a length taken from pos. The value returned is
        // the count of bytes consumed from pos.
        final int limit = buffer.getLength ();
        int len = 0;
        // With pos already at or past the end, 0 is returned before any field id is read.
        if ((((pos + len) >= (limit))))
        {
            return len;
        }
        // Each check below is tried once, in this fixed sequence. An id that matches none of the
        // remaining checks is left unread, and desync returns the bytes consumed up to that point.
        short id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        if ((((id) == (1))))
        {
            // A clear bit 0 (value 1) skips the type field, leaving only the read position moved.
            // A set bit, or a null bitmask, decodes it into _fldXRogType.
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 1L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldXRogType.desync (
                    buffer, pos + len, frameOnly);

            // This end check follows every field. It stops the walk once the consumed bytes reach
            // the buffer length, so fieldId is never called past the end.
            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            // The next id is read only after this field's length has been added, so it starts on
            // the following field's header.
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (16))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 2L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldEnumField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (18))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 4L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldIntEnumField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (20))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 8L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldCharEnumField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (22))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 16L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldStringEnumField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (24))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 32L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldBooleanField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (26))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 64L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldByteField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // Here the id is 44, not the next even number. This step still uses bit 7 (value 128),
        // which follows the declaration order, not the id.
        if ((((id) == (44))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 128L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldCharField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // The walk goes back to id 28 after id 44. So an encoded buffer has to present the char
        // field before the short field, or the char field stays unread.
        if ((((id) == (28))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 256L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldShortField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (30))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 512L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldIntField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (32))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 1024L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldLongField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (34))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 2048L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldFloatField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (36))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 4096L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldDoubleField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // The date field's id is 32724, far outside the nearby range. It still gets bit 13 (8192),
        // since bits follow declaration order.
        if ((((id) == (32724))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 8192L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldDateField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // Bit 14 (16384) controls the currency field, whose id is 46.
        if ((((id) == (46))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 16384L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldCurrencyField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // The list fields start here. Their ids are odd, but the order in which they are checked
        // is not sorted by id. Bits continue from 15 (32768).
        if ((((id) == (17))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 32768L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldEnumArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (19))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 65536L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldIntEnumArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (21))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 131072L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldCharEnumArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (23))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 262144L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldStringEnumArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (25))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 524288L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldBooleanArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (27))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 1048576L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldByteArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // The char list uses id 45 and is checked between ids 27 and 29. It carries bit 21
        // (2097152).
        if ((((id) == (45))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 2097152L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldCharArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (29))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 4194304L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldShortArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (31))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 8388608L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldIntArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (33))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 16777216L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldLongArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (35))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 33554432L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldFloatArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (37))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 67108864L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldDoubleArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // The string fields come after the numeric lists and use ids 38 and 39, with bits 27 and
        // 28.
        if ((((id) == (38))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 134217728L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldStringField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (39))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 268435456L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldStringArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // The date list uses id 43 and is checked before the currency list (47) and the child
        // fields (41, 42).
        if ((((id) == (43))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 536870912L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldDateArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (47))))
        {
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && ((((Child1WithFieldRefs._fieldInterestBitmask)[0] & 1073741824L)) == (0L))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldCurrencyArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        if ((((id) == (41))))
        {
            // Bit 31 is written as 0x80000000L. The L suffix makes it the positive long
            // 2147483648, so the mask does not sign-extend to a negative value. The (long) cast
            // leaves a long operand unchanged.
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && (((((long) (Child1WithFieldRefs._fieldInterestBitmask)[0] & 0x80000000L)) == (0L)))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldChildField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }
        // Bit 32 (0x100000000L) lies beyond an int, so this mask only works because the bitmask
        // words are longs. It is the last bit used in word [0].
        if ((((id) == (42))))
        {
            // Child2.ListField.desync handles this field's bytes. Its count is added to len the
            // same way as the scalar fields.
            len += (((Child1WithFieldRefs._fieldInterestBitmask) != (null)) && (((((long) (Child1WithFieldRefs._fieldInterestBitmask)[0] & 0x100000000L)) == (0L)))) ? XbufField.skip (buffer, pos + len, this.varintDesyncLength) : this._fldChild2ArrayField.desync (
                    buffer, pos + len, frameOnly);

            if ((((pos + len) >= (limit))))
            {
                return len;
            }
            // This last id is read but not checked again, so a field after the child list is not
            // consumed and len stops before it.
            id = XbufField.fieldId (buffer, pos + len, this.varintDesyncLength);
        }

        // Reached when the last id matched no check or when every check passed. Bytes from pos+len
        // up to the limit stay unread.
        return len;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType ()
    {
        // Reports Xbuf as the encoding, in line with the desync and Xbuf field types above.
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize ()
    {
        // Delegates to serializeToPacket on the base class.
        return serializeToPacket ();
    }

    @Override
    public final Child1WithFieldRefs deserialize (PktPacket packet)
    {
        // Delegates to deserializeFromPacket and returns its result typed as this class.
        return deserializeFromPacket (packet);
    }

}
