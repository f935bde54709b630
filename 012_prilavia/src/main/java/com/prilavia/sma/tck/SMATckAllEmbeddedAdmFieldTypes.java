package com.prilavia.sma.tck;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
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
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Class representing an instance of AllEmbeddedAdmFieldTypes.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:25 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SMATckFactory.class, vfid = -1000, ofid = -1000, typeId = 103)
@JsonPropertyOrder({ "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField" })
public final class SMATckAllEmbeddedAdmFieldTypes implements IXbufDesyncer, UtlPool.Item<SMATckAllEmbeddedAdmFieldTypes>, ISMATckAllEmbeddedAdmFieldTypes {

    /**
     * Constructor.
     */
    public SMATckAllEmbeddedAdmFieldTypes() {
        this(initialBackingBufferSize);
    }

    /**
     * Constructor.
     *
     * @param initialBackingBufferSize
     *            The initial size to create the backing buffer.
     */
    public SMATckAllEmbeddedAdmFieldTypes(int initialBackingBufferSize) {
        // Each field is looked up by name in this instance's schema. The casts must match the
        // types that createSchema places at those names, or construction fails with
        // ClassCastException.
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldEnumWithZeroField = _schema.variableLengthEnumField("EnumWithZeroField", EnumerationWithZero.class);
        _fldBooleanField = (XbufVariableBooleanField) _schema.field("BooleanField");
        _fldByteField = (XbufVariableByteField) _schema.field("ByteField");
        _fldShortField = (XbufVariableShortField) _schema.field("ShortField");
        _fldIntField = (XbufVariableIntField) _schema.field("IntField");
        _fldLongField = (XbufVariableLongField) _schema.field("LongField");
        _fldFloatField = (XbufFloatField) _schema.field("FloatField");
        _fldDoubleField = (XbufDoubleField) _schema.field("DoubleField");
        _fldDateField = (XbufVariableDateField) _schema.field("DateField");
        _fldCharField = (XbufVariableCharField) _schema.field("CharField");
        _fldCurrencyField = (XbufCurrencyField) _schema.field("CurrencyField");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField", EnumerationWithZero.class);
        _fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field("BooleanArrayField");
        _fldByteArrayField = (XbufVariableByteListField) _schema.field("ByteArrayField");
        _fldShortArrayField = (XbufVariableShortListField) _schema.field("ShortArrayField");
        _fldIntArrayField = (XbufVariableIntListField) _schema.field("IntArrayField");
        _fldLongArrayField = (XbufVariableLongListField) _schema.field("LongArrayField");
        _fldFloatArrayField = (XbufFloatListField) _schema.field("FloatArrayField");
        _fldDoubleArrayField = (XbufDoubleListField) _schema.field("DoubleArrayField");
        _fldStringField = (XbufStringField) _schema.field("StringField");
        _fldPooledStringField = (XbufStringField) _schema.field("PooledStringField");
        _fldStringArrayField = (XbufStringListField) _schema.field("StringArrayField");
        _fldDateArrayField = (XbufVariableDateListField) _schema.field("DateArrayField");
        _fldCharArrayField = (XbufVariableCharListField) _schema.field("CharArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField) _schema.field("CurrencyArrayField");
        _fieldBitmask = new long[1];
        // Setting this flag locks setFieldInterest and optimizeFor for the rest of the class's
        // life. The flag is static and volatile, so other threads see it.
        _objectInstantiated = true;
        // A reference tracker is created only when tracking is enabled for this class. The acquire
        // and dispose hooks check for null.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // The interest mask is handed to the schema here, which is why it must be fixed before the
        // first instance. The desyncer is this object, so container desyncs come back into
        // desync(PktBuffer, int, boolean).
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // This is read once from the container and reused by every sync to decide which fields
        // sync writes itself.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
    * Creates a new instance of SMATckAllEmbeddedAdmFieldTypes.
    *
    * @return the newly created SMATckAllEmbeddedAdmFieldTypes object.
    */
    public static SMATckAllEmbeddedAdmFieldTypes create() {
        // The pool either reuses a returned instance or builds a new one with the default buffer
        // size. undispose then gives the caller the single initial ownership, which a later
        // dispose releases.
        return _entityPool.get(null).undispose();
    }

    /**
    * Creates a new instance of SMATckAllEmbeddedAdmFieldTypes from a serialized Xbuf field container.
    *
    * @return the newly created SMATckAllEmbeddedAdmFieldTypes object.
    * @param serializedContainer
    *                    The serialized Xbuf field container to create the field from.
    * @param desyncPolicy
    *                    The desyncPolicy in effect when this method is invoked.
    */
    public static SMATckAllEmbeddedAdmFieldTypes createFromSerializedXbufContainer(final byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        SMATckAllEmbeddedAdmFieldTypes entity = create();
        // Just copy container to backing buffer and force a desync now
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    /**
    * Creates a new instance of SMATckAllEmbeddedAdmFieldTypes from a serialized Xbuf field container.
    *
    * @return the newly created SMATckAllEmbeddedAdmFieldTypes object.
    * @param serializedContainer
    *                    The serialized Xbuf field container to create the field from.
    */
    public static SMATckAllEmbeddedAdmFieldTypes createFromSerializedXbufContainer(final byte[] serializedContainer) {
        // Default desync policy for this method is just to copy
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    /**
    * Creates a new instance of SMATckAllEmbeddedAdmFieldTypes from a serialized Xbuf field container.
    *
    * @return the newly created SMATckAllEmbeddedAdmFieldTypes object.
    * @param serializedContainer
    *                    The serialized Xbuf field container to create the field from.
    * @param desyncPolicy
    *                    The desyncPolicy in effect when this method is invoked.
    */
    public static SMATckAllEmbeddedAdmFieldTypes createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    /**
    * Creates a new instance of SMATckAllEmbeddedAdmFieldTypes from a serialized Xbuf field container.
    *
    * @return the newly created SMATckAllEmbeddedAdmFieldTypes object.
    * @param serializedContainer
    *                    The serialized Xbuf field container to create the field from.
    */
    public static SMATckAllEmbeddedAdmFieldTypes createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    

    /**
    * Sets the default desync policy for deserialized field access for all instances of this type.
    *
    * @param val the desync policy to set.
    */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
    * Returns the default desync policy for deserialized field access for all instances of this type that doesn't explicitly set one.
    */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
    * Sets the fields of interest for all SMATckAllEmbeddedAdmFieldTypes instances. This method must be called before any instances
    * of this class are created.
    */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Once any instance exists, its schema has already captured the interest mask passed in
        // the constructor. A later change could not reach existing containers, so it is refused.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // The mask is rebuilt from scratch on each call, so fields named in an earlier call but
        // absent now drop out. An empty list leaves only XRogType set. A null list throws
        // NullPointerException at the first contains.
        _fieldInterestBitmask = new long[1];
        // XRogType's bit is set regardless of the requested ids, so desync always decodes it.
        _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.XRogTypeBitmaskLocations[0]; // Presence flag we never skip
        // The cast to int matters. With a short argument, contains would box to Short, which never
        // equals the Integer elements of the list, so the field would never match.
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.EnumFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.EnumFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.BooleanFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.BooleanFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.ByteFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.ByteFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.ShortFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.ShortFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.IntFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.IntFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.LongFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.LongFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.FloatFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.FloatFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.DoubleFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.DoubleFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.DateFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.DateFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.CharFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.CharFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.EnumArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.EnumArrayFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroArrayFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.BooleanArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.BooleanArrayFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.ByteArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.ByteArrayFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.ShortArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.ShortArrayFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.IntArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.IntArrayFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.LongArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.LongArrayFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.FloatArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.FloatArrayFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.DoubleArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.DoubleArrayFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.StringFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.StringFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.PooledStringFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.PooledStringFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.StringArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.StringArrayFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.DateArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.DateArrayFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.CharArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.CharArrayFieldBitmaskLocations[0];
        }
        if (fieldIds.contains((int) SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyArrayFieldFieldId)) {
            _fieldInterestBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyArrayFieldBitmaskLocations[0];
        }
    }

    // ---------------------------------------------------------
    // Content management
    // ---------------------------------------------------------

    // Used by the framework do not directly call this method
    private final void clearFieldReferences() {
    }

    /**
    * Clear all fields
    */
    public final void clearContent() {
        clearXRogType();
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
    }

    /**
    * Synchronizes the field bitmask with the presence of the fields. This should only need to ever be used within the framework
    */
    public final void syncFieldBitmask() {
        // Only scalar and string fields are mirrored into the bitmask. Each present field sets its
        // bit and each absent field clears it, so stale bits do not survive.
        if (hasXRogType()) {
            _fieldBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.XRogTypeBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~SMATckAllEmbeddedAdmFieldTypes_Field.XRogTypeBitmaskLocations[0]);
        }

        if (hasBooleanField()) {
            _fieldBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.BooleanFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~SMATckAllEmbeddedAdmFieldTypes_Field.BooleanFieldBitmaskLocations[0]);
        }

        if (hasByteField()) {
            _fieldBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.ByteFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~SMATckAllEmbeddedAdmFieldTypes_Field.ByteFieldBitmaskLocations[0]);
        }

        if (hasShortField()) {
            _fieldBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.ShortFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~SMATckAllEmbeddedAdmFieldTypes_Field.ShortFieldBitmaskLocations[0]);
        }

        if (hasIntField()) {
            _fieldBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.IntFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~SMATckAllEmbeddedAdmFieldTypes_Field.IntFieldBitmaskLocations[0]);
        }

        if (hasLongField()) {
            _fieldBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.LongFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~SMATckAllEmbeddedAdmFieldTypes_Field.LongFieldBitmaskLocations[0]);
        }

        if (hasFloatField()) {
            _fieldBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.FloatFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~SMATckAllEmbeddedAdmFieldTypes_Field.FloatFieldBitmaskLocations[0]);
        }

        if (hasDoubleField()) {
            _fieldBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.DoubleFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~SMATckAllEmbeddedAdmFieldTypes_Field.DoubleFieldBitmaskLocations[0]);
        }

        if (hasDateField()) {
            _fieldBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.DateFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~SMATckAllEmbeddedAdmFieldTypes_Field.DateFieldBitmaskLocations[0]);
        }

        if (hasCharField()) {
            _fieldBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.CharFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~SMATckAllEmbeddedAdmFieldTypes_Field.CharFieldBitmaskLocations[0]);
        }

        if (hasCurrencyField()) {
            _fieldBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyFieldBitmaskLocations[0]);
        }

        if (hasStringField()) {
            _fieldBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.StringFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~SMATckAllEmbeddedAdmFieldTypes_Field.StringFieldBitmaskLocations[0]);
        }

        if (hasPooledStringField()) {
            _fieldBitmask[0] |= SMATckAllEmbeddedAdmFieldTypes_Field.PooledStringFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~SMATckAllEmbeddedAdmFieldTypes_Field.PooledStringFieldBitmaskLocations[0]);
        }

    }

    /**
    * Clears all fields not set in the field bitmask. This should only need to ever be used within the framework.
    */
    public final void desyncFieldBitmask() {
        // Each scalar or string field whose bit is zero in the bitmask is cleared. Fields whose
        // bit is set are left unchanged.
        if ((_fieldBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.XRogTypeBitmaskLocations[0]) == 0) {
            clearXRogType();
        }

        if ((_fieldBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.BooleanFieldBitmaskLocations[0]) == 0) {
            clearBooleanField();
        }

        if ((_fieldBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.ByteFieldBitmaskLocations[0]) == 0) {
            clearByteField();
        }

        if ((_fieldBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.ShortFieldBitmaskLocations[0]) == 0) {
            clearShortField();
        }

        if ((_fieldBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.IntFieldBitmaskLocations[0]) == 0) {
            clearIntField();
        }

        if ((_fieldBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.LongFieldBitmaskLocations[0]) == 0) {
            clearLongField();
        }

        if ((_fieldBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.FloatFieldBitmaskLocations[0]) == 0) {
            clearFloatField();
        }

        if ((_fieldBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.DoubleFieldBitmaskLocations[0]) == 0) {
            clearDoubleField();
        }

        if ((_fieldBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.DateFieldBitmaskLocations[0]) == 0) {
            clearDateField();
        }

        if ((_fieldBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.CharFieldBitmaskLocations[0]) == 0) {
            clearCharField();
        }

        if ((_fieldBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyFieldBitmaskLocations[0]) == 0) {
            clearCurrencyField();
        }

        if ((_fieldBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.StringFieldBitmaskLocations[0]) == 0) {
            clearStringField();
        }

        if ((_fieldBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.PooledStringFieldBitmaskLocations[0]) == 0) {
            clearPooledStringField();
        }

    }

    /**
    * Gets the backing buffer for this instance. Use with care.
    */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
    * Set the optimization hints for all instances of this class. These hints control the way the backing container does
    * lazy deserialization and synchronization and can be logically OR'ed together. Must be called before the first
    * instance of this class is created.
    */
    public static final void optimizeFor(int val) {
        // Hints are read by sync and desync of every instance, so they are fixed before the first
        // instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Set this instance as read only. Once set to read only, it is illegal to call any
     * mutator methods. <b>This is a one way operation - once set to read only, it cannot
     * be unset</b>.
     */
    public final void setAsReadOnly() {
        // Mutators check this flag and throw IllegalStateException afterward. Only init() clears
        // it.
        readOnly = true;
    }
    /**
     * Get whether this instance is set to read only.
     *
     * @see #setAsReadOnly()
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     * Set pre-serialized fields
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        if (buffer.getLength() > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // The ByteBuffer taken here must always be released, which is what the inner finally
            // does even if deserialization throws.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // FrameContainer is set only for this deserialize. The caller's policy is restored
                // in the outer finally, so this instance's policy is unchanged afterward.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit is set to the packet length, so only the packet's bytes are
                    // deserialized, not the whole underlying buffer.
                    bytebuf.limit(buffer.getLength());
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty packet still goes through deserialize, which resets the container and
                // leaves every field without a value.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // ---------------------------------------------------------
    // Field XRogType - i:1
    // ---------------------------------------------------------

    /**
    * Returns the field id of field XRogType.
    */
    public static final int getXRogTypeFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.XRogTypeFieldId;
    }

    /**
    * Sets field XRogType
    * @param val the value to set.
    */
    @JsonProperty("xRogType")
     public final void setXRogType(short val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Setting a value marks the instance dirty, so the next sync rewrites the buffer.
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
    * Get field XRogType. Note that this getter returns the Null value of the field type if no value
    * has been set for the field.
    *
    * @see #hasXRogType
    */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()  {
        // An unset field reads as the type's null value, so callers must use hasXRogType to tell
        // "unset" apart from a stored value.
        return _fldXRogType.getValue();
    }

    /**
     * Sets field XRogType to the provided value. The provided value must be non-null
     *
     * @param val the value to set to the field
     */
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Copying from another field object needs a non-null source. A null source throws instead
        // of clearing the field.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the rawvalue for field XRogType. This value should not be modified.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()  {
        return _fldXRogType;
    }

    /**
     * Get whether field XRogType has a value.
     */
    public final boolean hasXRogType()  {
        return _fldXRogType.hasValue();
     }
    /**
    * Clears the value of field XRogType
    */
    public final void clearXRogType()  {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field EnumField - i:17
    // ---------------------------------------------------------

    /**
    * Returns the field id of field EnumField.
    */
    public static final int getEnumFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.EnumFieldFieldId;
    }

    /**
    * Sets field EnumField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passing null clears the field instead of storing a null constant.
        if (val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets field EnumField to the provided value. The provided value must be non-null
     *
     * @param val the value to set to the field
     */
    @JsonIgnore
    public final void setEnumFieldFrom(final XbufVariableEnumField<Enumeration> val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the rawvalue for field EnumField. This value should not be modified.
     */
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField()  {
        return _fldEnumField;
    }

    /**
    * Get field EnumField. Will return null if no value set and there is no default value for this field.
    */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()  {
        // An unset enum reads as null, not as a default constant.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    /**
     * Get whether field EnumField has a value.
     */
    @Override
    public final boolean hasEnumField()  {
        return _fldEnumField.hasValue();
     }
    /**
    * Clears the value of field EnumField
    */
    @Override
    public final void clearEnumField()  {
        _fldEnumField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field EnumWithZeroField - i:19
    // ---------------------------------------------------------

    /**
    * Returns the field id of field EnumWithZeroField.
    */
    public static final int getEnumWithZeroFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroFieldFieldId;
    }

    /**
    * Sets field EnumWithZeroField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldEnumWithZeroField.setValue(val);
        } else {
            _fldEnumWithZeroField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets field EnumWithZeroField to the provided value. The provided value must be non-null
     *
     * @param val the value to set to the field
     */
    @JsonIgnore
    public final void setEnumWithZeroFieldFrom(final XbufVariableEnumField<EnumerationWithZero> val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEnumWithZeroField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the rawvalue for field EnumWithZeroField. This value should not be modified.
     */
    @JsonIgnore
    public final XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField()  {
        return _fldEnumWithZeroField;
    }

    /**
    * Get field EnumWithZeroField. Will return null if no value set and there is no default value for this field.
    */
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField()  {
        return _fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue() : null;
    }

    /**
     * Get whether field EnumWithZeroField has a value.
     */
    @Override
    public final boolean hasEnumWithZeroField()  {
        return _fldEnumWithZeroField.hasValue();
     }
    /**
    * Clears the value of field EnumWithZeroField
    */
    @Override
    public final void clearEnumWithZeroField()  {
        _fldEnumWithZeroField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field BooleanField - i:21
    // ---------------------------------------------------------

    /**
    * Returns the field id of field BooleanField.
    */
    public static final int getBooleanFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.BooleanFieldFieldId;
    }

    /**
    * Sets field BooleanField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("booleanField")
     public final void setBooleanField(boolean val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    /**
    * Get field BooleanField. Note that this getter returns the Null value of the field type if no value
    * has been set for the field.
    *
    * @see #hasBooleanField
    */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField()  {
        return _fldBooleanField.getValue();
    }

    /**
     * Sets field BooleanField to the provided value. The provided value must be non-null
     *
     * @param val the value to set to the field
     */
    @JsonIgnore
    public final void setBooleanFieldFrom(final XbufVariableBooleanField val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the rawvalue for field BooleanField. This value should not be modified.
     */
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField()  {
        return _fldBooleanField;
    }

    /**
     * Get whether field BooleanField has a value.
     */
    @Override
    public final boolean hasBooleanField()  {
        return _fldBooleanField.hasValue();
     }
    /**
    * Clears the value of field BooleanField
    */
    @Override
    public final void clearBooleanField()  {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field ByteField - i:23
    // ---------------------------------------------------------

    /**
    * Returns the field id of field ByteField.
    */
    public static final int getByteFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.ByteFieldFieldId;
    }

    /**
    * Sets field ByteField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("byteField")
     public final void setByteField(byte val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    /**
    * Get field ByteField. Note that this getter returns the Null value of the field type if no value
    * has been set for the field.
    *
    * @see #hasByteField
    */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField()  {
        return _fldByteField.getValue();
    }

    /**
     * Sets field ByteField to the provided value. The provided value must be non-null
     *
     * @param val the value to set to the field
     */
    @JsonIgnore
    public final void setByteFieldFrom(final XbufVariableByteField val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the rawvalue for field ByteField. This value should not be modified.
     */
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField()  {
        return _fldByteField;
    }

    /**
     * Get whether field ByteField has a value.
     */
    @Override
    public final boolean hasByteField()  {
        return _fldByteField.hasValue();
     }
    /**
    * Clears the value of field ByteField
    */
    @Override
    public final void clearByteField()  {
        _fldByteField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field ShortField - i:25
    // ---------------------------------------------------------

    /**
    * Returns the field id of field ShortField.
    */
    public static final int getShortFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.ShortFieldFieldId;
    }

    /**
    * Sets field ShortField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("shortField")
     public final void setShortField(short val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    /**
    * Get field ShortField. Note that this getter returns the Null value of the field type if no value
    * has been set for the field.
    *
    * @see #hasShortField
    */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField()  {
        return _fldShortField.getValue();
    }

    /**
     * Sets field ShortField to the provided value. The provided value must be non-null
     *
     * @param val the value to set to the field
     */
    @JsonIgnore
    public final void setShortFieldFrom(final XbufVariableShortField val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the rawvalue for field ShortField. This value should not be modified.
     */
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField()  {
        return _fldShortField;
    }

    /**
     * Get whether field ShortField has a value.
     */
    @Override
    public final boolean hasShortField()  {
        return _fldShortField.hasValue();
     }
    /**
    * Clears the value of field ShortField
    */
    @Override
    public final void clearShortField()  {
        _fldShortField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field IntField - i:27
    // ---------------------------------------------------------

    /**
    * Returns the field id of field IntField.
    */
    public static final int getIntFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.IntFieldFieldId;
    }

    /**
    * Sets field IntField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("intField")
     public final void setIntField(int val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    /**
    * Get field IntField. Note that this getter returns the Null value of the field type if no value
    * has been set for the field.
    *
    * @see #hasIntField
    */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField()  {
        return _fldIntField.getValue();
    }

    /**
     * Sets field IntField to the provided value. The provided value must be non-null
     *
     * @param val the value to set to the field
     */
    @JsonIgnore
    public final void setIntFieldFrom(final XbufVariableIntField val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the rawvalue for field IntField. This value should not be modified.
     */
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField()  {
        return _fldIntField;
    }

    /**
     * Get whether field IntField has a value.
     */
    @Override
    public final boolean hasIntField()  {
        return _fldIntField.hasValue();
     }
    /**
    * Clears the value of field IntField
    */
    @Override
    public final void clearIntField()  {
        _fldIntField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field LongField - i:29
    // ---------------------------------------------------------

    /**
    * Returns the field id of field LongField.
    */
    public static final int getLongFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.LongFieldFieldId;
    }

    /**
    * Sets field LongField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("longField")
     public final void setLongField(long val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    /**
    * Get field LongField. Note that this getter returns the Null value of the field type if no value
    * has been set for the field.
    *
    * @see #hasLongField
    */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField()  {
        return _fldLongField.getValue();
    }

    /**
     * Sets field LongField to the provided value. The provided value must be non-null
     *
     * @param val the value to set to the field
     */
    @JsonIgnore
    public final void setLongFieldFrom(final XbufVariableLongField val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the rawvalue for field LongField. This value should not be modified.
     */
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField()  {
        return _fldLongField;
    }

    /**
     * Get whether field LongField has a value.
     */
    @Override
    public final boolean hasLongField()  {
        return _fldLongField.hasValue();
     }
    /**
    * Clears the value of field LongField
    */
    @Override
    public final void clearLongField()  {
        _fldLongField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field FloatField - i:31
    // ---------------------------------------------------------

    /**
    * Returns the field id of field FloatField.
    */
    public static final int getFloatFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.FloatFieldFieldId;
    }

    /**
    * Sets field FloatField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("floatField")
     public final void setFloatField(float val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    /**
    * Get field FloatField. Note that this getter returns the Null value of the field type if no value
    * has been set for the field.
    *
    * @see #hasFloatField
    */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField()  {
        return _fldFloatField.getValue();
    }

    /**
     * Sets field FloatField to the provided value. The provided value must be non-null
     *
     * @param val the value to set to the field
     */
    @JsonIgnore
    public final void setFloatFieldFrom(final XbufFloatField val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the rawvalue for field FloatField. This value should not be modified.
     */
    @JsonIgnore
    public final XbufFloatField getFloatFieldField()  {
        return _fldFloatField;
    }

    /**
     * Get whether field FloatField has a value.
     */
    @Override
    public final boolean hasFloatField()  {
        return _fldFloatField.hasValue();
     }
    /**
    * Clears the value of field FloatField
    */
    @Override
    public final void clearFloatField()  {
        _fldFloatField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field DoubleField - i:33
    // ---------------------------------------------------------

    /**
    * Returns the field id of field DoubleField.
    */
    public static final int getDoubleFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.DoubleFieldFieldId;
    }

    /**
    * Sets field DoubleField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("doubleField")
     public final void setDoubleField(double val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    /**
    * Get field DoubleField. Note that this getter returns the Null value of the field type if no value
    * has been set for the field.
    *
    * @see #hasDoubleField
    */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField()  {
        return _fldDoubleField.getValue();
    }

    /**
     * Sets field DoubleField to the provided value. The provided value must be non-null
     *
     * @param val the value to set to the field
     */
    @JsonIgnore
    public final void setDoubleFieldFrom(final XbufDoubleField val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the rawvalue for field DoubleField. This value should not be modified.
     */
    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField()  {
        return _fldDoubleField;
    }

    /**
     * Get whether field DoubleField has a value.
     */
    @Override
    public final boolean hasDoubleField()  {
        return _fldDoubleField.hasValue();
     }
    /**
    * Clears the value of field DoubleField
    */
    @Override
    public final void clearDoubleField()  {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field DateField - i:43
    // ---------------------------------------------------------

    /**
    * Returns the field id of field DateField.
    */
    public static final int getDateFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.DateFieldFieldId;
    }

    /**
    * Sets field DateField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Negative timestamps (dates before the epoch) cannot be stored and clear the field
        // instead. For example, new Date(-1) leaves hasDateField() false.
        if (val != null && val.getTime() >= 0) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets field DateField to the provided value. The provided value must be non-null
     *
     * @param val the value to set to the field
     */
    @JsonIgnore
    public final void setDateFieldFrom(final XbufVariableDateField val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the rawvalue for field DateField. This value should not be modified.
     */
    @JsonIgnore
    public final XbufVariableDateField getDateFieldField()  {
        return _fldDateField;
    }

    /**
    * Get field DateField. Will return null if no value set and there is no default value for this field.
    */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField()  {
        return _fldDateField.getValue();
    }

    /**
    * Sets field DateField in millis since epoch. Negative values clear the field.
    */
    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A negative value clears the field. 0, the epoch itself, is stored.
        if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    /**
    * Returns field DateField in millis since epoch. Note that this getter returns the Null value of the field type if no value
    * has been set for the field.
    *
    * @see #hasDateField
    */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }

    /**
     * Get whether field DateField has a value.
     */
    @Override
    public final boolean hasDateField()  {
        return _fldDateField.hasValue();
     }
    /**
    * Clears the value of field DateField
    */
    @Override
    public final void clearDateField()  {
        _fldDateField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field CharField - i:45
    // ---------------------------------------------------------

    /**
    * Returns the field id of field CharField.
    */
    public static final int getCharFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.CharFieldFieldId;
    }

    /**
    * Sets field CharField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("charField")
     public final void setCharField(char val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    /**
    * Get field CharField. Note that this getter returns the Null value of the field type if no value
    * has been set for the field.
    *
    * @see #hasCharField
    */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField()  {
        return _fldCharField.getValue();
    }

    /**
     * Sets field CharField to the provided value. The provided value must be non-null
     *
     * @param val the value to set to the field
     */
    @JsonIgnore
    public final void setCharFieldFrom(final XbufVariableCharField val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the rawvalue for field CharField. This value should not be modified.
     */
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField()  {
        return _fldCharField;
    }

    /**
     * Get whether field CharField has a value.
     */
    @Override
    public final boolean hasCharField()  {
        return _fldCharField.hasValue();
     }
    /**
    * Clears the value of field CharField
    */
    @Override
    public final void clearCharField()  {
        _fldCharField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field CurrencyField - i:47
    // ---------------------------------------------------------

    /**
    * Returns the field id of field CurrencyField.
    */
    public static final int getCurrencyFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyFieldFieldId;
    }

    /**
    * Sets field CurrencyField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null currency clears the field.
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets field CurrencyField to the provided value. The provided value must be non-null
     *
     * @param val the value to set to the field
     */
    @JsonIgnore
    public final void setCurrencyFieldFrom(final XbufCurrencyField val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the rawvalue for field CurrencyField. This value should not be modified.
     */
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField()  {
        return _fldCurrencyField;
    }

    /**
    * Get field CurrencyField. Will return null if no value set and there is no default value for this field.
    */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()  {
        return _fldCurrencyField.getValue();
    }

    /**
     * Get whether field CurrencyField has a value.
     */
    @Override
    public final boolean hasCurrencyField()  {
        return _fldCurrencyField.hasValue();
     }
    /**
    * Clears the value of field CurrencyField
    */
    @Override
    public final void clearCurrencyField()  {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field EnumArrayField - i:18
    // ---------------------------------------------------------

    /**
    * Returns the field id of field EnumArrayField.
    */
    public static final int getEnumArrayFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.EnumArrayFieldFieldId;
    }


    /**
    * Create a buffer for the field EnumArrayField
    */
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // This uses the same element adapter and Ignore null policy as the schema's
        // EnumArrayField, so the buffer encodes elements the same way as the field.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(SMATckAllEmbeddedAdmFieldTypes_Field.EnumArrayFieldFieldId, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    /**
     * Sets field EnumArrayField
     *
     * @param val the array value to set. Will make a copy of the contents to an internal buffer
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Setting an empty or null array on an already empty field returns early, so the instance
        // is not marked dirty.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) {
            return;
        }
        if (val != null && val.length > 0) {
            _fldEnumArrayField.setValues(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

        /**
         * Sets field EnumArrayField
         */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Adds a value to the field EnumArrayField
     *
     * @param val the value to add to the array field
     */
        @Override
        @JsonProperty("enumArrayField")
        public final void addEnumArrayField(final Enumeration val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            // The value is appended to any existing elements.
            _fldEnumArrayField.addValue(val);
            _isDirty = true;
        }

        /**
         * Sets field EnumArrayField
         *
         * @deprecated use {@link #setEnumArrayField(Enumeration[] val)} instead
         * @param val the array List value to set. Will make a copy of the contents to an internal buffer
         */
        @Override
        @Deprecated
        @JsonIgnore
        public final void setEnumArrayFieldList(List<Enumeration> val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            // This uses the same early return as the array setter when both the new list and the
            // current value are empty.
            if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) {
                return;
            }
            // The field is cleared first so the list replaces the old elements instead of being
            // appended to them.
            clearEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i = 0; i < val.size(); ++i) {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }

    /**
     * Gets the raw value for field EnumArrayField. Will return null if no elements are set.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()  {
        if ( _fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    * Gets the enumArrayField array value, never null. If no elements are set will return specialized empty array for this class.
    */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()  {
        final Enumeration[] val = getEnumArrayField();
        return   val != null ? val :  Enumeration.EMPTY_ARRAY;
    }
    /**
    * Get the List representing the value of field EnumArrayField
    */
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()  {
        final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if ( _fldEnumArrayField.getValues().size() > 0) {
            final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    /**
    * Get an iterator that can be used to iterate over the values of field EnumArrayField without incurring
    * allocations.
    */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()  {
        return _fldEnumArrayField.getValueIterator();
    }

    /**
    * Clears the value of field EnumArrayField
    */
    @Override
    public final void clearEnumArrayField()  {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field EnumWithZeroArrayField - i:20
    // ---------------------------------------------------------

    /**
    * Returns the field id of field EnumWithZeroArrayField.
    */
    public static final int getEnumWithZeroArrayFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroArrayFieldFieldId;
    }


    /**
    * Create a buffer for the field EnumWithZeroArrayField
    */
    public static final XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroArrayFieldFieldId, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
    }

    /**
     * Sets field EnumWithZeroArrayField
     *
     * @param val the array value to set. Will make a copy of the contents to an internal buffer
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val == null || val.length == 0) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
            return;
        }
        if (val != null && val.length > 0) {
            _fldEnumWithZeroArrayField.setValues(val);
        } else {
            _fldEnumWithZeroArrayField.clearValue();
        }
        _isDirty = true;
    }

        /**
         * Sets field EnumWithZeroArrayField
         */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(final XIterator<EnumerationWithZero> val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldEnumWithZeroArrayField.setValuesFrom(val);
        } else {
            _fldEnumWithZeroArrayField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Adds a value to the field EnumWithZeroArrayField
     *
     * @param val the value to add to the array field
     */
        @Override
        @JsonProperty("enumWithZeroArrayField")
        public final void addEnumWithZeroArrayField(final EnumerationWithZero val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldEnumWithZeroArrayField.addValue(val);
            _isDirty = true;
        }

        /**
         * Sets field EnumWithZeroArrayField
         *
         * @deprecated use {@link #setEnumWithZeroArrayField(EnumerationWithZero[] val)} instead
         * @param val the array List value to set. Will make a copy of the contents to an internal buffer
         */
        @Override
        @Deprecated
        @JsonIgnore
        public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if ((val == null || val.isEmpty()) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
                return;
            }
            clearEnumWithZeroArrayField();
            if (val != null && val.size() > 0) {
                for (int i = 0; i < val.size(); ++i) {
                    _fldEnumWithZeroArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }

    /**
     * Gets the raw value for field EnumWithZeroArrayField. Will return null if no elements are set.
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField()  {
        if ( _fldEnumWithZeroArrayField.getValues().size() > 0) {
            return _fldEnumWithZeroArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    * Gets the enumWithZeroArrayField array value, never null. If no elements are set will return specialized empty array for this class.
    */
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()  {
        final EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return   val != null ? val :  EnumerationWithZero.EMPTY_ARRAY;
    }
    /**
    * Get the List representing the value of field EnumWithZeroArrayField
    */
    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList()  {
        final XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
        if ( _fldEnumWithZeroArrayField.getValues().size() > 0) {
            final XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    /**
    * Get an iterator that can be used to iterate over the values of field EnumWithZeroArrayField without incurring
    * allocations.
    */
    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator()  {
        return _fldEnumWithZeroArrayField.getValueIterator();
    }

    /**
    * Clears the value of field EnumWithZeroArrayField
    */
    @Override
    public final void clearEnumWithZeroArrayField()  {
        _fldEnumWithZeroArrayField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field BooleanArrayField - i:22
    // ---------------------------------------------------------

    /**
    * Returns the field id of field BooleanArrayField.
    */
    public static final int getBooleanArrayFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.BooleanArrayFieldFieldId;
    }


    /**
    * Create a buffer for the field BooleanArrayField
    */
    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableBooleanListField.createFieldBuffer(SMATckAllEmbeddedAdmFieldTypes_Field.BooleanArrayFieldFieldId, initialBufferLength, isNative);
    }

    /**
     * Sets field BooleanArrayField
     *
     * @param val the array value to set. Will make a copy of the contents to an internal buffer
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The field is cleared first. A null or empty array then leaves it cleared, and the
        // instance is still marked dirty.
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

        /**
         * Sets field BooleanArrayField
         */
        @Override
        @JsonIgnore
        public final void setBooleanArrayFieldFrom(final XBooleanIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldBooleanArrayField.clearValue();
            // toFirst rewinds the caller's iterator before the emptiness check, so the full
            // sequence is copied from its start. An empty iterator leaves the field cleared.
            if (val != null && val.toFirst().hasNext()) {
                _fldBooleanArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

    /**
     * Adds a value to the field BooleanArrayField
     *
     * @param val the value to add to the array field
     */
        @Override
        @JsonIgnore
        public final void addBooleanArrayField(final boolean val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldBooleanArrayField.addValue(val);
            _isDirty = true;
        }

    /**
     * Gets the raw value for field BooleanArrayField. Will return null if no elements are set.
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()  {
        // This returns null, rather than an empty array, when no value is set. Together with
        // NON_EMPTY, this keeps an unset array out of JSON.
        if ( _fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    * Gets the booleanArrayField array value, never null. If no elements are set will return specialized empty array for this class.
    */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()  {
        final boolean[] val = getBooleanArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    /**
    * Get an iterator that can be used to iterate over the values of field BooleanArrayField without incurring
    * allocations.
    */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator()  {
        return _fldBooleanArrayField.getValueIterator();
    }

    /**
    * Clears the value of field BooleanArrayField
    */
    @Override
    public final void clearBooleanArrayField()  {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field ByteArrayField - i:24
    // ---------------------------------------------------------

    /**
    * Returns the field id of field ByteArrayField.
    */
    public static final int getByteArrayFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.ByteArrayFieldFieldId;
    }


    /**
    * Create a buffer for the field ByteArrayField
    */
    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer(SMATckAllEmbeddedAdmFieldTypes_Field.ByteArrayFieldFieldId, initialBufferLength, isNative);
    }

    /**
     * Sets field ByteArrayField
     *
     * @param val the array value to set. Will make a copy of the contents to an internal buffer
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

        /**
         * Sets field ByteArrayField
         */
        @Override
        @JsonIgnore
        public final void setByteArrayFieldFrom(final XByteIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldByteArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldByteArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

    /**
     * Adds a value to the field ByteArrayField
     *
     * @param val the value to add to the array field
     */
        @Override
        @JsonIgnore
        public final void addByteArrayField(final byte val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldByteArrayField.addValue(val);
            _isDirty = true;
        }

    /**
     * Gets the raw value for field ByteArrayField. Will return null if no elements are set.
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()  {
        if ( _fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    * Gets the byteArrayField array value, never null. If no elements are set will return specialized empty array for this class.
    */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()  {
        final byte[] val = getByteArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    /**
    * Get an iterator that can be used to iterate over the values of field ByteArrayField without incurring
    * allocations.
    */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator()  {
        return _fldByteArrayField.getValueIterator();
    }

    /**
    * Clears the value of field ByteArrayField
    */
    @Override
    public final void clearByteArrayField()  {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field ShortArrayField - i:26
    // ---------------------------------------------------------

    /**
    * Returns the field id of field ShortArrayField.
    */
    public static final int getShortArrayFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.ShortArrayFieldFieldId;
    }


    /**
    * Create a buffer for the field ShortArrayField
    */
    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer(SMATckAllEmbeddedAdmFieldTypes_Field.ShortArrayFieldFieldId, initialBufferLength, isNative);
    }

    /**
     * Sets field ShortArrayField
     *
     * @param val the array value to set. Will make a copy of the contents to an internal buffer
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

        /**
         * Sets field ShortArrayField
         */
        @Override
        @JsonIgnore
        public final void setShortArrayFieldFrom(final XShortIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldShortArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldShortArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

    /**
     * Adds a value to the field ShortArrayField
     *
     * @param val the value to add to the array field
     */
        @Override
        @JsonIgnore
        public final void addShortArrayField(final short val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldShortArrayField.addValue(val);
            _isDirty = true;
        }

    /**
     * Gets the raw value for field ShortArrayField. Will return null if no elements are set.
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField()  {
        if ( _fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    * Gets the shortArrayField array value, never null. If no elements are set will return specialized empty array for this class.
    */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull()  {
        final short[] val = getShortArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    /**
    * Get an iterator that can be used to iterate over the values of field ShortArrayField without incurring
    * allocations.
    */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator()  {
        return _fldShortArrayField.getValueIterator();
    }

    /**
    * Clears the value of field ShortArrayField
    */
    @Override
    public final void clearShortArrayField()  {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field IntArrayField - i:28
    // ---------------------------------------------------------

    /**
    * Returns the field id of field IntArrayField.
    */
    public static final int getIntArrayFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.IntArrayFieldFieldId;
    }


    /**
    * Create a buffer for the field IntArrayField
    */
    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer(SMATckAllEmbeddedAdmFieldTypes_Field.IntArrayFieldFieldId, initialBufferLength, isNative);
    }

    /**
     * Sets field IntArrayField
     *
     * @param val the array value to set. Will make a copy of the contents to an internal buffer
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

        /**
         * Sets field IntArrayField
         */
        @Override
        @JsonIgnore
        public final void setIntArrayFieldFrom(final XIntIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldIntArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldIntArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

    /**
     * Adds a value to the field IntArrayField
     *
     * @param val the value to add to the array field
     */
        @Override
        @JsonIgnore
        public final void addIntArrayField(final int val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldIntArrayField.addValue(val);
            _isDirty = true;
        }

    /**
     * Gets the raw value for field IntArrayField. Will return null if no elements are set.
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()  {
        if ( _fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    * Gets the intArrayField array value, never null. If no elements are set will return specialized empty array for this class.
    */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull()  {
        final int[] val = getIntArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_INT_ARRAY;
    }
    /**
    * Get an iterator that can be used to iterate over the values of field IntArrayField without incurring
    * allocations.
    */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator()  {
        return _fldIntArrayField.getValueIterator();
    }

    /**
    * Clears the value of field IntArrayField
    */
    @Override
    public final void clearIntArrayField()  {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field LongArrayField - i:30
    // ---------------------------------------------------------

    /**
    * Returns the field id of field LongArrayField.
    */
    public static final int getLongArrayFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.LongArrayFieldFieldId;
    }


    /**
    * Create a buffer for the field LongArrayField
    */
    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer(SMATckAllEmbeddedAdmFieldTypes_Field.LongArrayFieldFieldId, initialBufferLength, isNative);
    }

    /**
     * Sets field LongArrayField
     *
     * @param val the array value to set. Will make a copy of the contents to an internal buffer
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

        /**
         * Sets field LongArrayField
         */
        @Override
        @JsonIgnore
        public final void setLongArrayFieldFrom(final XLongIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldLongArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldLongArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

    /**
     * Adds a value to the field LongArrayField
     *
     * @param val the value to add to the array field
     */
        @Override
        @JsonIgnore
        public final void addLongArrayField(final long val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldLongArrayField.addValue(val);
            _isDirty = true;
        }

    /**
     * Gets the raw value for field LongArrayField. Will return null if no elements are set.
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()  {
        if ( _fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    * Gets the longArrayField array value, never null. If no elements are set will return specialized empty array for this class.
    */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull()  {
        final long[] val = getLongArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_LONG_ARRAY;
    }
    /**
    * Get an iterator that can be used to iterate over the values of field LongArrayField without incurring
    * allocations.
    */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator()  {
        return _fldLongArrayField.getValueIterator();
    }

    /**
    * Clears the value of field LongArrayField
    */
    @Override
    public final void clearLongArrayField()  {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field FloatArrayField - i:32
    // ---------------------------------------------------------

    /**
    * Returns the field id of field FloatArrayField.
    */
    public static final int getFloatArrayFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.FloatArrayFieldFieldId;
    }


    /**
    * Create a buffer for the field FloatArrayField
    */
    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer(SMATckAllEmbeddedAdmFieldTypes_Field.FloatArrayFieldFieldId, initialBufferLength, isNative);
    }

    /**
     * Sets field FloatArrayField
     *
     * @param val the array value to set. Will make a copy of the contents to an internal buffer
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

        /**
         * Sets field FloatArrayField
         */
        @Override
        @JsonIgnore
        public final void setFloatArrayFieldFrom(final XFloatIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldFloatArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldFloatArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

    /**
     * Adds a value to the field FloatArrayField
     *
     * @param val the value to add to the array field
     */
        @Override
        @JsonIgnore
        public final void addFloatArrayField(final float val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldFloatArrayField.addValue(val);
            _isDirty = true;
        }

    /**
     * Gets the raw value for field FloatArrayField. Will return null if no elements are set.
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()  {
        if ( _fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    * Gets the floatArrayField array value, never null. If no elements are set will return specialized empty array for this class.
    */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()  {
        final float[] val = getFloatArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    /**
    * Get an iterator that can be used to iterate over the values of field FloatArrayField without incurring
    * allocations.
    */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator()  {
        return _fldFloatArrayField.getValueIterator();
    }

    /**
    * Clears the value of field FloatArrayField
    */
    @Override
    public final void clearFloatArrayField()  {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field DoubleArrayField - i:34
    // ---------------------------------------------------------

    /**
    * Returns the field id of field DoubleArrayField.
    */
    public static final int getDoubleArrayFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.DoubleArrayFieldFieldId;
    }


    /**
    * Create a buffer for the field DoubleArrayField
    */
    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer(SMATckAllEmbeddedAdmFieldTypes_Field.DoubleArrayFieldFieldId, initialBufferLength, isNative);
    }

    /**
     * Sets field DoubleArrayField
     *
     * @param val the array value to set. Will make a copy of the contents to an internal buffer
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

        /**
         * Sets field DoubleArrayField
         */
        @Override
        @JsonIgnore
        public final void setDoubleArrayFieldFrom(final XDoubleIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldDoubleArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldDoubleArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

    /**
     * Adds a value to the field DoubleArrayField
     *
     * @param val the value to add to the array field
     */
        @Override
        @JsonIgnore
        public final void addDoubleArrayField(final double val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldDoubleArrayField.addValue(val);
            _isDirty = true;
        }

    /**
     * Gets the raw value for field DoubleArrayField. Will return null if no elements are set.
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()  {
        if ( _fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    * Gets the doubleArrayField array value, never null. If no elements are set will return specialized empty array for this class.
    */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()  {
        final double[] val = getDoubleArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    /**
    * Get an iterator that can be used to iterate over the values of field DoubleArrayField without incurring
    * allocations.
    */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator()  {
        return _fldDoubleArrayField.getValueIterator();
    }

    /**
    * Clears the value of field DoubleArrayField
    */
    @Override
    public final void clearDoubleArrayField()  {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field StringField - i:35
    // ---------------------------------------------------------

    /**
    * Returns the field id of field StringField.
    */
    public static final int getStringFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.StringFieldFieldId;
    }

    /**
    * Sets field StringField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null string clears the field.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
    * Get field StringField. Will return null if no value set and there is no default value for this field.
    */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField()  {
        return _fldStringField.getValue();
    }

    /**
    * Lend a value to field StringField. The value will be set to the underlying buffer
    * directly and therefore must have a lifecycle that exceeds that of the Xbuf instance.
    * This method should only be used when the lifecycle of the xstring instance is certain
    * to exceed that of xbuf.
    */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // null, uninitialized or null-valued strings clear the field through the String setter,
        // which also marks the instance dirty.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else {
            // Only immutable strings can be lent, because the field keeps a reference instead of
            // copying. A mutable one throws.
            if (val.isImmutable() == false) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldStringField.setValue(val);
            _isDirty = true;
        }
    }

    // ----------------------------
    // SPECIALIZED FIELD OPERATIONS
    // ----------------------------

    /**
    * Sets field StringField from the provided long value.
    */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Returns field StringField as the provided xstring type. Caller must provide a factory for the returned
    * xstring. If no value is set, the return value is null.
    */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        if (_fldStringField.hasValue() ) {
            // A new string is made from the factory only when a value exists. Otherwise null is
            // returned without calling the factory.
            final T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    /**
     * Sets field StringField to the provided value. The value is copied to the underlying field buffer.
     * If the value is null or is absent, it is equivalent to issuing a clear to the field's
     * value.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null or null-valued XString clears the field. Any other value is copied in.
        if (val == null || val.isNull()) {
            _fldStringField.clearValue();
        } else {
            _fldStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the value of the provided xstring to field StringField.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        _fldStringField.getValueTo(val);
    }

    /**
     * Gets the raw xstring value for field StringField. This value should not be modified. Callers
     * should beware that this raw value's lifecycle is intrinsically tied to the xbuf and does not outlive
     * it.
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }
    
    /**
    * Sets field StringField to the provided value. The provided value must be non-null
    *
    * @param val the value to set to the field
    */
    @JsonIgnore
    public final void setStringFieldFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the rawvalue for field StringField. This value should not be modified.
    */
    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    /**
    * Get whether field StringField has a value.
    */
    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
     }

    /**
    * Clears the value of field StringField
    */
    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field PooledStringField - i:32733
    // ---------------------------------------------------------

    /**
    * Returns the field id of field PooledStringField.
    */
    public static final int getPooledStringFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.PooledStringFieldFieldId;
    }

    /**
    * Sets field PooledStringField
    * @param val the value to set.
    */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
    * Get field PooledStringField. Will return null if no value set and there is no default value for this field.
    */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField()  {
        return _fldPooledStringField.getValue();
    }

    /**
    * Lend a value to field PooledStringField. The value will be set to the underlying buffer
    * directly and therefore must have a lifecycle that exceeds that of the Xbuf instance.
    * This method should only be used when the lifecycle of the xstring instance is certain
    * to exceed that of xbuf.
    */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This follows the same lending rules as StringField: empty inputs clear the field, and
        // only immutable values are kept by reference.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
        } else {
            if (val.isImmutable() == false) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
    }

    // ----------------------------
    // SPECIALIZED FIELD OPERATIONS
    // ----------------------------

    /**
    * Sets field PooledStringField from the provided long value.
    */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Returns field PooledStringField as the provided xstring type. Caller must provide a factory for the returned
    * xstring. If no value is set, the return value is null.
    */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        if (_fldPooledStringField.hasValue() ) {
            // The factory is called only when a value is present.
            final T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    /**
     * Sets field PooledStringField to the provided value. The value is copied to the underlying field buffer.
     * If the value is null or is absent, it is equivalent to issuing a clear to the field's
     * value.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null or null-valued XString clears the field.
        if (val == null || val.isNull()) {
            _fldPooledStringField.clearValue();
        } else {
            _fldPooledStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the value of the provided xstring to field PooledStringField.
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    /**
     * Gets the raw xstring value for field PooledStringField. This value should not be modified. Callers
     * should beware that this raw value's lifecycle is intrinsically tied to the xbuf and does not outlive
     * it.
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }
    
    /**
    * Sets field PooledStringField to the provided value. The provided value must be non-null
    *
    * @param val the value to set to the field
    */
    @JsonIgnore
    public final void setPooledStringFieldFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the rawvalue for field PooledStringField. This value should not be modified.
    */
    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

    /**
    * Get whether field PooledStringField has a value.
    */
    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
     }

    /**
    * Clears the value of field PooledStringField
    */
    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field StringArrayField - i:36
    // ---------------------------------------------------------

    /**
    * Returns the field id of field StringArrayField.
    */
    public static final int getStringArrayFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.StringArrayFieldFieldId;
    }


    /**
    * Create a buffer for the field StringArrayField
    */
    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // This uses the same Throw null policy as the schema's StringArrayField.
        return XbufStringListField.createFieldBuffer(SMATckAllEmbeddedAdmFieldTypes_Field.StringArrayFieldFieldId, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    /**
     * Sets field StringArrayField
     *
     * @param val the array value to set. Will make a copy of the contents to an internal buffer
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

        /**
         * Sets field StringArrayField
         */
        @Override
        @JsonIgnore
        public final void setStringArrayFieldFrom(final XIterator<String> val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldStringArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldStringArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

    /**
     * Adds a value to the field StringArrayField
     *
     * @param val the value to add to the array field
     */
        @Override
        @JsonIgnore
        public final void addStringArrayField(final String val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldStringArrayField.addValue(val);
            _isDirty = true;
        }

    /**
     * Gets the raw value for field StringArrayField. Will return null if no elements are set.
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField()  {
        if ( _fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    * Gets the stringArrayField array value, never null.
    */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull()  {
        final String[] val = getStringArrayField();
        // When no value is set, this falls back to whatever the list field returns for its array
        // form, not to a shared empty constant.
        return   val != null ? val :  _fldStringArrayField.getValuesAsArray();
    }
    /**
    * Get an iterator that can be used to iterate over the values of field StringArrayField without incurring
    * allocations.
    */
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator()  {
        return _fldStringArrayField.getValueIterator();
    }

    /**
    * Clears the value of field StringArrayField
    */
    @Override
    public final void clearStringArrayField()  {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field DateArrayField - i:44
    // ---------------------------------------------------------

    /**
    * Returns the field id of field DateArrayField.
    */
    public static final int getDateArrayFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.DateArrayFieldFieldId;
    }


    /**
    * Create a buffer for the field DateArrayField
    */
    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // This uses the same Throw null policy as the schema's DateArrayField.
        return XbufVariableDateListField.createFieldBuffer(SMATckAllEmbeddedAdmFieldTypes_Field.DateArrayFieldFieldId, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    /**
     * Sets field DateArrayField
     *
     * @param val the array value to set. Will make a copy of the contents to an internal buffer
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }

        /**
         * Sets field DateArrayField
         */
        @Override
        @JsonIgnore
        public final void setDateArrayFieldFrom(final XIterator<Date> val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldDateArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldDateArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

    /**
     * Adds a value to the field DateArrayField
     *
     * @param val the value to add to the array field
     */
        @Override
        @JsonIgnore
        public final void addDateArrayField(final Date val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldDateArrayField.addValue(val);
            _isDirty = true;
        }

    /**
     * Gets the raw value for field DateArrayField. Will return null if no elements are set.
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField()  {
        if ( _fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    * Gets the dateArrayField array value, never null. If no elements are set will return specialized empty array for this class.
    */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull()  {
        final Date[] val = getDateArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_DATE_ARRAY;
    }
    /**
    * Get an iterator that can be used to iterate over the values of field DateArrayField without incurring
    * allocations.
    */
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator()  {
        return _fldDateArrayField.getValueIterator();
    }

    /**
    * Clears the value of field DateArrayField
    */
    @Override
    public final void clearDateArrayField()  {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field CharArrayField - i:46
    // ---------------------------------------------------------

    /**
    * Returns the field id of field CharArrayField.
    */
    public static final int getCharArrayFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.CharArrayFieldFieldId;
    }


    /**
    * Create a buffer for the field CharArrayField
    */
    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer(SMATckAllEmbeddedAdmFieldTypes_Field.CharArrayFieldFieldId, initialBufferLength, isNative);
    }

    /**
     * Sets field CharArrayField
     *
     * @param val the array value to set. Will make a copy of the contents to an internal buffer
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

        /**
         * Sets field CharArrayField
         */
        @Override
        @JsonIgnore
        public final void setCharArrayFieldFrom(final XCharIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldCharArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldCharArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

    /**
     * Adds a value to the field CharArrayField
     *
     * @param val the value to add to the array field
     */
        @Override
        @JsonIgnore
        public final void addCharArrayField(final char val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldCharArrayField.addValue(val);
            _isDirty = true;
        }

    /**
     * Gets the raw value for field CharArrayField. Will return null if no elements are set.
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()  {
        if ( _fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    * Gets the charArrayField array value, never null. If no elements are set will return specialized empty array for this class.
    */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull()  {
        final char[] val = getCharArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    /**
    * Get an iterator that can be used to iterate over the values of field CharArrayField without incurring
    * allocations.
    */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator()  {
        return _fldCharArrayField.getValueIterator();
    }

    /**
    * Clears the value of field CharArrayField
    */
    @Override
    public final void clearCharArrayField()  {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Field CurrencyArrayField - i:48
    // ---------------------------------------------------------

    /**
    * Returns the field id of field CurrencyArrayField.
    */
    public static final int getCurrencyArrayFieldFieldId() {
        return SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyArrayFieldFieldId;
    }



    /**
     * Sets field CurrencyArrayField
     *
     * @param val the array value to set. Will make a copy of the contents to an internal buffer
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }

        /**
         * Sets field CurrencyArrayField
         */
        @Override
        @JsonIgnore
        public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldCurrencyArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldCurrencyArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

    /**
     * Adds a value to the field CurrencyArrayField
     *
     * @param val the value to add to the array field
     */
        @Override
        @JsonIgnore
        public final void addCurrencyArrayField(final Currency val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldCurrencyArrayField.addValue(val);
            _isDirty = true;
        }

    /**
     * Gets the raw value for field CurrencyArrayField. Will return null if no elements are set.
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField()  {
        if ( _fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
    * Gets the currencyArrayField array value, never null.
    */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull()  {
        final Currency[] val = getCurrencyArrayField();
        // This uses the same fallback as the string array: the list field's own array form when
        // nothing is set.
        return   val != null ? val :  _fldCurrencyArrayField.getValuesAsArray();
    }
    /**
    * Get an iterator that can be used to iterate over the values of field CurrencyArrayField without incurring
    * allocations.
    */
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator()  {
        return _fldCurrencyArrayField.getValueIterator();
    }

    /**
    * Clears the value of field CurrencyArrayField
    */
    @Override
    public final void clearCurrencyArrayField()  {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }
    // ---------------------------------------------------------
    // Misc
    // ---------------------------------------------------------

     /**
     * @return Whether the fields on this node have been modified since the last serialization or when it was first initialized.
     */
    public final boolean isDirty()  {
        return _isDirty;
    }


    /**
     * Only used by the framework to create the schema for this type.
     */
    public static final XbufSchema createSchema() {
        // The array slot of each field is its schema index. That index must agree with
        // fieldMapById, fieldMapByName, the bitmask bit (1L shifted by the index) and the position
        // checks in sync.
        final XbufField [] fields = new XbufField[28];
        fields[0] = XbufVariableShortField.create(SMATckAllEmbeddedAdmFieldTypes_Field.XRogTypeFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.XRogTypeFieldName); // i:1
        fields[1] = XbufVariableEnumField.create(SMATckAllEmbeddedAdmFieldTypes_Field.EnumFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.EnumFieldFieldName, _adpEnumField); // i:17
        fields[2] = XbufVariableEnumField.create(SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroFieldFieldName, _adpEnumWithZeroField); // i:19
        fields[3] = XbufVariableBooleanField.create(SMATckAllEmbeddedAdmFieldTypes_Field.BooleanFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.BooleanFieldFieldName); // i:21
        fields[4] = XbufVariableByteField.create(SMATckAllEmbeddedAdmFieldTypes_Field.ByteFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.ByteFieldFieldName); // i:23
        fields[5] = XbufVariableShortField.create(SMATckAllEmbeddedAdmFieldTypes_Field.ShortFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.ShortFieldFieldName); // i:25
        fields[6] = XbufVariableIntField.create(SMATckAllEmbeddedAdmFieldTypes_Field.IntFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.IntFieldFieldName); // i:27
        fields[7] = XbufVariableLongField.create(SMATckAllEmbeddedAdmFieldTypes_Field.LongFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.LongFieldFieldName); // i:29
        // The trailing false argument is passed for the float, double and currency scalars only.
        fields[8] = XbufFloatField.create(SMATckAllEmbeddedAdmFieldTypes_Field.FloatFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.FloatFieldFieldName, false); // i:31
        fields[9] = XbufDoubleField.create(SMATckAllEmbeddedAdmFieldTypes_Field.DoubleFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.DoubleFieldFieldName, false); // i:33
        fields[10] = XbufVariableDateField.create(SMATckAllEmbeddedAdmFieldTypes_Field.DateFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.DateFieldFieldName); // i:43
        fields[11] = XbufVariableCharField.create(SMATckAllEmbeddedAdmFieldTypes_Field.CharFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.CharFieldFieldName); // i:45
        fields[12] = XbufCurrencyField.create(SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyFieldFieldName, false); // i:47
        // Enum lists ignore null elements, whereas the string, date and currency lists are created
        // with the Throw policy for nulls.
        fields[13] = XbufVariableEnumListField.create(SMATckAllEmbeddedAdmFieldTypes_Field.EnumArrayFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.EnumArrayFieldFieldName, _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore); // i:18
        fields[14] = XbufVariableEnumListField.create(SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroArrayFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroArrayFieldFieldName, _adpEnumWithZeroArrayField, false, XbufField.NullValueCheckPolicy.Ignore); // i:20
        fields[15] = XbufVariableBooleanListField.create(SMATckAllEmbeddedAdmFieldTypes_Field.BooleanArrayFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.BooleanArrayFieldFieldName); // i:22
        fields[16] = XbufVariableByteListField.create(SMATckAllEmbeddedAdmFieldTypes_Field.ByteArrayFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.ByteArrayFieldFieldName); // i:24
        fields[17] = XbufVariableShortListField.create(SMATckAllEmbeddedAdmFieldTypes_Field.ShortArrayFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.ShortArrayFieldFieldName); // i:26
        fields[18] = XbufVariableIntListField.create(SMATckAllEmbeddedAdmFieldTypes_Field.IntArrayFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.IntArrayFieldFieldName); // i:28
        fields[19] = XbufVariableLongListField.create(SMATckAllEmbeddedAdmFieldTypes_Field.LongArrayFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.LongArrayFieldFieldName); // i:30
        fields[20] = XbufFloatListField.create(SMATckAllEmbeddedAdmFieldTypes_Field.FloatArrayFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.FloatArrayFieldFieldName); // i:32
        fields[21] = XbufDoubleListField.create(SMATckAllEmbeddedAdmFieldTypes_Field.DoubleArrayFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.DoubleArrayFieldFieldName); // i:34
        fields[22] = XbufStringField.create(SMATckAllEmbeddedAdmFieldTypes_Field.StringFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.StringFieldFieldName); // i:35
        fields[23] = XbufStringField.create(SMATckAllEmbeddedAdmFieldTypes_Field.PooledStringFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.PooledStringFieldFieldName); // i:32733
        fields[24] = XbufStringListField.create(SMATckAllEmbeddedAdmFieldTypes_Field.StringArrayFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.StringArrayFieldFieldName, false, XbufField.NullValueCheckPolicy.Throw); // i:36
        fields[25] = XbufVariableDateListField.create(SMATckAllEmbeddedAdmFieldTypes_Field.DateArrayFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.DateArrayFieldFieldName, false, XbufField.NullValueCheckPolicy.Throw); // i:44
        fields[26] = XbufVariableCharListField.create(SMATckAllEmbeddedAdmFieldTypes_Field.CharArrayFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.CharArrayFieldFieldName); // i:46
        fields[27] = XbufCurrencyListField.create(SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyArrayFieldFieldId, SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyArrayFieldFieldName, false, XbufField.NullValueCheckPolicy.Throw); // i:48
        // The name and id maps built in the static block let the schema find a field's slot by
        // either key.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // Syncing first ensures the copied bytes include every pending field change. The return
        // value is the number of bytes written at offset.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    /**
    * Serializes this field into a byte array.
    */
    public final byte[] serializeToByteArray()  {
        // The array is sized to the synced buffer length, so it holds exactly the serialized form.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
    * Serializes this field into a java byte buffer.
    */
    public final ByteBuffer serializeToByteBuffer()  {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
    * Serializes this field into an IOBuffer instance.
    */
    public final IOBuffer serializeToIOBuffer(boolean useNative)  {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // The IOBuffer is sized to the synced length and filled with that many bytes.
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(),  useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    /**
     * @return true, this field always supports serializing to a PktBuffer.
     */
    public final boolean isBufferBacked()  {
        return true;
    }

    /**
     * Serializes this object to the provided buffer. The buffer must have at
     * least {@link #getSerializeToNativeLength} space from the provided offset.
     * Returns the number of bytes actually serialized.
     */
    public final int serializeToNative(long address, int addressOffset) {
        // The caller must provide at least getSerializeToNativeLength() bytes at address +
        // addressOffset. Both methods sync, so the lengths agree if nothing changes in between.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    /**
     * Returns the number of bytes needed to serialize this object to native memory.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // This syncs first, so the reported length already includes pending edits.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
    * Deserialize the field from a pktBuffer instance.
    *
    * @param length
    *           the number of bytes to deserialize
    * @param desyncPolicy
    *           The desync policy to apply to the deserialized content
    */
    private final SMATckAllEmbeddedAdmFieldTypes deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // This hook is empty, so the reset that follows does all of the clearing.
        clearFieldReferences();
        // The container is reset before copying, so bytes and field values from earlier content do
        // not survive. The instance is then clean because its fields match the buffer exactly.
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
    * Deserialize the field from a pktBuffer instance.
    *
    * @param length
    *           the number of bytes to deserialize
    */
    private final SMATckAllEmbeddedAdmFieldTypes deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        // Use copy policy as this is used for sub-object deserialization
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
    * Deserialize the field from an elastic buffer.
    *
    * @param length
    *           the number of bytes to deserialize
    * @param desyncPolicy
    *           The desync policy to apply to the deserialized content
    */
    public final SMATckAllEmbeddedAdmFieldTypes deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        // This follows the same sequence as the packet-buffer variant: reset, copy length bytes to
        // offset 0, desync, then mark clean.
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
    * Deserialize the field from an elastic buffer.
    *
    * @param length
    *           the number of bytes to deserialize
    */
    public final SMATckAllEmbeddedAdmFieldTypes deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        // Default to copy policy
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
    * Deserialize the field from byte array.
    * @param desyncPolicy
    *            The desync policy to apply to the deserialized content
    */
    public final SMATckAllEmbeddedAdmFieldTypes deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // The whole array is copied. An empty array leaves the instance with no fields set.
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
    * Deserialize the field from byte array.
    */
    public final SMATckAllEmbeddedAdmFieldTypes deserializeFromByteArray(byte[] array) {
        // Use copy policy as we are deserializing from byte array
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    /**
    * Deserialize the field from java byte buffer.
    * @param desyncPolicy
    *            The desync policy to apply to the deserialized content
    */
    public final SMATckAllEmbeddedAdmFieldTypes deserializeFromByteBuffer(ByteBuffer buffer,  XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // remaining() bytes are read from the buffer's current position.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
    * Deserialize the field from java byte buffer.
    */
    public final SMATckAllEmbeddedAdmFieldTypes deserializeFromByteBuffer(ByteBuffer buffer) {
        // Use copy policy as we are deserializing from byte buffer
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
    * Deserialize the field from native memory (off heap)
    * @param address
    *            Base address of the buffer to read from
    * @param offset
    *            Offset into the buffer to start reading from
    * @param length
    *           Length of the buffer in bytes
    * @param desyncPolicy
    *           The desync policy to apply to the deserialized content
    */
    public final SMATckAllEmbeddedAdmFieldTypes deserializeFromNative(long address,  int offset,  int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // length bytes are read from native memory at address + offset. The caller must guarantee
        // that range is readable.
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
    * Deserialize the field from native memory (off heap)
    * @param address
    *            Base address of the buffer to read from
    * @param offset
    *            Offset into the buffer to start reading from
    * @param length
    *           Length of the buffer in bytes
    */
    public final SMATckAllEmbeddedAdmFieldTypes deserializeFromNative(long address, int offset,  int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // -------------------------------
    // SYNC/DESYNC PRIMITIVES
    // -------------------------------

    /**
    * Synchronizes all dirty fields contained in this instance to the backing buffer.
    */
    public final void sync()  {
        // With optimization hint bit 1 set, the whole sync is handed to the container, and the
        // dirty flag is neither checked nor cleared here.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // A clean instance already has an up-to-date buffer, so no work is needed.
        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // No fields past the late sync boundary
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            final boolean hasValues[] = _container.getHasValues();
            // Each block writes its field only if the field's schema index is at or past the late
            // sync boundary and the field has a value. Fields below the boundary are left to
            // syncPrepare. pos advances by the bytes each field wrote, so the blocks must stay in
            // schema index order for fields to land back to back.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }

            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync(buffer, pos);
            }

            if (2 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroField.index]) {
                pos += _fldEnumWithZeroField.sync(buffer, pos);
            }

            if (3 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync(buffer, pos);
            }

            if (4 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync(buffer, pos);
            }

            if (5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync(buffer, pos);
            }

            if (6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }

            if (7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync(buffer, pos);
            }

            if (8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync(buffer, pos);
            }

            if (9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync(buffer, pos);
            }

            if (10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync(buffer, pos);
            }

            if (11 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync(buffer, pos);
            }

            if (12 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }

            if (13 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }

            if (14 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index]) {
                pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
            }

            if (15 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }

            if (16 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }

            if (17 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }

            if (18 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }

            if (19 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }

            if (20 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }

            if (21 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }

            if (22 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync(buffer, pos);
            }

            if (23 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                pos += _fldPooledStringField.sync(buffer, pos);
            }

            if (24 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }

            if (25 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }

            if (26 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }

            if (27 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }

        } finally {
            // This runs even when a field sync throws. The container always leaves its prepare
            // state, and the instance is marked clean either way.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
    * Desynchronizes fields contained in this instance from the backing buffer
     *
     * @param buffer
     *           The buffer to desync from.
     * @param pos
     *           The position in the buffer to start desyncing from.
     * @param frameOnly
     *           Whether to just frame the buffer and not actually deserialize it
    */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)  {
        // When bit 1 of the optimization hints is set, the container handles syncing itself, so
        // this per-field walk is bypassed. When bit 2 is set, the walk is also skipped. In both
        // cases zero bytes are reported as consumed.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        int len = 0;
        final int limit = buffer.getLength();
        // An empty range at pos returns 0 without reading an id.
        if (pos + len >= limit) {
            return len;
        }

        // Fields are read strictly in schema order, the same order sync writes them, and each
        // block consumes a field only if the next id on the wire matches. So the buffer must carry
        // fields in schema index order (1, 17, 19, 21, ... 47, 18, 20, ... 35, 32733, 36, 44, 46,
        // 48), not in id order. The first id that matches no later block ends the walk, and the
        // bytes consumed so far are returned.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.XRogTypeFieldId) {
            // A null interest mask means every field is of interest. Otherwise a field whose bit
            // is clear is skipped over with XbufField.skip, so its bytes are consumed without
            // being decoded. This keeps the position correct for the fields that follow.
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.XRogTypeBitmaskLocations[0]) != 0) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            // This stops as soon as the consumed length reaches the end of the buffer. The next id
            // is read only when at least one byte remains.
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.EnumFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.EnumFieldBitmaskLocations[0]) != 0) ? _fldEnumField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroFieldBitmaskLocations[0]) != 0) ? _fldEnumWithZeroField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.BooleanFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.BooleanFieldBitmaskLocations[0]) != 0) ? _fldBooleanField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.ByteFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.ByteFieldBitmaskLocations[0]) != 0) ? _fldByteField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.ShortFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.ShortFieldBitmaskLocations[0]) != 0) ? _fldShortField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.IntFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.IntFieldBitmaskLocations[0]) != 0) ? _fldIntField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.LongFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.LongFieldBitmaskLocations[0]) != 0) ? _fldLongField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.FloatFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.FloatFieldBitmaskLocations[0]) != 0) ? _fldFloatField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.DoubleFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.DoubleFieldBitmaskLocations[0]) != 0) ? _fldDoubleField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.DateFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.DateFieldBitmaskLocations[0]) != 0) ? _fldDateField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.CharFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.CharFieldBitmaskLocations[0]) != 0) ? _fldCharField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyFieldBitmaskLocations[0]) != 0) ? _fldCurrencyField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.EnumArrayFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.EnumArrayFieldBitmaskLocations[0]) != 0) ? _fldEnumArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroArrayFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.EnumWithZeroArrayFieldBitmaskLocations[0]) != 0) ? _fldEnumWithZeroArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.BooleanArrayFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.BooleanArrayFieldBitmaskLocations[0]) != 0) ? _fldBooleanArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.ByteArrayFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.ByteArrayFieldBitmaskLocations[0]) != 0) ? _fldByteArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.ShortArrayFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.ShortArrayFieldBitmaskLocations[0]) != 0) ? _fldShortArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.IntArrayFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.IntArrayFieldBitmaskLocations[0]) != 0) ? _fldIntArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.LongArrayFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.LongArrayFieldBitmaskLocations[0]) != 0) ? _fldLongArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.FloatArrayFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.FloatArrayFieldBitmaskLocations[0]) != 0) ? _fldFloatArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.DoubleArrayFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.DoubleArrayFieldBitmaskLocations[0]) != 0) ? _fldDoubleArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.StringFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.StringFieldBitmaskLocations[0]) != 0) ? _fldStringField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.PooledStringFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.PooledStringFieldBitmaskLocations[0]) != 0) ? _fldPooledStringField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.StringArrayFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.StringArrayFieldBitmaskLocations[0]) != 0) ? _fldStringArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.DateArrayFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.DateArrayFieldBitmaskLocations[0]) != 0) ? _fldDateArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.CharArrayFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.CharArrayFieldBitmaskLocations[0]) != 0) ? _fldCharArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyArrayFieldFieldId) {
            len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & SMATckAllEmbeddedAdmFieldTypes_Field.CurrencyArrayFieldBitmaskLocations[0]) != 0) ? _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        return len;
    }

    /**
    * Initialize the instance to contain no data
    */
    @Override
    public final SMATckAllEmbeddedAdmFieldTypes init()  {
        // A pooled instance is reset here. Container content, the field bitmask, the read-only
        // flag and the dirty flag all go back to their initial state, so read-only is not
        // permanent across reuse.
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    // -------------------------------
    // REF COUNT SUPPORT
    // -------------------------------

    /**
    * The pool that owns this instance
    */
    @Override
    public final SMATckAllEmbeddedAdmFieldTypes setPool(final UtlPool<SMATckAllEmbeddedAdmFieldTypes> pool)  {
        _pool = pool;
        return this;
    }

    public final UtlPool<SMATckAllEmbeddedAdmFieldTypes> getPool()  {
        return _pool;
    }

    public final boolean isReferenceCounted()  {
        return true;
    }

    public final SMATckAllEmbeddedAdmFieldTypes acquire()  {
        // The count is raised first, then checked. A result of 1 or less means the entity had
        // already dropped to zero owners and gone back to the pool. The check applies only to
        // pooled instances.
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        // The check applies only when the instance belongs to a pool. A standalone instance can be
        // acquired from any count.
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount()  {
        return _ownershipCount.get();
    }

    public final void dispose()  {
        // When the count reaches exactly zero, a pooled instance is handed back to its pool, and
        // it must not be used after that. Going below zero means dispose was called more times
        // than acquire plus the initial ownership.
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // Only pooled instances are recycled. A standalone instance simply reaches zero.
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    /** Used only by the pool mechanism */
    private final SMATckAllEmbeddedAdmFieldTypes undispose()  {
        // The pool hands out instances with an owner count of zero. This sets the count to 1 for
        // the caller, and a previous count other than zero means the instance was still owned.
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    // -------------------------------
    // Misc
    // -------------------------------

    /**
     * Clones this instance into a new one.
     */
    @Override
    public final Object clone()  {
        // The clone comes from the pool and is built through the public setters, so it starts
        // dirty and owned once by the caller. Arrays are copied element by element or with array
        // clone, so the two instances share no array.
        final SMATckAllEmbeddedAdmFieldTypes clonee = SMATckAllEmbeddedAdmFieldTypes.create();
        if (hasXRogType() ) {
            clonee.setXRogType(getXRogType());
        }
        if (hasEnumField() ) {
            clonee.setEnumField(getEnumField());
        }
        if (hasEnumWithZeroField() ) {
            clonee.setEnumWithZeroField(getEnumWithZeroField());
        }
        if (hasBooleanField() ) {
            clonee.setBooleanField(getBooleanField());
        }
        if (hasByteField() ) {
            clonee.setByteField(getByteField());
        }
        if (hasShortField() ) {
            clonee.setShortField(getShortField());
        }
        if (hasIntField() ) {
            clonee.setIntField(getIntField());
        }
        if (hasLongField() ) {
            clonee.setLongField(getLongField());
        }
        if (hasFloatField() ) {
            clonee.setFloatField(getFloatField());
        }
        if (hasDoubleField() ) {
            clonee.setDoubleField(getDoubleField());
        }
        if (hasDateField() ) {
            clonee.setDateField(getDateField());
        }
        if (hasCharField() ) {
            clonee.setCharField(getCharField());
        }
        if (hasCurrencyField() ) {
            clonee.setCurrencyField(getCurrencyField());
        }
        {
                final Enumeration[] cloner_enumArrayField = getEnumArrayField();
                if (cloner_enumArrayField != null) {
                    final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
                    for(int i = 0; i < cloner_enumArrayField.length;++i) {
                        clonee_enumArrayField[i] = cloner_enumArrayField[i];
                    }
                    clonee.setEnumArrayField(clonee_enumArrayField);
                } else {
                    clonee.setEnumArrayField((Enumeration[])null);
                }
        }

        {
                final EnumerationWithZero[] cloner_enumWithZeroArrayField = getEnumWithZeroArrayField();
                if (cloner_enumWithZeroArrayField != null) {
                    final EnumerationWithZero[] clonee_enumWithZeroArrayField = new EnumerationWithZero[cloner_enumWithZeroArrayField.length];
                    for(int i = 0; i < cloner_enumWithZeroArrayField.length;++i) {
                        clonee_enumWithZeroArrayField[i] = cloner_enumWithZeroArrayField[i];
                    }
                    clonee.setEnumWithZeroArrayField(clonee_enumWithZeroArrayField);
                } else {
                    clonee.setEnumWithZeroArrayField((EnumerationWithZero[])null);
                }
        }

        {
                final boolean[] cloner_booleanArrayField = getBooleanArrayField();
                if (cloner_booleanArrayField != null) {
                    // The array is cloned before being handed to the setter, so the clone never
                    // shares the source's array.
                    clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
                } else {
                    clonee.clearBooleanArrayField();
                }
        }

        {
                final byte[] cloner_byteArrayField = getByteArrayField();
                if (cloner_byteArrayField != null) {
                    clonee.setByteArrayField(cloner_byteArrayField.clone());
                } else {
                    clonee.clearByteArrayField();
                }
        }

        {
                final short[] cloner_shortArrayField = getShortArrayField();
                if (cloner_shortArrayField != null) {
                    clonee.setShortArrayField(cloner_shortArrayField.clone());
                } else {
                    clonee.clearShortArrayField();
                }
        }

        {
                final int[] cloner_intArrayField = getIntArrayField();
                if (cloner_intArrayField != null) {
                    clonee.setIntArrayField(cloner_intArrayField.clone());
                } else {
                    clonee.clearIntArrayField();
                }
        }

        {
                final long[] cloner_longArrayField = getLongArrayField();
                if (cloner_longArrayField != null) {
                    clonee.setLongArrayField(cloner_longArrayField.clone());
                } else {
                    clonee.clearLongArrayField();
                }
        }

        {
                final float[] cloner_floatArrayField = getFloatArrayField();
                if (cloner_floatArrayField != null) {
                    clonee.setFloatArrayField(cloner_floatArrayField.clone());
                } else {
                    clonee.clearFloatArrayField();
                }
        }

        {
                final double[] cloner_doubleArrayField = getDoubleArrayField();
                if (cloner_doubleArrayField != null) {
                    clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
                } else {
                    clonee.clearDoubleArrayField();
                }
        }

        if (hasStringField() ) {
            clonee.setStringField(getStringField());
        }
        if (hasPooledStringField() ) {
            clonee.setPooledStringField(getPooledStringField());
        }
        {
                final String[] cloner_stringArrayField = getStringArrayField();
                if (cloner_stringArrayField != null) {
                    clonee.setStringArrayField(cloner_stringArrayField.clone());
                } else {
                    clonee.clearStringArrayField();
                }
        }

        {
                final Date[] cloner_dateArrayField = getDateArrayField();
                if (cloner_dateArrayField != null) {
                    clonee.setDateArrayField(cloner_dateArrayField.clone());
                } else {
                    clonee.clearDateArrayField();
                }
        }

        {
                final char[] cloner_charArrayField = getCharArrayField();
                if (cloner_charArrayField != null) {
                    clonee.setCharArrayField(cloner_charArrayField.clone());
                } else {
                    clonee.clearCharArrayField();
                }
        }

        {
                final Currency[] cloner_currencyArrayField = getCurrencyArrayField();
                if (cloner_currencyArrayField != null) {
                    clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
                } else {
                    clonee.clearCurrencyArrayField();
                }
        }

      return clonee;
    }

    /**
     * Returns a copy of this instance
     * @return the copy.
     */
    public final SMATckAllEmbeddedAdmFieldTypes copy()  {
        final SMATckAllEmbeddedAdmFieldTypes copy = SMATckAllEmbeddedAdmFieldTypes.create();
        this.copyInto(copy);
        return copy;
    }

    /**
     * Copies this instance into the provided copy
     * @param copy
     *          The object to copy this instance into
     */
    public final void copyInto(final SMATckAllEmbeddedAdmFieldTypes copy)  {
        // A read-only target is refused before anything is written to it.
        if(copy.getIsReadOnly()) {
            throw new IllegalStateException("target is read only");
        }

        // The source is synced first so that pending field edits reach its backing buffer before
        // the bytes are copied. Without it, the copy would carry stale content.
        sync();
        // The target is reset and rebuilt from the source's bytes, so any fields it had before are
        // dropped.
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }

    /**
    * Indicates whether this instance is valid. This type has no required fields, so an instance is always valid.
    * @return true.
    */
    public final boolean isValid()  {
        return true;
    }

    /**
    * Adds descriptions of all invalid fields to the provided list. This type has no required fields, so nothing is added.
    * @param results
    *          A required list to which to add any errors.
    * @param errorPrefix - the prefix to use for each validation failure. can be null.
    */
    public final void getValidationErrors(final List<XString> results, final String errorPrefix)  {
    }

    /**
    * Returns the string representation of this instance.
    */
    @Override
    public final String toString()  {
        // Dates are always printed in GMT with millisecond precision, for example
        // 19700101-00:00:00.001 for a timestamp of 1.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType() ) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasEnumField() ) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasEnumWithZeroField() ) {
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        }
        if (hasBooleanField() ) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField() ) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasShortField() ) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField() ) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField() ) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField() ) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField() ) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField() ) {
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCharField() ) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasCurrencyField() ) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Array fields are always printed, unlike the scalars. An unset array shows as "null"
        // because the getter returns null.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField() ) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        if (hasPooledStringField() ) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

    // -------------------------------
    // INNER CLASSES
    // -------------------------------

    /**
    * Special list field implementation that knows how to deserialize to the
    * correct ADM entity.
    */
    public static final class ListField extends XbufListField<SMATckAllEmbeddedAdmFieldTypes> {
        private ListField(short id, String name) {
            // Each list element is encoded with a Field of the same id and name.
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SMATckAllEmbeddedAdmFieldTypes[] createTypeArray(int size) {
            return new SMATckAllEmbeddedAdmFieldTypes[size];
        }
    }

    /**
     * Special field implementation for embedding this entity as a compound field.
     */
    public static final class Field extends XbufVariableLengthField<SMATckAllEmbeddedAdmFieldTypes> {
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SMATckAllEmbeddedAdmFieldTypes val) {
            // A null entity serializes to zero bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, SMATckAllEmbeddedAdmFieldTypes val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SMATckAllEmbeddedAdmFieldTypes deserialize(PktBuffer buffer, int offset, int length) {
            // Each decoded embedded entity comes from the pool with one ownership, which passes to
            // the caller.
            SMATckAllEmbeddedAdmFieldTypes val = SMATckAllEmbeddedAdmFieldTypes.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SMATckAllEmbeddedAdmFieldTypes val) {
            return val.toString();
        }
    }

    // -------------------------------
    // UTILITY CLASSES
    // -------------------------------

    private final static class Factory implements UtlPool.Factory<SMATckAllEmbeddedAdmFieldTypes> {

        @Override
        public final SMATckAllEmbeddedAdmFieldTypes createItem(final Object creationContext)  {
            // Pool-created instances always use the configured default backing size.
            return new SMATckAllEmbeddedAdmFieldTypes(initialBackingBufferSize);
        }

        @Override
        public final SMATckAllEmbeddedAdmFieldTypes[] createItemArray(final int size)  {
            return new SMATckAllEmbeddedAdmFieldTypes[size];
        }
    }

    // -------------------------------
    // All fields of this class
    // -------------------------------

    final static class SMATckAllEmbeddedAdmFieldTypes_Field {
        final static short XRogTypeFieldId = 1;
        final static String XRogTypeFieldName = "XRogType";
        /**
         * Each field owns one bit, equal to 1L shifted by its schema index. For example,
         * EnumArrayField at index 13 has bit 8192 (2^13), and CurrencyArrayField at index 27 has
         * bit 134217728 (2^27). With 28 fields all bits fit in word 0, which is why every mask
         * here is a one-element long array. A new field would have to keep this pairing with its
         * createSchema slot.
         */
        final static long[] XRogTypeBitmaskLocations = new long[] {1L};
        final static short EnumFieldFieldId = 17;
        final static String EnumFieldFieldName = "EnumField";
        final static long[] EnumFieldBitmaskLocations = new long[] {2L};
        final static short EnumWithZeroFieldFieldId = 19;
        final static String EnumWithZeroFieldFieldName = "EnumWithZeroField";
        final static long[] EnumWithZeroFieldBitmaskLocations = new long[] {4L};
        final static short BooleanFieldFieldId = 21;
        final static String BooleanFieldFieldName = "BooleanField";
        final static long[] BooleanFieldBitmaskLocations = new long[] {8L};
        final static short ByteFieldFieldId = 23;
        final static String ByteFieldFieldName = "ByteField";
        final static long[] ByteFieldBitmaskLocations = new long[] {16L};
        final static short ShortFieldFieldId = 25;
        final static String ShortFieldFieldName = "ShortField";
        final static long[] ShortFieldBitmaskLocations = new long[] {32L};
        final static short IntFieldFieldId = 27;
        final static String IntFieldFieldName = "IntField";
        final static long[] IntFieldBitmaskLocations = new long[] {64L};
        final static short LongFieldFieldId = 29;
        final static String LongFieldFieldName = "LongField";
        final static long[] LongFieldBitmaskLocations = new long[] {128L};
        final static short FloatFieldFieldId = 31;
        final static String FloatFieldFieldName = "FloatField";
        final static long[] FloatFieldBitmaskLocations = new long[] {256L};
        final static short DoubleFieldFieldId = 33;
        final static String DoubleFieldFieldName = "DoubleField";
        final static long[] DoubleFieldBitmaskLocations = new long[] {512L};
        final static short DateFieldFieldId = 43;
        final static String DateFieldFieldName = "DateField";
        final static long[] DateFieldBitmaskLocations = new long[] {1024L};
        final static short CharFieldFieldId = 45;
        final static String CharFieldFieldName = "CharField";
        final static long[] CharFieldBitmaskLocations = new long[] {2048L};
        final static short CurrencyFieldFieldId = 47;
        final static String CurrencyFieldFieldName = "CurrencyField";
        final static long[] CurrencyFieldBitmaskLocations = new long[] {4096L};
        final static short EnumArrayFieldFieldId = 18;
        final static String EnumArrayFieldFieldName = "EnumArrayField";
        final static long[] EnumArrayFieldBitmaskLocations = new long[] {8192L};
        final static short EnumWithZeroArrayFieldFieldId = 20;
        final static String EnumWithZeroArrayFieldFieldName = "EnumWithZeroArrayField";
        final static long[] EnumWithZeroArrayFieldBitmaskLocations = new long[] {16384L};
        final static short BooleanArrayFieldFieldId = 22;
        final static String BooleanArrayFieldFieldName = "BooleanArrayField";
        final static long[] BooleanArrayFieldBitmaskLocations = new long[] {32768L};
        final static short ByteArrayFieldFieldId = 24;
        final static String ByteArrayFieldFieldName = "ByteArrayField";
        final static long[] ByteArrayFieldBitmaskLocations = new long[] {65536L};
        final static short ShortArrayFieldFieldId = 26;
        final static String ShortArrayFieldFieldName = "ShortArrayField";
        final static long[] ShortArrayFieldBitmaskLocations = new long[] {131072L};
        final static short IntArrayFieldFieldId = 28;
        final static String IntArrayFieldFieldName = "IntArrayField";
        final static long[] IntArrayFieldBitmaskLocations = new long[] {262144L};
        final static short LongArrayFieldFieldId = 30;
        final static String LongArrayFieldFieldName = "LongArrayField";
        final static long[] LongArrayFieldBitmaskLocations = new long[] {524288L};
        final static short FloatArrayFieldFieldId = 32;
        final static String FloatArrayFieldFieldName = "FloatArrayField";
        final static long[] FloatArrayFieldBitmaskLocations = new long[] {1048576L};
        final static short DoubleArrayFieldFieldId = 34;
        final static String DoubleArrayFieldFieldName = "DoubleArrayField";
        final static long[] DoubleArrayFieldBitmaskLocations = new long[] {2097152L};
        final static short StringFieldFieldId = 35;
        final static String StringFieldFieldName = "StringField";
        final static long[] StringFieldBitmaskLocations = new long[] {4194304L};
        /**
         * This id breaks the otherwise sequential numbering but still fits in a short (maximum
         * 32767). Its schema index is 23, so its bit is 2^23 = 8388608, even though its id is far
         * larger than the others.
         */
        final static short PooledStringFieldFieldId = 32733;
        final static String PooledStringFieldFieldName = "PooledStringField";
        final static long[] PooledStringFieldBitmaskLocations = new long[] {8388608L};
        final static short StringArrayFieldFieldId = 36;
        final static String StringArrayFieldFieldName = "StringArrayField";
        final static long[] StringArrayFieldBitmaskLocations = new long[] {16777216L};
        final static short DateArrayFieldFieldId = 44;
        final static String DateArrayFieldFieldName = "DateArrayField";
        final static long[] DateArrayFieldBitmaskLocations = new long[] {33554432L};
        final static short CharArrayFieldFieldId = 46;
        final static String CharArrayFieldFieldName = "CharArrayField";
        final static long[] CharArrayFieldBitmaskLocations = new long[] {67108864L};
        final static short CurrencyArrayFieldFieldId = 48;
        final static String CurrencyArrayFieldFieldName = "CurrencyArrayField";
        final static long[] CurrencyArrayFieldBitmaskLocations = new long[] {134217728L};
    }

    // -------------------------------
    // Member fields
    // -------------------------------
    private static final int initialBufferLength = 256;
    // This is a shared zero-length array, so empty results need no allocation.
    public static final SMATckAllEmbeddedAdmFieldTypes[] EMPTY_ARRAY = new SMATckAllEmbeddedAdmFieldTypes[0];
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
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

    // Instance field initializers run before the constructor body. So _schema is already built
    // when the constructor looks up fields in it, and each instance gets its own schema with its
    // own field objects.
    private final XbufSchema _schema = createSchema();

    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Indicates to xbuf which fields we support
    private static long _fieldInterestBitmask[];

    // Indicates whether any instance of this class has ever been instantiated
    private static volatile boolean _objectInstantiated;

    // Has this instance been modified since the last serialization
    private boolean _isDirty;

    // Optimization hints for all instances of this class
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SMATckAllEmbeddedAdmFieldTypes.class);

    // The default desync policy to use
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SMATckAllEmbeddedAdmFieldTypes.class);

    // The default buffer size is 256 bytes unless the class property initialbackingbuffersize
    // overrides it.
    private final static int initialBackingBufferSize = XbufHeuristics.getProperty(SMATckAllEmbeddedAdmFieldTypes.class, "initialbackingbuffersize", initialBufferLength);

    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            // 0 is always accepted as the null sentinel. Other values are accepted only if
            // Enumeration knows them.
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            // For Enumeration, 0 is the encoded "no value" and maps to null. Any other number that
            // is not a known constant also maps to null rather than throwing.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to) {
            // A null constant is encoded as 0, matching the sentinel adaptFrom maps back to null.
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size) {
            // A size of zero returns the shared empty array instead of allocating a new one.
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            } else {
                return new Enumeration[size];
            }
        }
    };

    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
            // EnumerationWithZero treats 0 as a real constant, so Integer.MAX_VALUE is used as the
            // encoded "no value" instead of 0. That sentinel always adapts, to null.
            return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }

        @Override
        public final EnumerationWithZero adaptFrom(int from) {
            return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(EnumerationWithZero to) {
            // A null constant is encoded as Integer.MAX_VALUE, not 0, because 0 can be a real
            // EnumerationWithZero value.
            return to == null ? Integer.MAX_VALUE : to.val;
        }

        @Override
        public final EnumerationWithZero[] newArray(int size) {
            if (size == 0) {
                return EnumerationWithZero.EMPTY_ARRAY;
            } else {
                return new EnumerationWithZero[size];
            }
        }
    };

    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            // This uses the same sentinel rules as _adpEnumField, here for the list field. 0 means
            // no value.
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            } else {
                return new Enumeration[size];
            }
        }
    };

    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
            // This uses the same sentinel rules as _adpEnumWithZeroField. Integer.MAX_VALUE means
            // no value.
            return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }

        @Override
        public final EnumerationWithZero adaptFrom(int from) {
            return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(EnumerationWithZero to) {
            return to == null ? Integer.MAX_VALUE : to.val;
        }

        @Override
        public final EnumerationWithZero[] newArray(int size) {
            if (size == 0) {
                return EnumerationWithZero.EMPTY_ARRAY;
            } else {
                return new EnumerationWithZero[size];
            }
        }
    };

    private final static Factory _factory = new Factory();
    // The pool is created with threaded set to true, and the shared XbufHeuristics settings for
    // this class can adjust its parameters.
    private static final UtlPool<SMATckAllEmbeddedAdmFieldTypes> _entityPool =
            UtlPool.create(
               "xbuf.entity",
               "SMATckAllEmbeddedAdmFieldTypesXbufEntity.1000.103",
               _factory,
               XbufHeuristics.configurePoolParams(SMATckAllEmbeddedAdmFieldTypes.class, UtlPool.Params.create().setThreaded(true)));

    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<SMATckAllEmbeddedAdmFieldTypes> _pool;

    // read-only support
    private boolean readOnly;

    // -------------------------------
    // Field Name Maps
    // -------------------------------
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(28, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(28);

    static {
        // Each entry maps a field id to its schema index. For example, id 32733 maps to 23.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(19, 2);
        fieldMapByName.put("EnumWithZeroField", 2);
        fieldMapById.put(21, 3);
        fieldMapByName.put("BooleanField", 3);
        fieldMapById.put(23, 4);
        fieldMapByName.put("ByteField", 4);
        fieldMapById.put(25, 5);
        fieldMapByName.put("ShortField", 5);
        fieldMapById.put(27, 6);
        fieldMapByName.put("IntField", 6);
        fieldMapById.put(29, 7);
        fieldMapByName.put("LongField", 7);
        fieldMapById.put(31, 8);
        fieldMapByName.put("FloatField", 8);
        fieldMapById.put(33, 9);
        fieldMapByName.put("DoubleField", 9);
        fieldMapById.put(43, 10);
        fieldMapByName.put("DateField", 10);
        fieldMapById.put(45, 11);
        fieldMapByName.put("CharField", 11);
        fieldMapById.put(47, 12);
        fieldMapByName.put("CurrencyField", 12);
        fieldMapById.put(18, 13);
        fieldMapByName.put("EnumArrayField", 13);
        fieldMapById.put(20, 14);
        fieldMapByName.put("EnumWithZeroArrayField", 14);
        fieldMapById.put(22, 15);
        fieldMapByName.put("BooleanArrayField", 15);
        fieldMapById.put(24, 16);
        fieldMapByName.put("ByteArrayField", 16);
        fieldMapById.put(26, 17);
        fieldMapByName.put("ShortArrayField", 17);
        fieldMapById.put(28, 18);
        fieldMapByName.put("IntArrayField", 18);
        fieldMapById.put(30, 19);
        fieldMapByName.put("LongArrayField", 19);
        fieldMapById.put(32, 20);
        fieldMapByName.put("FloatArrayField", 20);
        fieldMapById.put(34, 21);
        fieldMapByName.put("DoubleArrayField", 21);
        fieldMapById.put(35, 22);
        fieldMapByName.put("StringField", 22);
        fieldMapById.put(32733, 23);
        fieldMapByName.put("PooledStringField", 23);
        fieldMapById.put(36, 24);
        fieldMapByName.put("StringArrayField", 24);
        fieldMapById.put(44, 25);
        fieldMapByName.put("DateArrayField", 25);
        fieldMapById.put(46, 26);
        fieldMapByName.put("CharArrayField", 26);
        fieldMapById.put(48, 27);
        fieldMapByName.put("CurrencyArrayField", 27);
    }

    // Reusable varint length holder used while reading field ids during desync
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

}
