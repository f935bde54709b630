package com.prilavia.adm.test.unit.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Instances of this class are managed through the {@link Factory} class.
 *
*/
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 500)
@JsonPropertyOrder({"xRogType", "enumField", "booleanField", "currencyField", "pooledStringField", "stringField"})
public final class InliningMessage extends RogNode implements IInliningMessage, IRogJsonizable, MessageReflector  {

	/**
	 * Empty array for convenience.
	*/
	public static final InliningMessage[] EMPTY_ARRAY = new InliningMessage[0];

	/**
	 * Controls use of generated RogField implementations for implementing type safe field reflection/navigation
	*/
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	/**
	 *
	 * Constants for field accessor implementations.
	 * 
	 */
	private static final RogField<InliningMessage, Enumeration> _accEnumField = new RogField<InliningMessage, Enumeration>(0, "enumField", InliningMessage.class, "enumField",Enumeration.class, null) {
		private static final long serialVersionUID = 1L;
		// A null value clears the field, keeping the has-bit consistent with the value.
		@Override public final void setValue(InliningMessage node, Enumeration value) {
			if(value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}
		}
		@Override public final Enumeration getValue(InliningMessage node) {
			return node.getEnumField();
		}
		@Override public final boolean appendValueTo(InliningMessage node, XString target) {
			// Returns false and appends nothing when the field is unset; the null check covers a
			// set bit with a null value.
			if(!node.hasEnumField()) return false;
			Enumeration value = node.getEnumField();
			if(value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}
		@Override public final boolean isFieldSet(InliningMessage node) {
			return node.hasEnumField();
		}
	};

	private static final RogField<InliningMessage, Boolean> _accBooleanField = new RogField<InliningMessage, Boolean>(0, "booleanField", InliningMessage.class, "booleanField",Boolean.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(InliningMessage node, Boolean value) {
			if(value == null) {
				node.clearBooleanField();
			} else {
				node.setBooleanField(value);
			}
		}
		@Override public final Boolean getValue(InliningMessage node) {
			return node.getBooleanField();
		}
		@Override public final boolean appendValueTo(InliningMessage node, XString target) {
			// Appends the primitive only when bit 2 is set, so an unset false adds nothing.
			if(!node.hasBooleanField()) return false;
			target.append(node.getBooleanField());
			return true;
		}
		@Override public final boolean isFieldSet(InliningMessage node) {
			return node.hasBooleanField();
		}
	};

	private static final RogField<InliningMessage, Currency> _accCurrencyField = new RogField<InliningMessage, Currency>(0, "currencyField", InliningMessage.class, "currencyField",Currency.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(InliningMessage node, Currency value) {
			if(value == null) {
				node.clearCurrencyField();
			} else {
				node.setCurrencyField(value);
			}
		}
		@Override public final Currency getValue(InliningMessage node) {
			return node.getCurrencyField();
		}
		@Override public final boolean appendValueTo(InliningMessage node, XString target) {
			if(!node.hasCurrencyField()) return false;
			// Formatting of the Currency value is left to the base RogField.
			return super.appendValueTo(node, target);
		}
		@Override public final boolean isFieldSet(InliningMessage node) {
			return node.hasCurrencyField();
		}
	};

	private static final RogField<InliningMessage, String> _accPooledStringField = new RogField<InliningMessage, String>(0, "pooledStringField", InliningMessage.class, "pooledStringField",String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(InliningMessage node, String value) {
			if(value == null) {
				node.clearPooledStringField();
			} else {
				node.setPooledStringField(value);
			}
		}
		@Override public final String getValue(InliningMessage node) {
			return node.getPooledStringField();
		}
		@Override public final boolean appendValueTo(InliningMessage node, XString target) {
			if(!node.hasPooledStringField()) return false;
			String value = node.getPooledStringField();
			if(value != null) {
				target.append(value);
				return true;
			}
			return false;
		}
		@Override public final boolean isFieldSet(InliningMessage node) {
			return node.hasPooledStringField();
		}
	};

	private static final RogField<InliningMessage, String> _accStringField = new RogField<InliningMessage, String>(0, "stringField", InliningMessage.class, "stringField",String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(InliningMessage node, String value) {
			if(value == null) {
				node.clearStringField();
			} else {
				node.setStringField(value);
			}
		}
		@Override public final String getValue(InliningMessage node) {
			return node.getStringField();
		}
		@Override public final boolean appendValueTo(InliningMessage node, XString target) {
			if(!node.hasStringField()) return false;
			String value = node.getStringField();
			if(value != null) {
				target.append(value);
				return true;
			}
			return false;
		}
		@Override public final boolean isFieldSet(InliningMessage node) {
			return node.hasStringField();
		}
	};


	/**
	 *
	 * Global lookup table
	 * 
	 */
	private static final HashMap<String, RogField<InliningMessage, ?>> reflectableFields;
	static {
		// Each field is registered under both its capitalized and its lowercase name, so a lookup
		// of "EnumField" or "enumField" finds the same accessor; 10 entries go into a map sized
		// for 5, so it grows on load.
		reflectableFields = new HashMap<String, RogField<InliningMessage, ?>>(5);
		reflectableFields.put("EnumField", _accEnumField);
		reflectableFields.put("enumField", _accEnumField);
		reflectableFields.put("BooleanField", _accBooleanField);
		reflectableFields.put("booleanField", _accBooleanField);
		reflectableFields.put("CurrencyField", _accCurrencyField);
		reflectableFields.put("currencyField", _accCurrencyField);
		reflectableFields.put("PooledStringField", _accPooledStringField);
		reflectableFields.put("pooledStringField", _accPooledStringField);
		reflectableFields.put("StringField", _accStringField);
		reflectableFields.put("stringField", _accStringField);
	}

	// One long holds the has-bits: 1 enumField, 2 booleanField, 4 currencyField, 8
	// pooledStringField, 0x10 stringField. It is written to JSON as "_xFieldBitmask_" so set/unset
	// state travels with the values.
	@JsonProperty("_xFieldBitmask_") private final long _fieldBitmask[] = new long[1];
	private Enumeration _usrEnumField;
	private boolean _usrBooleanField;
	private Currency _usrCurrencyField;
	private String _usrPooledStringField;
	private String _usrStringField;

	// Filled from getType() in sync(); deserializing overwrites it with whatever the JSON carries.
	@JsonProperty("xRogType") private short _xRogType;

	/* Constructor */
	InliningMessage() throws Exception {
		this(null, null);
	}

	/* Constructor */
	InliningMessage(UUID uuid, String jsonPayload) throws Exception {
		// Passes type id 500, matching the typeId in @AdmFactoryInfo; the two -1 values match vfid
		// and ofid there.
		super((short)-1, (short)-1, (short)500, uuid, false);
		// With a null payload the instance starts with all fields unset (bitmask 0).
		if(jsonPayload != null) deserializeFromJson(jsonPayload);
		// Registered last, so any reflection through the node sees a fully built instance.
		setMessageReflector(this);
	}

	/*
	 * Convenience method for creating a new InliningMessage instance
	 */
	public static InliningMessage create() {
		return Factory.createInliningMessage();
	}

	/*
	 * Convenience method for creating a new InliningMessage instance
	 */
	public static InliningMessage create(UUID id) {
		return Factory.createInliningMessage(id);	
	}

	/**
	*
	* Convenience method for creating a new InliningMessage instance
	* from a serialized JSON representation.
	* 
	*/
	public static InliningMessage createFromRawJson(String jsonText) {
		return Factory.createInliningMessageFromRawJson(jsonText);	
	}

	/**
	*
	* Convenience method for creating a new InliningMessage instance
	* from a serialized JSON representation.
	* 
	*/
	public static InliningMessage createFromJson(String jsonText) {
		return Factory.createInliningMessageFromJson(jsonText);	
	}

	/**
	*
	* Convenience method for creating a new InliningMessage instance
	* from a serialized JSON representation.
	* 
	*/
	public static InliningMessage createFromSerializedJson(ByteBuffer serializedJsonBuffer) {
		return Factory.createInliningMessageFromSerializedJson(serializedJsonBuffer);
	}

	/**
	*
	* Convenience method for creating a new InliningMessage instance
	* from a serialized JSON representation.
	* 
	*/
	public static InliningMessage createFromSerializedJson(byte[] serializedJsonArray) {
		return Factory.createInliningMessageFromSerializedJson(serializedJsonArray);
	}

	/**
	 * 
	 * Convenience method for creating a new InliningMessage instance
	 * from the specified serialized JSON instance.
	 * 
	 * For performance, InliningMessage objects should be reused by
	 * calling their {@link #deserialize} method directly.
	 * 
	 * @param serializedJsonArray - The array holding the serialized instance.
	 * @return the deserialized instance.
	 */
	public static InliningMessage createFrom(byte[] serializedJsonArray) {
		return createFromSerializedJson(serializedJsonArray);
	}

	/**
	 * Clears all fields of this instance.
	 */
	public final void clearContent() {

		clearEnumField();
		clearBooleanField();
		clearCurrencyField();
		clearPooledStringField();
		clearStringField();

	}

	/**
	 * Not supported for JSON encoded messages.
	 */
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	/**
	 *
	 * Converts this InliningMessage instance into a Json string.
	 * <p>
	 * <b>Note:</b> This operation performs serialization, and the resulting object is a newly allocated
	 * object; so it is an expensive operation, and should be performed only when needed.
	 * <p>
	 * 
	 * @return a JSON representation of the InliningMessage instance
	 * 
	 */
	public final String serializeToRawJson() {
		// sync() stores the freshly written JSON as the node's message; the finally block drops it
		// again so a stale serialized form is never kept once fields change.
		try {
			sync();
			return (String)getMessage();
		} finally {
			setMessage((byte)5, null);
		}
	}

	/**
	 *
	 * Convenience method - calls {@link #serializeToRawJson} ().
	 * 
	 */
	@Override
	public final String serializeToJson() {
		return serializeToRawJson();
	}

	/**
	 *
	 * Not supported for JSON encoded messages.
	 * 
	 * @param pb	the protobuf instance containing the message data.
	 */
	@Override
	public final InliningMessage deserializeFromProtobuf(com.google.protobuf.Message pb) {
		throw new UnsupportedOperationException();
	}

	/**
	*
	* Clears this instance and populates it from the supplied JSON string
	* representation, returning this instance.
	* <p>
	*
	*/
	public final InliningMessage deserializeFromRawJson(String jsonText) {
		// Fields are cleared first so properties missing from the JSON do not keep old values,
		// since the reader updates this instance in place.
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(jsonText);
			// Drops any cached serialized message, which no longer matches the fields just read.
			setMessage((byte)5, null);
			return this;
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	*
	* Converts the supplied JSON string representation into an instance of this type and
	* returns a pointer to this instance.
	* <p>
	*/
	@Override
	public final InliningMessage deserializeFromJson(String jsonText) {
		return deserializeFromRawJson(jsonText);
	}

	/**
	 * Explicitly makes the instance read only
	 */
	@Override
	public final void setAsReadOnly() {
		// Invoke setter in parent.
		super.setAsReadOnly();

	}

	// ---------------------------------------------
	// enumField : 
	// ---------------------------------------------

	/**
	 * Constant holding field's id (value: 32737).
	 */
	@SuppressWarnings("all") 
	public static final int getEnumFieldFieldId() { 
		return 32737; 
	}

	/**
	 * Set the value of field with ID enumField to the specified value.
	 * @param val The value to set.
	 */
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		// The read-only check comes before any write, so a rejected call leaves both value and
		// bitmask untouched.
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrEnumField = val;
		// A null value clears bit 1, so setEnumField(null) has the same effect as
		// clearEnumField().
		if(val != null) {
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
		}
	}
	
	/**
	 * Set the value of field with ID enumField to the specified value.
	 * @param val The value to set.
	 * @return this object.
	 */
	@JsonIgnore
	public final InliningMessage enumField(Enumeration val) {
		setEnumField(val);
		return this;
	}
	/**
	 * @return The value for the enumField field, or the default value if not set.
	 */
	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		return _usrEnumField;
	}
	
	/**
	 * @return	The value for the <i>enumField</i> field.
	 * @exception	ERogFieldNotSetException	if the field has not been set.
	*/
	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		if(!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}
	
	/**
	 * @return	The value for the <i>enumField</i> field or the default value.
	*/
	@Override
	@JsonIgnore
	public final Enumeration getEnumField(Enumeration _default) {
		return hasEnumField() ? getEnumField() : _default;
	}
	
	/**
	 * Clears the value of the field with ID enumField.
	*/
	@Override
	public final void clearEnumField() {
		_usrEnumField = null;
		_fieldBitmask[0] &= ~1L;
	}

	/**
	 * @return	Whether the field with ID enumField has been set.
	*/
	@Override
	public final boolean hasEnumField() {
		// Compared against 1 because only bit 0 is masked; the other has-checks compare against
		// their own bit value (2, 4, 8, 0x10).
		return (_fieldBitmask[0] & 1L) == 1;
	}
	


	// ---------------------------------------------
	// booleanField : 
	// ---------------------------------------------

	/**
	 * Constant holding field's id (value: 32736).
	 */
	@SuppressWarnings("all") 
	public static final int getBooleanFieldFieldId() { 
		return 32736; 
	}

	/**
	 * Set the value of field with ID booleanField to the specified value.
	 * @param val The value to set.
	 */
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrBooleanField = val;
		// A primitive cannot be null, so any call, even with false, marks the field as set.
		_fieldBitmask[0] |= 2L;
	}
	
	/**
	 * Set the value of field with ID booleanField to the specified value.
	 * @param val The value to set.
	 * @return this object.
	 */
	@JsonIgnore
	public final InliningMessage booleanField(boolean val) {
		setBooleanField(val);
		return this;
	}
	/**
	 * @return The value for the booleanField field, or the default value if not set.
	 */
	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final boolean getBooleanField() {
		return _usrBooleanField;
	}
	
	/**
	 * @return	The value for the <i>booleanField</i> field.
	 * @exception	ERogFieldNotSetException	if the field has not been set.
	*/
	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if(!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}
	
	/**
	 * @return	The value for the <i>booleanField</i> field or the default value.
	*/
	@Override
	@JsonIgnore
	public final boolean getBooleanField(boolean _default) {
		return hasBooleanField() ? getBooleanField() : _default;
	}
	
	/**
	 * Clears the value of the field with ID booleanField.
	*/
	@Override
	public final void clearBooleanField() {
		// Reset to false so an unset field reads the same as the primitive default.
		_usrBooleanField = false;
		_fieldBitmask[0] &= ~2L;
	}

	/**
	 * @return	Whether the field with ID booleanField has been set.
	*/
	@Override
	public final boolean hasBooleanField() {
		return (_fieldBitmask[0] & 2L) == 2;
	}
	


	// ---------------------------------------------
	// currencyField : 
	// ---------------------------------------------

	/**
	 * Constant holding field's id (value: 32733).
	 */
	@SuppressWarnings("all") 
	public static final int getCurrencyFieldFieldId() { 
		return 32733; 
	}

	/**
	 * Set the value of field with ID currencyField to the specified value.
	 * @param val The value to set.
	 */
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrCurrencyField = val;
		if(val != null) {
			_fieldBitmask[0] |= 4L;
		} else {
			_fieldBitmask[0] &= ~4L;
		}
	}
	
	/**
	 * Set the value of field with ID currencyField to the specified value.
	 * @param val The value to set.
	 * @return this object.
	 */
	@JsonIgnore
	public final InliningMessage currencyField(Currency val) {
		setCurrencyField(val);
		return this;
	}
	/**
	 * @return The value for the currencyField field, or the default value if not set.
	 */
	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _usrCurrencyField;
	}
	
	/**
	 * @return	The value for the <i>currencyField</i> field.
	 * @exception	ERogFieldNotSetException	if the field has not been set.
	*/
	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if(!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}
	
	/**
	 * @return	The value for the <i>currencyField</i> field or the default value.
	*/
	@Override
	@JsonIgnore
	public final Currency getCurrencyField(Currency _default) {
		return hasCurrencyField() ? getCurrencyField() : _default;
	}
	
	/**
	 * Clears the value of the field with ID currencyField.
	*/
	@Override
	public final void clearCurrencyField() {
		_usrCurrencyField = null;
		_fieldBitmask[0] &= ~4L;
	}

	/**
	 * @return	Whether the field with ID currencyField has been set.
	*/
	@Override
	public final boolean hasCurrencyField() {
		return (_fieldBitmask[0] & 4L) == 4;
	}
	


	// ---------------------------------------------
	// pooledStringField : 
	// ---------------------------------------------

	/**
	 * Constant holding field's id (value: 32735).
	 */
	@SuppressWarnings("all") 
	public static final int getPooledStringFieldFieldId() { 
		return 32735; 
	}

	/**
	 * Set the value of field with ID pooledStringField to the specified value.
	 * @param val The value to set.
	 */
	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrPooledStringField = val;
		if(val != null) {
			_fieldBitmask[0] |= 8L;
		} else {
			_fieldBitmask[0] &= ~8L;
		}
	}
	
	/**
	 * Set the value of field with ID pooledStringField to the specified value.
	 * @param val The value to set.
	 * @return this object.
	 */
	@JsonIgnore
	public final InliningMessage pooledStringField(String val) {
		setPooledStringField(val);
		return this;
	}

	/**
	 * Set the value of field with ID pooledStringField from the specified XString value.
	 * @param val The XString value to set.
	 * @return this object.
	 */
	@JsonIgnore
	public final InliningMessage pooledStringField(XString val) {
		setPooledStringFieldFrom(val);
		return this;
	}
	
	/**
	 * @return The value for the pooledStringField field, or the default value if not set.
	 */
	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {
		return _usrPooledStringField;
	}

	/**
	 * Lend the value of the specified immutable XString to the field with ID pooledStringField.
	 * 
	 * A null, uninitialized or null-valued XString clears the field.
	 *
	 * @param val The XString to lend.
	 * @exception IllegalArgumentException if the XString is mutable.
	*/
	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		// A null, uninitialized or null-valued XString clears the field instead of failing.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
			return;
		}
		// Only immutable XStrings are accepted, because the value is taken as is and a mutable one
		// could still change after the call.
		if (! val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		setPooledStringField(val.getValue());
	}
	
	/**
	 * Set the value of field with ID pooledStringField from the specified long value.
	 * @param val The long value to set.
	*/
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		setPooledStringField(String.valueOf(val));
	}
	
	/**
	 * Creates an XString holding the value of field with ID pooledStringField.
	 * 
	 * @param factory The factory used to create the XString.
	 * @param <T> The type of XString to create.
	 * @return the created XString, or null if the field value is null.
	*/
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		String val = getPooledStringField();
		if(val != null) {
			// The factory gets false as its second argument; returns null rather than an empty
			// XString when the field holds no value.
			return factory.create(val, false);
		}
		return null;
	}
	
	/**
	 * Set the value of field with ID pooledStringField from the specified XString value.
	 * @param val The XString value to set.
	*/
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		// A null XString clears the field through setPooledStringField(null).
		setPooledStringField(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of field with ID pooledStringField into the specified XString. 
	 * 
	 * @param target The XString object to copy the field value to.
	*/
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString target) {
		// A null field value is passed to the target as is, so the target receives a null value.
		target.setValue(getPooledStringField());
	}
	
	/**
	 * @return An XString instance created from the value of the pooledStringField field.
	*/
	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() {
		return XString.create(getPooledStringField());
	}
	
	/**
	 * @return	The value for the <i>pooledStringField</i> field.
	 * @exception	ERogFieldNotSetException	if the field has not been set.
	*/
	@Override
	@JsonIgnore
	public final String getPooledStringFieldOrThrow() {
		if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringField();
	}
	
	/**
	 * @return	The value for the <i>pooledStringField</i> field.
	 * @exception	ERogFieldNotSetException	if the field has not been set.
	*/
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
		if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldTo(factory);
	}
	
	/**
	 * Copies the value for the <i>pooledStringField</i> field into the specified XString.
	 * @exception	ERogFieldNotSetException	if the field has not been set.
	*/
	@Override
	@JsonIgnore
	public final void getPooledStringFieldToOrThrow(XString target) {
		if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getPooledStringFieldTo(target);
	}
	
	/**
	 * @return	An XString instance created from the value of the pooledStringField field.
	 * @exception	ERogFieldNotSetException	if the field has not been set.
	*/
	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow() {
		if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldUnsafe();
	}
	
	/**
	 * @return	The value for the <i>pooledStringField</i> field or the default value.
	*/
	@Override
	@JsonIgnore
	public final String getPooledStringField(String _default) {
		return hasPooledStringField() ? getPooledStringField() : _default;
	}
	
	/**
	 * @return	The value for the <i>pooledStringField</i> field or the default value.
	*/
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T _default) {
		if(!hasPooledStringField()) return _default;
		return getPooledStringFieldTo(factory);
	}
	
	/**
	 * Copies the value for the <i>pooledStringField</i> field or the default value into the specified XString.
	*/
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString target, XString _default) {
		if(hasPooledStringField()) {
			getPooledStringFieldTo(target);
		} else {
			// When the field is unset the default is copied into the target, even if that default
			// is null.
			target.setValue(_default);
		}
	}
	
	/**
	 * @return	The value for the <i>pooledStringField</i> field or the default value.
	*/
	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe(XString _default) {
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : _default;
	}
	
	/**
	 * Clears the value of the field with ID pooledStringField.
	*/
	@Override
	public final void clearPooledStringField() {
		_usrPooledStringField = null;
		_fieldBitmask[0] &= ~8L;
	}

	/**
	 * @return	Whether the field with ID pooledStringField has been set.
	*/
	@Override
	public final boolean hasPooledStringField() {
		return (_fieldBitmask[0] & 8L) == 8;
	}
	


	// ---------------------------------------------
	// stringField : 
	// ---------------------------------------------

	/**
	 * Constant holding field's id (value: 32734).
	 */
	@SuppressWarnings("all") 
	public static final int getStringFieldFieldId() { 
		return 32734; 
	}

	/**
	 * Set the value of field with ID stringField to the specified value.
	 * @param val The value to set.
	 */
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_usrStringField = val;
		if(val != null) {
			_fieldBitmask[0] |= 0x10L;
		} else {
			_fieldBitmask[0] &= ~0x10L;
		}
	}
	
	/**
	 * Set the value of field with ID stringField to the specified value.
	 * @param val The value to set.
	 * @return this object.
	 */
	@JsonIgnore
	public final InliningMessage stringField(String val) {
		setStringField(val);
		return this;
	}

	/**
	 * Set the value of field with ID stringField from the specified XString value.
	 * @param val The XString value to set.
	 * @return this object.
	 */
	@JsonIgnore
	public final InliningMessage stringField(XString val) {
		setStringFieldFrom(val);
		return this;
	}
	
	/**
	 * @return The value for the stringField field, or the default value if not set.
	 */
	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return _usrStringField;
	}

	/**
	 * Lend the value of the specified immutable XString to the field with ID stringField.
	 * 
	 * A null, uninitialized or null-valued XString clears the field.
	 *
	 * @param val The XString to lend.
	 * @exception IllegalArgumentException if the XString is mutable.
	*/
	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String)null);
			return;
		}
		if (! val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		setStringField(val.getValue());
	}
	
	/**
	 * Set the value of field with ID stringField from the specified long value.
	 * @param val The long value to set.
	*/
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		setStringField(String.valueOf(val));
	}
	
	/**
	 * Creates an XString holding the value of field with ID stringField.
	 * 
	 * @param factory The factory used to create the XString.
	 * @param <T> The type of XString to create.
	 * @return the created XString, or null if the field value is null.
	*/
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		String val = getStringField();
		if(val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	
	/**
	 * Set the value of field with ID stringField from the specified XString value.
	 * @param val The XString value to set.
	*/
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		setStringField(val != null ? val.getValue() : null);
	}
	
	/**
	 * Copies the value of field with ID stringField into the specified XString. 
	 * 
	 * @param target The XString object to copy the field value to.
	*/
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString target) {
		target.setValue(getStringField());
	}
	
	/**
	 * @return An XString instance created from the value of the stringField field.
	*/
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		return XString.create(getStringField());
	}
	
	/**
	 * @return	The value for the <i>stringField</i> field.
	 * @exception	ERogFieldNotSetException	if the field has not been set.
	*/
	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}
	
	/**
	 * @return	The value for the <i>stringField</i> field.
	 * @exception	ERogFieldNotSetException	if the field has not been set.
	*/
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}
	
	/**
	 * Copies the value for the <i>stringField</i> field into the specified XString.
	 * @exception	ERogFieldNotSetException	if the field has not been set.
	*/
	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(XString target) {
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(target);
	}
	
	/**
	 * @return	An XString instance created from the value of the stringField field.
	 * @exception	ERogFieldNotSetException	if the field has not been set.
	*/
	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}
	
	/**
	 * @return	The value for the <i>stringField</i> field or the default value.
	*/
	@Override
	@JsonIgnore
	public final String getStringField(String _default) {
		return hasStringField() ? getStringField() : _default;
	}
	
	/**
	 * @return	The value for the <i>stringField</i> field or the default value.
	*/
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T _default) {
		if(!hasStringField()) return _default;
		return getStringFieldTo(factory);
	}
	
	/**
	 * Copies the value for the <i>stringField</i> field or the default value into the specified XString.
	*/
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString target, XString _default) {
		if(hasStringField()) {
			getStringFieldTo(target);
		} else {
			target.setValue(_default);
		}
	}
	
	/**
	 * @return	The value for the <i>stringField</i> field or the default value.
	*/
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(XString _default) {
		return hasStringField() ? getStringFieldUnsafe() : _default;
	}
	
	/**
	 * Clears the value of the field with ID stringField.
	*/
	@Override
	public final void clearStringField() {
		_usrStringField = null;
		_fieldBitmask[0] &= ~0x10L;
	}

	/**
	 * @return	Whether the field with ID stringField has been set.
	*/
	@Override
	public final boolean hasStringField() {
		return (_fieldBitmask[0] & 0x10L) == 0x10;
	}
	


	// ----------------------------------------------------------
	// OutputSerializable :
	// 	
	// 	(covariant overrides)
	// ----------------------------------------------------------	

	/**
	 *
	 * Serializes this instance into the UTF-8 bytes of its JSON representation.
	 * 
	 */
	@Override
	public final byte[] serializeToByteArray() {
		try {
			sync();
			try {
				return ((String)getMessage()).getBytes("UTF-8");
			} catch(IOException ex) {
				throw new RuntimeException(ex);
			}
		} finally {
			setMessage((byte)5, null);
		}
	}

	/**
	*
	* Convenience method, equivalent to calling serializeToByteArray followed
	* by a wrap of the resulting array in ByteBuffer.
	* 
	*/
	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		// serializeToByteArray already clears the cached message; this extra clear also runs when
		// wrapping fails, so no JSON string outlives the call.
		try {
			return java.nio.ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage((byte)5, null);
		}
	}

	/**
	* 
	* Serializes the object into a packet.
	* 
	*/
	@Override
	public final PktPacket serializeToPacket() {
		try {
			sync();
			// Packet type 258 carries a text body, which the cast below depends on.
			PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		} finally {
			setMessage((byte)5, null);
		}
	}

	/**
	*
	* Populates this instance from the JSON held in the provided
	* UTF-8 byte array and returns this instance.
	* 
	*/
	@Override
	public final InliningMessage deserializeFromByteArray(byte[] from) {
		try {
			// Clears only after the bytes decode, so a null array fails before any field is
			// touched; a JSON parse failure, though, leaves this instance already cleared and
			// partly filled.
			String val = ByteString.copyFrom(from).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage((byte)5, null);
			return this;
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	*
	* Populates this instance from the JSON held in the provided
	* byte buffer and returns this instance. The buffer's position
	* is reset when this method returns. A deep copy of the data is performed.
	* 
	*/
	@Override
	public final InliningMessage deserializeFromByteBuffer(java.nio.ByteBuffer from) {
		// The mark records the caller's position so the finally block can restore it; the copy
		// below consumes every remaining byte, so without the reset the buffer would look fully
		// read.
		from.mark();
		try {
			// Reads from the current position to the limit; a buffer with zero remaining bytes
			// yields an empty string for the mapper.
			String val = ByteString.copyFrom(from, from.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage((byte)5, null);
			return this;
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			from.reset();
		}
	}

	/**
	*
	* Populates the contents of this object from the specified packet.
	* 
	*/
	@Override
	public final InliningMessage deserializeFromPacket(PktPacket packet) {
		try {
			// Assumes the packet body is text; any other body makes the cast fail, and the
			// exception is wrapped in a RuntimeException.
			String val = ((PktBodyText)packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage((byte)5, null);
			return this;
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * 
	 * Serializes the current field values to JSON and stores the result
	 * as this node's message.
	 */
	@Override
	public final void sync() {
		// The type id is copied into the "xRogType" property before writing, so it leads the JSON
		// per @JsonPropertyOrder (value 500 for this type).
		_xRogType = getType();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, InliningMessage.this);
			setMessage((byte)5, new String(baos.toByteArray(), "utf-8"));
		} catch(Exception ex) {
			// Runtime exceptions pass through unchanged; only checked ones such as IOException
			// from the mapper are wrapped.
			if(ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	// ----------------------------------
	// CopyableState:
	//
	//	 (covariant overrides)
	// ----------------------------------

	/**
	* Returns a pointer to a copy of this instance.
	*/
	@Override
	public final InliningMessage copy() {
		// Built through the factory, so the copy has its own identity; only content is copied into
		// it.
		InliningMessage copy = InliningMessage.create();
		copyInto(copy);
		return copy;
	}
	
	/**
	* Copies the content of this instance into the specified target.
	* @param target - the target to copy the content into
	* @exceptions IllegalStateException thrown if the specified target is declared readonly.
	*/	
	@Override
	public final void copyInto(InliningMessage target) {
		// Checked up front so a read-only target fails before any field is changed, rather than
		// partway through the copy.
		if(target.readOnly) throw new IllegalStateException("copy target is read only");
		// Each field is set or cleared by its has-bit, so the target's bitmask ends up equal to
		// this one's, including fields left unset.
		if(hasEnumField()) {
			target.setEnumField(getEnumField());
		} else {
			target.clearEnumField();
		}
		if(hasBooleanField()) {
			// booleanField is copied only when its bit is set; an unset false and an explicit
			// false differ only by bit 2.
			target.setBooleanField(getBooleanField());
		} else {
			target.clearBooleanField();
		}
		if(hasCurrencyField()) {
			target.setCurrencyField(getCurrencyField());
		} else {
			target.clearCurrencyField();
		}
		if(hasPooledStringField()) {
			target.setPooledStringField(getPooledStringField());
		} else {
			target.clearPooledStringField();
		}
		if(hasStringField()) {
			target.setStringField(getStringField());
		} else {
			target.clearStringField();
		}

		// Runs after the user fields so the base class can copy its own state into the target.
		copyCopyableFieldsToCopy(target);
	}

	// -----------------------------
	// SynchronizedState
	//
	//	 (covariant overrides)
	// -----------------------------

	public boolean needsSync() {
		// Always false here, because sync() rebuilds the JSON from the fields on each serialize
		// call instead of tracking changes.
		return false;
	}

	// ----------------------------------------------------------
	// Field reflection api:
	//
	//	 (covariant overrides)
	// ----------------------------------------------------------

	/**
	 *
	 * Determines whether the specified field exists
	 * 
	 */
	@Override
	public final boolean fieldExists(Object self, String fieldPath) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// The table lookup handles single names; dotted paths and other names fall back to
		// reflection on the given object.
		return reflectableFields.containsKey(fieldPath)
				// do slow reflection path:
				|| UtlReflection.hasPath(self, fieldPath);

	}
	
	/**
	 *
	 * Determines whether the specified field exists and is reflectable.
	 * 
	 */
	@Override
	public final boolean isFieldReflectable(Object self, String fieldPath) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if (reflectableFields.containsKey(fieldPath)) {
			return true;
		}

		// Reflectable means a scalar result: enums, primitives, Date, Currency, String or XString;
		// arrays and unresolved paths are not.
		Class<?> c = UtlReflection.getUnwrappedReturnType(self.getClass(),
				fieldPath);
		if (c == null || c.isArray()) {
			return false;
		} else if (c.isEnum() || c.isPrimitive()) {
			return true;
		} else if (c == Date.class || c == Currency.class || c == String.class
				|| XString.class.isAssignableFrom(c)) {
			return true;
		}
		return false;
	}
	
    /**
    *
    * Obtains the value of the specified field as a string instance. Null if the value of the field
    * is null or if the field is not set.
    * 
    */
	@Override
	public final String getFieldValueAsString(Object self, String fieldPath) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Dotted paths are split into components, so "a.b" becomes ["a", "b"].
		return getFieldValueAsString(self, fieldPath.split("\\."));
	}
	
	/**
	 *
	 * Obtains the value of the specified field as a string instance. Null if the value of the field
	 * is null or if the field is not set.
	 * 
	 */
	@Override
	public final String getFieldValueAsString(Object self, String[] fieldPath) {
		if (fieldPath == null || fieldPath.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// Multi-part paths go through reflection starting from this instance; the self argument is
		// not used on this path.
		if (fieldPath.length != 1) {
			
			Object o = UtlReflection.getProperty(InliningMessage.this, 0, fieldPath);
			return o == null ? null : String.valueOf(o);
		}

		// A single-part name not in the table returns null without trying reflection.
		RogField<InliningMessage, ?> accessor = reflectableFields.get(fieldPath[0]);
		if (accessor != null) {
			Object o = accessor.getValue(InliningMessage.this);
			// A boolean field that was never set still yields "false" here, since the accessor
			// reads the primitive without checking its bit.
			return o == null ? null : o.toString();
		}
		return null;
	}
	
	/**
	 *
	 * Obtains the value of the specified field as a new {@link XString} holding the
	 * field's string value. Null if the value of the field is null or if the field is not set.
	 * 
	 */
	public final XString getFieldValueAsRawString(Object self, String fieldPath) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(self, fieldPath.split("\\."));
	}
	
	/**
	 *
	 * Obtains the value of the specified field as a new {@link XString} holding the
	 * field's string value. Null if the value of the field is null or if the field is not set.
	 * 
	 */
	public final XString getFieldValueAsRawString(Object self, String[] fieldPath) {
		if (fieldPath == null || fieldPath.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		if (fieldPath.length != 1) {
			Object o = UtlReflection.getProperty(InliningMessage.this, 0, fieldPath);
			return o == null ? null : XString.create(o.toString());
		}

		RogField<InliningMessage, ?> accessor = reflectableFields.get(fieldPath[0]);
		if (accessor != null) {
			Object o = accessor.getValue(InliningMessage.this);
			return o == null ? null : XString.create(o.toString());
		}
		return null;
	}
	
	/**
	 *
	 * Appends the value of the specified field in string form to the provided XString value.
	 * 
	 */
	@Override
	public final boolean appendFieldValueTo(Object self, String fieldPath, XString destination) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(self, fieldPath.split("\\."), destination);
	}
	
	/**
	 *
	 * Appends the value of the specified field in string form to the provided XString value.
	 * 
	 */
	@Override
	public final boolean appendFieldValueTo(Object self, String[] fieldPath, XString destination) {
			if (fieldPath == null || fieldPath.length == 0) {
				throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
			}
	
			if (fieldPath.length != 1) {
				Object o = UtlReflection.getProperty(InliningMessage.this, 0, fieldPath);
				if (o == null) {
					return false;
				}
				destination.append(o.toString());
				return true;
			}
	
			RogField<InliningMessage, ?> accessor = reflectableFields.get(fieldPath[0]);
			if (accessor != null) {
				// The accessor returns false and appends nothing when the field is unset.
				return accessor.appendValueTo(InliningMessage.this, destination);
			}
			return false;
		}
	 

	// ----------------------------------------------------------
	// IStoreObject api:
	//
	//	 (covariant overrides, type-named delegates)
	// ----------------------------------------------------------

	/**
	 * Returns the IStoreObject.EncodingType of this object.
	 */
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}	



	// ---------------------------------------------------	
	// UMF IO:
	//
	//	 (covariant overrides, type-named delegates)
	// ---------------------------------------------------

	/**
	 * Serializes the state of this instance into a packet.
	 * 
	 * @return the serialized packet.
	 */
	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	/**
	 * Deserializes the state of this instance from the specified
	 * packet.
	 * 
	 * @param packet the packet to deserialize from
	 * @return this instance.
	 */
	@Override
	public final InliningMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	/**
	*
	* Does not modify this instance; returns this instance.
	* 
	*/
	public final IStoreObject setFieldValue(int fieldId, Object value) {
		// Ignores both arguments; use the typed setters or the reflection accessors to change
		// fields.
		return this;
	}

	/**
	 *
	 * @return a Json representation of this object, optionally wrapped together with its metadata.
	 * 
	 */
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataPropName, String payLoadPropName) {
		// A new mapper is built on each call, so the "nv.indent.json" setting is read fresh every
		// time.
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		// Auto-detection is off, so only annotated members are written; @JsonIgnore keeps the
		// fluent and XString variants out.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)				
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);
		// dates are written in GMT
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// Dates are written in GMT with millisecond precision, for example 20240101-00:00:00.000.
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
				// With metadata the output becomes {"metadata": ..., "data": ...}, and null
				// property names fall back to those defaults; the payload object is placed between
				// the prefix and the closing brace.
				sb.append("{\"").append(metadataPropName == null ? "metadata" : metadataPropName).append("\":");
				sb.append(metadataToJsonString()).append(",");					
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payLoadPropName == null ? "data" : payLoadPropName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, InliningMessage.this);
			if(includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));				
			}			
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception ex) {
			if(ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 *
	 * Returns a Json string representation of the Json payload of this message instance.
	 * 
	 */
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	/**
	 * Utility method which visits this node's fields.
	 *
	 * @param visitor The visitor object to which fields are to be reported.
	*/
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {

		visitField(visitor, "enumField", getEnumField());
		// booleanField is always reported, as false when unset, while the other fields report null
		// when unset.
		visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "pooledStringField", getPooledStringField());
		visitField(visitor, "stringField", getStringField());

	}
	
	/**
	 * Indicates whether or not this node is currently valid, i.e. whether its
	 * mandatory fields have been set.
	 *
	 * @return <code>true</code> if this node is in a valid state, <code>false</code>
	 * otherwise.
	 */
	@Override
	public final boolean isValid(){
		
		// pooledStringField is the only field required for validity; the others may be left unset.
		if(!hasPooledStringField()) return false;

		return true;
	}

	/**
	 * Updates the specified list with XString instances describing the problems with the node that
	 * prevent it from being valid.
	 *
	 * @param validationMessages The list of messages to update.
	 * @param indent A prefix prepended to each message. Can be null.
	*/
	@Override
	public final void getValidationErrors(List<XString> validationMessages, String indent) {
		// A null list is rejected before any check, even when there would be no errors to add.
		if (validationMessages == null) throw new IllegalStateException("Results list cannot be null.");
		if(!hasPooledStringField()) {
			// Capacity 28 is the length of "pooledStringField is not set", plus the indent length
			// when one is given.
			XString message = XString.create(28 + (indent == null ? 0 : indent.length()), true);
			if(indent != null) message.append(indent);
			message.append("pooledStringField is not set");
			validationMessages.add(message);
		}
	}


	/**
	 *
	 * Returns a string formatted representation of this object.
	 * 
	 */
	@Override
	public final String toString() {
		// This date format is built but nothing below uses it.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// The counter puts a comma before every entry except the first, so fields join as
		// {EnumField=X,StringField=Y}; unset fields are left out.
		int c = 0;

		if (hasEnumField()) {
			builder.append((0 == c++ ? "" : ",")).append("EnumField=")
					.append(getEnumField());
		}

		if (hasBooleanField()) {
			builder.append((0 == c++ ? "" : ",")).append("BooleanField=")
					.append(getBooleanField());
		}

		if (hasCurrencyField()) {
			builder.append((0 == c++ ? "" : ",")).append("CurrencyField=")
					.append(getCurrencyField());
		}

		if (hasPooledStringField()) {
			builder.append((0 == c++ ? "" : ",")).append("PooledStringField=")
					.append(getPooledStringField());
		}

		if (hasStringField()) {
			builder.append((0 == c++ ? "" : ",")).append("StringField=")
					.append(getStringField());
		}
		builder.append("}");
		return builder.toString();
	}

}
