package com.prilavia.rog.log.test.unit.messages.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmFactoryInfo(typeId = 6, vfid = -1000, ofid = -1000, factoryClass = Factory.class)
@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:40 PM", encoding = "Protobuf")
@JsonPropertyOrder(value = {"xRogType", "supplierId", "ssn", "CreateDate", "LastModified", "AmbiguousField", "FirstName", "LastName", "Address"})
public final class Supplier extends RogNode implements ISupplier, IRogJsonizable {

	// public member array for EMPTY_ARRAY support
	public static final Supplier[] EMPTY_ARRAY = new Supplier[0];

	// field id constants
	private static final int _fidSupplierId = 4;
	private static final int _fidSsn = 5;
	private static final int _fidCreateDate = 6;
	private static final int _fidLastModified = 7;
	private static final int _fidAmbiguousField = 8;
	private static final int _fidFirstName = 9;
	private static final int _fidLastName = 10;
	private static final int _fidAddress = 11;

	// field indexes
	private static final RogField<Supplier, Long> _idxSupplierId = new RogField<Supplier, Long>(
		4L,
		"supplierId",
		Supplier.class,
		"supplierId",
		Long.class,
		(Class<?>[])null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Supplier obj, Long obv) {
			if (obv == null) {
				obj.clearSupplierId();
			} else {
				obj.setSupplierId(obv);
			}
		}

		@Override
		public final Long getValue(Supplier obj) {
			return obj.getSupplierId();
		}
	};
	private static final RogField<Supplier, Integer> _idxSsn = new RogField<Supplier, Integer>(
		5L,
		"ssn",
		Supplier.class,
		"ssn",
		Integer.class,
		(Class<?>[])null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Supplier obj, Integer obv) {
			if (obv == null) {
				obj.clearSsn();
			} else {
				obj.setSsn(obv);
			}
		}

		@Override
		public final Integer getValue(Supplier obj) {
			return obj.getSsn();
		}
	};
	private static final RogField<Supplier, Date> _idxCreateDate = new RogField<Supplier, Date>(
		6L,
		"createDate",
		Supplier.class,
		"createDate",
		Date.class,
		(Class<?>[])null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Supplier obj, Date obv) {
			if (obv == null) {
				obj.clearCreateDate();
			} else {
				obj.setCreateDate(obv);
			}
		}

		@Override
		public final Date getValue(Supplier obj) {
			return obj.getCreateDate();
		}
	};
	private static final RogField<Supplier, Date> _idxLastModified = new RogField<Supplier, Date>(
		7L,
		"lastModified",
		Supplier.class,
		"lastModified",
		Date.class,
		(Class<?>[])null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Supplier obj, Date obv) {
			if (obv == null) {
				obj.clearLastModified();
			} else {
				obj.setLastModified(obv);
			}
		}

		@Override
		public final Date getValue(Supplier obj) {
			return obj.getLastModified();
		}
	};
	private static final RogField<Supplier, Integer> _idxAmbiguousField = new RogField<Supplier, Integer>(
		8L,
		"ambiguousField",
		Supplier.class,
		"ambiguousField",
		Integer.class,
		(Class<?>[])null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Supplier obj, Integer obv) {
			if (obv == null) {
				obj.clearAmbiguousField();
			} else {
				obj.setAmbiguousField(obv);
			}
		}

		@Override
		public final Integer getValue(Supplier obj) {
			return obj.getAmbiguousField();
		}
	};
	private static final RogField<Supplier, String> _idxFirstName = new RogField<Supplier, String>(
		9L,
		"firstName",
		Supplier.class,
		"firstName",
		String.class,
		(Class<?>[])null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Supplier obj, String obv) {
			if (obv == null) {
				obj.clearFirstName();
			} else {
				obj.setFirstName(obv);
			}
		}

		@Override
		public final String getValue(Supplier obj) {
			return obj.getFirstName();
		}
	};
	private static final RogField<Supplier, String> _idxLastName = new RogField<Supplier, String>(
		10L,
		"lastName",
		Supplier.class,
		"lastName",
		String.class,
		(Class<?>[])null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Supplier obj, String obv) {
			if (obv == null) {
				obj.clearLastName();
			} else {
				obj.setLastName(obv);
			}
		}

		@Override
		public final String getValue(Supplier obj) {
			return obj.getLastName();
		}
	};
	private static final RogField<Supplier, Address> _idxAddress = new RogField<Supplier, Address>(
		11L,
		"address",
		Supplier.class,
		"address",
		Address.class,
		(Class<?>[])null
	) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Supplier obj, Address obv) {
			if (obv == null) {
				obj.clearAddress();
			} else {
				obj.setAddress(obv);
			}
		}

		@Override
		public final Address getValue(Supplier obj) {
			return obj.getAddress();
		}
	};
	private static final ArrayList<RogField<? extends RogNode, ?>> fields;
	static {
		fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 8);
		fields.add(_idxSupplierId);
		fields.add(_idxSsn);
		fields.add(_idxCreateDate);
		fields.add(_idxLastModified);
		fields.add(_idxAmbiguousField);
		fields.add(_idxFirstName);
		fields.add(_idxLastName);
		fields.add(_idxAddress);
	}

	// uint64 field bitmask for JSON formatting (only 1 elements needed)
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// proto message and builder
	private Model.Supplier _protoMessage;
	private Model.Supplier.Builder _protoBuilder;

	// usr cached values (copy-on-first-access)
	private Address _usrAddress;

	/**
	 * Constructs a new Supplier.
	 */
	Supplier() {
		this(null, null);
	}

	/**
	 * Constructs a new Supplier 
	 *
	 * @param id the optional object id.
	 * @param protoMessage the proto message to use.
	 */
	Supplier(UUID id, Model.Supplier protoMessage) {
		super(
			(short) -1000, // vfid
			(short) -1000, // ofid
			(short) 6, // type
			id,
			true
		);
		if (protoMessage != null) {
			message(protoMessage);
		} else {
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		}
	}

	/**
	 * Creates a new Supplier.
	 */
	public static Supplier create() {
		return Factory.createSupplier();
	}

	/**
	 * Creates a new Supplier.
	 *
	 * @param id the optional object id.
	 */
	public static Supplier create(UUID id) {
		return Factory.createSupplier(id);
	}

	/**
	 * Creates a new Supplier from the specified protobuf message.
	 *
	 * @param protoMessage the proto message to use.
	 */
	public static Supplier createFromProtoMessage(Model.Supplier protoMessage) {
		return Factory.createSupplierFromProtoMessage(protoMessage);
	}

	/**
	 * Creates a new Supplier from its serialized representation from the specified buffer.
	 *
	 * @param serializedProtoMessage a buffer containing the serialized proto message.
	 * @return A new Supplier.
	 */
	public static Supplier createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return Factory.createSupplierFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Creates a new Supplier from its serialized representation from the specified byte array.
	 *
	 * @param serializedProtoMessage a buffer containing the serialized proto message.
	 * @return A new Supplier object.
	 */
	public static Supplier createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return Factory.createSupplierFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Creates a new Supplier from its serialized representation from the specified PktPacket.
	 *
	 * @param serializedProtoMessage a packet containing the serialized proto message.
	 * @return A new Supplier object.
	 */
	public static Supplier createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return Factory.createSupplierFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Creates a new Supplier from its serialized representation from the specified byte array.
	 *
	 * @param serializedProtoMessage a buffer containing the serialized proto message.
	 * @return A new Supplier object.
	 */
	public static Supplier createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Creates a Supplier from Rog specific JSON.
	 *
	 * @param json the rog specific json text.
	 * @return a new Supplier object.
	 */
	public static Supplier createFromRawJson(String json) {
		return Factory.createSupplierFromRawJson(json);
	}

	/**
	 * Creates a Supplier from JSON.
	 *
	 * @param json the json text.
	 * @return a new Supplier object.
	 */
	public static Supplier createFromJson(String json) {
		return Factory.createSupplierFromJson(json);
	}

	/**
	 * Gets the type
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return getType();
	}

	/**
	 * Internal method to clear cached field values.
	 */
	private final void clearCachedFieldValues() {
		_usrAddress = null;
	}

	/**
	 * Clears the content.
	 */
	public final void clearContent() {
		clearSupplierId();
		clearSsn();
		clearCreateDate();
		clearLastModified();
		clearAmbiguousField();
		clearFirstName();
		clearLastName();
		if (getAddress() != null) {
			getAddress().clearContent();
		}
		clearAddress();
	}

	/**
	 * Internal method used to sync proto fields into the
	 * fieldbitmask used by toJson methods.
	 */
	public final void syncFieldBitmask() {
		if (hasSupplierId()) {
			_fieldBitmask[0] |= (1L << 0);
		} else {
			_fieldBitmask[0] &= ~(1L << 0);
		}
		if (hasSsn()) {
			_fieldBitmask[0] |= (1L << 1);
		} else {
			_fieldBitmask[0] &= ~(1L << 1);
		}
		if (hasCreateDate()) {
			_fieldBitmask[0] |= (1L << 2);
		} else {
			_fieldBitmask[0] &= ~(1L << 2);
		}
		if (hasLastModified()) {
			_fieldBitmask[0] |= (1L << 3);
		} else {
			_fieldBitmask[0] &= ~(1L << 3);
		}
		if (hasAmbiguousField()) {
			_fieldBitmask[0] |= (1L << 4);
		} else {
			_fieldBitmask[0] &= ~(1L << 4);
		}
		if (hasFirstName()) {
			_fieldBitmask[0] |= (1L << 5);
		} else {
			_fieldBitmask[0] &= ~(1L << 5);
		}
		if (hasLastName()) {
			_fieldBitmask[0] |= (1L << 6);
		} else {
			_fieldBitmask[0] &= ~(1L << 6);
		}
		if (getAddress() != null) {
			getAddress().syncFieldBitmask();
		}
	}
	/**
	 * Internal method used to zap proto fields based on the
	 * fieldbitmask used during fromJson methods.
	 */
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & (1L << 0)) == 0) {
			clearSupplierId();
		}
		if ((_fieldBitmask[0] & (1L << 1)) == 0) {
			clearSsn();
		}
		if ((_fieldBitmask[0] & (1L << 2)) == 0) {
			clearCreateDate();
		}
		if ((_fieldBitmask[0] & (1L << 3)) == 0) {
			clearLastModified();
		}
		if ((_fieldBitmask[0] & (1L << 4)) == 0) {
			clearAmbiguousField();
		}
		if ((_fieldBitmask[0] & (1L << 5)) == 0) {
			clearFirstName();
		}
		if ((_fieldBitmask[0] & (1L << 6)) == 0) {
			clearLastName();
		}
		if (getAddress() != null) {
			getAddress().desyncFieldBitmask();
		}
	}

	/**
	 * Internal method used to get a builder for the proto message.
	 *
	 * @return a builder for the proto message.
	 */
	private final Model.Supplier.Builder builder() {
		if (_protoBuilder != null) {
			// A message and a builder can both exist after message() builds one from the other.
			// The builder is the newer state, so the message is the one that gets discarded.
			if (_protoMessage != null) {
				_protoMessage = null;
				setMessage(ENCODING_TYPE_PROTOBUF, null);
			}
			return _protoBuilder;
		} else if (_protoMessage != null) {
			_protoBuilder = Model.Supplier.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			setMessage(ENCODING_TYPE_PROTOBUF, null);
			return _protoBuilder;
		} else {
			_protoBuilder = Model.Supplier.newBuilder();
			_protoBuilder.setXRogType(getType());
			return _protoBuilder;
		}
	}

	/**
	 * Gets the proto message, building it from the proto message builder or
	 * creating a default instance if a builder has not been created.
	 *
	 * @return the proto message.
	 */
	public final Model.Supplier message() {
		if (_protoMessage != null) {
			return _protoMessage;
		} else if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		} else {
			_protoBuilder = Model.Supplier.newBuilder();
			_protoBuilder.setXRogType(getType());
			_protoMessage = _protoBuilder.build(); // to avoid reconstructing on next call.
			_protoBuilder = null;
			return _protoMessage;
		}
	}

	/**
	 * Internal method that gets the proto message or builder.
	 *
	 * @return the proto message or builder.
	 */
	private final Model.SupplierOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		} else if (_protoMessage != null) {
			return _protoMessage;
		} else {
			_protoBuilder = Model.Supplier.newBuilder();
			_protoBuilder.setXRogType(getType());
			return _protoBuilder;
		}
	}

	/**
	 * Internal method to set the proto message.
	 *
	 * @param val the new proto message
	 */
	private final void message(Model.Supplier val) {
		_protoMessage = val;
		_protoBuilder = null;

		// eagerly instantiate the cached child graph objects
		getAddress();

		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	/**
	 * @return true if the message has changes, false if unchanged/unchecked.
	 */
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}

	/**
	 * Serializes to a proto message.
	 *
	 * @return the proto message.
	 */
	@Override
	public final Model.Supplier serializeToProtobuf() {
		sync();
		Model.Supplier m = (Model.Supplier) getMessage();
		builder();
		return m;
	}

	/**
	 * Gets the object as a Rog Specific JSON string.
	 *
	 * @return the json object.
	 */
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Gets the object as a JSON string.
	 *
	 * @return the json object.
	 */
	@Override
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	/**
	 * Deserializes the proto message.
	 *
	 * @param message the proto message.
	 * @return A reference to this for object chaining.
	 */
	@Override
	public final Supplier deserializeFromProtobuf(Message message) {
		clearCachedFieldValues();
		message((Model.Supplier) message);
		return this;
	}

	/**
	 * Deserialize from a Rog specific JSON string.
	 *
	 * @param json the json text.
	 * @return A reference to this for object chaining.
	 */
	public final Supplier deserializeFromRawJson(String json) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Deserialize from a JSON string.
	 *
	 * @param json the json text.
	 * @return A reference to this for object chaining.
	 */
	@Override
	public final Supplier deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	// The read-only flag is set on the cached Address too, so writes through getAddress() are
	// rejected as well. An Address created later from the message by getAddress() is not covered
	// by this call.
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getAddress() != null) {
			getAddress().setAsReadOnly();
		}
	}

	/**
	 * @return the SupplierId field id.
	 */
	public static final int getSupplierIdFieldId() {
		return 32737;
	}
	/**
	 * Sets the SupplierId field.
	 */
	@Override
	@JsonProperty("supplierId")
	public final void setSupplierId(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		long old = getSupplierId();
		if (val != old) {
			recordFieldUpdate(_idxSupplierId, Long.valueOf(old), Long.valueOf(val));
		}
		builder().setSupplierId(val);
	}
	/**
	 * Gets the SupplierId field.
	 *
	 * @return The field value or its default value.
	 */
	@Override
	@JsonProperty("supplierId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getSupplierId() {
		return messageOrBuilder().hasSupplierId() ? messageOrBuilder().getSupplierId() : 0L;
	}
	/**
	 * Clears the SupplierId field value.
	 */
	@Override
	public final void clearSupplierId() {
		builder().clearSupplierId();
	}
	/**
	 * Tests whether the SupplierId field has a value.
	 *
	 * @return true if the message has the field value, false otherwise.
	 */
	@Override
	public final boolean hasSupplierId() {
		return messageOrBuilder().hasSupplierId();
	}

	/**
	 * @return the Ssn field id.
	 */
	public static final int getSsnFieldId() {
		return 32736;
	}
	/**
	 * Sets the Ssn field.
	 */
	@Override
	@JsonProperty("ssn")
	public final void setSsn(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		int old = getSsn();
		if (val != old) {
			recordFieldUpdate(_idxSsn, Integer.valueOf(old), Integer.valueOf(val));
		}
		builder().setSsn(val);
	}
	/**
	 * Gets the Ssn field.
	 *
	 * @return The field value or its default value.
	 */
	@Override
	@JsonProperty("ssn")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getSsn() {
		return messageOrBuilder().hasSsn() ? messageOrBuilder().getSsn() : 0;
	}
	/**
	 * Clears the Ssn field value.
	 */
	@Override
	public final void clearSsn() {
		builder().clearSsn();
	}
	/**
	 * Tests whether the Ssn field has a value.
	 *
	 * @return true if the message has the field value, false otherwise.
	 */
	@Override
	public final boolean hasSsn() {
		return messageOrBuilder().hasSsn();
	}

	/**
	 * @return the CreateDate field id.
	 */
	public static final int getCreateDateFieldId() {
		return 32732;
	}
	/**
	 * Sets the CreateDate field.
	 */
	@Override
	@JsonProperty("CreateDate")
	public final void setCreateDate(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Date old = getCreateDate();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxCreateDate, old, val);
		}
		if (val != null) {
			builder().setCreateDate(val.getTime());
		} else {
			builder().clearCreateDate();
		}
	}
	/**
	 * Gets the CreateDate field.
	 *
	 * @return The field value or null if it wasn't set.
	 */
	@Override
	@JsonProperty("CreateDate")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getCreateDate() {
		return messageOrBuilder().hasCreateDate() ? new java.util.Date(messageOrBuilder().getCreateDate()) : null;
	}
	/**
	 * Sets the CreateDate field.
	 */
	@Override
	public final void setCreateDateAsTimestamp(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		long old = getCreateDateAsTimestamp();
		if (val != old) {
			recordFieldUpdate(_idxCreateDate, old >= 0 ? new Date(old) : null, val >= 0 ? new Date(val) : null);
		}
		if (val >= 0) {
			builder().setCreateDate(val);
		} else {
			builder().clearCreateDate();
		}
	}
	/**
	 * Gets the CreateDate field as a timestamp.
	 *
	 * @return The field value or -1 if it wasn't set.
	 */
	@Override
	public final long getCreateDateAsTimestamp() {
		return messageOrBuilder().hasCreateDate() ? messageOrBuilder().getCreateDate() : -1;
	}
	/**
	 * Clears the CreateDate field value.
	 */
	@Override
	public final void clearCreateDate() {
		builder().clearCreateDate();
	}
	/**
	 * Tests whether the CreateDate field has a value.
	 *
	 * @return true if the message has the field value, false otherwise.
	 */
	@Override
	public final boolean hasCreateDate() {
		return messageOrBuilder().hasCreateDate();
	}

	/**
	 * @return the LastModified field id.
	 */
	public static final int getLastModifiedFieldId() {
		return 32731;
	}
	/**
	 * Sets the LastModified field.
	 */
	@Override
	@JsonProperty("LastModified")
	public final void setLastModified(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Date old = getLastModified();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxLastModified, old, val);
		}
		if (val != null) {
			builder().setLastModified(val.getTime());
		} else {
			builder().clearLastModified();
		}
	}
	/**
	 * Gets the LastModified field.
	 *
	 * @return The field value or null if it wasn't set.
	 */
	@Override
	@JsonProperty("LastModified")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getLastModified() {
		return messageOrBuilder().hasLastModified() ? new java.util.Date(messageOrBuilder().getLastModified()) : null;
	}
	/**
	 * Sets the LastModified field.
	 */
	@Override
	public final void setLastModifiedAsTimestamp(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		long old = getLastModifiedAsTimestamp();
		if (val != old) {
			recordFieldUpdate(_idxLastModified, old >= 0 ? new Date(old) : null, val >= 0 ? new Date(val) : null);
		}
		if (val >= 0) {
			builder().setLastModified(val);
		} else {
			builder().clearLastModified();
		}
	}
	/**
	 * Gets the LastModified field as a timestamp.
	 *
	 * @return The field value or -1 if it wasn't set.
	 */
	@Override
	public final long getLastModifiedAsTimestamp() {
		return messageOrBuilder().hasLastModified() ? messageOrBuilder().getLastModified() : -1;
	}
	/**
	 * Clears the LastModified field value.
	 */
	@Override
	public final void clearLastModified() {
		builder().clearLastModified();
	}
	/**
	 * Tests whether the LastModified field has a value.
	 *
	 * @return true if the message has the field value, false otherwise.
	 */
	@Override
	public final boolean hasLastModified() {
		return messageOrBuilder().hasLastModified();
	}

	/**
	 * @return the AmbiguousField field id.
	 */
	public static final int getAmbiguousFieldFieldId() {
		return 32730;
	}
	/**
	 * Sets the AmbiguousField field.
	 */
	@Override
	@JsonProperty("AmbiguousField")
	public final void setAmbiguousField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		int old = getAmbiguousField();
		if (val != old) {
			recordFieldUpdate(_idxAmbiguousField, Integer.valueOf(old), Integer.valueOf(val));
		}
		builder().setAmbiguousField(val);
	}
	/**
	 * Gets the AmbiguousField field.
	 *
	 * @return The field value or its default value.
	 */
	@Override
	@JsonProperty("AmbiguousField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getAmbiguousField() {
		return messageOrBuilder().hasAmbiguousField() ? messageOrBuilder().getAmbiguousField() : 0;
	}
	/**
	 * Clears the AmbiguousField field value.
	 */
	@Override
	public final void clearAmbiguousField() {
		builder().clearAmbiguousField();
	}
	/**
	 * Tests whether the AmbiguousField field has a value.
	 *
	 * @return true if the message has the field value, false otherwise.
	 */
	@Override
	public final boolean hasAmbiguousField() {
		return messageOrBuilder().hasAmbiguousField();
	}

	/**
	 * @return the FirstName field id.
	 */
	public static final int getFirstNameFieldId() {
		return 32735;
	}
	/**
	 * Sets the FirstName field.
	 */
	@Override
	@JsonProperty("FirstName")
	public final void setFirstName(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		String old = getFirstName();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxFirstName, old, val);
		}
		if (val != null) {
			builder().setFirstName(val);
		} else {
			builder().clearFirstName();
		}
	}
	/**
	 * Gets the FirstName field.
	 *
	 * @return The field value or null if it wasn't set.
	 */
	@Override
	@JsonProperty("FirstName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getFirstName() {
		return messageOrBuilder().hasFirstName() ? messageOrBuilder().getFirstName() : null;
	}
	/**
	 * Sets the FirstName field from an immutable XString value.
	 *
	 * @param val the XString to use.
	 */
	@Override
	@JsonIgnore
	public final void lendFirstName(XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setFirstName((String) null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			// else immutable and can be borrowed
			setFirstName(val.getValue());
		}
	}
	/**
	 * Sets the FirstName field by converting a primitive.
	 *
	 * @param val the value to set.
	 */
	@Override
	@JsonIgnore
	public final void setFirstNameFrom(long val) {
		setFirstName(String.valueOf(val));
	}
	/**
	 * Gets the FirstName field value as an XString instance.
	 * NOTE: This method allocates a new XString instance.
	 *
	 * @param factory the factory used to create the XString.
	 * @return the value of the field as an XString or null if not set.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getFirstNameTo(XString.Factory<T> factory) {
		String val = getFirstName();
		return val != null ? factory.create(val, false) : null;
	}
	/**
	 * Sets the FirstName field value from an XString instance.
	 *
	 * @param val the new value to set.
	 */
	@Override
	@JsonIgnore
	public final void setFirstNameFrom(XString val) {
		setFirstName(val != null ? val.getValue() : null);
	}
	/**
	 * Gets the FirstName field as an XString, copying it to val.
	 *
	 * @param val the XString to use.
	 */
	@Override
	@JsonIgnore
	public final void getFirstNameTo(XString val) {
		val.setValue(getFirstName());
	}
	/**
	 * Gets the field value as an XString instance.
	 *
	 * @return the value of the field as an XString.
	 */
	@Override
	@JsonIgnore
	public final XString getFirstNameUnsafe() {
		return XString.create(getFirstName());
	}
	/**
	 * Clears the FirstName field value.
	 */
	@Override
	public final void clearFirstName() {
		builder().clearFirstName();
	}
	/**
	 * Tests whether the FirstName field has a value.
	 *
	 * @return true if the message has the field value, false otherwise.
	 */
	@Override
	public final boolean hasFirstName() {
		return messageOrBuilder().hasFirstName();
	}

	/**
	 * @return the LastName field id.
	 */
	public static final int getLastNameFieldId() {
		return 32734;
	}
	/**
	 * Sets the LastName field.
	 */
	@Override
	@JsonProperty("LastName")
	public final void setLastName(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		String old = getLastName();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxLastName, old, val);
		}
		if (val != null) {
			builder().setLastName(val);
		} else {
			builder().clearLastName();
		}
	}
	/**
	 * Gets the LastName field.
	 *
	 * @return The field value or null if it wasn't set.
	 */
	@Override
	@JsonProperty("LastName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getLastName() {
		return messageOrBuilder().hasLastName() ? messageOrBuilder().getLastName() : null;
	}
	/**
	 * Sets the LastName field from an immutable XString value.
	 *
	 * @param val the XString to use.
	 */
	@Override
	@JsonIgnore
	public final void lendLastName(XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setLastName((String) null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			// else immutable and can be borrowed
			setLastName(val.getValue());
		}
	}
	/**
	 * Sets the LastName field by converting a primitive.
	 *
	 * @param val the value to set.
	 */
	@Override
	@JsonIgnore
	public final void setLastNameFrom(long val) {
		setLastName(String.valueOf(val));
	}
	/**
	 * Gets the LastName field value as an XString instance.
	 * NOTE: This method allocates a new XString instance.
	 *
	 * @param factory the factory used to create the XString.
	 * @return the value of the field as an XString or null if not set.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getLastNameTo(XString.Factory<T> factory) {
		String val = getLastName();
		return val != null ? factory.create(val, false) : null;
	}
	/**
	 * Sets the LastName field value from an XString instance.
	 *
	 * @param val the new value to set.
	 */
	@Override
	@JsonIgnore
	public final void setLastNameFrom(XString val) {
		setLastName(val != null ? val.getValue() : null);
	}
	/**
	 * Gets the LastName field as an XString, copying it to val.
	 *
	 * @param val the XString to use.
	 */
	@Override
	@JsonIgnore
	public final void getLastNameTo(XString val) {
		val.setValue(getLastName());
	}
	/**
	 * Gets the field value as an XString instance.
	 *
	 * @return the value of the field as an XString.
	 */
	@Override
	@JsonIgnore
	public final XString getLastNameUnsafe() {
		return XString.create(getLastName());
	}
	/**
	 * Clears the LastName field value.
	 */
	@Override
	public final void clearLastName() {
		builder().clearLastName();
	}
	/**
	 * Tests whether the LastName field has a value.
	 *
	 * @return true if the message has the field value, false otherwise.
	 */
	@Override
	public final boolean hasLastName() {
		return messageOrBuilder().hasLastName();
	}

	/**
	 * @return the Address field id.
	 */
	public static final int getAddressFieldId() {
		return 32733;
	}
	/**
	 * Sets the Address field.
	 */
	@Override
	@JsonProperty("Address")
	public final void setAddress(Address val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Address old = getAddress();
		if (val != old) {
			recordFieldUpdate(_idxAddress, old, val);
			_usrAddress = val;
			if (val != null) {
				builder().setAddress(val.message());
			} else {
				builder().clearAddress();
			}
		}
	}
	/**
	 * Sets the Address field from an ODS graph, "linking it in".
	 *
	 * @param val value to set
	 */
	@Override
	public final void lendAddress(Address val) {
		setAddress(val);
	}
	/**
	 * Gets the Address field.
	 *
	 * @return The field value or null if it wasn't set.
	 */
	@Override
	@JsonProperty("Address")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Address getAddress() {
		if (_usrAddress == null && messageOrBuilder().hasAddress()) {
			_usrAddress = Address.createFromProtoMessage(messageOrBuilder().getAddress());
		}
		return _usrAddress;
	}
	/**
	 * Gets the Address field as an ODS graph, copying it into the provided val.
	 *
	 * @param val the val to copy into
	 */
	@Override
	@JsonIgnore
	public final void getAddressTo(Address val) {
		if (hasAddress()) {
			getAddress().copyInto(val);
		} else {
			val.clearContent();
		}
	}
	/**
	 * Takes the Address field value.
	 */
	@Override
	public final Address takeAddress() {
		return getAddress();
	}
	/**
	 * Clears the Address field value.
	 */
	@Override
	public final void clearAddress() {
		builder().clearAddress();
		_usrAddress = null;
	}
	/**
	 * Tests whether the Address field has a value.
	 *
	 * @return true if the message has the field value, false otherwise.
	 */
	@Override
	public final boolean hasAddress() {
		return messageOrBuilder().hasAddress();
	}

	/**
	 * Serializes to a byte array.
	 *
	 * @return a byte array with the serialized object.
	 */
	@Override
	public final byte[] serializeToByteArray() {
		sync();
		byte[] val = message().toByteArray();
		builder();
		return val;
	}

	/**
	 * Serializes to a byte buffer.
	 *
	 * @return a byte buffer object.
	 */
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

	/**
	 * Serializes to a packet.
	 *
	 * @return a packet.
	 */
	@Override
	public final PktPacket serializeToPacket() {
		sync();
		ByteBuffer serializedMessage = serializeToByteBuffer();
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			builder();
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Deserializes from a byte array.
	 *
	 * @param array a byte array with the serialized object.
	 * @return A reference to this for object chaining.
	 */
	@Override
	public final Supplier deserializeFromByteArray(byte[] array) {
		try {
			Model.Supplier m = Model.Supplier.parseFrom(array);
			clearCachedFieldValues();
			message(m);
			return this;
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Deserializes from a buffer.
	 *
	 * @param buffer a buffer to deserialize from.
	 * @return A reference to this for object chaining.
	 */
	@Override
	public final Supplier deserializeFromByteBuffer(ByteBuffer buffer) {
		buffer.mark();
		try {
			Model.Supplier m = Model.Supplier.parseFrom(UtlBuffer.inputStream(buffer));
			clearCachedFieldValues();
			message(m);
			return this;
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	/**
	 * Deserializes from a packet.
	 *
	 * @param packet the packet to deserialize from.
	 * @return A reference to this for object chaining.
	 */
	@Override
	public final Supplier deserializeFromPacket(PktPacket packet) {
		// The body is read from offset 0 of the packet's buffer. Parse and IO errors are wrapped
		// unchecked and leave this node unchanged.
		try {
			Model.Supplier m = Model.Supplier.parseFrom(packet.getBody().getBuffer().inputStream(0));
			clearCachedFieldValues();
			message(m);
			return this;
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Synchronizes the state of this graph with that of the proto message.
	 */
	@Override
	public final void sync() {
		if (_usrAddress != null) {
			_usrAddress.sync();
			if (_usrAddress.isDirty()) {
				builder().setAddress(_usrAddress.message());
			}
		}
		setMessage(ENCODING_TYPE_PROTOBUF, message());
	}

	/**
	 * @return the content encoding type of this object.
	 */
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	/**
	 * @return the packet.
	 */
	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	/**
	 * Deserialize from the provided packet into this object.
	 *
	 * @param packet The packet to deserialize from.
	 * @return a reference to the object.
	 */
	@Override
	public final Supplier deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Raw field write used by the base node. It skips the read-only check and records no field
	// update. For SupplierId, Ssn and AmbiguousField a null val throws NullPointerException when
	// unboxed, and a value of the wrong type throws ClassCastException. Ids that do not match any
	// field here fall through to the base class.
	public final IStoreObject setFieldValue(final int id, final Object val) {
		boolean processed = false;
		if (!processed && id == _fidSupplierId)  {
			builder().setSupplierId(((Long)val).longValue());
			processed = true;
		}
		if (!processed && id == _fidSsn)  {
			builder().setSsn(((Integer)val).intValue());
			processed = true;
		}
		if (!processed && id == _fidCreateDate)  {
			if (val != null) {
				builder().clearCreateDate();
				builder().setCreateDate(((java.util.Date)val).getTime());
			} else {
				builder().clearCreateDate();
			}
			processed = true;
		}
		if (!processed && id == _fidLastModified)  {
			if (val != null) {
				builder().clearLastModified();
				builder().setLastModified(((java.util.Date)val).getTime());
			} else {
				builder().clearLastModified();
			}
			processed = true;
		}
		if (!processed && id == _fidAmbiguousField)  {
			builder().setAmbiguousField(((Integer)val).intValue());
			processed = true;
		}
		if (!processed && id == _fidFirstName)  {
			if (val != null) builder().setFirstName((String)val); else builder().clearFirstName();
			processed = true;
		}
		if (!processed && id == _fidLastName)  {
			if (val != null) builder().setLastName((String)val); else builder().clearLastName();
			processed = true;
		}
		// The cached child is replaced together with the message, so getAddress() returns exactly
		// val.
		if (!processed && id == _fidAddress)  {
			_usrAddress = (Address)val;
			if (val != null) {
				builder().setAddress(((Address)val).message());
			} else {
				builder().clearAddress();
			}
			processed = true;
		}
		if (!processed) {
			super.setFieldValue(id, val);
		}
		return this;
	}

	/**
	 * @param includeMetadata include metadata.
	 * @param metadataObjectName the label for the metadata.
	 * @param payloadObjectName the label for the payload.
	 *
	 * @return The formatted JSON representation of this graph.
	 */
	@Override
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		final ObjectMapper mapper = new ObjectMapper();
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

		final DateFormat gmtFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(gmtFormat);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// The JSON is wrapped as an object with two keys, by default "metadata" and "data",
			// each holding its part. Null labels fall back to those two names.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"")
				.append(metadataObjectName == null ? "metadata" : metadataObjectName)
				.append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"")
				.append(payloadObjectName == null ? "data" : payloadObjectName)
				.append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * @return The formatted JSON representation of this graph.
	 */
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "supplierId", Long.valueOf(getSupplierId()));
		visitField(visitor, "ssn", Integer.valueOf(getSsn()));
		visitField(visitor, "CreateDate", getCreateDate());
		visitField(visitor, "LastModified", getLastModified());
		visitField(visitor, "AmbiguousField", Integer.valueOf(getAmbiguousField()));
		visitField(visitor, "FirstName", getFirstName());
		visitField(visitor, "LastName", getLastName());
		visitField(visitor, "Address", getAddress());
	}
			
	/**
	 * Gets all fields in this class.
	 *
	 * @return fields.
	 */
	public static final List<RogField<? extends RogNode,?>> getFields() {
		return fields;
	}

	/**
	 * Overridden to implement a reasonably efficient toString for this type.
	 *
	 * @return the toString
	 */
	@Override
	public final String toString() {
		final SimpleDateFormat gmtFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		if (hasSupplierId()) {
			builder.append(0 == c++ ? "" : ",").append("SupplierId=").append(getSupplierId());
		}
		if (hasSsn()) {
			builder.append(0 == c++ ? "" : ",").append("Ssn=").append(getSsn());
		}
		if (hasCreateDate()) {
			builder.append(0 == c++ ? "" : ",").append("CreateDate=").append(getCreateDate() == null ? "null" : gmtFormat.format(getCreateDate()));
		}
		if (hasLastModified()) {
			builder.append(0 == c++ ? "" : ",").append("LastModified=").append(getLastModified() == null ? "null" : gmtFormat.format(getLastModified()));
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
