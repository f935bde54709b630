package com.prilavia.xbuf;

import com.prilavia.lang.XDoubleIterator;
import com.prilavia.pkt.PktBuffer;

/**
 * Class representing fields that contain a list of double values. The values are not packed, each value simply
 * takes 8 bytes in the serialized representation of the field.
 */
public final class XbufDoubleListField extends XbufField {

	/**
	 * Iterator implementation (with mutator methods) allowing sets of double values to be read or written to an XbufDoubleListField. It is efficient in the 
	 * sense that it minimizes new object creation (to avoid GC overhead when setting values from other containers), but to be used 
	 * with care in cases where lists are huge (the latter could lead to slower write performance if reuse is not done wisely)
	 */
	@SuppressWarnings("serial")
	public final static class Values extends XbufRepeatedDoubleFieldBuffer {
		
		/*
		 * Constructor
		 */
		Values(short id) {
			// Constructed with an initial length of 1 and the native flag set, as passed to the
			// buffer constructor.
			super(id, 1, true);
		}
		
		/**
		 * Returns the number of values currently in the list (same as count() function)
		 * @return the number of values currently in the list
		 */
		public int size() {
			return count();
		}
	}
	
	/*
	 * Immutable empty array returned when no values are set
	 */
	private final static double[] EMPTY = new double[0];
	/**
	 * One Values instance per field, reused across resets, so callers must not hold it beyond the
	 * current use.
	 */
	private final Values values;
	
	/*
	 * Constructor
	 */
	private XbufDoubleListField(short id, String name) {
		// Fixed as unpinned; the extra true argument is passed through to the base constructor.
		super(Type.DOUBLE_LIST, id, name, false, true);
		values = new Values(id);
	}

	/**
	 * Allows creation of new fields. 
	 * @param id The field ID for the newly created field
	 * @param name The name for the newly created field
	 * @return A newly created DoubleList field
	 */
	public static XbufDoubleListField create(short id, String name) {
		return new XbufDoubleListField(id, name);
	}
	
	public static XbufRepeatedDoubleFieldBuffer createFieldBuffer(short id, int initialLength, boolean isNative) {
		return new XbufRepeatedDoubleFieldBuffer(id, initialLength, isNative);
	}
	
	private final Values getValues(boolean forWrite) {
		if(container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		} else if(forWrite && container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}
		
		Values v = (Values)container.fieldValues[index];
		// When unset, the shared buffer is reset and attached to the container only for writes, so
		// reads of an unset list do not mark it set.
		if(v == null) { 
			values.reset();
			if(forWrite) {
				container.setValue(this, v = values, true);
			}			
			return values;
		} else {
			if (forWrite) {
				// Writes to an already set list mark it dirty so the container reserializes it.
				container.markDirty(this, v);
			}			
			return v;
		}
	}

	@Override
	protected final int contentSync(PktBuffer buffer, int offset) {
		int totalLen = 0;
		
		Values v = getValuesOrNullIfNotSet();
		if (v != null && v.size() > 0) {
			// The stored values are already in wire form, so their raw bytes are copied as is;
			// v.length is the byte count, not the element count.
			buffer.putFrom(offset, v.val, 0, v.length);	
			return v.length;
		}
		return totalLen;
	}

	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length) {
		// Values are added to the shared buffer and attached even if the list was unset, because
		// getValues(false) returned the reset shared instance.
		int desyncLength = getValues(false).desyncAndAddValue(buffer, offset, length);
		container.setValue(this, values);
		return desyncLength;
	}

	@Override
	protected final int contentLength() {
		int totalLen = 0;
		
		Values v = getValuesOrNullIfNotSet();
		if (v != null) {
			return v.length;
		}
		return totalLen;
	}

	@Override
	protected final String contentAsString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		
		Values v = getValues();
		// Saves and restores the iterator position so printing does not disturb a caller
		// mid-iteration.
		int current = v.current;
		v.toFirst();

		while(v.hasNext()) {
			sb.append(v.next());
			if (v.hasNext()) {
				sb.append(",");
			}
		}
		
		v.current = current;
		sb.append("]");
		return sb.toString();
	}

	@Override
	protected final boolean contentClear() {
		return container.clearValue(this);
	}

	/**
	 * Set the values of this field from another list field
	 * @param field The field contains the values to be set in the current one
	 */
	public final void setValuesFrom(XbufDoubleListField field) {
		if(field == null) {
			throw new IllegalArgumentException("field cannot be null");
		}
		
		// Setting a field from itself only rewinds it.
		if(field == this) {
			field.values.toFirst();
			return;
		}
		
		Values v = getValues(true);
		v.setValuesFrom(field.getValues());
	}
	
	/**
	 * Sets the values in the field from an iterator
	 * @param val The iterator from which values will be fetched
	 */
	public final void setValuesFrom(XDoubleIterator val) {
		if(val == null) {
			throw new IllegalArgumentException("cannot set a list field to null");
		}
		
		Values v = getValues(true);
		// Setting a list from its own Values would reset the source while reading it, so it only
		// rewinds.
		if(v == val) {
			val.toFirst();
			return;
		}
		
		v.setValuesFrom(val);		
	}

	/**
	 * Sets the values in the field from an array 
	 * @param val The array from which values will be fetched
	 */
	public final void setValues(double[] val) {
		if(val == null) {
			throw new IllegalArgumentException("cannot set a list field to null");
		} 
		
		Values v = getValues(true);
		// Replaces the contents: existing values are discarded before the new ones are added.
		v.reset();
		for(int i=0; i<val.length; i++) {
			v.add(val[i]);
		}
	}
	
	/**
	 * Appends a single value to the end of the list. It is done efficiently by adding the value at the appropriate index
	 * @param val The value that will be added to the end of the list
	 */
	public final void addValue(double val) {
		getValues(true).add(val);
	}

	/**
	 * Fetches the values of the field into a Values instance. This would permit iteration, and should be used limitedly to avoid holding the object for too long (due to the shared instance, the user must be cautious to not hold on to them)
	 * @return A Values instance that can be used to iterate over the list
	 */
	public final Values getValues() {
		return getValues(false);
	}	
	
	/**
	 * Fetches a Values instance which can be used to iterate over the list. The method is more efficient that {@link XbufDoubleListField#getValues()} in the case where list is unset, but
	 * should be used limitedly to avoid holding the object for too long (due to the shared instance, the user must be cautious to not hold on to them)
	 * @return A Values instance that can be used to iterate over the list (or null if list is not set)
	 */	
	public final Values getValuesOrNullIfNotSet() {
		if(container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		} else {
			return (Values)container.fieldValues[index];
		}
	}
	
	/**
	 * Fetches the values of a field to a newly created array
	 * @return An equivalent array representation of the field's value
	 */
	public final double[] getValuesAsArray() {
		Values v = getValuesOrNullIfNotSet();
		if (v == null || v.size() == 0) {
			// A shared empty array is returned for both unset and empty lists; callers must not
			// rely on distinguishing them.
			return EMPTY;
		}

		double[] ret = new double[v.size()];
		// Saves and restores the position so copying does not disturb a caller's iteration.
		int current = v.current;

		int i = 0;
		for (v.toFirst(); v.hasNext(); ) {
			ret[i++] = v.next();
		}
		v.current = current;
		return ret;
	}
	
	/**
	 * Fetches an iterator that can be used to iterate over the values in the array. It is more efficient than {@see #getValuesAsArray()}, but
	 * should be used limitedly to avoid holding the object for too long (due to the shared instance, the user must be cautious)
	 * @return A XDoubleIterator instance that can be used to iterate over the array 
	 */
	public final Values getValueIterator() {
		return (Values)getValues(false).toFirst();
	}

}
