package com.prilavia.adm.test.unit.style2.xbuf;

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
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 4)
@JsonPropertyOrder({ "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField" })
public class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3 {
    // Starting backing buffer size in bytes, read per class from XbufHeuristics under
    // "initialbackingbuffersize" and 256 when that property is not set; every instance made by the
    // pool factory starts at this size.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(Child3.class, "initialbackingbuffersize", 256);
    private XbufFieldContainer _container ;

    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<Child3> _pool;
    private boolean readOnly;

    // Adds one owner and returns this same instance. A freshly handed out entity holds a count of
    // 1, so a correct acquire yields 2 or more; a result of 1 or less means the count was 0 or
    // negative, meaning the entity was already disposed.
    public final Child3 acquire() {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);
        // The check runs only for pooled entities; an unpooled entity never fails here.
        if (val <= 1 && _pool != null)
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }


    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Removes one owner. Reaching exactly 0 hands the entity back to its pool, so the caller must
    // not touch it afterwards; going below 0 means a second dispose and throws for pooled
    // entities.
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);
        // The decrement has already happened when this throws, so the count stays negative.
        if (val < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (0 == val && _pool != null) {
            this._pool.put(this);
        }
    }

    // Resets the count to exactly 1 for reuse after the entity comes out of its pool. It throws
    // only when the previous count was not 0 and a pool is set, that is when the entity was still
    // owned.
    private final Child3 undispose() {
        // getAndSet swaps in 1 first, so the count is 1 even when the check below throws.
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);
        if (val != 0 && _pool != null)
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    // Field by field copy into a new entity. Scalars are copied only when set, so unset fields
    // stay unset. Enum arrays are copied element by element into new arrays. The other arrays use
    // array clone, which copies elements by reference; shared Date elements can still be changed
    // through either entity.
    @Override
    public final Object clone() {
        Child3 clonee = create();
        if (hasXRogType())
            clonee.setXRogType(this.getXRogType());
        if (hasEnumField())
            clonee.setEnumField(this.getEnumField());
        if (hasIntEnumField())
            clonee.setIntEnumField(this.getIntEnumField());
        if (hasCharEnumField())
            clonee.setCharEnumField(this.getCharEnumField());
        if (hasStringEnumField())
            clonee.setStringEnumField(this.getStringEnumField());
        if (hasBooleanField())
            clonee.setBooleanField(this.getBooleanField());
        if (hasByteField())
            clonee.setByteField(this.getByteField());
        if (hasCharField())
            clonee.setCharField(this.getCharField());
        if (hasShortField())
            clonee.setShortField(this.getShortField());
        if (hasIntField())
            clonee.setIntField(this.getIntField());
        if (hasLongField())
            clonee.setLongField(this.getLongField());
        if (hasFloatField())
            clonee.setFloatField(this.getFloatField());
        if (hasDoubleField())
            clonee.setDoubleField(this.getDoubleField());
        if (hasDateField())
            clonee.setDateField(this.getDateField());
        if (hasCurrencyField())
            clonee.setCurrencyField(this.getCurrencyField());
        // A null enum array is passed to the setter as null, while the other array kinds below
        // call their clear method instead.
        Enumeration[] cloner_enumArrayField = this.getEnumArrayField();
        if (cloner_enumArrayField != null) {
            Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for(int i = 0; i < cloner_enumArrayField.length; i++){
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else
            clonee.setEnumArrayField(null);
        IntEnumeration[] cloner_intEnumArrayField = this.getIntEnumArrayField();
        if (cloner_intEnumArrayField != null) {
            IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for(int i = 0; i < cloner_intEnumArrayField.length; i++){
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        }
        else
            clonee.setIntEnumArrayField(null);
        CharEnumeration[] cloner_charEnumArrayField = this.getCharEnumArrayField();
        if (cloner_charEnumArrayField != null) {
            CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for(int i = 0; i < cloner_charEnumArrayField.length; i++){
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        }
        else
            clonee.setCharEnumArrayField(null);
        StringEnumeration[] cloner_stringEnumArrayField = this.getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null) {
            StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for(int i = 0; i < cloner_stringEnumArrayField.length; i++){
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        }
        else
            clonee.setStringEnumArrayField(null);
        boolean[] cloner_booleanArrayField = this.getBooleanArrayField();
        if (cloner_booleanArrayField != null)
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        else
            clonee.clearBooleanArrayField();
        byte[] cloner_byteArrayField = this.getByteArrayField();
        if (cloner_byteArrayField != null)
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        else
            clonee.clearByteArrayField();
        char[] cloner_charArrayField = this.getCharArrayField();
        if (cloner_charArrayField != null)
            clonee.setCharArrayField(cloner_charArrayField.clone());
        else
            clonee.clearCharArrayField();
        short[] cloner_shortArrayField = this.getShortArrayField();
        if (cloner_shortArrayField != null)
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        else
            clonee.clearShortArrayField();
        int[] cloner_intArrayField = this.getIntArrayField();
        if (cloner_intArrayField != null)
            clonee.setIntArrayField(cloner_intArrayField.clone());
        else
            clonee.clearIntArrayField();
        long[] cloner_longArrayField = this.getLongArrayField();
        if (cloner_longArrayField != null)
            clonee.setLongArrayField(cloner_longArrayField.clone());
        else
            clonee.clearLongArrayField();
        float[] cloner_floatArrayField = this.getFloatArrayField();
        if (cloner_floatArrayField != null)
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        else
            clonee.clearFloatArrayField();
        double[] cloner_doubleArrayField = this.getDoubleArrayField();
        if (cloner_doubleArrayField != null)
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        else
            clonee.clearDoubleArrayField();
        // stringField and pooledStringField are copied only when set, like the scalar fields.
        if (hasStringField())
            clonee.setStringField(this.getStringField());
        String[] cloner_stringArrayField = this.getStringArrayField();
        if (cloner_stringArrayField != null)
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        else
            clonee.clearStringArrayField();
        if (hasPooledStringField())
            clonee.setPooledStringField(this.getPooledStringField());
        Date[] cloner_dateArrayField = this.getDateArrayField();
        if (cloner_dateArrayField != null)
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        else
            clonee.clearDateArrayField();
        Currency[] cloner_currencyArrayField = this.getCurrencyArrayField();
        if (cloner_currencyArrayField != null)
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        else
            clonee.clearCurrencyArrayField();
        return clonee;
     }

    /**
     * Creates a new instance holding a serialized copy of this one.
     */
    public final Child3 copy() {
        // Unlike clone, this goes through serialization: the new entity is filled by decoding this
        // entity's encoded bytes.
        Child3 copy = create();
        copyInto(copy);
        return copy;
    }

    // Overwrites the target by decoding this entity's bytes into it. The target must not be read
    // only.
    public final void copyInto(Child3 copy) {
        if (copy.readOnly)
            throw new IllegalStateException("target is read only");

        // sync must run first so the backing buffer holds every pending field change before it is
        // read from offset 0 to its full length; without it the copy could miss recent sets.
        this.sync();
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }

    /**
     * Checks AdmEntity against mandatory properties
     * @return true if valid
     */
    @Override
    public final boolean isValid() {
        // intField and pooledStringField are the only mandatory fields; any other field may be
        // unset.
        if (!hasIntField())
            return false;
        if (!hasPooledStringField())
            return false;
        return true;
    }

    /**
     * Checks AdmEntity against it's configured property and required child constraints.
     * @param results list to add error text
     * @param errorPrefix optional error prefix string
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null list throws instead of being treated as empty, and one error string is added per
        // missing mandatory field.
        if(results == null)
            throw new IllegalStateException("Results list cannot be null.");
        if (!hasIntField()) {
            // 19 is the length of "intField is not set", so the XString is sized for exactly the
            // prefix plus the message.
            XString error = XString.create(19 + (errorPrefix == null ? 0: errorPrefix.length()), true);
            if(errorPrefix != null)
                error.append(errorPrefix);
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set".
            XString error = XString.create(28 + (errorPrefix == null ? 0: errorPrefix.length()), true);
            if(errorPrefix != null)
                error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }

    /**
     * returns a string representation of the entity
     */
    @Override
    public final String toString() {
        // A new formatter is built on each call because SimpleDateFormat is not thread safe. It
        // uses GMT, so DateField prints the same in any default time zone, for example
        // 20240101-00:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts fields already written, so a comma goes before every field except the first.
        int c = 0;
        if (hasXRogType())
            builder.append(0 == c++ ? "" :  ",").append("XRogType=").append(getXRogType());
        if (hasEnumField())
            builder.append(0 == c++ ? "" :  ",").append("EnumField=").append(getEnumField());
        if (hasIntEnumField())
            builder.append(0 == c++ ? "" :  ",").append("IntEnumField=").append(getIntEnumField());
        if (hasCharEnumField())
            builder.append(0 == c++ ? "" :  ",").append("CharEnumField=").append(getCharEnumField());
        if (hasStringEnumField())
            builder.append(0 == c++ ? "" :  ",").append("StringEnumField=").append(getStringEnumField());
        if (hasBooleanField())
            builder.append(0 == c++ ? "" :  ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField())
            builder.append(0 == c++ ? "" :  ",").append("ByteField=").append(getByteField());
        if (hasCharField())
            builder.append(0 == c++ ? "" :  ",").append("CharField=").append(getCharField());
        if (hasShortField())
            builder.append(0 == c++ ? "" :  ",").append("ShortField=").append(getShortField());
        if (hasIntField())
            builder.append(0 == c++ ? "" :  ",").append("IntField=").append(getIntField());
        if (hasLongField())
            builder.append(0 == c++ ? "" :  ",").append("LongField=").append(getLongField());
        if (hasFloatField())
            builder.append(0 == c++ ? "" :  ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField())
            builder.append(0 == c++ ? "" :  ",").append("DoubleField=").append(getDoubleField());
        if (hasDateField())
            builder.append(0 == c++ ? "" :  ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if (hasCurrencyField())
            builder.append(0 == c++ ? "" :  ",").append("CurrencyField=").append(getCurrencyField());
        // Array fields are always printed, even when null, because Arrays.toString gives "null"
        // for a null array; scalar fields are printed only when set.
        builder.append(0 == c++ ? "" :  ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField())
            builder.append(0 == c++ ? "" :  ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" :  ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        if (hasPooledStringField())
            builder.append(0 == c++ ? "" :  ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(0 == c++ ? "" :  ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" :  ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

    // List field descriptor for Child3 elements; each element is encoded with the Field codec
    // below, built with the same id and name.
    public static final class ListField extends XbufListField<Child3> {
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, com.prilavia.adm.test.unit.style2.xbuf.Child3.Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final Child3[] createTypeArray(int size) {
            return new Child3[size];
        }
    }

    // Field descriptor that stores a Child3 nested inside a parent's encoded form.
    public static final class Field extends XbufVariableLengthField<Child3> {
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(Child3 val) {
            // A null nested value takes 0 bytes, and serialize below likewise writes nothing for
            // it.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, Child3 val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * Each decode makes a fresh entity through create and fills it from the given part of the
         * packet buffer.
         */
        @Override
        protected final Child3 deserialize(PktBuffer buffer, int offset, int length) {
            Child3 val = Child3.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(Child3 val) {
            // Unlike serialize, this does not check for null and throws NullPointerException on a
            // null value.
            return val.toString();
        }
    }

    // Pool factory; the argument passed to createItem is ignored, and every new item gets the
    // default initial buffer size.
    private static final class Factory implements UtlPool.Factory<Child3> {

        @Override
        public final Child3 createItem(Object object) {
            return new Child3(Child3.initialBackingBufferSize);
        }

        @Override
        public final Child3[] createItemArray(int size) {
            return new Child3[size];
        }
    }

}
