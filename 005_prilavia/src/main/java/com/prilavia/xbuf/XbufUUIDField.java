/*
 * Keeps a UUID field as a fixed 16-byte record: the least significant long first, then the most
 * significant long, with a pair of all-ones longs marking an unset value. Pinned fields write
 * straight into the buffer at contentOffset and read back from it. Unpinned fields hand a
 * RawUUIDImpl to the container. getValue reads that holder from container.fieldValues unless the
 * container marks the field framed, in which case it decodes the buffer. A single reusable holder,
 * value, is decoded into and passed along by setters, getters and desync, so a holder returned by
 * getRawValue changes on the next read or write of this field.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.raw.RawUUID;
import com.prilavia.raw.impl.RawUUIDImpl;

import java.util.UUID;

public final class XbufUUIDField extends XbufField {
	
	/**
	 * Sentinel pair written for a null or uninitialized value; deserialize maps the same pair back
	 * to a reset holder, so a UUID whose two halves are both -1 reads back as unset.
	 */
	private final static long[] CLEAR = new long[] {-1L, -1L};
	
	/**
	 * Mutable holder reused across calls instead of allocating a new one per value.
	 */
	private final RawUUIDImpl value = RawUUIDImpl.create(true);
	
	/**
	 * Two 8-byte longs; contentLength reports this even when unset, because unset is encoded as
	 * the sentinel pair.
	 */
	final static int SERIALIZED_LENGTH = 16;
	 
	private XbufUUIDField(short id, String name, boolean pinned) {
		super(Type.UUID, id, name, pinned);
	}
	
	/**
	 * Writes the low half at offset and the high half at offset + 8, so the caller must leave 16
	 * bytes free there.
	 */
	private final void serialize(PktBuffer buffer, int offset, RawUUID val) {
		if(val == null || !val.isInitialized()) {
			buffer.putLong(offset, CLEAR[0]);
			buffer.putLong(offset + 8, CLEAR[1]);
		} else {
			buffer.putLong(offset, val.getLeastSignificantBits());
			buffer.putLong(offset + 8, val.getMostSignificantBits());
		}		
	}
	
	private final RawUUIDImpl deserialize(PktBuffer buffer, int offset, RawUUIDImpl val) {
		long lsb = buffer.getLong(offset);
		long msb = buffer.getLong(offset + 8);
		// Only the exact sentinel pair resets the holder; any other pair becomes an initialized
		// UUID.
		if(lsb == CLEAR[0] && msb == CLEAR[1]) {
			val.reset();
		} else {
			// initialize takes msb first, the reverse of the order the two longs are read from the
			// wire.
			val.initialize(msb, lsb);
		}
		return val;
	}

	/**
	 * Null maps to null in this method and in fromRaw, so an optional UUID passes through both
	 * unchanged.
	 */
	public final static RawUUID toRaw(UUID val) {
		if(val == null) return null;
		return RawUUIDImpl.create(val);
	}
	
	public final static UUID fromRaw(RawUUID val) {
		if(val == null) return null;
		return val.getValue();
	}
	
	public final static XbufUUIDField create(short id, String name, boolean pinned) {
		return new XbufUUIDField(id, name, pinned);
	}

	@Override
	protected final int contentSync(final PktBuffer buffer, final int offset) {
		// A null entry in the container falls into serialize's null branch and is written as the
		// sentinel pair.
		RawUUIDImpl val = (RawUUIDImpl)container.fieldValues[index];
		serialize(buffer, offset, val);
		return SERIALIZED_LENGTH;
	}

	@Override
	protected final int contentDesync(final PktBuffer buffer, final int offset, final int length) {
		// A UUID occupies exactly 16 bytes, so any other length means the frame disagrees with
		// this field's type.
		if(length != SERIALIZED_LENGTH) {
			throw new InternalError("request to deserialize uuid with length != " + SERIALIZED_LENGTH + " (length=" + length + ")");
		}
		container.setValue(this, deserialize(buffer, offset, value));
		return SERIALIZED_LENGTH;
	}

	@Override
	protected void contentFramed() {
		value.reset();
	}

	@Override
	protected final int contentLength() {
		return SERIALIZED_LENGTH;
	}

	@Override
	protected final String contentAsString() {
		UUID val = getValue();
		return val != null ? val.toString() : "null";
	}

	@Override
	protected final boolean contentClear() {
		// A pinned field keeps its 16-byte slot, so clearing writes the sentinel there and reports
		// success; an unpinned field leaves the outcome to the container.
		value.reset();
		if(pinned) {
			serialize(buffer, offset, value);
			return true;
		} else {
			return container.clearValue(this);
		}
	}
	
	public final void setValue(UUID val) {
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		// The value is first loaded into the shared holder, then written into the pinned slot or
		// passed to the container.
		value.initialize(val);
		if(pinned) {
			serialize(buffer, contentOffset, value);
		} else {
			container.setValue(this, value);
		}
	}
	
	public final void setValueFrom(RawUUID val) {
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		// Copying is skipped when the caller passes this field's own holder, for example one taken
		// from getRawValue; null resets it to unset.
		if(value != val) {
			if(val == null) value.reset(); else val.copyInto(value);
		}
		if(pinned) {
			serialize(buffer, contentOffset, value);
		} else {
			container.setValue(this, value);
		}
	}
	
	public final void setValueFrom(XbufUUIDField field) {
		if(container == null) throw new IllegalStateException("cannot set value for a field not in a container");
		if(container.readOnly[index]) throw new IllegalStateException("field is read only");
		if(field == null) throw new IllegalArgumentException("field cannot be null");
		// A framed source already holds its 16 encoded bytes: a pinned target copies them raw, and
		// an unpinned target decodes them into its holder.
		if(field.container.framed[field.index]) {
			if(pinned) {
				buffer.putFrom(contentOffset, field.buffer, field.contentOffset, SERIALIZED_LENGTH);
			} else {
				container.setValue(this, deserialize(field.buffer, field.contentOffset, value));
			}
		} else {
			// The source is not framed, so its value is the holder its container stored; a null
			// entry clears the target's holder.
			RawUUIDImpl v = (RawUUIDImpl)field.container.fieldValues[field.index];
			if(v != null) {
				v.copyInto(value);
			} else {
				value.clear();
			}
			if(pinned) {
				serialize(buffer, contentOffset, value);
			} else {
				container.setValue(this, value);
			}
		}
	}
	
	public final UUID getValue() {
		if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
		RawUUIDImpl val = null;
		// Pinned or framed values exist only in the buffer and are decoded into the shared holder.
		// A missing or uninitialized holder gives null.
		if(pinned || container.framed[index]) {
			deserialize(buffer, contentOffset, val = value);
		} else {
			val = (RawUUIDImpl)container.fieldValues[index];
		}
		return (val != null && val.isInitialized()) ? val.getValue() : null;
	}
	
	public final void getValueTo(RawUUID val) {
		if(val == null) throw new IllegalArgumentException("val is null");
		if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
		if(pinned || container.framed[index]) {
			 // The cast requires the caller to pass a RawUUIDImpl on this path.
			 deserialize(buffer, contentOffset, (RawUUIDImpl)val);
		} else {
			RawUUIDImpl v = (RawUUIDImpl)container.fieldValues[index];
			if(v != null) {
				v.copyInto(val);
			} else {
				val.clear();
			}
		}
	}
	
	public final RawUUIDImpl getRawValue() {
		if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
		if(pinned || container.framed[index]) {
			// Decodes the buffer into the shared holder on each call and returns that holder.
			return deserialize(buffer, contentOffset, value);
		} 
		// Unpinned and not framed: returns the container's stored holder, which is null when
		// nothing was set.
		return (RawUUIDImpl)container.fieldValues[index];
	}
}
