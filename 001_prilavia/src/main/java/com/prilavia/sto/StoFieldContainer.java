package com.prilavia.sto;

import com.prilavia.ci.XRuntime;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlProps;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * A container of fields.
 */
public class StoFieldContainer implements Cloneable {
	
	/* Static Members --------------------------------------------------------- */
	
	private static final int defaultBufferSize = UtlProps.getValue(XRuntime.getProps(), "nv.sto.defaultbuffersize", 256);
	
	/* Instance Members ------------------------------------------------------- */

	private UtlList fieldList;
	/**
	 * The first variable-length field. Fields before it are bound into the buffer at fixed
	 * positions, while it and every later field are written only by sync().
	 */
	private StoField lateSyncBoundary;
	/**
	 * The byte offset just past the last field bound before lateSyncBoundary. sync() starts
	 * writing here.
	 */
	private int lateSyncBoundaryMark;
	private HashMap<String, StoField> fieldMap;
	private IStoBufferManager bufferManager;	
	private ByteBuffer buffer;
	private StoField current;
	
	/* C'tor ------------------------------------------------------------------ */
	
	/**
	 * Construct
	 */
	protected StoFieldContainer() {
		init(true);
	}
	
	
	/**
	 * Construct and set a backing buffer.
	 * 
	 * @param buffer
	 * 			The buffer to construct from.
	 * @param attach
	 * 			Indicates whether the fields should remain bound to the buffer.
	 */
	protected StoFieldContainer(ByteBuffer buffer, boolean attach) {
		this();
		if(buffer == null)
			throw new IllegalArgumentException("buffer cannot be null");
		if(attach) this.buffer = buffer;
		// Parsing consumes the caller's buffer from its position up to its limit, advancing by
		// each field's total length. The buffer is left positioned at its limit.
		while(buffer.remaining() > 0) {
			StoField field = StoField.create(buffer, buffer.position());
			buffer.position(buffer.position() + field.getLength());
			fieldList.append(field);
			// With duplicate names the later field replaces the earlier one in the map, while both
			// stay in the list.
			if(field.isNamed())
				getFieldMap().put(field.getName(), field);
			if(lateSyncBoundary == null && field.isVariableLength()) 
				lateSyncBoundary = field;
			// In detached mode every field is unbound. In attached mode only the variable-length
			// fields are unbound, and fixed-length fields stay bound, even those after the
			// boundary.
			if(!attach || field.isVariableLength())
				field.clearBackingBuffer();
			// The mark advances only while no variable-length field has been seen, so it ends at
			// the end of the fixed prefix.
			if(lateSyncBoundary == null)
				lateSyncBoundaryMark = buffer.position();
		}
	}
	
	
	/* Private  -----------------------------------------------------------------------*/
	
	/**
	 * Initialize internals.
	 * 
	 * @param fromConstructor
	 * 			Indicates if the method was called from the {@link StoFieldContainer} constructor.
	 */
	private final void init(boolean fromConstructor) {
		fieldList = UtlList.create();
		// The constructor path relies on field defaults. A clone must reset the references it
		// copied from the original.
		if(!fromConstructor) {
			lateSyncBoundary = null;
			lateSyncBoundaryMark = 0;
			fieldMap = null;
			bufferManager = null;
			buffer = null;
			current = null;
		}
	}
	
	private final HashMap<String, StoField> getFieldMap() {
		if(fieldMap == null)
			fieldMap = new HashMap<String, StoField>();
		return fieldMap;
	}
	
	/**
	 * Grow the backingbuffer.
	 */
	private final void growBackingBuffer(StoField field) throws EStoInsufficientSpaceException {
		if(bufferManager == null) 
			throw new EStoInsufficientSpaceException();
		// Capacity doubles, for example from 256 to 512. flip() limits the copy to bytes
		// 0..position, so existing offsets stay valid. Without a manager this throws.
		ByteBuffer newBuffer = bufferManager.allocate(buffer.capacity() * 2);
		this.buffer = newBuffer.put((ByteBuffer)buffer.flip());
		StoField current = (StoField)fieldList.first();
		// Only fields before the one being placed are switched to the new buffer, because that
		// field is not bound yet.
		while(current != field) {
			if(current.getBackingBuffer() != null)
				current.switchBackingBuffer(newBuffer);
			current = (StoField)current.next();
		}
	}
	
		
    /*
     * 
     *  Construction API
     * 
     */
    
	/**
	 * Gets the type factory id for this state binary object.  
	 * 
	 * @return
	 * 		The type factory id for this state binary object.
	 * @exclude
	 */
	public short getTypeFactoryId() {
		// The base container always reports 0.
		return 0;
	}
	
	/**
	 * Gets the type id for this state binary object.  
	 * 
	 * @return
	 * 		The type id for this state binary object.
	 * @exclude
	 */
	public short getTypeId() {
		// The base container always reports 0.
		return 0;
	}
	
	/**
	 * Creates an empty state binary object.
	 * 
	 * @return
	 * 		The state binary object.
	 */
	public static StoFieldContainer create() {
		return new StoFieldContainer();
	}
	
	
	/**
	 * Creates a state binary object from a serialized buffer.
	 * 
	 * @param buffer
	 * 			The buffer from which to construct a field.
	 * @param attached
	 * 			Whether to keep the fields attached after construction.
	 * @return The created field.
	 */
	public static StoFieldContainer create(ByteBuffer buffer, boolean attached) {
		return new StoFieldContainer(buffer, attached);
	}
	
	/**
	 * Creates an attached state binary object from a serialized buffer.
	 * 
	 * @param buffer
	 * 			The buffer from which to construct a field.
	 * @return The created field.
	 */
	public static StoFieldContainer create(ByteBuffer buffer) {
		return create(buffer, true);
	}
	
    /**
     * The returned position is that of the body of the field at the {@code pos} index, where fields start at index 1.
     * For example, a call with a {@code pos} of value {@code 1} will return the position after the first field's header.
     * 
     * @param buffer
     * 			The buffer in which to navigate for the field offset (cannot be null).
     * @param pos
     * 			 The ({@code 1 based}) index of the field for which to get the offset.
     * @return the offset in the {@code buffer} parameter for the given {@code pos} parameter, or -1 if not found.
     */
	public static int getFieldOffset(ByteBuffer buffer, int pos) {
		if(buffer == null)
			throw new IllegalArgumentException("buffer cannot be null");
		if(pos <= 0)
			throw new IllegalArgumentException("pos must be > 0");
    	int offset = buffer.position();
		int i = 1;
    	// This walks whole fields by their serialized length, starting at the buffer position. For
    	// example, pos 3 skips two fields and returns the body offset of the third.
    	for (; i < pos && offset < buffer.limit(); offset += StoField.getSerializedLength(buffer, offset), i++);
    	// Returns -1 when the walk reaches the limit before the requested field.
    	return (offset < buffer.limit()) ? offset + StoFieldHeader.getSerializedLength(buffer, offset) : -1;
	}
    	
	
	/* API (DE)SERIALIZATION ------------------------------------------------------------- */
	
	/**
	 * Sets the buffer manager that should be used for this container for additional buffer needs.
	 * 
	 * @param bufferManager
	 * 			The buffer manager.
	 * @return
	 * 			This container.
	 */
	public final StoFieldContainer setBackingBufferManager(IStoBufferManager bufferManager) {
		this.bufferManager = bufferManager;
		// Attaching a manager to a container with no buffer allocates nv.sto.defaultbuffersize
		// bytes (256 by default) and binds the fixed fields.
		if(bufferManager != null && buffer == null)
			setBackingBuffer(bufferManager.allocate(defaultBufferSize));
		return this;
	}
	
	/** 
	 * Gets the buffer manager used for buffer allocations.
	 * 
	 * @return
	 * 			The buffer manager used for buffer allocations.
	 */
	public final IStoBufferManager getBackingBufferManager() { 
		return bufferManager; 
	}
	
	/**
	 * Removes the backing buffer manager from this state binary object.
	 * 
	 * @return
	 * 			This container.
	 */
	public final StoFieldContainer clearBackingBufferManager() {
		return setBackingBufferManager(null);
	}
	
	/**
	 * Sets the backing buffer could be used by this state binary object.
	 * 
	 * @param buffer
	 * 			The buffer to use for field serialization.
	 * @param suppressClear
	 * 			Indicates whether the previous backing buffer should be cleared.
	 * @return
	 * 			This state binary object.
	 * @throws EStoInsufficientSpaceException
	 * 			If there is not enough space remaining in the buffer for the complete message.
	 */
	public final StoFieldContainer setBackingBuffer(ByteBuffer buffer, boolean suppressClear) throws EStoInsufficientSpaceException {
		// With suppressClear set, fields keep their bindings to the previous buffer while being
		// rebound below.
		if(!suppressClear) {
            if(this.buffer != null) {
                for(UtlListElement element = fieldList.first(); element != null; element = element.next()) {
                	StoField field = (StoField)element;
                	field.clearBackingBuffer();
                }
                this.buffer = null;
            } 			
		}
		this.lateSyncBoundaryMark = 0;
		this.buffer = buffer; 
		if(buffer != null) {
			// Fixed fields are laid out from offset 0, and the loop stops at lateSyncBoundary.
			// Those later fields are written by sync().
			buffer.position(0);
	        for(UtlListElement element = fieldList.first();
	            element != null;
	            element = element.next()) {
	            StoField field = (StoField)element;
                if(field == lateSyncBoundary) return this;
                setBackingBuffer(field);
                // the backing buffer may have been replaced by a larger one
                this.lateSyncBoundaryMark = this.buffer.position();
	        }
		}
		return this;
	}
	
	/**
	 * Sets the backing buffer used by this state binary object.
	 * 
	 * @param buffer
	 * 			The buffer to use for field serialization.
	 * @return
	 * 			This state binary object.
	 * @throws EStoInsufficientSpaceException
	 * 			If there is not enough space remaining in the buffer for the complete message.
	 */
	public final StoFieldContainer setBackingBuffer(ByteBuffer buffer) throws EStoInsufficientSpaceException {
		return setBackingBuffer(buffer, false);
	}
	
	/**
	 * Binds the specified field to the backing buffer.
	 * 
	 * @param field
	 * 			The field to bind to the backing buffer.
	 */
	private final void setBackingBuffer(StoField field) throws EStoInsufficientSpaceException {
        int fieldLen = field.getLength();
        // The buffer grows repeatedly until the field fits. If growing fails, the whole container
        // is detached before the exception is rethrown.
        while (fieldLen > buffer.remaining()) {
        	try {
        		growBackingBuffer(field);
        	} catch(EStoInsufficientSpaceException e) {
        		clearBackingBuffer();
        		throw e;
        	}
		}
		int pos = buffer.position();
        field.setBackingBuffer(buffer, pos);
        buffer.position(pos + fieldLen);
	}
	
	/**
	 * Serializes the specified field to the backing buffer.
	 * 
	 * @param field
	 * 			The field to serialize to the backing buffer.
	 */
	private final void sync(StoField field) throws EStoInsufficientSpaceException {
		int pos = buffer.position();
        int fieldLen = field.getLength();
        while (fieldLen > buffer.remaining()) {
        	growBackingBuffer(field);
		}
		field.sync(buffer, pos);
		buffer.position(pos + fieldLen);
	}
	
	/**
	 * Attaches this state binary object to a new backing buffer.
	 * 
	 * @param buffer
	 * 			The buffer to which this state binary object should be reattached.
	 * @return
	 * 			This state binary object.
	 */
	public final StoFieldContainer changeBackingBuffer(ByteBuffer buffer) throws EStoFieldCorruptException {
        // This assumes the buffer holds this container's fields in the same order. Each length is
        // read from the buffer, not from the field.
        this.buffer = buffer;
        if(buffer != null) {
        	boolean reachedLateSyncBoundary = false;
        	this.lateSyncBoundaryMark = 0;
	        for(UtlListElement element = fieldList.first(); element != null; element = element.next()) {
	            StoField field = (StoField)element;
	            int pos = buffer.position();
	            int fieldLength = StoField.getSerializedLength(field.getType(), buffer, pos);
	        	field.changeBackingBuffer(buffer, pos);
	            buffer.position(pos + fieldLength);
	            // From the boundary onwards, fields are re-read from the buffer and then unbound,
	            // so they are rewritten by sync(). The mark covers only the prefix before the
	            // boundary.
	            if(!reachedLateSyncBoundary && lateSyncBoundary == field)
	            	reachedLateSyncBoundary = true;
	            if(reachedLateSyncBoundary)
	            	field.clearBackingBuffer();
	            else
	                this.lateSyncBoundaryMark = buffer.position();
	        }
        } else throw new IllegalArgumentException("buffer cannot be null");
        return this;
	}
	
	/**
	 * Gets the buffer backing this container.
	 * 
	 * @return
	 * 			The buffer backing this container.  This can be null if no buffer is bound.
	 */
	public final ByteBuffer getBackingBuffer() { 
		return this.buffer; 
	}
	
	/**
	 * Clears the buffer backing this state binary object.
	 * 
	 * @return
	 * 			This state binary object.
	 */
	public final StoFieldContainer clearBackingBuffer() {
		return this.setBackingBuffer((ByteBuffer)null);
	}
	
	
	/**
	 * Append a field.
	 * 
	 * @param field
	 * 			The field to append.
	 * @return
	 * 			This container.
	 * @throws EStoFieldAlreadyPresentException
	 */
	public final StoFieldContainer append(StoField field) throws EStoFieldAlreadyPresentException {
		if(field == null)
			throw new IllegalArgumentException("field cannot be null");
		// A field that is already linked into any list is rejected, so one field instance cannot
		// sit in two containers.
		if(!field.isLinked()) {
			if(field.getName() != null) {
				HashMap<String, StoField> fieldMap = getFieldMap();
				if(fieldMap.get(field.getName()) != null)
					throw new EStoFieldAlreadyPresentException();
				fieldMap.put(field.getName(), field);
			}
			fieldList.append(field);
			if(lateSyncBoundary == null && field.isVariableLength()) 
				lateSyncBoundary = field;
			// Fixed fields appended before any variable-length field are bound straight away.
			// Everything after the boundary waits for sync().
			if(buffer != null && lateSyncBoundary == null) {
				setBackingBuffer(field);
				this.lateSyncBoundaryMark = buffer.position();
			}
		} else throw new EStoFieldAlreadyPresentException();	
		return this;
	}
	
	

	/*
	 * 
     *  Property API
     * 
	 */
	
	/**
	 * Gets the first field by name.
	 * 
	 * @param name
	 * 			The name of the field that should be retrieved.
	 * @return
	 * 			The field that was retrieved from the specified name.  This can be null if not found.
	 */
	public final StoField get(String name) {
		if(name == null)
			throw new IllegalArgumentException("name cannot be null");
		return fieldMap != null ? fieldMap.get(name) : null;
	}
	
	/**
	 * Gets the i'th field.
	 * 
	 * @param pos
	 * 			The index of the field in the container that should be retrieved.
	 * @return
	 * 			The field at the specified index.  This can be null if not found.
	 */
	public final StoField get(int pos) {
		if(pos <= 0)
			throw new IllegalArgumentException("pos must be > 0");
		// The walk starts at the list head, so pos 1 yields the first field. It returns null once
		// the list runs out.
		UtlListElement element = fieldList;
		for(int i = 1; i <= pos; i++) {
			if((element = element.next()) != null) continue;
			return null;
		}
		return (StoField)element;
	}
	
	/**
	 * Gets the first late sync boundary field (a field after which all other fields will be varlen).
	 * 
	 * @return
	 * 		The first late sync boundary field or null if there is no late sync boundary for this container.
	 */
	public final StoField getLateSyncBoundary() {
		return lateSyncBoundary;
	}
	
	/**
	 * Gets the late sync boundary mark.
	 * 
	 * @return
	 * 	The late sync boundary mark.
	 */
	public final int getLateSyncBoundaryMark() {
		return lateSyncBoundaryMark;
	}
	
	/**
	 * Determines if this block is varlen (has a varlen boundary field).
	 * 
	 * @return
	 * 			True if this block is varlen (has a varlen boundary field), false otherwise.
	 */
	public final boolean isVariableLength() {
		return lateSyncBoundary != null;
	}
	

	/**
	 * Get the first field in this collection. If the collection is empty returns a null pointer.
	 *  
	 * @return
	 * 			The first field in this collection.  This may be null if the collection is empty.
	 */
	public final StoField first() {
		// This sets the shared cursor that next() advances. contentsEquals and the unbuffered
		// length path also move it.
		return current = (StoField)fieldList.first();
	}

	/**
	 * Get the next field in this collection. If there are no more entries in this collection returns a null pointer. An 
	 * implicit call to {@link #first()} is made if this is the first time the method is called on this object.
	 * <p>
	 * This method is safe so long as a collection element is not unlinked inside a loop over the collection contents i.e.
	 * <pre>
	 * UtlList collection = ...
	 * StoField element = collection.first();
	 * while(element != null) {
	 *    StoField next = command.next();
	 *    if(somecondition) command.unlink();
	 *    element = next;
	 * }
	 * </pre>
	 * 
	 * @return
	 * 			The next field or null if there are no more fields.
	 */
	public final StoField next() {
		// The cursor is shared per container, so nested loops on the same container disturb each
		// other.
		return current = (StoField)(current == null ? this.first() : current.next()); 
	}
	
	/**
	 * Gets the number of fields in this container.
	 */
	public final int count() {
		return fieldList.count();
	}
	
	/**
	 * Gets the serialized length of the value body (not including the header).
	 * 
	 * @return
	 * 		The serialized length of the value body (not including the header).
	 */
	public final int getSerializedLength() {  
		int len;   
		if(buffer != null) {
			// With no variable-length field, the bound prefix is the whole body.
			if(lateSyncBoundary == null) return lateSyncBoundaryMark;
			len = lateSyncBoundaryMark;
			StoField field = lateSyncBoundary;
			while(field != null) {
				len += field.getLength();
				field = (StoField)field.next();
			}
		} else {
			len = 0;
	        // This goes through first(), so it also resets the iteration cursor.
	        StoField field = this.first();
	        while(field != null) {
	        	len += field.getLength();
	        	field = (StoField)field.next();
	        }
		}
        return len;
	}
	
	/**
	 * Reset the container.
	 */
	public final void reset() {
		StoField field = first();
		while(field != null) {
			field.reset();
			field = (StoField)field.next();
		}
	}
	
	/**
	 * Syncs the fields from the late sync boundary onwards to the backing buffer.
	 * 
	 * @return
	 * 			This container.
	 * @throws EStoInsufficientSpaceException
	 */
	public final StoFieldContainer sync() throws EStoInsufficientSpaceException {   
		if(buffer == null && bufferManager == null)
			throw new IllegalStateException("container does not have a backing buffer and a buffer manager is not set");
		else if(buffer == null)
			this.setBackingBuffer(bufferManager.allocate(defaultBufferSize));
		// Each call rewrites everything from the mark, so late fields overwrite what a previous
		// sync wrote there.
		buffer.position(lateSyncBoundaryMark);	
		if(lateSyncBoundary != null) {
			StoField field = lateSyncBoundary;
			// A buffer that is too small is grown through the manager. Without a manager this
			// throws EStoInsufficientSpaceException.
			do { sync(field); }
			while((field = (StoField)field.next()) != null);
		}
		return this;
	}
	
	/**
	 * Serializes all fields to the given buffer starting at the given offset.
	 * 
	 * @return
	 * 			This container.
	 * @throws EStoInsufficientSpaceException
	 */
	public final StoFieldContainer sync(ByteBuffer buffer, int offset) throws EStoInsufficientSpaceException {   
		if(this.buffer != null) 
			throw new IllegalStateException("container is attached to a backing buffer");
		else if(buffer == null)
			throw new IllegalArgumentException("buffer cannot be null");
		else if(offset < 0 || offset >= buffer.capacity())
			throw new IllegalArgumentException("offset must be >= 0 and < buffer capacity");
		buffer.position(offset);
		StoField field = first();
		while(field != null) {
			int pos = buffer.position();
			field.sync(buffer, pos);
			// The position advances by the length read back from the bytes just written.
			buffer.position(pos + StoField.getSerializedLength(buffer, pos));
			field = (StoField)field.next();
		}
		return this;
	}

	
	/**
	 * Determines if this state binary object equals another.
	 * 
	 * @param other
	 * 			The other field used in equality comparison.
	 * @return
	 * 			True if the fields are representationally equal or, false otherwise.
	 */
	public final boolean contentsEquals(StoFieldContainer other) {
		boolean equal;
		// The same instance counts as equal. Otherwise both containers' cursors are reset and
		// walked in step.
		if(!(equal = (this == other))) {
			if(equal = (other != null)) {
				if(equal = (other.count() == this.count())) {
					StoField thisfld = this.first();
					StoField otherfld = other.first();
					while(equal && thisfld != null) {
						if(equal = thisfld.contentsEquals(otherfld)) {
							thisfld = this.next();
							otherfld = other.next();
						}
					}
				}
			}
		}
		return equal;
	}
	
	/*  java.lang.Cloneable API  --------------------------------------------- */
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		StoFieldContainer clonee;
		try {
			clonee = (StoFieldContainer)super.clone();
		} catch(CloneNotSupportedException e) {
			throw new InternalError("Received CloneNotSupportedException even when Cloneable is implemented!");
		}
		// The clone drops the manager and buffer. Its fields are cloned detached and appended, so
		// any fixed fields stay unbound.
		clonee.init(false);
		UtlListElement element = fieldList.first();
        while(element != null) {
        	StoField field = (StoField)element;
            StoField copy = (StoField)field.clone();
            clonee.fieldList.append(copy);
            // As when parsing, a later field with the same name replaces the earlier one in the map.
            if(copy.getName() != null)
                clonee.getFieldMap().put(copy.getName(), copy);
            if(clonee.lateSyncBoundary == null && copy.isVariableLength())
                clonee.lateSyncBoundary = copy;
            element = element.next();
        }
        return clonee;
	}

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
    	StringBuilder sb = new StringBuilder("[");
        UtlListElement element = fieldList.first();
        while(element != null) {
            StoField field = (StoField)element;
            // Unnamed fields print as "null".
            String name = field.getName();
         	sb.append("(").append(name == null ? "null" : name)
         	  .append("=")
         	  .append(field.getValueString())
              .append(")");
            element = element.next();
        }
        sb.append("]");
        return sb.toString();
    }


	
}
