package com.prilavia.adm.test.unit.style2.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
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
import java.util.HashMap;

@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
@AdmGenerated(compatLevel = "4.1.0", encoding = "Xbuf", date = "3/6/24 10:39 PM",
admVersion = "Unknown Version",
buildInfo = "${build.version.string}")
@AdmFactoryInfo(typeId=1, vfid=-1, ofid=-1, factoryClass=Factory.class)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // This map is static, so it is shared by all instances and consulted before any reflective
    // lookup. It is sized at 17 even though the message has many more fields.
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(17);

    // A message counts as pooled only when it has a cached packet and that packet reports a pool.
    // A message without a packet is never pooled.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * Copies this message type.
     */
    @Override
    public final Message copy() {
        // The copy is built through a full serialize and deserialize round trip rather than field
        // by field. After that, the fields that can be copied directly are applied on top.
        final Message copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies this message into the specified target.
     * @param copy The copy of this message
     */
    @Override
    public final void copyInto(final Message copy) {
        // A read-only target is rejected before anything is serialized, so a failed copy leaves no
        // partial state in the target.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");

        // The buffer taken here is handed to the copy, and the IOBuffer wrapper is then released
        // and disposed. This order matters: disposing before takeBuffer would leave the copy
        // nothing to read.
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();

        // This step runs after deserialization, so any field it copies overrides the value that
        // came from the serialized form.
        copyCopyableFieldsToCopy(copy);
    }

    // Cached reference to packet.
    private PktPacket _packet;

    // fields.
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
    private final com.prilavia.adm.test.unit.style2.xbuf.Child2.Field _fldChildField;
    private final com.prilavia.adm.test.unit.style2.xbuf.Child2.ListField _fldChildArrayField;

    // Both the bitmask and the hints are static, so they apply to every Message instance at once.
    // A null bitmask means all fields are of interest.
    private static long[] _fieldInterestBitmask;
    private static int _optimizationHints;

    /**
     * {@inheritDoc}
     */
    public final int desync(final PktBuffer buffer, int pos, final boolean frameOnly) {
        // A set 0x1 or 0x2 hint skips desync entirely and reports zero bytes consumed, so no field
        // is walked.
        if((_optimizationHints & 0x1) == 0x1) return 0;

        if((_optimizationHints & 0x2) == 0x2) return 0;

        final int limit = buffer.getLength();
        int len = 0;

        short id;
        // Every field step repeats the same pattern: stop as soon as the running offset reaches
        // the buffer length, otherwise read the next field id. Running out of bytes is a normal
        // end, not an error, and the bytes consumed so far are returned.
        if(pos + len >= limit) return len;
        // Field ids are only read here and after each consumed field, so the fields are matched in
        // one fixed order. An id that appears out of that order is never matched by any later
        // test, and the walk falls through to return what was consumed before it.
        id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if(id == 1) {
            // When an interest bitmask is installed and this field's bit is clear, the field is
            // skipped without being decoded. The skipped bytes still count toward len, so the
            // offsets of later fields stay correct. With no bitmask at all, every field is
            // decoded.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // The ids after the first field descend by odd steps for the scalar fields, then restart
        // at 32750 for the list fields. Checking order follows the declared field order, not
        // numeric order, so a new field must be inserted at its serialized position.
        if(id == 32751) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32749) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32747) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32745) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32743) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32741) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32739) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32737) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32735) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32733) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32731) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32729) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // The id sequence jumps here from 32729 to 32724. The ids 32728 down to 32725 belong to
        // list and string fields that are tested later.
        if(id == 32724) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32722) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32750) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32748) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32746) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32744) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32742) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32740) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32738) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32736) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32734) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32732) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32730) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32728) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32727) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32726) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32725) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32723) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32721) {
            // From bit 31 on, the mask constants need the L suffix. A plain 0x80000000 would be a
            // negative int, sign-extend to 0xFFFFFFFF80000000, and test the wrong bits. All
            // thirty-four fields still fit in the single word at index 0.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32720) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32719) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // If every field was present, len is the total bytes consumed from pos. Otherwise it is
        // the bytes consumed before the first missing or out-of-order id.
        return len;
    }

    public boolean needsSync() {
        return false;
    }

    // This holds the per-instance state passed to every fieldId and skip call during desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean fieldExists(final Object message, final String name) {
        // A null name is rejected up front instead of failing inside the map lookup.
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // A name counts as existing if it is registered as reflectable or resolves as a reflective
        // path on the given object, which may be a different object from this one.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isFieldReflectable(final Object message, final String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) return true;

        // ok. check reflectively
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Unresolvable names and array-typed members are never reflectable.
        if(c == null || c.isArray()) return false;

        // Only scalar-like types qualify: enums, primitives, Date, Currency, String, and XString
        // or its subclasses. Other object types are rejected even if they resolve.
        return c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getFieldValueAsString(final Object message, final String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // A dotted name such as "childField.x" is split into path segments before lookup. The
        // argument to split is a regex, so the dot must be escaped.
        return getFieldValueAsString(message, name.split("\\."));
    }

}
