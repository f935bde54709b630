/*
 * Wraps a protobuf message with five optional fields (an enum, a boolean, a currency and two
 * strings) as a graph node, holding a built immutable message, a mutable builder, or both, and
 * converting between them lazily. Every write goes through builder(), which drops the cached
 * message, while reads go through messageOrBuilder(), so they see pending edits; message() builds
 * on demand, and the serializers call sync() first to hand the current message to the base node.
 * Name-keyed RogField accessors back the string-path reflection methods. For JSON, a presence
 * bitmask is filled before writing and applied after reading, so unset fields stay unset across a
 * round trip.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktSerializable;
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
 * The class annotations bind this type to Factory with type id 500 and fix the JSON property
 * order, so xRogType is always written before the data fields.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}") 
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.proto.Factory.class, vfid = -1, ofid = -1, typeId = 500)
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "currencyField", "pooledStringField", "stringField" })
public final class InliningMessage extends RogNode implements IInliningMessage, IRogJsonizable, MessageReflector {

	// Shared zero-length array that callers can return instead of allocating a new empty array.
	public static final InliningMessage[] EMPTY_ARRAY = new InliningMessage[0];

	// Read once when the class loads, with a default of true; when it is true, each constructor
	// registers the instance as its own MessageReflector, so the reflection methods below serve
	// field lookups.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// The enum accessor clears the field when setValue gets null instead of storing null;
	// appendValueTo writes the constant's name and returns false when the field is unset, so
	// callers can tell that nothing was appended.
	private static final RogField<InliningMessage, Enumeration> _accEnumField = new RogField<InliningMessage, Enumeration>(0l, "enumField", InliningMessage.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1l;
		public final void setValue(InliningMessage node, Enumeration value) { if (value == null) node.clearEnumField(); else node.setEnumField(value); }
		public final Enumeration getValue(InliningMessage node) { return node.getEnumField(); }
		public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) { if (!node.hasEnumField()) return false; Enumeration value = node.getEnumField(); if (value != null) { target.append(value.name()); return true;} return false; }
		public final boolean isFieldSet(InliningMessage node) { return node.hasEnumField(); }
	};
	// The boolean accessor guards appendValueTo with hasBooleanField, because getBooleanField
	// returns false for an unset field and would otherwise append "false" for a field that was
	// never set.
	private static final RogField<InliningMessage, Boolean> _accBooleanField = new RogField<InliningMessage, Boolean>(0l, "booleanField", InliningMessage.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1l;
		public final void setValue(InliningMessage node, Boolean value) { if (value == null) node.clearBooleanField(); else node.setBooleanField(value); }
		public final Boolean getValue(InliningMessage node) { return node.getBooleanField(); }
		public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) { if (!node.hasBooleanField()) return false; target.append(node.getBooleanField()); return true; }
		public final boolean isFieldSet(InliningMessage node) { return node.hasBooleanField(); }
	};
	// Once the field is known to be set, the currency accessor leaves the formatting of the
	// appended value to the base RogField.
	private static final RogField<InliningMessage, Currency> _accCurrencyField = new RogField<InliningMessage, Currency>(0l, "currencyField", InliningMessage.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1l;
		public final void setValue(InliningMessage node, Currency value) { if (value == null) node.clearCurrencyField(); else node.setCurrencyField(value); }
		public final Currency getValue(InliningMessage node) { return node.getCurrencyField(); }
		public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) { if (!node.hasCurrencyField()) return false; return super.appendValueTo(node, target); }
		public final boolean isFieldSet(InliningMessage node) { return node.hasCurrencyField(); }
	};

	// The string accessor appends the raw stored text, and returns false both when the field is
	// unset and when the value read back is null.
	private static final RogField<InliningMessage, String> _accPooledStringField = new RogField<InliningMessage, String>(0l, "pooledStringField", InliningMessage.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1l;
		public final void setValue(InliningMessage node, String value) { if (value == null) node.clearPooledStringField(); else node.setPooledStringField(value); }
		public final String getValue(InliningMessage node) { return node.getPooledStringField(); }
		public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) { if (!node.hasPooledStringField()) return false; String value = node.getPooledStringField(); if (value != null) target.append(value); else return false; return true; }
		public final boolean isFieldSet(InliningMessage node) { return node.hasPooledStringField(); }
	};
	// Behaves the same as the pooled-string accessor, but for stringField.
	private static final RogField<InliningMessage, String> _accStringField = new RogField<InliningMessage, String>(0l, "stringField", InliningMessage.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1l;
		public final void setValue(InliningMessage node, String value) { if (value == null) node.clearStringField(); else node.setStringField(value); }
		public final String getValue(InliningMessage node) { return node.getStringField(); }
		public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) { if (!node.hasStringField()) return false; String value = node.getStringField(); if (value != null) target.append(value); else return false; return true; }
		public final boolean isFieldSet(InliningMessage node) { return node.hasStringField(); }
	};

	// Maps field names to accessors for the reflection methods; each field is registered under two
	// spellings, which gives ten entries pointing at five accessors.
	private final static HashMap<String, RogField<InliningMessage, ?>> reflectableFields = new HashMap<String, RogField<InliningMessage, ?>>(5);

	// Presence bits for the JSON round trip, serialized as "_xFieldBitmask_": bit 2 is
	// booleanField, 4 is currencyField, 8 is pooledStringField and 16 is stringField.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	static {
		// Both the capitalized and the camel-case name resolve to the same accessor, so a path of
		// "EnumField" or "enumField" gives the same value.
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

	// Last built or installed message; builder() sets it to null on any write so it never serves
	// stale content, and message() refills it on demand.
	private Model.InliningMessage _protoMessage;
	// Mutable builder holding pending edits, created lazily by builder(), message() or
	// messageOrBuilder(); message() keeps it after building, so later writes continue on the same
	// builder.
	private Model.InliningMessage.Builder _protoBuilder;

	// Creates a node with no id and empty content; the two-argument constructor does the work.
	InliningMessage() {
		this(null, null);
	}

	// Passes type 500 to the base node, matching the factory annotation. A given message is
	// installed as the content; otherwise the base node gets a null protobuf message until the
	// first sync().
	@SuppressWarnings("deprecation")	
	InliningMessage(com.eaio.uuid.UUID id, Model.InliningMessage protoMessage) {
		super((short) 0xffff, (short) 0xffff, (short) 500, id, false);
		if (protoMessage != null)
			message(protoMessage);
		else
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		if (USE_FIELD_REFLECTORS)
			setMessageReflector(this);
	}

	// Creation goes through Factory rather than the package-private constructors; each create
	// method here only delegates.
	public static InliningMessage create() {
		return Factory.createInliningMessage();
	}

	@SuppressWarnings("deprecation")
	public static InliningMessage create(com.eaio.uuid.UUID id) {
		return Factory.createInliningMessage(id);
	}

	public static InliningMessage createFromProtoMessage(Model.InliningMessage protoMessage) {
		return Factory.createInliningMessageFromProtoMessage(protoMessage);
	}

	public static InliningMessage createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return Factory.createInliningMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static InliningMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return Factory.createInliningMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static InliningMessage createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return Factory.createInliningMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	// Alias for the byte-array form of createFromSerializedProtoMessage.
	public static InliningMessage createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static InliningMessage createFromRawJson(String json) {
		return Factory.createInliningMessageFromRawJson(json);
	}

	public static InliningMessage createFromJson(String json) {
		return Factory.createInliningMessageFromJson(json);
	}

	// Publishes the node type as xRogType; ALWAYS makes Jackson write it even when other fields
	// are omitted.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return getType();
	}

	private final void clearCachedFieldValues() {}

	// Clears each field through the builder path, which also discards the cached message; the node
	// is left with no field set.
	public final void clearContent() {
		clearEnumField();
		clearBooleanField();
		clearCurrencyField();
		clearPooledStringField();
		clearStringField();
	}

	// Rebuilds the presence bits from the has* methods before the JSON is written. For example,
	// with only booleanField and stringField set, the word becomes 2 | 16 = 18.
	public final void syncFieldBitmask() {
		if (hasBooleanField())
			_fieldBitmask[0] |= 2l;
		else 
			_fieldBitmask[0] &= ~2l;
		if (hasCurrencyField())
			_fieldBitmask[0] |= 4l;
		else 
			_fieldBitmask[0] &= ~4l;
		if (hasPooledStringField())
			_fieldBitmask[0] |= 8l;
		else 
			_fieldBitmask[0] &= ~8l;
		if (hasStringField())
			_fieldBitmask[0] |= 16l;
		else 
			_fieldBitmask[0] &= ~16l;
	}

	// Applies the presence bits after a JSON read by clearing each field whose bit is zero; it
	// never sets a field. With a word of 18, currencyField and pooledStringField are cleared, and
	// booleanField keeps whatever the JSON gave it.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 2l) == 0) 
			clearBooleanField();
		if ((_fieldBitmask[0] & 4l) == 0) 
			clearCurrencyField();
		if ((_fieldBitmask[0] & 8l) == 0) 
			clearPooledStringField();
		if ((_fieldBitmask[0] & 16l) == 0) 
			clearStringField();
	}

	@SuppressWarnings("deprecation")
	private final Model.InliningMessage.Builder builder() {
		// A builder already exists: drop the cached message, because the caller is about to write
		// and the message would then be stale.
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
			}
		} else if (_protoMessage != null) {
			_protoBuilder = Model.InliningMessage.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
		} else {
			// Neither exists: start from an empty builder that carries only the node type.
			_protoBuilder = Model.InliningMessage.newBuilder();
			_protoBuilder.setXRogType(getType());
		}
		return _protoBuilder;
	}

	@SuppressWarnings("deprecation")
	public final Model.InliningMessage message() {
		// Serves the cached message when one exists; otherwise it builds from the pending builder
		// and keeps the builder, so both are held afterwards.
		if (_protoMessage != null) {
			return _protoMessage;
		} else if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		} else {
			// With no content at all, it builds an empty message carrying only xRogType and then
			// drops the builder, which leaves the node holding only a message.
			_protoBuilder = Model.InliningMessage.newBuilder();
			_protoBuilder.setXRogType(getType());
			_protoMessage = _protoBuilder.build();
			_protoBuilder = null;
			return _protoMessage;
		}
	}

	private final Model.InliningMessageOrBuilder messageOrBuilder() {
		// The builder is preferred because it holds the newest edits. On a fresh node a read
		// creates a builder, so even a read leaves isDirty() true.
		if (_protoBuilder != null) {
			return _protoBuilder;
		} else if (_protoMessage != null) {
			return _protoMessage;
		} else {
			_protoBuilder = Model.InliningMessage.newBuilder();
			_protoBuilder.setXRogType(getType());
			return _protoBuilder;
		}
	}

	// Installing a message drops any pending builder edits, so the new message fully replaces
	// earlier uncommitted writes. It is also passed to the base node through setMessage(ENCODING_TYPE_PROTOBUF, ...).
	private final void message(Model.InliningMessage val) {
		_protoMessage = val;
		_protoBuilder = null;
		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	// True when a builder is held or nothing has been built yet; after message() builds from a
	// builder, the builder is still held, so the node still reports dirty.
	public final boolean isDirty() { 
		return _protoBuilder != null || _protoMessage == null; 
	}

	@Override
	@SuppressWarnings("deprecation")
	public final Model.InliningMessage serializeToProtobuf() {
		sync();
		return (Model.InliningMessage) getMessage();
	}

	// Writes this node through the shared Factory.mapper as UTF-8. RuntimeExceptions are rethrown
	// as they are and checked ones are wrapped. The bitmask is written as it currently stands,
	// without a refresh.
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e);
		}
	}

	// Refreshes the bitmask first, so the written "_xFieldBitmask_" matches which fields are
	// actually set.
	@Override
	public final String serializeToJson() {
		syncFieldBitmask();
		return this.serializeToRawJson();
	}

	@Override
	public final InliningMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
		clearCachedFieldValues();
		message((Model.InliningMessage) message);
		return this;
	}

	// Clearing first means any field absent from the JSON ends up unset. Jackson then updates this
	// instance in place through the annotated setters. Every failure, runtime or checked, is
	// wrapped in a new RuntimeException, and fields set before the failure remain.
	public final InliningMessage deserializeFromRawJson(String json) {
		try {
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json); 
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final InliningMessage deserializeFromJson(String json) {
		this.deserializeFromRawJson(json);
		this.desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() { 
		super.setAsReadOnly();
	}

	public final static int getEnumFieldFieldId() {
		return 32737;
	}

	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null)
			builder().setEnumField(Model.Enumeration.valueOf(val.val));
		else
			builder().clearEnumField();
	}

	@JsonIgnore
	public final InliningMessage enumField(Enumeration val) {
		setEnumField(val);
		return this;
	}

	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		return val == null ? null : Enumeration.fromValue(val.getNumber());
	}

	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		// Throws ERogFieldNotSetException when the field is unset, instead of returning null.
		if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}

	@Override
	@JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet) {	
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

	@Override
	public final void clearEnumField() {
		builder().clearEnumField();
	}

	@Override
	public final boolean hasEnumField() {
		return messageOrBuilder().hasEnumField();
	}

	public final static int getBooleanFieldFieldId() {
		return 32736;
	}

	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		builder().setBooleanField(val);
	}

	@JsonIgnore
	public final InliningMessage booleanField(boolean val) {
		setBooleanField(val);
		return this;
	}

	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}

	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}

	@Override
	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {	
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	@Override
	public final void clearBooleanField() {
		builder().clearBooleanField();
	}

	@Override
	public final boolean hasBooleanField() {
		return messageOrBuilder().hasBooleanField();
	}

	public final static int getCurrencyFieldFieldId() {
		return 32733;
	}

	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null)
			builder().setCurrencyField(val.getCurrencyCode());
		else
			builder().clearCurrencyField();
	}

	@JsonIgnore
	public final InliningMessage currencyField(Currency val) {
		setCurrencyField(val);
		return this;
	}

	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}

	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}

	@Override
	@JsonIgnore
	public final Currency getCurrencyField(Currency defaultIfNotSet) {	
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	@Override
	public final void clearCurrencyField() {
		builder().clearCurrencyField();
	}

	@Override
	public final boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}

	public final static int getPooledStringFieldFieldId() {
		return 32735;
	}

	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null)
			builder().setPooledStringField(val);
		else
			builder().clearPooledStringField();
	}

	@JsonIgnore
	public final InliningMessage pooledStringField(String val) {
		setPooledStringField(val);
		return this;
	}

	@JsonIgnore
	public final InliningMessage pooledStringField(com.prilavia.lang.XString val) {
		setPooledStringFieldFrom(val);
		return this;
	}

	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}

	@Override
	@JsonIgnore
	public final void lendPooledStringField(com.prilavia.lang.XString val) {
		if (val == null || !val.isInitialized() || val.isNull())
			setPooledStringField((String)null);
		else if (!val.isImmutable()) 
			throw new IllegalArgumentException("value is mutable");
		else
			setPooledStringField(val.getValue()); 
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		setPooledStringField(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
		String val = getPooledStringField();
		return val != null ? factory.create(val, false) : null;
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
		setPooledStringField(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
		val.setValue(getPooledStringField());
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
		return com.prilavia.lang.XString.create(getPooledStringField());
	}

	@Override
	@JsonIgnore
	public final String getPooledStringFieldOrThrow() {
		if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringField();
	}

	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
		// Checks presence before converting, because an unset field would otherwise yield null
		// rather than an exception.
		if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) {
		if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getPooledStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
		if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getPooledStringField(String defaultIfNotSet) {	
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {	
		if (!hasPooledStringField()) return defaultIfNotSet;
		return getPooledStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
		if (hasPooledStringField())
			getPooledStringFieldTo(val);
		else
			val.setValue(defaultIfNotSet);
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {	
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	public final void clearPooledStringField() {
		builder().clearPooledStringField();
	}

	@Override
	public final boolean hasPooledStringField() {
		return messageOrBuilder().hasPooledStringField();
	}

	public final static int getStringFieldFieldId() {
		return 32734;
	}

	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null)
			builder().setStringField(val);
		else
			builder().clearStringField();
	}

	@JsonIgnore
	public final InliningMessage stringField(String val) {
		setStringField(val);
		return this;
	}

	@JsonIgnore
	public final InliningMessage stringField(com.prilavia.lang.XString val) {
		setStringFieldFrom(val);
		return this;
	}

	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}

	@Override
	@JsonIgnore
	public final void lendStringField(com.prilavia.lang.XString val) {
		if (val == null || !val.isInitialized() || val.isNull())
			setStringField((String)null);
		else if (!val.isImmutable()) 
			throw new IllegalArgumentException("value is mutable");
		else
			setStringField(val.getValue()); 
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		setStringField(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
		String val = getStringField();
		return val != null ? factory.create(val, false) : null;
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(com.prilavia.lang.XString val) {
		setStringField(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(com.prilavia.lang.XString val) {
		val.setValue(getStringField());
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe() {
		return com.prilavia.lang.XString.create(getStringField());
	}

	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}

	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) {	
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {	
		if (!hasStringField()) return defaultIfNotSet;
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
		if (hasStringField())
			getStringFieldTo(val);
		else
			val.setValue(defaultIfNotSet);
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {	
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	public final void clearStringField() {
		builder().clearStringField();
	}

	@Override
	public final boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}

	@Override
	public final byte[] serializeToByteArray() { 
		sync();
		return message().toByteArray();
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() { 
		return ByteBuffer.wrap(this.serializeToByteArray()); 
	}

	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		// Serializes to bytes, then fills the body of a new packet from the factory by reading the
		// whole wrapped buffer, whose remaining count is the byte length. RuntimeExceptions pass
		// through and checked ones are wrapped.
		this.sync(); 
		ByteBuffer serializedMessage = this.serializeToByteBuffer();
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public final InliningMessage deserializeFromByteArray(byte[] array) {
		Model.InliningMessage val;
		try {
			val = Model.InliningMessage.parseFrom(array);
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);			
		}
		clearCachedFieldValues();
		message(val); 
		return this;
	}

	@Override
	@SuppressWarnings("deprecation")
	public final InliningMessage deserializeFromByteBuffer(ByteBuffer buffer) {
		Model.InliningMessage val;
		// mark() and reset() in finally restore the buffer's position even when parsing fails, so
		// the caller's buffer is not consumed.
		buffer.mark();
		try {
			val = Model.InliningMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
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

	@Override
	@SuppressWarnings("deprecation")
	public final InliningMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		Model.InliningMessage val;
		try {
			val = Model.InliningMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);			
		} catch (IOException e) {
			throw new RuntimeException(e);			
		}
		clearCachedFieldValues();
		message(val); 
		return this;
	}

	@Override 
	@SuppressWarnings("deprecation")
	public final void sync() {
		setMessage(ENCODING_TYPE_PROTOBUF, this.message());
	}

	@Override
	public final InliningMessage copy() {
		// The copy is a fresh node from the factory, filled through copyInto.
		InliningMessage copy = create();
		this.copyInto(copy);
		return copy;
	}

	@Override
	public final void copyInto(InliningMessage copy) {
		// A read-only target throws before any field is touched. Each field's presence is
		// mirrored, so a field unset here is cleared on the target rather than left as it was; the
		// base-class copy step runs last.
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");
		if (hasEnumField())
			copy.setEnumField(getEnumField());
		else
			copy.clearEnumField();

		if (hasBooleanField())
			copy.setBooleanField(getBooleanField());
		else
			copy.clearBooleanField();

		if (hasCurrencyField())
			copy.setCurrencyField(getCurrencyField());
		else
			copy.clearCurrencyField();

		if (hasPooledStringField())
			copy.setPooledStringField(getPooledStringField());
		else
			copy.clearPooledStringField();

		if (hasStringField())
			copy.setStringField(getStringField());
		else
			copy.clearStringField();

		this.copyCopyableFieldsToCopy(copy);
	}

	public boolean needsSync() { return false; }

	@Override
	public final boolean fieldExists(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return 	reflectableFields.containsKey(name) ||
				UtlReflection.hasPath(message, name);
	}

	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		// Names in the accessor map always qualify. Otherwise the unwrapped return type must be a
		// scalar-like type (enum, primitive, Date, Currency, String or XString); arrays never
		// qualify.
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name))
			return true;
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		return c != null && !c.isArray() && 
			(
					c.isEnum() || c.isPrimitive() || 
					c == Date.class || c == Currency.class ||
					c == String.class || XString.class.isAssignableFrom(c)
			);
	}

	@Override
	public final String getFieldValueAsString(Object message, String name) {
		// Dots split the name into a path; "stringField" has one component and "a.b" has two.
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(Object message, String [] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// A single known name is read through its accessor; for example, an unset booleanField
		// yields "false", because its getter defaults to false. A single unknown name yields null.
		if (pathComponents.length == 1) {
			RogField<InliningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			}
		} else {
			// Multi-part paths are walked reflectively from this node, starting at component 0,
			// and a missing value yields null.
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
		return null;
	}

	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	// Same lookup as getFieldValueAsString, but the result is wrapped in a new XString.
	public final XString getFieldValueAsRawString(Object message, String [] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length == 1) {
			RogField<InliningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				return val != null ? XString.create(val.toString()) : null;
			}
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
		return null;
	}

	@Override
	public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@Override
	public final boolean appendFieldValueTo(Object node, String [] pathComponents, com.prilavia.lang.XString target) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// A single known name appends through its accessor, whose result says whether anything was
		// written; a single unknown name returns false.
		if (pathComponents.length == 1) {
			RogField<InliningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {				
				return accessor.appendValueTo(this, target);
			}
		} else {
			// A multi-part path appends the property's toString() only when the walk finds a
			// non-null value.
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object != null) {
				target.append(object.toString());
				return true;
			}
		}
		return false;
	}

	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		return this.serializeToPacket();
	}

	@Override
	public final InliningMessage deserialize(com.prilavia.pkt.PktPacket packet) {
		return this.deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A new mapper is built on every call and limited to annotated members. Dates use a GMT
		// pattern, and indentation follows the runtime setting.
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper
		.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, indent)
		;

		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata, the payload is wrapped under the given names, or "metadata" and
			// "data" when they are null. Without indentation, the output is {"metadata":M, "data":
			// P}.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			// The bitmask is written as currently held; unlike serializeToJson, this path does not
			// refresh it first.
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override 
	protected final void visitFields (RogGraphVisitor visitor) {
		// Each field is visited even when unset: the object fields pass null, and booleanField
		// passes a boxed false.
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "pooledStringField", getPooledStringField());
		visitField(visitor, "stringField", getStringField());
	}

	@Override
	public final boolean isValid() {
		// Only pooledStringField is required; the other four fields may all be unset.
		if (!hasPooledStringField()) return false;
		return true;
	}

	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// A null results list is rejected with IllegalStateException rather than
		// NullPointerException.
		if (results == null) throw new IllegalStateException("Results list cannot be null.");
		if (!hasPooledStringField()) {
			// The capacity is the prefix length plus 28, the length of "pooledStringField is not
			// set" (17 + 11 characters).
			XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) error.append(errorPrefix);
			error.append("pooledStringField is not set");
			results.add(error);
		}
	}

	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// The counter puts a comma before every entry except the first, so the output never starts
		// with a leading comma, whichever fields are set.
		int c = 0;
		if (hasEnumField()) 
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		if (hasBooleanField()) 
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		if (hasCurrencyField()) 
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		if (hasPooledStringField()) 
			builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		if (hasStringField()) 
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		builder.append("}");
		return builder.toString();
	}

}
