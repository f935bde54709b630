package com.prilavia.adm.test.unit.deprecation.xbuf;

@Deprecated
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 101)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public final class MessageWithFieldRefs extends com.prilavia.rog.impl.RogNode
        implements IMessageWithFieldRefs, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {
    // Name-to-accessor map for top-level fields, shared by all instances. The reflection methods
    // consult it first and fall back to reflection only for names it lacks.
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<MessageWithFieldRefs, ?>> reflectableFields
            = new java.util.HashMap<>(16);

    // Backing packet. It stays null when the message has no packet, which isPooled treats as
    // unpooled.
    private com.prilavia.pkt.PktPacket _packet;

    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableEnumField<Enumeration> _fldEnumField;
    private final com.prilavia.xbuf.XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final com.prilavia.xbuf.XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    private final com.prilavia.xbuf.XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
    private final com.prilavia.xbuf.XbufVariableByteListField _fldByteArrayField;
    private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;
    private final com.prilavia.xbuf.XbufVariableShortListField _fldShortArrayField;
    private final com.prilavia.xbuf.XbufVariableIntListField _fldIntArrayField;
    private final com.prilavia.xbuf.XbufVariableLongListField _fldLongArrayField;
    private final com.prilavia.xbuf.XbufFloatListField _fldFloatArrayField;
    private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldStringField;
    private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;
    private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
    private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;

    // needed for desync
    private static long[] _fieldInterestBitmask;
    private static int _optimizationHints;
    // Passed to every fieldId and skip call during desync; per instance, because the static
    // bitmask and hints cannot hold per-call state.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    // Pooled only when the backing packet exists and belongs to a pool; a message with no packet
    // counts as unpooled.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final MessageWithFieldRefs copy() {
        MessageWithFieldRefs copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(MessageWithFieldRefs copy) {
        // A read-only target is refused before any serialization work is done, so nothing is
        // allocated or changed on failure.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        // The serialized buffer is released and disposed only after the target has deserialized
        // from it; moving this earlier would free the bytes being read.
        buffer.releaseBuffer().dispose();
        // Runs after deserialization so these values are not overwritten by it.
        copyCopyableFieldsToCopy(copy);
    }

    // Fields whose bit is clear in the interest bitmask are skipped instead of desynced.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // Either optimization hint bit short-circuits desync to 0 bytes consumed, so no field is
        // read and callers see nothing advanced.
        if ((_optimizationHints & 0x1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 0x2) == 2) {
            return 0;
        }
        // Offsets are relative to pos; once pos + len reaches the buffer length the fields read so
        // far are returned, so an empty or fully consumed buffer yields 0.
        final int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit) {
            return len;
        }
        // Fields are matched in one fixed sequence, not looked up by id. Each block runs only if
        // the next id equals its expected id, so a field absent from the buffer is passed over and
        // the following block is tried with the same id. An id that appears out of this sequence,
        // or is not known here, stops every later block and the partial length is returned.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if ((id == 1)) {
            // A null bitmask means interest in every field. Otherwise each field owns one bit of
            // word 0, assigned in desync order: bit 0 (0x1) for xRogType through bit 32
            // (0x100000000) for childArrayField. The bitmask is static, so it applies to every
            // instance of this class.
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L) != 0) {
                len += _fldXRogType.desync(buffer, pos + len, frameOnly);
            } else {
                // Skipping still has to advance len by the encoded size, or the next fieldId would
                // be read from the middle of this field.
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            // The next id is read only after the bounds check above, so a field ending exactly at
            // the limit never triggers a read past the buffer.
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 16)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2L) != 0) {
                len += _fldEnumField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 18)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4L) != 0) {
                len += _fldIntEnumField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 20)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8L) != 0) {
                len += _fldCharEnumField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 22)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10L) != 0) {
                len += _fldStringEnumField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 24)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20L) != 0) {
                len += _fldBooleanField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 26)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40L) != 0) {
                len += _fldByteField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 44)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80L) != 0) {
                len += _fldCharField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 28)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100L) != 0) {
                len += _fldShortField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 30)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x200L) != 0) {
                len += _fldIntField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 32)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x400L) != 0) {
                len += _fldLongField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 34)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x800L) != 0) {
                len += _fldFloatField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 36)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1000L) != 0) {
                len += _fldDoubleField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // This id is far outside the range of the others, yet it still sits between the double
        // field and the currency field in the expected order.
        if ((id == 32723)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2000L) != 0) {
                len += _fldDateField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 46)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4000L) != 0) {
                len += _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 17)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8000L) != 0) {
                len += _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 19)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10000L) != 0) {
                len += _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 21)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20000L) != 0) {
                len += _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 23)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40000L) != 0) {
                len += _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 25)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80000L) != 0) {
                len += _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 27)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100000L) != 0) {
                len += _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 45)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x200000L) != 0) {
                len += _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 29)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x400000L) != 0) {
                len += _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 31)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x800000L) != 0) {
                len += _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 33)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1000000L) != 0) {
                len += _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 35)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2000000L) != 0) {
                len += _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 37)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4000000L) != 0) {
                len += _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 38)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8000000L) != 0) {
                len += _fldStringField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 39)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10000000L) != 0) {
                len += _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 43)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20000000L) != 0) {
                len += _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 47)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40000000L) != 0) {
                len += _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 41)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80000000L) != 0) {
                len += _fldChildField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 42)) {
            // This is the first mask that needs more than 32 bits, so its literal must stay long;
            // an int literal could not represent it and the test would change meaning.
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100000000L) != 0) {
                len += _fldChildArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Bytes consumed from pos, not the new position; callers add it to pos themselves.
        return len;
    }

    // Always false, so callers never trigger a sync step for this type.
    public boolean needsSync() {
        return false;
    }

    @Override
    public final boolean fieldExists(java.lang.Object message, java.lang.String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // True when the name is a top-level reflectable field, or when reflection finds a path
        // with this name on the given message. Dotted paths are therefore resolved through the
        // second check.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(java.lang.Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        // Not a registered field, so the decision falls to the return type resolved by reflection.
        // An unresolvable name gives null and is reported as not reflectable.
        java.lang.Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays are never reflectable here, whatever their element type.
        if (c == null || c.isArray()) {
            return false;
        }
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        }
        // Besides enums and primitives, only these value types count as scalar; XString subclasses
        // are accepted through isAssignableFrom.
        if (c == java.util.Date.class ||
            c == java.util.Currency.class ||
            c == java.lang.String.class ||
            com.prilavia.lang.XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    /**
     * ${@inheritDoc}
     */
    @Override
    public final String getFieldValueAsString(java.lang.Object message, java.lang.String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on literal dots, so "childField.x" becomes the two components "childField" and
        // "x"; the regex escape is needed because a bare "." would match every character.
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * ${@inheritDoc}
     */
    @Override
    public final String getFieldValueAsString(java.lang.Object message, java.lang.String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A single component is looked up only among the registered fields and reads from this
        // instance; an unknown name yields null rather than an exception. The message argument is
        // not used on this path.
        if (pathComponents.length == 1) {
            final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                // A present field whose value is null yields null, not the text "null".
                return val != null ? val.toString() : null;
            }
            return null;
        } else {
            // Multi-component paths are resolved by reflection starting at component 0, on this
            // instance rather than the passed message.
            final java.lang.Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // String.valueOf is reached only for non-null objects, so a missing value stays null
            // here as well.
            return object == null ? null : String.valueOf(object);
        }
    }

}
