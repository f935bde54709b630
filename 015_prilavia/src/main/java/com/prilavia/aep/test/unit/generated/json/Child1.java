/*
 * Implements a JSON-encoded node type with 32 user fields of many kinds: enums, primitives, dates,
 * currencies, strings, arrays of each, and nested Child2/Child3 nodes. Each field is a private
 * slot paired with a presence bit in _fieldBitmask. Setters reject writes on read-only nodes,
 * report changes through recordFieldUpdate, and then set or clear that bit; the clear methods and
 * setFieldValue write slots without those steps. sync stamps the type and writes the node with
 * Factory.mapper into the inherited message slot, and each serialize method reads that text and
 * then resets the slot to null. Deserializing first clears all content and then has the same
 * mapper update this instance in place.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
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
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Jackson writes properties in this order: the xRogType stamp first, then the user fields in
 * declaration order, with xRogStrKeyField last. The factory info ids -3, -3 and 100 match the
 * shorts the constructor passes to RogNode, so the two places must change together.
 */
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child2Field", "child2ArrayField", "child3Field", "child3ArrayField", "xRogStrKeyField" })
@AdmGenerated(compatLevel = "4.1.0", buildInfo = "${build.version.string}", admVersion = "Unknown Version", encoding = "Json", date = "3/6/24 10:40 PM")
@AdmFactoryInfo(vfid = -3, ofid = -3, typeId = 100, factoryClass = Factory.class)
public final class Child1
    extends RogNode
    implements IChild1, IRogJsonizable
{

    // A shared zero-length array that callers can use instead of allocating a new empty Child1[];
    // it has no elements, so sharing it cannot leak state between users.
    public final static Child1[] EMPTY_ARRAY = new Child1[0];

    /**
     * Gets a new instance from the factory.
     *
     */
    public static Child1 create()
    {
        // Both constructors are package-private and declare throws Exception, so outside code
        // obtains instances through Factory, and these static helpers only forward to it.
        return Factory.createChild1();
    }

    /**
     * Gets a new instance from the factory.
     *
     * @param nid
     *            The node's id
     * @return The new instance.
     */
    public static Child1 create(UUID nid)
    {
        // Same as create(), but the node gets the given UUID as its id instead of leaving the id
        // choice to Factory.
        return Factory.createChild1(nid);
    }

    /**
     * Creates a new json-encoded instance from a native json string.
     *
     * @param nativeJson
     *            The native json string to parse.
     * @return The new json-encoded instance.
     */
    public static Child1 createFromRawJson(String nativeJson)
    {
        // Parsing and instance creation both happen inside Factory; on an existing instance the
        // equivalent path is deserializeFromRawJson.
        return Factory.createChild1FromRawJson(nativeJson);
    }

    /**
     * Creates a new instance from a native json string.
     *
     * @param nativeJson
     *            The native json string to parse.
     * @return The new instance.
     */
    public static Child1 createFromJson(String nativeJson)
    {
        // Compare deserializeFromJson: on an instance it simply forwards to
        // deserializeFromRawJson, so this class reads both JSON forms the same way.
        return Factory.createChild1FromJson(nativeJson);
    }

    /**
     * Creates a new instance from serialized json held in a buffer.
     *
     * @param serializedJson
     *            The serialized json.
     * @return The new instance.
     */
    public static Child1 createFromSerializedJson(ByteBuffer serializedJson)
    {
        // The buffer form is handled by Factory; the instance method deserializeFromByteBuffer
        // restores the buffer position afterwards, which callers may rely on.
        return Factory.createChild1FromSerializedJson(serializedJson);
    }

    /**
     * Creates a new instance from serialized json held in a byte array.
     *
     * @param serializedJson
     *            The serialized json.
     * @return The new instance.
     */
    public static Child1 createFromSerializedJson(byte[] serializedJson)
    {
        // Takes the UTF-8 JSON bytes as produced by serializeToByteArray.
        return Factory.createChild1FromSerializedJson(serializedJson);
    }

    /**
     * Creates a new instance from serialized json held in a byte array.
     *
     * @param serializedJson
     *            The serialized json.
     * @return The new instance.
     */
    public static Child1 createFrom(byte[] serializedJson)
    {
        // Alias that routes through createFromSerializedJson(byte[]), so both names accept exactly
        // the same input.
        return createFromSerializedJson(serializedJson);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearContent()
     */
    public final void clearContent()
    {
        // Scalar and array slots are reset first. Each clear method zeroes or nulls its slot and
        // drops its presence bit, but none of them checks readOnly or calls recordFieldUpdate, so
        // this can empty even a read-only node and leaves no change record.
        clearEnumField();
        clearEnumWithZeroField();
        clearBooleanField();
        clearByteField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCharField();
        clearCurrencyField();
        clearEnumArrayField();
        clearEnumWithZeroArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearPooledStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCharArrayField();
        clearCurrencyArrayField();
        // The nested node is emptied before the reference is dropped, so any other holder of the
        // same Child2 object also sees it emptied, not just this parent.
        if (getChild2Field() != null) {
            getChild2Field().clearContent();
        }
        // Only after the child is emptied is the slot nulled and bit 27 cleared.
        clearChild2Field();
        // Each element is cleared recursively; null entries are skipped, so arrays with gaps are
        // handled without error.
        if (getChild2ArrayField() != null) {
            for (Child2 v : getChild2ArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        // Drops the array after its elements were emptied; the emptied Child2 objects stay emptied
        // for anyone else holding them.
        clearChild2ArrayField();
        // Child3 gets the same treatment as Child2: empty the object, then drop it.
        if (getChild3Field() != null) {
            getChild3Field().clearContent();
        }
        clearChild3Field();
        // Each non-null element of the Child3 array is cleared before the array itself is dropped
        // at the next step.
        if (getChild3ArrayField() != null) {
            for (Child3 v : getChild3ArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChild3ArrayField();
        // The key field is cleared last; its order here carries no dependency on the others.
        clearXRogStrKeyField();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#serializeToProtobuf()
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        // The class is JSON-only (getContentEncodingType reports Json), so protobuf conversion is
        // rejected with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#serializeToRawJson()
     */
    public final String serializeToRawJson()
    {
        try {
            // sync renders the whole node to JSON and stores the text in the inherited message
            // slot; the next line reads it back.
            sync();
            // The cast holds because sync stores a String produced from the mapper's output bytes.
            return (String) getMessage();
        } finally {
            // The finally block nulls the message even when sync throws, so no rendered text stays
            // cached between calls and every serialize call renders fresh.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.rog.IRogJsonizable#serializeToJson()
     */
    public final String serializeToJson()
    {
        // Alias kept for the IRogJsonizable contract; the output is exactly serializeToRawJson's.
        return serializeToRawJson();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#deserializeFromProtobuf(com.google.protobuf.Message)
     */
    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        // Protobuf input is refused for the same reason serializeToProtobuf is: this node only
        // carries JSON.
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#deserializeFromRawJson(java.lang.String)
     */
    public final Child1 deserializeFromRawJson(String json)
    {
        try {
            // Clearing first means any field missing from the input ends up cleared rather than
            // keeping an earlier value; nested children are emptied as part of this step too.
            clearContent();
            // withValueToUpdate(this) makes Jackson fill this existing instance instead of
            // building a new one; the returned value is this same object, so it is ignored.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // After an update the message slot no longer matches the fields, so it is reset to
            // null until the next sync.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            // Every exception, checked or runtime, is wrapped in a RuntimeException here, unlike
            // sync, which rethrows runtime exceptions unchanged.
            throw new RuntimeException(ex);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.rog.IRogJsonizable#deserializeFromJson(java.lang.String)
     */
    @Override
    public final Child1 deserializeFromJson(String json)
    {
        // Forwarded so both JSON entry points behave identically for this encoding.
        return deserializeFromRawJson(json);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setAsReadOnly()
     */
    @Override
    public final void setAsReadOnly()
    {
        // The base node is marked first; the rest of the method walks the nested nodes so the
        // whole subtree becomes read-only.
        super.setAsReadOnly();
        // A single child is marked only if present; a null slot is skipped.
        if (getChild2Field() != null) {
            getChild2Field().setAsReadOnly();
        }
        // The iterator is built from getChild2ArrayFieldEmptyIfNull, so a null array yields no
        // iterations instead of failing.
        XIterator<Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator();
        while (_usrChild2ArrayFieldValues.hasNext()) {
            Child2 v = _usrChild2ArrayFieldValues.next();
            // Null array elements are skipped; every non-null element is marked read-only in turn.
            if (v != null) {
                v.setAsReadOnly();
            }
        }
        // Child3 is handled like Child2: the single child first, then each array element.
        if (getChild3Field() != null) {
            getChild3Field().setAsReadOnly();
        }
        // Same empty-if-null iteration for the Child3 array, so an absent array is simply a no-op.
        XIterator<Child3> _usrChild3ArrayFieldValues = getChild3ArrayFieldIterator();
        while (_usrChild3ArrayFieldValues.hasNext()) {
            Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setFid(long)
     */
    public final void setFid(long fid)
    {
        // Plain instance storage: no readOnly check, no presence bit and no change record, unlike
        // the generated field setters.
        this.fid = fid;
    }

    /**
     *
     * @return The fid.
     */
    public final long getFid()
    {
        return fid;
    }

    // Per-instance value distinct from the static _fid constants that number the fields; it
    // carries no JSON annotation, so toJsonString never writes it.
    private long fid;

    /**
     * @deprecated setStringKey has been replaced by setXRogStrKeyField()
     */
    @Deprecated
    public final void setStringKey(String key)
    {
        // Forwards to setXRogStrKeyField, so the deprecated name still obeys the read-only check
        // and records changes.
        setXRogStrKeyField(key);
    }

    /**
     * @return The string key
     * @deprecated getStringKey has been replaced by getXRogStrKeyField()
     */
    @Deprecated
    public final String getStringKey()
    {
        // Returns the same value as getXRogStrKeyField, null when the key is absent.
        return getXRogStrKeyField();
    }

    /**
     * Sets the vpos.
     */
    public final void setVpos(int vpos)
    {
        // Stored without a readOnly check or change record; nothing in this class reads vpos apart
        // from its getter.
        this.vpos = vpos;
    }

    /**
     * Gets the vpos.
     */
    public final int getVpos()
    {
        return vpos;
    }

    // Like fid, carries no JSON annotation and no presence bit.
    private int vpos;

    // Internal id 4, the lowest in use. Presence bit index is 4 - 4 = 0, in word 0 / 64 = 0, mask
    // 0x1. setFieldValue and the _idxEnumField descriptor match on this number.
    private final static int _fidEnumField = 4;

    /**
     * Gets the id for the enumField field.
     */
    public static final int getEnumFieldFieldId()
    {
        // Returns 2, a numbering separate from _fidEnumField (4); no _fid constant equals 2, so
        // setFieldValue(2, …) would fall through to RogNode.
        return 2;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setEnumField(com.prilavia.aep.test.unit.generated.json.Enumeration)
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(final Enumeration val)
    {
        // The read-only check runs before anything else, so on a read-only node neither the slot,
        // the change record nor the bit is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Enumeration old = getEnumField();
        // Enum constants are singletons, so reference inequality is a value check; assigning the
        // same constant records nothing and leaves the slot as is.
        if (val != old) {
            // Called while the slot still holds the old value; the descriptor _idxEnumField
            // identifies which field changed.
            recordFieldUpdate(_idxEnumField, old, val);
            _usrEnumField = val;
        }

        // The bit follows null-ness on every call, even when nothing changed: a non-null value
        // sets bit 0 and null clears it.
        if (val != null) {
            // Worked index: (4 - 4) / 64 = 0 selects word 0, (4 - 4) % 64 = 0 gives mask 1L << 0 =
            // 0x1, which is ORed in.
            _fieldBitmask[(_fidEnumField - 4) / 64] |= (0x01L << ((_fidEnumField - 4) % 64));
        } else {
            _fieldBitmask[(_fidEnumField - 4) / 64] &= ~(0x01L << ((_fidEnumField - 4) % 64));
        }
    }

    // A null slot means absent; the bitmask mirrors this because the setter ties the bit to
    // null-ness.
    private com.prilavia.aep.test.unit.generated.json.Enumeration _usrEnumField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getEnumField()
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.json.Enumeration getEnumField()
    {
        // Returns the slot without looking at the bit; null when absent.
        return _usrEnumField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearEnumField()
     */
    @Override
    public final void clearEnumField()
    {
        // Unlike setEnumField(null), this neither checks readOnly nor records the change; it only
        // nulls the slot and clears bit 0.
        _usrEnumField = null;
        _fieldBitmask[(_fidEnumField - 4) / 64] &= ~(0x01L << ((_fidEnumField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasEnumField()
     */
    @Override
    public final boolean hasEnumField()
    {
        // Masks the word with the field's single bit and compares with the mask; for one bit this
        // equals a non-zero test. Example: word 0x21 & 0x1 = 0x1, so true.
        return (_fieldBitmask[(_fidEnumField - 4) / 64] & (0x01L << ((_fidEnumField - 4) % 64))) == (0x01L << ((_fidEnumField - 4) % 64));
    }

    // Internal id 5, bit 5 - 4 = 1 in word 0, mask 0x2.
    private final static int _fidEnumWithZeroField = 5;

    /**
     * Gets the id for the enumWithZeroField field.
     */
    public static final int getEnumWithZeroFieldFieldId()
    {
        // Returns 4, which equals _fidEnumField, so setFieldValue(4, …) targets enumField, not
        // this field; the two numberings must not be mixed.
        return 4;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setEnumWithZeroField(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero)
     */
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(final EnumerationWithZero val)
    {
        // Any write, including null, is refused with IllegalStateException once the node is
        // read-only.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final EnumerationWithZero old = getEnumWithZeroField();
        // Identity comparison is enough for enum constants; only a real change is recorded and
        // assigned.
        if (val != old) {
            // Records through the _idxEnumWithZeroField descriptor before the slot is overwritten.
            recordFieldUpdate(_idxEnumWithZeroField, old, val);
            _usrEnumWithZeroField = val;
        }

        // Bit 1 follows null-ness: non-null sets mask 0x2, null clears it, whether or not the
        // value changed.
        if (val != null) {
            _fieldBitmask[(_fidEnumWithZeroField - 4) / 64] |= (0x01L << ((_fidEnumWithZeroField - 4) % 64));
        } else {
            _fieldBitmask[(_fidEnumWithZeroField - 4) / 64] &= ~(0x01L << ((_fidEnumWithZeroField - 4) % 64));
        }
    }

    // Null slot means absent; the getter returns this as is.
    private com.prilavia.aep.test.unit.generated.json.EnumerationWithZero _usrEnumWithZeroField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getEnumWithZeroField()
     */
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.json.EnumerationWithZero getEnumWithZeroField()
    {
        return _usrEnumWithZeroField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearEnumWithZeroField()
     */
    @Override
    public final void clearEnumWithZeroField()
    {
        // Clears without the read-only check and without recording, like every clear method here.
        _usrEnumWithZeroField = null;
        _fieldBitmask[(_fidEnumWithZeroField - 4) / 64] &= ~(0x01L << ((_fidEnumWithZeroField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasEnumWithZeroField()
     */
    @Override
    public final boolean hasEnumWithZeroField()
    {
        // Tests mask 0x2: (word & 0x2) == 0x2. Example: word 0x3 gives true, word 0x1 gives false.
        return (_fieldBitmask[(_fidEnumWithZeroField - 4) / 64] & (0x01L << ((_fidEnumWithZeroField - 4) % 64))) == (0x01L << ((_fidEnumWithZeroField - 4) % 64));
    }

    // Internal id 6, bit 2 in word 0, mask 0x4.
    private final static int _fidBooleanField = 6;

    /**
     * Gets the id for the booleanField field.
     */
    public static final int getBooleanFieldFieldId()
    {
        // Returns 6, which matches _fidBooleanField, the only scalar where the two numberings
        // agree.
        return 6;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setBooleanField(boolean)
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(final boolean val)
    {
        // Guard first, so a refused write leaves bit 2 untouched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The old value is taken before assignment so the record compares against what was stored.
        final boolean old = getBooleanField();
        // A change is recorded only when the value differs, but the assignment and the bit below
        // run every time: setBooleanField(false) on a fresh node records nothing yet makes
        // hasBooleanField true.
        if (val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        }
        _usrBooleanField = val;
        // Primitives cannot be null, so any call marks the field present with mask 0x4.
        _fieldBitmask[(_fidBooleanField - 4) / 64] |= (0x01L << ((_fidBooleanField - 4) % 64));
    }

    // Defaults to false; whether false was set explicitly or never set is known only from bit 2.
    private boolean _usrBooleanField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getBooleanField()
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField()
    {
        // Returns false both when unset and when set to false; hasBooleanField tells the two
        // apart.
        return _usrBooleanField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearBooleanField()
     */
    @Override
    public final void clearBooleanField()
    {
        // Resets to the primitive default and clears bit 2, so hasBooleanField reads false
        // afterwards.
        _usrBooleanField = false;
        _fieldBitmask[(_fidBooleanField - 4) / 64] &= ~(0x01L << ((_fidBooleanField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasBooleanField()
     */
    @Override
    public final boolean hasBooleanField()
    {
        // Tests mask 0x4. Example: word 0x5 has bits 0 and 2 set, so this returns true.
        return (_fieldBitmask[(_fidBooleanField - 4) / 64] & (0x01L << ((_fidBooleanField - 4) % 64))) == (0x01L << ((_fidBooleanField - 4) % 64));
    }

    // Internal id 7, bit 3 in word 0, mask 0x8.
    private final static int _fidByteField = 7;

    /**
     * Gets the id for the byteField field.
     */
    public static final int getByteFieldFieldId()
    {
        // Returns 8, which equals _fidShortField; setFieldValue(8, …) would write shortField, not
        // this field.
        return 8;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setByteField(byte)
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(final byte val)
    {
        // Refused writes throw before the old value is even read.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final byte old = getByteField();
        // Value comparison on primitives; writing the same byte records nothing, but the
        // assignment and bit still happen.
        if (val != old) {
            recordFieldUpdate(_idxByteField, old, val);
        }
        _usrByteField = val;
        // Any call marks the field present; writing 0 is distinguishable from never writing only
        // through bit 3.
        _fieldBitmask[(_fidByteField - 4) / 64] |= (0x01L << ((_fidByteField - 4) % 64));
    }

    // Defaults to 0; presence is tracked only in bit 3.
    private byte _usrByteField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getByteField()
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField()
    {
        return _usrByteField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearByteField()
     */
    @Override
    public final void clearByteField()
    {
        // Resets to 0 and clears mask 0x8, so the field reads as absent.
        _usrByteField = 0;
        _fieldBitmask[(_fidByteField - 4) / 64] &= ~(0x01L << ((_fidByteField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasByteField()
     */
    @Override
    public final boolean hasByteField()
    {
        // Tests mask 0x8: with word 0x8 true, with 0x7 false.
        return (_fieldBitmask[(_fidByteField - 4) / 64] & (0x01L << ((_fidByteField - 4) % 64))) == (0x01L << ((_fidByteField - 4) % 64));
    }

    // Internal id 8, bit 4 in word 0, mask 0x10.
    private final static int _fidShortField = 8;

    /**
     * Gets the id for the shortField field.
     */
    public static final int getShortFieldFieldId()
    {
        // Returns 10, which equals _fidLongField; passing it to setFieldValue would target
        // longField.
        return 10;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setShortField(short)
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(final short val)
    {
        // The read-only check precedes the comparison, so no record is attempted on a read-only
        // node.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final short old = getShortField();
        // Only a differing value is recorded; the store and bit below are unconditional.
        if (val != old) {
            recordFieldUpdate(_idxShortField, old, val);
        }
        _usrShortField = val;
        // Marks presence with mask 0x10 on every successful call.
        _fieldBitmask[(_fidShortField - 4) / 64] |= (0x01L << ((_fidShortField - 4) % 64));
    }

    // Defaults to 0; bit 4 distinguishes an explicit 0 from an unset field.
    private short _usrShortField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getShortField()
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField()
    {
        return _usrShortField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearShortField()
     */
    @Override
    public final void clearShortField()
    {
        // Clears without checking readOnly, so it works even on a node marked read-only.
        _usrShortField = 0;
        _fieldBitmask[(_fidShortField - 4) / 64] &= ~(0x01L << ((_fidShortField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasShortField()
     */
    @Override
    public final boolean hasShortField()
    {
        // Tests mask 0x10: word 0x30 gives true, word 0x20 gives false.
        return (_fieldBitmask[(_fidShortField - 4) / 64] & (0x01L << ((_fidShortField - 4) % 64))) == (0x01L << ((_fidShortField - 4) % 64));
    }

    // Internal id 9, bit 5 in word 0, mask 0x20. With enumField and intField both set, word 0
    // holds 0x21.
    private final static int _fidIntField = 9;

    /**
     * Gets the id for the intField field.
     */
    public static final int getIntFieldFieldId()
    {
        // Returns 12, which equals _fidDoubleField; setFieldValue(12, …) writes doubleField
        // instead.
        return 12;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setIntField(int)
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(final int val)
    {
        // A refused write throws IllegalStateException before any state changes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final int old = getIntField();
        // Records only a differing int; setting the same value again still stores it and sets bit
        // 5.
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
        _usrIntField = val;
        // Worked index: (9 - 4) / 64 = 0, (9 - 4) % 64 = 5, mask 1L << 5 = 0x20.
        _fieldBitmask[(_fidIntField - 4) / 64] |= (0x01L << ((_fidIntField - 4) % 64));
    }

    // Defaults to 0; presence comes only from bit 5.
    private int _usrIntField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getIntField()
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField()
    {
        return _usrIntField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearIntField()
     */
    @Override
    public final void clearIntField()
    {
        // Resets the slot to 0 and removes mask 0x20.
        _usrIntField = 0;
        _fieldBitmask[(_fidIntField - 4) / 64] &= ~(0x01L << ((_fidIntField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasIntField()
     */
    @Override
    public final boolean hasIntField()
    {
        // Tests mask 0x20. Example: word 0x21 & 0x20 = 0x20, so true.
        return (_fieldBitmask[(_fidIntField - 4) / 64] & (0x01L << ((_fidIntField - 4) % 64))) == (0x01L << ((_fidIntField - 4) % 64));
    }

    // Internal id 10, bit 6 in word 0, mask 0x40.
    private final static int _fidLongField = 10;

    /**
     * Gets the id for the longField field.
     */
    public static final int getLongFieldFieldId()
    {
        // Returns 14, which equals _fidCharField; setFieldValue(14, …) targets charField.
        return 14;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setLongField(long)
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(final long val)
    {
        // Read-only guard comes first, as in every setter of this class.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final long old = getLongField();
        // Records only when the long differs; the store and bit run regardless.
        if (val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }
        _usrLongField = val;
        // Marks presence with mask 0x40.
        _fieldBitmask[(_fidLongField - 4) / 64] |= (0x01L << ((_fidLongField - 4) % 64));
    }

    // Defaults to 0L; bit 6 alone says whether it was set.
    private long _usrLongField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getLongField()
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField()
    {
        return _usrLongField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearLongField()
     */
    @Override
    public final void clearLongField()
    {
        // Resets to 0L and clears mask 0x40.
        _usrLongField = 0L;
        _fieldBitmask[(_fidLongField - 4) / 64] &= ~(0x01L << ((_fidLongField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasLongField()
     */
    @Override
    public final boolean hasLongField()
    {
        // Tests mask 0x40: word 0x40 true, word 0x3F false.
        return (_fieldBitmask[(_fidLongField - 4) / 64] & (0x01L << ((_fidLongField - 4) % 64))) == (0x01L << ((_fidLongField - 4) % 64));
    }

    // Internal id 11, bit 7 in word 0, mask 0x80.
    private final static int _fidFloatField = 11;

    /**
     * Gets the id for the floatField field.
     */
    public static final int getFloatFieldFieldId()
    {
        // Returns 16, which equals _fidEnumArrayField; setFieldValue(16, …) writes the enum array.
        return 16;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setFloatField(float)
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(final float val)
    {
        // Refused writes on a read-only node throw before the comparison.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final float old = getFloatField();
        // Float != follows IEEE rules: NaN != NaN is true, so storing NaN over NaN records a
        // change every time, while 0.0f and -0.0f compare equal, so switching between them records
        // nothing though the new value is still stored.
        if (val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }
        _usrFloatField = val;
        // Marks presence with mask 0x80 on every call.
        _fieldBitmask[(_fidFloatField - 4) / 64] |= (0x01L << ((_fidFloatField - 4) % 64));
    }

    // Defaults to 0.0f; bit 7 distinguishes an explicit zero.
    private float _usrFloatField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getFloatField()
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField()
    {
        return _usrFloatField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearFloatField()
     */
    @Override
    public final void clearFloatField()
    {
        // Resets to 0.0f and clears mask 0x80.
        _usrFloatField = 0.0f;
        _fieldBitmask[(_fidFloatField - 4) / 64] &= ~(0x01L << ((_fidFloatField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasFloatField()
     */
    @Override
    public final boolean hasFloatField()
    {
        // Tests mask 0x80: word 0xFF gives true, word 0x7F gives false.
        return (_fieldBitmask[(_fidFloatField - 4) / 64] & (0x01L << ((_fidFloatField - 4) % 64))) == (0x01L << ((_fidFloatField - 4) % 64));
    }

    // Internal id 12, bit 8 in word 0, mask 0x100.
    private final static int _fidDoubleField = 12;

    /**
     * Gets the id for the doubleField field.
     */
    public static final int getDoubleFieldFieldId()
    {
        // Returns 18, which equals _fidBooleanArrayField; setFieldValue(18, …) targets the boolean
        // array.
        return 18;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setDoubleField(double)
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(final double val)
    {
        // Guard first; nothing is stored or recorded on a read-only node.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final double old = getDoubleField();
        // Same IEEE comparison as the float setter: NaN over NaN records each time, 0.0 and -0.0
        // count as equal.
        if (val != old) {
            recordFieldUpdate(_idxDoubleField, old, val);
        }
        _usrDoubleField = val;
        // Marks presence with mask 0x100.
        _fieldBitmask[(_fidDoubleField - 4) / 64] |= (0x01L << ((_fidDoubleField - 4) % 64));
    }

    // Defaults to 0.0; bit 8 is the only presence signal.
    private double _usrDoubleField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getDoubleField()
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField()
    {
        return _usrDoubleField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearDoubleField()
     */
    @Override
    public final void clearDoubleField()
    {
        // Resets to 0.0 and clears mask 0x100.
        _usrDoubleField = 0.0;
        _fieldBitmask[(_fidDoubleField - 4) / 64] &= ~(0x01L << ((_fidDoubleField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasDoubleField()
     */
    @Override
    public final boolean hasDoubleField()
    {
        // Tests mask 0x100: word 0x101 gives true.
        return (_fieldBitmask[(_fidDoubleField - 4) / 64] & (0x01L << ((_fidDoubleField - 4) % 64))) == (0x01L << ((_fidDoubleField - 4) % 64));
    }

    // Internal id 13, bit 9 in word 0, mask 0x200.
    private final static int _fidDateField = 13;

    /**
     * Gets the id for the dateField field.
     */
    public static final int getDateFieldFieldId()
    {
        // Returns 28, which equals _fidDateArrayField; setFieldValue(28, …) writes the date array.
        return 28;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setDateField(java.util.Date)
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(final Date val)
    {
        // The read-only check precedes the equality test.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Date old = getDateField();
        // A null value is recorded only if the old value was non-null; a non-null value uses
        // equals, so a different Date object with the same millisecond time records nothing, yet
        // its reference is still stored below.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        // The caller's Date object itself is stored, so later mutation of that object changes this
        // field without any change record.
        _usrDateField = val;
        // Bit 9 follows null-ness: non-null sets mask 0x200, null clears it.
        if (val != null) {
            _fieldBitmask[(_fidDateField - 4) / 64] |= (0x01L << ((_fidDateField - 4) % 64));
        } else {
            _fieldBitmask[(_fidDateField - 4) / 64] &= ~(0x01L << ((_fidDateField - 4) % 64));
        }
    }

    // Null means absent; getDateFieldAsTimestamp maps that to -1.
    private java.util.Date _usrDateField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getDateField()
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField()
    {
        // Returns the stored Date reference, null when absent.
        return _usrDateField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setDateFieldAsTimestamp(long)
     */
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        // Same read-only rule as setDateField.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Negative timestamps mean absent. Example: 0 becomes Date(0), the epoch; 1000 becomes
        // Date(1000); any value below 0 becomes null.
        final Date valAsDate = val >= 0 ? new Date(val) : null;
        // An absent field reads as -1 here, which the comparison below relies on.
        final long old = getDateFieldAsTimestamp();
        // Raw longs are compared: with the field empty (old -1), passing -1 records nothing, while
        // passing 1000 records a change from null to Date(1000).
        if (val != old) {
            // The old timestamp is turned back into a Date for the record, or null when it was
            // negative.
            recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, valAsDate);
        }
        // The converted value replaces the slot unconditionally, like the other non-enum setters.
        _usrDateField = valAsDate;
        // Presence depends on the converted value, so a negative timestamp clears bit 9.
        if (valAsDate != null) {
            _fieldBitmask[(_fidDateField - 4) / 64] |= (0x01L << ((_fidDateField - 4) % 64));
        } else {
            _fieldBitmask[(_fidDateField - 4) / 64] &= ~(0x01L << ((_fidDateField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getDateFieldAsTimestamp()
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp()
    {
        // Returns -1 when absent, else milliseconds since the epoch. Since negatives mean absent
        // in both directions, only dates at or after the epoch round-trip through these two
        // methods.
        return _usrDateField == null ? -1L : _usrDateField.getTime();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearDateField()
     */
    @Override
    public final void clearDateField()
    {
        // Nulls the slot and clears mask 0x200 without a change record.
        _usrDateField = null;
        _fieldBitmask[(_fidDateField - 4) / 64] &= ~(0x01L << ((_fidDateField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasDateField()
     */
    @Override
    public final boolean hasDateField()
    {
        // Tests mask 0x200: word 0x200 true, word 0x1FF false.
        return (_fieldBitmask[(_fidDateField - 4) / 64] & (0x01L << ((_fidDateField - 4) % 64))) == (0x01L << ((_fidDateField - 4) % 64));
    }

    // Internal id 14, bit 10 in word 0, mask 0x400.
    private final static int _fidCharField = 14;

    /**
     * Gets the id for the charField field.
     */
    public static final int getCharFieldFieldId()
    {
        // Returns 30, which equals _fidCurrencyArrayField; setFieldValue(30, …) targets the
        // currency array.
        return 30;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setCharField(char)
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(final char val)
    {
        // Guard first, as in all setters.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final char old = getCharField();
        // Records only a differing char; the store and bit are unconditional.
        if (val != old) {
            recordFieldUpdate(_idxCharField, old, val);
        }
        _usrCharField = val;
        // Marks presence with mask 0x400.
        _fieldBitmask[(_fidCharField - 4) / 64] |= (0x01L << ((_fidCharField - 4) % 64));
    }

    // Defaults to the zero char; bit 10 distinguishes an explicit zero char from an unset field.
    private char _usrCharField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getCharField()
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField()
    {
        return _usrCharField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearCharField()
     */
    @Override
    public final void clearCharField()
    {
        // Stores the zero char and clears mask 0x400.
        _usrCharField = 0;
        _fieldBitmask[(_fidCharField - 4) / 64] &= ~(0x01L << ((_fidCharField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasCharField()
     */
    @Override
    public final boolean hasCharField()
    {
        // Tests mask 0x400: word 0x400 gives true.
        return (_fieldBitmask[(_fidCharField - 4) / 64] & (0x01L << ((_fidCharField - 4) % 64))) == (0x01L << ((_fidCharField - 4) % 64));
    }

    // Internal id 15, bit 11 in word 0, mask 0x800.
    private final static int _fidCurrencyField = 15;

    /**
     * Gets the id for the currencyField field.
     */
    public static final int getCurrencyFieldFieldId()
    {
        // Returns 32, which equals _fidChild2ArrayField; setFieldValue(32, …) writes the Child2
        // array.
        return 32;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setCurrencyField(java.util.Currency)
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(final Currency val)
    {
        // The read-only check comes before the comparison.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Currency old = getCurrencyField();
        // Identity comparison; Currency.getInstance returns at most one instance per currency, so
        // for instances obtained that way this matches a value comparison.
        if (val != old) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
        // Unlike the enum setter, the slot is assigned on every call, even when unchanged.
        _usrCurrencyField = val;
        // Bit 11 follows null-ness, so setCurrencyField(null) also clears presence.
        if (val != null) {
            _fieldBitmask[(_fidCurrencyField - 4) / 64] |= (0x01L << ((_fidCurrencyField - 4) % 64));
        } else {
            _fieldBitmask[(_fidCurrencyField - 4) / 64] &= ~(0x01L << ((_fidCurrencyField - 4) % 64));
        }
    }

    // Null means absent.
    private java.util.Currency _usrCurrencyField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getCurrencyField()
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField()
    {
        return _usrCurrencyField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearCurrencyField()
     */
    @Override
    public final void clearCurrencyField()
    {
        // Nulls the slot and clears mask 0x800 without recording.
        _usrCurrencyField = null;
        _fieldBitmask[(_fidCurrencyField - 4) / 64] &= ~(0x01L << ((_fidCurrencyField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasCurrencyField()
     */
    @Override
    public final boolean hasCurrencyField()
    {
        // Tests mask 0x800: word 0xFFF gives true.
        return (_fieldBitmask[(_fidCurrencyField - 4) / 64] & (0x01L << ((_fidCurrencyField - 4) % 64))) == (0x01L << ((_fidCurrencyField - 4) % 64));
    }

    // Internal id 16, bit 12 in word 0, mask 0x1000. No has method is declared for any array
    // field, so array bits are set and cleared here but not read back in this class.
    private final static int _fidEnumArrayField = 16;

    /**
     * Gets the id for the enumArrayField field.
     */
    public static final int getEnumArrayFieldFieldId()
    {
        // Returns 3, which equals no _fid constant, so setFieldValue(3, …) would go to RogNode.
        return 3;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setEnumArrayField(com.prilavia.aep.test.unit.generated.json.Enumeration[])
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val)
    {
        // Guard first; a read-only node rejects replacing the array.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity comparison: handing back the same array after editing its elements counts as
        // unchanged and records nothing.
        if (val != _usrEnumArrayField) {
            // Passes the literal 16, this field's _fid value, and the old array; array fields have
            // no RogField descriptor, so the id goes in as a number.
            recordFieldUpdate(16, _usrEnumArrayField);
            // The slot takes the caller's array reference, so later edits to that array show
            // through this field unrecorded.
            _usrEnumArrayField = val;
        }

        // Any non-null array, including a zero-length one, marks the field present.
        if (val != null) {
            _fieldBitmask[(_fidEnumArrayField - 4) / 64] |= (0x01L << ((_fidEnumArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidEnumArrayField - 4) / 64] &= ~(0x01L << ((_fidEnumArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setEnumArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        // The guard comes before the iterator is touched, so a refused call leaves the iterator
        // where it was.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null iterator clears the field through the setter, so the change is recorded.
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // Rewinding means a partly consumed iterator is read from its start, not from its current
        // position.
        val.toFirst();
        // An empty source stores a new zero-length array, leaving the field present but empty;
        // setEnumArrayFieldList treats an empty list differently, as absent.
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // Array-backed iterators expose their backing array, which allows the copy to be skipped.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
            // The backing array is taken as is when its length matches the iterator's length.
            vArray = arrayIterator.array();
            // A mismatch means the iterator covers a slice. Example: backing length 10, offset 2,
            // length 3 gives a new three-element array holding backing elements 2, 3 and 4.
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Any other iterator is walked twice: first to count, then to fill an array of exactly
            // that size.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new Enumeration[len];
            // Rewind between the passes, since counting consumed the whole iterator.
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Rewinds again so the caller gets the iterator back at its start.
            val.toFirst();
        }
        // Delegating to the array setter keeps the change record and bit logic in one place.
        setEnumArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addEnumArrayField(com.prilavia.aep.test.unit.generated.json.Enumeration)
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val)
    {
        // Guard first, so a read-only node is not even copied.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        Enumeration[] vArray;
        // An absent field starts a one-element array holding val, which may itself be null.
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            // Grows by copying into an array one longer. Example: [A, B] plus C gives a new
            // length-3 array [A, B, C]; n single appends copy on the order of n squared elements
            // in total.
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // The new array is always a different reference, so the setter records a change and sets
        // bit 12.
        setEnumArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setEnumArrayFieldList(java.util.List)
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<com.prilavia.aep.test.unit.generated.json.Enumeration> val)
    {
        // Guard first; nothing is recorded on a read-only node.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The record is made on every call, before checking whether the list differs, and passes
        // the current array as the old value.
        recordFieldUpdate(16, getEnumArrayField());
        // A null or empty list leaves the field absent: slot null, bit 12 cleared.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[(_fidEnumArrayField - 4) / 64] &= ~(0x01L << ((_fidEnumArrayField - 4) % 64));
            _usrEnumArrayField = null;
        } else {
            // The elements are copied into a new array sized to the list, so later edits to the
            // list do not reach this node.
            _usrEnumArrayField = new com.prilavia.aep.test.unit.generated.json.Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrEnumArrayField[i] = val.get(i);
            }
            // Non-empty input marks the field present.
            _fieldBitmask[(_fidEnumArrayField - 4) / 64] |= (0x01L << ((_fidEnumArrayField - 4) % 64));
        }
    }

    // May be null (absent), empty, or hold null elements.
    private com.prilavia.aep.test.unit.generated.json.Enumeration[] _usrEnumArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getEnumArrayField()
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.json.Enumeration[] getEnumArrayField()
    {
        // Returns the stored array itself; a caller mutating it changes the node without any
        // change record.
        return _usrEnumArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getEnumArrayFieldEmptyIfNull()
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        // Falls back to the shared Enumeration.EMPTY_ARRAY, so callers never get null.
        com.prilavia.aep.test.unit.generated.json.Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getEnumArrayFieldList()
     */
    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.aep.test.unit.generated.json.Enumeration> getEnumArrayFieldList()
    {
        // The getter's result is discarded; the rest of the method reads the slot directly.
        getEnumArrayField();
        // A fresh list is built on each call, so edits to the returned list do not reach the node.
        XIndexedList<com.prilavia.aep.test.unit.generated.json.Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.json.Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            // An absent field yields an empty list with capacity 0 rather than null.
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.json.Enumeration>(0);
        }
        return list;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getEnumArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // Never returns null; for an absent field the iterator yields nothing.
        return new XArrayIterator<>(getEnumArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearEnumArrayField()
     */
    @Override
    public final void clearEnumArrayField()
    {
        // Nulls the array and clears mask 0x1000 without a readOnly check or record.
        _usrEnumArrayField = null;
        _fieldBitmask[(_fidEnumArrayField - 4) / 64] &= ~(0x01L << ((_fidEnumArrayField - 4) % 64));
    }

    // Internal id 17, bit 13 in word 0, mask 0x2000.
    private final static int _fidEnumWithZeroArrayField = 17;

    /**
     * Gets the id for the enumWithZeroArrayField field.
     */
    public static final int getEnumWithZeroArrayFieldFieldId()
    {
        // Returns 5, which equals _fidEnumWithZeroField; setFieldValue(5, …) writes the single
        // enum, not this array.
        return 5;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[])
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(final EnumerationWithZero[] val)
    {
        // The read-only check precedes the identity comparison.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same identity rule as the other arrays: editing elements in place and passing the same
        // array records nothing.
        if (val != _usrEnumWithZeroArrayField) {
            // Literal 17 is this field's _fid value.
            recordFieldUpdate(17, _usrEnumWithZeroArrayField);
            _usrEnumWithZeroArrayField = val;
        }

        // Bit 13 is set for any non-null array, even a zero-length one.
        if (val != null) {
            _fieldBitmask[(_fidEnumWithZeroArrayField - 4) / 64] |= (0x01L << ((_fidEnumWithZeroArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidEnumWithZeroArrayField - 4) / 64] &= ~(0x01L << ((_fidEnumWithZeroArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val)
    {
        // Guard before the iterator is used.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null input makes the field absent.
        if (val == null) {
            setEnumWithZeroArrayField(null);
            return;
        }
        // Always reads from the iterator's first element.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source gives a present but zero-length field.
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        EnumerationWithZero[] vArray;
        // The slice case copies length() elements from offset(); a full-length backing array is
        // used as is.
        if (val instanceof XArrayIterator) {
            XArrayIterator<EnumerationWithZero> arrayIterator = (XArrayIterator<EnumerationWithZero>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new EnumerationWithZero[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Two-pass fallback: count, rewind, fill.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the iterator rewound for the caller.
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero)
     */
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        EnumerationWithZero[] vArray;
        // Example: absent field plus X gives [X]; [X] plus Y gives [X, Y].
        if (_usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // The fresh array reference guarantees a recorded change.
        setEnumWithZeroArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setEnumWithZeroArrayFieldList(java.util.List)
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(final List<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The change is recorded before the new contents are known, even if they turn out equal.
        recordFieldUpdate(17, getEnumWithZeroArrayField());
        // An empty list clears the field instead of storing a zero-length array.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[(_fidEnumWithZeroArrayField - 4) / 64] &= ~(0x01L << ((_fidEnumWithZeroArrayField - 4) % 64));
            _usrEnumWithZeroArrayField = null;
        } else {
            // Copies into a new array, so the node does not keep the list.
            _usrEnumWithZeroArrayField = new com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrEnumWithZeroArrayField[i] = val.get(i);
            }
            _fieldBitmask[(_fidEnumWithZeroArrayField - 4) / 64] |= (0x01L << ((_fidEnumWithZeroArrayField - 4) % 64));
        }
    }

    // May be null (absent), empty, or hold null elements.
    private com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] _usrEnumWithZeroArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getEnumWithZeroArrayField()
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] getEnumWithZeroArrayField()
    {
        // Returns the live array; writes through it bypass the setter.
        return _usrEnumWithZeroArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getEnumWithZeroArrayFieldEmptyIfNull()
     */
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
    {
        // Uses the shared EnumerationWithZero.EMPTY_ARRAY as the fallback.
        com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getEnumWithZeroArrayFieldList()
     */
    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> getEnumWithZeroArrayFieldList()
    {
        // The getter call's result is unused; the slot is read directly below.
        getEnumWithZeroArrayField();
        XIndexedList<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> list = null;
        // The list is always a new copy; an absent field gives a zero-capacity empty list.
        if (_usrEnumWithZeroArrayField != null) {
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
            for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++) {
                list.add(_usrEnumWithZeroArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero>(0);
        }
        return list;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getEnumWithZeroArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator()
    {
        // Never null; wraps the stored array or the shared empty array.
        return new XArrayIterator<>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearEnumWithZeroArrayField()
     */
    @Override
    public final void clearEnumWithZeroArrayField()
    {
        // Clears mask 0x2000 and nulls the slot without recording.
        _usrEnumWithZeroArrayField = null;
        _fieldBitmask[(_fidEnumWithZeroArrayField - 4) / 64] &= ~(0x01L << ((_fidEnumWithZeroArrayField - 4) % 64));
    }

    // Internal id 18, bit 14 in word 0, mask 0x4000.
    private final static int _fidBooleanArrayField = 18;

    /**
     * Gets the id for the booleanArrayField field.
     */
    public static final int getBooleanArrayFieldFieldId()
    {
        // Returns 7, which equals _fidByteField; setFieldValue(7, …) writes byteField.
        return 7;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setBooleanArrayField(boolean[])
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val)
    {
        // Read-only nodes reject the replacement before any comparison.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity comparison: re-passing the same boolean[] after editing it records nothing.
        if (val != _usrBooleanArrayField) {
            // Literal 18 is this field's _fid value, used because array fields have no descriptor.
            recordFieldUpdate(18, _usrBooleanArrayField);
            _usrBooleanArrayField = val;
        }

        // Any non-null array, even an empty one, sets mask 0x4000.
        if (val != null) {
            _fieldBitmask[(_fidBooleanArrayField - 4) / 64] |= (0x01L << ((_fidBooleanArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidBooleanArrayField - 4) / 64] &= ~(0x01L << ((_fidBooleanArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator)
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        // Guard before the iterator is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        // The iterator is read from its first element regardless of its current position.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY, so the field is
            // present with zero elements.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean[] vArray;
        // An array-backed boolean iterator lets the method reuse or slice its array instead of
        // walking it.
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
            vArray = arrayIterator.array();
            // Copies only the covered slice when the iterator does not span the whole backing
            // array.
            if (vArray.length != arrayIterator.length()) {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Other iterators are counted first so the result array has exactly the right size.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new boolean[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // The final rewind hands the iterator back at its start.
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addBooleanArrayField(boolean)
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        boolean[] vArray;
        // Example: absent field plus true gives {true}; then plus false gives {true, false}, built
        // in a new array.
        if (_usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // A new reference always differs from the old, so the append is recorded.
        setBooleanArrayField(vArray);
    }

    // No List-based accessors exist for this primitive array.
    private boolean[] _usrBooleanArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getBooleanArrayField()
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        return _usrBooleanArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getBooleanArrayFieldEmptyIfNull()
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        // Reads the slot directly and falls back to the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY.
        final boolean[] val = _usrBooleanArrayField;
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getBooleanArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator()
    {
        // Always a usable iterator; an absent field iterates nothing.
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearBooleanArrayField()
     */
    @Override
    public final void clearBooleanArrayField()
    {
        // Nulls the slot and clears mask 0x4000 without recording.
        _usrBooleanArrayField = null;
        _fieldBitmask[(_fidBooleanArrayField - 4) / 64] &= ~(0x01L << ((_fidBooleanArrayField - 4) % 64));
    }

    // Internal id 19, bit 15 in word 0, mask 0x8000.
    private final static int _fidByteArrayField = 19;

    /**
     * Gets the id for the byteArrayField field.
     */
    public static final int getByteArrayFieldFieldId()
    {
        // Returns 9, which equals _fidIntField; setFieldValue(9, …) writes intField.
        return 9;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setByteArrayField(byte[])
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity comparison, so in-place byte edits are not recorded.
        if (val != _usrByteArrayField) {
            // Literal 19 matches _fidByteArrayField.
            recordFieldUpdate(19, _usrByteArrayField);
            _usrByteArrayField = val;
        }

        // Presence follows null-ness only; a zero-length byte[] counts as present.
        if (val != null) {
            _fieldBitmask[(_fidByteArrayField - 4) / 64] |= (0x01L << ((_fidByteArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidByteArrayField - 4) / 64] &= ~(0x01L << ((_fidByteArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setByteArrayFieldFrom(com.prilavia.lang.XByteIterator)
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val)
    {
        // Guard before the iterator is used.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null input clears the field through the setter.
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores the shared AdmRuntime.EMPTY_BYTE_ARRAY as a present, empty
            // value.
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte[] vArray;
        // An array-backed iterator lets the method skip walking the elements.
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
            vArray = arrayIterator.array();
            // Example: backing length 8, offset 4, length 2 gives a new two-byte array of backing
            // bytes 4 and 5.
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // The fallback counts elements, then fills a byte[] of that size.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new byte[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Final rewind returns the iterator to its start for the caller.
            val.toFirst();
        }
        setByteArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addByteArrayField(byte)
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        byte[] vArray;
        if (_usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            // Each append copies the whole array into one that is a single byte longer.
            vArray = new byte[_usrByteArrayField.length + 1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // The fresh array is always recorded as a change.
        setByteArrayField(vArray);
    }

    // May be null (absent) or empty (present).
    private byte[] _usrByteArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getByteArrayField()
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        // The live array is returned; callers share it with the node.
        return _usrByteArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getByteArrayFieldEmptyIfNull()
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        // Falls back to the shared AdmRuntime.EMPTY_BYTE_ARRAY.
        final byte[] val = _usrByteArrayField;
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getByteArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator()
    {
        // Never null.
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearByteArrayField()
     */
    @Override
    public final void clearByteArrayField()
    {
        // Clears mask 0x8000 and nulls the slot without recording.
        _usrByteArrayField = null;
        _fieldBitmask[(_fidByteArrayField - 4) / 64] &= ~(0x01L << ((_fidByteArrayField - 4) % 64));
    }

    // Internal id 20, bit 16 in word 0, mask 0x10000.
    private final static int _fidShortArrayField = 20;

    /**
     * Gets the id for the shortArrayField field.
     */
    public static final int getShortArrayFieldFieldId()
    {
        // Returns 11, which equals _fidFloatField; setFieldValue(11, …) writes floatField.
        return 11;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setShortArrayField(short[])
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Only a different array reference counts as a change.
        if (val != _usrShortArrayField) {
            // Literal 20 matches _fidShortArrayField.
            recordFieldUpdate(20, _usrShortArrayField);
            _usrShortArrayField = val;
        }

        // Sets mask 0x10000 for any non-null array.
        if (val != null) {
            _fieldBitmask[(_fidShortArrayField - 4) / 64] |= (0x01L << ((_fidShortArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidShortArrayField - 4) / 64] &= ~(0x01L << ((_fidShortArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setShortArrayFieldFrom(com.prilavia.lang.XShortIterator)
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val)
    {
        // Guard before the iterator is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null input makes the field absent.
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores the shared AdmRuntime.EMPTY_SHORT_ARRAY.
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short[] vArray;
        // An array-backed iterator lets the method reuse or slice its backing array.
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
            vArray = arrayIterator.array();
            // Copies only the slice when lengths differ.
            if (vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Fallback: count, then fill an array of exactly that size.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new short[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Rewinds so the caller's iterator is back at its start.
            val.toFirst();
        }
        setShortArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addShortArrayField(short)
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        short[] vArray;
        if (_usrShortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            // Example: {1, 2} plus 3 gives a new array {1, 2, 3}.
            vArray = new short[_usrShortArrayField.length + 1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // Always recorded, since the array reference is new.
        setShortArrayField(vArray);
    }

    private short[] _usrShortArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getShortArrayField()
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField()
    {
        // Returns the shared, live array.
        return _usrShortArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getShortArrayFieldEmptyIfNull()
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        // Fallback is the shared AdmRuntime.EMPTY_SHORT_ARRAY.
        final short[] val = _usrShortArrayField;
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getShortArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator()
    {
        // Never null.
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearShortArrayField()
     */
    @Override
    public final void clearShortArrayField()
    {
        // Clears mask 0x10000 and nulls the slot without recording.
        _usrShortArrayField = null;
        _fieldBitmask[(_fidShortArrayField - 4) / 64] &= ~(0x01L << ((_fidShortArrayField - 4) % 64));
    }

    // Internal id 21, bit 17 in word 0, mask 0x20000.
    private final static int _fidIntArrayField = 21;

    /**
     * Gets the id for the intArrayField field.
     */
    public static final int getIntArrayFieldFieldId()
    {
        // Returns 13, which equals _fidDateField; setFieldValue(13, …) writes dateField.
        return 13;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setIntArrayField(int[])
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity comparison; element edits in place go unrecorded.
        if (val != _usrIntArrayField) {
            // Literal 21 matches _fidIntArrayField.
            recordFieldUpdate(21, _usrIntArrayField);
            _usrIntArrayField = val;
        }

        // Any non-null array sets mask 0x20000.
        if (val != null) {
            _fieldBitmask[(_fidIntArrayField - 4) / 64] |= (0x01L << ((_fidIntArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidIntArrayField - 4) / 64] &= ~(0x01L << ((_fidIntArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setIntArrayFieldFrom(com.prilavia.lang.XIntIterator)
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val)
    {
        // Guard before the iterator is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null input clears the field.
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores the shared AdmRuntime.EMPTY_INT_ARRAY.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int[] vArray;
        // An array-backed iterator lets the method avoid the two-pass walk.
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
            vArray = arrayIterator.array();
            // Example: backing length 5, offset 1, length 3 gives a new array of backing elements
            // 1 to 3.
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Other iterators are counted, rewound and copied.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new int[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // The iterator is handed back rewound.
            val.toFirst();
        }
        setIntArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addIntArrayField(int)
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        int[] vArray;
        if (_usrIntArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            // Example: {7} plus 9 gives a new {7, 9}.
            vArray = new int[_usrIntArrayField.length + 1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // Always a recorded change.
        setIntArrayField(vArray);
    }

    private int[] _usrIntArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getIntArrayField()
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        // Returns the live array.
        return _usrIntArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getIntArrayFieldEmptyIfNull()
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        // Falls back to AdmRuntime.EMPTY_INT_ARRAY.
        final int[] val = _usrIntArrayField;
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getIntArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator()
    {
        // Never null.
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearIntArrayField()
     */
    @Override
    public final void clearIntArrayField()
    {
        // Clears mask 0x20000 without recording.
        _usrIntArrayField = null;
        _fieldBitmask[(_fidIntArrayField - 4) / 64] &= ~(0x01L << ((_fidIntArrayField - 4) % 64));
    }

    // Internal id 22, bit 18 in word 0, mask 0x40000.
    private final static int _fidLongArrayField = 22;

    /**
     * Gets the id for the longArrayField field.
     */
    public static final int getLongArrayFieldFieldId()
    {
        // Returns 15, which equals _fidCurrencyField; setFieldValue(15, …) writes currencyField.
        return 15;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setLongArrayField(long[])
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A change means a different array reference, not different contents.
        if (val != _usrLongArrayField) {
            // Literal 22 matches _fidLongArrayField.
            recordFieldUpdate(22, _usrLongArrayField);
            _usrLongArrayField = val;
        }

        // Non-null sets mask 0x40000; null clears it.
        if (val != null) {
            _fieldBitmask[(_fidLongArrayField - 4) / 64] |= (0x01L << ((_fidLongArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidLongArrayField - 4) / 64] &= ~(0x01L << ((_fidLongArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setLongArrayFieldFrom(com.prilavia.lang.XLongIterator)
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val)
    {
        // Guard before the iterator is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null input makes the field absent.
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores the shared AdmRuntime.EMPTY_LONG_ARRAY.
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long[] vArray;
        // An array-backed iterator lets the method reuse or slice its array.
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
            vArray = arrayIterator.array();
            // Copies length() elements from offset() when the iterator covers only part of its
            // array.
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Fallback counts first so the array is sized exactly.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new long[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the iterator rewound.
            val.toFirst();
        }
        setLongArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addLongArrayField(long)
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        long[] vArray;
        if (_usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            // Each append reallocates and copies; build large arrays with setLongArrayField
            // instead of repeated appends.
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // Always recorded.
        setLongArrayField(vArray);
    }

    private long[] _usrLongArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getLongArrayField()
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        // Live array returned.
        return _usrLongArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getLongArrayFieldEmptyIfNull()
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        // Falls back to AdmRuntime.EMPTY_LONG_ARRAY.
        final long[] val = _usrLongArrayField;
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getLongArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator()
    {
        // Never null.
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearLongArrayField()
     */
    @Override
    public final void clearLongArrayField()
    {
        // Clears mask 0x40000 without recording.
        _usrLongArrayField = null;
        _fieldBitmask[(_fidLongArrayField - 4) / 64] &= ~(0x01L << ((_fidLongArrayField - 4) % 64));
    }

    // Internal id 23, bit 19 in word 0, mask 0x80000.
    private final static int _fidFloatArrayField = 23;

    /**
     * Gets the id for the floatArrayField field.
     */
    public static final int getFloatArrayFieldFieldId()
    {
        // Returns 17, which equals _fidEnumWithZeroArrayField; setFieldValue(17, …) writes that
        // enum array.
        return 17;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setFloatArrayField(float[])
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity comparison, so no per-element float comparison takes place.
        if (val != _usrFloatArrayField) {
            // Literal 23 matches _fidFloatArrayField.
            recordFieldUpdate(23, _usrFloatArrayField);
            _usrFloatArrayField = val;
        }

        // Any non-null array sets mask 0x80000.
        if (val != null) {
            _fieldBitmask[(_fidFloatArrayField - 4) / 64] |= (0x01L << ((_fidFloatArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidFloatArrayField - 4) / 64] &= ~(0x01L << ((_fidFloatArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator)
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val)
    {
        // Guard before the iterator is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null input clears the field.
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores the shared AdmRuntime.EMPTY_FLOAT_ARRAY.
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float[] vArray;
        // Array-backed iterators get the direct reuse or slice path.
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
            vArray = arrayIterator.array();
            // Copies only the covered slice when lengths differ.
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Other iterators are walked twice.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new float[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Final rewind for the caller.
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addFloatArrayField(float)
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        float[] vArray;
        if (_usrFloatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            // Example: {1.5f} plus 2.0f gives a new {1.5f, 2.0f}.
            vArray = new float[_usrFloatArrayField.length + 1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // Always a recorded change.
        setFloatArrayField(vArray);
    }

    private float[] _usrFloatArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getFloatArrayField()
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        // Live array returned.
        return _usrFloatArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getFloatArrayFieldEmptyIfNull()
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        // Falls back to AdmRuntime.EMPTY_FLOAT_ARRAY.
        final float[] val = _usrFloatArrayField;
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getFloatArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator()
    {
        // Never null.
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearFloatArrayField()
     */
    @Override
    public final void clearFloatArrayField()
    {
        // Clears mask 0x80000 without recording.
        _usrFloatArrayField = null;
        _fieldBitmask[(_fidFloatArrayField - 4) / 64] &= ~(0x01L << ((_fidFloatArrayField - 4) % 64));
    }

    // Internal id 24, bit 20 in word 0, mask 0x100000.
    private final static int _fidDoubleArrayField = 24;

    /**
     * Gets the id for the doubleArrayField field.
     */
    public static final int getDoubleArrayFieldFieldId()
    {
        // Returns 19, which equals _fidByteArrayField; setFieldValue(19, …) writes the byte array.
        return 19;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setDoubleArrayField(double[])
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity comparison, not content.
        if (val != _usrDoubleArrayField) {
            // Literal 24 matches _fidDoubleArrayField.
            recordFieldUpdate(24, _usrDoubleArrayField);
            _usrDoubleArrayField = val;
        }

        // Non-null sets mask 0x100000.
        if (val != null) {
            _fieldBitmask[(_fidDoubleArrayField - 4) / 64] |= (0x01L << ((_fidDoubleArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidDoubleArrayField - 4) / 64] &= ~(0x01L << ((_fidDoubleArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator)
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        // Guard before the iterator is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null input makes the field absent.
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores the shared AdmRuntime.EMPTY_DOUBLE_ARRAY.
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double[] vArray;
        // Array-backed iterators get the direct reuse or slice path.
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
            vArray = arrayIterator.array();
            // A slice is copied into an array of exactly length() elements.
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Fallback: count, rewind, fill.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new double[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // The iterator is returned rewound.
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addDoubleArrayField(double)
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        double[] vArray;
        if (_usrDoubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            // One-longer copy with val placed in the last slot.
            vArray = new double[_usrDoubleArrayField.length + 1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // Always recorded.
        setDoubleArrayField(vArray);
    }

    private double[] _usrDoubleArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getDoubleArrayField()
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        // Live array returned.
        return _usrDoubleArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getDoubleArrayFieldEmptyIfNull()
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        // Falls back to AdmRuntime.EMPTY_DOUBLE_ARRAY.
        final double[] val = _usrDoubleArrayField;
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getDoubleArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator()
    {
        // Never null.
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearDoubleArrayField()
     */
    @Override
    public final void clearDoubleArrayField()
    {
        // Clears mask 0x100000 without recording.
        _usrDoubleArrayField = null;
        _fieldBitmask[(_fidDoubleArrayField - 4) / 64] &= ~(0x01L << ((_fidDoubleArrayField - 4) % 64));
    }

    // Internal id 25, bit 21 in word 0, mask 0x200000.
    private final static int _fidStringField = 25;

    /**
     * Gets the id for the stringField field.
     */
    public static final int getStringFieldFieldId()
    {
        // Returns 20, which equals _fidShortArrayField; setFieldValue(20, …) writes the short
        // array.
        return 20;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setStringField(java.lang.String)
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(final String val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getStringField();
        // Uses equals, so replacing "a" with another equal "a" records nothing, though the new
        // reference is still stored below.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            // Records through the _idxStringField descriptor before the slot changes.
            recordFieldUpdate(_idxStringField, old, val);
        }
        _usrStringField = val;
        // Bit 21 follows null-ness; the empty string counts as present.
        if (val != null) {
            _fieldBitmask[(_fidStringField - 4) / 64] |= (0x01L << ((_fidStringField - 4) % 64));
        } else {
            _fieldBitmask[(_fidStringField - 4) / 64] &= ~(0x01L << ((_fidStringField - 4) % 64));
        }
    }

    // Null means absent.
    private java.lang.String _usrStringField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getStringField()
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField()
    {
        // Returns the stored String, null when absent.
        return _usrStringField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#lendStringField(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val)
    {
        // A null, uninitialized or null-valued XString clears the field through the setter, so the
        // clear is recorded.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else if (val.isImmutable()) {
            // Only an immutable XString is accepted; its String value is stored.
            setStringField(val.getValue());
        } else {
            // A mutable XString is refused with IllegalArgumentException, and the field is left
            // unchanged.
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setStringFieldFrom(long)
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        // Stores the decimal text of the number. Example: -42L becomes "-42". The result is never
        // null, so the field becomes present.
        setStringField(String.valueOf(val));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getStringFieldTo(com.prilavia.lang.XString.Factory)
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        // Returns null when absent; otherwise builds a new XString through the caller's factory.
        final String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setStringFieldFrom(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val)
    {
        // A null XString clears the field; otherwise its value is stored, whatever that value is.
        setStringField(val != null ? val.getValue() : null);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getStringFieldTo(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val)
    {
        // val must be non-null; an absent field writes null into it.
        val.setValue(getStringField());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getStringFieldUnsafe()
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        // Wraps the current value in a new XString, null value included.
        return XString.create(getStringField());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearStringField()
     */
    @Override
    public final void clearStringField()
    {
        // Nulls the slot and clears mask 0x200000 without recording.
        _usrStringField = null;
        _fieldBitmask[(_fidStringField - 4) / 64] &= ~(0x01L << ((_fidStringField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasStringField()
     */
    @Override
    public final boolean hasStringField()
    {
        // Tests mask 0x200000.
        return (_fieldBitmask[(_fidStringField - 4) / 64] & (0x01L << ((_fidStringField - 4) % 64))) == (0x01L << ((_fidStringField - 4) % 64));
    }

    // Internal id 26, bit 22 in word 0, mask 0x400000.
    private final static int _fidPooledStringField = 26;

    /**
     * Gets the id for the pooledStringField field.
     */
    public static final int getPooledStringFieldFieldId()
    {
        // Returns a fixed id far outside the 4 to 35 range of the _fid constants, so setFieldValue
        // with it falls through to RogNode.
        return 32718;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setPooledStringField(java.lang.String)
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(final String val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getPooledStringField();
        // Same equals-based change test as stringField; an equal string records nothing.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            // Records via _idxPooledStringField.
            recordFieldUpdate(_idxPooledStringField, old, val);
        }
        _usrPooledStringField = val;
        // Any non-null string, empty included, sets mask 0x400000.
        if (val != null) {
            _fieldBitmask[(_fidPooledStringField - 4) / 64] |= (0x01L << ((_fidPooledStringField - 4) % 64));
        } else {
            _fieldBitmask[(_fidPooledStringField - 4) / 64] &= ~(0x01L << ((_fidPooledStringField - 4) % 64));
        }
    }

    // Null means absent.
    private java.lang.String _usrPooledStringField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getPooledStringField()
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField()
    {
        return _usrPooledStringField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#lendPooledStringField(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val)
    {
        // Null or uninitialized XString input clears the field.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
        } else if (val.isImmutable()) {
            // An immutable XString supplies the stored value.
            setPooledStringField(val.getValue());
        } else {
            // A mutable XString is refused and the field keeps its value.
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setPooledStringFieldFrom(long)
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val)
    {
        // Example: 7L stores "7".
        setPooledStringField(String.valueOf(val));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getPooledStringFieldTo(com.prilavia.lang.XString.Factory)
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory)
    {
        // Null when absent; otherwise a new XString from the factory.
        final String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setPooledStringFieldFrom(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val)
    {
        // A null XString clears the field.
        setPooledStringField(val != null ? val.getValue() : null);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getPooledStringFieldTo(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val)
    {
        // The target must be non-null.
        val.setValue(getPooledStringField());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getPooledStringFieldUnsafe()
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe()
    {
        // Always returns a new XString wrapper.
        return XString.create(getPooledStringField());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearPooledStringField()
     */
    @Override
    public final void clearPooledStringField()
    {
        // Clears mask 0x400000 without recording.
        _usrPooledStringField = null;
        _fieldBitmask[(_fidPooledStringField - 4) / 64] &= ~(0x01L << ((_fidPooledStringField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasPooledStringField()
     */
    @Override
    public final boolean hasPooledStringField()
    {
        // Tests mask 0x400000.
        return (_fieldBitmask[(_fidPooledStringField - 4) / 64] & (0x01L << ((_fidPooledStringField - 4) % 64))) == (0x01L << ((_fidPooledStringField - 4) % 64));
    }

    // Internal id 27, bit 23 in word 0, mask 0x800000.
    private final static int _fidStringArrayField = 27;

    /**
     * Gets the id for the stringArrayField field.
     */
    public static final int getStringArrayFieldFieldId()
    {
        // Returns 21, which equals _fidIntArrayField; setFieldValue(21, …) writes the int array.
        return 21;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setStringArrayField(java.lang.String[])
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(final String[] val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity comparison; equal contents in a new array still count as a change.
        if (val != _usrStringArrayField) {
            // Literal 27 matches _fidStringArrayField.
            recordFieldUpdate(27, _usrStringArrayField);
            _usrStringArrayField = val;
        }

        // Non-null sets mask 0x800000.
        if (val != null) {
            _fieldBitmask[(_fidStringArrayField - 4) / 64] |= (0x01L << ((_fidStringArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidStringArrayField - 4) / 64] &= ~(0x01L << ((_fidStringArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setStringArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        // Guard before the iterator is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null input clears the field.
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores the shared AdmRuntime.EMPTY_STRING_ARRAY.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String[] vArray;
        // This fast path checks for XStringArrayIterator specifically; other array-backed
        // iterators take the two-pass route.
        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator arrayIterator = (XStringArrayIterator) val;
            vArray = arrayIterator.array();
            // Copies only the covered slice when lengths differ.
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Fallback: count, rewind, fill.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new String[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // The iterator is returned rewound.
            val.toFirst();
        }
        setStringArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addStringArrayField(java.lang.String)
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        String[] vArray;
        if (_usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            // Example: ["a"] plus null gives ["a", null]; null elements are allowed.
            vArray = new String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // Always recorded.
        setStringArrayField(vArray);
    }

    private java.lang.String[] _usrStringArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getStringArrayField()
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField()
    {
        // Live array returned.
        return _usrStringArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getStringArrayFieldEmptyIfNull()
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull()
    {
        // Falls back to AdmRuntime.EMPTY_STRING_ARRAY.
        final java.lang.String[] val = _usrStringArrayField;
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getStringArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator()
    {
        // Never null.
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearStringArrayField()
     */
    @Override
    public final void clearStringArrayField()
    {
        // Clears mask 0x800000 without recording.
        _usrStringArrayField = null;
        _fieldBitmask[(_fidStringArrayField - 4) / 64] &= ~(0x01L << ((_fidStringArrayField - 4) % 64));
    }

    // Internal id 28, bit 24 in word 0, mask 0x1000000.
    private final static int _fidDateArrayField = 28;

    /**
     * Gets the id for the dateArrayField field.
     */
    public static final int getDateArrayFieldFieldId()
    {
        // Returns 29, which equals _fidCharArrayField; setFieldValue(29, …) writes the char array.
        return 29;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setDateArrayField(java.util.Date[])
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(final Date[] val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity comparison of the arrays; the Date elements are not compared.
        if (val != _usrDateArrayField) {
            // Literal 28 matches _fidDateArrayField.
            recordFieldUpdate(28, _usrDateArrayField);
            _usrDateArrayField = val;
        }

        // Non-null sets mask 0x1000000.
        if (val != null) {
            _fieldBitmask[(_fidDateArrayField - 4) / 64] |= (0x01L << ((_fidDateArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidDateArrayField - 4) / 64] &= ~(0x01L << ((_fidDateArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setDateArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val)
    {
        // Guard before the iterator is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null input clears the field.
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores the shared AdmRuntime.EMPTY_DATE_ARRAY.
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        Date[] vArray;
        // XDateArrayIterator gets the direct reuse or slice path.
        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator arrayIterator = (XDateArrayIterator) val;
            vArray = arrayIterator.array();
            // Copies only the covered slice when lengths differ.
            if (vArray.length != arrayIterator.length()) {
                vArray = new Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Other iterators are walked twice.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new Date[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Final rewind for the caller.
            val.toFirst();
        }
        setDateArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addDateArrayField(java.util.Date)
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        Date[] vArray;
        if (_usrDateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            // The Date objects are placed in the new array by reference.
            vArray = new Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // Always recorded.
        setDateArrayField(vArray);
    }

    private java.util.Date[] _usrDateArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getDateArrayField()
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField()
    {
        // Live array returned.
        return _usrDateArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getDateArrayFieldEmptyIfNull()
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull()
    {
        // Falls back to AdmRuntime.EMPTY_DATE_ARRAY.
        final java.util.Date[] val = _usrDateArrayField;
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getDateArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator()
    {
        // Never null.
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearDateArrayField()
     */
    @Override
    public final void clearDateArrayField()
    {
        // Clears mask 0x1000000 without recording.
        _usrDateArrayField = null;
        _fieldBitmask[(_fidDateArrayField - 4) / 64] &= ~(0x01L << ((_fidDateArrayField - 4) % 64));
    }

    // Internal id 29, bit 25 in word 0, mask 0x2000000.
    private final static int _fidCharArrayField = 29;

    /**
     * Gets the id for the charArrayField field.
     */
    public static final int getCharArrayFieldFieldId()
    {
        // Returns 31, which equals _fidChild2Field; setFieldValue(31, …) writes child2Field.
        return 31;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setCharArrayField(char[])
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(final char[] val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity comparison only.
        if (val != _usrCharArrayField) {
            // Literal 29 matches _fidCharArrayField.
            recordFieldUpdate(29, _usrCharArrayField);
            _usrCharArrayField = val;
        }

        // Non-null sets mask 0x2000000.
        if (val != null) {
            _fieldBitmask[(_fidCharArrayField - 4) / 64] |= (0x01L << ((_fidCharArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidCharArrayField - 4) / 64] &= ~(0x01L << ((_fidCharArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setCharArrayFieldFrom(com.prilavia.lang.XCharIterator)
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val)
    {
        // Guard before the iterator is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null input clears the field.
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores the shared AdmRuntime.EMPTY_CHAR_ARRAY.
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char[] vArray;
        // Array-backed char iterators get the direct path.
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
            vArray = arrayIterator.array();
            // Copies only the covered slice when lengths differ.
            if (vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Fallback: count, rewind, fill.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new char[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // The iterator is returned rewound.
            val.toFirst();
        }
        setCharArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addCharArrayField(char)
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        char[] vArray;
        if (_usrCharArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            // Example: {'a'} plus 'b' gives a new {'a', 'b'}.
            vArray = new char[_usrCharArrayField.length + 1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // Always recorded.
        setCharArrayField(vArray);
    }

    private char[] _usrCharArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getCharArrayField()
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {
        // Live array returned.
        return _usrCharArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getCharArrayFieldEmptyIfNull()
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        // Falls back to AdmRuntime.EMPTY_CHAR_ARRAY.
        final char[] val = _usrCharArrayField;
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getCharArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator()
    {
        // Never null.
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearCharArrayField()
     */
    @Override
    public final void clearCharArrayField()
    {
        // Clears mask 0x2000000 without recording.
        _usrCharArrayField = null;
        _fieldBitmask[(_fidCharArrayField - 4) / 64] &= ~(0x01L << ((_fidCharArrayField - 4) % 64));
    }

    // Internal id 30, bit 26 in word 0, mask 0x4000000.
    private final static int _fidCurrencyArrayField = 30;

    /**
     * Gets the id for the currencyArrayField field.
     */
    public static final int getCurrencyArrayFieldFieldId()
    {
        // Returns 33, which equals _fidChild3Field; setFieldValue(33, …) writes child3Field.
        return 33;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setCurrencyArrayField(java.util.Currency[])
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(final Currency[] val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity comparison only.
        if (val != _usrCurrencyArrayField) {
            // Literal 30 matches _fidCurrencyArrayField.
            recordFieldUpdate(30, _usrCurrencyArrayField);
            _usrCurrencyArrayField = val;
        }

        // Non-null sets mask 0x4000000.
        if (val != null) {
            _fieldBitmask[(_fidCurrencyArrayField - 4) / 64] |= (0x01L << ((_fidCurrencyArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidCurrencyArrayField - 4) / 64] &= ~(0x01L << ((_fidCurrencyArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
    {
        // Guard before the iterator is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null input clears the field.
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores the shared AdmRuntime.EMPTY_CURRENCY_ARRAY.
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        Currency[] vArray;
        // Uses the generic XArrayIterator check, as the enum arrays do.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>) val;
            vArray = arrayIterator.array();
            // Copies only the covered slice when lengths differ.
            if (vArray.length != arrayIterator.length()) {
                vArray = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Other iterators are walked twice.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new Currency[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Final rewind for the caller.
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addCurrencyArrayField(java.util.Currency)
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        Currency[] vArray;
        if (_usrCurrencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            // One-longer copy with val placed last.
            vArray = new Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // Always recorded.
        setCurrencyArrayField(vArray);
    }

    private java.util.Currency[] _usrCurrencyArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getCurrencyArrayField()
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField()
    {
        // Live array returned.
        return _usrCurrencyArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getCurrencyArrayFieldEmptyIfNull()
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        // Falls back to AdmRuntime.EMPTY_CURRENCY_ARRAY.
        final java.util.Currency[] val = _usrCurrencyArrayField;
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getCurrencyArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        // Never null.
        return new XArrayIterator<>(getCurrencyArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearCurrencyArrayField()
     */
    @Override
    public final void clearCurrencyArrayField()
    {
        // Clears mask 0x4000000 without recording.
        _usrCurrencyArrayField = null;
        _fieldBitmask[(_fidCurrencyArrayField - 4) / 64] &= ~(0x01L << ((_fidCurrencyArrayField - 4) % 64));
    }

    // Internal id 31, bit 27 in word 0, mask 0x8000000.
    private final static int _fidChild2Field = 31;

    /**
     * Gets the id for the child2Field field.
     */
    public static final int getChild2FieldFieldId()
    {
        // Returns 24, which equals _fidDoubleArrayField; setFieldValue(24, …) writes the double
        // array.
        return 24;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setChild2Field(com.prilavia.aep.test.unit.generated.json.Child2)
     */
    @Override
    @JsonProperty("child2Field")
    public final void setChild2Field(final Child2 val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Child2 old = getChild2Field();
        // Identity comparison: the same child object counts as unchanged even if its contents were
        // edited.
        if (val != old) {
            // Records via _idxChild2Field, and the slot is assigned only on a real change.
            recordFieldUpdate(_idxChild2Field, old, val);
            _usrChild2Field = val;
        }

        // Bit 27 follows null-ness on every call.
        if (val != null) {
            _fieldBitmask[(_fidChild2Field - 4) / 64] |= (0x01L << ((_fidChild2Field - 4) % 64));
        } else {
            _fieldBitmask[(_fidChild2Field - 4) / 64] &= ~(0x01L << ((_fidChild2Field - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#lendChild2Field(com.prilavia.aep.test.unit.generated.json.Child2)
     */
    @Override
    public final void lendChild2Field(Child2 val)
    {
        // Stores the given child by reference exactly like setChild2Field, with the same checks
        // and record.
        setChild2Field(val);
    }

    // Null means absent.
    private com.prilavia.aep.test.unit.generated.json.Child2 _usrChild2Field;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getChild2Field()
     */
    @Override
    @JsonProperty("child2Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.json.Child2 getChild2Field()
    {
        // Returns the child reference itself; edits through it change this node's subtree
        // unrecorded.
        return _usrChild2Field;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getChild2FieldTo(com.prilavia.aep.test.unit.generated.json.Child2)
     */
    @Override
    @JsonIgnore
    public final void getChild2FieldTo(Child2 to)
    {
        // Chooses by the presence bit rather than a null test: present copies the child into the
        // target, absent empties the target. The target must be non-null.
        if (hasChild2Field()) {
            getChild2Field().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#takeChild2Field()
     */
    @Override
    public final Child2 takeChild2Field()
    {
        // Returns the child without clearing this field, so both holders share the object
        // afterwards.
        return getChild2Field();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearChild2Field()
     */
    @Override
    public final void clearChild2Field()
    {
        // Drops the reference and bit 27 but, unlike clearContent, leaves the child object's own
        // contents intact.
        _usrChild2Field = null;
        _fieldBitmask[(_fidChild2Field - 4) / 64] &= ~(0x01L << ((_fidChild2Field - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasChild2Field()
     */
    @Override
    public final boolean hasChild2Field()
    {
        // Tests mask 0x8000000.
        return (_fieldBitmask[(_fidChild2Field - 4) / 64] & (0x01L << ((_fidChild2Field - 4) % 64))) == (0x01L << ((_fidChild2Field - 4) % 64));
    }

    // Internal id 32, bit 28 in word 0, mask 0x10000000.
    private final static int _fidChild2ArrayField = 32;

    /**
     * Gets the id for the child2ArrayField field.
     */
    public static final int getChild2ArrayFieldFieldId()
    {
        // Returns 25, which equals _fidStringField; setFieldValue(25, …) writes stringField.
        return 25;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setChild2ArrayField(com.prilavia.aep.test.unit.generated.json.Child2[])
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(final Child2[] val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity comparison of the arrays.
        if (val != _usrChild2ArrayField) {
            // Literal 32 matches _fidChild2ArrayField.
            recordFieldUpdate(32, _usrChild2ArrayField);
            _usrChild2ArrayField = val;
        }

        // Non-null sets mask 0x10000000.
        if (val != null) {
            _fieldBitmask[(_fidChild2ArrayField - 4) / 64] |= (0x01L << ((_fidChild2ArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidChild2ArrayField - 4) / 64] &= ~(0x01L << ((_fidChild2ArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setChild2ArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setChild2ArrayFieldFrom(XIterator<Child2> val)
    {
        // There is no guard here; the read-only check happens only in setChild2ArrayField at the
        // end, after the iterator has been rewound and walked.
        if (val == null) {
            setChild2ArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // A new zero-length array is allocated for an empty source instead of a shared
            // constant.
            setChild2ArrayField(new Child2[0]);
            return;
        }
        Child2[] vArray;
        // Array-backed iterators get the direct reuse or slice path.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Child2> arrayIterator = (XArrayIterator<Child2>) val;
            vArray = arrayIterator.array();
            // Copies only the covered slice when lengths differ.
            if (vArray.length != arrayIterator.length()) {
                vArray = new Child2[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Fallback: count, rewind, fill.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new Child2[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // The iterator is returned rewound.
            val.toFirst();
        }
        setChild2ArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addChild2ArrayField(com.prilavia.aep.test.unit.generated.json.Child2)
     */
    @Override
    @JsonIgnore
    public final void addChild2ArrayField(Child2 val)
    {
        // No guard of its own; the copy is built first and setChild2ArrayField then enforces
        // read-only.
        Child2[] vArray;
        if (_usrChild2ArrayField == null) {
            vArray = new Child2[1];
            vArray[0] = val;
        } else {
            vArray = new Child2[_usrChild2ArrayField.length + 1];
            System.arraycopy(_usrChild2ArrayField, 0, vArray, 0, _usrChild2ArrayField.length);
            // Example: [c1] plus c2 gives a new [c1, c2]; the children are held by reference.
            vArray[vArray.length - 1] = val;
        }

        // Always a recorded change.
        setChild2ArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#lendChild2ArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void lendChild2ArrayFieldFrom(XIterator<Child2> val)
    {
        // Behaves exactly like setChild2ArrayFieldFrom.
        setChild2ArrayFieldFrom(val);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#lendChild2ArrayField(com.prilavia.aep.test.unit.generated.json.Child2)
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(Child2 val)
    {
        // The single-child overload appends one element, while the array overload below replaces
        // the whole array.
        addChild2ArrayField(val);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#lendChild2ArrayField(com.prilavia.aep.test.unit.generated.json.Child2[])
     */
    @Override
    public final void lendChild2ArrayField(Child2[] val)
    {
        // Stores the given array by reference through the setter.
        setChild2ArrayField(val);
    }

    // May be null (absent), empty, or hold null children.
    private com.prilavia.aep.test.unit.generated.json.Child2[] _usrChild2ArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getChild2ArrayField()
     */
    @Override
    @JsonProperty("child2ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.json.Child2[] getChild2ArrayField()
    {
        // Live array returned; its children are shared too.
        return _usrChild2ArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getChild2ArrayFieldEmptyIfNull()
     */
    @Override
    public final Child2[] getChild2ArrayFieldEmptyIfNull()
    {
        com.prilavia.aep.test.unit.generated.json.Child2[] val = getChild2ArrayField();
        // Allocates a new empty array on each call when absent.
        return val != null ? val : new Child2[0];
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getChild2ArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XIterator<Child2> getChild2ArrayFieldIterator()
    {
        // Never null; an absent array iterates nothing.
        return new XArrayIterator<>(getChild2ArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#takeChild2ArrayField()
     */
    @Override
    public final Child2[] takeChild2ArrayField()
    {
        // Returns the array without clearing the field.
        return getChild2ArrayField();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearChild2ArrayField()
     */
    @Override
    public final void clearChild2ArrayField()
    {
        // Drops the array and bit 28; the children themselves are left untouched, unlike
        // clearContent.
        _usrChild2ArrayField = null;
        _fieldBitmask[(_fidChild2ArrayField - 4) / 64] &= ~(0x01L << ((_fidChild2ArrayField - 4) % 64));
    }

    // Internal id 33, bit 29 in word 0, mask 0x20000000.
    private final static int _fidChild3Field = 33;

    /**
     * Gets the id for the child3Field field.
     */
    public static final int getChild3FieldFieldId()
    {
        // Returns 26, which equals _fidPooledStringField; setFieldValue(26, …) writes
        // pooledStringField.
        return 26;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setChild3Field(com.prilavia.aep.test.unit.generated.json.Child3)
     */
    @Override
    @JsonProperty("child3Field")
    public final void setChild3Field(final Child3 val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Child3 old = getChild3Field();
        // Identity comparison; edits inside the same child are not seen as a change.
        if (val != old) {
            // Records via _idxChild3Field and assigns only on a real change.
            recordFieldUpdate(_idxChild3Field, old, val);
            _usrChild3Field = val;
        }

        // Bit 29 follows null-ness.
        if (val != null) {
            _fieldBitmask[(_fidChild3Field - 4) / 64] |= (0x01L << ((_fidChild3Field - 4) % 64));
        } else {
            _fieldBitmask[(_fidChild3Field - 4) / 64] &= ~(0x01L << ((_fidChild3Field - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#lendChild3Field(com.prilavia.aep.test.unit.generated.json.Child3)
     */
    @Override
    public final void lendChild3Field(Child3 val)
    {
        // Same as setChild3Field.
        setChild3Field(val);
    }

    private com.prilavia.aep.test.unit.generated.json.Child3 _usrChild3Field;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getChild3Field()
     */
    @Override
    @JsonProperty("child3Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.json.Child3 getChild3Field()
    {
        // Returns the shared child reference.
        return _usrChild3Field;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getChild3FieldTo(com.prilavia.aep.test.unit.generated.json.Child3)
     */
    @Override
    @JsonIgnore
    public final void getChild3FieldTo(Child3 to)
    {
        // Presence bit decides: copy into the target or empty it. The target must be non-null.
        if (hasChild3Field()) {
            getChild3Field().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#takeChild3Field()
     */
    @Override
    public final Child3 takeChild3Field()
    {
        // The field keeps its child after this call.
        return getChild3Field();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearChild3Field()
     */
    @Override
    public final void clearChild3Field()
    {
        // Drops the reference and bit 29; the child's contents survive.
        _usrChild3Field = null;
        _fieldBitmask[(_fidChild3Field - 4) / 64] &= ~(0x01L << ((_fidChild3Field - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasChild3Field()
     */
    @Override
    public final boolean hasChild3Field()
    {
        // Tests mask 0x20000000.
        return (_fieldBitmask[(_fidChild3Field - 4) / 64] & (0x01L << ((_fidChild3Field - 4) % 64))) == (0x01L << ((_fidChild3Field - 4) % 64));
    }

    // Internal id 34, bit 30 in word 0, mask 0x40000000.
    private final static int _fidChild3ArrayField = 34;

    /**
     * Gets the id for the child3ArrayField field.
     */
    public static final int getChild3ArrayFieldFieldId()
    {
        // Returns 27, which equals _fidStringArrayField; setFieldValue(27, …) writes the string
        // array.
        return 27;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setChild3ArrayField(com.prilavia.aep.test.unit.generated.json.Child3[])
     */
    @Override
    @JsonProperty("child3ArrayField")
    public final void setChild3ArrayField(final Child3[] val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity comparison of the arrays.
        if (val != _usrChild3ArrayField) {
            // Literal 34 matches _fidChild3ArrayField.
            recordFieldUpdate(34, _usrChild3ArrayField);
            _usrChild3ArrayField = val;
        }

        // Non-null sets mask 0x40000000.
        if (val != null) {
            _fieldBitmask[(_fidChild3ArrayField - 4) / 64] |= (0x01L << ((_fidChild3ArrayField - 4) % 64));
        } else {
            _fieldBitmask[(_fidChild3ArrayField - 4) / 64] &= ~(0x01L << ((_fidChild3ArrayField - 4) % 64));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setChild3ArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setChild3ArrayFieldFrom(XIterator<Child3> val)
    {
        // No guard here; the setter called at the end enforces read-only.
        if (val == null) {
            setChild3ArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // A new empty array per call for an empty source.
            setChild3ArrayField(new Child3[0]);
            return;
        }
        Child3[] vArray;
        // Array-backed iterators take the direct path.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Child3> arrayIterator = (XArrayIterator<Child3>) val;
            vArray = arrayIterator.array();
            // Copies only the covered slice when lengths differ.
            if (vArray.length != arrayIterator.length()) {
                vArray = new Child3[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Fallback: count, rewind, fill.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new Child3[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // The iterator is returned rewound.
            val.toFirst();
        }
        setChild3ArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#addChild3ArrayField(com.prilavia.aep.test.unit.generated.json.Child3)
     */
    @Override
    @JsonIgnore
    public final void addChild3ArrayField(Child3 val)
    {
        // No guard of its own; setChild3ArrayField checks read-only.
        Child3[] vArray;
        if (_usrChild3ArrayField == null) {
            vArray = new Child3[1];
            vArray[0] = val;
        } else {
            vArray = new Child3[_usrChild3ArrayField.length + 1];
            System.arraycopy(_usrChild3ArrayField, 0, vArray, 0, _usrChild3ArrayField.length);
            // The child is stored by reference in the last slot.
            vArray[vArray.length - 1] = val;
        }

        // Always recorded.
        setChild3ArrayField(vArray);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#lendChild3ArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void lendChild3ArrayFieldFrom(XIterator<Child3> val)
    {
        // Same as setChild3ArrayFieldFrom.
        setChild3ArrayFieldFrom(val);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#lendChild3ArrayField(com.prilavia.aep.test.unit.generated.json.Child3)
     */
    @Override
    @JsonProperty("child3ArrayField")
    public final void lendChild3ArrayField(Child3 val)
    {
        // Appends one child rather than replacing the array.
        addChild3ArrayField(val);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#lendChild3ArrayField(com.prilavia.aep.test.unit.generated.json.Child3[])
     */
    @Override
    public final void lendChild3ArrayField(Child3[] val)
    {
        // Replaces the whole array through the setter.
        setChild3ArrayField(val);
    }

    private com.prilavia.aep.test.unit.generated.json.Child3[] _usrChild3ArrayField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getChild3ArrayField()
     */
    @Override
    @JsonProperty("child3ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.json.Child3[] getChild3ArrayField()
    {
        // Live array returned.
        return _usrChild3ArrayField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getChild3ArrayFieldEmptyIfNull()
     */
    @Override
    public final Child3[] getChild3ArrayFieldEmptyIfNull()
    {
        com.prilavia.aep.test.unit.generated.json.Child3[] val = getChild3ArrayField();
        // A fresh empty array is returned when absent.
        return val != null ? val : new Child3[0];
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getChild3ArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XIterator<Child3> getChild3ArrayFieldIterator()
    {
        // Never null.
        return new XArrayIterator<>(getChild3ArrayFieldEmptyIfNull());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#takeChild3ArrayField()
     */
    @Override
    public final Child3[] takeChild3ArrayField()
    {
        // Returns the array without detaching it.
        return getChild3ArrayField();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearChild3ArrayField()
     */
    @Override
    public final void clearChild3ArrayField()
    {
        // Drops the array and bit 30; the children are not emptied.
        _usrChild3ArrayField = null;
        _fieldBitmask[(_fidChild3ArrayField - 4) / 64] &= ~(0x01L << ((_fidChild3ArrayField - 4) % 64));
    }

    // Internal id 35, the highest in use, bit 31 in word 0, mask 1L << 31 = 0x80000000 as a
    // positive long. One long holds ids up to 67; id 68 would index word 1 of a one-element array
    // and throw ArrayIndexOutOfBoundsException.
    private final static int _fidXRogStrKeyField = 35;

    /**
     * Gets the id for the xRogStrKeyField field.
     */
    public static final int getXRogStrKeyFieldFieldId()
    {
        // Returns a fixed id outside the 4 to 35 _fid range; setFieldValue with it falls through
        // to RogNode.
        return 32767;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setXRogStrKeyField(java.lang.String)
     */
    @Override
    @JsonProperty("xRogStrKeyField")
    public final void setXRogStrKeyField(final String val)
    {
        // Guard first.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getXRogStrKeyField();
        // Uses equals, so an equal key records nothing, though the new reference is still stored.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            // Records via _idxXRogStrKeyField.
            recordFieldUpdate(_idxXRogStrKeyField, old, val);
        }
        _usrXRogStrKeyField = val;
        // Bit 31 follows null-ness.
        if (val != null) {
            _fieldBitmask[(_fidXRogStrKeyField - 4) / 64] |= (0x01L << ((_fidXRogStrKeyField - 4) % 64));
        } else {
            _fieldBitmask[(_fidXRogStrKeyField - 4) / 64] &= ~(0x01L << ((_fidXRogStrKeyField - 4) % 64));
        }
    }

    // Null means no key; setStringKey and getStringKey reach this slot too.
    private java.lang.String _usrXRogStrKeyField;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getXRogStrKeyField()
     */
    @Override
    @JsonProperty("xRogStrKeyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getXRogStrKeyField()
    {
        return _usrXRogStrKeyField;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#lendXRogStrKeyField(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void lendXRogStrKeyField(XString val)
    {
        // A null or uninitialized XString clears the key.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setXRogStrKeyField((String) null);
        } else if (val.isImmutable()) {
            // An immutable XString supplies the key.
            setXRogStrKeyField(val.getValue());
        } else {
            // A mutable XString is refused and the key is left unchanged.
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setXRogStrKeyFieldFrom(long)
     */
    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(long val)
    {
        // Example: 12345L becomes the key "12345".
        setXRogStrKeyField(String.valueOf(val));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getXRogStrKeyFieldTo(com.prilavia.lang.XString.Factory)
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory)
    {
        // Returns null when there is no key.
        final String val = getXRogStrKeyField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setXRogStrKeyFieldFrom(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(XString val)
    {
        // A null XString clears the key.
        setXRogStrKeyField(val != null ? val.getValue() : null);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getXRogStrKeyFieldTo(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void getXRogStrKeyFieldTo(XString val)
    {
        // The target must be non-null; an absent key writes null into it.
        val.setValue(getXRogStrKeyField());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getXRogStrKeyFieldUnsafe()
     */
    @Override
    @JsonIgnore
    public final XString getXRogStrKeyFieldUnsafe()
    {
        // Returns a new XString wrapping the current key.
        return XString.create(getXRogStrKeyField());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#clearXRogStrKeyField()
     */
    @Override
    public final void clearXRogStrKeyField()
    {
        // Clears mask 0x80000000 without recording.
        _usrXRogStrKeyField = null;
        _fieldBitmask[(_fidXRogStrKeyField - 4) / 64] &= ~(0x01L << ((_fidXRogStrKeyField - 4) % 64));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#hasXRogStrKeyField()
     */
    @Override
    public final boolean hasXRogStrKeyField()
    {
        // Tests the top bit used so far, mask 0x80000000.
        return (_fieldBitmask[(_fidXRogStrKeyField - 4) / 64] & (0x01L << ((_fidXRogStrKeyField - 4) % 64))) == (0x01L << ((_fidXRogStrKeyField - 4) % 64));
    }

    // presence bits; the field with id fid uses bit (fid - 4)
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // sync overwrites this from getType() just before each write, so the JSON starts with the
    // node's type; toJsonString does not refresh it and writes whatever the last sync left, 0
    // before any sync.
    @JsonProperty("xRogType")
    private short _xRogType;

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#serializeToByteArray()
     */
    public final byte[] serializeToByteArray()
    {
        try {
            // Renders the node, then the next step encodes the rendered text.
            sync();
            try {
                // getBytes with a charset name declares UnsupportedEncodingException, an
                // IOException, which is why the catch exists; the Java platform always supports
                // UTF-8.
                return ((String) getMessage()).getBytes("UTF-8");
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        } finally {
            // The cached text is dropped whether encoding succeeds or not.
            setMessage(ENCODING_TYPE_JSON, null);
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#serializeToByteBuffer()
     */
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        try {
            // The wrapped buffer starts at position 0 with limit equal to the byte count.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            // serializeToByteArray has already reset the message, so this finally only matters if
            // the wrap itself fails.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#serializeToPacket()
     */
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        try {
            // The JSON text must exist in the message slot before the packet body is filled.
            sync();
            // The packet type number comes from PktFactory's numbering; the body is cast to
            // PktBodyText, so a non-text body would throw ClassCastException.
            PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((PktBodyText) packet.getBody()).setText((String) getMessage());
            // The message slot is reset in the finally block after this return value is computed.
            return packet;
        } finally {
            // The message is reset even if packet creation fails.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#deserializeFromByteArray(byte[])
     */
    @Override
    public final Child1 deserializeFromByteArray(byte[] serialized)
    {
        try {
            // Decodes the bytes as UTF-8 before anything is cleared, so a failure here leaves the
            // node untouched.
            String val = ByteString.copyFrom(serialized).toStringUtf8();
            // Clearing happens only after decoding; from here on, a parse failure leaves the node
            // partly filled.
            clearContent();
            // Updates this instance in place, as deserializeFromRawJson does.
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            // The message no longer matches the fields, so it is reset.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            // Every exception is wrapped in a RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#deserializeFromByteBuffer(java.nio.ByteBuffer)
     */
    @Override
    public final Child1 deserializeFromByteBuffer(java.nio.ByteBuffer serialized)
    {
        // The position is marked so it can be restored, since the copy below advances it.
        serialized.mark();
        try {
            // Reads all remaining bytes. Example: position 4 and limit 20 give 16 bytes decoded.
            String val = ByteString.copyFrom(serialized, serialized.remaining()).toStringUtf8();
            clearContent();
            // Same in-place update as the other deserializers.
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // reset in finally returns the position to the mark, 4 in the example, even on
            // failure, so the caller's buffer position is unchanged.
            serialized.reset();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#deserializeFromPacket(com.prilavia.pkt.PktPacket)
     */
    @Override
    public final Child1 deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        try {
            // The packet body must be a text body; the cast fails otherwise, and the failure is
            // wrapped below.
            String val = ((PktBodyText) packet.getBody()).getText();
            // Clears before parsing, so fields absent in the packet text end up cleared.
            clearContent();
            // Fills this instance from the packet text.
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            // The ClassCastException from a non-text body lands here too and is wrapped.
            throw new RuntimeException(ex);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#sync()
     */
    public final void sync()
    {
        // Stamps the node type so the JSON written next carries it under "xRogType".
        this._xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Writes to a byte stream with the shared Factory.mapper; Jackson writes UTF-8 to
            // output streams by default, matching the decode on the next line.
            Factory.mapper.writeValue(baos, this);
            // Stores the JSON text as the message; every caller of sync reads it and then resets
            // it.
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#getContentEncodingType()
     */
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        // Always Json, which is why the protobuf methods refuse to work.
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#serialize()
     */
    public final PktPacket serialize()
    {
        // The packet form is the default serialization.
        return serializeToPacket();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#deserialize(com.prilavia.pkt.PktPacket)
     */
    @Override
    public final Child1 deserialize(PktPacket packet)
    {
        // The default deserialization reads the packet form.
        return deserializeFromPacket(packet);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#setFieldValue(int, java.lang.Object)
     */
    public final IStoreObject setFieldValue(int id, Object val)
    {
        // The flag stops later branches once an id matches. Ids are the _fid constants 4 to 35,
        // not the numbers returned by the get…FieldId methods.
        boolean processed = false;
        if (!processed && id == _fidEnumField) {
            // Writes the slot directly: no readOnly check, no change record and no bitmask update,
            // so hasEnumField keeps its previous answer.
            _usrEnumField = (com.prilavia.aep.test.unit.generated.json.Enumeration) val;
            processed = true;
        }
        if (!processed && id == _fidEnumWithZeroField) {
            _usrEnumWithZeroField = (com.prilavia.aep.test.unit.generated.json.EnumerationWithZero) val;
            processed = true;
        }
        if (!processed && id == _fidBooleanField) {
            // Unboxes through the wrapper type: a null val throws NullPointerException, a wrong
            // type throws ClassCastException. Example: setFieldValue(6, Boolean.TRUE) stores true
            // but leaves bit 2 as it was.
            _usrBooleanField = (boolean) (Boolean) val;
            processed = true;
        }
        if (!processed && id == _fidByteField) {
            // Needs a Byte exactly; an Integer is not converted and throws ClassCastException.
            _usrByteField = (byte) (Byte) val;
            processed = true;
        }
        if (!processed && id == _fidShortField) {
            _usrShortField = (short) (Short) val;
            processed = true;
        }
        if (!processed && id == _fidIntField) {
            // Example: setFieldValue(9, Integer.valueOf(7)) stores 7 without touching bit 5.
            _usrIntField = (int) (Integer) val;
            processed = true;
        }
        if (!processed && id == _fidLongField) {
            // Needs a Long; passing an Integer throws ClassCastException.
            _usrLongField = (long) (Long) val;
            processed = true;
        }
        if (!processed && id == _fidFloatField) {
            _usrFloatField = (float) (Float) val;
            processed = true;
        }
        if (!processed && id == _fidDoubleField) {
            _usrDoubleField = (double) (Double) val;
            processed = true;
        }
        if (!processed && id == _fidDateField) {
            // The Date reference is stored as given, null included, without any bit change.
            _usrDateField = (java.util.Date) val;
            processed = true;
        }
        if (!processed && id == _fidCharField) {
            _usrCharField = (char) (Character) val;
            processed = true;
        }
        if (!processed && id == _fidCurrencyField) {
            _usrCurrencyField = (java.util.Currency) val;
            processed = true;
        }
        if (!processed && id == _fidEnumArrayField) {
            // Arrays are stored by reference with no copy.
            _usrEnumArrayField = (com.prilavia.aep.test.unit.generated.json.Enumeration[]) val;
            processed = true;
        }
        if (!processed && id == _fidEnumWithZeroArrayField) {
            _usrEnumWithZeroArrayField = (com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[]) val;
            processed = true;
        }
        if (!processed && id == _fidBooleanArrayField) {
            _usrBooleanArrayField = (boolean[]) val;
            processed = true;
        }
        if (!processed && id == _fidByteArrayField) {
            _usrByteArrayField = (byte[]) val;
            processed = true;
        }
        if (!processed && id == _fidShortArrayField) {
            _usrShortArrayField = (short[]) val;
            processed = true;
        }
        if (!processed && id == _fidIntArrayField) {
            _usrIntArrayField = (int[]) val;
            processed = true;
        }
        if (!processed && id == _fidLongArrayField) {
            _usrLongArrayField = (long[]) val;
            processed = true;
        }
        if (!processed && id == _fidFloatArrayField) {
            _usrFloatArrayField = (float[]) val;
            processed = true;
        }
        if (!processed && id == _fidDoubleArrayField) {
            _usrDoubleArrayField = (double[]) val;
            processed = true;
        }
        if (!processed && id == _fidStringField) {
            _usrStringField = (java.lang.String) val;
            processed = true;
        }
        if (!processed && id == _fidPooledStringField) {
            _usrPooledStringField = (java.lang.String) val;
            processed = true;
        }
        if (!processed && id == _fidStringArrayField) {
            _usrStringArrayField = (java.lang.String[]) val;
            processed = true;
        }
        if (!processed && id == _fidDateArrayField) {
            _usrDateArrayField = (java.util.Date[]) val;
            processed = true;
        }
        if (!processed && id == _fidCharArrayField) {
            _usrCharArrayField = (char[]) val;
            processed = true;
        }
        if (!processed && id == _fidCurrencyArrayField) {
            _usrCurrencyArrayField = (java.util.Currency[]) val;
            processed = true;
        }
        if (!processed && id == _fidChild2Field) {
            // The child is stored by reference; its own read-only state is not adjusted here.
            _usrChild2Field = (com.prilavia.aep.test.unit.generated.json.Child2) val;
            processed = true;
        }
        if (!processed && id == _fidChild2ArrayField) {
            _usrChild2ArrayField = (com.prilavia.aep.test.unit.generated.json.Child2[]) val;
            processed = true;
        }
        if (!processed && id == _fidChild3Field) {
            _usrChild3Field = (com.prilavia.aep.test.unit.generated.json.Child3) val;
            processed = true;
        }
        if (!processed && id == _fidChild3ArrayField) {
            _usrChild3ArrayField = (com.prilavia.aep.test.unit.generated.json.Child3[]) val;
            processed = true;
        }
        if (!processed && id == _fidXRogStrKeyField) {
            // Ends the chain of 32 branches, one per user field.
            _usrXRogStrKeyField = (java.lang.String) val;
            processed = true;
        }
        if (!processed) {
            // Ids outside 4 to 35 are handed to RogNode.
            super.setFieldValue(id, val);
        }

        // Returns this so calls can be chained.
        return this;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#toJsonString(boolean, java.lang.String, java.lang.String)
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // A new mapper is built on every call, separate from Factory.mapper, so the settings here
        // do not affect sync.
        ObjectMapper mapper = new ObjectMapper();
        // The indent choice is read per call from the runtime setting "nv.indent.json", default
        // false.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With annotations on and every auto-detection off, only members marked @JsonProperty are
        // written, including _fieldBitmask as "_xFieldBitmask_". FAIL_ON_EMPTY_BEANS off means
        // nothing that lacks writable properties makes the write fail.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT with this pattern. Example: Date(0) becomes
        // "19700101-00:00:00.000".
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        // write out
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The wrapper is assembled as text around the mapper output, giving, without indent,
            // {"metadata":M, "data": P}, where M comes from metadataToJsonString and P is this
            // node.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // A null name falls back to "metadata".
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                // The separator is a newline when indenting, else one space.
                sb.append(indent ? "\n" : " ");
                // A null payload name falls back to "data".
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The node is appended to the same stream after the prefix bytes.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened by the prefix.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // The stream holds only UTF-8 bytes, so the whole text decodes in one step.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.aep.test.unit.generated.json.IChild1#toJsonString()
     */
    public final String toJsonString()
    {
        // Plain node JSON with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    /* Constructor for use by Factory only */
    Child1()
        throws Exception
    {
        // Delegates with no node id and no initial JSON.
        this(null, null);
    }

    /* Constructor for use by Factory only */
    Child1(com.eaio.uuid.UUID nid, String generation)
        throws Exception
    {
        // The shorts -3, -3 and 100 match the AdmFactoryInfo values. Instance field initializers,
        // including the one-word _fieldBitmask, run after this call returns and before the next
        // line.
        super((short) -3, (short) -3, (short) 100, nid, true);
        // When JSON text is given, it is parsed into the new node; deserializeFromJson clears
        // first, which is harmless on a fresh node.
        if (generation != null) {
            deserializeFromJson(generation);
        }
    }

    /**
     * Visits all fields with the given visitor.
     */
    protected final void visitFields(RogGraphVisitor visitor)
    {
            // Visits every field in declaration order with its current value, ignoring presence
            // bits, so unset primitives show up as their defaults and unset objects as null.
            visitField(visitor, "enumField", getEnumField());
            visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
            visitField(visitor, "booleanField", getBooleanField());
            visitField(visitor, "byteField", getByteField());
            visitField(visitor, "shortField", getShortField());
            visitField(visitor, "intField", getIntField());
            visitField(visitor, "longField", getLongField());
            visitField(visitor, "floatField", getFloatField());
            visitField(visitor, "doubleField", getDoubleField());
            visitField(visitor, "dateField", getDateField());
            visitField(visitor, "charField", getCharField());
            visitField(visitor, "currencyField", getCurrencyField());
            visitField(visitor, "enumArrayField", getEnumArrayField());
            visitField(visitor, "enumWithZeroArrayField", getEnumWithZeroArrayField());
            visitField(visitor, "booleanArrayField", getBooleanArrayField());
            visitField(visitor, "byteArrayField", getByteArrayField());
            visitField(visitor, "shortArrayField", getShortArrayField());
            visitField(visitor, "intArrayField", getIntArrayField());
            visitField(visitor, "longArrayField", getLongArrayField());
            visitField(visitor, "floatArrayField", getFloatArrayField());
            visitField(visitor, "doubleArrayField", getDoubleArrayField());
            visitField(visitor, "stringField", getStringField());
            visitField(visitor, "pooledStringField", getPooledStringField());
            visitField(visitor, "stringArrayField", getStringArrayField());
            visitField(visitor, "dateArrayField", getDateArrayField());
            visitField(visitor, "charArrayField", getCharArrayField());
            visitField(visitor, "currencyArrayField", getCurrencyArrayField());
            visitField(visitor, "child2Field", getChild2Field());
            visitField(visitor, "child2ArrayField", getChild2ArrayField());
            visitField(visitor, "child3Field", getChild3Field());
            visitField(visitor, "child3ArrayField", getChild3ArrayField());
            visitField(visitor, "xRogStrKeyField", getXRogStrKeyField());
    }

    // Capacity leaves room for RogNode's fields plus 17, but only the 17 descriptors below are
    // added to this list.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 17);

    /**
     * @return The static list of fields
     */
    public static final List<RogField<? extends RogNode, ?>> getFields()
    {
        // Returns the static mutable list itself; changes by a caller affect every later caller.
        return fields;
    }

    // Descriptor for enumField, keyed by _fidEnumField. Setters pass it to recordFieldUpdate, and
    // setValue and getValue route through the public accessors.
    private static final RogField<Child1, com.prilavia.aep.test.unit.generated.json.Enumeration> _idxEnumField = new RogField<Child1, com.prilavia.aep.test.unit.generated.json.Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", com.prilavia.aep.test.unit.generated.json.Enumeration.class, null)
    {
        // Needed because the anonymous subclass is serializable like its RogField parent.
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, com.prilavia.aep.test.unit.generated.json.Enumeration value)
        {
            // Null maps to clearEnumField, which skips the read-only check and the change record,
            // unlike setEnumField(null).
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final com.prilavia.aep.test.unit.generated.json.Enumeration getValue(Child1 node)
        {
            // Reads through the getter, null when absent.
            return node.getEnumField();
        }
    };

    // Descriptor for enumWithZeroField, keyed by _fidEnumWithZeroField (5).
    private static final RogField<Child1, com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> _idxEnumWithZeroField = new RogField<Child1, com.prilavia.aep.test.unit.generated.json.EnumerationWithZero>(_fidEnumWithZeroField, "enumWithZeroField", Child1.class, "enumWithZeroField", com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, com.prilavia.aep.test.unit.generated.json.EnumerationWithZero value)
        {
            // Null clears; otherwise the normal setter runs with its checks.
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        @Override
        public final com.prilavia.aep.test.unit.generated.json.EnumerationWithZero getValue(Child1 node)
        {
            return node.getEnumWithZeroField();
        }
    };

    // Descriptor for booleanField; the boxed type lets null mean absent.
    private static final RogField<Child1, java.lang.Boolean> _idxBooleanField = new RogField<Child1, java.lang.Boolean>(_fidBooleanField, "booleanField", Child1.class, "booleanField", java.lang.Boolean.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.lang.Boolean value)
        {
            // Null must go to the clear method, since unboxing null into setBooleanField would
            // throw NullPointerException.
            if (value == null) {
                node.clearBooleanField();
            } else {
                // Auto-unboxes a non-null Boolean for the primitive setter.
                node.setBooleanField(value);
            }
        }

        @Override
        public final java.lang.Boolean getValue(Child1 node)
        {
            // Boxes the primitive, so this never returns null; an unset field reads as false.
            return node.getBooleanField();
        }
    };

    // Descriptor for byteField, keyed by _fidByteField (7).
    private static final RogField<Child1, java.lang.Byte> _idxByteField = new RogField<Child1, java.lang.Byte>(_fidByteField, "byteField", Child1.class, "byteField", java.lang.Byte.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.lang.Byte value)
        {
            // Null clears instead of unboxing.
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final java.lang.Byte getValue(Child1 node)
        {
            // Never null; an unset field reads as 0.
            return node.getByteField();
        }
    };

    // Descriptor for shortField, keyed by _fidShortField (8).
    private static final RogField<Child1, java.lang.Short> _idxShortField = new RogField<Child1, java.lang.Short>(_fidShortField, "shortField", Child1.class, "shortField", java.lang.Short.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.lang.Short value)
        {
            // Null clears; a non-null Short is unboxed for the setter.
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final java.lang.Short getValue(Child1 node)
        {
            return node.getShortField();
        }
    };

    // Descriptor for intField, keyed by _fidIntField (9).
    private static final RogField<Child1, java.lang.Integer> _idxIntField = new RogField<Child1, java.lang.Integer>(_fidIntField, "intField", Child1.class, "intField", java.lang.Integer.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.lang.Integer value)
        {
            // Null clears, avoiding an unboxing NullPointerException.
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final java.lang.Integer getValue(Child1 node)
        {
            // Returns a boxed int, 0 when unset.
            return node.getIntField();
        }
    };

    // Descriptor for longField, keyed by _fidLongField (10).
    private static final RogField<Child1, java.lang.Long> _idxLongField = new RogField<Child1, java.lang.Long>(_fidLongField, "longField", Child1.class, "longField", java.lang.Long.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.lang.Long value)
        {
            // Null clears; otherwise the value is unboxed.
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final java.lang.Long getValue(Child1 node)
        {
            return node.getLongField();
        }
    };

    // Descriptor for floatField, keyed by _fidFloatField (11).
    private static final RogField<Child1, java.lang.Float> _idxFloatField = new RogField<Child1, java.lang.Float>(_fidFloatField, "floatField", Child1.class, "floatField", java.lang.Float.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.lang.Float value)
        {
            // Null clears; otherwise the value is unboxed.
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final java.lang.Float getValue(Child1 node)
        {
            return node.getFloatField();
        }
    };

    // Descriptor for doubleField, keyed by _fidDoubleField (12).
    private static final RogField<Child1, java.lang.Double> _idxDoubleField = new RogField<Child1, java.lang.Double>(_fidDoubleField, "doubleField", Child1.class, "doubleField", java.lang.Double.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.lang.Double value)
        {
            // Null clears; otherwise the value is unboxed.
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final java.lang.Double getValue(Child1 node)
        {
            return node.getDoubleField();
        }
    };

    // Descriptor for dateField, keyed by _fidDateField (13).
    private static final RogField<Child1, java.util.Date> _idxDateField = new RogField<Child1, java.util.Date>(_fidDateField, "dateField", Child1.class, "dateField", java.util.Date.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.util.Date value)
        {
            // Null clears directly rather than going through setDateField(null), so no change is
            // recorded.
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final java.util.Date getValue(Child1 node)
        {
            return node.getDateField();
        }
    };

    // Descriptor for charField, keyed by _fidCharField (14).
    private static final RogField<Child1, java.lang.Character> _idxCharField = new RogField<Child1, java.lang.Character>(_fidCharField, "charField", Child1.class, "charField", java.lang.Character.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.lang.Character value)
        {
            // Null clears; a non-null Character is unboxed.
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final java.lang.Character getValue(Child1 node)
        {
            return node.getCharField();
        }
    };

    // Descriptor for currencyField, keyed by _fidCurrencyField (15).
    private static final RogField<Child1, java.util.Currency> _idxCurrencyField = new RogField<Child1, java.util.Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField", java.util.Currency.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.util.Currency value)
        {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final java.util.Currency getValue(Child1 node)
        {
            return node.getCurrencyField();
        }
    };

    // Descriptor for stringField, keyed by _fidStringField (25).
    private static final RogField<Child1, java.lang.String> _idxStringField = new RogField<Child1, java.lang.String>(_fidStringField, "stringField", Child1.class, "stringField", java.lang.String.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.lang.String value)
        {
            // Null clears without recording; non-null goes through the equals-based setter.
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final java.lang.String getValue(Child1 node)
        {
            return node.getStringField();
        }
    };

    // Descriptor for pooledStringField, keyed by _fidPooledStringField (26).
    private static final RogField<Child1, java.lang.String> _idxPooledStringField = new RogField<Child1, java.lang.String>(_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", java.lang.String.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.lang.String value)
        {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        @Override
        public final java.lang.String getValue(Child1 node)
        {
            return node.getPooledStringField();
        }
    };

    // Descriptor for the single Child2 field, keyed by _fidChild2Field (31); the array fields have
    // no descriptor.
    private static final RogField<Child1, Child2> _idxChild2Field = new RogField<Child1, Child2>(_fidChild2Field, "child2Field", Child1.class, "child2Field", Child2.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Child2 value)
        {
            // Null clears the reference only; the old child keeps its contents.
            if (value == null) {
                node.clearChild2Field();
            } else {
                node.setChild2Field(value);
            }
        }

        @Override
        public final Child2 getValue(Child1 node)
        {
            return node.getChild2Field();
        }
    };

    // Descriptor for the single Child3 field, keyed by _fidChild3Field (33).
    private static final RogField<Child1, Child3> _idxChild3Field = new RogField<Child1, Child3>(_fidChild3Field, "child3Field", Child1.class, "child3Field", Child3.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, Child3 value)
        {
            if (value == null) {
                node.clearChild3Field();
            } else {
                node.setChild3Field(value);
            }
        }

        @Override
        public final Child3 getValue(Child1 node)
        {
            return node.getChild3Field();
        }
    };

    // Descriptor for the key field, keyed by _fidXRogStrKeyField (35).
    private static final RogField<Child1, java.lang.String> _idxXRogStrKeyField = new RogField<Child1, java.lang.String>(_fidXRogStrKeyField, "xRogStrKeyField", Child1.class, "xRogStrKeyField", java.lang.String.class, null)
    {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 node, java.lang.String value)
        {
            if (value == null) {
                node.clearXRogStrKeyField();
            } else {
                node.setXRogStrKeyField(value);
            }
        }

        @Override
        public final java.lang.String getValue(Child1 node)
        {
            return node.getXRogStrKeyField();
        }
    };

    static {
        // Static initializers run in textual order, so this block must stay after the descriptor
        // declarations; placed earlier it would add nulls. The order of the adds sets the list
        // order.
        fields.add(_idxEnumField);
        fields.add(_idxEnumWithZeroField);
        fields.add(_idxBooleanField);
        fields.add(_idxByteField);
        fields.add(_idxShortField);
        fields.add(_idxIntField);
        fields.add(_idxLongField);
        fields.add(_idxFloatField);
        fields.add(_idxDoubleField);
        fields.add(_idxDateField);
        fields.add(_idxCharField);
        fields.add(_idxCurrencyField);
        fields.add(_idxStringField);
        fields.add(_idxPooledStringField);
        fields.add(_idxChild2Field);
        fields.add(_idxChild3Field);
        fields.add(_idxXRogStrKeyField);
    }

    @Override
    public final String toString()
    {
        // Built per call, since SimpleDateFormat is not thread-safe; dates print in GMT like
        // toJsonString's.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // The base node's text comes first, then the fields inside braces.
        builder.append(super.toString()).append(" {");
        // The counter puts a comma before every entry but the first. Example: with only intField
        // set to 5 and the arrays null, the text begins " {IntField=5,EnumArrayField=null".
        int c = 0;
        // Scalar fields appear only when their presence bit is set.
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasEnumWithZeroField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            // Formats the date in GMT, or prints "null" if the slot is null despite the bit.
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Array fields are printed unconditionally; Arrays.toString prints "null" for an absent
        // array.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        // The child is printed through its own toString, so nested output can be long.
        if (hasChild2Field()) {
            builder.append(0 == c++ ? "" : ",").append("Child2Field=").append(getChild2Field());
        }
        // Each Child2 element is printed with its own toString.
        builder.append(0 == c++ ? "" : ",").append("Child2ArrayField=").append(Arrays.toString(getChild2ArrayField()));
        if (hasChild3Field()) {
            builder.append(0 == c++ ? "" : ",").append("Child3Field=").append(getChild3Field());
        }
        builder.append(0 == c++ ? "" : ",").append("Child3ArrayField=").append(Arrays.toString(getChild3ArrayField()));
        if (hasXRogStrKeyField()) {
            builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
        }
        // Closes the brace opened after the base text.
        builder.append("}");
        return builder.toString();
    }
}
