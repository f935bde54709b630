package com.prilavia.xbuf;

import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Date;

/**
 * Represents an xbuf field for a list whose values are Dates.
 */
@SuppressWarnings("deprecation")
public final class XbufVariableDateListField extends XbufField {
	/**
	 * The buffer is built with an initial length of 1 and the native flag set to true, and it
	 * carries the null-value settings given at creation.
	 */
	public final static class Values extends XbufRepeatedDateFieldBuffer {
		Values(short id, boolean allowNullValues, NullValueCheckPolicy nullValueCheckPolicy) { 
			super(id, allowNullValues, nullValueCheckPolicy, 1, true); 
		}
		public int size() { return super.count(); }
	}

	private static final Date[] EMPTY =  new Date[0];
	private final Values values;

	private XbufVariableDateListField(short id, String name, boolean allowNullValues, NullValueCheckPolicy nullValuePolicy) {
		super(XbufField.Type.VARDATE_LIST, id, name, false, true);
		this.values = new Values(id, allowNullValues,  nullValuePolicy);
	}

	/**
	 * Creates an instance of XbufVariableDateListField that allows null values and does not perform null value 
	 * checks on messages that have it set.
	 * 
	 * @param id the id of this field
	 * @param name the name of this field
	 * @return a new instance
	 */
	public static XbufVariableDateListField create(short id, String name) { 
		// By default null entries are allowed and no null checks are made.
		return new XbufVariableDateListField(id, name, true, NullValueCheckPolicy.Unchecked);
	}

	/**
	 * Creates an instance of XbufVariableDateListField.
	 * 
	 * @param id the id of this field
	 * @param name the name of this field
	 * @param allowNullValues whether to allow null values
	 * @param nullCheckPolicy the null check policy to use
	 * @return a new instance
	 */
	public static XbufVariableDateListField create(short id, String name, boolean allowNullValues, NullValueCheckPolicy nullCheckPolicy) { 
		return new XbufVariableDateListField(id, name, allowNullValues, nullCheckPolicy);
	}

  /**
   * Creates an instance of XbufRepeatedDateFieldBuffer.
   * 
   * @param id the id of the field
   * @param allowNullValues whether to allow null values
   * @param nullValueCheckPolicy the null check policy
   * @param initialLength the arena item initial length
   * @param isNative whether the arena is native (or not)
   * @return a new instance
   */
  public static XbufRepeatedDateFieldBuffer createFieldBuffer(short id, boolean allowNullValues, NullValueCheckPolicy nullValueCheckPolicy, int initialLength, boolean isNative) { 
  	return new XbufRepeatedDateFieldBuffer(id, allowNullValues, nullValueCheckPolicy, initialLength, isNative);
  }

  /**
   * Gets the values of this field (may create it).
   * 
   * @param forWrite if true, then mutate ops are permitted on the value
   */
	private final Values getValues(boolean forWrite) {
		if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
		if(forWrite && container.readOnly[index]) throw new IllegalStateException("field is read only");

		Values v = (Values) container.fieldValues[index];
		if(v == null) {
			// When nothing is stored, the field's own reusable buffer is reset and handed out; it
			// is registered in the container only for writes.
			values.reset();
			if(forWrite) container.setValue(this, v = values, true);
			return values;
		} else {
			// Existing values are marked dirty before they are returned for mutation, so later
			// changes are picked up.
			if(forWrite) container.markDirty(this, v);
			return v;
		}
	}

	/**
	 * Content sync method.
	 * 
	 * @param buffer the buffer to sync to
	 * @param offset the offset to sync at
	 * @return the number of bytes written
	 */
	@Override
	protected final int contentSync(PktBuffer buffer, int offset) { 
		Values v = getValuesOrNullIfNotSet();
		if(v != null) return v.copyInto(buffer, offset);
		else return 0;
	}

	/**
	 * Content desync method.
	 * 
	 * @param buffer the buffer to desync from
	 * @param offset the offset to sync from
	 * @param length the number of bytes to read
	 * @return the number of bytes read
	 */
	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length) { 
		// Each desync call adds decoded values to the list, and the field's own buffer is then
		// registered in the container.
		int desyncLength = getValues(false).desyncAndAddValue(buffer, offset, length);
		container.setValue(this, values);
		return desyncLength;
	}

	/**
	 * Query method to get the length of the field content when written out.
	 */
	@Override
	protected final int contentLength() { 
		final Values v = getValuesOrNullIfNotSet();
		if(v != null) return v.serializedLength();
		else return 0;
	}

	/**
	 * Query method to get a string representation of the field content.
	 */
	@Override
	protected final String contentAsString() { 
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		Values v = getValuesOrNullIfNotSet();
		// An unset list prints as an empty list.
		if(v != null) v.toString(sb);
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Content clear method.
	 */
	@Override
	protected final boolean contentClear() { return container.clearValue(this); }

	/**
	 * Sets the value of this field from another XbufVariableDateListField.
	 * 
	 * @param field another [date list] field to obtain the values from
	 */
	public final void setValuesFrom(XbufVariableDateListField field) { 
		if(field == null) throw new IllegalArgumentException("field cannot be null");
		
		// Copying a field onto itself only rewinds its iterator.
		if(field == this) { field.values.toFirst(); return; }

		final Values v = getValues(true);
		v.setValuesFrom(field.getValues());
	}

	/**
	 * Sets the values of this field from an XIterator.
	 * 
	 * @param val the value to set
	 */
	public final void setValuesFrom(XIterator<Date> val) { 
		if(val == null) throw new IllegalArgumentException("cannot set a list field to null");
		final Values v = getValues(true);
		// Setting a list from its own buffer only rewinds it, since a reset first would empty the
		// source as well.
		if(v == val) { val.toFirst(); return; }
		v.setValuesFrom(val);
	}

	/**
	 * Sets the values of this field from an array.
	 * 
	 * @param val the value to set
	 */
	public final void setValues(final Date[] val) { 
		if(val == null) throw new IllegalArgumentException("cannot set a list field to null");
		final Values v = getValues(true);
		// Any existing values are replaced, not appended to.
		v.reset();
		for(int i=0; i<val.length; i++) v.add(val[i]);
	}

	
	/**
	 * Adds a value timestamp to this field.
	 * 
	 * @param timestamp the timestamp to add
	 */
	public final void addValue(long timestamp) { 
		getValues(true).add(timestamp);
	}

	/**
	 * Adds a value to this field.
	 * 
	 * @param val the value to add
	 */
	public final void addValue(Date val) { 
		getValues(true).add(val);
	}

	/**
	 *  Gets an iterator over the values in this field.
	 *  
	 * @return an iterator over the values in this field.
	 */
	public final Values getValues() { return getValues(false); }

	/**
	 *  Gets the values in this field, or null if they are not set.
	 *  
	 * @return the values in this field or null.
	 */
	public final Values getValuesOrNullIfNotSet() { 
		if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
		return (Values) container.fieldValues[index];
	}

  /**
   * Gets the values of this list field as an array.
   * 
   * @return an array of values
   */
  public final Date[] getValuesAsArray() { 
  	final Values v = getValuesOrNullIfNotSet();
  	if(v == null || v.size() == 0) return EMPTY;

  	// The iterator position is saved and restored, so building the array does not move the
  	// caller's cursor.
  	final int current = v.current;

  	final Date[] ret = new Date[v.size()];
  	int i=0;
  	v.toFirst();
  	while(v.hasNext()) ret[i++] = v.next();
  	v.current = current;
  	return ret;
  }

	/**
	 *  Gets an iterator over the values in this field.
	 *  
	 * @return an iterator over the values in this field.
	 */
	public final Values getValueIterator() { return (Values) getValues(false).toFirst(); }
}
