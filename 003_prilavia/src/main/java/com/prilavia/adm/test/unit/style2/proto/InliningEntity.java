/*
 * Wraps the protobuf message Model.InliningEntity in a mutable entity with five optional fields:
 * an enum, a boolean, a currency and two strings. State lives either in an immutable built message
 * or in a builder. builder() moves the entity into builder mode before each write or clear,
 * message() builds an immutable message for copying and serialization, and messageOrBuilder()
 * serves reads from whichever one exists. The static factories and the deserialize methods parse
 * protobuf bytes from arrays, ByteBuffers, packets or native memory and install the result with
 * message(val). A one-long bitmask mirrors which of four fields are present and can be pushed back
 * onto the fields.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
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
import java.util.Currency;
import java.util.List;

@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=402)
@JsonPropertyOrder({"enumField","booleanField","currencyField","pooledStringField","stringField"})
public class InliningEntity implements IInliningEntity
{
    /** 
     * An empty array of InliningEntity
     */
	public final static InliningEntity[] EMPTY_ARRAY = new InliningEntity[0];

	public static InliningEntity create()
	{
		return new InliningEntity();
	}
	
	public static InliningEntity createFromProtoMessage(Model.InliningEntity protoMessage)
	{
		return new InliningEntity(protoMessage);
	}
	
	public static InliningEntity createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage)
	{
		try {
    		// Sets the parser's size limit to the bytes remaining in the buffer, so a message
    		// claiming more data than that fails instead of reading on.
    		com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
    		cis.setSizeLimit(serializedProtoMessage.remaining());
		    return new InliningEntity(Model.InliningEntity.parseFrom(cis));
		} catch (Exception e) {
            // Unchecked exceptions pass through unchanged, and checked ones such as
            // InvalidProtocolBufferException are wrapped, so callers only ever see
            // RuntimeException.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
		
	}
	
	public static InliningEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage)
	{
		try {
			return new InliningEntity(Model.InliningEntity.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}
	
	public static InliningEntity createFromSerializedProtoMessage(PktPacket serializedProtoMessage)
	{
		try {
    		// The packet body's buffer is read from offset 0, with the size limit set to its full
    		// length.
    		PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
    		com.google.protobuf.CodedInputStream cis = 
    			com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
    		cis.setSizeLimit(buffer.getLength());
		    return new InliningEntity(Model.InliningEntity.parseFrom(cis));
		} catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}
	
	public static InliningEntity createFrom(byte[] serializedProtoMessage)
	{
	    return createFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	/** 
	 * Creates a new empty instance.
	 */
	public InliningEntity()
	{}
	
	// A null message leaves both the message and the builder unset, so the instance behaves as
	// empty and the first access creates a builder.
	InliningEntity(Model.InliningEntity protoMessage)	
	{ 
		if (protoMessage != null) message(protoMessage); 
	}
	
	// Holds presence bits for the boolean (2), currency (4), pooled string (8) and string (16)
	// fields, and is serialized to JSON under "_xFieldBitmask_". Bit 1 and the enum field are
	// never touched.
	@JsonProperty(value = "_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	private boolean readOnly;
	// The built message and the builder can both be non-null after message() builds from a live
	// builder. The builder then holds the current state, and builder() drops the message.
	private Model.InliningEntity _protoMessage;
	private Model.InliningEntity.Builder _protoBuilder;

    // No field values are cached in this class, so the deserializers have nothing to reset before
    // installing a parsed message.
    private final void clearCachedFieldValues() {
    }

	/**
	 * Clears the content of this node.
	 */
	public final void clearContent()
	{
		// Each clear goes through builder(), so afterwards the entity is in builder mode and
		// isDirty() returns true, even if it was already empty.
		clearEnumField();
		clearBooleanField();
		clearCurrencyField();
		clearPooledStringField();
		clearStringField();
	}
	
	// Copies field presence into the bitmask by setting or clearing one bit per field. For
	// example, with only boolean and string set, the word becomes 2 | 16 = 18.
	public final void syncFieldBitmask()
	{
	if (hasBooleanField()) 
		_fieldBitmask[0] |= 2;
	else
		_fieldBitmask[0] &= ~2L;
	if (hasCurrencyField()) 
		_fieldBitmask[0] |= 4;
	else
		_fieldBitmask[0] &= ~4L;
	if (hasPooledStringField()) 
		_fieldBitmask[0] |= 8;
	else
		_fieldBitmask[0] &= ~8L;
	if (hasStringField()) 
		_fieldBitmask[0] |= 16;
	else
		_fieldBitmask[0] &= ~16L;
	}
		
	// Works the other way from syncFieldBitmask: it clears every field whose bit is zero and never
	// sets a field. A mask of 18 keeps the boolean and string fields and clears currency and
	// pooled string.
	public final void desyncFieldBitmask()
	{
	if ((_fieldBitmask[0] & 2) == 0) 
		clearBooleanField();
	if ((_fieldBitmask[0] & 4) == 0) 
		clearCurrencyField();
	if ((_fieldBitmask[0] & 8) == 0) 
		clearPooledStringField();
	if ((_fieldBitmask[0] & 16) == 0) 
		clearStringField();
	}
		



	// Handles three cases. An existing builder wins and any stale message is dropped. An existing
	// message alone is merged into a new builder. With neither, a fresh empty builder is made.
	private final Model.InliningEntity.Builder builder()
	{
		if (_protoBuilder != null)
		{
			if (_protoMessage != null) _protoMessage = null;
		}
		else if (_protoMessage != null)
		{
			_protoBuilder = Model.InliningEntity.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoMessage = null;
		}
		else _protoBuilder = Model.InliningEntity.newBuilder();
		return _protoBuilder;
	}
	
	// When nothing exists yet, an empty message is built and the temporary builder is dropped, so
	// the result has no fields set and isDirty() becomes false.
	public final Model.InliningEntity message()
	{
		if (_protoMessage != null)
			return _protoMessage;
		else if (_protoBuilder != null)
		{
			// The builder is kept after building, so later writes reuse it, and builder() then
			// discards this cached message.
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Model.InliningEntity.newBuilder();
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}
	
	// Reads prefer the builder because it holds the latest writes. On an empty instance even a
	// read creates a builder.
	private final Model.InliningEntityOrBuilder messageOrBuilder()
	{
		if (_protoBuilder != null) 
			return _protoBuilder;
		else if (_protoMessage != null) 
			return _protoMessage;
		_protoBuilder = Model.InliningEntity.newBuilder();
		return _protoBuilder;
	}

	
	private final void message(Model.InliningEntity val) { _protoMessage = val; _protoBuilder = null; }
	
	// Dirty means the state is not held by a built message alone, either because a builder is live
	// or because nothing exists yet.
	public final boolean isDirty() { return _protoBuilder != null || _protoMessage == null; }

	/**
	 * Marks the instance as read only. INTERNAL USE ONLY!
	 */
	public final void setAsReadOnly() { readOnly = true; }
	public final boolean getIsReadOnly() { return readOnly; }
	
	@SuppressWarnings("static-method")
    public final boolean isBufferBacked() { return false; }
	
	public static final int getEnumFieldFieldId() { return 32737; }
	@Override
	@JsonProperty(value = "enumField")
	public void setEnumField(Enumeration val) { 
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
		// The wrapper enum is mapped to the proto enum through its val number. Passing null clears
		// the field instead of storing a value.
		builder().setEnumField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(val.val));
		} else {
		builder().clearEnumField();
		}
	}
	@JsonIgnore
	public InliningEntity enumField(Enumeration val) { setEnumField(val); return this; }
	@Override
	@JsonProperty(value = "enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Enumeration getEnumField() { 
		// Checks presence first, so an unset field reads as null rather than the proto enum's
		// default.
		com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		return val == null ? null : com.prilavia.adm.test.unit.style2.proto.Enumeration.fromValue(val.getNumber());
	}
	@Override
	@JsonIgnore
	public Enumeration getEnumFieldOrThrow()
	{
		if (!hasEnumField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}
	@Override
	@JsonIgnore
	public Enumeration getEnumField(Enumeration defaultIfNotSet)
	{
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}
	@Override
	public void clearEnumField() { 
		builder().clearEnumField(); 
	}
	
	@Override
	public boolean hasEnumField() { return messageOrBuilder().hasEnumField(); }
		

	// Each field exposes a fixed numeric field id through a static getter like this one.
	public static final int getBooleanFieldFieldId() { return 32736; }
	@Override
	@JsonProperty(value = "booleanField")
	public void setBooleanField(boolean val) { 
		if (readOnly) throw new IllegalStateException("node is read only");
		builder().setBooleanField(val);
	}
	@JsonIgnore
	public InliningEntity booleanField(boolean val) { setBooleanField(val); return this; }
	@Override
	@JsonProperty(value = "booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public boolean getBooleanField() { return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false; }
	@Override
	@JsonIgnore
	public boolean getBooleanFieldOrThrow()
	{
		if (!hasBooleanField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}
	@Override
	@JsonIgnore
	public boolean getBooleanField(boolean defaultIfNotSet)
	{
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}
	@Override
	public void clearBooleanField() { 
		builder().clearBooleanField(); 
	}
	
	@Override
	public boolean hasBooleanField() { return messageOrBuilder().hasBooleanField(); }
		

	public static final int getCurrencyFieldFieldId() { return 32733; }
	@Override
	@JsonProperty(value = "currencyField")
	public void setCurrencyField(java.util.Currency val) { 
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
		// The currency is stored as its code string, for example "EUR". getCurrencyField rebuilds
		// it with Currency.getInstance, which throws IllegalArgumentException for an unknown code.
		builder().setCurrencyField(val.getCurrencyCode());
		} else {
		builder().clearCurrencyField();
		}
	}
	@JsonIgnore
	public InliningEntity currencyField(Currency val) { setCurrencyField(val); return this; }
	@Override
	@JsonProperty(value = "currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Currency getCurrencyField() { 
		// An unset field yields null here instead of the empty default string, so
		// Currency.getInstance is never called on it.
		String val = messageOrBuilder().hasCurrencyField() ? messageOrBuilder().getCurrencyField() : null;
		return val == null ? null : java.util.Currency.getInstance(val);
	}
	@Override
	@JsonIgnore
	public Currency getCurrencyFieldOrThrow()
	{
		if (!hasCurrencyField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}
	@Override
	@JsonIgnore
	public Currency getCurrencyField(Currency defaultIfNotSet)
	{
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}
	@Override
	public void clearCurrencyField() { 
		builder().clearCurrencyField(); 
	}
	
	@Override
	public boolean hasCurrencyField() { return messageOrBuilder().hasCurrencyField(); }
		

	public static final int getPooledStringFieldFieldId() { return 32735; }
	@Override
	@JsonProperty(value = "pooledStringField")
	public void setPooledStringField(String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null)
			builder().setPooledStringField(val);
		else
			builder().clearPooledStringField();
	}
	@JsonIgnore
	public InliningEntity pooledStringField(String val) { setPooledStringField(val); return this; }
	@Override
	@JsonIgnore
	public void setPooledStringFieldFrom(long val) { setPooledStringField(String.valueOf(val)); }
	@JsonIgnore
	public InliningEntity pooledStringField(XString val) { setPooledStringFieldFrom(val); return this; }
	@Override
	@JsonProperty(value = "pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getPooledStringField() {
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}
	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafe()
	{
		// Wraps the current value in a new XString on every call. When the field is unset, null is
		// passed to XString.create.
		return XString.create(getPooledStringField());
	}

	@Override
	@JsonIgnore
	public String getPooledStringFieldOrThrow()
	{
		if (!hasPooledStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringField();
	}
	@Override
	@JsonIgnore
	public String getPooledStringField(String defaultIfNotSet)
	{
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}
	@Override
	@JsonIgnore
	public void lendPooledStringField(XString val)
	{
		// A null, uninitialized or null-valued XString clears the field. A mutable one is rejected
		// with IllegalArgumentException. Otherwise its string value is copied in.
		if (val != null && val.isInitialized() && !val.isNull())
		{
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			setPooledStringField(val.getValue());
		}
		else setPooledStringField((String) null);
	}
	@Override
	@JsonIgnore
	public void setPooledStringFieldFrom(XString val) {
		setPooledStringField(val != null ? val.getValue() : null);
	}
	@Override
	@JsonIgnore
	public void getPooledStringFieldTo(XString val) {
		// The target val must be non-null. It receives null when the field is unset.
		val.setValue(getPooledStringField());
	}
	@Override
	@JsonIgnore
	public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory)
	{
		String val = getPooledStringField();
		// Passes false as the factory's second argument. Returns null, not a factory product, when
		// the field is unset.
		if (val != null) return factory.create(val, false);
		return null;
	}

	@Override
	@JsonIgnore
	public void getPooledStringFieldToOrThrow(XString val)
	{
		if (!hasPooledStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		getPooledStringFieldTo(val);
	}
	@Override
	@JsonIgnore
	public void getPooledStringFieldTo(XString val, XString defaultIfNotSet)
	{
		if (hasPooledStringField())
			getPooledStringFieldTo(val);
		else val.setValue(defaultIfNotSet);
	}
	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow()
	{
		if (!hasPooledStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafe(XString defaultIfNotSet)
	{
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory)
	{
		if (!hasPooledStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldTo(factory);
	}
	@Override
	@JsonIgnore
	public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
	{
		if (!hasPooledStringField()) return defaultIfNotSet;
		return getPooledStringFieldTo(factory);
	}
	@Override
	public void clearPooledStringField() { 
		builder().clearPooledStringField(); 
	}
	
	@Override
	public boolean hasPooledStringField() { return messageOrBuilder().hasPooledStringField(); }
		

	// The string field uses the same storage and accessor pattern as the pooled string field. The
	// two differ only in validation, where isValid and getValidationErrors require only the pooled
	// string.
	public static final int getStringFieldFieldId() { return 32734; }
	@Override
	@JsonProperty(value = "stringField")
	public void setStringField(String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null)
			builder().setStringField(val);
		else
			builder().clearStringField();
	}
	@JsonIgnore
	public InliningEntity stringField(String val) { setStringField(val); return this; }
	@Override
	@JsonIgnore
	public void setStringFieldFrom(long val) { setStringField(String.valueOf(val)); }
	@JsonIgnore
	public InliningEntity stringField(XString val) { setStringFieldFrom(val); return this; }
	@Override
	@JsonProperty(value = "stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getStringField() {
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}
	@Override
	@JsonIgnore
	public XString getStringFieldUnsafe()
	{
		return XString.create(getStringField());
	}

	@Override
	@JsonIgnore
	public String getStringFieldOrThrow()
	{
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}
	@Override
	@JsonIgnore
	public String getStringField(String defaultIfNotSet)
	{
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}
	@Override
	@JsonIgnore
	public void lendStringField(XString val)
	{
		if (val != null && val.isInitialized() && !val.isNull())
		{
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			setStringField(val.getValue());
		}
		else setStringField((String) null);
	}
	@Override
	@JsonIgnore
	public void setStringFieldFrom(XString val) {
		setStringField(val != null ? val.getValue() : null);
	}
	@Override
	@JsonIgnore
	public void getStringFieldTo(XString val) {
		val.setValue(getStringField());
	}
	@Override
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
	{
		String val = getStringField();
		if (val != null) return factory.create(val, false);
		return null;
	}

	@Override
	@JsonIgnore
	public void getStringFieldToOrThrow(XString val)
	{
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}
	@Override
	@JsonIgnore
	public void getStringFieldTo(XString val, XString defaultIfNotSet)
	{
		if (hasStringField())
			getStringFieldTo(val);
		else val.setValue(defaultIfNotSet);
	}
	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow()
	{
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public XString getStringFieldUnsafe(XString defaultIfNotSet)
	{
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
	{
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}
	@Override
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
	{
		if (!hasStringField()) return defaultIfNotSet;
		return getStringFieldTo(factory);
	}
	@Override
	public void clearStringField() { 
		builder().clearStringField(); 
	}
	
	@Override
	public boolean hasStringField() { return messageOrBuilder().hasStringField(); }
		

	
    public final byte[] serializeToByteArray()
    {
		// sync() does nothing in this class, but it is called first so every serialization path
		// runs the same step.
		sync();
        byte[] bytes = message().toByteArray();
        // Calling builder() after serializing copies the message back into a fresh builder and
        // drops it. The entity is then dirty again, and the next serialization rebuilds the
        // message.
        builder(); /* force message to dirty */
   		return bytes;
    }
	
	public final ByteBuffer serializeToByteBuffer()
	{
		return ByteBuffer.wrap(serializeToByteArray());
	}
    
	@JsonIgnore
	public final int getSerializeToNativeLength()
	{
		// The length comes from a full serialization, and serializeToNative serializes again. Any
		// write between the two calls changes the byte count.
		byte[] bytes = serializeToByteArray();
		return bytes.length;
	}
	
	@SuppressWarnings("resource")
	public final int serializeToNative(long address, int addressOffset)
	{
		byte[] bytes = serializeToByteArray();
		// The bytes are staged in a temporary IOBuffer, then copied to address plus addressOffset.
		// The caller must provide room for bytes.length bytes there.
		IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBufferUnsafe().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}
		
	public final InliningEntity deserializeFromByteArray(byte[] array)
	{
		Model.InliningEntity val;
		try {
			// If the parse fails, the exception is thrown before message(val), so the instance
			// keeps its previous state.
			val = Model.InliningEntity.parseFrom(array);
		} catch (com.google.protobuf.InvalidProtocolBufferException e ){ 
			throw new RuntimeException(e); 
		}
        clearCachedFieldValues();
        // Installing the parsed message discards any builder, together with writes not yet built.
        message(val);
		return this;    	
	}
	
	public final InliningEntity deserializeFromByteBuffer(ByteBuffer buffer)
	{
		// mark() and the reset() in finally put the buffer back at its starting position, whether
		// parsing succeeds or fails.
		buffer.mark();
		Model.InliningEntity val;
		try {
			val = Model.InliningEntity.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (com.google.protobuf.InvalidProtocolBufferException e ){ 
			throw new RuntimeException(e); 
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
        clearCachedFieldValues();
        message(val);
		return this;    	
	}
	
	@SuppressWarnings("static-method")
    public final void sync()
    {}
	
	@SuppressWarnings({"resource","static-method"})
    public final InliningEntity deserializeFromNative(long address, int addressOffset, int length)
	{
		// Copies length bytes from native memory into a temporary buffer, then parses them through
		// deserializeFromByteBuffer.
		IOBuffer buf = IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
		deserializeFromByteBuffer(buf.takeBuffer());
		buf.releaseBuffer().dispose();
		return this;
	}
		
	// This entity is not reference counted. acquire() returns the same instance, the owner count
	// is Integer.MAX_VALUE, and dispose() does nothing.
	@SuppressWarnings("static-method")
    public final boolean isReferenceCounted() { return false; }
	public final InliningEntity acquire() { return this; }
	@SuppressWarnings("static-method")
    public final int getOwnerCount() { return Integer.MAX_VALUE; }
	public final void dispose() { }
	

	@Override
	public final Object clone() {
		// Only fields that are set are copied, through the public setters. The clone therefore
		// ends in builder mode and is never read-only, whatever the source was.
		InliningEntity clonee = create();
		if (hasEnumField()) {
			clonee.setEnumField(getEnumField());
		}
		if (hasBooleanField()) {
			clonee.setBooleanField(getBooleanField());
		}
		if (hasCurrencyField()) {
			clonee.setCurrencyField(getCurrencyField());
		}
		if (hasPooledStringField()) {
			clonee.setPooledStringField(getPooledStringField());
		}
		if (hasStringField()) {
			clonee.setStringField(getStringField());
		}
		return clonee;
	}
	


	
	public final InliningEntity copy()
	{
		InliningEntity copy = InliningEntity.create();
		copyInto(copy);
		return copy;
	}
	
	public final void copyInto(com.prilavia.adm.test.unit.style2.proto.InliningEntity copy)
	{
			// Only the target's read-only flag is checked. The source may be read-only.
			if (copy.readOnly) throw new IllegalStateException("copy target is read only");
    		sync();
    		copy.clearContent();
    		// A live builder is cloned before building, so later writes to the source do not reach
    		// the target. An existing immutable message is shared as is. With neither, builder()
    		// first creates an empty builder on the source.
    		if (_protoBuilder != null)
    			copy.message(_protoBuilder.clone().build());
    		else if (_protoMessage != null)
    			copy.message(message());
    		else
    			copy.message(builder().clone().build());
    		// The target's bitmask is recomputed from its new fields, but the source's bitmask is
    		// not copied.
    		copy.syncFieldBitmask();
	}

	@Override	
	public final boolean isValid()
	{
	// Only the pooled string field is required, so an entity with every other field unset is still
	// valid.
	if (!hasPooledStringField()) return false;
		return true;
	}
	
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix)
	{
  		// A null results list is rejected with an exception before any check runs.
  		if (results == null)
  		{
  			throw new IllegalStateException("Results list cannot be null.");
  			
  		}	
 		if (!hasPooledStringField())
 		{
 			// The initial capacity of 28 is the length of "pooledStringField is not set" (17 + 11
 			// characters), plus the prefix length when there is a prefix.
 			XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
 			if (errorPrefix != null) error.append(errorPrefix);
 			error.append("pooledStringField is not set");
 			results.add(error);
		}
	}
			
	@Override
    public final String toString() {
    	java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    	dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		// c counts the fields appended so far, so a comma goes before every field except the
		// first. For example, a true boolean and string "a" give
		// {BooleanField=true,StringField=a}.
		int c = 0;
		if (hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if (hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if (hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		if (hasPooledStringField()) {
			builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		if (hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		}
		builder.append("}");
        return builder.toString();
    }
}
