package com.prilavia.adm.test.unit.proto;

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
import java.util.Currency;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=400)
@JsonPropertyOrder({ "enumField","booleanField","currencyField","pooledStringField","stringField" })
public final class DoublyInlinedEntity implements IDoublyInlinedEntity {
	/**
	 * Convenience EMPTY_ARRAY constant.
	 */
	public final static DoublyInlinedEntity[] EMPTY_ARRAY = new DoublyInlinedEntity[0];
	// ---------- Fields ----------------
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	private boolean readOnly;
	private Model.DoublyInlinedEntity _protoMessage;
	private Model.DoublyInlinedEntity.Builder _protoBuilder;
	/**
	 * Creates a DoublyInlinedEntity.
	 */
	public DoublyInlinedEntity(){
	}
	/**
	 * Creates a DoublyInlinedEntity from its underlying protobuf representation.
	 *
	 * @param protoMessage the underlying protobuf representation of this message.
	 */
	DoublyInlinedEntity(final Model.DoublyInlinedEntity protoMessage) {
		// A null proto leaves the instance blank, the same as the no-argument constructor.
		if (protoMessage != null) {
			this.message(protoMessage);
		}
	}
	/**
	 * {@inheritDoc }
	*/
	public final static DoublyInlinedEntity create() {
		return new DoublyInlinedEntity();
	}
	/**
	 * {@inheritDoc }
	 */
	public final static DoublyInlinedEntity createFromProtoMessage(final Model.DoublyInlinedEntity protoMessage){
		return new DoublyInlinedEntity(protoMessage);
	}
	/**
	 * {@inheritDoc }
	 */
	public final static DoublyInlinedEntity createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage){
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			// The parse is limited to the bytes left in the buffer. For example, 40 remaining
			// bytes allows at most 40 bytes to be read.
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return new DoublyInlinedEntity(Model.DoublyInlinedEntity.parseFrom(cis));
		} catch (Exception e) {
		    if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
		}
	}
	/**
	 * {@inheritDoc }
	 */
	public final static DoublyInlinedEntity createFromSerializedProtoMessage(final byte[] serializedProtoMessage){
		try {
			return new DoublyInlinedEntity(Model.DoublyInlinedEntity.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
		    if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
		}
	}
	/**
	 * {@inheritDoc }
	 */
    public final static DoublyInlinedEntity createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            // The limit is the packet body length, and reading starts at offset 0 of the body
            // buffer.
            cis.setSizeLimit(buffer.getLength());
            return new DoublyInlinedEntity(Model.DoublyInlinedEntity.parseFrom(cis));
        } catch (Exception e) {
            if(e instanceof RuntimeException){
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
	/**
	 * {@inheritDoc }
	 */
	public final static DoublyInlinedEntity createFrom(final byte[] serializedProtoMessage){
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}
	/**
	 * Reset field caches.
	 */
	private final void clearCachedFieldValues() {
	}
	/**
	 * {@inheritDoc }
	 */
	public final void clearContent(){
		clearEnumField();
		clearBooleanField();
		clearCurrencyField();
		clearPooledStringField();
		clearStringField();
	}
	/**
	 * {@inheritDoc }
	 */
	public final void syncFieldBitmask(){
		// Each present field sets its bit and each absent one clears it, so repeating the call
		// gives the same result. Bit 2 is booleanField, 4 currencyField, 8 pooledStringField and
		// 16 stringField. enumField has no bit here.
		if (hasBooleanField()) {
			_fieldBitmask[0] |=0x0000000000000002L;
		} else {
			_fieldBitmask[0] &=~0x0000000000000002L;
		}
		if (hasCurrencyField()) {
			_fieldBitmask[0] |=0x0000000000000004L;
		} else {
			_fieldBitmask[0] &=~0x0000000000000004L;
		}
		if (hasPooledStringField()) {
			_fieldBitmask[0] |=0x0000000000000008L;
		} else {
			_fieldBitmask[0] &=~0x0000000000000008L;
		}
		if (hasStringField()) {
			_fieldBitmask[0] |=0x0000000000000010L;
		} else {
			_fieldBitmask[0] &=~0x0000000000000010L;
		}
	}
	/**
	 * {@inheritDoc }
	 */
	public final void desyncFieldBitmask(){
		// This is the reverse direction: any field whose bit is 0 is cleared, and fields whose bit
		// is set are left as they are. enumField is never touched.
		if ((_fieldBitmask[0]&0x0000000000000002L) == 0L) {
			clearBooleanField();
		}
		if ((_fieldBitmask[0]&0x0000000000000004L) == 0L) {
			clearCurrencyField();
		}
		if ((_fieldBitmask[0]&0x0000000000000008L) == 0L) {
			clearPooledStringField();
		}
		if ((_fieldBitmask[0]&0x0000000000000010L) == 0L) {
			clearStringField();
		}
	}
	/**
	 * Gets the underlying protobuf builder representation of this message.
	 *
	 * NOTE: Any changes done through the returned builder must be followed by a call to
	 *       syncFieldBitmask() or desyncFieldBitmask() to ensure consisitency, depending on
	 *       whether any fields were added or removed respectively.
	 *
	 * @return the builder
	 */
	private final Model.DoublyInlinedEntity.Builder builder(){
        // The instance holds at most one live form. When a builder exists, any cached message is
        // dropped, because the next setter will change the builder and the cached message would
        // then be out of date.
        if(_protoBuilder != null){
            if(_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        } else if(_protoMessage != null){
            // Turning a message back into a builder copies every field through mergeFrom. Once the
            // message is nulled, the builder is the only state the instance has.
            _protoBuilder = Model.DoublyInlinedEntity.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        } else {
            _protoBuilder = Model.DoublyInlinedEntity.newBuilder();
            return _protoBuilder;
        }
	}
	/**
	 * Gets the underlying protobuf representation of this message.
	 *
	 * @return the protobuf message.
	 */
	public final Model.DoublyInlinedEntity message() {
		if(_protoMessage != null){
			return _protoMessage;
		} else if(_protoBuilder != null){
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		} else {
			// When neither form exists, this builds an empty message and drops the builder again,
			// so the instance stays clean (isDirty false) rather than holding a builder.
			_protoBuilder = Model.DoublyInlinedEntity.newBuilder();
			_protoMessage = _protoBuilder.build();
			_protoBuilder = null;
			return _protoMessage;
		}
	}
	/**
	 * Gets the underlying protobuf message or builder.
	 *
	 * @return the message or builder.
	 */
	private final Model.DoublyInlinedEntityOrBuilder messageOrBuilder() {
		if(_protoBuilder != null){
			return _protoBuilder;
		} else if(_protoMessage != null){
			return _protoMessage;
		} else {
			// Reads on a blank instance make an empty builder. After this the instance counts as
			// dirty even though no field has been set.
			_protoBuilder = Model.DoublyInlinedEntity.newBuilder();
			return _protoBuilder;
		}
	}
	/**
	 * Sets the underlying protobuf message representation, discarding any builder.
	 *
	 * @param val the underlying protobuf.
	 */
	private final void message(final Model.DoublyInlinedEntity val) {
		_protoMessage = val;
		_protoBuilder = null;
	}
	/**
	 * {@inheritDoc }
	 */
	public final boolean isDirty(){
		// An instance counts as dirty while a builder exists or before any message has been built.
		// After message(...) or message() with no builder, it is clean.
		return _protoBuilder != null || _protoMessage == null;
	}
	/**
	 * {@inheritDoc }
	 */
	public final void setAsReadOnly(){
		this.readOnly = true;
	}
	/**
	 * {@inheritDoc }
	 */
	public final boolean getIsReadOnly(){
		return this.readOnly;
	}

	/**
	 * Get the fieldId for the enumField field.
	 *
	 * @return enumField field identifier.
	 */
	public final static int getEnumFieldFieldId() {
		return 32737;
	}

	/**
	 * Set the <code>enumField</code> enumField field. <br/>
	 *
	 * @param val enumField field.
	 */
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(final Enumeration val){
		// Setters throw once setAsReadOnly has been called. There is no way to reset the read-only
		// flag.
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		// A null argument clears the field instead of storing a value. The other object setters do
		// the same.
		if(val != null){
			// The value is mapped by its val number through Model.Enumeration.valueOf, so both
			// enums have to agree on their numbers.
			this.builder().setEnumField(Model.Enumeration.valueOf(val.val));
		} else {
			this.builder().clearEnumField();
		}
	}

	/**
	 * Set the <code>enumField</code> enumField field. <br/>
	 *
	 * @param val enumField field.
	 * @return this instance.
	 */
	@JsonIgnore
	public final DoublyInlinedEntity enumField(final Enumeration val){
		setEnumField(val);
		return this;
	}

	/**
	 * Get the <code>enumField</code> enumField field. <br/>
	 *
	 * @return enumField field.
	 */
	@Override
	@JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		// An unset enum reads as null. A set value maps through its protobuf number to
		// Enumeration.fromValue.
		final Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		return val == null ? null : Enumeration.fromValue(val.getNumber());
	}

	/**
	 * Gets the <code>enumField() </code> field or throws if the field is not set.
	 *
	 * @return the enumField field.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		if (!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}
	/**
	 * Gets the <code>enumField() </code> field or return a default value if the field is not set.
	 *
	 * @param defaultIfNotSet the value to return if the field is not set.
	 * @return the enumField field or the supplied default value if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

	/**
	 * Clears <code>EnumField</code> field. <br/>
	 *
	 */
	@Override
	public final void clearEnumField(){
		this.builder().clearEnumField();
	}
	/**
	 * Gets whether the <code>EnumField</code> field has been set. <br/>
	 *
	 * @return whether the <code>EnumField</code> field has been set.
	 */
	@Override
	public final boolean hasEnumField(){
		return messageOrBuilder().hasEnumField();
	}
	/**
	 * Get the fieldId for the booleanField field.
	 *
	 * @return booleanField field identifier.
	 */
	public final static int getBooleanFieldFieldId() {
		return 32736;
	}

	/**
	 * Set the <code>booleanField</code> booleanField field. <br/>
	 *
	 * @param val booleanField field.
	 */
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(final boolean val){
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		this.builder().setBooleanField(val);
	}

	/**
	 * Set the <code>booleanField</code> booleanField field. <br/>
	 *
	 * @param val booleanField field.
	 * @return this instance.
	 */
	@JsonIgnore
	public final DoublyInlinedEntity booleanField(final boolean val){
		setBooleanField(val);
		return this;
	}

	/**
	 * Get the <code>booleanField</code> booleanField field. <br/>
	 *
	 * @return booleanField field.
	 */
	@Override
	@JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		// An unset boolean reads as false, which looks the same as a stored false. Use
		// hasBooleanField to tell them apart.
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}

	/**
	 * Gets the <code>booleanField() </code> field or throws if the field is not set.
	 *
	 * @return the booleanField field.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}
	/**
	 * Gets the <code>booleanField() </code> field or return a default value if the field is not set.
	 *
	 * @param defaultIfNotSet the value to return if the field is not set.
	 * @return the booleanField field or the supplied default value if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	/**
	 * Clears <code>BooleanField</code> field. <br/>
	 *
	 */
	@Override
	public final void clearBooleanField(){
		this.builder().clearBooleanField();
	}
	/**
	 * Gets whether the <code>BooleanField</code> field has been set. <br/>
	 *
	 * @return whether the <code>BooleanField</code> field has been set.
	 */
	@Override
	public final boolean hasBooleanField(){
		return messageOrBuilder().hasBooleanField();
	}
	/**
	 * Get the fieldId for the currencyField field.
	 *
	 * @return currencyField field identifier.
	 */
	public final static int getCurrencyFieldFieldId() {
		return 32733;
	}

	/**
	 * Set the <code>currencyField</code> currencyField field. <br/>
	 *
	 * @param val currencyField field.
	 */
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(final Currency val){
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		if(val != null){
			// Only the currency code is stored.
			this.builder().setCurrencyField(val.getCurrencyCode());
		} else {
			this.builder().clearCurrencyField();
		}
	}

	/**
	 * Set the <code>currencyField</code> currencyField field. <br/>
	 *
	 * @param val currencyField field.
	 * @return this instance.
	 */
	@JsonIgnore
	public final DoublyInlinedEntity currencyField(final Currency val){
		setCurrencyField(val);
		return this;
	}

	/**
	 * Get the <code>currencyField</code> currencyField field. <br/>
	 *
	 * @return currencyField field.
	 */
	@Override
	@JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		// The stored currency code is turned back into a Currency on every read, and an unset
		// field gives null.
		return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}

	/**
	 * Gets the <code>currencyField() </code> field or throws if the field is not set.
	 *
	 * @return the currencyField field.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCurrencyField();
	}
	/**
	 * Gets the <code>currencyField() </code> field or return a default value if the field is not set.
	 *
	 * @param defaultIfNotSet the value to return if the field is not set.
	 * @return the currencyField field or the supplied default value if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final Currency getCurrencyField(Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	/**
	 * Clears <code>CurrencyField</code> field. <br/>
	 *
	 */
	@Override
	public final void clearCurrencyField(){
		this.builder().clearCurrencyField();
	}
	/**
	 * Gets whether the <code>CurrencyField</code> field has been set. <br/>
	 *
	 * @return whether the <code>CurrencyField</code> field has been set.
	 */
	@Override
	public final boolean hasCurrencyField(){
		return messageOrBuilder().hasCurrencyField();
	}
	/**
	 * Get the fieldId for the pooledStringField field.
	 *
	 * @return pooledStringField field identifier.
	 */
	public final static int getPooledStringFieldFieldId() {
		return 32735;
	}

	/**
	 * Set the <code>pooledStringField</code> pooledStringField field. <br/>
	 *
	 * @param val pooledStringField field.
	 */
	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(final String val){
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		if(val != null){
			this.builder().setPooledStringField(val);
		} else {
			this.builder().clearPooledStringField();
		}
	}

	/**
	 * Set the <code>pooledStringField</code> pooledStringField field. <br/>
	 *
	 * @param val pooledStringField field.
	 * @return this instance.
	 */
	@JsonIgnore
	public final DoublyInlinedEntity pooledStringField(final String val){
		setPooledStringField(val);
		return this;
	}

	/**
	 * Set the <code>pooledStringField</code> pooledStringField field. <br/>
	 *
	 * @param val pooledStringField field.
	 * @return this instance.
	 */
	@JsonIgnore
	public final DoublyInlinedEntity pooledStringField(final XString val){
		setPooledStringFieldFrom(val);
		return this;
	}

	/**
	 * Get the <code>pooledStringField</code> pooledStringField field. <br/>
	 *
	 * @return pooledStringField field.
	 */
	@Override
	@JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}
	/**
	 * {@inheritDoc }
	 */
	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		// A null, uninitialized or null-valued XString clears the field. Any other value has to be
		// immutable, or an exception is thrown before anything is stored.
		if(val != null && val.isInitialized() && !val.isNull()){
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setPooledStringField(val.getValue());
		} else {
			setPooledStringField((String)null);
		}
	}

	/**
	 * Sets the <code>pooledStringField</code> field. <br/>
	 *
	 * @param val the value.
	 */
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(final long val) {
		// The long is stored as its decimal text. For example, 42 becomes "42".
		setPooledStringField(String.valueOf(val));
	}

	/**
	 * Gets the <code>pooledStringField</code> field. <br/>
	 *
	 * @param factory the factory to create the field.
	 * @return the field value, or null if it has not been set.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		String val = getPooledStringField();
		if(val != null){
			// The factory is given the value string and false. When the field is unset, null is
			// returned and the factory is not called.
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	/**
	 * Sets the <code>pooledStringField</code> field. <br/>
	 *
	 * @param val the value.
	 */
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(final XString val) {
		setPooledStringField(val!=null?val.getValue():null);
	}
	/**
	 * Gets the <code>pooledStringField</code> field. <br/>
	 *
	 * @param val the value to set.
	 */
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val) {
		// When the field is unset, val is set to null.
		val.setValue(getPooledStringField());
	}

	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe(){
		return XString.create(getPooledStringField());
	}

	/**
	 * Gets the <code>pooledStringField() </code> field or throws if the field is not set.
	 *
	 * @return the pooledStringField field.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final String getPooledStringFieldOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringField();
	}
	/**
	 * Gets the <code>pooledStringField() </code> field or throws if the field is not set.
	 *
	 * @return the pooledStringField field.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldTo(factory);
	}
	/**
	 * Gets the <code>pooledStringField() </code> field or throws if the field is not set.
	 *
	 * @param val the value to set.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final void getPooledStringFieldToOrThrow(XString val) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getPooledStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow(){
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldUnsafe();
	}

	/**
	 * Gets the <code>pooledStringField() </code> field or return a default value if the field is not set.
	 *
	 * @param defaultIfNotSet the value to return if the field is not set.
	 * @return the pooledStringField field or the supplied default value if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final String getPooledStringField(String defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}
	/**
	 * Gets the <code>pooledStringField() </code> field or return a default value if the field is not set.
	 *
	 * @param defaultIfNotSet the value to return if the field is not set.
	 * @return the pooledStringField field or the supplied default value if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if(!hasPooledStringField()) return defaultIfNotSet;
		return getPooledStringFieldTo(factory);
	}
	/**
	 * Gets the <code>pooledStringField() </code> field or a default value if the field is not set.
	 *
	 * @param val the value to set.
	 * @param defaultIfNotSet the value to use if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet){
		// When the field is unset, the default is copied into val instead.
		if(hasPooledStringField()) getPooledStringFieldTo(val); else val.setValue(defaultIfNotSet);
	}

	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet){
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	/**
	 * Clears <code>PooledStringField</code> field. <br/>
	 *
	 */
	@Override
	public final void clearPooledStringField(){
		this.builder().clearPooledStringField();
	}
	/**
	 * Gets whether the <code>PooledStringField</code> field has been set. <br/>
	 *
	 * @return whether the <code>PooledStringField</code> field has been set.
	 */
	@Override
	public final boolean hasPooledStringField(){
		return messageOrBuilder().hasPooledStringField();
	}
	/**
	 * Get the fieldId for the stringField field.
	 *
	 * @return stringField field identifier.
	 */
	public final static int getStringFieldFieldId() {
		return 32734;
	}

	/**
	 * Set the <code>stringField</code> stringField field. <br/>
	 *
	 * @param val stringField field.
	 */
	@Override
	@JsonProperty("stringField")
	public final void setStringField(final String val){
		if(readOnly){
			throw new IllegalStateException("node is read only");
		}
		if(val != null){
			this.builder().setStringField(val);
		} else {
			this.builder().clearStringField();
		}
	}

	/**
	 * Set the <code>stringField</code> stringField field. <br/>
	 *
	 * @param val stringField field.
	 * @return this instance.
	 */
	@JsonIgnore
	public final DoublyInlinedEntity stringField(final String val){
		setStringField(val);
		return this;
	}

	/**
	 * Set the <code>stringField</code> stringField field. <br/>
	 *
	 * @param val stringField field.
	 * @return this instance.
	 */
	@JsonIgnore
	public final DoublyInlinedEntity stringField(final XString val){
		setStringFieldFrom(val);
		return this;
	}

	/**
	 * Get the <code>stringField</code> stringField field. <br/>
	 *
	 * @return stringField field.
	 */
	@Override
	@JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}
	/**
	 * {@inheritDoc }
	 */
	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		// This follows the same rule as lendPooledStringField: only an immutable, initialized,
		// non-null XString is stored.
		if(val != null && val.isInitialized() && !val.isNull()){
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setStringField(val.getValue());
		} else {
			setStringField((String)null);
		}
	}

	/**
	 * Sets the <code>stringField</code> field. <br/>
	 *
	 * @param val the value.
	 */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(final long val) {
		// The long is stored as its decimal text, so -7 becomes "-7".
		setStringField(String.valueOf(val));
	}

	/**
	 * Gets the <code>stringField</code> field. <br/>
	 *
	 * @param factory the factory to create the field.
	 * @return the field value, or null if it has not been set.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		String val = getStringField();
		if(val != null){
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	/**
	 * Sets the <code>stringField</code> field. <br/>
	 *
	 * @param val the value.
	 */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(final XString val) {
		setStringField(val!=null?val.getValue():null);
	}
	/**
	 * Gets the <code>stringField</code> field. <br/>
	 *
	 * @param val the value to set.
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		val.setValue(getStringField());
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(){
		return XString.create(getStringField());
	}

	/**
	 * Gets the <code>stringField() </code> field or throws if the field is not set.
	 *
	 * @return the stringField field.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringField();
	}
	/**
	 * Gets the <code>stringField() </code> field or throws if the field is not set.
	 *
	 * @return the stringField field.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldTo(factory);
	}
	/**
	 * Gets the <code>stringField() </code> field or throws if the field is not set.
	 *
	 * @param val the value to set.
	 * @throws ERogFieldNotSetException if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow(){
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldUnsafe();
	}

	/**
	 * Gets the <code>stringField() </code> field or return a default value if the field is not set.
	 *
	 * @param defaultIfNotSet the value to return if the field is not set.
	 * @return the stringField field or the supplied default value if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}
	/**
	 * Gets the <code>stringField() </code> field or return a default value if the field is not set.
	 *
	 * @param defaultIfNotSet the value to return if the field is not set.
	 * @return the stringField field or the supplied default value if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if(!hasStringField()) return defaultIfNotSet;
		return getStringFieldTo(factory);
	}
	/**
	 * Gets the <code>stringField() </code> field or a default value if the field is not set.
	 *
	 * @param val the value to set.
	 * @param defaultIfNotSet the value to use if the field is not set.
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet){
		if(hasStringField()) getStringFieldTo(val); else val.setValue(defaultIfNotSet);
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet){
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	/**
	 * Clears <code>StringField</code> field. <br/>
	 *
	 */
	@Override
	public final void clearStringField(){
		this.builder().clearStringField();
	}
	/**
	 * Gets whether the <code>StringField</code> field has been set. <br/>
	 *
	 * @return whether the <code>StringField</code> field has been set.
	 */
	@Override
	public final boolean hasStringField(){
		return messageOrBuilder().hasStringField();
	}
	/**
	 * Returns whether this instance can be serialized to a native buffer directly.
	 *
	 * @return whether this instance can be serialized to a native buffer directly.
	 */
	public final boolean isBufferBacked() {
		return false;
	}
	/**
	 * Returns the serialized length.
	 * NOTE: For non-buffer backed messages this is calculated by serializing the message to a byte array. Use
	 *       {@link #serializeToByteArray()} and reuse the result if also requiring the bytes.
	 *
	 * @return the serialized length.
	 */
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		// The length comes from a full serialization, so this call costs as much as
		// serializeToByteArray.
		return serializeToByteArray().length;
	}
	/**
	  * Serializes the message directly to a native buffer
	  * NOTE: This will serialize the message to a new array. Use {@link #serializeToByteArray()} if a bytes are required.
	  * @param address	the target address.
	  * @param addressOffset	offset into the target address.
	  * @return the number of bytes that were serialized
	  */
	public final int serializeToNative(long address, int addressOffset) {
		final byte[] bytes = serializeToByteArray();
		// The bytes go through a temporary IOBuffer before the native copy, and that buffer is
		// disposed right after. The returned count equals the serialized length.
		IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBufferUnsafe().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}
	/**
	 * Serializes the message to a byte array.
	 *
	 * @return the bytes.
	 */
	public final byte[] serializeToByteArray(){
		// sync() has an empty body here, so the serialized bytes are exactly whatever message()
		// builds from the current builder or message at this point.
		sync();
		byte[] bytes = message().toByteArray();
		// Calling builder() after serializing turns the instance back to builder mode and drops
		// the cached message, so later reads go to the builder and later setters need no extra
		// merge.
		builder();
		return bytes;
	}
	/**
	 * Serializes the message to a byte buffer array.
	 *
	 * @return the bytes in a wrapped byte buffer.
	 */
	public final ByteBuffer serializeToByteBuffer(){
		return ByteBuffer.wrap(serializeToByteArray());
	}
	/**
	 * Deserializes the message instance from a bytes array.
	 *
	 * @param array the bytes.
	 * @return this instance.
	 */
	public final DoublyInlinedEntity deserializeFromByteArray(byte[] array){
		Model.DoublyInlinedEntity val;
		try {
			val = Model.DoublyInlinedEntity.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(	e);
		}
		clearCachedFieldValues();
		this.message(val);
		return this;
	}

	/**
	 * Deserializes a message from a byte buffer.
	 *
	 * @param buffer the byte buffer to read from.
	 * @return this instance.
	 */
	public final DoublyInlinedEntity deserializeFromByteBuffer(final ByteBuffer buffer) {
		Model.DoublyInlinedEntity val;

		// mark and reset put the buffer position back where it was, even when parsing fails, so
		// the caller sees the buffer unconsumed.
		buffer.mark();
		try {
			val = Model.DoublyInlinedEntity.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(	e);
		} catch (IOException e) {
			throw new RuntimeException(	e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		this.message(val);
		return this;
	}
	/**
	 * {@inheritDoc }
	 */
	public final void sync(){

	}

	/**
	 * Deserializes a message from a native buffer.
	 * NOTE: This will NOT deserialize lazily.
	 *
	 * @param address	the source address.
	 * @param addressOffset	offset into the source address.
	 * @param length the length to deserialize.
	 * @return this instance.
	 */
	public final DoublyInlinedEntity deserializeFromNative(long address, int addressOffset, int length){
		// The native bytes are copied into a temporary buffer of exactly length bytes and parsed
		// fully up front.
		IOBuffer buf = IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
		deserializeFromByteBuffer(buf.takeBuffer());
		// The buffer was taken out with takeBuffer, so it is released before the IOBuffer is
		// disposed.
		buf.releaseBuffer().dispose();
		return this;
	}
	/**
	 * Returns whether this message is reference counted.
	 *
	 * @return whether this message is reference counted.
	 */
	public final boolean isReferenceCounted() {
		return false;
	}
	/**
	 * Returns this instance; this message is not reference counted.
	 *
	 * @return  This instance.
	 */
	public final DoublyInlinedEntity acquire(){
		return this;
	}
	/**
	 * Returns the number of current owners.
	 *
	 * @return the number of current owners.
	*/
	public final int getOwnerCount(){
		// This instance is not reference counted, so the owner count is reported as
		// Integer.MAX_VALUE, and acquire and dispose do nothing.
		return Integer.MAX_VALUE;
	}
	/**
	 * {@inheritDoc}
	 */
	public final void dispose() {

	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Object clone() {
		DoublyInlinedEntity clonee = create();
		// Only fields that are present are copied, through the setters. The clone is therefore
		// writable even if this instance is read only.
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
	/**
	 * {@inheritDoc}
	 */
	public final DoublyInlinedEntity copy() {
		DoublyInlinedEntity copy = create();
		copyInto(copy);
		return copy;
	}
	/**
	 * {@inheritDoc}
	 */
	public final void copyInto(DoublyInlinedEntity copy) {
		// This read-only check covers only the target. clearContent and the clear methods do not
		// check readOnly themselves.
		if(copy.readOnly){
			throw new IllegalStateException("copy target is read only");
		}
		sync();
		// clearContent runs before the new message replaces the copy's content, and it goes
		// through the setters' builder path on the target.
		copy.clearContent();
		// The builder is cloned before build so this instance keeps its own builder and the copy
		// never shares it. A built message is shared as it is, and the builder is not cloned.
		if(_protoBuilder != null){
			copy.message(_protoBuilder.clone().build());
		} else if(_protoMessage != null){
			copy.message(message());
		} else {
			// This branch is reached only when neither form exists. builder() creates an empty
			// builder, so the copy ends up as an empty message.
			copy.message(builder().clone().build());
		}
		// The copy's bitmask is rebuilt from its new content, because clearContent and message()
		// leave the old bits in place.
		copy.syncFieldBitmask();
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isValid() {
		// Only pooledStringField is required. The other fields may be unset and the instance still
		// counts as valid.
		if (!hasPooledStringField()) {
			return false;
		}
		return true;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
		// A null results list is rejected even when there would be no errors to report.
		if(results == null){
			throw new IllegalStateException("Results list cannot be null.");
		}
		if (!hasPooledStringField()) {
			// The capacity is 28, which is the length of "pooledStringField is not set", plus the
			// prefix length. For example, a prefix "x." gives 30.
			final XString error = XString.create(28+(errorPrefix==null?0:errorPrefix.length()), true);
			if(errorPrefix != null){
				error.append(errorPrefix);
			}
			error.append("pooledStringField is not set");
			results.add(error);
		}
	}
	@Override
	public final String toString() {
		// The date format is set up on each call, but no field here is formatted with it.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		// c counts the fields already written so that commas go only between entries. With two
		// fields set the output reads "{A=..,B=..}".
		int c=0;
		if (hasEnumField()) {
			builder.append(0==c++?"":",").append("EnumField=").append(getEnumField());
		}
		if (hasBooleanField()) {
			builder.append(0==c++?"":",").append("BooleanField=").append(getBooleanField());
		}
		if (hasCurrencyField()) {
			builder.append(0==c++?"":",").append("CurrencyField=").append(getCurrencyField());
		}
		if (hasPooledStringField()) {
			builder.append(0==c++?"":",").append("PooledStringField=").append(getPooledStringField());
		}
		if (hasStringField()) {
			builder.append(0==c++?"":",").append("StringField=").append(getStringField());
		}
		builder.append("}");
		return builder.toString();
	}
}
