/*
 * Wraps a protobuf message that holds one repeated enum field in a graph node, and converts it to
 * and from bytes, buffers, packets and JSON. The protobuf data sits either in an immutable built
 * message or in a mutable builder: writes move it into the builder, and message() builds it again
 * when reads or serialization need it. A lazily filled array of user-level Enumeration values
 * mirrors the repeated field; it is rebuilt from the protobuf data whenever it is null. Every
 * deserialize path clears that array before loading a new message, so stale values never outlive a
 * reload. The reflection methods resolve dotted field paths, first through a name-to-accessor map
 * and then through general property reflection.
 */
package com.prilavia.adm.test.unit.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({ "xRogType", "enumArrayField" })
@AdmFactoryInfo(factoryClass = Factory.class, ofid = -1, vfid = -1, typeId = 100)
public final class MessageWithEnumArrayField extends RogNode
		implements IMessageWithEnumArrayField, IRogJsonizable, MessageReflector {
	// Shared zero-length array, so callers needing an empty result don't allocate one.
	public final static MessageWithEnumArrayField[] EMPTY_ARRAY = new MessageWithEnumArrayField[0];

	// Read once at class load from the runtime setting "nv.rog.useFieldReflectors", which defaults
	// to true; it decides whether each constructor registers the instance as its own reflector.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Per-name accessors that the reflection methods check for single-component paths before
	// falling back to general property reflection.
	private final static HashMap<String, RogField<MessageWithEnumArrayField, ?>> reflectableFields = new HashMap<String, RogField<MessageWithEnumArrayField, ?>>(
			0);
	// One long of bitmask, written to JSON under the name _xFieldBitmask_; the sync and desync
	// hooks below leave it untouched.
	@JsonProperty("_xFieldBitmask_")
	private final long _fieldBitmask[] = new long[1];

	// Built, immutable form; null while edits are held in the builder.
	private Model.MessageWithEnumArrayField _protoMessage;
	// Mutable form; when it is non-null it holds the current content, even if a built message is
	// also cached.
	private Model.MessageWithEnumArrayField.Builder _protoBuilder;
	// Decoded view of the repeated field; null means it must be rebuilt from the message or
	// builder on the next read.
	private Enumeration[] _usrEnumArrayField;

	// --- constructor
	MessageWithEnumArrayField() {
		// A null message leads the other constructor to register an empty protobuf message with
		// the base.
		this(null, null);
	}

	MessageWithEnumArrayField(UUID id, Model.MessageWithEnumArrayField protoMessage) {
		// The short values are the ofid, vfid and type id, and they match the AdmFactoryInfo
		// annotation (-1, -1, 100).
		super((short) -1, (short) -1, (short) 100, id, false);
		if (protoMessage != null) {
			message(protoMessage);
		} else
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		if (USE_FIELD_REFLECTORS)
			setMessageReflector(this);
	}

	// --- factory methods
	public static MessageWithEnumArrayField create() {
		return Factory.createMessageWithEnumArrayField();
	}

	public static MessageWithEnumArrayField create(UUID id) {
		return Factory.createMessageWithEnumArrayField(id);
	}

	public static MessageWithEnumArrayField createFromProtoMessage(Model.MessageWithEnumArrayField protoMessage) {
		return Factory.createMessageWithEnumArrayFieldFromProtoMessage(protoMessage);
	}

	public static MessageWithEnumArrayField createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static MessageWithEnumArrayField createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static MessageWithEnumArrayField createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
	}

	// Shorthand for the byte-array protobuf factory; the bytes are parsed as protobuf.
	public static MessageWithEnumArrayField createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static MessageWithEnumArrayField createFromRawJson(String json) {
		return Factory.createMessageWithEnumArrayFieldFromRawJson(json);
	}

	public static MessageWithEnumArrayField createFromJson(String json) {
		return Factory.createMessageWithEnumArrayFieldFromJson(json);
	}

	// --- usability methods
	@JsonProperty("xRogType")
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return getType();
	}

	// Called before a new message is installed, so that getEnumArrayField decodes the new content
	// instead of returning the old array.
	private final void clearCachedFieldValues() {
		_usrEnumArrayField = null;
	}

	// Empties the repeated field, which moves the content into the builder and so leaves the node
	// dirty.
	public final void clearContent() {
		this.clearEnumArrayField();
	}

	public final void syncFieldBitmask() {}

	public final void desyncFieldBitmask() {}

	// --- serialization methods
	/**
	 *  Provides a safe accessor to the builder that ensures that in-progress changes on an existing message are
	 * rolled forwards when the builder is first accessed.
	 */
	private final com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField.Builder builder() {
		if (_protoBuilder != null) {
			if (_protoMessage != null)
				_protoMessage = null;
			return _protoBuilder;
		} else if (_protoMessage != null) {
			// Copies the built message into a new builder, so all following edits build on the
			// last built state.
			_protoBuilder = com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			// mergeFrom copies the stored type field as well; setting it again makes it match this
			// node's own type.
			_protoBuilder.setXRogType(getType());
			// The built message is dropped because it no longer matches once the builder is
			// edited.
			_protoMessage = null;
			return _protoBuilder;
		}

		_protoBuilder = Model.MessageWithEnumArrayField.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	public final Model.MessageWithEnumArrayField message() {
		if (_protoMessage != null)
			return _protoMessage;
		if (_protoBuilder != null) {
			// The builder is kept, so builder() can still return it, and it drops this cached
			// message when it does.
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Model.MessageWithEnumArrayField.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		// With no content yet, an empty message is built and the builder is dropped, so the node
		// is held as clean built state.
		_protoBuilder = null;
		return _protoMessage;
	}

	private final com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayFieldOrBuilder messageOrBuilder() {
		// The builder comes first, so reads see edits that have not been built yet.
		if (_protoBuilder != null)
			return _protoBuilder;
		else if (_protoMessage != null)
			return _protoMessage;
		// With neither form present, a fresh builder is created, which makes isDirty report true
		// afterwards.
		_protoBuilder = com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	private final void message(com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField val) {
		_protoMessage = val;
		_protoBuilder = null;
		setMessage(ENCODING_TYPE_PROTOBUF, _protoMessage);
	}

	public final boolean isDirty() {
		// Dirty means there are edits in the builder or nothing has been built yet; only a built
		// message with no builder counts as clean.
		return _protoBuilder != null || _protoMessage == null;
	}

	public final com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField serializeToProtobuf() {
		// sync() builds the message and registers it with the base, so the cast result of
		// getMessage matches the current content.
		sync();
		return (com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField) getMessage();
	}

	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Factory.mapper writes the annotated properties: xRogType, enumArrayField and the
			// bitmask.
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Runtime exceptions pass through as they are; checked ones, such as an unsupported
			// encoding, are wrapped.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	public final MessageWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
		clearCachedFieldValues();
		// The cast fails with ClassCastException if the message is of a different protobuf type.
		this.message((com.prilavia.adm.test.unit.proto.Model.MessageWithEnumArrayField) message);
		return this;
	}

	public final MessageWithEnumArrayField deserializeFromRawJson(String json) {
		try {
			// Content is cleared first, so a field missing from the JSON ends up empty instead of
			// keeping its old value; the reader then fills this same instance through its
			// annotated setters.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final MessageWithEnumArrayField deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	// --- field methods
	public final static int getEnumArrayFieldFieldId() {
		// Fixed field id for enumArrayField, returned without any lookup.
		return 32736;
	}

	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		// Read-only nodes refuse every mutation; each setter below repeats this check.
		if (readOnly)
			throw new IllegalStateException("node is read only");

		// The caller's array becomes the cache itself and is not copied, so later changes to it
		// show in getEnumArrayField until the next reload.
		_usrEnumArrayField = val;
		// The repeated field is rebuilt from scratch, and each element is mapped through its
		// numeric val to the protobuf enum; null elements are skipped, so [A, null, B] adds two
		// entries.
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null)
					builder().addEnumArrayField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(val[i].val));
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		Enumeration[] vArray;
		if (val == null) {
			// A null iterator clears the field, the same as setEnumArrayField(null).
			setEnumArrayField(null);
			return;
		}
		// The iterator is rewound first, so its current position does not matter; a non-empty
		// iterator is left at its start.
		val.toFirst();
		if (!val.hasNext()) {
			// An empty iterator gives an empty, non-null array, unlike the null case above.
			setEnumArrayField(new Enumeration[0]);
			return;
		}
		if (val instanceof XArrayIterator) {
			XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
			vArray = arrayIterator.array();
			// The backing array is used directly only when its length equals the iterator's
			// length; otherwise the window is copied, e.g. offset 2 and length 3 over a 10-slot
			// array copies slots 2 to 4.
			if (vArray.length != arrayIterator.length()) {
				vArray = new Enumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			// Any other iterator is walked twice, once to count and once to fill, then rewound, so
			// it must be able to restart through toFirst.
			int len = 0;
			while (val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new Enumeration[len];
			val.toFirst();
			for (int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Null values are ignored, so a null never enters the array or the proto list.
		if (val == null)
			return;
		Enumeration[] vArray;
		// getEnumArrayField fills the cache from the protobuf data first, so the append builds on
		// the current content.
		if (getEnumArrayField() == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			// A new array one slot longer is built and the whole field is set again, e.g. [A, B]
			// plus C gives [A, B, C]; each add therefore costs time linear in the length.
			vArray = new Enumeration[_usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}

	@JsonIgnore
	public final MessageWithEnumArrayField enumArrayField(Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		// The cache is dropped rather than set from the list, so the next read decodes it again
		// from the builder, which no longer holds null entries.
		_usrEnumArrayField = null;
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); i++) {
				Enumeration v = val.get(i);
				if (v != null)
					builder().addEnumArrayField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(v.val));
			}
		}
	}

	@Override @JsonProperty("enumArrayField")
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		// An unset or empty repeated field gives null, not an empty array, unless a setter stored
		// an empty array as the cache.
		if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i = 0;
			for (com.prilavia.adm.test.unit.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList())
				_usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
		}
		return _usrEnumArrayField;
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		// EMPTY_ARRAY is shared, so callers must not write into it.
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		// This call fills _usrEnumArrayField, which the following lines read directly.
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_usrEnumArrayField != null) {
			// Each call returns a new list, so changing it does not change the message.
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for (int i = 0; i < _usrEnumArrayField.length; i++)
				list.add(_usrEnumArrayField[i]);
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		// The iterator wraps the cached array without copying it.
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearEnumArrayField() {
		// Goes through builder(), so the node becomes dirty even if the field was already empty.
		builder().clearEnumArrayField();
		_usrEnumArrayField = null;
	}

	public final byte[] serializeToByteArray() {
		// sync() registers the built message with the base before it is turned into bytes.
		sync();
		return message().toByteArray();
	}

	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

	public final PktPacket serializeToPacket() {
		sync();
		ByteBuffer serializedMessage = serializeToByteBuffer();
		// The protobuf bytes are loaded into a packet body by deserializing them from a buffer
		// context.
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			// 257 is the packet type that is requested from the packet factory.
			PktPacket packet = PktFactory.getInstance().createPacket(257);
			// The length is the number of bytes still left in the serialized buffer.
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	public final MessageWithEnumArrayField deserializeFromByteArray(byte[] array) {
		Model.MessageWithEnumArrayField val = null;
		try {
			// Parse failures are rethrown unchecked; the current content is changed only after
			// parsing succeeds.
			val = Model.MessageWithEnumArrayField.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		this.message(val);
		return this;
	}

	public final MessageWithEnumArrayField deserializeFromByteBuffer(ByteBuffer buffer) {
		// The mark and reset in finally put the buffer's position back even if parsing fails, so
		// the caller can read the same bytes again.
		buffer.mark();
		Model.MessageWithEnumArrayField val = null;
		try {
			val = Model.MessageWithEnumArrayField.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		this.message(val);
		return this;
	}

	public final MessageWithEnumArrayField deserializeFromPacket(PktPacket packet) {
		Model.MessageWithEnumArrayField val = null;
		try {
			// Parsing starts at offset 0 of the packet body buffer.
			val = Model.MessageWithEnumArrayField.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		this.message(val);
		return this;
	}

	public final void sync() {
		// Forces a build, so the base always holds a message that matches the current content.
		setMessage(ENCODING_TYPE_PROTOBUF, message());
	}

	@Override
	public final MessageWithEnumArrayField copy() {
		// The target comes from the factory, so it starts empty and writable.
		MessageWithEnumArrayField copy = create();
		copyInto(copy);
		return copy;
	}

	public final void copyInto(MessageWithEnumArrayField copy) {
		// The target must be writable, because setEnumArrayField on it would throw anyway.
		if (copy.readOnly)
			throw new IllegalStateException("copy target is read only");
		Enumeration[] copier_enumArrayField = getEnumArrayField();
		if (copier_enumArrayField != null) {
			// A fresh array is used, so source and copy never share the cache array; the enum
			// elements themselves are shared.
			Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
			for (int i = 0; i < copier_enumArrayField.length; i++)
				copy_enumArrayField[i] = copier_enumArrayField[i];
			copy.setEnumArrayField(copy_enumArrayField);
		} else
			copy.setEnumArrayField(null);
		// Fields defined by the base class are copied after this class's own field.
		copyCopyableFieldsToCopy(copy);
	}

	public boolean needsSync() {
		return false;
	}

	public final boolean fieldExists(Object message, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		// True if an accessor is registered for the name or the dotted path resolves on the given
		// message through reflection.
		return reflectableFields.containsKey(name) ||
				UtlReflection.hasPath(message, name);
	}

	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name))
			return true;
		// Only scalar types count as reflectable, so an array property such as enumArrayField
		// gives false unless it is registered in the map.
		Class<?> fieldType = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (fieldType == null || fieldType.isArray())
			return false;
		if (fieldType.isEnum() || fieldType.isPrimitive())
			return true;
		if (fieldType == Date.class || fieldType == Currency.class || fieldType == String.class ||
				XString.class.isAssignableFrom(fieldType))
			return true;
		return false;
	}

	public final String getFieldValueAsString(Object message, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		// The name is split on dots, so "a.b" becomes the two components a and b.
		return getFieldValueAsString(message, name.split("\\."));
	}

	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// A path of several components is resolved on this node by reflection; a single name is
		// looked up only in the accessor map.
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
		RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return val != null ? val.toString() : null;
		}
		// An unknown single name gives null, the same as an unset value.
		return null;
	}

	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// Same as the String form, but the value is wrapped in an XString.
			return object == null ? null : XString.create(object.toString());
		}
		RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return val != null ? XString.create(val.toString()) : null;
		}
		return null;
	}

	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			// As in the lookups above, a multi-part path is resolved on this node by reflection
			// and the node argument is not used.
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null)
				return false;
			// The value is appended only when it is non-null, and the return value tells whether
			// anything was appended.
			target.append(object.toString());
			return true;
		}
		RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null)
			return accessor.appendValueTo(this, target);
		return false;
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	public final PktPacket serialize() {
		// Packet serialization goes through serializeToPacket, so it syncs first.
		return serializeToPacket();
	}

	public final MessageWithEnumArrayField deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		// Indentation is decided per call from the runtime setting "nv.indent.json", which
		// defaults to false.
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// Any dates would be written as yyyyMMdd-HH:mm:ss.SSS in GMT.
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (includeMetadata) {
				// With metadata, the output has the form {"metadata": {...}, "data": {...}}, and a
				// null name falls back to these defaults.
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName)
						.append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata)
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	protected final void visitFields(RogGraphVisitor visitor) {
		// The decoded array is passed, so the visitor sees Enumeration values and not protobuf
		// enums.
		visitField(visitor, "enumArrayField", getEnumArrayField());
	}

	public final boolean isValid() {
		// No field constraints are checked, so every instance counts as valid.
		return true;
	}

	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// A null results list is refused; otherwise nothing is appended, because this type has no
		// validation rules.
		if (results == null)
			throw new IllegalStateException("Results list cannot be null.");
	}

	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		// The counter puts a comma before every field except the first; the output looks like
		// "<base> {EnumArrayField=[A, B]}", and a null field prints as null.
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
