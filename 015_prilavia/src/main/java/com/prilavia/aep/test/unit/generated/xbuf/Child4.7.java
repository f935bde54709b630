package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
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
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 107, ofid = -3, vfid = -3)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "xRogLongKeyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child1Field", "child2Field", "child2ArrayField"})
public final class Child4 extends RogContainerNode implements IChild4, IXbufDesyncer, IRogJsonizable {

    /**
     * Listener for iterated value notifications for Child2ArrayField collection field.
     */
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChild2ArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
        // Called for each element produced by the iterator from getChild2ArrayFieldIterator(); an
        // element that was desynced while being iterated gives up its reference here.
        @Override
        public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
            if(wasDesyncd)
                value.dispose();
        }
    };

    // add all the fields (including inherited fields) of this generated node class to the base class
    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 17);

    // packet backing the node
    private PktPacket _packet;

    // container that refs the backing packet
    private XbufFieldContainer _container;

    // the top-level node's per-type max late field value to sync
    private int _lateSyncBoundary;

    // first inherited fields, then the child fields... then the grandchild fields, ...
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableEnumField<Enumeration> _fldEnumField;
    private final com.prilavia.xbuf.XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldXRogLongKeyField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
    private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
    private final com.prilavia.xbuf.XbufVariableByteListField _fldByteArrayField;
    private final com.prilavia.xbuf.XbufVariableShortListField _fldShortArrayField;
    private final com.prilavia.xbuf.XbufVariableIntListField _fldIntArrayField;
    private final com.prilavia.xbuf.XbufVariableLongListField _fldLongArrayField;
    private final com.prilavia.xbuf.XbufFloatListField _fldFloatArrayField;
    private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldStringField;
    private final com.prilavia.xbuf.XbufStringField _fldPooledStringField;
    private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;
    private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
    private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;
    private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChild2Field;
    private final Child2.ListField _fldChild2ArrayField;

    private boolean _isDirty;

    /* 
     * Optimization hints; when bit 1 is set, sync() delegates straight to the container.
     */
    private static int _optimizationHints;

    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;

    /**
     * Sets field: list of Child2
     *
     * @param val The new collection, or null to clear/desync the field.
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(Child2[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");

        // The existing elements are disposed before the list is cleared, so each element the list
        // held gives up one reference; an element also present in val is disposed here and then
        // re-added, so callers lending the same nodes must have acquired them first.
        XIterator<Child2> existing = (XIterator)_fldChild2ArrayField.getValueIterator(true);
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if(v != null)
                    v.dispose();
            }
        }

        // The update is recorded with the old array only when a different array is passed;
        // assigning the same array reference records nothing but still rebuilds the list.
        if(val != getChild2ArrayField())
            recordFieldUpdate(35L, getChild2ArrayField());

        // Null entries in val are skipped, so the stored list may be shorter than val; a null val
        // leaves the field cleared.
        _fldChild2ArrayField.clearValue();
        if(val != null) {
            for(int i=0; i<val.length; i++)
                if(val[i] != null)
                    _fldChild2ArrayField.addValue(val[i]);
        }
        this._isDirty =true;
    }

    /**
     * Sets field: list of Child2
     *
     * @param val The collection to copy from, or null to clear/desync the field.
     * @param acquire Whether to acquire referenced nodes before copying into
     *                the list.
     */
    private final void setChild2ArrayFieldFrom(XIterator<Child2> val, boolean acquire) {
        if(this.readOnly) throw new IllegalStateException("node is read only");

        // As in the array setter, the current elements are disposed before the list is replaced.
        XIterator<Child2> existing = (XIterator)_fldChild2ArrayField.getValueIterator(true);
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if(v != null)
                    v.dispose();
            }
        }

        // Unlike the array setter, the update is recorded on every call, even when the same
        // contents are copied in.
        recordFieldUpdate(35L, getChild2ArrayField());
        _fldChild2ArrayField.clearValue();
        // toFirst() rewinds the source iterator, so a partly consumed iterator is still copied
        // from its first element.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Child2 v = val.next();
                if(v != null) {
                    // With acquire set, each copied node gains a reference to balance the one this
                    // list gives up later when it disposes it; null entries are skipped and not
                    // acquired.
                    if(acquire)
                        v.acquire();
                    _fldChild2ArrayField.addValue(v);
                }
            }
        }
        this._isDirty =true;
    }

    /**
     * Sets field: list of Child2
     *
     * @param val The collection to copy from, or null to clear field.
     */
    @Override
    @JsonIgnore
    public final void setChild2ArrayFieldFrom(XIterator<Child2> val) {
        setChild2ArrayFieldFrom(val, false);
    }

    /**
     * Sets field: list of Child2, acquiring the referenced nodes.
     *
     * @param val The collection to copy from, or null to clear field.
     */
    @Override
    @JsonIgnore
    public final void lendChild2ArrayFieldFrom(XIterator<Child2> val) {
        setChild2ArrayFieldFrom(val, true);
    }



    /**
     * Lends field: list of Child2
     *
     * @param val The new collection, or null to clear/desync the field. Referenced nodes are acquired.
     */
    @Override
    public final void lendChild2ArrayField(Child2[] val) {
        // Acquiring happens before the setter runs, so a node that is already in the list survives
        // the dispose pass in setChild2ArrayField.
        if(val != null) {
            for(int i=0; i<val.length; i++)
                if(val[i] != null)
                    val[i].acquire();
        }
        setChild2ArrayField(val);
    }



    /**
     * Adds to field: list of Child2
     *
     * @param val The new value to append.
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void addChild2ArrayField(Child2 val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // Null is ignored, so the list never holds a null element through this path and no update
        // is recorded.
        if(val == null) return;
        recordFieldUpdate(35L, getChild2ArrayField());
        _fldChild2ArrayField.addValue(val);

        this._isDirty =true;
    }

    /**
     * Adds to field: list of Child2
     *
     * @param val The new value to append. Acquires a reference.
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(Child2 val) {
        // The value is added before it is acquired; a null val is ignored by both steps.
        addChild2ArrayField(val);
        if(val != null) {
            val.acquire();
        }
    }






    /**
     * @return field: list of Child2
     */
    @Override
    @JsonProperty("child2ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChild2ArrayField() {
        // Returns null rather than an empty array when the field has never been set, so JSON
        // output leaves the field out under NON_EMPTY.
        if(this._fldChild2ArrayField.getValuesOrNullIfNotSet() != null)
            return (Child2[])this._fldChild2ArrayField.getValuesAsArray();
        return null;
    }

    /**
     * @return field: list of Child2, or an empty array if not set
     */
    @Override
    public final Child2[] getChild2ArrayFieldEmptyIfNull() {
        Child2[] val = getChild2ArrayField();
        // When the field is unset, the list's own array form is returned in place of null.
        return val != null ? val : (Child2[])this._fldChild2ArrayField.getValuesAsArray();
    }

    
    /**
     * @return A new iterator over the elements.
     */
    @Override
    public final XIterator<Child2> getChild2ArrayFieldIterator() {
        return (XIterator)_fldChild2ArrayField.getValueIterator(false, _ivnrChild2ArrayField);
    }

/**
     * @return field: list of Child2, with each element acquired
     */
    @Override
    public final Child2[] takeChild2ArrayField() {
        // Each non-null element gains a reference, so the caller owns one reference per element
        // and must dispose it.
        Child2[] val = getChild2ArrayField();
        if(val != null) {
            for(int i=0; i<val.length; i++)
                if(val[i] != null)
                    val[i].acquire();
        }
        return val;
    }


    /**
     * Clears field: list of Child2, disposing the current elements
     */
    @Override
    public final void clearChild2ArrayField() {
        // Elements are disposed before the list is cleared, matching the setters; unlike them,
        // there is no read-only check and no field update is recorded.
        XIterator<Child2> iterator = (XIterator)_fldChild2ArrayField.getValueIterator(true);
        if(iterator != null && iterator.hasNext()) {
            while(iterator.hasNext()) {
                Child2 v = iterator.next();
                if(v != null)
                    v.dispose();
            }
        }
        _fldChild2ArrayField.clearValue();
        this._isDirty =true;
    }

    /**
     * @return True if in-memory version is different from the version in the packet.
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    public final static XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[] {
            XbufVariableShortField.create( (short) 1, "XRogType"),
            XbufVariableEnumField.create( (short) 17, "EnumField", _adpEnumField),
            XbufVariableEnumField.create( (short) 19, "EnumWithZeroField", _adpEnumWithZeroField),
            XbufVariableBooleanField.create( (short) 21, "BooleanField"),
            XbufVariableByteField.create( (short) 23, "ByteField"),
            XbufVariableShortField.create( (short) 25, "ShortField"),
            XbufVariableIntField.create( (short) 27, "IntField"),
            XbufVariableLongField.create( (short) 29, "LongField"),
            XbufFloatField.create( (short) 31, "FloatField", false),
            XbufDoubleField.create( (short) 33, "DoubleField", false),
            XbufVariableDateField.create( (short) 43, "DateField"),
            XbufVariableCharField.create( (short) 45, "CharField"),
            XbufCurrencyField.create( (short) 47, "CurrencyField", false),
            XbufVariableLongField.create( (short) 32767, "XRogLongKeyField"),
            XbufVariableEnumListField.create( (short) 18, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore),
            XbufVariableEnumListField.create( (short) 20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField, false, XbufField.NullValueCheckPolicy.Ignore),
            XbufVariableBooleanListField.create( (short) 22, "BooleanArrayField"),
            XbufVariableByteListField.create( (short) 24, "ByteArrayField"),
            XbufVariableShortListField.create( (short) 26, "ShortArrayField"),
            XbufVariableIntListField.create( (short) 28, "IntArrayField"),
            XbufVariableLongListField.create( (short) 30, "LongArrayField"),
            XbufFloatListField.create( (short) 32, "FloatArrayField"),
            XbufDoubleListField.create( (short) 34, "DoubleArrayField"),
            XbufStringField.create( (short) 35, "StringField"),
            XbufStringField.create( (short) 32733, "PooledStringField"),
            XbufStringListField.create( (short) 36, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw),
            XbufVariableDateListField.create( (short) 44, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw),
            XbufVariableCharListField.create( (short) 46, "CharArrayField"),
            XbufCurrencyListField.create( (short) 48, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw),
            Child2.Field.create( (short) 39, "Child2Field"),
            Child2.ListField.create( (short) 40, "Child2ArrayField")
        };

        // The schema is built from the static name and id maps, so it must only be created after
        // those maps are filled.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes the message into a newly allocated byte array.
     *
     * @return The newly allocated byte array.
     */
    public final byte[] serializeToByteArray() {
        // sync the packet
        sync();

        // create the byte array
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The array is sized to the synced body length, so it holds exactly the serialized bytes
        // with no spare room.
        final byte[] byteArray = new byte[bodyBuffer.getLength()];

        // copy the packet
        bodyBuffer.getTo(0, byteArray, 0, byteArray.length);

        // return the byte array
        return byteArray;
    }

    /**
     * Serializes the message into a newly allocated ByteBuffer.
     *
     * @return The newly allocated ByteBuffer.
     */
    public final ByteBuffer serializeToByteBuffer() {
        // sync the packet
        sync();

        // create the byte buffer
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The buffer is allocated without a backing packet, and its capacity equals the body
        // length, so the whole body is copied.
        final ByteBuffer byteBuffer = ByteBuffer.allocate(bodyBuffer.getLength());

        // copy the packet
        bodyBuffer.getTo(0, byteBuffer, byteBuffer.capacity());

        // return the byte buffer
        return byteBuffer;
    }

    /**
     * Serializes the message into a new IOBuffer.
     * 
     * @param useNative Whether to use native memory.
     * @return The newly allocated IOBuffer.
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();

        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The IOBuffer is sized to the body length read after sync(), so it holds the full
        // serialized form.
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);

        // copy the packet
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
    
        return ioBuffer;
    }

    /**
     * Serializes the message into a packet.
     *
     * @return The PktPacket that represents the message.
     */
    public final PktPacket serializeToPacket() {
        // sync the packet
        sync();

        // acquire a ref and return
        _packet.acquire();
        // The caller receives an extra reference to the backing packet and must dispose it; the
        // node keeps its own.
        return _packet;
    }

    /**
     * Deserializes from a byte[].
     *
     * @param array The byte array to deserialize from.
     * @return This instance of the message for chaining.
     */
    @Override
    public final Child4 deserializeFromByteArray(byte[] array) {
        try {
            // Field references are cleared and the container reset before the new bytes are read,
            // so no value from the previous content survives.
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(array, 0,  array.length);
            // The node matches the packet it was just read from, so it is clean until a setter
            // runs.
            this._isDirty =false;
            return this;
        } catch (Exception exception) {
            // Any failure is rethrown unchecked, and the node may be left partly reset.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Deserializes the message from a bytebuffer. Leaves the position of the buffer unchanged.
     *
     * @param buffer The bytebuffer to deserialize from.
     * @return This instance of the message for chaining.
     */
    @Override
    public final Child4 deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark is restored in the finally block, so the caller's position is unchanged whether
        // or not parsing succeeds; deserialize consumes remaining() bytes from the current
        // position.
        buffer.mark();
        try {
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(buffer, buffer.remaining());
            this._isDirty =false;
            return this;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        } finally {
            buffer.reset();
        }
    }

    /**
     * Deserializes from a PktPacket.
     *
     * @param packet The packet to deserialize from. <b>WILL BE DISPOSED!</b>
     * @return This instance of the message for chaining.
     */
    @Override
    public final Child4 deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            this._container.reset();
            // The body bytes are copied into this node's own packet, which is why the source
            // packet can be disposed afterwards.
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0,  packet.getBody().getBuffer().getLength());
            this._isDirty =false;
            return this;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        } finally {
            // The passed packet is disposed even when deserialization fails, so the caller must
            // not use it after this call.
            packet.dispose();
        }
    }

    /**
     * Synchronizes the packets backing this message.
     */
    public final void sync() {
    	// shortcut optimization
        if ((Child4._optimizationHints & 0x01) == 0x01) {
            this._container.sync();
            return;
        }

        // A clean node returns without touching the container, so syncPrepare() and syncDone() are
        // only paired when there is something to write.
        if(! this._isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // An all-fields boundary of Integer.MAX_VALUE writes nothing, but the finally block
            // still runs, so syncDone() is called and the dirty flag is cleared.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;

            boolean[] hasValues = this._container.getHasValues();

            
            // Each field is written only when its ordinal is at or above the late sync boundary
            // and the container marks it as having a value; a boundary of 0 writes every set
            // field. Each sync returns the bytes written, which advances pos so the next field
            // lands right after it.
            if( 0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            if( 1 >= _lateSyncBoundary && hasValues[_fldEnumField.index])
                pos += _fldEnumField.sync(buffer, pos);
            if( 2 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroField.index])
                pos += _fldEnumWithZeroField.sync(buffer, pos);
            if( 3 >= _lateSyncBoundary && hasValues[_fldBooleanField.index])
                pos += _fldBooleanField.sync(buffer, pos);
            if( 4 >= _lateSyncBoundary && hasValues[_fldByteField.index])
                pos += _fldByteField.sync(buffer, pos);
            if( 5 >= _lateSyncBoundary && hasValues[_fldShortField.index])
                pos += _fldShortField.sync(buffer, pos);
            if( 6 >= _lateSyncBoundary && hasValues[_fldIntField.index])
                pos += _fldIntField.sync(buffer, pos);
            if( 7 >= _lateSyncBoundary && hasValues[_fldLongField.index])
                pos += _fldLongField.sync(buffer, pos);
            if( 8 >= _lateSyncBoundary && hasValues[_fldFloatField.index])
                pos += _fldFloatField.sync(buffer, pos);
            if( 9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index])
                pos += _fldDoubleField.sync(buffer, pos);
            if( 10 >= _lateSyncBoundary && hasValues[_fldDateField.index])
                pos += _fldDateField.sync(buffer, pos);
            if( 11 >= _lateSyncBoundary && hasValues[_fldCharField.index])
                pos += _fldCharField.sync(buffer, pos);
            if( 12 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index])
                pos += _fldCurrencyField.sync(buffer, pos);
            if( 13 >= _lateSyncBoundary && hasValues[_fldXRogLongKeyField.index])
                pos += _fldXRogLongKeyField.sync(buffer, pos);
            if( 14 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index])
                pos += _fldEnumArrayField.sync(buffer, pos);
            if( 15 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index])
                pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
            if( 16 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index])
                pos += _fldBooleanArrayField.sync(buffer, pos);
            if( 17 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index])
                pos += _fldByteArrayField.sync(buffer, pos);
            if( 18 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index])
                pos += _fldShortArrayField.sync(buffer, pos);
            if( 19 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index])
                pos += _fldIntArrayField.sync(buffer, pos);
            if( 20 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index])
                pos += _fldLongArrayField.sync(buffer, pos);
            if( 21 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index])
                pos += _fldFloatArrayField.sync(buffer, pos);
            if( 22 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index])
                pos += _fldDoubleArrayField.sync(buffer, pos);
            if( 23 >= _lateSyncBoundary && hasValues[_fldStringField.index])
                pos += _fldStringField.sync(buffer, pos);
            if( 24 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index])
                pos += _fldPooledStringField.sync(buffer, pos);
            if( 25 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index])
                pos += _fldStringArrayField.sync(buffer, pos);
            if( 26 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index])
                pos += _fldDateArrayField.sync(buffer, pos);
            if( 27 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index])
                pos += _fldCharArrayField.sync(buffer, pos);
            if( 28 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index])
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            // Ordinal 29 is not tested here, so the boundary check jumps from 28 to 30 and the
            // embedded Child2 field is gated by 30.
            if( 30 >= _lateSyncBoundary && hasValues[_fldChild2Field.index])
                pos += _fldChild2Field.sync(buffer, pos);
            if( 31 >= _lateSyncBoundary && hasValues[_fldChild2ArrayField.index])
                pos += _fldChild2ArrayField.sync(buffer, pos);
        } finally {
            // Runs even when a field sync throws, so the container always leaves its prepared
            // state and the node is marked clean afterwards.
            this._container.syncDone();
            this._isDirty =false;
        }
    }

    /**
     * @return True if the backing packet belongs to a pool.
     */
    protected final boolean isPooled() {
        // A node with no packet yet counts as not pooled.
        return _packet != null && _packet.getPool() != null;
    }
}
