/*
 * Keeps a repeated byte field whose values sit in an XbufRepeatedByteFieldBuffer held by the
 * container. getValues(boolean) is the shared entry point: it takes the container's stored buffer,
 * or else falls back to this field's own Values, which it resets and, for a write, registers with
 * the container. A write to an already stored buffer marks it dirty. Encoding, length and printing
 * go through the stored buffer, and an unset field contributes no bytes.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XByteIterator;
import com.prilavia.pkt.PktBuffer;

public final class XbufVariableByteListField extends XbufField {
	
	public final static class Values extends XbufRepeatedByteFieldBuffer  {
		/**
		 * Created with initial length 1 and the native flag set; size() exposes the element count.
		 */
		Values(short id) {super(id, 1, true);}
		public int size() {return count();}
	}
	
	/**
	 * Fallback buffer owned by this field, used when the container has none stored.
	 */
	private final Values values; 

	private XbufVariableByteListField(short id, String name) {
		super(Type.VARBYTE_LIST, id, name, false, true);
		this.values = new Values(id);
	}

	public static XbufVariableByteListField create(short id, String name) {
		return new XbufVariableByteListField(id, name);
	}

	public static XbufRepeatedByteFieldBuffer createFieldBuffer(short id, int initialLength, boolean isNative) {
		return new XbufRepeatedByteFieldBuffer(id, initialLength, isNative);
	}

	private final Values getValues(boolean forWrite) {
		if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
		else if(forWrite && container.readOnly[index]) throw new IllegalStateException("field is read only");
		Values v = (Values)container.fieldValues[index];
		if(v == null) {
			// Resetting keeps the fallback from carrying values from an earlier use; a read
			// returns it empty and unregistered.
			values.reset();
			// For a write, the fallback is stored in the container, so later reads see what is
			// added.
			if(forWrite) container.setValue(this, v = values, true);
			return values;
		} else {
			if(forWrite) container.markDirty(this, v);
			return v;
		}
	}

	@Override
	protected final int contentSync(final PktBuffer buffer, final int offset) {
		Values v = getValuesOrNullIfNotSet();
		if(v != null) {
			return v.copyInto(buffer, offset);
		} else { 
			return 0;
		}
	}

	@Override
	protected final int contentDesync(final PktBuffer buffer, final int offset, final int length) {
		// Appends the values decoded from this range to the current buffer and returns the number
		// of bytes consumed.
		final int desyncLength = getValues(false).desyncAndAddValue(buffer, offset, length);
		container.setValue(this, values);
		return desyncLength;
	}

	@Override
	protected final int contentLength() {
		Values v = getValuesOrNullIfNotSet();
		if(v != null) {
			return v.serializedLength();
		} else { 
			return 0;
		}
	}

	@Override
	protected final String contentAsString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		Values v = getValuesOrNullIfNotSet();
		// A field that was never set prints as an empty list.
		if(v != null) v.toString(sb);
		sb.append("]");
		return sb.toString();
	}

	@Override
	protected final boolean contentClear() {
		return container.clearValue(this);
	}

	public final void setValuesFrom(XbufVariableByteListField field) {
		if(field == null) throw new IllegalArgumentException("field cannot be null");
		else if(field == this) {
			// Setting a field from itself only rewinds this field's own Values instead of copying.
			field.values.toFirst();
		} else {
			final Values v = getValues(true);
			// The source's getValues never registers anything, so an unset source copies in as an
			// empty list.
			v.setValuesFrom(field.getValues());
		}
	}

	public final void setValuesFrom(XByteIterator val) {
		if(val == null) throw new IllegalArgumentException("cannot set a list field to null");
		else {
			final Values v = getValues(true);
			// When the iterator is this field's own buffer, it is rewound rather than copied onto
			// itself.
			if(v == val) {
				val.toFirst();
			} else {
				v.setValuesFrom(val);
			}
		}
	}
	
	public final void setValues(byte[] val) {
		if(val == null) throw new IllegalArgumentException("cannot set a list field to null");
		else {
			Values v = getValues(true);
			// Replaces rather than appends: the buffer is reset, then the array's elements are
			// added in order.
			v.reset();
			for(int i=0; i<val.length; ++i) v.add(val[i]);
		}
	}
	
	public final void addValue(byte val) {
		getValues(true).add(val);
	}
	
	public final Values getValues() {
		return getValues(false);
	}

	public final Values getValuesOrNullIfNotSet() {
		if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
		return (Values)container.fieldValues[index];
	}
	
	/**
	 * Shared zero-length result for unset or empty lists, so those cases allocate nothing.
	 */
	private final static byte[] EMPTY = new byte[0];
	public final byte[] getValuesAsArray() {
		Values v = getValuesOrNullIfNotSet();
		if(v != null && v.size() != 0) {
			byte[] ret = new byte[v.size()];
			// Saves the iteration cursor and restores it afterwards, so copying the values out
			// leaves a caller's ongoing iteration where it was.
			final int current = v.current;
			v.toFirst();
			
			int i=0;
			while(v.hasNext()) ret[i++] = v.next();
			v.current = current;
			
			return ret;
		} else {
			return EMPTY;
		}
	}
	
	public final Values getValueIterator() {
		// Returns the list rewound to its first element; on an unset field this is the reset
		// fallback, and nothing is registered.
		return (Values)getValues(false).toFirst();
	}
}
