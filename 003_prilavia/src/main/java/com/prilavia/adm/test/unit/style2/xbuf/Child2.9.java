package com.prilavia.adm.test.unit.style2.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufListField;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding="Xbuf",
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="3/6/24 10:39 PM",
    buildInfo="${build.version.string}"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
    factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class,
    vfid=-1,
    ofid=-1,
    typeId=3
)
@JsonPropertyOrder({
    "enumField", "intEnumField", "charEnumField", "stringEnumField", 
    "booleanField", "byteField", "charField", "shortField", "intField", 
    "longField", "floatField", "doubleField", "dateField", "currencyField", 
    "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", 
    "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", 
    "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", 
    "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"
})
public class Child2 implements com.prilavia.xbuf.IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {
    
    // Read once when the class loads, so a later change to the property does not affect instances
    // created afterwards.
    private static final int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(Child2.class, "initialbackingbuffersize", 256);
    
    private com.prilavia.xbuf.XbufFieldContainer _container;
    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private com.prilavia.util.UtlPool<Child2> _pool;
    // When set, this instance cannot be used as the target of copyInto.
    private boolean readOnly;
    
    // Takes a disposed (pooled) instance back into use with a single owner.
    private final Child2 undispose() {
        // Marks this instance as having exactly one owner again; the previous count is read in the
        // same atomic step, so it can be checked without a race against another owner.
        final int val = _ownershipCount.getAndSet(1);
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        // A nonzero previous count means the instance was still owned when it was taken back into
        // use. This is only an error for a pooled instance (_pool set); an instance with no pool
        // is returned unchanged whatever its count was.
        if (val != 0 && _pool != null) {
            throw new java.lang.IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }
    
    public final Object clone() {
        // The clone is built field by field through the setters rather than from the backing
        // buffer. Scalar fields are copied only when set, so an unset field stays unset on the
        // clone instead of taking a default value.
        final Child2 clonee = create();
        if (hasXRogType())
            clonee.setXRogType(getXRogType());
        if (hasEnumField())
            clonee.setEnumField(getEnumField());
        if (hasIntEnumField())
            clonee.setIntEnumField(getIntEnumField());
        if (hasCharEnumField())
            clonee.setCharEnumField(getCharEnumField());
        if (hasStringEnumField())
            clonee.setStringEnumField(getStringEnumField());
        if (hasBooleanField())
            clonee.setBooleanField(getBooleanField());
        if (hasByteField())
            clonee.setByteField(getByteField());
        if (hasCharField())
            clonee.setCharField(getCharField());
        if (hasShortField())
            clonee.setShortField(getShortField());
        if (hasIntField())
            clonee.setIntField(getIntField());
        if (hasLongField())
            clonee.setLongField(getLongField());
        if (hasFloatField())
            clonee.setFloatField(getFloatField());
        if (hasDoubleField())
            clonee.setDoubleField(getDoubleField());
        if (hasDateField())
            clonee.setDateField(getDateField());
        if (hasCurrencyField())
            clonee.setCurrencyField(getCurrencyField());
        // Enum arrays are copied element by element into a new array. The clone therefore never
        // shares the array object itself, though the elements are the same enum constants.
        final Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) {
            final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++)
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            clonee.setEnumArrayField(clonee_enumArrayField);
        } else {
            clonee.setEnumArrayField(null);
        }
        final IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if (cloner_intEnumArrayField != null) {
            final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for (int i = 0; i < cloner_intEnumArrayField.length; i++)
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        } else {
            clonee.setIntEnumArrayField(null);
        }
        final CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if (cloner_charEnumArrayField != null) {
            final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for (int i = 0; i < cloner_charEnumArrayField.length; i++)
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
        final StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null) {
            final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for (int i = 0; i < cloner_stringEnumArrayField.length; i++)
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        } else {
            clonee.setStringEnumArrayField(null);
        }
        // Primitive, String, Date and Currency arrays are cloned shallowly. Date elements remain
        // shared with the source instance. A null source array clears the field on the clone
        // instead of setting null.
        final boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null)
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        else
            clonee.clearBooleanArrayField();
        final byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null)
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        else
            clonee.clearByteArrayField();
        final char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null)
            clonee.setCharArrayField(cloner_charArrayField.clone());
        else
            clonee.clearCharArrayField();
        final short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null)
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        else
            clonee.clearShortArrayField();
        final int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null)
            clonee.setIntArrayField(cloner_intArrayField.clone());
        else
            clonee.clearIntArrayField();
        final long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null)
            clonee.setLongArrayField(cloner_longArrayField.clone());
        else
            clonee.clearLongArrayField();
        final float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null)
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        else
            clonee.clearFloatArrayField();
        final double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null)
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        else
            clonee.clearDoubleArrayField();
        if (hasStringField())
            clonee.setStringField(getStringField());
        final String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null)
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        else
            clonee.clearStringArrayField();
        if (hasPooledStringField())
            clonee.setPooledStringField(getPooledStringField());
        final Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null)
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        else
            clonee.clearDateArrayField();
        final Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null)
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        else
            clonee.clearCurrencyArrayField();
        // Child entities are cloned deeply, so the clone never shares a Child3 with the source.
        final Child3 cloner_childField = getChildField();
        if (cloner_childField != null)
            clonee.setChildField((Child3) cloner_childField.clone());
        else
            clonee.setChildField(null);
        final Child3[] cloner_childArrayField = getChildArrayField();
        // A null element inside the array would throw a NullPointerException here, because every
        // element is cloned without a null check.
        if (cloner_childArrayField != null) {
            final Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
            for (int i = 0; i < cloner_childArrayField.length; i++)
                clonee_childArrayField[i] = (Child3) cloner_childArrayField[i].clone();
            clonee.setChildArrayField(clonee_childArrayField);
        } else {
            clonee.setChildArrayField(null);
        }
        return clonee;
    }
    
    public final Child2 copy() {
        final Child2 copy = create();
        copyInto(copy);
        return copy;
    }
    
    public final void copyInto(final Child2 copy) {
        // A read-only target is rejected before sync, so a failed copy leaves both instances
        // unchanged.
        if (copy.readOnly) {
            throw new java.lang.IllegalStateException("target is read only");
        }
    	// The backing buffer must hold every pending field change before it is read. Without sync
    	// the target would receive stale bytes for any field set since the last serialization.
    	sync();
    	// The copy is made by decoding this instance's serialized bytes into the target, starting
    	// at offset 0 and spanning the whole buffer length. The target's previous content is
    	// replaced through deserialization rather than field by field.
    	copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }
    
    // Valid means intField, pooledStringField and childField are all set, and childField itself is
    // valid. Every other field is optional.
    public final boolean isValid() {
        if (! hasIntField())
           { return false; }
        if (! hasPooledStringField())
           { return false; }
        if (! hasChildField())
           { return false; }
        else if (! getChildField().isValid())
           { return false; }
        return true;
    }
    
    public final void getValidationErrors(final List<com.prilavia.lang.XString> results, final String errorPrefix) {
        // A null list is rejected with an exception rather than ignored, so errors are never
        // silently dropped.
        if (results == null) {
            throw new java.lang.IllegalStateException("Results list cannot be null.");
        }
        if (! hasIntField()) {
            // The capacity is the message length plus the prefix length. For example, "intField is
            // not set" is 19 characters, so a prefix "a." gives a capacity of 21.
            final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("intField is not set");
            results.add(error);
        }
        if (! hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set".
            final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (! hasChildField()) {
            // 21 is the length of "childField is not set".
            final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("childField is not set");
            results.add(error);
        }
        else if (! getChildField().isValid()) {
            // The child's errors are reported under an extended prefix, such as "childField." or
            // "x.childField.", so nested failures show their full path. A missing child yields
            // only its own error and is never descended into.
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }
    
    public final String toString() {
        // A new formatter is created on each call because SimpleDateFormat is not thread safe. It
        // is pinned to GMT so that the output does not depend on the host's time zone.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the entries already written, so that only the first entry is written without a
        // leading comma.
        int c = 0;
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasIntEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }
        if (hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if (hasStringEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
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
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField()==null?"null":dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Array fields are always printed, even when unset; a null array appears as "null".
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        if (hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
    public static final class ListField extends XbufListField<Child2> {
        private ListField(final short id, final String name) {
            // Each list element is encoded with a compound field that uses the same id and name as
            // the list.
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }
        public static ListField create(final short id, final String name) {return new ListField(id, name);}
        @Override
        protected final Child2[] createTypeArray(final int size) {
            return new Child2[size];
        }
    }
    
    public static final class Field extends com.prilavia.xbuf.XbufVariableLengthField<Child2> {
        
        private Field(final short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }
        
        public static Field create(final short id, final String name) {
            return new Field(id, name);
        }
        
        @Override
        protected final int serializedLength(final Child2 val) {
            // A null value occupies no bytes. The length comes from the value's container as it
            // stands now.
            return val != null ? val._container.getSerializedLength() : 0;
        }
        
        @Override
        protected final int serialize(final com.prilavia.pkt.PktBuffer buffer, final int offset, final Child2 val) {
            // Returns the number of bytes written; a null value writes nothing and returns 0.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        
        @Override
        protected final Child2 deserialize(final com.prilavia.pkt.PktBuffer buffer, final int offset, final int length) {
            // Every decode takes a new instance from create() and fills it from the given span of
            // the buffer.
            final Child2 val = Child2.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        @Override
        protected final String toString(final Child2 val) {
            // A null value is not handled here and throws a NullPointerException.
            return val.toString();
        }
    }
    
    private static final class Factory implements UtlPool.Factory<Child2> {
        public final Child2 createItem(final Object param) {
            // Pooled instances start with a backing buffer of initialBackingBufferSize. This comes
            // from the "initialbackingbuffersize" heuristic property and defaults to 256.
            return new Child2(initialBackingBufferSize);
        }
        public final Child2[] createItemArray(final int size) {
            return new Child2[size];
        }
    }
}
