/*
 * Owns one little-endian PktBuffer and, once a schema is bound, keeps per-field state and moves it
 * between field objects and the wire bytes. Leading fields that pin sit at fixed offsets and form
 * a prefix. The other fields keep their values in fieldValues, and sync() writes them after that
 * prefix in the order they were first set. desync() goes the other way: it walks the bytes after
 * the prefix and hands each recognised field to its field object. serializedLength also serves as
 * the dirty flag, where -1 means values changed since the last sync or desync.
 */
package com.prilavia.xbuf;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.Arrays;

public class XbufFieldContainer implements Cloneable {
	
	// static
	
	public static XbufFieldContainer create(PktBuffer buffer) {
		return new XbufFieldContainer(buffer);
	}
	
	// buffer state
	private final PktBuffer buffer;
	private XbufSchema schema;
	private IXbufDesyncer desyncer;
	/**
	 * Sync slots in the order fields first got a value; fieldSyncIndex maps a field index to its
	 * slot, or -1 if none yet.
	 */
	private XbufField[] fieldsToSync;
	/**
	 * Highest slot currently holding a field, as opposed to lastFieldToSyncIndexAllocated, the
	 * highest slot ever handed out.
	 */
	private int lastFieldToSyncIndex;
	private int lastFieldToSyncIndexAllocated;
	private int[] fieldSyncIndex;
	private boolean wasDesyncd;
	private XbufDesyncPolicy defaultDesyncPolicy;
	private XbufDesyncPolicy desyncPolicy;
	
	// container state
	private PktBuffer cleanPinnedBuffer;
	/**
	 * Index of the first field that does not pin; it stays Integer.MAX_VALUE when every field
	 * pins, which makes the container fixed-length.
	 */
	private int lateSyncBoundary;
	/**
	 * Byte length of the pinned prefix, which is also where sync writes and desync parses begin.
	 */
	private int lateSyncBoundaryMark;
	private int serializedLength;
	private XbufField.VarintDesyncLength varintDesyncLength;
	/**
	 * Package-visible arrays indexed by field index, read and written directly by the field
	 * classes; fieldValues holds each field's own value object.
	 */
	Object[]	fieldValues;
	boolean[]	hasValues;
	boolean[]	readOnly;
	boolean[]	framed;
	
	// ctor
	private XbufFieldContainer(PktBuffer buffer) {
		this.buffer = buffer;

		if(this.buffer == null) {
			throw new IllegalArgumentException("initial backing buffer cannot be null");
		}
		
		// Pinned content is read and written in place, so the byte order must be fixed before any
		// field pins.
		this.buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
		lateSyncBoundary = Integer.MAX_VALUE;
		serializedLength = 0;
		wasDesyncd = false;
		defaultDesyncPolicy = desyncPolicy = XbufDesyncPolicy.Copy;
		varintDesyncLength = new XbufField.VarintDesyncLength();
	}
		
	/**
	 * Pins fields from index 0 until one declines; each pin returns the bytes it takes, which
	 * become the next field's offset. Example: pinned fields of 6 and 9 bytes followed by an
	 * unpinned one give a mark of 15 and a boundary of 2. Values are zeroed only if the buffer was
	 * not already desynced, so received bytes survive.
	 */
	private final void initLateSyncBoundary(XbufField[] fields) {
		lateSyncBoundaryMark = 0;
		for(int i=0; i<fields.length; i++) {
			XbufField field = fields[i];
			if(!field.shouldPin()) {
				lateSyncBoundary = i;
				break;
			}
			
			// pin the field, zero values if were not desyncd
			lateSyncBoundaryMark += field.pin(lateSyncBoundaryMark, !wasDesyncd);
		}
	}
	
	/**
	 * Writes only the headers of the pinned fields into a separate prefix-sized buffer, which
	 * reset() copies back to restore an empty prefix.
	 */
	private final void initCleanPinnedBuffer(XbufField[] fields) {
		if(lateSyncBoundaryMark > 0) {
			cleanPinnedBuffer = PktBuffer.create((IOElasticBuffer.Sizer) null, lateSyncBoundaryMark, buffer.isNative());
			for(int i=0,p=0; i<fields.length && i != lateSyncBoundary; i++) {
				fields[i].syncHeader(cleanPinnedBuffer, p, fields[i].contentLength());
				p += fields[i].length();
			}
		}
	}

	/**
	 * The first set of a field gives it the next free sync slot, and the slot is kept after
	 * clearValue. Example: setting field 3 and then field 1 puts them in slots 0 and 1, so sync
	 * writes field 3 first; re-setting field 1 later reuses slot 1.
	 */
	final void setValue(XbufField field, Object val, boolean markDirty) {
		if(field.pinned) {
			throw new InternalError("setValue() invoked by a pinned field");
		}
		fieldValues[field.index] = val;
		hasValues[field.index] = true;
		if(markDirty)  {
			serializedLength = -1;
		}
		
		if(fieldSyncIndex[field.index] == -1) {
			fieldSyncIndex[field.index] = ++lastFieldToSyncIndexAllocated;
		}
		fieldsToSync[fieldSyncIndex[field.index]] = field;		
		lastFieldToSyncIndex = Math.max(fieldSyncIndex[field.index], lastFieldToSyncIndex);
	}

	final void setValue(XbufField field, Object val) {
		setValue(field, val, true);
	}
	
	/**
	 * When the same value object is passed again, only the dirty flag changes; a different object
	 * goes through setValue.
	 */
	final void markDirty(XbufField field, Object val) {
		if(fieldValues[field.index] != val) {
			setValue(field, val, true);
		} else {
			serializedLength = -1;
		}
	}
	
	/**
	 * Frees the field's slot and walks lastFieldToSyncIndex back past trailing empty slots. For
	 * slots [A,B,C] with B already cleared, clearing C drops it from 2 to 0. Returns whether a
	 * value was present.
	 */
	final boolean clearValue(XbufField field) {
		if(field.pinned) {
			throw new InternalError("clearValue() invoked by a pinned field");
		}
		serializedLength = -1;
		if(fieldSyncIndex[field.index] >=0) {
			fieldsToSync[fieldSyncIndex[field.index]] = null;
			while(lastFieldToSyncIndex >= 0 && fieldsToSync[lastFieldToSyncIndex] == null) {
				lastFieldToSyncIndex--;
			}
		}
		boolean ret = hasValues[field.index];
		fieldValues[field.index] = null;
		hasValues[field.index] = false;
		return ret;
	}
		
	public final Object[] getFieldValues() {
		if (schema == null) {
			throw new IllegalStateException("no schema set");
		}
		return fieldValues;
	}
	
	public final boolean[] getHasValues() {
		if (schema == null) {
			throw new IllegalStateException("no schema set");
		}
		return hasValues;
	}	
	
	public final XbufFieldContainer setDesyncer(IXbufDesyncer desyncer) {
		this.desyncer = desyncer;
		return this;
	}
	
	/**
	 * A schema can be bound only once. Each field is initialised with this container and its
	 * index, then the per-field arrays are allocated and the leading fields pinned.
	 */
	public final XbufFieldContainer setSchema(XbufSchema schema) {
		if (schema == null) {
			throw new IllegalArgumentException("schema cannot be null");
		}
		if(this.schema != null) {
			throw new IllegalStateException("schema already set");
		}
		this.schema = schema;
		
		XbufField[] fields = schema.fields();
		for(int i=0; i< fields.length; i++) {
			fields[i].init(this, i);
		}
	
		fieldValues = new Object[fields.length];
		hasValues = new boolean[fields.length];
		readOnly = new boolean[fields.length];
		framed = new boolean[fields.length];
		fieldsToSync = new XbufField[fields.length];
		lastFieldToSyncIndexAllocated = -1;
		lastFieldToSyncIndex = -1;
		fieldSyncIndex = new int[fields.length];
		Arrays.fill(fieldSyncIndex, 0, fieldSyncIndex.length, -1);
		
		initLateSyncBoundary(fields);
		initCleanPinnedBuffer(fields);
		
		// if buffer was desynced, then desync, otherwise extend the buffer
		if(wasDesyncd) {
			this.desync(desyncPolicy);
		} else {
			this.buffer.setLength(serializedLength = lateSyncBoundaryMark);
		}	
		return this;
	}
	
	public final XbufSchema getSchema() {
		return this.schema;
	}
	
	public final XbufFieldContainer desync(XbufDesyncPolicy policy) 		 {
		wasDesyncd = true;
		desyncPolicy = policy;
		
		// without a schema the whole buffer is taken as serialized content
		if(this.schema != null)	{
			int blen = this.buffer.getLength();
			// FrameContainer takes the whole buffer as serialized content and moves the mark to
			// its end, so no field is parsed.
			if(policy == XbufDesyncPolicy.FrameContainer) {
				serializedLength = blen;
				lateSyncBoundaryMark = serializedLength;
			}
			else {
				// Under FrameFields, frameOnly is passed to the desyncer and to each field's
				// desync.
				boolean frameOnly = policy == XbufDesyncPolicy.FrameFields;
				
				int pos = serializedLength = lateSyncBoundaryMark;
				int remainingLen = (blen - lateSyncBoundaryMark);

				// first offer the buffer to the desyncer if one is set
				if(desyncer != null)	{	
					// The desyncer returns how many bytes it consumed, and field parsing resumes
					// after them.
					serializedLength += (blen=desyncer.desync(this.buffer, pos, frameOnly));
					pos += blen;
					remainingLen -= blen;
				}

				// proceed to desync any remaining fields in the buffer
				long[] fieldInterestBitmask = this.schema.getFieldInterest();
				// Each pass consumes one field's bytes, either through the matching field or
				// through skip.
				while(remainingLen > 0) {
					int fieldId = XbufField.fieldId(this.buffer, pos, varintDesyncLength);
					XbufField field = this.schema.field((short)fieldId);
					// The interest mask keeps 64 fields per long: word posInSchema>>6, bit
					// posInSchema&63, so position 70 checks bit 6 of word 1. A null mask accepts
					// every schema field. Unknown ids and fields outside the mask are skipped.
					if(field != null && (fieldInterestBitmask == null  || (fieldInterestBitmask[(field.posInSchema >> 6)] & (1L << (field.posInSchema & 63))) != 0)) {
						serializedLength += (blen = field.desync(this.buffer, pos, frameOnly));
					} else {
						serializedLength += (blen = XbufField.skip(this.buffer, pos, varintDesyncLength));
					}
					pos += blen;
					remainingLen -= blen;
				}
			}
		} else {
			this.serializedLength = this.buffer.getLength();
		}
		return this;
	}
	
	public final XbufFieldContainer desync() {
		return desync(defaultDesyncPolicy);
	}
		
	public final PktBuffer getBackingBuffer() {
		return this.buffer;
	}
	
	public final boolean getWasDesyncd() {
		return wasDesyncd;
	}
	
	public final XbufFieldContainer setDesyncPolicy(XbufDesyncPolicy policy) {
		if(policy == null) {
			throw new IllegalArgumentException("desync policy cannot be null");
		}
		desyncPolicy = policy;
		defaultDesyncPolicy = policy;
		return this;
	}
	
	public final XbufDesyncPolicy getDesyncPolicy() {
		return desyncPolicy;
	}
	
	public final int getLateSyncBoundaryFieldNumber() {
		if(this.schema == null) {
			throw new IllegalStateException("no schema set");
		}
		return lateSyncBoundary;
	}
	
	public final XbufField getLateSyncBoundaryField() {
		if(this.schema == null) {
			throw new IllegalStateException("no schema set");
		}
		return 
			(this.schema.fields().length > 0) && (lateSyncBoundary != Integer.MAX_VALUE) 
				?this.schema.fields()[lateSyncBoundary]
				: null;
	}
	
	public final int getLateSyncBoundaryMark() {
		if(this.schema == null)
			throw new IllegalStateException("no schema set");
		return this.lateSyncBoundaryMark;
	}

	public final boolean isVariableLength() {
		if(this.schema == null) {
			throw new IllegalStateException("schema not set");
		}
		return lateSyncBoundary != Integer.MAX_VALUE;
	}
	
	public final boolean isDirty() {
		// the serialized length is -1 whenever content was modified since the last sync
		return serializedLength == -1;
	}

	/**
	 * When clean, returns the cached length. When dirty, it recomputes without caching: the prefix
	 * plus the length of each slotted field that has a value. A fixed-length container gives just
	 * the prefix, and no schema gives 0.
	 */
	public final int getSerializedLength() 	{
		if(serializedLength >= 0) {
			return serializedLength;
		}
		int len = 0;
			
		if(this.schema != null) {
			if(lateSyncBoundary == Integer.MAX_VALUE) {
				len = lateSyncBoundaryMark;
			}
			else {
				len = lateSyncBoundaryMark;
				for(int i=0; i<=lastFieldToSyncIndex; i++) {
					XbufField field = fieldsToSync[i];
					if(field == null || !hasValues[field.index]) {
						continue;
					}
					len += field.length();
				}				
			}
		}
		return len;
	}
		
	/**
	 * Truncates the buffer to the pinned prefix and returns that as the first write position;
	 * syncDone then caches the resulting length. A sync must therefore run prepare, the field
	 * writes, then done, in that order.
	 */
	public final int syncPrepare() {
		buffer.setLength(lateSyncBoundaryMark);
		return lateSyncBoundaryMark;
	}
	
	public final void syncDone() {
		serializedLength = buffer.getLength();
	}
	
	/**
	 * Does nothing without a schema or when clean; each field's sync returns the bytes it wrote,
	 * which advances pos.
	 */
	public final void sync() {
		if(this.schema != null && serializedLength == -1) {
			int pos = syncPrepare();
			for(int i=0; i<= lastFieldToSyncIndex; i++) {
				XbufField field = fieldsToSync[i];
				if(field == null || !hasValues[field.index]) {
					continue;
				}
				pos += field.sync(this.buffer, pos);
			}
			syncDone();
		}
	}
	
	/**
	 * Clears values and flags, restores the clean pinned headers, re-reads the prefix length from
	 * the buffer, and leaves the container dirty so the next sync rewrites everything.
	 */
	public final void reset()
	{
		if(fieldValues != null) {
			Arrays.fill(fieldValues, null);
		}
		if(hasValues != null) {
			Arrays.fill(hasValues, false);
		}
		if(readOnly != null) {
			Arrays.fill(readOnly, false);
		}
		if(framed != null) {
			Arrays.fill(framed, false);
		}

		buffer.setLength(0);
		
		if(cleanPinnedBuffer != null) {
			buffer.putFrom(0, cleanPinnedBuffer, 0, cleanPinnedBuffer.getLength());
		}
		
		lateSyncBoundaryMark = buffer.getLength();
		
		lastFieldToSyncIndex = -1;
		wasDesyncd = false;
		serializedLength = -1;
	}
	
	@Override
	public final String toString()
	{
		// Renders every schema field as (name=content), with "null" for a missing name.
		StringBuilder sb = new StringBuilder("[");
		for(int i=0; this.schema != null && i < this.schema.fields().length; i++) {
			String fname = this.schema.fields()[i].name();
			sb.append("(").append(fname==null?"null":fname).append("=").append(this.schema.fields()[i].contentAsString()).append(")");
		}
		sb.append("]");
		return sb.toString();
	}
}
