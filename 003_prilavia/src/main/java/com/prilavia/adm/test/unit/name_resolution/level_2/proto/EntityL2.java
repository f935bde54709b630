/*
 * Wraps a two-field entity (embeddedFieldL2 and xRogStrKeyField, both optional strings) around a
 * generated protobuf message, and converts it to and from bytes, buffers, packets and JSON. At any
 * moment the content lives in an immutable message (_protoMessage), a mutable builder
 * (_protoBuilder), or both. builder() moves the content into the builder for writes, message()
 * builds an immutable snapshot, and messageOrBuilder() serves reads from whichever exists. Each
 * binary serializer calls sync() to hand the built message to the base node, then calls builder()
 * again, so the entity returns to builder-only state. JSON uses a field bitmask: it is synced from
 * field presence before writing and used to clear fields after reading.
 */
package com.prilavia.adm.test.unit.name_resolution.level_2.proto;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;

import java.util.ArrayList;
import java.util.List;

@AdmGenerated(
	encoding = "Protobuf",
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "3/6/24 10:39 PM",
	buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
	factoryClass = Level2Factory.class, 
	vfid = -3, 
	ofid = -3, 
	typeId = 3003
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType","embeddedFieldL2","xRogStrKeyField"})
public final class EntityL2 extends RogNode implements IEntityL2, IRogJsonizable {

	// Shared zero-length array, so callers need not allocate a new one for an empty result.
	public static final EntityL2[] EMPTY_ARRAY = {};	
	private long fid;
	
	private static final int _fidEmbeddedFieldL2 = 4;
	private static final int _fidXRogStrKeyField = 5;

	// Generic accessor for embeddedFieldL2 under descriptor id 4, the same id setFieldValue maps
	// to this field. A null value clears the field instead of storing null. A non-null value goes
	// through the public setter, so the read-only check and the update recording still apply.
	private static final RogField<EntityL2, String> 	_idxEmbeddedFieldL2 = new RogField<EntityL2, String>(4L, "embeddedFieldL2", EntityL2.class, "embeddedFieldL2", String.class, null){
		
		private static final long serialVersionUID = 1L; 
		
		public final void setValue(EntityL2 node, String value) {
			if(value == null)
				node.clearEmbeddedFieldL2();
			else 
				node.setEmbeddedFieldL2(value);
		}
		// Returns null when the field is unset, because the getter maps absence to null.
		public final String getValue(EntityL2 node) {
			return node.getEmbeddedFieldL2();
		}
	};
	// Accessor for xRogStrKeyField under descriptor id 5. It mirrors the one above: null clears
	// the field, and anything else goes through the checked setter.
	private static final RogField<EntityL2, String> 	_idxXRogStrKeyField = new RogField<EntityL2, String>(5L, "xRogStrKeyField", EntityL2.class, "xRogStrKeyField", String.class, null){
		
		private static final long serialVersionUID = 1L; 
		
		public final void setValue(EntityL2 node, String value) {
			if(value == null)
				node.clearXRogStrKeyField();
			else 
				node.setXRogStrKeyField(value);
		}
		public final String getValue(EntityL2 node) {
			return node.getXRogStrKeyField();
		}
	};
	
	// Holds only the two descriptors added below, and getFields() returns this list.
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 2);
	static {
				
		fields.add(_idxEmbeddedFieldL2);
		fields.add(_idxXRogStrKeyField);	
	}
	
	// Bit 0 (value 1) records whether embeddedFieldL2 is present and bit 1 (value 2) whether
	// xRogStrKeyField is present. For example, when only the key is set the mask is 2. Jackson
	// writes it under the JSON name shown in the annotation.
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	
	private com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2 _protoMessage;			
	private com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2.Builder _protoBuilder;	
	
	// Starts with neither message nor builder. The first read or write then creates a builder
	// through messageOrBuilder() or builder().
	EntityL2() {
		this(null, null);
	}
	// When a message is given it is adopted as the immutable state and also handed to the base
	// node. Otherwise the base node is given a null message and both local holders stay null.
	EntityL2(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2 protoMessage) {
		super((short)-3, (short)0, (short)3003, id, true);
		if(protoMessage != null)
			this.message(protoMessage);
		else
			this.setMessage(ENCODING_TYPE_PROTOBUF, null);
	}
	
	public static EntityL2 create() {
		return Level2Factory.createEntityL2();
	}
	
	public static EntityL2 create(final com.eaio.uuid.UUID id) {
		return Level2Factory.createEntityL2(id);		
 	}
	
	public static EntityL2 createFromProtoMessage(com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2 protoMessage) {
		return Level2Factory.createEntityL2FromProtoMessage(protoMessage);
	}
	
	public static EntityL2 createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
		return Level2Factory.createEntityL2FromSerializedProtoMessage(serializedProtoMessage);
	}
	
	public static EntityL2 createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
		return Level2Factory.createEntityL2FromSerializedProtoMessage(serializedProtoMessage);		
	}
			
	public static EntityL2 createFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return Level2Factory.createEntityL2FromSerializedProtoMessage(serializedProtoMessage);
	}
	
	public static EntityL2 createFrom(final byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}
		
	public static EntityL2 createFromRawJson(final String json) {
		return Level2Factory.createEntityL2FromRawJson(json);
	}
	
	public static EntityL2 createFromJson(String json) {
		return Level2Factory.createEntityL2FromJson(json);
	}
		
	
	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return this.getType();
	}


	private final void clearCachedFieldValues() {
		// NoOp	
	}
	
	// Clears both fields through builder(), so afterwards the entity is in builder state. The
	// clear methods skip the read-only check that the setters perform.
	public final void clearContent() {
		
		clearEmbeddedFieldL2();
		
		clearXRogStrKeyField();		
	}
	
	
	// Sets or clears each bit from current presence. Run it before writing JSON so the mask
	// matches the fields. Example: both fields set gives 3, and only embeddedFieldL2 set gives 1.
	public final void syncFieldBitmask() {
		
		if(hasEmbeddedFieldL2())
			_fieldBitmask[0] |= 1L;
		else
			_fieldBitmask[0] &= ~1L;
		
		if(hasXRogStrKeyField())
			_fieldBitmask[0] |= 2L;
		else
			_fieldBitmask[0] &= ~2L;
		
	}
	
	
	// Applies the mask in the opposite direction: each field whose bit is 0 is cleared, and fields
	// whose bit is 1 are left as read. So a field can appear in the JSON and still end up unset if
	// its bit is missing.
	public final void desyncFieldBitmask() {
		
		if((_fieldBitmask[0] & 1L) == 0)
			clearEmbeddedFieldL2();
		
		if((_fieldBitmask[0] & 2L) == 0)
			clearXRogStrKeyField();
		
	}

	// Returns a mutable builder and drops any cached message, both locally and in the base node,
	// so stale bytes are never served after a write. If only a message exists, it is copied with
	// mergeFrom and the type is stamped again. If neither exists, a fresh builder is created with
	// just the type.
	private final com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2.Builder builder() {
		
		if(_protoBuilder != null) {
			if(_protoMessage != null) {
				_protoMessage = null;
				this.setMessage(ENCODING_TYPE_PROTOBUF, null);
			}
			return _protoBuilder;
		}
		
		if(_protoMessage != null) {			
			_protoBuilder = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			this.setMessage(ENCODING_TYPE_PROTOBUF, null);
			return _protoBuilder;			
		}
		_protoBuilder = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2.newBuilder();
		_protoBuilder.setXRogType(getType());		
		return _protoBuilder;
	}
	
	// When only a builder exists, the snapshot is built but the builder is kept, so both are held
	// until the next builder() call discards the message. When neither exists, an empty typed
	// message is built and the temporary builder is thrown away, leaving the entity clean.
	public final com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2 message() {
		
		if(_protoMessage != null) {
			return _protoMessage;
		}
		
		if(_protoBuilder != null) {			
			_protoMessage = _protoBuilder.build();
			return _protoMessage;			
		}
		
		_protoBuilder = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}
	
	// Read path that prefers the builder because it holds the newest edits. On an empty entity it
	// creates a builder, so even a read leaves the entity dirty.
	private final com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2OrBuilder messageOrBuilder() {
		
		if(_protoBuilder != null)
			return _protoBuilder;

		if(_protoMessage != null)
			return _protoMessage;
		_protoBuilder = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2.newBuilder();
		_protoBuilder.setXRogType(getType());		
		return _protoBuilder;
	}
	
	// Replaces both holders, so any unsaved builder edits are discarded in favour of the given
	// message.
	private final void message(com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2 val) {
		
		_protoMessage = val;
		_protoBuilder = null;
		this.setMessage(ENCODING_TYPE_PROTOBUF, val);
	}
	
	// True whenever a builder exists or no message has been built. This includes a freshly
	// constructed entity.
	public final boolean isDirty() {
		
		return (_protoBuilder != null || _protoMessage == null);
	}
	
	// The message is read back from the base node after sync() stored it there. The later
	// builder() call moves the entity into builder state, and the returned message stays an
	// immutable snapshot.
	public final com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2 serializeToProtobuf() {
		
	    sync();
		com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2 _message = (com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2)this.getMessage();
		builder();
		return _message;		
	}
	
	// Uses the shared factory mapper and decodes its output as UTF-8. Checked exceptions are
	// wrapped, and runtime exceptions are rethrown unchanged.
	public final String serializeToRawJson() {
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {				
		Level2Factory.mapper.writeValue(baos, this);	
		return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);			
		}		
		
	}
	
	// Syncs the bitmask first, so the JSON mask reflects which fields are present at the time of
	// writing.
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	// The cast throws ClassCastException if a message of another type is passed. The adopted
	// message replaces any pending builder edits.
	public final EntityL2 deserializeFromProtobuf(com.google.protobuf.Message _message) {
		
		clearCachedFieldValues();
		this.message((com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2)_message);
		
		return this;				
	}
	
	// Clears both fields first, so any field absent from the JSON ends up unset instead of keeping
	// its old value. Jackson then updates this instance in place through the annotated setters,
	// which throw on a read-only node. Every exception, runtime ones included, is wrapped in a new
	// RuntimeException.
	public final EntityL2 deserializeFromRawJson(String json) {
		try {						
			clearContent();	
			Level2Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;	
		} catch (Exception e) {
			throw new RuntimeException(e);			
		}
	}
	
	// Reads the raw JSON, then applies the bitmask, which clears any field whose presence bit came
	// in as 0.
	public final EntityL2 deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}
	
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		
	}
	/**
	 * {@inheritDoc}
	 */
	@Override 
	public final void setFid(long fid) {
		// Plain field with no read-only check; the base node does not see it.
		this.fid = fid;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override 
	public final long getFid() {
		return fid;
	}
	
	@Deprecated
	@SuppressWarnings("deprecation")
	public final void setStringKey(String key) {
		setXRogStrKeyField(key);
	}

	@Deprecated
	@SuppressWarnings("deprecation")
	public final String getStringKey() {
		return getXRogStrKeyField();
	}
	
	public static final int getEmbeddedFieldL2FieldId() {
		return 32737;
	}
	// Throws on a read-only node before anything changes. An update is recorded only when the
	// value really changes, for example from null to "a" or from "a" to "b", but not from "a" to
	// "a". The builder is touched in every case, so even an unchanged write drops the cached
	// message and marks the entity dirty.
	@com.fasterxml.jackson.annotation.JsonProperty("embeddedFieldL2")
	public final void setEmbeddedFieldL2(String val) {
		
		if(readOnly)
			throw new IllegalStateException("node is read only");
		
		
		String old = getEmbeddedFieldL2();
		
		if((val == null && val != old) || (val != null && !val.equals(old)))
		{
			recordFieldUpdate(_idxEmbeddedFieldL2, old, val);		
		}
		
		if(val != null)
			builder().setEmbeddedFieldL2(val);
		else
			builder().clearEmbeddedFieldL2();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EntityL2 embeddedFieldL2(String val) {
		setEmbeddedFieldL2(val);
		return this;
	}
	// Fluent form that takes an XString; a null XString clears the field.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final EntityL2 embeddedFieldL2(com.prilavia.lang.XString val) {
		setEmbeddedFieldL2From(val);
		return this;
	}
	// Returns null when the field is unset rather than the protobuf default, which is how the
	// other accessors detect absence.
	@com.fasterxml.jackson.annotation.JsonProperty("embeddedFieldL2")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getEmbeddedFieldL2() {
		return messageOrBuilder().hasEmbeddedFieldL2() ? messageOrBuilder().getEmbeddedFieldL2() :  null;
	}
	
	// A null, uninitialized or null-valued XString clears the field. An immutable one stores its
	// value, and a mutable one is rejected with IllegalArgumentException.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendEmbeddedFieldL2(com.prilavia.lang.XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setEmbeddedFieldL2((String) null);
		} else if (val.isImmutable()) {
			setEmbeddedFieldL2(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEmbeddedFieldL2From(long val) { setEmbeddedFieldL2(String.valueOf(val));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getEmbeddedFieldL2To(XString.Factory<T> factory) {
		
		String val = getEmbeddedFieldL2();
		if(val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEmbeddedFieldL2From(com.prilavia.lang.XString val) {
				setEmbeddedFieldL2(val != null ? val.getValue() : null);	
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getEmbeddedFieldL2To(com.prilavia.lang.XString val) {
		
		val.setValue(getEmbeddedFieldL2());
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getEmbeddedFieldL2Unsafe() {
		return com.prilavia.lang.XString.create(getEmbeddedFieldL2());
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getEmbeddedFieldL2OrThrow() {
		if(!hasEmbeddedFieldL2())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		
		return getEmbeddedFieldL2();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getEmbeddedFieldL2ToOrThrow(XString.Factory<T> factory) {
		if(!hasEmbeddedFieldL2())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		
		return getEmbeddedFieldL2To(factory);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getEmbeddedFieldL2ToOrThrow(com.prilavia.lang.XString val) {
		if(!hasEmbeddedFieldL2())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		
		getEmbeddedFieldL2To(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getEmbeddedFieldL2UnsafeOrThrow() {
		if(!hasEmbeddedFieldL2())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getEmbeddedFieldL2Unsafe();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getEmbeddedFieldL2(String defaultIfNotSet) {
		return hasEmbeddedFieldL2() ? getEmbeddedFieldL2() : defaultIfNotSet;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getEmbeddedFieldL2To(XString.Factory<T> factory, T defaultIfNotSet) {
		if(!hasEmbeddedFieldL2())
			return defaultIfNotSet;
		return getEmbeddedFieldL2To(factory);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getEmbeddedFieldL2To(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
		if(hasEmbeddedFieldL2())
			getEmbeddedFieldL2To(val);
		else
			val.setValue(defaultIfNotSet);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getEmbeddedFieldL2Unsafe(com.prilavia.lang.XString defaultIfNotSet) {
		return hasEmbeddedFieldL2() ? getEmbeddedFieldL2Unsafe() : defaultIfNotSet;
	}
	

	// Clears through the builder without the read-only check or update recording that
	// setEmbeddedFieldL2 performs.
	public final void clearEmbeddedFieldL2() {
		
		builder().clearEmbeddedFieldL2();
	}
	
	public final boolean hasEmbeddedFieldL2() {
		
		return messageOrBuilder().hasEmbeddedFieldL2();
	}
	
	public static final int getXRogStrKeyFieldFieldId() {
		return 32767;
	}
	// Same rules as setEmbeddedFieldL2: a read-only node throws, an update is recorded only on a
	// real change, and every call drops the cached message.
	@com.fasterxml.jackson.annotation.JsonProperty("xRogStrKeyField")
	public final void setXRogStrKeyField(String val) {
		
		if(readOnly)
			throw new IllegalStateException("node is read only");
		
		
		String old = getXRogStrKeyField();
		
		if((val == null && val != old) || (val != null && !val.equals(old)))
		{
			recordFieldUpdate(_idxXRogStrKeyField, old, val);		
		}
		
		if(val != null)
			builder().setXRogStrKeyField(val);
		else
			builder().clearXRogStrKeyField();
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty("xRogStrKeyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getXRogStrKeyField() {
		return messageOrBuilder().hasXRogStrKeyField() ? messageOrBuilder().getXRogStrKeyField() :  null;
	}
	
	// Follows the same lending rules as lendEmbeddedFieldL2: null or uninitialized clears,
	// immutable stores, and mutable throws.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendXRogStrKeyField(com.prilavia.lang.XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setXRogStrKeyField((String) null);
		} else if (val.isImmutable()) {
			setXRogStrKeyField(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setXRogStrKeyFieldFrom(long val) { setXRogStrKeyField(String.valueOf(val));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
		
		String val = getXRogStrKeyField();
		if(val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setXRogStrKeyFieldFrom(com.prilavia.lang.XString val) {
				setXRogStrKeyField(val != null ? val.getValue() : null);	
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getXRogStrKeyFieldTo(com.prilavia.lang.XString val) {
		
		val.setValue(getXRogStrKeyField());
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getXRogStrKeyFieldUnsafe() {
		return com.prilavia.lang.XString.create(getXRogStrKeyField());
	}
	
	// Like clearEmbeddedFieldL2, this skips the read-only check and the update recording.
	public final void clearXRogStrKeyField() {
		
		builder().clearXRogStrKeyField();
	}
	
	public final boolean hasXRogStrKeyField() {
		
		return messageOrBuilder().hasXRogStrKeyField();
	}

	// message() after sync() returns the snapshot sync just built, so the bytes match what the
	// base node now holds. builder() then returns the entity to builder state.
	public final byte[] serializeToByteArray() {
		
		sync();
		final byte[] bytes = message().toByteArray();
		builder();
		return bytes;
	}
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		
		return java.nio.ByteBuffer.wrap(this.serializeToByteArray()); 		
	}
				
	// Serializes to bytes and wraps them in a deserialize context. It then creates a packet of the
	// fixed type and has its body read exactly the remaining byte count. Checked failures are
	// wrapped, and runtime ones are rethrown unchanged.
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		
		this.sync();
		final java.nio.ByteBuffer serializedMessage = this.serializeToByteBuffer();
		final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(0x101);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			builder();
			return packet;
		}
		catch(Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
		
	// A parse failure is wrapped in RuntimeException before any state changes, so the entity keeps
	// its old content.
	public final EntityL2 deserializeFromByteArray(byte[] array) {
		
		com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2 _val;;
		try {
			_val = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2.parseFrom(array);
		} 
		catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} 
		
		clearCachedFieldValues();
		this.message(_val);
		
		return this;						
	}
	
	// mark() and reset() in the finally block restore the buffer position even when parsing fails,
	// so the caller can read the same bytes again. Any mark the caller set earlier is overwritten.
	public final EntityL2 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		
		buffer.mark();
		com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2 _val;;
		try {
			_val = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
		} 
		catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} 
		catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();	
		}
		
		clearCachedFieldValues();
		this.message(_val);
		
		return this;				
	}
	
	// Parses the packet body from offset 0, and on success replaces the current content with the
	// parsed message.
	public final EntityL2 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		
		com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2 _val;
		try {
			_val = com.prilavia.adm.test.unit.name_resolution.level_2.proto.UnambiguousNameImportLevel2.EntityL2.parseFrom(packet.getBody().getBuffer().inputStream(0));			
		} 
		catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} 
		catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		
		clearCachedFieldValues();
		this.message(_val);
		
		return this;				
	}
	
	// Builds the current message and hands it to the base node. Any pending builder edits are
	// kept, and the next builder() call discards the cached message.
	public final void sync() {
		this.setMessage(ENCODING_TYPE_PROTOBUF, this.message());
	}
	
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
	}
			
	public final com.prilavia.pkt.PktPacket serialize() {
		return this.serializeToPacket();
	}		
	public final EntityL2 deserialize(com.prilavia.pkt.PktPacket packet) {
		return this.deserializeFromPacket(packet);	
	}
				
	// Writes straight to the builder, bypassing the read-only check and update recording. Id 4
	// maps to embeddedFieldL2 and id 5 to xRogStrKeyField, while any other id is passed to the
	// base class. A non-String value for id 4 or 5 throws ClassCastException.
	public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final Object val) {
		
		boolean processed = false;
		
		if(!processed && id == 4) {
			if(val != null)
				builder().setEmbeddedFieldL2((java.lang.String)val);
			else
				builder().clearEmbeddedFieldL2();
			processed = true;
		}
		if(!processed && id == 5) {
			if(val != null)
				builder().setXRogStrKeyField((java.lang.String)val);
			else
				builder().clearXRogStrKeyField();
			processed = true;
		}
		if(!processed)
			super.setFieldValue(id, val);
		return this;
	}

	@SuppressWarnings("deprecation")
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {	
		// A new mapper is built on each call and uses only annotated members, because all
		// auto-detection is off. The output therefore holds the type, the two fields and the
		// bitmask as it currently stands; unlike serializeToJson, the bitmask is not synced first.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		mapper
		.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
		.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);		
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata the output has the form {"metadata":<meta>, "data":<payload>}, where
			// null names fall back to those defaults. Indentation switches the separators after
			// the comma and colon from spaces to newlines.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"")
					.append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"")
					.append((payloadObjectName == null) ? "data" : payloadObjectName)
					.append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}

			mapper.writeValue(baos, this);

			// Closes the wrapper object opened above. It is written only when the metadata prefix
			// was written.
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}

			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
						
		// Unset fields are visited with a null value, because the getters map absence to null.
		visitField(visitor, "embeddedFieldL2", getEmbeddedFieldL2());
		visitField(visitor, "xRogStrKeyField", getXRogStrKeyField());
	}
	
	public static final java.util.List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}
	
			
	@Override
	public final boolean isValid() {
		// Always true, and getValidationErrors adds no entries, so no field is required.
		return true;
	}

	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// Rejects a null result list even though nothing would be added to it.
		if(results == null)
			throw new IllegalStateException("Results list cannot be null.");
		
		
	}
	@Override
	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder
		.append(super.toString())
		.append(" {");
		
		// c counts the fields already printed, so a comma goes only between entries; with both set
		// the body reads {EmbeddedFieldL2=a,XRogStrKeyField=k}. Unset fields are left out
		// entirely.
		int c = 0;
		if(hasEmbeddedFieldL2())
			builder.append(0 == c++ ? "" : ",")
				.append("EmbeddedFieldL2").append('=').append(getEmbeddedFieldL2());
		if(hasXRogStrKeyField())
			builder.append(0 == c++ ? "" : ",")
				.append("XRogStrKeyField").append('=').append(getXRogStrKeyField());
		
		builder.append("}");
		return builder.toString();
	}
}
