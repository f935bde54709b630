package com.prilavia.sto;

import com.prilavia.util.UtlListElement;

import java.nio.ByteBuffer;

/**
 * StoField represents the base class for all fields contained within a {@link StoFieldContainer}. Fields may contain a value (it can be null) and may have a name that identifies the value within the context of a StoFieldContainer.
 * 
 * The value types supported by the Sto fieldbag type serialization are: 
 *    - byte
 *    - short
 *    - int
 *    - float
 *    - long
 *    - double
 *    - date
 *    - String
 *    - boolean
 *    - ByteBuffer 
 *    - StoFieldContainer 
 *    - arrays of the above
 * 
 */
public abstract class StoField extends UtlListElement implements Cloneable {

    
    /* Instance Members ------------------------------------------------------------- */
    
	/**
	 * Enumeration of all value types supported by the fieldbag type serialization.
	 */
    public enum Type {
    	/**
    	 * These bytes are the type codes written into serialized headers. Changing one makes
    	 * existing serialized data decode as the wrong type, and fromEncoding must be kept in
    	 * step.
    	 */
    	BYTE((byte) 1),
    	SHORT((byte) 2),
    	INTEGER((byte) 3),
    	FLOAT((byte) 4),
    	LONG((byte) 5),
    	DOUBLE((byte) 6),
    	STRING((byte) 7),
    	FIXLEN_STRING((byte) 8),
    	BOOLEAN((byte) 9),
    	BUFFER((byte) 10),
    	COMPOUND((byte) 11),
    	BYTE_ARRAY((byte) 12),
    	SHORT_ARRAY((byte) 13),
    	INTEGER_ARRAY((byte) 14),
    	FLOAT_ARRAY((byte) 15),
    	LONG_ARRAY((byte) 16),
    	DOUBLE_ARRAY((byte) 17),
    	STRING_ARRAY((byte) 18),
    	BOOLEAN_ARRAY((byte) 19),
    	COMPOUND_ARRAY((byte) 20),
    	DATE((byte) 21)
    	;
    	
        /* Instance Members ------------------------------------------------------ */
        
        public final byte encoding;  
        
        /* C'tor ----------------------------------------------------------------- */
        
        Type(byte encoding) { this.encoding = encoding; }
     
        /* API ------------------------------------------------------------------- */
        
        /**
         * Get a {@link Type}  from a serialized encoding.
         * 
         * @param encoding
         * 			The encoding from which to get the type..
         * @return 
         * 			The type.
         * @throws EStoFieldCorruptException
         * 			If an unsupported field type encoding is detected.
         */
        public static final Type fromEncoding(byte encoding) {
        	// This switch must mirror the enum's encoding values exactly, so that encoding and
        	// decoding round-trip.
        	switch(encoding) {
        	case 1:
        		return BYTE;
        	case 2:
        		return SHORT;
           	case 3:
        		return INTEGER;
           	case 4:
        		return FLOAT;
           	case 5:
        		return LONG;
           	case 6:
        		return DOUBLE;
           	case 7:
        		return STRING;
           	case 8:
        		return FIXLEN_STRING;
           	case 9:
        		return BOOLEAN;
           	case 10:
        		return BUFFER;
           	case 11:
        		return COMPOUND;
            case 12:
            	return BYTE_ARRAY;
            case 13:
            	return SHORT_ARRAY;
            case 14:
            	return INTEGER_ARRAY;
            case 15:
            	return FLOAT_ARRAY;
            case 16:
            	return LONG_ARRAY;
            case 17:
            	return DOUBLE_ARRAY;
            case 18:
            	return STRING_ARRAY;
            case 19:
            	return BOOLEAN_ARRAY;
            case 20:
            	return COMPOUND_ARRAY;
            case 21:
            	return DATE;
            default:
                // Any byte outside 1..21, including 0 and negative values, is treated as a corrupt
                // field rather than being skipped.
                throw new EStoFieldCorruptException("unsupported field type encoding [" + encoding + "]");
            }
        }
    }
    
    /* Instance Members --------------------------------------------------------- */
    
    private StoFieldHeader header;    
    
    protected ByteBuffer buffer;
    protected int headerOffset;
    protected int bodyOffset;
    
    
    /* C'tor  ---------------------------------------------------------------------------*/
    
    /**
     * Constructor for Sto field instantiation
     *  
     * @param type
     * 		Type of field
     * @param name
     * 		Optional name for field
     */
    protected StoField(Type type, String name) {
    	// A field built this way owns its header and has no backing buffer until it is attached or
    	// synced.
    	header = new StoFieldHeader(type, name);
    }
    
    // for wrapping fields 
    protected StoField(ByteBuffer buffer, int bufferOffset) {
        this.buffer = buffer;
        this.headerOffset = bufferOffset;
        // In a wrapped field the body starts immediately after the serialized header. The header
        // object itself is built lazily by getHeader.
        this.bodyOffset = headerOffset + StoFieldHeader.getSerializedLength(buffer, headerOffset);
    }
    
    /**
     * Initialize field
     */
    private final void init() {
    	// Used only on clones, so a clone does not keep the original's buffer or offsets.
    	header  = null;
        buffer = null;
        headerOffset = 0;
        bodyOffset = 0;
    }
    
    /**
     * Switch the buffer backing this field.
     * 
     * @param buffer
     * 			The buffer to switch to (can't be null).
     */
    final void switchBackingBuffer(ByteBuffer buffer) {
    	// Only a field that is already attached may switch buffers, and its offsets are kept. This
    	// holds because the container copies the bytes to the same positions in the larger buffer.
    	if(this.buffer == null)
    		throw new InternalError("attempt to switch field's backing buffer with no existing backing buffer");
    	else if(buffer == null)
    		throw new InternalError("attempt to switch field's backing buffer with a null buffer");
    	this.buffer = buffer;
    }
    
    /**
     * Need to be implemented by descendants to sync the body to a buffer.
     * 
     * @param buffer
     * 			The buffer to which the body should be synced. 
     * @param bufferOffset
     * 			The offset in the buffer at which the body should be written.
     */
    protected abstract void doSyncToBuffer(ByteBuffer buffer, int bufferOffset);
    
    /**
     * Called when the body backing buffer needs to be attached.
     */
    protected abstract void onBackingBufferAttach();
    
    /**
     * Called when the body backing buffer needs to be detached.
     */
    protected abstract void onBackingBufferDetach();
    
    /**
     * Called when the body backing buffer is being changed.
     */
    protected abstract void onBackingBufferChange();
    
    /**
     * Called to get the serialized length.
     * 
     * @return
     *      The serialized length of the body value of the field.
     */
    protected abstract int getSerializedLength();
    
    /**
     * Returns the body value as a string.
     * 
     * @return
     * 		The body value as a string.
     */
    protected abstract String getValueString();
    
    /**
     * Determines if the content of two elements are equal.
     * 
     * @param other
     * 			The other field of the same type against which to compare this field's body for equals.
     * @return
     * 			True if the body of this field equals that of the other, false otherwise..
     */
    protected abstract boolean bodyContentsEquals(StoField other);
    
    /**
     * Clones the body of this field.
     * 
     * @param clonee
     * 			The clone of this field for which the body should be cloned.
     */
    protected abstract void cloneBody(StoField clonee);
    
    /**
     * Indicates if this field type is varlen.
     * 
     * @return
     * 		True if this field type is varlen, false otherwise.
     */
    public abstract boolean isVariableLength();
    
    /**
     * Gets the serialized length of field given a {@link Type} and the buffer/position from which it should be deserialized.
     * 
     * @param type
     * 			The type of field to scan.
     * @param buffer
     * 			The buffer from which the field should be deserialized.
     * @param bufferOffset
     * 			The position from (inclusive) which to deserialize the field.
     * @return
     * 			The size (in bytes).
     */
    public static int getSerializedLength(Type type, ByteBuffer buffer, int bufferOffset) {
        // The result is header length plus body length, and the body scan starts after the header.
        // For example, a 3-byte header followed by a 4-byte body gives 7, with the body read from
        // offset+3.
        int length = StoFieldHeader.getSerializedLength(buffer, bufferOffset);
        bufferOffset += length;
        switch (type) {
        	case BYTE:
        		length += StoByteField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case SHORT:
        		length += StoShortField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case INTEGER:
        		length += StoIntField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case FLOAT:
        		length += StoFloatField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case LONG:
        		length += StoLongField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case DOUBLE:
        		length += StoDoubleField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case STRING:
        		length += StoStringField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case FIXLEN_STRING:
        		length += StoFixedLengthStringField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case BOOLEAN:
        		length += StoBooleanField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case BUFFER:
        		length += StoBufferField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case COMPOUND:
        		length += StoCompoundField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case BYTE_ARRAY:
        		length += StoByteArrayField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case SHORT_ARRAY:
        		length += StoShortArrayField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case INTEGER_ARRAY:
        		length += StoIntArrayField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case FLOAT_ARRAY:
        		length += StoFloatArrayField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case LONG_ARRAY:
        		length += StoLongArrayField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case DOUBLE_ARRAY:
        		length += StoDoubleArrayField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case STRING_ARRAY:
        		length += StoStringArrayField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case BOOLEAN_ARRAY:
        		length += StoBooleanArrayField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case COMPOUND_ARRAY:
        		length += StoCompoundArrayField.getSerializedLength(buffer, bufferOffset);
        		break;
        	case DATE:
        		length += StoDateField.getSerializedLength(buffer, bufferOffset);
        		break;
        	}
        return length;
    }
    
    /**
     * Gets the serialized length of field from the serialized buffer.
     * 
     * @param buffer
     * 			The buffer from which to scan the field.
     * @param bufferOffset
     * 			The offset from which the scan should begin.
     * @return The length of field.
     */
    public static int getSerializedLength(ByteBuffer buffer, int bufferOffset) {
    	// The type is read from the header at the same offset, so the offset must point at the
    	// start of a field.
    	return getSerializedLength(StoFieldHeader.getType(buffer, bufferOffset), buffer, bufferOffset);
    }
    
    /**
     * Creates a field from a serialized sto buffer/position.
     * 
     * @param buffer
     * 			The buffer from which to construct a field.
     * @param bufferOffset
     * 			The position from which to begin construction.
     * @return The created field.
     */
    public static StoField create(ByteBuffer buffer, int bufferOffset) {
    	// An unsupported type code throws here, so the trailing null is reached only if a Type has
    	// no case below.
    	Type type = StoFieldHeader.preDeserialize(buffer, bufferOffset);
    	switch(type) {
    	case BYTE:
    		return StoByteField.create(buffer, bufferOffset);
    	case SHORT:
    		return StoShortField.create(buffer, bufferOffset);
    	case INTEGER:
    		return StoIntField.create(buffer, bufferOffset);
    	case FLOAT:
    		return StoFloatField.create(buffer, bufferOffset);
    	case LONG:
    		return StoLongField.create(buffer, bufferOffset);
    	case DOUBLE:
    		return StoDoubleField.create(buffer, bufferOffset);
    	case STRING:
    		return StoStringField.create(buffer, bufferOffset);
    	case FIXLEN_STRING:
    		return StoFixedLengthStringField.create(buffer, bufferOffset);
    	case BOOLEAN:
    		return StoBooleanField.create(buffer, bufferOffset);
    	case BUFFER:
    		return StoBufferField.create(buffer, bufferOffset);
    	case COMPOUND:
    		return StoCompoundField.create(buffer, bufferOffset);
    	case BYTE_ARRAY:
    		return StoByteArrayField.create(buffer, bufferOffset);
    	case SHORT_ARRAY:
    		return StoShortArrayField.create(buffer, bufferOffset);
    	case INTEGER_ARRAY:
    		return StoIntArrayField.create(buffer, bufferOffset);
    	case FLOAT_ARRAY:
    		return StoFloatArrayField.create(buffer, bufferOffset);
    	case LONG_ARRAY:
    		return StoLongArrayField.create(buffer, bufferOffset);
    	case DOUBLE_ARRAY:
    		return StoDoubleArrayField.create(buffer, bufferOffset);
    	case STRING_ARRAY:
    		return StoStringArrayField.create(buffer, bufferOffset);
    	case BOOLEAN_ARRAY:
    		return StoBooleanArrayField.create(buffer, bufferOffset);
    	case COMPOUND_ARRAY:
    		return StoCompoundArrayField.create(buffer, bufferOffset);
    	case DATE:
    		return StoDateField.create(buffer, bufferOffset);
    	}
    	return null;	
    }
    
    


	/* API ---------------------------------------------------------------------------------*/
    
    /**
     * Sets the backing buffer for this field.
     *  
     * @param buffer
     * 			The buffer to set for this field.
     * @param bufferOffset
     * 			The offset from which the the field is serialized in the buffer.
     * @return
     * 			This field.
     */
    public final StoField setBackingBuffer(ByteBuffer buffer, int bufferOffset) {
        // The old binding is detached first, so the header and body hooks release it before any
        // offsets are overwritten.
        this.clearBackingBuffer();
        this.buffer = buffer;
        this.headerOffset = bufferOffset;
        // The header is bound before onBackingBufferAttach, so the body hook sees the final buffer
        // and bodyOffset.
        this.getHeader().setBackingBuffer(buffer, headerOffset);
        this.bodyOffset = headerOffset + StoFieldHeader.getSerializedLength(buffer, headerOffset);
        this.onBackingBufferAttach();
        return this;
    }
    
    /**
     * Clears the backing buffer for this field.
     */
    public final StoField clearBackingBuffer() {
    	// This is a no-op on a detached field. The offsets of -1 mark the detached state.
    	if(buffer != null) {
            getHeader().clearBackingBuffer();
            onBackingBufferDetach();
            this.buffer = null;
            this.headerOffset = -1;
            this.bodyOffset = -1;
    	}
    	return this;
    }
    
    /**
     * Changes the backing buffer of a field.
     * 
     * @param buffer
     * 			The buffer for which to change the field's backing buffer.
     * @param bufferOffset
     * 			The offset from which the field is deserialized from the buffer.
     * @return
     * 			This field.
     * @throws EStoFieldCorruptException
     * 			If the serialized field is corrupt or unsupported.
     */
    public final StoField changeBackingBuffer(ByteBuffer buffer, int bufferOffset) throws EStoFieldCorruptException {
        // Unlike setBackingBuffer, the previous buffer is not detached first. The header and body
        // are re-read from the new buffer at this offset, which is expected to hold this field's
        // bytes.
        this.buffer = buffer;
        this.headerOffset = bufferOffset;
        getHeader().changeBackingBuffer(buffer, headerOffset);
        this.bodyOffset = headerOffset + StoFieldHeader.getSerializedLength(buffer, headerOffset);
        onBackingBufferChange();   
        return this;
    } 
    
    /**
     * Returns the offset shifted for the header.
     * 
     * @param offset
     * 			The offset to shift for the header.
     * @return
     * 			The offset shifted for the header.
     */
    public final int shiftForHeader(int offset) { return offset+this.getHeader().getSerializedLength(); }
    
    /**
     * Serializes the field to the given position in the buffer (NOTE: the field cannot already be backed by a buffer).
     * 
     * @param buffer
     * 			The buffer to which the field should be serialized.
     * @param bufferOffset
     * 			The position in the buffer to which the field should be serialized.
     * @return
     * 			This field.
     */
    public final StoField sync(ByteBuffer buffer, int bufferOffset) {
        // The header is written at bufferOffset and the body directly after it, at bufferOffset
        // plus the header length.
        if (this.buffer != null) { throw new IllegalStateException("cannot sync a field that is already backed by a buffer"); }
        getHeader().sync(buffer, bufferOffset);
        doSyncToBuffer(buffer, shiftForHeader(bufferOffset));
        return this;
    }

    /**
     * Gets the field's {@link StoFieldHeader}.
     *  
     * @return
     * 		The field's header.
     */
    public final StoFieldHeader getHeader() {
        // The header is built lazily from the buffer. This path is taken for wrapped fields.
        if (header == null) {
            header = new StoFieldHeader(buffer, headerOffset);
        }
        return header;
    }  
    
    /**
     * Indicates if this field has a name.
     * 
     * @return
     * 		True if this field has a name, false otherwise. 
     */
    public final boolean isNamed() {
    	// When the header has not been built, the name flag is read straight from the buffer to
    	// avoid materialising the header.
    	return header == null ? StoFieldHeader.hasName(buffer, headerOffset) : getName() != null;
    }
    
    /**
     * Gets the name associated with this field.
     * 
     * @return
     * 		The name associated with this field.
     */
    public final String getName() {   	
    	return getHeader().getName();
    }
    
    /**
     * Gets the version of this field (version is set on the header).
     * 
     * @return
     * 		The version of this header.
     */
    public final short getVersion() { 	
    	return getHeader().getVersion(); 
    }
    
    /**
     * Gets the type of this field.
     * 
     * @return
     * 		The type of this field.
     */
    public final Type getType() { 
    	return getHeader().getType(); 
    }
    
    /**
     * Returns the length (in bytes) occupied by this field when serialized.
     */
    public final int getLength() { 
    	// This is the full on-wire size: header bytes plus body bytes.
    	return getHeader().getSerializedLength() + getSerializedLength(); 
    }
    
    
    /**
     * Returns the buffer to which this field is bound.
     * 
     * @return
     * 		The buffer to which this field is bound.
     */
    public final ByteBuffer getBackingBuffer() {
    	return buffer;
    }
    
   
    /**
     * Determines if this field equals another.
     * 
     * @param other
     * 			The other field used in equality comparison.
     * @return
     * 			True if the fields are representationally equal or, false otherwise.
     */
    public final boolean contentsEquals(StoField other) {
    	boolean equals;
    	// The assignments short-circuit. A null other gives false, and a header mismatch skips the
    	// body comparison.
    	if(equals = (other != null)) {
        	if(equals = getHeader().contentsEquals(other.getHeader()))
        		equals = bodyContentsEquals(other);
    	}
    	return equals;
    }

	/*  java.lang.Cloneable API  --------------------------------------------- */
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public final Object clone() {
		StoField clonee;
		try {
			clonee = (StoField)super.clone();
		} catch(CloneNotSupportedException e) {
			throw new InternalError("Received CloneNotSupportedException even when Cloneable is implemented!");
		}
		// The clone starts detached, with its own copy of the header. The subclass then copies the
		// body into the clone.
		clonee.init();
		clonee.header = (StoFieldHeader)this.getHeader().clone();		
		cloneBody(clonee);
		return clonee;
	}

	/**
	 * Resets the state of the field.
	 */
	public abstract void reset();
	

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public final String toString() {
    	// Calling this may build the header from the backing buffer.
    	return "{" + getHeader().toString() + ",[" + getValueString() + "]}";
    }

}
