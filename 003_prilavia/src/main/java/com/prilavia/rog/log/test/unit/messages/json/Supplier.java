/*
 * Holds one supplier record (a long id, two ints, two dates, two strings and a nested Address) and
 * converts it to and from JSON text, UTF-8 bytes, byte buffers and text packets. One long bitmask
 * tracks which fields are present, so an unset primitive can be told apart from a set zero.
 * Setters check the read-only flag and report real value changes through recordFieldUpdate; the
 * clear methods only reset the value and the bit. Every serializer first calls sync(), which
 * writes this object through Factory.mapper into the message slot, reads that text, and then
 * empties the slot again.
 */
package com.prilavia.rog.log.test.unit.messages.json;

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
import com.prilavia.rog.impl.RogNode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * The JSON key order is fixed here, and several JSON keys ("CreateDate", "FirstName", "Address")
 * are capitalized, while the descriptor names further down ("createDate", "firstName", "address")
 * are not, so a lookup by name must use the right spelling for its context.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version",
				date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1000, ofid = -1000, typeId = 6)
@JsonPropertyOrder({ "xRogType", "supplierId", "ssn", "CreateDate", "LastModified", "AmbiguousField", "FirstName", "LastName", "Address" })
@SuppressWarnings({"all"})
public final class Supplier extends com.prilavia.rog.impl.RogNode implements com.prilavia.rog.log.test.unit.messages.json.ISupplier, com.prilavia.rog.IRogJsonizable
{
	// A shared zero-length array, so callers need not allocate one for an empty result.
	public static final com.prilavia.rog.log.test.unit.messages.json.Supplier[] EMPTY_ARRAY = new com.prilavia.rog.log.test.unit.messages.json.Supplier[0];
	// Ids 4 to 11 are the keys that setFieldValue matches on, and they equal the first constructor
	// argument of the matching RogField descriptor. They are separate from the values returned by
	// the static get...FieldId methods.
	private static final int _fidSupplierId = 4;
	private static final int _fidSsn = 5;
	private static final int _fidCreateDate = 6;
	private static final int _fidLastModified = 7;
	private static final int _fidAmbiguousField = 8;
	private static final int _fidFirstName = 9;
	private static final int _fidLastName = 10;
	private static final int _fidAddress = 11;
	// Each descriptor gives generic access to one field. setValue maps a null to the field's clear
	// method, so a null never reaches the primitive setter, where unboxing it would throw.
	private static final com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.lang.Long> _idxSupplierId = new com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.lang.Long>(4, "supplierId", com.prilavia.rog.log.test.unit.messages.json.Supplier.class, "supplierId", java.lang.Long.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node, java.lang.Long value) {
			if(value == null) node.clearSupplierId();
			else node.setSupplierId(value);
		}
		@Override public final java.lang.Long getValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node) {
			return node.getSupplierId();
		}
	};
	private static final com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.lang.Integer> _idxSsn = new com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.lang.Integer>(5, "ssn", com.prilavia.rog.log.test.unit.messages.json.Supplier.class, "ssn", java.lang.Integer.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node, java.lang.Integer value) {
			if(value == null) node.clearSsn();
			else node.setSsn(value);
		}
		@Override public final java.lang.Integer getValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node) {
			return node.getSsn();
		}
	};
	private static final com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.util.Date> _idxCreateDate = new com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.util.Date>(6, "createDate", com.prilavia.rog.log.test.unit.messages.json.Supplier.class, "createDate", java.util.Date.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node, java.util.Date value) {
			if(value == null) node.clearCreateDate();
			else node.setCreateDate(value);
		}
		@Override public final java.util.Date getValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node) {
			return node.getCreateDate();
		}
	};
	private static final com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.util.Date> _idxLastModified = new com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.util.Date>(7, "lastModified", com.prilavia.rog.log.test.unit.messages.json.Supplier.class, "lastModified", java.util.Date.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node, java.util.Date value) {
			if(value == null) node.clearLastModified();
			else node.setLastModified(value);
		}
		@Override public final java.util.Date getValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node) {
			return node.getLastModified();
		}
	};
	private static final com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.lang.Integer> _idxAmbiguousField = new com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.lang.Integer>(8, "ambiguousField", com.prilavia.rog.log.test.unit.messages.json.Supplier.class, "ambiguousField", java.lang.Integer.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node, java.lang.Integer value) {
			if(value == null) node.clearAmbiguousField();
			else node.setAmbiguousField(value);
		}
		@Override public final java.lang.Integer getValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node) {
			return node.getAmbiguousField();
		}
	};
	private static final com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.lang.String> _idxFirstName = new com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.lang.String>(9, "firstName", com.prilavia.rog.log.test.unit.messages.json.Supplier.class, "firstName", java.lang.String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node, java.lang.String value) {
			if(value == null) node.clearFirstName();
			else node.setFirstName(value);
		}
		@Override public final java.lang.String getValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node) {
			return node.getFirstName();
		}
	};
	private static final com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.lang.String> _idxLastName = new com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, java.lang.String>(10, "lastName", com.prilavia.rog.log.test.unit.messages.json.Supplier.class, "lastName", java.lang.String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node, java.lang.String value) {
			if(value == null) node.clearLastName();
			else node.setLastName(value);
		}
		@Override public final java.lang.String getValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node) {
			return node.getLastName();
		}
	};
	private static final com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, com.prilavia.rog.log.test.unit.messages.json.Address> _idxAddress = new com.prilavia.rog.impl.RogField<com.prilavia.rog.log.test.unit.messages.json.Supplier, com.prilavia.rog.log.test.unit.messages.json.Address>(11, "address", com.prilavia.rog.log.test.unit.messages.json.Supplier.class, "address", com.prilavia.rog.log.test.unit.messages.json.Address.class, null) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node, com.prilavia.rog.log.test.unit.messages.json.Address value) {
			if(value == null) node.clearAddress();
			else node.setAddress(value);
		}
		@Override public final com.prilavia.rog.log.test.unit.messages.json.Address getValue(com.prilavia.rog.log.test.unit.messages.json.Supplier node) {
			return node.getAddress();
		}
	};
	// The capacity leaves room for the base node's fields plus these eight, but the static block
	// adds only this class's eight descriptors, in id order 4 through 11.
	private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode,?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode,?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 8);
	static {
		fields.add(_idxSupplierId);
		fields.add(_idxSsn);
		fields.add(_idxCreateDate);
		fields.add(_idxLastModified);
		fields.add(_idxAmbiguousField);
		fields.add(_idxFirstName);
		fields.add(_idxLastName);
		fields.add(_idxAddress);
	}
	// Holds one presence bit per field: 1 supplierId, 2 ssn, 4 CreateDate, 8 LastModified, 16
	// AmbiguousField, 32 FirstName, 64 LastName, 128 Address. It is written as the JSON property
	// "_xFieldBitmask_", so presence travels with the values.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// Primitives default to 0 and cannot be null; only the bitmask tells a never-set 0 from an
	// explicit 0.
	private long _usrSupplierId;
	private int _usrSsn;
	private java.util.Date _usrCreateDate;
	private java.util.Date _usrLastModified;
	private int _usrAmbiguousField;
	private java.lang.String _usrFirstName;
	private java.lang.String _usrLastName;
	private com.prilavia.rog.log.test.unit.messages.json.Address _usrAddress;
	// Written as "xRogType"; sync() copies getType() into it just before each serialization.
	@JsonProperty("xRogType")
	private short _xRogType;

	Supplier() throws Exception {
		this(null, null);
	}

	// The three shorts passed to the base node equal the vfid, ofid and typeId declared in
	// @AdmFactoryInfo. A non-null json string is parsed straight into the new instance, and a
	// parse failure surfaces as a RuntimeException.
	Supplier(com.eaio.uuid.UUID id, java.lang.String json) throws Exception {
		super((short)-1000, (short)-1000, (short)6, id, true);
		if (json != null) {
			deserializeFromJson(json);
		}
	}

	// The static create methods all delegate to Factory, so instances are built the same way
	// whatever the entry point.
	public static com.prilavia.rog.log.test.unit.messages.json.Supplier create() {
		return com.prilavia.rog.log.test.unit.messages.json.Factory.createSupplier();
	}

	public static com.prilavia.rog.log.test.unit.messages.json.Supplier create(final com.eaio.uuid.UUID id) {
		return com.prilavia.rog.log.test.unit.messages.json.Factory.createSupplier(id);
	}

	public static com.prilavia.rog.log.test.unit.messages.json.Supplier createFromRawJson(java.lang.String json) {
		return com.prilavia.rog.log.test.unit.messages.json.Factory.createSupplierFromRawJson(json);
	}

	public static com.prilavia.rog.log.test.unit.messages.json.Supplier createFromJson(final java.lang.String json) {
		return com.prilavia.rog.log.test.unit.messages.json.Factory.createSupplierFromJson(json);
	}

	public static com.prilavia.rog.log.test.unit.messages.json.Supplier createFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
		return com.prilavia.rog.log.test.unit.messages.json.Factory.createSupplierFromSerializedJson(serializedJson);
	}

	public static com.prilavia.rog.log.test.unit.messages.json.Supplier createFromSerializedJson(final byte[] serializedJson) {
		return com.prilavia.rog.log.test.unit.messages.json.Factory.createSupplierFromSerializedJson(serializedJson);
	}

	// Same as createFromSerializedJson(byte[]).
	public static com.prilavia.rog.log.test.unit.messages.json.Supplier createFrom(final byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}

	// The nested Address is emptied before it is detached. Because setAddress stores the caller's
	// reference, any other holder of that Address sees it emptied too.
	public final void clearContent() {
		clearSupplierId();
		clearSsn();
		clearCreateDate();
		clearLastModified();
		clearAmbiguousField();
		clearFirstName();
		clearLastName();
		if (getAddress() != null) getAddress().clearContent();
		clearAddress();
	}

	// Only JSON encoding is supported; both protobuf entry points always throw.
	@Override public final com.google.protobuf.Message serializeToProtobuf() {
		throw new java.lang.UnsupportedOperationException();
	}

	// sync() leaves the JSON in the message slot, and it is read from there. The finally block
	// empties the slot even when sync or the cast throws, so the text is not kept on the node.
	public final java.lang.String serializeToRawJson() {
		try {
			sync();
			return (java.lang.String)getMessage();
		}
		finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override public final java.lang.String serializeToJson() {
		return serializeToRawJson();
	}

	@Override public final com.prilavia.rog.log.test.unit.messages.json.Supplier deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new java.lang.UnsupportedOperationException();
	}

	// clearContent runs first, so any field missing from the input ends up unset rather than
	// keeping its old value. Jackson then fills this same instance in place. If parsing fails
	// partway, fields read before the error can stay set, and the error is wrapped in a
	// RuntimeException.
	public final com.prilavia.rog.log.test.unit.messages.json.Supplier deserializeFromRawJson(final java.lang.String json) {
   	try {
   		clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(ENCODING_TYPE_JSON, null);
   	} catch (Exception e) {
   		throw new RuntimeException(e);
		}
   	return this;
	}

	@Override public final com.prilavia.rog.log.test.unit.messages.json.Supplier deserializeFromJson(final java.lang.String json) {
		return deserializeFromRawJson(json);
	}

	// Read-only status is pushed down to the nested Address; an Address attached later is not
	// marked.
	@Override public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getAddress() != null) getAddress().setAsReadOnly();
	}

	// This public field id differs from the internal _fid key 4 that setFieldValue uses.
	public static final int getSupplierIdFieldId() {
		return 32737;
	}

	@Override
	@JsonProperty("supplierId")
	public final void setSupplierId(long val) {
		// The read-only check runs before any state changes, so a rejected call leaves both value
		// and bitmask untouched.
		if(readOnly) throw new IllegalStateException("node is read only");
		long old = getSupplierId();
		// A change is recorded only when the value differs, but the presence bit is set either
		// way. For example, setSupplierId(0) on a fresh node records nothing, yet hasSupplierId()
		// becomes true.
		if (val != old) {
			recordFieldUpdate(_idxSupplierId, old, val);
		}
		_usrSupplierId = val;
		_fieldBitmask[0] |= 1L;
	}

	@Override
	@JsonProperty("supplierId")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final long getSupplierId() {
		return _usrSupplierId;
	}

	@Override
	public final void clearSupplierId() {
		// Clearing does not call recordFieldUpdate, so it leaves no change record.
		_usrSupplierId = 0;
		_fieldBitmask[0] &= ~1L;
	}

	@Override
	public final boolean hasSupplierId() {
		return (_fieldBitmask[0] & 1L) == 1L;
	}

	public static final int getSsnFieldId() {
		return 32736;
	}

	@Override
	@JsonProperty("ssn")
	public final void setSsn(int val) {
		// Same contract as setSupplierId, using bit 2.
		if(readOnly) throw new IllegalStateException("node is read only");
		int old = getSsn();
		if (val != old) {
			recordFieldUpdate(_idxSsn, old, val);
		}
		_usrSsn = val;
		_fieldBitmask[0] |= 2L;
	}

	@Override
	@JsonProperty("ssn")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final int getSsn() {
		return _usrSsn;
	}

	@Override
	public final void clearSsn() {
		_usrSsn = 0;
		_fieldBitmask[0] &= ~2L;
	}

	@Override
	public final boolean hasSsn() {
		return (_fieldBitmask[0] & 2L) == 2L;
	}

	public static final int getCreateDateFieldId() {
		return 32732;
	}

	@Override
	@JsonProperty("CreateDate")
	public final void setCreateDate(java.util.Date val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		java.util.Date old = getCreateDate();
		// The change test uses equals, so a different Date object with the same time records
		// nothing. null to null also records nothing.
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxCreateDate, old, val);
		}
		_usrCreateDate = val;
		// Passing null clears the presence bit, so setCreateDate(null) ends in the same state as
		// clearCreateDate(), apart from the change record.
		if(val != null) {
			_fieldBitmask[0] |= 4L;
		}
		else {
			_fieldBitmask[0] &= ~4L;
		}
	}

	@Override
	@JsonProperty("CreateDate")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Date getCreateDate() {
		return _usrCreateDate;
	}

	@Override
	public final void setCreateDateAsTimestamp(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Only non-negative millisecond values become a Date; any negative value means unset. For
		// example, 0 becomes the epoch date with bit 4 set, while -1 gives null and clears bit 4.
		java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
		// An unset date reads as -1 here, so -1 on an unset node compares equal and records
		// nothing.
		long old = getCreateDateAsTimestamp();
		if (val != old) {
			recordFieldUpdate(_idxCreateDate, old >= 0 ? new java.util.Date(old) : null, valAsDate);
		}
		_usrCreateDate = valAsDate;
		if (valAsDate != null) {
			_fieldBitmask[0] |= 4L;
		}
		else {
			_fieldBitmask[0] &= ~4L;
		}
	}

	@Override
	@JsonIgnore
	public final long getCreateDateAsTimestamp() {
		// Returns -1 when unset. A stored date before the epoch also gives a negative number, and
		// passing that back to the timestamp setter yields null.
		return _usrCreateDate == null ? -1 : _usrCreateDate.getTime();
	}

	@Override
	public final void clearCreateDate() {
		_usrCreateDate = null;
		_fieldBitmask[0] &= ~4L;
	}

	@Override
	public final boolean hasCreateDate() {
		return (_fieldBitmask[0] & 4L) == 4L;
	}

	public static final int getLastModifiedFieldId() {
		return 32731;
	}

	@Override
	@JsonProperty("LastModified")
	public final void setLastModified(java.util.Date val) {
		// Mirrors setCreateDate, using bit 8.
		if(readOnly) throw new IllegalStateException("node is read only");
		java.util.Date old = getLastModified();
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxLastModified, old, val);
		}
		_usrLastModified = val;
		if(val != null) {
			_fieldBitmask[0] |= 8L;
		}
		else {
			_fieldBitmask[0] &= ~8L;
		}
	}

	@Override
	@JsonProperty("LastModified")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Date getLastModified() {
		return _usrLastModified;
	}

	@Override
	public final void setLastModifiedAsTimestamp(long val) {
		// Mirrors setCreateDateAsTimestamp: negative input clears the field, and bit 8 follows
		// whether a Date results.
		if(readOnly) throw new IllegalStateException("node is read only");
		java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
		long old = getLastModifiedAsTimestamp();
		if (val != old) {
			recordFieldUpdate(_idxLastModified, old >= 0 ? new java.util.Date(old) : null, valAsDate);
		}
		_usrLastModified = valAsDate;
		if (valAsDate != null) {
			_fieldBitmask[0] |= 8L;
		}
		else {
			_fieldBitmask[0] &= ~8L;
		}
	}

	@Override
	@JsonIgnore
	public final long getLastModifiedAsTimestamp() {
		return _usrLastModified == null ? -1 : _usrLastModified.getTime();
	}

	@Override
	public final void clearLastModified() {
		_usrLastModified = null;
		_fieldBitmask[0] &= ~8L;
	}

	@Override
	public final boolean hasLastModified() {
		return (_fieldBitmask[0] & 8L) == 8L;
	}

	public static final int getAmbiguousFieldFieldId() {
		return 32730;
	}

	@Override
	@JsonProperty("AmbiguousField")
	public final void setAmbiguousField(int val) {
		// Same contract as setSupplierId, using bit 16.
		if(readOnly) throw new IllegalStateException("node is read only");
		int old = getAmbiguousField();
		if (val != old) {
			recordFieldUpdate(_idxAmbiguousField, old, val);
		}
		_usrAmbiguousField = val;
		_fieldBitmask[0] |= 16L;
	}

	@Override
	@JsonProperty("AmbiguousField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final int getAmbiguousField() {
		return _usrAmbiguousField;
	}

	@Override
	public final void clearAmbiguousField() {
		_usrAmbiguousField = 0;
		_fieldBitmask[0] &= ~16L;
	}

	@Override
	public final boolean hasAmbiguousField() {
		return (_fieldBitmask[0] & 16L) == 16L;
	}

	public static final int getFirstNameFieldId() {
		return 32735;
	}

	@Override
	@JsonProperty("FirstName")
	public final void setFirstName(java.lang.String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		java.lang.String old = getFirstName();
		// The change test uses String.equals, so an equal string from another source records
		// nothing. null clears bit 32.
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxFirstName, old, val);
		}
		_usrFirstName = val;
		if(val != null) {
			_fieldBitmask[0] |= 32L;
		}
		else {
			_fieldBitmask[0] &= ~32L;
		}
	}

	@Override
	@JsonProperty("FirstName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.lang.String getFirstName() {
		return _usrFirstName;
	}

	@Override
	@JsonIgnore
	public final void lendFirstName(com.prilavia.lang.XString val) {
		// An XString that is null, uninitialized or holding null clears the field. A mutable one
		// is rejected with IllegalArgumentException. Only its String value is stored, never the
		// XString itself.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setFirstName((java.lang.String)null);
		}
		else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setFirstName(val.getValue());
		}
	}

	@Override
	@JsonIgnore
	public final void setFirstNameFrom(long val) {
		// Stores the decimal text of the number; for example, 42 becomes "42" and -7 becomes "-7".
		setFirstName(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString>T getFirstNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
		java.lang.String val = getFirstName();
		// Returns null when the name is null; otherwise the factory builds a new instance from the
		// current string.
		if (val != null) return factory.create(val, false);
		return null;
	}

	@Override
	@JsonIgnore
	public final void setFirstNameFrom(com.prilavia.lang.XString val) {
		// Unlike lendFirstName, this accepts a mutable XString, since only its current value is
		// copied.
		setFirstName(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getFirstNameTo(com.prilavia.lang.XString val) {
		// Writes the current value, null when unset, into the caller's object; val itself must not
		// be null.
		val.setValue(getFirstName());
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getFirstNameUnsafe() {
		// Builds a new XString around the current value on every call.
		return com.prilavia.lang.XString.create(getFirstName());
	}

	@Override
	public final void clearFirstName() {
		_usrFirstName = null;
		_fieldBitmask[0] &= ~32L;
	}

	@Override
	public final boolean hasFirstName() {
		return (_fieldBitmask[0] & 32L) == 32L;
	}

	public static final int getLastNameFieldId() {
		return 32734;
	}

	@Override
	@JsonProperty("LastName")
	public final void setLastName(java.lang.String val) {
		// Mirrors setFirstName, using bit 64.
		if(readOnly) throw new IllegalStateException("node is read only");
		java.lang.String old = getLastName();
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxLastName, old, val);
		}
		_usrLastName = val;
		if(val != null) {
			_fieldBitmask[0] |= 64L;
		}
		else {
			_fieldBitmask[0] &= ~64L;
		}
	}

	@Override
	@JsonProperty("LastName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.lang.String getLastName() {
		return _usrLastName;
	}

	@Override
	@JsonIgnore
	public final void lendLastName(com.prilavia.lang.XString val) {
		// Same rules as lendFirstName, applied to the last name.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setLastName((java.lang.String)null);
		}
		else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setLastName(val.getValue());
		}
	}

	@Override
	@JsonIgnore
	public final void setLastNameFrom(long val) {
		// Stores the decimal text of the number, as in setFirstNameFrom(long).
		setLastName(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString>T getLastNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
		java.lang.String val = getLastName();
		// Returns null when the name is null, otherwise a new instance built by the factory.
		if (val != null) return factory.create(val, false);
		return null;
	}

	@Override
	@JsonIgnore
	public final void setLastNameFrom(com.prilavia.lang.XString val) {
		// Copies only the value, so mutable XStrings are accepted.
		setLastName(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getLastNameTo(com.prilavia.lang.XString val) {
		// The target must not be null; it receives null when the field is unset.
		val.setValue(getLastName());
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getLastNameUnsafe() {
		// Builds a new XString around the current value on every call.
		return com.prilavia.lang.XString.create(getLastName());
	}

	@Override
	public final void clearLastName() {
		_usrLastName = null;
		_fieldBitmask[0] &= ~64L;
	}

	@Override
	public final boolean hasLastName() {
		return (_fieldBitmask[0] & 64L) == 64L;
	}

	public static final int getAddressFieldId() {
		return 32733;
	}

	@Override
	@JsonProperty("Address")
	public final void setAddress(com.prilavia.rog.log.test.unit.messages.json.Address val) {
		// The Address reference is stored, not copied, so later changes through the caller's
		// object show up here.
		if(readOnly) throw new IllegalStateException("node is read only");
		com.prilavia.rog.log.test.unit.messages.json.Address old = getAddress();
		// The reference is assigned only when it differs. Passing the same object again records
		// nothing but still sets bit 128.
		if (val != old) {
			recordFieldUpdate(_idxAddress, old, val);
			_usrAddress = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 128L;
		}
		else {
			_fieldBitmask[0] &= ~128L;
		}
	}

	@Override
	public final void lendAddress(com.prilavia.rog.log.test.unit.messages.json.Address val) {
		// Behaves exactly like setAddress; the argument is not copied.
		setAddress(val);
	}

	@Override
	@JsonProperty("Address")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.rog.log.test.unit.messages.json.Address getAddress() {
		return _usrAddress;
	}

	@Override
	@JsonIgnore
	public final void getAddressTo(com.prilavia.rog.log.test.unit.messages.json.Address to) {
		// Copies into the caller's object when present, otherwise empties it, so the target always
		// ends up matching this field. to must not be null.
		if (hasAddress()) getAddress().copyInto(to);
		else to.clearContent();
	}

	@Override
	public final com.prilavia.rog.log.test.unit.messages.json.Address takeAddress() {
		return getAddress();
	}

	@Override
	public final void clearAddress() {
		_usrAddress = null;
		_fieldBitmask[0] &= ~128L;
	}

	@Override
	public final boolean hasAddress() {
		return (_fieldBitmask[0] & 128L) == 128L;
	}

	// The IOException catch covers the checked exception that getBytes(String) declares for an
	// unknown charset name.
	@Override public final byte[] serializeToByteArray() {
		try {
			sync();
			byte[] bytes;
			try {
				bytes = ((java.lang.String)getMessage()).getBytes("UTF-8");
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
			return bytes;
		}
		finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override public final java.nio.ByteBuffer serializeToByteBuffer() {
		try {
			// Wraps the byte array without copying, so the buffer starts at position 0 and its
			// limit equals the byte count.
			return java.nio.ByteBuffer.wrap(serializeToByteArray());
		}
		finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override public final com.prilavia.pkt.PktPacket serializeToPacket() {
		try {
			sync();
			// The packet type number is fixed, and the body must be a PktBodyText, because the
			// cast assumes it.
			com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
			((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText(((java.lang.String)getMessage()));
			return packet;
		}
		finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override public final com.prilavia.rog.log.test.unit.messages.json.Supplier deserializeFromByteArray(final byte[] array) {
		try {
			// The bytes are decoded as UTF-8 before parsing, mirroring serializeToByteArray.
			java.lang.String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	@Override public final com.prilavia.rog.log.test.unit.messages.json.Supplier deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
		// Reads all remaining bytes and then restores the position in finally, so the caller's
		// buffer is unmoved. For example, position 10 and limit 50 read 40 bytes and leave the
		// position at 10.
		buffer.mark();
		try {
			java.lang.String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
	}

	@Override public final com.prilavia.rog.log.test.unit.messages.json.Supplier deserializeFromPacket(final com.prilavia.pkt.PktPacket packet) {
		try {
			// The packet body must be a PktBodyText; a packet of another kind fails the cast and
			// is wrapped like a parse error.
			java.lang.String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override public final void sync() {
		// The type is copied first so that it appears in the JSON. Runtime exceptions pass through
		// unchanged; checked ones are wrapped.
		_xRogType = getType();
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			setMessage(ENCODING_TYPE_JSON, new java.lang.String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
   		throw new RuntimeException(e);
		}
	}

	@Override public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Json;
	}

	@Override public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	@Override public final com.prilavia.rog.log.test.unit.messages.json.Supplier deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Writes the backing fields directly, so it skips the read-only check, recordFieldUpdate and
	// the presence bitmask. A wrong value type throws ClassCastException, and null for a primitive
	// field throws on unboxing. Any unknown id is passed to the base node.
	public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final java.lang.Object val) {
		boolean processed = false;
		if(!processed && id == _fidSupplierId) {
			processed = true;
			_usrSupplierId = ((java.lang.Long)val).longValue();
		}
		if(!processed && id == _fidSsn) {
			processed = true;
			_usrSsn = ((java.lang.Integer)val).intValue();
		}
		if(!processed && id == _fidCreateDate) {
			processed = true;
			_usrCreateDate = ((java.util.Date)val);
		}
		if(!processed && id == _fidLastModified) {
			processed = true;
			_usrLastModified = ((java.util.Date)val);
		}
		if(!processed && id == _fidAmbiguousField) {
			processed = true;
			_usrAmbiguousField = ((java.lang.Integer)val).intValue();
		}
		if(!processed && id == _fidFirstName) {
			processed = true;
			_usrFirstName = ((java.lang.String)val);
		}
		if(!processed && id == _fidLastName) {
			processed = true;
			_usrLastName = ((java.lang.String)val);
		}
		if(!processed && id == _fidAddress) {
			processed = true;
			_usrAddress = ((com.prilavia.rog.log.test.unit.messages.json.Address)val);
		}
		if(!processed) super.setFieldValue(id, val);
		return this;
	}

	@Override public final java.lang.String toJsonString(final boolean includeMetadata, final java.lang.String metadataObjectName, final java.lang.String payloadObjectName) {
		// Builds a new mapper on each call that uses annotations only, with every auto-detection
		// switched off. Whether output is indented comes from the runtime setting
		// "nv.indent.json", which defaults to false.
		ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, indent);
		// Dates are written in GMT with this pattern; the epoch instant, for example, prints as
		// 19700101-00:00:00.000.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata, the output is wrapped as {"metadata": <metadata JSON>, "data": <this
			// object>}. The names default to those two strings when null, and newlines are used
			// instead of spaces when indenting.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new java.lang.String(baos.toByteArray(), "utf-8");
   	} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
   		throw new RuntimeException(e);
		}
	}

	@Override public final java.lang.String toJsonString() {
		// Returns only the object itself, with no metadata wrapper.
		return toJsonString(false, null, null);
	}

	@Override protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// All eight fields are visited whatever their presence bits, so unset fields show up as 0
		// or null.
		visitField(visitor, "supplierId", getSupplierId());
		visitField(visitor, "ssn", getSsn());
		visitField(visitor, "CreateDate", getCreateDate());
		visitField(visitor, "LastModified", getLastModified());
		visitField(visitor, "AmbiguousField", getAmbiguousField());
		visitField(visitor, "FirstName", getFirstName());
		visitField(visitor, "LastName", getLastName());
		com.prilavia.rog.log.test.unit.messages.json.Address address = getAddress();
		visitField(visitor, "Address", address);
	}

	public static final java.util.List<com.prilavia.rog.impl.RogField<? extends RogNode,?>> getFields() {
		// Returns the shared static list itself, not a copy, so any change to it affects every
		// caller.
		return fields;
	}

	@Override public final java.lang.String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// Lists only present fields, with a comma before all but the first. For example, with
		// supplierId 7 and FirstName "Ann" set, the text ends in {SupplierId=7,FirstName=Ann}.
		// Dates use the GMT pattern, and Address uses its own toString.
		int c = 0;
		if (hasSupplierId()) {
			builder.append(0 == c++ ? "" : ",").append("SupplierId=").append(getSupplierId());
		}
		if (hasSsn()) {
			builder.append(0 == c++ ? "" : ",").append("Ssn=").append(getSsn());
		}
		if (hasCreateDate()) {
			builder.append(0 == c++ ? "" : ",").append("CreateDate=").append(getCreateDate() == null ? "null" : dateFormat.format(getCreateDate()));
		}
		if (hasLastModified()) {
			builder.append(0 == c++ ? "" : ",").append("LastModified=").append(getLastModified() == null ? "null" : dateFormat.format(getLastModified()));
		}
		if (hasAmbiguousField()) {
			builder.append(0 == c++ ? "" : ",").append("AmbiguousField=").append(getAmbiguousField());
		}
		if (hasFirstName()) {
			builder.append(0 == c++ ? "" : ",").append("FirstName=").append(getFirstName());
		}
		if (hasLastName()) {
			builder.append(0 == c++ ? "" : ",").append("LastName=").append(getLastName());
		}
		if (hasAddress()) {
			builder.append(0 == c++ ? "" : ",").append("Address=").append(getAddress());
		}
		builder.append("}");
		return builder.toString();
	}
}
