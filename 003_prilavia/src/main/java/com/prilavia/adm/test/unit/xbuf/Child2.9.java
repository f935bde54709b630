package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufVariableLengthField;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
@JsonPropertyOrder({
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
    "childArrayField"
})
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {

    // The backing buffer starts at this many bytes unless overridden through XbufHeuristics for
    // this class; 256 is the default.
    private final static int initialBackingBufferSize = XbufHeuristics.getProperty(Child2.class, "initialbackingbuffersize", 256);
    private XbufFieldContainer _container;
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<Child2> _pool;
    private boolean readOnly;

    /**
     * Registers the item as being allocated (calls onInit with delta value of 1)
     * if type tracking is enabled. This method will throw if the object is
     * not currently disposed and being tracked via it's pool. If the object
     * is not disposed but has not been attached to a pool, this method will
     * not throw - and return the instance for convenience.
     *
     * @return the instance referenced
     */
    private final Child2 undispose() {
        // Ownership resets to exactly 1 whatever it was before; the old value is kept only to
        // detect reuse of a live instance.
        int val = _ownershipCount.getAndSet(1);

        // Tracking is recorded before the state check, so a throwing call still counts one
        // allocation with the tracker.
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }

        // A nonzero previous count on a pooled instance means it was still owned, so handing it
        // out again would give two holders the same object. Unpooled instances skip this check.
        if (val != 0 && _pool != null)
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");

        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    @Override
    public final Object clone() {
        // The clone comes from create(), so it may be a pooled instance rather than a fresh
        // allocation.
        Child2 clonee = create();
 
        if(hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
 
        if(hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }
 
        if(hasIntEnumField()) {
            clonee.setIntEnumField(getIntEnumField());
        }
 
        if(hasCharEnumField()) {
            clonee.setCharEnumField(getCharEnumField());
        }
 
        if(hasStringEnumField()) {
            clonee.setStringEnumField(getStringEnumField());
        }
 
        if(hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }
 
        if(hasByteField()) {
            clonee.setByteField(getByteField());
        }
 
        if(hasCharField()) {
            clonee.setCharField(getCharField());
        }
 
        if(hasShortField()) {
            clonee.setShortField(getShortField());
        }
 
        if(hasIntField()) {
            clonee.setIntField(getIntField());
        }
 
        if(hasLongField()) {
            clonee.setLongField(getLongField());
        }
 
        if(hasFloatField()) {
            clonee.setFloatField(getFloatField());
        }
 
        if(hasDoubleField()) {
            clonee.setDoubleField(getDoubleField());
        }
 
        if(hasDateField()) {
            clonee.setDateField(getDateField());
        }
 
        if(hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
 
        // Enum arrays get a new array of the same elements, so later edits to either array don't
        // reach the other. Enum constants themselves are shared.
        com.prilavia.adm.test.unit.xbuf.Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) {
            com.prilavia.adm.test.unit.xbuf.Enumeration[] clonee_enumArrayField = new com.prilavia.adm.test.unit.xbuf.Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        } else {
            // A null source array is written as null, so the clone ends with the field absent
            // rather than left with whatever create() returned.
            clonee.setEnumArrayField(null);
        }
 
        com.prilavia.adm.test.unit.xbuf.IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if (cloner_intEnumArrayField != null) {
            com.prilavia.adm.test.unit.xbuf.IntEnumeration[] clonee_intEnumArrayField = new com.prilavia.adm.test.unit.xbuf.IntEnumeration[cloner_intEnumArrayField.length];
            for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        } else {
            clonee.setIntEnumArrayField(null);
        }
 
        com.prilavia.adm.test.unit.xbuf.CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if (cloner_charEnumArrayField != null) {
            com.prilavia.adm.test.unit.xbuf.CharEnumeration[] clonee_charEnumArrayField = new com.prilavia.adm.test.unit.xbuf.CharEnumeration[cloner_charEnumArrayField.length];
            for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
 
        com.prilavia.adm.test.unit.xbuf.StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null) {
            com.prilavia.adm.test.unit.xbuf.StringEnumeration[] clonee_stringEnumArrayField = new com.prilavia.adm.test.unit.xbuf.StringEnumeration[cloner_stringEnumArrayField.length];
            for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        } else {
            clonee.setStringEnumArrayField(null);
        }
 
        // Primitive arrays are copied with clone(). A null source clears the field instead of
        // passing null to the setter.
        boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null) {
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        } else {
            clonee.clearBooleanArrayField();
        }
 
        byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }
 
        char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }
 
        short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }
 
        int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }
 
        long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }
 
        float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }
 
        double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }
 
        if(hasStringField()) {
            clonee.setStringField(getStringField());
        }
 
        String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) {
            // For String, Date and Currency arrays clone() copies only the array, so the clone
            // shares the element objects with this instance.
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }
 
        if(hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }
 
        Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }
 
        Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }
 
        com.prilavia.adm.test.unit.xbuf.Child3 cloner_childField = getChildField();
        if (cloner_childField != null) {
            // The child is deep-cloned, so the two parents never share one Child3.
            clonee.setChildField((com.prilavia.adm.test.unit.xbuf.Child3)cloner_childField.clone());
        } else {
            clonee.setChildField(null);
        }
 
        com.prilavia.adm.test.unit.xbuf.Child3[] cloner_childArrayField = getChildArrayField();
        if (cloner_childArrayField != null) {
            com.prilavia.adm.test.unit.xbuf.Child3[] clonee_childArrayField = new com.prilavia.adm.test.unit.xbuf.Child3[cloner_childArrayField.length];
            for (int i = 0; i < cloner_childArrayField.length; i++) {
                // Each element is cloned with no null check, so a null entry in the child array
                // throws NullPointerException here.
                clonee_childArrayField[i] = (com.prilavia.adm.test.unit.xbuf.Child3)cloner_childArrayField[i].clone();
            }
            clonee.setChildArrayField(clonee_childArrayField);
        } else {
            clonee.setChildArrayField(null);
        }
 
        return clonee;
    }

    /**
    * Creates a new detached copy of this Message.
    *
    * @return copy the new copy
    */
    public final Child2 copy() {
        final Child2 copy = create();
        copyInto(copy);
        return copy;
    }

    /**
    * Copies this Message into the provided Message.
    *
    * @param copy the target for the copied contents
    */
    public final void copyInto(Child2 copy) {
        //the target must be writable
         if (copy.readOnly)
             throw new IllegalStateException("target is read only");

        // Flushes pending field changes into the backing buffer first, so the copy reads current
        // values rather than a stale encoding.
        this.sync();
        // The target is rebuilt wholesale from this instance's serialized bytes, so any prior
        // content of the target is replaced by the decoded state.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }


    // A message is valid only if intField, pooledStringField and childField are all set and the
    // child is valid too. Every other field is optional.
    @Override
    public final boolean isValid()
    {
        if (!hasIntField())
            return false;
        if (!hasPooledStringField())
            return false;
        // hasChildField() is checked first, so getChildField() is only called when the child is
        // present.
        if (!hasChildField())
            return false;
        else if (!getChildField().isValid())
            return false;
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        // A null list is rejected up front, because each missing field adds an entry to it.
        if (results == null)
           throw new IllegalStateException("Results list cannot be null.");

        if (!hasIntField()) {
            // The capacity is the message length plus the prefix length; "intField is not set" is
            // 19 characters, so a prefix "a." gives 21.
            final XString error = XString.create(19 + (null == errorPrefix ? 0 : errorPrefix.length()), true);
            if (null != errorPrefix)
               error.append(errorPrefix);
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set".
            final XString error = XString.create(28 + (null == errorPrefix ? 0 : errorPrefix.length()), true);
            if (null != errorPrefix)
               error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (!hasChildField()) {
            // 21 is the length of "childField is not set".
            final XString error = XString.create(21 + (null == errorPrefix ? 0 : errorPrefix.length()), true);
            if (null != errorPrefix)
               error.append(errorPrefix);
            error.append("childField is not set");
            results.add(error);
        } else if (!getChildField().isValid())
            getChildField().getValidationErrors(results, null == errorPrefix ? "childField." : errorPrefix + "childField.");
    }

    @Override
    public final String toString() {
        // A new formatter is made on each call, since SimpleDateFormat is not safe to share across
        // threads; dates are shown in GMT.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // c counts the fields written so far, so a comma goes before every field except the first.
        int c = 0;
        builder.append("{");
        if (hasXRogType())
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasEnumField())
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasIntEnumField())
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        if (hasCharEnumField())
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        if (hasStringEnumField())
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        if (hasBooleanField())
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField())
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if (hasCharField())
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if (hasShortField())
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if (hasIntField())
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if (hasLongField())
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if (hasFloatField())
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField())
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        if (hasDateField())
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if (hasCurrencyField())
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // Array fields are always printed, with "null" when absent, while scalar fields appear
        // only when set.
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
        if (hasStringField())
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        if (hasPooledStringField())
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        if (hasChildField())
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }

    public static final class ListField extends XbufListField<Child2> {
        private ListField(short id, String name) {
            // The list field is built around a Field of the same id and name, which handles each
            // Child2 element.
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }
        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final Child2[] createTypeArray(int size) {
            return new Child2[size];
        }
    }

    public static final class Field extends XbufVariableLengthField<Child2> {
        private Field(short id, String name) {
           super(XbufField.Type.COMPOUND, id, name);
        }
        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(Child2 val) {
            // A null value takes zero bytes, matching serialize, which writes nothing for null.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, Child2 val) {
            return val != null ? (val).serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final Child2 deserialize(PktBuffer buffer, int offset, int length) {
            // Every decoded value comes from create(), so it may be a pooled instance that the
            // caller then owns.
            Child2 val = Child2.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(Child2 val) {
            // No null check is made here, unlike serializedLength and serialize.
            return val.toString();
        }
    }

    private final static class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object o)
        {
            // Pooled items are made with the initial buffer size set for this class.
            return new Child2(initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int size)
        {
            return new Child2[size];
        }
    }
}
