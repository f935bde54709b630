/*
 * Repeated float field whose values live in a Values buffer that belongs to the field and is
 * handed to the container as its value. Writers go through getValues(true), which registers or
 * dirties it. Readers use getValues(false) or getValuesOrNullIfNotSet. Wire content is the
 * buffer's stored bytes copied as is.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XFloatIterator;
import com.prilavia.pkt.PktBuffer;

public final class XbufFloatListField extends XbufField {

	// static
	public static final class Values extends XbufRepeatedFloatFieldBuffer {
		/**
		 * size() is the number of stored floats, while length, used for sync and contentLength, is
		 * the byte count of stored content.
		 */
		Values(short id) { super(id, 1, true); }
		public int size() {return this.count(); }
	}
	
	public static XbufFloatListField create(short fieldId, String name) {
		return new XbufFloatListField(fieldId, name);
	}
	
	public static XbufRepeatedFloatFieldBuffer createFieldBuffer(short id, int initialLength, boolean useNative) {
		return new XbufRepeatedFloatFieldBuffer(id, initialLength, useNative);	
	}
	
	private static final float[] EMPTY = new float[0];
	private XbufFloatListField(short fieldId, String name)
	{
		super(XbufField.Type.FLOAT_LIST, fieldId, name, false, true);
		values = new Values(fieldId);
	}

	// instance
	private final Values values;
	/**
	 * If the container holds no value, the field's Values is reset so content from earlier use
	 * does not show, and only writers register it. If a value already exists, writers pass the
	 * same object to markDirty, which only flags the container dirty.
	 */
	private final Values getValues(boolean forWrite)
	{
		if(this.container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		}
		if(forWrite && container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}
		
		Values v = (Values) container.fieldValues[index];
		if(v == null) {
			// set the value
			values.reset();
			if(forWrite) {
				container.setValue(this, v=values, true);	
			}
			return values;
		}

		if(forWrite) {
			container.markDirty(this, v);
		}
		return v;
	}

	@Override
	protected final int contentSync(PktBuffer buffer, int offset) {
			int totalLen = 0;
			Values v = getValuesOrNullIfNotSet();
			// Unset or empty lists write no content bytes.
			if(v != null && v.size() > 0)			{
				buffer.putFrom(offset, v.val, 0, v.length);
				totalLen = v.length;	
			}
			return totalLen;	
	}
	
	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length) {
		// The first occurrence after a clear starts from an empty buffer, because getValues(false)
		// resets when the container holds nothing. Later occurrences of the same id append, since
		// the container then holds the values.
		int desyncLength = getValues(false).desyncAndAddValue(buffer, offset, length);
		container.setValue(this, values);	
		return desyncLength;
	}

	@Override
	protected final int contentLength() {
			int totalLen = 0;
			Values v = getValuesOrNullIfNotSet();
			if(v != null) {
				return v.length;
			}
			return totalLen;	
	}
	
	@Override
	protected final String contentAsString() {
			StringBuilder sb = new StringBuilder();
			sb.append("[");
			Values v = getValues();
			// Saves and restores the iterator position, so printing does not disturb a caller
			// part-way through iterating.
			int current = v.current;
			v.toFirst();
			while(v.hasNext()) 	{ 
				sb.append(v.next()); 
				if(v.hasNext())	{
					sb.append(",");
				}
			}
			v.current=current;	
			sb.append("]");			
			return sb.toString();
	}
	
	@Override
	protected final boolean contentClear() {
		return container.clearValue(this);
	}

	public final void setValuesFrom(XbufFloatListField field) {
		if(field == null) {
			throw new IllegalArgumentException("field cannot be null");
		}
		// Copying from itself only rewinds its values.
		if(field == this) {
			field.values.toFirst();
			return;
		}
		Values v = getValues(true);
		v.setValuesFrom(field.getValues());
	}

	public final void setValuesFrom(XFloatIterator val) {
		if(val == null) { 
			throw new IllegalArgumentException("cannot set a list field to null"); 
		}
		// getValues(true) runs before the identity check, so the field is registered and dirtied
		// even when val is its own buffer.
		Values v = getValues(true);
		if(v == val) {
			val.toFirst();
			return;
		}
		v.setValuesFrom(val);
	}

	public final void setValues(float[] val) {
		if(val == null) {
			throw new IllegalArgumentException("cannot set a list field to null");
		}
		Values v = getValues(true);
		// Resets and then adds each element, so an empty array leaves the field set but empty.
		v.reset();
		for(int i=0; i<val.length; i++)	{
			v.add(val[i]);
		}
	}
	
	public final void addValue(float val) {
		getValues(true).add(val);
	}
	
	public final Values getValues()	{
			return getValues(false);
	}
	
	public final Values getValuesOrNullIfNotSet() {
		if(this.container == null)
		{
			throw new IllegalStateException("cannot get value for a field not in a container");
		}
		// no default on received complex fields
		return (Values) container.fieldValues[index];
	}

	/**
	 * Unset or empty returns the shared EMPTY array; otherwise a copy is made and the iterator
	 * position restored.
	 */
	public final float[] getValuesAsArray()	{
			Values v = getValuesOrNullIfNotSet();
			if(v == null || v.size() == 0) {
				return EMPTY;
			}
			float[] ret = new float[v.size()];
			int current = v.current;
			v.toFirst();
			for(int i=0; v.hasNext(); i++) {
				ret[i] = v.next();
			}
			v.current = current;
			return ret;
	}

	/**
	 * Returns the field's one Values object rewound, so every caller shares its position.
	 */
	public final Values getValueIterator() {
			return (Values) getValues(false).toFirst();
	}
}
