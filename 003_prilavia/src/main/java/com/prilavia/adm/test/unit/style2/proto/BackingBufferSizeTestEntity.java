/*
 * Holds one optional int field, IntField, in a protobuf message that lives either as an immutable
 * built message or as a mutable builder, and switches lazily between the two. Reads go through
 * messageOrBuilder(), writes go through builder(), and the serialization paths go through
 * message(). Instances can be built from or written to byte arrays, NIO buffers, packets and
 * native memory. A one-word bitmask mirrors whether IntField is set, and
 * syncFieldBitmask()/desyncFieldBitmask() move that state between the bitmask and the field.
 * Copying shares or clones the protobuf state and never shares the builder.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * Class implementation for ADM message type BackingBufferSizeTestEntity
 */
@AdmGenerated(
    encoding="Protobuf",
	date="3/6/24 10:39 PM", 
	admVersion="Unknown Version", 
	compatLevel="4.1.0",
    buildInfo="${build.version.string}"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 403)
@JsonPropertyOrder({
	"IntField"
})
public class BackingBufferSizeTestEntity implements IBackingBufferSizeTestEntity {

	// The (empty) array constant
	public final static BackingBufferSizeTestEntity[] EMPTY_ARRAY = new BackingBufferSizeTestEntity[0];
	/**
	 * The field bitmask
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	/**
	 * Is ReadOnly Flag 
	 */
	private boolean readOnly;
    /**
     * The protobuf message of this class
     */
    private Model.BackingBufferSizeTestEntity _protoMessage;
    /**
     * The protobuf builder for this class
     */
    private Model.BackingBufferSizeTestEntity.Builder _protoBuilder;
	/**
	 * Creates an empty instance
	 */
	public BackingBufferSizeTestEntity() {
	}
    // Package-private; a null message leaves both slots empty, so the first read or write creates
    // a fresh builder.
    BackingBufferSizeTestEntity(Model.BackingBufferSizeTestEntity protoMessage) {
		if (protoMessage != null) {
		    message(protoMessage);
		}
	}
    
	/**
	 * Creates a new empty rogue
	 */
	public static BackingBufferSizeTestEntity create() {
		return new BackingBufferSizeTestEntity();
	}
	/**
	 * Creates a rogue from a protobuf message
	 */
	public static BackingBufferSizeTestEntity createFromProtoMessage(Model.BackingBufferSizeTestEntity protoMessage) {
		return new BackingBufferSizeTestEntity(protoMessage);
	}
	/**
	 * Creates a rogue from a protobuf serialized message (in protobuf format)
	 */
	public static BackingBufferSizeTestEntity createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		try {
		    CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
		    // The size limit equals the bytes left in the buffer, so the parser stops at the
		    // buffer's end.
		    cis.setSizeLimit(serializedProtoMessage.remaining());		    
			return new BackingBufferSizeTestEntity(Model.BackingBufferSizeTestEntity.parseFrom(cis));
		} catch (Exception e) {
			// Unchecked exceptions pass through unchanged; checked ones such as parse errors are
			// wrapped in RuntimeException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	/**
	 * Creates a rogue from a protobuf serialized message (in protobuf format)
	 */
	public static BackingBufferSizeTestEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		try {
			return new BackingBufferSizeTestEntity(Model.BackingBufferSizeTestEntity.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	public static BackingBufferSizeTestEntity createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		try {
            // Parses the packet body starting at offset 0, limited to the body buffer's length.
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());          
            return new BackingBufferSizeTestEntity(Model.BackingBufferSizeTestEntity.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
	}

    /**
     * Creates a rogue from a protobuf serialized message (in protobuf format)
     */
    public static BackingBufferSizeTestEntity createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Clears any cached field values
     */
    private final void clearCachedFieldValues() {
    }
	// Clears through the builder, so the instance is builder-backed afterwards.
	public final void clearContent() {
		clearIntField();	}
	/**
	 * Sets the bitmask field
	 */
	public final void syncFieldBitmask() {
		// Bit 0 of the first word mirrors IntField presence; e.g. after setIntField(5) the word
		// becomes 1, and after clearIntField it becomes 0.
		if (hasIntField()) {
		    _fieldBitmask[0] |= 1L;
		} else {
		    _fieldBitmask[0] &= ~1L;
		} 
	}
	/**
	 * Clears fields according to bitmask
	 */
	public final void desyncFieldBitmask() {
		// A clear bit 0 removes IntField; a set bit leaves the current state as is and does not
		// set a value.
		if ((_fieldBitmask[0] & 1L) == 0) {
			clearIntField();
		}
	}

	// When both a builder and a built message exist, the message is a snapshot that the coming
	// write would make stale, so it is dropped; when only a message exists, a new builder is
	// seeded from it.
	private final Model.BackingBufferSizeTestEntity.Builder builder() {
        if (_protoBuilder != null) {
        	if (_protoMessage != null) {
        		_protoMessage = null; 
        	}
            return _protoBuilder;
        }
        if (_protoMessage != null) {
        	_protoBuilder = Model.BackingBufferSizeTestEntity.newBuilder();
        	_protoBuilder.mergeFrom(_protoMessage);
        	_protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Model.BackingBufferSizeTestEntity.newBuilder();
    	return _protoBuilder;
	}
    // Builds from the builder when edits are pending but keeps the builder, so a later write
    // through builder() discards this snapshot; with neither present an empty message is built and
    // the temporary builder is dropped.
    public final Model.BackingBufferSizeTestEntity message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Model.BackingBufferSizeTestEntity.newBuilder();
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}
    // Prefers the builder because, when both exist, it holds the newest values; with neither
    // present it creates a builder rather than a message.
    private final Model.BackingBufferSizeTestEntityOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Model.BackingBufferSizeTestEntity.newBuilder();
        return _protoBuilder;
    }
	// Installs a parsed or copied message as the sole state, discarding any pending builder edits.
	private final void message(Model.BackingBufferSizeTestEntity val) {
	    _protoMessage = val;
	    _protoBuilder = null;
	}
	public final boolean isDirty() {
		// Dirty means edits may be pending in a builder or nothing has been built yet; a freshly
		// parsed or copied instance reports false.
		return _protoBuilder != null || _protoMessage == null;
	}

	public final void setAsReadOnly() {
		// Nothing in this class resets the flag once it is set.
		this.readOnly =  true;
	}
	public final boolean getIsReadOnly() {
		return readOnly;
	}

	//
	// FIELDS
	//

    /**
     * Returns the field id for the IntField field
     */
	public static final int getIntFieldFieldId() {
		return 32737;
	}
      	
	/**
    * Sets the value of the field IntField.
	* 
	* @param val The value to set
	* 
	* @category IntField
	 */
	@Override
	@JsonProperty("IntField")
	public void setIntField(int val) {
		if (readOnly) { throw new IllegalStateException("node is read only"); }
	    
		builder().setIntField(val);
	}
	@JsonIgnore
	public BackingBufferSizeTestEntity intField(int val) {
		setIntField(val);
		return this;
	}
	/**
	 * Returns the value of the IntField field.
	 * 
	 * The field has a value of 0 if the field has not been set.
	 * 
	 * @category IntField
	 */
	@Override
	@JsonProperty("IntField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public int getIntField() {
    	// Presence is checked first, so an unset field reports 0 regardless of the message's
    	// stored default.
    	return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0; 
	}
	/**
	 * Returns the value of the IntField field, or throws if the field
	 * has not been set.
	 * 
	 * @throws ERogFieldNotSetException if field has not been set
	 * 
	 * @category IntField
	 */
	@Override
	@JsonIgnore
	public int getIntFieldOrThrow() {
		// The presence check tells an explicit 0 apart from an unset field.
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}
	/**
	 * Returns the value of the IntField field 
	 * or <code>defaultIfNotSet</code> if it has not been set.
	 */
	@Override
	@JsonIgnore
	public int getIntField(int defaultIfNotSet) {
		// For example, unset with default 7 returns 7, while a field set to 0 returns 0.
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}
	@Override
	public void clearIntField() {
		builder().clearIntField();
	}
	@Override
    public boolean hasIntField() {
    	return messageOrBuilder().hasIntField();
    }

	//
	// SERIALIZATION/DESERIALIZATION
	//

	/**
	 * Serializes this object to a protobuf encoded byte array
	 */
	public final byte[] serializeToByteArray() {
		sync();
		// sync() is empty in this class; message() builds from the builder when edits are pending.
		byte[] bytes = message().toByteArray();
		// switch back to the builder after serializing
		builder();
		// After the builder() call the state is builder-backed, so isDirty() reports true even
		// right after serializing.
		return bytes;
	}
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}
    public final boolean isBufferBacked() {
	    return false;
	}
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		// The length is found by encoding the whole entity, so each call costs a full
		// serialization.
		return serializeToByteArray().length;
	}
	public final int serializeToNative(long address, int addressOffset) {
		// Bytes are staged in a native IOBuffer of exact size, copied to address plus
		// addressOffset, and the staging buffer is disposed; the byte count is returned.
		byte[] bytes = serializeToByteArray();
		IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBufferUnsafe().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}
	public final BackingBufferSizeTestEntity deserializeFromByteArray(byte[] array) {
		Model.BackingBufferSizeTestEntity val;
		try {
            // Parsing happens before any state change, so a malformed array throws and leaves this
            // instance as it was.
            val = Model.BackingBufferSizeTestEntity.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
		// ensure field values get reset by clearing them:
		clearCachedFieldValues();
		message(val);
		return this;
	}
	public final BackingBufferSizeTestEntity deserializeFromByteBuffer(ByteBuffer buffer) {
		Model.BackingBufferSizeTestEntity val;
		// The reset in finally restores the buffer's position whether parsing succeeds or fails,
		// so callers can read it again.
		buffer.mark();
		try {
			val = Model.BackingBufferSizeTestEntity.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
		    throw new RuntimeException(e);
        } finally {
		    buffer.reset();
		}
		// ensure field values get reset by clearing them:
		clearCachedFieldValues();
		message(val);
		return this;
	}
	/**
	 * Prepares object for serialization
	 */
	public final void sync() {
	}
	public final BackingBufferSizeTestEntity deserializeFromNative(long address, int addressOffset, int length) {
		// Copies length bytes from native memory into a temporary IOBuffer and parses them through
		// deserializeFromByteBuffer; the buffer is then released and disposed.
		IOBuffer buf = IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
		ByteBuffer nioBuffer = buf.takeBuffer();
		deserializeFromByteBuffer(nioBuffer);
		buf.releaseBuffer().dispose();
		return this;
	}
	public final boolean isReferenceCounted() {
		// No reference counting: the owner count is reported as Integer.MAX_VALUE and acquire()
		// returns the same instance.
		return false;
	}
	public final int getOwnerCount() {
		return Integer.MAX_VALUE;
	}
	public final BackingBufferSizeTestEntity acquire() {
		return this;
	}
	/**
	 * No-op
	 */
	public final void dispose() {
	}

	//
	// CLONE/COPY
	//

	@Override
	public final Object clone() {
		// Copies IntField only when it is set, through setIntField, so the clone is builder-backed
		// and not read-only.
		BackingBufferSizeTestEntity clonee = BackingBufferSizeTestEntity.create();
		if (hasIntField()) { clonee.setIntField(getIntField()); }
		return clonee;
	}
	public final BackingBufferSizeTestEntity copy() {
		BackingBufferSizeTestEntity copy = BackingBufferSizeTestEntity.create();
		copyInto(copy);
		return copy;
	}
	public final void copyInto(BackingBufferSizeTestEntity copy) {
		// Checked before any change, so a read-only target is left untouched.
		if (copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		sync();
		copy.clearContent();
        if (_protoBuilder != null) {
            // The builder is cloned before building so later edits here cannot reach the target;
            // an existing immutable message is shared as is, and with both slots empty builder()
            // creates an empty builder on this instance.
            copy.message(_protoBuilder.clone().build());
        } else if (_protoMessage != null) {
            copy.message(message());
        } else {
        	copy.message(builder().clone().build());
        }           
        // Brings the target's bitmask in line with its new IntField presence.
        copy.syncFieldBitmask();
	}

	//
	// META (validation, toString())
	//

	@Override
	public final boolean isValid() {
		return true;
	}
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// A null list is rejected; no other validation rules exist, which matches isValid()
		// returning true.
		if (results == null) throw new IllegalStateException("Results list cannot be null.");
		return;
	}
    @Override
    public final String toString() {
	    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
	    builder.append("{");
	    int c=0;
        // The counter c puts a comma before every entry except the first; with IntField set to 5
        // the result is {IntField=5}, and when unset it is {}.
        if (hasIntField()) { builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField()); }	    builder.append("}");
	    return builder.toString(); 
    }
}
