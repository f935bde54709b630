package com.prilavia.adm.test.unit.deprecation.xbuf;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion ="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class,vfid = -1,ofid = -1,typeId = 1002)
@JsonPropertyOrder(
      alphabetic = false,
      value = {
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
      "dateArrayField",
      "currencyArrayField",
      "childField",
      "childArrayField"
          })
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {     
    // Initial backing buffer size for each new instance, read through XbufHeuristics under the key
    // "initialbackingbuffersize", with 256 as the default.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(Child2.class, "initialbackingbuffersize", 256);
    private XbufFieldContainer _container;

    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<Child2> _pool;
    private boolean readOnly;

    // Releases one ownership. The instance goes back to its pool only when the count reaches
    // exactly 0. A count below 0 means one dispose too many, and that is rejected only for pooled
    // instances. An instance with no pool just keeps counting down.
    public final void dispose() {
        // The decrement happens before the tracker and pool checks, so even a rejected extra
        // dispose has already lowered the count.
        int val = _ownershipCount.decrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }

        if(val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }

        // Returning to the pool at 0 means no holder may touch the instance after its last
        // dispose, because the pool may hand it out again.
        if(val == 0 && _pool != null) {
           _pool.put(this);
        }
    }

    // Reverses a dispose for an instance taken from the pool by forcing the count back to 1. For a
    // pooled instance the previous count must have been 0. Any other value means a live instance
    // was reused, and that throws.
    private final Child2 undispose() {
        // getAndSet stores 1 even when the check below then throws, so the count is already
        // overwritten by the time the exception is raised.
        int val = _ownershipCount.getAndSet(1);
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }

        if(val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }

        return this;
    }             


    // Builds the copy field by field instead of through the buffer. Scalar and string fields are
    // copied only when set, so unset fields stay unset. Arrays get a fresh outer array, but Date
    // and Currency elements are the same objects as in the source. Child3 values are cloned one by
    // one, so nested children are independent of the source.
    @Override
    public final Object clone() {
    	Child2 clonee = Child2.create();
    	if(hasXRogType()) clonee.setXRogType(getXRogType());
    	if(hasEnumField()) clonee.setEnumField((Enumeration)getEnumField());
    	if(hasIntEnumField()) clonee.setIntEnumField((IntEnumeration)getIntEnumField());
    	if(hasCharEnumField()) clonee.setCharEnumField((CharEnumeration)getCharEnumField());
    	if(hasStringEnumField()) clonee.setStringEnumField((StringEnumeration)getStringEnumField());
    	if(hasBooleanField()) clonee.setBooleanField(getBooleanField());
    	if(hasByteField()) clonee.setByteField(getByteField());
    	if(hasCharField()) clonee.setCharField(getCharField());
    	if(hasShortField()) clonee.setShortField(getShortField());
    	if(hasIntField()) clonee.setIntField(getIntField());
    	if(hasLongField()) clonee.setLongField(getLongField());
    	if(hasFloatField()) clonee.setFloatField(getFloatField());
    	if(hasDoubleField()) clonee.setDoubleField(getDoubleField());
    	if(hasDateField()) clonee.setDateField(getDateField());
    	if(hasCurrencyField()) clonee.setCurrencyField(getCurrencyField());
    	{
    		// Enumeration arrays are copied into a new array element by element. The constants
    		// themselves are shared, and a null source array stays null in the copy.
    		Enumeration[] cloner_enumArrayField = getEnumArrayField();
    		if(cloner_enumArrayField != null) {
    			Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
        		for(int i = 0; i < cloner_enumArrayField.length; i++) {
    	    		clonee_enumArrayField[i] = (Enumeration)cloner_enumArrayField[i];
        		}
        		clonee.setEnumArrayField(clonee_enumArrayField);
    		} else {
    			clonee.setEnumArrayField(null);
    		}
    	}
    	{
    		IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
    		if(cloner_intEnumArrayField != null) {
    			IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
        		for(int i = 0; i < cloner_intEnumArrayField.length; i++) {
    	    		clonee_intEnumArrayField[i] = (IntEnumeration)cloner_intEnumArrayField[i];
        		}
        		clonee.setIntEnumArrayField(clonee_intEnumArrayField);
    		} else {
    			clonee.setIntEnumArrayField(null);
    		}
    	}
    	{
    		CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
    		if(cloner_charEnumArrayField != null) {
    			CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
        		for(int i = 0; i < cloner_charEnumArrayField.length; i++) {
    	    		clonee_charEnumArrayField[i] = (CharEnumeration)cloner_charEnumArrayField[i];
        		}
        		clonee.setCharEnumArrayField(clonee_charEnumArrayField);
    		} else {
    			clonee.setCharEnumArrayField(null);
    		}
    	}
    	{
    		StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
    		if(cloner_stringEnumArrayField != null) {
    			StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
        		for(int i = 0; i < cloner_stringEnumArrayField.length; i++) {
    	    		clonee_stringEnumArrayField[i] = (StringEnumeration)cloner_stringEnumArrayField[i];
        		}
        		clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
    		} else {
    			clonee.setStringEnumArrayField(null);
    		}
    	}
    	{
    		boolean[] cloner_booleanArrayField = getBooleanArrayField();
    		if(cloner_booleanArrayField != null) {
    			clonee.setBooleanArrayField((boolean[])cloner_booleanArrayField.clone());
    		} else {
    			// A null primitive array is copied by clearing the field in the target rather than
    			// by setting it to null.
    			clonee.clearBooleanArrayField();
    		}
    	}
    	{
    		byte[] cloner_byteArrayField = getByteArrayField();
    		if(cloner_byteArrayField != null) {
    			clonee.setByteArrayField((byte[])cloner_byteArrayField.clone());
    		} else {
    			clonee.clearByteArrayField();
    		}
    	}
    	{
    		char[] cloner_charArrayField = getCharArrayField();
    		if(cloner_charArrayField != null) {
    			clonee.setCharArrayField((char[])cloner_charArrayField.clone());
    		} else {
    			clonee.clearCharArrayField();
    		}
    	}
    	{
    		short[] cloner_shortArrayField = getShortArrayField();
    		if(cloner_shortArrayField != null) {
    			clonee.setShortArrayField((short[])cloner_shortArrayField.clone());
    		} else {
    			clonee.clearShortArrayField();
    		}
    	}
    	{
    		int[] cloner_intArrayField = getIntArrayField();
    		if(cloner_intArrayField != null) {
    			clonee.setIntArrayField((int[])cloner_intArrayField.clone());
    		} else {
    			clonee.clearIntArrayField();
    		}
    	}
    	{
    		long[] cloner_longArrayField = getLongArrayField();
    		if(cloner_longArrayField != null) {
    			clonee.setLongArrayField((long[])cloner_longArrayField.clone());
    		} else {
    			clonee.clearLongArrayField();
    		}
    	}
    	{
    		float[] cloner_floatArrayField = getFloatArrayField();
    		if(cloner_floatArrayField != null) {
    			clonee.setFloatArrayField((float[])cloner_floatArrayField.clone());
    		} else {
    			clonee.clearFloatArrayField();
    		}
    	}
    	{
    		double[] cloner_doubleArrayField = getDoubleArrayField();
    		if(cloner_doubleArrayField != null) {
    			clonee.setDoubleArrayField((double[])cloner_doubleArrayField.clone());
    		} else {
    			clonee.clearDoubleArrayField();
    		}
    	}
    	if(hasStringField()) clonee.setStringField(getStringField());
    	{
    		String[] cloner_stringArrayField = getStringArrayField();
    		if(cloner_stringArrayField != null) {
    			clonee.setStringArrayField((String[])cloner_stringArrayField.clone());
    		} else {
    			clonee.clearStringArrayField();
    		}
    	}
    	{
    		Date[] cloner_dateArrayField = getDateArrayField();
    		if(cloner_dateArrayField != null) {
    			// This is a shallow array clone: both copies point to the same Date instances.
    			clonee.setDateArrayField((Date[])cloner_dateArrayField.clone());
    		} else {
    			clonee.clearDateArrayField();
    		}
    	}
    	{
    		Currency[] cloner_currencyArrayField = getCurrencyArrayField();
    		if(cloner_currencyArrayField != null) {
    			clonee.setCurrencyArrayField((Currency[])cloner_currencyArrayField.clone());
    		} else {
    			clonee.clearCurrencyArrayField();
    		}
    	}
    	{
    		Child3 cloner_childField = getChildField();
    		if(cloner_childField != null) {
    			clonee.setChildField((Child3)cloner_childField.clone());
    		} else {
    			clonee.setChildField(null);
    		}
    	}
    	{
    		Child3[] cloner_childArrayField = getChildArrayField();
    		if(cloner_childArrayField != null) {
    			Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
        		for(int i = 0; i < cloner_childArrayField.length; i++) {
    	    		// This throws if an element of the child array is null, because clone is
    	    		// called on every element.
    	    		clonee_childArrayField[i] = (Child3)cloner_childArrayField[i].clone();
        		}
        		clonee.setChildArrayField(clonee_childArrayField);
    		} else {
    			clonee.setChildArrayField(null);
    		}
    	}
		return clonee;
	}

    public final Child2 copy() {
       Child2 copy = Child2.create();
       copyInto(copy);
       return copy;
    }

    // Copies through the serialized form. The target must not be read only.
    public final void copyInto(Child2 copy) {
	    if(copy.readOnly) {
	        throw new IllegalStateException("target is read only");
	    }

        // sync must come first so the backing buffer holds the current field values. Without it,
        // recent setter changes could be missing from the copy.
        sync();
        // The whole buffer is used, from offset 0 to its full length, so the target's prior
        // contents are replaced by a decode of this instance.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

	// Only the nested child field is validated. Every other field is accepted as it is.
	@Override
	public final boolean isValid() {
        if(hasChildField() && !getChildField().isValid()) return false;
		return true;
	}

	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		if(results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}

        if(hasChildField() && !getChildField().isValid()) {
			getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
		}
	}

	 
    // Builds a new SimpleDateFormat on each call rather than sharing one, since that class is not
    // thread safe. Dates are printed in GMT, so the output does not depend on the host time zone.
    @Override
	public final String toString() {
	    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	    StringBuilder builder = new StringBuilder();
	    builder.append("{");
	    // c counts the fields written so far, so only the first one has no leading comma.
	    int c = 0;
		if(hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		if(hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		if(hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		if(hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		if(hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		if(hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		if(hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		if(hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		if(hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		if(hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		if(hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		if(hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		if(hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		if(hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if(hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		// Array fields are always printed, even when unset. Arrays.toString prints a null array as
		// "null".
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
		if(hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		if(hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
	    builder.append("}");
	    return builder.toString();
   	}    

	// A list of Child2 entries. Each element is encoded through a Field with the same id and path.
	public static final class ListField extends XbufListField<Child2> {
	    private ListField(final short id, final String relativePath) {
	         super(XbufField.Type.COMPOUND_LIST, id, relativePath, Field.create(id, relativePath));
	    }	     
	    
	    public static ListField create(short id, String relativePath) {
	    	return new ListField(id, relativePath);
	    }	    
 
	    @Override
	    protected final Child2[] createTypeArray(int size) {
	        return new Child2[size];
	    }           
	} 

	public static final class Field extends XbufVariableLengthField<Child2> {    
        private Field(final short id, final String relativePath) {
             super(XbufField.Type.COMPOUND, id, relativePath);
        }
        
	    public static Field create(short id, String relativePath) {
	    	return new Field(id, relativePath);
        }
	    
	    @Override
	    protected final int serializedLength(final Child2 val) {
	         return val != null ? val._container.getSerializedLength() : 0;
	    }
	
	    @Override
	    protected final int serialize(final PktBuffer buffer, final int offset, final Child2 val) {
	         return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
	    }
	
	    @Override
	    protected final Child2 deserialize(final PktBuffer buffer, final int offset, final int length) {
	         Child2 val = Child2.create();
	         val.deserializeFromPacketBuffer(buffer, offset, length);
	         return val;
	    }           
	
	    @Override
	    protected final String toString(final Child2 val) {
	         return val.toString();
	    }          
	} 

    // Used by the pool to make new instances, all of them with the configured initial buffer size.
    // The object argument is ignored.
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object object) {
            return new Child2(Child2.initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int size) {
            return new Child2[size];
        }
    }                             
}
